// Stand-in for a submitted hw3.GameUtil: it declares exactly the specified public members, and
// the checker only reads these declarations, so no body does the game's work.
package hw3;

import java.util.ArrayList;
import java.util.Random;

import api.Direction;
import api.TilePosition;

/**
 * Each method ignores its arguments and returns 0 or null, keeping no state between calls.
 */
public class GameUtil {
	public int mergeValues(int a, int b) {
		return 0;
	}

	public int getScoreForValue(int value) {
		return 0;
	}

	public int[][] initializeNewGrid(int size, Random rand) {
		return null;
	}

	public int calculateTotalScore(int[][] grid) {
		return 0;
	}

	public int[][] copyGrid(int[][] grid) {
		return null;
	}

	public int generateRandomTileValue(Random rand) {
		return 0;
	}

	public TilePosition generateRandomTilePosition(int[][] grid, Random rand, Direction lastMove) {
		return null;
	}

	public ArrayList<Object> shiftArray(int[] arr) {
		return null;
	}
}
