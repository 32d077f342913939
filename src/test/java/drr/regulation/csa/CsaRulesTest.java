/*
 * Checks CSA transaction-report data rules by building reports that sit just inside and just
 * outside each rule and handing them to passes or fails from RuleResults. Product classification
 * comes from the non-reportable UPI header, which product builds. Several tests reuse one builder
 * and change a single field between checks.
 */
package drr.regulation.csa;

import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;

import com.rosetta.model.lib.records.Date;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.regulation.common.trade.price.PricePeriod;
import drr.regulation.csa.rewrite.trade.CSANonReportable;
import drr.regulation.csa.rewrite.trade.CSATransactionReport;
import drr.regulation.csa.rewrite.trade.validation.datarule.*;
import drr.standards.iso.upi.AnnaDsbAssetClassEnum;
import drr.standards.iso.upi.AnnaDsbHeader;
import drr.standards.iso.upi.AnnaDsbInstrumentTypeEnum;
import drr.standards.iso.upi.AnnaDsbUpiRecord;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class CsaRulesTest {

	private static final BigDecimal PRICE = new BigDecimal("101.5");
	private static final Date DATE = Date.of(2026, 12, 1);

	/**
	 * Puts the asset class and instrument type under nonReportable.postUpiData.header, which is
	 * where the rules find the product's classification. Either value may be null, as the CREDIT
	 * and COMMODITIES cases show.
	 */
	private static CSATransactionReport.CSATransactionReportBuilder product(AnnaDsbAssetClassEnum assetClass, AnnaDsbInstrumentTypeEnum instrumentType) {
		AnnaDsbHeader header = AnnaDsbHeader.builder().setAssetClass(assetClass).setInstrumentType(instrumentType).build();
		return CSATransactionReport.builder().setNonReportable(CSANonReportable.builder()
				.setPostUpiData(AnnaDsbUpiRecord.builder().setHeader(header).build()).build());
	}

	@Test
	void vr0056OptionsAndOnlyOptionsHaveAStrikePrice() {
		CSATransactionReport.CSATransactionReportBuilder option = product(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.OPTION);
		// An OPTION must carry a strike price and a SWAP must not. A report with no header and no
		// strike price passes.
		passes(CSATransactionReportCSA_VR_0056_01.class, option.setStrikePrice(PRICE).build());
		fails(CSATransactionReportCSA_VR_0056_01.class, option.setStrikePrice(null).build(), "StrikePrice does not exist");

		fails(CSATransactionReportCSA_VR_0056_01.class, product(AnnaDsbAssetClassEnum.EQUITY, AnnaDsbInstrumentTypeEnum.SWAP).setStrikePrice(PRICE).build(), "StrikePrice does exist");
		passes(CSATransactionReportCSA_VR_0056_01.class, CSATransactionReport.builder().build());
	}

	@Test
	void vr0057MonetaryStrikePriceAndOnlyItHasACurrency() {
		// MONETARY notation needs a currency, while PERCENTAGE notation must have none, as the
		// "does exist" failure shows.
		CSATransactionReport.CSATransactionReportBuilder monetary = CSATransactionReport.builder().setStrikePriceNotation(PriceNotationEnum.MONETARY);
		passes(CSATransactionReportCSA_VR_0057_01.class, monetary.setStrikePriceCurrency("CAD").build());
		fails(CSATransactionReportCSA_VR_0057_01.class, monetary.setStrikePriceCurrency(null).build(), "StrikePriceCurrency does not exist");

		fails(CSATransactionReportCSA_VR_0057_01.class, CSATransactionReport.builder().setStrikePriceNotation(PriceNotationEnum.PERCENTAGE).setStrikePriceCurrency("CAD").build(), "StrikePriceCurrency does exist");
	}

	@Test
	void vr0065ScheduledStrikePricesHaveEffectiveDates() {
		// Each schedule entry is judged as a pair: a price with a date passes, a price without a
		// date fails, and a date without a price fails too.
		passes(CSATransactionReportCSA_VR_0065_01.class, CSATransactionReport.builder()
				.setStrikePriceSchedule(List.of(PricePeriod.builder().setPrice(PRICE).setEffectiveDate(DATE).build())).build());
		fails(CSATransactionReportCSA_VR_0065_01.class, CSATransactionReport.builder()
				.setStrikePriceSchedule(List.of(PricePeriod.builder().setPrice(PRICE).build())).build(), "EffectiveDate does not exist");

		fails(CSATransactionReportCSA_VR_0065_01.class, CSATransactionReport.builder()
				.setStrikePriceSchedule(List.of(PricePeriod.builder().setEffectiveDate(DATE).build())).build(), "EffectiveDate does exist");
	}

	@Test
	void vr0129OtherUnderlierIdsComeWithTheirSources() {
		// For RATES, a leg 1 other-underlier ID needs its source. For CREDIT, a leg 2 source on
		// its own fails. For COMMODITIES, even an ID with its source fails.
		CSATransactionReport.CSATransactionReportBuilder rates = product(AnnaDsbAssetClassEnum.RATES, AnnaDsbInstrumentTypeEnum.SWAP).setUnderlierIDOtherLeg1("ID1");
		passes(CSATransactionReportCSA_VR_0129_01.class, rates.setUnderlierIDOtherSourceLeg1("SRC").build());
		fails(CSATransactionReportCSA_VR_0129_01.class, rates.setUnderlierIDOtherSourceLeg1(null).build(), "UnderlierIDOtherSourceLeg1 does not exist");

		fails(CSATransactionReportCSA_VR_0129_01.class, product(AnnaDsbAssetClassEnum.CREDIT, null).setUnderlierIDOtherSourceLeg2("SRC").build(), "UnderlierIDOtherSourceLeg2 does exist");
		fails(CSATransactionReportCSA_VR_0129_01.class, product(AnnaDsbAssetClassEnum.COMMODITIES, null)
				.setUnderlierIDOtherLeg1("ID1").setUnderlierIDOtherSourceLeg1("SRC").build(), "UnderlierIDOtherSourceLeg1 does exist");
	}

	@Test
	void vr0130UnderlyingTradingPlatformIdentifiers() {
		// A RATES swap passes without a leg 2 trading platform identifier and fails once one is
		// set.
		CSATransactionReport.CSATransactionReportBuilder rates = product(AnnaDsbAssetClassEnum.RATES, AnnaDsbInstrumentTypeEnum.SWAP);
		passes(CSATransactionReportCSA_VR_0130_01.class, rates.build());
		fails(CSATransactionReportCSA_VR_0130_01.class, rates.setUnderlyingAssetTradingPlatformIdentifierLeg2("XTSE").build(), "UnderlyingAssetTradingPlatformIdentifierLeg2 does exist");
	}

	@Test
	void vr0138OtherPaymentAmountsHaveDates() {
		// The report holds the payment builder, so later setters on payment change what the rule
		// sees without rebuilding report. An amount without a date fails, an amount with a date
		// passes, and a date without an amount fails.
		OtherPaymentReport.OtherPaymentReportBuilder payment = OtherPaymentReport.builder().setAmount(PRICE);
		CSATransactionReport report = CSATransactionReport.builder().setOtherPayment(List.of(payment)).build();
		fails(CSATransactionReportCSA_VR_0138_01.class, report, "Date does not exist");
		payment.setDate(DATE);
		passes(CSATransactionReportCSA_VR_0138_01.class, report);
		payment.setAmount(null);
		fails(CSATransactionReportCSA_VR_0138_01.class, report, "Date does exist");
	}
}
