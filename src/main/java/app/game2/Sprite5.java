/*
 * Builds three static jagged byte tables and a shared SyncVector at run time, taking every outer
 * length, row index and byte value from an integer table that initConstants38 fills. initTables is
 * the entry point. It must run initConstants38 first, then create the helper, then fill
 * byteTableA, altFrames and byteTableC in that order. All three tables are addressed by the same
 * sequence of constants30 slots, so a given index names matching rows across them. Everything is
 * static, so one call sets the state for the whole class and a later call replaces it.
 */
package app.game2;

/**
 * Declared final, so it cannot be subclassed; every member shown here is static, so no instance
 * state takes part in building the tables.
 */
public final class Sprite5 extends EventDispatcher {

    /**
     * Outer array sized by constants30[147] in initTables. It is null until that method runs, and
     * any slot that initTables does not assign also stays null, so a reader must allow for a null
     * row.
     */
    private static byte[][] byteTableA;
    /**
     * Public, and reassigned to a new SyncVector on every initTables call. A reference copied out
     * before a later call keeps pointing at the older instance.
     */
    public static SyncVector sharedHelper;
    /**
     * Source of every size, index and byte value used in initTables. It is null until
     * initConstants38 builds it with 175 entries.
     */
    private static int[] constants30;
    /**
     * Outer array sized by constants30[174]. Each row filled in initTables is its own array, so
     * changing the bytes of one row in place leaves the others untouched, even where rows start
     * with equal contents.
     */
    private static byte[][] altFrames;
    /**
     * Built last in initTables, with the same outer length as altFrames, and filled under the same
     * index slots in the same order.
     */
    private static byte[][] byteTableC;

