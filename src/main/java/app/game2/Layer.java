/*
 * Sets the update and draw contract for layers and keeps four shared SyncVector lists that class
 * loading creates.
 */
package app.game2;

public abstract class Layer {
    public static SyncVector back;
    public static SyncVector overlay;
    public static SyncVector hud;
    public abstract void update();
    public static void cinitclone() {
        Layer.back = new SyncVector();
        Layer.front = new SyncVector();
        Layer.overlay = new SyncVector();
        Layer.hud = new SyncVector();
    }
    public abstract void draw(final ScaledGraphics p0);
    public static void clears() {
    }
    /**
     * Has no initializer of its own, so the list set by cinitclone during class loading is kept.
     */
    public static SyncVector front;
    static {
        Static.regClass(36);
        cinitclone();
    }
}
