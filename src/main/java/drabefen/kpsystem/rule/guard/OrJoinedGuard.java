package drabefen.kpsystem.rule.guard;

/** 
 * Guard applies OR binary operator to join guard elements.
 * 
 */
public class OrJoinedGuard extends JoinedGuard 
{

	private static final long serialVersionUID = 1068421448094847816L;

	/**
	 * The visitor renders the children in insertion order inside the OR template.
	 */
	@Override
	public String accept(IGuardVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
