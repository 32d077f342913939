/*
 * Checks a JFSATransactionReport against one data rule and reports the outcome as a single
 * validation result. The rule applies only when the report's action type is one of seven listed
 * values. In that case, if any other-payment amount is present, at least one receiver must also be
 * present. If no amount is present, the receiver count must equal the counts of amount, payment
 * type, currency, date and payer, which forces all of them to zero. Guice binds the interface to
 * Default, which evaluates the rule; NoOp reports nothing.
 */
package drr.regulation.jfsa.rewrite.trade.validation.datarule;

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

import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RosettaDataRule("JFSATransactionReportDTCC_JFSA_BR_0038_01")
@ImplementedBy(JFSATransactionReportDTCC_JFSA_BR_0038_01.Default.class)
public interface JFSATransactionReportDTCC_JFSA_BR_0038_01 extends Validator<JFSATransactionReport> {
	/**
	 * Identifier placed in every result this rule produces.
	 */
	String NAME = "JFSATransactionReportDTCC_JFSA_BR_0038_01";	
	/**
	 * Rule text in the modelling language, copied into each result so readers can see which
	 * condition was checked.
	 */
	String DEFINITION = "if [ActionTypeEnum -> NEWT, ActionTypeEnum -> MODI, ActionTypeEnum -> CORR, ActionTypeEnum -> REVI, ActionTypeEnum -> PRTO, ActionTypeEnum -> EROR, ActionTypeEnum -> TERM] any = actionType then (if otherPayment -> amount exists then otherPayment -> receiver exists else if otherPayment -> receiver count <> otherPayment -> amount count or otherPayment -> receiver count <> otherPayment -> paymentType count or otherPayment -> receiver count <> otherPayment -> currency count or otherPayment -> receiver count <> otherPayment -> date count or otherPayment -> receiver count <> otherPayment -> payer count then False)";

	/**
	 * Evaluates the rule and turns its boolean outcome into exactly one success or failure result.
	 */
	class Default implements JFSATransactionReportDTCC_JFSA_BR_0038_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			// Any exception raised while reading the report is caught inside executeDataRule, so
			// this call returns a failed ComparisonResult rather than throwing.
			ComparisonResult result = executeDataRule(jFSATransactionReport);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION));
			}

			String failureMessage = result.getError();
			// Error texts that are missing or mention Null are swapped for a generic message, so
			// the failure carries a readable reason.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}

			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "JFSATransactionReport", path, DEFINITION, failureMessage));
		}

		/**
		 * Returns true when the rule is met or does not apply, false when it is broken, and a
		 * failure carrying the exception message if evaluation throws.
		 */
		private ComparisonResult executeDataRule(JFSATransactionReport jFSATransactionReport) {
			try {
				// With CardinalityOperator.Any this holds when the action type matches at least
				// one listed value; a null action type yields no value, getOrDefault gives false,
				// and the report passes.
				if (ExpressionOperators.areEqual(MapperC.<ActionTypeEnum>of(MapperS.of(ActionTypeEnum.NEWT),MapperS.of(ActionTypeEnum.MODI),MapperS.of(ActionTypeEnum.CORR),MapperS.of(ActionTypeEnum.REVI),MapperS.of(ActionTypeEnum.PRTO),MapperS.of(ActionTypeEnum.EROR),MapperS.of(ActionTypeEnum.TERM)), MapperS.of(jFSATransactionReport).map("getActionType", _jFSATransactionReport -> _jFSATransactionReport.getActionType()), CardinalityOperator.Any).getOrDefault(false)) {
					// Amounts are gathered from every other-payment entry, so one entry with an
					// amount is enough to take this branch.
					if (ExpressionOperators.exists(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getAmount", otherPaymentReport -> otherPaymentReport.getAmount())).getOrDefault(false)) {
						// Only requires some receiver somewhere in the list, not one per entry
						// with an amount.
						return ExpressionOperators.exists(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()));
					} else {
						// No amount exists here, so the amount count is zero. For example, two
						// payments with no amounts and one receiver give receiver count 1 against
						// amount count 0, which fails. With zero receivers, any payer, date,
						// currency or payment type present also fails.
						if (
							ExpressionOperators.notEqual(MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getAmount", otherPaymentReport -> otherPaymentReport.getAmount()).resultCount()), CardinalityOperator.Any)
							.or(ExpressionOperators.notEqual(MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getPaymentType", otherPaymentReport -> otherPaymentReport.getPaymentType()).resultCount()), CardinalityOperator.Any))
							.or(ExpressionOperators.notEqual(MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getCurrency", otherPaymentReport -> otherPaymentReport.getCurrency()).resultCount()), CardinalityOperator.Any))
							.or(ExpressionOperators.notEqual(MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getDate", otherPaymentReport -> otherPaymentReport.getDate()).resultCount()), CardinalityOperator.Any))
							.or(ExpressionOperators.notEqual(MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getReceiver", otherPaymentReport -> otherPaymentReport.getReceiver()).resultCount()), MapperS.of(MapperS.of(jFSATransactionReport).mapC("getOtherPayment", _jFSATransactionReport -> _jFSATransactionReport.getOtherPayment()).map("getPayer", otherPaymentReport -> otherPaymentReport.getPayer()).resultCount()), CardinalityOperator.Any))
							.getOrDefault(false)) {
							return ComparisonResult.of(MapperS.of(false));
						}
						// All counts agree, which here means every one is zero, so the rule
						// passes.
						return ComparisonResult.successEmptyOperand("");
					}
				} else {
					// Action types outside the listed seven are not checked by this rule.
					return ComparisonResult.successEmptyOperand("");
				}
			} catch (Exception ex) {
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}

	/**
	 * Binding this variant turns the rule off, because it returns an empty list instead of a
	 * success result.
	 */
	class NoOp implements JFSATransactionReportDTCC_JFSA_BR_0038_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, JFSATransactionReport jFSATransactionReport) {
			return Collections.emptyList();
		}
	}
}
