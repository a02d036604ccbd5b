public class Attachment {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
