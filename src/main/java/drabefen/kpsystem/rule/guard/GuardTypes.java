/*
 * Declares an empty public class that has no fields or methods.
 */
package drabefen.kpsystem.rule.guard;

public class GuardTypes 
{
}
