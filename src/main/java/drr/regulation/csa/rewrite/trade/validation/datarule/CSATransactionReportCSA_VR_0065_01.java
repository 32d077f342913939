/*
 * Checks a CSA transaction report's strike price schedule so that effective dates appear when
 * prices appear and are absent when no price is present. The schedule is a collection, so mapC
 * gathers values from all its entries before each existence test. Default turns the outcome into a
 * single success or failure result under NAME and DEFINITION, while NoOp yields none.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.csa.rewrite.trade.CSATransactionReport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.DATA_RULE;

@RosettaDataRule("CSATransactionReportCSA_VR_0065_01")
@ImplementedBy(CSATransactionReportCSA_VR_0065_01.Default.class)
public interface CSATransactionReportCSA_VR_0065_01 extends Validator<CSATransactionReport> {

	String NAME = "CSATransactionReportCSA_VR_0065_01";
	String DEFINITION = "if strikePriceSchedule -> price exists then strikePriceSchedule -> effectiveDate exists else strikePriceSchedule -> effectiveDate is absent";

	class Default implements CSATransactionReportCSA_VR_0065_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(success(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION));
			} else {
				String failureMessage = result.getError();
				 // A null, empty or "Null"-containing error, such as one from an exception with no
				 // message, is swapped for the generic failure text.
				 if (failureMessage == null || failureMessage.contains("Null") || "".equals(failureMessage)) {
					 failureMessage = "Condition has failed.";
				 }
				return Arrays.asList(failure(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
			}
		}

		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// The test pools the prices gathered from every schedule entry. An empty or
				// missing schedule gives no prices, so the else branch then requires that no entry
				// carries an effective date.
				if (exists(MapperS.of(cSATransactionReport).mapC("getStrikePriceSchedule", _cSATransactionReport -> _cSATransactionReport.getStrikePriceSchedule()).map("getPrice", pricePeriod -> pricePeriod.getPrice())).getOrDefault(false)) {
					// Like the condition, this checks the pooled dates rather than each entry
					// separately. So two entries, one holding only a price and the other only a
					// date, pass.
					return exists(MapperS.of(cSATransactionReport).mapC("getStrikePriceSchedule", _cSATransactionReport -> _cSATransactionReport.getStrikePriceSchedule()).map("getEffectiveDate", pricePeriod -> pricePeriod.getEffectiveDate()));
				} else {
					return notExists(MapperS.of(cSATransactionReport).mapC("getStrikePriceSchedule", _cSATransactionReport -> _cSATransactionReport.getStrikePriceSchedule()).map("getEffectiveDate", pricePeriod -> pricePeriod.getEffectiveDate()));
				}
			} catch (Exception e) {
				// Any exception, for example from a getter, becomes a failed comparison carrying
				// the exception's message.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	class NoOp implements CSATransactionReportCSA_VR_0065_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// Returns no validation result, so the schedule is neither accepted nor rejected by
			// this rule.
			return Collections.emptyList();
		}
	}
}
