/*
 * Moves homing projectiles toward a creature or a waypoint and draws them, with a trail of spark
 * particles. Each instance lives in GameState.idleState from spawn until update() removes it on
 * arrival or timeout. All instances share a static constants table, lookup tables, a spark Vector
 * and a stage value. cinitclone runs at class load and must fill these before any constructor
 * runs. Each frame update() steers, moves and picks a direction sector that draw() turns into a
 * sprite region.
 */
package app.game;

import java.util.Vector;

public final class Projectile extends GameState {
   /**
    * Set only by the waypoint constructor, and read only while mode is 1.
    */
   private Waypoint owner;
   private Creature target;
   private int velX;
   private int velY;
   /**
    * Starts at 256 and gains 1024 per homing update while below 8192, so it stops at 8448 after
    * eight updates.
    */
   private short speed = (short)constants[1];
   private int heading;
   /**
    * 0 flies to target and hands over its item data on arrival; 1 flies to owner and sets its
    * visible flag on arrival.
    */
   private int mode;
   /**
    * Counts homing steps; above 60 the flight ends even if the projectile has not arrived.
    */
   private int timer;
   private static int[] constants;
   private int x;
   private int y;
   /**
    * Shared by every projectile, so each update() advances the whole list and each non-carrying
    * draw() paints it.
    */
   private static Vector sparks;
   private boolean carriesItem;
   private int kind;
   private int originX;
   private int originY;
   /**
    * Shared counter that cycles 1..3 to fan out the starting headings of item carriers.
    */
   private static int animStep;
   private static byte[] frameTable;
   private int frameIndex;
   private int tableIndex;
   private static int[] spriteTable;
   private static int[] offsetTable;
   private static int currentSprite;
   /**
    * Static, so the last spawnTracking call sets the spark size and draw region of every live
    * projectile.
    */
   private static int stage;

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

