package drabefen.psystem.rule;

import java.io.Serializable;

import drabefen.psystem.multiset.IRuleMultiSet;

/**
 * Interface for the left hand side of a membrane rule
 */
public interface IRuleLeftHandSide extends Serializable {

    /**
     * Gets the multiset of the rule multiset on the left hand side of the rule
     *
     * @return multiset of the multiset on the left hand side of the rule
     */
    IRuleMultiSet getLhsMultiSet();

}
