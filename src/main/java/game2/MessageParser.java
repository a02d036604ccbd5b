/*
 * Turns newline-separated records into display text. parse splits its input into lines and formats
 * each usable line into one sentence, using a Texts.words entry chosen by the line's type field.
 * Each sentence is appended to the public output field, which parse clears first. Field indexes
 * and type codes come from the constants array that the static initializer fills when the class
 * loads, so parse depends on that setup.
 */
package game2;

public final class MessageParser
{
	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	// Each non-empty line is "name,type,amount,text"; builds one readable line per entry into output
	public final void parse(String data)
	{
		String loot[];
		String line;
		String msg;
		loot = StringUtil.split(data, "\n");
		// output is reset on every call, so it only holds the result of the latest parse.
		output = "";

		try
		{
			for (int i = constants[0]; isLess(i, loot.length); i++)
			{
				line = loot[i].trim();
				// Blank lines are skipped. A malformed line, such as one with too few fields or a
				// non-numeric type, throws inside this inner try and is dropped without stopping
				// the other lines.
				if (isZero((line.equals("") ? 1 : 0))) try
				{
					String[] items = StringUtil.split(line, ",");
					msg = items[0];
					int type = Integer.parseInt(items[constants[1]]);
					// The type picks which Texts.words entry follows the name. The zero-type and
					// constants[4] branches append it with no space, and the others add a leading
					// space.
					if (isZero(type))
					{
						msg += Texts.words[constants[1]];
						msg += " " + StringUtil.formatThousands(items[constants[2]]) + " " + Texts.words[constants[0]] + " " + items[constants[3]];
					}
					else if (isEqual(type, constants[1]))
					{
						msg += " " + Texts.words[constants[2]];
						msg += " " + StringUtil.formatThousands(items[constants[2]]) + " " + Texts.words[constants[0]] + " " + items[constants[3]];
					}
					else if (isEqual(type, constants[2]))
					{
						msg += " " + Texts.words[constants[3]];
						msg += " " + StringUtil.formatThousands(items[constants[2]]) + " " + Texts.words[constants[0]] + " " + items[constants[3]];
					}
					else if (isEqual(type, constants[3]))
					{
						msg += " " + Texts.words[constants[4]];
						// This branch builds the same amount, word and text tail as the others,
						// one piece at a time.
						msg += " " + StringUtil.formatThousands(items[constants[2]]);
						msg += " " + Texts.words[constants[0]];
						msg += " " + items[constants[3]];
					}
					else if (isEqual(type, constants[4]))
					{
						msg += Texts.words[constants[5]];
						msg += " " + StringUtil.formatThousands(items[constants[2]]) + " " + Texts.words[constants[0]] + " " + items[constants[3]];
					}
					else if (isEqual(type, constants[5]))
					{
						msg += " " + Texts.words[constants[6]];
						msg += " " + StringUtil.formatThousands(items[constants[2]]) + " " + Texts.words[constants[0]] + " " + items[constants[3]];
					}
					// A type that matches no branch still produces a line holding only the name.
					output += msg + "\n";
				}
				catch (Exception e) {}
			}
		}
		catch (Exception e)
		{
		}
	}

	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = (0x42 ^ 0x5F) & ~(0x97 ^ 0x8A);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xEA ^ 0xBA ^ (0x3A ^ 0x6E);
		constants[5] = 0x41 ^ 0x44;
		constants[6] = (8 + 104 - 25 + 93 ^ 53 + 160 - 52 + 17) << (0x85 ^ 0x85);
	}

	static
	{
		Static.regClass(102);
		cinitclone();
	}

	private static boolean isLess(int a, int lim) { return a < lim; }
	private static boolean isZero(int r) { return r == 0; }
	private static boolean isEqual(int a, int b) { return a == b; }

	public String description = "";
	public String hint = "";

	public String label = "";
	public String output;
	public Post[] entries;
	public String unit;
	public int rank;
	public int power, speed, damage;
	public int cost, kind, range, level, amount, value;

	public MessageParser()
	{
		output = "";
		unit = "";

		new SyncVector();
	}

}
