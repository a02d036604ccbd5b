package app.game3;

/**
 * Handles per-frame movement and drawing for an Actor3.
 * <p>
 * Responsibilities:
 * <ul>
 *   <li>Read the actor's current move order/target and compute a smoothed motion.</li>
 *   <li>Apply acceleration-based smoothing so the follower eases towards the destination.</li>
 *   <li>Choose the animation frame + rotation based on the movement angle.</li>
 *   <li>Clear the owner's controller and reset the follower once it stops.</li>
 * </ul>
 * <p>
 * Data model:
 * <ul>
 *   <li>Position integers ({@code x}, {@code y}) are the interpolated (rendered) position.</li>
 *   <li>Target integers ({@code targetX}, {@code targetY}) are the destination position.</li>
 *   <li>Velocity ({@code velX}, {@code velY}) is the smoothed motion applied to {@code x}/{@code y}.</li>
 *   <li>{@link #cooldown} is a countdown during which the follower keeps tracking until it is inside the destination's bounds.</li>
 * </ul>
 */
public final class PathFollower {
	private Actor3 owner; 							//< Owning unit.
	private int accelX, accelY; 					//< Acceleration deltas shaping velocity changes.
	public int x, y; 								//< Current interpolated X/Y position.
	private int targetX, targetY;					//< Destination X/Y position derived from owner order/target.
	private int velY, velX;							//< Smoothed velocity components.
	/**
	 * The static initializer fills constants before any instance exists, so cooldown always starts
	 * at 0.
	 */
	public int cooldown = constants[0]; 			//< Frames left in which the follower keeps tracking.
	private Board2 frames = null; 						//< Animation frame set for rotations.
	
	private static int []angleBounds; 					//< Angle bounds; slot i covers angleBounds[i]..angleBounds[i + 1].
	private static int []rotations; 					//< Rotation value per facing slot passed to the renderer.
	private static byte []frameMap; 					//< Mapping from facing slot -> frame index.
	private static int []constants; 					//< Constant pool.
	
	static { Static.regClass(116); cinitclone(); }

	public PathFollower(Actor3 actor3, Board2 board2) {
		owner = actor3;
		frames = board2;
	}
	
	/** Convenience predicate: true when {@code v > 0}. */
	private static boolean isPositive(final int v) { return v > constants[0]; }

	/** Convenience predicate: true when {@code a < b}. */
	private static boolean isLess(final int a, final int b) { return a < b; }

	/** Convenience predicate: true when {@code a > b}. */
	private static boolean isGreater(final int a, final int b) { return a > b; }
	
	/** Convenience predicate: true when {@code v != 0}. */
	private static boolean isNonZero(final int v) { return v != constants[0]; }

	/** Convenience predicate: true when {@code v < 0}. */
	private static boolean isNegative(final int v) { return v < constants[0]; }

	/** Convenience predicate: true when {@code a != b}. */
	private static boolean isNotEqual(final int a, final int b) { return a != b; }

	/** Convenience predicate: true when {@code a >= b}. */
	private static boolean isAtLeast(final int a, final int b) { return a >= b; }

	/** Convenience predicate: true when {@code a <= b}. */
	private static boolean isAtMost(final int a, final int b) { return a <= b; }

	/** Null-check helper. */
	private static boolean isNull(final Object o) { return o == null; }

	/** Not-null helper. */
	private static boolean isNotNull(final Object o) { return o != null; }

