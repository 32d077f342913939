package drr.standards.iso;

/**
 * A period of a frequency: day, week, month, year, the term of the trade, or ad hoc.
 */
public enum FrequencyPeriodEnum {
	DAIL,
	WEEK,
	MNTH,
	YEAR,
	/**
	 * With EXPI a fixed leg's payment frequency passes without a multiplier.
	 */
	EXPI,
	ADHO
}
