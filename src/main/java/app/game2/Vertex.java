package app.game2;

public final class Vertex {
    public int posX;
    public int posZ;
    public int posY;

    public static void cinitclone() {
    }

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int dx;
	public int dy;
	public int imageId;
	// (end of the members written from their callers)
}
