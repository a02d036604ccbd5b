/*
 * Runs a per-update routine on map 33 against the shared Creature instance. It keeps the player's
 * target within 200 units and picks the first ready buff whose material is absent from cells2 as
 * the effect. A state-2 effect clears the client target. Any other effect is sent at the first
 * matching creature near the target, or else at the first matching actor, through the shared
 * selection and candidates vectors. Once the effect's duration has passed, its timer restarts, and
 * slots 17 and 16 are used when offsetY or offsetX fall below the rowCount or pageCount
 * percentages. Off map 33 the routine configures that map.
 */
package app.game4;

public final class PathPlanner extends BaseTask {
    static {
        Static.regClass(143);
    }

    public PathPlanner() {
        super.resetState();
        // Captured at construction, so a later switch to map 33 uses Config.base as it was when
        // the planner was created.
        configBase = Config.base;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    protected final void update() {
        Creature self = Creature.getInstance();
        
        // With offsetX at zero or below, the task only sets itself active and skips all other
        // logic.
        if (self.offsetX <= 0) {
            BaseTask.setActive(true);
            return;
        }
        
        if (Config.map == 33) {
            if (self.range == 17 && self.model.frame < self.model.frames.length - 1) {
                // No target at all: talk to character 17 and wait
                if (self.target == null) {
                    Board.resetBoard(17, 0, 0);
                    BaseTask.pause(2000);
                    return;
                }
                
                int minDistance = 200;
                
                // When the target is more than 200 from the player, assignTarget scrolls to it and
                // makes it the focus.
                if (TrigMath.distance(self.posX, self.posY, self.target.posX, self.target.posY) > minDistance) {
                    assignTarget(self.target);
                }
                
                self = Creature.getInstance();
                
                // Effect stays the pending one unless a buff passes every check below.
                TimedEffect effect = BaseTask.pendingEffect;
                
                // Take the first ready buff whose material is not already present in the cells
                if (Creature.buffsEnabled) {
                    for (int k = 0; k < self.unitSet.size(); k++) {
                        TimedEffect buff = (TimedEffect) self.unitSet.elementAt(k);
                        if (buff != null && !buff.isExpired() && buff.info.state == 2) {
                            // Buff 47 is only used below the threshold
                            if (buff.info.index == 47 && self.offsetX >= self.maxX * Creature.pageCount / 100) {
                                continue;
                            }
                            
                            boolean found = false;
                            for (int i2 = 0; i2 < self.cells2.size(); i2++) {
                                Tile cell = (Tile) self.cells2.elementAt(i2);
                                if (cell != null && 
                                    cell.material.id == buff.info.materialId) {
                                    found = true;
                                    break;
                                }
                            }
                            
                            // Only the first qualifying buff is taken: the 500 ms pause and break
                            // end the scan.
                            if (!found) {
                                effect = buff;
                                BaseTask.pause(500);
                                break;
                            }
                        }
                    }
                }
                
                // Without a target the cooldown below is not checked
                boolean targetFound = true;
                
                // A state-2 effect, whether pending or a buff chosen above, is not aimed at
                // anything, and targetFound stays true so its timer can restart.
                if (effect.info.state == 2) {
                    Client.getInstance().clearTarget();
                } else {
                    // First creature near the current target that passes the filters
                    Creature newTarget = null;
                    if (self.target != null) {
                        for (int j3 = 0; j3 < Board.creatures.size(); j3++) {
                            Creature creature = (Creature) Board.creatures.elementAt(j3);
                            // Phases 14, 5 and 15 are excluded. Because && binds tighter than ||,
                            // a creature passes the team test when either side is team 3, both are
                            // team 1, or the player's damageTaken or healthA is non-negative and
                            // equals the creature's depthLevel. It must also be within 200 of the
                            // current target.
                            if (creature != null &&
                                creature.phase != 14 &&
                                creature.phase != 5 &&
                                creature.phase != 15 &&
                                (creature.team == 3 ||
                                    self.team == 3 ||
                                    creature.team == 1 &&
                                    self.team == 1 ||
                                    self.damageTaken >= 0 &&
                                    self.damageTaken == creature.depthLevel ||
                                    self.healthA >= 0 &&
                                    self.healthA == creature.depthLevel) &&
                                TrigMath.distance(creature.posX, creature.posY, self.target.posX, self.target.posY) < minDistance) {
                                
                                newTarget = creature;
                                break;
                            }
                        }
                    }
                    
                    if (newTarget != null) {
                        // The distance part repeats the search test, so the move depends on
                        // whether the creature is farther than effect.baseY horizontally or
                        // effect.baseX vertically from the player. If it is not, the effect is
                        // sent without moving.
                        if (TrigMath.distance(newTarget.posX, newTarget.posY, self.target.posX, self.target.posY) < minDistance &&
                            (TrigMath.abs(self.posX - newTarget.posX) > effect.baseY || 
                             TrigMath.abs(self.posY - newTarget.posY) > effect.baseX))
                             assignTarget(newTarget);
                        
                        Client.getInstance().select(effect.info.index);
                        // Both shared vectors are emptied first so entries from an earlier call do
                        // not reach this dispatch; a creature goes into candidates with mode 2.
                        BaseTask.selection.removeAllElements();
                        BaseTask.candidates.removeAllElements();
                        BaseTask.candidates.addElement(newTarget);
                        Client.getInstance().dispatch(BaseTask.selection, BaseTask.candidates, 2);
                    } else {
                        // No creature found, look for an actor near the current target
                        ActorRenderer target = null;
                        if (self.target != null) {
                            for (int j3 = 0; j3 < Board.actors.size(); j3++) {
                                ActorRenderer pickable = (ActorRenderer) Board.actors.elementAt(j3);
                                if (pickable != null && 
                                    pickable.active > 0 && 
                                    pickable.state != 0 &&
                                    pickable.state != 1 &&
                                    TrigMath.distance(pickable.posX, pickable.posY, self.target.posX, self.target.posY) < minDistance) {
                                    
                                    target = pickable;
                                    break;
                                }
                            }
                        }
                        
                        if (target != null) {
                            if (TrigMath.distance(target.posX, target.posY, self.target.posX, self.target.posY) < minDistance &&
                                (TrigMath.abs(self.posX - target.posX) > effect.baseY || 
                                 TrigMath.abs(self.posY - target.posY) > effect.baseX))
                                 approach(target);
                            
                            Client.getInstance().select(effect.info.index);
                            BaseTask.selection.removeAllElements();
                            BaseTask.candidates.removeAllElements();
                            // An actor goes into selection with mode 1, the reverse of the
                            // creature case.
                            BaseTask.selection.addElement(target);
                            Client.getInstance().dispatch(BaseTask.selection, BaseTask.candidates, 1);
                        } else {
                            // Nothing was found near the target, or there is no target, so the
                            // timer restart below is skipped.
                            targetFound = false;
                        }
                    }
                }
                
                // Restart the effect once its duration has elapsed
                if (targetFound && System.currentTimeMillis() - effect.startTime >= effect.duration) {
                    effect.startTime = System.currentTimeMillis();
                    effect.visible = true;
                    
                    if (!CommandDispatcher.cheatsEnabled) {
                        self.setView(Board.views[effect.info.index], 0);
                    }
                }
                
                // With hitPoints 500 and rowCount 40, slot 17 is used while offsetY is below 200.
                if (Creature.getInstance().offsetY < Creature.getInstance().hitPoints * Creature.rowCount / 100) {
                    Creature.getInstance().removeSlot(17);
                }
                
                // Same tile check as the routine's other slot rule: slot 16 is used only when no
                // flag-21 tile has at least 2 seconds left.
                if (Creature.getInstance().offsetX < Creature.getInstance().maxX * Creature.pageCount / 100) {
                    int now = (int) (System.currentTimeMillis() / 1000);
                    
                    int i = 0;
                    
                    for (; i < Creature.getInstance().cells2.size(); i++) {
                        Tile parchment = (Tile) Creature.getInstance().cells2.elementAt(i);
                        if (parchment.material.flags == 21 && parchment.cellSize - (now - parchment.depth) >= 2) {
                            break;
                        }
                    }
                    
                    if (i >= Creature.getInstance().cells2.size()) {
                        Creature.getInstance().removeSlot(16);
                    }
                }
            } else {
                CommandDispatcher.resetState();
            }
        } else {
            // Off map 33 this call only configures; the routine proper runs on a later update once
            // Config.map reads 33.
            configure(33, configBase, -1, -1);
        }
    }
    
    /**
     * Null is ignored; otherwise the view scrolls to the creature, it becomes the player's focus,
     * and the task pauses 100 ms.
     */
    private static void assignTarget(Creature ch) {
        if (ch != null) {
            Creature self = Creature.getInstance();
            Creature.scrollViewTo(ch.posX, ch.posY);
            self.focus = ch;
            BaseTask.pause(100);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
