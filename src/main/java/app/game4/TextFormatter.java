/*
 * Holds plain public text and number fields with no logic of their own. It also turns a
 * newline-separated record list into readable lines in text. For each record, parseLines joins the
 * first field, a label chosen by the numeric kind, the third field after
 * StringUtil.reverseSkipping, a shared connecting label and the fourth field. The result replaces
 * whatever text held before.
 */
package app.game4;

public final class TextFormatter {
    public String text;
	public String label;
    public String hint;
    public Post[] parts;
    public String detail;
    public int level;
    public int lineStart;
    public int lineEnd;
    public int duration;
    public int amount;
    public int weight;
    public int depth;
    public int width;
    public int height;
    public int speed;
    public String tag;

    static {
        Static.regClass(102);
        cinitclone();
    }

    // Each non-empty line holds comma-separated fields: name, kind, value and a trailing field.
    public void parseLines(final String input) {
        final String[] array = StringUtil.splitString(input, "\n");
        // Cleared first, so an empty or unreadable input leaves text as "".
        this.text = "";
        try {
            for (int i = 0; i < array.length; ++i) {
                // Lines holding only whitespace are dropped without producing output.
                if (array[i].trim().equals("")) {
                    continue;
                }
                // A line with too few fields or a non-numeric kind throws here and is skipped,
                // while later lines still parse.
                try {
                    final String[] splitString;
                    String text = (splitString = StringUtil.splitString(array[i].trim(), ","))[0];
                    final int kind;
                    // Kind k from 0 to 5 selects eventLabels[k+1]. For example, "A,2,xy,5" gives
                    // "A " + eventLabels[3] + " " + reverseSkipping("xy") + " " + eventLabels[0] +
                    // " 5". Any other kind outputs the first field alone.
                    if ((kind = Integer.parseInt(splitString[1])) == 0) {
                        text = text + StringTable.eventLabels[1] + " " + StringUtil.reverseSkipping(splitString[2]) + " " +
                            StringTable.eventLabels[0] + " " + splitString[3];
                    } else if (kind == 1) {
                        text = text + " " + StringTable.eventLabels[2] + " " + StringUtil.reverseSkipping(splitString[2]) +
                            " " + StringTable.eventLabels[0] + " " + splitString[3];
                    } else if (kind == 2) {
                        text = text + " " + StringTable.eventLabels[3] + " " + StringUtil.reverseSkipping(splitString[2]) +
                            " " + StringTable.eventLabels[0] + " " + splitString[3];
                    } else if (kind == 3) {
                        text = text + " " + StringTable.eventLabels[4] + " " + StringUtil.reverseSkipping(splitString[2]) +
                            " " + StringTable.eventLabels[0] + " " + splitString[3];
                    } else if (kind == 4) {
                        // Kinds 0 and 4 put no space between the first field and the label.
                        text = text + StringTable.eventLabels[5] + " " + StringUtil.reverseSkipping(splitString[2]) +
                            " " + StringTable.eventLabels[0] + " " + splitString[3];
                    } else if (kind == 5) {
                        text = text + " " + StringTable.eventLabels[6] + " " + StringUtil.reverseSkipping(splitString[2]) +
                            " " + StringTable.eventLabels[0] + " " + splitString[3];
                    }
                    // Every kept line ends with a newline, including the last one.
                    this.text += text + "\n";
                } catch (Exception ex) {}
            }
        } catch (Exception ex2) {}
    }

    public static void cinitclone() {}

    /**
     * All string fields start as "" rather than null, while parts stays null and the numbers stay
     * 0.
     */
    public TextFormatter() {
        this.text = "";
        this.label = "";
        this.detail = "";
        this.hint = "";
        this.tag = "";
        new SyncVector();
    }

    public static void clears() {}
}
