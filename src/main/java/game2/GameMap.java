package game2;

// Written from its callers in this package
public class GameMap {
	public static int currentMapId;
	public static int currentZone;

	public static int hasZones(int a0) {
		return 0;
	}
}
