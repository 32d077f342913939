/*
 * Checks an ASIC transaction report against one counterparty rule by passing four of its fields to
 * an injected Counterparty_Validation function. getValidationResults calls executeDataRule and
 * turns the boolean outcome into exactly one result, a success or a failure. Guice binds the
 * interface to Default, while NoOp switches the rule off.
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
import drr.regulation.common.trade.party.functions.Counterparty_Validation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Collections.emptyList;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1007_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1007_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1007_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1007_01";
	/**
	 * Attached to every result as readable text of the rule; it is never executed, so editing it
	 * changes no behaviour.
	 */
	String DEFINITION = "common.party.Counterparty_Validation( actionType, counterparty2IdentifierType, counterparty1, counterparty2 )";

	/**
	* The {@link Validator} that performs logic of this rule.
	*/
	class Default implements ASICTransactionReportDTCC_ASIC_BR_1007_01 {
		/**
		 * Filled by injection, so Default must come from the injector; built with new, this stays
		 * null and the call throws, which the catch turns into a failure result.
		 */
		@Inject protected Counterparty_Validation counterparty_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get()) {
				return Arrays.asList( success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION) );
			}
			String failureMessage = result.getError();
			// A missing error text, or one containing Null, is replaced; for example an exception
			// whose getMessage() returns null yields the message Condition has failed.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList( failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage) );
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Arguments are positional and follow the order DEFINITION lists: action type,
				// counterparty 2 identifier type, counterparty 1, counterparty 2.
				return ComparisonResult.of(MapperS.of(
						counterparty_Validation.evaluate(
						MapperS.of(aSICTransactionReport).map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), 
						MapperS.of(aSICTransactionReport).map("getCounterparty2IdentifierType", _aSICTransactionReport -> _aSICTransactionReport.getCounterparty2IdentifierType()).get(), 
						MapperS.of(aSICTransactionReport).map("getCounterparty1", _aSICTransactionReport -> _aSICTransactionReport.getCounterparty1()).get(), 
						MapperS.of(aSICTransactionReport).map("getCounterparty2", _aSICTransactionReport -> _aSICTransactionReport.getCounterparty2()).get()
						)));
			}
			catch (Exception ex) {
				// Any exception from reading fields or evaluating becomes a failed comparison
				// carrying its message, so callers get a failure result instead of an exception.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A No-Op implementation that always returns an empty list of validation failures.
	*/
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1007_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			// Bound in place of Default, the rule adds no entry at all, neither success nor
			// failure.
			return emptyList();
		}
	}
}