   /**
    * Adds a spark, homes on the target when one exists, runs the mode's arrival check and
    * steering, moves again, then ages the sparks.
    */
   public void update() {
      // Stage bands (100, 50, 30) pick the value passed to the new spark; a stage of 0 or less
      // adds none.
      if (stage > constants[9]) {
         Particle spark = new Particle(this.x, this.y, constants[10]);
         sparks.addElement(spark);
      } else if (stage > constants[11] && stage <= constants[9]) {
         Particle spark = new Particle(this.x, this.y, constants[12]);
         sparks.addElement(spark);
      } else if (stage > constants[13] && stage <= constants[11]) {
         Particle spark = new Particle(this.x, this.y, constants[14]);
         sparks.addElement(spark);
      } else if (stage > 0 && stage <= constants[13]) {
         Particle spark = new Particle(this.x, this.y, constants[5]);
         sparks.addElement(spark);
      }

      int dx;
      int dy;
      int newHeading;
      Particle spark;
      if (this.target != null) {
         dx = this.target.posX - this.x;
         // Aims above posY by half the target's baseline, not at its foot.
         dy = this.target.posY - (this.target.baseline >> constants[2]) - this.y;
         ++this.timer;
         // Homing stops once both axis gaps are under 16 or the timer passes 60.
         if ((TrigMath.abs(dx) >= constants[15] || TrigMath.abs(dy) >= constants[15]) && this.timer <= constants[16]) {
            // Turns only when the new angle is within 90 of the heading or the target is farther
            // than 64 (64² = 4096). The turn is at most 15 per update. Heading 300 toward 20 gives
            // a difference of -280, below -180, so it turns +15 to 315. Heading 20 toward 300
            // gives 280, so it turns -15 to 5.
            if (Math.abs((newHeading = TrigMath.atan2(dx, dy)) - this.heading) < constants[4]
               || dx * dx + dy * dy > constants[17]) {
               if (Math.abs(newHeading - this.heading) < constants[18]) {
                  this.heading = newHeading;
               } else if (newHeading - this.heading >= 0 && newHeading - this.heading < constants[8]
                  || newHeading - this.heading < constants[19]) {
                  this.heading = TrigMath.normalizeAngle(this.heading + constants[18]);
               } else {
                  this.heading = TrigMath.normalizeAngle(this.heading - constants[18]);
               }
            }

            if (this.speed < constants[20]) {
               this.speed += constants[21];
            }

            // Speed times the trig value, shifted right by 10, gives a fixed-point velocity that
            // the position step below shifts down again.
            this.velX = this.speed * TrigMath.cos(this.heading) >> constants[0];
            this.velY = this.speed * TrigMath.sin(this.heading) >> constants[0];
            // Shift binds looser than +, so this is (dx + velX) >> 10; the arithmetic shift rounds
            // toward negative infinity.
            int stepX = dx + this.velX >> constants[0];
            this.x += stepX;
            int stepY = dy + this.velY >> constants[0];
            this.y += stepY;
            // Negating stepY makes the angle follow screen movement, where y grows downward.
            int moveAngle = TrigMath.atan2(stepX, -stepY);
            int sector = constants[3];

            // pick the direction sector that contains the movement angle
            while(true) {
               // Boundaries are inclusive at both ends, so an angle equal to one (such as 15)
               // lands in the lower sector. An angle outside 0..370 falls through to sector 0.
               if (sector < offsetTable.length - constants[2]) {
                  if (moveAngle >= offsetTable[sector] && moveAngle <= offsetTable[sector + constants[2]]) {
                     // Sector 16 spans 345..370 and wraps to sector 0, so tableIndex stays in
                     // 0..15 and inside spriteTable. An angle of 350 gives 0.
                     if (sector >= constants[15]) {
                        sector = constants[3];
                     }
                     break;
                  }

                  ++sector;
               } else {
                  sector = constants[3];
                  break;
               }
            }

            this.tableIndex = sector;
            // An angle of 100 falls in sector 4 (75..105), which gives frameIndex 0 and sprite
            // value 6.
            this.frameIndex = frameTable[this.tableIndex];
            currentSprite = spriteTable[this.tableIndex];
         }
      }

      dx = constants[3];
      dy = constants[3];
      // Only modes 0 and 1 are set by the constructors; any other mode leaves dx and dy at 0.
      if (this.mode != 0) {
         if (this.mode == constants[2]) {
            dx = this.owner.x - this.x;
            dy = this.owner.level - constants[0] - this.y;
            // A waypoint-bound projectile has no target, so this is its only timer step per
            // update.
            ++this.timer;
            if (TrigMath.abs(dx) < constants[15] && TrigMath.abs(dy) < constants[15] || this.timer > constants[16]) {
               // constants[2] != 0 is true, so arrival shows the owner again.
               this.owner.visible = constants[2] != 0;
               GameState.idleState.removeElement(this);
               return;
            }
         }
      } else {
         // Mode 0 dereferences target without a check; only the creature constructor sets mode 0,
         // and it also needs a target unless it carries an item.
         dx = this.target.posX - this.x;
         dy = this.target.posY - constants[0] - this.y;
         // With a target, the homing block above also incremented timer, so here it reaches 61 on
         // the 31st update.
         ++this.timer;
         // For target states 5 and 14 the projectile also jumps half the remaining gap (integer
         // division by 2) each update.
         if (this.target.state == constants[12] || this.target.state == constants[22]) {
            this.x += (this.target.posX - this.x) / constants[10];
            this.y += (this.target.posY - this.y) / constants[10];
         }

         if (TrigMath.abs(dx) < constants[15] && TrigMath.abs(dy) < constants[15] || this.timer > constants[16]) {
            // Passes the origin, carry flag and kind to the target, then removes this projectile
            // and skips the moves below.
            this.target.updateOffset(this.originX, this.originY, this.carriesItem, this.kind);
            GameState.idleState.removeElement(this);
            return;
         }
      }

      // Same 90/64/15 turn rule as the homing block, applied toward the mode's own aim point.
      if (Math.abs((newHeading = TrigMath.atan2(dx, dy)) - this.heading) < constants[4]
         || dx * dx + dy * dy > constants[17]) {
         if (Math.abs(newHeading - this.heading) < constants[18]) {
            this.heading = newHeading;
         } else if (newHeading - this.heading >= 0 && newHeading - this.heading < constants[8]
            || newHeading - this.heading < constants[19]) {
            this.heading = TrigMath.normalizeAngle(this.heading + constants[18]);
         } else {
            this.heading = TrigMath.normalizeAngle(this.heading - constants[18]);
         }
      }

      // Without a target the homing block above set no velocity, so it follows the turn here.
      if (this.target == null) {
         this.velX = this.speed * TrigMath.cos(this.heading) >> constants[0];
         this.velY = this.speed * TrigMath.sin(this.heading) >> constants[0];
      }

      // A targeted projectile moves here a second time each update, using the offset toward its
      // mode-0 aim point.
      this.x += dx + this.velX >> constants[0];
      this.y += dy + this.velY >> constants[0];
      int index = constants[3];

      while(index < sparks.size()) {
         (spark = (Particle)sparks.elementAt(index)).advance();
         // After a removal the index stays, so the spark shifted into the freed slot is advanced
         // next.
         if (spark.frameIndex > constants[5]) {
            sparks.removeElementAt(index);
            continue;
         }

         ++index;
      }
   }

