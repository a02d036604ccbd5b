/*
 * Plain data holder for tile bytes, frame byte arrays, sprite sheets, a palette and an ObjectList
 * state, with construction as its only logic.
 */
package game8;

public final class TileMap {
    public byte[] data;
    public int flags;
    public byte[][] frames;
    public int frameTotal;
    public ObjectList state;
    public boolean dirty;
    public SpriteSheet[] sprites;
    public byte[] palette;
    private static int[] intConstants;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * frames gets 4 slots (intConstants[0]), each null until assigned, and dirty starts false
     * because intConstants[1] is 0.
     */
    public TileMap() {
        this.state = new ObjectList();
        new ObjectList();
        this.frames = new byte[intConstants[0]][];
        this.dirty = (intConstants[1] != 0);
    }

    private static void initConstants()
    {
        intConstants = new int[2];
        intConstants[0] = 4;
        intConstants[1] = 0;
    }
}
