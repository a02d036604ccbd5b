/**
 * The named places a route can go to.
 */
public class Destination {
	public static IdEntry[] list = new IdEntry[0];

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
