package drabefen.psystem.multiset;

/**
 * Environment of a P system
 */
public class Environment implements IRuleMultiSet {

    private static final long serialVersionUID = 122386981778069074L;

    /**
     * @see IRuleMultiSet#getMultiSet()
     */
    public IMultiSet getMultiSet() {
        // Each call returns a new empty multiset, so changes to the result are not kept.
        return new MultiSet();
    }
}
