package app.game2;

/**
 * Holds three static tables of byte rows, all built by initTables from the int table constants30.
 * Nothing here is usable until initTables has run once, since every field starts out null.
 */
public final class Sprite5 extends EventDispatcher {

    /**
     * Row table indexed by constants30 values. It is the only one of the three that also gets a
     * row at index constants30[174], so it must stay longer than the other two.
     */
    private static byte[][] byteTableA;
    /**
     * Replaced by a fresh SyncVector on every initTables call. Code holding the earlier instance
     * keeps that one and does not see later contents.
     */
    public static SyncVector sharedHelper;
    /**
     * Filled only by initConstants38. Every array length, row key and byte value in initTables is
     * read from here, so its entries at the indices used below must be set first.
     */
    private static int[] constants30;
    /**
     * Same length and same row keys as byteTableC. Every row but the last holds the same
     * eight-byte pattern.
     */
    private static byte[][] altFrames;
    private static byte[][] byteTableC;

    /**
     * Rebuilds all three tables from scratch, in a fixed order: constants first, then
     * sharedHelper, then byteTableA, altFrames and byteTableC. A second call replaces every array
     * reference. Any row a caller changed in place is lost for later reads, though a caller still
     * holding the old array keeps its changes.
     */
    public static void initTables() {
        // Must stay first. Every later line indexes constants30, which is null until this call
        // fills it, so moving it down would throw on the first array creation.
        initConstants38();
        sharedHelper = new SyncVector();

        // Length comes from constants30[147]. It has to exceed every row key used below, including
        // constants30[174]; otherwise one of the assignments throws
        // ArrayIndexOutOfBoundsException. Slots that no line assigns stay null, so readers must
        // not assume every index holds a row.
        byteTableA = new byte[constants30[147]][];
        // Row keys must be distinct values. If two of the constants30 entries used as keys were
        // equal, the later assignment would silently replace the earlier row. Each (byte) cast
        // keeps only the low 8 bits of the int, so a constant outside -128..127 wraps. For
        // example, 200 becomes -56.
        byteTableA[constants30[1]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18],(byte)constants30[45]};
        // Rows built with new byte[n] are zero-filled and n long. They differ from the literal
        // rows only in content, so readers that test length rather than content treat them alike.
        byteTableA[constants30[0]] = new byte[constants30[0]];
        byteTableA[constants30[19]] = new byte[]{(byte)constants30[19],(byte)constants30[19],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13],(byte)constants30[13],(byte)constants30[13]};
        byteTableA[constants30[13]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        byteTableA[constants30[46]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};
        byteTableA[constants30[18]] = new byte[]{(byte)constants30[13],(byte)constants30[46],(byte)constants30[18]};
        byteTableA[constants30[45]] = new byte[constants30[0]];
        // Rows with identical contents are still separate arrays. Writing into one of them changes
        // no other row, in this table or in the other two.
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
        byteTableA[constants30[148]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[149]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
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
        byteTableA[constants30[99]] = new byte[constants30[0]];
        byteTableA[constants30[156]] = new byte[constants30[0]];
        byteTableA[constants30[157]] = new byte[constants30[0]];
        byteTableA[constants30[124]] = new byte[constants30[0]];
        byteTableA[constants30[158]] = new byte[]{(byte)constants30[1],(byte)constants30[0],(byte)constants30[19]};
        byteTableA[constants30[159]] = new byte[constants30[0]];
        byteTableA[constants30[160]] = new byte[constants30[0]];
        // The paired rows here and below repeat each value twice in a row: two copies of
        // constants30[1], then two of constants30[0], and so on. A reader that steps through them
        // two at a time sees each value once per step.
        byteTableA[constants30[161]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19]};
        byteTableA[constants30[162]] = new byte[]{(byte)constants30[1],(byte)constants30[1],(byte)constants30[0],(byte)constants30[0],(byte)constants30[19],(byte)constants30[19],(byte)constants30[13],(byte)constants30[13],(byte)constants30[46],(byte)constants30[46]};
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
        byteTableA[constants30[174]] = new byte[]{(byte)constants30[1],(byte)constants30[0]};

        // Sized by constants30[174], the value byteTableA uses as its last row key. This table
        // stops one key earlier, at constants30[173], so that key is out of range here. A lookup
        // with the same key in this table would throw ArrayIndexOutOfBoundsException, not return
        // null.
        altFrames = new byte[constants30[174]][];
        // The keys follow exactly the order used for byteTableA. When adding a row key, add it to
        // all three tables in the same place and check that each table's length still covers it.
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
        // Only row whose contents differ from the shared eight-byte pattern. It is zero-filled
        // with length constants30[0], the same shape as the byteTableA row under the same key.
        altFrames[constants30[173]] = new byte[constants30[0]];

        // Same length as altFrames, so the constants30[174] key is out of range here as well. Any
        // change to that length must be made to both tables together.
        byteTableC = new byte[constants30[174]][];
        // Holds constants30[18], [46], [13], [19], [0] in that order. This is the reverse of the
        // ascending sequence used in many byteTableA rows, and the same five-value row recurs
        // under several keys below.
        byteTableC[constants30[1]] = new byte[]{(byte)constants30[18],(byte)constants30[46],(byte)constants30[13],(byte)constants30[19],(byte)constants30[0]};
        // Most keys in this table get a zero-filled row of length constants30[1], not a row of
        // listed values. Keep that in mind when comparing it with the altFrames row under the same
        // key.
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
        // From this key on, the rows use the same eight-byte paired pattern as altFrames.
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
        // Last row, zero-filled with length constants30[0], matching the final altFrames row.
        byteTableC[constants30[173]] = new byte[constants30[0]];
    }

}
