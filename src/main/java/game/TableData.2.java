/*
 * Plain holder of public table fields; its static cinitclone and clears do nothing.
 */
package game;

public final class TableData {

	public int type;
	public int top;
	public int left;
	public int width;
	public String[][] rows;
	public String label;

	static {
		Static.regClass(151);
		cinitclone();
	}

	public static void cinitclone() {
		
	}

	public static void clears() {
		
	}

}
