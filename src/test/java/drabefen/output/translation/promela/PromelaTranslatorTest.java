/*
 * Translates small kP systems to Promela through Main, runs them in SPIN and compares the
 * configurations printed each step with the counts that the rules must produce. Some tests also
 * verify the model exhaustively. One test checks that a write error is passed to the caller.
 */
package drabefen.output.translation.promela;

import static drabefen.output.translation.promela.Spin.at;
import static drabefen.output.translation.promela.Spin.heldAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import drabefen.kpsystem.KernelPsystem;
import drabefen.output.translation.promela.Spin.Membrane;

class PromelaTranslatorTest {

	@TempDir
	Path dir;

	@Test
	void divisionCreationAndDissolutionReplaceTheMembrane() throws Exception {
		Path model = Spin.translate(dir, """
				m1 {a 2x v} (D) .
				m3 {c 3k} (F) .
				(D) {
				  v -> w .
				  a -> [ {y} (D) {2y} (D) ] .
				  [>= 2y] x -> # .
				}
				(F) {
				  c -> {2z} (G) .
				}
				""", "3");
		List<Membrane> membranes = Spin.simulate(model);
		// Types are SPIN's numbers, so they are found through the initial membranes that hold a
		// and c.
		int typeD = typeOf(membranes, "a");
		int typeF = typeOf(membranes, "c");

		List<Membrane> afterOne = at(membranes, 1);
		// After step 1, m1 applied v -> w and divided into two D membranes, each with x=2, w=1 and
		// y=1 or y=2. The guard [>= 2y] saw no y yet, and m3 was replaced by a membrane of a new
		// type holding only z=2, with its k gone.
		assertEquals(Set.of(Map.of("x", 2, "w", 1, "y", 1), Map.of("x", 2, "w", 1, "y", 2), Map.of("z", 2)),
				new HashSet<>(heldAt(membranes, 1).values()));
		Membrane created = afterOne.stream().filter(m -> m.objects().get("z") == 2).findFirst().orElseThrow();
		assertNotEquals(typeD, created.type());
		assertNotEquals(typeF, created.type());
		assertEquals(2, afterOne.stream().filter(m -> m.type() == typeD).count());

		// From step 2 the membrane with two y meets the guard and dissolves, leaving the one with
		// y=1 and the created membrane.
		for (int step = 2; step <= 3; step++)
			assertEquals(Set.of(Map.of("x", 2, "w", 1, "y", 1), Map.of("z", 2)),
					new HashSet<>(heldAt(membranes, step).values()));
		Spin.verify(model);
	}

	@Test
	void environmentGivesObjectsOnceAStepAndTakesThem() throws Exception {
		List<Membrane> membranes = Spin.simulate(Spin.translate(dir, """
				{} (E) .
				(E) {
				  env -> e .
				  [>= 2e] e -> env .
				}
				""", "5"));
		// The expected count of e alternates: 1 at odd steps and 2 at even steps.
		for (int step = 1; step <= 5; step++)
			assertEquals(List.of(Map.of("e", step % 2 == 0 ? 2 : 1)),
					List.copyOf(heldAt(membranes, step).values()));
	}

	@Test
	void guardsCompareAndJoinAsWritten() throws Exception {
		// Rules that take nothing from the membrane show which guards pass; the objects they give
		// have names that Promela itself uses
		List<Membrane> membranes = Spin.simulate(Spin.translate(dir, """
				m {3a} (G) .
				(G) {
				  [= 3a] env -> x .
				  [!= 3a] env -> y .
				  [> 2a] env -> id .
				  [>= 4a] env -> step .
				  [< 4a] env -> run .
				  [<= 2a] env -> if .
				  [a] env -> one .
				  [= 3a | = 1b & = 4a] env -> orAnd .
				  [(= 3a | = 1b) & = 4a] env -> parens .
				  [! = 4a] env -> notUnit .
				  [!(= 3a | = 1b)] env -> notGroup .
				}
				""", "1"));
		// With a=3, only =, >, <, the OR group and the negated unit pass. The result shows that &
		// binds tighter than |, since orAnd fires while parens does not; a bare [a] gives nothing.
		assertEquals(List.of(Map.of("a", 3, "x", 1, "id", 1, "run", 1, "orAnd", 1, "notUnit", 1)),
				List.copyOf(heldAt(membranes, 1).values()));
	}

	@Test
	void aGroupGoesToOneMembraneOfItsTypeAndIsLostWithoutOne() throws Exception {
		Path model = Spin.translate(dir, """
				m1 {4a 2d} (A) .
				n1 {} (B) .
				n2 {} (B) .
				(A) {
				  a -> b 2c (B) .
				  d -> e (Z) .
				}
				""", "1");
		Set<Integer> receivers = new HashSet<>();
		for (int seed = 1; seed <= 5; seed++) {
			// Each seed gives SPIN another random run. Across runs, all 4 b always arrive with 2 c
			// per b, and e, which targets the missing type Z, never appears.
			List<Membrane> afterOne = at(Spin.simulate(model, "-n" + seed), 1);
			assertEquals(4, afterOne.stream().mapToInt(m -> m.objects().get("b")).sum());
			for (Membrane membrane : afterOne) {
				assertEquals(2 * membrane.objects().get("b"), membrane.objects().get("c"));
				assertEquals(0, membrane.objects().get("e"));
				if (membrane.objects().get("b") > 0)
					receivers.add(membrane.index());
			}
		}
		// Over five seeds the groups reached both B membranes, so the receiver is chosen rather
		// than fixed.
		assertEquals(2, receivers.size());
	}

	@Test
	void membranesMadeRunFromTheNextStepAndAFullTableMakesNone() throws Exception {
		Path model = Spin.translate(dir, """
				m {a} (D) .
				(D) {
				  a -> [ {b} (D) {c} (D) ] .
				  b -> a .
				  c -> a .
				}
				""", "8");
		List<Membrane> membranes = Spin.simulate(model);
		// The two new membranes still hold b and c after step 1, so membranes made in a step apply
		// no rule until the next one.
		assertEquals(List.of(Map.of("b", 1), Map.of("c", 1)), List.copyOf(heldAt(membranes, 1).values()));
		// One initial membrane leaves room for eight made during the run
		assertEquals(4, at(membranes, 3).size());
		assertEquals(2, at(membranes, 5).size());
		// Indices 0 to 8 only, which is the one initial membrane plus eight slots.
		assertTrue(membranes.stream().allMatch(m -> m.index() < 9));
		assertEquals(0, at(membranes, 7).size());
		Spin.verify(model);
	}

	@Test
	void aFailedWriteReachesTheCaller() {
		Writer full = new Writer() {
			@Override
			public void write(char[] text, int offset, int length) throws IOException {
				throw new IOException("No space left on device");
			}

			@Override
			public void flush() {}

			@Override
			public void close() {}
		};
		// The writer fails on every write, so even an empty system makes translate write, and the
		// IOException reaches the caller wrapped as UncheckedIOException.
		assertThrows(UncheckedIOException.class, () -> new PromelaTranslator().translate(new KernelPsystem(), full));
	}

	/** The type of the initial membrane that holds the object */
	private static int typeOf(List<Membrane> membranes, String object) {
		// get is unboxed, so every printed membrane must list the object, even with count 0.
		return at(membranes, 0).stream().filter(m -> m.objects().get(object) > 0).findFirst().orElseThrow().type();
	}
}
