/*
 * Plain holder of a mode byte, an int value and a level byte.
 */
package game;

public final class ValueEntry
{
	public byte mode;
	public int value;
	public byte level;

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
