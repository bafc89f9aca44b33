package drabefen.kpsystem.rule.execution;

/**
 * This class declares the contract open to the visitors for the execution strategies.
 * The PACKAGE responsible for the problem resolution is designed around a serie of visitors,
 * so this is the base contract all our visitors will obey
 */
public interface IExecutionStrategyVisitor 
{
	/**
	 * We have to fullfill the visitor contract with respect to unit execution strategy
	 */
	public String visit(UnitExecutionStrategy strategy);
	
	/**
	 * We have to fullfill the visitor contract with respect to arbitrary execution strategy
	 */
	public String visit(ArbitraryExecutionStrategy strategy);
	
	/**
	 * We have to fullfill the visitor contract with respect to exhaustive execution strategy
	 */
	public String visit(ExhaustiveExecutionStrategy strategy);
	
	/**
	 * We have to fullfill the visitor contract with respect to sequential execution strategy
	 */
	public String visit(SequentialExecutionStrategy strategy);
	
	/**
	 * We have to fullfill the visitor contract with respect to deterministic choice execution strategy
	 */
	public String visit(DetChoiceExecutionStrategy strategy);
	
	/**
	 * We have to fullfill the visitor contract with respect to non-deterministic choice execution strategy
	 */
	public String visit(NonDetChoiceExecutionStrategy strategy);
}
