/*
 * Periodic task step that keeps the task's level and mode matched to Config and pulls the player's
 * unit to a saved position. Once those agree, it sends nearby live units on layer 3 to the client
 * at a throttled rate, requests a periodic update and logs at a slower rate. syncState seeds the
 * saved position and the level and mode targets that runStep compares against. runStep returns
 * early after a pause, a reconfigure or a position fix, so the send and log stages only run on a
 * step where nothing needed correcting.
 */
package game2;

public final class MonsterController extends Task {
	/**
	 * Instance time of the last log; it starts at 0, so the first step that reaches the log stage
	 * logs at once.
	 */
	private long lastCheck;

	/**
	 * Static, so the 300 ms send throttle is shared by all instances.
	 */
	private static long lastSend;

	static {
		Static.regClass(21);

		initStatics();
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}

	private static boolean isLess(final int i, final int i1) {
		return i < i1;
	}

	private static int compareLong(final long l, final long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	private static boolean isAtMost(final int i, final int i1) {
		return i <= i1;
	}

	private static boolean isNotEqual(final int i, final int i1) {
		return i != i1;
	}

	private static boolean isNonNegative(final int i) {
		return i >= 0;
	}

	public final String toString() {
		return StringDecryptor.decode("");
	}

	public final void syncState() {
		super.resetState();

		// Fall back to default values if any of them is unset.
		if (!isNotEqual(CommandHandler.pendingSteps, -1)
				|| !isNotEqual(CommandHandler.score, -1)
				|| isEqual(CommandHandler.depth, -1)) {
			// All three are reset together, so a single -1 among them also discards the other two
			// saved values.
			CommandHandler.pendingSteps = 70;
			CommandHandler.score = 1500;
			CommandHandler.depth = 528;
		}

		currentLevel = CommandHandler.pendingSteps;
		currentMode = CommandHandler.retryLimit;
		levelInfo = Config.describeLevel(CommandHandler.pendingSteps);
	}

	protected final void runStep() {
		if (isNonZero(Task.isPaused() ? 1 : 0)) {
			Task.setPaused(true);

			try {
				Thread.sleep(1500L);
			} catch (final InterruptedException e) {
			}

			return;

		} else if (!isEqual(currentLevel, Config.level) || !isEqual(currentMode, Config.startMode)) {
			configure(currentLevel, currentMode, fullRefresh, keepState);

			return;
		}

		// Sync the player's position with the saved one if they differ.
		if (!isEqual(Unit.getInstance().posX, CommandHandler.score)
				|| isNotEqual(Unit.getInstance().posY, CommandHandler.depth)) {
			if (isNotEqual(CommandHandler.score, -1) && isNotEqual(CommandHandler.depth, -1)) {
				// Set the player's location to the last saved.
				Unit.setViewPosition(CommandHandler.score, CommandHandler.depth);

			} else {
				// Assume the current location as the last saved location.
				CommandHandler.score = Unit.getInstance().posX;
				CommandHandler.depth = Unit.getInstance().posY;
			}

			try {
				Thread.sleep(500L);
			} catch (final InterruptedException e) {
			}

			return;
		}

		// Send nearby units at most every 300 milliseconds.
		if (isNonNegative(compareLong(System.currentTimeMillis() - lastSend, 300L))) {
			SyncVector nearbyAreas = new SyncVector();

			for (int i = 0; isLess(i, World.units.size()); i++) {
				final Unit unit;
				// Because the size test is <= limit, one unit more than the limit can be added:
				// with limit 3, up to 4 units.
				if (isPositive((unit = (Unit)World.units.elementAt(i)).hp)
						&& isEqual(unit.layer2, 3)
						&& isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), 50)
						&& isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), 50)
						&& isAtMost(nearbyAreas.size(), Task.settings.limit)) {
					nearbyAreas.addElement(unit);
					if (isPositive(unit.hp) && isEqual(unit.layer2, 3)
							&& isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), 50)) {
						// Runs on each addition, so the growing vector is sent once per added unit
						// and lastSend moves each time.
						Client.getInstance().sendBatch(new SyncVector(), nearbyAreas, 2);
						lastSend = System.currentTimeMillis();
					}
				}
			}
		}

		// Called on every step that passes the early returns, whether or not the send throttle
		// allowed a send.
		CommandHandler.requestPeriodicUpdate();

		// Only log once every 30 seconds.
		if (isNonNegative(compareLong(System.currentTimeMillis() - lastCheck, 30000L))) {
			CommandHandler.instance.logEvent(StringDecryptor.decode(""));

			lastCheck = System.currentTimeMillis();
		}
	}

	public static void initStatics() {
	}

	public static void clears() {
	}
}
