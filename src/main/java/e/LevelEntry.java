/*
 * Plain holder of a mode, a level and an int value.
 */
package e;

public final class LevelEntry {
	public byte mode;
	public byte level;
	public int value;
	static {
		Static.regClass(153);
		cinitclone();
	}
	public static void cinitclone() {}
	public static void clears() {}
 }
