/*
 * Picks per-attack table indices and a pair of body offsets for a fighter entity. selectIndex keys
 * on the mode value, the private flipped2 flag, attackIndex and the item kind of one ally. It
 * writes bodyOffsetY and bodyOffsetX and returns an entry of the static constants45 table.
 * stageToIndex does a simpler lookup keyed on cooldown4 alone, and reset stores a new flags value
 * before calling updateFlag and then updateCooldown. All of these read constants45, which must
 * hold data before they run. clears puts every static field declared here, constants45 included,
 * back to false, 0 or null and leaves instance fields alone.
 */
package unnamed;

public class Fighter extends Entity {

   /**
    * Private, per-instance flag read only by selectIndex. It is turned into 1 or 0 and handed to
    * isZero20, which decides whether the second offset table applies. clears does not touch it,
    * because clears resets only static fields; the static flipped is a separate field.
    */
   private boolean   flipped2;
   /**
    * selectIndex reads only the element at index constants45[6] and that element's item.kind. The
    * array, that element and its item must all be non-null, and the index must be in range, or the
    * lookup throws before any offset is chosen.
    */
   public Member[]   allies;
   public Action[]   actions;
   /**
    * selectIndex tests mode against constants45[6]'s neighbour entry 16 through isEqual18 before
    * anything else. A match sends every attackIndex to the first table, whatever flipped2 holds.
    */
   public int        mode;
   public int        ammo2;
   /**
    * Rewritten on every selectIndex call: first to constants45[3], then to a value that depends on
    * the attack and the ally's item kind. It keeps that value only until the next call.
    */
   private int       bodyOffsetY;
   /**
    * Paired with bodyOffsetY and set by the same selectIndex branches. It starts each call at
    * constants45[3], so it keeps that default when no item kind is accepted.
    */
   private int       bodyOffsetX;
   /**
    * A single shared reference for the whole class, not one per fighter. clears sets it to null
    * together with the other static fields.
    */
   private static Fighter instance;
   /**
    * reset stores constants45[50] here through a short cast, so only the low 16 bits of the table
    * entry survive.
    */
   public short      flags;
   /**
    * Key for stageToIndex. Because it is a short, only values up to 32767 can reach the listed
    * cases, and unlisted values fall to the default entry.
    */
   public short      cooldown4;
   /**
    * Switch key for all three tables in selectIndex. Twenty-seven values have their own case in
    * each table, and any other value, negative ones included, takes that table's default branch.
    */
   public short      attackIndex;
   public int        posY;
   public Member[]   slotTable;
   public int        ageCounter;
   public int        hitPoints;
   /**
    * This static field and the others below are shared by every Fighter. clears returns each of
    * them to false, 0 or null in a single call.
    */
   public static boolean armed;
   public static boolean alive;
   public static boolean active;
   public static boolean attached;
   public static State currentState;
   /**
    * Instance field returned as is by isEligibleFlag. clears leaves it unchanged, since clears
    * only resets static fields.
    */
   public boolean    boldText;
   public static boolean blocked;
   public static int  drawCount;
   public static boolean boosted;
   public static int  hitCount;
   public static boolean closing;
   public static boolean dirtyTiles;
   public static int  credits;
   public static boolean crouching;
   public static int  delay;
   public static boolean gameOver;
   public static boolean enabled;
   public static boolean paused;
   public static int  cooldown2;
   public static boolean connected;
   public static boolean animating;
   public static boolean emitting;
   public static boolean cooldownActive;
   public static boolean active4;
   public static boolean changed;
   public static boolean grounded2;
   public static boolean dueFlag;
   public static boolean disposed;
   /**
    * clears nulls this array and sets bufferSize to 0 in the same call, so both return to their
    * empty state together.
    */
   public static byte[] buffer;
   public static boolean goalReached;
   public static boolean fired;
   public static boolean alive2;
   public static boolean blinking;
   public static boolean delayed;
   public static boolean bottomReached;
   public static boolean chatMode;
   public static boolean isVictory;
   public static int  bufferSize;
   public static boolean grabbing;
   public static boolean endOfData;
   public static int  frameCount;
   public static int  difficulty;
   public static boolean aggressive;
   public static boolean isRunning;
   public static boolean isWon;
   public static boolean charging;
   public static int  accumulator;
   public static int  bestScore;
   public static boolean exitRequested;
   private static boolean hashed;
   /**
    * Source of every number selectIndex, stageToIndex and reset hand out. Those methods index it
    * up to entry 242, so it needs at least 243 elements. clears sets it to null, after which all
    * three methods throw NullPointerException until a new array is assigned.
    */
   private static int[] constants45;
   private static short delayPad;
   public static boolean paused2;
   public static int  tickCounter;
   public static boolean debugMode;
   public static boolean flipped;
   public static boolean drawOutline;
   /**
    * A three-level int array that clears sets back to null along with the other static references.
    */
   public static int[][][] drawOffsets;
   public static boolean paused3;
   public static boolean active2;
   public static boolean cursorActive;

