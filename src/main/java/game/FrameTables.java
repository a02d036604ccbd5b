/*
 * Builds three static jagged byte tables and a shared Engine instance when cinitclone runs.
 * initConstants15 fills an int pool first, and every row index, row length and stored byte that
 * follows is read from that pool by position, so the pool has to exist before any table is built.
 * Each table is filled in a local array and only then assigned to its static field. The tables are
 * built in a fixed order: effectFrames, then altFrameTable, then colorTable. Every call replaces
 * the Engine, the pool and all three tables with new objects, and before the first call all of
 * these static fields are null.
 */
package game;

/**
 * All table state here is static and so shared by every instance. targetY is the only per-instance
 * field, and cinitclone, being static, cannot reach it.
 */
public final class FrameTables extends BaseObject {
	/**
	 * Set to a new Engine on every call to cinitclone. Any reference taken earlier keeps pointing
	 * at the old instance.
	 */
	public static Engine engine;
	/**
	 * Pool of 216 ints that the builders in cinitclone read by position, both as array indices and
	 * as stored values. For example, constants[0] is 1 and constants[1] is 0, so
	 * t[constants[1]][constants[0]] means t[0][1]. Changing the order or the contents of the pool
	 * silently moves or resizes every table row.
	 */
	private static int[] constants;
	/**
	 * After cinitclone this holds 116 rows, indices 0 to 115, all non-null. Several rows have
	 * length 0, so a read at any index of those rows throws ArrayIndexOutOfBoundsException.
	 */
	private static byte[][] colorTable;

	/**
	 * Starts at 0 for each new instance. Nothing in cinitclone writes it.
	 */
	public int targetY;
	/**
	 * After cinitclone this holds 99 rows, indices 0 to 98. Rows 0 to 50 hold eight bytes each,
	 * and rows 51 to 98 hold one zero byte each.
	 */
	private static byte[][] altFrameTable;
	/**
	 * After cinitclone this holds 128 rows, indices 0 to 127, every one non-null. Their lengths
	 * range from 1 to 10 bytes.
	 */
	private static byte[][] effectFrames;

