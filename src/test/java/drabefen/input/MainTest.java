/*
 * Runs the whole program on the bundled example, once with one step and once with no step count,
 * then simulates and verifies the models in SPIN. It also checks that a failed write of the model
 * surfaces as an IOException.
 */
package drabefen.input;

import static drabefen.output.translation.promela.Spin.heldAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import drabefen.output.translation.promela.Spin;
import drabefen.output.translation.promela.Spin.Membrane;

class MainTest {

	@TempDir
	Path dir;

	@Test
	void translatesTheExampleToAModelThatSpinRunsForTheStepsGiven() throws Exception {
		String example = Files.readString(Path.of("examples/example.kp"));

		// SPIN numbers membranes by its own indices, so the test finds m1 at step 0 by its initial
		// objects {a=2, b=1} and takes the other index as m2.
		List<Membrane> oneStep = Spin.simulate(Spin.translate(dir, example, "1"));
		Map<Integer, Map<String, Integer>> start = heldAt(oneStep, 0);
		int m1 = start.entrySet().stream().filter(e -> e.getValue().equals(Map.of("a", 2, "b", 1)))
				.findFirst().orElseThrow().getKey();
		int m2 = start.keySet().stream().filter(i -> i != m1).findFirst().orElseThrow();
		assertEquals(Map.of(m1, Map.of("d", 1), m2, Map.of("c", 2)), heldAt(oneStep, 1));
		assertEquals(1, oneStep.get(oneStep.size() - 1).step());

		// No step argument this time; the last printed step being 20 shows that this is the
		// default.
		Path model = Spin.translate(dir, example);
		List<Membrane> twentySteps = Spin.simulate(model);
		for (int step = 2; step <= 20; step++)
			assertEquals(Map.of(m1, Map.of("f", 2), m2, Map.of("c", 2)), heldAt(twentySteps, step));
		assertEquals(20, twentySteps.get(twentySteps.size() - 1).step());
		Spin.verify(model);
	}

	@Test
	void failsWhenTheModelCannotBeWritten() {
		// Writes to /dev/full fail with "no space left", so Main must let the IOException out
		// rather than swallow it.
		assertThrows(IOException.class, () -> Main.main(new String[] { "examples/example.kp", "/dev/full" }));
	}
}
