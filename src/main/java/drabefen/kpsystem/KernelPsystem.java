/*
 * Fixes BasePsystem's generic slots to the kernel membrane structure, membrane type and membrane
 * classes, and adds no members beyond its serialization id.
 */
package drabefen.kpsystem;

import drabefen.kpsystem.membrane.KernelMembrane;
import drabefen.kpsystem.membrane.KernelMembraneStructure;
import drabefen.kpsystem.membrane.KernelMembraneType;
import drabefen.psystem.BasePsystem;

/**
 * Kernel PSystem specifications for this code generator
 * 
 */
public class KernelPsystem extends BasePsystem<KernelMembraneStructure, KernelMembraneType, KernelMembrane>
{
	private static final long serialVersionUID = -3675812316123493509L;
	
}
