/*
 * Marks a kernel rule as membrane creation: GetRuleType always returns MEMBRANE_CREATION_RULE, and
 * both constructors pass their arguments straight to KernelRule.
 */
package drabefen.kpsystem.rule;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;

/**
 * Represents a membrane creation rule
 * 
 */
public class KernelMembraneCreationRule extends KernelRule
{
	private static final long serialVersionUID = 3648001149802229350L;

	/**
	 * Leaves the guard null, so getImpliedObjects reports only the objects on the rule's sides.
	 */
	public KernelMembraneCreationRule() {
		super();
	}

	public KernelMembraneCreationRule(String label, IGuard guard, IRuleLeftHandSide leftHandSide, IRuleRightHandSide rightHandSide) {
		super(label, guard, leftHandSide, rightHandSide);
	}

	@Override
	public KernelRuleTypes GetRuleType()
	{
		return KernelRuleTypes.MEMBRANE_CREATION_RULE;
	}
}
