/*
 * Pairs an index with a name; Label.getText reads both to build its text.
 */
package app.game3;

public final class Text
{
	public int index;

	public String name;

	static
	{
		Static.regClass(76);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
