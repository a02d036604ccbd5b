/*
 * Pattern text and kind code that TimeLabel uses to format its value.
 */
package game2;

// Class 76
public final class LabelFormat {

	public String pattern;
	public int kind;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(76);
		cinitclone();
	}
}
