/*
 * Holds a polygon's vertex array and count, and registers with Static on load.
 */
package app.game;

public final class Polygon {
public int vertexCount;
public Vertex[] vertices;
static {
Static.regClass(156); cinitclone();
}
public static void cinitclone() {}
public static void clears() {
}
}
