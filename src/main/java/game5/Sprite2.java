/*
 * Places a sprite on a 24-pixel grid and draws its cached image there, unless the canvas is low
 * resolution.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class Sprite2
{
    public int spriteId;
    private int y;
    private int x;
    
    static {
        Static.regClass(84);
        cinitclone();
    }
    
    /**
     * Grid column 2, row 1 gives x = 60 and y = 51, the centre of the column and 3 pixels below
     * the row's lower edge.
     */
    public Sprite2(final int n, final int n2) {
        this.x = n * 24 + 12;
        this.y = n2 * 24 + 24 + 3;
    }
    
    private Object getImage() {
        final Object value;
        // The cache key is spriteId as a decimal string, so spriteId must be set before drawing.
        if ((value = Settings2.imageCache.get(String.valueOf(this.spriteId))) != null) {
            return value;
        }
        return null;
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (!GameCanvas.isLowRes && this.getImage() != null) {
            // Anchor 33 is HCENTER | BOTTOM in the lcdui Graphics constants, so the image's bottom
            // centre lands on (x, y).
            scaledGraphics.drawImage((Image)this.getImage(), this.x, this.y, 33);
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
