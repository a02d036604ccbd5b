package game3;

public final class ScriptEntry {

    public int level;
    public int index;
    public String result;
    public int offset;
    public String label;
    public int kind;
    public int value;
    public ForumPost slots[];
    public int depth;
    public int flags;
    public int count;
    public int height;
    public String title;
    public String prefix;
    public String suffix;
    public int gap;
    private static int constants[];

    static {
        Static.regClass(102);
        cinitclone();
    }

    // each non-empty line is a comma-separated record whose second field selects the phrase
    public final void parseLines(String text) {
        String lines[] = StringUtil.split(text, "\n");
        // result is reset first, so each call replaces the previous output, and text without any
        // non-empty line leaves it empty.
        result = "";
        try {
            for (int i = constants[0]; isLess(i, lines.length); i++) {
                String line;
                // Blank or whitespace-only lines are skipped and produce no output.
                if (isZero((line = lines[i].trim()).equals("") ? 1 : 0)) {
                    // This per-line catch drops a record that lacks a field or whose code is not a
                    // number or overflows an int, so one bad record never stops the others.
                    try {
                        String parts[] = StringUtil.split(line, ",");
                        // Field constants[0] is the lead text and field constants[1] is the
                        // numeric code. Each known code appends its own phrase, then
                        // StringUtil.groupReverse of field constants[2], then
                        // phrases[constants[0]] and field constants[3].
                        String entry = parts[constants[0]];
                        int code = Integer.parseInt(parts[constants[1]]);
                        if (isZero(code)) {
                            // This branch and the one for code constants[4] append their phrase
                            // with no space after the lead text, unlike the other branches.
                            entry = (new StringBuffer()).append(entry).append(Record2.phrases[constants[1]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ")
                                    .append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]])
                                    .toString();
                        } else if (isEqual(code, constants[1])) {
                            entry = (new StringBuffer()).append(entry).append(" ").append(Record2.phrases[constants[2]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ")
                                    .append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]])
                                    .toString();
                        } else if (isEqual(code, constants[2])) {
                            entry = (new StringBuffer()).append(entry).append(" ").append(Record2.phrases[constants[3]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ")
                                    .append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]])
                                    .toString();
                        } else if (isEqual(code, constants[3])) {
                            entry = (new StringBuffer()).append(entry).append(" ").append(Record2.phrases[constants[4]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ")
                                    .append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]])
                                    .toString();
                        } else if (isEqual(code, constants[4])) {
                            entry = (new StringBuffer()).append(entry).append(Record2.phrases[constants[5]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ").append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]])
                                    .toString();
                        } else if (isEqual(code, constants[5])) {
                            entry = (new StringBuffer()).append(entry).append(" ").append(Record2.phrases[constants[6]]).append(" ").append(StringUtil.groupReverse(parts[constants[2]])).append(" ").append(Record2.phrases[constants[0]]).append(" ").append(parts[constants[3]]).toString();
                        }
                        // Each kept record ends with a newline, the last one included; a code that
                        // matches no branch still adds the lead text alone.
                        result = (new StringBuffer()).append(result).append(entry).append("\n").toString();
                    } catch (Exception exception) { }
                }
            }

        } catch (Exception exception1) { }
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = ((0x42 ^ 0x5f) & ~(0x97 ^ 0x8a));
        constants[1] = (0xa1 ^ 0xa0);
        constants[2] = (0xcb ^ 0xc9);
        constants[3] = (0xd6 ^ 0xd5);
        constants[4] = ((0xea ^ 0xba) ^ (0x3a ^ 0x6e));
        constants[5] = ((0x41 ^ 0x44));
        constants[6] = ((0xa0 ^ 0xa6));
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    public ScriptEntry() {
        title = "";
        prefix = "";
        suffix = "";
        result = "";
        label = "";
        new SyncVector();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {}

}
