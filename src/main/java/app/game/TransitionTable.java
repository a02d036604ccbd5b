package app.game;

public final class TransitionTable
{

	/**
	 * Like every field here, this is a mutable public static that cinitclone assigns from the
	 * lookup table. Nothing in this class reads these scalar fields back afterwards.
	 */
	public static int stateLimit;
	public static int slotCount;

	public static int minLength;
	
	/**
	 * Holds one entry per row of transitions: it is allocated with the same length,
	 * lookupTable[0], and is filled for the same row indices the transition rows use.
	 */
	public static int[] codeMap;

	public static int maxLength;
	/**
	 * Indexed as transitions[row][column]. Most stored values are also row indices of this same
	 * array, so a value read out can be fed back in as the next row index. The -1 cells cannot be
	 * used that way, and cells never written stay 0.
	 */
	public static int[][] transitions;
	public static int symbolCount;
	public static int rowCount;
	public static int startState;
	public static int acceptState;
	/**
	 * The class initializer calls Static.regClass and only then builds the tables, so both steps
	 * run once, when the JVM first initializes this class.
	 */
	static
	{
		Static.regClass(50);
		TransitionTable.cinitclone();
	}

	// Constants the tables below are built from
	private static int[] lookupTable;

	
    /**
     * Each right-hand side is a constant expression, so every entry is fixed and none depends on
     * runtime input. In each expression, + and - bind tighter than &, and & binds tighter than ^,
     * so the grouping on each line decides its value.
     */
    private static void initLookupTable() {
        lookupTable = new int[36];
        lookupTable[0] = 117 ^ 100;
        // The additions and subtractions run first here, and then the two XORs apply left to right
        // to that sum.
        lookupTable[1] = 35 + 82 - 104 + 114 ^ 110 ^ 5;
        lookupTable[2] = ((84 ^ 119) ^ (121 ^ 66));
        lookupTable[3] = (18 ^ 51);
        lookupTable[4] = 64 ^ 26 ^ (87 ^ 41);
        lookupTable[5] = (86 ^ 126);
        lookupTable[6] = 3;
        lookupTable[7] = (61 ^ 59);
        lookupTable[8] = (67 ^ 91 ^ (34 ^ 54)) & ((63 ^ 68) ^ (104 ^ 31) ^ -1);
        lookupTable[9] = (136 ^ 140);
        lookupTable[10] = 1;
        lookupTable[11] = 2;
        lookupTable[12] = (237 ^ 188) ^ (251 ^ 175);
        // Entry 13 ends up in many transition cells. Using such a cell directly as an array index
        // would throw ArrayIndexOutOfBoundsException.
        lookupTable[13] = -1;
        lookupTable[14] = (172 ^ 171);
        lookupTable[15] = (70 ^ 78);
        lookupTable[16] = (103 ^ 110);
        lookupTable[17] = (68 ^ 78);
        // Each pair of minus signs subtracts a negative literal, which adds it, and the final ^ 0
        // leaves the value unchanged.
        lookupTable[18] = 4 + 42 - -69 - -54 ^ 108 + 54 - 37 + 37 ^ 0;
        lookupTable[19] = (111 ^ 99);
        lookupTable[20] = (132 ^ 137);
        lookupTable[21] = 99 + 143 - 85 + 13 ^ 52 + 126 - 85 + 71 ^ 0;
        lookupTable[22] = 112 ^ 26 ^ (78 ^ 43);
        lookupTable[23] = 43 ^ 126 ^ (88 ^ 29);
        lookupTable[24] = 5614574 & -257;
        // The unary minus applies to the whole masked value in parentheses, and that negated
        // result is then ANDed with the second masked constant.
        lookupTable[25] = -(32551 & -6690) & (4782079 & -4611);
        lookupTable[26] = 1063025 & -10338;
        lookupTable[27] = 2082813 & -1033;
        lookupTable[28] = -(5934 & -4395) & (10551295 & -8453);
        lookupTable[29] = -(13095 & -294) & (2555871 & -16409);
        lookupTable[30] = 1538697 & -25218;
        // Masking with 16777215 keeps only the low 24 bits, so this entry is never negative,
        // whatever the inner expression yields.
        lookupTable[31] = (-(97 ^ 101) & -16449) & 16777215;
        lookupTable[32] = 1301999 & -16710;
        lookupTable[33] = 4882173 & -73;
        lookupTable[34] = 3035390 & -16629;
        lookupTable[35] = 4357055 & -4412;
    }

