/*
 * Base for drawable layers, each updated and then rendered with a ScaledGraphics, plus four shared
 * SyncVector pools created by cinitclone. Calling cinitclone again replaces all four pools with
 * new ones.
 */
package app.game4;

public abstract class Layer {
    public static SyncVector poolA;
    public static SyncVector poolC;
    public static SyncVector poolD;
    public static SyncVector poolB;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        Layer.poolA = new SyncVector();
        Layer.poolB = new SyncVector();
        Layer.poolC = new SyncVector();
        Layer.poolD = new SyncVector();
    }

    public abstract void update();

    public abstract void render(final ScaledGraphics p0);

    public static void clears() {}
}
