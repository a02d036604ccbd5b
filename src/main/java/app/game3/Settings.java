/*
 * Holds global settings as static fields. cinitclone sets enabled to true, since constants[0] is
 * 1. The nine int mode fields keep Java's default 0 because nothing here assigns them.
 */
package app.game3;

public final class Settings
{
	public static boolean enabled;

	private static int[] constants;

	static
	{
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
		enabled = constants[0] != 0;
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = " ".length();
	}

	public static void clears()
	{
	}
	public static int mode1Disabled;
	public static int mode2Disabled;
	public static int mode3Disabled;
	public static int mode4Disabled;
	public static int mode5Disabled;
	public static int mode6Disabled;
	public static int mode7Option;
	public static int skipExtraAt6;
	public static int skipExtraAt7;
}
