/**
 * Automated hunting task that cycles through three phases (198, 199, 200), each paired with an
 * action id, and attacks units whose kind equals the current phase and whose hitPoints equal
 * level. Each update first returns if paused, and delegates to runAction while action differs from
 * Config.mapId. Otherwise it keeps or reselects a target. When no match exists and no live unit
 * remains, it marks the phase cleared, and once all three are marked it advances the GameLoop
 * queue. It then may act on a kind-4 debuff slot, picks a Blinker to use on the target, sends it
 * over Network with a selection, and ends with setStatus(-1).
 */
public final class RouteController extends BaseTask {
    /**
     * Unit kind currently hunted, always 198, 199 or 200.
     */
    private int phase;
    /**
     * Required hitPoints of a matching target; raised from 0 to 4 when the cycle wraps back to
     * 199.
     */
    private int level;
    /**
     * One cleared flag per phase, indexed by phase minus 198.
     */
    private boolean[] flags;

    public RouteController() {
        super.reset();
        this.action = 157;
        this.active = true;
        this.timeoutCount = -2;
        // Starts on the same phase/action pair that the 198 case of update switches to.
        this.phase = 199;
        this.level = 0;
        this.flags = new boolean[3];
    }

    public final String toString() {
        // Appends level to the string StringDecryptor yields.
        return StringDecryptor.decode("") + this.level;
    }

