/**
 * Something attached to a unit.
 */
public class Attachment {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
