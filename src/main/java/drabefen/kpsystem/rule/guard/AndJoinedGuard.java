package drabefen.kpsystem.rule.guard;

/** 
 * Guard applies AND binary operator to join guard elements.
 * 
 */
public class AndJoinedGuard extends JoinedGuard 
{
	private static final long serialVersionUID = 1708234670645198465L;

	/**
	 * The visitor renders this as the AND of all child guards, in insertion order.
	 */
	@Override
	public String accept(IGuardVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
