/*
 * Holds the data for one stage as public fields, including type and mode bytes, layer rectangles,
 * tile data, a byte grid, images, a label and counters, which other code fills and reads. The
 * static block fills constants before any instance exists, so the initializer for level can read
 * it.
 */
import javax.microedition.lcdui.Image;

public final class Stage {
    public byte type;
    public Rect[] layers;
    public byte mode;
    public byte[] data;
    public byte flag;
    public TileData[] tiles;
    /**
     * This initializer reads constants, so it relies on the static block having run first, which
     * class initialization ensures.
     */
    public byte level = (byte) constants[0];
    public byte[][] grid;
    public String label;
    public int count;
    public Image[] images;
    private static int[] constants;
    public short offset;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        constants = new int[1];
        constants[0] = ((0x3E ^ 0x65) ^ (0xDE ^ 0x8C)) & ((0x50 ^ 0x70) ^ (0x32 ^ 0x1B) ^ -1);
    }

    public static void clears() {
    }

	public int actionCode;
	public int direction;
	public int range;
	public Creature settings;
}
