/*
 * Keeps one SaveEntry per item id in a shared static list and turns that list into text. put,
 * findById, findByName and remove all scan the list from index 0 and match on owner.id or label.
 * writeReport, writeDetails and describeAll sort entries by the results of hasRemainingTries() and
 * isWithinLimit() and choose a line format for each. nextLabel uses the static cursor to rotate
 * through entries across calls. constants must be filled by cinitclone, run from the static block,
 * before any method runs, because every loop starts at constants[0].
 */
package app.game3;

public final class Scoreboard {
	/**
	 * Shared by all methods; it holds at most one entry per owner id when filled only through put.
	 */
	private static SyncVector entries;
	private static int[] constants;
	/**
	 * Starts at constants[2], which is -1, so nextLabel's range check moves it to 0 on the first
	 * call.
	 */
	public static int cursor;

	static {
		Static.regClass(67);
        cinitclone();
	}

	public static void writeReport(final String channel) {
		// Entries that still have tries, kept in list order so the first two found are the ones
		// reported.
		final SyncVector active = new SyncVector();
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			final SaveEntry entry;
			final boolean hasTries = (isNonZero((entry = (SaveEntry)Scoreboard.entries.elementAt(index)).hasRemainingTries() ? 1 : 0));
			if (hasTries) {
				active.addElement(entry);
			}
			++index;
		}
		if (isPositive(active.size())) {
			// Exactly one active entry gives the single-owner format; two or more use only the
			// first two, and any beyond index 1 are left out.
			if (isEqual(active.size(), constants[1])) {
				final SaveEntry only = (SaveEntry)active.firstElement();
				GameEngine.sendReport(channel, StringCipher.decrypt(""));
				GameEngine.sendReport(channel, StringCipher.decrypt("") + only.owner.name);
				GameEngine.sendReport(channel, StringCipher.decrypt("") + only.label + StringCipher.decrypt("") + only.label + StringCipher.decrypt(""));
			}
			else {
				final SaveEntry first = (SaveEntry)active.elementAt(constants[0]);
				final SaveEntry second = (SaveEntry)active.elementAt(constants[1]);
				GameEngine.sendReport(channel, StringCipher.decrypt(""));
				GameEngine.sendReport(channel, StringCipher.decrypt("") + first.owner.name + StringCipher.decrypt("") + second.owner.name);
				GameEngine.sendReport(channel, StringCipher.decrypt("") + first.label + StringCipher.decrypt("") + second.label + StringCipher.decrypt("") + first.label + StringCipher.decrypt("") + second.label + "");
			}
		}
		// A line is added after the active-entry lines whenever any entry is within its limit,
		// even if no entry has tries.
		if (isNonZero(hasAnyEnabled() ? 1 : 0)) {
			GameEngine.sendReport(channel, StringCipher.decrypt(""));
		}
		// This closing line is sent on every call, even when the list is empty.
		GameEngine.sendReport(channel, StringCipher.decrypt(""));
	}

	private static boolean isLess(final int value, final int limit) {
		return value < limit;
	}

	/**
	 * Linear scan that returns the first entry whose owner id matches, or null when none does.
	 */
	public static SaveEntry findById(final short id) {
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			SaveEntry entry;
			if (isEqual((entry = (SaveEntry)Scoreboard.entries.elementAt(index)).owner.id, id)) {
				return entry;
			}
			++index;
		}
		return null;
	}

	/**
	 * Matches by exact, case-sensitive label through equals, and returns the first match or null.
	 */
	public static SaveEntry findByName(final String label) {
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			SaveEntry entry;
			if (isNonZero((entry = (SaveEntry)Scoreboard.entries.elementAt(index)).label.equals(label) ? 1 : 0)) {
				return entry;
			}
			++index;
		}
		return null;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	/**
	 * Stops at the first entry within its limit and returns true, since constants[1] is 1; an
	 * empty list or no match returns false, since constants[0] is 0.
	 */
	public static boolean hasAnyEnabled() {
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			if (isNonZero(((SaveEntry)Scoreboard.entries.elementAt(index)).isWithinLimit() ? 1 : 0)) {
				return constants[1] != 0;
			}
			++index;
		}
		return constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
		Scoreboard.entries = new SyncVector();
		// Setting -1 here and not 0 makes the first nextLabel call look at index 1 before index 0.
		Scoreboard.cursor = constants[2];
	}

	// Cycles through the entries from the cursor and describes the next one that has something to show.
	public static String nextLabel() {
		if (isZero(Scoreboard.entries.size())) {
			return "";
		}
		// Resets a stale cursor, such as -1 or an index left over after remove shrank the list,
		// before it is used as a starting point.
		if (!isLess(Scoreboard.cursor, Scoreboard.entries.size()) || isNegative(Scoreboard.cursor)) {
			Scoreboard.cursor = constants[0];
		}
		final int start = Scoreboard.cursor;
		do {
			final SaveEntry entry;
			// The cursor moves forward before the entry is read, wrapping with the modulo, so the
			// entry at the starting index is checked last. Example: with 3 entries and the cursor
			// at 0, indexes 1, 2 and 0 are checked in that order; with 1 entry, (0+1)%1 is 0, so
			// that entry is checked once and the loop ends.
			final int hasTries = (entry = (SaveEntry)Scoreboard.entries.elementAt(Scoreboard.cursor = (Scoreboard.cursor + constants[1]) % Scoreboard.entries.size())).hasRemainingTries() ? 1 : 0;
			final int withinLimit = entry.isWithinLimit() ? 1 : 0;
			// The combined format needs both flags; the later branches cover one flag each, and an
			// entry with neither is skipped.
			if (isNonZero(hasTries) && isNonZero(withinLimit)) {
				return new StringBuffer("").append(Actor3.getInstance().label).append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.level).append("").append(entry.attempts).append(StringCipher.decrypt("")).append(entry.bestScore).append("").append(entry.bestTime).append(StringCipher.decrypt("")).toString();
			}
			if (isNonZero(hasTries)) {
				return new StringBuffer("").append(Actor3.getInstance().label).append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.level).append("").append(entry.attempts).append(StringCipher.decrypt("")).toString();
			}
			if (isNonZero(withinLimit)) {
				return new StringBuffer("").append(Actor3.getInstance().label).append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.bestScore).append("").append(entry.bestTime).append(StringCipher.decrypt("")).toString();
			}
		} while (!isEqual(start, Scoreboard.cursor));
		return "";
	}

	/**
	 * Nothing is stored when SaveEntry.parse returns null. An existing entry for the same item id
	 * is replaced in place so its position stays the same; otherwise the new entry goes to the
	 * end.
	 */
	public static void put(final ItemDef item, final String data) {
		final SaveEntry parsed;
		if (isNotNull(parsed = SaveEntry.parse(item, data))) {
			int index = constants[0];
			while (isLess(index, Scoreboard.entries.size())) {
				if (isEqual(((SaveEntry)Scoreboard.entries.elementAt(index)).owner.id, item.id)) {
					Scoreboard.entries.setElementAt(parsed, index);
					return;
				}
				++index;
			}
			Scoreboard.entries.addElement(parsed);
		}
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	public static SyncVector describeAll() {
		final SyncVector result = new SyncVector();
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			final SaveEntry entry = (SaveEntry)Scoreboard.entries.elementAt(index);
			// Each entry always adds a header line with its list index; the two optional lines
			// below depend on positive bestTime and positive attempts.
			result.addElement(new StringBuffer().append(index).append("").append(entry.owner.name).append(StringCipher.decrypt("")).append(entry.label).toString());
			if (isPositive(entry.bestTime)) {
				result.addElement(new StringBuffer().append(StringCipher.decrypt("")).append(entry.bestScore).append("").append(entry.bestTime).append(StringCipher.decrypt("")).append(entry.bestMoves).toString());
			}
			if (isPositive(entry.attempts)) {
				result.addElement(new StringBuffer().append(StringCipher.decrypt("")).append(entry.level).append("").append(entry.attempts).append(StringCipher.decrypt("")).append(entry.startedAt).toString());
			}
			++index;
		}
		return result;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	public static void writeDetails(final String channel) {
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			final SaveEntry entry;
			// Entries whose owner id Actor3.findEntry does not resolve send nothing.
			if (isNotNull(Actor3.findEntry((entry = (SaveEntry)Scoreboard.entries.elementAt(index)).owner.id))) {
				final int hasTries = entry.hasRemainingTries() ? 1 : 0;
				final int withinLimit = entry.isWithinLimit() ? 1 : 0;
				if (isNonZero(hasTries) && isNonZero(withinLimit)) {
					GameEngine.sendReport(channel, new StringBuffer().append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.owner.name).append(StringCipher.decrypt("")).append(entry.level).append("").append(entry.attempts).append(StringCipher.decrypt("")).append(entry.bestScore).append("").append(entry.bestTime).append(StringCipher.decrypt("")).append(entry.remainingTime()).append(StringCipher.decrypt("")).toString());
				}
				else if (isNonZero(hasTries)) {
					GameEngine.sendReport(channel, new StringBuffer().append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.owner.name).append(StringCipher.decrypt("")).append(entry.level).append("").append(entry.attempts).append(StringCipher.decrypt("")).append(entry.remainingTime()).append(StringCipher.decrypt("")).toString());
				}
				else if (isNonZero(withinLimit)) {
					final StringBuffer buffer = new StringBuffer().append(StringCipher.decrypt("")).append(entry.label).append(" ").append(entry.owner.name).append(StringCipher.decrypt("")).append(entry.bestScore).append("").append(entry.bestTime).append(StringCipher.decrypt(""));
					int movesLeft;
					// Moves left is bestMoves minus the owner's current count, used only when
					// bestTime is positive and the count is below bestMoves. Example: bestMoves 5
					// with count 2 gives 3; a count of 5 or more gives 0.
					if (isPositive(entry.bestTime) && isLess(Actor3.countEntriesFor(entry.owner.id), entry.bestMoves)) {
						movesLeft = entry.bestMoves - Actor3.countEntriesFor(entry.owner.id);
					}
					else {
						movesLeft = constants[0];
					}
					GameEngine.sendReport(channel, buffer.append(movesLeft).toString());
				}
			}
			++index;
		}
	}

	/**
	 * Removes only the first entry with the item's id and does nothing when none matches; the
	 * cursor is not changed here, and nextLabel resets it if it falls out of range.
	 */
	public static void remove(final ItemDef item) {
		int index = constants[0];
		while (isLess(index, Scoreboard.entries.size())) {
			if (isEqual(((SaveEntry)Scoreboard.entries.elementAt(index)).owner.id, item.id)) {
				Scoreboard.entries.removeElementAt(index);
				return;
			}
			++index;
		}
	}

	private static void initConstants() {
		constants = new int[3];
		// These expressions evaluate to 0, 1 and -1, used as the start index, the step and the
		// cursor's starting value.
		constants[0] = (5 ^ 0x3a) & ~(0x87 ^ 0xb8);
		constants[1] = " ".length();
		constants[2] = -" ".length();
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	public static void clears() {
	}

}
