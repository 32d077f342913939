/*
 * Calls the shared validation functions directly, each fetched from the module-less injector in
 * RuleResults, and checks the boolean each returns. One test drives every function with inputs
 * built to break it and shows that the action type alone decides whether it is applied: new,
 * modify, correct and revive are checked, while the other actions and a null action always pass.
 * The remaining tests probe each function with absent inputs and with the edge cases the rules
 * depend on, such as same-instant timestamps, a timestamp's local day, currency-pair shapes and
 * payment-frequency multipliers.
 */
package drr.regulation.common;

import static drr.regulation.RuleResults.INJECTOR;
import static drr.regulation.common.CommonAssetClass.CURR;
import static drr.regulation.common.CommonAssetClass.EQUI;
import static drr.regulation.common.CommonAssetClass.INTR;
import static drr.regulation.common.CommonContractType.FORW;
import static drr.regulation.common.CommonContractType.OPTN;
import static drr.regulation.common.CommonContractType.SWAP;
import static drr.regulation.common.CommonContractType.SWPT;
import static drr.standards.iso.ActionTypeEnum.NEWT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cdm.base.staticdata.asset.common.ISOCurrencyCodeEnum;

import com.rosetta.model.lib.records.Date;

import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.common.trade.datetime.functions.ExecutionTimestamp_Validation;
import drr.regulation.common.trade.datetime.functions.ExpirationDate_Validation;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.party.functions.Broker_Validation;
import drr.regulation.common.trade.party.functions.Counterparty_Validation;
import drr.regulation.common.trade.party.functions.Direction2Leg1_Validation;
import drr.regulation.common.trade.payment.PeriodicPayment;
import drr.regulation.common.trade.payment.functions.PaymentFrequencyPeriodLeg1Fixed_Validation;
import drr.regulation.common.trade.price.PriceFormat;
import drr.regulation.common.trade.price.functions.ExchangeRateBasis01Func;
import drr.regulation.common.trade.price.functions.SpreadCurrencyLeg1_Validation;
import drr.regulation.common.trade.price.functions.SpreadCurrencyLeg2_Validation;
import drr.regulation.common.trade.price.functions.SpreadLeg201_Validation;
import drr.regulation.common.trade.price.functions.StrikePriceCurrencyPair02_Validation;
import drr.regulation.common.trade.price.functions.StrikePriceCurrencyPair03_Validation;
import drr.regulation.common.trade.settlement.functions.CentralCounterparty_Validation;
import drr.regulation.common.trade.settlement.functions.SettlementCurrency_Validation;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * The validation functions, each taken from an injector with no module as the rules get them.
 */
class ValidationFunctionsTest {

	/**
	 * Two different identifier strings, so equal-party cases use one of them twice.
	 */
	private static final String A = "5493001KJTIIGC8Y1R12";
	private static final String B = "529900T8BM49AURSDO55";
	/**
	 * A non-null fixed rate marks its leg as fixed; passing null stands for a floating leg.
	 */
	private static final BigDecimal RATE = new BigDecimal("0.02");
	/**
	 * A percentage spread, which must carry no spread currency; also used as the spread a fixed
	 * leg must not have.
	 */
	private static final PriceFormat SPREAD = PriceFormat.builder().setPercentage(new BigDecimal("0.5")).build();

	private final Counterparty_Validation counterparty = INJECTOR.getInstance(Counterparty_Validation.class);
	private final Broker_Validation broker = INJECTOR.getInstance(Broker_Validation.class);
	private final Direction2Leg1_Validation direction = INJECTOR.getInstance(Direction2Leg1_Validation.class);
	private final ExecutionTimestamp_Validation execution = INJECTOR.getInstance(ExecutionTimestamp_Validation.class);
	private final ExpirationDate_Validation expiration = INJECTOR.getInstance(ExpirationDate_Validation.class);
	private final CentralCounterparty_Validation ccp = INJECTOR.getInstance(CentralCounterparty_Validation.class);
	private final SettlementCurrency_Validation settlement = INJECTOR.getInstance(SettlementCurrency_Validation.class);
	private final SpreadCurrencyLeg1_Validation spreadCurrency1 = INJECTOR.getInstance(SpreadCurrencyLeg1_Validation.class);
	private final SpreadCurrencyLeg2_Validation spreadCurrency2 = INJECTOR.getInstance(SpreadCurrencyLeg2_Validation.class);
	private final StrikePriceCurrencyPair02_Validation pair02 = INJECTOR.getInstance(StrikePriceCurrencyPair02_Validation.class);
	private final StrikePriceCurrencyPair03_Validation pair03 = INJECTOR.getInstance(StrikePriceCurrencyPair03_Validation.class);
	private final ExchangeRateBasis01Func exchangeRateBasis = INJECTOR.getInstance(ExchangeRateBasis01Func.class);
	private final SpreadLeg201_Validation fixedLegSpread = INJECTOR.getInstance(SpreadLeg201_Validation.class);
	private final PaymentFrequencyPeriodLeg1Fixed_Validation paymentFrequency = INJECTOR.getInstance(PaymentFrequencyPeriodLeg1Fixed_Validation.class);

