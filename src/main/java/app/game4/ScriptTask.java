/*
 * Runs one automated play task that keeps the character on one map and then fights, loots and uses
 * potions there. The caller invokes tick repeatedly, and each call takes one of three paths: the
 * waiting path that rechecks the party, a leader-only watch loop used while zoneId still holds the
 * constructor's marker, or the combat path. The combat path calls updateSelection, which picks a
 * victim and a skill and fills BaseTask's shared targetMonsters and targetActors vectors before
 * sending them through the Client singleton. It then calls interactTargets to pick up drops that
 * isValidTarget accepts. Every literal is read from the constants table, which the static
 * initializer builds before any constructor or method can read it.
 */
package app.game4;

public final class ScriptTask extends BaseTask
{
    /**
     * Delay fed to BaseTask.sleep in the leader watch loop; it steps down on each tick and resets
     * when it drops below the floor in constants[19].
     */
    private int idleCounter;
    /**
     * Counts how many times the watch loop's delay has sat exactly at its floor; the constructor
     * sets it from constants[1].
     */
    private int attempts;
    // integer table used in place of literals throughout this class
    private static int[] constants;

    static {
        // The registration call comes first, and cinitclone must follow it here, because every
        // member of the class reads ScriptTask.constants.
        Static.regClass(68);
        cinitclone();
    }

    public ScriptTask(final int taskId) {
        super.init();
        this.mapId = taskId;
        this.zoneId = ScriptTask.constants[0];
        this.attempts = ScriptTask.constants[1];
    }

    /**
     * Walks Board.itemDrops in order and requests a pickup for each drop that isValidTarget
     * accepts and that lies within constants[11] of the player. A drop also needs more than two
     * free inventory slots, or it must be stackable and already in the inventory. The filter is
     * the same one hasNearbyTarget applies, so the two conditions have to change together.
     */
    private static void interactTargets() {
        final Actor selfPlayer = Actor.getSelf();
        for (int i = ScriptTask.constants[1]; lessThan(i, Board.itemDrops.size()); ++i) {
            final ItemDrop node = (ItemDrop) Board.itemDrops.elementAt(i);
            // Free-slot example: with 2 free slots, atMost(2, 2) is true and its negation is
            // false, so only stackable items already held pass. With 3 free slots, any valid drop
            // within range passes.
            if (isTrue(isValidTarget(node.info) ? 1 : 0) && atMost(TrigMath.distance(selfPlayer.x, selfPlayer.y, node.x, node.y), ScriptTask.constants[11]) && (!atMost(Actor.freeSlots(), ScriptTask.constants[12]) || (isTrue(node.info.stackable ? 1 : 0) && isTrue(Actor.hasItem(node.info.id) ? 1 : 0)))) {
                Client.getInstance().pickUpItem(node.id);
                // Pauses after each pickup request, so a screen full of drops produces spaced-out
                // requests.
                BaseTask.sleep(50L);
            }
        }
    }

