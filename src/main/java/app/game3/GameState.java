package app.game3;

// Written from its callers in this package
public class GameState {
	public static int configValueOverride;
	public static long counterOverride;
	public static int firstOverride;
	public static long gameTime;
	public static int posXOverride;
	public static int posYOverride;
	public static int secondOverride;
}
