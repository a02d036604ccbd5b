/*
 * Plays six timed turns on the World given to the constructor, showing a bubble over
 * Unit.getInstance() and applying a label index each turn. Every turn sleeps one second and then
 * tests flag cells by their value shifted right unsigned by 24. A set cell at i*10+120 forces
 * label 2; otherwise two counts of set cells choose label 0 or 1. The constants table is filled by
 * the static initializer before any instance runs.
 */
package game3;


public final class TurnRunner
implements Runnable
{
	// table of the constant values used by run()
	private static int[] constants;
	
	private World superLevel;


	public final void run()
	{

		TextBubble.show(StringDecoder.decodeString(""), Unit.getInstance());


		// constants[0] evaluates to 0 and constants[1] to 6, so i runs 0 to 5; with constants[2]
		// equal to 10, turn i works on the row of cells i*10 to i*10+9.
		for (int i = TurnRunner.constants[0]; i < TurnRunner.constants[1]; i++)
		{

			try
			{

				// Each turn waits one second before reading flags; an interruption is printed and
				// the turn proceeds at once.
				Thread.sleep(1000);
			} catch (InterruptedException e1)
			{
				e1.printStackTrace();
			}


			// a set cell at the fixed offset decides the choice directly
			if (isNonZero(
				superLevel.flags[i * TurnRunner.constants[2] + TurnRunner.constants[3]] >>> TurnRunner.constants[4]))
			{

				TextBubble.show(StringDecoder.decodeString("") + superLevel.labels[TurnRunner.constants[5]],
					Unit.getInstance());
				World.applyTurn(superLevel, (byte) TurnRunner.constants[5]);
			} else
			{
				int j = TurnRunner.constants[0];
				int jP = TurnRunner.constants[0];


				// j counts the cells i*10+k of the row whose value shifted right unsigned by 24 is
				// nonzero.
				for (int k = TurnRunner.constants[0]; k < TurnRunner.constants[2]; k++)
				{
					if (isNonZero(
						superLevel.flags[i * TurnRunner.constants[2] + k] >>> TurnRunner.constants[4]))
					{
						j++;
					}
				}

				int m = TurnRunner.constants[0];


				// jP samples ten cells spaced 60 apart starting at i*10: for i equal to 2 these
				// are 20, 80, 140 and so on up to 560.
				while (m < TurnRunner.constants[2])
				{
					if (isNonZero(
						superLevel.flags[i * TurnRunner.constants[2] + m * TurnRunner.constants[6]] >>> TurnRunner.constants[4]))
					{
						jP++;
					}
					m++;
				}

				int b = TurnRunner.constants[0];


				// the second count winning selects label 1, otherwise label 0
				if (j < jP)
				{
					b = TurnRunner.constants[7];

				} else
				{
					// A tie, such as j 4 and jP 4, also lands here and picks label 0.
					b = TurnRunner.constants[0];
				}


				TextBubble.show(StringDecoder.decodeString("") + superLevel.labels[b],
					Unit.getInstance());
				World.applyTurn(superLevel, (byte) b);
			}
		}
	}

	private static boolean isLess(int u1, int u2)
	{
		return u1 < u2;
	}

	private static void initConstants()
	{
		TurnRunner.constants = new int[8];
		// Evaluates to 0, since both XOR results are 0x36 and a value ANDed with its complement is
		// 0; entry 2 likewise evaluates to 10.
		TurnRunner.constants[0] = (0xE ^ 0x38) & ~(0x6 ^ 0x30);
		TurnRunner.constants[1] = 6;
		TurnRunner.constants[2] = 0xAA ^ 0xA0;
		TurnRunner.constants[3] = 120;
		TurnRunner.constants[4] = 24;
		TurnRunner.constants[5] = 2;
		TurnRunner.constants[6] = 60;
		TurnRunner.constants[7] = 1;
	}

	private static boolean isNonZero(int u1)
	{
		return u1 != 0;
	}

	public static void cinitclone()
	{
		TurnRunner.initConstants();
	}


	TurnRunner(World sL)
	{
		superLevel = sL;
	}

	static
	{
		Static.regClass(13);
		TurnRunner.cinitclone();
	}

	public static void clears()
	{

	}
}
