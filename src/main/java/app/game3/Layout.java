package app.game3;

// Written from its callers in this package
public class Layout {
	public static int columnCount;
	public static int rowStride;
	public static int tableRows;
}
