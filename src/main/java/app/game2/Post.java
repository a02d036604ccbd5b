/*
 * Post is a record that pairs an account (an ItemDef) with a list of Tile2 entries, a state code,
 * a version and a timestamp. Most predicates compare state, account.kind or account.rank against
 * slots of the constants table, so that table must be filled before any instance method runs. copy
 * and advance produce new Posts and leave the receiver untouched. The two formatters render
 * timestamp in two ways: formatRelativeTime treats it as an elapsed duration, and formatDate
 * treats it as an epoch instant.
 */
package app.game2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
    // Integer constants used by the checks below, filled in by initConstants().
    private static int[] constants;
    public Image avatar;
    public boolean pinned;
    public int width;
    public int status;
    /**
     * Many predicates read account.kind or account.rank without a null check, so account must be
     * set before they are called.
     */
    public ItemDef account;
    public boolean copied;
    public int kind;
    public int count;
    /**
     * Holds Tile2 elements, which findFlaggedValue, advance and copy cast and read through their
     * terrain.count and index.
     */
    public SyncVector entries;
    public int index;
    public int version;
    /**
     * Read in milliseconds by both formatters, and cleared to 0 by resetTimeIfEmpty.
     */
    public long timestamp;
    public int rank;
    public VertexList style;
    public int state;
    public boolean active;
    public long seed;
    public int limit;
    public int offset;
    public int flags;
    public int level;

    /**
     * Builds all 40 slots in one pass. The static initializer runs it through initClass, and
     * calling it again replaces the array with an equal one.
     */
    private static void initConstants() {
        constants = new int[40];
        Post.constants[0] = ((0x6F ^ 0x53) & ~(0x15 ^ 0x29));
        Post.constants[1] = " ".length();
        Post.constants[2] = 7 ^ 1;
        Post.constants[3] = (0xB8 ^ 0xBF);
        Post.constants[4] = (115 + 56 - 155 + 143 ^ 12 + 124 - 20 + 35);
        Post.constants[5] = (0x5B ^ 0x52);
        Post.constants[6] = (0x5D ^ 0x4E);
        Post.constants[7] = (0x21 ^ 0x36 ^ (0x61 ^ 0x7C));
        Post.constants[8] = (47 + 74 - 35 + 46 ^ 83 + 85 - 28 + 3);
        Post.constants[9] = (0xB7 ^ 0xBB);
        Post.constants[10] = (171 + 170 - 204 + 70 ^ 152 + 85 - 196 + 153);
        Post.constants[11] = (0x33 ^ 0x3D);
        Post.constants[12] = (0x7F ^ 0x40 ^ (0xB2 ^ 0x82));
        Post.constants[13] = (0x81 ^ 0x90);
        Post.constants[14] = (0x7E ^ 0x57 ^ (0x1 ^ 0x3A));
        Post.constants[15] = (69 + 56 - 2 + 22 ^ 70 + 33 - 93 + 123);
        Post.constants[16] = (0x7E ^ 0x75 ^ (0x9A ^ 0x84));
        Post.constants[17] = (153 + 94 - 159 + 102 ^ 66 + 159 - 107 + 50);
        Post.constants[18] = (0xAE ^ 0xB9);
        Post.constants[19] = (0x35 ^ 0x5D ^ (0x4A ^ 0x3A));
        Post.constants[20] = (0xAB ^ 0xB2);
        Post.constants[21] = (136 + 54 - 19 + 9 ^ 132 + 62 - 134 + 114);
        Post.constants[22] = (0xE6 ^ 0x92 ^ (0x79 ^ 0x1D));
        Post.constants[23] = "   ".length();
        Post.constants[24] = 122 + 107 - 179 + 100;
        Post.constants[25] = 0x34 ^ 0x67 ^ (0x5B ^ 0xD);
        Post.constants[26] = (0xA0 ^ 0xBD);
        Post.constants[27] = (0x9E ^ 0xBF);
        Post.constants[28] = (0x31 ^ 0x13);
        Post.constants[29] = "  ".length();
        Post.constants[30] = 130 + 62 - 165 + 122 ^ 14 + 121 - 55 + 65;
        Post.constants[31] = (0x80 ^ 0xAB ^ (0x90 ^ 0x9C));
        Post.constants[32] = (0xDC ^ 0x8C ^ (0x22 ^ 0x69));
        Post.constants[33] = 24 + 57 - 22 + 99 ^ 29 + 117 - 131 + 115;
        Post.constants[34] = (0xA9 ^ 0x83 ^ (0x89 ^ 0x83));
        Post.constants[35] = (0x66 ^ 0x52 ^ (0x81 ^ 0x9D));
        Post.constants[36] = (0x91 ^ 0xA7 ^ (0x73 ^ 0x77));
        Post.constants[37] = 40 + 182 - 170 + 196 ^ 1 + 2 - -55 + 138;
        Post.constants[38] = 40 + 212 - 172 + 168 ^ 35 + 157 - 93 + 74;
        Post.constants[39] = -" ".length();
    }

    /**
     * Only active, limit and seed are set here; entries and account start null, so a new Post
     * needs an account before the kind and rank predicates can run.
     */
    public Post() {
        this.active = (Post.constants[0] != 0);
        this.limit = Post.constants[0];
        this.seed = 0L;
    }

    /**
     * Does a linear scan that skips null elements and returns the index of the first entry whose
     * terrain.count equals constants[38]. It returns -1 (constants[39]) when entries is null or
     * nothing matches.
     */
    public final int findFlaggedValue() {
        if (isNotNull(this.entries)) {
            for (int i = Post.constants[0]; isLess(i, this.entries.size()); ++i) {
                final Tile2 entry;
                if (isNotNull(entry = (Tile2) this.entries.elementAt(i)) && isEqual(entry.terrain.count, Post.constants[38])) {
                    return entry.index;
                }
            }
        }
        return Post.constants[39];
    }

    /**
     * Works on a copy, so the receiver's entries keep their indexes. Each entry in the copy must
     * have a non-null terrain, because terrain.count is read without a check.
     */
    public final Post advance(final int version) {
        final Post copy = this.copy();
        // constants[1] is 1, so the result is always marked as copied, even when the version has
        // not changed.
        copy.copied = (Post.constants[1] != 0);
        final int delta;
        // delta is the requested version minus the current one; it can be negative, which moves
        // indexes backwards.
        if (isZero(delta = version - copy.version)) {
            return copy;
        }
        copy.version = version;
        if (isNotNull(copy.entries)) {
            for (int i = Post.constants[0]; isLess(i, copy.entries.size()); ++i) {
                final Tile2 entry = (Tile2) copy.entries.elementAt(i);
                // The nested tests pick the first group that contains terrain.count, and that
                // group sets the multiplier for delta. A count found in no group and not equal to
                // constants[22] leaves the index unchanged.
                if (notEqual(entry.terrain.count, Post.constants[2]) && notEqual(entry.terrain.count, Post.constants[3])) {
                    if (notEqual(entry.terrain.count, Post.constants[4]) && notEqual(entry.terrain.count, Post.constants[5]) && notEqual(entry.terrain.count, Post.constants[6])) {
                        if (notEqual(entry.terrain.count, Post.constants[7]) && notEqual(entry.terrain.count, Post.constants[8]) && notEqual(entry.terrain.count, Post.constants[9]) && notEqual(entry.terrain.count, Post.constants[10]) && notEqual(entry.terrain.count, Post.constants[11]) && notEqual(entry.terrain.count, Post.constants[12]) && notEqual(entry.terrain.count, Post.constants[13]) && notEqual(entry.terrain.count, Post.constants[14]) && notEqual(entry.terrain.count, Post.constants[15])) {
                            if (notEqual(entry.terrain.count, Post.constants[16]) && notEqual(entry.terrain.count, Post.constants[17]) && notEqual(entry.terrain.count, Post.constants[18]) && notEqual(entry.terrain.count, Post.constants[19]) && notEqual(entry.terrain.count, Post.constants[20]) && notEqual(entry.terrain.count, Post.constants[21])) {
                                if (isEqual(entry.terrain.count, Post.constants[22])) {
                                    // Uses a multiplier of 3 (constants[23]); for example, with
                                    // delta 2 the index grows by 6.
                                    entry.index += delta * Post.constants[23];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return null;
                                    }
                                }
                            } else {
                                // Applies to counts found in constants[16] through constants[21].
                                entry.index += delta * Post.constants[24];
                                "".length();
                                if ("  ".length() >= (0x75 ^ 0x71)) {
                                    return null;
                                }
                            }
                        } else {
                            // Applies to counts found in constants[7] through constants[15].
                            entry.index += delta * Post.constants[25];
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return null;
                            }
                        }
                    } else {
                        // Applies to counts equal to constants[4], constants[5] or constants[6].
                        entry.index += delta * Post.constants[7];
                        "".length();
                        if ((0x75 ^ 0x71) == 0x0) {
                            return null;
                        }
                    }
                } else {
                    // Applies to counts equal to constants[2] or constants[3].
                    entry.index += delta * Post.constants[12];
                }
            }
        }
        return copy;
    }

    /**
     * Returns true only when state equals constants[34].
     */
    public final boolean isLocked() {
        if (isEqual(this.state, Post.constants[34])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * Returns true only when account.kind is 1 (constants[1]).
     */
    public final boolean isDefault() {
        if (isEqual(this.account.kind, Post.constants[1])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * The comparison helpers below wrap the plain operators, so each condition in this class reads
     * as a method call.
     */
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    /**
     * Returns true only when state equals constants[28].
     */
    public final boolean isSelected() {
        if (isEqual(this.state, Post.constants[28])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Returns true only when state equals constants[11].
     */
    public final boolean isMarked() {
        if (isEqual(this.state, Post.constants[11])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * Compares the bucket that getLevelSpan derives from account.rank with this post's version.
     */
    public final boolean isRecent() {
        if (isEqual(this.getLevelSpan(), this.version)) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * Returns true only when account.kind equals constants[28].
     */
    public final boolean isHidden() {
        if (isEqual(this.account.kind, Post.constants[28])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * Gives a three-way result of -1, 0 or 1. Callers use only its sign, through isNonPositive and
     * isNonNegative.
     */
    private static int compareLongs(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    /**
     * Gives constants[1] != 0, which is true, for a non-null object, and otherwise falls back to
     * constants[0] != 0.
     */
    private static boolean isNotNull(final Object object) {
        boolean result = Post.constants[0] != 0;
        if (object != null) {
            result = (Post.constants[1] != 0);
        }
        return result;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Behaves the same as compareLongs; formatRelativeTime uses this one and formatDate uses the
     * other.
     */
    private static int compareLongValues(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    /**
     * Shares the account and each entry's terrain by reference, but builds a new SyncVector and
     * new Tile2 objects. Index changes on the copy therefore do not reach the original. avatar,
     * style, active, seed, limit, offset and id are not copied; they keep the values the
     * constructor gives them. A source list holding a null element makes the terrain read fail.
     */
    public final Post copy() {
        final Post post = new Post();
        post.account = this.account;
        if (isNotNull(this.entries)) {
            post.entries = new SyncVector();
            for (int i = Post.constants[0]; isLess(i, this.entries.size()); ++i) {
                final Tile2 entry = new Tile2();
                entry.terrain = ((Tile2) this.entries.elementAt(i)).terrain;
                entry.index = ((Tile2) this.entries.elementAt(i)).index;
                post.entries.addElement(entry);
            }
        }
        post.status = this.status;
        post.width = this.width;
        post.level = this.level;
        post.timestamp = this.timestamp;
        post.copied = this.copied;
        post.kind = this.kind;
        post.version = this.version;
        post.rank = this.rank;
        post.count = this.count;
        post.flags = this.flags;
        post.index = this.index;
        post.state = this.state;
        post.pinned = this.pinned;
        return post;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Returns true when account.kind is zero or equals constants[29], [30], [2] or [4], and false
     * otherwise.
     */
    public final boolean isEmptyAccount() {
        if (isNonZero(this.account.kind) && notEqual(this.account.kind, Post.constants[29]) && notEqual(this.account.kind, Post.constants[30]) && notEqual(this.account.kind, Post.constants[2]) && !isEqual(this.account.kind, Post.constants[4])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

    /**
     * Maps account.rank through the half-open ranges (0, c15), [c15, c35), [c35, c36) and [c36,
     * c37) to constants[30], [4], [9] and [11]. Any rank outside all of them, including a rank of
     * zero, falls through to constants[22]. isRecent compares this result with version.
     */
    public final int getLevelSpan() {
        if (isPositive(this.account.rank) && isLess(this.account.rank, Post.constants[15])) {
            return Post.constants[30];
        }
        if (isAtLeast(this.account.rank, Post.constants[15]) && isLess(this.account.rank, Post.constants[35])) {
            return Post.constants[4];
        }
        if (isAtLeast(this.account.rank, Post.constants[35]) && isLess(this.account.rank, Post.constants[36])) {
            return Post.constants[9];
        }
        if (isAtLeast(this.account.rank, Post.constants[36]) && isLess(this.account.rank, Post.constants[37])) {
            return Post.constants[11];
        }
        return Post.constants[22];
    }

    /**
     * Divides the milliseconds into seconds and reports the largest unit that is reached: 30-day
     * months, 7-day weeks, days, hours, then minutes. Integer division truncates the count. For
     * example, 90,000,000 ms is 90,000 s; that is below 604,800 but at least 86,400, so the result
     * is "1 " followed by Texts.days.
     */
    public final String formatRelativeTime() {
        if (isNonPositive(compareLongValues(this.timestamp, 0L))) {
            // A zero or negative timestamp means no age to show.
            return Texts.emptyAge;
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 2592000L))) {
            return String.valueOf(String.valueOf(new StringBuffer().append(this.timestamp / 1000L / 2592000L).append(" ").append(Texts.months)));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 604800L))) {
            return String.valueOf(String.valueOf(new StringBuffer().append(this.timestamp / 1000L / 604800L).append(" ").append(Texts.weeks)));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 86400L))) {
            return String.valueOf(String.valueOf(new StringBuffer().append(this.timestamp / 1000L / 86400L).append(" ").append(Texts.days)));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 3600L))) {
            return String.valueOf(String.valueOf(new StringBuffer().append(this.timestamp / 1000L / 3600L).append(" ").append(Texts.hours)));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 60L))) {
            return String.valueOf(String.valueOf(new StringBuffer().append(this.timestamp / 1000L / 60L).append(" ").append(Texts.minutes)));
        }
        // Anything under 60 seconds yields an empty string rather than a unit.
        return "";
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Returns true when account.kind equals 3 (constants[23]) or constants[25], [3] or [5].
     */
    public final boolean isReadOnly() {
        if (notEqual(this.account.kind, Post.constants[23]) && notEqual(this.account.kind, Post.constants[25]) && notEqual(this.account.kind, Post.constants[3]) && !isEqual(this.account.kind, Post.constants[5])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

    /**
     * Makes an inclusive range check, constants[26] <= account.kind <= constants[27];
     * resetTimeIfEmpty depends on it.
     */
    public final boolean isExpired() {
        if (isAtMost(Post.constants[26], this.account.kind) && isAtMost(this.account.kind, Post.constants[27])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    /**
     * Treats timestamp as milliseconds since the epoch and reads the calendar fields through
     * constants-table indexes.
     */
    public final String formatDate() {
        if (isNonPositive(compareLongs(this.timestamp, 0L))) {
            return Texts.emptyAge;
        }
        final Calendar calendar = Calendar.getInstance();
        // The zone id comes from StringDecoder; an id that TimeZone does not recognise resolves to
        // GMT.
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        calendar.setTime(new Date(this.timestamp));
        final int hour = calendar.get(Post.constants[8]);
        final int minute = calendar.get(Post.constants[9]);
        final int day = calendar.get(Post.constants[25]);
        // Field 2 is Calendar.MONTH, which is zero-based, so 1 is added to give a month number
        // from 1 to 12. Field 1 below is Calendar.YEAR.
        final int month = calendar.get(Post.constants[29]) + Post.constants[1];
        final int year = calendar.get(Post.constants[1]);
        // Numbers are appended without zero padding; for example, minute 5 is written as "5".
        return new StringBuffer().append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
    }

    public static void initClass() {
        initConstants();
    }

    static {
        // Registers the class under id 136 before the constants are built; instances cannot be
        // used until initClass has run.
        Static.regClass(136);
        initClass();
    }

    public static void clears() {
    }

    /**
     * Returns false only when all five state checks are false, and true as soon as any one of them
     * holds. Every check reads state, so the result depends on state alone.
     */
    public final boolean isComplete() {
        if (isZero(this.isFullyPopulated() ? 1 : 0) && isZero(this.isMarked() ? 1 : 0) && isZero(this.isPending() ? 1 : 0) && isZero(this.isLocked() ? 1 : 0) && !isNonZero(this.isSelected() ? 1 : 0)) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }

    public final boolean isPending() {
        if (isEqual(this.state, Post.constants[12])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    /**
     * Returns true when account.kind lies between 0 and constants[12], both bounds included.
     */
    public final boolean isPositionValid() {
        if (isNonNegative(this.account.kind) && isAtMost(this.account.kind, Post.constants[12])) {
            return " ".length() != 0;
        }
        return Post.constants[0] != 0;
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    /**
     * Returns true when state equals constants[3] or constants[5].
     */
    public final boolean isInRange() {
        if (notEqual(this.state, Post.constants[3]) && !isEqual(this.state, Post.constants[5])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

    /**
     * Clears the timestamp when account.kind falls outside isExpired's range, so both formatters
     * then return Texts.emptyAge.
     */
    public final void resetTimeIfEmpty() {
        if (isZero(this.isExpired() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }

    /**
     * Returns true when state equals constants[25], 3 (constants[23]), constants[30] or
     * constants[31].
     */
    public final boolean isKindValid() {
        if (notEqual(this.state, Post.constants[25]) && notEqual(this.state, Post.constants[23]) && notEqual(this.state, Post.constants[30]) && !isEqual(this.state, Post.constants[31])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

    /**
     * Returns true when state equals any of the 18 listed constants; isComplete uses it as one of
     * its five checks.
     */
    public final boolean isFullyPopulated() {
        if (notEqual(this.state, Post.constants[15]) && notEqual(this.state, Post.constants[16]) && notEqual(this.state, Post.constants[17]) && notEqual(this.state, Post.constants[18]) && notEqual(this.state, Post.constants[19]) && notEqual(this.state, Post.constants[20]) && notEqual(this.state, Post.constants[21]) && notEqual(this.state, Post.constants[32]) && notEqual(this.state, Post.constants[33]) && notEqual(this.state, Post.constants[26]) && notEqual(this.state, Post.constants[22]) && notEqual(this.state, Post.constants[13]) && notEqual(this.state, Post.constants[14]) && notEqual(this.state, Post.constants[6]) && notEqual(this.state, Post.constants[29]) && notEqual(this.state, Post.constants[2]) && notEqual(this.state, Post.constants[4]) && !isEqual(this.state, Post.constants[28])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int id;
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}
