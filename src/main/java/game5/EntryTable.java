package game5;

public final class EntryTable {
	public String name;
	public Template[] entries;
	public int count;

	static {
		Static.regClass(147);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}

    // Members written from their callers in this package.
    public int level;
    public int mode;
    public int slot;
    public int startTime;
    public int type;
    // (end of members written from their callers)
}
