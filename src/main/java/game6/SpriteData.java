/*
 * Holds data for one sprite image: pixel and index bytes, layers, height, line count, colour rows
 * and a palette vector.
 */
package game6;

public final class SpriteData {
	private static int[] constants;
	public byte[][] colorRows;
	public SpriteSheet[] layers;
	public int lineCount;
	public byte[] pixels;
	public boolean transparent;
	public int height;
	public byte[] indices;

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Starts with four empty colour rows, from constants[0], and transparent set to false.
	 */
	public SpriteData() {
		this.palette = new SyncVector();
		new SyncVector();
		this.colorRows = new byte[SpriteData.constants[0]][];
		this.transparent = (SpriteData.constants[1] != 0);
	}

	private static void initConstants() {
		SpriteData.constants = new int[2];
		SpriteData.constants[0] = 4;
		SpriteData.constants[1] = 0;
	}

	public static void clears() {
	}

	static {
		Static.regClass(130);
		cinitclone();
	}

	public SyncVector palette;
}
