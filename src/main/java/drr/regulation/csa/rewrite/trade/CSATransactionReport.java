/*
 * Carries the fields of a CSA trade report as plain values behind a read-only interface, with a
 * builder subtype that adds one chaining setter per getter. A caller gets an empty builder from
 * builder(), sets fields in any order and calls build; no field is required, no setter checks its
 * argument, and a field never set reads back as null. The nested CSANonReportable holds the
 * product record found after the UPI, so a report and its non-reported data travel as one object.
 */
package drr.regulation.csa.rewrite.trade;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.common.trade.price.PricePeriod;
import java.math.BigDecimal;
import java.util.List;

/**
 * A trade report to the CSA, with the fields that the CSA rules read.
 */
public interface CSATransactionReport {

	/**
	 * Returns the nested CSANonReportable, whose getPostUpiData gives the AnnaDsbUpiRecord; a null
	 * here means that record can't be reached from the report.
	 */
	CSANonReportable getNonReportable();
	/**
	 * The strike price is held apart from its notation and currency, and the three getters are
	 * independent, so a price can be present while getStrikePriceNotation or
	 * getStrikePriceCurrency is null.
	 */
	BigDecimal getStrikePrice();
	PriceNotationEnum getStrikePriceNotation();
	/**
	 * A plain string with no format check here; the shown checks in
	 * StrikePriceCurrencyPair02_Validation accept a three-letter upper-case code such as EUR
	 * through isCurrencyCode, or a seven-character pair such as EUR/USD through isCurrencyPair.
	 */
	String getStrikePriceCurrency();
	/**
	 * A list of PricePeriod entries in the order the caller gave; null and an empty list stay
	 * distinct, since the setter stores whatever it is handed.
	 */
	List<PricePeriod> getStrikePriceSchedule();
	/**
	 * The leg 1 and leg 2 identifiers come in pairs, an identifier and its source, each set
	 * through its own setter; nothing keeps a pair complete, so one half can be set alone.
	 */
	String getUnderlierIDOtherLeg1();
	String getUnderlierIDOtherSourceLeg1();
	String getUnderlierIDOtherLeg2();
	String getUnderlierIDOtherSourceLeg2();
	String getUnderlyingAssetTradingPlatformIdentifierLeg1();
	String getUnderlyingAssetTradingPlatformIdentifierLeg2();
	/**
	 * Other payments as a list of OtherPaymentReport, returned as the same list reference that was
	 * set.
	 */
	List<OtherPaymentReport> getOtherPayment();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static CSATransactionReport.CSATransactionReportBuilder builder() {
		// Example: builder().setStrikePrice(new
		// BigDecimal("1.25")).setStrikePriceCurrency("EUR/USD").build() gives a report whose
		// getStrikePrice returns 1.25 and getStrikePriceCurrency returns EUR/USD, while every
		// other getter returns null.
		return new CSATransactionReport.CSATransactionReportBuilderImpl();
	}

