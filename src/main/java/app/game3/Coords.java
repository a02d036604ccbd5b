/*
 * Holds a 3D point as shorts plus two byte tags; kind starts at 0, because its initializer
 * expression evaluates to zero.
 */
package app.game3;

public final class Coords {
	public byte kind = (byte) _c[0] , mode ;
	public short x,y,z;

	private static int[] _c;

	static{
		Static.regClass(15);
		cinitclone();
	}
	
	public static void clears(){
	}

	private static void initConstants(){
		_c  = new int[1];
		_c[0] = (((0x0 ^ 0x48) & ~(0x3e ^ 0x77)));
	}

	public static void cinitclone(){
		initConstants();
	}

	/**
	 * Arguments map to z, x, y in that order, and the casts truncate values outside the short
	 * range.
	 */
	public Coords(final int i, final int i2 , final int i3){
		z = (short)i;
		x = (short)i2;
		y = (short)i3;
	}
}
