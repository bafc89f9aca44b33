/*
 * Represents one comparison of an object's multiplicity against a fixed count, keeping the
 * operator, object name and count given at construction for visitors to read.
 */
package drabefen.kpsystem.rule.guard;

import drabefen.psystem.multiset.IMultiSet;
import drabefen.psystem.multiset.MultiSet;

/**
 * A conditional guard that compares the multiplicity of an object with a given value
 * using a relational operator ("==", "!=", ">", ">=", "<" or "<=").
 */
public class UnitGuard implements IGuard 
{
	private static final long serialVersionUID = 7290112364474284536L;
	protected GuardOperatorTypes operator;
	protected String object;
	protected long multiplicity;
	
	public UnitGuard(GuardOperatorTypes operator, String object, long multiplicity){
		this.operator = operator;
		this.object = object;
		this.multiplicity = multiplicity;
	}

	public GuardOperatorTypes getOperator() {
		return operator;
	}

	public String getObject() {
		return object;
	}

	public long getMultiplicity() {
		return multiplicity;
	}
	
	@Override
	public String accept(IGuardVisitor visitor) 
	{
		return visitor.visit(this);
	}

	@Override
	public IMultiSet getMultiSet() {
		IMultiSet multiSet = new MultiSet();
		// The multiset holds only this guard's object, keyed to the compared count whatever the
		// operator, so a guard comparing a against 3 yields {a:3}.
		multiSet.put(object, multiplicity);
		return multiSet;
	}
}
