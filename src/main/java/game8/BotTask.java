/*
 * Drives an automated play loop in which run is called repeatedly and branches on whether this
 * task's tag and value match Config.configTag and Config.configValue. Until the value is set, it
 * runs a countdown that announces the tag and value over the network. Once both match, it runs one
 * combat step (tick), sends interactions for nearby sprites, and uses potions below set
 * thresholds; any other pairing goes to performAction. tick shares the inherited lastActionTime
 * and the static ActionBase selection vectors across calls, so idle timing and selections carry
 * over from one step to the next.
 */
package game8;

public final class BotTask extends ActionBase
{
    /**
     * Counts how many times the countdown has landed on 15 while waiting; on the second time the
     * task announces, pops the screen and stops.
     */
    private int stepCount;
    /**
     * Countdown passed to setDelay; it starts at the int default 0 and then cycles from 29 down to
     * 15.
     */
    private int cooldown;
    
    /**
     * A value of -2 marks the waiting phase in run; it stays until the countdown assigns
     * Config.configValue.
     */
    public BotTask(final int tag) {
        super();
        super.reset();
        this.tag = tag;
        this.value = -2;
        this.stepCount = 0;
    }
    
    /**
     * Returns true at the first sprite that passes isValidTarget, lies within 100 units of the
     * player, and either more than two Creatures are active or its item is a members item with a
     * tile. tick uses it to decide whether to stay after 10 s of no action. Its filter must stay
     * in step with interactNearby.
     */
    protected final boolean hasNearbyTarget() {
        final Creature thePlayer = Creature.getInstance();
        for (int x = 0; x < World.sprites.size(); ++x) {
            final Sprite2 anim = (Sprite2)World.sprites.elementAt(x);
            if (isValidTarget(anim.sprite)) {
                if (TrigMath.distance(thePlayer.posX, thePlayer.posY, anim.x, anim.y) <= 100) {
                    if (Creature.countActive() > 2 || (anim.sprite.members && Creature.hasTileFor(anim.sprite.itemId))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Uses the same filter as hasNearbyTarget but does not stop at the first match: it sends the
     * type of every matching sprite, pausing 50 ms after each send.
     */
    private static void interactNearby() {
        final Creature thePlayer = Creature.getInstance();
        for (int x = 0; x < World.sprites.size(); ++x) {
            final Sprite2 anim = (Sprite2)World.sprites.elementAt(x);
            if (isValidTarget(anim.sprite)) {
                if (TrigMath.distance(thePlayer.posX, thePlayer.posY, anim.x, anim.y) <= 100) {
                    if (Creature.countActive() > 2 || (anim.sprite.members && Creature.hasTileFor(anim.sprite.itemId))) {
                        Network.getInstance().sendType(anim.type);
                        sleep(50L);
                    }
                }
            }
        }
    }
    
    /**
     * Filters items by tier and stack. Tiers 16, 17 and 19 are always rejected. Tier 26 needs a
     * stack of at least 6, so 5 fails and 6 passes. Tradeable items of other tiers need at least
     * 70, noted items fail, and everything else passes apart from the tier 27 cases below.
     */
    private static boolean isValidTarget(final Item anim) {
        if (anim.tier == 19) {
            return false;
        }
        if (anim.tier == 16 || anim.tier == 17) {
            return false;
        }
        if (anim.tier == 26) {
            if (anim.stack >= 6) {
                return true;
            }
            return false;
        }
        else {
            if (anim.isTradeable()) {
                if (anim.stack >= 70) {
                    return true;
                }
                return false;
            }
            else {
                if (anim.isNoted()) {
                    return false;
                }
                // Tier 27 items are rejected by item id 38 or either description prefix; those
                // whose name has the given prefix pass only with a stack of exactly 100, and the
                // rest fall through to true.
                if (anim.tier == 27) {
                    if (anim.itemId == 38 || anim.description.startsWith(StringDecoder.decode("")) || anim.description.startsWith(StringDecoder.decode(""))) {
                        return false;
                    }
                    if (anim.name.startsWith(StringDecoder.decode(""))) {
                        if (anim.stack == 100) {
                            return true;
                        }
                        return false;
                    }
                }
                return true;
            }
        }
    }
    
    /**
     * One combat step. It reacquires a target actor if needed, may spend the step on a cell
     * action, then picks a Blinker skill, builds a selection around the monster or the target
     * actor, sends it, and refreshes lastActionTime. It does nothing while paused.
     */
    private void tick() {
        final Creature hero = Creature.getInstance();
        if (!isPaused()) {
            Actor targetActor = hero.anchor;
            Creature monster = hero.focusUnit;
            // With the gameOver flag set, the focus monster is replaced when it is missing, its
            // caption matches a string GameLoop holds, or canReach fails.
            if (GameLoop.gameOver && (monster == null || GameLoop.containsString(monster.caption) || !canReach(hero, monster))) {
                monster = findTarget(hero);
            }
            // The actor is reacquired when there is no target, it has died, or no action has been
            // taken for over 60 s. The scan keeps the first actor in World.actors that is alive,
            // has state other than 223, has positive hitPoints, and has action other than 0 or 1.
            if ((monster == null && targetActor == null) || !targetActor.alive || System.currentTimeMillis() - lastActionTime > 60000L) {
                targetActor = null;
                for (int i = 0; i < World.actors.size(); ++i) {
                    final Actor anim = (Actor)World.actors.elementAt(i);
                    if (anim != null && anim.alive && anim.state != 223) {
                        if (anim.hitPoints > 0 && anim.action != 0) {
                            if (anim.action != 1) {
                                targetActor = anim;
                                break;
                            }
                        }
                    }
                }
                // With no actor found, the screen is popped after 60 s of no action, or after 10 s
                // if no sprite is worth collecting. For example, at 15 s idle with hasNearbyTarget
                // true, the task stays and engage is still called.
                if (targetActor == null && (System.currentTimeMillis() - lastActionTime > 60000L || (System.currentTimeMillis() - lastActionTime > 10000L && !hasNearbyTarget()))) {
                    GameLoop.popScreen();
                    return;
                }
                engage(targetActor);
            }
            // Runs only when cells exist, the hero's ability accumulator is 6 and the hero's
            // lastState is positive. Only the first category-4 blocker is examined, because of the
            // break below, and only if it is inactive.
            if (World.cells.size() > 0 && hero.ability.accumulator == 6 && hero.lastState > 0) {
                for (int i = 0; i < hero.blockList.size(); ++i) {
                    final Blinker blocker = (Blinker)hero.blockList.elementAt(i);
                    if (blocker != null) {
                        if (blocker.info.category == 4) {
                            if (!blocker.isActive()) {
                                for (int c = 0; c < World.cells.size(); ++c) {
                                    final Cell4 cell = (Cell4)World.cells.elementAt(c);
                                    // Picks the first cell whose index differs from the hero's
                                    // hitPoints and whose owner has lastState of 0 or less. It
                                    // scrolls only when the owner is more than 50 away on either
                                    // axis.
                                    if (cell.index != hero.hitPoints && cell.owner != null) {
                                        if (cell.owner.lastState <= 0) {
                                            final Creature entity = cell.owner;
                                            if (Math.abs(hero.posX - entity.posX) > 50 || Math.abs(hero.posY - entity.posY) > 50) {
                                                Creature.scrollTo(entity.posX, entity.posY);
                                            }
                                            // The pauses around sendIndex space the scroll, the
                                            // send and the effect reset. The return ends the step,
                                            // so no skill is cast in the same tick.
                                            sleep(500L);
                                            Network.getInstance().sendIndex(cell.index);
                                            blocker.startTime = System.currentTimeMillis();
                                            blocker.visible = true;
                                            hero.reset(World.effectDefs[blocker.info.typeCode], 0);
                                            sleep(1000L);
                                            return;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // The default skill is ActionBase.blinker. While it is active and debugMode2 is set,
            // the block list is searched for a skill that is ready or within 300 ms of ready. For
            // example, with period 5000 and a start 4800 ms ago, 4800 >= 4700 qualifies.
            if (ActionBase.blinker != null) {
                Blinker skill = ActionBase.blinker;
                if (skill.isActive() && Creature.debugMode2) {
                    for (int j = 0; j < hero.blockList.size(); ++j) {
                        final Blinker s2 = (Blinker)hero.blockList.elementAt(j);
                        if (s2 != null) {
                            if (System.currentTimeMillis() - s2.startTime >= s2.period - 300L) {
                                // Category-2 skills are kept only if every typeCode-specific
                                // condition in this expression holds; typeCode 15 additionally
                                // needs lastState below maxProgress*coinCount/100 and an armed
                                // hero.
                                if (s2.info.category == 2) {
                                    if (!(((hero.leader == null && Creature.noCollide) || s2.info.typeCode < 67 || s2.info.typeCode > 72) && (Creature.opaque || s2.info.typeCode != 31) && (s2.info.typeCode != 15 || (hero.lastState < hero.maxProgress * Creature.coinCount / 100 && hero.armed)) && (s2.info.typeCode != 6 || hero.armed))) {
                                        continue;
                                    }
                                    final int currentTime = (int)(System.currentTimeMillis() / 1000L);
                                    boolean pieceActive = false;
                                    for (int l = 0; l < hero.anchor2.size(); ++l) {
                                        final Piece fx = (Piece)hero.anchor2.elementAt(l);
                                        // A Piece still counts as running when size minus the
                                        // seconds since position is at least 2. For example, size
                                        // 30, position 100 and now 127 leave 3, so this skill is
                                        // skipped.
                                        if (fx != null && (fx.template.typeCode == s2.info.targetCode || (s2.info.typeCode == 58 && fx.template.category == 7)) && fx.size - (currentTime - fx.position) >= 2) {
                                            pieceActive = true;
                                            break;
                                        }
                                    }
                                    if (pieceActive) {
                                        continue;
                                    }
                                    skill = s2;
                                    sleep(500L);
                                    break;
                                }
                                else if ((s2.info.category == 3) && targetActor != null && targetActor.iconType == 0 && targetActor.hitPoints > targetActor.amount / 2 && (s2.info.typeCode != 4 || (Creature.fogEnabled && hero.lastState < hero.maxProgress * Creature.coinCount / 100))) {
                                    skill = s2;
                                    sleep(500L);
                                    break;
                                }
                                else {
                                    // Other categories are used only for typeCodes 7, 16, 25, 34
                                    // and 43, each with its own check on the target actor. Any
                                    // target with iconType 0 that is below half its amount is
                                    // skipped.
                                    if ((s2.info.typeCode != 7 && s2.info.typeCode != 16 && s2.info.typeCode != 25 && s2.info.typeCode != 34 && s2.info.typeCode != 43) || targetActor == null || (targetActor.iconType == 0 && targetActor.hitPoints < targetActor.amount / 2) || ((s2.info.typeCode == 7 || s2.info.typeCode == 16) && targetActor.flipped) || ((s2.info.typeCode == 25 || s2.info.typeCode == 34) && !targetActor.enabled) || (s2.info.typeCode == 43 && !targetActor.attacking)) {
                                        continue;
                                    }
                                    skill = s2;
                                    sleep(500L);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The chosen skill id is sent first. A category-2 skill is followed only by a
                // stop, with no selection.
                Network.getInstance().sendId(skill.info.typeCode);
                if (skill.info.category == 2) {
                    Network.getInstance().sendStop();
                }
                else if (GameLoop.gameOver && monster != null && !isReachable(monster) && canReach(hero, monster)) {
                    final int rx = skill.offsetX;
                    final int ry = skill.offsetY;
                    ActionBase.selectedActors.removeAllElements();
                    ActionBase.selectedCreatures.removeAllElements();
                    ActionBase.selectedCreatures.addElement(monster);
                    for (int m = 0; m < World.creatures.size() && ActionBase.selectedActors.size() + ActionBase.selectedCreatures.size() < skill.frameLimit; ++m) {
                        final Creature c2 = (Creature)World.creatures.elementAt(m);
                        if (c2.lastState > 0) {
                            if (c2.state != 14 && c2.state != 5 && c2.state != 15) {
                                if (c2.equals(monster)) {
                                    continue;
                                }
                                // A creature is added only if one of these relation tests with the
                                // hero holds: either color is 3, both colors are 1, or a cooldown
                                // or dirX value equals the other's hitPoints.
                                if (!(c2.color == 3 || hero.color == 3 || (c2.color == 1 && hero.color == 1) || (hero.maxCooldown >= 0 && hero.maxCooldown == c2.hitPoints) || (hero.dirX >= 0 && hero.dirX == c2.hitPoints) || c2.maxCooldown == hero.hitPoints)) {
                                    continue;
                                }
                                if (GameLoop.isNoLongerNamed(c2.caption)) {
                                    continue;
                                }
                                if (monster.posX - rx > c2.posX) {
                                    continue;
                                }
                                if (c2.posX > monster.posX + rx) {
                                    continue;
                                }
                                if (monster.posY - ry > c2.posY) {
                                    continue;
                                }
                                if (c2.posY > monster.posY + ry) {
                                    continue;
                                }
                                ActionBase.selectedCreatures.addElement(c2);
                            }
                        }
                    }
                    for (int m = 0; m < World.actors.size() && ActionBase.selectedActors.size() + ActionBase.selectedCreatures.size() < skill.frameLimit; ++m) {
                        final Actor c3 = (Actor)World.actors.elementAt(m);
                        if (c3.action != 0) {
                            if (c3.action != 1) {
                                if (c3.alive) {
                                    if (monster.posX - rx > c3.posX) {
                                        continue;
                                    }
                                    if (c3.posX > monster.posX + rx) {
                                        continue;
                                    }
                                    if (monster.posY - ry > c3.posY) {
                                        continue;
                                    }
                                    if (c3.posY > monster.posY + ry) {
                                        continue;
                                    }
                                    ActionBase.selectedActors.addElement(c3);
                                }
                            }
                        }
                    }
                    Network.getInstance().sendSelection(ActionBase.selectedActors, ActionBase.selectedCreatures, 2);
                }
                else {
                    // Otherwise the skill needs a living target actor with a nonzero action and
                    // positive hitPoints; without one, the step ends before lastActionTime is
                    // refreshed.
                    if (targetActor == null || targetActor == null || !targetActor.alive || targetActor.action == 0 || targetActor.hitPoints <= 0) {
                        return;
                    }
                    if (skill.info.category == 1 || skill.info.category == 3) {
                        // For categories 1 and 3, engage is called again when the hero is more
                        // than offsetX+30 or offsetY+30 from the target's home position.
                        if (TrigMath.abs(hero.posX - targetActor.homeX) > skill.offsetX + 30 || TrigMath.abs(hero.posY - targetActor.homeY) > skill.offsetY + 30) {
                            engage(targetActor);
                        }
                    }
                    final int rx = skill.offsetX;
                    final int ry = skill.offsetY;
                    ActionBase.selectedActors.removeAllElements();
                    ActionBase.selectedCreatures.removeAllElements();
                    ActionBase.selectedActors.addElement(targetActor);
                    for (int m = 0; m < World.actors.size() && ActionBase.selectedActors.size() + ActionBase.selectedCreatures.size() < skill.frameLimit; ++m) {
                        final Actor c3 = (Actor)World.actors.elementAt(m);
                        if (c3.action == 0 || c3.action == 1) {
                            continue;
                        }
                        if (c3.equals(targetActor)) {
                            continue;
                        }
                        // Extra actors are gathered within 100 horizontally and 50 vertically of
                        // the target's home, whatever the skill's own offsets.
                        if (c3.alive && c3.homeX >= targetActor.homeX - 100 && c3.homeX <= targetActor.homeX + 100 && c3.homeY >= targetActor.homeY - 50 && c3.homeY <= targetActor.homeY + 50) {
                            ActionBase.selectedActors.addElement(c3);
                        }
                    }
                    for (int m = 0; m < World.creatures.size() && ActionBase.selectedActors.size() + ActionBase.selectedCreatures.size() < skill.frameLimit; ++m) {
                        final Creature c2 = (Creature)World.creatures.elementAt(m);
                        if (c2.lastState > 0) {
                            if (c2.state != 14 && c2.state != 5 && c2.state != 15) {
                                // Creatures use the same relation and caption tests as in area
                                // mode, but the box is centred on the target actor's position
                                // rather than the monster's.
                                if (c2.color == 3 || hero.color == 3 || (c2.color == 1 && hero.color == 1) || (hero.maxCooldown >= 0 && hero.maxCooldown == c2.hitPoints) || (hero.dirX >= 0 && hero.dirX == c2.hitPoints) || c2.maxCooldown == hero.hitPoints) {
                                    if (!GameLoop.isNoLongerNamed(c2.caption)) {
                                        if (targetActor.posX - rx > c2.posX) {
                                            continue;
                                        }
                                        if (c2.posX > targetActor.posX + rx) {
                                            continue;
                                        }
                                        if (targetActor.posY - ry > c2.posY) {
                                            continue;
                                        }
                                        if (c2.posY > targetActor.posY + ry) {
                                            continue;
                                        }
                                        ActionBase.selectedCreatures.addElement(c2);
                                    }
                                }
                            }
                        }
                    }
                    // Mode 1 marks a selection centred on the target actor.
                    Network.getInstance().sendSelection(ActionBase.selectedActors, ActionBase.selectedCreatures, 1);
                }
                // The skill timer restarts only once a full period has passed. For example, with
                // period 3000 and 2500 ms since start, the old start time is kept.
                if (System.currentTimeMillis() - skill.startTime >= skill.period) {
                    skill.startTime = System.currentTimeMillis();
                    skill.visible = true;
                    if (!GameLoop.debugMode) {
                        hero.reset(World.effectDefs[skill.info.typeCode], 0);
                    }
                }
                // Refreshing lastActionTime resets the 60 s and 10 s idle checks at the top of
                // tick.
                lastActionTime = System.currentTimeMillis();
                // typeCode 15 gets an extra 2 s pause after casting.
                if (skill.info.typeCode == 15) {
                    sleep(2000L);
                }
            }
        }
    }
    
    /**
     * Does the work only while not running; while running, it just decides, under
     * Creature.debugMode, whether to call setActive(true).
     */
    public final void run() {
        if (!isRunning()) {
            final Creature hero = Creature.getInstance();
            boolean owned = false;
            // owned is true when no target name is configured or the hero's caption equals it; the
            // countdown runs only for that hero.
            if (GameLoop.targetName == null || hero.caption.equals(GameLoop.targetName)) {
                owned = true;
            }
            if (this.value == -2) {
                // A waiting task whose tag no longer matches Config hands off to performAction
                // with -2, -1, -1 instead.
                if (this.tag != Config.configTag) {
                    performAction(this.tag, -2, -1, -1);
                    return;
                }
                if (owned) {
                    // Java's remainder keeps the sign, so the first call gives (0-1)%30 = -1,
                    // which is reset to 29. Later calls go 28, 27 … 15, and the call after 15
                    // gives 14, which wraps back to 29.
                    this.cooldown = (this.cooldown - 1) % 30;
                    if (this.cooldown < 15) {
                        this.cooldown = 29;
                    }
                    this.setDelay(this.cooldown);
                    // The announcement is sent only while some actor is alive, has positive
                    // hitPoints and a nonzero action. The second send also stores
                    // Config.configValue into value, so the next run with a matching tag enters
                    // the combat branch.
                    for (int a = 0; a < World.actors.size(); ++a) {
                        final Actor actorAnim = (Actor)World.actors.elementAt(a);
                        if (actorAnim.alive && actorAnim.hitPoints > 0 && actorAnim.action != 0) {
                            Network.getInstance().sendText(new StringBuffer().append(StringDecoder.decode("")).append(this.tag).toString());
                            Network.getInstance().sendText(new StringBuffer().append(StringDecoder.decode("")).append(this.value = Config.configValue).toString());
                            break;
                        }
                    }
                    // stepCount rises once per pass through 15; the second pass ends the waiting
                    // phase by sending a message and popping the screen.
                    if (this.cooldown == 15) {
                        ++this.stepCount;
                        if (this.stepCount == 2) {
                            Network.getInstance().sendText(StringDecoder.decode(""));
                            GameLoop.popScreen();
                            return;
                        }
                    }
                    return;
                }
            }
            else if (this.tag == Config.configTag && this.value == Config.configValue) {
                this.tick();
                interactNearby();
                // Potion 17 is used when offsetY2 falls below the percentage
                // bonusPoints*adjust/100. For example, bonusPoints 200 and adjust 30 give a
                // threshold of 60.
                if (hero.offsetY2 < hero.bonusPoints * Creature.adjust / 100) {
                    hero.usePotion(17);
                }
                // Potion 16 is used when lastState is below maxProgress*coinCount/100, unless a
                // Piece with template.enabled 21 has at least 2 s left; that early return skips
                // the potion.
                if (hero.lastState < hero.maxProgress * Creature.coinCount / 100) {
                    final int currentTime = (int)(System.currentTimeMillis() / 1000L);
                    for (int l = 0; l < hero.anchor2.size(); ++l) {
                        final Piece fx = (Piece)hero.anchor2.elementAt(l);
                        if (fx.template.enabled == 21 && fx.size - (currentTime - fx.position) >= 2) {
                            return;
                        }
                    }
                    Creature.getInstance().usePotion(16);
                }
            }
            else {
                this.performAction(this.tag, this.value, this.primaryArg, this.secondaryArg);
            }
        }
        else if (Creature.debugMode) {
            // For the matching task, any cell owner with positive lastState activates it.
            // Otherwise the first owned cell decides: the task activates only if that cell's label
            // differs from the hero's caption.
            if (Config.configTag == this.tag && Config.configValue == this.value) {
                for (int i = 0; i < World.cells.size(); ++i) {
                    final Cell4 cellAnim = (Cell4)World.cells.elementAt(i);
                    if (cellAnim.owner != null && cellAnim.owner.lastState > 0) {
                        this.setActive(true);
                        return;
                    }
                }
                for (int i = 0; i < World.cells.size(); ++i) {
                    final Cell4 cellAnim = (Cell4)World.cells.elementAt(i);
                    if (cellAnim.owner != null) {
                        if (!cellAnim.label.equals(Creature.getInstance().caption)) {
                            this.setActive(true);
                        }
                        return;
                    }
                }
            }
            else {
                // Tasks that do not match Config are always set active here.
                this.setActive(true);
            }
        }
    }
    
    public final String toString() {
        return StringDecoder.decode("");
    }
    
    static {
        // Registers the class under id 68 when it is loaded.
        Static.regClass(68);
    }
}
