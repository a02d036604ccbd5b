/*
 * Builds a fixed table of 175 integers and then, from it, three static jagged byte tables and a
 * shared SyncVector. It also declares per-object fields for kind, state, position and hit points.
 * initTables is the entry point: it first calls initConstants38 so that constants30 exists. It
 * then reads every array length, row key, slot position and stored byte from constants30, and
 * publishes each table to its static field only once that table is complete. All instances share
 * the static tables. The other methods return fixed results: isGreater compares two ints, clears
 * does nothing, and isActive and isBlockedAt always return false.
 */
package app.game;

/**
 * Instances hold only the five public int fields; every table is static. One initTables call
 * therefore serves all instances, and a second call replaces the tables for all of them at once.
 */
public final class Sprite5 extends EventDispatcher {
    /**
     * Null until initConstants38 runs, then 175 entries. initTables takes every length, row key,
     * slot and stored byte from it, so changing one entry can move, resize or refill rows in all
     * three tables.
     */
    private static int[] constants30;
    /**
     * Outer array sized by constants30[147]. It is built first in initTables and stored here only
     * after its last row is in place. Any key that initTables never writes stays null, so a reader
     * must check a row for null before indexing it.
     */
    private static byte[][] byteTableA;
    /**
     * Built third in initTables and sized by constants30[174]. Most keys hold a zero-filled
     * placeholder of length constants30[1]. Only the first few keys and the last ten before
     * constants30[173] get rows with written values.
     */
    private static byte[][] byteTableC;
    /**
     * Built second in initTables and sized by constants30[174]. Every row with written values
     * follows one eight-write pair pattern. The last key written, constants30[173], gets a
     * one-element placeholder.
     */
    private static byte[][] altFrames;
    /**
     * Public and static, so any code can read or replace it. Each initTables call assigns a new
     * SyncVector, and this field then drops its reference to the previous one.
     */
    public static SyncVector sharedHelper;
    // One object of the map: its kind, its state, its position and its hit points.
    public int kind;
    public int state;
    public int posX;
    public int posY;
    public int hitPoints;

