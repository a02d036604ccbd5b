/*
 * Carries one frame's outcome of ScrollController.update: the picked item index, or -1 if none,
 * whether a pick has just completed, and whether a drag continues.
 */
package game5;

public final class ScrollResult
{
    public int index;
    public boolean redraw;
    public boolean moving;

    public ScrollResult()
    {
        this.index = -1;
        this.redraw = false;
    }

    // no static state to rebuild
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static
    {
        Static.regClass(98);

        ScrollResult.cinitclone();
    }

}
