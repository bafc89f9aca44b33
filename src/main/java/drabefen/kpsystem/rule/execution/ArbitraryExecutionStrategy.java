package drabefen.kpsystem.rule.execution;

/**
 * An arbitrary strategy contains a list of rules that must be executed
 * at least once. The execution of this group will finish when no more rules
 * contained in this group can be executed.
 */
public class ArbitraryExecutionStrategy extends StandaloneExecutionStrategy 
{

	private static final long serialVersionUID = 5742919940489913411L;

	/**
	 * Wraps one inner strategy; the rule labels are those of the wrapped strategy, passed through
	 * unchanged.
	 */
	public ArbitraryExecutionStrategy(IExecutionStrategy executionStrategy) 
	{
		super(executionStrategy);
	}

	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
