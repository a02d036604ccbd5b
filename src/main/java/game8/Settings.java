/*
 * Plain holder for a value, label and title, plus a shared static pickRadius.
 */
package game8;

public final class Settings {
    public static int pickRadius;

	static {
		Static.regClass(91);
	}

	public Settings() {

		super();

	}

	public int value;
    public String label;
    public String title;

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
