/*
 * Holds a sprite's item type, its ItemDef looked up by id, its current position and an origin,
 * plus per-axis steps and a rate byte. The steps are a quarter of the distance from the origin,
 * computed with an arithmetic shift.
 */
package app.game3;

public final class Sprite2 {
    public int itemType;
    public int posX;
    public int posY;
    public ItemDef sprite;
    public boolean visible = false;
    public int stepX;
    public int stepY;
    public byte rate;
    public ImageTimer animation;
    public long deadline = 0L;
    public int originX;
    public int originY;

    public Sprite2(short what, short id, int startX, int startY) {
        this.itemType = what;
        this.sprite = ItemRegistry.findById(id);
        this.posX = startX;
        this.originX = startX;
        this.posY = startY;
        this.originY = startY;
        // Starts at rest at its origin with rate 1.
        this.rate = 1;
    }

    public final void moveTo(int newX, int newY) {
        this.posX = newX;
        this.posY = newY;
        // The shift divides by four rounding toward negative infinity, so a move of -10 from the
        // origin gives step -3, and +10 gives 2.
        this.stepX = (newX - this.originX) >> 2;
        this.stepY = (newY - this.originY) >> 2;
        this.rate = 2;
    }

    public Sprite2(short what, short id, int prevX, int startY, int startX, int endY) {
        this.itemType = what;
        this.sprite = ItemRegistry.findById(id);
        this.originX = startX;
        this.originY = startY;
        this.posX = startX;
        this.posY = endY;
        // x and the origin start at startX while y starts at endY. stepX is a quarter of startX
        // minus prevX, stepY is fixed at 5, and rate keeps its default 0.
        this.stepX = (startX - prevX) >> 2;
        this.stepY = 5;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        offsetConsts();
    }

    private static void offsetConsts() {
    }

    static {
        // Registers the class under 111 at load.
        Static.regClass(111);
        cinitclone();
    }
	public javax.microedition.lcdui.Image icon;
	public int kind;
}
