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

}