	/**
	 * Advances the follower's motion for one frame.
	 * <p>
	 * Steps:
	 * <ol>
	 *   <li>Build destination (from {@code activeOrder} if present, else from {@code target}).</li>
	 *   <li>Choose a shift factor based on the summed remaining distance.</li>
	 *   <li>Apply acceleration/velocity smoothing with shift-based scaling and masking.</li>
	 *   <li>Clear the controller and reset once the follower stops.</li>
	 * </ol>
	 */
	public final void update() {
		
		//Only process movements if target or order exists
		if (!isNull(owner.activeOrder) || isNotNull(owner.target)) {
			
			//The order takes precedence over the target
			if (isNotNull(owner.activeOrder)) {
				targetX = owner.activeOrder.posX; 
				// Integer division truncates toward zero, so a halfSize of 30 moves the destination
				// up by 7.
				targetY = owner.activeOrder.posY - (owner.activeOrder.halfSize / constants[1]); //Offset by a quarter of the height
				
			} else if (isNotNull(owner.target)){
				targetX = owner.target.posX; 
				targetY = owner.target.posY - (owner.target.pointerOn / constants[1]); //Handles same as above
			}

			//Remaining distance on each axis
			int dx = targetX - x;
			int dy = targetY - y;
			// The sum of the two gaps' sizes only selects the shift below.
			int distance = Math.abs(dx) + Math.abs(dy);
			
			//Default shift magnitude: base smoothing.
			int mag = constants[1]; 

			//A smaller summed distance uses a smaller shift
			if (isLess(distance, constants[4])) {
				// A sum under 30 shifts velocity by 2 each frame, a sum under 60 by 3, and any
				// other sum keeps the shift of 4.
				mag = constants[5]; 
			} else if (isLess(distance, constants[2])) {
				mag = constants[3];
			}

			//Horizontal movement with acceleration smoothing
			if (isNotEqual(x, targetX)) {
				//Snap when only a few units away
				if (isPositive(dx) && isLess(dx, constants[6])) {
					// Offsets from 1 to 4 and from -4 to -1 jump straight to the target instead of
					// easing.
					x = targetX; 
				} else if (isNegative(dx) && isGreater(dx, constants[7])) {
					x = targetX;
				} else {
					// With dx 10, velX 0 and shift 3, accelX is 40, x moves 5 and velX keeps 8. On
					// the next frame dx is 5, velX becomes 28, x moves 3 and 12 carries over.
					accelX = (targetX - x) << constants[5]; //Acceleration is four times the remaining distance
					velX += accelX; //Accumulate acceleration into velocity
					x += velX >> mag; //Set new position based on velocity
					// Since >> rounds toward negative infinity, the mask leaves 0..15 even for
					// negative velocity. For example, -400 moves -25 and leaves 0.
					velX &= constants[8]; //Keep only the low four bits as carry for the next frame
				}
			}

			//Vertical movement with acceleration smoothing
			if (isNotEqual(y, targetY)) {
				if (isPositive(dy) && isLess(dy, constants[6])) { 
					y = targetY;
				} else if (isNegative(dy) && isGreater(dy, constants[7])) {
					y = targetY;
				} else {
					accelY = (targetY - y) << constants[5]; //Handles same as x axis
					velY += accelY;
					y += velY >> mag;
					velY &= constants[8];
				}
			}
			
			//Bounds of the destination.
			int minX = constants[0], maxX = constants[0], minY = constants[0], maxY = constants[0];
			if (isNotNull(owner.activeOrder)) {
				// The box reaches a quarter of lastAttackTime left and right and a quarter of
				// halfSize up and down. Both ends are inclusive in the check below.
				minX = targetX - (int) (owner.activeOrder.lastAttackTime / constants[1]);
				maxX = targetX + (int) (owner.activeOrder.lastAttackTime / constants[1]);
				minY = targetY - (owner.activeOrder.halfSize / constants[1]);
				maxY = targetY + (owner.activeOrder.halfSize / constants[1]);
				
			} else if (isNotNull(owner.target)) {
				// For a target, maxHp and pointerOn size the box the same way.
				minX = targetX - (owner.target.maxHp / constants[1]);
				maxX = targetX + (owner.target.maxHp / constants[1]);
				minY = targetY - (owner.target.pointerOn / constants[1]);
				maxY = targetY + (owner.target.pointerOn / constants[1]);
			}
			
			//Count the cooldown down
			if (isPositive(cooldown)) {
				// Cooldown is only counted down while positive. A negative value is never changed
				// and stays nonzero.
				cooldown -= constants[9];
			}
			
			//While the cooldown runs, keep following until inside the destination's bounds
			if (isNonZero(cooldown)) {
				// Returning early here skips the reset below. Once cooldown reaches 0, the reset
				// runs on that frame wherever the follower is.
				if (!(isAtLeast(x, minX) && isAtMost(x, maxX))) {
					return;
				}
				if (!(isAtLeast(y, minY) && isAtMost(y, maxY))) {
					return;
				}
			}
		}

		//Stopped: clear the controller and reset the follower
		owner.controller = null;
		// The reset is also reached at once when the owner has neither an activeOrder nor a
		// target. Position is zeroed along with velocity and acceleration.
		velY = velX = accelY = accelX = targetY = targetX = y = x = constants[0];
		owner.update2();
		// updateSelection runs only while owner.active is true.
		if (isNonZero(owner.active ? constants[9] : constants[0])) {
			owner.updateSelection();
		}
	}
	
	/**
	 * Draws the actor frame, selecting a facing slot based on the computed angle.
	 * <p>
	 * The angle is derived from the same direction vector used for movement ({@code targetX - x}, {@code targetY - y}).
	 */
	public final void draw(ScaledGraphics g) {
		int selFacing = 0;
		//Obtain current direction to face
		int degree = TrigMath.atan2((targetX - x), -(targetY - y));
		// Slot i matches degrees from angleBounds[i] to angleBounds[i + 1] inclusive, so a degree
		// on a shared bound goes to the lower slot.
		for (selFacing = constants[0]; isNotEqual((selFacing), (angleBounds.length)); selFacing++) {
			
			//Past the last range no bound matched, so the first slot is used
			boolean noMatch = isAtLeast(selFacing, (angleBounds.length - constants[9]));
				
			//Only act if degree is between 2 angleBounds values (or nothing matched)
			if (noMatch || (isAtLeast(degree, angleBounds[selFacing])
					&& isAtMost(degree, angleBounds[selFacing + constants[9]]))) { 
				
				//The last range wraps around to the first slot
				if (isAtLeast(selFacing, constants[10])) {
					selFacing = constants[0];
				}
				
				//Draws the frame for the selected slot at the current position
				try {
					// frameMap picks frame 0, 1 or 2 for the slot, and rotations supplies the
					// turn. Any exception while drawing is dropped, so that frame is not drawn.
					ImageDrawer.draw(g, frames.slots[frameMap[(selFacing)]], x, y, rotations[selFacing], constants[3]);
				} catch (Exception e) {}
				break;
			} 
		}
	}
	