	public static void cinitclone()
	{	
		// This call must come first: every later statement indexes lookupTable, which is null
		// until it runs. Because cinitclone is public, calling it again replaces transitions and
		// codeMap with new arrays, and any reference to the old arrays keeps their old contents.
		initLookupTable();
		// The eight scalar fields copy entries 0 through 7. rowCount gets the same entry 0 that
		// sizes both arrays below.
		TransitionTable.rowCount = (lookupTable[0]);
		TransitionTable.symbolCount = (lookupTable[1]);
		TransitionTable.stateLimit = (lookupTable[2]);
		TransitionTable.startState = (lookupTable[3]);
		TransitionTable.acceptState = (lookupTable[4]);
		TransitionTable.maxLength = (lookupTable[5]);
		TransitionTable.minLength = (lookupTable[6]);
		TransitionTable.slotCount = (lookupTable[7]);
		// Java zero-fills the new rows, so any cell not assigned below reads as 0. The column
		// count comes from entry 9, but only the columns at entries 8, 10, 11 and 6 are written;
		// the last three are 1, 2 and 3.
		TransitionTable.transitions = (new int[lookupTable[0]][lookupTable[9]]);

		// Each block of four fills one row for the same four columns. Row 1 here sends all four
		// columns back to row 1, so following its cells never leaves it.
		TransitionTable.transitions[lookupTable[10]][lookupTable[8]] = (lookupTable[10]);
		TransitionTable.transitions[lookupTable[10]][lookupTable[10]] = (lookupTable[10]);
		TransitionTable.transitions[lookupTable[10]][lookupTable[11]] = (lookupTable[10]);
		TransitionTable.transitions[lookupTable[10]][lookupTable[6]] = (lookupTable[10]);

		// Row 3 sends every column to row 2.
		TransitionTable.transitions[lookupTable[6]][lookupTable[8]] = (lookupTable[11]);
		TransitionTable.transitions[lookupTable[6]][lookupTable[10]] = (lookupTable[11]);
		TransitionTable.transitions[lookupTable[6]][lookupTable[11]] = (lookupTable[11]);
		TransitionTable.transitions[lookupTable[6]][lookupTable[6]] = (lookupTable[11]);

		TransitionTable.transitions[lookupTable[9]][lookupTable[8]] = (lookupTable[6]);
		TransitionTable.transitions[lookupTable[9]][lookupTable[10]] = (lookupTable[6]);
		TransitionTable.transitions[lookupTable[9]][lookupTable[11]] = (lookupTable[6]);
		TransitionTable.transitions[lookupTable[9]][lookupTable[6]] = (lookupTable[6]);

		// Unlike the uniform rows above, this row splits: the columns at entries 8 and 6 go to the
		// row at entry 9, while columns 1 and 2 get -1.
		TransitionTable.transitions[lookupTable[12]][lookupTable[8]] = (lookupTable[9]);
		TransitionTable.transitions[lookupTable[12]][lookupTable[10]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[12]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[12]][lookupTable[6]] = (lookupTable[9]);

		TransitionTable.transitions[lookupTable[7]][lookupTable[8]] = (lookupTable[12]);
		TransitionTable.transitions[lookupTable[7]][lookupTable[10]] = (lookupTable[12]);
		TransitionTable.transitions[lookupTable[7]][lookupTable[11]] = (lookupTable[12]);
		TransitionTable.transitions[lookupTable[7]][lookupTable[6]] = (lookupTable[13]);

		TransitionTable.transitions[lookupTable[14]][lookupTable[8]] = (lookupTable[7]);
		TransitionTable.transitions[lookupTable[14]][lookupTable[10]] = (lookupTable[7]);
		TransitionTable.transitions[lookupTable[14]][lookupTable[11]] = (lookupTable[7]);
		TransitionTable.transitions[lookupTable[14]][lookupTable[6]] = (lookupTable[12]);

		// From here through the row at entry 19, the blocks form a chain in which each row points
		// mostly to the row built in the block just above it, with -1 elsewhere. For example, the
		// row at entry 15 sends its first two columns to the row at entry 14.
		TransitionTable.transitions[lookupTable[15]][lookupTable[8]] = (lookupTable[14]);
		TransitionTable.transitions[lookupTable[15]][lookupTable[10]] = (lookupTable[14]);
		TransitionTable.transitions[lookupTable[15]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[15]][lookupTable[6]] = (lookupTable[13]);

		TransitionTable.transitions[lookupTable[16]][lookupTable[8]] = (lookupTable[15]);
		TransitionTable.transitions[lookupTable[16]][lookupTable[10]] = (lookupTable[15]);
		TransitionTable.transitions[lookupTable[16]][lookupTable[11]] = (lookupTable[15]);
		TransitionTable.transitions[lookupTable[16]][lookupTable[6]] = (lookupTable[14]);

		TransitionTable.transitions[lookupTable[17]][lookupTable[8]] = (lookupTable[16]);
		TransitionTable.transitions[lookupTable[17]][lookupTable[10]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[17]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[17]][lookupTable[6]] = (lookupTable[15]);

		TransitionTable.transitions[lookupTable[18]][lookupTable[8]] = (lookupTable[17]);
		TransitionTable.transitions[lookupTable[18]][lookupTable[10]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[18]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[18]][lookupTable[6]] = (lookupTable[16]);

		TransitionTable.transitions[lookupTable[19]][lookupTable[8]] = (lookupTable[18]);
		TransitionTable.transitions[lookupTable[19]][lookupTable[10]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[19]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[19]][lookupTable[6]] = (lookupTable[13]);

		// The last four rows point back at themselves in some columns and hold -1 in the others.
		// For example, the row at entry 20 loops on the columns at entries 8 and 1 and gets -1 at
		// columns 2 and 3.
		TransitionTable.transitions[lookupTable[20]][lookupTable[8]] = (lookupTable[20]);
		TransitionTable.transitions[lookupTable[20]][lookupTable[10]] = (lookupTable[20]);
		TransitionTable.transitions[lookupTable[20]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[20]][lookupTable[6]] = (lookupTable[13]);

		TransitionTable.transitions[lookupTable[21]][lookupTable[8]] = (lookupTable[21]);
		TransitionTable.transitions[lookupTable[21]][lookupTable[10]] = (lookupTable[21]);
		TransitionTable.transitions[lookupTable[21]][lookupTable[11]] = (lookupTable[21]);
		TransitionTable.transitions[lookupTable[21]][lookupTable[6]] = (lookupTable[13]);

		TransitionTable.transitions[lookupTable[22]][lookupTable[8]] = (lookupTable[22]);
		TransitionTable.transitions[lookupTable[22]][lookupTable[10]] = (lookupTable[22]);
		TransitionTable.transitions[lookupTable[22]][lookupTable[11]] = (lookupTable[13]);
		TransitionTable.transitions[lookupTable[22]][lookupTable[6]] = (lookupTable[13]);

		TransitionTable.transitions[lookupTable[23]][lookupTable[8]] = (lookupTable[23]);
		TransitionTable.transitions[lookupTable[23]][lookupTable[10]] = (lookupTable[23]);
		TransitionTable.transitions[lookupTable[23]][lookupTable[11]] = (lookupTable[23]);
		TransitionTable.transitions[lookupTable[23]][lookupTable[6]] = (lookupTable[13]);

		// Sized like transitions, so codeMap and the rows of transitions share indices. Most
		// values come from the masked constants at entries 24 to 35.
		TransitionTable.codeMap = new int[lookupTable[0]];

		TransitionTable.codeMap[lookupTable[8]] = (lookupTable[24]);
		TransitionTable.codeMap[lookupTable[10]] = (lookupTable[25]);
		TransitionTable.codeMap[lookupTable[11]] = (lookupTable[26]);
		TransitionTable.codeMap[lookupTable[6]] = (lookupTable[27]);
		// The rows at entries 6 and 9 share one code, as do the rows at entries 18 and 19 below,
		// so a code value alone does not identify a row.
		TransitionTable.codeMap[lookupTable[9]] = (lookupTable[27]);
		// This row, and the rows at entries 17 and 20, take entry 8, the same value that serves as
		// the first column index in transitions.
		TransitionTable.codeMap[lookupTable[12]] = (lookupTable[8]);
		TransitionTable.codeMap[lookupTable[7]] = (lookupTable[28]);
		TransitionTable.codeMap[lookupTable[14]] = (lookupTable[29]);
		TransitionTable.codeMap[lookupTable[15]] = (lookupTable[30]);
		TransitionTable.codeMap[lookupTable[16]] = (lookupTable[31]);
		TransitionTable.codeMap[lookupTable[17]] = (lookupTable[8]);
		TransitionTable.codeMap[lookupTable[18]] = (lookupTable[32]);
		TransitionTable.codeMap[lookupTable[19]] = (lookupTable[32]);
		TransitionTable.codeMap[lookupTable[20]] = (lookupTable[8]);
		TransitionTable.codeMap[lookupTable[21]] = (lookupTable[33]);
		TransitionTable.codeMap[lookupTable[22]] = (lookupTable[34]);
		TransitionTable.codeMap[lookupTable[23]] = (lookupTable[35]);
	}

	public static void clears()
	{

	}

	



}
