/*
 * Holds a map's flags, tile bounds and sprite data; the constructor records the creation time and
 * starts the last-update time at zero.
 */
package game8;

public final class MapData
{
	public long timestamp, lastUpdate;

	public short[] flags;
	
	public Bounds[] tiles;
	public SpriteData[] sprites;

	static
	{
		Static.regClass(90);
		cinitclone();
	}

	public MapData()
	{
		lastUpdate=(long)(0^0);
		timestamp = System.currentTimeMillis();
	}

	public static void cinitclone() {}
	public static void clears() {}
}