   /**
    * Item carriers get a cycling frame chosen by kind and get no sparks drawn here; other
    * projectiles draw a region by stage and then every shared spark.
    */
   public void draw(ScaledGraphics graphics) {
      if (this.carriesItem) {
         // The global frame counter drives the cycle, so all carriers of one kind animate in step.
         int tick = GameScreen.frameCounter % constants[23];
         // Kind 114 alternates frames every 4 of 7 ticks; kinds not matched below draw nothing.
         if (this.kind == constants[24]) {
            if (tick < constants[14]) {
               SpriteSheet2.drawFrame(graphics, constants[25], this.x, this.y, constants[3], constants[5]);
            } else {
               SpriteSheet2.drawFrame(graphics, constants[26], this.x, this.y, constants[3], constants[5]);
            }
         } else if (this.kind == constants[27]) {
            // A 20-tick cycle in blocks of 4; ticks 16..19 match no branch and draw nothing.
            tick = GameScreen.frameCounter % constants[28];
            if (tick < constants[14]) {
               SpriteSheet2.drawFrame(graphics, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[30]) {
               SpriteSheet2.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[32]) {
               SpriteSheet2.drawFrame(graphics, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[15]) {
               SpriteSheet2.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (this.kind == constants[34]) {
            // A 17-tick cycle, so only tick 16 draws nothing.
            tick = GameScreen.frameCounter % constants[35];
            if (tick < constants[14]) {
               SpriteSheet2.drawFrame(graphics, constants[36], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[30]) {
               SpriteSheet2.drawFrame(graphics, constants[37], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[32]) {
               SpriteSheet2.drawFrame(graphics, constants[38], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[15]) {
               SpriteSheet2.drawFrame(graphics, constants[39], this.x, this.y, constants[3], constants[5]);
            }
         } else if (this.kind == constants[40]) {
            tick = GameScreen.frameCounter % constants[28];
            if (tick < constants[14]) {
               SpriteSheet2.drawFrame(graphics, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[30]) {
               SpriteSheet2.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[32]) {
               SpriteSheet2.drawFrame(graphics, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[15]) {
               SpriteSheet2.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (this.kind == constants[43] || this.kind == constants[44]) {
            // Kinds 144 and 163 use the same frames and timing as kind 139.
            tick = GameScreen.frameCounter % constants[28];
            if (tick < constants[14]) {
               SpriteSheet2.drawFrame(graphics, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[30]) {
               SpriteSheet2.drawFrame(graphics, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[32]) {
               SpriteSheet2.drawFrame(graphics, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (tick < constants[15]) {
               SpriteSheet2.drawFrame(graphics, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         }
      } else {
         // A stage of 0 or less draws no projectile body, only sparks.
         if (stage > constants[9]) {
            // Above 100 the region row moves by frameIndex × 23, so frameTable values 0..2 pick
            // one of three rows.
            graphics.drawRegion(Assets.projectileImage, constants[3], this.frameIndex * constants[45], constants[46], constants[45], spriteTable[this.tableIndex], this.x, this.y, constants[3]);
         } else if (stage > constants[11] && stage <= constants[9]) {
            graphics.drawRegion(Assets.projectileImage, constants[3], constants[3], constants[22], constants[22], spriteTable[this.tableIndex], this.x, this.y, constants[3]);
         } else if (stage > constants[13] && stage <= constants[11]) {
            graphics.drawRegion(Assets.projectileImage, constants[3], constants[3], constants[30], constants[30], spriteTable[this.tableIndex], this.x, this.y, constants[3]);
         } else if (stage > 0 && stage <= constants[13]) {
            graphics.drawRegion(Assets.projectileImage, constants[3], constants[3], constants[30], constants[30], spriteTable[this.tableIndex], this.x, this.y, constants[3]);
         }

         int index = constants[3];

         // Null entries are skipped, not removed.
         while(index < sparks.size()) {
            Particle spark;
            if ((spark = (Particle)sparks.elementAt(index)) != null) {
               spark.draw(graphics);
            }

            ++index;
         }
      }
   }

   /**
    * The item and kind values are held only to hand them to target.updateOffset on arrival.
    */
   private Projectile(int x, int y, boolean carriesItem, int kind, int originX, int originY, Creature target) {
      this.frameIndex = constants[3];
      this.mode = constants[3];
      this.x = x;
      this.y = y;
      this.carriesItem = carriesItem;
      this.kind = kind;
      this.originX = originX;
      this.originY = originY;
      this.target = target;
      if (carriesItem) {
         // animStep is shared by all projectiles, so item carriers spawned in turn start at 90,
         // 180 and 270, and then at 90 again.
         this.setHeading(animStep * constants[4]);
         animStep += constants[2];
         if (animStep > constants[5]) {
            animStep = constants[2];
         }
      } else if (x > target.posX) {
         this.setHeading(constants[6]);
      } else {
         this.setHeading(constants[7]);
      }
   }

   /**
    * Keeps velocity consistent with a new heading at the current speed; the velocity must be
    * recomputed whenever heading or speed changes.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.velX = this.speed * TrigMath.cos(heading) >> constants[0];
      this.velY = this.speed * TrigMath.sin(heading) >> constants[0];
   }

   /**
    * Builds a mode-1 projectile that returns to its owner waypoint.
    */
   private Projectile(int x, int y, Waypoint owner) {
      this.frameIndex = constants[3];
      this.mode = constants[2];
      this.x = x;
      this.y = y;
      this.owner = owner;
      if (x > owner.x) {
         this.setHeading(constants[6]);
      } else {
         this.setHeading(constants[7]);
      }

      // After the side choice, speed resets to 256 and heading to 180, so a waypoint projectile
      // always starts at heading 180.
      this.speed = (short)constants[1];
      this.heading = constants[8];
      this.velX = this.speed * TrigMath.cos(this.heading) >> constants[0];
      this.velY = this.speed * TrigMath.sin(this.heading) >> constants[0];
   }

   /**
    * Adding to idleState is what makes the projectile take part; update() removes it there on
    * arrival.
    */
   public static void spawn(int x, int y, Waypoint owner) {
      Projectile projectile;
      GameState.idleState.addElement(projectile = new Projectile(x, y, owner));
   }

   public static void spawnTracking(
      int x, int y, boolean carriesItem, short stage, int kind, int originX, int originY, Creature target
   ) {
      // Set before construction, so even a carrier's first update uses this stage.
      Projectile.stage = stage;
      Projectile projectile;
      GameState.idleState.addElement(projectile = new Projectile(x, y, carriesItem, kind, originX, originY, target));
   }

   public static void clears() {
   }

   public static void cinitclone() {
      // initConstants must run first, because every table below and the speed initializer read
      // constants.
      initConstants();
      // Starts at 1 so the first carrier heads at 90, not 0.
      animStep = constants[2];
      sparks = new Vector();
      currentSprite = constants[3];
      // Fills 25 entries with the repeating pattern 0,1,2,1; only indices 0..15 are reached
      // through tableIndex.
      byte[] frames = new byte[constants[47]];
      frames[constants[3]] = (byte)constants[3];
      frames[constants[2]] = (byte)constants[2];
      frames[constants[10]] = (byte)constants[10];
      frames[constants[5]] = (byte)constants[2];
      frames[constants[14]] = (byte)constants[3];
      frames[constants[12]] = (byte)constants[2];
      frames[constants[48]] = (byte)constants[10];
      frames[constants[23]] = (byte)constants[2];
      frames[constants[30]] = (byte)constants[3];
      frames[constants[49]] = (byte)constants[2];
      frames[constants[0]] = (byte)constants[10];
      frames[constants[50]] = (byte)constants[2];
      frames[constants[32]] = (byte)constants[3];
      frames[constants[51]] = (byte)constants[2];
      frames[constants[22]] = (byte)constants[10];
      frames[constants[18]] = (byte)constants[2];
      frames[constants[15]] = (byte)constants[3];
      frames[constants[35]] = (byte)constants[2];
      frames[constants[52]] = (byte)constants[10];
      frames[constants[53]] = (byte)constants[2];
      frames[constants[28]] = (byte)constants[3];
      frames[constants[54]] = (byte)constants[2];
      frames[constants[55]] = (byte)constants[10];
      frames[constants[45]] = (byte)constants[2];
      frames[constants[56]] = (byte)constants[3];
      frameTable = frames;
      // There is one entry per sector 0..15. Through a projectile's tableIndex, each value becomes
      // the sixth argument of drawRegion.
      int[] sprites = new int[constants[15]];
      sprites[constants[3]] = constants[3];
      sprites[constants[2]] = constants[3];
      sprites[constants[10]] = constants[3];
      sprites[constants[5]] = constants[23];
      sprites[constants[14]] = constants[48];
      sprites[constants[12]] = constants[48];
      sprites[constants[48]] = constants[48];
      sprites[constants[23]] = constants[10];
      sprites[constants[30]] = constants[10];
      sprites[constants[49]] = constants[5];
      sprites[constants[0]] = constants[5];
      sprites[constants[50]] = constants[14];
      sprites[constants[32]] = constants[12];
      sprites[constants[51]] = constants[12];
      sprites[constants[22]] = constants[12];
      sprites[constants[18]] = constants[2];
      spriteTable = sprites;
      // angle boundaries of the direction sectors
      int[] offsets = new int[constants[52]];
      offsets[constants[3]] = constants[3];
      offsets[constants[2]] = constants[18];
      offsets[constants[10]] = constants[57];
      offsets[constants[5]] = constants[58];
      offsets[constants[14]] = constants[59];
      offsets[constants[12]] = constants[60];
      offsets[constants[48]] = constants[61];
      offsets[constants[23]] = constants[62];
      offsets[constants[30]] = constants[63];
      offsets[constants[49]] = constants[64];
      offsets[constants[0]] = constants[65];
      offsets[constants[50]] = constants[66];
      offsets[constants[32]] = constants[67];
      offsets[constants[51]] = constants[68];
      offsets[constants[22]] = constants[69];
      offsets[constants[18]] = constants[70];
      offsets[constants[15]] = constants[71];
      offsets[constants[35]] = constants[72];
      offsetTable = offsets;
   }

   static {
      Static.regClass(122);
      // Running cinitclone from the static block fills the tables before any constructor, whose
      // speed initializer reads constants.
      cinitclone();
   }



    public static void fire(int arg0, int arg1, boolean arg2, short arg3, int arg4, int arg5, int arg6, Unit arg7) {
    }

    public static void throwAt(int arg0, int arg1, Pickup arg2) {
    }
}
