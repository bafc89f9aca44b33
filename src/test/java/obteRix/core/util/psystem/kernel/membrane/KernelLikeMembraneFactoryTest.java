/*
 * Checks the three KernelLikeMembraneFactory overloads. With a label, a multiset and a structure,
 * the membrane keeps that same multiset and structure. With a label alone it starts empty. As a
 * copy of another membrane it gets the label and counts in a new multiset, tied to the other
 * structure.
 */
package obteRix.core.util.psystem.kernel.membrane;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.gcn.plinguacore.util.MultiSet;
import org.gcn.plinguacore.util.psystem.tissueLike.membrane.TissueLikeMembraneStructure;
import org.junit.jupiter.api.Test;

class KernelLikeMembraneFactoryTest {

	@Test
	void makesMembranesFromALabelAMultiSetOrAnotherMembrane() {
		TissueLikeMembraneStructure structure = new TissueLikeMembraneStructure();
		MultiSet<String> objects = new MultiSet<>();
		objects.add("a", 2);

		KernelLikeMembrane full = KernelLikeMembraneFactory.getKernelLikeMembrane("m1", objects, structure);
		assertEquals("m1", full.getLabel());
		assertSame(objects, full.getMultiSet());
		assertSame(structure, full.getStructure());

		KernelLikeMembrane empty = KernelLikeMembraneFactory.getKernelLikeMembrane("m2", structure);
		assertEquals("m2", empty.getLabel());
		// An empty multiset gives 0 for an object it never held.
		assertEquals(0, empty.getMultiSet().count("a"));
		assertSame(structure, empty.getStructure());

		TissueLikeMembraneStructure other = new TissueLikeMembraneStructure();
		KernelLikeMembrane copy = KernelLikeMembraneFactory.getKernelLikeMembrane(full, other);
		assertEquals("m1", copy.getLabel());
		assertEquals(2, copy.getMultiSet().count("a"));
		// The copy's multiset is a distinct object, so changing the copy leaves the original's
		// counts alone.
		assertNotSame(objects, copy.getMultiSet());
		assertSame(other, copy.getStructure());
	}
}
