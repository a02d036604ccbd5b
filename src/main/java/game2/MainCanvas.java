package game2;

// Written from its callers in this package
public class MainCanvas {
	public static CommandHandler instance;

	public static Client getInstance() {
		return null;
	}
}
