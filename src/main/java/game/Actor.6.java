/*
 * Actor is a drawable entity that keeps per-instance screen state (position, frame set, current
 * frame, facing, status flags, energy) while sharing static tables among all instances: frames
 * holds one SpriteSheet per frame set, indexTable holds per-set lookup rows, and constants
 * supplies nearly every number the class uses by index. draw reads that state each frame and
 * paints the body, then a proportional energy bar or icon, then a text label and timed status
 * effects, all positioned from posX, posY and the measured sprite size. The statics must be filled
 * before the first Actor is built, because the facing initializer reads constants, and clears()
 * empties them all again.
 */
package game;

public final class Actor extends Entity {
    /**
     * Shared by every Actor; clears() sets it back to null.
     */
    public static ActorRegistry actors;
    /**
     * Looked up by index throughout the class. It must be assigned before any Actor is
     * constructed, since the facing field initializer reads constants[0]; after clears() both
     * construction and draw throw NullPointerException.
     */
    private static int[] constants;
    public static GameWorld player;
    private static long seed;
    private static byte[][] altFrames;
    /**
     * Indexed directly by frameSet in draw and getSpriteSheet, so frameSet must stay within this
     * array's bounds.
     */
    public static SpriteSheet[] frames;
    private static byte[][] frameData;
    /**
     * Rows are selected by frameSet - constants[3], so frame sets below that offset have no row
     * here.
     */
    private static byte[][] indexTable;
    private static GameFont font;
    /**
     * Index into frames and, shifted by constants[3], into indexTable; many branches of draw
     * compare it against specific constants.
     */
    public int frameSet;
    /**
     * Despite the name, draw uses it as the sprite height: it is filled from the first image's
     * height, and the bar, labels and effects are placed at offsets above drawY - frame.
     */
    public int frame;
    public boolean active;
    public int phase;
    public int posX;
    public int posY;
    /**
     * Sign decides mirroring in draw: a positive value draws unflipped with constants[1], anything
     * else uses transform constants[18].
     */
    public int facing = Actor.constants[0];
    public int lastX;
    public boolean grounded;
    public int energy;
    public int maxHealth;
    /**
     * Cached sprite width; draw fills it from the first image when zero and uses it for the bar
     * width and the sideways spread of the active sparkles.
     */
    public int barWidth;
    /**
     * Selects the entry of Texts.labels drawn above the actor, and for constants[12] the highlight
     * font; a value of zero or less draws no label.
     */
    public short alpha;
    public int delay3;
    public boolean blocked;
    public boolean blocked2;
    public boolean charging;
    public boolean animated;
    private GameWorld owner;
    /**
     * Index of the image in the sheet, or of the layout when animated, that draw paints.
     */
    private int currentFrame;
    /**
     * Byte index into GameWorld.buffer for a vertical bob offset; a negative value means no
     * offset.
     */
    private byte animIndex;
    /**
     * Start time of the timed draw branch; 0 means not yet started, and every other draw branch
     * resets it to 0.
     */
    private long lastTick;

    /**
     * Wraps n into the length of this frame set's indexTable row and returns that entry, except
     * that the six frame sets listed below get constants[1]. n must be non-negative, because
     * Java's % keeps the sign of n, and an empty row throws ArithmeticException. The row is read
     * before the frame set is checked, so it must exist even for the excluded sets. Example: a row
     * of length 4 with n = 10 gives index 2.
     */
    private int readTable(final int n) {
        final int n2 = n % Actor.indexTable[this.frameSet - Actor.constants[3]].length;
        if (notEqual(this.frameSet, Actor.constants[84]) && notEqual(this.frameSet, Actor.constants[86]) && notEqual(this.frameSet, Actor.constants[87]) && notEqual(this.frameSet, Actor.constants[88]) && notEqual(this.frameSet, Actor.constants[89]) && notEqual(this.frameSet, Actor.constants[92])) {
            return Actor.indexTable[this.frameSet - Actor.constants[3]][n2];
        }
        return Actor.constants[1];
    }

    /**
     * Three-way comparison with the same result as Long.compare: -1 if n is smaller, 0 if equal, 1
     * if larger. For example, 5 and 9 give -1.
     */
    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Colour for the filled part of the energy bar drawn in draw. Only a delay3 above constants[0]
     * can choose constants[140] or constants[141], by equality with constants[18] or
     * constants[12]; every other value falls through to constants[142].
     */
    public final int kindIcon() {
        if (greaterThan(this.delay3, Actor.constants[0])) {
            if (isEqual2(this.delay3, Actor.constants[18])) {
                return Actor.constants[140];
            }
            if (isEqual2(this.delay3, Actor.constants[12])) {
                return Actor.constants[141];
            }
        }
        return Actor.constants[142];
    }

