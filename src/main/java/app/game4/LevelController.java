/*
 * Runs an automated combat task each tick: in the start state it finds a live actor matching the
 * current phase and level, picks a timed effect from the player's units, steers into range, and
 * sends the effect and a target selection through the client. The phase cycles through 198, 199
 * and 200, each paired with its own task state. When no live actors remain, the current phase is
 * marked in flags, and once all three are marked the screen is popped. The lastActionTime field
 * throttles retargeting and phase changes. Task states other than the start state are handed to
 * runStep.
 */
package app.game4;

public final class LevelController extends BaseTask {
    /**
     * Current phase; this class only assigns 198, 199 or 200, which keeps flags[phase - 198]
     * within the three slots.
     */
    private int phase;
    /**
     * Level that an actor's iconIndex must equal to be targeted; starts at 0 and becomes 4 the
     * first time the phase wraps from 198 back to 199.
     */
    private int level;
    /**
     * One cleared marker per phase at index phase - 198; when all three are true the screen is
     * popped.
     */
    private boolean[] flags;

    public LevelController() {
        resetState();
        // Phase 199 starts paired with task state 157, the same pairing the rotation in tick
        // restores.
        taskState = 157;
        usesTimer = true;
        stepLimit = -2;
        phase = 199;
        level = 0;
        flags = new boolean[3];
    }

    public final String toString() {
        return StringDecoder.decode("") + level;
    }

