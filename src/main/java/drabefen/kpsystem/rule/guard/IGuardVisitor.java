package drabefen.kpsystem.rule.guard;

/**
 * This class declares the contract open to the visitors for the Guard hierarchy.
 * The PACKAGE responsible for the problem resolution is designed around a serie of visitors,
 * so this is the base contract all our visitors will obey
 */
public interface IGuardVisitor 
{
	/**
	 * We have to fullfill the visitor contract with respect to UnitGuard
	 */
	public String visit(UnitGuard unitGuard);
	
	/**
	 * We have to fullfill the visitor contract with respect to OrJoinedGuard
	 */
	public String visit(OrJoinedGuard orJoinedGuard);
	
	/**
	 * We have to fullfill the visitor contract with respect to AndJoinedGuard
	 */
	public String visit(AndJoinedGuard andJoinedGuard);
	
	/**
	 * We have to fullfill the visitor contract with respect to NotGuard
	 */
	public String visit(NotGuard guardNegation);

}
