package game4;

public final class AutoPlayer extends BaseTask {
 private int waitTicks;
 private int retries;
 private static int[] constants;

 public final String toString() {
  return StringDecryptor.decrypt("");
 }

 static {
  Static.regClass(68);
  cinitclone();
 }

 private static boolean isGreaterOrEqual(int value, int bound) {
  return value >= bound;
 }

 private static boolean isZero(int value) {
  return value == 0;
 }

 public AutoPlayer(int i) {
  super.reset();
  this.index = i;
  this.level = constants[0];
  this.retries = constants[1];
 }

 private static void tapNearbyTargets() {
  Actor2 player = Actor2.getInstance();

  for (int i = constants[1]; isLessThan(i, Board.sprites.size()); i++) {
   Sprite2 target = (Sprite2) Board.sprites.elementAt(i);

   if (!isActionable(target.style) //
     || !isLessOrEqual(Trig.distance(player.posX, player.posY, target.posX, target.posY), constants[11]) //
     || isLessOrEqual(Actor2.countParts(), constants[12]) //
       && (!target.style.stackable //
       || !Actor2.hasEntry(target.style.itemId))) {
    continue;
   }

   Dispatcher.getInstance().showEffect(target.kind);
   pause(50);
  }
 }

 public static void cinitclone() {
  fillConstants();
 }

 public final void tick() {
  if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
   // decides whether the task has to pause while waiting for the party
   int keepRunning;

   if (isNonZero(Actor2.waitForParty ? 1 : 0)) {
    keepRunning = constants[1];

    if (isEqual(Defaults.startIndex, this.index) && isEqual(Defaults.level, this.level)) {
     boolean anyAlive = false;

     for (int i = constants[1]; isLessThan(i, Board.partyMembers.size()); i++) {
      PartyMember member = (PartyMember) Board.partyMembers.elementAt(i);

      if (isNotNull(member.actor) && !isNonPositive(member.actor.hitPoints)) {
       anyAlive = true;
       break;
      }
     }

     if (!anyAlive) {
      keepRunning = constants[7];

      for (int i = constants[1]; isLessThan(i, Board.partyMembers.size()); i++) {
       PartyMember member = (PartyMember) Board.partyMembers.elementAt(i);

       if (isNotNull(member.actor)) {
        if (!isNonZero(member.name.equals(Actor2.getInstance().caption) ? 1 : 0)) {
         keepRunning = constants[1];
        }
        break;
       }
      }
     }
    }
   } else {
    keepRunning = constants[7];
   }

   if (isZero(keepRunning)) {
    BaseTask.setPaused(constants[7] != 0);
   }
   return;
  }

  Actor2 player = Actor2.getInstance();
  boolean isOtherPlayer = isNotNull(ActionQueue.playerName) //
    && !isNonZero(player.caption.equals(ActionQueue.playerName) ? 1 : 0);
  int isReady = isOtherPlayer ? constants[1] : constants[7];

