/*
 * Models one trade report as a flat, mutable set of optional values: a read-only interface of
 * getters, a builder interface that adds chained setters and build, and one class that stores each
 * value in its own protected field. Values enter through the setters, or through direct field
 * access in subclasses. Each setter overwrites its field and returns the same builder, and each
 * getter hands back the stored reference unchanged. No step converts, defaults or checks a value,
 * so any field may be null in a built report, and related values such as a price and its currency,
 * or a leg object and the flat leg fields, can disagree. The list of other payments and the leg
 * and model objects are shared with the caller that supplied them, not copied.
 */
package drr.regulation.hkma.rewrite.trade;

import com.rosetta.model.lib.records.Date;
import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.PriceNotationEnum;
import drr.regulation.common.trade.leg.CommonLeg;
import drr.regulation.common.trade.payment.OtherPaymentReport;
import drr.standards.iso.ActionTypeEnum;
import drr.standards.iso.FrequencyPeriodEnum;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

/**
 * A trade report to the HKMA: the fields that HKMATransactionReportValidator checks, in its order, and the other
 * payments that the DOC rules count.
 */
public interface HKMATransactionReport {

	/**
	 * The implementation below returns whatever it holds and substitutes no default, so a report
	 * built without the matching setter answers null here. Callers must null-check before
	 * dereferencing the action type.
	 */
	ActionTypeEnum getActionType();
	String getEventType();
	String getEventIdentifier();
	/**
	 * Dates use the model library's date record type, not java.util.Date or java.time.LocalDate,
	 * while the event, reporting, execution and clearing timestamps use ZonedDateTime. Nothing in
	 * this type converts between the two, so code comparing a date with a timestamp must do its
	 * own conversion.
	 */
	Date getEffectiveDate();
	Date getEarlyTerminationDate();
	/**
	 * ZonedDateTime.equals compares the zone as well as the instant. So 10:00 at +08:00 and 02:00
	 * at UTC are not equal under equals, though they are the same moment; isEqual or compareTo on
	 * the instant treats them as equal.
	 */
	ZonedDateTime getEventTimestamp();
	ZonedDateTime getReportingTimestamp();
	ZonedDateTime getExecutionTimestamp();
	/**
	 * Counterparty identifiers are plain strings. Nothing in this type checks their format, length
	 * or character set, or that counterparty1 and counterparty2 differ.
	 */
	String getCounterparty1();
	String getCounterparty2();
	/**
	 * This returns a Boolean rather than a String, so it has three states: TRUE, FALSE, and null
	 * when never set. It is unrelated to getCounterparty2IdentifierFormat further down, which is a
	 * separate String field.
	 */
	Boolean getCounterparty2IdentifierType();
	String getBeneficiary1();
	Boolean getBeneficiary1IdentifierTypeIndicator();
	/**
	 * Unboxing a null Boolean throws NullPointerException, so if (report.getCleared()) fails on a
	 * report whose cleared flag was never set. Boolean.TRUE.equals(report.getCleared()) reads null
	 * as false instead.
	 */
	Boolean getCleared();
	String getCentralCounterparty();
	String getClearingMember();
	/**
	 * Unlike getCleared, confirmation is carried as a String, so its values are whatever text the
	 * caller supplied and may be null or empty.
	 */
	String getConfirmed();
	/**
	 * Amounts are BigDecimal, whose equals is scale-sensitive: 100.0 and 100.00 are unequal under
	 * equals, but compareTo returns 0 for them. Compare amounts with compareTo, and use
	 * stripTrailingZeros before using them as map keys.
	 */
	BigDecimal getCallAmount();
	BigDecimal getPutAmount();
	/**
	 * Call and put currencies are separate strings, not tied to the amounts. Setting an amount
	 * neither requires nor changes its currency, so an amount may be present with a null currency.
	 */
	String getCallCurrency();
	String getPutCurrency();
	String getPriceUnitOfMeasure();
	BigDecimal getOptionPremiumAmount();
	String getOptionPremiumCurrency();
	Date getOptionPremiumPaymentDate();
	/**
	 * Attachment and detachment points are independent BigDecimals. No ordering between them is
	 * enforced here, so a report may hold an attachment above its detachment.
	 */
	BigDecimal getCdSIndexAttachmentPoint();
	BigDecimal getCdSIndexDetachmentPoint();
	/**
	 * This Boolean indicator can be null as well as FALSE. A report that never set it cannot be
	 * told apart from one where setCollateralPortfolioIndicator(null) was called.
	 */
	Boolean getCollateralPortfolioIndicator();
	Date getFirstExerciseDate();
	Date getFinalContractualSettlementDate();
	String getCounterparty2Name();
	String getExecutionAgentCounterparty1();
	String getExecutionAgentCounterparty2DTCC();
	String getReportSubmittingEntityID();
	/**
	 * The standard and proprietary transaction identifiers are held in separate fields. Both may
	 * be set, or both left null, and neither is derived from the other; the prior identifiers
	 * below follow the same pattern.
	 */
	String getUniqueTransactionIdentifier();
	String getUniqueTransactionIdentifierProprietary();
	String getPriorUTI();
	String getPriorUTIProprietary();
	String getUniqueProductIdentifier();
	/**
	 * Contract type and asset class are model objects rather than strings. The getters return the
	 * very instance given to the setter.
	 */
	CommonContractType getContractType();
	CommonAssetClass getAssetClass();
	ZonedDateTime getClearingTimestamp();
	Date getExpirationDate();
	/**
	 * Floating-rate data for each leg appears in several overlapping forms in this type:
	 * identifier, indicator, name, and further variants below. Each is its own field, and setting
	 * one leaves the others as they were.
	 */
	String getFloatingRateIdentifierLeg1();
	String getFloatingRateIdentifierLeg2();
	/**
	 * The per-leg floating-rate indicators are nullable Booleans. Unbox them only after a null
	 * check, or compare with Boolean.TRUE.equals.
	 */
	Boolean getFloatingRateIndicatorLeg1();
	Boolean getFloatingRateIndicatorLeg2();
	String getPlatformIdentifier();
	/**
	 * Direction is split into direction1 and a direction2 for each leg. The three strings are
	 * independent, and any of them may be null while the others are set.
	 */
	String getDirection1();
	String getDirection2Leg1();
	String getDirection2Leg2();
	/**
	 * Price, its notation and its currency are three separate values. A price can be present with
	 * a null notation or currency, and nothing checks that the three agree.
	 */
	BigDecimal getPrice();
	String getPriceNotation();
	String getPriceCurrency();
	/**
	 * The package fields repeat the value, notation and currency trio twice, once for price and
	 * once for spread. All seven values, the package identifier included, are optional and
	 * independent of one another and of the trade-level price.
	 */
	String getPackageIdentifier();
	BigDecimal getPackageTransactionPrice();
	String getPackageTransactionPriceNotation();
	String getPackageTransactionPriceCurrency();
	BigDecimal getPackageTransactionSpread();
	String getPackageTransactionSpreadNotation();
	String getPackageTransactionSpreadCurrency();
	BigDecimal getStrikePrice();
	/**
	 * Strike price notation is typed PriceNotationEnum, while getPriceNotation and the package
	 * notations return String. Comparing a strike notation with a price notation therefore needs
	 * an explicit conversion on one side.
	 */
	PriceNotationEnum getStrikePriceNotation();
	String getStrikePriceCurrency();
	/**
	 * The barrier here is a String, while the lower, upper and single barrier levels further down
	 * are BigDecimal. None of them is computed from another.
	 */
	String getBarrier();
	/**
	 * For leg 2 the reference period unit is a String, but the leg 1 counterpart,
	 * getFloatingRateReferencePeriodOfLeg1TimePeriod, returns FrequencyPeriodEnum. Code that
	 * handles both legs cannot read them the same way.
	 */
	String getFloatingRateReferencePeriodOfLeg2TimePeriod();
	/**
	 * Multipliers are Integer, so null means unset, and assigning one to an int throws
	 * NullPointerException when it was never set.
	 */
	Integer getFloatingRateReferencePeriodOfLeg2Multiplier();
	/**
	 * Notional quantities per leg are BigDecimal and are returned as stored, so zero, negative
	 * values and any scale come back exactly as the caller supplied them.
	 */
	BigDecimal getNotionalQuantityLeg1();
	BigDecimal getNotionalQuantityLeg2();
	/**
	 * The exchange rate and its basis are stored apart. The basis string is neither parsed nor
	 * checked against the rate.
	 */
	BigDecimal getExchangeRate();
	String getExchangeRateBasis();
	String getNameOfTheUnderlyingIndex();
	String getUnderlying();
	String getQuantityUnitOfMeasureLeg1();
	String getQuantityUnitOfMeasureLeg2();
	/**
	 * The underlying maturity uses the same date record type as the other Date getters, with no
	 * time-of-day or zone.
	 */
	Date getMaturityDateOfTheUnderlying();
	String getOptionType();
	String getOptionStyle();
	String getDeliveryType();
	String getNameOfTheFloatingRateOfLeg1();
	/**
	 * Whole leg objects sit alongside flat leg fields such as getNotionalQuantityLeg1. The two are
	 * filled through different setters, and nothing keeps them in step.
	 */
	CommonLeg getLeg1();
	CommonLeg getLeg2();
	String getSettlementLocation();
	String getIndicatorOfTheFloatingRateOfLeg1();
	/**
	 * The leg 1 reference period unit is an enum here, unlike the String used for leg 2 above, and
	 * its multiplier is a nullable Integer as for leg 2.
	 */
	FrequencyPeriodEnum getFloatingRateReferencePeriodOfLeg1TimePeriod();
	Integer getFloatingRateReferencePeriodOfLeg1Multiplier();
	String getIndicatorOfTheFloatingRateOfLeg2();
	/**
	 * Base product, sub-product and further sub-product are three independent strings. A
	 * sub-product may be set while the base product is null.
	 */
	String getBaseProduct();
	String getSubProduct();
	String getFurtherSubProduct();
	String getSeniority();
	String getReferenceEntity();
	String getSeries();
	String getSeriesVersion();
	String getCustomBasketCode();
	/**
	 * The other underlying identifier and its source are separate strings, and one may be set
	 * without the other.
	 */
	String getUnderlyingIdOther();
	String getUnderlyingIdOtherSource();
	String getUnderlyingAssetTradingPlatformIdentifier();
	String getUnderlyingAssetPriceSource();
	String getUnderlyingIdentification();
	String getUnderlyingIdentificationType();
	/**
	 * The crypto-asset indicator is a nullable Boolean like the other indicators, so absence reads
	 * as null, not false.
	 */
	Boolean getCryptoAssetUnderlyingIndicator();
	/**
	 * Quantity frequency per leg is a String, with a separate Integer multiplier below. Either may
	 * be null while the other is set.
	 */
	String getQuantityFrequencyLeg1();
	String getQuantityFrequencyLeg2();
	Integer getQuantityFrequencyMultiplierLeg1();
	Integer getQuantityFrequencyMultiplierLeg2();
	/**
	 * Fixing dates are held per leg, and setting the leg 1 date does not fill the leg 2 date.
	 */
	Date getFixingDateLeg1();
	Date getFixingDateLeg2();
	BigDecimal getIndexFactor();
	String getEmbeddedOptionType();
	/**
	 * The portfolio codes are strings, independent of getCollateralPortfolioIndicator. A code may
	 * be present while that indicator is null or FALSE.
	 */
	String getInitialMarginCollateralPortfolioCode();
	String getVariationMarginCollateralPortfolioCode();
	String getSubmitterIdentifier();
	String getEntityResponsibleForReporting();
	String getCountryOfTheCounterparty2();
	String getBrokerId();
	/**
	 * Intragroup is a nullable Boolean, so an unset value reads as null, which differs from an
	 * explicit FALSE.
	 */
	Boolean getIntragroup();
	String getNatureOfTheCounterparty1();
	String getNatureOfTheCounterparty2();
	Boolean getNonStandardizedTermIndicator();
	/**
	 * Lower, upper and single barrier levels are three nullable BigDecimals. Nothing checks that
	 * the lower level is below the upper, or that a single level excludes the other two.
	 */
	BigDecimal getLowerBarrierLevel();
	BigDecimal getUpperBarrierLevel();
	BigDecimal getSingleBarrierLevel();
	String getProductDescription();
	/**
	 * getBeneficiary and getBeneficiary1 are distinct fields, so filling one leaves the other
	 * null.
	 */
	String getBeneficiary();
	String getTechnicalRecordIdentification();
	String getRemarks();
	/**
	 * identifierOfFloatingRateOfLeg1 is a separate field from floatingRateIdentifierLeg1 and
	 * nameOfTheFloatingRateOfLeg1. A caller reading one should not expect the others to hold the
	 * same value.
	 */
	String getIdentifierOfFloatingRateOfLeg1();
	String getNameOfTheFloatingRateOfLeg2();
	String getTradingCapacity();
	String getSwapLinkID();
	String getTraderLocation();
	String getBookingLocation();
	String getSecondaryTransactionIdentifier();
	/**
	 * The sector and nature of each counterparty are separate free-text strings, and no value set
	 * is enforced.
	 */
	String getSectorOfTheCounterparty1();
	String getSectorOfTheCounterparty2();
	/**
	 * The counterparty 2 identifier format is a String, while getCounterparty2IdentifierType above
	 * is a Boolean. The two are not linked.
	 */
	String getCounterparty2IdentifierFormat();
	String getReferenceEntityFormat();
	/**
	 * Returns the list reference held by the builder, which is null, not empty, when
	 * setOtherPayment was never called, so iterate only after a null check. Changes made to that
	 * list by whoever passed it in show through this getter.
	 */
	List<OtherPaymentReport> getOtherPayment();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static HKMATransactionReport.HKMATransactionReportBuilder builder() {
		// The concrete class is returned typed as the builder interface, so callers chain setters
		// and finish with build without naming the implementation class.
		return new HKMATransactionReport.HKMATransactionReportBuilderImpl();
	}

