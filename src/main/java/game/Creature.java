/*
 * Models one creature that moves by itself. The constructor records the spawn point as anchorX and
 * goalY, picks a starting mode, and loads the images for its type into the shared frameDefs entry
 * the first time that type is built. updateState moves the creature according to the pattern of
 * its CreatureType: it patrols horizontally within a range around anchorX and, for some patterns,
 * bobs vertically around goalY, then chooses the frame to draw. moveTowardTargets pulls the
 * creature toward a pending target and spawns an effect or projectile when it gets there. The
 * static sprites and frameDefs must be assigned before any creature is constructed, because the
 * constructor reads both.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {

   private ObjectList children = new ObjectList();
   /**
    * Shared display list. The constructor adds a Marker to it for one animIndex, so it must be
    * non-null before that kind of creature is built.
    */
   public static ObjectList sprites;
   /**
    * While hidden is set, updateState reads direction2 from this. A null value there throws, and
    * the catch in updateState swallows the exception.
    */
   public Actor currentTile;
   public int posX;
   public int posY;
   public int hits;
   public boolean active;
   public boolean active2;
   public boolean airborne2;
   private long lastUpdate = 0L;
   private static long lastTime;
   public boolean airborne;
   public boolean grounded;
   public boolean visible;
   /**
    * Horizontal centre of the patrol, fixed at the spawn x. updateState turns the creature around
    * once posX leaves anchorX ± the type's range.
    */
   public int anchorX;
   /**
    * Vertical centre that patterns 4 and 5 oscillate around, fixed at the spawn y.
    */
   public int goalY;
   /**
    * Its remainder is added to the type's speed, so creatures of the same type move at slightly
    * different speeds. Java's % keeps the sign of the dividend, so a negative value lowers the
    * speed instead.
    */
   public short anchorX2;
   public int frameCount;
   public int countdown;
   /**
    * Index into frameDefs, and therefore into the per-type pattern, speed, range and frames. It
    * must lie within that array.
    */
   public int animIndex;
   /**
    * Position in the type's frames array that is shown while active is set.
    */
   private int frameIndex = constants5[1];
   /**
    * Per-type definitions shared by every creature of the same animIndex, including lazily loaded
    * images.
    */
   public static CreatureType[] frameDefs;
   private int frame;
   public short damage;
   public static Actor defaultTarget;
   /**
    * Holds the Marker made by the most recently constructed creature of the marker type.
    */
   private static Marker cache;
   /**
    * Sign multiplier on horizontal speed. updateState flips it at the patrol bounds, and
    * moveTowardTargets sets it from the creature's x relative to its target.
    */
   public int facing;
   private boolean flipped;
   /**
    * Sign multiplier on the vertical step in patterns 4 and 5. It reverses when posY passes the
    * band around goalY.
    */
   private int lastState;
   public boolean hidden;
   public boolean dead;
   public int mode;
   private int velocity;
   private byte animRow;
   public int bobHeight;
   private int delay;
   private int idleTicks;
   public short spawnKind;
   public int delay2;
   private byte flags;
   /**
    * Kind passed to Effects.spawn or Projectiles.spawn when a target is reached. It is set through
    * setMotionParams.
    */
   private short drawKind;
   /**
    * Selects the spawn on arrival: zero spawns an effect, and one specific table value spawns a
    * projectile.
    */
   private byte dirMask;
   public int health;
   private long startTime;
   /**
    * Shared lookup table read by index throughout this class. Changing an entry changes every
    * place that reads that index.
    */
   private static int[] constants5 = {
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
   /**
    * Pending target that is tested on its state. moveTowardTargets clears it after arrival.
    */
   private Actor target;
   /**
    * Pending creature target that is tested on its mode. It is handled before target in the same
    * call and cleared after arrival.
    */
   private Creature chaseTarget;


   /**
    * Stores the values moveTowardTargets reads when a target is reached, so call this before
    * assigning a target.
    */
   public final void setMotionParams(short drawKind, byte animRow, byte dirMask) {
      this.drawKind = drawKind;
      this.animRow = animRow;
      this.dirMask = dirMask;
   }

   /**
    * Despite the name, returns true when first is at least second. For example, equal(7, 5) is
    * true and equal(4, 5) is false.
    */
   private static boolean equal(int first, int second) {
      return first >= second;
   }

   /**
    * Stamps lastUpdate with the current time. When there is no current tile, it also resets mode,
    * delay, idle ticks and a velocity derived from facing.
    */
   public final void initConstants() {
      this.countdown = constants5[1];
      this.lastUpdate = System.currentTimeMillis();
      if(isNotNull(this.currentTile)) {
         this.hidden = constants5[0] != 0;
      } else {
         this.hidden = constants5[1] != 0;
         this.countdown = constants5[1];
         this.mode = constants5[0];
         this.delay = constants5[112];
         // Negates facing and shifts it left by a table amount, so the magnitude is a power-of-two
         // multiple of facing.
         this.velocity = -this.facing << constants5[18];
         this.idleTicks = constants5[1];
      }
   }

   /**
    * True for zero as well as negatives. For example, isNotPositive(0) is true.
    */
   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   // Moves the creature and picks its frame according to the movement pattern of its type.
   private void updateState() {
      // Any exception ends this tick's update silently. An animIndex outside frameDefs or a null
      // currentTile while hidden leaves the creature unchanged for that tick.
      try {
         // The pause flag is checked first, so nothing moves or changes frame while it applies.
         if(!isZero2(GameState.paused?1:0)) {
            return;
         }

         // A hidden creature takes its direction from the tile it sits on every tick, overriding
         // its own mode and delay.
         if(isNonZero2(this.hidden?1:0)) {
            this.mode = constants5[0];
            this.velocity = this.currentTile.direction2 << constants5[12];
            this.delay = constants5[112];
            this.idleTicks = constants5[1];
         }

         if(!isZero2(this.airborne?1:0)) {
            return;
         }

         // Only free-standing creatures follow a pattern; when grounded or airborne2 is set, the
         // frame is simply reset.
         if(isZero2(this.grounded?1:0) && isZero2(this.airborne2?1:0)) {
            switch(frameDefs[this.animIndex].pattern) {
            case 0:
               if(isEqual(this.animIndex, constants5[21])) {
                  this.mode = constants5[16];
               }

               this.frame = constants5[1];
               return;
            case 1:
            case 2:
            case 3:
               // Patterns 1 to 3 patrol horizontally. A type speed equal to one table value moves
               // only on alternate ticks, larger speeds add the anchorX2 jitter, and other speeds
               // slow by one on alternating ticks.
               byte speed = frameDefs[this.animIndex].speed;
               if(isEqual(frameDefs[this.animIndex].speed, constants5[0])) {
                  if(isEqual(Clock.ticks % constants5[18], constants5[0])) {
                     return;
                  }
               } else if(isGreater(speed, constants5[18])) {
                  speed += this.anchorX2 % constants5[18];
                  "".length();
                  if("  ".length() <= 0) {
                     return;
                  }
               } else if(isEqual(Clock.ticks % constants5[18], constants5[0])) {
                  speed -= constants5[0];
               }

               // For example, a speed of 3 with a facing of -1 moves the creature 3 units left.
               this.posX += speed * this.facing;
               // A random draw from 0 to the range that lands on range divided by a table constant
               // switches mode and stamps startTime. A wider range therefore makes this rarer.
               if(isEqual(MathUtil.random(constants5[1], frameDefs[this.animIndex].range), frameDefs[this.animIndex].range / constants5[12])) {
                  this.mode = constants5[18];
                  this.startTime = System.currentTimeMillis();
               }

               // Turns the creature back at the patrol edge. For example, with anchorX 100 and
               // range 20, a posX of 121 exceeds 120 and reverses facing. Two animIndex values
               // also change mode and clear delay here.
               if(isGreater(this.posX, this.anchorX + frameDefs[this.animIndex].range)) {
                  this.facing = constants5[2];
                  if(!notEqual(this.animIndex, constants5[3]) || isEqual(this.animIndex, constants5[6])) {
                     this.mode = constants5[16];
                     this.delay = constants5[1];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  }
               } else if(isLess(this.posX, this.anchorX - frameDefs[this.animIndex].range)) {
                  this.facing = constants5[0];
                  if(!notEqual(this.animIndex, constants5[3]) || isEqual(this.animIndex, constants5[6])) {
                     this.mode = constants5[16];
                     this.delay = constants5[1];
                  }
               }

               // Active creatures show the type's frame at frameIndex, which must be within that
               // frames array.
               if(!isZero2(this.active?1:0)) {
                  this.frame = frameDefs[this.animIndex].frames[this.frameIndex];
                  return;
               }

               // Low animIndex types alternate between two fixed frames by tick parity. The others
               // take their frame from lookupTile.
               if(isLess(this.animIndex, constants5[3])) {
                  int nextFrame;
                  if(isGreater(Clock.ticks % constants5[45], constants5[0])) {
                     nextFrame = constants5[1];
                     "".length();
                     if(-"   ".length() >= 0) {
                        return;
                     }
                  } else {
                     nextFrame = constants5[0];
                  }

                  this.frame = nextFrame;
                  return;
               }

               this.frame = lookupTile(Clock.ticks);
               return;
            case 4:
               // The byte cast wraps if speed plus jitter exceeds the byte range.
               speed = (byte)(frameDefs[this.animIndex].speed + this.anchorX2 % constants5[18]);
               this.posX += speed * this.facing;
               // The vertical step is applied only on some ticks of each cycle and is skipped for
               // four animIndex values. When it is applied, flags is also reset.
               if(isGreater(Clock.ticks % constants5[43], constants5[18])) {
                  if(notEqual(this.animIndex, constants5[113])) {
                     if(notEqual(this.animIndex, constants5[114])) {
                        if(notEqual(this.animIndex, constants5[115])) {
                           if(notEqual(this.animIndex, constants5[116])) {
                              this.flags = (byte)constants5[2];
                              this.posY += speed * this.lastState;
                           }
                        }
                     }
                  }
               }

               if(isGreater(this.posX, this.anchorX + frameDefs[this.animIndex].range)) {
                  this.facing = constants5[2];
                  if(!notEqual(this.animIndex, constants5[4]) || isEqual(this.animIndex, constants5[5])) {
                     this.mode = constants5[16];
                  }

                  this.delay = constants5[1];
                  "".length();
                  if(((0x77 ^ 0x34 ^ 0x19 ^ 0x16) & (0x1e ^ 0x5b ^ 0x8f ^ 0x86 ^ -" ".length())) > (0xa5 ^ 0x99 ^ 0x43 ^ 0x7b)) {
                     return;
                  }
               } else if(isLess(this.posX, this.anchorX - frameDefs[this.animIndex].range)) {
                  this.facing = constants5[0];
                  if(!notEqual(this.animIndex, constants5[4]) || isEqual(this.animIndex, constants5[5])) {
                     this.mode = constants5[16];
                  }

                  this.delay = constants5[1];
               }

               // The lower margin grows with Clock.ticks modulo a table value, so the bob height
               // varies from cycle to cycle instead of being fixed.
               if(isGreater(this.posY, this.goalY + constants5[47])) {
                  this.lastState = constants5[2];
                  "".length();
                  if(" ".length() == 0) {
                     return;
                  }
               } else if(isLess(this.posY, this.goalY - (constants5[52] + Clock.ticks % constants5[43]))) {
                  this.lastState = constants5[0];
               }

               if(!isZero2(this.active?1:0)) {
                  this.frame = frameDefs[this.animIndex].frames[this.frameIndex];
                  return;
               }

               if(isLess(this.animIndex, constants5[3])) {
                  int nextFrame;
                  if(isGreater(Clock.ticks % constants5[45], constants5[0])) {
                     nextFrame = constants5[1];
                     "".length();
                     if(" ".length() > "  ".length()) {
                        return;
                     }
                  } else {
                     nextFrame = constants5[0];
                  }

                  this.frame = nextFrame;
                  return;
               }

               this.frame = lookupTile(Clock.ticks);
               return;
            // Like pattern 4, but the vertical step also varies with the tick and anchorX2, and
            // the creature reacts to solid tiles.
            case 5:
               speed = (byte)(frameDefs[this.animIndex].speed + this.anchorX2 % constants5[18]);
               this.posX += speed * this.facing;
               byte verticalStep = (byte)(speed + (Clock.ticks + this.anchorX2) % constants5[18]);
               if(isGreater(Clock.ticks % constants5[43], constants5[18])) {
                  this.posY += verticalStep * this.lastState;
               }

               if(isGreater(this.posX, this.anchorX + frameDefs[this.animIndex].range)) {
                  this.facing = constants5[2];
                  // Here most types switch to one mode at the patrol edge, while two listed
                  // animIndex values take another.
                  if(notEqual(this.animIndex, constants5[4]) && notEqual(this.animIndex, constants5[5])) {
                     this.mode = constants5[18];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     this.mode = constants5[16];
                  }

                  this.delay = constants5[1];
                  "".length();
                  if(-(0x80 ^ 0xad ^ 0x85 ^ 0xac) > 0) {
                     return;
                  }
               } else if(isLess(this.posX, this.anchorX - frameDefs[this.animIndex].range)) {
                  this.facing = constants5[0];
                  if(notEqual(this.animIndex, constants5[4]) && notEqual(this.animIndex, constants5[5])) {
                     this.mode = constants5[18];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     this.mode = constants5[16];
                  }

                  this.delay = constants5[1];
               }

               if(isGreater(this.posY, this.goalY + constants5[47])) {
                  this.lastState = constants5[2];
                  "".length();
                  if(" ".length() == "  ".length()) {
                     return;
                  }
               } else if(isLess(this.posY, this.goalY - (constants5[52] + Clock.ticks % constants5[43]))) {
                  this.lastState = constants5[0];
               }

               // Touching a solid tile always reverses vertical direction. On some ticks it also
               // snaps posY to the tile grid and switches mode, so the creature settles instead of
               // bouncing.
               if(isNonZero2(TileMap.isSolid(this.posX, this.posY, constants5[18])?1:0)) {
                  if(isGreater(Clock.ticks % constants5[43], constants5[17])) {
                     this.posY = TileMap.alignY(this.posY);
                     this.mode = constants5[45];
                     this.delay = constants5[1];
                  }

                  this.lastState = constants5[2];
               }

               if(!isZero2(this.active?1:0)) {
                  this.frame = frameDefs[this.animIndex].frames[this.frameIndex];
                  return;
               }

               if(isLess(this.animIndex, constants5[3])) {
                  int nextFrame;
                  if(isGreater(Clock.ticks % constants5[45], constants5[0])) {
                     nextFrame = constants5[12];
                     "".length();
                     if(" ".length() < 0) {
                        return;
                     }
                  } else {
                     nextFrame = constants5[0];
                  }

                  this.frame = nextFrame;
                  return;
               }

               this.frame = lookupTile(Clock.ticks);
            // Patterns outside 0 to 5 leave position and frame unchanged.
            default:
            }
         } else {
            // Grounded or airborne2 creatures are held on a fixed frame.
            this.frame = constants5[1];
         }
      } catch (Exception e) {
         "".length();
      }

   }

   // Closes in on a pending target and spawns the matching effect once it is reached.
   private void moveTowardTargets() {
      // Both targets can be processed in one call, chaseTarget first.
      if(isNotNull(this.chaseTarget)) {
         // An active creature only changes mode and does not close in.
         if(isNonZero2(this.active?1:0)) {
            this.mode = constants5[12];
            "".length();
            if(null != null) {
               return;
            }
         } else {
            int dx = this.chaseTarget.posX - this.posX;
            int dy = this.chaseTarget.posY - this.posY;
            // Moves a fixed fraction of the remaining gap each call. Integer division truncates,
            // so once the gap on an axis is smaller than the divisor the step is zero and the
            // creature stops gaining on that axis.
            this.posX += dx / constants5[45];
            this.posY += dy / constants5[45];
            int newFacing;
            // Because equal tests >=, the creature faces one way when it is at or right of the
            // target and the other way when left of it.
            if(equal(this.posX, this.chaseTarget.posX)) {
               newFacing = constants5[1];
               "".length();
               if((11 + 19 - -85 + 72 ^ 167 + 104 - 113 + 32) == 0) {
                  return;
               }
            } else {
               newFacing = constants5[0];
            }

            this.facing = newFacing;
            // Arrival is accepted when the target's mode matches certain values or when both gaps
            // fall under a table threshold. The threshold test covers the stall caused by
            // truncated steps.
            if(!notEqual(this.chaseTarget.mode, constants5[0]) || !isNonZero2(this.chaseTarget.mode) || isLess(MathUtil.abs(dx), constants5[52]) && isLess(MathUtil.abs(dy), constants5[52])) {
               if(isZero2(this.dirMask)) {
                  int effectKind;
                  // When drawKind equals one table value, a fixed table kind is spawned in its
                  // place.
                  if(isEqual(this.drawKind, constants5[2])) {
                     effectKind = constants5[143];
                     "".length();
                     if(" ".length() < -" ".length()) {
                        return;
                     }
                  } else {
                     effectKind = this.drawKind;
                  }

                  int targetX = this.chaseTarget.posX;
                  int targetY = this.chaseTarget.posY;
                  int effectFacing;
                  // The spawned effect's facing is derived from this creature's facing.
                  if(isZero2(this.facing)) {
                     effectFacing = constants5[2];
                     "".length();
                     if("  ".length() <= ((73 + 12 - 81 + 150 ^ 83 + 182 - 102 + 25) & (0xa6 ^ 0x81 ^ " ".length() ^ -" ".length()))) {
                        return;
                     }
                  } else {
                     effectFacing = constants5[0];
                  }

                  Effects.spawn(effectKind, targetX, targetY, effectFacing);
                  "".length();
                  if("  ".length() < 0) {
                     return;
                  }
               } else if(isEqual(this.dirMask, constants5[0]) && isNonNegative(this.drawKind)) {
                  short kind = this.drawKind;
                  int targetX = this.chaseTarget.posX;
                  int targetY = this.chaseTarget.posY;
                  int spawnType = constants5[0];
                  int spawnValue = constants5[2];
                  int spawnFacing;
                  if(isZero2(this.facing)) {
                     spawnFacing = constants5[2];
                     "".length();
                     if(" ".length() > (0xe6 ^ 0x90 ^ 0x19 ^ 0x6b)) {
                        return;
                     }
                  } else {
                     spawnFacing = constants5[0];
                  }

                  Projectiles.spawn(kind, targetX, targetY, (byte)spawnType, (short)spawnValue, spawnFacing);
               }

               // Clearing the reference makes the spawn happen once per target. It is cleared even
               // when neither branch spawned anything.
               this.chaseTarget = null;
            }
         }
      }

      // Same approach as above, but arrival checks the target's state rather than its mode.
      if(isNotNull(this.target)) {
         if(isNonZero2(this.active?1:0)) {
            this.mode = constants5[12];
         } else {
            int dx = this.target.posX - this.posX;
            int dy = this.target.posY - this.posY;
            this.posX += dx / constants5[45];
            this.posY += dy / constants5[45];
            int newFacing;
            if(equal(this.posX, this.target.posX)) {
               newFacing = constants5[1];
               "".length();
               if(null != null) {
                  return;
               }
            } else {
               newFacing = constants5[0];
            }

            this.facing = newFacing;
            if(!notEqual(this.target.state, constants5[17]) || !notEqual(this.target.state, constants5[139]) || isLess(MathUtil.abs(dx), constants5[52]) && isLess(MathUtil.abs(dy), constants5[52])) {
               if(isZero2(this.dirMask)) {
                  int effectKind;
                  if(isEqual(this.drawKind, constants5[2])) {
                     effectKind = constants5[143];
                     "".length();
                     if((0xb4 ^ 0xb0) <= ((0x29 ^ 0x71) & ~(0xd7 ^ 0x8f))) {
                        return;
                     }
                  } else {
                     effectKind = this.drawKind;
                  }

                  int targetX = this.target.posX;
                  int targetY = this.target.posY;
                  int effectFacing;
                  if(isZero2(this.facing)) {
                     effectFacing = constants5[2];
                     "".length();
                     if(" ".length() <= ((0x56 ^ 0x34) & ~(0x55 ^ 0x37))) {
                        return;
                     }
                  } else {
                     effectFacing = constants5[0];
                  }

                  Effects.spawn(effectKind, targetX, targetY, effectFacing);
                  "".length();
                  if("  ".length() < -" ".length()) {
                     return;
                  }
               } else if(isEqual(this.dirMask, constants5[0]) && isNonNegative(this.drawKind)) {
                  short kind = this.drawKind;
                  int targetX = this.target.posX;
                  int targetY = this.target.posY;
                  int spawnType = constants5[0];
                  int spawnValue = constants5[2];
                  int spawnFacing;
                  if(isZero2(this.facing)) {
                     spawnFacing = constants5[2];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     spawnFacing = constants5[0];
                  }

                  Projectiles.spawn(kind, targetX, targetY, (byte)spawnType, (short)spawnValue, spawnFacing);
               }

               // Clearing prevents a repeat spawn on the next call.
               this.target = null;
            }
         }
      }

   }

   /**
    * Builds a creature whose spawn coordinates also become its patrol and bob centres. frameDefs
    * must already hold an entry for animIndex.
    */
   public Creature(short anchorX2, boolean active2, boolean grounded, boolean visible, boolean airborne, boolean airborne2, int animIndex, int frameCount, int countdown, int spawnKind, int health, short posX, short posY, byte mode, byte damage, boolean active, boolean flipped) {
      this.lastState = constants5[0];
      this.facing = constants5[0];
      this.dead = constants5[0] != 0;
      this.hidden = constants5[1] != 0;
      this.flags = (byte)constants5[2];
      this.active2 = active2;
      this.grounded = grounded;
      this.visible = visible;
      this.airborne = airborne;
      this.airborne2 = airborne2;
      this.frameCount = frameCount;
      this.anchorX2 = anchorX2;
      this.animIndex = animIndex;
      this.countdown = countdown;
      this.spawnKind = (short)spawnKind;
      this.posX = posX;
      this.anchorX = posX;
      this.posY = posY;
      this.goalY = posY;
      // Five listed animIndex values ignore the mode argument and start in a fixed table mode.
      if(notEqual(animIndex, constants5[3]) && notEqual(animIndex, constants5[4]) && notEqual(animIndex, constants5[5]) && notEqual(animIndex, constants5[6]) && notEqual(animIndex, constants5[7])) {
         this.mode = mode;
         "".length();
         if("  ".length() <= 0) {
            throw null;
         }
      } else {
         this.mode = constants5[8];
      }

      this.health = health;
      this.damage = (short)damage;
      this.active = active;
      // One animIndex places a Marker above its spawn point and registers it in sprites.
      // Marker.owner is static, so the last such creature constructed owns it.
      if(isEqual(animIndex, constants5[7])) {
         cache = new Marker(this.anchorX, this.goalY - constants5[9]);
         sprites.addElement(cache);
         Marker.owner = this;
      }

      // The first creature of a type allocates its image array and asks Resources to load its
      // images. Later creatures of that type reuse them.
      if(isNull(frameDefs[animIndex].images)) {
         frameDefs[animIndex].images = new Image[constants5[1]];
         Resources.getInstance().loadCreatureImages(animIndex);
      }

      // lastTime is static, so each construction overwrites the random value for every creature.
      lastTime = MathUtil.random(constants5[10], constants5[11]);
      this.flipped = flipped;
   }

}
