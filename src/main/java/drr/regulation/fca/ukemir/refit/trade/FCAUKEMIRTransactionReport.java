/*
 * Holds the strike data of an FCA UK EMIR trade report behind a read-only interface with a builder
 * subtype whose setters chain and accept null. The single strike price is a nested
 * StrikePriceAndNotation, while a changing strike is a list of StrikePriceScheduleReport entries;
 * both can be set on the same report, as nothing here makes them exclusive.
 */
package drr.regulation.fca.ukemir.refit.trade;

import drr.standards.iso.ActionTypeEnum;
import java.util.List;

/**
 * A trade report under FCA UK EMIR, with the fields that the UK EMIR rules read.
 */
public interface FCAUKEMIRTransactionReport {

	ActionTypeEnum getActionType();
	StrikePriceAndNotation getStrikePrice();
	/**
	 * The schedule list is stored as the reference passed to the setter, so its order is the
	 * caller's and later changes to that list show through this getter.
	 */
	List<StrikePriceScheduleReport> getStrikePriceSchedule();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder builder() {
		// Example: builder().setStrikePriceSchedule(List.of()).build() gives a report whose
		// schedule is an empty list, not null, while getStrikePrice and getActionType return null.
		return new FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilderImpl();
	}

	interface FCAUKEMIRTransactionReportBuilder extends FCAUKEMIRTransactionReport {
		FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setStrikePrice(StrikePriceAndNotation strikePrice);
		FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setStrikePriceSchedule(List<StrikePriceScheduleReport> strikePriceSchedule);

		FCAUKEMIRTransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class FCAUKEMIRTransactionReportBuilderImpl implements FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder {
		protected ActionTypeEnum actionType;
		protected StrikePriceAndNotation strikePrice;
		protected List<StrikePriceScheduleReport> strikePriceSchedule;

		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@Override
		public StrikePriceAndNotation getStrikePrice() {
			return strikePrice;
		}

		@Override
		public List<StrikePriceScheduleReport> getStrikePriceSchedule() {
			return strikePriceSchedule;
		}

		@Override
		public FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			this.actionType = actionType;
			return this;
		}

		@Override
		public FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setStrikePrice(StrikePriceAndNotation strikePrice) {
			this.strikePrice = strikePrice;
			return this;
		}

		@Override
		public FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder setStrikePriceSchedule(List<StrikePriceScheduleReport> strikePriceSchedule) {
			this.strikePriceSchedule = strikePriceSchedule;
			return this;
		}

		@Override
		public FCAUKEMIRTransactionReport build() {
			return this;
		}
	}
}
