/*
 * Checks a CSA transaction report against one data rule about underlier identifier sources and
 * returns a single pass or fail result. getValidationResults calls executeDataRule, which reads
 * the asset class through nonReportable, postUpiData and Header to pick a branch. It then turns
 * the boolean outcome, or a caught exception's message, into a ValidationResult tagged with NAME
 * and DEFINITION. Guice's ImplementedBy binds Default when the interface is injected, while NoOp
 * yields no results.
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

@RosettaDataRule("CSATransactionReportCSA_VR_0129_01")
@ImplementedBy(CSATransactionReportCSA_VR_0129_01.Default.class)
public interface CSATransactionReportCSA_VR_0129_01 extends Validator<CSATransactionReport> {
	/**
	 * NAME and DEFINITION are copied into each result this validator returns, so the rule text
	 * shown in results comes from DEFINITION, not from the Java logic below.
	 */
	public static final String NAME = "CSATransactionReportCSA_VR_0129_01";
	public static final String DEFINITION = "if [AnnaDsbAssetClassEnum -> Credit, AnnaDsbAssetClassEnum -> Equity, AnnaDsbAssetClassEnum -> Foreign_Exchange, AnnaDsbAssetClassEnum -> Rates] any = nonReportable -> postUpiData -> Header -> AssetClass then (if underlierIDOtherLeg1 exists then underlierIDOtherSourceLeg1 exists else underlierIDOtherSourceLeg1 is absent) and (if underlierIDOtherLeg2 exists then underlierIDOtherSourceLeg2 exists else underlierIDOtherSourceLeg2 is absent) else underlierIDOtherSourceLeg1 is absent and underlierIDOtherSourceLeg2 is absent";
	
	class Default implements CSATransactionReportCSA_VR_0129_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			ComparisonResult result = executeDataRule(cSATransactionReport);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION));
			}
			
			String failureMessage = result.getError();
			// A null message, or one containing "Null", is replaced with a generic text before the
			// failure is built.
			if (failureMessage==null || failureMessage.contains("Null") || failureMessage=="")
				failureMessage = "Condition has failed.";
				
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "CSATransactionReport", path, DEFINITION, failureMessage));
		}		
		
		private ComparisonResult executeDataRule(CSATransactionReport cSATransactionReport) {
			try {
				// With Any, the comparison is true when the header's asset class equals at least
				// one of Credit, Equity, Foreign_Exchange or Rates. If the comparison has no
				// value, for example because a link in the path is missing, getOrDefault(false)
				// treats it as false and the else branch applies.
				if (ExpressionOperators.areEqual(MapperC.of(
						MapperS.of(AnnaDsbAssetClassEnum.CREDIT),
						MapperS.of(AnnaDsbAssetClassEnum.EQUITY),
						MapperS.of(AnnaDsbAssetClassEnum.FOREIGN_EXCHANGE),
						MapperS.of(AnnaDsbAssetClassEnum.RATES)),
								MapperS.of(cSATransactionReport).<CSANonReportable>map("getNonReportable", (_cSATransactionReport) -> ((_cSATransactionReport).getNonReportable())).<AnnaDsbUpiRecord>map("getPostUpiData", (_cSANonReportable) -> ((_cSANonReportable).getPostUpiData())).<AnnaDsbHeader>map("getHeader", (_annaDsbUpiRecord) -> ((_annaDsbUpiRecord).getHeader())).<AnnaDsbAssetClassEnum>map("getAssetClass", (_annaDsbHeader) -> ((_annaDsbHeader).getAssetClass())), 
								CardinalityOperator.Any)
						.getOrDefault(false)
						) {
					// Each leg is checked separately: a present Leg1 needs its source, and an
					// absent Leg1 forbids it; the two outcomes are joined with and. Example:
					// Rates, Leg1 and its source set, Leg2 absent but SourceLeg2 set, gives true
					// and false, so the rule fails.
					return (ExpressionOperators.exists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherLeg1", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherLeg1())))
							.getOrDefault(false)
							? ExpressionOperators.exists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg1", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg1())))
							: ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg1", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg1()))))
							.and(
									ExpressionOperators.exists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherLeg2", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherLeg2())))
									.getOrDefault(false)
									? ExpressionOperators.exists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg2", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg2())))
									: ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg2", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg2()))));
				} else {
					// For any other or missing asset class, neither source field may be set,
					// whatever the underlier identifiers hold.
					return ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg1", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg1())))
							.and(ExpressionOperators.notExists(MapperS.of(cSATransactionReport).map("getUnderlierIDOtherSourceLeg2", (_cSATransactionReport) -> ((_cSATransactionReport).getUnderlierIDOtherSourceLeg2()))));
				}
			}
			catch (Exception e)
			{
				// An exception raised while reading the report becomes a failed comparison
				// carrying its message, so the caller records a failure instead of the error
				// propagating.
				return ComparisonResult.failure(e.getMessage());
			}
		}
	}
	
	/**
	 * Binding NoOp in place of Default turns this rule off: it returns an empty list, so neither a
	 * pass nor a fail is recorded.
	 */
	class NoOp implements CSATransactionReportCSA_VR_0129_01 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, CSATransactionReport cSATransactionReport) {
			return Collections.emptyList();
		}
	}
}
