/*
 * Pairs a string with a byte kind tag; its static hooks only register the class and do nothing
 * more.
 */
package game;

public final class TextEntry {

    public String text;
    public byte kind;
    static {
        Static.regClass(48);
        cinitclone();
    }
    
    public TextEntry(String s, byte b) {
        text = s;
        kind = b;
    }

    public static void clears() {
        
    }

    public static void cinitclone() {
       
    }
}
