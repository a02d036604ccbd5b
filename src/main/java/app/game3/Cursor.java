/*
 * Holds a cursor's visibility and references; getZ returns the z of the layer tile at position, so
 * layer and position must be set first.
 */
package app.game3;

public final class Cursor {
    public boolean visible;
    public Actor mesh;
    public Layer layer;
    public Actor3 texture;
    public int position;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    static { Static.regClass(8); cinitclone(); }

    public final int getZ() {
        return layer.tiles[position].z;
    }
}
