/*
 * Holds three static jagged byte tables and one shared SyncVector, all filled by a single static
 * method that takes every row length, slot position and stored value from the int pool constants30
 * instead of from literals. initTables asks initConstants38 to fill that pool, replaces heavy,
 * then builds byteTableA, byteTableC and altFrames in that order. Each table is assigned to its
 * field only after all of its rows are in place. The three tables visit their outer slots in the
 * same sequence of pool entries, so slot k of one lines up with slot k of the others. Because one
 * pool entry can act as a length, a position and a stored byte, changing it can reshape many rows
 * at once.
 */
package app.game3;

/**
 * Every member shown is static, so nothing here reads or changes the state of an Actor or
 * EventDispatcher instance. The final modifier means no subclass can add to or hide these statics.
 */
public final class Actor extends EventDispatcher {
    /**
     * Public and reassigned to a fresh SyncVector on every initTables call. Code that copied the
     * earlier reference keeps the earlier object and will not see anything stored in the new one.
     */
    public static SyncVector heavy;
    /**
     * The pool that every length, index and stored value in initTables is read from. The highest
     * entry read is constants30[174], so the array must hold at least 175 ints or the first
     * out-of-range read throws ArrayIndexOutOfBoundsException. Any entry used as an array length
     * must be zero or positive, or allocation throws NegativeArraySizeException.
     */
    private static int[] constants30;
    /**
     * Third table, built last. Its outer length is constants30[174]. Its rows have one of three
     * shapes: rows sized by constants30[1] with nothing written into them, five-slot rows, or the
     * eight-slot paired rows shared with the other two tables.
     */
    private static byte[][] altFrames;
    /**
     * Second table, with outer length constants30[174]. Every row except the one at
     * constants30[173] is a separate copy of the same eight-slot paired template. That last row is
     * allocated with length constants30[0] and nothing is written into it.
     */
    private static byte[][] byteTableC;
    /**
     * First table, with outer length constants30[147]. It has the most varied rows of the three:
     * empty rows, identity rows, short runs, paired rows and the eight-slot template. It is the
     * only table with a row at index constants30[174].
     */
    private static byte[][] byteTableA;

