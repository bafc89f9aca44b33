/*
 * Turns a kernel P system model into Promela source text by filling string templates from
 * PromelaTemplateFactory. translate stores the system, its alphabet and its membrane types,
 * numbering every type in iteration order and keeping apart those with a rule set.
 * buildMainStructure then assembles the symbol mapping, a runner, one proctype per active type and
 * the initial multisets of every membrane. Each proctype combines guard evaluations, rewriting and
 * communication rules, and division, creation or dissolution rules, all numbered by their 1-based
 * position in the rule set. The build methods read the fields set by translate, so they only work
 * after translate has run.
 */
package drabefen.output.translation.promela;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import drabefen.kpsystem.KernelPsystem;
import drabefen.kpsystem.membrane.KernelMembrane;
import drabefen.kpsystem.membrane.KernelMembraneType;
import drabefen.kpsystem.rule.IKernelRule;
import drabefen.kpsystem.rule.KernelMembraneCreationRule;
import drabefen.kpsystem.rule.KernelMembraneDissolutionRule;
import drabefen.kpsystem.rule.KernelMembraneDivisionRule;
import drabefen.kpsystem.rule.KernelRewritingCommunicationRule;
import drabefen.kpsystem.rule.KernelRuleSet;
import drabefen.kpsystem.rule.guard.IGuardVisitor;
import drabefen.psystem.multiset.IMultiSet;
import drabefen.psystem.multiset.IRuleMultiSet;
import drabefen.psystem.multiset.TargetedRuleMultiSet;
import drabefen.psystem.rule.IRuleRightHandSide;

/**
 * Translator for kP systems to Promela 
 */
public class PromelaTranslator {

	/** p system under translation */
	private KernelPsystem kPsystem;
	
	/** alphabet symbols of p system  */
	private Set<String> alphabetSymbols;
	
	/** active membrane types  */
	private Map<String, KernelMembraneType> activeMembraneTypes;
	
	/** maps membrane name to a unique number */
	private Map<String, Integer> membraneTypeNumericMapping;
	
	/** factory to create instances of templates */
	private PromelaTemplateFactory templateFactory;
	
	/** Number of steps */
	private int numberOfSteps = 20;
	
	/**
	 * Translates a kPsystem to Promela specification and saves it to stream
	 * @param kPSystem  Kernel Psystem to be translated
	 * @param stream File where to save the translation
	 */
	public final void translate(KernelPsystem kPSystem, Writer stream) {
		
		// The template path is built from this class's package, so
		// "drabefen.output.translation.promela" becomes
		// "drabefen/output/translation/promela/templates/sKPSystem.stg".
		templateFactory = PromelaTemplateFactory.getInstance(
				this.getClass().getPackage().getName().replace('.', '/') + "/templates/sKPSystem.stg");
		
		// All fields are overwritten on each call, so a second translation does not mix with the
		// first.
		kPsystem = kPSystem;
		alphabetSymbols = kPsystem.getAlphabet();
		activeMembraneTypes = new HashMap<String, KernelMembraneType>();
		membraneTypeNumericMapping= new HashMap<String, Integer>();
		// count rises for every type, passive ones included, so numbers are iteration positions:
		// active A, passive B and active C get 0, 1 and 2, and the runner later receives only 0
		// and 2.
		int count = 0;
		for (KernelMembraneType membraneType : kPsystem.GetMembranesTypes().values()) {
			// Ignore membranes that don't have rules (passive membranes)
			if (membraneType.getRuleSet() != null) {
				activeMembraneTypes.put(membraneType.getType(), membraneType);
			}
			membraneTypeNumericMapping.put(membraneType.getType(), count++);
		}
		
		// The stream is closed here, so callers cannot write to it afterwards. An IOException is
		// thrown on to the caller, without reaching close.
		try {
			// The whole specification is rendered into one string before anything is written to
			// the stream.
			stream.write(buildMainStructure());
			stream.close();
		} catch (IOException e) {
			// Wrapping in UncheckedIOException lets translate declare no checked exception.
			throw new UncheckedIOException(e);
		}

	}
	
