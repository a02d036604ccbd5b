/*
 * Turns pointer input, read from GameScreen's static fields, into scrolling and cell selection for
 * a list or grid laid out along one axis. configure sets the area, cell size and the scroll limit
 * for that axis. step is called once per tick and tells taps, long presses, drags and flings
 * apart: while dragging it moves posX/posY directly, and on release it sets targetX/targetY or a
 * coasting impulse. advance then decays that impulse and eases the render position toward the
 * target. drawAtOrigin and drawAt clip a ScaledGraphics and translate it by the render position,
 * so cells can be drawn in content coordinates.
 */
package app.game2;

/**
 * Scrolling list controller with spring-based smoothing.
 * Tracks the pointer history to tell taps, drags and flings apart
 * and eases the render position toward the target position.
 */
public final class MotionController
{

    // Direction
    private boolean vertical = true;

    // Tracking
    private int frameIndex;
    /**
     * Set on press when an impulse was still nonzero, meaning the press stopped a coast; while
     * set, the press cannot become a tap, a long-press selection or a fling.
     */
    private boolean reversed;
    /**
     * True from a press inside the area until its release is handled; while true, advance applies
     * neither the impulse nor the spring, so the drag alone moves the position.
     */
    private boolean active;

    // Position
    public int posX, posY;
    /**
     * Where the spring settles; every writer clamps it to 0..maxX or 0..maxY, unlike posX/posY,
     * which may overscroll while dragging.
     */
    private int targetX, targetY;

    // Spring physics
    private int forceY, forceX;
    /**
     * Fixed point with 4 fractional bits; after each spring step only the low 4 bits stay as a
     * remainder.
     */
    private int velocityY, velocityX;

    // Input history
    private int history[] = new int[3];

    // Boundaries
    private int maxX, maxY;
    /**
     * Width and height of the visible area; also subtracted from the content length to get the
     * scroll limit.
     */
    public int rangeX, rangeY;

    // Visual offset
    public int originX, originY;
    public int cellSize;

    // State
    private int phase;
    /**
     * Drag ticks since the press; more than 5 with the pointer unmoved counts as a long press.
     */
    private int idleTicks;
    private int columns;
    /**
     * Coasting speed in hundredths of a pixel per tick; a fling sets it to +1000, -1000 or 0.
     */
    private int impulse;

    public static MotionController instance;

    public MotionController()
    {
        vertical = true;
    }

    /** Sets the area, cell size and scroll limits. */
    public final void configure(int cells, int cellSize, int originX, int originY,
                               int rangeX, int rangeY, boolean vertical, int columns)
    {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.rangeX = rangeX;
        this.rangeY = rangeY;
        this.vertical = vertical;
        this.columns = columns;

        if(vertical)
        {
            // Content length minus visible length, e.g. 20 cells of 40 in a 300-pixel area gives
            // 500. Only the scroll axis's limit is set here.
            maxY = cells * cellSize - rangeY;
        }
        else
        {
            maxX = cells * cellSize - rangeX;
        }

        // Content shorter than the area gives a negative limit; clamping to 0 keeps it from
        // scrolling at all.
        if(maxY < 0) maxY = 0;
        if(maxX < 0) maxX = 0;
    }

    /**
     * Handles the pointer input for one tick and returns
     * the resulting selection state.
     */
    public final MotionFrame step()
    {
        return vertical ? stepVertical() : stepHorizontal();
    }

