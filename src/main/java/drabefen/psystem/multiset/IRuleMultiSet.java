package drabefen.psystem.multiset;

import java.io.Serializable;

/**
 * Interface for multisets in in rules in P Systems
 */
public interface IRuleMultiSet extends Serializable {

    /**
     * Get the multiset of the rule multiset
     * @return the multiset of the rule multiset
     */
    IMultiSet getMultiSet();
}
