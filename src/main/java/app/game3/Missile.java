/*
 * Runs short-lived projectiles held in Drawable.handlerA. The static spawn methods queue a
 * missile, update steers and moves it each tick, and draw renders it. A missile built with a
 * target (state 0) turns toward that Actor3 and speeds up. When it gets close, or after enough
 * updates, it calls takeDamage and removes itself. One built with a Marker (state 1) heads to that
 * marker instead and sets its flagged field. The trail list, spawn-angle counter, kind and lookup
 * tables are static, so all missiles share them. initStatics must fill the constant pool before
 * any instance is built, because the speed initializer and every method read it.
 */
package app.game3;

import java.util.Vector;

public final class Missile extends Drawable {

   /**
    * Chooses the rendering path in draw: true draws a variant-driven sprite cycle, false draws a
    * sheet region sized by kind plus the shared trails. It also sets the constructor's starting
    * angle and is passed on to takeDamage.
    */
   private boolean homing;
   /**
    * Stored only to be handed to target.takeDamage on impact; nothing in this class reads them for
    * movement.
    */
   private int homeX, homeY;
   private Actor3 target;
   private static int rotation; // transform of the trail frame
   /**
    * Position, moved each update by a step of (distance + velocity) >> 10.
    */
   private int x, y;
   private int dx, dy; // velocity
   /**
    * Stays 256 for marker missiles. For targeted ones it grows by 1024 per steering update while
    * below 8192: 256, 1280, ..., 7424, 8448, then stops. The largest value still fits in a short.
    */
   private short speed = (short) constants[1]; // current speed
   private int angle; // current angle in degrees
   private int age; // updates since spawn
   /**
    * Static, so the latest spawn call with a kind changes trail size and body region for every
    * live missile, including marker missiles, which never set it.
    */
   private static int kind;
   private static int[] rotations;
   /**
    * One trail list shared by all missiles. Each update appends to it and advances every entry, so
    * trails age once per live missile per tick.
    */
   private static Vector children;
   /**
    * Row into the missile sheet, always 0, 1 or 2 because it is read from frameTable.
    */
   private int frame;
   private Marker owner; // marker this missile flies back to
   private int state; // 0 = flies to target, 1 = flies back to owner
   /**
    * Ascending sector bounds from 0 to 370; consecutive pairs bracket the heading in update.
    */
   private static int[] angleTable;
   private static byte[] frameTable;
   /**
    * Sector index 0 to 15 from the last update. It picks both frame and the transform that draw
    * passes from rotations.
    */
   private int tableIndex;
   /**
    * Picks the sprite cycle in draw. Values outside 114, 115, 116, 139, 144 and 163 draw nothing
    * on the homing path.
    */
   private int variant;
   /**
    * Static, so successive homing spawns get 90, 180, 270, 90, ... degrees regardless of which
    * caller spawns.
    */
   private static int counter;

   static {
      Static.regClass(122);
      // This fills the constant pool before any instance exists, which matters because the speed
      // initializer reads it. The later declaration of constants has no initializer,
      // so it does not reset the array after this block runs. Giving it one would wipe the pool.
      initStatics();
   }

