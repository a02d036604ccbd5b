/*
 * Runs an automated fight loop, one step per tick. While AutoTask is active it only decides from
 * the party slots whether to pause the task. Otherwise, with currentLevel still -2, it waits on
 * the matching player, throttling itself through a cycling delay, and records Config.maxCount as
 * the level once a live blocked enemy shows up. Once player and level match, runTurn picks an
 * enemy or partner and fires a skill at it and its neighbours, pursueTargets selects nearby items
 * that pass isValidTarget, and low mana or hp triggers removeEntry. All of this reads shared
 * static lists in World, Task and CommandHandler, so those must be current when tick runs.
 */
package game2;

public final class AutoFightTask extends Task {
    /**
     * Delay counter used only while waiting at level -2; it cycles 29 down to 15, and its value is
     * passed to Task.setDelay.
     */
    private int cooldownTicks;
    /**
     * Counts how many times cooldownTicks has reached 15; screen advance fires when this becomes
     * exactly 2.
     */
    private int tickCount;

    static {
        // Runs once when the class loads, before any instance exists.
        Static.regClass(68);
        cinitclone();
    }

    /**
     * Starts in the waiting state: -2 means no level recorded yet, and tick leaves it only after
     * seeing a live blocked enemy. The assignments follow reset(), so these are the values that
     * stand.
     */
    public AutoFightTask(int i) {
        reset();
        taskId = i;
        currentLevel = -2;
        tickCount = 0;
    }

    public static void cinitclone() {
    }

    /**
     * Gives true when any sprite passes isValidTarget within distance 100 and could be picked up.
     * This mirrors the per-item rules of pursueTargets, so runTurn can tell whether items remain
     * before it advances the screen.
     */
    protected final boolean hasNearbyTarget() {
        Unit unit = Unit.getInstance();
        for (int i = 0; i < World.sprites.size(); i++) {
            Sprite sprite = (Sprite) World.sprites.elementAt(i);
            // With three or more empty slots any valid item counts; with two or fewer, only a
            // stackable item whose id is already held. For example, two empty slots and a
            // non-stackable item gives false.
            if (isValidTarget(sprite.sprite)
                    && MathUtil.distance(unit.posX, unit.posY, sprite.x, sprite.y) <= 100
                    && (Unit.countEmptySlots() > 2 || sprite.sprite.stackable && Unit.hasEntry(sprite.sprite.id)))
                return true;
        }
        return false;
    }

