package game4;

public final class StringTable {
	private static int[] constTable;

		public static String join(final String left, final String right) {
			return Util.replace(left, "#", right);
		}

		// Fills the table of integer constants used by the other members.
		private static void initConstTable() {
			constTable = new int[47];
			constTable[0] = -" ".length();
			constTable[1] = 0x85 ^ 0xA3 ^ 0x50 ^ 0x7F;
			constTable[2] = (197 + 44 - 231 + 207 ^ 70 + 66 - 96 + 99)
					& (44 + 195 - 123 + 116 ^ 102 + 153 - 98 + 29 ^ -" ".length());
			constTable[3] = 6 ^ 0x6d ^ (0xbf ^ 0x9c);
			constTable[4] = " ".length();
			constTable[5] = 78 + 240 - 317 + 248;
			constTable[6] = "  ".length();
			constTable[7] = " ".length() ^ (0xee ^ 0x81);
			constTable[8] = "   ".length();
			constTable[9] = 0x1a ^ 0x7d;
			constTable[10] = 0x1a ^ 0x1e;
			constTable[11] = 59 + 45 - 70 + 102 ^ 27 + 152 - 102 + 91;
			constTable[12] = 0x91 ^ 0x94;
			constTable[13] = 0x9a ^ 0x9c;
			constTable[14] = 166 + 78 - 147 + 105 ^ 133 + 141 - 250 + 151;
			constTable[15] = 0x3e ^ 0x39;
			constTable[16] = 148 + 103 - 115 + 92 ^ 25 + 3 - -42 + 80;
			constTable[17] = 0xed ^ 0x88 ^ (0x69 ^ 4);
			constTable[18] = 0x5f ^ 0x71 ^ (0xc8 ^ 0x89);
			constTable[19] = 0x94 ^ 0x9a;
			constTable[20] = 130 + 41 - 59 + 22 ^ 62 + 73 - 29 + 34;
			constTable[21] = 0x56 ^ 0x5d;
			constTable[22] = 0xb8 ^ 0xb4;
			constTable[23] = 0x27 ^ 0x2a;
			constTable[24] = 133 + 32 - 8 + 3 ^ 162 + 154 - 188 + 52;
			constTable[25] = 0xf2 ^ 0xa6 ^ (0x61 ^ 0x3a);
			constTable[26] = 0x8d ^ 0x9d;
			constTable[27] = 53 + 133 - 126 + 96 ^ 43 + 116 - 93 + 75;
			constTable[28] = 0xf ^ 0x1d;
			constTable[29] = 137 + 34 - 46 + 65 ^ 54 + 130 - 91 + 80;
			constTable[30] = 0x25 ^ 0x3d;
			constTable[31] = 0x3e ^ 0x2b;
			constTable[32] = 0xcc ^ 0x87 ^ (0x18 ^ 0x45);
			constTable[33] = "   ".length() ^ (0xb2 ^ 0xa6);
			constTable[34] = 0x48 ^ 0x6e;
			constTable[35] = 0xa3 ^ 0xba;
			constTable[36] = 0xaa ^ 0xb0;
			constTable[37] = 9 + 62 - 60 + 120 ^ 91 + 100 - 174 + 135;
			constTable[38] = 0x65 ^ 0x7f ^ (0x66 ^ 0x60);
			constTable[39] = 0x1b ^ 6;
			constTable[40] = 0xaf ^ 0xb1;
			constTable[41] = 74 + 23 - 82 + 166 ^ 57 + 19 - 56 + 150;
			constTable[42] = 0xa5 ^ 0x84;
			constTable[43] = 0xd7 ^ 0x93 ^ (0xd9 ^ 0xbf);
			constTable[44] = 4 ^ 0x28 ^ (0x9c ^ 0x93);
			constTable[45] = 0x78 ^ 0x3b ^ (0xa0 ^ 0xc7);
			constTable[46] = 0x37 ^ 0x4e ^ (0x6f ^ 0x33);
		}

		private static boolean sameInt(final int a, final int b) {
			return a == b;
		}
	public static String title;

	public short baseOffset;

	public int leftIndex;

	public int rightIndex;

	public byte flags;

	public StringTable(final int left, final int right) {
		// constTable is null until cinitclone has run, so constructing an instance before that
		// throws NullPointerException. Entry 0 evaluates to -1, so every constructor starts
		// baseOffset at -1.
		this.baseOffset = (short) constTable[0];
		this.leftIndex = left;
		this.rightIndex = right;
	}

	public StringTable() {
		// leftIndex, rightIndex and flags stay at their default of zero here.
		this.baseOffset = (short) constTable[0];
	}

	public StringTable(final int left, final int right, final int flags) {
		this.baseOffset = (short) constTable[0];
		this.leftIndex = left;
		this.rightIndex = right;
		// The byte cast keeps only the low 8 bits, so values outside -128..127 wrap; 200 becomes
		// -56.
		this.flags = (byte) flags;
	}

		public static void clears() {
		}

		/**
		 * Every entry comes from constant expressions alone, so calling this again only swaps in a
		 * new array holding the same values.
		 */
		public static void cinitclone() {
			initConstTable();
		}
}
