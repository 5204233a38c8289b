// Stand-in for the homework's api.TilePosition: the checker uses it only as a return type.
package api;

/**
 * Has no fields or methods, so it carries no data.
 */
public class TilePosition {
}
