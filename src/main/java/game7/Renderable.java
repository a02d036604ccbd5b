/*
 * Base for objects that are updated and drawn on ScaledGraphics. Class initialisation registers
 * the class and creates four shared SyncVector slots; calling cinitclone again replaces all four
 * with new empty vectors.
 */
package game7;

public abstract class Renderable {
        public static SyncVector slotA, slotB, slotC, slotD;

        public abstract void update();

        public static void cinitclone() {
                slotA = new SyncVector();
                slotB = new SyncVector();
                slotC = new SyncVector();
                slotD = new SyncVector();
        }

        public abstract void draw(ScaledGraphics graphics);

        static {
                Static.regClass(36);
                cinitclone();
        }

        public static void clears() {}

    // Written from the callers: members they use that this class lacked.
    public static SyncVector objects;
}