	/**
	 * Each function called with the given action type and inputs that break it when it applies.
	 */
	private List<Boolean> breakingInputs(ActionTypeEnum action) {
		ZonedDateTime executed = ZonedDateTime.parse("2026-12-01T10:00:00Z");
		CommonLeg leg = CommonLeg.builder().setSpreadCurrency("USD").build();
		// Each argument list is chosen so that its function returns false once it applies: equal
		// counterparties, a broker equal to counterparty 1, direction 1 with a leg direction,
		// timestamps an hour apart on a cleared trade, expiry the day before execution, a metal
		// settlement currency, a spread currency with no spread, a single code where a pair is due
		// and the reverse, a forward with no basis, a fixed leg 1 with a spread, and a fixed swap
		// leg with no payment.
		return Arrays.asList(
				counterparty.evaluate(action, true, A, A),
				broker.evaluate(action, A, A, B),
				direction.evaluate(action, "BYER", "MAKE", null),
				execution.evaluate(action, true, executed.minusHours(1), executed),
				expiration.evaluate(action, null, executed, Date.of(2026, 11, 30)),
				ccp.evaluate(action, false, A, null),
				settlement.evaluate(action, ISOCurrencyCodeEnum.XAU),
				spreadCurrency1.evaluate(action, leg),
				spreadCurrency2.evaluate(action, leg),
				pair02.evaluate(action, CURR, OPTN, "EUR"),
				pair03.evaluate(action, EQUI, OPTN, "EUR/USD"),
				exchangeRateBasis.evaluate(action, CURR, FORW, null),
				fixedLegSpread.evaluate(action, INTR, SWAP, RATE, null, SPREAD, null),
				paymentFrequency.evaluate(action, RATE, INTR, SWAP, null));
	}

	@Test
	void onlyNewModifyCorrectAndReviveAreValidated() {
		IsVRAllowedForActionType allowed = INJECTOR.getInstance(IsVRAllowedForActionType.class);
		// values() covers every action type, so each one is checked against the gate.
		for (ActionTypeEnum action : ActionTypeEnum.values()) {
			boolean validated = action == NEWT || action == ActionTypeEnum.MODI || action == ActionTypeEnum.CORR || action == ActionTypeEnum.REVI;
			assertEquals(validated, allowed.evaluate(action), action.name());
			// distinct collapses the fourteen results into one value: for a validated action every
			// function must return false, giving [false], while for TERM, EROR or PRTO every one
			// returns true despite the breaking inputs, giving [true].
			assertEquals(validated ? List.of(false) : List.of(true), breakingInputs(action).stream().distinct().toList(), action.name());
		}
		// A null action is not allowed, and every function then passes.
		assertFalse(allowed.evaluate(null));
		assertTrue(breakingInputs(null).stream().allMatch(Boolean::booleanValue));
	}