    // Fills the three static byte lookup tables from the shared constant table.
    public static void initTables() {
        // Must stay first: constants30 is null before this call and every later line indexes it,
        // so moving the call down would throw NullPointerException at the first lookup. It
        // rebuilds constants30 on each initTables call with the same values, because no entry
        // depends on input.
        initConstants38();
        // Assigned before any table work. If a later step throws, sharedHelper and constants30 are
        // already replaced, while byteTableA, altFrames and byteTableC keep whatever they held
        // before.
        sharedHelper = new SyncVector();
        // The outer length constants30[147] must exceed every row key written below. Otherwise the
        // assignment for the first key out of range throws ArrayIndexOutOfBoundsException, and
        // byteTableA is never updated.
        byte[][] tableA = new byte[constants30[147]][];
        // No key or slot is a literal number; each is a constants30 lookup, so initConstants38
        // alone fixes the layout. The same ordered run of keys, starting constants30[1], [0],
        // [19], [13], [46], recurs as row keys in all three tables.
        int index0 = constants30[1];
        // Each row is a new array. Slots that no write below names keep the default byte value
        // zero, and the cast on each stored value keeps only the low eight bits of the int.
        byte[] row1 = new byte[constants30[46]];
        // The values in this row step through constants30[13], [46], [18] and [45] in order. row19
        // and row31 take the same run one and two steps later, and row39 repeats this row exactly.
        row1[constants30[1]] = (byte) constants30[13];
        row1[constants30[0]] = (byte) constants30[46];
        row1[constants30[19]] = (byte) constants30[18];
        row1[constants30[13]] = (byte) constants30[45];
        tableA[index0] = row1;
        // Placeholder row. constants30[0] is the length of a one-space string, which is 1, so this
        // key holds a single zero byte rather than null, and index 0 can be read without a null
        // check. tableA uses this form for the keys constants30[0], [45], [8], [112], [99], [156],
        // [157], [124], [159] and [160].
        tableA[constants30[0]] = new byte[constants30[0]];
        int index2 = constants30[19];
        // Eight writes in two halves. The first four slot keys (constants30[1], [0], [19], [13])
        // all hold constants30[19], which is 2. The next four hold constants30[13], which is 3.
        byte[] row3 = new byte[constants30[8]];
        row3[constants30[1]] = (byte) constants30[19];
        row3[constants30[0]] = (byte) constants30[19];
        row3[constants30[19]] = (byte) constants30[19];
        row3[constants30[13]] = (byte) constants30[19];
        row3[constants30[46]] = (byte) constants30[13];
        row3[constants30[18]] = (byte) constants30[13];
        row3[constants30[45]] = (byte) constants30[13];
        row3[constants30[47]] = (byte) constants30[13];
        tableA[index2] = row3;
        int index4 = constants30[13];
        // Each slot holds the same constant that names it. Since constants30[0] is 1, slot 1 holds
        // 1. row7, row21, row23, row83 and row85 repeat this two-slot pattern, each as its own
        // array.
        byte[] row5 = new byte[constants30[19]];
        row5[constants30[1]] = (byte) constants30[1];
        row5[constants30[0]] = (byte) constants30[0];
        tableA[index4] = row5;
        int index6 = constants30[46];
        byte[] row7 = new byte[constants30[19]];
        row7[constants30[1]] = (byte) constants30[1];
        row7[constants30[0]] = (byte) constants30[0];
        tableA[index6] = row7;
        int index8 = constants30[18];
        // Three slots holding constants30[13], [46] and [18]: row1 without its last slot. row13
        // and row17 repeat it under the keys constants30[17] and [139].
        byte[] row9 = new byte[constants30[13]];
        row9[constants30[1]] = (byte) constants30[13];
        row9[constants30[0]] = (byte) constants30[46];
        row9[constants30[19]] = (byte) constants30[18];
        tableA[index8] = row9;
        tableA[constants30[45]] = new byte[constants30[0]];
        int index10 = constants30[47];
        // Six slots filled in pairs: the first two hold constants30[13], the next two [46], and
        // the last two [18]. row25 under key constants30[50] is built the same way.
        byte[] row11 = new byte[constants30[45]];
        row11[constants30[1]] = (byte) constants30[13];
        row11[constants30[0]] = (byte) constants30[13];
        row11[constants30[19]] = (byte) constants30[46];
        row11[constants30[13]] = (byte) constants30[46];
        row11[constants30[46]] = (byte) constants30[18];
        row11[constants30[18]] = (byte) constants30[18];
        tableA[index10] = row11;
        tableA[constants30[8]] = new byte[constants30[0]];
        int index12 = constants30[17];
        byte[] row13 = new byte[constants30[13]];
        row13[constants30[1]] = (byte) constants30[13];
        row13[constants30[0]] = (byte) constants30[46];
        row13[constants30[19]] = (byte) constants30[18];
        tableA[index12] = row13;
        int index14 = constants30[44];
        // Five slots, each holding the constant that names it, which extends row5's two-slot
        // self-mapping to constants30[1], [0], [19], [13], [46]. tableC's first row reuses these
        // constants as values, reversed and moved one step along.
        byte[] row15 = new byte[constants30[18]];
        row15[constants30[1]] = (byte) constants30[1];
        row15[constants30[0]] = (byte) constants30[0];
        row15[constants30[19]] = (byte) constants30[19];
        row15[constants30[13]] = (byte) constants30[13];
        row15[constants30[46]] = (byte) constants30[46];
        tableA[index14] = row15;
        int index16 = constants30[139];
        byte[] row17 = new byte[constants30[13]];
        row17[constants30[1]] = (byte) constants30[13];
        row17[constants30[0]] = (byte) constants30[46];
        row17[constants30[19]] = (byte) constants30[18];
        tableA[index16] = row17;
        int index18 = constants30[55];
        byte[] row19 = new byte[constants30[13]];
        // Same run of values as row1, but starting one step later: constants30[46], [18], [45].
        row19[constants30[1]] = (byte) constants30[46];
        row19[constants30[0]] = (byte) constants30[18];
        row19[constants30[19]] = (byte) constants30[45];
        tableA[index18] = row19;
        tableA[constants30[112]] = new byte[constants30[0]];
        int index20 = constants30[140];
        byte[] row21 = new byte[constants30[19]];
        row21[constants30[1]] = (byte) constants30[1];
        row21[constants30[0]] = (byte) constants30[0];
        tableA[index20] = row21;
        int index22 = constants30[54];
        byte[] row23 = new byte[constants30[19]];
        row23[constants30[1]] = (byte) constants30[1];
        row23[constants30[0]] = (byte) constants30[0];
        tableA[index22] = row23;
        int index24 = constants30[50];
        byte[] row25 = new byte[constants30[45]];
        row25[constants30[1]] = (byte) constants30[13];
        row25[constants30[0]] = (byte) constants30[13];
        row25[constants30[19]] = (byte) constants30[46];
        row25[constants30[13]] = (byte) constants30[46];
        row25[constants30[46]] = (byte) constants30[18];
        row25[constants30[18]] = (byte) constants30[18];
        tableA[index24] = row25;
        int index26 = constants30[148];
        byte[] row27 = new byte[constants30[13]];
        // Three-slot self-mapping row, so slot constants30[19], which is 2, holds 2. The rows for
        // keys constants30[149], [53], [151], [128], [48], [125], [154], [127], [155] and [158]
        // are built identically. Each is a separate array, so writing into one later leaves the
        // others unchanged.
        row27[constants30[1]] = (byte) constants30[1];
        row27[constants30[0]] = (byte) constants30[0];
        row27[constants30[19]] = (byte) constants30[19];
        tableA[index26] = row27;
        int index28 = constants30[149];
        byte[] row29 = new byte[constants30[13]];
        row29[constants30[1]] = (byte) constants30[1];
        row29[constants30[0]] = (byte) constants30[0];
        row29[constants30[19]] = (byte) constants30[19];
        tableA[index28] = row29;
        int index30 = constants30[150];
        byte[] row31 = new byte[constants30[46]];
        // Four slots holding constants30[18], [45], [47] and [8]: row1's run of values moved two
        // steps later.
        row31[constants30[1]] = (byte) constants30[18];
        row31[constants30[0]] = (byte) constants30[45];
        row31[constants30[19]] = (byte) constants30[47];
        row31[constants30[13]] = (byte) constants30[8];
        tableA[index30] = row31;
        int index32 = constants30[53];
        byte[] row33 = new byte[constants30[13]];
        row33[constants30[1]] = (byte) constants30[1];
        row33[constants30[0]] = (byte) constants30[0];
        row33[constants30[19]] = (byte) constants30[19];
        tableA[index32] = row33;
        int index34 = constants30[151];
        byte[] row35 = new byte[constants30[13]];
        row35[constants30[1]] = (byte) constants30[1];
        row35[constants30[0]] = (byte) constants30[0];
        row35[constants30[19]] = (byte) constants30[19];
        tableA[index34] = row35;
        int index36 = constants30[128];
        byte[] row37 = new byte[constants30[13]];
        row37[constants30[1]] = (byte) constants30[1];
        row37[constants30[0]] = (byte) constants30[0];
        row37[constants30[19]] = (byte) constants30[19];
        tableA[index36] = row37;
        int index38 = constants30[152];
        byte[] row39 = new byte[constants30[46]];
        row39[constants30[1]] = (byte) constants30[13];
        row39[constants30[0]] = (byte) constants30[46];
        row39[constants30[19]] = (byte) constants30[18];
        row39[constants30[13]] = (byte) constants30[45];
        tableA[index38] = row39;
        int index40 = constants30[48];
        byte[] row41 = new byte[constants30[13]];
        row41[constants30[1]] = (byte) constants30[1];
        row41[constants30[0]] = (byte) constants30[0];
        row41[constants30[19]] = (byte) constants30[19];
        tableA[index40] = row41;
        int index42 = constants30[153];
        byte[] row43 = new byte[constants30[46]];
        // Four-slot self-mapping row: one slot longer than row27's pattern and one shorter than
        // row15's.
        row43[constants30[1]] = (byte) constants30[1];
        row43[constants30[0]] = (byte) constants30[0];
        row43[constants30[19]] = (byte) constants30[19];
        row43[constants30[13]] = (byte) constants30[13];
        tableA[index42] = row43;
        int index44 = constants30[125];
        byte[] row45 = new byte[constants30[13]];
        row45[constants30[1]] = (byte) constants30[1];
        row45[constants30[0]] = (byte) constants30[0];
        row45[constants30[19]] = (byte) constants30[19];
        tableA[index44] = row45;
        int index46 = constants30[154];
        byte[] row47 = new byte[constants30[13]];
        row47[constants30[1]] = (byte) constants30[1];
        row47[constants30[0]] = (byte) constants30[0];
        row47[constants30[19]] = (byte) constants30[19];
        tableA[index46] = row47;
        int index48 = constants30[127];
        byte[] row49 = new byte[constants30[13]];
        row49[constants30[1]] = (byte) constants30[1];
        row49[constants30[0]] = (byte) constants30[0];
        row49[constants30[19]] = (byte) constants30[19];
        tableA[index48] = row49;
        int index50 = constants30[155];
        byte[] row51 = new byte[constants30[13]];
        row51[constants30[1]] = (byte) constants30[1];
        row51[constants30[0]] = (byte) constants30[0];
        row51[constants30[19]] = (byte) constants30[19];
        tableA[index50] = row51;
        // Four keys in a row get one-byte placeholders. This keeps them distinct from keys that
        // are never written, which stay null.
        tableA[constants30[99]] = new byte[constants30[0]];
        tableA[constants30[156]] = new byte[constants30[0]];
        tableA[constants30[157]] = new byte[constants30[0]];
        tableA[constants30[124]] = new byte[constants30[0]];
        int index52 = constants30[158];
        byte[] row53 = new byte[constants30[13]];
        row53[constants30[1]] = (byte) constants30[1];
        row53[constants30[0]] = (byte) constants30[0];
        row53[constants30[19]] = (byte) constants30[19];
        tableA[index52] = row53;
        tableA[constants30[159]] = new byte[constants30[0]];
        tableA[constants30[160]] = new byte[constants30[0]];
        int index54 = constants30[161];
        // Six slots filled in pairs: the first pair holds constants30[1], the second
        // constants30[0] (1), and the third constants30[19] (2). It is the opening of the
        // eight-write pattern that row59 completes.
        byte[] row55 = new byte[constants30[45]];
        row55[constants30[1]] = (byte) constants30[1];
        row55[constants30[0]] = (byte) constants30[1];
        row55[constants30[19]] = (byte) constants30[0];
        row55[constants30[13]] = (byte) constants30[0];
        row55[constants30[46]] = (byte) constants30[19];
        row55[constants30[18]] = (byte) constants30[19];
        tableA[index54] = row55;
        int index56 = constants30[162];
        // Longest row in tableA: length constants30[44] with ten writes. The pairs continue with
        // constants30[13] and then constants30[46], the last pair going to slots constants30[8]
        // and [17].
        byte[] row57 = new byte[constants30[44]];
        row57[constants30[1]] = (byte) constants30[1];
        row57[constants30[0]] = (byte) constants30[1];
        row57[constants30[19]] = (byte) constants30[0];
        row57[constants30[13]] = (byte) constants30[0];
        row57[constants30[46]] = (byte) constants30[19];
        row57[constants30[18]] = (byte) constants30[19];
        row57[constants30[45]] = (byte) constants30[13];
        row57[constants30[47]] = (byte) constants30[13];
        row57[constants30[8]] = (byte) constants30[46];
        row57[constants30[17]] = (byte) constants30[46];
        tableA[index56] = row57;
        int index58 = constants30[163];
        // Eight slots in pairs holding constants30[1], [0], [19], [13]. For example, slots
        // constants30[19] (2) and constants30[13] (3) both hold constants30[0] (1). The eleven
        // rows that follow, through key constants30[172], repeat this exact pattern, and it is
        // also the pattern of every value-filled row in altFrames.
        byte[] row59 = new byte[constants30[8]];
        row59[constants30[1]] = (byte) constants30[1];
        row59[constants30[0]] = (byte) constants30[1];
        row59[constants30[19]] = (byte) constants30[0];
        row59[constants30[13]] = (byte) constants30[0];
        row59[constants30[46]] = (byte) constants30[19];
        row59[constants30[18]] = (byte) constants30[19];
        row59[constants30[45]] = (byte) constants30[13];
        row59[constants30[47]] = (byte) constants30[13];
        tableA[index58] = row59;
        int index60 = constants30[64];
        // For the keys from constants30[64] through [172], tableC holds the same eight-write row,
        // so the three tables agree there. Each table still owns separate arrays.
        byte[] row61 = new byte[constants30[8]];
        row61[constants30[1]] = (byte) constants30[1];
        row61[constants30[0]] = (byte) constants30[1];
        row61[constants30[19]] = (byte) constants30[0];
        row61[constants30[13]] = (byte) constants30[0];
        row61[constants30[46]] = (byte) constants30[19];
        row61[constants30[18]] = (byte) constants30[19];
        row61[constants30[45]] = (byte) constants30[13];
        row61[constants30[47]] = (byte) constants30[13];
        tableA[index60] = row61;
        int index62 = constants30[164];
        byte[] row63 = new byte[constants30[8]];
        row63[constants30[1]] = (byte) constants30[1];
        row63[constants30[0]] = (byte) constants30[1];
        row63[constants30[19]] = (byte) constants30[0];
        row63[constants30[13]] = (byte) constants30[0];
        row63[constants30[46]] = (byte) constants30[19];
        row63[constants30[18]] = (byte) constants30[19];
        row63[constants30[45]] = (byte) constants30[13];
        row63[constants30[47]] = (byte) constants30[13];
        tableA[index62] = row63;
        int index64 = constants30[165];
        byte[] row65 = new byte[constants30[8]];
        row65[constants30[1]] = (byte) constants30[1];
        row65[constants30[0]] = (byte) constants30[1];
        row65[constants30[19]] = (byte) constants30[0];
        row65[constants30[13]] = (byte) constants30[0];
        row65[constants30[46]] = (byte) constants30[19];
        row65[constants30[18]] = (byte) constants30[19];
        row65[constants30[45]] = (byte) constants30[13];
        row65[constants30[47]] = (byte) constants30[13];
        tableA[index64] = row65;
        int index66 = constants30[166];
        byte[] row67 = new byte[constants30[8]];
        row67[constants30[1]] = (byte) constants30[1];
        row67[constants30[0]] = (byte) constants30[1];
        row67[constants30[19]] = (byte) constants30[0];
        row67[constants30[13]] = (byte) constants30[0];
        row67[constants30[46]] = (byte) constants30[19];
        row67[constants30[18]] = (byte) constants30[19];
        row67[constants30[45]] = (byte) constants30[13];
        row67[constants30[47]] = (byte) constants30[13];
        tableA[index66] = row67;
        int index68 = constants30[167];
        byte[] row69 = new byte[constants30[8]];
        row69[constants30[1]] = (byte) constants30[1];
        row69[constants30[0]] = (byte) constants30[1];
        row69[constants30[19]] = (byte) constants30[0];
        row69[constants30[13]] = (byte) constants30[0];
        row69[constants30[46]] = (byte) constants30[19];
        row69[constants30[18]] = (byte) constants30[19];
        row69[constants30[45]] = (byte) constants30[13];
        row69[constants30[47]] = (byte) constants30[13];
        tableA[index68] = row69;
        int index70 = constants30[168];
        byte[] row71 = new byte[constants30[8]];
        row71[constants30[1]] = (byte) constants30[1];
        row71[constants30[0]] = (byte) constants30[1];
        row71[constants30[19]] = (byte) constants30[0];
        row71[constants30[13]] = (byte) constants30[0];
        row71[constants30[46]] = (byte) constants30[19];
        row71[constants30[18]] = (byte) constants30[19];
        row71[constants30[45]] = (byte) constants30[13];
        row71[constants30[47]] = (byte) constants30[13];
        tableA[index70] = row71;
        int index72 = constants30[169];
        byte[] row73 = new byte[constants30[8]];
        row73[constants30[1]] = (byte) constants30[1];
        row73[constants30[0]] = (byte) constants30[1];
        row73[constants30[19]] = (byte) constants30[0];
        row73[constants30[13]] = (byte) constants30[0];
        row73[constants30[46]] = (byte) constants30[19];
        row73[constants30[18]] = (byte) constants30[19];
        row73[constants30[45]] = (byte) constants30[13];
        row73[constants30[47]] = (byte) constants30[13];
        tableA[index72] = row73;
        int index74 = constants30[170];
        byte[] row75 = new byte[constants30[8]];
        row75[constants30[1]] = (byte) constants30[1];
        row75[constants30[0]] = (byte) constants30[1];
        row75[constants30[19]] = (byte) constants30[0];
        row75[constants30[13]] = (byte) constants30[0];
        row75[constants30[46]] = (byte) constants30[19];
        row75[constants30[18]] = (byte) constants30[19];
        row75[constants30[45]] = (byte) constants30[13];
        row75[constants30[47]] = (byte) constants30[13];
        tableA[index74] = row75;
        int index76 = constants30[52];
        // Key constants30[52] sits between constants30[170] and [171] in the key order. The same
        // position appears in altFrames and tableC, so keep the three lists in step when adding or
        // moving a key.
        byte[] row77 = new byte[constants30[8]];
        row77[constants30[1]] = (byte) constants30[1];
        row77[constants30[0]] = (byte) constants30[1];
        row77[constants30[19]] = (byte) constants30[0];
        row77[constants30[13]] = (byte) constants30[0];
        row77[constants30[46]] = (byte) constants30[19];
        row77[constants30[18]] = (byte) constants30[19];
        row77[constants30[45]] = (byte) constants30[13];
        row77[constants30[47]] = (byte) constants30[13];
        tableA[index76] = row77;
        int index78 = constants30[171];
        byte[] row79 = new byte[constants30[8]];
        row79[constants30[1]] = (byte) constants30[1];
        row79[constants30[0]] = (byte) constants30[1];
        row79[constants30[19]] = (byte) constants30[0];
        row79[constants30[13]] = (byte) constants30[0];
        row79[constants30[46]] = (byte) constants30[19];
        row79[constants30[18]] = (byte) constants30[19];
        row79[constants30[45]] = (byte) constants30[13];
        row79[constants30[47]] = (byte) constants30[13];
        tableA[index78] = row79;
        int index80 = constants30[172];
        byte[] row81 = new byte[constants30[8]];
        row81[constants30[1]] = (byte) constants30[1];
        row81[constants30[0]] = (byte) constants30[1];
        row81[constants30[19]] = (byte) constants30[0];
        row81[constants30[13]] = (byte) constants30[0];
        row81[constants30[46]] = (byte) constants30[19];
        row81[constants30[18]] = (byte) constants30[19];
        row81[constants30[45]] = (byte) constants30[13];
        row81[constants30[47]] = (byte) constants30[13];
        tableA[index80] = row81;
        int index82 = constants30[173];
        // The last two keys of tableA, constants30[173] and [174], repeat row5's two-slot
        // self-mapping. In altFrames and tableC, constants30[173] is a placeholder instead, and
        // constants30[174] is not a key but those tables' length.
        byte[] row83 = new byte[constants30[19]];
        row83[constants30[1]] = (byte) constants30[1];
        row83[constants30[0]] = (byte) constants30[0];
        tableA[index82] = row83;
        int index84 = constants30[174];
        byte[] row85 = new byte[constants30[19]];
        row85[constants30[1]] = (byte) constants30[1];
        row85[constants30[0]] = (byte) constants30[0];
        tableA[index84] = row85;
        // Published only here, once every row is in place. Until this line runs, byteTableA still
        // holds the table from the previous call, or null on the first call.
        byteTableA = tableA;
        // The length here is constants30[174], the value tableA used as its final key. The keys
        // below follow tableA's order from constants30[1] up to constants30[172].
        byte[][] frames = new byte[constants30[174]][];
        int index86 = constants30[1];
        // Every value-filled row of this table uses this same eight-write pair pattern; only the
        // key changes, and each key gets its own array.
        byte[] row87 = new byte[constants30[8]];
        row87[constants30[1]] = (byte) constants30[1];
        row87[constants30[0]] = (byte) constants30[1];
        row87[constants30[19]] = (byte) constants30[0];
        row87[constants30[13]] = (byte) constants30[0];
        row87[constants30[46]] = (byte) constants30[19];
        row87[constants30[18]] = (byte) constants30[19];
        row87[constants30[45]] = (byte) constants30[13];
        row87[constants30[47]] = (byte) constants30[13];
        frames[index86] = row87;
        // Key constants30[0], which is 1. In tableA this key holds only a one-byte placeholder,
        // while here it gets the full eight-write row, so row lengths for one key differ between
        // tables.
        int index88 = constants30[0];
        byte[] row89 = new byte[constants30[8]];
        row89[constants30[1]] = (byte) constants30[1];
        row89[constants30[0]] = (byte) constants30[1];
        row89[constants30[19]] = (byte) constants30[0];
        row89[constants30[13]] = (byte) constants30[0];
        row89[constants30[46]] = (byte) constants30[19];
        row89[constants30[18]] = (byte) constants30[19];
        row89[constants30[45]] = (byte) constants30[13];
        row89[constants30[47]] = (byte) constants30[13];
        frames[index88] = row89;
        // Key constants30[19], which is 2. tableA holds the two-halves row under this key, with
        // different values from the pairs stored here.
        int index90 = constants30[19];
        byte[] row91 = new byte[constants30[8]];
        row91[constants30[1]] = (byte) constants30[1];
        row91[constants30[0]] = (byte) constants30[1];
        row91[constants30[19]] = (byte) constants30[0];
        row91[constants30[13]] = (byte) constants30[0];
        row91[constants30[46]] = (byte) constants30[19];
        row91[constants30[18]] = (byte) constants30[19];
        row91[constants30[45]] = (byte) constants30[13];
        row91[constants30[47]] = (byte) constants30[13];
        frames[index90] = row91;
        int index92 = constants30[13];
        byte[] row93 = new byte[constants30[8]];
        row93[constants30[1]] = (byte) constants30[1];
        row93[constants30[0]] = (byte) constants30[1];
        row93[constants30[19]] = (byte) constants30[0];
        row93[constants30[13]] = (byte) constants30[0];
        row93[constants30[46]] = (byte) constants30[19];
        row93[constants30[18]] = (byte) constants30[19];
        row93[constants30[45]] = (byte) constants30[13];
        row93[constants30[47]] = (byte) constants30[13];
        frames[index92] = row93;
        int index94 = constants30[46];
        byte[] row95 = new byte[constants30[8]];
        row95[constants30[1]] = (byte) constants30[1];
        row95[constants30[0]] = (byte) constants30[1];
        row95[constants30[19]] = (byte) constants30[0];
        row95[constants30[13]] = (byte) constants30[0];
        row95[constants30[46]] = (byte) constants30[19];
        row95[constants30[18]] = (byte) constants30[19];
        row95[constants30[45]] = (byte) constants30[13];
        row95[constants30[47]] = (byte) constants30[13];
        frames[index94] = row95;
        // tableA holds a three-slot row under this key, so code comparing the two tables must not
        // assume the same slots exist in both.
        int index96 = constants30[18];
        byte[] row97 = new byte[constants30[8]];
        row97[constants30[1]] = (byte) constants30[1];
        row97[constants30[0]] = (byte) constants30[1];
        row97[constants30[19]] = (byte) constants30[0];
        row97[constants30[13]] = (byte) constants30[0];
        row97[constants30[46]] = (byte) constants30[19];
        row97[constants30[18]] = (byte) constants30[19];
        row97[constants30[45]] = (byte) constants30[13];
        row97[constants30[47]] = (byte) constants30[13];
        frames[index96] = row97;
        int index98 = constants30[45];
        byte[] row99 = new byte[constants30[8]];
        row99[constants30[1]] = (byte) constants30[1];
        row99[constants30[0]] = (byte) constants30[1];
        row99[constants30[19]] = (byte) constants30[0];
        row99[constants30[13]] = (byte) constants30[0];
        row99[constants30[46]] = (byte) constants30[19];
        row99[constants30[18]] = (byte) constants30[19];
        row99[constants30[45]] = (byte) constants30[13];
        row99[constants30[47]] = (byte) constants30[13];
        frames[index98] = row99;
        int index100 = constants30[47];
        byte[] row101 = new byte[constants30[8]];
        row101[constants30[1]] = (byte) constants30[1];
        row101[constants30[0]] = (byte) constants30[1];
        row101[constants30[19]] = (byte) constants30[0];
        row101[constants30[13]] = (byte) constants30[0];
        row101[constants30[46]] = (byte) constants30[19];
        row101[constants30[18]] = (byte) constants30[19];
        row101[constants30[45]] = (byte) constants30[13];
        row101[constants30[47]] = (byte) constants30[13];
        frames[index100] = row101;
        // Under this key tableA has a one-byte placeholder, while this table holds a full row.
        int index102 = constants30[8];
        byte[] row103 = new byte[constants30[8]];
        row103[constants30[1]] = (byte) constants30[1];
        row103[constants30[0]] = (byte) constants30[1];
        row103[constants30[19]] = (byte) constants30[0];
        row103[constants30[13]] = (byte) constants30[0];
        row103[constants30[46]] = (byte) constants30[19];
        row103[constants30[18]] = (byte) constants30[19];
        row103[constants30[45]] = (byte) constants30[13];
        row103[constants30[47]] = (byte) constants30[13];
        frames[index102] = row103;
        int index104 = constants30[17];
        byte[] row105 = new byte[constants30[8]];
        row105[constants30[1]] = (byte) constants30[1];
        row105[constants30[0]] = (byte) constants30[1];
        row105[constants30[19]] = (byte) constants30[0];
        row105[constants30[13]] = (byte) constants30[0];
        row105[constants30[46]] = (byte) constants30[19];
        row105[constants30[18]] = (byte) constants30[19];
        row105[constants30[45]] = (byte) constants30[13];
        row105[constants30[47]] = (byte) constants30[13];
        frames[index104] = row105;
        int index106 = constants30[44];
        byte[] row107 = new byte[constants30[8]];
        row107[constants30[1]] = (byte) constants30[1];
        row107[constants30[0]] = (byte) constants30[1];
        row107[constants30[19]] = (byte) constants30[0];
        row107[constants30[13]] = (byte) constants30[0];
        row107[constants30[46]] = (byte) constants30[19];
        row107[constants30[18]] = (byte) constants30[19];
        row107[constants30[45]] = (byte) constants30[13];
        row107[constants30[47]] = (byte) constants30[13];
        frames[index106] = row107;
        int index108 = constants30[139];
        byte[] row109 = new byte[constants30[8]];
        row109[constants30[1]] = (byte) constants30[1];
        row109[constants30[0]] = (byte) constants30[1];
        row109[constants30[19]] = (byte) constants30[0];
        row109[constants30[13]] = (byte) constants30[0];
        row109[constants30[46]] = (byte) constants30[19];
        row109[constants30[18]] = (byte) constants30[19];
        row109[constants30[45]] = (byte) constants30[13];
        row109[constants30[47]] = (byte) constants30[13];
        frames[index108] = row109;
        int index110 = constants30[55];
        byte[] row111 = new byte[constants30[8]];
        row111[constants30[1]] = (byte) constants30[1];
        row111[constants30[0]] = (byte) constants30[1];
        row111[constants30[19]] = (byte) constants30[0];
        row111[constants30[13]] = (byte) constants30[0];
        row111[constants30[46]] = (byte) constants30[19];
        row111[constants30[18]] = (byte) constants30[19];
        row111[constants30[45]] = (byte) constants30[13];
        row111[constants30[47]] = (byte) constants30[13];
        frames[index110] = row111;
        // Another key that is only a one-byte placeholder in tableA but a full eight-write row
        // here.
        int index112 = constants30[112];
        byte[] row113 = new byte[constants30[8]];
        row113[constants30[1]] = (byte) constants30[1];
        row113[constants30[0]] = (byte) constants30[1];
        row113[constants30[19]] = (byte) constants30[0];
        row113[constants30[13]] = (byte) constants30[0];
        row113[constants30[46]] = (byte) constants30[19];
        row113[constants30[18]] = (byte) constants30[19];
        row113[constants30[45]] = (byte) constants30[13];
        row113[constants30[47]] = (byte) constants30[13];
        frames[index112] = row113;
        int index114 = constants30[140];
        byte[] row115 = new byte[constants30[8]];
        row115[constants30[1]] = (byte) constants30[1];
        row115[constants30[0]] = (byte) constants30[1];
        row115[constants30[19]] = (byte) constants30[0];
        row115[constants30[13]] = (byte) constants30[0];
        row115[constants30[46]] = (byte) constants30[19];
        row115[constants30[18]] = (byte) constants30[19];
        row115[constants30[45]] = (byte) constants30[13];
        row115[constants30[47]] = (byte) constants30[13];
        frames[index114] = row115;
        int index116 = constants30[54];
        byte[] row117 = new byte[constants30[8]];
        row117[constants30[1]] = (byte) constants30[1];
        row117[constants30[0]] = (byte) constants30[1];
        row117[constants30[19]] = (byte) constants30[0];
        row117[constants30[13]] = (byte) constants30[0];
        row117[constants30[46]] = (byte) constants30[19];
        row117[constants30[18]] = (byte) constants30[19];
        row117[constants30[45]] = (byte) constants30[13];
        row117[constants30[47]] = (byte) constants30[13];
        frames[index116] = row117;
        int index118 = constants30[50];
        byte[] row119 = new byte[constants30[8]];
        row119[constants30[1]] = (byte) constants30[1];
        row119[constants30[0]] = (byte) constants30[1];
        row119[constants30[19]] = (byte) constants30[0];
        row119[constants30[13]] = (byte) constants30[0];
        row119[constants30[46]] = (byte) constants30[19];
        row119[constants30[18]] = (byte) constants30[19];
        row119[constants30[45]] = (byte) constants30[13];
        row119[constants30[47]] = (byte) constants30[13];
        frames[index118] = row119;
        // tableA holds a three-slot self-mapping row under key constants30[148]. Here the same key
        // has eight slots, and tableC has only a placeholder of length constants30[1].
        int index120 = constants30[148];
        byte[] row121 = new byte[constants30[8]];
        row121[constants30[1]] = (byte) constants30[1];
        row121[constants30[0]] = (byte) constants30[1];
        row121[constants30[19]] = (byte) constants30[0];
        row121[constants30[13]] = (byte) constants30[0];
        row121[constants30[46]] = (byte) constants30[19];
        row121[constants30[18]] = (byte) constants30[19];
        row121[constants30[45]] = (byte) constants30[13];
        row121[constants30[47]] = (byte) constants30[13];
        frames[index120] = row121;
        int index122 = constants30[149];
        byte[] row123 = new byte[constants30[8]];
        row123[constants30[1]] = (byte) constants30[1];
        row123[constants30[0]] = (byte) constants30[1];
        row123[constants30[19]] = (byte) constants30[0];
        row123[constants30[13]] = (byte) constants30[0];
        row123[constants30[46]] = (byte) constants30[19];
        row123[constants30[18]] = (byte) constants30[19];
        row123[constants30[45]] = (byte) constants30[13];
        row123[constants30[47]] = (byte) constants30[13];
        frames[index122] = row123;
        int index124 = constants30[150];
        byte[] row125 = new byte[constants30[8]];
        row125[constants30[1]] = (byte) constants30[1];
        row125[constants30[0]] = (byte) constants30[1];
        row125[constants30[19]] = (byte) constants30[0];
        row125[constants30[13]] = (byte) constants30[0];
        row125[constants30[46]] = (byte) constants30[19];
        row125[constants30[18]] = (byte) constants30[19];
        row125[constants30[45]] = (byte) constants30[13];
        row125[constants30[47]] = (byte) constants30[13];
        frames[index124] = row125;
        int index126 = constants30[53];
        byte[] row127 = new byte[constants30[8]];
        row127[constants30[1]] = (byte) constants30[1];
        row127[constants30[0]] = (byte) constants30[1];
        row127[constants30[19]] = (byte) constants30[0];
        row127[constants30[13]] = (byte) constants30[0];
        row127[constants30[46]] = (byte) constants30[19];
        row127[constants30[18]] = (byte) constants30[19];
        row127[constants30[45]] = (byte) constants30[13];
        row127[constants30[47]] = (byte) constants30[13];
        frames[index126] = row127;
        int index128 = constants30[151];
        byte[] row129 = new byte[constants30[8]];
        row129[constants30[1]] = (byte) constants30[1];
        row129[constants30[0]] = (byte) constants30[1];
        row129[constants30[19]] = (byte) constants30[0];
        row129[constants30[13]] = (byte) constants30[0];
        row129[constants30[46]] = (byte) constants30[19];
        row129[constants30[18]] = (byte) constants30[19];
        row129[constants30[45]] = (byte) constants30[13];
        row129[constants30[47]] = (byte) constants30[13];
        frames[index128] = row129;
        int index130 = constants30[128];
        byte[] row131 = new byte[constants30[8]];
        row131[constants30[1]] = (byte) constants30[1];
        row131[constants30[0]] = (byte) constants30[1];
        row131[constants30[19]] = (byte) constants30[0];
        row131[constants30[13]] = (byte) constants30[0];
        row131[constants30[46]] = (byte) constants30[19];
        row131[constants30[18]] = (byte) constants30[19];
        row131[constants30[45]] = (byte) constants30[13];
        row131[constants30[47]] = (byte) constants30[13];
        frames[index130] = row131;
        int index132 = constants30[152];
        byte[] row133 = new byte[constants30[8]];
        row133[constants30[1]] = (byte) constants30[1];
        row133[constants30[0]] = (byte) constants30[1];
        row133[constants30[19]] = (byte) constants30[0];
        row133[constants30[13]] = (byte) constants30[0];
        row133[constants30[46]] = (byte) constants30[19];
        row133[constants30[18]] = (byte) constants30[19];
        row133[constants30[45]] = (byte) constants30[13];
        row133[constants30[47]] = (byte) constants30[13];
        frames[index132] = row133;
        int index134 = constants30[48];
        byte[] row135 = new byte[constants30[8]];
        row135[constants30[1]] = (byte) constants30[1];
        row135[constants30[0]] = (byte) constants30[1];
        row135[constants30[19]] = (byte) constants30[0];
        row135[constants30[13]] = (byte) constants30[0];
        row135[constants30[46]] = (byte) constants30[19];
        row135[constants30[18]] = (byte) constants30[19];
        row135[constants30[45]] = (byte) constants30[13];
        row135[constants30[47]] = (byte) constants30[13];
        frames[index134] = row135;
        int index136 = constants30[153];
        byte[] row137 = new byte[constants30[8]];
        row137[constants30[1]] = (byte) constants30[1];
        row137[constants30[0]] = (byte) constants30[1];
        row137[constants30[19]] = (byte) constants30[0];
        row137[constants30[13]] = (byte) constants30[0];
        row137[constants30[46]] = (byte) constants30[19];
        row137[constants30[18]] = (byte) constants30[19];
        row137[constants30[45]] = (byte) constants30[13];
        row137[constants30[47]] = (byte) constants30[13];
        frames[index136] = row137;
        int index138 = constants30[125];
        byte[] row139 = new byte[constants30[8]];
        row139[constants30[1]] = (byte) constants30[1];
        row139[constants30[0]] = (byte) constants30[1];
        row139[constants30[19]] = (byte) constants30[0];
        row139[constants30[13]] = (byte) constants30[0];
        row139[constants30[46]] = (byte) constants30[19];
        row139[constants30[18]] = (byte) constants30[19];
        row139[constants30[45]] = (byte) constants30[13];
        row139[constants30[47]] = (byte) constants30[13];
        frames[index138] = row139;
        int index140 = constants30[154];
        byte[] row141 = new byte[constants30[8]];
        row141[constants30[1]] = (byte) constants30[1];
        row141[constants30[0]] = (byte) constants30[1];
        row141[constants30[19]] = (byte) constants30[0];
        row141[constants30[13]] = (byte) constants30[0];
        row141[constants30[46]] = (byte) constants30[19];
        row141[constants30[18]] = (byte) constants30[19];
        row141[constants30[45]] = (byte) constants30[13];
        row141[constants30[47]] = (byte) constants30[13];
        frames[index140] = row141;
        int index142 = constants30[127];
        byte[] row143 = new byte[constants30[8]];
        row143[constants30[1]] = (byte) constants30[1];
        row143[constants30[0]] = (byte) constants30[1];
        row143[constants30[19]] = (byte) constants30[0];
        row143[constants30[13]] = (byte) constants30[0];
        row143[constants30[46]] = (byte) constants30[19];
        row143[constants30[18]] = (byte) constants30[19];
        row143[constants30[45]] = (byte) constants30[13];
        row143[constants30[47]] = (byte) constants30[13];
        frames[index142] = row143;
        int index144 = constants30[155];
        byte[] row145 = new byte[constants30[8]];
        row145[constants30[1]] = (byte) constants30[1];
        row145[constants30[0]] = (byte) constants30[1];
        row145[constants30[19]] = (byte) constants30[0];
        row145[constants30[13]] = (byte) constants30[0];
        row145[constants30[46]] = (byte) constants30[19];
        row145[constants30[18]] = (byte) constants30[19];
        row145[constants30[45]] = (byte) constants30[13];
        row145[constants30[47]] = (byte) constants30[13];
        frames[index144] = row145;
        // Key constants30[99] is a placeholder in both tableA and tableC, yet carries a full row
        // in this table.
        int index146 = constants30[99];
        byte[] row147 = new byte[constants30[8]];
        row147[constants30[1]] = (byte) constants30[1];
        row147[constants30[0]] = (byte) constants30[1];
        row147[constants30[19]] = (byte) constants30[0];
        row147[constants30[13]] = (byte) constants30[0];
        row147[constants30[46]] = (byte) constants30[19];
        row147[constants30[18]] = (byte) constants30[19];
        row147[constants30[45]] = (byte) constants30[13];
        row147[constants30[47]] = (byte) constants30[13];
        frames[index146] = row147;
        int index148 = constants30[156];
        byte[] row149 = new byte[constants30[8]];
        row149[constants30[1]] = (byte) constants30[1];
        row149[constants30[0]] = (byte) constants30[1];
        row149[constants30[19]] = (byte) constants30[0];
        row149[constants30[13]] = (byte) constants30[0];
        row149[constants30[46]] = (byte) constants30[19];
        row149[constants30[18]] = (byte) constants30[19];
        row149[constants30[45]] = (byte) constants30[13];
        row149[constants30[47]] = (byte) constants30[13];
        frames[index148] = row149;
        int index150 = constants30[157];
        byte[] row151 = new byte[constants30[8]];
        row151[constants30[1]] = (byte) constants30[1];
        row151[constants30[0]] = (byte) constants30[1];
        row151[constants30[19]] = (byte) constants30[0];
        row151[constants30[13]] = (byte) constants30[0];
        row151[constants30[46]] = (byte) constants30[19];
        row151[constants30[18]] = (byte) constants30[19];
        row151[constants30[45]] = (byte) constants30[13];
        row151[constants30[47]] = (byte) constants30[13];
        frames[index150] = row151;
        int index152 = constants30[124];
        byte[] row153 = new byte[constants30[8]];
        row153[constants30[1]] = (byte) constants30[1];
        row153[constants30[0]] = (byte) constants30[1];
        row153[constants30[19]] = (byte) constants30[0];
        row153[constants30[13]] = (byte) constants30[0];
        row153[constants30[46]] = (byte) constants30[19];
        row153[constants30[18]] = (byte) constants30[19];
        row153[constants30[45]] = (byte) constants30[13];
        row153[constants30[47]] = (byte) constants30[13];
        frames[index152] = row153;
        int index154 = constants30[158];
        byte[] row155 = new byte[constants30[8]];
        row155[constants30[1]] = (byte) constants30[1];
        row155[constants30[0]] = (byte) constants30[1];
        row155[constants30[19]] = (byte) constants30[0];
        row155[constants30[13]] = (byte) constants30[0];
        row155[constants30[46]] = (byte) constants30[19];
        row155[constants30[18]] = (byte) constants30[19];
        row155[constants30[45]] = (byte) constants30[13];
        row155[constants30[47]] = (byte) constants30[13];
        frames[index154] = row155;
        int index156 = constants30[159];
        byte[] row157 = new byte[constants30[8]];
        row157[constants30[1]] = (byte) constants30[1];
        row157[constants30[0]] = (byte) constants30[1];
        row157[constants30[19]] = (byte) constants30[0];
        row157[constants30[13]] = (byte) constants30[0];
        row157[constants30[46]] = (byte) constants30[19];
        row157[constants30[18]] = (byte) constants30[19];
        row157[constants30[45]] = (byte) constants30[13];
        row157[constants30[47]] = (byte) constants30[13];
        frames[index156] = row157;
        int index158 = constants30[160];
        byte[] row159 = new byte[constants30[8]];
        row159[constants30[1]] = (byte) constants30[1];
        row159[constants30[0]] = (byte) constants30[1];
        row159[constants30[19]] = (byte) constants30[0];
        row159[constants30[13]] = (byte) constants30[0];
        row159[constants30[46]] = (byte) constants30[19];
        row159[constants30[18]] = (byte) constants30[19];
        row159[constants30[45]] = (byte) constants30[13];
        row159[constants30[47]] = (byte) constants30[13];
        frames[index158] = row159;
        int index160 = constants30[161];
        byte[] row161 = new byte[constants30[8]];
        row161[constants30[1]] = (byte) constants30[1];
        row161[constants30[0]] = (byte) constants30[1];
        row161[constants30[19]] = (byte) constants30[0];
        row161[constants30[13]] = (byte) constants30[0];
        row161[constants30[46]] = (byte) constants30[19];
        row161[constants30[18]] = (byte) constants30[19];
        row161[constants30[45]] = (byte) constants30[13];
        row161[constants30[47]] = (byte) constants30[13];
        frames[index160] = row161;
        int index162 = constants30[162];
        byte[] row163 = new byte[constants30[8]];
        row163[constants30[1]] = (byte) constants30[1];
        row163[constants30[0]] = (byte) constants30[1];
        row163[constants30[19]] = (byte) constants30[0];
        row163[constants30[13]] = (byte) constants30[0];
        row163[constants30[46]] = (byte) constants30[19];
        row163[constants30[18]] = (byte) constants30[19];
        row163[constants30[45]] = (byte) constants30[13];
        row163[constants30[47]] = (byte) constants30[13];
        frames[index162] = row163;
        int index164 = constants30[163];
        byte[] row165 = new byte[constants30[8]];
        row165[constants30[1]] = (byte) constants30[1];
        row165[constants30[0]] = (byte) constants30[1];
        row165[constants30[19]] = (byte) constants30[0];
        row165[constants30[13]] = (byte) constants30[0];
        row165[constants30[46]] = (byte) constants30[19];
        row165[constants30[18]] = (byte) constants30[19];
        row165[constants30[45]] = (byte) constants30[13];
        row165[constants30[47]] = (byte) constants30[13];
        frames[index164] = row165;
        // From key constants30[64] onward, tableA and this table hold equal eight-write rows under
        // the same keys.
        int index166 = constants30[64];
        byte[] row167 = new byte[constants30[8]];
        row167[constants30[1]] = (byte) constants30[1];
        row167[constants30[0]] = (byte) constants30[1];
        row167[constants30[19]] = (byte) constants30[0];
        row167[constants30[13]] = (byte) constants30[0];
        row167[constants30[46]] = (byte) constants30[19];
        row167[constants30[18]] = (byte) constants30[19];
        row167[constants30[45]] = (byte) constants30[13];
        row167[constants30[47]] = (byte) constants30[13];
        frames[index166] = row167;
        int index168 = constants30[164];
        byte[] row169 = new byte[constants30[8]];
        row169[constants30[1]] = (byte) constants30[1];
        row169[constants30[0]] = (byte) constants30[1];
        row169[constants30[19]] = (byte) constants30[0];
        row169[constants30[13]] = (byte) constants30[0];
        row169[constants30[46]] = (byte) constants30[19];
        row169[constants30[18]] = (byte) constants30[19];
        row169[constants30[45]] = (byte) constants30[13];
        row169[constants30[47]] = (byte) constants30[13];
        frames[index168] = row169;
        int index170 = constants30[165];
        byte[] row171 = new byte[constants30[8]];
        row171[constants30[1]] = (byte) constants30[1];
        row171[constants30[0]] = (byte) constants30[1];
        row171[constants30[19]] = (byte) constants30[0];
        row171[constants30[13]] = (byte) constants30[0];
        row171[constants30[46]] = (byte) constants30[19];
        row171[constants30[18]] = (byte) constants30[19];
        row171[constants30[45]] = (byte) constants30[13];
        row171[constants30[47]] = (byte) constants30[13];
        frames[index170] = row171;
        int index172 = constants30[166];
        byte[] row173 = new byte[constants30[8]];
        row173[constants30[1]] = (byte) constants30[1];
        row173[constants30[0]] = (byte) constants30[1];
        row173[constants30[19]] = (byte) constants30[0];
        row173[constants30[13]] = (byte) constants30[0];
        row173[constants30[46]] = (byte) constants30[19];
        row173[constants30[18]] = (byte) constants30[19];
        row173[constants30[45]] = (byte) constants30[13];
        row173[constants30[47]] = (byte) constants30[13];
        frames[index172] = row173;
        int index174 = constants30[167];
        byte[] row175 = new byte[constants30[8]];
        row175[constants30[1]] = (byte) constants30[1];
        row175[constants30[0]] = (byte) constants30[1];
        row175[constants30[19]] = (byte) constants30[0];
        row175[constants30[13]] = (byte) constants30[0];
        row175[constants30[46]] = (byte) constants30[19];
        row175[constants30[18]] = (byte) constants30[19];
        row175[constants30[45]] = (byte) constants30[13];
        row175[constants30[47]] = (byte) constants30[13];
        frames[index174] = row175;
        int index176 = constants30[168];
        byte[] row177 = new byte[constants30[8]];
        row177[constants30[1]] = (byte) constants30[1];
        row177[constants30[0]] = (byte) constants30[1];
        row177[constants30[19]] = (byte) constants30[0];
        row177[constants30[13]] = (byte) constants30[0];
        row177[constants30[46]] = (byte) constants30[19];
        row177[constants30[18]] = (byte) constants30[19];
        row177[constants30[45]] = (byte) constants30[13];
        row177[constants30[47]] = (byte) constants30[13];
        frames[index176] = row177;
        int index178 = constants30[169];
        byte[] row179 = new byte[constants30[8]];
        row179[constants30[1]] = (byte) constants30[1];
        row179[constants30[0]] = (byte) constants30[1];
        row179[constants30[19]] = (byte) constants30[0];
        row179[constants30[13]] = (byte) constants30[0];
        row179[constants30[46]] = (byte) constants30[19];
        row179[constants30[18]] = (byte) constants30[19];
        row179[constants30[45]] = (byte) constants30[13];
        row179[constants30[47]] = (byte) constants30[13];
        frames[index178] = row179;
        int index180 = constants30[170];
        byte[] row181 = new byte[constants30[8]];
        row181[constants30[1]] = (byte) constants30[1];
        row181[constants30[0]] = (byte) constants30[1];
        row181[constants30[19]] = (byte) constants30[0];
        row181[constants30[13]] = (byte) constants30[0];
        row181[constants30[46]] = (byte) constants30[19];
        row181[constants30[18]] = (byte) constants30[19];
        row181[constants30[45]] = (byte) constants30[13];
        row181[constants30[47]] = (byte) constants30[13];
        frames[index180] = row181;
        // Key constants30[52] again sits between [170] and [171], matching its position in tableA.
        int index182 = constants30[52];
        byte[] row183 = new byte[constants30[8]];
        row183[constants30[1]] = (byte) constants30[1];
        row183[constants30[0]] = (byte) constants30[1];
        row183[constants30[19]] = (byte) constants30[0];
        row183[constants30[13]] = (byte) constants30[0];
        row183[constants30[46]] = (byte) constants30[19];
        row183[constants30[18]] = (byte) constants30[19];
        row183[constants30[45]] = (byte) constants30[13];
        row183[constants30[47]] = (byte) constants30[13];
        frames[index182] = row183;
        int index184 = constants30[171];
        byte[] row185 = new byte[constants30[8]];
        row185[constants30[1]] = (byte) constants30[1];
        row185[constants30[0]] = (byte) constants30[1];
        row185[constants30[19]] = (byte) constants30[0];
        row185[constants30[13]] = (byte) constants30[0];
        row185[constants30[46]] = (byte) constants30[19];
        row185[constants30[18]] = (byte) constants30[19];
        row185[constants30[45]] = (byte) constants30[13];
        row185[constants30[47]] = (byte) constants30[13];
        frames[index184] = row185;
        int index186 = constants30[172];
        byte[] row187 = new byte[constants30[8]];
        row187[constants30[1]] = (byte) constants30[1];
        row187[constants30[0]] = (byte) constants30[1];
        row187[constants30[19]] = (byte) constants30[0];
        row187[constants30[13]] = (byte) constants30[0];
        row187[constants30[46]] = (byte) constants30[19];
        row187[constants30[18]] = (byte) constants30[19];
        row187[constants30[45]] = (byte) constants30[13];
        row187[constants30[47]] = (byte) constants30[13];
        frames[index186] = row187;
        // The last key gets a one-element zero placeholder instead of the pattern. Any key below
        // constants30[174] that none of these writes names stays null.
        frames[constants30[173]] = new byte[constants30[0]];
        // Published after the table is complete, in the same way as byteTableA.
        altFrames = frames;
        // Same length as altFrames, and its keys follow the same order, from constants30[1] to
        // constants30[173].
        byte[][] tableC = new byte[constants30[174]][];
        int index188 = constants30[1];
        // Five slots holding constants30[18], [46], [13], [19], [0]. This runs backward through
        // the constants that row15 stores forward, moved one step, so the fifth slot holds
        // constants30[0], which is 1. The rows for keys constants30[47], [8], [17] and [139] are
        // built the same way.
        byte[] row189 = new byte[constants30[18]];
        row189[constants30[1]] = (byte) constants30[18];
        row189[constants30[0]] = (byte) constants30[46];
        row189[constants30[19]] = (byte) constants30[13];
        row189[constants30[13]] = (byte) constants30[19];
        row189[constants30[46]] = (byte) constants30[0];
        tableC[index188] = row189;
        // Placeholders in this table have length constants30[1], unlike the constants30[0]-length
        // placeholders in the other two tables. Whatever that length is, the row holds only zero
        // bytes.
        tableC[constants30[0]] = new byte[constants30[1]];
        tableC[constants30[19]] = new byte[constants30[1]];
        tableC[constants30[13]] = new byte[constants30[1]];
        tableC[constants30[46]] = new byte[constants30[1]];
        tableC[constants30[18]] = new byte[constants30[1]];
        tableC[constants30[45]] = new byte[constants30[1]];
        int index190 = constants30[47];
        byte[] row191 = new byte[constants30[18]];
        row191[constants30[1]] = (byte) constants30[18];
        row191[constants30[0]] = (byte) constants30[46];
        row191[constants30[19]] = (byte) constants30[13];
        row191[constants30[13]] = (byte) constants30[19];
        row191[constants30[46]] = (byte) constants30[0];
        tableC[index190] = row191;
        int index192 = constants30[8];
        byte[] row193 = new byte[constants30[18]];
        row193[constants30[1]] = (byte) constants30[18];
        row193[constants30[0]] = (byte) constants30[46];
        row193[constants30[19]] = (byte) constants30[13];
        row193[constants30[13]] = (byte) constants30[19];
        row193[constants30[46]] = (byte) constants30[0];
        tableC[index192] = row193;
        int index194 = constants30[17];
        byte[] row195 = new byte[constants30[18]];
        row195[constants30[1]] = (byte) constants30[18];
        row195[constants30[0]] = (byte) constants30[46];
        row195[constants30[19]] = (byte) constants30[13];
        row195[constants30[13]] = (byte) constants30[19];
        row195[constants30[46]] = (byte) constants30[0];
        tableC[index194] = row195;
        // Key constants30[44] holds the longest row in tableA but only a placeholder here.
        tableC[constants30[44]] = new byte[constants30[1]];
        int index196 = constants30[139];
        byte[] row197 = new byte[constants30[18]];
        row197[constants30[1]] = (byte) constants30[18];
        row197[constants30[0]] = (byte) constants30[46];
        row197[constants30[19]] = (byte) constants30[13];
        row197[constants30[13]] = (byte) constants30[19];
        row197[constants30[46]] = (byte) constants30[0];
        tableC[index196] = row197;
        // Every key from constants30[55] through constants30[64] in the key order gets this
        // placeholder form.
        tableC[constants30[55]] = new byte[constants30[1]];
        tableC[constants30[112]] = new byte[constants30[1]];
        tableC[constants30[140]] = new byte[constants30[1]];
        tableC[constants30[54]] = new byte[constants30[1]];
        tableC[constants30[50]] = new byte[constants30[1]];
        tableC[constants30[148]] = new byte[constants30[1]];
        tableC[constants30[149]] = new byte[constants30[1]];
        tableC[constants30[150]] = new byte[constants30[1]];
        tableC[constants30[53]] = new byte[constants30[1]];
        tableC[constants30[151]] = new byte[constants30[1]];
        tableC[constants30[128]] = new byte[constants30[1]];
        tableC[constants30[152]] = new byte[constants30[1]];
        tableC[constants30[48]] = new byte[constants30[1]];
        tableC[constants30[153]] = new byte[constants30[1]];
        tableC[constants30[125]] = new byte[constants30[1]];
        tableC[constants30[154]] = new byte[constants30[1]];
        tableC[constants30[127]] = new byte[constants30[1]];
        tableC[constants30[155]] = new byte[constants30[1]];
        tableC[constants30[99]] = new byte[constants30[1]];
        tableC[constants30[156]] = new byte[constants30[1]];
        tableC[constants30[157]] = new byte[constants30[1]];
        tableC[constants30[124]] = new byte[constants30[1]];
        tableC[constants30[158]] = new byte[constants30[1]];
        tableC[constants30[159]] = new byte[constants30[1]];
        tableC[constants30[160]] = new byte[constants30[1]];
        tableC[constants30[161]] = new byte[constants30[1]];
        tableC[constants30[162]] = new byte[constants30[1]];
        tableC[constants30[163]] = new byte[constants30[1]];
        tableC[constants30[64]] = new byte[constants30[1]];
        int index198 = constants30[164];
        // The ten keys from constants30[164] through [172] get the same eight-write pair row used
        // in tableA and altFrames.
        byte[] row199 = new byte[constants30[8]];
        row199[constants30[1]] = (byte) constants30[1];
        row199[constants30[0]] = (byte) constants30[1];
        row199[constants30[19]] = (byte) constants30[0];
        row199[constants30[13]] = (byte) constants30[0];
        row199[constants30[46]] = (byte) constants30[19];
        row199[constants30[18]] = (byte) constants30[19];
        row199[constants30[45]] = (byte) constants30[13];
        row199[constants30[47]] = (byte) constants30[13];
        tableC[index198] = row199;
        int index200 = constants30[165];
        byte[] row201 = new byte[constants30[8]];
        row201[constants30[1]] = (byte) constants30[1];
        row201[constants30[0]] = (byte) constants30[1];
        row201[constants30[19]] = (byte) constants30[0];
        row201[constants30[13]] = (byte) constants30[0];
        row201[constants30[46]] = (byte) constants30[19];
        row201[constants30[18]] = (byte) constants30[19];
        row201[constants30[45]] = (byte) constants30[13];
        row201[constants30[47]] = (byte) constants30[13];
        tableC[index200] = row201;
        int index202 = constants30[166];
        byte[] row203 = new byte[constants30[8]];
        row203[constants30[1]] = (byte) constants30[1];
        row203[constants30[0]] = (byte) constants30[1];
        row203[constants30[19]] = (byte) constants30[0];
        row203[constants30[13]] = (byte) constants30[0];
        row203[constants30[46]] = (byte) constants30[19];
        row203[constants30[18]] = (byte) constants30[19];
        row203[constants30[45]] = (byte) constants30[13];
        row203[constants30[47]] = (byte) constants30[13];
        tableC[index202] = row203;
        int index204 = constants30[167];
        byte[] row205 = new byte[constants30[8]];
        row205[constants30[1]] = (byte) constants30[1];
        row205[constants30[0]] = (byte) constants30[1];
        row205[constants30[19]] = (byte) constants30[0];
        row205[constants30[13]] = (byte) constants30[0];
        row205[constants30[46]] = (byte) constants30[19];
        row205[constants30[18]] = (byte) constants30[19];
        row205[constants30[45]] = (byte) constants30[13];
        row205[constants30[47]] = (byte) constants30[13];
        tableC[index204] = row205;
        int index206 = constants30[168];
        byte[] row207 = new byte[constants30[8]];
        row207[constants30[1]] = (byte) constants30[1];
        row207[constants30[0]] = (byte) constants30[1];
        row207[constants30[19]] = (byte) constants30[0];
        row207[constants30[13]] = (byte) constants30[0];
        row207[constants30[46]] = (byte) constants30[19];
        row207[constants30[18]] = (byte) constants30[19];
        row207[constants30[45]] = (byte) constants30[13];
        row207[constants30[47]] = (byte) constants30[13];
        tableC[index206] = row207;
        int index208 = constants30[169];
        byte[] row209 = new byte[constants30[8]];
        row209[constants30[1]] = (byte) constants30[1];
        row209[constants30[0]] = (byte) constants30[1];
        row209[constants30[19]] = (byte) constants30[0];
        row209[constants30[13]] = (byte) constants30[0];
        row209[constants30[46]] = (byte) constants30[19];
        row209[constants30[18]] = (byte) constants30[19];
        row209[constants30[45]] = (byte) constants30[13];
        row209[constants30[47]] = (byte) constants30[13];
        tableC[index208] = row209;
        int index210 = constants30[170];
        byte[] row211 = new byte[constants30[8]];
        row211[constants30[1]] = (byte) constants30[1];
        row211[constants30[0]] = (byte) constants30[1];
        row211[constants30[19]] = (byte) constants30[0];
        row211[constants30[13]] = (byte) constants30[0];
        row211[constants30[46]] = (byte) constants30[19];
        row211[constants30[18]] = (byte) constants30[19];
        row211[constants30[45]] = (byte) constants30[13];
        row211[constants30[47]] = (byte) constants30[13];
        tableC[index210] = row211;
        // Key constants30[52] keeps its shared position between [170] and [171] here as well.
        int index212 = constants30[52];
        byte[] row213 = new byte[constants30[8]];
        row213[constants30[1]] = (byte) constants30[1];
        row213[constants30[0]] = (byte) constants30[1];
        row213[constants30[19]] = (byte) constants30[0];
        row213[constants30[13]] = (byte) constants30[0];
        row213[constants30[46]] = (byte) constants30[19];
        row213[constants30[18]] = (byte) constants30[19];
        row213[constants30[45]] = (byte) constants30[13];
        row213[constants30[47]] = (byte) constants30[13];
        tableC[index212] = row213;
        int index214 = constants30[171];
        byte[] row215 = new byte[constants30[8]];
        row215[constants30[1]] = (byte) constants30[1];
        row215[constants30[0]] = (byte) constants30[1];
        row215[constants30[19]] = (byte) constants30[0];
        row215[constants30[13]] = (byte) constants30[0];
        row215[constants30[46]] = (byte) constants30[19];
        row215[constants30[18]] = (byte) constants30[19];
        row215[constants30[45]] = (byte) constants30[13];
        row215[constants30[47]] = (byte) constants30[13];
        tableC[index214] = row215;
        int index216 = constants30[172];
        byte[] row217 = new byte[constants30[8]];
        row217[constants30[1]] = (byte) constants30[1];
        row217[constants30[0]] = (byte) constants30[1];
        row217[constants30[19]] = (byte) constants30[0];
        row217[constants30[13]] = (byte) constants30[0];
        row217[constants30[46]] = (byte) constants30[19];
        row217[constants30[18]] = (byte) constants30[19];
        row217[constants30[45]] = (byte) constants30[13];
        row217[constants30[47]] = (byte) constants30[13];
        tableC[index216] = row217;
        // The last key again gets a one-element zero row, matching altFrames under the same key.
        tableC[constants30[173]] = new byte[constants30[0]];
        // Published last of the three. Once initTables returns, all three tables and sharedHelper
        // come from this call.
        byteTableC = tableC;
    }



