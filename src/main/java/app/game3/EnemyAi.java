/*
 * Each update acts on the Actor3 returned by getInstance. The task finishes once lives drop to
 * zero or below. It reconfigures while Config2.setting is not 33. At stage 17, with an effect
 * index short of the last item, it picks an effect and a target. The effect comes from the actor's
 * skills, filtered against items already present in its center list. The target is the first
 * suitable unit or actor near the partner, and it is sent through Network using the shared
 * pickList and selectedList. Low mana or lives then trigger removeEntry calls, and resetTarget is
 * the shared helper that recentres the camera and schedules a short delay.
 */
package app.game3;

public final class EnemyAi extends BaseTask
{
	static
	{
		// Registration comes first, then cinitclone fills constants, which must happen before any
		// update runs because every branch indexes that array.
		Static.regClass(143);
		cinitclone();
	}

	public EnemyAi()
	{
		resetTask();
		// Kept so that the tail of update can pass it back to configure when the global setting is
		// not 33.
		this.settings = Config2.settings;
	}

	protected final void update()
	{
		// A lives value of zero or below ends the task with finish(true), since constants[0] is 1.
		if(isNotPositive(Actor3.getInstance().lives))
		{
			finish(constants[0]!=0);
			return;
		}
		// All targeting work runs only while Config2.setting is 33; otherwise control drops to the
		// configure call at the end.
		if(isEqual(Config2.setting,constants[1]))
		{
			Actor3 actor2;
			// Needs stage 17 and an effect index below items.length - 1; with 5 items, indices 0
			// to 3 pass and index 4 falls through to clearScreen.
			if(isEqual((actor2 = Actor3.getInstance()).stage,constants[2]) && !isAtLeast(actor2.effect.index,actor2.effect.items.length-constants[0]))
			{
				// Without a partner there is nothing to measure distances from, so the actor is
				// spawned at (17, 0, 0) and the task waits two seconds.
				if(isNull(actor2.partner))
				{
					Board.spawnAt(constants[2],constants[3],constants[3]);
					schedule(2000L);
					return;
				}
				// A partner more than 200 away pulls the camera and target onto the partner before
				// an effect is chosen.
				if(isGreaterThan(TrigMath.distance(actor2.posX,actor2.posY,actor2.partner.posX,actor2.partner.posY),constants[4]))
					resetTarget(actor2.partner);
				Actor3 actor3 = Actor3.getInstance();
				// blinker stays the chosen effect when canAct is false or when no skill qualifies.
				Effect effect = blinker;
				if(isNonZero(Actor3.canAct ? 1 : 0))
				{
					// use the first ready effect whose item is not already active
					for(int j0 = constants[3]; isLessThan(j0,actor3.skills.size()); j0++)
					{
						Effect effect1;
						// A skill qualifies when it is inactive and its template category is 2,
						// and it must not be type 47 unless lives are below the heal threshold;
						// with maxLives 400 and healPercent 25, type 47 needs lives under 100.
						if(isNotNull(effect1 = (Effect) actor3.skills.elementAt(j0)) && isZero(effect1.isActive() ? 1 : 0) && isEqual(effect1.template.category,constants[5]) && (!isEqual(effect1.template.typeId,constants[6]) || isLessThan(actor3.lives,actor3.maxLives*Actor3.healPercent/constants[7])))
						{
							boolean exists;
							// Starts false and becomes true when any center item shares the skill
							// template's code, which rules this skill out.
							exists = constants[3]!=0;
							for(int k2 = constants[3]; isLessThan(k2,actor3.center.size()); k2++)
							{
								Item item1;
								if(isNotNull(item1 = (Item) actor3.center.elementAt(k2)) && isEqual(item1.shape.code,effect1.template.code))
								{
									exists = constants[0]!=0;
									break;
								}
							}

							if(!exists)
							{
								// The first qualifying skill wins, and the break stops the scan so
								// later skills are never considered.
								effect = effect1;
								schedule(500L);
								break;
							}
						}
					}

				}
				selection:
				{
					// Category 2 effects only clear the network queue and pick no target.
					if(isEqual(effect.template.category,constants[5]))
					{
						Network.getInstance().clearQueue();
					} else
					{
						Actor3 actor = null;
						Actor3 target = Actor3.getInstance();
						if(isNotNull(target.partner))
						{
							SpatialHash vector = Board.units;
							for(int l3 = constants[3]; isLessThan(l3,vector.size()); l3++)
							{
								Actor3 candidate;
								// A unit is taken if its state is none of 14, 5 or 15 and it lies
								// within 200 of the partner. At least one more test must also
								// hold: either facing2 is 3, both facing2 values are 1, or the
								// player's non-negative altitude or facing equals the unit's
								// dangerLevel.
								if(isNotNull(candidate = (Actor3) vector.elementAt(l3)) && isNotEqual(candidate.state,constants[8]) && isNotEqual(candidate.state,constants[9]) && isNotEqual(candidate.state,constants[10])
										&& (!isNotEqual(candidate.facing2,constants[11]) || !isNotEqual(target.facing2,constants[11])
										|| isEqual(candidate.facing2,constants[0]) && !isNotEqual(target.facing2,constants[0])
										|| isNonNegative(target.altitude) && !isNotEqual(target.altitude,candidate.dangerLevel)
										|| isNonNegative(target.facing) && isEqual(target.facing,candidate.dangerLevel))
										&& isLessThan(TrigMath.distance(candidate.posX,candidate.posY,target.partner.posX,target.partner.posY),constants[4]))
								{
									actor = candidate;
									break;
								}
							}
						}
						Actor3 selected = actor;
						if(isNotNull(selected))
						{
							// The camera moves only if the target is near the partner but outside
							// the effect's width or height box around the actor; a target already
							// inside that box keeps the current view.
							if(isLessThan(TrigMath.distance(selected.posX,selected.posY,actor3.partner.posX,actor3.partner.posY),constants[4]) && (!isAtMost(TrigMath.abs(actor3.posX-selected.posX),effect.width) || isGreaterThan(TrigMath.abs(actor3.posY-selected.posY),effect.height)))
								resetTarget(selected);
							Network.getInstance().select(effect.template.typeId);
							pickList.removeAllElements();
							selectedList.removeAllElements();
							// Units go into selectedList with mode 2, while the fallback actor
							// branch below uses pickList with mode 1.
							selectedList.addElement(selected);
							Network.getInstance().dispatch(pickList,selectedList,constants[5]);
						} else
						{
							Actor3 target2 = null;
							Actor3 actor4 = Actor3.getInstance();
							if(isNotNull(actor4.partner))
							{
								SpatialHash hash = Board.actors;
								for(int l3 = constants[3]; isLessThan(l3,hash.size()); l3++)
								{
									Actor3 object1;
									// Fallback targets need a positive state, an animState other
									// than 0 and 1, and a distance under 200 from the partner.
									if(isNotNull(object1 = (Actor3) hash.elementAt(l3)) && isPositive(object1.state) && isNonZero(object1.animState) && isNotEqual(object1.animState,constants[0])
											&& isLessThan(TrigMath.distance(object1.posX,object1.posY,actor4.partner.posX,actor4.partner.posY),constants[4]))
									{
										target2 = object1;
										break;
									}
								}
							}
							// With no target at all the labelled block exits, which also skips the
							// cooldown stamp below.
							if(!isNotNull(target2))
								break selection;
							if(isLessThan(TrigMath.distance(target2.posX,target2.posY,actor3.partner.posX,actor3.partner.posY),constants[4]) && (!isAtMost(TrigMath.abs(actor3.posX-target2.posX),effect.width) || isGreaterThan(TrigMath.abs(actor3.posY-target2.posY),effect.height)))
								resetTarget(target2);
							Network.getInstance().select(effect.template.typeId);
							pickList.removeAllElements();
							selectedList.removeAllElements();
							pickList.addElement(target2);
							Network.getInstance().dispatch(pickList,selectedList,constants[0]);
						}
					}
					// Fires once at least period milliseconds have passed since lastTime; with
					// period 1000 and lastTime 4000, a tick at 5000 qualifies and stamps lastTime
					// to 5000.
					if(isNonNegative(compareLongs(System.currentTimeMillis()-effect.lastTime,effect.period)))
					{
						effect.lastTime = System.currentTimeMillis();
						effect.visible = constants[0]!=0;
						if(isZero(GameEngine.debugMode ? 1 : 0))
							actor3.hasLineOfSight(Board.spriteIds[effect.template.typeId],constants[3]);
					}
				}
				// Mana below maxMana * manaPercent / 100 triggers removeEntry(17); with maxMana 80
				// and manaPercent 50, that means mana below 40.
				if(isLessThan(Actor3.getInstance().mana,Actor3.getInstance().maxMana*Actor3.manaPercent/constants[7]))
				{
					Actor3.getInstance().removeEntry(constants[2]);
				}
				if(isLessThan(Actor3.getInstance().lives,Actor3.getInstance().maxLives*Actor3.healPercent/constants[7]))
				{
					// Current time in whole seconds, compared against each item's offsetX.
					int i3 = (int) (System.currentTimeMillis()/1000L);
					for(int l1 = constants[3]; isLessThan(l1,Actor3.getInstance().center.size()); l1++)
					{
						Item item2;
						// An item of kind 21 whose scale minus the seconds since offsetX is still
						// at least 2 suppresses the call; scale 10, offsetX 100 and now 105 gives
						// 5, so update returns early.
						if(isEqual((item2 = (Item) Actor3.getInstance().center.elementAt(l1)).shape.kind,constants[12]) && isAtLeast(item2.scale-(i3-item2.offsetX),constants[5]))
							return;
					}

					// Reached only when no such item was found.
					Actor3.getInstance().removeEntry(constants[13]);
					return;
				}
				return;
			}
			GameEngine.clearScreen();
			return;
		}
		configure(constants[1],this.settings,constants[14],constants[14]);
	}

