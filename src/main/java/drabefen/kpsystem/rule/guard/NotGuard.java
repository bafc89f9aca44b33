package drabefen.kpsystem.rule.guard;

/** 
 * Guard applies negation operator to contained guard element.
 * 
 */
public class NotGuard extends StandaloneGuard 
{
	private static final long serialVersionUID = 479856170962733858L;

	/**
	 * The multiset is that of the negated guard, since negation does not change which objects are
	 * queried.
	 */
	public NotGuard(IGuard negatedGuard)
	{
		super(negatedGuard);
	}
	
	@Override
	public String accept(IGuardVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
