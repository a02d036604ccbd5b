/*
 * Wraps a fixed-size array of frame cells whose length depends on the kind given to the
 * constructor; every slot starts null.
 */
package app.game2;

public final class FrameGroup {
    static {
        Static.regClass(164);
        cinitclone();
    }

    public FrameCell[] entries;

    public static void cinitclone() {}

    /**
     * A kind outside 0 to 3 leaves entries null, so any later indexing of it throws.
     */
    public FrameGroup(int kind) {
        if (kind == 0) {
            entries = new FrameCell[8];
        }

        if (kind == 1) {
            entries = new FrameCell[18];
        }

        if (kind == 2) {
            entries = new FrameCell[10];
        }

        if (kind == 3) {
            entries = new FrameCell[2];
        }

    }

    public static void clears() {}

}
