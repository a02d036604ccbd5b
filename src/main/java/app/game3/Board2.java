/*
 * Gives each instance a three-entry int array; the static block fills the size table before any
 * instance initializer reads its first entry.
 */
package app.game3;

public class Board2
{
    public int[] slots = new int[Board2.sizes[0]];
    private static int[] sizes;
    
    static {
        Static.regClass(0);
        cinitclone();
    }
    
    public static void cinitclone() {
        initSizes();
    }
    
    private static void initSizes() {
        Board2.sizes = new int[1];
        Board2.sizes[0] = 3;
    }
    
    public static void clears() {
    }
}
