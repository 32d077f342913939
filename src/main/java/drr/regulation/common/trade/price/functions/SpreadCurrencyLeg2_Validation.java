package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.trade.leg.CommonLeg;
import drr.standards.iso.ActionTypeEnum;

/**
 * The spread currency of leg 2 is reported exactly when its spread is given as a monetary amount.
 */
@ImplementedBy(SpreadCurrencyLeg2_Validation.Default.class)
public interface SpreadCurrencyLeg2_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; an absent leg passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonLeg leg2);

	/**
	 * The check is the one for leg 1, applied to leg 2.
	 */
	class Default extends SpreadCurrencyLeg1_Validation.Default implements SpreadCurrencyLeg2_Validation {
	}
}
