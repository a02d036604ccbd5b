package app.game2;

public final class NamedPoint {
    public String label;
    public short x;
    public short y;
    public boolean enabled;
    private static int[] constants;

    public NamedPoint(String label, short x, short y) {
        this.enabled = (constants[0] != 0);
        this.x = x;
        this.y = y;
        this.label = label;
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        initLookupTable();
    }

    private static void initLookupTable() {
        constants = new int[1];
        constants[0] = (0xa4 ^ 0xbb) & ~(0xa3 ^ 0xbc);
    }

    public static void clears() {

    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public boolean reached;
	// (end of the members written from their callers)
}
