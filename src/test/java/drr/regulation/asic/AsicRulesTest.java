/*
 * Checks ASIC business rules one at a time through RuleResults, which takes each rule from an
 * injector with no module and asserts it yields a single named result. Most tests start from a new
 * trade, set the fields a rule reads on one builder, and run a passing and a failing variant that
 * differ in one field. The last two tests look at how a rule class is wired: bound to its NoOp
 * variant it reports nothing, and its Default variant built without injection reports a failure.
 */
package drr.regulation.asic;

import static drr.regulation.RuleResults.PATH;
import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.rosetta.model.lib.validation.ValidationResult;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.asic.rewrite.trade.validation.datarule.*;
import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.payment.PeriodicPayment;
import drr.regulation.common.trade.price.PriceFormat;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class AsicRulesTest {

	/**
	 * Two different identifier strings, used wherever a rule compares parties for equality.
	 */
	private static final String LEI_A = "5493001KJTIIGC8Y1R12";
	private static final String LEI_B = "529900T8BM49AURSDO55";

	/**
	 * Every report here is a new trade, an action type that the validation functions check rather
	 * than skip.
	 */
	private static ASICTransactionReport.ASICTransactionReportBuilder newTrade() {
		return ASICTransactionReport.builder().setActionType(ActionTypeEnum.NEWT);
	}

	@Test
	void br1007CounterpartiesMustDifferWhenCounterparty2HasAnLei() {
		// Checks on one builder run in order, so each call sees the counterparty 2 value set just
		// before it, while the identifier-type flag stays true for both.
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setCounterparty1(LEI_A).setCounterparty2IdentifierType(true);
		passes(ASICTransactionReportDTCC_ASIC_BR_1007_01.class, report.setCounterparty2(LEI_B).build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1007_01.class, report.setCounterparty2(LEI_A).build());
	}

	@Test
	void br1012BrokerIsNeitherCounterparty() {
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setCounterparty1(LEI_A).setCounterparty2(LEI_B);
		// A third identifier for the broker passes; reusing counterparty 1 as broker fails.
		passes(ASICTransactionReportDTCC_ASIC_BR_1012_01.class, report.setBroker("213800D1EI4B9WTWWD28").build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1012_01.class, report.setBroker(LEI_A).build());
	}

	@Test
	void br1015DirectionIsReportedOneWayOnly() {
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setDirection1("BYER");
		passes(ASICTransactionReportDTCC_ASIC_BR_1015_01.class, report.build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1015_01.class, report.setDirection2Leg1("MAKE").build());
	}

	@Test
	void br1019ExecutionIsNotAfterClearing() {
		ZonedDateTime cleared = ZonedDateTime.parse("2026-12-01T10:00:00Z");
		// With the trade cleared at a fixed instant, execution five minutes earlier passes and
		// five minutes later fails.
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setCleared(true).setClearingTimestamp(cleared);
		passes(ASICTransactionReportDTCC_ASIC_BR_1019_01.class, report.setExecutionTimestamp(cleared.minusMinutes(5)).build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1019_01.class, report.setExecutionTimestamp(cleared.plusMinutes(5)).build());
	}

	@Test
	void br1023ClearedTradeNamesItsCentralCounterparty() {
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setCleared(true).setClearingMember(LEI_B);
		passes(ASICTransactionReportDTCC_ASIC_BR_1023_01.class, report.setCentralCounterparty(LEI_A).build());
		// A cleared trade with a clearing member but no central counterparty fails.
		fails(ASICTransactionReportDTCC_ASIC_BR_1023_01.class, report.setCentralCounterparty(null).build());
	}

	@Test
	void br1056MonetarySpreadOfLeg1HasACurrency() {
		// A monetary spread of 0.25 with no spread currency yet, so the first check fails.
		CommonLeg.CommonLegBuilder leg1 = CommonLeg.builder().setSpread(PriceFormat.builder().setMonetary(new BigDecimal("0.25")).build());
		ASICTransactionReport report = newTrade().setLeg1(leg1).build();
		fails(ASICTransactionReportDTCC_ASIC_BR_1056_01.class, report);
		// Changes the leg builder already placed in the report; the passing check expects the rule
		// to read the currency added after build.
		leg1.setSpreadCurrency("AUD");
		passes(ASICTransactionReportDTCC_ASIC_BR_1056_01.class, report);
	}

	@Test
	void br1060_02StrikePriceCurrencyOfAnFxOptionIsAPair() {
		// For a currency option a single code fails where a pair passes; rule 1060_03 below
		// expects the reverse for an equity option.
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setAssetClass(CommonAssetClass.CURR).setContractType(CommonContractType.OPTN);
		passes(ASICTransactionReportDTCC_ASIC_BR_1060_02.class, report.setStrikePriceCurrency("AUD/USD").build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1060_02.class, report.setStrikePriceCurrency("AUD").build());
	}

	@Test
	void br1060_03StrikePriceCurrencyOfOtherAssetClassesIsOneCode() {
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setAssetClass(CommonAssetClass.EQUI).setContractType(CommonContractType.OPTN);
		passes(ASICTransactionReportDTCC_ASIC_BR_1060_03.class, report.setStrikePriceCurrency("AUD").build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1060_03.class, report.setStrikePriceCurrency("AUD/USD").build());
	}

	@Test
	void br1065CurrencyForwardReportsItsExchangeRateBasis() {
		ASICTransactionReport.ASICTransactionReportBuilder report = newTrade().setAssetClass(CommonAssetClass.CURR).setContractType(CommonContractType.FORW);
		passes(ASICTransactionReportDTCC_ASIC_BR_1065_01.class, report.setExchangeRateBasis("AUD/USD").build());
		fails(ASICTransactionReportDTCC_ASIC_BR_1065_01.class, report.setExchangeRateBasis(null).build());
	}

	@Test
	void br1068FixedLeg1OfASwapReportsItsPaymentFrequency() {
		PeriodicPayment.PeriodicPaymentBuilder payment = PeriodicPayment.builder().setFrequencyPeriod(FrequencyPeriodEnum.MNTH);
		// A fixed rate of 0.035 makes leg 1 fixed, and a monthly period with no multiplier fails
		// until the multiplier is set to 3 on the same payment builder.
		ASICTransactionReport report = newTrade().setAssetClass(CommonAssetClass.INTR).setContractType(CommonContractType.SWAP)
				.setLeg1(CommonLeg.builder().setFixedRate(new BigDecimal("0.035")).setPeriodicPayment(payment).build()).build();
		fails(ASICTransactionReportDTCC_ASIC_BR_1068_01.class, report);
		payment.setFrequencyPeriodMultiplier(3);
		passes(ASICTransactionReportDTCC_ASIC_BR_1068_01.class, report);
	}

	@Test
	void ruleBoundToItsNoOpGivesNoResult() {
		// Binds the rule class to its NoOp subclass, so the injector hands back the NoOp, which
		// returns an empty result list here.
		List<ValidationResult<?>> results = Guice.createInjector(binder -> binder.bind(ASICTransactionReportDTCC_ASIC_BR_1007_01.class)
				.to(ASICTransactionReportDTCC_ASIC_BR_1007_01.NoOp.class))
				.getInstance(ASICTransactionReportDTCC_ASIC_BR_1007_01.class)
				.getValidationResults(PATH, newTrade().build());
		assertTrue(results.isEmpty());
	}

	@Test
	void ruleWithoutItsFunctionReportsAFailure() {
		// Built with new, so Guice injects nothing into it; the test expects one failed result
		// carrying a reason rather than an exception.
		List<ValidationResult<?>> results = new ASICTransactionReportDTCC_ASIC_BR_1007_01.Default().getValidationResults(PATH, newTrade().build());
		assertEquals(1, results.size());
		assertFalse(results.get(0).isSuccess());
		assertTrue(results.get(0).getFailureReason().isPresent());
	}
}
