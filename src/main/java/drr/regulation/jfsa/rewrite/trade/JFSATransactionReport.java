package drr.regulation.jfsa.rewrite.trade;

import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.standards.iso.ActionTypeEnum;
import java.util.List;

/**
 * A trade report to the JFSA, with the fields that the JFSA rules read.
 */
public interface JFSATransactionReport {

	/**
	 * Null until set; the builder never puts in a default.
	 */
	ActionTypeEnum getActionType();
	/**
	 * Null until set, not an empty list.
	 */
	List<OtherPaymentReport> getOtherPayment();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static JFSATransactionReport.JFSATransactionReportBuilder builder() {
		return new JFSATransactionReport.JFSATransactionReportBuilderImpl();
	}

	/**
	 * A builder is itself a report, so it can be passed wherever a report is read, with or without
	 * build.
	 */
	interface JFSATransactionReportBuilder extends JFSATransactionReport {
		JFSATransactionReport.JFSATransactionReportBuilder setActionType(ActionTypeEnum actionType);
		JFSATransactionReport.JFSATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment);

		JFSATransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class JFSATransactionReportBuilderImpl implements JFSATransactionReport.JFSATransactionReportBuilder {
		protected ActionTypeEnum actionType;
		protected List<OtherPaymentReport> otherPayment;

		@Override
		public ActionTypeEnum getActionType() {
			return actionType;
		}

		@Override
		public List<OtherPaymentReport> getOtherPayment() {
			return otherPayment;
		}

		@Override
		public JFSATransactionReport.JFSATransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			this.actionType = actionType;
			return this;
		}

		@Override
		public JFSATransactionReport.JFSATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment) {
			// Keeps the caller's list itself, so later changes to that list show in the report.
			this.otherPayment = otherPayment;
			return this;
		}

		@Override
		public JFSATransactionReport build() {
			return this;
		}
	}
}
