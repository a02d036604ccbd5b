/*
 * A plain holder for a title, a summary and a count; its static block only registers the class.
 */
package game;

public final class InfoEntry {
	public String title;

	public String summary;

	public int count;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(0xA1);
		cinitclone();
	}
}
