/*
 * Drives one on-board actor through its update cycle: choosing the frame to draw, knockback,
 * attacking a leader or hit box, and walking back to a home point (targetX, targetY). animState2
 * picks the entry in the static frames and frameTable data that every method reads, and moveState
 * switches updateMovement2 between its aim/attack phase (zero) and its return phase.
 * updateBehavior sets the draw frame and, when a pause runs out, resets movement state and clears
 * target. The static finders scan Board.sprites, and isVisible culls against the Board view
 * rectangle before any drawing.
 */
package app.game3;

public final class Actor extends EventDispatcher {

   public int active;
   /**
    * Counts down once per updateBehavior call while Game.allowInput is off; while it stays
    * positive the actor is pushed back instead of choosing a new state.
    */
   private int pauseTicks;
   public int animState2;
   /**
    * One row per state, indexed by animState2 minus constants[3]; tableLookup cycles through the
    * row for a given tick.
    */
   private static byte[][] frameTable;
   private int cooldown;
   public int hitCount;
   public int posX;
   private Anchor anchor;
   private int animRow;
   public boolean selected;
   private long lastTick;
   public short spawnCode;
   public int targetX;
   public boolean blocked;
   private boolean enabled;
   public int animState;
   private short damage;
   /**
    * Reads the static constants array during construction, so that array must be filled before any
    * Actor is created or a NullPointerException is thrown here.
    */
   public int facing = constants[0];
   private byte animIndex;
   private byte attackMode;
   public boolean aggro;
   private Actor3 hitBox;
   public int posY;
   public int targetY;
   public short type;
   private int drawFrame;
   public boolean controlled;
   public static SpriteData2[] frames;
   /**
    * Position within the current sequence row; updateMovement2 advances it and wraps it when the
    * row is used up.
    */
   private int animIndex2;
   private int moveSpeed;
   private static int[] constants;
   private Actor leader;
   /**
    * Zero means aim and attack in updateMovement2; a value equal to constants[0] means walk back
    * home; updateBehavior writes constants[113] or constants[1] here.
    */
   private int moveState;
   public boolean frozen;
   public Actor3 target;
   public boolean dead;

   /**
    * Walks Board.sprites from the highest index down and returns the first actor whose spawnCode
    * matches, so a duplicate code resolves to the later entry; an empty list or no match gives
    * null.
    */
   public static Actor findBySpawnCode(int code) {
      for(int i = Board.sprites.size() - constants[0]; isNonNegative(i); --i) {
         Actor actor;
         if(isNotNull(actor = (Actor)Board.sprites.elementAt(i)) && isEqual(actor.spawnCode, code)) {
            return actor;
         }
      }

      return null;
   }

