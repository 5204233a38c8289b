/*
 * Uses reflection to check that the classes hw3.Game and hw3.GameUtil expose the required public
 * API. Each required constructor and method must exist with the given parameter types and return
 * type, and its modifiers must equal plain public. No other field, constructor or method may be
 * public. main passes this class to the SpecCheck library, either to print a grade or to run the
 * checks and package the named source files. Each JUnit test loads a class by name with
 * Class.forName and walks its declared members, while getModifierDiff and getTypesList only build
 * the text of failure messages.
 */
package hw3;

import api.Direction;
import api.TilePosition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	/**
     * With any argument, prints the grade; otherwise runs the checks and zips the
     * submission files on the Swing event thread.
     */
    public static void main(String[] args) {
        // Any argument at all selects grading mode. The argument values themselves are never read.
        boolean testOnly = args.length > 0;
        if (testOnly) {
            // Grading prints the string the library returns and creates no Swing task, so this
            // branch runs entirely on the main thread.
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // invokeLater queues the runnable on the Swing event dispatch thread and returns at
            // once, so main finishes before the checks start. The packaging call must stay inside
            // run() for that thread to execute it.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // The first name argument is built by concatenation. The path strings after
                    // the package name are the source files handed to the library for the archive.
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_" + "hw3", "hw3", 
                    		"src/hw3/Game.java",
                    		"src/hw3/GameUtil.java"
                    		);
                }
            });
        }
    }

    public void initializationError() {
        System.out.println("foo");
    }
    
    /**
     * Builds the explanation shown when a modifier assertion fails, with one sentence for each
     * flag whose bit differs between the two masks. If actual has a flag that expected lacks, the
     * sentence says "should not"; if actual lacks a flag that expected has, it says "should". For
     * example, expected PUBLIC with actual PUBLIC|STATIC gives "It should not be static. ", and
     * expected PUBLIC with actual 0 gives "It should be public. ". Equal masks return the empty
     * string.
     */
    public static String getModifierDiff(int expected, int actual) {
    	String msg = "";
		if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			// Each branch is entered only when the two bits differ, so reading actual's bit alone
			// is enough to choose between "should" and "should not". Every sentence ends in a
			// space so the sentences concatenate cleanly.
			msg += "It should "+(Modifier.isStatic(actual)?"not ":"")+"be static. ";
		}
		if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should "+(Modifier.isPublic(actual)?"not ":"")+"be public. ";
		}
		if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should "+(Modifier.isProtected(actual)?"not ":"")+"be protected. ";
		}
		if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should "+(Modifier.isPrivate(actual)?"not ":"")+"be private. ";
		}
		if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should "+(Modifier.isFinal(actual)?"not ":"")+"be final. ";
		}
		// Interfaces also carry the abstract bit, so the abstract comparison runs only when the
		// interface flags agree. Otherwise one interface mismatch would also be reported as an
		// abstract mismatch.
		if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should "+(Modifier.isInterface(actual)?"not ":"")+"be interface. ";
		} else if(Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should "+(Modifier.isAbstract(actual)?"not ":"")+"be abstract. ";
		}
		return msg;
	}
	
	/**
	 * Joins the canonical type names with ", " and adds ".class" to each. For example, {int,
	 * java.util.Random} gives "int.class, java.util.Random.class", and an empty array gives "".
	 * Callers then apply replaceAll to the result to show a plain list such as "int,
	 * java.util.Random" in their messages.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if(types.length > 0) {
			// The first element is written without a separator so the loop can prefix each later
			// element with ", ".
			list += types[0].getCanonicalName()+".class";
			for(int i=1; i<types.length; i++) {
				list += ", "+types[i].getCanonicalName()+".class";
			}
			return list;
		} else {
			return list;
		}
	}

	
    /**
     * Checks that both required classes exist. If either class cannot be loaded, the test fails
     * with a hint about case, spelling and package.
     */
    @SpecCheckTest(order = 0)
	@Test
	public void testForClasses() throws Exception {
		try {
			Class.forName("hw3.Game");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw3.Game could not be found. Check case, spelling, and that you created your class in the right package.");
		}
		try {
			Class.forName("hw3.GameUtil");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw3.GameUtil could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}

/**
 * Checks hw3.Game in a fixed sequence: class modifiers, fields, the two required constructors, any
 * added constructors, the ten required methods, then any added methods. Every Assert call throws
 * AssertionError on failure, so only the first mismatch is reported. Later stages run only when
 * all earlier ones passed.
 */
@SpecCheckTest(order = 10)
@Test
public void testHw3Game() throws Exception {
	try {
		Class<?> cls = Class.forName("hw3.Game");
		// The test compares for exact equality with PUBLIC, so a class that is also final or
		// abstract fails. getModifierDiff then names the extra flag, for example "It should not be
		// final. ".
		Assert.assertTrue("The modifiers for class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), java.lang.reflect.Modifier.PUBLIC == cls.getModifiers());
	} catch (ClassNotFoundException e) {
		// A failed lookup stops the test here. The later Class.forName calls in this method
		// therefore run only once the class has loaded.
		Assert.fail("A class by the name of hw3.Game could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// getDeclaredFields returns fields declared in this class, including private ones, but no
	// inherited fields. They are copied into a list before being checked.
	LinkedList<Field> fields = new LinkedList<Field>();
	
	for(Field actual: Class.forName("hw3.Game").getDeclaredFields()) {
		fields.add(actual);
	}
	
	for(Field actual: fields) {
		// Static and instance fields pass under the same condition, private or protected, and
		// differ only in the failure text. A public or package-private field of either kind fails.
		if(Modifier.isStatic(actual.getModifiers())) {
			Assert.assertTrue(String.format("Field hw3.Game.%1$s is not in the specification. Any static fields you add should be private.",actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		} else {
			Assert.assertTrue("Instance variables must be private (or possibly protected). hw3.Game."+actual.getName()+" is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}
	}
	
	// These locals are reused for every member checked below, and each lookup overwrites the
	// previous value.
	java.util.List<Class<?>> exceptions = null;
	java.util.List<Class<?>> outlawedExceptions = null;
	Constructor<?> ctor = null;
	try {
		// The lookup matches parameter types exactly. A constructor declared with Integer instead
		// of int is not found.
		ctor = Class.forName("hw3.Game").getDeclaredConstructor(int.class, hw3.GameUtil.class);
	} catch(NoSuchMethodException e) {
		// Assert.fail throws, so the ctor dereference on the following line runs only after a
		// successful lookup and never sees the initial null.
		Assert.fail("You need a constructor in class hw3.Game taking 2 arguments, having types int, hw3.GameUtil.");
	}
	// The test requires exact equality with PUBLIC. A protected, private or package-private
	// constructor fails, and the message names the differing flag.
	Assert.assertTrue("The modifiers for constructor hw3.Game(int, hw3.GameUtil) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), java.lang.reflect.Modifier.PUBLIC == ctor.getModifiers());
	// The exception types come from the constructor's declared throws clause. Each declared type
	// is tested for membership in outlawedExceptions.
	exceptions = Arrays.asList(ctor.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires constructor hw3.Game(int, hw3.GameUtil) to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		ctor = Class.forName("hw3.Game").getDeclaredConstructor(int.class, hw3.GameUtil.class, java.util.Random.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a constructor in class hw3.Game taking 3 arguments, having types int, hw3.GameUtil, java.util.Random.");
	}
	Assert.assertTrue("The modifiers for constructor hw3.Game(int, hw3.GameUtil, java.util.Random) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), java.lang.reflect.Modifier.PUBLIC == ctor.getModifiers());
	exceptions = Arrays.asList(ctor.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires constructor hw3.Game(int, hw3.GameUtil, java.util.Random) to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	
	// Collects every declared constructor so the required ones can be removed, leaving only
	// constructors the student added.
	LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
	
	for(Constructor<?> actual: Class.forName("hw3.Game").getDeclaredConstructors()) {
		ctors.add(actual);
	}
	try {
		ctor = Class.forName("hw3.Game").getDeclaredConstructor(int.class, hw3.GameUtil.class);
		// remove relies on Constructor.equals, which compares declaring class and parameter types.
		// The newly looked-up object therefore matches the entry in the list. A missing
		// constructor was already reported above, so the exception is ignored here.
		ctors.remove(ctor);
	} catch(NoSuchMethodException e) {
	}
	try {
		ctor = Class.forName("hw3.Game").getDeclaredConstructor(int.class, hw3.GameUtil.class, java.util.Random.class);
		ctors.remove(ctor);
	} catch(NoSuchMethodException e) {
	}
	for(Constructor<?> actual: ctors) {
		// An added constructor fails only if it is public and takes parameters. A public
		// no-argument constructor and any non-public constructor are tolerated. For example, a
		// public Game(int) fails with "Constructor hw3.Game(int) is not in the specification...".
		if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
			Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
		}
	}
	// Assert.fail throws in each catch block below, so method is never null when its return type
	// and modifiers are read.
	Method method = null;
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getSize");
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a getSize method in class hw3.Game taking 0 arguments.");
	}
	// getReturnType is compared with the exact class. getSize must return primitive int, so an
	// Integer or long return type fails.
	Assert.assertEquals("Your method getSize() in class hw3.Game has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method getSize() in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method getSize() in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("newTile");
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a newTile method in class hw3.Game taking 0 arguments.");
	}
	// The return type must be api.TilePosition itself. A subclass of it is a different Class
	// object and fails assertEquals.
	Assert.assertEquals("Your method newTile() in class hw3.Game has the wrong return type.", TilePosition.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method newTile() in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method newTile() in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getScore");
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a getScore method in class hw3.Game taking 0 arguments.");
	}
	Assert.assertEquals("Your method getScore() in class hw3.Game has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method getScore() in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method getScore() in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("undo");
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a undo method in class hw3.Game taking 0 arguments.");
	}
	// undo must return primitive boolean. A method declared to return Boolean fails.
	Assert.assertEquals("Your method undo() in class hw3.Game has the wrong return type.", boolean.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method undo() in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method undo() in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// getDeclaredMethod finds only methods declared in Game, so a setCell inherited from a
		// superclass counts as missing.
		method = Class.forName("hw3.Game").getDeclaredMethod("setCell", int.class, int.class, int.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a setCell method in class hw3.Game taking 3 arguments, having types int, int, int.");
	}
	Assert.assertEquals("Your method setCell(int, int, int) in class hw3.Game has the wrong return type.", void.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method setCell(int, int, int) in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method setCell(int, int, int) in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getCell", int.class, int.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a getCell method in class hw3.Game taking 2 arguments, having types int, int.");
	}
	Assert.assertEquals("Your method getCell(int, int) in class hw3.Game has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method getCell(int, int) in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method getCell(int, int) in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("copyRowOrColumn", int.class, Direction.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a copyRowOrColumn method in class hw3.Game taking 2 arguments, having types int, api.Direction.");
	}
	// The comparison uses the one-dimensional int array class, so Integer[] or a List return type
	// fails.
	Assert.assertEquals("Your method copyRowOrColumn(int, api.Direction) in class hw3.Game has the wrong return type.", int[].class, method.getReturnType());
	Assert.assertTrue("The modifiers for method copyRowOrColumn(int, api.Direction) in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method copyRowOrColumn(int, api.Direction) in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// The parameter types must match in this order: int[], int, api.Direction. A method with
		// the same types in a different order is not found.
		method = Class.forName("hw3.Game").getDeclaredMethod("updateRowOrColumn", int[].class, int.class, Direction.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a updateRowOrColumn method in class hw3.Game taking 3 arguments, having types int[], int, api.Direction.");
	}
	Assert.assertEquals("Your method updateRowOrColumn(int[], int, api.Direction) in class hw3.Game has the wrong return type.", void.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method updateRowOrColumn(int[], int, api.Direction) in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method updateRowOrColumn(int[], int, api.Direction) in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("shiftGrid", Direction.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a shiftGrid method in class hw3.Game taking 1 argument, having type api.Direction.");
	}
	// Generics are erased, so only the raw ArrayList class is compared. Any element type passes,
	// but a method declared to return List or Collection fails.
	Assert.assertEquals("Your method shiftGrid(api.Direction) in class hw3.Game has the wrong return type.", ArrayList.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method shiftGrid(api.Direction) in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method shiftGrid(api.Direction) in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getNextTileValue");
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a getNextTileValue method in class hw3.Game taking 0 arguments.");
	}
	Assert.assertEquals("Your method getNextTileValue() in class hw3.Game has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method getNextTileValue() in class hw3.Game are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method getNextTileValue() in class hw3.Game to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	
	// getDeclaredMethods includes private helpers, static methods, and compiler-generated bridge
	// or synthetic methods, but no inherited methods. The required methods are removed from this
	// list next.
	LinkedList<Method> methods = new LinkedList<Method>();
	
	for(Method m: Class.forName("hw3.Game").getDeclaredMethods()) {
		methods.add(m);
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getSize");
		// Method.equals compares declaring class, name, return type and parameter types, so this
		// removes the entry found earlier. An overload with other parameters stays in the list and
		// is judged by the filter below.
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("newTile");
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getScore");
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("undo");
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("setCell", int.class, int.class, int.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getCell", int.class, int.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("copyRowOrColumn", int.class, Direction.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("updateRowOrColumn", int[].class, int.class, Direction.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("shiftGrid", Direction.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.Game").getDeclaredMethod("getNextTileValue");
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	for(Method m: methods) {
		// A leftover method fails only if it is neither bridge nor synthetic, neither private nor
		// protected, and not named main. Package-private helpers therefore fail as well, while a
		// method named main passes whatever its signature. For example, a public void reset()
		// gives "Method hw3.Game.reset() is not in the specification...".
		if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
			Assert.fail(String.format("Method hw3.Game.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
		}
	}
}

/**
 * Runs the same staged check on hw3.GameUtil: one public no-argument constructor, then eight
 * required methods, with the same rules for fields and for added members.
 */
@SpecCheckTest(order = 10)
@Test
public void testHw3GameUtil() throws Exception {
	try {
		Class<?> cls = Class.forName("hw3.GameUtil");
		// As with Game, the test requires exact equality with PUBLIC, so a final or abstract
		// GameUtil fails.
		Assert.assertTrue("The modifiers for class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), java.lang.reflect.Modifier.PUBLIC == cls.getModifiers());
	} catch (ClassNotFoundException e) {
		Assert.fail("A class by the name of hw3.GameUtil could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	LinkedList<Field> fields = new LinkedList<Field>();
	
	for(Field actual: Class.forName("hw3.GameUtil").getDeclaredFields()) {
		fields.add(actual);
	}
	
	// Applies the same field rule as for Game: every declared field, static or not, must be
	// private or protected.
	for(Field actual: fields) {
		if(Modifier.isStatic(actual.getModifiers())) {
			Assert.assertTrue(String.format("Field hw3.GameUtil.%1$s is not in the specification. Any static fields you add should be private.",actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		} else {
			Assert.assertTrue("Instance variables must be private (or possibly protected). hw3.GameUtil."+actual.getName()+" is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}
	}
	
	java.util.List<Class<?>> exceptions = null;
	java.util.List<Class<?>> outlawedExceptions = null;
	Constructor<?> ctor = null;
	try {
		// With no parameter types, this finds the no-argument constructor. A public class with no
		// constructors gets an implicit public no-argument constructor from the compiler, so such
		// a class passes this lookup and the modifier check.
		ctor = Class.forName("hw3.GameUtil").getDeclaredConstructor();
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a constructor in class hw3.GameUtil taking 0 arguments.");
	}
	Assert.assertTrue("The modifiers for constructor hw3.GameUtil() are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), java.lang.reflect.Modifier.PUBLIC == ctor.getModifiers());
	exceptions = Arrays.asList(ctor.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires constructor hw3.GameUtil() to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	
	LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
	
	for(Constructor<?> actual: Class.forName("hw3.GameUtil").getDeclaredConstructors()) {
		ctors.add(actual);
	}
	try {
		ctor = Class.forName("hw3.GameUtil").getDeclaredConstructor();
		// Only one no-argument constructor can exist, so once it is removed every remaining
		// constructor takes parameters. Any remaining public constructor therefore fails below.
		ctors.remove(ctor);
	} catch(NoSuchMethodException e) {
	}
	for(Constructor<?> actual: ctors) {
		if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
			Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
		}
	}
	Method method = null;
	try {
		// The required methods are compared with PUBLIC alone, so they must be instance methods. A
		// static mergeValues has modifiers PUBLIC|STATIC, fails the equality, and the message
		// reads "It should not be static. ".
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("mergeValues", int.class, int.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a mergeValues method in class hw3.GameUtil taking 2 arguments, having types int, int.");
	}
	Assert.assertEquals("Your method mergeValues(int, int) in class hw3.GameUtil has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method mergeValues(int, int) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method mergeValues(int, int) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// getScoreForValue must take exactly one primitive int parameter and return int. A version
		// taking Integer is not found.
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("getScoreForValue", int.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a getScoreForValue method in class hw3.GameUtil taking 1 argument, having type int.");
	}
	Assert.assertEquals("Your method getScoreForValue(int) in class hw3.GameUtil has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method getScoreForValue(int) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method getScoreForValue(int) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// initializeNewGrid must return the two-dimensional class int[][]. Returning int[] or
		// Integer[][] fails the assertEquals.
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("initializeNewGrid", int.class, java.util.Random.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a initializeNewGrid method in class hw3.GameUtil taking 2 arguments, having types int, java.util.Random.");
	}
	Assert.assertEquals("Your method initializeNewGrid(int, java.util.Random) in class hw3.GameUtil has the wrong return type.", int[][].class, method.getReturnType());
	Assert.assertTrue("The modifiers for method initializeNewGrid(int, java.util.Random) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method initializeNewGrid(int, java.util.Random) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("calculateTotalScore", int[][].class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a calculateTotalScore method in class hw3.GameUtil taking 1 argument, having type int[][].");
	}
	Assert.assertEquals("Your method calculateTotalScore(int[][]) in class hw3.GameUtil has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method calculateTotalScore(int[][]) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method calculateTotalScore(int[][]) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// copyGrid must both take and return int[][], and both are matched by exact class.
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("copyGrid", int[][].class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a copyGrid method in class hw3.GameUtil taking 1 argument, having type int[][].");
	}
	Assert.assertEquals("Your method copyGrid(int[][]) in class hw3.GameUtil has the wrong return type.", int[][].class, method.getReturnType());
	Assert.assertTrue("The modifiers for method copyGrid(int[][]) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method copyGrid(int[][]) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("generateRandomTileValue", java.util.Random.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a generateRandomTileValue method in class hw3.GameUtil taking 1 argument, having type java.util.Random.");
	}
	Assert.assertEquals("Your method generateRandomTileValue(java.util.Random) in class hw3.GameUtil has the wrong return type.", int.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method generateRandomTileValue(java.util.Random) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method generateRandomTileValue(java.util.Random) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		// The parameters must be int[][], java.util.Random and api.Direction, in that order.
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("generateRandomTilePosition", int[][].class, java.util.Random.class, Direction.class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a generateRandomTilePosition method in class hw3.GameUtil taking 3 arguments, having types int[][], java.util.Random, api.Direction.");
	}
	Assert.assertEquals("Your method generateRandomTilePosition(int[][], java.util.Random, api.Direction) in class hw3.GameUtil has the wrong return type.", TilePosition.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method generateRandomTilePosition(int[][], java.util.Random, api.Direction) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method generateRandomTilePosition(int[][], java.util.Random, api.Direction) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("shiftArray", int[].class);
	} catch(NoSuchMethodException e) {
		Assert.fail("You need a shiftArray method in class hw3.GameUtil taking 1 argument, having type int[].");
	}
	// The erased ArrayList class is compared here too, so any element type passes but a List
	// return type fails.
	Assert.assertEquals("Your method shiftArray(int[]) in class hw3.GameUtil has the wrong return type.", ArrayList.class, method.getReturnType());
	Assert.assertTrue("The modifiers for method shiftArray(int[]) in class hw3.GameUtil are not correct. "+getModifierDiff(Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
	exceptions = Arrays.asList(method.getExceptionTypes());
	outlawedExceptions = Arrays.asList();
	for(Class<?> exception: exceptions) {
		Assert.assertFalse("The specification requires method shiftArray(int[]) in class hw3.GameUtil to handle and not throw "+exception.getName()+".", outlawedExceptions.contains(exception));
	}
	
	// Collects GameUtil's declared methods so that the eight required ones can be removed, leaving
	// only added methods to check.
	LinkedList<Method> methods = new LinkedList<Method>();
	
	for(Method m: Class.forName("hw3.GameUtil").getDeclaredMethods()) {
		methods.add(m);
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("mergeValues", int.class, int.class);
		// As for Game, the removal matches by name, return type and parameter types, so only the
		// exact required signature leaves the list.
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("getScoreForValue", int.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("initializeNewGrid", int.class, java.util.Random.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("calculateTotalScore", int[][].class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("copyGrid", int[][].class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("generateRandomTileValue", java.util.Random.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("generateRandomTilePosition", int[][].class, java.util.Random.class, Direction.class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	try {
		method = Class.forName("hw3.GameUtil").getDeclaredMethod("shiftArray", int[].class);
		methods.remove(method);
	} catch(NoSuchMethodException e) {
	}
	for(Method m: methods) {
		// Applies the same filter as for Game. Only private, protected, bridge, synthetic or
		// main-named methods may remain, so a public or package-private helper fails with its
		// parameter list in the message.
		if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
			Assert.fail(String.format("Method hw3.GameUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
		}
	}
}

}
