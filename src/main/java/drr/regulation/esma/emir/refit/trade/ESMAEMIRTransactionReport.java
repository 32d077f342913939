/*
 * Holds the fields of an ESMA EMIR trade report behind a read-only interface, paired with a
 * builder subtype that adds a chaining setter per getter. A caller starts from builder(), sets any
 * subset of fields in any order and calls build; unset fields read as null. The leg 1 spread is
 * nested as a SpreadOfLeg1, which keeps the notation beside separate monetary and percentage
 * amounts.
 */
package drr.regulation.esma.emir.refit.trade;

import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;
import java.util.List;

/**
 * A trade report under ESMA EMIR, with the fields that the EMIR rules read.
 */
public interface ESMAEMIRTransactionReport {

	/**
	 * Uses the same ActionTypeEnum that each shown *_Validation takes first and hands to
	 * IsVRAllowedForActionType; when that call returns false, those checks return true without
	 * reading their other arguments.
	 */
	ActionTypeEnum getActionType();
	/**
	 * The reference period is split into a unit and a count held in two fields set separately;
	 * nothing links them, so either can be present without the other.
	 */
	FrequencyPeriodEnum getFloatingRateReferencePeriodOfLeg1TimePeriod();
	/**
	 * An Integer rather than an int, so an unset multiplier reads as null and stays distinct from
	 * 0.
	 */
	Integer getFloatingRateReferencePeriodOfLeg1Multiplier();
	/**
	 * A list of strings, stored as the reference the setter received, so null and an empty list
	 * differ.
	 */
	List<String> getIndicatorOfTheUnderlyingIndex();
	String getNameOfTheFloatingRateOfLeg1();
	/**
	 * Returns the nested SpreadOfLeg1; its monetary and percentage amounts are separate fields,
	 * and nothing here forces only the one named by the notation to be set.
	 */
	SpreadOfLeg1 getSpreadOfLeg1();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder builder() {
		// Example:
		// builder().setActionType(a).setFloatingRateReferencePeriodOfLeg1Multiplier(3).build()
		// yields a report where getActionType returns a,
		// getFloatingRateReferencePeriodOfLeg1Multiplier returns 3 and the other four getters
		// return null.
		return new ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilderImpl();
	}

	interface ESMAEMIRTransactionReportBuilder extends ESMAEMIRTransactionReport {
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setFloatingRateReferencePeriodOfLeg1TimePeriod(FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod);
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setFloatingRateReferencePeriodOfLeg1Multiplier(Integer floatingRateReferencePeriodOfLeg1Multiplier);
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setIndicatorOfTheUnderlyingIndex(List<String> indicatorOfTheUnderlyingIndex);
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1);
		ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setSpreadOfLeg1(SpreadOfLeg1 spreadOfLeg1);

		ESMAEMIRTransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class ESMAEMIRTransactionReportBuilderImpl implements ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder {
		protected ActionTypeEnum actionType;
		protected FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod;
		protected Integer floatingRateReferencePeriodOfLeg1Multiplier;
		protected List<String> indicatorOfTheUnderlyingIndex;
		protected String nameOfTheFloatingRateOfLeg1;
		protected SpreadOfLeg1 spreadOfLeg1;

		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@Override
		public FrequencyPeriodEnum getFloatingRateReferencePeriodOfLeg1TimePeriod() {
			return floatingRateReferencePeriodOfLeg1TimePeriod;
		}

		@Override
		public Integer getFloatingRateReferencePeriodOfLeg1Multiplier() {
			return floatingRateReferencePeriodOfLeg1Multiplier;
		}

		@Override
		public List<String> getIndicatorOfTheUnderlyingIndex() {
			return indicatorOfTheUnderlyingIndex;
		}

		@Override
		public String getNameOfTheFloatingRateOfLeg1() {
			return nameOfTheFloatingRateOfLeg1;
		}

		@Override
		public SpreadOfLeg1 getSpreadOfLeg1() {
			return spreadOfLeg1;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			this.actionType = actionType;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setFloatingRateReferencePeriodOfLeg1TimePeriod(FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod) {
			this.floatingRateReferencePeriodOfLeg1TimePeriod = floatingRateReferencePeriodOfLeg1TimePeriod;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setFloatingRateReferencePeriodOfLeg1Multiplier(Integer floatingRateReferencePeriodOfLeg1Multiplier) {
			this.floatingRateReferencePeriodOfLeg1Multiplier = floatingRateReferencePeriodOfLeg1Multiplier;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setIndicatorOfTheUnderlyingIndex(List<String> indicatorOfTheUnderlyingIndex) {
			this.indicatorOfTheUnderlyingIndex = indicatorOfTheUnderlyingIndex;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1) {
			this.nameOfTheFloatingRateOfLeg1 = nameOfTheFloatingRateOfLeg1;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder setSpreadOfLeg1(SpreadOfLeg1 spreadOfLeg1) {
			this.spreadOfLeg1 = spreadOfLeg1;
			return this;
		}

		@Override
		public ESMAEMIRTransactionReport build() {
			return this;
		}
	}
}