   /**
    * The homing path returns after drawing one sprite, or draws nothing if no tick window matches.
    * The other path draws the body by kind, then every shared trail.
    */
   public final void draw(ScaledGraphics g) {
      if (homing) {
         // the sprite cycles through images chosen by variant
         int spinTick = GameScreen.frameCounter % constants[23];
         // Variant 114 uses a 7-tick cycle: ticks 0-3 show one image, ticks 4-6 the other.
         if (isEqual(variant, constants[24])) {
            if (lessThan(spinTick, constants[14])) {
               SpriteSheet2.draw(g, constants[25], x, y, constants[3], constants[5]);
               return;
            }
            SpriteSheet2.draw(g, constants[26], x, y, constants[3], constants[5]);
            return;
         }
         // A 20-tick cycle in 4-tick windows. Ticks 16-19 match no window, so the missile is
         // invisible for those frames.
         if (isEqual(variant, constants[27])) {
            int tick = GameScreen.frameCounter % constants[28];
            if (lessThan(tick, constants[14])) {
               SpriteSheet2.draw(g, constants[29], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[30])) {
               SpriteSheet2.draw(g, constants[31], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[32])) {
               SpriteSheet2.draw(g, constants[29], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[15])) {
               SpriteSheet2.draw(g, constants[33], x, y, constants[3], constants[5]);
               return;
            }
         } else if (isEqual(variant, constants[34])) {
            int tick = GameScreen.frameCounter % constants[35];
            if (lessThan(tick, constants[14])) {
               SpriteSheet2.draw(g, constants[36], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[30])) {
               SpriteSheet2.draw(g, constants[37], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[32])) {
               SpriteSheet2.draw(g, constants[38], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[15])) {
               SpriteSheet2.draw(g, constants[39], x, y, constants[3], constants[5]);
               return;
            }
         } else if (isEqual(variant, constants[40])) {
            int tick = GameScreen.frameCounter % constants[28];
            if (lessThan(tick, constants[14])) {
               SpriteSheet2.draw(g, constants[41], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[30])) {
               SpriteSheet2.draw(g, constants[31], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[32])) {
               SpriteSheet2.draw(g, constants[42], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[15])) {
               SpriteSheet2.draw(g, constants[33], x, y, constants[3], constants[5]);
               return;
            }
         } else if (!notEqual(variant, constants[43]) || isEqual(variant, constants[44])) {
            int tick = GameScreen.frameCounter % constants[28];
            if (lessThan(tick, constants[14])) {
               SpriteSheet2.draw(g, constants[41], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[30])) {
               SpriteSheet2.draw(g, constants[31], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[32])) {
               SpriteSheet2.draw(g, constants[42], x, y, constants[3], constants[5]);
               return;
            }
            if (lessThan(tick, constants[15])) {
               SpriteSheet2.draw(g, constants[33], x, y, constants[3], constants[5]);
               return;
            }
         }
      } else {
         // Kind above 100 draws a 31-by-23 region whose source offset is frame*23, so frame
         // selects the heading image. Smaller kinds draw a fixed region at the origin.
         if (greaterThan(kind, constants[9])) {
            g.drawRegion(Board.sheet, constants[3], frame * constants[45], constants[46], constants[45], rotations[tableIndex], x, y,
                  constants[3]);
            "".length();
            if (-" ".length() > 0) {
               return;
            }
         } else if (greaterThan(kind, constants[11]) && atMost(kind, constants[9])) {
            g.drawRegion(Board.sheet, constants[3], constants[3], constants[22], constants[22], rotations[tableIndex], x, y,
                  constants[3]);
            "".length();
            if (-" ".length() > -" ".length()) {
               return;
            }
         } else if (greaterThan(kind, constants[13]) && atMost(kind, constants[11])) {
            g.drawRegion(Board.sheet, constants[3], constants[3], constants[30], constants[30], rotations[tableIndex], x, y,
                  constants[3]);
            "".length();
            if (((0xd3 ^ 0xa6 ^ 28 + 22 - 21 + 98) & (43 + 167 - 178 + 172 ^ 110 + 92 - 192 + 188 ^ -" ".length()))
                  != ((0x9a ^ 0xa5 ^ (0x64 ^ 0x5c)) & (74 + 140 - 59 + 35 ^ 137 + 56 - 42 + 34 ^ -" ".length()))) {
               return;
            }
         } else if (isPositive(kind) && atMost(kind, constants[13])) {
            g.drawRegion(Board.sheet, constants[3], constants[3], constants[30], constants[30], rotations[tableIndex], x, y,
                  constants[3]);
         }
         // Walks the whole shared list, so with several non-homing missiles alive each one draws
         // every trail, not only its own.
         int index = constants[3];
         while (lessThan(index, children.size())) {
            AnimatedSprite trail;
            if (notNull(trail = (AnimatedSprite) children.elementAt(index))) {
               trail.draw(g);
            }
            index++;
            "".length();
            if ("   ".length() >= (47 + 89 - 107 + 150 ^ 91 + 110 - 63 + 45)) {
               return;
            }
         }
      }
   }

