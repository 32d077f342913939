/*
 * Checks one ESMA EMIR transaction report against rule VR_2090_01, which ties the leg-1 floating
 * rate reference period multiplier to its time period. getValidationResults runs executeDataRule
 * once and wraps the ComparisonResult it gets into a single success or failure ValidationResult
 * carrying NAME and DEFINITION. executeDataRule first asks the injected IsVRAllowedForActionType
 * whether the report's action type is subject to the rule. Only then does it test the period and
 * the multiplier. Guice binds the interface to Default through @ImplementedBy, and NoOp can be
 * bound instead to report nothing.
 */
package drr.regulation.esma.emir.refit.trade.validation.datarule;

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

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;
import drr.standards.iso.FrequencyPeriodEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * if IsVRAllowedForActionType(actionType) 
then if [
FrequencyPeriodEnum  -> EXPI,
FrequencyPeriodEnum -> YEAR ,
FrequencyPeriodEnum -> MNTH,
FrequencyPeriodEnum -> WEEK ,
FrequencyPeriodEnum  -> DAIL] any = floatingRateReferencePeriodOfLeg1TimePeriod
then floatingRateReferencePeriodOfLeg1Multiplier exists
and floatingRateReferencePeriodOfLeg1Multiplier < 1000
and floatingRateReferencePeriodOfLeg1Multiplier >= 0
else floatingRateReferencePeriodOfLeg1Multiplier is absent


 */

@RosettaDataRule("ESMAEMIRTransactionReportEMIR_VR_2090_01")
@ImplementedBy(ESMAEMIRTransactionReportEMIR_VR_2090_01.Default.class)
public interface ESMAEMIRTransactionReportEMIR_VR_2090_01 extends Validator<ESMAEMIRTransactionReport> {

    /**
     * Rule identifier used as the name of both the success and the failure result this validator
     * returns.
     */
    String NAME = "ESMAEMIRTransactionReportEMIR_VR_2090_01";
    /**
     * One-line copy of the rule text, attached to every result so a reader sees which condition
     * was evaluated.
     */
    String DEFINITION = "if IsVRAllowedForActionType(actionType) then if [FrequencyPeriodEnum -> EXPI, FrequencyPeriodEnum -> YEAR, FrequencyPeriodEnum -> MNTH, FrequencyPeriodEnum -> WEEK, FrequencyPeriodEnum -> DAIL] any = floatingRateReferencePeriodOfLeg1TimePeriod then floatingRateReferencePeriodOfLeg1Multiplier exists and floatingRateReferencePeriodOfLeg1Multiplier < 1000 and floatingRateReferencePeriodOfLeg1Multiplier >= 0 else floatingRateReferencePeriodOfLeg1Multiplier is absent";


    class Default implements ESMAEMIRTransactionReportEMIR_VR_2090_01 {

        /**
         * Must be injected before getValidationResults runs; if it is null, the first call throws
         * and the catch in executeDataRule reports a failure.
         */
        @Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

        @Override
        public List<ValidationResult<?>> getValidationResults(RosettaPath path, ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
            ComparisonResult result = executeDataRule(eSMAEMIRTransactionReport);
            // A true result, including the not-applicable case, yields one success entry; anything
            // else yields one failure entry.
            if (result.get()) {
                return Arrays.<ValidationResult<?>>asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION));
            } else {
                String failureMessage = result.getError();
                    // An absent error text, one containing "Null" or an empty one is replaced by a
                    // generic message, so the failure result always carries readable text.
                    if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
                        failureMessage = "Condition has failed.";
                    }
                return Arrays.<ValidationResult<?>>asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION, failureMessage));
            }

        }

        private ComparisonResult executeDataRule(ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
            try {
            	// The action type is read through a single-value mapper and passed to
            	// IsVRAllowedForActionType, whose answer decides whether the rest of the rule
            	// applies at all.
            	Boolean vrAllowed = isVRAllowedForActionType.evaluate(
            			MapperS.of(eSMAEMIRTransactionReport).map("getActionType",  x -> x.getActionType()).get()
            	);
            	// A null answer is treated like false, so the rule is skipped rather than failed.
            	if(vrAllowed != null && vrAllowed) {
            		
	                // The leg-1 time period is compared with each of the five listed frequency
	                // values under Any, which gives true when it matches one of them. An absent
	                // period yields no answer, and getOrDefault turns that into false. For
	                // example, MNTH gives true, while a missing period takes the else branch.
	                Boolean areEqual = ExpressionOperators.areEqual(MapperC.of(
		                			MapperS.of(FrequencyPeriodEnum.EXPI),
		                			MapperS.of(FrequencyPeriodEnum.YEAR),
		                			MapperS.of(FrequencyPeriodEnum.MNTH),
		                			MapperS.of(FrequencyPeriodEnum.WEEK),
		                			MapperS.of(FrequencyPeriodEnum.DAIL)
	                			),
	                			MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateReferencePeriodOfLeg1TimePeriod",x -> x.getFloatingRateReferencePeriodOfLeg1TimePeriod()),
	                			CardinalityOperator.Any).getOrDefault(false);
                			
	                if( areEqual) {
    	                // The three checks are joined with and, so all must hold: the multiplier
    	                // is present and lies between 0 and 999 inclusive. For example, MNTH with
    	                // multiplier 3 passes, while 1000, -1 or no multiplier fails.
    	                return
    	                ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateReferencePeriodOfLeg1Multiplier",  x -> x.getFloatingRateReferencePeriodOfLeg1Multiplier()))
    	                .and(ExpressionOperators.lessThan(MapperS.of(eSMAEMIRTransactionReport).<Integer>map("getFloatingRateReferencePeriodOfLeg1Multiplier",  x -> x.getFloatingRateReferencePeriodOfLeg1Multiplier()), MapperS.of(1000),CardinalityOperator.All))
                        .and(ExpressionOperators.greaterThanEquals(MapperS.of(eSMAEMIRTransactionReport).<Integer>map("getFloatingRateReferencePeriodOfLeg1Multiplier",  x -> x.getFloatingRateReferencePeriodOfLeg1Multiplier()), MapperS.of(0),CardinalityOperator.All))
    	                ;
	                } else {
	                	// For any other period, including none, the multiplier must be absent. For
	                	// example, no period with multiplier 3 fails.
	                	return
	                	ExpressionOperators.notExists(MapperS.of(eSMAEMIRTransactionReport).map("getFloatingRateReferencePeriodOfLeg1Multiplier",  x -> x.getFloatingRateReferencePeriodOfLeg1Multiplier()))
		                ;
	                }
	            } else {
	                // The rule does not apply to this action type, so an empty-operand success
	                // with empty error text is returned.
	                return ComparisonResult.successEmptyOperand("");
	            }
            } catch (Exception ex) {
            	// Any exception becomes a failing result carrying the exception's message. If that
            	// message is null, getValidationResults substitutes the generic text.
            	return ComparisonResult.failure(ex.getMessage());
            }
        }

    }

    /**
     * Alternative binding that skips the rule: it returns an empty list, so neither success nor
     * failure is reported.
     */
    class NoOp implements ESMAEMIRTransactionReportEMIR_VR_2090_01 {
        @Override
        public List<ValidationResult<?>> getValidationResults(RosettaPath path, ESMAEMIRTransactionReport o) {
            return Collections.emptyList();
        }
    }
}
