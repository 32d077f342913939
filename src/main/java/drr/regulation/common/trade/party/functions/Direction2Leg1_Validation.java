package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * The direction of a trade is reported either as direction 1 or as direction 2 by leg, not both:
 * with direction 1 present both leg directions must be absent, and without it the direction of
 * leg 1 must be present.
 */
@ImplementedBy(Direction2Leg1_Validation.Default.class)
public interface Direction2Leg1_Validation {

	/**
	 * True when the rule holds or does not apply to the action type.
	 */
	Boolean evaluate(ActionTypeEnum actionType, String direction1, String direction2Leg1, String direction2Leg2);

	class Default implements Direction2Leg1_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, String direction1, String direction2Leg1, String direction2Leg2) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			if (direction1 != null) {
				// Either leg direction alongside direction 1 fails.
				return direction2Leg1 == null && direction2Leg2 == null;
			}
			// Without direction 1, leg 1 is required; leg 2 may be present or absent, but alone it
			// fails.
			return direction2Leg1 != null;
		}
	}
}