	/**
	 * Builds main structure for P system
	 * @return
	 */
	protected String buildMainStructure() {
		
		// Java evaluates these arguments left to right, so the fragments are built in the listed
		// order. None of them changes the fields.
		return templateFactory.buildMainStructure(
				getNumberOfSteps(), 
				alphabetSymbols, 
				buildSymbolsMapping(),
				buildProcRunner(),
				buildMembraneProcTypes(),
				buildInitialMultiSets()).render();
	}
	
	/**
	 * Returns the number of steps to use during computations. Default 20
	 * @return
	 */
	private int getNumberOfSteps() {
		return numberOfSteps;
	}
	
	/**
	 * Each symbol is paired with an index from 0 to size-1 in set iteration order. An empty
	 * alphabet gives getRange(0, -1), an empty list.
	 */
	protected String buildSymbolsMapping() {
		
		return templateFactory.buildSymbolsMapping(
				alphabetSymbols,
				getRange(0, alphabetSymbols.size() - 1),
				alphabetSymbols.size()).render();
	}
	
	/**
	 * Builds membrane runner
	 * @return
	 */
	protected String buildProcRunner() {
		
		// The list follows the HashMap key order, not the numeric order of the types.
		List<Integer> numericMapping = new ArrayList<Integer>();
		for (String type : activeMembraneTypes.keySet()) {
			numericMapping.add(membraneTypeNumericMapping.get(type));
		}
		
		return templateFactory.buildProcRunner(numericMapping).render();
	}

	protected String buildInitialMultiSets() {
		
		// Three parallel lists hold one entry per membrane at the same index.
		List<Integer> numericMembraneTypes = new ArrayList<Integer>();
		List<Collection<String>> symbolsList = new ArrayList<Collection<String>>();
		List<Collection<Long>> countsList = new ArrayList<Collection<Long>>();
		
		Collection<KernelMembrane> allMembranes = kPsystem.GetMembranes();
		
		for (KernelMembrane membrane : allMembranes) {
			numericMembraneTypes.add(membraneTypeNumericMapping.get(membrane.getMembraneType().getType()));
			// A membrane with no initial multiset gets empty lists, so the later entries stay at
			// matching indices.
			if (membrane.GetInitialMultiSet() != null) {
				// Symbols and counts go to the template as separate collections and pair up by
				// position, which holds when both iterate the same multiset in the same order.
				symbolsList.add(membrane.GetInitialMultiSet().keySet());
				countsList.add(membrane.GetInitialMultiSet().values());
			}
			else {
				symbolsList.add(new ArrayList<String>());
				countsList.add(new ArrayList<Long>());
			}
		}
		
		// Membranes are numbered 0 to n-1 in the order GetMembranes returns them.
		return templateFactory.buildInitialMultiSets(
				getRange(0, allMembranes.size() - 1), 
				numericMembraneTypes, 
				symbolsList, 
				countsList, 
				allMembranes.size()).render();
	}
	
	/**
	 * Builds the structure for each membrane process
	 * @return
	 */
	protected List<String> buildMembraneProcTypes() {
		
		List<String> membraneProcTypes = new ArrayList<String>();
		
		// Only types with a non-null rule set are here, so the rule builders below never get a
		// null rule set from this path.
		for (KernelMembraneType membraneType : activeMembraneTypes.values()) {
			membraneProcTypes.add(
					templateFactory.buildMembraneProcType(
							membraneTypeNumericMapping.get(membraneType.getType()).toString(),
							buildGuardComputations(membraneType.getRuleSet()),
							buildRewritingAndCommRules(membraneType.getRuleSet()),
							buildDivisionRules(membraneType.getType(), membraneType.getRuleSet()) // Do they have division or creation rules?
							).render());
		}
		
		return membraneProcTypes;
	}
	
