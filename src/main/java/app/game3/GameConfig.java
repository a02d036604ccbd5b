package app.game3;

// Written from its callers in this package
public class GameConfig {
	public static int limit;
	public static int maxLevel;
}
