/*
 * Turns pointer samples from GameScreen into a scroll offset along one axis and an item selection.
 * configure sets the viewport and the scroll range. advance is called repeatedly to follow a drag,
 * detect taps and long presses, and start a fling. update is called repeatedly to decay the fling
 * and ease the drawn position toward the target. draw then clips and translates a ScaledGraphics
 * by that position. When vertical is true, targetX, posX, maxX and GameScreen.originY are used;
 * otherwise targetY, posY, maxY and GameScreen.originX are used.
 */
package app.game;

public final class MotionTracker {

	// Scroll controller: follows drags, flings with momentum and eases the visible offset toward its target
	static final int TRAIL_LENGTH = 3;

	public int originY, originX;
	public int scale;
	public int extent;
	public int limit;

	/**
	 * Starts true because the static initializer fills constants before any instance exists, so
	 * constants[1] is 1.
	 */
	private boolean vertical = (constants[1] != 0);

	/**
	 * Items per row; a value above 1 makes a selection row*step+col instead of a plain row.
	 */
	private int step;

	/**
	 * Where the scroll should settle; it is clamped to [0, max] by every writer except the fling's
	 * out-of-range branch in update.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Drawn offsets; a drag may push them past the range, and update eases them back.
	 */
	public int posY;
	private int accelY;
	/**
	 * Sixteenths of a pixel carried between easing steps, kept in 0..15 by the mask.
	 */
	private int fracY;
	private int accelX;
	public int posX;
	private int fracX;
	private int maxX;
	private int maxY;

	/**
	 * Fling speed in hundredths of a pixel per update; negative scrolls toward 0.
	 */
	private int momentum;
	/**
	 * Last three pointer coordinates on the active axis, newest at index 0.
	 */
	private int[] history = new int[TRAIL_LENGTH];
	private int index;
	private int ticks;
	/**
	 * Pointer coordinate at press; replaced by -1000 once a long press or tap has used it, so it
	 * stops matching.
	 */
	private int phase;
	private boolean moving;
	/**
	 * True when the press interrupted a running fling; such a press can neither select nor fling.
	 */
	private boolean flipped;

	public MotionTracker() {
	}

	/**
	 * Sets the viewport rectangle and the scroll range for count items of the given scale.
	 */
	final public void configure(int count, int scale, int originY, int originX, int extent, int limit, boolean vertical, int step) {
		this.originY = originY;
		this.originX = originX;
		this.scale = scale;
		this.extent = extent;
		this.limit = limit;
		this.vertical = vertical;
		this.step = step;

		// Only the active axis's max is recomputed. For example, 10 items of scale 40 in a limit
		// of 300 give maxX 100; content shorter than the viewport gives a negative max, clamped to
		// 0.
		if (isNonZero(vertical ? 1 : 0)) {
			maxX = count * scale - limit;

		} else {
			maxY = count * scale - extent;
		}

		if (isNegative(maxX)) {
			maxX = constants[2];
		}
		if (isNegative(maxY)) {
			maxY = constants[2];
		}
	}

	// Apply momentum velocity and spring-interpolate visual position toward target
	final public void update() {
		// Fling steps only when no drag is in progress, since a drag writes positions directly.
		if (isNonZero(momentum) && isZero(moving ? 1 : 0)) {

			if (isNonZero(vertical ? 1 : 0)) {
				// Integer division truncates, so momentum -1000 moves the target by -10. Any
				// momentum of magnitude below 100 moves it by nothing, which is why it is zeroed
				// below.
				targetX += momentum / constants[10];
				if (isNegative(targetX)) {
					targetX = constants[2];

				} else {
					if (isGreater(targetX, maxX)) {
						targetX = maxX;

					} else {
						// Inside the range the drawn position jumps with the target. At a bound it
						// is left for the easing below.
						posX = targetX;
					}
				}

			} else {
				targetY += momentum / constants[10];
				if (isNegative(targetY)) {
					targetY = constants[2];

				} else {
					if (isGreater(targetY, maxY)) {
						targetY = maxY;

					} else {
						posY = targetY;
					}
				}
			}

			// Decays by 9/10 each update: -1000, -900, -810 and so on. Once inside (-100, 100) it
			// is set to 0, which ends the fling.
			momentum = momentum * constants[11] / constants[8];

			if (isLess(momentum, constants[10]) && isGreater(momentum, constants[12])) {
				momentum = constants[2];
			}
		}

		if (differs(posY, targetY) && isZero(moving ? 1 : 0)) {
			// Moves a quarter of the gap per step, keeping the remainder in sixteenths. For target
			// 100 and pos 0, frac becomes 400, pos gains 25 and frac 0. On the next step the gap
			// is 75, frac 300, pos gains 18 and 12 is kept. The arithmetic shift floors, so small
			// negative gaps close at once while small positive ones accumulate over steps.
			accelY = targetY - posY << constants[6];
			fracY += accelY;
			posY += fracY >> constants[13];
			fracY &= constants[14];
		}

		if (differs(posX, targetX) && isZero(moving ? 1 : 0)) {
			accelX = targetX - posX << constants[6];
			fracX += accelX;
			posX += fracX >> constants[13];
			fracX &= constants[14];
		}
	}

