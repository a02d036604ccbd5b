/*
 * Keeps one shared list of score records, at most one per game id, and turns it into text for chat
 * and status displays. add parses a log entry into a record and either replaces the record for the
 * same game or appends a new one. removeFor and the two finders scan the list in order and act on
 * the first match. dumpTo, dumpDetails and describeAll format records by whether they are complete
 * or won, while nextStatus walks the list round-robin using the shared rotor index. cinitclone
 * resets the list and the rotor and runs once from the static initializer.
 */
package game7;

final public class StatusLog {
	/**
	 * Holds ScoreRecord objects; add keeps their game ids unique.
	 */
	private static SyncVector entries;
	
	/**
	 * Index of the record last shown by nextStatus; -1 or any out-of-range value makes the next
	 * call restart from 0.
	 */
	public static int rotor;

	static {
		Static.regClass(67);
		cinitclone();
	}

	public static void cinitclone() {
		entries = new SyncVector();
		rotor = -1;
	}

	/**
	 * Removes only the first record with a matching game id; returning at once also avoids
	 * stepping past the element that shifts into slot i.
	 */
	public static void removeFor(ItemDef itemDef) {
		for (int i = 0; i < entries.size(); i++) {
			if(((ScoreRecord)entries.elementAt(i)).game.id == itemDef.id) {
				entries.removeElementAt(i);
				return;
			}
		}
	}

	/**
	 * Collects the complete records first, then names only the first one or two of them, even if
	 * more are complete.
	 */
	public static void dumpTo(String id) {
		SyncVector active = new SyncVector();

		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			if ((target = (ScoreRecord) entries.elementAt(i)).isComplete()) {
				active.addElement(target);
			}
		}

		if (active.size() > 0) {
			if (active.size() == 1) {
				ScoreRecord target = (ScoreRecord) active.firstElement();
				ClientLoop.submit(id, StringDecoder.decode(""));
				ClientLoop.submit(id, StringDecoder.decode("") + target.game.name);
				ClientLoop.submit(id, StringDecoder.decode("") + target.name + StringDecoder.decode("") + target.name + StringDecoder.decode(""));
			} else {
				ScoreRecord target0 = (ScoreRecord) active.elementAt(0);
				ScoreRecord target1 = (ScoreRecord) active.elementAt(1);
				ClientLoop.submit(id, StringDecoder.decode(""));
				ClientLoop.submit(id, StringDecoder.decode("") + target0.game.name + StringDecoder.decode("") + target1.game.name);
				ClientLoop.submit(id, StringDecoder.decode("") + target0.name + StringDecoder.decode("") + target1.name + StringDecoder.decode("") + target0.name + StringDecoder.decode("") + target1.name + "");
			}
		}

		// This line is sent only when some record is won; the final line is always sent, even when
		// the list is empty.
		if (anyEnabled()) {
			ClientLoop.submit(id, StringDecoder.decode(""));
		}

