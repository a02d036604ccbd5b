/*
 * Plain record of public fields; VerseRef uses its name as a template and its verseCount to choose
 * a suffix range.
 */
package app.game;

public final class Book
{
    static
    {
        Static.regClass(71);
        cinitclone();
    }

    public int chapter;
    public String name;
    public int verseCount;

    public static void clears()
    {
        ;
    }

    public static void cinitclone() {
;
    }

    public int kind;
    public int minValue;
    public int tick;


}
