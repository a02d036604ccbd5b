/*
 * Draws a game unit each frame: its sprite, a vertical bob, and, when the world's target is this
 * unit, a health bar, followed by labels and status icons. The sprite is either one image or a
 * composite of regions placed by frame vertex data, and it is mirrored by facing. Per-unit fields
 * such as position, defIndex, animState, nextState and the boolean flags pick which branches draw.
 * Static tables shared by every unit (constants, templates, frameTables) supply indexes, colors
 * and offsets. clears empties those statics, so they must be filled again before a Unit is built,
 * since field initialisers read constants.
 */
package game;

public final class Unit extends GameObject {
    /**
     * Shared lookup table of ints read throughout. It must be assigned before any Unit is
     * constructed, because the facing initialiser below indexes it.
     */
    private static int[] constants;

    /**
     * Read in render: a positive value selects the unmirrored transform and adds vertex offsets,
     * otherwise offsets are subtracted and the mirrored transform is used.
     */
    public int facing = constants[0];

    public int dirX;

    public int posX;

    /**
     * Maps a running frame counter to an entry of this definition's row in frameTables. The row is
     * defIndex minus constants[3], and the byte is widened to int. For the definition indexes
     * listed in the condition it returns constants[1] instead.
     */
    private int lookupFrame(int frame) {
        // Wraps the counter into the row, e.g. a row of length 6 and frame 14 give slot 2. A
        // negative frame would give a negative slot, because Java's % keeps the dividend's sign.
        int slot = frame % frameTables[defIndex - constants[3]].length;
        // The slot is computed before this test, so the row for defIndex must exist even when a
        // listed definition then falls through to the fixed result.
        if (notEquals(defIndex, constants[84]) && 
                notEquals(defIndex, constants[86])
                && notEquals(defIndex, constants[87])
                && notEquals(defIndex, constants[88])
                && notEquals(defIndex, constants[89])
                && notEquals(defIndex, constants[92])) {
            return frameTables[defIndex - constants[3]][slot];
        }
        return constants[1];
    }

    public short kind;

    public int baseY;

    public int altitude;

    /**
     * Index into both getSprite().frames and templates[defIndex].images, so it must be valid for
     * whichever of the two the active flag selects in render.
     */
    private int nextState;

    public static ResourceCache cache;

    private static byte[][] codeTable;

    private static byte[][] frameTables;

    public int defIndex;

    public static SpriteDef[] templates;

    /**
     * Persistent bob phase. It is advanced in render only for the definitions listed there and
     * indexes World.byteTable while it is non-negative.
     */
    private byte animDir;

    /**
     * Used as the sprite's width. It is cached from the first image while zero and drives the
     * health bar width and the horizontal offsets of the active2 icons.
     */
    public int jumpHeight;

    public int animState;

    private static Gauge healthBar;

    /**
     * Used as the sprite's height. It is cached like jumpHeight and is the vertical distance from
     * posY at which the bar, labels and icons are placed.
     */
    public int labelOffset;

    private static long lastTick;

    public boolean frozen;

    public boolean blocked;

    public boolean active3;

    public boolean active2;

    public static World activeWorld;

    private static byte[][] bodyData;

    public int currentValue;

    public boolean alive;

    public boolean active;

    public int maxValue;

    /**
     * Start time of the timed shrink sequence in render. Zero means it has not started, and the
     * normal drawing path resets it to zero so the sequence restarts the next time it is entered.
     */
    private long lastTime;

    /**
     * Stores the world in the private destination field; render does not read it, and uses
     * World.getInstance() instead.
     */
    public final void setWorld(World gameFrame) {
        this.destination = gameFrame;
    }

