package drabefen.psystem.membrane;

import java.io.Serializable;

import drabefen.psystem.multiset.IMultiSet;
import drabefen.psystem.rule.IRule;
import drabefen.psystem.rule.IRuleSet;

/**
 * Interface for Membranes in P Systems
 *
 * @param <TMembraneType> Type of membrane type
 */
public interface IMembrane<TMembraneType extends IMembraneType<? extends IRuleSet<? extends IRule>>> extends Serializable {

    /**
     * Get label of an instance of a membrane
     *
     * @return The label of the membrane
     */
    String getLabel();

    /**
     * Get the membrane type of the membrane
     *
     * @return The membrane type of the membrane
     */
    TMembraneType getMembraneType();

    /**
     * Get the initial multiset of the membrane
     *
     * @return The initial multiset of the membrane
     */
    IMultiSet GetInitialMultiSet();
}
