/*
 * Validates leg 1 payment frequency on an ASIC transaction report by passing the action type, leg
 * 1 fixed rate, asset class, contract type and leg 1 periodic payment to an injected
 * PaymentFrequencyPeriodLeg1Fixed_Validation function. Unlike a flat field read, two arguments
 * come from nested paths through leg 1, each navigated separately from the report. executeDataRule
 * turns the function's boolean, or any exception, into a ComparisonResult, and
 * getValidationResults reports it as one success or failure ValidationResult. Default is the Guice
 * fallback binding and NoOp reports nothing.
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
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.payment.PeriodicPayment;
import drr.regulation.common.trade.payment.functions.PaymentFrequencyPeriodLeg1Fixed_Validation;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Data rule delegating to PaymentFrequencyPeriodLeg1Fixed_Validation with the report's action type,
 * leg 1 fixed rate, asset class, contract type and leg 1 periodic payment.
 */
@RosettaDataRule("ASICTransactionReportDTCC_ASIC_BR_1068_01")
@ImplementedBy(ASICTransactionReportDTCC_ASIC_BR_1068_01.Default.class)
public interface ASICTransactionReportDTCC_ASIC_BR_1068_01 extends Validator<ASICTransactionReport> {

	String NAME = "ASICTransactionReportDTCC_ASIC_BR_1068_01";
	/**
	 * Descriptive expression echoed in results; the arrows show the nested leg 1 paths read in
	 * executeDataRule.
	 */
	String DEFINITION = "PaymentFrequencyPeriodLeg1Fixed_Validation( actionType, leg1 -> fixedRate, assetClass, contractType, leg1 -> periodicPayment )";

	class Default implements ASICTransactionReportDTCC_ASIC_BR_1068_01 {
	
		/**
		 * Delegate function that decides the outcome; injected by Guice.
		 */
		@Inject protected PaymentFrequencyPeriodLeg1Fixed_Validation paymentFrequencyPeriodLeg1Fixed_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			ComparisonResult result = executeDataRule(aSICTransactionReport);
			// A true outcome gives one success entry.
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION));
			String failureMessage = result.getError();
			// Null messages, or ones containing "Null", become "Condition has failed."; any other
			// message is kept as is.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "")
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationType.DATA_RULE, "ASICTransactionReport", path, DEFINITION, failureMessage));
		}
	
		private ComparisonResult executeDataRule(ASICTransactionReport aSICTransactionReport) {
			try {
				// Five arguments are passed in the order actionType, fixedRate, assetClass,
				// contractType, periodicPayment; fixedRate and periodicPayment each walk report to
				// leg 1 to the field, so leg 1 is read twice.
				return ComparisonResult.of(MapperS.of(paymentFrequencyPeriodLeg1Fixed_Validation.evaluate(MapperS.of(aSICTransactionReport)
								.<ActionTypeEnum>map("getActionType", _aSICTransactionReport -> _aSICTransactionReport.getActionType()).get(), MapperS.of(aSICTransactionReport)
								.<CommonLeg>map("getLeg1", _aSICTransactionReport -> _aSICTransactionReport.getLeg1())
								.<BigDecimal>map("getFixedRate", commonLeg -> commonLeg.getFixedRate())
								.get(), MapperS.of(aSICTransactionReport)
								.<CommonAssetClass>map("getAssetClass", _aSICTransactionReport -> _aSICTransactionReport.getAssetClass()).get(), MapperS.of(aSICTransactionReport)
								.<CommonContractType>map("getContractType", _aSICTransactionReport -> _aSICTransactionReport.getContractType()).get(), MapperS.of(aSICTransactionReport)
								.<CommonLeg>map("getLeg1", _aSICTransactionReport -> _aSICTransactionReport.getLeg1())
								.<PeriodicPayment>map("getPeriodicPayment", commonLeg -> commonLeg.getPeriodicPayment())
								.get()))
						);
			}
			catch (Exception ex) {
				// Exceptions from either leg 1 path or the delegate become a failure carrying the
				// exception message.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}
	
	/**
	 * Bound in place of Default to switch the rule off; the empty list records neither pass nor
	 * fail.
	 */
	class NoOp implements ASICTransactionReportDTCC_ASIC_BR_1068_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, ASICTransactionReport aSICTransactionReport) {
			return Collections.emptyList();
		}
	}
}
