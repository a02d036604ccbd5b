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
}