    /**
     * Each call returns after at most one of the three paths: waiting, travel or leader watch, and
     * combat with potions. Any blocking comes from the sleeps inside those paths.
     */
    @Override
    public final void tick() {
        if (isTrue(BaseTask.isWaiting() ? 1 : 0)) {
            // in party mode on the task's map, keep waiting only while no member is alive
            // and the first member with a known actor is this player
            boolean b = true;
            if (isTrue(Actor.partyMode ? 1 : 0)) {
                b = false;
                if (equalTo(MapInfo.mapId, this.mapId) && equalTo(MapInfo.zoneId, this.zoneId)) {
                    boolean memberAlive = false;
                    for (int memberIndex = ScriptTask.constants[1]; lessThan(memberIndex, Board.partyMembers.size()); ++memberIndex) {
                        final PartyMember member = (PartyMember) Board.partyMembers.elementAt(memberIndex);
                        if (isNotNull(member.actor) && !isNonPositive(member.actor.hp)) {
                            memberAlive = true;
                            break;
                        }
                    }
                    if (!memberAlive) {
                        b = true;
                        for (int memberIndex = ScriptTask.constants[1]; lessThan(memberIndex, Board.partyMembers.size()); ++memberIndex) {
                            final PartyMember member = (PartyMember) Board.partyMembers.elementAt(memberIndex);
                            if (isNotNull(member.actor)) {
                                b = isTrue(member.name.equals(Actor.getSelf().name) ? 1 : 0);
                                break;
                            }
                        }
                    }
                }
            }
            // b is false, which leads to setWaiting(true), only in party mode and only in three
            // cases: the player is off the task's map or zone, some member is alive, or the first
            // member with a known actor is someone else. Outside party mode b stays true, so
            // nothing is called. Either way the tick ends here.
            if (isZero(b ? 1 : 0)) {
                BaseTask.setWaiting(true);
            }
            return;
        }
        final Actor selfPlayer = Actor.getSelf();
        boolean followingMatch;
        // leading is true when no leader name is configured or when this player's name equals it.
        // Only a leader runs the watch loop below.
        if (isNotNull(AutoConfig.leaderName) && !isTrue(selfPlayer.name.equals(AutoConfig.leaderName) ? 1 : 0)) {
            followingMatch = false;
        } else {
            followingMatch = true;
        }
        final boolean leading = followingMatch;
        // Marker zone path: while zoneId is still -2, the task first travels to mapId with zone -2
        // and coordinates constants[29], which is -1. No combat runs on this path.
        if (equalTo(this.zoneId, ScriptTask.constants[0])) {
            if (notEqual(this.mapId, MapInfo.mapId)) {
                this.travelTo(this.mapId, ScriptTask.constants[0], ScriptTask.constants[29], ScriptTask.constants[29]);
                return;
            }
            if (isTrue(leading ? 1 : 0)) {
                // counts down from 29 to 15 and wraps around
                this.idleCounter = (this.idleCounter - ScriptTask.constants[7]) % ScriptTask.constants[28];
                // Java's % keeps the sign of the dividend, so a step can go negative. Any result
                // below the floor is replaced by constants[30] instead of being passed to sleep.
                if (lessThan(this.idleCounter, ScriptTask.constants[19])) {
                    this.idleCounter = ScriptTask.constants[30];
                }
                // The pause length changes on every tick because idleCounter changes before each
                // sleep.
                BaseTask.sleep(this.idleCounter);
                for (int monsterIndex = ScriptTask.constants[1]; lessThan(monsterIndex, Board.actors.size()); ++monsterIndex) {
                    final ActorRenderer monster = (ActorRenderer) Board.actors.elementAt(monsterIndex);
                    // The first renderer that is aiming, has a positive active value and a
                    // non-zero state triggers the report. break sends one pair of messages per
                    // tick at most.
                    if (isTrue(monster.aiming ? 1 : 0) && isPositive(monster.active) && isTrue(monster.state)) {
                        Client.getInstance().sendMessage(new StringBuffer().append(StringDecoder.decode("")).append(this.mapId).toString());
                        // The assignment inside the message copies the live zone id into
                        // this.zoneId. Unless that zone is also -2, the next tick leaves the watch
                        // loop and takes the combat path.
                        Client.getInstance().sendMessage(new StringBuffer().append(StringDecoder.decode("")).append(this.zoneId = MapInfo.zoneId).toString());
                        break;
                    }
                }
                // The && short-circuits, so attempts grows by 1 only on ticks where the delay
                // equals the floor. The message and popScreen fire when the count reaches exactly
                // 2; later increments to 3 and beyond do not fire them again.
                if (equalTo(this.idleCounter, ScriptTask.constants[19]) && equalTo(this.attempts += ScriptTask.constants[7], ScriptTask.constants[12])) {
                    Client.getInstance().sendMessage(StringDecoder.decode(""));
                    CommandDispatcher.popScreen();
                }
            }
            return;
        }
        // Combat path: any mismatch in map or zone sends the task back to its stored map, zone,
        // destX and destY before anything else runs.
        if (!equalTo(this.mapId, MapInfo.mapId) || !equalTo(this.zoneId, MapInfo.zoneId)) {
            this.travelTo(this.mapId, this.zoneId, this.destX, this.destY);
            return;
        }
        // Targeting and casting run before looting, so a tick that returns early inside
        // updateSelection still reaches the pickups and potion checks below.
        this.updateSelection();
        this.interactTargets();
        // Mana potion threshold in integer math: maxMp * rowCount / constants[11]. Multiplying
        // before dividing keeps small fractions from rounding to zero.
        if (lessThan(selfPlayer.mp, selfPlayer.maxMp * Creature.rowCount / ScriptTask.constants[11])) {
            selfPlayer.useItem(ScriptTask.constants[4]);
        }
        // Low-HP check using the same ratio form with Actor.pageCount. The block below decides
        // whether to use the healing item constants[3].
        if (lessThan(selfPlayer.hp, selfPlayer.maxHp * Actor.pageCount / ScriptTask.constants[11])) {
            // Converts the time to whole seconds to match the units in which effect startTime and
            // duration are compared.
            final int currentTimeSeconds = (int)(System.currentTimeMillis() / 1000L);
            for (int interruptCheck = ScriptTask.constants[1]; lessThan(interruptCheck, selfPlayer.effects.size()); ++interruptCheck) {
                final Effect interruptEffect = (Effect) selfPlayer.effects.elementAt(interruptCheck);
                // A group-constants[31] effect with 2 or more seconds left ends the tick without
                // using the item. For example, a duration of 10 with 9 seconds elapsed leaves 1
                // second, so the loop continues and the item is used.
                if (!equalTo(interruptEffect.template.group, ScriptTask.constants[31]) || !atLeast(interruptEffect.duration - (currentTimeSeconds - interruptEffect.startTime), ScriptTask.constants[12])) {
                    continue;
                }
                return;
            }
            Actor.getSelf().useItem(ScriptTask.constants[3]);
        }
    }

