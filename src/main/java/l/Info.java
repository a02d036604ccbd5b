/*
 * Holds a label, description text and a level in public fields.
 */
package l;

public final class Info {

	static
	{
		Static.regClass(103);
		cinitclone();
	}

	public Info()
	{
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	public String label;
	public String description;
	public int level;
}
