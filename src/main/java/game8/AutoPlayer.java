/*
 * Runs one automated combat pass per update call. When no other state is pending, it picks a
 * living actor that matches the current phase and score. When none remain, it moves through phases
 * 198, 199 and 200, marking a phase cleared once no actor is alive. In hardcore mode it may first
 * use a kind-4 blinker on a cell whose owner's lastState is zero or below. Otherwise it chooses a
 * blinker, moves into range, sends focus and selection requests through Network, and restarts that
 * blinker's cooldown.
 */
package game8;

public final class AutoPlayer extends ActionBase {
   /**
    * Current phase code, cycling 198, 199, 200; phase minus 198 indexes flags, so it must stay
    * inside that range.
    */
   private int phase;
   /**
    * Required iconType for targets; becomes 4 when leaving phase 198 if it is still zero.
    */
   private int score;
   /**
    * One cleared flag per phase, indexed 0 to 2.
    */
   private boolean[] flags;

   public final String toString() {
      return new StringBuffer().append(StringDecoder.decode("")).append(this.score).toString();
   }

   public AutoPlayer() {
      // The assignments below run after reset(), so their values are the ones that hold.
      this.reset();
      // State 157 pairs with phase 199, the same pairing the phase switch uses when it enters 199.
      this.state = 157;
      this.enabled = true;
      this.retryCount = -2;
      this.phase = 199;
      this.score = 0;
      this.flags = new boolean[3];
   }

