/**
 * Scrolls a clipped list or grid viewport along one axis, chosen by the vertical flag, from
 * pointer input read off GameScreen's static fields. configure sets the viewport rectangle, cell
 * step and scroll bounds. advance runs each frame to track a drag, detect a tap or long hold on a
 * cell, and start a fling on release. update then decays the fling and eases the drawn position
 * toward the target, and draw or drawAt applies clip and translation so content is painted in its
 * own coordinates.
 */
public final class SlideMotion {
	/**
	 * Last three pointer samples on the scroll axis, newest at index 0; shifted one place each
	 * active frame and used for per-frame movement and fling speed.
	 */
	private int[] history = new int[3];

	/**
	 * Resting scroll offset, clamped to 0 and the axis maximum wherever it is assigned; posX and
	 * posY are the drawn offsets and ease toward it.
	 */
	private int targetX;
	private int targetY;
	public int posX;
	public int posY;
	private int deltaX;
	private int deltaY;
	/**
	 * Accumulators in sixteenths of a pixel; only the fractional remainder is carried between
	 * update calls.
	 */
	private int velocityX;
	private int velocityY;

	private int maxX;
	private int maxY;

	/**
	 * Viewport width and height, used for clipping, the visibility test and the scroll maximum.
	 */
	public int limit;
	public int span;
	/**
	 * Selected cell, or -1 when none; reported through MotionResult.value.
	 */
	private int cellIndex;
	/**
	 * Fling speed in hundredths of a pixel per update; its sign opposes the pointer's direction of
	 * travel, as a drag does.
	 */
	private int kick;
	private int columns;
	private boolean vertical;

	public int originX;
	public int originY;
	public int step;

	/**
	 * Pointer coordinate at press time; -1000 marks that a selection was already taken from this
	 * press, which also makes the release tap test fail.
	 */
	private int lastSample;
	private boolean active;
	/**
	 * Set when a press interrupts a running fling, so that press only stops the scroll and selects
	 * nothing.
	 */
	private boolean settled;
	/**
	 * Frames the pointer has been held during the current press.
	 */
	private int idleCount;

	public static SlideMotion instance;

