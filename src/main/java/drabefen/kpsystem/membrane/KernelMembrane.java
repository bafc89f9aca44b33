package drabefen.kpsystem.membrane;

import drabefen.psystem.membrane.IMembrane;
import drabefen.psystem.multiset.IMultiSet;

/**
 * Represents the instances of membrane types, i.e., the actual objects having
 * a label (i.e., an identity) and an initial multiset
 * 
 */
public class KernelMembrane implements IMembrane<KernelMembraneType> {

	private static final long serialVersionUID = -5528478088900232615L;
	
	protected KernelMembraneType type;
	
	protected String label;

	protected IMultiSet initialMultiSet;
	
	/**
	 * Stores the given type, label and multiset references as they are, without copying or
	 * checking for null.
	 */
	public KernelMembrane(KernelMembraneType type, String label, IMultiSet initialMultiSet) {
		super();
		this.type = type;
		this.label = label;
		this.initialMultiSet = initialMultiSet;
	}

	@Override
	public KernelMembraneType getMembraneType() {
		return type;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public IMultiSet GetInitialMultiSet() {
		return initialMultiSet;
	}
}
