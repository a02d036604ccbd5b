/*
 * Holds a string and an int index; its reset and init hooks do nothing.
 */
package game;

public final class TextEntry {
    public int index;
    public String text;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(35);
        cinitclone();
    }
}
