package app.game2;

public final class Modifier {
    public byte kind;
    public byte level;
    public int value;

    public static void cinitclone() {
    }

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int priority;
	// (end of the members written from their callers)
}
