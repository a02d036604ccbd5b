/*
 * Sets up GameView's shared static state in one pass through initStatics, which calls initTable
 * and then reads every size, index and default value from the constants18 array. It gives the
 * boolean and int fields their defaults, builds the three-level frameOffsets int table and a small
 * byte table, and sets a few fields that are never saved. It then reads a saved record named
 * "V7Pro" through a DataInputStream, in a fixed order that replaces those defaults and fills the
 * pick, delete and throw short lists and the parallel id and value lists of ItemLists. Any
 * exception during loading is printed and swallowed, so the state reflects however far reading
 * got. isGreater, a strict greater-than test, bounds every list-size check and read loop.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class GameView extends BaseView
{
    /**
     * initStatics gives this no default; it comes from byte 44 of the saved record, where any
     * non-zero byte reads as true.
     */
    public static boolean paused;
    /**
     * initStatics gives this no default; it is loaded from byte 43 of the saved record.
     */
    public static boolean verbose;
    /**
     * Starts as whether constants18[5] is non-zero, then is replaced by byte 42 of the saved
     * record.
     */
    public static boolean enabled2;
    public long lastTime;
    /**
     * Defaults along with the other flags seeded from constants18[5], then is replaced by byte 47
     * of the saved record.
     */
    public static boolean isBusy;
    public static GameMap currentMap;
    /**
     * initStatics gives this no default; it is loaded from byte 25 of the saved record, which
     * directly follows the four bytes of maxDepth.
     */
    public static boolean dirty;
    /**
     * initStatics gives this no default; it is loaded from byte 35 of the saved record, just after
     * the four bytes of colorIndex.
     */
    public static boolean isMoving2;
    /**
     * initStatics gives this no default; it is loaded from byte 30 of the saved record, between
     * bankIndex and colorIndex.
     */
    public static boolean alerted;
    public Post[] items;
    /**
     * Defaults to constants18[31], the same entry that sets the outer length of frameOffsets and
     * the defaults of serverTick and depth2. It is then overwritten by the big-endian int at bytes
     * 21 to 24 of the saved record.
     */
    public static int maxDepth;
    public boolean ready;
    /**
     * initStatics gives this no default; it is loaded from byte 5 of the saved record, right after
     * the four bytes of depth.
     */
    public static boolean hidden;
    public int animIndex;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 16 of the saved
     * record.
     */
    public static boolean debugMode;
    public int cursor;
    public Post[] bagSlots;
    public short chestBreakCounter;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 36 of the saved
     * record.
     */
    public static boolean flipped;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 19 of the saved
     * record.
     */
    public static boolean canUseItem;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 56 of the saved
     * record.
     */
    public static boolean active;
    public EffectSet effects;
    /**
     * initStatics gives this no default; it is loaded from byte 45 of the saved record,
     * immediately before fading2.
     */
    public static boolean fading;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 54 of the saved
     * record.
     */
    public static boolean isSilenced;
    /**
     * Set to whether constants18[5] is non-zero right after frameOffsets is published. It is not
     * part of the saved record, so that value stands whether or not loading succeeds.
     */
    private static boolean initialised;
    /**
     * initStatics gives this no default; it is loaded from byte 48 of the saved record.
     */
    public static boolean bonus2;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 52 of the saved
     * record.
     */
    public static boolean burst;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 64 of the saved
     * record, the first boolean after serverTick.
     */
    public static boolean blocked;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 18 of the saved
     * record.
     */
    public static boolean crouched;
    /**
     * Int defaulting to constants18[0], then overwritten by the big-endian int at bytes 31 to 34
     * of the saved record.
     */
    public static int colorIndex;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 68 of the saved
     * record.
     */
    public static boolean inverted;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 67 of the saved
     * record.
     */
    public static boolean grounded;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 53 of the saved
     * record.
     */
    public static boolean animating;
    /**
     * Int defaulting to constants18[27], the same entry as depth, then overwritten by the
     * big-endian int at bytes 6 to 9 of the saved record.
     */
    public static int globalCount;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 50 of the saved
     * record.
     */
    public static boolean enabled;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 59 of the saved
     * record, the last boolean before serverTick.
     */
    public static boolean bordered;
    /**
     * Int defaulting to constants18[27], then overwritten by the big-endian int at bytes 1 to 4 of
     * the saved record, right after the leading expanded flag.
     */
    public static int depth;
    /**
     * A byte table of length constants18[44] built in initStatics through twelve indexed
     * assignments. Slots no assignment reaches stay zero. Each stored value is an int cast to
     * byte, so only its low eight bits survive. It is not part of the saved record.
     */
    public static byte[] buffer;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 65 of the saved
     * record.
     */
    public static boolean highlighted;
    /**
     * initStatics gives this no default; it is loaded from byte 58 of the saved record.
     */
    public static boolean cursorShown;
    /**
     * Int defaulting to constants18[16], the same entry that sizes every inner row of
     * frameOffsets, then overwritten by the big-endian int at bytes 26 to 29 of the saved record.
     */
    public static int bankIndex;
    /**
     * Int defaulting to constants18[31], then overwritten by the big-endian int at bytes 37 to 40
     * of the saved record.
     */
    public static int depth2;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 69 of the saved
     * record, the last GameView field read before the two ItemLists flags.
     */
    public static boolean isBagFull;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 55 of the saved
     * record.
     */
    public static boolean frozen;
    /**
     * initStatics gives this no default; it is loaded from byte 41 of the saved record, just after
     * the four bytes of depth2.
     */
    public static boolean isHasted;
    /**
     * initStatics gives this no default; it is loaded from byte 10 of the saved record.
     */
    public static boolean clipped;
    /**
     * Int defaulting to constants18[31], then overwritten by the big-endian int at bytes 60 to 63
     * of the saved record, the only int inside the long run of booleans near the end of the
     * header.
     */
    public static int serverTick;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 51 of the saved
     * record.
     */
    public static boolean bordered2;
    /**
     * initStatics gives this no default; it is loaded from byte 57 of the saved record.
     */
    public static boolean anchored;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 49 of the saved
     * record.
     */
    public static boolean grounded3;
    /**
     * Set from whether constants18[3] is non-zero just before loading starts. It is not read from
     * the saved record, so that value holds after initStatics either way.
     */
    public static boolean fadingOut;
    /**
     * Every size, index and literal value used in initStatics comes from this array, and its first
     * read follows the initTable call. The table building runs outside the try block, so an index
     * past its end throws ArrayIndexOutOfBoundsException out of initStatics before any saved data
     * is read.
     */
    private static int[] constants18;
    /**
     * Set from constants18[327] narrowed to short, which keeps only the low 16 bits, so an entry
     * above 32767 would come out negative. It is not part of the saved record.
     */
    private static short counter2;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 46 of the saved
     * record.
     */
    public static boolean fading2;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 15 of the saved
     * record, the first boolean after laneCount.
     */
    public static boolean held;
    /**
     * Int defaulting to constants18[26], then overwritten by the big-endian int at bytes 11 to 14
     * of the saved record.
     */
    public static int laneCount;
    /**
     * A three-level table built once in initStatics. The outer array has constants18[31] slots.
     * Each filled slot holds constants18[6] rows, and each row holds constants18[16] ints. An
     * outer slot that no group in initStatics assigns stays null, while every row inside a filled
     * slot exists, even if it is all zeros.
     */
    public static int[][][] frameOffsets;
    private int labelOffset;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 17 of the saved
     * record.
     */
    public static boolean clipped2;
    /**
     * initStatics gives this no default; it is the very first value in the saved record, at byte
     * 0.
     */
    public static boolean expanded;
    /**
     * Defaults to whether constants18[5] is non-zero and is replaced by byte 20 of the saved
     * record, just before maxDepth.
     */
    public static boolean glowing;
    /**
     * Defaults to whether constants18[3] is non-zero and is replaced by byte 66 of the saved
     * record.
     */
    public static boolean checked;
    
    // Builds the static tables, then restores the saved auto settings and item lists.
    public static void initStatics() {
        // Runs before any read of constants18, and every remaining statement in this method reads
        // that array, so this call must stay first.
        initTable();
        final Mode[] array = new Mode[GameView.constants18[6]];
        array[GameView.constants18[3]] = Mode.FIRST;
        array[GameView.constants18[5]] = Mode.SECOND;
        array[GameView.constants18[14]] = Mode.THIRD;
        array[GameView.constants18[16]] = Mode.FOURTH;
        // Each flag starts as a non-zero test of one of two entries, constants18[5] or
        // constants18[3], so all flags seeded from the same entry begin equal. Every flag set in
        // this block is read again from the saved record below. Their defaults therefore survive
        // only when loading stops before reaching that flag, for example when the record is
        // missing or too short.
        GameView.held = (GameView.constants18[5] != 0);
        GameView.crouched = (GameView.constants18[5] != 0);
        GameView.debugMode = (GameView.constants18[3] != 0);
        GameView.clipped2 = (GameView.constants18[3] != 0);
        GameView.canUseItem = (GameView.constants18[5] != 0);
        GameView.glowing = (GameView.constants18[5] != 0);
        GameView.flipped = (GameView.constants18[3] != 0);
        GameView.enabled2 = (GameView.constants18[5] != 0);
        GameView.blocked = (GameView.constants18[3] != 0);
        GameView.highlighted = (GameView.constants18[3] != 0);
        GameView.fading2 = (GameView.constants18[5] != 0);
        GameView.isBusy = (GameView.constants18[5] != 0);
        GameView.grounded3 = (GameView.constants18[5] != 0);
        GameView.enabled = (GameView.constants18[5] != 0);
        GameView.bordered2 = (GameView.constants18[5] != 0);
        GameView.animating = (GameView.constants18[5] != 0);
        GameView.isSilenced = (GameView.constants18[5] != 0);
        GameView.frozen = (GameView.constants18[5] != 0);
        GameView.active = (GameView.constants18[5] != 0);
        GameView.bordered = (GameView.constants18[5] != 0);
        GameView.burst = (GameView.constants18[3] != 0);
        GameView.checked = (GameView.constants18[3] != 0);
        GameView.grounded = (GameView.constants18[3] != 0);
        GameView.inverted = (GameView.constants18[3] != 0);
        GameView.isBagFull = (GameView.constants18[3] != 0);
        // All eight int defaults here are also overwritten by the saved record. serverTick,
        // maxDepth and depth2 share constants18[31], and depth and globalCount share
        // constants18[27].
        GameView.serverTick = GameView.constants18[31];
        GameView.depth = GameView.constants18[27];
        GameView.globalCount = GameView.constants18[27];
        GameView.laneCount = GameView.constants18[26];
        GameView.maxDepth = GameView.constants18[31];
        GameView.bankIndex = GameView.constants18[16];
        GameView.colorIndex = GameView.constants18[0];
        GameView.depth2 = GameView.constants18[31];
        // The outer length is constants18[31], so each outer index used below must be less than
        // that entry, or the store throws. Each following group uses the same pattern. It first
        // takes an outer index from constants18, then builds a row array of constants18[6] slots,
        // fills rows at the indices given by constants18[3], [5], [14] and [16], and finally
        // stores the row array in the outer slot.
        final int[][][] table = new int[GameView.constants18[31]][][];
        // Every inner row has constants18[16] ints, but only the three slots at constants18[3],
        // [5] and [14] are written. Any further slots stay zero because Java zero-fills new int
        // arrays.
        final int constant = GameView.constants18[3];
        final int[][] array2 = new int[GameView.constants18[6]][];
        final int constant2 = GameView.constants18[3];
        final int[] array3 = new int[GameView.constants18[16]];
        array3[GameView.constants18[3]] = GameView.constants18[3];
        array3[GameView.constants18[5]] = GameView.constants18[46];
        array3[GameView.constants18[14]] = GameView.constants18[8];
        array2[constant2] = array3;
        final int constant3 = GameView.constants18[5];
        final int[] array4 = new int[GameView.constants18[16]];
        array4[GameView.constants18[3]] = GameView.constants18[5];
        array4[GameView.constants18[5]] = GameView.constants18[192];
        array4[GameView.constants18[14]] = GameView.constants18[20];
        array2[constant3] = array4;
        final int constant4 = GameView.constants18[14];
        final int[] array5 = new int[GameView.constants18[16]];
        array5[GameView.constants18[3]] = GameView.constants18[5];
        array5[GameView.constants18[5]] = GameView.constants18[198];
        array5[GameView.constants18[14]] = GameView.constants18[50];
        array2[constant4] = array5;
        final int constant5 = GameView.constants18[16];
        final int[] array6 = new int[GameView.constants18[16]];
        array6[GameView.constants18[3]] = GameView.constants18[5];
        array6[GameView.constants18[5]] = GameView.constants18[191];
        array6[GameView.constants18[14]] = GameView.constants18[190];
        array2[constant5] = array6;
        // The outer slot is written only after all four rows of its group are in place. If two
        // groups drew equal index entries, the later store would replace the earlier group
        // entirely.
        table[constant] = array2;
        final int constant6 = GameView.constants18[5];
        final int[][] array7 = new int[GameView.constants18[6]][];
        final int constant7 = GameView.constants18[3];
        final int[] array8 = new int[GameView.constants18[16]];
        array8[GameView.constants18[3]] = GameView.constants18[3];
        array8[GameView.constants18[5]] = GameView.constants18[46];
        array8[GameView.constants18[14]] = GameView.constants18[73];
        array7[constant7] = array8;
        final int constant8 = GameView.constants18[5];
        final int[] array9 = new int[GameView.constants18[16]];
        array9[GameView.constants18[3]] = GameView.constants18[5];
        array9[GameView.constants18[5]] = GameView.constants18[192];
        array9[GameView.constants18[14]] = GameView.constants18[20];
        array7[constant8] = array9;
        final int constant9 = GameView.constants18[14];
        final int[] array10 = new int[GameView.constants18[16]];
        array10[GameView.constants18[3]] = GameView.constants18[5];
        array10[GameView.constants18[5]] = GameView.constants18[198];
        array10[GameView.constants18[14]] = GameView.constants18[10];
        array7[constant9] = array10;
        final int constant10 = GameView.constants18[16];
        final int[] array11 = new int[GameView.constants18[16]];
        array11[GameView.constants18[3]] = GameView.constants18[5];
        array11[GameView.constants18[5]] = GameView.constants18[191];
        array11[GameView.constants18[14]] = GameView.constants18[321];
        array7[constant10] = array11;
        // The second group repeats its first row's first two values from the first group but
        // differs in the third, so each row is its own array and editing one does not affect the
        // other.
        table[constant6] = array7;
        final int constant11 = GameView.constants18[14];
        final int[][] array12 = new int[GameView.constants18[6]][];
        final int constant12 = GameView.constants18[3];
        final int[] array13 = new int[GameView.constants18[16]];
        array13[GameView.constants18[3]] = GameView.constants18[5];
        array13[GameView.constants18[5]] = GameView.constants18[46];
        array13[GameView.constants18[14]] = GameView.constants18[73];
        array12[constant12] = array13;
        final int constant13 = GameView.constants18[5];
        final int[] array14 = new int[GameView.constants18[16]];
        array14[GameView.constants18[3]] = GameView.constants18[14];
        array14[GameView.constants18[5]] = GameView.constants18[46];
        array14[GameView.constants18[14]] = GameView.constants18[9];
        array12[constant13] = array14;
        final int constant14 = GameView.constants18[14];
        final int[] array15 = new int[GameView.constants18[16]];
        array15[GameView.constants18[3]] = GameView.constants18[14];
        array15[GameView.constants18[5]] = GameView.constants18[191];
        array15[GameView.constants18[14]] = GameView.constants18[10];
        array12[constant14] = array15;
        final int constant15 = GameView.constants18[16];
        final int[] array16 = new int[GameView.constants18[16]];
        array16[GameView.constants18[3]] = GameView.constants18[5];
        array16[GameView.constants18[5]] = GameView.constants18[205];
        array16[GameView.constants18[14]] = GameView.constants18[74];
        array12[constant15] = array16;
        table[constant11] = array12;
        final int constant16 = GameView.constants18[16];
        final int[][] array17 = new int[GameView.constants18[6]][];
        final int constant17 = GameView.constants18[3];
        final int[] array18 = new int[GameView.constants18[16]];
        array18[GameView.constants18[3]] = GameView.constants18[5];
        array18[GameView.constants18[5]] = GameView.constants18[46];
        array18[GameView.constants18[14]] = GameView.constants18[8];
        array17[constant17] = array18;
        final int constant18 = GameView.constants18[5];
        final int[] array19 = new int[GameView.constants18[16]];
        array19[GameView.constants18[3]] = GameView.constants18[16];
        array19[GameView.constants18[5]] = GameView.constants18[198];
        array19[GameView.constants18[14]] = GameView.constants18[22];
        array17[constant18] = array19;
        final int constant19 = GameView.constants18[14];
        final int[] array20 = new int[GameView.constants18[16]];
        array20[GameView.constants18[3]] = GameView.constants18[16];
        array20[GameView.constants18[5]] = GameView.constants18[198];
        array20[GameView.constants18[14]] = GameView.constants18[10];
        array17[constant19] = array20;
        final int constant20 = GameView.constants18[16];
        final int[] array21 = new int[GameView.constants18[16]];
        array21[GameView.constants18[3]] = GameView.constants18[5];
        array21[GameView.constants18[5]] = GameView.constants18[322];
        array21[GameView.constants18[14]] = GameView.constants18[323];
        array17[constant20] = array21;
        table[constant16] = array17;
        final int constant21 = GameView.constants18[6];
        final int[][] array22 = new int[GameView.constants18[6]][];
        final int constant22 = GameView.constants18[3];
        final int[] array23 = new int[GameView.constants18[16]];
        array23[GameView.constants18[3]] = GameView.constants18[5];
        array23[GameView.constants18[5]] = GameView.constants18[46];
        array23[GameView.constants18[14]] = GameView.constants18[324];
        array22[constant22] = array23;
        final int constant23 = GameView.constants18[5];
        final int[] array24 = new int[GameView.constants18[16]];
        array24[GameView.constants18[3]] = GameView.constants18[6];
        array24[GameView.constants18[5]] = GameView.constants18[191];
        array24[GameView.constants18[14]] = GameView.constants18[22];
        array22[constant23] = array24;
        final int constant24 = GameView.constants18[14];
        final int[] array25 = new int[GameView.constants18[16]];
        array25[GameView.constants18[3]] = GameView.constants18[6];
        array25[GameView.constants18[5]] = GameView.constants18[48];
        array25[GameView.constants18[14]] = GameView.constants18[10];
        array22[constant24] = array25;
        final int constant25 = GameView.constants18[16];
        final int[] array26 = new int[GameView.constants18[16]];
        array26[GameView.constants18[3]] = GameView.constants18[5];
        array26[GameView.constants18[5]] = GameView.constants18[205];
        array26[GameView.constants18[14]] = GameView.constants18[323];
        array22[constant25] = array26;
        table[constant21] = array22;
        final int constant26 = GameView.constants18[0];
        final int[][] array27 = new int[GameView.constants18[6]][];
        final int constant27 = GameView.constants18[3];
        final int[] array28 = new int[GameView.constants18[16]];
        array28[GameView.constants18[3]] = GameView.constants18[5];
        array28[GameView.constants18[5]] = GameView.constants18[46];
        array28[GameView.constants18[14]] = GameView.constants18[324];
        array27[constant27] = array28;
        final int constant28 = GameView.constants18[5];
        final int[] array29 = new int[GameView.constants18[16]];
        array29[GameView.constants18[3]] = GameView.constants18[0];
        array29[GameView.constants18[5]] = GameView.constants18[198];
        array29[GameView.constants18[14]] = GameView.constants18[9];
        array27[constant28] = array29;
        final int constant29 = GameView.constants18[14];
        final int[] array30 = new int[GameView.constants18[16]];
        array30[GameView.constants18[3]] = GameView.constants18[0];
        array30[GameView.constants18[5]] = GameView.constants18[46];
        array30[GameView.constants18[14]] = GameView.constants18[40];
        array27[constant29] = array30;
        final int constant30 = GameView.constants18[16];
        final int[] array31 = new int[GameView.constants18[16]];
        array31[GameView.constants18[3]] = GameView.constants18[5];
        array31[GameView.constants18[5]] = GameView.constants18[322];
        array31[GameView.constants18[14]] = GameView.constants18[74];
        array27[constant30] = array31;
        table[constant26] = array27;
        final int constant31 = GameView.constants18[19];
        final int[][] array32 = new int[GameView.constants18[6]][];
        final int constant32 = GameView.constants18[3];
        final int[] array33 = new int[GameView.constants18[16]];
        array33[GameView.constants18[3]] = GameView.constants18[5];
        array33[GameView.constants18[5]] = GameView.constants18[46];
        array33[GameView.constants18[14]] = GameView.constants18[73];
        array32[constant32] = array33;
        final int constant33 = GameView.constants18[5];
        final int[] array34 = new int[GameView.constants18[16]];
        array34[GameView.constants18[3]] = GameView.constants18[19];
        array34[GameView.constants18[5]] = GameView.constants18[191];
        array34[GameView.constants18[14]] = GameView.constants18[22];
        array32[constant33] = array34;
        final int constant34 = GameView.constants18[14];
        final int[] array35 = new int[GameView.constants18[16]];
        array35[GameView.constants18[3]] = GameView.constants18[19];
        array35[GameView.constants18[5]] = GameView.constants18[48];
        array35[GameView.constants18[14]] = GameView.constants18[10];
        array32[constant34] = array35;
        final int constant35 = GameView.constants18[16];
        final int[] array36 = new int[GameView.constants18[16]];
        array36[GameView.constants18[3]] = GameView.constants18[5];
        array36[GameView.constants18[5]] = GameView.constants18[205];
        array36[GameView.constants18[14]] = GameView.constants18[323];
        array32[constant35] = array36;
        table[constant31] = array32;
        final int constant36 = GameView.constants18[20];
        final int[][] array37 = new int[GameView.constants18[6]][];
        final int constant37 = GameView.constants18[3];
        final int[] array38 = new int[GameView.constants18[16]];
        array38[GameView.constants18[3]] = GameView.constants18[3];
        array38[GameView.constants18[5]] = GameView.constants18[191];
        array38[GameView.constants18[14]] = GameView.constants18[300];
        array37[constant37] = array38;
        final int constant38 = GameView.constants18[5];
        final int[] array39 = new int[GameView.constants18[16]];
        array39[GameView.constants18[3]] = GameView.constants18[20];
        array39[GameView.constants18[5]] = GameView.constants18[62];
        array39[GameView.constants18[14]] = GameView.constants18[50];
        array37[constant38] = array39;
        final int constant39 = GameView.constants18[14];
        final int[] array40 = new int[GameView.constants18[16]];
        array40[GameView.constants18[3]] = GameView.constants18[20];
        array40[GameView.constants18[5]] = GameView.constants18[46];
        array40[GameView.constants18[14]] = GameView.constants18[49];
        array37[constant39] = array40;
        final int constant40 = GameView.constants18[16];
        final int[] array41 = new int[GameView.constants18[16]];
        array41[GameView.constants18[3]] = GameView.constants18[5];
        array41[GameView.constants18[5]] = GameView.constants18[48];
        array41[GameView.constants18[14]] = GameView.constants18[74];
        array37[constant40] = array41;
        table[constant36] = array37;
        // This group and the three after it fill only their first row. The other three rows are
        // fresh zero-filled arrays rather than null, so code that indexes them gets zeros instead
        // of a NullPointerException.
        final int constant41 = GameView.constants18[21];
        final int[][] array42 = new int[GameView.constants18[6]][];
        final int constant42 = GameView.constants18[3];
        final int[] array43 = new int[GameView.constants18[16]];
        array43[GameView.constants18[3]] = GameView.constants18[6];
        array43[GameView.constants18[5]] = GameView.constants18[322];
        array43[GameView.constants18[14]] = GameView.constants18[80];
        array42[constant42] = array43;
        array42[GameView.constants18[5]] = new int[GameView.constants18[16]];
        array42[GameView.constants18[14]] = new int[GameView.constants18[16]];
        array42[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant41] = array42;
        final int constant43 = GameView.constants18[22];
        final int[][] array44 = new int[GameView.constants18[6]][];
        final int constant44 = GameView.constants18[3];
        final int[] array45 = new int[GameView.constants18[16]];
        array45[GameView.constants18[3]] = GameView.constants18[0];
        array45[GameView.constants18[5]] = GameView.constants18[322];
        array45[GameView.constants18[14]] = GameView.constants18[53];
        array44[constant44] = array45;
        array44[GameView.constants18[5]] = new int[GameView.constants18[16]];
        array44[GameView.constants18[14]] = new int[GameView.constants18[16]];
        array44[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant43] = array44;
        final int constant45 = GameView.constants18[18];
        final int[][] array46 = new int[GameView.constants18[6]][];
        final int constant46 = GameView.constants18[3];
        final int[] array47 = new int[GameView.constants18[16]];
        array47[GameView.constants18[3]] = GameView.constants18[19];
        array47[GameView.constants18[5]] = GameView.constants18[205];
        array47[GameView.constants18[14]] = GameView.constants18[80];
        array46[constant46] = array47;
        array46[GameView.constants18[5]] = new int[GameView.constants18[16]];
        array46[GameView.constants18[14]] = new int[GameView.constants18[16]];
        array46[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant45] = array46;
        final int constant47 = GameView.constants18[9];
        final int[][] array48 = new int[GameView.constants18[6]][];
        final int constant48 = GameView.constants18[3];
        final int[] array49 = new int[GameView.constants18[16]];
        array49[GameView.constants18[3]] = GameView.constants18[20];
        array49[GameView.constants18[5]] = GameView.constants18[322];
        array49[GameView.constants18[14]] = GameView.constants18[53];
        array48[constant48] = array49;
        array48[GameView.constants18[5]] = new int[GameView.constants18[16]];
        array48[GameView.constants18[14]] = new int[GameView.constants18[16]];
        array48[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant47] = array48;
        // Apart from the first eight groups, this group and the one keyed by constants18[49] are
        // the only ones with all four rows written.
        final int constant49 = GameView.constants18[44];
        final int[][] array50 = new int[GameView.constants18[6]][];
        final int constant50 = GameView.constants18[3];
        final int[] array51 = new int[GameView.constants18[16]];
        array51[GameView.constants18[3]] = GameView.constants18[3];
        array51[GameView.constants18[5]] = GameView.constants18[191];
        array51[GameView.constants18[14]] = GameView.constants18[47];
        array50[constant50] = array51;
        final int constant51 = GameView.constants18[5];
        final int[] array52 = new int[GameView.constants18[16]];
        array52[GameView.constants18[3]] = GameView.constants18[21];
        array52[GameView.constants18[5]] = GameView.constants18[188];
        array52[GameView.constants18[14]] = GameView.constants18[45];
        array50[constant51] = array52;
        final int constant52 = GameView.constants18[14];
        final int[] array53 = new int[GameView.constants18[16]];
        array53[GameView.constants18[3]] = GameView.constants18[21];
        array53[GameView.constants18[5]] = GameView.constants18[215];
        array53[GameView.constants18[14]] = GameView.constants18[68];
        array50[constant52] = array53;
        final int constant53 = GameView.constants18[16];
        final int[] array54 = new int[GameView.constants18[16]];
        array54[GameView.constants18[3]] = GameView.constants18[5];
        array54[GameView.constants18[5]] = GameView.constants18[191];
        array54[GameView.constants18[14]] = GameView.constants18[74];
        array50[constant53] = array54;
        table[constant49] = array50;
        // From here on, every group except the one keyed by constants18[49] leaves its row at
        // constants18[16] as an all-zero array.
        final int constant54 = GameView.constants18[45];
        final int[][] array55 = new int[GameView.constants18[6]][];
        final int constant55 = GameView.constants18[3];
        final int[] array56 = new int[GameView.constants18[16]];
        array56[GameView.constants18[3]] = GameView.constants18[3];
        array56[GameView.constants18[5]] = GameView.constants18[191];
        array56[GameView.constants18[14]] = GameView.constants18[325];
        array55[constant55] = array56;
        final int constant56 = GameView.constants18[5];
        final int[] array57 = new int[GameView.constants18[16]];
        array57[GameView.constants18[3]] = GameView.constants18[22];
        array57[GameView.constants18[5]] = GameView.constants18[198];
        array57[GameView.constants18[14]] = GameView.constants18[21];
        // The row at constants18[5] holds the same three entries, constants18[22], [198] and [21],
        // in each of the eight groups from this one through the group keyed by constants18[27].
        // Each is still a separate array.
        array55[constant56] = array57;
        final int constant57 = GameView.constants18[14];
        final int[] array58 = new int[GameView.constants18[16]];
        array58[GameView.constants18[3]] = GameView.constants18[18];
        array58[GameView.constants18[5]] = GameView.constants18[46];
        array58[GameView.constants18[14]] = GameView.constants18[40];
        array55[constant57] = array58;
        array55[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant54] = array55;
        final int constant58 = GameView.constants18[39];
        final int[][] array59 = new int[GameView.constants18[6]][];
        final int constant59 = GameView.constants18[3];
        final int[] array60 = new int[GameView.constants18[16]];
        array60[GameView.constants18[3]] = GameView.constants18[14];
        array60[GameView.constants18[5]] = GameView.constants18[192];
        array60[GameView.constants18[14]] = GameView.constants18[73];
        array59[constant59] = array60;
        final int constant60 = GameView.constants18[5];
        final int[] array61 = new int[GameView.constants18[16]];
        array61[GameView.constants18[3]] = GameView.constants18[22];
        array61[GameView.constants18[5]] = GameView.constants18[198];
        array61[GameView.constants18[14]] = GameView.constants18[21];
        array59[constant60] = array61;
        final int constant61 = GameView.constants18[14];
        final int[] array62 = new int[GameView.constants18[16]];
        array62[GameView.constants18[3]] = GameView.constants18[9];
        array62[GameView.constants18[5]] = GameView.constants18[48];
        array62[GameView.constants18[14]] = GameView.constants18[50];
        array59[constant61] = array62;
        array59[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant58] = array59;
        final int constant62 = GameView.constants18[50];
        final int[][] array63 = new int[GameView.constants18[6]][];
        final int constant63 = GameView.constants18[3];
        final int[] array64 = new int[GameView.constants18[16]];
        array64[GameView.constants18[3]] = GameView.constants18[14];
        array64[GameView.constants18[5]] = GameView.constants18[48];
        array64[GameView.constants18[14]] = GameView.constants18[8];
        array63[constant63] = array64;
        final int constant64 = GameView.constants18[5];
        final int[] array65 = new int[GameView.constants18[16]];
        array65[GameView.constants18[3]] = GameView.constants18[22];
        array65[GameView.constants18[5]] = GameView.constants18[198];
        array65[GameView.constants18[14]] = GameView.constants18[21];
        array63[constant64] = array65;
        final int constant65 = GameView.constants18[14];
        final int[] array66 = new int[GameView.constants18[16]];
        array66[GameView.constants18[3]] = GameView.constants18[44];
        array66[GameView.constants18[5]] = GameView.constants18[48];
        array66[GameView.constants18[14]] = GameView.constants18[39];
        array63[constant65] = array66;
        array63[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant62] = array63;
        final int constant66 = GameView.constants18[10];
        final int[][] array67 = new int[GameView.constants18[6]][];
        final int constant67 = GameView.constants18[3];
        final int[] array68 = new int[GameView.constants18[16]];
        array68[GameView.constants18[3]] = GameView.constants18[14];
        array68[GameView.constants18[5]] = GameView.constants18[192];
        array68[GameView.constants18[14]] = GameView.constants18[8];
        array67[constant67] = array68;
        final int constant68 = GameView.constants18[5];
        final int[] array69 = new int[GameView.constants18[16]];
        array69[GameView.constants18[3]] = GameView.constants18[22];
        array69[GameView.constants18[5]] = GameView.constants18[198];
        array69[GameView.constants18[14]] = GameView.constants18[21];
        array67[constant68] = array69;
        final int constant69 = GameView.constants18[14];
        final int[] array70 = new int[GameView.constants18[16]];
        array70[GameView.constants18[3]] = GameView.constants18[45];
        array70[GameView.constants18[5]] = GameView.constants18[205];
        array70[GameView.constants18[14]] = GameView.constants18[50];
        array67[constant69] = array70;
        array67[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant66] = array67;
        final int constant70 = GameView.constants18[40];
        final int[][] array71 = new int[GameView.constants18[6]][];
        final int constant71 = GameView.constants18[3];
        final int[] array72 = new int[GameView.constants18[16]];
        array72[GameView.constants18[3]] = GameView.constants18[3];
        array72[GameView.constants18[5]] = GameView.constants18[198];
        array72[GameView.constants18[14]] = GameView.constants18[325];
        array71[constant71] = array72;
        final int constant72 = GameView.constants18[5];
        final int[] array73 = new int[GameView.constants18[16]];
        array73[GameView.constants18[3]] = GameView.constants18[22];
        array73[GameView.constants18[5]] = GameView.constants18[198];
        array73[GameView.constants18[14]] = GameView.constants18[21];
        array71[constant72] = array73;
        final int constant73 = GameView.constants18[14];
        final int[] array74 = new int[GameView.constants18[16]];
        array74[GameView.constants18[3]] = GameView.constants18[39];
        array74[GameView.constants18[5]] = GameView.constants18[208];
        array74[GameView.constants18[14]] = GameView.constants18[41];
        array71[constant73] = array74;
        array71[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant70] = array71;
        final int constant74 = GameView.constants18[41];
        final int[][] array75 = new int[GameView.constants18[6]][];
        final int constant75 = GameView.constants18[3];
        final int[] array76 = new int[GameView.constants18[16]];
        array76[GameView.constants18[3]] = GameView.constants18[14];
        array76[GameView.constants18[5]] = GameView.constants18[191];
        array76[GameView.constants18[14]] = GameView.constants18[8];
        array75[constant75] = array76;
        final int constant76 = GameView.constants18[5];
        final int[] array77 = new int[GameView.constants18[16]];
        array77[GameView.constants18[3]] = GameView.constants18[22];
        array77[GameView.constants18[5]] = GameView.constants18[198];
        array77[GameView.constants18[14]] = GameView.constants18[21];
        array75[constant76] = array77;
        final int constant77 = GameView.constants18[14];
        final int[] array78 = new int[GameView.constants18[16]];
        array78[GameView.constants18[3]] = GameView.constants18[50];
        array78[GameView.constants18[5]] = GameView.constants18[322];
        array78[GameView.constants18[14]] = GameView.constants18[52];
        array75[constant77] = array78;
        array75[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant74] = array75;
        final int constant78 = GameView.constants18[52];
        final int[][] array79 = new int[GameView.constants18[6]][];
        final int constant79 = GameView.constants18[3];
        final int[] array80 = new int[GameView.constants18[16]];
        array80[GameView.constants18[3]] = GameView.constants18[14];
        array80[GameView.constants18[5]] = GameView.constants18[191];
        array80[GameView.constants18[14]] = GameView.constants18[325];
        array79[constant79] = array80;
        final int constant80 = GameView.constants18[5];
        final int[] array81 = new int[GameView.constants18[16]];
        array81[GameView.constants18[3]] = GameView.constants18[22];
        array81[GameView.constants18[5]] = GameView.constants18[198];
        array81[GameView.constants18[14]] = GameView.constants18[21];
        array79[constant80] = array81;
        final int constant81 = GameView.constants18[14];
        final int[] array82 = new int[GameView.constants18[16]];
        array82[GameView.constants18[3]] = GameView.constants18[10];
        array82[GameView.constants18[5]] = GameView.constants18[192];
        array82[GameView.constants18[14]] = GameView.constants18[7];
        array79[constant81] = array82;
        array79[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant78] = array79;
        final int constant82 = GameView.constants18[27];
        final int[][] array83 = new int[GameView.constants18[6]][];
        final int constant83 = GameView.constants18[3];
        final int[] array84 = new int[GameView.constants18[16]];
        array84[GameView.constants18[3]] = GameView.constants18[14];
        array84[GameView.constants18[5]] = GameView.constants18[191];
        array84[GameView.constants18[14]] = GameView.constants18[8];
        array83[constant83] = array84;
        final int constant84 = GameView.constants18[5];
        final int[] array85 = new int[GameView.constants18[16]];
        array85[GameView.constants18[3]] = GameView.constants18[22];
        array85[GameView.constants18[5]] = GameView.constants18[198];
        array85[GameView.constants18[14]] = GameView.constants18[21];
        array83[constant84] = array85;
        final int constant85 = GameView.constants18[14];
        final int[] array86 = new int[GameView.constants18[16]];
        array86[GameView.constants18[3]] = GameView.constants18[40];
        array86[GameView.constants18[5]] = GameView.constants18[198];
        array86[GameView.constants18[14]] = GameView.constants18[41];
        array83[constant85] = array86;
        array83[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant82] = array83;
        final int constant86 = GameView.constants18[49];
        final int[][] array87 = new int[GameView.constants18[6]][];
        final int constant87 = GameView.constants18[3];
        final int[] array88 = new int[GameView.constants18[16]];
        array88[GameView.constants18[3]] = GameView.constants18[16];
        array88[GameView.constants18[5]] = GameView.constants18[205];
        array88[GameView.constants18[14]] = GameView.constants18[324];
        array87[constant87] = array88;
        final int constant88 = GameView.constants18[5];
        final int[] array89 = new int[GameView.constants18[16]];
        array89[GameView.constants18[3]] = GameView.constants18[21];
        array89[GameView.constants18[5]] = GameView.constants18[188];
        array89[GameView.constants18[14]] = GameView.constants18[45];
        array87[constant88] = array89;
        final int constant89 = GameView.constants18[14];
        final int[] array90 = new int[GameView.constants18[16]];
        array90[GameView.constants18[3]] = GameView.constants18[21];
        array90[GameView.constants18[5]] = GameView.constants18[208];
        array90[GameView.constants18[14]] = GameView.constants18[53];
        array87[constant89] = array90;
        final int constant90 = GameView.constants18[16];
        final int[] array91 = new int[GameView.constants18[16]];
        array91[GameView.constants18[3]] = GameView.constants18[5];
        array91[GameView.constants18[5]] = GameView.constants18[46];
        array91[GameView.constants18[14]] = GameView.constants18[321];
        array87[constant90] = array91;
        table[constant86] = array87;
        final int constant91 = GameView.constants18[7];
        final int[][] array92 = new int[GameView.constants18[6]][];
        final int constant92 = GameView.constants18[3];
        final int[] array93 = new int[GameView.constants18[16]];
        array93[GameView.constants18[3]] = GameView.constants18[3];
        array93[GameView.constants18[5]] = GameView.constants18[191];
        array93[GameView.constants18[14]] = GameView.constants18[8];
        array92[constant92] = array93;
        final int constant93 = GameView.constants18[5];
        final int[] array94 = new int[GameView.constants18[16]];
        // The four groups keyed by constants18[7], [61], [4] and [53] share the middle-row entries
        // constants18[21], [188] and [22].
        array94[GameView.constants18[3]] = GameView.constants18[21];
        array94[GameView.constants18[5]] = GameView.constants18[188];
        array94[GameView.constants18[14]] = GameView.constants18[22];
        array92[constant93] = array94;
        final int constant94 = GameView.constants18[14];
        final int[] array95 = new int[GameView.constants18[16]];
        array95[GameView.constants18[3]] = GameView.constants18[18];
        array95[GameView.constants18[5]] = GameView.constants18[46];
        array95[GameView.constants18[14]] = GameView.constants18[41];
        array92[constant94] = array95;
        array92[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant91] = array92;
        final int constant95 = GameView.constants18[61];
        final int[][] array96 = new int[GameView.constants18[6]][];
        final int constant96 = GameView.constants18[3];
        final int[] array97 = new int[GameView.constants18[16]];
        array97[GameView.constants18[3]] = GameView.constants18[14];
        array97[GameView.constants18[5]] = GameView.constants18[192];
        array97[GameView.constants18[14]] = GameView.constants18[324];
        array96[constant96] = array97;
        final int constant97 = GameView.constants18[5];
        final int[] array98 = new int[GameView.constants18[16]];
        array98[GameView.constants18[3]] = GameView.constants18[21];
        array98[GameView.constants18[5]] = GameView.constants18[188];
        array98[GameView.constants18[14]] = GameView.constants18[22];
        array96[constant97] = array98;
        final int constant98 = GameView.constants18[14];
        final int[] array99 = new int[GameView.constants18[16]];
        array99[GameView.constants18[3]] = GameView.constants18[9];
        array99[GameView.constants18[5]] = GameView.constants18[48];
        array99[GameView.constants18[14]] = GameView.constants18[10];
        array96[constant98] = array99;
        array96[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant95] = array96;
        final int constant99 = GameView.constants18[4];
        final int[][] array100 = new int[GameView.constants18[6]][];
        final int constant100 = GameView.constants18[3];
        final int[] array101 = new int[GameView.constants18[16]];
        array101[GameView.constants18[3]] = GameView.constants18[14];
        array101[GameView.constants18[5]] = GameView.constants18[48];
        array101[GameView.constants18[14]] = GameView.constants18[73];
        array100[constant100] = array101;
        final int constant101 = GameView.constants18[5];
        final int[] array102 = new int[GameView.constants18[16]];
        array102[GameView.constants18[3]] = GameView.constants18[21];
        array102[GameView.constants18[5]] = GameView.constants18[188];
        array102[GameView.constants18[14]] = GameView.constants18[22];
        array100[constant101] = array102;
        final int constant102 = GameView.constants18[14];
        final int[] array103 = new int[GameView.constants18[16]];
        array103[GameView.constants18[3]] = GameView.constants18[44];
        array103[GameView.constants18[5]] = GameView.constants18[48];
        array103[GameView.constants18[14]] = GameView.constants18[50];
        array100[constant102] = array103;
        array100[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant99] = array100;
        final int constant103 = GameView.constants18[53];
        final int[][] array104 = new int[GameView.constants18[6]][];
        final int constant104 = GameView.constants18[3];
        final int[] array105 = new int[GameView.constants18[16]];
        array105[GameView.constants18[3]] = GameView.constants18[14];
        array105[GameView.constants18[5]] = GameView.constants18[192];
        array105[GameView.constants18[14]] = GameView.constants18[73];
        array104[constant104] = array105;
        final int constant105 = GameView.constants18[5];
        final int[] array106 = new int[GameView.constants18[16]];
        array106[GameView.constants18[3]] = GameView.constants18[21];
        array106[GameView.constants18[5]] = GameView.constants18[188];
        array106[GameView.constants18[14]] = GameView.constants18[22];
        array104[constant105] = array106;
        final int constant106 = GameView.constants18[14];
        final int[] array107 = new int[GameView.constants18[16]];
        array107[GameView.constants18[3]] = GameView.constants18[45];
        array107[GameView.constants18[5]] = GameView.constants18[205];
        array107[GameView.constants18[14]] = GameView.constants18[10];
        array104[constant106] = array107;
        array104[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant103] = array104;
        final int constant107 = GameView.constants18[80];
        final int[][] array108 = new int[GameView.constants18[6]][];
        final int constant108 = GameView.constants18[3];
        final int[] array109 = new int[GameView.constants18[16]];
        array109[GameView.constants18[3]] = GameView.constants18[3];
        array109[GameView.constants18[5]] = GameView.constants18[198];
        array109[GameView.constants18[14]] = GameView.constants18[8];
        array108[constant108] = array109;
        final int constant109 = GameView.constants18[5];
        final int[] array110 = new int[GameView.constants18[16]];
        // The four groups keyed by constants18[80], [68], [326] and [24] share the middle-row
        // entries constants18[20], [62] and [22].
        array110[GameView.constants18[3]] = GameView.constants18[20];
        array110[GameView.constants18[5]] = GameView.constants18[62];
        array110[GameView.constants18[14]] = GameView.constants18[22];
        array108[constant109] = array110;
        final int constant110 = GameView.constants18[14];
        final int[] array111 = new int[GameView.constants18[16]];
        array111[GameView.constants18[3]] = GameView.constants18[39];
        array111[GameView.constants18[5]] = GameView.constants18[208];
        array111[GameView.constants18[14]] = GameView.constants18[52];
        array108[constant110] = array111;
        array108[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant107] = array108;
        final int constant111 = GameView.constants18[68];
        final int[][] array112 = new int[GameView.constants18[6]][];
        final int constant112 = GameView.constants18[3];
        final int[] array113 = new int[GameView.constants18[16]];
        array113[GameView.constants18[3]] = GameView.constants18[14];
        array113[GameView.constants18[5]] = GameView.constants18[191];
        array113[GameView.constants18[14]] = GameView.constants18[73];
        array112[constant112] = array113;
        final int constant113 = GameView.constants18[5];
        final int[] array114 = new int[GameView.constants18[16]];
        array114[GameView.constants18[3]] = GameView.constants18[20];
        array114[GameView.constants18[5]] = GameView.constants18[62];
        array114[GameView.constants18[14]] = GameView.constants18[22];
        array112[constant113] = array114;
        final int constant114 = GameView.constants18[14];
        final int[] array115 = new int[GameView.constants18[16]];
        array115[GameView.constants18[3]] = GameView.constants18[50];
        array115[GameView.constants18[5]] = GameView.constants18[322];
        array115[GameView.constants18[14]] = GameView.constants18[27];
        array112[constant114] = array115;
        array112[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant111] = array112;
        // constants18[326] serves as an outer index here, so it too must be less than
        // constants18[31], or this store throws before frameOffsets is published.
        final int constant115 = GameView.constants18[326];
        final int[][] array116 = new int[GameView.constants18[6]][];
        final int constant116 = GameView.constants18[3];
        final int[] array117 = new int[GameView.constants18[16]];
        array117[GameView.constants18[3]] = GameView.constants18[14];
        array117[GameView.constants18[5]] = GameView.constants18[191];
        array117[GameView.constants18[14]] = GameView.constants18[8];
        array116[constant116] = array117;
        final int constant117 = GameView.constants18[5];
        final int[] array118 = new int[GameView.constants18[16]];
        array118[GameView.constants18[3]] = GameView.constants18[20];
        array118[GameView.constants18[5]] = GameView.constants18[62];
        array118[GameView.constants18[14]] = GameView.constants18[22];
        array116[constant117] = array118;
        final int constant118 = GameView.constants18[14];
        final int[] array119 = new int[GameView.constants18[16]];
        array119[GameView.constants18[3]] = GameView.constants18[10];
        array119[GameView.constants18[5]] = GameView.constants18[192];
        array119[GameView.constants18[14]] = GameView.constants18[61];
        array116[constant118] = array119;
        array116[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant115] = array116;
        final int constant119 = GameView.constants18[24];
        final int[][] array120 = new int[GameView.constants18[6]][];
        final int constant120 = GameView.constants18[3];
        final int[] array121 = new int[GameView.constants18[16]];
        array121[GameView.constants18[3]] = GameView.constants18[14];
        array121[GameView.constants18[5]] = GameView.constants18[191];
        array121[GameView.constants18[14]] = GameView.constants18[73];
        array120[constant120] = array121;
        final int constant121 = GameView.constants18[5];
        final int[] array122 = new int[GameView.constants18[16]];
        array122[GameView.constants18[3]] = GameView.constants18[20];
        array122[GameView.constants18[5]] = GameView.constants18[62];
        array122[GameView.constants18[14]] = GameView.constants18[22];
        array120[constant121] = array122;
        final int constant122 = GameView.constants18[14];
        final int[] array123 = new int[GameView.constants18[16]];
        array123[GameView.constants18[3]] = GameView.constants18[40];
        array123[GameView.constants18[5]] = GameView.constants18[198];
        array123[GameView.constants18[14]] = GameView.constants18[52];
        array120[constant122] = array123;
        array120[GameView.constants18[16]] = new int[GameView.constants18[16]];
        table[constant119] = array120;
        // frameOffsets is replaced only after every group has been stored, so it goes straight
        // from its previous value to the finished table.
        GameView.frameOffsets = table;
        GameView.initialised = (GameView.constants18[5] != 0);
        // The byte table's length is constants18[44], the same entry used above as an outer index
        // of frameOffsets. The twelve indices below must each be less than it.
        final byte[] buffer = new byte[GameView.constants18[44]];
        buffer[GameView.constants18[3]] = (byte)GameView.constants18[3];
        buffer[GameView.constants18[5]] = (byte)GameView.constants18[3];
        buffer[GameView.constants18[14]] = (byte)GameView.constants18[3];
        buffer[GameView.constants18[16]] = (byte)GameView.constants18[2];
        buffer[GameView.constants18[6]] = (byte)GameView.constants18[2];
        buffer[GameView.constants18[0]] = (byte)GameView.constants18[2];
        buffer[GameView.constants18[19]] = (byte)GameView.constants18[64];
        buffer[GameView.constants18[20]] = (byte)GameView.constants18[64];
        buffer[GameView.constants18[21]] = (byte)GameView.constants18[64];
        buffer[GameView.constants18[22]] = (byte)GameView.constants18[2];
        buffer[GameView.constants18[18]] = (byte)GameView.constants18[2];
        buffer[GameView.constants18[9]] = (byte)GameView.constants18[2];
        GameView.buffer = buffer;
        // The narrowing cast to short drops all but the low 16 bits of the entry.
        GameView.counter2 = (short)GameView.constants18[327];
        // Set before loading and never read back from the record, so this value is final for the
        // call.
        GameView.fadingOut = (GameView.constants18[3] != 0);
        // Progress message on standard output. The three list lengths below are logged the same
        // way.
        System.out.println("Load Auto");
        try {
            // All state above is set before this try block, so it survives any loading failure. If
            // loadRecord returns null, the ByteArrayInputStream constructor throws a
            // NullPointerException, which the catch below handles like any other read failure.
            final ByteArrayInputStream in = new ByteArrayInputStream(SaveRecord.loadRecord("V7Pro"));
            final DataInputStream in2;
            // The record is read strictly in sequence. Forty booleans of one byte each and eight
            // big-endian ints of four bytes each make a 72-byte header, so the pick-list count
            // starts at byte 72. Reordering, adding or removing any read here shifts every later
            // value, so the writer of this record must use exactly the same order.
            GameView.expanded = (in2 = new DataInputStream(in)).readBoolean();
            GameView.depth = in2.readInt();
            GameView.hidden = in2.readBoolean();
            GameView.globalCount = in2.readInt();
            GameView.clipped = in2.readBoolean();
            GameView.laneCount = in2.readInt();
            GameView.held = in2.readBoolean();
            GameView.debugMode = in2.readBoolean();
            GameView.clipped2 = in2.readBoolean();
            GameView.crouched = in2.readBoolean();
            GameView.canUseItem = in2.readBoolean();
            GameView.glowing = in2.readBoolean();
            GameView.maxDepth = in2.readInt();
            GameView.dirty = in2.readBoolean();
            GameView.bankIndex = in2.readInt();
            GameView.alerted = in2.readBoolean();
            GameView.colorIndex = in2.readInt();
            GameView.isMoving2 = in2.readBoolean();
            GameView.flipped = in2.readBoolean();
            GameView.depth2 = in2.readInt();
            GameView.isHasted = in2.readBoolean();
            GameView.enabled2 = in2.readBoolean();
            GameView.verbose = in2.readBoolean();
            GameView.paused = in2.readBoolean();
            GameView.fading = in2.readBoolean();
            GameView.fading2 = in2.readBoolean();
            GameView.isBusy = in2.readBoolean();
            GameView.bonus2 = in2.readBoolean();
            GameView.grounded3 = in2.readBoolean();
            GameView.enabled = in2.readBoolean();
            GameView.bordered2 = in2.readBoolean();
            GameView.burst = in2.readBoolean();
            GameView.animating = in2.readBoolean();
            GameView.isSilenced = in2.readBoolean();
            GameView.frozen = in2.readBoolean();
            GameView.active = in2.readBoolean();
            GameView.anchored = in2.readBoolean();
            GameView.cursorShown = in2.readBoolean();
            GameView.bordered = in2.readBoolean();
            GameView.serverTick = in2.readInt();
            GameView.blocked = in2.readBoolean();
            GameView.highlighted = in2.readBoolean();
            GameView.checked = in2.readBoolean();
            GameView.grounded = in2.readBoolean();
            GameView.inverted = in2.readBoolean();
            GameView.isBagFull = in2.readBoolean();
            // The two ItemLists flags occupy bytes 70 and 71, closing the fixed header.
            ItemLists.keepEnabled = in2.readBoolean();
            ItemLists.discardEnabled = in2.readBoolean();
            final int n;
            // The pick-list count is read inside the println argument, so it is consumed from the
            // stream before the message prints.
            System.out.println("lent: " + String.valueOf(n = in2.readInt()));
            // Grow the list to the next multiple of the block size when it is too short.
            if (isGreater(n, ItemLists.pickList.length)) {
                // The replacement size is constants18[18] times (n / constants18[18] +
                // constants18[5]) using integer division, and it replaces the old array,
                // discarding its contents. A list is never shrunk. For example, a count of 40
                // against a 40-slot list keeps the old array because isGreater(40, 40) is false,
                // and any entries past the loaded ones stay as they were. If the product overflows
                // to a negative size, the allocation throws NegativeArraySizeException into the
                // catch.
                ItemLists.pickList = new short[GameView.constants18[18] * (n / GameView.constants18[18] + GameView.constants18[5])];
            }
            // Reads one two-byte short for each index from constants18[3] up to n - 1. A count no
            // greater than that starting index reads nothing, and the stream position moves
            // straight to the delete-list count.
            for (int n2 = GameView.constants18[3]; isGreater(n, n2); ++n2) {
                "".length();
                if (-" ".length() > -" ".length()) {
                    return;
                }
                // readShort returns a signed value, so stored bytes FF FF load as -1.
                ItemLists.pickList[n2] = in2.readShort();
            }
            final int n3;
            // The delete-list count follows directly after the last pick-list entry, so a wrong
            // pick count misaligns this read and everything after it.
            System.out.println("lentDel: " + String.valueOf(n3 = in2.readInt()));
            if (isGreater(n3, ItemLists.deleteList.length)) {
                // Same growth rule as the pick list. The old delete list is discarded only when
                // the saved count is strictly larger than its length.
                ItemLists.deleteList = new short[GameView.constants18[18] * (n3 / GameView.constants18[18] + GameView.constants18[5])];
            }
            for (int n4 = GameView.constants18[3]; isGreater(n3, n4); ++n4) {
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
                // Each entry is a signed big-endian short, two bytes per entry.
                ItemLists.deleteList[n4] = in2.readShort();
            }
            final int n5;
            // The throw-list count follows directly after the last delete-list entry and is logged
            // the same way as the other two counts.
            System.out.println("lentThow: " + String.valueOf(n5 = in2.readInt()));
            if (isGreater(n5, ItemLists.throwList.length)) {
                // Same growth rule again. A smaller saved count keeps the existing array and
                // overwrites only its leading entries.
                ItemLists.throwList = new short[GameView.constants18[18] * (n5 / GameView.constants18[18] + GameView.constants18[5])];
            }
            for (int n6 = GameView.constants18[3]; isGreater(n5, n6); ++n6) {
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
                // Each entry is a signed big-endian short, two bytes per entry.
                ItemLists.throwList[n6] = in2.readShort();
            }
            // This count only bounds the loop. Pairs are appended to itemIds and itemValues
            // without clearing them first, so running initStatics twice leaves every saved pair in
            // both lists twice.
            final int n8 = in2.readInt();
            for (int n9 = GameView.constants18[3]; isGreater(n8, n9); ++n9) {
                // The short is sign-extended to int before boxing, so saved bytes FF FE become -2.
                // Each pair takes six bytes: two for the id and four for the value.
                ItemLists.itemIds.addElement(new Integer((int)in2.readShort()));
                // The value lands at the same position as the id just appended, keeping the two
                // lists parallel. If this read fails after the id was added, itemIds ends up one
                // element longer than itemValues.
                ItemLists.itemValues.addElement(new Integer(in2.readInt()));
                "".length();
                if (((0x9B ^ 0xDB ^ (0x90 ^ 0xC0)) & (0x7C ^ 0xAE ^ (0xE5 ^ 0x81) ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            // Reached only when every read has succeeded. On an exception, control jumps to the
            // catch and neither close call runs.
            in.close();
            in2.close();
        }
        catch (Exception ex) {
            // The failure is printed and not rethrown, so callers cannot tell that loading
            // stopped. Every field read before the failure keeps its loaded value, every later one
            // keeps its default from above, and a list part-way through loading keeps whatever
            // entries were already read.
            ex.printStackTrace();
        }
    }

	// Written from its callers in this package: the members below
	public static boolean isGreater(int a0, int a1) {
		// Strict comparison, so equal arguments give false. Every list-size check and read loop in
		// initStatics depends on this: isGreater(5, 3) is true and allows another read, while
		// isGreater(3, 3) is false and stops the loop.
		return a0 > a1;
	}
	// (end of the members written from their callers)
}
