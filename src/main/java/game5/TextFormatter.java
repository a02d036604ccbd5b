/*
 * Turns newline-separated, comma-delimited records into display text collected in output.
 * formatText clears output, skips blank lines and rebuilds each line from its first field. For
 * keys 0 to 5 in the second field, it adds a label from Keys.labels, the third field passed
 * through CodecUtil.reverseString, Keys.labels[0] and the fourth field.
 */
package game5;

public final class TextFormatter {

    public int type;
    public int color;

    public int posX;
    public int posY;

    public int speed;
    public int height;
    public int index;
    public int count;

    public Message2[] items;
    public String owner = "";
    public String output = "";

    public int level;
    public String label = "";
    public String description = "";
    public String hint = "";
    public int score;

    private static int[] constants;

    public TextFormatter() {
        owner = "";
        output = "";

        new SyncVector();
    }

    public final void formatText(String input) {

        String[] segments = CodecUtil.split(input, "\n");

        // Cleared first, so output holds only this call's lines, each ending in a newline.
        output = "";

        try {
            // An exception outside the per-line handler ends the loop and keeps the lines built so
            // far.
            for (int i = constants[0]; i < segments.length; i++) {
                // Trimming makes a line of only spaces count as blank.
                String formatted = segments[i].trim();

                // isZero is true when equals returned false, so only non-empty lines are
                // processed.
                if (isZero(formatted.equals("") ? 1 : 0)) {
                    try {
                        String[] parts = CodecUtil.split(formatted, ",");
                        formatted = parts[constants[0]];

                        // A missing field or a non-numeric key throws, and the inner catch drops
                        // the whole line, because output is appended only after the switch.
                        int key = Integer.parseInt(parts[constants[1]]);
                        // Key k selects Keys.labels[k+1]; keys 0 and 4 append the label with no
                        // leading space, and the others add one first. For example, "A,1,x,7"
                        // gives A, a space, labels[2], a space, reverseString of x, a space,
                        // labels[0], a space and 7. Any other key keeps only the first field.
                        switch (key) {
                            case 0:
                                formatted += Keys.labels[constants[1]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            case 1:
                                formatted += " " + Keys.labels[constants[2]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            case 2:
                                formatted += " " + Keys.labels[constants[3]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            case 3:
                                formatted += " " + Keys.labels[constants[4]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            case 4:
                                formatted += Keys.labels[constants[5]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            case 5:
                                formatted += " " + Keys.labels[constants[6]] + " "
                                        + CodecUtil.reverseString(parts[constants[2]]) + " "
                                        + Keys.labels[constants[0]] + " " + parts[constants[3]];
                                break;
                            default:
                                break;
                        }
                        this.output += formatted + "\n";
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    public static void clears() {}

     private static void initConstants() {
      constants = new int[7];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 5;
      constants[6] = 6;
     }

    private static boolean isZero(int condition) {
    	return condition == (0x00 - (0x01 - 0x01));
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(102);
        cinitclone();
    }
}
