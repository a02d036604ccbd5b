/*
 * Renders one game actor per call to draw, using a shared static constants table in place of
 * literal numbers and a static frames array indexed by animState2. Each call first works out a
 * vertical offset, then measures the sprite, and then draws the body through the inherited
 * dispatchUpdate and dispatchDraw hooks. Next come a health bar and an effect label, shown only
 * when Actor3's activeOrder is this actor. Last come the controlled, blocked, frozen and flipped
 * status markers. Several sprites are picked by GameScreen.frameCounter or by wall-clock time, so
 * repeated calls animate them.
 */
package app.game3;

public final class Actor extends EventDispatcher {
    /**
     * Shared by every actor. draw reads frames[animState2], so animState2 must stay inside its
     * bounds or draw throws before anything is painted.
     */
    public static SpriteData2[] frames;
    private byte attackMode2;
    private static byte[][] frameTable;
    /**
     * Static table supplying every numeric parameter in this class. The instance initializer of
     * facing2 reads constants[0], so the table must be filled before any Actor is constructed.
     */
    private static int[] constants;

    /**
     * Zero means not yet measured; draw then fills it from the first image's height, or forces it
     * to constants[64] when aggro is set. Label and marker heights are offset from it.
     */
    public int halfSize;

    /**
     * Start time in milliseconds for the timed body path in draw. Elapsed time under 400, 800 and
     * 1200 ms selects full, reduced and smaller image heights; after that no body image is drawn.
     */
    private long lastTick;

    private Marker overlay;
    /**
     * Zero means not yet measured; draw then fills it from the first image's width. It sets the
     * base health-bar width and the horizontal spread of the flipped markers.
     */
    public int size;

    /**
     * Index into sprite.images on the plain and timed paths, and into getFrame().anims on the
     * aggro path.
     */
    private int drawFrame;

    private boolean toggled;
    public boolean flipped;
    public boolean controlled;
    public boolean active;
    public boolean aggro;
    public boolean frozen;
    public boolean blocked;
    public int posX;
    public int posY;
    public short effect;
    /**
     * Only its sign is read: positive draws with transform constants[1], otherwise constants[19]
     * is used and part offsets are mirrored.
     */
    public int facing2 = constants[0];
    /**
     * Read together with facing as the maximum and current values for the health-bar fill; the
     * larger of the two is used as the divisor.
     */
    public int hitCount;
    public int facing;
    public int animState;
    public int animState2;


