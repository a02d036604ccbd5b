/*
 * Container for sprite bank data: a header vector, a palette, SpriteBank parts, a row table and a
 * raw byte block with index, count and enabled flags. The static block builds a two-entry constant
 * table, which the constructor uses to size rows and to set enabled.
 */
package app.game4;

public final class SpriteData {
    private static int[] constants;
    public SyncVector header = new SyncVector();
    public byte[] palette;
    public SpriteBank[] parts;
    public byte[][] rows;
    public byte[] data;
    public int index;
    public boolean enabled;
    public int count;

    static {
        Static.regClass(130);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        SpriteData.constants[0] = ((31 + 50 - -24 + 48) ^ (122 + 79 - 98 + 54));
        SpriteData.constants[1] = ((0xA0 ^ 0x93) & ~((0x56 ^ 0x65)));
    }

    public static void cinitclone() {
        initConstants();
    }

    public SpriteData() {
        new SyncVector();
        // Only the outer row array is allocated here; each row stays null until assigned.
        rows = new byte[SpriteData.constants[0]][];
        enabled = (SpriteData.constants[1] != 0);
    }

    public static void clears() {
    }
}