    private MotionFrame stepVertical()
    {
        int originX = this.originX;
        int originY = this.originY;
        int dpadX = this.rangeX;
        int dpadY = this.rangeY;
        // Drag handling runs only while GameScreen.inputLocked is set; release handling below runs
        // even without it.
        if(GameScreen.inputLocked)
        {
            // Pointer is down
            if(!active && GameScreen.checkBounds(originX, originY, dpadX, dpadY))
            {
                // Pressed inside the area - reset history to the current position
                for(int i = 0; i < history.length; i++)
                {
                    // Filling every slot with the press coordinate makes the first drag delta and
                    // the fling sum start from the press, not from an earlier gesture.
                    history[i] = GameScreen.originY;
                }
                // phase keeps the press coordinate for the tap and long-press checks; -1000 later
                // marks it as used.
                phase = GameScreen.originY;
                active = true;
                frameIndex = -1;
                int bit = impulse != 0 ? 1 : 0; // still coasting when pressed
                reversed = (bit & 1) != 0;
                impulse = 0;
            }
            else if(active)
            {
                // Dragging
                idleTicks++;

                // Long press: after more than 5 drag ticks with the pointer exactly at the press
                // coordinate, one cell is selected; setting phase to -1000 stops it repeating.
                if(idleTicks > 5 && phase == GameScreen.originY && !reversed)
                {
                    phase = -1000;
                    if(columns > 1)
                    {
                        // Content coordinate is scroll offset plus pointer offset inside the area.
                        // Example: posY 120, pointer 250, originY 50, cellSize 40 gives row 8.
                        // cellSize must be nonzero.
                        int row = (posY + GameScreen.originY - originY) / cellSize;
                        int col = (posX + GameScreen.originX - originX) / cellSize;
                        // Row-major index, e.g. row 8, col 1 with 3 columns gives 25.
                        frameIndex = row * columns + col;
                    }
                    else
                    {
                        frameIndex = (posY + GameScreen.originY - originY) / cellSize;
                    }
                }

                // Pointer movement since the last tick, positive when the pointer moves down; any
                // movement drops a long-press selection.
                int prevY = GameScreen.originY - history[0];
                if(prevY != 0 && frameIndex != -1)
                {
                    frameIndex = -1;
                }
                // Shifts the history so history[0] holds last tick's coordinate and history[2] the
                // oldest.
                for(int i = history.length - 1; i > 0; i--)
                    history[i] = history[i - 1];
                history[0] = GameScreen.originY;
                // The target follows the pointer but stays clamped, while posY moves unclamped so
                // overscroll is visible; after release the spring pulls posY back to the target.
                targetY -= prevY;
                if(targetY < 0) targetY = 0;
                if(targetY > maxY) targetY = maxY;
                // Resist dragging past the ends
                if(posY < 0 || posY > maxY) prevY = prevY / 2;
                // Past an end the step is halved, rounding toward zero, so a 9-pixel move shifts
                // the list by 4.
                posY -= prevY;
            }
        }
        // Becomes 1 only when release produces a selection; it is reported as result.reversed.
        int pixelsReset = 0;
        // Release is handled once: inputBlocked is cleared here, so later ticks skip this block.
        if(GameScreen.inputBlocked && active)
        {
            int drift = GameScreen.originY - history[0];
            GameScreen.inputBlocked = false;
            // A tap needs the last tick's movement under 20 pixels and the pointer under 20 pixels
            // from the press; after a long press, phase is -1000, so this fails.
            if(TrigMath.abs(drift) < 20 && TrigMath.abs(GameScreen.originY - phase) < 20 && !reversed)
            {
                // Tap - select the cell under the pointer
                impulse = 0;
                // Snap the target to where the list is drawn, clamped to the limits, and pick
                // the cell from that offset.
                targetY = posY;
                if(targetY < 0) targetY = 0;
                if(targetY > maxY) targetY = maxY;
                phase = -1000;
                if(columns > 1)
                {
                    int row = (targetY + GameScreen.originY - originY) / cellSize;
                    // The column uses targetX, which vertical stepping itself never changes.
                    int col = (targetX + GameScreen.originX - originX) / cellSize;
                    frameIndex = row * columns + col;
                }
                else
                {
                    frameIndex = (targetY + GameScreen.originY - originY) / cellSize;
                }
                idleTicks = 0;
                pixelsReset = 1;
            }
            else
            {
                // A long press already selected a cell, so release just reports that selection.
                if(frameIndex != -1 && idleTicks > 5)
                {
                    // Held on a cell
                    idleTicks = 0;
                    pixelsReset = 1;
                }
                else
                {
                    // No selection and no stopped coast: overscroll snaps the target to the
                    // nearest end, otherwise a fling.
                    if(frameIndex == -1 && !reversed)
                    {
                        if(posY < 0)
                        {
                            targetY = 0;
                        }
                        else if(posY > maxY)
                        {
                            targetY = maxY;
                        }
                        else
                        {
                            // Fling - coast with the last movement
                            int decay = 0;
                            // The three differences sum to the pointer's travel over the last
                            // three ticks, e.g. pointer 300 with history 310, 322, 335 gives -35,
                            // so decay is -10 and impulse becomes +1000.
                            int avgDrift = (GameScreen.originY - history[0])
                                         + (history[0] - history[1])
                                         + (history[1] - history[2]);
                            if(avgDrift > 10)
                            {
                                decay = 10;
                            }
                            else if(avgDrift < -10)
                            {
                                decay = -10;
                            }
                            impulse = -decay * 100;
                        }
                    }
                }
            }
            // Ends the gesture; the next press inside the area starts a fresh one.
            active = false;
            idleTicks = 0;
            GameScreen.inputBlocked = false;
        }

        // frame is -1 unless a cell is selected; moving mirrors active after this tick.
        MotionFrame result = new MotionFrame();
        result.frame = frameIndex;
        result.reversed = (pixelsReset & 1) != 0;
        result.moving = active;
        return result;
    }

