/*
 * Holds the sprite fields of one sprite: raw bytes, images, map cells, a grid, parts and frame
 * data. The static initializer registers the class and sets the constant that new instances use as
 * their default layout.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class SpriteData2 {
    public byte[] data;
    public Image[] images;
    public MapData[] cells;
    public byte[][] grid;
    public SpritePart[] parts;
    public String name;
    public short offset;
    public byte count;
    public byte flags;
    public byte kind;
    public int frameCount;
    /**
     * This default works because the static initializer has already filled constants by the time
     * any instance is created.
     */
    public byte layout = (byte) SpriteData2.constants[0];

    private static int[] constants;
    static {
        Static.regClass(9);
        cinitclone();
    }


    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x3e ^ 0x65 ^ (0xde ^ 0x8c))
                & (0x50 ^ 0x70 ^ (0x32 ^ 0x1b) ^ -" ".length());
    }
    public int code;
    public int[] idleFrames;
    public int maxHealth;
    public int width;
}
