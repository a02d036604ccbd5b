/*
 * Holds one enemy's position, animation and status fields, and draws it each frame with shared
 * static tables indexed by typeIndex. draw places the sprite, then a health bar (only for the
 * World's current target), status labels and tick-driven icons. The sprite is either one image or
 * a frame assembled from parts. barLength and barHeight are measured on the first draw and reused
 * by every overlay placed after it. The sprite can also be replaced by a timed sequence that
 * shrinks its height. clears() drops the shared tables, and they must be set again before any
 * enemy is created or drawn.
 */
package j;

public final class Enemy extends GameObject {

   public boolean active;
   public boolean blocked;
   public boolean blocked2;
   /**
    * When true, draw builds the sprite from the frame's parts and regions instead of one image,
    * and the bars take the fixed size constants33[63] rather than a measured one.
    */
   public boolean facingLeft;
   public boolean grounded;
   /**
    * Read only by getType, which picks the health bar's fill colour from it.
    */
   public int animSpeed;

   public boolean active2;
   /**
    * A value equal to constants33[0] selects the timed sequence for two types and hides the health
    * bar.
    */
   public int state;
   /**
    * Start time in milliseconds of the timed sequence; 0 means not started, and each ordinary draw
    * resets it to 0.
    */
   private long baseTime;
   /**
    * Positive means the unmirrored transform constants33[1]; anything else uses constants33[18]
    * and negates the x offsets of multi-part frames.
    */
   public int direction = Enemy.constants33[0];
   
   /**
    * Index into animSets, and into PALETTE after subtracting constants33[3].
    */
   public int typeIndex;
   public int posX;
   public int posY;
   /**
    * Index into World.buffer for a vertical bob offset; a negative value skips the offset.
    */
   private byte phase;
   public static World defaultOwner;
   public static Engine engine;
   /**
    * Image index for single-image sprites, or frame index into the sprite set's frames for
    * multi-part ones.
    */
   private int frame;
   
   /**
    * The bar fills in proportion to lives over the larger of attackPower and lives, so the fill
    * never exceeds 100 percent.
    */
   public int lives;
   /**
    * Positive values pick an entry of Texts.statusLabels to draw above the enemy, and the three
    * label values also thicken the bar.
    */
   public short hitPoints;
   public int attackPower;
   private World blueT;
   public int offsetX;
   public int offsetY;
   /**
    * barHeight and barLength are 0 until the first draw measures them from image 0, and they place
    * the bar, labels and icons.
    */
   public int barHeight;
   public int barLength;
   /**
    * Shared integer constants read throughout; clears sets the array to null.
    */
   private static int[] constants33;
   private static long globalTime;
   private static byte[][] ESET_TABLE;
   private static byte[][] ENEMY_ANIM_TAB;
   public static SpriteSet[] animSets;
   private static byte[][] PALETTE;
   private static AwardList availAwards;

   /**
    * Wraps value by the row length, so with a row of 4 entries a value of 10 reads entry 2. Java's
    * % keeps the sign, so value must be non-negative. Six typeIndex values skip the table and get
    * constants33[1].
    */
   private int tableValue(final int value) {
      final int arrayIndex = value % this.PALETTE[this.typeIndex - constants33[3]].length;
      if (differs(this.typeIndex, constants33[84]) && differs(this.typeIndex, constants33[86]) && differs(this.typeIndex, constants33[87]) && differs(this.typeIndex, constants33[88]) && differs(this.typeIndex, constants33[89]) && differs(this.typeIndex, constants33[92])) {
         return this.PALETTE[this.typeIndex - constants33[3]][arrayIndex];
      }
      return constants33[1];
   }

   /**
    * Returns -1, 0 or 1 as left is below, equal to or above right; for example (3, 7) gives -1.
    */
   private static int compareLong2(final long left, final long right) {
      int result;
      if (left < right) {
         result = -1;
      } else if (left == right) {
         result = 0;
      } else {
         result = 1;
      }
      return result;
   }

   /**
    * Colour for the bar fill: two positive animSpeed values map to constants33[140] and [141], and
    * every other value, including zero and negatives, gets [142].
    */
   public final int getType() {
      if (isGreater(this.animSpeed, constants33[0])) {
         if (isEqual13(this.animSpeed, constants33[18])) {
            return constants33[140];
         }
         if (isEqual13(this.animSpeed, constants33[12])) {
            return constants33[141];
         }
      }
      return constants33[142];
   }

   public final void setTarget(final World blueT) {
      this.blueT = blueT;
   }

