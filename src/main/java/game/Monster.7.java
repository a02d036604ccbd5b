/*
 * Runs one game tick for a monster entity. A guarded state machine keyed on state picks the image
 * index frameIndex2 from the monster's frame type, moves posX and posY, and in the attack state
 * hits owner2 or animator through showDamage, EffectManager, ParticleSystem or Projectile.
 * Per-type data comes from the shared static frames table indexed by frameIndex, and every numeric
 * literal is read from the static constants table, so constants[0] is 1, constants[1] is 0 and
 * constants[2] is -1 throughout. A state assigned inside a case is acted on from the next call,
 * because the switch reads state once. After the switch the tick calls moveTowardTarget, may
 * remove the monster from GameScreen.monsters, and ends with updateAndPrune; the early returns
 * skip all three.
 */
package game;

/**
 * The static fields frames, colorTable, altFrameTable, cachedWorld and lastTick are shared by
 * every instance, so a change to them affects all monsters on their next update.
 */
public final class Monster extends Entity {
   /**
    * Selects how the end of a non-negative-damage attack is shown in state 3: 0 spawns an
    * EffectManager effect whose id is damage, 1 spawns particles, and any other value spawns
    * nothing on that frame.
    */
   private byte effectMode;
   public static Controller engine;
   /**
    * Passed unchanged, together with angle and flipped, to every showDamage and Projectile.fire
    * call that update makes.
    */
   public int gridX;
   /**
    * Facing used for projectile and effect offsets. The initializer reads the static constants
    * table, which class initialization fills before any instance exists, so every monster starts
    * at 1. The approach branch of state 3 sets it to 1 or -1, and the non-negative-damage branch
    * sets it to 0 or 1.
    */
   public int dirX = Monster.constants[0];
   /**
    * Every numeric literal in update is read by index from this table, so for example
    * constants[47] is 24, constants[51] is 48 and constants[63] is 40. Entries from index 3 onward
    * include the values compared with frameIndex and with getLayer().attackType. Inserting or
    * reordering an entry shifts every later index and quietly changes behaviour in all the
    * branches that use it.
    */
   private static int[] constants = {
      1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210, 176,
      180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
      187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79,
      115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123,
      164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124,
      92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457,
      458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014,
      1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27,
      29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55,
      56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82,
      85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
   };
   public int angle;
   public boolean onGround;
   private Avatar owner;
   /**
    * Alternative aim point in state 3 when animIndex3 is 1; a close-range strike sets its ready
    * flag instead of dealing damage.
    */
   private Animator animator;
   public int height;
   /**
    * Index into frames and also the value compared with the type ids in constants. colorTable and
    * altFrameTable are indexed by frameIndex minus 168, so those lookups need frameIndex to be at
    * least 168.
    */
   public int frameIndex;
   public int posY;
   /**
    * Position within the current attackFrames or loopFrames sequence; update wraps it back to 0
    * when it reaches the end of the sequence.
    */
   private int animIndex;
   public boolean paused;
   /**
    * When set, the debugMode of its target's world selects the slide rule in state 1; when it is
    * null, Avatar.getInstance() is consulted instead.
    */
   public static Avatar cachedWorld;
   /**
    * Image index chosen each tick within frames[frameIndex].images; the guard at the top of update
    * checks it only while flipped is false.
    */
   private int frameIndex2;
   public int tag;
   /**
    * Added to elapsed in state 2: the timed idle may end only once the current time has reached
    * elapsed plus lastTick.
    */
   private static long lastTick;
   /**
    * Frame cycles for state 9, one row per frameIndex from 168 upward; picking the value 1 ends
    * the cycle by moving to state 8.
    */
   private static byte[][] colorTable;
   private long elapsed;
   /**
    * Its sign selects the state 3 path. A negative value runs the owner2 or animator hit logic;
    * zero or more plays an attackFrames row and is then used as the effect or particle id.
    */
   private short damage;
   /**
    * Home y coordinate. State 3 returns here, state 6 drops to it, and attack type 115 places its
    * ground effects at targetY plus TileMap.groundOffset.
    */
   public int targetY;
   /**
    * Ticks left before another tile bounce is allowed in state 1; set to 16 on each bounce so the
    * same contact is not reversed again on the next ticks.
    */
   private int bounceTimer;
   /**
    * When true, blocks the x and y easing steps of state 3; it is cleared on every tick of state
    * 1.
    */
   public boolean frozen;
   public Avatar anchor;
   /**
    * State selector read once per tick by the switch in update. Cases 1 to 9 have behaviour; 0 and
    * any other value do nothing inside the switch.
    */
   public int state;
   /**
    * Shared by two states. In state 1 it is the horizontal speed added to posX each tick; in state
    * 3 it counts approach ticks and forces a strike once it exceeds 12. Both paths reset it to 0
    * when they hand over to another state.
    */
   private int cooldown;
   /**
    * Per-type data indexed by frameIndex, read for images, range, moveType, loopFrames and
    * attackFrames.
    */
   public static MonsterType[] frames;
   /**
    * Used as the projectile id in flipped ranged attacks. A positive value also makes removal call
    * IconCache.release.
    */
   public short iconId;
   /**
    * Current victim. Hits, damage numbers and most effects are placed at its posX and posX2, and
    * posX2 serves as the aim y. The pending-hit check at the top of update gives it one last
    * showDamage and clears it when the monster is outside state 3 with attacking set.
    */
   private Avatar owner2;
   /**
    * Respawn frames indexed by frameIndex minus 168; a monster that leaves the map picks one entry
    * by gameTick modulo the row length.
    */
   private static byte[][] altFrameTable;
   /**
    * Health-like bar. At 0 or below the monster is forced into state 1 each tick unless kind is
    * -1, and if dirty is also set it is removed at the end of the tick. A respawn refills it from
    * getLayer().maxHp.
    */
   public int barValue;
   /**
    * The state 3 approach step needs this and collidable both true, while the return step needs
    * both false; state 1 clears them.
    */
   public boolean active;
   /**
    * Start of the 1200 ms wait that frame types 98 and 99 use in state 1 instead of falling;
    * update reads it but never sets it.
    */
   private long startTime;
   private int countdown;
   public int posX;
   /**
    * Selects which attackFrames row the non-negative-damage attack plays; it is copied into
    * animIndex3 when that attack runs.
    */
   private byte animIndex2;
   private Monster chaseTarget;
   /**
    * Aim source in the negative-damage attack: 0 aims at owner2, 1 at animator, and any other
    * value leaves the aim at 0,0.
    */
   private int animIndex3;
   /**
    * Projectile id passed instead of iconId when a ranged attack fires while flipped is false.
    */
   public short entityId;
   /**
    * Phase and speed counter. It is the vertical speed while falling in states 1 and 6 and a tick
    * counter in states 2 and 4. In state 3 it is the phase flag: 0 approaches and strikes, 1
    * returns home.
    */
   private int moveState;
   /**
    * A kind of -1 keeps the monster out of the forced death state. kind modulo 10, 3 or 5
    * lengthens the idle and landing timers per kind.
    */
   public short kind;
   public boolean collidable;
   /**
    * When true outside state 3, the next tick's pending-hit check calls showDamage on owner2 and
    * clears both; every strike path in state 3 sets it to false.
    */
   public boolean attacking;
   /**
    * A null value, together with a non-zero range for the frame type, makes update return straight
    * after the first checks, so such a monster neither moves nor is pruned.
    */
   private Controller children;
   /**
    * A spent barValue removes the monster from GameScreen.monsters only while this is set.
    */
   private boolean dirty;
   /**
    * Switches between two animation schemes. When true, images come from the loopFrames or
    * attackFrames sequences and the guard skips the image-index check; it also enables melee
    * strikes and frame sequences in state 3.
    */
   public boolean flipped;
   /**
    * Home x coordinate. State 3 abandons an approach once posX is more than range away from it,
    * then eases back to it.
    */
   public int targetX;
   /**
    * Half of this is added to or subtracted from posX, depending on which side owner2 is on, to
    * place arm effects.
    */
   public int armOffset;

