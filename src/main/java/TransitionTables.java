/**
 * Builds two static tables once, when the class initializes: a jagged int table whose entries are
 * row numbers of that same table, and a flat int table with one slot per row. The static block
 * calls cinitclone, which first fills the private constants array through initConstants and then
 * reads every size, index and value from it, so constants must be filled before any table code
 * runs. The eight public counts are copied from the first eight constants. rowLimit equals the
 * length of both tables. All state is public, static and shared by every caller.
 */
public final class TransitionTables
{
    /**
     * Set only by cinitclone, each from one of constants[0] to constants[7]; rowLimit comes from
     * constants[0], the same value that sizes both transitionTable and lookupTable, so it bounds a
     * row index for either table.
     */
    public static int tokenCount, modeCount, minLength, maxLength, symbolCount, ruleCount, groupCount, rowLimit;
    
    /**
     * Parallel to transitionTable: it is written at the same row indices, and several rows share
     * one value, such as the rows at constants[6] and constants[9], which both get constants[27].
     */
    public static int[] lookupTable;
    
    /**
     * Jagged table of rowLimit rows, each constants[9] long; every stored entry is one of the
     * constants also used as a row index, except constants[13], which is negative.
     */
    public static int[][] transitionTable;
    
    // Encoded constant pool read by the initializer
    private static int[] constants;
    
    /**
     * Allocates constants and writes all 36 slots exactly once from self-contained int
     * expressions; it takes no input, so calling it again builds an equal array and replaces the
     * old reference.
     */
    private static void initConstants() {
        TransitionTables.constants = new int[36];
        // Slots 0 to 7 feed the public counts; slots 8 to 23 serve in cinitclone as row indices,
        // the row length and entry values.
        TransitionTables.constants[0] = (100 ^ 117);
        TransitionTables.constants[1] = (82 + 35 - 104 + 114 ^ (110 ^ 5));
        TransitionTables.constants[2] = (84 ^ 119) ^ (121 ^ 66);
        TransitionTables.constants[3] = (18 ^ 51);
        TransitionTables.constants[4] = (64 ^ 26) ^ (87 ^ 41);
        TransitionTables.constants[5] = (86 ^ 126);
        TransitionTables.constants[6] = " ".length() * "   ".length();
        TransitionTables.constants[7] = (61 ^ 59);
        TransitionTables.constants[8] = ((67 ^ 91) ^ (34 ^ 54)) & ((63 ^ 68) ^ (104 ^ 31) ^ - " ".length());
        // Slots 24 to 35 are formed by masking and are only ever stored into lookupTable, never
        // used as an index or a size.
        TransitionTables.constants[9] = (136 ^ 140);
        TransitionTables.constants[10] = " ".length();
        TransitionTables.constants[11] = " ".length() * "  ".length();
        TransitionTables.constants[12] = (237 ^ 188) ^ (251 ^ 175);
        // Negating a one-character string's length gives -1, which no array index can take;
        // transitionTable stores it in many slots beside real row numbers.
        TransitionTables.constants[13] = -" ".length();
        TransitionTables.constants[14] = (172 ^ 171);
        TransitionTables.constants[15] = (70 ^ 78);
        TransitionTables.constants[16] = (103 ^ 110);
        TransitionTables.constants[17] = (68 ^ 78);
        TransitionTables.constants[18] = (4 + 42 - -69 + 54 ^ 108 + 54 - 37 + 37);
        TransitionTables.constants[19] = (111 ^ 99);
        TransitionTables.constants[20] = (132 ^ 137);
        TransitionTables.constants[21] = (99 + 143 - 85 + 13 ^ 52 + 126 - 85 + 71);
        TransitionTables.constants[22] = (112 ^ 26) ^ (78 ^ 43);
        TransitionTables.constants[23] = (43 ^ 126) ^ (88 ^ 29);
        TransitionTables.constants[24] = ~0x100 & 0x55abee;
        TransitionTables.constants[25] = -(~0x1a21 & 0x7f27) & (~0x1202 & 0x48f7ff);
        TransitionTables.constants[26] = ~0x2861 & 0x103871;
        TransitionTables.constants[27] = ~0x408 & 0x1fc7fd;
        TransitionTables.constants[28] = -(~0x112a & 0x172e) & (~0x2104 & 0xa0ffff);
        TransitionTables.constants[29] = -(~0x125 & 0x3327) & (~0x4018 & 0x26ffdf);
        TransitionTables.constants[30] = ~0x6281 & 0x177a89;
        TransitionTables.constants[31] = -(0x61 ^ 0x65) & (~0x4040 & 0xffffff);
        TransitionTables.constants[32] = ~0x4145 & 0x13ddef;
        TransitionTables.constants[33] = ~0x48 & 0x4a7efd;
        TransitionTables.constants[34] = ~0x40f4 & 0x2e50fe;
        TransitionTables.constants[35] = ~0x113b & 0x427bbf;
    }
    
    public static void clears() {
    }
    
