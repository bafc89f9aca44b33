/*
 * Builds the pieces of a Promela model from one StringTemplate group, with a separate builder for
 * each template. Each builder asks the group for a named template, binds its arguments to
 * attributes of the same names and returns the ST without rendering it. The String parameters of
 * the larger builders carry the names of smaller templates. For example buildMainStructure takes
 * symbolsMapping, procRunner and initialMultiSets, and buildMembraneProcType takes
 * guardComputations, rewAndCommRules and divisionRules. So callers render the inner templates
 * first and pass the text outward. The only state is the group, which all builders share and never
 * change.
 */
package drabefen.output.translation.promela;

import java.util.Collection;
import java.util.List;

import org.stringtemplate.v4.ST;
import org.stringtemplate.v4.STGroup;
import org.stringtemplate.v4.STGroupFile;

/**
 * Factory of the StringTemplate templates that make up the Promela model. Each method fills the
 * template of the same purpose with its arguments; the callers render the result.
 */
public class PromelaTemplateFactory {

	/** group of templates loaded from the group file */
	private final STGroup group;

	/**
	 * Private, so getInstance is the only way to make a factory, and the group it holds stays
	 * fixed for the factory's life.
	 */
	private PromelaTemplateFactory(STGroup group) {
		this.group = group;
	}

	/**
	 * Loads the group file at the given path of the classpath
	 * @param path Path of the group file
	 * @return Factory of the templates in that file
	 */
	public static PromelaTemplateFactory getInstance(String path) {
		// Every call makes a new STGroupFile, so a caller that builds many templates should keep
		// one factory rather than call this each time.
		return new PromelaTemplateFactory(new STGroupFile(path));
	}

	public ST buildMainStructure(int steps, Collection<String> alphabet, String symbolsMapping,
			String procRunner, List<String> procTypes, String initialMultiSets) {
		// getInstanceOf gives a new instance on each call, so attributes bound here never reach
		// another build. Each name passed to add must be declared as a parameter of that template
		// in the group file, or ST rejects it with an IllegalArgumentException.
		return group.getInstanceOf("mainStructure")
				.add("steps", steps)
				.add("alphabet", alphabet)
				.add("symbolsMapping", symbolsMapping)
				.add("procRunner", procRunner)
				.add("procTypes", procTypes)
				.add("initialMultiSets", initialMultiSets);
	}

	public ST buildSymbolsMapping(Collection<String> alphabet, List<Integer> indices, int count) {
		return group.getInstanceOf("symbolsMapping")
				.add("alphabet", alphabet)
				.add("indices", indices)
				.add("count", count);
	}

	public ST buildProcRunner(List<Integer> types) {
		return group.getInstanceOf("procRunner").add("types", types);
	}

	public ST buildInitialMultiSets(List<Integer> indices, List<Integer> types,
			List<Collection<String>> symbolsList, List<Collection<Long>> countsList, int count) {
		return group.getInstanceOf("initialMultiSets")
				.add("indices", indices)
				.add("types", types)
				.add("symbolsList", symbolsList)
				.add("countsList", countsList)
				.add("count", count);
	}

	public ST buildMembraneProcType(String type, String guardComputations, String rewAndCommRules,
			String divisionRules) {
		return group.getInstanceOf("membraneProcType")
				.add("type", type)
				.add("guardComputations", guardComputations)
				.add("rewAndCommRules", rewAndCommRules)
				.add("divisionRules", divisionRules);
	}

	public ST buildGuardComputations(List<Integer> indices, List<String> evals, List<Boolean> ifs) {
		return group.getInstanceOf("guardComputations")
				.add("indices", indices)
				.add("evals", evals)
				.add("ifs", ifs);
	}

	public ST buildRewAndCommRules(List<Integer> indices, List<String> lefts, List<String> rights) {
		// Rewriting and communication rules and division rules differ only in the template name,
		// so both templates must declare indices, lefts and rights.
		return buildRules("rewAndCommRules", indices, lefts, rights);
	}

	public ST buildDivisionRules(List<Integer> indices, List<String> lefts, List<String> rights) {
		return buildRules("divisionRules", indices, lefts, rights);
	}

	/**
	 * Shared body of the two rule builders. The name chooses the template and the three lists are
	 * bound unchanged.
	 */
	private ST buildRules(String name, List<Integer> indices, List<String> lefts, List<String> rights) {
		return group.getInstanceOf(name)
				.add("indices", indices)
				.add("lefts", lefts)
				.add("rights", rights);
	}

	public ST buildRuleLhs(Collection<String> symbols, Collection<Long> counts) {
		return group.getInstanceOf("ruleLhs")
				.add("symbols", symbols)
				.add("counts", counts);
	}

	public ST buildRewAndCommRuleRhs(Collection<String> lhsSymbols, Collection<Long> lhsCounts,
			List<String> rewSymbols, List<Long> rewCounts, List<Integer> commTypes,
			List<String> commSymbols, List<Long> commCounts) {
		return group.getInstanceOf("rewAndCommRuleRhs")
				.add("lhsSymbols", lhsSymbols)
				.add("lhsCounts", lhsCounts)
				.add("rewSymbols", rewSymbols)
				.add("rewCounts", rewCounts)
				.add("commTypes", commTypes)
				.add("commSymbols", commSymbols)
				.add("commCounts", commCounts);
	}

	public ST buildDivisionRhs(Collection<String> lhsSymbols, Collection<Long> lhsCounts,
			List<String> divisions) {
		return group.getInstanceOf("divisionRhs")
				.add("lhsSymbols", lhsSymbols)
				.add("lhsCounts", lhsCounts)
				.add("divisions", divisions);
	}

	public ST buildRhsForDivision(int offset, Collection<String> symbols, Collection<Long> counts) {
		return group.getInstanceOf("rhsForDivision")
				.add("offset", offset)
				.add("symbols", symbols)
				.add("counts", counts);
	}

	public ST buildMembraneDivision(int count, List<String> rhsList) {
		return group.getInstanceOf("membraneDivision")
				.add("count", count)
				.add("rhsList", rhsList);
	}

	/**
	 * type is boxed here, while buildMembraneProcType takes its type as a String. ST renders
	 * either through toString.
	 */
	public ST buildMembraneCreation(Integer type, int count, List<String> rhsList) {
		return group.getInstanceOf("membraneCreation")
				.add("type", type)
				.add("count", count)
				.add("rhsList", rhsList);
	}

	/**
	 * Binds nothing, so the template renders exactly as the group file writes it.
	 */
	public ST buildDissolution() {
		return group.getInstanceOf("dissolution");
	}

	public ST buildRelOpTemplate(String operator, String symbol, String value) {
		return group.getInstanceOf("relOp")
				.add("operator", operator)
				.add("symbol", symbol)
				.add("value", value);
	}

	public ST buildSymbolTemplate(String object) {
		return group.getInstanceOf("symbol").add("object", object);
	}

	public ST buildOrJoinedTemplate(List<String> guards) {
		return group.getInstanceOf("orJoined").add("guards", guards);
	}

	public ST buildAndJoinedTemplate(List<String> guards) {
		return group.getInstanceOf("andJoined").add("guards", guards);
	}

	public ST buildNotGuardTemplate(String guard) {
		return group.getInstanceOf("notGuard").add("guard", guard);
	}
}