	/**
	 * Runs one frame of pointer handling and returns the selected cell, whether a selection was
	 * confirmed this frame, and whether a drag is still in progress. Both branches do the same
	 * work on the Y or X axis; only the vertical one computes grid indices.
	 */
	public final MotionResult advance() {
		if ((this.vertical ? 1 : 0) != 0) {
			int centerX = this.originX;
			int centerY = this.originY;
			int width = this.limit;
			int height = this.span;

			if (GameScreen.inputLocked) {
				// A press starts only when GameScreen.isBoxVisible accepts the viewport rectangle;
				// every history slot is seeded with the current coordinate so the first movement
				// is measured from here.
				if (!this.active && GameScreen.isBoxVisible(centerX, centerY, width, height)) {
					for (int i = 0; i < this.history.length; i++) {
						this.history[i] = GameScreen.viewY;
					}

					this.lastSample = GameScreen.viewY;
					this.active = true;
					this.cellIndex = -1;

					int snapFlag;
					if (this.kick != 0) {
						snapFlag = 1;
					} else {
						snapFlag = 0;
					}

					// A nonzero kick means a fling was still running when this press began.
					this.settled = (snapFlag & 1) != 0;
					this.kick = 0;
				} else if (this.active) {
					this.idleCount += 1;
					// holding the pointer still selects the cell under it
					if (this.idleCount > 5 && this.lastSample == GameScreen.viewY && !this.settled) {
						// Consuming lastSample keeps this from firing again in the same press.
						this.lastSample = -1000;
						if (this.columns > 1) {
							// Row-major cell from content coordinates: e.g. posY 35, viewY 100,
							// originY 80, step 20 gives row (35+100-80)/20 = 2.
							int row = (this.posY + GameScreen.viewY - centerY) / this.step;
							int column = (this.posX + GameScreen.viewX - centerX) / this.step;
							this.cellIndex = row * this.columns + column;
						} else {
							this.cellIndex = (this.posY + GameScreen.viewY - centerY) / this.step;
						}
					}

					// Any movement since the previous frame cancels a held selection.
					int moved = GameScreen.viewY - this.history[0];
					if (moved != 0) {
						if (this.cellIndex != -1) {
							this.cellIndex = -1;
						}
					}

					for (int i = this.history.length - 1; i > 0; i--) {
						this.history[i] = this.history[i - 1];
					}

					this.history[0] = GameScreen.viewY;
					// The target is clamped but posY is not, letting the drawn list pull past its
					// ends.
					this.targetY -= moved;

					if (this.targetY < 0) {
						this.targetY = 0;
					}

					if (this.targetY > this.maxY) {
						this.targetY = this.maxY;
					}

					// dragging past the edges moves at half speed
					if (this.posY < 0 || this.posY > this.maxY) {
						moved /= 2;
					}

					this.posY -= moved;
				}
			}

			int flag = 0;

			// Release handling runs once per press, since both active and paintEnabled are cleared
			// below.
			if (GameScreen.paintEnabled && this.active) {
				int delta = GameScreen.viewY - this.history[0];
				GameScreen.paintEnabled = false;
				// A tap is a release within 20 of the previous sample and of the press point; a
				// lastSample of -1000 rules this out after a long hold.
				if (TrigMath.abs(delta) < 20 && TrigMath.abs(GameScreen.viewY - this.lastSample) < 20 && !this.settled) {
					this.kick = 0;
					this.targetY = this.posY;
					if (this.targetY < 0) {
						this.targetY = 0;
					}
					if (this.targetY > this.maxY) {
						this.targetY = this.maxY;
					}
					this.lastSample = -1000;
					if (this.columns > 1) {
						int row = (this.targetY + GameScreen.viewY - centerY) / this.step;
						int column = (this.targetX + GameScreen.viewX - centerX) / this.step;
						this.cellIndex = row * this.columns + column;
					} else {
						this.cellIndex = (this.targetY + GameScreen.viewY - centerY) / this.step;
					}
					this.idleCount = 0;
					flag = 1;
				} else if (this.cellIndex != -1 && this.idleCount > 5) {
					this.idleCount = 0;
					flag = 1;
				} else if (this.cellIndex == -1 && !this.settled) {
					// Released past an edge: snap the target back and let update ease there.
					if (this.posY < 0) {
						this.targetY = 0;
					} else if (this.posY > this.maxY) {
						this.targetY = this.maxY;
					} else {
						// fling speed from the last few pointer samples
						int total = (GameScreen.viewY - this.history[0])
								+ (this.history[0] - this.history[1])
								+ (this.history[1] - this.history[2]);
						// The sum telescopes to viewY minus history[2], the movement over the last
						// three frames; e.g. total 25 clamps to 10 and gives kick -1000.
						int targetKick;
						if (total > 10) {
							targetKick = 10;
						} else if (total < -10) {
							targetKick = -10;
						} else {
							targetKick = 0;
						}
						this.kick = -targetKick * 100;
					}
				}

				this.active = false;
				this.idleCount = 0;
				GameScreen.paintEnabled = false;
			}

			// enabled carries the confirm flag and flag carries whether the drag is still active.
			MotionResult result = new MotionResult();
			result.value = this.cellIndex;
			result.enabled = ((flag & 1) != 0);
			result.flag = this.active;
			return result;
		} else {
			// Horizontal mode mirrors the branch above on the X axis.
			int centerX = this.originX;
			int centerY = this.originY;
			int width = this.limit;
			int height = this.span;

			if (GameScreen.inputLocked) {
				if (!this.active && GameScreen.isBoxVisible(centerX, centerY, width, height)) {
					for (int i = 0; i < this.history.length; i++) {
						this.history[i] = GameScreen.viewX;
					}

					this.lastSample = GameScreen.viewX;
					this.active = true;
					this.cellIndex = -1;
					int snapFlag;
					if (this.kick != 0) {
						snapFlag = 1;
					} else {
						snapFlag = 0;
					}
					this.settled = (snapFlag & 1) != 0;
					this.kick = 0;
				} else if (this.active) {
					this.idleCount += 1;
					// holding the pointer still selects the cell under it
					if (this.idleCount > 5 && this.lastSample == GameScreen.viewX && !this.settled) {
						this.lastSample = -1000;
						// Horizontal lists use a single index along X; columns is not used here.
						this.cellIndex = (this.posX + GameScreen.viewX - centerX) / this.step;
					}

					int moved = GameScreen.viewX - this.history[0];
					if (moved != 0) {
						if (this.cellIndex != -1) {
							this.cellIndex = -1;
						}
					}

					for (int i = this.history.length - 1; i > 0; i--) {
						this.history[i] = this.history[i - 1];
					}

					this.history[0] = GameScreen.viewX;
					this.targetX -= moved;

					if (this.targetX < 0) {
						this.targetX = 0;
					}

					if (this.targetX > this.maxX) {
						this.targetX = this.maxX;
					}

					// dragging past the edges moves at half speed
					if (this.posX < 0 || this.posX > this.maxX) {
						moved /= 2;
					}

					this.posX -= moved;
				}
			}

			int flag = 0;

			if (GameScreen.paintEnabled && this.active) {
				int delta = GameScreen.viewX - this.history[0];
				GameScreen.paintEnabled = false;
				if (TrigMath.abs(delta) < 20 && TrigMath.abs(GameScreen.viewX - this.lastSample) < 20 && !this.settled) {
					this.kick = 0;
					this.targetX = this.posX;
					if (this.targetX < 0) {
						this.targetX = 0;
					}
					if (this.targetX > this.maxX) {
						this.targetX = this.maxX;
					}
					this.lastSample = -1000;
					this.cellIndex = (this.targetX + GameScreen.viewX - centerX) / this.step;
					this.idleCount = 0;
					flag = 1;
				} else if (this.cellIndex != -1 && this.idleCount > 5) {
					this.idleCount = 0;
					flag = 1;
				} else if (this.cellIndex == -1 && !this.settled) {
					if (this.posX < 0) {
						this.targetX = 0;
					} else if (this.posX > this.maxX) {
						this.targetX = this.maxX;
					} else {
						// fling speed from the last few pointer samples
						int total = (GameScreen.viewX - this.history[0])
								+ (this.history[0] - this.history[1])
								+ (this.history[1] - this.history[2]);
						int targetKick;
						if (total > 10) {
							targetKick = 10;
						} else if (total < -10) {
							targetKick = -10;
						} else {
							targetKick = 0;
						}
						this.kick = -targetKick * 100;
					}
				}

				this.active = false;
				this.idleCount = 0;
				GameScreen.paintEnabled = false;
			}

			MotionResult result = new MotionResult();
			result.value = this.cellIndex;
			result.enabled = ((flag & 1) != 0);
			result.flag = this.active;
			return result;
		}
	}

