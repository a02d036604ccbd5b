/*
 * Actor is a stage entity whose behaviour is picked by comparing its defIndex, or its sprite id,
 * against entries of the shared static constants table, with per-type data read from the static
 * templates array at defIndex. On each unpaused update, updateTargeting chooses nextState and then
 * counts cooldown down: while cooldown is positive the actor may drift, and once it is not, the
 * actor either begins an attack on its target or resets to idle, clearing target in both cases.
 * bindOwner stores the owner that notifyResult later posts to for some types. canMove checks the
 * view rectangle and the template frames before reporting on animState. findByKind searches
 * Stage.actors from the end.
 */
package b;

public final class Actor extends Entity {

   public boolean active;
   public int currentValue;
   /**
    * Per-type sprite data shared by every Actor, indexed by defIndex; canMove and updateTargeting
    * read its frames, drift and range.
    */
   public static Sprite[] templates;
   public boolean active2;
   public Player target;
   public boolean active3;
   public boolean active4;
   public boolean dead;
   public int goalX;
   public int animState;
   /**
    * Set to the negated target direction when updateTargeting resets the actor to idle.
    */
   public int facing = constants[0];
   public int dirY;
   public int dirX;
   public int altitude;
   public int baseY;
   public int posX;
   private int movementState;
   private int attackTimer;
   private int cooldown;
   private int frameIndex;
   private int frameSet;
   private int hitCounter;
   /**
    * Frame or state index chosen by updateTargeting; canMove checks it against the length of
    * templates[defIndex].frames before using it as an index.
    */
   private int nextState;
   /**
    * Set only by bindOwner, and used as the message receiver by three branches of notifyResult.
    */
   private Player focusTarget;
   /**
    * Type index into templates, and the key for every per-type branch in notifyResult, bindOwner,
    * pickCode and canMove.
    */
   public int defIndex;
   public static Cache cache;
   private static int[] constants;
   public short kind2;
   
   /**
    * Posts at most one message chosen by defIndex. Most branches address Player.getInstance(), but
    * the types matched at the constants[81]/[82], [55] and [56] tests address the bound owner
    * instead. A type that matches no test posts nothing.
    */
   public final void notifyResult() {
      if(isEqual(this.defIndex, constants[64])) {
         Messages.post(constants[96], Player.getInstance(), constants[0]);
      } else if(isEqual(this.defIndex, constants[61])) {
         Messages.post(constants[62], Player.getInstance(), constants[0]);
      } else if(isEqual(this.defIndex, constants[68])) {
         Messages.post(constants[70], Player.getInstance(), constants[0]);
      } else if(isEqual(this.defIndex, constants[71])) {
         Messages.post(constants[72], Player.getInstance(), constants[0]);
      } else if(notEquals(this.defIndex, constants[73]) && notEquals(this.defIndex, constants[74])) {
         if(notEquals(this.defIndex, constants[75]) && !isEqual(this.defIndex, constants[76])) {
            // The same message, constants[104], is posted here and in the else branch for
            // constants[75]/[76], so all four of these types share one result.
            if(!notEquals(this.defIndex, constants[77]) || isEqual(this.defIndex, constants[78])) {
               Messages.post(constants[104], Player.getInstance(), constants[0]);
               return;
            }

            if(isEqual(this.defIndex, constants[79])) {
               Messages.post(constants[99], Player.getInstance(), constants[0]);
               return;
            }

            if(!notEquals(this.defIndex, constants[81]) || isEqual(this.defIndex, constants[82])) {
               Messages.post(constants[103], this.focusTarget, constants[0]);
               return;
            }

            if(isEqual(this.defIndex, constants[55])) {
               Messages.post(constants[144], this.focusTarget, constants[0]);
               return;
            }

            if(isEqual(this.defIndex, constants[56])) {
               Messages.post(constants[145], this.focusTarget, constants[0]);
               return;
            }
         } else {
            Messages.post(constants[104], Player.getInstance(), constants[0]);
         }
      } else {
         Messages.post(constants[105], Player.getInstance(), constants[18]);
      }

   }

