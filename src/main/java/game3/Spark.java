/*
 * Spark runs a short-lived visual effect listed in World.objects, in one of two modes set by the
 * constructor. The three-argument constructor makes a single spark (state 1) that climbs to a
 * randomly chosen height and then homes in on a Unit. The two-argument constructor makes a burst
 * (state 2) of several particles that rise while zigzagging inside a band around centerX. update
 * moves the effect and removes it from World.objects when it finishes, and paint draws every live
 * point with one of two frames that alternate over time.
 */
package game3;

public final class Spark {
	private int lifetime;
	private int[] directions;
	private int posX;
	private int state;
	private int centerX;
	private int groundY;
	private int posY;
	private int[] positionsX;
	private Unit target;
	private int delay;
	private int[] positionsY;
	// Numeric constants used throughout the class, filled in by initConstants()
	private static int[] constants;
	
	static {
		Static.regClass(105);
		// The constant table must be filled here, before any constructor runs, because both
		// constructors and every later method index into it.
		cinitclone();
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
	
	private static boolean eq(final int left, final int right) {
		return left == right;
	}
	
	private static boolean isNull(final Object obj) {
		return obj == null;
	}
	
	private static boolean lt(final int left, final int right) {
		return left < right;
	}
	
	private static boolean gt(final int left, final int right) {
		return left > right;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean ge(final int left, final int right) {
		return left >= right;
	}
	
	public Spark(final int posX, final int posY, final Unit target) {
		super();
		this.posX = posX;
		this.posY = posY;
		this.centerX = posX;
		// The spark climbs from posY up to groundY, a random distance above where it was spawned.
		this.groundY = posY - (TrigTables.nextRandom(Spark.constants[0])+Spark.constants[1]);
		this.delay = Spark.constants[2];
		this.state = Spark.constants[2];
		this.target = target;
	}
	
	/**
	 * In burst mode posX and posY stay unused, and each particle keeps its own coordinates in the
	 * parallel arrays.
	 */
	public Spark(final int centerX, final int groundY) {
		super();
		this.delay = Spark.constants[2];
		this.state = Spark.constants[3];
		this.centerX = centerX;
		this.groundY = groundY;
		this.positionsX = new int[Spark.constants[4]];
		this.positionsY = new int[Spark.constants[4]];
		this.directions = new int[Spark.constants[4]];
		this.lifetime = Spark.constants[5];
		for (int i = Spark.constants[6]; lt(i, this.positionsX.length); ++i) {
			this.positionsX[i] = TrigTables.randomRange(centerX-Spark.constants[1], centerX+Spark.constants[1]);
			this.positionsY[i] = groundY-Spark.constants[7];
			// Particles alternate their first direction by index: i=0 gets +1 (moves right) and
			// i=1 gets -1 (moves left).
			this.directions[i] = (isZero(i%Spark.constants[3])? Spark.constants[2] : Spark.constants[8]);
		}
	}
	
	public final void update() {
		// State 1 is the homing spark and state 2 the burst.
		if (eq(this.state, Spark.constants[2])) {
			// A spark with no target removes itself on its first update.
			if (isNull(this.target)) {
				World.objects.removeElement(this);
				return;
			}
			// First phase: rise up to groundY, then switch to homing on the target
			if (eq(this.delay, Spark.constants[2])) {
				if (gt(this.posY, this.groundY)) {
					this.posY -= Spark.constants[3];
					// Adds 1 - frameCounter%3, which is +1, 0 or -1, so the spark wobbles sideways
					// while it rises 2 pixels per frame.
					this.posX += Spark.constants[2]-GameCanvas.frameCounter%Spark.constants[9];
				}
				else {
					this.delay = Spark.constants[3];
				}
				// lifetime is reset on every rising frame, so the countdown only starts once
				// homing begins.
				this.lifetime = Spark.constants[10];
				return;
			}
			this.lifetime -= Spark.constants[2];
			// It closes a fixed share of the gap each frame, and the divisor changes once either
			// axis gets close, so the approach rate shifts near the target.
			if (ge(TrigTables.absValue(this.target.posX-this.posX), Spark.constants[11]) && ge(TrigTables.absValue(this.target.posY-this.posY), Spark.constants[11])) {
				this.posX += (this.target.posX-this.posX)/Spark.constants[7];
				this.posY += (this.target.posY-this.posY)/Spark.constants[7];
			}
			else {
				this.posX += (this.target.posX-this.posX)/Spark.constants[12];
				this.posY += (this.target.posY-this.posY)/Spark.constants[12];
			}
			// When lifetime runs out, the spark snaps to half the target's bodyHeight above its
			// posY and sticks there until lifetime drops below constants[13], then it is removed.
			if (isNegative(this.lifetime)) {
				this.posX = this.target.posX;
				this.posY = this.target.posY-this.target.bodyHeight/Spark.constants[3];
				if (lt(this.lifetime, Spark.constants[13])) {
					World.objects.removeElement(this);
				}
			}
			else if (lt(TrigTables.absValue(this.target.posX-this.posX), Spark.constants[7]) && lt(TrigTables.absValue(this.target.posY-this.posY), Spark.constants[7])) {
				World.objects.removeElement(this);
			}
		}
		else if (eq(this.state, Spark.constants[3])) {
			for (int i = Spark.constants[6]; lt(i, this.positionsX.length); ++i) {
				final int[] positionsY = this.positionsY;
				final int index = i;
				// How far a particle rises changes from frame to frame with frameCounter.
				positionsY[index] -= GameCanvas.frameCounter%Spark.constants[4];
				if (eq(this.directions[i], Spark.constants[8])) {
					this.positionsX[i] -= Spark.constants[2];
				}
				else {
					this.positionsX[i] += Spark.constants[2];
				}
				// Reverse horizontal direction at the edges of the band around centerX
				if (!gt(this.positionsX[i], this.centerX-Spark.constants[1]) || ge(this.positionsX[i], this.centerX+Spark.constants[1])) {
					final int[] directions = this.directions;
					final int directionIndex = i;
					directions[directionIndex] = -directions[directionIndex];
				}
				if (isNegative(this.positionsY[i])) {
					// The whole burst is removed as soon as any one particle passes above y = 0.
					World.objects.removeElement(this);
				}
			}
		}
	}
	
	public final void paint(final ScaledGraphics g) {
		if (eq(this.state, Spark.constants[2])) {
			// The image id switches with frameCounter's phase, so the spark flickers between two
			// frames.
			if (gt(GameCanvas.frameCounter%Spark.constants[4], Spark.constants[3])) {
				ImageBank.drawFrame(g, Spark.constants[14], this.posX, this.posY, Spark.constants[6], Spark.constants[9]);
			}
			else {
				ImageBank.drawFrame(g, Spark.constants[15], this.posX, this.posY, Spark.constants[6], Spark.constants[9]);
			}
			return;
		}
		for (int i = Spark.constants[6]; lt(i, this.positionsX.length); ++i) {
			if (gt(GameCanvas.frameCounter%Spark.constants[4], Spark.constants[3])) {
				ImageBank.drawFrame(g, Spark.constants[14], this.positionsX[i], this.positionsY[i], Spark.constants[6], Spark.constants[9]);
			}
			else {
				ImageBank.drawFrame(g, Spark.constants[15], this.positionsX[i], this.positionsY[i], Spark.constants[6], Spark.constants[9]);
			}
		}
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		(Spark.constants = new int[16])[0] = (0x72 ^ 0x6A ^ (0x12 ^ 0x22));
		Spark.constants[1] = (0x82 ^ 0xA3 ^ (0x17 ^ 0x22));
		Spark.constants[2] = " ".length();
		Spark.constants[3] = "  ".length();
		Spark.constants[4] = (0x83 ^ 0x86);
		Spark.constants[5] = -(~0x2120 & 0x77F3) & (~0x2001 & 0x77FF);
		Spark.constants[6] = ((0xA5 ^ 0xB7) & ~(0x29 ^ 0x3B));
		Spark.constants[7] = (0x6D ^ 5 ^ (0xC3 ^ 0xA1));
		Spark.constants[8] = -" ".length();
		Spark.constants[9] = "   ".length();
		Spark.constants[10] = (0x4C ^ 0x28);
		Spark.constants[11] = (0xF5 ^ 0xC7);
		Spark.constants[12] = (0xB ^ 0x79 ^ (0x68 ^ 0x1E));
		Spark.constants[13] = -(0xFF ^ 0xB1 ^ (0x40 ^ 0xB));
		Spark.constants[14] = (~0x6242 & 0x67DB);
		Spark.constants[15] = (~0x5264 & 0x57FE);
	}
}
