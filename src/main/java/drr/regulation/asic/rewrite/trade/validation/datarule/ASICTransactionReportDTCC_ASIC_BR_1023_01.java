/*
 * Checks the central counterparty field of an ASIC transaction report, alongside action type,
 * cleared flag and clearing member, using an injected CentralCounterparty_Validation function.
 * getValidationResults asks executeDataRule for a boolean outcome and reports it as exactly one
 * success or failure. Guice binds Default through @ImplementedBy, and NoOp can replace it to
 * switch the rule off.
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
import drr.regulation.common.trade.settlement.functions.CentralCounterparty_Validation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Collections.emptyList;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1023_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1023_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1023_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1023_01";
	/**
	 * Only descriptive text copied into results; it has no effect on the check.
	 */
	String DEFINITION = "CentralCounterparty_Validation( actionType, cleared, centralCounterparty, clearingMember )";

	/**
	* The {@link Validator} that performs logic of this rule.
	*/
	class Default implements ASICTransactionReportDTCC_ASIC_BR_1023_01 {
		/**
		 * Set by the injector; if it is missing, the call throws and the catch reports a failure
		 * whose text comes from that exception.
		 */
		@Inject protected CentralCounterparty_Validation centralCounterparty_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get()) {
				return Arrays.asList( success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION) );
			}
			String failureMessage = result.getError();
			// Example: an exception message containing Null, or no message at all, is reported as
			// Condition has failed. instead.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList( failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage) );
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Fields are passed by position in the order action type, cleared, central
				// counterparty, clearing member, as DEFINITION lists them.
				return ComparisonResult.of(MapperS.of(
						centralCounterparty_Validation.evaluate(
						MapperS.of(aSICTransactionReport).map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), 
						MapperS.of(aSICTransactionReport).map("getCleared", _aSICTransactionReport -> _aSICTransactionReport.getCleared()).get(), 
						MapperS.of(aSICTransactionReport).map("getCentralCounterparty", _aSICTransactionReport -> _aSICTransactionReport.getCentralCounterparty()).get(), 
						MapperS.of(aSICTransactionReport).map("getClearingMember", _aSICTransactionReport -> _aSICTransactionReport.getClearingMember()).get()
						)));
			}
			catch (Exception ex) {
				// Any exception while reading the report or evaluating becomes a failed
				// comparison, so errors show up as failure results.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A No-Op implementation that always returns an empty list of validation failures.
	*/
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1023_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			// Returns no entry, so the rule is neither passed nor failed.
			return emptyList();
		}
	}
}
