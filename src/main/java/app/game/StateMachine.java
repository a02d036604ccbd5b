/*
 * A task whose update call advances one step of a state machine held in the int state. State 0
 * waits for configuration 38/21, starts Timer and moves to 2. State 2 takes the last pair from two
 * parallel queues, sends it over Network and moves to 3, or moves to 4 when the queues are empty.
 * State 3 clicks the target and moves to 5, which returns to 2 or drops to 1. While the Unit's hp
 * is not positive, each update pauses instead.
 */
package app.game;

public final class StateMachine extends BaseTask {

	// Table of small integer constants used throughout the class.
	private static void initTable() {
		// Evaluated values: [0]=0, [1]=-1, [2]=1, [3]=38, [4]=21, [5]=2, [6]=3, [7]=4, [8]=-2,
		// [9]=5, [10]=22; state numbers and setup arguments below come from these.
		constants = new int[11];
		constants[0] = (0x70 ^ 0x43) & ~(0x72 ^ 0x41);
		constants[1] = -" ".length();
		constants[2] = " ".length();
		constants[3] = 9 + 112 - 2 + 110 ^ 184 + 131 - 251 + 131;
		constants[4] = 69 + 102 - 34 + 45 ^ 46 + 65 - -5 + 47;
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x5D ^ 0x59;
		constants[8] = -"  ".length();
		constants[9] = 40 + 135 - 112 + 121 ^ 53 + 147 - 157 + 146;
		constants[10] = 0x73 ^ 0x65;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	public StateMachine(final int topScore) {
		// Starts at state 1 without queues; update never moves state 1 to another state, so the
		// queues are not read.
		this.state = StateMachine.constants[2];
		this.pending = StateMachine.constants[1];
		this.limit = topScore;
		// Anchors the 180000 ms timeout checked in state 1.
		this.startTime = System.currentTimeMillis();
	}

	// Advances the task by one step according to the current state.
	public final void update() {
		// Checked before the switch, so no state advances while hp is zero or negative.
		if (isNotPositive(Unit.getInstance().hp)) {
			BaseTask.setPaused(StateMachine.constants[2] != 0);
			return;
		}
		switch (this.state) {
		case 2: {
			if (isPositive(this.firstQueue.size())) {
				// Takes the last index of both queues, e.g. index 2 when size is 3, so the two
				// queues must stay the same length.
				final int n = this.firstQueue.size() - StateMachine.constants[2];
				key = (Integer) this.firstQueue.elementAt(n);
				// The matching secondQueue entry becomes pending, the value state 3 compares with
				// GameConfig.configLevel.
				this.pending = (Integer) this.secondQueue.elementAt(n);
				this.firstQueue.removeElementAt(n);
				this.secondQueue.removeElementAt(n);
				this.state = StateMachine.constants[6];
				final Network instance = Network.getInstance();
				// Sends a fixed prefix followed by key, a space and pending, e.g. key 7 and
				// pending 12 append "7 12".
				final StringBuffer sb = new StringBuffer().append(StringDecryptor.decode(
						""))
						.append(key).append(" ").append(this.pending);
				instance.send(sb.toString());
				return;
			}
			// Empty queues: move to state 4 and send a second fixed message.
			this.state = StateMachine.constants[7];
			Network.getInstance().send(
					StringDecryptor.decode(""));
			return;
		}
		case 1: {
			// compareTimes returns 1 only when more than 180000 ms have elapsed; exactly 180000
			// does not yet advance the session.
			if (isPositive(compareTimes(System.currentTimeMillis() - this.startTime, 180000L))) {
				CommandHandler.advanceSession();
				return;
			}
			// When level is 38 and step is 21 this update does nothing; otherwise setup is
			// requested again on every update until both match.
			if (isEqual(GameConfig.configLevel, StateMachine.constants[3])
					&& !isNotEqual(GameConfig.configStep,
							StateMachine.constants[4])) {
				break;
			}
			setup(StateMachine.constants[3],
					StateMachine.constants[4],
					StateMachine.constants[1],
					StateMachine.constants[1]);
			return;
		}
		case 0: {
			// Same 38/21 test as state 1, but a match starts Timer and moves to state 2.
			if (isEqual(GameConfig.configLevel, StateMachine.constants[3])
					&& isEqual(GameConfig.configStep,
							StateMachine.constants[4])) {
				Timer.start();
				this.state = StateMachine.constants[5];
				return;
			}
			setup(StateMachine.constants[3],
					StateMachine.constants[4],
					StateMachine.constants[1],
					StateMachine.constants[1]);
			return;
		}
		case 5: {
			BaseTask.pause(10000L);
			// After the pause, a known userName that differs from the Unit's displayText sends the
			// machine to state 1 with a fresh timeout; a matching or null userName returns it to
			// state 2.
			if (isNotNull(CommandHandler.userName)) {
				final Unit instance2 = Unit.getInstance();
				final String displayText = instance2.displayText;
				final String userName = CommandHandler.userName;
				if (isZero(displayText.equals(userName) ? 1 : 0)) {
					this.state = StateMachine.constants[2];
					this.startTime = System.currentTimeMillis();
					return;
				}
			}
			this.state = StateMachine.constants[5];
			return;
		}
		case 3: {
			// A pending of zero or below makes this state do nothing, so the machine stays in
			// state 3.
			if (isPositive(this.pending)) {
				if (isNotEqual(GameConfig.configLevel,
						this.pending)) {
					setup(this.pending,
							StateMachine.constants[8],
							StateMachine.constants[1],
							StateMachine.constants[1]);
					return;
				}
				World.setTile(
						StateMachine.constants[9],
						StateMachine.constants[2],
						StateMachine.constants[0]);
				// Only while Timer runs does it move to state 5 and push a TargetClicker for key;
				// otherwise setTile repeats on the next update.
				if (isNonZero(Timer.isRunning() ? 1 : 0)) {
					this.state = StateMachine.constants[9];
					CommandHandler.push(new TargetClicker(key));
					return;
				}
				break;
			} else {
				break;
			}
		}
		case 4: {
			// Mirrors state 3 with limit in place of pending, but success advances the session
			// instead of changing state.
			if (isPositive(this.limit)) {
				if (isNotEqual(GameConfig.configLevel, this.limit)) {
					setup(this.limit,
							StateMachine.constants[8],
							StateMachine.constants[1],
							StateMachine.constants[1]);
					return;
				}
				World.setTile(
						StateMachine.constants[9],
						StateMachine.constants[2],
						StateMachine.constants[0]);
				if (isNonZero(Timer.isRunning() ? 1 : 0)) {
					CommandHandler.advanceSession();
					return;
				}
				break;
			} else {
				// A limit of zero or below is replaced with 22, which the next update uses as its
				// target.
				this.limit = StateMachine.constants[10];
				return;
			}
		}
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public StateMachine(final SyncVector firstQueue, final SyncVector secondQueue,
			final int limit) {
		// Starts at state 0; startTime stays 0, but state 5 resets it before ever entering state
		// 1.
		this.state = StateMachine.constants[0];
		this.pending = StateMachine.constants[1];
		this.limit = limit;
		this.firstQueue = firstQueue;
		this.secondQueue = secondQueue;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	public final String toString() {
		// Returns a fixed decoded string, independent of the machine's state.
		return StringDecryptor.decode("");
	}

	// Returns -1, 0 or 1 depending on how the two values compare.
	private static int compareTimes(final long first, final long second) {
		int n;
		if (first < second) {
			n = -1;
		} else if (first == second) {
			n = 0;
		} else {
			n = 1;
		}
		return n;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	public static void clears() {
	}

	/**
	 * Parallel Integer queues: the same index pairs a key with its pending value.
	 */
	private SyncVector firstQueue;
	private SyncVector secondQueue;
	/**
	 * Current step; only values 0 to 5 have a case, so any other value makes update do nothing.
	 */
	public int state;
	public int pending;
	private long startTime;
	/**
	 * Target for state 4.
	 */
	private int limit;
	private static int[] constants;

	static {
		Static.regClass(129);
		cinitclone();
	}

    /**
     * Taken from firstQueue in state 2; sent in that message and later given to TargetClicker.
     */
    public int key;
}
