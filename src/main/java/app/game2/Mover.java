/*
 * Ties a unit to one vertex of a VertexList; getY reads that vertex's posY, so it tracks any
 * change to the list.
 */
package app.game2;

public final class Mover {
    public Unit parent;
    public boolean active;
    public int vertexIndex;
    public VertexList shape;
    public Actor renderer;

    public static void cinitclone() {
    }

    static {
        Static.regClass(8);
        cinitclone();
    }

    public final int getY() {
        return shape.points[vertexIndex].posY;
    }

    public static void clears() {
    }

}
