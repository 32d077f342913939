/*
 * Checks an ASIC transaction report against one data rule by reading its action type and first leg
 * and handing them to an injected SpreadCurrencyLeg1_Validation function. getValidationResults
 * calls executeDataRule and wraps the boolean outcome as a single success or failure
 * ValidationResult. Guice injects Default when no other binding is given, while NoOp produces no
 * results at all.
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
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.price.functions.SpreadCurrencyLeg1_Validation;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Data rule delegating to SpreadCurrencyLeg1_Validation with the report's action type and leg 1.
 */
@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1056_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1056_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1056_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1056_01";
	/**
	 * Expression text copied into each result to show which check ran; it is not evaluated.
	 */
	String DEFINITION = "common.price.SpreadCurrencyLeg1_Validation(actionType, leg1)";

	class Default implements ASICTransactionReportDTCC_ASIC_BR_1056_01 {
	
		/**
		 * Filled by injection; if it is missing, the call in executeDataRule throws, and the catch
		 * turns that into a failure.
		 */
		@Inject protected SpreadCurrencyLeg1_Validation spreadCurrencyLeg1_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION));
			// A null error, or one containing the case-sensitive text "Null", is swapped for the
			// generic message, so "Null value" becomes "Condition has failed."
			String failureMessage = result.getError();
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage));
		}
	
		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Action type and leg 1 are each read through a separate MapperS chain from the
				// same report and unwrapped with get() before the call.
				return ComparisonResult.of(MapperS.of(spreadCurrencyLeg1_Validation.evaluate(MapperS.of(aSICTransactionReport)
								.<ActionTypeEnum>map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), MapperS.of(aSICTransactionReport)
								.<CommonLeg>map("getLeg1", _aSICTransactionReport -> _aSICTransactionReport.getLeg1()).get()))
						);
			}
			catch (Exception ex) {
				// Catching every exception means getValidationResults never throws for this rule;
				// the exception message becomes the failure text.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	/**
	 * Binding this instead of Default gives an empty list, so the rule neither passes nor fails.
	 */
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1056_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			return Collections.emptyList();
		}
	}
}
