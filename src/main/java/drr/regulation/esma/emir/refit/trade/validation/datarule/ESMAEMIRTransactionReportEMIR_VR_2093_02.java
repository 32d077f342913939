/*
 * Checks one ESMA EMIR transaction report against rule VR_2093_02: when leg-1 floating rate data
 * is present and the leg-1 spread notation is a percentage, the percentage spread value must
 * exist. getValidationResults turns the ComparisonResult from executeDataRule into one success or
 * failure ValidationResult carrying NAME and DEFINITION. executeDataRule applies three gates in
 * order: the action type through the injected IsVRAllowedForActionType, then floating rate
 * presence, then the spread notation. Each gate that does not hold ends in success. NoOp can be
 * bound in place of Default to report nothing.
 */
package drr.regulation.esma.emir.refit.trade.validation.datarule;

import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.annotations.RosettaDataRule;
import com.rosetta.model.lib.expression.CardinalityOperator;
import com.rosetta.model.lib.expression.ComparisonResult;
import com.rosetta.model.lib.expression.ExpressionOperators;
import com.rosetta.model.lib.mapper.MapperS;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * if IsVRAllowedForActionType(actionType) 
then if indicatorOfTheUnderlyingIndex exists or nameOfTheFloatingRateOfLeg1 exists 
then if spreadOfLeg1 -> spreadOfLeg1Notation = PriceNotationEnum -> Percentage 
then spreadOfLeg1 -> spreadOfLeg1Percentage exists


 */

@RosettaDataRule("ESMAEMIRTransactionReportEMIR_VR_2093_02")
@ImplementedBy(ESMAEMIRTransactionReportEMIR_VR_2093_02.Default.class)
public interface ESMAEMIRTransactionReportEMIR_VR_2093_02 extends Validator<ESMAEMIRTransactionReport> {

    String NAME = "ESMAEMIRTransactionReportEMIR_VR_2093_02";
    String DEFINITION = "if IsVRAllowedForActionType(actionType) then if indicatorOfTheUnderlyingIndex exists or nameOfTheFloatingRateOfLeg1 exists then if spreadOfLeg1 -> spreadOfLeg1Notation = PriceNotationEnum -> Percentage then spreadOfLeg1 -> spreadOfLeg1Percentage exists";


    class Default implements ESMAEMIRTransactionReportEMIR_VR_2093_02 {

        /**
         * Must be injected before use; if it is null, the first call throws and the catch reports
         * a failure.
         */
        @Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

        @Override
        public List<ValidationResult<?>> getValidationResults(RosettaPath path, ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
            ComparisonResult result = executeDataRule(eSMAEMIRTransactionReport);
            if (result.get()) {
                return Arrays.<ValidationResult<?>>asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION));
            } else {
                String failureMessage = result.getError();
                    // A null, empty or "Null"-containing error text is replaced by a generic
                    // message so the failure result is never blank.
                    if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
                        failureMessage = "Condition has failed.";
                    }
                return Arrays.<ValidationResult<?>>asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "ESMAEMIRTransactionReport", path, DEFINITION, failureMessage));
            }

        }

        private ComparisonResult executeDataRule(ESMAEMIRTransactionReport eSMAEMIRTransactionReport) {
            try {
            	Boolean vrAllowed = isVRAllowedForActionType.evaluate(
            			MapperS.of(eSMAEMIRTransactionReport).map("getActionType",  x -> x.getActionType()).get()
            	);
            	// A null answer counts as not allowed, which gives success.
            	if(vrAllowed != null && vrAllowed) {
	                // Either source triggers the spread check. The index indicator list exists
	                // when it has at least one element, and the floating rate name is a single
	                // value. A missing answer becomes false through getOrDefault.
	                Boolean floatingRateExists = ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).mapC("getIndicatorOfTheUnderlyingIndex",  x -> x.getIndicatorOfTheUnderlyingIndex()))
    	                .or(ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getNameOfTheFloatingRateOfLeg1",  x -> x.getNameOfTheFloatingRateOfLeg1())))
    	                .getOrDefault(false)
    	                ;
	                if( floatingRateExists) {
		            	// A missing spread or notation gives false through getOrDefault, so the
		            	// rule passes. Only PERCENTAGE reaches the presence check; for example, a
		            	// monetary notation passes without the percentage field being read.
		            	Boolean areEqual = ExpressionOperators.areEqual(MapperS.of(eSMAEMIRTransactionReport).map("getSpreadOfLeg1",x -> x.getSpreadOfLeg1()).map("getSpreadOfLeg1Notation",x -> x.getSpreadOfLeg1Notation()),  MapperS.of(PriceNotationEnum.PERCENTAGE),CardinalityOperator.All).getOrDefault(false);
		                if( areEqual) {		                
			                // Only presence is tested, not the value. For example, PERCENTAGE with
			                // no percentage value fails, and with any value it passes.
			                return
			                ExpressionOperators.exists(MapperS.of(eSMAEMIRTransactionReport).map("getSpreadOfLeg1",x -> x.getSpreadOfLeg1()).map("getSpreadOfLeg1Percentage",x -> x.getSpreadOfLeg1Percentage()))
			                ;
		                } else return ComparisonResult.successEmptyOperand("");
	                }  else return ComparisonResult.successEmptyOperand("");   			
                			               
	            } else {
	                return ComparisonResult.successEmptyOperand("");
	            }
            } catch (Exception ex) {
            	// Exceptions become failure results carrying the exception message; a null message
            	// later gets the generic text.
            	return ComparisonResult.failure(ex.getMessage());
            }
        }

    }

    /**
     * Returns an empty list, so this rule reports neither success nor failure.
     */
    class NoOp implements ESMAEMIRTransactionReportEMIR_VR_2093_02 {
        @Override
        public List<ValidationResult<?>> getValidationResults(RosettaPath path, ESMAEMIRTransactionReport o) {
            return Collections.emptyList();
        }
    }
}
