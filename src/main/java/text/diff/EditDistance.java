package text.diff;

/**
 * A class for computing Levenshtein distance.
 */
public class EditDistance {

	/**
	 * Compute Levenshtein distance
	 * @return An int array with edit operations (0 = equal or substituted, 1 = insert, 2 = delete),
	 *         the length of the array is {@code max(chars1.length, chars2.length)}.
	 *         If both arrays have the same length, all operations are 0.
	 */
	public static int[] editOps(char[] chars1, char[] chars2) {
		// Returns one op per position of the longer array, filled from the back, so ops[k] lines
		// up with index k of the longer input.
		int i;
		int j;
		int cost;
		int rows = chars1.length + 1;
		int cols = chars2.length + 1;
		int length = Math.max(chars1.length, chars2.length);
		int[] ops = new int[length];

		// Equal lengths skip the matrix: Java zero-fills ops, so every entry is already 0.
		if(chars1.length == chars2.length) {
			return ops;
		}

		// m[i][j] is the distance between the first i chars of chars1 and the first j chars of
		// chars2.
		int[][] m = new int[rows][cols];
		for(i = 0; i < rows; i++)
			m[i][0] = i;
		for(i = 0; i < cols; i++)
			m[0][i] = i;

		for(j = 1; j < cols; j++)
			for(i = 1; i < rows; i++) {
				if(chars1[i - 1] == chars2[j - 1])
					cost = 0;
				else cost = 1;
				m[i][j] = minOfThree(m[i - 1][j] + 1, m[i][j - 1] + 1, m[i - 1][j - 1] + cost);
			}

		--length;
		// The walk starts at the bottom-right cell and runs exactly max(len1, len2) times. For
		// example, "abc" against "ac" gives 3 ops.
		for(i = --rows, j = --cols; length >= 0; --length) {
			if(i == 0) {
				ops[length] = 1; // insert
				j--;
			} else if(j == 0) {
				ops[length] = 2; // delete
				i--;
			} else {
				int diag = m[i - 1][j], left = m[i][j - 1], up = m[i - 1][j - 1];
				// Ties go to the diagonal first, then delete, then insert.
				if(up <= diag && up <= left) {
					ops[length] = 0; // equal or substituted
					i--;
					j--;
				} else if(diag <= left) {
					ops[length] = 2; // delete
					i--;
				} else {
					ops[length] = 1; // insert
					j--;
				}
			}
		}
		return ops;
	}

	private static int minOfThree(int x, int y, int z) {
		return Math.min(x, Math.min(y, z));
	}
}
