package drr.standards.iso.upi;

/**
 * The instrument type of a UPI product record.
 */
public enum AnnaDsbInstrumentTypeEnum {
	/**
	 * Separate from CommonContractType, whose codes, such as OPTN and SWPT, differ.
	 */
	OPTION,
	SWAP,
	FORWARD
}
