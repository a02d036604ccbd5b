package game5;

/**
 * Holds three static byte tables and the shared actorList. None of them exists until initTables()
 * has run, so code that reads them earlier sees null.
 */
public final class Actor extends EventDispatcher {
    /**
     * Indexed by the same slot keys as hopFrames and fallFrames, in the same order. Any index
     * below its length that initTables() does not assign stays null, so only the assigned keys
     * hold a row.
     */
    private static byte[][] frameTable;
    /**
     * Public, and replaced with a new SyncVector on every initTables() call. Entries added before
     * a repeat call are no longer reachable through this field.
     */
    public static SyncVector actorList;
    /**
     * Filled by initLookupTable(). Every array length, slot key, position and stored value in
     * initTables() is read from here. The highest index read is 174, so the array must hold at
     * least 175 entries before initTables() goes past its first statement.
     */
    private static int[] constants111;
    /**
     * Every non-placeholder row stored here uses the same eight-position paired pattern. Each one
     * is still a separate array, so changing one row leaves the others untouched.
     */
    private static byte[][] hopFrames;
    /**
     * Mixes placeholder arrays with five-position and eight-position rows. The placeholders are
     * sized by two different constants; see initTables().
     */
    private static byte[][] fallFrames;

    /**
     * Builds the frame tables; every index and value is read from the constant table
     * that initLookupTable() fills.
     */
    public static void initTables() {
        // Must stay first. Every later statement indexes constants111, which would throw
        // NullPointerException if it had not been filled yet.
        initLookupTable();
        // Replaced before any table is built. If a later step throws, actorList is already new,
        // but the table fields keep whatever they held before.
        Actor.actorList = new SyncVector();
        // The length, constants111[147], must exceed every slot key stored below, up to and
        // including constants111[174]. Otherwise that store throws ArrayIndexOutOfBoundsException
        // and frameTable is never assigned.
        final byte[][] frames = new byte[Actor.constants111[147]][];
        // Each row is built in a local and then stored under its key. A row's length must exceed
        // every position written into it. This one is sized constants111[46], so that value must
        // be greater than constants111[1], [0], [19] and [13].
        final int slot1 = Actor.constants111[1];
        final byte[] row1 = new byte[Actor.constants111[46]];
        // Every stored value passes through a (byte) cast, which keeps only the low eight bits. A
        // constant above 127 is stored as a negative byte, and one above 255 also loses its high
        // bits.
        row1[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row1[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row1[Actor.constants111[19]] = (byte)Actor.constants111[18];
        row1[Actor.constants111[13]] = (byte)Actor.constants111[45];
        // Slot keys must be distinct values. If two keys read from constants111 were equal, the
        // later row would silently replace the earlier one.
        frames[slot1] = row1;
        // A placeholder gets a fresh array of length constants111[0] rather than null, so this
        // slot is non-null, unlike slots that are never assigned.
        frames[Actor.constants111[0]] = new byte[Actor.constants111[0]];
        final int slot2 = Actor.constants111[19];
        // The first four positions hold constants111[19] and the last four hold constants111[13].
        // The length constants111[8] must exceed constants111[47], the highest position written.
        final byte[] row2 = new byte[Actor.constants111[8]];
        row2[Actor.constants111[1]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[0]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[46]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[18]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot2] = row2;
        // This row and the next one have identical contents but are separate arrays. A write into
        // one does not show up in the other.
        final int slot3 = Actor.constants111[13];
        final byte[] row3 = new byte[Actor.constants111[19]];
        row3[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row3[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot3] = row3;
        final int slot4 = Actor.constants111[46];
        final byte[] row4 = new byte[Actor.constants111[19]];
        row4[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row4[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot4] = row4;
        // Holds the same three values, in the same order, as the first three positions of row1.
        // The rows under slot7 and slot9 repeat it.
        final int slot5 = Actor.constants111[18];
        final byte[] row5 = new byte[Actor.constants111[13]];
        row5[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row5[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row5[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot5] = row5;
        // Placeholder sized constants111[0], the same as the one stored under constants111[0]
        // above.
        frames[Actor.constants111[45]] = new byte[Actor.constants111[0]];
        // Positions are set in pairs: constants111[1] and [0] hold [13], [19] and [13] hold [46],
        // and [46] and [18] hold [18]. row13 repeats this pattern exactly.
        final int slot6 = Actor.constants111[47];
        // Sized constants111[45], which must exceed constants111[18], the last position written.
        final byte[] row6 = new byte[Actor.constants111[45]];
        row6[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row6[Actor.constants111[0]] = (byte)Actor.constants111[13];
        row6[Actor.constants111[19]] = (byte)Actor.constants111[46];
        row6[Actor.constants111[13]] = (byte)Actor.constants111[46];
        row6[Actor.constants111[46]] = (byte)Actor.constants111[18];
        row6[Actor.constants111[18]] = (byte)Actor.constants111[18];
        frames[slot6] = row6;
        frames[Actor.constants111[8]] = new byte[Actor.constants111[0]];
        // Same three values as row5. The two rows stay independent copies.
        final int slot7 = Actor.constants111[17];
        final byte[] row7 = new byte[Actor.constants111[13]];
        row7[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row7[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row7[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot7] = row7;
        // Each of the five positions holds the constant that is also used as its own index. The
        // length constants111[18] must exceed constants111[46].
        final int slot8 = Actor.constants111[44];
        final byte[] row8 = new byte[Actor.constants111[18]];
        row8[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row8[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row8[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row8[Actor.constants111[13]] = (byte)Actor.constants111[13];
        row8[Actor.constants111[46]] = (byte)Actor.constants111[46];
        frames[slot8] = row8;
        final int slot9 = Actor.constants111[139];
        final byte[] row9 = new byte[Actor.constants111[13]];
        row9[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row9[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row9[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot9] = row9;
        // Uses the same run of values as row5, started one step later: constants111[46], [18],
        // [45] instead of [13], [46], [18].
        final int slot10 = Actor.constants111[55];
        final byte[] row10 = new byte[Actor.constants111[13]];
        row10[Actor.constants111[1]] = (byte)Actor.constants111[46];
        row10[Actor.constants111[0]] = (byte)Actor.constants111[18];
        row10[Actor.constants111[19]] = (byte)Actor.constants111[45];
        frames[slot10] = row10;
        // Placeholder sized constants111[0], like the others in frameTable.
        frames[Actor.constants111[112]] = new byte[Actor.constants111[0]];
        final int slot11 = Actor.constants111[140];
        final byte[] row11 = new byte[Actor.constants111[19]];
        row11[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row11[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot11] = row11;
        final int slot12 = Actor.constants111[54];
        final byte[] row12 = new byte[Actor.constants111[19]];
        row12[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row12[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot12] = row12;
        // Repeats row6's paired pattern and length in a separate array.
        final int slot13 = Actor.constants111[50];
        final byte[] row13 = new byte[Actor.constants111[45]];
        row13[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row13[Actor.constants111[0]] = (byte)Actor.constants111[13];
        row13[Actor.constants111[19]] = (byte)Actor.constants111[46];
        row13[Actor.constants111[13]] = (byte)Actor.constants111[46];
        row13[Actor.constants111[46]] = (byte)Actor.constants111[18];
        row13[Actor.constants111[18]] = (byte)Actor.constants111[18];
        frames[slot13] = row13;
        // Positions constants111[1], [0] and [19] each hold the constant used as their index. rows
        // 15, 17, 18, 19, 21, 23, 24, 25, 26 and 27 are identical copies of this three-position
        // row.
        final int slot14 = Actor.constants111[148];
        final byte[] row14 = new byte[Actor.constants111[13]];
        row14[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row14[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row14[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot14] = row14;
        final int slot15 = Actor.constants111[149];
        final byte[] row15 = new byte[Actor.constants111[13]];
        row15[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row15[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row15[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot15] = row15;
        // Continues the run of values one step further again: constants111[18], [45], [47], [8].
        // Sized constants111[46], so that value must exceed constants111[13].
        final int slot16 = Actor.constants111[150];
        final byte[] row16 = new byte[Actor.constants111[46]];
        row16[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row16[Actor.constants111[0]] = (byte)Actor.constants111[45];
        row16[Actor.constants111[19]] = (byte)Actor.constants111[47];
        row16[Actor.constants111[13]] = (byte)Actor.constants111[8];
        frames[slot16] = row16;
        final int slot17 = Actor.constants111[53];
        final byte[] row17 = new byte[Actor.constants111[13]];
        row17[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row17[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row17[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot17] = row17;
        final int slot18 = Actor.constants111[151];
        final byte[] row18 = new byte[Actor.constants111[13]];
        row18[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row18[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row18[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot18] = row18;
        final int slot19 = Actor.constants111[128];
        final byte[] row19 = new byte[Actor.constants111[13]];
        row19[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row19[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row19[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot19] = row19;
        // Holds the same four values as row1, under a different key.
        final int slot20 = Actor.constants111[152];
        final byte[] row20 = new byte[Actor.constants111[46]];
        row20[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row20[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row20[Actor.constants111[19]] = (byte)Actor.constants111[18];
        row20[Actor.constants111[13]] = (byte)Actor.constants111[45];
        frames[slot20] = row20;
        final int slot21 = Actor.constants111[48];
        final byte[] row21 = new byte[Actor.constants111[13]];
        row21[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row21[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row21[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot21] = row21;
        // Four-position version of the identity row: each position holds its own index constant.
        // Sized constants111[46], which must exceed constants111[13].
        final int slot22 = Actor.constants111[153];
        final byte[] row22 = new byte[Actor.constants111[46]];
        row22[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row22[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row22[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row22[Actor.constants111[13]] = (byte)Actor.constants111[13];
        frames[slot22] = row22;
        final int slot23 = Actor.constants111[125];
        final byte[] row23 = new byte[Actor.constants111[13]];
        row23[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row23[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row23[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot23] = row23;
        final int slot24 = Actor.constants111[154];
        final byte[] row24 = new byte[Actor.constants111[13]];
        row24[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row24[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row24[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot24] = row24;
        final int slot25 = Actor.constants111[127];
        final byte[] row25 = new byte[Actor.constants111[13]];
        row25[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row25[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row25[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot25] = row25;
        final int slot26 = Actor.constants111[155];
        final byte[] row26 = new byte[Actor.constants111[13]];
        row26[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row26[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row26[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot26] = row26;
        // Four placeholders in a row, all sized constants111[0]. In hopFrames the same four keys
        // get full eight-position rows instead.
        frames[Actor.constants111[99]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[156]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[157]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[124]] = new byte[Actor.constants111[0]];
        final int slot27 = Actor.constants111[158];
        final byte[] row27 = new byte[Actor.constants111[13]];
        row27[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row27[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row27[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot27] = row27;
        // Two more placeholders. In hopFrames these keys also get full rows.
        frames[Actor.constants111[159]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[160]] = new byte[Actor.constants111[0]];
        // Six positions set in pairs: [1] and [0] hold constants111[1], [19] and [13] hold [0],
        // and [46] and [18] hold [19]. Sized constants111[45], which must exceed constants111[18].
        final int slot28 = Actor.constants111[161];
        final byte[] row28 = new byte[Actor.constants111[45]];
        row28[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row28[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row28[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row28[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row28[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row28[Actor.constants111[18]] = (byte)Actor.constants111[19];
        frames[slot28] = row28;
        // Extends row28's pairing to ten positions. [45] and [47] hold constants111[13], and [8]
        // and [17] hold [46]. The length constants111[44] must therefore exceed constants111[17].
        final int slot29 = Actor.constants111[162];
        final byte[] row29 = new byte[Actor.constants111[44]];
        row29[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row29[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row29[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row29[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row29[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row29[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row29[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row29[Actor.constants111[47]] = (byte)Actor.constants111[13];
        row29[Actor.constants111[8]] = (byte)Actor.constants111[46];
        row29[Actor.constants111[17]] = (byte)Actor.constants111[46];
        frames[slot29] = row29;
        // This row and every row up to row41 use the same eight-position pairing, which is row29
        // without its last pair. The same pattern reappears in every hopFrames row and in the
        // eight-position fallFrames rows.
        final int slot30 = Actor.constants111[163];
        final byte[] row30 = new byte[Actor.constants111[8]];
        row30[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row30[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row30[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row30[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row30[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row30[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row30[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row30[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot30] = row30;
        // Key constants111[64] sits between [163] and [164] in this sequence. hopFrames and
        // fallFrames keep that same order.
        final int slot31 = Actor.constants111[64];
        final byte[] row31 = new byte[Actor.constants111[8]];
        row31[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row31[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row31[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row31[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row31[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row31[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row31[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row31[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot31] = row31;
        final int slot32 = Actor.constants111[164];
        final byte[] row32 = new byte[Actor.constants111[8]];
        row32[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row32[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row32[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row32[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row32[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row32[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row32[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row32[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot32] = row32;
        final int slot33 = Actor.constants111[165];
        final byte[] row33 = new byte[Actor.constants111[8]];
        row33[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row33[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row33[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row33[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row33[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row33[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row33[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row33[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot33] = row33;
        final int slot34 = Actor.constants111[166];
        final byte[] row34 = new byte[Actor.constants111[8]];
        row34[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row34[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row34[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row34[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row34[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row34[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row34[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row34[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot34] = row34;
        final int slot35 = Actor.constants111[167];
        final byte[] row35 = new byte[Actor.constants111[8]];
        row35[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row35[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row35[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row35[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row35[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row35[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row35[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row35[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot35] = row35;
        final int slot36 = Actor.constants111[168];
        final byte[] row36 = new byte[Actor.constants111[8]];
        row36[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row36[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row36[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row36[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row36[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row36[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row36[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row36[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot36] = row36;
        final int slot37 = Actor.constants111[169];
        final byte[] row37 = new byte[Actor.constants111[8]];
        row37[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row37[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row37[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row37[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row37[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row37[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row37[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row37[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot37] = row37;
        final int slot38 = Actor.constants111[170];
        final byte[] row38 = new byte[Actor.constants111[8]];
        row38[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row38[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row38[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row38[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row38[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row38[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row38[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row38[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot38] = row38;
        // Key constants111[52] sits between [170] and [171]. The same order is used in the other
        // two tables.
        final int slot39 = Actor.constants111[52];
        final byte[] row39 = new byte[Actor.constants111[8]];
        row39[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row39[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row39[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row39[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row39[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row39[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row39[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row39[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot39] = row39;
        final int slot40 = Actor.constants111[171];
        final byte[] row40 = new byte[Actor.constants111[8]];
        row40[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row40[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row40[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row40[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row40[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row40[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row40[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row40[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot40] = row40;
        final int slot41 = Actor.constants111[172];
        final byte[] row41 = new byte[Actor.constants111[8]];
        row41[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row41[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row41[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row41[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row41[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row41[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row41[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row41[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot41] = row41;
        // The last two frameTable rows are two-position identity rows, sized constants111[19],
        // which must exceed constants111[0].
        final int slot42 = Actor.constants111[173];
        final byte[] row42 = new byte[Actor.constants111[19]];
        row42[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row42[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot42] = row42;
        // The key constants111[174] is also the length given to hopFrames and fallFrames. Those
        // two tables therefore have no slot for this key, and only frameTable can be read with it.
        final int slot43 = Actor.constants111[174];
        final byte[] row43 = new byte[Actor.constants111[19]];
        row43[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row43[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot43] = row43;
        // Assigned only after every row is stored. An exception while building leaves the previous
        // frameTable in the field instead of a half-filled table.
        Actor.frameTable = frames;
        // Length constants111[174], the same as fallFrames. The keys used below follow
        // frameTable's order from constants111[1] through constants111[173], so one key addresses
        // matching entries in all three tables.
        final byte[][] hops = new byte[Actor.constants111[174]][];
        // Every hopFrames row except the last slot is the same eight-position paired row. Each is
        // a separate array, so editing one leaves the rest unchanged.
        final int slot44 = Actor.constants111[1];
        // Sized constants111[8], which must exceed constants111[47], the highest position written
        // in each of these rows.
        final byte[] row44 = new byte[Actor.constants111[8]];
        row44[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row44[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row44[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row44[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row44[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row44[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row44[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row44[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot44] = row44;
        final int slot45 = Actor.constants111[0];
        final byte[] row45 = new byte[Actor.constants111[8]];
        row45[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row45[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row45[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row45[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row45[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row45[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row45[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row45[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot45] = row45;
        final int slot46 = Actor.constants111[19];
        final byte[] row46 = new byte[Actor.constants111[8]];
        row46[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row46[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row46[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row46[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row46[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row46[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row46[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row46[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot46] = row46;
        final int slot47 = Actor.constants111[13];
        final byte[] row47 = new byte[Actor.constants111[8]];
        row47[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row47[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row47[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row47[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row47[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row47[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row47[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row47[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot47] = row47;
        final int slot48 = Actor.constants111[46];
        final byte[] row48 = new byte[Actor.constants111[8]];
        row48[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row48[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row48[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row48[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row48[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row48[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row48[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row48[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot48] = row48;
        final int slot49 = Actor.constants111[18];
        final byte[] row49 = new byte[Actor.constants111[8]];
        row49[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row49[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row49[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row49[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row49[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row49[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row49[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row49[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot49] = row49;
        final int slot50 = Actor.constants111[45];
        final byte[] row50 = new byte[Actor.constants111[8]];
        row50[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row50[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row50[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row50[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row50[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row50[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row50[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row50[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot50] = row50;
        final int slot51 = Actor.constants111[47];
        final byte[] row51 = new byte[Actor.constants111[8]];
        row51[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row51[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row51[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row51[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row51[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row51[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row51[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row51[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot51] = row51;
        final int slot52 = Actor.constants111[8];
        final byte[] row52 = new byte[Actor.constants111[8]];
        row52[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row52[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row52[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row52[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row52[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row52[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row52[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row52[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot52] = row52;
        final int slot53 = Actor.constants111[17];
        final byte[] row53 = new byte[Actor.constants111[8]];
        row53[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row53[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row53[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row53[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row53[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row53[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row53[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row53[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot53] = row53;
        final int slot54 = Actor.constants111[44];
        final byte[] row54 = new byte[Actor.constants111[8]];
        row54[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row54[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row54[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row54[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row54[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row54[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row54[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row54[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot54] = row54;
        final int slot55 = Actor.constants111[139];
        final byte[] row55 = new byte[Actor.constants111[8]];
        row55[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row55[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row55[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row55[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row55[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row55[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row55[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row55[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot55] = row55;
        final int slot56 = Actor.constants111[55];
        final byte[] row56 = new byte[Actor.constants111[8]];
        row56[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row56[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row56[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row56[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row56[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row56[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row56[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row56[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot56] = row56;
        final int slot57 = Actor.constants111[112];
        // Key constants111[112] has a frameTable placeholder but a full row here.
        final byte[] row57 = new byte[Actor.constants111[8]];
        row57[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row57[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row57[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row57[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row57[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row57[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row57[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row57[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot57] = row57;
        final int slot58 = Actor.constants111[140];
        final byte[] row58 = new byte[Actor.constants111[8]];
        row58[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row58[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row58[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row58[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row58[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row58[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row58[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row58[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot58] = row58;
        final int slot59 = Actor.constants111[54];
        final byte[] row59 = new byte[Actor.constants111[8]];
        row59[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row59[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row59[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row59[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row59[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row59[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row59[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row59[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot59] = row59;
        final int slot60 = Actor.constants111[50];
        final byte[] row60 = new byte[Actor.constants111[8]];
        row60[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row60[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row60[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row60[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row60[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row60[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row60[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row60[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot60] = row60;
        final int slot61 = Actor.constants111[148];
        final byte[] row61 = new byte[Actor.constants111[8]];
        row61[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row61[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row61[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row61[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row61[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row61[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row61[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row61[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot61] = row61;
        final int slot62 = Actor.constants111[149];
        final byte[] row62 = new byte[Actor.constants111[8]];
        row62[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row62[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row62[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row62[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row62[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row62[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row62[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row62[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot62] = row62;
        final int slot63 = Actor.constants111[150];
        final byte[] row63 = new byte[Actor.constants111[8]];
        row63[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row63[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row63[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row63[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row63[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row63[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row63[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row63[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot63] = row63;
        final int slot64 = Actor.constants111[53];
        final byte[] row64 = new byte[Actor.constants111[8]];
        row64[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row64[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row64[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row64[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row64[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row64[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row64[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row64[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot64] = row64;
        final int slot65 = Actor.constants111[151];
        final byte[] row65 = new byte[Actor.constants111[8]];
        row65[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row65[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row65[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row65[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row65[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row65[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row65[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row65[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot65] = row65;
        final int slot66 = Actor.constants111[128];
        final byte[] row66 = new byte[Actor.constants111[8]];
        row66[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row66[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row66[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row66[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row66[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row66[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row66[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row66[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot66] = row66;
        final int slot67 = Actor.constants111[152];
        final byte[] row67 = new byte[Actor.constants111[8]];
        row67[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row67[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row67[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row67[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row67[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row67[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row67[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row67[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot67] = row67;
        final int slot68 = Actor.constants111[48];
        final byte[] row68 = new byte[Actor.constants111[8]];
        row68[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row68[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row68[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row68[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row68[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row68[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row68[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row68[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot68] = row68;
        final int slot69 = Actor.constants111[153];
        final byte[] row69 = new byte[Actor.constants111[8]];
        row69[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row69[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row69[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row69[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row69[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row69[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row69[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row69[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot69] = row69;
        final int slot70 = Actor.constants111[125];
        final byte[] row70 = new byte[Actor.constants111[8]];
        row70[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row70[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row70[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row70[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row70[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row70[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row70[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row70[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot70] = row70;
        final int slot71 = Actor.constants111[154];
        final byte[] row71 = new byte[Actor.constants111[8]];
        row71[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row71[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row71[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row71[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row71[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row71[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row71[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row71[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot71] = row71;
        final int slot72 = Actor.constants111[127];
        final byte[] row72 = new byte[Actor.constants111[8]];
        row72[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row72[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row72[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row72[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row72[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row72[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row72[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row72[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot72] = row72;
        final int slot73 = Actor.constants111[155];
        final byte[] row73 = new byte[Actor.constants111[8]];
        row73[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row73[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row73[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row73[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row73[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row73[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row73[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row73[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot73] = row73;
        final int slot74 = Actor.constants111[99];
        // Keys constants111[99], [156], [157] and [124] are placeholders in frameTable but get
        // full rows in this table.
        final byte[] row74 = new byte[Actor.constants111[8]];
        row74[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row74[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row74[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row74[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row74[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row74[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row74[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row74[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot74] = row74;
        final int slot75 = Actor.constants111[156];
        final byte[] row75 = new byte[Actor.constants111[8]];
        row75[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row75[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row75[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row75[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row75[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row75[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row75[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row75[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot75] = row75;
        final int slot76 = Actor.constants111[157];
        final byte[] row76 = new byte[Actor.constants111[8]];
        row76[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row76[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row76[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row76[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row76[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row76[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row76[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row76[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot76] = row76;
        final int slot77 = Actor.constants111[124];
        final byte[] row77 = new byte[Actor.constants111[8]];
        row77[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row77[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row77[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row77[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row77[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row77[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row77[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row77[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot77] = row77;
        final int slot78 = Actor.constants111[158];
        final byte[] row78 = new byte[Actor.constants111[8]];
        row78[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row78[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row78[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row78[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row78[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row78[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row78[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row78[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot78] = row78;
        final int slot79 = Actor.constants111[159];
        final byte[] row79 = new byte[Actor.constants111[8]];
        row79[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row79[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row79[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row79[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row79[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row79[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row79[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row79[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot79] = row79;
        final int slot80 = Actor.constants111[160];
        final byte[] row80 = new byte[Actor.constants111[8]];
        row80[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row80[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row80[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row80[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row80[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row80[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row80[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row80[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot80] = row80;
        final int slot81 = Actor.constants111[161];
        final byte[] row81 = new byte[Actor.constants111[8]];
        row81[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row81[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row81[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row81[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row81[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row81[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row81[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row81[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot81] = row81;
        final int slot82 = Actor.constants111[162];
        final byte[] row82 = new byte[Actor.constants111[8]];
        row82[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row82[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row82[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row82[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row82[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row82[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row82[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row82[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot82] = row82;
        final int slot83 = Actor.constants111[163];
        final byte[] row83 = new byte[Actor.constants111[8]];
        row83[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row83[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row83[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row83[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row83[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row83[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row83[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row83[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot83] = row83;
        final int slot84 = Actor.constants111[64];
        final byte[] row84 = new byte[Actor.constants111[8]];
        row84[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row84[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row84[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row84[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row84[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row84[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row84[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row84[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot84] = row84;
        final int slot85 = Actor.constants111[164];
        final byte[] row85 = new byte[Actor.constants111[8]];
        row85[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row85[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row85[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row85[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row85[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row85[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row85[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row85[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot85] = row85;
        final int slot86 = Actor.constants111[165];
        final byte[] row86 = new byte[Actor.constants111[8]];
        row86[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row86[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row86[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row86[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row86[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row86[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row86[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row86[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot86] = row86;
        final int slot87 = Actor.constants111[166];
        final byte[] row87 = new byte[Actor.constants111[8]];
        row87[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row87[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row87[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row87[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row87[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row87[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row87[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row87[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot87] = row87;
        final int slot88 = Actor.constants111[167];
        final byte[] row88 = new byte[Actor.constants111[8]];
        row88[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row88[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row88[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row88[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row88[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row88[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row88[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row88[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot88] = row88;
        final int slot89 = Actor.constants111[168];
        final byte[] row89 = new byte[Actor.constants111[8]];
        row89[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row89[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row89[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row89[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row89[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row89[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row89[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row89[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot89] = row89;
        final int slot90 = Actor.constants111[169];
        final byte[] row90 = new byte[Actor.constants111[8]];
        row90[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row90[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row90[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row90[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row90[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row90[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row90[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row90[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot90] = row90;
        final int slot91 = Actor.constants111[170];
        final byte[] row91 = new byte[Actor.constants111[8]];
        row91[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row91[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row91[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row91[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row91[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row91[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row91[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row91[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot91] = row91;
        final int slot92 = Actor.constants111[52];
        final byte[] row92 = new byte[Actor.constants111[8]];
        row92[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row92[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row92[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row92[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row92[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row92[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row92[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row92[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot92] = row92;
        final int slot93 = Actor.constants111[171];
        final byte[] row93 = new byte[Actor.constants111[8]];
        row93[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row93[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row93[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row93[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row93[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row93[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row93[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row93[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot93] = row93;
        final int slot94 = Actor.constants111[172];
        final byte[] row94 = new byte[Actor.constants111[8]];
        row94[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row94[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row94[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row94[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row94[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row94[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row94[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row94[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot94] = row94;
        // The final key gets a placeholder of length constants111[0], while frameTable holds a
        // two-position row under the same key.
        hops[Actor.constants111[173]] = new byte[Actor.constants111[0]];
        // Assigned after frameTable. If fallFrames construction then throws, frameTable and
        // hopFrames already hold the new tables while fallFrames keeps its old value.
        Actor.hopFrames = hops;
        // Also sized constants111[174], so constants111[173] is its highest usable key. Most keys
        // here hold placeholders; only a few hold rows.
        final byte[][] falls = new byte[Actor.constants111[174]][];
        // Five-position row: positions constants111[1], [0], [19], [13], [46] hold [18], [46],
        // [13], [19], [0]. The keys [47], [8], [17] and [139] get identical copies. The length
        // constants111[18] must exceed constants111[46].
        final int slot95 = Actor.constants111[1];
        final byte[] row95 = new byte[Actor.constants111[18]];
        row95[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row95[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row95[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row95[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row95[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot95] = row95;
        // fallFrames placeholders are sized constants111[1], not constants111[0] as in frameTable
        // and as in the final slot of this table and hopFrames. Keep the two lengths distinct when
        // editing.
        falls[Actor.constants111[0]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[19]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[13]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[46]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[18]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[45]] = new byte[Actor.constants111[1]];
        // Same five values as row95, stored as a separate array.
        final int slot96 = Actor.constants111[47];
        final byte[] row96 = new byte[Actor.constants111[18]];
        row96[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row96[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row96[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row96[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row96[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot96] = row96;
        final int slot97 = Actor.constants111[8];
        final byte[] row97 = new byte[Actor.constants111[18]];
        row97[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row97[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row97[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row97[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row97[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot97] = row97;
        final int slot98 = Actor.constants111[17];
        final byte[] row98 = new byte[Actor.constants111[18]];
        row98[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row98[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row98[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row98[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row98[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot98] = row98;
        // A single placeholder between the five-position rows, for key constants111[44].
        falls[Actor.constants111[44]] = new byte[Actor.constants111[1]];
        final int slot99 = Actor.constants111[139];
        final byte[] row99 = new byte[Actor.constants111[18]];
        row99[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row99[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row99[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row99[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row99[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot99] = row99;
        // This run of placeholders covers every key from constants111[55] through
        // constants111[64], in frameTable's key order. It includes keys that hold full rows in
        // both other tables.
        falls[Actor.constants111[55]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[112]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[140]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[54]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[50]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[148]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[149]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[150]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[53]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[151]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[128]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[152]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[48]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[153]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[125]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[154]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[127]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[155]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[99]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[156]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[157]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[124]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[158]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[159]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[160]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[161]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[162]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[163]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[64]] = new byte[Actor.constants111[1]];
        // From key constants111[164] through [172], fallFrames switches to the same eight-position
        // paired row used throughout hopFrames. Each is again a separate array.
        final int slot100 = Actor.constants111[164];
        final byte[] row100 = new byte[Actor.constants111[8]];
        row100[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row100[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row100[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row100[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row100[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row100[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row100[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row100[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot100] = row100;
        final int slot101 = Actor.constants111[165];
        final byte[] row101 = new byte[Actor.constants111[8]];
        row101[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row101[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row101[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row101[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row101[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row101[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row101[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row101[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot101] = row101;
        final int slot102 = Actor.constants111[166];
        final byte[] row102 = new byte[Actor.constants111[8]];
        row102[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row102[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row102[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row102[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row102[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row102[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row102[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row102[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot102] = row102;
        final int slot103 = Actor.constants111[167];
        final byte[] row103 = new byte[Actor.constants111[8]];
        row103[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row103[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row103[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row103[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row103[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row103[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row103[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row103[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot103] = row103;
        final int slot104 = Actor.constants111[168];
        final byte[] row104 = new byte[Actor.constants111[8]];
        row104[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row104[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row104[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row104[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row104[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row104[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row104[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row104[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot104] = row104;
        final int slot105 = Actor.constants111[169];
        final byte[] row105 = new byte[Actor.constants111[8]];
        row105[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row105[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row105[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row105[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row105[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row105[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row105[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row105[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot105] = row105;
        final int slot106 = Actor.constants111[170];
        final byte[] row106 = new byte[Actor.constants111[8]];
        row106[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row106[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row106[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row106[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row106[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row106[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row106[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row106[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot106] = row106;
        final int slot107 = Actor.constants111[52];
        final byte[] row107 = new byte[Actor.constants111[8]];
        row107[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row107[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row107[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row107[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row107[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row107[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row107[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row107[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot107] = row107;
        final int slot108 = Actor.constants111[171];
        final byte[] row108 = new byte[Actor.constants111[8]];
        row108[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row108[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row108[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row108[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row108[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row108[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row108[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row108[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot108] = row108;
        final int slot109 = Actor.constants111[172];
        final byte[] row109 = new byte[Actor.constants111[8]];
        row109[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row109[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row109[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row109[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row109[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row109[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row109[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row109[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot109] = row109;
        // The final key gets the constants111[0]-sized placeholder, matching hopFrames' last slot
        // rather than the constants111[1]-sized placeholders above.
        falls[Actor.constants111[173]] = new byte[Actor.constants111[0]];
        // Last step. Only after this do actorList and all three tables reflect the same
        // initTables() call.
        Actor.fallFrames = falls;
    }
}
