/*
 * Holds the position, patrol home point and animation state of one game actor, with a static
 * constant table, template array and asset list that every actor shares. The constructor makes the
 * spawn point the home (targetX, targetY), picks a starting state and asks once per setIndex for
 * the template's images. updateState moves the actor according to its template's type and speed,
 * turns it at the edges of the template range around home, and picks frame2. moveTowardTarget
 * pulls the actor toward a leader Actor or a target Hero and, on arrival, fires an effect or
 * particle chosen by the values given to setStyle. initConstants resets health, timers and
 * blocking depending on whether nearTarget is set, and updateState reads nearTarget's direction
 * while blocking is true.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
     /**
      * Current x; patrol code adds step times facing to it and compares the result with targetX
      * plus or minus the template range.
      */
     public int posX;
     /**
      * Patrol home x, set to the spawn x in the constructor; the actor turns when posX passes
      * targetX plus or minus the template range.
      */
     public int targetX;
     public int posY;
     /**
      * Patrol home y; types 4 and 5 bounce vertically between about targetY - 20..29 and targetY +
      * 24.
      */
     public int targetY;
     /**
      * Vertical direction multiplier (+1 or -1) for template types 4 and 5; starts at 1.
      */
     private int lastIndex = Actor.constants[0];
     /**
      * Frame index chosen by updateState on each update that reaches frame selection.
      */
     private int frame2;
     /**
      * Set to nearTarget.direction << 3 while blocking, or to -facing << 2 by initConstants.
      */
     private int moveCounter;
     private int movePhase;
     /**
      * Multiplier on the horizontal step, starting at 1; patrol sets it to 1 or -1, while
      * moveTowardTarget sets it to 0 or 1.
      */
     public int facing = Actor.constants[0];
     public boolean active, blocking, alive, blocked;
     private boolean looping;
     /**
      * Static list that receives the Marker built for setIndex 202, so it must exist before such
      * an actor is constructed.
      */
     public static ElementList assets;
     private int animTimer;
     public int depth;
     public int health;
     public boolean active2;
     public int flags;
     public int hitBox;
     public boolean active3;
     public short badge;
     public short range;
     public int state;
     public int speed;
     public boolean blinking;
     public boolean collidable;
     public int setIndex;
     /**
      * Indexed directly by setIndex in the constructor and in updateState, so setIndex must be a
      * valid index.
      */
     public static ActorTemplate[] templates;
     /**
      * When non-null at initConstants, blocking is set, and updateState then reads this Hero's
      * direction.
      */
     public Hero nearTarget;
     /**
      * Hero that moveTowardTarget homes in on; it is set to null on arrival.
      */
     private Hero target;
     /**
      * Actor that moveTowardTarget homes in on before target; it is set to null on arrival.
      */
     private Actor leader;
     /**
      * Time stamp taken when the random roll in types 1-3 switches state to 2.
      */
     private long lastTick2;
     public static Hero player;
     private int frame;
     private short spriteId;
     private byte dirIndex;
     private byte aggroFlag;
     public int offsetY;
     /**
      * Most recently created Marker; each new setIndex 202 actor replaces it.
      */
     private static Marker painterCache;
     private long lastTick3;
     private byte phase;
     public short layer;
     /**
      * Shared by all actors and drawn again on every construction.
      */
     private static long lastTick;
     private ElementList assets2;
     /**
      * Values are read only by index, for example [0]=1, [1]=0, [2]=-1, [12]=3, [18]=2, [43]=10,
      * [45]=4, [47]=24, [52]=20, so inserting or reordering entries changes many behaviours at
      * once.
      */
     private static int[] constants = {
          1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
          176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
          190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108,
          114, 79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144,
          163, 160, 123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122,
          84, 83, 30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206,
          207, 208, 219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000,
          999, 998, 1013, 1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128,
          17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46,
          47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70,
          71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117,
          118, 119, 120, 127
     };

     private static boolean isNonPositive(final int a) {
          return a <= 0;
     }

     // Patrol movement and animation frame selection, driven by the template type.
     private void updateState() {
          // Any exception ends the rest of this update silently, and fields changed before it keep
          // their new values.
          try {
               if (isZero(Game.running ? 1 : 0)) {
                    // Runs on every call while blocking is set and before patrol logic: state
                    // becomes 1, movePhase -5, animTimer 0, and moveCounter gets the direction
                    // shifted left by 3, for example direction 2 gives 16.
                    if (isNonZero(this.blocking ? 1 : 0)) {
                         this.state = Actor.constants[0];
                         this.moveCounter = this.nearTarget.direction << Actor.constants[12];
                         this.movePhase = Actor.constants[112];
                         this.animTimer = Actor.constants[1];
                    }
                    if (isZero(this.blocked ? 1 : 0)) {
                         if (isZero(this.blinking ? 1 : 0) && isZero(this.collidable ? 1 : 0)) {
                              // Only types 0 to 5 are handled; any other type leaves position and
                              // frame2 unchanged.
                              switch (Actor.templates[this.setIndex].type) {
                                   case 0: {
                                        // Type 0 does not move; setIndex 176 is also put in state
                                        // 9.
                                        if (isEqual(this.setIndex, Actor.constants[21])) {
                                             this.state = Actor.constants[16];
                                        }
                                        this.frame2 = Actor.constants[1];
                                        break;
                                   }
                                   case 1:
                                   case 2:
                                   case 3: {
                                        byte step = Actor.templates[this.setIndex].speed;
                                        // Speed 1 returns early on odd frameCount, so the actor
                                        // moves only on every other frame and skips turning and
                                        // frame choice on the frames it skips.
                                        if (isEqual(Actor.templates[this.setIndex].speed, Actor.constants[0])) {
                                             if (isEqual(GameCanvas.frameCount % Actor.constants[18], Actor.constants[0])) {
                                                  return;
                                             }
                                        }
                                        else if (isGreater(step, Actor.constants[18])) {
                                             step += (byte)(this.layer % Actor.constants[18]);
                                        }
                                        else if (isEqual(GameCanvas.frameCount % Actor.constants[18], Actor.constants[0])) {
                                             step -= Actor.constants[0];
                                        }
                                        this.posX += step * this.facing;
                                        // Rolls MathUtil.random with bounds 0 and the template
                                        // range and compares the result with range / 3; for range
                                        // 30 a roll of 10 sets state 2 and records the time.
                                        if (isEqual(MathUtil.random(Actor.constants[1], Actor.templates[this.setIndex].range), Actor.templates[this.setIndex].range / Actor.constants[12])) {
                                             this.state = Actor.constants[18];
                                             this.lastTick2 = System.currentTimeMillis();
                                        }
                                        // Past the right edge the actor turns to -1; setIndex 168
                                        // or 177 also gets state 9 and movePhase 0.
                                        if (isGreater(this.posX, this.targetX + Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[2];
                                             if (!isNotEqual(this.setIndex, Actor.constants[3]) || isEqual(this.setIndex, Actor.constants[6])) {
                                                  this.state = Actor.constants[16];
                                                  this.movePhase = Actor.constants[1];
                                             }
                                        }
                                        else if (isLess(this.posX, this.targetX - Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[0];
                                             if (!isNotEqual(this.setIndex, Actor.constants[3]) || isEqual(this.setIndex, Actor.constants[6])) {
                                                  this.state = Actor.constants[16];
                                                  this.movePhase = Actor.constants[1];
                                             }
                                        }
                                        // Inactive actors with setIndex below 168 get frame2 1
                                        // when frameCount % 4 is 0 or 1, and 0 when it is 2 or 3;
                                        // other inactive actors take lookupTable(frameCount).
                                        if (isZero(this.active ? 1 : 0)) {
                                             if (isLess(this.setIndex, Actor.constants[3])) {
                                                  this.frame2 = (isGreater(GameCanvas.frameCount % Actor.constants[45], Actor.constants[0]) ? Actor.constants[1] : Actor.constants[0]);
                                                  break;
                                             }
                                             this.frame2 = this.lookupTable(GameCanvas.frameCount);
                                             break;
                                        }
                                        else {
                                             this.frame2 = Actor.templates[this.setIndex].frames[this.frame];
                                             break;
                                        }
                                   }
                                   case 4: {
                                        // The step is cast to byte after adding layer parity, for
                                        // example speed 2 on layer 3 gives 3.
                                        final byte step = (byte)(Actor.templates[this.setIndex].speed + this.layer % Actor.constants[18]);
                                        this.posX += step * this.facing;
                                        // Vertical motion happens on 7 of every 10 frames
                                        // (frameCount % 10 from 3 to 9), and not at all for
                                        // setIndex 205 to 208; phase is set to -1 when it does.
                                        if (isGreater(GameCanvas.frameCount % Actor.constants[43], Actor.constants[18]) && isNotEqual(this.setIndex, Actor.constants[113]) && isNotEqual(this.setIndex, Actor.constants[114])) {
                                             if (isNotEqual(this.setIndex, Actor.constants[115]) && isNotEqual(this.setIndex, Actor.constants[116])) {
                                                  this.phase = (byte)Actor.constants[2];
                                                  this.posY += step * this.lastIndex;
                                             }
                                        }
                                        // Unlike types 1 to 3, movePhase resets on every turn
                                        // here, and only setIndex 179 or 175 also gets state 9.
                                        if (isGreater(this.posX, this.targetX + Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[2];
                                             if (!isNotEqual(this.setIndex, Actor.constants[4]) || isEqual(this.setIndex, Actor.constants[5])) {
                                                  this.state = Actor.constants[16];
                                             }
                                             this.movePhase = Actor.constants[1];
                                        }
                                        else if (isLess(this.posX, this.targetX - Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[0];
                                             if (!isNotEqual(this.setIndex, Actor.constants[4]) || isEqual(this.setIndex, Actor.constants[5])) {
                                                  this.state = Actor.constants[16];
                                             }
                                             this.movePhase = Actor.constants[1];
                                        }
                                        // Vertical reversal: with targetY 100 the actor turns at
                                        // 125 or more, and on the other side below a limit that
                                        // moves from 80 down to 71 with frameCount % 10.
                                        if (isGreater(this.posY, this.targetY + Actor.constants[47])) {
                                             this.lastIndex = Actor.constants[2];
                                        }
                                        else if (isLess(this.posY, this.targetY - (Actor.constants[52] + GameCanvas.frameCount % Actor.constants[43]))) {
                                             this.lastIndex = Actor.constants[0];
                                        }
                                        // Same frame choice as types 1 to 3.
                                        if (isZero(this.active ? 1 : 0)) {
                                             if (isLess(this.setIndex, Actor.constants[3])) {
                                                  this.frame2 = (isGreater(GameCanvas.frameCount % Actor.constants[45], Actor.constants[0]) ? Actor.constants[1] : Actor.constants[0]);
                                                  break;
                                             }
                                             this.frame2 = this.lookupTable(GameCanvas.frameCount);
                                             break;
                                        }
                                        else {
                                             this.frame2 = Actor.templates[this.setIndex].frames[this.frame];
                                             break;
                                        }
                                   }
                                   case 5: {
                                        // verticalStep adds parity of frameCount + layer, for
                                        // example step 2, frame 7 and layer 0 give 3.
                                        final byte step = (byte)(Actor.templates[this.setIndex].speed + this.layer % Actor.constants[18]);
                                        this.posX += step * this.facing;
                                        final byte verticalStep = (byte)(step + (GameCanvas.frameCount + this.layer) % Actor.constants[18]);
                                        if (isGreater(GameCanvas.frameCount % Actor.constants[43], Actor.constants[18])) {
                                             this.posY += verticalStep * this.lastIndex;
                                        }
                                        // At either edge setIndex 179 or 175 gets state 9 and
                                        // every other setIndex gets state 2; movePhase resets in
                                        // both cases.
                                        if (isGreater(this.posX, this.targetX + Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[2];
                                             if (isNotEqual(this.setIndex, Actor.constants[4]) && isNotEqual(this.setIndex, Actor.constants[5])) {
                                                  this.state = Actor.constants[18];
                                             }
                                             else {
                                                  this.state = Actor.constants[16];
                                             }
                                             this.movePhase = Actor.constants[1];
                                        }
                                        else if (isLess(this.posX, this.targetX - Actor.templates[this.setIndex].range)) {
                                             this.facing = Actor.constants[0];
                                             if (isNotEqual(this.setIndex, Actor.constants[4]) && isNotEqual(this.setIndex, Actor.constants[5])) {
                                                  this.state = Actor.constants[18];
                                             }
                                             else {
                                                  this.state = Actor.constants[16];
                                             }
                                             this.movePhase = Actor.constants[1];
                                        }
                                        if (isGreater(this.posY, this.targetY + Actor.constants[47])) {
                                             this.lastIndex = Actor.constants[2];
                                        }
                                        else if (isLess(this.posY, this.targetY - (Actor.constants[52] + GameCanvas.frameCount % Actor.constants[43]))) {
                                             this.lastIndex = Actor.constants[0];
                                        }
                                        // On terrain reported as blocked, lastIndex is forced to
                                        // -1; on frames where frameCount % 10 is 6 to 9 the actor
                                        // is also snapped with Terrain.snapY and put in state 4.
                                        if (isNonZero(Terrain.isBlocked(this.posX, this.posY, Actor.constants[18]) ? 1 : 0)) {
                                             if (isGreater(GameCanvas.frameCount % Actor.constants[43], Actor.constants[17])) {
                                                  this.posY = Terrain.snapY(this.posY);
                                                  this.state = Actor.constants[45];
                                                  this.movePhase = Actor.constants[1];
                                             }
                                             this.lastIndex = Actor.constants[2];
                                        }
                                        // The toggle here yields 3 for frameCount % 4 of 2 or 3
                                        // and 1 otherwise, unlike the 0/1 toggle of types 1 to 4.
                                        if (isZero(this.active ? 1 : 0)) {
                                             if (isLess(this.setIndex, Actor.constants[3])) {
                                                  this.frame2 = (isGreater(GameCanvas.frameCount % Actor.constants[45], Actor.constants[0]) ? Actor.constants[12] : Actor.constants[0]);
                                                  break;
                                             }
                                             this.frame2 = this.lookupTable(GameCanvas.frameCount);
                                             break;
                                        }
                                        else {
                                             this.frame2 = Actor.templates[this.setIndex].frames[this.frame];
                                             break;
                                        }
                                   }
                              }
                         }
                         else {
                              // A blinking or collidable actor does not move and shows frame 0.
                              this.frame2 = Actor.constants[1];
                         }
                    }
               }
          }
          catch (Exception ex) {}
     }
     /**
      * moveTowardTarget reads spriteId and aggroFlag to choose between Effects.spawn and
      * Particles.emit on arrival.
      */
     public final void setStyle(final short spriteId, final byte dirIndex, final byte aggroFlag) {
          this.spriteId = spriteId;
          this.dirIndex = dirIndex;
          this.aggroFlag = aggroFlag;
     }
     private static boolean isAtLeast(final int a, final int b) {
          return a >= b;
     }
     /**
      * Resets health to 0 and stamps lastTick3 in both branches.
      */
     public final void initConstants() {
          this.health = Actor.constants[1];
          this.lastTick3 = System.currentTimeMillis();
          // With nearTarget set only blocking changes further, and the blocking reset in
          // updateState then takes over.
          if (isNotNull((Object) this.nearTarget)) {
               this.blocking = (Actor.constants[0] != 0);
               return;
          }
          // Otherwise blocking is cleared and movement restarts with moveCounter = -facing << 2,
          // for example facing 1 gives -4 and facing -1 gives 4.
          this.blocking = (Actor.constants[1] != 0);
          this.health = Actor.constants[1];
          this.state = Actor.constants[0];
          this.movePhase = Actor.constants[112];
          this.moveCounter = -this.facing << Actor.constants[18];
          this.animTimer = Actor.constants[1];
     }
     // Homes in on the leader or target and spawns an effect once it is reached.
     private void moveTowardTarget() {
          if (isNotNull((Object) this.leader)) {
               // An active actor does not move toward the leader; it is held in state 3 and the
               // leader is kept.
               if (isNonZero(this.active ? 1 : 0)) {
                    this.state = Actor.constants[12];
               }
               else {
                    // Each call covers a quarter of the remaining distance with truncating
                    // division: dx 40 moves 10, then 30 moves 7, and any dx from -3 to 3 no longer
                    // moves x.
                    final int dx = this.leader.posX - this.posX;
                    final int dy = this.leader.posY - this.posY;
                    this.posX += dx / Actor.constants[45];
                    this.posY += dy / Actor.constants[45];
                    // Facing becomes 0 at or right of the leader and 1 otherwise; the effect
                    // direction passed below is -1 for facing 0 and 1 otherwise.
                    this.facing = (isAtLeast(this.posX, this.leader.posX) ? Actor.constants[1] : Actor.constants[0]);
                    // Uses dx and dy from before this call's step; arrival is leader state 1 or 0,
                    // or both distances under 20.
                    if (!isNotEqual(this.leader.state, Actor.constants[0]) || !isNonZero(this.leader.state) || isLess(MathUtil.abs(dx), Actor.constants[52]) && isLess(MathUtil.abs(dy), Actor.constants[52])) {
                         // aggroFlag 0 spawns an effect with spriteId, or with 59 when spriteId is
                         // -1; aggroFlag 1 with a non-negative spriteId emits particles; other
                         // values spawn nothing but still end the homing.
                         if (isZero(this.aggroFlag)) {
                              Effects.spawn(isEqual(this.spriteId, Actor.constants[2]) ? Actor.constants[143] : this.spriteId, this.leader.posX, this.leader.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                         }
                         else if (isEqual(this.aggroFlag, Actor.constants[0]) && isNonNegative(this.spriteId)) {
                              Particles.emit(this.spriteId, this.leader.posX, this.leader.posY, (byte)Actor.constants[0], (short)Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                         }
                         // Clearing the leader makes the arrival effect fire only once.
                         this.leader = null;
                    }
               }
          }
          // The target is handled in the same call after the leader, so both can move the actor in
          // one update; here arrival is target.mode 5 or 14, or both distances under 20.
          if (isNotNull((Object) this.target)) {
               if (isNonZero(this.active ? 1 : 0)) {
                    this.state = Actor.constants[12];
               }
               else {
                    final int dx = this.target.posX - this.posX;
                    final int dy = this.target.posY - this.posY;
                    this.posX += dx / Actor.constants[45];
                    this.posY += dy / Actor.constants[45];
                    this.facing = (isAtLeast(this.posX, this.target.posX) ? Actor.constants[1] : Actor.constants[0]);
                    if (!isNotEqual(this.target.mode, Actor.constants[17]) || !isNotEqual(this.target.mode, Actor.constants[139]) || isLess(MathUtil.abs(dx), Actor.constants[52]) && isLess(MathUtil.abs(dy), Actor.constants[52])) {
                         if (isZero(this.aggroFlag)) {
                              Effects.spawn(isEqual(this.spriteId, Actor.constants[2]) ? Actor.constants[143] : this.spriteId, this.target.posX, this.target.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                         }
                         else if (isEqual(this.aggroFlag, Actor.constants[0]) && isNonNegative(this.spriteId)) {
                              Particles.emit(this.spriteId, this.target.posX, this.target.posY, (byte)Actor.constants[0], (short)Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                         }
                         this.target = null;
                    }
               }
          }
     }
     /**
      * Spawn coordinates arrive as shorts and also become the patrol home; initial flags are alive
      * true, blocking false, phase -1 and frame 0.
      */
     public Actor(final short layer, final boolean active3, final boolean blinking, final boolean active2, final boolean blocked, final boolean collidable, final int setIndex, final int hitBox, final int health, final int range, final int depth, final short posX, final short posY, final byte state, final byte badge, final boolean active, final boolean looping) {
          super();
          this.assets2 = new ElementList();
          this.lastTick3 = 0L;
          this.frame = Actor.constants[1];
          this.alive = (Actor.constants[0] != 0);
          this.blocking = (Actor.constants[1] != 0);
          this.phase = (byte)Actor.constants[2];
          this.active3 = active3;
          this.blinking = blinking;
          this.active2 = active2;
          this.blocked = blocked;
          this.collidable = collidable;
          this.hitBox = hitBox;
          this.layer = layer;
          this.setIndex = setIndex;
          this.health = health;
          this.range = (short)range;
          this.posX = posX;
          this.targetX = posX;
          this.posY = posY;
          this.targetY = posY;
          // setIndex 168, 179, 175, 177 and 202 ignore the state argument and start in state 8.
          if (isNotEqual(setIndex, Actor.constants[3]) && isNotEqual(setIndex, Actor.constants[4]) && isNotEqual(setIndex, Actor.constants[5]) && isNotEqual(setIndex, Actor.constants[6]) && isNotEqual(setIndex, Actor.constants[7])) {
               this.state = state;
          }
          else {
               this.state = Actor.constants[8];
          }
          this.depth = depth;
          this.badge = (short)badge;
          this.active = active;
          // For setIndex 202 a Marker is placed 100 above home and added to the shared list, and
          // Marker.owner is set to this actor, so a later 202 actor replaces both.
          if (isEqual(setIndex, Actor.constants[7])) {
               Actor.painterCache = new Marker(this.targetX, this.targetY - Actor.constants[9]);
               Actor.assets.addElement(Actor.painterCache);
               Marker.owner = this;
          }
          // A zero-length array is stored before loadImages runs, so later actors with the same
          // setIndex find images non-null and do not request the load again.
          if (isNull(Actor.templates[setIndex].images)) {
               Actor.templates[setIndex].images = new Image[Actor.constants[1]];
               ResourceLoader.getInstance().loadImages(setIndex);
          }
          // Redrawn on every construction with bounds 2000 and 3500, so the actor built last sets
          // the shared value.
          Actor.lastTick = MathUtil.random(Actor.constants[10], Actor.constants[11]);
          this.looping = looping;
     }
}
