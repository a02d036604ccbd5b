/*
 * Runs a projectile scene object that flies from a spawn point to either a Creature or a Glyph,
 * turning its heading by a bounded step per update and leaving a trail of spark sprites.
 * spawnHoming and spawn each add a new shot to Scene.first. update then moves the shot and, on
 * arrival or timeout, either calls takeHit on the creature or makes the glyph visible, and removes
 * the shot from that list. render draws either variant-driven animation frames or a
 * direction-dependent sprite region plus the sparks. Every number comes from the constants array,
 * which the static initializer fills before any shot exists, and kind, the spark list and the
 * sprite tables are static and shared by every shot.
 */
package game8;

import java.util.Vector;

public final class HomingShot extends Scene {
	/**
	 * Selects the animated branch of render, decides how the creature constructor picks the first
	 * heading, and is passed on to takeHit.
	 */
	private boolean tracking;
	/**
	 * Not read here except to be passed, with restartY, to target.takeHit when the shot lands.
	 */
	private int restartX;
	private int restartY;
	/**
	 * The glyph constructor sets this to constants[2], the value update tests for the glyph
	 * branch; the creature constructor sets constants[3], which sends update down the creature
	 * branch.
	 */
	private int stage;
	private Glyph bounds;
	/**
	 * Counts updates since spawn; the shot ends once it exceeds constants[16]. A creature shot
	 * adds to it both in the steering block and in the creature branch, so it times out in about
	 * half as many updates as a glyph shot.
	 */
	private int timer;
	/**
	 * Null for glyph shots, which skips the whole steering block at the top of update.
	 */
	private Creature target;
	private int posX;
	private int posY;
	/**
	 * This initializer reads constants, so it relies on the static block having run, which happens
	 * before any instance can be built.
	 */
	private short speed = (short) constants[1];
	/**
	 * velX and velY are derived from speed and heading and must be recomputed whenever either
	 * changes, as setHeading and update do.
	 */
	private int heading;
	private int velX;
	private int velY;
	/**
	 * Shared by all creature shots, so shots spawned one after another start with different
	 * headings.
	 */
	private static int frameCounter;
	private int tableIndex;
	private int variant;
	/**
	 * Maps a sector index to a sprite id; with spriteId and frameTable it is written by whichever
	 * shot updates and read by render for every non-tracking shot.
	 */
	private static int[] spriteTable;
	private static int spriteId;
	/**
	 * One list shared by all shots; each shot's update adds a spark and advances every spark, so
	 * with several shots alive sparks age once per shot per frame.
	 */
	private static Vector sparks;
	private int frame;
	private static byte[] frameTable;
	/**
	 * Set by spawnHoming and shared by all shots; its band chooses the spark type in update and
	 * the region size in render, and a value of 0 or less adds no spark and draws no region.
	 */
	private static int kind;

	private static int[] constants;
	/**
	 * Consecutive entries bound the direction ranges that update maps to sector indices.
	 */
	private static int[] sectorLimits;

	static {
		Static.regClass(122);
		cinitclone();
	}

