/*
 * Turns pointer input into scrolling along one axis: drags move an offset, fast releases start a
 * decaying fling, and taps or holds pick a cell index. configure sets the geometry and scroll
 * limit, and step reads the GameView pointer state to handle press, drag and release and returns a
 * fresh ScrollResult. advance applies momentum and eases the drawn position toward the target
 * while no drag is active, and transform or transformInto clip and offset a ScaledGraphics by that
 * position. In horizontal mode the pointer's y coordinate drives posX and targetX; otherwise its x
 * coordinate drives posY and targetY. All tuning numbers come from the shared constants array,
 * which must be filled before any constructor runs.
 */
package game6;

public final class ScrollTracker {
    private static int[] constants;
    /**
     * Where the scroll along each axis is heading; every path that sets a target clamps it into 0
     * through limitX or limitY.
     */
    private int targetX;
    private int targetY;
    // recent pointer positions, newest first, used to estimate the fling speed
    private final int[] history;
    /**
     * Drawn scroll offsets; unlike the targets they can leave the 0 to limit range during a drag,
     * and advance eases them back.
     */
    public int posY;
    public int posX;
    private boolean isHorizontal;
    /**
     * True when a press landed while momentum was non-zero, so that press only stops the fling and
     * on release neither selects a cell nor starts a new fling.
     */
    private boolean oddPhase;
    public int originX;
    public int originY;
    public int extentX;
    public int extentY;
    public int tileSize;
    private int velocityY;
    private int velocityX;
    /**
     * Pointer coordinate at the press; set to -1000 once a hold or tap has picked a cell, so the
     * hold test cannot fire again for any pointer coordinate other than -1000.
     */
    private int phase;
    private int fracY;
    private int fracX;
    private int limitX;
    private int limitY;
    private boolean moving;
    /**
     * Fling speed in hundredths of a scroll unit per advance call; step only ever sets it to 0,
     * 1000 or -1000.
     */
    private int momentum;
    /**
     * Number of drag calls since the press; more than 5 lets a still pointer count as a hold.
     */
    private int frames;
    /**
     * Chosen cell, or -1 when nothing is chosen; step returns it as ScrollResult.offset.
     */
    private int index;
    private int columns;
    public static ScrollTracker instance;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {
        initializeConstants();
    }

    public static void clears() {

    }

    public ScrollTracker() {
        // Three slots are needed because the fling speed reads history[2]; isHorizontal starts
        // true until configure sets it.
        this.history = new int[constants[0]];
        this.isHorizontal = (constants[1] != 0);
    }

    /**
     * Leaves momentum, the drag state, index, origin, tileSize and columns untouched; with both
     * limits at 0, advance and drags hold both targets at 0 until configure runs again.
     */
    public void reset() {
        this.targetX = constants[2];
        this.targetY = constants[2];
        this.posX = constants[2];
        this.posY = constants[2];
        this.velocityX = constants[2];
        this.velocityY = constants[2];
        this.fracX = constants[2];
        this.fracY = constants[2];
        this.limitX = constants[2];
        this.limitY = constants[2];
        this.extentX = constants[2];
        this.extentY = constants[2];
    }

