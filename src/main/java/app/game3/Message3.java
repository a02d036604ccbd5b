/*
 * Holds one item record: a shared ItemDef, a list of PageRef entries, and integer status fields
 * whose values the predicates below classify. Most checks read either state or info.tier and
 * return a boolean. isComplete combines five of the state checks, and clearTimestamp depends on
 * isRecent. advanceTo works on a copy, so this record's entries keep their indexes, and it shifts
 * each PageRef index by a step that depends on the referenced page's count. formatAge and
 * formatTimestamp turn timestamp into text, using unit labels held in CompositeKey.
 */
package app.game3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3 {
    public ItemDef info;
    public int level;
    public SyncVector items;
    public Layer owner;
    public int state;
    public int slot;
    public int count;
    public int position;
    public int rank;
    public boolean changed;
    public long timestamp;
    public long stamp;
    public boolean flagged = false;
    public int weight;
    public int phase;
    public int limit;
    public int priority;
    public int offset;
    public int badge;
    public boolean pending;
    public Image icon;

    public Message3() {
        stamp = 0L;
        // The mask expression evaluates to 0, so limit starts at 0.
        limit = (65 & 85 & (43 ^ 17)) == 0 ? 0 : 1;
    }

    public final boolean isFirst() {
        // Reads info, so info must be set before any tier or kind check; a null info throws
        // NullPointerException here and in the other info-based checks.
        if (this.info.tier == 34) {
            return " ".length() != 0;
        }
        return (0 & 36 & (35 ^ 119)) != 0;
    }

    public final boolean isReady() {
        // True only for states 7 and 9; the constant expression returned in this branch evaluates
        // to false and the one below to true.
        if (this.state != 7 && this.state != 9) {
            return (0 & 76 & (85 ^ 67)) != 0;
        }
        return " ".length() != 0;
    }

    public final Message3 advanceTo(int newPosition) {
        // Works on a copy that gets fresh PageRef objects, so the index changes below never touch
        // this record's entries, although the page objects are shared.
        Message3 tmp = copy();
        // The copy is marked changed even when the position does not move.
        tmp.changed = " ".length() != 0;
        int delta = newPosition - tmp.position;
        if (delta == 0) {
            return tmp;
        }
        tmp.position = newPosition;
        // A record with no list just takes the new position.
        if (tmp.items == null) {
            return tmp;
        }

        // Each entry's index moves by delta times a step chosen by its page's count: 15, 10, 5,
        // 150 or 3, and other counts leave the index as is. For example, delta 2 on a count-16
        // page adds 6, and delta -1 on a count-21 page subtracts 150.
        for (int i = 0; i < tmp.items.size(); i++) {
            PageRef ref = (PageRef) tmp.items.elementAt(i);
            if (ref.page.count == 6 || ref.page.count == 7) {
                ref.index += delta * 15;
            } else if (ref.page.count == 8 || ref.page.count == 9 || ref.page.count == 19) {
                ref.index += delta * 10;
            } else if (ref.page.count == 10 || ref.page.count == 11 || ref.page.count == 12
                    || ref.page.count == 13 || ref.page.count == 14 || ref.page.count == 15
                    || ref.page.count == 17 || ref.page.count == 18 || ref.page.count == 20) {
                ref.index += delta * 5;
            } else if (ref.page.count == 21 || ref.page.count == 22 || ref.page.count == 23
                    || ref.page.count == 24 || ref.page.count == 25 || ref.page.count == 26) {
                ref.index += delta * 150;
            } else if (ref.page.count == 16) {
                ref.index += delta * 3;
            }
        }
        return tmp;
    }

    public final String formatAge() {
        // Zero or negative timestamps give the unknown label.
        if (compareTimes(this.timestamp, 0L) <= 0) {
            return CompositeKey.timeUnknown;
        }
        // timestamp is read as milliseconds and reported in the largest whole unit it reaches,
        // using 30-day months and 7-day weeks. For example, 7,200,000 ms is 7200 s, fails the
        // month, week and day tests, and gives 2 followed by the hours label. Anything under 60
        // seconds falls through to an empty string.
        if (compareTimes(this.timestamp / 1000L, 2592000L) >= 0) {
            return new StringBuffer().append(this.timestamp / 1000L / 2592000L).append(" ").append(CompositeKey.monthsUnit).toString();
        }
        if (compareTimes(this.timestamp / 1000L, 604800L) >= 0) {
            return new StringBuffer().append(this.timestamp / 1000L / 604800L).append(" ").append(CompositeKey.weeksUnit).toString();
        }
        if (compareTimes(this.timestamp / 1000L, 86400L) >= 0) {
            return new StringBuffer().append(this.timestamp / 1000L / 86400L).append(" ").append(CompositeKey.daysUnit).toString();
        }
        if (compareTimes(this.timestamp / 1000L, 3600L) >= 0) {
            return new StringBuffer().append(this.timestamp / 1000L / 3600L).append(" ").append(CompositeKey.hoursUnit).toString();
        }
        if (compareTimes(this.timestamp / 1000L, 60L) >= 0) {
            return new StringBuffer().append(this.timestamp / 1000L / 60L).append(" ").append(CompositeKey.minutesUnit).toString();
        }
        return "";
    }

    /**
     * Maps kindCode ranges to a value: 1–19 gives 4, 20–39 gives 8, 40–49 gives 12 and 50–59 gives
     * 14, while zero, negatives and 60 or more give 16.
     */
    public final int getKind() {
        if (this.info.kindCode > 0 && this.info.kindCode < 20) {
            return 4;
        }
        if (this.info.kindCode >= 20 && this.info.kindCode < 40) {
            return 8;
        }
        if (this.info.kindCode >= 40 && this.info.kindCode < 50) {
            return 12;
        }
        if (this.info.kindCode >= 50 && this.info.kindCode < 60) {
            return 14;
        }
        return 16;
    }

    public final boolean isHidden() {
        if (this.state == 5 || this.state == 3 || this.state == 4 || this.state == 39) {
            return " ".length() != 0;
        }
        return (0 & (0 ^ 87)) != 0;
    }

    public final boolean isValid() {
        // Accepts tiers 0 through 15 inclusive.
        if (this.info.tier < 0 || this.info.tier > 15) {
            return false;
        }
        return true;
    }

    public int getTally() {
        if (this.items != null) {
            // Returns the index of the first non-null entry whose page count is 85, or -1 when
            // there is none or the list is null.
            for (int i = 0; i < this.items.size(); i++) {
                PageRef ref = (PageRef) this.items.elementAt(i);
                if (ref != null && ref.page.count == 85) {
                    return ref.index;
                }
            }
        }
        return -1;
    }

    public final boolean isDone() {
        // Covers even tiers 0 to 8; tier 1 belongs to isRoot and odd tiers 3 to 9 to isLocked, so
        // these three checks never overlap.
        if (this.info.tier == 0 || this.info.tier == 2 || this.info.tier == 4 || this.info.tier == 6 || this.info.tier == 8) {
            return true;
        }
        return false;
    }

    public final boolean isLocked() {
        if (this.info.tier == 3 || this.info.tier == 5 || this.info.tier == 7 || this.info.tier == 9) {
            return true;
        }
        return false;
    }

    public final boolean isPinned() {
        if (this.state == 32) {
            return " ".length() != 0;
        }
        return false;
    }

    public final void clearTimestamp() {
        // Zeroes the timestamp unless the tier is in the recent band 29–33, after which formatAge
        // and formatTimestamp report the unknown label.
        if (!isRecent()) {
            this.timestamp = 0L;
        }
    }

    public final boolean isNew() {
        if (this.state == 15) {
            return " ".length() != 0;
        }
        return false;
    }

    public final boolean isSettled() {
        // Holds for states 2, 6, 8, 16–29 and 34; 34 is also what isClosed tests.
        if (this.state == 20 || this.state == 21 || this.state == 22 || this.state == 23 || this.state == 24 || this.state == 25 || this.state == 26 || this.state == 27 || this.state == 28 || this.state == 29 || this.state == 16 || this.state == 17 || this.state == 18 || this.state == 19 || this.state == 2 || this.state == 6 || this.state == 8 || this.state == 34) {
            return true;
        }
        return false;
    }

    public final boolean isSelected() {
        if (this.state == 14) {
            return " ".length() != 0;
        }
        return false;
    }

    public final boolean isClosed() {
        if (this.state == 34) {
            return true;
        }
        return false;
    }

    public final boolean isComplete() {
        // True when any one of the settled, selected (14), new (15), pinned (32) or closed (34)
        // checks holds.
        if (!isSettled() && !isSelected() && !isNew() && !isPinned() && !isClosed()) {
            return false;
        }
        return " ".length() != 0;
    }

    public final boolean isDue() {
        // Compares the value from getKind with position, so position 12 is due for kindCode 40–49.
        if (getKind() == this.position) {
            return true;
        }
        return false;
    }

    public final boolean isRoot() {
        if (this.info.tier == 1) {
            return " ".length() != 0;
        }
        return false;
    }

    public final boolean isRecent() {
        if (29 <= this.info.tier && this.info.tier <= 33) {
            return true;
        }
        return false;
    }

    public final Message3 copy() {
        Message3 rec = new Message3();
        // info is shared, not copied, while the list is rebuilt with new PageRef entries carrying
        // the same page and index.
        rec.info = this.info;
        if (this.items != null) {
            rec.items = new SyncVector();
            for (int i = 0; i < this.items.size(); i++) {
                PageRef entry = new PageRef();
                entry.page = ((PageRef) this.items.elementAt(i)).page;
                entry.index = ((PageRef) this.items.elementAt(i)).index;
                rec.items.addElement(entry);
            }
        }
        // owner, stamp, flagged, limit, badge and icon are not carried over and keep a new
        // object's values in the copy.
        rec.level = this.level;
        rec.count = this.count;
        rec.slot = this.slot;
        rec.timestamp = this.timestamp;
        rec.changed = this.changed;
        rec.rank = this.rank;
        rec.position = this.position;
        rec.offset = this.offset;
        rec.priority = this.priority;
        rec.weight = this.weight;
        rec.phase = this.phase;
        rec.state = this.state;
        rec.pending = this.pending;
        return rec;
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1; compareLong below gives the same
     * result.
     */
    private static int compareTimes(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    public static void clears() {
    }

    private static int compareLong(long t1, long t2) {
        if (t1 < t2) return -1;
        if (t1 == t2) return 0;
        return 1;
    }

    public final String formatTimestamp() {
        if (compareLong(this.timestamp, 0L) <= 0) {
            return CompositeKey.timeUnknown;
        }
        Calendar cal = Calendar.getInstance();
        // The zone comes from StringCipher.decrypt rather than the device default.
        cal.setTimeZone(TimeZone.getTimeZone(StringCipher.decrypt("")));
        cal.setTime(new Date(this.timestamp));
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int mi = cal.get(Calendar.MINUTE);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so one is added.
        int month = cal.get(Calendar.MONTH) + 1;
        int yr = cal.get(Calendar.YEAR);
        // Parts are appended as day, month and year, then hour and minute, and neither hours nor
        // minutes are zero-padded.
        return new StringBuffer().append(day).append("").append(month).append("").append(yr).append(" ").append(h).append("").append(mi).append("").toString();
    }

    public static void cinitclone() {
        offsetConsts();
    }

    private static void offsetConsts() {
    }

    static {
        // Runs once at class load: registers the class under 136, then runs cinitclone, whose
        // helper has an empty body.
        Static.regClass(136);
        cinitclone();
    }
}
