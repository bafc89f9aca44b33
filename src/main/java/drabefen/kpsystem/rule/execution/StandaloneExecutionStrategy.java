package drabefen.kpsystem.rule.execution;

import java.util.Collection;

/**
 * Abstract class for standalone execution strategies, it holds the references 
 * to the contained strategy.
 */
public abstract class StandaloneExecutionStrategy implements IExecutionStrategy 
{
	private static final long serialVersionUID = 483948129234091827L;
	protected IExecutionStrategy executionStrategy;
	
	public StandaloneExecutionStrategy(IExecutionStrategy executionStrategy)
	{
		// The inner strategy is kept by reference; if it is null, getImpliedRuleLabels throws
		// NullPointerException.
		this.executionStrategy = executionStrategy;
	}
	
	public Collection<String> getImpliedRuleLabels() 
	{
		return this.executionStrategy.getImpliedRuleLabels();
	}
}
