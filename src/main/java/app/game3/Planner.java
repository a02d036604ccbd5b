/*
 * Runs one tick of an automated fight loop each time update is called. The task waits out pauses
 * and calls advance until its stage equals Config2.lastStage. It then reuses or finds a target,
 * rotates phase and stage when none is found, tries a potion on a fallen party slot, and otherwise
 * casts. Every path except the pause and advance returns ends in finish(-1), so each call performs
 * at most one potion use or one cast.
 */
package app.game3;

/**
 * Task that looks for a unit matching the current phase and level, uses a ready
 * kind-4 effect on a party slot whose owner has no lives left, and otherwise uses
 * the active effect (or a ready one from the bag) on the target.
 */
public final class Planner extends BaseTask {
    /**
     * Current phase, 198, 199 or 200. Targets need animState2 equal to it, and phase minus 198
     * indexes flags.
     */
    private int phase;
    /**
     * Required effect value of targets; it starts at 0 and becomes 4 when the rotation first wraps
     * from phase 198 to 199.
     */
    private int level;
    /**
     * One entry per phase, set when that phase found the board empty. Only the constructor clears
     * them.
     */
    private boolean[] flags;

    static {
        Static.regClass(117);
        cinitclone();
    }

    /**
     * Starts in phase 199 with stage 157, the same pairing that the 198 case of the rotation
     * produces.
     */
    public Planner() {
        super.resetState();
        this.stage = 157;
        this.enabled = true;
        this.speed = -2;
        this.phase = 199;
        this.level = 0;
        this.flags = new boolean[3];
    }

    public final String toString() {
        return StringCipher.decrypt("") + this.level;
    }

