package drr.regulation.common.trade.payment.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.common.trade.payment.PeriodicPayment;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The fixed leg 1 of an interest rate swap reports how often it pays: a period, and for a day,
 * week, month or year period a multiplier above 0.
 */
@ImplementedBy(PaymentFrequencyPeriodLeg1Fixed_Validation.Default.class)
public interface PaymentFrequencyPeriodLeg1Fixed_Validation {

	/**
	 * True when the rule holds, or when the trade is not an interest rate swap with a fixed leg 1
	 * or the action type is not validated.
	 */
	Boolean evaluate(ActionTypeEnum actionType, BigDecimal fixedRate, CommonAssetClass assetClass, CommonContractType contractType, PeriodicPayment periodicPayment);

	class Default implements PaymentFrequencyPeriodLeg1Fixed_Validation {

		/**
		 * For any period outside this set the multiplier is not checked and may be null.
		 */
		private static final Set<FrequencyPeriodEnum> COUNTED_PERIODS = EnumSet.of(FrequencyPeriodEnum.DAIL, FrequencyPeriodEnum.WEEK, FrequencyPeriodEnum.MNTH, FrequencyPeriodEnum.YEAR);

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, BigDecimal fixedRate, CommonAssetClass assetClass, CommonContractType contractType, PeriodicPayment periodicPayment) {
			// Each condition skips the rule: an action type not validated, a trade other than an
			// interest rate swap, or a null fixed rate, which marks leg 1 as not fixed.
			if (!isVRAllowedForActionType.evaluate(actionType) || assetClass != CommonAssetClass.INTR || contractType != CommonContractType.SWAP || fixedRate == null) {
				return true;
			}
			// A fixed leg with no payment or no period fails.
			if (periodicPayment == null || periodicPayment.getFrequencyPeriod() == null) {
				return false;
			}
			if (COUNTED_PERIODS.contains(periodicPayment.getFrequencyPeriod())) {
				// Checked for null before the unboxing comparison, which would otherwise throw.
				Integer multiplier = periodicPayment.getFrequencyPeriodMultiplier();
				// Example: MNTH with 3 passes; 0, a negative value or null fails.
				return multiplier != null && multiplier > 0;
			}
			return true;
		}
	}
}
