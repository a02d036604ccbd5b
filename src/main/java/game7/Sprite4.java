/*
 * A Unit subclass that draws a map object described by a FrameData and, once the game state
 * matches that object's frame code, attaches an animated effect sprite to it. The update method
 * picks the effect from World.sprites, using either the current unit's direction and map index or
 * a byte read from World, and then defers to Unit.update. The render method either hands drawing
 * to Unit.render, draws one fixed image for three special codes, or layers three segments from
 * World.segmentSets using Unit.spriteTable offsets. It then steps the effect animation and prints
 * a label. The scrollToCursor method resets the effect on every unit, so update picks again.
 */
package game7;

public final class Sprite4 extends Unit {

    /**
     * Twenty-four entries filled once by the static block; they serve as indices, image ids, frame
     * codes and draw arguments in render and update.
     */
    private static int[] constants;
    /**
     * Taken from frames in the constructor; render reads code, slot, rows, cols and label from it
     * and draws nothing from its own branch when it is null.
     */
    public FrameData frame;
    /**
     * Must be filled before any Sprite4 is built, since the constructor indexes it directly.
     */
    public static FrameData[] frames;

    private static void initConstants() {
        constants = new int[24];
        constants[0] = (" ".length() ^ (0x1C ^ 0x16)) & (129 + 60 - 141 + 138 ^ 37 + 109 - 41 + 72 ^ -" ".length());
        constants[1] = -" ".length();
        constants[2] = 0x99 ^ 0x9E;
        constants[3] = " ".length();
        constants[4] = 0x91 ^ 0x84 ^ (0x65 ^ 0x79);
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x7C ^ 0x76;
        constants[8] = 0x75 ^ 0x4D ^ (0x9B ^ 0xA7);
        constants[9] = 0x22 ^ 0x27;
        constants[10] = 0x40 ^ 0x2E ^ (0x2E ^ 0x4B);
        constants[11] = 0x41 ^ 0x3A ^ (0x7A ^ 7);
        constants[12] = 0x83 ^ 0xBD;
        constants[13] = 0x89 ^ 0xB0;
        constants[14] = 0x60 ^ 0x2D ^ (0x57 ^ 0x15);
        constants[15] = 8 + 14 - 1 + 116 ^ 66 + 76 - 53 + 43;
        constants[16] = ~0x6021 & 0x63FD;
        constants[17] = 163 + 105 - 225 + 129 ^ 17 + 97 - 8 + 35;
        constants[18] = -(~0x200 & 0x4A14) & (~0x1300 & 0x5F37);
        constants[19] = 0x31 ^ 0x2E;
        constants[20] = -(~0x4DCA & 0x7DEF) & (~0x4AD0 & 0x7FFF);
        constants[21] = 0xD ^ 0x16;
        constants[22] = ~0x5112 & 0x55DA;
        constants[23] = 0x41 ^ 0x59;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.isHidden() ? 1 : 0) && notEquals(this.mode2, constants[14])) {
            // A non-zero facing hands all drawing to Unit.render, which also skips the effect and
            // the label below.
            if (isNonZero(this.facing)) {
                super.render(scaledGraphics);
                return;
            }
            if (isNotNull(this.frame)) {
                // Three frame codes each draw one fixed image, and they add the marker image
                // constants[16] only when the current unit's controller equals this object.
                if (isEqualInt(this.frame.code, constants[15])) {
                    if (isNotNull(Unit.getCurrent().controller) && isNonZero(Unit.getCurrent().controller.equals(this) ? 1 : 0)) {
                        // The marker sits floorY plus constants[3] above posY, so it stays above
                        // the object whatever its floor height.
                        ImageBank.draw(scaledGraphics, constants[16], this.posX, this.posY - this.floorY - constants[3], constants[0], constants[17]);
                    }
                    ImageBank.draw(scaledGraphics, constants[18], this.posX, this.posY, constants[0], constants[17]);
                    // Only this code also prints Config.level, lifted by the glyph height of fontG
                    // so the text clears the image.
                    BitmapFont.fontI.drawText(scaledGraphics, String.valueOf(Config.level), this.posX, this.posY - constants[7] - constants[5] - BitmapFont.fontG.glyphHeight, constants[5]);
                } else if (isEqualInt(this.frame.code, constants[19])) {
                    if (isNotNull(Unit.getCurrent().controller) && isNonZero(Unit.getCurrent().controller.equals(this) ? 1 : 0)) {
                        ImageBank.draw(scaledGraphics, constants[16], this.posX, this.posY - this.floorY - constants[3], constants[0], constants[17]);
                    }
                    ImageBank.draw(scaledGraphics, constants[20], this.posX, this.posY, constants[0], constants[17]);
                } else if (isEqualInt(this.frame.code, constants[21])) {
                    if (isNotNull(Unit.getCurrent().controller) && isNonZero(Unit.getCurrent().controller.equals(this) ? 1 : 0)) {
                        ImageBank.draw(scaledGraphics, constants[16], this.posX, this.posY - this.floorY - constants[3], constants[0], constants[17]);
                    }
                    ImageBank.draw(scaledGraphics, constants[22], this.posX, this.posY, constants[0], constants[17]);
                } else {
                    // World.segmentSets is indexed by frame.slot, frame.cols and frame.rows; these
                    // give layers 0, 1 and 2, and each index must be in range.
                    final SegmentSet frameData = World.segmentSets[this.frame.slot];
                    final SegmentSet frameData2 = World.segmentSets[this.frame.cols];
                    final SegmentSet frameData3 = World.segmentSets[this.frame.rows];
                    // For each layer, the Unit.spriteTable[animFrame] entry at constants[0] picks
                    // the segment, the one at constants[3] is the x offset and the one at
                    // constants[5] is the y offset. When age equals constants[3], the x offsets
                    // are added; otherwise they are subtracted, so with posX 100, an offset of 5
                    // and dx 2 the piece lands at 107 or 93.
                    if (isEqualInt(this.age, constants[3])) {
                        ImageBank.draw(scaledGraphics, frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].value, this.posX + Unit.spriteTable[this.animFrame][constants[0]][constants[3]] + frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[0]][constants[5]] + frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].dy, constants[0], constants[0]);
                        ImageBank.draw(scaledGraphics, frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].value, this.posX + Unit.spriteTable[this.animFrame][constants[3]][constants[3]] + frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[3]][constants[5]] + frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].dy, constants[0], constants[0]);
                        ImageBank.draw(scaledGraphics, frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].value, this.posX + Unit.spriteTable[this.animFrame][constants[5]][constants[3]] + frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[5]][constants[5]] + frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].dy, constants[0], constants[0]);
                    } else {
                        // In this mirrored branch the y placement is unchanged, but the last two
                        // draw arguments become constants[5] and constants[23] instead of
                        // constants[0] twice.
                        ImageBank.draw(scaledGraphics, frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].value, this.posX - Unit.spriteTable[this.animFrame][constants[0]][constants[3]] - frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[0]][constants[5]] + frameData.segments[Unit.spriteTable[this.animFrame][constants[0]][constants[0]]].dy, constants[5], constants[23]);
                        ImageBank.draw(scaledGraphics, frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].value, this.posX - Unit.spriteTable[this.animFrame][constants[3]][constants[3]] - frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[3]][constants[5]] + frameData2.segments[Unit.spriteTable[this.animFrame][constants[3]][constants[0]]].dy, constants[5], constants[23]);
                        ImageBank.draw(scaledGraphics, frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].value, this.posX - Unit.spriteTable[this.animFrame][constants[5]][constants[3]] - frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].dx, this.posY - Unit.spriteTable[this.animFrame][constants[5]][constants[5]] + frameData3.segments[Unit.spriteTable[this.animFrame][constants[5]][constants[0]]].dy, constants[5], constants[23]);
                    }
                    // attackPower2 indexes sprite.points, and any negative value means no effect
                    // is shown.
                    if (isNonNegative(this.attackPower2) && isNotNull(this.sprite) && isZero(this.facing)) {
                        // The current point supplies both the image and its offset from posX and
                        // posY.
                        ImageBank.draw(scaledGraphics, this.sprite.points[this.attackPower2].imageIndex, this.posX + this.sprite.points[this.attackPower2].offsetX, this.posY + this.sprite.points[this.attackPower2].offsetY, constants[0], constants[6]);
                        // advance the effect animation every second frame
                        if (isZero(GameLoop.frameCount % constants[5])) {
                            // The counter wraps to constants[0] after the last point, so with 4
                            // points a value of 3 steps to 4 and is reset.
                            this.attackPower2 += constants[3];
                            if (isAtLeast(this.attackPower2, this.sprite.points.length)) {
                                this.attackPower2 = constants[0];
                            }
                        }
                    }
                    // The label reads as the frame label followed by the code in brackets, for
                    // example "Gate [12]". For the controlled object it is raised by constants[2]
                    // and gets the marker; otherwise it is raised by constants[6].
                    if (isNotNull(Unit.getCurrent().controller) && isNonZero(Unit.getCurrent().controller.equals(this) ? 1 : 0)) {
                        BitmapFont.fontJ.drawText(scaledGraphics, this.frame.label + " [" + this.frame.code + "]", this.posX, this.posY - this.floorY - BitmapFont.fontG.glyphHeight - constants[2], constants[5], BitmapFont.fontK11);
                        ImageBank.draw(scaledGraphics, constants[16], this.posX, this.posY - this.floorY - constants[5], constants[0], constants[17]);
                    } else {
                        BitmapFont.fontJ.drawText(scaledGraphics, this.frame.label + " [" + this.frame.code + "]", this.posX, this.posY - this.floorY - constants[6] - BitmapFont.fontG.glyphHeight, constants[5], BitmapFont.fontK11);
                    }
                }
            }
        }
    }

    @Override
    public final void update() {
        if (isNull(this.sprite)) {
            // frame code expected for each map index
            final byte[] array = new byte[constants[2]];
            // This table has constants[2] entries, and any entry not set here stays 0.
            array[constants[0]] = (byte)constants[1];
            array[constants[3]] = (byte)constants[4];
            array[constants[5]] = (byte)constants[4];
            array[constants[6]] = (byte)constants[7];
            array[constants[8]] = (byte)constants[7];
            array[constants[9]] = (byte)constants[10];
            array[constants[11]] = (byte)constants[10];
            final byte[] array2 = array;
            // The map index must be positive and below the table length, or the lookup throws. The
            // direction count must also lie between constants[4] and constants[7] inclusive.
            if (isAtLeast(Unit.getCurrent().directionCount, constants[4]) && isAtMost(Unit.getCurrent().directionCount, constants[7]) && isPositive(Unit.getCurrent().mapData.index) && isEqualInt(array2[Unit.getCurrent().mapData.index], this.frame.code)) {
                if (isNotNull(Unit.getCurrent().body)) {
                    // With a body, the sprite is chosen only when startX + 1 equals cells.length,
                    // so for 5 cells startX must be 4. Otherwise sprite stays null and the test
                    // repeats on the next update.
                    if (isNotNull(Unit.getCurrent().body) && isEqualInt(Unit.getCurrent().body.startX + constants[3], Unit.getCurrent().body.cells.length)) {
                        this.sprite = (TileGroup) World.sprites.elementAt(constants[12]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        this.attackPower2 = constants[0];
                    }
                }
                else {
                    // With no body, the other effect constants[13] is chosen.
                    this.sprite = (TileGroup) World.sprites.elementAt(constants[13]);
                    this.attackPower2 = constants[0];
                }
            }
            else {
                // World.advance runs and a byte is read on each update where the direction test
                // fails and sprite is still null; that byte then stands in for the table entry.
                World.advance();
                "".length();
                final byte nextByte = World.nextByte();
                // The test is true when the byte equals the frame code, and it needs no body.
                if (isNull(Unit.getCurrent().body) && !notEquals(nextByte, this.frame.code)) {
                    this.sprite = (TileGroup) World.sprites.elementAt(constants[13]);
                    this.attackPower2 = constants[0];
                }
                else if (isNotNull(Unit.getCurrent().body) && isEqualInt(nextByte, this.frame.code)) {
                    if (isEqualInt(Unit.getCurrent().body.startX + constants[3], Unit.getCurrent().body.cells.length)) {
                        this.sprite = (TileGroup) World.sprites.elementAt(constants[12]);
                        "".length();
                        if (((0x46 ^ 0x4A ^ (0xE7 ^ 0xC7)) & (52 + 128 - 164 + 145 ^ 79 + 124 - 199 + 137 ^ -" ".length())) >= " ".length()) {
                            return;
                        }
                    }
                    else {
                        // Unlike the direction path, a body that is not at its last cell still
                        // gets an effect here: constants[13].
                        this.sprite = (TileGroup) World.sprites.elementAt(constants[13]);
                    }
                    // Both body outcomes restart the effect animation at constants[0].
                    this.attackPower2 = constants[0];
                }
            }
        }
        super.update();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }

    // clears the effect sprite of every unit
    public static void scrollToCursor() {
        // The cast requires every element of World.units to be a Sprite4, or it throws
        // ClassCastException.
        int n = constants[0];
        while (isLessThan(n, World.units.size())) {
            final Unit unit;
            (unit = (Sprite4)World.units.elementAt(n)).sprite = null;
            // Storing constants[1], which is negative, hides the effect in render until update
            // selects a new sprite.
            unit.attackPower2 = constants[1];
            n++;
            "".length();
            if (" ".length() << " ".length() <= -(0x6E ^ 0x5D ^ (0xB1 ^ 0x9A))) {
                return;
            }
        }
    }

    /**
     * Position and mode2 are stored directly, and n must be a valid index into frames; sprite
     * starts null, so the first update runs the selection.
     */
    public Sprite4(final int mode2, final int posX, final int posY, final int n) {
        super();
        this.posX = posX;
        this.posY = posY;
        this.mode2 = mode2;
        this.frame = Sprite4.frames[n];
    }

    public static void clears() {
    }

    static {
        // The class is registered first, then constants is filled, so the table is ready before
        // any instance or static method uses it.
        Static.regClass(3);
        cinitclone();
    }

    // Written from the callers: members they use that this class lacked.
    public ItemListScreen listener;
    public Unit player;
    public int status;
}
