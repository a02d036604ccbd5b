/*
 * A plain point record holding a position, the starting y kept in baseY alongside posY, a spacing
 * that defaults to 3, and a visibility flag set from a constant at construction.
 */
package game4;

public final class Marker {
    
    public int spacing = Marker.constants[ 0];
    public int baseY;
    private static int[] constants;
    public int posX;
    public boolean visible;
    public int posY;

    static {
        Static.regClass(146);
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = (0x22 ^ 0x2F ^ (0x55 ^ 4)) & (0xD9 ^ 0xB3 ^ (0x7B ^ 0x4D) ^ -" ".length());
    }

    public Marker(int x, int y) {
        posX = x;
        posY = y;
        baseY = y;
        visible = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
