package app.game4;

public final class Sequence {
    public int width;
    public int height;
    public byte kind;
    public String title;
    public String[] labels;

    public int duration;
    public TimedEffect[] effects;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

	// Members below written from their callers in this package
	public int category;
	public int column;
	public int id;
	public int index;
	public int materialId;
	public int ownerId;
	public int row;
	public int state;
	public int type;
	// (end of members written from their callers)
}