   /**
    * Does nothing while Game.paused is set. Otherwise the first block sets a default nextState
    * from the active flag, and the long chain below overrides it for the sprite ids it lists. A
    * sprite id that the chain does not match keeps the default.
    */
   private void updateTargeting() {
      if(isZero(Game.paused?1:0)) {
         if(isNonZero(this.active?1:0)) {
            if(isEqual(this.getSprite().id, constants[92])) {
               this.nextState = constants[16];
            } else if(isEqual(this.getSprite().id, constants[89])) {
               this.nextState = constants[16];
            } else if(isEqual(this.getSprite().id, constants[71])) {
               this.nextState = constants[45];
            } else if(isEqual(this.getSprite().id, constants[79])) {
               this.nextState = constants[54];
            } else {
               this.nextState = constants[43];
            }
         } else {
            this.nextState = constants[18];
         }

         // The chain tests sprite ids in a fixed order, so an id listed in two groups takes the
         // first group's state.
         if(notEquals(this.getSprite().id, constants[19]) && notEquals(this.getSprite().id, constants[20])) {
            if(isEqual(this.getSprite().id, constants[75])) {
               this.nextState = constants[111];
            } else if(notEquals(this.getSprite().id, constants[107]) && notEquals(this.getSprite().id, constants[33]) && notEquals(this.getSprite().id, constants[108]) && notEquals(this.getSprite().id, constants[109]) && notEquals(this.getSprite().id, constants[110])) {
               if(notEquals(this.getSprite().id, constants[3]) && notEquals(this.getSprite().id, constants[21]) && notEquals(this.getSprite().id, constants[6]) && notEquals(this.getSprite().id, constants[4]) && notEquals(this.getSprite().id, constants[22])) {
                  if(notEquals(this.getSprite().id, constants[31]) && notEquals(this.getSprite().id, constants[32])) {
                     if(notEquals(this.getSprite().id, constants[25]) && notEquals(this.getSprite().id, constants[24]) && notEquals(this.getSprite().id, constants[27]) && notEquals(this.getSprite().id, constants[7])) {
                        if(isEqual(this.getSprite().id, constants[42])) {
                           this.nextState = constants[43];
                        } else if(isEqual(this.getSprite().id, constants[26])) {
                           this.nextState = constants[17];
                        } else if(isEqual(this.getSprite().id, constants[5])) {
                           this.nextState = constants[8];
                        }
                     } else {
                        this.nextState = constants[45];
                     }
                  } else {
                     this.nextState = constants[44];
                  }
               } else {
                  this.nextState = constants[46];
               }
            } else {
               this.nextState = constants[12];
            }
         } else {
            this.nextState = constants[12];
         }

         // cooldown is counted down on every unpaused call. markExpired sets it to a positive
         // value, which gives the actor a run of drifting updates.
         this.cooldown -= constants[0];
         if(isPositive(this.cooldown)) {
            if(isNonZero(templates[this.defIndex].drift)) {
               // The step is the negated target direction shifted left, and it is applied only
               // while posX stays strictly inside goalX plus or minus the template range. For
               // example, with goalX 100 and range 10, drift stops once posX reaches 90 or 110.
               int step = -this.target.direction << constants[0];
               if(isGreater(this.posX, this.goalX - templates[this.defIndex].range) && isLess(this.posX, this.goalX + templates[this.defIndex].range)) {
                  this.posX -= step;
               }
            }
         } else {
            // An attack begins only when there is a target and either active4 is set or
            // currentValue is zero. attackTimer then takes the sign of the target's direction,
            // shifted left by constants[12].
            if(isNonNull(this.target) && (!isZero(this.active4?1:0) || !isNonZero(this.currentValue))) {
               this.animState = constants[0];
               this.attackTimer = this.target.direction << constants[12];
               this.movementState = constants[112];
               this.hitCounter = constants[1];
            } else {
               this.animState = constants[17];
               if(isNonNull(this.target)) {
                  this.facing = -this.target.direction;
                  // A target that is horizontally closer than constants[47] switches the idle
                  // animation to constants[18].
                  if(isLess(MathUtil.abs(this.posX - this.target.posX), constants[47])) {
                     this.animState = constants[18];
                  }
               }

               this.hitCounter = constants[1];
               this.attackTimer = constants[1];
               this.movementState = constants[1];
               this.cooldown = constants[1];
            }

            // The target is cleared on both paths, so later calls take the reset branch until a
            // new target is assigned.
            this.target = null;
         }
      }

   }

