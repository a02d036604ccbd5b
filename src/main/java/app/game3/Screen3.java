package app.game3;

// Written from its callers in this package
public class Screen3 {
	public static int barHeight;
	public boolean found;
	public static int offsetY;
	public static int originX;
	public static int screenWidth;
	public static int selection;
	public int u_conn;
	public int u_ids;
	public int u_mydotfrm;
	public static boolean canMoveTo(Widget a0) {
		return false;
	}
}
