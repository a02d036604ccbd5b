/*
 * A mutable holder of four public ints; loading the class calls Static.regClass with 13.
 */
package j;

public final class IntQuad
{

    static
    {
        Static.regClass(13);
        cinitclone();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    public int first;
    public int second;
    public int third;
    public int fourth;
}
