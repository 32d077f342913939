package drr.regulation.common.trade.payment;

import drr.standards.iso.FrequencyPeriodEnum;

/**
 * How often a leg pays: a period and how many of it lie between payments.
 */
public interface PeriodicPayment {

	FrequencyPeriodEnum getFrequencyPeriod();
	/**
	 * Null is allowed here; for DAIL, WEEK, MNTH or YEAR the fixed-leg rule needs it above 0.
	 * Example: MNTH with 3 means three months between payments.
	 */
	Integer getFrequencyPeriodMultiplier();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static PeriodicPayment.PeriodicPaymentBuilder builder() {
		return new PeriodicPayment.PeriodicPaymentBuilderImpl();
	}

	interface PeriodicPaymentBuilder extends PeriodicPayment {
		PeriodicPayment.PeriodicPaymentBuilder setFrequencyPeriod(FrequencyPeriodEnum frequencyPeriod);
		PeriodicPayment.PeriodicPaymentBuilder setFrequencyPeriodMultiplier(Integer frequencyPeriodMultiplier);

		PeriodicPayment build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class PeriodicPaymentBuilderImpl implements PeriodicPayment.PeriodicPaymentBuilder {
		/**
		 * Both fields start null and build checks neither.
		 */
		protected FrequencyPeriodEnum frequencyPeriod;
		protected Integer frequencyPeriodMultiplier;

		@Override
		public FrequencyPeriodEnum getFrequencyPeriod() {
			return frequencyPeriod;
		}

		@Override
		public Integer getFrequencyPeriodMultiplier() {
			return frequencyPeriodMultiplier;
		}

		@Override
		public PeriodicPayment.PeriodicPaymentBuilder setFrequencyPeriod(FrequencyPeriodEnum frequencyPeriod) {
			this.frequencyPeriod = frequencyPeriod;
			return this;
		}

		@Override
		public PeriodicPayment.PeriodicPaymentBuilder setFrequencyPeriodMultiplier(Integer frequencyPeriodMultiplier) {
			this.frequencyPeriodMultiplier = frequencyPeriodMultiplier;
			return this;
		}

		@Override
		public PeriodicPayment build() {
			// Returns this builder, not a copy.
			return this;
		}
	}
}
