/*
 * Drives the generated lexer, parser and tree walker on kP system text and inspects the
 * KernelPsystem they build. The checks cover membranes and types, rules and guards, execution
 * strategies, links between membranes, every rule kind, and recovery from syntax errors. Small
 * helpers assert that a collection has one element, or that an object has the expected class,
 * before unwrapping it.
 */
package drabefen.input.parsing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTreeNodeStream;
import org.junit.jupiter.api.Test;

import drabefen.kpsystem.KernelPsystem;
import drabefen.kpsystem.membrane.KernelMembrane;
import drabefen.kpsystem.membrane.KernelMembraneRelation;
import drabefen.kpsystem.rule.IKernelRule;
import drabefen.kpsystem.rule.KernelMembraneCreationRule;
import drabefen.kpsystem.rule.KernelMembraneDissolutionRule;
import drabefen.kpsystem.rule.KernelMembraneDivisionRule;
import drabefen.kpsystem.rule.KernelRewritingCommunicationRule;
import drabefen.kpsystem.rule.KernelRuleSet;
import drabefen.kpsystem.rule.execution.DetChoiceExecutionStrategy;
import drabefen.kpsystem.rule.execution.ExhaustiveExecutionStrategy;
import drabefen.kpsystem.rule.execution.IExecutionStrategy;
import drabefen.kpsystem.rule.execution.JoinedExecutionStrategy;
import drabefen.kpsystem.rule.execution.NonDetChoiceExecutionStrategy;
import drabefen.kpsystem.rule.execution.SequentialExecutionStrategy;
import drabefen.kpsystem.rule.guard.GuardOperatorTypes;
import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.kpsystem.rule.guard.JoinedGuard;
import drabefen.kpsystem.rule.guard.OrJoinedGuard;
import drabefen.kpsystem.rule.guard.UnitGuard;
import drabefen.psystem.multiset.Environment;
import drabefen.psystem.multiset.IRuleMultiSet;
import drabefen.psystem.multiset.InstanceRuleMultiSet;
import drabefen.psystem.multiset.TargetedRuleMultiSet;

class ParserTest {

	/** Parses a kP system as Main does */
	private static KernelPsystem parse(String text) throws Exception {
		// The parser builds an AST, and the walker reads that tree to fill the KernelPsystem. So
		// kPsystem() must run on the walker before getPsystem().
		drabeFenParser parser = new drabeFenParser(new CommonTokenStream(new drabeFenLexer(new ANTLRStringStream(text))));
		drabeFenTreeGrammar walker = new drabeFenTreeGrammar(new CommonTreeNodeStream(parser.kPsystem().getTree()));
		walker.kPsystem();
		return walker.getPsystem();
	}

