/*
 * Plain holder of four public int fields; loading the class calls Static.regClass(13).
 */
package f;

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
