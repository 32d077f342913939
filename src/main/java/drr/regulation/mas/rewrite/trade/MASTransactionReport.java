/*
 * Describes a MAS trade report as eight readable fields with a fluent builder for them. A caller
 * gets a fresh builder from builder(), chains setters that each store one value and return the
 * same builder, then calls build, which hands back that very object typed as the report. Because
 * report and builder are one instance, a report stays mutable after build, and any field never set
 * reads as null. Nothing here checks values or how the fields relate.
 */
package drr.regulation.mas.rewrite.trade;

import com.rosetta.model.lib.records.Date;
import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.standards.iso.ActionTypeEnum;
import java.time.ZonedDateTime;

/**
 * A trade report to MAS, with the fields that the MAS rules read.
 */
public interface MASTransactionReport {

	ActionTypeEnum getActionType();
	CommonAssetClass getAssetClass();
	CommonContractType getContractType();
	CommonLeg getLeg1();
	CommonLeg getLeg2();
	Date getEffectiveDate();
	ZonedDateTime getExecutionTimestamp();
	Date getExpirationDate();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static MASTransactionReport.MASTransactionReportBuilder builder() {
		// A new instance on each call, so separate builders share no field values.
		return new MASTransactionReport.MASTransactionReportBuilderImpl();
	}

	/**
	 * Extends the report interface, so a builder can be passed anywhere a report is read without
	 * calling build first.
	 */
	interface MASTransactionReportBuilder extends MASTransactionReport {
		MASTransactionReport.MASTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		MASTransactionReport.MASTransactionReportBuilder setAssetClass(CommonAssetClass assetClass);
		MASTransactionReport.MASTransactionReportBuilder setContractType(CommonContractType contractType);
		MASTransactionReport.MASTransactionReportBuilder setLeg1(CommonLeg leg1);
		MASTransactionReport.MASTransactionReportBuilder setLeg2(CommonLeg leg2);
		MASTransactionReport.MASTransactionReportBuilder setEffectiveDate(Date effectiveDate);
		MASTransactionReport.MASTransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp);
		MASTransactionReport.MASTransactionReportBuilder setExpirationDate(Date expirationDate);

		MASTransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class MASTransactionReportBuilderImpl implements MASTransactionReport.MASTransactionReportBuilder {
		/**
		 * Fields start null and hold whatever the setters were last given; no default is ever
		 * filled in.
		 */
		protected ActionTypeEnum actionType;
		protected CommonAssetClass assetClass;
		protected CommonContractType contractType;
		/**
		 * The two legs are independent slots; nothing ties leg1 to leg2 or requires either one.
		 */
		protected CommonLeg leg1;
		protected CommonLeg leg2;
		protected Date effectiveDate;
		protected ZonedDateTime executionTimestamp;
		protected Date expirationDate;

		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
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
		public CommonLeg getLeg1() {
			return leg1;
		}

		@Override
		public CommonLeg getLeg2() {
			return leg2;
		}

		@Override
		public Date getEffectiveDate() {
			return effectiveDate;
		}

		@Override
		public ZonedDateTime getExecutionTimestamp() {
			return executionTimestamp;
		}

		@Override
		public Date getExpirationDate() {
			return expirationDate;
		}

		/**
		 * Every setter follows this pattern: store the argument reference as given, null included,
		 * and return this so calls can chain.
		 */
		@Override
		public MASTransactionReport.MASTransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			this.actionType = actionType;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setAssetClass(CommonAssetClass assetClass) {
			this.assetClass = assetClass;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setContractType(CommonContractType contractType) {
			this.contractType = contractType;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setLeg1(CommonLeg leg1) {
			this.leg1 = leg1;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setLeg2(CommonLeg leg2) {
			this.leg2 = leg2;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setEffectiveDate(Date effectiveDate) {
			this.effectiveDate = effectiveDate;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp) {
			this.executionTimestamp = executionTimestamp;
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder setExpirationDate(Date expirationDate) {
			this.expirationDate = expirationDate;
			return this;
		}

		/**
		 * Returns this rather than a copy, so calling build twice yields the same instance, and a
		 * setter called afterwards changes a report already handed out, for example to a rule that
		 * is run again.
		 */
		@Override
		public MASTransactionReport build() {
			return this;
		}
	}
}
