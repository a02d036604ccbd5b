package game5;

public final class Actor extends EventDispatcher {
    public static SpriteData4[] animations;
    private long lastTime;
    private int imageIndex;
    private byte frame;
    private static byte[][] frameTable;
    public boolean active;
    public boolean frozen;
    public boolean flipped;
    public boolean blocked;
    public boolean alive;
    public short attackPower;
    public boolean visible;
    public int heightOffset;
    public int posX;
    public int posY;
    /**
     * Reads the static constants table at construction, so that table must be filled before any
     * Actor is created.
     */
    public int direction = Actor.constants[0];
    public int facing;
    public int size;
    public int capacity;
    public int animIndex;
    public int state;
    private Prefab icon;
    private static int[] constants;
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.isOnScreen() ? 1 : 0)) {
            // Local copy, so the offset is applied per draw and never accumulates into the field.
            int posY = this.posY;
            // these animations step through a table of vertical offsets
            if (!isNotEqual(this.animIndex, Actor.constants[114]) || !isNotEqual(this.animIndex, Actor.constants[115]) || !isNotEqual(this.animIndex, Actor.constants[116]) || isEqual(this.animIndex, Actor.constants[117])) {
                // Frame is a byte, so this wrap only works while Player.flagBytes has at most 128
                // entries. Past that, the byte would overflow before reaching the last index.
                this.frame += Actor.constants[0];
                if (isGreater(this.frame, Player.flagBytes.length - Actor.constants[0])) {
                    this.frame = (byte)Actor.constants[1];
                }
            }
            // A negative frame leaves posY unchanged. Other animations keep whatever frame they
            // last had, which still shifts them.
            if (isNonNegative(this.frame)) {
                posY += Player.flagBytes[this.frame];
            }
            final SpriteData4 animation = Actor.animations[this.animIndex];
            if (isZero(this.active ? 1 : 0)) {
                // Size and heightOffset are taken from the first image only while still zero.
                // After the first draw they stay fixed, even if animIndex changes later.
                if (isZero(this.size)) {
                    this.size = ScaledGraphics.imageWidth(animation.images[Actor.constants[1]]);
                }
                if (isZero(this.heightOffset)) {
                    this.heightOffset = ScaledGraphics.imageHeight(animation.images[Actor.constants[1]]);
                }
            }
            else {
                // Active actors get fixed dimensions that are overwritten on every draw, unlike
                // the cached ones above.
                this.size = Actor.constants[64];
                this.heightOffset = Actor.constants[64];
            }
            this.drawBase(scaledGraphics, this.posX, posY);
            // An exception from any image or clip lookup is printed and skipped. The bar, labels
            // and status overlays below still draw, but drawOverlay is skipped if the exception
            // came before it.
            try {
                int baseTransform;
                // Zero direction counts as non-positive and takes the mirrored transform.
                if (isPositive(this.direction)) {
                    baseTransform = Actor.constants[1];
                }
                else {
                    baseTransform = Actor.constants[19];
                }
                int transform = baseTransform;
                // This animation ignores direction and is never mirrored.
                if (isEqual(this.animIndex, Actor.constants[118])) {
                    transform = Actor.constants[1];
                }
                if ((!isNotEqual(this.animIndex, Actor.constants[14]) || isEqual(this.animIndex, Actor.constants[15])) && isEqual(this.state, Actor.constants[0])) {
                    // the sprite shrinks over time since lastTime
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed time picks the drawn height: full image below 400 ms, a scaled
                    // height up to 800 ms, and a smaller one up to 1200 ms. From 1200 ms on, the
                    // image is no longer drawn, but the effect frames below still are.
                    if (isNegative(compareLong(currentTimeMillis - this.lastTime, 400L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]), transform, this.posX, posY, LookupTables.codeD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTime, 800L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), Actor.constants[13] * ScaledGraphics.imageHeight(animation.images[this.imageIndex]) / Actor.constants[18], transform, this.posX, posY, LookupTables.codeD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTime, 1200L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]) / Actor.constants[13], transform, this.posX, posY, LookupTables.codeD);
                    }
                    // The phase is frameCounter modulo constants[8]. The first threshold it is
                    // below picks the effect frame, and phases past the last threshold draw no
                    // effect frame.
                    if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[19])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[119], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                    else if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[46])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[120], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                    else if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[45])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[121], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                }
                else if (isNonZero(this.active ? 1 : 0)) {
                    // With no clips, an active actor draws nothing here except the overlay.
                    if (isNotNull(this.getAnimation().clips)) {
                        // draw each part of the current clip from the sprite sheet
                        final SpriteData2 spriteData2 = this.getAnimation().clips[this.imageIndex];
                        // Xs, ys and bytes are parallel arrays. The loop runs over xs, so the
                        // other two must be at least as long.
                        for (int j = Actor.constants[1]; isLess(j, spriteData2.xs.length); ++j) {
                            final SpriteData4 clipAnimation = this.getAnimation();
                            final byte frameIndex = spriteData2.bytes[j];
                            final Rect rect = clipAnimation.frames[frameIndex];
                            if (isPositive(this.direction)) {
                                scaledGraphics.drawRegion(this.getAnimation().images[Actor.constants[1]], rect.left, rect.top, rect.right, rect.bottom, Actor.constants[1], this.posX + spriteData2.xs[j], posY + spriteData2.ys[j] - Actor.constants[0], Actor.constants[53]);
                            }
                            else {
                                scaledGraphics.drawRegion(this.getAnimation().images[Actor.constants[1]], rect.left, rect.top, rect.right, rect.bottom, Actor.constants[19], this.posX - spriteData2.xs[j], posY + spriteData2.ys[j] - Actor.constants[0], Actor.constants[48]);
                            }
                        }
                    }
                }
                else {
                    scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]), transform, this.posX, posY, LookupTables.codeD);
                }
                this.drawOverlay(scaledGraphics, this.posX, posY);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            int barY = posY;
            // The bar is drawn only for the actor held as the active player's item, and not in
            // state constants[0]. Every other actor gets only the label and marker below.
            if (isNotNull(Player.getActive().item) && (isNonZero(Player.getActive().item.equals(this) ? 1 : 0)) && isNotEqual(this.state, Actor.constants[0])) {
                // health bar above the selected actor
                if (isNonZero(this.active ? 1 : 0)) {
                    // The divisor is the larger of capacity and facing, so percent never exceeds
                    // 100 even when facing is above capacity.
                    int maxValue = this.capacity;
                    if (isLess(this.capacity, this.facing)) {
                        maxValue = this.facing;
                    }
                    // Capacity and facing must not both be zero: this division is outside the try
                    // block, so the exception would escape draw. The long multiply keeps large
                    // values from overflowing int. For example, facing 30 and capacity 120 give
                    // 25.
                    final int percent = (int)(this.facing * 100L / maxValue);
                    int size = this.size;
                    int barHeight = Actor.constants[46];
                    // Active is true in this branch, so this test always holds. Active actors
                    // always get barHeight constants[45] and the widened size.
                    if (!isNotEqual(this.attackPower, Actor.constants[0]) || !isNotEqual(this.attackPower, Actor.constants[19]) || !isNotEqual(this.attackPower, Actor.constants[13]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Actor.constants[45];
                        size += size / Actor.constants[19];
                    }
                    // The bar is centred on posX. Its background, fill and outline share one x and
                    // y, so these three calls must stay in step.
                    final int width = size + 2;
                    int filledWidth;
                    // The filled width never drops below constants[19], so a nearly empty bar
                    // stays visible.
                    if (isLess(filledWidth = width * percent / Actor.constants[9], Actor.constants[19])) {
                        filledWidth = Actor.constants[19];
                    }
                    // These animations raise the bar. BarY is also used by the labels drawn after
                    // it.
                    if (!isNotEqual(this.animIndex, Actor.constants[74]) || isEqual(this.animIndex, Actor.constants[80])) {
                        barY = posY - Actor.constants[53];
                    }
                    // These two animations show a sprite frame instead of a bar.
                    if (isNotEqual(this.animIndex, Actor.constants[58]) && isNotEqual(this.animIndex, Actor.constants[86])) {
                        scaledGraphics.setColor(Actor.constants[122]);
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                        // The fill colour comes from getCategory. The outline is drawn last so it
                        // sits over the fill.
                        scaledGraphics.setColor(this.getCategory());
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], filledWidth, barHeight);
                        scaledGraphics.setColor(Actor.constants[1]);
                        scaledGraphics.drawRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[123], this.posX, barY - this.heightOffset, Actor.constants[1], Actor.constants[124]);
                    }
                }
                else {
                    int maxValue = this.capacity;
                    if (isLess(this.capacity, this.facing)) {
                        maxValue = this.facing;
                    }
                    final int percent = (int)(this.facing * 100L / maxValue);
                    int size = this.size;
                    // Inactive actors with animIndex above constants[57] get a narrower bar,
                    // before the widening below.
                    if (isGreater(this.animIndex, Actor.constants[57])) {
                        size = this.size / Actor.constants[19];
                    }
                    int barHeight = Actor.constants[46];
                    if (!isNotEqual(this.attackPower, Actor.constants[0]) || !isNotEqual(this.attackPower, Actor.constants[19]) || !isNotEqual(this.attackPower, Actor.constants[13]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Actor.constants[45];
                        size += size / Actor.constants[19];
                    }
                    final int width = size + 2;
                    int filledWidth;
                    if (isLess(filledWidth = width * percent / Actor.constants[9], Actor.constants[19])) {
                        filledWidth = Actor.constants[19];
                    }
                    if (!isNotEqual(this.animIndex, Actor.constants[74]) || isEqual(this.animIndex, Actor.constants[80])) {
                        barY = posY - Actor.constants[53];
                    }
                    if (isNotEqual(this.animIndex, Actor.constants[58]) && isNotEqual(this.animIndex, Actor.constants[86])) {
                        scaledGraphics.setColor(Actor.constants[122]);
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                        scaledGraphics.setColor(this.getCategory());
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], filledWidth, barHeight);
                        scaledGraphics.setColor(Actor.constants[1]);
                        scaledGraphics.drawRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[123], this.posX, barY - this.heightOffset, Actor.constants[1], Actor.constants[124]);
                    }
                }
                // Only attackPower values constants[0], constants[19] and constants[13] draw a
                // label. The value also indexes Keys.labels, so it must be within that array.
                if (isPositive(this.attackPower)) {
                    if (isEqual(this.attackPower, Actor.constants[0])) {
                        BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    else if (isEqual(this.attackPower, Actor.constants[19])) {
                        BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    else if (isEqual(this.attackPower, Actor.constants[13])) {
                        BitmapFont.headerFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    // The marker is lifted further when a label may sit under it than in the
                    // no-label case below.
                    if (isNonZero(this.visible ? 1 : 0)) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, barY - this.heightOffset - Actor.constants[127], Actor.constants[1], Actor.constants[124]);
                    }
                }
                else if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, barY - this.heightOffset - Actor.constants[54], Actor.constants[1], Actor.constants[124]);
                }
            }
            else if (isPositive(this.attackPower)) {
                if (isEqual(this.attackPower, Actor.constants[0])) {
                    BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                else if (isEqual(this.attackPower, Actor.constants[19])) {
                    BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                else if (isEqual(this.attackPower, Actor.constants[13])) {
                    BitmapFont.headerFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, posY - this.heightOffset - Actor.constants[128], Actor.constants[1], Actor.constants[124]);
                }
            }
            else if (isNonZero(this.visible ? 1 : 0)) {
                SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[124]);
            }
            // status effect overlays
            if (isNonZero(this.frozen ? 1 : 0)) {
                if (isZero(GameCanvas.frameCounter % Actor.constants[19])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[129], this.posX, posY - this.heightOffset / Actor.constants[19], Actor.constants[1], Actor.constants[13]);
                }
                else {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[130], this.posX, posY - this.heightOffset / Actor.constants[19], Actor.constants[1], Actor.constants[13]);
                }
            }
            if (isNonZero(this.alive ? 1 : 0)) {
                SpriteSheet.drawFrame(scaledGraphics, Actor.constants[131], this.posX, posY, Actor.constants[1], Actor.constants[124]);
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                // Phases 0 and constants[0] draw frame constants[134], phases constants[19] and
                // constants[13] draw constants[133], and constants[46] and constants[18] draw
                // constants[132]. Any other phase draws nothing.
                final int blockPhase = GameCanvas.frameCounter % Actor.constants[45];
                if (isNonZero(blockPhase) && isNotEqual(blockPhase, Actor.constants[0])) {
                    if (isNotEqual(blockPhase, Actor.constants[19]) && isNotEqual(blockPhase, Actor.constants[13])) {
                        if (!isNotEqual(blockPhase, Actor.constants[46]) || isEqual(blockPhase, Actor.constants[18])) {
                            SpriteSheet.drawFrame(scaledGraphics, Actor.constants[132], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                        }
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[133], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                    }
                }
                else {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[134], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                }
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                // Each phase picks one of four frames and one of four positions, offset by
                // half-size steps around the sprite. Phases not listed draw nothing.
                final int flipPhase = GameCanvas.frameCounter % Actor.constants[50];
                if (isZero(flipPhase)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[0])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[19])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[13])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[46])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[18])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[45])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[47])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[8])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[17])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[44])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[139])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[55])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[112])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[140])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[54])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
            }
        }
    }
}
