/*
 * Moves a sprite toward a target unit's chunk or partner point on each update, easing both axes
 * with integer acceleration and velocity, then draws the frame that faces that point. update
 * recomputes the target point and steps posX and posY. It returns early while the cooldown is
 * nonzero and the follower is still outside the target's bounds. Otherwise it clears its own
 * motion state and calls back into the target through resolveTargets. draw aims at targetX and
 * targetY as the last update left them, so it relies on update having run. The static tables are
 * built once in the class initializer and shared by all instances.
 */
package game2;

// Client Class Num: 116
public final class Follower {

	// AI Instance Fields
	public int posY;
	public int posX;
	private int velY;
	private int accelY;
	private int velX;
	private int accelX;
	/**
	 * Last computed target point; draw measures its angle from here, and after a reset both are
	 * zero.
	 */
	private int targetY;
	private int targetX;
	private Unit target;

	/**
	 * While positive, counts down by one on each update, and reaching zero ends following whatever
	 * the position. A negative value never reaches zero, so following then lasts until the
	 * follower enters the bounds. Reading constants here works because the static initializer
	 * fills the table before any instance exists.
	 */
	public int cooldown = constants[0];

	// Display
	private SlotBuffer spriteSheet = null;

	private static int[] constants;
	private static int[] thresholds;
	private static byte[] frameIndices;
	private static int[] frameOffsets;

	static
	{
		Static.regClass(116);
		// Must run in the static block so constants exists before any field initializer reads it.
		cinitclone();
	}

	public Follower(Unit target, SlotBuffer spriteSheet)
	{
		this.target = target;
		this.spriteSheet = spriteSheet;
	}

	public final void update()
	{
		// With neither a chunk nor a partner, all movement is skipped and control goes straight to
		// the reset below; when both exist, the chunk wins.
		if (!isNull(target.chunk) || isNotNull(target.partner))
		{
			if (isNotNull(target.chunk))
			{
				targetX = target.chunk.posX;
				// Aims a quarter of the jump height above the chunk; e.g. posY 200 with jumpHeight
				// 40 gives targetY 190.
				targetY = target.chunk.posY - (target.chunk.jumpHeight / constants[1]);
			}
			else
			{
				if (isNotNull(target.partner))
				{
					targetX = target.partner.posX;
					targetY = target.partner.posY - (target.partner.animFrame / constants[1]);
				}
			}

			// Get x,y distance from target position
			int dx = targetX - (posX);
			int dy = targetY - (posY);

			// The shift picks the step size from the Manhattan distance: 60 or more keeps 4, 30 to
			// 59 uses 3, and under 30 uses 2.
			int shift = constants[1];

			// Use a smaller shift (faster approach) if close to target
			if (lessThan(Math.abs(dx) + Math.abs(dy), constants[4]))
			{
				shift = constants[5];
			}
			else
			{
				if (lessThan(Math.abs(dx) + Math.abs(dy), constants[2]))
				{
					// Shift 3 moves by velocity / 8 instead of / 16.
					shift = constants[3];
				}
			}

			// Do x position animation
			if (notEqual(posX, targetX))
			{
				// Snap to target when already close
				if (isPositive(dx) && lessThan(dx, constants[6]))
				{
					posX = targetX;

				}
				else
				{
					// Together with the check above, this snaps any gap of 1 to 4 in either
					// direction; a gap of 0 never gets here.
					if (isNegative(dx) && greaterThan(dx, constants[7]))
					{
						posX = targetX;

					}
					else
					{
						// Trace with velX 0 and dx 100: accel 400, step 400>>4 = 25. With dx 40
						// and shift 3 the step is 160>>3 = 20. With dx 20 and shift 2 the step is
						// 80>>2 = 20, which lands exactly.
						accelX = (targetX - (posX)) << constants[5];
						velX += accelX;
						posX += velX >> shift;

						// Only the low four bits carry over, so the stored velocity lies in 0 to
						// 15; e.g. 400 becomes 0 after the step above.
						velX &= constants[8];
					}
				}
			}

			// Do y position animation
			if (notEqual(posY, targetY))
			{

				if (isPositive(dy) && lessThan(dy, constants[6]))
				{
					posY = targetY;

				}
				else
				{
					if (isNegative(dy) && greaterThan(dy, constants[7]))
					{
						posY = targetY;

					}
					else
					{
						// Same easing as X, with the same shift, so both axes use one step scale.
						accelY = (targetY - (posY)) << constants[5];
						velY += accelY;
						posY += velY >> shift;

						velY &= constants[8];
					}
				}
			}

			// Get bounds around the target position
			int unit_left = constants[0];
			int unit_top = constants[0];
			int unit_right = constants[0];
			int unit_bottom = constants[0];

			if (isNotNull(target.chunk))
			{
				// The box is centred on the target point with half-width spread/4 and half-height
				// jumpHeight/4; e.g. targetX 100 and spread 40 give 90 to 110.
				unit_left = targetX - (target.chunk.spread / constants[1]);
				unit_right = targetX + (target.chunk.spread / constants[1]);
				unit_top = targetY - (target.chunk.jumpHeight / constants[1]);
				unit_bottom = targetY + (target.chunk.jumpHeight / constants[1]);
			}
			else
			{
				if (isNotNull(target.partner))
				{
					// Partner bounds take their width from queued and their height from animFrame,
					// both divided by four.
					unit_left = targetX - (target.partner.queued / constants[1]);
					unit_right = targetX + (target.partner.queued / constants[1]);
					unit_top = targetY - (target.partner.animFrame / constants[1]);
					unit_bottom = targetY + (target.partner.animFrame / constants[1]);
				}
			}

			if (isPositive(cooldown))
			{
				// The decrement comes before the test below, so a cooldown of 1 ends following on
				// this same update.
				cooldown -= constants[9];
			}

			// Keep following while the cooldown runs and the follower is outside the target bounds
			if (isNonZero(cooldown))
			{
				// Inside means left ≤ posX ≤ right and top ≤ posY ≤ bottom, edges included; only a
				// follower outside this box returns here.
				if (!(greaterOrEqual(posX, unit_left) && lessOrEqual(posX, unit_right) && (greaterOrEqual(posY, unit_top) && !greaterThan(posY, unit_bottom))))
				{
					return;
				}
			}
		}

		// Reset follower state
		target.effect = null;
		int zero = constants[0];

		// Target and position are both zeroed, so the next follow starts from zero offsets.
		this.velY = velX = accelY = accelX = targetY = targetX = posY = posX = zero;

		// resolveTargets runs with effect already set to null.
		target.resolveTargets();

		if (target.active3)
		{
			target.updateEdgeScroll();
		}
	}

