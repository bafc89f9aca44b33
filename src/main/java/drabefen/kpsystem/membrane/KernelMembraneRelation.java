/*
 * Pairs two membranes as one link in a kernel membrane structure, keeping them as first and
 * second.
 */
package drabefen.kpsystem.membrane;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import drabefen.psystem.membrane.IMembraneRelation;

/**
 * Relation between two membranes
 * 
 */
public class KernelMembraneRelation implements IMembraneRelation<KernelMembrane>
{
	private static final long serialVersionUID = -1211442669570239661L;

	protected KernelMembrane firstMembrane;
	
	protected KernelMembrane secondMembrane;
	
	public KernelMembraneRelation(KernelMembrane firstMembrane,
			KernelMembrane secondMembrane)
	{
		super();
		this.firstMembrane = firstMembrane;
		this.secondMembrane = secondMembrane;
	}

	public KernelMembrane getFirstMembrane()
	{
		return firstMembrane;
	}

	public KernelMembrane getSecondMembrane()
	{
		return secondMembrane;
	}

	@Override
	public Collection<KernelMembrane> getMembranes() {
		// Builds a new list on every call, with the first membrane then the second, so callers
		// cannot change the relation through it. Identical or null membranes are added as they
		// are.
		List<KernelMembrane> membranes = new LinkedList<>();
		membranes.add(firstMembrane);
		membranes.add(secondMembrane);
		return membranes;
	}
}