    public final void tick() {
        // While paused, the pause flag is set again and the tick returns at once, so no targeting
        // happens.
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(true);
            return;
        }
        // Only the start state runs the targeting logic below; any other state goes to runStep
        // with this task's step bounds.
        if (taskState != Config.stateStart) {
            runStep(taskState, stepLimit, startIndex, endIndex);
            return;
        }
        Creature player = Creature.getInstance();
        // Every break step jumps to the final steerTo(-1), so leaving early still resets steering.
        step: {
            if (!BaseTask.isLocked()) {
                ActorRenderer target;
                // Keeps the player's container as the target unless it is null, has state 0, is
                // not aiming, or more than 5000 ms have passed since the last action.
                if ((target = player.container) == null || target.state == 0 || !target.aiming
                        || System.currentTimeMillis() - lastActionTime > 5000L) {
                    // look for a live actor of the current phase and level
                    SyncVector actors = Board.actors;
                    ActorRenderer found = null;
                    // Live means active > 0 and a state that is neither 0 nor 1; the first live
                    // actor matching both phase (animId2) and level (iconIndex) is taken.
                    for (int i = 0; i < actors.size(); i++) {
                        ActorRenderer candidate = (ActorRenderer) actors.elementAt(i);
                        if (candidate != null && candidate.active > 0 && candidate.state != 0 && candidate.state != 1
                                && candidate.animId2 == phase && candidate.iconIndex == level) {
                            found = candidate;
                            break;
                        }
                    }
                    // target may stay null here; the effect block then does nothing, but the
                    // type-4 block can still run.
                    target = found;
                    // With nothing matching, the phase advances only when more than 1000 ms have
                    // passed since the last action and the task is not busy.
                    if (found == null && System.currentTimeMillis() - lastActionTime > 1000L && !isBusy()) {
                        SyncVector allActors = Board.actors;
                        boolean noneAlive = true;
                        // Checks whether any live actor of any phase remains.
                        for (int i = 0; i < allActors.size(); i++) {
                            ActorRenderer candidate = (ActorRenderer) allActors.elementAt(i);
                            if (candidate != null && candidate.active > 0 && candidate.state != 0 && candidate.state != 1) {
                                noneAlive = false;
                                break;
                            }
                        }
                        if (noneAlive) {
                            // Example: phase 200 with no live actors sets flags[2].
                            flags[phase - 198] = true;
                            // every phase has been cleared
                            if (flags[0] && flags[1] && flags[2]) {
                                CommandDispatcher.popScreen();
                                break step;
                            }
                        }

                        // The phase rotates 199 to 200 to 198 to 199 whether or not other live
                        // actors remain, and each phase takes its own task state. Wrapping to 199
                        // sets level to 4 only while it is still 0. The break then ends this tick
                        // before any effect is sent.
                        switch (phase) {
                            case 199:
                                phase = 200;
                                taskState = 158;
                                break;
                            case 198:
                                phase = 199;
                                taskState = 157;
                                if (level == 0) {
                                    level = 4;
                                }
                                break;
                            case 200:
                                phase = 198;
                                taskState = 159;
                                break;
                            default:
                                break;
                        }
                        break step;
                    }
                }

                // Requires start-press mode, at least one effect, stage 6 and a positive offsetX.
                // The first type-4 unit that has not expired is then used on an effect on another
                // layer whose owner has offsetX at or below zero.
                if (Creature.pressToStart && Board.effects.size() > 0 && player.state.stageId == 6 && player.offsetX > 0) {
                    for (int i = 0; i < player.unitSet.size(); i++) {
                        TimedEffect unit = (TimedEffect) player.unitSet.elementAt(i);
                        if (unit != null && unit.info.type == 4) {
                            if (!unit.isExpired()) {
                                for (int j = 0; j < Board.effects.size(); j++) {
                                    Effect effect = (Effect) Board.effects.elementAt(j);
                                    if (effect.layer != player.depthLevel && effect.owner != null && effect.owner.offsetX <= 0) {
                                        Creature owner = effect.owner;
                                        // The view is scrolled only when the owner is more than 50
                                        // units away on either axis.
                                        if (Math.abs(player.posX - owner.posX) > 50 || Math.abs(player.posY - owner.posY) > 50) {
                                            Creature.scrollViewTo(owner.posX, owner.posY);
                                        }
                                        BaseTask.pause(500L);
                                        Client.getInstance().dropEffect(effect.layer);
                                        // Restarting the unit's timer marks it as just used, so
                                        // its readiness is measured from now.
                                        unit.startTime = System.currentTimeMillis();
                                        unit.visible = true;
                                        player.setView(Board.slots[unit.info.index], 0);
                                        BaseTask.pause(1000L);
                                        break step;
                                    }
                                }
                            }
                            // Only the first type-4 unit is considered, whether or not it was
                            // used.
                            break;
                        }
                    }
                }

                // Effects are used only on a target that is aiming and still matches the current
                // phase and level.
                if (BaseTask.activeEffect != null && target != null && target.aiming && target.animId2 == phase && target.iconIndex == level) {
                    TimedEffect chosen;
                    // The active effect is kept unless it has expired and debug mode is on. In
                    // that case the first ready unit passing the checks below replaces it; if none
                    // passes, the expired one is still used.
                    if ((chosen = BaseTask.activeEffect).isExpired() && Creature.debug) {
                        // pick the first ready effect that suits the target
                        for (int i = 0; i < player.unitSet.size(); i++) {
                            skip: {
                                TimedEffect unit = (TimedEffect) player.unitSet.elementAt(i);
                                // A unit counts as ready 300 ms before its full duration ends;
                                // e.g. duration 2000 started at 10000 is ready from 11700.
                                if (unit != null && System.currentTimeMillis() - unit.startTime >= unit.duration - 300L) {
                                    usable: {
                                        if (unit.info.type == 2) {
                                            // Type 2: indices 67 to 72 need a null leader and
                                            // noAutoSave, index 31 needs online mode, and index 15
                                            // needs offsetX below maxX * pageCount / 100 (maxX
                                            // 400, pageCount 50 gives 200).
                                            if ((player.leader == null && Creature.noAutoSave || unit.info.index < 67 || unit.info.index > 72)
                                                    && (Creature.onlineMode || unit.info.index != 31)
                                                    && (unit.info.index != 15 || player.offsetX < player.maxX * Creature.pageCount / 100)) {
                                                // tile.depth is compared against whole seconds of
                                                // the current time.
                                                int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                                for (int j = 0; j < player.cells2.size(); j++) {
                                                    Tile tile = (Tile) player.cells2.elementAt(j);
                                                    // The unit is skipped if a matching tile (kindId
                                                    // equal to the unit's ownerId, or variant 7 for
                                                    // index 58) has at least 2 left of cellSize after
                                                    // subtracting the seconds since depth; e.g. cellSize
                                                    // 10, depth 100 and now 107 leave 3, so it is
                                                    // skipped.
                                                    if (tile != null
                                                            && (tile.material.kindId == unit.info.ownerId
                                                            || unit.info.index == 58 && tile.material.variant == 7)
                                                            && tile.cellSize - (nowSeconds - tile.depth) >= 2) {
                                                        break skip;
                                                    }
                                                }
                                                break usable;
                                            }
                                            break skip;
                                        }
                                        // Type 3 against a level-0 target whose active exceeds
                                        // half its layer is usable. Index 4 additionally needs
                                        // pauseOnLoss and offsetX below the same maxX * pageCount
                                        // / 100 threshold.
                                        if (unit.info.type == 3 && target.iconIndex == 0 && target.active > target.layer / 2) {
                                            if (unit.info.index == 4) {
                                                if (!Creature.pauseOnLoss || player.offsetX >= player.maxX * Creature.pageCount / 100) {
                                                    break skip;
                                                }
                                            }
                                        } else if (unit.info.index != 7 && unit.info.index != 16 && unit.info.index != 25
                                                && unit.info.index != 34 && unit.info.index != 43
                                                || target.iconIndex == 0 && target.active < target.layer / 2
                                                || (unit.info.index == 7 || unit.info.index == 16) && target.interactive
                                                || (unit.info.index == 25 || unit.info.index == 34) && !target.alive2
                                                || unit.info.index == 43 && !target.canMove) {
                                            break skip;
                                        }
                                    }
                                    // The first unit reaching here replaces the active effect,
                                    // followed by a 500 ms pause.
                                    chosen = unit;
                                    BaseTask.pause(500L);
                                    break;
                                }
                            }
                        }
                    }

                    // Type 1 and 3 effects first steer toward the target when it is farther than
                    // baseY horizontally or baseX vertically from the player.
                    if ((chosen.info.type == 1 || chosen.info.type == 3)
                            && (TrigMath.abs(player.posX - target.homeX) > chosen.baseY
                            || TrigMath.abs(player.posY - target.goalY) > chosen.baseX)) {
                        this.steerTo(target);
                    }

                    Client.getInstance().sendEffectInfo(chosen.info.index);
                    // Type 2 effects clear the client's effects instead of sending a selection.
                    if (chosen.info.type == 2) {
                        Client.getInstance().clearEffects();
                    } else {
                        // The selection is rebuilt on each use: the target first, then nearby live
                        // actors.
                        BaseTask.selectedUnits.removeAllElements();
                        BaseTask.secondarySelection.removeAllElements();
                        if (target != null) {
                            BaseTask.selectedUnits.addElement(target);
                            // add live actors close to the target, up to the effect's limit
                            for (int i = 0; i < Board.actors.size()
                                    && BaseTask.selectedUnits.size() + BaseTask.secondarySelection.size() < chosen.fallbackSize; i++) {
                                ActorRenderer other = (ActorRenderer) Board.actors.elementAt(i);
                                if (other.state != 0 && other.state != 1 && !other.equals(target)
                                        && target.homeX - 100 <= other.homeX && other.homeX <= target.homeX + 100
                                        && target.goalY - 50 <= other.goalY && other.goalY <= target.goalY + 50) {
                                    BaseTask.selectedUnits.addElement(other);
                                }
                            }
                        }
                        Client.getInstance().sendSelection(BaseTask.selectedUnits, BaseTask.secondarySelection, 1);
                    }

                    // The unit's timer and view are refreshed only once its full duration has
                    // passed, but the effect is sent either way.
                    if (System.currentTimeMillis() - chosen.startTime >= chosen.duration) {
                        chosen.startTime = System.currentTimeMillis();
                        chosen.visible = true;
                        if (!CommandDispatcher.cheatsEnabled) {
                            // With cheats enabled, the view is not switched.
                            player.setView(Board.slots[chosen.info.index], 0);
                        }
                    }

                    // Recording the action time delays retargeting by 5000 ms and phase advance by
                    // 1000 ms.
                    lastActionTime = System.currentTimeMillis();
                    // Index 15 adds a 2000 ms pause after use.
                    if (chosen.info.index == 15) {
                        BaseTask.pause(2000L);
                    }
                }
            }
        }

        // Reached after every exit from step, but not after the paused or non-start returns above.
        this.steerTo(-1);
    }

    public static void initClass() {
    }

    public static void clearState() {
    }

    static {
        // Loading the class registers it with Static under 117 before initClass runs.
        Static.regClass(117);
        initClass();
    }
}
