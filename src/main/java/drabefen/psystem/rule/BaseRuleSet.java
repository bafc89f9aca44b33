package drabefen.psystem.rule;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Abstract base class for rule sets
 *
 * @param <TRule> The type of rules in the rule set
 */
public abstract class BaseRuleSet<TRule extends IRule> extends HashSet<TRule> implements IRuleSet<TRule> {

    private static final long serialVersionUID = -7689895460151926484L;
    /**
     * This stays null until add or addAll runs. The label index is not updated if a rule's label
     * changes after the rule is added.
     */
    protected Map<String, TRule> rulesByLabel;

    /**
     * Constructor
     */
    public BaseRuleSet() {}

    /**
     * Constructor
     *
     * @param rules the rules in the rule set
     */
    public BaseRuleSet(Collection<TRule> rules) {
        super(rules);
    }

    /**
     * Adds a rule to the rule set if not already present. Updates rules by label dictionary
     *
     * Overrides {@link java.util.Collection#add(Object)}.
     */
    @Override
    public boolean add(TRule rule) {
        if (rule.getLabel() != null) {
            if (rulesByLabel == null) {
                rulesByLabel = new HashMap<>();
            }
            // The map is updated before the set add, so a rule with a repeated label replaces the
            // earlier entry here even if the set rejects the rule as a duplicate.
            rulesByLabel.put(rule.getLabel(), rule);
        }

        return super.add(rule);
    }

    /**
     * Adds the specified collection to a rule set
     *
     * Overrides {@link java.util.Collection#addAll(Collection)}.
     */
    @Override
    public boolean addAll(Collection<? extends TRule> rules) {
        // The map is created even when none of the incoming rules has a label.
        if (rulesByLabel == null) {
            rulesByLabel = new HashMap<>();
        }

        for (TRule rule : rules) {
            if (rule.getLabel() != null) {
                rulesByLabel.put(rule.getLabel(), rule);
            }
        }

        return super.addAll(rules);
    }

    /**
     * Removes a rule from the rule set, and its label from the rules by label dictionary
     *
     * Overrides {@link java.util.Collection#remove(Object)}.
     */
    @Override
    public boolean remove(Object rule) {
        if (rulesByLabel != null && rule instanceof IRule) {
            rulesByLabel.remove(((IRule) rule).getLabel(), rule);
        }

        return super.remove(rule);
    }

    /**
     * Removes every rule, and every label from the rules by label dictionary
     *
     * Overrides {@link java.util.Collection#clear()}.
     */
    @Override
    public void clear() {
        if (rulesByLabel != null) {
            rulesByLabel.clear();
        }

        super.clear();
    }

    /**
     * Get rule from its label
     *
     * @param label the label of the rule
     */
    @Override
    public TRule getByLabel(String label) {
    	// Returns null when the label is unknown or no rule has been added yet.
    	return rulesByLabel == null ? null : rulesByLabel.get(label);
	}
}
