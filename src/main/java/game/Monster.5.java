/*
 * Draws one on-screen creature per call to draw: the Entity hooks updateAll and drawAll run around
 * the body, and overlays follow it. The body is drawn one of three ways: as a whole frame image,
 * as parts from the sprite's frame layout, or as a timed shrinking sequence. Per-instance fields
 * cache the body's width and height, the bobbing index and the shrink start time across frames.
 * Shared static tables are templates, indexed by setIndex, and animData, offset by 168. Every
 * literal comes from constants22, and clears nulls these statics, so draw and lookupTable fail
 * with NullPointerException after it.
 */
package game;

public final class Monster extends Entity
{
	/**
	 * Holds every literal used below, read by index, for example [0]=1, [1]=0, [18]=2, [12]=3 and
	 * [9]=100, so reordering or editing entries changes every comparison and coordinate that reads
	 * them.
	 */
	private static int[] constants22 = {
		1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
		176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
		190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
		79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
		123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
		124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
		457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
		1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
		25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
		54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
		80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
	};
	/**
	 * Starts at 1. In draw, any positive value draws unmirrored with transform 0, and zero or a
	 * negative value uses transform 2 and mirrors part offsets.
	 */
	public int facing = Monster.constants22[0];
	/**
	 * When true, draw uses part-based drawing and forces barWidth and flags to 40 each frame. When
	 * false, it caches the first image's scaled size instead.
	 */
	public boolean active;
	/**
	 * A state of 1 on set 98 or 99 selects the shrink sequence, and a state of 1 on any set hides
	 * the target health bar.
	 */
	public int state;
	/**
	 * Index into sprite.images in whole-image mode and into currentSprite().frames in part mode;
	 * draw does not range-check it.
	 */
	private int frame2;
	public int posX;
	public int posY;
	/**
	 * Indexes templates directly. In lookupTable it is offset by 168, so there it must be at least
	 * 168.
	 */
	public int setIndex;
	/**
	 * With health, forms the bar's denominator, max(depth, health); if both are zero, the division
	 * in draw throws ArithmeticException outside the try.
	 */
	public int depth;
	public int health;
	private static long lastTick;
	public int hitBox;
	/**
	 * Cached drawn width. Zero means not measured yet, and it is measured once, from image 0,
	 * while active is false.
	 */
	public int barWidth;
	/**
	 * Cached drawn height; the bar, badge text and icons are all placed relative to posY - flags.
	 */
	public int flags;
	public boolean blinking;
	/**
	 * Start time in milliseconds of the shrink sequence. Zero means not started, and every normal
	 * draw resets it to zero so the next sequence restarts.
	 */
	private long lastTick3;
	public int offsetY;
	/**
	 * Values 1 and 2 render with badgeFonts and 3 with cnpFonts; the value indexes
	 * Texts.badgeNames. Values above 3 show no text but still shift the active3 icon.
	 */
	public short badge;
	/**
	 * Index into Player.buffer whose entry is added to the drawn y; it stays 0 for sets that do
	 * not bob, so those always get buffer[0].
	 */
	private byte phase;
	public boolean collidable;
	public boolean blocked;
	public boolean active3;
	public boolean active2;
	public int kind;
	private Player target;
	private static byte[][] animTable;
	private static byte[][] animData;
	public static AssetPack assets;
	public static Sprite[] templates;
	public static Player player;
	private static PaintCache painterCache;
	private static byte[][] frameTable;
	
	/**
	 * Wraps index by the length of row setIndex - 168 of animData. Sets 198, 199, 200, 201, 203
	 * and 204 return 0 instead, but the row must still exist because the modulo runs first. An
	 * empty row throws ArithmeticException, and a negative index leaves a negative remainder that
	 * fails the array read.
	 */
	private int lookupTable(final int index) {
		final int wrapped = index % Monster.animData[this.setIndex - Monster.constants22[3]].length;
		if (notEqual(this.setIndex, Monster.constants22[84]) && notEqual(this.setIndex, Monster.constants22[86]) && notEqual(this.setIndex, Monster.constants22[87]) && notEqual(this.setIndex, Monster.constants22[88]) && notEqual(this.setIndex, Monster.constants22[89]) && notEqual(this.setIndex, Monster.constants22[92])) {
			return Monster.animData[this.setIndex - Monster.constants22[3]][wrapped];
		}
		return Monster.constants22[1];
	}
	
