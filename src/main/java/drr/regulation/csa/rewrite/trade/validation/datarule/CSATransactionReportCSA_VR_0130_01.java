/*
 * Requires a CSA transaction report to leave both underlying asset trading platform identifiers
 * empty when its asset class passes a not-equal test against Equity and Credit; otherwise the rule
 * passes. getValidationResults runs executeDataRule, which reads the asset class through
 * nonReportable, postUpiData and Header. It then maps the outcome, or a caught exception's
 * message, into one ValidationResult carrying NAME and DEFINITION.
 */
package drr.regulation.csa.rewrite.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperC;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.csa.rewrite.trade.CSANonReportable;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbUpiRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RosettaDataRule("CSATransactionReportCSA_VR_0130_01")
@ImplementedBy(CSATransactionReportCSA_VR_0130_01.Default.class)
public interface CSATransactionReportCSA_VR_0130_01 extends Validator<CSATransactionReport> {
	public static final String NAME = "CSATransactionReportCSA_VR_0130_01";
	public static final String DEFINITION = "if [AnnaDsbAssetClassEnum -> Equity, AnnaDsbAssetClassEnum -> Credit] any <> nonReportable -> postUpiData -> Header -> AssetClass then underlyingAssetTradingPlatformIdentifierLeg1 is absent and underlyingAssetTradingPlatformIdentifierLeg2 is absent";
	
	class Default implements CSATransactionReportCSA_VR_0130_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION));
			}
			
			String failureMessage = result.getError();
			// A null message, or one containing "Null", is swapped for a generic text so the
			// failure result still explains itself.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="")
				failureMessage = "Condition has failed.";
				
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
		}		
		
		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// With Any, notEqual is true when at least one of the two listed classes differs
				// from the header's asset class. For Rates both differ, so both identifiers must
				// be absent. A comparison with no value counts as false through
				// getOrDefault(false).
				if (ExpressionOperators.notEqual(MapperC.of(
						MapperS.of(AnnaDsbAssetClassEnum.EQUITY),
						MapperS.of(AnnaDsbAssetClassEnum.CREDIT)),
								MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", (_cSATransactionReport) -> ((_cSATransactionReport).getNonReportable())).<AnnaDsbUpiRecord>map("getPostUpiData", (_cSANonReportable) -> ((_cSANonReportable).getPostUpiData())).<AnnaDsbHeader>map("getHeader", (_annaDsbUpiRecord) -> ((_annaDsbUpiRecord).getHeader())).<AnnaDsbAssetClassEnum>map("getAssetClass", (_annaDsbHeader) -> ((_annaDsbHeader).getAssetClass())),
								CardinalityOperator.Any)
						.getOrDefault(false)
						) {
					// Both legs must lack the identifier, so a single set leg is enough to fail
					// the rule.
					return ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlyingAssetTradingPlatformIdentifierLeg1", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlyingAssetTradingPlatformIdentifierLeg1())))
					.and(ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlyingAssetTradingPlatformIdentifierLeg2", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlyingAssetTradingPlatformIdentifierLeg2()))));
				} else {
					// When the condition does not hold, the rule does not apply and returns a
					// success result, so getValidationResults reports a pass.
					return ComparisonResult.successEmptyOperand("");
				}
			}
			catch (Exception e)
			{
				// An exception from the getter chain becomes a failed comparison carrying the
				// exception's message, so it is not propagated to the caller.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
	
	/**
	 * NoOp returns an empty list, so binding it instead of Default records no outcome for this
	 * rule.
	 */
	class NoOp implements CSATransactionReportCSA_VR_0130_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			return Collections.emptyList();
		}
	}
}
