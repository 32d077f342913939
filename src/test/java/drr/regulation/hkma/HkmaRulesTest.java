/*
 * Checks HKMA transaction-report validation in two parts. Four DOC rules compare, across the other
 * payments, how many carry a given field against how many carry a payment type. The generated
 * validator's cardinality checks cover mandatory fields. withPayments builds a report with two
 * payments, the first complete and the second changed by the given operator, so each case differs
 * from the passing one by a single field.
 */
package drr.regulation.hkma;

import static drr.regulation.RuleResults.PATH;
import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.records.Date;
import com.rosetta.model.lib.validation.ValidationResult;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.hkma.rewrite.trade.HKMATransactionReport;
import drr.regulation.hkma.rewrite.trade.validation.HKMATransactionReportValidator;
import drr.regulation.hkma.rewrite.trade.validation.datarule.HKMATransactionReportDOC0083;
import drr.regulation.hkma.rewrite.trade.validation.datarule.HKMATransactionReportDOC0085;
import drr.regulation.hkma.rewrite.trade.validation.datarule.HKMATransactionReportDOC0087;
import drr.regulation.hkma.rewrite.trade.validation.datarule.HKMATransactionReportDOC0089;
import drr.standards.iso.ActionTypeEnum;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class HkmaRulesTest {

	/**
	 * The number of results the validator must return for both reports below, whether they pass or
	 * not.
	 */
	private static final int FIELDS = 138;

	private static OtherPaymentReport.OtherPaymentReportBuilder payment() {
		return OtherPaymentReport.builder().setPaymentType("UFRO").setCurrency("HKD").setDate(Date.of(2026, 12, 1)).setPayer("P").setReceiver("R");
	}

	private static HKMATransactionReport withPayments(ActionTypeEnum actionType, UnaryOperator<OtherPaymentReport.OtherPaymentReportBuilder> second) {
		return HKMATransactionReport.builder().setActionType(actionType).setOtherPayment(List.of(payment().build(), second.apply(payment()).build())).build();
	}

	@Test
	void docRulesCountEachOtherPaymentFieldAgainstThePaymentTypes() {
		HKMATransactionReport complete = withPayments(ActionTypeEnum.NEWT, p -> p);
		passes(HKMATransactionReportDOC0083.class, complete);
		passes(HKMATransactionReportDOC0085.class, complete);
		passes(HKMATransactionReportDOC0087.class, complete);
		passes(HKMATransactionReportDOC0089.class, complete);
		// The left count is payments carrying the field and the right count is payments carrying a
		// payment type. Blanking one field on the second payment gives 1 against 2, while blanking
		// its payment type gives 2 against 1.
		String oneOfTwo = "Integer 1 does not equal Integer 2";
		fails(HKMATransactionReportDOC0083.class, withPayments(ActionTypeEnum.NEWT, p -> p.setCurrency(null)), oneOfTwo);
		fails(HKMATransactionReportDOC0085.class, withPayments(ActionTypeEnum.NEWT, p -> p.setDate(null)), oneOfTwo);
		fails(HKMATransactionReportDOC0087.class, withPayments(ActionTypeEnum.NEWT, p -> p.setPayer(null)), oneOfTwo);
		fails(HKMATransactionReportDOC0089.class, withPayments(ActionTypeEnum.NEWT, p -> p.setReceiver(null)), oneOfTwo);
		fails(HKMATransactionReportDOC0083.class, withPayments(ActionTypeEnum.NEWT, p -> p.setPaymentType(null)), "Integer 2 does not equal Integer 1");
	}

	@Test
	void docRulesSkipOtherActionTypesAndReportsWithoutTheField() {
		// An EROR report skips the check. When no payment carries a currency, the rule passes even
		// though one payment type is present.
		passes(HKMATransactionReportDOC0083.class, withPayments(ActionTypeEnum.EROR, p -> p.setCurrency(null)));
		passes(HKMATransactionReportDOC0083.class, HKMATransactionReport.builder().setActionType(ActionTypeEnum.NEWT)
				.setOtherPayment(List.of(OtherPaymentReport.builder().setPaymentType("UFRO").build())).build());
	}

	@Test
	void cardinalityNamesEachMissingMandatoryField() {
		// Sets exactly the thirteen fields listed at the end, and with these every validator
		// result is a success.
		HKMATransactionReport.HKMATransactionReportBuilder report = HKMATransactionReport.builder()
				.setActionType(ActionTypeEnum.NEWT)
				.setEventTimestamp(ZonedDateTime.parse("2026-12-01T09:00:00+08:00"))
				.setReportingTimestamp(ZonedDateTime.parse("2026-12-01T10:00:00+08:00"))
				.setCounterparty1("5493001KJTIIGC8Y1R12")
				.setCounterparty2IdentifierType(true)
				.setCleared(false)
				.setReportSubmittingEntityID("5493001KJTIIGC8Y1R12")
				.setContractType(CommonContractType.SWAP)
				.setAssetClass(CommonAssetClass.INTR)
				.setCryptoAssetUnderlyingIndicator(false)
				.setVariationMarginCollateralPortfolioCode("VM1")
				.setSubmitterIdentifier("5493001KJTIIGC8Y1R12")
				.setEntityResponsibleForReporting("5493001KJTIIGC8Y1R12");
		List<ValidationResult<?>> results = new HKMATransactionReportValidator().getValidationResults(PATH, report);
		assertEquals(FIELDS, results.size());
		assertTrue(results.stream().allMatch(ValidationResult::isSuccess));

		// A report with only counterparty2 set must fail on those thirteen fields alone, each as a
		// CARDINALITY result. Comparing lists checks both that count and the order the validator
		// returns them in.
		results = new HKMATransactionReportValidator().getValidationResults(PATH, HKMATransactionReport.builder().setCounterparty2("529900T8BM49AURSDO55").build());
		assertEquals(FIELDS, results.size());
		List<String> failures = results.stream().filter(r -> !r.isSuccess()).map(r -> {
			assertEquals(ValidationResult.ValidationType.CARDINALITY, r.getValidationType());
			// A failure with no reason becomes an empty string, which matches none of the expected
			// messages.
			return r.getFailureReason().orElse("");
		}).collect(Collectors.toList());
		assertEquals(List.of("actionType", "eventTimestamp", "reportingTimestamp", "counterparty1", "counterparty2IdentifierType", "cleared",
				"reportSubmittingEntityID", "contractType", "assetClass", "cryptoAssetUnderlyingIndicator", "variationMarginCollateralPortfolioCode",
				"submitterIdentifier", "entityResponsibleForReporting").stream()
				.map(field -> "'" + field + "' is a required field but does not exist.").collect(Collectors.toList()), failures);
	}
}