    /**
     * Rebuilds every static table from scratch; a second call discards the earlier arrays and
     * helper instead of merging into them. An index at or past an outer length throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException,
     * which leaves the later tables unbuilt.
     */
    public static void initTables() {
        // Must come first, because every following line reads constants30. Before this call that
        // array is null, and the first lookup would throw NullPointerException.
        initConstants38();
        // Created before any table, so the helper has already been replaced even if a later table
        // line throws.
        sharedHelper = new SyncVector();

        // byteTableA has to be the longest table. It later takes a row at index constants30[174],
        // which is also the full length of altFrames and byteTableC, so constants30[147] must stay
        // greater than that value.
        byteTableA = new byte[constants30[147]][];
        // Each literal row lists constants30 values cast to byte. The cast keeps only the low
        // eight bits, so a value above 127 would be stored as a negative byte, and one above 255
        // would wrap.
        byteTableA[constants30[1]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18],(byte)constants30[45]};
        // A row made with new byte[n] is zero-filled with length constants30[0], unlike the
        // literal rows, whose contents are spelled out.
        byteTableA[constants30[0]] = new byte[constants30[0]];
        // Each listed cast adds one element, so this row holds eight elements, with every value
        // repeated four times in a row.
        byteTableA[constants30[19]] = new byte[]{(byte)constants30[19],(byte)constants30[19],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[13]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        // Same contents as the row just before it, but a separate array object, so an in-place
        // edit to one does not show in the other.
        byteTableA[constants30[46]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        byteTableA[constants30[18]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18]};
        byteTableA[constants30[45]] = new byte[constants30[0]];
        // Six elements, each value listed twice in a row; the row under slot 50 repeats this
        // pattern as its own array.
        byteTableA[constants30[47]] = new byte[]{(byte)constants30[13],(byte)constants30[13],(byte)constants30[46],(byte)constants30[46],(byte)constants30[18],(byte)constants30[18]};
        byteTableA[constants30[8]] = new byte[constants30[0]];
        byteTableA[constants30[17]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18]};
        byteTableA[constants30[44]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19],(byte)constants30[13],(byte)constants30[46]};
        byteTableA[constants30[139]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18]};
        byteTableA[constants30[55]] = new byte[]{(byte)constants30[46],(byte)constants30[18],(byte)constants30[45]};
        byteTableA[constants30[112]] = new byte[constants30[0]];
        byteTableA[constants30[140]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        byteTableA[constants30[54]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        byteTableA[constants30[50]] = new byte[]{(byte)constants30[13],(byte)constants30[13],(byte)constants30[46],(byte)constants30[46],(byte)constants30[18],(byte)constants30[18]};
        // Several rows from here on hold the same three values; each literal still allocates a new
        // array.
        byteTableA[constants30[148]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[149]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        // Its four element values come from slots 18, 45, 47 and 8, which are also used above as
        // row indices. Changing one of those slots therefore moves a row and changes a byte here
        // at the same time.
        byteTableA[constants30[150]] = new byte[]{(byte)constants30[18],(byte)constants30[45],(byte)constants30[47],(byte)constants30[8]};
        byteTableA[constants30[53]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[151]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[128]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[152]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18],(byte)constants30[45]};
        byteTableA[constants30[48]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[153]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19],(byte)constants30[13]};
        byteTableA[constants30[125]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[154]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[127]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[155]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        // The zero-filled rows in this run all take their length from constants30[0], so changing
        // that one slot resizes all of them together.
        byteTableA[constants30[99]] = new byte[constants30[0]];
        byteTableA[constants30[156]] = new byte[constants30[0]];
        byteTableA[constants30[157]] = new byte[constants30[0]];
        byteTableA[constants30[124]] = new byte[constants30[0]];
        byteTableA[constants30[158]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[159]] = new byte[constants30[0]];
        byteTableA[constants30[160]] = new byte[constants30[0]];
        // Six elements in value pairs. They are the opening six of the ten-element row that
        // follows.
        byteTableA[constants30[161]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19]};
        // The longest row in byteTableA: ten elements, each value appearing twice in a row.
        byteTableA[constants30[162]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13],(byte)constants30[46],(byte)constants30[46]};
        // From here to the slot-172 row, byteTableA uses the same eight-element literal that
        // altFrames uses for most of its rows, again as separate arrays.
        byteTableA[constants30[163]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[64]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[164]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[165]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[166]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[167]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[168]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[169]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[170]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[52]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[171]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[172]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[173]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        // Slot 174 is filled in byteTableA but in neither of the other two tables. Their outer
        // length equals this index, so they could not hold a row there.
        byteTableA[constants30[174]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};

        // Sized by constants30[174], the value used as the final index into byteTableA. Because of
        // this, no altFrames index may reach that value.
        altFrames = new byte[constants30[174]][];
        // Every literal row in altFrames lists the same eight casts, yet each is a new array. Code
        // that edits one row in place does not affect the rest.
        altFrames[constants30[1]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[0]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[19]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[13]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[46]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[18]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[45]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[47]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[8]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[17]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[44]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[139]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[55]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[112]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[140]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[54]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[50]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[148]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[149]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[150]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[53]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[151]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[128]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[152]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[48]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[153]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[125]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[154]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[127]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[155]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[99]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[156]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[157]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[124]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[158]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[159]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[160]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[161]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[162]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[163]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[64]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[164]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[165]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[166]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[167]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[168]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[169]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[170]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[52]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[171]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        altFrames[constants30[172]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        // The last row differs from the others: it is a zero-filled array of length constants30[0]
        // instead of the eight-element literal.
        altFrames[constants30[173]] = new byte[constants30[0]];

        // Same outer length as altFrames. The rows below follow the same sequence of index slots
        // as altFrames and byteTableA, so a row at a given index here lines up with the row at
        // that index in the other tables.
        byteTableC = new byte[constants30[174]][];
        // This five-element literal appears again at four later indices, and each occurrence is a
        // separate array.
        byteTableC[constants30[1]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        // Rows sized by constants30[1] are zero-filled. Most byteTableC slots get one of these
        // rather than a literal: 36 of the 52 assignments.
        byteTableC[constants30[0]] = new byte[constants30[1]];
        byteTableC[constants30[19]] = new byte[constants30[1]];
        byteTableC[constants30[13]] = new byte[constants30[1]];
        byteTableC[constants30[46]] = new byte[constants30[1]];
        byteTableC[constants30[18]] = new byte[constants30[1]];
        byteTableC[constants30[45]] = new byte[constants30[1]];
        byteTableC[constants30[47]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        byteTableC[constants30[8]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        byteTableC[constants30[17]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        byteTableC[constants30[44]] = new byte[constants30[1]];
        byteTableC[constants30[139]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        byteTableC[constants30[55]] = new byte[constants30[1]];
        byteTableC[constants30[112]] = new byte[constants30[1]];
        byteTableC[constants30[140]] = new byte[constants30[1]];
        byteTableC[constants30[54]] = new byte[constants30[1]];
        byteTableC[constants30[50]] = new byte[constants30[1]];
        byteTableC[constants30[148]] = new byte[constants30[1]];
        byteTableC[constants30[149]] = new byte[constants30[1]];
        byteTableC[constants30[150]] = new byte[constants30[1]];
        byteTableC[constants30[53]] = new byte[constants30[1]];
        byteTableC[constants30[151]] = new byte[constants30[1]];
        byteTableC[constants30[128]] = new byte[constants30[1]];
        byteTableC[constants30[152]] = new byte[constants30[1]];
        byteTableC[constants30[48]] = new byte[constants30[1]];
        byteTableC[constants30[153]] = new byte[constants30[1]];
        byteTableC[constants30[125]] = new byte[constants30[1]];
        byteTableC[constants30[154]] = new byte[constants30[1]];
        byteTableC[constants30[127]] = new byte[constants30[1]];
        byteTableC[constants30[155]] = new byte[constants30[1]];
        byteTableC[constants30[99]] = new byte[constants30[1]];
        byteTableC[constants30[156]] = new byte[constants30[1]];
        byteTableC[constants30[157]] = new byte[constants30[1]];
        byteTableC[constants30[124]] = new byte[constants30[1]];
        byteTableC[constants30[158]] = new byte[constants30[1]];
        byteTableC[constants30[159]] = new byte[constants30[1]];
        byteTableC[constants30[160]] = new byte[constants30[1]];
        byteTableC[constants30[161]] = new byte[constants30[1]];
        byteTableC[constants30[162]] = new byte[constants30[1]];
        byteTableC[constants30[163]] = new byte[constants30[1]];
        byteTableC[constants30[64]] = new byte[constants30[1]];
        // From here to the slot-172 row, byteTableC repeats the eight-element literal that
        // altFrames uses, again as separate arrays.
        byteTableC[constants30[164]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[165]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[166]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[167]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[168]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[169]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[170]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[52]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[171]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        byteTableC[constants30[172]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13]};
        // The last row takes its length from constants30[0], as the matching last row of altFrames
        // does, and not from constants30[1] like the short rows above it.
        byteTableC[constants30[173]] = new byte[constants30[0]];
    }
	// Fills the shared table of integer constants used by the other parts of this class
	private static void initConstants38() {
		// Allocates all 175 slots. Each slot is then assigned exactly once, in index order, and no
		// line reads another slot, so the lines can be reordered without changing any value. Every
		// call builds a fresh array and replaces the old one.
		constants30 = new int[175];
		// Slot 0 is the length of a one-space string. initTables uses this slot as a row index, as
		// a row length and as an element value, so changing it moves a row, resizes the
		// zero-filled rows and changes bytes all at once.
		constants30[0] = " ".length();
		// The parentheses set the grouping: two XOR chains are formed first, and the right one
		// also XORs in a negated string length, since unary minus binds tighter than ^. The two
		// chains are then ANDed. Slot 1 serves in initTables as an index, as an element value and
		// as the length of the short byteTableC rows.
		constants30[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
		// Unary minus applies to the string length, and the length of a non-empty string is
		// positive, so this slot is negative.
		constants30[2] = -" ".length();
		// A subtraction of a negation, as in - -(x), adds x. The four parenthesized XOR terms are
		// then combined left to right.
		constants30[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
		// A plain left-to-right sum and difference of small literals; with terms this small, int
		// overflow cannot occur.
		constants30[4] = 163 + 111 - 125 + 30;
		constants30[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
		constants30[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
		// The last term has the form (a) & ~(b). ~ flips every bit of its operand first, so the
		// AND keeps only the bits of the left XOR that the right XOR lacks.
		constants30[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
		constants30[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
		constants30[9] = 0x22 ^ 0x46;
		constants30[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
		// Unary minus negates the first masked value before the outer AND, so that AND works on
		// the two's-complement form of the negated value.
		constants30[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
		constants30[12] = ~0x4000 & 0x4dac;
		// The length of a three-space string. initTables uses slot 13 both as a row index and as a
		// byte in many literal rows.
		constants30[13] = "   ".length();
		constants30[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
		// + and - bind tighter than ^ in Java, so each side of the ^ is summed first and the two
		// sums are then XORed.
		constants30[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
		constants30[16] = 0xd8 ^ 0x90;
		constants30[17] = 0x1c ^ 0x15;
		constants30[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
		// The length of a two-space string. Like slot 13, it serves as both an index and an
		// element value in initTables.
		constants30[19] = "  ".length();
		constants30[20] = 45 + 184 - 67 + 47;
		constants30[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
		constants30[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
		constants30[23] = 136 + 144 - 145 + 45;
		constants30[24] = 180 + 47 - 52 + 16;
		constants30[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
		constants30[26] = 34 + 162 - 41 + 26;
		// Seven terms mix literal sums with parenthesized XOR pairs. The parentheses make each XOR
		// finish before the surrounding additions and subtractions.
		constants30[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
		constants30[28] = 142 + 3 - -12 + 28;
		constants30[29] = 55 + 43 - 50 + 140;
		constants30[30] = 168 + 108 - 228 + 144;
		constants30[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
		constants30[32] = 7 + 57 - -62 + 47;
		constants30[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
		constants30[34] = 82 + 130 - 48 + 6;
		constants30[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
		constants30[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
		constants30[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
		// A string length appears here as a plain addend; only the parenthesized pairs are XORed.
		constants30[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
		constants30[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
		constants30[40] = 160 + 87 - 207 + 150;
		constants30[41] = 42 + 22 - 26 + 149;
		constants30[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
		constants30[43] = 1 + 2 - -7 + 164;
		constants30[44] = 0x59 ^ 0x53;
		constants30[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
		constants30[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
		constants30[47] = 2 ^ 5;
		constants30[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
		// The whole XOR result is negated, so this slot has the opposite sign of the combined XOR.
		constants30[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
		constants30[50] = 0x51 ^ 0x41;
		constants30[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
		constants30[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
		constants30[53] = 0x2f ^ 0x3b;
		constants30[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
		constants30[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
		constants30[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
		constants30[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
		constants30[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
		constants30[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
		constants30[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
		constants30[61] = 0xc9 ^ 0x86;
		constants30[62] = 0xcd ^ 0xbe;
		constants30[63] = 0xd2 ^ 0x83;
		constants30[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
		constants30[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
		constants30[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
		constants30[67] = 0x2f ^ 0x77;
		constants30[68] = 0xdb ^ 0x8c;
		constants30[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
		constants30[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
		// Only the left side of the outer ^ is a sum; the right side is a parenthesized XOR. The
		// outer ^ joins them after the sum is done.
		constants30[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
		constants30[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
		constants30[73] = 0x1d ^ 0x46;
		constants30[74] = 70 + 13 - 55 + 112;
		// Subtracts the length of the same three-space string whose length fills slot 13.
		constants30[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
		constants30[76] = 26 + 14 - -53 + 48;
		constants30[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
		constants30[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
		constants30[79] = 6 + 148 - -4 + 5;
		constants30[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
		constants30[81] = 0xe9 ^ 0x92;
		constants30[82] = 64 + 92 - 120 + 128;
		constants30[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
		constants30[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
		constants30[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
		constants30[86] = 85 + 102 - 65 + 21;
		constants30[87] = 28 + 21 - 35 + 185;
		constants30[88] = 67 + 28 - -45 + 60;
		constants30[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
		constants30[90] = 135 + 138 - 251 + 181;
		constants30[91] = 15 + 27 - -23 + 94;
		constants30[92] = 26 + 115 - 59 + 74;
		constants30[93] = 66 + 137 - 50 + 51;
		constants30[94] = 0xef ^ 0x9f;
		constants30[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
		constants30[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
		constants30[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
		constants30[98] = 0xc0 ^ 0x93;
		constants30[99] = 0x4f ^ 0x51;
		constants30[100] = 0xe6 ^ 0x9a;
		constants30[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
		constants30[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
		constants30[103] = 17 + 34 - -24 + 78;
		constants30[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
		constants30[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
		constants30[106] = 0x11 ^ 0x7f;
		constants30[107] = 0x66 ^ 0xe;
		constants30[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
		constants30[109] = 110 + 72 - 133 + 122;
		constants30[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
		constants30[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
		// Slots like this one serve initTables only as row indices. If two index slots ever
		// evaluate to the same number, the later row overwrites the earlier one in each table.
		constants30[112] = 0xc8 ^ 0xc5;
		constants30[113] = -(0xc3 ^ 0xc6);
		constants30[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
		constants30[115] = 63 + 51 - 33 + 125;
		constants30[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
		constants30[117] = 56 + 104 - 71 + 119;
		constants30[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
		// Both operands of the outer AND are masked literals, and the left one is negated first.
		// Slots 11, 120, 126, 129, 132, 133, 135 and 141 have the same shape.
		constants30[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
		constants30[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
		// ~m & v clears from v every bit that is set in m. With a non-negative v, the result is
		// never larger than v.
		constants30[121] = ~0x4814 & 0x49df;
		// ~0 has every bit set, so the AND returns the right-hand mask unchanged.
		constants30[122] = ~0 & 0xffffff;
		constants30[123] = ~0x5823 & 0x5bff;
		constants30[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
		constants30[125] = 0x88 ^ 0x92;
		constants30[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
		constants30[127] = 0xdb ^ 0xc7;
		constants30[128] = 0x13 ^ 5;
		constants30[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
		constants30[130] = ~0x7a01 & 0x7e3d;
		constants30[131] = ~0x7041 & 0x7163;
		constants30[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
		constants30[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
		constants30[134] = ~0x7008 & 0x73ee;
		constants30[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
		constants30[136] = ~0x3000 & 0x33f6;
		constants30[137] = ~0x5808 & 0x5bff;
		constants30[138] = ~0x7806 & 0x7bfe;
		constants30[139] = 0x86 ^ 0x8d;
		constants30[140] = 0xa2 ^ 0xac;
		constants30[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
		// The ~ of a small literal is a negative int with all high bits set. The AND therefore
		// keeps the high bits of the wider right operand unchanged and clears only the low bits
		// set in the literal.
		constants30[142] = ~0xa90 & 0x719ff3;
		constants30[143] = ~0x6175 & 0xff6175;
		constants30[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
		constants30[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
		constants30[146] = 0xf1 ^ 0x98;
		// Slot 147 is the outer length of byteTableA, so it must exceed slot 174, which is used as
		// an index into that table.
		constants30[147] = 0x92 ^ 0xa7;
		// Slots 148 through 173 are all used as row indices in initTables. Each must stay below
		// the outer length of every table that indexes with it.
		constants30[148] = 0x18 ^ 9;
		constants30[149] = 0x9f ^ 0x8d;
		constants30[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
		constants30[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
		constants30[152] = 0xb ^ 0x1c;
		constants30[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
		constants30[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
		constants30[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
		constants30[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
		constants30[157] = 0xb5 ^ 0x95;
		constants30[158] = 0x84 ^ 0xa6;
		constants30[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
		constants30[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
		constants30[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
		constants30[162] = 0x3e ^ 0x18;
		constants30[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
		constants30[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
		constants30[165] = 0xbc ^ 0x96;
		constants30[166] = 0xad ^ 0x86;
		constants30[167] = 0xa0 ^ 0x8c;
		constants30[168] = 0x7c ^ 0x51;
		constants30[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
		constants30[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
		constants30[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
		constants30[172] = 0x1b ^ 0x29;
		// Slot 173 indexes the last row of each of the three tables. It must stay below slot 174
		// for altFrames and byteTableC to accept it.
		constants30[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
		// Slot 174 is the outer length of altFrames and byteTableC and also the last row index
		// written into byteTableA. Changing it resizes two tables and moves a row in the third.
		constants30[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
	}
	
	/**
	 * A strict comparison: equal arguments give false. Both parameters are int, so no widening or
	 * rounding takes part.
	 */
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	public static void clears() {}

}
