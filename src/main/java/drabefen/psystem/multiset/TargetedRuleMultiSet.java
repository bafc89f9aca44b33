package drabefen.psystem.multiset;

/**
 * Class to represent the right side of multiset rules in P systems that target membranes of a specific type
 */
public class TargetedRuleMultiSet extends RuleMultiSet {

    private static final long serialVersionUID = -2158615594322340713L;
	protected String targetMembraneType;

    /**
     * The type label is stored as given. Nothing here checks it against the membrane types of a P
     * system.
     */
    public TargetedRuleMultiSet(String targetMembraneType, IMultiSet multiSet) {
        super(multiSet);
        this.targetMembraneType = targetMembraneType;
    }

    public String GetTargetMembraneType() {
        return this.targetMembraneType;
    }
}
