package game5;

/**
 * An array of vertices with an associated count.
 */
public final class VertexList {

    /** Vertices of this list. */
    public Vertex[] vertices;

    public int vertexCount;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    // Members written from their callers in this package.
    public FrameData[] frames;
    // (end of members written from their callers)
}
