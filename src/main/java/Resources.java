/**
 * Sizes shared by the resource drawing.
 */
public class Resources {
	public static int minLength;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
