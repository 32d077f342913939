package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * The spread currency of leg 1 is reported exactly when its spread is given as a monetary amount.
 */
@ImplementedBy(SpreadCurrencyLeg1_Validation.Default.class)
public interface SpreadCurrencyLeg1_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; an absent leg passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonLeg leg1);

	class Default implements SpreadCurrencyLeg1_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, CommonLeg leg) {
			if (!isVRAllowedForActionType.evaluate(actionType) || leg == null) {
				return true;
			}
			// A spread with no monetary amount, or no spread at all, counts as non-monetary, so it
			// must come without a currency.
			boolean monetarySpread = leg.getSpread() != null && leg.getSpread().getMonetary() != null;
			// Comparing the two flags makes the rule two-way: a currency without a monetary spread
			// fails, and so does a monetary spread without a currency.
			return monetarySpread == (leg.getSpreadCurrency() != null);
		}
	}
}
