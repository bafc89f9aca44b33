package drabefen.psystem.multiset;

import java.io.Serializable;
import java.util.Map;

/**
 * Interface for multisets of P Systems
 */
public interface IMultiSet extends Map<String, Long>, Serializable {
}
