package drr.regulation.common.trade.settlement.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * A cleared trade names its central counterparty, which can't also be the clearing member; a trade
 * that is not cleared names none.
 */
@ImplementedBy(CentralCounterparty_Validation.Default.class)
public interface CentralCounterparty_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; an absent cleared flag counts
	 * as not cleared.
	 */
	Boolean evaluate(ActionTypeEnum actionType, Boolean cleared, String centralCounterparty, String clearingMember);

	class Default implements CentralCounterparty_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, Boolean cleared, String centralCounterparty, String clearingMember) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// Boolean.TRUE.equals reads a null flag as not cleared without an unboxing exception.
			if (Boolean.TRUE.equals(cleared)) {
				// String.equals returns false for a null argument, so a cleared trade with no
				// clearing member passes once it names a central counterparty.
				return centralCounterparty != null && !centralCounterparty.equals(clearingMember);
			}
			// A trade that is not cleared fails as soon as any central counterparty is named.
			return centralCounterparty == null;
		}
	}
}
