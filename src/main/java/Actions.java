/**
 * The idle action a controller compares with.
 */
public class Actions {
	public static int idle;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
