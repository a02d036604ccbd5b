/*
 * Holds a sprite's tile, origin, current position, a quarter-scale offset from origin to position,
 * and a frame byte set by whichever code last placed it. Both constructors resolve the tile
 * through UnitRegistry.getById, and setPosition later moves the sprite and recomputes the offsets.
 * The static block fills the constants table before any constructor reads it.
 */
package game5;

public final class Sprite {
    public int originX;
    public int x;
    public AnimationState animation;
    public int offsetY;
    public int y;
    /**
     * Holds 0, 2 (the shift amount), 5 and 1.
     */
    private static int[] constants;
    public UnitDef tile;
    public int size;
    public byte frame;
    public long lastUpdate;
    public int originY;
    public boolean hidden;
    public int offsetX;

    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Offsets are the distance from origin shifted right by 2, which rounds toward negative
     * infinity. With originX 10, n 30 gives 5 and n 7 gives -1.
     */
    public void setPosition(int n, int n2) {
        this.x = n;
        this.y = n2;
        this.offsetX = n - this.originX >> constants[1];
        this.offsetY = n2 - this.originY >> constants[1];
        this.frame = (byte)constants[1];
    }

    /**
     * Starts at its origin, so both offsets stay zero, and frame is 1.
     */
    public Sprite(short size, short n, int n2, int n3) {
        this.hidden = constants[0] != 0;
        this.lastUpdate = 0L;
        this.size = size;
        this.tile = UnitRegistry.getById(n);
        this.originX = n2;
        this.x = n2;
        this.originY = n3;
        this.y = n3;
        this.frame = (byte)constants[3];
    }

    /**
     * n2 serves only as the reference x for offsetX: n4 30 and n2 10 give 20 >> 2 = 5. y starts at
     * n5, offsetY is fixed at 5, and frame keeps its default 0.
     */
    public Sprite(short size, short n, int n2, int n3, int n4, int n5) {
        this.hidden = constants[0] != 0;
        this.lastUpdate = 0L;
        this.size = size;
        this.tile = UnitRegistry.getById(n);
        this.originX = n4;
        this.originY = n3;
        this.x = n4;
        this.y = n5;
        this.offsetX = n4 - n2 >> constants[1];
        this.offsetY = constants[2];
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Sprite.initConstants();
    }

    private static void initConstants() {
        Sprite.constants = new int[4];
        Sprite.constants[0] = 0;
        Sprite.constants[1] = "  ".length();
        Sprite.constants[2] = 5;
        Sprite.constants[3] = " ".length();
    }

    // Members written from their callers in this package.
    public ImageInfo image;
    public int startX;
    public int startY;
    // (end of members written from their callers)
}
