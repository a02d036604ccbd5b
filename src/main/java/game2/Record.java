/*
 * Holds one timestamped entry. The only constructor stores the name, type, tile coordinates,
 * level, label, count, priority and the caller's item vector; it keeps the vector by reference,
 * without copying it.
 */
package game2;

public final class Record
{
	public String name = "";
	public SyncVector items = new SyncVector();
	public String label = "";
	public int level = -1;
	public short tileX, tileY;
	public int count = -1;
	public int priority = -1;
	public byte type;
	/**
	 * Milliseconds since the epoch, taken at construction.
	 */
	public long createdAt;

	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	public Record(String name, byte type, short tx, short ty, int level, String label, SyncVector items, int count, int priority)
	{
		this.name = name;
		tileX = tx;
		tileY = ty;
		this.level = level;
		this.label = label;
		this.items = items;
		this.count = count;
		this.priority = priority;
		createdAt = System.currentTimeMillis();
		this.type = type;
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = -" ".length();
	}

	static
	{
		Static.regClass(162);
		cinitclone();
	}
}
