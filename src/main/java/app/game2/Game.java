/*
 * Turns a block of comma-separated lines into readable text in result, one entry per nonblank
 * line. For types 0 to 5, the type in each line's second field picks one of CompositeKey.labels[1]
 * to labels[6]. That label goes between the first field and the normalized third field, followed
 * by labels[0] and the raw fourth field. Lines of any other type keep only their first field, and
 * a line that fails to parse is left out while the rest continue. The class also holds a busy flag
 * and clearScreen, which passes true to BaseScreen.setFinished.
 */
package app.game2;

public final class Game {
    public int depth;
    public Post[] cells;
    public int lineNumber;
    public String result;
    public int indent;
    public int lastIndex;
    public int offset;
    public int columnCount;
    public int lineHeight;
    public int maxWidth;
    public int rowCount;
    public int gap;
    public String prefix = "";
    public String separator = "";
    public String text = "";
    public String suffix;
    private static int[] constants;

    static {
        Static.regClass(102);
        Game.cinitclone();
    }

    public final void parseLines(String text) {
        String[] lines = StringUtils.split(text, "\n");
        // result is rebuilt from empty on every call, so text from an earlier call is dropped.
        this.result = "";
        try {
            int i = constants[0];
            while (Game.isLessThan(i, lines.length)) {
                String line;
                // Lines that are empty after trimming add nothing.
                if (Game.isZero((line = lines[i].trim()).equals("") ? 1 : 0)) {
                    try {
                        String[] fields = StringUtils.split(line, ",");
                        String entry = fields[constants[0]];
                        // A line with a non-numeric type, or with too few fields for its type,
                        // throws here. It lands in the inner catch, which drops only that line.
                        int type = Integer.parseInt(fields[constants[1]]);
                        if (Game.isZero(type)) {
                            // For example, "Bob,0,x,7" becomes "Bob" + labels[1] + " " +
                            // normalizeText("x") + " " + labels[0] + " 7". Types 0 and 4 put no
                            // space before their label, while the other types put one.
                            entry = entry + CompositeKey.labels[constants[1]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (Game.isEqualInt(type, constants[1])) {
                            entry = entry + " " + CompositeKey.labels[constants[2]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (Game.isEqualInt(type, constants[2])) {
                            entry = entry + " " + CompositeKey.labels[constants[3]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (Game.isEqualInt(type, constants[3])) {
                            entry = entry + " " + CompositeKey.labels[constants[4]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (Game.isEqualInt(type, constants[4])) {
                            entry = entry + CompositeKey.labels[constants[5]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (Game.isEqualInt(type, constants[5])) {
                            entry = entry + " " + CompositeKey.labels[constants[6]] + " " + StringUtils.normalizeText(fields[constants[2]]) + " " + CompositeKey.labels[constants[0]] + " " + fields[constants[3]];
                        }
                        // Every entry ends in a newline, including the last.
                        this.result = this.result + entry + "\n";
                    }
                    catch (Exception e) {
                        // a malformed line is skipped
                    }
                }
                ++i;
            }
            return;
        }
        catch (Exception exception) {
            // parsing stops silently on failure
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    public static void clears() {
    }

    private static void initConstants() {
        Game.constants = new int[7];
        Game.constants[0] = (0x42 ^ 0x5F) & ~(0x97 ^ 0x8A);
        Game.constants[1] = " ".length();
        Game.constants[2] = "  ".length();
        Game.constants[3] = "   ".length();
        Game.constants[4] = 0xEA ^ 0xBA ^ 0x3A ^ 0x6E;
        Game.constants[5] = 0x41 ^ 0x44;
        Game.constants[6] = 8 + 104 - 25 + 93 ^ 53 + 160 - 52 + 17;
    }

    public static void cinitclone() {
        Game.initConstants();
    }

    public Game() {
        this.result = "";
        this.suffix = "";
        new SyncVector();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static boolean busy;
	// The task run now is done: the queue drops it.
	public static void clearScreen() {
		BaseScreen.setFinished(true);
	}
	// (end of the members written from their callers)
}
