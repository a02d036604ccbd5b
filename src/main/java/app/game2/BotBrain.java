package app.game2;

public final class BotBrain extends BaseScreen {
   static {
      Static.regClass(143);
      cinitclone();
   }

   protected final void update() {
      if(Actor.getInstance().animFrame2 <= 0) {
         BaseScreen.setFinished(true);
      } else if(app.game2.BotSettings.mode == 33) {
         Actor player = Actor.getInstance();
         if(player.bounceCount == 17 && player.frameSet.index < player.frameSet.frames.length - 1) {
            if(player.focusTarget == null) {
               World.spawnAt(17, 0, 0);
               BaseScreen.delay(2000L);
               return;
            }

            if(MathUtil.distance(player.posX, player.posY, player.focusTarget.posX, player.focusTarget.posY) > 200) {
               assignTarget(player.focusTarget);
            }

            Actor self = Actor.getInstance();
            Skill skill = BaseScreen.bestEntry;
            if(Actor.debug) {
               // Prefer a ready phase-2 skill whose effect is not already running.
               for(int i = 0; i < self.behavior.size(); ++i) {
                  Skill candidate;
                  if((candidate = (Skill)self.behavior.elementAt(i)) != null && !candidate.isActive() && candidate.stage.phase == 2 && (candidate.stage.step != 47 || self.animFrame2 < self.score * Actor.shotInterval / 100)) {
                     boolean effectActive = false;

                     for(int j = 0; j < self.background.size(); ++j) {
                        ActiveEffect effect;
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
            if(skill.stage.phase == 2) {
               CombatController.getInstance().useSelfSkill();
            } else {
               Actor target = null;
               Actor searcher;
               if((searcher = Actor.getInstance()).focusTarget != null) {
                  ObjectVector units = World.units;

                  for(int i = 0; i < units.size(); ++i) {
                     Actor unit;
                     if((unit = (Actor)units.elementAt(i)) != null && unit.state2 != 14 && unit.state2 != 5 && unit.state2 != 15 && (unit.faction == 3 || searcher.faction == 3 || unit.faction == 1 && searcher.faction == 1 || searcher.armor2 >= 0 && searcher.armor2 == unit.cooldown || searcher.power >= 0 && searcher.power == unit.cooldown) && MathUtil.distance(unit.posX, unit.posY, searcher.focusTarget.posX, searcher.focusTarget.posY) < 200) {
                        target = unit;
                        break;
                     }
                  }
               }

               if(target != null) {
                  if(MathUtil.distance(target.posX, target.posY, self.focusTarget.posX, self.focusTarget.posY) < 200) {
                     int dx = MathUtil.abs(self.posX - target.posX);
                     int dy = MathUtil.abs(self.posY - target.posY);
                     if(dx > skill.rangeX || dy > skill.rangeY) {
                        assignTarget(target);
                     }
                  }

                  CombatController.getInstance().selectSkill(skill.stage.step);
                  BaseScreen.selectedList.removeAllElements();
                  BaseScreen.selectedItems.removeAllElements();
                  BaseScreen.selectedItems.addElement(target);
                  CombatController.getInstance().useSkillOn(BaseScreen.selectedList, BaseScreen.selectedItems, 2);
               } else {
                  Creature creature = null;
                  Actor seeker = Actor.getInstance();
                  if(seeker.focusTarget != null) {
                     ObjectVector creatures = World.sprites;

                     for(int i = 0; i < creatures.size(); ++i) {
                        Creature candidate;
                        if((candidate = (Creature)creatures.elementAt(i)) != null && candidate.attackTimer > 0 && candidate.state != 0 && candidate.state != 1 && MathUtil.distance(candidate.mapX, candidate.mapY, seeker.focusTarget.posX, seeker.focusTarget.posY) < 200) {
                           creature = candidate;
                           break;
                        }
                     }
                  }

                  if(creature != null) {
                     if(MathUtil.distance(creature.mapX, creature.mapY, self.focusTarget.posX, self.focusTarget.posY) < 200) {
                        int dx = MathUtil.abs(self.posX - creature.mapX);
                        int dy = MathUtil.abs(self.posY - creature.mapY);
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
                     castIssued = false;
                  }
               }
            }

            if(castIssued && System.currentTimeMillis() - skill.startTime >= skill.durationMs) {
               skill.startTime = System.currentTimeMillis();
               skill.visible = true;
               if(!app.game2.Game.busy) {
                  self.isVisible(World.spawnPoints[skill.stage.step], 0);
               }
            }

            if(Actor.getInstance().cooldown2 < Actor.getInstance().height2 * Actor.itemCount / 100) {
               Actor.getInstance().removeEntry(17);
            }

            if(Actor.getInstance().animFrame2 < Actor.getInstance().score * Actor.shotInterval / 100) {
               int now = (int)(System.currentTimeMillis() / 1000L);
               boolean effectRunning = false;

               for(int i = 0; i < Actor.getInstance().background.size(); ++i) {
                  ActiveEffect effect;
                  if((effect = (ActiveEffect)Actor.getInstance().background.elementAt(i)).template.priority == 21 && effect.duration - (now - effect.slot) >= 2) {
                     effectRunning = true;
                     break;
                  }
               }

               if(!effectRunning) {
                  Actor.getInstance().removeEntry(16);
               }
            }

         } else {
            app.game2.Game.clearScreen();
         }
      } else {
         this.initialize(33, this.speed, -1, -1);
      }
   }

   public final String toString() {
       return StringCipher.decode("");
   }

   public BotBrain() {
      super.reset();
      this.speed = BotSettings.defaultSpeed;
   }

   private static void assignTarget(Actor unit) {
      if(unit != null) {
         Actor player = Actor.getInstance();
         Actor.scrollTo(unit.posX, unit.posY);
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
