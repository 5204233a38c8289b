/*
 * Tests grade on the sample checker and on a small class with a pass, a failed assertion and an
 * exception. Tests testAndZip both when it writes a zip and when it withholds one. The zip tests
 * rely on a headless run, since otherwise testAndZip shows a dialog and exits the JVM. Paths are
 * relative to the working directory.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Assert;
import org.junit.Test;

import hw3.SpecChecker;

public class GradeAndZipTest {
	/** Declared out of order, so that grade must sort them by order() and then by name. */
	public static class Checks {
		@SpecCheckTest(order = 1)
		@Test
		public void b() {
			// Fails by assertion, so its report line is just the message.
			Assert.fail("b is wrong");
		}

		@SpecCheckTest(order = 1)
		@Test
		public void a() {
			// Not an AssertionError, so its report line is the exception's toString.
			throw new IllegalStateException("a broke");
		}

		@SpecCheckTest(order = 0)
		@Test
		public void z() {
		}
	}

	@Test
	public void gradePassesTheSampleSubmission() {
		assertEquals("testForClasses: passed\ntestHw3Game: passed\ntestHw3GameUtil: passed\nChecks passed: 3/3",
				SpecCheck.grade(SpecChecker.class));
	}

	@Test
	public void gradeRunsEachCheckInOrderAndReportsWhyItFailed() {
		assertEquals("z: passed\na: failed: java.lang.IllegalStateException: a broke\nb: failed: b is wrong\nChecks passed: 1/3",
				SpecCheck.grade(Checks.class));
	}

	@Test
	public void testAndZipPacksTheFilesUnderThePackage() throws Exception {
		File zip = new File("target/zip-test.zip");
		// Deleting first keeps a zip left from an earlier run from making the test pass.
		zip.delete();
		SpecCheck.testAndZip(SpecChecker.class, "target/zip-test", "hw3", "stubs/src/hw3/Game.java", "stubs/src/hw3/GameUtil.java");
		try(ZipFile in = new ZipFile(zip)) {
			assertEquals(2, in.size());
			for(String name: new String[] {"Game.java", "GameUtil.java"}) {
				byte[] expected = Files.readAllBytes(new File("stubs/src/hw3/"+name).toPath());
				// Each entry sits under the package folder and holds the file's exact bytes.
				assertArrayEquals(expected, in.getInputStream(in.getEntry("hw3/"+name)).readAllBytes());
			}
		}
	}

	@Test
	public void testAndZipWritesNoZipWhenAFileIsMissing() {
		File zip = new File("target/missing-test.zip");
		zip.delete();
		// Game.java exists but Missing.java does not, so the whole zip is withheld.
		SpecCheck.testAndZip(SpecChecker.class, "target/missing-test", "hw3", "stubs/src/hw3/Game.java", "stubs/src/hw3/Missing.java");
		assertFalse(zip.exists());
	}
}
