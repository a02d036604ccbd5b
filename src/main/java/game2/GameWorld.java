package game2;

// Written from its callers in this package
public class GameWorld {
	public static java.util.Vector entities;
	public static int stage;
	public static int units;

	public static Unit findUnit(int a0) {
		return null;
	}

	public static void transition(int a0, int a1, int a2) {
	}
}
