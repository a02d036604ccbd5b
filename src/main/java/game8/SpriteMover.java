/*
 * Moves a point (posX, posY) toward a target that step() reads afresh from the host Creature on
 * each call, easing it with a shifted velocity. When the point lands in the target's box or the
 * countdown in delay runs out, step() zeroes all motion state, clears host.frameRef and asks the
 * host to acquire targets again. draw() uses the same target and position to pick an angle sector,
 * then draws that sector's frame from the Triad sheet. The lookup tables are static and are built
 * once by cinitclone() when the class loads.
 */
package game8;

public final class SpriteMover
{

	/**
	 * Motion fields start at the int default of zero. delay starts from constants[0].
	 */
	public SpriteMover(Creature host, Triad sheet)
	{
		this.host = host;
		this.sheet = sheet;
	}

	// Eases the position toward the host's current target and resets once the target is reached.
	public final void step()
	{
		// With no anchor and no focusUnit there is nothing to chase. The mover resets in the same
		// way as on arrival and then returns before any target is read.
		if (isNull(host.anchor) && isNull(host.focusUnit)) {
			host.frameRef = null;
			posY = SpriteMover.constants[0];
			posX = SpriteMover.constants[0];
	        targetY = SpriteMover.constants[0];
	        targetX = SpriteMover.constants[0];
	        accelY = SpriteMover.constants[0];
	        accelX = SpriteMover.constants[0];
	        velY = SpriteMover.constants[0];
	        velX = SpriteMover.constants[0];
			host.acquireTargets();
			if (isNonZero(host.enabled ? 1 : 0)) {
				host.tickPending();
			}
			return;
		}
		// The anchor wins when both are set, and focusUnit is used only when anchor is null. The
		// target is the unit's position, raised by its height field divided by constants[1].
		if (isNotNull(host.anchor)) {
			targetX = host.anchor.posX;
			targetY = host.anchor.posY - host.anchor.hitboxHeight / SpriteMover.constants[1];
			
		} else if (isNotNull(host.focusUnit)) {
			targetX = host.focusUnit.posX;
			targetY = host.focusUnit.posY - host.focusUnit.labelYOffset / SpriteMover.constants[1];
		}
		// Both distances are taken before either axis moves. The band choice and the snap tests
		// below use these values and not the updated position.
		int distX = targetX - posX;
		int distY = targetY - posY;
		// Closer targets use a smaller shift, so the movement is damped less.
		int rightShift = SpriteMover.constants[1];
		// The bands use Manhattan distance. Example: distX 20 and distY -5 give 25 < 30, which
		// selects constants[5]; a sum of 45 selects constants[3]; a sum of 60 or more keeps
		// constants[1].
		if (isLess((Math.abs(distX) + Math.abs(distY)), SpriteMover.constants[4])) {
			rightShift = SpriteMover.constants[5];
			
		} else if (isLess((Math.abs(distX) + Math.abs(distY)), SpriteMover.constants[2])) {
			rightShift = SpriteMover.constants[3];
		}
		// A gap of 1 to 4 either way snaps straight onto the target. A gap of exactly 5 or -5
		// fails the strict tests and goes through easing instead.
		if (notEqual(posX, targetX)) {
			if (isPositive(distX) && isLess(distX, SpriteMover.constants[6])) {
				posX = targetX;
				
			} else if (isNegative(distX) && isGreater(distX, SpriteMover.constants[7])) {
				posX = targetX;
				
			} else {
				// Acceleration is the remaining gap scaled by 2^constants[5]. It builds up in the
				// velocity, and the position moves by the velocity shifted right by the band's
				// rightShift.
				accelX = (targetX - posX) << SpriteMover.constants[5];
				velX += accelX;
				posX += velX >> rightShift;
				// Masking with constants[8] (15) keeps only the low four bits of velocity for the
				// next step.
				velX &= SpriteMover.constants[8];
			}
		}
		if (notEqual(posY, targetY)) {
			if (isPositive(distY) && isLess(distY, SpriteMover.constants[6])) {
				posY = targetY;
				
			} else if (isNegative(distY) && isGreater(distY, SpriteMover.constants[7])) {
				posY = targetY;
				
			} else {
				accelY = (targetY - posY) << SpriteMover.constants[5];
				velY += accelY;
				posY += velY >> rightShift;
				velY &= SpriteMover.constants[8];
			}
		}
		// These limits stay zero only if neither unit is set, which cannot happen here because the
		// early return above already handled that case.
		int left = SpriteMover.constants[0];
		int right = SpriteMover.constants[0];
		int upper = SpriteMover.constants[0];
		int lower = SpriteMover.constants[0];
		// The box is centred on the target. For an anchor the half-extents are barWidth and
		// hitboxHeight divided by constants[1]; for a focusUnit they are maxLives and
		// labelYOffset.
		if (isNotNull(host.anchor)) {
			left = targetX - host.anchor.barWidth / SpriteMover.constants[1];
			right = targetX + host.anchor.barWidth / SpriteMover.constants[1];
			upper = targetY - host.anchor.hitboxHeight / SpriteMover.constants[1];
			lower = targetY + host.anchor.hitboxHeight / SpriteMover.constants[1];
			
		} else if (isNotNull(host.focusUnit)) {
			left = targetX - host.focusUnit.maxLives / SpriteMover.constants[1];
			right = targetX + host.focusUnit.maxLives / SpriteMover.constants[1];
			upper = targetY - host.focusUnit.labelYOffset / SpriteMover.constants[1];
			lower = targetY + host.focusUnit.labelYOffset / SpriteMover.constants[1];
		}
		// Only a positive delay counts down. A negative delay is never changed, so it stays
		// nonzero and the mover waits for the point to reach the box.
		if (isPositive(delay)) {
			delay -= SpriteMover.constants[9];
		}
		// Movement continues only while delay is nonzero and the point is outside the inclusive
		// box. Either a delay of zero or arrival inside the box falls through to the reset below.
		if (isNonZero(delay)
				&& (!isAtLeast(posX, left)
						|| !isAtMost(posX, right)
						|| !isAtLeast(posY, upper)
						|| isGreater(posY, lower))) {
			return;
		}
		// This is the same reset as the no-target path, so the next call starts from zero velocity
		// with whatever targets acquireTargets() supplies.
		host.frameRef = null;
		posY = SpriteMover.constants[0];
		posX = SpriteMover.constants[0];
        targetY = SpriteMover.constants[0];
        targetX = SpriteMover.constants[0];
        accelY = SpriteMover.constants[0];
        accelX = SpriteMover.constants[0];
        velY = SpriteMover.constants[0];
        velX = SpriteMover.constants[0];
		host.acquireTargets();
		if (isNonZero(host.enabled ? 1 : 0)) {
			host.tickPending();
		}
	}

