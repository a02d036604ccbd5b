/*
 * Unit is a board creature whose drawing and overlay cursor depend on a UnitType. update assigns a
 * cursor from Board.unitCursors only while cursor is null, by matching type.kind against the local
 * creature's state or a byte read from Board, then defers to Creature.update. render draws either
 * a fixed sprite for three special kinds or three layered frame sets, then the cursor overlay
 * animation and a label. updateSelection clears every unit's cursor so the next update chooses one
 * again.
 */
package app.game4;

public final class Unit extends Creature {

    /**
     * Indexed by the constructor's typeIndex, so it must be filled before any Unit is built.
     */
    public static UnitType[] unitTypes;
    /**
     * render tolerates null here and draws nothing for team-0 units.
     */
    public UnitType type;

    static {
        // Class initialization runs this before the constructor or any static method, so constants
        // is ready when render and update read it.
        Static.regClass(3);
        initClass();
    }

    private static void initConstants() {
        // Entries serve as small integers, sprite ids and cursor slots: index 1 is −1, the
        // overlayFrame reset value; 16, 18, 20 and 22 are sprite ids; 12 and 13 are
        // Board.unitCursors slots.
        constants = new int[24];
        constants[0] = 0;
        constants[1] = -" ".length();
        constants[2] = 7;
        constants[3] = " ".length();
        constants[4] = 9;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 10;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 11;
        constants[11] = 6;
        constants[12] = 62;
        constants[13] = 57;
        constants[14] = 15;
        constants[15] = 13;
        constants[16] = 988;
        constants[17] = 33;
        constants[18] = 1060;
        constants[19] = 31;
        constants[20] = 1291;
        constants[21] = 27;
        constants[22] = 1224;
        constants[23] = 24;
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void initClass() {
        initConstants();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    /**
     * Draws nothing when off screen or when phase equals 15; units with a nonzero team use
     * Creature.render instead. Kinds 13, 31 and 27 draw one fixed sprite (1060, 1291 or 1224),
     * preceded by sprite 988 one unit above the top when the local creature's animation equals
     * this unit.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.isOnScreen() ? 1 : 0) && notEquals(this.phase, Unit.constants[14])) {
            if (isNonZero(this.team)) {
                super.render(scaledGraphics);
                return;
            }
            if (isNotNull(this.type)) {
                if (isEqual(this.type.kind, Unit.constants[15])) {
                    if (isNotNull(Creature.getInstance().animation) && isNonZero(Creature.getInstance().animation.equals(this) ? 1 : 0)) {
                        SpriteBank.drawFrame(scaledGraphics, Unit.constants[16], this.posX, this.posY - this.height - Unit.constants[3], Unit.constants[0], Unit.constants[17]);
                    }
                    SpriteBank.drawFrame(scaledGraphics, Unit.constants[18], this.posX, this.posY, Unit.constants[0], Unit.constants[17]);
                    // The level text sits 12 units plus fontI.lastMetric above posY, using fontG
                    // for the drawing but fontI for the height.
                    BitmapFont.fontG.drawText(scaledGraphics, String.valueOf(Config.level), this.posX, this.posY - Unit.constants[7] - Unit.constants[5] - BitmapFont.fontI.lastMetric, Unit.constants[5]);
                }
                else if (isEqual(this.type.kind, Unit.constants[19])) {
                    if (isNotNull(Creature.getInstance().animation) && isNonZero(Creature.getInstance().animation.equals(this) ? 1 : 0)) {
                        SpriteBank.drawFrame(scaledGraphics, Unit.constants[16], this.posX, this.posY - this.height - Unit.constants[3], Unit.constants[0], Unit.constants[17]);
                    }
                    SpriteBank.drawFrame(scaledGraphics, Unit.constants[20], this.posX, this.posY, Unit.constants[0], Unit.constants[17]);
                }
                else if (isEqual(this.type.kind, Unit.constants[21])) {
                    if (isNotNull(Creature.getInstance().animation) && isNonZero(Creature.getInstance().animation.equals(this) ? 1 : 0)) {
                        SpriteBank.drawFrame(scaledGraphics, Unit.constants[16], this.posX, this.posY - this.height - Unit.constants[3], Unit.constants[0], Unit.constants[17]);
                    }
                    SpriteBank.drawFrame(scaledGraphics, Unit.constants[22], this.posX, this.posY, Unit.constants[0], Unit.constants[17]);
                }
                else {
                    // Each of the three parts reads frame index, x offset and y offset from
                    // layoutTable[action][part][0..2], with parts 0, 1 and 2 mapped to the front,
                    // side and back sets, drawn in that order. These lookups throw if a set index
                    // or layout frame index falls outside its array.
                    final FrameSet frameSet = Board.frameSets[this.type.frontSet];
                    final FrameSet frameSet2 = Board.frameSets[this.type.sideSet];
                    final FrameSet frameSet3 = Board.frameSets[this.type.backSet];
                    // facing 1 draws unmirrored with flags 0 and 0; any other facing takes the
                    // mirrored branch with flags 2 and 24. Example: posX 100, layout x 5 and frame
                    // offsetX 3 draw at 108 here and at 92 mirrored, while y is the same in both.
                    if (isEqual(this.facing, Unit.constants[3])) {
                        SpriteBank.drawFrame(scaledGraphics, frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].spriteIndex, this.posX + Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[3]] + frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[5]] + frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].offsetY, Unit.constants[0], Unit.constants[0]);
                        SpriteBank.drawFrame(scaledGraphics, frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].spriteIndex, this.posX + Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[3]] + frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[5]] + frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].offsetY, Unit.constants[0], Unit.constants[0]);
                        SpriteBank.drawFrame(scaledGraphics, frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].spriteIndex, this.posX + Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[3]] + frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[5]] + frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].offsetY, Unit.constants[0], Unit.constants[0]);
                        "".length();
                        if (4 <= 3) {
                            return;
                        }
                    }
                    else {
                        // Mirrored drawing: offsets are subtracted instead of added
                        SpriteBank.drawFrame(scaledGraphics, frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].spriteIndex, this.posX - Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[3]] - frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[5]] + frameSet.frames[Creature.layoutTable[this.action][Unit.constants[0]][Unit.constants[0]]].offsetY, Unit.constants[5], Unit.constants[23]);
                        SpriteBank.drawFrame(scaledGraphics, frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].spriteIndex, this.posX - Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[3]] - frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[5]] + frameSet2.frames[Creature.layoutTable[this.action][Unit.constants[3]][Unit.constants[0]]].offsetY, Unit.constants[5], Unit.constants[23]);
                        SpriteBank.drawFrame(scaledGraphics, frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].spriteIndex, this.posX - Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[3]] - frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].offsetX, this.posY - Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[5]] + frameSet3.frames[Creature.layoutTable[this.action][Unit.constants[5]][Unit.constants[0]]].offsetY, Unit.constants[5], Unit.constants[23]);
                    }
                    // An overlayFrame of −1, as set by updateSelection, hides the overlay until
                    // update assigns a cursor and resets it to 0.
                    if (isNonNegative(this.overlayFrame) && isNotNull(this.cursor) && isZero(this.team)) {
                        SpriteBank.drawFrame(scaledGraphics, this.cursor.stance[this.overlayFrame].spriteIndex, this.posX + this.cursor.stance[this.overlayFrame].offsetX, this.posY + this.cursor.stance[this.overlayFrame].offsetY, Unit.constants[0], Unit.constants[6]);
                        // Advance the overlay animation every second frame
                        if (isZero(GameScreen.frameCounter % Unit.constants[5])) {
                            // Stepping happens inside render, so with a 4-entry stance the index
                            // runs 0, 1, 2, 3 and wraps back to 0.
                            this.overlayFrame += Unit.constants[3];
                            if (isAtLeast(this.overlayFrame, this.cursor.stance.length)) {
                                this.overlayFrame = Unit.constants[0];
                            }
                        }
                    }
                    // The label reads label [kind], so label abc with kind 4 gives abc [4]. For
                    // the unit the local creature's animation equals, the label is raised 7 units
                    // above the top plus the font height and marker 988 is drawn 2 units above the
                    // top; otherwise the label sits 3 units higher than the top plus font height.
                    if (isNotNull(Creature.getInstance().animation) && isNonZero(Creature.getInstance().animation.equals(this) ? 1 : 0)) {
                        BitmapFont.fontF.drawOutlinedText(scaledGraphics, new StringBuffer().append(this.type.label).append(" [").append(this.type.kind).append("]").toString(), this.posX, this.posY - this.height - BitmapFont.fontI.lastMetric - Unit.constants[2], Unit.constants[5], BitmapFont.fontL);
                        SpriteBank.drawFrame(scaledGraphics, Unit.constants[16], this.posX, this.posY - this.height - Unit.constants[5], Unit.constants[0], Unit.constants[17]);
                    }
                    else {
                        BitmapFont.fontF.drawOutlinedText(scaledGraphics, new StringBuffer().append(this.type.label).append(" [").append(this.type.kind).append("]").toString(), this.posX, this.posY - this.height - Unit.constants[6] - BitmapFont.fontI.lastMetric, Unit.constants[5], BitmapFont.fontL);
                    }
                }
            }
        }
    }

    /**
     * Cursor selection runs only while cursor is null, so a chosen cursor persists until
     * updateSelection clears it; Creature.update runs on every call either way.
     */
    public final void update() {
        if (isNull(this.cursor)) {
            // Unit kind expected at each state index
            final byte[] byteCopy = new byte[Unit.constants[2]];
            // Index 0 holds −1 and is never compared, because the check below requires startTime
            // to be positive.
            byteCopy[Unit.constants[0]] = (byte)Unit.constants[1];
            byteCopy[Unit.constants[3]] = (byte)Unit.constants[4];
            byteCopy[Unit.constants[5]] = (byte)Unit.constants[4];
            byteCopy[Unit.constants[6]] = (byte)Unit.constants[7];
            byteCopy[Unit.constants[8]] = (byte)Unit.constants[7];
            byteCopy[Unit.constants[9]] = (byte)Unit.constants[10];
            byteCopy[Unit.constants[11]] = (byte)Unit.constants[10];
            final byte[] bytesCopy = byteCopy;
            // The first path applies when the local range is 9 or 10 and state.startTime is
            // positive; a startTime above 6 would index past the 7-entry table. Example: range 9
            // and startTime 3 read entry 10, so only a unit of kind 10 matches. With a model, slot
            // 62 is chosen only when the model is on its last entry, otherwise nothing is
            // assigned; without a model, slot 57.
            if (isAtLeast(Creature.getInstance().range, Unit.constants[4]) && isAtMost(Creature.getInstance().range, Unit.constants[7]) && isPositive(Creature.getInstance().state.startTime) && isEqual(bytesCopy[Creature.getInstance().state.startTime], this.type.kind)) {
                if (isNotNull(Creature.getInstance().model)) {
                    if (isNotNull(Creature.getInstance().model) && isEqual(Creature.getInstance().model.index + Unit.constants[3], Creature.getInstance().model.entries.length)) {
                        this.cursor = Board.unitCursors[Unit.constants[12]];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        this.overlayFrame = Unit.constants[0];
                    }
                }
                else {
                    this.cursor = Board.unitCursors[Unit.constants[13]];
                    this.overlayFrame = Unit.constants[0];
                }
            }
            else {
                // The second path reads one byte from Board right after Board.prepare. The unit
                // gets a cursor only when that byte equals type.kind: slot 62 if a model exists
                // and is on its last entry, slot 57 otherwise. A mismatch leaves cursor null, so
                // the check repeats on the next update.
                Board.prepare();
                "".length();
                final byte nextByte = Board.nextByte();
                if (!isNull(Creature.getInstance().model) || notEquals(nextByte, this.type.kind)) {
                    if (isNotNull(Creature.getInstance().model) && isEqual(nextByte, this.type.kind)) {
                        if (isEqual(Creature.getInstance().model.index + Unit.constants[3], Creature.getInstance().model.entries.length)) {
                            this.cursor = Board.unitCursors[Unit.constants[12]];
                            "".length();
                            if (((0xF9 ^ 0xBF) & ~(0x8E ^ 0xC0)) >= " ".length()) {
                                return;
                            }
                        }
                        else {
                            this.cursor = Board.unitCursors[Unit.constants[13]];
                        }
                        this.overlayFrame = Unit.constants[0];
                    }
                }
                else {
                    this.cursor = Board.unitCursors[Unit.constants[13]];
                    this.overlayFrame = Unit.constants[0];
                }
            }
        }
        super.update();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isBelow(final int left, final int right) {
        return left < right;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    /**
     * Resets every unit in Board.unitList, which must hold only Unit objects: a null cursor makes
     * the next update choose a cursor again, and overlayFrame −1 keeps render from drawing an
     * overlay until then.
     */
    public static void updateSelection() {
        for (int i = Unit.constants[0]; isBelow(i, Board.unitList.size()); ++i) {
            final Unit unit = (Unit)Board.unitList.elementAt(i);
            unit.cursor = null;
            unit.overlayFrame = Unit.constants[1];
            "".length();
            if (-(0x8D ^ 0x9C ^ (0x25 ^ 0x3D)) >= 0) {
                return;
            }
        }
    }

    /**
     * typeIndex must be within unitTypes. render tolerates a null type, but update reads type.kind
     * while cursor is null.
     */
    public Unit(final int phase, final int posX, final int posY, final int typeIndex) {
        this.posX = posX;
        this.posY = posY;
        this.phase = phase;
        this.type = Unit.unitTypes[typeIndex];
    }

    public static void clear() {
    }

    /**
     * Declared without an initializer, so the array the static block builds earlier in the class
     * is not reset when this declaration is reached.
     */
    private static int[] constants;
}
