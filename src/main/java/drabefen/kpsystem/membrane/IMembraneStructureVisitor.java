package drabefen.kpsystem.membrane;

/**
 * A basic visitor for a membrane structure
 * 
 */
public interface IMembraneStructureVisitor
{
	/**
	 * KernelMembraneStructure.accept calls this overload and returns its result.
	 */
	public String visit(KernelMembraneStructure membraneStructure);
	
	public String visit(KernelMembraneRelation membraneRelation);
}
