/*
 * Scrolls a clipped strip or grid of equal-sized cells along one axis, following the drag
 * coordinate in GameScreen.viewY or viewX and turning short, still presses into cell indices.
 * configure sets the viewport and scroll limits. nextFrame is polled to track a drag and to finish
 * it when GameScreen.paintEnabled is set. advance eases the drawn offset toward the target offset
 * and plays out any fling, and draw or drawAt clip the graphics and shift them by the drawn
 * offset. The drag state lives in instance fields shared by these methods, and nextFrame also
 * clears the GameScreen.paintEnabled flag it reads.
 */
package app.game4;

public final class SpriteAnimator {
    public static SpriteAnimator sharedInstance;
    public int anchorX;
    public int anchorY;
    public int sourceX;
    public int sourceY;
    public int cellSize;
    private int columnCount;
    /**
     * Chooses the scroll axis: true uses targetV, posB, maxV and GameScreen.viewY, false uses
     * targetH, displayH, maxH and viewX.
     */
    private boolean vertical = true;
    /**
     * Set while a drag is being tracked; advance does nothing while it is set, so only the drag
     * moves the offset.
     */
    private boolean animating;
    /**
     * True when the drag began while a fling was still running, which blocks picking a cell from
     * that drag.
     */
    private boolean locked;

    /**
     * Offsets the content should rest at; advance eases displayH and posB toward them.
     */
    private int targetH;
    private int targetV;
    public int displayH;
    public int posB;

    /**
     * Between advance calls these hold only the sub-pixel remainder in sixteenths, 0 to 15 after
     * each easing step.
     */
    private int velocityA;
    private int velocityB;
    private int accelH;
    private int accelV;

    /**
     * Fling strength in hundredths of a pixel per advance call; its sign is the direction the
     * target moves.
     */
    private int pendingForce;
    private int frameIndex;
    /**
     * Drag coordinate at the drag's start, or -1000 once a hold pick or release has been handled,
     * so the nearness tests against it fail.
     */
    private int phase;
    private int stepCounter;

    /**
     * Largest allowed offsets, never negative after configure.
     */
    private int maxH;
    private int maxV;

    // History of past positions
    private int[] positions = new int[3];

    static {
        Static.regClass(165);
    }

    // Nothing to reinitialize here.
    public static void cinitclone() {
    }

    public SpriteAnimator() {
    }

    public final void configure(int numCells, int cellSize, int x, int y, int width, int height, boolean vertical,
            int columnCount) {
        anchorX = x;
        anchorY = y;
        this.cellSize = cellSize;
        sourceX = width;
        sourceY = height;
        this.vertical = vertical;
        this.columnCount = columnCount;

        // Only the chosen axis's limit is recomputed, e.g. 10 cells of 20 in a viewport 150 high
        // give maxV = 50; the other limit keeps its old value.
        if (vertical) {
            maxV = numCells * cellSize - height;
        } else {
            maxH = numCells * cellSize - width;
        }

        // Content shorter than the viewport gives a negative limit; clamping pins offsets at 0.
        if (maxV < 0)
            maxV = 0;
        if (maxH < 0)
            maxH = 0;
    }

    public final void advance() {
        // A fling moves the target by pendingForce/100 per call and, while the target stays in
        // range, jumps the drawn offset there too; at a limit the target is clamped and the easing
        // below takes over.
        if (pendingForce != 0 && !animating) {
            if (vertical) {
                targetV += pendingForce / 100;
                if (targetV < 0)
                    targetV = 0;
                else if (targetV > maxV)
                    targetV = maxV;
                else
                    posB = targetV;
            } else {
                targetH += pendingForce / 100;
                if (targetH < 0)
                    targetH = 0;
                else if (targetH > maxH)
                    targetH = maxH;
                else
                    displayH = targetH;
            }
            // Decays by a tenth each call and stops below magnitude 100: -1000 moves the target by
            // -10, -9, -8, -7, -6, -5, -5 and so on.
            pendingForce = pendingForce * 9 / 10;
            if (pendingForce < 100 && pendingForce > -100) {
                pendingForce = 0;
            }
        }

        // Eases by about a quarter of the gap per call: accel is gap*4 in sixteenths, >>4 gives
        // whole pixels and &0xF keeps the fraction. From 0 toward 100: +25 to 25, then 300
        // sixteenths give +18 to 43 with 12 carried.
        if (displayH != targetH && !animating) {
            accelH = (targetH - displayH) << 2;
            velocityA += accelH;
            displayH += velocityA >> 4;
            velocityA &= 0xF;
        }

        if (posB != targetV && !animating) {
            accelV = (targetV - posB) << 2;
            velocityB += accelV;
            posB += velocityB >> 4;
            velocityB &= 0xF;
        }
    }

