package app.game2;

/**
 * Written from its callers in this package: a number kept in the game's record store, as
 * SaveRecord keeps it; it is written at once, so commit has nothing left to do.
 */
public class Storage {
	public static void commit() {
	}
	public static void putInt(String name, int value) {
		SaveRecord.writeInt(name, value);
	}
}
