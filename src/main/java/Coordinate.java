/**
 * Plain public data holder for three offsets and a tileId. ObjectState.getOffsetY reads its
 * offsetY.
 */
public final class Coordinate
{
    public int offsetX;
    public int offsetY;
    public int offsetZ;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(62);
        cinitclone();
    }

	public int tileId;
}
