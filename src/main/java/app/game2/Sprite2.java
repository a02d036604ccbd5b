/*
 * Sprite2 holds a sprite's base point, its current point and a per-axis step, along with an owner
 * item looked up from ItemCatalog. Both constructors and setOffset read the constants table, which
 * the static initializer fills.
 */
package app.game2;

public final class Sprite2 {
    private static int[] constants;
    public int posY;
    public int offsetY;
    public int baseX;
    public int offsetX;
    public ImageTimer renderer;
    public int posX;
    public ItemDef owner;
    public boolean visible;
    public int typeId;
    public byte phase;
    public int baseY;
    public long startTime;

    /**
     * Moves the current point and derives each step as a quarter of the distance from the base (>>
     * 2). For example, posX 100 with baseX 20 gives offsetX 20, and -5 gives -2 because the shift
     * rounds toward negative infinity.
     */
    public final void setOffset(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
        this.offsetX = posX - this.baseX >> Sprite2.constants[1];
        this.offsetY = posY - this.baseY >> Sprite2.constants[1];
        this.phase = (byte) Sprite2.constants[1];
    }

    /**
     * Must run before any constructor or setOffset, since all of them index this array.
     */
    private static void initConstants() {
        Sprite2.constants = new int[4];
        Sprite2.constants[0] = ((0x4D ^ 0x6C ^ (0x72 ^ 0x44)) & (0x2C ^ 0x51 ^ (0xDE ^ 0xB4) ^ -" ".length()));
        Sprite2.constants[1] = "  ".length();
        Sprite2.constants[2] = (0x7A ^ 0x7F);
        Sprite2.constants[3] = " ".length();
    }

    /**
     * Starts at its base point with no step set and phase 1.
     */
    public Sprite2(final short typeId, final short itemId, final int posX, final int posY) {
        this.visible = (Sprite2.constants[0] != 0);
        this.startTime = 0L;
        this.typeId = typeId;
        this.owner = ItemCatalog.getItem(itemId);
        this.baseX = (this.posX = posX);
        this.baseY = (this.posY = posY);
        this.phase = (byte) Sprite2.constants[3];
    }

    public static void initClass() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Places the sprite at baseX, leaving phase at its default of 0. The x step is a quarter of
     * the distance from fromX to baseX. The y step is the fixed constants[2], not a distance.
     */
    public Sprite2(final short typeId, final short itemId, final int fromX, final int baseY, final int baseX, final int posY) {
        this.visible = (Sprite2.constants[0] != 0);
        this.startTime = 0L;
        this.typeId = typeId;
        this.owner = ItemCatalog.getItem(itemId);
        this.baseX = baseX;
        this.baseY = baseY;
        this.posX = baseX;
        this.posY = posY;
        this.offsetX = baseX - fromX >> Sprite2.constants[1];
        this.offsetY = Sprite2.constants[2];
    }

    static {
        // Registers the class under id 111 before the constants are built.
        Static.regClass(111);
        initClass();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}
