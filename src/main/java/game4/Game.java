// Written from its callers in this package
package game4;

/**
 * Static holders for board frame sets, notices, slots and units; findActor returns null and
 * readStep returns 0 for any call.
 */
public class Game {
    public static FrameSet2[] boardFrameSets;
    public static SyncVector notices = new SyncVector();
    public static Slot[] slots;
    public static SyncVector units = new SyncVector();
    public static void clearPending() {
    }
    public static Actor2 findActor(int p0) {
        return null;
    }
    public static byte readStep() {
        return 0;
    }
}
