/*
 * Places a unit of a given type on the board and, each update, chooses which animation slot plays
 * over it. The choice depends on the current actor's state: its jitter range, anchor timestamp,
 * frame set progress, or a step read from Game. render then draws either a fixed frame for three
 * special kinds or three layered frame sets positioned by facedMotionIndex, then the focus
 * animation and the type label. updateCursor resets every unit so a fresh focus can be picked on
 * the next update. unitTypes must be filled before any Unit is built.
 */
package game4;

public final class Unit extends game4.Actor2 {

    public UnitType type;
    public static UnitType[] unitTypes;

    static {
        Static.regClass(3);
        cinitclone();
    }

    /**
     * posCode becomes the state that render compares against 15, and typeIndex must be a valid
     * index into unitTypes.
     */
    public Unit(int posCode, int x, int y, int typeIndex) {
        this.posX = x;
        this.posY = y;
        this.state = posCode;
        this.type = unitTypes[typeIndex];
    }

    /**
     * A focus is chosen only while none is set, and each choice restarts its animation at entry 0;
     * super.update runs in every case.
     */
    public final void update() {
        if (isNull(this.focus)) {
            // expected unit kind for each timestamp of the current actor's anchor
            byte[] kindLookup = new byte[]{(byte) -1, (byte) 9, (byte) 9, (byte) 10, (byte) 10, (byte) 11, (byte) 11};
            // Only jitterX values 9 or 10 with a positive timestamp take this path, and the
            // timestamp must be at most 6 or kindLookup throws; timestamp 3, for example, requires
            // type.kind 10.
            if (isAtLeast(Actor2.current().jitterX, 9) && isAtMost(Actor2.current().jitterX, 10) && isPositive(Actor2.current().anchor.timestamp) && isEqual(kindLookup[Actor2.current().anchor.timestamp], this.type.kind)) {
                if (isNotNull(Actor2.current().frameSet)) {
                    // With a frame set, slot 62 is chosen only on its last cell, for example index
                    // 4 of 5 cells; earlier cells leave focus null so the check repeats next
                    // update.
                    if (isNotNull(Actor2.current().frameSet) && isEqual(Actor2.current().frameSet.index + 1, Actor2.current().frameSet.cells.length)) {
                        this.focus = Game.slots[62];
                        this.armorPoints = 0;
                    }
                } else {
                    this.focus = Game.slots[57];
                    this.armorPoints = 0;
                }
            } else {
                // The fallback compares a step from Game with this unit's kind: a match with no
                // frame set picks slot 57, and a match with a frame set picks 62 on its last cell
                // or 57 otherwise; a mismatch leaves focus null.
                Game.clearPending();
                byte result = Game.readStep();
                if (!isNull(Actor2.current().frameSet) || notEquals(result, this.type.kind)) {
                    if (isNotNull(Actor2.current().frameSet) && isEqual(result, this.type.kind)) {
                        if (isEqual(Actor2.current().frameSet.index + 1, Actor2.current().frameSet.cells.length)) {
                            this.focus = Game.slots[62];
                        } else {
                            this.focus = Game.slots[57];
                        }
                        this.armorPoints = 0;
                    }
                } else {
                    this.focus = Game.slots[57];
                    this.armorPoints = 0;
                }
            }
        }
        super.update();
    }

