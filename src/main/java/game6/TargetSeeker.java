/*
 * Runs a repeating combat loop for the player unit from Unit.getInstance(). Each update finishes
 * once frameIndex is zero or below, cancels the command when clearance is not 17 or the animation
 * level has reached the last partC index, and otherwise requests state 33 with the mode captured
 * at construction until that state is current. In state 33, checkTarget waits or closes in on the
 * target, then attackNearby picks an effect, attacks one unit or actor near the target, refreshes
 * the effect's timing and may use items 16 and 17. The static mobTargets and playerTargets lists
 * are cleared and refilled before each sendAttack.
 */
package game6;

/**
 * 타겟을 찾는 부하 객체.
 */
public final class TargetSeeker extends BaseTask {

	static {
		Static.regClass(143);
	}

	public final String toString() {
		return StringPool.get("");
	}

	public static void cinitclone() {
	}

	/**
	 * 한 객체를 추격한다.
	 * 
	 * @param self
	 *            객체
	 */
	private static void chaseTarget(Unit self) {
		// A null unit does nothing, with no camera move and no pause.
		if (self != null) {
			Unit player = Unit.getInstance();
			Unit.moveCamera(self.posX, self.posY);
			player.focus = self;
			delay(100L);
		}
	}

	@Override
	protected final void update() {
		if (Unit.getInstance().frameIndex <= 0) {
			finish(true);
		} else if (GameState2.currentState == 33) {
			Unit player = Unit.getInstance();

			if (player.clearance == 17
					&& player.animationData.level < player.animationData.partC.length - 1) {
				if (checkTarget(player)) {
					attackNearby();
				}
			} else {
				CommandProcessor.cancel();
			}

		} else {
			requestState(33, targetMode, -1, -1);
		}
	}

	/**
	 * 생성자.
	 */
	public TargetSeeker() {
		super.init();
		// The mode is read once here, so a later change to GameState2.currentMode does not change
		// the mode passed at the state request in update.
		targetMode = GameState2.currentMode;
	}

	/**
	 * 대상이 없으면 메시지를 띄우고 기다리며, 대상이 멀면 추격한다.
	 * 
	 * @return 대상이 있으면 true
	 */
	private boolean checkTarget(Unit my) {
		boolean e = false;
		if (my.target == null) {
			// With no target it calls World.setCell(17, 0, 0), pauses two seconds and returns
			// false, so no attack happens on this pass.
			World.setCell(17, 0, 0);
			delay(2000L);
		} else {
			// A distant target is chased, but the method still returns true, so the attack runs on
			// the same pass.
			if (TrigMath.distance(my.posX, my.posY, my.target.posX,
					my.target.posY) > 200) {
				chaseTarget(my.target);
			}
			e = true;
		}
		return e;
	}

