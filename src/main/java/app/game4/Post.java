/*
 * Holds a record tied to an ItemDef owner, with a numeric state, an offset, a timestamp and a list
 * of Tile2 entries. The boolean checks sort it by state or by owner.rank, and every check that
 * reads owner throws if owner is null. resolveStep maps owner.level to a step, and isExpired
 * compares that step with offset. shiftBy works on a result built by copy and moves each entry's
 * index in proportion to the change of offset, so the source record's entries are never touched.
 */
package app.game4;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
    public int kind;
    public int extra;
    public int rank;
    public ItemDef owner;
    public Image icon;
    /**
     * Each element is a Tile2, since copy, shiftBy and findValue cast to it; the vector may be
     * null.
     */
    public SyncVector entries;
    public int state;
    /**
     * Compared with resolveStep in isExpired and replaced by shiftBy, which uses the difference to
     * move entry indexes.
     */
    public int offset;
    public int phase;
    public int count;
    /**
     * Zero or negative means no time, and both text methods then return StringTable.noTime.
     */
    public long timeMillis;
    public boolean locked;
    public boolean copied;
    public int index;
    public int depth;
    public AnimSequence attachment;
    public int weight;
    public long baseTime;
    public int total;
    public int mode;
    public boolean enabled;

    static {
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Only these three fields are set; all others keep Java defaults of 0, null or false.
     */
    public Post() {
        baseTime = 0L;
        mode = 0;
        enabled = false;
    }

    /**
     * Treats timeMillis as an elapsed span, turns it into seconds and reports it in the largest
     * unit it reaches, rounded down, with a month counted as 30 days. For 90,000,000 ms, 90,000
     * seconds is under a week but at least 86,400, so the result is "1 " plus StringTable.days.
     * Under 60 seconds the result is an empty string.
     */
    public final java.lang.String getTimeAgo() {
        if (timeMillis <= 0) return StringTable.noTime;
        long now = timeMillis;
        long diff = now / 1000L;
        if (diff >= 30L * 24L * 60L * 60L) {
            return (now / 1000L / (30L * 24L * 60L * 60L)) + " " + StringTable.months;
        }
        if (diff >= 7L * 24L * 60L * 60L) {
            return (now / 1000L / (7L * 24L * 60L * 60L)) + " " + StringTable.weeks;
        }
        if (diff >= 24L * 60L * 60L) {
            return (now / 1000L / (24L * 60L * 60L)) + " " + StringTable.days;
        }
        if (diff >= 60L * 60L) {
            return (now / 1000L / (60L * 60L)) + " " + StringTable.hours;
        }
        if (diff >= 60L) {
            return (now / 1000L / 60L) + " " + StringTable.minutes;
        }
        java.lang.String timeAgo = "";
        return timeAgo;
    }

    public final java.lang.String getDateString() {
        if (timeMillis <= 0) return StringTable.noTime;
        // The zone is set before setTime, so every field read below is taken in that zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        cal.setTime(new Date(timeMillis));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int day = cal.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so January becomes 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // Joins day, month and year, then one space, then hour and minute; no number is
        // zero-padded.
        java.lang.String dateStr = day + "" + month + "" + year + " " + hour + "" + minute + "";
        return dateStr;
    }

    public final boolean isOrigin() {
        if (owner.rank == 34) return true;
        return false;
    }

    public final boolean isRoot() {
        if (owner.rank == 1) return true;
        return false;
    }

    public final boolean isSpecial() {
        if (state == 15) return true;
        return false;
    }

    /**
     * True for state 2, 6, 8, any state from 16 to 29, or 34.
     */
    public final boolean isRestricted() {
        return state == 20
            || state == 21
            || state == 22
            || state == 23
            || state == 24
            || state == 25
            || state == 26
            || state == 27
            || state == 28
            || state == 29
            || state == 16
            || state == 17
            || state == 18
            || state == 19
            || state == 2
            || state == 6
            || state == 8
            || state == 34;
    }

    /**
     * With owner.level 25 the step is 8, so a record whose offset is 8 counts as expired.
     */
    public final boolean isExpired() {
        if (resolveStep() == offset) return true;
        return false;
    }

    public final boolean isActive() {
        return state == 5
            || state == 3
            || state == 4
            || state == 39;
    }

    /**
     * True only for the odd ranks 3, 5, 7 and 9; isEmptyOrDone covers the even ranks 0 to 8.
     */
    public final boolean isPending() {
        return owner.rank == 3
            || owner.rank == 5
            || owner.rank == 7
            || owner.rank == 9;
    }

    public final boolean isFirstRank() {
        return state == 7
            || state == 9;
    }

    public final boolean isMarked() {
        if (state == 14) return true;
        return false;
    }

    public final boolean isInRange() {
        if (owner.rank >= 29 && owner.rank <= 33) return true;
        return false;
    }

    public final boolean isEmptyOrDone() {
        if (owner.rank == 0
            || owner.rank == 2
            || owner.rank == 4
            || owner.rank == 6
            || owner.rank == 8) return true;
        return false;
    }

    public final boolean isUnitStep() {
        if (state == 34) return true;
        return false;
    }

    public final boolean isIndexValid() {
        if (owner.rank >= 0 && owner.rank <= 15) return true;
        return false;
    }

    /**
     * Any one of five state checks is enough; none of them reads owner, so this works even when
     * owner is null.
     */
    public final boolean isIdle() {
        return isRestricted()
            || isMarked()
            || isSpecial()
            || isCapped()
            || isUnitStep();
    }

    public final boolean isCapped() {
        if (state == 32) return true;
        return false;
    }

    /**
     * Maps owner.level by bands: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
     * gives 14. Any other level, including 0, negatives and 60 or more, gives 16.
     */
    public final int resolveStep() {
        if (owner.level > 0 && owner.level < 20) {
            return 4;
        }
        if (owner.level >= 20 && owner.level < 40) {
            return 8;
        }
        if (owner.level >= 40 && owner.level < 50) {
            return 12;
        }
        if (owner.level >= 50 && owner.level < 60) {
            return 14;
        }
        return 16;
    }

    /**
     * Keeps the timestamp only for owners of rank 29 to 33; otherwise the text methods fall back
     * to StringTable.noTime.
     */
    public final void clearTimestamp() {
        if (!isInRange()) {
            timeMillis = 0L;
        }
    }

    /**
     * Returns a new record with copied set in every case, even when the offset does not change.
     */
    public final Post shiftBy(int newOffset) {
        Post result = copy();
        result.copied = true;
        // Shifting from offset 4 to 8 gives delta 4.
        int delta = newOffset - result.offset;
        if (delta == 0) {
            return result;
        }

        result.offset = newOffset;

        // Changing tile.index here leaves the source record alone, because copy made fresh Tile2
        // objects for the result.
        if (result.entries != null) {
            int i = 0;
            while (i < result.entries.size()) {
                Tile2 tile = (Tile2) result.entries.elementAt(i);
                // Each stackable value scales delta by a fixed factor of 15, 10, 5, 150 or 3. With
                // delta 4, a stackable 21 tile at index 100 moves to 700. Values not listed keep
                // their index.
                if (tile.info.stackable == 6) {
                    tile.index = tile.index + delta * 15;
                } else if (tile.info.stackable == 7) {
                    tile.index = tile.index + delta * 15;
                } else if (tile.info.stackable == 8) {
                    tile.index = tile.index + delta * 10;
                } else if (tile.info.stackable == 9) {
                    tile.index = tile.index + delta * 10;
                } else if (tile.info.stackable == 19) {
                    tile.index = tile.index + delta * 10;
                } else if (tile.info.stackable == 10) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 11) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 12) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 13) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 14) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 15) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 17) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 18) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 20) {
                    tile.index = tile.index + delta * 5;
                } else if (tile.info.stackable == 21) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 22) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 23) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 24) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 25) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 26) {
                    tile.index = tile.index + delta * 150;
                } else if (tile.info.stackable == 16) {
                    tile.index = tile.index + delta * 3;
                }
                i++;
            }
        }

        return result;
    }

    /**
     * Each Tile2 is new but shares its info with the original, and owner is shared as well. icon,
     * attachment, baseTime, total, mode and enabled are not carried over and keep the
     * constructor's values or defaults.
     */
    public final Post copy() {
        Post result = new Post();
        result.owner = owner;

        if (entries != null) {
            result.entries = new SyncVector();
            int i = 0;
            while (i < entries.size()) {
                Tile2 original = (Tile2) entries.elementAt(i);
                Tile2 copied = new Tile2();
                copied.info = original.info;
                copied.index = original.index;
                result.entries.addElement(copied);
                i++;
            }
        }

        result.rank = rank;
        result.extra = extra;
        result.kind = kind;
        result.timeMillis = timeMillis;
        result.copied = copied;
        result.count = count;
        result.offset = offset;
        result.phase = phase;
        result.weight = weight;
        result.depth = depth;
        result.index = index;
        result.state = state;
        result.locked = locked;
        return result;
    }

    /**
     * Scans in order and returns the index of the first non-null entry whose info.stackable is 85.
     * It returns -1 when entries is null or no entry matches.
     */
    public final int findValue() {
        if (entries == null) return -1;
        int i = 0;
        while (i < entries.size()) {
            Tile2 entry = (Tile2) entries.elementAt(i);
            if (entry != null && entry.info.stackable == 85) {
                return entry.index;
            }
            i++;
        }
        return -1;
    }

    // Static initialization hook; this class has no static state to set up.
    public static void cinitclone() {
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void clears() {
    }
}
