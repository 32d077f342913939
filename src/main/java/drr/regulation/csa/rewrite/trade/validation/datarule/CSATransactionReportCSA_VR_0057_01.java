/*
 * Checks a CSA transaction report so that a strike price currency is given exactly when the strike
 * price notation is monetary, and omitted for any other notation or a missing one. Default runs
 * the rule and reports one success or failure result tagged with NAME and DEFINITION, while NoOp
 * returns no results.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.DATA_RULE;

@RosettaDataRule("CSATransactionReportCSA_VR_0057_01")
@ImplementedBy(CSATransactionReportCSA_VR_0057_01.Default.class)
public interface CSATransactionReportCSA_VR_0057_01 extends Validator<CSATransactionReport> {

	String NAME = "CSATransactionReportCSA_VR_0057_01";
	String DEFINITION = "if strikePriceNotation = Monetary then strikePriceCurrency exists else strikePriceCurrency is absent";

	class Default implements CSATransactionReportCSA_VR_0057_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(success(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION));
			} else {
				String failureMessage = result.getError();
				 // This covers three cases and substitutes the generic message for each: a null
				 // error, such as an exception with no message, an empty error, and any text
				 // mentioning Null.
				 if (failureMessage == null || failureMessage.contains("Null") || "".equals(failureMessage)) {
					 failureMessage = "Condition has failed.";
				 }
				return Arrays.asList(failure(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
			}
		}

		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// Notation MONETARY with a currency set passes, and MONETARY with no currency
				// fails. A missing notation gives no comparison value, so getOrDefault(false)
				// selects the else branch, where a currency that is set fails.
				if (areEqual(MapperS.of(cSATransactionReport).map("getStrikePriceNotation", _cSATransactionReport -> _cSATransactionReport.getStrikePriceNotation()), MapperS.of(PriceNotationEnum.MONETARY), CardinalityOperator.All).getOrDefault(false)) {
					return exists(MapperS.of(cSATransactionReport).map("getStrikePriceCurrency", _cSATransactionReport -> _cSATransactionReport.getStrikePriceCurrency()));
				} else {
					return notExists(MapperS.of(cSATransactionReport).map("getStrikePriceCurrency", _cSATransactionReport -> _cSATransactionReport.getStrikePriceCurrency()));
				}
			} catch (Exception e) {
				// Exceptions from the getters are turned into a failed result rather than passed
				// to the caller.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	class NoOp implements CSATransactionReportCSA_VR_0057_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// Returns an empty list, so this variant neither passes nor fails the report.
			return Collections.emptyList();
		}
	}
}
