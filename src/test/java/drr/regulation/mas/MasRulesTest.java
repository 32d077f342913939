/*
 * Checks MAS business rules on the legs and dates of MAS transaction reports, each with one
 * passing and one failing report. Where a test keeps a leg builder inside a built report, a later
 * setter on that builder changes what the rule sees without rebuilding.
 */
package drr.regulation.mas;

import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.rosetta.model.lib.records.Date;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.price.PriceFormat;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.regulation.mas.rewrite.trade.validation.datarule.*;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

class MasRulesTest {

	private static MASTransactionReport.MASTransactionReportBuilder newTrade() {
		return MASTransactionReport.builder().setActionType(ActionTypeEnum.NEWT);
	}

	@Test
	void br0025FixedLegsOfAnInterestRateSwapCarryNoSpread() {
		// An INTR swap whose leg 1 has a fixed rate passes while only the floating leg 2 has a
		// spread. Copying that spread onto the fixed leg makes it fail.
		CommonLeg.CommonLegBuilder fixed = CommonLeg.builder().setFixedRate(new BigDecimal("0.03"));
		CommonLeg floating = CommonLeg.builder().setSpread(PriceFormat.builder().setPercentage(new BigDecimal("0.001")).build()).build();
		MASTransactionReport report = newTrade().setAssetClass(CommonAssetClass.INTR).setContractType(CommonContractType.SWAP).setLeg1(fixed).setLeg2(floating).build();
		passes(MASTransactionReportDTCC_MAS_BR_0025_01.class, report);
		fixed.setSpread(floating.getSpread());
		fails(MASTransactionReportDTCC_MAS_BR_0025_01.class, report);
	}

	@Test
	void br0027MonetarySpreadOfLeg2HasACurrency() {
		// Leg 2 has a monetary spread, and the currency on leg 1 does not satisfy the rule. It
		// passes only once leg 2 gets its own.
		CommonLeg.CommonLegBuilder leg2 = CommonLeg.builder().setSpread(PriceFormat.builder().setMonetary(new BigDecimal("12.5")).build());
		MASTransactionReport report = newTrade().setLeg2(leg2).setLeg1(CommonLeg.builder().setSpreadCurrency("SGD").build()).build();
		fails(MASTransactionReportDTCC_MAS_BR_0027_01.class, report);
		leg2.setSpreadCurrency("SGD");
		passes(MASTransactionReportDTCC_MAS_BR_0027_01.class, report);
	}

	@Test
	void br0032TradeExpiresNoEarlierThanItTakesEffect() {
		// Execution comes two days before the effective date. An expiration one year after the
		// effective date passes, and one a day before it fails.
		MASTransactionReport.MASTransactionReportBuilder report = newTrade().setEffectiveDate(Date.of(2026, 12, 3))
				.setExecutionTimestamp(ZonedDateTime.parse("2026-12-01T10:00:00+08:00"));
		passes(MASTransactionReportDTCC_MAS_BR_0032_01.class, report.setExpirationDate(Date.of(2027, 12, 3)).build());
		fails(MASTransactionReportDTCC_MAS_BR_0032_01.class, report.setExpirationDate(Date.of(2026, 12, 2)).build());
	}

	@Test
	void br0036And0037LegsDoNotSettleInPreciousMetals() {
		// BR_0036 fails when leg 1 settles in XAU, and BR_0037 fails when leg 2 does. Each rule
		// ignores XAU on the other leg.
		CommonLeg dollars = CommonLeg.builder().setSettlementCurrency(ISOCurrencyCodeEnum.USD).build();
		CommonLeg gold = CommonLeg.builder().setSettlementCurrency(ISOCurrencyCodeEnum.XAU).build();
		passes(MASTransactionReportDTCC_MAS_BR_0036_01.class, newTrade().setLeg1(dollars).setLeg2(gold).build());
		fails(MASTransactionReportDTCC_MAS_BR_0036_01.class, newTrade().setLeg1(gold).setLeg2(dollars).build());
		passes(MASTransactionReportDTCC_MAS_BR_0037_01.class, newTrade().setLeg1(gold).setLeg2(dollars).build());
		fails(MASTransactionReportDTCC_MAS_BR_0037_01.class, newTrade().setLeg1(dollars).setLeg2(gold).build());
	}
}