	@Test
	void parsesMembranesTypesRuleSetsStrategiesAndLinks() throws Exception {
		// The example's C1 has three rules. r1 sends c to C2 under a single >= guard, r2 has no
		// guard, and r3 ORs two groups.
		KernelPsystem system = parse(Files.readString(Path.of("examples/example.kp")));

		assertEquals(2, system.GetMembranes().size());
		KernelMembrane m1 = system.GetMembraneByLabel("m1");
		KernelMembrane m2 = system.GetMembraneByLabel("m2");
		assertEquals("C1", m1.getMembraneType().getType());
		assertEquals(Map.of("a", 2L, "b", 1L), m1.GetInitialMultiSet());
		assertEquals("C2", m2.getMembraneType().getType());
		assertEquals(Map.of(), m2.GetInitialMultiSet());
		assertEquals(Set.of("C1", "C2"), system.GetMembranesTypes().keySet());
		assertNull(system.GetMembraneType("C2").getRuleSet());

		KernelRuleSet rules = system.GetMembraneType("C1").getRuleSet();
		assertEquals(3, rules.size());
		IKernelRule r1 = rules.getByLabel("r1");
		assertInstanceOf(KernelRewritingCommunicationRule.class, r1);
		assertEquals(Map.of("a", 1L), r1.getLeftHandSide().getLhsMultiSet().getMultiSet());
		TargetedRuleMultiSet sent = (TargetedRuleMultiSet) r1.getRightHandSide().getRhsMultiSets().iterator().next();
		assertEquals("C2", sent.GetTargetMembraneType());
		assertEquals(Map.of("c", 1L), sent.getMultiSet());
		// r1's guard is a joined guard with one group that holds one unit, so only is applied
		// twice to reach the UnitGuard.
		assertUnit(only(only(r1.getGuard())), GuardOperatorTypes.GREATER_OR_EQUAL_THAN, "b", 1);
		assertNull(rules.getByLabel("r2").getGuard());
		List<IGuard> r3 = List.copyOf(((OrJoinedGuard) rules.getByLabel("r3").getGuard()).getGuards());
		assertUnit(only(r3.get(0)), GuardOperatorTypes.GREATER_OR_EQUAL_THAN, "a", 3);
		assertUnit(only(r3.get(1)), GuardOperatorTypes.EQUAL, "b", 0);

		// r1 r2 || exhaustive (r3 | r1)
		IExecutionStrategy strategy = rules.getExecutionStrategy();
		assertEquals(Set.of("r1", "r2", "r3"), Set.copyOf(strategy.getImpliedRuleLabels()));
		// Each children call asserts the node's class and unwraps its children. The chain descends
		// from sequence to deterministic choice to non-deterministic choice, and ends at the
		// exhaustive strategy over r1 and r3.
		List<IExecutionStrategy> sequence = children(strategy, SequentialExecutionStrategy.class);
		assertEquals(2, sequence.size());
		List<IExecutionStrategy> choice = children(sequence.get(1), DetChoiceExecutionStrategy.class);
		assertEquals(2, choice.size());
		IExecutionStrategy exhaustive = children(choice.get(1), NonDetChoiceExecutionStrategy.class).get(0);
		assertInstanceOf(ExhaustiveExecutionStrategy.class, exhaustive);
		assertEquals(Set.of("r1", "r3"), Set.copyOf(exhaustive.getImpliedRuleLabels()));

		KernelMembraneRelation link = only(system.GetMembraneStructure());
		assertEquals(List.of(m1, m2), link.getMembranes());
	}

	@Test
	void aRuleSetBeforeTheInstancesOfItsTypeAppliesToThem() throws Exception {
		// A rule block that comes before any instance of its type still attaches to the membranes
		// declared later, and it makes no membrane of its own.
		KernelPsystem system = parse("""
				(C) {
				  r1 : a -> b .
				}
				m1 {a} (C) .
				""");
		assertEquals("r1", only(system.GetMembraneByLabel("m1").getMembraneType().getRuleSet()).getLabel());
		assertEquals(1, system.GetMembranes().size());
	}

	@Test
	void linksJoinInstancesAndLabelledMembranes() throws Exception {
		// An instance with objects and a type makes a membrane, while a bare label points to one
		// already made. Four membranes result from the four distinct labels, and one statement may
		// hold two links, including m1 linked to itself.
		KernelPsystem system = parse("""
				m1 {a} (C) - m2 {} (D) .
				m3 {} (D) - m1 .
				m2 - m4 {b} (C) .
				m3 - m4 m1 - m1 .
				""");
		assertEquals(4, system.GetMembranes().size());
		// Compared as ordered label pairs, so the direction of each link as written is kept.
		assertEquals(Set.of(List.of("m1", "m2"), List.of("m3", "m1"), List.of("m2", "m4"), List.of("m3", "m4"),
				List.of("m1", "m1")),
				system.GetMembraneStructure().stream()
						.map(r -> r.getMembranes().stream().map(KernelMembrane::getLabel).toList())
						.collect(Collectors.toSet()));
	}

