/*
 * Draws and steps a small frame-based animation at a fixed position, using one of six sheet styles
 * chosen by mode. The constructor sets position and mode and starts frame and tick at 0. advance()
 * raises frame, and draw() turns frame into a region of the sheet for that mode. Every size and
 * offset comes from the constants table, which the static initializer fills after registering the
 * class.
 */
package game3;


public final class SpriteAnimation2
{
	// table of the constant values used by draw() and advance()
	private static int[] constants;

	/**
	 * tick is only incremented for modes 1 to 5, and only its parity matters.
	 */
	private int posX, posY, tick;

	public int frame;


	private int mode;

	private static boolean isZero(int u1)
	{
		return u1 == 0;
	}

	private static void initConstants()
	{
		SpriteAnimation2.constants = new int[11];
		SpriteAnimation2.constants[0] = 0;
		SpriteAnimation2.constants[1] = 1;
		SpriteAnimation2.constants[2] = 2;
		SpriteAnimation2.constants[3] = 3;
		SpriteAnimation2.constants[4] = 4;
		SpriteAnimation2.constants[5] = 5;
		SpriteAnimation2.constants[6] = 20;
		SpriteAnimation2.constants[7] = 33;
		SpriteAnimation2.constants[8] = 15;
		SpriteAnimation2.constants[9] = 14;
		SpriteAnimation2.constants[10] = 8;
	}


	private static boolean isEqual(int u1, int u2)
	{
		return u1 == u2;
	}


	private static boolean notEqual(int u1, int u2)
	{
		return u1 != u2;
	}


	public static void cinitclone()
	{
		SpriteAnimation2.initConstants();
	}



	public final void draw(ScaledGraphics gr)
	{
		// Mode 0 passes frame times 3 with a 3 by 3 size at posX, posY, so frame 4 gives an offset
		// of 12.
		if (SpriteAnimation2.isZero(mode))
		{
			gr.drawRegion(World.pulseSheet, SpriteAnimation2.constants[0],
				frame * SpriteAnimation2.constants[3],
				SpriteAnimation2.constants[3], SpriteAnimation2.constants[3],
				SpriteAnimation2.constants[0], posX,
				posY, SpriteAnimation2.constants[0]);
		} else if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[1]))
		{
			// Mode 1 uses 20 by 20 cells offset by frame times 20 at posX, posY, and is the only
			// mode whose last argument is 33 instead of 0 or 20.
			gr.drawRegion(World.burstSheet, SpriteAnimation2.constants[0],
				frame * SpriteAnimation2.constants[6],
				SpriteAnimation2.constants[6],
				SpriteAnimation2.constants[6], SpriteAnimation2.constants[0], posX,
				posY, SpriteAnimation2.constants[7]);
		} else if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[2]))
		{
			// Mode 2 uses a 14 by 15 size with offset frame times 15, placed at posX+20, posY+4;
			// modes 3 to 5 share that displacement.
			gr.drawRegion(World.arcSheet, SpriteAnimation2.constants[0],
				frame * SpriteAnimation2.constants[8],
				SpriteAnimation2.constants[9],
				SpriteAnimation2.constants[8], SpriteAnimation2.constants[0],
				posX + SpriteAnimation2.constants[6], posY + SpriteAnimation2.constants[4],
				SpriteAnimation2.constants[6]);
		} else if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[3]))
		{
			// frame << 3 equals frame times 8, matching the 8 by 8 size; mode 4 below repeats this
			// with a different sheet.
			gr.drawRegion(World.glowSheet, SpriteAnimation2.constants[0],
				frame << SpriteAnimation2.constants[3],
				SpriteAnimation2.constants[10],
				SpriteAnimation2.constants[10], SpriteAnimation2.constants[0],
				posX + SpriteAnimation2.constants[6], posY + SpriteAnimation2.constants[4],
				SpriteAnimation2.constants[6]);
		} else if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[4]))
		{
			gr.drawRegion(World.ringSheet, SpriteAnimation2.constants[0],
				frame << SpriteAnimation2.constants[3],
				SpriteAnimation2.constants[10],
				SpriteAnimation2.constants[10], SpriteAnimation2.constants[0],
				posX + SpriteAnimation2.constants[6], posY + SpriteAnimation2.constants[4],
				SpriteAnimation2.constants[6]);
		} else if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[5]))
		{
			// Mode 5 uses 14 by 14 cells offset by frame times 14; any mode outside 0 to 5 falls
			// through and draws nothing.
			gr.drawRegion(World.dotSheet, SpriteAnimation2.constants[0],
				frame * SpriteAnimation2.constants[9],
				SpriteAnimation2.constants[9], SpriteAnimation2.constants[9],
				SpriteAnimation2.constants[0], posX + SpriteAnimation2.constants[6],
				posY + SpriteAnimation2.constants[4],
				SpriteAnimation2.constants[6]);
		}
	}



	public SpriteAnimation2(final int x, final int y, final int sub)
	{
		// sub is stored unchecked, so with a value outside 0 to 5 draw() draws nothing and
		// advance() changes nothing.
		frame = SpriteAnimation2.constants[0];
		tick = SpriteAnimation2.constants[0];

		posX = x;
		posY = y;

		mode = sub;
	}



	public final void advance()
	{
		// mode 0 steps every tick, the other modes every second tick
		if (SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[1]))
		{
			// Pre-increment then parity: the first call makes tick 1 and skips, and the second
			// makes tick 2 and steps frame.
			if (SpriteAnimation2.isZero((tick +=
				SpriteAnimation2.constants[1]) %
				SpriteAnimation2.constants[2]))
			{
				frame += SpriteAnimation2.constants[1];

			}

		} else if (SpriteAnimation2.isZero(mode))
		{
			frame += SpriteAnimation2.constants[1];

		} else if (!SpriteAnimation2.notEqual(mode, SpriteAnimation2.constants[2])
			|| !SpriteAnimation2.notEqual(mode, SpriteAnimation2.constants[3])
			|| !SpriteAnimation2.notEqual(mode, SpriteAnimation2.constants[4])
			|| SpriteAnimation2.isEqual(mode, SpriteAnimation2.constants[5]))
		{
			// Same every-second-call rule as mode 1, shared by modes 2 to 5; frame is never
			// wrapped or limited in this class.
			if (SpriteAnimation2.isZero((tick +=
				SpriteAnimation2.constants[1]) %
				SpriteAnimation2.constants[2]))
			{
				frame += SpriteAnimation2.constants[1];
			}
		}

	}

	static
	{
		Static.regClass(140);
		SpriteAnimation2.cinitclone();
	}

	public static void clears()
	{

	}


}