   /**
    * State starts at 0, so update will dereference target. The non-homing branch reads target.posX
    * immediately.
    */
   private Missile(int x, int y, boolean homing, int variant, int homeX, int homeY, Actor3 target) {
      frame = constants[3];
      state = constants[3];
      this.x = x;
      this.y = y;
      this.homing = homing;
      this.variant = variant;
      this.homeX = homeX;
      this.homeY = homeY;
      this.target = target;
      if (homing) {
         // start angle steps by 90 degrees per counter value
         setAngle(counter * constants[4]);
         // Counter runs 1, 2, 3. After the spawn at counter 3 (angle 270) it becomes 4, exceeds 3,
         // and resets to 1.
         counter += constants[2];
         if (greaterThan(counter, constants[5])) {
            counter = constants[2];
            return;
         }
      } else {
         // start angle depends on which side of the target the missile is
         if (greaterThan(x, target.posX)) {
            setAngle(constants[6]);
            return;
         }
         setAngle(constants[7]);
      }
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean atLeast(int a, int b) {
      return a >= b;
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   private static boolean notNull(Object a) {
      return a != null;
   }

   private static boolean atMost(int a, int b) {
      return a <= b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   public static void clears() {
   }

   /**
    * initConstants must come first because every line below indexes constants. Calling this again
    * empties the trail list and restarts the spawn-angle cycle for missiles already alive.
    */
   public static void initStatics() {
      initConstants();
      children = new Vector();
      rotation = constants[3];
      counter = constants[2];
      // Holds 25 entries, but update only indexes 0 to 15. The values repeat 0, 1, 2, 1 every four
      // sectors, so sector 6 gives frame 2 and sector 7 gives frame 1.
      frameTable = new byte[constants[47]];
      byte[] frames = frameTable;
      frames[constants[3]] = (byte) constants[3];
      frames[constants[2]] = (byte) constants[2];
      frames[constants[10]] = (byte) constants[10];
      frames[constants[5]] = (byte) constants[2];
      frames[constants[14]] = (byte) constants[3];
      frames[constants[12]] = (byte) constants[2];
      frames[constants[48]] = (byte) constants[10];
      frames[constants[23]] = (byte) constants[2];
      frames[constants[30]] = (byte) constants[3];
      frames[constants[49]] = (byte) constants[2];
      frames[constants[0]] = (byte) constants[10];
      frames[constants[50]] = (byte) constants[2];
      frames[constants[32]] = (byte) constants[3];
      frames[constants[51]] = (byte) constants[2];
      frames[constants[22]] = (byte) constants[10];
      frames[constants[18]] = (byte) constants[2];
      frames[constants[15]] = (byte) constants[3];
      frames[constants[35]] = (byte) constants[2];
      frames[constants[52]] = (byte) constants[10];
      frames[constants[53]] = (byte) constants[2];
      frames[constants[28]] = (byte) constants[3];
      frames[constants[54]] = (byte) constants[2];
      frames[constants[55]] = (byte) constants[10];
      frames[constants[45]] = (byte) constants[2];
      frames[constants[56]] = (byte) constants[3];
      // One draw transform per sector (values 0 to 7). For example, sectors 4 to 6 all map to 6
      // and sector 15 maps to 1.
      rotations = new int[constants[15]];
      int[] transforms = rotations;
      transforms[constants[3]] = constants[3];
      transforms[constants[2]] = constants[3];
      transforms[constants[10]] = constants[3];
      transforms[constants[5]] = constants[23];
      transforms[constants[14]] = constants[48];
      transforms[constants[12]] = constants[48];
      transforms[constants[48]] = constants[48];
      transforms[constants[23]] = constants[10];
      transforms[constants[30]] = constants[10];
      transforms[constants[49]] = constants[5];
      transforms[constants[0]] = constants[5];
      transforms[constants[50]] = constants[14];
      transforms[constants[32]] = constants[12];
      transforms[constants[51]] = constants[12];
      transforms[constants[22]] = constants[12];
      transforms[constants[18]] = constants[2];
      // Eighteen bounds give seventeen sectors. Sector 16 spans 345 to 370, and update folds it
      // into sector 0.
      angleTable = new int[constants[52]];
      int[] bounds = angleTable;
      bounds[constants[3]] = constants[3];
      bounds[constants[2]] = constants[18];
      bounds[constants[10]] = constants[57];
      bounds[constants[5]] = constants[58];
      bounds[constants[14]] = constants[59];
      bounds[constants[12]] = constants[60];
      bounds[constants[48]] = constants[61];
      bounds[constants[23]] = constants[62];
      bounds[constants[30]] = constants[63];
      bounds[constants[49]] = constants[64];
      bounds[constants[0]] = constants[65];
      bounds[constants[50]] = constants[66];
      bounds[constants[32]] = constants[67];
      bounds[constants[51]] = constants[68];
      bounds[constants[22]] = constants[69];
      bounds[constants[18]] = constants[70];
      bounds[constants[15]] = constants[71];
      bounds[constants[35]] = constants[72];
   }

   /**
    * Velocity is speed times the trig value shifted right by 10, which floors toward negative
    * infinity for negative products. It must run after speed is set, since it reads the current
    * speed.
    */
   private void setAngle(int deg) {
      angle = deg;
      dx = (speed * TrigMath.cos(deg)) >> constants[0];
      dy = (speed * TrigMath.sin(deg)) >> constants[0];
   }

   /**
    * Leaves the static kind untouched, so this missile's trail and body follow the last
    * kind-setting spawn.
    */
   public static void spawn(int x, int y, Marker owner) {
      Drawable.handlerA.addElement(new Missile(x, y, owner));
   }

   public static void spawn(int x, int y, boolean homing, short kind, int variant, int homeX, int homeY, Actor3 t) {
      // Written before construction, so the new missile and all existing ones see the new kind
      // from their next update or draw.
      Missile.kind = kind;
      Drawable.handlerA.addElement(new Missile(x, y, homing, variant, homeX, homeY, t));
   }

   private Missile(int x, int y, Marker owner) {
      frame = constants[3];
      state = constants[2];
      this.x = x;
      this.y = y;
      this.owner = owner;
      if (greaterThan(x, owner.x)) {
         setAngle(constants[6]);
         "".length();
         if (null != null) {
            throw null;
         }
      } else {
         setAngle(constants[7]);
      }
      // Overrides whatever setAngle chose: speed returns to 256 and heading to 180 degrees, and
      // velocity is recomputed from those values.
      speed = (short) constants[1];
      angle = constants[8];
      dx = (speed * TrigMath.cos(angle)) >> constants[0];
      dy = (speed * TrigMath.sin(angle)) >> constants[0];
   }

   /**
    * Each call adds a trail, optionally steers toward the target and picks a heading frame, then
    * seeks the target or owner and moves. It ends by aging trails. A missile that arrives, or
    * exceeds its age limit, is removed from handlerA before the trail step.
    */
   public final void update() {
      // trail sprite size depends on kind
      if (greaterThan(kind, constants[9])) {
         // One new trail per missile per update, placed at the position from before this update's
         // movement.
         children.addElement(new AnimatedSprite(x, y, constants[10]));
         "".length();
         if (-" ".length() >= " ".length()) {
            return;
         }
      } else if (greaterThan(kind, constants[11]) && atMost(kind, constants[9])) {
         children.addElement(new AnimatedSprite(x, y, constants[12]));
         "".length();
         if (-"  ".length() >= 0) {
            return;
         }
      } else if (greaterThan(kind, constants[13]) && atMost(kind, constants[11])) {
         children.addElement(new AnimatedSprite(x, y, constants[14]));
         "".length();
         if ((0xf5 ^ 0xbd ^ (0xfc ^ 0xb0)) < 0) {
            return;
         }
      } else if (isPositive(kind) && atMost(kind, constants[13])) {
         children.addElement(new AnimatedSprite(x, y, constants[5]));
      }
      int scratch;
      if (notNull(target)) {
         int targetDx = target.posX - x;
         // Aims above the target by half its pointerOn value.
         int targetDy = target.posY - (target.pointerOn >> constants[2]) - y;
         age += constants[2];
         // Steering and acceleration run only while the target is at least 16 away on some axis
         // and age is at most 60.
         if ((!lessThan(TrigMath.abs(targetDx), constants[15]) || atLeast(TrigMath.abs(targetDy), constants[15]))
               && atMost(age, constants[16])) {
            // Turns only if the target lies within 90 degrees of the current heading or is more
            // than 64 away (squared distance above 4096). For example, a target 40 away and 120
            // degrees off leaves the angle unchanged.
            if (!atLeast(Math.abs((scratch = TrigMath.atan2(targetDx, targetDy)) - angle), constants[4])
                  || greaterThan(targetDx * targetDx + targetDy * targetDy, constants[17])) {
               if (lessThan(Math.abs(scratch - angle), constants[18])) {
                  angle = scratch;
                  "".length();
                  if (((74 + 145 - 171 + 147 ^ 92 + 41 - 103 + 125)
                        & (0x5d ^ 0x52 ^ (0xec ^ 0xbb) ^ -" ".length())) != 0) {
                     return;
                  }
               } else if (isNonNegative(scratch - angle) && !atLeast(scratch - angle, constants[8])
                     || !atLeast(scratch - angle, constants[19])) {
                  angle = TrigMath.normalizeAngle(angle + constants[18]);
               } else {
                  angle = TrigMath.normalizeAngle(angle - constants[18]);
                  "".length();
                  if (((0xa3 ^ 0x9a) & ~(0x9a ^ 0xa3)) == "  ".length()) {
                     return;
                  }
               }
            }
            if (lessThan(speed, constants[20])) {
               speed += constants[21];
            }
            dx = speed * TrigMath.cos(angle) >> constants[0];
            dy = speed * TrigMath.sin(angle) >> constants[0];
            // Steps by the remaining distance plus velocity, divided by 1024. This step is
            // separate from the second movement at the end of update.
            int stepX = targetDx + dx >> constants[0];
            x += stepX;
            int stepY = targetDy + dy >> constants[0];
            y += stepY;
            // pick frame and transform from the angle sector of this step
            int heading = TrigMath.atan2(stepX, -stepY);
            int sector = constants[3];
            int found;
            // Linear scan for the first sector whose bounds bracket the heading inclusively. A
            // heading of 100 lands in sector 4 (75 to 105); one on a shared bound such as 15 takes
            // the lower sector.
            while (true) {
               if (atLeast(sector, angleTable.length - constants[2])) {
                  found = constants[3];
                  "".length();
                  if ((0x9d ^ 0x97 ^ (0xe ^ 0)) < (5 ^ 0x17 ^ (0x6a ^ 0x7c))) {
                     return;
                  }
                  break;
               }
               // If no sector matches before the last bound, the search ends with sector 0.
               if (!atLeast(heading, angleTable[sector]) || !atMost(heading, angleTable[sector + constants[2]])) {
                  sector++;
                  "".length();
                  if (null != null) {
                     return;
                  }
                  continue;
               }
               int index;
               // Sector 16 maps back to 0, so 345 to 370 shares the 0 to 15 frame.
               if (atLeast(sector, constants[15])) {
                  index = constants[3];
                  "".length();
                  if ((0xa1 ^ 0xaf ^ (0x90 ^ 0x9a)) <= -" ".length()) {
                     return;
                  }
               } else {
                  index = sector;
               }
               found = index;
               "".length();
               if ("   ".length() > (0x1e ^ 0xa ^ (0x9f ^ 0x8f))) {
                  return;
               }
               break;
            }
            tableIndex = found;
            frame = frameTable[tableIndex];
            // rotation is static and keeps the transform from the latest update; each missile
            // draws with its own rotations[tableIndex].
            rotation = rotations[tableIndex];
         }
      }
      // Second phase. scratch and distY become the offset to the owner or target and feed both the
      // turn and the final step; they stay 0 if state is neither 0 nor 1.
      scratch = constants[3];
      int distY = constants[3];
      if (isNonZero(state)) {
         if (isEqual(state, constants[2])) {
            scratch = owner.x - x;
            // Aims 10 above the owner.
            distY = owner.y - constants[0] - y;
            age += constants[2];
            // Arrival means both axes are within 16. Marker missiles have no target and gain 1 age
            // per update, so they are removed on the 61st update at the latest.
            if (lessThan(TrigMath.abs(scratch), constants[15]) && !atLeast(TrigMath.abs(distY), constants[15])
                  || greaterThan(age, constants[16])) {
               // Sets the owner's flagged field to true just before the missile leaves handlerA.
               owner.flagged = constants[2] != 0;
               Drawable.handlerA.removeElement(this);
               "".length();
               return;
            }
         }
      } else {
         scratch = target.posX - x;
         distY = target.posY - constants[0] - y;
         age += constants[2];
         // Target states 5 and 14 pull the missile halfway to the target at once; the division by
         // 2 truncates toward zero.
         if (!notEqual(target.state, constants[12]) || isEqual(target.state, constants[22])) {
            x += (target.posX - x) / constants[10];
            y += (target.posY - y) / constants[10];
         }
         // Targeted missiles gain 2 age per update, 1 here and 1 above. At update 31 age reaches
         // 62, so takeDamage fires by then, and steering already stopped after update 30 (age 59
         // at its check).
         if (lessThan(TrigMath.abs(scratch), constants[15]) && !atLeast(TrigMath.abs(distY), constants[15])
               || greaterThan(age, constants[16])) {
            target.takeDamage(homeX, homeY, homing, variant);
            Drawable.handlerA.removeElement(this);
            "".length();
            return;
         }
      }
      int desiredAngle;
      // Same turning rule as the steering block, applied again to the owner or target offset.
      if (!atLeast(Math.abs((desiredAngle = TrigMath.atan2(scratch, distY)) - angle), constants[4])
            || greaterThan(scratch * scratch + distY * distY, constants[17])) {
         if (lessThan(Math.abs(desiredAngle - angle), constants[18])) {
            angle = desiredAngle;
            "".length();
            if (((0x63 ^ 0x69 ^ "  ".length()) & (0xbc ^ 0x8d ^ (0x5f ^ 0x66) ^ -" ".length())) != 0) {
               return;
            }
         } else if (isNonNegative(desiredAngle - angle) && !atLeast(desiredAngle - angle, constants[8])
               || !atLeast(desiredAngle - angle, constants[19])) {
            angle = TrigMath.normalizeAngle(angle + constants[18]);
         } else {
            angle = TrigMath.normalizeAngle(angle - constants[18]);
            "".length();
            if (((0xc6 ^ 0x97 ^ (0x50 ^ 0x54)) & (0x3d ^ 0x26 ^ (0x5b ^ 0x15) ^ -" ".length())) == "   ".length()) {
               return;
            }
         }
      }
      // Marker missiles have no target, so velocity is rebuilt here from the turned angle.
      // Targeted missiles keep the velocity computed in the steering block.
      if (!notNull(target)) {
         dx = speed * TrigMath.cos(angle) >> constants[0];
         dy = speed * TrigMath.sin(angle) >> constants[0];
      }
      // Same step as before: (2048 + 0) >> 10 moves 2.
      scratch = scratch + dx >> constants[0];
      x += scratch;
      scratch = distY + dy >> constants[0];
      y += scratch;
      scratch = constants[3];
      // The index steps back after a removal so the element that shifts into this slot is not
      // skipped.
      while (lessThan(scratch, children.size())) {
         AnimatedSprite trail = (AnimatedSprite) children.elementAt(scratch);
         trail.advance();
         // A trail is dropped once its frameIndex passes 3.
         if (greaterThan(trail.frameIndex, constants[5])) {
            children.removeElementAt(scratch);
            scratch--;
         }
         scratch++;
         "".length();
         if ("  ".length() < " ".length()) {
            return;
         }
      }
   }

   /**
    * Slots are positional: every use site reads by index, so renumbering or resizing the 73
    * entries changes tables, timings and thresholds throughout.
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

   // constant pool, filled by initConstants
   private static int[] constants;

}
