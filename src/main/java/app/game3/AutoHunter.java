/*
 * Drives an automatic fight loop for the local hero, one step per call to execute(). A new
 * instance starts with levelKey at -2. In that state, execute counts a cooldown down and, once an
 * aggro actor is on the board, sends the owner and session key and stores that key in levelKey.
 * While owner and key match the current player and session, each step runs huntTick to pick an
 * enemy and fire a ready effect, then attackAdjacent to act on nearby sprites, then two resource
 * checks. Any other owner or key hands the step to attackOrCast.
 */
package app.game3;

// Automated hunting and combat bot
public final class AutoHunter extends BaseTask {
  /**
   * Step delay passed to BaseTask.setDelay; only execute changes it, cycling it from 29 down to
   * 15.
   */
  private int cooldown;
  /**
   * Counts how often cooldown lands on 15 while levelKey is still -2; the constructor starts it at
   * 0.
   */
  private int phase;
  /**
   * Numeric table filled once by initTable from the static block; every read in this class indexes
   * into it, so it must be filled before any instance is made.
   */
  private static int[] constants;
  static {
    Static.regClass(68);
    // Runs before any constructor, so constants is already filled when the constructor reads
    // entries 0 and 1.
    initClass();
  }
  /**
   * Stores the owner id and sets levelKey to -2, the unbound value that execute tests for, and
   * phase to 0.
   */
  public AutoHunter(int hunterId) {
    super.resetState();
    this.ownerId = hunterId;
    this.levelKey = constants[0];
    this.phase = constants[1];
  }
  /**
   * Walks every board sprite. For each one that isValidTarget accepts and that lies within
   * distance 100 of the hero, it sends a spawn message with the sprite's kind and pauses 50 ms.
   * The last test passes when Actor3 reports more than 2 entries, or when the sprite's item is
   * enabled and has an entry of its own. There is no early exit, so one call can send several
   * messages.
   */
  private static void attackAdjacent() {
    Actor3 hero = Actor3.getInstance();
    int i = constants[1];
    while (i < Board.sprites.size()) {
      Sprite2 sprite = (Sprite2) Board.sprites.elementAt(i);
      if (isValidTarget(sprite.sprite)
          && TrigMath.distance(hero.posX, hero.posY, sprite.posX, sprite.posY) <= constants[11]
          && (Actor3.countEntries() > constants[12]
              || (sprite.sprite.enabled && Actor3.hasEntryFor(sprite.sprite.id)))) {
        Network.getInstance().sendSpawn(sprite.kind);
        BaseTask.pause(50L);
      }
      i++;
    }
  }
  public static void clearState() {}
  public static void initClass() {
    initTable();
  }
  public final String toString() {
    return StringCipher.decrypt("");
  }
  /**
   * Decides by tier first, then by kindCode, name or description. With constants[1] = 0 and
   * constants[7] = 1, "constants[1] != 0" yields false and "constants[7] != 0" yields true.
   * Example: tier 26 with kindCode 8 gives true and kindCode 5 gives false; tiers 19, 16 and 17
   * always give false; an item matching no rule gives true. isAvailable and isAdvanced are only
   * consulted when the tier tests before them miss.
   */
  private static boolean isValidTarget(ItemDef item) {
    if (item.tier == constants[2]) {
      return constants[1] != 0;
    }
    if (item.tier == constants[3] || item.tier == constants[4]) {
      return constants[1] != 0;
    }
    if (item.tier == constants[5]) {
      return item.kindCode >= constants[6] ? constants[7] != 0 : constants[1] != 0;
    }
    if (item.isAvailable()) {
      // Available items pass only with kindCode 70 or more.
      return item.kindCode >= constants[8] ? constants[7] != 0 : constants[1] != 0;
    }
    if (item.isAdvanced()) {
      return constants[1] != 0;
    }
    // For tier 27, id 38 or either description prefix rejects the item, and a matching name prefix
    // accepts only kindCode 100. Anything else falls through to the final true.
    if (item.tier == constants[9]) {
      if (item.id == constants[10]
          || item.description.startsWith(StringCipher.decrypt(""))
          || item.description.startsWith(StringCipher.decrypt(""))) {
        return constants[1] != 0;
      }
      if (item.name.startsWith(StringCipher.decrypt(""))) {
        return item.kindCode == constants[11] ? constants[7] != 0 : constants[1] != 0;
      }
    }
    return constants[7] != 0;
  }
  /**
   * One combat step, skipped entirely while BaseTask.hasTarget() is true. It refreshes the target
   * and picks or keeps an aggro actor as activeOrder. It may use a category-4 effect on a fallen
   * party slot and return. Otherwise it may switch to another ready effect and cast it around
   * currentTarget or around activeOrder. lastActionTime is stamped only at the end of the cast
   * path, and the 10 s and 60 s idle checks read it.
   */
  private void huntTick() {
    Actor3 hero = Actor3.getInstance();
    if (!BaseTask.hasTarget()) {
      Actor activeOrder = hero.activeOrder;
      Actor3 currentTarget = hero.target;
      // A target is replaced only while GameEngine.enabled is set, and only when there is none,
      // its label contains a known token, or BaseTask no longer accepts it; findTarget may still
      // return null.
      if (GameEngine.enabled
          && (currentTarget == null
              || GameEngine.containsToken(currentTarget.label)
              || !BaseTask.isTargetValid(hero, currentTarget))) {
        currentTarget = BaseTask.findTarget(hero);
      }
      // Re-selects activeOrder when there is neither a target nor an order, when the order has
      // lost aggro, or after more than 60 s without an action; otherwise the existing order is
      // kept.
      if ((currentTarget == null && activeOrder == null)
          || (activeOrder != null && !activeOrder.aggro)
          || (System.currentTimeMillis() - lastActionTime > 60000L)) {
        SyncVector creatures = Board.actors;
        activeOrder = null;
        // Find the first aggro creature that is alive and animating
        for (int i = constants[1]; i < creatures.size(); i++) {
          Actor candidate = (Actor) creatures.elementAt(i);
          if (candidate != null
              && candidate.aggro
              && candidate.animState2 != constants[13]
              && candidate.facing > 0
              && candidate.animState != 0
              && candidate.animState != constants[7]) {
            activeOrder = candidate;
            break;
          }
        }
        if (activeOrder == null) {
          // With no candidate, the bot moves to the next screen after 60 s idle, or after 10 s
          // idle when hasNearbyTarget finds nothing in range.
          if ((System.currentTimeMillis() - lastActionTime > 60000L)
              || ((System.currentTimeMillis() - lastActionTime > 10000L)
                  && !hasNearbyTarget())) {
            GameEngine.advanceScreen();
            return;
          }
        }
        attackTarget(activeOrder);
      }
      // Use an entry item on a party slot whose owner has no lives left
      if (Board.slots.size() > 0
          && hero.world.mode == constants[6]
          && hero.lives > 0) {
        for (int slotIndex = constants[1]; slotIndex < hero.skills.size(); slotIndex++) {
          Effect entryItem = (Effect) hero.skills.elementAt(slotIndex);
          if (entryItem != null && entryItem.template.category == constants[14]) {
            // If that effect is still active, no slot is examined this tick.
            if (entryItem.isActive()) break;
            for (int li = constants[1]; li < Board.slots.size(); li++) {
              Slot currentSlot = (Slot) Board.slots.elementAt(li);
              // The slot whose index equals the hero's own dangerLevel is skipped.
              if (currentSlot.index != hero.dangerLevel
                  && currentSlot.owner != null) {
                // Check if occupant is dead (lives <= 0)
                if (currentSlot.owner.lives <= 0) {
                  // Move closer if far away
                  if (Math.abs(hero.posX - currentSlot.owner.posX) > constants[15]
                      || Math.abs(hero.posY - currentSlot.owner.posY) > constants[15]) {
                    Actor3.moveCamera(currentSlot.owner.posX, currentSlot.owner.posY);
                  }
                  BaseTask.pause(500L);
                  Network.getInstance()
                      .sendRemove(
                          currentSlot.index);
                  // Stamps lastTime and calls setup as a normal cast does further down; the return
                  // keeps the same tick from also casting.
                  entryItem.lastTime = System.currentTimeMillis();
                  entryItem.visible = constants[7] != 0;
                  hero.setup(
                      Board.stageTable[entryItem.template.skillId],
                      constants[1]);
                  BaseTask.pause(1000L);
                  return;
                }
              }
            }
            break;
          }
        }
      }
      if (BaseTask.activeBlinker != null) {
        Effect activeBlinker = BaseTask.activeBlinker;
        // Pick another ready effect once the current one has expired
        if (activeBlinker.isActive()
            && Actor3.canAct) {
          // Candidates are taken in skill-list order, and the first one not skipped replaces
          // activeBlinker for this tick only, since BaseTask.activeBlinker itself is not written
          // here. An effect counts as ready 300 ms before its period ends: with period 2000 and
          // lastTime 10000, it is ready from 11700.
          for (int b = constants[1]; b < hero.skills.size(); b++) {
            Effect candidateItem = (Effect) hero.skills.elementAt(b);
            if (candidateItem == null
                || (System.currentTimeMillis() - candidateItem.lastTime
                    < candidateItem.period - 300L)) {
              continue;
            }
            boolean skipItem = false;
            if (candidateItem.template.category == constants[12]) {
              // Aura lifetimes are compared in whole seconds.
              int scanTime = (int) (System.currentTimeMillis() / 1000L);
              // A category-2 effect is considered only if four gates hold: solo-buff use or a
              // skillId outside 67..72; option39 on or skillId not 31; skillId 15 only when lives
              // are below healPercent of max and bold is set; skillId 6 only when bold is set.
              if ((hero.leader == null && Actor3.soloBuffs
                      || candidateItem.template.skillId < constants[16]
                      || candidateItem.template.skillId > constants[17])
                  && (Actor3.option39
                      || candidateItem.template.skillId != constants[18])
                  && (candidateItem.template.skillId != constants[19]
                      || (hero.lives < hero.maxLives * Actor3.healPercent / constants[11]
                          && hero.bold))
                  && (candidateItem.template.skillId != constants[6]
                      || hero.bold)) {
                for (int auraIndex = constants[1]; auraIndex < hero.center.size(); auraIndex++) {
                  Item auraItem = (Item) hero.center.elementAt(auraIndex);
                  if (auraItem != null
                      && (auraItem.shape.id == candidateItem.template.effectId
                          || (candidateItem.template.skillId == constants[20]
                              && auraItem.shape.kind == constants[21]))
                      && auraItem.scale - (scanTime - auraItem.offsetX) >= constants[12]) {
                    skipItem = true;
                    break;
                  }
                }
              } else {
                skipItem = true;
              }
            } else if (candidateItem.template.category == constants[22]
                && activeOrder != null
                && activeOrder.effect == 0
                && activeOrder.facing > activeOrder.hitCount / constants[12]) {
              // Utility items - only use in specific conditions
              if (candidateItem.template.skillId == constants[14]) {
                // SkillId 4 in this branch is kept only with option03 on and lives below
                // healPercent of maxLives. With maxLives 200 and healPercent 50 the limit is 100,
                // so 80 lives keeps it.
                if (!Actor3.option03
                    || hero.lives >= hero.maxLives * Actor3.healPercent / constants[11]) {
                  skipItem = true;
                }
              }
            } else if ((candidateItem.template.skillId != constants[21]
                    && candidateItem.template.skillId != constants[3]
                    && candidateItem.template.skillId != constants[23]
                    && candidateItem.template.skillId != constants[24]
                    && candidateItem.template.skillId != constants[25])
                || activeOrder == null
                || (activeOrder.effect == 0
                    && activeOrder.facing < activeOrder.hitCount / constants[12])
                || ((candidateItem.template.skillId == constants[21]
                        || candidateItem.template.skillId == constants[3])
                    && activeOrder.flipped)
                || ((candidateItem.template.skillId == constants[23]
                        || candidateItem.template.skillId == constants[24])
                    && !activeOrder.blocked)
                || ((candidateItem.template.skillId == constants[25])
                    && !activeOrder.frozen)) {
              // Other effects are used only for skillIds 7, 16, 25, 34 and 43, against a live
              // order whose effect is nonzero or whose facing is at least half its hitCount. The
              // order's flag must also allow it: 7 and 16 need it not flipped, 25 and 34 need
              // blocked, and 43 needs frozen. Category-3 effects that failed the tests above also
              // end up here.
              skipItem = true;
            }
            if (!skipItem) {
              activeBlinker = candidateItem;
              BaseTask.pause(500L);
              break;
            }
          }
        }
        // Select and cast the chosen effect
        Network.getInstance().sendSelect(activeBlinker.template.skillId);
        if (activeBlinker.template.category == constants[12]) {
          // Category-2 effects get no target list; a stop message follows the selection.
          Network.getInstance().sendStop();
        } else if (GameEngine.enabled
            && (currentTarget != null)
            && !BaseTask.isPathable(currentTarget)
            && BaseTask.isTargetValid(hero, currentTarget)) {
          // Target player/entity
          int rangeX = activeBlinker.width;
          int rangeY = activeBlinker.height;
          // The shared static lists keep their contents between calls, so they are cleared before
          // refilling. currentTarget goes in first and always counts toward the size cap.
          BaseTask.actorList.removeAllElements();
          BaseTask.creatureList.removeAllElements();
          BaseTask.creatureList.addElement(currentTarget);
          // Both scans stop once the two lists together hold activeBlinker.size entries; units are
          // gathered first, so actors only get the room that remains.
          for (int ci = constants[1];
              ci < Board.units.size()
                  && (BaseTask.actorList.size() + BaseTask.creatureList.size()
                      < activeBlinker.size);
              ci++) {
            Actor3 creatureEntity = (Actor3) Board.units.elementAt(ci);
            // A unit must be alive, not in state 14, 5 or 15, and not the target itself. It must
            // meet one of the facing2, altitude, facing or dangerLevel rules relative to the hero,
            // not have a known name, and lie inside an inclusive width-by-height box around the
            // target.
            if (creatureEntity.lives > 0
                && creatureEntity.state != constants[26]
                && creatureEntity.state != constants[27]
                && creatureEntity.state != constants[19]
                && (!creatureEntity.equals(currentTarget))
                && (creatureEntity.facing2 == constants[22]
                    || hero.facing2 == constants[22]
                    || (creatureEntity.facing2 == constants[7]
                        && hero.facing2 == constants[7])
                    || (hero.altitude >= 0
                        && hero.altitude == creatureEntity.dangerLevel)
                    || (hero.facing >= 0
                        && hero.facing == creatureEntity.dangerLevel)
                    || creatureEntity.altitude == hero.dangerLevel)
                && !GameEngine.isNameKnown(creatureEntity.label)
                && currentTarget.posX - rangeX <= creatureEntity.posX
                && creatureEntity.posX <= currentTarget.posX + rangeX
                && currentTarget.posY - rangeY <= creatureEntity.posY
                && creatureEntity.posY <= currentTarget.posY + rangeY) {
              BaseTask.creatureList.addElement(creatureEntity);
            }
          }
          for (int ai = constants[1];
              ai < Board.actors.size()
                  && (BaseTask.actorList.size() + BaseTask.creatureList.size()
                      < activeBlinker.size);
              ai++) {
            Actor actorEntity = (Actor) Board.actors.elementAt(ai);
            if (actorEntity.animState != 0
                && actorEntity.animState != constants[7]
                && actorEntity.aggro
                && currentTarget.posX - rangeX <= actorEntity.posX
                && actorEntity.posX <= currentTarget.posX + rangeX
                && currentTarget.posY - rangeY <= actorEntity.posY
                && actorEntity.posY <= currentTarget.posY + rangeY) {
              BaseTask.actorList.addElement(actorEntity);
            }
          }
          // The last argument is 2 on this path and 1 on the enemy path below.
          Network.getInstance().sendList(BaseTask.actorList, BaseTask.creatureList, constants[12]);
        } else {
          // Without a usable aggro order there is nothing to aim at, so the tick ends without
          // stamping lastActionTime.
          if (activeOrder == null
              || activeOrder == null
              || !activeOrder.aggro
              || activeOrder.animState == 0
              || activeOrder.facing <= 0) {
            return;
          }
          // Category 1 and 3 effects first call attackTarget when the order is more than width+30
          // or height+30 away; with width 60, that means a gap above 90 on x.
          if ((activeBlinker.template.category == constants[7]
                  || activeBlinker.template.category == constants[22])
              && (TrigMath.abs(hero.posX - activeOrder.posX)
                      > activeBlinker.width + constants[28]
                  || TrigMath.abs(hero.posY - activeOrder.posY)
                      > activeBlinker.height + constants[28])) {
            attackTarget(activeOrder);
          }
          // Gather entities around the enemy
          int enemyRangeX = activeBlinker.width;
          int enemyRangeY = activeBlinker.height;
          BaseTask.actorList.removeAllElements();
          BaseTask.creatureList.removeAllElements();
          // Here the order leads the actor list. Nearby actors come from a fixed box of ±100 by
          // ±50 rather than the effect's width and height, which still bound the units.
          BaseTask.actorList.addElement(activeOrder);
          for (int ai = constants[1];
              ai < Board.actors.size()
                  && (BaseTask.actorList.size() + BaseTask.creatureList.size()
                      < activeBlinker.size);
              ai++) {
            Actor actor = (Actor) Board.actors.elementAt(ai);
            if (actor.animState != 0
                && actor.animState != constants[7]
                && (!actor.equals(activeOrder))
                && actor.aggro
                && activeOrder.posX - constants[11] <= actor.posX
                && actor.posX <= activeOrder.posX + constants[11]
                && activeOrder.posY - constants[15] <= actor.posY
                && actor.posY <= activeOrder.posY + constants[15]) {
              BaseTask.actorList.addElement(actor);
            }
          }
          for (int ci = constants[1];
              ci < Board.units.size()
                  && (BaseTask.actorList.size() + BaseTask.creatureList.size()
                      < activeBlinker.size);
              ci++) {
            Actor3 creature = (Actor3) Board.units.elementAt(ci);
            if (creature.lives > 0
                && creature.state != constants[26]
                && creature.state != constants[27]
                && creature.state != constants[19]
                && (creature.facing2 == constants[22]
                    || hero.facing2 == constants[22]
                    || (creature.facing2 == constants[7]
                        && hero.facing2 == constants[7])
                    || (hero.altitude >= 0
                        && hero.altitude == creature.dangerLevel)
                    || (hero.facing >= 0
                        && hero.facing == creature.dangerLevel)
                    || creature.altitude == hero.dangerLevel)
                && !GameEngine.isNameKnown(creature.label)
                && activeOrder.posX - enemyRangeX <= creature.posX
                && creature.posX <= activeOrder.posX + enemyRangeX
                && activeOrder.posY - enemyRangeY <= creature.posY
                && creature.posY <= activeOrder.posY + enemyRangeY) {
              BaseTask.creatureList.addElement(creature);
            }
          }
          Network.getInstance().sendList(BaseTask.actorList, BaseTask.creatureList, constants[7]);
        }
        // Bookkeeping and setup run only once a full period has passed, so repeated casts inside
        // the period leave lastTime unchanged; debugMode skips the setup call.
        if (System.currentTimeMillis() - activeBlinker.lastTime
            >= activeBlinker.period) {
          activeBlinker.lastTime = System.currentTimeMillis();
          activeBlinker.visible = constants[7] != 0;
          if (!GameEngine.debugMode) {
            hero.setup(Board.stageTable[activeBlinker.template.skillId], constants[1]);
          }
        }
        lastActionTime = System.currentTimeMillis();
        // SkillId 15 is followed by a 2 s pause.
        if (activeBlinker.template.skillId == constants[19]) {
          BaseTask.pause(2000L);
        }
      }
    }
  }
  /**
   * Checks if any valid target sprite lies within range of the hero's position.
   */
  protected final boolean hasNearbyTarget() {
    Actor3 hero = Actor3.getInstance();
    int i = constants[1];
    while (i < Board.sprites.size()) {
      Sprite2 spriteObj = (Sprite2) Board.sprites.elementAt(i);
      if (isValidTarget(spriteObj.sprite)
          && TrigMath.distance(hero.posX, hero.posY, spriteObj.posX, spriteObj.posY) <= constants[11]
          && (Actor3.countEntries() > constants[12]
              || (spriteObj.sprite.enabled && Actor3.hasEntryFor(spriteObj.sprite.id)))) {
        return constants[7] != 0;
      }
      i++;
    }
    return constants[1] != 0;
  }
  /**
   * Fills the 32-entry table read by every method; it is reached through initClass from the static
   * block.
   */
  private static void initTable() {
    constants = new int[32];
    constants[0] = -2;
    constants[1] = 0;
    constants[2] = 19;
    constants[3] = 16;
    constants[4] = 17;
    constants[5] = 26;
    constants[6] = 6;
    constants[7] = 1;
    constants[8] = 70;
    constants[9] = 27;
    constants[10] = 38;
    constants[11] = 100;
    constants[12] = 2;
    constants[13] = 223;
    constants[14] = 4;
    constants[15] = 50;
    constants[16] = 67;
    constants[17] = 72;
    constants[18] = 31;
    constants[19] = 15;
    constants[20] = 58;
    constants[21] = 7;
    constants[22] = 3;
    constants[23] = 25;
    constants[24] = 34;
    constants[25] = 43;
    constants[26] = 14;
    constants[27] = 5;
    constants[28] = 30;
    constants[29] = -1;
    constants[30] = 29;
    constants[31] = 21;
  }
  /**
   * Runs one step of the task: pauses, hunts on the matching level, or hands over to
   * attackOrCast when the owner or level does not match.
   */
  public final void execute() {
    // While BaseTask reports ready, the step only decides whether to pause and then returns. With
    // option22 on, it pauses when the owner or session key differs, when any slot owner is still
    // alive, or when the first occupied slot belongs to someone other than the hero. With option22
    // off, it never pauses here.
    if (BaseTask.isReady()) {
      boolean shouldPause = false;
      if (Actor3.option22) {
        if (Config2.playerId != ownerId || Config2.sessionKey != levelKey) {
          shouldPause = true;
        } else {
          for (int si = constants[1]; si < Board.slots.size(); si++) {
            Slot slotEntry = (Slot) Board.slots.elementAt(si);
            if (slotEntry.owner != null && slotEntry.owner.lives > 0) {
              shouldPause = true;
              break;
            }
          }
          if (!shouldPause) {
            // The first occupied slot decides whether the hero keeps going
            for (int si = constants[1]; si < Board.slots.size(); si++) {
              Slot slotEntry = (Slot) Board.slots.elementAt(si);
              if (slotEntry.owner != null) {
                shouldPause = !slotEntry.ownerName.equals(Actor3.getInstance().label);
                break;
              }
            }
          }
        }
      }
      if (shouldPause) {
        BaseTask.setPaused(constants[7] != 0);
      }
      return;
    }
    Actor3 guardHero = Actor3.getInstance();
    boolean playerMatch =
        GameEngine.currentName == null || guardHero.label.equals(GameEngine.currentName);
    // The constructor sets -2, so this branch runs until levelKey is bound to a session.
    if (levelKey == constants[0]) {
      if (ownerId != Config2.playerId) {
        // Another player's task is handed on with -1 for both coordinates.
        attackOrCast(ownerId, constants[0], constants[29], constants[29]);
        return;
      }
      if (playerMatch) {
        // The value cycles from 29 down to 15. Starting at 0, (0 - 1) % 30 is -1, which is below
        // 15, so it becomes 29, then 28, and so on. From 15, the next value 14 wraps to 29 again.
        cooldown = (cooldown - constants[7]) % constants[28];
        if (cooldown < constants[19]) {
          cooldown = constants[30]; // Wrap back to the top of the range
        }
        BaseTask.setDelay(cooldown);
        for (int j = constants[1]; j < Board.actors.size(); j++) {
          Actor actor = (Actor) Board.actors.elementAt(j);
          // The first aggro actor with positive facing and nonzero animState triggers two text
          // messages. The second message binds levelKey to the current session key, which moves
          // the next step out of this branch.
          if (actor.aggro && actor.facing > 0 && actor.animState != 0) {
            Network.getInstance().sendText(StringCipher.decrypt("") + ownerId);
            Network.getInstance().sendText(StringCipher.decrypt("") + (levelKey = Config2.sessionKey));
            break;
          }
        }
        // phase grows each time cooldown reaches 15. The screen advance happens when phase reaches
        // 2, on the second pass, and not again afterwards because phase keeps growing.
        if (cooldown == constants[19]) {
          if ((phase += constants[7]) == constants[12]) {
            Network.getInstance().sendText(StringCipher.decrypt(""));
            GameEngine.advanceScreen();
          }
        }
      }
    } else if ((Config2.playerId == ownerId)
        && (Config2.sessionKey == levelKey)) {
      // huntTick runs before attackAdjacent, and the two resource checks follow in the same step.
      huntTick();
      attackAdjacent();
      // Secondary resource below threshold
      if (guardHero.mana < guardHero.maxMana * Actor3.manaPercent / constants[11]) {
        guardHero.removeEntry(constants[4]);
      }
      if (guardHero.lives < guardHero.maxLives * Actor3.healPercent / constants[11]) {
        // Entry 16 is removed only if no center item with flags 21 has 2 or more seconds left. For
        // example, scale 20, offsetX 500 and nowSec 510 leave 10, so the step returns early.
        int nowSec = (int) (System.currentTimeMillis() / 1000L);
        for (int fi = constants[1]; fi < guardHero.center.size(); fi++) {
          Item pot = (Item) guardHero.center.elementAt(fi);
          if (pot.shape.flags == constants[31]) {
            int remaining = pot.scale - (nowSec - pot.offsetX);
            if (remaining >= constants[12]) return;
          }
        }
        Actor3.getInstance().removeEntry(constants[3]);
      }
    } else {
      // Matching neither the unbound nor the bound case, the task forwards its owner, key and
      // stored target coordinates.
      attackOrCast(ownerId, levelKey, targetX, targetY);
    }
  }
}
