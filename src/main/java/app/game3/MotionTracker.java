/*
 * Turns drags inside a rectangular viewport into a scroll offset along one axis, chosen by
 * vertical, and reports taps and holds as an item index. Each frame, step reads GameScreen input:
 * a press starts a drag, dragging moves the target and shown offsets together, and release
 * selects, snaps back into bounds or starts a fling. advance, also run each frame, carries the
 * fling and eases the shown offsets (position, posA) toward the targets. draw then translates a
 * graphics context by the shown offsets. configure must run first so that stride is nonzero and
 * the limits are set.
 */
package app.game3;

public final class MotionTracker {
    private boolean vertical = true;
    public int startX;
    public int startY;
    public int stride;
    public int extent;
    public int offset;
    /**
     * Last three readings of the dragged coordinate, newest at index 0; release sums the moves
     * between them.
     */
    private int samples[] = new int[3];
    /**
     * Target offsets are primaryPos for the vertical axis and secondaryPos for the horizontal one,
     * each clamped to 0..its limit; position and posA are the shown offsets that advance eases
     * toward them, and they may overshoot while dragging.
     */
    private int primaryPos;
    private int secondaryPos;
    /**
     * Fling speed in hundredths of a pixel per advance call, opposite in sign to the release
     * motion; a new press zeroes it.
     */
    private int remaining;
    public int position;
    public int posA;
    private int ticks;
    /**
     * Coordinate at press time, used to detect a hold without movement; once a selection is made
     * it is set to -1000, so the same still hold is not selected again.
     */
    private int phase;
    /**
     * Selected item index, or -1 for none; a press or any movement clears it.
     */
    private int index;
    private int limitSecondary;
    private int limitPrimary;
    /**
     * deltaA and deltaB are per-frame scratch values; velocityA and velocityB carry the easing
     * remainder with four fractional bits.
     */
    private int deltaB;
    private int velocityB;
    private int deltaA;
    private int velocityA;
    private int columns;
    /**
     * True when the press stopped a running fling; such a drag cannot end in a tap, a hold
     * selection, a snap-back or a new fling.
     */
    private boolean wrapped;
    private boolean active;
    private static int constants[];
    public static MotionTracker shared;

    static {
        Static.regClass(165);
        initClass();
    }

    public static void initClass() {
        initConstants();
    }

    private static void initConstants() {
        // Read by index below: [10]=100 scales fling speed to pixels, [11]/[8] is the 9/10 decay,
        // [13]=4 is the easing shift and [14]=15 keeps the fraction. [7]=20 is the tap distance,
        // [4]=5 the hold frame count, [3]=-1 means no index and [5]=-1000 marks a spent press.
        MotionTracker.constants = new int[15];
        MotionTracker.constants[0] = 3;
        MotionTracker.constants[1] = 1;
        MotionTracker.constants[2] = 0;
        MotionTracker.constants[3] = -1;
        MotionTracker.constants[4] = 5;
        MotionTracker.constants[5] = -1000;
        MotionTracker.constants[6] = 2;
        MotionTracker.constants[7] = 20;
        MotionTracker.constants[8] = 10;
        MotionTracker.constants[9] = -10;
        MotionTracker.constants[10] = 100;
        MotionTracker.constants[11] = 9;
        MotionTracker.constants[12] = -100;
        MotionTracker.constants[13] = 4;
        MotionTracker.constants[14] = 15;
    }

    public static void clears() {
    }

    /**
     * Stores the viewport (startX, startY, extent wide, offset high) and the item pitch. The limit
     * for the chosen axis is cell*stride minus the viewport size: cell 10, stride 30 and offset
     * 200 give limitPrimary 100. Content shorter than the viewport gives a negative limit, which
     * is clamped to 0, so it cannot scroll.
     */
    public final void configure(int cell, int stride, int startX, int startY, int extent, int offset, boolean vertical, int columns) {
        this.startX = startX;
        this.startY = startY;
        this.stride = stride;
        this.extent = extent;
        this.offset = offset;
        this.vertical = vertical;
        this.columns = columns;
        // Only the limit of the chosen axis is recomputed; the other keeps its previous value.
        if (!vertical) {
            limitSecondary = cell * stride - extent;
        } else {
            limitPrimary = cell * stride - offset;
        }
        if (limitPrimary < 0) {
            limitPrimary = 0;
        }
        if (limitSecondary < 0) {
            limitSecondary = 0;
        }
    }

    /**
     * Zeroes both axes, velocities, limits and viewport size, so every target clamps to 0 until
     * configure runs again; fling speed, drag state and index are left unchanged.
     */
    public final void reset() {
        secondaryPos = 0;
        primaryPos = 0;
        posA = 0;
        position = 0;
        deltaA = 0;
        deltaB = 0;
        velocityA = 0;
        velocityB = 0;
        limitSecondary = 0;
        limitPrimary = 0;
        extent = 0;
        offset = 0;
    }

