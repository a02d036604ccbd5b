package game2;

// Written from its callers in this package
public class Schedule {
	public static boolean enabled;
	public static boolean hour;
	public static int lastRun;
	public static boolean minute;
}
