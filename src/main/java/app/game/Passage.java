/*
 * Plain record of a label, start, end, count and a TimedEntry; label starts empty rather than
 * null.
 */
package app.game;

public final class Passage
{

    public String label = "";
    public int start;

    public int end;
    public int count;
    public TimedEntry book;

    static
    {
        Static.regClass(108);
        cinitclone();
    }

    public static void clears()
    {
        ;
    }

    public static void cinitclone() {
        ;
    }

}
