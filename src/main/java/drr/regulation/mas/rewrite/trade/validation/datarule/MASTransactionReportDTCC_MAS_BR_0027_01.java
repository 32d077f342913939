/*
 * Validates a MAS transaction report by giving its action type and its whole second leg to the
 * injected SpreadCurrencyLeg2_Validation function. getValidationResults runs executeDataRule and
 * returns one success or one failure entry, labelled with NAME and DEFINITION. Exceptions raised
 * during evaluation become failures that carry their message. Guice uses Default unless NoOp is
 * bound, and NoOp reports nothing.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.price.functions.SpreadCurrencyLeg2_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0027_01")
@ImplementedBy(MASTransactionReportDTCC_MAS_BR_0027_01.Default.class)
public interface MASTransactionReportDTCC_MAS_BR_0027_01 extends Validator<MASTransactionReport> {

	String NAME       = "MASTransactionReportDTCC_MAS_BR_0027_01";
	String DEFINITION = "common.price.SpreadCurrencyLeg2_Validation(actionType, leg2)";

	class Default implements MASTransactionReportDTCC_MAS_BR_0027_01 {

		/**
		 * Guice injects this field; a Default created with plain new leaves it null, and every
		 * evaluation then ends as a failure.
		 */
		@Inject protected SpreadCurrencyLeg2_Validation spreadCurrencyLeg2_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			ComparisonResult result = executeDataRule(object);
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION));
			String failureMessage = result.getError();
			// A null error, or one that mentions "Null", is replaced by the generic text so the
			// failure entry still has a readable message.
			if (failureMessage == null || (failureMessage.contains("Null") || failureMessage == ""))
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(MASTransactionReport in) {
			try {
				// The complete leg2 object is passed, not a single field, so the function decides
				// which parts of the leg to examine.
				return ComparisonResult.of(MapperS.of(spreadCurrencyLeg2_Validation.evaluate(
					MapperS.of(in).<ActionTypeEnum>map("getActionType", report -> report.getActionType()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg2", report -> report.getLeg2()).get())));
			}
			catch (Exception e) {
				// Turns any exception into a failed comparison whose error is the exception's
				// message, and the caller receives it as a normal failure entry.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Binding this instead of Default disables the rule: the empty list adds no result to the
	 * report's validation.
	 */
	class NoOp implements MASTransactionReportDTCC_MAS_BR_0027_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			return Collections.emptyList();
		}
	}
}
