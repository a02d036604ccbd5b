/*
 * Holds one game actor's position, size, kind, status flags and bar values, and paints it onto a
 * Painter each frame. draw picks the actor's SpriteSet from the static frames table by kind and
 * shifts it vertically with the World.buffer bob table. It then draws either one whole image or a
 * per-part layout, followed by an optional bar and rank text, then looping status effects timed by
 * Clock.ticks. All actors share the static tables and the constants array, and clears() releases
 * them together. Because dirX's initializer reads constants, the array must be loaded before any
 * Actor is constructed.
 */
package game;

public final class Actor extends GameObject {
  public static Engine engine;
  public int gridX;
  /**
   * Reading the static constants here means construction needs the array loaded. draw mirrors the
   * sprite on the sign of dirX.
   */
  public int dirX = Actor.constants[0];
  /**
   * Shared lookup array read by index throughout this class; it is filled elsewhere and nulled by
   * clears().
   */
  private static int[] constants;
  public int angle;
  public boolean active;
  private World owner;
  public int height;
  public int kind;
  public int posY;
  public boolean paused;
  public static World cachedWorld;
  /**
   * Selects the image within the SpriteSet in whole-image mode, or the PartLayout in part-layout
   * mode.
   */
  private int frameIndex;
  public int statusLevel;
  private static long lastTick;
  private static byte[][] primaryTable;
  public boolean onGround;
  public int lifeState;
  public int barMax;
  /**
   * Index into World.buffer, added to the draw y only while it is non-negative. Being a byte, it
   * is reset to constants[1] once it passes the last buffer index.
   */
  private byte bobIndex;
  public static SpriteSet[] frames;
  public short rank;
  private static byte[][] secondaryTable;
  private static byte[][] altFrameTable;
  public int barValue;
  public boolean facingLeft;
  /**
   * Wall-clock start in milliseconds of the timed staged draw, with 0 meaning not started. Each
   * draw through the normal sprite path resets it to 0, so the next staged run restarts its timer.
   */
  private long flashStart;
  public int posX;
  public boolean collidable;
  /**
   * When set, draw uses the part layouts of the kind's SpriteSet and forces width and height to
   * constants[63].
   */
  public boolean flipped;
  private static Marker marker;
  public int width;

  /**
   * Wraps index by the length of this kind's row, chosen by kind - constants[3]. Because the
   * modulo runs before the kind test, that row must exist even for the six excluded kinds, which
   * get constants[1]. A negative index gives a negative Java remainder and so an out-of-range
   * array index.
   */
  private int lookupShade(int index) {
    int idx = index % altFrameTable[this.kind - constants[3]].length;
    if (notEqual(this.kind, constants[84])
        && notEqual(this.kind, constants[86])
        && notEqual(this.kind, constants[87])
        && notEqual(this.kind, constants[88])
        && notEqual(this.kind, constants[89])
        && notEqual(this.kind, constants[92])) {
      return altFrameTable[this.kind - constants[3]][idx];
    }
    return constants[1];
  }

  /**
   * Three-way comparison of two longs, giving -1, 0 or 1 rather than the raw difference, so the
   * result never overflows.
   */
  private static int compareLong(long l, long l2) {
    return l < l2 ? -1 : (l == l2 ? 0 : 1);
  }

  /**
   * The result is passed to canvas.setColor for the filled part of the bar. A statusLevel not
   * greater than constants[0], or one matching neither tested level, yields constants[142].
   */
  public final int statusIcon() {
    if (isGreater(this.statusLevel, constants[0])) {
      if (isEqual(this.statusLevel, constants[18])) {
        return constants[140];
      }
      if (isEqual(this.statusLevel, constants[12])) {
        return constants[141];
      }
    }
    return constants[142];
  }

