/*
 * Stand-in for pLinguaCore, which no registry serves: only what this project's code calls.
 */
package org.gcn.plinguacore.util.psystem.membrane;

import java.io.Serializable;

import org.gcn.plinguacore.util.MultiSet;

/**
 * Membrane: a label and the multiset of objects it holds
 */
public abstract class Membrane implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String label;

	private final MultiSet<String> multiSet;

	protected Membrane(String label, MultiSet<String> multiSet) {
		this.label = label;
		this.multiSet = multiSet;
	}

	public String getLabel() {
		return label;
	}

	public MultiSet<String> getMultiSet() {
		return multiSet;
	}
}
