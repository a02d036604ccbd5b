/*
 * Turns pointer input into a scroll offset and an item choice for one list or grid viewport.
 * advance reads GameCanvas pointer state and handles three things: a press inside the viewport, a
 * drag that moves the target and displayed offsets, and a release that gives a tap choice, a
 * long-press choice or a fling. update applies fling friction and springs each displayed offset
 * toward its clamped target, and it does both only while no drag is active. configure sets the
 * viewport and scroll limits, setOffset centres an item, and draw or drawAt clip and shift the
 * graphics by the displayed offsets. advance clears the shared GameCanvas.pointerReleased flag
 * once it has handled a release.
 */
package game8;

/**
 * Scrolls a list or grid along one axis with drag, fling and spring-back. The vertical axis uses
 * rawPos, posX and limitV with GameCanvas.pointerY. The horizontal axis uses rawY, posY and limitH
 * with GameCanvas.pointerX.
 */
public final class Scroller {

    // static data
    private static int[] constants;

    // instance data
    private boolean active;
    /**
     * Chooses which axis advance, update and setOffset work on. The constructor sets it to true.
     */
    private boolean vertical;
    /**
     * Above 1, vertical mode maps a pointer to row times columns plus column. Otherwise the row
     * alone is the item.
     */
    private int columns;
    public int width;
    public int height;
    /**
     * Displayed horizontal offset. It may go past 0 or limitH while dragging and is sprung back
     * later.
     */
    public int posY;
    /**
     * Displayed vertical offset, with the same overshoot behaviour as posY.
     */
    public int posX;
    public int originX;
    public int originY;
    /**
     * Carries the spring remainder between update steps in sixteenths of a pixel. After each step
     * it is masked to 0..15.
     */
    private int springVelocityY;
    private int springVelocityX;
    /**
     * Pointer coordinate at the press. It becomes -1000 once a choice is made, so neither the
     * long-press test nor the tap test matches it again.
     */
    private int anchor;
    /**
     * Hundredths of a pixel per update step. Its sign is opposite to the pointer movement that
     * started it.
     */
    private int flingVelocity;
    private int springForce;
    private int springForceX;
    /**
     * Target horizontal offset, always kept within 0..limitH wherever it is written.
     */
    private int rawY;
    private int rawPos;
    /**
     * Item size in pixels, and also column width in grid mode. Index sums divide by it, so it must
     * be non-zero before advance picks an item.
     */
    public int pageSize;
    /**
     * Largest vertical target, set by configure and never negative.
     */
    private int limitV;
    private int limitH;
    /**
     * Chosen item, or -1 for none. Any pointer movement during a drag resets it to -1.
     */
    private int index;
    /**
     * Counts advance calls while a drag is active. Above 5 with no movement, it counts as a long
     * press.
     */
    private int frames;
    /**
     * True when a press lands during a fling. The press then only stops the fling, and no item is
     * chosen from it.
     */
    private boolean snapped;
    /**
     * The last three pointer coordinates. Entry 0 is the newest, and entry 2 feeds the fling
     * speed.
     */
    private int[] history;

