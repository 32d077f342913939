/*
 * Checks JFSA rule BR_0038 on other payments: a payment with an amount needs a receiver, and a
 * payment without an amount may carry no other payment field. The report helper wraps one payment,
 * which can still be a builder that the test changes afterwards.
 */
package drr.regulation.jfsa;

import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;

import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.jfsa.rewrite.trade.JFSATransactionReport;
import drr.regulation.jfsa.rewrite.trade.validation.datarule.JFSATransactionReportDTCC_JFSA_BR_0038_01;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class JfsaRulesTest {

	private static JFSATransactionReport report(ActionTypeEnum actionType, OtherPaymentReport payment) {
		return JFSATransactionReport.builder().setActionType(actionType).setOtherPayment(List.of(payment)).build();
	}

	@Test
	void br0038OtherPaymentWithAnAmountHasAReceiver() {
		OtherPaymentReport.OtherPaymentReportBuilder payment = OtherPaymentReport.builder().setAmount(new BigDecimal("1000"));
		JFSATransactionReport report = report(ActionTypeEnum.NEWT, payment);
		fails(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, report, "Receiver does not exist");
		// Setting the receiver on the held builder is enough to turn the already built report into
		// a pass.
		payment.setReceiver("5493001KJTIIGC8Y1R12");
		passes(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, report);
	}

	@Test
	void br0038WithoutAnAmountNoPaymentFieldIsReported() {
		OtherPaymentReport receiverOnly = OtherPaymentReport.builder().setReceiver("5493001KJTIIGC8Y1R12").build();
		// Every action type fails with a receiver but no amount. Only a null action type lets this
		// case pass, and a report with no payments passes.
		for (ActionTypeEnum actionType : ActionTypeEnum.values()) {
			fails(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, report(actionType, receiverOnly));
		}
		passes(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, report(null, receiverOnly));
		fails(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, report(ActionTypeEnum.NEWT, OtherPaymentReport.builder().setPaymentType("UFRO").build()));
		passes(JFSATransactionReportDTCC_JFSA_BR_0038_01.class, JFSATransactionReport.builder().setActionType(ActionTypeEnum.NEWT).build());
	}
}