    /** Draws the actor together with its health bar, effect label and status markers. */
    public final void draw(final ScaledGraphics source) {
        // Everything below runs only when isOffScreen() returns true; otherwise the call draws
        // nothing.
        if (isNonZero(this.isOffScreen() ? 1 : 0)) {
            int drawY = this.posY;
            // For these four animation states the byte counter advances on every draw, so the
            // Actor3.buffer offset changes from frame to frame.
            if (!isNotEqual(this.animState2, constants[114]) || !isNotEqual(this.animState2, constants[115]) || !isNotEqual(this.animState2, constants[116]) || isEqual(this.animState2, constants[117])) {
                this.attackMode2 += constants[0];
                // Wraps the counter back to constants[1] before it passes the last index of
                // Actor3.buffer, so the lookup below stays in range.
                if (isGreater(this.attackMode2, Actor3.buffer.length - constants[0])) {
                    this.attackMode2 = (byte) constants[1];
                }
            }
            // The lookup is guarded so that a negative byte counter leaves drawY at posY instead
            // of indexing out of bounds.
            if (isNonNegative(this.attackMode2)) {
                drawY += Actor3.buffer[this.attackMode2];
            }
            final SpriteData2 sprite = frames[this.animState2];
            // Outside aggro mode, size and halfSize are measured once from image 0 of the current
            // frame and then cached. A later frame change keeps the old values until someone
            // resets them to zero.
            if (isZero(this.aggro ? 1 : 0)) {
                if (isZero(this.size)) {
                    this.size = ScaledGraphics.getImageWidth(sprite.images[constants[1]]);
                }
                if (isZero(this.halfSize)) {
                    this.halfSize = ScaledGraphics.getImageHeight(sprite.images[constants[1]]);
                    "".length();
                    if (-(14 + 122 - 57 + 40 ^ 54 + 164 - 188 + 127) > 0) {
                        return;
                    }
                }
            }
            else {
                // In aggro mode both dimensions are overwritten with the same fixed value on every
                // draw, ignoring the sprite size.
                this.halfSize = (this.size = constants[64]);
            }
            // The inherited update hook runs before the body is painted and receives the offset y,
            // so it sees the same coordinates the sprite uses.
            this.dispatchUpdate(source, this.posX, drawY);
            // Any exception thrown while painting the body or the overlay is printed and
            // swallowed. The health bar, labels and markers below still draw, and the call does
            // not fail.
            try {
                int baseTransform;
                if (isPositive(this.facing2)) {
                    baseTransform = constants[1];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else {
                    baseTransform = constants[19];
                }
                int transform = baseTransform;
                // This one animation state always uses transform constants[1], whatever the sign
                // of facing2.
                if (isEqual(this.animState2, constants[118])) {
                    transform = constants[1];
                }
                // The timed else-branch is taken only when animState2 is one of two states and
                // animState equals constants[0]; every other combination draws the body normally.
                if ((isNotEqual(this.animState2, constants[14]) && !isEqual(this.animState2, constants[15])) || !isEqual(this.animState, constants[0])) {
                    if (isNonZero(this.aggro ? 1 : 0)) {
                        // Aggro bodies are composed from parts: each entry i of anims[drawFrame]
                        // names a part rectangle by byteData[i] and gives x and y offsets in
                        // primaryShorts[i] and secondaryShorts[i]. If anims is null, no body is
                        // drawn at all.
                        if (isNotNull(this.getFrame().anims)) {
                            final SpriteData anim = this.getFrame().anims[this.drawFrame];
                            int i = constants[1];
                            while (isLessThan(i, anim.primaryShorts.length)) {
                                final SpriteData2 frame = this.getFrame();
                                final byte partIndex = anim.byteData[i];
                                final Bounds part = frame.parts[partIndex];
                                // When facing left the x offset is subtracted instead of added,
                                // and the mirroring transform and a different anchor are used. The
                                // parts then land symmetrically about posX.
                                if (isPositive(this.facing2)) {
                                    source.drawRegion(this.getFrame().images[constants[1]], part.left, part.top, part.right, part.bottom, constants[1], this.posX + anim.primaryShorts[i], drawY + anim.secondaryShorts[i] - constants[0], constants[53]);
                                    "".length();
                                    if ((0x7C ^ 0x29) == "   ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    source.drawRegion(this.getFrame().images[constants[1]], part.left, part.top, part.right, part.bottom, constants[19], this.posX - anim.primaryShorts[i], drawY + anim.secondaryShorts[i] - constants[0], constants[48]);
                                }
                                ++i;
                                "".length();
                                if (-(73 + 68 + 35 + 14 ^ 37 + 117 - 50 + 6) > 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (-" ".length() > ((0xF9 ^ 0xB0) & ~(0x44 ^ 0x1C))) {
                                return;
                            }
                        }
                    }
                    else {
                        // Non-aggro bodies draw image drawFrame whole, with the transform chosen
                        // above.
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]), transform, this.posX, drawY, CodeTables8.codeStride);
                    }
                }
                else {
                    // Elapsed time picks the body height. For example, 500 ms since lastTick falls
                    // in the second branch, which draws constants[13] times the height divided by
                    // constants[18]. At 1000 ms the height is divided by constants[13], and from
                    // 1200 ms on no body image is drawn.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 400L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]), transform, this.posX, drawY, CodeTables8.codeStride);
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 800L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), constants[13] * ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]) / constants[18], transform, this.posX, drawY, CodeTables8.codeStride);
                        "".length();
                        if (-(46 ^ 69 ^ (62 ^ 81)) >= 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 1200L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]) / constants[13], transform, this.posX, drawY, CodeTables8.codeStride);
                    }
                    // The overlay cycles on GameScreen.frameCounter modulo constants[8]: three
                    // rising thresholds choose sprites constants[119], [120] and [121]. Remainders
                    // at or above constants[45] draw nothing.
                    if (isLessThan(GameScreen.frameCounter % constants[8], constants[19])) {
                        SpriteSheet2.draw(source, constants[119], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isLessThan(GameScreen.frameCounter % constants[8], constants[46])) {
                        SpriteSheet2.draw(source, constants[120], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    else {
                        if (isLessThan(GameScreen.frameCounter % constants[8], constants[45])) {
                            SpriteSheet2.draw(source, constants[121], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        }
                        "".length();
                        if (" ".length() > (18 + 65 + 24 + 23 ^ 52 + 67 - 72 + 45)) {
                            return;
                        }
                    }
                }
                // The inherited draw hook runs after the body, at the same offset coordinates, so
                // whatever it paints sits on top of the sprite.
                this.dispatchDraw(source, this.posX, drawY);
                "".length();
                if (null != null) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Starts at the offset y; two animation states raise it by constants[53] so the bar
            // and label clear taller sprites.
            int labelY = drawY;
            labels: {
                // The bar is drawn only for the actor that Actor3's instance holds as activeOrder,
                // and only when animState is not constants[0]. Other actors get just the effect
                // label and the active marker at fixed offsets.
                if (isNotNull(Actor3.getInstance().activeOrder) && isNonZero(Actor3.getInstance().activeOrder.equals(this) ? 1 : 0) && isNotEqual(this.animState, constants[0])) {
                    if (isNonZero(this.aggro ? 1 : 0)) {
                        // The divisor is raised to facing when facing is larger, so percent never
                        // exceeds 100. Either facing or hitCount must be nonzero, because the
                        // division below has no guard.
                        int hitCount = this.hitCount;
                        if (isLessThan(this.hitCount, this.facing)) {
                            hitCount = this.facing;
                        }
                        // Multiplying in long keeps facing * 100 from overflowing int. For
                        // example, facing 30 and hitCount 120 give 25. Facing 150 with hitCount
                        // 120 lifts the divisor to 150 and gives 100.
                        final int percent = (int)(this.facing * 100L / hitCount);
                        int barWidth = this.size;
                        int barHeight = constants[46];
                        // Inside the aggro branch the last clause always holds, so the bar here is
                        // always constants[45] tall and widened by barWidth / constants[19].
                        if (!isNotEqual(this.effect, constants[0]) || !isNotEqual(this.effect, constants[19]) || !isNotEqual(this.effect, constants[13]) || isNonZero(this.aggro ? 1 : 0)) {
                            barHeight = constants[45];
                            barWidth += barWidth / constants[19];
                        }
                        // Two extra pixels make the bar slightly wider than the sprite. For
                        // example, size 40 unwidened gives fullWidth 42, and filledWidth is then
                        // 42 * percent / constants[9].
                        final int fullWidth = barWidth + 2;
                        int filledWidth = fullWidth * percent / constants[9];
                        // Sets a lower limit so a nearly empty bar still shows a sliver of fill.
                        if (isLessThan(filledWidth, constants[19])) {
                            filledWidth = constants[19];
                        }
                        if (!isNotEqual(this.animState2, constants[74]) || isEqual(this.animState2, constants[80])) {
                            labelY = drawY - constants[53];
                        }
                        // Bar drawing order matters: the background rect in constants[122] goes
                        // first, then the fill in the color from getFacing(), then an outline in
                        // constants[1] on top. All three share the same left and top, centered on
                        // posX above halfSize.
                        if (isNotEqual(this.animState2, constants[58]) && isNotEqual(this.animState2, constants[86])) {
                            source.setColor(constants[122]);
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            source.setColor(this.getFacing());
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], filledWidth, barHeight);
                            source.setColor(constants[1]);
                            source.drawRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            "".length();
                            if ("   ".length() < -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // For the two excluded animation states, a single icon is drawn at
                            // head height in place of the bar.
                            SpriteSheet2.draw(source, constants[123], this.posX, labelY - this.halfSize, constants[1], constants[124]);
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                    }
                    else {
                        int hitCount = this.hitCount;
                        if (isLessThan(this.hitCount, this.facing)) {
                            hitCount = this.facing;
                        }
                        final int percent = (int)(this.facing * 100L / hitCount);
                        int barWidth = this.size;
                        // Non-aggro actors in animation states above constants[57] get a bar based
                        // on size / constants[19] instead of the full size.
                        if (isGreater(this.animState2, constants[57])) {
                            barWidth = this.size / constants[19];
                        }
                        int barHeight = constants[46];
                        // Here the thicker, widened bar applies only to the three listed effect
                        // values, since aggro is false in this branch.
                        if (!isNotEqual(this.effect, constants[0]) || !isNotEqual(this.effect, constants[19]) || !isNotEqual(this.effect, constants[13]) || isNonZero(this.aggro ? 1 : 0)) {
                            barHeight = constants[45];
                            barWidth += barWidth / constants[19];
                        }
                        final int fullWidth = barWidth + 2;
                        int filledWidth = fullWidth * percent / constants[9];
                        if (isLessThan(filledWidth, constants[19])) {
                            filledWidth = constants[19];
                        }
                        if (!isNotEqual(this.animState2, constants[74]) || isEqual(this.animState2, constants[80])) {
                            labelY = drawY - constants[53];
                        }
                        if (isNotEqual(this.animState2, constants[58]) && isNotEqual(this.animState2, constants[86])) {
                            source.setColor(constants[122]);
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            source.setColor(this.getFacing());
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], filledWidth, barHeight);
                            source.setColor(constants[1]);
                            source.drawRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                        else {
                            SpriteSheet2.draw(source, constants[123], this.posX, labelY - this.halfSize, constants[1], constants[124]);
                        }
                    }
                    // Only effect values constants[0], [19] and [13] produce text, taken from
                    // CompositeKey.constantArray503[effect]. The first two use jumpFont and the
                    // third uses headerFont, and other positive values draw no text.
                    if (isPositive(this.effect)) {
                        if (isEqual(this.effect, constants[0])) {
                            BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                            "".length();
                            if ((0x97 ^ 0x89 ^ (0x32 ^ 0x28)) != (0x52 ^ 0x7f ^ (0x9f ^ 0xb6))) {
                                return;
                            }
                        }
                        else if (isEqual(this.effect, constants[19])) {
                            BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                            "".length();
                            if (-(78 + 140 - 141 + 88 ^ 65 + 5 + 50 + 32) >= 0) {
                                return;
                            }
                        }
                        else if (isEqual(this.effect, constants[13])) {
                            BitmapFont.headerFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                        }
                        // With an effect shown, the active marker sits higher, at constants[127],
                        // above the text. Breaking out of the block skips the lower placement
                        // below.
                        if (isNonZero(this.active ? 1 : 0)) {
                            SpriteSheet2.draw(source, constants[126], this.posX, labelY - this.halfSize - constants[127], constants[1], constants[124]);
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                            break labels;
                        }
                    }
                    else if (isNonZero(this.active ? 1 : 0)) {
                        SpriteSheet2.draw(source, constants[126], this.posX, labelY - this.halfSize - constants[54], constants[1], constants[124]);
                    }
                    "".length();
                    if ("   ".length() <= ((0xEA ^ 0xB9 ^ (0xB ^ 0x4F)) & (0xF0 ^ 0x9F ^ (0xD9 ^ 0xA1) ^ -" ".length()))) {
                        return;
                    }
                }
                else if (isPositive(this.effect)) {
                    if (isEqual(this.effect, constants[0])) {
                        BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else if (isEqual(this.effect, constants[19])) {
                        BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                        "".length();
                        if ((0x16 ^ 0x11) <= 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.effect, constants[13])) {
                        BitmapFont.headerFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                    }
                    if (isNonZero(this.active ? 1 : 0)) {
                        SpriteSheet2.draw(source, constants[126], this.posX, drawY - this.halfSize - constants[128], constants[1], constants[124]);
                        "".length();
                        if ("  ".length() < " ".length()) {
                            return;
                        }
                    }
                }
                else if (isNonZero(this.active ? 1 : 0)) {
                    // With no effect label, the active marker is drawn at constants[18] above the
                    // head.
                    SpriteSheet2.draw(source, constants[126], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[124]);
                }
            }
            // Controlled actors alternate between two sprites depending on whether frameCounter is
            // divisible by constants[19], so the marker flickers as frames advance.
            if (isNonZero(this.controlled ? 1 : 0)) {
                if (isZero(GameScreen.frameCounter % constants[19])) {
                    SpriteSheet2.draw(source, constants[129], this.posX, drawY - this.halfSize / constants[19], constants[1], constants[13]);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
                else {
                    SpriteSheet2.draw(source, constants[130], this.posX, drawY - this.halfSize / constants[19], constants[1], constants[13]);
                }
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                SpriteSheet2.draw(source, constants[131], this.posX, drawY, constants[1], constants[124]);
            }
            // Frozen actors cycle on frameCounter modulo constants[45]. Remainders 0 and
            // constants[0] draw sprite constants[134], constants[19] and constants[13] draw
            // constants[133], and constants[46] and constants[18] draw constants[132]. Any other
            // remainder draws nothing.
            if (isNonZero(this.frozen ? 1 : 0)) {
                int phase;
                if (isNonZero(phase = GameScreen.frameCounter % constants[45]) && isNotEqual(phase, constants[0])) {
                    if (isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])) {
                        if (!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])) {
                            SpriteSheet2.draw(source, constants[132], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        SpriteSheet2.draw(source, constants[133], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                }
                else {
                    SpriteSheet2.draw(source, constants[134], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                }
            }
            // Flipped actors cycle on frameCounter modulo constants[50]. Each matched phase draws
            // one of sprites constants[135] to [138] at one of four spots around the body, left or
            // right of posX by half the size. Phases not matched by any branch draw nothing.
            if (isNonZero(this.flipped ? 1 : 0)) {
                int phase;
                if (isZero(phase = GameScreen.frameCounter % constants[50])) {
                    SpriteSheet2.draw(source, constants[135], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[0])) {
                    SpriteSheet2.draw(source, constants[136], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[19])) {
                    SpriteSheet2.draw(source, constants[137], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[13])) {
                    SpriteSheet2.draw(source, constants[138], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[46])) {
                    // These four phases move the sprites to the right side at full head height,
                    // unlike the first four, which sit on the left and slightly lower.
                    SpriteSheet2.draw(source, constants[135], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[18])) {
                    SpriteSheet2.draw(source, constants[136], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[45])) {
                    SpriteSheet2.draw(source, constants[137], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[47])) {
                    SpriteSheet2.draw(source, constants[138], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[8])) {
                    // These four phases place the sprites on the left at drawY itself, the lowest
                    // of the four spots.
                    SpriteSheet2.draw(source, constants[135], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[17])) {
                    SpriteSheet2.draw(source, constants[136], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[44])) {
                    SpriteSheet2.draw(source, constants[137], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[139])) {
                    SpriteSheet2.draw(source, constants[138], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[55])) {
                    SpriteSheet2.draw(source, constants[135], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[112])) {
                    SpriteSheet2.draw(source, constants[136], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[140])) {
                    SpriteSheet2.draw(source, constants[137], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[54])) {
                    SpriteSheet2.draw(source, constants[138], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
            }
        }
    }

}
