/*
 * Turns a newline-separated block of comma-separated records into readable text stored in
 * parsedText. For each line, the second field selects one of six label prefixes from Cell2.labels.
 * The third field goes through StringUtil.reverseText, and the fourth follows Cell2.labels[0].
 */
package game6;

public final class LineParser {

    static {
        Static.regClass(102);
        initStatics();
    }

    public static void initStatics() {
    }

    public String  description = "";
    public String  title       = "";
    public String  caption     = "";
    public int level, rank, width, height, quantity, price, posX, posY, posZ, depth;
    public String name;
    public Message3[] items;
    public String parsedText;

    public LineParser() {
        this.parsedText = "";
        this.name = "";
        new SyncVector();
    }

    /**
     * parsedText is reset first, so each call replaces earlier output rather than appending to it.
     */
    public final void parseLines(String sc) {
        String[] text = StringUtil.split(sc, "\n");
        this.parsedText = "";

        try {
            for (int i = 0; i < text.length; i++) {
                String t1 = text[i].trim();

                if (t1.equals("")) {
                    continue;
                }

                try {
                    // Example: "Bob,2,xyz,7" yields "Bob " + labels[3] + " " + reverseText("xyz")
                    // + " " + labels[0] + " 7". Codes 1, 2, 3 and 5 put a space after the first
                    // field, while codes 0 and 4 join the label to it directly. A line with too
                    // few fields or a non-numeric code throws here and is dropped silently.
                    String[] ar = StringUtil.split(t1, ",");
                    String t2 = ar[0];
                    int t3 = Integer.parseInt(ar[1]);
                    if (t3 == 0) {
                        t2 += (Cell2.labels[1] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    } else if (t3 == 1) {
                        t2 += " " + (Cell2.labels[2] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    } else if (t3 == 2) {
                        t2 += " " + (Cell2.labels[3] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    } else if (t3 == 3) {
                        t2 += " " + (Cell2.labels[4] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    } else if (t3 == 4) {
                        t2 += (Cell2.labels[5] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    } else if (t3 == 5) {
                        t2 += " " + (Cell2.labels[6] + " " + StringUtil.reverseText(ar[2]) + " " + Cell2.labels[0] + " " + ar[3]);
                    }
                    // A code outside 0 to 5 still reaches this line, keeping just the first field.
                    // Every kept line ends with a newline, including the last.
                    this.parsedText += t2 + "\n";
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
    }

    public static void clears() {
    }
}
