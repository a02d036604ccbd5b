public class ConfigEntry {
	public int col;
	public int row;
	public int sizeX;
	public int sizeY;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