	/**
	 * 효과를 고르고 대상 근처의 PC나 몬스터를 공격한 뒤, 필요하면 아이템을 쓴다.
	 */
	private void attackNearby() {
		Unit my = Unit.getInstance();
		Effect2 effect = defaultEffect;
		if (Unit.debugMode2) {
			for (int i = 0; i < my.buffs.size(); i++) {
				Effect2 e2 = (Effect2) my.buffs.elementAt(i);
				if (e2 != null && !e2.isExpired()
						&& e2.template.kind == 2) {
					// Effect 47 is skipped while frameIndex is at least saveCount percent of
					// maxOffsetX, e.g. maxOffsetX 1000 and saveCount 60 skip it from 600 up.
					if (e2.template.id == 47
							&& my.frameIndex >= my.maxOffsetX
									* Unit.saveCount / 100) {
						continue;
					}

					// 효과에 맞는 아이템을 이미 가진 경우.
					boolean f = false;
					for (int j = 0; j < my.items.size(); j++) {
						Tile t = (Tile) my.items.elementAt(j);
						if (t != null
								&& t.info.id == e2.template.itemId) {
							f = true;
							break;
						}
					}
					// Only a buff with no matching held item replaces defaultEffect, and the first
					// such buff wins.
					if (!f) {
						effect = e2;
						delay(500L);
						break;
					}
				}
			}
		}
		// 공격할 대상을 찾지 못하면 효과 갱신을 건너뛴다.
		boolean acted = true;
		// A kind-2 effect only stops the action, yet acted stays true, so its timing is still
		// refreshed below.
		if (effect.template.kind == 2) {
			// 행동을 멈춘다.
			Network.getInstance().stopAction();
		} else {
			// 대상 근처에 공격할 수 있는 PC가 있는 경우, 그 PC를 공격한다.
			Unit a = null;
			Unit myself = Unit.getInstance();
			if (myself.target != null) {
				SyncVector players = World.units;
				for (int i = 0; i < players.size(); i++) {
					Unit e = (Unit) players.elementAt(i);
					if (e != null && e.state != 14
							&& e.state != 5
							&& e.state != 15) {
						// A unit stays a candidate only if either team is 3, both teams are 1, or
						// its playerId matches the current or previous attacker id when that id is
						// not negative.
						if (e.team != 3 && myself.team != 3
								&& !(e.team == 1 && myself.team == 1)
								&& !(myself.attackerId >= 0
										&& myself.attackerId == e.playerId)
								&& !(myself.prevAttackerId >= 0
										&& myself.prevAttackerId == e.playerId)) {
							continue;
						}
						if (TrigMath.distance(e.posX, e.posY,
								myself.target.posX, myself.target.posY) < 200) {
							a = e;
							break;
						}
					}
				}
			}
			if (a != null) {
				// The chase runs only when the x gap exceeds originX or the y gap exceeds height.
				// The attack is sent either way.
				if (TrigMath.distance(a.posX, a.posY,
						my.target.posX, my.target.posY) < 200
						&& (TrigMath.abs(my.posX - a.posX) > effect.originX
								|| TrigMath.abs(my.posY - a.posY) > effect.height)) {
					// 사정거리 밖이면 추격한다.
					chaseTarget(a);
				}
				Network.getInstance().setSkill(
						effect.template.id);

				// Clearing both lists first means only this one target is sent, and the last
				// argument is 2 for a unit here and 1 for an actor below.
				BaseTask.mobTargets.removeAllElements();
				BaseTask.playerTargets.removeAllElements();
				BaseTask.playerTargets.addElement(a);
				Network.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.playerTargets,
						2);
			} else {
				// 대상 근처에 몬스터가 있는 경우, 그 몬스터를 공격한다.
				Actor m = null;
				Unit xobj = Unit.getInstance();
				if (xobj.target != null) {
					SyncVector mobs = World.actors;
					for (int i = 0; i < mobs.size(); i++) {
						Actor e = (Actor) mobs.elementAt(i);
						if (e == null || e.chasing <= 0) {
							continue;
						}
						if (e.mode != 0
								&& e.mode != 1) {
							if (TrigMath.distance(e.posX, e.posY,
									xobj.target.posX, xobj.target.posY) < 200) {
								m = e;
								break;
							}
						}
					}
				}
				if (m != null) {
					if (TrigMath.distance(m.posX, m.posY,
							my.target.posX, my.target.posY) < 200
							&& (TrigMath
									.abs(my.posX - m.posX) > effect.originX || TrigMath
									.abs(my.posY - m.posY) > effect.height)) {
						// 사정거리 밖이면 추격한다.
						chaseTarget(m);
					}
					Network.getInstance().setSkill(
							effect.template.id);
					BaseTask.mobTargets.removeAllElements();
					BaseTask.playerTargets.removeAllElements();
					BaseTask.mobTargets.addElement(m);
					Network.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.playerTargets,
							1);
				} else {
					// With no unit or actor found, the effect's startTime and blinking are left as
					// they were.
					acted = false;
				}
			}
		}
		if (acted && System.currentTimeMillis()
				- effect.startTime >= effect.duration) {
			effect.startTime = System.currentTimeMillis();
			effect.blinking = true;
			if (!CommandProcessor.fullscreen) {
				my.showEffect(
						World.indicatorsFast[effect.template.id], 0);
			}
		}
		// Item 17 is used when cooldown2 is below level times difficulty over 100, e.g. level 50
		// and difficulty 40 give 20.
		if (Unit.getInstance().cooldown2 < Unit.getInstance().level
				* Unit.difficulty / 100) {
			Unit.getInstance().useItem(17);
		}
		if (Unit.getInstance().frameIndex < Unit.getInstance().maxOffsetX
				* Unit.saveCount / 100) {
			int now = (int) (System.currentTimeMillis() / 1000);
			for (int i = 0; i < Unit.getInstance().items.size(); i++) {
				Tile e = (Tile) Unit.getInstance().items.elementAt(i);
				if (e.info.category != 21) {
					continue;
				}
				// Whole seconds left: weight 30 with level set 29 seconds ago gives 1, which does
				// not block item 16. Any category-21 item with 2 or more returns before it.
				int x = e.weight - (now - e.level);
				if (x >= 2) {
					return;
				}
			}
			Unit.getInstance().useItem(16);
		}
	}

	public static void clears() {
	}

    // Members its callers use (written from those callers).
    public Effect2 defaultEffect;
    public int targetMode;

    public static void delay(long a0) {
        sleep(a0);
    }


    public void requestState(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }
    // End of the members written from callers.
}
