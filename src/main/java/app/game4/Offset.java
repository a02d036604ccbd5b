package app.game4;

public final class Offset {
    public int duration;
    public int x;
    public int y;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

	// Members below written from their callers in this package
	public int spriteId;
	// (end of members written from their callers)
}
