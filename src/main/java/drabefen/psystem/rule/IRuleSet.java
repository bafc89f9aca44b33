package drabefen.psystem.rule;

import java.io.Serializable;
import java.util.Set;

/**
 * Interface for a set of rules used in P Systems
 */
public interface IRuleSet<TRule extends IRule> extends Set<TRule>, Serializable {

    /**
     * Get rule from its label
     *
     * @param label the label of the rule
     */
    TRule getByLabel(String label);
}
