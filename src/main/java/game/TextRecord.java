/*
 * Holds a public int value with title and text strings; the constructor leaves them at 0 and null.
 */
package game;

public final class TextRecord {
    public int value;
    public String title;
    public String text;
    public TextRecord(){}
    static {
        Static.regClass(103);
        cinitclone();
    }
    public static void clears() {
    }
    public static void cinitclone() {
    }
}
