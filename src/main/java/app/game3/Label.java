/*
 * Builds a display string from the source Text's name and kind, caching it in text on the first
 * getText call.
 */
package app.game3;

public final class Label
{
	public Text source;

	public int kind;

	private String text;

	private static int[] constants;

	static
	{
		Static.regClass(31);
		cinitclone();
	}

	public static void cinitclone()
	{
		initTable();
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	public final String getText()
	{
		if (isNull(text))
		{
			// For source index 62, 64 or 70, kind is divided by 1000 as a float, so kind 1500
			// becomes "1.5"; any other index uses kind as an integer. Either value goes to
			// Util.replaceAll with "#". Once text is set, later changes to kind or source are not
			// reflected.
			if (isNotEqual(source.index, constants[0]) && isNotEqual(source.index, constants[1]) && isNotEqual(source.index, constants[2]))
			{
				text = Util.replaceAll(source.name, "#", String.valueOf(kind));
			}
			else
			{
				float value = kind / 1000.0F;
				text = Util.replaceAll(source.name, "#", String.valueOf(value));
			}
		}

		return text;
	}

	private static boolean isNull(Object obj)
	{
		return obj == null;
	}

	private static void initTable()
	{
		constants = new int[3];
		constants[0] = 62;
		constants[1] = 64;
		constants[2] = 70;
	}

	public static void clears()
	{
	}
}
