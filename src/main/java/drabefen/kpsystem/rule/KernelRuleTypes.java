package drabefen.kpsystem.rule;

/**
 * Potential kernel rule types
 * 
 */
public enum KernelRuleTypes {
	/**
	 * Each concrete KernelRule subclass returns exactly one of these constants from GetRuleType.
	 */
	REWRITING_COMMUNICATION_RULE, MEMBRANE_CREATION_RULE, MEMBRANE_DIVISION_RULE, MEMBRANE_DISSOLUTION_RULE
}
