package game;

public final class Actor extends GameObject {
   private byte aggroFlag;
   public static ImageSet assets;
   public int barWidth;
   /**
    * Starts at constants22[0], which is 1; because instance initializers read the pool, the static
    * block must have filled it before any Actor is built.
    */
   public int facing = Actor.constants22[0];
   private static int[] constants22;
   public int speed;
   public boolean alive;
   private Creature target;
   private AnimationSet animSet;
   public int offsetY;
   public int setIndex;
   public int posY;
   private int frame;
   public boolean active2;
   public static Creature player;
   private int frame2;
   public int health;
   private static long lastTick;
   private static byte[][] animTable;
   private long lastTick2;
   private short spriteId;
   public int targetY;
   private int lastIndex;
   public boolean blinking;
   public Creature nearTarget;
   public int state;
   public int hitBox;
   private byte moveMode;
   private int moveCounter;
   public static ActorTemplate[] templates;
   public short layer;
   private Creature anchor;
   private static byte[][] frameTable;
   private static byte[][] animData;
   public int depth;
   public boolean blocked;
   private long lastTick3;
   private int animTimer;
   public int posX;
   private byte dirIndex;
   private Actor leader;
   private int currentFrame;
   public short range;
   public boolean active3;
   private int movePhase;
   public short badge;
   public boolean collidable;
   public boolean blocking;
   private ImageSet assets2;
   /**
    * Also starts at 1 from constants22[0].
    */
   private int stepCount = Actor.constants22[0];
   private boolean looping;
   public boolean active;
   public int targetX;
   private static SpriteCache painterCache;
   public int flags;

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Walks GameState.actors from the last element down to index 0 and returns the first non-null
    * Actor whose range matches the argument and whose active flag is off. If nothing matches it
    * returns null, so callers must handle that.
    */
   public static Actor findTarget(int range) {
      // constants22[0] is 1, so the scan starts at size() - 1; on an empty list it starts at -1
      // and the loop body never runs.
      for(int index = GameState.actors.size() - constants22[0]; isNonNegative(index); --index) {
         Actor actor;
         if (isNotNull((Object)(actor = (Actor)GameState.actors.elementAt(index)))) {
            if (isEqual10(actor.range, range) && isZero10(actor.active ? 1 : 0)) {
               return actor;
            }
         }

         "".length();
         if (" ".length() >= "  ".length()) {
            return null;
         }
      }

      return null;
   }

   /**
    * Resets the motion cycle for the new set: movePhase and moveCounter become 0 (constants22[1]),
    * state becomes 3 (constants22[12]) and currentFrame becomes 1 (constants22[0]).
    */
   public final void setAnimSet(AnimationSet animSet) {
      this.animSet = animSet;
      this.movePhase = constants22[1];
      this.moveCounter = constants22[1];
      this.state = constants22[12];
      this.currentFrame = constants22[0];
   }

