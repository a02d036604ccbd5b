/*
 * Moves a point (x, y) toward a target and draws a sprite there whose frame depends on the
 * direction to that target. The target comes from the world's active effect or, when there is
 * none, from its focus. Each step call recomputes the target and picks an easing shift from the
 * combined distance. It then snaps short gaps, eases longer ones through per-axis accumulators,
 * and resets all motion state once the cooldown hits zero or the point enters a box around the
 * target. A reset clears the world's attachment and calls its scanForTargets. draw reads only x, y
 * and the target, so it shows whatever the latest step left, using static tables built once at
 * class load.
 */
package game6;

   public final class PathFollower
   {

      /**
       * The target comes from this object's activeEffect or focus, and resets write its attachment
       * and call its scanForTargets and updateTimed.
       */
      private Actor                             world;
      private int                               velocityY;
      private int                               targetY;
      /**
       * accumX and accumY hold the bits kept by the mask at the end of each easing step, so part
       * of one step's movement carries into the next.
       */
      private int                               accumY;
      /**
       * Public so other code can read the current position; every reset in step sets x and y to
       * intConstants[0].
       */
      public int                                y;
      private int                               targetX;
      public int                                x;
      private int                               accumX;
      private int                               velocityX;
      /**
       * While positive it drops by intConstants[9] each step, and step resets the follower when it
       * is exactly zero. Its initializer reads intConstants, which the static block fills before
       * any instance exists.
       */
      public int                                cooldown = intConstants[0];
      /**
       * Holds the sprite slots that draw looks up through frameIndex. If it is null, the access
       * inside draw's try throws and that draw call draws nothing.
       */
      private Slots                             sprites = null;
      /**
       * Maps a draw frame number to a slot in sprites.values.
       */
      private static byte[]                     frameIndex;
      /**
       * Sector edges for the direction angle: sector s spans angleBounds[s] to angleBounds[s + 1],
       * both inclusive.
       */
      private static int[]                      angleBounds;
      /**
       * One value per frame, passed to SpriteSheet.draw alongside the sprite.
       */
      private static int[]                      frameDelays;
      /**
       * Every numeric value the class uses, looked up by index; it is filled first by
       * initIntConstants.
       */
      private static int[]                      intConstants;

      static
      {
         Static.regClass(116);
         // This must run before any constructor or method, because the cooldown initializer and
         // all methods index intConstants.
         cinitclone();
      }

      public PathFollower(Actor world, Slots sprites)
      {
         this.world = world;
         this.sprites = sprites;
      }

      public final void step()
      {
         // With neither an effect nor a focus there is nothing to follow, so the follower resets
         // and the world looks for a new target.
         if (isNull(this.world.activeEffect) && isNull(this.world.focus))
         {
            this.world.attachment = null;
            int zero = intConstants[0];
            this.accumY = zero;
            this.accumX = zero;
            this.velocityY = zero;
            this.velocityX = zero;
            this.targetY = zero;
            this.targetX = zero;
            this.x = zero;
            this.y = zero;
            this.world.scanForTargets();
            // The ternary yields intConstants[9] when world.active is true and intConstants[0]
            // otherwise, and updateTimed runs only when that value is nonzero.
            if (isNonZero(this.world.active ? intConstants[9] : intConstants[0]))
            {
               this.world.updateTimed();
            }
         }
         else
         {
            // When both are set, the active effect wins over the focus.
            if (isNotNull(this.world.activeEffect))
            {
               this.targetX = this.world.activeEffect.centerX;
               // Aims above the bottom edge by a fraction of its height (bobOffset) rather than at the bottom
               // itself.
               this.targetY = this.world.activeEffect.bottom - this.world.activeEffect.bobOffset / intConstants[1];
            }
            else if (isNotNull(this.world.focus))
            {
               this.targetX = this.world.focus.posX;
               // Same aim rule as for the effect, with bandY in place of bobOffset.
               this.targetY = this.world.focus.posY - this.world.focus.bandY / intConstants[1];
            }

            // dx and dy are taken once from the position before it moves. The shift choice and
            // both snap tests use these values even after x changes.
            int dx = this.targetX - this.x;
            int dy = this.targetY - this.y;
            // Fixed-point easing: a smaller shift moves faster toward the target
            int shift = intConstants[1];
            // The closest band is tested first: a combined distance below intConstants[4] picks
            // intConstants[5], below intConstants[2] picks intConstants[3], and otherwise the
            // default intConstants[1] stays.
            if (isLess(Math.abs(dx) + Math.abs(dy), intConstants[4]))
            {
               shift = intConstants[5];
            }
            else if (isLess(Math.abs(dx) + Math.abs(dy), intConstants[2]))
            {
               shift = intConstants[3];
            }

            if (notEqual(this.x, this.targetX))
            {
               // A positive gap below intConstants[6], or a negative one above intConstants[7],
               // jumps straight to the target instead of easing.
               if (isPositive(dx) && isLess(dx, intConstants[6]))
               {
                  this.x = this.targetX;
               }
               else if (isNegative(dx) && isGreater(dx, intConstants[7]))
               {
                  this.x = this.targetX;
               }
               else
               {
                  // Subtraction binds before <<, so the whole gap is shifted by intConstants[5].
                  // That value is added to accumX, x advances by accumX >> shift, and accumX then
                  // keeps only the bits selected by intConstants[8].
                  this.velocityX = this.targetX - this.x << intConstants[5];
                  this.accumX += this.velocityX;
                  this.x += this.accumX >> shift;
                  this.accumX &= intConstants[8];
               }
            }

            // The y axis follows the same snap and easing rules as x, using its own accumulator
            // and velocity.
            if (notEqual(this.y, this.targetY))
            {
               if (isPositive(dy) && isLess(dy, intConstants[6]))
               {
                  this.y = this.targetY;
               }
               else if (isNegative(dy) && isGreater(dy, intConstants[7]))
               {
                  this.y = this.targetY;
               }
               else
               {
                  this.velocityY = this.targetY - this.y << intConstants[5];
                  this.accumY += this.velocityY;
                  this.y += this.accumY >> shift;
                  this.accumY &= intConstants[8];
               }
            }

            // A box around the target, used below to decide whether the point has arrived.
            int left = intConstants[0];
            int top = intConstants[0];
            int right = intConstants[0];
            int bottom = intConstants[0];
            if (isNotNull(this.world.activeEffect))
            {
               // Half-extents come from spreadX and bobOffset, each divided by intConstants[1].
               // Integer division truncates toward zero.
               left = this.targetX - this.world.activeEffect.spreadX / intConstants[1];
               right = this.targetX + this.world.activeEffect.spreadX / intConstants[1];
               top = this.targetY - this.world.activeEffect.bobOffset / intConstants[1];
               bottom = this.targetY + this.world.activeEffect.bobOffset / intConstants[1];
            }
            else if (isNotNull(this.world.focus))
            {
               // The focus box uses quality for its width and bandY for its height.
               left = this.targetX - this.world.focus.quality / intConstants[1];
               right = this.targetX + this.world.focus.quality / intConstants[1];
               top = this.targetY - this.world.focus.bandY / intConstants[1];
               bottom = this.targetY + this.world.focus.bandY / intConstants[1];
            }

            // Only positive values count down, so a negative cooldown never reaches zero and only
            // the box test can trigger a reset.
            if (isPositive(this.cooldown))
            {
               this.cooldown -= intConstants[9];
            }

            // Resets when the cooldown is exactly zero or the point is inside the box, with all
            // four edges inclusive (!isGreater(y, bottom) means y <= bottom).
            if (!isNonZero(this.cooldown) || isAtLeast(this.x, left) && isAtMost(this.x, right) && isAtLeast(this.y, top) && !isGreater(this.y, bottom))
            {
               // This repeats the no-target reset in full, so a change to one copy needs the same
               // change in the other.
               this.world.attachment = null;
               int zero = intConstants[0];
               this.accumY = zero;
               this.accumX = zero;
               this.velocityY = zero;
               this.velocityX = zero;
               this.targetY = zero;
               this.targetX = zero;
               this.x = zero;
               this.y = zero;
               this.world.scanForTargets();
               if (isNonZero(this.world.active ? intConstants[9] : intConstants[0]))
               {
                  this.world.updateTimed();
               }
            }
         }
      }

      public final void draw(ScaledGraphics graphics)
      {
         // The vertical difference is negated before TrigMath.angleOf, flipping its sign relative
         // to the y values held here.
         int angle = TrigMath.angleOf(this.targetX - this.x, -(this.targetY - this.y));
         // Falls back to the first frame when no sector holds the angle
         int frame = intConstants[0];

         // Sector s needs entries s and s + 1, so the loop stops one short of the last entry. An
         // angle on a shared edge matches the lower sector because of the break.
         for (int sector = intConstants[0]; isLess(sector, angleBounds.length - intConstants[9]); ++sector)
         {
            if (isAtLeast(angle, angleBounds[sector]) && isAtMost(angle, angleBounds[sector + intConstants[9]]))
            {
               // Sectors at index intConstants[10] or beyond reuse frame intConstants[0]. A
               // matched sector therefore never indexes frameDelays, which has length
               // intConstants[10], past its end.
               frame = isAtLeast(sector, intConstants[10]) ? intConstants[0] : sector;
               break;
            }
         }

         try
         {
            // Any exception here, such as null sprites or a slot outside sprites.values, is
            // dropped, and nothing is drawn for this call.
            SpriteSheet.draw(graphics, this.sprites.values[frameIndex[frame]], this.x, this.y, frameDelays[frame], intConstants[3]);
         }
         catch (Exception ignored)
         {
         }
      }

      private static void initIntConstants()
      {
         // This runs before the other tables are built, because cinitclone sizes and fills them
         // from these entries.
         intConstants = new int[45];
         intConstants[0] = (38 ^ 21 ^ 15 ^ 48) & (62 ^ 49 ^ 75 ^ 153 ^ -" ".length());
         intConstants[1] = 21 ^ 17;
         intConstants[2] = 100 ^ 88;
         intConstants[3] = "   ".length();
         intConstants[4] = 70 ^ 88;
         intConstants[5] = "  ".length();
         intConstants[6] = 0 ^ 5;
         intConstants[7] = -(33 ^ 36);
         intConstants[8] = 50 ^ 61;
         intConstants[9] = " ".length();
         intConstants[10] = 71 ^ 87;
         intConstants[11] = 44 ^ 53;
         intConstants[12] = 101 ^ 16 ^ (247 ^ 132);
         intConstants[13] = 3 ^ 4;
         intConstants[14] = 77 ^ 69;
         intConstants[15] = 98 ^ 107;
         intConstants[16] = 40 ^ 34;
         intConstants[17] = 65 ^ 74;
         intConstants[18] = 90 ^ 86;
         intConstants[19] = 116 ^ 121;
         intConstants[20] = 33 ^ 47;
         intConstants[21] = 80 ^ 65;
         intConstants[22] = 60 ^ 46;
         intConstants[23] = 97 ^ 114;
         intConstants[24] = 35 ^ 55;
         intConstants[25] = 122 ^ 111;
         intConstants[26] = 41 ^ 63;
         intConstants[27] = 88 ^ 79;
         intConstants[28] = 102 ^ 126;
         intConstants[29] = 66 ^ 103;
         intConstants[30] = 17 ^ 37;
         intConstants[31] = 200 ^ 131;
         intConstants[32] = 25 ^ 112;
         intConstants[33] = 200 ^ 183;
         intConstants[34] = 20 ^ 154;
         intConstants[35] = 48 ^ 149;
         intConstants[36] = 10 ^ 201;
         intConstants[37] = 4 ^ 221;
         intConstants[38] = 60 ^ 212;
         intConstants[39] = 170 ^ 85;
         intConstants[40] = 300 ^ 49;
         intConstants[41] = 320 ^ 115;
         intConstants[42] = 256 ^ 66;
         intConstants[43] = 400 ^ 201;
         intConstants[44] = 500 ^ 134;
      }

      private static boolean isAtLeast(int value, int bound)
      {
         return value >= bound;
      }

      private static boolean isAtMost(int value, int bound)
      {
         return value <= bound;
      }

      public static void cinitclone()
      {
         initIntConstants();
         // Entries repeat the pattern intConstants[0], [9], [5], [9], so consecutive frames cycle
         // over those slots of sprites.values.
         frameIndex = new byte[intConstants[11]];
         frameIndex[intConstants[0]] = (byte) intConstants[0];
         frameIndex[intConstants[9]] = (byte) intConstants[9];
         frameIndex[intConstants[5]] = (byte) intConstants[5];
         frameIndex[intConstants[3]] = (byte) intConstants[9];
         frameIndex[intConstants[1]] = (byte) intConstants[0];
         frameIndex[intConstants[6]] = (byte) intConstants[9];
         frameIndex[intConstants[12]] = (byte) intConstants[5];
         frameIndex[intConstants[13]] = (byte) intConstants[9];
         frameIndex[intConstants[14]] = (byte) intConstants[0];
         frameIndex[intConstants[15]] = (byte) intConstants[9];
         frameIndex[intConstants[16]] = (byte) intConstants[5];
         frameIndex[intConstants[17]] = (byte) intConstants[9];
         frameIndex[intConstants[18]] = (byte) intConstants[0];
         frameIndex[intConstants[19]] = (byte) intConstants[9];
         frameIndex[intConstants[20]] = (byte) intConstants[5];
         frameIndex[intConstants[8]] = (byte) intConstants[9];
         frameIndex[intConstants[10]] = (byte) intConstants[0];
         frameIndex[intConstants[21]] = (byte) intConstants[9];
         frameIndex[intConstants[22]] = (byte) intConstants[5];
         frameIndex[intConstants[23]] = (byte) intConstants[9];
         frameIndex[intConstants[24]] = (byte) intConstants[0];
         frameIndex[intConstants[25]] = (byte) intConstants[9];
         frameIndex[intConstants[26]] = (byte) intConstants[5];
         frameIndex[intConstants[27]] = (byte) intConstants[9];
         frameIndex[intConstants[28]] = (byte) intConstants[0];
         // draw's search treats entry s as the lower edge and entry s + 1 as the upper edge of
         // sector s, so the order in which entries are written matters.
         angleBounds = new int[intConstants[22]];
         angleBounds[intConstants[0]] = intConstants[0];
         angleBounds[intConstants[9]] = intConstants[8];
         angleBounds[intConstants[5]] = intConstants[29];
         angleBounds[intConstants[3]] = intConstants[30];
         angleBounds[intConstants[1]] = intConstants[31];
         angleBounds[intConstants[6]] = intConstants[32];
         angleBounds[intConstants[12]] = intConstants[33];
         angleBounds[intConstants[13]] = intConstants[34];
         angleBounds[intConstants[14]] = intConstants[35];
         angleBounds[intConstants[15]] = intConstants[36];
         angleBounds[intConstants[16]] = intConstants[37];
         angleBounds[intConstants[17]] = intConstants[38];
         angleBounds[intConstants[18]] = intConstants[39];
         angleBounds[intConstants[19]] = intConstants[40];
         angleBounds[intConstants[20]] = intConstants[41];
         angleBounds[intConstants[8]] = intConstants[42];
         angleBounds[intConstants[10]] = intConstants[43];
         angleBounds[intConstants[21]] = intConstants[44];
         // Indexed by the same frame number as frameIndex.
         frameDelays = new int[intConstants[10]];
         frameDelays[intConstants[0]] = intConstants[0];
         frameDelays[intConstants[9]] = intConstants[0];
         frameDelays[intConstants[5]] = intConstants[0];
         frameDelays[intConstants[3]] = intConstants[13];
         frameDelays[intConstants[1]] = intConstants[12];
         frameDelays[intConstants[6]] = intConstants[12];
         frameDelays[intConstants[12]] = intConstants[12];
         frameDelays[intConstants[13]] = intConstants[5];
         frameDelays[intConstants[14]] = intConstants[5];
         frameDelays[intConstants[15]] = intConstants[3];
         frameDelays[intConstants[16]] = intConstants[3];
         frameDelays[intConstants[17]] = intConstants[1];
         frameDelays[intConstants[18]] = intConstants[6];
         frameDelays[intConstants[19]] = intConstants[6];
         frameDelays[intConstants[20]] = intConstants[6];
         frameDelays[intConstants[8]] = intConstants[9];
      }

      private static boolean isNull(Object value)
      {
         return value == null;
      }

      private static boolean isNotNull(Object value)
      {
         return value != null;
      }

      private static boolean isLess(int value, int bound)
      {
         return value < bound;
      }

      private static boolean isPositive(int value)
      {
         return value > 0;
      }

      private static boolean isGreater(int value, int bound)
      {
         return value > bound;
      }

      private static boolean isNonZero(int value)
      {
         return value != 0;
      }

      private static boolean isNegative(int value)
      {
         return value < 0;
      }

      private static boolean notEqual(int first, int second)
      {
         return first != second;
      }

      public static void clears()
      {
      }
   }
