/*
 * Turns pointer input into drag, tap, hold and fling scrolling over a clipped list or grid area,
 * along one axis chosen by vertical: primary fields serve vertical scrolling and secondary fields
 * horizontal. configure runs first to set the area and the scroll limits. Then, each frame,
 * advance reads the pointer fields of GameScreen2, moves targets and positions and returns a
 * ScrollStep. animate eases positions toward targets and decays any fling, and draw or drawAt
 * translate the graphics by the current positions. The drag and fling code clamps targets to zero
 * through the max value, while positions may overshoot during a drag and spring back afterwards.
 */
package game7;

public final class SwipeScroller {
   public int cellSize;
   private int primarySpring;
   /**
    * Index of the cell picked by the current press, or -1 when none; a hold or tap sets it and any
    * drag movement clears it.
    */
   private int cellIndex;
   public static SwipeScroller instance;
   public int secondaryPos;
   private int secondaryVelocity;
   private int targetSecondary;
   /**
    * Last three pointer coordinates on the scroll axis, newest at index 0; the length comes from
    * constants[0].
    */
   private int[] history;
   public int rangeEnd;
   private boolean vertical;
   /**
    * Frames counted since the press began; more than 5 turns a still pointer into a hold.
    */
   private int idleFrames;
   private int maxPrimary;
   private int secondarySpring;
   public int originX;
   private int primaryVelocity;
   private int targetPrimary;
   private int columns;
   public int originY;
   public int primaryPos;
   private boolean active;
   public int rangeStart;
   /**
    * Fling speed in hundredths of a pixel per frame; animate moves the target by one hundredth of
    * it each frame.
    */
   private int flingVelocity;
   /**
    * True when the press began while a fling was still running; such a press stops the fling but
    * cannot tap, hold or start a new fling.
    */
   private boolean pendingSnap;
   /**
    * Holds the axis coordinate where the current press began; it is set to -1000 once a hold or
    * tap has picked a cell, so neither test fires again for that press.
    */
   private int settleFrames;
   private int maxSecondary;

   /**
    * vertical starts true because constants[1] is 1, and history gets three slots.
    */
   public SwipeScroller() {
      this.history = new int[constants[0]];
      this.vertical = constants[1] != 0;
   }

   /**
    * Only the max for the chosen axis is recomputed, and the other axis keeps its earlier value.
    * rangeStart serves as the area width and rangeEnd as its height, so 10 items with cellSize 20
    * and rangeEnd 150 give a vertical max of 200 - 150 = 50.
    */
   public final void configure(int itemCount, int cellSize, int originX, int originY, int rangeStart, int rangeEnd, boolean vertical, int columns) {
      this.originX = originX;
      this.originY = originY;
      this.cellSize = cellSize;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.vertical = vertical;
      this.columns = columns;
      if(isNonZero(vertical?1:0)) {
         this.maxPrimary = itemCount * cellSize - rangeEnd;
      } else {
         this.maxSecondary = itemCount * cellSize - rangeStart;
      }

      // Content shorter than the area gives a negative max, which becomes 0 and leaves no scroll
      // room.
      if(isNegative(this.maxPrimary)) {
         this.maxPrimary = constants[2];
      }

      if(isNegative(this.maxSecondary)) {
         this.maxSecondary = constants[2];
      }

   }

   /**
    * Centres the given content position in the area by subtracting half the spare space: position
    * 100, rangeEnd 150 and cellSize 20 give 100 - 65 = 35, then the result is clamped to 0 through
    * the max. Only the target moves here; animate eases the position toward it.
    */
   public final void setTarget(int position) {
      if(isNonZero(this.vertical?1:0)) {
         this.targetPrimary = position - (this.rangeEnd - this.cellSize) / constants[6];
         if(isNegative(this.targetPrimary)) {
            this.targetPrimary = constants[2];
         }

         if(isGreater(this.targetPrimary, this.maxPrimary)) {
            this.targetPrimary = this.maxPrimary;
         }
      } else {
         this.targetSecondary = position - (this.rangeStart - this.cellSize) / constants[6];
         if(isNegative(this.targetSecondary)) {
            this.targetSecondary = constants[2];
         }

         if(isGreater(this.targetSecondary, this.maxSecondary)) {
            this.targetSecondary = this.maxSecondary;
         }
      }

   }

