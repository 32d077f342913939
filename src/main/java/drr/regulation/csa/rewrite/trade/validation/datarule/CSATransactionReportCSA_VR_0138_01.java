/*
 * Checks that other payment dates appear on a CSA transaction report together with other payment
 * amounts, and returns one pass or fail result. executeDataRule walks the otherPayment list and
 * picks a branch from whether any amount exists. getValidationResults then converts that outcome,
 * or a caught exception's message, into a ValidationResult carrying NAME and DEFINITION.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RosettaDataRule("CSATransactionReportCSA_VR_0138_01")
@ImplementedBy(CSATransactionReportCSA_VR_0138_01.Default.class)
public interface CSATransactionReportCSA_VR_0138_01 extends Validator<CSATransactionReport> {
	public static final String NAME = "CSATransactionReportCSA_VR_0138_01";
	public static final String DEFINITION = "if otherPayment -> amount exists then otherPayment -> date exists else otherPayment -> date is absent";
	
	class Default implements CSATransactionReportCSA_VR_0138_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION));
			}
			
			String failureMessage = result.getError();
			// A null message, or one containing "Null", is replaced with a generic text before the
			// failure is built.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="")
				failureMessage = "Condition has failed.";
				
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
		}		
		
		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// mapC gathers amounts from every entry of the otherPayment list, so exists is
				// true when at least one payment has an amount. An empty or absent list gives
				// false and leads to the else branch.
				if (ExpressionOperators.exists(MapperS.of(cSATransactionReport).<OtherPaymentReport>mapC("getOtherPayment", (_cSATransactionReport) -> ((_cSATransactionReport).getOtherPayment())).map("getAmount", (_otherPaymentReport) -> ((_otherPaymentReport).getAmount())))
						.getOrDefault(false)
						) {
					// The date check also spans the whole list. With payment A holding only an
					// amount and payment B holding only a date, both checks are true and the rule
					// passes.
					return ExpressionOperators.exists(MapperS.of(cSATransactionReport).<OtherPaymentReport>mapC("getOtherPayment", (_cSATransactionReport) -> ((_cSATransactionReport).getOtherPayment())).map("getDate", (_otherPaymentReport) -> ((_otherPaymentReport).getDate())));
				} else {
					// When no payment carries an amount, no payment may carry a date either.
					return ExpressionOperators.notExists(MapperS.of(cSATransactionReport).<OtherPaymentReport>mapC("getOtherPayment", (_cSATransactionReport) -> ((_cSATransactionReport).getOtherPayment())).map("getDate", (_otherPaymentReport) -> ((_otherPaymentReport).getDate())));
				}
			}
			catch (Exception e)
			{
				// An exception while reading payments becomes a failed comparison carrying its
				// message instead of propagating.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
	
	/**
	 * NoOp returns an empty list, so binding it in place of Default disables this rule.
	 */
	class NoOp implements CSATransactionReportCSA_VR_0138_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			return Collections.emptyList();
		}
	}
}
