package drabefen.kpsystem.rule.execution;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Class that models an unitary execution strategy for a rule, all these units 
 * are joined by other strategies forming a complex one.
 */
public class UnitExecutionStrategy implements IExecutionStrategy 
{
	private static final long serialVersionUID = 4494610136103812238L;
	protected String ruleLabel;
	
	public UnitExecutionStrategy(String ruleLabel)
	{
		this.ruleLabel = ruleLabel;
	}
	
	public Collection<String> getImpliedRuleLabels() 
	{
		// A fresh one-element list is built on every call, so callers may change it; joined
		// strategies merge these into a set.
		List<String> ruleLabels = new LinkedList<String>();
		ruleLabels.add(this.ruleLabel);
		return ruleLabels;
	}

	@Override
	public String accept(IExecutionStrategyVisitor visitor) 
	{
		return visitor.visit(this);
	}
}