    /**
     * Mirrors stepVertical on the x axis without the grid case, so the index is always a column;
     * the local named prevY holds the x movement.
     */
    private MotionFrame stepHorizontal()
    {
        int originX = this.originX;
        int originY = this.originY;
        int dpadX = this.rangeX;
        int dpadY = this.rangeY;
        if(GameScreen.inputLocked)
        {
            // Pointer is down
            if(!active && GameScreen.checkBounds(originX, originY, dpadX, dpadY))
            {
                // Pressed inside the area - reset history to the current position
                for(int i = 0; i < history.length; i++)
                {
                    history[i] = GameScreen.originX;
                }
                phase = GameScreen.originX;
                active = true;
                frameIndex = -1;
                int bit = impulse != 0 ? 1 : 0; // still coasting when pressed
                reversed = (bit & 1) != 0;
                impulse = 0;
            }
            else if(active)
            {
                // Dragging
                idleTicks++;

                if(idleTicks > 5 && phase == GameScreen.originX && !reversed)
                {
                    phase = -1000;
                    // Example: posX 80, pointer 130, originX 10, cellSize 40 gives column 5.
                    frameIndex = (posX + GameScreen.originX - originX) / cellSize;
                }

                int prevY = GameScreen.originX - history[0];
                if(prevY != 0 && frameIndex != -1)
                {
                    frameIndex = -1;
                }
                for(int i = history.length - 1; i > 0; i--)
                    history[i] = history[i - 1];
                history[0] = GameScreen.originX;
                targetX -= prevY;
                if(targetX < 0) targetX = 0;
                if(targetX > maxX) targetX = maxX;
                // Resist dragging past the ends
                if(posX < 0 || posX > maxX) prevY = prevY / 2;
                posX -= prevY;
            }
        }
        int pixelsReset = 0;
        if(GameScreen.inputBlocked && active)
        {
            int drift = GameScreen.originX - history[0];
            GameScreen.inputBlocked = false;
            if(TrigMath.abs(drift) < 20 && TrigMath.abs(GameScreen.originX - phase) < 20 && !reversed)
            {
                // Tap - select the cell under the pointer
                impulse = 0;
                // Snaps the target to where the list is drawn, then picks the cell from that
                // clamped offset.
                targetX = posX;
                if(targetX < 0) targetX = 0;
                if(targetX > maxX) targetX = maxX;
                phase = -1000;
                frameIndex = (targetX + GameScreen.originX - originX) / cellSize;
                idleTicks = 0;
                pixelsReset = 1;
            }
            else
            {
                if(frameIndex != -1 && idleTicks > 5)
                {
                    // Held on a cell
                    idleTicks = 0;
                    pixelsReset = 1;
                }
                else
                {
                    if(frameIndex == -1 && !reversed)
                    {
                        if(posX < 0)
                        {
                            targetX = 0;
                        }
                        else if(posX > maxX)
                        {
                            targetX = maxX;
                        }
                        else
                        {
                            // Fling - coast with the last movement
                            int decay = 0;
                            int avgDrift = (GameScreen.originX - history[0])
                                         + (history[0] - history[1])
                                         + (history[1] - history[2]);
                            if(avgDrift > 10)
                            {
                                decay = 10;
                            }
                            else if(avgDrift < -10)
                            {
                                decay = -10;
                            }
                            impulse = -decay * 100;
                        }
                    }
                }
            }
            active = false;
            idleTicks = 0;
            GameScreen.inputBlocked = false;
        }

        MotionFrame result = new MotionFrame();
        result.frame = frameIndex;
        result.reversed = (pixelsReset & 1) != 0;
        result.moving = active;
        return result;
    }

