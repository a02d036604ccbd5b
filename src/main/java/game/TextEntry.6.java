/*
 * Mutable holder for a title, a subtitle and an integer value.
 */
package game;

public final class TextEntry
{
	public String title;
	public String subtitle;
	public int value;
	
	
	static
	{
		Static.regClass(161);
		cinitclone();
	}
	
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
