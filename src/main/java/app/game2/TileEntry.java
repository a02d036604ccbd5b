package app.game2;

public final class TileEntry {
    public short priority;
    public Modifier template;
    public static Modifier[] templates;
    public int duration;
    private static int[] constants;
    public int slot;
    public TileEntry(final byte b, final int slot, final int n, final short priority) {
        this.template = TileEntry.templates[b];
        this.slot = slot;
        this.duration = n / TileEntry.constants[0];
        this.priority = priority;
    }
    private static void initTable() {
        TileEntry.constants = new int[1];
        TileEntry.constants[0] = 1000;
    }
    public static void cinitclone() {
        initTable();
    }
    public static void clears() {
    }
    static {
        Static.regClass(58);
        cinitclone();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public Effect effect;
	public int startTime;
	// (end of the members written from their callers)
}
