/**
 * A rectangle on the world map, by its corners.
 */
public class Area {
	public int x1;
	public int x2;
	public int y1;
	public int y2;

	static {
		Static.regClass(73);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
