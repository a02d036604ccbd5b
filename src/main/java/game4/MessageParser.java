package game4;

public final class MessageParser {

    public String title;
    public String result;
    public int count;

    public int range;
    public int power;
    public int speed;

    public String description;
    public PostEntry[] items;
    public int weight;
    public int cost;
    public int length;
    public String prefix;
    public String suffix;

    public int level;
    public int duration;

    public int kind;
    private static int[] constants;

    // ================= STATIC INIT =================
    static {
        Static.regClass(102);
        cinitclone();
    }

    // ================= CONSTRUCTOR =================
    public MessageParser() {
        this.title = "";
        this.result = "";
        this.description = "";
        this.prefix = "";
        this.suffix = "";
        new SyncVector();
    }

    public static void clears() {
    }

    // ================= PARSER =================
    public final void parseRecords(String input) {
        String[] tokens = Util.split(input, "\n");
        // result is rebuilt on each call, so earlier output is discarded.
        this.result = "";

        try {
            for (int i = constants[0]; i < tokens.length; i++) {

                // Lines that are empty after trimming are skipped without adding anything to
                // result.
                String line = tokens[i].trim();
                if (!line.equals("")) {
                    try {

                        String[] parts = Util.split(line, ",");

                        // parts[1] must parse as an int. A non-number, a line with a single field,
                        // or a code from 0 to 5 on a line with fewer than four fields throws, and
                        // the inner catch then drops just that line.
                        String header = parts[constants[0]];

                        // Codes 0 to 5 pick labels[1] to labels[6]; codes 0 and 4 add the label
                        // with no leading space, the others with one. For "Ab,2,xy,7" the line
                        // becomes "Ab " + labels[3] + " " + Util.reverse("xy") + " " + labels[0] +
                        // " 7". Any other code leaves just parts[0].
                        switch (Integer.parseInt(parts[constants[1]])) {

                            case 0:
                                header += StringTable.labels[constants[1]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;

                            case 1:
                                header += " " + StringTable.labels[constants[2]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;

                            case 2:
                                header += " " + StringTable.labels[constants[3]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;

                            case 3:
                                header += " " + StringTable.labels[constants[4]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;

                            case 4:
                                header += StringTable.labels[constants[5]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;

                            case 5:
                                header += " " + StringTable.labels[constants[6]]
                                        + " " + Util.reverse(parts[constants[2]])
                                        + " " + StringTable.labels[constants[0]]
                                        + " " + parts[constants[3]];
                                break;
                        }

                        // Each accepted line ends with a newline, the last one included.
                        this.result += header + "\n";

                    } catch (Exception ignored) {
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    public static void cinitclone() {
        // constants[i] holds i for each i from 0 to 6, so every index below reads as its own
        // number.
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
    }
}
