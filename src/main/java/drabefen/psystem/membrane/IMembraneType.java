package drabefen.psystem.membrane;

import java.io.Serializable;

import drabefen.psystem.rule.IRule;
import drabefen.psystem.rule.IRuleSet;

/**
 * Interface for a type of membrane
 *
 * @param <TRuleSet> the type of rule set of the membrane
 */
public interface IMembraneType<TRuleSet extends IRuleSet<? extends IRule>> extends Serializable{

    /**
     * Get the type of the membrane
     *
     * @return the label of the membrane type
     */
    String getType();

    /**
     * Get the rule set of the membrane type
     *
     * @return the rule set of the membrane type
     */
    TRuleSet getRuleSet();

    /**
     * Set the rule set of the membrane type
     *
     * @param ruleSet the rule set of the membrane type
     */
    void setRuleSet(TRuleSet ruleSet);
}
