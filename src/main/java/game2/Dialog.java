package game2;

/**
 * Dialog - Speech bubble popup.
 *
 * <p>Dialogs appear above a unit and show wrapped text.
 *
 * <p>Text given to show() is split by newlines. A single line becomes a simple dialog; several lines
 * become a chain where each further line is shown when the attached UI element fires its event.
 * After the last line the unit's viewport is cleared.
 *
 * <p>Usage:
 * <pre>
 * // Single line
 * Dialog.create("Hello!", 2000, unit);
 *
 * // Multi-line
 * Dialog.show("Line 1\nLine 2\nLine 3", unit);
 * </pre>
 *
 * Key methods:
 * - create(text, duration, unit): Create dialog attached to unit
 * - tick(): Called each tick, follows the unit and handles cleanup
 */
public class Dialog extends Layer implements EventSink {
    /**
     * Screen Y position of the attached unit.
     */
    private int y;

    /**
     * Slide-in offset, counted down each tick.
     */
    private int focusY;

    /**
     * Remaining lifetime, counted down each tick.
     */
    private int lifetime;

    /**
     * Constant table.
     */
    private static int[] k;

    /**
     * All individual lines (split by newline).
     */
    private String[] lines;

    /**
     * Index of the shown line within lines.
     */
    private int index;

    /**
     * Shown line wrapped to fit the bubble width.
     */
    private String[] wrapped;

    /**
     * Screen X position of the attached unit.
     */
    private int x;

    /**
     * Multi-line dialog advanced by the UI element event.
     */
    public static Dialog current;

    /**
     * Vertical offset of the bubble above the unit.
     */
    private int z;

    /**
     * UI element that fires the event for the next line.
     */
    public UiElement renderer;

    /**
     * Attached unit (for position tracking).
     */
    private Unit unit;

    /**
     * Pixel width of the dialog box.
     */
    private int width = Dialog.k[0];

    static {
        Static.regClass(46);
        initStatics();
    }

    private static void initConstants() {
        k = new int[17];
        k[0] = 0x59 ^ 0x3d;
        k[1] = (0xc ^ 0x46 ^ (0xd0 ^ 0x8b)) & (0x3a ^ 0x11 ^ (0xfc ^ 0xc6) ^ -" ".length());
        k[2] = " ".length();
        k[3] = ~0x5002 & 0x53ea;
        k[4] = ~0x600a & 0x7f4a;
        k[5] = 16 + 129 - 89 + 119 ^ 158 + 42 - 43 + 8;
        k[6] = 0x74 ^ 0x34;
        k[7] = (0xfc ^ 0xab) + (0x2d ^ 0xe) - (0x85 ^ 0x9c) + (0x2f ^ 0x30);
        k[8] = 88 + 100 - 76 + 18 ^ 90 + 32 - 33 + 44;
        k[9] = ~0 & 0xffffff;
        k[10] = "  ".length();
        k[11] = 87 + 23 - 23 + 79 ^ 79 + 127 - 145 + 108;
        k[12] = 0xf ^ 0x35 ^ (0xf5 ^ 0xc3);
        k[13] = -(~0x180 & 0x6dc1) & (~0x1010 & 0x7ffd);
        k[14] = "   ".length();
        k[15] = 0x69 ^ 0x78;
        k[16] = 9 ^ 0xd;
    }

