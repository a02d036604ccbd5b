/*
 * Tracks a one-axis scroll offset over a row, column or grid of equal cells, driven by pointer
 * state read from GameCanvas. configure sets the cell size, viewport and scroll limit. On each
 * step, advance follows drags, detects taps and holds, starts flings and returns a StepResult.
 * settle applies fling momentum to the target offset and eases the drawn offset toward it, and
 * draw or drawAt then clips and translates the graphics by that offset. The vertical flag picks
 * the fields in use: targetY and posX when true, targetX and posY otherwise.
 */
package game3;

public final class PathFollower {
    private static final int positiveThreshold = 0;
    /**
     * Table of the numbers used below, read by index: for example index 1 is 1, 4 is 5, 5 is
     * -1000, 6 is 2, 7 is 20, 8 is 10, 10 is 100, 11 is 9, 13 is 4 and 14 is 15.
     */
    private static final int[] constants = {3, 1, 0, -1, 5, -1000, 2, 20, 10, -10, 100, 9, -100, 4, 15};
    public static PathFollower sharedInstance;
    /**
     * Starts true because index 1 holds 1. configure overwrites it from its horizontal argument,
     * and when true the code scrolls along viewY.
     */
    private boolean vertical = constants[1] != 0;
    public int originX;
    public int originY;
    /**
     * Drawn scroll offsets. draw translates by -posY across and -posX down, so posX holds the
     * vertical offset and posY the horizontal one.
     */
    public int posX;
    public int posY;
    public int boundX;
    public int boundY;
    public int cellSize;
    /**
     * Offsets the drawn ones ease toward: targetY pairs with posX and targetX with posY. Each
     * write clamps them to 0..maxTarget.
     */
    private int targetX;
    private int targetY;
    private int deltaX;
    private int deltaY;
    /**
     * Unspent sixteenths of a unit left from the easing in settle, masked to 0..15.
     */
    private int fracX;
    private int fracY;
    /**
     * Scroll limits: content length minus viewport, raised to 0 when negative.
     */
    private int maxTargetX;
    private int maxTargetY;
    private int gridWidth;
    /**
     * Fling velocity in hundredths of a unit; settle adds momentum / 100 to the target each call.
     */
    private int momentum;
    /**
     * Last three pointer coordinates on the active axis, newest at index 0, used for drag deltas
     * and fling speed.
     */
    private int[] history = new int[constants[0]];
    /**
     * Selected cell, or -1 while none is chosen.
     */
    private int cellIndex;
    /**
     * Pointer coordinate at press time. It is set to -1000 once a hold or tap selects a cell, so
     * comparisons against it stop matching.
     */
    private int stallTimer;
    /**
     * Steps counted since the press; a hold needs more than 5.
     */
    private int phase;
    /**
     * True when the press interrupted a running fling, which suppresses tap, hold and a new fling
     * for that touch.
     */
    private boolean pendingTurn;
    private boolean running;
    static {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public PathFollower() {
    }

    /**
     * horizontal is true only when the axis handler returned 1, meaning a cell was selected on
     * this call. cellIndex carries the current selection or -1.
     */
    public final StepResult advance() {
        int humanInput;
        if ((vertical ? 1 : 0) != 0) {
            humanInput = advanceVertical();
        } else {
            humanInput = advanceHorizontal();
        }
        StepResult result = new StepResult();
        result.cellIndex = cellIndex;
        result.horizontal = (humanInput & 1) != 0;
        result.running = running;
        return result;
    }

    /**
     * Sets the limit for the chosen axis only: 10 cells of 20 units in a 150-unit viewport give
     * 200 - 150 = 50. The other axis keeps its previous limit. Both are raised to 0 if negative,
     * as when the content is shorter than the viewport.
     */
    public final void configure(int distance, int cellStep, int originX, int originY, int boundaryX, int boundaryY, boolean horizontal, int gridWidth) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellStep;
        this.boundX = boundaryX;
        this.boundY = boundaryY;
        this.vertical = horizontal;
        this.gridWidth = gridWidth;
        if ((vertical ? 1 : 0) != 0) {
            maxTargetY = distance * cellStep - boundaryY;
        } else {
            maxTargetX = distance * cellStep - boundaryX;
        }
        if (maxTargetY < 0) {
            maxTargetY = positiveThreshold;
        }
        if (maxTargetX < 0) {
            maxTargetX = positiveThreshold;
        }
    }

