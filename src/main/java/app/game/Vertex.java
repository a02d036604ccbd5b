/*
 * One polygon vertex: x and y offsets, duration, frame id and sprite index.
 */
package app.game;

public final class Vertex {
public int offsetX, offsetY, duration;
static {
Static.regClass(62); cinitclone();
}
public static void cinitclone() {}
public static void clears() {
}

    public int frameId;
    public int spriteIndex;


}
