/**
 * A cell of the configured grid: its column, row and size.
 */
public class ConfigEntry {
	public int col;
	public int row;
	public int sizeX;
	public int sizeY;

	static {
		Static.regClass(142);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