	public static void clears()
	{
	}

	/////////////// STATIC //////////////

	private static void initConstants()
	{
		constants = new int[45];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 60;
		// Evaluates to 3, the middle shift and the last argument to drawFrame.
		constants[3] = 2 | 1 << 0;
		constants[4] = 30;
		constants[5] = 2;
		constants[6] = 5;
		constants[7] = -5;
		// Equals 15, the velocity mask and also the last index of frameOffsets.
		constants[8] = ((1 << 4) - 1);
		constants[9] = 1;
		constants[10] = 16;
		constants[11] = 25;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 14;
		constants[21] = 17;
		constants[22] = 18;
		constants[23] = 19;
		constants[24] = 20;
		constants[25] = 21;
		constants[26] = 22;
		constants[27] = 23;
		constants[28] = 24;
		constants[29] = 37;
		constants[30] = 52;
		constants[31] = 75;
		constants[32] = 105;
		constants[33] = 127;
		constants[34] = 142;
		constants[35] = 165;
		constants[36] = 195;
		constants[37] = 217;
		constants[38] = 232;
		constants[39] = 255;
		constants[40] = 285;
		constants[41] = 307;
		constants[42] = 322;
		constants[43] = 345;
		constants[44] = 370;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	/**
	 * Builds the three draw tables from constants, so initConstants must run first, and another
	 * call rebuilds all of them. frameIndices has 25 entries, thresholds holds 18 ascending bounds
	 * from 0 to 370, and frameOffsets has 16 entries, one for each frame draw can pick.
	 */
	public static void cinitclone()
	{
		initConstants();
		byte[] indices = new byte[constants[11]];
		indices[constants[0]] = (byte) constants[0];
		indices[constants[9]] = (byte) constants[9];
		indices[constants[5]] = (byte) constants[5];

		indices[constants[3]] = (byte) constants[9];
		indices[constants[1]] = (byte) constants[0];
		indices[constants[6]] = (byte) constants[9];

		indices[constants[12]] = (byte) constants[5];
		indices[constants[13]] = (byte) constants[9];
		indices[constants[14]] = (byte) constants[0];

		indices[constants[15]] = (byte) constants[9];
		indices[constants[16]] = (byte) constants[5];
		indices[constants[17]] = (byte) constants[9];

		indices[constants[18]] = (byte) constants[0];
		indices[constants[19]] = (byte) constants[9];
		indices[constants[20]] = (byte) constants[5];

		indices[constants[8]] = (byte) constants[9];
		indices[constants[10]] = (byte) constants[0];
		indices[constants[21]] = (byte) constants[9];

		indices[constants[22]] = (byte) constants[5];
		indices[constants[23]] = (byte) constants[9];
		indices[constants[24]] = (byte) constants[0];

		indices[constants[25]] = (byte) constants[9];
		indices[constants[26]] = (byte) constants[5];
		indices[constants[27]] = (byte) constants[9];
		indices[constants[28]] = (byte) constants[0];
		Follower.frameIndices = indices;

		// The order must stay ascending, because draw scans neighbouring pairs and takes the first
		// pair that contains the angle.
		int[] arrayinit = new int[constants[22]];
		arrayinit[constants[0]] = constants[0];
		arrayinit[constants[9]] = constants[8];
		arrayinit[constants[5]] = constants[29];
		arrayinit[constants[3]] = constants[30];
		arrayinit[constants[1]] = constants[31];
		arrayinit[constants[6]] = constants[32];
		arrayinit[constants[12]] = constants[33];
		arrayinit[constants[13]] = constants[34];
		arrayinit[constants[14]] = constants[35];
		arrayinit[constants[15]] = constants[36];
		arrayinit[constants[16]] = constants[37];
		arrayinit[constants[17]] = constants[38];
		arrayinit[constants[18]] = constants[39];
		arrayinit[constants[19]] = constants[40];
		arrayinit[constants[20]] = constants[41];
		arrayinit[constants[8]] = constants[42];
		arrayinit[constants[10]] = constants[43];
		arrayinit[constants[21]] = constants[44];

		Follower.thresholds = arrayinit;

		int[] arrayinit2 = new int[constants[10]];
		arrayinit2[constants[0]] = constants[0];
		arrayinit2[constants[9]] = constants[0];
		arrayinit2[constants[5]] = constants[0];

		arrayinit2[constants[3]] = constants[13];
		arrayinit2[constants[1]] = constants[12];
		arrayinit2[constants[6]] = constants[12];

		arrayinit2[constants[12]] = constants[12];
		arrayinit2[constants[13]] = constants[5];
		arrayinit2[constants[14]] = constants[5];

		arrayinit2[constants[15]] = constants[3];
		arrayinit2[constants[16]] = constants[3];
		arrayinit2[constants[17]] = constants[1];

		arrayinit2[constants[18]] = constants[6];
		arrayinit2[constants[19]] = constants[6];
		arrayinit2[constants[20]] = constants[6];

		arrayinit2[constants[8]] = constants[9];

		Follower.frameOffsets = arrayinit2;
	}

	public final void draw(ScaledGraphics g)
	{
		// The y gap is negated before MathUtil.atan2, and the result is compared against
		// thresholds, so both must use the same angle scale.
		int angle = MathUtil.atan2(targetX - (posX), -(targetY - posY));

		int frameIndex = constants[0];

		// Pick the frame whose angle range contains the direction to the target
		for (int i = constants[0]; lessThan(i, (thresholds.length - constants[9])); i++)
		{
			if (greaterOrEqual(angle, thresholds[i]) && (lessOrEqual(angle, thresholds[(i + constants[9])])))
			{
				// Pair 16 covers 345 to 370 and wraps to frame 0, the frame for 0 to 15, which
				// keeps frameIndex inside the 16 entries of frameOffsets.
				if (greaterOrEqual(i, constants[10]))
				{
					i = constants[0];
				}

				frameIndex = i;
				break;
			}
		}
		try
		{
			// frameIndices chooses which sprite slot to draw, and frameOffsets supplies the offset
			// for the same frame index.
			SpriteSheet2.drawFrame(g, (spriteSheet.slots[frameIndices[(frameIndex)]]), posX, posY, frameOffsets[(frameIndex)], constants[3]);
		}
		catch (Exception e)
		{
			// Drawing errors are ignored
		}
	}

	// Utils
	private static boolean isNull(Object o)
	{
		return o == null;
	}

	////////// COMPARISON UTILITY //////////////

	private static boolean isPositive(int a)
	{
		return a > 0;
	}

	private static boolean lessThan(int i_0_, int i_1_)
	{
		return i_0_ < i_1_;
	}

	private static boolean isNegative(int a)
	{
		return a < 0;
	}

	private static boolean notEqual(int i_0_, int i_1_)
	{
		return i_0_ != i_1_;
	}

	private static boolean greaterThan(int i_0_, int i_1_)
	{
		return i_0_ > i_1_;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean greaterOrEqual(int i_0_, int i_1_)
	{
		return i_0_ >= i_1_;
	}

	private static boolean lessOrEqual(int i_0_, int i_1_)
	{
		return i_0_ <= i_1_;
	}
}
