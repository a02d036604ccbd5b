/*
 * Runs one tick of an automated combat routine that picks a target, chooses a sprite action and
 * reports it through Network. A tick returns early when paused or while step differs from
 * Config.stepLimit. Otherwise it targets the first live actor matching phase and retries. When
 * none remains, it marks that phase cleared and rotates phase 198→199→200→198, calling
 * GameLoop.advanceNode once all three are cleared. Every path through the labelled block ends with
 * setPhase(-1). The timestamp lastChange gates re-targeting after 5000 ms and phase rotation after
 * 1000 ms.
 */
package game3;

public final class GameLoop2 extends BaseTask
{

	public final String toString()
	{
		// Appends retries after the decoded text.
		return new StringBuffer().append(StringDecoder.decodeString("")).append(retries).toString();
	}

	public GameLoop2()
	{
		super.reset();
		// Constants must already be filled by the static initializer. The starting state is step
		// 157, limit -2, phase 199, retries 0 and three phase flags.
		step = constants[0];
		enabled = constants[1] != 0;
		limit = constants[2];
		phase = constants[3];
		retries = constants[4];
		flags = new boolean[constants[5]];
	}

	/**
	 * One entry per phase, indexed phase - 198, so 198..200 map to 0..2.
	 */
	private boolean[] flags;
	private int phase;
	private int retries;
	private static int constants[];

