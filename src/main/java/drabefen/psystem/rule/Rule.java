package drabefen.psystem.rule;

import java.util.HashSet;
import java.util.Set;

import drabefen.psystem.multiset.IRuleMultiSet;

/**
 * Class to represent rules used in P systems
 */
public class Rule implements IRule {

	private static final long serialVersionUID = 8791679825421040106L;
	protected String label;
	protected IRuleLeftHandSide left;
	protected IRuleRightHandSide right;

	/**
	 * Constructor
	 */
	public Rule() {}

	/**
	 * Constructor
	 *
	 * @param label the label of the rule
	 * @param left  the left hand side of the rule
	 * @param right the right hand side of the rule
	 */
	public Rule(String label, IRuleLeftHandSide left, IRuleRightHandSide right) {
		this.label = label;
		this.left = left;
		this.right = right;
	}

	/**
	 * Returns the label of a rule
	 *
	 * @return The label of the rule. Null if no label is present.
	 */
	public String getLabel() {
		return this.label;
	}

	/**
	 * Return the left hand side of the rule
	 *
	 * @return the left hand side of the rule
	 */
	public IRuleLeftHandSide getLeftHandSide() {
		return this.left;
	}

	/**
	 * Return the right hand side of the rule
	 *
	 * @return the right hand side of the rule
	 */
	public IRuleRightHandSide getRightHandSide() {
		return this.right;
	}


	/**
	 * Return the multiset objects of the rule
	 *
	 * @return a the multiset objects of the rule
	 */
	public Set<String> getImpliedObjects() {
		// Collects object names from both sides. Multiplicities are ignored.
		Set<String> objects = new HashSet<>();

		// The left side itself must be set. Only its rule multiset and that rule multiset's
		// multiset may be null.
		if ((this.getLeftHandSide().getLhsMultiSet() != null) && (this.getLeftHandSide().getLhsMultiSet().getMultiSet() != null) )
			objects.addAll(this.getLeftHandSide().getLhsMultiSet().getMultiSet().keySet());

		// The right side may be null, but every rule multiset in it must be non-null and return a
		// non-null multiset.
		if (this.getRightHandSide() != null)
			for (IRuleMultiSet ruleMultiSet : this.getRightHandSide().getRhsMultiSets()) {
				objects.addAll(ruleMultiSet.getMultiSet().keySet());
			}

		return objects;
	}

	/**
	 * A label changed here is not reflected in the label map of a BaseRuleSet that already holds
	 * this rule.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public void setLeftHandSide(IRuleLeftHandSide left) {
		this.left = left;

	}

	public void setRightHandSide(IRuleRightHandSide right) {
		this.right = right;

	}
}