	/**
	 * Defaults to vertical scrolling until configure says otherwise.
	 */
	public SlideMotion() {
		this.vertical = true;
	}

	/**
	 * Derives the scroll maximum for the chosen axis only: e.g. count 10, spacing 20, viewport
	 * height 150 gives maxY 50. The other axis keeps its previous maximum, and both are floored at
	 * 0 so content shorter than the viewport does not scroll.
	 */
	public final void configure(int count, int spacing, int originX, int originY, int length, int length2, boolean vertical, int columns) {
		this.originX = originX;
		this.originY = originY;
		this.step = spacing;
		this.limit = length;
		this.span = length2;
		this.vertical = vertical;
		this.columns = columns;

		if ((this.vertical ? 1 : 0) != 0) {
			this.maxY = count * spacing - length2;
		} else {
			this.maxX = count * spacing - length;
		}

		if (this.maxY < 0) {
			this.maxY = 0;
		}

		if (this.maxX < 0) {
			this.maxX = 0;
		}
	}

	/**
	 * Advances one frame of fling and easing; both are skipped while a drag is active.
	 */
	public final void update() {
		if (this.kick != 0 && !this.active) {
			if ((this.vertical ? 1 : 0) != 0) {
				this.targetY = this.targetY + this.kick / 100;
				if (this.targetY < 0) {
					this.targetY = 0;
				} else if (this.targetY > this.maxY) {
					this.targetY = this.maxY;
				} else {
					// Inside the bounds the drawn offset follows the fling directly; at a bound
					// only the target is clamped and easing brings posY in.
					this.posY = this.targetY;
				}
			} else {
				this.targetX = this.targetX + this.kick / 100;
				if (this.targetX < 0) {
					this.targetX = 0;
				} else if (this.targetX > this.maxX) {
					this.targetX = this.maxX;
				} else {
					this.posX = this.targetX;
				}
			}

			// Decays by a tenth per call, e.g. 1000, 900, 810, until under 100 in magnitude, then
			// stops.
			this.kick = this.kick * 9 / 10;
			if (this.kick < 100 && this.kick > -100) {
				this.kick = 0;
			}
		}

		// ease the position toward the target in 1/16 fixed-point steps
		if (this.posY != this.targetY && !this.active) {
			// Shift binds looser than minus, so this is the gap times 4, and >>4 moves about a
			// quarter of the gap per frame: gap 100 moves 25, then gap 75 gives 300, moves 18 and
			// keeps 12. The &15 keeps the low bits so small gaps still close over several frames.
			this.deltaY = this.targetY - this.posY << 2;
			this.velocityY += this.deltaY;
			this.posY += this.velocityY >> 4;
			this.velocityY &= 15;
		}

		// Same easing on the X axis.
		if (this.posX != this.targetX && !this.active) {
			this.deltaX = this.targetX - this.posX << 2;
			this.velocityX += this.deltaX;
			this.posX += this.velocityX >> 4;
			this.velocityX &= 15;
		}
	}

