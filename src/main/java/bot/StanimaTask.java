/*
 * Runs a phased daily routine for the bot as a state machine. Each call to update reads one
 * calendar snapshot and dispatches on phase: it farms a target map, runs quests with a leader,
 * farms by curse level, or returns to a hub NPC. It then either returns or falls through to
 * advanceState, which moves phase on and stamps startTime. start must run before the first update,
 * because it sets the target, the flags and baseHour. The static flags stopped, waiting and busy
 * are shared by every instance, and onLocationsShown can hand control to a BossHuntTask chosen
 * from a location message.
 */
package bot;

import java.util.Calendar;

public final class StanimaTask extends BotTask {
    /**
     * Passed to attackMobs during phase zero farming, and used by toString as an index into
     * AnimationTable.animations, which it bounds-checks first.
     */
    public int level;
    /**
     * When set, phase zero farming casts a qualifying skill on the first party member's actor
     * instead of attacking mobs.
     */
    private boolean buffActive;
    /**
     * When set, phase zero farming looks for a party member other than the hero whose actor has a
     * bounty of zero or less, and buffs that member.
     */
    private boolean hsActive;
    /**
     * Selects the switch branch in update. Only start and advanceState write it, and values with
     * no case label make update return without doing anything.
     */
    public int phase;

    /**
     * savedI, savedQ and savedU hold targetMap, targetZone and pickItems from when phase zero
     * handed off. Phase zero copies them back once the hub menu opens, which undoes the
     * retargeting that phase two does.
     */
    private int savedI;
    private int savedQ;
    private boolean savedU;

    /**
     * Stamped on most transitions. Phase one gives up after one hour (3600000 ms) measured from
     * it, and phase two after three hours (10800000 ms).
     */
    private long startTime;
    /**
     * Set from a table entry in start. Phase zero overwrites it with the current map id while it
     * is negative and the hero stands in a town or village, and any positive value makes phase
     * zero walk back there. It is also handed to BossHuntTask.
     */
    private int cursor;
    /**
     * Compared with the current calendar reading in phase zero, so farming stops once that field
     * differs from the value stored here.
     */
    private int baseHour;
    /**
     * Time of the last box use. Resetting it to 0 makes the elapsed time equal to the epoch
     * millis, so the next box check passes at once.
     */
    private long lastCheck;
    /**
     * Per-phase latch meaning that the current phase's setup step is done. Each phase tests it and
     * then sets it, and advanceState clears it.
     */
    private boolean ready;

    /**
     * These flags are static, so every instance shares them. clears resets all three to false.
     */
    public static boolean stopped;
    public static boolean waiting;
    public static boolean busy;

