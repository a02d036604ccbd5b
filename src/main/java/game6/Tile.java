package game6;

public final class Tile {

	private static final int TileDurationScale = 1000;
	public FrameInfo kind;
    public int level;
    public int weight;
    public short flags;
    public static FrameInfo[] kinds;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {}
	
	public Tile(byte kind, int level, int weight, short flags){
		this.kind = kinds[kind];
        this.level = level;
        this.weight = weight / TileDurationScale;
        this.flags = flags;
	}

    public static void clears() {}

    // Members its callers use (written from those callers).
    public ItemDef info;
    // End of the members written from callers.
}
