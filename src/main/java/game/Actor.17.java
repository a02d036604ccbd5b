/*
 * Models a game entity anchored to a spawn point (targetX, targetY). Its movement, speed, band
 * width and images come from a shared type record in the static frames table, indexed by
 * frameIndex. The constructor copies the spawn data, picks the starting state and loads the type's
 * images on first use; for type 202 it also creates the shared Marker. updateState moves the actor
 * back and forth inside a band around the spawn point and picks its animation frame, with reset
 * and the anchor's behavior seeding its timers. moveTowardTarget closes on chaseTarget or owner
 * and fires the effect chosen by setParams when it arrives; frames, and engine for type 202, must
 * be set before any Actor is built.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends GameObject {
   private static boolean isNonPositive(int i) {
      return i <= 0;
   }

   private ObjectList children;
   public int posX;
   public int posY;
   /**
    * Spawn point, equal to the start position after construction; updateState keeps posX within
    * targetX ± range, and for move types 4 and 5 keeps posY between roughly targetY - (20..29) and
    * targetY + 24.
    */
   public int targetX;
   public int targetY;
   public int state;
   /**
    * Index into the static frames table; it selects the type record (moveType, speed, range,
    * frameIds, images), and the exact values 168, 175, 176, 177, 179, 202 and 205–208 get extra
    * handling below.
    */
   public int frameIndex;
   public int frameSeq;
   public short kind;
   public int barValue;
   public int gridX;
   public int barMax;
   private int currentFrame;
   private Unit owner;
   public short entityId;
   /**
    * Shared type table, one record per frameIndex; it must be filled before any constructor runs,
    * because the constructor dereferences frames[frameIndex].
    */
   public static ActorType[] frames;
   public int angle;
   /**
    * Horizontal step sign, starting at 1; updateState sets it to -1 or 1 at band edges, while
    * moveTowardTarget sets it to 0 or 1.
    */
   public int dirX = constants[0];
   private int dirY = constants[0];
   public Unit anchor;
   public int count;
   public static Unit cachedWorld;
   public short iconId;
   public boolean paused;
   public boolean onGround;
   public boolean attacking;
   public boolean active;
   public boolean flipped;
   private int moveState;
   private int pauseTicks;
   public boolean alive;
   private byte animSpeed;
   private int cooldown;
   /**
    * One marker shared by all actors; each newly built actor with frameIndex 202 replaces it and
    * adds its new marker to engine.
    */
   private static Marker marker;
   private long elapsed;
   private long startTime;
   private short damage;
   private byte animIndex2;
   private byte facing;
   private Actor chaseTarget;
   private boolean dirty;
   private int animIndex;
   /**
    * Static, so every construction overwrites it with a fresh MathUtil.random draw between 2000
    * and 3500.
    */
   private static long lastTick;
   /**
    * Holds every numeric literal used in this class, and the comments here quote the value at each
    * index: constants[0] is 1, [1] is 0, [2] is -1, [12] is 3, [18] is 2, [43] is 10, [45] is 4,
    * [52] is 20. Reordering entries changes behavior everywhere.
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
   public static ObjectList engine;
   public boolean facingLeft;
   public boolean collidable;

   /**
    * moveTowardTarget uses this to pick dirX; a tie counts as at or past the target and gives 0.
    */
   private static boolean isAtLeast(int num1, int num2) {
      return num1 >= num2;
   }

   /**
    * With an anchor set, only alive and barValue are reset. Without one, alive is cleared and the
    * movement state, cooldown and pause counter are reset too.
    */
   public final void reset() {
      this.barValue = constants[1];
      // startTime is restamped in both branches.
      this.startTime = System.currentTimeMillis();
      if (isNotNull((Object) this.anchor)) {
         this.alive = constants[0] != 0;
      } else {
         this.alive = constants[1] != 0;
         this.barValue = constants[1];
         this.state = constants[0];
         // moveState -5 (constants[112]), the same value updateState uses when re-seeding an alive
         // actor.
         this.moveState = constants[112];
         // Cooldown derived from the current direction: dirX 1 gives -1 << 2 = -4, dirX -1 gives
         // 4, and dirX 0 gives 0.
         this.cooldown = -this.dirX << constants[18];
         this.pauseTicks = constants[1];
      }
   }

   public Actor(
      short kind,
      boolean paused,
      boolean onGround,
      boolean active,
      boolean facingLeft,
      boolean collidable,
      int frameIndex,
      int frameSeq,
      int barValue,
      int entityId,
      int barMax,
      short posX,
      short posY,
      byte state,
      byte iconId,
      boolean flipped,
      boolean dirty
   ) {
      super();
      this.children = new ObjectList();
      this.startTime = 0L;
      // Defaults: animIndex 0, attacking true, alive false, animSpeed -1.
      this.animIndex = constants[1];
      this.attacking = constants[0] != 0;
      this.alive = constants[1] != 0;
      this.animSpeed = (byte) constants[2];
      this.paused = paused;
      this.onGround = onGround;
      this.active = active;
      this.facingLeft = facingLeft;
      this.collidable = collidable;
      this.frameSeq = frameSeq;
      this.kind = kind;
      this.frameIndex = frameIndex;
      this.barValue = barValue;
      this.entityId = (short) entityId;
      this.targetX = this.posX = posX;
      this.targetY = this.posY = posY;
      // Types 168, 179, 175, 177 and 202 ignore the passed state and start in state 8; all other
      // types keep it.
      if (notEquals(frameIndex, constants[3])
         && notEquals(frameIndex, constants[4])
         && notEquals(frameIndex, constants[5])
         && notEquals(frameIndex, constants[6])
         && notEquals(frameIndex, constants[7])) {
         this.state = state;
      } else {
         this.state = constants[8];
      }

      this.barMax = barMax;
      this.iconId = iconId;
      this.flipped = flipped;
      if (isEqual(frameIndex, constants[7])) {
         // Placed at the spawn x, with y 100 less than the spawn y.
         marker = new Marker(this.targetX, this.targetY - constants[9]);
         engine.addElement(marker);
         // Marker.owner is static, so the most recently built type-202 actor owns the marker.
         Marker.owner = this;
      }

      // Images of this actor type are loaded on first use
      if (isNull(frames[frameIndex].images)) {
         // A zero-length array makes images non-null, so later actors of the same frameIndex skip
         // loadActorImages.
         frames[frameIndex].images = new Image[constants[1]];
         Resources.getInstance().loadActorImages(frameIndex);
      }

      lastTick = MathUtil.random(constants[10], constants[11]);
      this.dirty = dirty;
   }

   /**
    * Pulls the actor toward chaseTarget and then toward owner in the same call, each handled the
    * same way with its own arrival test; on arrival it spawns the effect set by setParams and
    * drops the reference.
    */
   private void moveTowardTarget() {
      if (isNotNull((Object) this.chaseTarget)) {
         // A flipped actor does not chase; it is put in state 3 on every call instead.
         if (isNonZero(this.flipped ? 1 : 0)) {
            this.state = constants[12];
         } else {
            int dx = this.chaseTarget.posX - this.posX;
            int dy = this.chaseTarget.posY - this.posY;
            // Moves a quarter of the gap, truncated toward zero: dx 10 moves 2, and any |dx| under
            // 4 moves nothing, which the under-20 arrival test below covers.
            this.posX = this.posX + dx / constants[45];
            this.posY = this.posY + dy / constants[45];
            this.dirX = isAtLeast(this.posX, this.chaseTarget.posX) ? constants[1] : constants[0];
            // Arrival: the target is in state 1 or 0, or the gap measured before this step is
            // under 20 on both axes.
            if (!notEquals(this.chaseTarget.state, constants[0])
               || !isNonZero(this.chaseTarget.state)
               || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
               if (isZero(this.facing)) {
                  // A damage of -1 falls back to effect id 59; the last argument is -1 when dirX
                  // is 0, otherwise 1.
                  int effectId = isEqual(this.damage, constants[2]) ? constants[143] : this.damage;
                  Effects.spawn(
                     effectId,
                     this.chaseTarget.posX,
                     this.chaseTarget.posY,
                     isZero(this.dirX) ? constants[2] : constants[0]
                  );
               } else if (isEqual(this.facing, constants[0]) && isNonNegative(this.damage)) {
                  Particles.spawn(
                     this.damage,
                     this.chaseTarget.posX,
                     this.chaseTarget.posY,
                     (byte)constants[0],
                     (short)constants[2],
                     isZero(this.dirX) ? constants[2] : constants[0]
                  );
               }

               // Cleared so the effect fires only once per target.
               this.chaseTarget = null;
            }
         }
      }

      if (isNotNull((Object) this.owner)) {
         if (isNonZero(this.flipped ? 1 : 0)) {
            this.state = constants[12];
         } else {
            int dx = this.owner.posX - this.posX;
            int dy = this.owner.posY - this.posY;
            this.posX = this.posX + dx / constants[45];
            this.posY = this.posY + dy / constants[45];
            this.dirX = isAtLeast(this.posX, this.owner.posX) ? constants[1] : constants[0];
            // For owner, arrival is owner state 5 or 14 instead of 1 or 0.
            if (!notEquals(this.owner.state, constants[17])
               || !notEquals(this.owner.state, constants[139])
               || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
               if (isZero(this.facing)) {
                  int effectId = isEqual(this.damage, constants[2]) ? constants[143] : this.damage;
                  Effects.spawn(
                     effectId,
                     this.owner.posX,
                     this.owner.posY,
                     isZero(this.dirX) ? constants[2] : constants[0]
                  );
               } else if (isEqual(this.facing, constants[0]) && isNonNegative(this.damage)) {
                  Particles.spawn(
                     this.damage,
                     this.owner.posX,
                     this.owner.posY,
                     (byte)constants[0],
                     (short)constants[2],
                     isZero(this.dirX) ? constants[2] : constants[0]
                  );
               }

               this.owner = null;
            }
         }
      }
   }

   /**
    * Stores what moveTowardTarget spawns on arrival: facing 0 gives Effects with damage as the id,
    * facing 1 gives Particles only when damage >= 0, and other facing values spawn nothing.
    */
   public final void setParams(short dmg, byte animIndex, byte facing) {
      this.damage = dmg;
      this.animIndex2 = animIndex;
      this.facing = facing;
   }

   /**
    * Does one update of patrol movement and animation frame. It skips everything while
    * GameState.paused is set, and the type's moveType chooses one of the movement patterns below.
    */
   private void updateState() {
      // Any exception, such as a null anchor for an alive actor or a frameIndex past frames, is
      // swallowed and ends this update silently.
      try {
         if (isZero(GameState.paused ? 1 : 0)) {
            if (isNonZero(this.alive ? 1 : 0)) {
               this.state = constants[0];
               // An alive actor is re-seeded on every call: state 1, cooldown = anchor.behavior <<
               // 3 (times 8), moveState -5, pauseTicks 0.
               this.cooldown = this.anchor.behavior << constants[12];
               this.moveState = constants[112];
               this.pauseTicks = constants[1];
            }

            // facingLeft freezes the actor completely; onGround or collidable only forces frame 0
            // through the else branch at the end.
            if (isZero(this.facingLeft ? 1 : 0)) {
               if (isZero(this.onGround ? 1 : 0) && isZero(this.collidable ? 1 : 0)) {
                  // Movement pattern depends on the actor type
                  switch (Actor.frames[this.frameIndex].moveType) {
                     case 0:
                        // Type 176 is put in state 9 even though this pattern doesn't move.
                        if (isEqual(this.frameIndex, constants[21])) {
                           this.state = constants[16];
                        }

                        this.currentFrame = constants[1];
                        break;
                     case 1:
                     case 2:
                     case 3:
                        byte dx = Actor.frames[this.frameIndex].speed;
                        if (isEqual(Actor.frames[this.frameIndex].speed, constants[0])) {
                           // Speed 1 moves only when Game.ticks is even; on odd ticks it returns
                           // before bounds and frame are updated.
                           if (isEqual(Game.ticks % constants[18], constants[0])) {
                              return;
                           }
                        } else if (isGreater(dx, constants[18])) {
                           // Speeds above 2 gain kind % 2, so odd kinds step 1 further (and
                           // negative odd kinds 1 less).
                           dx += this.kind % constants[18];
                        } else if (isEqual(Game.ticks % constants[18], constants[0])) {
                           // Speeds of 2 or less lose 1 on odd ticks; for example speed 2
                           // alternates steps of 2 and 1.
                           dx -= constants[0];
                        }

                        this.posX += dx * this.dirX;
                        // A random draw between 0 and range that equals range / 3 (10 for range
                        // 30) switches to state 2 and stamps elapsed.
                        if (isEqual(MathUtil.random(constants[1], Actor.frames[this.frameIndex].range), Actor.frames[this.frameIndex].range / constants[12]
                           )) {
                           this.state = constants[18];
                           this.elapsed = System.currentTimeMillis();
                        }

                        // Bounces at the band edges; types 168 and 177 also enter state 9 and
                        // moveState 0 on each bounce.
                        if (isGreater(this.posX, this.targetX + Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[2];
                           if (!notEquals(this.frameIndex, constants[3])
                              || isEqual(this.frameIndex, constants[6])) {
                              this.state = constants[16];
                              this.moveState = constants[1];
                           }
                        } else if (isLess(this.posX, this.targetX - Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[0];
                           if (!notEquals(this.frameIndex, constants[3])
                              || isEqual(this.frameIndex, constants[6])) {
                              this.state = constants[16];
                              this.moveState = constants[1];
                           }
                        }

                        if (isZero(this.flipped ? 1 : 0)) {
                           if (isLess(this.frameIndex, constants[3])) {
                              // Types below 168 alternate every two ticks: ticks % 4 of 0 or 1
                              // gives frame 1, and 2 or 3 gives frame 0.
                              this.currentFrame = isGreater(Game.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                           } else {
                              this.currentFrame = this.lookupShade(Game.ticks);
                           }
                        } else {
                           this.currentFrame = Actor.frames[this.frameIndex].frameIds[this.animIndex];
                        }
                        break;
                     case 4:
                        // Speed plus kind % 2, truncated to a byte.
                        byte dxx = (byte)(Actor.frames[this.frameIndex].speed + this.kind % constants[18]);
                        this.posX += dxx * this.dirX;
                        // Vertical steps happen only when ticks % 10 is 3 to 9 (seven ticks in
                        // ten), never for types 205–208, and those ticks also set animSpeed to -1.
                        if (isGreater(Game.ticks % constants[43], constants[18])
                           && notEquals(this.frameIndex, constants[113])
                           && notEquals(this.frameIndex, constants[114])
                           && notEquals(this.frameIndex, constants[115])
                           && notEquals(this.frameIndex, constants[116])) {
                           this.animSpeed = (byte)constants[2];
                           this.posY += dxx * this.dirY;
                        }

                        if (isGreater(this.posX, this.targetX + Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[2];
                           if (!notEquals(this.frameIndex, constants[4]) || isEqual(this.frameIndex, constants[5])) {
                              this.state = constants[16];
                           }

                           // Unlike cases 1–3, moveState resets on every bounce, and only types
                           // 179 and 175 also enter state 9.
                           this.moveState = constants[1];
                        } else if (isLess(this.posX, this.targetX - Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[0];
                           if (!notEquals(this.frameIndex, constants[4]) || isEqual(this.frameIndex, constants[5])) {
                              this.state = constants[16];
                           }

                           this.moveState = constants[1];
                        }

                        // dirY turns to -1 past targetY + 24 and to 1 under targetY - (20 + ticks
                        // % 10), so that edge shifts between 20 and 29 from the spawn y.
                        if (isGreater(this.posY, this.targetY + constants[47])) {
                           this.dirY = constants[2];
                        } else if (isLess(this.posY, this.targetY - (constants[52] + Game.ticks % constants[43]))) {
                           this.dirY = constants[0];
                        }

                        if (isZero(this.flipped ? 1 : 0)) {
                           if (isLess(this.frameIndex, constants[3])) {
                              this.currentFrame = isGreater(Game.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                           } else {
                              this.currentFrame = this.lookupShade(Game.ticks);
                           }
                        } else {
                           this.currentFrame = Actor.frames[this.frameIndex].frameIds[this.animIndex];
                        }
                        break;
                     case 5:
                        byte dxxx = (byte)(Actor.frames[this.frameIndex].speed + this.kind % constants[18]);
                        this.posX += dxxx * this.dirX;
                        // The vertical step adds 0 or 1 to the horizontal one, depending on the
                        // parity of ticks + kind.
                        byte dy = (byte)(dxxx + (Game.ticks + this.kind) % constants[18]);
                        if (isGreater(Game.ticks % constants[43], constants[18])) {
                           this.posY += dy * this.dirY;
                        }

                        if (isGreater(this.posX, this.targetX + Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[2];
                           // A bounce enters state 2, or state 9 for types 179 and 175.
                           if (notEquals(this.frameIndex, constants[4]) && notEquals(this.frameIndex, constants[5])) {
                              this.state = constants[18];
                           } else {
                              this.state = constants[16];
                           }

                           this.moveState = constants[1];
                        } else if (isLess(this.posX, this.targetX - Actor.frames[this.frameIndex].range)) {
                           this.dirX = constants[0];
                           if (notEquals(this.frameIndex, constants[4]) && notEquals(this.frameIndex, constants[5])) {
                              this.state = constants[18];
                           } else {
                              this.state = constants[16];
                           }

                           this.moveState = constants[1];
                        }

                        if (isGreater(this.posY, this.targetY + constants[47])) {
                           this.dirY = constants[2];
                        } else if (isLess(this.posY, this.targetY - (constants[52] + Game.ticks % constants[43]))) {
                           this.dirY = constants[0];
                        }

                        // On solid terrain dirY always becomes -1; when ticks % 10 is 6 to 9 the
                        // actor also snaps to Terrain.groundY, enters state 4 and resets
                        // moveState.
                        if (isNonZero(Terrain.isSolid(this.posX, this.posY, constants[18]) ? 1 : 0)) {
                           if (isGreater(Game.ticks % constants[43], constants[17])) {
                              this.posY = Terrain.groundY(this.posY);
                              this.state = constants[45];
                              this.moveState = constants[1];
                           }

                           this.dirY = constants[2];
                        }

                        if (isZero(this.flipped ? 1 : 0)) {
                           if (isLess(this.frameIndex, constants[3])) {
                              // This pattern alternates frames 3 and 1 instead of 0 and 1.
                              this.currentFrame = isGreater(Game.ticks % constants[45], constants[0]) ? constants[12] : constants[0];
                           } else {
                              this.currentFrame = this.lookupShade(Game.ticks);
                           }
                        } else {
                           this.currentFrame = Actor.frames[this.frameIndex].frameIds[this.animIndex];
                        }
                  }
               } else {
                  // onGround or collidable actors hold frame 0 and do not move.
                  this.currentFrame = constants[1];
               }
            }
         }
      } catch (Exception ignored) {
      }
   }
}
