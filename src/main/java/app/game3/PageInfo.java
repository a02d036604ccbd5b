/*
 * Plain data record for a page: its name text and width, high and count values.
 */
package app.game3;

public final class PageInfo
{
    public String name;
    public int width;
    public int high;
    
    static {
        Static.regClass(71);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
	public int count;
}