    /**
     * armorPoints -1 stops render from drawing the focus overlay, and the null focus lets update
     * choose again.
     */
    public static void updateCursor() {
        for (int i = 0; isLessThan(i, Game.units.size()); i++) {
            Unit unit = (Unit) Game.units.elementAt(i);
            unit.focus = null;
            unit.armorPoints = -1;
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean notEquals(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isPositive(int lhs) {
        return lhs > 0;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isNonNegative(int lhs) {
        return lhs >= 0;
    }

    private static boolean isNonZero(int lhs) {
        return lhs != 0;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isZero(int lhs) {
        return lhs == 0;
    }

    /**
     * Draws nothing unless isVisible reports true and state is not 15; units with a nonzero team
     * use the parent drawing instead.
     */
    public final void render(game4.ScaledGraphics g) {
        if (isNonZero(isVisible() ? 1 : 0) && notEquals(this.state, 15)) {
            if (isNonZero(this.team)) {
                super.render(g);
                return;
            }
            if (isNotNull(this.type)) {
                // Kinds 13, 31 and 27 each draw a single fixed frame, with the marker frame above
                // when this unit is the current actor's child sprite; kind 13 also shows
                // Stats.value.
                if (isEqual(this.type.kind, 13)) {
                    if (isNotNull(Actor2.current().childSprite) && isNonZero(Actor2.current().childSprite.equals(this) ? 1 : 0)) {
                        game4.SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.bottomLimit - 1, 0, 33);
                    }
                    game4.SpriteSheet.drawFrame(g, 1060, this.posX, this.posY, 0, 33);
                    Fonts.fontInfo.drawText(g, String.valueOf(Stats.value), this.posX, this.posY - 10 - 2 - Fonts.fontGold.lineHeight, 2);
                    return;
                }
                if (isEqual(this.type.kind, 31)) {
                    if (isNotNull(Actor2.current().childSprite) && isNonZero(Actor2.current().childSprite.equals(this) ? 1 : 0)) {
                        game4.SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.bottomLimit - 1, 0, 33);
                    }
                    game4.SpriteSheet.drawFrame(g, 1291, this.posX, this.posY, 0, 33);
                    return;
                }
                if (isEqual(this.type.kind, 27)) {
                    if (isNotNull(Actor2.current().childSprite) && isNonZero(Actor2.current().childSprite.equals(this) ? 1 : 0)) {
                        game4.SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.bottomLimit - 1, 0, 33);
                    }
                    game4.SpriteSheet.drawFrame(g, 1224, this.posX, this.posY, 0, 33);
                    return;
                }
                // Each layer reads facedMotionIndex[currentFrameId][layer] as frame index, x
                // offset and y offset, drawn in the order B, D, C so C is painted last.
                FrameSet2 frameSetB = Game.boardFrameSets[this.type.spriteB];
                FrameSet2 frameSetD = Game.boardFrameSets[this.type.spriteD];
                FrameSet2 frameSetC = Game.boardFrameSets[this.type.spriteC];
                // Direction 1 adds the x offsets to posX; with posX 100, layer dx 5 and frame
                // offsetX 3 it draws at 108.
                if (isEqual(this.direction, 1)) {
                    game4.SpriteSheet.drawFrame(g, frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].image, this.posX + facedMotionIndex[this.currentFrameId][0][1] + frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][0][2] + frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].offsetY, 0, 0);
                    game4.SpriteSheet.drawFrame(g, frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].image, this.posX + facedMotionIndex[this.currentFrameId][1][1] + frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][1][2] + frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].offsetY, 0, 0);
                    game4.SpriteSheet.drawFrame(g, frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].image, this.posX + facedMotionIndex[this.currentFrameId][2][1] + frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][2][2] + frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].offsetY, 0, 0);
                } else {
                    // Any other direction subtracts the x offsets instead, so the same numbers
                    // land at 92, mirrored around posX; y is handled the same way in both
                    // branches.
                    game4.SpriteSheet.drawFrame(g, frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].image, this.posX - facedMotionIndex[this.currentFrameId][0][1] - frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][0][2] + frameSetB.frames[facedMotionIndex[this.currentFrameId][0][0]].offsetY, 2, 24);
                    game4.SpriteSheet.drawFrame(g, frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].image, this.posX - facedMotionIndex[this.currentFrameId][1][1] - frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][1][2] + frameSetD.frames[facedMotionIndex[this.currentFrameId][1][0]].offsetY, 2, 24);
                    game4.SpriteSheet.drawFrame(g, frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].image, this.posX - facedMotionIndex[this.currentFrameId][2][1] - frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].offsetX, this.posY - facedMotionIndex[this.currentFrameId][2][2] + frameSetC.frames[facedMotionIndex[this.currentFrameId][2][0]].offsetY, 2, 24);
                }
                // The overlay draws the current focus entry at its own offset from the unit.
                if (isNonNegative(this.armorPoints) && isNotNull(this.focus) && isZero(this.team)) {
                    game4.SpriteSheet.drawFrame(g, this.focus.entries[this.armorPoints].image, this.posX + this.focus.entries[this.armorPoints].offsetX, this.posY + this.focus.entries[this.armorPoints].offsetY, 0, 3);
                    // advance the animation every second frame
                    if (isZero(Ticker.frameCounter % 2)) {
                        this.armorPoints += 1;
                        // With 4 entries, armorPoints 3 steps to 4 on an even tick and wraps to 0.
                        if (isAtLeast(this.armorPoints, this.focus.entries.length)) {
                            this.armorPoints = 0;
                        }
                    }
                }
                // The current actor's child sprite gets its label 7 pixels above the usual 3-pixel
                // gap plus the marker frame; others get only the label, such as "name [5]".
                if (isNotNull(Actor2.current().childSprite) && isNonZero(Actor2.current().childSprite.equals(this) ? 1 : 0)) {
                    Fonts.fontJoin.drawText(g, (type.label + " [" + type.kind + "]"), this.posX, this.posY - this.bottomLimit - Fonts.fontGold.lineHeight - 7, 2, Fonts.fontKey);
                    game4.SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.bottomLimit - 2, 0, 33);
                    return;
                }
                Fonts.fontJoin.drawText(g, (type.label + " [" + type.kind + "]"), this.posX, this.posY - this.bottomLimit - 3 - Fonts.fontGold.lineHeight, 2, Fonts.fontKey);
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Index of the focus entry being shown; negative means no overlay.
     */
    public int armorPoints;
    public int bottomLimit;
    public int currentFrameId;
    public int direction;
    /**
     * Per frame id, three rows for layers B, D and C, each holding a frame index, an x offset and
     * a y offset subtracted from posY.
     */
    public int[][][] facedMotionIndex;
    public Slot focus;
    public boolean isVisible() {
        return false;
    }
    public int posX;
    public int posY;
    public int state;
    public int team;
}
