/*
 * Tracks a moving item sprite between an origin and a current position, with per-axis steps set to
 * a quarter of the distance by an arithmetic shift. The static block builds the constants table
 * before any constructor reads it.
 */
package game7;

public final class Sprite2 {
	private static int[] constants;

	static {
		Static.regClass(111);
		cinitclone();
	}
	public boolean active;
	public long deadline;
	public int stepX;
	public int stepY;
	public int originX;
	public int originY;
	public int posX;
	public int posY;
	public ItemDef sprite;
	public AnimFrame path;
	public int type;
	public byte speed;

	public final void moveTo(int x, int y) {
		this.posX = x;
		this.posY = y;
		// Shifting by constants[1] (2) divides by four, rounding toward negative infinity: origin
		// 10 and x 30 give a step of 5, while origin 0 and x -3 give -1.
		this.stepX = ((this.posX - this.originX) >> constants[1]);
		this.stepY = ((this.posY - this.originY) >> constants[1]);
		// Set to 2 here, whereas the first constructor starts it at 1.
		this.speed = ((byte) (constants[1]));
	}

	public static void clears() {
	}
	public Sprite2(short type, short itemId, int x, int y) {
		this.active = (constants[0] != 0);
		this.deadline = 0L;
		this.type = type;
		this.sprite = ItemRegistry.getItem(itemId);
		this.posX = x;
		this.originX = x;
		this.posY = y;
		this.originY = y;
		this.speed = ((byte) (constants[3]));
	}
	/**
	 * posX starts at originX, and stepX is a quarter of the distance from fromX to originX; the
	 * originY argument sets only originY, while posY comes from y.
	 */
	public Sprite2(short type, short itemId, int fromX, int originY, int originX, int y) {
		this.active = (constants[0] != 0);
		this.deadline = 0L;
		this.type = type;
		this.sprite = ItemRegistry.getItem(itemId);
		this.originX = originX;
		this.originY = originY;
		this.posX = originX;
		this.posY = y;
		this.stepX = (originX - fromX) >> constants[1];
		this.stepY = constants[2];
	}

	public static void cinitclone() {
		initTable();
	}
	// Fills the table of small integer constants used throughout the class.
	private static void initTable() {
		constants = new int[4];
		constants[0] = (0x4D ^ 0x6C ^ (0x72 ^ 0x44)) & (0x2C ^ 0x51 ^ (0xDE ^ 0xB4) ^ -" ".length());
		constants[1] = "  ".length();
		constants[2] = 0x7A ^ 0x7F;
		constants[3] = " ".length();
	}

    // Written from the callers: members they use that this class lacked.
    public int id;
    public int startX;
    public int startY;
    public boolean isSolid() {
        // Returns false for every instance, as does isBlocking.
        return false;
    }
    public boolean isBlocking() {
        return false;
    }
}
