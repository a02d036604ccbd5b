package app.game;

// A unit on the map: its movement, the checks of the tiles around it, and the choice of
// targets for its current action.
public class Unit extends EventDispatcher {

   public int colorIndex;
   public byte direction;
   public SyncVector controller2;
   public long lastTick;
   public byte subType;
   public TimedEffect currentSegment;
   public short drawHeight;
   public long timestamp;
   public boolean blinking;
   public Polygon ability;
   public boolean active;
   public ItemGroup cameraState;
   public int facing;
   public SyncVector candidates2;
   private int lockedAt;
   public FrameSet2 activeEditor;
   public Cell3 gridCell;
   public int posX;
   public int posY;
   public int elevation;
   public Creature[] overlays;
   public int ammo;
   public int counter2;
   public short drawOffset;
   public UnitSprite blockInfo;
   private static int[] constants10;
   public int ammo2;
   public int direction2;
   private long endTime;
   public byte colorMode;
   private int halfW;
   public int prevY;
   public static boolean debugFlag;
   public int aiState;
   public Unit parent2;
   public int frames;
   public boolean alive3;
   public int anim;
   public Unit[] blockers;
   public Creature anchor;
   private int animTimer;
   public Unit parent;
   public TimedEffect activePath;
   public int cooldown;
   public Sprite[] candidates;

