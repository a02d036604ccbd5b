package game8;

public final class Projectile {
	//---- constants ----------------------------------------------------------
	// s0 = 40: random range of the rise height
	// s1 = 20: base rise height / horizontal spread of particles
	// s2 = ONE
	// s3 = TWO
	// s4 = 5: particle count and frame cycle modulo
	// s5 = 300: timer of the particle spray
	// s6 = ZERO: first index and sprite argument
	// s7 = 10: far homing divisor, hit distance, particle start offset
	// s8 = MINUS_ONE
	// s9 = THREE: random drift modulo and sprite argument
	// s10 = 100: homing timer
	// s11 = 50: homing distance threshold
	// s12 = 4: near homing divisor
	// s13 = -5: timer limit after which the projectile is removed
	// s14 = sprite frame A
	// s15 = sprite frame B
	private static int[] s;
	private static void initConstants() {
		s = new int[16];
		s[0] = 40;
		s[1] = 20;
		s[2] = 1;
		s[3] = 2;
		s[4] = 5;
		s[5] = 300;
		s[6] = 0;
		s[7] = 10;
		s[8] = -1;
		s[9] = 3;
		s[10] = 100;
		s[11] = 50;
		s[12] = 4;
		s[13] = -5;
		s[14] = 1433;
		s[15] = 1434;
	}

	//---- fields -------------------------------------------------------------
	private int[] xs, ys, directions;
	private int startX, bottomY;
	private Creature target;
	private int posX, posY;
	private int delay;
	private int timer;
	private int state;
	
	//---- methods ------------------------------------------------------------
	public final void update() {
		// State 1 is a homing shot and state 2 a particle spray; delay 1 means the shot is still
		// rising.
		if (state == s[2]) {
			if (target == null) {
				World.entities.removeElement(this);
				return;
			} else if (delay == s[2]) {
				if (posY > bottomY) {
					posY  -= s[3];
					// For a non-negative frame counter this drifts x by +1, 0 or -1 in turn.
					posX  += s[2] - GameCanvas.frameCounter % s[9];
				} else {
					delay  = s[3];
				}
				// Held at 100 while rising, so the homing countdown starts only once the rise
				// ends.
				timer = s[10];
				return;
			}
			
			timer -= s[2];
			// Far mode needs both axis gaps to be at least 50; a gap of 200 then closes by 20,
			// while near mode closes a gap of 40 by 10.
			if (TrigMath.abs(target.posX - posX) >= s[11] && TrigMath.abs(target.posY - posY) >= s[11]) {
				posX += (target.posX - posX) / s[7];
				posY += (target.posY - posY) / s[7];
			} else {
				posX += (target.posX - posX) / s[12];
				posY += (target.posY - posY) / s[12];
			}
			// After the countdown the shot sits on the target each frame and is removed once timer
			// drops below -5.
			if (timer < 0) {
				posX  = target.posX;
				posY  = target.posY - target.labelYOffset / s[3];
				if(timer < s[13]) {
					World.entities.removeElement(this);
				}
			} else if (TrigMath.abs(target.posX - posX) < s[7] && TrigMath.abs(target.posY - posY) < s[7]) {
				World.entities.removeElement(this);
			}
		} else if (state == s[3]) {
			for (int i = s[6]; i < xs.length; i++) {
				ys[i] -= GameCanvas.frameCounter % s[4];
				if (directions[i] == s[8]) {
					xs[i] -= s[2];
				} else {
					xs[i] += s[2];
				}
				// Particles turn back on leaving the open band startX - 20 to startX + 20.
				if (xs[i] > startX - s[1] && xs[i] < startX + s[1]) {
					
				} else {
					directions[i] = -directions[i];
				}
				// One particle passing above y = 0 removes the whole spray.
				if (ys[i] < 0) {
					World.entities.removeElement(this);
				}
			}
		}
	}

	public final void draw(ScaledGraphics g) {
		if (state == s[2]) {
			if (GameCanvas.frameCounter % s[4] > s[3]) {
				SpriteSheet.drawFrame(g, s[14], posX, posY, s[6], s[9]);
			} else {
				SpriteSheet.drawFrame(g, s[15], posX, posY, s[6], s[9]);
			}
		} else {
			for (int i = s[6]; i < xs.length; i++) {
				if (GameCanvas.frameCounter % s[4] > s[3]) {
					SpriteSheet.drawFrame(g, s[14], xs[i], ys[i], s[6], s[9]);
				} else {
					SpriteSheet.drawFrame(g, s[15], xs[i], ys[i], s[6], s[9]);
				}
			}
		}
	}
	
	// particle spray that rises from (posX, bottomY) while zigzagging sideways
	public Projectile(int posX, int bottomY) {
		delay = s[2];
		state = s[3];
		startX = posX;
		this.bottomY = bottomY;
		xs = new int[s[4]];
		ys = new int[s[4]];
		directions = new int[s[4]];
		timer = s[5];
		for (int i = s[6]; i < xs.length; i++) {
			xs[i] = TrigMath.randomRange(posX - s[1], posX + s[1]);
			ys[i] = bottomY - s[7];
			directions[i] = i % s[3] == 0 ? s[2] : s[8];
		}
	}
	public Projectile(int posX, int posY, Creature target) {
		this.posX = posX;
		this.posY = posY;
		this.startX = posX;
		this.bottomY = posY - (TrigMath.randomBelow(s[0]) + s[1]);
		this.delay = s[2];
		this.state = s[2];
		this.target = target;
	}
	
	static {
Static.regClass(105);
cinitclone();
	}

public static void cinitclone() {
initConstants();
}

public static void clears() {
}
}
