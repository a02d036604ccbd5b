package game2;

// Written from its callers in this package
public class Layout {
	public static int baseY;
	public static int rowHeight;
}
