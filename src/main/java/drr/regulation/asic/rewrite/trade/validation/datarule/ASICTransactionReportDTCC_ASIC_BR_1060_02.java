/*
 * Validates an ASIC transaction report by passing its action type, asset class, contract type and
 * strike price currency to an injected StrikePriceCurrencyPair02_Validation function. The boolean
 * it returns becomes one success or one failure ValidationResult, tagged with NAME and DEFINITION.
 * executeDataRule converts any exception into a failed ComparisonResult, so callers get a failure
 * entry instead of an exception. Default is the Guice fallback binding; NoOp disables the rule by
 * returning nothing.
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
import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.price.functions.StrikePriceCurrencyPair02_Validation;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Data rule delegating to StrikePriceCurrencyPair02_Validation with the report's action type,
 * asset class, contract type and strike price currency.
 */
@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1060_02")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1060_02.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1060_02 extends Validator<ASICTransactionReport> {

	/**
	 * Identifier reported in results; keep it equal to the annotation value.
	 */
	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1060_02";
	/**
	 * Shown in results only, describing the check; the call order in executeDataRule follows the
	 * same argument order.
	 */
	String DEFINITION = "common.price.StrikePriceCurrencyPair02_Validation( actionType, assetClass, contractType, strikePriceCurrency )";

	class Default implements ASICTransactionReportDTCC_ASIC_BR_1060_02 {
	
		/**
		 * Injected function doing the real check; this class only gathers its inputs and formats
		 * the outcome.
		 */
		@Inject protected StrikePriceCurrencyPair02_Validation strikePriceCurrencyPair02_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			// On success one entry is returned and no error text is consulted.
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION));
			// Error text comes from the failed result, often an exception message from
			// executeDataRule.
			String failureMessage = result.getError();
			// Messages that are null or contain "Null" are replaced, so any message containing
			// that word reports the generic text.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage));
		}
	
		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// The four arguments must stay in the order actionType, assetClass, contractType,
				// strikePriceCurrency to match the function's evaluate signature; each is read
				// afresh from the report.
				return ComparisonResult.of(MapperS.of(strikePriceCurrencyPair02_Validation.evaluate(MapperS.of(aSICTransactionReport)
								.<ActionTypeEnum>map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), MapperS.of(aSICTransactionReport)
								.<CommonAssetClass>map("getAssetClass", _aSICTransactionReport -> _aSICTransactionReport.getAssetClass()).get(), MapperS.of(aSICTransactionReport)
								.<CommonContractType>map("getContractType", _aSICTransactionReport -> _aSICTransactionReport.getContractType()).get(), MapperS.of(aSICTransactionReport)
								.<String>map("getStrikePriceCurrency", _aSICTransactionReport -> _aSICTransactionReport.getStrikePriceCurrency()).get()))
						);
			}
			catch (Exception ex) {
				// Any exception from reading fields or evaluating becomes a failure carrying its
				// message.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	/**
	 * Switching this rule off by binding NoOp yields an empty list rather than a success.
	 */
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1060_02 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			return Collections.emptyList();
		}
	}
}
