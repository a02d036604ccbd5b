/*
 * Sprite holds the public data for one sprite definition: images, bounds, tiles, frame lists and
 * stats, all filled in by callers. Its constructor only sets layer to a value from a one-entry
 * constant table, which the static initializer builds before any instance exists. spawnWithFlip
 * passes its arguments on to SpriteEffect.spawnDirected unchanged.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Sprite {
	public short speed;
	public Image[] images;
	public int width;
	public Bounds[] parts;
	public TileData[] sounds;
	public byte layer;
	public byte[] data;
	public byte type;
	public String label;
	public byte[][] tiles;
	public byte kind;
	public byte flags;
	private static int[] constants;
	
	static {
		Static.regClass(9);
		cinitclone();
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		(Sprite.constants = new int[1])[0] = (0x3E ^ 0x65 ^ (0xDE ^ 0x8C)) & (0x50 ^ 0x70 ^ (0x32 ^ 0x1B) ^ -" ".length());
	}
	
	public Sprite() {
		super();
		// layer is the only field given a starting value, and the int is narrowed to a byte.
		this.layer = (byte)Sprite.constants[0];
	}
	// Members its callers use, written from its callers in this package
	public int[][] actionFrames;
	public int[] idleFrames;
	public int maxHp;
	public int moveType;
	public String name;
	public int range;
	/**
	 * All five arguments go to SpriteEffect.spawnDirected in the same order, and no Sprite state
	 * is read or changed.
	 */
	public static void spawnWithFlip(int a0, int a1, int a2, int a3, byte a4) {
		SpriteEffect.spawnDirected(a0, a1, a2, a3, a4);
	}
}
