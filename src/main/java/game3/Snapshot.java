/*
 * Holds particle, flag and effect arrays with timing; construction stamps createdAt with
 * System.currentTimeMillis() while elapsed starts at 0.
 */
package game3;


public final class Snapshot
{


	public long elapsed = 0;


	public TileData[] particles;


	public long createdAt;


	public short[] flags;

	public Bounds[] effects;

	public static void cinitclone()
   {

	}

	static
	{
		Static.regClass(90);
		Snapshot.cinitclone();
	}


	public Snapshot()
	{
		createdAt = System.currentTimeMillis();
	}


	public static void clears()
	{

	}
}
