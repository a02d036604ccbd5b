/*
 * Plain holder for a table's kind, counts, size, label and string cells. Loading the class only
 * registers it under 151.
 */
package game;

public final class Class_TableData
{
	public int kind;
	public int count;
	public int width;
	public int height;
	public String label;
	public String[][] table;
	public static void cinitclone()
	{
	}
	static
	{
		Static.regClass(151);
		cinitclone();
	}
	public static void clears()
	{
	}
}
