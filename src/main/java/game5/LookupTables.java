/*
 * Builds two parallel 17-row lookup tables when the class loads: rowTable with four int entries
 * per row, and mapTable with one RGB int per row. It also sets several int codes, and every value
 * is copied from a private constants array. cinitclone must call initConstants first, because
 * every field is read from that array.
 */
package game5;

public final class LookupTables {
	public static int rowTotal;
	public static int[] mapTable;
	public static int codeB;
	public static int codeC;
	public static int codeD;
	public static int codeE;
	public static int codeF;
	public static int codeG;
	public static int codeH;
	public static int[][] rowTable;
	private static int[] constants;
	static {
		Static.regClass(50);
		cinitclone();
	}
	private static void initConstants() {
		// Indices 0 to 23 hold small ints, and 24 to 35 hold the RGB values that mapTable reuses.
		constants = new int[36];
		constants[0] = 17;
		constants[1] = 20;
		constants[2] = 24;
		constants[3] = 33;
		constants[4] = 36;
		constants[5] = 40;
		constants[6] = 3;
		constants[7] = 6;
		constants[8] = 0;
		constants[9] = 4;
		constants[10] = 1;
		constants[11] = 2;
		constants[12] = 5;
		constants[13] = -1;
		constants[14] = 7;
		constants[15] = 8;
		constants[16] = 9;
		constants[17] = 10;
		constants[18] = 11;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 16;
		constants[24] = 0x55AAEE;
		constants[25] = 0x4880F8;
		constants[26] = 0x101010;
		constants[27] = 0x1FC3F5;
		constants[28] = 0xA0D8F8;
		constants[29] = 0x268DC6;
		constants[30] = 0x171808;
		constants[31] = 0xFFBFBC;
		constants[32] = 0x139CAA;
		constants[33] = 0x4A7EB5;
		constants[34] = 0x2E100A;
		constants[35] = 0x426A84;
	}
	/**
	 * Public and re-runnable: each call rebuilds constants and assigns new arrays to both tables
	 * instead of editing the old ones.
	 */
	public static void cinitclone() {
		initConstants();
		rowTotal = constants[0];
		codeB = constants[1];
		codeC = constants[2];
		codeD = constants[3];
		codeE = constants[4];
		codeF = constants[5];
		codeG = constants[6];
		codeH = constants[7];
		// each row holds four entries; -1 marks an unused slot
		int[][] v1 = new int[constants[0]][];
		// Rows 0 and 2 keep Java's default zeros, not -1, so all four of their slots read as 0.
		v1[0] = new int[4];
		v1[1] = new int[] { 1, 1, 1, 1 };
		v1[2] = new int[4];
		v1[3] = new int[] { 2, 2, 2, 2 };
		v1[4] = new int[] { 3, 3, 3, 3 };
		v1[5] = new int[] { 4, -1, -1, 4 };
		v1[6] = new int[] { 5, 5, 5, -1 };
		v1[7] = new int[] { 6, 6, 6, 5 };
		v1[8] = new int[] { 7, 7, -1, -1 };
		v1[9] = new int[] { 8, 8, 8, 7 };
		v1[10] = new int[] { 9, -1, -1, 8 };
		v1[11] = new int[] { 10, -1, -1, 9 };
		v1[12] = new int[] { 11, -1, -1, -1 };
		v1[13] = new int[] { 13, 13, -1, -1 };
		v1[14] = new int[] { 14, 14, 14, -1 };
		v1[15] = new int[] { 15, 15, -1, -1 };
		v1[16] = new int[] { 16, 16, 16, -1 };
		rowTable = v1;
		// one RGB value per row
		int[] v9 = new int[constants[0]];
		v9[0] = constants[24];
		v9[1] = constants[25];
		v9[2] = constants[26];
		v9[3] = constants[27];
		v9[4] = constants[27];
		// constants[8] is 0, so rows 5, 10 and 13 get RGB 0.
		v9[5] = constants[8];
		v9[6] = constants[28];
		v9[7] = constants[29];
		v9[8] = constants[30];
		v9[9] = constants[31];
		v9[10] = constants[8];
		v9[11] = constants[32];
		v9[12] = constants[32];
		v9[13] = constants[8];
		v9[14] = constants[33];
		v9[15] = constants[34];
		v9[16] = constants[35];
		mapTable = v9;
	}
	public static void clears() {}
}
