/*
 * Draws one game unit each frame from shared static animation tables, and holds helpers that pick
 * hit-table entries and bar colours. `draw` first settles the vertical bob offset and the cached
 * sprite size in `barWidth`/`frameCounter`, then paints the body, then the target health bar and
 * status label, then the tick-driven overlay effects. The body, label and effect positions are all
 * measured from `posX` and the bobbed `posY`. All lookups go through the static `constants` array,
 * so it must be loaded before any instance is created or drawn. `clears` drops every static table
 * at once.
 */
package game;

public final class Unit extends GameObject
{

    /**
     * Takes `n` modulo the length of the hit row for the current animation, with the row found at
     * `animIndex2 - constants[3]`. It returns that entry, or `constants[1]` when the animation is
     * one of the six excluded ones. The row is read before the exclusion test, so a row must exist
     * even for excluded animations. Java's `%` keeps the sign of `n`, so `n` is expected to be
     * non-negative.
     */
    private int frameOffset(final int n) {
        final int frameIndex = n % Unit.hitData[this.animIndex2 - Unit.constants[3]].length;
        if (isNotEqual(this.animIndex2, Unit.constants[84]) && isNotEqual(this.animIndex2, Unit.constants[86]) && isNotEqual(this.animIndex2, Unit.constants[87]) && isNotEqual(this.animIndex2, Unit.constants[88]) && isNotEqual(this.animIndex2, Unit.constants[89]) && isNotEqual(this.animIndex2, Unit.constants[92])) {
            return Unit.hitData[this.animIndex2 - Unit.constants[3]][frameIndex];
        }
        return Unit.constants[1];
    }


    /**
     * Three-way comparison of two longs: `compareTimes(5, 9)` returns -1, `(9, 9)` returns 0 and
     * `(9, 5)` returns 1.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Returns the value that `draw` passes to `setColor` for the filled part of the health bar. It
     * is chosen by `frameCount` only when `frameCount` exceeds `constants[0]`, and it falls back
     * to `constants[142]` for every other count.
     */
    public final int getStatusIcon() {
        if (isGreater(this.frameCount, Unit.constants[0])) {
            if (isEqual(this.frameCount, Unit.constants[18])) {
                return Unit.constants[140];
            }
            if (isEqual(this.frameCount, Unit.constants[12])) {
                return Unit.constants[141];
            }
        }
        return Unit.constants[142];
    }

