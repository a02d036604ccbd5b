/*
 * Models a message entry tied to a Definition parent, with a list of PageRef items, a state code
 * and a timestamp, and sorts it through boolean predicates over state and the parent's kind and
 * category. Every predicate and threshold reads the static lookup table that the class initializer
 * fills, so instances need that initializer to have finished. copy builds an independent item
 * list, which moveTo then shifts by index, and formatDate and formatAge render the timestamp,
 * falling back to Cell2 labels. Each predicate returns the value derived from lookup[1] when its
 * condition holds and from lookup[0] otherwise.
 */
package game6;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3 {

    private static int[] lookup;
    public Style style;
    public SyncVector items;
    public int anchor;
    public Definition parent;
    public long timestamp;
    public int level;
    public int offset;
    public long baseTime;
    public boolean dirty;
    public boolean pinned;
    public int count;
    public int rank;
    public int extra;
    public int mode;
    public int total;
    public int kind;
    public int state;
    public int index;
    public int phase;
    public Image image;
    public boolean enabled;

    static {
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Matches when state equals any of lookup slots 25, 23, 30 or 31; any other state gives the
     * lookup[0] result.
     */
    public final boolean isSpecialState() {
        if (isNotEqual(this.state, lookup[25]) && isNotEqual(this.state, lookup[23]) && isNotEqual(this.state, lookup[30]) && !isEqual(this.state, lookup[31])) {
            return lookup[0] != 0;
        }
        return lookup[1] != 0;
    }

    public final boolean isLocked() {
        return state == lookup[11] ? lookup[1] != 0 : lookup[0] != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isBelow(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * enabled and mode both come from lookup[0], and baseTime starts at zero; other fields keep
     * Java defaults until copy or callers set them.
     */
    public Message3() {
        int n;
        this.enabled = (n = lookup[0]) != 0;
        this.baseTime = 0L;
        this.mode = n;
    }

    public final boolean isSettled() {
        // ORs the five state predicates into an int, so the result matches if any one of
        // hasCoreFlags, isLocked, isMarked, isOpen or isFinal matches; for example, a state that
        // passes only isOpen still makes this match.
        return !isZero((this.hasCoreFlags() ? 1 : 0) | (this.isLocked() ? 1 : 0) | (this.isMarked() ? 1 : 0) | (this.isOpen() ? 1 : 0) | (!this.isFinal() ? 0 : 1)) ? lookup[1] != 0 : lookup[0] != 0;
    }

    public static void cinitclone() {
        Message3.initConstants();
    }

    public final boolean isWithinRange() {
        // Dereferences parent, so parent must be set; matches when parent.kind lies in the
        // inclusive range 0 to lookup[12].
        return !(isNonNegative(this.parent.kind) && isAtMost(this.parent.kind, lookup[12])) ? lookup[0] != 0 : lookup[1] != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    public final boolean hasCoreFlags() {
        // Matches when state equals any of the eighteen lookup slots listed; slot 28 is also the
        // one isFinal tests, so a final state matches here too.
        if (isNotEqual(this.state, lookup[15]) && isNotEqual(this.state, lookup[16]) && isNotEqual(this.state, lookup[17])
                && isNotEqual(this.state, lookup[18]) && isNotEqual(this.state, lookup[19])
                && isNotEqual(this.state, lookup[20]) && isNotEqual(this.state, lookup[21])
                && isNotEqual(this.state, lookup[32]) && isNotEqual(this.state, lookup[33])
                && isNotEqual(this.state, lookup[26]) && isNotEqual(this.state, lookup[22])
                && isNotEqual(this.state, lookup[13]) && isNotEqual(this.state, lookup[14])
                && isNotEqual(this.state, lookup[6]) && isNotEqual(this.state, lookup[29])
                && isNotEqual(this.state, lookup[2]) && isNotEqual(this.state, lookup[4])
                && !isEqual(this.state, lookup[28])) {
            return lookup[0] != 0;
        }
        return lookup[1] != 0;
    }

    public final boolean isHidden() {
        // A parent.kind of zero matches at once; otherwise it matches only when kind equals lookup
        // slot 29, 30, 2 or 4.
        if (isNonZero(this.parent.kind) && isNotEqual(this.parent.kind, lookup[29]) && isNotEqual(this.parent.kind, lookup[30]) && isNotEqual(this.parent.kind, lookup[2])) {
            return !isEqual(this.parent.kind, lookup[4]) ? lookup[0] != 0 : lookup[1] != 0;
        }
        return lookup[1] != 0;
    }

    private static boolean isPresent(Object object) {
        return object != null;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    public final boolean isSecondary() {
        // Matches when parent.kind equals lookup slot 23, 25, 3 or 5; needs a non-null parent.
        if (isNotEqual(this.parent.kind, lookup[23]) && isNotEqual(this.parent.kind, lookup[25]) && isNotEqual(this.parent.kind, lookup[3])
                && !isEqual(this.parent.kind, lookup[5])) {
            return lookup[0] != 0;
        }
        return lookup[1] != 0;
    }

    // Fills the constant table used by all checks of this class.
    private static void initConstants() {
        // Forty slots are allocated and the indexes read elsewhere run from 0 to 39, so a new
        // check needs its slot added here first.
        Message3.lookup = new int[40];
        Message3.lookup[0] = (0x6f ^ 0x53) & ~(0x15 ^ 0x29);
        Message3.lookup[1] = " ".length();
        Message3.lookup[2] = 7 ^ 1;
        Message3.lookup[3] = 0xb8 ^ 0xbf;
        Message3.lookup[4] = 115 + 56 - 155 + 143 ^ 12 + 124 - 20 + 35;
        Message3.lookup[5] = 0x5b ^ 0x52;
        Message3.lookup[6] = 0x5d ^ 0x4e;
        Message3.lookup[7] = 0x21 ^ 0x36 ^ (0x61 ^ 0x7c);
        Message3.lookup[8] = 47 + 74 - 35 + 46 ^ 83 + 85 - 28 + 3;
        Message3.lookup[9] = 0xb7 ^ 0xbb;
        Message3.lookup[10] = 171 + 170 - 204 + 70 ^ 152 + 85 - 196 + 153;
        Message3.lookup[11] = 0x33 ^ 0x3d;
        Message3.lookup[12] = 0x7f ^ 0x40 ^ (0xb2 ^ 0x82);
        Message3.lookup[13] = 0x81 ^ 0x90;
        Message3.lookup[14] = 0x7e ^ 0x57 ^ (1 ^ 0x3a);
        Message3.lookup[15] = 69 + 56 - 2 + 22 ^ 70 + 33 - 93 + 123;
        Message3.lookup[16] = 0x7e ^ 0x75 ^ (0x9a ^ 0x84);
        Message3.lookup[17] = 153 + 94 - 159 + 102 ^ 66 + 159 - 107 + 50;
        Message3.lookup[18] = 0xae ^ 0xb9;
        Message3.lookup[19] = 0x35 ^ 0x5d ^ (0x4a ^ 0x3a);
        Message3.lookup[20] = 0xab ^ 0xb2;
        Message3.lookup[21] = 136 + 54 - 19 + 9 ^ 132 + 62 - 134 + 114;
        Message3.lookup[22] = 0xe6 ^ 0x92 ^ (0x79 ^ 0x1d);
        Message3.lookup[23] = "   ".length();
        Message3.lookup[24] = 122 + 107 - 179 + 100;
        Message3.lookup[25] = 0x34 ^ 0x67 ^ (0x5b ^ 0xd);
        Message3.lookup[26] = 0xa0 ^ 0xbd;
        Message3.lookup[27] = 0x9e ^ 0xbf;
        Message3.lookup[28] = 0x31 ^ 0x13;
        Message3.lookup[29] = "  ".length();
        Message3.lookup[30] = 130 + 62 - 165 + 122 ^ 14 + 121 - 55 + 65;
        Message3.lookup[31] = 0x80 ^ 0xab ^ (0x90 ^ 0x9c);
        Message3.lookup[32] = 0xdc ^ 0x8c ^ (0x22 ^ 0x69);
        Message3.lookup[33] = 24 + 57 - 22 + 99 ^ 29 + 117 - 131 + 115;
        Message3.lookup[34] = 0xa9 ^ 0x83 ^ (0x89 ^ 0x83);
        Message3.lookup[35] = 0x66 ^ 0x52 ^ (0x81 ^ 0x9d);
        Message3.lookup[36] = 0x91 ^ 0xa7 ^ (0x73 ^ 0x77);
        Message3.lookup[37] = 40 + 182 - 170 + 196 ^ 1 + 2 - -55 + 138;
        Message3.lookup[38] = 40 + 212 - 172 + 168 ^ 35 + 157 - 93 + 74;
        Message3.lookup[39] = -" ".length();
    }

    public final String formatDate() {
        int n;
        // A timestamp of zero or less yields Cell2.notSetLabel instead of a date.
        if (isNonPositive(Message3.compareLongs(this.timestamp, 0L))) {
            return Cell2.notSetLabel;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        // Here the timestamp is read as epoch milliseconds in the zone returned by StringDecoder.
        calendar.setTime(new Date(this.timestamp));
        // Calendar field numbers are taken from lookup slots 8, 9, 25, 29 and 1; the field read
        // with lookup[29] is increased by lookup[1] before it is appended.
        int n2 = calendar.get(lookup[8]);
        int n3 = calendar.get(lookup[9]);
        int n4 = calendar.get(lookup[25]);
        // Fields are joined in the order n4, the adjusted field, the lookup[1] field, a space, n2
        // and n3, with empty separators between most of them.
        return new StringBuffer().append(n4).append("").append((n = calendar.get(lookup[29]) + lookup[1])).append("").append(calendar.get(lookup[1])).append(" ").append(n2).append("").append(n3).append("").toString();
    }

    public final void clearTimestamp() {
        // Keeps the timestamp when parent.kind is inside the isInBand range and zeroes it
        // otherwise.
        if (isZero(this.isInBand() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1; callers test only its sign.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    public final boolean isMarked() {
        return isEqual(this.state, lookup[12]) ? lookup[1] != 0 : lookup[0] != 0;
    }

    // Returns a copy moved to the given index; item pages are shifted by the index delta scaled per item type.
    public final Message3 moveTo(int n) {
        Message3 message3;
        (message3 = this.copy()).dirty = lookup[1] != 0;
        int n3;
        // The delta n3 drives every page shift; for example, moving from index 2 to 5 gives n3 =
        // 3, so each matching page grows by 3 times its group multiplier, and moving back gives
        // -3.
        if (isZero(n3 = n - message3.index)) {
            return message3;
        }
        message3.index = n;
        if (isPresent(message3.items)) {
            int n4 = lookup[0];
            while (Message3.isBelow(n4, message3.items.size())) {
                // Pages are edited on the copy's own PageRef objects, so the original message's
                // pages keep their values.
                PageRef pageRef = (PageRef)message3.items.elementAt(n4);
                // Items are grouped by book.stackable: slots 2 to 3 use multiplier lookup[12],
                // slots 4 to 6 use lookup[7], slots 7 to 15 use lookup[25], slots 16 to 21 use
                // lookup[24], slot 22 uses lookup[23], and any other stackable value leaves the
                // page unchanged.
                if (isNotEqual(pageRef.book.stackable, lookup[2]) && isNotEqual(pageRef.book.stackable, lookup[3])) {
                    if (isNotEqual(pageRef.book.stackable, lookup[4]) && isNotEqual(pageRef.book.stackable, lookup[5]) && isNotEqual(pageRef.book.stackable, lookup[6])) {
                        if (isNotEqual(pageRef.book.stackable, lookup[7]) && isNotEqual(pageRef.book.stackable, lookup[8]) && isNotEqual(pageRef.book.stackable, lookup[9]) && isNotEqual(pageRef.book.stackable, lookup[10]) && isNotEqual(pageRef.book.stackable, lookup[11]) && isNotEqual(pageRef.book.stackable, lookup[12]) && isNotEqual(pageRef.book.stackable, lookup[13]) && isNotEqual(pageRef.book.stackable, lookup[14]) && isNotEqual(pageRef.book.stackable, lookup[15])) {
                            if (isNotEqual(pageRef.book.stackable, lookup[16]) && isNotEqual(pageRef.book.stackable, lookup[17]) && isNotEqual(pageRef.book.stackable, lookup[18]) && isNotEqual(pageRef.book.stackable, lookup[19]) && isNotEqual(pageRef.book.stackable, lookup[20]) && isNotEqual(pageRef.book.stackable, lookup[21])) {
                                if (isEqual(pageRef.book.stackable, lookup[22])) {
                                    pageRef.page = pageRef.page + n3 * lookup[23];
                                }
                            } else {
                                pageRef.page = pageRef.page + n3 * lookup[24];
                            }
                        } else {
                            pageRef.page = pageRef.page + n3 * lookup[25];
                        }
                    } else {
                        pageRef.page = pageRef.page + n3 * lookup[7];
                    }
                } else {
                    pageRef.page = pageRef.page + n3 * lookup[12];
                }
                ++n4;
            }
        }
        return message3;
    }

    /**
     * Same -1, 0 or 1 comparison as compareLongs, used by formatAge.
     */
    private static int compareLongsRaw(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Each PageRef is rebuilt, so pages can change independently, while book objects are shared
     * with the source; style, image, total, baseTime, mode and enabled are not copied and keep
     * constructor or Java defaults.
     */
    public final Message3 copy() {
        Message3 message3;
        (message3 = new Message3()).parent = this.parent;
        if (isPresent(this.items)) {
            message3.items = new SyncVector();
            int n = lookup[0];
            while (Message3.isBelow(n, this.items.size())) {
                PageRef pageRef;
                (pageRef = new PageRef()).book = ((PageRef)this.items.elementAt(n)).book;
                pageRef.page = ((PageRef)this.items.elementAt(n)).page;
                message3.items.addElement(pageRef);
                ++n;
            }
        }
        message3.kind = this.kind;
        message3.rank = this.rank;
        message3.anchor = this.anchor;
        message3.timestamp = this.timestamp;
        message3.dirty = this.dirty;
        message3.count = this.count;
        message3.index = this.index;
        message3.phase = this.phase;
        message3.level = this.level;
        message3.extra = this.extra;
        message3.offset = this.offset;
        message3.state = this.state;
        message3.pinned = this.pinned;
        return message3;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public final boolean isCurrent() {
        // Matches when the tier derived from parent.category equals this message's index.
        return isEqual(this.getTier(), this.index) ? lookup[1] != 0 : lookup[0] != 0;
    }

    public final boolean isTerminal() {
        return isEqual(this.parent.kind, lookup[28]) ? lookup[1] != 0 : lookup[0] != 0;
    }

    public final boolean isFinal() {
        return isEqual(this.state, lookup[28]) ? lookup[1] != 0 : lookup[0] != 0;
    }

    public final boolean isInBand() {
        // Inclusive range test of parent.kind between lookup[26] and lookup[27]; clearTimestamp
        // depends on it.
        return !(isAtMost(lookup[26], this.parent.kind) && isAtMost(this.parent.kind, lookup[27])) ? lookup[0] != 0 : lookup[1] != 0;
    }

    public final boolean isRestricted() {
        // Matches for state lookup[3] or lookup[5], the same slots that isSecondary tests on
        // parent.kind.
        return isNotEqual(this.state, lookup[3]) && !isEqual(this.state, lookup[5]) ? lookup[0] != 0 : lookup[1] != 0;
    }

    public final int getTier() {
        // Buckets parent.category into consecutive half-open ranges bounded by lookup[15],
        // lookup[35], lookup[36] and lookup[37]; a category of zero or less, or at or above
        // lookup[37], falls through to lookup[22].
        if (isPositive(this.parent.category) && isBelow(this.parent.category, lookup[15])) {
            return lookup[30];
        }
        if (isAtLeast(this.parent.category, lookup[15]) && isBelow(this.parent.category, lookup[35])) {
            return lookup[4];
        }
        if (isAtLeast(this.parent.category, lookup[35]) && isBelow(this.parent.category, lookup[36])) {
            return lookup[9];
        }
        return isAtLeast(this.parent.category, lookup[36]) && isBelow(this.parent.category, lookup[37]) ? lookup[11] : lookup[22];
    }

    public final boolean isFirst() {
        return isEqual(this.parent.kind, lookup[1]) ? lookup[1] != 0 : lookup[0] != 0;
    }

    public final int findValue() {
        // Scans items in order and returns the page of the first non-null entry whose
        // book.stackable equals lookup[38]; with no items list or no match it returns lookup[39].
        if (isPresent(this.items)) {
            int n = lookup[0];
            while (Message3.isBelow(n, this.items.size())) {
                PageRef pageRef;
                if (isPresent(pageRef = (PageRef)this.items.elementAt(n)) && isEqual(pageRef.book.stackable, lookup[38])) {
                    return pageRef.page;
                }
                ++n;
            }
        }
        return lookup[39];
    }

    public final boolean isOpen() {
        return isEqual(this.state, lookup[34]) ? lookup[1] != 0 : lookup[0] != 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public final String formatAge() {
        // Treats timestamp as a duration in milliseconds, converts it to seconds and picks the
        // largest unit reached, truncating by integer division: 90,000,000 ms is 90,000 s, below
        // 604,800 but at least 86,400, giving 1 followed by Cell2.daysLabel.
        if (isNonPositive(Message3.compareLongsRaw(this.timestamp, 0L))) {
            return Cell2.notSetLabel;
        }
        // 2592000 seconds is 30 days, so months here are 30-day blocks, just as 604800 seconds
        // makes a 7-day week.
        if (isNonNegative(Message3.compareLongsRaw(this.timestamp / 1000L, 2592000L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 2592000L).append(" ").append(Cell2.monthsLabel).toString();
        }
        if (isNonNegative(Message3.compareLongsRaw(this.timestamp / 1000L, 604800L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 604800L).append(" ").append(Cell2.weeksLabel).toString();
        }
        if (isNonNegative(Message3.compareLongsRaw(this.timestamp / 1000L, 86400L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 86400L).append(" ").append(Cell2.daysLabel).toString();
        }
        if (isNonNegative(Message3.compareLongsRaw(this.timestamp / 1000L, 3600L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 3600L).append(" ").append(Cell2.hoursLabel).toString();
        }
        if (isNonNegative(Message3.compareLongsRaw(this.timestamp / 1000L, 60L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 60L).append(" ").append(Cell2.minutesLabel).toString();
        }
        // Durations under 60 seconds yield an empty string, unlike non-positive timestamps, which
        // yield notSetLabel.
        return "";
    }

    public static void clears() {}
}
