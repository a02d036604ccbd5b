package game3;


public final class Slot
{
	public static FrameStep[] types;

	// table of the constant values used by the constructor
	private static int[] constants;


	public int cost;

	public FrameStep type;


	public int delay;


	public short power;

	private static void initConstants()
	{
		Slot.constants = new int[1];
		Slot.constants[0] = 1000;
	}


	public static void cinitclone()
	{
		Slot.initConstants();
	}



	public Slot(final byte t, final int c, final int d,
		final short p)
	{
		cost = c;
		type = Slot.types[t];

		delay = d / Slot.constants[0];

		power = p;
	}

	static
	{
		Static.regClass(58);
		Slot.cinitclone();
	}

	public static void clears()
	{

	}
	// Members its callers use, written from its callers in this package
	public SpriteDef definition;
	public ItemInfo info;
}
