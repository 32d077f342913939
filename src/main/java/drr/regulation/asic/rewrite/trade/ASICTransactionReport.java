/*
 * Defines the ASIC trade report as an interface of nullable getters, plus a nested builder that
 * implements it. A caller gets a fresh builder from builder() and chains setters, each of which
 * stores one field and returns the same builder. build then hands back that very object rather
 * than a copy. Every field starts as null, and several validation functions in this module branch
 * on whether a value of the same name is null.
 */
package drr.regulation.asic.rewrite.trade;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.standards.iso.ActionTypeEnum;
import java.time.ZonedDateTime;

/**
 * A trade report to ASIC, with the fields that the ASIC rules read.
 */
public interface ASICTransactionReport {

	/**
	 * An unset action type is null, and the EnumSet lookup in IsVRAllowedForActionType returns
	 * false for null. Each validation function shown checks that first, so each returns true and
	 * leaves the other fields unchecked.
	 */
	ActionTypeEnum getActionType();
	String getCounterparty1();
	/**
	 * Counterparty_Validation compares this to counterparty 1 with equals, so only an exact match
	 * counts, case included. In the example both are the same LEI with identifier type true, so
	 * that check returns false.
	 */
	String getCounterparty2();
	/**
	 * True when counterparty 2 is identified by an LEI.
	 */
	Boolean getCounterparty2IdentifierType();
	/**
	 * Broker_Validation passes a null broker but fails one equal to either counterparty. The
	 * example sets it to counterparty 1's LEI, so that check returns false.
	 */
	String getBroker();
	/**
	 * Direction2Leg1_Validation fails when direction 1 is set together with either leg direction.
	 * It also fails when direction 1 and direction 2 of leg 1 are both null.
	 */
	String getDirection1();
	String getDirection2Leg1();
	String getDirection2Leg2();
	/**
	 * Only Boolean.TRUE counts as cleared in ExecutionTimestamp_Validation; null and false both
	 * skip the comparison with the clearing timestamp.
	 */
	Boolean getCleared();
	ZonedDateTime getClearingTimestamp();
	/**
	 * ExecutionTimestamp_Validation compares instants with isAfter, so zones don't matter. On a
	 * cleared trade, execution at 10:15:30Z against clearing at 11:00+01:00 (10:00Z) fails, while
	 * equal instants pass.
	 */
	ZonedDateTime getExecutionTimestamp();
	String getCentralCounterparty();
	String getClearingMember();
	/**
	 * Returns null until setLeg1 is called, so a caller must check for null before reading the
	 * leg's fixed rate or periodic payment.
	 */
	CommonLeg getLeg1();
	/**
	 * PaymentFrequencyPeriodLeg1Fixed_Validation applies its frequency check only when this is
	 * INTR and the contract type is SWAP. Any other pair, null included, passes.
	 */
	CommonAssetClass getAssetClass();
	CommonContractType getContractType();
	String getStrikePriceCurrency();
	String getExchangeRateBasis();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static ASICTransactionReport.ASICTransactionReportBuilder builder() {
		return new ASICTransactionReport.ASICTransactionReportBuilderImpl();
	}

