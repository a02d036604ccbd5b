/**
 * One of the player's quests (message 121): its kind, count done (col) and asked (row), the monster
 * kind it hunts (sizeX) and its map (sizeY).
 */
public class ConfigEntry {
	public int col;
	public int kind;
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
