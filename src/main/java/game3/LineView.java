/*
 * Shows text in a rounded box above a Unit and keeps it following that unit. create wraps the
 * text, makes the view the unit's bubble and adds it to RenderLayer.idlePool. update then follows
 * the owner, counts down a lifetime and eases the box upward, and removes the view from both pools
 * once it has expired or the unit's bubble has changed. open splits multi-line text and keeps the
 * chain in the static current. handleMessage then replaces it line by line, each new view taking
 * over the unit's bubble so that the previous one removes itself.
 */
package game3;

public final class LineView extends RenderLayer implements Listener
{
    private String[] wrapped;
    private int      index;
    private Unit     owner;
    private int      originX;
    private int      originY;
    private int      scroll;
    /**
     * Safe as an instance initializer only because the static block has already filled constants;
     * this gives 100 until create narrows or widens it.
     */
    private int      width = LineView.constants[0];
    private int      offsetY;
    private String[] lines;
    private int      lineIndex;
    private static int[] constants;
    public static LineView current;
    public Widget animator;

    static
    {
        Static.regClass(46);
        cinitclone();
    }

    public final void handleEvent(final Packet message3)
    {
    }

    private static void initConstants()
    {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xffffff;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics)
    {
        // Box, outline, image and text are all placed relative to the owner's position, raised by
        // offsetY and shifted by scroll. Lines are 12 apart and stacked upward from that point.
        final int originX = this.originX;
        final int originY = this.originY;
        scaledGraphics.setColor(LineView.constants[9]);
        final ScaledGraphics scaledGraphics2 = scaledGraphics;
        // The fill is width+2 wide and (lines+1)*12+1 tall, while the outline drawn next is
        // width+1 wide and (lines+1)*12 tall.
        final int n = originX - this.width / LineView.constants[10] - LineView.constants[2];
        final int n2 = originY - this.offsetY - LineView.constants[11] + this.scroll - this.wrapped.length * LineView.constants[12] - LineView.constants[5];
        final int n3 = this.width + LineView.constants[10];
        final int n4 = (this.wrapped.length + LineView.constants[2]) * LineView.constants[12] + LineView.constants[2];
        final int n5 = LineView.constants[12];
        final int n6 = LineView.constants[12];
        scaledGraphics2.fillRoundRect(n, n2, n3, n4, n5, n6);
        scaledGraphics.setColor(LineView.constants[1]);
        scaledGraphics.drawRoundRect(originX - this.width / LineView.constants[10] - LineView.constants[2], originY - this.offsetY - LineView.constants[11] + this.scroll - this.wrapped.length * LineView.constants[12] - LineView.constants[5], this.width + LineView.constants[2], (this.wrapped.length + LineView.constants[2]) * LineView.constants[12], LineView.constants[12], LineView.constants[12]);
        ImageBank.drawFrame(scaledGraphics, LineView.constants[13], originX - LineView.constants[14], originY - this.offsetY - LineView.constants[11] + this.scroll + LineView.constants[10], LineView.constants[1], LineView.constants[15]);
        for (int i = LineView.constants[1]; i < this.wrapped.length; ++i)
        {
            BitmapFont.fontGreen.drawText(scaledGraphics, this.wrapped[i], originX, originY - this.offsetY - LineView.constants[11] + this.scroll + i * LineView.constants[12] - this.wrapped.length * LineView.constants[12] - LineView.constants[16], LineView.constants[10]);
        }
    }

    public static void clears()
    {
    }

    @Override
    public final void update()
    {
        // When the owner is set, its position is copied each frame and the box is lifted 10 above
        // the unit's bodyHeight.
        if (this.owner != null)
        {
            this.originX = this.owner.posX;
            this.originY = this.owner.posY;
            this.offsetY = this.owner.bodyHeight + LineView.constants[5];
        }
        if (this.index > LineView.constants[1])
        {
            this.index -= LineView.constants[2];
        }
        // scroll starts at 7 and drops by one per update until it reaches 1, so the box rises 6
        // units over its first frames.
        if (this.scroll > LineView.constants[2])
        {
            this.scroll -= LineView.constants[2];
        }
        // The view is dropped once it is no longer the owner's bubble, for example after a newer
        // create on the same unit. It is also dropped when the owner's bubble has been cleared or
        // when the countdown hits 0, and the zero check applies even with no owner.
        if ((this.owner != null && this.owner.bubble != null && this.owner.bubble != this) || (this.owner != null && this.owner.bubble == null) || this.index == LineView.constants[1])
        {
            LineView.fadePool.removeElement(this);
            LineView.idlePool.removeElement(this);
        }
    }

    @Override
    public final void reset()
    {
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void open(final String s, final Unit unit)
    {
        final String[] split;
        if ((split = TrigTables.splitString(s, "\n", LineView.constants[1])).length == LineView.constants[2])
        {
            create(split[LineView.constants[1]], LineView.constants[3], unit);
        }
        else
        {
            (LineView.current = create(split[LineView.constants[1]], LineView.constants[3], unit)).lineIndex = LineView.constants[1];
            LineView.current.lines = split;
            LineView.current.animator = new Widget(Record2.handler, LineView.current, LineView.constants[4], null);
        }
    }

    /**
     * Works on the static current, not on this. Past the last line it clears the owner's bubble
     * and current, and the last view then removes itself on its next update.
     */
    public final void handleMessage(final int n, final Object o)
    {
        if (n == LineView.constants[4])
        {
            int nextIndex = LineView.current.lineIndex;
            ++nextIndex;
            if (nextIndex >= LineView.current.lines.length)
            {
                LineView.current.owner.bubble = null;
                LineView.current = null;
                return;
            }
            final LineView create;
            (create = create(LineView.current.lines[nextIndex], LineView.constants[3], LineView.current.owner)).lineIndex = nextIndex;
            create.lines = LineView.current.lines;
            // The same Widget and lines array are handed on, so the chain keeps going after the
            // old view is replaced.
            create.animator = LineView.current.animator;
            LineView.current = create;
        }
    }

    public static LineView create(final String s, final int n, final Unit unit)
    {
        final LineView lineView = new LineView();
        // Text shorter than 10 characters gets a 64-wide box. A 128-wide screen then forces 128
        // regardless, and wrapping uses 10 less than the chosen width.
        if (s.length() < LineView.constants[5])
        {
            lineView.width = LineView.constants[6];
        }
        if (GameCanvas.screenWidth == LineView.constants[7])
        {
            lineView.width = LineView.constants[7];
        }
        lineView.wrapped = BitmapFont.fontLarge.wrapTextArray(s, lineView.width - LineView.constants[5]);
        lineView.index = n;
        lineView.owner = unit;
        lineView.originX = unit.posX;
        lineView.originY = unit.posY;
        // Setting the unit's bubble here is what makes any earlier view on the same unit remove
        // itself in update.
        unit.bubble = lineView;
        lineView.scroll = LineView.constants[8];
        RenderLayer.idlePool.addElement(lineView);
        return lineView;
    }

    @Override
    public final void setOption(final String s, final String s2)
    {
    }
}
