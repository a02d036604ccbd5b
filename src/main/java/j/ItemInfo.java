/*
 * Holds a public name and id; loading the class registers it under 35.
 */
package j;

public final class ItemInfo
{
	public String name;

	public int id;

	static
	{
		Static.regClass(35);
		ItemInfo.cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{

	}
}
