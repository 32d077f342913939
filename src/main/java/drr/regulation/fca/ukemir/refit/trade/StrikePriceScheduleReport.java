/*
 * Holds one entry of a strike price schedule: a notation plus a monetary and a percentage amount,
 * behind a read-only interface with a chaining builder. A schedule is a list of these entries on
 * FCAUKEMIRTransactionReport, and each entry carries its own notation, so entries in one list can
 * differ in notation. No setter validates, so which amount is filled is left to the caller, and
 * unset fields read as null.
 */
package drr.regulation.fca.ukemir.refit.trade;

import drr.regulation.common.PriceNotationEnum;
import java.math.BigDecimal;

/**
 * One entry of a strike price schedule, with the notation in effect on its effective date.
 */
public interface StrikePriceScheduleReport {

	/**
	 * Plays the same part as getStrikePriceNotation on StrikePriceAndNotation, but per entry;
	 * nothing here requires it to match the notation of the report's single strike price.
	 */
	PriceNotationEnum getStrikePriceNotationInEffectOnAssociatedEffectiveDate();
	/**
	 * Independent of the percentage amount; the builder accepts this, the percentage, both or
	 * neither, whatever the notation says.
	 */
	BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary();
	BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDatePercentage();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static StrikePriceScheduleReport.StrikePriceScheduleReportBuilder builder() {
		// Example: builder().setStrikePriceInEffectOnAssociatedEffectiveDatePercentage(new
		// BigDecimal("0.02")).build() yields an entry whose percentage getter returns 0.02 and
		// whose notation and monetary getters return null.
		return new StrikePriceScheduleReport.StrikePriceScheduleReportBuilderImpl();
	}

	interface StrikePriceScheduleReportBuilder extends StrikePriceScheduleReport {
		StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceNotationInEffectOnAssociatedEffectiveDate(PriceNotationEnum strikePriceNotationInEffectOnAssociatedEffectiveDate);
		StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary);
		StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDatePercentage(BigDecimal strikePriceInEffectOnAssociatedEffectiveDatePercentage);

		StrikePriceScheduleReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class StrikePriceScheduleReportBuilderImpl implements StrikePriceScheduleReport.StrikePriceScheduleReportBuilder {
		/**
		 * Protected fields let a subclass read or set them directly, without the setters.
		 */
		protected PriceNotationEnum strikePriceNotationInEffectOnAssociatedEffectiveDate;
		protected BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		protected BigDecimal strikePriceInEffectOnAssociatedEffectiveDatePercentage;

		@Override
		public PriceNotationEnum getStrikePriceNotationInEffectOnAssociatedEffectiveDate() {
			return strikePriceNotationInEffectOnAssociatedEffectiveDate;
		}

		@Override
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary() {
			return strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		}

		@Override
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDatePercentage() {
			return strikePriceInEffectOnAssociatedEffectiveDatePercentage;
		}

		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceNotationInEffectOnAssociatedEffectiveDate(PriceNotationEnum strikePriceNotationInEffectOnAssociatedEffectiveDate) {
			this.strikePriceNotationInEffectOnAssociatedEffectiveDate = strikePriceNotationInEffectOnAssociatedEffectiveDate;
			return this;
		}

		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary) {
			this.strikePriceInEffectOnAssociatedEffectiveDateMonetary = strikePriceInEffectOnAssociatedEffectiveDateMonetary;
			return this;
		}

		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDatePercentage(BigDecimal strikePriceInEffectOnAssociatedEffectiveDatePercentage) {
			this.strikePriceInEffectOnAssociatedEffectiveDatePercentage = strikePriceInEffectOnAssociatedEffectiveDatePercentage;
			return this;
		}

		@Override
		public StrikePriceScheduleReport build() {
			return this;
		}
	}
}