    public final void update() {
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(true);
            return;
        }
        // Route actions are run elsewhere until action matches the current map id.
        if (this.action != Config.mapId) {
            runAction(this.action, this.timeoutCount, this.actionParam, this.delayTime);
            return;
        }
        Creature creature = Creature.getInstance();
        main:
        if (!BaseTask.isLocked()) {
            Monster target;
            // Reselects when the target is gone, has state 0, has AI off, or nothing was done for
            // over 5 seconds.
            if ((target = creature.targetMonster) == null || target.state == 0 || !target.aiEnabled || System.currentTimeMillis() - this.lastActionTime > 5000L) {
                SyncVector units = World.units;
                RouteController self = this;
                Monster found = null;

                int index;
                Monster unit;
                for(index = 0; index < units.size(); ++index) {
                    // Takes the first live unit (phase above 0, state neither 0 nor 1) whose kind
                    // and hitPoints match this phase and level.
                    if ((unit = (Monster)units.elementAt(index)) != null && unit.phase > 0 && unit.state != 0 && unit.state != 1 && unit.kind == self.phase && unit.hitPoints == self.level) {
                        found = unit;
                        break;
                    }
                }

                // With no match, waits until more than 1 second has passed since the last action
                // and the task is idle before concluding the phase.
                if ((target = found) == null && System.currentTimeMillis() - this.lastActionTime > 1000L && !isBusy()) {
                    units = World.units;
                    index = 0;

                    // 1 when no living unit is left on the field
                    while(true) {
                        if (index >= units.size()) {
                            // Reaching the end of the list without a live unit leaves index as 1,
                            // the cleared signal.
                            index = 1;
                            break;
                        }

                        if ((unit = (Monster)units.elementAt(index)) != null && unit.phase > 0 && unit.state != 0 && unit.state != 1) {
                            index = 0;
                            break;
                        }

                        ++index;
                    }

                    if (index != 0) {
                        // Example: phase 200 sets flags[2].
                        this.flags[this.phase - 198] = true;
                        // every phase has been cleared
                        if (this.flags[0] && this.flags[1] && this.flags[2]) {
                            GameLoop.advanceQueue();
                            break main;
                        }
                    }

                    // move on to the next phase
                    switch(this.phase) {
                        case 198:
                            this.phase = 199;
                            this.action = 157;
                            if (this.level == 0) {
                                this.level = 4;
                            }
                            break;
                        case 199:
                            this.phase = 200;
                            this.action = 158;
                            break;
                        case 200:
                            this.phase = 198;
                            this.action = 159;
                    }

                    // Skips all targeting for this tick and goes straight to setStatus(-1).
                    break main;
                }
            }

            if (Creature.optionP2 && World.slots.size() > 0 && creature.map.playerId == 6 && creature.phase2 > 0) {
                for(int i = 0; i < creature.debuffs.size(); ++i) {
                    Blinker blinker;
                    // Only the first debuff of stage kind 4 is considered; the break below stops
                    // the scan whether or not it acted.
                    if ((blinker = (Blinker)creature.debuffs.elementAt(i)) != null && blinker.stage.kind == 4) {
                        if (!blinker.isActive()) {
                            for(int j = 0; j < World.slots.size(); ++j) {
                                Slot slot;
                                // Picks a slot other than creature.freeze whose owner has phase2
                                // of 0 or less.
                                if ((slot = (Slot)World.slots.elementAt(j)).id != creature.freeze && slot.owner != null && slot.owner.phase2 <= 0) {
                                    Creature owner = slot.owner;
                                    // Moves the cursor only when the owner is more than 50 away on
                                    // either axis.
                                    if (Math.abs(creature.posX - owner.posX) > 50 || Math.abs(creature.posY - owner.posY) > 50) {
                                        Creature.setCursorPosition(owner.posX, owner.posY);
                                    }

                                    BaseTask.delay(500L);
                                    Network.getInstance().notifyId(slot.id);
                                    blinker.startTime = System.currentTimeMillis();
                                    blinker.visible = true;
                                    creature.isLineClear(World.typeIds[blinker.stage.id], 0);
                                    BaseTask.delay(1000L);
                                    break main;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Needs both a pending Blinker and a target still matching phase and level; when the
            // searches above found nothing, target is null and this is skipped.
            if (BaseTask.pendingBlinker != null && target != null && target.aiEnabled && target.kind == this.phase && target.hitPoints == this.level) {
                Blinker chosen;
                // The pending Blinker is replaced by a debuff candidate only while it is active
                // and Creature.debug is set.
                if ((chosen = BaseTask.pendingBlinker).isActive() && Creature.debug) {
                    candidates:
                    for(int i = 0; i < creature.debuffs.size(); ++i) {
                        Blinker candidate;
                        // Skips candidates more than 300 ms from finishing their duration, e.g.
                        // with durationMs 2000 one started 1500 ms ago is skipped, one started
                        // 1800 ms ago is kept.
                        if ((candidate = (Blinker)creature.debuffs.elementAt(i)) == null || System.currentTimeMillis() - candidate.startTime < candidate.durationMs - 300L) {
                            continue;
                        }

                        if (candidate.stage.kind == 2) {
                            // The threshold maxSpeed2 * countAc / 100 is integer math, e.g. 200 *
                            // 30 / 100 = 60.
                            if (!(((creature.parent == null && Creature.optionN4) || candidate.stage.id < 67 || candidate.stage.id > 72)
                                    && (Creature.optionO3 || candidate.stage.id != 31)
                                    && (candidate.stage.id != 15 || creature.phase2 < creature.maxSpeed2 * Creature.countAc / 100))) {
                                continue;
                            }

                            int seconds = (int)(System.currentTimeMillis() / 1000L);

                            for(int j = 0; j < creature.background.size(); ++j) {
                                Cell cell;
                                // Rejects the candidate if a matching background cell still has at
                                // least 2 seconds left: scale 10, height 100, now 105 gives 10 - 5
                                // = 5, so it is skipped.
                                if ((cell = (Cell)creature.background.elementAt(j)) != null && (cell.owner.ownerId == candidate.stage.target || candidate.stage.id == 58 && cell.owner.originX == 7) && cell.scale - (seconds - cell.height) >= 2) {
                                    continue candidates;
                                }
                            }
                        } else if (candidate.stage.kind == 3 && target.hitPoints == 0 && target.phase > target.health / 2) {
                            if (candidate.stage.id == 4 && (!Creature.optionP || creature.phase2 >= creature.maxSpeed2 * Creature.countAc / 100)) {
                                continue;
                            }
                        } else if (candidate.stage.id != 7 && candidate.stage.id != 16 && candidate.stage.id != 25 && candidate.stage.id != 34 && candidate.stage.id != 43
                                || target.hitPoints == 0 && target.phase < target.health / 2
                                || (candidate.stage.id == 7 || candidate.stage.id == 16) && target.collidable
                                || (candidate.stage.id == 25 || candidate.stage.id == 34) && !target.airborne
                                || candidate.stage.id == 43 && !target.dead) {
                            continue;
                        }

                        // The first candidate surviving every check wins.
                        chosen = candidate;
                        BaseTask.delay(500L);
                        break;
                    }
                }

                // Kinds 1 and 3 are used within range, so the creature first closes in when either
                // axis exceeds rangeX or rangeY.
                if ((chosen.stage.kind == 1 || chosen.stage.kind == 3) && (TrigMath.abs(creature.posX - target.targetX) > chosen.rangeX || TrigMath.abs(creature.posY - target.targetY) > chosen.rangeY)) {
                    moveToward(target);
                }

                Network.getInstance().notifyTarget(chosen.stage.id);
                if (chosen.stage.kind == 2) {
                    Network.getInstance().clearSelection();
                } else {
                    BaseTask.selectedList.removeAllElements();
                    BaseTask.hoverList.removeAllElements();
                    if (target != null) {
                        BaseTask.selectedList.addElement(target);

                        // Adds units within 100 horizontally and 50 vertically of the target until
                        // both lists hold maxTargets in total, e.g. maxTargets 3 gives the target
                        // plus at most two others.
                        for(int i = 0; i < World.units.size() && BaseTask.selectedList.size() + BaseTask.hoverList.size() < chosen.maxTargets; ++i) {
                            Monster unit;
                            if ((unit = (Monster)World.units.elementAt(i)).state != 0 && unit.state != 1 && !unit.equals(target) && target.targetX - 100 <= unit.targetX && unit.targetX <= target.targetX + 100 && target.targetY - 50 <= unit.targetY && unit.targetY <= target.targetY + 50) {
                                BaseTask.selectedList.addElement(unit);
                            }
                        }
                    }

                    Network.getInstance().updateSelection(BaseTask.selectedList, BaseTask.hoverList, 1);
                }

                // The timer is restarted only once the full duration has elapsed, so an early use
                // does not reset it.
                if (System.currentTimeMillis() - chosen.startTime >= chosen.durationMs) {
                    chosen.startTime = System.currentTimeMillis();
                    chosen.visible = true;
                    if (!GameLoop.debugMode) {
                        creature.isLineClear(World.typeIds[chosen.stage.id], 0);
                    }
                }

                this.lastActionTime = System.currentTimeMillis();
                if (chosen.stage.id == 15) {
                    // Id 15 holds the task for an extra 2 seconds.
                    BaseTask.delay(2000L);
                }
            }
        }

        // Reached on every path except the paused and runAction returns.
        setStatus(-1);
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(117);
        cinitclone();
    }
}
