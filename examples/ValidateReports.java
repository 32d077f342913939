import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.validation.ValidationResult;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.asic.rewrite.trade.validation.datarule.ASICTransactionReportDTCC_ASIC_BR_1007_01;
import drr.regulation.asic.rewrite.trade.validation.datarule.ASICTransactionReportDTCC_ASIC_BR_1012_01;
import drr.regulation.asic.rewrite.trade.validation.datarule.ASICTransactionReportDTCC_ASIC_BR_1019_01;
import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.hkma.rewrite.trade.HKMATransactionReport;
import drr.regulation.hkma.rewrite.trade.validation.HKMATransactionReportValidator;
import drr.regulation.hkma.rewrite.trade.validation.datarule.HKMATransactionReportDOC0083;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ASIC and an HKMA report, runs a few rules on them through a Guice injector, and prints
 * each result.
 */
public class ValidateReports {

	public static void main(String[] args) {
		// With no modules, Guice builds each rule class and its dependencies from just-in-time
		// bindings, such as the @ImplementedBy defaults of the validation functions.
		Injector injector = Guice.createInjector();

		// Counterparty 2 is identified by an LEI but is the same as counterparty 1, and the
		// broker is one of the counterparties.
		ASICTransactionReport asic = ASICTransactionReport.builder()
				.setActionType(ActionTypeEnum.NEWT)
				.setCounterparty1("5493001KJTIIGC8Y1R12")
				.setCounterparty2("5493001KJTIIGC8Y1R12")
				.setCounterparty2IdentifierType(true)
				.setBroker("5493001KJTIIGC8Y1R12")
				.setExecutionTimestamp(ZonedDateTime.parse("2026-12-01T10:15:30Z"))
				.build();

		// Two other payments, each with a payment type but only one with a currency; the mandatory
		// fields of the report are left out.
		List<OtherPaymentReport> payments = new ArrayList<>();
		payments.add(OtherPaymentReport.builder().setPaymentType("UFRO").setCurrency("HKD").setAmount(new BigDecimal("1000"))
				.setDate(Date.of(2026, 12, 3)).build());
		// This payment has neither currency nor date, unlike the one above.
		payments.add(OtherPaymentReport.builder().setPaymentType("UWIN").setAmount(new BigDecimal("250")).build());
		HKMATransactionReport hkma = HKMATransactionReport.builder()
				.setActionType(ActionTypeEnum.NEWT)
				.setCounterparty1("5493001KJTIIGC8Y1R12")
				.setOtherPayment(payments)
				.build();

		// Each report is validated under its own root path.
		RosettaPath asicPath = RosettaPath.valueOf("ASICTransactionReport");
		RosettaPath hkmaPath = RosettaPath.valueOf("HKMATransactionReport");
		// Results are printed in the order the rules are run below.
		List<ValidationResult<?>> results = new ArrayList<>();
		results.addAll(injector.getInstance(ASICTransactionReportDTCC_ASIC_BR_1007_01.class).getValidationResults(asicPath, asic));
		results.addAll(injector.getInstance(ASICTransactionReportDTCC_ASIC_BR_1012_01.class).getValidationResults(asicPath, asic));
		results.addAll(injector.getInstance(ASICTransactionReportDTCC_ASIC_BR_1019_01.class).getValidationResults(asicPath, asic));
		results.addAll(injector.getInstance(HKMATransactionReportDOC0083.class).getValidationResults(hkmaPath, hkma));
		// This validator is built with new rather than by the injector, so Guice injects nothing
		// into it.
		results.addAll(new HKMATransactionReportValidator().getValidationResults(hkmaPath, hkma));

		for (ValidationResult<?> result : results) {
			// A failed result with no reason prints "failed: " with nothing after it.
			System.out.println(result.getName() + " " + (result.isSuccess() ? "passed" : "failed: " + result.getFailureReason().orElse("")));
		}
	}
}
