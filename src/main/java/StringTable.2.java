public final class StringTable {

	public int rowCount;
	public int colCount;
	public static String text;
	public byte flags;
	/**
	 * Every constructor runs this initializer, so cinitclone must have run first. Before that,
	 * lookupTable is null and construction throws NullPointerException. Entry 0 is minus the
	 * length of a one-space string, so marker starts at -1.
	 */
	public short marker = (short) lookupTable[0];
	private static int[] lookupTable;

	public static String joinWithHash(final String base, final String replacement) {
		return StringUtil.replaceAll(base, "#", replacement);
	}

	// Fills the shared table of integer constants.
	private static void fillTable() {
		// Each call allocates a new array, so anything still holding the earlier table keeps its
		// old contents.
		lookupTable = new int[47];
		lookupTable[0] = -" ".length();
		lookupTable[1] = 0x85 ^ 0xa3 ^ (0x51 ^ 0x7e);
		lookupTable[2] = (197 + 44 - 231 + 207 ^ 70 + 66 - 96 + 99)
				& (44 + 195 - 123 + 116 ^ 102 + 153 - 98 + 29 ^ -" ".length());
		lookupTable[3] = 6 ^ 0x6d ^ (0xbf ^ 0x9c);
		lookupTable[4] = " ".length();
		lookupTable[5] = 78 + 240 - 317 + 248;
		lookupTable[6] = "  ".length();
		lookupTable[7] = " ".length() ^ (0xee ^ 0x81);
		lookupTable[8] = "   ".length();
		lookupTable[9] = 0x1a ^ 0x7d;
		lookupTable[10] = 0x1a ^ 0x1e;
		lookupTable[11] = 59 + 45 - 70 + 102 ^ 27 + 152 - 102 + 91;
		lookupTable[12] = 0x91 ^ 0x94;
		lookupTable[13] = 0x9a ^ 0x9c;
		lookupTable[14] = 166 + 78 - 147 + 105 ^ 133 + 141 - 250 + 151;
		lookupTable[15] = 0x3e ^ 0x39;
		lookupTable[16] = 148 + 103 - 115 + 92 ^ 25 + 3 - -42 + 80;
		lookupTable[17] = 0xed ^ 0x88 ^ (0x69 ^ 4);
		lookupTable[18] = 0x5f ^ 0x71 ^ (0xc8 ^ 0x89);
		lookupTable[19] = 0x94 ^ 0x9a;
		lookupTable[20] = 130 + 41 - 59 + 22 ^ 62 + 73 - 29 + 34;
		lookupTable[21] = 0x56 ^ 0x5d;
		lookupTable[22] = 0xb8 ^ 0xb4;
		lookupTable[23] = 0x27 ^ 0x2a;
		lookupTable[24] = 133 + 32 - 8 + 3 ^ 162 + 154 - 188 + 52;
		lookupTable[25] = 0xf2 ^ 0xa6 ^ (0x61 ^ 0x3a);
		lookupTable[26] = 0x8d ^ 0x9d;
		lookupTable[27] = 53 + 133 - 126 + 96 ^ 43 + 116 - 93 + 75;
		lookupTable[28] = 0xf ^ 0x1d;
		lookupTable[29] = 137 + 34 - 46 + 65 ^ 54 + 130 - 91 + 80;
		lookupTable[30] = 0x25 ^ 0x3d;
		lookupTable[31] = 0x3e ^ 0x2b;
		lookupTable[32] = 0xcc ^ 0x87 ^ (0x18 ^ 0x45);
		lookupTable[33] = "   ".length() ^ (0xb2 ^ 0xa6);
		lookupTable[34] = 0x48 ^ 0x6e;
		lookupTable[35] = 0xa3 ^ 0xba;
		lookupTable[36] = 0xaa ^ 0xb0;
		lookupTable[37] = 9 + 62 - 60 + 120 ^ 91 + 100 - 174 + 135;
		lookupTable[38] = 0x65 ^ 0x7f ^ (0x66 ^ 0x60);
		lookupTable[39] = 0x1b ^ 6;
		lookupTable[40] = 0xaf ^ 0xb1;
		lookupTable[41] = 74 + 23 - 82 + 166 ^ 57 + 19 - 56 + 150;
		lookupTable[42] = 0xa5 ^ 0x84;
		lookupTable[43] = 0xd7 ^ 0x93 ^ (0xd9 ^ 0xbf);
		lookupTable[44] = 4 ^ 0x28 ^ (0x9c ^ 0x93);
		lookupTable[45] = 0x78 ^ 0x3b ^ (0xa0 ^ 0xc7);
		lookupTable[46] = 0x37 ^ 0x4e ^ (0x6f ^ 0x33);
	}

	private static boolean intsEqual(final int a, final int b) {
		return a == b;
	}

	/**
	 * Call this before creating any StringTable, because marker's initializer reads the table this
	 * fills.
	 */
	public static void cinitclone() {
		fillTable();
	}

	public static void clears() {
	}

	public StringTable() {
	}

	public StringTable(final int rowCount, final int colCount) {
		this.rowCount = rowCount;
		this.colCount = colCount;
	}

	public StringTable(int rowCount, int colCount, int flags) {
		this.rowCount = rowCount;
		this.colCount = colCount;
		// The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
		this.flags = (byte) flags;
	}

}
