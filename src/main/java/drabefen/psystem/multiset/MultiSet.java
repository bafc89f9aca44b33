package drabefen.psystem.multiset;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent multisets of objects in P systems
 */
public class MultiSet extends HashMap<String, Long> implements IMultiSet
{
    private static final long serialVersionUID = -2158615594322340713L;

    /**
     * Constructor
     */
    public MultiSet() {
    }

    /**
     * Constructor
     * @param multiSet the multiset of the object
     */
    public MultiSet(IMultiSet multiSet) {
        putAll(multiSet);
    }

    /**
     * Override put to handle adding objects and multiplicities to an existing multiset
     * @param object        the object to add to the multiset
     * @param multiplicity  the multiplicity of the object to add to the multiset
     * @return              the total multiplicity of the object in the multiset
     */
    @Override
    public Long put(String object, Long multiplicity) {
        // Adds to the current count instead of replacing it, and returns the new total rather than
        // the previous value: with {a=2}, put("a", 3) leaves a=5 and returns 5. A null
        // multiplicity throws on unboxing.
        long newValue = (this.containsKey(object) ? this.get(object) : 0) + multiplicity;
        super.put(object, newValue);

        return newValue;
    }

    /**
     * Overridden putAll to handle adding a set of objects and multiplicities to an existing multiset
     * @param multiSet the multiset of objects and multiplicities to add to the multiset
     */
    @Override
    public void putAll(Map <? extends String, ? extends Long> multiSet) {
        // Merging sums the counts: {a=1} merged with {a=2, b=1} gives {a=3, b=1}.
        for (Map.Entry<? extends String, ? extends Long> entry : multiSet.entrySet())
            put(entry.getKey(), entry.getValue());
    }
}
