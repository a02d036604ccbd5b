/*
 * Drives a bot with a per-tick state machine built on two static flags, retrying and paused. With
 * both clear it steers the player to map ActionQueue.levelCount and zone Bot.maxSize. Map 110 sets
 * retrying, and the player then walks to NPC 0 and submits a menu action plus Profile.rank at most
 * every two seconds. Reaching map 160 while retrying sets paused and nudges the player down, and
 * leaving 160 clears both flags.
 */
package game4;

public final class BotStateTask extends BaseTask {
	private long lastCheckTime;

	private long lastRetryTime = 0L;

	/**
	 * Static, so every instance shares these flags; both onStart and the static initializer reset
	 * them.
	 */
	private static boolean retrying;

	private static boolean paused;

	static {
		Static.regClass(157);
		cinitclone();
	}

	public final String toString() {
		return StringDecryptor.decrypt("");
	}

	public final void onStart() {
		super.prepare();
		retrying = false;
		paused = false;
		lastCheckTime = System.currentTimeMillis();
	}

	public static void cinitclone() {
		retrying = false;
		paused = false;
	}

	public final void update() {
		// While suspended, map 160 only sleeps half a second per tick, and any other map reasserts
		// suspension and returns.
		if (BaseTask.isSuspended()) {
			if (MapState.mapId == 160) {
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
				}
				return;
			}
			BaseTask.setSuspended(true);
			return;
		}
		// A throttled status line is logged at most once per 30 seconds.
		if (System.currentTimeMillis() - lastCheckTime >= 30000L) {
			Bot instance = Bot.instance;
			Bot.logThrottled(StringDecryptor.decrypt(""));
			lastCheckTime = System.currentTimeMillis();
		}
		Bot.runPeriodicUpdate();
		if (!retrying && !paused) {
			if (MapState.mapId == 110) {
				retrying = true;
				paused = false;
				return;
			}
			if (MapState.mapId != ActionQueue.levelCount) {
				// Maps 160, 129 and 149 are left via leaveMap instead of travelling directly; the
				// other maps travel straight to the target.
				if (MapState.mapId != 160 && MapState.mapId != 129 && MapState.mapId != 149) {
					BaseTask.travelTo(ActionQueue.levelCount, Bot.maxSize, -1, -1);
					return;
				}
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					BaseTask.leaveMap();
					return;
				}
				BaseTask.leaveMap();
				return;
			}
			if (MapState.zoneId != Bot.maxSize) {
				BaseTask.changeZone(Bot.maxSize);
				return;
			}
		} else if (retrying && !paused) {
			if (MapState.mapId == 160) {
				retrying = true;
				paused = true;
				Actor2.moveTo(Actor2.getInstance().posX, Actor2.getInstance().posY + 100);
				Actor2.moveTo(Actor2.getInstance().posX, Actor2.getInstance().posY + 100);
				return;
			}
			if (MapState.mapId == 110) {
				Actor npc = Board.getNpc(0);
				// Submission happens only when standing exactly on the NPC; walking there stamps
				// lastRetryTime, so the first submission waits two more seconds.
				if (Actor2.getInstance().posX == npc.posX && Actor2.getInstance().posY == npc.posY) {
					if (System.currentTimeMillis() - lastRetryTime >= 2000L) {
						Board.openNpc(0);
						NetService.getInstance().sendMenuAction(0, 1, 0);
						NetService.getInstance().sendInput((short) 11212, String.valueOf(Profile.rank));
						Screen.closeMenu();
						try {
							Thread.sleep(3000L);
						} catch (InterruptedException e) {
						}
						lastRetryTime = System.currentTimeMillis();
					}
					return;
				}
				Actor2.moveTo(npc.posX, npc.posY);
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					lastRetryTime = System.currentTimeMillis();
					return;
				}
				lastRetryTime = System.currentTimeMillis();
				return;
			}
		} else if (retrying && paused && MapState.mapId != 160) {
			retrying = false;
			paused = false;
		}
	}

	public static void clears() {
	}
}