	// Picks the frame whose angle sector contains the direction of travel.
	public final void draw(ScaledGraphics canvas)
	{
		// The angle is taken from the current position toward the target, with the y difference
		// negated. It therefore depends on step() having set targetX and targetY.
		int angle = TrigMath.atan2((targetX - posX), -(targetY - posY));
		// Sector i spans boundsTable[i] to boundsTable[i + 1], inclusive at both ends. An angle on
		// a shared edge matches the lower sector first, because the loop stops at the first match.
		for (int i = SpriteMover.constants[0]; i < boundsTable.length - SpriteMover.constants[9]; i += 1) {
			if (isAtLeast(angle, boundsTable[i]) && isAtMost(angle, boundsTable[i + SpriteMover.constants[9]])) {
				int slot = SpriteMover.constants[0];
				// frameTable has constants[10] entries, so clamping higher sectors to slot
				// constants[0] keeps the index valid for frameTable.
				if (isAtLeast(i, SpriteMover.constants[10])) {
					slot = SpriteMover.constants[0];
					
				} else {
					slot = i;
				}
				// Any exception from the lookup or the draw is dropped, and nothing is drawn for
				// that call.
				try {
					SpriteSheet.drawFrame(canvas, sheet.values[sheetIndex[slot]], posX, posY, frameTable[slot], SpriteMover.constants[3]);
					return;
					
				} catch (Exception exception) {
					
				}
				// This returns even when drawing failed, so a matched sector never falls through
				// to the first-frame fallback below.
				return;
			}
		}
		// No sector matched: fall back to the first frame.
		try {
			// This runs only when the angle is below or above every value in boundsTable. Errors
			// are dropped here as well.
			SpriteSheet.drawFrame(canvas, sheet.values[sheetIndex[SpriteMover.constants[0]]], posX, posY, frameTable[SpriteMover.constants[0]], SpriteMover.constants[3]);
			
		} catch (Exception exception) {
			
		}
	}

	
	static {
		Static.regClass(116);
		cinitclone();
	}

