package drabefen.kpsystem.rule;

import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.psystem.rule.IRule;

/**
 * Interface for kernel-based rules
 * 
 */
public interface IKernelRule extends IRule {
	
	/**
	 * Gets the guard associated to this rule (if any)
	 * @return The guard associated to this rule (if any)
	 */
    IGuard getGuard();
    
    /**
     * Sets the guard associated to this rule
     * @param guard Guard to be associated
     */
    void setGuard(IGuard guard);
}
