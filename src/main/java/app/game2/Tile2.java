/*
 * Pairs a position index with a shared TerrainInfo and turns the two into display text. The info
 * object comes from GameData.terrains at construction. Both describe methods build their text from
 * its label, passing "#" to StringUtils.replace together with the index. describeWithOffset also
 * uses the terrain's count to choose, through a chain of comparisons against lookupTable, where an
 * index span ending at this index starts.
 */
package app.game2;

public final class Tile2 {
    private static int[] lookupTable;
    public int index;
    public TerrainInfo terrain;
    public byte flags;

    static {
        Static.regClass(6);
        Tile2.cinitclone();
    }

    public Tile2(byte infoIndex, int index) {
        this.index = index;
        // infoIndex is a signed byte, so -1, or any value past the array's last index, throws
        // ArrayIndexOutOfBoundsException here instead of leaving terrain unset.
        this.terrain = GameData.terrains[infoIndex];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean differs(int value, int other) {
        return value != other;
    }

    /**
     * Leaves terrain null, so either describe method throws NullPointerException on such a tile
     * until terrain is assigned.
     */
    public Tile2() {
    }

    public final String describe() {
        return StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index));
    }

    public static void cinitclone() {
        Tile2.initTable();
    }

    private static void initTable() {
        // Entries are only compared against terrain.count or used as span lengths; entries 0, 12
        // and 13 are 1, 2 and 3.
        Tile2.lookupTable = new int[27];
        Tile2.lookupTable[0] = " ".length();
        Tile2.lookupTable[1] = 0x8A ^ 0x9F;
        Tile2.lookupTable[2] = 0x68 ^ 0x7E;
        Tile2.lookupTable[3] = 0xBD ^ 0xAA;
        Tile2.lookupTable[4] = 0x2B ^ 0x33;
        Tile2.lookupTable[5] = 0xB4 ^ 0xA7 ^ 0x95 ^ 0x9F;
        Tile2.lookupTable[6] = 0x7F ^ 0x65;
        Tile2.lookupTable[7] = 0x28 ^ 0x2E;
        Tile2.lookupTable[8] = 0x65 ^ 0x3B ^ 0x66 ^ 0x3F;
        Tile2.lookupTable[9] = 0x9B ^ 0x93;
        Tile2.lookupTable[10] = 12 + 121 - 60 + 59 ^ 3 + 72 - -45 + 21;
        Tile2.lookupTable[11] = 0x2A ^ 0x39;
        Tile2.lookupTable[12] = "  ".length();
        Tile2.lookupTable[13] = "   ".length();
        Tile2.lookupTable[14] = 0x62 ^ 0x66;
        Tile2.lookupTable[15] = 0x33 ^ 0x36;
        Tile2.lookupTable[16] = 202 + 143 - 168 + 26 ^ 175 + 101 - 261 + 178;
        Tile2.lookupTable[17] = 2 ^ 0x23 ^ 0x2F ^ 5;
        Tile2.lookupTable[18] = 0x2F ^ 0x23;
        Tile2.lookupTable[19] = 0xC5 ^ 0x88 ^ 0x16 ^ 0x56;
        Tile2.lookupTable[20] = 0x16 ^ 0x18;
        Tile2.lookupTable[21] = 0xB2 ^ 0xBD;
        Tile2.lookupTable[22] = 0x48 ^ 0x66 ^ 0xFC ^ 0xC3;
        Tile2.lookupTable[23] = 22 + 139 - 159 + 162 ^ 42 + 99 - 60 + 101;
        Tile2.lookupTable[24] = 0x72 ^ 0x3F ^ 0x98 ^ 0xC1;
        Tile2.lookupTable[25] = 0x43 ^ 0x15 ^ 0xC6 ^ 0x80;
        Tile2.lookupTable[26] = 108 + 100 - 70 + 40 ^ 38 + 13 - -43 + 34;
    }

    // Label followed by the span of indices that ends at this one, where the terrain count calls for it
    public final String describeWithOffset() {
        String s;
        // Groups are tested in order. A count of 0, or one equal to any of entries 0 to 6, skips
        // every later test and uses the span from entry 26. A value present in more than one group
        // is handled by the earliest group.
        if (isNonZero(this.terrain.count) && differs(this.terrain.count, Tile2.lookupTable[0]) && differs(this.terrain.count, Tile2.lookupTable[1]) && differs(this.terrain.count, Tile2.lookupTable[2])
                && differs(this.terrain.count, Tile2.lookupTable[3])
                && differs(this.terrain.count, Tile2.lookupTable[4]) && differs(this.terrain.count, Tile2.lookupTable[5]) && differs(this.terrain.count, Tile2.lookupTable[6])) {
            // Reached only when count is nonzero and differs from entries 0 to 6; a match with any
            // of entries 7 to 11 takes the span from entry 16.
            if (differs(this.terrain.count, Tile2.lookupTable[7])
                    && differs(this.terrain.count, Tile2.lookupTable[8])
                    && differs(this.terrain.count, Tile2.lookupTable[9])
                    && differs(this.terrain.count, Tile2.lookupTable[10])
                    && differs(this.terrain.count, Tile2.lookupTable[11])) {
                // Reached only when count matches none of entries 0 to 11; a match with any of
                // entries 12 to 24 takes the span from entry 15.
                if (differs(this.terrain.count, Tile2.lookupTable[12])
                        && differs(this.terrain.count, Tile2.lookupTable[13])
                        && differs(this.terrain.count, Tile2.lookupTable[14])
                        && differs(this.terrain.count, Tile2.lookupTable[15])
                        && differs(this.terrain.count, Tile2.lookupTable[16])
                        && differs(this.terrain.count, Tile2.lookupTable[17])
                        && differs(this.terrain.count, Tile2.lookupTable[18])
                        && differs(this.terrain.count, Tile2.lookupTable[19])
                        && differs(this.terrain.count, Tile2.lookupTable[20])
                        && differs(this.terrain.count, Tile2.lookupTable[21])
                        && differs(this.terrain.count, Tile2.lookupTable[22])
                        && differs(this.terrain.count, Tile2.lookupTable[23])
                        && differs(this.terrain.count, Tile2.lookupTable[24])) {
                    // Only a count equal to entry 25 gets a span here; any other count that
                    // reaches this point gets the plain label with no span.
                    if (equals(this.terrain.count, Tile2.lookupTable[25])) {
                        // Start is index minus the span length plus entry 0 (1), so the range
                        // covers exactly span-length indices ending at index. With entry 13 being
                        // 3 and index 10, start is 8 and the text ends with " (8-10)". Start is
                        // not clamped, so index 1 gives " (-1-1)".
                        final int start = this.index - Tile2.lookupTable[13] + Tile2.lookupTable[0];
                        final StringBuffer append = new StringBuffer().append(StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index)));
                        s = append.append(" (").append(start).append("-").append(this.index).append(")").toString();
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return null;
                        }
                    } else {
                        s = StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index));
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    // Same inclusive formula as the entry 25 case, with entry 15 as the span
                    // length.
                    final int start = this.index - Tile2.lookupTable[15] + Tile2.lookupTable[0];
                    final StringBuffer append = new StringBuffer().append(StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index)));
                    s = append.append(" (").append(start).append("-").append(this.index).append(")").toString();
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return null;
                    }
                }
            } else {
                // Same inclusive formula, with entry 16 as the span length.
                final int start = this.index - Tile2.lookupTable[16] + Tile2.lookupTable[0];
                final StringBuffer append = new StringBuffer().append(StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index)));
                s = append.append(" (").append(start).append("-").append(this.index).append(")").toString();
                "".length();
                if (-" ".length() != -" ".length()) {
                    return null;
                }
            }
        } else {
            // Same formula with entry 26, and a count of 0 also lands here and still gets a span
            // appended.
            final int start = this.index - Tile2.lookupTable[26] + Tile2.lookupTable[0];
            final StringBuffer append = new StringBuffer().append(StringUtils.replace(this.terrain.label, "#", String.valueOf(this.index)));
            s = append.append(" (").append(start).append("-").append(this.index).append(")").toString();
        }
        // Every branch assigns s before this point, so the result is always the label text, with
        // or without a span.
        return s;
    }

    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }

    public static void clears() {
    }
}