    /**
     * Does nothing unless canMove() holds. Sprite drawing sits inside a try so that a failure
     * there is printed and skipped, but the code after it (health bar, labels, icons) runs outside
     * the try and still executes.
     */
    public final void render(Renderer g) {
        if (isNonZero(canMove() ? 1 : 0)) {
            // Working y for this frame; baseY itself is never changed, so the bob offset is
            // reapplied from scratch each call.
            int posY = this.baseY;
            // bobbing offset for some object types
            if (!notEquals(defIndex, constants[113]) || 
                    !notEquals(defIndex, constants[114])
                    || !notEquals(defIndex, constants[115])
                    || isEqual(defIndex, constants[116])) {
                // The compound assignment narrows back to byte. Once the phase passes the last
                // usable byteTable index it is reset to constants[1], so the table is walked
                // cyclically one step per render.
                this.animDir += constants[0];
                if (isGreater(this.animDir, 
                        World.byteTable.length - constants[0])) {
                    this.animDir = (byte) constants[1];
                }
            }
            // Units whose phase was never advanced still get the offset of their current animDir
            // while it is non-negative.
            if (isNonNegative(this.animDir)) {
                posY += World.byteTable[this.animDir];
            }
            SpriteDef sprite = templates[defIndex];
            // Inactive units measure their size lazily from image constants[1] only while the
            // cached value is zero; active units are forced to constants[63] every frame.
            if (isZero(active ? 1 : 0)) {
                if (isZero(this.jumpHeight)) {
                    this.jumpHeight = Renderer.imageWidth(sprite.images[constants[1]]);
                }
                if (isZero(labelOffset)) {
                    labelOffset = Renderer.imageHeight(sprite.images[constants[1]]);
                }
            } else {
                this.jumpHeight = constants[63];
                labelOffset = constants[63];
            }
            // The underlay is drawn before the sprite and the overlay after it, so the sprite sits
            // between the two layers.
            drawUnderlay(g, posX, posY);
            try {
                int j;
                if (isPositive(this.facing)) {
                    j = constants[1];
                } else {
                    j = constants[18];
                }
                int transform = j;
                // This definition always uses the constants[1] transform, whatever its facing, for
                // the single-image draws below.
                if (isEqual(defIndex, constants[117])) {
                    transform = constants[1];
                }
                // The timed branch is taken only when defIndex is one of the two listed
                // definitions and animState equals constants[0]; every other case draws normally.
                if ((notEquals(defIndex, constants[13]) && 
                        !isEqual(defIndex, constants[14]))
                        || !isEqual(animState, constants[0])) {
                    // Clearing here means the 400/800/1200 ms timer starts fresh whenever the
                    // special state begins again.
                    lastTime = 0L;
                    if (isNonZero(active ? 1 : 0)) {
                        if (isNonNull(getSprite().frames)) {
                            // Composite path: each vertex of the frame names a region through
                            // vertexFlags, and that region is copied from image constants[1] to
                            // posX/posY plus the vertex offset.
                            Frame tmpFrameMeta = getSprite().frames[nextState];
                            int vertexIndex = constants[1];
                            while (
                                    isLess(vertexIndex, 
                                            tmpFrameMeta.vertexX.length)) {
                                SpriteDef sprite2 = 
                                        getSprite();
                                Region region = 
                                        sprite2.regions[tmpFrameMeta.vertexFlags[vertexIndex]];
                                // Facing decides mirroring: positive adds vertexX with one
                                // transform and anchor, otherwise vertexX is subtracted and a
                                // different transform and anchor are passed, so the composite is
                                // flipped about posX.
                                if (isPositive(this.facing)) {
                                    g.drawRegion(getSprite().images[constants[1]], region.srcX, region.srcY, region.width, region.height, constants[1], posX + tmpFrameMeta.vertexX[vertexIndex], posY + tmpFrameMeta.vertexY[vertexIndex] - constants[0], constants[52]);
                                } else {
                                    g.drawRegion(getSprite().images[constants[1]], region.srcX, region.srcY, region.width, region.height, constants[18], posX - tmpFrameMeta.vertexX[vertexIndex], posY + tmpFrameMeta.vertexY[vertexIndex] - constants[0], constants[47]);
                                }
                                vertexIndex++;
                            }
                        }
                    } else {
                        // Non-active units draw the whole nextState image with the facing-based
                        // transform.
                        g.drawRegion(sprite.images[
                                nextState], constants[1], constants[1], Renderer.imageWidth(sprite.images[nextState]), Renderer.imageHeight(sprite.images[nextState]), transform, posX, posY, Anchor.DEFAULT);
                    }
                } else {
                    // Time-driven sequence based on wall-clock milliseconds, not frame count. The
                    // first call records the start time.
                    long curTime = System.currentTimeMillis();
                    if (lastTime == 0L) {
                        lastTime = curTime;
                    }
                    // For the first 400 ms the full image is drawn. For example, 500 ms after the
                    // start the next branch is taken, and after 1200 ms no sprite image is drawn
                    // at all.
                    if (isNegative(compareLongs(
                            curTime - lastTime, 
                            400L))) {
                        g.drawRegion(sprite.images[
                                nextState], constants[1], constants[1], Renderer.imageWidth(sprite.images[nextState]), Renderer.imageHeight(sprite.images[nextState]), transform, posX, posY, Anchor.DEFAULT);
                    } else if (isNegative(compareLongs(curTime - lastTime, 
                            800L))) {
                        // From 400 to 800 ms the source height is scaled by constants[12] over
                        // constants[17]; integer division truncates toward zero.
                        g.drawRegion(sprite.images[
                                nextState], constants[1], constants[1], Renderer.imageWidth(sprite.images[nextState]), constants[12] * Renderer.imageHeight(sprite.images[nextState]) / constants[17], transform, posX, posY, Anchor.DEFAULT);
                    } else if (isNegative(compareLongs(curTime - lastTime, 
                            1200L))) {
                        // From 800 to 1200 ms the source height is divided by constants[12].
                        g.drawRegion(sprite.images[
                                nextState], constants[1], constants[1], Renderer.imageWidth(sprite.images[nextState]), Renderer.imageHeight(sprite.images[nextState]) / constants[12], transform, posX, posY, Anchor.DEFAULT);
                    }
                    // Alongside the shrinking image, one of three icons is chosen by the frame
                    // count modulo constants[8]. Residues at or above constants[44] draw no icon.
                    if (isLess(GameClock.frameCount % constants[8], 
                            constants[18])) {
                        IconPainter.draw(
                                g, constants[118], posX, posY, constants[1], Anchor.DEFAULT);
                    } else if (isLess(
                            GameClock.frameCount % constants[8], 
                            constants[45])) {
                        IconPainter.draw(
                                g, constants[119], posX, posY, constants[1], Anchor.DEFAULT);
                    } else if (isLess(
                            GameClock.frameCount % constants[8], 
                            constants[44])) {
                        IconPainter.draw(
                                g, constants[120], posX, posY, constants[1], Anchor.DEFAULT);
                    }
                }
                drawOverlay(g, posX, posY);
            } catch (final Exception e) {
                // Only sprite and overlay drawing are covered; an exception here skips drawOverlay
                // for this frame but not the code after it.
                e.printStackTrace();
            }
            // Labels use tempY, which may be lifted above posY for the two definitions checked
            // below, so that the bar and labels clear the sprite.
            int tempY = posY;
            // health bar and labels for the currently targeted unit
            if (isNonNull(World
                    .getInstance().target)
                    && isNonZero(World
                            .getInstance().target.equals(this) ? 1 : 0)
                    && notEquals(animState, constants[0])) {
                if (isNonZero(active ? 1 : 0)) {
                    // Using the larger of maxValue and currentValue keeps the percentage at most
                    // 100. At least one of them must be positive, otherwise the division below
                    // throws ArithmeticException outside the try.
                    int tmpMaxValue = this.maxValue;
                    if (isLess(this.maxValue, currentValue)) {
                        tmpMaxValue = currentValue;
                    }
                    // Percentage filled, computed in long so the multiply cannot overflow int.
                    // Example: currentValue 30 and maxValue 60 give 50; currentValue 80 and
                    // maxValue 60 give 100.
                    final int hpMass = (int) (currentValue * 100L / tmpMaxValue);
                    int tmpWidth = this.jumpHeight;
                    int tmpHeight = constants[45];
                    if (!notEquals(kind, constants[0])
                            || !notEquals(kind, constants[18])
                            || !notEquals(kind, constants[12])
                            || isNonZero(active ? 1 : 0)) {
                        // Taller bars are used for the three listed kinds or active units, and
                        // their width grows by tmpWidth / constants[18].
                        tmpHeight = constants[44];
                        tmpWidth += tmpWidth / constants[18];
                    }
                    // Two extra pixels are added to the bar width after any widening.
                    tmpWidth += 2;
                    int hpMassEnd;
                    // Filled length is the width times the percentage over constants[9], for
                    // example a width of 40 and hpMass 50 give 2000 / constants[9]. It is never
                    // below constants[18], so even an empty bar shows a sliver.
                    if (isLess(hpMassEnd = 
                            (tmpWidth * hpMass / constants[9]), 
                            constants[18])) {
                        hpMassEnd = constants[18];
                    }
                    // These two definitions move the bar and labels up to posY minus
                    // constants[52].
                    if (!notEquals(defIndex, constants[73])
                            || isEqual(defIndex, constants[79])) {
                        tmpY = posY - constants[52];
                    }
                    // The bar is three passes at the same origin: a constants[121] background of
                    // full width, a fill of hpMassEnd in the altitude color from getBadge, and a
                    // constants[1] outline. The listed definitions draw an icon instead.
                    if (notEquals(defIndex, constants[57])
                            && notEquals(defIndex, constants[85])) {
                        g.setColor(constants[121]);
                        g.fillRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], tmpWidth, tmpHeight);
                        g.setColor(getBadge());
                        g.fillRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], hpMassEnd, tmpHeight);
                        g.setColor(constants[1]);
                        g.drawRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], tmpWidth, tmpHeight);
                    } else {
                        IconPainter.draw(g, constants[122], posX, tmpY 
                                - labelOffset, constants[1], constants[123]);
                    }
                } else {
                    // Non-active branch: same percentage and bar as above, except that width may
                    // be halved first for definitions above constants[56].
                    int tmpMaxValue = this.maxValue;
                    if (isLess(this.maxValue, currentValue)) {
                        tmpMaxValue = currentValue;
                    }
                    final int hpMass = (int) (currentValue * 100L / tmpMaxValue);
                    int tmpWidth = this.jumpHeight;
                    if (isGreater(defIndex, constants[56])) {
                        tmpWidth = this.jumpHeight / constants[18];
                    }
                    int tmpHeight = constants[45];
                    if (!notEquals(kind, constants[0])
                            || !notEquals(kind, constants[18])
                            || !notEquals(kind, constants[12])
                            || isNonZero(active ? 1 : 0)) {
                        tmpHeight = constants[44];
                        tmpWidth += tmpWidth / constants[18];
                    }
                    tmpWidth += 2;
                    int hpMassEnd;
                    if (isLess(hpMassEnd = 
                            (tmpWidth * hpMass / constants[9]), 
                            constants[18])) {
                        hpMassEnd = constants[18];
                    }
                    if (!notEquals(defIndex, constants[73])
                            || isEqual(defIndex, constants[79])) {
                        tmpY = posY - constants[52];
                    }
                    if (notEquals(defIndex, constants[57])
                            && notEquals(defIndex, constants[85])) {
                        g.setColor(constants[121]);
                        g.fillRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], tmpWidth, tmpHeight);
                        g.setColor(getBadge());
                        g.fillRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], hpMassEnd, tmpHeight);
                        g.setColor(constants[1]);
                        g.drawRect(posX - tmpWidth
                                / constants[18] - constants[0], tmpY - labelOffset 
                                - constants[54], tmpWidth, tmpHeight);
                    } else {
                        IconPainter.draw(g, constants[122], posX, tmpY 
                                - labelOffset, constants[1], constants[123]);
                    }
                }

                // Only positive kinds get a text label from Texts.kindLabels[kind]. The three
                // matched kinds choose between the primary and secondary fonts, and any other
                // positive kind draws no text.
                if (isPositive(kind)) {
                    if (isEqual(kind, constants[0])) {
                        Fonts.primary.drawString(g, 
                                Texts.kindLabels[kind], posX, tmpY 
                                - labelOffset - constants[124], constants[18], 
                                Fonts.style);
                    } else if (isEqual(kind, constants[18])) {
                        Fonts.primary.drawString(g, 
                                Texts.kindLabels[kind], posX, tmpY 
                                - labelOffset - constants[124], constants[18], 
                                Fonts.style);
                    } else if (isEqual(kind, constants[12])) {
                        Fonts.secondary.drawString(g, 
                                Texts.kindLabels[kind], posX, tmpY 
                                - labelOffset - constants[124], constants[18], 
                                Fonts.style);
                    }
                    // The active3 icon sits at a different height depending on whether a label was
                    // drawn, here constants[126] and otherwise constants[53].
                    if (isNonZero(this.active3 ? 1 : 0)) {
                        IconPainter.draw(g, constants[125], 
                                posX, tmpY - labelOffset - constants[126], 
                                constants[1], constants[123]);
                    }
                } else if (isNonZero(this.active3 ? 1 : 0)) {
                    IconPainter.draw(g, constants[125], posX, tmpY 
                            - labelOffset - constants[53], constants[1], 
                            constants[123]);
                }
            } else if (isPositive(kind)) {
                // Untargeted units place labels against posY with constants[52], not against
                // tempY.
                if (isEqual(kind, constants[0])) {
                    Fonts.primary.drawString(g, 
                            Texts.kindLabels[kind], posX, posY 
                            - labelOffset - constants[52], constants[18], 
                            Fonts.style);
                } else if (isEqual(kind, constants[18])) {
                    Fonts.primary.drawString(g, 
                            Texts.kindLabels[kind], posX, posY 
                            - labelOffset - constants[52], constants[18], 
                            Fonts.style);
                } else if (isEqual(kind, constants[12])) {
                    Fonts.secondary.drawString(g, 
                            Texts.kindLabels[kind], posX, posY 
                            - labelOffset - constants[52], constants[18], 
                            Fonts.style);
                }
                if (isNonZero(this.active3 ? 1 : 0)) {
                    IconPainter.draw(g, constants[125], 
                            posX, posY - labelOffset - constants[127], 
                            constants[1], constants[123]);
                }
            } else if (isNonZero(this.active3 ? 1 : 0)) {
                IconPainter.draw(g, constants[125], posX, posY 
                        - labelOffset - constants[17], constants[1], 
                        constants[123]);
            }
            // Alternates between two icons on even and odd residues of the frame count modulo
            // constants[18], centred at half the label height.
            if (isNonZero(alive ? 1 : 0)) {
                if (isZero(GameClock.frameCount % 
                        constants[18])) {
                    IconPainter.draw(g, constants[128], posX, posY 
                            - labelOffset / constants[18], constants[1], 
                            constants[12]);
                } else {
                    IconPainter.draw(g, constants[129], posX, posY 
                            - labelOffset / constants[18], constants[1], 
                            constants[12]);
                }
            }
            if (isNonZero(frozen ? 1 : 0)) {
                IconPainter.draw(g, constants[130], posX, posY, 
                        constants[1], constants[123]);
            }
            // Cycles over frameCount modulo constants[44]. Three groups of residues each pick one
            // of three icons, and residues outside all groups draw nothing that frame.
            if (isNonZero(blocked ? 1 : 0)) {
                int idx = GameClock.frameCount % constants[44];
                if (isNonZero(idx) && notEquals(idx, constants[0])) {
                    if (notEquals(idx, constants[18]) && 
                            notEquals(idx, constants[12])) {
                        if (!notEquals(idx, constants[45]) 
                                || isEqual(idx, constants[17])) {
                            IconPainter.draw(g, constants[131], posX, 
                                    posY - labelOffset
                                    - constants[17], constants[1], 
                                    constants[12]);
                        }
                    } else {
                        IconPainter.draw(g, constants[132], posX, posY 
                                - labelOffset - constants[17], constants[1], 
                                constants[12]);
                    }
                } else {
                    IconPainter.draw(g, constants[133], posX, posY 
                            - labelOffset - constants[17], constants[1], 
                            constants[12]);
                }
            }
            // Steps through frameCount modulo constants[49] across sixteen cases. Each group of
            // four cycles icons constants[134] to constants[137] at one spot around the sprite,
            // either left or right by half the width and at one of four heights; residues matching
            // no case draw nothing.
            if (isNonZero(this.active2 
                    ? 1 : 0)) {
                int idx = GameClock.frameCount 
                        % constants[49];
                if (isZero(idx)) {
                    // First spot: left side, at labelOffset / constants[45] below the top.
                    IconPainter.draw(g, constants[134], posX 
                            - this.jumpHeight / constants[18], posY 
                            - labelOffset + labelOffset
                            / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[0])) {
                    IconPainter.draw(g, constants[135], posX 
                            - this.jumpHeight / constants[18], posY 
                            - labelOffset + labelOffset
                            / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[18])) {
                    IconPainter.draw(g, constants[136], posX 
                            - this.jumpHeight / constants[18], posY 
                            - labelOffset + labelOffset
                            / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[12])) {
                    IconPainter.draw(g, constants[137], posX 
                            - this.jumpHeight / constants[18], posY 
                            - labelOffset + labelOffset
                            / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[45])) {
                    // Second spot: right side, level with the top.
                    IconPainter.draw(g, constants[134], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset, constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[17])) {
                    IconPainter.draw(g, constants[135], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset, constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[44])) {
                    IconPainter.draw(g, constants[136], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset, constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[46])) {
                    IconPainter.draw(g, constants[137], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset, constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[8])) {
                    // Third spot: left side at posY.
                    IconPainter.draw(g, constants[134], posX 
                            - this.jumpHeight / constants[18], posY, 
                            constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[16])) {
                    IconPainter.draw(g, constants[135], posX 
                            - this.jumpHeight / constants[18], posY, 
                            constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[43])) {
                    IconPainter.draw(g, constants[136], posX 
                            - this.jumpHeight / constants[18], posY, 
                            constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[138])) {
                    IconPainter.draw(g, constants[137], posX 
                            - this.jumpHeight / constants[18], posY, 
                            constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[54])) {
                    // Fourth spot: right side, labelOffset / constants[45] above posY.
                    IconPainter.draw(g, constants[134], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[111])) {
                    IconPainter.draw(g, constants[135], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[139])) {
                    IconPainter.draw(g, constants[136], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset / constants[45], constants[1], constants[12]);
                } else if (isEqual(idx, 
                        constants[53])) {
                    IconPainter.draw(g, constants[137], posX 
                            + this.jumpHeight / constants[18], posY 
                            - labelOffset / constants[45], constants[1], constants[12]);
                }
            }
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1, in the style of Long.compare.
     */
    private static int compareLong(long n1, long n2) {
        return n1 < n2 ? -1
                : n1 == n2 ? 0 : 1;
    }

    /**
     * Looks up the shared template for this unit; the templates array must cover defIndex.
     */
    public final SpriteDef getSprite() {
        return templates[this.defIndex];
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * Drops every static table and resets lastTick. Afterwards constants must be assigned again
     * before a Unit is constructed or rendered, since initialisers and render index it.
     */
    public static void clears() {
        Unit.cache = null;
        Unit.constants = null;
        Unit.activeWorld = null;
        Unit.lastTick = 0L;
        Unit.bodyData = null;
        Unit.templates = null;
        Unit.codeTable = null;
        Unit.frameTables = null;
        Unit.healthBar = null;
    }

    /**
     * Chooses the health bar fill color from altitude: two altitude values above constants[0] map
     * to their own entries, and all other altitudes get constants[142].
     */
    public final int getBadge() {
        if (isGreater(altitude, constants[0])) {
            if (isEqual(altitude, constants[18])) {
                return constants[140];
            }
            if (isEqual(altitude, constants[12])) {
                return constants[141];
            }
        }
        return constants[142];
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Set only through setWorld.
     */
    private World destination;
}
