package drabefen.kpsystem.rule.execution;

/**
 * An deterministic choice strategy contains two rules, exactly one must 
 * be executed. The first rule has priority.
 */
public class DetChoiceExecutionStrategy extends JoinedExecutionStrategy 
{

	private static final long serialVersionUID = 2634740812660961150L;

	/**
	 * Only the no-argument constructor exists, so children sit in a LinkedList in the order added.
	 */
	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
