package game7;

/**
 * Automates one player's actions as a Task. Each act() call does one of four things: it checks the
 * external active flag, travels to the stage, waits for a combat setting to be chosen, or runs one
 * round of effect use, targeting, item pickup and slot removal.
 */
public final class BotController extends Task {
    /**
     * Starts at 0. While act waits for a setting, it cycles this value between 29 and 15 and
     * passes it to setCooldown.
     */
    private int cooldownTicks;
    /**
     * Counts how many times the wait cycle has reached 15. Only the constructor resets it, and it
     * only ever increases.
     */
    private int attempts;

    /**
     * Setting currentSetting to -2 marks that no setting has been chosen yet, so the first act
     * calls take the waiting branch.
     */
    public BotController(int initialStage) {
        // reset runs before the assignments below, so those assignments override anything reset
        // sets for these fields.
        reset();
        this.stage = initialStage;
        this.currentSetting = -2;
        this.attempts = 0;
    }

    /**
     * Walks every sprite and triggers the type of each one that passes the same three tests as
     * hasNearbyTarget. After each trigger it pauses 50 ms, so several sprites can be triggered in
     * one call.
     */
    private static void fireAtNearbyTargets() {
        Unit self = Unit.getCurrent();
        for (int i = 0; i < World.sprites.size(); i++) {
            Sprite2 sprite = (Sprite2) World.sprites.elementAt(i);
            if (!isActionable(sprite.sprite)) {
                continue;
            }

            int distance = MathUtil.distance(self.posX, self.posY, sprite.posX, sprite.posY);

            // Suppose the distance is 80. If countItems is 3, the sprite qualifies whatever its
            // stackable flag is. If countItems is 1, it qualifies only when the sprite is
            // stackable and hasSlotFor its id is true.
            if (distance <= 100 && (Unit.countItems() > 2 || (sprite.sprite.stackable && Unit.hasSlotFor(sprite.sprite.id)))) {
                Dispatcher.getInstance().triggerType(sprite.type);
                sleep(50L);
            }
        }
    }

    /**
     * The tests run in order and the first one that matches decides the result. Because
     * isValidLevel is checked before the level-27 tests, a level-27 definition for which
     * isValidLevel is true is judged only by category >= 70.
     */
    private static boolean isActionable(ItemDef def) {
        if (def.level == 19) {
            return false;
        }

        if (def.level == 16 || def.level == 17) {
            return false;
        }

        if (def.level == 26) {
            return def.category >= 6;
        }

        if (def.isValidLevel()) {
            return def.category >= 70;
        }

        if (def.isEquippable()) {
            return false;
        }

        // A level-27 definition that passes the id and description checks and does not match the
        // name prefix falls through and is accepted.
        if (def.level == 27) {
            if (def.id == 38
                    || def.description.startsWith(StringDecoder.decode(""))
                    || def.description.startsWith(StringDecoder.decode(""))) {
                return false;
            }
            if (def.name.startsWith(StringDecoder.decode(""))) {
                return def.category == 100;
            }
        }

        return true;
    }

