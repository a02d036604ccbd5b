/**
 * Builds display text from a shared record template and a number. The constructor picks the
 * template from World.records by index. describe passes the template name, the marker "#" and the
 * number's decimal text to StringUtil.replaceAll. describeRange returns the same text and,
 * depending on the template's kind, appends a span of numbers ending at this one. constants must
 * be filled by the static initializer before describeRange runs.
 */
public final class LineLocation {
    static {
        Static.regClass(6);
    }

    public LineLocation() {
    }

    public int number;

    public ClassRecord record;

    public byte tag;

    private static int[] constants;

    static {
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean notEqual(int i, int other) {
        return i != other;
    }

    private static boolean isEqual(int i, int other) {
        return i == other;
    }

    /**
     * index must be a valid non-negative index into World.records, or this throws
     * ArrayIndexOutOfBoundsException; tag, index and info keep their default values.
     */
    public LineLocation(byte index, int number) {
        this.number = number;
        this.record = World.records[index];
    }


    public final String describe() {
        return StringUtil.replaceAll(this.record.name, "#", String.valueOf(this.number));
    }


    /**
     * Like describe(), but for some record kinds appends the span of numbers
     * that ends at this one, e.g. " (3-5)".
     */
    public final String describeRange() {
        String s;
        // Kind 0, the kind equal to constants[0], and kinds 21 through 26 fail this test and reach
        // the final else, which uses a span of 50 (constants[26]).
        if (isNonZero(this.record.kind) && notEqual(this.record.kind, constants[0]) && notEqual(this.record.kind, constants[1]) && notEqual(this.record.kind, constants[2]) && notEqual(this.record.kind, constants[3]) && notEqual(
                this.record.kind, constants[4]) && notEqual(this.record.kind, constants[5]) && notEqual(this.record.kind, constants[6])) {
            // Kinds 6 to 9 and 19 fail here and get a span of 10 (constants[16]).
            if (notEqual(this.record.kind, constants[7]) && notEqual(this.record.kind, constants[8]) && notEqual(this.record.kind, constants[9]) && notEqual(this.record.kind, constants[10]) && notEqual(this.record.kind,
                    constants[11])) {
                // Kinds 2 to 5, 10 to 15, 17, 18 and 20 fail here and get a span of 5
                // (constants[15]).
                if (notEqual(this.record.kind, constants[12]) && notEqual(this.record.kind, constants[13]) && notEqual(this.record.kind, constants[14]) && notEqual(this.record.kind, constants[15]) && notEqual(
                        this.record.kind, constants[16]) && notEqual(this.record.kind, constants[17]) && notEqual(this.record.kind, constants[18]) && notEqual(this.record.kind, constants[19]) && notEqual(
                        this.record.kind, constants[20]) && notEqual(this.record.kind, constants[21]) && notEqual(this.record.kind, constants[22]) && notEqual(this.record.kind,
                        constants[23]) && notEqual(this.record.kind, constants[24])) {
                    // Only kind 16 gets a span of 3; any kind not caught above reaches the else
                    // and gets the plain text with no suffix.
                    if (isEqual(this.record.kind, constants[25])) {
                        // Start is number minus span plus constants[0]: number 10 gives 7 +
                        // constants[0], and the suffix ends at 10.
                        int i = this.number - constants[13] + constants[0];
                        s = StringUtil.replaceAll(
                                this.record.name, "#", String.valueOf(this.number)) + " (" + i + "-" + this.number + ")";
                    } else {
                        s = StringUtil.replaceAll(this.record.name, "#", String.valueOf(this.number));
                    }
                } else {
                    // Same formula with span 5: number 12 gives a start of 7 + constants[0].
                    int i = this.number - constants[15] + constants[0];
                    s = StringUtil.replaceAll(
                            this.record.name, "#", String.valueOf(this.number)) + " (" + i + "-" + this.number + ")";
                }
            } else {
                // Span 10: number 30 gives a start of 20 + constants[0].
                int i = this.number - constants[16] + constants[0];
                s = StringUtil.replaceAll(this.record.name, "#", String.valueOf(this.number)) + " (" + i + "-" + this.number + ")";
            }
        } else {
            // Span 50: number 100 gives 50 + constants[0]; for small numbers the start can be zero
            // or negative and is printed as is.
            int i = this.number - constants[26] + constants[0];
            s = StringUtil.replaceAll(this.record.name, "#", String.valueOf(this.number)) + " (" + i + "-" + this.number + ")";
        }
        return s;
    }

    public static void clears() {
    }


    public static void cinitclone() {
        initConstants();
    }


    private static void initConstants() {
        constants = new int[27];
        // Entry 0 is added to every span start and is also one of the kinds sent to the span of
        // 50.
        constants[0] = (0 ^ 0 ^ " ".length());
        constants[1] = 21;
        constants[2] = 22;
        constants[3] = 23;
        constants[4] = 24;
        constants[5] = 25;
        constants[6] = 26;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 19;
        constants[12] = 2;
        constants[13] = 3;
        constants[14] = 4;
        constants[15] = 5;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 15;
        constants[22] = 17;
        constants[23] = 18;
        constants[24] = 20;
        constants[25] = 16;
        constants[26] = 50;
    }

	public int index;
	public StoryInfo info;
}
