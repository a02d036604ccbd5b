/*
 * Draws and animates a unit view on top of Unit. render picks a fixed sprite for type ids 13, 31
 * and 27. Any other type gets three frame-group layers offset by frameTable for the current
 * animFrame, then an overlay animation and a name label. update chooses that overlay animation
 * only while none is set, using the local unit's level, header and frameSet or the next World
 * byte, and then calls Unit.update. resetAnimations clears every view's overlay so that update
 * chooses again.
 */
package app.game2;

public final class UnitView extends Unit {
    static {
        Static.regClass(3);
        cinitclone();
    }

    public UnitType type;

    /**
     * Shared table indexed by the constructor's index argument, so it must be filled before any
     * view is built.
     */
    public static UnitType[] unitTypes;

    @Override
    public final void render(ScaledGraphics g) {
        boolean inBounds = isInBounds();

        // Nothing is drawn when out of bounds or when state2 is 15; a unit with a nonzero faction
        // uses the base Unit drawing instead.
        if (inBounds && state2 != 15) {
            if (faction != 0) {
                super.render(g);
                return;
            }

            // A null type draws nothing for faction 0.
            if (type != null) {
                if (type.id == 13) {
                    // When the local unit's owner is this view, sprite 988 is drawn above it, at
                    // posY minus baseY minus 1.
                    if (Unit.getInstance().owner != null && Unit.getInstance().owner.equals(this) != false) {
                        SpriteFrame.draw(g, 988, posX, (posY - baseY) - 1, 0, 33);
                    }

                    SpriteFrame.draw(g, 1060, posX, posY, 0, 33);
                    // Config.value is drawn as text above the sprite, raised by 12 pixels plus
                    // septenaryFont's glyph extra.
                    BitmapFont.nonaryFont.drawString(g, String.valueOf(Config.value), posX, (posY - 10) - 2 - BitmapFont.septenaryFont.glyphExtra, 2);
                } else if (type.id == 31) {
                    if (Unit.getInstance().owner != null && Unit.getInstance().owner.equals(this) != false) {
                        SpriteFrame.draw(g, 988, posX, (posY - baseY) - 1, 0, 33);
                    }

                    SpriteFrame.draw(g, 1291, posX, posY, 0, 33);
                } else if (type.id == 27) {
                    if (Unit.getInstance().owner != null && Unit.getInstance().owner.equals(this) != false) {
                        SpriteFrame.draw(g, 988, posX, (posY - baseY) - 1, 0, 33);
                    }

                    SpriteFrame.draw(g, 1224, posX, posY, 0, 33);
                } else {
                    // Each layer reads frameTable[animFrame][layer] as cell index, x shift and y
                    // shift; e.g. a shift of 3 and a cell offsetX of 2 at posX 100 draw at 105
                    // when facing 1 and at 95 otherwise.
                    FrameGroup fg0 = World.frameGroups[type.baseSpriteIndex];
                    FrameGroup fg1 = World.frameGroups[type.altSpriteIndex];
                    FrameGroup fg2 = World.frameGroups[type.spriteIndex];
                    if (facingDir == 1) {
                        SpriteFrame.draw(g, fg0.entries[frameTable[animFrame][0][0]].imageId, (posX + frameTable[animFrame][0][1]) + fg0.entries[frameTable[animFrame][0][0]].offsetX, (posY - frameTable[animFrame][0][2]) + fg0.entries[frameTable[animFrame][0][0]].offsetY, 0, 0);
                        SpriteFrame.draw(g, fg1.entries[frameTable[animFrame][1][0]].imageId, (posX + frameTable[animFrame][1][1]) + fg1.entries[frameTable[animFrame][1][0]].offsetX, (posY - frameTable[animFrame][1][2]) + fg1.entries[frameTable[animFrame][1][0]].offsetY, 0, 0);
                        SpriteFrame.draw(g, fg2.entries[frameTable[animFrame][2][0]].imageId, (posX + frameTable[animFrame][2][1]) + fg2.entries[frameTable[animFrame][2][0]].offsetX, (posY - frameTable[animFrame][2][2]) + fg2.entries[frameTable[animFrame][2][0]].offsetY, 0, 0);
                    } else {
                        // Any facing other than 1 mirrors x by subtracting both shifts and passes
                        // 2 and 24 to draw instead of 0 and 0; y is computed the same way in both
                        // cases.
                        SpriteFrame.draw(g, fg0.entries[frameTable[animFrame][0][0]].imageId, (posX - frameTable[animFrame][0][1]) - fg0.entries[frameTable[animFrame][0][0]].offsetX, (posY - frameTable[animFrame][0][2]) + fg0.entries[frameTable[animFrame][0][0]].offsetY, 2, 24);
                        SpriteFrame.draw(g, fg1.entries[frameTable[animFrame][1][0]].imageId, (posX - frameTable[animFrame][1][1]) - fg1.entries[frameTable[animFrame][1][0]].offsetX, (posY - frameTable[animFrame][1][2]) + fg1.entries[frameTable[animFrame][1][0]].offsetY, 2, 24);
                        SpriteFrame.draw(g, fg2.entries[frameTable[animFrame][2][0]].imageId, (posX - frameTable[animFrame][2][1]) - fg2.entries[frameTable[animFrame][2][0]].offsetX, (posY - frameTable[animFrame][2][2]) + fg2.entries[frameTable[animFrame][2][0]].offsetY, 2, 24);
                    }

                    // overlayFrame is the frame index into animation, and -1 means no overlay. The
                    // index advances only on even frame counts, so each frame shows for two game
                    // frames. With 4 frames the index goes 3 to 4 and wraps to 0.
                    if (overlayFrame >= 0 && animation != null && faction == 0) {
                        SpriteFrame.draw(g, animation.frames[overlayFrame].imageId, posX + animation.frames[overlayFrame].offsetX, posY + animation.frames[overlayFrame].offsetY, 0, 3);
                        if (GameScreen.frameCounter % 2 == 0) {
                            overlayFrame++;
                            if (overlayFrame >= animation.frames.length) {
                                overlayFrame = 0;
                            }
                        }
                    }

                    // The label shows the name and the id in brackets, e.g. name X with id 5 shows
                    // "X [5]"; for the local unit's owner it sits 4 pixels higher and gets sprite
                    // 988.
                    if (Unit.getInstance().owner != null && Unit.getInstance().owner.equals(this) != false) {
                        BitmapFont.denaryFont.drawStringWithShadow(g, new StringBuffer().append(type.displayName).append(" [").append(type.id).append("]").toString(), posX, (posY - baseY) - BitmapFont.septenaryFont.glyphExtra - 7, 2, BitmapFont.undenaryFont);
                        SpriteFrame.draw(g, 988, posX, (posY - baseY) - 2, 0, 33);
                    } else {
                        BitmapFont.denaryFont.drawStringWithShadow(g, new StringBuffer().append(type.displayName).append(" [").append(type.id).append("]").toString(), posX, (posY - baseY) - 3 - BitmapFont.septenaryFont.glyphExtra, 2, BitmapFont.undenaryFont);
                    }
                }
            }
        }

    }

