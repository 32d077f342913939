package drr.regulation.esma.emir.refit.trade;

import drr.regulation.common.PriceNotationEnum;
import java.math.BigDecimal;

/**
 * The spread of leg 1, with the notation that says which of the two amounts applies.
 */
public interface SpreadOfLeg1 {

	/**
	 * Nothing here ties the notation to which amount is set; both amounts, or neither, may be
	 * present.
	 */
	PriceNotationEnum getSpreadOfLeg1Notation();
	BigDecimal getSpreadOfLeg1Monetary();
	BigDecimal getSpreadOfLeg1Percentage();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static SpreadOfLeg1.SpreadOfLeg1Builder builder() {
		// Each call starts with all three fields null.
		return new SpreadOfLeg1.SpreadOfLeg1BuilderImpl();
	}

	interface SpreadOfLeg1Builder extends SpreadOfLeg1 {
		SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Notation(PriceNotationEnum spreadOfLeg1Notation);
		SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Monetary(BigDecimal spreadOfLeg1Monetary);
		SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Percentage(BigDecimal spreadOfLeg1Percentage);

		SpreadOfLeg1 build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class SpreadOfLeg1BuilderImpl implements SpreadOfLeg1.SpreadOfLeg1Builder {
		/**
		 * All three start null.
		 */
		protected PriceNotationEnum spreadOfLeg1Notation;
		protected BigDecimal spreadOfLeg1Monetary;
		protected BigDecimal spreadOfLeg1Percentage;

		@Override
		public PriceNotationEnum getSpreadOfLeg1Notation() {
			return spreadOfLeg1Notation;
		}

		@Override
		public BigDecimal getSpreadOfLeg1Monetary() {
			return spreadOfLeg1Monetary;
		}

		@Override
		public BigDecimal getSpreadOfLeg1Percentage() {
			return spreadOfLeg1Percentage;
		}

		@Override
		public SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Notation(PriceNotationEnum spreadOfLeg1Notation) {
			this.spreadOfLeg1Notation = spreadOfLeg1Notation;
			return this;
		}

		@Override
		public SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Monetary(BigDecimal spreadOfLeg1Monetary) {
			// Setting one amount leaves the other unchanged, so switching notation also needs the
			// old amount cleared.
			this.spreadOfLeg1Monetary = spreadOfLeg1Monetary;
			return this;
		}

		@Override
		public SpreadOfLeg1.SpreadOfLeg1Builder setSpreadOfLeg1Percentage(BigDecimal spreadOfLeg1Percentage) {
			// The value is stored as given; nothing here checks its range or scale.
			this.spreadOfLeg1Percentage = spreadOfLeg1Percentage;
			return this;
		}

		@Override
		public SpreadOfLeg1 build() {
			// Returns itself without checking that the notation matches a set amount.
			return this;
		}
	}
}