   /**
    * Zeroes positions, targets, spring terms, limits and area size, but leaves flingVelocity,
    * active, history and cellIndex as they are, so configure has to run again to give scroll room.
    */
   public final void reset() {
      this.targetSecondary = constants[2];
      this.targetPrimary = constants[2];
      this.secondaryPos = constants[2];
      this.primaryPos = constants[2];
      this.secondarySpring = constants[2];
      this.primarySpring = constants[2];
      this.secondaryVelocity = constants[2];
      this.primaryVelocity = constants[2];
      this.maxSecondary = constants[2];
      this.maxPrimary = constants[2];
      this.rangeStart = constants[2];
      this.rangeEnd = constants[2];
   }

   /**
    * Runs once per frame, and both parts are skipped while a drag is active, so during a drag only
    * the finger moves the content.
    */
   public final void animate() {
      if(isNonZero(this.flingVelocity) && isZero(this.active?1:0)) {
         if(isNonZero(this.vertical?1:0)) {
            // With the fling at -1000 the target falls 10 pixels a frame. Inside the limits the
            // position jumps with it; at a limit only the target is clamped, and the spring below
            // carries the position.
            this.targetPrimary += this.flingVelocity / constants[10];
            if(isNegative(this.targetPrimary)) {
               this.targetPrimary = constants[2];
            } else if(isGreater(this.targetPrimary, this.maxPrimary)) {
               this.targetPrimary = this.maxPrimary;
            } else {
               this.primaryPos = this.targetPrimary;
            }
         } else {
            this.targetSecondary += this.flingVelocity / constants[10];
            if(isNegative(this.targetSecondary)) {
               this.targetSecondary = constants[2];
            } else if(isGreater(this.targetSecondary, this.maxSecondary)) {
               this.targetSecondary = this.maxSecondary;
            } else {
               this.secondaryPos = this.targetSecondary;
            }
         }

         // Decays the fling to nine tenths each frame and zeroes it once it lies between -100 and
         // 100, so -1000 runs -900, -810, -729 and so on before stopping.
         this.flingVelocity = this.flingVelocity * constants[11] / constants[8];
         if(isLess(this.flingVelocity, constants[10]) && isGreater(this.flingVelocity, constants[12])) {
            this.flingVelocity = constants[2];
         }
      }

      // fixed-point spring easing of the position towards its target
      if(notEqual(this.secondaryPos, this.targetSecondary) && isZero(this.active?1:0)) {
         // The gap times four is added to a velocity counted in sixteenths. The whole sixteenths
         // move the position, and the low four bits stay as a carried remainder, so about a
         // quarter of the gap closes each frame: a target of 100 from 0 gives 400, a step of 25
         // and a remainder of 0.
         this.secondarySpring = this.targetSecondary - this.secondaryPos << constants[6];
         this.secondaryVelocity += this.secondarySpring;
         this.secondaryPos += this.secondaryVelocity >> constants[13];
         this.secondaryVelocity &= constants[14];
      }

      if(notEqual(this.primaryPos, this.targetPrimary) && isZero(this.active?1:0)) {
         this.primarySpring = this.targetPrimary - this.primaryPos << constants[6];
         this.primaryVelocity += this.primarySpring;
         this.primaryPos += this.primaryVelocity >> constants[13];
         this.primaryVelocity &= constants[14];
         return;
      }
   }

