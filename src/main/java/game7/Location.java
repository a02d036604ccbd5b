/*
 * Names one numbered instance of a LocationType taken from World.locationTypes and builds display
 * labels from the type's name. getLabel puts the index in place of "#" in that name, and
 * getRangeLabel also appends a level range chosen by the type's maxLevel. Both read type, so after
 * the no-argument constructor, type must be set before either is called.
 */
package game7;

public final class Location
{
    static
    {
        Static.regClass(6);
        cinitclone();
    }
    
    /**
     * Filled by initConstants, mostly with maxLevel values that pick a range group, plus the span
     * widths and a 1 at index 0 that makes each range include its end.
     */
    private static int[] constants;
    public int index;
    public LocationType type;
    public byte flags;
    
    public Location(final byte typeIndex, final int index) {
        this.index = index;
        // A negative or too-large typeIndex throws ArrayIndexOutOfBoundsException here.
        this.type = World.locationTypes[typeIndex];
    }
    
    public Location() {
    }
    
    public final String getLabel() {
        return TextUtil.replace(this.type.name, "#", String.valueOf(this.index));
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (Location.constants = new int[27])[0] = 1;
        Location.constants[1] = 21;
        Location.constants[2] = 22;
        Location.constants[3] = 23;
        Location.constants[4] = 24;
        Location.constants[5] = 25;
        Location.constants[6] = 26;
        Location.constants[7] = 6;
        Location.constants[8] = 7;
        Location.constants[9] = 8;
        Location.constants[10] = 9;
        Location.constants[11] = 19;
        Location.constants[12] = 2;
        Location.constants[13] = 3;
        Location.constants[14] = 4;
        Location.constants[15] = 5;
        // Evaluates to 203 ^ 193, which is 10, the span used for the second maxLevel group.
        Location.constants[16] = (202 + 143 - 168 + 26 ^ 175 + 101 - 261 + 178);
        Location.constants[17] = 11;
        Location.constants[18] = 12;
        Location.constants[19] = 13;
        Location.constants[20] = 14;
        Location.constants[21] = 15;
        Location.constants[22] = 17;
        // Evaluates to 164 ^ 182, which is 18, one of the maxLevel values in the third group.
        Location.constants[23] = (22 + 139 - 159 + 162 ^ 42 + 99 - 60 + 101);
        Location.constants[24] = 20;
        Location.constants[25] = 16;
        // Evaluates to 178 ^ 128, which is 50, the span used for the first maxLevel group.
        Location.constants[26] = (108 + 100 - 70 + 40 ^ 38 + 13 - -43 + 34);
    }
    
    // Depending on the type's group, the label shows a range ending at the index that spans 50, 10, 5 or 3 levels
    public final String getRangeLabel() {
        // First group is maxLevel 0, 1 or 21 to 26; such a type with index 100 gets the range
        // 51-100, since start is 100 - 50 + 1.
        if (this.type.maxLevel != 0 && this.type.maxLevel != Location.constants[0] && this.type.maxLevel != Location.constants[1] && this.type.maxLevel != Location.constants[2] && this.type.maxLevel != Location.constants[3] && this.type.maxLevel != Location.constants[4] && this.type.maxLevel != Location.constants[5] && this.type.maxLevel != Location.constants[6]) {
            // Second group is maxLevel 6, 7, 8, 9 or 19, spanning 10, so index 40 gives 31-40.
            if (this.type.maxLevel != Location.constants[7] && this.type.maxLevel != Location.constants[8] && this.type.maxLevel != Location.constants[9] && this.type.maxLevel != Location.constants[10] && this.type.maxLevel != Location.constants[11]) {
                // Third group is maxLevel 2 to 5, 10 to 15, 17, 18 or 20, spanning 5, so index 40
                // gives 36-40.
                if (this.type.maxLevel != Location.constants[12] && this.type.maxLevel != Location.constants[13] && this.type.maxLevel != Location.constants[14] && this.type.maxLevel != Location.constants[15] && this.type.maxLevel != Location.constants[16] && this.type.maxLevel != Location.constants[17] && this.type.maxLevel != Location.constants[18] && this.type.maxLevel != Location.constants[19] && this.type.maxLevel != Location.constants[20] && this.type.maxLevel != Location.constants[21] && this.type.maxLevel != Location.constants[22] && this.type.maxLevel != Location.constants[23] && this.type.maxLevel != Location.constants[24]) {
                    // maxLevel 16 alone spans 3, so index 9 gives 7-9; any other maxLevel falls
                    // through to the plain label with no range.
                    if (this.type.maxLevel == Location.constants[25]) {
                        final int start = this.index - Location.constants[13] + Location.constants[0];
                        return String.valueOf(new StringBuffer().append(TextUtil.replace(this.type.name, "#", String.valueOf(this.index))).append(" (").append(start).append("-").append(this.index).append(")"));
                    }
                    return TextUtil.replace(this.type.name, "#", String.valueOf(this.index));
                }
                else {
                    final int start = this.index - Location.constants[15] + Location.constants[0];
                    return String.valueOf(new StringBuffer().append(TextUtil.replace(this.type.name, "#", String.valueOf(this.index))).append(" (").append(start).append("-").append(this.index).append(")"));
                }
            }
            else {
                final int start = this.index - Location.constants[16] + Location.constants[0];
                return String.valueOf(new StringBuffer().append(TextUtil.replace(this.type.name, "#", String.valueOf(this.index))).append(" (").append(start).append("-").append(this.index).append(")"));
            }
        }
        else {
            final int start = this.index - Location.constants[26] + Location.constants[0];
            return String.valueOf(new StringBuffer().append(TextUtil.replace(this.type.name, "#", String.valueOf(this.index))).append(" (").append(start).append("-").append(this.index).append(")"));
        }
    }
    
    public static void clears() {
    }
}