    public final AnimationFrame nextFrame() {
        int targetCoordinate;
        int currentCoordinate;
        if (vertical) {
            targetCoordinate = anchorX;
            currentCoordinate = anchorY;
            int length = sourceX;
            int width = sourceY;
            // Drag tracking runs only while GameScreen.inputLocked is set.
            if (GameScreen.inputLocked) {
                // A drag starts only when GameScreen.isBoxVisible accepts the viewport box; the
                // history is filled with the start coordinate so the first shift is measured from
                // it, and a drag that interrupts a fling is marked locked and stops the fling.
                if (!animating && GameScreen.isBoxVisible(targetCoordinate, currentCoordinate, length, width)) {
                    for (int i = 0; i < positions.length; i++) {
                        positions[i] = GameScreen.viewY;
                    }
                    phase = GameScreen.viewY;

                    animating = true;
                    frameIndex = -1;
                    locked = (pendingForce != 0 ? 1 : 0 & 1) != 0;
                    pendingForce = 0;
                } else if (animating) {
                    stepCounter++;
                    // After more than five polls with the coordinate on its start value, the press
                    // picks a cell: (offset + coordinate - anchor) / cellSize, as
                    // row*columnCount+column for a grid. E.g. posB 40, viewY 130, anchorY 10,
                    // cellSize 20 gives 8.
                    if (stepCounter > 5 && phase == GameScreen.viewY && locked == false) {
                        phase = -1000;
                        if (columnCount > 1) {
                            int snapHCol = (posB + GameScreen.viewY - anchorY) / cellSize;
                            int snapHRow = (displayH + GameScreen.viewX - anchorX) / cellSize;
                            this.frameIndex = snapHCol * columnCount + snapHRow;
                        } else {
                            this.frameIndex = (posB + GameScreen.viewY - anchorY) / cellSize;
                        }
                    }

                    // Any movement since the last poll drops a picked cell.
                    int shift = GameScreen.viewY - positions[0];
                    if (shift != 0 && frameIndex != -1) {
                        frameIndex = -1;
                    }

                    for (int i = positions.length - 1; i > 0; i--) {
                        positions[i] = positions[i - 1];
                    }
                    positions[0] = GameScreen.viewY;

                    // The target moves opposite to the coordinate change and is clamped; the drawn
                    // offset is not clamped and moves half as far while it is outside 0..maxV.
                    targetV -= shift;
                    if (targetV < 0)
                        targetV = 0;
                    if (targetV > maxV)
                        targetV = maxV;

                    int k = (posB < 0 || posB > maxV) ? shift / 2 : shift;
                    posB -= k;
                }
            }

            boolean invert = false;

            // GameScreen.paintEnabled ends the drag; the flag is cleared here and animating is
            // reset below, so advance resumes on its next call.
            if (GameScreen.paintEnabled && animating) {
                int speedY = GameScreen.viewY - positions[0];
                GameScreen.paintEnabled = false;

                // A release within 20 of the last sample and of the start picks the cell under the
                // current offset and reports flipped; after a hold pick phase is -1000, so this
                // fails and the next case applies.
                if ((TrigMath.abs(speedY) < 20) && (TrigMath.abs(GameScreen.viewY - phase) < 20)
                        && locked == false) {
                    pendingForce = 0;
                    targetV = posB;
                    phase = -1000;
                    if (columnCount > 1) {
                        int snapCol = (targetV + GameScreen.viewY - anchorY) / cellSize;
                        int snapRow = (targetH + GameScreen.viewX - anchorX) / cellSize;
                        frameIndex = snapCol * columnCount + snapRow;
                    } else {
                        frameIndex = (targetV + GameScreen.viewY - anchorY) / cellSize;
                    }
                    stepCounter = 0;
                    invert = true;
                } else if (frameIndex != -1 && stepCounter > 5) {
                    stepCounter = 0;
                    invert = true;
                } else if (frameIndex == -1 && locked == false) {
                    // Otherwise an overshoot snaps the target to the nearer limit for advance to
                    // ease back to, and an in-range release turns recent movement into a fling.
                    if (posB < 0) {
                        targetV = 0;
                    } else if (posB > maxV) {
                        targetV = maxV;
                    } else {

                        // The terms telescope to coordinate - positions[2]; moves of 4, 5 and 6
                        // sum to 15, above 10, so pendingForce becomes -1000 and the target keeps
                        // moving the way the drag pushed it.
                        int frameCount = GameScreen.viewY - positions[0] + positions[0] - positions[1] + positions[1] - positions[2];
                        boolean upwards = frameCount > 10;
                        boolean downwards = frameCount < -10;

                        int dir = upwards ? 10 : (downwards ? -10 : 0);
                        pendingForce = (-dir) * 100;
                    }
                }

                animating = false;
                stepCounter = 0;
                GameScreen.paintEnabled = false;
            }

            // frameIndex stays in the field, so later results repeat the picked cell until a move
            // or new drag clears it; complete carries animating, false once the drag has ended.
            AnimationFrame result = new AnimationFrame();
            result.frameIndex = frameIndex;
            result.flipped = ((invert ? 1 : 0) & 1) != 0;
            result.complete = animating;
            return result;

        } else {
            // Mirrors the vertical branch on viewX, targetH and displayH; columnCount is not used
            // here, so the index is the column alone.
            targetCoordinate = anchorX;
            currentCoordinate = anchorY;
            int length = sourceX;
            int width = sourceY;
            if (GameScreen.inputLocked) {
                if (!animating && GameScreen.isBoxVisible(targetCoordinate, currentCoordinate, length, width)) {
                    for (int i = 0; i < positions.length; i++) {
                        positions[i] = GameScreen.viewX;
                    }
                    phase = GameScreen.viewX;

                    animating = true;
                    frameIndex = -1;
                    locked = (pendingForce != 0 ? 1 : 0 & 1) != 0;
                    pendingForce = 0;
                } else if (animating) {
                    stepCounter++;
                    if (stepCounter > 5 && phase == GameScreen.viewX && locked == false) {
                        phase = -1000;
                        this.frameIndex = (displayH + GameScreen.viewX - anchorX) / cellSize;
                    }

                    int shift = GameScreen.viewX - positions[0];
                    if (shift != 0 && frameIndex != -1) {
                        frameIndex = -1;
                    }

                    for (int i = positions.length - 1; i > 0; i--) {
                        positions[i] = positions[i - 1];
                    }
                    positions[0] = GameScreen.viewX;

                    targetH -= shift;
                    if (targetH < 0)
                        targetH = 0;
                    if (targetH > maxH)
                        targetH = maxH;

                    int k = (displayH < 0 || displayH > maxH) ? shift / 2 : shift;
                    displayH -= k;
                }
            }

            boolean invert = false;

            if (GameScreen.paintEnabled && animating) {
                int speedX = GameScreen.viewX - positions[0];
                GameScreen.paintEnabled = false;

                if ((TrigMath.abs(speedX) < 20) && (TrigMath.abs(GameScreen.viewX - phase) < 20)
                        && locked == false) {
                    pendingForce = 0;
                    targetH = displayH;
                    phase = -1000;
                    frameIndex = (targetH + GameScreen.viewX - anchorX) / cellSize;
                    stepCounter = 0;
                    invert = true;
                } else if (frameIndex != -1 && stepCounter > 5) {
                    stepCounter = 0;
                    invert = true;
                } else if (frameIndex == -1 && locked == false) {
                    if (displayH < 0) {
                        targetH = 0;
                    } else if (displayH > maxH) {
                        targetH = maxH;
                    } else {
                        int frameCount = GameScreen.viewX - positions[0] + positions[0] - positions[1] + positions[1] - positions[2];
                        boolean upwards = frameCount > 10;
                        boolean downwards = frameCount < -10;

                        int dir = upwards ? 10 : (downwards ? -10 : 0);
                        pendingForce = (-dir) * 100;
                    }
                }

                animating = false;
                stepCounter = 0;
                GameScreen.paintEnabled = false;
            }

            AnimationFrame result = new AnimationFrame();
            result.frameIndex = frameIndex;
            result.flipped = ((invert ? 1 : 0) & 1) != 0;
            result.complete = animating;
            return result;
        }
    }

