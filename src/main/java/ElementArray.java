/**
 * Pairs a count with a Coordinate array. ObjectState indexes elements to read one offsetY.
 */
public final class ElementArray
{
    public int count;
    public Coordinate[] elements;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(156);
        cinitclone();
    }
}