	// Clips to the viewport and translates by the current scroll offset
	public final void draw(ScaledGraphics g) {
		// The clip is one pixel shorter than limit.
		g.setClip(originY, originX, extent, limit - constants[1]);
		// Undoes the translation g reports before applying the scroll offset, so repeated draws do
		// not add up.
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.translate(-posY, -posX);
	}

	public final void drawAt(ScaledGraphics g, int x, int y, int w, int h) {
		g.setClip(x, y, w, h - constants[1]);
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.translate(-posY, -posX);
	}

	/**
	 * Clears positions, easing remainders, ranges and viewport size. Momentum, history, index,
	 * drag state and scale are kept, and targets clamp to 0 until configure runs again.
	 */
	public final void reset() {
		targetY = constants[2];
		targetX = constants[2];
		posY = constants[2];
		posX = constants[2];
		accelX = constants[2];
		accelY = constants[2];
		fracX = constants[2];
		fracY = constants[2];
		maxY = constants[2];
		maxX = constants[2];
		extent = constants[2];
		limit = constants[2];
	}

	// Center-align scroll target for the current cell
	public final void alignTo(int cellIndex) {
		if (isNonZero(vertical ? 1 : 0)) {
			// cellIndex is used as the pixel offset of the cell's leading edge. With cellIndex
			// 400, limit 300 and scale 40 the target is 400-130=270, which is then clamped to
			// maxX.
			targetX = cellIndex - (limit - scale) / constants[6];
			if (isNegative(targetX)) {
				targetX = constants[2];
			}
			if (isGreater(targetX, maxX)) {
				targetX = maxX;
			}

		} else {
			int targetY = cellIndex - (extent - scale) / constants[6];
			this.targetY = targetY;
			if (isNegative(this.targetY)) {
				this.targetY = constants[2];
			}
			if (isGreater(this.targetY, maxY)) {
				this.targetY = maxY;
			}
		}
	}

