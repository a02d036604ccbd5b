package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Plain data holder with public fields; only level is set by the constructor, to 0.
 */
public final class SpriteSheet {
    public Image[] images;
    public int size;
    public byte[] data;
    public String name;
    public byte count;
    public Rect[] layers;
    public RawTileData[] sprites;
    public byte[][] tiles;
    public byte level;
    public byte flags;
    public byte mode;
    public short offset;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {}
    
    public SpriteSheet() {
    	level = 0;
    }

    public static void clears() {}

	// Members below written from their callers in this package
	public int health;
	// (end of members written from their callers)
}
