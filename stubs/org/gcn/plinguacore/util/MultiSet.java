/*
 * Stand-in for pLinguaCore, which no registry serves: only what this project's code calls.
 */
package org.gcn.plinguacore.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Multiset of objects: each object with the number of its copies
 *
 * @param <E> Type of the objects
 */
public class MultiSet<E> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<E, Long> counts = new HashMap<>();

	public MultiSet() {
	}

	/**
	 * Copies the objects of another multiset
	 */
	public MultiSet(MultiSet<E> multiSet) {
		counts.putAll(multiSet.counts);
	}

	/**
	 * Adds copies of an object
	 */
	public void add(E object, long copies) {
		counts.merge(object, copies, Long::sum);
	}

	/**
	 * @return The number of copies of an object, 0 when there is none
	 */
	public long count(E object) {
		return counts.getOrDefault(object, 0L);
	}
}
