package game;

/**
 * Drives a three-phase loop through the static running/active flags: request at the NPC, confirm
 * until the map changes, then fight after a wait. The flags are static, so all instances share one
 * phase; the timers belong to each instance.
 */
public final class LoiWinTask extends AutoTask {
	/**
	 * Starts at 0, so a confirm with no prior approach fires on the first eligible tick.
	 */
	private long lastConfirmTime = 0;
	private long lastRequestTime;
	private long phaseStartTime;
	private long lastApproachTime;

	private static boolean active;
	private static int[] constants;
	private static boolean running;

	static {
		Static.regClass(44);
		cinitclone();
	}
	private static boolean isNull(Object value) {
		return value == null;
	}
	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}
	private static boolean greater(int left, int right) {
		return left > right;
	}
	public final String toString() {
		return "Lôi win";
	}
	private static void initConstants() {
		constants = new int[12];
		constants[0] = 0;
		constants[1] = 111;
		constants[2] = " ".length();
		constants[3] = 110;
		constants[4] = "   ".length();
		constants[5] = 11211;
		constants[6] = 129;
		constants[7] = 149;
		constants[8] = -" ".length();
		constants[9] = 11212;
		constants[10] = "  ".length();
		constants[11] = 30;
	}
	public final void init() {
		super.reset();
		// constants[0] is 0, so both flags become false and the next tick starts at the request
		// phase.
		LoiWinTask.running = (LoiWinTask.constants[0] != 0);
		LoiWinTask.active = (LoiWinTask.constants[0] != 0);
	}
	private static boolean notEqual(int left, int right) {
		return left != right;
	}
	private static boolean less(int left, int right) {
		return left < right;
	}
	private static boolean nonZero(int value) {
		return value != 0;
	}
	private static boolean notNull(Object value) {
		return value != null;
	}
	private static boolean nonNegative(int value) {
		return value >= 0;
	}
	private static boolean positive(int value) {
		return value > 0;
	}
	private static boolean equal(int left, int right) {
		return left == right;
	}
	public static void cinitclone() {
		initConstants();
		LoiWinTask.running = (LoiWinTask.constants[0] != 0);
		LoiWinTask.active = (LoiWinTask.constants[0] != 0);
	}
	/**
	 * Returns -1, 0 or 1. nonNegative(compareMillis(elapsed, N)) means at least N ms have passed.
	 */
	private static int compareMillis(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	public final void tick() {
		if (!nonZero(AutoTask.needsRecovery() ? 1 : 0)) {
			// neither flag set: travel to the configured map and zone and send a request for each listed player
			if ((isZero(LoiWinTask.running ? 1 : 0) && isZero(LoiWinTask.active ? 1 : 0))) {
				// Takes priority over the target-map check, even if the configured target map has
				// this id.
				if (equal(MapInfo.mapId, LoiWinTask.constants[3])) {
					LoiWinTask.running = (LoiWinTask.constants[2] != 0);
					LoiWinTask.active = (LoiWinTask.constants[0] != 0);
				}
				else if ((equal(MapInfo.mapId, AutoConfig.targetMapId) && equal(MapInfo.zoneId, AutoConfig.targetZoneId))) {
					final GameChar npc = GameScreen.getNpc(LoiWinTask.constants[0]);
					if ((equal(GameChar.getInstance().posX, npc.posX) && equal(GameChar.getInstance().posY2, npc.posY2))) {
						int i = LoiWinTask.constants[0];
						while (less(i, GameScreen.characters.size())) {
							final String[] names = Utils.split(AutoConfig.targetNames, ",");
							int j = LoiWinTask.constants[0];
							while (less(j, names.length)) {
								final GameChar character = (GameChar)GameScreen.characters.elementAt(i);
								// lastRequestTime is updated after each send, so within 5000 ms
								// only the first match gets a request. Later matches in the same
								// tick are skipped.
								if ((nonZero(names[j].equals(character.displayName) ? 1 : 0) && nonNegative(compareMillis(System.currentTimeMillis() - lastRequestTime, 5000L)))) {
									GameScreen.openNpc(LoiWinTask.constants[0]);
									GameScreen.selectMenu(LoiWinTask.constants[0], LoiWinTask.constants[4], LoiWinTask.constants[0]);
									Service.getInstance().sendRequest((short)LoiWinTask.constants[5], names[j]);
									Dialogs.closeAll();
									lastRequestTime = System.currentTimeMillis();
								}
								++j;
								"".length();
								if ("   ".length() <= 0) {
									return;
								}
							}
							++i;
							"".length();
							if (null != null) {
								return;
							}
						}
					}else {
						// Blocks the calling thread for one second after each step.
						GameChar.moveTowards(npc.posX, npc.posY2);
						"".length();
						try {
							Thread.sleep(1000L);
						}
						catch (InterruptedException ex) {
							"".length();
						}
					}
				}
				else if (notEqual(MapInfo.mapId, AutoConfig.targetMapId)) {
					if ((notEqual(MapInfo.mapId, LoiWinTask.constants[1]) && notEqual(MapInfo.mapId, LoiWinTask.constants[6]) && notEqual(MapInfo.mapId, LoiWinTask.constants[7]))) {
						// The -1 arguments come from constants[8], which is -" ".length().
						goToMap(AutoConfig.targetMapId, AutoConfig.targetZoneId, LoiWinTask.constants[8], LoiWinTask.constants[8]);
					}
					else {
						try {
							Thread.sleep(1000L);
						}
						catch (InterruptedException ex) {
							"".length();
							AutoTask.idle();
							return;
						}
						"".length();
						if ("  ".length() < 0) {
							return;
						}
						// On these three maps the task only waits and idles. It never travels from
						// them.
						AutoTask.idle();
					}
				}
				else {
					// Correct map, wrong zone.
					AutoTask.changeZone(AutoConfig.targetZoneId);
				}
			}
			// only running set: confirm at the NPC until the map changes
			else if ((nonZero(LoiWinTask.running ? 1 : 0) && isZero(LoiWinTask.active ? 1 : 0))) {
				// Reaching this map moves on to the attack phase and starts the 59000 ms wait.
				if (equal(MapInfo.mapId, LoiWinTask.constants[1])) {
					phaseStartTime = System.currentTimeMillis();
					LoiWinTask.running = (LoiWinTask.constants[2] != 0);
					LoiWinTask.active = (LoiWinTask.constants[2] != 0);
				}
				else if (equal(MapInfo.mapId, LoiWinTask.constants[3])) {
					final GameChar npc = GameScreen.getNpc(LoiWinTask.constants[0]);
					if (!equal(GameChar.getInstance().posX, npc.posX) || notEqual(GameChar.getInstance().posY2, npc.posY2)) {
						GameChar.moveTowards(npc.posX, npc.posY2);
						"".length();
						try {
							Thread.sleep(1000L);
						}
						catch (InterruptedException ex) {
							"".length();
							lastConfirmTime = System.currentTimeMillis();
							return;
						}
						"".length();
						if (-(0x4b & 0x47 ^ 0x1f ^ (0x77 ^ 0x60)) > 0) {
							return;
						}
						// Restarts the 3000 ms gap, so a confirm only goes out at least 3 s after
						// the last step toward the NPC.
						lastConfirmTime = System.currentTimeMillis();
					}
					else if (nonNegative(compareMillis(System.currentTimeMillis() - lastConfirmTime, 3000L))) {
						GameScreen.openNpc(LoiWinTask.constants[0]);
						GameScreen.selectMenu(LoiWinTask.constants[0], LoiWinTask.constants[2], LoiWinTask.constants[0]);
						Service.getInstance().sendRequest((short)LoiWinTask.constants[9], "1000");
						Dialogs.closeAll();
						try {
							Thread.sleep(3000L);
						}
						catch (InterruptedException ex) {
							"".length();
							lastConfirmTime = System.currentTimeMillis();
							return;
						}
						"".length();
						if (" ".length() < 0) {
							return;
						}
						lastConfirmTime = System.currentTimeMillis();
					}
				}
			}
			// both flags set: after the wait, attack the first listed player found nearby
			else if ((nonZero(LoiWinTask.running ? 1 : 0) && nonZero(LoiWinTask.active ? 1 : 0))) {
				// Leaving the map drops back to the request phase and restarts the timer.
				if (notEqual(MapInfo.mapId, LoiWinTask.constants[1])) {
					LoiWinTask.running = (LoiWinTask.constants[0] != 0);
					LoiWinTask.active = (LoiWinTask.constants[0] != 0);
					phaseStartTime = System.currentTimeMillis();
				}
				else if (nonNegative(compareMillis(System.currentTimeMillis() - phaseStartTime, 59000L))) {
					// break only leaves the inner loop, so the scan keeps going. target ends as
					// the last matching character in list order.
					GameChar target = null;
					int i = LoiWinTask.constants[0];
					while (less(i, GameScreen.characters.size())) {
						GameChar candidate;
						final String[] names = Utils.split(AutoConfig.targetNames, ",");
						int j = LoiWinTask.constants[0];
						while (less(j, names.length)) {
							if (!nonZero((candidate = (GameChar)GameScreen.characters.elementAt(i)).displayName.equals(names[j]) ? 1 : 0)) {
								++j;
								"".length();
								if (null != null) {
									return;
								}
								continue;
							}
							else {
								target = candidate;
								"".length();
								if ("   ".length() < 0) {
									return;
								}
								break;
							}
						}
						++i;
						"".length();
						if ("  ".length() == 0) {
							return;
						}
					}
					// With no match, the task returns to the request phase rather than waiting on
					// this map.
					if (isNull(target)) {
						LoiWinTask.running = (LoiWinTask.constants[0] != 0);
						LoiWinTask.active = (LoiWinTask.constants[0] != 0);
						phaseStartTime = System.currentTimeMillis();
						return;
					}
					if (notNull(AutoTask.currentSkill) && positive(target.chargeLevel)) {
						final Skill skill = AutoTask.currentSkill;
						final GameChar instance = GameChar.getInstance();
						// constants[10] is 2: this type is cast on self with no target. Types 1
						// and 3 attack the player.
						if (equal(skill.template.type, LoiWinTask.constants[10])) {
							Service.getInstance().selectSkill(skill.template.id);
							Service.getInstance().useSelfSkill();
							"".length();
							if (-"  ".length() >= 0) {
								return;
							}
						}
						else {
							// Approaches only when out of range by more than 30 on either axis,
							// and only if more than 1500 ms have passed since the last approach.
							if ((!notEqual(skill.template.type, LoiWinTask.constants[2]) || equal(skill.template.type, LoiWinTask.constants[4])) && (!lessOrEqual(MathUtil.abs(instance.posX - target.posX), skill.rangeX + LoiWinTask.constants[11]) || greater(MathUtil.abs(instance.posY2 - target.posY2), skill.rangeY + LoiWinTask.constants[11])) && positive(compareMillis(System.currentTimeMillis() - lastApproachTime, 1500L))) {
								AutoTask.approach(target);
								lastApproachTime = System.currentTimeMillis();
							}
							AutoTask.mobTargets.removeAllElements();
							AutoTask.playerTargets.removeAllElements();
							AutoTask.playerTargets.addElement(target);
							Service.getInstance().selectSkill(skill.template.id);
							Service.getInstance().attack(AutoTask.mobTargets, AutoTask.playerTargets, LoiWinTask.constants[10]);
						}
						// Marks the skill used only after cooldown + 50 ms. For example, a 1000 ms
						// cooldown needs 1050 ms since the last use.
						if (nonNegative(compareMillis(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L))) {
							skill.lastUseTime = System.currentTimeMillis();
							skill.used = (LoiWinTask.constants[2] != 0);
							if (isZero(Utils.lowGraphics ? 1 : 0)) {
								instance.showSkillEffect(GameScreen.skillEffects[skill.template.id], LoiWinTask.constants[0]);
							}
						}
						lastActionTime = System.currentTimeMillis();
					}
				}
			}
		}
		else {
			// On this map recovery is skipped. The task only sleeps 500 ms per tick.
			if (equal(MapInfo.mapId, LoiWinTask.constants[1])) {
				try {
					Thread.sleep(500L);
					return;
				}
				catch (InterruptedException ex) {
					"".length();
					return;
				}
			}
			AutoTask.recover(LoiWinTask.constants[2] != 0);
		}
	}
	/**
	 * Nulls constants. tick and init would then throw until cinitclone runs again.
	 */
	public static void clears() {
		LoiWinTask.active = false;
		LoiWinTask.constants = null;
		LoiWinTask.running = false;
	}
}