		ClientLoop.submit(id, StringDecoder.decode(""));
	}

	public static boolean anyEnabled() {
		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			if ((target = (ScoreRecord) entries.elementAt(i)).isWon()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Both finders return the first match in list order, or null when nothing matches.
	 */
	public static ScoreRecord findByKey(short key) {
		for (int i = 0; i < entries.size(); i ++) {
			ScoreRecord target;
			if ((target = (ScoreRecord) entries.elementAt(i)).game.id == key) {
				return target;
			}
		}

		return null;
	}

	public static ScoreRecord findByName(String name) {
		for (int i = 0; i < entries.size(); i ++) {
			ScoreRecord target;
			if ((target = (ScoreRecord) entries.elementAt(i)).name.equals(name)) {
				return target;
			}
		}

		return null;
	}

	/**
	 * Adds one header line per record, starting with its index, then a best-time line when
	 * bestTime is positive and a duration line when duration is positive.
	 */
	public static SyncVector describeAll() {
		SyncVector dump = new SyncVector();

		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			dump.addElement(i + "" + (target = (ScoreRecord) entries.elementAt(i)).game.name + StringDecoder.decode("") + target.name);
			if (target.bestTime > 0) {
				dump.addElement(StringDecoder.decode("") + target.minScore + "" + target.bestTime + StringDecoder.decode("") + target.targetTime);
			}

			if (target.duration > 0) {
				dump.addElement(StringDecoder.decode("") + target.score + "" + target.duration + StringDecoder.decode("") + target.startTime);
			}
		}

		return dump;
	}

	/**
	 * Reports only records whose game id has a slot in Unit; records that are neither complete nor
	 * won are skipped without output.
	 */
	public static void dumpDetails(String id) {
		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			if (Unit.findSlot((target = (ScoreRecord) entries.elementAt(i)).game.id) != null) {
				boolean main = target.isComplete();
				boolean bonus = target.isWon();

				if (main && bonus) {
					ClientLoop.submit(id, StringDecoder.decode("") + target.name + " " + target.game.name + StringDecoder.decode("") + target.score + "" + target.duration + StringDecoder.decode("") + target.minScore + "" + target.bestTime + StringDecoder.decode("") + target.remainingTime() + StringDecoder.decode(""));
				} else if (main) {
					ClientLoop.submit(id, StringDecoder.decode("") + target.name + " " + target.game.name + StringDecoder.decode("") + target.score + "" + target.duration + StringDecoder.decode("") + target.remainingTime() + StringDecoder.decode(""));
				} else if (bonus) {
					String line = StringDecoder.decode("") + target.name + " " + target.game.name + StringDecoder.decode("");
					line += target.minScore + "" + target.bestTime + StringDecoder.decode("");
					// Appends the shortfall against targetTime: with targetTime 10 and a slot sum
					// of 4 it appends 6, and it appends 0 when bestTime is not positive or the sum
					// already reaches the target.
					line += ((target.bestTime > 0 && Unit.sumSlotsFor(target.game.id) < target.targetTime)?target.targetTime - Unit.sumSlotsFor(target.game.id):0);

					ClientLoop.submit(id, line);
				}
			}
		}
	}

	/**
	 * A null parse result leaves the list unchanged; a record for an existing game id replaces the
	 * old one in place, so it keeps its position in the rotation.
	 */
	public static void add(ItemDef game, String logEntry) {
		ScoreRecord item;
		if((item = ScoreRecord.parse(game, logEntry)) != null) {
			for (int i = 0; i < entries.size(); i++) {
				if (((ScoreRecord) entries.elementAt(i)).game.id == game.id) {
					entries.setElementAt(item, i);
					return;
				}
			}

			entries.addElement(item);
		}
	}

	public static String nextStatus() {
		if (entries.size() == 0) {
			return "";
		}

		if (rotor >= entries.size() || rotor < 0) {
			rotor = 0;
		}

		// The rotor advances before each read, so the record after the start is checked first and
		// the start itself last: with three records and rotor 0 the order is 1, 2, 0. If none is
		// complete or won, the loop returns to the start and yields an empty string.
		int first = rotor;
		do {
			ScoreRecord target;
			boolean main = (target = (ScoreRecord) entries.elementAt(rotor = (rotor + 1) % entries.size())).isComplete();
			boolean bonus = target.isWon();

			if (main && bonus) {
				return Unit.getCurrent().displayName + StringDecoder.decode("") + target.name + " " + target.score + "" + target.duration + StringDecoder.decode("") + target.minScore + "" + target.bestTime + StringDecoder.decode("");
			}

			if (main) {
				return Unit.getCurrent().displayName + StringDecoder.decode("") + target.name + " " + target.score + "" + target.duration + StringDecoder.decode("");
			}

			if (bonus) {
				return Unit.getCurrent().displayName + StringDecoder.decode("") + target.name + " " + target.minScore + "" + target.bestTime + StringDecoder.decode("");
			}
		} while (first != rotor);

		return "";
	}

	public static void clears() {

	}
}
