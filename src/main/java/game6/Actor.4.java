package game6;

/**
 * An actor that draws its animated sprite, a bob offset, a status bar when it is the active
 * effect, and state icons.
 */
public final class Actor extends ListenerGroup {
    private long lastHitTime;
    public int chasing;
    private static byte[][] frameData;
    public int spreadX;
    public int bobOffset;
    public int posX;
    /**
     * This initializer reads the static constants123 table, so that table must be filled before
     * any Actor is constructed, or construction fails.
     */
    public int facing = constants123[0];
    public int posY;
    public int mode;
    public boolean marked;
    public int actionId;
    private byte frameIndex;
    private LabeledPoint controller;
    public static SpriteData2[] animations;
    private boolean active4;
    public boolean blinking;
    private int frameIndex2;
    public boolean active3;
    private static int[] constants123;
    public int attackPower;
    public boolean facingLeft;
    public boolean collidable;
    public boolean airborne;
    public short frameBase;
    
    public final void render(final ScaledGraphics scaledGraphics) {
        // Nothing at all is drawn, not even bars or icons, unless isBlocked() reports true through
        // isSet.
        if (isSet(isBlocked() ? 1 : 0)) {
            int drawY = this.posY;
            if (!isNotEqual(this.actionId, constants123[114]) || !isNotEqual(this.actionId, constants123[115])
                    || !isNotEqual(this.actionId, constants123[116]) || isEqual(this.actionId, constants123[117])) {
                // The bob index advances once per render call, not per unit of time, so the bob
                // speed follows the frame rate. It is a byte and wraps back to constants123[1]
                // before it can walk off Unit.buffer.
                this.frameIndex += constants123[0];
                if (isGreater2(this.frameIndex, Unit.buffer.length - constants123[0])) {
                    this.frameIndex = (byte)constants123[1];
                }
            }
            if (isNonNegative(this.frameIndex)) {
                // The offset goes into drawY, not posY, so the bob shifts the body, the overlay,
                // the bars and every icon below it without moving the actor's stored position.
                drawY += Unit.buffer[this.frameIndex];
            }
            // actionId must be a valid index into animations, and the entry must be non-null. Both
            // the measurement and the drawing below rely on it.
            final SpriteData2 spriteData2 = Actor.animations[this.actionId];
            // Unless active3 is set, a spreadX or bobOffset that isFalse reports as unset is
            // measured from the first image of the current animation and then kept. With active3
            // set, both are forced to one fixed value on every render.
            if (isFalse(this.active3 ? 1 : 0)) {
                if (isFalse(this.spreadX)) {
                    this.spreadX = ScaledGraphics.getImageWidth(spriteData2.images[constants123[1]]);
                }
                if (isFalse(this.bobOffset)) {
                    this.bobOffset = ScaledGraphics.getImageHeight(spriteData2.images[constants123[1]]);
                }
            }
            else {
                this.spreadX = constants123[64];
                this.bobOffset = constants123[64];
            }
            // The body is drawn before the sprite and the overlay after it, so the sprite sits
            // between the two layers.
            this.drawBody(scaledGraphics, this.posX, drawY);
            // Any exception while drawing the sprite layers is printed and swallowed, so a bad
            // frameIndex2 or layer index costs only the body image for this frame. The bars and
            // icons after the catch still draw.
            try {
                int mirror;
                if (isPositive(this.facing)) {
                    mirror = constants123[1];
                }
                else {
                    mirror = constants123[19];
                }
                int transform = mirror;
                // This one action always uses the same transform as an actor with positive facing,
                // whichever way it faces.
                if (isEqual(this.actionId, constants123[118])) {
                    transform = constants123[1];
                }
                // The plain draw is used unless the action is one of two ids and mode also matches
                // constants123[0]. Only that combination takes the timed hit drawing below.
                if (isNotEqual(this.actionId, constants123[14]) && !isEqual(this.actionId, constants123[15])
                        || !isEqual(this.mode, constants123[0])) {
                    if (isSet(this.active3 ? 1 : 0)) {
                        if (isNotNull105(this.currentAction().layers)) {
                            final TileData tileData = this.currentAction().layers[this.frameIndex2];
                            int part = constants123[1];
                            // The loop is bounded by indexTable alone but also reads dataBytes and
                            // offsetTable at the same index, so all three arrays must be at least
                            // that long.
                            while (isGreater(part, tileData.indexTable.length)) {
                                final SpriteData2 action = this.currentAction();
                                final byte frame = tileData.dataBytes[part];
                                final Bounds bounds = action.frames[frame];
                                if (isPositive(this.facing)) {
                                    scaledGraphics.drawRegion(this.currentAction().images[constants123[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants123[1], this.posX + tileData.indexTable[part], drawY + tileData.offsetTable[part] - constants123[0], constants123[53]);
                                }
                                else {
                                    // When facing is not positive, both the region and its x
                                    // offset are mirrored. Parts are placed at posX minus
                                    // indexTable[part] instead of plus.
                                    scaledGraphics.drawRegion(this.currentAction().images[constants123[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants123[19], this.posX - tileData.indexTable[part], drawY + tileData.offsetTable[part] - constants123[0], constants123[48]);
                                }
                                ++part;
                            }
                        }
                    }
                    else {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants123[1], constants123[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]), transform, this.posX, drawY, LookupTables.fourthState);
                    }
                }
                else {
                    // the sprite is drawn shorter as time since lastHitTime passes
                    final long now = System.currentTimeMillis();
                    // Once more than 1200 ms have passed, none of the three branches runs. The
                    // sprite then stops drawing while the effect sprites below keep animating.
                    if (isNegative(compareLongs(now - this.lastHitTime, 400L))) {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants123[1], constants123[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]), transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 800L))) {
                        // Multiplying before dividing keeps the integer height from losing
                        // precision to an early truncation.
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants123[1], constants123[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), constants123[13] * ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]) / constants123[18], transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 1200L))) {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants123[1], constants123[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]) / constants123[13], transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    // The effect sprite is chosen by the phase of frameCounter. A phase that
                    // matches none of the branches draws nothing on that frame.
                    if (isGreater(GameView.frameCounter % constants123[8], constants123[19])) {
                        SpriteSheet.draw(scaledGraphics, constants123[119], this.posX, drawY, constants123[1], LookupTables.fourthState);
                    }
                    else if (isGreater(GameView.frameCounter % constants123[8], constants123[46])) {
                        SpriteSheet.draw(scaledGraphics, constants123[120], this.posX, drawY, constants123[1], LookupTables.fourthState);
                    }
                    else if (isGreater(GameView.frameCounter % constants123[8], constants123[45])) {
                        SpriteSheet.draw(scaledGraphics, constants123[121], this.posX, drawY, constants123[1], LookupTables.fourthState);
                    }
                }
                this.drawOverlay(scaledGraphics, this.posX, drawY);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            int barY = drawY;
            // The status bar appears only for the actor that Unit's activeEffect equals, and only
            // when mode differs from constants123[0]. Other actors get just the label and airborne
            // icon further down, at different heights.
            if (isNotNull105(Unit.getInstance().activeEffect) && isSet(Unit.getInstance().activeEffect.equals(this) ? 1 : 0)
                    && isNotEqual(this.mode, constants123[0])) {
                if (isSet(this.active3 ? 1 : 0)) {
                    int limit = this.attackPower;
                    if (isGreater(this.attackPower, this.chasing)) {
                        limit = this.chasing;
                    }
                    // The product is taken in long so that chasing * 100 cannot overflow int
                    // before the division. For example, chasing 30 with limit 60 gives 50.
                    final int percent = (int)(this.chasing * 100L / limit);
                    int barWidth = this.spreadX;
                    int barHeight = constants123[46];
                    // Inside the active3 branch the last test is always true. This bar therefore
                    // always gets the taller height and the widened width.
                    if (!isNotEqual(this.frameBase, constants123[0]) || !isNotEqual(this.frameBase, constants123[19])
                            || !isNotEqual(this.frameBase, constants123[13]) || isSet(this.active3 ? 1 : 0)) {
                        barHeight = constants123[45];
                        barWidth += barWidth / constants123[19];
                    }
                    // The two-pixel margin is added after widening, so it is never scaled along
                    // with the width.
                    barWidth += 2;
                    int fillWidth;
                    // The filled part is capped so it cannot exceed the limit the condition
                    // checks, however large percent grows.
                    if (isGreater(fillWidth = barWidth * percent / constants123[9], constants123[19])) {
                        fillWidth = constants123[19];
                    }
                    if (!isNotEqual(this.actionId, constants123[74]) || isEqual(this.actionId, constants123[80])) {
                        barY = drawY - constants123[53];
                    }
                    if (isNotEqual(this.actionId, constants123[58]) && isNotEqual(this.actionId, constants123[86])) {
                        // The draw order matters: background, then the fill in the kind colour,
                        // then the outline last so neither fill covers it.
                        scaledGraphics.setColor(constants123[122]);
                        scaledGraphics.fillRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], barWidth, barHeight);
                        scaledGraphics.setColor(this.getKindCode());
                        scaledGraphics.fillRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], fillWidth, barHeight);
                        scaledGraphics.setColor(constants123[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], barWidth, barHeight);
                    }
                    else {
                        // These two actions show a sprite in place of the bar.
                        SpriteSheet.draw(scaledGraphics, constants123[123], this.posX, barY - this.bobOffset, constants123[1], constants123[124]);
                    }
                }
                else {
                    int limit = this.attackPower;
                    if (isGreater(this.attackPower, this.chasing)) {
                        limit = this.chasing;
                    }
                    final int percent = (int)(this.chasing * 100L / limit);
                    int barWidth = this.spreadX;
                    // Only outside active3 are higher action ids given a narrower bar before the
                    // adjustments below.
                    if (isGreater2(this.actionId, constants123[57])) {
                        barWidth = this.spreadX / constants123[19];
                    }
                    int barHeight = constants123[46];
                    if (!isNotEqual(this.frameBase, constants123[0]) || !isNotEqual(this.frameBase, constants123[19])
                            || !isNotEqual(this.frameBase, constants123[13]) || isSet(this.active3 ? 1 : 0)) {
                        barHeight = constants123[45];
                        barWidth += barWidth / constants123[19];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isGreater(fillWidth = barWidth * percent / constants123[9], constants123[19])) {
                        fillWidth = constants123[19];
                    }
                    if (!isNotEqual(this.actionId, constants123[74]) || isEqual(this.actionId, constants123[80])) {
                        barY = drawY - constants123[53];
                    }
                    if (isNotEqual(this.actionId, constants123[58]) && isNotEqual(this.actionId, constants123[86])) {
                        scaledGraphics.setColor(constants123[122]);
                        scaledGraphics.fillRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], barWidth, barHeight);
                        scaledGraphics.setColor(this.getKindCode());
                        scaledGraphics.fillRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], fillWidth, barHeight);
                        scaledGraphics.setColor(constants123[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / constants123[19] - constants123[0], barY - this.bobOffset - constants123[55], barWidth, barHeight);
                    }
                    else {
                        SpriteSheet.draw(scaledGraphics, constants123[123], this.posX, barY - this.bobOffset, constants123[1], constants123[124]);
                    }
                }
                // frameBase must index Cell2.labels. Only three values draw text, and the third
                // uses a different font. Any other positive value still reaches the airborne icon.
                if (isPositive(this.frameBase)) {
                    if (isEqual(this.frameBase, constants123[0])) {
                        BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants123[125], constants123[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.frameBase, constants123[19])) {
                        BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants123[125], constants123[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.frameBase, constants123[13])) {
                        BitmapFont.fontHeader.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants123[125], constants123[19], BitmapFont.fontKey);
                    }
                    if (isSet(this.airborne ? 1 : 0)) {
                        // The airborne icon is raised by a different constant in each case,
                        // depending on whether a bar or a label is above the actor.
                        SpriteSheet.draw(scaledGraphics, constants123[126], this.posX, barY - this.bobOffset - constants123[127], constants123[1], constants123[124]);
                    }
                }
                else if (isSet(this.airborne ? 1 : 0)) {
                    SpriteSheet.draw(scaledGraphics, constants123[126], this.posX, barY - this.bobOffset - constants123[54], constants123[1], constants123[124]);
                }
            }
            else if (isPositive(this.frameBase)) {
                if (isEqual(this.frameBase, constants123[0])) {
                    BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants123[53], constants123[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.frameBase, constants123[19])) {
                    BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants123[53], constants123[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.frameBase, constants123[13])) {
                    BitmapFont.fontHeader.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants123[53], constants123[19], BitmapFont.fontKey);
                }
                if (isSet(this.airborne ? 1 : 0)) {
                    SpriteSheet.draw(scaledGraphics, constants123[126], this.posX, drawY - this.bobOffset - constants123[128], constants123[1], constants123[124]);
                }
            }
            else if (isSet(this.airborne ? 1 : 0)) {
                SpriteSheet.draw(scaledGraphics, constants123[126], this.posX, drawY - this.bobOffset - constants123[18], constants123[1], constants123[124]);
            }
            if (isSet(this.blinking ? 1 : 0)) {
                // The two blink sprites alternate as frameCounter advances, so the blink rate is
                // tied to frames.
                if (isFalse(GameView.frameCounter % constants123[19])) {
                    SpriteSheet.draw(scaledGraphics, constants123[129], this.posX, drawY - this.bobOffset / constants123[19], constants123[1], constants123[13]);
                }
                else {
                    SpriteSheet.draw(scaledGraphics, constants123[130], this.posX, drawY - this.bobOffset / constants123[19], constants123[1], constants123[13]);
                }
            }
            if (isSet(this.marked ? 1 : 0)) {
                SpriteSheet.draw(scaledGraphics, constants123[131], this.posX, drawY, constants123[1], constants123[124]);
            }
            if (isSet(this.collidable ? 1 : 0)) {
                int phase;
                // The collidable icon cycles with frameCounter. Phases outside the tested values
                // draw nothing.
                if (isSet(phase = GameView.frameCounter % constants123[45]) && isNotEqual(phase, constants123[0])) {
                    if (isNotEqual(phase, constants123[19]) && isNotEqual(phase, constants123[13])) {
                        if (!isNotEqual(phase, constants123[46]) || isEqual(phase, constants123[18])) {
                            SpriteSheet.draw(scaledGraphics, constants123[132], this.posX, drawY - this.bobOffset - constants123[18], constants123[1], constants123[13]);
                        }
                    }
                    else {
                        SpriteSheet.draw(scaledGraphics, constants123[133], this.posX, drawY - this.bobOffset - constants123[18], constants123[1], constants123[13]);
                    }
                }
                else {
                    SpriteSheet.draw(scaledGraphics, constants123[134], this.posX, drawY - this.bobOffset - constants123[18], constants123[1], constants123[13]);
                }
            }
            if (isSet(this.facingLeft ? 1 : 0)) {
                // Each group of four phases plays the same four sprites, constants123[135] to
                // [138], at one spot around the body. The groups alternate left and right of posX
                // at different heights, and any phase without a branch draws nothing.
                final int phase = GameView.frameCounter % constants123[50];
                if (isFalse(phase)) {
                    SpriteSheet.draw(scaledGraphics, constants123[135], this.posX - this.spreadX / constants123[19], drawY - this.bobOffset + this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[0])) {
                    SpriteSheet.draw(scaledGraphics, constants123[136], this.posX - this.spreadX / constants123[19], drawY - this.bobOffset + this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[19])) {
                    SpriteSheet.draw(scaledGraphics, constants123[137], this.posX - this.spreadX / constants123[19], drawY - this.bobOffset + this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[13])) {
                    SpriteSheet.draw(scaledGraphics, constants123[138], this.posX - this.spreadX / constants123[19], drawY - this.bobOffset + this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[46])) {
                    SpriteSheet.draw(scaledGraphics, constants123[135], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[18])) {
                    SpriteSheet.draw(scaledGraphics, constants123[136], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[45])) {
                    SpriteSheet.draw(scaledGraphics, constants123[137], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[47])) {
                    SpriteSheet.draw(scaledGraphics, constants123[138], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[8])) {
                    SpriteSheet.draw(scaledGraphics, constants123[135], this.posX - this.spreadX / constants123[19], drawY, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[17])) {
                    SpriteSheet.draw(scaledGraphics, constants123[136], this.posX - this.spreadX / constants123[19], drawY, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[44])) {
                    SpriteSheet.draw(scaledGraphics, constants123[137], this.posX - this.spreadX / constants123[19], drawY, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[139])) {
                    SpriteSheet.draw(scaledGraphics, constants123[138], this.posX - this.spreadX / constants123[19], drawY, constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[55])) {
                    SpriteSheet.draw(scaledGraphics, constants123[135], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[112])) {
                    SpriteSheet.draw(scaledGraphics, constants123[136], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[140])) {
                    SpriteSheet.draw(scaledGraphics, constants123[137], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
                else if (isEqual(phase, constants123[54])) {
                    SpriteSheet.draw(scaledGraphics, constants123[138], this.posX + this.spreadX / constants123[19], drawY - this.bobOffset / constants123[46], constants123[1], constants123[13]);
                }
            }
        }
    }
    
}
