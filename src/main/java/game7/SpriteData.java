/*
 * Carries one sprite definition as public fields, such as frame rectangles, raw bytes, a byte
 * grid, images and animations, for other classes to fill and read. Its static initializer builds
 * constants before any instance exists.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class SpriteData
{
    public Rect[] frames;
    public byte kind;
    public byte[] data;
    public byte mode;
    public String label;
    public TileData[] anims;
    public int count;
    public short spawnDelay;
    public byte level;
    public Image[] images;
    /**
     * Reads constants[0], which is 0, so every new instance starts with defaultIndex 0; this works
     * because the static block runs before any instance is made.
     */
    public byte defaultIndex = (byte) SpriteData.constants[0];
    public byte[][] grid;
    private static int[] constants;
    
    static {
        Static.regClass(9);
        initStatics();
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static void initConstants() {
        SpriteData.constants = new int[1];
        SpriteData.constants[0] = 0;
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public SyncVector drift;
    public int maxHealth;

    public static void cinitclone() {
    }
}
