/**
 * Public-field record of a kind, mode, value, code, owner and positions. It has no behavior beyond
 * class registration.
 */
public final class Marker
{
    public byte kind;
    public byte mode;
    public int value;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(119);
        cinitclone();
    }

	public int code;
	public int originX;
	public int ownerId;
	public int posX;
	public int posY;
}
