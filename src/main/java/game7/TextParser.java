/*
 * parseText rebuilds output on every call, turning each non-blank input line, a comma-separated
 * record, into one text line. That line joins the first field, a StringTable label chosen by the
 * type number in the second field, the third field passed through TextUtil.reverseChars,
 * labels[0], and the fourth field. A line that throws while being parsed is dropped, and the lines
 * before it are kept.
 */
package game7;

/**
 * Parses raw text records and formats them into readable lines of text.
 */
public final class TextParser {
	public int level;
	public int count;
	public int fuel;
	public int delay;
	public String description;
	public int width;
	public int index;
	public Post[] items;
	public String title;
	public String hint;
	public int score;
	public int speed;
	public int depth;
	public String output;
	public String name;
	public int height;
	private static int[] constants;

	static {
		Static.regClass(102);
		cinitclone();
	}

	public final void parseText(String input) {
		String[] lines = MathUtil.splitString(input, "\n", 0);
		// Reset first so repeated calls never accumulate earlier results.
		this.output = "";

		try {
			for (int i = constants[0]; lessThan(i, lines.length); ++i) {
				String line = lines[i].trim();
				// Lines that are empty after trimming are skipped.
				if (isZero(line.equals("") ? constants[1] : constants[0])) {
					try {
						String[] segments = MathUtil.splitString(line, ",", 0);
						String resultLine = segments[constants[0]];
						// A non-numeric type throws and the inner catch drops just this line; a
						// type outside 0 to 5 keeps only the first field. For example
						// "Ann,2,xyz,40" becomes "Ann " + labels[3] + " " + reverseChars("xyz") +
						// " " + labels[0] + " 40".
						int type = Integer.parseInt(segments[constants[1]]);
						if (isZero(type)) {
							// The label index is type + 1; types 0 and 4 attach the label directly
							// to the first field without a space, unlike the others.
							resultLine = resultLine + StringTable.labels[constants[1]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						} else if (equalsInt(type, constants[1])) {
							resultLine = resultLine + " " + StringTable.labels[constants[2]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						} else if (equalsInt(type, constants[2])) {
							resultLine = resultLine + " " + StringTable.labels[constants[3]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						} else if (equalsInt(type, constants[3])) {
							resultLine = resultLine + " " + StringTable.labels[constants[4]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						} else if (equalsInt(type, constants[4])) {
							resultLine = resultLine + StringTable.labels[constants[5]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						} else if (equalsInt(type, constants[5])) {
							resultLine = resultLine + " " + StringTable.labels[constants[6]] + " " + TextUtil.reverseChars(segments[constants[2]]) + " " + StringTable.labels[constants[0]] + " " + segments[constants[3]];
						}

						// Every kept line, including the last, ends with a newline.
						this.output = this.output + resultLine + "\n";
					} catch (Exception ex) {
						// malformed lines are skipped
					}
				}
			}
		} catch (Exception ex) {
			;
		}
	}

	private static boolean lessThan(int i, int len) {
		return i < len;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[7];
		int i = 0;
		constants[i++] = 0;
		constants[i++] = 1;
		constants[i++] = 2;
		constants[i++] = 3;
		constants[i++] = 4;
		constants[i++] = 5;
		constants[i++] = 6;
	}

	private static boolean equalsInt(int i, int value) {
		return i == value;
	}

	public TextParser() {
		this.title = "";
		this.description = "";
		this.hint = "";
		this.output = "";
		this.name = "";
		new SyncVector();
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public static void clears() {
	}
}
