package drabefen.psystem.multiset;

/**
 * Class to represent the right side of multiset rules in P systems
 */
public class RuleMultiSet implements IRuleMultiSet {

    private static final long serialVersionUID = 122386981778069074L;
	protected IMultiSet multiSet;

    /**
     * Constructor
     * @param multiSet the multiset of the rule multiset
     */
    public RuleMultiSet(IMultiSet multiSet) {
        // Keeps the reference it is given, so later changes to that multiset show through.
        this.multiSet = multiSet;
    }

    public IMultiSet getMultiSet() {
        return this.multiSet;
    }
}
