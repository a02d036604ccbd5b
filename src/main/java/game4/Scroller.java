/*
 * Turns pointer drags into a scroll offset for a list or grid, and turns taps or holds into a
 * picked item index. Each advance call reads the pointer from GameScreen. A press starts a drag,
 * held calls move the content by the pointer's motion, and the release picks an item, snaps back
 * inside the bounds or starts a fling. While no drag is held, integrate lets a fling decay and
 * eases both positions towards their targets. configure sets the bounds those steps clamp to, and
 * draw or drawAt clip and shift the graphics by the current offsets. Only one axis scrolls: the
 * main axis (mainPos, following cameraY) when vertical, otherwise the cross axis (crossPos,
 * following cameraX).
 */
package game4;

public final class Scroller {
    /**
     * Largest main-axis offset, set by configure; 0 when the content fits in the view.
     */
    private int maxMain;
    public int mainPos;
    private int crossTarget;
    /**
     * Fling speed in hundredths per integrate step. A release sets it to 1000, -1000 or 0.
     */
    private int flingVelocity;
    private int mainDelta;
    private int maxCross;
    public static Scroller shared;
    /**
     * Pointer coordinate on the scroll axis for the last three calls, newest at index 0.
     */
    private int[] history;
    /**
     * Easing accumulator for crossPos in sixteenths; only its low four bits carry over between
     * steps.
     */
    private int crossVelocity;
    public int cellSize;
    public int anchorY;
    private boolean active;
    private int crossDelta;
    /**
     * Pointer coordinate at the press. It is set to -1000 once an item is picked, so the hold and
     * tap tests, which compare against it, stop matching for the rest of that drag.
     */
    private int lastTouch;
    /**
     * Index of the picked item, or -1 when none.
     */
    private int pageIndex;
    /**
     * Easing accumulator for mainPos, kept the same way as crossVelocity.
     */
    private int mainVelocity;
    public int viewSize;
    /**
     * Calls the pointer has been held during the current drag; a hold pick needs more than 5.
     */
    private int idleFrames;
    public int anchorX;
    private boolean vertical;
    private int mainTarget;
    /**
     * True when the press caught a running fling; such a drag never picks an item or starts a new
     * fling.
     */
    private boolean moved;
    public int crossPos;
    private int columnCount;
    public int itemSize;
    private static int[] constants;
    static {
        Static.regClass(165);
        Scroller.initConstants();
    }
    public static void cinitclone() {
        Scroller.initConstants();
    }
    public static void clears() {}
    private static boolean isZero(final int n) {
        return n == 0;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * The first argument is a cell count, not a bound. Only the active axis gets a new bound: 10
     * cells of 20 in a vertical view of 150 give maxMain 200 - 150 = 50. Content shorter than the
     * view gives a negative value, which is raised to 0.
     */
    public final void configure(final int maxMain, final int cellSize, final int anchorX, final int anchorY, final int itemSize, final int viewSize, final boolean vertical, final int columnCount) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.cellSize = cellSize;
        this.itemSize = itemSize;
        this.viewSize = viewSize;
        this.vertical = vertical;
        this.columnCount = columnCount;
        if (isNonZero(vertical ? 1 : 0)) {
            this.maxMain = cellSize * maxMain - viewSize;
        }
        else {
            this.maxCross = cellSize * maxMain - itemSize;
        }
        if (isNegative(this.maxCross)) {
            this.maxCross = Scroller.constants[2];
        }
        if (isNegative(this.maxMain)) {
            this.maxMain = Scroller.constants[2];
        }
    }

    /**
     * Tuning values by index: 3 history slots, -1 for no item, 5 hold calls, -1000 as the cleared
     * press point, 20 as the tap radius, ±10 as the fling limit, 100 as the fling scale, 9/10 as
     * friction, and 4 and 15 as the easing shift and fraction mask.
     */
    private static void initConstants() {
        (Scroller.constants = new int[15])[0] = 3;
        Scroller.constants[1] = 1;
        Scroller.constants[2] = 0;
        Scroller.constants[3] = -1;
        Scroller.constants[4] = 5;
        Scroller.constants[5] = -1000;
        Scroller.constants[6] = 2;
        Scroller.constants[7] = 20;
        Scroller.constants[8] = 10;
        Scroller.constants[9] = -10;
        Scroller.constants[10] = 100;
        Scroller.constants[11] = 9;
        Scroller.constants[12] = -100;
        Scroller.constants[13] = 4;
        Scroller.constants[14] = 15;
    }
    
