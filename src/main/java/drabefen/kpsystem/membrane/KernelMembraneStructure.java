/*
 * Treats a membrane structure as a HashSet of relations, and can hand itself to a visitor that
 * renders it as a string.
 */
package drabefen.kpsystem.membrane;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import drabefen.psystem.membrane.IMembraneStructure;

/**
 * Kernel membrane structure
 * 
 */
public class KernelMembraneStructure extends HashSet<KernelMembraneRelation> 
	implements IMembraneStructure<KernelMembraneRelation> {

	private static final long serialVersionUID = 2512637967853267372L;

	@Override
	public Collection<KernelMembrane> getMembranes() {
		// Each relation contributes both of its ends, so a membrane linked three times appears
		// three times. The order follows HashSet iteration.
		List<KernelMembrane> membranes = new LinkedList<>();
		
		for (KernelMembraneRelation relation : this) {
			membranes.addAll(relation.getMembranes());
		}
		
		return membranes;
	}
	
	public String accept(IMembraneStructureVisitor visitor) {
		return visitor.visit(this);
	}
}
