/*
 * Holds an array of tile coordinates with a count; it is registered as id 156.
 */
package app.game3;

public final class Layer {
    public Vector3[] tiles;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    static { Static.regClass(156); cinitclone(); }
}
