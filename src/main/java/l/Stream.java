/*
 * Holds buffer state: byte arrays, four block slots, segments, a pending list, a position, a count
 * and a ready flag, which starts false.
 */
package l;

public final class Stream
{

	static
	{
		Static.regClass(100);
		cinitclone();
	}

	public Stream()
	{
		pending = new ObjectList();
		new ObjectList();
		blocks = new byte[4][];
		ready = false;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	public byte data[];
	public byte buffer[];
	public byte blocks[][];
	public Segment segments[];
	public ObjectList pending;
	public int position;
	public int count;
	public boolean ready;
}