   /**
    * Acts only when currentValue is positive, and sets the cooldown that updateTargeting then
    * counts down.
    */
   public final void markExpired() {
      if(isPositive(this.currentValue)) {
         this.cooldown = constants[45];
         this.animState = constants[46];
      }

   }

   /**
    * Resets the movement and attack state, stores the owner for notifyResult, and picks the
    * starting frameIndex by defIndex. Types not singled out by any test get constants[1].
    */
   public final void bindOwner(Player owner) {
      this.active2 = constants[0] != 0;
      this.focusTarget = owner;
      this.movementState = constants[1];
      this.attackTimer = constants[1];
      this.animState = constants[12];
      if(notEquals(this.defIndex, constants[19]) && notEquals(this.defIndex, constants[20])) {
         if(notEquals(this.defIndex, constants[3]) && notEquals(this.defIndex, constants[21]) && notEquals(this.defIndex, constants[6]) && notEquals(this.defIndex, constants[4])) {
            if(notEquals(this.defIndex, constants[107]) && notEquals(this.defIndex, constants[108]) && notEquals(this.defIndex, constants[109]) && notEquals(this.defIndex, constants[110])) {
               if(isEqual(this.defIndex, constants[5])) {
                  this.frameIndex = constants[46];
               } else if(notEquals(this.defIndex, constants[25]) && notEquals(this.defIndex, constants[27]) && notEquals(this.defIndex, constants[28]) && notEquals(this.defIndex, constants[30]) && notEquals(this.defIndex, constants[29])) {
                  if(notEquals(this.defIndex, constants[26]) && notEquals(this.defIndex, constants[33]) && notEquals(this.defIndex, constants[41])) {
                     if(notEquals(this.defIndex, constants[40]) && notEquals(this.defIndex, constants[3]) && notEquals(this.defIndex, constants[5]) && notEquals(this.defIndex, constants[21]) && notEquals(this.defIndex, constants[4]) && !isEqual(this.defIndex, constants[42])) {
                        this.frameIndex = constants[1];
                     } else {
                        // Only the types that reach this else branch get a clock-dependent start
                        // frame, through pickCode of the current Clock.ticks.
                        this.frameIndex = this.pickCode(Clock.ticks);
                     }
                  } else {
                     this.frameIndex = constants[45];
                  }
               } else {
                  this.frameIndex = constants[12];
               }
            } else {
               this.frameIndex = constants[18];
            }
         } else {
            this.frameIndex = constants[44];
         }
      } else {
         this.frameIndex = constants[1];
      }

      this.frameSet = constants[1];
   }

