package drabefen.psystem.rule;

import java.io.Serializable;
import java.util.Set;

/**
 * Interface for rules used in P Systems
 */
public interface IRule extends Serializable{

    /**
     * Gets the label of a rule
     *
     * @return label of a rule
     */
    String getLabel();

    /**
     * Sets the label of a rule
     *
     * @param label the label of the rule
     */
    void setLabel(String label);

    /**
     * Gets the left hand side of a rule
     *
     * @return the left hand side of the rule
     */
    IRuleLeftHandSide getLeftHandSide();

    /**
     * Sets the left hand side of a rule
     *
     * @param lhs the left hand side of the rule
     */
    void setLeftHandSide(IRuleLeftHandSide lhs);

    /**
     * Gets the right hand side of a rule
     *
     * @return the right hand side of the rule
     */
    IRuleRightHandSide getRightHandSide();

    /**
     * Sets the right hand side of a rule
     *
     * @param rhs right hand side of a rule
     */
    void setRightHandSide(IRuleRightHandSide rhs);

    /**
     * Get the objects of the rule
     *
     * @return all sets of objects referenced in the rules
     */
    Set<String> getImpliedObjects();
}
