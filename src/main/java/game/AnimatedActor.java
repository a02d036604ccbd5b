/*
 * Builds three static lookup tables of byte rows (indexTable, frameData and altFrames) and gives
 * the class a new shared ActorList, all inside the one static method cinitclone. Every outer
 * length, row length, slot position and stored value is read from the int array constants9, so
 * none of the tables can be built before initTable() has run. The three tables are keyed by one
 * shared sequence of constants9 entries, in the same order. frameData and altFrames each cover a
 * leading run of the keys that indexTable uses. Each table is built in a local array and is
 * published to its static field only once that array is complete.
 */
package game;

/**
 * Final subclass of Actor. Apart from the instance field state, all of its members are static, so
 * the tables and the actor list are shared by every instance and exist without any object being
 * created.
 */
public final class AnimatedActor extends Actor {

    /**
     * Public and replaced by every call to cinitclone, so code that kept the earlier reference
     * goes on using the earlier list after a re-run.
     */
    public static ActorList actors;

    /**
     * Built last in cinitclone. Its outer length is constants9[64], and its keys are the leading
     * run of indexTable's keys that ends at constants9[61].
     */
    private static byte altFrames[][];

    /**
     * Outer array sized by constants9[146]. It is assigned only after all of its rows are in
     * place, so the field never refers to a partly filled array. A slot that no assignment reaches
     * stays null rather than holding an empty row.
     */
    private static byte indexTable[][];

    /**
     * Every index, length and byte value used in cinitclone is an element of this array. The
     * highest element position read is 215, so the array needs at least 216 entries; with fewer,
     * the first out-of-range lookup throws ArrayIndexOutOfBoundsException.
     */
    private static int constants9[];

    public int state;

    /**
     * Outer array sized by constants9[14]. Its keys run in the shared key order from constants9[1]
     * through constants9[13].
     */
    private static byte frameData[][];

    // Builds the static frame tables; initTable() fills constants9 before it is read.
    public static void cinitclone() {
        // Suppose this call or any later lookup throws. Tables already published keep their new
        // arrays, and later tables keep whatever they held before, because each table is assigned
        // to its field only at the end of its own block.
        initTable();
        // Replaced before any table work begins, so even a run that fails further down leaves
        // actors pointing at the new ActorList instance.
        actors = new ActorList();

        // Outer array for indexTable. Each assignment below stores one row at slot constants9[k].
        // If two entries of constants9 hold the same number, the later assignment replaces the
        // earlier row.
        byte index0_[][] = new byte[constants9[146]][];

        // First indexTable row. It has length constants9[45] and four writes, at positions
        // constants9[1], [0], [18] and [12]. Any slot other than those four stays zero, because
        // Java zero-fills new byte arrays.
        byte otherframes0_[] = new byte[constants9[45]];

        // The (byte) cast keeps only the low eight bits of the int. A constants9 value outside
        // -128..127 is therefore stored wrapped: (byte) 200 becomes -56 and (byte) 256 becomes 0.
        otherframes0_[constants9[1]] = (byte) constants9[12];

        otherframes0_[constants9[0]] = (byte) constants9[45];

        otherframes0_[constants9[18]] = (byte) constants9[17];

        otherframes0_[constants9[12]] = (byte) constants9[44];

        // Key constants9[1] gets the value sequence [12], [45], [17], [44]. The same four values
        // recur in otherframes19_. The first three alone make up otherframes4_, otherframes6_ and
        // otherframes8_.
        index0_[constants9[1]] = otherframes0_;

        // Key constants9[0] gets a row of length constants9[0] with no writes, so every element it
        // has is zero.
        index0_[constants9[0]] = new byte[constants9[0]];

        // Sized constants9[8] to take eight writes, at positions [1], [0], [18], [12], [45], [17],
        // [44] and [46]. Each of those positions must be below constants9[8], or the store throws
        // ArrayIndexOutOfBoundsException.
        byte otherframes1_[] = new byte[constants9[8]];

        // The first four of the eight positions all receive constants9[18], and the last four all
        // receive constants9[12]. The row is therefore two runs of equal values.
        otherframes1_[constants9[1]] = (byte) constants9[18];

        otherframes1_[constants9[0]] = (byte) constants9[18];

        otherframes1_[constants9[18]] = (byte) constants9[18];

        otherframes1_[constants9[12]] = (byte) constants9[18];

        otherframes1_[constants9[45]] = (byte) constants9[12];

        otherframes1_[constants9[17]] = (byte) constants9[12];

        otherframes1_[constants9[44]] = (byte) constants9[12];

        otherframes1_[constants9[46]] = (byte) constants9[12];

        // Key constants9[18] comes third in the shared key order, and frameData and altFrames
        // follow that same order.
        index0_[constants9[18]] = otherframes1_;

        // Maps each written position to its own index: slot constants9[1] holds (byte)
        // constants9[1], and slot constants9[0] holds (byte) constants9[0]. The same identity
        // shape recurs in many rows below, differing only in how many positions are written.
        byte otherframes2_[] = new byte[constants9[18]];

        otherframes2_[constants9[1]] = (byte) constants9[1];

        otherframes2_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[12]] = otherframes2_;

        // Same length and content as otherframes2_, but a separate array, so a later write into
        // one of these rows leaves the other unchanged.
        byte otherframes3_[] = new byte[constants9[18]];

        otherframes3_[constants9[1]] = (byte) constants9[1];