   /**
    * Call once per frame after the pointer fields of GameScreen2 are updated; it handles press,
    * drag and release and clears GameScreen2.pointerUp when it uses a release.
    */
   public final ScrollStep advance() {
      SwipeScroller scroller = this;
      int areaX = this.originX;
      int areaY = this.originY;
      int areaWidth = this.rangeStart;
      int areaHeight = this.rangeEnd;
      if(isNonZero(GameScreen2.pointerDown?1:0)) {
         // A press only starts a drag if it lands inside the rectangle formed by originX, originY,
         // rangeStart and rangeEnd.
         if(isZero(this.active?1:0) && isNonZero(GameScreen2.isPointerWithin(areaX, areaY, areaWidth, areaHeight)?1:0)) {
            // Filling every history slot with the press coordinate keeps the first drag delta and
            // the release speed free of values left from an earlier press.
            for(int i = constants[2]; isLess(i, this.history.length); ++i) {
               this.history[i] = this.vertical?GameScreen2.pointerY:GameScreen2.pointerX;
            }

            if(this.vertical) {
               this.settleFrames = GameScreen2.pointerY;
            } else {
               this.settleFrames = GameScreen2.pointerX;
            }

            this.active = constants[1] != 0;
            this.cellIndex = constants[3];

            boolean wasFlinging;
            // A press that lands during a fling stops it and records that in pendingSnap.
            if(isNonZero(this.flingVelocity)) {
               wasFlinging = true;
            } else {
               wasFlinging = false;
            }

            this.pendingSnap = wasFlinging;
            this.flingVelocity = constants[2];
         } else if(isNonZero(this.active?1:0)) {
            ++this.idleFrames;
            // A hold is more than 5 frames with the pointer still at the press coordinate; it
            // picks the cell under the pointer. Setting settleFrames to -1000 stops the hold from
            // firing again and makes the later tap test fail.
            if(isGreater(this.idleFrames, constants[4]) && isEqual(this.settleFrames, this.vertical?GameScreen2.pointerY:GameScreen2.pointerX) && isZero(this.pendingSnap?1:0)) {
               this.settleFrames = constants[5];
               if(this.vertical) {
                  if(isGreater(scroller.columns, constants[1])) {
                     // Content offset shown plus touch position relative to the area gives the
                     // cell. With cellSize 20, primaryPos 40 and a touch 15 px below areaY, row =
                     // 55 / 20 = 2. With 3 columns and col 1, the index is 7.
                     int row = (scroller.primaryPos + GameScreen2.pointerY - areaY) / scroller.cellSize;
                     int col = (scroller.secondaryPos + GameScreen2.pointerX - areaX) / scroller.cellSize;
                     scroller.cellIndex = row * scroller.columns + col;
                  } else {
                     scroller.cellIndex = (scroller.primaryPos + GameScreen2.pointerY - areaY) / scroller.cellSize;
                  }
               } else {
                  scroller.cellIndex = (scroller.secondaryPos + GameScreen2.pointerX - areaX) / scroller.cellSize;
               }
            }

            int delta;
            // delta is this frame's movement; any movement drops a picked cell, so dragging after
            // a hold selects nothing.
            if(isNonZero(delta = (this.vertical?GameScreen2.pointerY:GameScreen2.pointerX) - this.history[constants[2]]) && notEqual(this.cellIndex, constants[3])) {
               this.cellIndex = constants[3];
            }

            // Shift the history one slot toward the end so that index 0 can take the newest
            // coordinate.
            for(int j = this.history.length - constants[1]; isPositive(j); --j) {
               scroller.history[j] = scroller.history[j - constants[1]];
            }

            scroller.history[constants[2]] = scroller.vertical?GameScreen2.pointerY:GameScreen2.pointerX;
            if(scroller.vertical) {
               // The content moves opposite to the finger. The target is clamped to the limits,
               // but the position is not.
               scroller.targetPrimary -= delta;
               if(isNegative(scroller.targetPrimary)) {
                  scroller.targetPrimary = constants[2];
               }

               if(isGreater(scroller.targetPrimary, scroller.maxPrimary)) {
                  scroller.targetPrimary = scroller.maxPrimary;
               }

               // Outside the limits the content moves only half as far as the finger, which gives
               // resistance; animate springs it back after release.
               if(!isNonNegative(scroller.primaryPos) || isGreater(scroller.primaryPos, scroller.maxPrimary)) {
                  delta /= constants[6];
               }

               scroller.primaryPos -= delta;
            } else {
               scroller.targetSecondary -= delta;
               if(isNegative(scroller.targetSecondary)) {
                  scroller.targetSecondary = constants[2];
               }

               if(isGreater(scroller.targetSecondary, scroller.maxSecondary)) {
                  scroller.targetSecondary = scroller.maxSecondary;
               }

               if(!isNonNegative(scroller.secondaryPos) || isGreater(scroller.secondaryPos, scroller.maxSecondary)) {
                  delta /= constants[6];
               }

               scroller.secondaryPos -= delta;
            }
         }
      }

      // selected becomes true only on a release that picks a cell.
      boolean selected = constants[2] != 0;
      if(isNonZero(GameScreen2.pointerUp?1:0) && isNonZero(this.active?1:0)) {
         int dragDelta;
         if(this.vertical) {
            dragDelta = GameScreen2.pointerY - this.history[constants[2]];
            GameScreen2.pointerUp = constants[2] != 0;
            // A tap: the pointer moved less than 20 since the last frame and ends within 20 of
            // where it was pressed. The content stops where it rests, and the cell comes from the
            // clamped target, so a tap on overscrolled content picks by the resting position.
            if(isLess(MathUtil.abs(dragDelta), constants[7]) && isLess(MathUtil.abs(GameScreen2.pointerY - this.settleFrames), constants[7]) && isZero(this.pendingSnap?1:0)) {
               this.flingVelocity = constants[2];
               this.targetPrimary = this.primaryPos;
               if(isNegative(this.targetPrimary)) {
                  this.targetPrimary = constants[2];
               }

               if(isGreater(this.targetPrimary, this.maxPrimary)) {
                  this.targetPrimary = this.maxPrimary;
               }

               this.settleFrames = constants[5];
               if(isGreater(this.columns, constants[1])) {
                  dragDelta = (this.targetPrimary + GameScreen2.pointerY - areaY) / this.cellSize;
                  int col = (this.targetSecondary + GameScreen2.pointerX - areaX) / this.cellSize;
                  this.cellIndex = dragDelta * this.columns + col;
               } else {
                  this.cellIndex = (this.targetPrimary + GameScreen2.pointerY - areaY) / this.cellSize;
               }

               this.idleFrames = constants[2];
               selected = constants[1] != 0;
            } else if(notEqual(this.cellIndex, constants[3]) && isGreater(this.idleFrames, constants[4])) {
               this.idleFrames = constants[2];
               selected = constants[1] != 0;
            } else if(isEqual(this.cellIndex, constants[3]) && isZero(this.pendingSnap?1:0)) {
               if(isNegative(this.primaryPos)) {
                  this.targetPrimary = constants[2];
               } else if(isGreater(this.primaryPos, this.maxPrimary)) {
                  this.targetPrimary = this.maxPrimary;
               } else {
                  // The sum telescopes to the current coordinate minus history[2], the movement
                  // over the last few frames.
                  dragDelta = GameScreen2.pointerY - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]);
                  int speed;
                  // Only a movement beyond 10 starts a fling, always of size 1000 and against the
                  // drag: a movement of -30 gives speed -10 and flingVelocity 1000, so the target
                  // grows by 10 a frame.
                  if(isGreater(dragDelta, constants[8])) {
                     speed = constants[8];
                  } else if(isLess(dragDelta, constants[9])) {
                     speed = constants[9];
                  } else {
                     speed = constants[2];
                  }

                  this.flingVelocity = -speed * constants[10];
               }
            }
         } else {
            // The horizontal release follows the same rules on the x axis, but a tap picks its
            // cell from the secondary axis alone, with no columns.
            dragDelta = GameScreen2.pointerX - this.history[constants[2]];
            GameScreen2.pointerUp = constants[2] != 0;
            if(isLess(MathUtil.abs(dragDelta), constants[7]) && isLess(MathUtil.abs(GameScreen2.pointerX - this.settleFrames), constants[7]) && isZero(this.pendingSnap?1:0)) {
               this.flingVelocity = constants[2];
               this.targetSecondary = this.secondaryPos;
               if(isNegative(this.targetSecondary)) {
                  this.targetSecondary = constants[2];
               }

               if(isGreater(this.targetSecondary, this.maxSecondary)) {
                  this.targetSecondary = this.maxSecondary;
               }

               this.settleFrames = constants[5];
               this.cellIndex = (this.targetSecondary + GameScreen2.pointerX - areaX) / this.cellSize;
               this.idleFrames = constants[2];
               selected = constants[1] != 0;
            } else if(notEqual(this.cellIndex, constants[3]) && isGreater(this.idleFrames, constants[4])) {
               this.idleFrames = constants[2];
               selected = constants[1] != 0;
            } else if(isEqual(this.cellIndex, constants[3]) && isZero(this.pendingSnap?1:0)) {
               if(isNegative(this.secondaryPos)) {
                  this.targetSecondary = constants[2];
               } else if(isGreater(this.secondaryPos, this.maxSecondary)) {
                  this.targetSecondary = this.maxSecondary;
               } else {
                  dragDelta = GameScreen2.pointerX - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]);
                  int speed;
                  if(isGreater(dragDelta, constants[8])) {
                     speed = constants[8];
                  } else if(isLess(dragDelta, constants[9])) {
                     speed = constants[9];
                  } else {
                     speed = constants[2];
                  }

                  this.flingVelocity = -speed * constants[10];
               }
            }
         }

         // Ending the drag here lets animate resume springing and flinging on its next call.
         this.active = constants[2] != 0;
         this.idleFrames = constants[2];
         GameScreen2.pointerUp = constants[2] != 0;
      }

      // Each call allocates a fresh ScrollStep, whose offset is -1 when no cell is picked.
      ScrollStep step;
      (step = new ScrollStep()).offset = this.cellIndex;
      step.flipped = selected;
      step.active = this.active;
      return step;
   }

   /**
    * Resets the translation, clips to the configured area, then translates by the negated scroll
    * positions so content is drawn in its own coordinates.
    */
   public final void draw(ScaledGraphics graphics) {
      graphics.translate(-graphics.getX(), -graphics.getY());
      // The clip height is one pixel less than rangeEnd.
      graphics.setClipRect(this.originX, this.originY, this.rangeStart, this.rangeEnd - constants[1]);
      graphics.translate(-this.secondaryPos, -this.primaryPos);
   }

   /**
    * Same as draw but clips to the given rectangle instead of the configured area; the translation
    * is absolute because the current offset is undone first.
    */
   public final void drawAt(ScaledGraphics graphics, int x, int y, int width, int height) {
      graphics.translate(-graphics.getX(), -graphics.getY());
      graphics.setClipRect(x, y, width, height - constants[1]);
      graphics.translate(-this.secondaryPos, -this.primaryPos);
   }

   /**
    * Each comparison helper wraps a single operator and is used for the tests throughout this
    * class.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static int[] constants;

   static {
      Static.regClass(165);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   /**
    * Fills the shared table. It holds 3 history slots, 1, 0, -1 for no cell, 5 hold frames and
    * -1000 for a used press coordinate. It also holds divisor 2, tap radius 20, speed bounds 10
    * and -10, fling scale 100, decay 9 over 10, stop bound -100, shift 4 and remainder mask 15.
    */
   private static void initConstants() {
      constants = new int[15];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (2 ^ 1) & ~(15 ^ 12);
      constants[3] = -" ".length();
      constants[4] = 10 ^ 15;
      constants[5] = -(1017 ^ 17);
      constants[6] = " ".length() ^ "   ".length();
      constants[7] = 50 ^ 38;
      constants[8] = 23 ^ 29;
      constants[9] = -(34 ^ 40);
      constants[10] = 117 ^ 17;
      constants[11] = 17 ^ 24;
      constants[12] = -(84 ^ 48);
      constants[13] = 117 ^ 113;
      constants[14] = 161 ^ 174;
   }

    // Written from the callers: members they use that this class lacked.
    public int scrollY;
}
