/**
 * Stores a point as three shorts plus flag and kind bytes. The constructor narrows its int
 * coordinates to short, so out-of-range values wrap, and sets flags to constants[0].
 */
public final class Point3D {
	public short x;
	public short y;
	public short z;
	public byte flags;
	public byte kind;
	
	private static int[] constants;
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x30 ^ 0x0) & ~(0x73 ^ 0x43);
	}
	
	static {
		Static.regClass(15);
		Point3D.cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	public Point3D(final int n, final int n2, final int n3) {
		this.flags = (byte)constants[0];
		this.z = (short)n3;
		this.x = (short)n;
		this.y = (short)n2;
	}
	
	public static void clears() {
	}
}
