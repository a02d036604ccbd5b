package game7;

final public class StatusLog {
	private static SyncVector entries;
	
	public static int rotor;

	static {
		Static.regClass(67);
		cinitclone();
	}

	public static void cinitclone() {
		entries = new SyncVector();
		rotor = -1;
	}

	public static void removeFor(ItemDef itemDef) {
		for (int i = 0; i < entries.size(); i++) {
			if(((ScoreRecord)entries.elementAt(i)).game.id == itemDef.id) {
				entries.removeElementAt(i);
				return;
			}
		}
	}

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
				ClientLoop.submit(id, Strings.get(""));
				ClientLoop.submit(id, Strings.get("") + target.game.name);
				ClientLoop.submit(id, Strings.get("") + target.name + Strings.get("") + target.name + Strings.get(""));
			} else {
				ScoreRecord target0 = (ScoreRecord) active.elementAt(0);
				ScoreRecord target1 = (ScoreRecord) active.elementAt(1);
				ClientLoop.submit(id, Strings.get(""));
				ClientLoop.submit(id, Strings.get("") + target0.game.name + Strings.get("") + target1.game.name);
				ClientLoop.submit(id, Strings.get("") + target0.name + Strings.get("") + target1.name + Strings.get("") + target0.name + Strings.get("") + target1.name + "");
			}
		}

		if (anyEnabled()) {
			ClientLoop.submit(id, Strings.get(""));
		}

		ClientLoop.submit(id, Strings.get(""));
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

	public static SyncVector describeAll() {
		SyncVector dump = new SyncVector();

		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			dump.addElement(i + "" + (target = (ScoreRecord) entries.elementAt(i)).game.name + Strings.get("") + target.name);
			if (target.bestTime > 0) {
				dump.addElement(Strings.get("") + target.minScore + "" + target.bestTime + Strings.get("") + target.targetTime);
			}

			if (target.duration > 0) {
				dump.addElement(Strings.get("") + target.score + "" + target.duration + Strings.get("") + target.startTime);
			}
		}

		return dump;
	}

	public static void dumpDetails(String id) {
		for (int i = 0; i < entries.size(); i++) {
			ScoreRecord target;
			if (Unit.findSlot((target = (ScoreRecord) entries.elementAt(i)).game.id) != null) {
				boolean main = target.isComplete();
				boolean bonus = target.isWon();

				if (main && bonus) {
					ClientLoop.submit(id, Strings.get("") + target.name + " " + target.game.name + Strings.get("") + target.score + "" + target.duration + Strings.get("") + target.minScore + "" + target.bestTime + Strings.get("") + target.remainingTime() + Strings.get(""));
				} else if (main) {
					ClientLoop.submit(id, Strings.get("") + target.name + " " + target.game.name + Strings.get("") + target.score + "" + target.duration + Strings.get("") + target.remainingTime() + Strings.get(""));
				} else if (bonus) {
					String line = Strings.get("") + target.name + " " + target.game.name + Strings.get("");
					line += target.minScore + "" + target.bestTime + Strings.get("");
					line += ((target.bestTime > 0 && Unit.sumSlotsFor(target.game.id) < target.targetTime)?target.targetTime - Unit.sumSlotsFor(target.game.id):0);

					ClientLoop.submit(id, line);
				}
			}
		}
	}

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

		int first = rotor;
		do {
			ScoreRecord target;
			boolean main = (target = (ScoreRecord) entries.elementAt(rotor = (rotor + 1) % entries.size())).isComplete();
			boolean bonus = target.isWon();

			if (main && bonus) {
				return Unit.getCurrent().displayName + Strings.get("") + target.name + " " + target.score + "" + target.duration + Strings.get("") + target.minScore + "" + target.bestTime + Strings.get("");
			}

			if (main) {
				return Unit.getCurrent().displayName + Strings.get("") + target.name + " " + target.score + "" + target.duration + Strings.get("");
			}

			if (bonus) {
				return Unit.getCurrent().displayName + Strings.get("") + target.name + " " + target.minScore + "" + target.bestTime + Strings.get("");
			}
		} while (first != rotor);

		return "";
	}

	public static void clears() {

	}
}
