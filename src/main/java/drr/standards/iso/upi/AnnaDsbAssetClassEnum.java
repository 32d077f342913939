package drr.standards.iso.upi;

/**
 * The asset class of a UPI product record.
 */
public enum AnnaDsbAssetClassEnum {
	/**
	 * Separate from CommonAssetClass, whose codes, such as CURR and INTR, differ.
	 */
	CREDIT,
	EQUITY,
	FOREIGN_EXCHANGE,
	RATES,
	COMMODITIES
}