  public final void setOwner(World owner) {
    this.owner = owner;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  /**
   * All drawing sits under the shouldStop() test. The order is: offset y, settle size, drawFront,
   * sprite, drawOverlay, bar and rank text, then status effects, so later layers paint over
   * earlier ones.
   */
  public final void draw(Painter canvas) {
    if (isNonZero(this.shouldStop() ? 1 : 0)) {
      int drawY = this.posY;
      // Only these four kinds advance the bob index. Other kinds keep their current index, which
      // is still applied below while non-negative.
      if (!notEqual(this.kind, constants[113])
          || !notEqual(this.kind, constants[114])
          || !notEqual(this.kind, constants[115])
          || isEqual(this.kind, constants[116])) {
        bobIndex += constants[0];
        // Wraps once the index passes the last valid World.buffer position, so the bob offset
        // loops.
        if (isGreater(bobIndex, World.buffer.length - constants[0])) {
          bobIndex = (byte) constants[1];
        }
      }
      if (isNonNegative(bobIndex)) {
        drawY += World.buffer[bobIndex];
      }
      SpriteSet fb = frames[this.kind];
      // Size is taken lazily from the first image only while zero, so once set it persists. In
      // flipped mode it is overwritten with constants[63] on every draw, and that non-zero size
      // stays after leaving flipped mode.
      if (isZero(this.flipped ? 1 : 0)) {
        if (isZero(this.width)) {
          this.width = Painter.imageTileWidth(fb.images[constants[1]]);
        }
        if (isZero(this.height)) {
          this.height = Painter.imageTileHeight(fb.images[constants[1]]);
        }
      } else {
        this.width = constants[63];
        this.height = constants[63];
      }
      drawFront(canvas, this.posX, drawY);
      // An exception anywhere in sprite drawing is printed and skipped, so the bar, text and
      // effects below are still drawn.
      try {
        // Transform picked from the facing direction; the kind constants[117] always uses
        // constants[1], so it is never mirrored.
        int spriteEffect = isPositive(this.dirX) ? constants[1] : constants[18];
        if (isEqual(this.kind, constants[117])) {
          spriteEffect = constants[1];
        }
        // The staged timed draw applies only to the kinds constants[13] or constants[14] while
        // lifeState equals constants[0]; every other case takes this branch.
        if (notEqual(this.kind, constants[13]) && !isEqual(this.kind, constants[14])
            || !isEqual(this.lifeState, constants[0])) {
          this.flashStart = 0L;
          if (isNonZero(this.flipped ? 1 : 0)) {
            // With no layouts for this kind, nothing is drawn for the sprite in flipped mode.
            if (isNotNull(getLayer().layouts)) {
              PartLayout dx = getLayer().layouts[this.frameIndex];
              // Each part takes its region from flags[i] and its offset from xs[i] and ys[i]. When
              // dirX is not positive, the x offset is subtracted instead of added, so the layout
              // is mirrored around posX with a different transform and anchor.
              for (int i = constants[1]; isLess(i, dx.xs.length); ++i) {
                SpriteSet curFb = getLayer();
                Region part = curFb.regions[dx.flags[i]];
                if (isPositive(this.dirX)) {
                  canvas.drawRegion(getLayer().images[constants[1]], part.third, part.first, part.fourth,
                      part.second, constants[1], this.posX + dx.xs[i], drawY + dx.ys[i] - constants[0],
                      constants[52]);
                } else {
                  canvas.drawRegion(getLayer().images[constants[1]], part.third, part.first, part.fourth,
                      part.second, constants[18], this.posX - dx.xs[i], drawY + dx.ys[i] - constants[0],
                      constants[47]);
                }
              }
            }
          } else {
            canvas.drawRegion(fb.images[this.frameIndex], constants[1], constants[1],
                Painter.imageTileWidth(fb.images[this.frameIndex]),
                Painter.imageTileHeight(fb.images[this.frameIndex]), spriteEffect,
                this.posX, drawY,
                Anchors.defaultAnchor);
          }
        } else {
          // the sprite is drawn in stages depending on the time since flashStart, which the first
          // frame of this branch sets
          long now = System.currentTimeMillis();
          // Zero acts as the not-started sentinel, so the first staged frame records the current
          // time.
          if (this.flashStart == 0L) {
            this.flashStart = now;
          }
          // Stages by elapsed time. Under 400 ms the full height is drawn, under 800 ms
          // constants[12]*h/constants[17], and under 1200 ms h/constants[12]. For example, 500 ms
          // elapsed falls in the second stage. From 1200 ms on no sprite is drawn, but the effects
          // below still play.
          if (isNegative(compareDuration(now - this.flashStart, 400L))) {
            canvas.drawRegion(fb.images[this.frameIndex], constants[1], constants[1],
                Painter.imageTileWidth(fb.images[this.frameIndex]),
                Painter.imageTileHeight(fb.images[this.frameIndex]), spriteEffect,
                this.posX, drawY,
                Anchors.defaultAnchor);
          } else if (isNegative(compareDuration(now - this.flashStart, 800L))) {
            canvas.drawRegion(fb.images[this.frameIndex], constants[1], constants[1],
                Painter.imageTileWidth(fb.images[this.frameIndex]),
                constants[12] * Painter.imageTileHeight(fb.images[this.frameIndex]) / constants[17],
                spriteEffect, this.posX, drawY,
                Anchors.defaultAnchor);
          } else if (isNegative(compareDuration(now - this.flashStart, 1200L))) {
            canvas.drawRegion(fb.images[this.frameIndex], constants[1], constants[1],
                Painter.imageTileWidth(fb.images[this.frameIndex]),
                Painter.imageTileHeight(fb.images[this.frameIndex]) / constants[12],
                spriteEffect, this.posX, drawY,
                Anchors.defaultAnchor);
          }
          // Cycles three effects by Clock.ticks modulo constants[8] against three rising
          // thresholds; tick values past the last threshold show no effect.
          if (isLess(Clock.ticks % constants[8], constants[18])) {
            Effects.draw(canvas, constants[118], this.posX, drawY, constants[1], Anchors.defaultAnchor);
          } else if (isLess(Clock.ticks % constants[8], constants[45])) {
            Effects.draw(canvas, constants[119], this.posX, drawY, constants[1], Anchors.defaultAnchor);
          } else if (isLess(Clock.ticks % constants[8], constants[44])) {
            Effects.draw(canvas, constants[120], this.posX, drawY, constants[1], Anchors.defaultAnchor);
          }
        }
        drawOverlay(canvas, this.posX, drawY);
      } catch (Exception exception) {
        exception.printStackTrace();
      }

      // show hp bars
      int hpY = drawY;
      // The bar is drawn only when this actor is World's target2 and its lifeState differs from
      // constants[0].
      if (isNotNull(World.getInstance().target2)
          && isNonZero(World.getInstance().target2.equals(this) ? 1 : 0)
          && notEqual(this.lifeState, constants[0])) {
        if (isNonZero(this.flipped ? 1 : 0)) {
          // Example: barMax 50 and barValue 80 give realMax 80 and 100 percent; barMax 200 and
          // barValue 50 give 25. The 100L keeps barValue * 100 in long arithmetic.
          int realMax = this.barMax;
          // Raising the maximum to barValue keeps the percentage at or below 100 for non-negative
          // values. Both being zero gives 0.
          if (isLess(this.barMax, this.barValue)) {
            realMax = this.barValue;
          }
          int percentage = isZero(realMax) ? 0 : (int) (this.barValue * 100L / realMax);
          int barWidth = this.width;
          int greenColor = constants[45];
          // For the three listed ranks, or in flipped mode, the bar widens by barWidth /
          // constants[18] and uses a different height argument.
          if (!notEqual(this.rank, constants[0]) || !notEqual(this.rank, constants[18])
              || !notEqual(this.rank, constants[12]) || isNonZero(this.flipped ? 1 : 0)) {
            greenColor = constants[44];
            barWidth += barWidth / constants[18];
          }
          barWidth += 2;
          // Filled width scales with percentage over constants[9] and is clamped to at least
          // constants[18], so some fill shows even at 0 percent.
          int hpWidth = barWidth * percentage / constants[9];
          if (isLess(hpWidth, constants[18])) {
            hpWidth = constants[18];
          }
          // These two kinds draw the bar constants[52] higher than the other kinds.
          if (!notEqual(this.kind, constants[73]) || isEqual(this.kind, constants[79])) {
            hpY = drawY - constants[52];
          }
          // Three passes: a constants[121] background at full width, the statusIcon colour for
          // hpWidth, then an outline. The two excluded kinds show an effect instead of a bar.
          if (notEqual(this.kind, constants[57]) && notEqual(this.kind, constants[85])) {
            canvas.setColor(constants[121]);
            canvas.fillRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], barWidth, greenColor);
            canvas.setColor(this.statusIcon());
            canvas.fillRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], hpWidth, greenColor);
            canvas.setColor(constants[1]);
            canvas.drawRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], barWidth, greenColor);
          } else {
            Effects.draw(canvas, constants[122], this.posX, hpY - this.height, constants[1],
                constants[123]);
          }
        } else {
          // Same bar computation as the flipped branch, except that kinds above constants[56]
          // start from width / constants[18].
          int realMax = this.barMax;
          if (isLess(this.barMax, this.barValue)) {
            realMax = this.barValue;
          }
          int percentage = isZero(realMax) ? 0 : (int) (this.barValue * 100L / realMax);
          int barWidth = this.width;
          if (isGreater(this.kind, constants[56])) {
            barWidth = this.width / constants[18];
          }
          int greenColor = constants[45];
          if (!notEqual(this.rank, constants[0]) || !notEqual(this.rank, constants[18])
              || !notEqual(this.rank, constants[12]) || isNonZero(this.flipped ? 1 : 0)) {
            greenColor = constants[44];
            barWidth += barWidth / constants[18];
          }
          barWidth += 2;
          int hpWidth = barWidth * percentage / constants[9];
          if (isLess(hpWidth, constants[18])) {
            hpWidth = constants[18];
          }
          if (!notEqual(this.kind, constants[73]) || isEqual(this.kind, constants[79])) {
            hpY = drawY - constants[52];
          }
          if (notEqual(this.kind, constants[57])
              && notEqual(this.kind, constants[85])) {
            canvas.setColor(constants[121]);
            canvas.fillRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], barWidth, greenColor);
            canvas.setColor(this.statusIcon());
            canvas.fillRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], hpWidth, greenColor);
            canvas.setColor(constants[1]);
            canvas.drawRectTiles(
                this.posX - barWidth / constants[18] - constants[0],
                hpY - this.height - constants[54], barWidth, greenColor);
          } else {
            Effects.draw(canvas, constants[122], this.posX, hpY - this.height, constants[1],
                constants[123]);
          }
        }
        // Ranks constants[0] and constants[18] use the primary renderer and constants[12] the
        // secondary one. The paused effect sits higher when a rank label is shown.
        if (isPositive(this.rank)) {
          if (isEqual(this.rank, constants[0])) {
            TextRenderer.primary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
                hpY - this.height - constants[124], constants[18],
                TextRenderer.style);
          } else if (isEqual(this.rank, constants[18])) {
            TextRenderer.primary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
                hpY - this.height - constants[124], constants[18],
                TextRenderer.style);
          } else if (isEqual(this.rank, constants[12])) {
            TextRenderer.secondary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
                hpY - this.height - constants[124], constants[18],
                TextRenderer.style);
          }
          if (isNonZero(this.paused ? 1 : 0)) {
            Effects.draw(canvas, constants[125], this.posX,
                hpY - this.height - constants[126],
                constants[1], constants[123]);
          }
        } else {
          if (isNonZero(this.paused ? 1 : 0)) {
            Effects.draw(canvas, constants[125], this.posX, hpY - this.height - constants[53],
                constants[1], constants[123]);
          }
        }
      } else if (isPositive(this.rank)) {
        if (isEqual(this.rank, constants[0])) {
          TextRenderer.primary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
              drawY - this.height - constants[52], constants[18],
              TextRenderer.style);
        } else if (isEqual(this.rank, constants[18])) {
          TextRenderer.primary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
              drawY - this.height - constants[52], constants[18],
              TextRenderer.style);
        } else if (isEqual(this.rank, constants[12])) {
          TextRenderer.secondary.drawText(canvas, Texts.rankNames[this.rank], this.posX,
              drawY - this.height - constants[52], constants[18],
              TextRenderer.style);
        }
        if (isNonZero(this.paused ? 1 : 0)) {
          Effects.draw(canvas, constants[125], this.posX,
              drawY - this.height - constants[127],
              constants[1], constants[123]);
        }
      } else {
        if (isNonZero(this.paused ? 1 : 0)) {
          Effects.draw(canvas, constants[125], this.posX,
              drawY - this.height - constants[17],
              constants[1], constants[123]);
        }
      }

      // show extra info
      if (isNonZero(this.onGround ? 1 : 0)) {
        if (isZero(Clock.ticks % constants[18])) {
          Effects.draw(canvas, constants[128], this.posX, drawY - this.height / constants[18],
              constants[1], constants[12]);
        } else {
          Effects.draw(canvas, constants[129], this.posX, drawY - this.height / constants[18],
              constants[1], constants[12]);
        }
      }
      if (isNonZero(this.facingLeft ? 1 : 0)) {
        Effects.draw(canvas, constants[130], this.posX, drawY, constants[1], constants[123]);
      }
      if (isNonZero(this.collidable ? 1 : 0)) {
        // Three effects are chosen by tick phase modulo constants[44]. Phases not matched by any
        // test draw nothing for that tick.
        int frame = Clock.ticks % constants[44];
        if (isNonZero(frame) && notEqual(frame, constants[0])) {
          if (notEqual(frame, constants[18]) && notEqual(frame, constants[12])) {
            if (!notEqual(frame, constants[45]) || isEqual(frame, constants[17])) {
              Effects.draw(canvas, constants[131], this.posX, drawY - this.height - constants[17],
                  constants[1], constants[12]);
            }
          } else {
            Effects.draw(canvas, constants[132], this.posX, drawY - this.height - constants[17],
                constants[1], constants[12]);
          }
        } else {
          Effects.draw(canvas, constants[133], this.posX, drawY - this.height - constants[17],
              constants[1], constants[12]);
        }
      }
      if (isNonZero(this.active ? 1 : 0)) {
        // Sixteen tick phases are in four groups of four effects, each group placed at a different
        // point on the sprite's edge so the effect moves around it. Phases matching no listed
        // constant draw nothing.
        int frame = Clock.ticks % constants[49];
        if (isZero(frame)) {
          Effects.draw(canvas, constants[134], this.posX - this.width / constants[18],
              drawY - this.height + this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[0])) {
          Effects.draw(canvas, constants[135], this.posX - this.width / constants[18],
              drawY - this.height + this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[18])) {
          Effects.draw(canvas, constants[136], this.posX - this.width / constants[18],
              drawY - this.height + this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[12])) {
          Effects.draw(canvas, constants[137], this.posX - this.width / constants[18],
              drawY - this.height + this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[45])) {
          Effects.draw(canvas, constants[134], this.posX + this.width / constants[18], drawY - this.height,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[17])) {
          Effects.draw(canvas, constants[135], this.posX + this.width / constants[18], drawY - this.height,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[44])) {
          Effects.draw(canvas, constants[136], this.posX + this.width / constants[18], drawY - this.height,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[46])) {
          Effects.draw(canvas, constants[137], this.posX + this.width / constants[18], drawY - this.height,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[8])) {
          Effects.draw(canvas, constants[134], this.posX - this.width / constants[18], drawY,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[16])) {
          Effects.draw(canvas, constants[135], this.posX - this.width / constants[18], drawY,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[43])) {
          Effects.draw(canvas, constants[136], this.posX - this.width / constants[18], drawY,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[138])) {
          Effects.draw(canvas, constants[137], this.posX - this.width / constants[18], drawY,
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[54])) {
          Effects.draw(canvas, constants[134], this.posX + this.width / constants[18],
              drawY - this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[111])) {
          Effects.draw(canvas, constants[135], this.posX + this.width / constants[18],
              drawY - this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[139])) {
          Effects.draw(canvas, constants[136], this.posX + this.width / constants[18],
              drawY - this.height / constants[45],
              constants[1], constants[12]);
        } else if (isEqual(frame, constants[53])) {
          Effects.draw(canvas, constants[137], this.posX + this.width / constants[18],
              drawY - this.height / constants[45],
              constants[1], constants[12]);
        }
      }
    }
  }

  private static boolean isGreater(int i, int i1) {
    return i > i1;
  }

  /**
   * Same lookup draw uses, so kind must be a valid index into frames.
   */
  public final SpriteSet getLayer() {
    return frames[this.kind];
  }

  /**
   * Nulls every static table and resets lastTick; instance fields are left as they are. Drawing or
   * constructing an Actor afterwards needs constants and the tables loaded again.
   */
  public static void clears() {
    engine = null;
    constants = null;
    cachedWorld = null;
    lastTick = 0L;
    primaryTable = null;
    frames = null;
    secondaryTable = null;
    altFrameTable = null;
    marker = null;
  }
}
