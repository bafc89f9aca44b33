/*
 * Identifies a kernel rule as membrane division by returning MEMBRANE_DIVISION_RULE from
 * GetRuleType. Its constructors only delegate to KernelRule.
 */
package drabefen.kpsystem.rule;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;

/**
 * Represents a membrane division rule
 * 
 */
public class KernelMembraneDivisionRule extends KernelRule
{
	private static final long serialVersionUID = 9198799130631338969L;

	/**
	 * The guard stays null here, and no guard objects are implied.
	 */
	public KernelMembraneDivisionRule() {
		super();
	}
	
	public KernelMembraneDivisionRule(String label, IGuard guard, IRuleLeftHandSide leftHandSide, IRuleRightHandSide rightHandSide) {
		super(label, guard, leftHandSide, rightHandSide);
	}

	@Override
	public KernelRuleTypes GetRuleType()
	{
		return KernelRuleTypes.MEMBRANE_DIVISION_RULE;
	}
}
