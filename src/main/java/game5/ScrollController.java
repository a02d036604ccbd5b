/*
 * Turns pointer drags inside a rectangular view into a scroll offset along one axis, with fling
 * momentum, eased settling and item picking by tap or by holding still. configure sets the view
 * rectangle, item size, axis and column count and derives the scroll limit. Each frame, update
 * reads the pointer state in GameCanvas and reports any picked index in a ScrollResult; animate
 * then applies fling velocity and eases the shown offsets towards their targets. draw and drawAt
 * translate and clip a ScaledGraphics so content can be drawn in content coordinates.
 */
package game5;

public final class ScrollController
{
    /**
     * Last three pointer positions on the scroll axis, newest at index 0; they give the per-frame
     * drag delta and the release speed.
     */
    private int[] rectS = new int[3];
    private boolean dragging;
    private boolean vertical;
    /**
     * Resting vertical offset, kept within 0..maxY by update, animate and moveTo; scrollY eases
     * towards it in animate.
     */
    private int targetY;
    /**
     * Shown vertical offset; during a drag it may go below 0 or above maxY, and animate later
     * eases it back to targetY.
     */
    public int scrollY;
    public int left;
    public int top;
    public int sW;
    public int sH;
    public int scale;
    /**
     * Largest vertical offset, content length minus view height and never negative; set only by
     * configure and reset.
     */
    private int maxY;
    private int targetX;
    private int maxX;
    /**
     * Update calls since the press while dragging; above 5 a pointer that has not moved from
     * pressPos picks an item.
     */
    private int holdTicks;
    /**
     * Whether momentum was live at the press; such a press only stops the fling and can neither
     * pick nor start a new fling.
     */
    private boolean wasFlinging;
    private int selectedIndex;
    /**
     * Pointer position on the scroll axis at the press; set to -1000 after a pick, so the hold
     * test cannot fire again and the release tap test fails.
     */
    private int pressPos;
    private int columns;
    private int stepX;
    private int stepY;
    /**
     * Leftover sixteenths of a pixel from easing scrollX, kept in 0..15 between frames.
     */
    private int remainderX;
    private int remainderY;
    /**
     * Fling speed in hundredths of a pixel per frame; positive values increase the target offset.
     */
    private int velocity;
    public int scrollX;