    /**
     * Runs one combat step. It refreshes the target, finds a foe when needed, uses a ready kind-4
     * effect through a gate entity, picks an effect to fire, and builds a selection around the
     * target or the foe. Several branches return early, and those returns skip the timer updates
     * at the end.
     */
    private void updateState() {
        Unit self = Unit.getCurrent();

        if (!Task.isPaused()) {
            Unit target = self.target;
            Actor nearestFoe = self.activeEffect;

            // This only runs when ClientLoop.boolK is set. The target is replaced when there is
            // none, when containsName lists its name, or when canReach fails.
            if (ClientLoop.boolK && (target == null || ClientLoop.containsName(target.displayName) || !Task.canReach(self, target))) {
                target = Task.findNearestTarget(self);
            }

            // lastActionTime starts at 0, so on the first call the elapsed time is far above 60 s
            // and a rescan always happens.
            if (target == null && nearestFoe == null || !nearestFoe.active || System.currentTimeMillis() - lastActionTime > 60000L) {
                Actor found = null;
                // This takes the first qualifying actor in list order, not the closest one.
                for (int i = 0; i < World.actors.size(); i++) {
                    Actor c = (Actor) World.actors.elementAt(i);
                    if (c != null && c.active && c.kind != 223 && c.armor > 0 && c.state != 0
                            && c.state != 1) {
                        found = c;
                        break;
                    }
                }
                nearestFoe = found;

                // Suppose 30 s have passed since the last action and no actor was found. If a
                // pickup is within range, the bot stays. If nothing is in range, the scene
                // advances. Past 60 s, the scene advances regardless.
                if (found == null && (System.currentTimeMillis() - lastActionTime > 60000L || (System.currentTimeMillis() - lastActionTime > 10000L && !hasNearbyTarget()))) {
                    ClientLoop.advanceScene();
                    return;
                }

                engage(nearestFoe);
            }

            if (World.entities.size() > 0) {
                if (self.mapData.timer == 6 && self.phase > 0) {
                    for (int i = 0; i < self.entityList.size(); i++) {
                        TimedEffect term = (TimedEffect) self.entityList.elementAt(i);
                        if (term == null) {
                            continue;
                        }

                        // Only the first kind-4 effect in the list is examined. The break after it
                        // runs whether or not that effect was used.
                        if (term.animation.kind == 4) {
                            if (!term.isAlive()) {
                                for (int j = 0; j < World.entities.size(); j++) {
                                    Entity gate = (Entity) World.entities.elementAt(j);
                                    // The bot walks to the gate owner unless it is already within
                                    // 50 units on both axes. It then triggers the gate, restarts
                                    // the effect's timer, applies its template, and ends this
                                    // step.
                                    if (gate.id != self.id && gate.owner != null && gate.owner.phase <= 0) {
                                        Unit owner = gate.owner;
                                        if (Math.abs(self.posX - owner.posX) <= 50 && Math.abs(self.posY - owner.posY) <= 50) {
                                            // Within range
                                        } else {
                                            Unit.moveTo(owner.posX, owner.posY);
                                        }

                                        sleep(500L);
                                        Dispatcher.getInstance().triggerId(gate.id);
                                        term.startTime = System.currentTimeMillis();
                                        term.visible = true;
                                        self.applyEffect(World.itemTemplates[term.animation.id], 0);
                                        sleep(1000L);
                                        return;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }

            if (currentEffect != null) {
                TimedEffect them = currentEffect;

                // Looks for another effect that is ready to be used
                if (them.isAlive() && Unit.isBlockedFlag) {
                    for (int i = 0; i < self.entityList.size(); i++) {
                        TimedEffect others = (TimedEffect) self.entityList.elementAt(i);
                        // An effect counts as ready up to 300 ms before its duration ends. For
                        // example, with duration 5000 and 4800 ms elapsed, 4800 >= 4700, so the
                        // effect is considered.
                        if (others == null || System.currentTimeMillis() - others.startTime < others.duration - 300L) {
                            continue;
                        }

                        if (others.animation.kind == 2) {
                            // Ids 67 to 72 need no leader and Unit.doubled. Id 31 needs
                            // Unit.cached. Id 15 needs phase below the counter2 * maxAccel / 100
                            // threshold and isPinned. Id 6 needs isPinned.
                            if (!((self.leader == null && Unit.doubled || others.animation.id < 67 || others.animation.id > 72)
                                    && (Unit.cached || others.animation.id != 31)
                                    && (others.animation.id != 15 || self.phase < self.counter2 * Unit.maxAccel / 100 && self.isPinned)
                                    && (others.animation.id != 6 || self.isPinned))) {
                                continue;
                            }
                            // A kind-2 effect is also skipped while a matching focus cell has at
                            // least 2 s left. Remaining time is duration - (now - cost), in
                            // seconds; for example, duration 10, cost 100 and now 107 leave 3
                            // seconds.
                            int nowSecond = (int) (System.currentTimeMillis() / 1000L);
                            boolean running = false;
                            for (int j = 0; j < self.focus.size(); j++) {
                                Cell focusCell = (Cell) self.focus.elementAt(j);
                                if (focusCell != null
                                        && (focusCell.template.id == others.animation.group || (others.animation.id == 58 && focusCell.template.kind == 7))
                                        && focusCell.duration - (nowSecond - focusCell.cost) >= 2) {
                                    running = true;
                                    break;
                                }
                            }
                            if (running) {
                                continue;
                            }
                        } else if (others.animation.kind == 3 && nearestFoe != null && nearestFoe.itemType == 0 && nearestFoe.armor > nearestFoe.barValue / 2) {
                            if (others.animation.id == 4 && (!Unit.loopEnabled || self.phase >= self.counter2 * Unit.maxAccel / 100)) {
                                continue;
                            }
                        } else if (others.animation.id != 7 && others.animation.id != 16 && others.animation.id != 25
                                && others.animation.id != 34 && others.animation.id != 43
                                || nearestFoe == null
                                || nearestFoe.itemType == 0 && nearestFoe.armor < nearestFoe.barValue / 2
                                || (others.animation.id == 7 || others.animation.id == 16) && nearestFoe.flipped
                                || (others.animation.id == 25 || others.animation.id == 34) && !nearestFoe.flipped2
                                || others.animation.id == 43 && !nearestFoe.enabled) {
                            continue;
                        }

                        // The first effect that passes every filter replaces currentEffect for
                        // this step.
                        them = others;
                        sleep(500L);
                        break;
                    }
                }

                Dispatcher.getInstance().triggerEffect(them.animation.id);

                // Kind-2 effects trigger a reset and skip target selection entirely.
                if (them.animation.kind == 2) {
                    Dispatcher.getInstance().triggerReset();
                } else if (ClientLoop.boolK && target != null && !Task.isSelectable(target) && Task.canReach(self, target)) {
                    // offsetY and height act as half-extents of the box around the target, and
                    // width caps the total number of selected items. For example, with offsetY 60
                    // and the target at x 200, units at x 140 to 260 are accepted.
                    int w = them.offsetY;
                    int z = them.height;

                    spriteSelection.removeAllElements();
                    unitSelection.removeAllElements();
                    unitSelection.addElement(target);
                    for (int i = 0; i < World.units.size() && spriteSelection.size() + unitSelection.size() < them.width; i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        // A unit qualifies if it has positive phase, mode2 is not 14, 5 or 15, it
                        // is not the target, a facing or id link ties it to this unit, it is not
                        // excluded by name, and it lies inside the box.
                        if (u.phase > 0 && u.mode2 != 14 && u.mode2 != 5
                                && u.mode2 != 15 && !u.equals(target) && (u.facing == 3
                                || self.facing == 3 || u.facing == 1 && self.facing == 1 || self.leftLimit >= 0 && self.leftLimit == u.id
                                || self.maxSpeed >= 0 && self.maxSpeed == u.id || u.leftLimit == self.id) && !ClientLoop.isExcluded(u.displayName) && target.posX - w <= u.posX && u.posX <= target.posX + w && target.posY - z <= u.posY && u.posY <= target.posY + z) {
                            unitSelection.addElement(u);
                        }
                    }

                    // Actors only fill the slots that units left free.
                    for (int i = 0; i < World.actors.size() && spriteSelection.size() + unitSelection.size() < them.width; i++) {
                        Actor ak = (Actor) World.actors.elementAt(i);
                        if (ak.state != 0 && ak.state != 1 && ak.active && target.posX - w <= ak.posX && ak.posX <= target.posX + w && target.posY - z <= ak.posY && ak.posY <= target.posY + z) {
                            spriteSelection.addElement(ak);
                        }
                    }

                    Dispatcher.getInstance().dispatchSelection(spriteSelection, unitSelection, 2);
                } else if (nearestFoe != null && nearestFoe.active && nearestFoe.state != 0 && nearestFoe.armor > 0) {
                    // For example, with offsetY 40 and the foe 75 units away on x, 75 > 70, so the
                    // bot walks closer before dispatching.
                    if ((them.animation.kind == 1 || them.animation.kind == 3) && (MathUtil.abs(self.posX - nearestFoe.posX) > them.offsetY + 30 || MathUtil.abs(self.posY - nearestFoe.posY) > them.height + 30)) {
                        engage(nearestFoe);
                    }

                    int w = them.offsetY;
                    int z = them.height;
                    spriteSelection.removeAllElements();
                    unitSelection.removeAllElements();
                    spriteSelection.addElement(nearestFoe);
                    for (int i = 0; i < World.actors.size() && spriteSelection.size() + unitSelection.size() < them.width; i++) {
                        Actor ak = (Actor) World.actors.elementAt(i);
                        // Other actors are gathered within a fixed box of 100 by 50 units around
                        // the foe, not within the effect's box.
                        if (ak.state != 0 && ak.state != 1 && !ak.equals(nearestFoe) && ak.active && nearestFoe.posX - 100 <= ak.posX && ak.posX <= nearestFoe.posX + 100 && nearestFoe.posY - 50 <= ak.posY && ak.posY <= nearestFoe.posY + 50) {
                            spriteSelection.addElement(ak);
                        }
                    }
                    for (int i = 0; i < World.units.size() && spriteSelection.size() + unitSelection.size() < them.width; i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        if (u.phase > 0 && u.mode2 != 14 && u.mode2 != 5
                                && u.mode2 != 15 && (u.facing == 3 || self.facing == 3 || u.facing == 1 && self.facing == 1 || self.leftLimit >= 0 && self.leftLimit == u.id
                                || self.maxSpeed >= 0 && self.maxSpeed == u.id || u.leftLimit == self.id) && !ClientLoop.isExcluded(u.displayName) && nearestFoe.posX - w <= u.posX && u.posX <= nearestFoe.posX + w && nearestFoe.posY - z <= u.posY && u.posY <= nearestFoe.posY + z) {
                            unitSelection.addElement(u);
                        }
                    }

                    // The last argument is 1 for a selection around the foe and 2 for one around
                    // the target.
                    Dispatcher.getInstance().dispatchSelection(spriteSelection, unitSelection, 1);

                } else {
                    // With neither a target nor a live foe, this returns before lastActionTime is
                    // updated, so the idle time keeps growing toward the 10 s and 60 s scene
                    // checks.
                    return;
                }

                // The timer restarts only after the full duration has passed. applyEffect is
                // skipped while ClientLoop.dirty is set.
                if (System.currentTimeMillis() - them.startTime >= them.duration) {
                    them.startTime = System.currentTimeMillis();
                    them.visible = true;

                    if (!ClientLoop.dirty) {
                        self.applyEffect(World.itemTemplates[them.animation.id], 0);
                    }
                }

                // Any dispatch counts as an action, which resets the idle checks in the next call.
                lastActionTime = System.currentTimeMillis();

                if (them.animation.id == 15) {
                    sleep(2000L);
                }
            }
        }
    }

    /**
     * Returns true at the first sprite that is actionable, within distance 100, and collectable by
     * the item-count or slot rule. With no sprites it returns false.
     */
    protected final boolean hasNearbyTarget() {
        Unit self = Unit.getCurrent();
        for (int i = 0; i < World.sprites.size(); i++) {
            Sprite2 pos = (Sprite2) World.sprites.elementAt(i);
            if (!isActionable(pos.sprite)) {
                continue;
            }
            int distance = MathUtil.distance(self.posX, self.posY, pos.posX, pos.posY);
            if (distance > 100) {
                continue;
            }
            if (Unit.countItems() <= 2 && (!pos.sprite.stackable || !Unit.hasSlotFor(pos.sprite.id))) {
                continue;
            }
            return true;
        }
        return false;
    }

    public final void act() {
        if (Task.isActive()) {
            // When Unit.frozen is false, invalid starts true and setActive is never called.
            boolean invalid = !Unit.frozen;
            if (!invalid && Config.defaultStage == stage && Config.defaultLevel == currentSetting) {
                boolean ownerAlive = false;
                for (int i = 0; i < World.entities.size(); i++) {
                    Entity entity = (Entity) World.entities.elementAt(i);
                    if (entity.owner != null && entity.owner.phase > 0) {
                        ownerAlive = true;
                        break;
                    }
                }

                // When no entity's owner has positive phase and no entity has an owner at all,
                // invalid stays true.
                if (!ownerAlive) {
                    invalid = true;
                    // Only the first entity with an owner decides
                    for (int i = 0; i < World.entities.size(); i++) {
                        Entity h = (Entity) World.entities.elementAt(i);
                        if (h.owner != null) {
                            invalid = h.label.equals(Unit.getCurrent().displayName);
                            break;
                        }
                    }
                }
            }

            if (!invalid) {
                Task.setActive(true);
            }
            return;
        }

        Unit self = Unit.getCurrent();
        // The bot counts as near idle when there is no last command or the last command equals its
        // own name.
        boolean nearIdle = ClientLoop.lastCommand == null
                || self.displayName.equals(ClientLoop.lastCommand);

        // When the stage matches but the bot is not near idle, this branch does nothing until a
        // later call.
        if (currentSetting == -2) {
            if (stage != Config.defaultStage) {
                activate(stage, -2, -1, -1);
                return;
            }
            if (nearIdle) {
                // Counts down from 29 to 15, then starts over
                cooldownTicks = (cooldownTicks - 1) % 30;
                if (cooldownTicks < 15) {
                    cooldownTicks = 29;
                }
                setCooldown(cooldownTicks);
                // The first actor that is active, has armor and has a non-zero state causes both
                // commands to be sent. Assigning currentSetting here ends the waiting branch on
                // later calls.
                for (int i = 0; i < World.actors.size(); i++) {
                    Actor ac = (Actor) World.actors.elementAt(i);
                    if (!ac.active || ac.armor <= 0 || ac.state == 0) {
                        continue;
                    }
                    Dispatcher.getInstance().sendCommand(StringDecoder.decode("") + stage);
                    Dispatcher.getInstance().sendCommand(StringDecoder.decode("") + (currentSetting = Config.defaultLevel));
                    break;
                }
                // Because of short-circuit evaluation, attempts grows only when the counter is
                // exactly 15. This makes the condition true once, on the 30th waiting call.
                if (cooldownTicks == 15 && ++attempts == 2) {
                    Dispatcher.getInstance().sendCommand(StringDecoder.decode(""));
                    ClientLoop.advanceScene();
                }
                return;
            }
        } else if (stage == Config.defaultStage && currentSetting == Config.defaultLevel) {
            // The step runs the combat logic first and the pickup after it, so one act call can do
            // both.
            updateState();
            fireAtNearbyTargets();

            // The threshold is a percentage of limitY. For example, with limitY 1000 and itemCount
            // 30, slot 17 is removed when delay3 is below 300.
            if (self.delay3 < self.limitY * Unit.itemCount / 100) {
                self.removeSlot(17);
            }
            if (self.phase < self.counter2 * Unit.maxAccel / 100) {
                int timestamp = (int) (System.currentTimeMillis() / 1000L);
                // Slot 16 is kept while any weight-21 focus cell still has at least 2 s left,
                // using the same remaining-time formula as the effect filter.
                for (int i = 0; i < self.focus.size(); i++) {
                    Cell confirmation = (Cell) self.focus.elementAt(i);
                    if (confirmation.template.weight == 21 && confirmation.duration - (timestamp - confirmation.cost) >= 2) {
                        return;
                    }
                }
                Unit.getCurrent().removeSlot(16);
            }
        } else {
            // When the stage or setting no longer matches the defaults, act travels again using
            // the stored destination.
            activate(stage, currentSetting, destX, destY);
        }
    }

    public static void clears() {
    }

    static {
        // Runs once when the class loads: it registers the class id and then calls initStatics.
        Static.regClass(68);

        initStatics();
    }


    public static void initStatics() {
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    // Written from the callers: members they use that this class lacked.
    public TimedEffect currentEffect;
    /**
     * Holds -2 until the waiting branch sends a setting. act compares it with Config.defaultLevel
     * to choose a branch.
     */
    public int currentSetting;
    public int destX;
    public int destY;
    /**
     * Stored in milliseconds. updateState compares it against the 10 s and 60 s idle limits.
     */
    public long lastActionTime;
    public int stage;

    /** The travel to its map and zone, then its place (Task.travel). */
    public void activate(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    public static void cinitclone() {
    }

    /** The player walks up to the monster (Unit.moveTo). */
    public void engage(Actor foe) {
        // updateState calls this when it picks a new foe and when the foe is farther away than the
        // effect's box plus 30.
        Unit.moveTo(foe.posX, foe.posY);
    }

    public void reset() {
    }

    public void setCooldown(Object a0) {
    }

    public static void sleep(Object a0) {
    }
}
