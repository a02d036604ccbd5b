/*
 * Holds a move from a start point toward a target for an ItemDef looked up by id, stepping a
 * quarter of the distance on each axis.
 */
package app.game4;

public final class Tween {
    public int kind;
    public int startX;
    public int startY;
    public int targetX;
    public int targetY;
    public ItemDef owner;
    public boolean visible;
    public TimedImage anim;
    public long startTime = 0L;
    public int stepX;
    public int stepY;
    public byte speed;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public final void setTarget(int newX, int newY) {
        targetX = newX;
        targetY = newY;
        // Shifting right by 2 divides by 4, rounding down: 10 to 30 gives 5, and 30 to 9 gives -21
        // >> 2 = -6.
        stepX = (newX - startX) >> 2;
        stepY = (newY - startY) >> 2;
        speed = (byte) 2;
    }

    /**
     * Start and target coincide, and both steps stay 0.
     */
    public Tween(short toolId, short itemId, int x, int y) {
        visible = false;
        kind = toolId;
        owner = ItemRegistry.getById(itemId);
        targetX = x;
        startX = x;
        targetY = y;
        startY = y;
        speed = (byte) 1;
    }

    /**
     * targetX equals startX here, while stepX comes from startXVal minus finalX. stepY is fixed at
     * 5 and speed stays 0.
     */
    public Tween(short toolId, short itemId, int finalX, int startYVal, int startXVal, int controlYVal) {
        visible = false;
        kind = toolId;
        owner = ItemRegistry.getById(itemId);
        startX = startXVal;
        startY = startYVal;
        targetX = startXVal;
        targetY = controlYVal;
        stepX = (startXVal - finalX) >> 2;
        stepY = 5;
    }

    // Static initialization hook; this class has no static state to set up.
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
