/*
 * A runtime-retained annotation, so that grade can find checks through reflection and sort them by
 * order().
 */
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a check that SpecCheck runs. Checks run in ascending order, and checks with the same order
 * run in method name order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * Has no default, so every use must give a value; any int, including a negative one, sorts
	 * ascending.
	 */
	int order();
}