    /**
     * Returns true only when left is strictly greater. Equal values give false, and because it
     * compares directly rather than subtracting, large opposite-signed inputs cannot overflow.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Fills all 175 slots from integer literals and string lengths, with no input and no other
     * state read, so every call yields the same values. It assigns a new array rather than
     * updating in place, so code still holding the old array keeps the old array.
     */
    private static void initConstants38() {
        // The highest slot written below is 174, so 175 is exactly the size needed. Adding a slot
        // 175 would require a larger array or it would throw.
        constants30 = new int[175];
        // A one-space string has length 1, so slot 0 is 1. Slots 19 and 13 use two- and
        // three-space strings for 2 and 3, and slot 2 negates the same length to get -1.
        constants30[0] = " ".length();
        // Slot 1 is the first row key and first slot key in all three tables, and the length of
        // tableC's placeholders. -" ".length() is -1, with every bit set, so XOR with it flips
        // each bit of the rest of that operand before the AND.
        constants30[1] = (0xB ^ 0x28 ^ (0xA9 ^ 0xB3))
                & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        constants30[2] = -" ".length();
        // - -(x) subtracts a negated value, which is the same as adding x. The parentheses around
        // each XOR are needed because + binds tighter than ^ in Java.
        constants30[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xB7 ^ 0x98)
                + (5 ^ 0x49);
        constants30[4] = 0xA3 + 0x6F - 125 + 30;
        constants30[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1A)
                + (0x68 ^ 0x4F);
        constants30[6] = (0xCB ^ 0xB1) + (3 ^ 0x27) - (0xFC ^ 0x9A)
                + (0x16 ^ 0x6F);
        constants30[7] = (0xD1 ^ 0xBF) + (0x7F ^ 0x70) - -(0xE4 ^ 0xA9)
                + ((0x4E ^ 4) & ~(0xE9 ^ 0xA3));
        // Slot 8 is the length of every eight-write row, a slot key in those rows and in row3, and
        // a row key in all three tables.
        constants30[8] = 0x9C ^ 0xA0 ^ (0x37 ^ 3);
        constants30[9] = 0x22 ^ 0x46;
        constants30[10] = -(0x5D ^ 0x7A ^ (0xD7 ^ 0x9C));
        // Unary minus applies to the parenthesized AND before the outer &. The result is the
        // negation of one masked number, ANDed with a second mask.
        constants30[11] = -(~0xF54 & 0x1F7D) & (~0x2807 & 0x3FFF);
        constants30[12] = ~0x4000 & 0x4DAC;
        // Slot 13 is 3. It is a row key, the fourth slot key in many rows, the length of the
        // three-slot rows, and a stored value in most rows.
        constants30[13] = "   ".length();
        constants30[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xB3);
        // There are no parentheses around the sums here: + and - bind tighter than ^, so this is
        // one sum XORed with another sum, not a left-to-right chain.
        constants30[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants30[16] = 0xD8 ^ 0x90;
        // Slot 17 is a row key in every table and the slot key of the last write in row57.
        constants30[17] = 0x1C ^ 0x15;
        // Slot 18 is the length of row15 and tableC's five-slot rows, a slot key, and a stored
        // value in several rows.
        constants30[18] = 0xB8 ^ 0x9B ^ (0x8F ^ 0xA9);
        // Slot 19 is 2. It is the length of the two-slot rows, the third slot key in most rows,
        // and a row key in every table.
        constants30[19] = "  ".length();
        constants30[20] = 45 + 184 - 67 + 47;
        constants30[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34)
                - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants30[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87)
                - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants30[23] = 136 + 144 - 145 + 45;
        constants30[24] = 0xB4 + 0x2F - 52 + 16;
        constants30[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50)
                - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants30[26] = 34 + 162 - 41 + 26;
        constants30[27] = 133 + 179 - 141 + 9 + (0x1F ^ 0x6E)
                - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants30[28] = 0x8E + 3 - -12 + 28;
        constants30[29] = 55 + 43 - 50 + 140;
        constants30[30] = 0xA8 + 108 - 228 + 144;
        constants30[31] = (0xE8 ^ 0xA1) + (30 + 77 - -13 + 53)
                - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants30[32] = 7 + 57 - -62 + 47;
        constants30[33] = 0x6F + 0x1C - 131 + 136
                + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants30[34] = 82 + 130 - 48 + 6;
        constants30[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118)
                - (0xCB ^ 0xBB) + (0x6F + 0 - 83 + 121);
        constants30[36] = (3 ^ 0x49) + (0x3B ^ 0x40) - (0x65 ^ 0x33)
                + (0xCA ^ 0x9F);
        constants30[37] = (0x5A ^ 0x6A) + (0xF4 ^ 0x8E) - (0xE ^ 0x5D)
                + (0x56 ^ 0x38);
        // " ".length() adds 1 inside the sum; it is the same helper used for slot 0.
        constants30[38] = 0x51 + 0x1D - 86 + 105
                + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants30[39] = 6 + 0x20 - -81 + 24
                + (0x87 + 32 - 32 + 45)
                        - (142 + 53 - 32 + 14) + (0x6C ^ 0x47);
        constants30[40] = 0xA0 + 0x57 - 207 + 150;
        constants30[41] = 2 * 21 + 22 - 26 + 149;
        constants30[42] = (0xD1 ^ 0xB0) + (43 + 44 - 0 + 70)
                - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants30[43] = 1 + 2 - -7 + 164;
        // Slot 44 sets row57's length and is a row key in all three tables.
        constants30[44] = 0x59 ^ 0x53;
        // Same precedence as slot 15: two sums joined by ^. Slot 45 is a row key, a slot key and a
        // value, and the length of row11, row25 and row55.
        constants30[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        // Slot 46 is the length of row1, row31, row39 and row43, and is also a key and a value.
        constants30[46] = 0x1A ^ 0x50 ^ (0x4D ^ 3);
        // Slot 47 is the eighth slot key in each eight-write row and a row key in all three
        // tables.
        constants30[47] = 2 ^ 5;
        // Slot 48 is a row key in all three tables and is not used as a slot key.
        constants30[48] = 0x56 ^ 0x51 ^ (0xDC ^ 0xC3);
        constants30[49] = -(0xC9 ^ 0xBD ^ (0x4D ^ 0x3D));
        // Slot 50 is a row key shared by all three tables.
        constants30[50] = 0x51 ^ 0x41;
        constants30[51] = 0x7B ^ 0x42 ^ (0x7B ^ 0x27);
        // Slot 52 is the key that sits between slots 170 and 171 in every table's key order.
        constants30[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        // Slots 53, 54 and 55 are row keys in all three tables.
        constants30[53] = 0x2F ^ 0x3B;
        constants30[54] = 0x4F ^ 0x4A ^ (0x17 ^ 0x1D);
        constants30[55] = 0x2F ^ 0x57 ^ (0x4B ^ 0x3F);
        constants30[56] = 83 + 147 - 125 + 0x2D + (0xF5 ^ 0x95)
                - (0x82 + 136 - 232 + 106) + (0x42 ^ 0x7E);
        // Hex and decimal literals mix freely here, since both are plain int literals.
        constants30[57] = 0x6D + 17 - 82 + 0x64
                + (0x9C ^ 0xC7) - (49 + 50 - 71 + 0x75) + (0x3A ^ 0x77);
        constants30[58] = (0x17 ^ 0x2B) + (6 ^ 0x76) - (0x3A ^ 0x7C)
                + (0x9B ^ 0xB3);
        constants30[59] = 0x81 ^ 0xA5 ^ (0xEE ^ 0xA6);
        // Same shape as slot 15: one sum XORed with another because of operator precedence.
        constants30[60] = 77 + 20 - 17 + 0xA4 ^ 32 + 122 - 105 + 85;
        constants30[61] = 0xC9 ^ 0x86;
        constants30[62] = 0xCD ^ 0xBE;
        constants30[63] = 0xD2 ^ 0x83;
        // Slot 64 is the key from which tableA and altFrames start holding identical rows.
        constants30[64] = 0x6E ^ 0x3F ^ (0x76 ^ 0xF);
        constants30[65] = 0x6A ^ 0xF ^ (0x32 ^ 0x23);
        constants30[66] = 0xDD ^ 0xB2 ^ (0x57 ^ 0x6E);
        constants30[67] = 0x2F ^ 0x77;
        constants30[68] = 0xDB ^ 0x8C;
        constants30[69] = (0x20 ^ 0x17) + (0x95 ^ 0xC3) - (0x2E ^ 0x6E)
                + (9 ^ 0x34);
        constants30[70] = 0x60 + 0x8E - 138 + 124 ^ 0x6B + 175 - 149 + 0x34;
        constants30[71] = 0x23 + 0x3E - 18 + 48 ^ (0x68 ^ 0x4D);
        constants30[72] = (0x91 ^ 0xB5) + (0x53 ^ 0x4F)
                - -(0x94 ^ 0xBC) + (0x26 ^ 5);
        constants30[73] = 0x1D ^ 0x46;
        constants30[74] = 0x46 + 0xD - 55 + 0x70;
        constants30[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4B)
                - "   ".length() + (4 ^ 0x71);
        constants30[76] = 2 * 13 + 14 - -53 + 48;
        constants30[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7A)
                - (0xA8 ^ 0x9F) + (6 ^ 0x5E);
        constants30[78] = (0x1B ^ 0x56) + (0x55 + 14 - 54 + 89)
                - (0x8D + 43 - 30 + 8) + (0x64 ^ 0x3B);
        constants30[79] = 6 + 148 - -4 + 5;
        constants30[80] = (0x1F ^ 0x5D) + (0x19 ^ 0x2F) - (0xD5 ^ 0xA6)
                + (0x48 + 115 - 74 + 42);
        constants30[81] = 0xE9 ^ 0x92;
        constants30[82] = 64 + 0x5C - 120 + 128;
        constants30[83] = (6 ^ 0x27) + (0x52 ^ 0x7D) - (0x23 ^ 0x2B)
                + (0xD8 ^ 0x85);
        constants30[84] = 0x90 ^ 0xBC ^ (7 ^ 0x56);
        constants30[85] = (0x89 ^ 0xA1) + (0xA2 + 25 - 151 + 131)
                - (0x3C ^ 0x5C) + (0xEA ^ 0xBD);
        constants30[86] = 0x55 + 102 - 65 + 21;
        constants30[87] = 28 + 21 - 35 + 0xB9;
        constants30[88] = 67 + 28 - -45 + 60;
        constants30[89] = (0x12 ^ 0x5A) + (0x18 ^ 0x47)
                - (0x7B + 5 - 89 + 118) + (0x91 + 55 - 85 + 76);
        constants30[90] = 0x87 + 0x8A - 251 + 181;
        constants30[91] = 0xF + 27 - -23 + 94;
        constants30[92] = 26 + 115 - 59 + 74;
        constants30[93] = 66 + 137 - 50 + 51;
        constants30[94] = 0xEF ^ 0x9F;
        constants30[95] = 0xBB ^ 0xBF ^ (0x1E ^ 0x77);
        constants30[96] = 0xF1 ^ 0x85 ^ (2 ^ 0xC);
        constants30[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants30[98] = 0xC0 ^ 0x93;
        // Slot 99 is a row key: a placeholder in tableA and tableC, a full row in altFrames.
        constants30[99] = 0x4F ^ 0x51;
        constants30[100] = 0xE6 ^ 0x9A;
        constants30[101] = 0xF ^ 0x36 ^ (0xC3 ^ 0xA6);
        constants30[102] = 0x71 + 15 - 57 + 74
                + (0x20 ^ 0x78) - (0x55 + 13 - 62 + 180)
                + (0x56 + 116 - 99 + 29);
        constants30[103] = 17 + 34 - -24 + 78;
        constants30[104] = (0xB0 + 172 - 181 + 73)
                ^ (0x59 + 55 - 29 + 0x1B);
        constants30[105] = (0xA5 + 0x97 - 241 + 110) ^ (0x38 + 162 - 204 + 178);
        constants30[106] = 0x11 ^ 0x7F;
        constants30[107] = 0x66 ^ 0xE;
        constants30[108] = (0x60 ^ 0x36) + (0xE9 ^ 0x8A) - (0xEB ^ 0x82)
                + (0xD1 ^ 0x88);
        constants30[109] = 0x6E + 72 - 133 + 122;
        constants30[110] = (0x43 ^ 0x30) + (0x17 + 145 - 78 + 61)
                - (0xE2 ^ 0x86) + (0x1E ^ 0x18);
        constants30[111] = (0x44 ^ 0x25) + (0xDB ^ 0xAC)
                - (0xA1 + 67 - 209 + 150)
                + (0x5C + 116 - 118 + 45);
        // Slot 112 is another row key with a placeholder in tableA and tableC.
        constants30[112] = 0xC8 ^ 0xC5;
        constants30[113] = -(0xC3 ^ 0xC6);
        constants30[114] = (8 ^ 0x66) + (0x1C ^ 0x79)
                - (0x58 + 122 - 55 + 11)
                + (0x95 + 150 - 232 + 93);
        constants30[115] = 0x3F + 51 - 33 + 125;
        constants30[116] = (0x51 ^ 0x32) + (0x75 + 171 - 284 + 178)
                - (0x23 ^ 0x57) + (0xB8 ^ 0x92);
        constants30[117] = 0x38 + 104 - 71 + 119;
        constants30[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1A) - -(0x60 ^ 0x6D)
                + (0x8B ^ 0x98);
        constants30[119] = -(~0x2440 & 0x7C63) & (~0x610 & 0x5FFB);
        constants30[120] = -(~0x11C8 & 0x13EE) & (~0x1810 & 0x1BFF);
        // The form ~x & m keeps the bits of mask m that x leaves clear. Slots 121 through 143
        // mostly use this form or its negated variant.
        constants30[121] = ~0x4814 & 0x49DF;
        // ~0 has all 32 bits set, so the AND leaves exactly the mask. Slot 133 uses the same ~0
        // form.
        constants30[122] = ~0 & 0xFFFFFF;
        constants30[123] = ~0x5823 & 0x5BFF;
        // Precedence makes this one sum XORed with another. Slot 124 is a row key in all three
        // tables.
        constants30[124] = 41 + 140 - 104 + 0x5A
                ^ 8 + 5 - -1 + 120;
        // Slots 125, 127 and 128 are row keys in all three tables.
        constants30[125] = 0x88 ^ 0x92;
        constants30[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7DFF);
        constants30[127] = 0xDB ^ 0xC7;
        constants30[128] = 0x13 ^ 5;
        constants30[129] = -(~0x2248 & 0x3B4E) & (~0x20C0 & 0x3DFF);
        constants30[130] = ~0x7A01 & 0x7E3D;
        constants30[131] = ~0x7041 & 0x7163;
        constants30[132] = -(~0xC70 & 0x6C75) & (~0x1010 & 0x73FC);
        constants30[133] = -(~0x1A2 & 0x7DAB) & (~0 & 0x7FEF);
        constants30[134] = ~0x7008 & 0x73EE;
        constants30[135] = -(~0x494 & 0x749F) & (~0x400 & 0x77FF);
        constants30[136] = ~0x3000 & 0x33F6;
        constants30[137] = ~0x5808 & 0x5BFF;
        constants30[138] = ~0x7806 & 0x7BFE;
        // Slots 139 and 140 are row keys; tableC's five-slot row pattern ends at key 139.
        constants30[139] = 0x86 ^ 0x8D;
        constants30[140] = 0xA2 ^ 0xAC;
        constants30[141] = -(~0x103E & 0x7E3F) & (~0x1000 & 0xFEFF);
        constants30[142] = ~0xA90 & 0x719FF3;
        constants30[143] = ~0x6175 & 0xFF6175;
        constants30[144] = 0x3F ^ 0x5B ^ (0x5E ^ 1);
        constants30[145] = 0xE2 ^ 0x8E ^ (0x19 ^ 0x12);
        constants30[146] = 0xF1 ^ 0x98;
        // Slot 147 is the outer length of tableA, so it must exceed every key written there,
        // including slot 174.
        constants30[147] = 0x92 ^ 0xA7;
        // Slots 148 through 172 are row keys in all three tables, in the order initTables lists
        // them.
        constants30[148] = 0x18 ^ 9;
        constants30[149] = 0x9F ^ 0x8D;
        constants30[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants30[151] = 0x3F + 0x4B - 62 + 75
                ^ 71 + 4 - -29 + 26;
        constants30[152] = 0xB ^ 0x1C;
        constants30[153] = 0xD9 ^ 0xAA ^ (9 ^ 0x63);
        constants30[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7A);
        constants30[155] = 0x4C ^ 0xF ^ (0xC2 ^ 0x9C);
        constants30[156] = 0xF1 ^ 0xAA ^ (0x13 ^ 0x57);
        constants30[157] = 0xB5 ^ 0x95;
        constants30[158] = 0x84 ^ 0xA6;
        constants30[159] = 0x62 ^ 0x11 ^ (0xF1 ^ 0xA1);
        constants30[160] = 0x3D ^ 0x73 ^ (0x51 ^ 0x3B);
        constants30[161] = 0x22 ^ 0x4C ^ (0x3B ^ 0x70);
        constants30[162] = 0x3E ^ 0x18;
        constants30[163] = 0x31 ^ 0x7F ^ (0x40 ^ 0x29);
        // Slot 164 is the first key of the ten eight-write rows that close tableC, so changing
        // this expression moves those rows.
        constants30[164] = 146 + 54 - 103 + 142
                ^ 2 + 165 - 21 + 52;
        constants30[165] = 0xBC ^ 0x96;
        constants30[166] = 0xAD ^ 0x86;
        constants30[167] = 0xA0 ^ 0x8C;
        constants30[168] = 0x7C ^ 0x51;
        constants30[169] = 0x6F ^ 0x1F ^ (0x9E ^ 0xC0);
        constants30[170] = 0x71 ^ 0x7A ^ (0xAC ^ 0x88);
        constants30[171] = 0x87 + 121 - 240 + 126
                ^ 7 + 91 - -33 + 60;
        constants30[172] = 0x1B ^ 0x29;
        // Slot 173 is the key of the final placeholder in altFrames and tableC, and a two-slot row
        // key in tableA.
        constants30[173] = 31 + 115 - 38 + 47
                ^ 99 + 80 - 69 + 58;
        // Slot 174 is the outer length of altFrames and tableC, and the last row key in tableA, so
        // it must stay below slot 147.
        constants30[174] = 45 + 31 - -23 + 30
                ^ 0x92 + 51 - 0x9A + 138;
    }

    /**
     * Empty body: calling it changes no instance field and none of the tables built by initTables.
     */
    public static void clears() {}



    /**
     * Always returns false, whatever kind, state or hitPoints hold.
     */
    public boolean isActive() {
        return false;
    }

    /**
     * Takes no position and always returns false, so posX and posY play no part in the result.
     */
    public boolean isBlockedAt() {
        return false;
    }
}
