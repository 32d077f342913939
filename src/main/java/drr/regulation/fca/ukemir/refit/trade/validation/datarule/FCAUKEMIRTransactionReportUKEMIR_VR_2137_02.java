/*
 * Checks each strike price schedule entry of a transaction report whose action type the injected
 * IsVRAllowedForActionType function accepts: an entry whose notation in effect is Percentage must
 * carry a percentage strike price. executeDataRule turns every entry into an existence flag, or
 * into an empty value when its notation is not Percentage, and compares the collected flags with
 * true under the All cardinality. getValidationResults wraps that outcome as one success or
 * failure result with the rule name and definition. Non-accepted action types pass without the
 * schedule being read; exceptions are reported as failures.
 */
package drr.regulation.fca.ukemir.refit.trade.validation.datarule;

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
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.regulation.fca.ukemir.refit.trade.StrikePriceScheduleReport;
import drr.standards.iso.ActionTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Default is what Guice injects absent another binding; binding NoOp disables the rule.
 */
@RosettaDataRule("FCAUKEMIRTransactionReportUKEMIR_VR_2137_02")
@ImplementedBy(FCAUKEMIRTransactionReportUKEMIR_VR_2137_02.Default.class)
public interface FCAUKEMIRTransactionReportUKEMIR_VR_2137_02 extends Validator<FCAUKEMIRTransactionReport> {

	String NAME = "FCAUKEMIRTransactionReportUKEMIR_VR_2137_02";
	/**
	 * Definition text included in each result; the condition is judged entry by entry across the
	 * schedule.
	 */
	String DEFINITION = "if IsVRAllowedForActionType(actionType) then (strikePriceSchedule extract (if strikePriceNotationInEffectOnAssociatedEffectiveDate = PriceNotationEnum -> Percentage then strikePriceInEffectOnAssociatedEffectiveDatePercentage exists) then all = True)";

	class Default implements FCAUKEMIRTransactionReportUKEMIR_VR_2137_02 {

		/**
		 * Needs the injector; executeDataRule uses it without a null check.
		 */
		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, FCAUKEMIRTransactionReport report) {
			ComparisonResult result = executeDataRule(report);
			if (result.get()) {
				return Arrays.asList(ValidationResult.success(NAME, ValidationResult.ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION));
			}
			String failureMessage = result.getError();
			// Null reasons, or reasons containing Null, become a generic message so the failure
			// text is never null.
			if (failureMessage == null || failureMessage.contains("Null") || failureMessage == "") {
				failureMessage = "Condition has failed.";
			}
			return Arrays.asList(ValidationResult.failure(NAME, ValidationResult.ValidationType.DATA_RULE, "FCAUKEMIRTransactionReport", path, DEFINITION, failureMessage));
		}

		private ComparisonResult executeDataRule(FCAUKEMIRTransactionReport report) {
			try {
				// The extracted action type may be null and is handed to the gate as is.
				Boolean isAllowed = isVRAllowedForActionType.evaluate(
							MapperS.of(report)
							.<ActionTypeEnum>map("getActionType", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getActionType()).get());
				// A null gate answer means not allowed, so the report passes and the schedule is
				// skipped.
				if (isAllowed!=null ? isAllowed
				: false) { 
					// Each schedule entry is judged separately via mapItem, then every flag must
					// equal true. Example: entries Percentage with value, Monetary, Percentage
					// without value yield true, empty, false, and the false fails the rule.
					return ComparisonResult.of(ExpressionOperators.areEqual( 
						MapperS.of(report)
						.<StrikePriceScheduleReport>mapC("getStrikePriceSchedule", _fCAUKEMIRTransactionReport -> _fCAUKEMIRTransactionReport.getStrikePriceSchedule())
						.mapItem(item -> {
							// Per-entry check; getOrDefault(false) makes an entry with an
							// undetermined notation count as not Percentage.
							if (ExpressionOperators.areEqual(
								item.<PriceNotationEnum>map("getStrikePriceNotationInEffectOnAssociatedEffectiveDate", strikePriceScheduleReport -> strikePriceScheduleReport.getStrikePriceNotationInEffectOnAssociatedEffectiveDate()), 
								MapperS.of(PriceNotationEnum.PERCENTAGE), CardinalityOperator.All).getOrDefault(false)) {
								// asMapper converts the entry's existence test into a boolean
								// value for the list compared with true.
								return ExpressionOperators.exists(
									item.map("getStrikePriceInEffectOnAssociatedEffectiveDatePercentage", strikePriceScheduleReport -> strikePriceScheduleReport.getStrikePriceInEffectOnAssociatedEffectiveDatePercentage())
								).asMapper();
							}
							else {
								// An entry with another notation contributes an empty value
								// instead of false, so it is not required to hold a percentage
								// value.
								return MapperS.ofNull();
							}

					}), 
						MapperS.of(true), CardinalityOperator.All).asMapper());
				}
				// Action type not accepted: the rule passes without looking at the schedule.
				return ComparisonResult.successEmptyOperand("");
			}
			catch (Exception ex) {
				// Exceptions end evaluation as failures; a null message is replaced by the generic
				// text in getValidationResults.
				return ComparisonResult.failure(ex.getMessage());
			}
		}
	}


	/**
	 * Returns no results at all, so this rule reports nothing when NoOp is bound.
	 */
	class NoOp implements FCAUKEMIRTransactionReportUKEMIR_VR_2137_02 {

		@Override
		public List<ValidationResult<?>> getValidationResults(RosettaPath path, FCAUKEMIRTransactionReport report) {
			return Collections.emptyList();
		}
	}
}