  if (isEqual(this.level, constants[0])) {
   if (isNotEqual(this.index, Defaults.startIndex)) {
    moveTowards(this.index, constants[0], constants[29], constants[29]);
    return;
   } else if (isNonZero(isReady)) {
    this.waitTicks = (this.waitTicks - constants[7]) % constants[28];
    if (isLessThan(this.waitTicks, constants[19])) {
     this.waitTicks = constants[30];
    }

    BaseTask.setDelay(this.waitTicks);
    for (int i = constants[1]; isLessThan(i, Board.actors.size()); i++) {
     Actor a2 = (Actor) Board.actors.elementAt(i);

     if (!isNonZero(a2.active2 ? 1 : 0) //
       || !isPositive(a2.phase) //
       || !isNonZero(a2.state)) {
      continue;
     }

     Dispatcher.getInstance().log(new StringBuffer().append(StringDecryptor.decrypt("")).append(this.index).toString());
     Dispatcher.getInstance().log(new StringBuffer().append(StringDecryptor.decrypt(""))
       .append(this.level = Defaults.level).toString());
     break;
    }

    if (isEqual(this.waitTicks, constants[19]) //
      && isEqual(this.retries += constants[7], constants[12])) {
     Dispatcher.getInstance().log(StringDecryptor.decrypt(""));
     ActionQueue.popScene();
     return;
    }

    return;
   }
  } else if (isEqual(this.index, Defaults.startIndex) //
    && isEqual(this.level, Defaults.level)) {
   planMove();
   tapNearbyTargets();

   if (isLessThan(player.mana, player.maxMana * Actor2.adMode / constants[11])) {
    player.useItem(constants[4]);
   }

   if (isLessThan(player.hitPoints, player.maxHitPoints * Actor2.accumulator / constants[11])) {
    int now = (int) (System.currentTimeMillis() / 1000);

    for (int i = constants[1]; isLessThan(i, player.bounds.size()); i++) {
     Effect e = (Effect) player.bounds.elementAt(i);

     if (isEqual(e.type.code, constants[31]) //
       && isGreaterOrEqual(e.seconds - (now - e.amount), constants[12])) {
      return;
     }
    }

    Actor2.getInstance().useItem(constants[3]);
    return;
   }
  } else {
   moveTowards(this.index, this.level, this.targetX, this.targetY);
  }
 }

 private static int compareLongs(long a, long b) {
  return a < b ? -1 : (a == b ? 0 : 1);
 }

 private static void fillConstants() {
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

 public static void clears() {
 }

 protected final boolean hasTarget() {
  Actor2 player = Actor2.getInstance();

  for (int i = constants[1]; isLessThan(i, Board.sprites.size()); i++) {
   Sprite2 s = (Sprite2) Board.sprites.elementAt(i);

   if (!isActionable(s.style)//
     || !isLessOrEqual(Trig.distance(player.posX, player.posY, s.posX, s.posY), constants[11])//
     || isLessOrEqual(Actor2.countParts(), constants[12]) //
       && (!s.style.stackable //
       || !Actor2.hasEntry(s.style.itemId))) {
    continue;
   }

   return constants[7] != 0;
  }

  return constants[1] != 0;
 }

 private static boolean isActionable(ItemDef pattern) {
  if (isEqual(pattern.rarity, constants[2])) {
   return constants[1] != 0;
  } else if (isNotEqual(pattern.rarity, constants[3]) //
    && isNotEqual(pattern.rarity, constants[4])) {
   if (isEqual(pattern.rarity, constants[5])) {
    return isGreaterOrEqual(pattern.category, constants[6]) ? //
      constants[7] != 0 //
        : constants[1] != 0;
   } else if (isNonZero(pattern.isPremium() ? 1 : 0)) {
    return isGreaterOrEqual(pattern.category, constants[8]) ? //
      constants[7] != 0 //
        : constants[1] != 0;
   } else if (isNonZero(pattern.isTradeable() ? 1 : 0)) {
    return constants[1] != 0;
   } else if (isEqual(pattern.rarity, constants[9])) {
    if (!isNotEqual(pattern.itemId, constants[10]) //
      || !isZero( //
       pattern.description.startsWith(StringDecryptor.decrypt("")) ? 1 : 0)//
      || isNonZero(pattern.description.startsWith(StringDecryptor.decrypt("")) ? 1 : 0)) {
     return constants[1] != 0;
    } else if (isNonZero(pattern.name.startsWith(StringDecryptor.decrypt("")) ? 1 : 0)) {
     return isEqual(pattern.category, constants[11]) ? constants[7] != 0 : constants[1] != 0;
    }
   }

   return constants[7] != 0;
  }

  return constants[1] != 0;
 }

 private static boolean isNonZero(int value) {
  return value != 0;
 }

 private static boolean isNotNull(Object o) {
  return o != null;
 }

 private void planMove() {
  Actor2 player = Actor2.getInstance();

  if (isZero(BaseTask.isActive() ? 1 : 0)) {
   Actor activeTarget = player.bestNode;
   Actor2 hostile = player.backup;
   // picks a new player target when there is none, it is listed or it is out of range
   if (isNonZero(ActionQueue.enabled ? 1 : 0) &&
     (!isNotNull(hostile) || !isZero( //
      ActionQueue.containsName(hostile.caption) ? 1 : 0) //
      || isZero(BaseTask.isInRange(player, hostile) ? 1 : 0))) {
    hostile = BaseTask.findNearestTarget(player);
   }

   if ((isNull(hostile) //
     && !isNotNull(activeTarget)) //
     || !isNonZero(activeTarget.active2 ? 1 : 0) //
     || isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 60000L))) {
    Actor found = null;

    for (int i = constants[1]; isLessThan(i, Board.actors.size()); i++) {
     Actor actor = (Actor) Board.actors.elementAt(i);

     if (isNotNull(actor) //
       && isNonZero(actor.active2 ? 1 : 0) //
       && isNotEqual(actor.animIndex, constants[13]) //
       && isPositive(actor.phase) //
       && isNonZero(actor.state) //
       && isNotEqual(actor.state, constants[7])) {
      found = actor;
      break;
     }
    }

    activeTarget = found;
    if (isNull(found) //
      && (!isNonPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 60000L)) //
        || isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 10000L)) //
          && isZero(hasTarget() ? 1 : 0))) {
     ActionQueue.popScene();
     return;
    }

    approach(activeTarget);
   }

   // uses a party skill on a fallen party member
   if (isPositive(Board.partyMembers.size()) //
     && isEqual(player.status.mode, constants[6]) //
     && isPositive(player.hitPoints)) {
    for (int i = constants[1]; isLessThan(i, player.skills.size()); i++) {
     Skill skill = (Skill) player.skills.elementAt(i);

     if (isNotNull(skill) && isEqual(skill.template.type, constants[14])) {
      if (isZero(skill.isCoolingDown() ? 1 : 0)) {
       for (int j = constants[1]; isLessThan(j, Board.partyMembers.size()); j++) {
        PartyMember member = (PartyMember) Board.partyMembers.elementAt(j);

        if (isNotEqual(member.id, player.id) //
          && isNotNull(member.actor) //
          && isNonPositive(member.actor.hitPoints)) {
         Actor2 fallen = member.actor;

         if (!isLessOrEqual(Math.abs(player.posX - fallen.posX), constants[15]) //
           || isGreater(Math.abs(player.posY - fallen.posY), constants[15])) {
          Actor2.moveTo(fallen.posX, fallen.posY);
         }

         pause(500L);
         Dispatcher.getInstance().selectTarget(member.id);
         skill.lastUsed = System.currentTimeMillis();
         skill.used = constants[7] != 0;
         player.announce(Board.skillNames[skill.template.id], constants[1]);
         pause(1000L);
         return;
        }
       }
      }
      break;
     }
    }
   }

   if (isNotNull(BaseTask.mainSkill)) {
    Skill skill = BaseTask.mainSkill;

    // while the main skill cools down, another usable skill is looked for
    if (isNonZero(skill.isCoolingDown() ? 1 : 0) && isNonZero(Actor2.autoSkills ? 1 : 0)) {
     for (int i = constants[1]; isLessThan(i, player.skills.size()); i++) {
      Skill candidate = (Skill) player.skills.elementAt(i);

      if (!isNotNull(candidate) //
        || !isNonNegative(compareLongs(System.currentTimeMillis() - candidate.lastUsed, candidate.cooldown - 300L))) {
       continue;
      }

      int id = candidate.template.id;

      if (isEqual(candidate.template.type, constants[12])) {
       if (!((isNull(player.pet) && !isZero(Actor2.petSkills ? 1 : 0) //
         || !isGreaterOrEqual(id, constants[16]) //
         || isGreater(id, constants[17])) //
         && (!isZero(Actor2.extraBuffs ? 1 : 0) || isNotEqual(id, constants[18])) //
         && (!isEqual(id, constants[19]) //
           || isLessThan(player.hitPoints, player.maxHitPoints * Actor2.accumulator / constants[11]) //
             && isNonZero(player.hasEnergy ? 1 : 0)) //
         && (!isEqual(id, constants[6]) || isNonZero(player.hasEnergy ? 1 : 0)))) {
        continue;
       }

       // skips buffs that are still running
       int now = (int) (System.currentTimeMillis() / 1000L);
       boolean running = false;

       for (int j = constants[1]; isLessThan(j, player.bounds.size()); j++) {
        Effect e = (Effect) player.bounds.elementAt(j);

        if (isNotNull(e) //
          && (!isNotEqual(e.type.id, candidate.template.effectId) //
            || isEqual(id, constants[20]) && isEqual(e.type.group, constants[21])) //
          && !isLessThan(e.seconds - (now - e.amount), constants[12])) {
         running = true;
         break;
        }
       }

       if (running) {
        continue;
       }
      } else if (isEqual(candidate.template.type, constants[22]) //
        && isNotNull(activeTarget) //
        && isZero(activeTarget.badge) //
        && isGreater(activeTarget.phase, activeTarget.lives / constants[12])) {
       if (isEqual(id, constants[14]) //
         && (!isNonZero(Actor2.autoHeal ? 1 : 0) //
           || !isLessThan(player.hitPoints, player.maxHitPoints * Actor2.accumulator / constants[11]))) {
        continue;
       }
      } else if (isNotEqual(id, constants[21]) //
        && isNotEqual(id, constants[3]) //
        && isNotEqual(id, constants[23]) //
        && isNotEqual(id, constants[24]) //
        && !isEqual(id, constants[25]) //
        || !isNotNull(activeTarget) //
        || isZero(activeTarget.badge) && !isGreaterOrEqual(activeTarget.phase, activeTarget.lives / constants[12]) //
        || (!isNotEqual(id, constants[21]) || isEqual(id, constants[3])) //
          && !isZero(activeTarget.stunned ? 1 : 0) //
        || (!isNotEqual(id, constants[23]) || isEqual(id, constants[24])) //
          && !isNonZero(activeTarget.enabled ? 1 : 0) //
        || isEqual(id, constants[25]) && isZero(activeTarget.blocked ? 1 : 0)) {
       continue;
      }

      skill = candidate;
      pause(500L);
      break;
     }
    }

    Dispatcher.getInstance().selectSkill(skill.template.id);
    if (isEqual(skill.template.type, constants[12])) {
     Dispatcher.getInstance().castSelf();
    } else if (isNonZero(ActionQueue.enabled ? 1 : 0) //
      && isNotNull(hostile) //
      && isZero(BaseTask.isBlocked(hostile) ? 1 : 0) //
      && isNonZero(BaseTask.isInRange(player, hostile) ? 1 : 0)) {
     int rangeX = skill.rangeX;
     int rangeY = skill.rangeY;
     BaseTask.targetActors.removeAllElements();
     BaseTask.targetPlayers.removeAllElements();
     BaseTask.targetPlayers.addElement(hostile);

     for (int i = constants[1]; isLessThan(i, Board.players.size()) //
       && isLessThan(BaseTask.targetActors.size() + BaseTask.targetPlayers.size(), skill.maxTargets); i++) {
      Actor2 other = (Actor2) Board.players.elementAt(i);

      if (isPositive(other.hitPoints) //
        && isNotEqual(other.actionState, constants[26]) //
        && isNotEqual(other.actionState, constants[27]) //
        && isNotEqual(other.actionState, constants[19]) //
        && isZero(other.equals(hostile) ? 1 : 0) //
        && (!isNotEqual(other.pkMode, constants[22]) //
          || !isNotEqual(player.pkMode, constants[22]) //
          || isEqual(other.pkMode, constants[7]) && !isNotEqual(player.pkMode, constants[7]) //
          || isNonNegative(player.pkTargetId) && !isNotEqual(player.pkTargetId, other.id) //
          || isNonNegative(player.pkAttackerId) && !isNotEqual(player.pkAttackerId, other.id) //
          || isEqual(other.pkTargetId, player.id)) //
        && isZero(ActionQueue.isProtectedName(other.caption) ? 1 : 0) //
        && isLessOrEqual(hostile.posX - rangeX, other.posX) //
        && isLessOrEqual(other.posX, hostile.posX + rangeX) //
        && isLessOrEqual(hostile.posY - rangeY, other.posY) //
        && isLessOrEqual(other.posY, hostile.posY + rangeY)) {
       BaseTask.targetPlayers.addElement(other);
      }
     }

     for (int i = constants[1]; isLessThan(i, Board.actors.size()) //
       && isLessThan(BaseTask.targetActors.size() + BaseTask.targetPlayers.size(), skill.maxTargets); i++) {
      Actor actor = (Actor) Board.actors.elementAt(i);

      if (isNonZero(actor.state) //
        && isNotEqual(actor.state, constants[7]) //
        && isNonZero(actor.active2 ? 1 : 0) //
        && isLessOrEqual(hostile.posX - rangeX, actor.posX) //
        && isLessOrEqual(actor.posX, hostile.posX + rangeX) //
        && isLessOrEqual(hostile.posY - rangeY, actor.posY) //
        && isLessOrEqual(actor.posY, hostile.posY + rangeY)) {
       BaseTask.targetActors.addElement(actor);
      }
     }

     Dispatcher.getInstance().castSkill(BaseTask.targetActors, BaseTask.targetPlayers, constants[12]);
    } else {
     if (!isNotNull(activeTarget) //
       || !isNonZero(activeTarget.active2 ? 1 : 0) //
       || !isNonZero(activeTarget.state) //
       || isNonPositive(activeTarget.phase)) {
      return;
     }

     if ((!isNotEqual(skill.template.type, constants[7]) || isEqual(skill.template.type, constants[22])) //
       && (!isLessOrEqual(Trig.abs(player.posX - activeTarget.anchorX), skill.rangeX + constants[28]) //
         || isGreater(Trig.abs(player.posY - activeTarget.anchorY), skill.rangeY + constants[28]))) {
      approach(activeTarget);
     }

     int rangeX = skill.rangeX;
     int rangeY = skill.rangeY;
     BaseTask.targetActors.removeAllElements();
     BaseTask.targetPlayers.removeAllElements();
     BaseTask.targetActors.addElement(activeTarget);

     for (int i = constants[1]; isLessThan(i, Board.actors.size()) //
       && isLessThan(BaseTask.targetActors.size() + BaseTask.targetPlayers.size(), skill.maxTargets); i++) {
      Actor actor = (Actor) Board.actors.elementAt(i);

      if (isNonZero(actor.state) //
        && isNotEqual(actor.state, constants[7]) //
        && isZero(actor.equals(activeTarget) ? 1 : 0) //
        && isNonZero(actor.active2 ? 1 : 0) //
        && isLessOrEqual(activeTarget.anchorX - constants[11], actor.anchorX) //
        && isLessOrEqual(actor.anchorX, activeTarget.anchorX + constants[11]) //
        && isLessOrEqual(activeTarget.anchorY - constants[15], actor.anchorY) //
        && isLessOrEqual(actor.anchorY, activeTarget.anchorY + constants[15])) {
       BaseTask.targetActors.addElement(actor);
      }
     }

     for (int i = constants[1]; isLessThan(i, Board.players.size()) //
       && isLessThan(BaseTask.targetActors.size() + BaseTask.targetPlayers.size(), skill.maxTargets); i++) {
      Actor2 other = (Actor2) Board.players.elementAt(i);

      if (isPositive(other.hitPoints) //
        && isNotEqual(other.actionState, constants[26]) //
        && isNotEqual(other.actionState, constants[27]) //
        && isNotEqual(other.actionState, constants[19]) //
        && (!isNotEqual(other.pkMode, constants[22]) //
          || !isNotEqual(player.pkMode, constants[22]) //
          || isEqual(other.pkMode, constants[7]) && !isNotEqual(player.pkMode, constants[7]) //
          || isNonNegative(player.pkTargetId) && !isNotEqual(player.pkTargetId, other.id) //
          || isNonNegative(player.pkAttackerId) && !isNotEqual(player.pkAttackerId, other.id) //
          || isEqual(other.pkTargetId, player.id)) //
        && isZero(ActionQueue.isProtectedName(other.caption) ? 1 : 0) //
        && isLessOrEqual(activeTarget.posX - rangeX, other.posX) //
        && isLessOrEqual(other.posX, activeTarget.posX + rangeX) //
        && isLessOrEqual(activeTarget.posY - rangeY, other.posY) //
        && isLessOrEqual(other.posY, activeTarget.posY + rangeY)) {
       BaseTask.targetPlayers.addElement(other);
      }
     }

     Dispatcher.getInstance().castSkill(BaseTask.targetActors, BaseTask.targetPlayers, constants[7]);
    }

    if (isNonNegative(compareLongs(System.currentTimeMillis() - skill.lastUsed, skill.cooldown))) {
     skill.lastUsed = System.currentTimeMillis();
     skill.used = constants[7] != 0;
     if (isZero(ActionQueue.silent ? 1 : 0)) {
      player.announce(Board.skillNames[skill.template.id], constants[1]);
     }
    }

    this.lastActionTime = System.currentTimeMillis();
    if (isEqual(skill.template.id, constants[19])) {
     pause(2000L);
    }
   }
  }
 }

 private static boolean isLessOrEqual(int value, int bound) {
  return value <= bound;
 }

 private static boolean isEqual(int value, int bound) {
  return value == bound;
 }

 private static boolean isNotEqual(int value, int bound) {
  return value != bound;
 }

 private static boolean isNull(Object o) {
  return o == null;
 }

 private static boolean isGreater(int value, int bound) {
  return value > bound;
 }

 private static boolean isLessThan(int value, int bound) {
  return value < bound;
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
    /** The player walks to the target (Actor2.moveTo). */
    public void approach(Actor p0) {
        Actor2.moveTo(p0.posX, p0.posY);
    }
    public int index;
    public long lastActionTime;
    public int level;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void moveTowards(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public static void pause(int p0) {
        BaseTask.pause(p0);
    }
    public static void pause(long p0) {
        BaseTask.pause(p0);
    }
    public int targetX;
    public int targetY;
}