   /**
    * Hitting the bottom of the map stops all movement and ends the tick before any position change
    * is applied.
    */
   private void move2() {
      if(isAtLeast(this.posY + constants10[4], Config.mapHeight)) {
         this.reset3();
         this.colorIndex = this.cooldown = constants10[0];
         return;
      } else if(isZero9(this.posY % constants10[1]) && intEquals(Config.tileAt(this.posX, this.posY) & constants10[13], constants10[13])) {
         if(isNonZero11(this.active ? 1 : 0)) {
            this.colorIndex = this.cooldown = constants10[0];
            this.anim = this.animTimer = constants10[0];
            this.reset3();
            return;
         }

         this.reset2();
         this.aiState = constants10[0];
         GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
         GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
      }

      this.aiState = constants10[41];
      // The move uses this tick's speed. The clamp below only shapes the speed for the next tick.
      this.posX += this.colorIndex;
      int remaining;
      // Without control, the horizontal speed is clamped so the unit stops at the cell's x.
      if(isZero9(this.active ? 1 : 0) && isNotNull(this.gridCell)) {
         // With gridCell.endX 100 and posX 95, remaining is 5. A speed of 8 becomes 5 and a speed
         // of -3 also becomes 5. The speed never overshoots endX and never points away from it,
         // and it is 0 once the unit is on endX.
         remaining = this.gridCell.endX - this.posX;
         if(isPositive(remaining)) {
            if(isGreater(this.colorIndex, remaining)) {
               this.colorIndex = remaining;
            }

            if(!isNonNegative(this.colorIndex)) {
               this.colorIndex = remaining;
            }
         } else if(isNegative(remaining)) {
            if(isLess(this.colorIndex, remaining)) {
               this.colorIndex = remaining;
            }

            if(isPositive(this.colorIndex)) {
               this.colorIndex = remaining;
            }
         } else {
            this.colorIndex = remaining;
         }
      }

      // The fall is applied before the speed grows, so added speed shows up one tick later. Growth
      // stops once cooldown reaches constants10[22].
      this.posY += this.cooldown;
      if(isLess(this.cooldown, constants10[22])) {
         this.cooldown += constants10[3];
      }

      // Push the unit back out of a wall on the side it is facing.
      if(intEquals(this.direction2, constants10[3])) {
         if(intEquals(Config.tileAt(this.posX + this.halfW, this.posY - constants10[3]) & constants10[4], constants10[4])
               && isAtMost(this.posX, Config.edgeAt(this.posX + this.halfW) + constants10[41])) {
            this.posX = Config.edgeAt(this.posX + this.halfW) - this.halfW;
            this.colorIndex = constants10[0];
         }
      } else if(intEquals(Config.tileAt(this.posX - this.halfW, this.posY - constants10[3]) & constants10[47], constants10[47])
            && isAtLeast(this.posX, Config.edgeAt(this.posX - this.halfW) + constants10[41])) {
         this.posX = Config.edgeAt(this.posX + constants10[1] - this.halfW) + this.halfW;
         this.colorIndex = constants10[0];
      }

      // Landing on solid ground below.
      if(isGreater(this.cooldown, constants10[4]) && (!isNonZero11(this.lockedAt) || isAtMost(this.lockedAt, Config.alignY(this.posY + constants10[15]))) && intEquals(Config.tileAt(this.posX, this.posY + constants10[15]) & constants10[13], constants10[13])) {
         if(isNonZero11(this.active ? 1 : 0)) {
            this.lockedAt = constants10[0];
            this.colorIndex = this.cooldown = constants10[0];
            this.anim = this.animTimer = constants10[0];
            // posY is snapped before the screen is told, so the screen gets the landed row. The
            // controlled branch also clears lockedAt and the animation counters.
            this.posY = Config.edgeAt(this.posY + constants10[15]);
            this.reset3();
            GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
            GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
            return;
         }

         // An uncontrolled unit keeps lockedAt. Both branches end the tick, so the checks below
         // never run on a landing tick.
         this.reset2();
         this.posY = Config.edgeAt(this.posY + constants10[15]);
         this.aiState = constants10[0];
         GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
         GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
         return;
      }

      // aiState follows the current fall speed only when animTimer equals constants10[3]. A speed
      // that matches none of the listed values leaves the value set at the start of the step.
      if(intEquals(this.animTimer, constants10[3])) {
         if(intEquals(this.cooldown, constants10[15])) {
            this.aiState = constants10[7];
         } else if(intEquals(this.cooldown, constants10[13])) {
            this.aiState = constants10[47];
         } else if(intEquals(this.cooldown, constants10[3])) {
            this.aiState = constants10[37];
         } else if(isZero9(this.cooldown)) {
            this.aiState = constants10[25];
         }
      } else {
         this.aiState = constants10[41];
      }

      // This branch only runs on a fast fall into a free cell, deep enough inside its tile. It
      // gives horizontal speed from direction2 shifted left and shifts the fall speed right by
      // constants10[13].
      if(isGreater(this.cooldown, constants10[17]) && isNonZero11(Config.isFree(this.posX, this.posY, constants10[53]) ? 1 : 0) && isGreater(this.posY % Config.tileWidth, constants10[47])) {
         this.posY = Config.alignY(this.posY) + constants10[47];
         this.facing = constants10[25];
         this.colorIndex = this.direction2 << constants10[3];
         this.cooldown >>= constants10[13];
         this.posY = Config.alignY(this.posY) + constants10[41];
      }

      // This applies only without control. Standing on a flagged tile sets aiState, and dropping
      // below gridCell.endY resets the unit even if it was already reset earlier in the tick.
      if(isZero9(this.active ? 1 : 0)) {
         if(intEquals(Config.tileAt(this.posX, this.posY + constants10[3]) & constants10[13], constants10[13])) {
            this.aiState = constants10[0];
         }

         if(isNotNull(this.gridCell) && isGreater(this.posY, this.gridCell.endY)) {
            this.reset2();
         }
      }

   }

   /**
    * Nothing changes while GameScreen.blocksFrozen is set. A free cell below marks blocks below
    * and above the unit, and free cells one tile left or right have theirs cleared.
    */
   private void probeSides() {
      if(isZero9(GameScreen.blocksFrozen ? 1 : 0)) {
         if(isNonZero11(Config.isFree(this.posX, this.posY + constants10[3], constants10[307]) ? 1 : 0)) {
            Config.setBlock(this.posX, this.posY + constants10[3]);
            Config.setBlock(this.posX, this.posY - constants10[13]);
         }

         if(isNonZero11(Config.isFree(this.posX - Config.tileWidth, this.posY + constants10[3], constants10[308]) ? 1 : 0)) {
            Config.clearBlock(this.posX - Config.tileWidth, this.posY + constants10[3]);
            Config.clearBlock(this.posX - Config.tileWidth, this.posY - constants10[13]);
         }

         if(isNonZero11(Config.isFree(this.posX + Config.tileWidth, this.posY + constants10[3], constants10[308]) ? 1 : 0)) {
            Config.clearBlock(this.posX + Config.tileWidth, this.posY + constants10[3]);
            Config.clearBlock(this.posX + Config.tileWidth, this.posY - constants10[13]);
            return;
         }
      }

   }

