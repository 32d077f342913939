package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * A broker, when one is reported, must be neither of the two counterparties.
 */
@ImplementedBy(Broker_Validation.Default.class)
public interface Broker_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; a report with no broker
	 * passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, String broker, String counterparty1, String counterparty2);

	class Default implements Broker_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, String broker, String counterparty1, String counterparty2) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// && binds tighter than ||: a null broker passes; otherwise it must differ from both
			// counterparties. A null counterparty never equals a non-null broker.
			return broker == null || !broker.equals(counterparty1) && !broker.equals(counterparty2);
		}
	}
}
