/*
 * Fills three static jagged byte tables from a fixed int pool. Every array size, slot index and
 * stored byte is read by position from that pool rather than written as a literal. initTables
 * loads the pool, creates a fresh Context, then builds a 128-row, a 99-row and a 116-row table in
 * turn in local arrays. It hands each table to its static field only after all of that table's
 * rows are set. Rows repeat a few short patterns of values from 0 to 8, and every slot in all
 * three tables gets an array, so none is left null. Callers must run initTables before reading any
 * table.
 */
package core;

/**
 * The pool, the Context and the three tables are static, so all instances share them, and each
 * initTables call replaces all of them. value is the only per-instance field.
 */
public final class PatternTables extends Component {

    /**
     * Reassigned to a new Context on every initTables call. A reference taken before a second call
     * keeps pointing at the older object.
     */
    public static Context context;
    /**
     * A position-indexed pool that every table size, slot index and stored byte below reads from.
     * It is null until initLookupTable runs. Inserting or removing an entry shifts every later
     * position and silently changes what all of those lookups produce, even where the code itself
     * is untouched.
     */
    private static int[] constants;
    /**
     * Receives the 116-row table that initTables builds last. Rows 0, 7, 8, 9 and 11 hold five
     * bytes, rows 45 to 54 hold eight, and rows 1 to 6, 10 and 12 to 44 are empty. Rows 55 to 115
     * hold a single zero byte.
     */
    private static byte[][] frAmounts;
    public int value;
    /**
     * Receives the 99-row table. Rows 0 to 50 each get their own eight-byte array with the same
     * contents, and rows 51 to 98 get a single zero byte.
     */
    private static byte[][] bodies;
    /**
     * Receives the 128-row table that initTables builds first. Its rows run from one to ten bytes
     * long. Every slot from 0 to 127 is assigned, so a lookup with an in-range index never meets
     * null.
     */
    private static byte[][] amounts;

    /**
     * Replaces the pool with a new array on each call, so initTables must call it before anything
     * else; the very first table size is already read from the pool. Worked lookups: position 0
     * holds 1, position 1 holds 0, position 14 holds 99, position 64 holds 116 and position 146
     * holds 128.
     */
    private static void initLookupTable() {
        // The entries are ints. The ones later cast to byte in initTables are 0 to 8, so those
        // (byte) casts keep their values. An entry above 127 used the same way would wrap, for
        // example 128 would become -128.
        constants = new int[] {
            1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209,
            210, 176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197,
            186, 189, 190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167,
            142, 108, 114, 79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141,
            162, 144, 163, 160, 123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204,
            112, 109, 122, 84, 83, 30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182,
            13, -5, 205, 206, 207, 208, 219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22,
            1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11, 14, 33023, 7443811,
            16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37,
            38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 60, 61, 62,
            63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96,
            97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
        };
    }

