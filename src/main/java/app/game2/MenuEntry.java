package app.game2;

public final class MenuEntry
{
	public int column;

	public int width;

	public int height;

	public int row;

	public int kind;

	public String label;

	public String iconName;

	public MenuEntry(byte kind, int column, int row, String iconName, String label, int width, int height)
	{
		this.column = column;
		this.row = row;
		this.kind = kind;
		this.iconName = iconName;
		this.label = label;
		this.width = width;
		this.height = height;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(51);
		cinitclone();
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public ItemDef account;
	public int count;
	// (end of the members written from their callers)
}
