package drabefen.kpsystem.rule.guard;

/**
 * Possible operators for the guards:
 */
public enum GuardOperatorTypes 
{
	/**
	 * Each constant maps to a Promela operator in PromelaGuardVisitor.getStringOperator; new
	 * constants must be mapped there too.
	 */
	EQUAL,
	NOT_EQUAL,
	GREATER_THAN,
	GREATER_OR_EQUAL_THAN,
	LESS_THAN,
	LESS_OR_EQUAL_THAN;
}
