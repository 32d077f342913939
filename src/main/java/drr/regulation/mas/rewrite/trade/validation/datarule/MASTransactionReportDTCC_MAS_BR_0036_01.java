/*
 * Validates a MAS transaction report by passing its action type and the first leg's settlement
 * currency to the injected SettlementCurrency_Validation function. The rule in 0037 calls the same
 * function but reads the currency from leg2. getValidationResults turns the outcome of
 * executeDataRule into a single success or failure entry. Exceptions are caught and reported as
 * failures, and NoOp can replace Default to disable the check.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.settlement.functions.SettlementCurrency_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0036_01")
@ImplementedBy(MASTransactionReportDTCC_MAS_BR_0036_01.Default.class)
public interface MASTransactionReportDTCC_MAS_BR_0036_01 extends Validator<MASTransactionReport> {

	String NAME       = "MASTransactionReportDTCC_MAS_BR_0036_01";
	String DEFINITION = "common.settlement.SettlementCurrency_Validation( actionType, leg1 -> settlementCurrency )";

	class Default implements MASTransactionReportDTCC_MAS_BR_0036_01 {

		/**
		 * Guice injects this shared validation function, so Default must be obtained from the
		 * injector for the field to be set.
		 */
		@Inject protected SettlementCurrency_Validation settlementCurrency_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			ComparisonResult result = executeDataRule(object);
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION));
			String failureMessage = result.getError();
			// A null error, or one mentioning "Null", gives way to the generic "Condition has
			// failed." message.
			if (failureMessage == null || (failureMessage.contains("Null") || failureMessage == ""))
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(MASTransactionReport in) {
			try {
				// Only leg1's settlement currency is read here; leg2 is left to the sibling rule,
				// so the two rules together cover both legs.
				return ComparisonResult.of(MapperS.of(settlementCurrency_Validation.evaluate(
					MapperS.of(in).<ActionTypeEnum>map("getActionType", report -> report.getActionType()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg1", report -> report.getLeg1())
						.<ISOCurrencyCodeEnum>map("getSettlementCurrency", leg -> leg.getSettlementCurrency()).get())));
			}
			catch (Exception e) {
				// Exceptions are converted into a failed comparison, and the caller still receives
				// one failure entry instead of an exception.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Empty-result implementation used when this rule should not report anything.
	 */
	class NoOp implements MASTransactionReportDTCC_MAS_BR_0036_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			return Collections.emptyList();
		}
	}
}
