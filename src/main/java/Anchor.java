/**
 * Graphics anchors and text limits that the map and the text fields pass on.
 */
public class Anchor {
	public static int center;
	public static int leftCenter;
	public static int maxLength;
	public static int rowLimit;
	public static int ruleCount;
	public static int tokenCount;
	public static int topCenter;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
