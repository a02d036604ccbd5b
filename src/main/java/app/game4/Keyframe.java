package app.game4;

public final class Keyframe {
    public int time;
    public byte kind;
    public byte flags;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

	// Members below written from their callers in this package
	public int id;
	public int kindId;
	public int variant;
	// (end of members written from their callers)
}
