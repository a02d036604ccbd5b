/*
 * Automates play on one map and zone, driven by repeated calls to tick. On first arrival it
 * travels to the map in taskKey and records the current zone. After that it keeps the player on
 * that map and zone, picks a monster, walks to it, and casts a skill on it and on nearby monsters
 * and players. It also revives a party member when it can, sends nearby sprites to the network,
 * and calls removeEntry when MP or HP run low. Every threshold is read from the static constants
 * table. lastActionTime carries the time of the last cast from think back into its own idle
 * checks.
 */
package game5;

/**
 * think, scanTargets and shouldTarget are private helpers reached only from tick, and
 * hasNearbyTarget is reached from think. Index 1 of constants holds 0 and index 7 holds 1, so
 * `constants[7] != 0` means true and `constants[1] != 0` means false throughout.
 */
public final class AutoFarmer
extends BaseTask {
    /**
     * Starts at 0. In the arrival phase tick cycles it from 29 down to 15 and waits that many
     * milliseconds.
     */
    private int cooldown;
    /**
     * Counts arrival-phase ticks on which cooldown equals 15. On the second such tick the stage is
     * ended.
     */
    private int stepCount;
    /**
     * Filled by the static initializer before any constructor or method can run, so the
     * constructor can already read it.
     */
    private static int[] constants;

    /**
     * lastValue becomes -2, the marker tick checks to run the arrival phase, and stepCount becomes
     * 0.
     */
    public AutoFarmer(int n) {
        super.resetState();
        this.taskKey = n;
        this.lastValue = constants[0];
        this.stepCount = constants[1];
    }

    @Override
    protected final boolean hasNearbyTarget() {
        Player player = Player.getInstance();
        int n = constants[1];
        while (AutoFarmer.isLess(n, Session2.sprites.size())) {
            Sprite sprite = (Sprite)Session2.sprites.elementAt(n);
            // A sprite passes if shouldTarget accepts its tile and it lies within distance 100 of
            // the player. It must also satisfy one of two cases: countEmptySprites is above 2, or
            // the tile is flying and its typeId passes containsEntry. For example, with
            // countEmptySprites at 2, a non-flying sprite fails even at distance 10.
            if (AutoFarmer.isTrue(AutoFarmer.shouldTarget(sprite.tile) ? 1 : 0) && AutoFarmer.isAtMost(FixedMath.distance(player.posX, player.posY, sprite.x, sprite.y), constants[11]) && (!AutoFarmer.isAtMost(Player.countEmptySprites(), constants[12]) || AutoFarmer.isTrue(sprite.tile.flying ? 1 : 0) && AutoFarmer.isTrue(Player.containsEntry(sprite.tile.typeId) ? 1 : 0))) {
                return constants[7] != 0;
            }
            ++n;
        }
        return constants[1] != 0;
    }

    /**
     * Picks a target and a monster, may revive a party member, and then casts one skill. Only a
     * completed cast updates lastActionTime.
     */
    private void think() {
        Player player = Player.getInstance();
        // When isReady reports true, nothing else runs and lastActionTime stays as it was.
        if (AutoFarmer.isTrue(BaseTask.isReady() ? 1 : 0)) {
            return;
        }
        Actor item = player.item;
        Player target = player.target;
        // A new target is sought only while friendsOpen is set, and only if the current one is
        // null, has its caption listed by containsName, or fails canTarget.
        if (AutoFarmer.isTrue(Engine.friendsOpen ? 1 : 0) && (!AutoFarmer.isNotNull(target) || !AutoFarmer.isZero(Engine.containsName(target.caption) ? 1 : 0) || AutoFarmer.isZero(BaseTask.canTarget(player, target) ? 1 : 0))) {
            target = BaseTask.findTarget(player);
        }
        // `&&` binds tighter than `||`, so a monster is sought in three cases. The first is when
        // both target and item are null. The second is when item is inactive. The third is when
        // more than 60000 ms have passed since lastActionTime.
        if (AutoFarmer.isNull(target) && !AutoFarmer.isNotNull(item) || !AutoFarmer.isTrue(item.active ? 1 : 0) || AutoFarmer.isPositive(AutoFarmer.compareLong(System.currentTimeMillis() - this.lastActionTime, 60000L))) {
            Actor found = null;
            for (int n = constants[1]; AutoFarmer.isLess(n, Session2.actors.size()); ++n) {
                Actor actor = (Actor)Session2.actors.elementAt(n);
                // The first actor in list order wins. It must be non-null and active, have
                // animIndex other than 223 and a positive facing, and have a state that is neither
                // 0 nor 1.
                if (AutoFarmer.isNotNull(actor) && AutoFarmer.isTrue(actor.active ? 1 : 0) && AutoFarmer.isNotEqual(actor.animIndex, constants[13]) && AutoFarmer.isPositive(actor.facing) && AutoFarmer.isTrue(actor.state) && AutoFarmer.isNotEqual(actor.state, constants[7])) {
                    found = actor;
                    break;
                }
            }
            item = found;
            // Ends the stage when no actor qualified and either more than 60 s have passed since
            // the last cast, or more than 10 s have passed and no sprite is nearby. For example,
            // at 15 s idle with no sprite nearby, nextStage runs. At 15 s idle with a sprite
            // nearby, the stage continues.
            if (AutoFarmer.isNull(found) && (!AutoFarmer.isNonPositive(AutoFarmer.compareLong(System.currentTimeMillis() - this.lastActionTime, 60000L)) || AutoFarmer.isPositive(AutoFarmer.compareLong(System.currentTimeMillis() - this.lastActionTime, 10000L)) && AutoFarmer.isZero(this.hasNearbyTarget() ? 1 : 0))) {
                Engine.nextStage();
                return;
            }
            this.engage(item);
        }
        // A ready category-4 effect is used on the first other party entry whose owner is down.
        if (AutoFarmer.isPositive(Session2.members.size()) && AutoFarmer.isEqual(player.tile.code, constants[6]) && AutoFarmer.isPositive(player.hp)) {
            // Runs only when the party list is not empty, player.tile.code is 6 and the player's
            // hp is positive.
            for (int n = constants[1]; AutoFarmer.isLess(n, player.padding.size()); ++n) {
                TimedEffect timedEffect = (TimedEffect)player.padding.elementAt(n);
                if (!AutoFarmer.isNotNull(timedEffect) || !AutoFarmer.isEqual(timedEffect.template.category, constants[14])) {
                    continue;
                }
                // A member is revived only when this category-4 entry reports isActive false.
                if (AutoFarmer.isZero(timedEffect.isActive() ? 1 : 0)) {
                    for (int m = constants[1]; AutoFarmer.isLess(m, Session2.members.size()); ++m) {
                        Actor2 actor2 = (Actor2)Session2.members.elementAt(m);
                        // Picks the first member other than the player whose owner exists with hp
                        // of 0 or less.
                        if (AutoFarmer.isNotEqual(actor2.id, player.id) && AutoFarmer.isNotNull(actor2.owner) && AutoFarmer.isNonPositive(actor2.owner.hp)) {
                            Player owner = actor2.owner;
                            // The player moves only when off by more than 50 on either axis. For
                            // example, dx 40 and dy 60 still trigger tryMove.
                            if (!AutoFarmer.isAtMost(Math.abs(player.posX - owner.posX), constants[15]) || AutoFarmer.isGreater(Math.abs(player.posY - owner.posY), constants[15])) {
                                Player.tryMove(owner.posX, owner.posY);
                            }
                            BaseTask.waitMillis(500L);
                            Network2.getInstance().sendId(actor2.id);
                            // Stamping startTime makes this entry fail the readiness test in the
                            // skill search until nearly its whole duration has passed again.
                            timedEffect.startTime = System.currentTimeMillis();
                            timedEffect.visible = constants[7] != 0;
                            player.canSee(Session2.indexTable[timedEffect.template.index], constants[1]);
                            BaseTask.waitMillis(1000L);
                            return;
                        }
                    }
                }
                // Only the first category-4 entry is looked at, whether or not it was used.
                break;
            }
        }
        if (AutoFarmer.isNotNull(BaseTask.currentSkill)) {
            TimedEffect skill = BaseTask.currentSkill;
            // A replacement from padding is searched only when currentSkill reports isActive and
            // debugMode2 is set. Otherwise currentSkill is cast as it stands.
            if (AutoFarmer.isTrue(skill.isActive() ? 1 : 0) && AutoFarmer.isTrue(Player.debugMode2 ? 1 : 0)) {
                for (int n = constants[1]; AutoFarmer.isLess(n, player.padding.size()); ++n) {
                    TimedEffect timedEffect = (TimedEffect)player.padding.elementAt(n);
                    // An entry is ready once its elapsed time is at least duration minus 300 ms.
                    // For example, with a duration of 5000 ms, an entry started 4800 ms ago
                    // passes, because 4800 >= 4700.
                    if (!AutoFarmer.isNotNull(timedEffect) || !AutoFarmer.isNonNegative(AutoFarmer.compareLong(System.currentTimeMillis() - timedEffect.startTime, timedEffect.duration - 300L))) {
                        continue;
                    }
                    if (AutoFarmer.isEqual(timedEffect.template.category, constants[12])) {
                        // A category-2 entry is kept only if four conditions hold. Indices 67–72
                        // need pet to be null and smoothScroll to be set. Index 31 needs
                        // gravityOn. Index 15 needs selfBuffAllowed and hp below
                        // maxHp*tileCount/100; with maxHp 1000 and tileCount 40, hp must be under
                        // 400. Index 6 needs selfBuffAllowed.
                        if (!((AutoFarmer.isNull(player.pet) && !AutoFarmer.isZero(Player.smoothScroll ? 1 : 0) || !AutoFarmer.isAtLeast(timedEffect.template.index, constants[16]) || AutoFarmer.isGreater(timedEffect.template.index, constants[17])) && (!AutoFarmer.isZero(Player.gravityOn ? 1 : 0) || AutoFarmer.isNotEqual(timedEffect.template.index, constants[18])) && (!AutoFarmer.isEqual(timedEffect.template.index, constants[19]) || AutoFarmer.isLess(player.hp, player.maxHp * Player.tileCount / constants[11]) && AutoFarmer.isTrue(player.selfBuffAllowed ? 1 : 0)) && (!AutoFarmer.isEqual(timedEffect.template.index, constants[6]) || AutoFarmer.isTrue(player.selfBuffAllowed ? 1 : 0)))) {
                            continue;
                        }
                        // Skip buffs that are still running for at least two more seconds.
                        int now = (int)(System.currentTimeMillis() / 1000L);
                        boolean running = false;
                        for (int m = constants[1]; AutoFarmer.isLess(m, player.bounds.size()); ++m) {
                            Tile tile = (Tile)player.bounds.elementAt(m);
                            // A tile matches when its texture index equals the template key. An
                            // index-58 template also matches any tile whose texture kind is 7. A
                            // match only counts if pixelWidth minus the seconds since offsetX is
                            // at least 2. For example, with offsetX 1000 and pixelWidth 30, it
                            // counts at second 1027 but not at second 1029.
                            if (AutoFarmer.isNotNull(tile) && (!AutoFarmer.isNotEqual(tile.texture.index, timedEffect.template.key) || AutoFarmer.isEqual(timedEffect.template.index, constants[20]) && AutoFarmer.isEqual(tile.texture.kind, constants[21])) && !AutoFarmer.isLess(tile.pixelWidth - (now - tile.offsetX), constants[12])) {
                                running = true;
                                break;
                            }
                        }
                        if (running) {
                            continue;
                        }
                    } else if (AutoFarmer.isEqual(timedEffect.template.category, constants[22]) && AutoFarmer.isNotNull(item) && AutoFarmer.isZero(item.attackPower) && AutoFarmer.isGreater(item.facing, item.capacity / constants[12])) {
                        // Index 4 additionally needs pauseOnStart to be set and hp below the same
                        // percentage threshold.
                        if (AutoFarmer.isEqual(timedEffect.template.index, constants[14]) && (!AutoFarmer.isTrue(Player.pauseOnStart ? 1 : 0) || !AutoFarmer.isLess(player.hp, player.maxHp * Player.tileCount / constants[11]))) {
                            continue;
                        }
                    } else if (AutoFarmer.isNotEqual(timedEffect.template.index, constants[21]) && AutoFarmer.isNotEqual(timedEffect.template.index, constants[3]) && AutoFarmer.isNotEqual(timedEffect.template.index, constants[23]) && AutoFarmer.isNotEqual(timedEffect.template.index, constants[24]) && !AutoFarmer.isEqual(timedEffect.template.index, constants[25]) || !AutoFarmer.isNotNull(item) || AutoFarmer.isZero(item.attackPower) && !AutoFarmer.isAtLeast(item.facing, item.capacity / constants[12]) || (!AutoFarmer.isNotEqual(timedEffect.template.index, constants[21]) || AutoFarmer.isEqual(timedEffect.template.index, constants[3])) && !AutoFarmer.isZero(item.isStunned ? 1 : 0) || (!AutoFarmer.isNotEqual(timedEffect.template.index, constants[23]) || AutoFarmer.isEqual(timedEffect.template.index, constants[24])) && !AutoFarmer.isTrue(item.debuffed ? 1 : 0) || AutoFarmer.isEqual(timedEffect.template.index, constants[25]) && AutoFarmer.isZero(item.cursed ? 1 : 0)) {
                        continue;
                    }
                    // The first entry that qualifies replaces currentSkill for this cast, after a
                    // 500 ms pause.
                    skill = timedEffect;
                    BaseTask.waitMillis(500L);
                    break;
                }
            }
            Network2.getInstance().selectSkill(skill.template.index);
            // Category-2 skills are cast on the player, with no target lists.
            if (AutoFarmer.isEqual(skill.template.category, constants[12])) {
                Network2.getInstance().castOnSelf();
            } else if (AutoFarmer.isTrue(Engine.friendsOpen ? 1 : 0) && AutoFarmer.isNotNull(target) && AutoFarmer.isZero(BaseTask.isProtected(target) ? 1 : 0) && AutoFarmer.isTrue(BaseTask.canTarget(player, target) ? 1 : 0)) {
                int rangeX = skill.defaultX;
                int rangeY = skill.defaultY;
                BaseTask.mobTargets.removeAllElements();
                BaseTask.playerTargets.removeAllElements();
                // The target is added first, so it always takes one of the defaultSize slots. With
                // a defaultSize of 3, at most two more players or monsters are added.
                BaseTask.playerTargets.addElement(target);
                for (int n = constants[1]; AutoFarmer.isLess(n, GameView.players.size()) && AutoFarmer.isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), skill.defaultSize); ++n) {
                    Player other = (Player)GameView.players.elementAt(n);
                    // A player joins if alive, not in status 14, 5 or 15, and not the target
                    // itself. It must also pass a faction or partner test: either side in faction
                    // 3, both in faction 1, or linked through partnerId or allyId. It must not be
                    // a friend by caption and must lie within defaultX and defaultY of the target.
                    if (AutoFarmer.isPositive(other.hp) && AutoFarmer.isNotEqual(other.status, constants[26]) && AutoFarmer.isNotEqual(other.status, constants[27]) && AutoFarmer.isNotEqual(other.status, constants[19]) && AutoFarmer.isZero(other.equals(target) ? 1 : 0) && (!AutoFarmer.isNotEqual(other.faction, constants[22]) || !AutoFarmer.isNotEqual(player.faction, constants[22]) || AutoFarmer.isEqual(other.faction, constants[7]) && !AutoFarmer.isNotEqual(player.faction, constants[7]) || AutoFarmer.isNonNegative(player.partnerId) && !AutoFarmer.isNotEqual(player.partnerId, other.id) || AutoFarmer.isNonNegative(player.allyId) && !AutoFarmer.isNotEqual(player.allyId, other.id) || AutoFarmer.isEqual(other.partnerId, player.id)) && AutoFarmer.isZero(Engine.isFriend(other.caption) ? 1 : 0) && AutoFarmer.isAtMost(target.posX - rangeX, other.posX) && AutoFarmer.isAtMost(other.posX, target.posX + rangeX) && AutoFarmer.isAtMost(target.posY - rangeY, other.posY) && AutoFarmer.isAtMost(other.posY, target.posY + rangeY)) {
                        BaseTask.playerTargets.addElement(other);
                    }
                }
                for (int n = constants[1]; AutoFarmer.isLess(n, Session2.actors.size()) && AutoFarmer.isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), skill.defaultSize); ++n) {
                    Actor actor = (Actor)Session2.actors.elementAt(n);
                    // Monsters with a state other than 0 or 1 that are active and inside the same
                    // box around the target fill any slots left.
                    if (AutoFarmer.isTrue(actor.state) && AutoFarmer.isNotEqual(actor.state, constants[7]) && AutoFarmer.isTrue(actor.active ? 1 : 0) && AutoFarmer.isAtMost(target.posX - rangeX, actor.posX) && AutoFarmer.isAtMost(actor.posX, target.posX + rangeX) && AutoFarmer.isAtMost(target.posY - rangeY, actor.posY) && AutoFarmer.isAtMost(actor.posY, target.posY + rangeY)) {
                        BaseTask.mobTargets.addElement(actor);
                    }
                }
                // This branch passes 2 as the last argument, while the monster branch below passes
                // 1.
                Network2.getInstance().castOnTargets(BaseTask.mobTargets, BaseTask.playerTargets, constants[12]);
            } else {
                // Returning here skips the lastActionTime update, so the idle timers keep running.
                if (!AutoFarmer.isNotNull(item) || !AutoFarmer.isTrue(item.active ? 1 : 0) || !AutoFarmer.isTrue(item.state) || AutoFarmer.isNonPositive(item.facing)) {
                    return;
                }
                // Only category 1 and 3 skills walk to the monster, and only when it is beyond the
                // skill range plus 30 on either axis. For example, with defaultX 60, this happens
                // when it is more than 90 away horizontally.
                if ((!AutoFarmer.isNotEqual(skill.template.category, constants[7]) || AutoFarmer.isEqual(skill.template.category, constants[22])) && (!AutoFarmer.isAtMost(FixedMath.abs(player.posX - item.posX), skill.defaultX + constants[28]) || AutoFarmer.isGreater(FixedMath.abs(player.posY - item.posY), skill.defaultY + constants[28]))) {
                    this.engage(item);
                }
                int rangeX = skill.defaultX;
                int rangeY = skill.defaultY;
                BaseTask.mobTargets.removeAllElements();
                BaseTask.playerTargets.removeAllElements();
                BaseTask.mobTargets.addElement(item);
                for (int n = constants[1]; AutoFarmer.isLess(n, Session2.actors.size()) && AutoFarmer.isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), skill.defaultSize); ++n) {
                    Actor actor = (Actor)Session2.actors.elementAt(n);
                    // Extra monsters are gathered from a fixed box of ±100 by ±50 around item, not
                    // from the skill range.
                    if (AutoFarmer.isTrue(actor.state) && AutoFarmer.isNotEqual(actor.state, constants[7]) && AutoFarmer.isZero(actor.equals(item) ? 1 : 0) && AutoFarmer.isTrue(actor.active ? 1 : 0) && AutoFarmer.isAtMost(item.posX - constants[11], actor.posX) && AutoFarmer.isAtMost(actor.posX, item.posX + constants[11]) && AutoFarmer.isAtMost(item.posY - constants[15], actor.posY) && AutoFarmer.isAtMost(actor.posY, item.posY + constants[15])) {
                        BaseTask.mobTargets.addElement(actor);
                    }
                }
                for (int n = constants[1]; AutoFarmer.isLess(n, GameView.players.size()) && AutoFarmer.isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), skill.defaultSize); ++n) {
                    Player other = (Player)GameView.players.elementAt(n);
                    // Players use the same filter as the target branch, minus the target
                    // exclusion, within the skill range of item.
                    if (AutoFarmer.isPositive(other.hp) && AutoFarmer.isNotEqual(other.status, constants[26]) && AutoFarmer.isNotEqual(other.status, constants[27]) && AutoFarmer.isNotEqual(other.status, constants[19]) && (!AutoFarmer.isNotEqual(other.faction, constants[22]) || !AutoFarmer.isNotEqual(player.faction, constants[22]) || AutoFarmer.isEqual(other.faction, constants[7]) && !AutoFarmer.isNotEqual(player.faction, constants[7]) || AutoFarmer.isNonNegative(player.partnerId) && !AutoFarmer.isNotEqual(player.partnerId, other.id) || AutoFarmer.isNonNegative(player.allyId) && !AutoFarmer.isNotEqual(player.allyId, other.id) || AutoFarmer.isEqual(other.partnerId, player.id)) && AutoFarmer.isZero(Engine.isFriend(other.caption) ? 1 : 0) && AutoFarmer.isAtMost(item.posX - rangeX, other.posX) && AutoFarmer.isAtMost(other.posX, item.posX + rangeX) && AutoFarmer.isAtMost(item.posY - rangeY, other.posY) && AutoFarmer.isAtMost(other.posY, item.posY + rangeY)) {
                        BaseTask.playerTargets.addElement(other);
                    }
                }
                Network2.getInstance().castOnTargets(BaseTask.mobTargets, BaseTask.playerTargets, constants[7]);
            }
            // The timer restarts only after the full duration has passed, so a repeated cast
            // inside the duration leaves startTime unchanged.
            if (AutoFarmer.isNonNegative(AutoFarmer.compareLong(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                skill.startTime = System.currentTimeMillis();
                skill.visible = constants[7] != 0;
                if (AutoFarmer.isZero(Engine.quietMode ? 1 : 0)) {
                    // canSee is skipped while quietMode is set, though the timer is still
                    // restarted.
                    player.canSee(Session2.indexTable[skill.template.index], constants[1]);
                }
            }
            // Resets the 10 s and 60 s idle windows that think checks before casting.
            this.lastActionTime = System.currentTimeMillis();
            // Index 15 adds a further 2000 ms pause after the cast.
            if (AutoFarmer.isEqual(skill.template.index, constants[19])) {
                BaseTask.waitMillis(2000L);
            }
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void clears() {
    }

    @Override
    public final void tick() {
        // While isEnabled holds, n decides whether to call setHolding(true). It is called only
        // when n ends as 0, never when endlessMode is off.
        if (AutoFarmer.isTrue(BaseTask.isEnabled() ? 1 : 0)) {
            int n = constants[7];
            if (AutoFarmer.isTrue(Player.endlessMode ? 1 : 0)) {
                n = constants[1];
                // n is reset to 0 before this check, so when not on this task's map and zone the
                // task holds.
                if (AutoFarmer.isEqual(Settings2.currentMap, this.taskKey) && AutoFarmer.isEqual(Settings2.currentZone, this.lastValue)) {
                    boolean ownerAlive = false;
                    for (int i = constants[1]; AutoFarmer.isLess(i, Session2.members.size()); ++i) {
                        Actor2 actor2 = (Actor2)Session2.members.elementAt(i);
                        // With any member's owner alive, n stays 0 and the task holds.
                        if (AutoFarmer.isNotNull(actor2.owner) && !AutoFarmer.isNonPositive(actor2.owner.hp)) {
                            ownerAlive = true;
                            break;
                        }
                    }
                    if (!ownerAlive) {
                        n = constants[7];
                        for (int i = constants[1]; AutoFarmer.isLess(i, Session2.members.size()); ++i) {
                            Actor2 actor2 = (Actor2)Session2.members.elementAt(i);
                            if (AutoFarmer.isNotNull(actor2.owner)) {
                                // With every owner down, only the first member that has an owner
                                // matters: the task holds when its label differs from the player's
                                // caption. If no member has an owner, n stays 1 and it does not
                                // hold.
                                if (!AutoFarmer.isTrue(actor2.label.equals(Player.getInstance().caption) ? 1 : 0)) {
                                    n = constants[1];
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if (AutoFarmer.isZero(n)) {
                BaseTask.setHolding(constants[7] != 0);
            }
            return;
        }
        Player player = Player.getInstance();
        // n is 1 when Engine.label is null or equals the player's caption, and 0 otherwise. Only n
        // = 1 runs the arrival-phase work.
        int n = !AutoFarmer.isNotNull(Engine.label) || AutoFarmer.isTrue(player.caption.equals(Engine.label) ? 1 : 0) ? constants[7] : constants[1];
        // lastValue still at -2 means the zone has not yet been recorded.
        if (AutoFarmer.isEqual(this.lastValue, constants[0])) {
            if (AutoFarmer.isNotEqual(this.taskKey, Settings2.currentMap)) {
                this.applyRange(this.taskKey, constants[0], constants[29], constants[29]);
                return;
            }
            if (AutoFarmer.isTrue(n)) {
                // Java's % keeps the sign of the left operand, so the first tick gives (0 - 1) %
                // 30 = -1, which is below 15 and becomes 29. Later ticks go 28, 27, …, 15, then
                // 14, which becomes 29 again.
                this.cooldown = (this.cooldown - constants[7]) % constants[28];
                if (AutoFarmer.isLess(this.cooldown, constants[19])) {
                    this.cooldown = constants[30];
                }
                BaseTask.waitMillis((long)this.cooldown);
                // Finding an active actor with positive facing and a non-zero state records the
                // current zone in lastValue. From the next tick on, this phase is left.
                for (int i = constants[1]; AutoFarmer.isLess(i, Session2.actors.size()); ++i) {
                    Actor actor = (Actor)Session2.actors.elementAt(i);
                    if (AutoFarmer.isTrue(actor.active ? 1 : 0) && AutoFarmer.isPositive(actor.facing) && AutoFarmer.isTrue(actor.state)) {
                        Network2.getInstance().sendText(new StringBuffer().append(StringDecoder.decode("")).append(this.taskKey).toString());
                        this.lastValue = Settings2.currentZone;
                        Network2.getInstance().sendText(new StringBuffer().append(StringDecoder.decode("")).append(this.lastValue).toString());
                        break;
                    }
                }
                // Because of `&&`, stepCount grows only on ticks where cooldown is 15. Cooldown
                // reaches 15 on the 15th and 30th ticks, so nextStage runs on the 30th unless this
                // phase ended sooner.
                if (AutoFarmer.isEqual(this.cooldown, constants[19]) && AutoFarmer.isEqual(this.stepCount += constants[7], constants[12])) {
                    Network2.getInstance().sendText(StringDecoder.decode(""));
                    Engine.nextStage();
                }
            }
            return;
        }
        // Once a zone is recorded, leaving that map or zone sends the player back using lowBound
        // and highBound.
        if (!(AutoFarmer.isEqual(this.taskKey, Settings2.currentMap) && AutoFarmer.isEqual(this.lastValue, Settings2.currentZone))) {
            this.applyRange(this.taskKey, this.lastValue, this.lowBound, this.highBound);
            return;
        }
        // The steps run in order: casting first, then the sprite sweep, then the MP and HP checks.
        this.think();
        AutoFarmer.scanTargets();
        // For example, with maxMp 500 and levelCount 30 the threshold is 150, so mp 149 triggers
        // removeEntry(17).
        if (AutoFarmer.isLess(player.mp, player.maxMp * Player.levelCount / constants[11])) {
            player.removeEntry(constants[4]);
        }
        if (AutoFarmer.isLess(player.hp, player.maxHp * Player.tileCount / constants[11])) {
            // n is reused here to hold the current time in seconds.
            n = (int)(System.currentTimeMillis() / 1000L);
            for (int i = constants[1]; AutoFarmer.isLess(i, player.bounds.size()); ++i) {
                Tile tile = (Tile)player.bounds.elementAt(i);
                // A kind-21 tile with at least 2 seconds left ends the tick before removeEntry(16)
                // is called.
                if (AutoFarmer.isEqual(tile.texture.kind, constants[31]) && AutoFarmer.isAtLeast(tile.pixelWidth - (n - tile.offsetX), constants[12])) {
                    return;
                }
            }
            Player.getInstance().removeEntry(constants[3]);
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * Unlike hasNearbyTarget, it acts on every sprite that passes in one sweep, not just the
     * first.
     */
    private static void scanTargets() {
        Player player = Player.getInstance();
        int n = constants[1];
        while (AutoFarmer.isLess(n, Session2.sprites.size())) {
            Sprite sprite = (Sprite)Session2.sprites.elementAt(n);
            if (AutoFarmer.isTrue(AutoFarmer.shouldTarget(sprite.tile) ? 1 : 0) && AutoFarmer.isAtMost(FixedMath.distance(player.posX, player.posY, sprite.x, sprite.y), constants[11]) && (!AutoFarmer.isAtMost(Player.countEmptySprites(), constants[12]) || AutoFarmer.isTrue(sprite.tile.flying ? 1 : 0) && AutoFarmer.isTrue(Player.containsEntry(sprite.tile.typeId) ? 1 : 0))) {
                // Each passing sprite is sent by its size, with a 50 ms pause between sends.
                Network2.getInstance().sendType(sprite.size);
                BaseTask.waitMillis(50L);
            }
            ++n;
        }
    }

    /**
     * The checks are tried in order and the first one that applies decides the answer. Because of
     * that order, ranges 19, 16 and 17 are rejected before isRangeValid or isShortRange is
     * consulted.
     */
    private static boolean shouldTarget(UnitDef unitDef) {
        if (AutoFarmer.isEqual(unitDef.range, constants[2])) {
            return constants[1] != 0;
        }
        if (AutoFarmer.isNotEqual(unitDef.range, constants[3]) && AutoFarmer.isNotEqual(unitDef.range, constants[4])) {
            // For range 26, the answer is true at tier 6 or above. For example, tier 5 gives
            // false.
            if (AutoFarmer.isEqual(unitDef.range, constants[5])) {
                if (AutoFarmer.isAtLeast(unitDef.tier, constants[6])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            // isRangeValid is checked before isShortRange, so a def passing both is decided by its
            // tier, which must be 70 or above.
            if (AutoFarmer.isTrue(unitDef.isRangeValid() ? 1 : 0)) {
                if (AutoFarmer.isAtLeast(unitDef.tier, constants[8])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (AutoFarmer.isTrue(unitDef.isShortRange() ? 1 : 0)) {
                return constants[1] != 0;
            }
            if (AutoFarmer.isEqual(unitDef.range, constants[9])) {
                // Range 27 is rejected for typeId 38 or when the description starts with either
                // decoded prefix. Otherwise a name with the decoded prefix needs a tier of exactly
                // 100.
                if (!AutoFarmer.isNotEqual(unitDef.typeId, constants[10]) || !AutoFarmer.isZero(unitDef.description.startsWith(StringDecoder.decode("")) ? 1 : 0) || AutoFarmer.isTrue(unitDef.description.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
                    return constants[1] != 0;
                }
                if (AutoFarmer.isTrue(unitDef.name.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
                    if (AutoFarmer.isEqual(unitDef.tier, constants[11])) {
                        return constants[7] != 0;
                    }
                    return constants[1] != 0;
                }
            }
            // Any range that none of the earlier checks decided is accepted.
            return constants[7] != 0;
        }
        return constants[1] != 0;
    }

    private static void initConstants() {
        // 32 slots, one for each index read elsewhere in this class.
        AutoFarmer.constants = new int[32];
        AutoFarmer.constants[0] = -2;
        AutoFarmer.constants[1] = 0;
        AutoFarmer.constants[2] = 19;
        AutoFarmer.constants[3] = 16;
        AutoFarmer.constants[4] = 17;
        AutoFarmer.constants[5] = 26;
        AutoFarmer.constants[6] = 6;
        AutoFarmer.constants[7] = 1;
        AutoFarmer.constants[8] = 70;
        AutoFarmer.constants[9] = 27;
        AutoFarmer.constants[10] = 38;
        AutoFarmer.constants[11] = 100;
        AutoFarmer.constants[12] = 2;
        AutoFarmer.constants[13] = 223;
        AutoFarmer.constants[14] = 4;
        AutoFarmer.constants[15] = 50;
        AutoFarmer.constants[16] = 67;
        AutoFarmer.constants[17] = 72;
        AutoFarmer.constants[18] = 31;
        AutoFarmer.constants[19] = 15;
        AutoFarmer.constants[20] = 58;
        AutoFarmer.constants[21] = 7;
        AutoFarmer.constants[22] = 3;
        AutoFarmer.constants[23] = 25;
        AutoFarmer.constants[24] = 34;
        AutoFarmer.constants[25] = 43;
        AutoFarmer.constants[26] = 14;
        AutoFarmer.constants[27] = 5;
        AutoFarmer.constants[28] = 30;
        AutoFarmer.constants[29] = -1;
        AutoFarmer.constants[30] = 29;
        AutoFarmer.constants[31] = 21;
    }

    public static void cinitclone() {
        AutoFarmer.initConstants();
    }

    // Comparison helpers used throughout the task logic.
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Boolean fields are passed in as 1 or 0. Integer fields such as actor.state are passed in
     * directly, so any non-zero state counts as true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Returns -1, 0 or 1. Callers pass an elapsed time and a limit, so, for example,
     * isPositive(compareLong(61000, 60000)) is true.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    static {
        // Registration runs before the table is filled, and both finish before any instance can be
        // made.
        Static.regClass(68);
        AutoFarmer.cinitclone();
    }

    // Members written from their callers in this package.
    public int highBound;
    /**
     * 0 until the first completed cast, so the first check in think sees a very large elapsed
     * time.
     */
    public long lastActionTime;
    /**
     * -2 until the arrival phase records Settings2.currentZone. After that, it is compared with
     * the current zone on every tick.
     */
    public int lastValue;
    /**
     * Passed to applyRange together with highBound when returning after a zone has been recorded.
     */
    public int lowBound;
    /**
     * The map id compared with Settings2.currentMap. It is also appended to the first text sent in
     * the arrival phase.
     */
    public int taskKey;

    /** The travel to map a0, zone a1, place a2, a3 (moveTo's other name). */
    public void applyRange(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }

    /** The player walks up to the monster (Player.tryMove). */
    public void engage(Actor a0) {
        // Only the actor's position is used, and a null actor throws NullPointerException here.
        Player.tryMove(a0.posX, a0.posY);
    }
    // (end of members written from their callers)
}