    public final void draw(ScaledGraphics g) {
        // Clips to the viewport one pixel short in height, undoes the offset reported by
        // getOffsetX/Y, then shifts by the drawn offsets so content drawn at content coordinates
        // appears scrolled.
        g.setClip(anchorX, anchorY, sourceX, sourceY - 1);
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-displayH, -posB);
    }

    /**
     * Same as draw but clips to the given box instead of the configured viewport.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int w, int h) {
        g.setClip(x, y, w, h - 1);
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-displayH, -posB);
    }

    /**
     * Clears offsets, motion, limits and viewport size but keeps anchor, cell size, axis,
     * pendingForce and drag state; until configure runs again every target clamps to 0.
     */
    public final void resetState() {
        targetH = 0;
        targetV = 0;
        displayH = 0;
        posB = 0;
        accelH = 0;
        accelV = 0;
        velocityA = 0;
        velocityB = 0;
        maxH = 0;
        maxV = 0;
        sourceX = 0;
        sourceY = 0;
    }

    /**
     * Centres the cell starting at coord in the viewport, clamped to the limits; coord 200,
     * viewport 100, cellSize 20 gives target 160, which advance then eases toward.
     */
    public final void updateTarget(int coord) {
        if (vertical) {
            targetV = coord - (sourceY - cellSize) / 2;
            if (targetV < 0)
                targetV = 0;
            if (targetV > maxV)
                targetV = maxV;
        } else {
            targetH = coord - (sourceX - cellSize) / 2;
            if (targetH < 0)
                targetH = 0;
            if (targetH > maxH)
                targetH = maxH;
        }
    }

    public static void clears() {
    }

	// Members below written from their callers in this package
	public int scrollX;
	// (end of members written from their callers)
}
