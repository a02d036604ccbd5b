/*
 * Missiles that fly each update toward either an Actor2 target or back to an owner point, leaving
 * trail animations behind them. spawn and spawnHoming build instances and add them to the
 * inherited idle list. update then steers the heading by at most 15 degrees per step, moves, and
 * picks a sprite section from the travel angle. It removes the missile from idle once it is within
 * 16 on both axes or past its tick limit, notifying the owner or target. kind, trails and burst
 * are static, so every live missile shares them, and the static initializer must fill constants
 * before any instance is built.
 */
package game4;

import java.util.Vector;

public final class Missile extends Behavior {
   /**
    * Shared by every missile: each update adds at most one trail and ages all of them, and each
    * non-reversed render draws all of them.
    */
   private static Vector trails;
   private NamedPoint owner;
   private Actor2 target;
   private int x;
   private int y;
   /**
    * Overwritten by each spawnHoming call, so it sets trail and image size for every live missile,
    * including those made by spawn. A value of 0 or below selects no trail and draws no image.
    */
   private static int kind;
   private int heading;
   /**
    * Grows by 1024 per targeted update while below 8192: 256, 1280, ..., 7424, 8448, then stays,
    * well within a short.
    */
   private short speed = (short) constants[1];
   private int dx;
   private int dy;
   private int ticks;
   /**
    * 1 for a missile from spawn, which returns to its owner; 0 for one from spawnHoming, which
    * flies to its target.
    */
   private int phase;
   /**
    * Sprite section from the last travel angle, 0 to 15; indexes frameTable and spriteTable.
    */
   private int index;
   private int frame;
   private static int spriteIndex;
   private static byte[] frameTable;
   private static int[] spriteTable;
   private static int[] boundsTable;
   private boolean reversed;
   private int type;
   private int variant;
   private int level;
   private static int burst;
   private static int[] constants;

   static {
      Static.regClass(122);
      // Must run before any constructor, because the field initializer for speed indexes into
      // constants.
      cinitclone();
   }