	public final void update()
	{
		// While paused it re-asserts the pause with true and does nothing else.
		if(BaseTask.isPaused())
		{
			BaseTask.setPaused(constants[1] != 0);
			return;
		}
		if(step != Config.stepLimit)
		{
			runStep(step, limit, rate, delayTicks);
			return;
		}
		Unit unit = Unit.getWorld();
		done:
		{
			if(BaseTask.isComplete())
				break done;
			Actor target;
			// Re-target when there is no focus item, it has state 0, it is not aggro, or more than
			// 5000 ms have passed since the last action.
			if(!isNotNull(target = unit.focusItem) || target.state == 0 || !target.aggro || isPositive(compareLong(System.currentTimeMillis() - lastChange, 5000L)))
			{
				// current target is gone or stale: look for another one of this phase
				Actor found = null;
				// Takes the first actor with hp > 0, state neither 0 nor 1, animIndex equal to
				// phase and elevation equal to retries.
				for(int i = constants[4]; i < World.sprites.size(); i++)
				{
					Actor candidate;
					if(!isNotNull(candidate = (Actor)World.sprites.elementAt(i)) || candidate.hp <= 0 || candidate.state == 0 || candidate.state == constants[1] || candidate.animIndex != phase || candidate.elevation != retries) continue;
					found = candidate;
					break;
				}
				target = found;

				// Rotation waits until at least 1001 ms have passed since the last action, and
				// only happens when canAdvance() is false.
				if(isNull(target) && isPositive(compareLong(System.currentTimeMillis() - lastChange, 1000L)) && !canAdvance())
				{
					// Starts at 1 and drops to 0 when any actor is still alive with state neither
					// 0 nor 1.
					int noneAlive = constants[1];
					for(int j = constants[4]; j < World.sprites.size(); j++)
					{
						Actor other;
						if(!isNotNull(other = (Actor)World.sprites.elementAt(j)) || other.hp <= 0 || other.state == 0 || other.state == constants[1]) continue;
						noneAlive = constants[4];
						break;
					}

					if(isNonZero(noneAlive))
					{
						// remember cleared phases; once all three are cleared move on
						flags[phase - constants[6]] = constants[1] != 0;
						if(flags[constants[4]] && flags[constants[1]] && flags[constants[7]])
						{
							GameLoop.advanceNode();
							break done;
						}
					}
					// Example: from phase 199 it moves to 200 with step 158. Leaving 198 restores
					// retries to 4 if it was 0.
					switch(phase)
					{
					case 198:
						phase = constants[3];
						step = constants[0];
						if(isZero(retries))
						{
							retries = constants[8];
						}
						break;

					case 199:
						phase = constants[9];
						step = constants[10];
						break;

					case 200:
						phase = constants[6];
						step = constants[11];
						break;
					}
					break done;
				}
			}
			// With the camera locked and world mode 6, only the first cached sprite of kind 4 is
			// examined.
			if(Unit.lockCamera && World.slots.size() > 0 && isEqual(unit.world.mode, constants[12]) && unit.moveLeft > 0)
			{
				for(int k = constants[4]; k < unit.cache.size(); k++)
				{
					Sprite2 sprite;
					if(isNotNull(sprite = (Sprite2)unit.cache.elementAt(k)) && sprite.definition.kind == constants[8])
					{
						if(!sprite.isActive())
						{
							for(int l = constants[4]; l < World.slots.size(); l++)
							{
								Slot3 slot;
								Unit owner;
								// A slot qualifies when its level differs from busyCount and its
								// owner has moveLeft <= 0.
								if(notEquals((slot = (Slot3)World.slots.elementAt(l)).level, unit.busyCount) && isNotNull(slot.owner) && isNonPositive((owner = slot.owner).moveLeft))
								{
									// Scroll only if the owner is more than 50 away on either
									// axis.
									if(!lessOrEqual(Math.abs(unit.posX - owner.posX), constants[13]) || greaterThan(Math.abs(unit.posY - owner.posY), constants[13]))
									{
										Unit.smoothScrollTo(owner.posX, owner.posY);
									}
									waitMillis(500L);
									Network.get().sendRemoval(slot.level);
									sprite.startTime = System.currentTimeMillis();
									sprite.blinking = constants[1] != 0;
									unit.isVisible(World.unitTypes[sprite.definition.id], constants[4]);
									waitMillis(1000L);
									break done;
								}
							}

						}
						break;
					}
				}
			}
			// Acting needs a current blinker and a target that is still aggro, in this phase and
			// at elevation retries.
			if(!isNotNull(BaseTask.currentBlinker) || !isNotNull(target) || !target.aggro || target.animIndex != phase || target.elevation != retries)
				break done;
			Sprite2 sprite1 = BaseTask.currentBlinker;
			// In debug mode an active blinker may be replaced by a cached sprite that has at most
			// 300 ms left of its duration.
			if(sprite1.isActive() && Unit.debug)
			{
				for(int k1 = constants[4]; lessThan(k1, unit.cache.size()); k1++)
				{
					Sprite2 sprite2;
					if(isNotNull(sprite2 = (Sprite2)unit.cache.elementAt(k1)) && isNonNegative(compareLong(System.currentTimeMillis() - sprite2.startTime, sprite2.duration - 300L)))
					{
						boolean usable;
						if(sprite2.definition.kind == constants[7])
						{
							usable = false;
							// Ids 67..72 pass only when there is no leader and hints are shown. Id
							// 31 needs dimBackground, and id 15 needs moveLeft below experience2 *
							// maxSpeed / 100.
							if((isNull(unit.leader) && Unit.showHints || !greaterOrEqual(sprite2.definition.id, constants[14]) || greaterThan(sprite2.definition.id, constants[15])) && (Unit.dimBackground || sprite2.definition.id != constants[16]) && (sprite2.definition.id != constants[17] || lessThan(unit.moveLeft, (unit.experience2 * Unit.maxSpeed) / constants[18])))
							{
								// not usable while a matching slot is still cooling down
								int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
								usable = true;
								for(int l1 = constants[4]; l1 < unit.background.size(); l1++)
								{
									Slot slot1;
									// A background slot blocks the sprite when at least 2 seconds
									// remain. Example: delay 10 with cost set 5 s ago leaves 5, so
									// it blocks.
									if(isNotNull(slot1 = (Slot)unit.background.elementAt(l1)) && (slot1.definition.effectType == sprite2.definition.effectType || sprite2.definition.id == constants[19] && slot1.definition.kind == constants[20]) && !lessThan(slot1.delay - (nowSeconds - slot1.cost), constants[7]))
									{
										usable = false;
										break;
									}
								}
							}
						} else if(sprite2.definition.kind == constants[5] && target.elevation == 0 && target.hp > target.anchorX / constants[7])
						{
							// Kind 3 with a grounded target above half of anchorX. Id 4
							// additionally needs healWhenLow and the same low-moveLeft threshold.
							usable = sprite2.definition.id != constants[8] || Unit.healWhenLow && lessThan(unit.moveLeft, (unit.experience2 * Unit.maxSpeed) / constants[18]);
						} else
						{
							// Only ids 7, 16, 25, 34 and 43 qualify, each with its own target
							// condition. A grounded target must have at least half of anchorX.
							usable = !(sprite2.definition.id != constants[20] && sprite2.definition.id != constants[21] && sprite2.definition.id != constants[22] && sprite2.definition.id != constants[23] && sprite2.definition.id != constants[24]
								|| target.elevation == 0 && !greaterOrEqual(target.hp, target.anchorX / constants[7])
								|| (sprite2.definition.id == constants[20] || sprite2.definition.id == constants[21]) && target.facingLeft
								|| (sprite2.definition.id == constants[22] || sprite2.definition.id == constants[23]) && !target.active2
								|| sprite2.definition.id == constants[24] && !target.attacking);
						}
						if(usable)
						{
							sprite1 = sprite2;
							waitMillis(500L);
							break;
						}
					}
				}
			}

			// Kinds 1 and 3 first close in when the target lies outside length horizontally or
			// width vertically.
			if(sprite1.definition.kind == constants[1] || sprite1.definition.kind == constants[5])
			{
				if(TrigTables.absValue(unit.posX - target.baseX) > sprite1.length || TrigTables.absValue(unit.posY - target.baseY) > sprite1.width)
					moveTo(target);
			}
			Network.get().sendOwner(sprite1.definition.id);
			if(sprite1.definition.kind == constants[7])
			{
				Network.get().sendAll();
			} else
			{
				// The selection always starts with the target, so a priority of 1 sends only the
				// target.
				BaseTask.selectedUnits.removeAllElements();
				BaseTask.candidates.removeAllElements();
				if(isNotNull(target))
				{
					BaseTask.selectedUnits.addElement(target);
					int i1 = constants[4];
					while(lessThan(i1, World.sprites.size()) && lessThan(BaseTask.selectedUnits.size() + BaseTask.candidates.size(), sprite1.priority)) 
					{
						Actor other;
						// Adds other live actors within ±100 on x and ±50 on y of the target.
						if(isNonZero((other = (Actor)World.sprites.elementAt(i1)).state) && notEquals(other.state, constants[1]) && !other.equals(target) && target.baseX - constants[18] <= other.baseX && other.baseX <= target.baseX + constants[18] && target.baseY - constants[13] <= other.baseY && other.baseY <= target.baseY + constants[13])
							BaseTask.selectedUnits.addElement(other);
						i1++;
					}
				}
				Network.get().sendSelection(BaseTask.selectedUnits, BaseTask.candidates, constants[1]);
			}
			// The sprite's timer restarts only once its full duration has elapsed.
			if(isNonNegative(compareLong(System.currentTimeMillis() - sprite1.startTime, sprite1.duration)))
			{
				sprite1.startTime = System.currentTimeMillis();
				sprite1.blinking = constants[1] != 0;
				if(!GameLoop.dirty)
					unit.isVisible(World.unitTypes[sprite1.definition.id], constants[4]);
			}
			// Feeds the 5000 ms and 1000 ms checks on later ticks.
			lastChange = System.currentTimeMillis();
			if(sprite1.definition.id == constants[17])
				waitMillis(2000L);
		}
		// Reached by every exit from the block, including phase rotation and advancement.
		setPhase(constants[25]);
	}

