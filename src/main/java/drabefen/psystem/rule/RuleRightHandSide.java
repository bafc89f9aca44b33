package drabefen.psystem.rule;

import java.util.Collection;
import java.util.LinkedList;

import drabefen.psystem.multiset.IRuleMultiSet;

/**
 * Class to represent the right hand side of a membrane rule
 */
public class RuleRightHandSide implements IRuleRightHandSide {

    private static final long serialVersionUID = -1872694560995429445L;
	protected Collection<IRuleMultiSet> multiSets;

    /**
     * Constructor
     */
    public RuleRightHandSide() {

        // Starts empty and mutable so that the add methods work.
        this.multiSets = new LinkedList<>();
    }

    /**
     * Constructor
     *
     * @param multiSets The collection of rule multisets on the right hand side of the rule
     */
    public RuleRightHandSide(Collection<IRuleMultiSet> multiSets) {
        // Keeps the caller's collection. An unmodifiable collection makes the add methods throw,
        // and null makes both the add methods and getImpliedObjects throw.
        this.multiSets = multiSets;
    }

    /**
     * Adds a rule multiset to the right hand side of the rule
     *
     * @param multiSet The rule multiset to add to the right hand side of the rule
     */
    public void addRhsMultiSet(IRuleMultiSet multiSet) {
        this.multiSets.add(multiSet);
    }

    /**
     * Adds a collection of rule multisets to the right hand side of the rule
     *
     * @param multiSets The collection of rule multisets to add to the right hand side of the rule
     */
    public void addRhsMultiSets(Collection<IRuleMultiSet> multiSets) {
        this.multiSets.addAll(multiSets);
    }

    /**
     * Gets the collection of rule multisets on the right hand side of the rule
     *
     * @return collection of the rule multisets on the right hand side of the rule
     */
    public Collection<IRuleMultiSet> getRhsMultiSets() {
        // Returns the live collection, so changes by the caller alter this right side.
        return this.multiSets;
    }
}
