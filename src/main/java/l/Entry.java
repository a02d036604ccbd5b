/*
 * Holds one record: a kind code, title and description text, and integer width, height, offsetY
 * and level, all set once by the constructor and kept in public fields.
 */
package l;

public final class Entry
{

	static
	{
		Static.regClass(98);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public Entry(byte kind, int width, int level, String title, String description, int offsetY, int height)
	{
		this.width = width;
		this.level = level;
		this.kind = kind;
		this.title = title;
		this.description = description;
		this.offsetY = offsetY;
		this.height = height;
	}

	public static void clears()
	{
	}

	public int width;
	public int height;
	public int offsetY;
	public int level;
	public int kind;
	public String title;
	public String description;
}