    /**
     * A fling moves the target by remaining/100 pixels, then the speed decays by 9/10 with
     * truncation until its magnitude falls below 100. For example, 1000 moves 10 pixels and leaves
     * 900. Nothing here runs during an active drag.
     */
    public final void advance() {
        // fling: move the target by the remaining speed, then decay it
        if (remaining != 0 && !active) {
            if (!vertical) {
                secondaryPos += remaining / MotionTracker.constants[10];
                if (secondaryPos < 0) {
                    secondaryPos = 0;
                } else if (secondaryPos > limitSecondary) {
                    secondaryPos = limitSecondary;
                } else {
                    // Within bounds the shown offset jumps to the target; at a bound it is left
                    // for the easing below to bring in.
                    posA = secondaryPos;
                }
            } else {
                primaryPos += remaining / MotionTracker.constants[10];
                if (primaryPos < 0) {
                    primaryPos = 0;
                } else if (primaryPos > limitPrimary) {
                    primaryPos = limitPrimary;
                } else {
                    position = primaryPos;
                }
            }
            remaining = remaining * MotionTracker.constants[11] / MotionTracker.constants[8];
            if ((remaining < MotionTracker.constants[10]) && (remaining > MotionTracker.constants[12])) {
                remaining = 0;
            }
        }
        // ease the shown offsets toward their targets in fixed point
        if ((posA != secondaryPos) && !active) {
            // Each call moves the shown offset by about a quarter of the gap. The gap times 4 is
            // added to the accumulator, and the accumulator over 16 is applied. For a gap of 40
            // this gives 160, a move of 10 and a remainder of 0; the next gap of 30 gives 120, a
            // move of 7 and a remainder of 8.
            deltaA = secondaryPos - posA << MotionTracker.constants[6];
            velocityA += deltaA;
            posA += velocityA >> MotionTracker.constants[13];
            // With the arithmetic shift this is a floor split, so negative gaps also carry a
            // remainder in 0..15; for example -120 moves -8 and keeps 8.
            velocityA &= MotionTracker.constants[14];
        }
        if ((position != primaryPos) && !active) {
            deltaB = primaryPos - position << MotionTracker.constants[6];
            velocityB += deltaB;
            position += velocityB >> MotionTracker.constants[13];
            velocityB &= MotionTracker.constants[14];
        }
    }

