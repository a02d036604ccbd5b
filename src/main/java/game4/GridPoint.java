/*
 * Holds a mutable x, y, z grid coordinate; the two-argument constructor leaves z at 0.
 */
package game4;

public final class GridPoint{
	public int x,y,z;
	static{Static.regClass(37); cinitclone();}
	public GridPoint(int x, int y, int z){this.x = x; this.y = y; this.z = z;}
	public GridPoint(int x, int y){this.x = x; this.y = y;}
	public static void cinitclone(){}
	public static void clears(){}
}
