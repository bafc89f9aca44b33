/*
 * Turns a guard tree into a Promela expression string by recursive double dispatch: each visit
 * makes its child guards accept this same visitor, collects their strings and passes them to a
 * template from the shared factory. The rendered template is returned upward to the caller.
 */
package drabefen.output.translation.promela;

import java.util.ArrayList;
import java.util.List;

import drabefen.kpsystem.rule.guard.AndJoinedGuard;
import drabefen.kpsystem.rule.guard.GuardOperatorTypes;
import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.kpsystem.rule.guard.IGuardVisitor;
import drabefen.kpsystem.rule.guard.NotGuard;
import drabefen.kpsystem.rule.guard.OrJoinedGuard;
import drabefen.kpsystem.rule.guard.UnitGuard;

/**
 * This class implements logic to generate the guard expression as Promela code.
 */
public class PromelaGuardVisitor implements IGuardVisitor 
{
	private PromelaTemplateFactory templateFactory;
	
	public PromelaGuardVisitor(PromelaTemplateFactory templateFactory)
	{
		this.templateFactory = templateFactory;
	}
	
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public String visit(UnitGuard guard) {
		// For GREATER_THAN on object a with multiplicity 3, the relational template gets ">", the
		// rendered symbol for a, and "3".
		return templateFactory.buildRelOpTemplate(this.getStringOperator(guard.getOperator()),
													templateFactory.buildSymbolTemplate(guard.getObject()).render(),
													Long.toString(guard.getMultiplicity())).render();
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public String visit(OrJoinedGuard guard) {
		List<String> promelaGuards = new ArrayList<String>();
		for(IGuard g : guard.getGuards()){
			// Children are rendered recursively in the collection's iteration order, so nested
			// joins are fully expanded before this join's template is built.
			promelaGuards.add(g.accept(this));
		}
		
		return templateFactory.buildOrJoinedTemplate(promelaGuards).render();
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public String visit(AndJoinedGuard guard) {
		List<String> promelaGuards = new ArrayList<String>();
		for(IGuard g : guard.getGuards()){
			promelaGuards.add(g.accept(this));
		}
		
		return templateFactory.buildAndJoinedTemplate(promelaGuards).render();
	}

	/*
	 * Maps a guard operator to its Promela relational operator.
	 */
	protected String getStringOperator(GuardOperatorTypes operator){
		// Each of the six operator constants has its own case; the default branch returns an empty
		// string.
		switch(operator){
			case EQUAL:
				return "==";
			case NOT_EQUAL:
				return "!=";
			case GREATER_THAN:
				return ">";
			case GREATER_OR_EQUAL_THAN:
				return ">=";
			case LESS_THAN:
				return "<";
			case LESS_OR_EQUAL_THAN:
				return "<=";
			default:
				return "";
		}
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public String visit(NotGuard guardNegation) {
		// The negated guard is rendered first, and its string is then wrapped by the negation
		// template.
		return templateFactory.buildNotGuardTemplate(guardNegation.getGuard().accept(this)).render();
	}
}
