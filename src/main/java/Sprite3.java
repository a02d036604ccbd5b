/**
 * Models a moving sprite: it holds an item image, current and start positions, and a velocity on
 * each axis equal to the displacement from the start shifted right by cnsts[1]. moveTo retargets
 * the sprite and resets step. The static block registers the class with Static.regClass(111) and
 * fills cnsts before any constructor reads the table.
 */
public final class Sprite3 {
	public boolean active;
	public int type;
	public ItemDef image;
	public byte step;
	public int x;
	public int y;
	public int startX;
	public int startY;
	public int velocityX;
	public int velocityY;
	public ElementArray anim;
	public long lastUpdate;
	private static int[] cnsts;
	
	/**
	 * Velocity is measured from the fixed start point, not from the previous target, so repeated
	 * calls never accumulate. With cnsts[1] at 2, startX 10 and x 30 give (30 - 10) >> 2 = 5.
	 */
	public final void moveTo(final int x, final int y) {
		this.x = x;
		this.y = y;
		this.velocityX = x - this.startX >> Sprite3.cnsts[1];
		this.velocityY = y - this.startY >> Sprite3.cnsts[1];
		this.step = (byte) Sprite3.cnsts[1];
	}
	
	/**
	 * The sprite starts at (startX, y) rather than (startX, startY). velocityX is (startX -
	 * sumVel) >> cnsts[1], and step keeps its default of 0.
	 */
	public Sprite3(final short type, final short n, final int sumVel,
			final int startY, final int startX, final int y) {
		this.active = Sprite3.cnsts[0] != 0;
		this.lastUpdate = 0L;
		this.type = type;
		this.image = ItemRegistry.getItem(n);
		this.startX = startX;
		this.startY = startY;
		this.x = startX;
		this.y = y;
		this.velocityX = startX - sumVel >> Sprite3.cnsts[1];
		this.velocityY = Sprite3.cnsts[2];
	}
	
	public static void clears() {
	}
	
	/**
	 * Fills the table that both constructors and moveTo read, so it must run before any instance
	 * is created.
	 */
	private static void clinit() {
		Sprite3.cnsts = new int[4];
		Sprite3.cnsts[0] = (0x4d ^ 0x6c ^ (0x72 ^ 0x44))
				& (0x2c ^ 0x51 ^ (0xde ^ 0xb4) ^ -" ".length());
		Sprite3.cnsts[1] = "  ".length();
		Sprite3.cnsts[2] = 0x7a ^ 0x7f;
		Sprite3.cnsts[3] = " ".length();
	}
	
	public static void cinitclone() {
		clinit();
	}
	
	static {
		Static.regClass(111);
		cinitclone();
	}
	
	/**
	 * Places the sprite at rest on its start point, with both velocities left at 0 and step taken
	 * from cnsts[3].
	 */
	public Sprite3(final short n, final short n2, final int n3, final int n4) {
		this.active = Sprite3.cnsts[0] != 0;
		this.lastUpdate = 0L;
		this.type = n;
		this.image = ItemRegistry.getItem(n2);
		this.x = n3;
		this.startX = n3;
		this.y = n4;
		this.startY = n4;
		this.step = (byte) Sprite3.cnsts[3];
	}
}