	@Test
	void readsEveryKindOfRuleAndMakesNoMembraneOfARule() throws Exception {
		// Creating a membrane of type G registers the type without adding a membrane, so there is
		// one membrane but there are two types.
		KernelPsystem system = parse("""
				m1 {a} (D) .
				(D) {
				  a -> [ {y} (D) 2 {2y} (D) ] .
				  b -> {z} (G) .
				  [x] c -> # .
				  env -> e .
				  e -> env .
				}
				""");
		assertEquals(1, system.GetMembranes().size());
		assertEquals(Set.of("D", "G"), system.GetMembranesTypes().keySet());
		KernelRuleSet rules = system.GetMembraneType("D").getRuleSet();

		List<IRuleMultiSet> division = rhs(rule(rules, KernelMembraneDivisionRule.class));
		assertEquals(2, division.size());
		// The second part of the division is labelled 2, and 2y is read as y with count 2.
		InstanceRuleMultiSet labelled = (InstanceRuleMultiSet) division.get(1);
		assertEquals("D", labelled.GetTargetMembraneType());
		assertEquals("2", labelled.GetMembraneLabel());
		assertEquals(Map.of("y", 2L), labelled.getMultiSet());
		InstanceRuleMultiSet created = (InstanceRuleMultiSet) only(rhs(rule(rules, KernelMembraneCreationRule.class)));
		assertEquals("G", created.GetTargetMembraneType());
		assertEquals(Map.of("z", 1L), created.getMultiSet());
		// A dissolution rule has a right-hand side with no multisets.
		assertEquals(List.of(), rhs(rule(rules, KernelMembraneDissolutionRule.class)));

		List<IKernelRule> rewriting = rules.stream().filter(r -> r instanceof KernelRewritingCommunicationRule).toList();
		assertEquals(2, rewriting.size());
		assertTrue(rewriting.stream().anyMatch(r -> r.getLeftHandSide().getLhsMultiSet() instanceof Environment));
		assertTrue(rewriting.stream().anyMatch(r -> only(rhs(r)) instanceof Environment));
	}

	@Test
	void reportsSyntaxErrorsWithTheirPlaceAndReadsTheRest() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream messages = new ByteArrayOutputStream();
		// Syntax errors go to stderr, so stderr is captured here. It is restored in the finally
		// block so that a failing parse can't leave it redirected for later tests.
		System.setErr(new PrintStream(messages, true));
		KernelPsystem system;
		try {
			system = parse("""
					m1 {a} (C1)
					m2 {} (C2) .
					$ m3 {b} (C3) .
					m4 {a $ b} (C4) .
					(C1) {
					  r1 : a -> b $ .
					  r2 : a -> c .
					}
					(C2) {
					  a -> b $ .
					}
					m5 {c} (C5) .
					""");
		} finally {
			System.setErr(err);
		}
		String reported = messages.toString();
		// Each place is a line and a column counted from 0. Together they show that the parser
		// recovered after every error instead of stopping at the first.
		for (String place : List.of("line 2:0", "line 3:0", "line 4:6", "line 6:14", "line 10:9"))
			assertTrue(reported.contains(place), reported);
		// m1 survives even without its closing dot. m4 is lost to the $ inside its multiset, m3
		// survives the $ before it, and m5 is still read after the rule blocks.
		assertEquals(Set.of("m1", "m2", "m3", "m5"),
				system.GetMembranes().stream().map(KernelMembrane::getLabel).collect(Collectors.toSet()));
		KernelRuleSet rules = system.GetMembraneType("C1").getRuleSet();
		// Only r2 of C1 remains, and C2 loses its only rule, so its rule set stays null.
		assertEquals(1, rules.size());
		assertEquals("r2", rules.iterator().next().getLabel());
		assertNull(system.GetMembraneType("C2").getRuleSet());
	}

	@Test
	void tokenNumbersAreThoseOfTheTreeGrammar() {
		// The walker reads token types that the parser produced, so both generated classes must
		// number their tokens the same way.
		assertArrayEquals(drabeFenTreeGrammar.tokenNames, drabeFenParser.tokenNames);
	}

	private static void assertUnit(IGuard guard, GuardOperatorTypes operator, String object, long count) {
		UnitGuard unit = assertInstanceOf(UnitGuard.class, guard);
		assertEquals(operator, unit.getOperator());
		assertEquals(object, unit.getObject());
		assertEquals(count, unit.getMultiplicity());
	}

	private static IGuard only(IGuard joined) {
		// Unwraps a joined guard that must hold exactly one guard.
		return only(((JoinedGuard) joined).getGuards());
	}

	private static <T> T only(Collection<T> items) {
		assertEquals(1, items.size());
		return items.iterator().next();
	}

	private static List<IExecutionStrategy> children(IExecutionStrategy strategy,
			Class<? extends JoinedExecutionStrategy> type) {
		return List.copyOf(assertInstanceOf(type, strategy).getExecutionStrategies());
	}

	private static IKernelRule rule(KernelRuleSet rules, Class<? extends IKernelRule> type) {
		// Fails unless exactly one rule of the given class is present.
		return only(rules.stream().filter(type::isInstance).toList());
	}

	private static List<IRuleMultiSet> rhs(IKernelRule rule) {
		return List.copyOf(rule.getRightHandSide().getRhsMultiSets());
	}
}
