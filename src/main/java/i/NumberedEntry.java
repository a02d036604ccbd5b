/*
 * Pairs a name template, taken by index from GameData.nameTemplates, with a number, and formats it
 * by putting that number in place of "#" in the template's format. describeWithRange also appends,
 * for chosen template kinds, a span in parentheses that ends at the number and starts a
 * kind-dependent distance below it. The constants array holds both the kind values that pick a
 * branch and the span widths.
 */
package i;

public final class NumberedEntry {
    private static int[] constants;
    public int lineNumber;
    public byte mode;
    public NameTemplate file;

    static {
        Static.regClass(141);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * n must be a valid index into GameData.nameTemplates, or the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    public NumberedEntry(final int n, final int lineNumber) {
        this.lineNumber = lineNumber;
        this.file = GameData.nameTemplates[n];
    }

    public final String describe() {
        // Gives the same text as describeWithRange's plain branch, with no span.
        return TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber));
    }

    public static void cinitclone() {
        // Entry 0 is 1, which describeWithRange adds back so each span includes both ends. Entries
        // 0 to 25 are compared against the kind, and entries 13, 15, 16 and 26 also serve as span
        // widths.
        NumberedEntry.constants = new int[27];
        NumberedEntry.constants[0] = " ".length();
        NumberedEntry.constants[1] = 0xB9 ^ 0xAC;
        NumberedEntry.constants[2] = 0xaa ^ 0xbc;
        NumberedEntry.constants[3] = 0x55 ^ 0x42;
        NumberedEntry.constants[4] = 0xda ^ 0xc2;
        NumberedEntry.constants[5] = 0xdf ^ 0xc6;
        NumberedEntry.constants[6] = 0x61 ^ 0x48 ^ (0xaa ^ 0x99);
        NumberedEntry.constants[7] = 85 + 82 - 59 + 19 ^ (0xd3 ^ 0xaa);
        NumberedEntry.constants[8] = 0x97 ^ 0x90;
        NumberedEntry.constants[9] = 0x34 ^ 0x3c;
        NumberedEntry.constants[10] = 0x80 ^ 0x89;
        NumberedEntry.constants[11] = 0x5f ^ 0x4c;
        NumberedEntry.constants[12] = "  ".length();
        NumberedEntry.constants[13] = "   ".length();
        NumberedEntry.constants[14] = 0x22 ^ 0x74 ^ (0x68 ^ 0x3a);
        NumberedEntry.constants[15] = 0xC5 ^ 0xC0;
        NumberedEntry.constants[16] = 0x70 ^ 0x75 ^ (0xc8 ^ 0xc7);
        NumberedEntry.constants[17] = 0xB ^ 0x0;
        NumberedEntry.constants[18] = 0x48 ^ 0x44;
        NumberedEntry.constants[19] = 0x2e ^ 0x23;
        NumberedEntry.constants[20] = 0x32 ^ 0x3c;
        NumberedEntry.constants[21] = 0x9d ^ 0x98 ^ (0xa1 ^ 0xab);
        NumberedEntry.constants[22] = 0x85 ^ 0xc4 ^ (0x22 ^ 0x72);
        NumberedEntry.constants[23] = 0x81 ^ 0x93;
        NumberedEntry.constants[24] = 0x4f ^ 0x5b;
        NumberedEntry.constants[25] = 0x30 ^ 0x7e ^ (0x48 ^ 0x16);
        NumberedEntry.constants[26] = 0x41 ^ 0x73;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    // Formats the name and, depending on the template kind, appends the span that ends at lineNumber.
    public final String describeWithRange() {
        String s;
        // Groups are tested in order and the first match wins. Kind 0 or a kind equal to
        // constants[0] to [6] gets a span of constants[26] numbers, constants[7] to [11] a span of
        // constants[16], and constants[12] to [24] a span of constants[15]. constants[25] gets a
        // span of 3, and any other kind gets only the plain text.
        if (isNonZero(this.file.kind) && isNotEqual(this.file.kind, constants[0]) && isNotEqual(this.file.kind, constants[1]) && isNotEqual(this.file.kind, constants[2]) && isNotEqual(this.file.kind, constants[3]) && isNotEqual(this.file.kind, constants[4]) && isNotEqual(this.file.kind, constants[5]) && isNotEqual(this.file.kind, constants[6])) {
            if (isNotEqual(this.file.kind, constants[7]) && isNotEqual(this.file.kind, constants[8]) && isNotEqual(this.file.kind, constants[9]) && isNotEqual(this.file.kind, constants[10]) && isNotEqual(this.file.kind, constants[11])) {
                if (isNotEqual(this.file.kind, constants[12]) && isNotEqual(this.file.kind, constants[13]) && isNotEqual(this.file.kind, constants[14]) && isNotEqual(this.file.kind, constants[15]) && isNotEqual(this.file.kind, constants[16]) && isNotEqual(this.file.kind, constants[17]) && isNotEqual(this.file.kind, constants[18]) && isNotEqual(this.file.kind, constants[19]) && isNotEqual(this.file.kind, constants[20]) && isNotEqual(this.file.kind, constants[21]) && isNotEqual(this.file.kind, constants[22]) && isNotEqual(this.file.kind, constants[23]) && isNotEqual(this.file.kind, constants[24])) {
                    if (isEqual(this.file.kind, constants[25])) {
                        // Start is lineNumber minus the width plus 1; with width 3 and lineNumber
                        // 10 this gives 8, and the text ends in " (8-10)". Small numbers are not
                        // clamped: lineNumber 1 gives " (-1-1)".
                        final int n = this.lineNumber - constants[13] + constants[0];
                        s = new StringBuffer().append(TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber))).append(" (").append(n).append("-").append(this.lineNumber).append(")").toString();
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return null;
                        }
                    }
                    else {
                        s = TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber));
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
                else {
                    // Same start rule as the other span branches, here with width constants[15].
                    final int n2 = this.lineNumber - constants[15] + constants[0];
                    s = new StringBuffer().append(TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber))).append(" (").append(n2).append("-").append(this.lineNumber).append(")").toString();
                    "".length();
                    if (-" ".length() == " ".length()) {
                        return null;
                    }
                }
            }
            else {
                final int n3 = this.lineNumber - constants[16] + constants[0];
                s = new StringBuffer().append(TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber))).append(" (").append(n3).append("-").append(this.lineNumber).append(")").toString();
                "".length();
                if ("  ".length() == 0) {
                    return null;
                }
            }
        }
        else {
            // Same start rule again, with width constants[26].
            final int n4 = this.lineNumber - constants[26] + constants[0];
            s = new StringBuffer().append(TextUtil.replace(this.file.format, "#", String.valueOf(this.lineNumber))).append(" (").append(n4).append("-").append(this.lineNumber).append(")").toString();
        }
        return s;
    }

    public static void clears() {
        NumberedEntry.constants = null;
    }
}
