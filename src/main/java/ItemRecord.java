/**
 * Holds one item's data as public fields. The constructor first writes defaults (empty strings, a
 * new vector, and -1 for index, value and count), then replaces each one with its argument. It
 * keeps the caller's vector itself as entries and stamps createdAt with the construction time in
 * milliseconds.
 */
public final class ItemRecord
{
	private static int[] constants;

	public String name;
	public short height;
	public short width;
	public int index;
	public String label;
	public SyncVector entries;
	public int value;
	public int count;
	public long createdAt;
	public byte kind;

	public ItemRecord(String name, byte kind, short height, short width, int index, String label,
			SyncVector items, int value, int count)
	{
		this.name = "";
		this.index = constants[0];
		this.label = "";
		this.entries = new SyncVector();
		this.value = constants[0];
		this.count = constants[0];
		this.name = name;
		this.height = height;
		this.width = width;
		this.index = index;
		this.label = label;
		this.entries = items;
		this.value = value;
		this.count = count;
		createdAt = System.currentTimeMillis();
		this.kind = kind;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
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
