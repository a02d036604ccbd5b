package game2;

// Written from its callers in this package
public class AutoChat {
	public static int chatMessage;
	public static int delayMillis;
}
