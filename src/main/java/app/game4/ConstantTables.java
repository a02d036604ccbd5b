package app.game4;

public final class ConstantTables {
	public static int rowCount;
	public static int maskBase;
	public static int shiftCount;
	public static int groupSize;
	public static int offsetBase;
	public static int thresholdLimit;
	public static int lengthLimit;
	public static int modeFlag;
	public static int[] lookupTable;
	public static int[][] transitionTable;
	private static int[] constantPool;
	static {
		Static.regClass(50);
		cinitclone();
	}
	public static void clears()
	{
		return;
	}
	private static void initConstantPool() {
		constantPool = new int[0x24];
		constantPool[0x00] = 0x64^0x75;
		constantPool[0x01] = 82+'#'-'h'+0x72^'n'^'\u0005';
		constantPool[0x02] = 'T'^'w'^('y'^'B');
		constantPool[0x03] = 0x12^0x33;
		constantPool[0x04] = 0x40^0x1a^('W'^')');
		constantPool[0x05] = 'V'^'~';
		constantPool[0x06] = "\u0003  ".length();
		constantPool[0x07] = '='^';';
		constantPool[0x08] = (0x43^'['^('"'^'6')) & ~(0x3f^'D'^('h'^'\037'));
		constantPool[0x09] = 0x88^0x8c;
		constantPool[0x0a] = " ".length();
		constantPool[0x0b] = "\u0002 ".length();
		constantPool[0x0c] = 0xfb ^ 0xaf ^ (0xed ^ 0xbc);
		constantPool[0x0d] = (~0);
		constantPool[0x0e] = 0xac^0xab;
		constantPool[0x0f] = 'F'^'N';
		constantPool[0x10] = 'g'^'n';
		constantPool[0x11] = 'D'^'N';
		constantPool[0x12] = (0x4+42-(-69)+54)^('l'+54-'%'+'%');
		constantPool[0x13] = 'o'^'c';
		constantPool[0x14] = 0x84^0x89;
		constantPool[0x15] = ('c'+143-'U'+13)^(0x34+'~'-'U'+71);
		constantPool[0x16] = 'p'^0x1a^('N'^'+');
		constantPool[0x17] = ( 0x2b ^ 0x7e ^ 'X')^0x1d;
		constantPool[0x18] = (0x55abee&(~256));
		constantPool[0x19] = (0x48e5fd & -0x6506);
		constantPool[0x1a] = (0x101010);
		constantPool[0x1b] = (0x1fc3f5);
		constantPool[0x1c] = (0xa0d8f8);
		constantPool[0x1d] = (0x268dc6);
		constantPool[0x1e] = (0x171808);
		constantPool[0x1f] = ((-('a'^ 'e'))&(0xffffff &~ 16448));
		constantPool[0x20] = (0x139caa);
		constantPool[0x21] = (0x4a7eb5);
		constantPool[0x22] = (0x2e100a);
		constantPool[0x23] = (0x426a84);
	}
	public static void cinitclone() {
		initConstantPool();
		rowCount = constantPool[0x00];
		maskBase = constantPool[0x01];
		shiftCount = constantPool[0x02];
		groupSize = constantPool[0x03];
		offsetBase = constantPool[0x04];
		thresholdLimit = constantPool[0x05];
		lengthLimit = constantPool[0x06];
		modeFlag = constantPool[0x07];
		transitionTable = new int[constantPool[0x00]][];
		// Row 0 (all zero)
		transitionTable[constantPool[0x08]] = new int[constantPool[0x09]];
		// Row 1
		int row1idx = constantPool[0x0a];
		transitionTable[row1idx] = new int[constantPool[0x09]];
		transitionTable[row1idx][constantPool[0x08]] = constantPool[0x0a];
		transitionTable[row1idx][constantPool[0x0a]] = constantPool[0x0a];
		transitionTable[row1idx][constantPool[0x0b]] = constantPool[0x0a];
		transitionTable[row1idx][constantPool[0x06]] = constantPool[0x0a];
		// Row 2 (all zero)
		transitionTable[constantPool[0x0b]] = new int[constantPool[0x09]];
		// Row 3
		int row3idx = constantPool[0x06];
		transitionTable[row3idx] = new int[constantPool[0x09]];
		transitionTable[row3idx][constantPool[0x08]] = constantPool[0x0b];
		transitionTable[row3idx][constantPool[0x0a]] = constantPool[0x0b];
		transitionTable[row3idx][constantPool[0x0b]] = constantPool[0x0b];
		transitionTable[row3idx][constantPool[0x06]] = constantPool[0x0b];
		// Row 4
		int row4idx = constantPool[0x09];
		transitionTable[row4idx] = new int[constantPool[0x09]];
		transitionTable[row4idx][constantPool[0x08]] = constantPool[0x06];
		transitionTable[row4idx][constantPool[0x0a]] = constantPool[0x06];
		transitionTable[row4idx][constantPool[0x0b]] = constantPool[0x06];
		transitionTable[row4idx][constantPool[0x06]] = constantPool[0x06];
		// Row 5
		int row5idx = constantPool[0x0c];
		transitionTable[row5idx] = new int[constantPool[0x09]];
		transitionTable[row5idx][constantPool[0x08]] = constantPool[0x09];
		transitionTable[row5idx][constantPool[0x0a]] = constantPool[0x0d];
		transitionTable[row5idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row5idx][constantPool[0x06]] = constantPool[0x09];
		// Row 6
		int row6idx = constantPool[0x07];
		transitionTable[row6idx] = new int[constantPool[0x09]];
		transitionTable[row6idx][constantPool[0x08]] = constantPool[0x0c];
		transitionTable[row6idx][constantPool[0x0a]] = constantPool[0x0c];
		transitionTable[row6idx][constantPool[0x0b]] = constantPool[0x0c];
		transitionTable[row6idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 7
		int row7idx = constantPool[0x0e];
		transitionTable[row7idx] = new int[constantPool[0x09]];
		transitionTable[row7idx][constantPool[0x08]] = constantPool[0x07];
		transitionTable[row7idx][constantPool[0x0a]] = constantPool[0x07];
		transitionTable[row7idx][constantPool[0x0b]] = constantPool[0x07];
		transitionTable[row7idx][constantPool[0x06]] = constantPool[0x0c];
		// Row 8
		int row8idx = constantPool[0x0f];
		transitionTable[row8idx] = new int[constantPool[0x09]];
		transitionTable[row8idx][constantPool[0x08]] = constantPool[0x0e];
		transitionTable[row8idx][constantPool[0x0a]] = constantPool[0x0e];
		transitionTable[row8idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row8idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 9
		int row9idx = constantPool[0x10];
		transitionTable[row9idx] = new int[constantPool[0x09]];
		transitionTable[row9idx][constantPool[0x08]] = constantPool[0x0f];
		transitionTable[row9idx][constantPool[0x0a]] = constantPool[0x0f];
		transitionTable[row9idx][constantPool[0x0b]] = constantPool[0x0f];
		transitionTable[row9idx][constantPool[0x06]] = constantPool[0x0e];
		// Row 10
		int row10idx = constantPool[0x11];
		transitionTable[row10idx] = new int[constantPool[0x09]];
		transitionTable[row10idx][constantPool[0x08]] = constantPool[0x10];
		transitionTable[row10idx][constantPool[0x0a]] = constantPool[0x0d];
		transitionTable[row10idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row10idx][constantPool[0x06]] = constantPool[0x0f];
		// Row 11
		int row11idx = constantPool[0x12];
		transitionTable[row11idx] = new int[constantPool[0x09]];
		transitionTable[row11idx][constantPool[0x08]] = constantPool[0x11];
		transitionTable[row11idx][constantPool[0x0a]] = constantPool[0x0d];
		transitionTable[row11idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row11idx][constantPool[0x06]] = constantPool[0x10];
		// Row 12
		int row12idx = constantPool[0x13];
		transitionTable[row12idx] = new int[constantPool[0x09]];
		transitionTable[row12idx][constantPool[0x08]] = constantPool[0x12];
		transitionTable[row12idx][constantPool[0x0a]] = constantPool[0x0d];
		transitionTable[row12idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row12idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 13
		int row13idx = constantPool[0x14];
		transitionTable[row13idx] = new int[constantPool[0x09]];
		transitionTable[row13idx][constantPool[0x08]] = constantPool[0x14];
		transitionTable[row13idx][constantPool[0x0a]] = constantPool[0x14];
		transitionTable[row13idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row13idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 14
		int row14idx = constantPool[0x15];
		transitionTable[row14idx] = new int[constantPool[0x09]];
		transitionTable[row14idx][constantPool[0x08]] = constantPool[0x15];
		transitionTable[row14idx][constantPool[0x0a]] = constantPool[0x15];
		transitionTable[row14idx][constantPool[0x0b]] = constantPool[0x15];
		transitionTable[row14idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 15
		int row15idx = constantPool[0x16];
		transitionTable[row15idx] = new int[constantPool[0x09]];
		transitionTable[row15idx][constantPool[0x08]] = constantPool[0x16];
		transitionTable[row15idx][constantPool[0x0a]] = constantPool[0x16];
		transitionTable[row15idx][constantPool[0x0b]] = constantPool[0x0d];
		transitionTable[row15idx][constantPool[0x06]] = constantPool[0x0d];
		// Row 16
		int row16idx = constantPool[0x17];
		transitionTable[row16idx] = new int[constantPool[0x09]];
		transitionTable[row16idx][constantPool[0x08]] = constantPool[0x17];
		transitionTable[row16idx][constantPool[0x0a]] = constantPool[0x17];
		transitionTable[row16idx][constantPool[0x0b]] = constantPool[0x17];
		transitionTable[row16idx][constantPool[0x06]] = constantPool[0x0d];
		lookupTable = new int[constantPool[0x00]];
		lookupTable[constantPool[0x08]] = constantPool[0x18];
		lookupTable[constantPool[0x0a]] = constantPool[0x19];
		lookupTable[constantPool[0x0b]] = constantPool[0x1a];
		lookupTable[constantPool[0x06]] = constantPool[0x1b];
		lookupTable[constantPool[0x09]] = constantPool[0x1b];
		lookupTable[constantPool[0x0c]] = constantPool[0x08];
		lookupTable[constantPool[0x07]] = constantPool[0x1c];
		lookupTable[constantPool[0x0e]] = constantPool[0x1d];
		lookupTable[constantPool[0x0f]] = constantPool[0x1e];
		lookupTable[constantPool[0x10]] = constantPool[0x1f];
		lookupTable[constantPool[0x11]] = constantPool[0x08];
		lookupTable[constantPool[0x12]] = constantPool[0x20];
		lookupTable[constantPool[0x13]] = constantPool[0x20];
		lookupTable[constantPool[0x14]] = constantPool[0x08];
		lookupTable[constantPool[0x15]] = constantPool[0x21];
		lookupTable[constantPool[0x16]] = constantPool[0x22];
		lookupTable[constantPool[0x17]] = constantPool[0x23];
	}

}
