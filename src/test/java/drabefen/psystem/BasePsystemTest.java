/*
 * Checks that registering a membrane type after a membrane of that type was added keeps the
 * membrane, both in the full list and in the list for that type.
 */
package drabefen.psystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import drabefen.kpsystem.KernelPsystem;
import drabefen.kpsystem.membrane.KernelMembrane;
import drabefen.kpsystem.membrane.KernelMembraneType;
import drabefen.psystem.multiset.MultiSet;

class BasePsystemTest {

	@Test
	void registeringATypeKeepsItsMembranesAddedBefore() {
		KernelPsystem system = new KernelPsystem();
		KernelMembraneType type = new KernelMembraneType("C");
		KernelMembrane membrane = new KernelMembrane(type, "m1", new MultiSet());
		system.addMembrane(membrane);
		// The type is registered after its membrane is added, which is the order under test.
		system.addMembraneType(type);
		assertEquals(List.of(membrane), List.copyOf(system.GetMembranes()));
		assertEquals(List.of(membrane), List.copyOf(system.GetMembranesByType("C")));
	}
}
