package drabefen.kpsystem.rule.execution;

/**
 * An sequential strategy contains a list of rules that must be executed
 * in the given order.
 */
public class SequentialExecutionStrategy extends JoinedExecutionStrategy 
{
	
	private static final long serialVersionUID = 147734203289485697L;

	/**
	 * The rule order is the addExecutionStrategy call order, kept by the inherited LinkedList.
	 */
	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
