/**
 * The monster kinds the server names (message 111): the routine hunts one by its index.
 */
public class Destination {
	public static IdEntry[] list = new IdEntry[0];

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