	/**
	 * Null is ignored; otherwise the camera centres on the node, the node becomes the player's
	 * target, and a 100 ms delay is scheduled.
	 */
	private static void resetTarget(Actor3 node) {
		if (isNotNull(node)) {
			Actor3 userActor = Actor3.getInstance();
			Actor3.moveCamera(node.posX, node.posY);
			userActor.target = node;
			schedule(100L);
		}
	}


	public final String toString()
	{
		return StringCipher.decrypt("");
	}


	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Returns -1, 0 or 1, so the elapsed-time test in update reads as a non-negative check.
	 */
	private static int compareLongs(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	public static void clears() {

	}
	private static int[] constants;
	public static void cinitclone()
	{
		initConstants();
	}

	/**
	 * update reads these by position; for example, index 7 is the divisor 100 for the percentage
	 * thresholds and index 4 is the distance limit 200.
	 */
	private static void initConstants()
	{
		constants = new int[15];
		constants[0] = 1;
		constants[1] = 33;
		constants[2] = 17;
		constants[3] = 0;
		constants[4] = 200;
		constants[5] = 2;
		constants[6] = 47;
		constants[7] = 100;
		constants[8] = 14;
		constants[9] = 5;
		constants[10] = 15;
		constants[11] = 3;
		constants[12] = 21;
		constants[13] = 16;
		constants[14] = -1;
	}



}
