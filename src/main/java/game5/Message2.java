/*
 * Holds one item's state code, owner and timing data, and answers yes/no questions by comparing
 * state or owner.range against a static integer table filled once in the static initializer. Age
 * and date strings come from createdAt. The entries vector holds Cell values: getFirstScore reads
 * their levels, and applyOffset rescales them on a copy. copy gives the clone its own Cell
 * objects, so level changes on the clone leave the source's cells unchanged. Methods that read
 * owner.range or owner.tier need owner to be set, or the field read throws.
 */
package game5;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message2 {
    /**
     * Filled by initConstants from the static block. Index 0 holds 0 and index 1 holds 1, so
     * returning constants[0] != 0 means false and constants[1] != 0 means true across the
     * predicates.
     */
    private static int[] constants;
    public int limit;
    public int index;
    public int rank;
    public int extra;
    public boolean unread;
    public boolean pinned;
    public long timestamp;
    public int flags;
    public boolean enabled;
    public Image icon;
    public int width;
    public int state;
    public int level;
    public UnitDef owner;
    public int status;
    public VertexList author;
    public int count;
    public SyncVector entries;
    public int kind;
    public int score;
    /**
     * Milliseconds. formatAge divides it into elapsed units, while formatDate reads it as an epoch
     * instant; a value at or below zero yields Keys.neverLabel in both.
     */
    public long createdAt;

    static {
        // cinitclone runs here so the table exists before any constructor or predicate reads it.
        Static.regClass(136);
        cinitclone();
    }

    /**
     * True only when state is 3, 4, 5 or 39; every other state passes all four inequality tests
     * and returns false.
     */
    public boolean isVisible() {
        if (notEquals(this.state, constants[25]) && notEquals(this.state, constants[23]) && notEquals(this.state, constants[30])
                && !equalsValue(this.state, constants[31])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Picks the largest unit that fits into createdAt / 1000 seconds, with 30-day months, and
     * truncates by integer division. For example, 7,200,000 gives 7200 seconds, which is below
     * 86400 but at least 3600, so the result is "2 " plus Keys.hoursUnit. Spans under 60 seconds
     * return an empty string.
     */
    public String formatAge() {
        if (isNotPositive(compareLongs(this.createdAt, 0L))) {
            return Keys.neverLabel;
        }
        if (isNotNegative(compareLongs(this.createdAt / 1000L, 2592000L))) {
            return new StringBuffer().append("").append(this.createdAt / 1000L / 2592000L).append(" ").append(Keys.monthsUnit).toString();
        }
        if (isNotNegative(compareLongs(this.createdAt / 1000L, 604800L))) {
            return new StringBuffer().append("").append(this.createdAt / 1000L / 604800L).append(" ").append(Keys.weeksUnit).toString();
        }
        if (isNotNegative(compareLongs(this.createdAt / 1000L, 86400L))) {
            return new StringBuffer().append("").append(this.createdAt / 1000L / 86400L).append(" ").append(Keys.daysUnit).toString();
        }
        if (isNotNegative(compareLongs(this.createdAt / 1000L, 3600L))) {
            return new StringBuffer().append("").append(this.createdAt / 1000L / 3600L).append(" ").append(Keys.hoursUnit).toString();
        }
        if (isNotNegative(compareLongs(this.createdAt / 1000L, 60L))) {
            return new StringBuffer().append("").append(this.createdAt / 1000L / 60L).append(" ").append(Keys.minutesUnit).toString();
        }
        return "";
    }

    /**
     * Returns true as soon as any of the five state checks holds, and false only when all of them
     * fail, so the result depends on state alone.
     */
    public boolean isEditable() {
        if (isZero(isComplete() ? 1 : 0) && isZero(isMarked() ? 1 : 0) && isZero(isArchived() ? 1 : 0)
                && isZero(isPending() ? 1 : 0) && !isNonZero(isDeleted() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True exactly when owner.range lies in 29 through 33 inclusive.
     */
    public boolean isExpired() {
        int n;
        if (isAtMost(constants[26], this.owner.range) && isAtMost(this.owner.range, constants[27])) {
            n = constants[1];
            if (notEquals(n, constants[0])) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * True for owner.range from 0 through 15 inclusive; negative or larger values give false.
     */
    public boolean isActive() {
        int n;
        if (isNotNegative(this.owner.range) && isAtMost(this.owner.range, constants[12])) {
            n = constants[1];
            if (notEquals(n, constants[0])) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Scans in vector order and returns the level of the first non-null Cell whose kind has typeId
     * 85, ignoring later matches. It returns -1 both when entries is null and when nothing
     * matches.
     */
    public int getFirstScore() {
        int n;
        if (isNotNull(this.entries)) {
            n = constants[0];
            while (isBelow(n, this.entries.size())) {
                Cell cell = (Cell) this.entries.elementAt(n);
                if (isNotNull(cell) && equalsValue(cell.kind.typeId, constants[38])) {
                    return cell.level;
                }
                ++n;
            }
        }
        return constants[39];
    }

    /**
     * True only when owner.range is 34.
     */
    public boolean isStarred() {
        int n = equalsValue(this.owner.range, constants[28]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Sets only enabled, limit and timestamp explicitly (false, 0, 0); every other field keeps its
     * Java default until copy or a caller fills it.
     */
    public Message2() {
        this.enabled = constants[0] != 0;
        this.limit = constants[0];
        this.timestamp = 0L;
    }

    /**
     * True only when state is 34, a value isComplete also accepts.
     */
    public boolean isDeleted() {
        int n = equalsValue(this.state, constants[28]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Reads Calendar fields by their numeric codes: 11 is HOUR_OF_DAY, 12 is MINUTE, 5 is
     * DAY_OF_MONTH, 2 is MONTH and 1 is YEAR.
     */
    public String formatDate() {
        if (isNotPositive(compareTimes(this.createdAt, 0L))) {
            return Keys.neverLabel;
        }
        Calendar calendar = Calendar.getInstance();
        String string = "";
        // The zone ID comes from StringDecoder.decode of the same string that is later placed
        // between the date fields.
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(string)));
        calendar.setTime(new Date(this.createdAt));
        int n = calendar.get(constants[8]);
        int n2 = calendar.get(constants[9]);
        int n3 = calendar.get(constants[25]);
        // Calendar.MONTH counts from zero, hence the added one; March gives 2 + 1 = 3.
        int n4 = calendar.get(constants[29]) + constants[1];
        int n5 = calendar.get(constants[1]);
        // Output order is day, month, year, a space, then hour and minute, with string after each
        // of those fields except the year. Values are not zero-padded, so a minute of 5 prints as
        // 5.
        return new StringBuffer().append(n3).append(string).append(n4).append(string).append(n5).append(" ").append(n).append(string).append(n2).append(string).toString();
    }

    /**
     * True when state is 2, 6, 8, 34, or any value from 16 through 29; every other state gives
     * false.
     */
    public boolean isComplete() {
        if (notEquals(this.state, constants[15]) && notEquals(this.state, constants[16]) && notEquals(this.state, constants[17])
                && notEquals(this.state, constants[18]) && notEquals(this.state, constants[19]) && notEquals(this.state, constants[20])
                && notEquals(this.state, constants[21]) && notEquals(this.state, constants[32]) && notEquals(this.state, constants[33])
                && notEquals(this.state, constants[26]) && notEquals(this.state, constants[22]) && notEquals(this.state, constants[13])
                && notEquals(this.state, constants[14]) && notEquals(this.state, constants[6]) && notEquals(this.state, constants[29])
                && notEquals(this.state, constants[2]) && notEquals(this.state, constants[4]) && !equalsValue(this.state, constants[28])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True only when owner.range equals 1.
     */
    public boolean isOwnedByUser() {
        int n = equalsValue(this.owner.range, constants[1]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Compares the tier-derived bucket with index; for example, owner.tier 45 gives bucket 12, so
     * an index of 12 makes this true.
     */
    public boolean isLatest() {
        int n = equalsValue(this.getAgeBucket(), this.index) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Shares owner and each Cell's kind with the source, but builds a new SyncVector of new Cell
     * objects. limit, rank, timestamp, enabled, icon, author and the caller-written fields are not
     * copied and keep constructor defaults. A null entries vector stays null.
     */
    public Message2 copy() {
        Message2 message2 = new Message2();
        message2.owner = this.owner;
        if (isNotNull(this.entries)) {
            message2.entries = new SyncVector();
            int n = constants[0];
            while (isBelow(n, this.entries.size())) {
                Cell cell = new Cell();
                cell.kind = ((Cell) this.entries.elementAt(n)).kind;
                cell.level = ((Cell) this.entries.elementAt(n)).level;
                message2.entries.addElement(cell);
                ++n;
            }
        }
        message2.status = this.status;
        message2.kind = this.kind;
        message2.flags = this.flags;
        message2.createdAt = this.createdAt;
        message2.pinned = this.pinned;
        message2.count = this.count;
        message2.index = this.index;
        message2.score = this.score;
        message2.width = this.width;
        message2.level = this.level;
        message2.extra = this.extra;
        message2.state = this.state;
        message2.unread = this.unread;
        return message2;
    }

    /**
     * True when owner.range is 0, 2, 4, 6 or 8; any other value gives false.
     */
    public boolean isLocked() {
        if (isNonZero(this.owner.range) && notEquals(this.owner.range, constants[29]) && notEquals(this.owner.range, constants[30])
                && notEquals(this.owner.range, constants[2]) && !equalsValue(this.owner.range, constants[4])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * The returned copy is always marked pinned, including the early return when n already equals
     * index.
     */
    public Message2 applyOffset(int n) {
        int n2;
        Message2 message2 = this.copy();
        message2.pinned = constants[1] != 0;
        // Signed difference, so moving to a lower index lowers levels.
        int n3 = n - message2.index;
        if (isZero(n3)) {
            return message2;
        }
        message2.index = n;
        if (isNotNull(message2.entries)) {
            n2 = constants[0];
            while (isBelow(n2, message2.entries.size())) {
                // Steps per index unit: typeIds 6 and 7 move 15; 8, 9 and 19 move 10; 10 through
                // 15, 17, 18 and 20 move 5; 21 through 26 move 150; 16 moves 3. Any other typeId
                // keeps its level.
                Cell cell = (Cell) message2.entries.elementAt(n2);
                // each group of entry types grows by its own step per index unit
                if (equalsValue(cell.kind.typeId, constants[2]) || equalsValue(cell.kind.typeId, constants[3])) {
                    // Moving from index 2 to n = 5 gives n3 = 3, so a typeId 6 or 7 cell gains 45.
                    cell.level += n3 * constants[12];
                } else if (equalsValue(cell.kind.typeId, constants[4]) || equalsValue(cell.kind.typeId, constants[5])
                        || equalsValue(cell.kind.typeId, constants[6])) {
                    cell.level += n3 * constants[7];
                } else if (equalsValue(cell.kind.typeId, constants[7]) || equalsValue(cell.kind.typeId, constants[8])
                        || equalsValue(cell.kind.typeId, constants[9]) || equalsValue(cell.kind.typeId, constants[10])
                        || equalsValue(cell.kind.typeId, constants[11]) || equalsValue(cell.kind.typeId, constants[12])
                        || equalsValue(cell.kind.typeId, constants[13]) || equalsValue(cell.kind.typeId, constants[14])
                        || equalsValue(cell.kind.typeId, constants[15])) {
                    cell.level += n3 * constants[25];
                } else if (equalsValue(cell.kind.typeId, constants[16]) || equalsValue(cell.kind.typeId, constants[17])
                        || equalsValue(cell.kind.typeId, constants[18]) || equalsValue(cell.kind.typeId, constants[19])
                        || equalsValue(cell.kind.typeId, constants[20]) || equalsValue(cell.kind.typeId, constants[21])) {
                    // A typeId 21 cell at level 100 with n3 = 3 becomes 100 + 3 * 150 = 550.
                    cell.level += n3 * constants[24];
                } else if (equalsValue(cell.kind.typeId, constants[22])) {
                    cell.level += n3 * constants[23];
                }
                ++n2;
            }
        }
        return message2;
    }

    /**
     * True only when owner.range is 3, 5, 7 or 9.
     */
    public boolean isHidden() {
        if (notEquals(this.owner.range, constants[23]) && notEquals(this.owner.range, constants[25]) && notEquals(this.owner.range, constants[3])
                && !equalsValue(this.owner.range, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True only when state is 7 or 9.
     */
    public boolean isSpecial() {
        if (notEquals(this.state, constants[3]) && !equalsValue(this.state, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True only when state is 14.
     */
    public boolean isMarked() {
        int n = equalsValue(this.state, constants[11]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Clears createdAt unless owner.range is in isExpired's 29–33 band; after clearing, formatAge
     * and formatDate both return Keys.neverLabel.
     */
    public void resetTimestamp() {
        if (isZero(this.isExpired() ? 1 : 0)) {
            this.createdAt = 0L;
        }
    }

    /**
     * Maps owner.tier by half-open ranges: 1–19 gives 4, 20–39 gives 8, 40–49 gives 12 and 50–59
     * gives 14. Everything else, including zero, negatives and 60 or more, gives 16.
     */
    public int getAgeBucket() {
        if (isPositive(this.owner.tier) && isBelow(this.owner.tier, constants[15])) {
            return constants[30];
        }
        if (isAtLeast(this.owner.tier, constants[15]) && isBelow(this.owner.tier, constants[35])) {
            return constants[4];
        }
        if (isAtLeast(this.owner.tier, constants[35]) && isBelow(this.owner.tier, constants[36])) {
            return constants[9];
        }
        if (isAtLeast(this.owner.tier, constants[36]) && isBelow(this.owner.tier, constants[37])) {
            return constants[11];
        }
        return constants[22];
    }

    /**
     * True only when state is 15.
     */
    public boolean isArchived() {
        int n = equalsValue(this.state, constants[12]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * True only when state is 32.
     */
    public boolean isPending() {
        int n = equalsValue(this.state, constants[34]) ? constants[1] : constants[0];
        if (notEquals(n, constants[0])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    // lookup table of the numeric values used throughout this class
    private static void initConstants() {
        Message2.constants = new int[40];
        Message2.constants[0] = " ".length() & ~(0x18 ^ 0x2) & (0x84 ^ 0x9b ^ (0x1d ^ 0xf) ^ -" ".length());
        Message2.constants[1] = " ".length();
        Message2.constants[2] = 6;
        // 6 ^ 1 is 7, used by isSpecial, isHidden and the step-15 group in applyOffset.
        Message2.constants[3] = 6 ^ 1;
        Message2.constants[4] = 8;
        Message2.constants[5] = 9;
        Message2.constants[6] = 19;
        Message2.constants[7] = 10;
        Message2.constants[8] = 11;
        Message2.constants[9] = 12;
        Message2.constants[10] = 13;
        // 3 ^ 13 is 14, the value isMarked tests state against.
        Message2.constants[11] = 3 ^ 13;
        Message2.constants[12] = 15;
        Message2.constants[13] = 17;
        Message2.constants[14] = 18;
        Message2.constants[15] = 20;
        Message2.constants[16] = 21;
        Message2.constants[17] = 22;
        Message2.constants[18] = 23;
        Message2.constants[19] = 24;
        Message2.constants[20] = 25;
        Message2.constants[21] = 26;
        Message2.constants[22] = 16;
        Message2.constants[23] = 3;
        Message2.constants[24] = 150;
        Message2.constants[25] = 5;
        Message2.constants[26] = 29;
        Message2.constants[27] = 33;
        Message2.constants[28] = 34;
        Message2.constants[29] = 2;
        Message2.constants[30] = 4;
        Message2.constants[31] = 39;
        Message2.constants[32] = 27;
        Message2.constants[33] = 28;
        Message2.constants[34] = 32;
        Message2.constants[35] = 40;
        Message2.constants[36] = 50;
        Message2.constants[37] = 60;
        Message2.constants[38] = 85;
        // Minus one, the not-found result of getFirstScore.
        Message2.constants[39] = -" ".length();
    }

    public static void clears() {
    }

    /**
     * Calling this again replaces the table with a fresh array of the same values.
     */
    public static void cinitclone() {
        Message2.initConstants();
    }

    /**
     * Returns -1, 0 or 1 by comparing directly rather than subtracting, so large values cannot
     * overflow; formatDate uses it.
     */
    private static int compareTimes(long l, long l2) {
        return l < l2 ? -" ".length() : (l == l2 ? 0 : " ".length());
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isBelow(int n, int n2) {
        return n < n2;
    }

    private static boolean equalsValue(int n, int n2) {
        return n == n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Same three-way result as compareTimes; formatAge uses this one.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -" ".length() : (l == l2 ? 0 : " ".length());
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Members written from their callers in this package.
    public boolean dirty;
    public boolean expanded;
    public int slot;
    public int type;
    // (end of members written from their callers)
}
