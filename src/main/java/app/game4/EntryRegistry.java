/*
 * Keeps a static, ordered list of StoreEntry records, each keyed by the id of its owning ItemDef,
 * and turns that list into text. addOrReplace and remove edit the list by owner id, and
 * findByAddress and findByName look entries up. writeReport and writeDetails send lines through
 * CommandDispatcher.sendMessage to a given key, buildReport returns lines as a SyncVector, and
 * nextStatus walks the list round-robin using the shared cursor. initStatics must run before any
 * other call, and the static initialiser does this, because every loop reads the constants table
 * and the entries vector it creates.
 */
package app.game4;

public final class EntryRegistry {
	/**
	 * Kept in insertion order; addOrReplace holds it to one entry per owner id.
	 */
	private static SyncVector entries;
	/**
	 * Index of the entry nextStatus last described; it starts at -1 and is moved back into range
	 * before use.
	 */
	public static int cursor;
	/**
	 * Holds 0, 1 and -1 (slot 0 is 67&~115, which evaluates to 0); these serve as loop start,
	 * step, the false/true results and the initial cursor.
	 */
	private static int[] constants;

	/**
	 * Collects every expired entry and reports only when there is at least one. A single expired
	 * entry is named with its owner; with two or more, only the first two found are named
	 * together. A closing line is always sent, preceded by one more line when hasActive finds an
	 * active entry.
	 */
	public static void writeReport(String key) {
		SyncVector expired = new SyncVector();

		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);
			boolean jobDone = entry.isExpired();

