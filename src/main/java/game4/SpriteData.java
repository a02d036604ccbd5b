/*
 * Public-field holder for sprite data whose constructor sizes rows and sets visible from a static
 * constant table filled once in the static initializer.
 */
package game4;

public final class SpriteData {
    public int width;
    public SyncVector decoder = new SyncVector();
    public int index;
    public byte[][] rows;
    public byte[] flags;
    public boolean visible;
    public SpriteSheet[] parts;
    public byte[] data;
    private static int[] constants;

    static {
        Static.regClass(130);
        cinitclone();
    }

    /**
     * Fills the two-entry table the constructor reads: 4 outer rows, and 0 for visible.
     */
    private static void initConstants() {
        (SpriteData.constants = new int[2])[0] = 4;
        SpriteData.constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public SpriteData() {
        new SyncVector();
        // Gives four row slots, each null until assigned; visible starts false because
        // constants[1] is 0.
        this.rows = new byte[SpriteData.constants[0]][];
        this.visible = (SpriteData.constants[1] != 0);
    }

    public static void clears() {
    }
}
