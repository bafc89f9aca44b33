/*
 * Subclasses the PLingua SimpleKernelLikeMembrane without adding behavior. Its constructors are
 * protected, so code in other packages gets instances through KernelLikeMembraneFactory.
 */
package obteRix.core.util.psystem.kernel.membrane;

import org.gcn.plinguacore.util.MultiSet;
import org.gcn.plinguacore.util.psystem.membrane.Membrane;
import org.gcn.plinguacore.util.psystem.simplekernel.membrane.SimpleKernelLikeMembrane;
import org.gcn.plinguacore.util.psystem.tissueLike.membrane.TissueLikeMembraneStructure;

/**
 * Kernel-like membrane
 * 
 */
public class KernelLikeMembrane extends SimpleKernelLikeMembrane {

	private static final long serialVersionUID = -550577647312549486L;

	/**
	 * Builds from an existing Membrane and records the tissue-like structure that owns it.
	 */
	protected KernelLikeMembrane(Membrane membrane,
			TissueLikeMembraneStructure owner) {
		super(membrane, owner);
	}

	protected KernelLikeMembrane(String label, MultiSet<String> initialMultiSet,
			TissueLikeMembraneStructure owner) {
		super(label, initialMultiSet, owner);
	}

	/**
	 * Takes a label and owner but no initial multiset, leaving that case to the superclass.
	 */
	protected KernelLikeMembrane(String label, TissueLikeMembraneStructure owner) {
		super(label, owner);
	}	
}