	@Test
	void absentInputsGiveAnAnswerWithoutThrowing() {
		ZonedDateTime none = null;
		// Expected results in call order: counterparty, direction, execution and expiration fail
		// when all their inputs are null, while broker, central counterparty and the rest pass, so
		// of the fourteen only those four fail on nothing.
		assertEquals(Arrays.asList(false, true, false, false, false, true, true, true, true, true, true, true, true, true), Arrays.asList(
				counterparty.evaluate(NEWT, null, null, null),
				broker.evaluate(NEWT, null, null, null),
				direction.evaluate(NEWT, null, null, null),
				execution.evaluate(NEWT, null, null, none),
				expiration.evaluate(NEWT, null, null, null),
				ccp.evaluate(NEWT, null, null, null),
				settlement.evaluate(NEWT, null),
				spreadCurrency1.evaluate(NEWT, null),
				spreadCurrency2.evaluate(NEWT, null),
				pair02.evaluate(NEWT, null, null, null),
				pair03.evaluate(NEWT, null, null, null),
				exchangeRateBasis.evaluate(NEWT, null, null, null),
				fixedLegSpread.evaluate(NEWT, null, null, null, null, null, null),
				paymentFrequency.evaluate(NEWT, null, null, null, null)));
	}

	@Test
	void partyFunctions() {
		// With the identifier-type flag true a missing counterparty 2 fails; with it false two
		// equal parties pass.
		assertFalse(counterparty.evaluate(NEWT, true, A, null), "counterparty 2 with an LEI must be reported");
		assertTrue(counterparty.evaluate(NEWT, false, A, A), "without an LEI counterparty 2 is not compared");
		assertFalse(broker.evaluate(NEWT, B, A, B), "broker is counterparty 2");
		assertFalse(direction.evaluate(NEWT, "BYER", null, "TAKE"), "direction 1 with a leg 2 direction");
		assertTrue(direction.evaluate(NEWT, null, "MAKE", "TAKE"), "directions by leg");
	}

	@Test
	void timestampAndDateFunctions() {
		ZonedDateTime cleared = ZonedDateTime.parse("2026-12-01T10:00:00Z");
		// Execution at exactly the clearing instant passes, so the cleared check allows equality.
		assertTrue(execution.evaluate(NEWT, true, cleared, cleared), "executed at the clearing instant");
		assertTrue(execution.evaluate(NEWT, false, cleared, cleared.plusHours(1)), "not cleared");

		// Arguments are effective date, execution timestamp and expiration date; an expiry on the
		// effective date or on the execution day passes, while one day before fails.
		Date effective = Date.of(2026, 12, 1);
		assertFalse(expiration.evaluate(NEWT, effective, null, Date.of(2026, 11, 30)), "expires before it takes effect");
		assertTrue(expiration.evaluate(NEWT, effective, null, effective), "expires on the effective date");
		assertTrue(expiration.evaluate(NEWT, null, cleared, effective), "expires on the day of execution");
		// 01:00 in Tokyo on 2 December is still 1 December in UTC: the day is the timestamp's own.
		assertFalse(expiration.evaluate(NEWT, null, ZonedDateTime.parse("2026-12-02T01:00:00+09:00"), effective), "expires before the day of execution");
	}

	@Test
	void settlementFunctions() {
		assertFalse(ccp.evaluate(NEWT, true, A, A), "central counterparty is the clearing member");
		assertTrue(ccp.evaluate(NEWT, null, null, B), "an absent cleared flag counts as not cleared");
		// Each of the four precious-metal codes fails as a settlement currency, while an ordinary
		// code such as SGD passes.
		for (ISOCurrencyCodeEnum metal : List.of(ISOCurrencyCodeEnum.XAG, ISOCurrencyCodeEnum.XAU, ISOCurrencyCodeEnum.XPD, ISOCurrencyCodeEnum.XPT)) {
			assertFalse(settlement.evaluate(NEWT, metal), metal.name());
		}
		assertTrue(settlement.evaluate(NEWT, ISOCurrencyCodeEnum.SGD));
	}

	@Test
	void spreadCurrencyFollowsTheNotationOfTheSpread() {
		Function<PriceFormat, CommonLeg.CommonLegBuilder> leg = spread -> CommonLeg.builder().setSpread(spread);
		PriceFormat monetary = PriceFormat.builder().setMonetary(BigDecimal.TEN).build();
		// A monetary spread needs a currency and a percentage spread must have none; the same rule
		// is checked on both legs.
		assertTrue(spreadCurrency2.evaluate(NEWT, leg.apply(monetary).setSpreadCurrency("USD").build()));
		assertFalse(spreadCurrency2.evaluate(NEWT, leg.apply(monetary).build()), "monetary spread without a currency");
		assertFalse(spreadCurrency1.evaluate(NEWT, leg.apply(SPREAD).setSpreadCurrency("USD").build()), "percentage spread with a currency");
		assertTrue(spreadCurrency1.evaluate(NEWT, leg.apply(SPREAD).build()));
	}

