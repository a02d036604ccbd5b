/*
 * Holds a notice's title, numeric code and text in public fields.
 */
package game;

public final class Notice
{

    public String title;
    public int code;
    public String text;

    static
    {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
