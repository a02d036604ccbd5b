/*
 * Pairs an index with a text; loading the class calls Static.regClass.
 */
package c;

public final class TextEntry
{
	public int index;
	public String text;

	static
	{
		Static.regClass(35);
		cinitclone();
	}

    public static void cinitclone() {
    }
    
    public static void clears() {
    
    }
}
