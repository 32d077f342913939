/*
 * Holds one strike price as a notation plus two amount fields, one monetary and one percentage,
 * behind a read-only interface with a chaining builder. The builder checks nothing, so the caller
 * decides which amount matches the notation; both amounts, or neither, can be set, and unset ones
 * read as null.
 */
package drr.regulation.fca.ukemir.refit.trade;

import drr.regulation.common.PriceNotationEnum;
import java.math.BigDecimal;

/**
 * A strike price with the notation that says which of the two amounts applies.
 */
public interface StrikePriceAndNotation {

	PriceNotationEnum getStrikePriceNotation();
	/**
	 * The BigDecimal is returned as the same object that was set, so it keeps its scale: an amount
	 * set as 1.50 reads back as 1.50, not 1.5.
	 */
	BigDecimal getStrikePriceMonetary();
	BigDecimal getStrikePricePercentage();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static StrikePriceAndNotation.StrikePriceAndNotationBuilder builder() {
		// Example: builder().setStrikePriceMonetary(new BigDecimal("101.5")).build() yields an
		// object whose getStrikePriceMonetary returns 101.5 while the notation and percentage
		// getters return null.
		return new StrikePriceAndNotation.StrikePriceAndNotationBuilderImpl();
	}

	interface StrikePriceAndNotationBuilder extends StrikePriceAndNotation {
		/**
		 * Setting the notation leaves both amounts untouched, so changing it later does not clear
		 * an amount set for the old notation.
		 */
		StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation);
		StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePriceMonetary(BigDecimal strikePriceMonetary);
		StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePricePercentage(BigDecimal strikePricePercentage);

		StrikePriceAndNotation build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class StrikePriceAndNotationBuilderImpl implements StrikePriceAndNotation.StrikePriceAndNotationBuilder {
		protected PriceNotationEnum strikePriceNotation;
		protected BigDecimal strikePriceMonetary;
		protected BigDecimal strikePricePercentage;

		@Override
		public PriceNotationEnum getStrikePriceNotation() {
			return strikePriceNotation;
		}

		@Override
		public BigDecimal getStrikePriceMonetary() {
			return strikePriceMonetary;
		}

		@Override
		public BigDecimal getStrikePricePercentage() {
			return strikePricePercentage;
		}

		@Override
		public StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation) {
			this.strikePriceNotation = strikePriceNotation;
			return this;
		}

		@Override
		public StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePriceMonetary(BigDecimal strikePriceMonetary) {
			this.strikePriceMonetary = strikePriceMonetary;
			return this;
		}

		@Override
		public StrikePriceAndNotation.StrikePriceAndNotationBuilder setStrikePricePercentage(BigDecimal strikePricePercentage) {
			this.strikePricePercentage = strikePricePercentage;
			return this;
		}

		@Override
		public StrikePriceAndNotation build() {
			return this;
		}
	}
}
