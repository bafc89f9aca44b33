package drabefen.kpsystem.rule.guard;

import java.io.Serializable;

import drabefen.psystem.multiset.IMultiSet;

/**
 * Base declaration of our modles processes. Every KP-lingua process is composed
 * of atoms and each atom element is considered a IGuard.
 */
public interface IGuard extends Serializable
{	
	/**
	 * Returns a multiset containing the different types of multisets being queried.
	 * if n1:a, n2:a and n3:b are queried and n1, n2, n3 are variables then the 
	 * multiset being queried is {#(n1+n2):a, #n3:b} and the result of this method is
	 * {a,b}.
	 * @return The multiset contained by this guard
	 */
	public IMultiSet getMultiSet();
	
	/**
	 * This is our visitor hook. We accept a new visitor and delegate
	 * the part of the operation to it.
	 * 
	 * @param visitor The visitor that wants to navigate our tree
	 */
	public String accept(IGuardVisitor visitor);

}
