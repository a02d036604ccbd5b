/**
 * The task a story line belongs to.
 */
public class StoryInfo {
	public int task;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
