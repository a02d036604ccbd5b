/**
 * The map and zone a hunt goes to, and the alternatives.
 */
public class HuntSettings {
	public static int altMapId;
	public static int altZone;
	public static int mapId;
	public static int zone;

	static {
		Static.regClass(138);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
