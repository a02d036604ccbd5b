/*
 * Plain data record for one sprite resource: images with masks, frame rectangles, clips, scale,
 * label, layer and raw bytes, plus numeric fields set by other code. It has no behaviour of its
 * own.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class SpriteData4{
	public byte type;
	public int serial;
	public byte count;
	public Image[] images;
	public byte[][] masks;
	public byte flags;
	public Rect[] frames;
	public SpriteData2[] clips;
	public short scale;
	public String label;
	/**
	 * Defaults to 0 from the constants table, which the static initializer fills before any
	 * instance exists.
	 */
	public byte layer=(byte)constants[0];
	public byte[] data;
	
	private static int[] constants;
	static{
		Static.regClass(9);
		cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	private static void initConstants(){
		constants = new int[1];
		constants[0]=0;
	}
	
	public static void clears(){}

    // Members written from their callers in this package.
    public int actionType;
    public int maxHp;
    public int seed;
    public int speed;
    // (end of members written from their callers)
}
