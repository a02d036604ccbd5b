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
	public static boolean mode1Disabled;
	public static boolean mode2Disabled;
	public static boolean mode3Disabled;
	public static boolean mode4Disabled;
	public static boolean mode5Disabled;
	public static boolean mode6Disabled;
	public static int mode7Option;
	public static boolean skipExtraAt6;
	public static boolean skipExtraAt7;
}