   /**
    * Plain comparison helpers used throughout in place of inline operators; none has side effects.
    */
   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Reversed missiles draw an animated frame chosen by type and the global frame counter. Others
    * draw a region of the missile image sized by kind and rotated by the section chosen in update,
    * then draw the shared trails.
    */
   public final void render(ScaledGraphics graphics) {
      if (isNonZero(this.reversed ? 1 : 0)) {
         // With a cycle of 7, the first 4 frames of each cycle show 1299 and the other 3 show
         // 1307.
         int tick = GameScreen.frameCounter % constants[23];
         if (isEqual(this.type, constants[24])) {
            if (isLess(tick, constants[14])) {
               SpriteSheet.drawFrame(graphics, constants[25], this.x, this.y, constants[3], constants[5]);
            } else {
               SpriteSheet.drawFrame(graphics, constants[26], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.type, constants[27])) {
            // In each 20-frame cycle, frames 0-15 show four images for 4 frames each, the first
            // repeated third; frames 16-19 match no branch, so nothing is drawn.
            int cycle = GameScreen.frameCounter % constants[28];
            if (isLess(cycle, constants[14])) {
               SpriteSheet.drawFrame(graphics, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[30])) {
               SpriteSheet.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[32])) {
               SpriteSheet.drawFrame(graphics, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[15])) {
               SpriteSheet.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.type, constants[34])) {
            // A cycle of 17: 16 frames of four images, then one frame with nothing drawn.
            int cycle = GameScreen.frameCounter % constants[35];
            if (isLess(cycle, constants[14])) {
               SpriteSheet.drawFrame(graphics, constants[36], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[30])) {
               SpriteSheet.drawFrame(graphics, constants[37], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[32])) {
               SpriteSheet.drawFrame(graphics, constants[38], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[15])) {
               SpriteSheet.drawFrame(graphics, constants[39], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.type, constants[40])) {
            int cycle = GameScreen.frameCounter % constants[28];
            if (isLess(cycle, constants[14])) {
               SpriteSheet.drawFrame(graphics, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[30])) {
               SpriteSheet.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[32])) {
               SpriteSheet.drawFrame(graphics, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[15])) {
               SpriteSheet.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (!isNotEqual(this.type, constants[43]) || isEqual(this.type, constants[44])) {
            int cycle = GameScreen.frameCounter % constants[28];
            if (isLess(cycle, constants[14])) {
               SpriteSheet.drawFrame(graphics, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[30])) {
               SpriteSheet.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[32])) {
               SpriteSheet.drawFrame(graphics, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(cycle, constants[15])) {
               SpriteSheet.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         }
      } else {
         // the sprite size depends on the missile's kind
         if (isGreater(kind, constants[9])) {
            // Only this size steps its source region by frame, 23 per frame, using the frame
            // picked in update.
            graphics.drawRegion(Resources.missileImage, constants[3], this.frame * constants[45], constants[46], constants[45], spriteTable[this.index], this.x, this.y, constants[3]);
         } else if (isGreater(kind, constants[11]) && isLessOrEqual(kind, constants[9])) {
            graphics.drawRegion(Resources.missileImage, constants[3], constants[3], constants[22], constants[22], spriteTable[this.index], this.x, this.y, constants[3]);
         } else if (isGreater(kind, constants[13]) && isLessOrEqual(kind, constants[11])) {
            // Kinds 31-50 and 1-30 draw the same size-8 region.
            graphics.drawRegion(Resources.missileImage, constants[3], constants[3], constants[30], constants[30], spriteTable[this.index], this.x, this.y, constants[3]);
         } else if (isPositive(kind) && isLessOrEqual(kind, constants[13])) {
            graphics.drawRegion(Resources.missileImage, constants[3], constants[3], constants[30], constants[30], spriteTable[this.index], this.x, this.y, constants[3]);
         }

         // Trails are drawn only on this branch, so a reversed missile shows none of them.
         for (int i = constants[3]; isLess(i, trails.size()); ++i) {
            Animation trail;
            if (isNotNull(trail = (Animation) trails.elementAt(i))) {
               trail.render(graphics);
            }
         }
      }

   }

   /**
    * Builds a returning missile: phase 1, aimed at the owner point.
    */
   private Missile(int x, int y, NamedPoint owner) {
      this.frame = constants[3];
      this.phase = constants[2];
      this.x = x;
      this.y = y;
      this.owner = owner;
      if (isGreater(x, owner.x)) {
         this.setHeading(constants[6]);
      } else {
         this.setHeading(constants[7]);
      }

      this.speed = (short)constants[1];
      // This replaces the heading and velocity set by setHeading above, so the missile starts at
      // heading 180 on either side of the owner.
      this.heading = constants[8];
      this.dx = this.speed * Trig.cos(this.heading) >> constants[0];
      this.dy = this.speed * Trig.sin(this.heading) >> constants[0];
   }

   /**
    * Builds a targeted missile: phase 0. Reversed ones fan out by burst; others face 240 or 300 by
    * which side of the target they start on.
    */
   private Missile(int x, int y, boolean reversed, int type, int variant, int level, Actor2 target) {
      this.frame = constants[3];
      this.phase = constants[3];
      this.x = x;
      this.y = y;
      this.reversed = reversed;
      this.type = type;
      this.variant = variant;
      this.level = level;
      this.target = target;
      if (isNonZero(reversed ? 1 : 0)) {
         // Gives heading burst*90. Burst is shared by all missiles and starts at 1, so the headings
         // of missiles made one after another step by 90.
         this.setHeading(burst * constants[4]);
         // After 3, burst wraps back to 1, so successive reversed missiles get headings 90, 180,
         // 270, 90, and so on.
         burst += constants[2];
         if (isGreater(burst, constants[5])) {
            burst = constants[2];
         }
      } else if (isGreater(x, target.posX)) {
         this.setHeading(constants[6]);
      } else {
         this.setHeading(constants[7]);
      }

   }

   /**
    * dx and dy are speed times the Trig value shifted right by 10, so they reflect the speed at
    * call time; code that changes speed recomputes them itself.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.dx = this.speed * Trig.cos(heading) >> constants[0];
      this.dy = this.speed * Trig.sin(heading) >> constants[0];
   }

   /**
    * Adds a trail, steers and moves toward the target when one exists, then steers and moves again
    * toward the phase's goal, removing itself on arrival. Finally it ages the shared trails.
    */
   public final void update() {
      Animation trail;
      // Trail start value by kind: above 100 gives 2, 51-100 gives 5, 31-50 gives 4, 1-30 gives 3;
      // 0 or below adds none.
      if (isGreater(kind, constants[9])) {
         trail = new Animation(this.x, this.y, constants[10]);
         trails.addElement(trail);
      } else if (isGreater(kind, constants[11]) && isLessOrEqual(kind, constants[9])) {
         trail = new Animation(this.x, this.y, constants[12]);
         trails.addElement(trail);
      } else if (isGreater(kind, constants[13]) && isLessOrEqual(kind, constants[11])) {
         trail = new Animation(this.x, this.y, constants[14]);
         trails.addElement(trail);
      } else if (isPositive(kind) && isLessOrEqual(kind, constants[13])) {
         trail = new Animation(this.x, this.y, constants[5]);
         trails.addElement(trail);
      }

      if (isNotNull(this.target)) {
         int toX = this.target.posX - this.x;
         // Aims above posY by half of bottomLimit, not at posY itself.
         int toY = this.target.posY - (this.target.bottomLimit >> constants[2]) - this.y;
         ++this.ticks;
         // Steers only while at least 16 away on some axis and no more than 60 ticks have passed.
         if ((!isLess(Trig.absValue(toX), constants[15]) || isGreaterOrEqual(Trig.absValue(toY), constants[15])) && isLessOrEqual(this.ticks, constants[16])) {
            int angle;
            // Turns only if the target is within 90 degrees of the heading or more than 64 away
            // (squared distance 4096). A target behind and close keeps the current heading.
            if (!isGreaterOrEqual(Math.abs((angle = Trig.atan2(toX, toY)) - this.heading), constants[4]) || isGreater(toX * toX + toY * toY, constants[17])) {
               if (isLess(Math.abs(angle - this.heading), constants[18])) {
                  this.heading = angle;
               } else if ((!isNotNegative(angle - this.heading) || isGreaterOrEqual(angle - this.heading, constants[8])) && isGreaterOrEqual(angle - this.heading, constants[19])) {
                  this.heading = Trig.normalizeDegrees(this.heading - constants[18]);
               } else {
                  this.heading = Trig.normalizeDegrees(this.heading + constants[18]);
               }
            }

            if (isLess(this.speed, constants[20])) {
               this.speed += constants[21];
            }

            this.dx = this.speed * Trig.cos(this.heading) >> constants[0];
            this.dy = this.speed * Trig.sin(this.heading) >> constants[0];
            // The sum is shifted right by 10 with sign. A sum of 2048 steps 2; a sum of -1 steps
            // -1, since an arithmetic shift rounds down.
            int stepX = toX + this.dx >> constants[0];
            this.x += stepX;
            int stepY = toY + this.dy >> constants[0];
            this.y += stepY;
            // Uses the negated y step, so the angle is measured with y flipped.
            int travel = Trig.atan2(stepX, -stepY);

            // pick the sprite section whose angle range holds the travel direction
            int section = constants[3];
            // Both bounds are inclusive and the first match wins: travel 15 gives section 0, and
            // travel 100 gives section 4 (75-105). That section maps to frame 0 and sprite entry
            // 6. If no bound matches, the section stays 0.
            for (int bound = constants[3]; isLess(bound, boundsTable.length - constants[2]); ++bound) {
               if (isGreaterOrEqual(travel, boundsTable[bound]) && isLessOrEqual(travel, boundsTable[bound + constants[2]])) {
                  // The last range, 345-370, folds into section 0, so index never exceeds 15.
                  if (isGreaterOrEqual(bound, constants[15])) {
                     section = constants[3];
                  } else {
                     section = bound;
                  }
                  break;
               }
            }

            this.index = section;
            this.frame = frameTable[this.index];
            spriteIndex = spriteTable[this.index];
         }
      }

      int deltaX = 0;
      int deltaY = 0;
      // Phase 1 homes on the owner point, 10 above its y; phase 0 homes on the target, 10 above
      // posY.
      if (isNonZero(this.phase)) {
         if (isEqual(this.phase, constants[2])) {
            deltaX = this.owner.x - this.x;
            deltaY = this.owner.y - constants[0] - this.y;
            // On arrival or after 60 ticks, this marks the owner active, leaves idle and returns
            // before moving further.
            ++this.ticks;
            if (isLess(Trig.absValue(deltaX), constants[15]) && !isGreaterOrEqual(Trig.absValue(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
               this.owner.active = constants[2] != 0;
               idle.removeElement(this);
               return;
            }
         }
      } else {
         deltaX = this.target.posX - this.x;
         deltaY = this.target.posY - constants[0] - this.y;
         ++this.ticks;
         // For target state 5 or 14 the missile jumps half the remaining gap, truncated toward
         // zero: a gap of 50 moves 25 and a gap of -3 moves -1. deltaX and deltaY keep the values
         // from before the jump.
         if (!isNotEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
            this.x += (this.target.posX - this.x) / constants[10];
            this.y += (this.target.posY - this.y) / constants[10];
         }

         // When a target exists, ticks has already been raised once this update, so it grows by
         // two per update and the 60 limit comes sooner. Arrival hands variant, level, reversed
         // and type to the target.
         if (isLess(Trig.absValue(deltaX), constants[15]) && !isGreaterOrEqual(Trig.absValue(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
            this.target.showFloatingText(this.variant, this.level, this.reversed, this.type);
            idle.removeElement(this);
            return;
         }
      }

      int bearing;
      // Same turn rule as above, now toward the phase goal.
      if (!isGreaterOrEqual(Math.abs((bearing = Trig.atan2(deltaX, deltaY)) - this.heading), constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
         if (isLess(Math.abs(bearing - this.heading), constants[18])) {
            this.heading = bearing;
         } else if ((!isNotNegative(bearing - this.heading) || isGreaterOrEqual(bearing - this.heading, constants[8])) && isGreaterOrEqual(bearing - this.heading, constants[19])) {
            this.heading = Trig.normalizeDegrees(this.heading - constants[18]);
         } else {
            this.heading = Trig.normalizeDegrees(this.heading + constants[18]);
         }
      }

      // A targeted missile already recomputed dx and dy after its speed change; a returning one
      // does so only here.
      if (!isNotNull(this.target)) {
         this.dx = this.speed * Trig.cos(this.heading) >> constants[0];
         this.dy = this.speed * Trig.sin(this.heading) >> constants[0];
      }
      // A missile with a target moves again here, so its position advances twice per update.
      deltaX = deltaX + this.dx >> constants[0];
      this.x += deltaX;
      deltaY = deltaY + this.dy >> constants[0];
      this.y += deltaY;

      // Removes trails past frame 3 and steps i back so the next element is not skipped. Every
      // missile's update ages every trail.
      for (int i = constants[3]; isLess(i, trails.size()); ++i) {
         (trail = (Animation)trails.elementAt(i)).advance();
         if (isGreater(trail.frame, constants[5])) {
            trails.removeElementAt(i);
            --i;
         }
      }

   }

   public static void spawn(int x, int y, NamedPoint owner) {
      idle.addElement(new Missile(x, y, owner));
   }

   public static void spawnHoming(int x, int y, boolean reversed, short kind, int type, int variant, int level, Actor2 target) {
      Missile.kind = kind;
      idle.addElement(new Missile(x, y, reversed, type, variant, level, target));
   }

   /**
    * initConstants must run first, because burst, spriteIndex and all three tables are read from
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      trails = new Vector();
      burst = constants[2];
      spriteIndex = constants[3];
      // 25 entries cycling 0, 1, 2, 1 by index.
      frameTable = new byte[]{(byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[3]};
      // 16 entries, one per section 0-15, which matches the range that update can produce.
      spriteTable = new int[]{constants[3], constants[3], constants[3], constants[23], constants[48], constants[48], constants[48], constants[10], constants[10], constants[5], constants[5], constants[14], constants[12], constants[12], constants[12], constants[2]};
      // angle bounds of the sprite sections, in degrees
      boundsTable = new int[]{constants[3], constants[18], constants[57], constants[58], constants[59], constants[60], constants[61], constants[62], constants[63], constants[64], constants[65], constants[66], constants[67], constants[68], constants[69], constants[70], constants[71], constants[72]};
   }

   /**
    * The shared table read by every other member. Entry 0 is the shift of 10 applied to every
    * velocity and step, and entry 1 is the starting speed of 256.
    */
   private static void initConstants() {
      constants = new int[73];
      constants[0] = 10;
      constants[1] = 256;
      constants[2] = 1;
      constants[3] = 0;
      constants[4] = 90;
      constants[5] = 3;
      constants[6] = 240;
      constants[7] = 300;
      constants[8] = 180;
      constants[9] = 100;
      constants[10] = 2;
      constants[11] = 50;
      constants[12] = 5;
      constants[13] = 30;
      constants[14] = 4;
      constants[15] = 16;
      constants[16] = 60;
      constants[17] = 4096;
      constants[18] = 15;
      constants[19] = -180;
      constants[20] = 8192;
      constants[21] = 1024;
      constants[22] = 14;
      constants[23] = 7;
      constants[24] = 114;
      constants[25] = 1299;
      constants[26] = 1307;
      constants[27] = 115;
      constants[28] = 20;
      constants[29] = 1379;
      constants[30] = 8;
      constants[31] = 1380;
      constants[32] = 12;
      constants[33] = 1382;
      constants[34] = 116;
      constants[35] = 17;
      constants[36] = 1399;
      constants[37] = 1400;
      constants[38] = 1401;
      constants[39] = 1402;
      constants[40] = 139;
      constants[41] = 1459;
      constants[42] = 1461;
      constants[43] = 144;
      constants[44] = 163;
      constants[45] = 23;
      constants[46] = 31;
      constants[47] = 25;
      constants[48] = 6;
      constants[49] = 9;
      constants[50] = 11;
      constants[51] = 13;
      constants[52] = 18;
      constants[53] = 19;
      constants[54] = 21;
      constants[55] = 22;
      constants[56] = 24;
      constants[57] = 37;
      constants[58] = 52;
      constants[59] = 75;
      constants[60] = 105;
      constants[61] = 127;
      constants[62] = 142;
      constants[63] = 165;
      constants[64] = 195;
      constants[65] = 217;
      constants[66] = 232;
      constants[67] = 255;
      constants[68] = 285;
      constants[69] = 307;
      constants[70] = 322;
      constants[71] = 345;
      constants[72] = 370;
   }

   public static void clears() {
   }
}
