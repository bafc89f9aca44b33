package drabefen.psystem.multiset;

/**
 * Class to represent the right side of multiset rules in P systems that target instances of membranes
 */
public class InstanceRuleMultiSet extends TargetedRuleMultiSet {

    private static final long serialVersionUID = -2158615594322340713L;
	/**
	 * This narrows the target to one membrane instance. The type label comes from the parent, and
	 * the instance label is stored here as given.
	 */
	protected String membraneLabel;

    /**
     * Constructor
     * @param membraneType  the type of the target membrane
     * @param membraneLabel the label of the target membrane
     * @param multiSet      the multiset of objects to put into the target membrane
     */
    public InstanceRuleMultiSet(String membraneType, String membraneLabel, IMultiSet multiSet) {
        super(membraneType, multiSet);
        this.membraneLabel = membraneLabel;
    }

    /**
     * Get the target membrane label
     * @return the target membrane label
     */
    public String GetMembraneLabel() {
        return this.membraneLabel;
    }
}