    // Sets the body offsets from the ally's item kind and returns the frame index for the current attack.
    private int selectIndex() {
        // Both offsets start at constants45[3] on each call, so an item kind that none of the four
        // tests accepts leaves them there. The method reads allies[constants45[6]].item.kind up to
        // four times per case, testing kinds 36, 70, 51 and 37 in that order, and the first one
        // isEqual18 accepts decides the offsets. Example: mode rejected, isZero20 accepting
        // flipped2, attackIndex 5 and an item of kind 51 set both offsets to constants45[2] and
        // return constants45[26].
        bodyOffsetY = constants45[3];
        bodyOffsetX = constants45[3];
        // Three stages choose the table: this mode test, then the flipped2 test, then the final
        // switch. When isEqual18 accepts mode against constants45[16], this switch returns on
        // every path, default included, so the later stages never run. Its cases and values match
        // the final switch one for one, so editing one table without the other makes the mode path
        // and the fall-through path disagree.
        if (isEqual18(mode, constants45[16])) {
            // attackIndex is a short promoted to int for the switch. Only exact matches with the
            // labels below pick a case, and everything else goes to default.
            switch (attackIndex) {
                // Attack 1, mode table: kinds 36 and 70 end with the offsets set to constants45
                // entries 6 and 188. Kind 51 gives entries 2 and 188, and kind 37 gives 48 and
                // 189. Every path returns constants45[45], the same index the default branch
                // returns.
                case 1:
                    // Kinds are tested in the fixed order 36, 70, 51, 37. Each earlier match
                    // returns at once, so at most one of these branches changes the offsets.
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[45];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[45];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[45];
                    }
                    // Kind 37 is the one branch that sets offsets without returning. Control drops
                    // to the shared return below, so kind 37 gets the same index as the other
                    // kinds.
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[189];
                    }
                    // Reached for kind 37 and also when no kind test is accepted. In that last
                    // case both offsets still hold constants45[3] from the start of the method.
                    return constants45[45];
                // Attack 3, mode table: kinds 36 and 70 set the offsets to entries 6 and 188, kind
                // 51 to 2 and 188, and kind 37 to 48 and 189. The index returned on every path is
                // constants45[190].
                case 3:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[190];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[190];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[190];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[190];
                // Attack 5, mode table: kinds 36 and 70 give offsets from entries 6 and 63, kind
                // 51 gives 2 and 188, and kind 37 gives 191 and 192. Every path returns
                // constants45[33].
                case 5:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[33];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[33];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[33];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[33];
                // Attack 7, mode table: the offsets are the same as for attack 5 (entries 6 and 63
                // for kinds 36 and 70, 2 and 188 for kind 51, 191 and 192 for kind 37). Only the
                // returned index changes, to constants45[193].
                case 7:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[193];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[193];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[193];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[193];
                // Attack 10, mode table: same offset pattern as attacks 5 and 7. Kinds 36 and 70
                // give 6 and 63, kind 51 gives 2 and 188, and kind 37 gives 191 and 192. The
                // result is constants45[194].
                case 10:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[194];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[194];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[194];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[194];
                // Attack 18, mode table: kinds 36 and 70 set entries 6 and 63, kind 51 sets 2 and
                // 188, and kind 37 sets 191 and 192. Every path returns constants45[195].
                case 18:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[195];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[195];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[195];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[195];
                // Attack 20, mode table: the offsets follow the attack 5 pattern (6 and 63, then 2
                // and 188, then 191 and 192 for kinds 36/70, 51 and 37). The returned index is
                // constants45[196].
                case 20:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[196];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[196];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[196];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[196];
                // Attack 22, mode table: the last case in the attack 5 offset group. Kinds 36 and
                // 70 give 6 and 63, kind 51 gives 2 and 188, kind 37 gives 191 and 192, and the
                // result is constants45[197].
                case 22:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[197];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[63];
                        return constants45[197];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[197];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[197];
                // Attack 29, mode table: kinds 36 and 70 set the offsets from entries 5 and 63,
                // kind 51 sets both from entry 63, and kind 37 uses 198 and 189. Every path
                // returns constants45[199].
                case 29:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[199];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[199];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[63];
                        return constants45[199];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[198];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[199];
                // Attack 32, mode table: offsets as for attack 29 (5 and 63, then 63 and 63, then
                // 198 and 189). The returned index moves to constants45[200].
                case 32:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[200];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[200];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[63];
                        return constants45[200];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[198];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[200];
                // Attack 34, mode table: kinds 36 and 70 give entries 16 and 63, kind 51 gives 2
                // and 188, and kind 37 gives 48 and 192. Every path returns constants45[201].
                case 34:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[201];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[201];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[201];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[201];
                // Attack 36, mode table: same offsets as attack 34 (16 and 63, 2 and 188, 48 and
                // 192). Each path returns constants45[202].
                case 36:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[202];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[202];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[202];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[202];
                // Attack 38, mode table: kinds 36 and 70 use entries 16 and 63, kind 51 uses 2 and
                // 188, and kind 37 uses 48 and 192. The result is constants45[203].
                case 38:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[203];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[203];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[203];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[203];
                // Attack 42, mode table: the last of the attack 34 offset group (16 and 63, 2 and
                // 188, 48 and 192). Every path returns constants45[204].
                case 42:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[204];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[204];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[204];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[204];
                // Attack 94, mode table: kinds 36 and 70 keep bodyOffsetY at entry 3 and set
                // bodyOffsetX to 188. Kind 51 sets both to 188, and kind 37 uses 205 and 192.
                // Every path returns constants45[206].
                case 94:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[188];
                        return constants45[206];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[188];
                        return constants45[206];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[188];
                        bodyOffsetX = constants45[188];
                        return constants45[206];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[205];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[206];
                // Attack 141, mode table: kinds 36 and 70 give 16 and 188, kind 51 gives 2 and
                // 188, and kind 37 gives 191 and 192. The returned index is constants45[207].
                case 141:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[188];
                        return constants45[207];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[188];
                        return constants45[207];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[207];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[207];
                // Attack 154, mode table: kinds 36 and 70 set entries 63 and 3, kind 51 sets 48
                // and 3, and kind 37 sets 208 and 63. Every path returns constants45[209].
                case 154:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[209];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[209];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[3];
                        return constants45[209];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[208];
                        bodyOffsetX = constants45[63];
                    }
                    return constants45[209];
                // Attack 156, mode table: kinds 36 and 70 set 5 and 63, kind 51 sets 188 and 63,
                // and kind 37 sets 46 and 192. Every path returns constants45[210].
                case 156:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[210];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[5];
                        bodyOffsetX = constants45[63];
                        return constants45[210];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[188];
                        bodyOffsetX = constants45[63];
                        return constants45[210];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[46];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[210];
                // Attack 157, mode table: kinds 36 and 70 use 6 and 188, kind 51 uses 2 and 188,
                // and kind 37 uses 48 and 192. The result is constants45[211].
                case 157:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[211];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[211];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[211];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[211];
                // Attack 173, mode table: offsets as for attack 157 (6 and 188, 2 and 188, 48 and
                // 192). Only the index differs, constants45[212].
                case 173:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[212];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[212];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[212];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[212];
                // Attack 180, mode table: same offset pattern as attacks 157 and 173. Kinds 36 and
                // 70 give 6 and 188, kind 51 gives 2 and 188, kind 37 gives 48 and 192, and every
                // path returns constants45[213].
                case 180:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[213];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[213];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[213];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[213];
                // Attack 183, mode table: the last of the attack 157 group (6 and 188, 2 and 188,
                // 48 and 192). The result is constants45[214].
                case 183:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[214];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[6];
                        bodyOffsetX = constants45[188];
                        return constants45[214];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[214];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[192];
                    }
                    return constants45[214];
                // Attack 186, mode table: kinds 36 and 70 set entries 63 and 64, kind 51 sets 189
                // and 64, and kind 37 sets 215 and 62. Every path returns constants45[216].
                case 186:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[64];
                        return constants45[216];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[64];
                        return constants45[216];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                        return constants45[216];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[215];
                        bodyOffsetX = constants45[62];
                    }
                    return constants45[216];
                // Attack 189, mode table: offsets match attack 186 (63 and 64, 189 and 64, 215 and
                // 62). The returned index is constants45[217].
                case 189:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[64];
                        return constants45[217];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[64];
                        return constants45[217];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                        return constants45[217];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[215];
                        bodyOffsetX = constants45[62];
                    }
                    return constants45[217];
                // Attack 197, mode table: kinds 36 and 70 give 2 and 188, kind 51 gives 62 and
                // 188, and kind 37 gives 46 and 189. Every path returns constants45[218].
                case 197:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[218];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[218];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[188];
                        return constants45[218];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[46];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[218];
                // Attack 199, mode table: same offsets as attack 197 (2 and 188, 62 and 188, 46
                // and 189). The result is constants45[219].
                case 199:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[219];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[219];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[188];
                        return constants45[219];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[46];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[219];
                // Attack 206, mode table: the last listed attack, with the attack 197 offsets (2
                // and 188, 62 and 188, 46 and 189). Every path returns constants45[220].
                case 206:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[220];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[188];
                        return constants45[220];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[188];
                        return constants45[220];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[46];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[220];
                // Any unlisted attackIndex in the mode table: kinds 36 and 70 give 16 and 63, kind
                // 51 gives 3 and 188, and kind 37 gives 192 and 189. The result is
                // constants45[45], the same index as attack 1, though the offsets for kinds 36, 70
                // and 37 differ from attack 1's.
                default:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[45];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[63];
                        return constants45[45];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[188];
                        return constants45[45];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[192];
                        bodyOffsetX = constants45[189];
                    }
                    return constants45[45];
            }
        }
        // Reached only when the mode test failed. flipped2 is converted to 1 or 0 for isZero20,
        // and when isZero20 accepts it this second table is used. Its returned indices differ from
        // those of the other two tables in every case, and its default returns on all paths, so
        // the final switch is skipped.
        if (isZero20(flipped2 ? 1 : 0)) {
            switch (attackIndex) {
                // Attack 1, second table: kinds 36 and 70 set the offsets from entries 14 and 2,
                // kind 51 sets both from entry 3, and kind 37 uses 62 and 64. Every path returns
                // constants45[22], the same as this table's default.
                case 1:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[14];
                        bodyOffsetX = constants45[2];
                        return constants45[22];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[14];
                        bodyOffsetX = constants45[2];
                        return constants45[22];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[3];
                        return constants45[22];
                    }
                    // As in the mode table, kind 37 writes the offsets and then drops to the
                    // shared return instead of returning here.
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    // Reached for kind 37 and when no kind test is accepted. In the second case
                    // the offsets keep their starting value, constants45[3].
                    return constants45[22];
                // Attack 3, second table: kinds 36 and 70 give entries 3 and 63, kind 51 gives 3
                // and 2, and kind 37 gives 62 and 63. Every path returns constants45[23].
                case 3:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[63];
                        return constants45[23];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[63];
                        return constants45[23];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[23];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[63];
                    }
                    return constants45[23];
                // Attack 5, second table: kinds 36 and 70 set 3 and 64, kind 51 sets both from
                // entry 2, and kind 37 sets 189 and 64. The result is constants45[26].
                case 5:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[26];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[26];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[26];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[26];
                // Attack 7, second table: offsets as for attack 5 here (3 and 64, 2 and 2, 189 and
                // 64). The returned index is constants45[221].
                case 7:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[221];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[221];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[221];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[221];
                // Attack 10, second table: kinds 36 and 70 give 3 and 64, kind 51 gives 2 and 2,
                // and kind 37 gives 189 and 64. Every path returns constants45[222].
                case 10:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[222];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[222];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[222];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[222];
                // Attack 18, second table: same offset pattern as attacks 5 to 10 in this table.
                // The returned index is constants45[223].
                case 18:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[223];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[223];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[223];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[223];
                // Attack 20, second table: kinds 36 and 70 set 3 and 64, kind 51 sets 2 and 2, and
                // kind 37 sets 189 and 64. Every path returns constants45[224].
                case 20:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[224];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[224];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[224];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[224];
                // Attack 22, second table: same offsets as attack 20 here (3 and 64, 2 and 2, 189
                // and 64). The index returned is constants45[100], the one index in this table
                // outside the 221 to 242 run and the three low entries used by attacks 1, 3 and 5.
                case 22:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[100];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[100];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[100];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[100];
                // Attack 29, second table: kinds 36 and 70 give 3 and 64, kind 51 gives 3 and 2,
                // and kind 37 gives 189 and 64. Every path returns constants45[225].
                case 29:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[225];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[225];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[225];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[225];
                // Attack 32, second table: offsets as for attack 29 (3 and 64, 3 and 2, 189 and
                // 64). The result is constants45[226].
                case 32:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[226];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[226];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[226];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[226];
                // Attack 34, second table: kinds 36 and 70 set 3 and 64, kind 51 sets 3 and 2, and
                // kind 37 sets 62 and 64. Every path returns constants45[227].
                case 34:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[227];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[227];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[227];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[227];
                // Attack 36, second table: same offsets as attack 34 (3 and 64, 3 and 2, 62 and
                // 64). The returned index is constants45[228].
                case 36:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[228];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[228];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[228];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[228];
                // Attack 38, second table: kinds 36 and 70 give 3 and 64, kind 51 gives 3 and 2,
                // and kind 37 gives 62 and 64. The result is constants45[229].
                case 38:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[229];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[229];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[229];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[229];
                // Attack 42, second table: the attack 34 offsets again (3 and 64, 3 and 2, 62 and
                // 64). Every path returns constants45[230].
                case 42:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[230];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[230];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[230];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[230];
                // Attack 94, second table: also uses the attack 34 offsets here (3 and 64, 3 and
                // 2, 62 and 64), unlike its distinct offsets in the other tables. The result is
                // constants45[231].
                case 94:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[231];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[64];
                        return constants45[231];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[231];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[231];
                // Attack 141, second table: kinds 36 and 70 set 64 and 2, kind 51 sets 63 and 3,
                // and kind 37 sets 192 and 2. Every path returns constants45[232].
                case 141:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[64];
                        bodyOffsetX = constants45[2];
                        return constants45[232];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[64];
                        bodyOffsetX = constants45[2];
                        return constants45[232];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[232];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[192];
                        bodyOffsetX = constants45[2];
                    }
                    return constants45[232];
                // Attack 154, second table: kinds 36 and 70 set both offsets from entry 3, which
                // equals their starting value. Kind 51 uses 3 and 5, and kind 37 uses 63 and 2.
                // The result is constants45[233].
                case 154:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[3];
                        return constants45[233];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[3];
                        return constants45[233];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[5];
                        return constants45[233];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[2];
                    }
                    return constants45[233];
                // Attack 156, second table: kinds 36 and 70 give 16 and 64, kind 51 gives 3 and
                // 14, and kind 37 gives 63 and 3. Every path returns constants45[234].
                case 156:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[64];
                        return constants45[234];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[16];
                        bodyOffsetX = constants45[64];
                        return constants45[234];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[14];
                        return constants45[234];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                    }
                    return constants45[234];
                // Attack 157, second table: kinds 36 and 70 set 3 and 2, kind 51 sets both from
                // entry 2, and kind 37 sets 189 and 64. The returned index is constants45[235].
                case 157:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[235];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[235];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[235];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[235];
                // Attack 173, second table: same offsets as attack 157 here (3 and 2, 2 and 2, 189
                // and 64). Every path returns constants45[236].
                case 173:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[236];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[236];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[236];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[236];
                // Attack 180, second table: kinds 36 and 70 give 3 and 2, kind 51 gives 2 and 2,
                // and kind 37 gives 189 and 64. The result is constants45[237].
                case 180:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[237];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[237];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[237];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[237];
                // Attack 183, second table: the last of the attack 157 offset group here. Every
                // path returns constants45[238].
                case 183:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[238];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[238];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[2];
                        bodyOffsetX = constants45[2];
                        return constants45[238];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[189];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[238];
                // Attack 186, second table: kinds 36 and 70 set 3 and 2, kind 51 sets 64 and 2,
                // and kind 37 sets 48 and 64. Every path returns constants45[239].
                case 186:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[64];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[239];
                // Attack 189, second table: offsets as for attack 186 (3 and 2, 64 and 2, 48 and
                // 64). The returned index is constants45[239].
                case 189:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[64];
                        bodyOffsetX = constants45[2];
                        return constants45[239];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[48];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[239];
                // Attack 197, second table: kinds 36 and 70 give 63 and 3, kind 51 gives 188 and
                // 3, and kind 37 gives 62 and 2. Every path returns constants45[240].
                case 197:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[240];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[240];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[188];
                        bodyOffsetX = constants45[3];
                        return constants45[240];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[2];
                    }
                    return constants45[240];
                // Attack 199, second table: same offsets as attack 197 (63 and 3, 188 and 3, 62
                // and 2). The result is constants45[241].
                case 199:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[241];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[241];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[188];
                        bodyOffsetX = constants45[3];
                        return constants45[241];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[2];
                    }
                    return constants45[241];
                // Attack 206, second table: kinds 36, 70 and 51 match attack 197, but kind 37 uses
                // entries 191 and 2 instead of 62 and 2. Every path returns constants45[242], the
                // highest entry the method reads.
                case 206:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[242];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[63];
                        bodyOffsetX = constants45[3];
                        return constants45[242];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[188];
                        bodyOffsetX = constants45[3];
                        return constants45[242];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[191];
                        bodyOffsetX = constants45[2];
                    }
                    return constants45[242];
                // Any unlisted attackIndex in the second table gets the same offsets and index as
                // attack 1 here: 14 and 2 for kinds 36 and 70, 3 and 3 for kind 51, 62 and 64 for
                // kind 37, and constants45[22] as the result.
                default:
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                        bodyOffsetY = constants45[14];
                        bodyOffsetX = constants45[2];
                        return constants45[22];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                        bodyOffsetY = constants45[14];
                        bodyOffsetX = constants45[2];
                        return constants45[22];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                        bodyOffsetY = constants45[3];
                        bodyOffsetX = constants45[3];
                        return constants45[22];
                    }
                    if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                        bodyOffsetY = constants45[62];
                        bodyOffsetX = constants45[64];
                    }
                    return constants45[22];
            }
        }
        // Reached when the mode test failed and isZero20 did not accept flipped2. Every case and
        // value matches the mode table, so a fighter in either situation gets identical offsets
        // and indices. Because default returns too, every attackIndex ends the method here and
        // nothing falls past the switch.
        switch (attackIndex) {
            // Attack 1, final table: kinds 36 and 70 end with the offsets from entries 6 and 188.
            // Kind 51 gives 2 and 188, and kind 37 gives 48 and 189. Every path returns
            // constants45[45].
            case 1:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[45];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[45];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[45];
                }
                // Kind 37 is again the only branch that does not return. It keeps its offsets and
                // falls to the return below with the same index.
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[189];
                }
                // Also reached when none of the four kinds is accepted. The offsets then remain at
                // constants45[3], set when the method began.
                return constants45[45];
            // Attack 3, final table: kinds 36 and 70 give 6 and 188, kind 51 gives 2 and 188, and
            // kind 37 gives 48 and 189. Every path returns constants45[190].
            case 3:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[190];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[190];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[190];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[189];
                }
                return constants45[190];
            // Attack 5, final table: kinds 36 and 70 set 6 and 63, kind 51 sets 2 and 188, and
            // kind 37 sets 191 and 192. The result is constants45[33].
            case 5:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[33];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[33];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[33];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[33];
            // Attack 7, final table: same offsets as attack 5 (6 and 63, 2 and 188, 191 and 192).
            // Every path returns constants45[193].
            case 7:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[193];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[193];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[193];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[193];
            // Attack 10, final table: kinds 36 and 70 give 6 and 63, kind 51 gives 2 and 188, and
            // kind 37 gives 191 and 192. The returned index is constants45[194].
            case 10:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[194];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[194];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[194];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[194];
            // Attack 18, final table: the attack 5 offsets again. Every path returns
            // constants45[195].
            case 18:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[195];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[195];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[195];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[195];
            // Attack 20, final table: kinds 36 and 70 set 6 and 63, kind 51 sets 2 and 188, and
            // kind 37 sets 191 and 192. The result is constants45[196].
            case 20:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[196];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[196];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[196];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[196];
            // Attack 22, final table: last of the attack 5 offset group (6 and 63, 2 and 188, 191
            // and 192). Every path returns constants45[197].
            case 22:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[197];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[63];
                    return constants45[197];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[197];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[197];
            // Attack 29, final table: kinds 36 and 70 give 5 and 63, kind 51 gives 63 for both,
            // and kind 37 gives 198 and 189. The result is constants45[199].
            case 29:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[199];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[199];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[63];
                    return constants45[199];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[198];
                    bodyOffsetX = constants45[189];
                }
                return constants45[199];
            // Attack 32, final table: offsets as for attack 29 (5 and 63, 63 and 63, 198 and 189).
            // Every path returns constants45[200].
            case 32:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[200];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[200];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[63];
                    return constants45[200];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[198];
                    bodyOffsetX = constants45[189];
                }
                return constants45[200];
            // Attack 34, final table: kinds 36 and 70 set 16 and 63, kind 51 sets 2 and 188, and
            // kind 37 sets 48 and 192. The returned index is constants45[201].
            case 34:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[201];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[201];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[201];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[201];
            // Attack 36, final table: same offsets as attack 34. Every path returns
            // constants45[202].
            case 36:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[202];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[202];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[202];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[202];
            // Attack 38, final table: kinds 36 and 70 give 16 and 63, kind 51 gives 2 and 188, and
            // kind 37 gives 48 and 192. The result is constants45[203].
            case 38:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[203];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[203];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[203];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[203];
            // Attack 42, final table: last of the attack 34 group (16 and 63, 2 and 188, 48 and
            // 192). Every path returns constants45[204].
            case 42:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[204];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[204];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[204];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[204];
            // Attack 94, final table: kinds 36 and 70 leave bodyOffsetY at entry 3 and set
            // bodyOffsetX from 188. Kind 51 uses 188 for both, and kind 37 uses 205 and 192. The
            // result is constants45[206].
            case 94:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[3];
                    bodyOffsetX = constants45[188];
                    return constants45[206];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[3];
                    bodyOffsetX = constants45[188];
                    return constants45[206];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[188];
                    bodyOffsetX = constants45[188];
                    return constants45[206];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[205];
                    bodyOffsetX = constants45[192];
                }
                return constants45[206];
            // Attack 141, final table: kinds 36 and 70 give 16 and 188, kind 51 gives 2 and 188,
            // and kind 37 gives 191 and 192. Every path returns constants45[207].
            case 141:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[188];
                    return constants45[207];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[188];
                    return constants45[207];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[207];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[191];
                    bodyOffsetX = constants45[192];
                }
                return constants45[207];
            // Attack 154, final table: kinds 36 and 70 set 63 and 3, kind 51 sets 48 and 3, and
            // kind 37 sets 208 and 63. The returned index is constants45[209].
            case 154:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[3];
                    return constants45[209];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[3];
                    return constants45[209];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[3];
                    return constants45[209];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[208];
                    bodyOffsetX = constants45[63];
                }
                return constants45[209];
            // Attack 156, final table: kinds 36 and 70 use 5 and 63, kind 51 uses 188 and 63, and
            // kind 37 uses 46 and 192. Every path returns constants45[210].
            case 156:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[210];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[5];
                    bodyOffsetX = constants45[63];
                    return constants45[210];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[188];
                    bodyOffsetX = constants45[63];
                    return constants45[210];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[46];
                    bodyOffsetX = constants45[192];
                }
                return constants45[210];
            // Attack 157, final table: kinds 36 and 70 give 6 and 188, kind 51 gives 2 and 188,
            // and kind 37 gives 48 and 192. The result is constants45[211].
            case 157:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[211];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[211];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[211];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[211];
            // Attack 173, final table: offsets as for attack 157. Every path returns
            // constants45[212].
            case 173:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[212];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[212];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[212];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[212];
            // Attack 180, final table: kinds 36 and 70 set 6 and 188, kind 51 sets 2 and 188, and
            // kind 37 sets 48 and 192. The returned index is constants45[213].
            case 180:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[213];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[213];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[213];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[213];
            // Attack 183, final table: last of the attack 157 group (6 and 188, 2 and 188, 48 and
            // 192). Every path returns constants45[214].
            case 183:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[214];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[6];
                    bodyOffsetX = constants45[188];
                    return constants45[214];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[214];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[48];
                    bodyOffsetX = constants45[192];
                }
                return constants45[214];
            // Attack 186, final table: kinds 36 and 70 give 63 and 64, kind 51 gives 189 and 64,
            // and kind 37 gives 215 and 62. The result is constants45[216].
            case 186:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[64];
                    return constants45[216];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[64];
                    return constants45[216];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[189];
                    bodyOffsetX = constants45[64];
                    return constants45[216];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[215];
                    bodyOffsetX = constants45[62];
                }
                return constants45[216];
            // Attack 189, final table: same offsets as attack 186 (63 and 64, 189 and 64, 215 and
            // 62). Every path returns constants45[217].
            case 189:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[64];
                    return constants45[217];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[63];
                    bodyOffsetX = constants45[64];
                    return constants45[217];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[189];
                    bodyOffsetX = constants45[64];
                    return constants45[217];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[215];
                    bodyOffsetX = constants45[62];
                }
                return constants45[217];
            // Attack 197, final table: kinds 36 and 70 set 2 and 188, kind 51 sets 62 and 188, and
            // kind 37 sets 46 and 189. The returned index is constants45[218].
            case 197:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[218];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[218];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[62];
                    bodyOffsetX = constants45[188];
                    return constants45[218];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[46];
                    bodyOffsetX = constants45[189];
                }
                return constants45[218];
            // Attack 199, final table: offsets as for attack 197. Every path returns
            // constants45[219].
            case 199:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[219];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[219];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[62];
                    bodyOffsetX = constants45[188];
                    return constants45[219];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[46];
                    bodyOffsetX = constants45[189];
                }
                return constants45[219];
            // Attack 206, final table: kinds 36 and 70 give 2 and 188, kind 51 gives 62 and 188,
            // and kind 37 gives 46 and 189. The result is constants45[220].
            case 206:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[220];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[2];
                    bodyOffsetX = constants45[188];
                    return constants45[220];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[62];
                    bodyOffsetX = constants45[188];
                    return constants45[220];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[46];
                    bodyOffsetX = constants45[189];
                }
                return constants45[220];
            // Unlisted attackIndex, final table: kinds 36 and 70 give 16 and 63, kind 51 gives 3
            // and 188, and kind 37 gives 192 and 189. Every path returns constants45[45], sharing
            // attack 1's index.
            default:
                if (isEqual18(allies[constants45[6]].item.kind, constants45[36])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[45];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[70])) {
                    bodyOffsetY = constants45[16];
                    bodyOffsetX = constants45[63];
                    return constants45[45];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[51])) {
                    bodyOffsetY = constants45[3];
                    bodyOffsetX = constants45[188];
                    return constants45[45];
                }
                if (isEqual18(allies[constants45[6]].item.kind, constants45[37])) {
                    bodyOffsetY = constants45[192];
                    bodyOffsetX = constants45[189];
                }
                return constants45[45];
        }
    }

    /**
     * Reads boldText with no side effect. A call made after clears still sees the old value, since
     * clears touches only static fields.
     */
    public final boolean isEligibleFlag() {
        return boldText;
    }

    public final void reset() {
        // The short cast keeps only the low 16 bits of the table entry; for example, a stored
        // 65536 would become 0. flags is written before updateFlag and then updateCooldown run, so
        // both calls start with the new value already in place. After clears has nulled
        // constants45, this line throws before either call is made.
        flags = (short) constants45[50];
        updateFlag();
        updateCooldown();
    }

    // Maps the stage value to its table index.
    private int stageToIndex() {
        // cooldown4 is promoted to int. The 17 nonzero listed values map in ascending order to
        // constants45 entries 171 through 187. For example, cooldown4 17 is the fifth listed value
        // and returns constants45[175], while an unlisted 5 falls to default and returns
        // constants45[80].
        switch (cooldown4) {
            case 0:
                // Stage 0 returns the same entry as default, so a caller cannot tell stage 0 from
                // an unknown stage by the result alone.
                return constants45[80];
            case 4:
                return constants45[171];
            case 6:
                return constants45[172];
            case 8:
                return constants45[173];
            case 9:
                return constants45[174];
            case 17:
                return constants45[175];
            case 19:
                return constants45[176];
            case 21:
                return constants45[177];
            case 30:
                return constants45[178];
            case 33:
                return constants45[179];
            case 35:
                return constants45[180];
            case 37:
                return constants45[181];
            case 39:
                return constants45[182];
            case 43:
                return constants45[183];
            case 95:
                return constants45[184];
            case 142:
                return constants45[185];
            case 155:
                return constants45[186];
            case 157:
                // 157 is the highest stage listed and maps to the highest entry in the run,
                // constants45[187].
                return constants45[187];
            default:
                // Covers every unlisted value, negative ones included, so the method always
                // returns an entry as long as constants45 is present.
                return constants45[80];
        }
    }

    /**
     * Sets every static field declared in this class back to false, 0 or null: 61 assignments, one
     * per static field, in no meaningful order since none reads another. Instance fields such as
     * flags, bodyOffsetY, mode and boldText are not touched, so existing fighters keep their own
     * state. Only the shared state is wiped.
     */
    public static void clears() {
        tickCounter = 0;
        paused = false;
        debugMode = false;
        paused2 = false;
        paused3 = false;
        // currentState becomes null here, so code that reads it after clears gets null until it is
        // set again.
        currentState = null;
        gameOver = false;
        active4 = false;
        drawOutline = false;
        blinking = false;
        accumulator = 0;
        active = false;
        active2 = false;
        cursorActive = false;
        animating = false;
        attached = false;
        armed = false;
        alive = false;
        // bufferSize is zeroed here, and buffer is set to null further down in the same call, so
        // the two return to their empty state together.
        bufferSize = 0;
        // Drops the shared Fighter reference. Any Fighter object still held elsewhere keeps its
        // instance fields, but it is no longer reachable through this field.
        instance = null;
        hashed = false;
        boosted = false;
        isRunning = false;
        blocked = false;
        bottomReached = false;
        cooldown2 = 0;
        cooldownActive = false;
        charging = false;
        closing = false;
        chatMode = false;
        credits = 0;
        connected = false;
        crouching = false;
        bestScore = 0;
        buffer = null;
        delayed = false;
        disposed = false;
        delay = 0;
        drawCount = 0;
        dirtyTiles = false;
        dueFlag = false;
        isVictory = false;
        isWon = false;
        difficulty = 0;
        emitting = false;
        enabled = false;
        endOfData = false;
        changed = false;
        exitRequested = false;
        // With the table gone, selectIndex, stageToIndex and reset throw NullPointerException on
        // their first read until a new array is assigned to constants45.
        constants45 = null;
        delayPad = 0;
        fired = false;
        alive2 = false;
        flipped = false;
        frameCount = 0;
        // The three-level offset array is released with the other static references. Reads of
        // drawOffsets after this point see null.
        drawOffsets = null;
        grounded2 = false;
        grabbing = false;
        aggressive = false;
        hitCount = 0;
        goalReached = false;
    }

}
