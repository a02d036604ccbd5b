package app.game2;

import javax.microedition.lcdui.Image;

public final class SpriteData {

    public byte flags;

    public byte[][] rows;

    public byte[] data;

    public short delay;

    public int duration;

    public Image[] images;

    public MapData[] parts;

    public Range[] frames;

    public byte count;

    public byte kind;

    /**
     * Set from constants[0], which the static block has already filled with 0 before any instance
     * is created.
     */
    public byte mode = (byte) SpriteData.constants[0];

    public String label;

    private static int[] constants;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {}

    // Written from its callers in this package: the parts a composed frame is drawn from.
    public Composition[] compositions;
    public Region[] regions;

	// Written from its callers in this package: the members they use that this class did not hold.
	public int rangeLimit;
	// (end of the members written from their callers)
}
