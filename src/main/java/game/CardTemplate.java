/*
 * Plain record for a card: identity, rank, suit, image and display names, sort order, position and
 * visibility, all public and set once by the constructor. Two predicates test the rank against
 * bounds kept in a constant table filled when the class loads.
 */
package game;

public final class CardTemplate
{
	public byte sortOrder;
	public byte rank;
	public byte suit;
	public short id;
	public short x;
	public short y;
	public String imageName;
	public String displayName;
	public boolean visible;
	private static int[] constants;
	
	
	static
	{
		Static.regClass(166);
		cinitclone();
	}
	
	private static boolean isAtLeast(final int lhs, final int rhs)
	{
		return lhs >= rhs;
	}
	
	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = 78 + 99 - 56 + 55 ^ 144 + 76 - 219 + 190;
		constants[1] = " ".length();
		constants[2] = (25 + 34 - -48 + 74 ^ 152 + 45 - 8 + 0) & (0x33 ^ 0x75 ^ (0 ^ 0x4E) ^ -" ".length());
		constants[3] = 0x6B ^ 0x76 ^ (0x55 ^ 0x5F);
		constants[4] = 0x3C ^ 0x25;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public CardTemplate(final short id, final byte rank, final byte suit, final String imageName, final String displayName, final byte sortOrder, final short x, final short y, final boolean visible)
	{
		this.id = id;
		this.rank = rank;
		this.suit = suit;
		this.imageName = imageName;
		this.displayName = displayName;
		this.sortOrder = sortOrder;
		this.x = x;
		this.y = y;
		this.visible = visible;
	}
	
	/**
	 * True when rank lies between zero and the first bound, both ends included. A negative rank,
	 * which a signed byte allows, counts as not low.
	 */
	public final boolean isLowRank()
	{
		if (isNonNegative(this.rank) && isAtMost(this.rank, constants[0]))
		{
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}
	
	/**
	 * The same inclusive range check, using a separate pair of bounds from the table. Whether the
	 * two ranges overlap is decided by those values.
	 */
	public final boolean isHighRank()
	{
		if (isAtLeast(this.rank, constants[3]) && isAtMost(this.rank, constants[4]))
		{
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}
	
	private static boolean isNonNegative(final int n)
	{
		return n >= 0;
	}
	
	private static boolean isAtMost(final int lhs, final int rhs)
	{
		return lhs <= rhs;
	}
	
	public static void clears()
	{
		constants = null;
	}
}
