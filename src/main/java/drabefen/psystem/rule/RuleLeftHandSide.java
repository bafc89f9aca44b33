package drabefen.psystem.rule;

import drabefen.psystem.multiset.IRuleMultiSet;

/**
 * Class to represent the left hand side of membrane rule
 */
public class RuleLeftHandSide implements IRuleLeftHandSide {
    private static final long serialVersionUID = 7280307680404606837L;
	/**
	 * Holds a single rule multiset by reference. It may be null, and Rule.getImpliedObjects skips
	 * it then.
	 */
	protected IRuleMultiSet multiSet;

    /**
     * Constructor
     *
     * @param multiSet The rule multiset on the left hand side of the rule
     */
    public RuleLeftHandSide(IRuleMultiSet multiSet) {
        this.multiSet = multiSet;
    }

    /**
     * Gets the rule multiset on the left hand side of the rule
     *
     * @return rule multiset on the left hand side of the rule
     */
    public IRuleMultiSet getLhsMultiSet() {
        return this.multiSet;
    }
}
