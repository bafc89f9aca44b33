/*
 * Tags a kernel rule as membrane dissolution, with GetRuleType fixed to MEMBRANE_DISSOLUTION_RULE.
 * Both constructors simply forward to KernelRule.
 */
package drabefen.kpsystem.rule;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;

/**
 * Represents a membrane dissolution rule
 * 
 */
public class KernelMembraneDissolutionRule extends KernelRule
{
	private static final long serialVersionUID = -1468715918725960641L;

	/**
	 * Starts without a guard until setGuard supplies one.
	 */
	public KernelMembraneDissolutionRule() {
		super();
	}
	
	public KernelMembraneDissolutionRule(String label, IGuard guard, IRuleLeftHandSide leftHandSide, IRuleRightHandSide rightHandSide) {
		super(label, guard, leftHandSide, rightHandSide);
	}

	@Override
	public KernelRuleTypes GetRuleType()
	{
		return KernelRuleTypes.MEMBRANE_DISSOLUTION_RULE;
	}
}
