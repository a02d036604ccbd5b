/*
 * Moves a point toward an anchor taken from the target's bestNode, or from its backup when
 * bestNode is null, and draws a directional frame there. update eases x and y toward the anchor.
 * Once delay reaches zero or the point enters a box around the anchor, it zeroes the motion state
 * and hands back to the target through collectTargets and, if active4 is set, updateTarget. draw
 * turns the offset to the anchor into an angle, picks one of 16 slots through frameBounds, and
 * reads frameIndex and frameFlags for that slot. The static block builds these tables from
 * constants before any instance exists.
 */
package game4;

public final class Follower {
	public int x;
	public int y;

	/**
	 * update reads it without a null check, so it must be set; the bestNode or backup it carries
	 * supplies the anchor.
	 */
	private Actor2 target;
	/**
	 * Drops by one per update while positive, and zero makes the next update reset; a negative
	 * value never counts down, so only entering the box ends following.
	 */
	public int delay;

	private int velocityX;
	private int velocityY;

	private IntTriple sheet;
	/**
	 * Last anchor from update; draw aims the frame along the offset from x,y to this point.
	 */
	private int anchorX;
	private int anchorY;

	private static int[] frameBounds;
	private static byte[] frameIndex;
	private static int[] frameFlags;

	private int stepX;
	private int stepY;
	private static int[] constants;

	private static boolean isPositive(int i) {
		return (0 < i);
	}

	static {
		Static.regClass(116);
		cinitclone();
	}

	public Follower(Actor2 actor, IntTriple sheet) {
		this.delay = constants[0];
		this.sheet = null;
		this.target = actor;
		this.sheet = sheet;
	}

	private static boolean isLess(int i, int j) {
		return (i < j);
	}

	private static boolean isGreater(int i, int j) {
		return (i > j);
	}

	private static boolean isNonZero(int i) {
		return (0 != i);
	}

	private static boolean isNegative(int i) {
		return (i < 0);
	}

	private static boolean isNotEqual(int i, int j) {
		return (i != j);
	}

