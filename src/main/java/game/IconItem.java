/*
 * Holds the position, width, label, count and enabled flag of one icon entry, with a variant value
 * taken from a static table by type. The table is built by cinitclone() in the static block;
 * clears() drops it, so it has to be rebuilt before constructing with type 0 to 6.
 */
package game;

public final class IconItem {
	public int top;
	public int width;
	public int count;
	public String label;
	public int variant;
	public boolean enabled;
	private static int[] variantTable;
	public int left;

	public IconItem() {
	}

	public IconItem(final int type, final int left, final int top,
			final String label, final int width, final boolean enabled) {
		// Types 0 to 6 copy the matching variantTable entry; any other type leaves variant at 0
		// without reading the table.
		switch (type) {
		case 0: {
			this.variant = variantTable[0];
			break;
		}
		case 1: {
			this.variant = variantTable[1];
			break;
		}
		case 2: {
			this.variant = variantTable[2];
			break;
		}
		case 3: {
			this.variant = variantTable[3];
			break;
		}
		case 4: {
			this.variant = variantTable[4];
			break;
		}
		case 5: {
			this.variant = variantTable[5];
			break;
		}
		case 6: {
			this.variant = variantTable[6];
			break;
		}
		}
		// These fields are set whatever type is given.
		this.left = left;
		this.top = top;
		this.label = label;
		this.width = width;
		this.enabled = enabled;
	}

	public static void cinitclone() {
		initTable();
	}

	private static void initTable() {
		variantTable = new int[7];
		variantTable[0] = ~0x3118 & 0x339f;
		variantTable[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
		variantTable[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
		variantTable[3] = ~0x54 & 0x2d7;
		variantTable[4] = ~0x122 & 0x3a7;
		variantTable[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
		variantTable[6] = -(~0x6044 & 0x7be5) & (~0x0 & 0x1fff);
	}

	public static void clears() {
		IconItem.variantTable = null;
	}

	static {
		Static.regClass(95);
		cinitclone();
	}
}
