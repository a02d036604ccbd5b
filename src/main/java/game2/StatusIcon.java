/*
 * A Unit subclass whose look comes from a FrameInfo taken from the static frameInfos table at
 * construction. drawFrame picks a path by frameInfo.frameCount: three special counts draw one
 * fixed sprite, and any other count stacks three parts from World.frameSets placed through
 * Unit.layoutTable, then an overlay and a caption. update chooses the overlay animator from
 * World.animators only while overlay is null. updateCursorMove clears every overlay so the next
 * update chooses again; overlay and overlayFrame are the state these three methods share.
 */
package game2;

/**
 * StatusIcon — a map object drawn from the three frame sets of its {@link FrameInfo},
 * with an optional animated overlay and a label while it is the player's selected cell.
 */
public final class StatusIcon extends Unit {
    private static int[] consts;
    /**
     * Indexed by the constructor's n, so the table must be filled and hold an entry at n before
     * any StatusIcon is built; an out-of-range n throws ArrayIndexOutOfBoundsException.
     */
    public static FrameInfo[] frameInfos;

    /**
     * When null and layer2 is 0, drawFrame draws nothing; the fixed and layered paths all read
     * from it.
     */
    public FrameInfo frameInfo;

    static {
        Static.regClass(3);
        cinitclone();
    }