    /**
     * Runs once per frame and returns a new MotionStep with the index, a selection-made flag and
     * the drag state. The horizontal branch mirrors this one, using viewX, secondaryPos, posA and
     * limitSecondary, and has no grid case.
     */
    public final MotionStep step() {
        if (vertical) {
            int baseX = startX;
            int baseY = startY;
            int localExtentX = extent;
            int localExtentY = offset;
            if (GameScreen.canInput) {
                // A press starts only inside the viewport; filling every sample with the press
                // coordinate makes the first deltas zero.
                if (!active && GameScreen.isRectInside(baseX, baseY, localExtentX, localExtentY)) {
                    for (int i = MotionTracker.constants[2]; i < samples.length; ++i) {
                        samples[i] = GameScreen.viewY;
                    }
                    phase = GameScreen.viewY;
                    active = (MotionTracker.constants[1] != 0);
                    index = MotionTracker.constants[3];
                    wrapped = ((remaining != MotionTracker.constants[2] ? MotionTracker.constants[1] : MotionTracker.constants[2]) & 1) != 0;
                    remaining = MotionTracker.constants[2];
                } else if (active) {
                    ticks += MotionTracker.constants[1];
                    // After more than 5 frames still at the press coordinate, the item under the
                    // pointer is chosen; adding the target offset converts the screen coordinate
                    // to a content coordinate.
                    if ((ticks > MotionTracker.constants[4]) && (phase == GameScreen.viewY) && (!wrapped)) {
                        phase = MotionTracker.constants[5];
                        if (columns > MotionTracker.constants[1]) {
                            // With primaryPos 60, viewY 130, startY 10 and stride 30 the row is 6.
                            // With viewX 50, startX 10 and secondaryPos 0 the column is 1. With 4
                            // columns the index is 25.
                            int _row = (primaryPos + GameScreen.viewY - baseY) / stride;
                            int _col = (secondaryPos + GameScreen.viewX - baseX) / stride;
                            index = _row * columns + _col;
                        } else {
                            index = (primaryPos + GameScreen.viewY - baseY) / stride;
                        }
                    }
                    // Movement since the previous frame; any nonzero movement cancels a hold
                    // selection.
                    int diff = GameScreen.viewY - samples[MotionTracker.constants[2]];
                    if ((diff != MotionTracker.constants[2]) && (index != MotionTracker.constants[3])) {
                        index = MotionTracker.constants[3];
                    }
                    // Shifts the history toward the end before the new reading goes into slot 0.
                    for (int i = samples.length - MotionTracker.constants[1]; i > 0; --i) {
                        samples[i] = samples[i - MotionTracker.constants[1]];
                    }
                    samples[MotionTracker.constants[2]] = GameScreen.viewY;
                    // The target moves opposite to the pointer and stays within 0..limitPrimary.
                    primaryPos -= diff;
                    if (primaryPos < 0) {
                        primaryPos = MotionTracker.constants[2];
                    }
                    if (primaryPos > limitPrimary) {
                        primaryPos = limitPrimary;
                    }
                    // The shown offset is not clamped, so it can be dragged past either end; there
                    // each move counts half, and advance pulls it back after release.
                    if ((position < 0) || (position > limitPrimary)) {
                        diff /= MotionTracker.constants[6];
                    }
                    position -= diff;
                }
            }
        } else {
            int baseX = startX;
            int baseY = startY;
            int localExtentX = extent;
            int localExtentY = offset;
            if (GameScreen.canInput) {
                if (!active && GameScreen.isRectInside(baseX, baseY, localExtentX, localExtentY)) {
                    for (int i = MotionTracker.constants[2]; i < samples.length; ++i) {
                        samples[i] = GameScreen.viewX;
                    }
                    phase = GameScreen.viewX;
                    active = (MotionTracker.constants[1] != 0);
                    index = MotionTracker.constants[3];
                    wrapped = ((remaining != MotionTracker.constants[2] ? MotionTracker.constants[1] : MotionTracker.constants[2]) & 1) != 0;
                    remaining = MotionTracker.constants[2];
                } else if (active) {
                    ticks += MotionTracker.constants[1];
                    if ((ticks > MotionTracker.constants[4]) && (phase == GameScreen.viewX) && (!wrapped)) {
                        phase = MotionTracker.constants[5];
                        // The horizontal index uses only the column; columns is ignored.
                        index = (secondaryPos + GameScreen.viewX - baseX) / stride;
                    }
                    int diff = GameScreen.viewX - samples[MotionTracker.constants[2]];
                    if ((diff != MotionTracker.constants[2]) && (index != MotionTracker.constants[3])) {
                        index = MotionTracker.constants[3];
                    }
                    for (int i = samples.length - MotionTracker.constants[1]; i > 0; --i) {
                        samples[i] = samples[i - MotionTracker.constants[1]];
                    }
                    samples[MotionTracker.constants[2]] = GameScreen.viewX;
                    secondaryPos -= diff;
                    if (secondaryPos < 0) {
                        secondaryPos = MotionTracker.constants[2];
                    }
                    if (secondaryPos > limitSecondary) {
                        secondaryPos = limitSecondary;
                    }
                    if ((posA < 0) || (posA > limitSecondary)) {
                        diff /= MotionTracker.constants[6];
                    }
                    posA -= diff;
                }
            }
        }
        // on release: a short tap selects, otherwise snap back or start a fling
        int flags = MotionTracker.constants[2];
        // GameScreen.paused signals release and is handled only for a drag started here; the flag
        // is consumed both here and at the end.
        if (GameScreen.paused && active) {
            int delta;
            if (vertical) {
                delta = GameScreen.viewY - samples[MotionTracker.constants[2]];
            } else {
                delta = GameScreen.viewX - samples[MotionTracker.constants[2]];
            }
            GameScreen.paused = (MotionTracker.constants[2] != 0);
            // A tap needs the last movement and the total distance from the press both under 20
            // pixels, and the press must not have stopped a fling. The target is pinned to the
            // shown offset, kept within the bounds, so the content stops where it is.
            if ((TrigMath.abs(delta) < MotionTracker.constants[7])
                    && (vertical ? TrigMath.abs(GameScreen.viewY - phase) : TrigMath.abs(GameScreen.viewX - phase)) < MotionTracker.constants[7]
                    && !wrapped) {
                remaining = MotionTracker.constants[2];
                if (!vertical) {
                    secondaryPos = Math.max(0, Math.min(posA, limitSecondary));
                } else {
                    primaryPos = Math.max(0, Math.min(position, limitPrimary));
                }
                phase = MotionTracker.constants[5];
                if (vertical) {
                    if (columns > MotionTracker.constants[1]) {
                        int _row = (primaryPos + GameScreen.viewY - startY) / stride;
                        int _col = (secondaryPos + GameScreen.viewX - startX) / stride;
                        index = _row * columns + _col;
                    } else {
                        index = (primaryPos + GameScreen.viewY - startY) / stride;
                    }
                } else {
                    index = (secondaryPos + GameScreen.viewX - startX) / stride;
                }
                ticks = MotionTracker.constants[2];
                flags = MotionTracker.constants[1];
            } else if ((index != MotionTracker.constants[3]) && (ticks > MotionTracker.constants[4])) {
                ticks = MotionTracker.constants[2];
                flags = MotionTracker.constants[1];
            } else if ((index == MotionTracker.constants[3]) && !wrapped) {
                if (!vertical) {
                    boolean overflow = posA < MotionTracker.constants[2];
                    if (overflow) {
                        secondaryPos = MotionTracker.constants[2];
                    } else {
                        boolean atLimit = posA > limitSecondary;
                        if (atLimit) {
                            secondaryPos = limitSecondary;
                        } else {
                            int d0 = GameScreen.viewX - samples[MotionTracker.constants[2]];
                            int d1 = samples[MotionTracker.constants[2]] - samples[MotionTracker.constants[1]];
                            int d2 = samples[MotionTracker.constants[1]] - samples[MotionTracker.constants[6]];
                            // scroll equals the current reading minus the oldest sample. Beyond
                            // ±10 a fling starts at the fixed speed 1000 against the motion. For
                            // samples 100, 110, 118 (newest first) and a reading of 90, the sum is
                            // -28, remaining becomes 1000, and advance first moves the target 10
                            // pixels.
                            int scroll = d0 + d1 + d2;
                            int axis;
                            if (scroll > MotionTracker.constants[8]) {
                                axis = MotionTracker.constants[8];
                            } else if (scroll < MotionTracker.constants[9]) {
                                axis = MotionTracker.constants[9];
                            } else {
                                axis = MotionTracker.constants[2];
                            }
                            remaining = -axis * MotionTracker.constants[10];
                        }
                    }
                } else {
                    boolean overflow = position < MotionTracker.constants[2];
                    if (overflow) {
                        primaryPos = MotionTracker.constants[2];
                    } else {
                        boolean atLimit = position > limitPrimary;
                        if (atLimit) {
                            primaryPos = limitPrimary;
                        } else {
                            int d0 = GameScreen.viewY - samples[MotionTracker.constants[2]];
                            int d1 = samples[MotionTracker.constants[2]] - samples[MotionTracker.constants[1]];
                            int d2 = samples[MotionTracker.constants[1]] - samples[MotionTracker.constants[6]];
                            // Same fling rule on the vertical readings.
                            int scroll = d0 + d1 + d2;
                            int axis;
                            if (scroll > MotionTracker.constants[8]) {
                                axis = MotionTracker.constants[8];
                            } else if (scroll < MotionTracker.constants[9]) {
                                axis = MotionTracker.constants[9];
                            } else {
                                axis = MotionTracker.constants[2];
                            }
                            remaining = -axis * MotionTracker.constants[10];
                        }
                    }
                }
            }
            // Whichever branch ran, the drag ends here and the hold count restarts.
            active = (MotionTracker.constants[2] != 0);
            ticks = MotionTracker.constants[2];
            GameScreen.paused = (MotionTracker.constants[2] != 0);
        }
        // index persists across calls until a press or movement clears it; visible is true only on
        // the frame the selection is reported.
        MotionStep step = new MotionStep();
        step.position = index;
        step.visible = ((flags & 1) != 0);
        step.active = active;
        return step;
    }

