package game5;

/**
 * A queued item for drawing.
 */
public final class DrawItem {
    public VertexList shape;

    public Actor transform;

    public Player material;

    /** Index into the shape's vertices */
    public int frameIndex;

    public boolean visible;

    /** Returns the Y position of the selected vertex. */
    public final int getPosY() {
        return this.shape.vertices[this.frameIndex].posY;
    }

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    // Members written from their callers in this package.
    public Player animator;
    public int mesh;
    public Actor model;
    // (end of members written from their callers)
}