    /**
     * Must run once per frame before animate. The vertical and horizontal branches follow the same
     * steps on their own axis; only the vertical one uses columns. The returned index is -1 unless
     * an item is picked, redraw is true only on the release that completes a tap or hold pick, and
     * moving reports that a drag is still in progress.
     */
    public final ScrollResult update()
    {
        if (this.vertical)
        {
            int left = this.left;

            int top = this.top;

            int width = this.sW;

            int height = this.sH;

            if (GameCanvas.pointerDown)
            {
                // A drag starts only from a press inside the view; seeding every sample with the
                // press position makes the first deltas zero.
                if (!this.dragging && GameCanvas.isPointerInRect(left, top, width, height))
                {
                    for (int i = 0; i < this.rectS.length; i++)
                    {
                        this.rectS[i] = GameCanvas.pointerY;
                    }

                    this.pressPos = GameCanvas.pointerY;

                    this.dragging = true;

                    this.selectedIndex = -1;

                    this.wasFlinging = this.velocity != 0;

                    this.velocity = 0;
                }

                else if (this.dragging)
                {
                    this.holdTicks += 1;

                    // a press held still for a few frames picks the item under it
                    if (this.holdTicks > 5 && this.pressPos == GameCanvas.pointerY && !this.wasFlinging)
                    {
                        this.pressPos = -1000;

                        if (this.columns > 1)
                        {
                            // Row from the vertical content offset shown times columns, plus column
                            // from the horizontal offset shown. With scale 40 and 4 columns, 130
                            // down and 90 across gives 3*4+2 = 14.
                            this.selectedIndex = (this.scrollY + GameCanvas.pointerY - top) / this.scale * this.columns + (this.scrollX + GameCanvas.pointerX - left) / this.scale;
                        }

                        else
                        {
                            this.selectedIndex = (this.scrollY + GameCanvas.pointerY - top) / this.scale;
                        }
                    }

                    int dy;

                    // Any movement since the last frame cancels a pick made by holding.
                    if (0 != (dy = GameCanvas.pointerY - this.rectS[0]) && -1 != this.selectedIndex)
                    {
                        this.selectedIndex = -1;
                    }

                    for (int i = this.rectS.length - 1; i > 0; i--)
                    {
                        this.rectS[i] = this.rectS[i - 1];
                    }

                    this.rectS[0] = GameCanvas.pointerY;

                    // The target follows the full delta and is clamped, so the rest position stays
                    // within the limits even while the shown offset overshoots.
                    this.targetY -= dy;

                    if (this.targetY < 0)
                    {
                        this.targetY = 0;
                    }

                    if (this.targetY > this.maxY)
                    {
                        this.targetY = this.maxY;
                    }

                    // dragging past either end moves at half speed
                    if (this.scrollY < 0 || this.scrollY > this.maxY)
                    {
                        dy /= 2;
                    }

                    // The shown offset is not clamped, so content can be pulled past an end; after
                    // release animate eases it back to the clamped target.
                    this.scrollY -= dy;
                }
            }

            boolean clicked = false;

            // Release picks one of three outcomes: a tap picks the item under the pointer, a
            // finished hold pick is reported, or a plain drag settles or flings.
            if (GameCanvas.pointerReleased && this.dragging)
            {
                int dy = GameCanvas.pointerY - this.rectS[0];

                GameCanvas.pointerReleased = false;

                // A tap needs under 20 px of movement in the last frame and in total since the
                // press. For example, a press at 200 released at 212 is a tap, but one released at
                // 225 is not.
                if (FixedMath.abs(dy) < 20 && FixedMath.abs(GameCanvas.pointerY - this.pressPos) < 20
                        && !this.wasFlinging)
                {
                    this.velocity = 0;

                    // Pins the target to the current view, kept within the limits, so the easing
                    // does not move it under the tap.
                    this.targetY = Math.max(0, Math.min(this.scrollY, this.maxY));

                    this.pressPos = -1000;

                    if (this.columns > 1)
                    {
                        // The index comes from the pinned targets, so it matches the row and
                        // column the view will rest on.
                        this.selectedIndex = (this.targetY + GameCanvas.pointerY - top) / this.scale * this.columns + (this.targetX + GameCanvas.pointerX - left) / this.scale;
                    }

                    else
                    {
                        this.selectedIndex = (this.targetY + GameCanvas.pointerY - top) / this.scale;
                    }

                    this.holdTicks = 0;

                    clicked = true;
                }

                else if (this.selectedIndex != -1 && this.holdTicks > 5)
                {
                    this.holdTicks = 0;

                    clicked = true;
                }

                else if (this.selectedIndex == -1 && !this.wasFlinging)
                {
                    if (this.scrollY < 0)
                    {
                        this.targetY = 0;
                    }

                    else if (this.scrollY > this.maxY)
                    {
                        this.targetY = this.maxY;
                    }

                    else
                    {
                        // movement over the last samples decides the fling speed
                        int speed = GameCanvas.pointerY - this.rectS[0] + (this.rectS[0] - this.rectS[1])
                                + (this.rectS[1] - this.rectS[2]);

                        int fling;

                        if (speed > 10)
                        {
                            fling = 10;
                        }

                        else if (speed < -10)
                        {
                            fling = -10;
                        }

                        else
                        {
                            fling = 0;
                        }

                        // The sign is flipped because dragging content up raises the offset: -10
                        // gives velocity 1000, which moves the target by 10 px on the first
                        // animate call.
                        this.velocity = -fling * 100;
                    }
                }

                // Ends the drag whatever the outcome, so the next press starts a new one.
                this.dragging = false;

                this.holdTicks = 0;

                GameCanvas.pointerReleased = false;
            }

            ScrollResult result = new ScrollResult();

            result.index = this.selectedIndex;

            result.redraw = clicked;

            result.moving = this.dragging;

            return result;
        }

        else
        {

            // Same flow as the vertical branch, using pointerX, scrollX, targetX and maxX; picks
            // count items along one row and ignore columns.
            int left = this.left;

            int top = this.top;

            int width = this.sW;

            int height = this.sH;

            if (GameCanvas.pointerDown)
            {
                if (!this.dragging && GameCanvas.isPointerInRect(left, top, width, height))
                {
                    for (int i = 0; i < this.rectS.length; i++)
                    {
                        this.rectS[i] = GameCanvas.pointerX;
                    }

                    this.pressPos = GameCanvas.pointerX;

                    this.dragging = true;

                    this.selectedIndex = -1;

                    this.wasFlinging = this.velocity != 0;

                    this.velocity = 0;
                }

                else if (this.dragging)
                {
                    this.holdTicks += 1;

                    if (this.holdTicks > 5 && this.pressPos == GameCanvas.pointerX && !this.wasFlinging)
                    {
                        this.pressPos = -1000;

                        this.selectedIndex = (this.scrollX + GameCanvas.pointerX - left) / this.scale;
                    }

                    int dx;

                    if (0 != (dx = GameCanvas.pointerX - this.rectS[0]) && -1 != this.selectedIndex)
                    {
                        this.selectedIndex = -1;
                    }

                    for (int i = this.rectS.length - 1; i > 0; i--)
                    {
                        this.rectS[i] = this.rectS[i - 1];
                    }

                    this.rectS[0] = GameCanvas.pointerX;

                    this.targetX -= dx;

                    if (this.targetX < 0)
                    {
                        this.targetX = 0;
                    }

                    if (this.targetX > this.maxX)
                    {
                        this.targetX = this.maxX;
                    }

                    if (this.scrollX < 0 || this.scrollX > this.maxX)
                    {
                        dx /= 2;
                    }

                    this.scrollX -= dx;
                }
            }

            boolean clicked = false;

            if (GameCanvas.pointerReleased && this.dragging)
            {
                int dx = GameCanvas.pointerX - this.rectS[0];

                GameCanvas.pointerReleased = false;

                if (FixedMath.abs(dx) < 20 && FixedMath.abs(GameCanvas.pointerX - this.pressPos) < 20
                        && !this.wasFlinging)
                {
                    this.velocity = 0;

                    this.targetX = Math.max(0, Math.min(this.scrollX, this.maxX));

                    this.pressPos = -1000;

                    this.selectedIndex = (this.targetX + GameCanvas.pointerX - left) / this.scale;

                    this.holdTicks = 0;

                    clicked = true;
                }

                else if (this.selectedIndex != -1 && this.holdTicks > 5)
                {
                    this.holdTicks = 0;

                    clicked = true;
                }

                else if (this.selectedIndex == -1 && !this.wasFlinging)
                {
                    if (this.scrollX < 0)
                    {
                        this.targetX = 0;
                    }

                    else if (this.scrollX > this.maxX)
                    {
                        this.targetX = this.maxX;
                    }

                    else
                    {
                        int speed = GameCanvas.pointerX - this.rectS[0] + (this.rectS[0] - this.rectS[1])
                                + (this.rectS[1] - this.rectS[2]);

                        int fling;

                        if (speed > 10)
                        {
                            fling = 10;
                        }

                        else if (speed < -10)
                        {
                            fling = -10;
                        }

                        else
                        {
                            fling = 0;
                        }

                        this.velocity = -fling * 100;
                    }

                }

                this.dragging = false;

                this.holdTicks = 0;

                GameCanvas.pointerReleased = false;
            }

            ScrollResult result = new ScrollResult();

            result.index = this.selectedIndex;

            result.redraw = clicked;

            result.moving = this.dragging;

            return result;
        }
    }

