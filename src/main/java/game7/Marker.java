/*
 * Holds a marker's position, the Y it started at, a visibility flag and a margin of 3; a new
 * marker starts hidden.
 */
package game7;

public final class Marker
{
	public int margin = 3;

	/** 
	* Y coordinate the marker was created at.
	*/
	public int originY;
	public int posX;
	public int posY;
	public boolean visible;

	static
	{
		Static.regClass(146);
		cinitclone();
	}

	public Marker(int posX, int posY)
	{
		this.posX = posX;
		this.posY = posY;
		originY = posY;
		visible = false;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
