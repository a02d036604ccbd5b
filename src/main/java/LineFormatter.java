/**
 * Parses newline-separated records of the form name,type,amount,extra into the display text kept
 * in formatted; parseLines reads none of the other public fields. parseLines resets formatted,
 * skips blank lines and appends one formatted line per record. A record that fails to split or
 * parse is dropped, and the other records are still processed.
 */
public final class LineFormatter
{
	private static int[] constants;

	public int level;
	public int mana;
	public int health;
	public int armor;
	public int damage;
	public int range;
	public String category = "";
	public Story[] requirements;
	public int cost;
	public int duration;
	public int delay;
	public int speed;
	public String title = "";
	public String description = "";
	public String formatted;
	public String iconName;

	public final void parseLines(String text)
	{
		String[] result = StringUtil.split(text, "\n");
		String str = "";
		formatted = str;
		try
		{
			for (int i = constants[0]; isLess(i, result.length); ++i)
			{
				String equipName;
				// Only non-blank lines are processed, and the trimmed text is what gets split.
				if (isZero(((equipName = result[i].trim()).equals("") ? 1 : 0)))
				{
					String[] split;
					int attrib;
					try
					{
						split = StringUtil.split(equipName, ",");
						str = split[constants[0]];
						// Field 1 picks the StringTable label: type 0 uses labels[1], type 1
						// labels[2], type 2 labels[3], and types 3 to 5 the labels at constants[4]
						// to constants[6]. Any other type leaves just the name.
						if (isZero(attrib = Integer.parseInt(split[constants[1]])))
						{
							// Types 0 and 4 put the label directly after the name, with no space.
							str = str + StringTable.labels[constants[1]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						else if (isEqual(attrib, constants[1]))
						{
							// For example, "Sword,1,1500,3" gives "Sword", then labels[2], the
							// formatThousands form of 1500, labels[0] and 3, each separated by a
							// space.
							str = str + " " + StringTable.labels[constants[2]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						else if (isEqual(attrib, constants[2]))
						{
							str = str + " " + StringTable.labels[constants[3]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						else if (isEqual(attrib, constants[3]))
						{
							str = str + " " + StringTable.labels[constants[4]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						else if (isEqual(attrib, constants[4]))
						{
							str = str + StringTable.labels[constants[5]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						else if (isEqual(attrib, constants[5]))
						{
							str = str + " " + StringTable.labels[constants[6]] + " "
									+ StringUtil.formatThousands(split[constants[2]]) + " "
									+ StringTable.labels[constants[0]] + " " + split[constants[3]];
						}
						formatted = formatted + str + "\n";
					}
					catch (Exception ex)
					{
						// A missing field or a non-numeric type throws here, and continue drops
						// this record before anything is appended.
						continue;
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	public LineFormatter()
	{
		formatted = "";
		iconName = "";
		new SyncVector();
	}

	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = 0 & ~((66 ^ 95) & (146 ^ 135));
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 234 ^ 186 ^ (58 ^ 110);
		constants[5] = 68 ^ 65;
		constants[6] = (8 + 104 - 25 + 93) ^ (53 + 160 - 52 + 17);
	}

	static
	{
		Static.regClass(102);
		cinitclone();
	}
}