    public final void settle() {
        // Fling phase, only after release. Momentum 1000 moves the target 10, then 9, 8, 7 and so
        // on as it decays. The drawn offset is copied from the target only while the target stays
        // within the limits.
        if (momentum != 0 && (running ? 1 : 0) == 0) {
            if ((vertical ? 1 : 0) != 0) {
                targetY += momentum / constants[10];
                if (targetY < 0) {
                    targetY = positiveThreshold;
                } else if (targetY > maxTargetY) {
                    targetY = maxTargetY;
                } else {
                    posX = targetY;
                }
            } else {
                targetX += momentum / constants[10];
                if (targetX < 0) {
                    targetX = positiveThreshold;
                } else if (targetX > maxTargetX) {
                    targetX = maxTargetX;
                } else {
                    posY = targetX;
                }
            }
            // momentum decays to 9/10 each step and stops below 100
            momentum = momentum * constants[11] / constants[8];
            // The whole band between -100 and 100 is zeroed because momentum / 100 would add
            // nothing there.
            if (momentum < constants[10] && momentum > constants[12]) {
                momentum = positiveThreshold;
            }
        }
        // Eases the drawn offset a quarter of the remaining distance per call, in fixed point with
        // 4 fractional bits. Target 100 from 0 gives 400 sixteenths, a step of 25 and no
        // remainder; the mask keeps any leftover fraction for the next call.
        if (posX != targetY && (running ? 1 : 0) == 0) {
            deltaX = targetY - posX << constants[6];
            fracX += deltaX;
            posX += fracX >> constants[13];
            fracX &= constants[14];
        }
        // Same easing for the horizontal pair.
        if (posY != targetX && (running ? 1 : 0) == 0) {
            deltaY = targetX - posY << constants[6];
            fracY += deltaY;
            posY += fracY >> constants[13];
            fracY &= constants[14];
        }
    }

    /**
     * Cancels any existing translation, clips to the viewport one unit short of its height, then
     * shifts by the scroll offsets so content drawn at its own coordinates appears scrolled.
     */
    public final void draw(ScaledGraphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(originX, originY, boundX, boundY - constants[1]);
        g.translate(-posY, -posX);
    }

    /**
     * Same as draw, but clips to the given rectangle instead of the configured one.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int w, int h) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(x, y, w, h - constants[1]);
        g.translate(-posY, -posX);
    }

    /**
     * Zeroes offsets, fractions, limits and viewport size; momentum, press state, history and the
     * selected cell stay. Until configure runs again, every target clamps to 0.
     */
    public final void reset() {
        targetX = positiveThreshold;
        targetY = positiveThreshold;
        posY = positiveThreshold;
        posX = positiveThreshold;
        deltaX = positiveThreshold;
        deltaY = positiveThreshold;
        fracX = positiveThreshold;
        fracY = positiveThreshold;
        maxTargetX = positiveThreshold;
        maxTargetY = positiveThreshold;
        boundY = positiveThreshold;
        boundX = positiveThreshold;
    }

    /**
     * Centers the given content offset in the viewport. With boundY 150 and cellSize 20, a target
     * of 200 gives 200 - 65 = 135, which is then clamped to the limit.
     */
    public final void setTarget(int target) {
        if ((vertical ? 1 : 0) != 0) {
            targetY = target - (boundY - cellSize) / constants[6];
            if (targetY < 0) {
                targetY = positiveThreshold;
            }
            if (targetY > maxTargetY) {
                targetY = maxTargetY;
            }
        } else {
            targetX = target - (boundX - cellSize) / constants[6];
            if (targetX < 0) {
                targetX = positiveThreshold;
            }
            if (targetX > maxTargetX) {
                targetX = maxTargetX;
            }
        }
    }