    public static Scroller current;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEquals(int value, int other) {
        return value != other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    /**
     * Runs only the fling and spring steps. Dragging in advance moves posX or posY directly, so
     * both steps are skipped while active.
     */
    public final void update() {
        if (isNonZero(this.flingVelocity) && isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.vertical ? 1 : 0)) {
                // A fling of -1000 moves the target 10 pixels back per step.
                this.rawPos += this.flingVelocity / constants[10];
                // When the target hits an edge it is clamped, and the displayed offset is left for
                // the spring to bring there.
                if (isNegative(this.rawPos)) {
                    this.rawPos = constants[2];
                } else if (isGreater(this.rawPos, this.limitV)) {
                    this.rawPos = this.limitV;
                } else {
                    this.posX = this.rawPos;
                }
            } else {
                this.rawY += this.flingVelocity / constants[10];
                if (isNegative(this.rawY)) {
                    this.rawY = constants[2];
                } else if (isGreater(this.rawY, this.limitH)) {
                    this.rawY = this.limitH;
                } else {
                    this.posY = this.rawY;
                }
            }
            // friction: the fling slows down each step and stops once it is small
            this.flingVelocity = this.flingVelocity * constants[11] / constants[8];
            // Stops once the speed is strictly between -100 and 100. For example, -1000 becomes
            // -900, then -810, and it keeps shrinking until it gets there.
            if (isLess(this.flingVelocity, constants[10]) && isGreater(this.flingVelocity, constants[12])) {
                this.flingVelocity = constants[2];
            }
        }
        // spring the displayed position towards the target position
        if (notEquals(this.posY, this.rawY) && isZero(this.active ? 1 : 0)) {
            // A quarter of the gap moves each step, in sixteenths. A gap of 100 gives force 400,
            // so posY gains 25 and 400 & 15 leaves 0 carried over.
            this.springForce = this.rawY - this.posY << constants[6];
            this.springVelocityY += this.springForce;
            this.posY += this.springVelocityY >> constants[13];
            // Keeps only the low four bits. Small gaps build up across steps until a whole pixel
            // moves.
            this.springVelocityY &= constants[14];
        }
        if (notEquals(this.posX, this.rawPos) && isZero(this.active ? 1 : 0)) {
            this.springForceX = this.rawPos - this.posX << constants[6];
            this.springVelocityX += this.springForceX;
            this.posX += this.springVelocityX >> constants[13];
            this.springVelocityX &= constants[14];
        }
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    /**
     * Handles one pointer step on the configured axis. The returned result carries the current
     * index, whether a choice completed on this call, and whether a drag is still active.
     */
    public final ScrollResult advance() {
        int position;
        // Set to 1 only when a release completes a tap or long-press choice.
        int settled = constants[2];
        Scroller self;
        int originX;
        int originY;
        int width;
        int height;
        if (isNonZero(this.vertical ? 1 : 0)) {
            self = this;
            originX = self.originX;
            originY = self.originY;
            width = self.width;
            height = self.height;
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                // A press starts a drag only inside the viewport. History is filled with the press
                // coordinate so the first delta is 0.
                if (isZero(self.active ? 1 : 0) && isNonZero(
                        GameCanvas.isPointerInRect(originX, originY, width, height) ? 1 : 0)) {
                    position = constants[2];
                    while (isLess(position, self.history.length)) {
                        self.history[position] = GameCanvas.pointerY;
                        ++position;
                    }
                    self.anchor = GameCanvas.pointerY;
                    self.active = constants[1] != 0;
                    self.index = constants[3];
                    // Pressing during a fling records snapped and stops the fling.
                    self.snapped = (isNonZero(self.flingVelocity) ? constants[1]
                            : constants[2] & 1) != 0;
                    self.flingVelocity = constants[2];
                } else if (isNonZero(self.active ? 1 : 0)) {
                    self.frames += constants[1];
                    // The pointer has held still at the press point for more than 5 calls.
                    if (isGreater(self.frames, constants[4]) && isEqual(
                            self.anchor, GameCanvas.pointerY) && isZero(
                            self.snapped ? 1 : 0)) {
                        // Moving anchor away means the release is not treated as a tap again. The
                        // release instead reports this index through the frames test.
                        self.anchor = constants[5];
                        if (isGreater(self.columns, constants[1])) {
                            // The item is row times columns plus column. For example, posX 120,
                            // pointerY 50, originY 10 and pageSize 40 give row 4.
                            position = (self.posX + GameCanvas.pointerY - originY) / self.pageSize;
                            int x = (self.posY + GameCanvas.pointerX - originX) / self.pageSize;
                            self.index = position * self.columns + x;
                        } else {
                            self.index = (self.posX + GameCanvas.pointerY - originY) / self.pageSize;
                        }
                    }
                    int delta;
                    // Delta is taken against the previous step's pointer, before history shifts.
                    if (isNonZero(delta = GameCanvas.pointerY - self.history[constants[2]]) && notEquals(
                            self.index, constants[3])) {
                        self.index = constants[3];
                    }
                    // Shifts history down by one, so entry 2 drops the oldest value.
                    for (position = self.history.length - constants[1]; isPositive(
                            position); --position) {
                        int[] hist = self.history;
                        hist[ position] = hist[ position - constants[1]];
                    }
                    self.history[constants[2]] = GameCanvas.pointerY;
                    // The target is clamped at once, while posX follows the finger and can
                    // overshoot.
                    self.rawPos -= delta;
                    if (isNegative(self.rawPos)) {
                        self.rawPos = constants[2];
                    }
                    if (isGreater(self.rawPos, self.limitV)) {
                        self.rawPos = self.limitV;
                    }
                    // dragging beyond the edges moves at half speed
                    if (!isNonNegative(self.posX) || isGreater(self.posX, self.limitV)) {
                        delta /= constants[6];
                    }
                    self.posX -= delta;
                }
            }
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(
                    self.active ? 1 : 0)) {
                // Movement since the last drag step, used to tell a still release from a moving
                // one.
                int delta = GameCanvas.pointerY - self.history[constants[2]];
                // Clearing pointerReleased consumes the release so it is handled once.
                GameCanvas.pointerReleased = constants[2] != 0;
                // Tap: less than 20 pixels of movement in the last step and from the press point,
                // and no press during a fling.
                if (isLess(TrigMath.abs(delta), constants[7]) && isLess(TrigMath.abs(
                        GameCanvas.pointerY - self.anchor), constants[7]) && isZero(
                        self.snapped ? 1 : 0)) {
                    self.flingVelocity = constants[2];
                    // Stops at the displayed offset, which may be mid-spring, clamped into range.
                    self.rawPos = self.posX;
                    if (isNegative(self.rawPos)) {
                        self.rawPos = constants[2];
                    }
                    if (isGreater(self.rawPos, self.limitV)) {
                        self.rawPos = self.limitV;
                    }
                    self.anchor = constants[5];
                    if (isGreater(self.columns, constants[1])) {
                        // Unlike the long-press path, this uses the target offsets rawPos and
                        // rawY.
                        position = (self.rawPos + GameCanvas.pointerY - originY) / self.pageSize;
                        int y = (self.rawY + GameCanvas.pointerX - originX) / self.pageSize;
                        self.index = position * self.columns + y;
                    } else {
                        self.index = (self.rawPos + GameCanvas.pointerY - originY) / self.pageSize;
                    }
                    self.frames = constants[2];
                    settled = constants[1];
                } else if (notEquals(self.index, constants[3]) && isGreater(
                        self.frames, constants[4])) {
                    // A long press already chose an index, so the release only reports it.
                    self.frames = constants[2];
                    settled = constants[1];
                } else if (isEqual(self.index, constants[3]) && isZero(self.snapped ? 1 : 0)) {
                    // Released past an edge: the target goes to the edge and update springs posX
                    // back, with no fling.
                    if (isNegative(self.posX)) {
                        self.rawPos = constants[2];
                    } else if (isGreater(self.posX, self.limitV)) {
                        self.rawPos = self.limitV;
                    } else {
                        // movement over the last three recorded steps
                        position = GameCanvas.pointerY - self.history[constants[2]] + (self.history[constants[2]]
                                - self.history[constants[1]]) + (self.history[constants[1]]
                                - self.history[constants[6]]);
                        int velocity;
                        // The sum reduces to pointerY - history[2]. More than 10 either way flings
                        // at 1000 against the movement, matching rawPos -= delta; anything smaller
                        // does not fling.
                        if (isGreater(position, constants[8])) {
                            velocity = constants[8];
                        } else if (isLess(position, constants[9])) {
                            velocity = constants[9];
                        } else {
                            velocity = constants[2];
                        }
                        // Upward movement above 10 gives -1000 and update lowers rawPos 10 pixels
                        // per step, following the finger.
                        self.flingVelocity = -velocity * constants[10];
                    }
                }
                // Every handled release ends the drag, whichever case applied.
                self.active = constants[2] != 0;
                self.frames = constants[2];
                GameCanvas.pointerReleased = constants[2] != 0;
            }
            // All three result fields are overwritten after construction.
            ScrollResult res = new ScrollResult();
            res.position = self.index;
            res.settled = (settled & 1) != 0;
            res.active = self.active;
            return res;
        }
        // Horizontal mode mirrors the vertical steps with pointerX, rawY, posY and limitH, and
        // ignores columns.
        self = this;
        originX = self.originX;
        originY = self.originY;
        width = self.width;
        height = self.height;
        if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
            if (isZero(self.active ? 1 : 0) && isNonZero(
                    GameCanvas.isPointerInRect(originX, originY, width, height) ? 1 : 0)) {
                position = constants[2];
                while (isLess(position, self.history.length)) {
                    self.history[position] = GameCanvas.pointerX;
                    ++position;
                }
                self.anchor = GameCanvas.pointerX;
                self.active = constants[1] != 0;
                self.index = constants[3];
                // Same snapped rule as in vertical mode.
                self.snapped = (isNonZero(self.flingVelocity) ? constants[1]
                        : constants[2] & 1) != 0;
                self.flingVelocity = constants[2];
            } else if (isNonZero(self.active ? 1 : 0)) {
                self.frames += constants[1];
                if (isGreater(self.frames, constants[4]) && isEqual(
                        self.anchor, GameCanvas.pointerX) && isZero(
                        self.snapped ? 1 : 0)) {
                    self.anchor = constants[5];
                    // Horizontal mode picks a column only, using the displayed offset posY.
                    self.index = (self.posY + GameCanvas.pointerX - originX) / self.pageSize;
                }
                int delta;
                if (isNonZero(delta = GameCanvas.pointerX - self.history[constants[2]]) && notEquals(
                        self.index, constants[3])) {
                    self.index = constants[3];
                }
                for (position = self.history.length - constants[1]; isPositive(
                        position); --position) {
                    int[] hist = self.history;
                    hist[ position] = hist[ position - constants[1]];
                }
                self.history[constants[2]] = GameCanvas.pointerX;
                self.rawY -= delta;
                if (isNegative(self.rawY)) {
                    self.rawY = constants[2];
                }
                if (isGreater(self.rawY, self.limitH)) {
                    self.rawY = self.limitH;
                }
                if (!isNonNegative(self.posY) || isGreater(self.posY, self.limitH)) {
                    delta /= constants[6];
                }
                self.posY -= delta;
            }
        }
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(
                self.active ? 1 : 0)) {
            int delta = GameCanvas.pointerX - self.history[constants[2]];
            GameCanvas.pointerReleased = constants[2] != 0;
            if (isLess(TrigMath.abs(delta), constants[7]) && isLess(
                    TrigMath.abs(GameCanvas.pointerX - self.anchor), constants[7]) && isZero(
                    self.snapped ? 1 : 0)) {
                self.flingVelocity = constants[2];
                self.rawY = self.posY;
                if (isNegative(self.rawY)) {
                    self.rawY = constants[2];
                }
                if (isGreater(self.rawY, self.limitH)) {
                    self.rawY = self.limitH;
                }
                self.anchor = constants[5];
                // The tap choice uses the target rawY, as the vertical tap does.
                self.index = (self.rawY + GameCanvas.pointerX - originX) / self.pageSize;
                self.frames = constants[2];
                settled = constants[1];
            } else if (notEquals(self.index, constants[3]) && isGreater(
                    self.frames, constants[4])) {
                self.frames = constants[2];
                settled = constants[1];
            } else if (isEqual(self.index, constants[3]) && isZero(self.snapped ? 1 : 0)) {
                if (isNegative(self.posY)) {
                    self.rawY = constants[2];
                } else if (isGreater(self.posY, self.limitH)) {
                    self.rawY = self.limitH;
                } else {
                    position = GameCanvas.pointerX - self.history[constants[2]] + (self.history[constants[2]]
                            - self.history[constants[1]]) + (self.history[constants[1]]
                            - self.history[constants[6]]);
                    int velocity;
                    if (isGreater(position, constants[8])) {
                        velocity = constants[8];
                    } else if (isLess(position, constants[9])) {
                        velocity = constants[9];
                    } else {
                        velocity = constants[2];
                    }
                    self.flingVelocity = -velocity * constants[10];
                }
            }
            self.active = constants[2] != 0;
            self.frames = constants[2];
            GameCanvas.pointerReleased = constants[2] != 0;
        }
        ScrollResult result = new ScrollResult();
        result.position = self.index;
        result.settled = (settled & 1) != 0;
        result.active = self.active;
        return result;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Centres an item starting at offset. With offset 400, height 200 and pageSize 40, rawPos is
     * 320, and the spring in update carries posX there.
     */
    public final void setOffset(int offset) {
        if (isNonZero(this.vertical ? 1 : 0)) {
            this.rawPos = offset - (this.height - this.pageSize) / constants[6];
            if (isNegative(this.rawPos)) {
                this.rawPos = constants[2];
            }
            if (isGreater(this.rawPos, this.limitV)) {
                this.rawPos = this.limitV;
            }
        } else {
            this.rawY = offset - (this.width - this.pageSize) / constants[6];
            if (isNegative(this.rawY)) {
                this.rawY = constants[2];
            }
            if (isGreater(this.rawY, this.limitH)) {
                this.rawY = this.limitH;
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return isZero(value < 0 ? 1 : 0);
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Sets up the graphics for drawing scrolled content in the configured viewport.
     */
    public final void draw(ScaledGraphics graphics) {
        // Moves back by the current origin before clipping and shifting by the scroll offsets.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        // The clip is one pixel shorter than the viewport height.
        graphics.setClip(this.originX, this.originY, this.width, this.height - constants[1]);
        // Shifts horizontally by posY and vertically by posX, the displayed offsets.
        graphics.translate(-this.posY, -this.posX);
    }

    /**
     * Zeroes offsets, springs, limits and viewport size. With both limits at 0, any fling left in
     * flingVelocity clamps the target to 0 until configure runs.
     */
    public final void reset() {
        this.rawY = constants[2];
        this.rawPos = constants[2];
        this.posY = constants[2];
        this.posX = constants[2];
        this.springForce = constants[2];
        this.springForceX = constants[2];
        this.springVelocityY = constants[2];
        this.springVelocityX = constants[2];
        this.limitH = constants[2];
        this.limitV = constants[2];
        this.width = constants[2];
        this.height = constants[2];
    }

    public static void clears() {}

    /**
     * Index 3 (-1) means no item, 4 (5) is the long-press call count, 5 (-1000) clears anchor, and
     * 7 (20) is the tap tolerance in pixels.
     */
    private static void initConstants() {
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
    }

    /**
     * Same as draw, but clips to the given rectangle instead of the configured one.
     */
    public final void drawAt(ScaledGraphics graphics, int x, int y, int width, int height) {
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(x, y, width, height - constants[1]);
        graphics.translate(-this.posY, -this.posX);
    }

    /**
     * Three history entries are needed because a release reads history[2]. A new scroller is
     * vertical with zero limits.
     */
    public Scroller() {
        this.history = new int[ 3];
        this.vertical = constants[1] != 0;
    }

    /**
     * Sets the viewport and item layout. It does not move the current offsets.
     */
    public final void configure(int count, int pageSize, int originX, int originY, int width, int height, boolean vertical, int columns) {
        this.originX = originX;
        this.originY = originY;
        this.pageSize = pageSize;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.columns = columns;
        if (isNonZero(vertical ? 1 : 0)) {
            // With count 10, pageSize 40 and height 150, limitV is 250. Only the chosen axis's
            // limit changes.
            this.limitV = count * pageSize - height;
        } else {
            this.limitH = count * pageSize - width;
        }
        // Content shorter than the viewport gives a negative limit, which is raised to 0 so
        // nothing scrolls.
        if (isNegative(this.limitV)) {
            this.limitV = constants[2];
        }
        if (isNegative(this.limitH)) {
            this.limitH = constants[2];
        }
    }

}
