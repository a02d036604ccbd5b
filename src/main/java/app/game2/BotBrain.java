/*
 * Each update call runs one step of an automated combat loop for the singleton Unit. It finishes
 * the screen at zero health, and calls initialize for map slot 33 when on another slot. On slot
 * 33, while characterLevel is 17 and the frame set is short of its last frame, it picks a skill,
 * casts it at a nearby Unit or Creature or on itself, and then restarts the skill timer. It ends
 * by calling removeEntry when mana or health drops below a percentage; otherwise it calls
 * Game.clearScreen.
 */
package app.game2;

public final class BotBrain extends BaseScreen {
   static {
      Static.regClass(143);
      cinitclone();
   }

   protected final void update() {
      if(Unit.getInstance().health <= 0) {
         BaseScreen.setFinished(true);
      } else if(app.game2.MapInfo.currentSlot == 33) {
         Unit player = Unit.getInstance();
         // The step runs only while the frame index is below the last index, so a set of 5 frames
         // stops at index 4.
         if(player.characterLevel == 17 && player.frameSet.index < player.frameSet.frames.length - 1) {
            // Without a focusTarget, the method spawns, waits 2 s and returns, so targeting
            // resumes on a later update.
            if(player.focusTarget == null) {
               World.spawnAt(17, 0, 0);
               BaseScreen.delay(2000L);
               return;
            }

            // Farther than 200 from the focus target, the method scrolls back to it through
            // assignTarget before choosing a skill.
            if(TrigMath.distance(player.posX, player.posY, player.focusTarget.posX, player.focusTarget.posY) > 200) {
               assignTarget(player.focusTarget);
            }

            Unit self = Unit.getInstance();
            Skill skill = BaseScreen.bestEntry;
            if(Unit.debug) {
               // Prefer a ready phase-2 skill whose effect is not already running.
               for(int i = 0; i < self.behavior.size(); ++i) {
                  Skill candidate;
                  // Step 47 qualifies only at low health: with maxHealth 1000 and lowHealthPercent
                  // 30, health must be under 300.
                  if((candidate = (Skill)self.behavior.elementAt(i)) != null && !candidate.isActive() && candidate.stage.phase == 2 && (candidate.stage.step != 47 || self.health < self.maxHealth * Unit.lowHealthPercent / 100)) {
                     boolean effectActive = false;

                     for(int j = 0; j < self.background.size(); ++j) {
                        ActiveEffect effect;
                        // An effect counts as running when its template typeId equals the
                        // candidate stage's spriteId.
                        if((effect = (ActiveEffect)self.background.elementAt(j)) != null && effect.template.typeId == candidate.stage.spriteId) {
                           effectActive = true;
                           break;
                        }
                     }

                     if(!effectActive) {
                        skill = candidate;
                        BaseScreen.delay(500L);
                        break;
                     }
                  }
               }
            }

            // The skill timer is only restarted when a cast was issued.
            boolean castIssued = true;
            // Phase-2 skills go to the caster itself, and no target search takes place.
            if(skill.stage.phase == 2) {
               CombatController.getInstance().useSelfSkill();
            } else {
               Unit target = null;
               Unit searcher;
               if((searcher = Unit.getInstance()).focusTarget != null) {
                  ObjectVector units = World.units;

                  for(int i = 0; i < units.size(); ++i) {
                     Unit unit;
                     // The method takes the first Unit outside states 14, 5 and 15 that lies
                     // within 200 of the focus target and passes the faction or cooldown match;
                     // list order decides ties.
                     if((unit = (Unit)units.elementAt(i)) != null && unit.state2 != 14 && unit.state2 != 5 && unit.state2 != 15 && (unit.faction == 3 || searcher.faction == 3 || unit.faction == 1 && searcher.faction == 1 || searcher.armor2 >= 0 && searcher.armor2 == unit.cooldown || searcher.power >= 0 && searcher.power == unit.cooldown) && TrigMath.distance(unit.posX, unit.posY, searcher.focusTarget.posX, searcher.focusTarget.posY) < 200) {
                        target = unit;
                        break;
                     }
                  }
               }

               if(target != null) {
                  if(TrigMath.distance(target.posX, target.posY, self.focusTarget.posX, self.focusTarget.posY) < 200) {
                     int dx = TrigMath.abs(self.posX - target.posX);
                     int dy = TrigMath.abs(self.posY - target.posY);
                     // The method moves closer only when either axis gap exceeds the skill's
                     // range; it casts afterwards either way.
                     if(dx > skill.rangeX || dy > skill.rangeY) {
                        assignTarget(target);
                     }
                  }

                  CombatController.getInstance().selectSkill(skill.stage.step);
                  BaseScreen.selectedList.removeAllElements();
                  BaseScreen.selectedItems.removeAllElements();
                  // A Unit target goes into selectedItems and uses mode 2, while a Creature goes
                  // into selectedList with mode 1.
                  BaseScreen.selectedItems.addElement(target);
                  CombatController.getInstance().useSkillOn(BaseScreen.selectedList, BaseScreen.selectedItems, 2);
               } else {
                  Creature creature = null;
                  Unit seeker = Unit.getInstance();
                  if(seeker.focusTarget != null) {
                     ObjectVector creatures = World.sprites;

                     for(int i = 0; i < creatures.size(); ++i) {
                        Creature candidate;
                        // As a fallback, a Creature qualifies when its attackTimer is positive,
                        // its state is neither 0 nor 1, and it lies within 200 of the focus
                        // target.
                        if((candidate = (Creature)creatures.elementAt(i)) != null && candidate.attackTimer > 0 && candidate.state != 0 && candidate.state != 1 && TrigMath.distance(candidate.mapX, candidate.mapY, seeker.focusTarget.posX, seeker.focusTarget.posY) < 200) {
                           creature = candidate;
                           break;
                        }
                     }
                  }

                  if(creature != null) {
                     if(TrigMath.distance(creature.mapX, creature.mapY, self.focusTarget.posX, self.focusTarget.posY) < 200) {
                        int dx = TrigMath.abs(self.posX - creature.mapX);
                        int dy = TrigMath.abs(self.posY - creature.mapY);
                        if(dx > skill.rangeX || dy > skill.rangeY) {
                           assignTarget(creature);
                        }
                     }

                     CombatController.getInstance().selectSkill(skill.stage.step);
                     BaseScreen.selectedList.removeAllElements();
                     BaseScreen.selectedItems.removeAllElements();
                     BaseScreen.selectedList.addElement(creature);
                     CombatController.getInstance().useSkillOn(BaseScreen.selectedList, BaseScreen.selectedItems, 1);
                  } else {
                     // With no Unit or Creature found, the skill timer stays untouched.
                     castIssued = false;
                  }
               }
            }

            // The timer restarts only after durationMs has elapsed: with startTime 10000 and
            // durationMs 3000, it restarts once the clock reaches 13000.
            if(castIssued && System.currentTimeMillis() - skill.startTime >= skill.durationMs) {
               skill.startTime = System.currentTimeMillis();
               skill.visible = true;
               if(!app.game2.Game.busy) {
                  // This call is skipped while Game.busy is set.
                  self.isVisible(World.spawnPoints[skill.stage.step], 0);
               }
            }

            // Unit.itemCount acts as a percentage here: with maxMana 200 and itemCount 40, entry
            // 17 is removed below 80 mana.
            if(Unit.getInstance().mana < Unit.getInstance().maxMana * Unit.itemCount / 100) {
               Unit.getInstance().removeEntry(17);
            }

            if(Unit.getInstance().health < Unit.getInstance().maxHealth * Unit.lowHealthPercent / 100) {
               int now = (int)(System.currentTimeMillis() / 1000L);
               boolean effectRunning = false;

               for(int i = 0; i < Unit.getInstance().background.size(); ++i) {
                  ActiveEffect effect;
                  // An effect of priority 21 counts as running while at least 2 s remain: with
                  // duration 10, slot 100 and now 107, 3 s remain.
                  if((effect = (ActiveEffect)Unit.getInstance().background.elementAt(i)).template.priority == 21 && effect.duration - (now - effect.slot) >= 2) {
                     effectRunning = true;
                     break;
                  }
               }

               if(!effectRunning) {
                  Unit.getInstance().removeEntry(16);
               }
            }

         } else {
            app.game2.Game.clearScreen();
         }
      } else {
         // The speed passed here is the one set in the constructor.
         this.initialize(33, this.speed, -1, -1);
      }
   }

   public final String toString() {
       return StringDecoder.decode("");
   }

   public BotBrain() {
      super.reset();
      // The constructor copies BotSettings.defaultSpeed, which later serves the map-33 initialize
      // call.
      this.speed = BotSettings.defaultSpeed;
   }

   /**
    * Null is ignored; otherwise the method scrolls to the unit, makes it the target and pauses 100
    * ms.
    */
   private static void assignTarget(Unit unit) {
      if(unit != null) {
         Unit player = Unit.getInstance();
         Unit.scrollTo(unit.posX, unit.posY);
         player.target = unit;
         BaseScreen.delay(100L);
      }
   }

   // Re-runs static initialisation; this class holds no static state.
   public static void cinitclone() {
   }

   // Releases static state; this class holds none.
   public static void clears() {
   }
}