	/**
	 * Clips to the viewport one pixel short in height, then clears any existing offset and shifts
	 * by the scroll position so callers paint in content coordinates.
	 */
	public final void draw(ScaledGraphics g) {
		g.setClip(this.originX, this.originY, this.limit, this.span - 1);
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.translate(-this.posX, -this.posY);
	}

	/**
	 * Same as draw but with a caller-supplied clip rectangle.
	 */
	public final void drawAt(ScaledGraphics g, int x, int y, int width, int height) {
		g.setClip(x, y, width, height - 1);
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.translate(-this.posX, -this.posY);
	}

	/**
	 * Zeroes offsets, motion, bounds and viewport size; origin, step, fling, press state and
	 * selection are left unchanged, and the clip from draw is empty until configure sets a size
	 * again.
	 */
	public final void reset() {
		this.targetX = 0;
		this.targetY = 0;
		this.posX = 0;
		this.posY = 0;
		this.deltaX = 0;
		this.deltaY = 0;
		this.velocityX = 0;
		this.velocityY = 0;
		this.maxX = 0;
		this.maxY = 0;
		this.limit = 0;
		this.span = 0;
	}

	/**
	 * Centres coordinate x in the viewport: e.g. span 150, step 20, x 100 gives target 100 - 65 =
	 * 35, then clamped to the axis range; the drawn offset eases there through update.
	 */
	public final void setTarget(int x) {
		if ((this.vertical ? 1 : 0) != 0) {
			this.targetY = x - (this.span - this.step) / 2;
			if (this.targetY < 0) {
				this.targetY = 0;
			}
			if (this.targetY > this.maxY) {
				this.targetY = this.maxY;
			}
		} else {
			this.targetX = x - (this.limit - this.step) / 2;
			if (this.targetX < 0) {
				this.targetX = 0;
			}
			if (this.targetX > this.maxX) {
				this.targetX = this.maxX;
			}
		}
	}

	static {
		Static.regClass(165);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}

	public int column;
	public int flag;
	public int row;
	public int sprAnim;
}
