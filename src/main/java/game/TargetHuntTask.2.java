/*
 * Runs as a polled state machine: each tick checks the player's map and two static flags, paused
 * and active, and performs one step. With neither flag set, it routes to HuntSettings.mapId and
 * zoneId, walks to World.actorAt(constants[0]), and sends a command naming any listed target it
 * sees. With paused alone, on map constants[3] it walks to that actor and periodically sends a
 * fixed command. With both set, on map constants[1] it scans actors for a name from
 * HuntSettings.targetNames and attacks it with currentSkill. Map changes move the flags between
 * these states.
 */
package game;

/**
 * Automated task that travels to the configured map and zone, looks for the
 * actors named in the settings and attacks them with the current skill.
 */
public final class TargetHuntTask extends
				AutoTask
{
	public static void cinitclone() {
		initConstants();
		// Both flags derive from constants, so initConstants must run first or this throws
		// NullPointerException.
		paused = constants[0] != 0;
		active = constants[0] != 0;
	}
	
	public final String toString()
	{
		return "L\u00f4i win";
	}
	
	public final void init()
	{
		// The flags are static, so resetting them here also restarts any other instance.
		super.reset();
		paused = constants[0] != 0;
		active = constants[0] != 0;
	}
	
	private static int compareTimes(long l1, long l2) {
		// Three-way comparison of longs, so elapsed-time checks can use nonNegative and positive;
		// e.g. compareTimes(6000, 5000) is 1.
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}
	 
	public final void tick()
	{
		// While AutoTask reports a blocked state, the tick only waits half a second on map
		// constants[1], or calls AutoTask.recover elsewhere.
		if (nonZero(AutoTask.isBlocked() ? 1 : 0))
		{
			if (equal(MapState.mapId, constants[1]))
			{
				try
				{
					Thread.sleep(500L);
				}
				catch (InterruptedException e)
				{
					"".length();
				}
			}
			else
			{
				AutoTask.recover(constants[2] != 0);
			}
		}
		else if ((isZero(paused ? 1 : 0)) && (isZero(active ? 1 : 0)))
		{
			// Not started yet: reach the configured map and zone, then look for the targets
			if (equal(MapState.mapId, constants[3]))
			{
				// Reaching map constants[3] switches to the paused-only state handled further
				// down.
				paused = constants[2] != 0;
				active = constants[0] != 0;
			}
			else if ((equal(MapState.mapId, HuntSettings.mapId)) && (equal(MapState.zoneId, HuntSettings.zoneId)))
			{
				Actor mob = World.actorAt(constants[0]);
				// Position must match exactly on both axes; until it does, each tick issues a move
				// and sleeps a second, blocking the calling thread.
				if ((!equal(Actor.getInstance().posX, mob.posX)) || (!equal(Actor.getInstance().posY, mob.posY)))
				{
					Actor.moveTo(mob.posX, mob.posY);
					"".length();
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException e)
					{
						"".length();
					}
				}
				else
				{
					for (int i = constants[0]; i < World.actors.size(); i++)
					{
						// Names are compared with String.equals, so matching is exact and
						// case-sensitive.
						String[] s = Utils.split(HuntSettings.targetNames, ",");
						for (int j = constants[0]; j < s.length; j++)
						{
							Actor mob2 = (Actor)World.actors.elementAt(i);
							// lastRetryTime starts at 0, so the first match fires at once; later
							// matches within 5 s, including ones later in the same pass, are
							// skipped.
							if ((nonZero(s[j].equals(mob2.displayName) ? 1 : 0)) && (nonNegative(compareTimes(System.currentTimeMillis() - lastRetryTime, 5000L))))
							{
								World.clearFocus(constants[0]);
								World.setFocus(constants[0], constants[4], constants[0]);
								Service.getInstance().sendCommand((short)constants[5], s[j]);
								Popup.close();
								lastRetryTime = System.currentTimeMillis();
							}
						}
					}
				}
			}
			else if (notEqual(MapState.mapId, HuntSettings.mapId))
			{
				// From map constants[1], constants[6] or constants[7], it waits a second and
				// leaves the map (also when interrupted); from any other map it asks travelTo for
				// the hunt map and zone.
				if ((notEqual(MapState.mapId, constants[1])) && (notEqual(MapState.mapId, constants[6])) && (notEqual(MapState.mapId, constants[7])))
				{
					travelTo(HuntSettings.mapId, HuntSettings.zoneId, constants[8], constants[8]);
				}
				else
				{
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException e)
					{
						"".length();
						AutoTask.leaveMap();
						return;
					}
					"".length();
					if ("  ".length() < 0)
					{
						return;
					}
					AutoTask.leaveMap();
				}
			}
			else {
				// Right map, wrong zone: only the zone is changed.
				AutoTask.changeZone(HuntSettings.zoneId);
			}
		}
		else if ((nonZero(paused ? 1 : 0)) && (isZero(active ? 1 : 0)))
		{
			if (equal(MapState.mapId, constants[1]))
			{
				// Stamping idleSince here makes the attack state wait 59 s before its first scan.
				idleSince = System.currentTimeMillis();
				paused = constants[2] != 0;
				active = constants[2] != 0;
			}
			else if (equal(MapState.mapId, constants[3]))
			{
				Actor mob = World.actorAt(constants[0]);
				if ((!equal(Actor.getInstance().posX, mob.posX)) || (notEqual(Actor.getInstance().posY, mob.posY)))
				{
					Actor.moveTo(mob.posX, mob.posY);
					"".length();
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException e)
					{
						"".length();
						this.lastErrorTime = System.currentTimeMillis();
						return;
					}
					"".length();
					if (-" ".length() >= 0)
					{
						return;
					}
					// Refreshed after each move, so the 3 s gate below counts from the last step
					// taken.
					this.lastErrorTime = System.currentTimeMillis();
				}
				else if(nonNegative(compareTimes(System.currentTimeMillis() - this.lastErrorTime, 3000L)))
				{
					World.clearFocus(constants[0]);
					World.setFocus(constants[0], constants[2], constants[0]);
					Service.getInstance().sendCommand((short)constants[9], "1000");
					Popup.close();
					try
					{
						Thread.sleep(3000L);
					}
					catch (InterruptedException e)
					{
						"".length();
						this.lastErrorTime = System.currentTimeMillis();
						return;
					}
					"".length();
					if (" ".length() < 0)
					{
						return;
					}
					// Combined with the 3 s sleep above and the 3 s gate, repeated sends are at
					// least 6 s apart.
					this.lastErrorTime = System.currentTimeMillis();
				}	
			}
		}
		else if ((nonZero(paused ? 1 : 0)) && (nonZero(active ? 1 : 0)))
		{
			// Leaving map constants[1] drops back to the travel state.
			if (notEqual(MapState.mapId, constants[1]))
			{
				paused = constants[0] != 0;
				active = constants[0] != 0;
				idleSince = System.currentTimeMillis();
			}
			else if (nonNegative(compareTimes(System.currentTimeMillis() - idleSince, 59000L)))
			{
				// A match breaks only the inner loop and the outer loop continues, so target ends
				// as the last actor in World.actors whose name is listed.
				Actor target = null;
				for (int i = constants[0]; i < World.actors.size(); i++)
				{
					String[] s2 = Utils.split(HuntSettings.targetNames, ",");
					for (int j = constants[0]; j < s2.length; j++)
					{
						Actor mob3;
						if (!nonZero((mob3 = (Actor)World.actors.elementAt(i)).displayName.equals(s2[j]) ? 1 : 0))
						{
							continue;
						}
						target = mob3;
						"".length();
						if ("   ".length() < 0)
						{
							return;
						}
						break;
					}
					"".length();
					if ("  ".length() == 0)
					{
						return;
					}
				}
				// If no listed actor is present, it resets to the travel state, and the 59 s wait
				// starts again.
				if (isNull(target))
				{
					paused = constants[0] != 0;
					active = constants[0] != 0;
					idleSince = System.currentTimeMillis();
				}
				else if ((notNull(currentSkill)) && (positive(target.ck)))
				{
					Skill skill = currentSkill;
					Actor self = Actor.getInstance();
					// Skills whose template type equals constants[10] (2) are used without a
					// target list; other types go through attack with charTargets holding the one
					// target.
					if (equal(skill.template.type, constants[10]))
					{
						Service.getInstance().selectSkill(skill.template.id);
						Service.getInstance().useSkill();
						"".length();
						if (-"  ".length() >= 0)
						{
							return;
						}
					}
					else
					{
						// Move closer when the target is out of the skill's range
						if (((!notEqual(skill.template.type, constants[2])) || (equal(skill.template.type, constants[4]))) && (((!lessOrEqual(MathUtil.abs(self.posX - target.posX), skill.rangeX + constants[11])) || (greater(MathUtil.abs(self.posY - target.posY), skill.rangeY + constants[11])))) && (positive(compareTimes(System.currentTimeMillis() - lastSendTime, 1500L))))
						{
							// Only for template types 1 and 3, with ranges widened by
							// constants[11]; lastSendTime limits approach to one call per 1.5 s,
							// and the attack below is still sent this tick.
							approach(target);
							lastSendTime = System.currentTimeMillis();
						}
						// Both lists are cleared on every attack, so only the current target is
						// sent.
						mobTargets.removeAllElements();
						charTargets.removeAllElements();
						charTargets.addElement(target);
						Service.getInstance().selectSkill(skill.template.id);
						Service.getInstance().attack(mobTargets, charTargets, constants[10]);
					}
					// Once cooldown plus 50 ms has passed since lastUseTime, the skill is marked
					// used and its effect plays unless Utils.hideEffects is set; e.g. a cooldown
					// of 1000 needs 1050 ms.
					if (nonNegative(compareTimes(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L)))
					{
						skill.lastUseTime = System.currentTimeMillis();
						skill.used = constants[2] != 0;
						if ((isZero(Utils.hideEffects ? 1 : 0)))
						{
							self.playSkill(World.skillData[skill.template.id], constants[0]);
						}
					}
					// Set on every attack attempt, whether or not the cooldown had passed.
					lastActionTime = System.currentTimeMillis();
				}
			}
		}
	}
	


	/**
	 * Static, so all instances share one state; together with paused, it selects the branch in
	 * tick.
	 */
	private static boolean active;
	private static boolean paused;
	private long lastSendTime;
	private long lastRetryTime;
	/**
	 * Start of the current wait; the attack state scans only once 59 s have passed since then.
	 */
	private long idleSince;
	private static int[] constants;
	private long lastErrorTime=0;
	

	static {
		Static.regClass(44);
		cinitclone();
	}
	
	/**
	 * With constants null, tick and init throw NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		active = false;
		constants = null;
		paused = false;
	}
	private static void initConstants() {
		constants = new int[12];
		constants[0] = (0x7e ^ 0x41) & ~(0x16 ^ 0x29);
		constants[1] = 192 + 162 - 208 + 75 ^ 114 + 139 - 100 + 25;
		constants[2] = " ".length();
		constants[3] = 0x2e ^ 0x3b ^ (0xe6 ^ 0x9d);
		constants[4] = "   ".length();
		constants[5] = ~0x1034 & 0x3bff;
		constants[6] = 37 + 39 - -23 + 30;
		constants[7] = 63 + 32 - -19 + 35;
		constants[8] = -" ".length();
		constants[9] = -(~0x3a84 & 0x7a97) & (~0x420 & 0x6ffe);
		constants[10] = "  ".length();
		constants[11] = 0xd3 ^ 0x9b ^ (0xf5 ^ 0xa3);
	}


	private static boolean isNull(Object obj) {
		return obj == null;
	}
	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}
	private static boolean greater(int a, int b) {
		return a > b;
	}
	private static boolean notEqual(int a, int b) {
		return a != b;
	}
	private static boolean less(int a, int b) {
		return a < b;
	}
	private static boolean nonZero(int value) {
		return value != 0;
	}
	private static boolean notNull(Object obj) {
		return obj != null;
	}
	private static boolean nonNegative(int value) {
		return value >= 0;
	}
	private static boolean positive(int value) {
		return value > 0;
	}
	private static boolean equal(int a, int b) {
		return a == b;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
}