	/**
	 * Because the builder extends the report view, any builder can be passed where a report is
	 * expected, and its getters can be read while it is still being filled.
	 */
	interface HKMATransactionReportBuilder extends HKMATransactionReport {
		/**
		 * Every setter returns the builder so that calls chain. Calling the same setter twice
		 * keeps only the last value, and passing null clears the field.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setActionType(ActionTypeEnum actionType);
		HKMATransactionReport.HKMATransactionReportBuilder setEventType(String eventType);
		HKMATransactionReport.HKMATransactionReportBuilder setEventIdentifier(String eventIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setEffectiveDate(Date effectiveDate);
		HKMATransactionReport.HKMATransactionReportBuilder setEarlyTerminationDate(Date earlyTerminationDate);
		HKMATransactionReport.HKMATransactionReportBuilder setEventTimestamp(ZonedDateTime eventTimestamp);
		HKMATransactionReport.HKMATransactionReportBuilder setReportingTimestamp(ZonedDateTime reportingTimestamp);
		HKMATransactionReport.HKMATransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp);
		HKMATransactionReport.HKMATransactionReportBuilder setCounterparty1(String counterparty1);
		HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2(String counterparty2);
		/**
		 * Takes a Boolean object, so null is a legal argument that leaves the flag in its unset
		 * state rather than false.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2IdentifierType(Boolean counterparty2IdentifierType);
		HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary1(String beneficiary1);
		HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary1IdentifierTypeIndicator(Boolean beneficiary1IdentifierTypeIndicator);
		HKMATransactionReport.HKMATransactionReportBuilder setCleared(Boolean cleared);
		HKMATransactionReport.HKMATransactionReportBuilder setCentralCounterparty(String centralCounterparty);
		HKMATransactionReport.HKMATransactionReportBuilder setClearingMember(String clearingMember);
		HKMATransactionReport.HKMATransactionReportBuilder setConfirmed(String confirmed);
		/**
		 * Amount setters accept any BigDecimal, including zero, negatives and null, with no
		 * rounding or scale change.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setCallAmount(BigDecimal callAmount);
		HKMATransactionReport.HKMATransactionReportBuilder setPutAmount(BigDecimal putAmount);
		HKMATransactionReport.HKMATransactionReportBuilder setCallCurrency(String callCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setPutCurrency(String putCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setPriceUnitOfMeasure(String priceUnitOfMeasure);
		HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumAmount(BigDecimal optionPremiumAmount);
		HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumCurrency(String optionPremiumCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumPaymentDate(Date optionPremiumPaymentDate);
		HKMATransactionReport.HKMATransactionReportBuilder setCdSIndexAttachmentPoint(BigDecimal cdSIndexAttachmentPoint);
		HKMATransactionReport.HKMATransactionReportBuilder setCdSIndexDetachmentPoint(BigDecimal cdSIndexDetachmentPoint);
		HKMATransactionReport.HKMATransactionReportBuilder setCollateralPortfolioIndicator(Boolean collateralPortfolioIndicator);
		HKMATransactionReport.HKMATransactionReportBuilder setFirstExerciseDate(Date firstExerciseDate);
		HKMATransactionReport.HKMATransactionReportBuilder setFinalContractualSettlementDate(Date finalContractualSettlementDate);
		HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2Name(String counterparty2Name);
		HKMATransactionReport.HKMATransactionReportBuilder setExecutionAgentCounterparty1(String executionAgentCounterparty1);
		HKMATransactionReport.HKMATransactionReportBuilder setExecutionAgentCounterparty2DTCC(String executionAgentCounterparty2DTCC);
		HKMATransactionReport.HKMATransactionReportBuilder setReportSubmittingEntityID(String reportSubmittingEntityID);
		HKMATransactionReport.HKMATransactionReportBuilder setUniqueTransactionIdentifier(String uniqueTransactionIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setUniqueTransactionIdentifierProprietary(String uniqueTransactionIdentifierProprietary);
		HKMATransactionReport.HKMATransactionReportBuilder setPriorUTI(String priorUTI);
		HKMATransactionReport.HKMATransactionReportBuilder setPriorUTIProprietary(String priorUTIProprietary);
		HKMATransactionReport.HKMATransactionReportBuilder setUniqueProductIdentifier(String uniqueProductIdentifier);
		/**
		 * The contract type and asset class setters take model objects and keep the given
		 * instance.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setContractType(CommonContractType contractType);
		HKMATransactionReport.HKMATransactionReportBuilder setAssetClass(CommonAssetClass assetClass);
		HKMATransactionReport.HKMATransactionReportBuilder setClearingTimestamp(ZonedDateTime clearingTimestamp);
		HKMATransactionReport.HKMATransactionReportBuilder setExpirationDate(Date expirationDate);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIdentifierLeg1(String floatingRateIdentifierLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIdentifierLeg2(String floatingRateIdentifierLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIndicatorLeg1(Boolean floatingRateIndicatorLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIndicatorLeg2(Boolean floatingRateIndicatorLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setPlatformIdentifier(String platformIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setDirection1(String direction1);
		HKMATransactionReport.HKMATransactionReportBuilder setDirection2Leg1(String direction2Leg1);
		HKMATransactionReport.HKMATransactionReportBuilder setDirection2Leg2(String direction2Leg2);
		HKMATransactionReport.HKMATransactionReportBuilder setPrice(BigDecimal price);
		HKMATransactionReport.HKMATransactionReportBuilder setPriceNotation(String priceNotation);
		HKMATransactionReport.HKMATransactionReportBuilder setPriceCurrency(String priceCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageIdentifier(String packageIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPrice(BigDecimal packageTransactionPrice);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPriceNotation(String packageTransactionPriceNotation);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPriceCurrency(String packageTransactionPriceCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpread(BigDecimal packageTransactionSpread);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpreadNotation(String packageTransactionSpreadNotation);
		HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpreadCurrency(String packageTransactionSpreadCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setStrikePrice(BigDecimal strikePrice);
		/**
		 * The strike price notation setter takes the enum, while setPriceNotation takes a String,
		 * so the two cannot share one input value without conversion.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation);
		HKMATransactionReport.HKMATransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency);
		HKMATransactionReport.HKMATransactionReportBuilder setBarrier(String barrier);
		/**
		 * The leg 2 time period setter takes a String, while the leg 1 setter further down takes
		 * FrequencyPeriodEnum.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg2TimePeriod(String floatingRateReferencePeriodOfLeg2TimePeriod);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg2Multiplier(Integer floatingRateReferencePeriodOfLeg2Multiplier);
		HKMATransactionReport.HKMATransactionReportBuilder setNotionalQuantityLeg1(BigDecimal notionalQuantityLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setNotionalQuantityLeg2(BigDecimal notionalQuantityLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setExchangeRate(BigDecimal exchangeRate);
		HKMATransactionReport.HKMATransactionReportBuilder setExchangeRateBasis(String exchangeRateBasis);
		HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheUnderlyingIndex(String nameOfTheUnderlyingIndex);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlying(String underlying);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityUnitOfMeasureLeg1(String quantityUnitOfMeasureLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityUnitOfMeasureLeg2(String quantityUnitOfMeasureLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setMaturityDateOfTheUnderlying(Date maturityDateOfTheUnderlying);
		HKMATransactionReport.HKMATransactionReportBuilder setOptionType(String optionType);
		HKMATransactionReport.HKMATransactionReportBuilder setOptionStyle(String optionStyle);
		HKMATransactionReport.HKMATransactionReportBuilder setDeliveryType(String deliveryType);
		HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1);
		/**
		 * The leg setters keep the given CommonLeg instance as is. Flat per-leg setters such as
		 * setNotionalQuantityLeg1 are separate and are not filled from it.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setLeg1(CommonLeg leg1);
		HKMATransactionReport.HKMATransactionReportBuilder setLeg2(CommonLeg leg2);
		HKMATransactionReport.HKMATransactionReportBuilder setSettlementLocation(String settlementLocation);
		HKMATransactionReport.HKMATransactionReportBuilder setIndicatorOfTheFloatingRateOfLeg1(String indicatorOfTheFloatingRateOfLeg1);
		/**
		 * Leg 1 takes an enum for the period unit, so a String value used for leg 2 must be mapped
		 * to an enum constant before it can be passed here.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg1TimePeriod(FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod);
		HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg1Multiplier(Integer floatingRateReferencePeriodOfLeg1Multiplier);
		HKMATransactionReport.HKMATransactionReportBuilder setIndicatorOfTheFloatingRateOfLeg2(String indicatorOfTheFloatingRateOfLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setBaseProduct(String baseProduct);
		HKMATransactionReport.HKMATransactionReportBuilder setSubProduct(String subProduct);
		HKMATransactionReport.HKMATransactionReportBuilder setFurtherSubProduct(String furtherSubProduct);
		HKMATransactionReport.HKMATransactionReportBuilder setSeniority(String seniority);
		HKMATransactionReport.HKMATransactionReportBuilder setReferenceEntity(String referenceEntity);
		HKMATransactionReport.HKMATransactionReportBuilder setSeries(String series);
		HKMATransactionReport.HKMATransactionReportBuilder setSeriesVersion(String seriesVersion);
		HKMATransactionReport.HKMATransactionReportBuilder setCustomBasketCode(String customBasketCode);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdOther(String underlyingIdOther);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdOtherSource(String underlyingIdOtherSource);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifier(String underlyingAssetTradingPlatformIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingAssetPriceSource(String underlyingAssetPriceSource);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdentification(String underlyingIdentification);
		HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdentificationType(String underlyingIdentificationType);
		HKMATransactionReport.HKMATransactionReportBuilder setCryptoAssetUnderlyingIndicator(Boolean cryptoAssetUnderlyingIndicator);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyLeg1(String quantityFrequencyLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyLeg2(String quantityFrequencyLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyMultiplierLeg1(Integer quantityFrequencyMultiplierLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyMultiplierLeg2(Integer quantityFrequencyMultiplierLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setFixingDateLeg1(Date fixingDateLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setFixingDateLeg2(Date fixingDateLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setIndexFactor(BigDecimal indexFactor);
		HKMATransactionReport.HKMATransactionReportBuilder setEmbeddedOptionType(String embeddedOptionType);
		HKMATransactionReport.HKMATransactionReportBuilder setInitialMarginCollateralPortfolioCode(String initialMarginCollateralPortfolioCode);
		HKMATransactionReport.HKMATransactionReportBuilder setVariationMarginCollateralPortfolioCode(String variationMarginCollateralPortfolioCode);
		HKMATransactionReport.HKMATransactionReportBuilder setSubmitterIdentifier(String submitterIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setEntityResponsibleForReporting(String entityResponsibleForReporting);
		HKMATransactionReport.HKMATransactionReportBuilder setCountryOfTheCounterparty2(String countryOfTheCounterparty2);
		HKMATransactionReport.HKMATransactionReportBuilder setBrokerId(String brokerId);
		HKMATransactionReport.HKMATransactionReportBuilder setIntragroup(Boolean intragroup);
		HKMATransactionReport.HKMATransactionReportBuilder setNatureOfTheCounterparty1(String natureOfTheCounterparty1);
		HKMATransactionReport.HKMATransactionReportBuilder setNatureOfTheCounterparty2(String natureOfTheCounterparty2);
		HKMATransactionReport.HKMATransactionReportBuilder setNonStandardizedTermIndicator(Boolean nonStandardizedTermIndicator);
		HKMATransactionReport.HKMATransactionReportBuilder setLowerBarrierLevel(BigDecimal lowerBarrierLevel);
		HKMATransactionReport.HKMATransactionReportBuilder setUpperBarrierLevel(BigDecimal upperBarrierLevel);
		HKMATransactionReport.HKMATransactionReportBuilder setSingleBarrierLevel(BigDecimal singleBarrierLevel);
		HKMATransactionReport.HKMATransactionReportBuilder setProductDescription(String productDescription);
		/**
		 * Sets the plain beneficiary field, not beneficiary1, which has its own setter above.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary(String beneficiary);
		HKMATransactionReport.HKMATransactionReportBuilder setTechnicalRecordIdentification(String technicalRecordIdentification);
		HKMATransactionReport.HKMATransactionReportBuilder setRemarks(String remarks);
		HKMATransactionReport.HKMATransactionReportBuilder setIdentifierOfFloatingRateOfLeg1(String identifierOfFloatingRateOfLeg1);
		HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheFloatingRateOfLeg2(String nameOfTheFloatingRateOfLeg2);
		HKMATransactionReport.HKMATransactionReportBuilder setTradingCapacity(String tradingCapacity);
		HKMATransactionReport.HKMATransactionReportBuilder setSwapLinkID(String swapLinkID);
		HKMATransactionReport.HKMATransactionReportBuilder setTraderLocation(String traderLocation);
		HKMATransactionReport.HKMATransactionReportBuilder setBookingLocation(String bookingLocation);
		HKMATransactionReport.HKMATransactionReportBuilder setSecondaryTransactionIdentifier(String secondaryTransactionIdentifier);
		HKMATransactionReport.HKMATransactionReportBuilder setSectorOfTheCounterparty1(String sectorOfTheCounterparty1);
		HKMATransactionReport.HKMATransactionReportBuilder setSectorOfTheCounterparty2(String sectorOfTheCounterparty2);
		HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2IdentifierFormat(String counterparty2IdentifierFormat);
		HKMATransactionReport.HKMATransactionReportBuilder setReferenceEntityFormat(String referenceEntityFormat);
		/**
		 * Stores the list reference without copying, so adding to that list afterwards changes the
		 * report's other payments. Pass a fresh list if the caller keeps using its own.
		 */
		HKMATransactionReport.HKMATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment);

