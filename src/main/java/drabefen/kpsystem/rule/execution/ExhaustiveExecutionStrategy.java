package drabefen.kpsystem.rule.execution;

/**
 * An exhaustive strategy contains a list of rules that must be executed
 * exhaustively. The execution of this group will finish when no more rules
 * contained in this group can be executed.
 */
public class ExhaustiveExecutionStrategy extends StandaloneExecutionStrategy 
{
	private static final long serialVersionUID = -3555626523368580981L;

	/**
	 * Wraps one inner strategy; getImpliedRuleLabels returns that strategy's labels unchanged,
	 * without adding or removing any.
	 */
	public ExhaustiveExecutionStrategy(IExecutionStrategy executionStrategy) 
	{
		super(executionStrategy);
	}

	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
