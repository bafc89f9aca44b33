/*
 * Stand-in for pLinguaCore, which no registry serves: only what this project's code calls.
 */
package org.gcn.plinguacore.util.psystem.simplekernel.membrane;

import org.gcn.plinguacore.util.MultiSet;
import org.gcn.plinguacore.util.psystem.membrane.Membrane;
import org.gcn.plinguacore.util.psystem.tissueLike.membrane.TissueLikeMembraneStructure;

/**
 * Kernel-like membrane of a tissue-like membrane structure
 */
public class SimpleKernelLikeMembrane extends Membrane {

	private static final long serialVersionUID = 1L;

	private final TissueLikeMembraneStructure structure;

	/**
	 * Copies the label and the objects of another membrane into the given structure
	 */
	protected SimpleKernelLikeMembrane(Membrane membrane, TissueLikeMembraneStructure owner) {
		this(membrane.getLabel(), new MultiSet<>(membrane.getMultiSet()), owner);
	}

	protected SimpleKernelLikeMembrane(String label, MultiSet<String> initialMultiSet,
			TissueLikeMembraneStructure owner) {
		super(label, initialMultiSet);
		this.structure = owner;
	}

	/**
	 * A membrane with no objects
	 */
	protected SimpleKernelLikeMembrane(String label, TissueLikeMembraneStructure owner) {
		this(label, new MultiSet<>(), owner);
	}

	public TissueLikeMembraneStructure getStructure() {
		return structure;
	}
}
