/*
 * Marker holds an object's kind, its layer looked up from ChapterIndex, its current and origin
 * coordinates, and offsets derived from them. The static block registers the class and fills the
 * shift and default table before any constructor or moveTo can read it. moveTo then recomputes the
 * offsets as a quarter of the displacement from the origin.
 */
package app.game;

public final class Marker {
    public int kind;
    public long tick = 0L;
    public Chapter layer;
    public TimedImage shape;
    /**
     * Filled once by initConstants: index 1 is the shift of 2, index 2 is the default vertical
     * offset of 5, and index 3 is the starting frame of 1.
     */
    private static int[] constants;

    public boolean visible = false;


    public int originY;
    public int originX;


    public int posX;
    public int posY;
    public byte frame;

    public int offsetX;
    public int offsetY;

    public final void moveTo(int x, int y) {
        posX = x;
        posY = y;
        // The arithmetic shift by 2 floors the quarter displacement. For example, originX 10 and x
        // 30 give (20 >> 2) = 5, while x 7 gives (-3 >> 2) = -1.
        offsetX = (x - originX) >> constants[1];
        offsetY = (y - originY) >> constants[1];

        frame = (byte) constants[1];

    }


    public Marker(short type, short li, int x, int y) {
        kind = type;
        layer = ChapterIndex.get(li);
        posX = x;
        originX = x;
        posY = y;
        originY = y;
        frame = (byte) constants[3];
    }

    /**
     * The origin and position X both come from ay, and offsetX is (ay - ax) >> 2. originY takes
     * dx, posY takes dy, and offsetY is fixed at 5.
     */
    public Marker(short tp, short li, int ax, int dx, int ay, int dy) {
        kind = tp;
        layer = ChapterIndex.get(li);
        originX = ay;
        originY = dx;
        posX = ay;
        posY = dy;
        offsetX = (ay - ax) >> constants[1];
        offsetY = constants[2];
    }


    public static void cinitclone() {
        initConstants();
    }


    public static void clears() {
    }


    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    static {
        Static.regClass(111);
        cinitclone();

    }

    public Cell motion;


}