	/**
	 * Builds guard computations part of membrane
	 * @param ruleSet
	 * @return
	 */
	protected String buildGuardComputations(KernelRuleSet ruleSet) {
		
		// Rules are numbered 1 to size, the same 1-based positions used by the rewriting and
		// division builders.
		return templateFactory.buildGuardComputations(
				getRange(1, ruleSet.size()),
				buildGuardEvals(ruleSet),
				buildGuardIfs(ruleSet)
				).render();
	}
	
	/**
	 * Translates guards in rules to Promela evaluations
	 * If rule does not have guards it creates default true guard
	 * @param ruleSet
	 * @return
	 */
	protected List<String> buildGuardEvals(KernelRuleSet ruleSet) {
		List<String> guardEvals = new ArrayList<String>();
		IGuardVisitor guardVisitor = new PromelaGuardVisitor(templateFactory);
		for (IKernelRule r : ruleSet) {
			// A rule without a guard becomes the literal "true". Otherwise the visitor renders the
			// guard as a Promela expression.
			guardEvals.add(r.getGuard() != null ? r.getGuard().accept(guardVisitor) : "true");
		}
		
		return guardEvals;
	}
	
	/**
	 * Creates list with if conditions for evaluation of guards. False if rule does not have guard
	 * 
	 * @param ruleSet
	 * @return
	 */
	protected List<Boolean> buildGuardIfs(KernelRuleSet ruleSet){
		
		List<Boolean> guardIfs = new ArrayList<Boolean>();
		for (IKernelRule r : ruleSet) {
			// One flag per rule, in the same order as buildGuardEvals, so the two lists pair by
			// index.
			guardIfs.add(r.getGuard() != null);
		}
		
		return guardIfs;
	}
	
	/**
	 * Builds the rewriting and communication rules
	 * 
	 * @param ruleSet
	 * @return
	 */
	protected String buildRewritingAndCommRules(KernelRuleSet ruleSet) {
		
		List<Integer> indices = new ArrayList<Integer>();
		List<String> lefts = new ArrayList<String>();
		List<String> rights = new ArrayList<String>();
		
		int index = 0;
		for (IKernelRule rule : ruleSet) {
			// index rises before the type check, so skipped rules still use up a number: for rules
			// rewrite, division, rewrite this method uses 1 and 3, and buildDivisionRules uses 2.
			index++;
			// We want to ignore creation and division rules
			if (rule instanceof KernelRewritingCommunicationRule) {
				indices.add(index);
				lefts.add(buildRuleLhs(rule));
				rights.add(buildRuleRhs((KernelRewritingCommunicationRule) rule));
			}
		}
		
		// With no matching rule the fragment is an empty string, not an empty template.
		return indices.size() > 0 ? 
				templateFactory.buildRewAndCommRules(indices, lefts, rights).render() : "" ;
	}
	
	protected String buildDivisionRules(String membraneType, KernelRuleSet ruleSet) {
		List<Integer> indices = new ArrayList<Integer>();
		List<String> lefts = new ArrayList<String>();
		List<String> rights = new ArrayList<String>();
		
		int index = 0;
		for (IKernelRule rule : ruleSet) {
			index++;
			// Dissolution rules go here as well as division and creation, because the right-hand
			// side builder turns a missing own-type target into a dissolution.
			if (rule instanceof KernelMembraneDivisionRule || rule instanceof KernelMembraneCreationRule
					|| rule instanceof KernelMembraneDissolutionRule) {
				indices.add(index);
				lefts.add(buildRuleLhs(rule));
				rights.add(buildRuleRhs(membraneType, rule));
			}
		}
		
		return indices.size() > 0 ? 
				templateFactory.buildDivisionRules(indices, lefts, rights).render() : "";
	}
	
	protected String buildRuleLhs(IKernelRule rule) {
		// The left-hand side multiset is dereferenced without a null check.
		IMultiSet multiSet = rule.getLeftHandSide().getLhsMultiSet().getMultiSet();
		Set<String> symbols = multiSet.keySet();
		Collection<Long> counts = multiSet.values();

		return templateFactory.buildRuleLhs(symbols, counts).render();
	}
	