    /**
     * onEvent method.
     * Advance to the next line or close. On the UI element's event, checks if more lines exist in
     * current.lines. If yes, creates a new Dialog for the next line. If no, clears the unit's viewport.
     * @param type event type
     * @param state event state
     */
    public final void onEvent(final int type, final Object state) {
        if (isEqual(type, Dialog.k[4])) {
            int idx = Dialog.current.index;
            idx++;
            if (isAtLeast(idx, Dialog.current.lines.length)) {
                Dialog.current.unit.viewport = null;
                Dialog.current = null;
            } else {
                final Dialog next = Dialog.create(Dialog.current.lines[idx], Dialog.k[3], Dialog.current.unit);
                next.index = idx;
                next.lines = Dialog.current.lines;
                next.renderer = Dialog.current.renderer;
                Dialog.current = next;
            }
        }
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    private static boolean isAtLeast(final int j, final int length) {
        return j >= length;
    }

    /**
     * draw method.
     * Render the filled bubble, its border, the pointer frame and all wrapped lines.
     * @param canvas target graphics
     */
    public void draw(final ScaledGraphics canvas) {
        final int cx = this.x;
        final int cy = this.y;
        canvas.setColor(Dialog.k[9]);
        canvas.fillRoundRect(cx - this.width / Dialog.k[10] - Dialog.k[2], cy - this.z - Dialog.k[11] + this.focusY
                - this.wrapped.length * Dialog.k[12] - Dialog.k[5], this.width + Dialog.k[10], (this.wrapped.length + Dialog.k[2])
                * Dialog.k[12] + Dialog.k[2], Dialog.k[12], Dialog.k[12]);
        canvas.setColor(Dialog.k[1]);
        canvas.drawRoundRect(cx - this.width / Dialog.k[10] - Dialog.k[2], cy - this.z - Dialog.k[11] + this.focusY
                - this.wrapped.length * Dialog.k[12] - Dialog.k[5], this.width + Dialog.k[2], (this.wrapped.length + Dialog.k[2])
                * Dialog.k[12], Dialog.k[12], Dialog.k[12]);
        SpriteSheet2.drawFrame(canvas, Dialog.k[13], cx - Dialog.k[14], cy - this.z - Dialog.k[11] + this.focusY + Dialog.k[10], Dialog.k[1],
                Dialog.k[15]);
        for (int i = Dialog.k[1]; isLess(i, this.wrapped.length); i++) {
            BitmapFont.fontMenu.drawText(canvas, this.wrapped[i], cx, cy - this.z - Dialog.k[11] + this.focusY + i * Dialog.k[12]
                    - this.wrapped.length * Dialog.k[12] - Dialog.k[16], Dialog.k[10]);
        }
    }

    private static boolean isPositive(final int lifetime) {
        return lifetime > 0;
    }

    /**
     * onEvent method.
     * Handle packets (unused).
     * @param pkt packet
     */
    public final void onEvent(final Packet pkt) {
        // Not used - required by EventSink interface
    }

    private static boolean isSame(final Object current, final Object object) {
        return current == object;
    }

    /**
     * onEvent method.
     * No action needed.
     */
    public final void onEvent() {
        // Not used - required by EventSink interface
    }

    /**
     * tick method.
     * Update dialog state each frame. 1. Follow unit position 2. Count down lifetime and slide-in offset
     * 3. Remove when the lifetime expires or the unit no longer shows this dialog
     */
    public final void tick() {
        if (isSet(this.unit)) {
            this.x = this.unit.posX;
            this.y = this.unit.posY;
            this.z = this.unit.animFrame + Dialog.k[5];
        }
        if (isPositive(this.lifetime)) {
            this.lifetime -= Dialog.k[2];
        }
        if (isGreater(this.focusY, Dialog.k[2])) {
            this.focusY -= Dialog.k[2];
        }
        if (isSet(this.unit) && isSet(this.unit.viewport) && !isSame(this.unit.viewport, this) || isSet(this.unit)
                && !isSet(this.unit.viewport) || isZero(this.lifetime)) {
            Layer.poolB.removeElement(this);
            Layer.poolA.removeElement(this);
        }
    }

    /**
     * create method.
     * Create a new dialog attached to unit. The text is wrapped to fit the bubble width; the dialog
     * becomes the unit's viewport and starts with a slide-in offset.
     * @param text text to show
     * @param duration lifetime in ticks
     * @param unit unit to attach to
     * @return Dialog instance
     */
    public static Dialog create(final String text, final int duration, final Unit unit) {
        final Dialog d = new Dialog();
        if (isLess(text.length(), Dialog.k[5])) {
            d.width = Dialog.k[6];
        }
        if (isEqual(GameScreen.screenWidth, Dialog.k[7])) {
            d.width = Dialog.k[7];
        }
        d.wrapped = BitmapFont.fontError.splitText(text, d.width - Dialog.k[5]);
        d.lifetime = duration;
        d.unit = unit;
        d.x = unit.posX;
        d.y = unit.posY;
        unit.viewport = d;
        d.focusY = Dialog.k[8];
        Layer.poolA.addElement(d);
        return d;
    }

    private static boolean isLess(final int length, final int lifetime) {
        return length < lifetime;
    }

    /**
     * onEvent method.
     * Not used.
     * @param type event type
     * @param object event value
     */
    public final void onEvent(final String type, final String object) {
        // Not used - required by EventSink interface
    }

    /**
     * show method.
     * Display dialog text above unit. 1. Split text by newlines for multi-line support 2. If single line,
     * create simple dialog 3. If multi-line, create first dialog + UI element that advances the lines
     * @param text text to show
     * @param unit unit to attach to
     */
    public static void show(final String text, final Unit unit) {
        final String[] lines = MathUtil.splitString(text, "\n", Dialog.k[1]);
        if (isEqual(lines.length, Dialog.k[2])) {
            Dialog.create(lines[Dialog.k[1]], Dialog.k[3], unit);
            return;
        }
        Dialog.current = Dialog.create(lines[Dialog.k[1]], Dialog.k[3], unit);
        Dialog.current.index = Dialog.k[1];
        Dialog.current.lines = lines;
        Dialog.current.renderer = new UiElement(CellKey.dialogAdvance, Dialog.current, Dialog.k[4], null);
    }

    private static boolean isZero(final int lifetime) {
        return lifetime == 0;
    }

    /**
     * initStatics method.
     * Initialize static state.
     */
    public static void initStatics() {
        initConstants();
    }

    private static boolean isEqual(final int type, final int event_closed) {
        return type == event_closed;
    }

    private static boolean isGreater(final int y, final int j) {
        return y > j;
    }

    /**
     * clear method.
     * No persistent state to clear.
     */
    public static void clear() {}

	// Written from its callers in this package: the members below
	public UiElement text;

	public void handleKey(int a0) {
	}

	public void update() {
	}
	// (end of the members written from their callers)
}
