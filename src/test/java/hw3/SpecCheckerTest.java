/*
 * Checks the sentences getModifierDiff returns, given the wanted modifier flags first and the
 * actual flags second.
 */
package hw3;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Modifier;

import org.junit.Test;

public class SpecCheckerTest {
	@Test
	public void getModifierDiffWordsEachDifferingFlag() {
		assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC));
		// An extra flag gives "should not", a missing flag gives "should", and identical flags
		// give an empty string.
		assertEquals("It should not be static. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.STATIC));
		assertEquals("It should be public. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, 0));
		assertEquals("It should not be interface. ", SpecChecker.getModifierDiff(Modifier.ABSTRACT, Modifier.INTERFACE | Modifier.ABSTRACT));
	}
}
