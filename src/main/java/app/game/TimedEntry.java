/*
 * TimedEntry is a record with a state code, a parent Chapter, a phase and a list of VerseRef
 * entries, each pairing a book with a numeric verse. Predicates classify the record by matching
 * state or parent.tier against fixed code sets. pull derives a phase-shifted copy through copy(),
 * so the original's entries stay unchanged. Two formatters read timestamp in different ways:
 * getDateText treats it as a calendar instant and getRelativeAge treats it as a duration. Most
 * predicates dereference parent, so parent must be set before they are called.
 */
package app.game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class TimedEntry {
    public SyncVector entries;
    public long lastSeen = 0L;

    public Chapter parent;
    public int position;
    public int sortKey;
    public int category;
    public boolean active = false;

    public int mark = 0;

    public long timestamp;
    public int rank;

    public boolean dirty;

    public int weight;
    public int offset;
    public int phase;
    public int state;

    public Polygon outline;
    public int span;
    public int count;

    public Image icon;

    public boolean locked;
    public int extra;

    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final boolean isCameraOn() {
        // True exactly when state is 3, 4, 5 or 39.
        return !(notEqual(state, 5) && notEqual(state, 3) && notEqual(state, 4)
                && !isEqual(state, 39));
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // 단계 차이만큼 각 항목 값을 조정한 복사본을 반환
    public final TimedEntry pull(int level) {
        // The work is done on a copy whose entries are fresh VerseRef holders, so the verse
        // changes below never touch this object. The copy is marked dirty even when the phase does
        // not change.
        TimedEntry copy = copy();
        copy.dirty = true;

        // A zero difference returns early and leaves phase and verses unchanged. A negative
        // difference lowers the verses by the same multipliers.
        int diff = level - copy.phase;
        if (isZero(diff)) return copy;
        copy.phase = level;

        if (notNull(copy.entries)) {
            for (int i = 0; lessThan(i, copy.entries.size()); i++) {
                VerseRef pp = (VerseRef) copy.entries.elementAt(i);

                // The multiplier is chosen by book.tick: 6 or 7 gives 15; 8, 9 or 19 gives 10;
                // 10–15, 17, 18 or 20 gives 5; 21–26 gives 150; and 16 gives 3. Any other tick
                // leaves the verse alone. For example, moving from phase 2 to level 5 with tick 9
                // adds 3 * 10 = 30.
                if (notEqual(pp.book.tick, 6) && notEqual(pp.book.tick, 7)) {
                    if (notEqual(pp.book.tick, 8) && notEqual(pp.book.tick, 9)
                            && notEqual(pp.book.tick, 19)) {
                        if (notEqual(pp.book.tick, 10) && notEqual(pp.book.tick, 11)
                                && notEqual(pp.book.tick, 12) && notEqual(pp.book.tick, 13)
                                && notEqual(pp.book.tick, 14) && notEqual(pp.book.tick, 15)
                                && notEqual(pp.book.tick, 17) && notEqual(pp.book.tick, 18)
                                && notEqual(pp.book.tick, 20)) {
                            if (notEqual(pp.book.tick, 21) && notEqual(pp.book.tick, 22)
                                    && notEqual(pp.book.tick, 23) && notEqual(pp.book.tick, 24)
                                    && notEqual(pp.book.tick, 25) && notEqual(pp.book.tick, 26)) {
                                if (isEqual(pp.book.tick, 16)) {
                                    pp.verse += diff * 3;
                                }
                            } else {
                                pp.verse += diff * 150;
                            }
                        } else {
                            pp.verse += diff * 5;
                        }
                    } else {
                        pp.verse += diff * 10;
                    }
                } else {
                    pp.verse += diff * 15;
                }
            }
        }

        return copy;
    }

    private static boolean atLeast(int x, int y) {
        return x >= y;
    }

    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    public TimedEntry() {
    }

    /**
     * Returns the verse of the first non-null entry whose book.tick is 85. It returns -1 when
     * entries is null or no entry matches.
     */
    public final int findValue() {
        if (notNull(entries)) {
            for (int i = 0; lessThan(i, entries.size()); i++) {
                VerseRef pp = (VerseRef) entries.elementAt(i);
                if (notNull(pp) && isEqual(pp.book.tick, 85))
                    return pp.verse;
            }
        }

        return -1;
    }

    public final String getDateText() {

        // A timestamp of zero or less returns the empty label instead of a date.
        if (notPositive(compareTimes(timestamp, 0L))) {
            return StringTable.emptyLabel;
        }

        Calendar u = Calendar.getInstance();

        u.setTimeZone(TimeZone.getTimeZone(
                StringDecryptor.decode("")
        ));
        u.setTime(new Date(timestamp));

        int hour = u.get(Calendar.HOUR_OF_DAY);
        int minute = u.get(Calendar.MINUTE);
        int day = u.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so 1 is added to get the month number.
        int month = u.get(Calendar.MONTH) + 1;
        int year = u.get(Calendar.YEAR);

        // Numbers are joined as plain ints without zero padding, so a minute of 5 appears as "5".
        String dateText =

                day + "" + month + "" + year + " " + hour + "" + minute + "";

        return dateText;
    }

    public final boolean isPrimary() {
        // True exactly when state is 7 or 9.
        return !(notEqual(state, 7) && !isEqual(state, 9));
    }

    public final boolean isComplete() {
        // True when at least one of isOpen, isReserved, isHidden, isDue or isDetached holds.
        return !(isZero(isOpen() ? 1 : 0)
                && isZero(isReserved() ? 1 : 0)
                && isZero(isHidden() ? 1 : 0)
                && isZero(isDue() ? 1 : 0)
                && !isNonZero(isDetached() ? 1 : 0));
    }

    public final boolean isPending() {
        // True for parent.tier from 0 through 15 inclusive.
        return (isNonNegative(parent.tier) && lessOrEqual(parent.tier, 15));
    }

    public final boolean isReserved() {
        return isEqual(state, 14);
    }

    public final boolean isHidden() {
        return isEqual(state, 15);
    }

    public final boolean isDetached() {
        return isEqual(state, 34);
    }

    public final boolean isDue() {
        return isEqual(state, 32);
    }

    public final boolean isValid() {
        // True when parent.tier is 0, 2, 4, 6 or 8.
        return !(isNonZero(parent.tier) && notEqual(parent.tier, 2) && notEqual(parent.tier, 4)
                && notEqual(parent.tier, 6) && !isEqual(parent.tier, 8));
    }

    public final boolean isRoot() {
        return isEqual(parent.tier, 34);
    }

    public final boolean isExpired() {
        // True when parent.tier is 3, 5, 7 or 9.
        return !(notEqual(parent.tier, 3) && notEqual(parent.tier, 5)
                && notEqual(parent.tier, 7) && !isEqual(parent.tier, 9));
    }

    public final boolean isMuted() {
        // Compares the level band derived from parent.level with this record's phase.
        return isEqual(getLevel(), phase);
    }

    public final boolean isRemote() {
        return isEqual(parent.tier, 1);
    }

    private static int compareTimes(long x, long y) {
        // A three-way comparison written without subtraction, so very large or negative longs
        // cannot overflow the result.
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static int compareAges(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    // 밀리초 값을 가장 큰 시간 단위로 표시
    public final String getRelativeAge() {
        // The timestamp is read here as a duration in milliseconds and converted to seconds.
        // Values of zero or less give the empty label.
        if (notPositive(compareAges(timestamp, 0L))) {
            return StringTable.emptyLabel;
        }

        // Thresholds in seconds are 2592000 (30 days), 604800 (7 days), 86400, 3600 and 60, and
        // the largest one reached wins. The count is truncated, so 90,000,000 ms becomes 90,000 s
        // and yields "1 " plus the day unit.
        if (isNonNegative(compareAges(timestamp / 1000L, 2592000L))) {
            return timestamp / 1000L / 2592000L + " " + StringTable.monthUnit;
        }
        if (isNonNegative(compareAges(timestamp / 1000L, 604800L))) {
            return timestamp / 1000L / 604800L + " " + StringTable.weekUnit;
        }
        if (isNonNegative(compareAges(timestamp / 1000L, 86400L))) {
            return timestamp / 1000L / 86400L + " " + StringTable.dayUnit;
        }
        if (isNonNegative(compareAges(timestamp / 1000L, 3600L))) {
            return timestamp / 1000L / 3600L + " " + StringTable.hourUnit;
        }
        if (isNonNegative(compareAges(timestamp / 1000L, 60L))) {
            return timestamp / 1000L / 60L + " " + StringTable.minuteUnit;
        }
        // Durations under 60 seconds yield an empty string rather than the empty label.
        return "";
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public final boolean isOpen() {
        // True for state 2, 6, 8, 16 through 29, or 34.
        return !(notEqual(state, 20) && notEqual(state, 21) && notEqual(state, 22)
                && notEqual(state, 23) && notEqual(state, 24) && notEqual(state, 25)
                && notEqual(state, 26) && notEqual(state, 27) && notEqual(state, 28)
                && notEqual(state, 29) && notEqual(state, 16) && notEqual(state, 17)
                && notEqual(state, 18) && notEqual(state, 19) && notEqual(state, 2)
                && notEqual(state, 6) && notEqual(state, 8) && !isEqual(state, 34));
    }

    public final int getLevel() {
        // Bands of parent.level: 1–19 gives 4, 20–39 gives 8, 40–49 gives 12, 50–59 gives 14.
        // Anything else, including 0 and negative levels, falls through to 16.
        if (isPositive(parent.level) && lessThan(parent.level, 20)) {
            return 4;
        }
        if (atLeast(parent.level, 20) && lessThan(parent.level, 40)) {
            return 8;
        }
        if (atLeast(parent.level, 40) && lessThan(parent.level, 50)) {
            return 12;
        }
        if (atLeast(parent.level, 50) && lessThan(parent.level, 60)) {
            return 14;
        }
        return 16;
    }

    private static boolean notPositive(int x) {
        return x <= 0;
    }

    public final void resetTimestamp() {
        // The timestamp is kept only while parent.tier is between 29 and 33 inclusive; otherwise
        // it is cleared to 0.
        if (isZero(isWithin() ? 1 : 0)) {
            timestamp = 0;
        }

    }

    public final boolean isWithin() {
        return (lessOrEqual(29, parent.tier) && lessOrEqual(parent.tier, 33));
    }

    private static boolean lessOrEqual(int x, int y) {
        return x <= y;
    }

    private static boolean notEqual(int x, int y) {
        return x != y;
    }

    /**
     * Shares parent and each entry's book with the source, but builds new VerseRef holders so the
     * copy's verses can change independently. A null entries list stays null. lastSeen, active,
     * mark, outline, icon, extra and the fields declared after clears() are not copied and keep
     * their defaults.
     */
    public final TimedEntry copy() {
        TimedEntry perl = new TimedEntry();
        perl.parent = parent;
        if (notNull(entries)) {
            perl.entries = new SyncVector();
            for (int i = 0; lessThan(i, entries.size()); i++) {
                VerseRef rp = new VerseRef();
                rp.book = ((VerseRef) entries.elementAt
                        (i)).book;
                rp.verse = ((VerseRef) entries.elementAt
                        (i)).verse;
                perl.entries.addElement(rp);
            }
        }

        perl.sortKey = sortKey;
        perl.position = position;
        perl.category = category;
        perl.timestamp = timestamp;
        perl.dirty = dirty;
        perl.weight = weight;
        perl.phase = phase;
        perl.span = span;
        perl.count = count;
        perl.rank = rank;
        perl.offset = offset;
        perl.state = state;
        perl.locked = locked;
        return perl;
    }

    private static boolean notNull(Object x) {
        return x != null;
    }

    public static void clears() {
    }

    public boolean bound;
    public int capacity;
    public boolean equipped;
    public int index;
    public int kind;
    public int level;
    public int lifetime;
    public int location;
    public SyncVector options;
    public int priority;
    public int slot;
    public int slotIndex;
    public Chapter type;

    /**
     * Each item-category predicate here returns false unconditionally.
     */
    public boolean isAccessory() {
        return false;
    }

    public boolean isArmor() {
        return false;
    }

    public boolean isMagic() {
        return false;
    }

    public boolean isNormal() {
        return false;
    }

    public boolean isRare() {
        return false;
    }

    public boolean isWeapon() {
        return false;
    }
}
