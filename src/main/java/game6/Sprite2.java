/*
 * Draws a cached image at a screen position derived from tile coordinates. The image is looked up
 * in GameState2.images by imageKey's decimal string. Drawing is skipped in low-memory mode or when
 * no image is cached.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class Sprite2 {
	/**
	 * Scales each tile coordinate by constants[0] and adds an offset for each axis; y also gets an
	 * extra constants[0] plus constants[2], which is 3.
	 */
	public Sprite2(int tx, int ty) {
		super();
		positionX = tx * constants[0] + constants[1];
		positionY = ty * constants[0] + constants[0] + constants[2];
	}
	private Object loadImage() {
		Object img;
		if (isNotNull(img = GameState2.images.get(String.valueOf(imageKey))))
			return img;
		return null;
	}
	public final void draw(game6.ScaledGraphics g) {
		if (isZero(game6.GameView.lowMemory ? 1 : 0) && isNotNull(loadImage()))
			g.drawImage((javax.microedition.lcdui.Image) loadImage(), positionX, positionY, constants[3]);
	}
	
	private static boolean isZero(int i) { return i == 0; }
	private static boolean isNotNull(Object o) { return o != null; }

private static int[] constants;

public static void cinitclone() { fillConstants(); }
private static void fillConstants() {
	constants = new int[4];
	constants[0] = 0x98 ^ 0xB1 ^ (0x83 ^ 0xB2);
	constants[1] = 140 + 67 - 59 + 30 ^ 146 + 71 - 96 + 69;
	constants[2] = "   ".length();
	constants[3] = 0xB8 ^ 0x99;
}

public static void clears() {
	
}

static {
	Static.regClass(84);
	cinitclone();
}

public int imageKey;
private int positionX;
private int positionY;
}
