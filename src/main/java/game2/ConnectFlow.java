/*
 * Runs a per-tick state machine in step: it reconnects until Config reaches a target level and
 * count, then pops queued id/value pairs, connects to each value's level and pushes an
 * AutoFightTask for that id. The public state field carries progress from one call to the next.
 * The two-vector constructor starts at state 0 and drains both vectors together. The one-int
 * constructor starts at state 1, where step never changes state and reconnects until three minutes
 * pass.
 */
package game2;

public final class ConnectFlow extends Task {
	public int state = constants[2], value = constants[1];
	private int pending;
	private long startTime;
	private SyncVector keys, values;

	public ConnectFlow(int x) {
		pending = x;
		startTime = System.currentTimeMillis();
	}

	/**
	 * Starts at state 0 and leaves startTime unset. keys and values are read at the same index and
	 * both cast to Integer, so they need equal lengths.
	 */
	public ConnectFlow(SyncVector keys, SyncVector values, int x) {
		state = constants[0];
		pending = x;
		this.keys = keys;
		this.values = values;
	}

	public final String toString() {
		return (StringDecryptor.decode(""));
	}

	protected final void step() {
		// A unit with hp of 0 or less ends the tick here with setActive(true), before any state is
		// handled.
		if (isNotPositive(Unit.getInstance().hp)) {
			setActive(constants[2] != 0);
			return;
		}
		switch (state) {
		default:
			break;
		// Waits 10 s. If a user name is set and differs from the unit's name, it moves to state 1
		// with a fresh timer; otherwise it returns to state 2 for the next pair.
		case 5:
			pause(10000L);
			if (isNotNull(CommandHandler.userName) && isZero((Unit.getInstance().name.equals(CommandHandler.userName)) ? 1 : 0)) {
				state = constants[2];
				startTime = System.currentTimeMillis();
			} else {
				state = constants[5];
			}
			break;
		// Reconnects with level 38 and count 21 on every tick until Config reports both values,
		// then resets Throttle and moves to state 2.
		case 0:
			if (isEqual(Config.level, constants[3])
					&& isEqual(Config.maxCount, constants[4])) {
				Throttle.reset();
				state = constants[5];
			} else
				connect(constants[3], constants[4], constants[1], constants[1]);
			break;
		case 1:
			// Once 180000 ms (3 minutes) have passed since startTime, each tick advances the
			// screen instead of reconnecting.
			if (isPositive(compareLong(System.currentTimeMillis() - startTime, 180000L))) {
				CommandHandler.advanceScreen();
				break;
			}
			if (isEqual(Config.level, constants[3]) && !isNotEqual(Config.maxCount, constants[4]))
				break;
			connect(constants[3], constants[4], constants[1], constants[1]);
			break;
		case 2:
			if (isPositive(keys.size())) {
				// Pairs are taken from the end, so the last key added is handled first.
				int i = keys.size() - constants[2];
				currentId = (Integer) keys.elementAt(i);
				value = (Integer) (values.elementAt(i));
				keys.removeElementAt(i);
				values.removeElementAt(i);
				state = constants[6];
				Client.getInstance().send((new StringBuffer()).append(StringDecryptor.decode("")).append(currentId).append(" ").append(value).toString());
			} else {
				state = constants[7];
				Client.getInstance().send(StringDecryptor.decode(""));
			}
			break;
		case 3:
			if (isPositive(value)) {
				if (isNotEqual(Config.level, value)) {
					connect(value, constants[8], constants[1],
							constants[1]);
					break;
				}
				// The cell is set only when Config.level already equals value. The fight is
				// pushed, and the state moved to 5, only if Throttle is ready; otherwise this
				// state repeats on the next tick.
				World.setCell(constants[9], constants[2],
						constants[0]);
				if (isNonZero((Throttle.isReady()) ? 1 : 0)) {
					state = constants[9];
					CommandHandler.push(new AutoFightTask(currentId));
					break;
				}
			}
			break;
		case 4:
			if (isPositive(pending)) {
				if (isNotEqual(Config.level, pending)) {
					connect(pending, constants[8], constants[1],
							constants[1]);
					break;
				}
				World.setCell(constants[9], constants[2],
						constants[0]);
				if (isNonZero((Throttle.isReady()) ? 1 : 0))
					CommandHandler.advanceScreen();
			} else
				pending = constants[10];
			break;
		}
	}
	private static int[] constants;
	private static void initConstants() {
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
	private static boolean isNonZero(int c) {
		return c != 0;
	}
	private static boolean isPositive(int c) {
		return c > 0;
	}
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	private static int compareLong(long i1, long i2) {
		return i1 < i2 ? -1 : i1 == i2 ? 0 : 1;
	}
	private static boolean isZero(int c) {
		return c == 0;
	}
	private static boolean isNotPositive(int c) {
		return c <= 0;
	}
	private static boolean isNotEqual(int c1, int c2) {
		return c1 != c2;
	}
	private static boolean isEqual(int c1, int c2) {
		return c1 == c2;
	}
	
	static {
		Static.regClass(129);
		cinitclone();
	}
	public static void cinitclone() {
		initConstants();
	}
	public static void clears() {
	}
}
