package drr.regulation.common;

/**
 * How a price is given: as a monetary amount or as a percentage.
 */
public enum PriceNotationEnum {
	/**
	 * Mirrors the two getters of PriceFormat, getMonetary and getPercentage.
	 */
	MONETARY,
	PERCENTAGE
}
