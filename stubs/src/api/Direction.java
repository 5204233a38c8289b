// Stand-in for the homework's api.Direction: the checker uses it only as a parameter type.
package api;

/**
 * Declares no constants, so no Direction value exists.
 */
public enum Direction {
}