    /**
     * Sets the target so the cell starting at n sits mid-view, clamped to the bounds; integrate
     * then eases the position there. With viewSize 150 and cellSize 20, n 100 gives 100 - 65 = 35.
     * Horizontally itemSize stands for the view width.
     */
    public final void centerOn(final int n) {
        if (isNonZero(this.vertical ? 1 : 0)) {
            this.mainTarget = n - (this.viewSize - this.cellSize) / Scroller.constants[6];
            if (isNegative(this.mainTarget)) {
                this.mainTarget = Scroller.constants[2];
            }
            if (greaterThan(this.mainTarget, this.maxMain)) {
                this.mainTarget = this.maxMain;
            }
        }
        else {
            this.crossTarget = n - (this.itemSize - this.cellSize) / Scroller.constants[6];
            if (isNegative(this.crossTarget)) {
                this.crossTarget = Scroller.constants[2];
            }
            if (greaterThan(this.crossTarget, this.maxCross)) {
                this.crossTarget = this.maxCross;
            }
        }
    }
    
    /**
     * Does nothing while a drag is held. Only targets are clamped here, never positions, so a
     * position left outside the bounds by a drag eases back to its clamped target.
     */
    public final void integrate() {
        if (isNonZero(this.flingVelocity) && isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.vertical ? 1 : 0)) {
                // The target moves by a hundredth of the velocity, so 1000 moves it 10. The
                // position jumps with it while inside the bounds. At a bound only the target is
                // clamped and easing brings the position there.
                this.mainTarget += this.flingVelocity / Scroller.constants[10];
                if (isNegative(this.mainTarget)) {
                    this.mainTarget = Scroller.constants[2];
                }
                else if (greaterThan(this.mainTarget, this.maxMain)) {
                    this.mainTarget = this.maxMain;
                }
                else {
                    this.mainPos = this.mainTarget;
                }
            }
            else {
                this.crossTarget += this.flingVelocity / Scroller.constants[10];
                if (isNegative(this.crossTarget)) {
                    this.crossTarget = Scroller.constants[2];
                }
                else if (greaterThan(this.crossTarget, this.maxCross)) {
                    this.crossTarget = this.maxCross;
                }
                else {
                    this.crossPos = this.crossTarget;
                }
            }
            // friction: keep 9/10 of the velocity each step, stop below 100
            this.flingVelocity = this.flingVelocity * Scroller.constants[11] / Scroller.constants[8];
            if (lessThan(this.flingVelocity, Scroller.constants[10]) && greaterThan(this.flingVelocity, Scroller.constants[12])) {
                this.flingVelocity = Scroller.constants[2];
            }
        }
        // ease the positions towards their targets in 1/16 fixed-point steps
        if (notEquals(this.crossPos, this.crossTarget) && isZero(this.active ? 1 : 0)) {
            // The gap times 4 is added to a value in sixteenths, so each step closes about a
            // quarter of the gap. With target 100 and crossPos 0 the accumulator gets 400, the
            // position moves 25, and 400 & 15 leaves 0. Since >> rounds down and & 15 keeps the
            // matching remainder, small and negative gaps still finish.
            this.crossDelta = this.crossTarget - this.crossPos << Scroller.constants[6];
            this.crossVelocity += this.crossDelta;
            this.crossPos += this.crossVelocity >> Scroller.constants[13];
            this.crossVelocity &= Scroller.constants[14];
        }
        if (notEquals(this.mainPos, this.mainTarget) && isZero(this.active ? 1 : 0)) {
            // Same easing on the main axis. A gap of 3 adds 12 and moves nothing at first; the
            // next step reaches 24, moves 1 and keeps 8.
            this.mainDelta = this.mainTarget - this.mainPos << Scroller.constants[6];
            this.mainVelocity += this.mainDelta;
            this.mainPos += this.mainVelocity >> Scroller.constants[13];
            this.mainVelocity &= Scroller.constants[14];
        }
    }
    
    /**
     * Zeroes positions, targets, easing state, bounds and view sizes, so configure must run again
     * before the bounds mean anything. flingVelocity, history, pageIndex and the drag flags are
     * untouched, so a fling still running continues against bounds of 0.
     */
    public final void reset() {
        this.mainTarget = (this.crossTarget = Scroller.constants[2]);
        this.mainPos = (this.crossPos = Scroller.constants[2]);
        this.mainDelta = (this.crossDelta = Scroller.constants[2]);
        this.crossVelocity = (this.mainVelocity = Scroller.constants[2]);
        this.maxMain = (this.maxCross = Scroller.constants[2]);
        this.itemSize = (this.viewSize = Scroller.constants[2]);
    }
    
    /**
     * Cancels the current origin shift and clips to the view rectangle at the anchor, itemSize
     * wide and viewSize - 1 high. It then shifts by the negative offsets, so content drawn at
     * content coordinates appears scrolled.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        scaledGraphics.setClip(this.anchorX, this.anchorY, this.itemSize, this.viewSize - Scroller.constants[1]);
        scaledGraphics.translate(-this.crossPos, -this.mainPos);
    }
    
    /**
     * Same as draw, but clips to the given rectangle, still one unit shorter than n4.
     */
    public final void drawAt(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4) {
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        scaledGraphics.setClip(n, n2, n3, n4 - Scroller.constants[1]);
        scaledGraphics.translate(-this.crossPos, -this.mainPos);
    }
    
    /**
     * History holds three samples. A new scroller is vertical until configure sets otherwise.
     */
    public Scroller() {
        this.history = new int[Scroller.constants[0]];
        this.vertical = (Scroller.constants[1] != 0);
    }
    
    /**
     * The vertical half runs on cameraY, mainPos and maxMain; the horizontal half repeats the same
     * steps on the cross axis. Only the vertical half maps a pick to a cell in a grid of several
     * columns.
     */
    public final ScrollResult advance() {
        if (isNonZero(this.vertical ? 1 : 0)) {
            final Scroller scroller = this;
            final int anchorX = this.anchorX;
            final int anchorY = this.anchorY;
            final int itemSize = this.itemSize;
            final int viewSize = this.viewSize;
            // While GameScreen.inputLocked is set, the first qualifying call starts a drag and
            // later calls move the content.
            if (isNonZero(GameScreen.inputLocked ? 1 : 0)) {
                // A drag starts when GameScreen.isAreaFree accepts the view rectangle. Every
                // history slot gets the press point, so later motion and fling sums are measured
                // from it. A press during a fling stops the fling and marks the drag as moved.
                if (isZero(this.active ? 1 : 0) && isNonZero(GameScreen.isAreaFree(anchorX, anchorY, itemSize, viewSize) ? 1 : 0)) {
                    for (int i = Scroller.constants[2]; lessThan(i, this.history.length); ++i) {
                        this.history[i] = GameScreen.cameraY;
                    }
                    this.lastTouch = GameScreen.cameraY;
                    this.active = (Scroller.constants[1] != 0);
                    this.pageIndex = Scroller.constants[3];
                    this.moved = ((this.flingVelocity != 0 ? Scroller.constants[1] : Scroller.constants[2]) & Scroller.constants[1]) != 0x0;
                    this.flingVelocity = Scroller.constants[2];
                }
                else if (isNonZero(this.active ? 1 : 0)) {
                    ++this.idleFrames;
                    // Hold pick: after more than 5 held calls with the pointer exactly at the
                    // press point, the item under it is picked. Clearing lastTouch makes this fire
                    // once per drag.
                    if (greaterThan(this.idleFrames, Scroller.constants[4]) && equals(this.lastTouch, GameScreen.cameraY) && isZero(this.moved ? 1 : 0)) {
                        this.lastTouch = Scroller.constants[5];
                        if (greaterThan(this.columnCount, Scroller.constants[1])) {
                            // Row-major index. With mainPos 40, cameraY 130, anchorY 50 and
                            // cellSize 20 the row is 6. With crossPos 0, cameraX 45 and anchorX
                            // 5 the column is 2. With 3 columns the index is 6 * 3 + 2 = 20.
                            this.pageIndex = (this.mainPos + GameScreen.cameraY - anchorY) / this.cellSize * this.columnCount + (this.crossPos + GameScreen.cameraX - anchorX) / this.cellSize;
                        }
                        else {
                            this.pageIndex = (this.mainPos + GameScreen.cameraY - anchorY) / this.cellSize;
                        }
                    }
                    // Motion since the previous call. Any motion drops a picked item, so a hold
                    // pick survives only while the pointer stays still.
                    final int n = GameScreen.cameraY - this.history[Scroller.constants[2]];
                    if (isNonZero(n) && notEquals(this.pageIndex, Scroller.constants[3])) {
                        this.pageIndex = Scroller.constants[3];
                    }
                    // Shift the history one slot older before storing this call's pointer at index
                    // 0.
                    for (int j = this.history.length - Scroller.constants[1]; isPositive(j); --j) {
                        this.history[j] = this.history[j - Scroller.constants[1]];
                    }
                    this.history[Scroller.constants[2]] = GameScreen.cameraY;
                    // Content moves against the pointer: a pointer step of +10 lowers the target
                    // by 10. The target is clamped but the position is not. Past either end the
                    // position moves at half speed, so a step of 10 while mainPos is negative
                    // moves it 5, and after release easing pulls it back.
                    this.mainTarget -= n;
                    if (isNegative(this.mainTarget)) {
                        this.mainTarget = Scroller.constants[2];
                    }
                    if (greaterThan(this.mainTarget, this.maxMain)) {
                        this.mainTarget = this.maxMain;
                    }
                    int n2 = n;
                    if (!isNonNegative(this.mainPos) || greaterThan(this.mainPos, this.maxMain)) {
                        n2 /= Scroller.constants[6];
                    }
                    this.mainPos -= n2;
                }
            }
            int n3;
            // A set GameScreen.inputPending during a drag ends the drag here. The stopped flag
            // starts false.
            if ((n3 = Scroller.constants[2]) == 0 && isNonZero(GameScreen.inputPending ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
                final int n4 = GameScreen.cameraY - this.history[Scroller.constants[2]];
                GameScreen.inputPending = (Scroller.constants[2] != 0);
                // A tap means the last step moved under 20 and the pointer ended within 20 of the
                // press point. It stops all motion where it is, kept within the bounds, and picks
                // the item under the pointer.
                if (lessThan(Trig.absValue(n4), Scroller.constants[7]) && lessThan(Trig.absValue(GameScreen.cameraY - this.lastTouch), Scroller.constants[7]) && isZero(this.moved ? 1 : 0)) {
                    this.flingVelocity = Scroller.constants[2];
                    // The target becomes the current position clamped to the bounds. For example,
                    // mainPos -8 gives target 0, and the position then eases up to it.
                    this.mainTarget = Math.max(0, Math.min(this.mainPos, this.maxMain));
                    this.lastTouch = Scroller.constants[5];
                    if (greaterThan(this.columnCount, Scroller.constants[1])) {
                        // Unlike the hold pick, the tap computes the cell from the clamped
                        // mainTarget and from crossTarget.
                        this.pageIndex = (this.mainTarget + GameScreen.cameraY - anchorY) / this.cellSize * this.columnCount + (this.crossTarget + GameScreen.cameraX - anchorX) / this.cellSize;
                    }
                    else {
                        this.pageIndex = (this.mainTarget + GameScreen.cameraY - anchorY) / this.cellSize;
                    }
                    this.idleFrames = Scroller.constants[2];
                    n3 = Scroller.constants[1];
                }
                else if (notEquals(this.pageIndex, Scroller.constants[3]) && greaterThan(this.idleFrames, Scroller.constants[4])) {
                    this.idleFrames = Scroller.constants[2];
                    n3 = Scroller.constants[1];
                }
                else if (equals(this.pageIndex, Scroller.constants[3]) && isZero(this.moved ? 1 : 0)) {
                    if (isNegative(this.mainPos)) {
                        this.mainTarget = Scroller.constants[2];
                    }
                    else if (greaterThan(this.mainPos, this.maxMain)) {
                        this.mainTarget = this.maxMain;
                    }
                    else {
                        int n5;
                        // The three summed steps reduce to cameraY - history[2], the motion over
                        // the last three calls. Only more than 10 either way flings, always at the
                        // same speed. With history[2] 100 and cameraY 115 the sum is 15, so n5 is
                        // 10 and flingVelocity is -1000, moving the target 10 against the pointer
                        // on the next integrate step.
                        if (greaterThan(GameScreen.cameraY - this.history[Scroller.constants[2]] + (this.history[Scroller.constants[2]] - this.history[Scroller.constants[1]]) + (this.history[Scroller.constants[1]] - this.history[Scroller.constants[6]]), Scroller.constants[8])) {
                            n5 = Scroller.constants[8];
                        }
                        else if (lessThan(GameScreen.cameraY - this.history[Scroller.constants[2]] + (this.history[Scroller.constants[2]] - this.history[Scroller.constants[1]]) + (this.history[Scroller.constants[1]] - this.history[Scroller.constants[6]]), Scroller.constants[9])) {
                            n5 = Scroller.constants[9];
                        }
                        else {
                            n5 = Scroller.constants[2];
                        }
                        this.flingVelocity = -n5 * Scroller.constants[10];
                    }
                }
                // Each release ends the drag and resets the hold counter, whichever case applied.
                this.active = (Scroller.constants[2] != 0);
                this.idleFrames = Scroller.constants[2];
                GameScreen.inputPending = (Scroller.constants[2] != 0);
            }
            // pageIndex persists until the next press resets it to -1, so a picked index is
            // reported again by later calls. stopped is true only on the releasing call.
            final ScrollResult scrollResult = new ScrollResult();
            scrollResult.pageIndex = scroller.pageIndex;
            scrollResult.stopped = ((n3 & Scroller.constants[1]) != 0x0);
            scrollResult.active = this.active;
            return scrollResult;
        }
        // Horizontal mode: the same drag, hold, tap and fling steps on cameraX, crossPos,
        // crossTarget and maxCross, always treating the items as one row.
        final Scroller scroller2 = this;
        final int anchorX2 = this.anchorX;
        final int anchorY2 = this.anchorY;
        final int itemSize2 = this.itemSize;
        final int viewSize2 = this.viewSize;
        if (isNonZero(GameScreen.inputLocked ? 1 : 0)) {
            if (isZero(this.active ? 1 : 0) && isNonZero(GameScreen.isAreaFree(anchorX2, anchorY2, itemSize2, viewSize2) ? 1 : 0)) {
                for (int k = Scroller.constants[2]; lessThan(k, this.history.length); ++k) {
                    this.history[k] = GameScreen.cameraX;
                }
                this.lastTouch = GameScreen.cameraX;
                this.active = (Scroller.constants[1] != 0);
                this.pageIndex = Scroller.constants[3];
                this.moved = ((this.flingVelocity != 0 ? Scroller.constants[1] : Scroller.constants[2]) & Scroller.constants[1]) != 0x0;
                this.flingVelocity = Scroller.constants[2];
            }
            else if (isNonZero(this.active ? 1 : 0)) {
                ++this.idleFrames;
                if (greaterThan(this.idleFrames, Scroller.constants[4]) && equals(this.lastTouch, GameScreen.cameraX) && isZero(this.moved ? 1 : 0)) {
                    this.lastTouch = Scroller.constants[5];
                    // Hold pick in one row: crossPos 30, cameraX 95, anchorX 5 and cellSize 20
                    // give 120 / 20 = 6.
                    this.pageIndex = (this.crossPos + GameScreen.cameraX - anchorX2) / this.cellSize;
                }
                final int n6 = GameScreen.cameraX - this.history[Scroller.constants[2]];
                if (isNonZero(n6) && notEquals(this.pageIndex, Scroller.constants[3])) {
                    this.pageIndex = Scroller.constants[3];
                }
                for (int l = this.history.length - Scroller.constants[1]; isPositive(l); --l) {
                    this.history[l] = this.history[l - Scroller.constants[1]];
                }
                this.history[Scroller.constants[2]] = GameScreen.cameraX;
                this.crossTarget -= n6;
                if (isNegative(this.crossTarget)) {
                    this.crossTarget = Scroller.constants[2];
                }
                if (greaterThan(this.crossTarget, this.maxCross)) {
                    this.crossTarget = this.maxCross;
                }
                int n7 = n6;
                // Past either end the content follows the pointer at half speed, as in the
                // vertical half.
                if (!isNonNegative(this.crossPos) || greaterThan(this.crossPos, this.maxCross)) {
                    n7 /= Scroller.constants[6];
                }
                this.crossPos -= n7;
            }
        }
        int n8;
        if ((n8 = Scroller.constants[2]) == 0 && isNonZero(GameScreen.inputPending ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
            final int n9 = GameScreen.cameraX - this.history[Scroller.constants[2]];
            GameScreen.inputPending = (Scroller.constants[2] != 0);
            if (lessThan(Trig.absValue(n9), Scroller.constants[7]) && lessThan(Trig.absValue(GameScreen.cameraX - this.lastTouch), Scroller.constants[7]) && isZero(this.moved ? 1 : 0)) {
                this.flingVelocity = Scroller.constants[2];
                this.crossTarget = Math.max(0, Math.min(this.crossPos, this.maxCross));
                this.lastTouch = Scroller.constants[5];
                // The tap picks the cell under the pointer from the clamped target, as in the
                // vertical half.
                this.pageIndex = (this.crossTarget + GameScreen.cameraX - anchorX2) / this.cellSize;
                this.idleFrames = Scroller.constants[2];
                n8 = Scroller.constants[1];
            }
            else if (notEquals(this.pageIndex, Scroller.constants[3]) && greaterThan(this.idleFrames, Scroller.constants[4])) {
                this.idleFrames = Scroller.constants[2];
                n8 = Scroller.constants[1];
            }
            else if (equals(this.pageIndex, Scroller.constants[3]) && isZero(this.moved ? 1 : 0)) {
                if (isNegative(this.crossPos)) {
                    this.crossTarget = Scroller.constants[2];
                }
                else if (greaterThan(this.crossPos, this.maxCross)) {
                    this.crossTarget = this.maxCross;
                }
                else {
                    int n10;
                    // The sum reduces to cameraX - history[2]. Beyond 10 either way it gives a
                    // fixed fling of 1000 against the pointer's direction.
                    if (greaterThan(GameScreen.cameraX - this.history[Scroller.constants[2]] + (this.history[Scroller.constants[2]] - this.history[Scroller.constants[1]]) + (this.history[Scroller.constants[1]] - this.history[Scroller.constants[6]]), Scroller.constants[8])) {
                        n10 = Scroller.constants[8];
                    }
                    else if (lessThan(GameScreen.cameraX - this.history[Scroller.constants[2]] + (this.history[Scroller.constants[2]] - this.history[Scroller.constants[1]]) + (this.history[Scroller.constants[1]] - this.history[Scroller.constants[6]]), Scroller.constants[9])) {
                        n10 = Scroller.constants[9];
                    }
                    else {
                        n10 = Scroller.constants[2];
                    }
                    this.flingVelocity = -n10 * Scroller.constants[10];
                }
            }
            this.active = (Scroller.constants[2] != 0);
            this.idleFrames = Scroller.constants[2];
            GameScreen.inputPending = (Scroller.constants[2] != 0);
        }
        final ScrollResult scrollResult2 = new ScrollResult();
        scrollResult2.pageIndex = scroller2.pageIndex;
        scrollResult2.stopped = ((n8 & Scroller.constants[1]) != 0x0);
        scrollResult2.active = this.active;
        return scrollResult2;
    }
}
