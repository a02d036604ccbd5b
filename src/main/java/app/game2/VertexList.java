package app.game2;

public final class VertexList {
    public Vertex[] points;
    public int count;

    public static void cinitclone() {
    }

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public FrameCell[] frames;
	// (end of the members written from their callers)
}
