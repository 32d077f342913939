package drr.regulation.common.trade.party.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * Counterparty 1 must be reported. When counterparty 2 is identified by an LEI, it must be
 * reported too and must not be counterparty 1.
 */
@ImplementedBy(Counterparty_Validation.Default.class)
public interface Counterparty_Validation {

	/**
	 * True when the rule holds or does not apply to the action type.
	 */
	Boolean evaluate(ActionTypeEnum actionType, Boolean counterparty2IdentifierType, String counterparty1, String counterparty2);

	class Default implements Counterparty_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, Boolean counterparty2IdentifierType, String counterparty1, String counterparty2) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// A missing counterparty 1 fails whatever the identifier type.
			if (counterparty1 == null) {
				return false;
			}
			// A null identifier type counts as false, so counterparty 2 goes unchecked.
			if (Boolean.TRUE.equals(counterparty2IdentifierType)) {
				// The comparison is exact and case-sensitive.
				return counterparty2 != null && !counterparty2.equals(counterparty1);
			}
			return true;
		}
	}
}
