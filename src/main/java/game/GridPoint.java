/*
 * Mutable point with three short coordinates, a layer byte and a state byte. The constructor
 * narrows its int arguments and sets layer from a class-load constant.
 */
package game;

public final class GridPoint
{
	public byte layer;
	public short x;
	public short y;
	public short z;
	public byte state;
	private static int[] constants;
	
	
	static
	{
		Static.regClass(171);
		cinitclone();
	}
	
	
	public GridPoint(final int x, final int y, final int z)
	{
		this.layer = (byte)GridPoint.constants[0];
		this.z = (short)z;
		// Casting to short keeps only the low 16 bits, so values outside the short range wrap.
		this.x = (short)x;
		this.y = (short)y;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = (0xDB ^ 0xA5 ^ (0x11 ^ 0x2A)) & (0x35 ^ 0x48 ^ (0x1A ^ 0x22) ^ -" ".length());
	}
	
	public static void clears()
	{
		constants = null;
	}
}