   private int tableLookup(int tick) {
      // Wraps the tick into the row length, e.g. a row of 4 and tick 10 give index 2; this row is
      // read even for the excluded states below, so it must exist for them too.
      int index = tick % frameTable[this.animState2 - constants[3]].length;
      // For the six listed states the table value is ignored and constants[1] is returned.
      return isNotEqual(this.animState2, constants[85]) && isNotEqual(this.animState2, constants[87]) && isNotEqual(this.animState2, constants[88]) && isNotEqual(this.animState2, constants[89]) && isNotEqual(this.animState2, constants[90]) && isNotEqual(this.animState2, constants[93])?frameTable[this.animState2 - constants[3]][index]:constants[1];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Returns -1, 0 or 1 by the order of the two values, e.g. 3 against 5 gives -1.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Does nothing while Game.allowInput is set; otherwise chooses drawFrame, then either applies
    * knockback or settles the next state.
    */
   private void updateBehavior() {
      if(isZero(Game.allowInput ? 1 : 0)) {
         // pick the base frame from the kind of the current sprite data
         if(isNonZero(this.aggro ? 1 : 0)) {
            if(isEqual(this.getFrame().animIndex, constants[93])) {
               this.drawFrame = constants[17];
            } else if(isEqual(this.getFrame().animIndex, constants[90])) {
               this.drawFrame = constants[17];
            } else if(isEqual(this.getFrame().animIndex, constants[72])) {
               this.drawFrame = constants[46];
            } else if(isEqual(this.getFrame().animIndex, constants[80])) {
               this.drawFrame = constants[55];
            } else {
               this.drawFrame = constants[44];
            }
         } else {
            this.drawFrame = constants[19];
         }

         // This second chain overrides the aggro-based choice above whenever the frame kind
         // matches one of its lists; a kind in none of them keeps the earlier value.
         if(isNotEqual(this.getFrame().animIndex, constants[20]) && isNotEqual(this.getFrame().animIndex, constants[21])) {
            if(isEqual(this.getFrame().animIndex, constants[76])) {
               this.drawFrame = constants[112];
            } else if(isNotEqual(this.getFrame().animIndex, constants[108]) && isNotEqual(this.getFrame().animIndex, constants[34]) && isNotEqual(this.getFrame().animIndex, constants[109]) && isNotEqual(this.getFrame().animIndex, constants[110]) && isNotEqual(this.getFrame().animIndex, constants[111])) {
               if(isNotEqual(this.getFrame().animIndex, constants[3]) && isNotEqual(this.getFrame().animIndex, constants[22]) && isNotEqual(this.getFrame().animIndex, constants[6]) && isNotEqual(this.getFrame().animIndex, constants[4]) && isNotEqual(this.getFrame().animIndex, constants[23])) {
                  if(isNotEqual(this.getFrame().animIndex, constants[32]) && isNotEqual(this.getFrame().animIndex, constants[33])) {
                     if(isNotEqual(this.getFrame().animIndex, constants[26]) && isNotEqual(this.getFrame().animIndex, constants[25]) && isNotEqual(this.getFrame().animIndex, constants[28]) && isNotEqual(this.getFrame().animIndex, constants[7])) {
                        if(isEqual(this.getFrame().animIndex, constants[43])) {
                           this.drawFrame = constants[44];
                        } else if(isEqual(this.getFrame().animIndex, constants[27])) {
                           this.drawFrame = constants[18];
                        } else if(isEqual(this.getFrame().animIndex, constants[5])) {
                           this.drawFrame = constants[8];
                        }
                     } else {
                        this.drawFrame = constants[46];
                     }
                  } else {
                     this.drawFrame = constants[45];
                  }
               } else {
                  this.drawFrame = constants[47];
               }
            } else {
               this.drawFrame = constants[13];
            }
         } else {
            this.drawFrame = constants[13];
         }

         // Decremented before the test, so a pause set to n yields n-1 calls of knockback.
         this.pauseTicks -= constants[0];
         if(isPositive(this.pauseTicks)) {
            // knocked back away from the attacker while staying near home
            if(isNonZero(frames[this.animState2].mobile)) {
               // Subtracting the negated, shifted direction moves the actor the way the attacker
               // faces.
               int speedX = -this.target.direction << constants[0];
               // Knockback only applies while the actor stays inside the range window around its
               // home X; outside it the actor stays still for the rest of the pause.
               if(isGreaterThan(this.posX, this.targetX - frames[this.animState2].range) && isLessThan(this.posX, this.targetX + frames[this.animState2].range)) {
                  this.posX -= speedX;
               }
            }
         } else {
            // The && binds before ||, so an inactive actor takes this branch whatever target and
            // dead hold.
            if(isNotNull(this.target) && !isZero(this.dead ? 1 : 0) || !isNonZero(this.active)) {
               this.animState = constants[0];
               this.moveSpeed = this.target.direction << constants[13];
               this.moveState = constants[113];
               this.cooldown = constants[1];
            } else {
               this.animState = constants[18];
               if(isNotNull(this.target)) {
                  this.facing = -this.target.direction;
                  if(isLessThan(Delay.abs(this.posX - this.target.x), constants[48])) {
                     this.animState = constants[19];
                  }
               }

               // Zeroes cooldown, speed and moveState together so the next movement update starts
               // from a clean aim phase.
               int reset = constants[1];
               this.cooldown = reset;
               this.moveSpeed = reset;
               this.moveState = reset;
               this.pauseTicks = constants[1];
            }

            // Clearing target here means each hit is handled once, after its pause ends.
            this.target = null;
         }

      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * damage becomes the effect id, animIndex the sequence row and attackMode the choice between
    * TimedEffect and Animation when updateMovement2 reaches the attack frame.
    */
   public final void setAnimParams(short damage, byte animIndex, byte attackMode) {
      this.damage = damage;
      this.animIndex = animIndex;
      this.attackMode = attackMode;
   }

   public final void setLeader(Actor leader) {
      this.leader = leader;
   }

   // whether the actor lies inside the view and has something to draw
   public final boolean isVisible() {
      // Cheap bounds tests run first; the bottom edge is widened by constants[99] so an actor just
      // below the view still counts.
      if(isLessThan(this.posX, Board.viewX)) {
         return constants[1] != 0;
      }
      if(isGreaterThan(this.posX, Board.viewX + Board.viewWidth)) {
         return constants[1] != 0;
      }
      if(isLessThan(this.posY, Board.viewY)) {
         return constants[1] != 0;
      }
      if(isGreaterThan(this.posY, Board.viewY + Board.viewHeight + constants[99])) {
         return constants[1] != 0;
      }
      if(isNull(frames[this.animState2])) {
         return constants[1] != 0;
      }
      // Only non-aggro actors are checked for a valid, non-null image at drawFrame.
      if(isZero(this.aggro ? 1 : 0)) {
         if(isGreaterOrEqual(this.drawFrame, frames[this.animState2].images.length)) {
            return constants[1] != 0;
         }
         if(isNull(frames[this.animState2].images[this.drawFrame])) {
            return constants[1] != 0;
         }
         if(isNotEqual(this.animState2, constants[4]) && isNotEqual(this.animState2, constants[5]) && isNotEqual(this.animState2, constants[7])) {
            // Hides state constants[22] when drawFrame equals constants[0] or zero.
            if(isEqual(this.animState2, constants[22]) && (!isNotEqual(this.drawFrame, constants[0]) || isZero(this.drawFrame))) {
               return constants[1] != 0;
            }
         } else if(isEqual(this.animState, constants[8])) {
            return constants[1] != 0;
         }
      }
      // After every other check passes, only a non-zero animState yields true.
      if(isNonZero(this.animState)) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same backward scan as findBySpawnCode, but actors with aggro set are skipped, so only a
    * non-aggro actor of that type is returned.
    */
   public static Actor findByType(int type) {
      for(int i = Board.sprites.size() - constants[0]; isNonNegative(i); --i) {
         Actor actor;
         if(isNotNull(actor = (Actor)Board.sprites.elementAt(i)) && isEqual(actor.type, type) && isZero(actor.aggro ? 1 : 0)) {
            return actor;
         }
      }

      return null;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   /**
    * Maps tick modulo period to a frame for the current state; a phase without a case or a state
    * without a branch falls through to constants[1].
    */
   private int frameLookup(int tick) {
      int period = constants[18];
      int phase = tick % period;
      if(isEqual(this.animState2, constants[25])) {
         switch(phase) {
         case 0:
            return period;
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         }
      } else if(isEqual(this.animState2, constants[3])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[4])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[5])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[22])) {
         switch(phase) {
         case 0:
            return constants[19];
         case 1:
            return constants[13];
         case 2:
            return constants[46];
         case 3:
            return period;
         case 4:
            return constants[45];
         }
      } else if(isEqual(this.animState2, constants[6])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[43])) {
         switch(phase) {
         case 0:
            return period;
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         case 4:
            return constants[17];
         }
      }

      return constants[1];
   }

   private void updateMovement2() {
      if(isZero(this.moveState)) {
         // Aim defaults to constants[1] on both axes; hitBox is read after leader, so it wins when
         // both are set.
         int aimX = constants[1];
         int aimY = constants[1];
         if(isNotNull(this.leader)) {
            aimX = this.leader.posX;
            aimY = this.leader.posY;
         }

         if(isNotNull(this.hitBox)) {
            aimX = this.hitBox.x;
            aimY = this.hitBox.y;
         }

         this.animRow = this.animIndex;
         // Faces one way when at or past the aim point on X and the other way otherwise.
         this.facing = isGreaterOrEqual(this.posX, aimX)?constants[1]:constants[0];
         if(isNonZero(this.aggro ? 1 : 0)) {
            // When the sequence row is used up the attack ends: index wrapped, leader and hitBox
            // cleared, movement reset, though this call still uses the aim already read.
            this.animIndex2 += constants[0];
            if(isGreaterOrEqual(this.animIndex2, frames[this.animState2].sequences[this.animRow].length)) {
               this.animIndex2 = constants[1];
               this.animState = constants[19];
               this.leader = null;
               this.hitBox = null;
               this.moveState = constants[1];
               this.moveSpeed = constants[1];
            }

            // the attack lands on the frame before the last one
            if(isEqual(this.animIndex2, frames[this.animState2].sequences[this.animRow].length - constants[19])) {
               if(isZero(this.attackMode)) {
                  // Uses damage as the effect id unless it equals constants[2], in which case
                  // constants[144] is spawned.
                  int effectId = constants[144];
                  if(isNotEqual(this.damage, constants[2])) {
                     effectId = this.damage;
                  }

                  TimedEffect.spawn(effectId, aimX, aimY, constants[0], (byte)(isZero(this.facing)?constants[2]:constants[0]));
               } else if(isEqual(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
                  Animation.create(this.damage, aimX, aimY, (byte)constants[0], (short)constants[2], isZero(this.facing)?constants[2]:constants[0]);
               }
            }

            // Reads the row by animIndex, which equals animRow as set at the start of this call.
            this.drawFrame = frames[this.animState2].sequences[this.animIndex][this.animIndex2];
         }

         if(isNonZero(frames[this.animState2].mobile) && isZero(this.controlled ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.frozen ? 1 : 0)) {
            // Moves a fraction of the gap each call; integer division truncates, so a gap smaller
            // than the divisor gives no step.
            this.posX += (aimX - this.posX) / constants[13];
         }

         // Leaving the range window on either side switches to the return phase on the next call.
         if(isGreaterThan(this.posX, this.targetX + frames[this.animState2].range)) {
            this.moveState = constants[0];
         }

         if(isLessThan(this.posX, this.targetX - frames[this.animState2].range)) {
            this.moveState = constants[0];
         }

         return;
      } else {
         // walking back home
         if(isEqual(this.moveState, constants[0])) {
            // Steps a fraction of the way home on both axes, only when mobile and not controlled,
            // blocked or frozen.
            if(isNonZero(frames[this.animState2].mobile) && isZero(this.controlled ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.frozen ? 1 : 0)) {
               this.posX += (this.targetX - this.posX) / constants[46];
               this.posY += (this.targetY - this.posY) / constants[46];
            }

            // Within constants[18] on both axes the return counts as done and the next call aims
            // again, without snapping posX or posY to the home point.
            if(isLessThan(Delay.abs(this.targetX - this.posX), constants[18]) && isLessThan(Delay.abs(this.targetY - this.posY), constants[18])) {
               this.animState = constants[19];
               this.animIndex2 = constants[1];
               this.moveState = constants[1];
               this.moveSpeed = constants[1];
            }
         }

      }
   }

}
