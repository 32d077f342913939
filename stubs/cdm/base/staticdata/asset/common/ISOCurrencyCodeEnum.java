/*
 * Stand-in: the outside enumeration of ISO 4217 currency codes that the MAS rules import can't be
 * had here. This one holds only the codes that the code and tests use.
 */
package cdm.base.staticdata.asset.common;

/**
 * ISO 4217 currency codes, among them the precious metals gold (XAU), silver (XAG), palladium
 * (XPD) and platinum (XPT).
 */
public enum ISOCurrencyCodeEnum {
	/**
	 * Only eleven codes, unlike CDM's full ISO 4217 list, so valueOf("CHF") throws here.
	 */
	AUD,
	EUR,
	GBP,
	HKD,
	JPY,
	SGD,
	USD,
	XAG,
	XAU,
	XPD,
	XPT
}
