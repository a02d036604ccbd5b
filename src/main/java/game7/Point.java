package game7;

public final class Point
{
    static
    {
        Static.regClass(37);
        cinitclone();
    }
    
    public Point(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public Point(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    
    public int x;
    public int y;
    public int z;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
