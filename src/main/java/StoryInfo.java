public class StoryInfo {
	public Object task;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
