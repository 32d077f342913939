/*
 * Checks the execution timestamp of an ASIC transaction report together with its action type,
 * cleared flag and clearing timestamp, through an injected ExecutionTimestamp_Validation function.
 * executeDataRule reads these fields and calls the function; getValidationResults turns the
 * boolean answer into one success or one failure with a message. Default is bound by Guice, and
 * NoOp disables the rule.
 */
package drr.regulation.asic.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidationResult.ValidationType;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.common.trade.datetime.functions.ExecutionTimestamp_Validation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Collections.emptyList;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1019_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1019_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1019_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1019_01";
	/**
	 * Stored in each result as a readable form of the rule only; nothing evaluates this string.
	 */
	String DEFINITION = "common.datetime.ExecutionTimestamp_Validation( actionType, cleared, clearingTimestamp, executionTimestamp )";

	/**
	* The {@link Validator} that performs logic of this rule.
	*/
	class Default implements ASICTransactionReportDTCC_ASIC_BR_1019_01 {
		/**
		 * Needs injection: a Default made with new leaves this null, and the resulting exception
		 * is reported as a failure, not thrown.
		 */
		@Inject protected ExecutionTimestamp_Validation executionTimestamp_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			// Only a true outcome counts as success; a false or failed comparison both lead to the
			// failure result.
			if (result.get()) {
				return Arrays.asList( success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION) );
			}
			String failureMessage = result.getError();
			// Replaces an error text that is null or contains Null with Condition has failed., so
			// a failure always carries some message.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList( failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage) );
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// The four values are passed by position in DEFINITION order: action type,
				// cleared, clearing timestamp, execution timestamp.
				return ComparisonResult.of(MapperS.of(
						executionTimestamp_Validation.evaluate(
						MapperS.of(aSICTransactionReport).map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), 
						MapperS.of(aSICTransactionReport).map("getCleared", _aSICTransactionReport -> _aSICTransactionReport.getCleared()).get(), 
						MapperS.of(aSICTransactionReport).map("getClearingTimestamp", _aSICTransactionReport -> _aSICTransactionReport.getClearingTimestamp()).get(), 
						MapperS.of(aSICTransactionReport).map("getExecutionTimestamp", _aSICTransactionReport -> _aSICTransactionReport.getExecutionTimestamp()).get()
						)));
			}
			catch (Exception ex) {
				// Converts any thrown exception into a failed comparison holding its message,
				// keeping the validator from throwing.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A No-Op implementation that always returns an empty list of validation failures.
	*/
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1019_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			// With this bound, the report gets no result entry for the rule.
			return emptyList();
		}
	}
}
