/**
 * The messages the game rotates and the delay between them, as MessageRotatorForm keeps them.
 */
public class MessageRotator {
	public static long delay;
	public static String messages;

	static {
		Static.regClass(148);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
