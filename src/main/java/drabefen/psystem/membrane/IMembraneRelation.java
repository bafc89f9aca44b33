package drabefen.psystem.membrane;

import java.io.Serializable;
import java.util.Collection;

import drabefen.psystem.rule.IRule;
import drabefen.psystem.rule.IRuleSet;

/**
 * Interface for relations between membranes
 *
 * @param <TMembrane> the type of membrane in the relationship
 */
public interface IMembraneRelation<TMembrane extends IMembrane<? extends IMembraneType<? extends IRuleSet<? extends IRule>>>>
        extends Serializable {

    /**
     * Get the membranes related in the relationship
     *
     * @return the membranes related in the relationship
     */
    Collection<TMembrane> getMembranes();
}