   /**
    * Every exception in here is printed and swallowed, so candidates can be left half-built when
    * something fails.
    */
   public final void planRoute() {
      try {
         if(isNonZero11(this.active ? 1 : 0)) {
            // A path whose script status equals constants10[13] gets no targets at all.
            if(intEquals(this.activePath.script.status, constants10[13])) {
               return;
            }

            // Only for this script code and a path that is not running: this starts blinking and
            // stamps endTime with wall-clock time.
            if(intEquals(this.activePath.script.code, constants10[68]) && isZero9(this.activePath.isActive() ? 1 : 0)) {
               this.blinking = constants10[3] != 0;
               this.endTime = System.currentTimeMillis();
            }

            if(isNotNull(this.activeEditor) && (!isNull(this.anchor) || isNotNull(this.parent2) && isNonZero11(isValidTarget(this.parent2) ? 1 : 0))) {
               // With a live connection the action is handed over instead of being resolved here.
               if(isNotNull(CommandHandler.connection)) {
                  CommandSender.send(this.activeEditor);
                  return;
               }

               int rangeX = this.activePath.getWidth();
               int rangeY = this.activePath.getHeight();
               SyncVector creatureTargets = new SyncVector();
               SyncVector unitTargets = new SyncVector();
               int i;
               Unit unit;
               // parent2 is added first and counts toward activePath.getSize(). The cap covers
               // units and creatures together, so units found first can crowd out creatures.
               if(isNotNull(this.parent2)) {
                  unitTargets.addElement(this.parent2);

                  for(i = constants10[0]; isLess(i, World.units.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                     unit = (Unit)World.units.elementAt(i);
                     // A unit qualifies only if its facing is not an excluded value, alive3 is
                     // false, it is not parent2, and it passes isValidTarget. It must also lie in
                     // the rangeX by rangeY box around parent2, on the side of this unit given by
                     // direction2.
                     if(isNotEqual(unit.facing, constants10[35])
                           && isNotEqual(unit.facing, constants10[2])
                           && isNotEqual(unit.facing, constants10[49]) && isZero9(unit.alive3 ? 1 : 0) && isZero9(unit.equals(this.parent2) ? 1 : 0) && isNonZero11(isValidTarget(unit) ? 1 : 0) && isAtMost(this.parent2.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.parent2.posX + rangeX) && isAtMost(this.parent2.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.parent2.posY + rangeY) && (intEquals(this.direction2, constants10[10]) && !isGreater(unit.posX, this.posX) || intEquals(this.direction2, constants10[3]) && isAtLeast(unit.posX, this.posX))) {
                        unitTargets.addElement(unit);
                     }
                  }

                  for(i = constants10[0]; isLess(i, World.creatures.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                     Creature creature = (Creature)World.creatures.elementAt(i);
                     // A creature needs a state that is neither zero nor constants10[3], and the
                     // same box and side tests as units.
                     if(isNotEqual(creature.state, constants10[3])) {
                        if(isNonZero11(creature.state))
                           if(isAtMost(this.parent2.posX - rangeX, creature.posX))
                              if(isAtMost(creature.posX, this.parent2.posX + rangeX))
                                 if(isAtMost(this.parent2.posY - rangeY, creature.posY))
                                    if(isAtMost(creature.posY, this.parent2.posY + rangeY))
                                       if(intEquals(this.direction2, constants10[10]) && !isGreater(creature.posX, this.posX) || intEquals(this.direction2, constants10[3]) && isAtLeast(creature.posX, this.posX))
                                          { creatureTargets.addElement(creature); }
                     }
                  }
               } else if(isNotNull(this.anchor) && isNotEqual(this.anchor.state, constants10[3])) {
                  // If the anchor's state is zero or constants10[3], both lists stay empty and
                  // candidates becomes an empty array.
                  if(isNonZero11(this.anchor.state)) {
                     creatureTargets.addElement(this.anchor);

                     // Creatures near the anchor use a fixed box of constants10[34] by
                     // constants10[23], not the path's range, and need no side check.
                     for(i = constants10[0]; isLess(i, World.creatures.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                        Creature creature = (Creature)World.creatures.elementAt(i);
                        if(isNotEqual(creature.state, constants10[3])) {
                           if(isNonZero11(creature.state))
                              if(isZero9(creature.equals(this.anchor) ? 1 : 0))
                                 if(isAtMost(this.anchor.posX - constants10[34], creature.posX))
                                    if(isAtMost(creature.posX, this.anchor.posX + constants10[34]))
                                       if(isAtMost(this.anchor.posY - constants10[23], creature.posY))
                                          if(isAtMost(creature.posY, this.anchor.posY + constants10[23]))
                                             creatureTargets.addElement(creature);
                        }
                     }

                     for(i = constants10[0]; isLess(i, World.units.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                        unit = (Unit)World.units.elementAt(i);
                        // A unit matches through a colorMode pairing or a shared mode. A
                        // non-negative ammo or prevY equal to the unit's frames also matches, so a
                        // negative value turns that match off.
                        if(isNotEqual(unit.facing, constants10[35])
                              && isNotEqual(unit.facing, constants10[2])
                              && isNotEqual(unit.facing, constants10[49])
                              && isZero9(unit.alive3 ? 1 : 0)
                              && (intEquals(this.colorMode, constants10[4]) && !isNotEqual(unit.colorMode, constants10[2])
                                 || intEquals(this.colorMode, constants10[2]) && !isNotEqual(unit.colorMode, constants10[4])
                                 || !isNotEqual(unit.colorMode, constants10[15])
                                 || !isNotEqual(this.colorMode, constants10[15])
                                 || intEquals(unit.colorMode, constants10[3]) && !isNotEqual(this.colorMode, constants10[3])
                                 || isNonNegative(this.ammo) && !isNotEqual(this.ammo, unit.frames)
                                 || isNonNegative(this.prevY) && intEquals(this.prevY, unit.frames))
                              && isAtMost(this.anchor.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.anchor.posX + rangeX)
                              && isAtMost(this.anchor.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.anchor.posY + rangeY)
                              && (intEquals(this.direction2, constants10[10]) && !isGreater(unit.posX, this.posX)
                                 || intEquals(this.direction2, constants10[3]) && isAtLeast(unit.posX, this.posX))) {
                           unitTargets.addElement(unit);
                        }
                     }
                  }
               }

               // Creatures fill the front of the array and units follow after them, offset by the
               // creature count.
               this.candidates = new Sprite[creatureTargets.size() + unitTargets.size()];

               for(i = constants10[0]; isLess(i, creatureTargets.size()); ++i) {
                  this.candidates[i] = new Sprite();
                  this.candidates[i].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                  this.candidates[i].frameSet = (Creature)creatureTargets.elementAt(i);
               }

               for(i = constants10[0]; isLess(i, unitTargets.size()); ++i) {
                  this.candidates[i + creatureTargets.size()] = new Sprite();
                  this.candidates[i + creatureTargets.size()].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                  this.candidates[i + creatureTargets.size()].texture = (Unit)unitTargets.elementAt(i);
               }

               // The first candidate is the origin and the others become points. The loop adds the
               // point at index j before testing it, so the point past constants10[2] is still
               // added before the break.
               if(isGreater(this.candidates.length, constants10[3])) {
                  StringTable origin = new StringTable();
                  if(isNotNull(this.candidates[constants10[0]].frameSet)) {
                     origin = new StringTable(this.candidates[constants10[0]].frameSet.posX, this.candidates[constants10[0]].frameSet.posY);
                  } else if(isNotNull(this.candidates[constants10[0]].texture)) {
                     origin = new StringTable(this.candidates[constants10[0]].texture.posX, this.candidates[constants10[0]].texture.posY);
                  }

                  SyncVector points = new SyncVector();

                  for(int j = constants10[3]; isLess(j, this.candidates.length); ++j) {
                     if(isNotNull(this.candidates[j].frameSet)) {
                        points.addElement(new StringTable(this.candidates[j].frameSet.posX, this.candidates[j].frameSet.posY));
                     } else if(isNotNull(this.candidates[j].texture)) {
                        points.addElement(new StringTable(this.candidates[j].texture.posX, this.candidates[j].texture.posY));
                     }

                     if(!isAtMost(j, constants10[2])) {
                        break;
                     }
                  }

                  PathWalker.spawn(points, origin, getAnimState());
               }

               // i is reused as a mode code sent with the targets. An anchor takes priority over
               // parent2, and 0 means neither.
               i = constants10[0];
               if(isNotNull(this.anchor)) {
                  i = constants10[3];
               } else if(isNotNull(this.parent2)) {
                  i = constants10[13];
               }

               // Targets are sent only for a controlled unit. Both outcomes end the method.
               if(isNonZero11(this.active ? 1 : 0)) {
                  Network.getInstance().sendTargets(creatureTargets, unitTargets, i);
                  return;
               }

               return;
            }
         } else {
            // Without control, targets come from the overlays and blockers lists, which are set
            // elsewhere.
            if(isNotNull(this.activeEditor) && (!isNull(this.anchor) || isNotNull(this.parent2))) {
               if(isNotNull(this.overlays) && isNotNull(this.blockers)) {
                  this.candidates = new Sprite[this.overlays.length + this.blockers.length];

                  int j;
                  for(j = constants10[0]; isLess(j, this.overlays.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].frameSet = this.overlays[j];
                  }

                  for(j = constants10[0]; isLess(j, this.blockers.length); ++j) {
                     this.candidates[j + this.overlays.length] = new Sprite();
                     this.candidates[j + this.overlays.length].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j + this.overlays.length].texture = this.blockers[j];
                  }

                  // The lists are cleared once used, so a second call does not rebuild from them.
                  this.overlays = null;
                  this.blockers = null;
               } else if(isNotNull(this.overlays)) {
                  this.candidates = new Sprite[this.overlays.length];

                  for(int j = constants10[0]; isLess(j, this.overlays.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].frameSet = this.overlays[j];
                  }

                  this.overlays = null;
               } else if(isNotNull(this.blockers)) {
                  this.candidates = new Sprite[this.blockers.length];

                  for(int j = constants10[0]; isLess(j, this.blockers.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].texture = this.blockers[j];
                  }

                  this.blockers = null;
               }

               // Unlike the controlled path, this one also checks that the first slot is filled
               // before reading its position.
               if(isGreater(this.candidates.length, constants10[3]) && isNotNull(this.candidates[constants10[0]])) {
                  StringTable origin = new StringTable();
                  if(isNotNull(this.candidates[constants10[0]].frameSet)) {
                     origin = new StringTable(this.candidates[constants10[0]].frameSet.posX, this.candidates[constants10[0]].frameSet.posY);
                  } else if(isNotNull(this.candidates[constants10[0]].texture)) {
                     origin = new StringTable(this.candidates[constants10[0]].texture.posX, this.candidates[constants10[0]].texture.posY);
                  }

                  SyncVector points = new SyncVector();

                  for(int k = constants10[3]; isLess(k, this.candidates.length); ++k) {
                     if(isNotNull(this.candidates[k].frameSet)) {
                        points.addElement(new StringTable(this.candidates[k].frameSet.posX, this.candidates[k].frameSet.posY));
                     } else if(isNotNull(this.candidates[k].texture)) {
                        points.addElement(new StringTable(this.candidates[k].texture.posX, this.candidates[k].texture.posY));
                     }

                     if(!isAtMost(k, constants10[2])) {
                        break;
                     }
                  }

                  PathWalker.spawn(points, origin, getAnimState());
                  return;
               }
            }
         }

         return;
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
