package drr.regulation.common;

/**
 * The contract type of a trade: contract for difference, forward rate agreement, future, forward, option,
 * spread bet, swap, swaption or other.
 */
public enum CommonContractType {
	CFDS,
	FRAS,
	FUTR,
	FORW,
	OPTN,
	SPDB,
	/**
	 * Only SWAP, paired with INTR, triggers the fixed-leg payment frequency rule.
	 */
	SWAP,
	SWPT,
	OTHR
}
