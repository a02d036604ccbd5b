/*
 * Runs one automatic combat step per update call: it keeps a current term and variant, picks a
 * living World actor matching both, chooses a skill and applies it through Dispatcher and Unit.
 * When no matching actor remains it moves term 198→199→200→198 and changes the screen mode, so the
 * next update hands off to changeMode. Once the whole world has no living actor in each of the
 * three terms, it calls CommandController.advance. A separate branch uses the unit's category-4
 * skill on markers whose target has no health left. Timing rests on lastActionTime and each
 * skill's startMillis and duration, and most int thresholds come from the constants table.
 */
package app.game2;

public final class Board extends BaseScreen
{
	/**
	 * Always one of 198, 199 or 200; term minus 198 indexes clearedTerms.
	 */
	private int term;
	/**
	 * Actor variant that targets must match; a variant of 0 becomes 4 when the cycle leaves term
	 * 198.
	 */
	private int variant;
	private boolean[] clearedTerms;
	/**
	 * Filled by the static initializer before any constructor or update reads it.
	 */
	private static int[] constants;
	
	static
	{
		// Registration runs first, then cinitclone fills constants, so every instance sees a
		// complete table.
		Static.regClass(117);
		cinitclone();
	}
	private static boolean isNotEqual(int x1, int x2)
	{
		return x1 != x2;
	}
	public final String toString()
	{
		return StringDecoder.decode("") + this.variant;
	}
	private static boolean isNull(Object x1)
	{
		return x1 == null;
	}
	private static boolean isGreaterOrEqual(int x1, int x2)
	{
		return x1 >= x2;
	}
	public Board()
	{
		// reset runs before the fields are set so it cannot overwrite them; the board starts at
		// mode 157, term 199, variant 0, with three cleared flags.
		super.reset();
		super.mode = constants[0];
		super.isEnabled = constants[1] != 0;
		super.dirtyFlags = constants[2];
		this.term = constants[3];
		this.variant = constants[4];
		this.clearedTerms = new boolean[constants[5]];
	}
	/**
	 * Gives -1, 0 or 1; isPositive(compareLong(elapsed, 5000L)) therefore means strictly more than
	 * 5000 ms elapsed.
	 */
	private static int compareLong(long x1, long x2)
	{
		return x1 < x2?-1:(x1 == x2?0:1);
	}
	private static boolean isLessOrEqual(int x1, int x2)
	{
		return x1 <= x2;
	}
	private static boolean isTrue(int x1)
	{
		return x1 != 0;
	}
	private static boolean isNonPositive(int x1)
	{
		return x1 <= 0;
	}
	private static boolean isZero(int x1)
	{
		return x1 == 0;
	}
	private static boolean isEqual(int x1, int x2)
	{
		return x1 == x2;
	}
	public final void update()
	{
		// While a battle is reported this tick only calls setInBattle(true) and returns, skipping
		// setPhase.
		if (isTrue(BaseScreen.isInBattle()?1:0))
		{
			BaseScreen.setInBattle(constants[1] != 0);
			return;
		}
		// Mode changed by the term cycle below no longer matches the current slot, so this tick
		// switches screens instead of fighting.
		if (isNotEqual(this.mode, MapInfo.currentSlot))
		{
			this.changeMode(this.mode, this.dirtyFlags, super.startX, super.startY);
			return;
		}
		Unit unit = Unit.getInstance();
		done:
		{
			if (isZero(BaseScreen.isHotspotSelected()?1:0))
			{
				Actor targetActor = unit.targetActor;
				// A new target is sought when there is none, its state is 0, it is dead, or more
				// than 5 s have passed since the last action.
				if (!isNotNull(targetActor) || !isTrue(targetActor.state) || !isTrue(targetActor.isAlive?1:0) || isPositive(compareLong(System.currentTimeMillis() - super.lastActionTime, 5000L)))
				{
					// look for a living actor of the current term and variant
					Actor found = null;
					SyncVector actors = World.actors;
					for (int i = constants[4]; !isGreaterOrEqual(i, actors.size()); i++)
					{
						Actor candidate = (Actor) actors.elementAt(i);
						if (isNotNull(candidate) && isPositive(candidate.health) && isTrue(candidate.state) && isNotEqual(candidate.state, constants[1]) && isEqual(candidate.term, this.term) && isEqual(candidate.variant, this.variant))
						{
							found = candidate;
							break;
						}
					}
					
					targetActor = found;
					// With no match, more than 1 s idle and not busy, the whole world is checked:
					// allCleared starts at 1 and drops to 0 at the first living actor whose state
					// is neither 0 nor 1.
					if (isNull(found) && isPositive(compareLong(System.currentTimeMillis() - super.lastActionTime, 1000L)) && isZero(isBusy()?1:0))
					{
						int allCleared = constants[1];
						SyncVector allActors = World.actors;
						for (int i = constants[4]; !isGreaterOrEqual(i, allActors.size()); i++)
						{
							Actor candidate = (Actor) allActors.elementAt(i);
							if (isNotNull(candidate) && isPositive(candidate.health) && isTrue(candidate.state) && isNotEqual(candidate.state, constants[1]))
							{
								allCleared = constants[4];
								break;
							}
						}
						
						if (isTrue(allCleared))
						{
							// In term 199 this sets clearedTerms[1]; advance only fires once
							// indexes 0, 1 and 2 are all set.
							this.clearedTerms[this.term - constants[6]] = constants[1] != 0;
							if (isTrue(this.clearedTerms[constants[4]]?1:0) && isTrue(this.clearedTerms[constants[1]]?1:0) && isTrue(this.clearedTerms[constants[7]]?1:0))
							{
								CommandController.advance();
								break done;
							}
						}
						
						// the terms follow each other in the order 198, 199, 200
						switch (this.term)
						{
							case 198:
								this.term = constants[3];
								super.mode = constants[0];
								// Example: leaving 198 with variant 0 sets variant 4, so later
								// terms match a different variant.
								if (isZero(this.variant))
								{
									this.variant = constants[8];
								}
								break;
							case 199:
								this.term = constants[9];
								super.mode = constants[10];
								break;
							case 200:
								this.term = constants[6];
								super.mode = constants[11];
								break;
							default:
								break;
						}
						
						// Leaving here skips all attack logic; the next update sees the new mode
						// and calls changeMode.
						break done;
					}
				}
				
				// Marker branch: only the first category-4 skill is considered, and the break
				// after it ends the search whether or not it was used.
				if (isTrue(Unit.isRemembered?1:0) && isPositive(World.markers.size()) && isEqual(unit.area.type, constants[12]) && isPositive(unit.health))
				{
					for (int i = constants[4]; isLess(i, unit.skills.size()); i++)
					{
						Buff skill = (Buff) unit.skills.elementAt(i);
						if (isNotNull(skill) && isEqual(skill.info.category, constants[8]))
						{
							if (isZero(skill.isActive()?1:0))
							{
								for (int j = constants[4]; isLess(j, World.markers.size()); j++)
								{
									Marker marker = (Marker) World.markers.elementAt(j);
									if (isNotEqual(marker.id, unit.lastHotSpotId) && isNotNull(marker.target) && isNonPositive(marker.target.health))
									{
										Unit markerUnit = marker.target;
										// Scrolls only when the marker's target is more than 50
										// away on either axis.
										if (!isLessOrEqual(Math.abs(unit.posX - markerUnit.posX), constants[13]) || isGreater(Math.abs(unit.posY - markerUnit.posY), constants[13]))
										{
											Unit.scrollTo(markerUnit.posX, markerUnit.posY);
										}
										
										BaseScreen.sleep(500L);
										Dispatcher.getInstance().dismiss(marker.id);
										skill.startMillis = System.currentTimeMillis();
										skill.visible = constants[1] != 0;
										// The skill clock restarts before the unit reset so the
										// readiness check treats it as just used.
										unit.reset(World.skillData[skill.info.id], constants[4]);
										BaseScreen.sleep(1000L);
										break done;
									}
								}
							}
							break;
						}
					}
				}
				
				// Attacks only a living target that still matches the current term and variant.
				if (isNotNull(BaseScreen.currentSkill) && isNotNull(targetActor) && isTrue(targetActor.isAlive?1:0) && isEqual(targetActor.term, this.term) && isEqual(targetActor.variant, this.variant))
				{
					Buff skill = BaseScreen.currentSkill;
					if (isTrue(skill.isActive()?1:0) && isTrue(Unit.debug?1:0))
					{
						// pick the first ready skill that suits the target
						nextSkill:
						for (int i = constants[4]; isLess(i, unit.skills.size()); i++)
						{
							Buff candidate = (Buff) unit.skills.elementAt(i);
							// A skill counts as ready 300 ms early; example: duration 2000,
							// started 1800 ms ago, 1800 ≥ 1700, so it is ready.
							if (!isNotNull(candidate) || !isNonNegative(compareLong(System.currentTimeMillis() - candidate.startMillis, candidate.duration - 300L)))
							{
								continue;
							}
							
							if (isEqual(candidate.info.category, constants[7]))
							{
								// Kept only if all hold: companion null with hints shown or id
								// outside 67–72; chat visible or id not 31; id not 15 or health
								// below maxHealth×healPercent/100 (1000×40/100 = 400).
								if (!((isNull(unit.companion) && !isZero(Unit.isHintsShown?1:0) || !isGreaterOrEqual(candidate.info.id, constants[14]) || isGreater(candidate.info.id, constants[15]))
										&& (!isZero(Unit.isChatVisible?1:0) || isNotEqual(candidate.info.id, constants[16]))
										&& (!isEqual(candidate.info.id, constants[17]) || isLess(unit.health, Unit.maxHealth * Unit.healPercent / constants[18]))))
								{
									continue;
								}
								
								// skip the skill while its effect still lasts
								int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
								for (int j = constants[4]; isLess(j, unit.effects.size()); j++)
								{
									TileEntry entry = (TileEntry) unit.effects.elementAt(j);
									// Remaining seconds are duration minus time since startTime;
									// example: duration 30, started 29 s ago leaves 1, below 2, so
									// the skill is not skipped.
									if (isNotNull(entry) && (!isNotEqual(entry.effect.id, candidate.info.effectId) || isEqual(candidate.info.id, constants[19]) && isEqual(entry.effect.category, constants[20])) && !isLess(entry.duration - (nowSeconds - entry.startTime), constants[7]))
									{
										continue nextSkill;
									}
								}
							}
							else if (isEqual(candidate.info.category, constants[5]) && isZero(targetActor.variant) && isGreater(targetActor.health, targetActor.maxHealth / constants[7]))
							{
								// Category 3 against a variant-0 target above half health: id 4 is
								// skipped when sound is off or health is at or above the heal
								// threshold.
								if (isEqual(candidate.info.id, constants[8]) && (!isTrue(Unit.isSoundOn?1:0) || !isLess(unit.health, Unit.maxHealth * Unit.healPercent / constants[18])))
								{
									continue;
								}
							}
							else if (isNotEqual(candidate.info.id, constants[20]) && isNotEqual(candidate.info.id, constants[21]) && isNotEqual(candidate.info.id, constants[22]) && isNotEqual(candidate.info.id, constants[23]) && !isEqual(candidate.info.id, constants[24])
									|| isZero(targetActor.variant) && !isGreaterOrEqual(targetActor.health, targetActor.maxHealth / constants[7])
									|| (!isNotEqual(candidate.info.id, constants[20]) || isEqual(candidate.info.id, constants[21])) && !isZero(targetActor.poisoned?1:0)
									|| (!isNotEqual(candidate.info.id, constants[22]) || isEqual(candidate.info.id, constants[23])) && !isTrue(targetActor.rooted?1:0)
									|| isEqual(candidate.info.id, constants[24]) && isZero(targetActor.blinded?1:0))
							{
								// Any skill reaching this branch is skipped if its id is not 7,
								// 16, 25, 34 or 43, if a variant-0 target is below half health, if
								// 7 or 16 meets a poisoned target, if 25 or 34 meets an unrooted
								// target, or if 43 meets an unblinded one.
								continue;
							}
							
							// The first candidate that passes every check replaces the current
							// skill; if none passes, the current skill is kept.
							skill = candidate;
							BaseScreen.sleep(500L);
							break;
						}
					}
					
					// Categories 1 and 3 need the target within offsetX and offsetY; otherwise the
					// player travels to it first.
					if ((isEqual(skill.info.category, constants[1]) || isEqual(skill.info.category, constants[5])) && (!isLessOrEqual(TrigMath.abs(unit.posX - targetActor.posX), skill.offsetX) || isGreater(TrigMath.abs(unit.posY - targetActor.posY), skill.offsetY)))
					{
						moveTowards(targetActor);
					}
					
					Dispatcher.getInstance().hide(skill.info.id);
					// Category 2 clears the overlay instead of building a target selection.
					if (isEqual(skill.info.category, constants[7]))
					{
						Dispatcher.getInstance().clearOverlay();
					}
					else
					{
						BaseScreen.selectedActors.removeAllElements();
						BaseScreen.selectedTiles.removeAllElements();
						if (isNotNull(targetActor))
						{
							BaseScreen.selectedActors.addElement(targetActor);
							// add nearby actors up to the skill's target limit
							for (int i = constants[4]; isLess(i, World.actors.size()) && isLess(BaseScreen.selectedActors.size() + BaseScreen.selectedTiles.size(), skill.barWidth); i++)
							{
								Actor other = (Actor) World.actors.elementAt(i);
								// Neighbours lie within ±100 in X and ±50 in Y of the target, have
								// state neither 0 nor 1, and are not the target itself.
								if (isTrue(other.state) && isNotEqual(other.state, constants[1]) && isZero(other.equals(targetActor)?1:0) && isLessOrEqual(targetActor.posX - constants[18], other.posX) && isLessOrEqual(other.posX, targetActor.posX + constants[18]) && isLessOrEqual(targetActor.posY - constants[13], other.posY) && isLessOrEqual(other.posY, targetActor.posY + constants[13]))
								{
									BaseScreen.selectedActors.addElement(other);
								}
							}
						}
						Dispatcher.getInstance().show(BaseScreen.selectedActors, BaseScreen.selectedTiles, constants[1]);
					}
					
					// The unit is reset only once a full duration has passed, and not while
					// CommandController is locked.
					if (isNonNegative(compareLong(System.currentTimeMillis() - skill.startMillis, skill.duration)))
					{
						skill.startMillis = System.currentTimeMillis();
						skill.visible = constants[1] != 0;
						if (isZero(CommandController.isLocked?1:0))
						{
							unit.reset(World.skillData[skill.info.id], constants[4]);
						}
					}
					
					// This timestamp feeds the 5 s and 1 s idle checks at the top of the next
					// update.
					super.lastActionTime = System.currentTimeMillis();
					if (isEqual(skill.info.id, constants[17]))
					{
						BaseScreen.sleep(2000L);
					}
				}
			}
		}
		
		// Reached after the attack step and after every break out of done; both early returns skip
		// it.
		setPhase(constants[25]);
	}
	private static void initConstants()
	{
		Board.constants = new int[26];
		Board.constants[0] = 157;
		Board.constants[1] = 1;
		Board.constants[2] = -2;
		Board.constants[3] = 199;
		Board.constants[4] = 0;
		Board.constants[5] = 3;
		Board.constants[6] = 198;
		Board.constants[7] = 2;
		Board.constants[8] = 4;
		Board.constants[9] = 200;
		Board.constants[10] = 158;
		Board.constants[11] = 159;
		Board.constants[12] = 6;
		Board.constants[13] = 50;
		Board.constants[14] = 67;
		Board.constants[15] = 72;
		Board.constants[16] = 31;
		Board.constants[17] = 15;
		Board.constants[18] = 100;
		Board.constants[19] = 58;
		Board.constants[20] = 7;
		Board.constants[21] = 16;
		Board.constants[22] = 25;
		Board.constants[23] = 34;
		Board.constants[24] = 43;
		Board.constants[25] = -1;
	}
	private static boolean isGreater(int x1, int x2)
	{
		return x1 > x2;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	private static boolean isNotNull(Object x1)
	{
		return x1 != null;
	}
	private static boolean isLess(int x1, int x2)
	{
		return x1 < x2;
	}
	private static boolean isNonNegative(int x1)
	{
		return x1 >= 0;
	}
	private static boolean isPositive(int x1)
	{
		return x1 > 0;
	}
	public static void clears()
	{
		
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static int stage;
	public static SyncVector targets;
	public static int[] units;
	public static Unit findUnit(int p0) {
		return World.findUnit(p0);
	}
	// The target is out of the skill's reach: the player travels to where it stands.
	public void moveTowards(Actor target) {
		Dispatcher.getInstance().travel(MapInfo.currentSlot, MapInfo.mode, target.posX, target.posY);
	}
	public void setPhase(int p0) {
	}
	public static void switchMap(int character, int page, int answer) {
		// Passes the three arguments to Dispatcher.talkTo unchanged.
		Dispatcher.getInstance().talkTo(character, page, answer);
	}
	// (end of the members written from their callers)
}