		/**
		 * Declared to return the read-only view, but the implementation returns the builder
		 * itself, so the result can be cast back to the builder.
		 */
		HKMATransactionReport build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class HKMATransactionReportBuilderImpl implements HKMATransactionReport.HKMATransactionReportBuilder {
		/**
		 * The fields are protected, so subclasses can read or assign them directly and bypass the
		 * setters. Every field is a reference type and starts as null, as Java defaults it.
		 */
		protected ActionTypeEnum actionType;
		protected String eventType;
		protected String eventIdentifier;
		protected Date effectiveDate;
		protected Date earlyTerminationDate;
		protected ZonedDateTime eventTimestamp;
		protected ZonedDateTime reportingTimestamp;
		protected ZonedDateTime executionTimestamp;
		protected String counterparty1;
		protected String counterparty2;
		/**
		 * Boolean wrapper fields such as this one default to null, not false, so an unset flag and
		 * a false flag stay distinguishable.
		 */
		protected Boolean counterparty2IdentifierType;
		protected String beneficiary1;
		protected Boolean beneficiary1IdentifierTypeIndicator;
		protected Boolean cleared;
		protected String centralCounterparty;
		protected String clearingMember;
		protected String confirmed;
		/**
		 * BigDecimal fields hold the caller's instance. BigDecimal is immutable, so the stored
		 * amount cannot change except through a later setter call.
		 */
		protected BigDecimal callAmount;
		protected BigDecimal putAmount;
		protected String callCurrency;
		protected String putCurrency;
		protected String priceUnitOfMeasure;
		protected BigDecimal optionPremiumAmount;
		protected String optionPremiumCurrency;
		protected Date optionPremiumPaymentDate;
		protected BigDecimal cdSIndexAttachmentPoint;
		protected BigDecimal cdSIndexDetachmentPoint;
		protected Boolean collateralPortfolioIndicator;
		protected Date firstExerciseDate;
		protected Date finalContractualSettlementDate;
		protected String counterparty2Name;
		protected String executionAgentCounterparty1;
		protected String executionAgentCounterparty2DTCC;
		protected String reportSubmittingEntityID;
		protected String uniqueTransactionIdentifier;
		protected String uniqueTransactionIdentifierProprietary;
		protected String priorUTI;
		protected String priorUTIProprietary;
		protected String uniqueProductIdentifier;
		/**
		 * Model-object fields hold the instance the caller passed, with no defensive copy.
		 */
		protected CommonContractType contractType;
		protected CommonAssetClass assetClass;
		/**
		 * ZonedDateTime is immutable, so a stored timestamp changes only by reassigning the field,
		 * and its zone is kept as given.
		 */
		protected ZonedDateTime clearingTimestamp;
		protected Date expirationDate;
		protected String floatingRateIdentifierLeg1;
		protected String floatingRateIdentifierLeg2;
		protected Boolean floatingRateIndicatorLeg1;
		protected Boolean floatingRateIndicatorLeg2;
		protected String platformIdentifier;
		protected String direction1;
		protected String direction2Leg1;
		protected String direction2Leg2;
		protected BigDecimal price;
		protected String priceNotation;
		protected String priceCurrency;
		protected String packageIdentifier;
		protected BigDecimal packageTransactionPrice;
		protected String packageTransactionPriceNotation;
		protected String packageTransactionPriceCurrency;
		protected BigDecimal packageTransactionSpread;
		protected String packageTransactionSpreadNotation;
		protected String packageTransactionSpreadCurrency;
		protected BigDecimal strikePrice;
		/**
		 * This is the only notation field typed PriceNotationEnum; the other notation fields are
		 * strings.
		 */
		protected PriceNotationEnum strikePriceNotation;
		protected String strikePriceCurrency;
		protected String barrier;
		/**
		 * This is the String-typed period unit for leg 2; the leg 1 counterpart below is
		 * FrequencyPeriodEnum.
		 */
		protected String floatingRateReferencePeriodOfLeg2TimePeriod;
		protected Integer floatingRateReferencePeriodOfLeg2Multiplier;
		protected BigDecimal notionalQuantityLeg1;
		protected BigDecimal notionalQuantityLeg2;
		protected BigDecimal exchangeRate;
		protected String exchangeRateBasis;
		protected String nameOfTheUnderlyingIndex;
		protected String underlying;
		protected String quantityUnitOfMeasureLeg1;
		protected String quantityUnitOfMeasureLeg2;
		protected Date maturityDateOfTheUnderlying;
		protected String optionType;
		protected String optionStyle;
		protected String deliveryType;
		protected String nameOfTheFloatingRateOfLeg1;
		/**
		 * Leg objects are held by reference, independent of the flat leg fields declared around
		 * them.
		 */
		protected CommonLeg leg1;
		protected CommonLeg leg2;
		protected String settlementLocation;
		protected String indicatorOfTheFloatingRateOfLeg1;
		/**
		 * This enum-typed leg 1 period unit stays null until its setter is called.
		 */
		protected FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod;
		protected Integer floatingRateReferencePeriodOfLeg1Multiplier;
		protected String indicatorOfTheFloatingRateOfLeg2;
		protected String baseProduct;
		protected String subProduct;
		protected String furtherSubProduct;
		protected String seniority;
		protected String referenceEntity;
		protected String series;
		protected String seriesVersion;
		protected String customBasketCode;
		protected String underlyingIdOther;
		protected String underlyingIdOtherSource;
		protected String underlyingAssetTradingPlatformIdentifier;
		protected String underlyingAssetPriceSource;
		protected String underlyingIdentification;
		protected String underlyingIdentificationType;
		protected Boolean cryptoAssetUnderlyingIndicator;
		protected String quantityFrequencyLeg1;
		protected String quantityFrequencyLeg2;
		/**
		 * Integer multipliers default to null, and unboxing one that was never set throws
		 * NullPointerException.
		 */
		protected Integer quantityFrequencyMultiplierLeg1;
		protected Integer quantityFrequencyMultiplierLeg2;
		protected Date fixingDateLeg1;
		protected Date fixingDateLeg2;
		protected BigDecimal indexFactor;
		protected String embeddedOptionType;
		protected String initialMarginCollateralPortfolioCode;
		protected String variationMarginCollateralPortfolioCode;
		protected String submitterIdentifier;
		protected String entityResponsibleForReporting;
		protected String countryOfTheCounterparty2;
		protected String brokerId;
		protected Boolean intragroup;
		protected String natureOfTheCounterparty1;
		protected String natureOfTheCounterparty2;
		protected Boolean nonStandardizedTermIndicator;
		protected BigDecimal lowerBarrierLevel;
		protected BigDecimal upperBarrierLevel;
		protected BigDecimal singleBarrierLevel;
		protected String productDescription;
		/**
		 * beneficiary and beneficiary1 are separate fields with separate getters and setters.
		 */
		protected String beneficiary;
		protected String technicalRecordIdentification;
		protected String remarks;
		protected String identifierOfFloatingRateOfLeg1;
		protected String nameOfTheFloatingRateOfLeg2;
		protected String tradingCapacity;
		protected String swapLinkID;
		protected String traderLocation;
		protected String bookingLocation;
		protected String secondaryTransactionIdentifier;
		protected String sectorOfTheCounterparty1;
		protected String sectorOfTheCounterparty2;
		protected String counterparty2IdentifierFormat;
		protected String referenceEntityFormat;
		/**
		 * Holds the list passed to setOtherPayment, not a copy of it, and stays null when that
		 * setter was never called.
		 */
		protected List<OtherPaymentReport> otherPayment;

		@Override
		public ActionTypeEnum getActionType() {
			// Returns the field directly with no lazy default, so an unset action type comes back
			// null.
			return actionType;
		}

		@Override
		public String getEventType() {
			// Returns the event type text as stored, with no trimming or case change.
			return eventType;
		}

		@Override
		public String getEventIdentifier() {
			return eventIdentifier;
		}

		@Override
		public Date getEffectiveDate() {
			return effectiveDate;
		}

		@Override
		public Date getEarlyTerminationDate() {
			return earlyTerminationDate;
		}

		@Override
		public ZonedDateTime getEventTimestamp() {
			// Returns the stored ZonedDateTime with whatever zone the caller used; no
			// normalisation to UTC happens here.
			return eventTimestamp;
		}

		@Override
		public ZonedDateTime getReportingTimestamp() {
			return reportingTimestamp;
		}

		@Override
		public ZonedDateTime getExecutionTimestamp() {
			return executionTimestamp;
		}

		@Override
		public String getCounterparty1() {
			// Returns the identifier string exactly as set, with no format check.
			return counterparty1;
		}

		@Override
		public String getCounterparty2() {
			return counterparty2;
		}

		@Override
		public Boolean getCounterparty2IdentifierType() {
			return counterparty2IdentifierType;
		}

		@Override
		public String getBeneficiary1() {
			return beneficiary1;
		}

		@Override
		public Boolean getBeneficiary1IdentifierTypeIndicator() {
			return beneficiary1IdentifierTypeIndicator;
		}

		@Override
		public Boolean getCleared() {
			// Returns the wrapper as stored, so callers that unbox must handle null first.
			return cleared;
		}

		@Override
		public String getCentralCounterparty() {
			return centralCounterparty;
		}

		@Override
		public String getClearingMember() {
			return clearingMember;
		}

		@Override
		public String getConfirmed() {
			// Returns the confirmation text as stored; it is not mapped to a Boolean the way
			// cleared is.
			return confirmed;
		}

		@Override
		public BigDecimal getCallAmount() {
			// Returns the BigDecimal with its original scale, so a value set as 100.00 reads back
			// with scale 2.
			return callAmount;
		}

		@Override
		public BigDecimal getPutAmount() {
			return putAmount;
		}

		@Override
		public String getCallCurrency() {
			return callCurrency;
		}

		@Override
		public String getPutCurrency() {
			return putCurrency;
		}

		@Override
		public String getPriceUnitOfMeasure() {
			return priceUnitOfMeasure;
		}

		@Override
		public BigDecimal getOptionPremiumAmount() {
			return optionPremiumAmount;
		}

		@Override
		public String getOptionPremiumCurrency() {
			return optionPremiumCurrency;
		}

		@Override
		public Date getOptionPremiumPaymentDate() {
			return optionPremiumPaymentDate;
		}

		@Override
		public BigDecimal getCdSIndexAttachmentPoint() {
			// Returns the attachment point as set, without comparing it with the detachment point.
			return cdSIndexAttachmentPoint;
		}

		@Override
		public BigDecimal getCdSIndexDetachmentPoint() {
			return cdSIndexDetachmentPoint;
		}

		@Override
		public Boolean getCollateralPortfolioIndicator() {
			return collateralPortfolioIndicator;
		}

		@Override
		public Date getFirstExerciseDate() {
			return firstExerciseDate;
		}

		@Override
		public Date getFinalContractualSettlementDate() {
			// Returns the date record as set, or null if the setter was never called or was called
			// with null.
			return finalContractualSettlementDate;
		}

		@Override
		public String getCounterparty2Name() {
			return counterparty2Name;
		}

		@Override
		public String getExecutionAgentCounterparty1() {
			return executionAgentCounterparty1;
		}

		@Override
		public String getExecutionAgentCounterparty2DTCC() {
			return executionAgentCounterparty2DTCC;
		}

		@Override
		public String getReportSubmittingEntityID() {
			return reportSubmittingEntityID;
		}

		@Override
		public String getUniqueTransactionIdentifier() {
			// Returns the transaction identifier as set; the proprietary variant is read
			// separately through its own getter.
			return uniqueTransactionIdentifier;
		}

		@Override
		public String getUniqueTransactionIdentifierProprietary() {
			return uniqueTransactionIdentifierProprietary;
		}

		@Override
		public String getPriorUTI() {
			return priorUTI;
		}

		@Override
		public String getPriorUTIProprietary() {
			return priorUTIProprietary;
		}

		@Override
		public String getUniqueProductIdentifier() {
			return uniqueProductIdentifier;
		}

		@Override
		public CommonContractType getContractType() {
			// Returns the same CommonContractType instance passed to the setter.
			return contractType;
		}

		@Override
		public CommonAssetClass getAssetClass() {
			return assetClass;
		}

		@Override
		public ZonedDateTime getClearingTimestamp() {
			return clearingTimestamp;
		}

		@Override
		public Date getExpirationDate() {
			return expirationDate;
		}

		@Override
		public String getFloatingRateIdentifierLeg1() {
			return floatingRateIdentifierLeg1;
		}

		@Override
		public String getFloatingRateIdentifierLeg2() {
			return floatingRateIdentifierLeg2;
		}

		@Override
		public Boolean getFloatingRateIndicatorLeg1() {
			// Returns the leg 1 indicator wrapper, null when unset.
			return floatingRateIndicatorLeg1;
		}

		@Override
		public Boolean getFloatingRateIndicatorLeg2() {
			return floatingRateIndicatorLeg2;
		}

		@Override
		public String getPlatformIdentifier() {
			return platformIdentifier;
		}

		@Override
		public String getDirection1() {
			return direction1;
		}

		@Override
		public String getDirection2Leg1() {
			return direction2Leg1;
		}

		@Override
		public String getDirection2Leg2() {
			return direction2Leg2;
		}

		@Override
		public BigDecimal getPrice() {
			// Returns the price unrounded, with the scale the caller supplied.
			return price;
		}

		@Override
		public String getPriceNotation() {
			return priceNotation;
		}

		@Override
		public String getPriceCurrency() {
			return priceCurrency;
		}

		@Override
		public String getPackageIdentifier() {
			return packageIdentifier;
		}

		@Override
		public BigDecimal getPackageTransactionPrice() {
			return packageTransactionPrice;
		}

		@Override
		public String getPackageTransactionPriceNotation() {
			return packageTransactionPriceNotation;
		}

		@Override
		public String getPackageTransactionPriceCurrency() {
			return packageTransactionPriceCurrency;
		}

		@Override
		public BigDecimal getPackageTransactionSpread() {
			return packageTransactionSpread;
		}

		@Override
		public String getPackageTransactionSpreadNotation() {
			return packageTransactionSpreadNotation;
		}

		@Override
		public String getPackageTransactionSpreadCurrency() {
			return packageTransactionSpreadCurrency;
		}

		@Override
		public BigDecimal getStrikePrice() {
			return strikePrice;
		}

		@Override
		public PriceNotationEnum getStrikePriceNotation() {
			// Returns the enum constant or null; callers switching on it must handle null before
			// the switch, since switching on a null enum throws NullPointerException.
			return strikePriceNotation;
		}

		@Override
		public String getStrikePriceCurrency() {
			return strikePriceCurrency;
		}

		@Override
		public String getBarrier() {
			return barrier;
		}

		@Override
		public String getFloatingRateReferencePeriodOfLeg2TimePeriod() {
			// Returns the String period unit for leg 2 exactly as set.
			return floatingRateReferencePeriodOfLeg2TimePeriod;
		}

		@Override
		public Integer getFloatingRateReferencePeriodOfLeg2Multiplier() {
			// Returns the Integer multiplier, null when unset.
			return floatingRateReferencePeriodOfLeg2Multiplier;
		}

		@Override
		public BigDecimal getNotionalQuantityLeg1() {
			return notionalQuantityLeg1;
		}

		@Override
		public BigDecimal getNotionalQuantityLeg2() {
			return notionalQuantityLeg2;
		}

		@Override
		public BigDecimal getExchangeRate() {
			return exchangeRate;
		}

		@Override
		public String getExchangeRateBasis() {
			return exchangeRateBasis;
		}

		@Override
		public String getNameOfTheUnderlyingIndex() {
			return nameOfTheUnderlyingIndex;
		}

		@Override
		public String getUnderlying() {
			return underlying;
		}

		@Override
		public String getQuantityUnitOfMeasureLeg1() {
			return quantityUnitOfMeasureLeg1;
		}

		@Override
		public String getQuantityUnitOfMeasureLeg2() {
			return quantityUnitOfMeasureLeg2;
		}

		@Override
		public Date getMaturityDateOfTheUnderlying() {
			return maturityDateOfTheUnderlying;
		}

		@Override
		public String getOptionType() {
			return optionType;
		}

		@Override
		public String getOptionStyle() {
			return optionStyle;
		}

		@Override
		public String getDeliveryType() {
			return deliveryType;
		}

		@Override
		public String getNameOfTheFloatingRateOfLeg1() {
			return nameOfTheFloatingRateOfLeg1;
		}

		@Override
		public CommonLeg getLeg1() {
			// Returns the CommonLeg instance passed to setLeg1, or null. Getters such as
			// getNotionalQuantityLeg1 do not read from it.
			return leg1;
		}

		@Override
		public CommonLeg getLeg2() {
			return leg2;
		}

		@Override
		public String getSettlementLocation() {
			return settlementLocation;
		}

		@Override
		public String getIndicatorOfTheFloatingRateOfLeg1() {
			return indicatorOfTheFloatingRateOfLeg1;
		}

		@Override
		public FrequencyPeriodEnum getFloatingRateReferencePeriodOfLeg1TimePeriod() {
			// Returns the FrequencyPeriodEnum constant for leg 1, or null.
			return floatingRateReferencePeriodOfLeg1TimePeriod;
		}

		@Override
		public Integer getFloatingRateReferencePeriodOfLeg1Multiplier() {
			return floatingRateReferencePeriodOfLeg1Multiplier;
		}

		@Override
		public String getIndicatorOfTheFloatingRateOfLeg2() {
			return indicatorOfTheFloatingRateOfLeg2;
		}

		@Override
		public String getBaseProduct() {
			// Returns the base product string; the sub-product getters do not fall back to it.
			return baseProduct;
		}

		@Override
		public String getSubProduct() {
			return subProduct;
		}

		@Override
		public String getFurtherSubProduct() {
			return furtherSubProduct;
		}

		@Override
		public String getSeniority() {
			return seniority;
		}

		@Override
		public String getReferenceEntity() {
			return referenceEntity;
		}

		@Override
		public String getSeries() {
			return series;
		}

		@Override
		public String getSeriesVersion() {
			return seriesVersion;
		}

		@Override
		public String getCustomBasketCode() {
			return customBasketCode;
		}

		@Override
		public String getUnderlyingIdOther() {
			return underlyingIdOther;
		}

		@Override
		public String getUnderlyingIdOtherSource() {
			return underlyingIdOtherSource;
		}

		@Override
		public String getUnderlyingAssetTradingPlatformIdentifier() {
			return underlyingAssetTradingPlatformIdentifier;
		}

		@Override
		public String getUnderlyingAssetPriceSource() {
			return underlyingAssetPriceSource;
		}

		@Override
		public String getUnderlyingIdentification() {
			return underlyingIdentification;
		}

		@Override
		public String getUnderlyingIdentificationType() {
			return underlyingIdentificationType;
		}

		@Override
		public Boolean getCryptoAssetUnderlyingIndicator() {
			// Returns the crypto-asset indicator wrapper; null means never set.
			return cryptoAssetUnderlyingIndicator;
		}

		@Override
		public String getQuantityFrequencyLeg1() {
			return quantityFrequencyLeg1;
		}

		@Override
		public String getQuantityFrequencyLeg2() {
			return quantityFrequencyLeg2;
		}

		@Override
		public Integer getQuantityFrequencyMultiplierLeg1() {
			// Returns the leg 1 frequency multiplier wrapper, which may be null even when the leg
			// 1 frequency string is set.
			return quantityFrequencyMultiplierLeg1;
		}

		@Override
		public Integer getQuantityFrequencyMultiplierLeg2() {
			return quantityFrequencyMultiplierLeg2;
		}

		@Override
		public Date getFixingDateLeg1() {
			return fixingDateLeg1;
		}

		@Override
		public Date getFixingDateLeg2() {
			return fixingDateLeg2;
		}

		@Override
		public BigDecimal getIndexFactor() {
			return indexFactor;
		}

		@Override
		public String getEmbeddedOptionType() {
			return embeddedOptionType;
		}

		@Override
		public String getInitialMarginCollateralPortfolioCode() {
			return initialMarginCollateralPortfolioCode;
		}

		@Override
		public String getVariationMarginCollateralPortfolioCode() {
			return variationMarginCollateralPortfolioCode;
		}

		@Override
		public String getSubmitterIdentifier() {
			return submitterIdentifier;
		}

		@Override
		public String getEntityResponsibleForReporting() {
			return entityResponsibleForReporting;
		}

		@Override
		public String getCountryOfTheCounterparty2() {
			return countryOfTheCounterparty2;
		}

		@Override
		public String getBrokerId() {
			return brokerId;
		}

		@Override
		public Boolean getIntragroup() {
			// Returns the intragroup wrapper as stored.
			return intragroup;
		}

		@Override
		public String getNatureOfTheCounterparty1() {
			return natureOfTheCounterparty1;
		}

		@Override
		public String getNatureOfTheCounterparty2() {
			return natureOfTheCounterparty2;
		}

		@Override
		public Boolean getNonStandardizedTermIndicator() {
			return nonStandardizedTermIndicator;
		}

		@Override
		public BigDecimal getLowerBarrierLevel() {
			// Returns the lower barrier level as set, with no comparison against the upper level.
			return lowerBarrierLevel;
		}

		@Override
		public BigDecimal getUpperBarrierLevel() {
			return upperBarrierLevel;
		}

		@Override
		public BigDecimal getSingleBarrierLevel() {
			return singleBarrierLevel;
		}

		@Override
		public String getProductDescription() {
			return productDescription;
		}

		@Override
		public String getBeneficiary() {
			// Returns the plain beneficiary field; it does not fall back to beneficiary1 when
			// null.
			return beneficiary;
		}

		@Override
		public String getTechnicalRecordIdentification() {
			return technicalRecordIdentification;
		}

		@Override
		public String getRemarks() {
			return remarks;
		}

		@Override
		public String getIdentifierOfFloatingRateOfLeg1() {
			// Returns this leg 1 identifier field only; it does not fall back to
			// floatingRateIdentifierLeg1.
			return identifierOfFloatingRateOfLeg1;
		}

		@Override
		public String getNameOfTheFloatingRateOfLeg2() {
			return nameOfTheFloatingRateOfLeg2;
		}

		@Override
		public String getTradingCapacity() {
			return tradingCapacity;
		}

		@Override
		public String getSwapLinkID() {
			return swapLinkID;
		}

		@Override
		public String getTraderLocation() {
			return traderLocation;
		}

		@Override
		public String getBookingLocation() {
			return bookingLocation;
		}

		@Override
		public String getSecondaryTransactionIdentifier() {
			return secondaryTransactionIdentifier;
		}

		@Override
		public String getSectorOfTheCounterparty1() {
			return sectorOfTheCounterparty1;
		}

		@Override
		public String getSectorOfTheCounterparty2() {
			return sectorOfTheCounterparty2;
		}

		@Override
		public String getCounterparty2IdentifierFormat() {
			// Returns the format string, unrelated to the Boolean returned by
			// getCounterparty2IdentifierType.
			return counterparty2IdentifierFormat;
		}

		@Override
		public String getReferenceEntityFormat() {
			return referenceEntityFormat;
		}

		@Override
		public List<OtherPaymentReport> getOtherPayment() {
			// Returns the held list itself, so a caller that adds to or clears it changes the
			// report's contents for every later reader.
			return otherPayment;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setActionType(ActionTypeEnum actionType) {
			// Assigns without validation; null is accepted and resets the field to its unset
			// state.
			this.actionType = actionType;
			// Returning this lets calls chain, as in
			// builder().setActionType(a).setEventType(e).build(), all on one object.
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEventType(String eventType) {
			this.eventType = eventType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEventIdentifier(String eventIdentifier) {
			this.eventIdentifier = eventIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEffectiveDate(Date effectiveDate) {
			this.effectiveDate = effectiveDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEarlyTerminationDate(Date earlyTerminationDate) {
			this.earlyTerminationDate = earlyTerminationDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEventTimestamp(ZonedDateTime eventTimestamp) {
			this.eventTimestamp = eventTimestamp;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setReportingTimestamp(ZonedDateTime reportingTimestamp) {
			this.reportingTimestamp = reportingTimestamp;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExecutionTimestamp(ZonedDateTime executionTimestamp) {
			this.executionTimestamp = executionTimestamp;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCounterparty1(String counterparty1) {
			this.counterparty1 = counterparty1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2(String counterparty2) {
			// No check that counterparty2 differs from counterparty1, so both may hold the same
			// string.
			this.counterparty2 = counterparty2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2IdentifierType(Boolean counterparty2IdentifierType) {
			this.counterparty2IdentifierType = counterparty2IdentifierType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary1(String beneficiary1) {
			this.beneficiary1 = beneficiary1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary1IdentifierTypeIndicator(Boolean beneficiary1IdentifierTypeIndicator) {
			this.beneficiary1IdentifierTypeIndicator = beneficiary1IdentifierTypeIndicator;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCleared(Boolean cleared) {
			// Accepts null, TRUE or FALSE. Storing null here makes a later unboxing of getCleared
			// throw.
			this.cleared = cleared;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCentralCounterparty(String centralCounterparty) {
			this.centralCounterparty = centralCounterparty;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setClearingMember(String clearingMember) {
			this.clearingMember = clearingMember;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setConfirmed(String confirmed) {
			this.confirmed = confirmed;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCallAmount(BigDecimal callAmount) {
			// Zero or negative amounts are stored unchanged, with no sign or scale check.
			this.callAmount = callAmount;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPutAmount(BigDecimal putAmount) {
			this.putAmount = putAmount;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCallCurrency(String callCurrency) {
			this.callCurrency = callCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPutCurrency(String putCurrency) {
			this.putCurrency = putCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPriceUnitOfMeasure(String priceUnitOfMeasure) {
			this.priceUnitOfMeasure = priceUnitOfMeasure;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumAmount(BigDecimal optionPremiumAmount) {
			this.optionPremiumAmount = optionPremiumAmount;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumCurrency(String optionPremiumCurrency) {
			this.optionPremiumCurrency = optionPremiumCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOptionPremiumPaymentDate(Date optionPremiumPaymentDate) {
			this.optionPremiumPaymentDate = optionPremiumPaymentDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCdSIndexAttachmentPoint(BigDecimal cdSIndexAttachmentPoint) {
			// The attachment point may be set above the detachment point, since the setter does
			// not compare them.
			this.cdSIndexAttachmentPoint = cdSIndexAttachmentPoint;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCdSIndexDetachmentPoint(BigDecimal cdSIndexDetachmentPoint) {
			this.cdSIndexDetachmentPoint = cdSIndexDetachmentPoint;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCollateralPortfolioIndicator(Boolean collateralPortfolioIndicator) {
			this.collateralPortfolioIndicator = collateralPortfolioIndicator;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFirstExerciseDate(Date firstExerciseDate) {
			this.firstExerciseDate = firstExerciseDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFinalContractualSettlementDate(Date finalContractualSettlementDate) {
			this.finalContractualSettlementDate = finalContractualSettlementDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2Name(String counterparty2Name) {
			this.counterparty2Name = counterparty2Name;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExecutionAgentCounterparty1(String executionAgentCounterparty1) {
			this.executionAgentCounterparty1 = executionAgentCounterparty1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExecutionAgentCounterparty2DTCC(String executionAgentCounterparty2DTCC) {
			this.executionAgentCounterparty2DTCC = executionAgentCounterparty2DTCC;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setReportSubmittingEntityID(String reportSubmittingEntityID) {
			this.reportSubmittingEntityID = reportSubmittingEntityID;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUniqueTransactionIdentifier(String uniqueTransactionIdentifier) {
			// Stores the identifier without checking length or characters, and leaves the
			// proprietary identifier as it was.
			this.uniqueTransactionIdentifier = uniqueTransactionIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUniqueTransactionIdentifierProprietary(String uniqueTransactionIdentifierProprietary) {
			this.uniqueTransactionIdentifierProprietary = uniqueTransactionIdentifierProprietary;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPriorUTI(String priorUTI) {
			this.priorUTI = priorUTI;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPriorUTIProprietary(String priorUTIProprietary) {
			this.priorUTIProprietary = priorUTIProprietary;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUniqueProductIdentifier(String uniqueProductIdentifier) {
			this.uniqueProductIdentifier = uniqueProductIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setContractType(CommonContractType contractType) {
			// Keeps the given model object instance, not a copy of it.
			this.contractType = contractType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setAssetClass(CommonAssetClass assetClass) {
			this.assetClass = assetClass;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setClearingTimestamp(ZonedDateTime clearingTimestamp) {
			this.clearingTimestamp = clearingTimestamp;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExpirationDate(Date expirationDate) {
			this.expirationDate = expirationDate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIdentifierLeg1(String floatingRateIdentifierLeg1) {
			this.floatingRateIdentifierLeg1 = floatingRateIdentifierLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIdentifierLeg2(String floatingRateIdentifierLeg2) {
			this.floatingRateIdentifierLeg2 = floatingRateIdentifierLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIndicatorLeg1(Boolean floatingRateIndicatorLeg1) {
			this.floatingRateIndicatorLeg1 = floatingRateIndicatorLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateIndicatorLeg2(Boolean floatingRateIndicatorLeg2) {
			this.floatingRateIndicatorLeg2 = floatingRateIndicatorLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPlatformIdentifier(String platformIdentifier) {
			this.platformIdentifier = platformIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setDirection1(String direction1) {
			this.direction1 = direction1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setDirection2Leg1(String direction2Leg1) {
			this.direction2Leg1 = direction2Leg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setDirection2Leg2(String direction2Leg2) {
			this.direction2Leg2 = direction2Leg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPrice(BigDecimal price) {
			// Stores the price only; notation and currency must be set through their own setters,
			// or they stay null.
			this.price = price;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPriceNotation(String priceNotation) {
			this.priceNotation = priceNotation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPriceCurrency(String priceCurrency) {
			this.priceCurrency = priceCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageIdentifier(String packageIdentifier) {
			this.packageIdentifier = packageIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPrice(BigDecimal packageTransactionPrice) {
			this.packageTransactionPrice = packageTransactionPrice;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPriceNotation(String packageTransactionPriceNotation) {
			this.packageTransactionPriceNotation = packageTransactionPriceNotation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionPriceCurrency(String packageTransactionPriceCurrency) {
			this.packageTransactionPriceCurrency = packageTransactionPriceCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpread(BigDecimal packageTransactionSpread) {
			this.packageTransactionSpread = packageTransactionSpread;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpreadNotation(String packageTransactionSpreadNotation) {
			this.packageTransactionSpreadNotation = packageTransactionSpreadNotation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setPackageTransactionSpreadCurrency(String packageTransactionSpreadCurrency) {
			this.packageTransactionSpreadCurrency = packageTransactionSpreadCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setStrikePrice(BigDecimal strikePrice) {
			this.strikePrice = strikePrice;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setStrikePriceNotation(PriceNotationEnum strikePriceNotation) {
			// Takes the enum constant; a null argument clears the notation.
			this.strikePriceNotation = strikePriceNotation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setStrikePriceCurrency(String strikePriceCurrency) {
			this.strikePriceCurrency = strikePriceCurrency;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBarrier(String barrier) {
			this.barrier = barrier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg2TimePeriod(String floatingRateReferencePeriodOfLeg2TimePeriod) {
			this.floatingRateReferencePeriodOfLeg2TimePeriod = floatingRateReferencePeriodOfLeg2TimePeriod;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg2Multiplier(Integer floatingRateReferencePeriodOfLeg2Multiplier) {
			// A negative or zero multiplier is stored as given.
			this.floatingRateReferencePeriodOfLeg2Multiplier = floatingRateReferencePeriodOfLeg2Multiplier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNotionalQuantityLeg1(BigDecimal notionalQuantityLeg1) {
			this.notionalQuantityLeg1 = notionalQuantityLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNotionalQuantityLeg2(BigDecimal notionalQuantityLeg2) {
			this.notionalQuantityLeg2 = notionalQuantityLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExchangeRate(BigDecimal exchangeRate) {
			this.exchangeRate = exchangeRate;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setExchangeRateBasis(String exchangeRateBasis) {
			this.exchangeRateBasis = exchangeRateBasis;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheUnderlyingIndex(String nameOfTheUnderlyingIndex) {
			this.nameOfTheUnderlyingIndex = nameOfTheUnderlyingIndex;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlying(String underlying) {
			this.underlying = underlying;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityUnitOfMeasureLeg1(String quantityUnitOfMeasureLeg1) {
			this.quantityUnitOfMeasureLeg1 = quantityUnitOfMeasureLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityUnitOfMeasureLeg2(String quantityUnitOfMeasureLeg2) {
			this.quantityUnitOfMeasureLeg2 = quantityUnitOfMeasureLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setMaturityDateOfTheUnderlying(Date maturityDateOfTheUnderlying) {
			this.maturityDateOfTheUnderlying = maturityDateOfTheUnderlying;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOptionType(String optionType) {
			this.optionType = optionType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOptionStyle(String optionStyle) {
			this.optionStyle = optionStyle;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setDeliveryType(String deliveryType) {
			this.deliveryType = deliveryType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheFloatingRateOfLeg1(String nameOfTheFloatingRateOfLeg1) {
			this.nameOfTheFloatingRateOfLeg1 = nameOfTheFloatingRateOfLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setLeg1(CommonLeg leg1) {
			// Stores the leg object only; the flat leg 1 fields keep their own values.
			this.leg1 = leg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setLeg2(CommonLeg leg2) {
			this.leg2 = leg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSettlementLocation(String settlementLocation) {
			this.settlementLocation = settlementLocation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setIndicatorOfTheFloatingRateOfLeg1(String indicatorOfTheFloatingRateOfLeg1) {
			this.indicatorOfTheFloatingRateOfLeg1 = indicatorOfTheFloatingRateOfLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg1TimePeriod(FrequencyPeriodEnum floatingRateReferencePeriodOfLeg1TimePeriod) {
			// Assigns the enum; the leg 2 String period unit is untouched.
			this.floatingRateReferencePeriodOfLeg1TimePeriod = floatingRateReferencePeriodOfLeg1TimePeriod;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFloatingRateReferencePeriodOfLeg1Multiplier(Integer floatingRateReferencePeriodOfLeg1Multiplier) {
			this.floatingRateReferencePeriodOfLeg1Multiplier = floatingRateReferencePeriodOfLeg1Multiplier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setIndicatorOfTheFloatingRateOfLeg2(String indicatorOfTheFloatingRateOfLeg2) {
			this.indicatorOfTheFloatingRateOfLeg2 = indicatorOfTheFloatingRateOfLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBaseProduct(String baseProduct) {
			this.baseProduct = baseProduct;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSubProduct(String subProduct) {
			this.subProduct = subProduct;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFurtherSubProduct(String furtherSubProduct) {
			this.furtherSubProduct = furtherSubProduct;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSeniority(String seniority) {
			this.seniority = seniority;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setReferenceEntity(String referenceEntity) {
			this.referenceEntity = referenceEntity;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSeries(String series) {
			this.series = series;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSeriesVersion(String seriesVersion) {
			this.seriesVersion = seriesVersion;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCustomBasketCode(String customBasketCode) {
			this.customBasketCode = customBasketCode;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdOther(String underlyingIdOther) {
			this.underlyingIdOther = underlyingIdOther;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdOtherSource(String underlyingIdOtherSource) {
			this.underlyingIdOtherSource = underlyingIdOtherSource;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingAssetTradingPlatformIdentifier(String underlyingAssetTradingPlatformIdentifier) {
			this.underlyingAssetTradingPlatformIdentifier = underlyingAssetTradingPlatformIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingAssetPriceSource(String underlyingAssetPriceSource) {
			this.underlyingAssetPriceSource = underlyingAssetPriceSource;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdentification(String underlyingIdentification) {
			this.underlyingIdentification = underlyingIdentification;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUnderlyingIdentificationType(String underlyingIdentificationType) {
			this.underlyingIdentificationType = underlyingIdentificationType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCryptoAssetUnderlyingIndicator(Boolean cryptoAssetUnderlyingIndicator) {
			this.cryptoAssetUnderlyingIndicator = cryptoAssetUnderlyingIndicator;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyLeg1(String quantityFrequencyLeg1) {
			this.quantityFrequencyLeg1 = quantityFrequencyLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyLeg2(String quantityFrequencyLeg2) {
			this.quantityFrequencyLeg2 = quantityFrequencyLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyMultiplierLeg1(Integer quantityFrequencyMultiplierLeg1) {
			// Stores the multiplier even when the matching frequency string is null.
			this.quantityFrequencyMultiplierLeg1 = quantityFrequencyMultiplierLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setQuantityFrequencyMultiplierLeg2(Integer quantityFrequencyMultiplierLeg2) {
			this.quantityFrequencyMultiplierLeg2 = quantityFrequencyMultiplierLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFixingDateLeg1(Date fixingDateLeg1) {
			this.fixingDateLeg1 = fixingDateLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setFixingDateLeg2(Date fixingDateLeg2) {
			this.fixingDateLeg2 = fixingDateLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setIndexFactor(BigDecimal indexFactor) {
			this.indexFactor = indexFactor;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEmbeddedOptionType(String embeddedOptionType) {
			this.embeddedOptionType = embeddedOptionType;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setInitialMarginCollateralPortfolioCode(String initialMarginCollateralPortfolioCode) {
			this.initialMarginCollateralPortfolioCode = initialMarginCollateralPortfolioCode;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setVariationMarginCollateralPortfolioCode(String variationMarginCollateralPortfolioCode) {
			this.variationMarginCollateralPortfolioCode = variationMarginCollateralPortfolioCode;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSubmitterIdentifier(String submitterIdentifier) {
			this.submitterIdentifier = submitterIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setEntityResponsibleForReporting(String entityResponsibleForReporting) {
			this.entityResponsibleForReporting = entityResponsibleForReporting;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCountryOfTheCounterparty2(String countryOfTheCounterparty2) {
			this.countryOfTheCounterparty2 = countryOfTheCounterparty2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBrokerId(String brokerId) {
			this.brokerId = brokerId;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setIntragroup(Boolean intragroup) {
			this.intragroup = intragroup;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNatureOfTheCounterparty1(String natureOfTheCounterparty1) {
			this.natureOfTheCounterparty1 = natureOfTheCounterparty1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNatureOfTheCounterparty2(String natureOfTheCounterparty2) {
			this.natureOfTheCounterparty2 = natureOfTheCounterparty2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNonStandardizedTermIndicator(Boolean nonStandardizedTermIndicator) {
			this.nonStandardizedTermIndicator = nonStandardizedTermIndicator;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setLowerBarrierLevel(BigDecimal lowerBarrierLevel) {
			// Stores the lower level with no check that it is below the upper level.
			this.lowerBarrierLevel = lowerBarrierLevel;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setUpperBarrierLevel(BigDecimal upperBarrierLevel) {
			this.upperBarrierLevel = upperBarrierLevel;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSingleBarrierLevel(BigDecimal singleBarrierLevel) {
			this.singleBarrierLevel = singleBarrierLevel;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setProductDescription(String productDescription) {
			this.productDescription = productDescription;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBeneficiary(String beneficiary) {
			// Writes beneficiary only; beneficiary1 keeps its value.
			this.beneficiary = beneficiary;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setTechnicalRecordIdentification(String technicalRecordIdentification) {
			this.technicalRecordIdentification = technicalRecordIdentification;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setRemarks(String remarks) {
			this.remarks = remarks;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setIdentifierOfFloatingRateOfLeg1(String identifierOfFloatingRateOfLeg1) {
			// Writes only this identifier field; floatingRateIdentifierLeg1 and the name field
			// keep their own values.
			this.identifierOfFloatingRateOfLeg1 = identifierOfFloatingRateOfLeg1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setNameOfTheFloatingRateOfLeg2(String nameOfTheFloatingRateOfLeg2) {
			this.nameOfTheFloatingRateOfLeg2 = nameOfTheFloatingRateOfLeg2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setTradingCapacity(String tradingCapacity) {
			this.tradingCapacity = tradingCapacity;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSwapLinkID(String swapLinkID) {
			this.swapLinkID = swapLinkID;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setTraderLocation(String traderLocation) {
			this.traderLocation = traderLocation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setBookingLocation(String bookingLocation) {
			this.bookingLocation = bookingLocation;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSecondaryTransactionIdentifier(String secondaryTransactionIdentifier) {
			this.secondaryTransactionIdentifier = secondaryTransactionIdentifier;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSectorOfTheCounterparty1(String sectorOfTheCounterparty1) {
			this.sectorOfTheCounterparty1 = sectorOfTheCounterparty1;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setSectorOfTheCounterparty2(String sectorOfTheCounterparty2) {
			this.sectorOfTheCounterparty2 = sectorOfTheCounterparty2;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setCounterparty2IdentifierFormat(String counterparty2IdentifierFormat) {
			this.counterparty2IdentifierFormat = counterparty2IdentifierFormat;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setReferenceEntityFormat(String referenceEntityFormat) {
			this.referenceEntityFormat = referenceEntityFormat;
			return this;
		}

		@Override
		public HKMATransactionReport.HKMATransactionReportBuilder setOtherPayment(List<OtherPaymentReport> otherPayment) {
			// Keeps the caller's list itself, so later changes to it through the caller's
			// reference are visible through getOtherPayment.
			this.otherPayment = otherPayment;
			return this;
		}

		/**
		 * The class does not override equals, hashCode or toString, so two reports holding
		 * identical values are unequal under equals, and hashing uses object identity.
		 */
		@Override
		public HKMATransactionReport build() {
			// No field is required, so a builder with nothing set builds into a report whose
			// getters all return null. Calling build twice returns the same object both times.
			return this;
		}
	}
}
