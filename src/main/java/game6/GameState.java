package game6;

public final class GameState {
	public short[] codes;
    public long elapsed = 0;
    public Bounds[] segments;
    public TileData[] cells;
    public long startTime = System.currentTimeMillis();

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

    // Members its callers use (written from those callers).
    public int limit;
    public int mode;
    public static boolean paused;
    public int phase;
    public int queued;
    public int selectedIndex;
    public int stage;
    public int tick;
    // End of the members written from callers.
}