	// Eases toward the target's anchor; resets once the delay is over or the target's box is reached.
	public final void update() {
		// With neither bestNode nor backup, movement is skipped and the reset runs at once.
		if (!isNull(target.bestNode) || isNotNull(target.backup)) {
			if (target.bestNode != null) {
				anchorX = target.bestNode.cooldownEnd;
				// A quarter of frameIndex is subtracted, e.g. damage 100 and frameIndex 40 give
				// anchorY 90.
				anchorY = (target.bestNode.damage - target.bestNode.frameIndex / constants[1]);
			} else if (isNotNull(target.backup)) {
				anchorX = target.backup.posX;
				anchorY = (target.backup.posY - target.backup.bottomLimit / constants[1]);
			}

			int dx = anchorX - x;
			int dy = anchorY - y;
			int shift = constants[1];

			// The summed distance picks the shift: under 30 shift 2, under 60 shift 3. Shift 3
			// moves half the gap per update and shift 4 moves a quarter.
			if (isLess(Math.abs(dx) + Math.abs(dy), constants[4]))
				shift = constants[5];
			else if (isLess(Math.abs(dx) + Math.abs(dy), constants[2]))
				shift = constants[3];

			if (isNotEqual(x, anchorX)) {
				// Gaps of 1 to 4 either way jump straight onto the anchor instead of easing.
				if (isPositive(dx) && isLess(dx, constants[6])) {
					x = anchorX;
				} else if (isNegative(dx) && isGreater(dx, constants[7])) {
					x = anchorX;
				} else {
					// The gap times 4 is added to the velocity and shifted down, e.g. gap 40 with
					// shift 3 gives 160 and moves 20. The mask keeps only the low four bits, so at
					// most 15 carries over, and a negative total such as -28 leaves 4.
					stepX = (anchorX - x << constants[5]);
					velocityX += stepX;
					x += velocityX >> shift;
					velocityX &= constants[8];
				}
			}

			if (isNotEqual(y, anchorY)) {
				if (isPositive(dy) && isLess(dy, constants[6])) {
					y = anchorY;
				} else if (isNegative(dy) && isGreater(dy, constants[7])) {
					y = anchorY;
				} else {
					stepY = (anchorY - y << constants[5]);
					velocityY += stepY;
					y += velocityY >> shift;
					velocityY &= constants[8];
				}
			}

			int left = constants[0];
			int top = constants[0];
			int right = constants[0];
			int bottom = constants[0];

			// The box is centered on the anchor, with half-width a quarter of elapsedTime or
			// backup health and half-height a quarter of frameIndex or backup bottomLimit, e.g.
			// elapsedTime 80 spans anchorX-20 to anchorX+20.
			if (isNotNull(target.bestNode)) {
				left = (anchorX - target.bestNode.elapsedTime / constants[1]);
				right = (anchorX + target.bestNode.elapsedTime / constants[1]);
				top = (anchorY - target.bestNode.frameIndex / constants[1]);
				bottom = (anchorY + target.bestNode.frameIndex / constants[1]);
			} else if (isNotNull(target.backup)) {
				left = (anchorX - target.backup.health / constants[1]);
				right = (anchorX + target.backup.health / constants[1]);
				top = (anchorY - target.backup.bottomLimit / constants[1]);
				bottom = (anchorY + target.backup.bottomLimit / constants[1]);
			}

			if (isPositive(delay)) {
				delay -= constants[9];
			}

			// Following continues only while delay is nonzero and the point is outside the
			// inclusive box; otherwise control falls through to the reset.
			if (isNonZero(delay)
					&& (!isGreaterOrEqual(x, left) || !isLessOrEqual(x, right) || !isGreaterOrEqual(y, top) || isGreater(y, bottom))) {
				return;
			}
		}

		// Every motion field returns to zero, so the next follow starts from 0,0 with no carried
		// velocity.
		target.effect = null;
		int zero = constants[0];
		velocityX = zero;
		velocityY = zero;
		stepX = zero;
		stepY = zero;
		anchorX = zero;
		anchorY = zero;
		x = zero;
		y = zero;
		target.collectTargets();

		if (isNonZero(target.active4 ? 1 : constants[0]))
			target.updateTarget();
	}

	private static boolean isGreaterOrEqual(int i, int j) {
		return (i >= j);
	}

	private static boolean isLessOrEqual(int i, int j) {
		return (i <= j);
	}

	private static boolean isNull(Object o) {
		return (o == null);
	}

