/*
 * Draws one game actor each frame onto a ScaledGraphics: render offsets the sprite by a bob taken
 * from Creature.buffer, then draws the body, the current frame (tiled, whole, or shrinking over
 * time), an overlay, a health bar when this actor is Creature's targetObject, a hit-point label,
 * and status icons that cycle with GameScreen.frameCounter. State is kept between calls in
 * animFrame (bob position), lastChangeTime (shrink timer) and the lazily measured barWidth and
 * height. The bar and icon positions read barWidth and height, so these are set earlier in the
 * same render call. The small static helpers wrap plain comparisons used throughout.
 */
package app.game;

public final class Actor extends Sprite
{
    /**
     * Its sign sets mirroring: a positive value draws with transform constants[1] and tile offsets
     * added; zero or negative uses constants[19] and subtracts tile offsets.
     */
    public int facing = constants[0];

    /**
     * Index into the chosen SpriteSheet's images and into getCurrentFrame().tiles, so it must be
     * in range for whichever one the branch uses.
     */
    private int actionId;

    /**
     * Indexes frameSets and is tested against many constants entries to pick bob, mirroring,
     * shrink, bar placement and bar style.
     */
    public int kind;

    private Waypoint anchor;

    public boolean dead;

    /**
     * Zero means not yet measured; render then fills it from the first image of the frame set, and
     * icon positions subtract it from drawY.
     */
    public int height;

    public boolean active;
    public boolean collidable;
    public boolean aiEnabled;
    /**
     * Position in Creature.buffer that persists across render calls; the bob offset is applied
     * only while it is non-negative.
     */
    private byte animFrame;
    /**
     * Zero means the shrink timer has not started; it is set on the first shrinking frame and
     * cleared whenever the normal draw path runs.
     */
    private long lastChangeTime;
    private boolean flagged;
    public boolean visible;
    public boolean airborne;
    public static SpriteSheet[] frameSets;
    /**
     * When positive it indexes StringTable.hitPointNames, and the values constants[0],
     * constants[19] and constants[13] also pick the label font and a taller bar.
     */
    public short hitPoints;
    /**
     * Cached image width used for bar length and icon placement; zero triggers measurement, and
     * aiEnabled actors get constants[64] instead.
     */
    public int barWidth;
    private static byte[][] byteTables;
    // the numbers every version of this render reads: the pool Creature fills
    private static int[] constants = Creature.intConstants;

