package drr.regulation.common.trade.price;

import com.rosetta.model.lib.records.Date;
import java.math.BigDecimal;

/**
 * One entry of a price schedule: the price and the date from which it is in effect.
 */
public interface PricePeriod {

	BigDecimal getPrice();
	/**
	 * Null when unset; nothing here orders periods by this date.
	 */
	Date getEffectiveDate();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static PricePeriod.PricePeriodBuilder builder() {
		return new PricePeriod.PricePeriodBuilderImpl();
	}

	interface PricePeriodBuilder extends PricePeriod {
		PricePeriod.PricePeriodBuilder setPrice(BigDecimal price);
		PricePeriod.PricePeriodBuilder setEffectiveDate(Date effectiveDate);

		PricePeriod build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class PricePeriodBuilderImpl implements PricePeriod.PricePeriodBuilder {
		/**
		 * Both start null and build checks neither, so a period without a price can be built.
		 */
		protected BigDecimal price;
		protected Date effectiveDate;

		@Override
		public BigDecimal getPrice() {
			return price;
		}

		@Override
		public Date getEffectiveDate() {
			return effectiveDate;
		}

		@Override
		public PricePeriod.PricePeriodBuilder setPrice(BigDecimal price) {
			this.price = price;
			return this;
		}

		@Override
		public PricePeriod.PricePeriodBuilder setEffectiveDate(Date effectiveDate) {
			this.effectiveDate = effectiveDate;
			return this;
		}

		@Override
		public PricePeriod build() {
			// Returns this builder; a later setter call still changes the period.
			return this;
		}
	}
}
