/*
 * Plain data holder for a menu: a title, an array of Sequence entries and a count.
 */
package app.game4;

public final class MenuData {

	public String title;
	public Sequence[] entries;
	public int count;

	static {
		Static.regClass(147);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
