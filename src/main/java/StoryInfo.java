public class StoryInfo {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