    public final void update() {
    	// While paused, the task returns without calling finish.
    	if (BaseTask.isPaused()) {
    		BaseTask.setPaused(true);
    		return;
    	}
        // Until the stage matches, the task only calls advance and returns, so no targeting
        // happens.
        if (this.stage != Config2.lastStage) {
            advance(this.stage, this.speed, this.targetX, this.targetY);
            return;
        }
        Actor3 player = Actor3.getInstance();
        if (!BaseTask.isDone()) {
            Actor target = player.activeOrder;
            // The current order is dropped when it is missing, has animState 0 or is not aggro. It
            // is also dropped when more than 5 s have passed since this task last cast.
            if (target == null || target.animState == 0 || !target.aggro || System.currentTimeMillis() - this.lastTime > 5_000L) {
                target = null;
                for (int i = 0; i < Board.actors.size(); i++) {
                    Actor unit = (Actor) Board.actors.elementAt(i);
                    // The first match in board order wins.
                    if (unit != null && unit.facing > 0 && unit.animState != 0 && unit.animState != 1 && unit.animState2 == this.phase && unit.effect == this.level) {
                        target = unit;
                        break;
                    }
                }
                // Phases rotate only after 1 s without a cast and with no cooldown. Otherwise a
                // null target falls through and the tick ends without casting.
                if (target == null && System.currentTimeMillis() - this.lastTime > 1_000L && !isCoolingDown()) {
                    boolean cleared = true;
                    // This scan ignores phase and level, so the board counts as cleared only when
                    // no live unit of any phase remains.
                    for (int i = 0; i < Board.actors.size(); i++) {
                        Actor unit = (Actor) Board.actors.elementAt(i);
                        if (unit != null && unit.facing > 0 && unit.animState != 0 && unit.animState != 1) {
                            cleared = false;
                            break;
                        }
                    }
                    if (cleared) {
                        // remember which of the three phases found no unit left
                        this.flags[this.phase - 198] = true;
                        if (this.flags[0] && this.flags[1] && this.flags[2]) {
                            GameEngine.advanceScreen();
                            finish(-1);
                            return;
                        }
                    }
                    // The rotation runs 199, then 200 (stage 158), then 198 (stage 159), then back
                    // to 199 (stage 157).
                    switch (this.phase) {
                        case 198: {
                        	this.phase = 199;
                            this.stage = 157;
                            if (this.level == 0) {
                                this.level = 4;
                            }
                            break;
                        }
                        case 199: {
                            this.phase = 200;
                            this.stage = 158;
                            break;
                        }
                        case 200: {
                            this.phase = 198;
                            this.stage = 159;
                            break;
                        }
                    }
                    finish(-1);
                    return;
                }
            }
            Effect potion = null;
            // Potions are considered only with credits on, at least one slot, worldState 6 and a
            // living player.
            if (Actor3.creditsOn && Board.slots.size() > 0 && player.world.worldState == 6 && player.lives > 0) {
                for (int i = 0; i < player.skills.size(); i++) {
                    Effect effect = (Effect) player.skills.elementAt(i);
                    // Only the first kind-4 skill is examined. The loop breaks on it whether or
                    // not it is ready.
                    if (effect != null && effect.template.kind == 4) {
                        if (!effect.isActive()) {
                            potion = effect;
                        }
                        break;
                    }
                }
            }
            if (potion != null) {
                for (int i = 0; i < Board.slots.size(); i++) {
                    Actor2 slot = (Actor2) Board.slots.elementAt(i);
                    // Only the first slot that is not the player's dangerLevel index and whose
                    // owner has no lives is handled per tick.
                    if (slot.index != player.dangerLevel && slot.owner != null && slot.owner.lives <= 0) {
                        Actor3 deadUnit = slot.owner;
                        // The camera moves only when the owner is more than 50 away on either
                        // axis. For example, dx 60 with dy 0 moves it, but dx 40 with dy 40 does
                        // not.
                        if (Math.abs(player.posX - deadUnit.posX) > 50 || Math.abs(player.posY - deadUnit.posY) > 50) {
                            Actor3.moveCamera(deadUnit.posX, deadUnit.posY);
                        }
                        BaseTask.waitFor(500L);
                        Network.getInstance().removeSlot(slot.index);
                        potion.lastTime = System.currentTimeMillis();
                        potion.visible = true;
                        player.hasLineOfSight(Board.unitIds[potion.template.unitIndex], 0);
                        BaseTask.waitFor(1_000L);
                        finish(-1);
                        return;
                    }
                }
            }
            // A reused activeOrder whose phase or level no longer matches is not attacked.
            if (BaseTask.activeEffect != null && target != null && target.aggro && target.animState2 == this.phase && target.effect == this.level) {
                Effect ae = BaseTask.activeEffect;
                if (ae.isActive() && Actor3.canAct) {
                    for (int i = 0; i < player.skills.size(); i++) {
                        Effect effect = (Effect) player.skills.elementAt(i);
                        // A skill counts as ready 300 ms before its period ends. With period 3000
                        // and lastTime 10,000, it qualifies from 12,700.
                        if (effect != null && System.currentTimeMillis() - effect.lastTime >= effect.period - 300L) {
                            boolean usable = false;
                            if (effect.template.kind == 2) {
                                // unitIndex 67 to 72 need no leader plus soloBuffs, 31 needs
                                // option39, and 15 needs low lives. For example, maxLives 1000
                                // with healPercent 40 gives a threshold of 400.
                                if ((player.leader == null && Actor3.soloBuffs || effect.template.unitIndex < 67 || effect.template.unitIndex > 72)
                                        && (Actor3.option39 || effect.template.unitIndex != 31)
                                        && (effect.template.unitIndex != 15 || player.lives < player.maxLives * Actor3.healPercent / 100)) {
                                    // skip the effect while its buff still lasts at least two more seconds
                                    usable = true;
                                    int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                    for (int j = 0; j < player.buffs.size(); j++) {
                                        Buff buff = (Buff) player.buffs.elementAt(j);
                                        // A 30 s buff started 25 s ago has 5 s left and blocks the
                                        // skill. unitIndex 58 is also blocked by any buff whose
                                        // source type is 7.
                                        if (buff != null && (buff.source.id == effect.template.buffId || effect.template.unitIndex == 58 && buff.source.type == 7)
                                                && buff.duration - (nowSeconds - buff.startTime) >= 2) {
                                            usable = false;
                                            break;
                                        }
                                    }
                                }
                            } else if (effect.template.kind == 3 && target.effect == 0 && target.facing > target.hitCount / 2) {
                                // Every kind-3 skill passes here except unitIndex 4, which also
                                // needs option03 and lives below the heal threshold.
                                usable = effect.template.unitIndex != 4 || Actor3.option03 && player.lives < player.maxLives * Actor3.healPercent / 100;
                            } else {
                                // Only unitIndex 7, 16, 25, 34 and 43 can pass, and none does
                                // against an effect-0 target below half its hitCount. Indexes 7
                                // and 16 need an unflipped target, 25 and 34 a blocked one, and 43
                                // a frozen one.
                                usable = !(effect.template.unitIndex != 7 && effect.template.unitIndex != 16 && effect.template.unitIndex != 25
                                        && effect.template.unitIndex != 34 && effect.template.unitIndex != 43
                                        || target.effect == 0 && target.facing < target.hitCount / 2
                                        || (effect.template.unitIndex == 7 || effect.template.unitIndex == 16) && target.flipped
                                        || (effect.template.unitIndex == 25 || effect.template.unitIndex == 34) && !target.blocked
                                        || effect.template.unitIndex == 43 && !target.frozen);
                            }
                            // The first usable skill in list order replaces the active effect. The
                            // 500 ms wait exceeds the 300 ms early margin, so its full period has
                            // passed by the cooldown check below.
                            if (usable) {
                                ae = effect;
                                BaseTask.waitFor(500L);
                                break;
                            }
                        }
                    }
                }
                // For example, with width 80, the player at x 100 and the target at x 200 are 100
                // apart, so selectUnit runs.
                if ((ae.template.kind == 1 || ae.template.kind == 3) && (TrigMath.abs(player.posX - target.targetX) > ae.width || TrigMath.abs(player.posY - target.targetY) > ae.height)) {
                    selectUnit(target);
                }
                Network.getInstance().refresh(ae.template.unitIndex);
                if (ae.template.kind == 2) {
                    Network.getInstance().clearAll();
                } else {
                    BaseTask.selected.removeAllElements();
                    BaseTask.highlighted.removeAllElements();
                    if (target != null) {
                    	BaseTask.selected.addElement(target);
                        // The target goes first, then live units within 100 horizontally and 50
                        // vertically of it. Because highlighted stays empty, size 3 lets at most
                        // two neighbours join.
                        for (int i = 0; i < Board.actors.size() && BaseTask.selected.size() + BaseTask.highlighted.size() < ae.size; i++) {
                            Actor ally = (Actor) Board.actors.elementAt(i);
                            if (ally.animState != 0 && ally.animState != 1 && !ally.equals(target) && ally.targetX >= target.targetX - 100 && ally.targetX <= target.targetX + 100
                                    && ally.targetY >= target.targetY - 50 && ally.targetY <= target.targetY + 50) {
                            	BaseTask.selected.addElement(ally);
                            }
                        }
                    }
                    Network.getInstance().sendSelection(BaseTask.selected, BaseTask.highlighted, 1);
                }
                // A skill is stamped only after its full period. In debugMode the stamp still
                // happens but hasLineOfSight is skipped.
                if (System.currentTimeMillis() - ae.lastTime >= ae.period) {
                    ae.lastTime = System.currentTimeMillis();
                    ae.visible = true;
                    if (!GameEngine.debugMode) {
                        player.hasLineOfSight(Board.unitIds[ae.template.unitIndex], 0);
                    }
                }
                // This timestamp drives the 5 s retarget check and the 1 s rotation check.
                this.lastTime = System.currentTimeMillis();
                if (ae.template.unitIndex == 15) {
                    BaseTask.waitFor(2_000L);
                }
            }
        }
        finish(-1);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
