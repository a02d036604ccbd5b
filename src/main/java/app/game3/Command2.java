package app.game3;

// Written from its callers in this package
public class Command2 {
	public static int selectedLevel;
}
