/*
 * Checks whether a box at (left, top) sits inside the World area, allowing an extra constants[1]
 * (30) below the bottom edge. It also checks the action of the Actor in the static owner field.
 * Every instance reads the same owner and the same constants table, which the static block fills
 * before any instance can be built.
 */
package game8;

public final class HitBox
{

	public final boolean isClear()
	{
		// The comparisons are strict, so left equal to World.minX or World.minX + World.width, and
		// top equal to World.minY, still count as inside.
		if (isLess(left, World.minX)) {
			return constants[0] != 0;
		}
		if (isGreater(left, World.minX + World.width)) {
			return constants[0] != 0;
		}
		if (isLess(top, World.minY)) {
			return constants[0] != 0;
		}
		if (isGreater(top, World.minY + World.height + constants[1])) {
			return constants[0] != 0;
		}
		// The check ignores position. While the shared owner is set and its action equals
		// constants[2] (8), every box gives the same answer as an out-of-bounds one.
		if (isNotNull(owner) && !notEqual(owner.action, constants[2])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}

	private static boolean notEqual(int i, int otherValue)
	{
		return i != otherValue;
	}

	public byte flag = (byte)constants[0];
	public int width;
	public int mode = constants[0];
	public static Actor owner;
	public int left;
	public int top;

	public HitBox(int left, int top)
	{
		this.left = left;
		this.top = top;
	}

	
	static {
		Static.regClass(107);
		cinitclone();
	}

	private static boolean isLess(int i, int threshold)
	{
		return i < threshold;
	}

	private static boolean isNotNull(Object i)
	{
		return i != null;
	}

	private static boolean isGreater(int i, int threshold)
	{
		return i > threshold;
	}

	/**
	 * This declaration has no initializer, so the array that the static block filled earlier keeps
	 * its values.
	 */
	private static int[] constants;

	private static void initConstants()
	{
	    constants = new int[4];
	    constants[0] = ((0x98 ^ 0xbe ^ (0xc3 ^ 0xa2)) & (140 + 64 - 77 + 112 ^ 44 + 79 - 68 + 113 ^ -" ".length()));
	    constants[1] = 30;
	    constants[2] = 8;
	    constants[3] = " ".length();
	}

	public static void clears()
	{

	}

	public static void cinitclone()
	{
		initConstants();
	}
}