   // Maps a counter onto the value sequence of this actor's type.
   private int pickCode(int counter) {
      // If counter is negative, Java's remainder is negative too, so no slot case matches and the
      // method falls back to constants[1].
      int slot = counter % constants[17];
      switch(this.defIndex) {
      // This case has no default of its own, so a slot outside 0 to 4 falls through into the
      // default break and reaches the final return.
      case 168:
         switch(slot) {
         case 2:
            return constants[12];
         case 3:
            return constants[45];
         case 4:
            return constants[17];
         case 0:
            return constants[0];
         case 1:
            return constants[18];
         }
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      default:
         break;
      case 174:
         switch(slot) {
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[8];
         case 4:
            return constants[16];
         case 0:
            return constants[17];
         default:
            return constants[1];
         }
      case 175:
         switch(slot) {
         case 1:
            return constants[18];
         case 2:
            return constants[12];
         case 3:
            return constants[45];
         case 4:
            return constants[17];
         case 0:
            return constants[1];
         default:
            return constants[1];
         }
      case 176:
         switch(slot) {
         case 1:
            return constants[12];
         case 2:
            return constants[45];
         case 3:
            return constants[17];
         case 4:
            return constants[44];
         case 0:
            return constants[18];
         default:
            return constants[1];
         }
      case 177:
         switch(slot) {
         case 1:
            return constants[18];
         case 2:
            return constants[12];
         case 3:
            return constants[45];
         case 4:
            return constants[17];
         case 0:
            return constants[0];
         default:
            return constants[1];
         }
      case 178:
         switch(slot) {
         case 0:
            return constants[17];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[8];
         default:
            return constants[1];
         }
      case 179:
         switch(slot) {
         case 0:
            return constants[1];
         case 1:
            return constants[18];
         case 2:
            return constants[12];
         case 3:
            return constants[45];
         case 4:
            return constants[17];
         default:
            return constants[1];
         }
      }

      // This is reached by every defIndex without a case here, and by case 168 when its slot is
      // unmatched.
      return constants[1];
   }

   /**
    * Each early exit returns the same constants[1] != 0 result. These exits are: outside the
    * horizontal view span, above viewY, below the view bottom plus a constants[98] margin, a
    * missing template, or, for an inactive actor, an invalid frame. Otherwise the result depends
    * only on whether animState is nonzero.
    */
   public final boolean canMove() {
      if(isLess(this.posX, Stage.viewX)) {
         return constants[1] != 0;
      } else if(isGreater(this.posX, Stage.viewX + Stage.viewWidth)) {
         return constants[1] != 0;
      } else if(isLess(this.baseY, Stage.viewY)) {
         return constants[1] != 0;
      } else if(isGreater(this.baseY, Stage.viewY + Stage.viewHeight + constants[98])) {
         return constants[1] != 0;
      } else if(isNull(templates[this.defIndex])) {
         return constants[1] != 0;
      } else {
         // The frame checks and the per-type animState test apply only while active is false.
         if(isZero(this.active?1:0)) {
            if(isAtLeast(this.nextState, templates[this.defIndex].frames.length)) {
               return constants[1] != 0;
            }

            if(isNull(templates[this.defIndex].frames[this.nextState])) {
               return constants[1] != 0;
            }

            if(notEquals(this.defIndex, constants[4]) && notEquals(this.defIndex, constants[5]) && notEquals(this.defIndex, constants[7])) {
               if(isEqual(this.defIndex, constants[21])) {
                  if(!notEquals(this.nextState, constants[0]) || isZero(this.nextState)) {
                     return constants[1] != 0;
                  }
               }
            } else if(isEqual(this.animState, constants[8])) {
               return constants[1] != 0;
            }
         }

         if(isNonZero(this.animState)) {
            return constants[0] != 0;
         } else {
            return constants[1] != 0;
         }
      }
   }

   /**
    * Walks Stage.actors from the highest index down, so among several matches the one latest in
    * the vector wins. Null elements are skipped, and null is returned when nothing matches.
    */
   public static Actor findByKind(int kind) {
      int index = Stage.actors.size() - constants[0];

      while(isNonNegative(index)) {
         Actor actor;
         if(isNonNull(actor = (Actor)Stage.actors.elementAt(index)) && isEqual(actor.kind2, kind)) {
            return actor;
         }

         --index;
         "".length();
         if(" ".length() < 0) {
            return null;
         }
      }

      return null;
   }

   private static boolean isNonNull(Object obj) {
      return obj != null;
   }

   /**
    * Three-way comparison that yields -1, 0 or 1. For example, compareLongs(3, 7) is -1 and
    * compareLongs(7, 7) is 0.
    */
   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEquals(int value, int other) {
      return value != other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }
}