    /**
     * Assigns a new 216-entry array on each call rather than editing the old one. Entries are
     * looked up purely by position: for instance, constants[146] is 128 and sets the effectFrames
     * size, while constants[14] is 99 and serves both as the altFrameTable size and as a row
     * index. Inserting a value anywhere but the end shifts every later index used by cinitclone.
     */
    private static void initConstants15() {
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

    // static-like clone initializer
    public static void cinitclone() {
        // Must come first, because every subscript in the three table blocks dereferences
        // constants. Called before it, any of those blocks would throw NullPointerException on its
        // first line.
        initConstants15();
        // Creates the Engine before any table is built. A failure while building the tables would
        // therefore leave the new Engine already in place, with the table fields still pointing at
        // their previous values.
        engine = new Engine();
        {
            // constants[146] is 128, so effectFrames gets 128 row slots. Each slot is null until
            // its row is allocated below. Every value cast to byte in this block lies between 0
            // and 8, so the cast never changes it.
            byte[][] t = new byte[constants[146]][];
            // Row 0: constants[45] is 4, giving a length of 4. The stores use constants[12], [45],
            // [17] and [44], which are 3, 4, 5 and 6, so the row ends up as {3, 4, 5, 6}.
            t[constants[1]] = new byte[constants[45]];
            t[constants[1]][constants[1]] = (byte)constants[12];
            t[constants[1]][constants[0]] = (byte)constants[45];
            t[constants[1]][constants[18]] = (byte)constants[17];
            t[constants[1]][constants[12]] = (byte)constants[44];
            // Row 1 is a single byte and receives no store. Java zero-fills new arrays, so it
            // holds {0}, and the same holds for every one-byte row in all three tables.
            t[constants[0]] = new byte[constants[0]];
            // Row 2 has length constants[8], which is 8. Indices 0 to 3 get constants[18], which
            // is 2, and indices 4 to 7 get constants[12], which is 3, giving {2, 2, 2, 2, 3, 3, 3,
            // 3}.
            t[constants[18]] = new byte[constants[8]];
            t[constants[18]][constants[1]] = (byte)constants[18];
            t[constants[18]][constants[0]] = (byte)constants[18];
            t[constants[18]][constants[18]] = (byte)constants[18];
            t[constants[18]][constants[12]] = (byte)constants[18];
            t[constants[18]][constants[45]] = (byte)constants[12];
            t[constants[18]][constants[17]] = (byte)constants[12];
            t[constants[18]][constants[44]] = (byte)constants[12];
            t[constants[18]][constants[46]] = (byte)constants[12];
            // Rows 3 and 4 each have length 2 and hold {0, 1}: index 0 gets constants[1], which is
            // 0, and index 1 gets constants[0], which is 1. They are separate arrays, so a write
            // to one does not show in the other.
            t[constants[12]] = new byte[constants[18]];
            t[constants[12]][constants[1]] = (byte)constants[1];
            t[constants[12]][constants[0]] = (byte)constants[0];
            t[constants[45]] = new byte[constants[18]];
            t[constants[45]][constants[1]] = (byte)constants[1];
            t[constants[45]][constants[0]] = (byte)constants[0];
            // Row 5 has length constants[12], which is 3. It gets 3, 4 and 5 from constants[12],
            // [45] and [17], giving {3, 4, 5}.
            t[constants[17]] = new byte[constants[12]];
            t[constants[17]][constants[1]] = (byte)constants[12];
            t[constants[17]][constants[0]] = (byte)constants[45];
            t[constants[17]][constants[18]] = (byte)constants[17];
            // Row 6 is one zero byte.
            t[constants[44]] = new byte[constants[0]];
            // Row 7 has length constants[44], which is 6. Each value appears twice in a row,
            // giving {3, 3, 4, 4, 5, 5}.
            t[constants[46]] = new byte[constants[44]];
            t[constants[46]][constants[1]] = (byte)constants[12];
            t[constants[46]][constants[0]] = (byte)constants[12];
            t[constants[46]][constants[18]] = (byte)constants[45];
            t[constants[46]][constants[12]] = (byte)constants[45];
            t[constants[46]][constants[45]] = (byte)constants[17];
            t[constants[46]][constants[17]] = (byte)constants[17];
            // Row 8 is one zero byte.
            t[constants[8]] = new byte[constants[0]];
            // Row 9 repeats row 5's contents, {3, 4, 5}, but as its own array.
            t[constants[16]] = new byte[constants[12]];
            t[constants[16]][constants[1]] = (byte)constants[12];
            t[constants[16]][constants[0]] = (byte)constants[45];
            t[constants[16]][constants[18]] = (byte)constants[17];
            // constants[43] is 10, so this is row 10. Its length is constants[17], which is 5, and
            // it holds {0, 1, 2, 3, 4}.
            t[constants[43]] = new byte[constants[17]];
            t[constants[43]][constants[1]] = (byte)constants[1];
            t[constants[43]][constants[0]] = (byte)constants[0];
            t[constants[43]][constants[18]] = (byte)constants[18];
            t[constants[43]][constants[12]] = (byte)constants[12];
            t[constants[43]][constants[45]] = (byte)constants[45];
            // constants[138] is 11, so this is row 11. It holds {3, 4, 5}.
            t[constants[138]] = new byte[constants[12]];
            t[constants[138]][constants[1]] = (byte)constants[12];
            t[constants[138]][constants[0]] = (byte)constants[45];
            t[constants[138]][constants[18]] = (byte)constants[17];
            // constants[54] is 12, so this is row 12. It is the only row in effectFrames holding
            // {4, 5, 6}: the values come from constants[45], [17] and [44].
            t[constants[54]] = new byte[constants[12]];
            t[constants[54]][constants[1]] = (byte)constants[45];
            t[constants[54]][constants[0]] = (byte)constants[17];
            t[constants[54]][constants[18]] = (byte)constants[44];
            // constants[111] is 13, so row 13 is one zero byte.
            t[constants[111]] = new byte[constants[0]];
            // constants[139] is 14 and constants[53] is 15. Rows 14 and 15 each hold {0, 1}.
            t[constants[139]] = new byte[constants[18]];
            t[constants[139]][constants[1]] = (byte)constants[1];
            t[constants[139]][constants[0]] = (byte)constants[0];
            t[constants[53]] = new byte[constants[18]];
            t[constants[53]][constants[1]] = (byte)constants[1];
            t[constants[53]][constants[0]] = (byte)constants[0];
            // constants[49] is 16, so this is row 16. It holds {3, 3, 4, 4, 5, 5}, the same
            // pattern as row 7.
            t[constants[49]] = new byte[constants[44]];
            t[constants[49]][constants[1]] = (byte)constants[12];
            t[constants[49]][constants[0]] = (byte)constants[12];
            t[constants[49]][constants[18]] = (byte)constants[45];
            t[constants[49]][constants[12]] = (byte)constants[45];
            t[constants[49]][constants[45]] = (byte)constants[17];
            t[constants[49]][constants[17]] = (byte)constants[17];
            // constants[147] is 17 and constants[148] is 18. Rows 17 and 18 each hold {0, 1, 2}.
            t[constants[147]] = new byte[constants[12]];
            t[constants[147]][constants[1]] = (byte)constants[1];
            t[constants[147]][constants[0]] = (byte)constants[0];
            t[constants[147]][constants[18]] = (byte)constants[18];
            t[constants[148]] = new byte[constants[12]];
            t[constants[148]][constants[1]] = (byte)constants[1];
            t[constants[148]][constants[0]] = (byte)constants[0];
            t[constants[148]][constants[18]] = (byte)constants[18];
            // constants[149] is 19, so this is row 19. It has length 4 and holds {5, 6, 7, 8}, the
            // largest values stored anywhere in effectFrames.
            t[constants[149]] = new byte[constants[45]];
            t[constants[149]][constants[1]] = (byte)constants[17];
            t[constants[149]][constants[0]] = (byte)constants[44];
            t[constants[149]][constants[18]] = (byte)constants[46];
            t[constants[149]][constants[12]] = (byte)constants[8];
            // constants[52] is 20, constants[150] is 21 and constants[127] is 22. Rows 20 to 22
            // each hold {0, 1, 2}.
            t[constants[52]] = new byte[constants[12]];
            t[constants[52]][constants[1]] = (byte)constants[1];
            t[constants[52]][constants[0]] = (byte)constants[0];
            t[constants[52]][constants[18]] = (byte)constants[18];
            t[constants[150]] = new byte[constants[12]];
            t[constants[150]][constants[1]] = (byte)constants[1];
            t[constants[150]][constants[0]] = (byte)constants[0];
            t[constants[150]][constants[18]] = (byte)constants[18];
            t[constants[127]] = new byte[constants[12]];
            t[constants[127]][constants[1]] = (byte)constants[1];
            t[constants[127]][constants[0]] = (byte)constants[0];
            t[constants[127]][constants[18]] = (byte)constants[18];
            // constants[151] is 23, so this is row 23. It holds {3, 4, 5, 6}, the same as row 0.
            t[constants[151]] = new byte[constants[45]];
            t[constants[151]][constants[1]] = (byte)constants[12];
            t[constants[151]][constants[0]] = (byte)constants[45];
            t[constants[151]][constants[18]] = (byte)constants[17];
            t[constants[151]][constants[12]] = (byte)constants[44];
            // constants[47] is 24, so row 24 holds {0, 1, 2}.
            t[constants[47]] = new byte[constants[12]];
            t[constants[47]][constants[1]] = (byte)constants[1];
            t[constants[47]][constants[0]] = (byte)constants[0];
            t[constants[47]][constants[18]] = (byte)constants[18];
            // constants[152] is 25, so this is row 25. It has length 4 and holds {0, 1, 2, 3}.
            t[constants[152]] = new byte[constants[45]];
            t[constants[152]][constants[1]] = (byte)constants[1];
            t[constants[152]][constants[0]] = (byte)constants[0];
            t[constants[152]][constants[18]] = (byte)constants[18];
            t[constants[152]][constants[12]] = (byte)constants[12];
            // constants[124], [153], [126] and [154] are 26, 27, 28 and 29. Rows 26 to 29 each
            // hold {0, 1, 2}.
            t[constants[124]] = new byte[constants[12]];
            t[constants[124]][constants[1]] = (byte)constants[1];
            t[constants[124]][constants[0]] = (byte)constants[0];
            t[constants[124]][constants[18]] = (byte)constants[18];
            t[constants[153]] = new byte[constants[12]];
            t[constants[153]][constants[1]] = (byte)constants[1];
            t[constants[153]][constants[0]] = (byte)constants[0];
            t[constants[153]][constants[18]] = (byte)constants[18];
            t[constants[126]] = new byte[constants[12]];
            t[constants[126]][constants[1]] = (byte)constants[1];
            t[constants[126]][constants[0]] = (byte)constants[0];
            t[constants[126]][constants[18]] = (byte)constants[18];
            t[constants[154]] = new byte[constants[12]];
            t[constants[154]][constants[1]] = (byte)constants[1];
            t[constants[154]][constants[0]] = (byte)constants[0];
            t[constants[154]][constants[18]] = (byte)constants[18];
            // constants[98], [155], [156] and [123] are 30, 31, 32 and 33. Rows 30 to 33 are each
            // one zero byte.
            t[constants[98]] = new byte[constants[0]];
            t[constants[155]] = new byte[constants[0]];
            t[constants[156]] = new byte[constants[0]];
            t[constants[123]] = new byte[constants[0]];
            // constants[157] is 34, so row 34 holds {0, 1, 2}.
            t[constants[157]] = new byte[constants[12]];
            t[constants[157]][constants[1]] = (byte)constants[1];
            t[constants[157]][constants[0]] = (byte)constants[0];
            t[constants[157]][constants[18]] = (byte)constants[18];
            // constants[158] is 35 and constants[159] is 36. Rows 35 and 36 are each one zero
            // byte.
            t[constants[158]] = new byte[constants[0]];
            t[constants[159]] = new byte[constants[0]];
            // constants[160] is 37, so this is row 37. It has length 6 and holds {0, 0, 1, 1, 2,
            // 2}.
            t[constants[160]] = new byte[constants[44]];
            t[constants[160]][constants[1]] = (byte)constants[1];
            t[constants[160]][constants[0]] = (byte)constants[1];
            t[constants[160]][constants[18]] = (byte)constants[0];
            t[constants[160]][constants[12]] = (byte)constants[0];
            t[constants[160]][constants[45]] = (byte)constants[18];
            t[constants[160]][constants[17]] = (byte)constants[18];
            // constants[161] is 38, so this is row 38. Its length is constants[43], which is 10,
            // the longest row in effectFrames, and it holds {0, 0, 1, 1, 2, 2, 3, 3, 4, 4}.
            t[constants[161]] = new byte[constants[43]];
            t[constants[161]][constants[1]] = (byte)constants[1];
            t[constants[161]][constants[0]] = (byte)constants[1];
            t[constants[161]][constants[18]] = (byte)constants[0];
            t[constants[161]][constants[12]] = (byte)constants[0];
            t[constants[161]][constants[45]] = (byte)constants[18];
            t[constants[161]][constants[17]] = (byte)constants[18];
            t[constants[161]][constants[44]] = (byte)constants[12];
            t[constants[161]][constants[46]] = (byte)constants[12];
            t[constants[161]][constants[8]] = (byte)constants[45];
            t[constants[161]][constants[16]] = (byte)constants[45];
            // constants[162] is 39, so this is row 39. It has eight bytes, {0, 0, 1, 1, 2, 2, 3,
            // 3}, the pattern shared by rows 39 to 50.
            t[constants[162]] = new byte[constants[8]];
            t[constants[162]][constants[1]] = (byte)constants[1];
            t[constants[162]][constants[0]] = (byte)constants[1];
            t[constants[162]][constants[18]] = (byte)constants[0];
            t[constants[162]][constants[12]] = (byte)constants[0];
            t[constants[162]][constants[45]] = (byte)constants[18];
            t[constants[162]][constants[17]] = (byte)constants[18];
            t[constants[162]][constants[44]] = (byte)constants[12];
            t[constants[162]][constants[46]] = (byte)constants[12];
            // constants[63] is 40, so this is row 40, with the eight-byte pattern.
            t[constants[63]] = new byte[constants[8]];
            t[constants[63]][constants[1]] = (byte)constants[1];
            t[constants[63]][constants[0]] = (byte)constants[1];
            t[constants[63]][constants[18]] = (byte)constants[0];
            t[constants[63]][constants[12]] = (byte)constants[0];
            t[constants[63]][constants[45]] = (byte)constants[18];
            t[constants[63]][constants[17]] = (byte)constants[18];
            t[constants[63]][constants[44]] = (byte)constants[12];
            t[constants[63]][constants[46]] = (byte)constants[12];
            // constants[163] to constants[169] are 41 to 47. Rows 41 to 47 each hold {0, 0, 1, 1,
            // 2, 2, 3, 3}.
            t[constants[163]] = new byte[constants[8]];
            t[constants[163]][constants[1]] = (byte)constants[1];
            t[constants[163]][constants[0]] = (byte)constants[1];
            t[constants[163]][constants[18]] = (byte)constants[0];
            t[constants[163]][constants[12]] = (byte)constants[0];
            t[constants[163]][constants[45]] = (byte)constants[18];
            t[constants[163]][constants[17]] = (byte)constants[18];
            t[constants[163]][constants[44]] = (byte)constants[12];
            t[constants[163]][constants[46]] = (byte)constants[12];
            t[constants[164]] = new byte[constants[8]];
            t[constants[164]][constants[1]] = (byte)constants[1];
            t[constants[164]][constants[0]] = (byte)constants[1];
            t[constants[164]][constants[18]] = (byte)constants[0];
            t[constants[164]][constants[12]] = (byte)constants[0];
            t[constants[164]][constants[45]] = (byte)constants[18];
            t[constants[164]][constants[17]] = (byte)constants[18];
            t[constants[164]][constants[44]] = (byte)constants[12];
            t[constants[164]][constants[46]] = (byte)constants[12];
            t[constants[165]] = new byte[constants[8]];
            t[constants[165]][constants[1]] = (byte)constants[1];
            t[constants[165]][constants[0]] = (byte)constants[1];
            t[constants[165]][constants[18]] = (byte)constants[0];
            t[constants[165]][constants[12]] = (byte)constants[0];
            t[constants[165]][constants[45]] = (byte)constants[18];
            t[constants[165]][constants[17]] = (byte)constants[18];
            t[constants[165]][constants[44]] = (byte)constants[12];
            t[constants[165]][constants[46]] = (byte)constants[12];
            t[constants[166]] = new byte[constants[8]];
            t[constants[166]][constants[1]] = (byte)constants[1];
            t[constants[166]][constants[0]] = (byte)constants[1];
            t[constants[166]][constants[18]] = (byte)constants[0];
            t[constants[166]][constants[12]] = (byte)constants[0];
            t[constants[166]][constants[45]] = (byte)constants[18];
            t[constants[166]][constants[17]] = (byte)constants[18];
            t[constants[166]][constants[44]] = (byte)constants[12];
            t[constants[166]][constants[46]] = (byte)constants[12];
            t[constants[167]] = new byte[constants[8]];
            t[constants[167]][constants[1]] = (byte)constants[1];
            t[constants[167]][constants[0]] = (byte)constants[1];
            t[constants[167]][constants[18]] = (byte)constants[0];
            t[constants[167]][constants[12]] = (byte)constants[0];
            t[constants[167]][constants[45]] = (byte)constants[18];
            t[constants[167]][constants[17]] = (byte)constants[18];
            t[constants[167]][constants[44]] = (byte)constants[12];
            t[constants[167]][constants[46]] = (byte)constants[12];
            t[constants[168]] = new byte[constants[8]];
            t[constants[168]][constants[1]] = (byte)constants[1];
            t[constants[168]][constants[0]] = (byte)constants[1];
            t[constants[168]][constants[18]] = (byte)constants[0];
            t[constants[168]][constants[12]] = (byte)constants[0];
            t[constants[168]][constants[45]] = (byte)constants[18];
            t[constants[168]][constants[17]] = (byte)constants[18];
            t[constants[168]][constants[44]] = (byte)constants[12];
            t[constants[168]][constants[46]] = (byte)constants[12];
            t[constants[169]] = new byte[constants[8]];
            t[constants[169]][constants[1]] = (byte)constants[1];
            t[constants[169]][constants[0]] = (byte)constants[1];
            t[constants[169]][constants[18]] = (byte)constants[0];
            t[constants[169]][constants[12]] = (byte)constants[0];
            t[constants[169]][constants[45]] = (byte)constants[18];
            t[constants[169]][constants[17]] = (byte)constants[18];
            t[constants[169]][constants[44]] = (byte)constants[12];
            t[constants[169]][constants[46]] = (byte)constants[12];
            // constants[51] is 48, so this is row 48, with the same eight bytes.
            t[constants[51]] = new byte[constants[8]];
            t[constants[51]][constants[1]] = (byte)constants[1];
            t[constants[51]][constants[0]] = (byte)constants[1];
            t[constants[51]][constants[18]] = (byte)constants[0];
            t[constants[51]][constants[12]] = (byte)constants[0];
            t[constants[51]][constants[45]] = (byte)constants[18];
            t[constants[51]][constants[17]] = (byte)constants[18];
            t[constants[51]][constants[44]] = (byte)constants[12];
            t[constants[51]][constants[46]] = (byte)constants[12];
            // constants[170] is 49 and constants[171] is 50. These are the last two eight-byte
            // rows of effectFrames.
            t[constants[170]] = new byte[constants[8]];
            t[constants[170]][constants[1]] = (byte)constants[1];
            t[constants[170]][constants[0]] = (byte)constants[1];
            t[constants[170]][constants[18]] = (byte)constants[0];
            t[constants[170]][constants[12]] = (byte)constants[0];
            t[constants[170]][constants[45]] = (byte)constants[18];
            t[constants[170]][constants[17]] = (byte)constants[18];
            t[constants[170]][constants[44]] = (byte)constants[12];
            t[constants[170]][constants[46]] = (byte)constants[12];
            t[constants[171]] = new byte[constants[8]];
            t[constants[171]][constants[1]] = (byte)constants[1];
            t[constants[171]][constants[0]] = (byte)constants[1];
            t[constants[171]][constants[18]] = (byte)constants[0];
            t[constants[171]][constants[12]] = (byte)constants[0];
            t[constants[171]][constants[45]] = (byte)constants[18];
            t[constants[171]][constants[17]] = (byte)constants[18];
            t[constants[171]][constants[44]] = (byte)constants[12];
            t[constants[171]][constants[46]] = (byte)constants[12];
            // constants[172] is 51 and constants[173] is 52. Rows 51 and 52 each hold {0, 1}.
            t[constants[172]] = new byte[constants[18]];
            t[constants[172]][constants[1]] = (byte)constants[1];
            t[constants[172]][constants[0]] = (byte)constants[0];
            t[constants[173]] = new byte[constants[18]];
            t[constants[173]][constants[1]] = (byte)constants[1];
            t[constants[173]][constants[0]] = (byte)constants[0];
            // From here on, every remaining row of effectFrames is one zero byte. The pool
            // positions used jump around, but the row indices they resolve to still rise from 53
            // to 127 with no gaps. For example, constants[174] is 53.
            t[constants[174]] = new byte[constants[0]];
            t[constants[175]] = new byte[constants[0]];
            t[constants[176]] = new byte[constants[0]];
            t[constants[177]] = new byte[constants[0]];
            t[constants[178]] = new byte[constants[0]];
            t[constants[179]] = new byte[constants[0]];
            // constants[143] is 59, which fills the gap between rows 58 and 60.
            t[constants[143]] = new byte[constants[0]];
            t[constants[180]] = new byte[constants[0]];
            t[constants[181]] = new byte[constants[0]];
            t[constants[182]] = new byte[constants[0]];
            t[constants[183]] = new byte[constants[0]];
            t[constants[184]] = new byte[constants[0]];
            t[constants[185]] = new byte[constants[0]];
            t[constants[186]] = new byte[constants[0]];
            t[constants[187]] = new byte[constants[0]];
            t[constants[188]] = new byte[constants[0]];
            t[constants[189]] = new byte[constants[0]];
            t[constants[190]] = new byte[constants[0]];
            t[constants[191]] = new byte[constants[0]];
            // constants[15] is 72, which sits between rows 71 and 73.
            t[constants[15]] = new byte[constants[0]];
            t[constants[192]] = new byte[constants[0]];
            t[constants[193]] = new byte[constants[0]];
            t[constants[194]] = new byte[constants[0]];
            t[constants[195]] = new byte[constants[0]];
            t[constants[196]] = new byte[constants[0]];
            t[constants[197]] = new byte[constants[0]];
            // constants[60] is 79 and constants[62] is 81. constants[97] and constants[96] resolve
            // to 83 and 84.
            t[constants[60]] = new byte[constants[0]];
            t[constants[198]] = new byte[constants[0]];
            t[constants[62]] = new byte[constants[0]];
            t[constants[199]] = new byte[constants[0]];
            t[constants[97]] = new byte[constants[0]];
            t[constants[96]] = new byte[constants[0]];
            t[constants[200]] = new byte[constants[0]];
            // constants[65], [67] and [66] resolve to 86, 87 and 88, in that order.
            t[constants[65]] = new byte[constants[0]];
            t[constants[67]] = new byte[constants[0]];
            t[constants[66]] = new byte[constants[0]];
            t[constants[69]] = new byte[constants[0]];
            t[constants[70]] = new byte[constants[0]];
            t[constants[72]] = new byte[constants[0]];
            t[constants[100]] = new byte[constants[0]];
            t[constants[201]] = new byte[constants[0]];
            t[constants[202]] = new byte[constants[0]];
            t[constants[203]] = new byte[constants[0]];
            t[constants[204]] = new byte[constants[0]];
            t[constants[205]] = new byte[constants[0]];
            // constants[13] is 98, constants[14] is 99 and constants[9] is 100. The same entries
            // are reused as row sizes elsewhere: constants[14] also sizes altFrameTable.
            t[constants[13]] = new byte[constants[0]];
            t[constants[14]] = new byte[constants[0]];
            t[constants[9]] = new byte[constants[0]];
            t[constants[50]] = new byte[constants[0]];
            t[constants[206]] = new byte[constants[0]];
            t[constants[144]] = new byte[constants[0]];
            t[constants[106]] = new byte[constants[0]];
            t[constants[145]] = new byte[constants[0]];
            t[constants[207]] = new byte[constants[0]];
            t[constants[208]] = new byte[constants[0]];
            // constants[58] is 108, constants[94] is 109 and constants[105] is 110.
            t[constants[58]] = new byte[constants[0]];
            t[constants[94]] = new byte[constants[0]];
            t[constants[105]] = new byte[constants[0]];
            t[constants[209]] = new byte[constants[0]];
            t[constants[93]] = new byte[constants[0]];
            t[constants[210]] = new byte[constants[0]];
            // constants[59] is 114, constants[61] is 115 and constants[64] is 116. 116 also sizes
            // colorTable.
            t[constants[59]] = new byte[constants[0]];
            t[constants[61]] = new byte[constants[0]];
            t[constants[64]] = new byte[constants[0]];
            t[constants[211]] = new byte[constants[0]];
            t[constants[212]] = new byte[constants[0]];
            t[constants[213]] = new byte[constants[0]];
            t[constants[214]] = new byte[constants[0]];
            // constants[104] is 121, followed by constants[95], [80], [99] and [83], which resolve
            // to 122, 123, 124 and 125.
            t[constants[104]] = new byte[constants[0]];
            t[constants[95]] = new byte[constants[0]];
            t[constants[80]] = new byte[constants[0]];
            t[constants[99]] = new byte[constants[0]];
            t[constants[83]] = new byte[constants[0]];
            t[constants[103]] = new byte[constants[0]];
            // constants[215] is 127, the last slot of the 128-row table. With this row every index
            // from 0 to 127 is non-null.
            t[constants[215]] = new byte[constants[0]];
            // Publishes the table only after all 128 rows exist, so code reading effectFrames
            // never meets a partly built replacement.
            effectFrames = t;
        }
        {
            // constants[14] is 99, so altFrameTable gets 99 row slots.
            byte[][] t = new byte[constants[14]][];
            // Row 0 has eight bytes: index pairs 0-1, 2-3, 4-5 and 6-7 get 0, 1, 2 and 3 from
            // constants[1], [0], [18] and [12]. Every row from 0 to 50 in this table is filled the
            // same way, {0, 0, 1, 1, 2, 2, 3, 3}, each as its own array.
            t[constants[1]] = new byte[constants[8]];
            t[constants[1]][constants[1]] = (byte)constants[1];
            t[constants[1]][constants[0]] = (byte)constants[1];
            t[constants[1]][constants[18]] = (byte)constants[0];
            t[constants[1]][constants[12]] = (byte)constants[0];
            t[constants[1]][constants[45]] = (byte)constants[18];
            t[constants[1]][constants[17]] = (byte)constants[18];
            t[constants[1]][constants[44]] = (byte)constants[12];
            t[constants[1]][constants[46]] = (byte)constants[12];
            // Row 1 gets the same eight bytes. Changing one row here does not affect any other.
            t[constants[0]] = new byte[constants[8]];
            t[constants[0]][constants[1]] = (byte)constants[1];
            t[constants[0]][constants[0]] = (byte)constants[1];
            t[constants[0]][constants[18]] = (byte)constants[0];
            t[constants[0]][constants[12]] = (byte)constants[0];
            t[constants[0]][constants[45]] = (byte)constants[18];
            t[constants[0]][constants[17]] = (byte)constants[18];
            t[constants[0]][constants[44]] = (byte)constants[12];
            t[constants[0]][constants[46]] = (byte)constants[12];
            t[constants[18]] = new byte[constants[8]];
            t[constants[18]][constants[1]] = (byte)constants[1];
            t[constants[18]][constants[0]] = (byte)constants[1];
            t[constants[18]][constants[18]] = (byte)constants[0];
            t[constants[18]][constants[12]] = (byte)constants[0];
            t[constants[18]][constants[45]] = (byte)constants[18];
            t[constants[18]][constants[17]] = (byte)constants[18];
            t[constants[18]][constants[44]] = (byte)constants[12];
            t[constants[18]][constants[46]] = (byte)constants[12];
            t[constants[12]] = new byte[constants[8]];
            t[constants[12]][constants[1]] = (byte)constants[1];
            t[constants[12]][constants[0]] = (byte)constants[1];
            t[constants[12]][constants[18]] = (byte)constants[0];
            t[constants[12]][constants[12]] = (byte)constants[0];
            t[constants[12]][constants[45]] = (byte)constants[18];
            t[constants[12]][constants[17]] = (byte)constants[18];
            t[constants[12]][constants[44]] = (byte)constants[12];
            t[constants[12]][constants[46]] = (byte)constants[12];
            t[constants[45]] = new byte[constants[8]];
            t[constants[45]][constants[1]] = (byte)constants[1];
            t[constants[45]][constants[0]] = (byte)constants[1];
            t[constants[45]][constants[18]] = (byte)constants[0];
            t[constants[45]][constants[12]] = (byte)constants[0];
            t[constants[45]][constants[45]] = (byte)constants[18];
            t[constants[45]][constants[17]] = (byte)constants[18];
            t[constants[45]][constants[44]] = (byte)constants[12];
            t[constants[45]][constants[46]] = (byte)constants[12];
            t[constants[17]] = new byte[constants[8]];
            t[constants[17]][constants[1]] = (byte)constants[1];
            t[constants[17]][constants[0]] = (byte)constants[1];
            t[constants[17]][constants[18]] = (byte)constants[0];
            t[constants[17]][constants[12]] = (byte)constants[0];
            t[constants[17]][constants[45]] = (byte)constants[18];
            t[constants[17]][constants[17]] = (byte)constants[18];
            t[constants[17]][constants[44]] = (byte)constants[12];
            t[constants[17]][constants[46]] = (byte)constants[12];
            t[constants[44]] = new byte[constants[8]];
            t[constants[44]][constants[1]] = (byte)constants[1];
            t[constants[44]][constants[0]] = (byte)constants[1];
            t[constants[44]][constants[18]] = (byte)constants[0];
            t[constants[44]][constants[12]] = (byte)constants[0];
            t[constants[44]][constants[45]] = (byte)constants[18];
            t[constants[44]][constants[17]] = (byte)constants[18];
            t[constants[44]][constants[44]] = (byte)constants[12];
            t[constants[44]][constants[46]] = (byte)constants[12];
            t[constants[46]] = new byte[constants[8]];
            t[constants[46]][constants[1]] = (byte)constants[1];
            t[constants[46]][constants[0]] = (byte)constants[1];
            t[constants[46]][constants[18]] = (byte)constants[0];
            t[constants[46]][constants[12]] = (byte)constants[0];
            t[constants[46]][constants[45]] = (byte)constants[18];
            t[constants[46]][constants[17]] = (byte)constants[18];
            t[constants[46]][constants[44]] = (byte)constants[12];
            t[constants[46]][constants[46]] = (byte)constants[12];
            // constants[8] is 8, so this is row 8. The same entry also gives the length of 8.
            t[constants[8]] = new byte[constants[8]];
            t[constants[8]][constants[1]] = (byte)constants[1];
            t[constants[8]][constants[0]] = (byte)constants[1];
            t[constants[8]][constants[18]] = (byte)constants[0];
            t[constants[8]][constants[12]] = (byte)constants[0];
            t[constants[8]][constants[45]] = (byte)constants[18];
            t[constants[8]][constants[17]] = (byte)constants[18];
            t[constants[8]][constants[44]] = (byte)constants[12];
            t[constants[8]][constants[46]] = (byte)constants[12];
            t[constants[16]] = new byte[constants[8]];
            t[constants[16]][constants[1]] = (byte)constants[1];
            t[constants[16]][constants[0]] = (byte)constants[1];
            t[constants[16]][constants[18]] = (byte)constants[0];
            t[constants[16]][constants[12]] = (byte)constants[0];
            t[constants[16]][constants[45]] = (byte)constants[18];
            t[constants[16]][constants[17]] = (byte)constants[18];
            t[constants[16]][constants[44]] = (byte)constants[12];
            t[constants[16]][constants[46]] = (byte)constants[12];
            // constants[43] is 10, constants[138] is 11 and constants[54] is 12. These rows keep
            // the eight-byte pattern.
            t[constants[43]] = new byte[constants[8]];
            t[constants[43]][constants[1]] = (byte)constants[1];
            t[constants[43]][constants[0]] = (byte)constants[1];
            t[constants[43]][constants[18]] = (byte)constants[0];
            t[constants[43]][constants[12]] = (byte)constants[0];
            t[constants[43]][constants[45]] = (byte)constants[18];
            t[constants[43]][constants[17]] = (byte)constants[18];
            t[constants[43]][constants[44]] = (byte)constants[12];
            t[constants[43]][constants[46]] = (byte)constants[12];
            t[constants[138]] = new byte[constants[8]];
            t[constants[138]][constants[1]] = (byte)constants[1];
            t[constants[138]][constants[0]] = (byte)constants[1];
            t[constants[138]][constants[18]] = (byte)constants[0];
            t[constants[138]][constants[12]] = (byte)constants[0];
            t[constants[138]][constants[45]] = (byte)constants[18];
            t[constants[138]][constants[17]] = (byte)constants[18];
            t[constants[138]][constants[44]] = (byte)constants[12];
            t[constants[138]][constants[46]] = (byte)constants[12];
            t[constants[54]] = new byte[constants[8]];
            t[constants[54]][constants[1]] = (byte)constants[1];
            t[constants[54]][constants[0]] = (byte)constants[1];
            t[constants[54]][constants[18]] = (byte)constants[0];
            t[constants[54]][constants[12]] = (byte)constants[0];
            t[constants[54]][constants[45]] = (byte)constants[18];
            t[constants[54]][constants[17]] = (byte)constants[18];
            t[constants[54]][constants[44]] = (byte)constants[12];
            t[constants[54]][constants[46]] = (byte)constants[12];
            t[constants[111]] = new byte[constants[8]];
            t[constants[111]][constants[1]] = (byte)constants[1];
            t[constants[111]][constants[0]] = (byte)constants[1];
            t[constants[111]][constants[18]] = (byte)constants[0];
            t[constants[111]][constants[12]] = (byte)constants[0];
            t[constants[111]][constants[45]] = (byte)constants[18];
            t[constants[111]][constants[17]] = (byte)constants[18];
            t[constants[111]][constants[44]] = (byte)constants[12];
            t[constants[111]][constants[46]] = (byte)constants[12];
            t[constants[139]] = new byte[constants[8]];
            t[constants[139]][constants[1]] = (byte)constants[1];
            t[constants[139]][constants[0]] = (byte)constants[1];
            t[constants[139]][constants[18]] = (byte)constants[0];
            t[constants[139]][constants[12]] = (byte)constants[0];
            t[constants[139]][constants[45]] = (byte)constants[18];
            t[constants[139]][constants[17]] = (byte)constants[18];
            t[constants[139]][constants[44]] = (byte)constants[12];
            t[constants[139]][constants[46]] = (byte)constants[12];
            // constants[53] is 15 and constants[49] is 16. Unlike in effectFrames, these rows hold
            // the eight-byte pattern.
            t[constants[53]] = new byte[constants[8]];
            t[constants[53]][constants[1]] = (byte)constants[1];
            t[constants[53]][constants[0]] = (byte)constants[1];
            t[constants[53]][constants[18]] = (byte)constants[0];
            t[constants[53]][constants[12]] = (byte)constants[0];
            t[constants[53]][constants[45]] = (byte)constants[18];
            t[constants[53]][constants[17]] = (byte)constants[18];
            t[constants[53]][constants[44]] = (byte)constants[12];
            t[constants[53]][constants[46]] = (byte)constants[12];
            t[constants[49]] = new byte[constants[8]];
            t[constants[49]][constants[1]] = (byte)constants[1];
            t[constants[49]][constants[0]] = (byte)constants[1];
            t[constants[49]][constants[18]] = (byte)constants[0];
            t[constants[49]][constants[12]] = (byte)constants[0];
            t[constants[49]][constants[45]] = (byte)constants[18];
            t[constants[49]][constants[17]] = (byte)constants[18];
            t[constants[49]][constants[44]] = (byte)constants[12];
            t[constants[49]][constants[46]] = (byte)constants[12];
            // constants[147] to constants[149] resolve to rows 17, 18 and 19, still the eight-byte
            // pattern.
            t[constants[147]] = new byte[constants[8]];
            t[constants[147]][constants[1]] = (byte)constants[1];
            t[constants[147]][constants[0]] = (byte)constants[1];
            t[constants[147]][constants[18]] = (byte)constants[0];
            t[constants[147]][constants[12]] = (byte)constants[0];
            t[constants[147]][constants[45]] = (byte)constants[18];
            t[constants[147]][constants[17]] = (byte)constants[18];
            t[constants[147]][constants[44]] = (byte)constants[12];
            t[constants[147]][constants[46]] = (byte)constants[12];
            t[constants[148]] = new byte[constants[8]];
            t[constants[148]][constants[1]] = (byte)constants[1];
            t[constants[148]][constants[0]] = (byte)constants[1];
            t[constants[148]][constants[18]] = (byte)constants[0];
            t[constants[148]][constants[12]] = (byte)constants[0];
            t[constants[148]][constants[45]] = (byte)constants[18];
            t[constants[148]][constants[17]] = (byte)constants[18];
            t[constants[148]][constants[44]] = (byte)constants[12];
            t[constants[148]][constants[46]] = (byte)constants[12];
            t[constants[149]] = new byte[constants[8]];
            t[constants[149]][constants[1]] = (byte)constants[1];
            t[constants[149]][constants[0]] = (byte)constants[1];
            t[constants[149]][constants[18]] = (byte)constants[0];
            t[constants[149]][constants[12]] = (byte)constants[0];
            t[constants[149]][constants[45]] = (byte)constants[18];
            t[constants[149]][constants[17]] = (byte)constants[18];
            t[constants[149]][constants[44]] = (byte)constants[12];
            t[constants[149]][constants[46]] = (byte)constants[12];
            t[constants[52]] = new byte[constants[8]];
            t[constants[52]][constants[1]] = (byte)constants[1];
            t[constants[52]][constants[0]] = (byte)constants[1];
            t[constants[52]][constants[18]] = (byte)constants[0];
            t[constants[52]][constants[12]] = (byte)constants[0];
            t[constants[52]][constants[45]] = (byte)constants[18];
            t[constants[52]][constants[17]] = (byte)constants[18];
            t[constants[52]][constants[44]] = (byte)constants[12];
            t[constants[52]][constants[46]] = (byte)constants[12];
            t[constants[150]] = new byte[constants[8]];
            t[constants[150]][constants[1]] = (byte)constants[1];
            t[constants[150]][constants[0]] = (byte)constants[1];
            t[constants[150]][constants[18]] = (byte)constants[0];
            t[constants[150]][constants[12]] = (byte)constants[0];
            t[constants[150]][constants[45]] = (byte)constants[18];
            t[constants[150]][constants[17]] = (byte)constants[18];
            t[constants[150]][constants[44]] = (byte)constants[12];
            t[constants[150]][constants[46]] = (byte)constants[12];
            t[constants[127]] = new byte[constants[8]];
            t[constants[127]][constants[1]] = (byte)constants[1];
            t[constants[127]][constants[0]] = (byte)constants[1];
            t[constants[127]][constants[18]] = (byte)constants[0];
            t[constants[127]][constants[12]] = (byte)constants[0];
            t[constants[127]][constants[45]] = (byte)constants[18];
            t[constants[127]][constants[17]] = (byte)constants[18];
            t[constants[127]][constants[44]] = (byte)constants[12];
            t[constants[127]][constants[46]] = (byte)constants[12];
            t[constants[151]] = new byte[constants[8]];
            t[constants[151]][constants[1]] = (byte)constants[1];
            t[constants[151]][constants[0]] = (byte)constants[1];
            t[constants[151]][constants[18]] = (byte)constants[0];
            t[constants[151]][constants[12]] = (byte)constants[0];
            t[constants[151]][constants[45]] = (byte)constants[18];
            t[constants[151]][constants[17]] = (byte)constants[18];
            t[constants[151]][constants[44]] = (byte)constants[12];
            t[constants[151]][constants[46]] = (byte)constants[12];
            t[constants[47]] = new byte[constants[8]];
            t[constants[47]][constants[1]] = (byte)constants[1];
            t[constants[47]][constants[0]] = (byte)constants[1];
            t[constants[47]][constants[18]] = (byte)constants[0];
            t[constants[47]][constants[12]] = (byte)constants[0];
            t[constants[47]][constants[45]] = (byte)constants[18];
            t[constants[47]][constants[17]] = (byte)constants[18];
            t[constants[47]][constants[44]] = (byte)constants[12];
            t[constants[47]][constants[46]] = (byte)constants[12];
            t[constants[152]] = new byte[constants[8]];
            t[constants[152]][constants[1]] = (byte)constants[1];
            t[constants[152]][constants[0]] = (byte)constants[1];
            t[constants[152]][constants[18]] = (byte)constants[0];
            t[constants[152]][constants[12]] = (byte)constants[0];
            t[constants[152]][constants[45]] = (byte)constants[18];
            t[constants[152]][constants[17]] = (byte)constants[18];
            t[constants[152]][constants[44]] = (byte)constants[12];
            t[constants[152]][constants[46]] = (byte)constants[12];
            t[constants[124]] = new byte[constants[8]];
            t[constants[124]][constants[1]] = (byte)constants[1];
            t[constants[124]][constants[0]] = (byte)constants[1];
            t[constants[124]][constants[18]] = (byte)constants[0];
            t[constants[124]][constants[12]] = (byte)constants[0];
            t[constants[124]][constants[45]] = (byte)constants[18];
            t[constants[124]][constants[17]] = (byte)constants[18];
            t[constants[124]][constants[44]] = (byte)constants[12];
            t[constants[124]][constants[46]] = (byte)constants[12];
            t[constants[153]] = new byte[constants[8]];
            t[constants[153]][constants[1]] = (byte)constants[1];
            t[constants[153]][constants[0]] = (byte)constants[1];
            t[constants[153]][constants[18]] = (byte)constants[0];
            t[constants[153]][constants[12]] = (byte)constants[0];
            t[constants[153]][constants[45]] = (byte)constants[18];
            t[constants[153]][constants[17]] = (byte)constants[18];
            t[constants[153]][constants[44]] = (byte)constants[12];
            t[constants[153]][constants[46]] = (byte)constants[12];
            t[constants[126]] = new byte[constants[8]];
            t[constants[126]][constants[1]] = (byte)constants[1];
            t[constants[126]][constants[0]] = (byte)constants[1];
            t[constants[126]][constants[18]] = (byte)constants[0];
            t[constants[126]][constants[12]] = (byte)constants[0];
            t[constants[126]][constants[45]] = (byte)constants[18];
            t[constants[126]][constants[17]] = (byte)constants[18];
            t[constants[126]][constants[44]] = (byte)constants[12];
            t[constants[126]][constants[46]] = (byte)constants[12];
            t[constants[154]] = new byte[constants[8]];
            t[constants[154]][constants[1]] = (byte)constants[1];
            t[constants[154]][constants[0]] = (byte)constants[1];
            t[constants[154]][constants[18]] = (byte)constants[0];
            t[constants[154]][constants[12]] = (byte)constants[0];
            t[constants[154]][constants[45]] = (byte)constants[18];
            t[constants[154]][constants[17]] = (byte)constants[18];
            t[constants[154]][constants[44]] = (byte)constants[12];
            t[constants[154]][constants[46]] = (byte)constants[12];
            // constants[98] is 30. This row is one zero byte in effectFrames but eight bytes here.
            t[constants[98]] = new byte[constants[8]];
            t[constants[98]][constants[1]] = (byte)constants[1];
            t[constants[98]][constants[0]] = (byte)constants[1];
            t[constants[98]][constants[18]] = (byte)constants[0];
            t[constants[98]][constants[12]] = (byte)constants[0];
            t[constants[98]][constants[45]] = (byte)constants[18];
            t[constants[98]][constants[17]] = (byte)constants[18];
            t[constants[98]][constants[44]] = (byte)constants[12];
            t[constants[98]][constants[46]] = (byte)constants[12];
            t[constants[155]] = new byte[constants[8]];
            t[constants[155]][constants[1]] = (byte)constants[1];
            t[constants[155]][constants[0]] = (byte)constants[1];
            t[constants[155]][constants[18]] = (byte)constants[0];
            t[constants[155]][constants[12]] = (byte)constants[0];
            t[constants[155]][constants[45]] = (byte)constants[18];
            t[constants[155]][constants[17]] = (byte)constants[18];
            t[constants[155]][constants[44]] = (byte)constants[12];
            t[constants[155]][constants[46]] = (byte)constants[12];
            t[constants[156]] = new byte[constants[8]];
            t[constants[156]][constants[1]] = (byte)constants[1];
            t[constants[156]][constants[0]] = (byte)constants[1];
            t[constants[156]][constants[18]] = (byte)constants[0];
            t[constants[156]][constants[12]] = (byte)constants[0];
            t[constants[156]][constants[45]] = (byte)constants[18];
            t[constants[156]][constants[17]] = (byte)constants[18];
            t[constants[156]][constants[44]] = (byte)constants[12];
            t[constants[156]][constants[46]] = (byte)constants[12];
            t[constants[123]] = new byte[constants[8]];
            t[constants[123]][constants[1]] = (byte)constants[1];
            t[constants[123]][constants[0]] = (byte)constants[1];
            t[constants[123]][constants[18]] = (byte)constants[0];
            t[constants[123]][constants[12]] = (byte)constants[0];
            t[constants[123]][constants[45]] = (byte)constants[18];
            t[constants[123]][constants[17]] = (byte)constants[18];
            t[constants[123]][constants[44]] = (byte)constants[12];
            t[constants[123]][constants[46]] = (byte)constants[12];
            t[constants[157]] = new byte[constants[8]];
            t[constants[157]][constants[1]] = (byte)constants[1];
            t[constants[157]][constants[0]] = (byte)constants[1];
            t[constants[157]][constants[18]] = (byte)constants[0];
            t[constants[157]][constants[12]] = (byte)constants[0];
            t[constants[157]][constants[45]] = (byte)constants[18];
            t[constants[157]][constants[17]] = (byte)constants[18];
            t[constants[157]][constants[44]] = (byte)constants[12];
            t[constants[157]][constants[46]] = (byte)constants[12];
            t[constants[158]] = new byte[constants[8]];
            t[constants[158]][constants[1]] = (byte)constants[1];
            t[constants[158]][constants[0]] = (byte)constants[1];
            t[constants[158]][constants[18]] = (byte)constants[0];
            t[constants[158]][constants[12]] = (byte)constants[0];
            t[constants[158]][constants[45]] = (byte)constants[18];
            t[constants[158]][constants[17]] = (byte)constants[18];
            t[constants[158]][constants[44]] = (byte)constants[12];
            t[constants[158]][constants[46]] = (byte)constants[12];
            t[constants[159]] = new byte[constants[8]];
            t[constants[159]][constants[1]] = (byte)constants[1];
            t[constants[159]][constants[0]] = (byte)constants[1];
            t[constants[159]][constants[18]] = (byte)constants[0];
            t[constants[159]][constants[12]] = (byte)constants[0];
            t[constants[159]][constants[45]] = (byte)constants[18];
            t[constants[159]][constants[17]] = (byte)constants[18];
            t[constants[159]][constants[44]] = (byte)constants[12];
            t[constants[159]][constants[46]] = (byte)constants[12];
            t[constants[160]] = new byte[constants[8]];
            t[constants[160]][constants[1]] = (byte)constants[1];
            t[constants[160]][constants[0]] = (byte)constants[1];
            t[constants[160]][constants[18]] = (byte)constants[0];
            t[constants[160]][constants[12]] = (byte)constants[0];
            t[constants[160]][constants[45]] = (byte)constants[18];
            t[constants[160]][constants[17]] = (byte)constants[18];
            t[constants[160]][constants[44]] = (byte)constants[12];
            t[constants[160]][constants[46]] = (byte)constants[12];
            t[constants[161]] = new byte[constants[8]];
            t[constants[161]][constants[1]] = (byte)constants[1];
            t[constants[161]][constants[0]] = (byte)constants[1];
            t[constants[161]][constants[18]] = (byte)constants[0];
            t[constants[161]][constants[12]] = (byte)constants[0];
            t[constants[161]][constants[45]] = (byte)constants[18];
            t[constants[161]][constants[17]] = (byte)constants[18];
            t[constants[161]][constants[44]] = (byte)constants[12];
            t[constants[161]][constants[46]] = (byte)constants[12];
            t[constants[162]] = new byte[constants[8]];
            t[constants[162]][constants[1]] = (byte)constants[1];
            t[constants[162]][constants[0]] = (byte)constants[1];
            t[constants[162]][constants[18]] = (byte)constants[0];
            t[constants[162]][constants[12]] = (byte)constants[0];
            t[constants[162]][constants[45]] = (byte)constants[18];
            t[constants[162]][constants[17]] = (byte)constants[18];
            t[constants[162]][constants[44]] = (byte)constants[12];
            t[constants[162]][constants[46]] = (byte)constants[12];
            // constants[63] is 40. Rows 40 to 50 carry the same eight bytes here as in
            // effectFrames.
            t[constants[63]] = new byte[constants[8]];
            t[constants[63]][constants[1]] = (byte)constants[1];
            t[constants[63]][constants[0]] = (byte)constants[1];
            t[constants[63]][constants[18]] = (byte)constants[0];
            t[constants[63]][constants[12]] = (byte)constants[0];
            t[constants[63]][constants[45]] = (byte)constants[18];
            t[constants[63]][constants[17]] = (byte)constants[18];
            t[constants[63]][constants[44]] = (byte)constants[12];
            t[constants[63]][constants[46]] = (byte)constants[12];
            t[constants[163]] = new byte[constants[8]];
            t[constants[163]][constants[1]] = (byte)constants[1];
            t[constants[163]][constants[0]] = (byte)constants[1];
            t[constants[163]][constants[18]] = (byte)constants[0];
            t[constants[163]][constants[12]] = (byte)constants[0];
            t[constants[163]][constants[45]] = (byte)constants[18];
            t[constants[163]][constants[17]] = (byte)constants[18];
            t[constants[163]][constants[44]] = (byte)constants[12];
            t[constants[163]][constants[46]] = (byte)constants[12];
            t[constants[164]] = new byte[constants[8]];
            t[constants[164]][constants[1]] = (byte)constants[1];
            t[constants[164]][constants[0]] = (byte)constants[1];
            t[constants[164]][constants[18]] = (byte)constants[0];
            t[constants[164]][constants[12]] = (byte)constants[0];
            t[constants[164]][constants[45]] = (byte)constants[18];
            t[constants[164]][constants[17]] = (byte)constants[18];
            t[constants[164]][constants[44]] = (byte)constants[12];
            t[constants[164]][constants[46]] = (byte)constants[12];
            t[constants[165]] = new byte[constants[8]];
            t[constants[165]][constants[1]] = (byte)constants[1];
            t[constants[165]][constants[0]] = (byte)constants[1];
            t[constants[165]][constants[18]] = (byte)constants[0];
            t[constants[165]][constants[12]] = (byte)constants[0];
            t[constants[165]][constants[45]] = (byte)constants[18];
            t[constants[165]][constants[17]] = (byte)constants[18];
            t[constants[165]][constants[44]] = (byte)constants[12];
            t[constants[165]][constants[46]] = (byte)constants[12];
            t[constants[166]] = new byte[constants[8]];
            t[constants[166]][constants[1]] = (byte)constants[1];
            t[constants[166]][constants[0]] = (byte)constants[1];
            t[constants[166]][constants[18]] = (byte)constants[0];
            t[constants[166]][constants[12]] = (byte)constants[0];
            t[constants[166]][constants[45]] = (byte)constants[18];
            t[constants[166]][constants[17]] = (byte)constants[18];
            t[constants[166]][constants[44]] = (byte)constants[12];
            t[constants[166]][constants[46]] = (byte)constants[12];
            t[constants[167]] = new byte[constants[8]];
            t[constants[167]][constants[1]] = (byte)constants[1];
            t[constants[167]][constants[0]] = (byte)constants[1];
            t[constants[167]][constants[18]] = (byte)constants[0];
            t[constants[167]][constants[12]] = (byte)constants[0];
            t[constants[167]][constants[45]] = (byte)constants[18];
            t[constants[167]][constants[17]] = (byte)constants[18];
            t[constants[167]][constants[44]] = (byte)constants[12];
            t[constants[167]][constants[46]] = (byte)constants[12];
            t[constants[168]] = new byte[constants[8]];
            t[constants[168]][constants[1]] = (byte)constants[1];
            t[constants[168]][constants[0]] = (byte)constants[1];
            t[constants[168]][constants[18]] = (byte)constants[0];
            t[constants[168]][constants[12]] = (byte)constants[0];
            t[constants[168]][constants[45]] = (byte)constants[18];
            t[constants[168]][constants[17]] = (byte)constants[18];
            t[constants[168]][constants[44]] = (byte)constants[12];
            t[constants[168]][constants[46]] = (byte)constants[12];
            t[constants[169]] = new byte[constants[8]];
            t[constants[169]][constants[1]] = (byte)constants[1];
            t[constants[169]][constants[0]] = (byte)constants[1];
            t[constants[169]][constants[18]] = (byte)constants[0];
            t[constants[169]][constants[12]] = (byte)constants[0];
            t[constants[169]][constants[45]] = (byte)constants[18];
            t[constants[169]][constants[17]] = (byte)constants[18];
            t[constants[169]][constants[44]] = (byte)constants[12];
            t[constants[169]][constants[46]] = (byte)constants[12];
            // constants[51] is 48, and constants[170] and constants[171] that follow are 49 and
            // 50.
            t[constants[51]] = new byte[constants[8]];
            t[constants[51]][constants[1]] = (byte)constants[1];
            t[constants[51]][constants[0]] = (byte)constants[1];
            t[constants[51]][constants[18]] = (byte)constants[0];
            t[constants[51]][constants[12]] = (byte)constants[0];
            t[constants[51]][constants[45]] = (byte)constants[18];
            t[constants[51]][constants[17]] = (byte)constants[18];
            t[constants[51]][constants[44]] = (byte)constants[12];
            t[constants[51]][constants[46]] = (byte)constants[12];
            t[constants[170]] = new byte[constants[8]];
            t[constants[170]][constants[1]] = (byte)constants[1];
            t[constants[170]][constants[0]] = (byte)constants[1];
            t[constants[170]][constants[18]] = (byte)constants[0];
            t[constants[170]][constants[12]] = (byte)constants[0];
            t[constants[170]][constants[45]] = (byte)constants[18];
            t[constants[170]][constants[17]] = (byte)constants[18];
            t[constants[170]][constants[44]] = (byte)constants[12];
            t[constants[170]][constants[46]] = (byte)constants[12];
            // Row 50 is the last eight-byte row of altFrameTable.
            t[constants[171]] = new byte[constants[8]];
            t[constants[171]][constants[1]] = (byte)constants[1];
            t[constants[171]][constants[0]] = (byte)constants[1];
            t[constants[171]][constants[18]] = (byte)constants[0];
            t[constants[171]][constants[12]] = (byte)constants[0];
            t[constants[171]][constants[45]] = (byte)constants[18];
            t[constants[171]][constants[17]] = (byte)constants[18];
            t[constants[171]][constants[44]] = (byte)constants[12];
            t[constants[171]][constants[46]] = (byte)constants[12];
            // Rows 51 to 98 are each one zero byte. Rows 51 and 52, which hold {0, 1} in
            // effectFrames, are only one byte here.
            t[constants[172]] = new byte[constants[0]];
            t[constants[173]] = new byte[constants[0]];
            t[constants[174]] = new byte[constants[0]];
            t[constants[175]] = new byte[constants[0]];
            t[constants[176]] = new byte[constants[0]];
            t[constants[177]] = new byte[constants[0]];
            t[constants[178]] = new byte[constants[0]];
            t[constants[179]] = new byte[constants[0]];
            // constants[143] is 59, so this keeps the row sequence unbroken between 58 and 60.
            t[constants[143]] = new byte[constants[0]];
            t[constants[180]] = new byte[constants[0]];
            t[constants[181]] = new byte[constants[0]];
            t[constants[182]] = new byte[constants[0]];
            t[constants[183]] = new byte[constants[0]];
            t[constants[184]] = new byte[constants[0]];
            t[constants[185]] = new byte[constants[0]];
            t[constants[186]] = new byte[constants[0]];
            t[constants[187]] = new byte[constants[0]];
            t[constants[188]] = new byte[constants[0]];
            t[constants[189]] = new byte[constants[0]];
            t[constants[190]] = new byte[constants[0]];
            t[constants[191]] = new byte[constants[0]];
            // constants[15] is 72.
            t[constants[15]] = new byte[constants[0]];
            t[constants[192]] = new byte[constants[0]];
            t[constants[193]] = new byte[constants[0]];
            t[constants[194]] = new byte[constants[0]];
            t[constants[195]] = new byte[constants[0]];
            t[constants[196]] = new byte[constants[0]];
            t[constants[197]] = new byte[constants[0]];
            t[constants[60]] = new byte[constants[0]];
            t[constants[198]] = new byte[constants[0]];
            t[constants[62]] = new byte[constants[0]];
            t[constants[199]] = new byte[constants[0]];
            t[constants[97]] = new byte[constants[0]];
            t[constants[96]] = new byte[constants[0]];
            t[constants[200]] = new byte[constants[0]];
            t[constants[65]] = new byte[constants[0]];
            t[constants[67]] = new byte[constants[0]];
            t[constants[66]] = new byte[constants[0]];
            t[constants[69]] = new byte[constants[0]];
            t[constants[70]] = new byte[constants[0]];
            t[constants[72]] = new byte[constants[0]];
            // constants[100] is 92. constants[201] to constants[205] that follow are 93 to 97.
            t[constants[100]] = new byte[constants[0]];
            t[constants[201]] = new byte[constants[0]];
            t[constants[202]] = new byte[constants[0]];
            t[constants[203]] = new byte[constants[0]];
            t[constants[204]] = new byte[constants[0]];
            t[constants[205]] = new byte[constants[0]];
            // constants[13] is 98, the highest index of the 99-row table. Every slot from 0 to 98
            // is now non-null.
            t[constants[13]] = new byte[constants[0]];
            // Publishes altFrameTable only once all its rows are in place.
            altFrameTable = t;
        }
        {
            // constants[64] is 116, so colorTable gets 116 row slots.
            byte[][] t = new byte[constants[64]][];
            // Row 0 has length 5 and holds {5, 4, 3, 2, 1}: the values come from constants[17],
            // [45], [12], [18] and [0], in descending order.
            t[constants[1]] = new byte[constants[17]];
            t[constants[1]][constants[1]] = (byte)constants[17];
            t[constants[1]][constants[0]] = (byte)constants[45];
            t[constants[1]][constants[18]] = (byte)constants[12];
            t[constants[1]][constants[12]] = (byte)constants[18];
            t[constants[1]][constants[45]] = (byte)constants[0];
            // Rows 1 to 6 have length constants[1], which is 0. They are non-null but empty, so a
            // loop over them runs zero times, and any indexed read throws.
            t[constants[0]] = new byte[constants[1]];
            t[constants[18]] = new byte[constants[1]];
            t[constants[12]] = new byte[constants[1]];
            t[constants[45]] = new byte[constants[1]];
            t[constants[17]] = new byte[constants[1]];
            t[constants[44]] = new byte[constants[1]];
            // constants[46] is 7, so this is row 7. It holds {5, 4, 3, 2, 1}, like row 0.
            t[constants[46]] = new byte[constants[17]];
            t[constants[46]][constants[1]] = (byte)constants[17];
            t[constants[46]][constants[0]] = (byte)constants[45];
            t[constants[46]][constants[18]] = (byte)constants[12];
            t[constants[46]][constants[12]] = (byte)constants[18];
            t[constants[46]][constants[45]] = (byte)constants[0];
            // Rows 8 and 9 also hold {5, 4, 3, 2, 1}.
            t[constants[8]] = new byte[constants[17]];
            t[constants[8]][constants[1]] = (byte)constants[17];
            t[constants[8]][constants[0]] = (byte)constants[45];
            t[constants[8]][constants[18]] = (byte)constants[12];
            t[constants[8]][constants[12]] = (byte)constants[18];
            t[constants[8]][constants[45]] = (byte)constants[0];
            t[constants[16]] = new byte[constants[17]];
            t[constants[16]][constants[1]] = (byte)constants[17];
            t[constants[16]][constants[0]] = (byte)constants[45];
            t[constants[16]][constants[18]] = (byte)constants[12];
            t[constants[16]][constants[12]] = (byte)constants[18];
            t[constants[16]][constants[45]] = (byte)constants[0];
            // Row 10 is empty.
            t[constants[43]] = new byte[constants[1]];
            // constants[138] is 11, so this is row 11. It is the last row holding {5, 4, 3, 2, 1}.
            // Only rows 0, 7, 8, 9 and 11 carry that pattern.
            t[constants[138]] = new byte[constants[17]];
            t[constants[138]][constants[1]] = (byte)constants[17];
            t[constants[138]][constants[0]] = (byte)constants[45];
            t[constants[138]][constants[18]] = (byte)constants[12];
            t[constants[138]][constants[12]] = (byte)constants[18];
            t[constants[138]][constants[45]] = (byte)constants[0];
            // Rows 12 to 44 are each empty. For example, constants[54] is 12 and constants[166] is
            // 44.
            t[constants[54]] = new byte[constants[1]];
            t[constants[111]] = new byte[constants[1]];
            t[constants[139]] = new byte[constants[1]];
            t[constants[53]] = new byte[constants[1]];
            t[constants[49]] = new byte[constants[1]];
            t[constants[147]] = new byte[constants[1]];
            t[constants[148]] = new byte[constants[1]];
            t[constants[149]] = new byte[constants[1]];
            t[constants[52]] = new byte[constants[1]];
            t[constants[150]] = new byte[constants[1]];
            t[constants[127]] = new byte[constants[1]];
            t[constants[151]] = new byte[constants[1]];
            t[constants[47]] = new byte[constants[1]];
            t[constants[152]] = new byte[constants[1]];
            t[constants[124]] = new byte[constants[1]];
            t[constants[153]] = new byte[constants[1]];
            t[constants[126]] = new byte[constants[1]];
            t[constants[154]] = new byte[constants[1]];
            t[constants[98]] = new byte[constants[1]];
            t[constants[155]] = new byte[constants[1]];
            t[constants[156]] = new byte[constants[1]];
            t[constants[123]] = new byte[constants[1]];
            t[constants[157]] = new byte[constants[1]];
            t[constants[158]] = new byte[constants[1]];
            t[constants[159]] = new byte[constants[1]];
            t[constants[160]] = new byte[constants[1]];
            t[constants[161]] = new byte[constants[1]];
            t[constants[162]] = new byte[constants[1]];
            // constants[63] is 40, which keeps the empty rows continuous between 39 and 41.
            t[constants[63]] = new byte[constants[1]];
            t[constants[163]] = new byte[constants[1]];
            t[constants[164]] = new byte[constants[1]];
            t[constants[165]] = new byte[constants[1]];
            t[constants[166]] = new byte[constants[1]];
            // constants[167] is 45, so this is row 45. It has eight bytes, {0, 0, 1, 1, 2, 2, 3,
            // 3}, the pattern shared by rows 45 to 54.
            t[constants[167]] = new byte[constants[8]];
            t[constants[167]][constants[1]] = (byte)constants[1];
            t[constants[167]][constants[0]] = (byte)constants[1];
            t[constants[167]][constants[18]] = (byte)constants[0];
            t[constants[167]][constants[12]] = (byte)constants[0];
            t[constants[167]][constants[45]] = (byte)constants[18];
            t[constants[167]][constants[17]] = (byte)constants[18];
            t[constants[167]][constants[44]] = (byte)constants[12];
            t[constants[167]][constants[46]] = (byte)constants[12];
            // Rows 46 and 47 come from constants[168] and constants[169].
            t[constants[168]] = new byte[constants[8]];
            t[constants[168]][constants[1]] = (byte)constants[1];
            t[constants[168]][constants[0]] = (byte)constants[1];
            t[constants[168]][constants[18]] = (byte)constants[0];
            t[constants[168]][constants[12]] = (byte)constants[0];
            t[constants[168]][constants[45]] = (byte)constants[18];
            t[constants[168]][constants[17]] = (byte)constants[18];
            t[constants[168]][constants[44]] = (byte)constants[12];
            t[constants[168]][constants[46]] = (byte)constants[12];
            t[constants[169]] = new byte[constants[8]];
            t[constants[169]][constants[1]] = (byte)constants[1];
            t[constants[169]][constants[0]] = (byte)constants[1];
            t[constants[169]][constants[18]] = (byte)constants[0];
            t[constants[169]][constants[12]] = (byte)constants[0];
            t[constants[169]][constants[45]] = (byte)constants[18];
            t[constants[169]][constants[17]] = (byte)constants[18];
            t[constants[169]][constants[44]] = (byte)constants[12];
            t[constants[169]][constants[46]] = (byte)constants[12];
            // constants[51] is 48, so this is row 48, with the eight-byte pattern.
            t[constants[51]] = new byte[constants[8]];
            t[constants[51]][constants[1]] = (byte)constants[1];
            t[constants[51]][constants[0]] = (byte)constants[1];
            t[constants[51]][constants[18]] = (byte)constants[0];
            t[constants[51]][constants[12]] = (byte)constants[0];
            t[constants[51]][constants[45]] = (byte)constants[18];
            t[constants[51]][constants[17]] = (byte)constants[18];
            t[constants[51]][constants[44]] = (byte)constants[12];
            t[constants[51]][constants[46]] = (byte)constants[12];
            // Rows 49 and 50 come from constants[170] and constants[171].
            t[constants[170]] = new byte[constants[8]];
            t[constants[170]][constants[1]] = (byte)constants[1];
            t[constants[170]][constants[0]] = (byte)constants[1];
            t[constants[170]][constants[18]] = (byte)constants[0];
            t[constants[170]][constants[12]] = (byte)constants[0];
            t[constants[170]][constants[45]] = (byte)constants[18];
            t[constants[170]][constants[17]] = (byte)constants[18];
            t[constants[170]][constants[44]] = (byte)constants[12];
            t[constants[170]][constants[46]] = (byte)constants[12];
            t[constants[171]] = new byte[constants[8]];
            t[constants[171]][constants[1]] = (byte)constants[1];
            t[constants[171]][constants[0]] = (byte)constants[1];
            t[constants[171]][constants[18]] = (byte)constants[0];
            t[constants[171]][constants[12]] = (byte)constants[0];
            t[constants[171]][constants[45]] = (byte)constants[18];
            t[constants[171]][constants[17]] = (byte)constants[18];
            t[constants[171]][constants[44]] = (byte)constants[12];
            t[constants[171]][constants[46]] = (byte)constants[12];
            // constants[172] is 51 and constants[173] is 52. Both get eight bytes here, though
            // they hold two bytes in effectFrames.
            t[constants[172]] = new byte[constants[8]];
            t[constants[172]][constants[1]] = (byte)constants[1];
            t[constants[172]][constants[0]] = (byte)constants[1];
            t[constants[172]][constants[18]] = (byte)constants[0];
            t[constants[172]][constants[12]] = (byte)constants[0];
            t[constants[172]][constants[45]] = (byte)constants[18];
            t[constants[172]][constants[17]] = (byte)constants[18];
            t[constants[172]][constants[44]] = (byte)constants[12];
            t[constants[172]][constants[46]] = (byte)constants[12];
            t[constants[173]] = new byte[constants[8]];
            t[constants[173]][constants[1]] = (byte)constants[1];
            t[constants[173]][constants[0]] = (byte)constants[1];
            t[constants[173]][constants[18]] = (byte)constants[0];
            t[constants[173]][constants[12]] = (byte)constants[0];
            t[constants[173]][constants[45]] = (byte)constants[18];
            t[constants[173]][constants[17]] = (byte)constants[18];
            t[constants[173]][constants[44]] = (byte)constants[12];
            t[constants[173]][constants[46]] = (byte)constants[12];
            // constants[174] is 53 and constants[175] is 54. Row 54 is the last eight-byte row of
            // colorTable.
            t[constants[174]] = new byte[constants[8]];
            t[constants[174]][constants[1]] = (byte)constants[1];
            t[constants[174]][constants[0]] = (byte)constants[1];
            t[constants[174]][constants[18]] = (byte)constants[0];
            t[constants[174]][constants[12]] = (byte)constants[0];
            t[constants[174]][constants[45]] = (byte)constants[18];
            t[constants[174]][constants[17]] = (byte)constants[18];
            t[constants[174]][constants[44]] = (byte)constants[12];
            t[constants[174]][constants[46]] = (byte)constants[12];
            t[constants[175]] = new byte[constants[8]];
            t[constants[175]][constants[1]] = (byte)constants[1];
            t[constants[175]][constants[0]] = (byte)constants[1];
            t[constants[175]][constants[18]] = (byte)constants[0];
            t[constants[175]][constants[12]] = (byte)constants[0];
            t[constants[175]][constants[45]] = (byte)constants[18];
            t[constants[175]][constants[17]] = (byte)constants[18];
            t[constants[175]][constants[44]] = (byte)constants[12];
            t[constants[175]][constants[46]] = (byte)constants[12];
            // Rows 55 to 115 are each one zero byte, starting with constants[176], which is 55.
            t[constants[176]] = new byte[constants[0]];
            t[constants[177]] = new byte[constants[0]];
            t[constants[178]] = new byte[constants[0]];
            t[constants[179]] = new byte[constants[0]];
            t[constants[143]] = new byte[constants[0]];
            t[constants[180]] = new byte[constants[0]];
            t[constants[181]] = new byte[constants[0]];
            t[constants[182]] = new byte[constants[0]];
            t[constants[183]] = new byte[constants[0]];
            t[constants[184]] = new byte[constants[0]];
            t[constants[185]] = new byte[constants[0]];
            t[constants[186]] = new byte[constants[0]];
            t[constants[187]] = new byte[constants[0]];
            t[constants[188]] = new byte[constants[0]];
            t[constants[189]] = new byte[constants[0]];
            t[constants[190]] = new byte[constants[0]];
            t[constants[191]] = new byte[constants[0]];
            // constants[15] is 72.
            t[constants[15]] = new byte[constants[0]];
            t[constants[192]] = new byte[constants[0]];
            t[constants[193]] = new byte[constants[0]];
            t[constants[194]] = new byte[constants[0]];
            t[constants[195]] = new byte[constants[0]];
            t[constants[196]] = new byte[constants[0]];
            t[constants[197]] = new byte[constants[0]];
            t[constants[60]] = new byte[constants[0]];
            t[constants[198]] = new byte[constants[0]];
            t[constants[62]] = new byte[constants[0]];
            t[constants[199]] = new byte[constants[0]];
            t[constants[97]] = new byte[constants[0]];
            t[constants[96]] = new byte[constants[0]];
            t[constants[200]] = new byte[constants[0]];
            t[constants[65]] = new byte[constants[0]];
            t[constants[67]] = new byte[constants[0]];
            t[constants[66]] = new byte[constants[0]];
            t[constants[69]] = new byte[constants[0]];
            t[constants[70]] = new byte[constants[0]];
            t[constants[72]] = new byte[constants[0]];
            t[constants[100]] = new byte[constants[0]];
            t[constants[201]] = new byte[constants[0]];
            t[constants[202]] = new byte[constants[0]];
            t[constants[203]] = new byte[constants[0]];
            t[constants[204]] = new byte[constants[0]];
            t[constants[205]] = new byte[constants[0]];
            // constants[13] is 98, constants[14] is 99 and constants[9] is 100. These rows are one
            // byte here, as they are in effectFrames.
            t[constants[13]] = new byte[constants[0]];
            t[constants[14]] = new byte[constants[0]];
            t[constants[9]] = new byte[constants[0]];
            t[constants[50]] = new byte[constants[0]];
            t[constants[206]] = new byte[constants[0]];
            t[constants[144]] = new byte[constants[0]];
            t[constants[106]] = new byte[constants[0]];
            t[constants[145]] = new byte[constants[0]];
            t[constants[207]] = new byte[constants[0]];
            t[constants[208]] = new byte[constants[0]];
            // constants[58] is 108, followed by constants[94] at 109 and constants[105] at 110.
            t[constants[58]] = new byte[constants[0]];
            t[constants[94]] = new byte[constants[0]];
            t[constants[105]] = new byte[constants[0]];
            t[constants[209]] = new byte[constants[0]];
            t[constants[93]] = new byte[constants[0]];
            t[constants[210]] = new byte[constants[0]];
            t[constants[59]] = new byte[constants[0]];
            // constants[61] is 115, the last slot of the 116-row table. Every index from 0 to 115
            // is now non-null.
            t[constants[61]] = new byte[constants[0]];
            // Publishes colorTable last. A caller that sees colorTable replaced knows the Engine
            // and the other two tables were rebuilt before it in the same call.
            colorTable = t;
        }
    }
}
