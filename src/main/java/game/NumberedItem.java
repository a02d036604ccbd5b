/*
 * Pairs an item type from GameData.itemTypes with a number. toKey puts the number in place of "#"
 * in the type's name format. describe does the same and, for most categories, appends a range
 * "(start-index)" whose span of 50, 10, 5 or 3 depends on the category.
 */
package game;

public final class NumberedItem {

    static {
        Static.regClass(141);
        cinitclone();
    }

    public byte kind;

    public ItemType type;

    private static int[] constants;

    public int index;

    private static boolean isNonZero(int i) {
        return i != 0;
    }


    /**
     * x selects the item type, so it must be a valid index into GameData.itemTypes. n becomes the
     * number shown in the name. kind is not set here.
     */
    public NumberedItem(int x, int n) {
        index = n;
        type = GameData.itemTypes[x];
    }

    public final String toKey() {
        // Gives the same text as the name part of describe, without a range.
        return TextUtil.replace(type.nameFormat, "#", String.valueOf(index));
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    /**
     * The name with index filled in; most categories also get a range ending at index.
     */
    public final String describe() {
        String s = null;

        // Categories 0, 1 and 21 to 26 skip to the last else branch and get a span of 50.
        if (isNonZero(type.category) && isNotEqual(type.category, constants[0]) && isNotEqual(type.category,constants[1])
                && isNotEqual(type.category,constants[2]) && isNotEqual(type.category,constants[3])
                && isNotEqual(type.category,constants[4]) && isNotEqual(type.category,constants[5])
                && isNotEqual(type.category,constants[6])
                ) {
            // Categories 6 to 9 and 19 reach the 10-wide span branch.
            if (isNotEqual(type.category,constants[7]) && isNotEqual(type.category,constants[8])
                    && isNotEqual(type.category,constants[9])
                    && isNotEqual(type.category,constants[10])
                    && isNotEqual(type.category,constants[11])
                    ) {
                // Categories 2 to 5, 10 to 15, 17, 18 and 20 reach the 5-wide span branch.
                if (isNotEqual(type.category,constants[12])
                        && isNotEqual(type.category,constants[13])
                        && isNotEqual(type.category,constants[14])
                        && isNotEqual(type.category,constants[15])
                        && isNotEqual(type.category,constants[16])
                        && isNotEqual(type.category,constants[17])
                        && isNotEqual(type.category,constants[18])
                        && isNotEqual(type.category,constants[19])
                        && isNotEqual(type.category,constants[20])
                        && isNotEqual(type.category,constants[21])
                        && isNotEqual(type.category,constants[22])
                        && isNotEqual(type.category,constants[23])
                        && isNotEqual(type.category,constants[24])
                        ) {
                    // Of the remaining categories, only 16 gets a range, 3 wide. Any other value,
                    // such as 27 or a negative number, gets the plain name.
                    if (isEqual(type.category,constants[25])) {
                        // For index 9 this gives 7, so the text ends "(7-9)".
                        int n = ((index - constants[13]) + constants[0]);

                        s = TextUtil.replace(type.nameFormat, "#", String.valueOf(index))
                                + " (" + n + "-" + index + ")";
                    }
                    else {
                        s = TextUtil.replace(type.nameFormat, "#", String.valueOf(index));
                    }
                }
                else {
                    // For index 10 the start is 6, giving "(6-10)".
                    int n = ((index - constants[15]) + constants[0]);

                    s = TextUtil.replace(type.nameFormat, "#", String.valueOf(index)) + " ("
                            + n + "-" + index + ")";
                }
            }
            else {
                // For index 20 the start is 11, giving "(11-20)".
                int n = ((index - constants[16]) + constants[0]);

                s = TextUtil.replace(type.nameFormat, "#", String.valueOf(index)) + " (" + n
                        + "-" + index + ")";
            }
        }
        else {
            // For index 100 the start is 51, giving "(51-100)". When index is below 50 the start
            // goes to zero or below, as in "(-46-3)" for index 3.
            int n = ((index - constants[26]) + constants[0]);

            s = TextUtil.replace(type.nameFormat, "#", String.valueOf(index)) + " (" + n + "-"
                    + index + ")";
        }

        return s;
    }

    /**
     * Values compared against type.category in describe, together with the spans used for the
     * ranges.
     */
    private static void initConstants() {
        constants = new int[27];
        
        constants[0] = 1;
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

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    public static void clears() {
        constants = null;
    }

}