    /**
     * Centres a content offset: the target is reduced by half the viewport space left beside one
     * item, then clamped. With offset 200 and stride 30, a target of 300 becomes 215, at most
     * limitPrimary. advance then eases the shown offset there.
     */
    public final void setTarget(int target) {
        if (vertical) {
            primaryPos = target - (offset - stride) / MotionTracker.constants[6];
            if (primaryPos < 0) {
                primaryPos = MotionTracker.constants[2];
            }
            if (primaryPos > limitPrimary) {
                primaryPos = limitPrimary;
            }
        } else {
            secondaryPos = target - (extent - stride) / MotionTracker.constants[6];
            if (secondaryPos < 0) {
                secondaryPos = MotionTracker.constants[2];
            }
            if (secondaryPos > limitSecondary) {
                secondaryPos = limitSecondary;
            }
        }
    }

    /**
     * Undoes the current translation, clips to the viewport one pixel short, then applies the
     * shown offsets so content drawn in its own coordinates appears scrolled.
     */
    public final void draw(ScaledGraphics graphics) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(startX, startY, extent, offset - MotionTracker.constants[1]);
        graphics.translate(-posA, -position);
    }

    /**
     * Same as draw, but clips to the given rectangle instead of the configured viewport.
     */
    public final void drawAt(ScaledGraphics graphics, int x0, int y0, int w0, int h0) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(x0, y0, w0, h0 - MotionTracker.constants[1]);
        graphics.translate(-posA, -position);
    }
}
