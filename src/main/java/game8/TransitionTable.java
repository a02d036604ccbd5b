/*
 * Builds a 17-row table of four-column integer rows, a matching per-row integer array and eight
 * size values, and publishes them through public static fields. The static initializer calls
 * Static.regClass and then cinitclone, which fills a private constants array and reads every value
 * from it by index. Entries in transitions are row indices or -1, so following an entry from one
 * row lands on another row of the same table. classMap holds one value per row, indexed the same
 * way, and calling cinitclone again replaces every array with a new one.
 */
package game8;

public final class TransitionTable
{
	/**
	 * Indexed by row 0 to 16, and every row holds four entries. Rows 1 and 13 to 16 point back to
	 * themselves wherever they are not -1, while most other rows point one row down; for example,
	 * row 9 is {8, 8, 8, 7}.
	 */
	public static int[][] transitions;
	
	/**
	 * Read from constants[0..7]: rowCount is 17 and the rest are 20, 24, 33, 36, 40, 3 and 6.
	 * rowCount equals the length of both transitions and classMap.
	 */
	public static int
		sizeB,
		sizeC,
		sizeD,
		sizeE,
		sizeF,
		sizeG,
		sizeH,
		rowCount;
	
	/**
	 * Rows 5, 10 and 13 map to 0. Rows 3 and 4 share one value, and so do rows 11 and 12.
	 */
	public static int[] classMap;
	
	static
	{
		Static.regClass(50);
		cinitclone();
	}
	
	/**
	 * Slots 0x00 to 0x17 hold sizes and row indices, with slot 0x0D as the -1 marker. Slots 0x18
	 * to 0x23 are read only as classMap values.
	 */
	private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[0x24];
		
		constants[0x00] = 17;
		constants[0x01] = 20;
		constants[0x02] = 24;
		constants[0x03] = 33;
		constants[0x04] = 36;
		constants[0x05] = 40;
		constants[0x06] = 3;
		constants[0x07] = 6;
		constants[0x08] = 0;
		constants[0x09] = 4;
		constants[0x0A] = 1;
		constants[0x0B] = 2;
		constants[0x0C] = 5;
		constants[0x0D] = -1;
		constants[0x0E] = 7;
		constants[0x0F] = 8;
		constants[0x10] = 9;
		constants[0x11] = 10;
		constants[0x12] = 11;
		constants[0x13] = 12;
		constants[0x14] = 13;
		constants[0x15] = 14;
		constants[0x16] = 15;
		constants[0x17] = 16;
		constants[0x18] =~0x100 & 0x55abee;
		constants[0x19] = -(~0x1a21 & 0x7f27) & (~0x1202 & 0x48f7ff);
		constants[0x1A] =~0x2861 & 0x103871;
		constants[0x1B] =~0x408 & 0x1fc7fd;
		constants[0x1C] = -(~0x112a & 0x172e) & (~0x2104 & 0xa0ffff);
		constants[0x1D] = -(~0x125 & 0x3327) & (~0x4018 & 0x26ffdf);
		constants[0x1E] =~0x6281 & 0x177a89;
		constants[0x1F] = -(0x61 ^ 0x65) & (~0x4040 & 0xffffff);
		constants[0x20] =~0x4145 & 0x13ddef;
		constants[0x21] =~0x48 & 0x4a7efd;
		constants[0x22] =~0x40f4 & 0x2e50fe;
		constants[0x23] =~0x113b & 0x427bbf;
	}
	
	public static void cinitclone()
	{
		// Must come first, because every following line reads constants by index.
		initConstants();
		
		rowCount = constants[0];
		sizeB = constants[1];
		sizeC = constants[2];
		sizeD = constants[3];
		sizeE = constants[4];
		sizeF = constants[5];
		sizeG = constants[6];
		sizeH = constants[7];
		
		transitions = new int[constants[0]][];
		
		// The indices here resolve to rows 0 through 16 in order, so each row is set exactly once.
		// Rows 0 and 2 are new length-4 arrays, since constants[9] is 4, so their entries are 0
		// rather than -1.
		transitions[constants[8]] = new int[constants[9]];
		transitions[constants[10]] = new int[] {constants[10], constants[10], constants[10], constants[10]};
		transitions[constants[11]] = new int[constants[9]];
		transitions[constants[6]] = new int[] {constants[11], constants[11], constants[11], constants[11]};
		transitions[constants[9]] = new int[] {constants[6], constants[6], constants[6], constants[6]};
		// Row 5 resolves to {4, -1, -1, 4}, because constants[13] is -1.
		transitions[constants[12]] = new int[] {constants[9], constants[13], constants[13], constants[9]};
		transitions[constants[7]] = new int[] {constants[12], constants[12], constants[12], constants[13]};
		transitions[constants[14]] = new int[] {constants[7], constants[7], constants[7], constants[12]};
		transitions[constants[15]] = new int[] {constants[14], constants[14], constants[13], constants[13]};
		transitions[constants[16]] = new int[] {constants[15], constants[15], constants[15], constants[14]};
		transitions[constants[17]] = new int[] {constants[16], constants[13], constants[13], constants[15]};
		transitions[constants[18]] = new int[] {constants[17], constants[13], constants[13], constants[16]};
		transitions[constants[19]] = new int[] {constants[18], constants[13], constants[13], constants[13]};
		transitions[constants[20]] = new int[] {constants[20], constants[20], constants[13], constants[13]};
		transitions[constants[21]] = new int[] {constants[21], constants[21], constants[21], constants[13]};
		transitions[constants[22]] = new int[] {constants[22], constants[22], constants[13], constants[13]};
		transitions[constants[23]] = new int[] {constants[23], constants[23], constants[23], constants[13]};
		
		classMap = new int[constants[0]];
		
		classMap[constants[8]] = constants[24];
		classMap[constants[10]] = constants[25];
		classMap[constants[11]] = constants[26];
		classMap[constants[6]] = constants[27];
		classMap[constants[9]] = constants[27];
		classMap[constants[12]] = constants[8];
		classMap[constants[7]] = constants[28];
		classMap[constants[14]] = constants[29];
		classMap[constants[15]] = constants[30];
		classMap[constants[16]] = constants[31];
		classMap[constants[17]] = constants[8];
		classMap[constants[18]] = constants[32];
		classMap[constants[19]] = constants[32];
		classMap[constants[20]] = constants[8];
		classMap[constants[21]] = constants[33];
		classMap[constants[22]] = constants[34];
		classMap[constants[23]] = constants[35];
	}
	
	public static void clears()
	{
		
	}
}
