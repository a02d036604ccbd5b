/*
 * Holds a position for an ItemDef looked up by id, keeping both the current x/y and an origin. dx
 * and dy hold the distance from the origin shifted right by table entry 1, which is two, so they
 * are a quarter of that distance rounded down. The static block must fill the table before the
 * visible initializer and the constructors read it.
 */
package game2;

public final class Sprite {
	private static int[] constants;
	public boolean visible=constants[0]!=0;
	public long delay;
	public int originX;
	public int x;
	public Sprite(final short frame, final short n, final int n2, final int n3) {
		this.delay=0L;
		this.frame=frame;
		this.sprite=ItemRegistry.getItem(n);
		this.x=n2;
		this.originX=n2;
		this.y=n3;
		this.originY=n3;
		this.direction=(byte)constants[3];
	}
	public ItemDef sprite;
	public int frame;
	public byte direction;
	public CachedImage animation;
	public int dx;
	public int dy;
	public Sprite(final short frame, final short n, final int n2, final int n3, final int originX, final int n4) {
		this.delay=0L;
		this.frame=frame;
		this.sprite=ItemRegistry.getItem(n);
		this.originX=originX;
		this.originY=n3;
		this.x=originX;
		this.y=n4;
		this.dx=originX-n2>>constants[1];
		this.dy=constants[2];
	}
	public int y;
	public void setPosition(final int x, final int n) {
		this.x=x;
		this.y=n;
		// Subtraction binds before the shift. x 10 past originX gives dx 2, while x 10 short of it
		// gives -3, because the arithmetic shift rounds toward negative infinity.
		this.dx=x-this.originX>>constants[1];
		this.dy=n-this.originY>>constants[1];
		this.direction=(byte)constants[1];
	}
	public static void clears() {
	}
	public static void cinitclone() {
		buildConstants();
	}
	// Fills the lookup table of small integer constants used by this class.
	private static void buildConstants() {
		(Sprite.constants=new int[4])[0]=((0x4d^0x6c^(0x72^0x44))&(0x2c^0x51^(0xde^0xb4)^-" ".length()));
		Sprite.constants[1]="  ".length();
		Sprite.constants[2]=0x7a^0x7f;
		Sprite.constants[3]=" ".length();
	}
	public int originY;
	static {
		Static.regClass(111);
		cinitclone();
	}

	// Written from its callers in this package: the members below
	public int cellX;
	public int cellY;
	public int facing;
	public int state;
	// (end of the members written from their callers)
}
