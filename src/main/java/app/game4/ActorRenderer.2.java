package app.game4;

/**
 * Holds the static byte tables and the shared entity collection that initLookupTables builds; none
 * of it is set until that method has run, so the three tables stay null before then.
 */
public final class ActorRenderer extends ListenerList {

    /**
     * One row per index, sized by constantTable[147]; slots that initLookupTables never assigns
     * stay null rather than holding an empty row.
     */
    private static byte[][] animTable;
    /**
     * Replaced by a new SyncVector on every call to initLookupTables, so code that kept the
     * earlier reference still sees the old collection.
     */
    public static SyncVector allEntities;
    /**
     * Filled by initConstantTable; every size, index and byte value in the tables below is read
     * from it, so its contents decide the shape of all three tables.
     */
    private static int[] constantTable;
    /**
     * Length comes from constantTable[174], not from the length of animTable.
     */
    private static byte[][] entityActions;
    /**
     * Same length as entityActions, and indexed by the same set of constantTable positions.
     */
    private static byte[][] entityTransitions;

    // Fills the static byte tables and creates the shared entity collection.
    public static void initLookupTables() {
        // Must come first, because every later statement indexes constantTable; without it the
        // first read throws a NullPointerException.
        initConstantTable();
        // Created before any table is built, so if a later index is out of range, allEntities is
        // already new while the three tables keep their earlier values.
        allEntities = new SyncVector();
        // Each row index used below must be below constantTable[147], including constantTable[174]
        // on the last assignment; an index at or above it throws ArrayIndexOutOfBoundsException.
        byte[][] byteArray = new byte[constantTable[147]][];
        // Each (byte) cast keeps only the low 8 bits of the int, so a table value above 127 wraps;
        // 200, for example, is stored as -56.
        byte[] byteArray1 = new byte[]{(byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[18], (byte) constantTable[45]};
        // If two of the constantTable values used as row indices are equal, the later assignment
        // overwrites the earlier row, so the order of these statements decides which row survives.
        byteArray[constantTable[1]] = byteArray1;
        // A row built with new byte[n] holds n zero bytes, where n is constantTable[0]; the row is
        // empty only when that value is zero.
        byteArray[constantTable[0]] = new byte[constantTable[0]];
        byte[] byteArray2;
        // Each value appears several times in a row, so a reader stepping by index sees it repeat;
        // here four copies of constantTable[19] are followed by four of constantTable[13].
        byteArray2 = new byte[]{(byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[19]] = byteArray2;
        byteArray[constantTable[13]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        byteArray[constantTable[46]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        byteArray[constantTable[18]] = new byte[]{(byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[18]};
        byteArray[constantTable[45]] = new byte[constantTable[0]];
        byteArray[constantTable[47]] = new byte[]{(byte) constantTable[13], (byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[46], (byte) constantTable[18], (byte) constantTable[18]};
        byteArray[constantTable[8]] = new byte[constantTable[0]];
        byteArray[constantTable[17]] = new byte[]{(byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[18]};
        byteArray[constantTable[44]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[46]};
        byteArray[constantTable[139]] = new byte[]{(byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[18]};
        byteArray[constantTable[55]] = new byte[]{(byte) constantTable[46], (byte) constantTable[18], (byte) constantTable[45]};
        byteArray[constantTable[112]] = new byte[constantTable[0]];
        byteArray[constantTable[140]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        byteArray[constantTable[54]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        byteArray[constantTable[50]] = new byte[]{(byte) constantTable[13], (byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[46], (byte) constantTable[18], (byte) constantTable[18]};
        byteArray[constantTable[148]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[149]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[150]] = new byte[]{(byte) constantTable[18], (byte) constantTable[45], (byte) constantTable[47], (byte) constantTable[8]};
        byteArray[constantTable[53]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[151]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[128]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[152]] = new byte[]{(byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[18], (byte) constantTable[45]};
        byteArray[constantTable[48]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[153]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[13]};
        byteArray[constantTable[125]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[154]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[127]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[155]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[99]] = new byte[constantTable[0]];
        byteArray[constantTable[156]] = new byte[constantTable[0]];
        byteArray[constantTable[157]] = new byte[constantTable[0]];
        byteArray[constantTable[124]] = new byte[constantTable[0]];
        byteArray[constantTable[158]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[19]};
        byteArray[constantTable[159]] = new byte[constantTable[0]];
        byteArray[constantTable[160]] = new byte[constantTable[0]];
        // This pattern of paired values (constantTable[1], [0] and [19], each twice) recurs in
        // many rows of all three tables, but every row is a separate array, so writing into one
        // never changes another.
        byteArray[constantTable[161]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19]};
        byteArray[constantTable[162]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13], (byte) constantTable[46], (byte) constantTable[46]};
        byteArray[constantTable[163]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[64]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[164]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[165]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[166]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[167]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[168]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[169]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[170]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[52]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[171]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[172]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray[constantTable[173]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        byteArray[constantTable[174]] = new byte[]{(byte) constantTable[1], (byte) constantTable[0]};
        // The field is set only after all of its rows are assigned, so an exception partway
        // through leaves the previous animTable in place rather than a half-filled one.
        animTable = byteArray;
        // The length is constantTable[174], so every row index used in entityActions, including
        // constantTable[173], must be below it.
        byte[][] byteArray3 = new byte[constantTable[174]][];
        byte[] byteArray4 = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        // The row array is built first and stored afterwards; the result is the same as building
        // it inline, as the rows below do.
        byteArray3[constantTable[1]] = byteArray4;
        byteArray3[constantTable[0]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[19]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[13]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[46]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[18]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[45]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[47]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[8]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[17]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[44]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[139]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[55]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[112]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[140]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[54]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[50]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[148]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[149]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[150]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[53]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[151]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[128]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[152]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[48]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[153]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[125]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[154]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[127]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[155]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[99]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[156]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[157]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[124]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[158]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[159]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[160]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[161]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[162]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[163]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[64]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[164]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[165]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[166]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[167]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[168]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[169]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[170]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[52]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[171]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray3[constantTable[172]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        // A row of constantTable[0] zero bytes; of the indices this table assigns, this is the
        // only row not filled with the shared eight-value pattern.
        byteArray3[constantTable[173]] = new byte[constantTable[0]];
        // Like animTable, the field changes only once the whole table is built.
        entityActions = byteArray3;
        // A separate array of the same length as entityActions; the two tables share no rows.
        byte[][] byteArray5 = new byte[constantTable[174]][];
        // Values in this row appear in the reverse of the order used for rows elsewhere:
        // constantTable[18], [46], [13], [19], then [0].
        byteArray5[constantTable[1]] = new byte[]{(byte) constantTable[18], (byte) constantTable[46], (byte) constantTable[13], (byte) constantTable[19], (byte) constantTable[0]};
        // Rows in this table use constantTable[1] as their length, while the zero-filled rows in
        // the other two tables use constantTable[0]; the two lengths are not interchangeable
        // unless the values match.
        byteArray5[constantTable[0]] = new byte[constantTable[1]];
        byteArray5[constantTable[19]] = new byte[constantTable[1]];
        byteArray5[constantTable[13]] = new byte[constantTable[1]];
        byteArray5[constantTable[46]] = new byte[constantTable[1]];
        byteArray5[constantTable[18]] = new byte[constantTable[1]];
        byteArray5[constantTable[45]] = new byte[constantTable[1]];
        byteArray5[constantTable[47]] = new byte[]{(byte) constantTable[18], (byte) constantTable[46], (byte) constantTable[13], (byte) constantTable[19], (byte) constantTable[0]};
        byteArray5[constantTable[8]] = new byte[]{(byte) constantTable[18], (byte) constantTable[46], (byte) constantTable[13], (byte) constantTable[19], (byte) constantTable[0]};
        byteArray5[constantTable[17]] = new byte[]{(byte) constantTable[18], (byte) constantTable[46], (byte) constantTable[13], (byte) constantTable[19], (byte) constantTable[0]};
        byteArray5[constantTable[44]] = new byte[constantTable[1]];
        byteArray5[constantTable[139]] = new byte[]{(byte) constantTable[18], (byte) constantTable[46], (byte) constantTable[13], (byte) constantTable[19], (byte) constantTable[0]};
        byteArray5[constantTable[55]] = new byte[constantTable[1]];
        byteArray5[constantTable[112]] = new byte[constantTable[1]];
        byteArray5[constantTable[140]] = new byte[constantTable[1]];
        byteArray5[constantTable[54]] = new byte[constantTable[1]];
        byteArray5[constantTable[50]] = new byte[constantTable[1]];
        byteArray5[constantTable[148]] = new byte[constantTable[1]];
        byteArray5[constantTable[149]] = new byte[constantTable[1]];
        byteArray5[constantTable[150]] = new byte[constantTable[1]];
        byteArray5[constantTable[53]] = new byte[constantTable[1]];
        byteArray5[constantTable[151]] = new byte[constantTable[1]];
        byteArray5[constantTable[128]] = new byte[constantTable[1]];
        byteArray5[constantTable[152]] = new byte[constantTable[1]];
        byteArray5[constantTable[48]] = new byte[constantTable[1]];
        byteArray5[constantTable[153]] = new byte[constantTable[1]];
        byteArray5[constantTable[125]] = new byte[constantTable[1]];
        byteArray5[constantTable[154]] = new byte[constantTable[1]];
        byteArray5[constantTable[127]] = new byte[constantTable[1]];
        byteArray5[constantTable[155]] = new byte[constantTable[1]];
        byteArray5[constantTable[99]] = new byte[constantTable[1]];
        byteArray5[constantTable[156]] = new byte[constantTable[1]];
        byteArray5[constantTable[157]] = new byte[constantTable[1]];
        byteArray5[constantTable[124]] = new byte[constantTable[1]];
        byteArray5[constantTable[158]] = new byte[constantTable[1]];
        byteArray5[constantTable[159]] = new byte[constantTable[1]];
        byteArray5[constantTable[160]] = new byte[constantTable[1]];
        byteArray5[constantTable[161]] = new byte[constantTable[1]];
        byteArray5[constantTable[162]] = new byte[constantTable[1]];
        byteArray5[constantTable[163]] = new byte[constantTable[1]];
        byteArray5[constantTable[64]] = new byte[constantTable[1]];
        // From this index onward the rows switch from zero-filled arrays to the same eight-value
        // pattern that entityActions uses, but each is a new array.
        byteArray5[constantTable[164]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[165]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[166]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[167]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[168]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[169]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[170]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[52]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[171]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        byteArray5[constantTable[172]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[0], (byte) constantTable[0], (byte) constantTable[19], (byte) constantTable[19], (byte) constantTable[13], (byte) constantTable[13]};
        // The zero-filled row at constantTable[173] is sized by constantTable[0], unlike the
        // constantTable[1]-sized rows above it.
        byteArray5[constantTable[173]] = new byte[constantTable[0]];
        // Assigned last, so a caller that finds entityTransitions set knows that animTable and
        // entityActions were also set by the same call.
        entityTransitions = byteArray5;
    }
}
