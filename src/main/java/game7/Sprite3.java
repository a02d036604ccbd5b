/*
 * Places one scene image at a fixed pixel point on a 24-pixel grid and draws it when
 * GameScreen2.useTiles is false and Config.sceneImages holds an entry under the decimal text of
 * id.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class Sprite3
{
    static
    {
        Static.regClass(84);
        cinitclone();
    }
    
    private static int[] constants;
    public int id;
    private int y;
    private int x;
    
    public Sprite3(final int column, final int row) {
        // Column 2 and row 1 give x = 2*24 + 12 = 60 and, on the next line, y = 1*24 + 24 + 3 =
        // 51.
        this.x = column * Sprite3.constants[0] + Sprite3.constants[1];
        this.y = row * Sprite3.constants[0] + (Sprite3.constants[0] + Sprite3.constants[2]);
    }
    
    private Object findImage() {
        final Object value;
        if ((value = Config.sceneImages.get(String.valueOf(this.id))) != null) {
            return value;
        }
        return null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (!GameScreen2.useTiles && this.findImage() != null) {
            // The stored value must be an Image, or the cast throws ClassCastException.
            scaledGraphics.drawImage((Image)this.findImage(), this.x, this.y, Sprite3.constants[3]);
        }
    }
    
    private static void initConstants() {
        (Sprite3.constants = new int[4])[0] = 24;
        Sprite3.constants[1] = 12;
        Sprite3.constants[2] = 3;
        Sprite3.constants[3] = 33;
    }
    
    public static void clears() {
    }
}