    // Builds the three static byte tables from the constant pool.
    public static void initTables() {
        // This call must come first. Every expression that follows indexes constants, which is
        // null until now, so skipping the call throws NullPointerException at the first table
        // size.
        initLookupTable();
        // The Context is replaced before any table is built. If a later step throws, context
        // already refers to the new object while the table fields still hold their earlier arrays.
        context = new Context();

        // Position 146 holds 128, giving slots 0 to 127. Once each index lookup is resolved, the
        // assignments below set those slots in ascending order, each exactly once. The positions
        // used jump around, but the slots they yield climb by one at each step.
        byte[][] frameTable = new byte[constants[146]][];
        // Slot 0: positions 12, 45, 17 and 44 hold 3, 4, 5 and 6, so the row is {3, 4, 5, 6}. Slot
        // 23 later gets the same values in a separate array.
        frameTable[constants[1]] = new byte[] {
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[17],
            (byte) constants[44]
        };
        // new byte[constants[0]] is new byte[1]. Slot 1 is therefore a one-element row whose byte
        // is Java's default 0, not an empty row, so reading element 0 returns 0 rather than
        // throwing.
        frameTable[constants[0]] = new byte[constants[0]];
        // Slot 2 resolves to {2, 2, 2, 2, 3, 3, 3, 3}. It draws only on position 18, which holds
        // 2, and position 12, which holds 3.
        frameTable[constants[18]] = new byte[] {
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Slots 3 and 4 both resolve to {0, 1}, but each is a distinct array object. Writing into
        // one row later leaves the other unchanged, and the same holds for every repeated pattern
        // in these tables.
        frameTable[constants[12]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        // Position 45 holds 4, so this row lands at slot 4, directly after slot 3 with equal
        // contents.
        frameTable[constants[45]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        // Slot 5 resolves to {3, 4, 5}. Slots 9 and 11 hold the same values in their own arrays.
        frameTable[constants[17]] = new byte[] {
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[17]
        };
        // Position 44 holds 6, so slot 6 gets a single zero byte, as does every new
        // byte[constants[0]] row in this method.
        frameTable[constants[44]] = new byte[constants[0]];
        // Slot 7 resolves to {3, 3, 4, 4, 5, 5}, with each value doubled. Slot 16 later repeats
        // these contents.
        frameTable[constants[46]] = new byte[] {
            (byte) constants[12],
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[45],
            (byte) constants[17],
            (byte) constants[17]
        };
        // Position 8 holds 8, one of the few positions whose value equals its own index. Slot 8
        // gets one zero byte.
        frameTable[constants[8]] = new byte[constants[0]];
        // Position 16 holds 9, so this is slot 9, holding {3, 4, 5}.
        frameTable[constants[16]] = new byte[] {
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[17]
        };
        // Slot 10 resolves to {0, 1, 2, 3, 4}, with the bytes read from positions 1, 0, 18, 12 and
        // 45 in that order.
        frameTable[constants[43]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[45]
        };
        // Position 138 holds 11, so this sets slot 11 to {3, 4, 5}, the third row with those
        // values.
        frameTable[constants[138]] = new byte[] {
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[17]
        };
        // Position 54 holds 12. Slot 12 resolves to {4, 5, 6}, a three-byte row that starts one
        // step higher than slot 11.
        frameTable[constants[54]] = new byte[] {
            (byte) constants[45],
            (byte) constants[17],
            (byte) constants[44]
        };
        // Position 111 holds 13, so slot 13 is a single zero byte between two non-trivial rows.
        frameTable[constants[111]] = new byte[constants[0]];
        // Positions 139 and 53 hold 14 and 15. Slots 14 and 15 both become {0, 1}.
        frameTable[constants[139]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        frameTable[constants[53]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        // Position 49 holds 16. Slot 16 repeats slot 7's doubled pattern {3, 3, 4, 4, 5, 5}.
        frameTable[constants[49]] = new byte[] {
            (byte) constants[12],
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[45],
            (byte) constants[17],
            (byte) constants[17]
        };
        // Positions 147 and 148 hold 17 and 18. Both slots become {0, 1, 2}, a row shape that
        // recurs in several slots up to slot 34.
        frameTable[constants[147]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[148]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        // Slot 19 resolves to {5, 6, 7, 8}, with the last byte taken from position 8. It holds the
        // largest byte value stored in any of the three tables.
        frameTable[constants[149]] = new byte[] {
            (byte) constants[17],
            (byte) constants[44],
            (byte) constants[46],
            (byte) constants[8]
        };
        // Position 52 holds 20. Slots 20, 21 and 22 each get {0, 1, 2}.
        frameTable[constants[52]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[150]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[127]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        // Position 151 holds 23. Slot 23 repeats slot 0's {3, 4, 5, 6}.
        frameTable[constants[151]] = new byte[] {
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[17],
            (byte) constants[44]
        };
        // Position 47 holds 24, so slot 24 becomes {0, 1, 2}.
        frameTable[constants[47]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        // Slot 25 resolves to {0, 1, 2, 3}, one element longer than the {0, 1, 2} rows around it.
        frameTable[constants[152]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[12]
        };
        // Positions 124, 153, 126 and 154 hold 26, 27, 28 and 29. Each of those slots gets {0, 1,
        // 2}.
        frameTable[constants[124]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[153]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[126]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        frameTable[constants[154]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        // Slots 30 to 33 are single zero bytes. Positions 98, 155, 156 and 123 hold 30, 31, 32 and
        // 33.
        frameTable[constants[98]] = new byte[constants[0]];
        frameTable[constants[155]] = new byte[constants[0]];
        frameTable[constants[156]] = new byte[constants[0]];
        frameTable[constants[123]] = new byte[constants[0]];
        // Position 157 holds 34. Slot 34 is the last {0, 1, 2} row in this table.
        frameTable[constants[157]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[18]
        };
        // Positions 158 and 159 hold 35 and 36, so both slots get one zero byte.
        frameTable[constants[158]] = new byte[constants[0]];
        frameTable[constants[159]] = new byte[constants[0]];
        // Slot 37 resolves to {0, 0, 1, 1, 2, 2}.
        frameTable[constants[160]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18]
        };
        // Slot 38 is the longest row in the whole method at ten bytes: {0, 0, 1, 1, 2, 2, 3, 3, 4,
        // 4}.
        frameTable[constants[161]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12],
            (byte) constants[45],
            (byte) constants[45]
        };
        // Slots 39 to 50 each get {0, 0, 1, 1, 2, 2, 3, 3}. This is the eight-byte pattern that
        // fills most of the body table.
        frameTable[constants[162]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Position 63 holds 40. The contiguous run of slots therefore continues here, even though
        // the positions around it sit in the 160s.
        frameTable[constants[63]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[163]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[164]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[165]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[166]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[167]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[168]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[169]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Position 51 holds 48, placing this row at slot 48 between slot 47 from position 169 and
        // slot 49 from position 170.
        frameTable[constants[51]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[170]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frameTable[constants[171]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Positions 172 and 173 hold 51 and 52. Both slots become {0, 1}.
        frameTable[constants[172]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        frameTable[constants[173]] = new byte[] {
            (byte) constants[1],
            (byte) constants[0]
        };
        // From here to the end of this table, slots 53 to 127 each get a one-byte zero row. The
        // positions used jump, for example 143 gives 59, 15 gives 72 and 60 gives 79, but the
        // resolved slots still rise by one each time.
        frameTable[constants[174]] = new byte[constants[0]];
        frameTable[constants[175]] = new byte[constants[0]];
        frameTable[constants[176]] = new byte[constants[0]];
        frameTable[constants[177]] = new byte[constants[0]];
        frameTable[constants[178]] = new byte[constants[0]];
        frameTable[constants[179]] = new byte[constants[0]];
        frameTable[constants[143]] = new byte[constants[0]];
        frameTable[constants[180]] = new byte[constants[0]];
        frameTable[constants[181]] = new byte[constants[0]];
        frameTable[constants[182]] = new byte[constants[0]];
        frameTable[constants[183]] = new byte[constants[0]];
        frameTable[constants[184]] = new byte[constants[0]];
        frameTable[constants[185]] = new byte[constants[0]];
        frameTable[constants[186]] = new byte[constants[0]];
        frameTable[constants[187]] = new byte[constants[0]];
        frameTable[constants[188]] = new byte[constants[0]];
        frameTable[constants[189]] = new byte[constants[0]];
        frameTable[constants[190]] = new byte[constants[0]];
        frameTable[constants[191]] = new byte[constants[0]];
        // Position 15 holds 72, which keeps the slots contiguous between slot 71 from position 191
        // and slot 73 from position 192.
        frameTable[constants[15]] = new byte[constants[0]];
        frameTable[constants[192]] = new byte[constants[0]];
        frameTable[constants[193]] = new byte[constants[0]];
        frameTable[constants[194]] = new byte[constants[0]];
        frameTable[constants[195]] = new byte[constants[0]];
        frameTable[constants[196]] = new byte[constants[0]];
        frameTable[constants[197]] = new byte[constants[0]];
        frameTable[constants[60]] = new byte[constants[0]];
        frameTable[constants[198]] = new byte[constants[0]];
        frameTable[constants[62]] = new byte[constants[0]];
        frameTable[constants[199]] = new byte[constants[0]];
        frameTable[constants[97]] = new byte[constants[0]];
        frameTable[constants[96]] = new byte[constants[0]];
        frameTable[constants[200]] = new byte[constants[0]];
        frameTable[constants[65]] = new byte[constants[0]];
        frameTable[constants[67]] = new byte[constants[0]];
        frameTable[constants[66]] = new byte[constants[0]];
        frameTable[constants[69]] = new byte[constants[0]];
        frameTable[constants[70]] = new byte[constants[0]];
        frameTable[constants[72]] = new byte[constants[0]];
        frameTable[constants[100]] = new byte[constants[0]];
        frameTable[constants[201]] = new byte[constants[0]];
        frameTable[constants[202]] = new byte[constants[0]];
        frameTable[constants[203]] = new byte[constants[0]];
        frameTable[constants[204]] = new byte[constants[0]];
        frameTable[constants[205]] = new byte[constants[0]];
        // Positions 13, 14 and 9 hold 98, 99 and 100. Position 14 also sets the body table's
        // length, so changing that one entry alters both this slot and that table's size.
        frameTable[constants[13]] = new byte[constants[0]];
        frameTable[constants[14]] = new byte[constants[0]];
        frameTable[constants[9]] = new byte[constants[0]];
        frameTable[constants[50]] = new byte[constants[0]];
        frameTable[constants[206]] = new byte[constants[0]];
        frameTable[constants[144]] = new byte[constants[0]];
        frameTable[constants[106]] = new byte[constants[0]];
        frameTable[constants[145]] = new byte[constants[0]];
        frameTable[constants[207]] = new byte[constants[0]];
        frameTable[constants[208]] = new byte[constants[0]];
        frameTable[constants[58]] = new byte[constants[0]];
        frameTable[constants[94]] = new byte[constants[0]];
        frameTable[constants[105]] = new byte[constants[0]];
        frameTable[constants[209]] = new byte[constants[0]];
        frameTable[constants[93]] = new byte[constants[0]];
        frameTable[constants[210]] = new byte[constants[0]];
        frameTable[constants[59]] = new byte[constants[0]];
        frameTable[constants[61]] = new byte[constants[0]];
        // Position 64 holds 116. It serves twice: as this slot index and as the length of
        // frAmountTable below.
        frameTable[constants[64]] = new byte[constants[0]];
        frameTable[constants[211]] = new byte[constants[0]];
        frameTable[constants[212]] = new byte[constants[0]];
        frameTable[constants[213]] = new byte[constants[0]];
        frameTable[constants[214]] = new byte[constants[0]];
        frameTable[constants[104]] = new byte[constants[0]];
        frameTable[constants[95]] = new byte[constants[0]];
        frameTable[constants[80]] = new byte[constants[0]];
        frameTable[constants[99]] = new byte[constants[0]];
        frameTable[constants[83]] = new byte[constants[0]];
        frameTable[constants[103]] = new byte[constants[0]];
        // Position 215 is the pool's last entry and holds 127, which fills the final slot. A
        // shorter pool would make this lookup throw ArrayIndexOutOfBoundsException.
        frameTable[constants[215]] = new byte[constants[0]];
        // Assigned only after all 128 rows are set. If any step above throws, amounts keeps
        // whatever array it held before.
        amounts = frameTable;
        // Position 14 holds 99, so this table has slots 0 to 98. The code below assigns each of
        // them once, in ascending order.
        byte[][] bodyTable = new byte[constants[14]][];
        // Slot 0 resolves to {0, 0, 1, 1, 2, 2, 3, 3}. Every slot from 0 to 50 receives this same
        // pattern, each as its own new array.
        bodyTable[constants[1]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[0]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[18]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[12]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[45]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[17]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[44]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[46]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[8]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[16]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[43]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Position 138 holds 11, continuing the run after slot 10, which was set from position 43.
        bodyTable[constants[138]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[54]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[111]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[139]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[53]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[49]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Positions 147 to 150 hold 17 to 21 except that 19 comes from position 149 and 20 from
        // position 52. The resolved slots still run 17, 18, 19, 20, 21 in sequence.
        bodyTable[constants[147]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[148]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[149]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[52]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[150]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[127]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[151]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[47]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[152]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[124]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[153]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[126]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[154]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[98]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[155]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[156]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[123]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[157]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[158]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[159]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[160]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[161]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[162]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Position 63 holds 40, so this row sits between slot 39 from position 162 and slot 41
        // from position 163.
        bodyTable[constants[63]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[163]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[164]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[165]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[166]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[167]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[168]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[169]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Position 51 holds 48. This row lands at slot 48, between slots 47 and 49.
        bodyTable[constants[51]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[170]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        bodyTable[constants[171]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // Slots 51 to 98 get one zero byte each. They are reached through the same positions that
        // set slots 51 to 98 of the first table, although slots 51 and 52 there hold {0, 1} rather
        // than a zero byte.
        bodyTable[constants[172]] = new byte[constants[0]];
        bodyTable[constants[173]] = new byte[constants[0]];
        bodyTable[constants[174]] = new byte[constants[0]];
        bodyTable[constants[175]] = new byte[constants[0]];
        bodyTable[constants[176]] = new byte[constants[0]];
        bodyTable[constants[177]] = new byte[constants[0]];
        bodyTable[constants[178]] = new byte[constants[0]];
        bodyTable[constants[179]] = new byte[constants[0]];
        bodyTable[constants[143]] = new byte[constants[0]];
        bodyTable[constants[180]] = new byte[constants[0]];
        bodyTable[constants[181]] = new byte[constants[0]];
        bodyTable[constants[182]] = new byte[constants[0]];
        bodyTable[constants[183]] = new byte[constants[0]];
        bodyTable[constants[184]] = new byte[constants[0]];
        bodyTable[constants[185]] = new byte[constants[0]];
        bodyTable[constants[186]] = new byte[constants[0]];
        bodyTable[constants[187]] = new byte[constants[0]];
        bodyTable[constants[188]] = new byte[constants[0]];
        bodyTable[constants[189]] = new byte[constants[0]];
        bodyTable[constants[190]] = new byte[constants[0]];
        bodyTable[constants[191]] = new byte[constants[0]];
        bodyTable[constants[15]] = new byte[constants[0]];
        bodyTable[constants[192]] = new byte[constants[0]];
        bodyTable[constants[193]] = new byte[constants[0]];
        bodyTable[constants[194]] = new byte[constants[0]];
        bodyTable[constants[195]] = new byte[constants[0]];
        bodyTable[constants[196]] = new byte[constants[0]];
        bodyTable[constants[197]] = new byte[constants[0]];
        bodyTable[constants[60]] = new byte[constants[0]];
        bodyTable[constants[198]] = new byte[constants[0]];
        bodyTable[constants[62]] = new byte[constants[0]];
        bodyTable[constants[199]] = new byte[constants[0]];
        bodyTable[constants[97]] = new byte[constants[0]];
        bodyTable[constants[96]] = new byte[constants[0]];
        bodyTable[constants[200]] = new byte[constants[0]];
        bodyTable[constants[65]] = new byte[constants[0]];
        bodyTable[constants[67]] = new byte[constants[0]];
        bodyTable[constants[66]] = new byte[constants[0]];
        bodyTable[constants[69]] = new byte[constants[0]];
        bodyTable[constants[70]] = new byte[constants[0]];
        bodyTable[constants[72]] = new byte[constants[0]];
        bodyTable[constants[100]] = new byte[constants[0]];
        bodyTable[constants[201]] = new byte[constants[0]];
        bodyTable[constants[202]] = new byte[constants[0]];
        bodyTable[constants[203]] = new byte[constants[0]];
        bodyTable[constants[204]] = new byte[constants[0]];
        bodyTable[constants[205]] = new byte[constants[0]];
        // Position 13 holds 98, the last valid slot for a table of length 99, so no slot of this
        // table is left null.
        bodyTable[constants[13]] = new byte[constants[0]];
        // Assigned only after all 99 rows are set. By this point amounts has already been
        // replaced, so a failure here would leave the two fields built in different calls.
        bodies = bodyTable;
        // Position 64 holds 116, so this table spans slots 0 to 115.
        byte[][] frAmountTable = new byte[constants[64]][];
        // Slot 0 resolves to the descending row {5, 4, 3, 2, 1}. Slots 7, 8, 9 and 11 repeat it in
        // their own arrays.
        frAmountTable[constants[1]] = new byte[] {
            (byte) constants[17],
            (byte) constants[45],
            (byte) constants[12],
            (byte) constants[18],
            (byte) constants[0]
        };
        // Unlike the other two tables, this one uses new byte[constants[1]], which is new byte[0].
        // Slots 1 to 6 are empty rows, so reading their element 0 throws
        // ArrayIndexOutOfBoundsException instead of returning 0.
        frAmountTable[constants[0]] = new byte[constants[1]];
        frAmountTable[constants[18]] = new byte[constants[1]];
        frAmountTable[constants[12]] = new byte[constants[1]];
        frAmountTable[constants[45]] = new byte[constants[1]];
        frAmountTable[constants[17]] = new byte[constants[1]];
        frAmountTable[constants[44]] = new byte[constants[1]];
        frAmountTable[constants[46]] = new byte[] {
            (byte) constants[17],
            (byte) constants[45],
            (byte) constants[12],
            (byte) constants[18],
            (byte) constants[0]
        };
        frAmountTable[constants[8]] = new byte[] {
            (byte) constants[17],
            (byte) constants[45],
            (byte) constants[12],
            (byte) constants[18],
            (byte) constants[0]
        };
        // Position 16 holds 9. Slots 7, 8 and 9 are three consecutive five-byte rows.
        frAmountTable[constants[16]] = new byte[] {
            (byte) constants[17],
            (byte) constants[45],
            (byte) constants[12],
            (byte) constants[18],
            (byte) constants[0]
        };
        // Slot 10 is empty, while slots 9 and 11 on either side each hold five bytes.
        frAmountTable[constants[43]] = new byte[constants[1]];
        frAmountTable[constants[138]] = new byte[] {
            (byte) constants[17],
            (byte) constants[45],
            (byte) constants[12],
            (byte) constants[18],
            (byte) constants[0]
        };
        // Slots 12 to 44 are all empty arrays, reached through the same positions that set those
        // slots in the first table.
        frAmountTable[constants[54]] = new byte[constants[1]];
        frAmountTable[constants[111]] = new byte[constants[1]];
        frAmountTable[constants[139]] = new byte[constants[1]];
        frAmountTable[constants[53]] = new byte[constants[1]];
        frAmountTable[constants[49]] = new byte[constants[1]];
        frAmountTable[constants[147]] = new byte[constants[1]];
        frAmountTable[constants[148]] = new byte[constants[1]];
        frAmountTable[constants[149]] = new byte[constants[1]];
        frAmountTable[constants[52]] = new byte[constants[1]];
        frAmountTable[constants[150]] = new byte[constants[1]];
        frAmountTable[constants[127]] = new byte[constants[1]];
        frAmountTable[constants[151]] = new byte[constants[1]];
        frAmountTable[constants[47]] = new byte[constants[1]];
        frAmountTable[constants[152]] = new byte[constants[1]];
        frAmountTable[constants[124]] = new byte[constants[1]];
        frAmountTable[constants[153]] = new byte[constants[1]];
        frAmountTable[constants[126]] = new byte[constants[1]];
        frAmountTable[constants[154]] = new byte[constants[1]];
        frAmountTable[constants[98]] = new byte[constants[1]];
        frAmountTable[constants[155]] = new byte[constants[1]];
        frAmountTable[constants[156]] = new byte[constants[1]];
        frAmountTable[constants[123]] = new byte[constants[1]];
        frAmountTable[constants[157]] = new byte[constants[1]];
        frAmountTable[constants[158]] = new byte[constants[1]];
        frAmountTable[constants[159]] = new byte[constants[1]];
        frAmountTable[constants[160]] = new byte[constants[1]];
        frAmountTable[constants[161]] = new byte[constants[1]];
        frAmountTable[constants[162]] = new byte[constants[1]];
        frAmountTable[constants[63]] = new byte[constants[1]];
        frAmountTable[constants[163]] = new byte[constants[1]];
        frAmountTable[constants[164]] = new byte[constants[1]];
        frAmountTable[constants[165]] = new byte[constants[1]];
        frAmountTable[constants[166]] = new byte[constants[1]];
        // Slots 45 to 54 each get {0, 0, 1, 1, 2, 2, 3, 3}. The body table uses this pattern for
        // slots 0 to 50 instead.
        frAmountTable[constants[167]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[168]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[169]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[51]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[170]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[171]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[172]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[173]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[174]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        frAmountTable[constants[175]] = new byte[] {
            (byte) constants[1],
            (byte) constants[1],
            (byte) constants[0],
            (byte) constants[0],
            (byte) constants[18],
            (byte) constants[18],
            (byte) constants[12],
            (byte) constants[12]
        };
        // From slot 55 on, rows switch back to new byte[constants[0]], a single zero byte. A
        // length check can tell these rows apart from the empty ones below slot 45.
        frAmountTable[constants[176]] = new byte[constants[0]];
        frAmountTable[constants[177]] = new byte[constants[0]];
        frAmountTable[constants[178]] = new byte[constants[0]];
        frAmountTable[constants[179]] = new byte[constants[0]];
        frAmountTable[constants[143]] = new byte[constants[0]];
        frAmountTable[constants[180]] = new byte[constants[0]];
        frAmountTable[constants[181]] = new byte[constants[0]];
        frAmountTable[constants[182]] = new byte[constants[0]];
        frAmountTable[constants[183]] = new byte[constants[0]];
        frAmountTable[constants[184]] = new byte[constants[0]];
        frAmountTable[constants[185]] = new byte[constants[0]];
        frAmountTable[constants[186]] = new byte[constants[0]];
        frAmountTable[constants[187]] = new byte[constants[0]];
        frAmountTable[constants[188]] = new byte[constants[0]];
        frAmountTable[constants[189]] = new byte[constants[0]];
        frAmountTable[constants[190]] = new byte[constants[0]];
        frAmountTable[constants[191]] = new byte[constants[0]];
        frAmountTable[constants[15]] = new byte[constants[0]];
        frAmountTable[constants[192]] = new byte[constants[0]];
        frAmountTable[constants[193]] = new byte[constants[0]];
        frAmountTable[constants[194]] = new byte[constants[0]];
        frAmountTable[constants[195]] = new byte[constants[0]];
        frAmountTable[constants[196]] = new byte[constants[0]];
        frAmountTable[constants[197]] = new byte[constants[0]];
        frAmountTable[constants[60]] = new byte[constants[0]];
        frAmountTable[constants[198]] = new byte[constants[0]];
        frAmountTable[constants[62]] = new byte[constants[0]];
        frAmountTable[constants[199]] = new byte[constants[0]];
        frAmountTable[constants[97]] = new byte[constants[0]];
        frAmountTable[constants[96]] = new byte[constants[0]];
        frAmountTable[constants[200]] = new byte[constants[0]];
        frAmountTable[constants[65]] = new byte[constants[0]];
        frAmountTable[constants[67]] = new byte[constants[0]];
        frAmountTable[constants[66]] = new byte[constants[0]];
        frAmountTable[constants[69]] = new byte[constants[0]];
        frAmountTable[constants[70]] = new byte[constants[0]];
        frAmountTable[constants[72]] = new byte[constants[0]];
        frAmountTable[constants[100]] = new byte[constants[0]];
        frAmountTable[constants[201]] = new byte[constants[0]];
        frAmountTable[constants[202]] = new byte[constants[0]];
        frAmountTable[constants[203]] = new byte[constants[0]];
        frAmountTable[constants[204]] = new byte[constants[0]];
        frAmountTable[constants[205]] = new byte[constants[0]];
        // Positions 13 and 14 hold 98 and 99. Here they are only slot indices, even though
        // position 14 also sized the body table.
        frAmountTable[constants[13]] = new byte[constants[0]];
        frAmountTable[constants[14]] = new byte[constants[0]];
        frAmountTable[constants[9]] = new byte[constants[0]];
        frAmountTable[constants[50]] = new byte[constants[0]];
        frAmountTable[constants[206]] = new byte[constants[0]];
        frAmountTable[constants[144]] = new byte[constants[0]];
        frAmountTable[constants[106]] = new byte[constants[0]];
        frAmountTable[constants[145]] = new byte[constants[0]];
        frAmountTable[constants[207]] = new byte[constants[0]];
        frAmountTable[constants[208]] = new byte[constants[0]];
        frAmountTable[constants[58]] = new byte[constants[0]];
        frAmountTable[constants[94]] = new byte[constants[0]];
        frAmountTable[constants[105]] = new byte[constants[0]];
        frAmountTable[constants[209]] = new byte[constants[0]];
        frAmountTable[constants[93]] = new byte[constants[0]];
        frAmountTable[constants[210]] = new byte[constants[0]];
        // Positions 59 and 61 hold 114 and 115. 115 is the last valid slot, so this table ends
        // fully populated.
        frAmountTable[constants[59]] = new byte[constants[0]];
        frAmountTable[constants[61]] = new byte[constants[0]];
        // Assigned last, after amounts and bodies. A failure while building this table leaves
        // frAmounts at its earlier value even though the other two fields were already replaced.
        frAmounts = frAmountTable;
    }

}
