/*
 * Public-field holder for one sprite definition: label, part bounds, animations, frame bytes,
 * images and drawing attributes.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class SpriteDef {
	//---- constants ----------------------------------------------------------
	// s0 = speed
	private static int[] s;
	private static void initConstants() {
		s = new int[1];
		s[0] = ((62 ^ 101) ^ (222 ^ 140)) & ((80 ^ 112) ^ ((50 ^ 27) ^ (-" ".length())));
	}

	//---- fields -------------------------------------------------------------
	public String label;
	public Bounds[] parts;

	public SpriteData[] anims;
	public byte[][] frameData;
	public Image[] images;
	public byte kind;
	public byte speed = (byte)s[0];
	public short priority;
	public byte count;
	public byte layer;
	public int frameCount;
	public byte[] data;
	
	//---- methods ------------------------------------------------------------
	static {
Static.regClass(9);
// Fills s during class initialization; every new instance then copies s[0] into its speed field,
// so speed starts from this constant.
cinitclone();
	}

public static void cinitclone() {
initConstants();
}

public static void clears() {
}
}
