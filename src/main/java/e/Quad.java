/*
 * Holds four public mutable ints; loading the class calls Static.regClass(13), then the empty
 * cinitclone.
 */
package e;

public final class Quad
{

    public int first;
    public int second;
    public int third;
    public int fourth;

    static
    {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

	public static void clears() {
	}

}