    /**
     * Runs press, drag and release handling on viewX and returns 1 when a cell is selected on this
     * call, else 0.
     */
    private int advanceHorizontal() {
        int originX = this.originX;
        int originY = this.originY;
        int boundaryX = this.boundX;
        int boundaryY = this.boundY;
        if ((GameCanvas.inputBlocked ? 1 : 0) != 0) {
            // New press, accepted when GameCanvas.isRectClear passes for this rectangle. Filling
            // history with the current coordinate makes the first delta 0; any fling stops, and
            // pendingTurn records whether one was running.
            if ((running ? 1 : 0) == 0 && GameCanvas.isRectClear(originX, originY, boundaryX, boundaryY)) {
                for (int i = positiveThreshold; i < history.length; i++) {
                    history[i] = GameCanvas.viewX;
                }
                stallTimer = GameCanvas.viewX;
                running = true;
                cellIndex = -1;
                pendingTurn = (((momentum != 0 ? constants[1] : positiveThreshold) & 1) != 0);
                momentum = positiveThreshold;
            } else if ((running ? 1 : 0) != 0) {
                phase += constants[1];
                // Hold: after more than 5 steps with the pointer exactly at its press coordinate,
                // the cell under it is selected. The -1000 reset makes this fire once per press.
                if (phase > constants[4] && stallTimer == GameCanvas.viewX && (pendingTurn ? 1 : 0) == 0) {
                    stallTimer = constants[5];
                    cellIndex = (posY + GameCanvas.viewX - originX) / cellSize;
                }
                // Any movement since the last step cancels a hold selection.
                int scrollDelta = GameCanvas.viewX - history[positiveThreshold];
                if (scrollDelta != 0 && cellIndex != -1) {
                    cellIndex = -1;
                }
                for (int j = history.length - constants[1]; j > 0; j--) {
                    history[j] = history[j - constants[1]];
                }
                history[positiveThreshold] = GameCanvas.viewX;
                // The target follows the drag within the limits, while the drawn offset may
                // overshoot either end.
                targetX -= scrollDelta;
                if (targetX < 0) {
                    targetX = positiveThreshold;
                }
                if (targetX > maxTargetX) {
                    targetX = maxTargetX;
                }
                // dragging past either end moves at half speed
                if (posY < 0 || posY > maxTargetX) {
                    scrollDelta /= constants[6];
                }
                posY -= scrollDelta;
            }
        }
        int humanInput = positiveThreshold;
        // Release: chooses between tap, completed hold and fling, then ends tracking.
        if ((GameCanvas.inputLocked ? 1 : 0) != 0 && (running ? 1 : 0) != 0) {
            int velocity = GameCanvas.viewX - history[positiveThreshold];
            GameCanvas.inputLocked = false;
            // Tap: under 20 units of motion both in the last frame and from the press point. The
            // target snaps to the current offset, kept within the bounds, and the cell is reported.
            if (TrigTables.absValue(velocity) < constants[7] && TrigTables.absValue(GameCanvas.viewX - stallTimer) < constants[7] && (pendingTurn ? 1 : 0) == 0) {
                momentum = positiveThreshold;
                targetX = Math.max(0, Math.min(posY, maxTargetX));
                stallTimer = constants[5];
                cellIndex = (targetX + GameCanvas.viewX - originX) / cellSize;
                phase = positiveThreshold;
                humanInput = constants[1];
            } else if (cellIndex != -1 && phase > constants[4]) {
                phase = positiveThreshold;
                humanInput = constants[1];
            } else if (cellIndex == -1 && (pendingTurn ? 1 : 0) == 0) {
                if (posY < 0) {
                    targetX = positiveThreshold;
                } else if (posY > maxTargetX) {
                    targetX = maxTargetX;
                } else {
                    // fling speed over the last three frames
                    int speed = velocity + (history[positiveThreshold] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                    // Speed works out to velocity plus the newest coordinate minus the one two
                    // steps back. Beyond ±10 it becomes a fixed momentum of ∓1000: speed 30 gives
                    // -1000, so the offset keeps moving opposite to the pointer, as during the
                    // drag.
                    int direction = speed > constants[8] ? constants[8] : speed < constants[9] ? constants[9] : 0;
                    momentum = -direction * constants[10];
                }
            }
            running = false;
            phase = positiveThreshold;
            GameCanvas.inputLocked = false;
        }
        return humanInput;
    }

    /**
     * Same flow on viewY with targetY and posX. When gridWidth exceeds 1, the cell combines a row
     * from the vertical offset and a column from the horizontal one.
     */
    private int advanceVertical() {
        int originX = this.originX;
        int originY = this.originY;
        int boundaryX = this.boundX;
        int boundaryY = this.boundY;
        if ((GameCanvas.inputBlocked ? 1 : 0) != 0) {
            if ((running ? 1 : 0) == 0 && GameCanvas.isRectClear(originX, originY, boundaryX, boundaryY)) {
                for (int i = positiveThreshold; i < history.length; i++) {
                    history[i] = GameCanvas.viewY;
                }
                stallTimer = GameCanvas.viewY;
                running = true;
                cellIndex = -1;
                pendingTurn = (((momentum != 0 ? constants[1] : positiveThreshold) & 1) != 0);
                momentum = positiveThreshold;
            } else if ((running ? 1 : 0) != 0) {
                phase += constants[1];
                if (phase > constants[4] && stallTimer == GameCanvas.viewY && (pendingTurn ? 1 : 0) == 0) {
                    stallTimer = constants[5];
                    if (gridWidth > 1) {
                        // The grid index is row-major; with gridWidth 4, row 2 and column 1 give
                        // 9. Both come from the offsets shown.
                        int row = (posX + GameCanvas.viewY - originY) / cellSize;
                        int column = (posY + GameCanvas.viewX - originX) / cellSize;
                        cellIndex = row * gridWidth + column;
                    } else {
                        cellIndex = (posX + GameCanvas.viewY - originY) / cellSize;
                    }
                }
                int scrollDelta = GameCanvas.viewY - history[positiveThreshold];
                if (scrollDelta != 0 && cellIndex != -1) {
                    cellIndex = -1;
                }
                for (int j = history.length - constants[1]; j > 0; j--) {
                    history[j] = history[j - constants[1]];
                }
                history[positiveThreshold] = GameCanvas.viewY;
                targetY -= scrollDelta;
                if (targetY < 0) {
                    targetY = positiveThreshold;
                }
                if (targetY > maxTargetY) {
                    targetY = maxTargetY;
                }
                // dragging past either end moves at half speed
                if (posX < 0 || posX > maxTargetY) {
                    scrollDelta /= constants[6];
                }
                posX -= scrollDelta;
            }
        }
        int humanInput = positiveThreshold;
        if ((GameCanvas.inputLocked ? 1 : 0) != 0 && (running ? 1 : 0) != 0) {
            int velocity = GameCanvas.viewY - history[positiveThreshold];
            GameCanvas.inputLocked = false;
            // The tap column here uses targetX, which the vertical drag does not change.
            if (TrigTables.absValue(velocity) < constants[7] && TrigTables.absValue(GameCanvas.viewY - stallTimer) < constants[7] && (pendingTurn ? 1 : 0) == 0) {
                momentum = positiveThreshold;
                targetY = Math.max(0, Math.min(posX, maxTargetY));
                stallTimer = constants[5];
                if (gridWidth > 1) {
                    int row = (targetY + GameCanvas.viewY - originY) / cellSize;
                    int column = (targetX + GameCanvas.viewX - originX) / cellSize;
                    cellIndex = row * gridWidth + column;
                } else {
                    cellIndex = (targetY + GameCanvas.viewY - originY) / cellSize;
                }
                phase = positiveThreshold;
                humanInput = constants[1];
            } else if (cellIndex != -1 && phase > constants[4]) {
                phase = positiveThreshold;
                humanInput = constants[1];
            } else if (cellIndex == -1 && (pendingTurn ? 1 : 0) == 0) {
                if (posX < 0) {
                    targetY = positiveThreshold;
                } else if (posX > maxTargetY) {
                    targetY = maxTargetY;
                } else {
                    // fling speed over the last three frames
                    int speed = velocity + (history[positiveThreshold] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                    int direction = speed > constants[8] ? constants[8] : speed < constants[9] ? constants[9] : 0;
                    momentum = -direction * constants[10];
                }
            }
            running = false;
            phase = positiveThreshold;
            GameCanvas.inputLocked = false;
        }
        return humanInput;
    }
}
