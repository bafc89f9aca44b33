/*
 * Test helper that writes kP text to system.kp in a directory and runs Main to write model.pml
 * beside it. It then runs spin on that model, either as a simulation parsed into Membrane records
 * or as a verifier generated, compiled with gcc and run. All steps share the one directory and its
 * fixed file names, so a second translate into it overwrites the first model.
 */
package drabefen.output.translation.promela;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import drabefen.input.Main;

/**
 * Translates kP system files through Main and runs the models in SPIN, which the tests need
 */
public final class Spin {

	/** A live membrane of a printed configuration */
	public record Membrane(int step, int index, int type, Map<String, Integer> objects) {
	}

	/**
	 * Matches one printed membrane, such as "step 1 membrane 0 type 2: a=2 b=0", and captures the
	 * step, index, type and the list of object=count pairs.
	 */
	private static final Pattern LINE = Pattern.compile("step (\\d+) membrane (\\d+) type (\\d+): (.*)");

	private Spin() {
	}

	/**
	 * Writes the kP system into dir and translates it with Main's arguments
	 * @return The Promela model
	 */
	public static Path translate(Path dir, String kpSystem, String... steps) throws Exception {
		Path input = dir.resolve("system.kp");
		Path model = dir.resolve("model.pml");
		Files.writeString(input, kpSystem);
		// The input and output paths come first and any steps argument follows, as Main expects.
		Main.main(Stream.concat(Stream.of(input.toString(), model.toString()), Stream.of(steps))
				.toArray(String[]::new));
		return model;
	}

	/**
	 * Simulates the model with spin, which must report no error
	 * @return Every configuration the model prints, step by step
	 */
	public static List<Membrane> simulate(Path model, String... options) throws Exception {
		List<String> command = new ArrayList<>(List.of("spin"));
		command.addAll(List.of(options));
		command.add(model.getFileName().toString());
		// spin runs in the model's directory with only the file name, so relative paths it writes
		// land there.
		String output = run(model.getParent(), command.toArray(new String[0]));
		// SPIN may report an error and still exit with 0, so its output is searched as well.
		assertFalse(output.contains("Error"), output);

		List<Membrane> membranes = new ArrayList<>();
		for (String line : output.split("\n")) {
			// Trimmed so that indented output lines still match; lines that don't match, such as
			// SPIN's own messages, are skipped.
			Matcher matcher = LINE.matcher(line.trim());
			if (matcher.matches()) {
				Map<String, Integer> objects = new LinkedHashMap<>();
				for (String object : matcher.group(4).split(" ")) {
					String[] count = object.split("=");
					// "a=2" is split into the name a and the count 2; a LinkedHashMap keeps the
					// printed order.
					objects.put(count[0], Integer.valueOf(count[1]));
				}
				membranes.add(new Membrane(Integer.parseInt(matcher.group(1)),
						Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)), objects));
			}
		}
		return membranes;
	}

	/** The live membranes after the given step */
	public static List<Membrane> at(List<Membrane> membranes, int step) {
		return membranes.stream().filter(m -> m.step() == step).collect(Collectors.toList());
	}

	/** The objects whose count is not 0 in each live membrane after the given step, by index */
	public static Map<Integer, Map<String, Integer>> heldAt(List<Membrane> membranes, int step) {
		// Counts of 0 are dropped, so maps compare by the objects present. toMap throws if two
		// membranes share an index at one step.
		return at(membranes, step).stream().collect(Collectors.toMap(Membrane::index,
				m -> m.objects().entrySet().stream().filter(e -> e.getValue() != 0)
						.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))));
	}

	/** Generates the verifier of the model, compiles and runs it: it must find no error */
	public static void verify(Path model) throws Exception {
		Path dir = model.getParent();
		// spin -a writes pan.c, which gcc compiles into pan in the same directory.
		run(dir, "spin", "-a", model.getFileName().toString());
		run(dir, "gcc", "-o", "pan", "pan.c");
		String output = run(dir, "./pan");
		// pan prints "errors: 0" in its summary when the search found no violation.
		assertTrue(output.contains("errors: 0"), output);
	}

	private static String run(Path dir, String... command) throws IOException, InterruptedException {
		Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
		// Output is read to its end before waiting, so a process that fills the pipe cannot block
		// forever. stderr is merged into it, so messages from spin and gcc show in the failure
		// text.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(process.waitFor(5, TimeUnit.MINUTES));
		assertEquals(0, process.exitValue(), String.join(" ", command) + "\n" + output);
		return output;
	}
}
