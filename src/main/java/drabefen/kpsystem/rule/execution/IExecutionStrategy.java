package drabefen.kpsystem.rule.execution;

import java.io.Serializable;
import java.util.Collection;

/**
 * Root of the Execution Strategies hierarchy. All execution strategies have a set of
 * rule labels that represents the execution.
 */
public interface IExecutionStrategy extends Serializable 
{
	/**
	 * Returns the rule identifiers that conform this 
	 * execution strategy.
	 * 
	 * @return A list of identifiers
	 */
	public Collection<String> getImpliedRuleLabels();
	
	/**
	 * This is our visitor hook. We accept a new visitor and delegate
	 * the part of the operation to it.
	 * 
	 * @param visitor The visitor that wants to navigate our tree
	 */
	public String accept(IExecutionStrategyVisitor visitor);

}
