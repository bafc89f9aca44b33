package drabefen.psystem.rule;

import java.io.Serializable;
import java.util.Collection;

import drabefen.psystem.multiset.IRuleMultiSet;

/**
 * Interface for the right hand side of a membrane rule
 */
public interface IRuleRightHandSide extends Serializable {

    /**
     * Gets the collection of rule multisets on the right hand side of the rule
     *
     * @return collection of the rule multisets on the right hand side of the rule
     */
    Collection<IRuleMultiSet> getRhsMultiSets();

}