	public static void cinitclone() {
		initConstants();

		// Entries come from constants, and draw uses them as indices into sheet.values; draw reads
		// only the first 16.
		byte[] frameIndices = new byte[constants[11]];
		frameIndices[constants[0]] = (byte) constants[0];
		frameIndices[constants[9]] = (byte) constants[9];
		frameIndices[constants[5]] = (byte) constants[5];
		frameIndices[constants[3]] = (byte) constants[9];
		frameIndices[constants[1]] = (byte) constants[0];
		frameIndices[constants[6]] = (byte) constants[9];
		frameIndices[constants[12]] = (byte) constants[5];
		frameIndices[constants[13]] = (byte) constants[9];
		frameIndices[constants[14]] = (byte) constants[0];
		frameIndices[constants[15]] = (byte) constants[9];
		frameIndices[constants[16]] = (byte) constants[5];
		frameIndices[constants[17]] = (byte) constants[9];
		frameIndices[constants[18]] = (byte) constants[0];
		frameIndices[constants[19]] = (byte) constants[9];
		frameIndices[constants[20]] = (byte) constants[5];
		frameIndices[constants[8]] = (byte) constants[9];
		frameIndices[constants[10]] = (byte) constants[0];
		frameIndices[constants[21]] = (byte) constants[9];
		frameIndices[constants[22]] = (byte) constants[5];
		frameIndices[constants[23]] = (byte) constants[9];
		frameIndices[constants[24]] = (byte) constants[0];
		frameIndices[constants[25]] = (byte) constants[9];
		frameIndices[constants[26]] = (byte) constants[5];
		frameIndices[constants[27]] = (byte) constants[9];
		frameIndices[constants[28]] = (byte) constants[0];
		frameIndex = frameIndices;

		// Ascending boundaries from 0 to 370; slot i covers frameBounds[i] to frameBounds[i+1]
		// inclusive, so a value on a shared boundary such as 15 lands in the lower slot.
		int[] frameBounds = new int[constants[22]];
		frameBounds[constants[0]] = constants[0];
		frameBounds[constants[9]] = constants[8];
		frameBounds[constants[5]] = constants[29];
		frameBounds[constants[3]] = constants[30];
		frameBounds[constants[1]] = constants[31];
		frameBounds[constants[6]] = constants[32];
		frameBounds[constants[12]] = constants[33];
		frameBounds[constants[13]] = constants[34];
		frameBounds[constants[14]] = constants[35];
		frameBounds[constants[15]] = constants[36];
		frameBounds[constants[16]] = constants[37];
		frameBounds[constants[17]] = constants[38];
		frameBounds[constants[18]] = constants[39];
		frameBounds[constants[19]] = constants[40];
		frameBounds[constants[20]] = constants[41];
		frameBounds[constants[8]] = constants[42];
		frameBounds[constants[10]] = constants[43];
		frameBounds[constants[21]] = constants[44];
		Follower.frameBounds = frameBounds;

		// One value per slot 0 to 15, passed to drawFrame as its fifth argument.
		int[] frameFlags = new int[constants[10]];
		frameFlags[constants[0]] = constants[0];
		frameFlags[constants[9]] = constants[0];
		frameFlags[constants[5]] = constants[0];
		frameFlags[constants[3]] = constants[13];
		frameFlags[constants[1]] = constants[12];
		frameFlags[constants[6]] = constants[12];
		frameFlags[constants[12]] = constants[12];
		frameFlags[constants[13]] = constants[5];
		frameFlags[constants[14]] = constants[5];
		frameFlags[constants[15]] = constants[3];
		frameFlags[constants[16]] = constants[3];
		frameFlags[constants[17]] = constants[1];
		frameFlags[constants[18]] = constants[6];
		frameFlags[constants[19]] = constants[6];
		frameFlags[constants[20]] = constants[6];
		frameFlags[constants[8]] = constants[9];
		Follower.frameFlags = frameFlags;
	}

	private static boolean isNotNull(Object o) {
		return (o != null);
	}

	public final void draw(ScaledGraphics g) {
		int dx = anchorX - x;
		int dy = anchorY - y;
		int angle = Trig.atan2(dx, -dy);
		int i = constants[0];
		// an angle outside every range falls back to frame 0
		int index = constants[0];

		// The first slot holding the angle wins: 100 lies in 75 to 105 and gives slot 4, while 360
		// lies in the last slot, 16, which is mapped to 0 so the index stays within the 16 entries
		// of frameFlags.
		while (!isGreaterOrEqual(i, frameBounds.length - constants[9])) {
			if (isGreaterOrEqual(angle, frameBounds[i]) && isLessOrEqual(angle, frameBounds[i + constants[9]])) {
				int sx;

				if (isGreaterOrEqual(i, constants[10])) {
					sx = constants[0];
				} else {
					sx = i;
				}
				index = sx;
				break;
			}

			i++;
		}

		try {
			// Any exception from the lookup or drawing is caught here and never reaches the
			// caller.
			SpriteSheet.drawFrame(g, sheet.values[frameIndex[index]], x, y, frameFlags[index], constants[3]);

		} catch (Exception e) {

		}
	}

	/**
	 * Entries are shared by unrelated uses: the 4 at index 1 is the default shift, the quarter
	 * divisor and a table index, so changing one entry changes all of them.
	 */
	private static void initConstants() {
		constants = new int[45];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 60;
		constants[3] = 3;
		constants[4] = 30;
		constants[5] = 2;
		constants[6] = 5;
		constants[7] = -5;
		constants[8] = 15;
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

	public static void clears() {
	}
}
