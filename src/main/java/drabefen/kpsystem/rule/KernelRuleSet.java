package drabefen.kpsystem.rule;

import java.util.Collection;

import drabefen.kpsystem.rule.execution.IExecutionStrategy;
import drabefen.psystem.rule.BaseRuleSet;

/**
 * Represents a set of rules augmented with an execution strategy 
 * for rule execution
 * 
 */
public class KernelRuleSet extends BaseRuleSet<IKernelRule>
{
	private static final long serialVersionUID = -3576114142503920459L;
	
	protected IExecutionStrategy executionStrategy;
	
	/**
	 * The execution strategy stays null until setExecutionStrategy is called.
	 */
	public KernelRuleSet() {
		super();
	}
	
	/**
	 * Starts with no rules and only the given strategy.
	 */
	public KernelRuleSet(IExecutionStrategy executionStrategy) {
		super();
		this.executionStrategy = executionStrategy;
	}
	
	/**
	 * The rules go to BaseRuleSet; the strategy is stored as given, possibly null.
	 */
	public KernelRuleSet(Collection<IKernelRule> rules, IExecutionStrategy executionStrategy) {
		super(rules);
		this.executionStrategy = executionStrategy;
	}
	
	/**
	 * Sets the rule set's execution strategy
	 * @param executionStrategy Rule set's execution strategy
	 */
	public void setExecutionStrategy(IExecutionStrategy executionStrategy)
	{
		this.executionStrategy = executionStrategy;
	}

	/**
	 * Gets the rule set's execution strategy
	 * @return Rule set's execution strategy
	 */
	public IExecutionStrategy getExecutionStrategy()
	{
		return this.executionStrategy;
	}
}
