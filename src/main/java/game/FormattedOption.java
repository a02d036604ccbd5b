/*
 * Lazily builds the display text for an option by putting its numeric value in place of the # in
 * the template label. It caches the result, so later calls return the same string.
 */
package game;

public final class FormattedOption
{
	private String text;
	public OptionTemplate info;
	public int value;
	private static int[] constants;
	
	static
	{
		Static.regClass(164);
		cinitclone();
	}
	
	
	private static boolean isNull(final Object o)
	{
		return o == null;
	}
	
	public final String getText()
	{
		// Text is built only once, so changing value afterwards does not change what getText
		// returns.
		if (isNull(this.text))
		{
			// three template indices show the value divided by 1000
			if (isNotEqual(this.info.index, constants[0]) && isNotEqual(this.info.index, constants[1]) && isNotEqual(this.info.index, constants[2]))
			{
				this.text = TextUtil.replace(this.info.label, "#", String.valueOf(this.value));
				"".length();
				if ("   ".length() <= 0)
				{
					return null;
				}
			}
			else
			{
				// Float division keeps the fraction, so a value of 2500 appears as 2.5 in the
				// label.
				final float scaled = this.value / 1000.0f;
				this.text = TextUtil.replace(this.info.label, "#", String.valueOf(scaled));
			}
		}
		return this.text;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static boolean isNotEqual(final int lhs, final int rhs)
	{
		return lhs != rhs;
	}
	
	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = 0x5E ^ 0x60 ^ (0x86 ^ 0xAB) & ~(0x9F ^ 0xB2);
		constants[1] = 25 + 182 - 19 + 16 ^ 83 + 118 - 146 + 85;
		constants[2] = 0x70 ^ 0x36;
	}
	
	public static void clears()
	{
		constants = null;
	}
}
