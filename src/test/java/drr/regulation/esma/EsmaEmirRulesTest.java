/*
 * Checks two EMIR refit rules on ESMA transaction reports. VR_2090 covers the leg 1 floating rate
 * reference period and its multiplier. VR_2093 covers the leg 1 spread amount that matches its
 * notation, with _01 for MONETARY and _02 for PERCENTAGE. The helpers start each report as a NEWT
 * action, and an EROR report is shown to skip VR_2090.
 */
package drr.regulation.esma;

import static drr.regulation.RuleResults.fails;
import static drr.regulation.RuleResults.passes;

import drr.regulation.common.PriceNotationEnum;
import drr.regulation.esma.emir.refit.trade.ESMAEMIRTransactionReport;
import drr.regulation.esma.emir.refit.trade.SpreadOfLeg1;
import drr.regulation.esma.emir.refit.trade.validation.datarule.ESMAEMIRTransactionReportEMIR_VR_2090_01;
import drr.regulation.esma.emir.refit.trade.validation.datarule.ESMAEMIRTransactionReportEMIR_VR_2093_01;
import drr.regulation.esma.emir.refit.trade.validation.datarule.ESMAEMIRTransactionReportEMIR_VR_2093_02;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class EsmaEmirRulesTest {

	private static ESMAEMIRTransactionReport.ESMAEMIRTransactionReportBuilder newTrade() {
		return ESMAEMIRTransactionReport.builder().setActionType(ActionTypeEnum.NEWT);
	}

	/**
	 * Builds a NEWT report with only the leg 1 reference period and multiplier set, and either may
	 * be null.
	 */
	private static ESMAEMIRTransactionReport referencePeriod(FrequencyPeriodEnum period, Integer multiplier) {
		return newTrade().setFloatingRateReferencePeriodOfLeg1TimePeriod(period).setFloatingRateReferencePeriodOfLeg1Multiplier(multiplier).build();
	}

	@Test
	void vr2090ReferencePeriodOfLeg1HasAMultiplier() {
		passes(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.MNTH, 3));
		fails(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.MNTH, null));
	}

	@Test
	void vr2090MultiplierBoundsAndOtherPeriods() {
		// Multipliers 0 and 999 pass, while 1000 and -1 fail with the value named. ADHO rejects a
		// multiplier, and a report with neither a period nor a multiplier passes.
		passes(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.EXPI, 0));
		passes(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.YEAR, 999));
		fails(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.WEEK, 1000), "values 1000 are not");
		fails(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.DAIL, -1), "values -1 are not");
		fails(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(FrequencyPeriodEnum.ADHO, 1), "Multiplier does exist");
		passes(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, referencePeriod(null, null));
		passes(ESMAEMIRTransactionReportEMIR_VR_2090_01.class, ESMAEMIRTransactionReport.builder().setActionType(ActionTypeEnum.EROR)
				.setFloatingRateReferencePeriodOfLeg1TimePeriod(FrequencyPeriodEnum.MNTH).build());
	}

	@Test
	void vr2093SpreadOfLeg1HasTheAmountOfItsNotation() {
		SpreadOfLeg1.SpreadOfLeg1Builder spread = SpreadOfLeg1.builder().setSpreadOfLeg1Notation(PriceNotationEnum.MONETARY);
		// The floating rate name makes VR_2093 apply. The report holds the spread builder, so each
		// later setter changes what the rules see without rebuilding. Only the rule for the
		// current notation demands its amount, and an amount left over from the other notation
		// does not make it fail.
		ESMAEMIRTransactionReport report = newTrade().setNameOfTheFloatingRateOfLeg1("EURIBOR").setSpreadOfLeg1(spread).build();
		fails(ESMAEMIRTransactionReportEMIR_VR_2093_01.class, report, "SpreadOfLeg1Monetary does not exist");
		passes(ESMAEMIRTransactionReportEMIR_VR_2093_02.class, report);
		spread.setSpreadOfLeg1Monetary(new BigDecimal("5"));
		passes(ESMAEMIRTransactionReportEMIR_VR_2093_01.class, report);

		spread.setSpreadOfLeg1Notation(PriceNotationEnum.PERCENTAGE);
		fails(ESMAEMIRTransactionReportEMIR_VR_2093_02.class, report, "SpreadOfLeg1Percentage does not exist");
		passes(ESMAEMIRTransactionReportEMIR_VR_2093_01.class, report);
		spread.setSpreadOfLeg1Percentage(new BigDecimal("0.05"));
		passes(ESMAEMIRTransactionReportEMIR_VR_2093_02.class, report);
	}

	@Test
	void vr2093AppliesOnlyToAFloatingLeg1() {
		// With no floating rate name and no underlying index, the rule passes even though no
		// percentage is given. Adding an underlying index alone is enough to make it apply.
		SpreadOfLeg1 spread = SpreadOfLeg1.builder().setSpreadOfLeg1Notation(PriceNotationEnum.PERCENTAGE).build();
		passes(ESMAEMIRTransactionReportEMIR_VR_2093_02.class, newTrade().setSpreadOfLeg1(spread).build());
		fails(ESMAEMIRTransactionReportEMIR_VR_2093_02.class, newTrade().setIndicatorOfTheUnderlyingIndex(List.of("EU0009652783")).setSpreadOfLeg1(spread).build(), "SpreadOfLeg1Percentage does not exist");
	}
}