    /**
     * Only stores the given player in `attackTarget`, replacing any earlier one; passing null
     * clears it.
     */
    public final void setOwner(final Player target) {
        this.attackTarget = target;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Paints nothing at all unless `isVisible()` holds. The vertical position `n` starts at `posY`
     * and may be shifted by a bob offset. Every later element is placed relative to `n`, so the
     * body, bar and effects move together.
     */
    public final void draw(final Renderer renderer) {
        if (isNonZero(isVisible() ? 1 : 0)) {
            int n = this.posY;
            // advance the vertical offset index for these animations
            if (!isNotEqual(this.animIndex2, Unit.constants[113]) || !isNotEqual(this.animIndex2, Unit.constants[114]) || !isNotEqual(this.animIndex2, Unit.constants[115]) || isEqual(this.animIndex2, Unit.constants[116])) {
                // `direction` steps through `Player.bobOffsets` and wraps back to `constants[1]`
                // once it passes the last usable index. A negative `direction` skips the offset
                // entirely.
                this.direction += Unit.constants[0];
                if (isGreater(this.direction, Player.bobOffsets.length - Unit.constants[0])) {
                    this.direction = (byte) Unit.constants[1];
                }
            }
            if (isNonNegative(this.direction)) {
                n += Player.bobOffsets[this.direction];
            }
            final Animation animation = Unit.animations[this.animIndex2];
            // For aggressive units the bar width and height come from the scaled size of the
            // animation's first image. They are computed only while still zero, so they are cached
            // after the first draw. Other units get the fixed size `constants[63]` on every call.
            if (isNonZero(this.aggressive ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    this.barWidth = Renderer.scaledWidth(animation.images[Unit.constants[1]]);
                }
                if (isZero(this.frameCounter)) {
                    this.frameCounter = Renderer.scaledHeight(animation.images[Unit.constants[1]]);
                }
            }
            else {
                final int barWidth = Unit.constants[63];
                this.barWidth = barWidth;
                this.frameCounter = barWidth;
            }
            // The underlay is drawn before the body so that the body covers it.
            drawUnderlay(renderer, this.posX, n);
            try {
                int n2;
                // A positive `direction2` draws unmirrored (`constants[1]`), and anything else
                // uses transform `constants[18]`. Animation `constants[117]` is always drawn
                // unmirrored in the whole-image path.
                if (isPositive(this.direction2)) {
                    n2 = Unit.constants[1];
                }
                else {
                    n2 = Unit.constants[18];
                }
                int n3 = n2;
                if (isEqual(this.animIndex2, Unit.constants[117])) {
                    n3 = Unit.constants[1];
                }
                // Normal drawing applies unless the animation is `constants[13]` or
                // `constants[14]` while `state` equals `constants[0]`. That pair runs a timed
                // sequence instead. Taking this branch resets the timer, so the sequence restarts
                // from zero each time the unit re-enters that case.
                if (isNotEqual(this.animIndex2, Unit.constants[13]) && !isEqual(this.animIndex2, Unit.constants[14]) || !isEqual(this.state, Unit.constants[0])) {
                    this.lastHitTime2 = 0L;
                    if (isNonZero(this.aggressive ? 1 : 0)) {
                        // Aggressive units are assembled from pieces. For piece `i` of the current
                        // layout, `flags[i]` selects a clip of the first image, which is placed at
                        // `xCoords[i]`/`yCoords[i]` from the unit's position. When mirrored, the x
                        // offset is subtracted and a different anchor is used, so the pieces stay
                        // in place around `posX`.
                        if (isNotNull(this.getCurrentFrame().frames)) {
                            final FrameLayout layout = this.getCurrentFrame().frames[this.currentFrame];
                            for (int i = Unit.constants[1]; isLess(i, layout.xCoords.length); ++i) {
                                final Clip clip = this.getCurrentFrame().clips[layout.flags[i]];
                                if (isPositive(this.direction2)) {
                                    renderer.drawRegion(this.getCurrentFrame().images[Unit.constants[1]], clip.third, clip.first, clip.fourth, clip.second, Unit.constants[1], this.posX + layout.xCoords[i], n + layout.yCoords[i] - Unit.constants[0], Unit.constants[52]);
                                }
                                else {
                                    renderer.drawRegion(this.getCurrentFrame().images[Unit.constants[1]], clip.third, clip.first, clip.fourth, clip.second, Unit.constants[18], this.posX - layout.xCoords[i], n + layout.yCoords[i] - Unit.constants[0], Unit.constants[47]);
                                }
                            }
                        }
                    }
                    else {
                        renderer.drawRegion(animation.images[this.currentFrame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(animation.images[this.currentFrame]), Renderer.scaledHeight(animation.images[this.currentFrame]), n3, this.posX, n, Anchors.standard);
                    }
                }
                else {
                    // The timer starts on the first draw in this state. Under 400 ms the full
                    // frame is shown. Under 800 ms the height is scaled by
                    // `constants[12]/constants[17]`. Under 1200 ms it is divided by
                    // `constants[12]`. From 1200 ms on, no body is drawn.
                    if (this.lastHitTime2 == 0L) {
                        this.lastHitTime2 = System.currentTimeMillis();
                    }
                    final long l = System.currentTimeMillis() - this.lastHitTime2;
                    if (isNegative(compareLong(l, 400L))) {
                        renderer.drawRegion(animation.images[this.currentFrame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(animation.images[this.currentFrame]), Renderer.scaledHeight(animation.images[this.currentFrame]), n3, this.posX, n, Anchors.standard);
                    }
                    else if (isNegative(compareLong(l, 800L))) {
                        renderer.drawRegion(animation.images[this.currentFrame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(animation.images[this.currentFrame]), Unit.constants[12] * Renderer.scaledHeight(animation.images[this.currentFrame]) / Unit.constants[17], n3, this.posX, n, Anchors.standard);
                    }
                    else if (isNegative(compareLong(l, 1200L))) {
                        renderer.drawRegion(animation.images[this.currentFrame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(animation.images[this.currentFrame]), Renderer.scaledHeight(animation.images[this.currentFrame]) / Unit.constants[12], n3, this.posX, n, Anchors.standard);
                    }
                    // An overlay picks one of three effects from `Clock.ticks % constants[8]`
                    // against rising thresholds. Remainders past the last threshold paint no
                    // overlay on that tick.
                    if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[18])) {
                        EffectPainter.paint(renderer, Unit.constants[118], this.posX, n, Unit.constants[1], Anchors.standard);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[45])) {
                        EffectPainter.paint(renderer, Unit.constants[119], this.posX, n, Unit.constants[1], Anchors.standard);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[44])) {
                        EffectPainter.paint(renderer, Unit.constants[120], this.posX, n, Unit.constants[1], Anchors.standard);
                    }
                }
                drawAll(renderer, this.posX, n);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            int posY = n;
            // health bar and status of the current player's target
            if (isNotNull(Player.getCurrent().target) && isNonZero(Player.getCurrent().target.equals(this) ? 1 : 0) && isNotEqual(this.state, Unit.constants[0])) {
                // The bar's maximum is the larger of `delayTicks` and `health`, so the percentage
                // never exceeds 100. For example, health 30 with `delayTicks` 60 gives 50, while
                // health 80 with `delayTicks` 60 gives 100.
                if (isNonZero(this.aggressive ? 1 : 0)) {
                    int n4 = this.delayTicks;
                    if (isLess(this.delayTicks, this.health)) {
                        n4 = this.health;
                    }
                    final int barWidth2 = (int)(this.health * 100L / n4);
                    int n5 = this.barWidth;
                    int n6 = Unit.constants[45];
                    // In this aggressive branch the test is always true, so the bar always gets
                    // the taller height `constants[44]` and half again its width. After that, 2 is
                    // added for the outline.
                    if (!isNotEqual(this.frameHold, Unit.constants[0]) || !isNotEqual(this.frameHold, Unit.constants[18]) || !isNotEqual(this.frameHold, Unit.constants[12]) || isNonZero(this.aggressive ? 1 : 0)) {
                        n6 = Unit.constants[44];
                        n5 += n5 / Unit.constants[18];
                    }
                    n5 += 2;
                    int n7;
                    // The fill width is kept at least `constants[18]`, so a nearly dead target
                    // still shows some colour.
                    if (isLess(n7 = n5 * barWidth2 / Unit.constants[9], Unit.constants[18])) {
                        n7 = Unit.constants[18];
                    }
                    // Animations `constants[73]` and `constants[79]` raise the bar by
                    // `constants[52]` above the usual spot. The label and marker below use this
                    // adjusted `posY` too.
                    if (!isNotEqual(this.animIndex2, Unit.constants[73]) || isEqual(this.animIndex2, Unit.constants[79])) {
                        posY = n - Unit.constants[52];
                    }
                    // Fill order matters: background rectangle, then the health fill in the
                    // `getStatusIcon` colour, then the outline on top. Animations `constants[57]`
                    // and `constants[85]` show an effect at the bar position instead of a bar.
                    if (isNotEqual(this.animIndex2, Unit.constants[57]) && isNotEqual(this.animIndex2, Unit.constants[85])) {
                        renderer.setColor(Unit.constants[121]);
                        renderer.fillRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n5, n6);
                        renderer.setColor(this.getStatusIcon());
                        renderer.fillRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n7, n6);
                        renderer.setColor(Unit.constants[1]);
                        renderer.drawRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n5, n6);
                    }
                    else {
                        EffectPainter.paint(renderer, Unit.constants[122], this.posX, posY - this.frameCounter, Unit.constants[1], Unit.constants[123]);
                    }
                }
                else {
                    // Same bar as the aggressive branch, except that animations above
                    // `constants[56]` start from half of `barWidth`. The height and widening here
                    // depend on `frameHold` alone.
                    int n8 = this.delayTicks;
                    if (isLess(this.delayTicks, this.health)) {
                        n8 = this.health;
                    }
                    final int barWidth2 = (int)(this.health * 100L / n8);
                    int n5 = this.barWidth;
                    if (isGreater(this.animIndex2, Unit.constants[56])) {
                        n5 = this.barWidth / Unit.constants[18];
                    }
                    int n6 = Unit.constants[45];
                    if (!isNotEqual(this.frameHold, Unit.constants[0]) || !isNotEqual(this.frameHold, Unit.constants[18]) || !isNotEqual(this.frameHold, Unit.constants[12]) || isNonZero(this.aggressive ? 1 : 0)) {
                        n6 = Unit.constants[44];
                        n5 += n5 / Unit.constants[18];
                    }
                    n5 += 2;
                    int n7;
                    if (isLess(n7 = n5 * barWidth2 / Unit.constants[9], Unit.constants[18])) {
                        n7 = Unit.constants[18];
                    }
                    if (!isNotEqual(this.animIndex2, Unit.constants[73]) || isEqual(this.animIndex2, Unit.constants[79])) {
                        posY = n - Unit.constants[52];
                    }
                    if (isNotEqual(this.animIndex2, Unit.constants[57]) && isNotEqual(this.animIndex2, Unit.constants[85])) {
                        renderer.setColor(Unit.constants[121]);
                        renderer.fillRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n5, n6);
                        renderer.setColor(this.getStatusIcon());
                        renderer.fillRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n7, n6);
                        renderer.setColor(Unit.constants[1]);
                        renderer.drawRect(this.posX - n5 / Unit.constants[18] - Unit.constants[0], posY - this.frameCounter - Unit.constants[54], n5, n6);
                    }
                    else {
                        EffectPainter.paint(renderer, Unit.constants[122], this.posX, posY - this.frameCounter, Unit.constants[1], Unit.constants[123]);
                    }
                }
                // A positive `frameHold` indexes `Texts.statusNames` for a label above the bar.
                // Values `constants[0]` and `constants[18]` use the primary font and
                // `constants[12]` the secondary one; any other positive value draws no text. The
                // `active2` marker sits higher when a label may be present.
                if (isPositive(this.frameHold)) {
                    if (isEqual(this.frameHold, Unit.constants[0])) {
                        FontRenderer.primary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, posY - this.frameCounter - Unit.constants[124], Unit.constants[18], FontRenderer.style);
                    }
                    else if (isEqual(this.frameHold, Unit.constants[18])) {
                        FontRenderer.primary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, posY - this.frameCounter - Unit.constants[124], Unit.constants[18], FontRenderer.style);
                    }
                    else if (isEqual(this.frameHold, Unit.constants[12])) {
                        FontRenderer.secondary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, posY - this.frameCounter - Unit.constants[124], Unit.constants[18], FontRenderer.style);
                    }
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        EffectPainter.paint(renderer, Unit.constants[125], this.posX, posY - this.frameCounter - Unit.constants[126], Unit.constants[1], Unit.constants[123]);
                    }
                }
                else if (isNonZero(this.active2 ? 1 : 0)) {
                    EffectPainter.paint(renderer, Unit.constants[125], this.posX, posY - this.frameCounter - Unit.constants[53], Unit.constants[1], Unit.constants[123]);
                }
            }
            else if (isPositive(this.frameHold)) {
                if (isEqual(this.frameHold, Unit.constants[0])) {
                    FontRenderer.primary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, n - this.frameCounter - Unit.constants[52], Unit.constants[18], FontRenderer.style);
                }
                else if (isEqual(this.frameHold, Unit.constants[18])) {
                    FontRenderer.primary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, n - this.frameCounter - Unit.constants[52], Unit.constants[18], FontRenderer.style);
                }
                else if (isEqual(this.frameHold, Unit.constants[12])) {
                    FontRenderer.secondary.drawString(renderer, Texts.statusNames[this.frameHold], this.posX, n - this.frameCounter - Unit.constants[52], Unit.constants[18], FontRenderer.style);
                }
                if (isNonZero(this.active2 ? 1 : 0)) {
                    EffectPainter.paint(renderer, Unit.constants[125], this.posX, n - this.frameCounter - Unit.constants[127], Unit.constants[1], Unit.constants[123]);
                }
            }
            else if (isNonZero(this.active2 ? 1 : 0)) {
                EffectPainter.paint(renderer, Unit.constants[125], this.posX, n - this.frameCounter - Unit.constants[17], Unit.constants[1], Unit.constants[123]);
            }
            // Swaps between two effects depending on whether `Clock.ticks % constants[18]` is
            // zero, centred halfway up the unit.
            if (isNonZero(this.flippable ? 1 : 0)) {
                if (isZero(Clock.ticks % Unit.constants[18])) {
                    EffectPainter.paint(renderer, Unit.constants[128], this.posX, n - this.frameCounter / Unit.constants[18], Unit.constants[1], Unit.constants[12]);
                }
                else {
                    EffectPainter.paint(renderer, Unit.constants[129], this.posX, n - this.frameCounter / Unit.constants[18], Unit.constants[1], Unit.constants[12]);
                }
            }
            if (isNonZero(this.boosted ? 1 : 0)) {
                EffectPainter.paint(renderer, Unit.constants[130], this.posX, n, Unit.constants[1], Unit.constants[123]);
            }
            if (isNonZero(this.dead ? 1 : 0)) {
                // Over `Clock.ticks % constants[44]`, remainders zero or `constants[0]` show
                // effect 133, `constants[18]` or `constants[12]` show 132, and `constants[45]` or
                // `constants[17]` show 131. Other remainders paint nothing.
                int n9;
                if (isNonZero(n9 = Clock.ticks % Unit.constants[44]) && isNotEqual(n9, Unit.constants[0])) {
                    if (isNotEqual(n9, Unit.constants[18]) && isNotEqual(n9, Unit.constants[12])) {
                        if (!isNotEqual(n9, Unit.constants[45]) || isEqual(n9, Unit.constants[17])) {
                            EffectPainter.paint(renderer, Unit.constants[131], this.posX, n - this.frameCounter - Unit.constants[17], Unit.constants[1], Unit.constants[12]);
                        }
                    }
                    else {
                        EffectPainter.paint(renderer, Unit.constants[132], this.posX, n - this.frameCounter - Unit.constants[17], Unit.constants[1], Unit.constants[12]);
                    }
                }
                else {
                    EffectPainter.paint(renderer, Unit.constants[133], this.posX, n - this.frameCounter - Unit.constants[17], Unit.constants[1], Unit.constants[12]);
                }
            }
            if (isNonZero(this.active ? 1 : 0)) {
                // Cycles over `Clock.ticks % constants[49]` in four groups, each stepping through
                // effects 134 to 137. The first group sits on the left, a fraction below the top.
                // The second sits on the right at the top. The third sits on the left at the feet.
                // The fourth sits on the right a fraction above the feet. Remainders not listed
                // paint nothing.
                final int n10;
                if (isZero(n10 = Clock.ticks % Unit.constants[49])) {
                    EffectPainter.paint(renderer, Unit.constants[134], this.posX - this.barWidth / Unit.constants[18], n - this.frameCounter + this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[0])) {
                    EffectPainter.paint(renderer, Unit.constants[135], this.posX - this.barWidth / Unit.constants[18], n - this.frameCounter + this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[18])) {
                    EffectPainter.paint(renderer, Unit.constants[136], this.posX - this.barWidth / Unit.constants[18], n - this.frameCounter + this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[12])) {
                    EffectPainter.paint(renderer, Unit.constants[137], this.posX - this.barWidth / Unit.constants[18], n - this.frameCounter + this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[45])) {
                    EffectPainter.paint(renderer, Unit.constants[134], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[17])) {
                    EffectPainter.paint(renderer, Unit.constants[135], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[44])) {
                    EffectPainter.paint(renderer, Unit.constants[136], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[46])) {
                    EffectPainter.paint(renderer, Unit.constants[137], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[8])) {
                    EffectPainter.paint(renderer, Unit.constants[134], this.posX - this.barWidth / Unit.constants[18], n, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[16])) {
                    EffectPainter.paint(renderer, Unit.constants[135], this.posX - this.barWidth / Unit.constants[18], n, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[43])) {
                    EffectPainter.paint(renderer, Unit.constants[136], this.posX - this.barWidth / Unit.constants[18], n, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[138])) {
                    EffectPainter.paint(renderer, Unit.constants[137], this.posX - this.barWidth / Unit.constants[18], n, Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[54])) {
                    EffectPainter.paint(renderer, Unit.constants[134], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[111])) {
                    EffectPainter.paint(renderer, Unit.constants[135], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[139])) {
                    EffectPainter.paint(renderer, Unit.constants[136], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
                else if (isEqual(n10, Unit.constants[53])) {
                    EffectPainter.paint(renderer, Unit.constants[137], this.posX + this.barWidth / Unit.constants[18], n - this.frameCounter / Unit.constants[45], Unit.constants[1], Unit.constants[12]);
                }
            }
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Looks up the same animation that `draw` uses for the body, so `animIndex2` must be a valid
     * index into `animations`.
     */
    public final Animation getCurrentFrame() {
        return Unit.animations[this.animIndex2];
    }

    /**
     * Releases all static tables and resets `lastSpawnTime`. After this call, `constants` is null,
     * so creating a unit or calling the drawing helpers fails until the tables are loaded again.
     */
    public static void clears() {
        Unit.actors = null;
        Unit.constants = null;
        Unit.activeOwner = null;
        Unit.lastSpawnTime = 0L;
        Unit.frameTables = null;
        Unit.animations = null;
        Unit.altTables = null;
        Unit.hitData = null;
        Unit.config = null;
    }


    /**
     * Index into `Player.bobOffsets` that `draw` advances and wraps; a negative value turns the
     * bob off.
     */
    private byte direction;
    /**
     * Facing of the unit: a positive value draws unmirrored and zero or below mirrors the sprite.
     * The initializer reads `constants`, so it must be loaded before construction.
     */
    public int direction2 = Unit.constants[0];
    public int posX;
    public int posY;
    public int baseX;
    public short frameHold;
    public int frameCount;
    public boolean aggressive;
    /**
     * Index of the image or layout frame drawn from the current animation.
     */
    private int currentFrame;
    /**
     * Start time in milliseconds of the timed sequence in `draw`; zero means not started.
     */
    private long lastHitTime2;
    private Player attackTarget;
    public boolean boosted;
    public boolean active;
    public boolean active2;
    public boolean dead;
    public boolean flippable;
    public static Animation[] animations;
    public int delay;
    public int health;
    public int delayTicks;
    public int state;
    /**
     * Cached bar width in pixels, zero until `draw` fills it; it also sets the horizontal spread
     * of the `active` effects.
     */
    public int barWidth;
    /**
     * Cached unit height used to place the bar, labels and effects above `posY`, despite its name.
     */
    public int frameCounter;
    private static byte[][] frameTables;
    private static long lastSpawnTime;
    public int animIndex2;
    private static byte[][] altTables;
    private static byte[][] hitData;
    private static int[] constants;
    private static Config config;
    public static Player activeOwner;
    public static ActorGroup actors;
}