    public final void tick() {
        // While AutoTask is active no fighting happens. settled stays true, so there is no pause,
        // unless partyCheck is set.
        if (AutoTask.isActive()) {
            boolean settled = true;
            if (Unit.partyCheck) {
                settled = false;
                // Only the current player and level can settle the party state; any mismatch
                // leaves settled false and the task pauses.
                if (Config.playerId == taskId && Config.maxCount == currentLevel) {
                    boolean ownerAlive = false;
                    // A single slot owner with hp above zero is enough to keep settled false.
                    for (int i1 = 0; i1 < World.slots.size(); i1++) {
                        Slot2 slot2 = (Slot2) World.slots.elementAt(i1);
                        if (slot2.owner != null && slot2.owner.hp > 0) {
                            ownerAlive = true;
                            break;
                        }
                    }
                    if (!ownerAlive) {
                        settled = true;
                        // The first occupied slot decides
                        for (int i2 = 0; i2 < World.slots.size(); i2++) {
                            Slot2 slot2 = (Slot2) World.slots.elementAt(i2);
                            if (slot2.owner != null) {
                                // If no slot has an owner at all, settled stays true.
                                settled = slot2.name.equals(Unit.getInstance().name);
                                break;
                            }
                        }
                    }
                }
            }
            // Both outcomes return, so the fight logic below never runs on a tick where AutoTask
            // is active.
            if (!settled)
                Task.setPaused(true);
            return;
        }
        Unit unit = Unit.getInstance();
        // With no leader name set, every unit acts as leader.
        boolean isLeader = CommandHandler.leaderName == null || unit.name.equals(CommandHandler.leaderName);
        if (currentLevel == -2) {
            // This task belongs to another player, so each tick re-sends a waiting order with
            // level -2 and coordinates -1, -1.
            if (taskId != Config.playerId) {
                issueOrder(taskId, -2, -1, -1);
                return;
            }
            if (isLeader) {
                // Java's % keeps the sign, so from 0 this gives -1, which is reset to 29. The
                // sequence then runs 28, 27 … 15, and at 14 it resets to 29, so the delay never
                // drops below 15.
                cooldownTicks = (cooldownTicks - 1) % 30;
                if (cooldownTicks < 15)
                    cooldownTicks = 29;
                Task.setDelay(cooldownTicks);
                // The first enemy that is blocked, has facing above 0 and a nonzero state ends the
                // wait. The assignment inside the second log call is what records the level, and
                // the next tick then takes the fighting branch.
                for (int i = 0; i < World.enemies.size(); i++) {
                    ByteTables entity = (ByteTables) World.enemies.elementAt(i);
                    if (!entity.blocked || entity.facing <= 0 || entity.state == 0)
                        continue;
                    Client.getInstance().log(StringDecryptor.decode("") + taskId);
                    Client.getInstance().log(StringDecryptor.decode("") + (currentLevel = Config.maxCount));
                    break;
                }

                // Because of &&, tickCount grows only on ticks where cooldownTicks is 15. The
                // screen therefore advances on the second pass through 15, even in a tick that
                // just recorded the level.
                if (cooldownTicks == 15 && ++tickCount == 2) {
                    Client.getInstance().log(StringDecryptor.decode(""));
                    CommandHandler.advanceScreen();
                    return;
                }
                return;
            }
        } else if (taskId == Config.playerId && currentLevel == Config.maxCount) {
            // Level recorded for this player: one combat turn, then item pickup, then resource
            // checks.
            runTurn();
            pursueTargets();
            // The threshold uses integer percent. For example, maxMana 250 with manaPercent 40
            // gives 100, so mana 99 triggers removeEntry(17).
            if (unit.mana < (unit.maxMana * Unit.manaPercent) / 100) {
                unit.removeEntry(17);
            }
            // Time left on a cell is durationSeconds minus the seconds since delay. For example,
            // duration 10 started 9 s ago leaves 1, which is under 2, so it does not block
            // removeEntry(16). A kind-21 cell with 2 or more seconds left skips it.
            if (unit.hp < (unit.maxHp * Unit.hpPercent) / 100) {
                int i = (int) (System.currentTimeMillis() / 1000L);
                for (int j = 0; j < unit.background.size(); j++) {
                    Cell buff = (Cell) unit.background.elementAt(j);
                    if (buff.tile.kind == 21 && buff.durationSeconds - (i - buff.delay) >= 2)
                        return;
                }

                Unit.getInstance().removeEntry(16);
                return;
            }
        } else {
            // Player or level differs: the last order is re-sent with its stored coordinates.
            issueOrder(taskId, currentLevel, lastOrderX, lastOrderY);
        }
    }

    /**
     * The order of the checks decides the result. For example, tier 26 with category 5 gives
     * false, and a usable non-26 item with category 70 gives true.
     */
    private static boolean isValidTarget(ItemDef itemdef) {
        if (itemdef.tier == 19)
            return false;
        if (itemdef.tier == 16 || itemdef.tier == 17)
            return false;
        if (itemdef.tier == 26)
            return itemdef.category >= 6;
        // A usable item gets here only when its tier is not 19, 16, 17 or 26, so the category
        // bound decides it and tradeability is never checked for it.
        if (itemdef.isUsable())
            return itemdef.category >= 70;
        if (itemdef.isTradeable())
            return false;
        // Tier-27 items are rejected for id 38 or for either decoded description prefix; names
        // with the decoded prefix pass only at category 100.
        if (itemdef.tier == 27) {
            if (itemdef.id == 38 || itemdef.description.startsWith(StringDecryptor.decode("")) || itemdef.description.startsWith(StringDecryptor.decode("")))
                return false;
            if (itemdef.name.startsWith(StringDecryptor.decode("")))
                return itemdef.category == 100;
        }
        return true;
    }

