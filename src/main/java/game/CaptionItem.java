/*
 * Holder pairing a caption string with an integer weight; its static hooks do nothing.
 */
package game;

public final class CaptionItem
{

    public int weight;
    public String caption;

    static 
    {
        Static.regClass(35);
        cinitclone();
    }

    public CaptionItem()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