    /**
     * Draw order matters: body, sprite, overlay, then bar, label and icons, so later items paint
     * over earlier ones.
     */
    public final void render(ScaledGraphics g) {
        // Nothing is drawn unless isBlockedAt returns true.
        if (isNonZero(isBlockedAt() ? 1 : 0))
        {
            // Working y for every draw below; posY itself is never changed, so the bob does not
            // accumulate in the actor's position.
            int drawY = this.posY;

            // advance the vertical bob offset for the listed kinds
            if (!isNotEqual(this.kind, constants[114]) || !isNotEqual(this.kind, constants[115])
                    || !isNotEqual(this.kind, constants[116]) || isEqual(this.kind, constants[117])) {
                // Steps the bob index each frame for the matching kinds; other kinds keep their
                // index and so a fixed offset.
                this.animFrame += constants[0];
                // Resets the index to constants[1] once it passes buffer.length minus
                // constants[0], so the read at the next step stays inside Creature.buffer for this
                // step size.
                if (isGreater(this.animFrame, Creature.buffer.length - constants[0])) {
                    this.animFrame = (byte) constants[1];
                }
            }

            // A negative index, possible since animFrame is a byte, skips the offset instead of
            // indexing the buffer.
            if (isNonNegative(this.animFrame)) {
                drawY += Creature.buffer[this.animFrame];
            }

            // kind must be a valid index into frameSets or this throws outside the try block.
            SpriteSheet f = frameSets[this.kind];

            // Measures only once per actor, while the cached value is zero, and always from image
            // constants[1] regardless of actionId.
            if (isZero(this.aiEnabled ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    this.barWidth = ScaledGraphics.getImageWidth(f.images[constants[1]]);
                }
                if (isZero(this.height)) {
                    this.height = ScaledGraphics.getImageHeight(f.images[constants[1]]);
                }
            } else {
                // AI-controlled actors are resized to a fixed size on every call, overriding any
                // measured value.
                this.barWidth = constants[64];
                this.height = constants[64];
            }

            // Called before the sprite so the sprite paints over whatever the body hook draws.
            drawBody(g, this.posX, drawY);

            try
            {
                // Default mirroring from facing; kind constants[118] overrides it below.
                int transform = isPositive(this.facing) ? constants[1] : constants[19];

                // This kind is never mirrored, whichever way it faces.
                if (isEqual(this.kind, constants[118])) {
                    transform = constants[1];
                }

                // The timed shrink below runs only for kind constants[14] or constants[15] with
                // state equal to constants[0]; every other combination takes this normal path.
                if (isNotEqual(this.kind, constants[14]) && !isEqual(this.kind, constants[15]) || !isEqual(this.state, constants[0]))
                {
                    // Clearing the timer here means the shrink starts again from full height the
                    // next time the actor enters the shrinking case.
                    this.lastChangeTime = 0L;
                    if (isNonZero(this.aiEnabled ? 1 : 0)) {
                        // With no tile table the AI path draws nothing for the sprite, though the
                        // overlay still runs.
                        if (isNotNull(getCurrentFrame().tiles)) {
                            // Each entry i of this table places one piece: tileBytes[i] picks a
                            // source rectangle from layers, tileIds[i] is the x offset and
                            // weights[i] the y offset.
                            TileData frameTiles = getCurrentFrame().tiles[this.actionId];
                            // The loop runs over tileIds.length, so tileBytes and weights must be
                            // at least that long.
                            for (int i = constants[1]; isLess(i, frameTiles.tileIds.length); i++) {
                                ShortRect c = getCurrentFrame().layers[frameTiles.tileBytes[i]];
                                // Facing right adds the x offset with anchor constants[53]; facing
                                // left subtracts it, mirrors with constants[19] and uses anchor
                                // constants[48], so pieces reflect around posX.
                                if (isPositive(this.facing)) {
                                    g.drawRegion(getCurrentFrame().images[constants[1]], c.left, c.top, c.right, c.bottom, constants[1], this.posX + frameTiles.tileIds[i], drawY + frameTiles.weights[i] - constants[0], constants[53]);
                                }
                                else {
                                    g.drawRegion(getCurrentFrame().images[constants[1]], c.left, c.top, c.right, c.bottom, constants[19], this.posX - frameTiles.tileIds[i], drawY + frameTiles.weights[i] - constants[0], constants[48]);
                                }
                            }
                        }
                    } else {
                        // Non-AI actors draw the whole image for actionId, with the mirroring
                        // chosen above.
                        g.drawRegion(f.images[this.actionId], constants[1], constants[1], ScaledGraphics.getImageWidth(f.images[this.actionId]), ScaledGraphics.getImageHeight(f.images[this.actionId]), transform, this.posX, drawY, GameConstants.DRAW_ANCHOR);
                    }
                }
                else {
                    // the sprite is cut down in steps as time passes since the last change, which
                    // is its first frame drawn this way
                    if (this.lastChangeTime == 0L) {
                        // Marks the first shrinking frame; later frames measure elapsed time from
                        // here.
                        this.lastChangeTime = System.currentTimeMillis();
                    }
                    // Elapsed milliseconds since the shrink began, compared against the bands
                    // below.
                    long dt = System.currentTimeMillis() - this.lastChangeTime;
                    // The sprite shrinks in time bands measured from lastChangeTime, which is in
                    // currentTimeMillis milliseconds. Before 400 ms it is full height, up to
                    // 800 ms it is scaled, and up to 1200 ms it is divided. From 1200 ms on, the
                    // sprite is not drawn, but the cycling overlay below still is. For example, dt
                    // = 500 falls in the second band.
                    if (isNegative(compareLongs(dt, 400L))) {
                        // Full image for the first band; the next two bands reuse this call with a
                        // reduced source height.
                        g.drawRegion(f.images[this.actionId], constants[1], constants[1], ScaledGraphics.getImageWidth(f.images[this.actionId]), ScaledGraphics.getImageHeight(f.images[this.actionId]), transform, this.posX, drawY, GameConstants.DRAW_ANCHOR);
                    }
                    else if (isNegative(compareLongs(dt, 800L)))
                        g.drawRegion(f.images[this.actionId], constants[1], constants[1], ScaledGraphics.getImageWidth(f.images[this.actionId]), constants[13] * ScaledGraphics.getImageHeight(f.images[this.actionId]) / constants[18], transform, this.posX, drawY, GameConstants.DRAW_ANCHOR);
                    else if (isNegative(compareLongs(dt, 1200L)))
                        g.drawRegion(f.images[this.actionId], constants[1], constants[1], ScaledGraphics.getImageWidth(f.images[this.actionId]), ScaledGraphics.getImageHeight(f.images[this.actionId]) / constants[13], transform, this.posX, drawY, GameConstants.DRAW_ANCHOR);

                    // The overlay frame cycles with frameCounter modulo constants[8]: below
                    // constants[19] draws constants[119], below constants[46] draws
                    // constants[120], below constants[45] draws constants[121], and larger
                    // remainders draw none.
                    if (isLess(GameScreen.frameCounter % constants[8], constants[19])) {
                        SpriteSheet2.drawFrame(g, constants[119], this.posX, drawY, constants[1], GameConstants.DRAW_ANCHOR);
                    } else if (isLess(GameScreen.frameCounter % constants[8], constants[46]))
                        SpriteSheet2.drawFrame(g, constants[120], this.posX, drawY, constants[1], GameConstants.DRAW_ANCHOR);
                    else if (isLess(GameScreen.frameCounter % constants[8], constants[45])) {
                        SpriteSheet2.drawFrame(g, constants[121], this.posX, drawY, constants[1], GameConstants.DRAW_ANCHOR);
                    }
                }
                // Inside the try, so an exception while drawing the sprite also skips this
                // overlay.
                drawOverlay(g, this.posX, drawY);
            } catch (Exception err) {
                // Any exception from sprite drawing is printed and the rest of render continues
                // with the bar and icons.
                err.printStackTrace();
            }
            // Bar and label work on this copy so the raise applied for some kinds does not move
            // the status icons drawn from drawY later.
            int originalDrawY = drawY;

            // health bar for the currently selected actor
            if (isNotNull(Creature.getInstance().targetObject) && isNonZero(Creature.getInstance().targetObject.equals(this) ? 1 : 0) && isNotEqual(this.state, constants[0])) {
                // Both branches build the same bar; only the non-AI branch halves the width for
                // kinds above constants[57].
                if (isNonZero(this.aiEnabled ? 1 : 0)) {
                    // The larger of maxValue and phase is the base, so the percentage stays at 100
                    // or below: maxValue 200 and phase 50 give 25, maxValue 80 and phase 100 give
                    // 100. A base of zero makes the long division throw ArithmeticException.
                    int base = this.maxValue;
                    if (isLess(this.maxValue, this.phase))
                        base = this.phase;
                    int hp = (int)(100L * this.phase / base);

                    int w = this.barWidth;
                    int tall = constants[46];

                    // In this branch aiEnabled is true, so the taller bar and the width increase
                    // by w / constants[19] apply every time.
                    if (!isNotEqual(this.hitPoints, constants[0]) || !isNotEqual(this.hitPoints, constants[19]) || !isNotEqual(this.hitPoints, constants[13]) || isNonZero(this.aiEnabled ? 1 : 0)) {
                        tall = constants[45];
                        w += w / constants[19];
                    }
                    // Two extra pixels on the width.
                    w += 2;

                    // Filled length is proportional to the percentage, using w times hp divided by
                    // constants[9], with a minimum of constants[19] so even an empty bar shows a
                    // sliver.
                    int h = w * hp / constants[9];
                    if (isLess(h, constants[19])) {
                        h = constants[19];
                    }
                    // These two kinds get their bar raised by constants[53].
                    if (!isNotEqual(this.kind, constants[74]) || isEqual(this.kind, constants[80]))
                    {
                        originalDrawY -= constants[53];
                    }
                    // Kinds constants[58] and constants[86] show frame constants[123] instead of a
                    // bar.
                    if (isNotEqual(this.kind, constants[58]) && isNotEqual(this.kind, constants[86]))
                    {
                        // Bar is painted as background at full width, then fill of length h in the
                        // getKindCode colour, then an outline at full width; all three share the
                        // same x, centred on posX.
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], w, tall);
                        g.setColor(getKindCode());
                        g.fillRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], h, tall);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], w, tall);
                    }
                    else {
                        SpriteSheet2.drawFrame(g, constants[123], this.posX, originalDrawY - this.height, constants[1], constants[124]);
                    }
                }
                else
                {
                    int base = this.maxValue;
                    if (isLess(this.maxValue, this.phase)) {
                        base = this.phase;
                    }
                    int hp = (int)(100L * this.phase / base);

                    int w = this.barWidth;

                    // Kinds above constants[57] start from half-ish width, barWidth /
                    // constants[19], before the enlargement below.
                    if (isGreater(this.kind, constants[57])) {
                        w = this.barWidth / constants[19];
                    }
                    int tall = constants[46];

                    // Unlike the AI branch, the enlargement here depends only on hitPoints
                    // matching one of the three listed values.
                    if (!isNotEqual(this.hitPoints, constants[0]) || !isNotEqual(this.hitPoints, constants[19]) || !isNotEqual(this.hitPoints, constants[13]) || isNonZero(this.aiEnabled ? 1 : 0)) {
                        tall = constants[45];
                        w += w / constants[19];
                    }

                    w += 2;

                    int h = w * hp / constants[9];
                    if (isLess(h, constants[19])) {
                        h = constants[19];
                    }
                    if (!isNotEqual(this.kind, constants[74]) || isEqual(this.kind, constants[80]))
                    {
                        originalDrawY -= constants[53];
                    }
                    if (isNotEqual(this.kind, constants[58]) && isNotEqual(this.kind, constants[86]))
                    {
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], w, tall);
                        g.setColor(getKindCode());
                        g.fillRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], h, tall);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - w / constants[19] - constants[0], originalDrawY - this.height - constants[55], w, tall);
                    }
                    else {
                        SpriteSheet2.drawFrame(g, constants[123], this.posX, originalDrawY - this.height, constants[1], constants[124]);
                    }
                }

                // Label is drawn only for a positive hitPoints, which must then be a valid index
                // into StringTable.hitPointNames; values other than the three tested draw no text
                // but still reach the icon check.
                if (isPositive(this.hitPoints)) {
                    if (isEqual(this.hitPoints, constants[0])) {
                        // Values constants[0] and constants[19] use fontJ and constants[13] uses
                        // fontH, all outlined with fontK and placed constants[125] above the bar.
                        BitmapFont.fontJ.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, originalDrawY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    }
                    else if (isEqual(this.hitPoints, constants[19])) {
                        BitmapFont.fontJ.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, originalDrawY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    }
                    else if (isEqual(this.hitPoints, constants[13])) {
                        BitmapFont.fontH.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, originalDrawY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    }

                    // With a label present the visible marker sits higher, at constants[127], than
                    // without one at constants[54].
                    if (isNonZero(this.visible ? 1 : 0))
                        SpriteSheet2.drawFrame(g, constants[126], this.posX, originalDrawY - this.height - constants[127], constants[1], constants[124]);
                } else {
                    if (isNonZero(this.visible ? 1 : 0)) {
                        SpriteSheet2.drawFrame(g, constants[126], this.posX, originalDrawY - this.height - constants[54], constants[1], constants[124]);
                    }
                }
            }
            else if (isPositive(this.hitPoints)) {
                // Without a target bar the label sits closer to the sprite, constants[53] above
                // its top, measured from drawY instead of the raised originalDrawY.
                if (isEqual(this.hitPoints, constants[0])) {
                    BitmapFont.fontJ.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, drawY - this.height - constants[53], constants[19], BitmapFont.fontK);
                }
                else if (isEqual(this.hitPoints, constants[19])) {
                    BitmapFont.fontJ.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, drawY - this.height - constants[53], constants[19], BitmapFont.fontK);
                }
                else if (isEqual(this.hitPoints, constants[13])) {
                    BitmapFont.fontH.drawOutlinedText(g, StringTable.hitPointNames[this.hitPoints], this.posX, drawY - this.height - constants[53], constants[19], BitmapFont.fontK);
                }
                // Marker offset constants[128] here versus constants[18] when no label is shown.
                if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet2.drawFrame(g, constants[126], this.posX, drawY - this.height - constants[128], constants[1], constants[124]);
                }
            } else {
                if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet2.drawFrame(g, constants[126], this.posX, drawY - this.height - constants[18], constants[1], constants[124]);
                }
            }

            // Alternates between frames constants[129] and constants[130] each time frameCounter
            // changes parity by constants[19], centred at half height.
            if (isNonZero(this.dead ? 1 : 0)) {
                if (isZero(GameScreen.frameCounter % constants[19])) {
                    SpriteSheet2.drawFrame(g, constants[129], this.posX, drawY - this.height / constants[19], constants[1], constants[13]);
                }
                else
                {
                    SpriteSheet2.drawFrame(g, constants[130], this.posX, drawY - this.height / constants[19], constants[1], constants[13]);
                }
            }

            // Icon drawn at the actor's base point drawY.
            if (isNonZero(this.airborne ? 1 : 0)) {
                SpriteSheet2.drawFrame(g, constants[131], this.posX, drawY, constants[1], constants[124]);
            }

            // rt runs through frameCounter modulo constants[45]: 0 or constants[0] draws
            // constants[134], constants[19] or constants[13] draws constants[133], constants[46]
            // or constants[18] draws constants[132], and any other remainder draws nothing.
            if (isNonZero(this.active ? 1 : 0)) {
                int rt = GameScreen.frameCounter % constants[45];
                if (isNonZero(rt) && isNotEqual(rt, constants[0]))
                {
                    if (isNotEqual(rt, constants[19]) && isNotEqual(rt, constants[13]))
                    {
                        if (!isNotEqual(rt, constants[46]) || isEqual(rt, constants[18])) {
                            SpriteSheet2.drawFrame(g, constants[132], this.posX, drawY - this.height - constants[18], constants[1], constants[13]);
                        }
                    }
                    else {
                        SpriteSheet2.drawFrame(g, constants[133], this.posX, drawY - this.height - constants[18], constants[1], constants[13]);
                    }
                }
                else {
                    SpriteSheet2.drawFrame(g, constants[134], this.posX, drawY - this.height - constants[18], constants[1], constants[13]);
                }
            }

            // cycles one of four frames around the actor
            if (isNonZero(this.collidable ? 1 : 0)) {
                // Sixteen remainders are handled in four groups of four; each group picks one spot
                // (upper left, top right, bottom left, lower right) and cycles frames
                // constants[135] to constants[138] there. Remainders not listed draw nothing that
                // frame.
                int rt = GameScreen.frameCounter % constants[50];
                if (isZero(rt)) {
                    SpriteSheet2.drawFrame(g, constants[135], this.posX - this.barWidth / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[0])) {
                    SpriteSheet2.drawFrame(g, constants[136], this.posX - this.barWidth / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[19])) {
                    SpriteSheet2.drawFrame(g, constants[137], this.posX - this.barWidth / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[13])) {
                    SpriteSheet2.drawFrame(g, constants[138], this.posX - this.barWidth / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[46])) {
                    SpriteSheet2.drawFrame(g, constants[135], this.posX + this.barWidth / constants[19], drawY - this.height, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[18])) {
                    SpriteSheet2.drawFrame(g, constants[136], this.posX + this.barWidth / constants[19], drawY - this.height, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[45])) {
                    SpriteSheet2.drawFrame(g, constants[137], this.posX + this.barWidth / constants[19], drawY - this.height, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[47])) {
                    SpriteSheet2.drawFrame(g, constants[138], this.posX + this.barWidth / constants[19], drawY - this.height, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[8])) {
                    SpriteSheet2.drawFrame(g, constants[135], this.posX - this.barWidth / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[17])) {
                    SpriteSheet2.drawFrame(g, constants[136], this.posX - this.barWidth / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[44])) {
                    SpriteSheet2.drawFrame(g, constants[137], this.posX - this.barWidth / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[139])) {
                    SpriteSheet2.drawFrame(g, constants[138], this.posX - this.barWidth / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[55])) {
                    SpriteSheet2.drawFrame(g, constants[135], this.posX + this.barWidth / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[112])) {
                    SpriteSheet2.drawFrame(g, constants[136], this.posX + this.barWidth / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[140])) {
                    SpriteSheet2.drawFrame(g, constants[137], this.posX + this.barWidth / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(rt, constants[54])) {
                    SpriteSheet2.drawFrame(g, constants[138], this.posX + this.barWidth / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
                }
            }
        }
    }

    /**
     * Compared with constants[0] to select the shrink path and to hide the target bar.
     */
    public int state;
    /**
     * With phase, gives the bar percentage; the larger of the two is the divisor.
     */
    public int maxValue;
    public int phase;
    /**
     * Horizontal centre for the sprite, bar and icons.
     */
    public int posX;
    /**
     * Base y before the bob offset is added.
     */
    public int posY;

    /**
     * Returns -1, 0 or 1 by the sign of a minus b without subtracting, so there is no long
     * overflow; render pairs it with isNegative to test dt below a bound.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * This and the helpers below are single comparisons, so each call reads exactly like its
     * operator.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public Creature def;

    /**
     * Does nothing in this class; render calls it before the sprite with the bobbed y.
     */
    public void drawBody(ScaledGraphics arg0, int arg1, int arg2) {
    }

    /**
     * Does nothing in this class; render calls it last inside the try block, after the sprite.
     */
    public void drawOverlay(ScaledGraphics arg0, int arg1, int arg2) {
    }

    /**
     * Returns no stage in this class; render reads its tiles, layers and images on the AI path.
     */
    public Stage getCurrentFrame() {
        return null;
    }

    /**
     * Used as the fill colour for the health bar; this class returns 0.
     */
    public int getKindCode() {
        return 0;
    }

    /**
     * Gate for the whole of render; this class returns false.
     */
    public boolean isBlockedAt() {
        return false;
    }
}
