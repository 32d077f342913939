/*
 * Runs an expiration-date rule on a MAS transaction report. It reads the action type, effective
 * date, execution timestamp and expiration date and passes them to the injected
 * ExpirationDate_Validation function. getValidationResults relies on executeDataRule to produce a
 * ComparisonResult and turns it into exactly one success or failure entry. Exceptions become
 * failures, and NoOp can be bound in place of Default to skip the rule.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.datetime.functions.ExpirationDate_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0032_01")
@ImplementedBy(MASTransactionReportDTCC_MAS_BR_0032_01.Default.class)
public interface MASTransactionReportDTCC_MAS_BR_0032_01 extends Validator<MASTransactionReport> {

	String NAME       = "MASTransactionReportDTCC_MAS_BR_0032_01";
	String DEFINITION = "common.datetime.ExpirationDate_Validation( actionType, effectiveDate, executionTimestamp, expirationDate )";

	class Default implements MASTransactionReportDTCC_MAS_BR_0032_01 {

		/**
		 * Provided by the injector; if the field is not injected, calls on it throw, and the catch
		 * below reports that as a failure.
		 */
		@Inject protected ExpirationDate_Validation expirationDate_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			ComparisonResult result = executeDataRule(object);
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION));
			String failureMessage = result.getError();
			// The error is kept as given unless it is null or contains "Null", in which case
			// "Condition has failed." is used.
			if (failureMessage == null || (failureMessage.contains("Null") || failureMessage == ""))
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(MASTransactionReport in) {
			try {
				// The effective date and expiration date are both Date values, with the execution
				// timestamp between them as a ZonedDateTime. Keeping effective date before
				// expiration date matters, because swapping the two Date arguments would compile
				// and silently compare the wrong dates.
				return ComparisonResult.of(MapperS.of(expirationDate_Validation.evaluate(
					MapperS.of(in).<ActionTypeEnum>map("getActionType", report -> report.getActionType()).get(),
					MapperS.of(in).<Date>map("getEffectiveDate", report -> report.getEffectiveDate()).get(),
					MapperS.of(in).<ZonedDateTime>map("getExecutionTimestamp", report -> report.getExecutionTimestamp()).get(),
					MapperS.of(in).<Date>map("getExpirationDate", report -> report.getExpirationDate()).get())));
			}
			catch (Exception e) {
				// Any exception from reading fields or from the function is caught and reported as
				// a failure with the exception's message.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * No-op variant that returns no entries, so the rule contributes nothing when it is bound.
	 */
	class NoOp implements MASTransactionReportDTCC_MAS_BR_0032_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			return Collections.emptyList();
		}
	}
}
