/*
 * Stores a kind code, width, height, level, label and enabled flag. The constructor maps prop 0 to
 * 6 onto entries of kindTable, which the static block fills once before any record is built.
 */
package app.game2;

public final class Record2 {

	public int width;
	private static int[] kindTable;

	public int kind;

	public int level;

	public String label;

	public boolean enabled;

	public int height;

	public int spacing;

	static {
		Static.regClass(89);
		cinitclone();
	}

	public Record2(int prop, int kind, int level, String label, int kind2, boolean enabled) {
		// A prop outside 0 to 6 matches no case, so kind keeps its default of 0.
		switch (prop) {
		case 0:
			this.kind = kindTable[0];
			break;
		case 1:
			this.kind = kindTable[1];
			break;
		case 2:
			this.kind = kindTable[2];
			break;
		case 3:
			this.kind = kindTable[3];
			break;
		case 4:
			this.kind = kindTable[4];
			break;
		case 5:
			this.kind = kindTable[5];
			break;
		case 6:
			this.kind = kindTable[6];
			break;
		}
		// The parameter named kind is stored in width, and kind2 is stored in height.
		this.width = kind;
		this.level = level;
		this.label = label;
		this.height = kind2;
		this.enabled = enabled;
	}

	/**
	 * Filled once from the static block; the constructor reads it, so it must be ready first.
	 */
	private static void initKindTable() {
		kindTable = new int[7];
		kindTable[0] = ~0x1900 & 0x1b87;
		kindTable[1] = -(~0x40da & 0x7bfb) & (~0x4001 & 0x7fbf);
		kindTable[2] = ~0 & 0x49d;
		kindTable[3] = ~0x4514 & 0x4797;
		kindTable[4] = -(~0xe02 & 0x6e63) & (~0x1812 & 0x7af7);
		kindTable[5] = -(~0x484 & 0x7d9d) & (~3 & 0x7bbf);
		kindTable[6] = ~0x61a0 & 0x65ff;
	}

	public static void cinitclone() {
		initKindTable();
	}

	public static void clears() {
	}

	/**
	 * Leaves every field at its default value: 0, null or false.
	 */
	public Record2() {
	}

}
