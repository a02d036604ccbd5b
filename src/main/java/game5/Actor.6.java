package game5;

/**
 * An actor keeps a base position and its current one, plus an optional anchor, chase target and
 * player target, and drives its own frame choice from these.
 */
public final class Actor extends EventDispatcher {

   private static int[] constants111;
   private static byte[][] frameTable;
   public static SpriteData4[] animations;
   public short seed;
   public int animIndex;
   public int facing;
   public boolean alive;
   public boolean active;
   public boolean visible;
   public boolean frozen;
   public boolean blocked;
   public boolean hurt;
   public int posX;
   public int baseX;
   public int posY;
   public int baseY;
   public int capacity;
   public int state;
   private int action;
   /**
    * Needs constants111 to be filled before the first Actor is built; otherwise creating one
    * throws a NullPointerException.
    */
   public int direction = constants111[0];
   private int motion;
   public Player anchor;
   private Actor chaseTarget;
   private int delay;
   private long lastTime;
   public short groupId;
   private Player target;
   private short effectId;
   private byte actionType;
   private byte mode;
   private int delayTicks;
   private int frame2;
   private int frameCounter;
   private int animFrame;
   private SyncVector image;

   // Searches the active actors from the newest to the oldest for the given seed.
   public static Actor create(int seed) {
      // Scanning from the end makes the most recently added match win. Null entries are skipped,
      // every element must be an Actor or the cast throws, and an empty list or no match returns
      // null.
      for(int index = Session2.actors.size() - constants111[0]; isNonNegative(index); --index) {
         Actor actor;
         if(isNotNull95(actor = (Actor)Session2.actors.elementAt(index)) && equalsInt2(actor.seed, seed)) {
            return actor;
         }

         "".length();
         if(" ".length() <= 0) {
            break;
         }
      }

      return null;
   }

   // Picks a frame from the looping frame table; some animations have no table entry.
   private int lookupFrame(int step) {
      // Java's % keeps the sign of step, so a negative step gives a negative index and throws. The
      // row at animIndex - constants111[3] is read before the exclusion test below. So even the
      // excluded animations need a non-empty row there, or the modulo divides by zero.
      int index = step % frameTable[this.animIndex - constants111[3]].length;
      // The listed animation indices ignore the table and always get constants111[1].
      return isNotEqual(this.animIndex, constants111[85]) && isNotEqual(this.animIndex, constants111[87]) && isNotEqual(this.animIndex, constants111[88]) && isNotEqual(this.animIndex, constants111[89]) && isNotEqual(this.animIndex, constants111[90]) && isNotEqual(this.animIndex, constants111[93])?frameTable[this.animIndex - constants111[3]][index]:constants111[1];
   }