			if (isNonZero(jobDone ? 1 : 0)) {
				expired.addElement(entry);
			}

		}

		if (isPositive(expired.size())) {
			if (isEqual(expired.size(), constants[1])) {
				StoreEntry entry1 = ((StoreEntry) expired.firstElement());
				CommandDispatcher.sendMessage(key, StringDecoder.decode(""));
				CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry1.owner.name);
				CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry1.name + StringDecoder.decode("") + entry1.name + StringDecoder.decode(""));

			} else {
				// Reached only with two or more expired entries, so index 1 exists.
				StoreEntry entry = ((StoreEntry) expired.elementAt(constants[0]));
				StoreEntry entry2 = ((StoreEntry) expired.elementAt(constants[1]));
				CommandDispatcher.sendMessage(key, StringDecoder.decode(""));
				CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry.owner.name + StringDecoder.decode("") + entry2.owner.name);
				CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry.name + StringDecoder.decode("") + entry2.name + StringDecoder.decode("") + entry.name + StringDecoder.decode("") + entry2.name + "");
			}
		}

		if (isNonZero(hasActive() ? 1 : 0)) {
			CommandDispatcher.sendMessage(key, StringDecoder.decode(""));
		}

		CommandDispatcher.sendMessage(key, StringDecoder.decode(""));
	}

	/**
	 * Linear search on owner id, with the short argument widened to int; returns the first match
	 * or null.
	 */
	public static StoreEntry findByAddress(short surl) {
		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);

			if (isEqual(entry.owner.id, surl)) {
				return entry;
			}
		}

		return null;
	}

	/**
	 * Exact, case-sensitive match on the entry name; returns the first match or null.
	 */
	public static StoreEntry findByName(String name) {
		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);
			boolean delta = entry.name.equals(name);

			if (isNonZero(delta ? 1 : 0)) {
				return entry;
			}
		}

		return null;
	}

	/**
	 * True as soon as one entry is active, and false for an empty list.
	 */
	public static boolean hasActive() {
		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);

			if (isNonZero(entry.isActive() ? 1 : 0)) {
				return constants[1] != 0;
			}
		}

		return constants[0] != 0;
	}

	public EntryRegistry() {
	}

	// Cycles through the entries from the current cursor and describes the next one that is expired or active.
	public static String nextStatus() {
		if (isZero(entries.size())) {
			return "";
		}

		// Brings cursor back into range, for example the initial -1 or a stale index left after
		// removals, by resetting it to 0.
		if (!isLess(cursor, entries.size()) || isNegative(cursor)) {
			cursor = constants[0];
		}

		int flag = cursor;

		// The cursor moves before each read, so with three entries and cursor 0 the order checked
		// is 1, 2, 0. The loop ends after the entry at the starting position, covering each entry
		// once. It leaves cursor on the entry it described, so the next call resumes after it.
		do {
			cursor = (cursor + constants[1]) % entries.size();
			StoreEntry entry = (StoreEntry) entries.elementAt(cursor);

			boolean notify = entry.isExpired();
			boolean store = entry.isActive();

			// An entry that is both expired and active gets the combined text; the checks below
			// cover each state on its own.
			if (isNonZero(notify ? 1 : 0) && isNonZero(store ? 1 : 0)) {
				return "" + Creature.getInstance().title + StringDecoder.decode("") + entry.name + " " + entry.id + "" + entry.successes + StringDecoder.decode("") + entry.maxValue + "" + entry.minValue
						+ StringDecoder.decode("");
			}

			if (isNonZero(notify ? 1 : 0)) {
                return "" + Creature.getInstance().title + StringDecoder.decode("") + entry.name + " " + entry.id + "" + entry.successes
                        + StringDecoder.decode("");
			}

			if (isNonZero(store ? 1 : 0)) {
				return "" + Creature.getInstance().title + StringDecoder.decode("") + entry.name + " " + entry.maxValue + "" + entry.minValue + StringDecoder.decode("");
			}
		} while (!isEqual(flag, cursor));

		// Reached when no entry is expired or active.
		return "";
	}

	/**
	 * Parses spec into an entry for item, and a null parse leaves the list unchanged. An existing
	 * entry with the same owner id is replaced in place and keeps its position; otherwise the new
	 * entry is appended.
	 */
	public static void addOrReplace(ItemDef item, String spec) {
		StoreEntry en2 = StoreEntry.parse(item, spec);
		if (!isNotNull(en2))
			return;

		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);
			int newId = entry.owner.id;

			if (isEqual(newId, item.id)) {
				entries.setElementAt(en2, index);
				return;
			}
		}

		entries.addElement(en2);
	}

	/**
	 * Produces one line per entry, prefixed with its index. A range line is added when minValue is
	 * positive, and a count line when successes is positive.
	 */
	public static SyncVector buildReport() {
		SyncVector vec = new SyncVector();

		for (int idx = constants[0]; isLess(idx, entries.size()); idx++) {
			StoreEntry ent = (StoreEntry) entries.elementAt(idx);

			vec.addElement(idx + "" + ent.owner.name + StringDecoder.decode("") + ent.name);

			if (isPositive(ent.minValue)) {
				vec.addElement(StringDecoder.decode("") + ent.maxValue + "" + ent.minValue + StringDecoder.decode("") + ent.endTime);
			}

			if (isPositive(ent.successes)) {
				vec.addElement(StringDecoder.decode("") + ent.id + "" + ent.successes + StringDecoder.decode("") + ent.startTime);
			}
		}

		return vec;
	}

	/**
	 * Sends a line only for entries whose owner id has a Creature slot and that are expired,
	 * active or both; all other entries are skipped.
	 */
	public static void writeDetails(String key) {
		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);
			Creature inst = Creature.findSlot(entry.owner.id);

			if (isNotNull(inst)) {
				boolean notify = entry.isExpired();
				boolean store = entry.isActive();

				if (isNonZero(notify ? 1 : 0) && isNonZero(store ? 1 : 0)) {
                    CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry.name + " " + entry.owner.name + StringDecoder.decode("") + entry.id
                            + "" + entry.successes + StringDecoder.decode("") + entry.maxValue + "" + entry.minValue
                            + StringDecoder.decode("") + entry.remainingTime() + StringDecoder.decode(""));
				} else if (isNonZero(notify ? 1 : 0)) {
                    CommandDispatcher.sendMessage(key, StringDecoder.decode("") + entry.name + " " + entry.owner.name + StringDecoder.decode("") + entry.id
                            + "" + entry.successes + StringDecoder.decode("") + entry.remainingTime() + StringDecoder.decode(""));
				} else if (isNonZero(store ? 1 : 0)) {
                    StringBuffer sb = new StringBuffer().append(StringDecoder.decode("")).append(entry.name).append(" ").append(entry.owner.name).append(StringDecoder.decode("")).append(entry.maxValue).append("").append(entry.minValue).append(StringDecoder.decode(""));
                    // Remaining count is endTime minus the number of matching creatures when
                    // minValue is positive and fewer than endTime match, and 0 otherwise. For
                    // example, endTime 5 with 2 matching gives 3.
                    int cnt = isPositive(entry.minValue) ? (isLess(Creature.countMatching(entry.owner.id), entry.endTime) ? entry.endTime - Creature.countMatching(entry.owner.id) : constants[0]) : constants[0];
                    CommandDispatcher.sendMessage(key, sb.append(cnt).toString());
				}
			}
		}
	}

	/**
	 * Removes only the first entry with item's owner id, then returns at once, so the shift done
	 * by removeElementAt cannot skip anything.
	 */
	public static void remove(ItemDef item) {
		for (int index = constants[0]; isLess(index, entries.size()); index++) {
			StoreEntry entry = (StoreEntry) entries.elementAt(index);
			int uid = entry.owner.id;

			if (isEqual(uid, item.id)) {
				entries.removeElementAt(index);
				return;
			}
		}
	}

	public static void clearAll() {

	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 67&~115;
		constants[1] = 1;
		constants[2] = -1;
	}

	/**
	 * Resets all static state: fresh constants, an empty list and cursor -1.
	 */
	public static void initStatics()
	{
		initConstants();
		entries = new SyncVector();
		cursor = constants[2];
	}
	
	static {
		Static.regClass(67);
		initStatics();
	}
	private static boolean isLess(int a1, int a2) {
		return a1 < a2;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isEqual(int a1, int a2) {
		return a1 == a2;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}
}
