/*
 * Holds one piece of text with its speaker, start, end and flag; text begins empty rather than
 * null, while the other fields keep their defaults.
 */
package game7;

public final class TextEntry
{
    static
    {
        Static.regClass(108);
        cinitclone();
    }
    
    public Post speaker;
    public int start;
    public int end;
    public String text;
    public int flag;
    
    public TextEntry() {
        this.text = "";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
