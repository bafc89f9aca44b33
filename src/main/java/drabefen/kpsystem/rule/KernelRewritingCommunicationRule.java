/*
 * Classifies a kernel rule as rewriting and communication, with GetRuleType always returning
 * REWRITING_COMMUNICATION_RULE. Each constructor passes its arguments unchanged to KernelRule.
 */
package drabefen.kpsystem.rule;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;

/**
 * Rewriting commmunication rule
 * 
 */
public class KernelRewritingCommunicationRule extends KernelRule
{
	private static final long serialVersionUID = -8972734873185198221L;

	/**
	 * The guard starts null and can be attached later through setGuard.
	 */
	public KernelRewritingCommunicationRule() {
		super();
	}
	
	public KernelRewritingCommunicationRule(String label, IGuard guard, IRuleLeftHandSide leftHandSide, IRuleRightHandSide rightHandSide) {
		super(label, guard, leftHandSide, rightHandSide);
	}

	@Override
	public KernelRuleTypes GetRuleType()
	{
		return KernelRuleTypes.REWRITING_COMMUNICATION_RULE;
	}
}
