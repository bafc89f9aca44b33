package drabefen.psystem.membrane;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

import drabefen.psystem.rule.IRule;
import drabefen.psystem.rule.IRuleSet;

/**
 * Interface for a membrane structure
 *
 * @param <TMembraneRelation> the type of the membrane relationships
 */
public interface IMembraneStructure<TMembraneRelation extends IMembraneRelation<? extends IMembrane<? extends IMembraneType<? extends IRuleSet<? extends IRule>>>>>
        extends Set<TMembraneRelation>, Serializable {

    /**
     * Get the membranes in the membrane structure
     *
     * @return The membranes in the membrane structure
     */
    Collection<? extends IMembrane<? extends IMembraneType<? extends IRuleSet<? extends IRule>>>> getMembranes();
}
