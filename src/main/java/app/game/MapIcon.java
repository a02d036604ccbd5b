package app.game;

import javax.microedition.lcdui.Image;

public final class MapIcon
{
    /**
    * Creates a new MapIcon with supplied attributes.
    *
    * @param row row to draw this glyph on.
    * @param col column to draw this glyph on.
    */
    public MapIcon(final int row, final int col)
    {
        // Cells are 24 units apart, and row sets x while col sets y. Row 2, col 1 gives x =
        // 2*24+12 = 60 and y = 24+24+3 = 51.
        x = row * constants[0] + constants[1];
        y = (col * constants[0]) + constants[0] + constants[2];
    }

    /**
    * Looks up the image for this icon, and returns
    * it.
    *
    * @return image for this icon, or null if none
    * is present.
    */
    private Object loadImage()
    {
        // Images are keyed by the decimal string of id, so id 7 looks up "7".
        Object image = Config.images.get(String.valueOf(id));
        if (!isNotNull(image))
        {
            image = null;
        }

        return image;
    }

    /**
    * Draws this icon to the specified graphics.
    *
    * @param g graphics to draw this icon to.
    */
    public final void draw(final ScaledGraphics g)
    {
        // Draws only when GameScreen.useCachedImages is false.
        if (isZero(GameScreen.useCachedImages ? 1 : 0))
        {
            // Nothing is drawn when no image exists for this id.
            if (isNotNull(loadImage()))
            {
                g.drawImage((Image) loadImage(), x, y, constants[3]);
            }
        }
    }

    private int x;
    private int y;

    public int id;
    private static int[] constants;
    static
    {
        Static.regClass(84);
        cinitclone();
    }

    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    public static void clears()
    {
        ;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    public static void cinitclone() { initConstants();
    }

}
