/*
 * Holds sprite data in public fields that other code fills and reads: images, packed frames,
 * tiles, part bounds and two Frame arrays. The static block registers the class through
 * Static.regClass(9) and builds its one-entry constants table.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class SpriteSheet
  {
    public Image[] images;
    public PackedData[] frames;
    public String name;
    public short anchor;
    /**
     * This runs after the static block has filled constants, so mode always starts at 0.
     */
    public byte mode = (byte)SpriteSheet.constants[0];
    public Bounds2[] parts;
    public int frameCount;
    public byte[] data;
    public byte[][] tiles;
    public byte count;
    public byte variant;
    public byte type;
    private static int[] constants;

    public static void cinitclone()
    {
      initConstants();
    }

    private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
    }

    public static void clears() {
    }

    static
    {
      Static.regClass(9);
      cinitclone();
    }
  

    public Frame[] alternateFrames;
    public Frame[] primaryFrames;


}
