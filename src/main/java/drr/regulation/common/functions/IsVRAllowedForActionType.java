package drr.regulation.common.functions;

import com.google.inject.ImplementedBy;

import drr.standards.iso.ActionTypeEnum;

import java.util.EnumSet;
import java.util.Set;

/**
 * Tells whether a validation rule applies to a report with the given action type: it does for
 * NEWT, MODI, CORR and REVI, the list that the HKMA rules spell out, and for no other value.
 */
@ImplementedBy(IsVRAllowedForActionType.Default.class)
public interface IsVRAllowedForActionType {

	/**
	 * True for NEWT, MODI, CORR and REVI; false for any other action type and for null.
	 */
	Boolean evaluate(ActionTypeEnum actionType);

	class Default implements IsVRAllowedForActionType {

		/**
		 * EnumSet membership; contains(null) returns false, so a null action type is never
		 * validated.
		 */
		private static final Set<ActionTypeEnum> ALLOWED = EnumSet.of(ActionTypeEnum.NEWT, ActionTypeEnum.MODI, ActionTypeEnum.CORR, ActionTypeEnum.REVI);

		@Override
		public Boolean evaluate(ActionTypeEnum actionType) {
			// The validation functions return true, skipping all their checks, when this is false.
			return ALLOWED.contains(actionType);
		}
	}
}
