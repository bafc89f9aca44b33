/*
 * Names a membrane type and carries the rule set its membranes run. The rule set can be absent at
 * construction and attached later through setRuleSet.
 */
package drabefen.kpsystem.membrane;

import drabefen.kpsystem.rule.KernelRuleSet;
import drabefen.psystem.membrane.IMembraneType;

/**
 * Membrane type for kernel P systems
 * 
 */
public class KernelMembraneType implements IMembraneType<KernelRuleSet> {

	private static final long serialVersionUID = -8971323797054099971L;

	protected String type;
	
	protected KernelRuleSet ruleSet;
	
	public KernelMembraneType(String type) {
		// Leaves the rule set null until setRuleSet is called, so getRuleSet can return null in
		// the meantime.
		this(type, null);
	}
	
	public KernelMembraneType(String type, KernelRuleSet rules) {
		super();
		this.type = type;
		this.ruleSet = rules;
	}



	@Override
	public String getType() {
		return type;
	}

	@Override
	public KernelRuleSet getRuleSet() {
		return ruleSet;
	}
	
	@Override
	public void setRuleSet(KernelRuleSet ruleSet) {
		this.ruleSet = ruleSet;
	}

}