    @Override
    public final void update() {
        // The choice runs only while animation is null, so once set it stays until resetAnimations
        // clears it.
        if (animation == null) {
            // Indexed by the local unit's header index, which must be 1 to 6; slot 0 is never read
            // because the index must be positive.
            byte[] eventTypes2 = new byte[7];
            eventTypes2[0] = -1;
            eventTypes2[1] = 9;
            eventTypes2[2] = 9;
            eventTypes2[3] = 10;
            eventTypes2[4] = 10;
            eventTypes2[5] = 11;
            eventTypes2[6] = 11;
            byte[] eventTypes = eventTypes2;
            // With characterLevel 9 or 10 and a matching type: a frameSet gives animation 62, but
            // only once its last cell is reached. No frameSet gives 57.
            if (Unit.getInstance().characterLevel >= 9 && Unit.getInstance().characterLevel <= 10 && Unit.getInstance().header.index > 0 && eventTypes[Unit.getInstance().header.index] == type.id) {
                // Until the frameSet reaches its last cell, animation stays null and the check
                // repeats on the next update; e.g. with 3 cells it fires at index 2.
                if (Unit.getInstance().frameSet != null) {
                    if (Unit.getInstance().frameSet != null && Unit.getInstance().frameSet.index + 1 == Unit.getInstance().frameSet.cells.length) {
                        animation = World.animations[62];
                        overlayFrame = 0;
                    }
                } else {
                    animation = World.animations[57];
                    overlayFrame = 0;
                }
            } else {
                // World.reset runs before nextByte, so the event byte is read from the reset
                // position and then compared with type.id.
                World.reset();
                byte evType = World.nextByte();
                // A match with no frameSet gives 57; a match with a frameSet gives 62 at its last
                // cell and 57 before it; no match leaves animation null for the next update.
                if (Unit.getInstance().frameSet != null || evType != type.id) {
                    if (Unit.getInstance().frameSet != null && evType == type.id) {
                        if (Unit.getInstance().frameSet.index + 1 == Unit.getInstance().frameSet.cells.length) {
                            animation = World.animations[62];
                        } else {
                            animation = World.animations[57];
                        }

                        overlayFrame = 0;
                    }
                } else {
                    animation = World.animations[57];
                    overlayFrame = 0;
                }
            }
        }

        // Unit.update runs on every call, after any animation choice.
        super.update();
    }

    // Clears the running animation of every unit view.
    public static void resetAnimations() {
        // Setting overlayFrame to -1 stops the overlay in render and lets update choose again. Every
        // element of World.unitViews must be a UnitView, or the cast fails.
        int i = 0;

        while (i < World.unitViews.size()) {
            UnitView view = (UnitView) World.unitViews.elementAt(i);
            view.animation = null;
            view.overlayFrame = -1;
            i++;
        }

    }

    /**
     * hp is stored in state2, which render compares against 15; index selects the shared UnitType,
     * and an index outside unitTypes throws.
     */
    public UnitView(int hp, int x, int y, int index) {
        posX = x;
        posY = y;
        super.state2 = hp;
        type = unitTypes[index];
    }

    public static void cinitclone() {}

    public static void clears() {}

	// Written from its callers in this package: the members they use that this class did not hold.
	public int overlayFrame;
	/**
	 * Screen anchor for every draw in render; shifts, offsets and label heights are all measured
	 * from posX and posY.
	 */
	public int posX;
	public int posY;
	public boolean isInBounds() {
		return false;
	}
	// (end of the members written from their callers)
}
