package drabefen.kpsystem.rule.guard;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import drabefen.psystem.multiset.IMultiSet;
import drabefen.psystem.multiset.MultiSet;

/** 
 * Abstract class for joined guards, it holds the references 
 * to all the composed guard elements.
 * 
 */
public abstract class JoinedGuard implements IGuard 
{
	private static final long serialVersionUID = -8159970457940999812L;
	/**
	 * A list passed to the constructor is kept by reference, and getGuards exposes it directly.
	 */
	protected Collection<IGuard> guards;
	
	/*
	 * Creates a joined guard with an empty collection of guards.
	 */
	public JoinedGuard()
	{
		this.guards = new LinkedList<IGuard>();
	}

	/*
	 *  Creates a joined guard with a prespecified collection of 
	 * guards.
	 */
	public JoinedGuard(List<IGuard> guards) 
	{
		this.guards = guards;
	}
	
	/*
	 * Adds a guard element to the joined guard.
	 */
	public void addGuard(IGuard g)
	{
		this.guards.add(g);
	}
	
	public Collection<IGuard> getGuards(){
		return this.guards;
	}
	
	public IMultiSet getMultiSet(){
		IMultiSet multiSet = new MultiSet();
		for(IGuard g : this.guards){
			// Objects from every child are collected, including those under NOT or OR branches, so
			// the result lists all objects queried, not those required.
			multiSet.putAll(g.getMultiSet());
		}
		return multiSet;
	}

}
