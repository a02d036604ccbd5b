/*
 * A small animated mark fixed at one point: advance steps its frame counter, and draw cuts that
 * frame out of one of World's sprite sheets, picked by kind. Kinds 0 to 5 each have their own
 * sheet; any other kind neither moves its frame nor draws.
 */
package game6;

public final class TrailSprite
{
    private int kind;
    private int x,y;
    /**
     * Counts advance calls for the kinds that step only on every second call.
     */
    private int ticks = 0;
    public int frame = 0;

    static
    {
        Static.regClass(140);
        cinitclone();
    }

    public static void cinitclone()
    {
    }
    
    public TrailSprite(int x, int y, int kind)
	{
        this.x = x;
        this.y = y;
        this.kind = kind;
    }
    
    public final void advance()
	{
        // Kinds 1 to 5 step on every second call (ticks 2, 4, 6 give frames 1, 2, 3), while kind 0
        // steps on every call.
        if (kind == 1)
		{
            ticks += 1;
            if (ticks % 2 == 0)
			{
                frame += 1;
            }
        }
		else if(kind == 0)
		{
            frame += 1;
        }
		else if(kind >= 2 && kind <= 5)//эффекты всякие
		{
            ticks += 1; 
            if (ticks % 2 == 0) 
                frame += 1;
        }
    }
    
    public final void draw(ScaledGraphics g)
	{
        if (kind == 0) {
            // Frames sit in one vertical strip, so the source y is frame times the cell height:
            // kind 0 at frame 4 reads the 3-by-3 cell at y 12.
            g.drawRegion(World.idleSheet,
                    0,
                    frame * 3,
                    3, 
                    3,
                    0,
                    x, y, 
                    0);

        }
		else if(kind == 1)
		{
            g.drawRegion(World.walkSheet,
                    0,
                    frame * 20,
                    20,
                    20,
                    0,
                    x,
                    y,
                    33
            );
        }
		else if(kind == 2)
		{
            // For example, kind 2 at frame 3 reads the 14-by-15 cell at y 45. Kinds 3 and 4 use
            // frame << 3, i.e. frame times 8. Kinds 2 to 5 are all drawn 20 right of and 4 below
            // the stored point.
            g.drawRegion(World.effectSheetA,
                    0,
                    frame * 15,
                    14,
                    15,
                    0,
                    x + 20,
                    y + 4,
                    20
            );
        }
		else if(kind == 3)
		{
            g.drawRegion(World.effectSheetB,
                    0,
                    frame << 3,
                    8,
                    8,
                    0,
                    x + 20,
                    y + 4,
                    20
            );
        }
		else if(kind == 4)
		{
            g.drawRegion(World.effectSheetC,
                    0,
                    frame << 3,
                    8,
                    8,
                    0,
                    x + 20,
                    y + 4,
                    20
            );
        }
		else if(kind == 5)
		{
            g.drawRegion(World.effectSheetD,
                    0,
                    frame * 14,
                    14,
                    14,
                    0,
                    x + 20,
                    y + 4,
                    20
            );
        }
    }

    public static void clears()
    {
    }
}