    /**
     * Does nothing while Task is busy. Otherwise it settles the partner and enemy, may use a
     * kind-4 skill on a downed slot owner and end the turn, then chooses a skill indicator and
     * sends it with a target list.
     */
    private void runTurn() {
        Unit unit = Unit.getInstance();
        if (!Task.isBusy()) {
            ByteTables mobile = unit.chunk;
            Unit user = unit.partner;
            // With attackPlayers on, the partner is replaced when missing, name-listed, or no
            // longer a valid pair.
            if (CommandHandler.attackPlayers && (user == null || CommandHandler.containsName(user.name) || !Task.isPairValid(unit, user)))
                user = Task.findPartner(unit);
            // Retargets when there is neither partner nor enemy, when the enemy is no longer
            // blocked, or after 60 s without an action.
            if (user == null && mobile == null || mobile != null && !mobile.blocked || System.currentTimeMillis() - lastActionTime > 60000L) {
                mobile = null;
                for (int i = 0; i < World.enemies.size(); i++) {
                    ByteTables mobile1 = (ByteTables) World.enemies.elementAt(i);
                    // States 0 and 1, animIndex 223 and non-positive facing are never chosen.
                    if (mobile1 == null || !mobile1.blocked || mobile1.animIndex == 223 || mobile1.facing <= 0 || mobile1.state == 0 || mobile1.state == 1)
                        continue;
                    mobile = mobile1;
                    break;
                }

                // With no enemy, the screen advances after 60 s idle, or after 10 s when no
                // pickable item is near. At 15 s idle with an item within 100, it stays and chase
                // runs with null.
                if (mobile == null && (System.currentTimeMillis() - lastActionTime > 60000L || System.currentTimeMillis() - lastActionTime > 10000L && !hasNearbyTarget())) {
                    CommandHandler.advanceScreen();
                    return;
                }
                chase(mobile);
            }
            // Only the first kind-4 skill is considered; the loop breaks after it whether or not
            // it was used.
            if (World.slots.size() > 0 && unit.activeBoard.phase == 6 && unit.hp > 0)
                for (int k = 0; k < unit.skills.size(); k++) {
                    Indicator mark = (Indicator) unit.skills.elementAt(k);
                    if (mark != null && mark.sequence.kind == 4) {
                        if (!mark.isActive()) {
                            for (int i1 = 0; i1 < World.slots.size(); i1++) {
                                Slot2 slot2 = (Slot2) World.slots.elementAt(i1);
                                // The slot whose key equals the unit's cooldownTicks is passed
                                // over. The view moves when the owner is more than 50 away on
                                // either axis. After the pick, the skill is marked started, and
                                // the return ends the turn.
                                if (slot2.key != unit.cooldownTicks && slot2.owner != null && slot2.owner.hp <= 0) {
                                    Unit unit2 = slot2.owner;
                                    if (Math.abs(unit.posX - unit2.posX) > 50 || Math.abs(unit.posY - unit2.posY) > 50) {
                                        Unit.setViewPosition(unit2.posX, unit2.posY);
                                    }
                                    Task.pause(500L);
                                    Client.getInstance().pick(slot2.key);
                                    mark.startTime = System.currentTimeMillis();
                                    mark.blink = true;
                                    unit.reset(World.templates[mark.sequence.index], 0);
                                    Task.pause(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }

            if (Task.activeIndicator == null)
                return;
            Indicator aim = Task.activeIndicator;
            // When debugMode2 is on and the active indicator is active, the first skill near the
            // end of its duration replaces aim. A skill counts as ready from duration minus 300
            // ms, so duration 5000 is ready at 4700 ms elapsed.
            if (aim.isActive()
                    && Unit.debugMode2)
                for (int i1 = 0; i1 < unit.skills.size(); i1++) {
                    Indicator buff2 = (Indicator) unit.skills.elementAt(i1);
                    if (buff2 == null || System.currentTimeMillis() - buff2.startTime < buff2.duration - 300L)
                        continue;
                    int templ = buff2.sequence.index;
                    if (buff2.sequence.kind == 2) {
                        // Kind-2 filters: 67–72 need needsArgs and no parent, 31 needs
                        // closedByUser, 15 needs low hp and acted, and 6 needs acted.
                        if ((unit.parent != null || !Unit.needsArgs) && templ >= 67 && templ <= 72)
                            continue;
                        if (!Unit.closedByUser && templ == 31)
                            continue;
                        if (templ == 15 && !(unit.hp < (unit.maxHp * Unit.hpPercent) / 100 && unit.acted))
                            continue;
                        if (templ == 6 && !unit.acted)
                            continue;
                        int j1 = (int) (System.currentTimeMillis() / 1000L);
                        // Skip while a matching effect still has time left
                        boolean running = false;
                        for (int x = 0; x < unit.background.size(); x++) {
                            Cell buff1 = (Cell) unit.background.elementAt(x);
                            // Template 58 also counts any level-7 tile as its running effect.
                            if (buff1 != null
                                    && (buff1.tile.targetCode == buff2.sequence.target || templ == 58 && buff1.tile.level == 7)
                                    && buff1.durationSeconds - (j1 - buff1.delay) >= 2) {
                                running = true;
                                break;
                            }
                        }
                        if (running)
                            continue;
                    } else if (buff2.sequence.kind == 3 && mobile != null && mobile.groupId == 0 && mobile.facing > mobile.maxFacing / 2) {
                        if (templ == 4 && (!Unit.flagBits || unit.hp >= (unit.maxHp * Unit.hpPercent) / 100))
                            continue;
                    } else if (templ != 7 && templ != 16 && templ != 25 && templ != 34 && templ != 43
                            || mobile == null
                            || mobile.groupId == 0 && mobile.facing < mobile.maxFacing / 2
                            || (templ == 7 || templ == 16) && mobile.grounded
                            || (templ == 25 || templ == 34) && !mobile.active
                            || templ == 43 && !mobile.blinking) {
                        // Remaining skills survive only for templates 7, 16, 25, 34 or 43 with a
                        // target in the right condition: 7 and 16 not grounded, 25 and 34 active,
                        // 43 blinking.
                        continue;
                    }
                    aim = buff2;
                    Task.pause(500L);
                    break;
                }
            Client client = Client.getInstance();
            client.focus(aim.sequence.index);
            // Kind-2 skills are sent with no target list.
            if (aim.sequence.kind == 2) {
                client.clearTargets();
            } else if (CommandHandler.attackPlayers && user != null && !Task.isLinked(user) && Task.isPairValid(unit, user)) {
                int rangeX = aim.x;
                int rangeY = aim.y;
                Task.spriteList.removeAllElements();
                Task.unitList.removeAllElements();
                Task.unitList.addElement(user);
                int j4 = 0;
                do {
                    if (j4 >= World.units.size() || Task.spriteList.size() + Task.unitList.size() >= aim.size)
                        break;
                    Unit obj1 = (Unit) World.units.elementAt(j4);
                    // Units must be alive, not in state 14, 5 or 15, and not name-listed, must
                    // meet one of the layer2 or cooldownTicks relations, and must lie in the box
                    // around the partner. For example, aim.x 60 with the partner at x 200 accepts
                    // x 140 to 260.
                    if (obj1.hp > 0
                            && obj1.state != 14
                            && obj1.state != 5
                            && obj1.state != 15
                            && !obj1.equals(user)
                            && (obj1.layer2 == 3
                            || unit.layer2 == 3
                            || obj1.layer2 == 1
                            && unit.layer2 == 1
                            || unit.nextY >= 0
                            && unit.nextY == obj1.cooldownTicks
                            || unit.attackRange >= 0
                            && unit.attackRange == obj1.cooldownTicks
                            || obj1.nextY == unit.cooldownTicks)
                            && !CommandHandler.isNameListed(obj1.name)
                            && user.posX - rangeX <= obj1.posX
                            && obj1.posX <= user.posX + rangeX
                            && user.posY - rangeY <= obj1.posY
                            && obj1.posY <= user.posY + rangeY) {
                        Task.unitList.addElement(obj1);
                    }
                    j4++;
                } while (true);
                j4 = 0;
                do {
                    if (j4 >= World.enemies.size() || Task.spriteList.size() + Task.unitList.size() >= aim.size)
                        break;
                    ByteTables obj = (ByteTables) World.enemies.elementAt(j4);
                    // Enemies use the same box around the partner and must be blocked and not in
                    // state 0 or 1.
                    if (obj.state != 0
                            && obj.state != 1
                            && obj.blocked
                            && user.posX - rangeX <= obj.posX
                            && obj.posX <= user.posX + rangeX
                            && user.posY - rangeY <= obj.posY
                            && obj.posY <= user.posY + rangeY) {
                        Task.spriteList.addElement(obj);
                    }
                    j4++;
                } while (true);
                client.select(Task.spriteList, Task.unitList, 2);
            } else {
                // Enemy branch: a usable enemy is required, otherwise nothing is sent.
                if (mobile == null || !mobile.blocked || mobile.state == 0 || mobile.facing <= 0)
                    return;
                // Kinds 1 and 3 chase when the enemy's anchor or frameIndex is more than 30 beyond
                // the skill's reach.
                if (aim.sequence.kind == 1 || aim.sequence.kind == 3)
                    if (MathUtil.abs(unit.posX - mobile.anchor) > aim.x + 30 || MathUtil.abs(unit.posY - mobile.frameIndex) > aim.y + 30)
                        chase(mobile);
                int amt1 = aim.x;
                int bk = aim.y;
                Task.spriteList.removeAllElements();
                Task.unitList.removeAllElements();
                // The main enemy goes first. Neighbours must be within 100 on anchor and 50 on
                // frameIndex of it.
                Task.spriteList.addElement(mobile);
                int k4 = 0;
                do {
                    if (k4 >= World.enemies.size() || Task.spriteList.size() + Task.unitList.size() >= aim.size)
                        break;
                    ByteTables obj2 = (ByteTables) World.enemies.elementAt(k4);
                    if (obj2.state != 0
                            && obj2.state != 1
                            && !obj2.equals(mobile)
                            && obj2.blocked
                            && mobile.anchor - 100 <= obj2.anchor
                            && obj2.anchor <= mobile.anchor + 100
                            && mobile.frameIndex - 50 <= obj2.frameIndex
                            && obj2.frameIndex <= mobile.frameIndex + 50) {
                        Task.spriteList.addElement(obj2);
                    }
                    k4++;
                } while (true);
                k4 = 0;
                do {
                    if (k4 >= World.units.size() || Task.spriteList.size() + Task.unitList.size() >= aim.size)
                        break;
                    Unit obj3 = (Unit) World.units.elementAt(k4);
                    // Units are boxed by the skill's reach around the enemy's posX/posY, not
                    // around anchor/frameIndex as in the loop above.
                    if (obj3.hp > 0
                            && obj3.state != 14
                            && obj3.state != 5
                            && obj3.state != 15
                            && (obj3.layer2 == 3
                            || unit.layer2 == 3
                            || obj3.layer2 == 1
                            && unit.layer2 == 1
                            || unit.nextY >= 0
                            && unit.nextY == obj3.cooldownTicks
                            || unit.attackRange >= 0
                            && unit.attackRange == obj3.cooldownTicks
                            || obj3.nextY == unit.cooldownTicks)
                            && !CommandHandler.isNameListed(obj3.name)
                            && mobile.posX - amt1 <= obj3.posX
                            && obj3.posX <= mobile.posX + amt1
                            && mobile.posY - bk <= obj3.posY
                            && obj3.posY <= mobile.posY + bk) {
                        Task.unitList.addElement(obj3);
                    }
                    k4++;
                } while (true);
                client.select(Task.spriteList, Task.unitList, 1);
            }
            // The skill timer restarts only after a full duration; the unit's template is reset
            // unless hasFocus is set.
            if (System.currentTimeMillis() - aim.startTime >= aim.duration) {
                aim.startTime = System.currentTimeMillis();
                aim.blink = true;
                if (!CommandHandler.hasFocus)
                    unit.reset(World.templates[aim.sequence.index], 0);
            }
            // Feeds the 60 s and 10 s idle checks above, so each sent skill keeps the screen from
            // advancing.
            lastActionTime = System.currentTimeMillis();
            // Template 15 adds a 2 s pause after it is sent.
            if (aim.sequence.index == 15) {
                Task.pause(2000L);
            }
        }
    }

    /**
     * Applies the same per-item rules as hasNearbyTarget, pausing 50 ms after each pick.
     */
    private static void pursueTargets() {
        Unit unit = Unit.getInstance();
        for (int i = 0; i < World.sprites.size(); i++) {
            Sprite obj = (Sprite) World.sprites.elementAt(i);
            if (!isValidTarget(obj.sprite))
                continue;
            if (MathUtil.distance(unit.posX, unit.posY, obj.x, obj.y) > 100)
                continue;
            // Empty slots are counted again for every item, so once picks fill the slots, later
            // items fall under the stackable rule.
            if (Unit.countEmptySlots() > 2) {
                Client.getInstance().selectFrame(obj.frame);
                Task.pause(50L);
                continue;
            }
            if (!obj.sprite.stackable)
                continue;
            if (Unit.hasEntry(obj.sprite.id)) {
                Client.getInstance().selectFrame(obj.frame);
                Task.pause(50L);
            }
        }

    }

    /**
     * The text is a decoded string rather than derived from the task's state.
     */
    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members below
	public void issueOrder(int a0) {
	}

	/**
	 * tick calls this with (-2, -1, -1) while waiting, and otherwise with the stored lastOrderX
	 * and lastOrderY.
	 */
	public void issueOrder(int a0, int a1, int a2, int a3) {
		navigate(a0, a1, a2, a3);
	}
	// (end of the members written from their callers)
}
