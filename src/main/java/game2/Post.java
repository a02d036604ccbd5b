/*
 * Models a record that carries numeric fields, a shared ItemDef and a list of ItemSlot entries. It
 * answers yes/no queries by comparing flags, itemDef.state or itemDef.category with entries of a
 * static int table. The static block builds that table before any instance exists, and both the
 * ready field initializer and the constructor depend on it. copy makes a record with its own
 * ItemSlot list, and advance builds on copy to shift entry levels without touching the original.
 * formatDate and describeAge turn timestamp into text; resetStamp can zero it, after which both
 * report CellKey.bJ.
 */
package game2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
	/**
	 * Lookup table filled once by buildConstants from the static block. Every boolean query in the
	 * class returns either entry 1 != 0 or entry 0 != 0. The codes, bounds and rates those queries
	 * test against also live here.
	 */
	private static int[] constants;
	/**
	 * Set per instance from entry 0. This works because class initialization builds the table
	 * before any constructor runs.
	 */
	public boolean ready=constants[0]!=0;
	public long stamp;
	public int count;
	public int phase;
	public int rank;
	public int level;
	public int slot;
	public int index;
	public int depth;
	public int flags;
	public int state;
	public int mode;
	public int limit;
	public int offset;
	public SyncVector entries;
	public ItemDef itemDef;
	public Model handler;
	public long timestamp;
	public boolean hidden;
	public Image icon;
	public boolean dirty;
	static {
		// Runs once on class load; cinitclone fills the table that every field initializer and
		// method below reads.
		Static.regClass(136);
		cinitclone();
	}
	/**
	 * Gives the entry-0 outcome when flags equals none of entries 25, 23, 30 and 31, and the
	 * entry-1 outcome when it equals any of them.
	 */
	public boolean isActive() {
		if(differs(this.flags,constants[25])&&differs(this.flags,constants[23])&&differs(this.flags,constants[30])&&!matches(this.flags,constants[31])) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	private static boolean isZero(final int n) {
		return n==0;
	}
	private static boolean atLeast(final int n, final int n2) {
		return n>=n2;
	}
	private static boolean below(final int n, final int n2) {
		return n<n2;
	}
	private static boolean isNonZero(final int n) {
		return n!=0;
	}
	/**
	 * Only limit and stamp are set here. itemDef stays null until a caller assigns it, and the
	 * itemDef-based queries such as isInRange, getLevel and isNearEdge dereference it without a
	 * check.
	 */
	public Post() {
		this.limit=Post.constants[0];
		this.stamp=0L;
	}
	/**
	 * Gives the entry-0 outcome only when isValid, isPaused, isStopped, isFinished and isBlocked
	 * all return false; any one returning true gives the entry-1 outcome. All five read only
	 * flags, so this amounts to a membership test of flags against their combined codes.
	 */
	public boolean isComplete() {
		if(!(isNonZero(isValid()?1:0))&&!(isNonZero(isPaused()?1:0))&&!(isNonZero(isStopped()?1:0))&&!(isNonZero(isFinished()?1:0))&&!isNonZero(isBlocked()?1:0)) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	public static void cinitclone() {
		buildConstants();
	}
	/**
	 * Gives the entry-1 outcome when itemDef.state lies in the closed range from 0 to entry 12;
	 * both ends count, because isNonNegative and atMost are inclusive.
	 */
	public boolean isInRange() {
		if(isNonNegative(this.itemDef.state)&&atMost(this.itemDef.state,constants[12])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	private static boolean isPositive(final int n) {
		return n>0;
	}
	private static boolean isNonNegative(final int n) {
		return n>=0;
	}
	/**
	 * A chain of inequality tests of flags against table entries, ending in one equality test with
	 * entry 28. Any match gives the entry-1 outcome and no match the entry-0 outcome, so the order
	 * of the tests does not change the result.
	 */
	public boolean isValid() {
		if(differs(this.flags,constants[15])&&differs(this.flags,constants[16])&&differs(this.flags,constants[17])&&differs(this.flags,constants[18])&&differs(this.flags,constants[19])&&differs(this.flags,constants[20])&&differs(this.flags,constants[21])&&differs(this.flags,constants[32])&&differs(this.flags,constants[33])&&differs(this.flags,constants[26])&&differs(this.flags,constants[22])&&differs(this.flags,constants[13])&&differs(this.flags,constants[14])&&differs(this.flags,constants[6])&&differs(this.flags,constants[29])&&differs(this.flags,constants[2])&&differs(this.flags,constants[4])&&!matches(this.flags,constants[28])) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	/**
	 * Gives the entry-1 outcome when itemDef.state is zero or equals entry 29, 30, 2 or 4; any
	 * other nonzero state gives the entry-0 outcome.
	 */
	public boolean isSelected() {
		if(isNonZero(this.itemDef.state)&&differs(this.itemDef.state,constants[29])&&differs(this.itemDef.state,constants[30])&&differs(this.itemDef.state,constants[2])&&!matches(this.itemDef.state,constants[4])) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	private static boolean isNotNull(final Object o) {
		return o!=null;
	}
	private static boolean isNonPositive(final int n) {
		return n<=0;
	}
	/**
	 * Uses the same membership pattern as isActive, but tests itemDef.state against entries 23,
	 * 25, 3 and 5.
	 */
	public boolean isHidden() {
		if(differs(this.itemDef.state,constants[23])&&differs(this.itemDef.state,constants[25])&&differs(this.itemDef.state,constants[3])&&!matches(this.itemDef.state,constants[5])) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	// Fills the lookup table of small integer constants used throughout the class.
	private static void buildConstants() {
		(Post.constants=new int[40])[0]=((0x6f^0x53)&~(0x15^0x29));
		Post.constants[1]=" ".length();
		Post.constants[2]=7^1;
		Post.constants[3]=0xb8^0xbf;
		Post.constants[4]=115+56-155+143^12+124-20+35;
		Post.constants[5]=0x5b^0x52;
		Post.constants[6]=0x5d^0x4e;
		Post.constants[7]=0x21^0x36^(0x61^0x7c);
		Post.constants[8]=47+74-35+46^83+85-28+3;
		Post.constants[9]=0xb7^0xbb;
		Post.constants[10]=171+170-204+70^152+85-196+153;
		Post.constants[11]=0x33^0x3d;
		Post.constants[12]=0x7f^0x40^(0xb2^0x82);
		Post.constants[13]=0x81^0x90;
		Post.constants[14]=0x7e^0x57^(1^0x3a);
		Post.constants[15]=69+56-2+22^70+33-93+123;
		Post.constants[16]=0x7e^0x75^(0x9a^0x84);
		Post.constants[17]=153+94-159+102^66+159-107+50;
		Post.constants[18]=0xae^0xb9;
		Post.constants[19]=0x35^0x5d^(0x4a^0x3a);
		Post.constants[20]=0xab^0xb2;
		Post.constants[21]=136+54-19+9^132+62-134+114;
		Post.constants[22]=0xe6^0x92^(0x79^0x1d);
		Post.constants[23]="   ".length();
		Post.constants[24]=122+107-179+100;
		Post.constants[25]=0x34^0x67^(0x5b^0xd);
		Post.constants[26]=0xa0^0xbd;
		Post.constants[27]=0x9e^0xbf;
		Post.constants[28]=0x31^0x13;
		Post.constants[29]="  ".length();
		Post.constants[30]=130+62-165+122^14+121-55+65;
		Post.constants[31]=0x80^0xab^(0x90^0x9c);
		Post.constants[32]=0xdc^0x8c^(0x22^0x69);
		Post.constants[33]=24+57-22+99^29+117-131+115;
		Post.constants[34]=0xa9^0x83^(0x89^0x83);
		Post.constants[35]=0x66^0x52^(0x81^0x9d);
		Post.constants[36]=0x91^0xa7^(0x73^0x77);
		Post.constants[37]=40+182-170+196^1+2- -55+138;
		Post.constants[38]=40+212-172+168^35+157-93+74;
		Post.constants[39]=-" ".length();
	}
	// Formats the timestamp as day, month, year, hour and minute.
	public String formatDate() {
		// compareTime against 0 yields -1, 0 or 1, so a timestamp of zero or below skips
		// formatting and returns CellKey.bJ.
		if(isNonPositive(compareTime(this.timestamp,0L))) {
			return CellKey.bJ;
		}
		final Calendar instance=Calendar.getInstance();
		instance.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decode("")));
		instance.setTime(new Date(this.timestamp));
		// The Calendar field ids passed to get come from table entries, so changing those entries
		// changes which fields are printed.
		final int value=instance.get(Post.constants[8]);
		final int value2=instance.get(Post.constants[9]);
		final int value3=instance.get(Post.constants[25]);
		// Unlike the other four reads, this field is shifted by entry 1 before it is printed.
		final int value4=instance.get(Post.constants[29])+Post.constants[1];
		final int value5=instance.get(Post.constants[1]);
		// Parts are appended as value3, value4, value5, then value and value2, with a space
		// between the first three and the last two.
		return new StringBuffer().append(value3).append("").append(value4).append("").append(value5).append(" ").append(value).append("").append(value2).append("").toString();
	}
	/**
	 * Zeros timestamp whenever isNearEdge returns false, after which formatDate and describeAge
	 * both return CellKey.bJ. Needs a non-null itemDef, because isNearEdge reads itemDef.state.
	 */
	public void resetStamp() {
		if(isZero(isNearEdge()?1:0)) {
			this.timestamp=0L;
		}
	}
	/**
	 * Three-way comparison: -1 when n<n2, 0 when the two are equal, and 1 otherwise. compareStamp
	 * below behaves the same way.
	 */
	private static int compareTime(final long n, final long n2) {
		return (n<n2)?-1:((n==n2)?0:1);
	}
	private static boolean atMost(final int n, final int n2) {
		return n<=n2;
	}
	/**
	 * Gives the entry-1 outcome when flags equals entry 3 or entry 5.
	 */
	public boolean isLocked() {
		if(differs(this.flags,constants[3])&&!matches(this.flags,constants[5])) {
			return constants[0]!=0;
		}
		return constants[1]!=0;
	}
	/**
	 * Single-code test of flags against entry 12. isPaused, isFinished and isBlocked follow the
	 * same form with entries 11, 34 and 28, and all four feed isComplete.
	 */
	public boolean isStopped() {
		if(matches(this.flags,constants[12])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	// Returns a copy moved to the given offset; each entry's level grows by the offset change times a rate chosen by its type.
	public Post advance(final int n) {
		// Works on a copy, so the caller's entries keep their levels. The copy is marked dirty
		// even when the offset does not change.
		final Post copy;
		(copy=this.copy()).dirty=(constants[1]!=0);
		final int n2;
		// n2 is the signed distance from the current offset, and a distance of zero returns the
		// copy unchanged. Example: offset 3 and n 5 give n2 2, so a slot in the entry-12 group
		// gains 2 times entry 12. An n of 1 would give n2 -2 and lower the level by the same
		// amount.
		if(isZero(n2=n-copy.offset)) {
			return copy;
		}
		copy.offset=n;
		// A null entries list is accepted; in that case only offset and dirty change.
		if(isNotNull(copy.entries)) {
			int i=Post.constants[0];
			while(below(i,copy.entries.size())) {
				final ItemSlot itemSlot=(ItemSlot)copy.entries.elementAt(i);
				// The rate depends on which group of entries type.delay equals. Entries 2 or 3
				// give rate entry 12, entries 4 to 6 give entry 7, entries 7 to 15 give entry 25,
				// entries 16 to 21 give entry 24, and entry 22 gives entry 23. A delay matching
				// none of them leaves level unchanged. Groups are tested in that order, so a value
				// shared by two groups takes the first rate.
				if(!differs(itemSlot.type.delay,Post.constants[2])||!differs(itemSlot.type.delay,Post.constants[3])) {
					itemSlot.level+=n2*Post.constants[12];
				}
				else if(differs(itemSlot.type.delay,Post.constants[4])&&differs(itemSlot.type.delay,Post.constants[5])&&differs(itemSlot.type.delay,Post.constants[6])) {
					if(differs(itemSlot.type.delay,Post.constants[7])&&differs(itemSlot.type.delay,Post.constants[8])&&differs(itemSlot.type.delay,Post.constants[9])&&differs(itemSlot.type.delay,Post.constants[10])&&differs(itemSlot.type.delay,Post.constants[11])&&differs(itemSlot.type.delay,Post.constants[12])&&differs(itemSlot.type.delay,Post.constants[13])&&differs(itemSlot.type.delay,Post.constants[14])&&differs(itemSlot.type.delay,Post.constants[15])) {
						if(differs(itemSlot.type.delay,Post.constants[16])&&differs(itemSlot.type.delay,Post.constants[17])&&differs(itemSlot.type.delay,Post.constants[18])&&differs(itemSlot.type.delay,Post.constants[19])&&differs(itemSlot.type.delay,Post.constants[20])&&differs(itemSlot.type.delay,Post.constants[21])) {
							if(matches(itemSlot.type.delay,Post.constants[22])) {
								itemSlot.level+=n2*Post.constants[23];
							}
						}
						else {
							itemSlot.level+=n2*Post.constants[24];
						}
					}
					else {
						itemSlot.level+=n2*Post.constants[25];
					}
				}
				else {
					itemSlot.level+=n2*Post.constants[7];
				}
				++i;
			}
		}
		return copy;
	}
	private static int compareStamp(final long n, final long n2) {
		return (n<n2)?-1:((n==n2)?0:1);
	}
	/**
	 * Each entry gets a new ItemSlot, so changing a copy's level leaves this record alone, while
	 * the type and itemDef references are shared. stamp, limit, index, handler and icon are not
	 * carried over and keep the constructor's values or their defaults.
	 */
	public Post copy() {
		final Post post;
		(post=new Post()).itemDef=this.itemDef;
		if(isNotNull(this.entries)) {
			post.entries=new SyncVector();
			int i=Post.constants[0];
			while(below(i,this.entries.size())) {
				final ItemSlot itemSlot;
				(itemSlot=new ItemSlot()).type=((ItemSlot)this.entries.elementAt(i)).type;
				itemSlot.level=((ItemSlot)this.entries.elementAt(i)).level;
				post.entries.addElement(itemSlot);
				++i;
			}
		}
		post.state=this.state;
		post.mode=this.mode;
		post.level=this.level;
		post.timestamp=this.timestamp;
		post.dirty=this.dirty;
		post.rank=this.rank;
		post.offset=this.offset;
		post.count=this.count;
		post.slot=this.slot;
		post.depth=this.depth;
		post.phase=this.phase;
		post.flags=this.flags;
		post.hidden=this.hidden;
		return post;
	}
	private static boolean differs(final int n, final int n2) {
		return n!=n2;
	}
	/**
	 * Compares the band value from getLevel with offset, so this check also needs a non-null
	 * itemDef.
	 */
	public boolean isLast() {
		if(matches(this.getLevel(),this.offset)) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	public boolean isFinished() {
		if(matches(this.flags,constants[34])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	private static boolean matches(final int n, final int n2) {
		return n==n2;
	}
	// Describes the timestamp, read as milliseconds, in the largest fitting unit from months down to minutes.
	public String describeAge() {
		if(isNonPositive(compareStamp(this.timestamp,0L))) {
			return CellKey.bJ;
		}
		// Units are tested largest first on whole seconds (30-day months, weeks, days, hours,
		// minutes), and each count is rounded down. Example: 90,000,000 ms is 90,000 s, which is
		// below 604,800 but at least 86,400, so the result is 1 followed by daysText.
		if(isNonNegative(compareStamp(this.timestamp/1000L,2592000L))) {
			return new StringBuffer().append(this.timestamp/1000L/2592000L).append(" ").append(CellKey.monthsText).toString();
		}
		if(isNonNegative(compareStamp(this.timestamp/1000L,604800L))) {
			return new StringBuffer().append(this.timestamp/1000L/604800L).append(" ").append(CellKey.weeksText).toString();
		}
		if(isNonNegative(compareStamp(this.timestamp/1000L,86400L))) {
			return new StringBuffer().append(this.timestamp/1000L/86400L).append(" ").append(CellKey.daysText).toString();
		}
		if(isNonNegative(compareStamp(this.timestamp/1000L,3600L))) {
			return new StringBuffer().append(this.timestamp/1000L/3600L).append(" ").append(CellKey.hoursText).toString();
		}
		if(isNonNegative(compareStamp(this.timestamp/1000L,60L))) {
			return new StringBuffer().append(this.timestamp/1000L/60L).append(" ").append(CellKey.minutesText).toString();
		}
		// A timestamp from 1 to 59,999 ms reaches this point and gives an empty string rather than
		// CellKey.bJ.
		return "";
	}
	public boolean isPaused() {
		if(matches(this.flags,constants[11])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	/**
	 * Inclusive range test: gives the entry-1 outcome when itemDef.state lies between entries 26
	 * and 27, with both ends included.
	 */
	public boolean isNearEdge() {
		if(atMost(constants[26],this.itemDef.state)&&atMost(this.itemDef.state,constants[27])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	public boolean isAtStart() {
		if(matches(this.itemDef.state,constants[28])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	public boolean isBlocked() {
		if(matches(this.flags,constants[28])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	/**
	 * Scans entries in order and returns the level of the first non-null slot whose type.delay
	 * equals entry 38. With no list or no match, it returns entry 39, which is minus one.
	 */
	public int getFirstValue() {
		if(isNotNull(this.entries)) {
			int i=Post.constants[0];
			while(below(i,this.entries.size())) {
				final ItemSlot itemSlot;
				if(isNotNull(itemSlot=(ItemSlot)this.entries.elementAt(i))&&matches(itemSlot.type.delay,Post.constants[38])) {
					return itemSlot.level;
				}
				++i;
			}
		}
		return Post.constants[39];
	}
	public boolean isFirst() {
		if(matches(this.itemDef.state,constants[1])) {
			return constants[1]!=0;
		}
		return constants[0]!=0;
	}
	/**
	 * Maps itemDef.category into four half-open bands bounded by entries 15, 35, 36 and 37, the
	 * first band also requiring a positive category. The bands return entries 30, 4, 9 and 11 in
	 * turn, and a category in none of them returns entry 22.
	 */
	public int getLevel() {
		if(isPositive(this.itemDef.category)&&below(this.itemDef.category,constants[15])) {
			return constants[30];
		}
		if(atLeast(this.itemDef.category,constants[15])&&below(this.itemDef.category,constants[35])) {
			return constants[4];
		}
		if(atLeast(this.itemDef.category,constants[35])&&below(this.itemDef.category,constants[36])) {
			return constants[9];
		}
		if(atLeast(this.itemDef.category,constants[36])&&below(this.itemDef.category,constants[37])) {
			return constants[11];
		}
		return constants[22];
	}
	public static void clears() {
	}
}
