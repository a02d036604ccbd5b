/*
 * Runs a routine as a state machine that takes one step on each execute call, with state choosing
 * the step. The list constructor starts at state 0, which moves until Config.current is 38 and
 * Config.maxSteps is 21. State 2 then takes key and value pairs, and state 3 travels to each one
 * and, once audio plays, pushes a BotTask. State 5 waits and picks the next pair. When the lists
 * are empty, state 4 travels to waitCount and pops the screen.
 */
package game8;

public final class ScheduledTask extends ActionBase {

	public int current = -1;
	public int state = 1;
	private ObjectList keys;
	private ObjectList values;
	private int waitCount;

	private long startTime;

	static {
		Static.regClass(129);
	}

	protected final void execute() {
		// Ends the task before any state runs whenever Creature's lastState is zero or below.
		if (Creature.getInstance().lastState <= 0) {
			setFinished(true);
			return;
		}

		switch (state) {

		case 3:
			// Nothing happens while current is zero or below; moveTo is repeated on each call
			// until Config.current matches.
			if (current > 0) {
				if (Config.current != current) {
					moveTo(current, -2, -1, -1);
				} else {
					GameScene.openPanel(5, 1, 0);
					// The move to state 5 waits for audio to play; until then openPanel is called
					// again each time.
					if (Audio.isPlaying()) {
						state = 5;
						GameLoop.pushNode(new BotTask(currentMapID));
					}
				}
			}
			break;

		case 0:
			if (Config.current != 38 || Config.maxSteps != 21) {
				moveTo(38, 21, -1, -1);
			} else {
				Audio.playMusic();
				state = 2;
			}
			break;

		case 1:
			// give up after three minutes
			if (System.currentTimeMillis() - startTime > 180000) {
				GameLoop.popScreen();
				break;
			}

			// Within execute, state 1 leaves only through popScreen; until the time limit it keeps
			// moving toward 38 and 21.
			if (Config.current != 38 || Config.maxSteps != 21) {
				moveTo(38, 21, -1, -1);
			}
			break;

		case 2:
			// Pairs are taken from the back, so the last key is visited first; keys and values are
			// read at the same index, so they must be the same length.
			if (keys.size() > 0) {
				int index = keys.size() - 1;
				currentMapID = (Integer) keys.elementAt(index);
				current = (Integer) values.elementAt(index);
				keys.removeElementAt(index);
				values.removeElementAt(index);
				state = 3;
				Network.getInstance().sendMessage(StringDecoder.decode("") + currentMapID + " " + current);
			} else {
				state = 4;
				Network.getInstance().sendMessage(StringDecoder.decode(""));
			}
			break;

		case 5:
			// Blocks for ten seconds inside execute. If GameLoop.targetName is set and differs
			// from Creature's caption, it enters state 1 with a fresh start time; otherwise it
			// returns to state 2.
			ActionBase.sleep(10000);
			if (GameLoop.targetName != null && !Creature.getInstance().caption.equals(GameLoop.targetName)) {
				state = 1;
				startTime = System.currentTimeMillis();
			} else {
				state = 2;
			}
			break;

		case 4:
			if (waitCount > 0) {
				if (Config.current != waitCount) {
					moveTo(waitCount, -2, -1, -1);
				} else {
					GameScene.openPanel(5, 1, 0);
					if (Audio.isPlaying()) {
						GameLoop.popScreen();
						break;
					}
				}
			} else {
				// A waitCount of zero or below becomes 22, which later calls then travel to.
				waitCount = 22;
				break;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Leaves state at 1 and stamps startTime, so this task only moves toward 38 and 21 until
	 * 180000 ms have passed.
	 */
	public ScheduledTask(int waitMillis) {
		this.waitCount = waitMillis;
		startTime = System.currentTimeMillis();
	}

	public ScheduledTask(ObjectList targetMapIDs, ObjectList returnMapIDs, int continuousWaitMillis) {
		// startTime stays unset here; state 1 is reached only through state 5, which stamps it
		// first.
		this.state = 0;
		this.waitCount = continuousWaitMillis;
		this.keys = targetMapIDs;
		this.values = returnMapIDs;
	}

	public final String toString() {
		return StringDecoder.decode("");
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
