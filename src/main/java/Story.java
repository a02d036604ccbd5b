/*
 * Models a story record tied to an owning ItemDef, holding a list of LineLocation entries and a
 * millisecond timestamp. Most predicates compare kind or owner.status against entries of the
 * static cnsts table. isComplete and isExpired combine those checks with getTier, which bands
 * owner.rarity. copy builds a new record with fresh LineLocation wrappers, advance builds on copy
 * to shift entry indices, and formatAge and formatDate render the timestamp.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

/**
 * Every field the constructor does not set starts at its Java default, and copy carries over only
 * some of them.
 */
public final class Story {
	private static int[] cnsts;
	public int status;
	public int kind;
	public int index;
	public int total;
	public boolean dirty;
	public int priority;
	public long timestamp;
	public SyncVector entries;
	public ItemDef owner;
	public int level;
	public int phase;
	public int count;
	public int rank;
	public boolean expanded;
	public int weight;
	public int flags;
	public Image icon;
	public boolean enabled;
	public int version;
	public StoryInfo info;
	public long time;
	
	/**
	 * Returns true (cnsts[1] is 1) as soon as kind matches any of cnsts[25], [23], [30] or [31].
	 * Only a kind outside all four reaches the cnsts[0] result.
	 */
	public final boolean isPending() {
		return Story.notEqual(this.kind, Story.cnsts[25])
				&& Story.notEqual(this.kind, Story.cnsts[23])
				&& Story.notEqual(this.kind, Story.cnsts[30])
				&& !Story.equal(this.kind, Story.cnsts[31]) ? Story.cnsts[0] != 0
						: Story.cnsts[1] != 0;
	}
	
	/**
	 * Follows the same shape as isPending over eighteen kind values: a match on any one of them
	 * gives true, and only a kind outside the whole set reaches the cnsts[0] result.
	 */
	public final boolean isValid() {
		return Story.notEqual(this.kind, Story.cnsts[15])
				&& Story.notEqual(this.kind, Story.cnsts[16])
				&& Story.notEqual(this.kind, Story.cnsts[17])
				&& Story.notEqual(this.kind, Story.cnsts[18])
				&& Story.notEqual(this.kind, Story.cnsts[19])
				&& Story.notEqual(this.kind, Story.cnsts[20])
				&& Story.notEqual(this.kind, Story.cnsts[21])
				&& Story.notEqual(this.kind, Story.cnsts[32])
				&& Story.notEqual(this.kind, Story.cnsts[33])
				&& Story.notEqual(this.kind, Story.cnsts[26])
				&& Story.notEqual(this.kind, Story.cnsts[22])
				&& Story.notEqual(this.kind, Story.cnsts[13])
				&& Story.notEqual(this.kind, Story.cnsts[14])
				&& Story.notEqual(this.kind, Story.cnsts[6])
				&& Story.notEqual(this.kind, Story.cnsts[29])
				&& Story.notEqual(this.kind, Story.cnsts[2])
				&& Story.notEqual(this.kind, Story.cnsts[4])
				&& !Story.equal(this.kind, Story.cnsts[28]) ? Story.cnsts[0] != 0
						: Story.cnsts[1] != 0;
	}
	
	public final boolean isReady() {
		return Story.equal(this.kind, Story.cnsts[12]) ? Story.cnsts[1] != 0
				: Story.cnsts[0] != 0;
	}
	
	/**
	 * Compares getTier's band value with index, so owner must be non-null. It yields true only
	 * when index equals that tier value.
	 */
	public final boolean isExpired() {
		return Story.equal(this.getTier(), this.index) ? Story.cnsts[1] != 0
				: Story.cnsts[0] != 0;
	}
	
	public final boolean isActive() {
		return Story.equal(this.kind, Story.cnsts[11]) ? Story.cnsts[1] != 0
				: Story.cnsts[0] != 0;
	}
	
	public final boolean isEmpty() {
		// Returns true when kind equals cnsts[3] or cnsts[5]; every other kind reaches the
		// cnsts[0] result.
		return Story.notEqual(this.kind, Story.cnsts[3])
				&& !Story.equal(this.kind, Story.cnsts[5]) ? Story.cnsts[0] != 0
						: Story.cnsts[1] != 0;
	}
	
