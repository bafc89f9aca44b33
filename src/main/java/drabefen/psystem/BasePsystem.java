package drabefen.psystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import drabefen.psystem.membrane.IMembrane;
import drabefen.psystem.membrane.IMembraneRelation;
import drabefen.psystem.membrane.IMembraneStructure;
import drabefen.psystem.membrane.IMembraneType;
import drabefen.psystem.rule.IRule;
import drabefen.psystem.rule.IRuleSet;

/**
 * Abstract base class for P systems
 *
 * @param <TMembraneStructure>  Class that represents the membrane structure of the P system
 * @param <TMembraneType>       Class that the represents the type of the membrane
 * @param <TMembrane>           Class that the represents a membrane
 */
public abstract class BasePsystem<TMembraneStructure extends IMembraneStructure<? extends IMembraneRelation<TMembrane>>,
        TMembraneType extends IMembraneType<? extends IRuleSet<? extends IRule>>,
        TMembrane extends IMembrane<TMembraneType>> implements Serializable {

    private static final long serialVersionUID = 5570218712031728685L;
	protected TMembraneStructure membraneStructure;
    protected Map<String, TMembraneType> membraneTypes = new HashMap<>(); // Map of all membrane types by type label
    protected Map<String, Collection<TMembrane>> membranesByType = new HashMap<>();     // Map of all membranes by type
    protected Map<String, TMembrane> membranesByLabel = new HashMap<>();   // Map of all membranes by label

    /**
     * Add a membrane type to the P system
     *
     * @param membraneType the membrane type to add
     */
    public void addMembraneType(TMembraneType membraneType) {

        // The first type registered under a label wins, and a later type with the same label is
        // ignored. A list that addMembrane already created for the label is kept.
        if (!membraneTypes.containsKey(membraneType.getType())) {
            membraneTypes.put(membraneType.getType(), membraneType);
            membranesByType.putIfAbsent(membraneType.getType(), new ArrayList<TMembrane>());
        }
    }

    /**
     * Add a membrane to the P system
     *
     * @param membrane the membrane to add
     */
    public void addMembrane(TMembrane membrane) {

        // Membranes without a label can only be reached through the type index. A repeated label
        // replaces the earlier membrane here, but both stay in the type lists.
        if (membrane.getLabel() != null)
            membranesByLabel.put(membrane.getLabel(), membrane);

        // Add membrane to dictionary indexed by membrane type
        Collection<TMembrane> membranes = membranesByType.get(membrane.getMembraneType().getType());

        // A membrane whose type was never registered still gets a list, so GetMembranes returns it
        // even though membraneTypes has no entry for its type.
        if (membranes == null) {
            membranes = new ArrayList<>();
            membranesByType.put(membrane.getMembraneType().getType(), membranes);
        }

        membranes.add(membrane);
    }

    /**
     * Add a membrane structure to the P system
     *
     * @param membraneStructure membrane structure to add
     */
    public void addMembraneStructure(TMembraneStructure membraneStructure) {
        this.membraneStructure = membraneStructure;
    }

    /**
     * Get the membrane structure of the P system
     *
     * @return The membrane structure of the P system
     */
    public TMembraneStructure GetMembraneStructure() {
        return this.membraneStructure;
    }

    /**
     * Get the membrane types of the P system
     *
     * @return The dictionary of all membrane types indexed by membrane type
     */
    public Map<String, TMembraneType> GetMembranesTypes() {
        // This returns the live map, so changes made by the caller change the P system.
        return this.membraneTypes;
    }

    /**
     * Get the membrane type of the specified type
     *
     * @param type The type of membrane type to return
     * @return The membrane type of the P system
     */
    public TMembraneType GetMembraneType(String type) {
        return this.membraneTypes.get(type);
    }

    /**
     * Get the membranes in the P system
     *
     * @return The membranes in the P system
     */
    public Collection<TMembrane> GetMembranes() {

        // A new list is built on each call. Its order follows the HashMap iteration over type
        // labels, not the order in which membranes were added.
        List<TMembrane> membranes = new LinkedList<>();

        for (Collection<TMembrane> m : this.membranesByType.values())
            membranes.addAll(m);

        return membranes;
    }

    /**
     * Get a membrane by its label
     *
     * @param label The label of the membrane to return
     * @return The membrane with the specified label
     */
    public TMembrane GetMembraneByLabel(String label) {
        return this.membranesByLabel.get(label);
    }

    /**
     * Get the membranes of the specified type
     *
     * @param type The membrane type of the membranes to return
     * @return the membranes of the specified type
     */
    public Collection<TMembrane> GetMembranesByType(String type) {
        // Returns null for an unknown type label. Otherwise it returns the live list.
        return this.membranesByType.get(type);
    }

    /**
     * Get the alphabet of the system
     *
     * @return the alphabet of the system
     */
    public Set<String> getAlphabet() {
        // The alphabet is the union of the object names in the initial multisets and in the rules
        // of registered types. Multiplicities are dropped, and a null multiset or rule set adds
        // nothing.
        Set<String> alphabet = new HashSet<>();

        for (TMembrane membrane : this.GetMembranes()) {
            if (membrane.GetInitialMultiSet() != null) {
                alphabet.addAll(membrane.GetInitialMultiSet().keySet());
            }
        }

        for (TMembraneType membraneType : this.membraneTypes.values()) {
            if (membraneType.getRuleSet() != null) {
                for (IRule rule : membraneType.getRuleSet()) {
                    alphabet.addAll(rule.getImpliedObjects());
                }
            }
        }

        return alphabet;
    }
}
