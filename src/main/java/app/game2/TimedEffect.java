/*
 * Draws a short animation from World.animations on the back layer, either at a fixed point or
 * following a Unit. Each factory adds a new instance to Layer.back. Update then advances the frame
 * and removes the effect in one of two ways: once a wall-clock deadline passes when startTime is
 * set, or else after a number of full loops through the animation. Every 11th game frame it also
 * drops effects whose target has left World.units, and draw reads the target's current position
 * each time.
 */
package app.game2;

public final class TimedEffect extends Layer {
	private Unit target;
	private static int[] constants;
	private short remainingFrames;
	// expiry time in milliseconds; 0 means the effect runs for remainingFrames loops
	private long startTime;
	private int y;
	private int direction;
	private int frameIndex;
	private VertexList animation;
	private int x;

	static {
		
		Static.regClass(80);
		cinitclone();
	}

	/**
	 * Defaults are facing 1 (unmirrored), zero loops remaining and no deadline, so an effect whose
	 * factory sets neither is removed after one pass.
	 */
	public TimedEffect() {
		direction = constants[0];
		remainingFrames = (short) constants[1];
		startTime = 0;
	}
	/**
	 * Like addEffectAt but with a facing. The facing multiplies each frame's x offset, and any
	 * facing other than 1 also flips the tile.
	 */
	public static void addEffect(int type, int x, int y, int frameCount, byte direction) {
		TimedEffect effect = new TimedEffect();
		effect.animation = World.animations[type];
		effect.x = x;
		effect.y = y;
		effect.remainingFrames = (short) frameCount;
		effect.direction = direction;
		Layer.back.addElement(effect);
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	public static void cinitclone() {
		initConstants();
	}
	private static boolean isGreaterOrEqual(int value, int reference) {
		return value >= reference;
	}
	public static void addTimedTargetEffect(int type, Unit target, int delaySeconds) {
		TimedEffect effect = new TimedEffect();
		effect.animation = World.animations[type];
		effect.target = target;
		// Example: delaySeconds 3 sets a deadline 3000 ms from now; remainingFrames stays 0 and is
		// unused on this path.
		effect.startTime = System.currentTimeMillis() + delaySeconds * constants[2];
		Layer.back.addElement(effect);
	}
	public static void addTargetEffect(int type, Unit target, int frameCount) {
		TimedEffect effect = new TimedEffect();
		effect.animation = World.animations[type];
		effect.target = target;
		effect.remainingFrames = (short) frameCount;
		Layer.back.addElement(effect);
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static int compareLong(long value, long reference) {
		return value < reference ? -1 : value == reference ? 0 : 1;
	}
	private static void initConstants() {
		constants = new int[7];

		constants[0] = 1;

		constants[1] = 0;

		constants[2] = 1000;

		constants[3] = 2;

		constants[4] = 3;

		constants[5] = 120;

		constants[6] = 11;
	}	
	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}
	public static void addEffectAt(int type, int x, int y, int frameCount) {
		TimedEffect effect = new TimedEffect();
		effect.animation = World.animations[type];
		effect.x = x;
		effect.y = y;
		effect.remainingFrames = (short) frameCount;
		Layer.back.addElement(effect);
	}
	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	public final void update() {
		if (isNonZero((compareLong(startTime, 0L)))) {
			frameIndex = frameIndex + constants[0];
			if (isGreaterOrEqual(frameIndex, animation.points.length)) {
				frameIndex = constants[1];
			}
			if (isPositive(compareLong(System.currentTimeMillis() - startTime, 0L))) {
				// Removing an effect whose animation.count is 120 also sets
				// GameScreen.cooldownActive to false.
				if (isEqual(animation.count, constants[5])) {
					GameScreen.cooldownActive = (constants[1] != 0);
				}
				Layer.back.removeElement(this);
				"".length();
				"".length();
				if ((" ".length() < 0)) {
					return;
				}
			}
		} else {
			// Example: remainingFrames 2 with a 4-point animation wraps once with 1 loop left,
			// resets to index 0, plays through again and is removed at the second wrap.
			frameIndex = frameIndex + constants[0];
			if (isGreaterOrEqual(frameIndex, animation.points.length)) {
				remainingFrames = (short) (remainingFrames - constants[0]);
				if (isNonPositive(remainingFrames)) {
					if (isEqual(animation.count, constants[5])) {
						GameScreen.cooldownActive = (constants[1] != 0);
					}
					Layer.back.removeElement(this);
					"".length();
					"".length();
					if ((null != null)) {
						return;
					}
				} else {
					frameIndex = constants[1];
				}
			}
		}
		// Checked only when GameScreen.frameCounter is a multiple of 11; the Unit.getInstance()
		// object is never dropped this way.
		if (isZero(GameScreen.frameCounter % constants[6])) {
			// drop the effect once its target is no longer in the world
			if (isNotNull(target) && isNotSame(target, Unit.getInstance()) && isZero((World.units.contains(target) ? 1 : 0))) {
				Layer.back.removeElement(this);
				"".length();
			}
		}
	}
	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	@Override
	public final void draw(ScaledGraphics g) {
		if (isNotNull(target)) {
			// Tracking the target overwrites x and y, so a fixed position from a factory is
			// ignored once a target is set.
			x = target.posX;
			y = target.posY;
		}
		int posX = x + animation.points[frameIndex].dx * direction;
		int posY = y + animation.points[frameIndex].dy;
		if (isNonZero((GameScreen.inRect(posX, posY) ? 1 : 0))) {
			int tileIndex = animation.points[frameIndex].imageId;
			int flags;
			// Facing 1 draws with flags 0; any other facing passes 2 to TileSheet.draw.
			if (isEqual(direction, constants[0])) {
				flags = constants[1];
				"".length();
				if ((-" ".length() < -" ".length())) {
					return;
				}
			} else {
				flags = constants[3];
			}
			TileSheet.draw(g, tileIndex, posX, posY, flags, constants[4]);
		}
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	public static void clears() {
	}
}