    public void configure(final int n, final int tileSize, final int originX, final int originY, final int extentX, final int extentY, final boolean isHorizontal, final int columns) {
        this.originX = originX;
        this.originY = originY;
        this.tileSize = tileSize;
        this.extentX = extentX;
        this.extentY = extentY;
        this.isHorizontal = isHorizontal;
        this.columns = columns;
        // The limit is the length of n tiles minus the visible length of the scrolled axis, which
        // horizontal mode measures with extentY. Example: n=10, tileSize=20, extentY=150 gives
        // limitX=50. Only the active axis gets a new limit; the other keeps its previous value.
        if (isNonZero(isHorizontal ? 1 : 0)) {
            this.limitX = n * tileSize - extentY;
        } else {
            this.limitY = n * tileSize - extentX;
        }
        // Content shorter than the view gives a negative limit, e.g. extentY=250 above gives -50;
        // raising it to 0 stops that axis from scrolling at all.
        if (isNegative(this.limitX)) {
            this.limitX = constants[2];
        }
        if (isNegative(this.limitY)) {
            this.limitY = constants[2];
        }
    }

    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNegative(int value) { return value < 0; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isNonNegative(int value) { return value >= 0; }
    private static boolean equalTo(int a, int b) { return a == b; }
    private static boolean notEquals(int a, int b) { return a != b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean greaterThan(int a, int b) { return a > b; }

    /**
     * Centres the given scroll coordinate by subtracting half of the view length left over after
     * one tile, then clamps. Example: argument 100, extentY 200, tileSize 20 gives 100 - 90 = 10.
     * Only the target changes; advance eases pos toward it.
     */
    public void setTarget(final int targetX) {
        if (isNonZero(this.isHorizontal ? 1 : 0)) {
            this.targetX = targetX - (this.extentY - this.tileSize) / constants[6];
            if (isNegative(this.targetX)) {
                this.targetX = constants[2];
            }
            if (greaterThan(this.targetX, this.limitX)) {
                this.targetX = this.limitX;
            }
        } else {
            this.targetY = targetX - (this.extentX - this.tileSize) / constants[6];
            if (isNegative(this.targetY)) {
                this.targetY = constants[2];
            }
            if (greaterThan(this.targetY, this.limitY)) {
                this.targetY = this.limitY;
            }
        }
    }

    /**
     * Both parts run only while no drag is active: first momentum moves and decays the target,
     * then pos eases toward it.
     */
    public void advance() {
        if (isNonZero(this.momentum) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.isHorizontal ? 1 : 0)) {
                // Example: momentum -1000 moves the target by -10 now; the decay then gives -900
                // and -810, moving it by -9 and -8 on the next two calls.
                this.targetX += this.momentum / constants[10];
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                } else if (greaterThan(this.targetX, this.limitX)) {
                    this.targetX = this.limitX;
                } else {
                    // Pos snaps to the target only while it stays inside the limits; once the
                    // target is clamped, the easing below brings pos to the bound.
                    this.posX = this.targetX;
                }
            } else {
                this.targetY += this.momentum / constants[10];
                if (isNegative(this.targetY)) {
                    this.targetY = constants[2];
                } else if (greaterThan(this.targetY, this.limitY)) {
                    this.targetY = this.limitY;
                } else {
                    this.posY = this.targetY;
                }
            }
            // momentum decays by a tenth each step and stops when small
            this.momentum = this.momentum * constants[11] / constants[8];
            // Any value strictly between -100 and 100 would move the target by 0, so it is
            // cleared; starting from 1000 this happens after 22 decays.
            if (lessThan(this.momentum, constants[10]) && greaterThan(this.momentum, constants[12])) {
                this.momentum = constants[2];
            }
        }
        // ease the position towards the target in 1/16 fixed-point steps
        if (notEquals(this.posY, this.targetY) && isZero(this.moving ? 1 : 0)) {
            // Subtraction binds tighter than the shift, so the gap is scaled by 4 and the carry
            // keeps 4 fractional bits, covering a quarter of the remaining gap per call. Example:
            // gap 10 with fracY 0 gives 40, pos moves 2 and 8 stays in fracY.
            this.velocityY = this.targetY - this.posY << constants[6];
            this.fracY += this.velocityY;
            this.posY += this.fracY >> constants[13];
            this.fracY &= constants[14];
        }
        if (notEquals(this.posX, this.targetX) && isZero(this.moving ? 1 : 0)) {
            this.velocityX = this.targetX - this.posX << constants[6];
            this.fracX += this.velocityX;
            this.posX += this.fracX >> constants[13];
            this.fracX &= constants[14];
        }
    }

    /**
     * Dispatches on the mode set by configure; both paths may clear GameView.pointerReleased and
     * return a new ScrollResult on every call.
     */
    public ScrollResult step() {
        if (isNonZero(isHorizontal ? 1 : 0)) {
            return horizontalStep();
        } else {
            return verticalStep();
        }
    }

    private ScrollResult horizontalStep() {
        if (isNonZero(GameView.pointerDown ? 1 : 0)) {
            // A press starts a drag only inside the origin and extent rectangle; filling history
            // with the press coordinate makes the first delta and the fling sample measure from
            // it.
            if (isZero(moving ? 1 : 0) && isNonZero(GameView.inCamera(originX, originY, extentX, extentY) ? 1 : 0)) {
                for (int i = constants[2]; lessThan(i, history.length); ++i) {
                    history[i] = GameView.pointerY;
                }
                phase = GameView.pointerY;
                moving = (constants[1] != 0);
                index = constants[3];
                oddPhase = ((momentum != 0 ? constants[1] : constants[2]) & 0x1) != 0x0;
                momentum = constants[2];
            } else if (isNonZero(moving ? 1 : 0)) {
                // After 5 drag calls, a pointer still exactly at its press coordinate counts as a
                // hold and picks the cell under it.
                frames += constants[1];
                if (greaterThan(frames, constants[4])) {
                    final int startPhase = this.phase;
                    final int cameraX = GameView.pointerY;
                    if (equalTo(startPhase, cameraX) && isZero(oddPhase ? 1 : 0)) {
                        phase = constants[5];
                        // Row comes from posX plus pointer y, column from posY plus pointer x;
                        // with one column or fewer only the row is used. Example: posX 40,
                        // pointerY 70, originY 10, tileSize 20 gives row 5.
                        if (greaterThan(columns, constants[1])) {
                            // cell under the pointer in a grid of "columns" columns
                            final int row = (this.posX + GameView.pointerY - originY) / tileSize;
                            final int column = (posY + GameView.pointerX - originX) / tileSize;
                            this.index = row * columns + column;
                        } else {
                            this.index = (this.posX + GameView.pointerY - originY) / tileSize;
                        }
                    }
                }
                // Delta is the movement since the previous call; any movement cancels a hold
                // selection, so a drag never ends up selecting.
                int delta = GameView.pointerY - history[constants[2]];
                if (isNonZero(delta) && notEquals(index, constants[3])) {
                    index = constants[3];
                }
                // arraycopy handles the overlap, shifting every sample one slot later and dropping
                // the oldest, so history[0] always holds the previous call's coordinate.
                System.arraycopy(history, constants[2], history, constants[1], history.length - constants[1]);
                history[constants[2]] = GameView.pointerY;
                // The target stays clamped while pos follows the pointer freely, so after the drag
                // advance eases pos back from any overscroll.
                targetX -= delta;
                if (isNegative(targetX)) {
                    targetX = constants[2];
                }
                if (greaterThan(targetX, limitX)) {
                    targetX = limitX;
                }
                // move at half speed while outside the limits
                if (!isNonNegative(posX) || greaterThan(posX, limitX)) {
                    // Integer division truncates toward zero: delta 7 becomes 3 and -7 becomes -3.
                    delta /= constants[6];
                }
                posX -= delta;
            }
        }
        // Becomes 1 only when this release reports a selection, which reaches the caller as
        // ScrollResult.halfStep.
        int selected = constants[2];
        if (isNonZero(GameView.pointerReleased ? 1 : 0)) {
            if (isNonZero(moving ? 1 : 0)) {
                int wheels;
                release:
                {
                    wheels = GameView.pointerY - history[constants[2]];
                    GameView.pointerReleased = (constants[2] != 0);
                    // A tap needs both the last movement and the distance from the press under 20;
                    // after a hold set phase to -1000, the second test fails for any pointer
                    // coordinate above -980.
                    if (lessThan(TrigMath.abs(wheels), constants[7]) && lessThan(TrigMath.abs(GameView.pointerY - phase), constants[7])) {
                        if (isZero(oddPhase ? 1 : 0)) {
                            selected = constants[1];

                            momentum = constants[2];
                            // The target is set to the clamped current position, cancelling
                            // leftover easing, and the cell is then picked from the targets rather
                            // than pos.
                            targetX = posX;
                            if (isNegative(targetX)) {
                                targetX = constants[2];
                            }
                            if (greaterThan(targetX, limitX)) {
                                targetX = limitX;
                            }
                            phase = constants[5];

                            if (greaterThan(columns, constants[1])) {
                                final int row = (targetX + GameView.pointerY - originY) / tileSize;
                                final int column = (targetY + GameView.pointerX - originX) / tileSize;
                                index = row * columns + column;
                            } else {
                                index = (targetX + GameView.pointerY - originY) / tileSize;
                            }

                            frames = constants[2];
                            break release;
                        }
                    }

                    // A hold already chose a cell while the pointer was down; the release reports
                    // it.
                    if (notEquals(index, constants[3]) && greaterThan(frames, constants[4])) {
                        frames = constants[2];
                        selected = constants[1];
                    } else if (equalTo(index, constants[3]) && isZero(oddPhase ? 1 : 0)) {
                        if (isNegative(posX)) {
                            targetX = constants[2];
                        } else if (greaterThan(posX, limitX)) {
                            targetX = limitX;
                        } else {
                            // fling speed from the last few samples, clamped
                            int velocity = GameView.pointerY - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                            int clamped;
                            if (greaterThan(velocity, constants[8])) {
                                clamped = constants[8];
                            } else if (lessThan(velocity, constants[9])) {
                                clamped = constants[9];
                            } else {
                                clamped = constants[2];
                            }
                            momentum = -clamped * constants[10];
                        }
                    }
                }
                // Reached by every branch, including the break, so each release ends the drag.
                moving = (constants[2] != 0);
                frames = constants[2];
                GameView.pointerReleased = (constants[2] != 0);
            }
        }
        // offset reports index on every call, so a chosen cell keeps being returned until the next
        // press resets it to -1.
        final ScrollResult scrollResult = new ScrollResult();
        scrollResult.offset = index;
        scrollResult.halfStep = ((selected & 0x1) != 0x0);
        scrollResult.moving = moving;
        return scrollResult;
    }

    /**
     * Mirror of horizontalStep driven by pointerX, moving posY, targetY and limitY; it picks a
     * single index and never uses columns.
     */
    private ScrollResult verticalStep() {
        if (isNonZero(GameView.pointerDown ? 1 : 0)) {
            if (isZero(moving ? 1 : 0) && isNonZero(GameView.inCamera(originX, originY, extentX, extentY) ? 1 : 0)) {
                for (int i = constants[2]; lessThan(i, history.length); ++i) {
                    history[i] = GameView.pointerX;
                }
                phase = GameView.pointerX;
                moving = (constants[1] != 0);
                index = constants[3];
                oddPhase = ((momentum != 0 ? constants[1] : constants[2]) & 0x1) != 0x0;
                momentum = constants[2];
            } else if (isNonZero(moving ? 1 : 0)) {
                frames += constants[1];
                if (greaterThan(frames, constants[4]) && equalTo(phase, GameView.pointerX) && isZero(oddPhase ? 1 : 0)) {
                    phase = constants[5];
                    // Example: posY 30, pointerX 55, originX 5, tileSize 20 gives index 4.
                    index = (this.posY + GameView.pointerX - originX) / tileSize;
                }
                int delta = GameView.pointerX - history[constants[2]];
                if (isNonZero(delta) && notEquals(index, constants[3])) {
                    index = constants[3];
                }
                System.arraycopy(history, constants[2], history, constants[1], history.length - constants[1]);
                history[constants[2]] = GameView.pointerX;
                targetY -= delta;
                if (isNegative(targetY)) {
                    targetY = constants[2];
                }
                if (greaterThan(targetY, limitY)) {
                    targetY = limitY;
                }
                // move at half speed while outside the limits
                if (!isNonNegative(posY) || greaterThan(posY, limitY)) {
                    delta /= constants[6];
                }
                posY -= delta;
            }
        }
        int selected = constants[2];
        if (isNonZero(GameView.pointerReleased ? 1 : 0)) {
            if (isNonZero(moving ? 1 : 0)) {
                int wheels;
                release:
                {
                    wheels = GameView.pointerX - history[constants[2]];
                    GameView.pointerReleased = (constants[2] != 0);
                    // Same tap rule as the horizontal path: both distances under 20 and no
                    // interrupted fling.
                    if (lessThan(TrigMath.abs(wheels), constants[7]) && lessThan(TrigMath.abs(GameView.pointerX - phase), constants[7])) {
                        if (isZero(oddPhase ? 1 : 0)) {
                            selected = constants[1];

                            momentum = constants[2];
                            targetY = posY;
                            if (isNegative(targetY)) {
                                targetY = constants[2];
                            }
                            if (greaterThan(targetY, limitY)) {
                                targetY = limitY;
                            }
                            phase = constants[5];
                            index = (targetY + GameView.pointerX - originX) / tileSize;
                            frames = constants[2];
                            break release;
                        }
                    }

                    if (notEquals(index, constants[3]) && greaterThan(frames, constants[4])) {
                        frames = constants[2];
                        selected = constants[1];
                    } else if (equalTo(index, constants[3]) && isZero(oddPhase ? 1 : 0)) {
                        if (isNegative(posY)) {
                            targetY = constants[2];
                        } else if (greaterThan(posY, limitY)) {
                            targetY = limitY;
                        } else {
                            // fling speed from the last few samples, clamped
                            int velocity = GameView.pointerX - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                            int clamped;
                            if (greaterThan(velocity, constants[8])) {
                                clamped = constants[8];
                            } else if (lessThan(velocity, constants[9])) {
                                clamped = constants[9];
                            } else {
                                clamped = constants[2];
                            }
                            momentum = -clamped * constants[10];
                        }
                    }
                }
                moving = (constants[2] != 0);
                frames = constants[2];
                GameView.pointerReleased = (constants[2] != 0);
            }
        }
        final ScrollResult scrollResult = new ScrollResult();
        scrollResult.offset = index;
        scrollResult.halfStep = ((selected & 0x1) != 0x0);
        scrollResult.moving = moving;
        return scrollResult;
    }

    public void transform(final ScaledGraphics graphics) {
        // Translating by minus getX and getY comes before the clip and the scroll offset, so both
        // are applied from that point. The clip is one unit shorter than extentY.
        graphics.translate(-graphics.getX(), -graphics.getY());
        graphics.setClip(originX, originY, extentX, extentY - constants[1]);
        // posY becomes the x offset and posX the y offset, matching which pointer axis drives each
        // in step.
        graphics.translate(-posY, -posX);
    }

    /**
     * Same as transform but clips to the given rectangle instead of origin and extent, again one
     * unit shorter than n4.
     */
    public void transformInto(final ScaledGraphics graphics, final int n, final int n2, final int n3, final int n4) {
        graphics.translate(-graphics.getX(), -graphics.getY());
        graphics.setClip(n, n2, n3, n4 - constants[1]);
        graphics.translate(-posY, -posX);
    }

    private static void initializeConstants() {
        // By index: 0 history length, 1 and 2 one and zero, 3 no selection, 4 hold frames, 5 phase
        // marker, 6 two, 7 tap distance, 8 and 9 fling clamp with 8 also the decay divisor, 10
        // momentum scale, 11 decay factor, 12 stop bound, 13 and 14 fraction shift and mask.
        constants = new int[]{3, 1, 0, -1, 5, -1000, 2, 20, 10, -10, 100, 9, -100, 4, 15};
    }

    // Members its callers use (written from those callers).
    public static ScrollTracker shared;
    // End of the members written from callers.
}
