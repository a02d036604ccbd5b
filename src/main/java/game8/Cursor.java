/*
 * Mutable x, y position that also keeps its starting y, plus a step size and an enabled flag read
 * from a static constants table filled when the class loads.
 */
package game8;

public final class Cursor
{

	public Cursor(int i, int j)
	{
		step = constants[0];
		x = i;
		y = j;
		baseY = j;
		enabled = constants[1] != 0;
	}

	public static void initStatics()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = "   ".length();
		constants[1] = (0x22 ^ 0x2f ^ (0x55 ^ 4)) & (0xd9 ^ 0xb3 ^ (0x7b ^ 0x4d) ^ -" ".length());
	}

	public static void clearState() {
	}

	public int x;
	public int y;
	public int baseY;
	public boolean enabled;
	public int step;
	private static int constants[];

	static 
	{
		Static.regClass(146);
		initStatics();
	}
}