   public final void setLeader(Actor leader) {
      this.leader = leader;
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Advances one tick of a two-phase cycle kept in movePhase. Phase 0 steps toward the leader or
    * target, plays the current animation row and fires an effect near its end. Phase 1 walks back
    * to (targetX, targetY). Phase 0 hands over to phase 1 when posX leaves the roam range, and
    * phase 1 hands back once the actor is home.
    */
   private void updatePosition() {
      // phase 0: follow the leader or target and play the animation; phase 1: walk back home
      if (isZero10(this.movePhase)) {
         // The destination defaults to (0, 0) when there is neither a leader nor a target.
         int destX = constants22[1];
         int destY = constants22[1];
         if (isNotNull((Object)this.leader)) {
            destX = this.leader.posX;
            destY = this.leader.posY;
         }

         // Checked after the leader, so when both are set the target's position wins.
         if (isNotNull((Object)this.target)) {
            destX = this.target.posX;
            destY = this.target.posY;
         }

         // The animation row follows dirIndex, so the frame length checks below and the frame2
         // lookup read the same row.
         this.currentFrame = this.dirIndex;
         int newFacing;
         // Facing becomes 0 when the actor stands in the destination's column and 1 otherwise.
         if (isEqual(this.posX, destX)) {
            newFacing = constants22[1];
            "".length();
            if (" ".length() > (0x9e ^ 0x9a)) {
               return;
            }
         } else {
            newFacing = constants22[0];
         }

         this.facing = newFacing;
         if (isNonZero9(this.active ? 1 : 0)) {
            this.frame += constants22[0];
            // When the frame counter reaches the row length, the animation is finished: state
            // becomes 2, leader and target are dropped and the cycle restarts in phase 0.
            if (isEqual(this.frame, templates[this.setIndex].frames[this.currentFrame].length)) {
               this.frame = constants22[1];
               this.state = constants22[18];
               this.leader = null;
               this.target = null;
               this.movePhase = constants22[1];
               this.moveCounter = constants22[1];
            }

            // Fires two frames before the end of the row; with a row of 6 frames this happens at
            // frame 4.
            if (isEqual10(this.frame, templates[this.setIndex].frames[this.currentFrame].length - constants22[18])) {
               if (isZero10(this.aggroFlag)) {
                  int effectId;
                  // A spriteId of -1 (constants22[2]) makes it use the pooled effect id at
                  // constants22[143] instead.
                  if (isEqual10(this.spriteId, constants22[2])) {
                     effectId = constants22[143];
                     "".length();
                     if ((0x7c ^ 0x79) <= 0) {
                        return;
                     }
                  } else {
                     effectId = this.spriteId;
                  }

                  int count = constants22[0];
                  int flip;
                  // Facing 0 gives a flip of -1 and facing 1 gives 1; the projectile branch uses
                  // the same rule.
                  if (isZero10(this.facing)) {
                     flip = constants22[2];
                     "".length();
                     if ((27 + 132 - 21 + 30 ^ 19 + 128 - 123 + 148) <= "  ".length()) {
                        return;
                     }
                  } else {
                     flip = constants22[0];
                  }

                  EffectSpawner.spawn(effectId, destX, destY, count, (byte)flip);
                  "".length();
                  if ((0x71 ^ 0x75) < (0x81 ^ 0x85)) {
                     return;
                  }
               } else if (isEqual10(this.aggroFlag, constants22[0]) && isNonNegative(this.spriteId)) {
                  short projectileId = this.spriteId;
                  int count = constants22[0];
                  int power = constants22[2];
                  int flip;
                  if (isZero10(this.facing)) {
                     flip = constants22[2];
                     "".length();
                     if (-" ".length() < -" ".length()) {
                        return;
                     }
                  } else {
                     flip = constants22[0];
                  }

                  ProjectileSpawner.spawn(projectileId, destX, destY, (byte)count, (short)power, flip);
               }
            }

            // Caches the frame value for the current step, read from the row that dirIndex
            // selects.
            this.frame2 = templates[this.setIndex].frames[this.dirIndex][this.frame];
         }

         if (isNonZero9(templates[this.setIndex].canMove) && isZero10(this.blinking ? 1 : 0)) {
            if (isNonZero9(this.blocked ? 1 : 0) && isNonZero9(this.collidable ? 1 : 0)) {
               // Moves a third of the horizontal gap each tick, truncated toward zero: from posX 0
               // toward 90 it steps by 30, then 20. A gap of 2 or less yields a step of 0, so the
               // actor can stop short of the destination.
               int delta = destX - this.posX;
               this.posX += delta / constants22[12];
            }
         }

         // Leaving targetX ± roamRange on either side switches to phase 1, the walk home.
         if (isGreater(this.posX, this.targetX + templates[this.setIndex].roamRange)) {
            this.movePhase = constants22[0];
         }

         if (isLess(this.posX, this.targetX - templates[this.setIndex].roamRange)) {
            this.movePhase = constants22[0];
         }
      } else if (isEqual10(this.movePhase, constants22[0])) {
         // The homeward walk only moves when the template allows movement and the blinking,
         // blocked and collidable flags are all off.
         if (isNonZero9(templates[this.setIndex].canMove) && isZero10(this.blinking ? 1 : 0) && isZero10(this.blocked ? 1 : 0) && isZero10(this.collidable ? 1 : 0)) {
            int delta = this.targetX - this.posX;
            // Moves a quarter of the gap on each axis; from 20 toward 100 the first step is 20.
            this.posX += delta / constants22[45];
            delta = this.targetY - this.posY;
            this.posY += delta / constants22[45];
         }

         // The actor counts as home once both gaps are below 5. This also covers gaps of 1 to 3,
         // where the quarter step truncates to 0.
         if (isLess(MathUtil.abs(this.targetX - this.posX), constants22[17]) && isLess(MathUtil.abs(this.targetY - this.posY), constants22[17])) {
            this.state = constants22[18];
            this.frame = constants22[1];
            this.movePhase = constants22[1];
            this.moveCounter = constants22[1];
         }
      }

   }

   // Fills constants22, the pool of numbers every method and instance initializer reads.
   public static void cinitclone() {
      // Methods read these numbers by position, for example index 0 is 1, index 1 is 0, index 2 is
      // -1, index 12 is 3, index 17 is 5, index 18 is 2 and index 45 is 4.
      constants22 = new int[] {
         1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
         176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
         190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
         79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
         123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83,
         30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208,
         219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998,
         1013, 1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19,
         21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50,
         51, 52, 53, 54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74,
         75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119,
         120, 127
      };
   }

   static {
      // The pool is filled here, after the registration call, so it is ready before any instance
      // initializer reads it.
      Static.regClass(10);
      cinitclone();
   }

}