	protected String buildRuleRhs(KernelRewritingCommunicationRule rule) {
		
		IMultiSet leftMultiSet = rule.getLeftHandSide().getLhsMultiSet().getMultiSet();
		Set<String> lhsSymbols = leftMultiSet.keySet();
		Collection<Long> lhsCounts = leftMultiSet.values();
		
		List<String> rhsRewSymbols = new ArrayList<String>();
		List<Long> rhsRewCounts = new ArrayList<Long>();
		List<Integer> rhsCommMembraneTypes = new ArrayList<Integer>();
		List<String> rhsCommSymbols = new ArrayList<String>();
		List<Long> rhsCommCounts = new ArrayList<Long>();

		// Targeted multisets become communication output and untargeted ones rewriting output.
		// Multisets with null content are skipped.
		for (IRuleMultiSet ruleMultiSet : rule.getRightHandSide().getRhsMultiSets()) {
			IMultiSet multiSet = ruleMultiSet.getMultiSet();
			if (multiSet != null) {
				if (ruleMultiSet instanceof TargetedRuleMultiSet) {
					// The target type number is added size() times, which keeps it in step with
					// the symbols added next when size() counts distinct symbols. {a:2, b:1} sent
					// to type 3 gives [3, 3].
					for (int i=0; i < multiSet.size(); i++) {
						// A target type absent from the mapping adds null.
						rhsCommMembraneTypes.add(membraneTypeNumericMapping.get(((TargetedRuleMultiSet)ruleMultiSet).GetTargetMembraneType()));
					}
					rhsCommSymbols.addAll(multiSet.keySet());
					rhsCommCounts.addAll(multiSet.values());
				}
				else {
					rhsRewSymbols.addAll(multiSet.keySet());
					rhsRewCounts.addAll(multiSet.values());
				}
			}
		}
	
		return templateFactory.buildRewAndCommRuleRhs(
				lhsSymbols,
				lhsCounts,
				rhsRewSymbols, 
				rhsRewCounts, 
				rhsCommMembraneTypes,
				rhsCommSymbols,
				rhsCommCounts).render();
	}
	
	/**
	 * The first entry of divisions is either a division into the rule's own type or a dissolution.
	 * It is followed by one creation for each other target type.
	 */
	protected String buildRuleRhs(String membraneType, IKernelRule rule) {

		IMultiSet leftMultiSet = rule.getLeftHandSide().getLhsMultiSet().getMultiSet();
		Set<String> lhsSymbols = leftMultiSet.keySet();
		Collection<Long> lhsCounts = leftMultiSet.values();
		
		List<String> divisions = new ArrayList<String>();
		
		Map<String, List<IRuleMultiSet>> groupedRuleMultiSets = 
				groupRuleMultiSetsByTargetType(rule.getRightHandSide());
		
		// For own type m and targets m, m, n, divisions becomes a division with two multisets,
		// then a creation of n.
		if (groupedRuleMultiSets.containsKey(membraneType)) {
			divisions.add(buildMembraneDivision(groupedRuleMultiSets.get(membraneType)));
		}
		else {
			divisions.add(templateFactory.buildDissolution().render());
		}
		
		for (String type : groupedRuleMultiSets.keySet()) {
			if (!type.equals(membraneType)) {
				divisions.add(buildMembraneCreation(groupedRuleMultiSets.get(type)));
			}
		}
		
		return templateFactory.buildDivisionRhs(lhsSymbols, lhsCounts, divisions).render();
		
	}
	