	public final void render(ScaledGraphics graphics) {
		if (tracking) {
			// i is the phase within a cycle of constants[23] game frames; the first constants[14]
			// ticks of the cycle show one frame and the rest the other.
			int i = GameCanvas.frameCounter % constants[23];
			if (variant == constants[24]) {
				if (i < constants[14])
					SpriteSheet.drawFrame(graphics, constants[25], posX, posY, constants[3], constants[5]);
				else
					SpriteSheet.drawFrame(graphics, constants[26], posX, posY, constants[3], constants[5]);
			} else if (variant == constants[27]) {
				// These variants use a four-frame cycle of length constants[28]; for any phase at
				// or past constants[15], no frame is drawn that tick.
				i = GameCanvas.frameCounter % constants[28];
				if (i < constants[14])
					SpriteSheet.drawFrame(graphics, constants[29], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					SpriteSheet.drawFrame(graphics, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					SpriteSheet.drawFrame(graphics, constants[29], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					SpriteSheet.drawFrame(graphics, constants[33], posX, posY, constants[3], constants[5]);
			} else if (variant == constants[34]) {
				i = GameCanvas.frameCounter % constants[35];
				if (i < constants[14])
					SpriteSheet.drawFrame(graphics, constants[36], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					SpriteSheet.drawFrame(graphics, constants[37], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					SpriteSheet.drawFrame(graphics, constants[38], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					SpriteSheet.drawFrame(graphics, constants[39], posX, posY, constants[3], constants[5]);
			} else if (variant == constants[40]) {
				i = GameCanvas.frameCounter % constants[28];
				if (i < constants[14])
					SpriteSheet.drawFrame(graphics, constants[41], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					SpriteSheet.drawFrame(graphics, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					SpriteSheet.drawFrame(graphics, constants[42], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					SpriteSheet.drawFrame(graphics, constants[33], posX, posY, constants[3], constants[5]);
			} else if (variant == constants[43] || variant == constants[44]) {
				i = GameCanvas.frameCounter % constants[28];
				if (i < constants[14])
					SpriteSheet.drawFrame(graphics, constants[41], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					SpriteSheet.drawFrame(graphics, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					SpriteSheet.drawFrame(graphics, constants[42], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					SpriteSheet.drawFrame(graphics, constants[33], posX, posY, constants[3], constants[5]);
			}
		} else {
			// The bands are tested from highest to lowest, and only the top band offsets the
			// source row by frame times constants[45]; spriteId is passed in the same argument
			// slot for every band.
			if (kind > constants[9])
				graphics.drawRegion(Images.spriteImage, constants[3], frame
						* constants[45], constants[46], constants[45],
						spriteId, posX, posY, constants[3]);
			else if (kind > constants[11] && kind <= constants[9])
				graphics.drawRegion(Images.spriteImage, constants[3],
						constants[3], constants[22], constants[22], spriteId,
						posX, posY, constants[3]);
			else if (kind > constants[13] && kind <= constants[11])
				graphics.drawRegion(Images.spriteImage, constants[3],
						constants[3], constants[30], constants[30], spriteId,
						posX, posY, constants[3]);
			else if (kind > 0 && kind <= constants[13])
				graphics.drawRegion(Images.spriteImage, constants[3],
						constants[3], constants[30], constants[30], spriteId,
						posX, posY, constants[3]);
			// Sparks are drawn only on this non-tracking path, and null entries are skipped.
			for (int i = 0; i < sparks.size(); i++) {
				Sprite effect = (Sprite) sparks.elementAt(i);
				if (effect != null)
					effect.draw(graphics);
			}
		}
	}

	/**
	 * Builds a creature-bound shot; owner becomes the target that update homes in on and hits.
	 */
	private HomingShot(int x, int y, boolean tracking, int variant,
			int restartX, int restartY, Creature owner) {
		frame = constants[3];
		stage = constants[3];
		posX = x;
		posY = y;
		this.tracking = tracking;
		this.variant = variant;
		this.restartX = restartX;
		this.restartY = restartY;
		target = owner;
		if (tracking) {
			// Initial heading is frameCounter times constants[4]; frameCounter is shared by all
			// shots and wraps back to constants[2] once past constants[5].
			setHeading(frameCounter * constants[4]);
			frameCounter += constants[2];
			if (frameCounter > constants[5])
				frameCounter = constants[2];
		} else if (x > owner.posX)
			setHeading(constants[6]);
		else
			setHeading(constants[7]);
	}

	/**
	 * initConstants must run first because every array size, index and value below comes from
	 * constants. Calling this again also replaces the spark list and resets the shared counter and
	 * sprite id.
	 */
	public static void cinitclone() {
		initConstants();
		frameCounter = constants[2];
		sparks = new Vector();
		spriteId = constants[3];
		// Per-sector frame numbers that update copies into frame when the shot's flight direction
		// falls in that sector.
		frameTable = new byte[constants[47]];
		frameTable[constants[3]] = (byte) constants[3];
		frameTable[constants[2]] = (byte) constants[2];
		frameTable[constants[10]] = (byte) constants[10];
		frameTable[constants[5]] = (byte) constants[2];
		frameTable[constants[14]] = (byte) constants[3];
		frameTable[constants[12]] = (byte) constants[2];
		frameTable[constants[48]] = (byte) constants[10];
		frameTable[constants[23]] = (byte) constants[2];
		frameTable[constants[30]] = (byte) constants[3];
		frameTable[constants[49]] = (byte) constants[2];
		frameTable[constants[0]] = (byte) constants[10];
		frameTable[constants[50]] = (byte) constants[2];
		frameTable[constants[32]] = (byte) constants[3];
		frameTable[constants[51]] = (byte) constants[2];
		frameTable[constants[22]] = (byte) constants[10];
		frameTable[constants[18]] = (byte) constants[2];
		frameTable[constants[15]] = (byte) constants[3];
		frameTable[constants[35]] = (byte) constants[2];
		frameTable[constants[52]] = (byte) constants[10];
		frameTable[constants[53]] = (byte) constants[2];
		frameTable[constants[28]] = (byte) constants[3];
		frameTable[constants[54]] = (byte) constants[2];
		frameTable[constants[55]] = (byte) constants[10];
		frameTable[constants[45]] = (byte) constants[2];
		frameTable[constants[56]] = (byte) constants[3];

		spriteTable = new int[constants[15]];
		spriteTable[constants[3]] = constants[3];
		spriteTable[constants[2]] = constants[3];
		spriteTable[constants[10]] = constants[3];
		spriteTable[constants[5]] = constants[23];
		spriteTable[constants[14]] = constants[48];
		spriteTable[constants[12]] = constants[48];
		spriteTable[constants[48]] = constants[48];
		spriteTable[constants[23]] = constants[10];
		spriteTable[constants[30]] = constants[10];
		spriteTable[constants[49]] = constants[5];
		spriteTable[constants[0]] = constants[5];
		spriteTable[constants[50]] = constants[14];
		spriteTable[constants[32]] = constants[12];
		spriteTable[constants[51]] = constants[12];
		spriteTable[constants[22]] = constants[12];
		spriteTable[constants[18]] = constants[2];

		// Sized constants[52], so the sector search in update compares constants[52] minus one
		// consecutive pairs.
		sectorLimits = new int[constants[52]];
		sectorLimits[constants[3]] = constants[3];
		sectorLimits[constants[2]] = constants[18];
		sectorLimits[constants[10]] = constants[57];
		sectorLimits[constants[5]] = constants[58];
		sectorLimits[constants[14]] = constants[59];
		sectorLimits[constants[12]] = constants[60];
		sectorLimits[constants[48]] = constants[61];
		sectorLimits[constants[23]] = constants[62];
		sectorLimits[constants[30]] = constants[63];
		sectorLimits[constants[49]] = constants[64];
		sectorLimits[constants[0]] = constants[65];
		sectorLimits[constants[50]] = constants[66];
		sectorLimits[constants[32]] = constants[67];
		sectorLimits[constants[51]] = constants[68];
		sectorLimits[constants[22]] = constants[69];
		sectorLimits[constants[18]] = constants[70];
		sectorLimits[constants[15]] = constants[71];
		sectorLimits[constants[35]] = constants[72];
	}

	/**
	 * Fills all 73 values from constant expressions at class load; any tuning means editing the
	 * expression for that slot.
	 */
	private static void initConstants() {
		constants = new int[73];
		constants[0] = 0x93 ^ 0x86 ^ (0x52 ^ 0x4d);
		constants[1] = -(~0x50 & 0x7ad5) & (~0x11 & 0x7b95);
		constants[2] = " ".length();
		constants[3] = (73 + 102 - 104 + 120 ^ 125 + 130 - 216 + 142)
				& (0x94 ^ 0x81 ^ (0xb8 ^ 0xa7) ^ -" ".length());
		constants[4] = 0xba ^ 0xc4 ^ (0x84 ^ 0xa0);
		constants[5] = "   ".length();
		constants[6] = 23 + 5 - -6 + 129 + (53 + 122 - 89 + 64)
				- (22 + 96 - 53 + 70) + (0x42 ^ 0x7c);
		constants[7] = -(~0x430c & 0x7f1e) & (~0xc0 & 0x3dfd);
		constants[8] = 150 + 73 - 74 + 26 + (0x1e ^ 0x30) - (0x29 ^ 5)
				+ "   ".length();
		constants[9] = 0x48 ^ 0x2c;
		constants[10] = "  ".length();
		constants[11] = 0xbf ^ 0x96 ^ (0x26 ^ 0x3d);
		constants[12] = 0xe ^ 0x2b ^ (0x40 ^ 0x60);
		constants[13] = 0x3d ^ 0x23;
		constants[14] = 0x2a ^ 3 ^ (0x43 ^ 0x6e);
		constants[15] = 0xd0 ^ 0xc0;
		constants[16] = 0x26 ^ 0x1a;
		constants[17] = ~0x44e5 & 0x54e5;
		constants[18] = 0x21 ^ 0x2e;
		constants[19] = -((0x69 ^ 0x2c) + (0xe5 ^ 0xa9) - (0x15 ^ 8) + (0xcf ^ 0x8f));
		constants[20] = -(~0x440 & 0x55e6) & (~0x410 & 0x75b5);
		constants[21] = -(~0x408 & 0x7fc) & (~0x2004 & 0x27f7);
		constants[22] = 0xcf ^ 0xc1;
		constants[23] = 0x57 ^ 0x50;
		constants[24] = 0x28 ^ 1 ^ (0x6a ^ 0x31);
		constants[25] = -(~0x4012 & 0x58b3) & (~0x404c & 0x5dff);
		constants[26] = ~0x4840 & 0x4d5b;
		constants[27] = 0x12 ^ 0x61;
		constants[28] = 0xc3 ^ 0xc5 ^ (0xaa ^ 0xb8);
		constants[29] = -(~0x4524 & 0x7fbd) & (~0x4000 & 0x7ffb);
		constants[30] = 0x97 ^ 0xa5 ^ (0xb9 ^ 0x83);
		constants[31] = -(~0x2a8a & 0x3a9b) & (~0xa0b & 0x1f7f);
		constants[32] = 0x19 ^ 0x15;
		constants[33] = -(~0x2844 & 0x7add) & (~0x2801 & 0x7fff);
		constants[34] = 0x15 ^ 0x3d ^ (0x66 ^ 0x3a);
		constants[35] = 0x4b ^ 0x5a;
		constants[36] = ~0x1888 & 0x1dff;
		constants[37] = ~0x4802 & 0x4d7a;
		constants[38] = -(~0x49c & 0x7e9f) & (~0x84 & 0x7fff);
		constants[39] = ~0x2a04 & 0x2f7e;
		constants[40] = 47 + 17 - -66 + 9;
		constants[41] = -(~0x29d2 & 0x2bdf) & (~0x3800 & 0x3fbf);
		constants[42] = -(~0x526 & 0x3727) & (~0x4002 & 0x77b7);
		constants[43] = 141 + 56 - 133 + 80;
		constants[44] = (0x36 ^ 0x28) + (0x13 ^ 0x57) - " ".length()
				+ (0x11 ^ 0x53);
		constants[45] = 32 + 23 - -10 + 91 ^ 120 + 110 - 163 + 72;
		constants[46] = 111 + 115 - 138 + 54 ^ 36 + 137 - 99 + 71;
		constants[47] = 0x52 ^ 0x55 ^ (0x28 ^ 0x36);
		constants[48] = 0xb4 ^ 0xb2;
		constants[49] = 0x28 ^ 0x21;
		constants[50] = 0x97 ^ 0x9c;
		constants[51] = 0x70 ^ 0x50 ^ (0xed ^ 0xc0);
		constants[52] = 0x12 ^ 0;
		constants[53] = 0 ^ 0x13;
		constants[54] = 25 + 7 - 28 + 209 ^ 101 + 153 - 62 + 0;
		constants[55] = 0x34 ^ 0x22;
		constants[56] = 0x4f ^ 0x57;
		constants[57] = 0x2b ^ 0xe;
		constants[58] = 0x10 ^ 0x65 ^ (0x82 ^ 0xc3);
		constants[59] = 210 + 125 - 119 + 31 ^ 42 + 165 - 56 + 37;
		constants[60] = 0x45 ^ 0x5d ^ (0x12 ^ 0x63);
		constants[61] = 68 + 56 - 43 + 46;
		constants[62] = 41 + 105 - 141 + 137;
		constants[63] = 120 + 119 - 107 + 31 + (0x5e ^ 0x40) - (0x71 ^ 0x6e)
				+ "   ".length();
		constants[64] = 84 + 192 - 85 + 4;
		constants[65] = 146 + 121 - 143 + 93;
		constants[66] = 72 + 1 - 54 + 213;
		constants[67] = 157 + 154 - 243 + 101 + (0x8b ^ 0xa3) - -" ".length()
				+ (0xe8 ^ 0xc5);
		constants[68] = ~0xc22 & 0xd3f;
		constants[69] = ~0x800 & 0x933;
		constants[70] = -(~0x4a12 & 0x6e9f) & (~0x4831 & 0x6dff);
		constants[71] = ~0x7c80 & 0x7dd9;
		constants[72] = -(~0x70 & 0x74f5) & (~0x209 & 0x77ff);
	}

	/**
	 * Speed times the trig value is shifted right by constants[0], so TrigMath results are treated
	 * as fixed-point and the shift scales them back.
	 */
	private void setHeading(int direction) {
		heading = direction;
		velX = (speed * TrigMath.cos(heading)) >> constants[0];
		velY = (speed * TrigMath.sin(heading)) >> constants[0];
	}

	/**
	 * Adds a glyph-bound shot to the scene list; kind is left as the last spawnHoming set it.
	 */
	public static void spawn(int x, int y, Glyph barrier) {
		Scene.first.addElement(new HomingShot(x, y, barrier));
	}

	private HomingShot(int x, int y, Glyph barrier) {
		frame = constants[3];
		stage = constants[2];
		posX = x;
		posY = y;
		bounds = barrier;
		// The heading chosen here is replaced a few lines below, so glyph shots start on heading
		// constants[8] whichever side they spawn on.
		if (x > barrier.column)
			setHeading(constants[6]);
		else
			setHeading(constants[7]);
		speed = (short) constants[1];
		heading = constants[8];
		velX = (speed * TrigMath.cos(heading)) >> constants[0];
		velY = (speed * TrigMath.sin(heading)) >> constants[0];
	}

	/**
	 * Runs once per frame: adds a spark, lets a creature shot steer and move, then steers and
	 * moves again in the creature or glyph phase, and finally ages the sparks.
	 */
	public final void update() {
		if (kind > constants[9]) {
			sparks.addElement(new Sprite(posX, posY, constants[10]));
		} else if (kind > constants[11] && kind <= constants[9]) {
			sparks.addElement(new Sprite(posX, posY, constants[12]));
		} else if (kind > constants[13] && kind <= constants[11]) {
			sparks.addElement(new Sprite(posX, posY, constants[14]));
		} else if (kind > 0 && kind <= constants[13]) {
			sparks.addElement(new Sprite(posX, posY, constants[5]));
		}
		// while still far from the target: accelerate, turn towards it and pick the sprite for the flight direction
		if (target != null) {
			// The aim point is raised above target.posY by labelYOffset shifted right by
			// constants[2].
			int distX = target.posX - posX;
			int distY = target.posY - (target.labelYOffset >> constants[2])
					- posY;
			timer += constants[2];
			// Steering stops once the shot is within constants[15] on both axes or the timer has
			// passed constants[16].
			if ((TrigMath.abs(distX) >= constants[15]
					|| TrigMath.abs(distY) >= constants[15])
					&& timer <= constants[16]) {
				int wantedAngle = TrigMath.atan2(distX, distY);
				// The shot turns only if the wanted angle is already within constants[4] of the
				// heading or the squared distance exceeds constants[17]. It snaps when within one
				// step, and otherwise moves one constants[18] step, in the positive direction when
				// the difference lies in [0, constants[8]) or falls below constants[19].
				if (Math.abs(wantedAngle - heading) < constants[4]
						|| distX * distX + distY * distY > constants[17])
					if (Math.abs(wantedAngle - heading) < constants[18])
						heading = wantedAngle;
					else if (wantedAngle - heading >= 0
							&& wantedAngle - heading < constants[8]
							|| wantedAngle - heading < constants[19])
						heading = TrigMath.normalizeAngle(heading
								+ constants[18]);
					else
						heading = TrigMath.normalizeAngle(heading
								- constants[18]);
				// Speed grows by constants[21] per update while below constants[20], so it can end
				// up to one step past that cap.
				if (speed < constants[20])
					speed += constants[21];
				velX = (speed * TrigMath.cos(heading)) >> constants[0];
				velY = (speed * TrigMath.sin(heading)) >> constants[0];
				// Addition binds tighter than the shift, so the step is (distance plus velocity)
				// shifted right. For example, a shift of 3 with distX 100 and velX 20 moves the
				// shot 15.
				distX = distX + velX >> constants[0];
				posX += distX;
				distY = distY + velY >> constants[0];
				posY += distY;
				// The direction of the step just taken chooses the sprite sector, not the
				// direction to the target.
				int direction = TrigMath.atan2(distX, -distY);
				int sector = constants[3];
				// Takes the first pair of limits that contains the direction; both ends are
				// inclusive, so a value on a shared bound goes to the lower sector. If no pair
				// matches, the sector stays constants[3].
				for (int i = 0; i < sectorLimits.length - constants[2]; i++)
					if (direction >= sectorLimits[i]
							&& direction <= sectorLimits[i + constants[2]]) {
						// Indices at or past constants[15] fall back to constants[3], keeping
						// lookups inside spriteTable, which has only constants[15] entries.
						sector = i >= constants[15] ? constants[3] : i;
						break;
					}
				tableIndex = sector;
				frame = frameTable[tableIndex];
				spriteId = spriteTable[tableIndex];
			}
		}
		int dx = constants[3];
		int dy = constants[3];
		if (stage != 0) {
			if (stage == constants[2]) {
				// The glyph's target point is its row minus constants[0].
				dx = bounds.column - posX;
				dy = bounds.row - constants[0] - posY;
				timer += constants[2];
				if (TrigMath.abs(dx) < constants[15]
						&& TrigMath.abs(dy) < constants[15]
						|| timer > constants[16]) {
					// On arrival or timeout the glyph is shown and the shot leaves the list;
					// return skips the moving and spark aging below.
					bounds.visible = true;
					Scene.first.removeElement(this);
					return;
				}
			}
		} else {
			dx = target.posX - posX;
			dy = target.posY - constants[0] - posY;
			timer += constants[2];
			// While the creature is in state constants[12] or constants[22], the shot also closes
			// the gap by dividing it by constants[10], on top of its normal movement.
			if (target.state == constants[12]
					|| target.state == constants[22]) {
				posX += (target.posX - posX) / constants[10];
				posY += (target.posY - posY) / constants[10];
			}
			if (TrigMath.abs(dx) < constants[15]
					&& TrigMath.abs(dy) < constants[15]
					|| timer > constants[16]) {
				// Hands over the restart point, tracking flag and variant to the creature, then
				// removes the shot; return keeps it from moving again this update.
				target.takeHit(restartX, restartY, tracking, variant);
				Scene.first.removeElement(this);
				return;
			}
		}
		// Same turning rule as the steering block, now applied to the phase's dx and dy.
		int wantedAngle = TrigMath.atan2(dx, dy);
		if (Math.abs(wantedAngle - heading) < constants[4]
				|| dx * dx + dy * dy > constants[17])
			if (Math.abs(wantedAngle - heading) < constants[18])
				heading = wantedAngle;
			else if (wantedAngle - heading >= 0
					&& wantedAngle - heading < constants[8]
					|| wantedAngle - heading < constants[19])
				heading = TrigMath.normalizeAngle(heading + constants[18]);
			else
				heading = TrigMath.normalizeAngle(heading - constants[18]);
		// Only glyph shots recompute velocity here; creature shots reuse the velocity set in the
		// steering block, or the last one if steering has stopped.
		if (target == null) {
			velX = (speed * TrigMath.cos(heading)) >> constants[0];
			velY = (speed * TrigMath.sin(heading)) >> constants[0];
		}
		// A second move this update, using the same shifted sum of distance and velocity.
		dx = dx + velX >> constants[0];
		posX += dx;
		dy = dy + velY >> constants[0];
		posY += dy;
		// Sparks whose frame passes constants[5] are removed; the i-- keeps the next element from
		// being skipped after the shift left.
		for (int i = constants[3]; i < sparks.size(); i++) {
			Sprite effect = (Sprite) sparks.elementAt(i);
			effect.advance();
			if (effect.frame > constants[5])
				sparks.removeElementAt(i--);
		}
	}

	/**
	 * Stores sparkle into the static kind before building the shot, which changes spark and region
	 * choice for every shot already alive.
	 */
	public static void spawnHoming(int x, int y, boolean pingpong, short sparkle,
			int variant, int restartX, int restartY, Creature enemy) {
		kind = sparkle;
		Scene.first.addElement(new HomingShot(x, y, pingpong, variant, restartX,
				restartY, enemy));
	}

	public static void clears() {

	}
}
