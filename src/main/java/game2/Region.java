/*
 * Holds a world position with flags, kind and sprite index. It reports whether that position
 * counts right now: the point must lie within the current World view, and the shared owner tables
 * must not be in state 8.
 */
package game2;

// Client Class Num: 107
public final class Region {

	// Instance Fields
	public int x;
	public int y;
	public int flags = constants[0];
	public byte kind = (byte) constants[0];
	public int spriteIndex;

	/**
	 * Shared by every region; when it is null, the state check is skipped.
	 */
	public static ByteTables owner;

	// Constants
	private static int[] constants;

	static
	{
		Static.regClass(107);
		cinitclone();
	}

	public final boolean isBlocked()
	{
		// Edges count as inside. The bottom edge gets 30 extra, so viewTop 0 with viewHeight 200
		// accepts y up to 230.
		if (lessThan(x, World.viewLeft))
		{
			return constants[0] != 0;
		}
		else if (greaterThan(x, (World.viewLeft + World.viewWidth)))
		{
			return constants[0] != 0;
		}

		if (lessThan(y, World.viewTop))
		{
			return constants[0] != 0;
		}
		else if (greaterThan(y, (World.viewTop + World.viewHeight + (constants[1]))))
		{
			return constants[0] != 0;
		}

		// The owner veto applies only after all four bounds checks pass.
		if ((isNotNull(owner) && !notEqual(owner.state, constants[2])))
		{
			return constants[0] != 0;
		}
		else
		{
			return constants[3] != 0;
		}
	}

	public Region(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean notEqual(int i_0_, int i_1_)
	{
		return i_0_ != i_1_;
	}

	private static boolean greaterThan(int i_0_, int i_1_)
	{
		return i_0_ > i_1_;
	}

	private static boolean lessThan(int i_0_, int i_1_)
	{
		return i_0_ < i_1_;
	}

	private static void initConstants()
	{
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 8;
		constants[3] = 0x00000001;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}
}