    public ScrollController()
    {
        this.vertical = true;
    }

    /**
     * Derives the limit only for the chosen axis; the other axis keeps its old limit. With 10
     * items of scale 40 in a 300-high view, maxY is 400 - 300 = 100, and content shorter than the
     * view gives 0. Offsets and targets are left unchanged.
     */
    public final void configure(int count, int scale, int left, int top, int width, int height, boolean vert,
                                int columns)
    {

        this.left = left;

        this.top = top;

        this.scale = scale;

        this.sW = width;

        this.sH = height;

        this.vertical = vert;

        this.columns = columns;

        if (vert)
            this.maxY = count * scale - height;

        else
            this.maxX = count * scale - width;

        if (this.maxY < 0)
            this.maxY = 0;

        if (this.maxX < 0)
            this.maxX = 0;
    }

    /**
     * Call once per frame after update. The fling moves the target by velocity/100 and decays it
     * by 9/10 until its magnitude drops below 100. Velocity 1000 moves 10, 9, 8, 7, 6, 5, 5, 4 px
     * and so on, stopping after about 22 frames. Easing then moves the shown offsets towards the
     * targets, except while dragging.
     */
    public final void animate()
    {
        if (this.velocity != 0 && !this.dragging)
        {

            if (this.vertical)
            {

                this.targetY += this.velocity / 100;

                // At a limit the target is clamped but the shown offset is left for the easing
                // below to carry in.
                if (this.targetY < 0)
                {
                    this.targetY = 0;
                }

                else if (this.targetY > this.maxY)
                {
                    this.targetY = this.maxY;
                }

                else
                {
                    // Inside the limits the shown offset jumps with the target, so easing has
                    // nothing left to do during the fling.
                    this.scrollY = this.targetY;

                }

            }

            else
            {

                this.targetX += this.velocity / 100;

                if (this.targetX < 0)
                {
                    this.targetX = 0;

                }

                else if (this.targetX > this.maxX)
                {
                    this.targetX = this.maxX;

                }

                else
                {
                    this.scrollX = this.targetX;

                }

            }

            this.velocity = this.velocity * 9 / 10;

            if (this.velocity < 100 && this.velocity > -100)
            {
                this.velocity = 0;

            }

        }

        // ease the shown offset towards the target in 1/16 fixed-point steps
        if (this.scrollX != this.targetX && !this.dragging)
        {

            // Each frame covers a quarter of the remaining distance: the step is four sixteenths
            // per pixel. From 0 towards 100 the first frame adds 400/16 = 25, and the next adds
            // 300/16 = 18 and keeps 12. The arithmetic shift floors, and the mask keeps the carry
            // in 0..15, also for negative distances.
            this.stepX = (this.targetX - this.scrollX) << 2;

            this.remainderX += this.stepX;

            this.scrollX += this.remainderX >> 4;

            this.remainderX &= 15;

        }

        if (this.scrollY != this.targetY && !this.dragging)
        {

            // Same quarter-distance easing on the vertical offset, with its own carry.
            this.stepY = (this.targetY - this.scrollY) << 2;

            this.remainderY += this.stepY;

            this.scrollY += this.remainderY >> 4;

            this.remainderY &= 15;

        }

    }

