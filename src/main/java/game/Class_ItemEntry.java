/*
 * Pairs an index with the item type info looked up in Class_Game.itemInfos, and builds display
 * text from that info's nameFormat by replacing "#" with the index. label returns only the
 * substituted name. description returns the same name and, for most categories, appends a range
 * "(first-index)". In that range first = index - span + 1, and span depends on which group of
 * category codes the category falls in.
 */
package game;

public final class Class_ItemEntry
{
	public int index;
	public byte slot;
	public Class_ItemInfo info;
	public final String label()
	{
		// Builds the same name text that every branch of description starts from.
		return Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
	}
	// categories that cover several levels show the covered range after the name
	public final String description()
	{
		String text;
		// Category 0, or any of constants[0]..[6] (constants[0] is 1), takes the outer else with
		// span constants[26]. Any other category drops to the next group.
		if (isNonZero(this.info.category) && notEquals(this.info.category, Class_ItemEntry.constants[0]) && notEquals(this.info.category, Class_ItemEntry.constants[1]) && notEquals(this.info.category, Class_ItemEntry.constants[2]) && notEquals(this.info.category, Class_ItemEntry.constants[3]) && notEquals(this.info.category, Class_ItemEntry.constants[4]) && notEquals(this.info.category, Class_ItemEntry.constants[5]) && notEquals(this.info.category, Class_ItemEntry.constants[6]))
		{
			// Categories equal to constants[7]..[11] take this level's else with span
			// constants[16].
			if (notEquals(this.info.category, Class_ItemEntry.constants[7]) && notEquals(this.info.category, Class_ItemEntry.constants[8]) && notEquals(this.info.category, Class_ItemEntry.constants[9]) && notEquals(this.info.category, Class_ItemEntry.constants[10]) && notEquals(this.info.category, Class_ItemEntry.constants[11]))
			{
				// Categories constants[12]..[24] use span constants[15]. The order of the tests
				// matters because each group is only checked after the earlier ones have been
				// ruled out.
				if (notEquals(this.info.category, Class_ItemEntry.constants[12]) && notEquals(this.info.category, Class_ItemEntry.constants[13]) && notEquals(this.info.category, Class_ItemEntry.constants[14]) && notEquals(this.info.category, Class_ItemEntry.constants[15]) && notEquals(this.info.category, Class_ItemEntry.constants[16]) && notEquals(this.info.category, Class_ItemEntry.constants[17]) && notEquals(this.info.category, Class_ItemEntry.constants[18]) && notEquals(this.info.category, Class_ItemEntry.constants[19]) && notEquals(this.info.category, Class_ItemEntry.constants[20]) && notEquals(this.info.category, Class_ItemEntry.constants[21]) && notEquals(this.info.category, Class_ItemEntry.constants[22]) && notEquals(this.info.category, Class_ItemEntry.constants[23]) && notEquals(this.info.category, Class_ItemEntry.constants[24]))
				{
					// Only category constants[25] is left to get a range, with span constants[13],
					// which is 3. For example, index 10 gives first = 10 - 3 + 1 = 8 and the text
					// "name (8-10)".
					if (isEqual(this.info.category, Class_ItemEntry.constants[25]))
					{
						final String name = Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
						final int first = this.index - Class_ItemEntry.constants[13] + Class_ItemEntry.constants[0];
						text = new StringBuffer().append(name).append(" (").append(first).append("-").append(this.index).append(")").toString();
					}
					else
					{
						// Every category not matched by any group gets the plain name with no
						// range.
						text = Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
					}
				}
				else
				{
					final String name = Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
					final int first = this.index - Class_ItemEntry.constants[15] + Class_ItemEntry.constants[0];
					text = new StringBuffer().append(name).append(" (").append(first).append("-").append(this.index).append(")").toString();
				}
			}
			else
			{
				final String name = Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
				final int first = this.index - Class_ItemEntry.constants[16] + Class_ItemEntry.constants[0];
				text = new StringBuffer().append(name).append(" (").append(first).append("-").append(this.index).append(")").toString();
			}
		}
		else
		{
			final String name = Class_Text.replace(this.info.nameFormat, "#", String.valueOf(this.index));
			// The + constants[0] (1) makes the range include index itself, so a span of n covers
			// exactly n levels ending at index.
			final int first = this.index - Class_ItemEntry.constants[26] + Class_ItemEntry.constants[0];
			text = new StringBuffer().append(name).append(" (").append(first).append("-").append(this.index).append(")").toString();
		}
		return text;
	}
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	/**
	 * typeIndex must be a valid index into Class_Game.itemInfos. info refers to the same object
	 * held in that array, and a null entry there makes label and description throw.
	 */
	public Class_ItemEntry(final int typeIndex, final int index)
	{
		super();
		this.index = index;
		this.info = Class_Game.itemInfos[typeIndex];
	}
	private static int[] constants;
	private static boolean notEquals(final int left, final int right)
	{
		return left != right;
	}
	/**
	 * Slots 0, 12 and 13 are 1, 2 and 3, taken from string lengths. The other slots are category
	 * codes and span lengths that only description uses.
	 */
	private static void initConstants()
	{
		(Class_ItemEntry.constants = new int[27])[0] = " ".length();
		Class_ItemEntry.constants[1] = (0xB9 ^ 0xAC);
		Class_ItemEntry.constants[2] = (0xAA ^ 0xBC);
		Class_ItemEntry.constants[3] = (0x55 ^ 0x42);
		Class_ItemEntry.constants[4] = (0xDA ^ 0xC2);
		Class_ItemEntry.constants[5] = (0xDF ^ 0xC6);
		Class_ItemEntry.constants[6] = (0x61 ^ 0x48 ^ (0xAA ^ 0x99));
		Class_ItemEntry.constants[7] = (0x55 ^ 0x53);
		Class_ItemEntry.constants[8] = (0x97 ^ 0x90);
		Class_ItemEntry.constants[9] = (0x7C ^ 0x74);
		Class_ItemEntry.constants[10] = (0x9B ^ 0x92);
		Class_ItemEntry.constants[11] = (0xA3 ^ 0xB0);
		Class_ItemEntry.constants[12] = "  ".length();
		Class_ItemEntry.constants[13] = "   ".length();
		Class_ItemEntry.constants[14] = (0x22 ^ 0x74 ^ (0x68 ^ 0x3A));
		Class_ItemEntry.constants[15] = (0x81 ^ 0x84);
		Class_ItemEntry.constants[16] = (0x91 ^ 0x96 ^ (0xCA ^ 0xC7));
		Class_ItemEntry.constants[17] = (0x47 ^ 0x4C);
		Class_ItemEntry.constants[18] = (0x51 ^ 0x5D);
		Class_ItemEntry.constants[19] = (0x40 ^ 0x4D);
		Class_ItemEntry.constants[20] = (0x64 ^ 0x6A);
		Class_ItemEntry.constants[21] = (0xD1 ^ 0xD4 ^ (0x9D ^ 0x97));
		Class_ItemEntry.constants[22] = (0xDF ^ 0xCE);
		Class_ItemEntry.constants[23] = (0xED ^ 0xFF);
		Class_ItemEntry.constants[24] = (0xCE ^ 0xDA);
		Class_ItemEntry.constants[25] = (0xB5 ^ 0xA5);
		Class_ItemEntry.constants[26] = (0x90 ^ 0xA2);
	}
	private static boolean isEqual(final int left, final int right)
	{
		return left == right;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		Static.regClass(141);
		cinitclone();
	}
	public static void clears()
	{
		Class_ItemEntry.constants = null;
	}
}
