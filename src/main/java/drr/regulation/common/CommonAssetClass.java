package drr.regulation.common;

/**
 * The asset class of a trade: credit, currency, equity, interest rate or commodity.
 */
public enum CommonAssetClass {
	CRDT,
	CURR,
	EQUI,
	/**
	 * With SWAP, INTR makes the fixed-leg payment frequency rule apply.
	 */
	INTR,
	COMM
}
