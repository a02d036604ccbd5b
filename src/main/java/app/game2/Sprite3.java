/*
 * Draws a cached image at a screen position that is fixed from a grid column and row when the
 * sprite is built. The image is looked up by spriteId on every draw. Nothing is drawn in
 * low-memory mode or when the cache has no entry.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
    public int spriteId;
    private int screenY;
    private int screenX;
    private static int[] offsets;

    static {
        Static.regClass(84);
        Sprite3.cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public Sprite3(int col, int row) {
        this.screenX = col * Sprite3.offsets[0] + Sprite3.offsets[1];
        // Rows are shifted down by one extra step of offsets[0] plus offsets[2] (3), so row 0
        // lands at offsets[0] + 3, while column 0 lands at offsets[1].
        this.screenY = row * Sprite3.offsets[0] + Sprite3.offsets[0] + Sprite3.offsets[2];
    }

    private Object loadImage() {
        final Object value;
        // The cache key is spriteId written as decimal text, and whatever is stored under it is
        // cast to Image in draw.
        if (isNotNull(value = Config.spriteCache.get(String.valueOf(this.spriteId)))) {
            return value;
        }
        return null;
    }

    public static void cinitclone() {
        initTable();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public final void draw(ScaledGraphics g) {
        if (isZero(GameScreen.lowMemory ? 1 : 0) && isNotNull(loadImage())) {
            g.drawImage((Image) loadImage(), this.screenX, this.screenY, Sprite3.offsets[3]);
        }
    }

    private static void initTable() {
        Sprite3.offsets = new int[4];
        Sprite3.offsets[0] = 0x98 ^ 0xB1 ^ 0x83 ^ 0xB2;
        Sprite3.offsets[1] = 140 + 67 - 59 + 30 ^ 146 + 71 - 96 + 69;
        Sprite3.offsets[2] = "   ".length();
        Sprite3.offsets[3] = 0xB8 ^ 0x99;
    }

    public static void clears() {
    }
}