   public final void update() {
      if (isInterrupted()) {
         setInterrupted(true);
         return;
      }
      // Any non-idle state is handed to runState, and this pass does no targeting.
      if (this.state != Config.idleCode) {
         runState(this.state, this.retryCount, stepCount, timer);
         return;
      }
      Creature player = Creature.getInstance();
      done:
      {
         if (!isReady()) {
            Actor target = player.anchor;
            // look for a new target when the current one is gone or has not been hit for a while
            if (target == null || target.action == 0 || !target.alive
                    || System.currentTimeMillis() - lastTime > 5000L) {
               // Takes the first actor in list order with hit points, an action other than 0 or 1,
               // and state and iconType equal to phase and score.
               ObjectList actors = World.actors;
               Actor found = null;
               for (int i = 0; i < actors.size(); ++i) {
                  Actor candidate = (Actor) actors.elementAt(i);
                  if (candidate != null && candidate.hitPoints > 0 && candidate.action != 0 && candidate.action != 1
                          && candidate.state == this.phase && candidate.iconType == this.score) {
                     found = candidate;
                     break;
                  }
               }
               target = found;
               // Phase handling runs only when nothing matched, more than a second has passed
               // since the last attack, and isIdle() is false.
               if (found == null && System.currentTimeMillis() - lastTime > 1000L && !isIdle()) {
                  ObjectList all = World.actors;
                  boolean noneAlive = true;
                  for (int i = 0; i < all.size(); ++i) {
                     Actor candidate = (Actor) all.elementAt(i);
                     if (candidate != null && candidate.hitPoints > 0 && candidate.action != 0 && candidate.action != 1) {
                        noneAlive = false;
                        break;
                     }
                  }
                  if (noneAlive) {
                     // Phase 198 maps to index 0, 199 to 1 and 200 to 2.
                     this.flags[this.phase - 198] = true;
                     // every phase has been cleared
                     if (this.flags[0] && this.flags[1] && this.flags[2]) {
                        GameLoop.popScreen();
                        break done;
                     }
                  }
                  // move on to the next phase
                  switch (this.phase) {
                     // Each branch also sets the state code paired with the next phase.
                     case 198:
                        this.phase = 199;
                        this.state = 157;
                        if (this.score == 0) {
                           this.score = 4;
                        }
                        break done;
                     case 199:
                        this.phase = 200;
                        this.state = 158;
                        break done;
                     case 200:
                        this.phase = 198;
                        this.state = 159;
                        // Phase 200 wraps back to 198; this break leaves only the switch, and the
                        // break below leaves the block.
                        break;
                     default:
                        break;
                  }
                  break done;
               }
            }

            if (Creature.hardcoreMode && World.cells.size() > 0 && player.ability.stage == 6
                    && player.lastState > 0) {
               for (int i = 0; i < player.blockList.size(); ++i) {
                  Blinker blinker = (Blinker) player.blockList.elementAt(i);
                  // Only the first kind-4 blinker in blockList is examined, because the break
                  // below ends the scan whether or not it fired.
                  if (blinker != null && blinker.info.kind == 4) {
                     if (!blinker.isActive()) {
                        for (int j = 0; j < World.cells.size(); ++j) {
                           Cell4 cell = (Cell4) World.cells.elementAt(j);
                           // Picks a cell not indexed by player.hitPoints whose owner has
                           // lastState zero or below.
                           if (cell.index != player.hitPoints && cell.owner != null && cell.owner.lastState <= 0) {
                              Creature owner = cell.owner;
                              // Scrolls only when the owner is more than 50 away on either axis,
                              // so a gap of 60 in x and 10 in y still scrolls.
                              if (Math.abs(player.posX - owner.posX) > 50 || Math.abs(player.posY - owner.posY) > 50) {
                                 Creature.scrollTo(owner.posX, owner.posY);
                              }
                              waitMillis(500L);
                              Network.getInstance().dismiss(cell.index);
                              blinker.startTime = System.currentTimeMillis();
                              blinker.visible = true;
                              player.reset(World.presets[blinker.info.id], 0);
                              waitMillis(1000L);
                              break done;
                           }
                        }
                     }
                     break;
                  }
               }
            }

            // Attacks only a target that is alive and still matches phase and score, which may be
            // the anchor kept from earlier.
            if (blinker != null && target != null && target.alive && target.state == this.phase
                    && target.iconType == this.score) {
               Blinker chosen = blinker;
               // When the current blinker is active and debugMode2 is set, the first blinker in
               // blockList that passes the checks below replaces it.
               if (chosen.isActive() && Creature.debugMode2) {
                  for (int i = 0; i < player.blockList.size(); ++i) {
                     Blinker blinker = (Blinker) player.blockList.elementAt(i);
                     // A blinker counts as ready 300 ms before its period ends, so with a period
                     // of 2000 and 1800 ms elapsed it passes.
                     if (blinker == null || System.currentTimeMillis() - blinker.startTime < blinker.period - 300L) {
                        continue;
                     }
                     if (blinker.info.kind == 2) {
                        // The threshold maxProgress * coinCount / 100 uses integer arithmetic, so
                        // maxProgress 800 and coinCount 30 give 240.
                        if (!((player.leader == null && Creature.noCollide || blinker.info.id < 67 || blinker.info.id > 72)
                                && (Creature.opaque || blinker.info.id != 31)
                                && (blinker.info.id != 15
                                || player.lastState < player.maxProgress * Creature.coinCount / 100))) {
                           continue;
                        }
                        int seconds = (int) (System.currentTimeMillis() / 1000L);
                        boolean running = false;
                        // skip when a matching effect still has at least two seconds left
                        for (int j = 0; j < player.anchor2.size(); ++j) {
                           Piece piece = (Piece) player.anchor2.elementAt(j);
                           // Remaining seconds are size minus the time since position, so size 10,
                           // position 100 and now 107 leave 3, which counts as running.
                           if (piece != null
                                   && (piece.template.ownerId == blinker.info.owner
                                   || blinker.info.id == 58 && piece.template.typeCode == 7)
                                   && piece.size - (seconds - piece.position) >= 2) {
                              running = true;
                              break;
                           }
                        }
                        if (running) {
                           continue;
                        }
                     } else if (blinker.info.kind == 3 && target.iconType == 0 && target.hitPoints > target.amount / 2) {
                        if (blinker.info.id == 4 && (!Creature.fogEnabled
                                || player.lastState >= player.maxProgress * Creature.coinCount / 100)) {
                           continue;
                        }
                     } else if (blinker.info.id != 7 && blinker.info.id != 16 && blinker.info.id != 25
                             && blinker.info.id != 34 && blinker.info.id != 43
                             || target.iconType == 0 && target.hitPoints < target.amount / 2
                             || (blinker.info.id == 7 || blinker.info.id == 16) && target.flipped
                             || (blinker.info.id == 25 || blinker.info.id == 34) && !target.enabled
                             || blinker.info.id == 43 && !target.attacking) {
                        // Any other blinker passes only for ids 7, 16, 25, 34 or 43. It is also
                        // refused against an iconType 0 target below half its amount, or when the
                        // target's flipped, enabled or attacking flag does not fit that id.
                        continue;
                     }

                     chosen = blinker;
                     waitMillis(500L);
                     break;
                  }
               }

               // Kinds 1 and 3 need the target's home within offsetX and offsetY of the player;
               // otherwise engage(target) is called before focusing.
               if ((chosen.info.kind == 1 || chosen.info.kind == 3)
                       && (TrigMath.abs(player.posX - target.homeX) > chosen.offsetX
                       || TrigMath.abs(player.posY - target.homeY) > chosen.offsetY)) {
                  this.engage(target);
               }

               Network.getInstance().focus(chosen.info.id);
               // Kind 2 clears the selection instead of sending the target and its neighbours.
               if (chosen.info.kind == 2) {
                  Network.getInstance().clearSelection();
               } else {
                  selectedActors.removeAllElements();
                  selectedCreatures.removeAllElements();
                  if (target != null) {
                     selectedActors.addElement(target);

                     // add nearby actors up to the blinker's limit
                     for (int i = 0; i < World.actors.size() && selectedActors.size() + selectedCreatures.size() < chosen.frameLimit; ++i) {
                        Actor other = (Actor) World.actors.elementAt(i);
                        if (other.action != 0 && other.action != 1 && !other.equals(target)
                                && target.homeX - 100 <= other.homeX && other.homeX <= target.homeX + 100
                                && target.homeY - 50 <= other.homeY && other.homeY <= target.homeY + 50) {
                           selectedActors.addElement(other);
                        }
                     }
                  }

                  Network.getInstance().refreshSelection(selectedActors, selectedCreatures, 1);
               }

               // The preset is reapplied only once the full period has passed. It is skipped while
               // GameLoop.dirty is set, although the cooldown still restarts.
               if (System.currentTimeMillis() - chosen.startTime >= chosen.period) {
                  chosen.startTime = System.currentTimeMillis();
                  chosen.visible = true;
                  if (!GameLoop.dirty) {
                     player.reset(World.presets[chosen.info.id], 0);
                  }
               }

               // lastTime feeds the 5000 ms retarget check and the 1000 ms phase check above.
               lastTime = System.currentTimeMillis();
               if (chosen.info.id == 15) {
                  waitMillis(2000L);
               }
            }
         }
      }

      // Reached after every exit from the block, including a popped screen or a phase change, but
      // not after the early returns.
      setState(-1);
   }

   public static void initClass() {
   }

   public static void clears() {
   }

   static {
      // Registers the class under 117 before initClass runs.
      Static.regClass(117);
      initClass();
   }
}