    /**
     * Does nothing while BaseTask.isBusy() is true. Otherwise it resolves a player victim and a
     * locked monster, may revive a dead party member, and casts one skill; lastActionTime records
     * when the last cast ran.
     */
    private void updateSelection() {
        final Actor selfPlayer = Actor.getSelf();
        if (isZero(BaseTask.isBusy() ? 1 : 0)) {
            ActorRenderer lockedVictim = selfPlayer.lockedMonster;
            Actor currentVictim = selfPlayer.targetActor;
            // With player attacks enabled, findTarget replaces the current victim when none is
            // set, when its name is ignored, or when canAttack refuses it. The result can still be
            // null.
            if (isTrue(AutoConfig.attackPlayers ? 1 : 0) && (!isNotNull(currentVictim) || !isZero(AutoConfig.isIgnored(currentVictim.name) ? 1 : 0) || isZero(BaseTask.canAttack(selfPlayer, currentVictim) ? 1 : 0))) {
                currentVictim = BaseTask.findTarget(selfPlayer);
            }
            // Rescans for a monster when the player has no victim and no locked monster, when the
            // locked monster is no longer aiming, or when more than 60 s have passed since the
            // last cast.
            if ((isNull(currentVictim) && !isNotNull(lockedVictim)) || !isTrue(lockedVictim.aiming ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 60000L))) {
                ActorRenderer bestMob = null;
                // Takes the first matching renderer in Board.actors, not the nearest one. It must
                // be aiming, have an animId2 other than constants[13], a positive active value,
                // and a state that is neither 0 nor 1.
                for (int mobScan = ScriptTask.constants[1]; !atLeast(mobScan, Board.actors.size()); ++mobScan) {
                    final ActorRenderer scanMob = (ActorRenderer) Board.actors.elementAt(mobScan);
                    if (isNotNull(scanMob) && isTrue(scanMob.aiming ? 1 : 0) && notEqual(scanMob.animId2, ScriptTask.constants[13]) && isPositive(scanMob.active) && isTrue(scanMob.state) && notEqual(scanMob.state, ScriptTask.constants[7])) {
                        bestMob = scanMob;
                        break;
                    }
                }
                lockedVictim = bestMob;
                // Leaves the screen when no monster was found and either 60 s have passed since
                // the last cast, or more than 10 s have passed with no pickable drop in range
                // according to hasNearbyTarget.
                if (isNull(lockedVictim) && (!isNonPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 60000L)) || (isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 10000L)) && isZero(this.hasNearbyTarget() ? 1 : 0)))) {
                    CommandDispatcher.popScreen();
                    return;
                }
                this.approach(lockedVictim);
            }
            // Party revive: applies only with party members present, the player in class
            // constants[6] and alive. break at the end means only the first skill of type
            // constants[14] is ever examined.
            if (isPositive(Board.partyMembers.size()) && equalTo(selfPlayer.profile.classId, ScriptTask.constants[6]) && isPositive(selfPlayer.hp)) {
                for (int invisCheck = ScriptTask.constants[1]; lessThan(invisCheck, selfPlayer.skills.size()); ++invisCheck) {
                    final Skill invisTimer = (Skill) selfPlayer.skills.elementAt(invisCheck);
                    if (isNotNull(invisTimer) && equalTo(invisTimer.template.type, ScriptTask.constants[14])) {
                        if (isZero(invisTimer.isCoolingDown() ? 1 : 0)) {
                            for (int stalkerCheck = ScriptTask.constants[1]; lessThan(stalkerCheck, Board.partyMembers.size()); ++stalkerCheck) {
                                final PartyMember stalkerEffect = (PartyMember) Board.partyMembers.elementAt(stalkerCheck);
                                // Picks the first member other than this player whose actor is
                                // known and has hp at or below zero.
                                if (notEqual(stalkerEffect.id, selfPlayer.id) && isNotNull(stalkerEffect.actor) && isNonPositive(stalkerEffect.actor.hp)) {
                                    final Actor stalker = stalkerEffect.actor;
                                    // Moves only when the member is more than constants[15] away
                                    // on either axis. The 500 ms wait gives the move time before
                                    // the revive request.
                                    if (!atMost(Math.abs(selfPlayer.x - stalker.x), ScriptTask.constants[15]) || isGreater(Math.abs(selfPlayer.y - stalker.y), ScriptTask.constants[15])) {
                                        Actor.moveTo(stalker.x, stalker.y);
                                    }
                                    BaseTask.sleep(500L);
                                    Client.getInstance().reviveMember(stalkerEffect.id);
                                    // Stamps lastUsed and the used flag the same way a normal cast
                                    // does at the end of this method. The return then ends the
                                    // tick without casting.
                                    invisTimer.lastUsed = System.currentTimeMillis();
                                    invisTimer.used = (ScriptTask.constants[7] != 0);
                                    selfPlayer.playEffect(Board.skillEffects[invisTimer.template.id], ScriptTask.constants[1]);
                                    BaseTask.sleep(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Starts from BaseTask.currentSkill. When that skill is cooling down and autoSkill is
            // on, it looks for a replacement, and the first candidate that passes is cast in its
            // place. BaseTask.currentSkill itself is never reassigned.
            if (isNotNull(BaseTask.currentSkill)) {
                Skill skill = BaseTask.currentSkill;
                if (isTrue(skill.isCoolingDown() ? 1 : 0) && isTrue(Actor.autoSkill ? 1 : 0)) {
                    for (int bestCheck = ScriptTask.constants[1]; lessThan(bestCheck, selfPlayer.skills.size()); ++bestCheck) {
                        final Skill candidate = (Skill) selfPlayer.skills.elementAt(bestCheck);
                        // A candidate counts as ready up to 300 ms early. For example, with a
                        // cooldown of 1000, a skill used 750 ms ago passes because 750 >= 700.
                        if (isNotNull(candidate) && isNonNegative(compareLong(System.currentTimeMillis() - candidate.lastUsed, candidate.cooldown - 300L))) {
                            // Self skills are type constants[12], which is 2. Ids from
                            // constants[16] through constants[17] pass only with no companion and
                            // autoSummon on; id constants[18] needs autoSpecial; id constants[19]
                            // needs low HP and combatMode; id constants[6] needs combatMode.
                            if (equalTo(candidate.template.type, ScriptTask.constants[12])) {
                                if (((isNull(selfPlayer.companion) && !isZero(Actor.autoSummon ? 1 : 0)) || !atLeast(candidate.template.id, ScriptTask.constants[16]) || isGreater(candidate.template.id, ScriptTask.constants[17])) && (!isZero(Actor.autoSpecial ? 1 : 0) || notEqual(candidate.template.id, ScriptTask.constants[18])) && (!equalTo(candidate.template.id, ScriptTask.constants[19]) || (lessThan(selfPlayer.hp, selfPlayer.maxHp * Actor.pageCount / ScriptTask.constants[11]) && isTrue(selfPlayer.combatMode ? 1 : 0))) && (!equalTo(candidate.template.id, ScriptTask.constants[6]) || isTrue(selfPlayer.combatMode ? 1 : 0))) {
                                    final int currentTimeSeconds = (int)(System.currentTimeMillis() / 1000L);
                                    // skip the skill while its effect still has at least two seconds left
                                    boolean onCooldown = false;
                                    for (int cooldownCheck = ScriptTask.constants[1]; lessThan(cooldownCheck, selfPlayer.effects.size()); ++cooldownCheck) {
                                        final Effect cooldownEffect = (Effect) selfPlayer.effects.elementAt(cooldownCheck);
                                        // An effect blocks the candidate if it is the skill's own
                                        // effectId, or if the candidate is constants[20] and the
                                        // effect type is constants[21], provided 2 or more seconds
                                        // remain.
                                        if (isNotNull(cooldownEffect) && (!notEqual(cooldownEffect.template.id, candidate.template.effectId) || (equalTo(candidate.template.id, ScriptTask.constants[20]) && equalTo(cooldownEffect.template.type, ScriptTask.constants[21]))) && !lessThan(cooldownEffect.duration - (currentTimeSeconds - cooldownEffect.startTime), ScriptTask.constants[12])) {
                                            onCooldown = true;
                                            break;
                                        }
                                    }
                                    if (!onCooldown) {
                                        skill = candidate;
                                        BaseTask.sleep(500L);
                                        break;
                                    }
                                }
                                // A self skill that is rejected never falls through to the checks
                                // for other skill types below.
                                continue;
                            }
                            // Type constants[22] (3) skills are accepted outright when the locked
                            // monster has iconIndex 0 and active above half its layer. For
                            // example, with layer 100 and active 60, 60 > 50 passes. Among these,
                            // id constants[14] also needs autoHeal and low HP.
                            if (equalTo(candidate.template.type, ScriptTask.constants[22]) && isNotNull(lockedVictim) && isZero(lockedVictim.iconIndex) && isGreater(lockedVictim.active, lockedVictim.layer / ScriptTask.constants[12])) {
                                if (equalTo(candidate.template.id, ScriptTask.constants[14])) {
                                    if (!isTrue(Actor.autoHeal ? 1 : 0) || !lessThan(selfPlayer.hp, selfPlayer.maxHp * Actor.pageCount / ScriptTask.constants[11])) {
                                        continue;
                                    }
                                }
                            }
                            else {
                                // Every other case is limited to five specific ids, and all of
                                // them need a locked monster.
                                if (notEqual(candidate.template.id, ScriptTask.constants[21]) && notEqual(candidate.template.id, ScriptTask.constants[3]) && notEqual(candidate.template.id, ScriptTask.constants[23]) && notEqual(candidate.template.id, ScriptTask.constants[24]) && !equalTo(candidate.template.id, ScriptTask.constants[25])) {
                                    continue;
                                }
                                if (!isNotNull(lockedVictim)) {
                                    continue;
                                }
                                // Rejects a candidate when the monster has iconIndex 0 and active
                                // below half its layer, when id constants[21] or constants[3]
                                // meets an interactive monster, when id constants[23] or
                                // constants[24] meets a monster whose alive2 flag is false, or
                                // when id constants[25] meets a monster that cannot move.
                                if ((isZero(lockedVictim.iconIndex) && !atLeast(lockedVictim.active, lockedVictim.layer / ScriptTask.constants[12])) || ((!notEqual(candidate.template.id, ScriptTask.constants[21]) || equalTo(candidate.template.id, ScriptTask.constants[3])) && !isZero(lockedVictim.interactive ? 1 : 0)) || ((!notEqual(candidate.template.id, ScriptTask.constants[23]) || equalTo(candidate.template.id, ScriptTask.constants[24])) && !isTrue(lockedVictim.alive2 ? 1 : 0)) || (equalTo(candidate.template.id, ScriptTask.constants[25]) && isZero(lockedVictim.canMove ? 1 : 0))) {
                                    continue;
                                }
                            }
                            // If no candidate passes, skill stays as the cooling currentSkill and
                            // is still selected and cast below.
                            skill = candidate;
                            BaseTask.sleep(500L);
                            break;
                        }
                    }
                }
                // Type-2 skills are cast on the player and build no target lists.
                Client.getInstance().selectSkill(skill.template.id);
                if (equalTo(skill.template.type, ScriptTask.constants[12])) {
                    Client.getInstance().useSelfSkill();
                }
                else if (isTrue(AutoConfig.attackPlayers ? 1 : 0) && isNotNull(currentVictim) && isZero(BaseTask.isIgnored(currentVictim) ? 1 : 0) && isTrue(BaseTask.canAttack(selfPlayer, currentVictim) ? 1 : 0)) {
                    // Player branch: both shared vectors are cleared first so the previous cast's
                    // lists are not reused, and the victim always occupies the first actor slot.
                    final int rangeWidth = skill.rangeX;
                    final int rangeHeight = skill.rangeY;
                    BaseTask.targetMonsters.removeAllElements();
                    BaseTask.targetActors.removeAllElements();
                    BaseTask.targetActors.addElement(currentVictim);
                    // Both scan loops stop once the two lists together hold maxTargets entries.
                    // With maxTargets 1, only the victim is sent.
                    for (int rangeMobCheck = ScriptTask.constants[1]; lessThan(rangeMobCheck, Board.creatures.size()) && lessThan(BaseTask.targetMonsters.size() + BaseTask.targetActors.size(), skill.maxTargets); ++rangeMobCheck) {
                        final Actor rangeMob = (Actor) Board.creatures.elementAt(rangeMobCheck);
                        // Adds a creature that is alive, not in state constants[26], [27] or [19],
                        // not the victim, and not protected by name. Its PK standing must also
                        // allow the hit: either side is in mode 3, both are in mode 1, it is the
                        // player's duel or kill target, or it is dueling the player. It must lie
                        // inside the skill's range box around the victim.
                        if (isPositive(rangeMob.hp) && notEqual(rangeMob.state, ScriptTask.constants[26]) && notEqual(rangeMob.state, ScriptTask.constants[27]) && notEqual(rangeMob.state, ScriptTask.constants[19]) && isZero(rangeMob.equals(currentVictim) ? 1 : 0) && (!notEqual(rangeMob.pkMode, ScriptTask.constants[22]) || !notEqual(selfPlayer.pkMode, ScriptTask.constants[22]) || (equalTo(rangeMob.pkMode, ScriptTask.constants[7]) && !notEqual(selfPlayer.pkMode, ScriptTask.constants[7])) || (isNonNegative(selfPlayer.duelTargetId) && !notEqual(selfPlayer.duelTargetId, rangeMob.id)) || (isNonNegative(selfPlayer.killTargetId) && !notEqual(selfPlayer.killTargetId, rangeMob.id)) || equalTo(rangeMob.duelTargetId, selfPlayer.id)) && isZero(AutoConfig.isProtected(rangeMob.name) ? 1 : 0) && atMost(currentVictim.x - rangeWidth, rangeMob.x) && atMost(rangeMob.x, currentVictim.x + rangeWidth) && atMost(currentVictim.y - rangeHeight, rangeMob.y) && atMost(rangeMob.y, currentVictim.y + rangeHeight)) {
                            BaseTask.targetActors.addElement(rangeMob);
                        }
                    }
                    for (int rangePlayerCheck = ScriptTask.constants[1]; lessThan(rangePlayerCheck, Board.actors.size()) && lessThan(BaseTask.targetMonsters.size() + BaseTask.targetActors.size(), skill.maxTargets); ++rangePlayerCheck) {
                        final ActorRenderer rangePlayer = (ActorRenderer) Board.actors.elementAt(rangePlayerCheck);
                        // Monsters join the same cast when they fall inside the range box around
                        // the victim's x and y.
                        if (isTrue(rangePlayer.state) && notEqual(rangePlayer.state, ScriptTask.constants[7]) && isTrue(rangePlayer.aiming ? 1 : 0) && atMost(currentVictim.x - rangeWidth, rangePlayer.posX) && atMost(rangePlayer.posX, currentVictim.x + rangeWidth) && atMost(currentVictim.y - rangeHeight, rangePlayer.posY) && atMost(rangePlayer.posY, currentVictim.y + rangeHeight)) {
                            BaseTask.targetMonsters.addElement(rangePlayer);
                        }
                    }
                    // This branch dispatches with constants[12] (2); the monster branch at 273
                    // passes constants[7] (1).
                    Client.getInstance().dispatch(BaseTask.targetMonsters, BaseTask.targetActors, ScriptTask.constants[12]);
                }
                else {
                    // The monster branch casts nothing unless the locked monster exists, is
                    // aiming, has a non-zero state and has positive active.
                    if (!isNotNull(lockedVictim) || !isNotNull(lockedVictim) || !isTrue(lockedVictim.aiming ? 1 : 0) || !isTrue(lockedVictim.state) || isNonPositive(lockedVictim.active)) {
                        return;
                    }
                    // Type 1 and type 3 skills first close in when the monster is farther than the
                    // skill range plus constants[28] on either axis.
                    if ((!notEqual(skill.template.type, ScriptTask.constants[7]) || equalTo(skill.template.type, ScriptTask.constants[22])) && (!atMost(TrigMath.abs(selfPlayer.x - lockedVictim.posX), skill.rangeX + ScriptTask.constants[28]) || isGreater(TrigMath.abs(selfPlayer.y - lockedVictim.posY), skill.rangeY + ScriptTask.constants[28]))) {
                        this.approach(lockedVictim);
                    }
                    final int rangeWidth = skill.rangeX;
                    final int rangeHeight = skill.rangeY;
                    BaseTask.targetMonsters.removeAllElements();
                    BaseTask.targetActors.removeAllElements();
                    BaseTask.targetMonsters.addElement(lockedVictim);
                    for (int rangeClassCheck = ScriptTask.constants[1]; lessThan(rangeClassCheck, Board.actors.size()) && lessThan(BaseTask.targetMonsters.size() + BaseTask.targetActors.size(), skill.maxTargets); ++rangeClassCheck) {
                        final ActorRenderer rangeClassPlayer = (ActorRenderer) Board.actors.elementAt(rangeClassCheck);
                        // Extra monsters are collected in a fixed box of ±constants[11] by
                        // ±constants[15] around the locked monster, not in the skill's range box.
                        if (isTrue(rangeClassPlayer.state) && notEqual(rangeClassPlayer.state, ScriptTask.constants[7]) && isZero(rangeClassPlayer.equals(lockedVictim) ? 1 : 0) && isTrue(rangeClassPlayer.aiming ? 1 : 0) && atMost(lockedVictim.posX - ScriptTask.constants[11], rangeClassPlayer.posX) && atMost(rangeClassPlayer.posX, lockedVictim.posX + ScriptTask.constants[11]) && atMost(lockedVictim.posY - ScriptTask.constants[15], rangeClassPlayer.posY) && atMost(rangeClassPlayer.posY, lockedVictim.posY + ScriptTask.constants[15])) {
                            BaseTask.targetMonsters.addElement(rangeClassPlayer);
                        }
                    }
                    for (int rangeMobCheck2 = ScriptTask.constants[1]; lessThan(rangeMobCheck2, Board.creatures.size()) && lessThan(BaseTask.targetMonsters.size() + BaseTask.targetActors.size(), skill.maxTargets); ++rangeMobCheck2) {
                        final Actor rangeMob2 = (Actor) Board.creatures.elementAt(rangeMobCheck2);
                        // Applies the same PK rule as the player branch to creatures in the
                        // skill's range box centred on the locked monster's posX and posY.
                        if (isPositive(rangeMob2.hp) && notEqual(rangeMob2.state, ScriptTask.constants[26]) && notEqual(rangeMob2.state, ScriptTask.constants[27]) && notEqual(rangeMob2.state, ScriptTask.constants[19]) && (!notEqual(rangeMob2.pkMode, ScriptTask.constants[22]) || !notEqual(selfPlayer.pkMode, ScriptTask.constants[22]) || (equalTo(rangeMob2.pkMode, ScriptTask.constants[7]) && !notEqual(selfPlayer.pkMode, ScriptTask.constants[7])) || (isNonNegative(selfPlayer.duelTargetId) && !notEqual(selfPlayer.duelTargetId, rangeMob2.id)) || (isNonNegative(selfPlayer.killTargetId) && !notEqual(selfPlayer.killTargetId, rangeMob2.id)) || equalTo(rangeMob2.duelTargetId, selfPlayer.id)) && isZero(AutoConfig.isProtected(rangeMob2.name) ? 1 : 0) && atMost(lockedVictim.posX - rangeWidth, rangeMob2.x) && atMost(rangeMob2.x, lockedVictim.posX + rangeWidth) && atMost(lockedVictim.posY - rangeHeight, rangeMob2.y) && atMost(rangeMob2.y, lockedVictim.posY + rangeHeight)) {
                            BaseTask.targetActors.addElement(rangeMob2);
                        }
                    }
                    Client.getInstance().dispatch(BaseTask.targetMonsters, BaseTask.targetActors, ScriptTask.constants[7]);
                }
                // The cooldown is restamped only after the full cooldown has passed. A cast
                // allowed by the 300 ms early window therefore does not restart the timer.
                if (isNonNegative(compareLong(System.currentTimeMillis() - skill.lastUsed, skill.cooldown))) {
                    skill.lastUsed = System.currentTimeMillis();
                    skill.used = (ScriptTask.constants[7] != 0);
                    if (isZero(AutoConfig.hideEffects ? 1 : 0)) {
                        selfPlayer.playEffect(Board.skillEffects[skill.template.id], ScriptTask.constants[1]);
                    }
                }
                // Updated after every cast; the 60 s and 10 s idle checks at 133 and 143 read this
                // value.
                this.lastActionTime = System.currentTimeMillis();
                // Casting skill id constants[19] adds a 2 s pause before the tick continues.
                if (equalTo(skill.template.id, ScriptTask.constants[19])) {
                    BaseTask.sleep(2000L);
                }
                return;
            }
        }
    }

    /**
     * Uses the same filter as interactTargets but only reports whether any drop qualifies, without
     * picking anything up. constants[7] (1) compared with != 0 gives true, and constants[1] gives
     * false.
     */
    protected final boolean hasNearbyTarget() {
        final Actor me = Actor.getSelf();
        for (int i = ScriptTask.constants[1]; lessThan(i, Board.itemDrops.size()); ++i) {
            final ItemDrop drop = (ItemDrop) Board.itemDrops.elementAt(i);
            if (isTrue(isValidTarget(drop.info) ? 1 : 0) && atMost(TrigMath.distance(me.x, me.y, drop.x, drop.y), ScriptTask.constants[11]) && (!atMost(Actor.freeSlots(), ScriptTask.constants[12]) || (isTrue(drop.info.stackable ? 1 : 0) && isTrue(Actor.hasItem(drop.info.id) ? 1 : 0)))) {
                return ScriptTask.constants[7] != 0;
            }
        }
        return ScriptTask.constants[1] != 0;
    }

    /**
     * Rejects types constants[2], [3] and [4] and quest items. Type constants[5] and equipment
     * pass only at level constants[6] or constants[8] respectively and above. Type constants[9] is
     * rejected for id constants[10] or two decoded name prefixes; with a decoded description
     * prefix it passes only at level constants[11]. Anything else passes.
     */
    private static boolean isValidTarget(final ItemInfo item) {
        if (equalTo(item.type, ScriptTask.constants[2])) {
            return ScriptTask.constants[1] != 0;
        }
        if (notEqual(item.type, ScriptTask.constants[3]) && notEqual(item.type, ScriptTask.constants[4])) {
            if (equalTo(item.type, ScriptTask.constants[5])) {
                if (atLeast(item.level, ScriptTask.constants[6])) {
                    return ScriptTask.constants[7] != 0;
                }
                return ScriptTask.constants[1] != 0;
            }
            else if (isTrue(item.isEquipment() ? 1 : 0)) {
                if (atLeast(item.level, ScriptTask.constants[8])) {
                    return ScriptTask.constants[7] != 0;
                }
                return ScriptTask.constants[1] != 0;
            }
            else if (isTrue(item.isQuestItem() ? 1 : 0)) {
                return ScriptTask.constants[1] != 0;
            }
            else {
                if (equalTo(item.type, ScriptTask.constants[9])) {
                    if (!notEqual(item.id, ScriptTask.constants[10]) || !isZero(item.name.startsWith(StringDecoder.decode("")) ? 1 : 0) || isTrue(item.name.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
                        return ScriptTask.constants[1] != 0;
                    }
                    if (isTrue(item.description.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
                        if (equalTo(item.level, ScriptTask.constants[11])) {
                            return ScriptTask.constants[7] != 0;
                        }
                        return ScriptTask.constants[1] != 0;
                    }
                }
                return ScriptTask.constants[7] != 0;
            }
        }
        else {
            return ScriptTask.constants[1] != 0;
        }
    }

    /**
     * The predicates below each wrap a single int comparison. Booleans reach them as 1 or 0
     * through the ?: conversions at each call site.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Delegates to fillConstants. A repeat call rebuilds the whole table with the same values.
     */
    public static void cinitclone() {
        fillConstants();
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Returns -1, 0 or 1. isPositive(compareLong(a, b)) therefore means a > b, and
     * isNonNegative(...) means a >= b.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Allocates exactly 32 entries and assigns each index from 0 to 31 once. Using a new index
     * needs a larger array here. The entries built from string lengths evaluate to -2, 1, 2, 3 and
     * -1 at indices 0, 7, 12, 22 and 29.
     */
    private static void fillConstants() {
        ScriptTask.constants = new int[32];
        ScriptTask.constants[0] = -"  ".length();
        ScriptTask.constants[1] = (0xE1 ^ 0xB3 ^ (0x4 ^ 0xF)) & (40 + 176 - 97 + 131 ^ 52 + 44 - -18 + 51 ^ -" ".length());
        ScriptTask.constants[2] = (0x2B ^ 0x38);
        ScriptTask.constants[3] = (0x1D ^ 0xD);
        ScriptTask.constants[4] = (0x5B ^ 0x6B ^ (0x68 ^ 0x49));
        ScriptTask.constants[5] = (0x6A ^ 0x70);
        ScriptTask.constants[6] = (32 + 123 - 64 + 69 ^ 140 + 154 - 244 + 116);
        ScriptTask.constants[7] = " ".length();
        ScriptTask.constants[8] = (0xE7 ^ 0xA1);
        ScriptTask.constants[9] = (0x98 ^ 0x83);
        ScriptTask.constants[10] = (0x40 ^ 0x36 ^ (0xE4 ^ 0xB4));
        ScriptTask.constants[11] = (0xF8 ^ 0x82 ^ (0xB3 ^ 0xAD));
        ScriptTask.constants[12] = "  ".length();
        ScriptTask.constants[13] = (33 + 151 - 40 + 79);
        ScriptTask.constants[14] = (0xC6 ^ 0xC2);
        ScriptTask.constants[15] = (0x12 ^ 0x58 ^ (0xC7 ^ 0xBF));
        ScriptTask.constants[16] = (0xBB ^ 0xB2 ^ (0xF3 ^ 0xB9));
        ScriptTask.constants[17] = (19 + 31 - -119 + 54 ^ 110 + 64 - 53 + 30);
        ScriptTask.constants[18] = (0xD5 ^ 0xBA ^ (0x51 ^ 0x21));
        ScriptTask.constants[19] = (0x28 ^ 0x5F ^ (0xBB ^ 0xC3));
        ScriptTask.constants[20] = (0xD0 ^ 0xC7 ^ (0xA7 ^ 0x8A));
        ScriptTask.constants[21] = (0xF8 ^ 0x84 ^ (0x1D ^ 0x66));
        ScriptTask.constants[22] = "   ".length();
        ScriptTask.constants[23] = (0x3B ^ 0x36 ^ (0x69 ^ 0x7D));
        ScriptTask.constants[24] = (0x34 ^ 0x16);
        ScriptTask.constants[25] = (0x54 ^ 0x7F);
        ScriptTask.constants[26] = (15 + 92 - 87 + 109 ^ 122 + 1 - 33 + 53);
        ScriptTask.constants[27] = (0x3E ^ 0x1D ^ (0x6 ^ 0x20));
        ScriptTask.constants[28] = (0x45 ^ 0x3E ^ (0x75 ^ 0x10));
        ScriptTask.constants[29] = -" ".length();
        ScriptTask.constants[30] = (0xB8 ^ 0xA3 ^ (0x3A ^ 0x3C));
        ScriptTask.constants[31] = (0x82 ^ 0x97);
    }
}