	/**
	 * Extends the report interface, so a builder can be passed anywhere a CSATransactionReport is
	 * expected even before build is called.
	 */
	interface CSATransactionReportBuilder extends CSATransactionReport {
		/**
		 * Each setter returns this builder so calls can be chained; passing null clears the field,
		 * and calling a setter twice keeps only the last value.
		 */
		CSATransactionReport.CSATransactionReportBuilder setNonReportable(CSANonReportable nonReportable);
		CSATransactionReport.CSATransactionReportBuilder setStrikePrice(BigDecimal strikePrice);
		CSATransactionReport.CSATransactionReportBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation);
		CSATransactionReport.CSATransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency);
		CSATransactionReport.CSATransactionReportBuilder setStrikePriceSchedule(List<PricePeriod> strikePriceSchedule);
		CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherLeg1(String underlierIDOtherLeg1);
		CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherSourceLeg1(String underlierIDOtherSourceLeg1);
		CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherLeg2(String underlierIDOtherLeg2);
		CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherSourceLeg2(String underlierIDOtherSourceLeg2);
		CSATransactionReport.CSATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifierLeg1(String underlyingAssetTradingPlatformIdentifierLeg1);
		CSATransactionReport.CSATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifierLeg2(String underlyingAssetTradingPlatformIdentifierLeg2);
		/**
		 * Stores the list reference itself, so later adds or removes on the caller's list show
		 * through getOtherPayment; setStrikePriceSchedule works the same way.
		 */
		CSATransactionReport.CSATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment);

		CSATransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class CSATransactionReportBuilderImpl implements CSATransactionReport.CSATransactionReportBuilder {
		/**
		 * Fields are protected, so a subclass can read or set them without going through the
		 * setters.
		 */
		protected CSANonReportable nonReportable;
		protected BigDecimal strikePrice;
		protected PriceNotationEnum strikePriceNotation;
		protected String strikePriceCurrency;
		protected List<PricePeriod> strikePriceSchedule;
		protected String underlierIDOtherLeg1;
		protected String underlierIDOtherSourceLeg1;
		protected String underlierIDOtherLeg2;
		protected String underlierIDOtherSourceLeg2;
		protected String underlyingAssetTradingPlatformIdentifierLeg1;
		protected String underlyingAssetTradingPlatformIdentifierLeg2;
		protected List<OtherPaymentReport> otherPayment;

		@Override
		public CSANonReportable getNonReportable() {
			return nonReportable;
		}

		@Override
		public BigDecimal getStrikePrice() {
			return strikePrice;
		}

		@Override
		public PriceNotationEnum getStrikePriceNotation() {
			return strikePriceNotation;
		}

		@Override
		public String getStrikePriceCurrency() {
			return strikePriceCurrency;
		}

		@Override
		public List<PricePeriod> getStrikePriceSchedule() {
			return strikePriceSchedule;
		}

		@Override
		public String getUnderlierIDOtherLeg1() {
			return underlierIDOtherLeg1;
		}

		@Override
		public String getUnderlierIDOtherSourceLeg1() {
			return underlierIDOtherSourceLeg1;
		}

		@Override
		public String getUnderlierIDOtherLeg2() {
			return underlierIDOtherLeg2;
		}

		@Override
		public String getUnderlierIDOtherSourceLeg2() {
			return underlierIDOtherSourceLeg2;
		}

		@Override
		public String getUnderlyingAssetTradingPlatformIdentifierLeg1() {
			return underlyingAssetTradingPlatformIdentifierLeg1;
		}

		@Override
		public String getUnderlyingAssetTradingPlatformIdentifierLeg2() {
			return underlyingAssetTradingPlatformIdentifierLeg2;
		}

		@Override
		public List<OtherPaymentReport> getOtherPayment() {
			return otherPayment;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setNonReportable(CSANonReportable nonReportable) {
			this.nonReportable = nonReportable;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setStrikePrice(BigDecimal strikePrice) {
			this.strikePrice = strikePrice;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation) {
			this.strikePriceNotation = strikePriceNotation;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency) {
			this.strikePriceCurrency = strikePriceCurrency;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setStrikePriceSchedule(List<PricePeriod> strikePriceSchedule) {
			this.strikePriceSchedule = strikePriceSchedule;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherLeg1(String underlierIDOtherLeg1) {
			this.underlierIDOtherLeg1 = underlierIDOtherLeg1;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherSourceLeg1(String underlierIDOtherSourceLeg1) {
			this.underlierIDOtherSourceLeg1 = underlierIDOtherSourceLeg1;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherLeg2(String underlierIDOtherLeg2) {
			this.underlierIDOtherLeg2 = underlierIDOtherLeg2;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlierIDOtherSourceLeg2(String underlierIDOtherSourceLeg2) {
			this.underlierIDOtherSourceLeg2 = underlierIDOtherSourceLeg2;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifierLeg1(String underlyingAssetTradingPlatformIdentifierLeg1) {
			this.underlyingAssetTradingPlatformIdentifierLeg1 = underlyingAssetTradingPlatformIdentifierLeg1;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifierLeg2(String underlyingAssetTradingPlatformIdentifierLeg2) {
			this.underlyingAssetTradingPlatformIdentifierLeg2 = underlyingAssetTradingPlatformIdentifierLeg2;
			return this;
		}

		@Override
		public CSATransactionReport.CSATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment) {
			this.otherPayment = otherPayment;
			return this;
		}

		@Override
		public CSATransactionReport build() {
			return this;
		}
	}
}