	/**
	 * Returns the sign of n minus n2 as -1, 0 or 1 by comparing rather than subtracting, so
	 * extreme values cannot overflow.
	 */
	private static int compareLong2(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	// fill colour of the health bar, chosen by kind
	public final int getStatusIcon() {
		// Only kind 2 picks entry 140 and kind 3 entry 141; kind 1 or less, and kind above 3, fall
		// through to entry 142.
		if (isGreater(this.kind, Monster.constants22[0])) {
			if (isEqual(this.kind, Monster.constants22[18])) {
				return Monster.constants22[140];
			}
			if (isEqual(this.kind, Monster.constants22[12])) {
				return Monster.constants22[141];
			}
		}
		return Monster.constants22[142];
	}
	
	public final void setOwner(final Player target) {
		this.target = target;
	}
	
	private static boolean isNull(final Object obj) {
		return obj == null;
	}
	
	/**
	 * Skips everything when isVisible is false. Otherwise it moves the y position for bobbing,
	 * sizes the bar, and brackets the body between updateAll and drawAll. It then adds the target
	 * bar or badge, then the blinking, blocked, collidable and active2 overlays, in that order, so
	 * later icons paint over earlier ones.
	 */
	public final void draw(final Painter painter) {
		if (isNonZero(this.isVisible() ? 1 : 0)) {
			// A local copy, so bobbing and bar offsets never change the stored posY.
			int posY = this.posY;
			// only these sprite sets bob up and down
			if (!notEqual(this.setIndex, Monster.constants22[113]) || !notEqual(this.setIndex, Monster.constants22[114]) || !notEqual(this.setIndex, Monster.constants22[115]) || isEqual(this.setIndex, Monster.constants22[116])) {
				// Sets 205 to 208 advance one buffer entry per draw and wrap to 0 after the last,
				// for example 0,1,2,3,0 for a four-entry buffer.
				this.phase += Monster.constants22[0];
				if (isGreater(this.phase, Player.buffer.length - Monster.constants22[0])) {
					this.phase = (byte)Monster.constants22[1];
				}
			}
			if (isNonNegative(this.phase)) {
				posY += Player.buffer[this.phase];
			}
			final Sprite sprite = Monster.templates[this.setIndex];
			if (isZero(this.active ? 1 : 0)) {
				// Lazy measurement: the first draw with active false stores the image size, and
				// later draws reuse it even if frame2 changes.
				if (isZero(this.barWidth)) {
					this.barWidth = Painter.getScaledWidth(sprite.images[Monster.constants22[1]]);
				}
				if (isZero(this.flags)) {
					this.flags = Painter.getScaledHeight(sprite.images[Monster.constants22[1]]);
				}
			}
			else {
				this.barWidth = Monster.constants22[63];
				this.flags = Monster.constants22[63];
			}
			// Runs before the body so its output lies underneath it, with drawAll after the body
			// lying on top.
			this.updateAll(painter, this.posX, posY);
			try {
				int flip;
				if (isPositive(this.facing)) {
					flip = Monster.constants22[1];
				}
				else {
					flip = Monster.constants22[18];
				}
				int transform = flip;
				// Set 219 is never flipped, whatever facing says.
				if (isEqual(this.setIndex, Monster.constants22[117])) {
					transform = Monster.constants22[1];
				}
				// Normal drawing unless the set is 98 or 99 and state is 1, which selects the
				// shrink branch.
				if (notEqual(this.setIndex, Monster.constants22[13]) && !isEqual(this.setIndex, Monster.constants22[14]) || !isEqual(this.state, Monster.constants22[0])) {
					this.lastTick3 = 0L;
					if (isNonZero(this.active ? 1 : 0)) {
						// sprite assembled from parts
						if (isNotNull(this.currentSprite().frames)) {
							// Each frame lists part indices in flags with matching offsets in
							// xCoords and yCoords. Each part is a sub-rectangle cut from image 0,
							// drawn one pixel higher than its offset.
							final Frame frame = this.currentSprite().frames[this.frame2];
							int i = Monster.constants22[1];
							while (isLess(i, frame.xCoords.length)) {
								final Sprite partSprite = this.currentSprite();
								final byte partIndex = frame.flags[i];
								final SpritePart part = partSprite.parts[partIndex];
								if (isPositive(this.facing)) {
									// Facing right adds the x offset with anchor 20, while facing
									// left subtracts it with transform 2 and anchor 24, mirroring
									// the layout about posX.
									painter.drawImage(this.currentSprite().images[Monster.constants22[1]], part.third, part.first, part.fourth, part.second, Monster.constants22[1], this.posX + frame.xCoords[i], posY + frame.yCoords[i] - Monster.constants22[0], Monster.constants22[52]);
								}
								else {
									painter.drawImage(this.currentSprite().images[Monster.constants22[1]], part.third, part.first, part.fourth, part.second, Monster.constants22[18], this.posX - frame.xCoords[i], posY + frame.yCoords[i] - Monster.constants22[0], Monster.constants22[47]);
								}
								i++;
							}
						}
					}
					else {
						// Whole-image mode draws image frame2 at full scaled size, using
						// transform, so set 219 stays unmirrored.
						painter.drawImage(sprite.images[this.frame2], Monster.constants22[1], Monster.constants22[1], Painter.getScaledWidth(sprite.images[this.frame2]), Painter.getScaledHeight(sprite.images[this.frame2]), transform, this.posX, posY, Anchors.spriteAnchor);
					}
				}
				else {
					// dying: the sprite shrinks over time
					long currentTimeMillis;
					if (this.lastTick3 == 0L) {
						// Records the start on the first shrink draw only; elapsed time is
						// measured from it.
						this.lastTick3 = System.currentTimeMillis();
					}
					// Under 400 ms the full height is drawn, under 800 ms three fifths, under 1200
					// ms one third, and from 1200 ms the body is not drawn.
					if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.lastTick3, 400L))) {
						painter.drawImage(sprite.images[this.frame2], Monster.constants22[1], Monster.constants22[1], Painter.getScaledWidth(sprite.images[this.frame2]), Painter.getScaledHeight(sprite.images[this.frame2]), transform, this.posX, posY, Anchors.spriteAnchor);
					}
					else if (isNegative(compareLong(currentTimeMillis - this.lastTick3, 800L))) {
						// Height is scaled as 3 * h / 5, so a 50-pixel image draws 30 pixels tall;
						// only the height shrinks.
						painter.drawImage(sprite.images[this.frame2], Monster.constants22[1], Monster.constants22[1], Painter.getScaledWidth(sprite.images[this.frame2]), Monster.constants22[12] * Painter.getScaledHeight(sprite.images[this.frame2]) / Monster.constants22[17], transform, this.posX, posY, Anchors.spriteAnchor);
					}
					else if (isNegative(compareLong(currentTimeMillis - this.lastTick3, 1200L))) {
						painter.drawImage(sprite.images[this.frame2], Monster.constants22[1], Monster.constants22[1], Painter.getScaledWidth(sprite.images[this.frame2]), Painter.getScaledHeight(sprite.images[this.frame2]) / Monster.constants22[12], transform, this.posX, posY, Anchors.spriteAnchor);
					}
					// Over an 8-frame cycle, frames 0–1 show icon 457, 2–3 icon 458, 4–5 icon 459,
					// and 6–7 no icon.
					if (isLess(Ticker.frameCount % Monster.constants22[8], Monster.constants22[18])) {
						Effects.drawIcon(painter, Monster.constants22[118], this.posX, posY, Monster.constants22[1], Anchors.spriteAnchor);
					}
					else if (isLess(Ticker.frameCount % Monster.constants22[8], Monster.constants22[45])) {
						Effects.drawIcon(painter, Monster.constants22[119], this.posX, posY, Monster.constants22[1], Anchors.spriteAnchor);
					}
					else if (isLess(Ticker.frameCount % Monster.constants22[8], Monster.constants22[44])) {
						Effects.drawIcon(painter, Monster.constants22[120], this.posX, posY, Monster.constants22[1], Anchors.spriteAnchor);
					}
				}
				this.drawAll(painter, this.posX, posY);
			}
			catch (Exception ex) {
				// An exception while drawing the body is printed and swallowed, so the bar and
				// overlays below still draw that frame.
				ex.printStackTrace();
			}
			// Starts at the bobbed y and is moved up 20 for sets 140 and 160, so the bar, badge
			// text and active3 icon share the same raised base.
			int barY = posY;
			// health bar and badge when this is the player's current target
			if (isNotNull(Player.getInstance().target) && isNonZero(Player.getInstance().target.equals(this) ? 1 : 0) && notEqual(this.state, Monster.constants22[0])) {
				if (isNonZero(this.active ? 1 : 0)) {
					// The denominator is the larger of depth and health, so percent never exceeds
					// 100.
					int maxHealth = this.depth;
					if (isLess(this.depth, this.health)) {
						maxHealth = this.health;
					}
					// Multiplies as long so a large health times 100 cannot overflow int before
					// dividing.
					final int percent = (int)(this.health * 100L / maxHealth);
					int width = this.barWidth;
					int height = Monster.constants22[45];
					// In this branch active is true, so the taller bar always applies: height 6
					// and width grown by half.
					if (!notEqual(this.badge, Monster.constants22[0]) || !notEqual(this.badge, Monster.constants22[18]) || !notEqual(this.badge, Monster.constants22[12]) || isNonZero(this.active ? 1 : 0)) {
						height = Monster.constants22[44];
						width += width / Monster.constants22[18];
					}
					// Worked case: barWidth 40 gives 40 + 20 + 2 = 62. With health 30 of 60,
					// percent is 50 and filled is 62 * 50 / 100 = 31.
					width += 2;
					int filled;
					// Keeps at least 2 pixels filled, so a bar at 0 percent still shows a sliver.
					if (isLess(filled = width * percent / Monster.constants22[9], Monster.constants22[18])) {
						filled = Monster.constants22[18];
					}
					if (!notEqual(this.setIndex, Monster.constants22[73]) || isEqual(this.setIndex, Monster.constants22[79])) {
						barY = posY - Monster.constants22[52];
					}
					// Sets 142 and 143 get icon 988 instead of a bar.
					if (notEqual(this.setIndex, Monster.constants22[57]) && notEqual(this.setIndex, Monster.constants22[85])) {
						painter.setColor(Monster.constants22[121]);
						// Centres the bar on posX, shifted one pixel left, and 12 pixels above the
						// top of the sprite. The background and outline use the full width, and
						// only the fill uses filled.
						painter.fillRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], width, height);
						painter.setColor(this.getStatusIcon());
						painter.fillRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], filled, height);
						painter.setColor(Monster.constants22[1]);
						painter.drawRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], width, height);
					}
					else {
						Effects.drawIcon(painter, Monster.constants22[122], this.posX, barY - this.flags, Monster.constants22[1], Monster.constants22[123]);
					}
				}
				else {
					int maxHealth = this.depth;
					if (isLess(this.depth, this.health)) {
						maxHealth = this.health;
					}
					final int percent = (int)(this.health * 100L / maxHealth);
					int width = this.barWidth;
					// Sets above 167 halve the bar width before the badge adjustment.
					if (isGreater(this.setIndex, Monster.constants22[56])) {
						width = this.barWidth / Monster.constants22[18];
					}
					int height = Monster.constants22[45];
					if (!notEqual(this.badge, Monster.constants22[0]) || !notEqual(this.badge, Monster.constants22[18]) || !notEqual(this.badge, Monster.constants22[12]) || isNonZero(this.active ? 1 : 0)) {
						height = Monster.constants22[44];
						width += width / Monster.constants22[18];
					}
					width += 2;
					int filled;
					if (isLess(filled = width * percent / Monster.constants22[9], Monster.constants22[18])) {
						filled = Monster.constants22[18];
					}
					if (!notEqual(this.setIndex, Monster.constants22[73]) || isEqual(this.setIndex, Monster.constants22[79])) {
						barY = posY - Monster.constants22[52];
					}
					if (notEqual(this.setIndex, Monster.constants22[57]) && notEqual(this.setIndex, Monster.constants22[85])) {
						painter.setColor(Monster.constants22[121]);
						painter.fillRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], width, height);
						painter.setColor(this.getStatusIcon());
						painter.fillRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], filled, height);
						painter.setColor(Monster.constants22[1]);
						painter.drawRect(this.posX - width / Monster.constants22[18] - Monster.constants22[0], barY - this.flags - Monster.constants22[54], width, height);
					}
					else {
						Effects.drawIcon(painter, Monster.constants22[122], this.posX, barY - this.flags, Monster.constants22[1], Monster.constants22[123]);
					}
				}
				// With the bar shown, badge text sits 26 above the top and the active3 icon 28
				// above. Without a badge the icon drops to 15 above.
				if (isPositive(this.badge)) {
					if (isEqual(this.badge, Monster.constants22[0])) {
						Fonts.badgeFonts.render(painter, Texts.badgeNames[this.badge], this.posX, barY - this.flags - Monster.constants22[124], Monster.constants22[18], Fonts.textStyle);
					}
					else if (isEqual(this.badge, Monster.constants22[18])) {
						Fonts.badgeFonts.render(painter, Texts.badgeNames[this.badge], this.posX, barY - this.flags - Monster.constants22[124], Monster.constants22[18], Fonts.textStyle);
					}
					else if (isEqual(this.badge, Monster.constants22[12])) {
						Fonts.cnpFonts.render(painter, Texts.badgeNames[this.badge], this.posX, barY - this.flags - Monster.constants22[124], Monster.constants22[18], Fonts.textStyle);
					}
					if (isNonZero(this.active3 ? 1 : 0)) {
						Effects.drawIcon(painter, Monster.constants22[125], this.posX, barY - this.flags - Monster.constants22[126], Monster.constants22[1], Monster.constants22[123]);
					}
				}
				else if (isNonZero(this.active3 ? 1 : 0)) {
					Effects.drawIcon(painter, Monster.constants22[125], this.posX, barY - this.flags - Monster.constants22[53], Monster.constants22[1], Monster.constants22[123]);
				}
			}
			else if (isPositive(this.badge)) {
				if (isEqual(this.badge, Monster.constants22[0])) {
					Fonts.badgeFonts.render(painter, Texts.badgeNames[this.badge], this.posX, posY - this.flags - Monster.constants22[52], Monster.constants22[18], Fonts.textStyle);
				}
				else if (isEqual(this.badge, Monster.constants22[18])) {
					Fonts.badgeFonts.render(painter, Texts.badgeNames[this.badge], this.posX, posY - this.flags - Monster.constants22[52], Monster.constants22[18], Fonts.textStyle);
				}
				else if (isEqual(this.badge, Monster.constants22[12])) {
					Fonts.cnpFonts.render(painter, Texts.badgeNames[this.badge], this.posX, posY - this.flags - Monster.constants22[52], Monster.constants22[18], Fonts.textStyle);
				}
				if (isNonZero(this.active3 ? 1 : 0)) {
					Effects.drawIcon(painter, Monster.constants22[125], this.posX, posY - this.flags - Monster.constants22[127], Monster.constants22[1], Monster.constants22[123]);
				}
			}
			else if (isNonZero(this.active3 ? 1 : 0)) {
				Effects.drawIcon(painter, Monster.constants22[125], this.posX, posY - this.flags - Monster.constants22[17], Monster.constants22[1], Monster.constants22[123]);
			}
			if (isNonZero(this.blinking ? 1 : 0)) {
				// Alternates icons 1082 and 1084 on even and odd frames, centred halfway up the
				// sprite.
				if (isZero(Ticker.frameCount % Monster.constants22[18])) {
					Effects.drawIcon(painter, Monster.constants22[128], this.posX, posY - this.flags / Monster.constants22[18], Monster.constants22[1], Monster.constants22[12]);
				}
				else {
					Effects.drawIcon(painter, Monster.constants22[129], this.posX, posY - this.flags / Monster.constants22[18], Monster.constants22[1], Monster.constants22[12]);
				}
			}
			if (isNonZero(this.blocked ? 1 : 0)) {
				// Drawn at the base position with anchor 33, unaffected by flags.
				Effects.drawIcon(painter, Monster.constants22[130], this.posX, posY, Monster.constants22[1], Monster.constants22[123]);
			}
			if (isNonZero(this.collidable ? 1 : 0)) {
				int step;
				// A 6-frame cycle: frames 0–1 show icon 998, 2–3 icon 999, and 4–5 icon 1000, each
				// 5 pixels above the top.
				if (isNonZero(step = Ticker.frameCount % Monster.constants22[44]) && notEqual(step, Monster.constants22[0])) {
					if (notEqual(step, Monster.constants22[18]) && notEqual(step, Monster.constants22[12])) {
						if (!notEqual(step, Monster.constants22[45]) || isEqual(step, Monster.constants22[17])) {
							Effects.drawIcon(painter, Monster.constants22[131], this.posX, posY - this.flags - Monster.constants22[17], Monster.constants22[1], Monster.constants22[12]);
						}
					}
					else {
						Effects.drawIcon(painter, Monster.constants22[132], this.posX, posY - this.flags - Monster.constants22[17], Monster.constants22[1], Monster.constants22[12]);
					}
				}
				else {
					Effects.drawIcon(painter, Monster.constants22[133], this.posX, posY - this.flags - Monster.constants22[17], Monster.constants22[1], Monster.constants22[12]);
				}
			}
			// cycles an effect through four corners of the sprite
			if (isNonZero(this.active2 ? 1 : 0)) {
				int step;
				// A 16-frame cycle in which each position shows icons 1013 to 1016 for one frame
				// each. Frames 0–3 go upper left, a quarter down from the top.
				if (isZero(step = Ticker.frameCount % Monster.constants22[49])) {
					Effects.drawIcon(painter, Monster.constants22[134], this.posX - this.barWidth / Monster.constants22[18], posY - this.flags + this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[0])) {
					Effects.drawIcon(painter, Monster.constants22[135], this.posX - this.barWidth / Monster.constants22[18], posY - this.flags + this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[18])) {
					Effects.drawIcon(painter, Monster.constants22[136], this.posX - this.barWidth / Monster.constants22[18], posY - this.flags + this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[12])) {
					Effects.drawIcon(painter, Monster.constants22[137], this.posX - this.barWidth / Monster.constants22[18], posY - this.flags + this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[45])) {
					// Frames 4–7 go upper right, exactly at the top edge.
					Effects.drawIcon(painter, Monster.constants22[134], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[17])) {
					Effects.drawIcon(painter, Monster.constants22[135], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[44])) {
					Effects.drawIcon(painter, Monster.constants22[136], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[46])) {
					Effects.drawIcon(painter, Monster.constants22[137], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[8])) {
					// Frames 8–11 go lower left, at the base y.
					Effects.drawIcon(painter, Monster.constants22[134], this.posX - this.barWidth / Monster.constants22[18], posY, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[16])) {
					Effects.drawIcon(painter, Monster.constants22[135], this.posX - this.barWidth / Monster.constants22[18], posY, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[43])) {
					Effects.drawIcon(painter, Monster.constants22[136], this.posX - this.barWidth / Monster.constants22[18], posY, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[138])) {
					Effects.drawIcon(painter, Monster.constants22[137], this.posX - this.barWidth / Monster.constants22[18], posY, Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[54])) {
					// Frames 12–15 go lower right, a quarter of the height above the base.
					Effects.drawIcon(painter, Monster.constants22[134], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[111])) {
					Effects.drawIcon(painter, Monster.constants22[135], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[139])) {
					Effects.drawIcon(painter, Monster.constants22[136], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
				else if (isEqual(step, Monster.constants22[53])) {
					Effects.drawIcon(painter, Monster.constants22[137], this.posX + this.barWidth / Monster.constants22[18], posY - this.flags / Monster.constants22[45], Monster.constants22[1], Monster.constants22[12]);
				}
			}
		}
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	/**
	 * Returns the same template entry draw uses, so part data comes from the set chosen by
	 * setIndex.
	 */
	public final Sprite currentSprite() {
		return Monster.templates[this.setIndex];
	}
	
	/**
	 * Also nulls constants22, so afterwards every method that reads a constant throws
	 * NullPointerException.
	 */
	public static void clears() {
		Monster.assets = null;
		Monster.constants22 = null;
		Monster.player = null;
		Monster.lastTick = 0L;
		Monster.frameTable = null;
		Monster.templates = null;
		Monster.animTable = null;
		Monster.animData = null;
		Monster.painterCache = null;
	}
}
