public class EntryOwner {
	public int code;
	public String name;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
