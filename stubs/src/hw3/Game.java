// Stand-in for a submitted hw3.Game: it declares exactly the specified public members, and the
// checker only reads these declarations, so no body does the game's work.
package hw3;

import java.util.ArrayList;
import java.util.Random;

import api.Direction;
import api.TilePosition;

/**
 * Every method ignores its arguments and returns 0, false or null, and the constructors keep
 * nothing.
 */
public class Game {
	public Game(int size, GameUtil config) {
	}

	public Game(int size, GameUtil config, Random rand) {
	}

	public int getSize() {
		return 0;
	}

	public TilePosition newTile() {
		return null;
	}

	public int getScore() {
		return 0;
	}

	public boolean undo() {
		return false;
	}

	public void setCell(int row, int column, int value) {
	}

	public int getCell(int row, int column) {
		return 0;
	}

	public int[] copyRowOrColumn(int rowOrColumn, Direction dir) {
		return null;
	}

	public void updateRowOrColumn(int[] arr, int rowOrColumn, Direction dir) {
	}

	public ArrayList<Object> shiftGrid(Direction dir) {
		return null;
	}

	public int getNextTileValue() {
		return 0;
	}
}
