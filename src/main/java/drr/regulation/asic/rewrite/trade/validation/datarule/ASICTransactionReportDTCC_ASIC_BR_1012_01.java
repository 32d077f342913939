/*
 * Applies one broker rule to an ASIC transaction report: four report fields go to an injected
 * Broker_Validation function, and its boolean answer becomes a single success or failure result.
 * executeDataRule does the reading and calling, and getValidationResults shapes the result.
 * Default is the injected implementation and NoOp disables the rule.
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
import drr.regulation.common.trade.party.functions.Broker_Validation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static java.util.Collections.emptyList;

@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1012_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1012_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1012_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1012_01";
	/**
	 * Copied into each result for readers of the report; the code never interprets it.
	 */
	String DEFINITION = "common.party.Broker_Validation(actionType, broker, counterparty1, counterparty2)";

	/**
	* The {@link Validator} that performs logic of this rule.
	*/
	class Default implements ASICTransactionReportDTCC_ASIC_BR_1012_01 {
		/**
		 * Must be set by the injector; a Default created without injection throws on the call, and
		 * that exception surfaces only as a failure result.
		 */
		@Inject protected Broker_Validation broker_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			// A true outcome gives a success that carries no message; anything else falls through
			// to the failure path below.
			if (result.get()) {
				return Arrays.asList( success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION) );
			}
			String failureMessage = result.getError();
			// Guards against an unhelpful error text: a null message, or one such as a null
			// pointer text containing Null, is swapped for Condition has failed.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList( failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage) );
		}

		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Order matters because evaluate takes its inputs by position: action type,
				// broker, counterparty 1, counterparty 2, matching DEFINITION.
				return ComparisonResult.of(MapperS.of(
						broker_Validation.evaluate(
						MapperS.of(aSICTransactionReport).map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), 
						MapperS.of(aSICTransactionReport).map("getBroker", _aSICTransactionReport -> _aSICTransactionReport.getBroker()).get(), 
						MapperS.of(aSICTransactionReport).map("getCounterparty1", _aSICTransactionReport -> _aSICTransactionReport.getCounterparty1()).get(), 
						MapperS.of(aSICTransactionReport).map("getCounterparty2", _aSICTransactionReport -> _aSICTransactionReport.getCounterparty2()).get()
						)));
			}
			catch (Exception ex) {
				// Catching here keeps one failing report from stopping the validation run; the
				// exception message becomes the failure text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	* A No-Op implementation that always returns an empty list of validation failures.
	*/
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1012_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			return emptyList();
		}
	}
}
