/*
 * Runs projectiles that live in Layer.poolA and steer toward a goal a little on each tick.
 * spawnHoming makes shots aimed at a Unit; on arrival, or once their age passes 60, they call the
 * unit's moveBy and remove themselves. spawn makes shots that fly to a Cell2 and, the same way,
 * set it visible and remove themselves. tick turns the heading by at most 15 per pass and moves
 * with a right shift of 10, and for shots with a target it picks a sprite bucket from the
 * direction of travel. draw shows friendly shots as animated sprites chosen by mode, and other
 * shots as a region of World.shotImage plus the trail list, while stage, trails and counter are
 * static and shared by every shot.
 */
package game2;

import java.util.Vector;

public final class HomingShot extends Layer {
    static { Static.regClass(122); cinitclone(); }
    private Cell2 level;
    private int posX;
    private int posY;
    /**
     * Animator trail pieces shared by all shots: each tick of each shot appends one piece and
     * advances the whole list, and draw paints the whole list, so with two live shots every piece
     * advances twice per round of ticks.
     */
    private static Vector trails;
    /**
     * Speed scale for the velocity formulas. It starts at 256 and, for shots with a target, grows
     * by 1024 per tick while below 8192, so it tops out at 8448 after eight steps.
     */
    private short similarity = (short) constants[1];
    /**
     * Static, so the stage passed to the latest spawnHoming sets the trail argument and the drawn
     * region for every live shot.
     */
    private static int stage;
    /**
     * Row taken from frameTable; it only reaches 0, 1 or 2, and draw multiplies it by 23.
     */
    private int frame;
    private static int frameCode;
    private int velX;
    private int velY;
    private static int[] constants;
    /**
     * Heading bucket from 0 to 15 found in tick; it indexes both frameTable and frameCodes.
     */
    private int index;
    /**
     * Bucket i covers angleRanges[i] to angleRanges[i+1] inclusive, with bounds 0, 15, 37 and so
     * on up to 345 and 370; the 345 to 370 bucket folds back to 0.
     */
    private static int[] angleRanges;
    /**
     * In friendly draw only 114, 115, 116, 139, 144 and 163 produce a sprite; any other mode draws
     * nothing.
     */
    private int mode;
    private static byte[] frameTable;
    private boolean friendly;
    /**
     * startX and startY, together with friendly and mode, are handed to target.moveBy when the
     * shot arrives.
     */
    private int startX;
    private static int[] frameCodes;
    /**
     * 0 for target shots from spawnHoming and 1 for waypoint shots from spawn; the second half of
     * tick branches on it.
     */
    private int state;
    /**
     * Ticks lived; once it passes 60 the shot ends even if it never arrived.
     */
    private int age;
    private int angle;
    private static int counter;
    /**
     * Left null for waypoint shots, which makes tick skip its first steering block.
     */
    private Unit target;
    private int startY;
    
