package app.game3;

// Written from its callers in this package
public class GameState {
	public static int configValueOverride;
	public static int counterOverride;
	public static int firstOverride;
	public static int gameTime;
	public static int posXOverride;
	public static int posYOverride;
	public static int secondOverride;
}
