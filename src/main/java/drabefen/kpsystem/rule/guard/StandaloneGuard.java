/*
 * Wraps a single inner guard and hands multiset queries straight to it, so a subclass such as
 * negation reports the same objects as its wrapped guard.
 */
package drabefen.kpsystem.rule.guard;

import drabefen.psystem.multiset.IMultiSet;

/** 
 * Abstract class for standalone guards, holds the contained guard.
 * 
 */
public abstract class StandaloneGuard implements IGuard 
{
	private static final long serialVersionUID = -3842933822351141145L;
	protected IGuard guard;
	
	public StandaloneGuard(IGuard guard)
	{
		this.guard = guard;
	}
	
	public IMultiSet getMultiSet() 
	{
		return this.guard.getMultiSet();
	}

	public IGuard getGuard() 
	{
		return guard;
	}
}
