package drr.regulation.common.trade.price;

import java.math.BigDecimal;

/**
 * A price given in one of the two notations of PriceNotationEnum: a monetary amount or a percentage.
 */
public interface PriceFormat {

	/**
	 * Either getter may return null; nothing here keeps exactly one of the two set, so a reader
	 * checks both.
	 */
	BigDecimal getMonetary();
	BigDecimal getPercentage();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static PriceFormat.PriceFormatBuilder builder() {
		return new PriceFormat.PriceFormatBuilderImpl();
	}

	interface PriceFormatBuilder extends PriceFormat {
		PriceFormat.PriceFormatBuilder setMonetary(BigDecimal monetary);
		PriceFormat.PriceFormatBuilder setPercentage(BigDecimal percentage);

		PriceFormat build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class PriceFormatBuilderImpl implements PriceFormat.PriceFormatBuilder {
		/**
		 * Both start null and build checks neither.
		 */
		protected BigDecimal monetary;
		protected BigDecimal percentage;

		@Override
		public BigDecimal getMonetary() {
			return monetary;
		}

		@Override
		public BigDecimal getPercentage() {
			return percentage;
		}

		@Override
		public PriceFormat.PriceFormatBuilder setMonetary(BigDecimal monetary) {
			this.monetary = monetary;
			return this;
		}

		@Override
		public PriceFormat.PriceFormatBuilder setPercentage(BigDecimal percentage) {
			this.percentage = percentage;
			return this;
		}

		@Override
		public PriceFormat build() {
			// Returns this builder, not a copy.
			return this;
		}
	}
}
