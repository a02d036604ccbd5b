/*
 * A plain record that starts with empty text and zero counts; loading it registers class id 108.
 */
package game5;

public final class Message3
{
    public int amount;
    public Message2 owner;
    public String text;
    public int count;
    public int index;
    
    static {
        Static.regClass(108);
        cinitclone();
    }
    
    public Message3() {
        this.text = "";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
