/*
 * Extends Rule with an optional guard and leaves each subclass to state its kind through
 * GetRuleType. The guard also adds to the set of objects the rule refers to.
 */
package drabefen.kpsystem.rule;

import java.util.Set;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;
import drabefen.psystem.rule.Rule;

/**
 * Base class for kernel-based rules
 * 
 */
public abstract class KernelRule extends Rule implements IKernelRule
{
	private static final long serialVersionUID = 2088057589388076494L;
	
	protected IGuard guard;
	
	public KernelRule() {
		super();
	}
	
	public KernelRule(String label, IGuard guard, IRuleLeftHandSide leftHandSide, IRuleRightHandSide rightHandSide) {
		super(label, leftHandSide, rightHandSide);
		this.guard = guard;
	}

	/**
	 * Gets the rule's type
	 * @return Rule's type
	 */
	public abstract KernelRuleTypes GetRuleType();

	@Override
	public IGuard getGuard() {
		return guard;
	}
	
	@Override
	public Set<String> getImpliedObjects()
	{
		// Starts from the objects Rule derives from the left and right sides, then merges in the
		// guard's object names.
		Set<String> objects = super.getImpliedObjects();
		
		// A null guard adds nothing. Because the result is a Set, if the sides use {a, c} and the
		// guard uses {a, b}, the result is {a, b, c}.
		if (guard != null)
			objects.addAll(guard.getMultiSet().keySet());
		
		return objects;
	}
	
	@Override
	public void setGuard(IGuard guard) {
		this.guard = guard;
	}
}
