/*
 * Checks UK EMIR refit rules that a strike price, and each entry of a strike price schedule,
 * carries the amount matching its notation. VR_2134_03 and VR_2137_01 cover MONETARY, and
 * VR_2134_04 and VR_2137_02 cover PERCENTAGE. Reports start as NEWT, and a TERM report is shown to
 * skip VR_2134.
 */
package drr.regulation.fca;

import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.fca.ukemir.refit.trade.FCAUKEMIRTransactionReport;
import drr.regulation.fca.ukemir.refit.trade.StrikePriceAndNotation;
import drr.regulation.fca.ukemir.refit.trade.StrikePriceScheduleReport;
import drr.regulation.fca.ukemir.refit.trade.validation.datarule.FCAUKEMIRTransactionReportUKEMIR_VR_2134_03;
import drr.regulation.fca.ukemir.refit.trade.validation.datarule.FCAUKEMIRTransactionReportUKEMIR_VR_2134_04;
import drr.regulation.fca.ukemir.refit.trade.validation.datarule.FCAUKEMIRTransactionReportUKEMIR_VR_2137_01;
import drr.regulation.fca.ukemir.refit.trade.validation.datarule.FCAUKEMIRTransactionReportUKEMIR_VR_2137_02;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class FcaUkEmirRulesTest {

	private static final BigDecimal PRICE = new BigDecimal("1.27");

	private static FCAUKEMIRTransactionReport.FCAUKEMIRTransactionReportBuilder newTrade() {
		return FCAUKEMIRTransactionReport.builder().setActionType(ActionTypeEnum.NEWT);
	}

	/**
	 * Starts a schedule entry with only its notation set, leaving the matching amount to the
	 * caller.
	 */
	private static StrikePriceScheduleReport.StrikePriceScheduleReportBuilder entry(PriceNotationEnum notation) {
		return StrikePriceScheduleReport.builder().setStrikePriceNotationInEffectOnAssociatedEffectiveDate(notation);
	}

	@Test
	void vr2134StrikePriceHasTheAmountOfItsNotation() {
		StrikePriceAndNotation.StrikePriceAndNotationBuilder strike = StrikePriceAndNotation.builder().setStrikePriceNotation(PriceNotationEnum.MONETARY);
		// The report keeps the strike builder, so the setters below change what the rules see
		// without rebuilding. Switching the notation to PERCENTAGE leaves the monetary amount in
		// place, and VR_2134_03 still passes.
		FCAUKEMIRTransactionReport report = newTrade().setStrikePrice(strike).build();
		fails(FCAUKEMIRTransactionReportUKEMIR_VR_2134_03.class, report, "StrikePriceMonetary does not exist");
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2134_04.class, report);
		strike.setStrikePriceMonetary(PRICE);
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2134_03.class, report);

		strike.setStrikePriceNotation(PriceNotationEnum.PERCENTAGE);
		fails(FCAUKEMIRTransactionReportUKEMIR_VR_2134_04.class, report, "StrikePricePercentage does not exist");
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2134_03.class, report);
		strike.setStrikePricePercentage(PRICE);
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2134_04.class, report);
	}

	@Test
	void vr2134IsNotCheckedForOtherActionTypes() {
		// This is the same MONETARY strike without an amount as the failing case above, but under
		// TERM the rule passes.
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2134_03.class, FCAUKEMIRTransactionReport.builder().setActionType(ActionTypeEnum.TERM)
				.setStrikePrice(StrikePriceAndNotation.builder().setStrikePriceNotation(PriceNotationEnum.MONETARY).build()).build());
	}

	@Test
	void vr2137EachScheduleEntryHasTheAmountOfItsNotation() {
		StrikePriceScheduleReport monetary = entry(PriceNotationEnum.MONETARY).setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(PRICE).build();
		StrikePriceScheduleReport percentage = entry(PriceNotationEnum.PERCENTAGE).setStrikePriceInEffectOnAssociatedEffectiveDatePercentage(PRICE).build();
		// A mixed schedule passes both rules because each entry is checked against its own
		// notation. One entry lacking its amount fails the whole schedule, and a report with no
		// schedule passes.
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2137_01.class, newTrade().setStrikePriceSchedule(List.of(monetary, percentage)).build());
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2137_02.class, newTrade().setStrikePriceSchedule(List.of(monetary, percentage)).build());
		fails(FCAUKEMIRTransactionReportUKEMIR_VR_2137_01.class, newTrade().setStrikePriceSchedule(List.of(monetary, entry(PriceNotationEnum.MONETARY).build())).build());
		fails(FCAUKEMIRTransactionReportUKEMIR_VR_2137_02.class, newTrade().setStrikePriceSchedule(List.of(percentage, entry(PriceNotationEnum.PERCENTAGE).build())).build());
		passes(FCAUKEMIRTransactionReportUKEMIR_VR_2137_01.class, newTrade().build());
	}
}