	/**
	 * Because it extends the report interface, a builder can be read as a report before build is
	 * ever called.
	 */
	interface ASICTransactionReportBuilder extends ASICTransactionReport {
		ASICTransactionReport.ASICTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		ASICTransactionReport.ASICTransactionReportBuilder setCounterparty1(String counterparty1);
		ASICTransactionReport.ASICTransactionReportBuilder setCounterparty2(String counterparty2);
		ASICTransactionReport.ASICTransactionReportBuilder setCounterparty2IdentifierType(Boolean counterparty2IdentifierType);
		ASICTransactionReport.ASICTransactionReportBuilder setBroker(String broker);
		ASICTransactionReport.ASICTransactionReportBuilder setDirection1(String direction1);
		ASICTransactionReport.ASICTransactionReportBuilder setDirection2Leg1(String direction2Leg1);
		ASICTransactionReport.ASICTransactionReportBuilder setDirection2Leg2(String direction2Leg2);
		ASICTransactionReport.ASICTransactionReportBuilder setCleared(Boolean cleared);
		ASICTransactionReport.ASICTransactionReportBuilder setClearingTimestamp(ZonedDateTime clearingTimestamp);
		ASICTransactionReport.ASICTransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp);
		ASICTransactionReport.ASICTransactionReportBuilder setCentralCounterparty(String centralCounterparty);
		ASICTransactionReport.ASICTransactionReportBuilder setClearingMember(String clearingMember);
		ASICTransactionReport.ASICTransactionReportBuilder setLeg1(CommonLeg leg1);
		ASICTransactionReport.ASICTransactionReportBuilder setAssetClass(CommonAssetClass assetClass);
		ASICTransactionReport.ASICTransactionReportBuilder setContractType(CommonContractType contractType);
		ASICTransactionReport.ASICTransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency);
		ASICTransactionReport.ASICTransactionReportBuilder setExchangeRateBasis(String exchangeRateBasis);

		ASICTransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class ASICTransactionReportBuilderImpl implements ASICTransactionReport.ASICTransactionReportBuilder {
		/**
		 * Fields are protected and mutable, and none is checked or defaulted, so any value, null
		 * included, is stored as given.
		 */
		protected ActionTypeEnum actionType;
		protected String counterparty1;
		protected String counterparty2;
		protected Boolean counterparty2IdentifierType;
		protected String broker;
		protected String direction1;
		protected String direction2Leg1;
		protected String direction2Leg2;
		protected Boolean cleared;
		protected ZonedDateTime clearingTimestamp;
		protected ZonedDateTime executionTimestamp;
		protected String centralCounterparty;
		protected String clearingMember;
		protected CommonLeg leg1;
		protected CommonAssetClass assetClass;
		protected CommonContractType contractType;
		protected String strikePriceCurrency;
		protected String exchangeRateBasis;

		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@Override
		public String getCounterparty1() {
			return counterparty1;
		}

		@Override
		public String getCounterparty2() {
			return counterparty2;
		}

		@Override
		public Boolean getCounterparty2IdentifierType() {
			return counterparty2IdentifierType;
		}

		@Override
		public String getBroker() {
			return broker;
		}

		@Override
		public String getDirection1() {
			return direction1;
		}

		@Override
		public String getDirection2Leg1() {
			return direction2Leg1;
		}

		@Override
		public String getDirection2Leg2() {
			return direction2Leg2;
		}

		@Override
		public Boolean getCleared() {
			return cleared;
		}

		@Override
		public ZonedDateTime getClearingTimestamp() {
			return clearingTimestamp;
		}

		@Override
		public ZonedDateTime getExecutionTimestamp() {
			return executionTimestamp;
		}

		@Override
		public String getCentralCounterparty() {
			return centralCounterparty;
		}

		@Override
		public String getClearingMember() {
			return clearingMember;
		}

		@Override
		public CommonLeg getLeg1() {
			return leg1;
		}

		@Override
		public CommonAssetClass getAssetClass() {
			return assetClass;
		}

		@Override
		public CommonContractType getContractType() {
			return contractType;
		}

		@Override
		public String getStrikePriceCurrency() {
			return strikePriceCurrency;
		}

		@Override
		public String getExchangeRateBasis() {
			return exchangeRateBasis;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			// Each setter overwrites the previous value without checks: calling one twice keeps
			// the last value, and passing null clears the field.
			this.actionType = actionType;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setCounterparty1(String counterparty1) {
			this.counterparty1 = counterparty1;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setCounterparty2(String counterparty2) {
			this.counterparty2 = counterparty2;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setCounterparty2IdentifierType(Boolean counterparty2IdentifierType) {
			// A Boolean rather than a boolean, so null stays distinct from false, though
			// Counterparty_Validation treats both as not an LEI.
			this.counterparty2IdentifierType = counterparty2IdentifierType;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setBroker(String broker) {
			this.broker = broker;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setDirection1(String direction1) {
			this.direction1 = direction1;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setDirection2Leg1(String direction2Leg1) {
			this.direction2Leg1 = direction2Leg1;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setDirection2Leg2(String direction2Leg2) {
			this.direction2Leg2 = direction2Leg2;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setCleared(Boolean cleared) {
			this.cleared = cleared;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setClearingTimestamp(ZonedDateTime clearingTimestamp) {
			this.clearingTimestamp = clearingTimestamp;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp) {
			this.executionTimestamp = executionTimestamp;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setCentralCounterparty(String centralCounterparty) {
			this.centralCounterparty = centralCounterparty;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setClearingMember(String clearingMember) {
			this.clearingMember = clearingMember;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setLeg1(CommonLeg leg1) {
			this.leg1 = leg1;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setAssetClass(CommonAssetClass assetClass) {
			this.assetClass = assetClass;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setContractType(CommonContractType contractType) {
			this.contractType = contractType;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency) {
			this.strikePriceCurrency = strikePriceCurrency;
			return this;
		}

		@Override
		public ASICTransactionReport.ASICTransactionReportBuilder setExchangeRateBasis(String exchangeRateBasis) {
			this.exchangeRateBasis = exchangeRateBasis;
			return this;
		}

		@Override
		public ASICTransactionReport build() {
			// Calling build twice yields the same object both times. So two reports built from one
			// builder, with a field changed in between, both show the second value.
			return this;
		}
	}
}