	// Manage scroll state machine, trail tracking, and momentum initiation
	final public MotionResult advance() {
		if (isNonZero(vertical ? 1 : 0)) {
			MotionTracker self = this;
			int left = self.originY;
			int top = self.originX;
			int width = self.extent;
			int height = self.limit;
			if (isNonZero(GameScreen.inputBlocked ? 1 : 0)) {

				// A new press counts only inside the viewport. Filling the whole history with the
				// press point makes the first fling estimate start from zero travel.
				if (isZero(moving ? 1 : 0) && isNonZero(GameScreen.isPointerIn(left, top, width, height) ? 1 : 0)) {

					for (int idx = constants[2]; isLess(idx, self.history.length); idx++) {
						self.history[idx] = GameScreen.originY;
					}

					self.phase = GameScreen.originY;
					self.moving = (constants[1] != 0);
					self.index = constants[3];
					// A press that lands during a fling only stops it and is marked so that the
					// release does nothing more.
					self.flipped = ((isNonZero(self.momentum) ? constants[1] : constants[2]) & 0x01) != 0;
					self.momentum = constants[2];

				} else if (isNonZero(moving ? 1 : 0)) {
					self.ticks += constants[1];

					// Held more than 5 ticks without moving from the press point counts as a long
					// press and selects the item under the pointer once.
					if (isGreater(self.ticks, constants[4])) {

						if (matches(self.phase, GameScreen.originY)) {

							if (isZero(self.flipped ? 1 : 0)) {
								self.phase = constants[5];

								if (isGreater(self.step, constants[1])) {
									// Content coordinate is scroll target plus pointer minus
									// viewport edge. For targetX 120, pointer 95, top 15 and scale
									// 40 this gives row 5; with step 3 and col 1 the index is 16.
									int offsetRow = (self.targetX + GameScreen.originY - top);
									int offsetCol = (self.targetY + GameScreen.originX - left);
									int row = offsetRow / self.scale;
									int col = offsetCol / self.scale;
									self.index = row * self.step + col;

								} else {
									int offsetRow = (self.targetX + GameScreen.originY - top);
									int row = offsetRow / self.scale;
									self.index = row;
								}
							}
						}
					}

					int delta = GameScreen.originY - self.history[constants[2]];
					// Any pointer movement cancels a pending selection.
					if (isNonZero(delta) && differs(self.index, constants[3])) {
						self.index = constants[3];
					}

					int idx = self.history.length - constants[1];
					// Shifts samples toward the end so history[0] can take the newest one.
					while (isPositive(idx)) {
						self.history[idx] = self.history[idx - constants[1]];
						idx--;
					}

					self.history[constants[2]] = GameScreen.originY;
					// The target follows the finger but stays in range, while posX below may
					// overshoot.
					self.targetX -= delta;

					if (isNegative(self.targetX)) {
						self.targetX = constants[2];
					}

					if (isGreater(self.targetX, self.maxX)) {
						self.targetX = self.maxX;
					}

					// Outside the range the drawn position moves at half speed; a 10 px drag with
					// posX at -4 moves it 5. After release, update eases it back to the clamped
					// target.
					if (!isNonNegative(self.posX) || isGreater(self.posX, self.maxX)) {
						delta /= constants[6];
					}

					self.posX -= delta;
				}
			}
			int phaseFlag = constants[2];
			// movementLocked marks a release. It is cleared here so each release is handled once.
			if (isNonZero(GameScreen.movementLocked ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
				int lastPos = self.history[constants[2]];
				int releaseDelta = GameScreen.originY - lastPos;
				GameScreen.movementLocked = (constants[2] != 0);

				// A tap is a release within 20 px of both the last sample and the press point, and
				// not one that stopped a fling. It stops where it is, kept within the bounds.
				if (isLess(TrigMath.abs(releaseDelta), constants[7]) && isLess(TrigMath.abs(GameScreen.originY - self.phase), constants[7])
						&& isZero(self.flipped ? 1 : 0)) {
					self.momentum = constants[2];
					self.targetX = Math.max(0, Math.min(self.posX, self.maxX));
					self.phase = constants[5];

					if (isGreater(self.step, constants[1])) {
						int offsetRow = (self.targetX + GameScreen.originY - top);
						int offsetCol = (self.targetY + GameScreen.originX - left);
						int row = offsetRow / self.scale;
						int col = offsetCol / self.scale;
						self.index = row * self.step + col;

					}

					else {
						int offsetRow = (self.targetX + GameScreen.originY - top);
						int row = offsetRow / self.scale;
						self.index = row;
					}

					self.ticks = constants[2];
					phaseFlag = constants[1];

				} else if (differs(self.index, constants[3]) && isGreater(self.ticks, constants[4])) {
					self.ticks = constants[2];
					phaseFlag = constants[1];

				} else if (matches(self.index, constants[3])) {

					if (isZero(self.flipped ? 1 : 0)) {

						// A release past a bound settles on that bound with no fling.
						if (isNegative(self.posX)) {
							self.targetX = constants[2];

						} else if (isGreater(self.posX, self.maxX)) {
							self.targetX = self.maxX;

						} else {
							int speed = constants[2];
							int d0 = GameScreen.originY - lastPos;
							int d1 = lastPos - self.history[constants[1]];
							int d2 = self.history[constants[1]] - self.history[constants[6]];
							// The sum telescopes to the pointer minus history[2], the travel over
							// the last three samples.
							int travel = d0 + d1 + d2;

							// Only travel beyond 10 px either way starts a fling, always at full
							// speed. Travel 25 gives speed 10 and momentum -1000, scrolling
							// against the swipe.
							if (isGreater(travel, constants[8])) {
								speed = constants[8];

							} else if (isLess(travel, constants[9])) {
								speed = constants[9];
							}

							self.momentum = -speed * constants[10];
						}
					}
				}

				self.moving = (constants[2] != 0);
				self.ticks = constants[2];
				GameScreen.movementLocked = (constants[2] != 0);
			}
			MotionResult result = new MotionResult();
			result.index = self.index;
			// Set only on the release that ends a tap or a long press, so callers see it once per
			// selection.
			result.phaseBit = ((phaseFlag & 0x01) != 0);
			result.moving = self.moving;

			return result;
		}
		// Mirrors the branch above on the other axis with GameScreen.originX, targetY, posY and
		// maxY; here a selection is always a plain column.
		MotionTracker self = this;
		int left = self.originY;
		int top = self.originX;
		int width = self.extent;
		int height = self.limit;
		if (isNonZero(GameScreen.inputBlocked ? 1 : 0)) {

			if (isZero(moving ? 1 : 0) && isNonZero(GameScreen.isPointerIn(left, top, width, height) ? 1 : 0)) {

				for (int idx = constants[2]; isLess(idx, self.history.length); idx++) {
					self.history[idx] = GameScreen.originX;
				}

				self.phase = GameScreen.originX;
				self.moving = (constants[1] != 0);
				self.index = constants[3];
				self.flipped = ((isNonZero(self.momentum) ? constants[1] : constants[2]) & 0x01) != 0;
				self.momentum = constants[2];

			} else if (isNonZero(moving ? 1 : 0)) {
				self.ticks += constants[1];

				if (isGreater(self.ticks, constants[4])) {

					if (matches(self.phase, GameScreen.originX)) {

						if (isZero(self.flipped ? 1 : 0)) {
							self.phase = constants[5];

							int offsetCol = (self.targetY + GameScreen.originX - left);
							int col = offsetCol / self.scale;
							self.index = col;
						}
					}
				}

				int delta = GameScreen.originX - self.history[constants[2]];
				if (isNonZero(delta) && differs(self.index, constants[3])) {
					self.index = constants[3];
				}

				int idx = self.history.length - constants[1];
				while (isPositive(idx)) {
					self.history[idx] = self.history[idx - constants[1]];
					idx--;
				}

				self.history[constants[2]] = GameScreen.originX;
				self.targetY -= delta;

				if (isNegative(self.targetY)) {
					self.targetY = constants[2];
				}

				if (isGreater(self.targetY, self.maxY)) {
					self.targetY = self.maxY;
				}

				// Same half-speed resistance as the other axis while posY is out of range.
				if (!isNonNegative(self.posY) || isGreater(self.posY, self.maxY)) {
					delta /= constants[6];
				}

				self.posY -= delta;
			}
		}
		int phaseFlag = constants[2];
		if (isNonZero(GameScreen.movementLocked ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
			int lastPos = self.history[constants[2]];
			int releaseDelta = GameScreen.originX - lastPos;
			GameScreen.movementLocked = (constants[2] != 0);

			// Same tap test as the other branch: a small release delta, near the press point, and
			// no interrupted fling.
			if (isLess(TrigMath.abs(releaseDelta), constants[7]) && isLess(TrigMath.abs(GameScreen.originX - self.phase), constants[7])
					&& isZero(self.flipped ? 1 : 0)) {
				self.momentum = constants[2];
				self.targetY = Math.max(0, Math.min(self.posY, self.maxY));
				self.phase = constants[5];

				int offsetCol = (self.targetY + GameScreen.originX - left);
				int col = offsetCol / self.scale;
				self.index = col;

				self.ticks = constants[2];
				phaseFlag = constants[1];

			} else if (differs(self.index, constants[3]) && isGreater(self.ticks, constants[4])) {
				self.ticks = constants[2];
				phaseFlag = constants[1];

			} else if (matches(self.index, constants[3])) {

				if (isZero(self.flipped ? 1 : 0)) {

					if (isNegative(self.posY)) {
						self.targetY = constants[2];

					} else if (isGreater(self.posY, self.maxY)) {
						self.targetY = self.maxY;

					} else {
						// Same fling rule: travel over three samples must exceed 10 px, and the
						// result is momentum of plus or minus 1000.
						int speed = constants[2];
						int d0 = GameScreen.originX - lastPos;
						int d1 = lastPos - self.history[constants[1]];
						int d2 = self.history[constants[1]] - self.history[constants[6]];
						int travel = d0 + d1 + d2;

						if (isGreater(travel, constants[8])) {
							speed = constants[8];

						} else if (isLess(travel, constants[9])) {
							speed = constants[9];
						}

						self.momentum = -speed * constants[10];
					}
				}
			}

			self.moving = (constants[2] != 0);
			self.ticks = constants[2];
			GameScreen.movementLocked = (constants[2] != 0);
		}
		MotionResult result = new MotionResult();
		result.index = self.index;
		result.phaseBit = ((phaseFlag & 0x01) != 0);
		result.moving = self.moving;

		return result;
	}

	public static void clears() {
	}

	public static MotionTracker current;
	/**
	 * Fixed values read by index throughout, filled by the static block.
	 */
	private static int[] constants;

	static {
		Static.regClass(165);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int x) { return x == 0; }
	private static boolean isNegative(int x) { return x < 0; }
	private static boolean isPositive(int x) { return x > 0; }
	private static boolean differs(int a, int b) { return a != b; }
	private static boolean matches(int a, int b) { return a == b; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isNonZero(int x) { return x != 0; }
	private static boolean isNonNegative(int x) { return x >= 0; }
	private static boolean isLess(int a, int b) { return a < b; }

	private static void initConstants() {
		constants = new int[15];
		// Only indices 1 to 14 are read in this class.
		constants[0] = 3;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = -1;
		constants[4] = 5;
		constants[5] = -1000;
		constants[6] = 2;
		constants[7] = 20;
		constants[8] = 10;
		constants[9] = -10;
		constants[10] = 100;
		constants[11] = 9;
		constants[12] = -100;
		constants[13] = 4;
		constants[14] = 15;
	}

}
