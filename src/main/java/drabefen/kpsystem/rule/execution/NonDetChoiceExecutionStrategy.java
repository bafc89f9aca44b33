package drabefen.kpsystem.rule.execution;

/**
 * An non-deterministic choice strategy contains two rules, exactly one must 
 * be executed. Any nondeterministically-chosen rule can be applied.
 */
public class NonDetChoiceExecutionStrategy extends JoinedExecutionStrategy 
{


	private static final long serialVersionUID = -1988939192460209903L;

	/**
	 * Only the no-argument constructor exists, so choices start empty and are added through
	 * addExecutionStrategy.
	 */
	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