	/**
	 * This is the drawn position. Only step() moves it toward targetX and targetY, and draw()
	 * passes it to SpriteSheet.drawFrame.
	 */
	public int posX;
	public int posY;
	private int targetX;
	private int targetY;
	private int velX;
	private int velY;
	private int accelX;
	private int accelY;
	/**
	 * While nonzero, this countdown keeps the mover chasing a target whose box it has not reached.
	 * step() lowers a positive value by constants[9] on each call.
	 */
	public int delay = SpriteMover.constants[0];
	private Triad sheet = null;
	private Creature host;

	private static boolean isAtLeast(int i, int threshold)
	{
		return i >= threshold;
	}

	private static boolean isAtMost(int i, int threshold)
	{
		return i <= threshold;
	}

	private static boolean notEqual(int i, int otherValue)
	{
		return i != otherValue;
	}

	private static boolean isLess(int i, int threshold)
	{
		return i < threshold;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean isGreater(int i, int threshold)
	{
		return i > threshold;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isNull(Object i)
	{
		return i == null;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

	private static boolean isNotNull(Object i)
	{
		return i != null;
	}

	/**
	 * This has no initializer, so the values that the static block set through cinitclone() are
	 * kept.
	 */
	private static int[] constants;

	private static void initConstants()
	{
	    constants = new int[45];
	    constants[0] = ((0x43 ^ 0x13 ^ (0xf ^ 0x10)) & (75 + 47 - 116 + 134 ^ 151 + 193 - 338 + 189 ^ -" ".length()));
	    constants[1] = 102 + 105 - 103 + 37 ^ 43 + 136 - 77 + 35;
	    constants[2] = 60;
	    constants[3] = "   ".length();
	    constants[4] = 30;
	    constants[5] = "  ".length();
	    constants[6] = 5;
	    constants[7] = -5;
	    constants[8] = 15;
	    constants[9] = " ".length();
	    constants[10] = 15 + 61 - 55 + 121 ^ 8 + 156 - 125 + 119;
	    constants[11] = 35 + 84 - 28 + 85 ^ 78 + 108 - 51 + 34;
	    constants[12] = 6;
	    constants[13] = 7;
	    constants[14] = 8;
	    constants[15] = 9;
	    constants[16] = 10;
	    constants[17] = 11;
	    constants[18] = 12;
	    constants[19] = 13;
	    constants[20] = 14;
	    constants[21] = (23 + 142 - 119 + 134 ^ 0 + 141 - 4 + 28);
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

	private static byte[] sheetIndex;
	private static int[] boundsTable;

	public static void clears()
	{

	}

	/**
	 * initConstants() must run first, because every table size, index and entry below is read from
	 * constants.
	 */
	public static void cinitclone()
	{
		initConstants();
		// sheetIndex holds constants[11] entries in a repeating pattern of constants[0],
		// constants[9], constants[5], constants[9]. draw() uses an entry to choose which
		// sheet.values element to draw from.
		SpriteMover.sheetIndex = new byte[SpriteMover.constants[11]];
	    SpriteMover.sheetIndex[SpriteMover.constants[0]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[9]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[5]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[3]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[1]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[6]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[12]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[13]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[14]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[15]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[16]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[17]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[18]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[19]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[20]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[8]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[10]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[21]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[22]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[23]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[24]] = (byte)SpriteMover.constants[0];
	    SpriteMover.sheetIndex[SpriteMover.constants[25]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[26]] = (byte)SpriteMover.constants[5];
	    SpriteMover.sheetIndex[SpriteMover.constants[27]] = (byte)SpriteMover.constants[9];
	    SpriteMover.sheetIndex[SpriteMover.constants[28]] = (byte)SpriteMover.constants[0];
	    // boundsTable has constants[22] entries. Its values are the ascending sector edges 0, 15,
	    // 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345 and 370, which
	    // draw() compares with the angle.
	    SpriteMover.boundsTable = new int[SpriteMover.constants[22]];
	    SpriteMover.boundsTable[SpriteMover.constants[0]] = SpriteMover.constants[0];
	    SpriteMover.boundsTable[SpriteMover.constants[9]] = SpriteMover.constants[8];
	    SpriteMover.boundsTable[SpriteMover.constants[5]] = SpriteMover.constants[29];
	    SpriteMover.boundsTable[SpriteMover.constants[3]] = SpriteMover.constants[30];
	    SpriteMover.boundsTable[SpriteMover.constants[1]] = SpriteMover.constants[31];
	    SpriteMover.boundsTable[SpriteMover.constants[6]] = SpriteMover.constants[32];
	    SpriteMover.boundsTable[SpriteMover.constants[12]] = SpriteMover.constants[33];
	    SpriteMover.boundsTable[SpriteMover.constants[13]] = SpriteMover.constants[34];
	    SpriteMover.boundsTable[SpriteMover.constants[14]] = SpriteMover.constants[35];
	    SpriteMover.boundsTable[SpriteMover.constants[15]] = SpriteMover.constants[36];
	    SpriteMover.boundsTable[SpriteMover.constants[16]] = SpriteMover.constants[37];
	    SpriteMover.boundsTable[SpriteMover.constants[17]] = SpriteMover.constants[38];
	    SpriteMover.boundsTable[SpriteMover.constants[18]] = SpriteMover.constants[39];
	    SpriteMover.boundsTable[SpriteMover.constants[19]] = SpriteMover.constants[40];
	    SpriteMover.boundsTable[SpriteMover.constants[20]] = SpriteMover.constants[41];
	    SpriteMover.boundsTable[SpriteMover.constants[8]] = SpriteMover.constants[42];
	    SpriteMover.boundsTable[SpriteMover.constants[10]] = SpriteMover.constants[43];
	    SpriteMover.boundsTable[SpriteMover.constants[21]] = SpriteMover.constants[44];
	    // frameTable gives the frame number for each sector slot. Several neighbouring sectors
	    // share a value, so they draw the same frame.
	    SpriteMover.frameTable = new int[SpriteMover.constants[10]];
	    SpriteMover.frameTable[SpriteMover.constants[0]] = SpriteMover.constants[0];
	    SpriteMover.frameTable[SpriteMover.constants[9]] = SpriteMover.constants[0];
	    SpriteMover.frameTable[SpriteMover.constants[5]] = SpriteMover.constants[0];
	    SpriteMover.frameTable[SpriteMover.constants[3]] = SpriteMover.constants[13];
	    SpriteMover.frameTable[SpriteMover.constants[1]] = SpriteMover.constants[12];
	    SpriteMover.frameTable[SpriteMover.constants[6]] = SpriteMover.constants[12];
	    SpriteMover.frameTable[SpriteMover.constants[12]] = SpriteMover.constants[12];
	    SpriteMover.frameTable[SpriteMover.constants[13]] = SpriteMover.constants[5];
	    SpriteMover.frameTable[SpriteMover.constants[14]] = SpriteMover.constants[5];
	    SpriteMover.frameTable[SpriteMover.constants[15]] = SpriteMover.constants[3];
	    SpriteMover.frameTable[SpriteMover.constants[16]] = SpriteMover.constants[3];
	    SpriteMover.frameTable[SpriteMover.constants[17]] = SpriteMover.constants[1];
	    SpriteMover.frameTable[SpriteMover.constants[18]] = SpriteMover.constants[6];
	    SpriteMover.frameTable[SpriteMover.constants[19]] = SpriteMover.constants[6];
	    SpriteMover.frameTable[SpriteMover.constants[20]] = SpriteMover.constants[6];
	    SpriteMover.frameTable[SpriteMover.constants[8]] = SpriteMover.constants[9];
	}

	/**
	 * This is declared after the static block and has no initializer, so the table that
	 * cinitclone() built stays in place.
	 */
	private static int[] frameTable;
}
