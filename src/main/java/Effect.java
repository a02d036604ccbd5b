/**
 * An effect on a character: its template, how long it lasts and when it began.
 */
public class Effect {
	public int duration;
	public int height;
	public Skill template;

	static {
		Static.regClass(172);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
