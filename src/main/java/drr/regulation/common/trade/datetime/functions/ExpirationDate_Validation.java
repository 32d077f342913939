package drr.regulation.common.trade.datetime.functions;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.records.Date;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.inject.Inject;

/**
 * The expiration date must be reported, and a trade can't expire before it takes effect or before
 * the day it was executed.
 */
@ImplementedBy(ExpirationDate_Validation.Default.class)
public interface ExpirationDate_Validation {

	/**
	 * True when the rule holds or does not apply to the action type; expiring on the effective date
	 * or on the day of execution passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, Date effectiveDate, ZonedDateTime executionTimestamp, Date expirationDate);

	class Default implements ExpirationDate_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, Date effectiveDate, ZonedDateTime executionTimestamp, Date expirationDate) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// A missing expiration date fails only for validated action types.
			if (expirationDate == null) {
				return false;
			}
			LocalDate expiry = expirationDate.toLocalDate();
			// A null effective date skips this check.
			if (effectiveDate != null && expiry.isBefore(effectiveDate.toLocalDate())) {
				return false;
			}
			// The day of execution is taken in the timestamp's own zone.
			return executionTimestamp == null || !expiry.isBefore(executionTimestamp.toLocalDate());
		}
	}
}