   private static boolean isNonZero100(int value) {
      boolean fallback = false;
      boolean result;
      if(value != 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static boolean isNull(Object value) {
      boolean fallback = false;
      boolean result;
      if(value == null) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static int compareLong2(long first, long second) {
      byte order;
      if(first < second) {
         order = -1;
      } else if(first == second) {
         order = 0;
      } else {
         order = 1;
      }

      return order;
   }

   // Chooses the idle frame for the current action and counts down the hold on the anchor.
   private void updateMovement() {
      // The whole update is skipped while Engine.connected is set.
      if(isZero105(Engine.connected?1:0)) {
         // The first choice depends only on the active flag and the action type. The chain below
         // overwrites frame2 for every type it names, so it takes priority. Types it doesn't name
         // keep the value chosen here.
         if(isNonZero100(this.active?1:0)) {
            if(equalsInt2(this.getAnimation().actionType, constants111[93])) {
               this.frame2 = constants111[17];
               "".length();
               if(" ".length() != " ".length()) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[90])) {
               this.frame2 = constants111[17];
               "".length();
               if("   ".length() < 0) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[72])) {
               this.frame2 = constants111[46];
               "".length();
               if(null != null) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[80])) {
               this.frame2 = constants111[55];
               "".length();
               if('耨' <= 0) {
                  return;
               }
            } else {
               this.frame2 = constants111[44];
               "".length();
               if(4 <= "   ".length()) {
                  return;
               }
            }
         } else {
            this.frame2 = constants111[19];
         }

         if(isNotEqual(this.getAnimation().actionType, constants111[20]) && isNotEqual(this.getAnimation().actionType, constants111[21])) {
            if(equalsInt2(this.getAnimation().actionType, constants111[76])) {
               this.frame2 = constants111[112];
               "".length();
               if("   ".length() < -" ".length()) {
                  return;
               }
            } else if(isNotEqual(this.getAnimation().actionType, constants111[108]) && isNotEqual(this.getAnimation().actionType, constants111[34]) && isNotEqual(this.getAnimation().actionType, constants111[109]) && isNotEqual(this.getAnimation().actionType, constants111[110]) && isNotEqual(this.getAnimation().actionType, constants111[111])) {
               if(isNotEqual(this.getAnimation().actionType, constants111[3]) && isNotEqual(this.getAnimation().actionType, constants111[22]) && isNotEqual(this.getAnimation().actionType, constants111[6]) && isNotEqual(this.getAnimation().actionType, constants111[4]) && isNotEqual(this.getAnimation().actionType, constants111[23])) {
                  if(isNotEqual(this.getAnimation().actionType, constants111[32]) && isNotEqual(this.getAnimation().actionType, constants111[33])) {
                     if(isNotEqual(this.getAnimation().actionType, constants111[26]) && isNotEqual(this.getAnimation().actionType, constants111[25]) && isNotEqual(this.getAnimation().actionType, constants111[28]) && isNotEqual(this.getAnimation().actionType, constants111[7])) {
                        if(equalsInt2(this.getAnimation().actionType, constants111[43])) {
                           this.frame2 = constants111[44];
                           "".length();
                           if(((60 ^ 126) & ~(221 ^ 159)) != 0) {
                              return;
                           }
                        } else if(equalsInt2(this.getAnimation().actionType, constants111[27])) {
                           this.frame2 = constants111[18];
                           "".length();
                           if(-(98 ^ 15 ^ (45 ^ 68)) >= 0) {
                              return;
                           }
                        } else if(equalsInt2(this.getAnimation().actionType, constants111[5])) {
                           this.frame2 = constants111[8];
                           "".length();
                           if((84 ^ 80) <= 0) {
                              return;
                           }
                        }
                     } else {
                        this.frame2 = constants111[46];
                        "".length();
                        if(-" ".length() >= "  ".length()) {
                           return;
                        }
                     }
                  } else {
                     this.frame2 = constants111[45];
                     "".length();
                     if((63 ^ 89 ^ (222 ^ 188)) == "   ".length()) {
                        return;
                     }
                  }
               } else {
                  this.frame2 = constants111[47];
                  "".length();
                  if((92 ^ 89) <= 0) {
                     return;
                  }
               }
            } else {
               this.frame2 = constants111[13];
               "".length();
               if(-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            this.frame2 = constants111[13];
         }

         // delayTicks drops on every call. While it stays positive the actor is pushed along the
         // anchor's direction. The hold ends only when it reaches zero or below.
         --this.delayTicks;
         if(isPositive(this.delayTicks)) {
            if(isNonZero100(animations[this.animIndex].type)) {
               // This reads this.anchor without a null test. An anchor must be set whenever a
               // positive hold runs on an animation whose type is nonzero.
               int shift = -this.anchor.direction << constants111[0];
               // The bounds are strict, so the push stops once posX reaches baseX ± count. The
               // early return keeps the anchor for the next call.
               if(isGreater(this.posX, this.baseX - animations[this.animIndex].count) && isLess(this.posX, this.baseX + animations[this.animIndex].count)) {
                  this.posX -= shift;
                  return;
               }
            }
         } else {
            // This branch is taken with no anchor or an invisible actor, but only when facing is
            // nonzero. The other branch reads anchor.direction, so it expects an anchor.
            if((isNull(this.anchor) || isZero105(this.visible?1:0)) && isNonZero100(this.facing)) {
               this.state = constants111[18];
               if(isNotNull95(this.anchor)) {
                  this.direction = -this.anchor.direction;
                  // An actor within constants111[48] of the anchor horizontally takes state
                  // constants111[19] instead.
                  if(isLess(FixedMath.abs(this.posX - this.anchor.posX), constants111[48])) {
                     this.state = constants111[19];
                  }
               }

               // delay, motion and action share one reset value so the next attack update starts
               // from a known phase.
               int reset = constants111[1];
               this.delay = reset;
               this.motion = reset;
               this.action = reset;
               this.delayTicks = constants111[1];
               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
            } else {
               this.state = constants111[0];
               this.motion = this.anchor.direction << constants111[13];
               this.action = constants111[113];
               this.delay = constants111[1];
            }

            // The anchor is released in both branches, so each anchor's hold resolves only once.
            this.anchor = null;
         }
      }

   }

   private static boolean isZero105(int value) {
      boolean fallback = false;
      boolean result;
      if(value == 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static boolean isNonNegative(int value) {
      boolean fallback = false;
      boolean result;
      if(value >= 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   /**
    * updateAttack reads these later. actionType selects the mask row, mode selects which spawner
    * runs, and effectId names what is spawned.
    */
   public final void applyEffect(short effectId, byte actionType, byte mode) {
      this.effectId = effectId;
      this.actionType = actionType;
      this.mode = mode;
   }

   /**
    * The player target, when set, overrides this actor's position as the attack point.
    */
   public final void linkLeader(Actor leader) {
      this.chaseTarget = leader;
   }

   // True only while the actor lies inside the camera bounds and has a drawable frame.
   public final boolean isOutOfRange() {
      boolean fallback = false;
      if(isLess(this.posX, Session2.cameraX)) {
         return constants111[1] != 0;
      } else if(isGreater(this.posX, Session2.cameraX + Session2.cameraWidth)) {
         return constants111[1] != 0;
      } else if(isLess(this.posY, Session2.cameraY)) {
         return constants111[1] != 0;
      } else if(isGreater(this.posY, Session2.cameraY + Session2.cameraHeight + constants111[99])) {
         return constants111[1] != 0;
      } else if(isNull(animations[this.animIndex])) {
         return constants111[1] != 0;
      } else {
         // Frame checks apply only to inactive actors. Active ones go straight to the state test.
         if(isZero105(this.active?1:0)) {
            // The bounds test must come before images[frame2] is indexed.
            if(isAtLeast(this.frame2, animations[this.animIndex].images.length)) {
               return constants111[1] != 0;
            }

            if(isNull(animations[this.animIndex].images[this.frame2])) {
               return constants111[1] != 0;
            }

            if(isNotEqual(this.animIndex, constants111[4]) && isNotEqual(this.animIndex, constants111[5]) && isNotEqual(this.animIndex, constants111[7])) {
               if(equalsInt2(this.animIndex, constants111[22]) && (!isNotEqual(this.frame2, constants111[0]) || isZero105(this.frame2))) {
                  return constants111[1] != 0;
               }
            } else if(equalsInt2(this.state, constants111[8])) {
               return constants111[1] != 0;
            }
         }

         boolean result;
         // Having passed every bound and frame test, the result depends only on state being
         // nonzero.
         if(isNonZero100(this.state)) {
            result = constants111[0] != 0;
         } else {
            result = fallback;
         }

         return result;
      }
   }

   private static boolean isPositive(int value) {
      boolean fallback = false;
      boolean result;
      if(value > 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   public static Actor findByGroup(int groupId) {
      // Newest first, like create, but only actors whose active flag is false can match. Returns
      // null when none does.
      for(int index = Session2.actors.size() - constants111[0]; isNonNegative(index); --index) {
         Actor actor;
         if(isNotNull95(actor = (Actor)Session2.actors.elementAt(index)) && equalsInt2(actor.groupId, groupId) && isZero105(actor.active?1:0)) {
            return actor;
         }

         "".length();
         if(" ".length() == 0) {
            break;
         }
      }

      return null;
   }

   private static boolean isLess(int first, int second) {
      boolean fallback = false;
      boolean result;
      if(first < second) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   // Maps a step to a frame index for the animations that cycle through a fixed sequence.
   private int lookupIndex(int step) {
      // A phase outside the listed cases, including any phase from a negative step, falls through
      // to constants111[1]. The same happens for an animIndex not listed here.
      int phase = step % constants111[18];
      // This sequence has no case for phase 4, so that phase also falls through to the default.
      if(equalsInt2(this.animIndex, constants111[25])) {
         switch(phase) {
         case 0:
            return constants111[18];
         case 1:
            return constants111[45];
         case 2:
            return constants111[47];
         case 3:
            return constants111[8];
         default:
            "".length();
            if(-(161 + 110 - 178 + 77 ^ 12 + 26 - -115 + 21) > 0) {
               return " ".length() & (" ".length() ^ -" ".length());
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[3])) {
         switch(phase) {
         case 0:
            return constants111[0];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if((78 ^ 74) < " ".length()) {
               return (98 ^ 40) & ~(242 ^ 184);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[4])) {
         switch(phase) {
         case 0:
            return constants111[1];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if("   ".length() <= "  ".length()) {
               return (125 ^ 115) & ~(190 ^ 176);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[5])) {
         switch(phase) {
         case 0:
            return constants111[1];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if(" ".length() != " ".length()) {
               return (55 ^ 42) & ~(159 ^ 130);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[22])) {
         switch(phase) {
         case 0:
            return constants111[19];
         case 1:
            return constants111[13];
         case 2:
            return constants111[46];
         case 3:
            return constants111[18];
         case 4:
            return constants111[45];
         default:
            "".length();
            if((17 ^ 21) == 0) {
               return (69 ^ 25) & ~(77 ^ 17);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[6])) {
         switch(phase) {
         case 0:
            return constants111[0];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if((116 ^ 46 ^ (241 ^ 174)) == 0) {
               return (61 ^ 67 ^ (23 ^ 81)) & (77 + 120 - 164 + 107 ^ 101 + 72 - 41 + 48 ^ -" ".length());
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[43])) {
         switch(phase) {
         case 0:
            return constants111[18];
         case 1:
            return constants111[45];
         case 2:
            return constants111[47];
         case 3:
            return constants111[8];
         case 4:
            return constants111[17];
         default:
            break;
         }
      }

      return constants111[1];
   }

   // Plays the attack frames toward the current target, then walks back to the base position.
   private void updateAttack() {
      // Action zero is the attack phase. Action equal to constants111[0] is the walk back to base.
      if(isZero105(this.action)) {
         int targetX = constants111[1];
         int targetY = constants111[1];
         if(isNotNull95(this.chaseTarget)) {
            targetX = this.chaseTarget.posX;
            targetY = this.chaseTarget.posY;
         }

         // When both targets are set the player target wins, and its baseY is used rather than
         // posY.
         if(isNotNull95(this.target)) {
            targetX = this.target.posX;
            targetY = this.target.baseY;
         }

         this.animFrame = this.actionType;
         // The actor faces the target. Standing level with it (posX == targetX) counts as the
         // first direction.
         this.direction = isAtLeast(this.posX, targetX)?constants111[1]:constants111[0];
         if(isNonZero100(this.active?1:0)) {
            this.frameCounter += constants111[0];
            // Reaching the row length ends the attack. The counter resets and both targets are
            // dropped.
            if(isAtLeast(this.frameCounter, animations[this.animIndex].masks[this.animFrame].length)) {
               this.frameCounter = constants111[1];
               this.state = constants111[19];
               this.chaseTarget = null;
               this.target = null;
               this.action = constants111[1];
               this.motion = constants111[1];
            }

            // The effect spawns once, on the frame constants111[19] before the end of the row.
            if(equalsInt2(this.frameCounter, animations[this.animIndex].masks[this.animFrame].length - constants111[19])) {
               if(isZero105(this.mode)) {
                  int effect;
                  // An effectId equal to constants111[2] is swapped for constants111[144].
                  if(equalsInt2(this.effectId, constants111[2])) {
                     effect = constants111[144];
                     "".length();
                     if("   ".length() <= ((168 + 135 - 247 + 188 ^ 132 + 81 - 87 + 65) & (137 + 80 - 48 + 36 ^ 65 + 80 - 90 + 79 ^ -" ".length()))) {
                        return;
                     }
                  } else {
                     effect = this.effectId;
                  }

                  int effectX = targetX;
                  int effectY = targetY;
                  int effectLayer = constants111[0];
                  int flip;
                  if(isZero105(this.direction)) {
                     flip = constants111[2];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     flip = constants111[0];
                  }

                  AnimationEffect.spawnDirected(effect, effectX, effectY, effectLayer, (byte)flip);
                  "".length();
                  if(15 <= " ".length()) {
                     return;
                  }
               } else if(equalsInt2(this.mode, constants111[0]) && isNonNegative(this.effectId)) {
                  short effect = this.effectId;
                  int effectX = targetX;
                  int effectY = targetY;
                  int effectLayer = constants111[0];
                  int effectDelay = constants111[2];
                  int flip;
                  if(isZero105(this.direction)) {
                     flip = constants111[2];
                     "".length();
                     if(3 > -" ".length() * -(48 ^ 5) - (120 ^ 99)) {
                        return;
                     }
                  } else {
                     flip = constants111[0];
                  }

                  SpriteAnimation.spawn(effect, effectX, effectY, (byte)effectLayer, (short)effectDelay, flip);
               }
            }

            // This read comes after the reset above, so frameCounter is always below the row
            // length here.
            this.frame2 = animations[this.animIndex].masks[this.actionType][this.frameCounter];
         }

         if(isNonZero100(animations[this.animIndex].type) && isZero105(this.frozen?1:0) && isNonZero100(this.blocked?1:0) && isNonZero100(this.hurt?1:0)) {
            // Integer division truncates toward zero. A gap smaller than constants111[13] moves
            // the actor nothing.
            this.posX += (targetX - this.posX) / constants111[13];
         }

         // Leaving baseX ± count on either side switches to the walk back.
         if(isGreater(this.posX, this.baseX + animations[this.animIndex].count)) {
            this.action = constants111[0];
         }

         if(isLess(this.posX, this.baseX - animations[this.animIndex].count)) {
            this.action = constants111[0];
         }
      } else if(equalsInt2(this.action, constants111[0])) {
         if(isNonZero100(animations[this.animIndex].type) && isZero105(this.frozen?1:0) && isZero105(this.blocked?1:0) && isZero105(this.hurt?1:0)) {
            // Each call closes a fraction of the gap. Truncation stalls it once the gap is below
            // the divisor, so the stop test below uses a tolerance.
            this.posX += (this.baseX - this.posX) / constants111[46];
            this.posY += (this.baseY - this.posY) / constants111[46];
         }

         // Within constants111[18] on both axes, the actor counts as home and the attack phase
         // restarts.
         if(isLess(FixedMath.abs(this.baseX - this.posX), constants111[18]) && isLess(FixedMath.abs(this.baseY - this.posY), constants111[18])) {
            this.state = constants111[19];
            this.frameCounter = constants111[1];
            this.action = constants111[1];
            this.motion = constants111[1];
         }
      }

   }

}