        otherframes3_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[45]] = otherframes3_;

        // Three-entry form of otherframes0_: the same first three values, [12], [45] and [17], at
        // the same positions, without the fourth write.
        byte otherframes4_[] = new byte[constants9[12]];

        otherframes4_[constants9[1]] = (byte) constants9[12];

        otherframes4_[constants9[0]] = (byte) constants9[45];

        otherframes4_[constants9[18]] = (byte) constants9[17];

        index0_[constants9[17]] = otherframes4_;

        // Key constants9[44] is one of several indexTable keys that get a zero-filled row of
        // length constants9[0]. Keys [0], [8] and [111] are treated the same way.
        index0_[constants9[44]] = new byte[constants9[0]];

        // Six writes in three pairs. Positions [1] and [0] both get [12], positions [18] and [12]
        // both get [45], and positions [45] and [17] both get [17]. The length constants9[44] must
        // exceed each of these six positions.
        byte otherframes5_[] = new byte[constants9[44]];

        otherframes5_[constants9[1]] = (byte) constants9[12];

        otherframes5_[constants9[0]] = (byte) constants9[12];

        otherframes5_[constants9[18]] = (byte) constants9[45];

        otherframes5_[constants9[12]] = (byte) constants9[45];

        otherframes5_[constants9[45]] = (byte) constants9[17];

        otherframes5_[constants9[17]] = (byte) constants9[17];

        index0_[constants9[46]] = otherframes5_;

        // Key constants9[8] gets an empty row here, even though constants9[8] is also the length
        // of the eight-entry rows in this method.
        index0_[constants9[8]] = new byte[constants9[0]];

        // Same three-value content as otherframes4_, now stored under key constants9[16].
        byte otherframes6_[] = new byte[constants9[12]];

        otherframes6_[constants9[1]] = (byte) constants9[12];

        otherframes6_[constants9[0]] = (byte) constants9[45];

        otherframes6_[constants9[18]] = (byte) constants9[17];

        index0_[constants9[16]] = otherframes6_;

        // Five-entry identity row: each of positions [1], [0], [18], [12] and [45] holds its own
        // index. The length constants9[17] must exceed all five positions.
        byte otherframes7_[] = new byte[constants9[17]];

        otherframes7_[constants9[1]] = (byte) constants9[1];

        otherframes7_[constants9[0]] = (byte) constants9[0];

        otherframes7_[constants9[18]] = (byte) constants9[18];

        otherframes7_[constants9[12]] = (byte) constants9[12];

        otherframes7_[constants9[45]] = (byte) constants9[45];

        index0_[constants9[43]] = otherframes7_;

        // Third copy of the [12], [45], [17] row, stored under key constants9[138].
        byte otherframes8_[] = new byte[constants9[12]];

        otherframes8_[constants9[1]] = (byte) constants9[12];

        otherframes8_[constants9[0]] = (byte) constants9[45];

        otherframes8_[constants9[18]] = (byte) constants9[17];

        index0_[constants9[138]] = otherframes8_;

        // The otherframes4_ values moved one step along the same sequence: [45], [17], [44]
        // instead of [12], [45], [17].
        byte otherframes9_[] = new byte[constants9[12]];

        otherframes9_[constants9[1]] = (byte) constants9[45];

        otherframes9_[constants9[0]] = (byte) constants9[17];

        otherframes9_[constants9[18]] = (byte) constants9[44];

        index0_[constants9[54]] = otherframes9_;

        index0_[constants9[111]] = new byte[constants9[0]];

        // Two-entry identity rows go to keys constants9[139] here and constants9[53] just below.
        byte otherframes10_[] = new byte[constants9[18]];

        otherframes10_[constants9[1]] = (byte) constants9[1];

        otherframes10_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[139]] = otherframes10_;

        byte otherframes11_[] = new byte[constants9[18]];

        otherframes11_[constants9[1]] = (byte) constants9[1];

        otherframes11_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[53]] = otherframes11_;

        // Same paired layout as otherframes5_, with each of [12], [45] and [17] written twice, now
        // under key constants9[49].
        byte otherframes12_[] = new byte[constants9[44]];

        otherframes12_[constants9[1]] = (byte) constants9[12];

        otherframes12_[constants9[0]] = (byte) constants9[12];

        otherframes12_[constants9[18]] = (byte) constants9[45];

        otherframes12_[constants9[12]] = (byte) constants9[45];

        otherframes12_[constants9[45]] = (byte) constants9[17];

        otherframes12_[constants9[17]] = (byte) constants9[17];

        index0_[constants9[49]] = otherframes12_;

        // Three-entry identity row for key constants9[147]. Keys [148], [52], [150], [127], [47],
        // [124], [153], [126], [154] and [157] below get rows of this exact shape.
        byte otherframes13_[] = new byte[constants9[12]];

        otherframes13_[constants9[1]] = (byte) constants9[1];

        otherframes13_[constants9[0]] = (byte) constants9[0];

        otherframes13_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[147]] = otherframes13_;

        byte otherframes14_[] = new byte[constants9[12]];

        otherframes14_[constants9[1]] = (byte) constants9[1];

        otherframes14_[constants9[0]] = (byte) constants9[0];

        otherframes14_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[148]] = otherframes14_;

        // Four values, [17], [44], [46] and [8], at positions [1], [0], [18] and [12]. This is the
        // otherframes9_ sequence moved one step further, with a fourth value added.
        byte otherframes15_[] = new byte[constants9[45]];

        otherframes15_[constants9[1]] = (byte) constants9[17];

        otherframes15_[constants9[0]] = (byte) constants9[44];

        otherframes15_[constants9[18]] = (byte) constants9[46];

        otherframes15_[constants9[12]] = (byte) constants9[8];

        index0_[constants9[149]] = otherframes15_;

        byte otherframes16_[] = new byte[constants9[12]];

        otherframes16_[constants9[1]] = (byte) constants9[1];

        otherframes16_[constants9[0]] = (byte) constants9[0];

        otherframes16_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[52]] = otherframes16_;

        byte otherframes17_[] = new byte[constants9[12]];

        otherframes17_[constants9[1]] = (byte) constants9[1];

        otherframes17_[constants9[0]] = (byte) constants9[0];

        otherframes17_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[150]] = otherframes17_;

        byte otherframes18_[] = new byte[constants9[12]];

        otherframes18_[constants9[1]] = (byte) constants9[1];

        otherframes18_[constants9[0]] = (byte) constants9[0];

        otherframes18_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[127]] = otherframes18_;

        // Same four values as otherframes0_, now under key constants9[151].
        byte otherframes19_[] = new byte[constants9[45]];

        otherframes19_[constants9[1]] = (byte) constants9[12];

        otherframes19_[constants9[0]] = (byte) constants9[45];

        otherframes19_[constants9[18]] = (byte) constants9[17];

        otherframes19_[constants9[12]] = (byte) constants9[44];

        index0_[constants9[151]] = otherframes19_;

        byte otherframes20_[] = new byte[constants9[12]];

        otherframes20_[constants9[1]] = (byte) constants9[1];

        otherframes20_[constants9[0]] = (byte) constants9[0];

        otherframes20_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[47]] = otherframes20_;

        // Four-entry identity row for key constants9[152]. It has the same length constant,
        // constants9[45], as otherframes0_.
        byte otherframes21_[] = new byte[constants9[45]];

        otherframes21_[constants9[1]] = (byte) constants9[1];

        otherframes21_[constants9[0]] = (byte) constants9[0];

        otherframes21_[constants9[18]] = (byte) constants9[18];

        otherframes21_[constants9[12]] = (byte) constants9[12];

        index0_[constants9[152]] = otherframes21_;

        byte otherframes22_[] = new byte[constants9[12]];

        otherframes22_[constants9[1]] = (byte) constants9[1];

        otherframes22_[constants9[0]] = (byte) constants9[0];

        otherframes22_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[124]] = otherframes22_;

        byte otherframes23_[] = new byte[constants9[12]];

        otherframes23_[constants9[1]] = (byte) constants9[1];

        otherframes23_[constants9[0]] = (byte) constants9[0];

        otherframes23_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[153]] = otherframes23_;

        byte otherframes24_[] = new byte[constants9[12]];

        otherframes24_[constants9[1]] = (byte) constants9[1];

        otherframes24_[constants9[0]] = (byte) constants9[0];

        otherframes24_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[126]] = otherframes24_;

        byte otherframes25_[] = new byte[constants9[12]];

        otherframes25_[constants9[1]] = (byte) constants9[1];

        otherframes25_[constants9[0]] = (byte) constants9[0];

        otherframes25_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[154]] = otherframes25_;

        // Keys [98], [155], [156] and [123] receive zero-filled rows of length constants9[0], one
        // after another.
        index0_[constants9[98]] = new byte[constants9[0]];

        index0_[constants9[155]] = new byte[constants9[0]];

        index0_[constants9[156]] = new byte[constants9[0]];

        index0_[constants9[123]] = new byte[constants9[0]];

        byte otherframes26_[] = new byte[constants9[12]];

        otherframes26_[constants9[1]] = (byte) constants9[1];

        otherframes26_[constants9[0]] = (byte) constants9[0];

        otherframes26_[constants9[18]] = (byte) constants9[18];

        index0_[constants9[157]] = otherframes26_;

        // Keys [158] and [159] are also left zero-filled.
        index0_[constants9[158]] = new byte[constants9[0]];

        index0_[constants9[159]] = new byte[constants9[0]];

        // First paired identity row. Positions [1], [0], [18], [12], [45] and [17] receive [1],
        // [1], [0], [0], [18] and [18], so each source index is written twice. The row length is
        // constants9[44].
        byte otherframes27_[] = new byte[constants9[44]];

        otherframes27_[constants9[1]] = (byte) constants9[1];

        otherframes27_[constants9[0]] = (byte) constants9[1];

        otherframes27_[constants9[18]] = (byte) constants9[0];

        otherframes27_[constants9[12]] = (byte) constants9[0];

        otherframes27_[constants9[45]] = (byte) constants9[18];

        otherframes27_[constants9[17]] = (byte) constants9[18];

        index0_[constants9[160]] = otherframes27_;

        // Ten-entry extension of the paired identity pattern. It adds [12] twice and [45] twice,
        // at positions [44], [46], [8] and [16]. Its length constants9[43] must exceed both [8]
        // and [16], which this method also uses as row lengths or keys.
        byte otherframes28_[] = new byte[constants9[43]];

        otherframes28_[constants9[1]] = (byte) constants9[1];

        otherframes28_[constants9[0]] = (byte) constants9[1];

        otherframes28_[constants9[18]] = (byte) constants9[0];

        otherframes28_[constants9[12]] = (byte) constants9[0];

        otherframes28_[constants9[45]] = (byte) constants9[18];

        otherframes28_[constants9[17]] = (byte) constants9[18];

        otherframes28_[constants9[44]] = (byte) constants9[12];

        otherframes28_[constants9[46]] = (byte) constants9[12];

        otherframes28_[constants9[8]] = (byte) constants9[45];

        otherframes28_[constants9[16]] = (byte) constants9[45];

        index0_[constants9[161]] = otherframes28_;

        // Eight-entry paired identity row: [1], [1], [0], [0], [18], [18], [12], [12]. From here
        // through otherframes40_ (keys [162], [63], [163] up to [171], with [51] among them), each
        // row is an independent array with exactly this content.
        byte otherframes29_[] = new byte[constants9[8]];

        otherframes29_[constants9[1]] = (byte) constants9[1];

        otherframes29_[constants9[0]] = (byte) constants9[1];

        otherframes29_[constants9[18]] = (byte) constants9[0];

        otherframes29_[constants9[12]] = (byte) constants9[0];

        otherframes29_[constants9[45]] = (byte) constants9[18];

        otherframes29_[constants9[17]] = (byte) constants9[18];

        otherframes29_[constants9[44]] = (byte) constants9[12];

        otherframes29_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[162]] = otherframes29_;

        byte otherframes30_[] = new byte[constants9[8]];

        otherframes30_[constants9[1]] = (byte) constants9[1];

        otherframes30_[constants9[0]] = (byte) constants9[1];

        otherframes30_[constants9[18]] = (byte) constants9[0];

        otherframes30_[constants9[12]] = (byte) constants9[0];

        otherframes30_[constants9[45]] = (byte) constants9[18];

        otherframes30_[constants9[17]] = (byte) constants9[18];

        otherframes30_[constants9[44]] = (byte) constants9[12];

        otherframes30_[constants9[46]] = (byte) constants9[12];

        // Key constants9[63] falls between [162] and [163] in the shared key order.
        index0_[constants9[63]] = otherframes30_;

        byte otherframes31_[] = new byte[constants9[8]];

        otherframes31_[constants9[1]] = (byte) constants9[1];

        otherframes31_[constants9[0]] = (byte) constants9[1];

        otherframes31_[constants9[18]] = (byte) constants9[0];

        otherframes31_[constants9[12]] = (byte) constants9[0];

        otherframes31_[constants9[45]] = (byte) constants9[18];

        otherframes31_[constants9[17]] = (byte) constants9[18];

        otherframes31_[constants9[44]] = (byte) constants9[12];

        otherframes31_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[163]] = otherframes31_;

        byte otherframes32_[] = new byte[constants9[8]];

        otherframes32_[constants9[1]] = (byte) constants9[1];

        otherframes32_[constants9[0]] = (byte) constants9[1];

        otherframes32_[constants9[18]] = (byte) constants9[0];

        otherframes32_[constants9[12]] = (byte) constants9[0];

        otherframes32_[constants9[45]] = (byte) constants9[18];

        otherframes32_[constants9[17]] = (byte) constants9[18];

        otherframes32_[constants9[44]] = (byte) constants9[12];

        otherframes32_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[164]] = otherframes32_;

        byte otherframes33_[] = new byte[constants9[8]];

        otherframes33_[constants9[1]] = (byte) constants9[1];

        otherframes33_[constants9[0]] = (byte) constants9[1];

        otherframes33_[constants9[18]] = (byte) constants9[0];

        otherframes33_[constants9[12]] = (byte) constants9[0];

        otherframes33_[constants9[45]] = (byte) constants9[18];

        otherframes33_[constants9[17]] = (byte) constants9[18];

        otherframes33_[constants9[44]] = (byte) constants9[12];

        otherframes33_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[165]] = otherframes33_;

        byte otherframes34_[] = new byte[constants9[8]];

        otherframes34_[constants9[1]] = (byte) constants9[1];

        otherframes34_[constants9[0]] = (byte) constants9[1];

        otherframes34_[constants9[18]] = (byte) constants9[0];

        otherframes34_[constants9[12]] = (byte) constants9[0];

        otherframes34_[constants9[45]] = (byte) constants9[18];

        otherframes34_[constants9[17]] = (byte) constants9[18];

        otherframes34_[constants9[44]] = (byte) constants9[12];

        otherframes34_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[166]] = otherframes34_;

        byte otherframes35_[] = new byte[constants9[8]];

        otherframes35_[constants9[1]] = (byte) constants9[1];

        otherframes35_[constants9[0]] = (byte) constants9[1];

        otherframes35_[constants9[18]] = (byte) constants9[0];

        otherframes35_[constants9[12]] = (byte) constants9[0];

        otherframes35_[constants9[45]] = (byte) constants9[18];

        otherframes35_[constants9[17]] = (byte) constants9[18];

        otherframes35_[constants9[44]] = (byte) constants9[12];

        otherframes35_[constants9[46]] = (byte) constants9[12];

        // Key constants9[167] is also where altFrames switches over to this same paired content.
        index0_[constants9[167]] = otherframes35_;

        byte otherframes36_[] = new byte[constants9[8]];

        otherframes36_[constants9[1]] = (byte) constants9[1];

        otherframes36_[constants9[0]] = (byte) constants9[1];

        otherframes36_[constants9[18]] = (byte) constants9[0];

        otherframes36_[constants9[12]] = (byte) constants9[0];

        otherframes36_[constants9[45]] = (byte) constants9[18];

        otherframes36_[constants9[17]] = (byte) constants9[18];

        otherframes36_[constants9[44]] = (byte) constants9[12];

        otherframes36_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[168]] = otherframes36_;

        byte otherframes37_[] = new byte[constants9[8]];

        otherframes37_[constants9[1]] = (byte) constants9[1];

        otherframes37_[constants9[0]] = (byte) constants9[1];

        otherframes37_[constants9[18]] = (byte) constants9[0];

        otherframes37_[constants9[12]] = (byte) constants9[0];

        otherframes37_[constants9[45]] = (byte) constants9[18];

        otherframes37_[constants9[17]] = (byte) constants9[18];

        otherframes37_[constants9[44]] = (byte) constants9[12];

        otherframes37_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[169]] = otherframes37_;

        byte otherframes38_[] = new byte[constants9[8]];

        otherframes38_[constants9[1]] = (byte) constants9[1];

        otherframes38_[constants9[0]] = (byte) constants9[1];

        otherframes38_[constants9[18]] = (byte) constants9[0];

        otherframes38_[constants9[12]] = (byte) constants9[0];

        otherframes38_[constants9[45]] = (byte) constants9[18];

        otherframes38_[constants9[17]] = (byte) constants9[18];

        otherframes38_[constants9[44]] = (byte) constants9[12];

        otherframes38_[constants9[46]] = (byte) constants9[12];

        // Key constants9[51] sits between [169] and [170] in the shared key order. It holds the
        // same position in frameData and altFrames.
        index0_[constants9[51]] = otherframes38_;

        byte otherframes39_[] = new byte[constants9[8]];

        otherframes39_[constants9[1]] = (byte) constants9[1];

        otherframes39_[constants9[0]] = (byte) constants9[1];

        otherframes39_[constants9[18]] = (byte) constants9[0];

        otherframes39_[constants9[12]] = (byte) constants9[0];

        otherframes39_[constants9[45]] = (byte) constants9[18];

        otherframes39_[constants9[17]] = (byte) constants9[18];

        otherframes39_[constants9[44]] = (byte) constants9[12];

        otherframes39_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[170]] = otherframes39_;

        byte otherframes40_[] = new byte[constants9[8]];

        otherframes40_[constants9[1]] = (byte) constants9[1];

        otherframes40_[constants9[0]] = (byte) constants9[1];

        otherframes40_[constants9[18]] = (byte) constants9[0];

        otherframes40_[constants9[12]] = (byte) constants9[0];

        otherframes40_[constants9[45]] = (byte) constants9[18];

        otherframes40_[constants9[17]] = (byte) constants9[18];

        otherframes40_[constants9[44]] = (byte) constants9[12];

        otherframes40_[constants9[46]] = (byte) constants9[12];

        index0_[constants9[171]] = otherframes40_;

        // Keys [172] and [173] get two-entry identity rows here. In frameData the same keys get
        // zero-filled rows.
        byte otherframes41_[] = new byte[constants9[18]];

        otherframes41_[constants9[1]] = (byte) constants9[1];

        otherframes41_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[172]] = otherframes41_;

        byte otherframes42_[] = new byte[constants9[18]];

        otherframes42_[constants9[1]] = (byte) constants9[1];

        otherframes42_[constants9[0]] = (byte) constants9[0];

        index0_[constants9[173]] = otherframes42_;

        // From key [174] on, every indexTable entry is a zero-filled row of length constants9[0].
        // The run continues through the last key, [215].
        index0_[constants9[174]] = new byte[constants9[0]];

        index0_[constants9[175]] = new byte[constants9[0]];

        index0_[constants9[176]] = new byte[constants9[0]];

        index0_[constants9[177]] = new byte[constants9[0]];

        index0_[constants9[178]] = new byte[constants9[0]];

        index0_[constants9[179]] = new byte[constants9[0]];

        index0_[constants9[143]] = new byte[constants9[0]];

        index0_[constants9[180]] = new byte[constants9[0]];

        index0_[constants9[181]] = new byte[constants9[0]];

        index0_[constants9[182]] = new byte[constants9[0]];

        index0_[constants9[183]] = new byte[constants9[0]];

        index0_[constants9[184]] = new byte[constants9[0]];

        index0_[constants9[185]] = new byte[constants9[0]];

        index0_[constants9[186]] = new byte[constants9[0]];

        index0_[constants9[187]] = new byte[constants9[0]];

        index0_[constants9[188]] = new byte[constants9[0]];

        index0_[constants9[189]] = new byte[constants9[0]];

        index0_[constants9[190]] = new byte[constants9[0]];

        index0_[constants9[191]] = new byte[constants9[0]];

        // Key constants9[15] sits between [191] and [192] in the shared key order, the same place
        // it takes in the other two tables.
        index0_[constants9[15]] = new byte[constants9[0]];

        index0_[constants9[192]] = new byte[constants9[0]];

        index0_[constants9[193]] = new byte[constants9[0]];

        index0_[constants9[194]] = new byte[constants9[0]];

        index0_[constants9[195]] = new byte[constants9[0]];

        index0_[constants9[196]] = new byte[constants9[0]];

        index0_[constants9[197]] = new byte[constants9[0]];

        index0_[constants9[60]] = new byte[constants9[0]];

        index0_[constants9[198]] = new byte[constants9[0]];

        index0_[constants9[62]] = new byte[constants9[0]];

        index0_[constants9[199]] = new byte[constants9[0]];

        index0_[constants9[97]] = new byte[constants9[0]];

        index0_[constants9[96]] = new byte[constants9[0]];

        index0_[constants9[200]] = new byte[constants9[0]];

        index0_[constants9[65]] = new byte[constants9[0]];

        index0_[constants9[67]] = new byte[constants9[0]];

        index0_[constants9[66]] = new byte[constants9[0]];

        index0_[constants9[69]] = new byte[constants9[0]];

        index0_[constants9[70]] = new byte[constants9[0]];

        index0_[constants9[72]] = new byte[constants9[0]];

        index0_[constants9[100]] = new byte[constants9[0]];

        index0_[constants9[201]] = new byte[constants9[0]];

        index0_[constants9[202]] = new byte[constants9[0]];

        index0_[constants9[203]] = new byte[constants9[0]];

        index0_[constants9[204]] = new byte[constants9[0]];

        index0_[constants9[205]] = new byte[constants9[0]];

        // Key constants9[13] is the last key that frameData covers. indexTable carries on past it
        // with [14], [9], [50] and more.
        index0_[constants9[13]] = new byte[constants9[0]];

        index0_[constants9[14]] = new byte[constants9[0]];

        index0_[constants9[9]] = new byte[constants9[0]];

        index0_[constants9[50]] = new byte[constants9[0]];

        index0_[constants9[206]] = new byte[constants9[0]];

        index0_[constants9[144]] = new byte[constants9[0]];

        index0_[constants9[106]] = new byte[constants9[0]];

        index0_[constants9[145]] = new byte[constants9[0]];

        index0_[constants9[207]] = new byte[constants9[0]];

        index0_[constants9[208]] = new byte[constants9[0]];

        index0_[constants9[58]] = new byte[constants9[0]];

        index0_[constants9[94]] = new byte[constants9[0]];

        index0_[constants9[105]] = new byte[constants9[0]];

        index0_[constants9[209]] = new byte[constants9[0]];

        index0_[constants9[93]] = new byte[constants9[0]];

        index0_[constants9[210]] = new byte[constants9[0]];

        index0_[constants9[59]] = new byte[constants9[0]];

        // Key constants9[61] is the last key that altFrames covers.
        index0_[constants9[61]] = new byte[constants9[0]];

        // Key constants9[64] is also the outer length of altFrames. It is the first key in this
        // sequence that altFrames has no slot for.
        index0_[constants9[64]] = new byte[constants9[0]];

        index0_[constants9[211]] = new byte[constants9[0]];

        index0_[constants9[212]] = new byte[constants9[0]];

        index0_[constants9[213]] = new byte[constants9[0]];

        index0_[constants9[214]] = new byte[constants9[0]];

        index0_[constants9[104]] = new byte[constants9[0]];

        index0_[constants9[95]] = new byte[constants9[0]];

        index0_[constants9[80]] = new byte[constants9[0]];

        index0_[constants9[99]] = new byte[constants9[0]];

        index0_[constants9[83]] = new byte[constants9[0]];

        index0_[constants9[103]] = new byte[constants9[0]];

        // Last indexTable key. The outer length constants9[146] must exceed this key and every
        // other key value used above.
        index0_[constants9[215]] = new byte[constants9[0]];

        // Publishes the finished table in one reference assignment. After this line, a failure in
        // the frameData or altFrames blocks cannot undo it.
        indexTable = index0_;

        // Outer array for frameData, sized by constants9[14]. In indexTable's order, that is the
        // key immediately after frameData's last key, constants9[13].
        byte frames0_[][] = new byte[constants9[14]][];

        // Every frameData row from key [1] through key [171] has this eight-entry paired identity
        // content. Each row is a new array, so the rows share no storage with each other or with
        // the matching rows of indexTable.
        byte[] otherframes44_ = new byte[constants9[8]];

        otherframes44_[constants9[1]] = (byte) constants9[1];

        otherframes44_[constants9[0]] = (byte) constants9[1];

        otherframes44_[constants9[18]] = (byte) constants9[0];

        otherframes44_[constants9[12]] = (byte) constants9[0];

        otherframes44_[constants9[45]] = (byte) constants9[18];

        otherframes44_[constants9[17]] = (byte) constants9[18];

        otherframes44_[constants9[44]] = (byte) constants9[12];

        otherframes44_[constants9[46]] = (byte) constants9[12];

        // Key [1] gets the paired row here, while indexTable's key [1] got the four-value row. The
        // same key therefore selects different content in each table.
        frames0_[constants9[1]] = otherframes44_;

        byte otherframes45_[] = new byte[constants9[8]];

        otherframes45_[constants9[1]] = (byte) constants9[1];

        otherframes45_[constants9[0]] = (byte) constants9[1];

        otherframes45_[constants9[18]] = (byte) constants9[0];

        otherframes45_[constants9[12]] = (byte) constants9[0];

        otherframes45_[constants9[45]] = (byte) constants9[18];

        otherframes45_[constants9[17]] = (byte) constants9[18];

        otherframes45_[constants9[44]] = (byte) constants9[12];

        otherframes45_[constants9[46]] = (byte) constants9[12];

        // Key [0] is zero-filled in indexTable but gets the full paired content here.
        frames0_[constants9[0]] = otherframes45_;

        byte otherframes46_[] = new byte[constants9[8]];

        otherframes46_[constants9[1]] = (byte) constants9[1];

        otherframes46_[constants9[0]] = (byte) constants9[1];

        otherframes46_[constants9[18]] = (byte) constants9[0];

        otherframes46_[constants9[12]] = (byte) constants9[0];

        otherframes46_[constants9[45]] = (byte) constants9[18];

        otherframes46_[constants9[17]] = (byte) constants9[18];

        otherframes46_[constants9[44]] = (byte) constants9[12];

        otherframes46_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[18]] = otherframes46_;

        byte otherframes47_[] = new byte[constants9[8]];

        otherframes47_[constants9[1]] = (byte) constants9[1];

        otherframes47_[constants9[0]] = (byte) constants9[1];

        otherframes47_[constants9[18]] = (byte) constants9[0];

        otherframes47_[constants9[12]] = (byte) constants9[0];

        otherframes47_[constants9[45]] = (byte) constants9[18];

        otherframes47_[constants9[17]] = (byte) constants9[18];

        otherframes47_[constants9[44]] = (byte) constants9[12];

        otherframes47_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[12]] = otherframes47_;

        byte otherframes48_[] = new byte[constants9[8]];

        otherframes48_[constants9[1]] = (byte) constants9[1];

        otherframes48_[constants9[0]] = (byte) constants9[1];

        otherframes48_[constants9[18]] = (byte) constants9[0];

        otherframes48_[constants9[12]] = (byte) constants9[0];

        otherframes48_[constants9[45]] = (byte) constants9[18];

        otherframes48_[constants9[17]] = (byte) constants9[18];

        otherframes48_[constants9[44]] = (byte) constants9[12];

        otherframes48_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[45]] = otherframes48_;

        byte otherframes49_[] = new byte[constants9[8]];

        otherframes49_[constants9[1]] = (byte) constants9[1];

        otherframes49_[constants9[0]] = (byte) constants9[1];

        otherframes49_[constants9[18]] = (byte) constants9[0];

        otherframes49_[constants9[12]] = (byte) constants9[0];

        otherframes49_[constants9[45]] = (byte) constants9[18];

        otherframes49_[constants9[17]] = (byte) constants9[18];

        otherframes49_[constants9[44]] = (byte) constants9[12];

        otherframes49_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[17]] = otherframes49_;

        byte otherframes50_[] = new byte[constants9[8]];

        otherframes50_[constants9[1]] = (byte) constants9[1];

        otherframes50_[constants9[0]] = (byte) constants9[1];

        otherframes50_[constants9[18]] = (byte) constants9[0];

        otherframes50_[constants9[12]] = (byte) constants9[0];

        otherframes50_[constants9[45]] = (byte) constants9[18];

        otherframes50_[constants9[17]] = (byte) constants9[18];

        otherframes50_[constants9[44]] = (byte) constants9[12];

        otherframes50_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[44]] = otherframes50_;

        byte otherframes51_[] = new byte[constants9[8]];

        otherframes51_[constants9[1]] = (byte) constants9[1];

        otherframes51_[constants9[0]] = (byte) constants9[1];

        otherframes51_[constants9[18]] = (byte) constants9[0];

        otherframes51_[constants9[12]] = (byte) constants9[0];

        otherframes51_[constants9[45]] = (byte) constants9[18];

        otherframes51_[constants9[17]] = (byte) constants9[18];

        otherframes51_[constants9[44]] = (byte) constants9[12];

        otherframes51_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[46]] = otherframes51_;

        byte otherframes52_[] = new byte[constants9[8]];

        otherframes52_[constants9[1]] = (byte) constants9[1];

        otherframes52_[constants9[0]] = (byte) constants9[1];

        otherframes52_[constants9[18]] = (byte) constants9[0];

        otherframes52_[constants9[12]] = (byte) constants9[0];

        otherframes52_[constants9[45]] = (byte) constants9[18];

        otherframes52_[constants9[17]] = (byte) constants9[18];

        otherframes52_[constants9[44]] = (byte) constants9[12];

        otherframes52_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[8]] = otherframes52_;

        byte otherframes53_[] = new byte[constants9[8]];

        otherframes53_[constants9[1]] = (byte) constants9[1];

        otherframes53_[constants9[0]] = (byte) constants9[1];

        otherframes53_[constants9[18]] = (byte) constants9[0];

        otherframes53_[constants9[12]] = (byte) constants9[0];

        otherframes53_[constants9[45]] = (byte) constants9[18];

        otherframes53_[constants9[17]] = (byte) constants9[18];

        otherframes53_[constants9[44]] = (byte) constants9[12];

        otherframes53_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[16]] = otherframes53_;

        byte otherframes54_[] = new byte[constants9[8]];

        otherframes54_[constants9[1]] = (byte) constants9[1];

        otherframes54_[constants9[0]] = (byte) constants9[1];

        otherframes54_[constants9[18]] = (byte) constants9[0];

        otherframes54_[constants9[12]] = (byte) constants9[0];

        otherframes54_[constants9[45]] = (byte) constants9[18];

        otherframes54_[constants9[17]] = (byte) constants9[18];

        otherframes54_[constants9[44]] = (byte) constants9[12];

        otherframes54_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[43]] = otherframes54_;

        byte otherframes55_[] = new byte[constants9[8]];

        otherframes55_[constants9[1]] = (byte) constants9[1];

        otherframes55_[constants9[0]] = (byte) constants9[1];

        otherframes55_[constants9[18]] = (byte) constants9[0];

        otherframes55_[constants9[12]] = (byte) constants9[0];

        otherframes55_[constants9[45]] = (byte) constants9[18];

        otherframes55_[constants9[17]] = (byte) constants9[18];

        otherframes55_[constants9[44]] = (byte) constants9[12];

        otherframes55_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[138]] = otherframes55_;

        byte otherframes56_[] = new byte[constants9[8]];

        otherframes56_[constants9[1]] = (byte) constants9[1];

        otherframes56_[constants9[0]] = (byte) constants9[1];

        otherframes56_[constants9[18]] = (byte) constants9[0];

        otherframes56_[constants9[12]] = (byte) constants9[0];

        otherframes56_[constants9[45]] = (byte) constants9[18];

        otherframes56_[constants9[17]] = (byte) constants9[18];

        otherframes56_[constants9[44]] = (byte) constants9[12];

        otherframes56_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[54]] = otherframes56_;

        byte otherframes57_[] = new byte[constants9[8]];

        otherframes57_[constants9[1]] = (byte) constants9[1];

        otherframes57_[constants9[0]] = (byte) constants9[1];

        otherframes57_[constants9[18]] = (byte) constants9[0];

        otherframes57_[constants9[12]] = (byte) constants9[0];

        otherframes57_[constants9[45]] = (byte) constants9[18];

        otherframes57_[constants9[17]] = (byte) constants9[18];

        otherframes57_[constants9[44]] = (byte) constants9[12];

        otherframes57_[constants9[46]] = (byte) constants9[12];

        // Key [111] is another key that is empty in indexTable and holds paired content here.
        frames0_[constants9[111]] = otherframes57_;

        byte otherframes58_[] = new byte[constants9[8]];

        otherframes58_[constants9[1]] = (byte) constants9[1];

        otherframes58_[constants9[0]] = (byte) constants9[1];

        otherframes58_[constants9[18]] = (byte) constants9[0];

        otherframes58_[constants9[12]] = (byte) constants9[0];

        otherframes58_[constants9[45]] = (byte) constants9[18];

        otherframes58_[constants9[17]] = (byte) constants9[18];

        otherframes58_[constants9[44]] = (byte) constants9[12];

        otherframes58_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[139]] = otherframes58_;

        byte otherframes59_[] = new byte[constants9[8]];

        otherframes59_[constants9[1]] = (byte) constants9[1];

        otherframes59_[constants9[0]] = (byte) constants9[1];

        otherframes59_[constants9[18]] = (byte) constants9[0];

        otherframes59_[constants9[12]] = (byte) constants9[0];

        otherframes59_[constants9[45]] = (byte) constants9[18];

        otherframes59_[constants9[17]] = (byte) constants9[18];

        otherframes59_[constants9[44]] = (byte) constants9[12];

        otherframes59_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[53]] = otherframes59_;

        byte otherframes60_[] = new byte[constants9[8]];

        otherframes60_[constants9[1]] = (byte) constants9[1];

        otherframes60_[constants9[0]] = (byte) constants9[1];

        otherframes60_[constants9[18]] = (byte) constants9[0];

        otherframes60_[constants9[12]] = (byte) constants9[0];

        otherframes60_[constants9[45]] = (byte) constants9[18];

        otherframes60_[constants9[17]] = (byte) constants9[18];

        otherframes60_[constants9[44]] = (byte) constants9[12];

        otherframes60_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[49]] = otherframes60_;

        byte otherframes61_[] = new byte[constants9[8]];

        otherframes61_[constants9[1]] = (byte) constants9[1];

        otherframes61_[constants9[0]] = (byte) constants9[1];

        otherframes61_[constants9[18]] = (byte) constants9[0];

        otherframes61_[constants9[12]] = (byte) constants9[0];

        otherframes61_[constants9[45]] = (byte) constants9[18];

        otherframes61_[constants9[17]] = (byte) constants9[18];

        otherframes61_[constants9[44]] = (byte) constants9[12];

        otherframes61_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[147]] = otherframes61_;

        byte otherframes62_[] = new byte[constants9[8]];

        otherframes62_[constants9[1]] = (byte) constants9[1];

        otherframes62_[constants9[0]] = (byte) constants9[1];

        otherframes62_[constants9[18]] = (byte) constants9[0];

        otherframes62_[constants9[12]] = (byte) constants9[0];

        otherframes62_[constants9[45]] = (byte) constants9[18];

        otherframes62_[constants9[17]] = (byte) constants9[18];

        otherframes62_[constants9[44]] = (byte) constants9[12];

        otherframes62_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[148]] = otherframes62_;

        byte otherframes63_[] = new byte[constants9[8]];

        otherframes63_[constants9[1]] = (byte) constants9[1];

        otherframes63_[constants9[0]] = (byte) constants9[1];

        otherframes63_[constants9[18]] = (byte) constants9[0];

        otherframes63_[constants9[12]] = (byte) constants9[0];

        otherframes63_[constants9[45]] = (byte) constants9[18];

        otherframes63_[constants9[17]] = (byte) constants9[18];

        otherframes63_[constants9[44]] = (byte) constants9[12];

        otherframes63_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[149]] = otherframes63_;

        byte otherframes64_[] = new byte[constants9[8]];

        otherframes64_[constants9[1]] = (byte) constants9[1];

        otherframes64_[constants9[0]] = (byte) constants9[1];

        otherframes64_[constants9[18]] = (byte) constants9[0];

        otherframes64_[constants9[12]] = (byte) constants9[0];

        otherframes64_[constants9[45]] = (byte) constants9[18];

        otherframes64_[constants9[17]] = (byte) constants9[18];

        otherframes64_[constants9[44]] = (byte) constants9[12];

        otherframes64_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[52]] = otherframes64_;

        byte otherframes65_[] = new byte[constants9[8]];

        otherframes65_[constants9[1]] = (byte) constants9[1];

        otherframes65_[constants9[0]] = (byte) constants9[1];

        otherframes65_[constants9[18]] = (byte) constants9[0];

        otherframes65_[constants9[12]] = (byte) constants9[0];

        otherframes65_[constants9[45]] = (byte) constants9[18];

        otherframes65_[constants9[17]] = (byte) constants9[18];

        otherframes65_[constants9[44]] = (byte) constants9[12];

        otherframes65_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[150]] = otherframes65_;

        byte otherframes66_[] = new byte[constants9[8]];

        otherframes66_[constants9[1]] = (byte) constants9[1];

        otherframes66_[constants9[0]] = (byte) constants9[1];

        otherframes66_[constants9[18]] = (byte) constants9[0];

        otherframes66_[constants9[12]] = (byte) constants9[0];

        otherframes66_[constants9[45]] = (byte) constants9[18];

        otherframes66_[constants9[17]] = (byte) constants9[18];

        otherframes66_[constants9[44]] = (byte) constants9[12];

        otherframes66_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[127]] = otherframes66_;

        byte otherframes67_[] = new byte[constants9[8]];

        otherframes67_[constants9[1]] = (byte) constants9[1];

        otherframes67_[constants9[0]] = (byte) constants9[1];

        otherframes67_[constants9[18]] = (byte) constants9[0];

        otherframes67_[constants9[12]] = (byte) constants9[0];

        otherframes67_[constants9[45]] = (byte) constants9[18];

        otherframes67_[constants9[17]] = (byte) constants9[18];

        otherframes67_[constants9[44]] = (byte) constants9[12];

        otherframes67_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[151]] = otherframes67_;

        byte otherframes68_[] = new byte[constants9[8]];

        otherframes68_[constants9[1]] = (byte) constants9[1];

        otherframes68_[constants9[0]] = (byte) constants9[1];

        otherframes68_[constants9[18]] = (byte) constants9[0];

        otherframes68_[constants9[12]] = (byte) constants9[0];

        otherframes68_[constants9[45]] = (byte) constants9[18];

        otherframes68_[constants9[17]] = (byte) constants9[18];

        otherframes68_[constants9[44]] = (byte) constants9[12];

        otherframes68_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[47]] = otherframes68_;

        byte otherframes69_[] = new byte[constants9[8]];

        otherframes69_[constants9[1]] = (byte) constants9[1];

        otherframes69_[constants9[0]] = (byte) constants9[1];

        otherframes69_[constants9[18]] = (byte) constants9[0];

        otherframes69_[constants9[12]] = (byte) constants9[0];

        otherframes69_[constants9[45]] = (byte) constants9[18];

        otherframes69_[constants9[17]] = (byte) constants9[18];

        otherframes69_[constants9[44]] = (byte) constants9[12];

        otherframes69_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[152]] = otherframes69_;

        byte otherframes70_[] = new byte[constants9[8]];

        otherframes70_[constants9[1]] = (byte) constants9[1];

        otherframes70_[constants9[0]] = (byte) constants9[1];

        otherframes70_[constants9[18]] = (byte) constants9[0];

        otherframes70_[constants9[12]] = (byte) constants9[0];

        otherframes70_[constants9[45]] = (byte) constants9[18];

        otherframes70_[constants9[17]] = (byte) constants9[18];

        otherframes70_[constants9[44]] = (byte) constants9[12];

        otherframes70_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[124]] = otherframes70_;

        byte otherframes71_[] = new byte[constants9[8]];

        otherframes71_[constants9[1]] = (byte) constants9[1];

        otherframes71_[constants9[0]] = (byte) constants9[1];

        otherframes71_[constants9[18]] = (byte) constants9[0];

        otherframes71_[constants9[12]] = (byte) constants9[0];

        otherframes71_[constants9[45]] = (byte) constants9[18];

        otherframes71_[constants9[17]] = (byte) constants9[18];

        otherframes71_[constants9[44]] = (byte) constants9[12];

        otherframes71_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[153]] = otherframes71_;

        byte otherframes72_[] = new byte[constants9[8]];

        otherframes72_[constants9[1]] = (byte) constants9[1];

        otherframes72_[constants9[0]] = (byte) constants9[1];

        otherframes72_[constants9[18]] = (byte) constants9[0];

        otherframes72_[constants9[12]] = (byte) constants9[0];

        otherframes72_[constants9[45]] = (byte) constants9[18];

        otherframes72_[constants9[17]] = (byte) constants9[18];

        otherframes72_[constants9[44]] = (byte) constants9[12];

        otherframes72_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[126]] = otherframes72_;

        byte otherframes73_[] = new byte[constants9[8]];

        otherframes73_[constants9[1]] = (byte) constants9[1];

        otherframes73_[constants9[0]] = (byte) constants9[1];

        otherframes73_[constants9[18]] = (byte) constants9[0];

        otherframes73_[constants9[12]] = (byte) constants9[0];

        otherframes73_[constants9[45]] = (byte) constants9[18];

        otherframes73_[constants9[17]] = (byte) constants9[18];

        otherframes73_[constants9[44]] = (byte) constants9[12];

        otherframes73_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[154]] = otherframes73_;

        byte otherframes74_[] = new byte[constants9[8]];

        otherframes74_[constants9[1]] = (byte) constants9[1];

        otherframes74_[constants9[0]] = (byte) constants9[1];

        otherframes74_[constants9[18]] = (byte) constants9[0];

        otherframes74_[constants9[12]] = (byte) constants9[0];

        otherframes74_[constants9[45]] = (byte) constants9[18];

        otherframes74_[constants9[17]] = (byte) constants9[18];

        otherframes74_[constants9[44]] = (byte) constants9[12];

        otherframes74_[constants9[46]] = (byte) constants9[12];

        // Keys [98], [155], [156] and [123] follow the same rule: empty in indexTable, paired
        // here.
        frames0_[constants9[98]] = otherframes74_;

        byte otherframes75_[] = new byte[constants9[8]];

        otherframes75_[constants9[1]] = (byte) constants9[1];

        otherframes75_[constants9[0]] = (byte) constants9[1];

        otherframes75_[constants9[18]] = (byte) constants9[0];

        otherframes75_[constants9[12]] = (byte) constants9[0];

        otherframes75_[constants9[45]] = (byte) constants9[18];

        otherframes75_[constants9[17]] = (byte) constants9[18];

        otherframes75_[constants9[44]] = (byte) constants9[12];

        otherframes75_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[155]] = otherframes75_;

        byte otherframes76_[] = new byte[constants9[8]];

        otherframes76_[constants9[1]] = (byte) constants9[1];

        otherframes76_[constants9[0]] = (byte) constants9[1];

        otherframes76_[constants9[18]] = (byte) constants9[0];

        otherframes76_[constants9[12]] = (byte) constants9[0];

        otherframes76_[constants9[45]] = (byte) constants9[18];

        otherframes76_[constants9[17]] = (byte) constants9[18];

        otherframes76_[constants9[44]] = (byte) constants9[12];

        otherframes76_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[156]] = otherframes76_;

        byte otherframes77_[] = new byte[constants9[8]];

        otherframes77_[constants9[1]] = (byte) constants9[1];

        otherframes77_[constants9[0]] = (byte) constants9[1];

        otherframes77_[constants9[18]] = (byte) constants9[0];

        otherframes77_[constants9[12]] = (byte) constants9[0];

        otherframes77_[constants9[45]] = (byte) constants9[18];

        otherframes77_[constants9[17]] = (byte) constants9[18];

        otherframes77_[constants9[44]] = (byte) constants9[12];

        otherframes77_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[123]] = otherframes77_;

        byte otherframes78_[] = new byte[constants9[8]];

        otherframes78_[constants9[1]] = (byte) constants9[1];

        otherframes78_[constants9[0]] = (byte) constants9[1];

        otherframes78_[constants9[18]] = (byte) constants9[0];

        otherframes78_[constants9[12]] = (byte) constants9[0];

        otherframes78_[constants9[45]] = (byte) constants9[18];

        otherframes78_[constants9[17]] = (byte) constants9[18];

        otherframes78_[constants9[44]] = (byte) constants9[12];

        otherframes78_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[157]] = otherframes78_;

        byte otherframes79_[] = new byte[constants9[8]];

        otherframes79_[constants9[1]] = (byte) constants9[1];

        otherframes79_[constants9[0]] = (byte) constants9[1];

        otherframes79_[constants9[18]] = (byte) constants9[0];

        otherframes79_[constants9[12]] = (byte) constants9[0];

        otherframes79_[constants9[45]] = (byte) constants9[18];

        otherframes79_[constants9[17]] = (byte) constants9[18];

        otherframes79_[constants9[44]] = (byte) constants9[12];

        otherframes79_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[158]] = otherframes79_;

        byte otherframes80_[] = new byte[constants9[8]];

        otherframes80_[constants9[1]] = (byte) constants9[1];

        otherframes80_[constants9[0]] = (byte) constants9[1];

        otherframes80_[constants9[18]] = (byte) constants9[0];

        otherframes80_[constants9[12]] = (byte) constants9[0];

        otherframes80_[constants9[45]] = (byte) constants9[18];

        otherframes80_[constants9[17]] = (byte) constants9[18];

        otherframes80_[constants9[44]] = (byte) constants9[12];

        otherframes80_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[159]] = otherframes80_;

        byte otherframes81_[] = new byte[constants9[8]];

        otherframes81_[constants9[1]] = (byte) constants9[1];

        otherframes81_[constants9[0]] = (byte) constants9[1];

        otherframes81_[constants9[18]] = (byte) constants9[0];

        otherframes81_[constants9[12]] = (byte) constants9[0];

        otherframes81_[constants9[45]] = (byte) constants9[18];

        otherframes81_[constants9[17]] = (byte) constants9[18];

        otherframes81_[constants9[44]] = (byte) constants9[12];

        otherframes81_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[160]] = otherframes81_;

        byte otherframes82_[] = new byte[constants9[8]];

        otherframes82_[constants9[1]] = (byte) constants9[1];

        otherframes82_[constants9[0]] = (byte) constants9[1];

        otherframes82_[constants9[18]] = (byte) constants9[0];

        otherframes82_[constants9[12]] = (byte) constants9[0];

        otherframes82_[constants9[45]] = (byte) constants9[18];

        otherframes82_[constants9[17]] = (byte) constants9[18];

        otherframes82_[constants9[44]] = (byte) constants9[12];

        otherframes82_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[161]] = otherframes82_;

        byte otherframes83_[] = new byte[constants9[8]];

        otherframes83_[constants9[1]] = (byte) constants9[1];

        otherframes83_[constants9[0]] = (byte) constants9[1];

        otherframes83_[constants9[18]] = (byte) constants9[0];

        otherframes83_[constants9[12]] = (byte) constants9[0];

        otherframes83_[constants9[45]] = (byte) constants9[18];

        otherframes83_[constants9[17]] = (byte) constants9[18];

        otherframes83_[constants9[44]] = (byte) constants9[12];

        otherframes83_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[162]] = otherframes83_;

        byte otherframes84_[] = new byte[constants9[8]];

        otherframes84_[constants9[1]] = (byte) constants9[1];

        otherframes84_[constants9[0]] = (byte) constants9[1];

        otherframes84_[constants9[18]] = (byte) constants9[0];

        otherframes84_[constants9[12]] = (byte) constants9[0];

        otherframes84_[constants9[45]] = (byte) constants9[18];

        otherframes84_[constants9[17]] = (byte) constants9[18];

        otherframes84_[constants9[44]] = (byte) constants9[12];

        otherframes84_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[63]] = otherframes84_;

        byte otherframes85_[] = new byte[constants9[8]];

        otherframes85_[constants9[1]] = (byte) constants9[1];

        otherframes85_[constants9[0]] = (byte) constants9[1];

        otherframes85_[constants9[18]] = (byte) constants9[0];

        otherframes85_[constants9[12]] = (byte) constants9[0];

        otherframes85_[constants9[45]] = (byte) constants9[18];

        otherframes85_[constants9[17]] = (byte) constants9[18];

        otherframes85_[constants9[44]] = (byte) constants9[12];

        otherframes85_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[163]] = otherframes85_;

        byte otherframes86_[] = new byte[constants9[8]];

        otherframes86_[constants9[1]] = (byte) constants9[1];

        otherframes86_[constants9[0]] = (byte) constants9[1];

        otherframes86_[constants9[18]] = (byte) constants9[0];

        otherframes86_[constants9[12]] = (byte) constants9[0];

        otherframes86_[constants9[45]] = (byte) constants9[18];

        otherframes86_[constants9[17]] = (byte) constants9[18];

        otherframes86_[constants9[44]] = (byte) constants9[12];

        otherframes86_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[164]] = otherframes86_;

        byte otherframes87_[] = new byte[constants9[8]];

        otherframes87_[constants9[1]] = (byte) constants9[1];

        otherframes87_[constants9[0]] = (byte) constants9[1];

        otherframes87_[constants9[18]] = (byte) constants9[0];

        otherframes87_[constants9[12]] = (byte) constants9[0];

        otherframes87_[constants9[45]] = (byte) constants9[18];

        otherframes87_[constants9[17]] = (byte) constants9[18];

        otherframes87_[constants9[44]] = (byte) constants9[12];

        otherframes87_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[165]] = otherframes87_;

        byte otherframes88_[] = new byte[constants9[8]];

        otherframes88_[constants9[1]] = (byte) constants9[1];

        otherframes88_[constants9[0]] = (byte) constants9[1];

        otherframes88_[constants9[18]] = (byte) constants9[0];

        otherframes88_[constants9[12]] = (byte) constants9[0];

        otherframes88_[constants9[45]] = (byte) constants9[18];

        otherframes88_[constants9[17]] = (byte) constants9[18];

        otherframes88_[constants9[44]] = (byte) constants9[12];

        otherframes88_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[166]] = otherframes88_;

        byte otherframes89_[] = new byte[constants9[8]];

        otherframes89_[constants9[1]] = (byte) constants9[1];

        otherframes89_[constants9[0]] = (byte) constants9[1];

        otherframes89_[constants9[18]] = (byte) constants9[0];

        otherframes89_[constants9[12]] = (byte) constants9[0];

        otherframes89_[constants9[45]] = (byte) constants9[18];

        otherframes89_[constants9[17]] = (byte) constants9[18];

        otherframes89_[constants9[44]] = (byte) constants9[12];

        otherframes89_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[167]] = otherframes89_;

        byte otherframes90_[] = new byte[constants9[8]];

        otherframes90_[constants9[1]] = (byte) constants9[1];

        otherframes90_[constants9[0]] = (byte) constants9[1];

        otherframes90_[constants9[18]] = (byte) constants9[0];

        otherframes90_[constants9[12]] = (byte) constants9[0];

        otherframes90_[constants9[45]] = (byte) constants9[18];

        otherframes90_[constants9[17]] = (byte) constants9[18];

        otherframes90_[constants9[44]] = (byte) constants9[12];

        otherframes90_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[168]] = otherframes90_;

        byte otherframes91_[] = new byte[constants9[8]];

        otherframes91_[constants9[1]] = (byte) constants9[1];

        otherframes91_[constants9[0]] = (byte) constants9[1];

        otherframes91_[constants9[18]] = (byte) constants9[0];

        otherframes91_[constants9[12]] = (byte) constants9[0];

        otherframes91_[constants9[45]] = (byte) constants9[18];

        otherframes91_[constants9[17]] = (byte) constants9[18];

        otherframes91_[constants9[44]] = (byte) constants9[12];

        otherframes91_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[169]] = otherframes91_;

        byte otherframes92_[] = new byte[constants9[8]];

        otherframes92_[constants9[1]] = (byte) constants9[1];

        otherframes92_[constants9[0]] = (byte) constants9[1];

        otherframes92_[constants9[18]] = (byte) constants9[0];

        otherframes92_[constants9[12]] = (byte) constants9[0];

        otherframes92_[constants9[45]] = (byte) constants9[18];

        otherframes92_[constants9[17]] = (byte) constants9[18];

        otherframes92_[constants9[44]] = (byte) constants9[12];

        otherframes92_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[51]] = otherframes92_;

        byte otherframes93_[] = new byte[constants9[8]];

        otherframes93_[constants9[1]] = (byte) constants9[1];

        otherframes93_[constants9[0]] = (byte) constants9[1];

        otherframes93_[constants9[18]] = (byte) constants9[0];

        otherframes93_[constants9[12]] = (byte) constants9[0];

        otherframes93_[constants9[45]] = (byte) constants9[18];

        otherframes93_[constants9[17]] = (byte) constants9[18];

        otherframes93_[constants9[44]] = (byte) constants9[12];

        otherframes93_[constants9[46]] = (byte) constants9[12];

        frames0_[constants9[170]] = otherframes93_;

        byte otherframes94_[] = new byte[constants9[8]];

        otherframes94_[constants9[1]] = (byte) constants9[1];

        otherframes94_[constants9[0]] = (byte) constants9[1];

        otherframes94_[constants9[18]] = (byte) constants9[0];

        otherframes94_[constants9[12]] = (byte) constants9[0];

        otherframes94_[constants9[45]] = (byte) constants9[18];

        otherframes94_[constants9[17]] = (byte) constants9[18];

        otherframes94_[constants9[44]] = (byte) constants9[12];

        otherframes94_[constants9[46]] = (byte) constants9[12];

        // Last non-empty frameData row. The keys after it get zero-filled rows of length
        // constants9[0].
        frames0_[constants9[171]] = otherframes94_;

        // Keys [172] and [173] hold two-entry identity rows in indexTable but are zero-filled
        // here.
        frames0_[constants9[172]] = new byte[constants9[0]];

        frames0_[constants9[173]] = new byte[constants9[0]];

        frames0_[constants9[174]] = new byte[constants9[0]];

        frames0_[constants9[175]] = new byte[constants9[0]];

        frames0_[constants9[176]] = new byte[constants9[0]];

        frames0_[constants9[177]] = new byte[constants9[0]];

        frames0_[constants9[178]] = new byte[constants9[0]];

        frames0_[constants9[179]] = new byte[constants9[0]];

        frames0_[constants9[143]] = new byte[constants9[0]];

        frames0_[constants9[180]] = new byte[constants9[0]];

        frames0_[constants9[181]] = new byte[constants9[0]];

        frames0_[constants9[182]] = new byte[constants9[0]];

        frames0_[constants9[183]] = new byte[constants9[0]];

        frames0_[constants9[184]] = new byte[constants9[0]];

        frames0_[constants9[185]] = new byte[constants9[0]];

        frames0_[constants9[186]] = new byte[constants9[0]];

        frames0_[constants9[187]] = new byte[constants9[0]];

        frames0_[constants9[188]] = new byte[constants9[0]];

        frames0_[constants9[189]] = new byte[constants9[0]];

        frames0_[constants9[190]] = new byte[constants9[0]];

        frames0_[constants9[191]] = new byte[constants9[0]];

        frames0_[constants9[15]] = new byte[constants9[0]];

        frames0_[constants9[192]] = new byte[constants9[0]];

        frames0_[constants9[193]] = new byte[constants9[0]];

        frames0_[constants9[194]] = new byte[constants9[0]];

        frames0_[constants9[195]] = new byte[constants9[0]];

        frames0_[constants9[196]] = new byte[constants9[0]];

        frames0_[constants9[197]] = new byte[constants9[0]];

        frames0_[constants9[60]] = new byte[constants9[0]];

        frames0_[constants9[198]] = new byte[constants9[0]];

        frames0_[constants9[62]] = new byte[constants9[0]];

        frames0_[constants9[199]] = new byte[constants9[0]];

        frames0_[constants9[97]] = new byte[constants9[0]];

        frames0_[constants9[96]] = new byte[constants9[0]];

        frames0_[constants9[200]] = new byte[constants9[0]];

        frames0_[constants9[65]] = new byte[constants9[0]];

        frames0_[constants9[67]] = new byte[constants9[0]];

        frames0_[constants9[66]] = new byte[constants9[0]];

        frames0_[constants9[69]] = new byte[constants9[0]];

        frames0_[constants9[70]] = new byte[constants9[0]];

        frames0_[constants9[72]] = new byte[constants9[0]];

        frames0_[constants9[100]] = new byte[constants9[0]];

        frames0_[constants9[201]] = new byte[constants9[0]];

        frames0_[constants9[202]] = new byte[constants9[0]];

        frames0_[constants9[203]] = new byte[constants9[0]];

        frames0_[constants9[204]] = new byte[constants9[0]];

        frames0_[constants9[205]] = new byte[constants9[0]];

        // Final frameData key. A read at constants9[14] or any higher index falls outside the
        // outer length and throws, so indexTable's later keys have no counterpart row here.
        frames0_[constants9[13]] = new byte[constants9[0]];

        // Publishes frameData. Only altFrames is still waiting to be replaced at this point.
        frameData = frames0_;

        // Outer array for altFrames, sized by constants9[64]. In indexTable's order, that is the
        // key right after altFrames' last key, constants9[61].
        byte altFrames0_[][] = new byte[constants9[64]][];

        // Five writes: position [1] gets [17], [0] gets [45], [18] gets [12], [12] gets [18], and
        // [45] gets [0]. Positions and values swap in pairs: slot [12] holds [18] and slot [18]
        // holds [12], and likewise slot [0] holds [45] and slot [45] holds [0].
        byte img0_[] = new byte[constants9[17]];

        img0_[constants9[1]] = (byte) constants9[17];

        img0_[constants9[0]] = (byte) constants9[45];

        img0_[constants9[18]] = (byte) constants9[12];

        img0_[constants9[12]] = (byte) constants9[18];

        img0_[constants9[45]] = (byte) constants9[0];

        // Key [1] gets this swap row. In frameData, key [1] gets the paired identity row instead.
        altFrames0_[constants9[1]] = img0_;

        // Keys [0] through [44] get rows of length constants9[1], not the constants9[0] used for
        // the empty rows further down. Both kinds are zero-filled, but their lengths differ if
        // those two constants differ.
        altFrames0_[constants9[0]] = new byte[constants9[1]];

        altFrames0_[constants9[18]] = new byte[constants9[1]];

        altFrames0_[constants9[12]] = new byte[constants9[1]];

        altFrames0_[constants9[45]] = new byte[constants9[1]];

        altFrames0_[constants9[17]] = new byte[constants9[1]];

        altFrames0_[constants9[44]] = new byte[constants9[1]];

        // img1_ through img4_ repeat img0_'s five values exactly, for keys [46], [8], [16] and
        // [138].
        byte img1_[] = new byte[constants9[17]];

        img1_[constants9[1]] = (byte) constants9[17];

        img1_[constants9[0]] = (byte) constants9[45];

        img1_[constants9[18]] = (byte) constants9[12];

        img1_[constants9[12]] = (byte) constants9[18];

        img1_[constants9[45]] = (byte) constants9[0];

        altFrames0_[constants9[46]] = img1_;

        byte img2_[] = new byte[constants9[17]];

        img2_[constants9[1]] = (byte) constants9[17];

        img2_[constants9[0]] = (byte) constants9[45];

        img2_[constants9[18]] = (byte) constants9[12];

        img2_[constants9[12]] = (byte) constants9[18];

        img2_[constants9[45]] = (byte) constants9[0];

        altFrames0_[constants9[8]] = img2_;

        byte img3_[] = new byte[constants9[17]];

        img3_[constants9[1]] = (byte) constants9[17];

        img3_[constants9[0]] = (byte) constants9[45];

        img3_[constants9[18]] = (byte) constants9[12];

        img3_[constants9[12]] = (byte) constants9[18];

        img3_[constants9[45]] = (byte) constants9[0];

        altFrames0_[constants9[16]] = img3_;

        // Key [43] returns to a length-constants9[1] row with no writes.
        altFrames0_[constants9[43]] = new byte[constants9[1]];

        byte img4_[] = new byte[constants9[17]];

        img4_[constants9[1]] = (byte) constants9[17];

        img4_[constants9[0]] = (byte) constants9[45];

        img4_[constants9[18]] = (byte) constants9[12];

        img4_[constants9[12]] = (byte) constants9[18];

        img4_[constants9[45]] = (byte) constants9[0];

        altFrames0_[constants9[138]] = img4_;

        // From key [54] through key [166], every altFrames row has length constants9[1] and no
        // writes.
        altFrames0_[constants9[54]] = new byte[constants9[1]];

        altFrames0_[constants9[111]] = new byte[constants9[1]];

        altFrames0_[constants9[139]] = new byte[constants9[1]];

        altFrames0_[constants9[53]] = new byte[constants9[1]];

        altFrames0_[constants9[49]] = new byte[constants9[1]];

        altFrames0_[constants9[147]] = new byte[constants9[1]];

        altFrames0_[constants9[148]] = new byte[constants9[1]];

        altFrames0_[constants9[149]] = new byte[constants9[1]];

        altFrames0_[constants9[52]] = new byte[constants9[1]];

        altFrames0_[constants9[150]] = new byte[constants9[1]];

        altFrames0_[constants9[127]] = new byte[constants9[1]];

        altFrames0_[constants9[151]] = new byte[constants9[1]];

        altFrames0_[constants9[47]] = new byte[constants9[1]];

        altFrames0_[constants9[152]] = new byte[constants9[1]];

        altFrames0_[constants9[124]] = new byte[constants9[1]];

        altFrames0_[constants9[153]] = new byte[constants9[1]];

        altFrames0_[constants9[126]] = new byte[constants9[1]];

        altFrames0_[constants9[154]] = new byte[constants9[1]];

        altFrames0_[constants9[98]] = new byte[constants9[1]];

        altFrames0_[constants9[155]] = new byte[constants9[1]];

        altFrames0_[constants9[156]] = new byte[constants9[1]];

        altFrames0_[constants9[123]] = new byte[constants9[1]];

        altFrames0_[constants9[157]] = new byte[constants9[1]];

        altFrames0_[constants9[158]] = new byte[constants9[1]];

        altFrames0_[constants9[159]] = new byte[constants9[1]];

        altFrames0_[constants9[160]] = new byte[constants9[1]];

        altFrames0_[constants9[161]] = new byte[constants9[1]];

        altFrames0_[constants9[162]] = new byte[constants9[1]];

        altFrames0_[constants9[63]] = new byte[constants9[1]];

        altFrames0_[constants9[163]] = new byte[constants9[1]];

        altFrames0_[constants9[164]] = new byte[constants9[1]];

        altFrames0_[constants9[165]] = new byte[constants9[1]];

        altFrames0_[constants9[166]] = new byte[constants9[1]];

        // img5_ to img14_ carry the paired identity content for keys [167] to [175], with [51]
        // among them. For [167] to [171] and [51] this matches frameData's rows. For [172] to
        // [175], frameData has empty rows while these rows are full.
        byte img5_[] = new byte[constants9[8]];

        img5_[constants9[1]] = (byte) constants9[1];

        img5_[constants9[0]] = (byte) constants9[1];

        img5_[constants9[18]] = (byte) constants9[0];

        img5_[constants9[12]] = (byte) constants9[0];

        img5_[constants9[45]] = (byte) constants9[18];

        img5_[constants9[17]] = (byte) constants9[18];

        img5_[constants9[44]] = (byte) constants9[12];

        img5_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[167]] = img5_;

        byte img6_[] = new byte[constants9[8]];

        img6_[constants9[1]] = (byte) constants9[1];

        img6_[constants9[0]] = (byte) constants9[1];

        img6_[constants9[18]] = (byte) constants9[0];

        img6_[constants9[12]] = (byte) constants9[0];

        img6_[constants9[45]] = (byte) constants9[18];

        img6_[constants9[17]] = (byte) constants9[18];

        img6_[constants9[44]] = (byte) constants9[12];

        img6_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[168]] = img6_;

        byte img7_[] = new byte[constants9[8]];

        img7_[constants9[1]] = (byte) constants9[1];

        img7_[constants9[0]] = (byte) constants9[1];

        img7_[constants9[18]] = (byte) constants9[0];

        img7_[constants9[12]] = (byte) constants9[0];

        img7_[constants9[45]] = (byte) constants9[18];

        img7_[constants9[17]] = (byte) constants9[18];

        img7_[constants9[44]] = (byte) constants9[12];

        img7_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[169]] = img7_;

        byte img8_[] = new byte[constants9[8]];

        img8_[constants9[1]] = (byte) constants9[1];

        img8_[constants9[0]] = (byte) constants9[1];

        img8_[constants9[18]] = (byte) constants9[0];

        img8_[constants9[12]] = (byte) constants9[0];

        img8_[constants9[45]] = (byte) constants9[18];

        img8_[constants9[17]] = (byte) constants9[18];

        img8_[constants9[44]] = (byte) constants9[12];

        img8_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[51]] = img8_;

        byte img9_[] = new byte[constants9[8]];

        img9_[constants9[1]] = (byte) constants9[1];

        img9_[constants9[0]] = (byte) constants9[1];

        img9_[constants9[18]] = (byte) constants9[0];

        img9_[constants9[12]] = (byte) constants9[0];

        img9_[constants9[45]] = (byte) constants9[18];

        img9_[constants9[17]] = (byte) constants9[18];

        img9_[constants9[44]] = (byte) constants9[12];

        img9_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[170]] = img9_;

        byte img10_[] = new byte[constants9[8]];

        img10_[constants9[1]] = (byte) constants9[1];

        img10_[constants9[0]] = (byte) constants9[1];

        img10_[constants9[18]] = (byte) constants9[0];

        img10_[constants9[12]] = (byte) constants9[0];

        img10_[constants9[45]] = (byte) constants9[18];

        img10_[constants9[17]] = (byte) constants9[18];

        img10_[constants9[44]] = (byte) constants9[12];

        img10_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[171]] = img10_;

        byte img11_[] = new byte[constants9[8]];

        img11_[constants9[1]] = (byte) constants9[1];

        img11_[constants9[0]] = (byte) constants9[1];

        img11_[constants9[18]] = (byte) constants9[0];

        img11_[constants9[12]] = (byte) constants9[0];

        img11_[constants9[45]] = (byte) constants9[18];

        img11_[constants9[17]] = (byte) constants9[18];

        img11_[constants9[44]] = (byte) constants9[12];

        img11_[constants9[46]] = (byte) constants9[12];

        // Key [172] is full here, empty in frameData, and a two-entry identity row in indexTable.
        altFrames0_[constants9[172]] = img11_;

        byte img12_[] = new byte[constants9[8]];

        img12_[constants9[1]] = (byte) constants9[1];

        img12_[constants9[0]] = (byte) constants9[1];

        img12_[constants9[18]] = (byte) constants9[0];

        img12_[constants9[12]] = (byte) constants9[0];

        img12_[constants9[45]] = (byte) constants9[18];

        img12_[constants9[17]] = (byte) constants9[18];

        img12_[constants9[44]] = (byte) constants9[12];

        img12_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[173]] = img12_;

        byte img13_[] = new byte[constants9[8]];

        img13_[constants9[1]] = (byte) constants9[1];

        img13_[constants9[0]] = (byte) constants9[1];

        img13_[constants9[18]] = (byte) constants9[0];

        img13_[constants9[12]] = (byte) constants9[0];

        img13_[constants9[45]] = (byte) constants9[18];

        img13_[constants9[17]] = (byte) constants9[18];

        img13_[constants9[44]] = (byte) constants9[12];

        img13_[constants9[46]] = (byte) constants9[12];

        altFrames0_[constants9[174]] = img13_;

        byte img14_[] = new byte[constants9[8]];

        img14_[constants9[1]] = (byte) constants9[1];

        img14_[constants9[0]] = (byte) constants9[1];

        img14_[constants9[18]] = (byte) constants9[0];

        img14_[constants9[12]] = (byte) constants9[0];

        img14_[constants9[45]] = (byte) constants9[18];

        img14_[constants9[17]] = (byte) constants9[18];

        img14_[constants9[44]] = (byte) constants9[12];

        img14_[constants9[46]] = (byte) constants9[12];

        // Last paired row in altFrames, under key [175].
        altFrames0_[constants9[175]] = img14_;

        // From key [176] on, altFrames switches to rows of length constants9[0], in the same key
        // order as indexTable.
        altFrames0_[constants9[176]] = new byte[constants9[0]];

        altFrames0_[constants9[177]] = new byte[constants9[0]];

        altFrames0_[constants9[178]] = new byte[constants9[0]];

        altFrames0_[constants9[179]] = new byte[constants9[0]];

        altFrames0_[constants9[143]] = new byte[constants9[0]];

        altFrames0_[constants9[180]] = new byte[constants9[0]];

        altFrames0_[constants9[181]] = new byte[constants9[0]];

        altFrames0_[constants9[182]] = new byte[constants9[0]];

        altFrames0_[constants9[183]] = new byte[constants9[0]];

        altFrames0_[constants9[184]] = new byte[constants9[0]];

        altFrames0_[constants9[185]] = new byte[constants9[0]];

        altFrames0_[constants9[186]] = new byte[constants9[0]];

        altFrames0_[constants9[187]] = new byte[constants9[0]];

        altFrames0_[constants9[188]] = new byte[constants9[0]];

        altFrames0_[constants9[189]] = new byte[constants9[0]];

        altFrames0_[constants9[190]] = new byte[constants9[0]];

        altFrames0_[constants9[191]] = new byte[constants9[0]];

        altFrames0_[constants9[15]] = new byte[constants9[0]];

        altFrames0_[constants9[192]] = new byte[constants9[0]];

        altFrames0_[constants9[193]] = new byte[constants9[0]];

        altFrames0_[constants9[194]] = new byte[constants9[0]];

        altFrames0_[constants9[195]] = new byte[constants9[0]];

        altFrames0_[constants9[196]] = new byte[constants9[0]];

        altFrames0_[constants9[197]] = new byte[constants9[0]];

        altFrames0_[constants9[60]] = new byte[constants9[0]];

        altFrames0_[constants9[198]] = new byte[constants9[0]];

        altFrames0_[constants9[62]] = new byte[constants9[0]];

        altFrames0_[constants9[199]] = new byte[constants9[0]];

        altFrames0_[constants9[97]] = new byte[constants9[0]];

        altFrames0_[constants9[96]] = new byte[constants9[0]];

        altFrames0_[constants9[200]] = new byte[constants9[0]];

        altFrames0_[constants9[65]] = new byte[constants9[0]];

        altFrames0_[constants9[67]] = new byte[constants9[0]];

        altFrames0_[constants9[66]] = new byte[constants9[0]];

        altFrames0_[constants9[69]] = new byte[constants9[0]];

        altFrames0_[constants9[70]] = new byte[constants9[0]];

        altFrames0_[constants9[72]] = new byte[constants9[0]];

        altFrames0_[constants9[100]] = new byte[constants9[0]];

        altFrames0_[constants9[201]] = new byte[constants9[0]];

        altFrames0_[constants9[202]] = new byte[constants9[0]];

        altFrames0_[constants9[203]] = new byte[constants9[0]];

        altFrames0_[constants9[204]] = new byte[constants9[0]];

        altFrames0_[constants9[205]] = new byte[constants9[0]];

        // Past frameData's last key [13], altFrames goes on with [14], [9], [50] and the keys
        // after them, matching indexTable's order.
        altFrames0_[constants9[13]] = new byte[constants9[0]];

        altFrames0_[constants9[14]] = new byte[constants9[0]];

        altFrames0_[constants9[9]] = new byte[constants9[0]];

        altFrames0_[constants9[50]] = new byte[constants9[0]];

        altFrames0_[constants9[206]] = new byte[constants9[0]];

        altFrames0_[constants9[144]] = new byte[constants9[0]];

        altFrames0_[constants9[106]] = new byte[constants9[0]];

        altFrames0_[constants9[145]] = new byte[constants9[0]];

        altFrames0_[constants9[207]] = new byte[constants9[0]];

        altFrames0_[constants9[208]] = new byte[constants9[0]];

        altFrames0_[constants9[58]] = new byte[constants9[0]];

        altFrames0_[constants9[94]] = new byte[constants9[0]];

        altFrames0_[constants9[105]] = new byte[constants9[0]];

        altFrames0_[constants9[209]] = new byte[constants9[0]];

        altFrames0_[constants9[93]] = new byte[constants9[0]];

        altFrames0_[constants9[210]] = new byte[constants9[0]];

        altFrames0_[constants9[59]] = new byte[constants9[0]];

        // Last altFrames key. indexTable goes on with [64] and beyond, and this table has no slots
        // for those keys because its length is constants9[64].
        altFrames0_[constants9[61]] = new byte[constants9[0]];

        // Publishes altFrames, so all three tables are now replaced. Calling cinitclone again
        // builds every row as a new array rather than reusing these ones.
        altFrames = altFrames0_;
    }

}
