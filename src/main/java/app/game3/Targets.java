package app.game3;

// Written from its callers in this package
public class Targets {
	public static int huntMapId;
	public static int huntZoneId;
	public static int mode6MapId;
	public static int mode6ZoneId;
}
