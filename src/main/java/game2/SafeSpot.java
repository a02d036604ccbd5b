package game2;

// Written from its callers in this package
public class SafeSpot {
	public static int x;
	public static int y;
}
