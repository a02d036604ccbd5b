/*
 * Holds one record tied to an ItemDef owner: a mode and owner level that predicates test against
 * entries of a shared constants table, a time shown either as a calendar date or as a coarse age,
 * and an optional list of Location entries. copy duplicates a record, and copyShifted builds on it
 * to move each location's index by a multiple of an offset change. The static initializer fills
 * the table before any instance exists, since the constructor and every predicate read it. Most
 * predicates dereference owner, so it must be set before they are called.
 */
package game7;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
	/**
	 * Filled once by initTable; on a match, each predicate returns constants[1] != 0, which is
	 * true because constants[1] is the length of a one-character string.
	 */
	private static int[] constants;

	static  {
		// The constructor reads constants[0], so the table must be built here before any Post can
		// be created.
		Static.regClass(136);
		cinitclone();
	}
	public Image icon;
	public TileGroup renderer;
	public SyncVector items;
	public int kind;
	public int level;
	public int count;
	public int rank;
	public int code;
	public int index;
	public long stamp;
	public boolean marked;
	public int mode;
	public long time;
	public int phase;
	public int offset;
	public int limit;
	public int group;
	public ItemDef owner;
	public int state;
	public boolean enabled;
	public boolean hidden;

	/**
	 * True when mode equals constants[25], constants[23] (3), constants[30] or constants[31]; any
	 * other mode takes the constants[0] branch.
	 */
	public final boolean isReady() {
		if (isNotEqual(this.mode, constants[25]) && isNotEqual(this.mode, constants[23]) && isNotEqual(this.mode, constants[30]) && !isEqual(this.mode, constants[31])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}
	private static boolean isBelow(int left, int right) {
		return left < right;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	/**
	 * Sets enabled and level from constants[0] and stamp to zero; every other field keeps its Java
	 * default until a caller or copy sets it.
	 */
	public Post() {
		enabled = (constants[0] != 0);
		level = constants[0];
		this.stamp = 0L;
	}
	/**
	 * Returns true as soon as any one of isValid, isFlagged, isVisible, isLocked or isSelected
	 * holds, since the chain stops at the first true; only when all five are false does it fall to
	 * the constants[0] branch.
	 */
	public final boolean isComplete() {
		if (isZero(isValid() ? 1 : 0) && isZero(isFlagged() ? 1 : 0) && isZero(isVisible() ? 1 : 0) && isZero(isLocked() ? 1 : 0) && !isNonZero(isSelected() ? 1 : 0)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	public static void clears() {
	}
	public static void cinitclone() {
		initTable();
	}
	public final boolean isOpen() {
		// Inclusive range: an owner.level from 0 up to constants[12] counts as open, and a
		// negative level fails the first check.
		if (isNonNegative(this.owner.level) && isAtMost(this.owner.level, constants[12])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	public final boolean isValid() {
		// True when mode matches any of the eighteen table entries tested; the final !isEqual acts
		// as one more isNotEqual.
		if (isNotEqual(this.mode, constants[15]) && isNotEqual(this.mode, constants[16]) && isNotEqual(this.mode, constants[17]) && isNotEqual(this.mode, constants[18]) && isNotEqual(this.mode, constants[19]) && isNotEqual(this.mode, constants[20]) && isNotEqual(this.mode, constants[21]) && isNotEqual(this.mode, constants[32]) && isNotEqual(this.mode, constants[33]) && isNotEqual(this.mode, constants[26]) && isNotEqual(this.mode, constants[22]) && isNotEqual(this.mode, constants[13]) && isNotEqual(this.mode, constants[14]) && isNotEqual(this.mode, constants[6]) && isNotEqual(this.mode, constants[29]) && isNotEqual(this.mode, constants[2]) && isNotEqual(this.mode, constants[4]) && !isEqual(this.mode, constants[28])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	public final boolean isSafe() {
		// A level of zero counts as a match, as do constants[29] (2), constants[30], constants[2]
		// and constants[4]; only levels outside all of these reach the constants[0] branch.
		if (isNonZero(this.owner.level) && isNotEqual(this.owner.level, constants[29]) && isNotEqual(this.owner.level, constants[30]) && isNotEqual(this.owner.level, constants[2]) && !isEqual(this.owner.level, constants[4])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}
	public final boolean isPending() {
		// True when owner.level equals constants[23] (3), constants[25], constants[3] or
		// constants[5].
		if (isNotEqual(this.owner.level, constants[23]) && isNotEqual(this.owner.level, constants[25]) && isNotEqual(this.owner.level, constants[3]) && !isEqual(this.owner.level, constants[5])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	// Fills the table of small integer constants used throughout the class.
	private static void initTable() {
		// Forty entries; those built from string lengths are constants[1] = 1, constants[29] = 2,
		// constants[23] = 3 and constants[39] = -1.
		constants = new int[40];
		constants[0] = (0x6f ^ 0x53) & ~(0x15 ^ 0x29);
		constants[1] = " ".length();
		constants[2] = 7 ^ 1;
		constants[3] = 0xB8 ^ 0xBF;
		constants[4] = 115 + 56 - 155 + 143 ^ 12 + 124 - 20 + 35;
		constants[5] = 0x5B ^ 0x52;
		constants[6] = 0x5D ^ 0x4E;
		constants[7] = 0x21 ^ 0x36 ^ (0x61 ^ 0x7C);
		constants[8] = 47 + 74 - 35 + 46 ^ 83 + 85 - 28 + 3;
		constants[9] = 0xB7 ^ 0xBB;
		constants[10] = 171 + 170 - 204 + 70 ^ 152 + 85 - 196 + 153;
		constants[11] = 0x33 ^ 0x3D;
		constants[12] = 0x7F ^ 0x40 ^ (0xB2 ^ 0x82);
		constants[13] = 0x81 ^ 0x90;
		constants[14] = 0x7E ^ 0x57 ^ (1 ^ 0x3A);
		constants[15] = 69 + 56 - 2 + 22 ^ 70 + 33 - 93 + 123;
		constants[16] = 0x7E ^ 0x75 ^ (0x9A ^ 0x84);
		constants[17] = 153 + 94 - 159 + 102 ^ 66 + 159 - 107 + 50;
		constants[18] = 0xAE ^ 0xB9;
		constants[19] = 0x35 ^ 0x5D ^ (0x4A ^ 0x3A);
		constants[20] = 0xAB ^ 0xB2;
		constants[21] = 136 + 54 - 19 + 9 ^ 132 + 62 - 134 + 114;
		constants[22] = 0xE6 ^ 0x92 ^ (0x79 ^ 0x1D);
		constants[23] = "   ".length();
		constants[24] = 122 + 107 - 179 + 100;
		constants[25] = 0x34 ^ 0x67 ^ (0x5B ^ 0xD);
		constants[26] = 0xA0 ^ 0xBD;
		constants[27] = 0x9E ^ 0xBF;
		constants[28] = 0x31 ^ 0x13;
		constants[29] = "  ".length();
		constants[30] = 130 + 62 - 165 + 122 ^ 14 + 121 - 55 + 65;
		constants[31] = 0x80 ^ 0xAB ^ (0x90 ^ 0x9C);
		constants[32] = 0xDC ^ 0x8C ^ (0x22 ^ 0x69);
		constants[33] = 24 + 57 - 22 + 99 ^ 29 + 117 - 131 + 115;
		constants[34] = 0xA9 ^ 0x83 ^ (0x89 ^ 0x83);
		constants[35] = 0x66 ^ 0x52 ^ (0x81 ^ 0x9D);
		constants[36] = 0x91 ^ 0xA7 ^ (0x73 ^ 0x77);
		constants[37] = 40 + 182 - 170 + 196 ^ 1 + 2 - -55 + 138;
		constants[38] = 40 + 212 - 172 + 168 ^ 35 + 157 - 93 + 74;
		constants[39] = -" ".length();
	}
	public final String formatDate() {
		// A time of zero or below has no date and returns the not-set label instead of formatting
		// the epoch.
		if (isNotPositive(compareLongs(this.time, 0L))) {
			return StringTable.notSet;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
		calendar.setTime(new Date(this.time));
		int hour = calendar.get(constants[8]);
		int minute = calendar.get(constants[9]);
		int day = calendar.get(constants[25]);
		// Calendar months count from zero, so one is added; the parts are then joined as day,
		// month, year, a space, hour and minute.
		int month = calendar.get(constants[29]) + constants[1];
		int year = calendar.get(constants[1]);
		return new StringBuffer().append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
	}
	public final void clearTime() {
		// time is cleared only when the owner level lies outside the isWithin band; inside it the
		// value is kept.
		if (isZero(isWithin() ? 1 : 0)) {
			this.time = 0L;
		}
	}
	private static int compareLongs(long left, long right) {
		// Returns -1, 0 or 1, so callers test the sign of the result.
		return left < right ? -1 : left == right ? 0 : 1;
	}
	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}
	public final boolean isVisible() {
		if (isEqual(this.mode, constants[12])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final Post copyShifted(int newOffset) {
		// Works on a fresh copy whose Location objects are new, so shifting indexes never touches
		// this record's list; the copy is marked even when nothing moves.
		Post result = copy();
		result.marked = (constants[1] != 0);
		// delta is the signed change: offset 4 and newOffset 6 give 2, while a zero delta returns
		// the copy with only the mark changed.
		int delta = (newOffset - result.offset);
		if (isZero(delta)) {
			return result;
		}
		result.offset = newOffset;
		if (isNotNull(result.items)) {
			int i = constants[0];
			while (isBelow(i, result.items.size())) {
				Location location = (Location) result.items.elementAt(i);
				// type.stackable picks the multiplier: the first group scales by constants[12],
				// the next by constants[7], then constants[25], then constants[24]; a value equal
				// to constants[22] scales by constants[23], and any other stackable leaves the
				// index as it is.
				if (isNotEqual(location.type.stackable, constants[2]) && isNotEqual(location.type.stackable, constants[3])) {
					if (isNotEqual(location.type.stackable, constants[4]) && isNotEqual(location.type.stackable, constants[5]) && isNotEqual(location.type.stackable, constants[6])) {
						if (isNotEqual(location.type.stackable, constants[7]) && isNotEqual(location.type.stackable, constants[8]) && isNotEqual(location.type.stackable, constants[9]) && isNotEqual(location.type.stackable, constants[10]) && isNotEqual(location.type.stackable, constants[11]) && isNotEqual(location.type.stackable, constants[12]) && isNotEqual(location.type.stackable, constants[13]) && isNotEqual(location.type.stackable, constants[14]) && isNotEqual(location.type.stackable, constants[15])) {
							if (isNotEqual(location.type.stackable, constants[16]) && isNotEqual(location.type.stackable, constants[17]) && isNotEqual(location.type.stackable, constants[18]) && isNotEqual(location.type.stackable, constants[19]) && isNotEqual(location.type.stackable, constants[20]) && isNotEqual(location.type.stackable, constants[21])) {
								if (isEqual(location.type.stackable, constants[22])) {
									// For example, delta 2 with the constants[23] multiplier of 3
									// adds 6 to the index.
									location.index += delta * constants[23];
								}
							} else {
								location.index += delta * constants[24];
							}
						} else {
							location.index += delta * constants[25];
						}
					} else {
						location.index += delta * constants[7];
					}
				} else {
					location.index += delta * constants[12];
				}
				i++;
			}
		}
		return result;
	}
	private static int compareLongValues(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}
	public final Post copy() {
		// The new Post starts from constructor defaults; icon, renderer, level, stamp, limit,
		// enabled and the caller-added fields are not carried over.
		Post result = new Post();
		// owner is shared rather than duplicated, so predicates on both records read the same
		// ItemDef.
		result.owner = this.owner;
		if (isNotNull(this.items)) {
			result.items = new SyncVector();
			int i = constants[0];
			while (isBelow(i, this.items.size())) {
				// Each Location is rebuilt with the same type and index, so later index edits on
				// the copy stay local while the type object stays shared.
				Location location = new Location();
				location.type = ((Location) this.items.elementAt(i)).type;
				location.index = ((Location) this.items.elementAt(i)).index;
				result.items.addElement(location);
				i++;
			}
		}
		result.code = this.code;
		result.count = this.count;
		result.kind = this.kind;
		result.time = this.time;
		result.marked = this.marked;
		result.index = this.index;
		result.offset = this.offset;
		result.phase = this.phase;
		result.group = this.group;
		result.state = this.state;
		result.rank = this.rank;
		result.mode = this.mode;
		result.hidden = this.hidden;
		return result;
	}
	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}
	public final boolean isExpired() {
		// Compares the bucket derived from owner.category with this record's offset; copyShifted
		// changes offset and so can change this result.
		if (isEqual(getBucket(), this.offset)) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final boolean isFlagged() {
		if (isEqual(this.mode, constants[11])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final boolean isStarred() {
		if (isEqual(this.owner.level, constants[28])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final boolean isSelected() {
		if (isEqual(this.mode, constants[28])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final boolean isWithin() {
		// Inclusive band on owner.level, from constants[26] up to constants[27].
		if (isAtMost(constants[26], this.owner.level) && isAtMost(this.owner.level, constants[27])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final boolean isUnlimited() {
		// True only when mode equals constants[3] or constants[5].
		if (isNotEqual(this.mode, constants[3]) && !isEqual(this.mode, constants[5])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}
	// Maps the owner's category range to a bucket value.
	public final int getBucket() {
		// Bands are tested in ascending order, each including its lower bound and excluding its
		// upper; a category of zero or below, or at or above constants[37], fails every band and
		// gets constants[22].
		if (isPositive(this.owner.category) && isBelow(this.owner.category, constants[15])) {
			return constants[30];
		}
		if (isAtLeast(this.owner.category, constants[15]) && isBelow(this.owner.category, constants[35])) {
			return constants[4];
		}
		if (isAtLeast(this.owner.category, constants[35]) && isBelow(this.owner.category, constants[36])) {
			return constants[9];
		}
		if (isAtLeast(this.owner.category, constants[36]) && isBelow(this.owner.category, constants[37])) {
			return constants[11];
		}
		return constants[22];
	}
	public final boolean isEmpty() {
		if (isEqual(this.owner.level, constants[1])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	public final int getFirstValue() {
		// Scans in order and returns the index of the first non-null location whose type.stackable
		// equals constants[38]; a null list or no match gives constants[39], which is -1.
		if (isNotNull(this.items)) {
			int i = constants[0];
			while (isBelow(i, this.items.size())) {
				Location location = (Location) this.items.elementAt(i);
				if (isNotNull(location) && isEqual(location.type.stackable, constants[38])) {
					return location.index;
				}
				i++;
			}
		}
		return constants[39];
	}
	public final boolean isLocked() {
		if (isEqual(this.mode, constants[34])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	public final String formatAge() {
		// Here time is read as a duration in milliseconds; zero or negative gives the not-set
		// label.
		if (isNotPositive(compareLongValues(this.time, 0L))) {
			return StringTable.notSet;
		}
		// Units are tried largest first, with a month taken as 30 days: 90000000 ms is 90000 s,
		// below 604800 but at least 86400, so the result is 1 and the days label, with the count
		// truncated by integer division.
		if (isNonNegative(compareLongValues(this.time / 1000L, 2592000L))) {
			return new StringBuffer().append(this.time / 1000L / 2592000L).append(" ").append(StringTable.monthsLabel).toString();
		}
		if (isNonNegative(compareLongValues(this.time / 1000L, 604800L))) {
			return new StringBuffer().append(this.time / 1000L / 604800L).append(" ").append(StringTable.weeksLabel).toString();
		}
		if (isNonNegative(compareLongValues(this.time / 1000L, 86400L))) {
			return new StringBuffer().append(this.time / 1000L / 86400L).append(" ").append(StringTable.daysLabel).toString();
		}
		if (isNonNegative(compareLongValues(this.time / 1000L, 3600L))) {
			return new StringBuffer().append(this.time / 1000L / 3600L).append(" ").append(StringTable.hoursLabel).toString();
		}
		if (isNonNegative(compareLongValues(this.time / 1000L, 60L))) {
			return new StringBuffer().append(this.time / 1000L / 60L).append(" ").append(StringTable.minutesLabel).toString();
		}
		// Under 60 seconds no unit applies, so an empty string is returned.
		return "";
	}

    // Written from the callers: members they use that this class lacked.
    public int account;
    public int amount;
    public boolean bound;
    public int day;
    public boolean equipped;
    public ItemInfo info;
    public int interval;
    public int location;
    public int month;
    public Actor options;
    public int slot;
    public Unit template;
    public int upgrade;

    /**
     * Has no body, so calling it changes nothing.
     */
    public void saveState() {
    }
}
