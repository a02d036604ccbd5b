package app.game2;

public final class Zone {
    public int width;
    public int height;
    public byte flags;
    public String name;
    public String[] messages;
    public int level;
    public Buff[] buffs;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int column;
	public int target;
	public byte type;
	// (end of the members written from their callers)
}
