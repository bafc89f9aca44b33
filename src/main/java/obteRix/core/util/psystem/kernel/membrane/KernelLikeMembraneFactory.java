/*
 * Gives code outside this package static access to the protected KernelLikeMembrane constructors.
 * Each of the three overloads matches one constructor and returns a new instance on every call.
 */
package obteRix.core.util.psystem.kernel.membrane;

import org.gcn.plinguacore.util.MultiSet;
import org.gcn.plinguacore.util.psystem.membrane.Membrane;
import org.gcn.plinguacore.util.psystem.tissueLike.membrane.TissueLikeMembraneStructure;

/**
 * Factory for instantiating kernel-like membranes
 * 
 */
public class KernelLikeMembraneFactory {

	/**
	 * Builds a kernel-like membrane from an existing PLingua membrane, tied to the given owner
	 * structure.
	 */
	public static KernelLikeMembrane getKernelLikeMembrane(Membrane membrane,
			TissueLikeMembraneStructure owner) {
		return new KernelLikeMembrane(membrane, owner);
	}

	/**
	 * Takes a label and an initial multiset of object names for a new membrane.
	 */
	public static KernelLikeMembrane getKernelLikeMembrane(String label,
			MultiSet<String> initialMultiSet,
			TissueLikeMembraneStructure owner) {
		return new KernelLikeMembrane(label, initialMultiSet, owner);
	}

	public static KernelLikeMembrane getKernelLikeMembrane(String label,
			TissueLikeMembraneStructure owner) {
		return new KernelLikeMembrane(label, owner);
	}

}
