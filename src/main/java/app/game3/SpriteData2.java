/*
 * Holds sprite and animation data in public fields that other code reads and writes directly. The
 * constructor only sets defaultTag from constants[0], which initConstants sets to 0. The static
 * block registers the class and fills the table before any constructor can read it.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class SpriteData2 {
    private static int[] constants;
    public byte defaultTag;
    public SpriteData[] anims;
    public byte[] data;
    public short delay;
    public int size;
    public String label;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public byte[][] tiles;
    public Bounds[] parts;
    public byte flags;
    public byte count;
    public byte kind;
    public Image[] images;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];

        constants[0] = 0;
    }

    public SpriteData2() {
        defaultTag = (byte) constants[0];
    }

    public static void clears() {}
	public int animIndex;
	public int[][] attackFrames;
	public int delayTicks;
	public int[] loopFrames;
	public int maxHealth;
	public int mobile;
	public int moveType;
	public int range;
	public int[][] sequences;
}
