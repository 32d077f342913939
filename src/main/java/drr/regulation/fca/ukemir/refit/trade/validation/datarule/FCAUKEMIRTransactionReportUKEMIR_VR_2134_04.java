/*
 * Checks one transaction report against a strike price rule: when the injected
 * IsVRAllowedForActionType function accepts the report's action type, and a strike price is
 * present with Percentage notation, that strike price's percentage value must also be present.
 * getValidationResults runs the private executeDataRule once and wraps its ComparisonResult as a
 * single success or failure ValidationResult with the rule name and definition. Reports with a
 * non-accepted action type, no strike price, or a different notation pass. Exceptions raised while
 * evaluating are caught and reported as failures.
 */
package drr.regulation.fca.ukemir.refit.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.regulation.fca.ukemir.refit.trade.StrikePriceAndNotation;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Without another binding, Guice supplies Default for this interface; NoOp can be bound instead to
 * silence the rule.
 */
@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2134_04")
@ImplementedBy(FCAUKEMIRTransactionReportUKEMIR_VR_2134_04.Default.class)
public interface FCAUKEMIRTransactionReportUKEMIR_VR_2134_04 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2134_04";
	/**
	 * Expression text of the rule, copied into every success and failure result.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then if strikePrice exists and strikePrice -> strikePriceNotation = PriceNotationEnum -> Percentage then strikePrice -> strikePricePercentage exists";

	class Default implements FCAUKEMIRTransactionReportUKEMIR_VR_2134_04 {

		/**
		 * Must be injected before use; executeDataRule dereferences it directly.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, FCAUKEMIRTransactionReport report) {
			ComparisonResult result = executeDataRule(report);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION));
			}
			String failureMessage = result.getError();
			// A missing reason, or one that mentions Null, is swapped for a generic message so the
			// failure result always has readable text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport report) {
			try {
				// The action type may be null here; the gate function receives it unchanged.
				Boolean isAllowed = isVRAllowedForActionType.evaluate(
							MapperS.of(report)
							.<ActionTypeEnum>map("getActionType", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getActionType()).get());
				// Treats a null gate answer as false, so the report passes without the strike
				// price being examined.
				if (isAllowed!=null ? isAllowed
				: false) { 
					// Strike price present and notation equal to Percentage; getOrDefault(false)
					// makes an undetermined outcome skip the inner check. Example: notation
					// Monetary gives false and the rule passes.
					if (ExpressionOperators.exists(
						MapperS.of(report)
						.<StrikePriceAndNotation>map("getStrikePrice", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getStrikePrice()))
						.and(ExpressionOperators.areEqual(
							MapperS.of(report)
							.<StrikePriceAndNotation>map("getStrikePrice", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getStrikePrice())
							.<PriceNotationEnum>map("getStrikePriceNotation", strikePriceAndNotation -> strikePriceAndNotation.getStrikePriceNotation()), 
							MapperS.of(PriceNotationEnum.PERCENTAGE), CardinalityOperator.All)).getOrDefault(false)) {
						// Outcome of the rule: with Percentage notation, an absent percentage
						// value produces a failing result.
						return ExpressionOperators.exists(
								MapperS.of(report)
								.<StrikePriceAndNotation>map("getStrikePrice", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getStrikePrice())
								.map("getStrikePricePercentage", strikePriceAndNotation -> strikePriceAndNotation.getStrikePricePercentage()));
					}
					// Precondition not met, so the rule is satisfied regardless of the percentage
					// field.
					return ComparisonResult.successEmptyOperand("");
				}
				return ComparisonResult.successEmptyOperand("");
			}
			catch (Exception ex) {
				// Turns any exception into a failure; a null message is later replaced with the
				// generic text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}


	/**
	 * Implementation that yields an empty result list, so nothing is reported for this rule.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIR_VR_2134_04 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, FCAUKEMIRTransactionReport report) {
			return Collections.emptyList();
		}
	}
}