    /**
     * Filled by initConstants when the class loads. After clears sets it to null, any method that
     * reads it throws NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    // Moves the routine on to its next phase.
    public final void advanceState() {
        // A transition out of phase zero needs a non-restricted target map. If the map is
        // restricted, only baseHour is refreshed and the phase stays as it is.
        if (isZero(phase)) {
            baseHour = Clock.now().get(constants[5]);
            if (isZero(GameMap.isRestricted(targetMap) ? 1 : 0)) {
                phase = constants[4];
                startTime = System.currentTimeMillis();
                // The target is saved here because phase two overwrites targetMap, pickItems and
                // anyZone. Phase zero restores these values later.
                savedI = targetMap;
                savedQ = targetZone;
                savedU = pickItems;
                ready = (constants[0] != 0);
                busy = (constants[0] != 0);
                waiting = (constants[0] != 0);
                return;
            }
        } else {
            // Every branch returns after it changes phase, so one call makes at most one
            // transition, even when the new value would match a later test.
            if (isEqual(phase, constants[1])) {
                phase = constants[37];
                startTime = System.currentTimeMillis();
                ready = (constants[0] != 0);
                return;
            }
            if (isEqual(phase, constants[4])) {
                phase = constants[1];
                startTime = System.currentTimeMillis();
                // Setting the shared stopped flag lets the leader in phase one detect, on the next
                // tick, that it should advance and broadcast a command.
                stopped = (constants[0] != 0);
                return;
            }
            if (isEqual(phase, constants[37])) {
                phase = constants[0];
                ready = (constants[0] != 0);
                // Only this step of the chain hands control back to BotManager. The branch below
                // changes phase without resuming anything.
                BotManager.resumeTask();
                return;
            }
            if (isEqual(phase, constants[38])) {
                phase = constants[0];
                ready = (constants[0] != 0);
            }
        }
    }

    public final void reset() {
        // lastCheck is cleared before the superclass reset, so a task reused after reset uses a
        // box on its first eligible tick.
        lastCheck = 0L;
        super.reset();
    }

    public final void update() {
        boolean hasNm;
        int cdpWindowMode;
        // A dead hero is revived and the tick ends there. No phase logic runs until the next
        // update.
        if (isNonZero(BotTask.isDead() ? 1 : 0)) {
            BotTask.revive(constants[1] != 0);
            return;
        }
        // The calendar is read once, so every branch below compares against the same snapshot.
        Calendar calendar = Clock.now();
        int hour = calendar.get(constants[5]);
        int minute = calendar.get(constants[3]);
        int second = calendar.get(constants[39]);
        switch (phase) {
            case 0:
                // Return trip: while ready is false and cursor holds a map id, the hero walks to
                // that map, then opens the NPC menu there.
                if (isZero(ready ? 1 : 0) && isPositive(cursor)) {
                    if (isNotEqual(GameMap.mapId, cursor)) {
                        moveTo(cursor, constants[40], constants[2], constants[2]);
                        return;
                    }
                    World.openNpcMenu(constants[5], constants[1], constants[0]);
                    // The saved target is restored and ready is latched only when the menu
                    // actually opens. Otherwise the same steps are retried on the next tick.
                    if (isNonZero(Actions.waitMenuOpen() ? 1 : 0)) {
                        ready = (constants[1] != 0);
                        targetMap = savedI;
                        targetZone = savedQ;
                        pickItems = savedU;
                        anyZone = (constants[0] != 0);
                        return;
                    }
                    return;
                }
                // The town test is negated twice, so this reads as "negative cursor and the hero
                // is in a town or a village".
                if (isNegative(cursor) && (!isZero(GameMap.isTown(GameMap.mapId) ? 1 : 0)
                        || isNonZero(GameMap.isVillage(GameMap.mapId) ? 1 : 0))) {
                    cursor = GameMap.mapId;
                }
                // Breaking out of the switch reaches advanceState. That ends farming once the
                // calendar field differs from baseHour and the minute and second thresholds are
                // both reached.
                if (isNotEqual(hour, baseHour)
                        && isAtLeast(minute, constants[4])
                        && !isLessThan(second, constants[41])) {
                    break;
                }
                // The hero farms only on the target map, and also in the target zone unless
                // anyZone accepts every zone. Otherwise the hero walks to the target coordinates
                // at the end of this case.
                if (isEqual(targetMap, GameMap.mapId)
                        && (!isZero(anyZone ? 1 : 0) || isEqual(targetZone, GameMap.zoneId))) {
                    // Selling needs autoSell on, the manager running, the used-slot count below a
                    // table threshold and an unrestricted map. It ends the tick.
                    if (isNonZero(Actor.autoSell ? 1 : 0) && isNonZero(BotManager.isRunning() ? 1 : 0)
                            && isLessThan(Actor.countUsedSlots(), constants[5])
                            && isZero(GameMap.isRestricted(GameMap.mapId) ? 1 : 0)) {
                        BotTask.goSell();
                        return;
                    }
                    if (isZero(hsActive ? 1 : 0) && isZero(buffActive ? 1 : 0)) {
                        attackMobs(level, attackMode(Actor.allUnlockedFlag,
                                Actor.charged, Actor.isNight));
                        pickTarget(constants[2]);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        // targetUnit is the first party member's actor, or null when the party is
                        // empty. The buff branch below requires it to be non-null.
                        Actor heroUnit = Actor.getInstance();
                        Actor targetUnit = isPositive(World.partyMembers.size())
                                ? ((PartyMember) World.partyMembers.firstElement()).actor : null;
                        // Buffing happens only while the hero's bounds state equals a table value,
                        // so casting in any other state is skipped.
                        if (isNonZero(hsActive ? 1 : 0) && isPositive(World.partyMembers.size())
                                && isEqual(heroUnit.bounds.state, constants[42])) {
                            int i = constants[0];
                            while (isLessThan(i, heroUnit.items.size())) {
                                Skill entry;
                                // Only the first skill of the matching type is considered. The
                                // break after this block leaves the skill loop whether or not a
                                // member was buffed.
                                if (isNotNull(entry = (Skill) heroUnit.items.elementAt(i))
                                        && isEqual(entry.template.type, constants[38])) {
                                    if (isZero(entry.isCoolingDown() ? 1 : 0)) {
                                        int j = constants[0];
                                        while (isLessThan(j, World.partyMembers.size())) {
                                            PartyMember scannedObj;
                                            // The hero's own charId is skipped by comparing it
                                            // with heroUnit.elevation. A member also needs an
                                            // actor present and a bounty of zero or less.
                                            if (isNotEqual((scannedObj = (PartyMember) World.partyMembers.elementAt(j)).charId, heroUnit.elevation)
                                                    && isNotNull((Object) scannedObj.actor)
                                                    && isNotPositive(scannedObj.actor.bounty)) {
                                                try {
                                                    // The loop index doubles as the saved x position here.
                                                    j = heroUnit.posX;
                                                    int savedY = heroUnit.posY;
                                                    // The hero is scrolled to the member's position,
                                                    // then waits 500 ms before the buff request is sent.
                                                    Actor.scrollTo(scannedObj.actor.posX, scannedObj.actor.posY);
                                                    "".length();
                                                    Thread.sleep(500L);

                                                    Service.getInstance().buff(scannedObj.charId);
                                                    // Stamping lastUseTime and used feeds isCoolingDown,
                                                    // so the same skill is not chosen again until it is
                                                    // ready.
                                                    entry.lastUseTime = System.currentTimeMillis();
                                                    entry.used = (constants[1] != 0);

                                                    heroUnit.showText(World.skillNames[entry.template.id], constants[0]);
                                                    Thread.sleep(1000L);

                                                    Actor.scrollTo(j, savedY);
                                                    "".length();
                                                    // Returning here limits the routine to one buff per
                                                    // tick and skips the box check below for this tick.
                                                    return;
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            j++;
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }

                                i++;
                                "".length();
                                if (((0x56 ^ 0x5c) & ~(0x7f ^ 0x75)) > 0) {
                                    return;
                                }
                            }
                        }
                        // Casting requires buffActive, canBuff, a party member actor and the same
                        // bounds state as the branch above.
                        if (isNonZero(buffActive ? 1 : 0) && isNonZero(canBuff() ? 1 : 0)
                                && isNotNull((Object) targetUnit)
                                && isEqual(heroUnit.bounds.state, constants[42])) {
                            int i = constants[0];
                            while (isLessThan(i, heroUnit.items.size())) {
                                castSkill:
                                {
                                    Skill entry;
                                    // A skill qualifies when it is off cooldown, has the right
                                    // type and its id lies outside the range from constants[21] to
                                    // constants[43]. The id constants[44] also needs the target's
                                    // bounty below maxHp * dailyBonus / constants[29]. The product
                                    // comes first, so for maxHp 2000 and dailyBonus 30 the
                                    // dividend is 60000 before the integer division.
                                    if (isNotNull(entry = (Skill) heroUnit.items.elementAt(i))
                                            && isZero(entry.isCoolingDown() ? 1 : 0)
                                            && isEqual(entry.template.type, constants[4])
                                            && (!isAtLeast(entry.template.id, constants[21])
                                            || isGreater(entry.template.id, constants[43]))
                                            && (!isEqual(entry.template.id, constants[44])
                                            || isLessThan(targetUnit.bounty,
                                            targetUnit.maxHp * Actor.dailyBonus / constants[29]))) {
                                        try {
                                            int j = constants[0];
                                            while (isLessThan(j, targetUnit.enemies.size())) {
                                                targetUnit.enemies.elementAt(j);
                                                "".length();
                                                j++;
                                                "".length();
                                                if ("  ".length() >= (0x9f ^ 0x9b)) {
                                                    return;
                                                }
                                            }

                                            int savedX = heroUnit.posX;
                                            // The loop index doubles as the saved y position here.
                                            i = heroUnit.posY;
                                            // The hero moves to the target, then the skill is
                                            // selected before useSkill, which acts on the
                                            // selection just made.
                                            Actor.scrollTo(targetUnit.posX, targetUnit.posY);
                                            "".length();
                                            Service.getInstance().selectSkill(entry.template.id);
                                            Service.getInstance().useSkill();

                                            entry.lastUseTime = System.currentTimeMillis();
                                            entry.used = (constants[1] != 0);

                                            heroUnit.showText(World.skillNames[entry.template.id], constants[0]);
                                            Thread.sleep(1000L);

                                            Actor.scrollTo(savedX, i);
                                            "".length();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                            // On interrupt, this leaves only the labelled block,
                                            // so the loop goes on to try the next skill.
                                            break castSkill;
                                        }

                                        "".length();
                                        if (" ".length() >= "  ".length()) {
                                            return;
                                        }
                                        // After one successful cast the skill loop ends, and
                                        // control reaches the box check below.
                                        break;
                                    }
                                }

                                i++;
                                "".length();
                                if (((0x12 ^ 0x15) & ~(0x4a ^ 0x4d)) != 0) {
                                    return;
                                }
                            }
                        }
                    }

                    Item scannedItem;
                    // A box is used at most once every 602000 ms (ten minutes and two seconds),
                    // and only when more than constants[1] slots are used and a box of the given
                    // kind is found.
                    if (isPositive(compareLong(System.currentTimeMillis() - lastCheck, 602000L))
                            && isGreater(Actor.countUsedSlots(), constants[1])
                            && isNotNull(scannedItem = Actor.findAnyBox(constants[17]))) {
                        Service.getInstance().useItem(scannedItem.index);
                        lastCheck = System.currentTimeMillis();
                        return;
                    }

                    return;
                }

                // Off the target map, or in the wrong zone without anyZone, the hero heads for the
                // configured target coordinates.
                moveTo(targetMap, targetZone, targetX, targetY);
                return;
            case 1:
                // Phase one runs only while a leader name is set and less than an hour has passed
                // since startTime. Otherwise it falls to advanceState below.
                hasNm = isNotNull(BotManager.leaderName);
                long elapsed = System.currentTimeMillis() - startTime;
                boolean withinHour = isNegative(compareLong(elapsed, 3600000L));
                if (hasNm && withinHour) {
                    if (isEqual(GameMap.mapId, constants[1])
                            && isEqual(GameMap.zoneId, constants[45])) {
                        Quest quests = Actor.getQuest(constants[1]);
                        boolean isLeader = Actor.getInstance().labelText.equals(BotManager.leaderName);
                        // The leader advances and broadcasts "sts" only once stopped is set.
                        // advanceState sets stopped on the transition into this phase.
                        if (isNonZero(stopped ? 1 : 0) && isNonZero(isLeader ? 1 : 0)) {
                            advanceState();
                            Service.getInstance().sendCommand("sts");
                            return;
                        }

                        // With no quest, the hero scrolls to the NPC and calls waitFor with 300000
                        // ms. Only the leader then accepts from the menu entry one past
                        // World.questIndex.
                        if (isNull(quests)) {
                            Actor cursor = World.findNpc(constants[46]);
                            Actor.scrollTo(cursor.posX, cursor.posY);
                            "".length();
                            Actions.waitFor(300000L);
                            if (isNonZero(isLeader ? 1 : 0)) {
                                try {
                                    World.openNpcMenu(constants[46], World.questIndex + constants[1], constants[0]);
                                    Actions.acceptQuest();
                                    Thread.sleep(2000L);
                                    return;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }

                            return;
                        }

                        // When the quest's level field reaches its order field, the quest is
                        // handed in through the second menu option and the tick ends.
                        if (isAtLeast(quests.level, quests.order)) {
                            try {
                                World.openNpcMenu(constants[46], World.questIndex + constants[1], constants[4]);
                                Actions.returnQuest();
                                Thread.sleep(2000L);
                                return;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // The leader switches to the shared attack task with pickItems set and
                        // broadcasts its target. For targetMap 10, targetZone 2 and targetId 5 the
                        // command is "att 10 2 5".
                        if (isNonZero(isLeader ? 1 : 0)) {
                            AttackTask nmItem = BotManager.attackTask;
                            BotManager.attackTask.begin();
                            nmItem.pickItems = (constants[1] != 0);
                            BotManager.setTask(nmItem);
                            Service.getInstance().sendCommand(new StringBuffer().append("att ")
                                    .append(nmItem.targetMap).append(" ").append(nmItem.targetZone).append(" ").append(nmItem.targetId).toString());
                            return;
                        }

                        return;
                    }

                    // Away from the quest map and zone, the hero walks there with both coordinates
                    // set to constants[2].
                    moveTo(constants[1], constants[45], constants[2], constants[2]);
                    return;
                }

                advanceState();
                return;
            case 2:
                int curseLevel = Actor.getInstance().curseLevel;
                // Phase two continues only while curseLevel reaches constants[41] and less than
                // three hours have passed since startTime. Otherwise the phase advances.
                hasNm = isAtLeast(curseLevel, constants[41]);
                cdpWindowMode = compareLong(System.currentTimeMillis() - startTime, 10800000L);
                if (hasNm && !isNonNegative(cdpWindowMode)) {
                    if (isZero(ready ? 1 : 0)) {
                        if (isEqual(GameMap.mapId, constants[1])
                                && !isNotEqual(GameMap.zoneId, constants[45])) {
                            // The item kind depends on dailyLevel. At exactly constants[19] a
                            // fixed kind is used, and below it the kind is constants[48] plus
                            // dailyLevel / constants[14]. For example, with a divisor of 10, a
                            // dailyLevel of 25 adds 2.
                            if (isAtMost(Actor.dailyLevel, constants[19])) {
                                int heroLv;
                                if (isEqual(Actor.dailyLevel, constants[19])) {
                                    heroLv = constants[47];
                                    "".length();
                                    if ((0x6d ^ 0x69) <= ((0x78 ^ 0x47) & ~(0xb4 ^ 0x8b))) {
                                        return;
                                    }
                                } else {
                                    heroLv = constants[48] + Actor.dailyLevel / constants[14];
                                }

                                int recCount = Actor.countItemsOfKind(heroLv);
                                int needed;
                                // needed tops the stock up to constants[4] items and falls to zero
                                // once that many are held, so only the shortfall is bought.
                                if (isAtLeast(recCount, constants[4])) {
                                    needed = constants[0];
                                    "".length();
                                    if ((0x97 ^ 0x93) < "   ".length()) {
                                        return;
                                    }
                                } else {
                                    needed = constants[4] - recCount;
                                }

                                int missing = needed;
                                if (isPositive(missing)) {
                                    World.openNpcMenu(constants[38], constants[0], constants[0]);
                                    if (isEqual(Actor.dailyLevel, constants[19])) {
                                        Service.getInstance().buyItem(constants[49], constants[50], missing);
                                        "".length();
                                        if (-(0xc4 ^ 0xc1) >= 0) {
                                            return;
                                        }
                                    } else {
                                        Service.getInstance().buyItem(constants[49], Actor.dailyLevel / constants[14], missing);
                                    }

                                    // The code waits for the shop response before it goes on to
                                    // the calendar check and the retargeting.
                                    Actions.waitShop();
                                }
                            }

                            if (isEqual(calendar.get(constants[50]), constants[4])) {
                                try {
                                    World.openNpcMenu(constants[27], constants[1], constants[0]);
                                    Thread.sleep(2000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                "".length();
                                if ("  ".length() >= "   ".length()) {
                                    return;
                                }
                            }

                            int destination;
                            // ready is latched first, so the preparation above runs only once per
                            // phase-two entry, even when the code below returns early.
                            ready = (constants[1] != 0);
                            curseLevel = Actor.getInstance().curseLevel;
                            // At the highest curse band the bot stops auto play, switches to an
                            // IdleTask and raises busy. Phase two then has no task left to
                            // continue it.
                            if (isAtLeast(curseLevel, constants[34])) {
                                Actions.stopAuto();
                                BotManager.setTask(new IdleTask());
                                busy = (constants[1] != 0);
                                return;
                            }

                            // The thresholds are tested in ascending order and the first match
                            // picks the destination. Anything at or above constants[20] gets
                            // constants[55].
                            if (isLessThan(curseLevel, constants[6])) {
                                destination = constants[51];
                                "".length();
                                if (-(0xc4 ^ 0xc1 ^ " ".length()) > 0) {
                                    return;
                                }
                            } else if (isLessThan(curseLevel, constants[19])) {
                                destination = constants[52];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isLessThan(curseLevel, constants[7])) {
                                destination = constants[53];
                                "".length();
                                if ("   ".length() > (0x35 ^ 0x31)) {
                                    return;
                                }
                            } else if (isLessThan(curseLevel, constants[20])) {
                                destination = constants[54];
                                "".length();
                                if ("  ".length() == -" ".length()) {
                                    return;
                                }
                            } else {
                                destination = constants[55];
                            }

                            // Farming now targets the chosen map in any zone without picking
                            // items. savedI and friends keep the old target for phase zero.
                            targetMap = destination;
                            anyZone = (constants[1] != 0);
                            pickItems = (constants[0] != 0);
                            // In this band the hero leaves a party with more than constants[1]
                            // members, then returns without advancing. Farming starts on the next
                            // tick.
                            if (isAtLeast(curseLevel, constants[7])
                                    && isLessThan(curseLevel, constants[20])) {
                                if (isGreater(World.partyMembers.size(), constants[1])) {
                                    Service.getInstance().leaveParty();
                                    return;
                                }

                                return;
                            }

                            // With a leader set, auto play is stopped and the phase stays as it
                            // is. Without a leader, the break runs advanceState right away.
                            if (isNotNull(BotManager.leaderName)) {
                                Actions.stopAuto();
                                return;
                            }

                            break;
                        }

                        moveTo(constants[1], constants[45], constants[2], constants[2]);
                        return;
                    }

                    // While busy is false, the hero farms the chosen map, or walks there with zone
                    // constants[40] when it is elsewhere.
                    if (isZero(busy ? 1 : 0)) {
                        if (isEqual(GameMap.mapId, targetMap)) {
                            attackMobs(constants[2], constants[2]);
                            pickTarget(constants[2]);
                            return;
                        }

                        moveTo(targetMap, constants[40], constants[2], constants[2]);
                        return;
                    }

                    // Once busy is set, the daily task is finished only in a village. The same
                    // check repeats each tick until the hero gets there.
                    if (isZero(GameMap.isVillage(GameMap.mapId) ? 1 : 0)) {
                        return;
                    }

                    World.openNpcMenu(constants[0], constants[4], constants[0]);
                    Service.getInstance().finishDaily();
                    ready = (constants[0] != 0);
                    busy = (constants[0] != 0);
                    // Finishing the daily clears busy and ready. The phase advances at once only
                    // when the shared waiting flag is set.
                    if (isZero(waiting ? 1 : 0)) {
                        return;
                    }

                    break;
                }

                advanceState();
                return;
            case 3:
                // Phase three walks to the hub, opens the menu, runs the same calendar-gated extra
                // NPC visit as phase two and latches ready. The next tick then breaks out and
                // advances.
                if (isZero(ready ? 1 : 0)) {
                    if (isEqual(GameMap.mapId, constants[1])
                            && isEqual(GameMap.zoneId, constants[45])) {
                        World.openNpcMenu(constants[5], constants[1], constants[0]);
                        if (isNonZero(Actions.waitMenuOpen() ? 1 : 0)) {
                            if (isEqual(calendar.get(constants[50]), constants[4])) {
                                try {
                                    World.openNpcMenu(constants[27], constants[1], constants[0]);
                                    Thread.sleep(2000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // An interrupt still latches ready, so the phase is not
                                    // retried.
                                    ready = (constants[1] != 0);
                                    return;
                                }

                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            }

                            ready = (constants[1] != 0);
                            return;
                        }

                        return;
                    }

                    moveTo(constants[1], constants[45], constants[2], constants[2]);
                    return;
                }
                break;
            default:
                return;
        }

        // Reached only through a break in a case above. Each break path ends its phase with one
        // transition.
        advanceState();
    }

    public final void start(int heroLv, int heroIndex, int recovery, boolean hasBuff, boolean hasHs) {
        // The superclass begin runs before the fields are set, so the values assigned here take
        // effect after whatever begin sets.
        super.begin();
        targetMap = heroIndex;
        targetZone = recovery;
        level = heroLv;
        buffActive = hasBuff;
        hsActive = hasHs;
        phase = constants[0];
        lastCheck = 0L;
        // ready starts true, so phase zero skips the return trip on the first run. cursor starts
        // from a table entry.
        ready = (constants[1] != 0);
        cursor = constants[2];
        Calendar calendar = Clock.now();
        // When the minute field is below constants[4], baseHour is the previous value of the hour
        // field. For example, 14 becomes 13, which gives the routine a start near the top of the
        // hour that does not end at once.
        baseHour = isLessThan(calendar.get(constants[3]), constants[4])
                ? calendar.get(constants[5]) - constants[1]
                : calendar.get(constants[5]);
    }

    public final boolean isActive() {
        // The type check uses BotManager.currentTask, but the phase and curse checks use this
        // instance. The result is true only in phase constants[4] with curseLevel in the range
        // from constants[7] up to but not including constants[20].
        boolean isEquipBot = isNonZero(BotManager.currentTask instanceof StanimaTask ? 1 : 0);
        if (isEquipBot && isEqual(phase, constants[4])) {
            int curse = Actor.getInstance().curseLevel;
            if (isAtLeast(curse, constants[7])
                    && isLessThan(curse, constants[20])) {
                return constants[1] != 0;
            }

            return constants[0] != 0;
        }

        return constants[0] != 0;
    }

    public final void onLocationsShown(String locationList) {
        // The handler reacts only when a leader name is set, the target map is not restricted and
        // the message starts with the fixed Vietnamese prefix. Non-leaders then follow with a
        // plain BossHuntTask.
        if (isNotNull(BotManager.leaderName)
                && isZero(GameMap.isRestricted(targetMap) ? 1 : 0)
                && isNonZero(locationList.startsWith("Th\u1ea7n th\u00fa \u0111\u00e3 xu\u1ea5t hi\u1ec7n t\u1ea1i") ? 1 : 0)) {
            if (isNonZero(Actor.getInstance().labelText.equals(BotManager.leaderName) ? 1 : 0)) {
                int curse = Actor.getInstance().curseLevel;
                ObjectList dests = new ObjectList();
                ObjectList mons = new ObjectList();
                // The curse bands share their endpoints because isAtMost is inclusive. A
                // curseLevel equal to a boundary can add locations from two bands.
                if (isAtLeast(curse, constants[6])
                        && isAtMost(curse, constants[7])) {

                    // indexOf must be positive, so a name found only at index 0 adds nothing.
                    // dests and mons are appended together, which keeps matching indices paired.
                    if (isPositive(locationList.indexOf("Đảo Hebi"))) {
                        dests.addElement(new Integer(constants[8]));
                        mons.addElement(new Integer(constants[9]));
                    }

                    if (isPositive(locationList.indexOf("Hang Meiro"))) {
                        dests.addElement(new Integer(constants[10]));
                        mons.addElement(new Integer(constants[9]));
                    }

                    if (isPositive(locationList.indexOf("Rừng Kappa"))) {
                        dests.addElement(new Integer(constants[11]));
                        mons.addElement(new Integer(constants[12]));
                    }

                    if (isPositive(locationList.indexOf("Rừng Aokigahara"))) {
                        dests.addElement(new Integer(constants[13]));
                        mons.addElement(new Integer(constants[14]));
                    }

                    if (isPositive(locationList.indexOf("Vách núi Ito"))) {
                        dests.addElement(new Integer(constants[15]));
                        mons.addElement(new Integer(constants[14]));
                    }

                    if (isPositive(locationList.indexOf("Núi Anzen"))) {
                        dests.addElement(new Integer(constants[16]));
                        mons.addElement(new Integer(constants[17]));
                    }

                    if (isPositive(locationList.indexOf("Thung lũng Taira"))) {
                        dests.addElement(new Integer(constants[18]));
                        mons.addElement(new Integer(constants[14]));
                    }
                }

                if (isAtLeast(curse, constants[19])
                        && isAtMost(curse, constants[20])) {
                    if (isPositive(locationList.indexOf("Núi Ontake"))) {
                        dests.addElement(new Integer(constants[21]));
                        mons.addElement(new Integer(constants[17]));
                    }

                    if (isPositive(locationList.indexOf("Đỉnh Okama"))) {
                        dests.addElement(new Integer(constants[22]));
                        mons.addElement(new Integer(constants[23]));
                    }
                }

                if (isAtLeast(curse, constants[7])
                        && isAtMost(curse, constants[24])) {
                    if (isPositive(locationList.indexOf("Khu đá đỏ Akai"))) {
                        dests.addElement(new Integer(constants[25]));
                        mons.addElement(new Integer(constants[23]));
                    }

                    if (isPositive(locationList.indexOf("Mũi Hone"))) {
                        dests.addElement(new Integer(constants[26]));
                        mons.addElement(new Integer(constants[17]));
                    }

                    if (isPositive(locationList.indexOf("Đỉnh Ichidai"))) {
                        dests.addElement(new Integer(constants[27]));
                        mons.addElement(new Integer(constants[17]));
                    }

                    if (isPositive(locationList.indexOf("Hang núi Kurai"))) {
                        dests.addElement(new Integer(constants[28]));
                        mons.addElement(new Integer(constants[23]));
                    }
                }

                if (isAtLeast(curse, constants[20])
                        && isAtMost(curse, constants[29])) {
                    if (isPositive(locationList.indexOf("Ngôi đền Orochi"))) {
                        dests.addElement(new Integer(constants[30]));
                        mons.addElement(new Integer(constants[31]));
                    }
                    if (isPositive(locationList.indexOf("Đồng Kisei"))) {
                        dests.addElement(new Integer(constants[32]));
                        mons.addElement(new Integer(constants[17]));
                    }
                    if (isPositive(locationList.indexOf("Đền Harumoto"))) {
                        dests.addElement(new Integer(constants[33]));
                        mons.addElement(new Integer(constants[23]));
                    }
                }

                if (isAtLeast(curse, constants[34])) {
                    if (isPositive(locationList.indexOf("Sinh Tử Kiều"))) {
                        dests.addElement(new Integer(constants[35]));
                        // For the top band, cursor is stored where the other bands store a monster
                        // value.
                        mons.addElement(new Integer(cursor));
                    }
                    if (isPositive(locationList.indexOf("Đoạn Sơn"))) {
                        dests.addElement(new Integer(constants[36]));
                        mons.addElement(new Integer(cursor));
                    }
                }

                // The leader switches tasks only when at least one location matched. Otherwise
                // this routine carries on unchanged.
                if (isPositive(dests.size())) {
                    BotManager.setTask(new BossHuntTask(dests, mons, cursor));
                    return;
                }
                return;
            }
            BotManager.setTask(new BossHuntTask(cursor));
        }
    }

    public final String toString() {
        // The buff and HS labels take priority. Only when neither is set is level used, and only
        // when it falls within the bounds of the animation table.
        if (isNonZero(buffActive ? 1 : 0) && isNonZero(hsActive ? 1 : 0)) {
            return "Stanima Buff HS";
        } else if (isNonZero(buffActive ? 1 : 0)) {
            return "Stanima Buff";
        } else if (isNonZero(hsActive ? 1 : 0)) {
            return "Stanima HS";
        } else if (isNonNegative(level)) {
            return isLessThan(level, AnimationTable.animations.length)
                    ? new StringBuffer().append("Stanima ").append(AnimationTable.animations[level].activeOwner).toString()
                    : "Stanima";
        } else {
            return "Stanima";
        }
    }

    static {
        // The class is registered, then the constant table is filled, so the table is ready before
        // any instance method runs.
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Resets shared state for reuse. Because constants becomes null, cinitclone must be called
     * before this class is used again.
     */
    public static void clears() {
        constants = null;
        stopped = false;
        waiting = false;
        busy = false;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Returns -1, 0 or 1 by the order of the two values. Callers test only its sign, as with the
     * one-hour and three-hour elapsed checks.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Public entry point for refilling the constant table, for example after clears.
     */
    public static void cinitclone() {
        initConstants();
    }

    // Fills the table of encoded integer constants used throughout the class.
    private static void initConstants() {
        // The table has 56 slots, and the highest index read anywhere in this class is 55.
        constants = new int[56];
        constants[0] = (0x21 ^ 0x41) & ~(0x59 ^ 0x39);
        constants[1] = " ".length();
        constants[2] = -" ".length();
        constants[3] = 142 + 60 - 57 + 44 ^ 32 + 122 - -22 + 6;
        constants[4] = "  ".length();
        constants[5] = 0x14 ^ 0x11;
        constants[6] = 0xb8 ^ 0x90;
        constants[7] = 0x1a ^ 0x7c ^ (0x5e ^ 4);
        constants[8] = 122 + 1 - 102 + 145 ^ 19 + 37 - -17 + 59;
        constants[9] = 7 + 134 - 39 + 53 ^ 109 + 164 - 199 + 113;
        constants[10] = 0x52 ^ 0x71;
        constants[11] = 0x5d ^ 0x3c ^ (0x97 ^ 0xc2);
        constants[12] = 0x87 ^ 0xb7;
        constants[13] = 8 + 83 - -7 + 29 ^ (0x69 ^ 0x18);
        constants[14] = 0x83 ^ 0x89;
        constants[15] = 58 + 96 - 83 + 79 ^ 56 + 0 - -2 + 95;
        constants[16] = 11 + 188 - 188 + 235 ^ 127 + 102 - 153 + 102;
        constants[17] = 0xbb ^ 0x9d;
        constants[18] = 0xfd ^ 0xac ^ (0xcd ^ 0x8c);
        constants[19] = 0x9c ^ 0xae;
        constants[20] = 0xe9 ^ 0xaf;
        constants[21] = 0x3d ^ 0x7e;
        constants[22] = 94 + 117 - 135 + 89 ^ 73 + 38 - -24 + 2;
        constants[23] = 0x29 ^ 0x72 ^ (0x49 ^ 0x39);
        constants[24] = 8 ^ 0x58;
        constants[25] = 0x88 ^ 0xb5 ^ (0x67 ^ 0x73);
        constants[26] = 54 + 0 - 30 + 167 ^ 12 + 9 - -51 + 60;
        constants[27] = 0x94 ^ 0xaf ^ (0x8a ^ 0xa9);
        constants[28] = 0x8a ^ 0xa7;
        constants[29] = 0x12 ^ 0x15 ^ (0x3f ^ 0x5c);
        constants[30] = 0x57 ^ 0x44;
        constants[31] = 111 + 39 - 39 + 98 ^ 3 + 116 - -19 + 54;
        constants[32] = 0x40 ^ 0x64;
        constants[33] = 0x80 ^ 0xac ^ (0xa7 ^ 0xbd);
        constants[34] = 65 + 14 - -13 + 60 ^ 40 + 12 - -57 + 85;
        constants[35] = (0x92 ^ 0xb5) + (0x98 ^ 0xb8) - (0x4d ^ 0x68) + (0xc6 ^ 0xab);
        constants[36] = (0x2f ^ 0x1f) + (0xa7 ^ 0xb4) - -(0x90 ^ 0xb3) + (0x19 ^ 0x3e);
        constants[37] = "   ".length();
        constants[38] = 19 + 123 - 33 + 53 ^ 114 + 0 - 42 + 94;
        constants[39] = 0x11 ^ 0x1d;
        constants[40] = -"  ".length();
        constants[41] = 0x4d ^ 0x53;
        constants[42] = 57 + 170 - 115 + 80 ^ 71 + 169 - 127 + 85;
        constants[43] = 0xcd ^ 0x85;
        constants[44] = 0x93 ^ 0xb1 ^ (0x75 ^ 0x78);
        constants[45] = 0x95 ^ 0x80;
        constants[46] = 120 + 86 - 144 + 65 ^ (0xf1 ^ 0x97);
        constants[47] = 0xad ^ 0xbd ^ (0xa7 ^ 0xaa);
        constants[48] = 21 + 116 - -16 + 57 ^ 53 + 55 - 104 + 193;
        constants[49] = 60 + 98 - 60 + 107 ^ 30 + 70 - 77 + 173;
        constants[50] = 0x25 ^ 0x22;
        constants[51] = 0xe6 ^ 0xbd;
        constants[52] = 0x2d ^ 0x73;
        constants[53] = 0xc5 ^ 0xac;
        constants[54] = 0x59 ^ 0x2b;
        constants[55] = 6 ^ 0x7b;
    }
}