    public final void draw(ScaledGraphics g) {
		// Friendly shots pick a sprite id from mode and the global frame counter; other shots use
		// World.shotImage and then paint the shared trails.
		if (isNonZero(this.friendly ? 1 : 0)) {
			// Used as-is only for mode 114: counter mod 7, so phases 0 to 3 show 1299 and phases 4
			// to 6 show 1307.
			int phase = GameScreen.frameCounter % constants[23];

			if (this.mode == constants[24]) {
				if (phase < constants[14]) {
					SpriteSheet2.drawFrame(g, constants[25], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				SpriteSheet2.drawFrame(g, constants[26], this.posX, this.posY, constants[3], constants[5]);

				return;
			}
			if (this.mode == constants[27]) {
				// Period 20 split into four slices of 4; counter 45 gives phase 5, the second
				// slice, sprite 1380. Phases 16 to 19 match no test, so nothing is drawn on those
				// calls.
				phase = GameScreen.frameCounter % constants[28];
				if (phase < constants[14]) {
					SpriteSheet2.drawFrame(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[30]) {
					SpriteSheet2.drawFrame(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[32]) {
					SpriteSheet2.drawFrame(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[15]) {
					SpriteSheet2.drawFrame(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
					return;
				}
			}
			else if (this.mode == constants[34]) {
				// Period 17, so only phase 16 falls through undrawn, and the four slices step from
				// 1399 to 1402.
				phase = GameScreen.frameCounter % constants[35];
				if (phase < constants[14]) {
					SpriteSheet2.drawFrame(g, constants[36], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[30]) {
					SpriteSheet2.drawFrame(g, constants[37], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[32]) {
					SpriteSheet2.drawFrame(g, constants[38], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[15]) {
					SpriteSheet2.drawFrame(g, constants[39], this.posX, this.posY, constants[3], constants[5]);
					return;
				}
			}else if (this.mode == constants[40]) {
				// Same timing as mode 115, but the first and third slices use 1459 and 1461.
				phase = GameScreen.frameCounter % constants[28];
				if (phase < constants[14]) {
					SpriteSheet2.drawFrame(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[30]) {
					SpriteSheet2.drawFrame(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[32]) {
					SpriteSheet2.drawFrame(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[15]) {
					SpriteSheet2.drawFrame(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
					return;
				}
			}else if (!(isNotEqual(this.mode, constants[43])) || isEqual(this.mode, constants[44])) {
				phase = GameScreen.frameCounter % constants[28];
				if (phase < constants[14]) {
					SpriteSheet2.drawFrame(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[30]) {
					SpriteSheet2.drawFrame(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[32]) {
					SpriteSheet2.drawFrame(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
					return;
				}

				if (phase < constants[15]) {
					SpriteSheet2.drawFrame(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
					return;
				}
			}
		}else {
			// Only above stage 100 does frame (times 23) pick the region. Each shot is turned by its
			// own heading's frameCodes entry. Stages 51..100 and 1..50 pass fixed 14- and 8-sized
			// regions, and stage 0 or below draws only the trails.
			if (isGreater(stage, constants[9])) {
				// The offset argument is frame times 23, so frame 2 passes 46, with 31 and 23 as
				// the next two values.
				g.drawRegion(World.shotImage, constants[3], this.frame * constants[45], constants[46], constants[45], frameCodes[this.index], this.posX, this.posY, constants[3]);
			}
			else if (isGreater(stage, constants[11]) && isLessOrEqual(stage, constants[9])) {
				g.drawRegion(World.shotImage, constants[3], constants[3], constants[22], constants[22], frameCodes[this.index], this.posX, this.posY, constants[3]);
			}
			else if (isGreater(stage, constants[13]) && isLessOrEqual(stage, constants[11])) {
				g.drawRegion(World.shotImage, constants[3], constants[3], constants[30], constants[30], frameCodes[this.index], this.posX, this.posY, constants[3]);
			}
			else if (isPositive(stage) && isLessOrEqual(stage, constants[13])) {
				g.drawRegion(World.shotImage, constants[3], constants[3], constants[30], constants[30], frameCodes[this.index], this.posX, this.posY, constants[3]);
			}

			int trailIndex = constants[3];
			// The size is re-read on each pass, and the list holds trail pieces from every shot,
			// not only this one.
			while (isLess(trailIndex, trails.size())) {
				Animator trail;
				if (isNotNull(trail = (Animator) (trails.elementAt(trailIndex)))) {
					trail.draw(g);
				}

				++trailIndex;
			}
		}
	}
    
    /**
     * The similarity initializer has already set 256 before this body runs, so setAngle derives
     * the first velocity from it.
     */
    private HomingShot(int x, int y, boolean friendly, int mode, int startX, int startY, Unit target) {
        this.frame = constants[3];
        this.state = constants[3];
        this.posX = x;
        this.posY = y;
        this.friendly = friendly;
        this.mode = mode;
        this.startX = startX;
        this.startY = startY;
        this.target = target;
        if (isNonZero(friendly ? 1 : 0)) {
            // counter is shared and steps 1, 2, 3, so the headings go 90, 180, 270.
            this.setAngle(counter * constants[4]);
            counter += constants[2];
            // After the 270 shot counter reaches 4 and is reset to 1, so the fourth friendly shot
            // heads 90 again.
            if (isGreater(counter, constants[5])) {
                counter = constants[2];
				return;
            }
        }
        else {
            // Needs a non-null target. A shot starting right of the target heads 240, and one at
            // equal or smaller x heads 300.
            if (isGreater(x, target.posX)) {
                this.setAngle(constants[6]);
				return;
            }

            this.setAngle(constants[7]);
            return;
        }
    }
           
    private static boolean isPositive(int value) {
		return value > 0;
	}

    private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

    private static boolean isNonNegative(int value) {
		return value >= 0;
	}


    private static boolean isNonZero(int value) {
		return value != 0;
	}

    /**
     * Public, so calling it again rebuilds the tables, resets counter to 1 and replaces trails
     * with an empty list, dropping any live pieces.
     */
    public static void cinitclone() {
        initConstants();
        counter = constants[2];
        trails = new Vector();
        frameCode = constants[3];

        // 25 bytes filled in the repeating pattern 0, 1, 2, 1, so bucket 6 gets row 2 and bucket 8
        // gets row 0; only entries 0 to 15 are ever read.
        byte[] table = new byte[constants[47]];
        table[constants[3]] = (byte)constants[3];
        table[constants[2]] = (byte)constants[2];
        table[constants[10]] = (byte)constants[10];
        table[constants[5]] = (byte)constants[2];
        table[constants[14]] = (byte)constants[3];
        table[constants[12]] = (byte)constants[2];
        table[constants[48]] = (byte)constants[10];
        
        table[constants[23]] = (byte)constants[2];
        table[constants[30]] = (byte)constants[3];
        table[constants[49]] = (byte)constants[2];
        table[constants[0]] = (byte)constants[10];
        
        table[constants[50]] = (byte)constants[2];
        table[constants[32]] = (byte)constants[3];
        table[constants[51]] = (byte)constants[2];
        table[constants[22]] = (byte)constants[10];
        table[constants[18]] = (byte)constants[2];
        
        table[constants[15]] = (byte)constants[3];
        table[constants[35]] = (byte)constants[2];
        table[constants[52]] = (byte)constants[10];
        table[constants[53]] = (byte)constants[2];

        table[constants[28]] = (byte)constants[3];
        table[constants[54]] = (byte)constants[2];
        table[constants[55]] = (byte)constants[10];
        table[constants[45]] = (byte)constants[2];

        table[constants[56]] = (byte)constants[3];
        frameTable = table;
        // One value per bucket, passed unchanged to drawRegion: buckets 0 to 2 get 0, bucket 3
        // gets 7, buckets 4 to 6 get 6, and bucket 15 gets 1.
        int[] codes = new int[constants[15]];
        codes[constants[3]] = constants[3];
        codes[constants[2]] = constants[3];
        codes[constants[10]] = constants[3];
        codes[constants[5]] = constants[23];
        codes[constants[14]] = constants[48];
        codes[constants[12]] = constants[48];
        codes[constants[48]] = constants[48];
        codes[constants[23]] = constants[10];
        codes[constants[30]] = constants[10];
        codes[constants[49]] = constants[5];
        codes[constants[0]] = constants[5];
        codes[constants[50]] = constants[14];
        codes[constants[32]] = constants[12];
        codes[constants[51]] = constants[12];
        codes[constants[22]] = constants[12];
        codes[constants[18]] = constants[2];
        frameCodes = codes;

        // 18 bounds that describe 17 buckets, searched in order by tick.
        int[] ranges = new int[constants[52]];
        ranges[constants[3]] = constants[3];
        ranges[constants[2]] = constants[18];
        ranges[constants[10]] = constants[57];
        ranges[constants[5]] = constants[58];
        ranges[constants[14]] = constants[59];
        ranges[constants[12]] = constants[60];
        ranges[constants[48]] = constants[61];
        
        ranges[constants[23]] = constants[62];
        ranges[constants[30]] = constants[63];
        ranges[constants[49]] = constants[64];
        ranges[constants[0]] = constants[65];
        
        ranges[constants[50]] = constants[66];
        ranges[constants[32]] = constants[67];
        ranges[constants[51]] = constants[68];
        ranges[constants[22]] = constants[69];
        ranges[constants[18]] = constants[70];
        
        ranges[constants[15]] = constants[71];
        ranges[constants[35]] = constants[72];
        angleRanges = ranges;
    }


    private static void initConstants() { // runs once
        // Every number elsewhere in the class is read from here by index, so editing one value
        // changes every use of it; 10, for example, is both the fixed-point shift and a table
        // index.
        constants = new int[73];
		constants[0]                    = 10;
		constants[1]                    = 256;
		constants[2]                    = 0x0000000000000001;
		constants[3]                    = 0;
		constants[4]                    = 90;
		constants[5]                    = 0x0000000000000003;
		constants[6]                    = 240;
		constants[7]                    = 300;
		constants[8]                    = 180;
		constants[9]                    = 100;
		constants[10]                    = 0x0000000000000002;
		constants[11]                    = 50;
		constants[12]                    = 5;
		constants[13]                    = 30;
		constants[14]                    = 4;
		constants[15]                    = 16;
		constants[16]                    = 60;
		constants[17]                    = 4096;
		constants[18]                    = 15;
		constants[19]                    = -180;
		constants[20]                    = 8192;
		constants[21]                    = 1024;
		constants[22]                    = 14;
		constants[23]                    = 7;
		constants[24]                    = 114;
		constants[25]                    = 1299;
		constants[26]                    = 1307;
		constants[27]                    = 115;
		constants[28]                    = 20;
		constants[29]                    = 1379;
		constants[30]                    = 8;
		constants[31]                    = 1380;
		constants[32]                    = 12;
		constants[33]                    = 1382;
		constants[34]                    = 116;
		constants[35]                    = 17;
		constants[36]                    = 1399;
		constants[37]                    = 1400;
		constants[38]                    = 1401;
		constants[39]                    = 1402;
		constants[40]                    = 139;
		constants[41]                    = 1459;
		constants[42]                    = 1461;
		constants[43]                    = 144;
		constants[44]                    = 163;
		constants[45]                    = 23;
		constants[46]                    = 31;
		constants[47]                    = 25;
		constants[48]                    = 6;
		constants[49]                    = 9;
		constants[50]                    = 11;
		constants[51]                    = 13;
		constants[52]                    = 18;
		constants[53]                    = 0x13;
		constants[54]                    = 21;
		constants[55]                    = 22;
		constants[56]                    = 24;
		constants[57]                    = 37;
		constants[58]                    = 52;
		constants[59]                    = 75;
		constants[60]                    = 105;
		constants[61]                    = 127;
		constants[62]                    = 142;
		constants[63]                    = 165;
		constants[64]                    = 195;
		constants[65]                    = 217;
		constants[66]                    = 232;
		constants[67]                    = 255;
		constants[68]                    = 285;
		constants[69]                    = 307;
		constants[70]                    = 322;
		constants[71]                    = 345;
		constants[72]                    = 370;
    }

    private void setAngle(int angle) { // sets the heading and recomputes the velocity
        this.angle = angle;
        // Multiplication binds before the shift, so this is the product divided by 1024 and
        // rounded down; at similarity 256 the result is a quarter of the cos value.
        this.velX = this.similarity * MathUtil.cos(angle) >> constants[0];
        this.velY = this.similarity * MathUtil.sin(angle) >> constants[0];
    }

    public static void spawn(int x, int y, Cell2 waypoint) {
        // Waypoint shots leave stage unchanged.
        Layer.poolA.addElement(new HomingShot(x, y, waypoint));
    }

    private HomingShot(int x, int y, Cell2 waypoint) {
        this.frame = constants[3];
        this.state = constants[2];
        this.posX = x;
        this.posY = y;
        this.level = waypoint;
        if (isGreater(x, waypoint.column)) {
            this.setAngle(constants[6]);
        } else {
            this.setAngle(constants[7]);
        }
        // Whichever heading setAngle picked, these lines reset speed to 256 and the heading to
        // 180, so every waypoint shot starts at 180.
        this.similarity = (short) constants[1];
        this.angle = constants[8];
        this.velX = this.similarity * MathUtil.cos(this.angle) >> constants[0];
        this.velY = this.similarity * MathUtil.sin(this.angle) >> constants[0];
    }

    private static boolean isLess(int left, int right) {
      return left < right;
   }

    private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }


    public final void tick() {
        Animator trail;
        // Each shot adds one trail piece per tick, with 2, 5, 4 or 3 as the last argument for
        // stage above 100, 51 to 100, 31 to 50 and 1 to 30; stage 0 or below adds none.
        if (isGreater(stage, constants[9])) {
            trail = new Animator(this.posX, this.posY, constants[10]);
            trails.addElement(trail);
        } else if (isGreater(stage, constants[11]) && isLessOrEqual(stage, constants[9])) {
            trail = new Animator(this.posX, this.posY, constants[12]);
            trails.addElement(trail);
        } else if (isGreater(stage, constants[13]) && isLessOrEqual(stage, constants[11])) {
            trail = new Animator(this.posX, this.posY, constants[14]);
            trails.addElement(trail);
        	} else {
            if (isPositive(stage) && isLessOrEqual(stage, constants[13])) {
               trail = new Animator(this.posX, this.posY, constants[5]);
               trails.addElement(trail);
            }
        }

        int dx = 0;
        int dy = 0;
        if (isNotNull(this.target)) {
            dx = this.target.posX - this.posX;
            // The aim point sits at target.posY minus half its animFrame.
            dy = this.target.posY - (this.target.animFrame >> constants[2]) - this.posY;
            ++this.age;
            // Steering here needs the target at least 16 away on some axis and an age of at most
            // 60.
            if ((!isLess(MathUtil.abs(dx), constants[15]) || isGreaterOrEqual(MathUtil.abs(dy), constants[15])) && isLessOrEqual(this.age, constants[16])) {
               int aimAngle = MathUtil.atan2(dx, dy);
               // turn towards the target in steps unless it is behind and close
               if (!isGreaterOrEqual(Math.abs(aimAngle - this.angle), constants[4]) || isGreater(dx * dx + dy * dy, constants[17])) {
                  if (isLess(Math.abs(aimAngle - this.angle), constants[18])) {
                     this.angle = aimAngle;
                  } else if (isNonNegative(aimAngle - this.angle) && !isGreaterOrEqual(aimAngle - this.angle, constants[8]) || !isGreaterOrEqual(aimAngle - this.angle, constants[19])) {
                     this.angle = MathUtil.normalizeAngle(this.angle + constants[18]);
                  } else {
                     this.angle = MathUtil.normalizeAngle(this.angle - constants[18]);
                  }
               }
				if (isLess(this.similarity, constants[20])) {
					this.similarity += constants[21];
				}
				this.velX = this.similarity * MathUtil.cos(this.angle) >> constants[0];
				this.velY = this.similarity * MathUtil.sin(this.angle) >> constants[0];
				// Each step is (offset to target plus velocity) shifted right by 10; with dx 2048
				// and velX 1024 the shot moves 3.
				dx += this.velX;
				dx >>= constants[0];
				this.posX += dx;
				dy += this.velY;
				dy >>= constants[0];
				this.posY += dy;
				// The heading for the sprite comes from this tick's step, with y negated.
				int heading = MathUtil.atan2(dx, -dy);
				int rangeIndex = constants[3];
				int frameIndex;
				// pick the sprite frame whose angle range holds the heading
				while (true) {
					// Search stops at index 17 and falls back to bucket 0, which catches a
					// negative heading or one above 370.
					if (isGreaterOrEqual(rangeIndex, angleRanges.length - constants[2])) {
						frameIndex = constants[3];
						break;
					}

					// Both ends are inclusive, so a heading exactly on a bound, such as 15, goes
					// to the lower bucket, 0 here.
					if (!isGreaterOrEqual(heading, angleRanges[rangeIndex]) || !isLessOrEqual(heading, angleRanges[rangeIndex + constants[2]])) {
						++rangeIndex;
						continue;
					}

					// Heading 350 lands in bucket 16 and is folded to 0, while heading 100 lands
					// in bucket 4 (75 to 105).
					if (isGreaterOrEqual(rangeIndex, constants[15])) {
						frameIndex = constants[3];
					} else {
						frameIndex = rangeIndex;
					}
					break;
				}

				this.index = frameIndex;
				this.frame = frameTable[this.index];
				HomingShot.frameCode = HomingShot.frameCodes[this.index];
            }
        }

        // Offsets are cleared so that a state other than 0 or 1 leaves dx and dy at zero.
        dx = constants[3];
        dy = constants[3];
        if (isNonZero(this.state)) {
            if (isEqual(this.state, constants[2])) {
               dx = this.level.column - this.posX;
               dy = this.level.row - constants[0] - this.posY;
               ++this.age;
               // On arrival within 16 on both axes, or once age passes 60, the cell becomes
               // visible and the shot leaves the pool; the return also skips this call's move and
               // trail aging.
               if (isLess(MathUtil.abs(dx), constants[15]) && !isGreaterOrEqual(MathUtil.abs(dy), constants[15]) || isGreater(this.age, constants[16])) {
                  this.level.visible = constants[2] != 0;
                  Layer.poolA.removeElement(this);
                  return;
               }
            }
        } else {
            // Target shots re-aim at target.posY minus 10. Age was already bumped once above, so
            // it grows by 2 per tick: tick 30 ends at 60, and tick 31 reaches 62 and ends the
            // shot.
            dx = this.target.posX - this.posX;
            dy = this.target.posY - constants[0] - this.posY;
            ++this.age;
            // When the target's state is 5 or 14 the shot jumps halfway; integer division
            // truncates, so a gap of -3 moves -1. dx and dy were taken before the jump, so the
            // test below uses the old gap.
            if (!isNotEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
               this.posX += (this.target.posX - this.posX) / constants[10];
               this.posY += (this.target.posY - this.posY) / constants[10];
            }

            if (isLess(MathUtil.abs(dx), constants[15]) && !isGreaterOrEqual(MathUtil.abs(dy), constants[15]) || isGreater(this.age, constants[16])) {
               this.target.moveBy(this.startX, this.startY, this.friendly, this.mode);
               Layer.poolA.removeElement(this);
               return;
            }
        }

        int targetAngle = MathUtil.atan2(dx, dy);
        // Turns toward the same goal again, so a target shot can turn twice in one tick.
        if (!isGreaterOrEqual(Math.abs(targetAngle - this.angle), constants[4]) || isGreater(dx * dx + dy * dy, constants[17])) {
            if (isLess(Math.abs(targetAngle - this.angle), constants[18])) {
                this.angle = targetAngle;
            } else if (isNonNegative(targetAngle - this.angle) && !isGreaterOrEqual(targetAngle - this.angle, constants[8]) || !isGreaterOrEqual(targetAngle - this.angle, constants[19])) {
                this.angle = MathUtil.normalizeAngle(this.angle + constants[18]);
            } else {
                this.angle = MathUtil.normalizeAngle(this.angle - constants[18]);
            }
        }

        // Only waypoint shots rebuild velocity here, at speed 256 because they never accelerate;
        // target shots keep the velocity from the first block.
        if (!isNotNull(this.target)) {
            this.velX = this.similarity * MathUtil.cos(this.angle) >> constants[0];
            this.velY = this.similarity * MathUtil.sin(this.angle) >> constants[0];
        }
        // Target shots reach this step too, so they move twice in one tick.
        dx += this.velX;
        dx >>= constants[0];
        this.posX += dx;
        dy += this.velY;
        dy >>= constants[0];
        this.posY += dy;
        int trailIndex = constants[3];
		// Removing at trailIndex without advancing lets the next piece slide into that slot and
		// still be visited; pieces whose frame passes 3 are dropped.
		while (isLess(trailIndex, HomingShot.trails.size())) {
			trail = (Animator) (HomingShot.trails.elementAt(trailIndex));
			trail.advance();
			if (isGreater(trail.frame, constants[5])) {
				HomingShot.trails.removeElementAt(trailIndex);
			} else {
				++trailIndex;
			}
    	}
	}

    private static boolean isGreater(int left, int right) {
      return left > right;
   }

    private static boolean isNotNull(Object value) {
      return value != null;
    }

    private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

    public static void spawnHoming(int x, int y, boolean friendly, short stage, int mode, int startX, int startY, Unit target) {
    	
      // stage is stored before construction and is static, so it changes the trails and drawing of
      // every shot already alive.
      HomingShot.stage = stage;
      Layer.poolA.addElement(new HomingShot(x, y, friendly, mode, startX, startY, target));
   }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }
}