    /**
     * Moves the target by the coasting impulse and eases the
     * render position toward the target with a spring.
     */
    public final void advance()
    {
        // Apply coasting impulse (scaled by 100)
        if(impulse != 0 && !active)
        {
            // Inside the limits the position jumps to the target, so coasting shows no spring lag;
            // at a limit the target clamps and the spring eases the position there.
            if(vertical)
            {
                targetY += impulse / 100;
                if(targetY < 0)
                {
                    targetY = 0;
                }
                else if(targetY > maxY)
                {
                    targetY = maxY;
                }
                else
                {
                    posY = targetY;
                }
            }
            else
            {
                targetX += impulse / 100;
                if(targetX < 0)
                {
                    targetX = 0;
                }
                else if(targetX > maxX)
                {
                    targetX = maxX;
                }
                else
                {
                    posX = targetX;
                }
            }
            // Friction decay (×9/10 per tick)
            impulse = impulse * 9 / 10;
            if(impulse < 100 && impulse > -100)
                impulse = 0;
        }

        // Spring smoothing for visual scroll position
        if(posY != targetY && !active)
        {
            // Force is four times the gap in sixteenths, so each tick closes about a quarter of
            // it, e.g. a gap of 100 moves 25. Masking the velocity keeps only the fractional
            // remainder, which lets a gap of 1 close after 4 ticks.
            forceY = (targetY - posY) << 2;
            velocityY += forceY;
            posY += velocityY >> 4;
            velocityY &= 0x0F;
        }
        if(posX != targetX && !active)
        {
            forceX = (targetX - posX) << 2;
            velocityX += forceX;
            posX += velocityX >> 4;
            velocityX &= 0x0F;
        }
    }

    /**
     * Clips the graphics context to this controller's area and
     * translates it by the current scroll offset.
     */
    public final void drawAtOrigin(ScaledGraphics g)
    {
        // Clip is set before translating, so it uses the area in the current coordinates. The
        // first translate moves back by the context's reported origin; the second shifts by the
        // scroll offset.
        g.setClip(originX, originY, rangeX, rangeY - 1);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-this.posX, -this.posY);
    }

    /**
     * Apply the current scroll offset to a Graphics context for rendering.
     * Translates the coordinate system so cells render at the correct offset.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int width, int height)
    {
        // Same as drawAtOrigin but clips to the caller's rectangle instead of the configured area.
        g.setClip(x, y, width, height - 1);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-this.posX, -this.posY);
    }

    public final void reset()
    {
        // With both limits and ranges at 0, nothing scrolls until configure is called again.
        targetY = targetX = 0;
        posY = posX = 0;
        forceY = forceX = 0;
        velocityY = velocityX = 0;
        maxY = maxX = 0;
        rangeY = rangeX = 0;
    }

    /** Centers the target on the given position along the scroll axis. */
    public final void setTarget(int position)
    {
        if(vertical)
        {
            // Puts the cell at position in the middle of the area, e.g. position 400, rangeY 300,
            // cellSize 40 gives 270 before clamping.
            targetY = position - (rangeY - cellSize) / 2;
            if(targetY < 0)
            {
                targetY = 0;
            }
            if(targetY > maxY)
            {
                targetY = maxY;
            }
            return;
        }

        targetX = position - (rangeX - cellSize) / 2;
        if(targetX < 0)
        {
            targetX = 0;
        }
        if(targetX > maxX)
        {
            targetX = maxX;
        }
    }
}