    /**
     * Must call initConstants first, since every size, index and value below is read from
     * constants; without it the first read throws NullPointerException. It then assigns the
     * counts, builds transitionTable row by row in a local array and publishes it, then does the
     * same for lookupTable, so each public reference changes only once its table is complete.
     */
    public static void cinitclone() {
        initConstants();
        TransitionTables.rowLimit = TransitionTables.constants[0];
        TransitionTables.symbolCount = TransitionTables.constants[1];
        TransitionTables.tokenCount = TransitionTables.constants[2];
        TransitionTables.groupCount = TransitionTables.constants[3];
        TransitionTables.ruleCount = TransitionTables.constants[4];
        TransitionTables.maxLength = TransitionTables.constants[5];
        TransitionTables.minLength = TransitionTables.constants[6];
        TransitionTables.modeCount = TransitionTables.constants[7];
        // Only the row slots written below are filled; any index below constants[0] that none of
        // them names stays null.
        final int[][] rows = new int[TransitionTables.constants[0]][];
        // The rows at constants[8] and constants[11] are left as fresh zero-filled arrays, unlike
        // the rest.
        rows[TransitionTables.constants[8]] = new int[TransitionTables.constants[9]];
        final int n = TransitionTables.constants[10];
        final int[] array = new int[TransitionTables.constants[9]];
        // Each filled row writes the same four slots, at constants[8], constants[10],
        // constants[11] and constants[6]; if constants[9] is larger than that, the slots beyond
        // stay zero.
        array[TransitionTables.constants[8]] = TransitionTables.constants[10];
        array[TransitionTables.constants[10]] = TransitionTables.constants[10];
        array[TransitionTables.constants[11]] = TransitionTables.constants[10];
        array[TransitionTables.constants[6]] = TransitionTables.constants[10];
        rows[n] = array;
        rows[TransitionTables.constants[11]] = new int[TransitionTables.constants[9]];
        final int n2 = TransitionTables.constants[6];
        final int[] array2 = new int[TransitionTables.constants[9]];
        array2[TransitionTables.constants[8]] = TransitionTables.constants[11];
        array2[TransitionTables.constants[10]] = TransitionTables.constants[11];
        array2[TransitionTables.constants[11]] = TransitionTables.constants[11];
        array2[TransitionTables.constants[6]] = TransitionTables.constants[11];
        rows[n2] = array2;
        // From here on a row's entries mostly name the row index filled one step earlier: the row
        // at constants[9] points to constants[6], the row at constants[12] to constants[9], the
        // row at constants[7] to constants[12], so following entries walks back along this chain.
        final int n3 = TransitionTables.constants[9];
        final int[] array3 = new int[TransitionTables.constants[9]];
        array3[TransitionTables.constants[8]] = TransitionTables.constants[6];
        array3[TransitionTables.constants[10]] = TransitionTables.constants[6];
        array3[TransitionTables.constants[11]] = TransitionTables.constants[6];
        array3[TransitionTables.constants[6]] = TransitionTables.constants[6];
        rows[n3] = array3;
        final int n4 = TransitionTables.constants[12];
        final int[] array4 = new int[TransitionTables.constants[9]];
        array4[TransitionTables.constants[8]] = TransitionTables.constants[9];
        // The middle slots hold constants[13], which is negative, so an entry must be tested
        // before it is used as a row index or the array access throws
        // ArrayIndexOutOfBoundsException.
        array4[TransitionTables.constants[10]] = TransitionTables.constants[13];
        array4[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array4[TransitionTables.constants[6]] = TransitionTables.constants[9];
        rows[n4] = array4;
        final int n5 = TransitionTables.constants[7];
        final int[] array5 = new int[TransitionTables.constants[9]];
        array5[TransitionTables.constants[8]] = TransitionTables.constants[12];
        array5[TransitionTables.constants[10]] = TransitionTables.constants[12];
        array5[TransitionTables.constants[11]] = TransitionTables.constants[12];
        array5[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n5] = array5;
        final int n6 = TransitionTables.constants[14];
        final int[] array6 = new int[TransitionTables.constants[9]];
        array6[TransitionTables.constants[8]] = TransitionTables.constants[7];
        array6[TransitionTables.constants[10]] = TransitionTables.constants[7];
        array6[TransitionTables.constants[11]] = TransitionTables.constants[7];
        array6[TransitionTables.constants[6]] = TransitionTables.constants[12];
        rows[n6] = array6;
        final int n7 = TransitionTables.constants[15];
        final int[] array7 = new int[TransitionTables.constants[9]];
        array7[TransitionTables.constants[8]] = TransitionTables.constants[14];
        array7[TransitionTables.constants[10]] = TransitionTables.constants[14];
        array7[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array7[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n7] = array7;
        final int n8 = TransitionTables.constants[16];
        final int[] array8 = new int[TransitionTables.constants[9]];
        array8[TransitionTables.constants[8]] = TransitionTables.constants[15];
        array8[TransitionTables.constants[10]] = TransitionTables.constants[15];
        array8[TransitionTables.constants[11]] = TransitionTables.constants[15];
        array8[TransitionTables.constants[6]] = TransitionTables.constants[14];
        rows[n8] = array8;
        final int n9 = TransitionTables.constants[17];
        final int[] array9 = new int[TransitionTables.constants[9]];
        // The row at constants[17] mixes three outcomes: constants[16] in the first slot,
        // constants[15] in the last, and the negative value between them.
        array9[TransitionTables.constants[8]] = TransitionTables.constants[16];
        array9[TransitionTables.constants[10]] = TransitionTables.constants[13];
        array9[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array9[TransitionTables.constants[6]] = TransitionTables.constants[15];
        rows[n9] = array9;
        final int n10 = TransitionTables.constants[18];
        final int[] array10 = new int[TransitionTables.constants[9]];
        array10[TransitionTables.constants[8]] = TransitionTables.constants[17];
        array10[TransitionTables.constants[10]] = TransitionTables.constants[13];
        array10[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array10[TransitionTables.constants[6]] = TransitionTables.constants[16];
        rows[n10] = array10;
        final int n11 = TransitionTables.constants[19];
        final int[] array11 = new int[TransitionTables.constants[9]];
        array11[TransitionTables.constants[8]] = TransitionTables.constants[18];
        array11[TransitionTables.constants[10]] = TransitionTables.constants[13];
        array11[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array11[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n11] = array11;
        final int n12 = TransitionTables.constants[20];
        final int[] array12 = new int[TransitionTables.constants[9]];
        // From constants[20] on, each row names itself in its leading slots, so following one of
        // those entries lands on the same row again.
        array12[TransitionTables.constants[8]] = TransitionTables.constants[20];
        array12[TransitionTables.constants[10]] = TransitionTables.constants[20];
        array12[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array12[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n12] = array12;
        final int n13 = TransitionTables.constants[21];
        final int[] array13 = new int[TransitionTables.constants[9]];
        array13[TransitionTables.constants[8]] = TransitionTables.constants[21];
        array13[TransitionTables.constants[10]] = TransitionTables.constants[21];
        array13[TransitionTables.constants[11]] = TransitionTables.constants[21];
        array13[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n13] = array13;
        final int n14 = TransitionTables.constants[22];
        final int[] array14 = new int[TransitionTables.constants[9]];
        array14[TransitionTables.constants[8]] = TransitionTables.constants[22];
        array14[TransitionTables.constants[10]] = TransitionTables.constants[22];
        array14[TransitionTables.constants[11]] = TransitionTables.constants[13];
        array14[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n14] = array14;
        final int n15 = TransitionTables.constants[23];
        final int[] array15 = new int[TransitionTables.constants[9]];
        array15[TransitionTables.constants[8]] = TransitionTables.constants[23];
        array15[TransitionTables.constants[10]] = TransitionTables.constants[23];
        array15[TransitionTables.constants[11]] = TransitionTables.constants[23];
        array15[TransitionTables.constants[6]] = TransitionTables.constants[13];
        rows[n15] = array15;
        // Assigned only after every row has been built, so this method never exposes a partly
        // built table through the public field.
        TransitionTables.transitionTable = rows;
        // Same length as transitionTable, with one value per filled row index.
        final int[] lookup = new int[TransitionTables.constants[0]];
        lookup[TransitionTables.constants[8]] = TransitionTables.constants[24];
        lookup[TransitionTables.constants[10]] = TransitionTables.constants[25];
        lookup[TransitionTables.constants[11]] = TransitionTables.constants[26];
        lookup[TransitionTables.constants[6]] = TransitionTables.constants[27];
        lookup[TransitionTables.constants[9]] = TransitionTables.constants[27];
        // The rows at constants[12], constants[17] and constants[20] receive constants[8], which
        // is also the index of the first row, rather than one of the masked values.
        lookup[TransitionTables.constants[12]] = TransitionTables.constants[8];
        lookup[TransitionTables.constants[7]] = TransitionTables.constants[28];
        lookup[TransitionTables.constants[14]] = TransitionTables.constants[29];
        lookup[TransitionTables.constants[15]] = TransitionTables.constants[30];
        lookup[TransitionTables.constants[16]] = TransitionTables.constants[31];
        lookup[TransitionTables.constants[17]] = TransitionTables.constants[8];
        // The rows at constants[18] and constants[19] share one value, as do the rows at
        // constants[6] and constants[9] above.
        lookup[TransitionTables.constants[18]] = TransitionTables.constants[32];
        lookup[TransitionTables.constants[19]] = TransitionTables.constants[32];
        lookup[TransitionTables.constants[20]] = TransitionTables.constants[8];
        lookup[TransitionTables.constants[21]] = TransitionTables.constants[33];
        lookup[TransitionTables.constants[22]] = TransitionTables.constants[34];
        lookup[TransitionTables.constants[23]] = TransitionTables.constants[35];
        TransitionTables.lookupTable = lookup;
    }
    
    static {
        // Runs before cinitclone, so this call happens while both tables and all counts still hold
        // their default values.
        Static.regClass(50);
        // Fills constants, the counts and both tables exactly once, when the JVM initializes this
        // class.
        cinitclone();
    }
}
