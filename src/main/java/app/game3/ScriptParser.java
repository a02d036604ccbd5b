/*
 * Turns a multi-line script into readable text. parseScript splits the input on newlines and drops
 * blank lines. It rebuilds each comma-separated line with words from CompositeKey.phrases and
 * appends the result, plus a newline, to output. The other fields are only initialised to empty
 * strings here. The static block must build constants before parseScript indexes with them.
 */
package app.game3;

public final class ScriptParser {
	public int width;
	public int lineIndex;
	public int columnCount;
	public int level;
	public int tint;
	public int offset;
	public int scale;
	public int padding;
	public int gap;
	public int rows;
	public String output;
	public Message3[] segments;
	public String text;
	public String label;
	public String footer;
	public String separator;
	private static int[] constants;

	static {
		Static.regClass(102);
		cinitclone();
	}

	public static void cinitclone() {
		constants = new int[7];
		constants[0] = (0x42 ^ 0x5f) & ~(0x97 ^ 0x8a);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xea ^ 0xba ^ (0x3a ^ 0x6e);
		constants[5] = 0x41 ^ 0x44;
		constants[6] = 8 + 104 - 25 + 93 ^ 53 + 160 - 52 + 17;
	}

	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * Each line needs at least four fields: field 0 is a prefix, field 1 an integer code that
	 * picks the phrase, field 2 goes through Util.reverse, and field 3 follows phrases[0]. For
	 * example, with code 1 the line becomes the prefix, a space, phrases[2], a space, the reversed
	 * field 2, a space, phrases[0], a space and field 3.
	 */
	public final void parseScript(final String s) {
		final String[] split = Util.split(s, "\n");
		// Output is reset on each call, so results do not build up across scripts.
		this.output = "";
		try {
			for (int i = constants[0]; lessThan(i, split.length); ++i) {
				final String trim;
				if (isZero((trim = split[i].trim()).equals("") ? 1 : 0)) {
					try {
						final String[] fields = Util.split(trim, ",");
						String s2 = fields[constants[0]];
						int n;
						// Codes equal to constants[0] through constants[5] choose a branch. Any
						// other code leaves s2 as the bare prefix, which is still written out. The
						// zero-code branch and the constants[4] branch add no space before their
						// phrase.
						if (isZero(n = Integer.parseInt(fields[constants[1]]))) {
							s2 = s2 + CompositeKey.phrases[constants[1]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						} else if (intEquals(n, constants[1])) {
							s2 = s2 + " " + CompositeKey.phrases[constants[2]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						} else if (intEquals(n, constants[2])) {
							s2 = s2 + " " + CompositeKey.phrases[constants[3]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						} else if (intEquals(n, constants[3])) {
							s2 = s2 + " " + CompositeKey.phrases[constants[4]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						} else if (intEquals(n, constants[4])) {
							s2 = s2 + CompositeKey.phrases[constants[5]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						} else if (intEquals(n, constants[5])) {
							s2 = s2 + " " + CompositeKey.phrases[constants[6]] + " " + Util.reverse(fields[constants[2]]) + " " + CompositeKey.phrases[constants[0]] + " " + fields[constants[3]];
						}
						this.output = this.output + s2 + "\n";
					} catch (Exception ex) {
						// malformed lines are skipped
						continue;
					}
				}
			}
		} catch (Exception ex2) {
		}
	}

	public ScriptParser() {
		this.label = "";
		this.separator = "";
		this.output = "";
		this.footer = "";
		this.text = "";
		// This vector is created and then dropped; no field keeps it.
		new SyncVector();
	}

	public static void clears() {
	}
}
