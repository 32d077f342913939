package drr.regulation.common.trade.settlement.functions;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * A trade can't settle in a precious metal: gold, silver, palladium or platinum.
 */
@ImplementedBy(SettlementCurrency_Validation.Default.class)
public interface SettlementCurrency_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; an absent currency passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, ISOCurrencyCodeEnum settlementCurrency);

	class Default implements SettlementCurrency_Validation {

		/**
		 * Adding a code here rejects it as a settlement currency for every action type that is
		 * validated.
		 */
		private static final Set<ISOCurrencyCodeEnum> METALS = EnumSet.of(ISOCurrencyCodeEnum.XAU, ISOCurrencyCodeEnum.XAG, ISOCurrencyCodeEnum.XPD, ISOCurrencyCodeEnum.XPT);

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, ISOCurrencyCodeEnum settlementCurrency) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// EnumSet.contains returns false for null, so an absent currency passes instead of
			// throwing.
			return !METALS.contains(settlementCurrency);
		}
	}
}
