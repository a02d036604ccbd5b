/*
 * A plain data holder; loading the class only registers it with Static.
 */
package app.game;

public final class Tag {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public String label;
	public String note;
	public int code;

	static {
		Static.regClass(91);
		cinitclone();
	}
}
