/*
 * Animates a set of small moving entries over the board in mode 1 or mode 3; any other mode
 * creates entries but never moves or draws them. The constructor places Slot2 entries at random
 * spots around the current Board scroll position. update moves them each tick and places any that
 * leave the view again through layoutEntry, and draw paints them. Coordinates are stored
 * multiplied by constants[1] and divided back when compared or drawn. The sprite sheets are static
 * and built lazily, so the images loaded in the static block must exist first.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class ScrollingLayer extends Drawable {
	private static Image cloudImage;
	private static Image tileImage;
	private static SpriteSheet tileSprite;
	private static SpriteSheet spriteSet;
	
	private static int[] constants;
	private SyncVector entries;
	private int count;
	private byte mode;

	static {
		Static.regClass(141);
		cinitclone();
	}

	public static void cinitclone() {
		constants = new int[15];
		constants[0] = (0xb ^ 0x57 ^ (0x65 ^ 0x11)) & (0x70 ^ 0x54 ^ (0x69 ^ 0x65) ^ -" ".length());
		constants[1] = 0x63 ^ 0x69;
		constants[2] = 8 + 35 - -28 + 120 ^ 118 + 150 - 102 + 9;
		constants[3] = 0x33 ^ 0x36;
		constants[4] = 0x22 ^ 0x36;
		constants[5] = 0x82 ^ 0x9d ^ (0xb ^ 0x3c);
		constants[6] = "   ".length();
		constants[7] = 0x18 ^ 0x43 ^ (0x61 ^ 0x3e);
		constants[8] = "  ".length();
		constants[9] = -" ".length();
		constants[10] = " ".length();
		constants[11] = -(109 + 33 - 4 + 1 + (0x6d ^ 0x56) - (41 + 129 - 9 + 5) + (143 + 116 - 230 + 139));
		constants[12] = 37 + 76 - 55 + 73 + (0xbf ^ 0xa6) - (8 ^ 0x7e) + (114 + 40 - 58 + 66);
		constants[13] = 0xdf ^ 0xa7;
		constants[14] = 86 + 44 - 68 + 66 ^ 16 + 153 - 68 + 57;
		tileImage = GameScreen.loadImage(StringCipher.decrypt(""));
		cloudImage = GameScreen.loadImage(StringCipher.decrypt(""));
	}

	public final void draw(ScaledGraphics graphics) {
		// Resets any translation so drawing uses screen coordinates, then clips to the screen
		// width. Entry positions subtract the Board scroll values to match.
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.setClip(constants[0], constants[11], GameScreen.screenWidth, constants[12] + GameScreen.screenHeight);
		switch (this.mode) {
			case 1: {
				int i;
				for (i = constants[0]; lessThan(i, this.count); ++i) {
					final Slot2 layer = (Slot2) this.entries.elementAt(i);
					// The frame index is the rows counter divided by depth / constants[7], so one
					// depth cycle steps through roughly constants[7] frames.
					tileSprite.drawFrame(layer.rows / (layer.depth / constants[7]), layer.x / constants[1] - Board.scrollX, layer.y / constants[1] - Board.scrollY, constants[0], constants[6], graphics);
				}
				break;
			}
			case 3: {
				int i;
				for (i = constants[0]; lessThan(i, this.count); ++i) {
					final Slot2 entry = (Slot2) this.entries.elementAt(i);
					// Entries of height zero are never drawn in mode 3, though update still moves
					// them.
					if (isPositive(entry.height)) {
						if (isNull(MotionTracker.shared)) {
							MotionTracker.shared = new MotionTracker();
						}
						// parallax shift: entries with a lower height move further
						final int mod = MotionTracker.shared.posA * (constants[8] - entry.height) * constants[4] / constants[13] - Board.scrollX;
						spriteSet.drawFrame(entry.height, mod + entry.x / constants[1], entry.y / constants[1] - Board.scrollY, constants[8], constants[0], graphics);
					}
				}
				break;
			}
		}
	}

	public final void update() {
		switch (this.mode) {
			case 1: {
				int i;
				for (i = constants[0]; lessThan(i, this.count); ++i) {
					final Slot2 entry = (Slot2) this.entries.elementAt(i);
					// Adding constants[1] moves the entry down one pixel per tick. The sideways
					// drift is its width, which the constructor draws from
					// TrigMath.randomRange(-1, 1) via constants[9] and constants[10].
					entry.y += constants[1];
					entry.x += entry.width * constants[1];
					// rows counts animation ticks and wraps to 0 once it reaches depth, which
					// keeps the frame index in draw bounded.
					if (greaterOrEqual(entry.rows += constants[10], entry.depth)) {
						entry.rows = constants[0];
					}
					// entries that left the visible area are placed again
					if (!lessOrEqual(entry.y / constants[1], Board.scrollY + GameScreen.screenHeight - (constants[6] - entry.height) * constants[5]) || !greaterOrEqual(entry.x / constants[1], Board.scrollX - GameScreen.halfScreenWidth) || greaterThan(entry.x / constants[1], Board.scrollX + GameScreen.screenWidth + GameScreen.halfScreenWidth)) {
						this.layoutEntry(entry);
					}
				}
				break;
			}
			case 3: {
				int i;
				for (i = constants[0]; lessThan(i, this.count); ++i) {
					final Slot2 entry = (Slot2) this.entries.elementAt(i);
					// Speed grows with height. y advances (height + 1) * constants[3] units, and x
					// advances (height + 1) << 1, so an entry of height 2 moves 6 units across per
					// tick.
					entry.y += (entry.height + constants[10]) * constants[3];
					entry.x += entry.height + constants[10] << constants[10];
					// Only the bottom edge causes a new placement in mode 3; the sides wrap below
					// instead.
					if (greaterThan(entry.y / constants[1], Board.scrollY + GameScreen.screenHeight - (constants[6] - entry.height) * constants[14])) {
						this.layoutEntry(entry);
					}
					// This is the parallax offset for the wrap test. It scales with constants[8] -
					// height, where constants[8] is 2, so an entry of height 2 gets no offset.
					final int mod = Board.scrollX * (constants[8] - entry.height) * constants[4] / constants[13];
					// wrap horizontally around the visible area
					if (lessThan(entry.x / constants[1] + mod, Board.scrollX - constants[1])) {
						// Shifting by the screen width plus a margin moves the entry to the
						// opposite side, and keeps its height and animation state.
						entry.x += (GameScreen.screenWidth + constants[4]) * constants[1];
					}
					if (greaterThan(entry.x / constants[1] + mod, Board.scrollX + GameScreen.screenWidth + constants[1])) {
						entry.x -= (GameScreen.screenWidth + constants[4]) * constants[1];
					}
				}
				break;
			}
		}
	}

	private void layoutEntry(final Slot2 slot) {
		// Picks x on a grid of constants[3] pixels starting constants[4] left of the scroll
		// position, and y from half a screen above the scroll top. Both are then scaled by
		// constants[1]; depth, width and rows keep their constructor values.
		slot.x = (Board.scrollX - constants[4] + TrigMath.randomInt((GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
		slot.y = (Board.scrollY - GameScreen.halfScreenHeight + TrigMath.randomInt(GameScreen.screenHeight / constants[3]) * constants[3]) * constants[1];
		// constants[6] is 3, so mode 3 heights come from randomInt(3) and other modes from
		// randomInt(constants[7]).
		if (intEquals(this.mode, constants[6])) {
			slot.height = TrigMath.randomInt(constants[6]);
		} else {
			slot.height = TrigMath.randomInt(constants[7]);
		}
	}

	public ScrollingLayer(byte mode, int n) {
		this.mode = (byte) constants[0];
		this.count = constants[0];
		this.entries = new SyncVector();
		this.mode = mode;
		this.count = n;
		switch (mode) {
			case 1: {
				// In mode 1 the number of entries built is replaced by constants[1], while count
				// keeps the argument.
				n = constants[1];
				if (isNull(tileSprite)) {
					// Each sheet is created only by the first instance of its mode; later
					// instances reuse it.
					tileSprite = new SpriteSheet(ScrollingLayer.cloudImage, constants[2], constants[1]);
				}
				break;
			}
			case 3: {
				if (isNull(ScrollingLayer.spriteSet)) {
					ScrollingLayer.spriteSet = new SpriteSheet(ScrollingLayer.tileImage, constants[3], constants[3]);
				}
				break;
			}
		}
		for (int i = constants[0]; lessThan(i, n); ++i) {
			final Slot2 layer = new Slot2((Board.scrollX - constants[4] + TrigMath.randomInt((GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (Board.scrollY - constants[4] + TrigMath.randomInt(GameScreen.screenHeight / constants[3]) * constants[3]) * constants[1]);
			if (intEquals(mode, constants[6])) {
				layer.height = TrigMath.randomInt(constants[6]);
			} else {
				layer.height = TrigMath.randomInt(constants[7]);
			}
			// depth is constants[2] plus randomInt(3) shifted left by two. rows starts at a random
			// point so the entries do not animate in step.
			layer.depth = constants[2] + (TrigMath.randomInt(constants[6]) << constants[8]);
			layer.width = TrigMath.randomRange(constants[9], constants[10]);
			layer.rows = TrigMath.randomInt(layer.depth);
			this.entries.addElement(layer);
		}
	}

	private static boolean isPositive(final int n2) {
		return n2 > 0;
	}

	private static boolean lessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	public static void clears() {
	}
}