    /**
     * Fills the consts table that every method indexes; cinitclone runs it from the static block,
     * before any instance exists.
     */
    private static void initConstants() {
        consts = new int[24];
        consts[0] = (" ".length() ^ (0x1c ^ 0x16)) & (129 + 60 - 141 + 138 ^ 37 + 109 - 41 + 72 ^ -" ".length());
        consts[1] = -" ".length();
        consts[2] = 0x99 ^ 0x9e;
        consts[3] = " ".length();
        consts[4] = 0x91 ^ 0x84 ^ (0x65 ^ 0x79);
        consts[5] = "  ".length();
        consts[6] = "   ".length();
        consts[7] = 0x7c ^ 0x76;
        consts[8] = 0x75 ^ 0x4d ^ (0x9b ^ 0xa7);
        consts[9] = 0x22 ^ 0x27;
        consts[10] = 0x40 ^ 0x2e ^ (0x2e ^ 0x4b);
        consts[11] = 0x41 ^ 0x3a ^ (0x7a ^ 7);
        consts[12] = 0x83 ^ 0xbd;
        consts[13] = 0x89 ^ 0xb0;
        consts[14] = 0x60 ^ 0x2d ^ (0x57 ^ 0x15);
        consts[15] = 8 + 14 - 1 + 116 ^ 66 + 76 - 53 + 43;
        consts[16] = ~0x6021 & 0x63fd;
        consts[17] = 163 + 105 - 225 + 129 ^ 17 + 97 - 8 + 35;
        consts[18] = -(~0x200 & 0x4a14) & (~0x1300 & 0x5f37);
        consts[19] = 0x31 ^ 0x2e;
        consts[20] = -(~0x4dca & 0x7def) & (~0x4ad0 & 0x7fff);
        consts[21] = 0xd ^ 0x16;
        consts[22] = ~0x5112 & 0x55da;
        consts[23] = 0x41 ^ 0x59;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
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

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Draws only while isOnScreen is true and state differs from consts[14]; a non-zero layer2
     * hands the whole draw to Unit.drawFrame and skips everything below, overlay included.
     */
    @Override
    public final void drawFrame(ScaledGraphics g) {
        if (isNonZero(this.isOnScreen() ? 1 : 0) && isNotEqual(this.state, StatusIcon.consts[14])) {
            if (isNonZero(this.layer2)) {
                super.drawFrame(g);
                return;
            }
            if (isNotNull(this.frameInfo)) {
                // The three special frameCount values each draw one fixed sprite at posX, posY;
                // when the player's cellRef is this icon, marker sprite consts[16] is drawn first
                // above it, lifted by animFrame + consts[3].
                if (isEqual(this.frameInfo.frameCount, StatusIcon.consts[15])) {
                    if (isNotNull(Unit.getInstance().cellRef) && isNonZero(Unit.getInstance().cellRef.equals(this) ? 1 : 0)) {
                        SpriteSheet2.drawFrame(g, StatusIcon.consts[16], this.posX, this.posY - this.animFrame - StatusIcon.consts[3], StatusIcon.consts[0], StatusIcon.consts[17]);
                    }
                    SpriteSheet2.drawFrame(g, StatusIcon.consts[18], this.posX, this.posY, StatusIcon.consts[0], StatusIcon.consts[17]);
                    // Prints Config.count above the sprite, raised by consts[7] + consts[5] +
                    // BitmapFont.fontMenu.lastMetric.
                    BitmapFont.fontItalic.drawText(g, String.valueOf(Config.count), this.posX, this.posY - StatusIcon.consts[7] - StatusIcon.consts[5] - BitmapFont.fontMenu.lastMetric, StatusIcon.consts[5]);
                }
                else if (isEqual(this.frameInfo.frameCount, StatusIcon.consts[19])) {
                    if (isNotNull(Unit.getInstance().cellRef) && isNonZero(Unit.getInstance().cellRef.equals(this) ? 1 : 0)) {
                        SpriteSheet2.drawFrame(g, StatusIcon.consts[16], this.posX, this.posY - this.animFrame - StatusIcon.consts[3], StatusIcon.consts[0], StatusIcon.consts[17]);
                    }
                    SpriteSheet2.drawFrame(g, StatusIcon.consts[20], this.posX, this.posY, StatusIcon.consts[0], StatusIcon.consts[17]);
                }
                else if (isEqual(this.frameInfo.frameCount, StatusIcon.consts[21])) {
                    if (isNotNull(Unit.getInstance().cellRef) && isNonZero(Unit.getInstance().cellRef.equals(this) ? 1 : 0)) {
                        SpriteSheet2.drawFrame(g, StatusIcon.consts[16], this.posX, this.posY - this.animFrame - StatusIcon.consts[3], StatusIcon.consts[0], StatusIcon.consts[17]);
                    }
                    SpriteSheet2.drawFrame(g, StatusIcon.consts[22], this.posX, this.posY, StatusIcon.consts[0], StatusIcon.consts[17]);
                }
                else {
                    // The three parts come from frameInfo.flags, duration and startFrame in that
                    // order; each is a World.frameSets index and must point at a FrameSet whose
                    // frames array is long enough for the layout slot, else
                    // ArrayIndexOutOfBoundsException.
                    final FrameSet set = World.frameSets[this.frameInfo.flags];
                    final FrameSet set2 = World.frameSets[this.frameInfo.duration];
                    final FrameSet set3 = World.frameSets[this.frameInfo.startFrame];
                    // For part p, Unit.layoutTable[action][p] gives the frame slot at consts[0],
                    // an x shift at consts[3] and a y shift at consts[5]; the glyph's offsetX and
                    // offsetY are added on top. Example: posX 100, x shift 4, offsetX 2 gives x
                    // 106 here.
                    if (isEqual(this.direction2, StatusIcon.consts[3])) {
                        SpriteSheet2.drawFrame(g, set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].frameIndex, this.posX + Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[3]] + set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[5]] + set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[0], StatusIcon.consts[0]);
                        SpriteSheet2.drawFrame(g, set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].frameIndex, this.posX + Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[3]] + set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[5]] + set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[0], StatusIcon.consts[0]);
                        SpriteSheet2.drawFrame(g, set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].frameIndex, this.posX + Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[3]] + set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[5]] + set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[0], StatusIcon.consts[0]);
                        "".length();
                        if ((0x74 ^ 0x71) <= 0) {
                            return;
                        }
                    }
                    else {
                        // The mirrored branch subtracts both x shifts instead, so the same numbers
                        // give x 100 - 4 - 2 = 94, and passes consts[5] and consts[23] as the last
                        // two drawFrame arguments in place of consts[0] twice; y is computed the
                        // same in both branches.
                        SpriteSheet2.drawFrame(g, set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].frameIndex, this.posX - Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[3]] - set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[5]] + set.frames[Unit.layoutTable[this.action][StatusIcon.consts[0]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[5], StatusIcon.consts[23]);
                        SpriteSheet2.drawFrame(g, set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].frameIndex, this.posX - Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[3]] - set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[5]] + set2.frames[Unit.layoutTable[this.action][StatusIcon.consts[3]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[5], StatusIcon.consts[23]);
                        SpriteSheet2.drawFrame(g, set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].frameIndex, this.posX - Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[3]] - set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].offsetX, this.posY - Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[5]] + set3.frames[Unit.layoutTable[this.action][StatusIcon.consts[5]][StatusIcon.consts[0]]].offsetY, StatusIcon.consts[5], StatusIcon.consts[23]);
                    }
                    // The overlay runs only after update has chosen overlay and reset overlayFrame to
                    // 0. updateCursorMove sets overlayFrame to -1, which hides the overlay until then.
                    if (isNonNegative(this.overlayFrame) && isNotNull(this.overlay) && isZero(this.layer2)) {
                        SpriteSheet2.drawFrame(g, this.overlay.frames[this.overlayFrame].frameIndex, this.posX + this.overlay.frames[this.overlayFrame].offsetX, this.posY + this.overlay.frames[this.overlayFrame].offsetY, StatusIcon.consts[0], StatusIcon.consts[6]);
                        // Advances one overlay frame only on game frames where
                        // GameScreen.frameCounter is a multiple of consts[5], so the overlay steps
                        // less often than it is drawn whenever consts[5] is above 1.
                        if (isZero(GameScreen.frameCounter % StatusIcon.consts[5])) {
                            ++this.overlayFrame;
                            // Wraps back to consts[0] once overlayFrame reaches the frame count,
                            // so the overlay loops rather than indexing past its frames array.
                            if (isGreaterOrEqual(this.overlayFrame, this.overlay.frames.length)) {
                                this.overlayFrame = StatusIcon.consts[0];
                            }
                        }
                    }
                    // The caption reads label plus frameCount in brackets, e.g. label "Gate" with
                    // frameCount 7 gives "Gate [7]". For the player's selected cell it is raised
                    // by animFrame, the menu font's lastMetric and consts[2], and the marker
                    // sprite follows it; otherwise it sits consts[6] above instead.
                    if (isNotNull(Unit.getInstance().cellRef) && isNonZero(Unit.getInstance().cellRef.equals(this) ? 1 : 0)) {
                        BitmapFont.fontCaption.drawOutlinedText(g, new StringBuffer().append(this.frameInfo.label).append(" [").append(this.frameInfo.frameCount).append("]").toString(), this.posX, this.posY - this.animFrame - BitmapFont.fontMenu.lastMetric - StatusIcon.consts[2], StatusIcon.consts[5], BitmapFont.fontButton);
                        SpriteSheet2.drawFrame(g, StatusIcon.consts[16], this.posX, this.posY - this.animFrame - StatusIcon.consts[5], StatusIcon.consts[0], StatusIcon.consts[17]);
                    }
                    else {
                        BitmapFont.fontCaption.drawOutlinedText(g, new StringBuffer().append(this.frameInfo.label).append(" [").append(this.frameInfo.frameCount).append("]").toString(), this.posX, this.posY - this.animFrame - StatusIcon.consts[6] - BitmapFont.fontMenu.lastMetric, StatusIcon.consts[5], BitmapFont.fontButton);
                    }
                }
            }
        }
    }

    /**
     * Runs the overlay choice only while overlay is null, so a chosen overlay is kept until
     * updateCursorMove clears it; Unit.update runs at the end on every call.
     */
    @Override
    public final void update() {
        if (isNull(this.overlay)) {
            // Table indexed by the board timestamp, giving the frameCount this icon must match;
            // its length is consts[2], so a timestamp at or past that length throws
            // ArrayIndexOutOfBoundsException.
            final byte[] array = new byte[StatusIcon.consts[2]];
            array[StatusIcon.consts[0]] = (byte)StatusIcon.consts[1];
            array[StatusIcon.consts[3]] = (byte)StatusIcon.consts[4];
            array[StatusIcon.consts[5]] = (byte)StatusIcon.consts[4];
            array[StatusIcon.consts[6]] = (byte)StatusIcon.consts[7];
            array[StatusIcon.consts[8]] = (byte)StatusIcon.consts[7];
            array[StatusIcon.consts[9]] = (byte)StatusIcon.consts[10];
            array[StatusIcon.consts[11]] = (byte)StatusIcon.consts[10];
            // The first path needs all of: the player's gridCell between consts[4] and consts[7]
            // inclusive, a positive board timestamp, and the table entry at that timestamp equal
            // to frameInfo.frameCount; && stops early, so the table is read only for a positive
            // timestamp.
            if (isGreaterOrEqual(Unit.getInstance().gridCell, StatusIcon.consts[4]) && isLessOrEqual(Unit.getInstance().gridCell, StatusIcon.consts[7]) && isPositive(Unit.getInstance().activeBoard.timestamp) && isEqual(array[Unit.getInstance().activeBoard.timestamp], this.frameInfo.frameCount)) {
                if (isNotNull(Unit.getInstance().inventory)) {
                    // The overlay is set only when the inventory sits on its last item (index + 1
                    // == items.length). Otherwise overlay stays null and this check runs again
                    // on the next update.
                    if (isNotNull(Unit.getInstance().inventory) && isEqual(Unit.getInstance().inventory.index + StatusIcon.consts[3], Unit.getInstance().inventory.items.length)) {
                        this.overlay = World.animators[StatusIcon.consts[12]];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        this.overlayFrame = StatusIcon.consts[0];
                    }
                }
                else {
                    // With no inventory the icon gets animator consts[13] and starts at its first
                    // frame.
                    this.overlay = World.animators[StatusIcon.consts[13]];
                    this.overlayFrame = StatusIcon.consts[0];
                }
            }
            else {
                // Otherwise the match comes from World: resetReader is called, then readByte
                // supplies n, which replaces the table lookup as the value compared with
                // frameCount.
                World.resetReader();
                "".length();
                final byte n = World.readByte();
                // Reads as: inventory null and n equal to frameCount goes to the else branch
                // (animator consts[13]); inventory present and n equal picks consts[12] on the
                // last item or consts[13] otherwise; n different leaves overlay null, so the check
                // repeats next update.
                if (!isNull(Unit.getInstance().inventory) || isNotEqual(n, this.frameInfo.frameCount)) {
                    if (isNotNull(Unit.getInstance().inventory) && isEqual(n, this.frameInfo.frameCount)) {
                        if (isEqual(Unit.getInstance().inventory.index + StatusIcon.consts[3], Unit.getInstance().inventory.items.length)) {
                            this.overlay = World.animators[StatusIcon.consts[12]];
                            "".length();
                            if (((0x46 ^ 0x4a ^ (0xe7 ^ 0xc7)) & (52 + 128 - 164 + 145 ^ 79 + 124 - 199 + 137 ^ -" ".length())) >= " ".length()) {
                                return;
                            }
                        }
                        else {
                            this.overlay = World.animators[StatusIcon.consts[13]];
                        }
                        this.overlayFrame = StatusIcon.consts[0];
                    }
                }
                else {
                    this.overlay = World.animators[StatusIcon.consts[13]];
                    this.overlayFrame = StatusIcon.consts[0];
                }
            }
        }
        super.update();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Casts every element of World.units to StatusIcon, so the vector must hold only StatusIcon
     * objects when this runs or a ClassCastException ends the loop; with overlay null, each icon's
     * next update picks an overlay again.
     */
    public static void updateCursorMove() {
        for (int i = StatusIcon.consts[0]; isLess(i, World.units.size()); ++i) {
            final StatusIcon statusIcon = (StatusIcon)World.units.elementAt(i);
            statusIcon.overlay = null;
            statusIcon.overlayFrame = StatusIcon.consts[1];
            "".length();
            if (-(0x81 ^ 0xaa ^ (0x38 ^ 0x16)) >= 0) {
                return;
            }
        }
    }

    /**
     * Takes state and position directly and looks up the FrameInfo by n; overlay is left for
     * update to choose.
     */
    public StatusIcon(final int state, final int posX, final int posY, final int n) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.frameInfo = StatusIcon.frameInfos[n];
    }

    public static void clears() {}

	// Written from its callers in this package: the members below
	public boolean isOnScreen() {
		return false;
	}
	// (end of the members written from their callers)
}
