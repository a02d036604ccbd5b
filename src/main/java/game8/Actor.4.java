package game8;

public final class Actor extends Entity
{
    public int health;
    public int state;
    private static byte[][] frameBytes;
    private Area bounds;
    public int amount;
    public int posX;
    public boolean flipped;
    private byte cycle;
    public boolean active2;
    private long time;
    public boolean enabled;
    private boolean active;
    public int action;
    /**
     * The static constants array must be filled before any Actor is built, since this initializer
     * reads from it.
     */
    public int facing2 = constants[0];
    public boolean alive;
    public int posY;
    private int animFrame;
    public boolean airborne;
    public static SpriteDef[] frames;
    private static int[] constants;
    public int hitboxHeight;
    public int barWidth;
    public boolean attacking;
    public short iconType;

    public final void render(final Painter g) {
        // Nothing is drawn unless isBlocked() returns true.
        if (isNonZero(isBlocked() ? 1 : 0)) {
            int y = this.posY;
            if (!isNotEqual(this.state, constants[114]) || !isNotEqual(this.state, constants[115]) || !isNotEqual(this.state, constants[116])
                    || isEqual(this.state, constants[117])) {
                this.cycle += constants[0];
                // cycle wraps back to constants[1] before it can run past the end of
                // Creature.buffer.
                if (isGreater(this.cycle, Creature.buffer.length - constants[0])) {
                    this.cycle = (byte) constants[1];
                }
            }
            // vertical bobbing offset
            if (isNonNegative(this.cycle)) {
                // Only the local y moves; posY is left unchanged by the bobbing.
                y += Creature.buffer[this.cycle];
            }
            // state is used directly as an index into frames, so it must stay within that array.
            final SpriteDef frame = Actor.frames[this.state];
            // When not alive, barWidth and hitboxHeight are read once from the first image and
            // zero means not yet set; when alive both are reset to constants[64] on every call.
            if (isZero(this.alive ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    this.barWidth = Painter.getImageWidth(frame.frames[constants[1]]);
                }
                if (isZero(this.hitboxHeight)) {
                    this.hitboxHeight = Painter.getImageHeight(frame.frames[constants[1]]);
                }
            }
            else {
                this.barWidth = constants[64];
                this.hitboxHeight = constants[64];
            }
            // The shadow goes first so the sprite is drawn over it.
            this.drawShadow(g, this.posX, y);
            try {
                int direction;
                // A positive facing2 picks one transform and anything else the other; state
                // constants[118] always uses constants[1].
                if (isPositive(this.facing2)) {
                    direction = constants[1];
                }
                else {
                    direction = constants[19];
                }
                int animPlay = direction;
                if (isEqual(this.state, constants[118])) {
                    animPlay = constants[1];
                }
                // The shrinking branch below runs only when state is constants[14] or
                // constants[15] and action equals constants[0]; every other case draws the normal
                // sprite.
                if (isNotEqual(this.state, constants[14]) && !isEqual(this.state, constants[15]) || !isEqual(this.action, constants[0])) {
                    if (isNonZero(this.alive ? 1 : 0)) {
                        // When alive, the figure is assembled from parts cut out of the first
                        // image; the same animFrame index selects an entry in anims here and a
                        // whole image in frames below.
                        if (isNotNull(this.getCurrentFrame().anims)) {
                            final SpriteData data = this.getCurrentFrame().anims[this.animFrame];
                            int i = constants[1];
                            while (isLess(i, data.xs.length)) {
                                final SpriteDef current = this.getCurrentFrame();
                                final byte partIndex = data.data[i];
                                final Bounds part = current.parts[partIndex];
                                if (isPositive(this.facing2)) {
                                    g.drawRegion(this.getCurrentFrame().frames[constants[1]], part.x, part.y, part.width, part.height, constants[1], this.posX + data.xs[i], y + data.ys[i] - constants[0], constants[53]);
                                }
                                else {
                                    // Facing the other way mirrors each part's x offset around
                                    // posX as well as flipping the region.
                                    g.drawRegion(this.getCurrentFrame().frames[constants[1]], part.x, part.y, part.width, part.height, constants[19], this.posX - data.xs[i], y + data.ys[i] - constants[0], constants[48]);
                                }
                                i++;
                            }
                        }
                    }
                    else {
                        g.drawRegion(frame.frames[this.animFrame], constants[1], constants[1], Painter.getImageWidth(frame.frames[this.animFrame]), Painter.getImageHeight(frame.frames[this.animFrame]), animPlay, this.posX, y, Layout.DEFAULT_ANCHOR);
                    }
                }
                else {
                    // shrinking sprite over time
                    final long now = System.currentTimeMillis();
                    // Elapsed time since this.time picks the sprite height: full below 400 ms,
                    // then scaled down in two steps; from 1200 ms on the sprite is not drawn at
                    // all, though the overlay frames below still are.
                    if (isNegative(compareLongs(now - this.time, 400L))) {
                        g.drawRegion(frame.frames[this.animFrame], constants[1], constants[1], Painter.getImageWidth(frame.frames[this.animFrame]), Painter.getImageHeight(frame.frames[this.animFrame]), animPlay, this.posX, y, Layout.DEFAULT_ANCHOR);
                    }
                    else if (isNegative(compareLongs(now - this.time, 800L))) {
                        g.drawRegion(frame.frames[this.animFrame], constants[1], constants[1], Painter.getImageWidth(frame.frames[this.animFrame]), constants[13] * Painter.getImageHeight(frame.frames[this.animFrame]) / constants[18], animPlay, this.posX, y, Layout.DEFAULT_ANCHOR);
                    }
                    else if (isNegative(compareLongs(now - this.time, 1200L))) {
                        g.drawRegion(frame.frames[this.animFrame], constants[1], constants[1], Painter.getImageWidth(frame.frames[this.animFrame]), Painter.getImageHeight(frame.frames[this.animFrame]) / constants[13], animPlay, this.posX, y, Layout.DEFAULT_ANCHOR);
                    }
                    // The overlay frame depends on frameCounter modulo constants[8]; remainders at
                    // or above constants[45] draw no overlay on that tick.
                    if (isLess(GameCanvas.frameCounter % constants[8], constants[19])) {
                        SpriteSheet.drawFrame(g, constants[119], this.posX, y, constants[1], Layout.DEFAULT_ANCHOR);
                    }
                    else if (isLess(GameCanvas.frameCounter % constants[8], constants[46])) {
                        SpriteSheet.drawFrame(g, constants[120], this.posX, y, constants[1], Layout.DEFAULT_ANCHOR);
                    }
                    else if (isLess(GameCanvas.frameCounter % constants[8], constants[45])) {
                        SpriteSheet.drawFrame(g, constants[121], this.posX, y, constants[1], Layout.DEFAULT_ANCHOR);
                    }
                }
                this.drawStatus(g, this.posX, y);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            int iconY = y;
            // health bar and icons for the selected target
            if (isNotNull(Creature.getInstance().anchor) && isNonZero(Creature.getInstance().anchor.equals(this) ? 1 : 0)
                    && isNotEqual(this.action, constants[0])) {
                if (isNonZero(this.alive ? 1 : 0)) {
                    // Taking the larger of amount and health keeps the ratio at or below 100, e.g.
                    // health 30 of amount 120 gives 25, while health 150 over amount 100 gives
                    // 100; amount and health must not both be zero, as that divides by zero
                    // outside the try block.
                    int maxbar = this.amount;
                    if (isLess(this.amount, this.health)) {
                        maxbar = this.health;
                    }
                    // The long multiply keeps health * 100 from overflowing int for large health
                    // values.
                    int left = (int)(this.health * 100L / maxbar);
                    int width = this.barWidth;
                    int bh = constants[46];
                    if (!isNotEqual(this.iconType, constants[0]) || !isNotEqual(this.iconType, constants[19])
                            || !isNotEqual(this.iconType, constants[13]) || isNonZero(this.alive ? 1 : 0)) {
                        bh = constants[45];
                        width += width / constants[19];
                    }
                    width += 2;
                    int left2;
                    // The filled length never drops below constants[19], so a nearly empty bar
                    // stays visible.
                    if (isLess(left2 = width * left / constants[9], constants[19])) {
                        left2 = constants[19];
                    }
                    // For these two states the bar and icons sit higher by constants[53].
                    if (!isNotEqual(this.state, constants[74]) || isEqual(this.state, constants[80])) {
                        iconY = y - constants[53];
                    }
                    // States constants[58] and constants[86] show a single frame instead of a bar.
                    if (isNotEqual(this.state, constants[58]) && isNotEqual(this.state, constants[86])) {
                        // Background, then the filled part in getPhase's color, then the outline;
                        // the outline goes last so the fill does not cover it.
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], width, bh);
                        g.setColor(this.getPhase());
                        g.fillRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], left2, bh);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], width, bh);
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants[123], this.posX, iconY - this.hitboxHeight, constants[1], constants[124]);
                    }
                }
                else {
                    // Same bar as above, except the width is reduced for states above
                    // constants[57]; the alive test in the condition below is always false in this
                    // branch.
                    int maxbar = this.amount;
                    if (isLess(this.amount, this.health)) {
                        maxbar = this.health;
                    }
                    int left = (int)(this.health * 100L / maxbar);
                    int width = this.barWidth;
                    if (isGreater(this.state, constants[57])) {
                        width = this.barWidth / constants[19];
                    }
                    int bh = constants[46];
                    if (!isNotEqual(this.iconType, constants[0]) || !isNotEqual(this.iconType, constants[19])
                            || !isNotEqual(this.iconType, constants[13]) || isNonZero(this.alive ? 1 : 0)) {
                        bh = constants[45];
                        width += width / constants[19];
                    }
                    width += 2;
                    int left2;
                    if (isLess(left2 = width * left / constants[9], constants[19])) {
                        left2 = constants[19];
                    }
                    if (!isNotEqual(this.state, constants[74]) || isEqual(this.state, constants[80])) {
                        iconY = y - constants[53];
                    }
                    if (isNotEqual(this.state, constants[58]) && isNotEqual(this.state, constants[86])) {
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], width, bh);
                        g.setColor(this.getPhase());
                        g.fillRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], left2, bh);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - width / constants[19] - constants[0], iconY - this.hitboxHeight - constants[55], width, bh);
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants[123], this.posX, iconY - this.hitboxHeight, constants[1], constants[124]);
                    }
                }
                // Only iconType values constants[0], constants[19] and constants[13] get a label;
                // iconType also indexes iconLabels directly.
                if (isPositive(this.iconType)) {
                    if (isEqual(this.iconType, constants[0])) {
                        Fonts.fontJumbo.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants[125], constants[19], Fonts.fontKey);
                    }
                    else if (isEqual(this.iconType, constants[19])) {
                        Fonts.fontJumbo.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants[125], constants[19], Fonts.fontKey);
                    }
                    else if (isEqual(this.iconType, constants[13])) {
                        Fonts.fontHeader.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants[125], constants[19], Fonts.fontKey);
                    }
                    // The active2 marker sits higher when a label is drawn under it.
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        SpriteSheet.drawFrame(g, constants[126], this.posX, iconY - this.hitboxHeight - constants[127], constants[1], constants[124]);
                    }
                }
                else if (isNonZero(this.active2 ? 1 : 0)) {
                    SpriteSheet.drawFrame(g, constants[126], this.posX, iconY - this.hitboxHeight - constants[54], constants[1], constants[124]);
                }
            }
            else if (isPositive(this.iconType)) {
                if (isEqual(this.iconType, constants[0])) {
                    Fonts.fontJumbo.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants[53], constants[19], Fonts.fontKey);
                }
                else if (isEqual(this.iconType, constants[19])) {
                    Fonts.fontJumbo.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants[53], constants[19], Fonts.fontKey);
                }
                else if (isEqual(this.iconType, constants[13])) {
                    Fonts.fontHeader.drawOutlined(g, Global.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants[53], constants[19], Fonts.fontKey);
                }
                if (isNonZero(this.active2 ? 1 : 0)) {
                    SpriteSheet.drawFrame(g, constants[126], this.posX, y - this.hitboxHeight - constants[128], constants[1], constants[124]);
                }
            }
            else if (isNonZero(this.active2 ? 1 : 0)) {
                SpriteSheet.drawFrame(g, constants[126], this.posX, y - this.hitboxHeight - constants[18], constants[1], constants[124]);
            }
            if (isNonZero(this.airborne ? 1 : 0)) {
                // Alternates between two frames on successive frameCounter remainders.
                if (isZero(GameCanvas.frameCounter % constants[19])) {
                    SpriteSheet.drawFrame(g, constants[129], this.posX, y - this.hitboxHeight / constants[19], constants[1], constants[13]);
                }
                else {
                    SpriteSheet.drawFrame(g, constants[130], this.posX, y - this.hitboxHeight / constants[19], constants[1], constants[13]);
                }
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                SpriteSheet.drawFrame(g, constants[131], this.posX, y, constants[1], constants[124]);
            }
            if (isNonZero(this.attacking ? 1 : 0)) {
                int segment;
                // Remainders 0 and constants[0] show one frame, constants[19] and constants[13] a
                // second, constants[46] and constants[18] a third; any other remainder draws
                // nothing.
                if (isNonZero(segment = GameCanvas.frameCounter % constants[45]) && isNotEqual(segment, constants[0])) {
                    if (isNotEqual(segment, constants[19]) && isNotEqual(segment, constants[13])) {
                        if (!isNotEqual(segment, constants[46]) || isEqual(segment, constants[18])) {
                            SpriteSheet.drawFrame(g, constants[132], this.posX, y - this.hitboxHeight - constants[18], constants[1], constants[13]);
                        }
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants[133], this.posX, y - this.hitboxHeight - constants[18], constants[1], constants[13]);
                    }
                }
                else {
                    SpriteSheet.drawFrame(g, constants[134], this.posX, y - this.hitboxHeight - constants[18], constants[1], constants[13]);
                }
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                int segment;
                // Each remainder of frameCounter modulo constants[50] places one of four frames at
                // one of four points around the sprite; remainders not listed draw nothing.
                if (isZero(segment = GameCanvas.frameCounter % constants[50])) {
                    SpriteSheet.drawFrame(g, constants[135], this.posX - this.barWidth / constants[19], y - this.hitboxHeight + this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[0])) {
                    SpriteSheet.drawFrame(g, constants[136], this.posX - this.barWidth / constants[19], y - this.hitboxHeight + this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[19])) {
                    SpriteSheet.drawFrame(g, constants[137], this.posX - this.barWidth / constants[19], y - this.hitboxHeight + this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[13])) {
                    SpriteSheet.drawFrame(g, constants[138], this.posX - this.barWidth / constants[19], y - this.hitboxHeight + this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[46])) {
                    SpriteSheet.drawFrame(g, constants[135], this.posX + this.barWidth / constants[19], y - this.hitboxHeight, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[18])) {
                    SpriteSheet.drawFrame(g, constants[136], this.posX + this.barWidth / constants[19], y - this.hitboxHeight, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[45])) {
                    SpriteSheet.drawFrame(g, constants[137], this.posX + this.barWidth / constants[19], y - this.hitboxHeight, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[47])) {
                    SpriteSheet.drawFrame(g, constants[138], this.posX + this.barWidth / constants[19], y - this.hitboxHeight, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[8])) {
                    SpriteSheet.drawFrame(g, constants[135], this.posX - this.barWidth / constants[19], y, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[17])) {
                    SpriteSheet.drawFrame(g, constants[136], this.posX - this.barWidth / constants[19], y, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[44])) {
                    SpriteSheet.drawFrame(g, constants[137], this.posX - this.barWidth / constants[19], y, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[139])) {
                    SpriteSheet.drawFrame(g, constants[138], this.posX - this.barWidth / constants[19], y, constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[55])) {
                    SpriteSheet.drawFrame(g, constants[135], this.posX + this.barWidth / constants[19], y - this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[112])) {
                    SpriteSheet.drawFrame(g, constants[136], this.posX + this.barWidth / constants[19], y - this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[140])) {
                    SpriteSheet.drawFrame(g, constants[137], this.posX + this.barWidth / constants[19], y - this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(segment, constants[54])) {
                    SpriteSheet.drawFrame(g, constants[138], this.posX + this.barWidth / constants[19], y - this.hitboxHeight / constants[46], constants[1], constants[13]);
                }
            }
        }
    }
}