    public final void draw(ScaledGraphics g)
    {
        // Cancels the offset reported by getOffsetX/Y, clips to the view, one pixel short at the
        // bottom, and shifts by the scroll, so content is drawn in content coordinates.
        g.translate(-g.getOffsetX(), -g.getOffsetY());

        g.setClip(this.left, this.top, this.sW, this.sH - 1);

        g.translate(-this.scrollX, -this.scrollY);
    }

    /**
     * Works like draw, but clips to the rectangle the caller gives instead of the view rectangle;
     * the scroll offsets still apply.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int w, int h)
    {
        g.translate(-g.getOffsetX(), -g.getOffsetY());

        g.setClip(x, y, w, h - 1);

        g.translate(-this.scrollX, -this.scrollY);
    }

    /**
     * Clears offsets, targets, easing state, limits and view size. velocity, dragging, axis,
     * position, scale and columns are kept, so configure has to run again before the limits allow
     * scrolling.
     */
    public final void reset()
    {
        this.targetX = 0;

        this.targetY = 0;

        this.scrollX = 0;

        this.scrollY = 0;

        this.stepX = 0;

        this.stepY = 0;

        this.remainderX = 0;

        this.remainderY = 0;

        this.maxX = 0;

        this.maxY = 0;

        this.sW = 0;

        this.sH = 0;
    }

    /**
     * Sets the target so an item starting at content position pos sits centred in the view. With
     * sH 300 and scale 40, pos 400 gives 400 - 130 = 270, which is then clamped to 0..maxY. Only
     * the target changes, and animate eases the shown offset there.
     */
    public final void moveTo(int pos)
    {
        if (this.vertical)
        {
            this.targetY = pos - (this.sH - this.scale) / 2;

            if (this.targetY < 0)
            {
                this.targetY = 0;

            }

            if (this.targetY > this.maxY)
            {
                this.targetY = this.maxY;
                return;
            }

        }

        else
        {
            this.targetX = pos - (this.sW - this.scale) / 2;

            if (this.targetX < 0)
            {
                this.targetX = 0;

            }

            if (this.targetX > this.maxX)
            {
                this.targetX = this.maxX;

            }
        }
    }

    // no static state to rebuild
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    /**
     * Runs when the class loads: registers it with Static, then calls the empty cinitclone.
     */
    static
    {
        Static.regClass(165);

        ScrollController.cinitclone();
    }

    public static ScrollController instance;

    // Members written from their callers in this package.
    public int offsetX;
    public int offsetY;
    // (end of members written from their callers)
}