	@Test
	void currencyPairsAndCodes() {
		// Every string the pair check rejects: a single code, a hyphen separator, the same code
		// twice, lower case, a digit, and a trailing slash.
		for (String notAPair : new String[] {"EUR", "EUR-USD", "EUR/EUR", "eur/usd", "EU1/USD", "EUR/USD/"}) {
			assertFalse(pair02.evaluate(NEWT, CURR, OPTN, notAPair), notAPair);
		}
		// Outside currency options the pair check passes even on a null value.
		assertTrue(pair02.evaluate(NEWT, CURR, SWAP, null), "not an option");
		assertTrue(pair02.evaluate(NEWT, EQUI, OPTN, null), "not a currency");
		// The single-code check also applies outside options and rejects lower case, yet a
		// currency trade may still quote a pair.
		assertFalse(pair03.evaluate(NEWT, EQUI, SWAP, "usd"), "lower case");
		assertTrue(pair03.evaluate(NEWT, CURR, SWAP, "EUR/USD"), "a currency trade may quote a pair");

		// Options and swaptions pass without a basis while a currency forward needs one, as
		// breakingInputs shows; a basis that is reported must be a pair, even on an interest-rate
		// swap.
		assertTrue(exchangeRateBasis.evaluate(NEWT, CURR, OPTN, null), "options need no basis");
		assertTrue(exchangeRateBasis.evaluate(NEWT, CURR, SWPT, null), "swaptions need no basis");
		assertTrue(exchangeRateBasis.evaluate(NEWT, CURR, FORW, "EUR/USD"));
		assertFalse(exchangeRateBasis.evaluate(NEWT, INTR, SWAP, "EUR"), "a reported basis is a pair");
	}

	@Test
	void fixedLegsOfInterestRateSwaps() {
		// After the contract type come the two fixed rates, then the two spreads; a spread fails
		// only on a fixed leg, and only for interest-rate swaps.
		assertFalse(fixedLegSpread.evaluate(NEWT, INTR, SWAP, null, RATE, null, SPREAD), "fixed leg 2 with a spread");
		assertTrue(fixedLegSpread.evaluate(NEWT, INTR, SWAP, RATE, null, null, SPREAD), "floating leg 2 with a spread");
		assertTrue(fixedLegSpread.evaluate(NEWT, CURR, SWAP, RATE, RATE, SPREAD, SPREAD), "not an interest rate swap");

		// Builds a payment with the given period, null allowed, and no multiplier until one is
		// set.
		Function<FrequencyPeriodEnum, PeriodicPayment.PeriodicPaymentBuilder> every = period -> PeriodicPayment.builder().setFrequencyPeriod(period);
		assertFalse(paymentFrequency.evaluate(NEWT, RATE, INTR, SWAP, every.apply(null).setFrequencyPeriodMultiplier(1).build()), "no period");
		// A multiplier of 0 fails and 1 passes; a period of EXPI passes with no multiplier at all.
		assertFalse(paymentFrequency.evaluate(NEWT, RATE, INTR, SWAP, every.apply(FrequencyPeriodEnum.YEAR).setFrequencyPeriodMultiplier(0).build()), "multiplier 0");
		assertTrue(paymentFrequency.evaluate(NEWT, RATE, INTR, SWAP, every.apply(FrequencyPeriodEnum.YEAR).setFrequencyPeriodMultiplier(1).build()), "multiplier 1");
		assertTrue(paymentFrequency.evaluate(NEWT, RATE, INTR, SWAP, every.apply(FrequencyPeriodEnum.EXPI).build()), "paid at expiry, no multiplier");
		// Without a fixed rate on leg 1, or for a contract that is not a swap, a null payment
		// passes.
		assertTrue(paymentFrequency.evaluate(NEWT, null, INTR, SWAP, null), "floating leg 1");
		assertTrue(paymentFrequency.evaluate(NEWT, RATE, INTR, FORW, null), "not a swap");
	}
}