    // Builds the three byte lookup tables from the shared constant pool.
    public static void initTables() {
        // This call must stay first. Every later line indexes constants30. If the pool is null
        // afterwards, the next read throws NullPointerException. If it holds fewer than 175
        // entries, an ArrayIndexOutOfBoundsException is thrown before any table is assigned.
        initConstants38();
        // heavy does not depend on any table, but it is replaced before the tables are built. If a
        // later line throws, heavy has already been swapped while the three byte tables still hold
        // whatever they held before.
        heavy = new SyncVector();
        // The outer length comes from constants30[147]. Every outer index written below must be
        // smaller than it. Any slot that is never written stays null.
        byte[][] table = new byte[constants30[147]][];
        // Each row follows the same steps. The outer index is read from the pool first, then the
        // row is allocated and filled in a local variable, and only then is it stored in the
        // table. The row length is one pool entry and the slot positions are others, so the length
        // must exceed every position used. For row1, constants30[46] has to be larger than
        // constants30[1], [0], [19] and [13].
        int index = constants30[1];
        byte[] row1 = new byte[constants30[46]];
        // The (byte) cast keeps only the low eight bits of the pool value. For example, a pool
        // value of 200 would be stored as -56 and 300 as 44, and readers see the truncated byte.
        row1[constants30[1]] = (byte) constants30[13];
        // row1 stores the pool entries [13], [46], [18] and [45] in that order. That same run of
        // entries appears, shifted or cut short, in many later rows, such as row5, row10 and
        // row16.
        row1[constants30[0]] = (byte) constants30[46];
        row1[constants30[19]] = (byte) constants30[18];
        row1[constants30[13]] = (byte) constants30[45];
        table[index] = row1;
        // This row is allocated with length constants30[0] and nothing is written into it, so
        // every element keeps Java's default of zero. The same kind of unfilled row appears at
        // several other outer indices.
        table[constants30[0]] = new byte[constants30[0]];
        int index1 = constants30[19];
        // row2 is sized by constants30[8] and fills eight slots. The first four get
        // constants30[19] and the last four get constants30[13], giving two runs of four equal
        // values.
        byte[] row2 = new byte[constants30[8]];
        row2[constants30[1]] = (byte) constants30[19];
        row2[constants30[0]] = (byte) constants30[19];
        row2[constants30[19]] = (byte) constants30[19];
        row2[constants30[13]] = (byte) constants30[19];
        row2[constants30[46]] = (byte) constants30[13];
        row2[constants30[18]] = (byte) constants30[13];
        row2[constants30[45]] = (byte) constants30[13];
        row2[constants30[47]] = (byte) constants30[13];
        table[index1] = row2;
        int index2 = constants30[13];
        // row3 and row4 hold the same two values but are separate arrays. A write into one changes
        // nothing in the other or in any other row with equal contents.
        byte[] row3 = new byte[constants30[19]];
        row3[constants30[1]] = (byte) constants30[1];
        row3[constants30[0]] = (byte) constants30[0];
        table[index2] = row3;
        int index3 = constants30[46];
        byte[] row4 = new byte[constants30[19]];
        row4[constants30[1]] = (byte) constants30[1];
        row4[constants30[0]] = (byte) constants30[0];
        table[index3] = row4;
        int index4 = constants30[18];
        // row5 is sized by constants30[13] and stores [13], [46], [18]. It is the first three
        // values of row1 without the fourth. row7, row9 and row20's first three slots repeat this
        // run.
        byte[] row5 = new byte[constants30[13]];
        row5[constants30[1]] = (byte) constants30[13];
        row5[constants30[0]] = (byte) constants30[46];
        row5[constants30[19]] = (byte) constants30[18];
        table[index4] = row5;
        // Another unfilled row sized by constants30[0], placed between row5 and row6 in the outer
        // sequence.
        table[constants30[45]] = new byte[constants30[0]];
        int index5 = constants30[47];
        // row6 is sized by constants30[45] and writes six slots. Each value appears twice in a
        // row: [13], [13], [46], [46], [18], [18]. row13 is built the same way at outer index
        // constants30[50].
        byte[] row6 = new byte[constants30[45]];
        row6[constants30[1]] = (byte) constants30[13];
        row6[constants30[0]] = (byte) constants30[13];
        row6[constants30[19]] = (byte) constants30[46];
        row6[constants30[13]] = (byte) constants30[46];
        row6[constants30[46]] = (byte) constants30[18];
        row6[constants30[18]] = (byte) constants30[18];
        table[index5] = row6;
        // Another unfilled row sized by constants30[0], this time at outer index constants30[8].
        table[constants30[8]] = new byte[constants30[0]];
        int index6 = constants30[17];
        byte[] row7 = new byte[constants30[13]];
        row7[constants30[1]] = (byte) constants30[13];
        row7[constants30[0]] = (byte) constants30[46];
        row7[constants30[19]] = (byte) constants30[18];
        table[index6] = row7;
        int index7 = constants30[44];
        // row8 is an identity row: the slot at position constants30[k] holds constants30[k]
        // itself, for five positions. The shorter identity rows (row11, row12, row14 and after)
        // follow the same rule over two, three or four positions.
        byte[] row8 = new byte[constants30[18]];
        row8[constants30[1]] = (byte) constants30[1];
        row8[constants30[0]] = (byte) constants30[0];
        row8[constants30[19]] = (byte) constants30[19];
        row8[constants30[13]] = (byte) constants30[13];
        row8[constants30[46]] = (byte) constants30[46];
        table[index7] = row8;
        int index8 = constants30[139];
        byte[] row9 = new byte[constants30[13]];
        row9[constants30[1]] = (byte) constants30[13];
        row9[constants30[0]] = (byte) constants30[46];
        row9[constants30[19]] = (byte) constants30[18];
        table[index8] = row9;
        int index9 = constants30[55];
        byte[] row10 = new byte[constants30[13]];
        // row10 uses the same run of pool entries as row5 moved on by one step, giving [46], [18],
        // [45] instead of [13], [46], [18].
        row10[constants30[1]] = (byte) constants30[46];
        row10[constants30[0]] = (byte) constants30[18];
        row10[constants30[19]] = (byte) constants30[45];
        table[index9] = row10;
        // Another unfilled row sized by constants30[0], at outer index constants30[112].
        table[constants30[112]] = new byte[constants30[0]];
        int index10 = constants30[140];
        // row11 and row12 are two-slot identity rows. Their positions constants30[1] and
        // constants30[0] must both fall below the row length constants30[19].
        byte[] row11 = new byte[constants30[19]];
        row11[constants30[1]] = (byte) constants30[1];
        row11[constants30[0]] = (byte) constants30[0];
        table[index10] = row11;
        int index11 = constants30[54];
        byte[] row12 = new byte[constants30[19]];
        row12[constants30[1]] = (byte) constants30[1];
        row12[constants30[0]] = (byte) constants30[0];
        table[index11] = row12;
        int index12 = constants30[50];
        byte[] row13 = new byte[constants30[45]];
        row13[constants30[1]] = (byte) constants30[13];
        row13[constants30[0]] = (byte) constants30[13];
        row13[constants30[19]] = (byte) constants30[46];
        row13[constants30[13]] = (byte) constants30[46];
        row13[constants30[46]] = (byte) constants30[18];
        row13[constants30[18]] = (byte) constants30[18];
        table[index12] = row13;
        int index13 = constants30[148];
        byte[] row14 = new byte[constants30[13]];
        // From row14 onward, most rows are three-slot identity rows sized by constants30[13]. Each
        // is still allocated on its own.
        row14[constants30[1]] = (byte) constants30[1];
        row14[constants30[0]] = (byte) constants30[0];
        row14[constants30[19]] = (byte) constants30[19];
        table[index13] = row14;
        int index14 = constants30[149];
        byte[] row15 = new byte[constants30[13]];
        row15[constants30[1]] = (byte) constants30[1];
        row15[constants30[0]] = (byte) constants30[0];
        row15[constants30[19]] = (byte) constants30[19];
        table[index14] = row15;
        int index15 = constants30[150];
        byte[] row16 = new byte[constants30[46]];
        // row16 carries the run further: [18], [45], [47], [8]. Together with row1 and row10, this
        // shows the pool entries being read in the fixed order 13, 46, 18, 45, 47, 8.
        row16[constants30[1]] = (byte) constants30[18];
        row16[constants30[0]] = (byte) constants30[45];
        row16[constants30[19]] = (byte) constants30[47];
        row16[constants30[13]] = (byte) constants30[8];
        table[index15] = row16;
        int index16 = constants30[53];
        byte[] row17 = new byte[constants30[13]];
        row17[constants30[1]] = (byte) constants30[1];
        row17[constants30[0]] = (byte) constants30[0];
        row17[constants30[19]] = (byte) constants30[19];
        table[index16] = row17;
        int index17 = constants30[151];
        byte[] row18 = new byte[constants30[13]];
        row18[constants30[1]] = (byte) constants30[1];
        row18[constants30[0]] = (byte) constants30[0];
        row18[constants30[19]] = (byte) constants30[19];
        table[index17] = row18;
        int index18 = constants30[128];
        byte[] row19 = new byte[constants30[13]];
        row19[constants30[1]] = (byte) constants30[1];
        row19[constants30[0]] = (byte) constants30[0];
        row19[constants30[19]] = (byte) constants30[19];
        table[index18] = row19;
        int index19 = constants30[152];
        byte[] row20 = new byte[constants30[46]];
        // row20 repeats row1's four values exactly, but it is a separate array stored at outer
        // index constants30[152].
        row20[constants30[1]] = (byte) constants30[13];
        row20[constants30[0]] = (byte) constants30[46];
        row20[constants30[19]] = (byte) constants30[18];
        row20[constants30[13]] = (byte) constants30[45];
        table[index19] = row20;
        int index20 = constants30[48];
        byte[] row21 = new byte[constants30[13]];
        row21[constants30[1]] = (byte) constants30[1];
        row21[constants30[0]] = (byte) constants30[0];
        row21[constants30[19]] = (byte) constants30[19];
        table[index20] = row21;
        int index21 = constants30[153];
        byte[] row22 = new byte[constants30[46]];
        // row22 is a four-slot identity row sized by constants30[46]. Its largest position,
        // constants30[13], must be below that length.
        row22[constants30[1]] = (byte) constants30[1];
        row22[constants30[0]] = (byte) constants30[0];
        row22[constants30[19]] = (byte) constants30[19];
        row22[constants30[13]] = (byte) constants30[13];
        table[index21] = row22;
        int index22 = constants30[125];
        byte[] row23 = new byte[constants30[13]];
        row23[constants30[1]] = (byte) constants30[1];
        row23[constants30[0]] = (byte) constants30[0];
        row23[constants30[19]] = (byte) constants30[19];
        table[index22] = row23;
        int index23 = constants30[154];
        byte[] row24 = new byte[constants30[13]];
        row24[constants30[1]] = (byte) constants30[1];
        row24[constants30[0]] = (byte) constants30[0];
        row24[constants30[19]] = (byte) constants30[19];
        table[index23] = row24;
        int index24 = constants30[127];
        byte[] row25 = new byte[constants30[13]];
        row25[constants30[1]] = (byte) constants30[1];
        row25[constants30[0]] = (byte) constants30[0];
        row25[constants30[19]] = (byte) constants30[19];
        table[index24] = row25;
        int index25 = constants30[155];
        byte[] row26 = new byte[constants30[13]];
        row26[constants30[1]] = (byte) constants30[1];
        row26[constants30[0]] = (byte) constants30[0];
        row26[constants30[19]] = (byte) constants30[19];
        table[index25] = row26;
        // Four unfilled rows sized by constants30[0] in a row, at outer indices [99], [156], [157]
        // and [124]. byteTableC later fills these same outer indices with its full eight-slot
        // template.
        table[constants30[99]] = new byte[constants30[0]];
        table[constants30[156]] = new byte[constants30[0]];
        table[constants30[157]] = new byte[constants30[0]];
        table[constants30[124]] = new byte[constants30[0]];
        int index26 = constants30[158];
        byte[] row27 = new byte[constants30[13]];
        row27[constants30[1]] = (byte) constants30[1];
        row27[constants30[0]] = (byte) constants30[0];
        row27[constants30[19]] = (byte) constants30[19];
        table[index26] = row27;
        // Two more unfilled rows, at outer indices [159] and [160]. They come right after the
        // three-slot identity row at [158].
        table[constants30[159]] = new byte[constants30[0]];
        table[constants30[160]] = new byte[constants30[0]];
        int index27 = constants30[161];
        byte[] row28 = new byte[constants30[45]];
        // row28 is the first paired row. It holds six slots with values [1], [1], [0], [0], [19],
        // [19]. This is the first six slots of the eight-slot template used from row30 on.
        row28[constants30[1]] = (byte) constants30[1];
        row28[constants30[0]] = (byte) constants30[1];
        row28[constants30[19]] = (byte) constants30[0];
        row28[constants30[13]] = (byte) constants30[0];
        row28[constants30[46]] = (byte) constants30[19];
        row28[constants30[18]] = (byte) constants30[19];
        table[index27] = row28;
        int index28 = constants30[162];
        // row29 is sized by constants30[44] and extends the pairing to ten slots, adding [13],
        // [13] and [46], [46]. Its highest position, constants30[17], must be below
        // constants30[44].
        byte[] row29 = new byte[constants30[44]];
        row29[constants30[1]] = (byte) constants30[1];
        row29[constants30[0]] = (byte) constants30[1];
        row29[constants30[19]] = (byte) constants30[0];
        row29[constants30[13]] = (byte) constants30[0];
        row29[constants30[46]] = (byte) constants30[19];
        row29[constants30[18]] = (byte) constants30[19];
        row29[constants30[45]] = (byte) constants30[13];
        row29[constants30[47]] = (byte) constants30[13];
        row29[constants30[8]] = (byte) constants30[46];
        row29[constants30[17]] = (byte) constants30[46];
        table[index28] = row29;
        int index29 = constants30[163];
        byte[] row30 = new byte[constants30[8]];
        // row30 starts the eight-slot paired template: [1], [1], [0], [0], [19], [19], [13], [13].
        // The same eight values are used for twelve consecutive rows up to row41, each a
        // separately allocated array.
        row30[constants30[1]] = (byte) constants30[1];
        row30[constants30[0]] = (byte) constants30[1];
        row30[constants30[19]] = (byte) constants30[0];
        row30[constants30[13]] = (byte) constants30[0];
        row30[constants30[46]] = (byte) constants30[19];
        row30[constants30[18]] = (byte) constants30[19];
        row30[constants30[45]] = (byte) constants30[13];
        row30[constants30[47]] = (byte) constants30[13];
        table[index29] = row30;
        int index30 = constants30[64];
        byte[] row31 = new byte[constants30[8]];
        row31[constants30[1]] = (byte) constants30[1];
        row31[constants30[0]] = (byte) constants30[1];
        row31[constants30[19]] = (byte) constants30[0];
        row31[constants30[13]] = (byte) constants30[0];
        row31[constants30[46]] = (byte) constants30[19];
        row31[constants30[18]] = (byte) constants30[19];
        row31[constants30[45]] = (byte) constants30[13];
        row31[constants30[47]] = (byte) constants30[13];
        table[index30] = row31;
        int index31 = constants30[164];
        byte[] row32 = new byte[constants30[8]];
        row32[constants30[1]] = (byte) constants30[1];
        row32[constants30[0]] = (byte) constants30[1];
        row32[constants30[19]] = (byte) constants30[0];
        row32[constants30[13]] = (byte) constants30[0];
        row32[constants30[46]] = (byte) constants30[19];
        row32[constants30[18]] = (byte) constants30[19];
        row32[constants30[45]] = (byte) constants30[13];
        row32[constants30[47]] = (byte) constants30[13];
        table[index31] = row32;
        int index32 = constants30[165];
        // At outer index constants30[165], this row is identical to row30 through row32. It is a
        // fresh array, so changing it does not touch its neighbours.
        byte[] row33 = new byte[constants30[8]];
        row33[constants30[1]] = (byte) constants30[1];
        row33[constants30[0]] = (byte) constants30[1];
        row33[constants30[19]] = (byte) constants30[0];
        row33[constants30[13]] = (byte) constants30[0];
        row33[constants30[46]] = (byte) constants30[19];
        row33[constants30[18]] = (byte) constants30[19];
        row33[constants30[45]] = (byte) constants30[13];
        row33[constants30[47]] = (byte) constants30[13];
        table[index32] = row33;
        int index33 = constants30[166];
        byte[] row34 = new byte[constants30[8]];
        row34[constants30[1]] = (byte) constants30[1];
        row34[constants30[0]] = (byte) constants30[1];
        row34[constants30[19]] = (byte) constants30[0];
        row34[constants30[13]] = (byte) constants30[0];
        row34[constants30[46]] = (byte) constants30[19];
        row34[constants30[18]] = (byte) constants30[19];
        row34[constants30[45]] = (byte) constants30[13];
        row34[constants30[47]] = (byte) constants30[13];
        table[index33] = row34;
        int index34 = constants30[167];
        byte[] row35 = new byte[constants30[8]];
        row35[constants30[1]] = (byte) constants30[1];
        row35[constants30[0]] = (byte) constants30[1];
        row35[constants30[19]] = (byte) constants30[0];
        row35[constants30[13]] = (byte) constants30[0];
        row35[constants30[46]] = (byte) constants30[19];
        row35[constants30[18]] = (byte) constants30[19];
        row35[constants30[45]] = (byte) constants30[13];
        row35[constants30[47]] = (byte) constants30[13];
        table[index34] = row35;
        int index35 = constants30[168];
        byte[] row36 = new byte[constants30[8]];
        // At outer index constants30[168], this row has the same paired template. The positions
        // constants30[45] and constants30[47] must both be below the row length constants30[8].
        row36[constants30[1]] = (byte) constants30[1];
        row36[constants30[0]] = (byte) constants30[1];
        row36[constants30[19]] = (byte) constants30[0];
        row36[constants30[13]] = (byte) constants30[0];
        row36[constants30[46]] = (byte) constants30[19];
        row36[constants30[18]] = (byte) constants30[19];
        row36[constants30[45]] = (byte) constants30[13];
        row36[constants30[47]] = (byte) constants30[13];
        table[index35] = row36;
        int index36 = constants30[169];
        byte[] row37 = new byte[constants30[8]];
        row37[constants30[1]] = (byte) constants30[1];
        row37[constants30[0]] = (byte) constants30[1];
        row37[constants30[19]] = (byte) constants30[0];
        row37[constants30[13]] = (byte) constants30[0];
        row37[constants30[46]] = (byte) constants30[19];
        row37[constants30[18]] = (byte) constants30[19];
        row37[constants30[45]] = (byte) constants30[13];
        row37[constants30[47]] = (byte) constants30[13];
        table[index36] = row37;
        int index37 = constants30[170];
        byte[] row38 = new byte[constants30[8]];
        row38[constants30[1]] = (byte) constants30[1];
        row38[constants30[0]] = (byte) constants30[1];
        row38[constants30[19]] = (byte) constants30[0];
        row38[constants30[13]] = (byte) constants30[0];
        row38[constants30[46]] = (byte) constants30[19];
        row38[constants30[18]] = (byte) constants30[19];
        row38[constants30[45]] = (byte) constants30[13];
        row38[constants30[47]] = (byte) constants30[13];
        table[index37] = row38;
        int index38 = constants30[52];
        // At outer index constants30[52], which falls out of numeric order in the sequence. The
        // row content is the same eight-slot template as the rows around it.
        byte[] row39 = new byte[constants30[8]];
        row39[constants30[1]] = (byte) constants30[1];
        row39[constants30[0]] = (byte) constants30[1];
        row39[constants30[19]] = (byte) constants30[0];
        row39[constants30[13]] = (byte) constants30[0];
        row39[constants30[46]] = (byte) constants30[19];
        row39[constants30[18]] = (byte) constants30[19];
        row39[constants30[45]] = (byte) constants30[13];
        row39[constants30[47]] = (byte) constants30[13];
        table[index38] = row39;
        int index39 = constants30[171];
        byte[] row40 = new byte[constants30[8]];
        row40[constants30[1]] = (byte) constants30[1];
        row40[constants30[0]] = (byte) constants30[1];
        row40[constants30[19]] = (byte) constants30[0];
        row40[constants30[13]] = (byte) constants30[0];
        row40[constants30[46]] = (byte) constants30[19];
        row40[constants30[18]] = (byte) constants30[19];
        row40[constants30[45]] = (byte) constants30[13];
        row40[constants30[47]] = (byte) constants30[13];
        table[index39] = row40;
        int index40 = constants30[172];
        byte[] row41 = new byte[constants30[8]];
        // row41, at outer index constants30[172], is the last of byteTableA's paired rows. The
        // rows after it are short identity rows.
        row41[constants30[1]] = (byte) constants30[1];
        row41[constants30[0]] = (byte) constants30[1];
        row41[constants30[19]] = (byte) constants30[0];
        row41[constants30[13]] = (byte) constants30[0];
        row41[constants30[46]] = (byte) constants30[19];
        row41[constants30[18]] = (byte) constants30[19];
        row41[constants30[45]] = (byte) constants30[13];
        row41[constants30[47]] = (byte) constants30[13];
        table[index40] = row41;
        int index41 = constants30[173];
        byte[] row42 = new byte[constants30[19]];
        // row42 and row43 are two-slot identity rows at outer indices constants30[173] and
        // constants30[174]. Storing at constants30[174] only works if byteTableA's length
        // constants30[147] is greater than constants30[174].
        row42[constants30[1]] = (byte) constants30[1];
        row42[constants30[0]] = (byte) constants30[0];
        table[index41] = row42;
        int index42 = constants30[174];
        byte[] row43 = new byte[constants30[19]];
        row43[constants30[1]] = (byte) constants30[1];
        row43[constants30[0]] = (byte) constants30[0];
        table[index42] = row43;
        // byteTableA is assigned now, before byteTableC is built. If anything below throws,
        // byteTableA already holds the new table while byteTableC and altFrames keep their earlier
        // values.
        byteTableA = table;
        // The outer length is constants30[174], one less than the highest index byteTableA wrote.
        // The outer indices visited below follow byteTableA's order, from [1], [0], [19] through
        // to [173], so slot k here matches slot k there.
        byte[][] secondTable = new byte[constants30[174]][];
        int index43 = constants30[1];
        byte[] row45 = new byte[constants30[8]];
        // Every row of byteTableC up to outer index constants30[172] uses the same eight-slot
        // paired template as byteTableA's row30. Each is a new array, so no two outer slots share
        // storage.
        row45[constants30[1]] = (byte) constants30[1];
        row45[constants30[0]] = (byte) constants30[1];
        row45[constants30[19]] = (byte) constants30[0];
        row45[constants30[13]] = (byte) constants30[0];
        row45[constants30[46]] = (byte) constants30[19];
        row45[constants30[18]] = (byte) constants30[19];
        row45[constants30[45]] = (byte) constants30[13];
        row45[constants30[47]] = (byte) constants30[13];
        secondTable[index43] = row45;
        int index44 = constants30[0];
        byte[] row46 = new byte[constants30[8]];
        row46[constants30[1]] = (byte) constants30[1];
        row46[constants30[0]] = (byte) constants30[1];
        row46[constants30[19]] = (byte) constants30[0];
        row46[constants30[13]] = (byte) constants30[0];
        row46[constants30[46]] = (byte) constants30[19];
        row46[constants30[18]] = (byte) constants30[19];
        row46[constants30[45]] = (byte) constants30[13];
        row46[constants30[47]] = (byte) constants30[13];
        secondTable[index44] = row46;
        int index45 = constants30[19];
        byte[] row47 = new byte[constants30[8]];
        row47[constants30[1]] = (byte) constants30[1];
        row47[constants30[0]] = (byte) constants30[1];
        row47[constants30[19]] = (byte) constants30[0];
        row47[constants30[13]] = (byte) constants30[0];
        row47[constants30[46]] = (byte) constants30[19];
        row47[constants30[18]] = (byte) constants30[19];
        row47[constants30[45]] = (byte) constants30[13];
        row47[constants30[47]] = (byte) constants30[13];
        secondTable[index45] = row47;
        int index46 = constants30[13];
        byte[] row48 = new byte[constants30[8]];
        row48[constants30[1]] = (byte) constants30[1];
        row48[constants30[0]] = (byte) constants30[1];
        row48[constants30[19]] = (byte) constants30[0];
        row48[constants30[13]] = (byte) constants30[0];
        row48[constants30[46]] = (byte) constants30[19];
        row48[constants30[18]] = (byte) constants30[19];
        row48[constants30[45]] = (byte) constants30[13];
        row48[constants30[47]] = (byte) constants30[13];
        secondTable[index46] = row48;
        int index47 = constants30[46];
        // Outer index constants30[46]. In byteTableA this slot held a two-slot identity row, but
        // here it gets the full paired template.
        byte[] row49 = new byte[constants30[8]];
        row49[constants30[1]] = (byte) constants30[1];
        row49[constants30[0]] = (byte) constants30[1];
        row49[constants30[19]] = (byte) constants30[0];
        row49[constants30[13]] = (byte) constants30[0];
        row49[constants30[46]] = (byte) constants30[19];
        row49[constants30[18]] = (byte) constants30[19];
        row49[constants30[45]] = (byte) constants30[13];
        row49[constants30[47]] = (byte) constants30[13];
        secondTable[index47] = row49;
        int index48 = constants30[18];
        byte[] row50 = new byte[constants30[8]];
        row50[constants30[1]] = (byte) constants30[1];
        row50[constants30[0]] = (byte) constants30[1];
        row50[constants30[19]] = (byte) constants30[0];
        row50[constants30[13]] = (byte) constants30[0];
        row50[constants30[46]] = (byte) constants30[19];
        row50[constants30[18]] = (byte) constants30[19];
        row50[constants30[45]] = (byte) constants30[13];
        row50[constants30[47]] = (byte) constants30[13];
        secondTable[index48] = row50;
        int index49 = constants30[45];
        byte[] row51 = new byte[constants30[8]];
        row51[constants30[1]] = (byte) constants30[1];
        row51[constants30[0]] = (byte) constants30[1];
        row51[constants30[19]] = (byte) constants30[0];
        row51[constants30[13]] = (byte) constants30[0];
        row51[constants30[46]] = (byte) constants30[19];
        row51[constants30[18]] = (byte) constants30[19];
        row51[constants30[45]] = (byte) constants30[13];
        row51[constants30[47]] = (byte) constants30[13];
        secondTable[index49] = row51;
        int index50 = constants30[47];
        byte[] row52 = new byte[constants30[8]];
        row52[constants30[1]] = (byte) constants30[1];
        row52[constants30[0]] = (byte) constants30[1];
        row52[constants30[19]] = (byte) constants30[0];
        row52[constants30[13]] = (byte) constants30[0];
        row52[constants30[46]] = (byte) constants30[19];
        row52[constants30[18]] = (byte) constants30[19];
        row52[constants30[45]] = (byte) constants30[13];
        row52[constants30[47]] = (byte) constants30[13];
        secondTable[index50] = row52;
        int index51 = constants30[8];
        // Outer index constants30[8]. byteTableA left this slot as an unfilled row, but this table
        // fills it with the full paired template.
        byte[] row53 = new byte[constants30[8]];
        row53[constants30[1]] = (byte) constants30[1];
        row53[constants30[0]] = (byte) constants30[1];
        row53[constants30[19]] = (byte) constants30[0];
        row53[constants30[13]] = (byte) constants30[0];
        row53[constants30[46]] = (byte) constants30[19];
        row53[constants30[18]] = (byte) constants30[19];
        row53[constants30[45]] = (byte) constants30[13];
        row53[constants30[47]] = (byte) constants30[13];
        secondTable[index51] = row53;
        int index52 = constants30[17];
        byte[] row54 = new byte[constants30[8]];
        row54[constants30[1]] = (byte) constants30[1];
        row54[constants30[0]] = (byte) constants30[1];
        row54[constants30[19]] = (byte) constants30[0];
        row54[constants30[13]] = (byte) constants30[0];
        row54[constants30[46]] = (byte) constants30[19];
        row54[constants30[18]] = (byte) constants30[19];
        row54[constants30[45]] = (byte) constants30[13];
        row54[constants30[47]] = (byte) constants30[13];
        secondTable[index52] = row54;
        int index53 = constants30[44];
        byte[] row55 = new byte[constants30[8]];
        row55[constants30[1]] = (byte) constants30[1];
        row55[constants30[0]] = (byte) constants30[1];
        row55[constants30[19]] = (byte) constants30[0];
        row55[constants30[13]] = (byte) constants30[0];
        row55[constants30[46]] = (byte) constants30[19];
        row55[constants30[18]] = (byte) constants30[19];
        row55[constants30[45]] = (byte) constants30[13];
        row55[constants30[47]] = (byte) constants30[13];
        secondTable[index53] = row55;
        int index54 = constants30[139];
        // Outer index constants30[139]. This matches byteTableA's row9 position, which held a
        // three-value run, while this table stores the paired template.
        byte[] row56 = new byte[constants30[8]];
        row56[constants30[1]] = (byte) constants30[1];
        row56[constants30[0]] = (byte) constants30[1];
        row56[constants30[19]] = (byte) constants30[0];
        row56[constants30[13]] = (byte) constants30[0];
        row56[constants30[46]] = (byte) constants30[19];
        row56[constants30[18]] = (byte) constants30[19];
        row56[constants30[45]] = (byte) constants30[13];
        row56[constants30[47]] = (byte) constants30[13];
        secondTable[index54] = row56;
        int index55 = constants30[55];
        byte[] row57 = new byte[constants30[8]];
        row57[constants30[1]] = (byte) constants30[1];
        row57[constants30[0]] = (byte) constants30[1];
        row57[constants30[19]] = (byte) constants30[0];
        row57[constants30[13]] = (byte) constants30[0];
        row57[constants30[46]] = (byte) constants30[19];
        row57[constants30[18]] = (byte) constants30[19];
        row57[constants30[45]] = (byte) constants30[13];
        row57[constants30[47]] = (byte) constants30[13];
        secondTable[index55] = row57;
        int index56 = constants30[112];
        byte[] row58 = new byte[constants30[8]];
        row58[constants30[1]] = (byte) constants30[1];
        row58[constants30[0]] = (byte) constants30[1];
        row58[constants30[19]] = (byte) constants30[0];
        row58[constants30[13]] = (byte) constants30[0];
        row58[constants30[46]] = (byte) constants30[19];
        row58[constants30[18]] = (byte) constants30[19];
        row58[constants30[45]] = (byte) constants30[13];
        row58[constants30[47]] = (byte) constants30[13];
        secondTable[index56] = row58;
        int index57 = constants30[140];
        byte[] row59 = new byte[constants30[8]];
        row59[constants30[1]] = (byte) constants30[1];
        row59[constants30[0]] = (byte) constants30[1];
        row59[constants30[19]] = (byte) constants30[0];
        row59[constants30[13]] = (byte) constants30[0];
        row59[constants30[46]] = (byte) constants30[19];
        row59[constants30[18]] = (byte) constants30[19];
        row59[constants30[45]] = (byte) constants30[13];
        row59[constants30[47]] = (byte) constants30[13];
        secondTable[index57] = row59;
        int index58 = constants30[54];
        // Outer index constants30[54]. This row copies the same eight values as every other row in
        // this table.
        byte[] row60 = new byte[constants30[8]];
        row60[constants30[1]] = (byte) constants30[1];
        row60[constants30[0]] = (byte) constants30[1];
        row60[constants30[19]] = (byte) constants30[0];
        row60[constants30[13]] = (byte) constants30[0];
        row60[constants30[46]] = (byte) constants30[19];
        row60[constants30[18]] = (byte) constants30[19];
        row60[constants30[45]] = (byte) constants30[13];
        row60[constants30[47]] = (byte) constants30[13];
        secondTable[index58] = row60;
        int index59 = constants30[50];
        byte[] row61 = new byte[constants30[8]];
        row61[constants30[1]] = (byte) constants30[1];
        row61[constants30[0]] = (byte) constants30[1];
        row61[constants30[19]] = (byte) constants30[0];
        row61[constants30[13]] = (byte) constants30[0];
        row61[constants30[46]] = (byte) constants30[19];
        row61[constants30[18]] = (byte) constants30[19];
        row61[constants30[45]] = (byte) constants30[13];
        row61[constants30[47]] = (byte) constants30[13];
        secondTable[index59] = row61;
        int index60 = constants30[148];
        byte[] row62 = new byte[constants30[8]];
        row62[constants30[1]] = (byte) constants30[1];
        row62[constants30[0]] = (byte) constants30[1];
        row62[constants30[19]] = (byte) constants30[0];
        row62[constants30[13]] = (byte) constants30[0];
        row62[constants30[46]] = (byte) constants30[19];
        row62[constants30[18]] = (byte) constants30[19];
        row62[constants30[45]] = (byte) constants30[13];
        row62[constants30[47]] = (byte) constants30[13];
        secondTable[index60] = row62;
        int index61 = constants30[149];
        byte[] row63 = new byte[constants30[8]];
        row63[constants30[1]] = (byte) constants30[1];
        row63[constants30[0]] = (byte) constants30[1];
        row63[constants30[19]] = (byte) constants30[0];
        row63[constants30[13]] = (byte) constants30[0];
        row63[constants30[46]] = (byte) constants30[19];
        row63[constants30[18]] = (byte) constants30[19];
        row63[constants30[45]] = (byte) constants30[13];
        row63[constants30[47]] = (byte) constants30[13];
        secondTable[index61] = row63;
        int index62 = constants30[150];
        // Outer index constants30[150]. byteTableA placed its four-value row16 at this slot.
        byte[] row64 = new byte[constants30[8]];
        row64[constants30[1]] = (byte) constants30[1];
        row64[constants30[0]] = (byte) constants30[1];
        row64[constants30[19]] = (byte) constants30[0];
        row64[constants30[13]] = (byte) constants30[0];
        row64[constants30[46]] = (byte) constants30[19];
        row64[constants30[18]] = (byte) constants30[19];
        row64[constants30[45]] = (byte) constants30[13];
        row64[constants30[47]] = (byte) constants30[13];
        secondTable[index62] = row64;
        int index63 = constants30[53];
        byte[] row65 = new byte[constants30[8]];
        row65[constants30[1]] = (byte) constants30[1];
        row65[constants30[0]] = (byte) constants30[1];
        row65[constants30[19]] = (byte) constants30[0];
        row65[constants30[13]] = (byte) constants30[0];
        row65[constants30[46]] = (byte) constants30[19];
        row65[constants30[18]] = (byte) constants30[19];
        row65[constants30[45]] = (byte) constants30[13];
        row65[constants30[47]] = (byte) constants30[13];
        secondTable[index63] = row65;
        int index64 = constants30[151];
        byte[] row66 = new byte[constants30[8]];
        row66[constants30[1]] = (byte) constants30[1];
        row66[constants30[0]] = (byte) constants30[1];
        row66[constants30[19]] = (byte) constants30[0];
        row66[constants30[13]] = (byte) constants30[0];
        row66[constants30[46]] = (byte) constants30[19];
        row66[constants30[18]] = (byte) constants30[19];
        row66[constants30[45]] = (byte) constants30[13];
        row66[constants30[47]] = (byte) constants30[13];
        secondTable[index64] = row66;
        int index65 = constants30[128];
        byte[] row67 = new byte[constants30[8]];
        row67[constants30[1]] = (byte) constants30[1];
        row67[constants30[0]] = (byte) constants30[1];
        row67[constants30[19]] = (byte) constants30[0];
        row67[constants30[13]] = (byte) constants30[0];
        row67[constants30[46]] = (byte) constants30[19];
        row67[constants30[18]] = (byte) constants30[19];
        row67[constants30[45]] = (byte) constants30[13];
        row67[constants30[47]] = (byte) constants30[13];
        secondTable[index65] = row67;
        int index66 = constants30[152];
        byte[] row68 = new byte[constants30[8]];
        row68[constants30[1]] = (byte) constants30[1];
        row68[constants30[0]] = (byte) constants30[1];
        row68[constants30[19]] = (byte) constants30[0];
        row68[constants30[13]] = (byte) constants30[0];
        row68[constants30[46]] = (byte) constants30[19];
        row68[constants30[18]] = (byte) constants30[19];
        row68[constants30[45]] = (byte) constants30[13];
        row68[constants30[47]] = (byte) constants30[13];
        secondTable[index66] = row68;
        int index67 = constants30[48];
        byte[] row69 = new byte[constants30[8]];
        row69[constants30[1]] = (byte) constants30[1];
        row69[constants30[0]] = (byte) constants30[1];
        row69[constants30[19]] = (byte) constants30[0];
        row69[constants30[13]] = (byte) constants30[0];
        row69[constants30[46]] = (byte) constants30[19];
        row69[constants30[18]] = (byte) constants30[19];
        row69[constants30[45]] = (byte) constants30[13];
        row69[constants30[47]] = (byte) constants30[13];
        secondTable[index67] = row69;
        int index68 = constants30[153];
        // Outer index constants30[153]. byteTableA has a four-slot identity row at this position.
        byte[] row70 = new byte[constants30[8]];
        row70[constants30[1]] = (byte) constants30[1];
        row70[constants30[0]] = (byte) constants30[1];
        row70[constants30[19]] = (byte) constants30[0];
        row70[constants30[13]] = (byte) constants30[0];
        row70[constants30[46]] = (byte) constants30[19];
        row70[constants30[18]] = (byte) constants30[19];
        row70[constants30[45]] = (byte) constants30[13];
        row70[constants30[47]] = (byte) constants30[13];
        secondTable[index68] = row70;
        int index69 = constants30[125];
        byte[] row71 = new byte[constants30[8]];
        row71[constants30[1]] = (byte) constants30[1];
        row71[constants30[0]] = (byte) constants30[1];
        row71[constants30[19]] = (byte) constants30[0];
        row71[constants30[13]] = (byte) constants30[0];
        row71[constants30[46]] = (byte) constants30[19];
        row71[constants30[18]] = (byte) constants30[19];
        row71[constants30[45]] = (byte) constants30[13];
        row71[constants30[47]] = (byte) constants30[13];
        secondTable[index69] = row71;
        int index70 = constants30[154];
        byte[] row72 = new byte[constants30[8]];
        row72[constants30[1]] = (byte) constants30[1];
        row72[constants30[0]] = (byte) constants30[1];
        row72[constants30[19]] = (byte) constants30[0];
        row72[constants30[13]] = (byte) constants30[0];
        row72[constants30[46]] = (byte) constants30[19];
        row72[constants30[18]] = (byte) constants30[19];
        row72[constants30[45]] = (byte) constants30[13];
        row72[constants30[47]] = (byte) constants30[13];
        secondTable[index70] = row72;
        int index71 = constants30[127];
        byte[] row73 = new byte[constants30[8]];
        row73[constants30[1]] = (byte) constants30[1];
        row73[constants30[0]] = (byte) constants30[1];
        row73[constants30[19]] = (byte) constants30[0];
        row73[constants30[13]] = (byte) constants30[0];
        row73[constants30[46]] = (byte) constants30[19];
        row73[constants30[18]] = (byte) constants30[19];
        row73[constants30[45]] = (byte) constants30[13];
        row73[constants30[47]] = (byte) constants30[13];
        secondTable[index71] = row73;
        int index72 = constants30[155];
        byte[] row74 = new byte[constants30[8]];
        row74[constants30[1]] = (byte) constants30[1];
        row74[constants30[0]] = (byte) constants30[1];
        row74[constants30[19]] = (byte) constants30[0];
        row74[constants30[13]] = (byte) constants30[0];
        row74[constants30[46]] = (byte) constants30[19];
        row74[constants30[18]] = (byte) constants30[19];
        row74[constants30[45]] = (byte) constants30[13];
        row74[constants30[47]] = (byte) constants30[13];
        secondTable[index72] = row74;
        int index73 = constants30[99];
        // Outer index constants30[99] begins the run [99], [156], [157], [124]. These slots were
        // unfilled rows in byteTableA but each is filled here.
        byte[] row75 = new byte[constants30[8]];
        row75[constants30[1]] = (byte) constants30[1];
        row75[constants30[0]] = (byte) constants30[1];
        row75[constants30[19]] = (byte) constants30[0];
        row75[constants30[13]] = (byte) constants30[0];
        row75[constants30[46]] = (byte) constants30[19];
        row75[constants30[18]] = (byte) constants30[19];
        row75[constants30[45]] = (byte) constants30[13];
        row75[constants30[47]] = (byte) constants30[13];
        secondTable[index73] = row75;
        int index74 = constants30[156];
        byte[] row76 = new byte[constants30[8]];
        row76[constants30[1]] = (byte) constants30[1];
        row76[constants30[0]] = (byte) constants30[1];
        row76[constants30[19]] = (byte) constants30[0];
        row76[constants30[13]] = (byte) constants30[0];
        row76[constants30[46]] = (byte) constants30[19];
        row76[constants30[18]] = (byte) constants30[19];
        row76[constants30[45]] = (byte) constants30[13];
        row76[constants30[47]] = (byte) constants30[13];
        secondTable[index74] = row76;
        int index75 = constants30[157];
        byte[] row77 = new byte[constants30[8]];
        row77[constants30[1]] = (byte) constants30[1];
        row77[constants30[0]] = (byte) constants30[1];
        row77[constants30[19]] = (byte) constants30[0];
        row77[constants30[13]] = (byte) constants30[0];
        row77[constants30[46]] = (byte) constants30[19];
        row77[constants30[18]] = (byte) constants30[19];
        row77[constants30[45]] = (byte) constants30[13];
        row77[constants30[47]] = (byte) constants30[13];
        secondTable[index75] = row77;
        int index76 = constants30[124];
        byte[] row78 = new byte[constants30[8]];
        row78[constants30[1]] = (byte) constants30[1];
        row78[constants30[0]] = (byte) constants30[1];
        row78[constants30[19]] = (byte) constants30[0];
        row78[constants30[13]] = (byte) constants30[0];
        row78[constants30[46]] = (byte) constants30[19];
        row78[constants30[18]] = (byte) constants30[19];
        row78[constants30[45]] = (byte) constants30[13];
        row78[constants30[47]] = (byte) constants30[13];
        secondTable[index76] = row78;
        int index77 = constants30[158];
        byte[] row79 = new byte[constants30[8]];
        row79[constants30[1]] = (byte) constants30[1];
        row79[constants30[0]] = (byte) constants30[1];
        row79[constants30[19]] = (byte) constants30[0];
        row79[constants30[13]] = (byte) constants30[0];
        row79[constants30[46]] = (byte) constants30[19];
        row79[constants30[18]] = (byte) constants30[19];
        row79[constants30[45]] = (byte) constants30[13];
        row79[constants30[47]] = (byte) constants30[13];
        secondTable[index77] = row79;
        int index78 = constants30[159];
        // Outer indices constants30[159] and constants30[160] were also unfilled rows in
        // byteTableA. Here both receive the paired template.
        byte[] row80 = new byte[constants30[8]];
        row80[constants30[1]] = (byte) constants30[1];
        row80[constants30[0]] = (byte) constants30[1];
        row80[constants30[19]] = (byte) constants30[0];
        row80[constants30[13]] = (byte) constants30[0];
        row80[constants30[46]] = (byte) constants30[19];
        row80[constants30[18]] = (byte) constants30[19];
        row80[constants30[45]] = (byte) constants30[13];
        row80[constants30[47]] = (byte) constants30[13];
        secondTable[index78] = row80;
        int index79 = constants30[160];
        byte[] row81 = new byte[constants30[8]];
        row81[constants30[1]] = (byte) constants30[1];
        row81[constants30[0]] = (byte) constants30[1];
        row81[constants30[19]] = (byte) constants30[0];
        row81[constants30[13]] = (byte) constants30[0];
        row81[constants30[46]] = (byte) constants30[19];
        row81[constants30[18]] = (byte) constants30[19];
        row81[constants30[45]] = (byte) constants30[13];
        row81[constants30[47]] = (byte) constants30[13];
        secondTable[index79] = row81;
        int index80 = constants30[161];
        byte[] row82 = new byte[constants30[8]];
        row82[constants30[1]] = (byte) constants30[1];
        row82[constants30[0]] = (byte) constants30[1];
        row82[constants30[19]] = (byte) constants30[0];
        row82[constants30[13]] = (byte) constants30[0];
        row82[constants30[46]] = (byte) constants30[19];
        row82[constants30[18]] = (byte) constants30[19];
        row82[constants30[45]] = (byte) constants30[13];
        row82[constants30[47]] = (byte) constants30[13];
        secondTable[index80] = row82;
        int index81 = constants30[162];
        // Outer index constants30[162]. byteTableA stored its ten-slot row29 here, and this table
        // stores only the eight-slot version.
        byte[] row83 = new byte[constants30[8]];
        row83[constants30[1]] = (byte) constants30[1];
        row83[constants30[0]] = (byte) constants30[1];
        row83[constants30[19]] = (byte) constants30[0];
        row83[constants30[13]] = (byte) constants30[0];
        row83[constants30[46]] = (byte) constants30[19];
        row83[constants30[18]] = (byte) constants30[19];
        row83[constants30[45]] = (byte) constants30[13];
        row83[constants30[47]] = (byte) constants30[13];
        secondTable[index81] = row83;
        int index82 = constants30[163];
        byte[] row84 = new byte[constants30[8]];
        row84[constants30[1]] = (byte) constants30[1];
        row84[constants30[0]] = (byte) constants30[1];
        row84[constants30[19]] = (byte) constants30[0];
        row84[constants30[13]] = (byte) constants30[0];
        row84[constants30[46]] = (byte) constants30[19];
        row84[constants30[18]] = (byte) constants30[19];
        row84[constants30[45]] = (byte) constants30[13];
        row84[constants30[47]] = (byte) constants30[13];
        secondTable[index82] = row84;
        int index83 = constants30[64];
        byte[] row85 = new byte[constants30[8]];
        row85[constants30[1]] = (byte) constants30[1];
        row85[constants30[0]] = (byte) constants30[1];
        row85[constants30[19]] = (byte) constants30[0];
        row85[constants30[13]] = (byte) constants30[0];
        row85[constants30[46]] = (byte) constants30[19];
        row85[constants30[18]] = (byte) constants30[19];
        row85[constants30[45]] = (byte) constants30[13];
        row85[constants30[47]] = (byte) constants30[13];
        secondTable[index83] = row85;
        int index84 = constants30[164];
        byte[] row86 = new byte[constants30[8]];
        row86[constants30[1]] = (byte) constants30[1];
        row86[constants30[0]] = (byte) constants30[1];
        row86[constants30[19]] = (byte) constants30[0];
        row86[constants30[13]] = (byte) constants30[0];
        row86[constants30[46]] = (byte) constants30[19];
        row86[constants30[18]] = (byte) constants30[19];
        row86[constants30[45]] = (byte) constants30[13];
        row86[constants30[47]] = (byte) constants30[13];
        secondTable[index84] = row86;
        int index85 = constants30[165];
        byte[] row87 = new byte[constants30[8]];
        row87[constants30[1]] = (byte) constants30[1];
        row87[constants30[0]] = (byte) constants30[1];
        row87[constants30[19]] = (byte) constants30[0];
        row87[constants30[13]] = (byte) constants30[0];
        row87[constants30[46]] = (byte) constants30[19];
        row87[constants30[18]] = (byte) constants30[19];
        row87[constants30[45]] = (byte) constants30[13];
        row87[constants30[47]] = (byte) constants30[13];
        secondTable[index85] = row87;
        int index86 = constants30[166];
        byte[] row88 = new byte[constants30[8]];
        row88[constants30[1]] = (byte) constants30[1];
        row88[constants30[0]] = (byte) constants30[1];
        row88[constants30[19]] = (byte) constants30[0];
        row88[constants30[13]] = (byte) constants30[0];
        row88[constants30[46]] = (byte) constants30[19];
        row88[constants30[18]] = (byte) constants30[19];
        row88[constants30[45]] = (byte) constants30[13];
        row88[constants30[47]] = (byte) constants30[13];
        secondTable[index86] = row88;
        int index87 = constants30[167];
        byte[] row89 = new byte[constants30[8]];
        row89[constants30[1]] = (byte) constants30[1];
        row89[constants30[0]] = (byte) constants30[1];
        row89[constants30[19]] = (byte) constants30[0];
        row89[constants30[13]] = (byte) constants30[0];
        row89[constants30[46]] = (byte) constants30[19];
        row89[constants30[18]] = (byte) constants30[19];
        row89[constants30[45]] = (byte) constants30[13];
        row89[constants30[47]] = (byte) constants30[13];
        secondTable[index87] = row89;
        int index88 = constants30[168];
        byte[] row90 = new byte[constants30[8]];
        row90[constants30[1]] = (byte) constants30[1];
        row90[constants30[0]] = (byte) constants30[1];
        row90[constants30[19]] = (byte) constants30[0];
        row90[constants30[13]] = (byte) constants30[0];
        row90[constants30[46]] = (byte) constants30[19];
        row90[constants30[18]] = (byte) constants30[19];
        row90[constants30[45]] = (byte) constants30[13];
        row90[constants30[47]] = (byte) constants30[13];
        secondTable[index88] = row90;
        int index89 = constants30[169];
        // Outer index constants30[169]. From [164] through [172], this table and byteTableA store
        // rows with equal contents at the same outer index.
        byte[] row91 = new byte[constants30[8]];
        row91[constants30[1]] = (byte) constants30[1];
        row91[constants30[0]] = (byte) constants30[1];
        row91[constants30[19]] = (byte) constants30[0];
        row91[constants30[13]] = (byte) constants30[0];
        row91[constants30[46]] = (byte) constants30[19];
        row91[constants30[18]] = (byte) constants30[19];
        row91[constants30[45]] = (byte) constants30[13];
        row91[constants30[47]] = (byte) constants30[13];
        secondTable[index89] = row91;
        int index90 = constants30[170];
        byte[] row92 = new byte[constants30[8]];
        row92[constants30[1]] = (byte) constants30[1];
        row92[constants30[0]] = (byte) constants30[1];
        row92[constants30[19]] = (byte) constants30[0];
        row92[constants30[13]] = (byte) constants30[0];
        row92[constants30[46]] = (byte) constants30[19];
        row92[constants30[18]] = (byte) constants30[19];
        row92[constants30[45]] = (byte) constants30[13];
        row92[constants30[47]] = (byte) constants30[13];
        secondTable[index90] = row92;
        int index91 = constants30[52];
        byte[] row93 = new byte[constants30[8]];
        row93[constants30[1]] = (byte) constants30[1];
        row93[constants30[0]] = (byte) constants30[1];
        row93[constants30[19]] = (byte) constants30[0];
        row93[constants30[13]] = (byte) constants30[0];
        row93[constants30[46]] = (byte) constants30[19];
        row93[constants30[18]] = (byte) constants30[19];
        row93[constants30[45]] = (byte) constants30[13];
        row93[constants30[47]] = (byte) constants30[13];
        secondTable[index91] = row93;
        int index92 = constants30[171];
        byte[] row94 = new byte[constants30[8]];
        row94[constants30[1]] = (byte) constants30[1];
        row94[constants30[0]] = (byte) constants30[1];
        row94[constants30[19]] = (byte) constants30[0];
        row94[constants30[13]] = (byte) constants30[0];
        row94[constants30[46]] = (byte) constants30[19];
        row94[constants30[18]] = (byte) constants30[19];
        row94[constants30[45]] = (byte) constants30[13];
        row94[constants30[47]] = (byte) constants30[13];
        secondTable[index92] = row94;
        // Outer index constants30[172] is the last filled row. Its highest position,
        // constants30[47], must be below the row length constants30[8].
        int index93 = constants30[172];
        byte[] row95 = new byte[constants30[8]];
        row95[constants30[1]] = (byte) constants30[1];
        row95[constants30[0]] = (byte) constants30[1];
        row95[constants30[19]] = (byte) constants30[0];
        row95[constants30[13]] = (byte) constants30[0];
        row95[constants30[46]] = (byte) constants30[19];
        row95[constants30[18]] = (byte) constants30[19];
        row95[constants30[45]] = (byte) constants30[13];
        row95[constants30[47]] = (byte) constants30[13];
        secondTable[index93] = row95;
        // The final slot, constants30[173], gets an unfilled row sized by constants30[0].
        // byteTableA held a two-slot identity row at this index. The index must be below this
        // table's length constants30[174].
        secondTable[constants30[173]] = new byte[constants30[0]];
        // byteTableC is assigned only after its last row is placed, so this field never holds a
        // partly filled table. altFrames has not been touched yet at this point.
        byteTableC = secondTable;
        // The outer length matches byteTableC. The same sequence of outer indices is visited, but
        // most rows here are sized by constants30[1] rather than filled with values.
        byte[][] thirdTable = new byte[constants30[174]][];
        int index94 = constants30[1];
        byte[] row97 = new byte[constants30[18]];
        // row97 writes five slots at positions [1], [0], [19], [13], [46]. The values are the pool
        // entries [0], [19], [13], [46], [18] in reverse order: [18], [46], [13], [19], [0]. The
        // row length constants30[18] must exceed every one of those positions.
        row97[constants30[1]] = (byte) constants30[18];
        row97[constants30[0]] = (byte) constants30[46];
        row97[constants30[19]] = (byte) constants30[13];
        row97[constants30[13]] = (byte) constants30[19];
        row97[constants30[46]] = (byte) constants30[0];
        thirdTable[index94] = row97;
        // Six outer slots in a row get rows sized by constants30[1] with nothing written into
        // them. This is a different length entry from the constants30[0] used for the unfilled
        // rows in the other two tables.
        thirdTable[constants30[0]] = new byte[constants30[1]];
        thirdTable[constants30[19]] = new byte[constants30[1]];
        thirdTable[constants30[13]] = new byte[constants30[1]];
        thirdTable[constants30[46]] = new byte[constants30[1]];
        thirdTable[constants30[18]] = new byte[constants30[1]];
        thirdTable[constants30[45]] = new byte[constants30[1]];
        int index95 = constants30[47];
        // row98, row99, row100 and row101 repeat row97's reversed five values at outer indices
        // [47], [8], [17] and [139]. Each is still a separate array.
        byte[] row98 = new byte[constants30[18]];
        row98[constants30[1]] = (byte) constants30[18];
        row98[constants30[0]] = (byte) constants30[46];
        row98[constants30[19]] = (byte) constants30[13];
        row98[constants30[13]] = (byte) constants30[19];
        row98[constants30[46]] = (byte) constants30[0];
        thirdTable[index95] = row98;
        int index96 = constants30[8];
        byte[] row99 = new byte[constants30[18]];
        row99[constants30[1]] = (byte) constants30[18];
        row99[constants30[0]] = (byte) constants30[46];
        row99[constants30[19]] = (byte) constants30[13];
        row99[constants30[13]] = (byte) constants30[19];
        row99[constants30[46]] = (byte) constants30[0];
        thirdTable[index96] = row99;
        int index97 = constants30[17];
        byte[] row100 = new byte[constants30[18]];
        row100[constants30[1]] = (byte) constants30[18];
        row100[constants30[0]] = (byte) constants30[46];
        row100[constants30[19]] = (byte) constants30[13];
        row100[constants30[13]] = (byte) constants30[19];
        row100[constants30[46]] = (byte) constants30[0];
        thirdTable[index97] = row100;
        // Outer index constants30[44] breaks the run of five-slot rows with a row sized by
        // constants30[1]. byteTableA had its five-slot identity row8 at this index.
        thirdTable[constants30[44]] = new byte[constants30[1]];
        int index98 = constants30[139];
        byte[] row101 = new byte[constants30[18]];
        row101[constants30[1]] = (byte) constants30[18];
        row101[constants30[0]] = (byte) constants30[46];
        row101[constants30[19]] = (byte) constants30[13];
        row101[constants30[13]] = (byte) constants30[19];
        row101[constants30[46]] = (byte) constants30[0];
        thirdTable[index98] = row101;
        // A long run of rows sized by constants30[1], from outer index [55] through [64]. It
        // covers every slot where byteTableA placed its short runs, identity rows and the first
        // paired rows.
        thirdTable[constants30[55]] = new byte[constants30[1]];
        thirdTable[constants30[112]] = new byte[constants30[1]];
        thirdTable[constants30[140]] = new byte[constants30[1]];
        thirdTable[constants30[54]] = new byte[constants30[1]];
        thirdTable[constants30[50]] = new byte[constants30[1]];
        thirdTable[constants30[148]] = new byte[constants30[1]];
        thirdTable[constants30[149]] = new byte[constants30[1]];
        thirdTable[constants30[150]] = new byte[constants30[1]];
        thirdTable[constants30[53]] = new byte[constants30[1]];
        thirdTable[constants30[151]] = new byte[constants30[1]];
        thirdTable[constants30[128]] = new byte[constants30[1]];
        thirdTable[constants30[152]] = new byte[constants30[1]];
        thirdTable[constants30[48]] = new byte[constants30[1]];
        thirdTable[constants30[153]] = new byte[constants30[1]];
        thirdTable[constants30[125]] = new byte[constants30[1]];
        thirdTable[constants30[154]] = new byte[constants30[1]];
        thirdTable[constants30[127]] = new byte[constants30[1]];
        thirdTable[constants30[155]] = new byte[constants30[1]];
        // Outer index constants30[99] again. It was unfilled in byteTableA, fully paired in
        // byteTableC, and here it is sized by constants30[1].
        thirdTable[constants30[99]] = new byte[constants30[1]];
        thirdTable[constants30[156]] = new byte[constants30[1]];
        thirdTable[constants30[157]] = new byte[constants30[1]];
        thirdTable[constants30[124]] = new byte[constants30[1]];
        thirdTable[constants30[158]] = new byte[constants30[1]];
        thirdTable[constants30[159]] = new byte[constants30[1]];
        thirdTable[constants30[160]] = new byte[constants30[1]];
        // Outer indices [161] through [163] held byteTableA's six-, ten- and eight-slot paired
        // rows. Here they are only sized by constants30[1].
        thirdTable[constants30[161]] = new byte[constants30[1]];
        thirdTable[constants30[162]] = new byte[constants30[1]];
        thirdTable[constants30[163]] = new byte[constants30[1]];
        thirdTable[constants30[64]] = new byte[constants30[1]];
        int index99 = constants30[164];
        // From outer index constants30[164] through [172], this table switches to the eight-slot
        // paired template. These are the same values byteTableA and byteTableC store at those
        // indices, but all three tables allocate their own arrays.
        byte[] row102 = new byte[constants30[8]];
        row102[constants30[1]] = (byte) constants30[1];
        row102[constants30[0]] = (byte) constants30[1];
        row102[constants30[19]] = (byte) constants30[0];
        row102[constants30[13]] = (byte) constants30[0];
        row102[constants30[46]] = (byte) constants30[19];
        row102[constants30[18]] = (byte) constants30[19];
        row102[constants30[45]] = (byte) constants30[13];
        row102[constants30[47]] = (byte) constants30[13];
        thirdTable[index99] = row102;
        int index100 = constants30[165];
        byte[] row103 = new byte[constants30[8]];
        row103[constants30[1]] = (byte) constants30[1];
        row103[constants30[0]] = (byte) constants30[1];
        row103[constants30[19]] = (byte) constants30[0];
        row103[constants30[13]] = (byte) constants30[0];
        row103[constants30[46]] = (byte) constants30[19];
        row103[constants30[18]] = (byte) constants30[19];
        row103[constants30[45]] = (byte) constants30[13];
        row103[constants30[47]] = (byte) constants30[13];
        thirdTable[index100] = row103;
        int index101 = constants30[166];
        byte[] row104 = new byte[constants30[8]];
        row104[constants30[1]] = (byte) constants30[1];
        row104[constants30[0]] = (byte) constants30[1];
        row104[constants30[19]] = (byte) constants30[0];
        row104[constants30[13]] = (byte) constants30[0];
        row104[constants30[46]] = (byte) constants30[19];
        row104[constants30[18]] = (byte) constants30[19];
        row104[constants30[45]] = (byte) constants30[13];
        row104[constants30[47]] = (byte) constants30[13];
        thirdTable[index101] = row104;
        int index102 = constants30[167];
        // Outer index constants30[167]. A write into this row does not reach the equal rows at the
        // same index in byteTableA or byteTableC.
        byte[] row105 = new byte[constants30[8]];
        row105[constants30[1]] = (byte) constants30[1];
        row105[constants30[0]] = (byte) constants30[1];
        row105[constants30[19]] = (byte) constants30[0];
        row105[constants30[13]] = (byte) constants30[0];
        row105[constants30[46]] = (byte) constants30[19];
        row105[constants30[18]] = (byte) constants30[19];
        row105[constants30[45]] = (byte) constants30[13];
        row105[constants30[47]] = (byte) constants30[13];
        thirdTable[index102] = row105;
        int index103 = constants30[168];
        byte[] row106 = new byte[constants30[8]];
        row106[constants30[1]] = (byte) constants30[1];
        row106[constants30[0]] = (byte) constants30[1];
        row106[constants30[19]] = (byte) constants30[0];
        row106[constants30[13]] = (byte) constants30[0];
        row106[constants30[46]] = (byte) constants30[19];
        row106[constants30[18]] = (byte) constants30[19];
        row106[constants30[45]] = (byte) constants30[13];
        row106[constants30[47]] = (byte) constants30[13];
        thirdTable[index103] = row106;
        int index104 = constants30[169];
        byte[] row107 = new byte[constants30[8]];
        row107[constants30[1]] = (byte) constants30[1];
        row107[constants30[0]] = (byte) constants30[1];
        row107[constants30[19]] = (byte) constants30[0];
        row107[constants30[13]] = (byte) constants30[0];
        row107[constants30[46]] = (byte) constants30[19];
        row107[constants30[18]] = (byte) constants30[19];
        row107[constants30[45]] = (byte) constants30[13];
        row107[constants30[47]] = (byte) constants30[13];
        thirdTable[index104] = row107;
        int index105 = constants30[170];
        byte[] row108 = new byte[constants30[8]];
        row108[constants30[1]] = (byte) constants30[1];
        row108[constants30[0]] = (byte) constants30[1];
        row108[constants30[19]] = (byte) constants30[0];
        row108[constants30[13]] = (byte) constants30[0];
        row108[constants30[46]] = (byte) constants30[19];
        row108[constants30[18]] = (byte) constants30[19];
        row108[constants30[45]] = (byte) constants30[13];
        row108[constants30[47]] = (byte) constants30[13];
        thirdTable[index105] = row108;
        int index106 = constants30[52];
        // Outer index constants30[52] keeps the same place in the sequence that it had in the
        // other two tables. It sits between [170] and [171].
        byte[] row109 = new byte[constants30[8]];
        row109[constants30[1]] = (byte) constants30[1];
        row109[constants30[0]] = (byte) constants30[1];
        row109[constants30[19]] = (byte) constants30[0];
        row109[constants30[13]] = (byte) constants30[0];
        row109[constants30[46]] = (byte) constants30[19];
        row109[constants30[18]] = (byte) constants30[19];
        row109[constants30[45]] = (byte) constants30[13];
        row109[constants30[47]] = (byte) constants30[13];
        thirdTable[index106] = row109;
        int index107 = constants30[171];
        byte[] row110 = new byte[constants30[8]];
        row110[constants30[1]] = (byte) constants30[1];
        row110[constants30[0]] = (byte) constants30[1];
        row110[constants30[19]] = (byte) constants30[0];
        row110[constants30[13]] = (byte) constants30[0];
        row110[constants30[46]] = (byte) constants30[19];
        row110[constants30[18]] = (byte) constants30[19];
        row110[constants30[45]] = (byte) constants30[13];
        row110[constants30[47]] = (byte) constants30[13];
        thirdTable[index107] = row110;
        int index108 = constants30[172];
        // The last paired row, at outer index constants30[172]. Its positions constants30[45] and
        // constants30[47] must stay below the row length constants30[8].
        byte[] row111 = new byte[constants30[8]];
        row111[constants30[1]] = (byte) constants30[1];
        row111[constants30[0]] = (byte) constants30[1];
        row111[constants30[19]] = (byte) constants30[0];
        row111[constants30[13]] = (byte) constants30[0];
        row111[constants30[46]] = (byte) constants30[19];
        row111[constants30[18]] = (byte) constants30[19];
        row111[constants30[45]] = (byte) constants30[13];
        row111[constants30[47]] = (byte) constants30[13];
        thirdTable[index108] = row111;
        // As in byteTableC, the last slot constants30[173] gets an unfilled row sized by
        // constants30[0]. It is not sized by constants30[1] like the earlier unfilled rows in this
        // table.
        thirdTable[constants30[173]] = new byte[constants30[0]];
        // altFrames is assigned last. If any earlier line had thrown, byteTableA and possibly
        // byteTableC would already be replaced while altFrames kept its earlier value, so all
        // three match only after a call that completes normally.
        altFrames = thirdTable;
    }
}