	public final boolean isLocked() {
		// Reads owner.status, so owner must be set, as in every owner-status check below. It
		// returns true for any of cnsts[23], [25], [3] or [5].
		return Story.notEqual(this.owner.status, Story.cnsts[23])
				&& Story.notEqual(this.owner.status, Story.cnsts[25])
				&& Story.notEqual(this.owner.status, Story.cnsts[3])
				&& !Story.equal(this.owner.status, Story.cnsts[5]) ? Story.cnsts[0] != 0
						: Story.cnsts[1] != 0;
	}
	
	public final boolean hasNext() {
		// Returns true when owner.status lies in the closed range from 0 to cnsts[12]; a negative
		// status falls to the cnsts[0] result.
		return Story.isNonneg(this.owner.status)
				&& Story.isLessThanOrEqual(this.owner.status, Story.cnsts[12]) ? Story.cnsts[1] != 0
						: Story.cnsts[0] != 0;
	}
	
	public final boolean isOwned() {
		return Story.equal(this.owner.status, Story.cnsts[28]) ? Story.cnsts[1] != 0
				: Story.cnsts[0] != 0;
	}
	
	public final boolean isComplete() {
		// Inverts the union of five kind checks. The cnsts[0] result comes back only when isValid,
		// isActive, isReady, isVisible and isFrozen are all false, and any single true among them
		// gives true.
		return Story.isZero(this.isValid() ? 1 : 0)
				&& Story.isZero(this.isActive() ? 1 : 0)
				&& Story.isZero(this.isReady() ? 1 : 0)
				&& Story.isZero(this.isVisible() ? 1 : 0)
				&& !Story.nonzero(this.isFrozen() ? 1 : 0) ? Story.cnsts[0] != 0
						: Story.cnsts[1] != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean nonzero(final int n) {
		return n != 0;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isNonneg(final int n) {
		return n >= 0;
	}
	
	private static boolean isDefined(final Object o) {
		return o != null;
	}
	
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	
	private static int compare(final long n, final long n2) {
		// Performs a three-way long comparison returning -1, 0 or 1. formatDate uses it, while
		// formatAge uses the identical compareTime.
		return n < n2 ? -1 : (n == n2 ? 0 : 1);
	}
	
	private static boolean isLessThanOrEqual(final int n, final int n2) {
		return n <= n2;
	}
	
	// Tier follows the owner's rarity band
	public final int getTier() {
		// The bands are half-open, so each boundary value belongs to the higher band. For example,
		// a rarity at cnsts[15] or above but below cnsts[35] yields cnsts[4].
		if (Story.isPositive(this.owner.rarity)
				&& Story.isLessThan(this.owner.rarity, Story.cnsts[15])) {
			return Story.cnsts[30];
		}
		if (Story.isAtLeast(this.owner.rarity, Story.cnsts[15])
				&& Story.isLessThan(this.owner.rarity, Story.cnsts[35])) {
			return Story.cnsts[4];
		}
		if (Story.isAtLeast(this.owner.rarity, Story.cnsts[35])
				&& Story.isLessThan(this.owner.rarity, Story.cnsts[36])) {
			return Story.cnsts[9];
		}
		if (Story.isAtLeast(this.owner.rarity, Story.cnsts[36])
				&& Story.isLessThan(this.owner.rarity, Story.cnsts[37])) {
			return Story.cnsts[11];
		}
		// Reached when rarity is zero or negative, and when rarity is at or above cnsts[37].
		return Story.cnsts[22];
	}
	
	public final boolean isRange() {
		// Both ends are inclusive, so a status equal to cnsts[26] or cnsts[27] counts as in range;
		// clearStamp relies on this bound.
		return Story.isLessThanOrEqual(Story.cnsts[26], this.owner.status)
				&& Story.isLessThanOrEqual(this.owner.status, Story.cnsts[27])
				? Story.cnsts[1] != 0 : Story.cnsts[0] != 0;
	}
	
	public final boolean isHidden() {
		// A status of zero, or any of cnsts[29], [30], [2] or [4], gives true; every other status
		// reaches the cnsts[0] result.
		return Story.nonzero(this.owner.status)
				&& Story.notEqual(this.owner.status, Story.cnsts[29])
				&& Story.notEqual(this.owner.status, Story.cnsts[30])
				&& Story.notEqual(this.owner.status, Story.cnsts[2])
				&& !Story.equal(this.owner.status, Story.cnsts[4])
						? Story.cnsts[0] != 0 : Story.cnsts[1] != 0;
	}
	
	public final boolean isRoot() {
		return Story.equal(this.owner.status, Story.cnsts[1])
				? Story.cnsts[1] != 0 : Story.cnsts[0] != 0;
	}
	
	public final boolean isFrozen() {
		return Story.equal(this.kind, Story.cnsts[28]) ? Story.cnsts[1] != 0
				: Story.cnsts[0] != 0;
	}
	
	public final boolean isVisible() {
		return Story.equal(this.kind, Story.cnsts[34])
				? Story.cnsts[1] != 0 : Story.cnsts[0] != 0;
	}
	
	public static void clears() {
	}
	
	private static void clinit() {
		Story.cnsts = new int[40];
		Story.cnsts[0] = (0x6f ^ 0x53) & ~(0x15 ^ 0x29);
		Story.cnsts[1] = " ".length();
		Story.cnsts[2] = 7 ^ 1;
		Story.cnsts[3] = 0xb8 ^ 0xbf;
		Story.cnsts[4] = 115 + 56 - 155 + 143 ^ 12 + 124 - 20 + 35;
		Story.cnsts[5] = 0x5b ^ 0x52;
		Story.cnsts[6] = 0x5d ^ 0x4e;
		Story.cnsts[7] = 0x21 ^ 0x36 ^ (0x61 ^ 0x7c);
		Story.cnsts[8] = 47 + 74 - 35 + 46 ^ 83 + 85 - 28 + 3;
		Story.cnsts[9] = 0xb7 ^ 0xbb;
		Story.cnsts[10] = 171 + 170 - 204 + 70 ^ 152 + 85 - 196 + 153;
		Story.cnsts[11] = 0x33 ^ 0x3d;
		Story.cnsts[12] = 0x7f ^ 0x40 ^ (0xb2 ^ 0x82);
		Story.cnsts[13] = 0x81 ^ 0x90;
		Story.cnsts[14] = 0x7e ^ 0x57 ^ (1 ^ 0x3a);
		Story.cnsts[15] = 69 + 56 - 2 + 22 ^ 70 + 33 - 93 + 123;
		Story.cnsts[16] = 0x7e ^ 0x75 ^ (0x9a ^ 0x84);
		Story.cnsts[17] = 153 + 94 - 159 + 102 ^ 66 + 159 - 107 + 50;
		Story.cnsts[18] = 0xae ^ 0xb9;
		Story.cnsts[19] = 0x35 ^ 0x5d ^ (0x4a ^ 0x3a);
		Story.cnsts[20] = 0xab ^ 0xb2;
		Story.cnsts[21] = 136 + 54 - 19 + 9 ^ 132 + 62 - 134 + 114;
		Story.cnsts[22] = 0xe6 ^ 0x92 ^ (0x79 ^ 0x1d);
		Story.cnsts[23] = "   ".length();
		Story.cnsts[24] = 122 + 107 - 179 + 100;
		Story.cnsts[25] = 0x34 ^ 0x67 ^ (0x5b ^ 0xd);
		Story.cnsts[26] = 0xa0 ^ 0xbd;
		Story.cnsts[27] = 0x9e ^ 0xbf;
		Story.cnsts[28] = 0x31 ^ 0x13;
		Story.cnsts[29] = "  ".length();
		Story.cnsts[30] = 130 + 62 - 165 + 122 ^ 14 + 121 - 55 + 65;
		Story.cnsts[31] = 0x80 ^ 0xab ^ (0x90 ^ 0x9c);
		Story.cnsts[32] = 0xdc ^ 0x8c ^ (0x22 ^ 0x69);
		Story.cnsts[33] = 24 + 57 - 22 + 99 ^ 29 + 117 - 131 + 115;
		Story.cnsts[34] = 0xa9 ^ 0x83 ^ (0x89 ^ 0x83);
		Story.cnsts[35] = 0x66 ^ 0x52 ^ (0x81 ^ 0x9d);
		Story.cnsts[36] = 0x91 ^ 0xa7 ^ (0x73 ^ 0x77);
		Story.cnsts[37] = 40 + 182 - 170 + 196 ^ 1 + 2 - -55 + 138;
		Story.cnsts[38] = 40 + 212 - 172 + 168 ^ 35 + 157 - 93 + 74;
		Story.cnsts[39] = -" ".length();
	}
	
	public final int findValue() {
		// When entries is null the scan is skipped, and the method returns cnsts[39], which is -1.
		if (Story.isDefined(this.entries)) {
			for (int i = Story.cnsts[0]; Story.isLessThan(i,
					this.entries.size()); ++i) {
				final LineLocation line;
				// Null elements are skipped, and the first element whose info.task equals
				// cnsts[38] wins, so any later matches are never seen.
				if (Story.isDefined(line = (LineLocation) this.entries.elementAt(i))
						&& Story.equal(line.info.task, Story.cnsts[38])) {
					return line.index;
				}
			}
		}
		return Story.cnsts[39];
	}
	
	public final void clearStamp() {
		// Only a record whose owner.status lies outside the isRange bounds loses its timestamp; a
		// record in range keeps it.
		if (Story.isZero(this.isRange() ? 1 : 0)) {
			this.timestamp = 0L;
		}
	}
	
	// Returns a copy moved to the given index, scaling each entry by its task group
	public final Story advance(final int n) {
		final Story story2;
		(story2 = this.copy()).dirty = (Story.cnsts[1] != 0);
		final int n2;
		// n2 is the signed distance moved: index 3 and n = 5 give n2 = 2. A zero distance returns
		// the copy at once with index untouched.
		if (Story.isZero(n2 = n - story2.index)) {
			return story2;
		}
		story2.index = n;
		if (Story.isDefined(story2.entries)) {
			for (int i = Story.cnsts[0]; Story
					.isLessThan(i, story2.entries.size()); ++i) {
				LineLocation j;
				// Entries are read without null checks, so each element and its info must be
				// non-null. Groups are tested in order and the first match picks the multiplier; a
				// task that falls in no group keeps its index.
				if (!(Story.notEqual(
						(j = (LineLocation) story2.entries.elementAt(i)).info.task,
						Story.cnsts[2])
						&& Story.notEqual(j.info.task, Story.cnsts[3]))) {
					// For example, with n2 = 2 an entry in this first group moves up by 2 *
					// cnsts[12]. Moving backwards makes n2 negative and shifts the entry down by
					// the same amount.
					j.index += n2 * Story.cnsts[12];
				} else if (!(Story.notEqual(j.info.task, Story.cnsts[4])
						&& Story.notEqual(j.info.task, Story.cnsts[5])
						&& Story.notEqual(j.info.task, Story.cnsts[6]))) {
					j.index += n2 * Story.cnsts[7];
				} else if (!(Story.notEqual(j.info.task, Story.cnsts[7])
						&& Story.notEqual(j.info.task, Story.cnsts[8])
						&& Story.notEqual(j.info.task, Story.cnsts[9])
						&& Story.notEqual(j.info.task, Story.cnsts[10])
						&& Story.notEqual(j.info.task, Story.cnsts[11])
						&& Story.notEqual(j.info.task, Story.cnsts[12])
						&& Story.notEqual(j.info.task, Story.cnsts[13])
						&& Story.notEqual(j.info.task, Story.cnsts[14])
						&& Story.notEqual(j.info.task, Story.cnsts[15]))) {
					j.index += n2 * Story.cnsts[25];
				} else if (!(Story.notEqual(j.info.task, Story.cnsts[16])
						&& Story.notEqual(j.info.task, Story.cnsts[17])
						&& Story.notEqual(j.info.task, Story.cnsts[18])
						&& Story.notEqual(j.info.task, Story.cnsts[19])
						&& Story.notEqual(j.info.task, Story.cnsts[20])
						&& Story.notEqual(j.info.task, Story.cnsts[21]))) {
					j.index += n2 * Story.cnsts[24];
				} else if (Story.equal(j.info.task, Story.cnsts[22])) {
					j.index += n2 * Story.cnsts[23];
				}
			}
		}
		return story2;
	}
	
	public final Story copy() {
		final Story story2;
		(story2 = new Story()).owner = this.owner;
		if (Story.isDefined(this.entries)) {
			story2.entries = new SyncVector();
			for (int i = Story.cnsts[0]; Story
					.isLessThan(i, this.entries.size()); ++i) {
				final LineLocation line2;
				(line2 = new LineLocation()).info = ((LineLocation) this.entries
						.elementAt(i)).info;
				line2.index = ((LineLocation) this.entries.elementAt(i)).index;
				story2.entries.addElement(line2);
			}
		}
		// Fields not copied here, namely level, info, icon, time, enabled, version, grade,
		// location, mapIndex and slot, keep their constructor values in the copy.
		story2.status = this.status;
		story2.rank = this.rank;
		story2.count = this.count;
		story2.timestamp = this.timestamp;
		story2.dirty = this.dirty;
		story2.priority = this.priority;
		story2.index = this.index;
		story2.total = this.total;
		story2.weight = this.weight;
		story2.flags = this.flags;
		story2.phase = this.phase;
		story2.kind = this.kind;
		story2.expanded = this.expanded;
		return story2;
	}
	
	// Largest whole unit (30-day month, week, day, hour, minute) of the stored duration
	public final String formatAge() {
		// timestamp is read here as a duration in milliseconds, and a zero or negative value gives
		// StringTable.noTime.
		if (Story.isNotPositive(Story.compareTime(this.timestamp, 0L))) {
			return StringTable.noTime;
		}
		// Thresholds run from largest to smallest, and integer division floors the count. For
		// example, 7,200,000 ms is 7200 s, which is below a day but at least an hour, so the text
		// is 2 followed by StringTable.hours.
		if (Story.isNonneg(
				Story.compareTime(this.timestamp / 1000L, 2592000L))) {
			return new StringBuffer().append(this.timestamp / 1000L / 2592000L)
					.append(" ").append(StringTable.months).toString();
		}
		if (Story.isNonneg(Story.compareTime(this.timestamp / 1000L, 604800L))) {
			return new StringBuffer().append(this.timestamp / 1000L / 604800L)
					.append(" ").append(StringTable.weeks).toString();
		}
		if (Story.isNonneg(Story.compareTime(this.timestamp / 1000L, 86400L))) {
			return new StringBuffer().append(this.timestamp / 1000L / 86400L)
					.append(" ").append(StringTable.days).toString();
		}
		if (Story.isNonneg(Story.compareTime(this.timestamp / 1000L, 3600L))) {
			return new StringBuffer().append(this.timestamp / 1000L / 3600L)
					.append(" ").append(StringTable.hours).toString();
		}
		if (Story.isNonneg(Story.compareTime(this.timestamp / 1000L, 60L))) {
			return new StringBuffer().append(this.timestamp / 1000L / 60L)
					.append(" ").append(StringTable.minutes).toString();
		}
		// Durations from 1 ms up to 59,999 ms fall through every threshold and get this string
		// instead of noTime.
		return "";
	}
	
	public final String formatDate() {
		// Here timestamp is treated as an absolute time in milliseconds since the epoch, unlike
		// formatAge's duration. A non-positive value gives noTime.
		if (Story.isNotPositive(Story.compare(this.timestamp, 0L))) {
			return StringTable.noTime;
		}
		final Calendar instance;
		(instance = Calendar.getInstance())
				.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decode("")));
		instance.setTime(new Date(this.timestamp));
		// Each calendar field is selected by a cnsts entry, and the field read with cnsts[29] has
		// cnsts[1] added before it is appended.
		final int value = instance.get(Story.cnsts[8]);
		final int value2 = instance.get(Story.cnsts[9]);
		return new StringBuffer().append(instance.get(Story.cnsts[25])).append("")
				.append(instance.get(Story.cnsts[29]) + Story.cnsts[1])
				.append("").append(instance.get(Story.cnsts[1])).append(" ")
				.append(value).append("").append(value2).append("").toString();
	}
	
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	
	private static int compareTime(final long n, final long n2) {
		return n < n2 ? -1 : (n == n2 ? 0 : 1);
	}
	
	static {
		// Registration with Static.regClass(136) comes first, and then cinitclone fills cnsts
		// before any instance method reads the table.
		Static.regClass(136);
		cinitclone();
	}
	
	public static void cinitclone() {
		clinit();
	}
	
	public Story() {
		// enabled and version both come from cnsts[0], so this constructor depends on the static
		// block having filled the table.
		this.enabled = Story.cnsts[0] != 0;
		this.version = Story.cnsts[0];
		this.time = 0L;
	}

	public int grade;
	public int location;
	public int mapIndex;
	public int slot;
}