   private static boolean isNull(final Object o) {
      return o == null;
   }

    /**
     * Draws nothing unless the isBlocked() check passes. The order of layers is: behind layer,
     * sprite, front layer, bar, labels, then status icons.
     */
    public final void draw(final Renderer renderer) {
        if (isNonZero12(this.isBlocked() ? 1 : 0)) {
            // A local copy, so the bob offset and bar shift never change the stored position.
            int posY = this.posY;
            // Only these four types advance phase. Past the last buffer index it wraps to
            // constants33[1], so the offset cycles.
            if (!differs(this.typeIndex, constants33[113]) || !differs(this.typeIndex, constants33[114]) || !differs(this.typeIndex, constants33[115]) || isEqual13(this.typeIndex, constants33[116])) {
                this.phase += constants33[0];
                if (isGreater(this.phase, World.buffer.length - constants33[0])) {
                    this.phase = (byte) constants33[1];
                }
            }
            if (isNonNegative(this.phase)) {
                posY += World.buffer[this.phase];
            }
            final SpriteSet sprites = Enemy.animSets[this.typeIndex];
            // size the bars from the first image once, or use a fixed size for multi-part sprites
            if (isZero13(this.facingLeft ? 1 : 0)) {
                // Measure once and cache; a nonzero cached size is kept even if frame later
                // changes.
                if (isZero13(this.barLength)) {
                    this.barLength = Renderer.scaledImageWidth(sprites.images[constants33[1]]);
                }
                if (isZero13(this.barHeight)) {
                    this.barHeight = Renderer.scaledImageHeight(sprites.images[constants33[1]]);
                }
            } else {
                this.barLength = constants33[63];
                this.barHeight = constants33[63];
            }
            // Drawn before the sprite so it appears underneath; drawFront runs after it to appear
            // on top.
            this.drawBehind(renderer, this.posX, posY);
            try {
                final int baseTransform = isPositive(this.direction) ? constants33[1] : constants33[18];
                int transform = baseTransform;
                // This type is never mirrored in the single-image paths, whatever its direction.
                if (isEqual13(this.typeIndex, constants33[117])) {
                    transform = constants33[1];
                }
                // By operator precedence this is (A && !B) || !C. The timed branch runs only when
                // typeIndex matches constants33[13] or [14] and state equals constants33[0]; every
                // other case draws normally.
                if (differs(this.typeIndex, constants33[13]) && !isEqual13(this.typeIndex, constants33[14]) || !isEqual13(this.state, constants33[0])) {
                    // Clearing here means the next entry into the timed branch starts its clock
                    // afresh.
                    this.baseTime = 0L;
                    if (isNonZero12(this.facingLeft ? 1 : 0)) {
                        // A multi-part set whose frames array fails the isSet check draws no
                        // sprite, but the overlays below still run.
                        if (isSet(this.getCurrentFrame().frames)) {
                            final FrameData frameData = this.getCurrentFrame().frames[this.frame];
                            // Each part takes its source rectangle from regions[parts[part]] and
                            // is placed at an x offset that is negated when facing the other way;
                            // y is shifted up by constants33[0].
                            for (int part = constants33[1]; isLess(part, frameData.xCoords.length); ++part) {
                                final Region region = this.getCurrentFrame().regions[frameData.parts[part]];
                                if (isPositive(this.direction)) {
                                    renderer.drawRegion(this.getCurrentFrame().images[constants33[1]], region.third, region.first, region.fourth, region.second, constants33[1], this.posX + frameData.xCoords[part], posY + frameData.yCoords[part] - constants33[0], constants33[52]);
                                } else {
                                    renderer.drawRegion(this.getCurrentFrame().images[constants33[1]], region.third, region.first, region.fourth, region.second, constants33[18], this.posX - frameData.xCoords[part], posY + frameData.yCoords[part] - constants33[0], constants33[47]);
                                }
                            }
                        }
                    }
                    else {
                        renderer.drawRegion(sprites.images[this.frame], constants33[1], constants33[1], Renderer.scaledImageWidth(sprites.images[this.frame]), Renderer.scaledImageHeight(sprites.images[this.frame]), transform, this.posX, posY, DrawFlags.anchor);
                    }
                }
                else {
                    // The clock starts on the first pass and is kept across frames. For example,
                    // 500 ms after the start the second, shorter-height branch draws.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (this.baseTime == 0L) {
                        this.baseTime = currentTimeMillis;
                    }
                    // Before 400 ms the image is drawn at full height.
                    if (isNegative(compareLong(currentTimeMillis - this.baseTime, 400L))) {
                        renderer.drawRegion(sprites.images[this.frame], constants33[1], constants33[1], Renderer.scaledImageWidth(sprites.images[this.frame]), Renderer.scaledImageHeight(sprites.images[this.frame]), transform, this.posX, posY, DrawFlags.anchor);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.baseTime, 800L))) {
                        renderer.drawRegion(sprites.images[this.frame], constants33[1], constants33[1], Renderer.scaledImageWidth(sprites.images[this.frame]), constants33[12] * Renderer.scaledImageHeight(sprites.images[this.frame]) / constants33[17], transform, this.posX, posY, DrawFlags.anchor);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.baseTime, 1200L))) {
                        renderer.drawRegion(sprites.images[this.frame], constants33[1], constants33[1], Renderer.scaledImageWidth(sprites.images[this.frame]), Renderer.scaledImageHeight(sprites.images[this.frame]) / constants33[12], transform, this.posX, posY, DrawFlags.anchor);
                    }
                    // The icon changes with GameClock.ticks modulo constants33[8]; remainders past
                    // the third threshold draw no icon.
                    if (isLess(GameClock.ticks % constants33[8], constants33[18])) {
                        IconSheet.draw(renderer, constants33[118], this.posX, posY, constants33[1], DrawFlags.anchor);
                    }
                    else if (isLess(GameClock.ticks % constants33[8], constants33[45])) {
                        IconSheet.draw(renderer, constants33[119], this.posX, posY, constants33[1], DrawFlags.anchor);
                    }
                    else if (isLess(GameClock.ticks % constants33[8], constants33[44])) {
                        IconSheet.draw(renderer, constants33[120], this.posX, posY, constants33[1], DrawFlags.anchor);
                    }
                }
                this.drawFront(renderer, this.posX, posY);
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            int barY = posY;
            // The bar shows only for the World's current target, and not while state equals
            // constants33[0].
            if (isSet((Object) World.getInstance().target) && isNonZero12(World.getInstance().target.equals(this) ? 1 : 0) && differs(this.state, constants33[0])) {
                if (isNonZero12(this.facingLeft ? 1 : 0)) {
                    int maxValue = this.attackPower;
                    if (isLess(this.attackPower, this.lives)) {
                        maxValue = this.lives;
                    }
                    // The multiplication is done in long so large lives values cannot overflow
                    // int. For example, lives 30 and attackPower 60 give 50, while lives 80 and
                    // attackPower 60 give 100.
                    final int percent = (int)(this.lives * 100L / maxValue);
                    int width = this.barLength;
                    int thickness = constants33[45];
                    // Status labels, and multi-part sprites, get the thicker bar, widened by width
                    // / constants33[18].
                    if (!differs(this.hitPoints, constants33[0]) || !differs(this.hitPoints, constants33[18]) || !differs(this.hitPoints, constants33[12]) || isNonZero12(this.facingLeft ? 1 : 0)) {
                        thickness = constants33[44];
                        width += width / constants33[18];
                    }
                    width += 2;
                    int fillWidth;
                    // The fill is never narrower than constants33[18], so a nearly empty bar stays
                    // visible.
                    if (isLess(fillWidth = width * percent / constants33[9], constants33[18])) {
                        fillWidth = constants33[18];
                    }
                    // These two types raise the bar by constants33[52].
                    if (!differs(this.typeIndex, constants33[73]) || isEqual13(this.typeIndex, constants33[79])) {
                        barY = posY - constants33[52];
                    }
                    // These two types show an icon in place of the bar.
                    if (differs(this.typeIndex, constants33[57]) && differs(this.typeIndex, constants33[85])) {
                        // Three layers: a background in constants33[121], the fill in the colour
                        // from getType, then an outline in constants33[1].
                        renderer.setColor(constants33[121]);
                        renderer.fillRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], width, thickness);
                        renderer.setColor(this.getType());
                        renderer.fillRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], fillWidth, thickness);
                        renderer.setColor(constants33[1]);
                        renderer.drawRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], width, thickness);
                    }
                    else {
                        IconSheet.draw(renderer, constants33[122], this.posX, barY - this.barHeight, constants33[1], constants33[123]);
                    }
                }
                else {
                    // Same steps as the multi-part branch, except that types above constants33[56]
                    // start from barLength / constants33[18].
                    int maxValue = this.attackPower;
                    if (isLess(this.attackPower, this.lives)) {
                        maxValue = this.lives;
                    }
                    final int percent = (int)(this.lives * 100L / maxValue);
                    int width = this.barLength;
                    if (isGreater(this.typeIndex, constants33[56])) {
                        width = this.barLength / constants33[18];
                    }
                    int thickness = constants33[45];
                    if (!differs(this.hitPoints, constants33[0]) || !differs(this.hitPoints, constants33[18]) || !differs(this.hitPoints, constants33[12]) || isNonZero12(this.facingLeft ? 1 : 0)) {
                        thickness = constants33[44];
                        width += width / constants33[18];
                    }
                    width += 2;
                    int fillWidth;
                    if (isLess(fillWidth = width * percent / constants33[9], constants33[18])) {
                        fillWidth = constants33[18];
                    }
                    if (!differs(this.typeIndex, constants33[73]) || isEqual13(this.typeIndex, constants33[79])) {
                        barY = posY - constants33[52];
                    }
                    if (differs(this.typeIndex, constants33[57]) && differs(this.typeIndex, constants33[85])) {
                        renderer.setColor(constants33[121]);
                        renderer.fillRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], width, thickness);
                        renderer.setColor(this.getType());
                        renderer.fillRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], fillWidth, thickness);
                        renderer.setColor(constants33[1]);
                        renderer.drawRect(this.posX - width / constants33[18] - constants33[0], barY - this.barHeight - constants33[54], width, thickness);
                    }
                    else {
                        IconSheet.draw(renderer, constants33[122], this.posX, barY - this.barHeight, constants33[1], constants33[123]);
                    }
                }
                // The labels sit above the bar using barY. The value constants33[12] uses
                // alertFont, and the other two label values use mainFont.
                if (isPositive(this.hitPoints)) {
                    if (isEqual13(this.hitPoints, constants33[0])) {
                        Fonts.mainFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, barY - this.barHeight - constants33[124], constants33[18], Fonts.defaultStyle);
                    }
                    else if (isEqual13(this.hitPoints, constants33[18])) {
                        Fonts.mainFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, barY - this.barHeight - constants33[124], constants33[18], Fonts.defaultStyle);
                    }
                    else if (isEqual13(this.hitPoints, constants33[12])) {
                        Fonts.alertFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, barY - this.barHeight - constants33[124], constants33[18], Fonts.defaultStyle);
                    }
                    // The active2 marker moves higher when a label is present (offset [126]) than
                    // when there is none (offset [53]).
                    if (isNonZero12(this.active2 ? 1 : 0)) {
                        IconSheet.draw(renderer, constants33[125], this.posX, barY - this.barHeight - constants33[126], constants33[1], constants33[123]);
                    }
                }
                else if (isNonZero12(this.active2 ? 1 : 0)) {
                    IconSheet.draw(renderer, constants33[125], this.posX, barY - this.barHeight - constants33[53], constants33[1], constants33[123]);
                }
            }
            else if (isPositive(this.hitPoints)) {
                if (isEqual13(this.hitPoints, constants33[0])) {
                    Fonts.mainFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, posY - this.barHeight - constants33[52], constants33[18], Fonts.defaultStyle);
                }
                else if (isEqual13(this.hitPoints, constants33[18])) {
                    Fonts.mainFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, posY - this.barHeight - constants33[52], constants33[18], Fonts.defaultStyle);
                }
                else if (isEqual13(this.hitPoints, constants33[12])) {
                    Fonts.alertFont.drawString(renderer, Texts.statusLabels[this.hitPoints], this.posX, posY - this.barHeight - constants33[52], constants33[18], Fonts.defaultStyle);
                }
                if (isNonZero12(this.active2 ? 1 : 0)) {
                    IconSheet.draw(renderer, constants33[125], this.posX, posY - this.barHeight - constants33[127], constants33[1], constants33[123]);
                }
            }
            else if (isNonZero12(this.active2 ? 1 : 0)) {
                IconSheet.draw(renderer, constants33[125], this.posX, posY - this.barHeight - constants33[17], constants33[1], constants33[123]);
            }
            if (isNonZero12(this.blocked ? 1 : 0)) {
                // Alternates between two icons each tick, using the tick parity modulo
                // constants33[18].
                if (isZero13(GameClock.ticks % constants33[18])) {
                    IconSheet.draw(renderer, constants33[128], this.posX, posY - this.barHeight / constants33[18], constants33[1], constants33[12]);
                }
                else {
                    IconSheet.draw(renderer, constants33[129], this.posX, posY - this.barHeight / constants33[18], constants33[1], constants33[12]);
                }
            }
            if (isNonZero12(this.grounded ? 1 : 0)) {
                IconSheet.draw(renderer, constants33[130], this.posX, posY, constants33[1], constants33[123]);
            }
            if (isNonZero12(this.blocked2 ? 1 : 0)) {
                // Three frames of the cycle of length constants33[44] select icons [133], [132]
                // and [131]; the remaining steps draw nothing.
                final int step = GameClock.ticks % constants33[44];
                if (isNonZero12(step) && differs(step, constants33[0])) {
                    if (differs(step, constants33[18]) && differs(step, constants33[12])) {
                        if (!differs(step, constants33[45]) || isEqual13(step, constants33[17])) {
                            IconSheet.draw(renderer, constants33[131], this.posX, posY - this.barHeight - constants33[17], constants33[1], constants33[12]);
                        }
                    }
                    else {
                        IconSheet.draw(renderer, constants33[132], this.posX, posY - this.barHeight - constants33[17], constants33[1], constants33[12]);
                    }
                }
                else {
                    IconSheet.draw(renderer, constants33[133], this.posX, posY - this.barHeight - constants33[17], constants33[1], constants33[12]);
                }
            }
            if (isNonZero12(this.active ? 1 : 0)) {
                // Each step of a cycle of length constants33[49] draws one of four icons ([134] to
                // [137]) at one of four spots around the sprite box, left and right of centre at
                // different heights.
                final int step = GameClock.ticks % constants33[49];
                if (isZero13(step)) {
                    IconSheet.draw(renderer, constants33[134], this.posX - this.barLength / constants33[18], posY - this.barHeight + this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[0])) {
                    IconSheet.draw(renderer, constants33[135], this.posX - this.barLength / constants33[18], posY - this.barHeight + this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[18])) {
                    IconSheet.draw(renderer, constants33[136], this.posX - this.barLength / constants33[18], posY - this.barHeight + this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[12])) {
                    IconSheet.draw(renderer, constants33[137], this.posX - this.barLength / constants33[18], posY - this.barHeight + this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[45])) {
                    IconSheet.draw(renderer, constants33[134], this.posX + this.barLength / constants33[18], posY - this.barHeight, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[17])) {
                    IconSheet.draw(renderer, constants33[135], this.posX + this.barLength / constants33[18], posY - this.barHeight, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[44])) {
                    IconSheet.draw(renderer, constants33[136], this.posX + this.barLength / constants33[18], posY - this.barHeight, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[46])) {
                    IconSheet.draw(renderer, constants33[137], this.posX + this.barLength / constants33[18], posY - this.barHeight, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[8])) {
                    IconSheet.draw(renderer, constants33[134], this.posX - this.barLength / constants33[18], posY, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[16])) {
                    IconSheet.draw(renderer, constants33[135], this.posX - this.barLength / constants33[18], posY, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[43])) {
                    IconSheet.draw(renderer, constants33[136], this.posX - this.barLength / constants33[18], posY, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[138])) {
                    IconSheet.draw(renderer, constants33[137], this.posX - this.barLength / constants33[18], posY, constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[54])) {
                    IconSheet.draw(renderer, constants33[134], this.posX + this.barLength / constants33[18], posY - this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[111])) {
                    IconSheet.draw(renderer, constants33[135], this.posX + this.barLength / constants33[18], posY - this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[139])) {
                    IconSheet.draw(renderer, constants33[136], this.posX + this.barLength / constants33[18], posY - this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
                else if (isEqual13(step, constants33[53])) {
                    IconSheet.draw(renderer, constants33[137], this.posX + this.barLength / constants33[18], posY - this.barHeight / constants33[45], constants33[1], constants33[12]);
                }
            }
        }
    }

   private static boolean isGreater(final int left, final int right) {
      return left > right;
   }

   /**
    * The same set that draw reads as sprites, chosen by typeIndex.
    */
   public final SpriteSet getCurrentFrame() {
      return Enemy.animSets[this.typeIndex];
   }

   /**
    * Nulls every shared table and zeroes globalTime. All of them must be reloaded before the next
    * Enemy is constructed, because the direction initialiser reads constants33, and before the
    * next draw.
    */
   public static void clears() {
      Enemy.engine = null;
      Enemy.constants33 = null;
      Enemy.defaultOwner = null;
      Enemy.globalTime = 0L;
      Enemy.ESET_TABLE = null;
      Enemy.animSets = null;
      Enemy.ENEMY_ANIM_TAB = null;
      Enemy.PALETTE = null;
      Enemy.availAwards = null;
   }
}
