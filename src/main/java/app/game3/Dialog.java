/*
 * Plain data record tied to a Message3 owner, holding counters, a flags value and a label.
 */
package app.game3;

public final class Dialog
{
    public Message3 owner;
    public int count;
    public int level;
    public int flags;
    public String label;
    
    static {
        Static.regClass(108);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    public Dialog() {
        // Label starts as an empty string rather than null.
        this.label = "";
    }
}
