/*
 * Runs each annotated check of a checker class in its own JUnit run and turns the outcomes into a
 * text report. testAndZip then appends to that report either the path of a zip of the named source
 * files or the list of files that are missing. The report is always printed to standard output.
 * Where a display exists, it is also shown in a dialog and the JVM exits afterwards, so callers
 * only get control back when running headless.
 */
package speccheck;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Runs the checks of a spec checker class and packs a submission's source files for hand-in.
 */
public class SpecCheck {
	/**
	 * Runs each method of cls that carries SpecCheckTest as a JUnit test of its own, by order and
	 * then by name, and returns one line per check, saying that it passed or why it failed, then a
	 * last line with the count of checks passed, such as "Checks passed: 3/3".
	 */
	public static String grade(Class<?> cls) {
		List<Method> checks = new ArrayList<Method>();
		// getMethods returns public methods only, including inherited ones, so an annotated method
		// that is not public is never run.
		for(Method m: cls.getMethods()) {
			if(m.isAnnotationPresent(SpecCheckTest.class)) {
				checks.add(m);
			}
		}
		// The Checks class in GradeAndZipTest shows the ordering: z (order 0) runs first, then a
		// and b (both order 1), sorted by name.
		checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order()).thenComparing(Method::getName));
		String text = "";
		int passed = 0;
		for(Method m: checks) {
			// A fresh run per method means a failing check does not stop the later checks from
			// running.
			Result result = new JUnitCore().run(Request.method(cls, m.getName()));
			if(result.wasSuccessful()) {
				passed++;
				text += m.getName()+": passed\n";
			} else {
				// A failed assertion speaks for itself; anything else is named by its type.
				Throwable e = result.getFailures().get(0).getException();
				// An AssertionError with no message falls back to toString, e.g.
				// "java.lang.AssertionError", so the line is never "failed: null".
				boolean assertion = e instanceof AssertionError && e.getMessage() != null;
				text += m.getName()+": failed: "+(assertion ? e.getMessage() : e.toString())+"\n";
			}
		}
		return text+"Checks passed: "+passed+"/"+checks.size();
	}

	/**
	 * Prints the grade of cls, then, if every file exists, writes zipName + ".zip" in the working
	 * directory holding each file as packageName/name and prints its path. A missing file is named
	 * and no zip is written. Where there is a display, the same text is shown in a dialog, and the
	 * program ends when it is closed.
	 */
	public static void testAndZip(Class<?> cls, String zipName, String packageName, String... files) {
		String text = grade(cls)+"\n";
		String missing = "";
		for(String file: files) {
			// All files are checked before anything is written, so one missing file means no zip
			// is written at all.
			if(!new File(file).isFile()) {
				missing += "File not found: "+file+"\n";
			}
		}
		if(missing.isEmpty()) {
			File zip = new File(zipName+".zip");
			try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
				for(String file: files) {
					// Only the file's base name is kept, so "stubs/src/hw3/Game.java" with
					// packageName "hw3" becomes the entry "hw3/Game.java".
					out.putNextEntry(new ZipEntry(packageName+"/"+new File(file).getName()));
					Files.copy(new File(file).toPath(), out);
					out.closeEntry();
				}
				text += "Wrote "+zip.getAbsolutePath();
			} catch(IOException e) {
				text += "The zip could not be written: "+e;
			}
		} else {
			text += missing+"No zip was written.";
		}
		System.out.println(text);
		// When headless, as in the tests, the method returns normally instead of exiting.
		if(!GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(null, text);
			System.exit(0);
		}
	}
}
