/*
 * Defines one trade leg as an interface of nullable getters, plus a builder that implements it.
 * The builder is filled through chained setters, each of which stores one field and returns the
 * same builder. build returns that builder rather than a copy, so the leg and the builder are one
 * object.
 */
package drr.regulation.common.trade.leg;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;
import drr.regulation.common.trade.payment.PeriodicPayment;
import drr.regulation.common.trade.price.PriceFormat;
import java.math.BigDecimal;

/**
 * One leg of a trade, as the reports of several regulators carry it.
 */
public interface CommonLeg {

	/**
	 * A null fixed rate makes PaymentFrequencyPeriodLeg1Fixed_Validation pass at once, since it
	 * checks only legs that carry one.
	 */
	BigDecimal getFixedRate();
	PriceFormat getSpread();
	String getSpreadCurrency();
	/**
	 * For a fixed INTR swap leg, a null periodic payment or a null period fails that check. A
	 * DAIL, WEEK, MNTH or YEAR period also needs a multiplier above 0, so MNTH with 0 fails and
	 * MNTH with 3 passes.
	 */
	PeriodicPayment getPeriodicPayment();
	/**
	 * The settlement currency is an enum while the spread currency is a free string, so only the
	 * former is limited to a fixed set of values.
	 */
	ISOCurrencyCodeEnum getSettlementCurrency();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static CommonLeg.CommonLegBuilder builder() {
		return new CommonLeg.CommonLegBuilderImpl();
	}

	interface CommonLegBuilder extends CommonLeg {
		CommonLeg.CommonLegBuilder setFixedRate(BigDecimal fixedRate);
		CommonLeg.CommonLegBuilder setSpread(PriceFormat spread);
		CommonLeg.CommonLegBuilder setSpreadCurrency(String spreadCurrency);
		CommonLeg.CommonLegBuilder setPeriodicPayment(PeriodicPayment periodicPayment);
		CommonLeg.CommonLegBuilder setSettlementCurrency(ISOCurrencyCodeEnum settlementCurrency);

		CommonLeg build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class CommonLegBuilderImpl implements CommonLeg.CommonLegBuilder {
		protected BigDecimal fixedRate;
		protected PriceFormat spread;
		protected String spreadCurrency;
		protected PeriodicPayment periodicPayment;
		protected ISOCurrencyCodeEnum settlementCurrency;

		@Override
		public BigDecimal getFixedRate() {
			return fixedRate;
		}

		@Override
		public PriceFormat getSpread() {
			return spread;
		}

		@Override
		public String getSpreadCurrency() {
			return spreadCurrency;
		}

		@Override
		public PeriodicPayment getPeriodicPayment() {
			return periodicPayment;
		}

		@Override
		public ISOCurrencyCodeEnum getSettlementCurrency() {
			return settlementCurrency;
		}

		@Override
		public CommonLeg.CommonLegBuilder setFixedRate(BigDecimal fixedRate) {
			this.fixedRate = fixedRate;
			return this;
		}

		@Override
		public CommonLeg.CommonLegBuilder setSpread(PriceFormat spread) {
			this.spread = spread;
			return this;
		}

		@Override
		public CommonLeg.CommonLegBuilder setSpreadCurrency(String spreadCurrency) {
			this.spreadCurrency = spreadCurrency;
			return this;
		}

		@Override
		public CommonLeg.CommonLegBuilder setPeriodicPayment(PeriodicPayment periodicPayment) {
			this.periodicPayment = periodicPayment;
			return this;
		}

		@Override
		public CommonLeg.CommonLegBuilder setSettlementCurrency(ISOCurrencyCodeEnum settlementCurrency) {
			this.settlementCurrency = settlementCurrency;
			return this;
		}

		@Override
		public CommonLeg build() {
			return this;
		}
	}
}
