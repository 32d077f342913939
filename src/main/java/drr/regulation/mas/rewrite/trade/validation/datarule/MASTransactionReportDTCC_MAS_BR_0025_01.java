/*
 * Checks a MAS transaction report against a spread rule. It reads seven values from the report and
 * passes them to the injected SpreadLeg201_Validation function. Guice binds the interface to
 * Default through @ImplementedBy, and NoOp can be bound instead to switch the rule off.
 * getValidationResults runs executeDataRule and wraps its Boolean outcome in a single success or
 * failure entry. A thrown exception becomes a failure that carries the exception's message.
 */
package drr.regulation.mas.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.price.PriceFormat;
import drr.regulation.common.trade.price.functions.SpreadLeg201_Validation;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RosettaDataRule("MASTransactionReportDTCC_MAS_BR_0025_01")
@ImplementedBy(MASTransactionReportDTCC_MAS_BR_0025_01.Default.class)
public interface MASTransactionReportDTCC_MAS_BR_0025_01 extends Validator<MASTransactionReport> {

	/**
	 * NAME labels every result this rule produces, and DEFINITION is the rule expression copied
	 * into each result so a reader can see what was checked.
	 */
	String NAME       = "MASTransactionReportDTCC_MAS_BR_0025_01";
	String DEFINITION = "common.price.SpreadLeg201_Validation( actionType, assetClass, contractType, leg1 -> fixedRate, leg2 -> fixedRate, leg1 -> spread, leg2 -> spread )";

	class Default implements MASTransactionReportDTCC_MAS_BR_0025_01 {

		/**
		 * Guice fills this field, so Default has to be built by the injector; built any other way,
		 * the field stays null and every call fails through the catch branch.
		 */
		@Inject protected SpreadLeg201_Validation spreadLeg201_Validation;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			ComparisonResult result = executeDataRule(object);
			if (result.get())
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION));
			String failureMessage = result.getError();
			// The comparison's error text is kept unless it is null or mentions "Null", in which
			// case the generic message below replaces it.
			if (failureMessage == null || (failureMessage.contains("Null") || failureMessage == ""))
				failureMessage = "Condition has failed.";
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "MASTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(MASTransactionReport in) {
			try {
				// The argument order must match the function's parameters: leg1 fixed rate, then
				// leg2 fixed rate, then leg1 spread, then leg2 spread. Both fixed rates are
				// BigDecimal and both spreads are PriceFormat, so swapping a pair still compiles
				// but checks the wrong leg.
				return ComparisonResult.of(MapperS.of(spreadLeg201_Validation.evaluate(
					MapperS.of(in).<ActionTypeEnum>map("getActionType", report -> report.getActionType()).get(),
					MapperS.of(in).<CommonAssetClass>map("getAssetClass", report -> report.getAssetClass()).get(),
					MapperS.of(in).<CommonContractType>map("getContractType", report -> report.getContractType()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg1", report -> report.getLeg1())
						.<BigDecimal>map("getFixedRate", leg -> leg.getFixedRate()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg2", report -> report.getLeg2())
						.<BigDecimal>map("getFixedRate", leg -> leg.getFixedRate()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg1", report -> report.getLeg1())
						.<PriceFormat>map("getSpread", leg -> leg.getSpread()).get(),
					MapperS.of(in).<CommonLeg>map("getLeg2", report -> report.getLeg2())
						.<PriceFormat>map("getSpread", leg -> leg.getSpread()).get())));
			}
			catch (Exception e) {
				// An exception from reading the report or from the function is turned into a
				// failed result rather than passed up to the caller.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}

	/**
	 * Alternative binding that returns an empty list, so the report gets neither a pass nor a fail
	 * entry for this rule.
	 */
	class NoOp implements MASTransactionReportDTCC_MAS_BR_0025_01 {
		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, MASTransactionReport object) {
			return Collections.emptyList();
		}
	}
}
