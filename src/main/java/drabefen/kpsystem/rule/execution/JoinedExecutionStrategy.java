package drabefen.kpsystem.rule.execution;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Abstract class for joined execution strategies, it holds the references 
 * to all the composed strategy rules.
 */
public abstract class JoinedExecutionStrategy implements IExecutionStrategy 
{
	
	private static final long serialVersionUID = -3855185608688191112L;
	/**
	 * Children in composition order; a collection passed to the constructor is kept by reference,
	 * not copied.
	 */
	protected Collection<IExecutionStrategy> executionStrategies;
	
	/*
	 * Creates a joined execution strategy with an empty collection of execution strategies.
	 */
	public JoinedExecutionStrategy()
	{
		this.executionStrategies = new LinkedList<IExecutionStrategy>();
	}
	
	/*
	 * Creates a joined execution strategy with a prespecified collection of 
	 * execution strategies.
	 */
	public JoinedExecutionStrategy(Collection<IExecutionStrategy> executionStrategies)
	{
		this.executionStrategies = executionStrategies;
	}
	
	public Collection<String> getImpliedRuleLabels() 
	{
		// A HashSet merges labels that several children share, so repeats collapse and child order
		// is lost.
		Collection<String> ruleLabels = new HashSet<String>();
		
		for(IExecutionStrategy executionStrategy : executionStrategies)
		{
			ruleLabels.addAll(executionStrategy.getImpliedRuleLabels());
		}
		
		return ruleLabels;
	}
	
	public void addExecutionStrategy(IExecutionStrategy executionStrategy)
	{
		this.executionStrategies.add(executionStrategy);
	}
	
	/**
	 * Returns the live child collection, so changes made through it alter this strategy.
	 */
	public Collection<IExecutionStrategy> getExecutionStrategies(){
		return this.executionStrategies;
	}
}
