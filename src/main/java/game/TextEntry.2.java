/*
 * Plain holder for an order number, a name and a summary string.
 */
package game;

public final class TextEntry {

	public int order;
	public String name;
	public String summary;

	static {
		Static.regClass(103);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
