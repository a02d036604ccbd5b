/*
 * Runs one step of automatic skill use each time update is called. It finishes when moveLeft runs
 * out, requests mode 33 with the parameter captured at construction if that mode is inactive, and
 * resets the view when the world unit's range or animation frame does not qualify. Otherwise it
 * picks a skill sprite, finds a unit or world object near the nearest target, focuses the camera
 * on it and sends the skill and target lists over the network. It then restarts the sprite's timer
 * once its duration has elapsed, and removes entries when budget or moveLeft drop below percentage
 * thresholds.
 */
package game3;

public final class TurnUpdater extends BaseTask {
   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(143);
      cinitclone();
   }

   protected final void update() {
      if (Unit.world().moveLeft <= 0) {
         // constants[0] is 1, so finish always receives true here.
         finish(constants[0] != 0);
      } else if (Config.mode == constants[1]) {
         Unit player = Unit.world();
         if (player.range == constants[2] && player.animSet.index < player.animSet.frames.length - constants[0]) {
            // Without a nearest target, an event is posted and the task pauses 2 seconds, skipping
            // the rest of this step.
            if (player.nearestTarget == null) {
               World.postEvent(constants[2], constants[3], constants[3]);
               pause(2000L);
               return;
            }

            // Beyond 200 units away, the camera is moved onto the target first.
            if (TrigTables.distance(player.posX, player.posY, player.nearestTarget.posX, player.nearestTarget.posY) > constants[4]) {
               focusOn(player.nearestTarget);
            }

            Unit actor = Unit.world();
            // The shared current blinker is the default. In debug mode the cache is scanned for an
            // inactive sprite of kind 2; id 47 qualifies only while moveLeft is below maxSpeed
            // percent of experience2. The first candidate whose effectType matches no background
            // slot replaces the default after a 500 ms pause.
            Sprite2 sprite = BaseTask.currentBlinker;
            if (Unit.debug) {
               for(int i = constants[3]; i < actor.cache.size(); ++i) {
                  Sprite2 candidate = (Sprite2)actor.cache.elementAt(i);
                  if (candidate != null && !candidate.isActive() && candidate.definition.kind == constants[5] && (candidate.definition.id != constants[6] || actor.moveLeft < actor.experience2 * Unit.maxSpeed / constants[7])) {
                     boolean inUse = constants[3] != 0;

                     for(int j = constants[3]; j < actor.background.size(); ++j) {
                        Slot slot = (Slot)actor.background.elementAt(j);
                        if (slot != null && slot.type.id == candidate.definition.effectType) {
                           inUse = constants[0] != 0;
                           break;
                        }
                     }

                     if (!inUse) {
                        sprite = candidate;
                        pause(500L);
                        break;
                     }
                  }
               }
            }

            // 找不到任何目标时不重置技能计时
            useSkill: {
               // A kind 2 sprite is sent as a self action with no target search.
               if (sprite.definition.kind == constants[5]) {
                  Network.instance().sendSelfAction();
               } else {
                  Object targetUnit = null;
                  Unit seeker = Unit.world();
                  if (seeker.nearestTarget != null) {
                     SyncVector units = World.units;

                     for(int i = constants[3]; i < units.size(); ++i) {
                        Unit unit = (Unit)units.elementAt(i);
                        // A unit qualifies when its state2 is not 14, 5 or 15, it is within 200 of
                        // the nearest target, and rank allows it. Either side has rank 3, both
                        // have rank 1, or one of the seeker's cooldowns is at least constants[3]
                        // and equals the unit's busyCount. The first match wins.
                        if (unit != null && unit.state2 != constants[8] && unit.state2 != constants[9] && unit.state2 != constants[10] && (unit.rank == constants[11] || seeker.rank == constants[11] || unit.rank == constants[0] && seeker.rank == constants[0] || seeker.attackCooldown >= constants[3] && seeker.attackCooldown == unit.busyCount || seeker.cooldownA >= constants[3] && seeker.cooldownA == unit.busyCount) && TrigTables.distance(unit.posX, unit.posY, seeker.nearestTarget.posX, seeker.nearestTarget.posY) < constants[4]) {
                           targetUnit = unit;
                           break;
                        }
                     }
                  }

                  if (targetUnit != null) {
                     // Focus is moved only when the target is also offset from the actor by more
                     // than the sprite's length horizontally or width vertically.
                     if (TrigTables.distance(((Unit)targetUnit).posX, ((Unit)targetUnit).posY, actor.nearestTarget.posX, actor.nearestTarget.posY) < constants[4] && (TrigTables.absValue(actor.posX - ((Unit)targetUnit).posX) > sprite.length || TrigTables.absValue(actor.posY - ((Unit)targetUnit).posY) > sprite.width)) {
                        focusOn((Unit)targetUnit);
                     }

                     Network.instance().sendSkill(sprite.definition.id);
                     // Both shared lists are cleared before each send, so only this one target is
                     // transmitted; units go in the second list with flag 2.
                     BaseTask.sprites.removeAllElements();
                     BaseTask.secondList.removeAllElements();
                     BaseTask.secondList.addElement(targetUnit);
                     Network.instance().sendTargets(BaseTask.sprites, BaseTask.secondList, constants[5]);
                  } else {
                     Actor targetObject = null;
                     Unit finder = Unit.world();
                     if (finder.nearestTarget != null) {
                        SyncVector objects = World.sprites;

                        for(int i = constants[3]; i < objects.size(); ++i) {
                           Actor item = (Actor)objects.elementAt(i);
                           // An object needs hp above constants[3], a state other than
                           // constants[3] or 1, and a distance under 200 from the nearest target.
                           if (item != null && item.hp > constants[3] && item.state != constants[3] && item.state != constants[0] && TrigTables.distance(item.posX, item.posY, finder.nearestTarget.posX, finder.nearestTarget.posY) < constants[4]) {
                              targetObject = item;
                              break;
                           }
                        }
                     }

                     if (targetObject == null) {
                        break useSkill;
                     }

                     if (TrigTables.distance(targetObject.posX, targetObject.posY, actor.nearestTarget.posX, actor.nearestTarget.posY) < constants[4] && (TrigTables.absValue(actor.posX - targetObject.posX) > sprite.length || TrigTables.absValue(actor.posY - targetObject.posY) > sprite.width)) {
                        focusOn(targetObject);
                     }

                     Network.instance().sendSkill(sprite.definition.id);
                     BaseTask.sprites.removeAllElements();
                     BaseTask.secondList.removeAllElements();
                     // World objects go in the first list and are sent with flag 1.
                     BaseTask.sprites.addElement(targetObject);
                     Network.instance().sendTargets(BaseTask.sprites, BaseTask.secondList, constants[0]);
                  }
               }

               // When elapsed time since startTime reaches duration, the timer restarts, blinking
               // is set and, unless GameLoop.dirty, the actor is initialized from the unit type
               // indexed by the skill id.
               if (compareLong(System.currentTimeMillis() - sprite.startTime, sprite.duration) >= 0) {
                  sprite.startTime = System.currentTimeMillis();
                  sprite.blinking = constants[0] != 0;
                  if (!GameLoop.dirty) {
                     actor.initialize(World.unitTypes[sprite.definition.id], constants[3]);
                  }
               }
            }

            // Threshold is budgetPercent percent of lastTick3; for example lastTick3 400 and
            // budgetPercent 25 give 100, below which entry 17 is removed.
            if (Unit.world().budget < Unit.world().lastTick3 * Unit.budgetPercent / constants[7]) {
               Unit.world().removeEntry(constants[2]);
            }

            if (Unit.world().moveLeft < Unit.world().experience2 * Unit.maxSpeed / constants[7]) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               for(int i = constants[3]; i < Unit.world().background.size(); ++i) {
                  Slot slot = (Slot)Unit.world().background.elementAt(i);
                  // A slot of code 21 with at least 2 seconds remaining ends the step; with none,
                  // entry 16 is removed.
                  if (slot.type.code == constants[12] && slot.delay - (now - slot.cost) >= constants[5]) {
                     return;
                  }
               }

               Unit.world().removeEntry(constants[13]);
            }
         } else {
            GameLoop.resetView();
         }
      } else {
         requestMode(constants[1], configValue, constants[14], constants[14]);
      }

   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   public TurnUpdater() {
      super.init();
      // Kept so the mode request in update passes the parameter read when this task was created.
      configValue = Config.modeParam;
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = " ".length();
      constants[1] = 33;
      constants[2] = 17;
      constants[3] = "".length();
      constants[4] = 200;
      constants[5] = "  ".length();
      constants[6] = 47;
      constants[7] = 100;
      constants[8] = 14;
      constants[9] = 5;
      constants[10] = 15;
      constants[11] = 3;
      constants[12] = 21;
      constants[13] = 16;
      constants[14] = -" ".length();
   }

   public static void clears() {
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater, so the timer check above is true when elapsed
    * time is at least the duration.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }

   // Moves the view to a world object the automatic play aims at.
   private static void focusOn(Actor target) {
      Unit.smoothScrollTo(target.posX, target.posY);
      // The 100 ms pause gives the scroll time to move before the next step.
      pause(100L);
   }

   // 将视角移到目标并设为焦点
   private static void focusOn(Unit target) {
      // A null target leaves the view and focusUnit unchanged.
      if (target != null) {
         Unit player = Unit.world();
         Unit.smoothScrollTo(target.posX, target.posY);
         player.focusUnit = target;
         pause(100L);
      }

   }
}