	/**
	 * Only targeted multisets are grouped, and untargeted ones are dropped. Key order follows
	 * HashMap iteration.
	 */
	private Map<String, List<IRuleMultiSet>> groupRuleMultiSetsByTargetType(IRuleRightHandSide rightHandRule ) {
		Map<String, List<IRuleMultiSet>> groupedRuleMultiSets = new HashMap<String, List<IRuleMultiSet>>();
		
		for (IRuleMultiSet ruleMultiSet : rightHandRule.getRhsMultiSets()) {
			if (ruleMultiSet instanceof TargetedRuleMultiSet) {
				
				TargetedRuleMultiSet targetedRuleMultiSet = (TargetedRuleMultiSet)ruleMultiSet;
				
				// A group list is created and put into the map only the first time its target type
				// appears. Later multisets are added to the same list.
				boolean exists = groupedRuleMultiSets.containsKey(targetedRuleMultiSet.GetTargetMembraneType());
				
				List<IRuleMultiSet> currentRuleMultiSets = 
						exists ? groupedRuleMultiSets.get(targetedRuleMultiSet.GetTargetMembraneType()) :
						 new ArrayList<IRuleMultiSet>();
						
				currentRuleMultiSets.add(ruleMultiSet);
				if (!exists) {
					groupedRuleMultiSets.put(targetedRuleMultiSet.GetTargetMembraneType(), currentRuleMultiSets);
				}
			}
		}
		
		return groupedRuleMultiSets;
		
	}
	
	private String buildMembraneDivision(Collection<IRuleMultiSet> ruleMultiSets) {
		List<String> rhsList = new ArrayList<String>();
		// Offsets count down from the group size, so three multisets get 3, 2 and 1. A multiset
		// with null content takes no offset but still counts in the size.
		int offset = ruleMultiSets.size();
		
		for(IRuleMultiSet ruleMultiSet : ruleMultiSets) {
			IMultiSet multiSet = ruleMultiSet.getMultiSet();
			if (multiSet != null) {
				Set<String> symbols = multiSet.keySet();
				Collection<Long> symbolCounts = multiSet.values();
				
				rhsList.add(templateFactory.buildRhsForDivision(offset--, symbols, symbolCounts).render());
			}
		}
		// A dissolution fragment is appended after every copy, so the rendered division always
		// ends with it.
		rhsList.add(templateFactory.buildDissolution().render());
		return templateFactory.buildMembraneDivision(ruleMultiSets.size(), rhsList).render();
	}
	
	private String buildMembraneCreation(Collection<IRuleMultiSet> ruleMultiSets) {
		List<String> rhsList = new ArrayList<String>();
		int offset = ruleMultiSets.size();
		
		// Every multiset in a group shares one target type, so the first one is enough to find the
		// type number.
		TargetedRuleMultiSet first = null;
		
		for(IRuleMultiSet ruleMultiSet : ruleMultiSets) {
			if (first == null) {
				first = (TargetedRuleMultiSet)ruleMultiSet;
			}
			IMultiSet multiSet = ruleMultiSet.getMultiSet();
			if (multiSet != null) {
				Set<String> symbols = multiSet.keySet();
				Collection<Long> symbolCounts = multiSet.values();
				
				rhsList.add(templateFactory.buildRhsForDivision(offset--, symbols, symbolCounts).render());
			}
		}
	
		// first is set whenever the group is non-empty, which holds for groups from
		// groupRuleMultiSetsByTargetType because a type is added only together with a multiset.
		return templateFactory.buildMembraneCreation(
				membraneTypeNumericMapping.get(first.GetTargetMembraneType()), 
				ruleMultiSets.size(), 
				rhsList).render();
	}
	
	/**
	 * Returns list of numbers from min to max
	 * @param min
	 * @param max
	 * @return
	 */
	private List<Integer> getRange(int min, int max) {
		
		// Both bounds are inclusive. When max is below min the list is empty.
		List<Integer> values = new ArrayList<Integer>();
		for (int i=min; i<=max; i++) {
			values.add(i);
		}
		
		return values;
	}

	/**
	 * The value is read during buildMainStructure, so it affects only translations started after
	 * this call.
	 */
	public void setNumberOfSteps(int numberOfSteps) {
		this.numberOfSteps = numberOfSteps;
	}
}
