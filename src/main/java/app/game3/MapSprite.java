/*
 * Draws one map image at a screen position computed from grid coordinates with a 24-pixel step.
 * The image is fetched by sprite id from Config2.images on each draw, and nothing is drawn in
 * low-end mode or when no image is stored.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class MapSprite
{
    public int spriteId;
    private int drawY;
    private int drawX;
    private static int[] layout;
    
    static {
        Static.regClass(84);
        cinitclone();
    }
    
    private Object lookupImage() {
        Object value;
        if (isNotNull(value = Config2.images.get(String.valueOf(this.spriteId)))) {
            return value;
        }
        return null;
    }
    
    public MapSprite(final int postype1, final int postype2) {
        // Columns step by 24 with a 12 offset, so postype1 2 gives drawX 60.
        this.drawX = postype1 * MapSprite.layout[0] + MapSprite.layout[1];
        // Rows are shifted one extra step plus 3, so postype2 1 gives drawY 24 + 24 + 3 = 51.
        this.drawY = postype2 * MapSprite.layout[0] + MapSprite.layout[0] + MapSprite.layout[2];
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(GameScreen.lowEndMode ? 1 : 0) && isNotNull(this.lookupImage())) {
            scaledGraphics.drawImage((Image)this.lookupImage(), this.drawX, this.drawY, MapSprite.layout[3]);
        }
    }
    
    public static void cinitclone() {
        initLayout();
    }
    
    public static void clears() {
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initLayout() {
        (MapSprite.layout = new int[4])[0] = 24;
        MapSprite.layout[1] = 12;
        MapSprite.layout[2] = "   ".length();
        MapSprite.layout[3] = 33;
    }
}
