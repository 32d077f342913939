package drr.standards.iso;

/**
 * The action a report takes on a trade: new, modify, correct, revive, position component, error or terminate.
 */
public enum ActionTypeEnum {
	/**
	 * Only NEWT, MODI, CORR and REVI are checked by the validation functions. The rest pass every
	 * check.
	 */
	NEWT,
	MODI,
	CORR,
	REVI,
	PRTO,
	EROR,
	TERM
}
