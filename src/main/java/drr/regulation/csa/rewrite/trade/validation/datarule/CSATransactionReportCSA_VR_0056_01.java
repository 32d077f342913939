/*
 * Checks a CSA transaction report so that a strike price is present exactly when the instrument
 * type in its non-reportable UPI header is an option, and absent otherwise. Default evaluates the
 * rule and wraps the outcome in a single success or failure result labelled with NAME and
 * DEFINITION. NoOp reports nothing. The @ImplementedBy annotation makes Guice inject Default
 * unless another binding is configured.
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

import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.standards.iso.upi.AnnaDsbInstrumentTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.rosetta.model.lib.expression.ExpressionOperators.*;
import static com.rosetta.model.lib.validation.ValidationResult.failure;
import static com.rosetta.model.lib.validation.ValidationResult.success;
import static com.rosetta.model.lib.validation.ValidationResult.ValidationType.DATA_RULE;

@RosettaDataRule("CSATransactionReportCSA_VR_0056_01")
@ImplementedBy(CSATransactionReportCSA_VR_0056_01.Default.class)
public interface CSATransactionReportCSA_VR_0056_01 extends Validator<CSATransactionReport> {

	String NAME = "CSATransactionReportCSA_VR_0056_01";
	String DEFINITION = "if nonReportable -> postUpiData -> Header -> InstrumentType = Option then (strikePrice exists) else (strikePrice is absent)";

	class Default implements CSATransactionReportCSA_VR_0056_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// Any exception raised while evaluating is already turned into a failed
			// ComparisonResult, so a malformed report does not make this method throw.
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(success(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION));
			} else {
				String failureMessage = result.getError();
				 // A missing, empty or "Null"-containing error is replaced by a generic text, so
				 // every failure carries a readable message. One source is an exception whose
				 // message is null.
				 if (failureMessage == null || failureMessage.contains("Null") || "".equals(failureMessage)) {
					 failureMessage = "Condition has failed.";
				 }
				return Arrays.asList(failure(NAME, DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
			}
		}

		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// The header chain yields no value as soon as any link is null, for example a
				// missing nonReportable, postUpiData, header or instrument type. In that case
				// getOrDefault(false) treats the report as not an option, and the strike price
				// must then be absent.
				if (areEqual(MapperS.of(cSATransactionReport).map("getNonReportable", _cSATransactionReport -> _cSATransactionReport.getNonReportable()).map("getPostUpiData", cSANonReportable -> cSANonReportable.getPostUpiData()).map("getHeader", annaDsbUpiRecord -> annaDsbUpiRecord.getHeader()).map("getInstrumentType", annaDsbHeader -> annaDsbHeader.getInstrumentType()), MapperS.of(AnnaDsbInstrumentTypeEnum.OPTION), CardinalityOperator.All).getOrDefault(false)) {
					return exists(MapperS.of(cSATransactionReport).map("getStrikePrice", _cSATransactionReport -> _cSATransactionReport.getStrikePrice()));
				} else {
					return notExists(MapperS.of(cSATransactionReport).map("getStrikePrice", _cSATransactionReport -> _cSATransactionReport.getStrikePrice()));
				}
			} catch (Exception e) {
				// A thrown exception becomes a failed comparison whose error is the exception's
				// message, which may itself be null.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	class NoOp implements CSATransactionReportCSA_VR_0056_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			// Returns no result at all, neither success nor failure, so the report is not checked
			// against this rule.
			return Collections.emptyList();
		}
	}
}
