/*
 * Holds one level's data in public fields. The constructor creates the header vector, allocates a
 * layers array with constants[0] rows, and sets visible from constants[1], which the static block
 * computes when the class loads.
 */
package app.game2;

public final class LevelData {
    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x1F + 0x32 - (-0x18) + 0x30) ^ (0x7A + 0x4F - 0x62 + 0x36);
        constants[1] = (0xA0 ^ 0x93) & ~(0x56 ^ 0x65);
    }

    public byte[] data;
    public boolean visible;
    public SpriteFrame[] objects;
    public int tileCount;
    public int revision;
    public byte[][] layers;
    public byte[] flags;
    public SyncVector header;

    public LevelData() {
        header = new SyncVector();
        new SyncVector();
        // Only the outer array is allocated here; every row starts as null.
        layers = new byte[constants[0]][];
        visible = constants[1] != 0;
    }

    static {
        Static.regClass(130);
        cinitclone();
    }

    private static int[] constants;

}
