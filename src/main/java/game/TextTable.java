/*
 * Holds a named two-dimensional string table with its kind, count and dimensions; its only
 * behaviour is registering the class at load.
 */
package game;

public final class TextTable {
	public String[][] table;
	public String name;
	public int kind;
	public int count;
	public int width;
	public int height;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(151);
		cinitclone();
	}
}
