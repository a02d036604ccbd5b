/*
 * Turns a block of comma-separated records, one per line, into readable text collected in output.
 * Each line gives a name, a numeric type, a value passed through StringUtil.reverseSkip and a
 * trailing field. The type picks which StringPool label joins them.
 */
package game8;

public final class ItemParser {
    public int itemCount;
    public int level;
    public int flags;
    public int mode;
    public int color;
    public int cost;
    public int x;
    public int y;
    public int width;
    public int height;
    public String key;
    public String name = "";
    public String description = "";
    public String tooltip = "";
    public String output;
    public Post[] posts;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0x42 ^ 0x5F) & ~(0x97 ^ 0x8A);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0xEA ^ 0xBA ^ 0x3A ^ 0x6E;
        constants[5] = 0x41 ^ 0x44;
        constants[6] = 8 + 104 - 25 + 93 ^ 53 + 160 - 52 + 17;
    }

    public ItemParser() {
        this.output = "";
        this.key = "";
        new ObjectList();
    }

    /**
     * output is rebuilt from empty on each call; lines that are blank after trimming are skipped,
     * and each kept line ends with a newline.
     */
    public final void parseLines(String string) {
        // The split runs outside the try, so an exception from it reaches the caller with output
        // unchanged.
        String[] stringArray = StringUtil.splitString(string, "\n");
        this.output = "";
        try {
            int n = constants[0];
            while (ItemParser.isLess(n, stringArray.length)) {
                String string2 = stringArray[n].trim();
                if (ItemParser.isZero(string2.equals("") ? 1 : 0)) {
                    try {
                        // For example Sword,1,abc,5 yields Sword, then labels[2], the reverseSkip
                        // of abc, labels[0] and 5, each preceded by a space.
                        String[] fields = StringUtil.splitString(string2, ",");
                        string2 = fields[constants[0]];
                        // A line with fewer than two fields or a non-numeric type throws and is
                        // dropped; only types that reach a branch also need the third and fourth
                        // fields.
                        int type = Integer.parseInt(fields[constants[1]]);
                        // Types 0 and constants[4] add their label with no space before it; types
                        // 1, 2, 3 and constants[5] add one. Any other type keeps just the name.
                        if (ItemParser.isZero(type)) {
                            string2 = string2 + StringPool.labels[constants[1]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (ItemParser.isEqual(type, constants[1])) {
                            string2 = string2 + " " + StringPool.labels[constants[2]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (ItemParser.isEqual(type, constants[2])) {
                            string2 = string2 + " " + StringPool.labels[constants[3]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (ItemParser.isEqual(type, constants[3])) {
                            string2 = string2 + " " + StringPool.labels[constants[4]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (ItemParser.isEqual(type, constants[4])) {
                            string2 = string2 + StringPool.labels[constants[5]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        } else if (ItemParser.isEqual(type, constants[5])) {
                            string2 = string2 + " " + StringPool.labels[constants[6]] + " " + StringUtil.reverseSkip(fields[constants[2]]) + " " + StringPool.labels[constants[0]] + " " + fields[constants[3]];
                        }
                        this.output = this.output + string2 + "\n";
                    } catch (Exception exception) {
                        // a malformed line is skipped
                    }
                }
                ++n;
            }
            return;
        } catch (Exception exception) {
            return;
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    static {
        Static.regClass(102);
        ItemParser.cinitclone();
    }

    public static void cinitclone() {
        ItemParser.initConstants();
    }

    public static void clears() {
    }
}
