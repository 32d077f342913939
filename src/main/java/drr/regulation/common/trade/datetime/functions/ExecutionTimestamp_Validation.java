package drr.regulation.common.trade.datetime.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import java.time.ZonedDateTime;

import javax.inject.Inject;

/**
 * The execution timestamp must be reported, and a cleared trade can't be executed after it was
 * cleared.
 */
@ImplementedBy(ExecutionTimestamp_Validation.Default.class)
public interface ExecutionTimestamp_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; an execution at the clearing
	 * instant itself passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, Boolean cleared, ZonedDateTime clearingTimestamp, ZonedDateTime executionTimestamp);

	class Default implements ExecutionTimestamp_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, Boolean cleared, ZonedDateTime clearingTimestamp, ZonedDateTime executionTimestamp) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// A missing execution timestamp fails only for validated action types.
			if (executionTimestamp == null) {
				return false;
			}
			// Example: executed 10:15:30Z and cleared 10:15:30Z passes; executed 10:15:31Z fails.
			// A null clearing timestamp, or cleared null or false, skips the comparison.
			return !(Boolean.TRUE.equals(cleared) && clearingTimestamp != null && executionTimestamp.isAfter(clearingTimestamp));
		}
	}
}
