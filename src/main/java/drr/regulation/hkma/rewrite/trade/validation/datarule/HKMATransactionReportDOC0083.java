/*
 * Checks one HKMA transaction report against a single data rule. The rule applies to reports whose
 * action type is NEWT, MODI, CORR or REVI and that carry at least one otherPayment currency. For
 * those reports, the number of currencies across the otherPayment entries must equal the number of
 * payment types. Default evaluates the rule in executeDataRule and wraps the outcome in one
 * ValidationResult that carries NAME and DEFINITION, while NoOp reports nothing.
 */
package drr.regulation.hkma.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.hkma.rewrite.trade.HKMATransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Guice's ImplementedBy binds this interface to Default unless another binding is configured, so
 * an injected instance runs the real check.
 */
@RosettaDataRule("HKMATransactionReportDOC0083")
@ImplementedBy(HKMATransactionReportDOC0083.Default.class)
public interface HKMATransactionReportDOC0083 extends Validator<HKMATransactionReport> {
	/**
	 * Attached to both the success and the failure result below.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI] any = actionType then if otherPayment -> currency exists then otherPayment -> currency count = otherPayment -> paymentType count";


	class Default implements HKMATransactionReportDOC0083 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, HKMATransactionReport rosettaRootElement) {
			ComparisonResult result = executeDataRule(rosettaRootElement);
			ValidationResult<HKMATransactionReport> validationResult;
			// A passing result comes from the count match or from either not-applicable branch of
			// executeDataRule.
			if (result.get()) {
				validationResult = ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE,
					"HKMATransactionReport", path, DEFINITION);
			} else {
				String failureMessage = result.getError();
				// A null error, or one mentioning Null, is replaced with generic text so the
				// failure still explains itself.
				if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
					failureMessage = "Condition has failed.";
				}
				validationResult = ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE,
					"HKMATransactionReport", path, DEFINITION, failureMessage);
			}
			// The list always holds exactly one result, whether success or failure.
			return Arrays.asList(validationResult);
		}




		private ComparisonResult executeDataRule(HKMATransactionReport rosettaRootElement) {
			try {
				// Any cardinality makes this true when the action type equals one of the four
				// values; getOrDefault(false) treats an undetermined comparison as not applicable.
				if (ExpressionOperators.areEqual(
						MapperC.<ActionTypeEnum>of(MapperS.of(ActionTypeEnum.NEWT), MapperS.of(ActionTypeEnum.MODI), MapperS.of(ActionTypeEnum.CORR), MapperS.of(ActionTypeEnum.REVI)), 
						MapperS.of(rosettaRootElement).<ActionTypeEnum>map("getActionType", _rosettaRootElement -> _rosettaRootElement.getActionType()),
						CardinalityOperator.Any).getOrDefault(false)) {
					
					// If no otherPayment entry has a currency, the count check is skipped and the
					// report passes even when payment types exist.
					if (ExpressionOperators.exists(MapperS.of(rosettaRootElement).<OtherPaymentReport>mapC("getOtherPayment", _rosettaRootElement -> _rosettaRootElement.getOtherPayment()).map("getCurrency", _otherPaymentReport -> _otherPaymentReport.getCurrency())).getOrDefault(false))
					{
						// Compares the two counts as single values: two currencies against three
						// payment types gives 2 versus 3 and fails, while 3 versus 3 passes.
						return ExpressionOperators.areEqual(
								MapperS.of(MapperS.of(rosettaRootElement).<OtherPaymentReport>mapC("getOtherPayment", _rosettaRootElement -> _rosettaRootElement.getOtherPayment()).map("getCurrency", _otherPaymentReport -> _otherPaymentReport.getCurrency()).resultCount()), 
								MapperS.of(MapperS.of(rosettaRootElement).<OtherPaymentReport>mapC("getOtherPayment", _rosettaRootElement -> _rosettaRootElement.getOtherPayment()).map("getPaymentType", _otherPaymentReport -> _otherPaymentReport.getPaymentType()).resultCount()),  CardinalityOperator.All);
					}
					
					else {
						return ComparisonResult.successEmptyOperand("");
					}
				}
				
				else {
					// Any other action type passes without inspecting otherPayment.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception e) {
				// An exception from any getter becomes a failed result with its message instead of
				// propagating.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Returns an empty list, so no result at all appears for this rule, not even a success.
	 */
	class NoOp implements HKMATransactionReportDOC0083 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, HKMATransactionReport rosettaRootElement) {
			return Collections.emptyList();
		}
	}
    /**
     * Rule name stamped on every result, matching the RosettaDataRule annotation.
     */
    String NAME = "HKMATransactionReportDOC0083";
}