	/**
	 * Initializes compact internal tables:
	 * <ul>
	 *   <li>{@link #constants}: constant pool.</li>
	 *   <li>{@link #frameMap}: facing slot → frame index.</li>
	 *   <li>{@link #angleBounds}: angle boundaries of the facing slots.</li>
	 *   <li>{@link #rotations}: per-slot rotation values passed to the renderer.</li>
	 * </ul>
	 */
	public static void cinitclone() {
		initConstants();
		
		// Indexes 0 to 24 repeat the pattern 0, 1, 2, 1. draw reads only indexes 0 to 15.
		frameMap = new byte[constants[11]];
		frameMap[constants[0]] = (byte) (constants[0]);
		frameMap[constants[9]] = (byte) (constants[9]);
		frameMap[constants[5]] = (byte) (constants[5]);
		frameMap[constants[3]] = (byte) (constants[9]);
		frameMap[constants[1]] = (byte) (constants[0]);
		frameMap[constants[6]] = (byte) (constants[9]);
		frameMap[constants[12]] = (byte) (constants[5]);
		frameMap[constants[13]] = (byte) (constants[9]);
		frameMap[constants[14]] = (byte) (constants[0]);
		frameMap[constants[15]] = (byte) (constants[9]);
		frameMap[constants[16]] = (byte) (constants[5]);
		frameMap[constants[17]] = (byte) (constants[9]);
		frameMap[constants[18]] = (byte) (constants[0]);
		frameMap[constants[19]] = (byte) (constants[9]);
		frameMap[constants[20]] = (byte) (constants[5]);
		frameMap[constants[8]] = (byte) (constants[9]);
		frameMap[constants[10]] = (byte) (constants[0]);
		frameMap[constants[21]] = (byte) (constants[9]);
		frameMap[constants[22]] = (byte) (constants[5]);
		frameMap[constants[23]] = (byte) (constants[9]);
		frameMap[constants[24]] = (byte) (constants[0]);
		frameMap[constants[25]] = (byte) (constants[9]);
		frameMap[constants[26]] = (byte) (constants[5]);
		frameMap[constants[27]] = (byte) (constants[9]);
		frameMap[constants[28]] = (byte) (constants[0]);
		
		// The 18 ascending bounds 0, 15, 37 ... 345, 370 form 17 ranges for slots 0 to 16.
		angleBounds = new int[constants[22]];
		angleBounds[constants[0]] = constants[0];
		angleBounds[constants[9]] = constants[8];
		angleBounds[constants[5]] = constants[29];
		angleBounds[constants[3]] = constants[30];
		angleBounds[constants[1]] = constants[31];
		angleBounds[constants[6]] = constants[32];
		angleBounds[constants[12]] = constants[33];
		angleBounds[constants[13]] = constants[34];
		angleBounds[constants[14]] = constants[35];
		angleBounds[constants[15]] = constants[36];
		angleBounds[constants[16]] = constants[37];
		angleBounds[constants[17]] = constants[38];
		angleBounds[constants[18]] = constants[39];
		angleBounds[constants[19]] = constants[40];
		angleBounds[constants[20]] = constants[41];
		angleBounds[constants[8]] = constants[42];
		angleBounds[constants[10]] = constants[43];
		angleBounds[constants[21]] = constants[44];

		// Per slot 0..15 the values are 0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1.
		rotations = new int[constants[10]];
		rotations[constants[0]] = constants[0];
		rotations[constants[9]] = constants[0];
		rotations[constants[5]] = constants[0];
		rotations[constants[3]] = constants[13];
		rotations[constants[1]] = constants[12];
		rotations[constants[6]] = constants[12];
		rotations[constants[12]] = constants[12];
		rotations[constants[13]] = constants[5];
		rotations[constants[14]] = constants[5];
		rotations[constants[15]] = constants[3];
		rotations[constants[16]] = constants[3];
		rotations[constants[17]] = constants[1];
		rotations[constants[18]] = constants[6];
		rotations[constants[19]] = constants[6];
		rotations[constants[20]] = constants[6];
		rotations[constants[8]] = constants[9];
	}

	private static void initConstants() {
		constants = new int[45];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 60;
		constants[3] = 3;
		constants[4] = 30;
		constants[5] = 2;
		constants[6] = 0 ^ 5;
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

	public static void clears() {}
}
