/*
 * Declares the draw and update contract for layers and owns four shared SyncVector queues. The
 * static block creates these when the class loads, before any subclass can use them.
 */
package app.game;

public abstract class Layer {
    public static SyncVector removeQueue;
    public static SyncVector updateQueue;
    public static SyncVector drawQueue;
    public static SyncVector spawnQueue;

    public abstract void draw(ScaledGraphics graphics);

    public abstract void update();

    public static void cinitclone() {
        updateQueue = new SyncVector();
        removeQueue = new SyncVector();
        drawQueue = new SyncVector();
        spawnQueue = new SyncVector();
    }
    public static void clears() {

    }

    static {
        Static.regClass(36);
        cinitclone();


    }
}
