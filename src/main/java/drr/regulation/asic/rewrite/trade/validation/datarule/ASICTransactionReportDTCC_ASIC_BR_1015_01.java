/*
 * Validates the second direction of leg 1 on an ASIC transaction report by handing action type and
 * three direction fields to an injected Direction2Leg1_Validation function. getValidationResults
 * runs executeDataRule and wraps its boolean answer as one success or failure, substituting a
 * generic message when the error text is unusable. Guice picks Default; NoOp turns the rule off.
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
import drr.regulation.common.trade.party.functions.Direction2Leg1_Validation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Collections.emptyList;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1015_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1015_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1015_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1015_01";
	/**
	 * Descriptive text placed in every result; changing it does not change what is checked.
	 */
	String DEFINITION = "common.party.Direction2Leg1_Validation( actionType, direction1, direction2Leg1, direction2Leg2 )";

	/**
	* The {@link Validator} that performs logic of this rule.
	*/
	class Default implements ASICTransactionReportDTCC_ASIC_BR_1015_01 {
		/**
		 * Supplied by injection; without it the call below fails with an exception that is
		 * reported as a rule failure.
		 */
		@Inject protected Direction2Leg1_Validation direction2Leg1_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get()) {
				return Arrays.asList( success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION) );
			}
			String failureMessage = result.getError();
			// For instance, an exception with a null message reaches here as a null error and is
			// reported as Condition has failed.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList( failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage) );
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Inputs are passed by position in this order: action type, direction 1, direction
				// 2 of leg 1, direction 2 of leg 2; swapping two lines would silently feed the
				// function the wrong fields.
				return ComparisonResult.of(MapperS.of(
						direction2Leg1_Validation.evaluate(
						MapperS.of(aSICTransactionReport).map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), 
						MapperS.of(aSICTransactionReport).map("getDirection1", _aSICTransactionReport -> _aSICTransactionReport.getDirection1()).get(), 
						MapperS.of(aSICTransactionReport).map("getDirection2Leg1", _aSICTransactionReport -> _aSICTransactionReport.getDirection2Leg1()).get(), 
						MapperS.of(aSICTransactionReport).map("getDirection2Leg2", _aSICTransactionReport -> _aSICTransactionReport.getDirection2Leg2()).get()
						)));
			}
			catch (Exception ex) {
				// Exceptions from field access or from the function are turned into a failed
				// comparison, so getValidationResults always returns a result list.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A No-Op implementation that always returns an empty list of validation failures.
	*/
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1015_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			// No entry is produced, so the rule neither passes nor fails in the output.
			return emptyList();
		}
	}
}
