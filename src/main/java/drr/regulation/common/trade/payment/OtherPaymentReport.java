/*
 * Defines one other-payment entry of a report as an interface of nullable getters, plus a builder
 * that implements it. The builder is filled through chained setters that return the same builder.
 * build hands back the builder itself, so an entry added to a list and then changed also changes
 * in that list.
 */
package drr.regulation.common.trade.payment;

import com.rosetta.model.lib.records.Date;
import java.math.BigDecimal;

/**
 * A payment other than the periodic ones, such as an upfront fee, as a report carries it.
 */
public interface OtherPaymentReport {

	/**
	 * The amount is a BigDecimal, so a value such as 1000 or 250 keeps the exact digits and scale
	 * of the string it was parsed from. Nothing here checks its sign.
	 */
	BigDecimal getAmount();
	/**
	 * Currency and date are set apart from the amount and payment type, so an entry may carry an
	 * amount with neither, as the second example payment does.
	 */
	String getCurrency();
	Date getDate();
	String getPayer();
	String getReceiver();
	/**
	 * The payment type is a free string, and the builder stores whatever code it is given without
	 * checking it.
	 */
	String getPaymentType();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static OtherPaymentReport.OtherPaymentReportBuilder builder() {
		return new OtherPaymentReport.OtherPaymentReportBuilderImpl();
	}

	interface OtherPaymentReportBuilder extends OtherPaymentReport {
		OtherPaymentReport.OtherPaymentReportBuilder setAmount(BigDecimal amount);
		OtherPaymentReport.OtherPaymentReportBuilder setCurrency(String currency);
		OtherPaymentReport.OtherPaymentReportBuilder setDate(Date date);
		OtherPaymentReport.OtherPaymentReportBuilder setPayer(String payer);
		OtherPaymentReport.OtherPaymentReportBuilder setReceiver(String receiver);
		OtherPaymentReport.OtherPaymentReportBuilder setPaymentType(String paymentType);

		OtherPaymentReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class OtherPaymentReportBuilderImpl implements OtherPaymentReport.OtherPaymentReportBuilder {
		protected BigDecimal amount;
		protected String currency;
		protected Date date;
		protected String payer;
		protected String receiver;
		protected String paymentType;

		@Override
		public BigDecimal getAmount() {
			return amount;
		}

		@Override
		public String getCurrency() {
			return currency;
		}

		@Override
		public Date getDate() {
			return date;
		}

		@Override
		public String getPayer() {
			return payer;
		}

		@Override
		public String getReceiver() {
			return receiver;
		}

		@Override
		public String getPaymentType() {
			return paymentType;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setAmount(BigDecimal amount) {
			this.amount = amount;
			return this;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setCurrency(String currency) {
			this.currency = currency;
			return this;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setDate(Date date) {
			this.date = date;
			return this;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setPayer(String payer) {
			this.payer = payer;
			return this;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setReceiver(String receiver) {
			this.receiver = receiver;
			return this;
		}

		@Override
		public OtherPaymentReport.OtherPaymentReportBuilder setPaymentType(String paymentType) {
			this.paymentType = paymentType;
			return this;
		}

		@Override
		public OtherPaymentReport build() {
			return this;
		}
	}
}