    /**
     * Replaces any earlier owner reference; null is stored as given.
     */
    public final void setOwner(final GameWorld owner) {
        this.owner = owner;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Paints this actor in fixed layers: overlay, body, renderAll, bar or label, then effects
     * driven by the charging, blocked, blocked2 and active flags. It returns at once unless
     * isFinished() passes.
     */
    public final void draw(final Renderer renderer) {
        if (isNonZero4(this.isFinished() ? 1 : 0)) {
            int drawY = this.posY;
            // For these four frame sets, animIndex steps by constants[0] on each call and returns
            // to constants[1] once it passes buffer.length - constants[0], so successive draws
            // walk through GameWorld.buffer offsets.
            if (!notEqual(this.frameSet, Actor.constants[113]) || !notEqual(this.frameSet, Actor.constants[114]) || !notEqual(this.frameSet, Actor.constants[115]) || isEqual2(this.frameSet, Actor.constants[116])) {
                this.animIndex += (byte)Actor.constants[0];
                if (greaterThan(this.animIndex, GameWorld.buffer.length - Actor.constants[0])) {
                    this.animIndex = (byte)Actor.constants[1];
                }
            }
            if (isNonNegative(this.animIndex)) {
                drawY += GameWorld.buffer[this.animIndex];
            }
            final SpriteSheet sheet = Actor.frames[this.frameSet];
            // Zero means unmeasured: a non-animated actor copies width and height from the sheet's
            // first image the first time it draws. An image that really measures zero is therefore
            // measured again on every call. An animated actor gets both set to constants[63] on
            // every call instead.
            if (isZero3(this.animated ? 1 : 0)) {
                if (isZero3(this.barWidth)) {
                    this.barWidth = Renderer.imageWidth(sheet.images[Actor.constants[1]]);
                }
                if (isZero3(this.frame)) {
                    this.frame = Renderer.imageHeight(sheet.images[Actor.constants[1]]);
                    String.valueOf("".length());
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                }
            }
            else {
                this.frame = (this.barWidth = Actor.constants[63]);
            }
            // The overlay is drawn at the bobbed position before the body; renderAll follows after
            // the body at the same point.
            this.renderOverlayAll(renderer, this.posX, drawY);
            // Any exception thrown while painting the body or calling renderAll is printed and
            // swallowed, so the bar, labels and effects below are still drawn.
            try {
                final int baseTransform = isPositive(this.facing) ? Actor.constants[1] : Actor.constants[18];
                int transform = baseTransform;
                // This frame set is never mirrored, whatever facing holds.
                if (isEqual2(this.frameSet, Actor.constants[117])) {
                    transform = Actor.constants[1];
                }
                // The timed branch runs only for frame sets constants[13] or constants[14] while
                // phase equals constants[0]. Every other case clears lastTick, so entering the
                // timed branch again restarts its clock from zero.
                if ((notEqual(this.frameSet, Actor.constants[13]) && !isEqual2(this.frameSet, Actor.constants[14])) || !isEqual2(this.phase, Actor.constants[0])) {
                    this.lastTick = 0L;
                    if (isNonZero4(this.animated ? 1 : 0)) {
                        // Animated sheets build the body from parts: each layout entry names a
                        // part, whose source rectangle is copied from image 0 at an offset. When
                        // facing is not positive, the x offsets are subtracted and the mirrored
                        // transform is used. With null layouts no body is drawn at all, and
                        // currentFrame must index layouts.
                        if (isNotNull(this.getSpriteSheet().layouts)) {
                            final FrameLayout layout = this.getSpriteSheet().layouts[this.currentFrame];
                            for (int i = Actor.constants[1]; isLessThan(i, layout.xs.length); ++i) {
                                final SpritePart part = this.getSpriteSheet().parts[layout.types[i]];
                                if (isPositive(this.facing)) {
                                    renderer.drawTile(this.getSpriteSheet().images[Actor.constants[1]], part.srcX, part.srcY, part.width, part.height, Actor.constants[1], this.posX + layout.xs[i], drawY + layout.ys[i] - Actor.constants[0], Actor.constants[52]);
                                    String.valueOf("".length());
                                    if (-(0xA1 ^ 0xA5) > 0) {
                                        return;
                                    }
                                    continue;
                                }
                                else {
                                    renderer.drawTile(this.getSpriteSheet().images[Actor.constants[1]], part.srcX, part.srcY, part.width, part.height, Actor.constants[18], this.posX - layout.xs[i], drawY + layout.ys[i] - Actor.constants[0], Actor.constants[47]);
                                }
                            }
                            String.valueOf("".length());
                            if (" ".length() > (0x79 ^ 0x5F ^ (0xAD ^ 0x8F))) {
                                return;
                            }
                        }
                    }
                    else {
                        // Non-animated body: the whole currentFrame image, mirrored by transform.
                        renderer.drawTile(sheet.images[this.currentFrame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(sheet.images[this.currentFrame]), Renderer.imageHeight(sheet.images[this.currentFrame]), transform, this.posX, drawY, DrawConstants.defaultAnchor);
                    }
                }
                else {
                    // Full height before 400 ms and scaled by constants[12]/constants[17] before
                    // 800 ms. Before 1200 ms the height is divided by constants[12], and after
                    // that the body is not drawn. For example, 500 ms since lastTick falls in the
                    // second band. The first frame of this branch sets lastTick.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (this.lastTick == 0L) {
                        this.lastTick = currentTimeMillis;
                    }
                    if (isNegative(compareLong(currentTimeMillis - this.lastTick, 400L))) {
                        renderer.drawTile(sheet.images[this.currentFrame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(sheet.images[this.currentFrame]), Renderer.imageHeight(sheet.images[this.currentFrame]), transform, this.posX, drawY, DrawConstants.defaultAnchor);
                        String.valueOf("".length());
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTick, 800L))) {
                        renderer.drawTile(sheet.images[this.currentFrame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(sheet.images[this.currentFrame]), Actor.constants[12] * Renderer.imageHeight(sheet.images[this.currentFrame]) / Actor.constants[17], transform, this.posX, drawY, DrawConstants.defaultAnchor);
                        String.valueOf("".length());
                        if ("   ".length() == 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTick, 1200L))) {
                        renderer.drawTile(sheet.images[this.currentFrame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(sheet.images[this.currentFrame]), Renderer.imageHeight(sheet.images[this.currentFrame]) / Actor.constants[12], transform, this.posX, drawY, DrawConstants.defaultAnchor);
                    }
                    // Flicker overlay chosen by GameClock.tick % constants[8]. Remainders below
                    // constants[18], below constants[45] and below constants[44] pick the three
                    // effects in order; larger remainders draw none.
                    if (isLessThan(GameClock.tick % Actor.constants[8], Actor.constants[18])) {
                        Effects.draw(renderer, Actor.constants[118], this.posX, drawY, Actor.constants[1], DrawConstants.defaultAnchor);
                        String.valueOf("".length());
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isLessThan(GameClock.tick % Actor.constants[8], Actor.constants[45])) {
                        Effects.draw(renderer, Actor.constants[119], this.posX, drawY, Actor.constants[1], DrawConstants.defaultAnchor);
                        String.valueOf("".length());
                        if (" ".length() == 0) {
                            return;
                        }
                    }
                    else {
                        if (isLessThan(GameClock.tick % Actor.constants[8], Actor.constants[44])) {
                            Effects.draw(renderer, Actor.constants[120], this.posX, drawY, Actor.constants[1], DrawConstants.defaultAnchor);
                        }
                        String.valueOf("".length());
                        if ("   ".length() <= " ".length()) {
                            return;
                        }
                    }
                }
                this.renderAll(renderer, this.posX, drawY);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            String.valueOf("".length());
            if (-"   ".length() >= 0) {
                return;
            }
            // The energy bar appears only when this actor equals the owner held by
            // GameWorld.getInstance() and phase differs from constants[0]. Other actors get only
            // the label and the grounded marker, at their own offsets.
            int barY = drawY;
            if (isNotNull(GameWorld.getInstance().owner) && isNonZero4(GameWorld.getInstance().owner.equals(this) ? 1 : 0) && notEqual(this.phase, Actor.constants[0])) {
                if (isNonZero4(this.animated ? 1 : 0)) {
                    // maxHealth is raised to energy when energy is larger, which keeps percent at
                    // or below 100 for non-negative energy. energy and maxHealth both 0 give 0.
                    int maxHealth = this.maxHealth;
                    if (isLessThan(this.maxHealth, this.energy)) {
                        maxHealth = this.energy;
                    }
                    // The product is taken in long, so energy * 100 cannot overflow int. Example:
                    // energy 30 with maxHealth 120 gives 3000 / 120 = 25.
                    final int percent = isZero3(maxHealth) ? 0 : (int)(this.energy * 100L / maxHealth);
                    int width = this.barWidth;
                    int barHeight = Actor.constants[45];
                    // animated is true in this branch, so the bar always takes height
                    // constants[44] and widens by width / constants[18].
                    if (!notEqual(this.alpha, Actor.constants[0]) || !notEqual(this.alpha, Actor.constants[18]) || !notEqual(this.alpha, Actor.constants[12]) || isNonZero4(this.animated ? 1 : 0)) {
                        barHeight = Actor.constants[44];
                        width += width / Actor.constants[18];
                    }
                    // The fill length is width * percent / constants[9] and never drops below
                    // constants[18], so even percent 0 leaves a visible sliver.
                    width += 2;
                    int fill;
                    if (isLessThan(fill = width * percent / Actor.constants[9], Actor.constants[18])) {
                        fill = Actor.constants[18];
                    }
                    // These two frame sets lift the whole bar and its label by constants[52].
                    if (!notEqual(this.frameSet, Actor.constants[73]) || isEqual2(this.frameSet, Actor.constants[79])) {
                        barY = drawY - Actor.constants[52];
                    }
                    // Frame sets constants[57] and constants[85] show an Effects icon in place of
                    // the bar. Everyone else gets a background rectangle, a fill coloured by
                    // kindIcon() and an outline, all with their left edge at posX - width /
                    // constants[18] - constants[0] so the bar is centred on posX.
                    if (notEqual(this.frameSet, Actor.constants[57]) && notEqual(this.frameSet, Actor.constants[85])) {
                        renderer.setColor(Actor.constants[121]);
                        renderer.fillRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], width, barHeight);
                        renderer.setColor(this.kindIcon());
                        renderer.fillRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], fill, barHeight);
                        renderer.setColor(Actor.constants[1]);
                        renderer.drawRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], width, barHeight);
                        String.valueOf("".length());
                        if ("  ".length() <= " ".length()) {
                            return;
                        }
                    }
                    else {
                        Effects.draw(renderer, Actor.constants[122], this.posX, barY - this.frame, Actor.constants[1], Actor.constants[123]);
                        String.valueOf("".length());
                        if ((0x57 ^ 0x1E ^ (0x3E ^ 0x72)) <= 0) {
                            return;
                        }
                    }
                }
                else {
                    // Same bar as the animated branch, with two differences: frame sets above
                    // constants[56] start from barWidth / constants[18], and the taller, wider bar
                    // depends on alpha alone, since animated is false here.
                    int maxHealth2 = this.maxHealth;
                    if (isLessThan(this.maxHealth, this.energy)) {
                        maxHealth2 = this.energy;
                    }
                    // Here too energy and maxHealth both 0 give 0.
                    final int percent = isZero3(maxHealth2) ? 0 : (int)(this.energy * 100L / maxHealth2);
                    int width = this.barWidth;
                    if (greaterThan(this.frameSet, Actor.constants[56])) {
                        width = this.barWidth / Actor.constants[18];
                    }
                    int barHeight = Actor.constants[45];
                    if (!notEqual(this.alpha, Actor.constants[0]) || !notEqual(this.alpha, Actor.constants[18]) || !notEqual(this.alpha, Actor.constants[12]) || isNonZero4(this.animated ? 1 : 0)) {
                        barHeight = Actor.constants[44];
                        width += width / Actor.constants[18];
                    }
                    width += 2;
                    int fill;
                    if (isLessThan(fill = width * percent / Actor.constants[9], Actor.constants[18])) {
                        fill = Actor.constants[18];
                    }
                    if (!notEqual(this.frameSet, Actor.constants[73]) || isEqual2(this.frameSet, Actor.constants[79])) {
                        barY = drawY - Actor.constants[52];
                    }
                    if (notEqual(this.frameSet, Actor.constants[57]) && notEqual(this.frameSet, Actor.constants[85])) {
                        renderer.setColor(Actor.constants[121]);
                        renderer.fillRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], width, barHeight);
                        renderer.setColor(this.kindIcon());
                        renderer.fillRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], fill, barHeight);
                        renderer.setColor(Actor.constants[1]);
                        renderer.drawRect(this.posX - width / Actor.constants[18] - Actor.constants[0], barY - this.frame - Actor.constants[54], width, barHeight);
                        String.valueOf("".length());
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    }
                    else {
                        Effects.draw(renderer, Actor.constants[122], this.posX, barY - this.frame, Actor.constants[1], Actor.constants[123]);
                    }
                }
                // The label sits constants[124] above the bar's reference line. The grounded
                // marker sits higher, at constants[126], when a label exists, and at constants[53]
                // when alpha is not positive.
                if (isPositive(this.alpha)) {
                    if (isEqual2(this.alpha, Actor.constants[0])) {
                        Fonts.regular.drawString(renderer, Texts.labels[this.alpha], this.posX, barY - this.frame - Actor.constants[124], Actor.constants[18], Fonts.defaultColor);
                        String.valueOf("".length());
                        if (" ".length() < " ".length()) {
                            return;
                        }
                    }
                    else if (isEqual2(this.alpha, Actor.constants[18])) {
                        Fonts.regular.drawString(renderer, Texts.labels[this.alpha], this.posX, barY - this.frame - Actor.constants[124], Actor.constants[18], Fonts.defaultColor);
                        String.valueOf("".length());
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                    else if (isEqual2(this.alpha, Actor.constants[12])) {
                        Fonts.highlight.drawString(renderer, Texts.labels[this.alpha], this.posX, barY - this.frame - Actor.constants[124], Actor.constants[18], Fonts.defaultColor);
                    }
                    if (isNonZero4(this.grounded ? 1 : 0)) {
                        Effects.draw(renderer, Actor.constants[125], this.posX, barY - this.frame - Actor.constants[126], Actor.constants[1], Actor.constants[123]);
                        String.valueOf("".length());
                        if ((0x57 ^ 0x52) <= 0) {
                            return;
                        }
                    }
                }
                else if (isNonZero4(this.grounded ? 1 : 0)) {
                    Effects.draw(renderer, Actor.constants[125], this.posX, barY - this.frame - Actor.constants[53], Actor.constants[1], Actor.constants[123]);
                }
            }
            else if (isPositive(this.alpha)) {
                if (isEqual2(this.alpha, Actor.constants[0])) {
                    Fonts.regular.drawString(renderer, Texts.labels[this.alpha], this.posX, drawY - this.frame - Actor.constants[52], Actor.constants[18], Fonts.defaultColor);
                    String.valueOf("".length());
                    if (-(0x66 ^ 0x62) >= 0) {
                        return;
                    }
                }
                else if (isEqual2(this.alpha, Actor.constants[18])) {
                    Fonts.regular.drawString(renderer, Texts.labels[this.alpha], this.posX, drawY - this.frame - Actor.constants[52], Actor.constants[18], Fonts.defaultColor);
                    String.valueOf("".length());
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                }
                else if (isEqual2(this.alpha, Actor.constants[12])) {
                    Fonts.highlight.drawString(renderer, Texts.labels[this.alpha], this.posX, drawY - this.frame - Actor.constants[52], Actor.constants[18], Fonts.defaultColor);
                }
                if (isNonZero4(this.grounded ? 1 : 0)) {
                    Effects.draw(renderer, Actor.constants[125], this.posX, drawY - this.frame - Actor.constants[127], Actor.constants[1], Actor.constants[123]);
                    String.valueOf("".length());
                    if (((0x2D ^ 0x4) & ~(0x6F ^ 0x46)) >= (0x6C ^ 0x68)) {
                        return;
                    }
                }
            }
            else if (isNonZero4(this.grounded ? 1 : 0)) {
                Effects.draw(renderer, Actor.constants[125], this.posX, drawY - this.frame - Actor.constants[17], Actor.constants[1], Actor.constants[123]);
            }
            // The two effects alternate on the parity of tick % constants[18] and are centred at
            // half the sprite height.
            if (isNonZero4(this.charging ? 1 : 0)) {
                if (isZero3(GameClock.tick % Actor.constants[18])) {
                    Effects.draw(renderer, Actor.constants[128], this.posX, drawY - this.frame / Actor.constants[18], Actor.constants[1], Actor.constants[12]);
                    String.valueOf("".length());
                    if ("   ".length() == "  ".length()) {
                        return;
                    }
                }
                else {
                    Effects.draw(renderer, Actor.constants[129], this.posX, drawY - this.frame / Actor.constants[18], Actor.constants[1], Actor.constants[12]);
                }
            }
            if (isNonZero4(this.blocked ? 1 : 0)) {
                Effects.draw(renderer, Actor.constants[130], this.posX, drawY, Actor.constants[1], Actor.constants[123]);
            }
            // tick % constants[44] picks the frame. A remainder of zero or constants[0] shows
            // constants[133], constants[18] or constants[12] shows constants[132], and
            // constants[45] or constants[17] shows constants[131]. Any other remainder shows
            // nothing.
            if (isNonZero4(this.blocked2 ? 1 : 0)) {
                int blinkPhase;
                if (isNonZero4(blinkPhase = GameClock.tick % Actor.constants[44]) && notEqual(blinkPhase, Actor.constants[0])) {
                    if (notEqual(blinkPhase, Actor.constants[18]) && notEqual(blinkPhase, Actor.constants[12])) {
                        if (!notEqual(blinkPhase, Actor.constants[45]) || isEqual2(blinkPhase, Actor.constants[17])) {
                            Effects.draw(renderer, Actor.constants[131], this.posX, drawY - this.frame - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
                            String.valueOf("".length());
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        Effects.draw(renderer, Actor.constants[132], this.posX, drawY - this.frame - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
                        String.valueOf("".length());
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                }
                else {
                    Effects.draw(renderer, Actor.constants[133], this.posX, drawY - this.frame - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
                }
            }
            // tick % constants[49] is matched against sixteen values in four groups of four. Each
            // group cycles effects constants[134] to constants[137] at one spot: upper left, top
            // right, bottom left, then right at a fraction of the height. Remainders that match
            // none of them draw nothing on that tick.
            if (isNonZero4(this.active ? 1 : 0)) {
                final int sparklePhase = GameClock.tick % Actor.constants[49];
                if (isZero3(sparklePhase)) {
                    Effects.draw(renderer, Actor.constants[134], this.posX - this.barWidth / Actor.constants[18], drawY - this.frame + this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[0])) {
                    Effects.draw(renderer, Actor.constants[135], this.posX - this.barWidth / Actor.constants[18], drawY - this.frame + this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[18])) {
                    Effects.draw(renderer, Actor.constants[136], this.posX - this.barWidth / Actor.constants[18], drawY - this.frame + this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[12])) {
                    Effects.draw(renderer, Actor.constants[137], this.posX - this.barWidth / Actor.constants[18], drawY - this.frame + this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[45])) {
                    Effects.draw(renderer, Actor.constants[134], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[17])) {
                    Effects.draw(renderer, Actor.constants[135], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[44])) {
                    Effects.draw(renderer, Actor.constants[136], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[46])) {
                    Effects.draw(renderer, Actor.constants[137], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[8])) {
                    Effects.draw(renderer, Actor.constants[134], this.posX - this.barWidth / Actor.constants[18], drawY, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[16])) {
                    Effects.draw(renderer, Actor.constants[135], this.posX - this.barWidth / Actor.constants[18], drawY, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[43])) {
                    Effects.draw(renderer, Actor.constants[136], this.posX - this.barWidth / Actor.constants[18], drawY, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[138])) {
                    Effects.draw(renderer, Actor.constants[137], this.posX - this.barWidth / Actor.constants[18], drawY, Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[54])) {
                    Effects.draw(renderer, Actor.constants[134], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[111])) {
                    Effects.draw(renderer, Actor.constants[135], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[139])) {
                    Effects.draw(renderer, Actor.constants[136], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
                else if (isEqual2(sparklePhase, Actor.constants[53])) {
                    Effects.draw(renderer, Actor.constants[137], this.posX + this.barWidth / Actor.constants[18], drawY - this.frame / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
                }
            }
        }
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Reads frames on every call, so the layout loop in draw sees any change to frames or frameSet
     * immediately.
     */
    public final SpriteSheet getSpriteSheet() {
        return Actor.frames[this.frameSet];
    }

    /**
     * Nulls all shared tables and zeroes seed; instance fields are left as they are. Until the
     * statics are assigned again, constructing an Actor, drawing one or calling readTable throws
     * NullPointerException.
     */
    public static void clears() {
        Actor.actors = null;
        Actor.constants = null;
        Actor.player = null;
        Actor.seed = 0L;
        Actor.altFrames = null;
        Actor.frames = null;
        Actor.frameData = null;
        Actor.indexTable = null;
        Actor.font = null;
    }
}