	private static boolean notEquals(int p0, int p1)
	{
		return p0 != p1;
	}

	private static boolean isPositive(int p0) {
		return p0 > 0;
	}

	private static boolean greaterThan(int p0, int p1) {
		return p0 > p1;
	}

	private static boolean lessThan(int p0, int p1) {
		return p0 < p1;
	}

	private static boolean lessOrEqual(int p0, int p1) {
		return p0 <= p1;
	}

	private static boolean isNonPositive(int p0) {
		return p0 <= 0;
	}

	private static boolean isNonNegative(int p0) {
		return p0 >= 0;
	}

	private static boolean isNonZero(int p0) {
		return p0 != 0;
	}

	private static boolean isNull(Object p0) {
		return p0 == null;
	}

	private static boolean isNotNull(Object p0) {
		return p0 != null;
	}

	private static boolean isEqual(int p0, int p1) {
		return p0 == p1;
	}

	private static boolean isZero(int p0) {
		return p0 == 0;
	}

	private static boolean greaterOrEqual(int p0, int p1) {
		return p0 >= p1;
	}

	/**
	 * Returns the sign of the comparison, so the int helpers can test long time differences.
	 */
	private static int compareLong(long p0, long p1) {
		return p0 < p1 ? -1 : p0 == p1 ? 0 : 1;
	}

	private static void initConstants()
	{
		constants = new int[26];
		constants[0] = 157;
		constants[1] = " ".length();
		constants[2] = -"  ".length();
		constants[3] = 199;
		// Evaluates to 0.
		constants[4] = (0x10 ^ 0x1b) & ~(0xc4 ^ 0xcf);
		constants[5] = "   ".length();
		constants[6] = 198;
		constants[7] = "  ".length();
		constants[8] = 4;
		constants[9] = 200;
		constants[10] = 158;
		constants[11] = 159;
		constants[12] = 6;
		constants[13] = 50;
		constants[14] = 67;
		constants[15] = 72;
		constants[16] = 31;
		constants[17] = 15;
		constants[18] = 100;
		constants[19] = 58;
		constants[20] = 7;
		constants[21] = 16;
		constants[22] = 25;
		constants[23] = 34;
		constants[24] = 43;
		constants[25] = -" ".length();
	}

	public static void cinitclone()
	{
		GameLoop2.initConstants();
	}

	public static void clears()
	{
	}

	/**
	 * Filling the constants here guarantees they exist before the constructor reads them.
	 */
	static 
	{
		Static.regClass(117);
		cinitclone();
	}
}