   // Per-tick update: runs the state machine, picks the current frame, moves the monster and spawns attack effects.
   public final void update() {
      // Everything below runs only when the frame type at frameIndex and its images exist, state
      // is non-zero, and, when flipped is clear, frameIndex2 is a valid index into those images with
      // a non-null entry. When this guard fails the whole tick is skipped, including
      // moveTowardTarget, removal and updateAndPrune.
      if (isNotNull(frames[this.frameIndex]) && isNotNull(frames[this.frameIndex].images) && (!isZero15(this.flipped ? 1 : 0) || isLess(this.frameIndex2, frames[this.frameIndex].images.length) && isNotNull(frames[this.frameIndex].images[this.frameIndex2])) && isNonZero13(this.state)) {
         // Frame types 168, 179 and 175 with no victim are parked in state 8 with image 0. A spent
         // bar, checked below, still overrides this with state 1 in the same tick.
         if (isNull((Object)this.owner2) && (!notEquals(this.frameIndex, constants[3]) || !notEquals(this.frameIndex, constants[4]) || isEqual15(this.frameIndex, constants[5]))) {
            this.state = constants[8];
         }

         // Returning here also skips the pending-hit delivery below, moveTowardTarget, removal and
         // updateAndPrune.
         if (isNull(this.children) && !isZero15(frames[this.frameIndex].range)) {
            return;
         }

         // Delivers a strike left pending once the monster is outside state 3 (constants[12] is
         // 3). The victim gets one showDamage, and owner2 is dropped so this path cannot hit it
         // again.
         if (notEquals(this.state, constants[12]) && isNonZero13(this.attacking ? 1 : 0)) {
            if (isNotNull((Object)this.owner2)) {
               this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
               this.owner2 = null;
            }

            this.attacking = constants[1] != 0;
         }

         // Runs on every tick, so a monster with barValue at or below 0 stays pinned to state 1
         // until its bar is refilled, as the off-map respawn does; kind -1 is exempt.
         if (isNonPositive(this.barValue) && notEquals(this.kind, constants[2])) {
            this.state = constants[0];
         }

         switch(this.state) {
         case 1:
            // With active and collidable cleared, a monster that later enters state 3 takes the
            // return step rather than the approach step until both are set again.
            this.paused = constants[1] != 0;
            this.frozen = constants[1] != 0;
            this.onGround = constants[1] != 0;
            this.active = constants[1] != 0;
            this.collidable = constants[1] != 0;
            // Frame types 98 and 99 do not fall; they wait in the else branch below. Every other
            // type adds 1 to moveState each tick and moves posY by it, so posY changes by 1, 2, 3
            // and so on.
            if (notEquals(this.frameIndex, constants[13]) && notEquals(this.frameIndex, constants[14])) {
               this.moveState += constants[0];
               this.posY += this.moveState;
               if (isNotNull((Object)cachedWorld)) {
                  if (isNotNull(cachedWorld.target)) {
                     // cooldown is the horizontal slide speed. Above debugMode 72 it grows by 5
                     // away from zero on every 9th tick, so 3 becomes 8; otherwise it shrinks by 1
                     // toward zero on every 2nd tick. The values -1, 0 and 1 are never changed, so
                     // a monster with no slide never starts one.
                     if (isGreater(cachedWorld.target.world.debugMode, constants[15])) {
                        if (isZero15(GameCanvas.gameTick % constants[16])) {
                           if (isGreater(this.cooldown, constants[0])) {
                              this.cooldown += constants[17];
                           } else if (isLess(this.cooldown, constants[2])) {
                              this.cooldown -= constants[17];
                           }
                        }
                     } else if (isZero15(GameCanvas.gameTick % constants[18])) {
                        if (isGreater(this.cooldown, constants[0])) {
                           this.cooldown -= constants[0];
                        } else if (isLess(this.cooldown, constants[2])) {
                           this.cooldown += constants[0];
                        }
                     }
                  }
               } else if (isNotNull((Object)Avatar.getInstance()) && isNotNull(Avatar.getInstance().target)) {
                  if (isGreater(Avatar.getInstance().target.world.debugMode, constants[15])) {
                     if (isZero15(GameCanvas.gameTick % constants[16])) {
                        if (isGreater(this.cooldown, constants[0])) {
                           this.cooldown += constants[17];
                        } else if (isLess(this.cooldown, constants[2])) {
                           this.cooldown -= constants[17];
                        }
                     }
                  } else if (isZero15(GameCanvas.gameTick % constants[18])) {
                     if (isGreater(this.cooldown, constants[0])) {
                        this.cooldown -= constants[0];
                     } else if (isLess(this.cooldown, constants[2])) {
                        this.cooldown += constants[0];
                     }
                  }
               }

               this.posX += this.cooldown;
               // Falling image by frame type: 209 and 210 give 6; 168, 176, 177, 179, 180 and 191
               // give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173 and 184 give 6; 175
               // gives 8; 170, 195, 196, 197, 186, 189 and 190 give 3; 187 gives 9; 193 gives 5;
               // 174 gives 10. Any other type gives 10 when flipped and 2 otherwise.
               if (notEquals(this.frameIndex, constants[19]) && notEquals(this.frameIndex, constants[20])) {
                  if (notEquals(this.frameIndex, constants[3]) && notEquals(this.frameIndex, constants[21]) && notEquals(this.frameIndex, constants[6]) && notEquals(this.frameIndex, constants[4]) && notEquals(this.frameIndex, constants[22]) && notEquals(this.frameIndex, constants[23])) {
                     if (notEquals(this.frameIndex, constants[24]) && notEquals(this.frameIndex, constants[25]) && notEquals(this.frameIndex, constants[26]) && notEquals(this.frameIndex, constants[27]) && notEquals(this.frameIndex, constants[28]) && notEquals(this.frameIndex, constants[29]) && notEquals(this.frameIndex, constants[30])) {
                        if (notEquals(this.frameIndex, constants[31]) && notEquals(this.frameIndex, constants[32])) {
                           if (isEqual15(this.frameIndex, constants[5])) {
                              this.frameIndex2 = constants[8];
                           } else if (notEquals(this.frameIndex, constants[33]) && notEquals(this.frameIndex, constants[34]) && notEquals(this.frameIndex, constants[35]) && notEquals(this.frameIndex, constants[36]) && notEquals(this.frameIndex, constants[37]) && notEquals(this.frameIndex, constants[38]) && notEquals(this.frameIndex, constants[39])) {
                              if (isEqual15(this.frameIndex, constants[40])) {
                                 this.frameIndex2 = constants[16];
                              } else if (isEqual15(this.frameIndex, constants[41])) {
                                 this.frameIndex2 = constants[17];
                              } else if (isEqual15(this.frameIndex, constants[42])) {
                                 this.frameIndex2 = constants[43];
                              } else {
                                 this.frameIndex2 = isNonZero13(this.flipped ? 1 : 0) ? constants[43] : constants[18];
                              }
                           } else {
                              this.frameIndex2 = constants[12];
                           }
                        } else {
                           this.frameIndex2 = constants[44];
                        }
                     } else {
                        this.frameIndex2 = constants[45];
                     }
                  } else {
                     this.frameIndex2 = constants[46];
                  }
               } else {
                  this.frameIndex2 = constants[44];
               }

               // Bounds are tile counts times 24. The monster keeps falling while posY is at most
               // mapRows*24 and posX lies from leftColumn*24 to rightColumn*24 inclusive.
               if (isAtMost(this.posY, GameScreen.mapRows * constants[47]) && !isLess(this.posX, GameScreen.leftColumn * constants[47]) && !isGreater(this.posX, GameScreen.rightColumn * constants[47])) {
                  // A tile whose type has bit 2 set reverses the fall. A speed above 4 becomes -4
                  // and a smaller one is negated, so 7 becomes -4 and 3 becomes -3; bounceTimer
                  // then blocks another bounce for 16 ticks.
                  if (isZero15(this.bounceTimer) && isEqual15(TileMap.tileTypeAt(this.posX, this.posY) & constants[18], constants[18])) {
                     this.moveState = isGreater(this.moveState, constants[45]) ? constants[48] : -this.moveState;
                     this.bounceTimer = constants[49];
                  }

                  if (isPositive(this.bounceTimer)) {
                     this.bounceTimer -= constants[0];
                  }
                  break;
               }

               // Left the map: reset and respawn at full bar value.
               this.moveState = constants[1];
               this.cooldown = constants[1];
               this.posX = this.posY = constants[1];
               // The refill makes barValue positive, so the pin to state 1 no longer applies on
               // the next tick. State 0 has no case in the switch.
               this.barValue = this.getLayer().maxHp;
               this.state = constants[1];
               // Types below 168 respawn with image 0; others pick from their altFrameTable row by
               // gameTick, so a 4-entry row at tick 10 gives entry 2.
               if (isLess(this.frameIndex, constants[3])) {
                  this.frameIndex2 = constants[1];
               } else {
                  int pick = GameCanvas.gameTick % altFrameTable[this.frameIndex - constants[3]].length;
                  this.frameIndex2 = altFrameTable[this.frameIndex - constants[3]][pick];
               }

               this.countdown = constants[1];
               // This return skips moveTowardTarget, the removal check and updateAndPrune on the
               // respawn tick.
               return;
            }

            // For types 98 and 99, the wait ends with state 0 once compareLong2 of the elapsed
            // milliseconds against 1200 is positive. If the bar is still spent, the check above
            // puts the monster back in state 1 on the next tick.
            if (isPositive(compareLong2(System.currentTimeMillis() - this.startTime, 1200L))) {
               this.state = constants[1];
            }
            break;
         case 2:
            this.countdown = constants[1];
            // The idle depends on the type's moveType: 0 to 3 run a timed idle, 4 and 5 a short
            // one, and any other value only holds state 2.
            switch(frames[this.frameIndex].moveType) {
            case 0:
            case 1:
            case 2:
            case 3:
               // Idle image: 209, 210, 173, 175, 176, 177, 179, 180, 181, 183, 184 and 185 give 1;
               // 168 gives 6, because 179 is already caught by the test before; 174 gives 4; every
               // other type gives 0.
               if (notEquals(this.frameIndex, constants[19]) && notEquals(this.frameIndex, constants[20])) {
                  if (notEquals(this.frameIndex, constants[31]) && notEquals(this.frameIndex, constants[5]) && notEquals(this.frameIndex, constants[21]) && notEquals(this.frameIndex, constants[6]) && notEquals(this.frameIndex, constants[4]) && notEquals(this.frameIndex, constants[22]) && notEquals(this.frameIndex, constants[25]) && notEquals(this.frameIndex, constants[26]) && notEquals(this.frameIndex, constants[32]) && notEquals(this.frameIndex, constants[27])) {
                     if (notEquals(this.frameIndex, constants[3]) && notEquals(this.frameIndex, constants[4])) {
                        if (isEqual15(this.frameIndex, constants[42])) {
                           this.frameIndex2 = constants[45];
                        } else {
                           this.frameIndex2 = constants[1];
                        }
                     } else {
                        this.frameIndex2 = constants[44];
                     }
                  } else {
                     this.frameIndex2 = constants[0];
                  }
               } else {
                  this.frameIndex2 = constants[0];
               }

               this.moveState += constants[0];
               // The idle ends once moveState exceeds 10 + kind % 10, and only when the clock has
               // reached elapsed + lastTick; for kind 23 that is moveState 14. The monster then
               // moves to state 5 with moveState back at 0.
               if (isGreater(this.moveState, constants[43] + this.kind % constants[43]) && isNonNegative(compareLong2(System.currentTimeMillis() - (this.elapsed + lastTick), 0L))) {
                  this.state = constants[17];
                  this.moveState = constants[1];
               }

               if (isNonZero13(this.flipped ? 1 : 0)) {
                  // For flipped monsters this replaces the image above: 1 on ticks where gameTick
                  // % 101 is 0 or 1, and 0 otherwise.
                  this.frameIndex2 = isGreater(GameCanvas.gameTick % constants[50], constants[0]) ? constants[1] : constants[0];
               }
               break;
            case 4:
            case 5:
               if (isZero15(this.flipped ? 1 : 0)) {
                  if (isLess(this.frameIndex, constants[3])) {
                     // Types below 168 show 1 when gameTick % 4 is 0 or 1 and 0 on the other two
                     // ticks; other types delegate to pickFrame.
                     this.frameIndex2 = isGreater(GameCanvas.gameTick % constants[45], constants[0]) ? constants[1] : constants[0];
                  } else {
                     this.frameIndex2 = pickFrame(GameCanvas.gameTick);
                  }
               } else {
                  // Flipped monsters show the loopFrames entry at animIndex, which state 5
                  // advances.
                  this.frameIndex2 = frames[this.frameIndex].loopFrames[this.animIndex];
               }

               this.moveState += constants[0];
               // Moves to state 5 once moveState exceeds kind % 3; for kind 7 the remainder is 1,
               // so the second tick switches. moveState is not reset here.
               if (isGreater(this.moveState, this.kind % constants[12])) {
                  this.state = constants[17];
               }
               break;
            default:
               break;
            }
            break;
         case 3:
            // The built-in attack runs only when neither chaseTarget nor owner is set; otherwise
            // update2 handles the tick.
            if (isNull(this.chaseTarget) && isNull((Object)this.owner)) {
               // Negative damage starts a two-phase attack on owner2 or animator: moveState 0
               // approaches and strikes, and 1 returns to targetX and targetY.
               if (isNegative(this.damage)) {
                  // Base image: 209, 210, 176, 177 and 179 give 6; 175 gives 7; 180, 181, 183,
                  // 184, 173, 188, 192, 194 and 202 give 3; 193 gives 4; 187, 168 and 174 use
                  // lookupConstant. Any other type shows 1 when gameTick % 4 is 0 or 1; otherwise
                  // it shows 3 for moveType 5 and 0 for the rest.
                  if (notEquals(this.frameIndex, constants[19]) && notEquals(this.frameIndex, constants[20])) {
                     if (notEquals(this.frameIndex, constants[21]) && notEquals(this.frameIndex, constants[6]) && notEquals(this.frameIndex, constants[4])) {
                        if (isEqual15(this.frameIndex, constants[5])) {
                           this.frameIndex2 = constants[46];
                        } else if (notEquals(this.frameIndex, constants[22]) && notEquals(this.frameIndex, constants[25]) && notEquals(this.frameIndex, constants[26]) && notEquals(this.frameIndex, constants[32]) && notEquals(this.frameIndex, constants[31]) && notEquals(this.frameIndex, constants[28]) && notEquals(this.frameIndex, constants[29]) && notEquals(this.frameIndex, constants[30]) && notEquals(this.frameIndex, constants[7])) {
                           if (isEqual15(this.frameIndex, constants[41])) {
                              this.frameIndex2 = constants[45];
                           } else if (notEquals(this.frameIndex, constants[40]) && notEquals(this.frameIndex, constants[3]) && notEquals(this.frameIndex, constants[5]) && notEquals(this.frameIndex, constants[21]) && notEquals(this.frameIndex, constants[4]) && notEquals(this.frameIndex, constants[42])) {
                              if (isGreater(GameCanvas.gameTick % constants[45], constants[0])) {
                                 if (isEqual15(frames[this.frameIndex].moveType, constants[17])) {
                                    this.frameIndex2 = constants[12];
                                 } else {
                                    this.frameIndex2 = constants[1];
                                 }
                              } else {
                                 this.frameIndex2 = constants[0];
                              }
                           } else {
                              this.frameIndex2 = lookupConstant(GameCanvas.gameTick);
                           }
                        } else {
                           this.frameIndex2 = constants[12];
                        }
                     } else {
                        this.frameIndex2 = constants[44];
                     }
                  } else {
                     this.frameIndex2 = constants[44];
                  }

                  if (isZero15(this.moveState)) {
                     // The aim starts at 0,0 and stays there when animIndex3 is neither 0 nor 1.
                     int aimX = constants[1];
                     int aimY = constants[1];
                     if (isZero15(this.animIndex3)) {
                        aimX = this.owner2.posX;
                        aimY = this.owner2.posX2;
                     } else if (isEqual15(this.animIndex3, constants[0])) {
                        aimX = this.animator.posX;
                        aimY = this.animator.posY;
                     }

                     // Approach image: 168, 176, 177 and 179 give 6; 175 gives 7; 180, 181, 183,
                     // 184, 173 and 202 give 3; 187 and 174 use lookupConstant. Any other type
                     // gives 0 when it has exactly three images and 3 otherwise.
                     if (!isEqual(MathUtil.abs(aimX - this.posX), constants[47]) || !isEqual(MathUtil.abs(aimX - this.posX), constants[17]) || isZero15(frames[this.frameIndex].moveType)) {
                        if (notEquals(this.frameIndex, constants[3]) && notEquals(this.frameIndex, constants[21]) && notEquals(this.frameIndex, constants[6]) && notEquals(this.frameIndex, constants[4])) {
                           if (isEqual15(this.frameIndex, constants[5])) {
                              this.frameIndex2 = constants[46];
                           } else if (notEquals(this.frameIndex, constants[22]) && notEquals(this.frameIndex, constants[25]) && notEquals(this.frameIndex, constants[26]) && notEquals(this.frameIndex, constants[32]) && notEquals(this.frameIndex, constants[31]) && notEquals(this.frameIndex, constants[7])) {
                              if (!notEquals(this.frameIndex, constants[40]) || !notEquals(this.frameIndex, constants[3]) || !notEquals(this.frameIndex, constants[4]) || isEqual15(this.frameIndex, constants[42])) {
                                 this.frameIndex2 = lookupConstant(GameCanvas.gameTick);
                              } else if (isEqual15(frames[this.frameIndex].images.length, constants[12])) {
                                 this.frameIndex2 = constants[1];
                              } else {
                                 this.frameIndex2 = constants[12];
                              }
                           } else {
                              this.frameIndex2 = constants[12];
                           }
                        } else {
                           this.frameIndex2 = constants[44];
                        }
                     }

                     if (isNonZero13(this.flipped ? 1 : 0) && (!isEqual(MathUtil.abs(aimX - this.posX), constants[51]) || !isEqual(MathUtil.abs(aimX - this.posX), constants[43]) || isZero15(frames[this.frameIndex].moveType))) {
                        if (isEqual15(frames[this.frameIndex].images.length, constants[12])) {
                           this.frameIndex2 = constants[1];
                        } else {
                           this.frameIndex2 = constants[12];
                        }
                     }

                     // While flipped, the approach steps through attackFrames: row 1 when the aim
                     // is exactly 48 away in x and 10 in y, row 0 otherwise. The index is wrapped
                     // when it equals the row length, before it is read, and the result replaces
                     // any image chosen above.
                     if (isNonZero13(this.flipped ? 1 : 0)) {
                        this.animIndex += constants[0];
                        if (isEqual(MathUtil.abs(aimX - this.posX), constants[51]) && isEqual(MathUtil.abs(aimY - this.posY), constants[43])) {
                           if (isEqual(this.animIndex, frames[this.frameIndex].attackFrames[constants[0]].length)) {
                              this.animIndex = constants[1];
                           }

                           this.frameIndex2 = frames[this.frameIndex].attackFrames[constants[0]][this.animIndex];
                        } else {
                           if (isEqual(this.animIndex, frames[this.frameIndex].attackFrames[constants[1]].length)) {
                              this.animIndex = constants[1];
                           }

                           this.frameIndex2 = frames[this.frameIndex].attackFrames[constants[1]][this.animIndex];
                        }
                     }

                     // Showing image 3, 6 or 7 ends the approach. The strike test below then sees
                     // moveState 1 and strikes in this same tick.
                     if (!notEquals(this.frameIndex2, constants[12]) || !notEquals(this.frameIndex2, constants[44]) || isEqual15(this.frameIndex2, constants[46])) {
                        this.moveState = constants[0];
                     }

                     // Closes a third of the x gap per tick using integer division, so posX 100
                     // heading for 160 moves to 120 and then 133. The step needs a non-zero
                     // moveType, frozen false, and both active and collidable true.
                     if (isNonZero13(frames[this.frameIndex].moveType) && isZero15(this.frozen ? 1 : 0) && isNonZero13(this.active ? 1 : 0) && isNonZero13(this.collidable ? 1 : 0)) {
                        this.posX += (aimX - this.posX) / constants[12];
                     }

                     // Straying more than range from targetX ends the approach; with targetX 200
                     // and range 50, that is any posX above 250 or below 150.
                     if (isGreater(this.posX, this.targetX + frames[this.frameIndex].range)) {
                        this.moveState = constants[0];
                     }

                     if (isLess(this.posX, this.targetX - frames[this.frameIndex].range)) {
                        this.moveState = constants[0];
                     }

                     // Types with moveType 4 or 5 also close a twentieth of the y gap, so a gap of
                     // 19 or less does not move.
                     if ((!notEquals(frames[this.frameIndex].moveType, constants[45]) || isEqual15(frames[this.frameIndex].moveType, constants[17])) && isZero15(this.frozen ? 1 : 0)) {
                        this.posY += (aimY - this.posY) / constants[52];
                     }

                     this.cooldown += constants[0];
                     // A strike fires if any of these holds: flipped, within 48 in x and a y
                     // distance other than 15; within 12 in x and a y distance other than 12; more
                     // than 12 approach ticks; moveState already 1; or, for attack types 166 and
                     // 167, animIndex equal to the row 0 length minus 2. Each strike ends the
                     // approach.
                     if (isNonZero13(this.flipped ? 1 : 0) && isLess(MathUtil.abs(aimX - this.posX), constants[51]) && !isEqual(MathUtil.abs(aimY - this.posY), constants[53]) || isLess(MathUtil.abs(aimX - this.posX), constants[54]) && !isEqual(MathUtil.abs(aimY - this.posY), constants[54]) || !isAtMost(this.cooldown, constants[54]) || !notEquals(this.moveState, constants[0]) || isNotNull(frames) && isNotNull(frames[this.frameIndex].attackFrames) && isEqual15(this.animIndex, frames[this.frameIndex].attackFrames[constants[1]].length - constants[18]) && (!notEquals(this.getLayer().attackType, constants[55]) || isEqual15(this.getLayer().attackType, constants[56]))) {
                        this.moveState = constants[0];
                        if (isZero15(this.animIndex3)) {
                           // Flipped and within 48 in x and 15 in y counts as a melee hit: owner2
                           // takes damage at once, and the effects below are chosen by attack
                           // type.
                           if (isNonZero13(this.flipped ? 1 : 0) && isLess(MathUtil.abs(aimX - this.posX), constants[51]) && isLess(MathUtil.abs(aimY - this.posY), constants[53])) {
                              this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                              this.attacking = constants[1] != 0;
                              if (isEqual15(this.getLayer().attackType, constants[20])) {
                                 // In the melee effects, spawnSimple is used when owner2 is to the
                                 // right of the monster, and spawnEffect with an extra -1 byte
                                 // otherwise. Arm effects sit at posX plus or minus armOffset / 2,
                                 // so armOffset 30 at posX 100 gives 115 or 85.
                                 if (isGreater(this.owner2.posX, this.posX)) {
                                    EffectManager.spawnSimple(constants[57], this.posX, this.posY, constants[0]);
                                 } else {
                                    EffectManager.spawnEffect(constants[57], this.posX, this.posY, constants[0], (byte)constants[2]);
                                 }
                              } else if (isEqual15(this.getLayer().attackType, constants[19])) {
                                 if (isGreater(this.owner2.posX, this.posX)) {
                                    EffectManager.spawnSimple(constants[58], this.posX, this.posY, constants[0]);
                                 } else {
                                    EffectManager.spawnEffect(constants[58], this.posX, this.posY, constants[0], (byte)constants[2]);
                                 }
                              } else if (isEqual15(this.getLayer().attackType, constants[59])) {
                                 EffectManager.spawnAt(constants[60], this.owner2, constants[12]);
                              } else if (isEqual15(this.getLayer().attackType, constants[61])) {
                                 // Only a hit on the local avatar sets flashScreen, while
                                 // flashTime is reset to 0 for any victim of this attack type.
                                 if (sameRef(this.owner2, Avatar.getInstance())) {
                                    GameScreen.flashScreen = constants[0];
                                 }

                                 GameScreen.flashTime = constants[1];
                                 // Three ground effects 40 apart, centred on owner2.posX, at the
                                 // monster's own targetY plus TileMap.groundOffset rather than at
                                 // the victim's y.
                                 EffectManager.spawnSimple(constants[62], this.owner2.posX, this.targetY + TileMap.groundOffset, constants[18]);
                                 EffectManager.spawnSimple(constants[62], this.owner2.posX - constants[63], this.targetY + TileMap.groundOffset, constants[18]);
                                 EffectManager.spawnSimple(constants[62], this.owner2.posX + constants[63], this.targetY + TileMap.groundOffset, constants[18]);
                              } else if (isEqual15(this.getLayer().attackType, constants[64])) {
                                 if (sameRef(this.owner2, Avatar.getInstance())) {
                                    GameScreen.flashScreen = constants[0];
                                    GameScreen.flashTime = constants[1];
                                 }

                                 if (isGreater(this.owner2.posX, this.posX)) {
                                    // The monster-side effect is 86 when owner2 is to the right
                                    // and 88 otherwise, placed at posY - height/2 + 5. The three
                                    // 87 effects use the victim's posX2 minus half the victim's
                                    // height.
                                    EffectManager.spawnSimple(constants[65], this.posX, this.posY - this.height / constants[18] + constants[17], constants[0]);
                                 } else {
                                    EffectManager.spawnSimple(constants[66], this.posX, this.posY - this.height / constants[18] + constants[17], constants[0]);
                                 }

                                 EffectManager.spawnSimple(constants[67], this.owner2.posX, this.owner2.posX2 - this.owner2.height / constants[18], constants[18]);
                                 EffectManager.spawnSimple(constants[67], this.owner2.posX - constants[63], this.owner2.posX2 - this.owner2.height / constants[18], constants[18]);
                                 EffectManager.spawnSimple(constants[67], this.owner2.posX + constants[63], this.owner2.posX2 - this.owner2.height / constants[18], constants[18]);
                              } else if (isEqual15(this.getLayer().attackType, constants[68])) {
                                 if (isGreater(this.owner2.posX, this.posX)) {
                                    EffectManager.spawnSimple(constants[69], this.posX + this.armOffset / constants[18], this.posY - this.height / constants[18] - constants[17], constants[0]);
                                 } else {
                                    EffectManager.spawnEffect(constants[69], this.posX - this.armOffset / constants[18], this.posY - this.height / constants[18] - constants[17], constants[0], (byte)constants[2]);
                                 }

                                 EffectManager.spawnAt(constants[70], this.owner2, constants[18]);
                              } else if (isEqual15(this.getLayer().attackType, constants[71])) {
                                 if (sameRef(this.owner2, Avatar.getInstance())) {
                                    GameScreen.flashScreen = constants[0];
                                    GameScreen.flashTime = constants[1];
                                 }

                                 EffectManager.spawnAt(constants[72], this.owner2, constants[18]);
                              } else if (notEquals(this.getLayer().attackType, constants[73]) && notEquals(this.getLayer().attackType, constants[74])) {
                                 if (notEquals(this.getLayer().attackType, constants[75]) && notEquals(this.getLayer().attackType, constants[76])) {
                                    if (notEquals(this.getLayer().attackType, constants[77]) && notEquals(this.getLayer().attackType, constants[78])) {
                                       if (isEqual15(this.getLayer().attackType, constants[79])) {
                                          if (isGreater(this.owner2.posX, this.posX)) {
                                             EffectManager.spawnSimple(constants[80], this.posX + this.armOffset / constants[18], this.posY - constants[17], constants[0]);
                                          } else {
                                             EffectManager.spawnEffect(constants[80], this.posX - this.armOffset / constants[18], this.posY - constants[17], constants[0], (byte)constants[2]);
                                          }

                                          EffectManager.spawnAt(constants[72], this.owner2, constants[0]);
                                       } else if (notEquals(this.getLayer().attackType, constants[81]) && notEquals(this.getLayer().attackType, constants[82])) {
                                          if (isEqual15(this.getLayer().attackType, constants[56])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[83], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[83], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[55])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[58], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[58], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[84])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[85], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[85], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[86])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[77], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[77], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[87])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[57], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[57], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[88])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[77], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[77], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[89])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[90], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                                EffectManager.spawnSimple(constants[91], this.owner2.posX, this.owner2.posX2, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[90], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                                EffectManager.spawnSimple(constants[91], this.owner2.posX, this.owner2.posX2, constants[2]);
                                             }
                                          } else if (isEqual15(this.getLayer().attackType, constants[92])) {
                                             if (isGreater(this.owner2.posX, this.posX)) {
                                                EffectManager.spawnSimple(constants[90], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                                EffectManager.spawnSimple(constants[31], this.owner2.posX, this.owner2.posX2, constants[0]);
                                             } else {
                                                EffectManager.spawnEffect(constants[90], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                                EffectManager.spawnSimple(constants[31], this.owner2.posX, this.owner2.posX2, constants[2]);
                                             }
                                          }
                                       } else {
                                          // Types 164 and 165: effect 125 at the arm, plus 90 on
                                          // the victim.
                                          if (isGreater(this.owner2.posX, this.posX)) {
                                             EffectManager.spawnSimple(constants[83], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                          } else {
                                             EffectManager.spawnEffect(constants[83], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                          }

                                          EffectManager.spawnAt(constants[70], this.owner2, constants[0]);
                                       }
                                    } else {
                                       // Types 144 and 163 flash the avatar and spawn 112 on the
                                       // victim, then four 109 effects: two 40 to each side at
                                       // posX2 - 40, and two 20 to each side at posX2.
                                       if (sameRef(this.owner2, Avatar.getInstance())) {
                                          GameScreen.flashScreen = constants[0];
                                          GameScreen.flashTime = constants[1];
                                       }

                                       EffectManager.spawnAt(constants[93], this.owner2, constants[18]);
                                       EffectManager.spawnSimple(constants[94], this.owner2.posX - constants[63], this.owner2.posX2 - constants[63], constants[0]);
                                       EffectManager.spawnSimple(constants[94], this.owner2.posX + constants[63], this.owner2.posX2 - constants[63], constants[0]);
                                       EffectManager.spawnSimple(constants[94], this.owner2.posX - constants[52], this.owner2.posX2, constants[18]);
                                       EffectManager.spawnSimple(constants[94], this.owner2.posX + constants[52], this.owner2.posX2, constants[18]);
                                    }
                                 } else {
                                    // Types 141 and 162: 108 at the arm, 122 at the monster with
                                    // dirX as its byte, and 91 on the victim.
                                    if (isGreater(this.owner2.posX, this.posX)) {
                                       EffectManager.spawnSimple(constants[58], this.posX + this.armOffset / constants[18], this.posY, constants[0]);
                                    } else {
                                       EffectManager.spawnEffect(constants[58], this.posX - this.armOffset / constants[18], this.posY, constants[0], (byte)constants[2]);
                                    }

                                    EffectManager.spawnEffect(constants[95], this.posX, this.posY, constants[0], (byte)this.dirX);
                                    EffectManager.spawnAt(constants[72], this.owner2, constants[0]);
                                 }
                              } else {
                                 // Types 140 and 161 produce the same flash and five effects as
                                 // 144 and 163.
                                 if (sameRef(this.owner2, Avatar.getInstance())) {
                                    GameScreen.flashScreen = constants[0];
                                    GameScreen.flashTime = constants[1];
                                 }

                                 EffectManager.spawnAt(constants[93], this.owner2, constants[18]);
                                 EffectManager.spawnSimple(constants[94], this.owner2.posX - constants[63], this.owner2.posX2 - constants[63], constants[0]);
                                 EffectManager.spawnSimple(constants[94], this.owner2.posX + constants[63], this.owner2.posX2 - constants[63], constants[0]);
                                 EffectManager.spawnSimple(constants[94], this.owner2.posX - constants[52], this.owner2.posX2, constants[18]);
                                 EffectManager.spawnSimple(constants[94], this.owner2.posX + constants[52], this.owner2.posX2, constants[18]);
                              }
                           } else if (!isLess(MathUtil.abs(aimX - this.posX), constants[47]) || isEqual(MathUtil.abs(aimY - this.posY), constants[53])) {
                              // Flipped ranged attacks mostly place effects on owner2 and apply
                              // damage at once. Types 209 and 210 only spawn an effect on it.
                              // Types 114, 115, 139, 144 and 163 launch a Projectile that is given
                              // owner2, with no showDamage here.
                              if (isNonZero13(this.flipped ? 1 : 0)) {
                                 if (isEqual15(this.getLayer().attackType, constants[20])) {
                                    if (isGreater(this.owner2.posX, this.posX)) {
                                       EffectManager.spawnSimple(constants[24], this.owner2.posX, this.owner2.posX2, constants[0]);
                                    } else {
                                       EffectManager.spawnEffect(constants[24], this.owner2.posX, this.owner2.posX2, constants[0], (byte)constants[2]);
                                    }
                                 } else if (isEqual15(this.getLayer().attackType, constants[19])) {
                                    if (isGreater(this.owner2.posX, this.posX)) {
                                       EffectManager.spawnSimple(constants[4], this.owner2.posX, this.owner2.posX2, constants[0]);
                                    } else {
                                       EffectManager.spawnEffect(constants[4], this.owner2.posX, this.owner2.posX2, constants[0], (byte)constants[2]);
                                    }
                                 } else if (notEquals(this.getLayer().attackType, constants[59]) && notEquals(this.getLayer().attackType, constants[61])) {
                                    if (isEqual15(this.getLayer().attackType, constants[64])) {
                                       EffectManager.spawnAt(constants[96], this.owner2, constants[18]);
                                       this.attacking = constants[1] != 0;
                                       this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                    } else if (isEqual15(this.getLayer().attackType, constants[68])) {
                                       if (sameRef(this.owner2, Avatar.getInstance())) {
                                          GameScreen.flashScreen = constants[0];
                                          GameScreen.flashTime = constants[1];
                                       }

                                       EffectManager.spawnAt(constants[97], this.owner2, constants[18]);
                                       this.attacking = constants[1] != 0;
                                       this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                    } else if (isEqual15(this.getLayer().attackType, constants[71])) {
                                       // The projectile starts at posX + (dirX - 1) * 30, which is
                                       // posX for dirX 1 and posX - 60 for dirX -1, with y at posY
                                       // - 30. dirX still holds the previous tick's value, because
                                       // it is updated only after the strike.
                                       Projectile.fire(this.posX + (this.dirX - constants[0]) * constants[98], this.posY - constants[98], this.flipped, this.iconId, this.getLayer().attackType, this.angle, this.gridX, this.owner2);
                                    } else if (notEquals(this.getLayer().attackType, constants[73]) && notEquals(this.getLayer().attackType, constants[74])) {
                                       if (notEquals(this.getLayer().attackType, constants[75]) && notEquals(this.getLayer().attackType, constants[76])) {
                                          if (notEquals(this.getLayer().attackType, constants[77]) && notEquals(this.getLayer().attackType, constants[78])) {
                                             if (isEqual15(this.getLayer().attackType, constants[79])) {
                                                EffectManager.spawnAt(constants[99], this.owner2, constants[18]);
                                                this.attacking = constants[1] != 0;
                                                this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                             } else if (notEquals(this.getLayer().attackType, constants[81]) && notEquals(this.getLayer().attackType, constants[82])) {
                                                if (isEqual15(this.getLayer().attackType, constants[56])) {
                                                   EffectManager.spawnSimple(constants[93], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[93], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[93], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[55])) {
                                                   EffectManager.spawnSimple(constants[100], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[100], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[100], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[84])) {
                                                   EffectManager.spawnSimple(constants[57], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[57], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[57], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[86])) {
                                                   EffectManager.spawnSimple(constants[85], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[85], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[85], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[87])) {
                                                   EffectManager.spawnSimple(constants[77], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[77], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[77], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[88])) {
                                                   EffectManager.spawnSimple(constants[58], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[58], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[58], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[89])) {
                                                   EffectManager.spawnSimple(constants[101], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[101], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[101], this.owner2, constants[0]);
                                                   EffectManager.spawnAt(constants[91], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                } else if (isEqual15(this.getLayer().attackType, constants[92])) {
                                                   EffectManager.spawnSimple(constants[102], this.owner2.posX + constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnSimple(constants[102], this.owner2.posX - constants[17], this.owner2.posX2, constants[0]);
                                                   EffectManager.spawnAt(constants[102], this.owner2, constants[0]);
                                                   EffectManager.spawnAt(constants[31], this.owner2, constants[0]);
                                                   this.attacking = constants[1] != 0;
                                                   this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                                }
                                             } else {
                                                EffectManager.spawnAt(constants[103], this.owner2, constants[0]);
                                                this.attacking = constants[1] != 0;
                                                this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                             }
                                          } else {
                                             // Offset (dirX - 1) * 15 gives 0 or -30, with y at
                                             // posY - 20; the 114 and 115 branch below uses the
                                             // same numbers.
                                             Projectile.fire(this.posX + (this.dirX - constants[0]) * constants[53], this.posY - constants[52], this.flipped, this.iconId, this.getLayer().attackType, this.angle, this.gridX, this.owner2);
                                          }
                                       } else {
                                          if (sameRef(this.owner2, Avatar.getInstance())) {
                                             GameScreen.flashScreen = constants[0];
                                             GameScreen.flashTime = constants[1];
                                          }

                                          EffectManager.spawnAt(constants[104], this.owner2, constants[0]);
                                          this.attacking = constants[1] != 0;
                                          this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                       }
                                    } else {
                                       if (sameRef(this.owner2, Avatar.getInstance())) {
                                          GameScreen.flashScreen = constants[0];
                                          GameScreen.flashTime = constants[1];
                                       }

                                       EffectManager.spawnAt(constants[105], this.owner2, constants[18]);
                                       EffectManager.spawnSimple(constants[106], this.owner2.posX - constants[52], this.owner2.posX2, constants[18]);
                                       EffectManager.spawnSimple(constants[106], this.owner2.posX + constants[52], this.owner2.posX2, constants[18]);
                                       this.attacking = constants[1] != 0;
                                       this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                                    }
                                 } else {
                                    Projectile.fire(this.posX + (this.dirX - constants[0]) * constants[53], this.posY - constants[52], this.flipped, this.iconId, this.getLayer().attackType, this.angle, this.gridX, this.owner2);
                                 }
                              } else {
                                 // Without flipped, every ranged attack fires a projectile from
                                 // posX - 5 at posY + dirX * 10, passing entityId where the
                                 // flipped branches pass iconId.
                                 Projectile.fire(this.posX - constants[17], this.posY + this.dirX * constants[43], this.flipped, this.entityId, this.getLayer().attackType, this.angle, this.gridX, this.owner2);
                              }

                              // Cleared after each ranged strike, so the pending-hit check at the
                              // top of update has nothing left to deliver for it.
                              this.attacking = constants[1] != 0;
                           } else {
                              // Close, but not a flipped melee hit: the damage is applied
                              // directly, with no effect.
                              this.owner2.showDamage(this.angle, this.gridX, this.flipped, this.getLayer().attackType);
                              this.attacking = constants[1] != 0;
                           }
                        } else if (isEqual15(this.animIndex3, constants[0])) {
                           // When aiming at animator, within 24 in x and 15 in y only its ready
                           // flag is set. Farther away a projectile is fired at it, with 20
                           // subtracted from y when flipped.
                           if (isLess(MathUtil.abs(aimX - this.posX), constants[47]) && isLess(MathUtil.abs(aimY - this.posY), constants[53])) {
                              this.animator.ready = constants[0] != 0;
                           } else if (isNonZero13(this.flipped ? 1 : 0)) {
                              Projectile.fireAt(this.posX - constants[17], this.posY + this.dirX * constants[43] - constants[52], this.animator);
                           } else {
                              Projectile.fireAt(this.posX - constants[17], this.posY + this.dirX * constants[43], this.animator);
                           }

                           this.attacking = constants[1] != 0;
                        }
                     }

                     // Set after the strike, so the projectile offsets above used the previous
                     // tick's direction; an equal x gives -1.
                     this.dirX = isLess(this.posX, aimX) ? constants[0] : constants[2];
                     break;
                  }

                  // Return phase: eases a quarter of the gap toward targetX and targetY, but only
                  // when active and collidable are both false. A gap of 40 closes by 10 and then
                  // 7. Within 5 on both axes the monster goes idle in state 2 with its counters
                  // reset.
                  if (isEqual15(this.moveState, constants[0])) {
                     if (isNonZero13(frames[this.frameIndex].moveType) && isZero15(this.frozen ? 1 : 0) && isZero15(this.active ? 1 : 0) && isZero15(this.collidable ? 1 : 0)) {
                        this.posX += (this.targetX - this.posX) / constants[45];
                        this.posY += (this.targetY - this.posY) / constants[45];
                     }

                     if (isLess(MathUtil.abs(this.targetX - this.posX), constants[17]) && isLess(MathUtil.abs(this.targetY - this.posY), constants[17])) {
                        this.state = constants[18];
                        this.moveState = constants[1];
                        this.cooldown = constants[1];
                     }
                  }
                  break;
               }

               // Non-negative damage: the monster plays attackFrames row animIndex2 toward owner2
               // and releases its effect on the last frame.
               if (isZero15(this.moveState)) {
                  int aimX = this.owner2.posX;
                  int aimY = this.owner2.posX2;
                  this.animIndex3 = this.animIndex2;
                  // Here dirX is 0 when level with the target and 1 otherwise, unlike the -1 and 1
                  // used elsewhere; the effect direction byte becomes -1 for 0 and 1 otherwise.
                  this.dirX = isEqual(this.posX, aimX) ? constants[1] : constants[0];
                  if (isNonZero13(this.flipped ? 1 : 0)) {
                     this.animIndex += constants[0];
                     // This wrap must run before the frame lookup below. When animIndex reaches
                     // the row length the sequence ends, the monster returns to state 2, and the
                     // index goes back to 0, which keeps the lookup in range.
                     if (isEqual(this.animIndex, frames[this.frameIndex].attackFrames[this.animIndex3].length)) {
                        this.animIndex = constants[1];
                        this.state = constants[18];
                        this.chaseTarget = null;
                        this.owner = null;
                        this.moveState = constants[1];
                        this.cooldown = constants[1];
                     }

                     // On the row's last index the effect fires once per pass: effectMode 0 spawns
                     // EffectManager effect damage at the target, and effectMode 1 spawns
                     // particles. A 5-frame row fires when animIndex is 4.
                     if (isEqual15(this.animIndex, frames[this.frameIndex].attackFrames[this.animIndex3].length - constants[0])) {
                        if (isZero15(this.effectMode)) {
                           EffectManager.spawnEffect(this.damage, aimX, aimY, constants[0], (byte)(isZero15(this.dirX) ? constants[2] : constants[0]));
                        } else if (isEqual15(this.effectMode, constants[0]) && isNonNegative(this.damage)) {
                           ParticleSystem.spawn(this.damage, aimX, aimY, (byte)constants[0], (short)constants[2], isZero15(this.dirX) ? constants[2] : constants[0]);
                        }
                     }

                     this.frameIndex2 = frames[this.frameIndex].attackFrames[this.animIndex2][this.animIndex];
                  } else {
                     // Without flipped there is no frame sequence, so the effect spawns on every
                     // tick while moveState stays 0.
                     EffectManager.spawnEffect(this.damage, aimX, aimY, constants[0], (byte)(isZero15(this.dirX) ? constants[2] : constants[0]));
                  }

                  if (isNonZero13(frames[this.frameIndex].moveType) && isZero15(this.frozen ? 1 : 0) && isNonZero13(this.active ? 1 : 0) && isNonZero13(this.collidable ? 1 : 0)) {
                     this.posX += (aimX - this.posX) / constants[12];
                  }

                  if (isGreater(this.posX, this.targetX + frames[this.frameIndex].range)) {
                     this.moveState = constants[0];
                  }

                  if (isLess(this.posX, this.targetX - frames[this.frameIndex].range)) {
                     this.moveState = constants[0];
                  }
                  break;
               }

               // Returns home as in the negative-damage branch, and also resets animIndex so the
               // next sequence starts at its first frame.
               if (isEqual15(this.moveState, constants[0])) {
                  if (isNonZero13(frames[this.frameIndex].moveType) && isZero15(this.frozen ? 1 : 0) && isZero15(this.active ? 1 : 0) && isZero15(this.collidable ? 1 : 0)) {
                     this.posX += (this.targetX - this.posX) / constants[45];
                     this.posY += (this.targetY - this.posY) / constants[45];
                  }

                  if (isLess(MathUtil.abs(this.targetX - this.posX), constants[17]) && isLess(MathUtil.abs(this.targetY - this.posY), constants[17])) {
                     this.state = constants[18];
                     this.animIndex = constants[1];
                     this.moveState = constants[1];
                     this.cooldown = constants[1];
                  }
               }
               break;
            }

            // A set chaseTarget or owner hands the state 3 tick to update2.
            this.update2();
            break;
         case 4:
            this.countdown = constants[1];
            this.frameIndex2 = constants[1];
            this.moveState += constants[0];
            // Waits for moveState to pass 40 + kind % 5, which is 43 for kind 12, then shifts posY
            // by -2 and moves to state 5.
            if (isGreater(this.moveState, constants[63] + this.kind % constants[17])) {
               this.posY -= constants[18];
               this.state = constants[17];
               this.moveState = constants[1];
            }
            break;
         case 5:
            try {
               // On every 4th tick while flipped, animIndex steps through loopFrames and wraps
               // from the last index to 0. Any exception in this block, such as a type without
               // loopFrames, is swallowed and leaves the index as it was.
               if (isZero15(GameCanvas.gameTick % constants[45]) && isNonZero13(this.flipped ? 1 : 0)) {
                  this.animIndex += constants[0];
                  if (isGreater(this.animIndex, frames[this.frameIndex].loopFrames.length - constants[0])) {
                     this.animIndex = constants[1];
                  }
               }
            } catch (Exception e) {
            }

            this.countdown = constants[1];
            // updateState runs on every tick in state 5, whether or not the index moved.
            this.updateState();
            break;
         case 6:
            this.countdown = constants[1];
            // Drops to targetY with the speed growing by 1 each tick: from posY 0 with targetY 10,
            // the positions are 1, 3, 6 and then 10, where it snaps and lands in state 5.
            this.moveState += constants[0];
            this.posY += this.moveState;
            if (!isLess(this.posY, this.targetY)) {
               this.posY = this.targetY;
               this.moveState = constants[1];
               this.state = constants[17];
            }
            break;
         case 7:
            this.updateState2();
            break;
         case 8:
            this.frameIndex2 = constants[1];
            break;
         case 9:
            // Cycles through colorTable row frameIndex - 168 by gameTick. The first time the
            // picked value is 1, the monster settles into state 8, which shows image 0 from the
            // next tick.
            int pick = GameCanvas.gameTick % colorTable[this.frameIndex - constants[3]].length;
            this.frameIndex2 = colorTable[this.frameIndex - constants[3]][pick];
            if (isEqual15(this.frameIndex2, constants[0])) {
               this.state = constants[8];
            }
            break;
         default:
            break;
         }

         // Runs after every case of the switch; only the early returns above skip it.
         this.moveTowardTarget();
         // Removal needs both dirty and a spent bar; updateAndPrune still runs afterwards on the
         // removed monster in the same tick.
         if (isNonZero13(this.dirty ? 1 : 0) && isNonPositive(this.barValue)) {
            GameScreen.monsters.removeElement(this);
            if (isPositive(this.iconId)) {
               IconCache.release(this);
            }
         }

         // The last step of each tick, given the state as the switch left it.
         this.updateAndPrune((byte)constants[0], this.state);
      }
   }
}
