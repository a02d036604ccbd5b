/*
 * Draws one game entity each frame: its sprite or multi-part composite, a timed shrink-out for
 * certain types, a health bar or marker when it is the player's mount, a text label, and
 * tick-driven status effects. Every tuning value is read by index from the shared constants17
 * table, so one table entry can feed many checks. render reads the static sprite tables
 * collisionData and Player.buffer, as well as instance fields that other code sets, and
 * getStatusColor and getCurrentFrame feed it. The static tables must be filled before rendering,
 * and clears empties every static field at once.
 */
package game;

public final class Monster extends Entity
{
	public static Player emptyBlock;
	private static long cacheStamp;
	public static AssetStore assets;

	/**
	 * Shared lookup table read only by index, for example constants17[0] is 1, [1] is 0, [18] is 2
	 * and [12] is 3. Reordering or inserting entries shifts every lookup below that point.
	 */
	private static int[] constants17 = {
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
	 * Picks the health bar fill color from counter2: 2 gives constants17[140], 3 gives
	 * constants17[141], and any other value, including 1 or less, gives constants17[142].
	 */
	public final int getStatusColor()
	{
		if (isGreater(counter2, constants17[0]))
		{
			if (isEqual8(counter2, constants17[18])) {
				return constants17[140];
			}
			if (isEqual8(counter2, constants17[12])) {
				return constants17[141];
			}
		}
		return constants17[142];
	}

	public boolean active;
	private static byte[][] animations;
	private static byte[][] animations2;

	/**
	 * Written only by setOwner; nothing else shown reads it.
	 */
	private Player anchor;
	public short health;
	public int posX;
	public int posY;
	public int depth;
	public int gravity;
	public int speed;
	public boolean chasing;
	/**
	 * Index into Player.buffer that offsets the drawn y position, advanced once per render for
	 * some types. Being a byte, only values of zero or more are used as an index.
	 */
	private byte dirIndex;
	public int state;
	/**
	 * Sign picks the facing: a positive value draws unflipped (transform 0), and anything else
	 * draws mirrored (transform 2).
	 */
	public int angle = constants17[0];
	/**
	 * Sprite height used to place labels and effects above the feet. When not chasing it is
	 * measured once from the first image; when chasing it is forced to 40.
	 */
	public int frame;
	public int animIndex2;
	private int animFrame;
	public int counter2;
	/**
	 * Sprite width used to size the health bar and place side effects; it follows the same lazy or
	 * forced rule as frame.
	 */
	public int barWidth;
	public static SpriteSet[] collisionData;

	public boolean blocked;
	public boolean blocked2;
	public boolean grounded;
	public boolean active2;
	/**
	 * Returns -1, 0 or 1 from comparing two longs, the same sign convention the compareLong checks
	 * in render rely on.
	 */
	private static int compareLong2(long a, long b)
	{
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	public int baseX;

	/**
	 * Wall-clock start of the timed shrink animation; 0 means it has not started, and render
	 * resets it to 0 whenever the normal draw path runs.
	 */
	private long elapsedTicks;

	private static boolean isNull(Object id)
	{
		if (id == null) return true;
		return false;
	}

	// Looks up the frame table entry for this type; some types always use the default
	private int readFrame(int seek)
	{
		// The wrapped index is computed against the type's own row (animIndex2 minus 168), so the
		// row must exist even for the types that return the default.
		int seek2 = seek % codeTable[animIndex2 - constants17[3]].length;
		// Types 198, 199, 200, 201, 203 and 204 skip the table and always get frame 0.
		if (differs(animIndex2, constants17[84]) && differs(animIndex2, constants17[86]) && differs(animIndex2, constants17[87]) && differs(animIndex2, constants17[88]) && differs(animIndex2, constants17[89]) && differs(animIndex2, constants17[92])) {
			return codeTable[animIndex2 - constants17[3]][seek2];
		} else {
			return constants17[1];
		}
	}

	private static boolean isGreater(int a, int b) {return a > b;}

	public final void setOwner(Player entity)
	{
		anchor = entity;
	}

	/**
	 * Frame tables indexed by type
	 */
	private static byte[][] codeTable;
	private static FontCache fontCache;

	public final void render(Renderer graphics)
	{
		// Everything is drawn only when isFinished() reports nonzero; otherwise nothing at all is
		// drawn.
		if (isNonZero7(this.isFinished() ? 1 : 0))
		{
			int posYClone = posY;
			// Types 205 through 208 step dirIndex each frame, wrapping to 0 after the last buffer
			// entry, which makes the sprite bob along Player.buffer's offsets.
			if (!differs(animIndex2, constants17[113]) || !differs(animIndex2, constants17[114]) || !differs(animIndex2, constants17[115]) || isEqual8(animIndex2, constants17[116])) {
				dirIndex += constants17[0];
				if (isGreater((int)dirIndex, Player.buffer.length - constants17[0])) {
					dirIndex = (byte)constants17[1];
				}
			}
			if (isNonNegative(dirIndex)) {
				posYClone += Player.buffer[dirIndex];
			}
			SpriteSet sprites = collisionData[(int)animIndex2];
			// When not chasing, size is taken from image 0 only while the field is still 0, so it
			// is measured once. Chasing forces both to 40 on every frame.
			if (isZero9(chasing ? 1 : 0)) {
				if (isZero9(barWidth)) {
					barWidth = Renderer.scaledWidth(sprites.images[constants17[1]]);
				}
				if (isZero9(frame)) {
					frame = Renderer.scaledHeight(sprites.images[constants17[1]]);
				}
			} else
			{
				barWidth = constants17[63];
				frame = constants17[63];
			}
			drawForeground(graphics, posX, posYClone);
			try {
				// Type 219 is never mirrored, whatever its angle.
				int flip_x = isPositive(angle) ? constants17[1] : constants17[18];
				if (isEqual8(animIndex2, constants17[117]))
					flip_x = constants17[1];
				// Because && binds tighter than ||, the normal draw runs unless the type is 98 or
				// 99 and state is 1 at the same time; that combination takes the timed branch
				// below.
				if (differs(animIndex2, constants17[13]) && !isEqual8(animIndex2, constants17[14]) || !isEqual8(state, constants17[0])) {
					// Clearing the start time here means the timed branch restarts its 400 ms
					// steps whenever it is entered again.
					elapsedTicks = 0L;
					if (isNonZero7(chasing ? 1 : 0)) {
						if (isNotNull(this.getCurrentFrame().composites)) {
							// Each composite part names a region of image 0 through flags[part]
							// and is offset by xs and ys. When mirrored the x offset is negated
							// and the anchor changes from 20 to 24, so parts stay attached on the
							// other side.
							CompositeFrame composite = this.getCurrentFrame().composites[animFrame];

							for (int part = constants17[1]; isLess(part, composite.xs.length); ++part)
							{
								SpriteSet frameSprites = this.getCurrentFrame();
								byte regionIndex = composite.flags[part];
								Region region = frameSprites.regions[regionIndex];
								if (isPositive(angle)) {
									graphics.drawRegion(this.getCurrentFrame().images[constants17[1]], region.right, region.left, region.bottom, region.top, constants17[1], posX + composite.xs[part], posYClone + composite.ys[part] - constants17[0], constants17[52]);
								} else {
									graphics.drawRegion(this.getCurrentFrame().images[constants17[1]], region.right, region.left, region.bottom, region.top, constants17[18], posX - composite.xs[part], posYClone + composite.ys[part] - constants17[0], constants17[47]);
								}
							}
						}
					} else {
						graphics.drawRegion(sprites.images[animFrame], constants17[1], constants17[1], Renderer.scaledWidth(sprites.images[animFrame]), Renderer.scaledHeight(sprites.images[animFrame]), flip_x, posX, posYClone, Anchors.standard);
					}
				} else {
					// The first timed frame stores the start time; later frames measure from it.
					long now = System.currentTimeMillis();
					if (elapsedTicks == 0L) {
						elapsedTicks = now;
					}
					// Height steps down over time: full height before 400 ms, 3/5 before 800 ms,
					// 1/3 before 1200 ms, then no sprite. For a 50-pixel image that gives 50, 30
					// and 16 rows.
					if (isNegative(compareLong(now - elapsedTicks, 400L))) {
						graphics.drawRegion(sprites.images[animFrame], constants17[1], constants17[1], Renderer.scaledWidth(sprites.images[animFrame]), Renderer.scaledHeight(sprites.images[animFrame]), flip_x, posX, posYClone, Anchors.standard);
					} else if (isNegative(compareLong(now - elapsedTicks, 800L))) {
						graphics.drawRegion(sprites.images[animFrame], constants17[1], constants17[1], Renderer.scaledWidth(sprites.images[animFrame]), constants17[12] * Renderer.scaledHeight(sprites.images[animFrame]) / constants17[17], flip_x, posX, posYClone, Anchors.standard);
					} else if (isNegative(compareLong(now - elapsedTicks, 1200L))) {
						graphics.drawRegion(sprites.images[animFrame], constants17[1], constants17[1], Renderer.scaledWidth(sprites.images[animFrame]), Renderer.scaledHeight(sprites.images[animFrame]) / constants17[12], flip_x, posX, posYClone, Anchors.standard);
					}
					// GameClock.ticks % 8 cycles through effects 457, 458 and 459, each for two
					// ticks; on ticks 6 and 7 no effect is drawn.
					if (isLess(GameClock.ticks % constants17[8], constants17[18])) {
						Effects.draw(graphics, constants17[118], posX, posYClone, constants17[1], Anchors.standard);
					} else if (isLess(GameClock.ticks % constants17[8], constants17[45])) {
						Effects.draw(graphics, constants17[119], posX, posYClone, constants17[1], Anchors.standard);
					} else if (isLess(GameClock.ticks % constants17[8], constants17[44])) {
						Effects.draw(graphics, constants17[120], posX, posYClone, constants17[1], Anchors.standard);
					}
				}
				this.drawAll(graphics, posX, posYClone);
			} catch (Exception e) {
				e.printStackTrace();
			}

			int labelY = posYClone;
			// The bar appears only when this entity is the player's current mount and state is not
			// 1. The chasing and non-chasing branches differ only in bar length.
			if (isNotNull(Player.getInstance().mount) && isNonZero7(Player.getInstance().mount.equals(this) ? 1 : 0) && differs(state, constants17[0]))
			{
				if (isNonZero7(chasing ? 1 : 0)) {
					int maxValue = gravity;
					if (isLess(gravity, depth)) {
						maxValue = depth;
					}
					// Scaling in long avoids overflow. Using the larger of gravity and depth caps
					// the result at 100; for example, gravity 80 and depth 20 give 25.
					int percent = (int)(depth * 100L / maxValue);
					int barLength = barWidth;
					int barHeight = constants17[45];
					// Inside this chasing branch, chasing is always true, so the bar is always 6
					// high and 1.5 times barWidth long; for example, 40 becomes 60, and barTotal
					// is 62.
					if (!differs(this.health, constants17[0]) || !differs(this.health, constants17[18]) || !differs(this.health, constants17[12]) || isNonZero7(chasing ? 1 : 0)) {
						barHeight = constants17[44];
						barLength += barLength / constants17[18];
					}
					int barTotal = barLength + 2;
					int fillLength;
					// The fill is proportional but never under 2 pixels; for example, 62 * 25 /
					// 100 gives 15.
					if (isLess(fillLength = barTotal * percent / constants17[9], constants17[18])) {
						fillLength = constants17[18];
					}
					// Types 140 and 160 lift the bar and label 20 pixels higher.
					if (!differs(this.animIndex2, constants17[73]) || isEqual8(this.animIndex2, constants17[79])) {
						labelY = posYClone - constants17[52];
					}
					// Types 142 and 143 show effect 988 instead of a bar. For the others, the bar
					// is centred at posX - barTotal/2 - 1 and 12 pixels above the sprite top, and
					// is drawn as background, then fill, then outline.
					if (differs(this.animIndex2, constants17[57]) && differs(this.animIndex2, constants17[85])) {
						graphics.setColor(constants17[121]);
						graphics.fillRect(posX - barTotal / constants17[18] - constants17[0], labelY - this.frame - constants17[54], barTotal, barHeight);
						graphics.setColor(this.getStatusColor());
						graphics.fillRect(posX - barTotal / constants17[18] - constants17[0], labelY - this.frame - constants17[54], fillLength, barHeight);
						graphics.setColor(constants17[1]);
						graphics.drawRect(posX - barTotal / constants17[18] - constants17[0], labelY - this.frame - constants17[54], barTotal, barHeight);
					} else {
						Effects.draw(graphics, constants17[122], posX, labelY - this.frame, constants17[1], constants17[123]);
					}
				} else {
					int maxValue = gravity;
					if (isLess(gravity, depth)) {
						maxValue = depth;
					}

					int percent = (int)(depth * 100L / maxValue);
					int barLength = barWidth;
					// Types above 167 use half the width before the 1.5x widening.
					if (isGreater(animIndex2, constants17[56])) {
						barLength = barWidth / constants17[18];
					}
					int barHeight = constants17[45];
					if (!differs(this.health, constants17[0]) || !differs(this.health, constants17[18]) || !differs(this.health, constants17[12]) || isNonZero7(chasing ? 1 : 0)) {
						barHeight = constants17[44];
						barLength += barLength / constants17[18];
					}
					int barTotal = barLength + 2;
					int fillLength;
					if (isLess(fillLength = barTotal * percent / constants17[9], constants17[18])) {
						fillLength = constants17[18];
					}
					if (!differs(animIndex2, constants17[73]) || isEqual8(animIndex2, constants17[79])) {
						labelY = posYClone - constants17[52];
					}
					if (differs(animIndex2, constants17[57]) && differs(animIndex2, constants17[85])) {
						graphics.setColor(constants17[121]);
						graphics.fillRect(posX - barTotal / constants17[18] - constants17[0], labelY - frame - constants17[54], barTotal, barHeight);
						graphics.setColor(getStatusColor());
						graphics.fillRect(posX - barTotal / constants17[18] - constants17[0], labelY - frame - constants17[54], fillLength, barHeight);
						graphics.setColor(constants17[1]);
						graphics.drawRect(posX - barTotal / constants17[18] - constants17[0], labelY - frame - constants17[54], barTotal, barHeight);
					} else {
						Effects.draw(graphics, constants17[122], posX, labelY - frame, constants17[1], constants17[123]);
					}
				}
				// Health values 1 and 2 are drawn with the primary font and 3 with the secondary
				// one, all indexing Texts.labels by that value. Effect 494 sits above the label,
				// or lower when there is no label.
				if (isPositive(health)) {
					if (isEqual8(this.health, constants17[0])) {
						Fonts.primary.drawString(graphics, Texts.labels[(int) this.health], this.posX, labelY - this.frame - constants17[124], constants17[18], Fonts.color);
					} else if (isEqual8(this.health, constants17[18])) {
						Fonts.primary.drawString(graphics, Texts.labels[(int) this.health], this.posX, labelY - this.frame - constants17[124], constants17[18], Fonts.color);
					} else if (isEqual8(this.health, constants17[12])) {
						Fonts.secondary.drawString(graphics, Texts.labels[(int) this.health], this.posX, labelY - this.frame - constants17[124], constants17[18], Fonts.color);
					}
					if (isNonZero7(this.active2 ? 1 : 0)) {
						Effects.draw(graphics, constants17[125], this.posX, labelY - this.frame - constants17[126], constants17[1], constants17[123]);
					}
				} else if (isNonZero7(this.active2 ? 1 : 0)) {
					Effects.draw(graphics, constants17[125], this.posX, labelY - this.frame - constants17[53], constants17[1], constants17[123]);
				}
			} else if (isPositive(health)) {
				if (isEqual8(health, constants17[0])) {
					Fonts.primary.drawString(graphics, Texts.labels[(int) health], posX, posYClone - frame - constants17[52], constants17[18], Fonts.color);
				} else if (isEqual8(health, constants17[18])) {
					Fonts.primary.drawString(graphics, Texts.labels[(int) health], posX, posYClone - frame - constants17[52], constants17[18], Fonts.color);
				} else if (isEqual8(health, constants17[12])) {
					Fonts.secondary.drawString(graphics, Texts.labels[(int) health], posX, posYClone - frame - constants17[52], constants17[18], Fonts.color);
				}
				if (isNonZero7(active2 ? 1 : 0)) {
					Effects.draw(graphics, constants17[125], posX, posYClone - frame - constants17[127], constants17[1], constants17[123]);
				}
			} else if (isNonZero7(active2 ? 1 : 0)) {
				Effects.draw(graphics, constants17[125], posX, posYClone - frame - constants17[17], constants17[1], constants17[123]);
			}
			// Tick parity alternates effects 1082 and 1084, drawn at half the sprite height.
			if (isNonZero7(blocked ? 1 : 0)) {
				if (isZero9(GameClock.ticks % constants17[18])) {
					Effects.draw(graphics, constants17[128], posX, posYClone - frame / constants17[18], constants17[1], constants17[12]);
				} else {
					Effects.draw(graphics, constants17[129], posX, posYClone - frame / constants17[18], constants17[1], constants17[12]);
				}
			}
			if (isNonZero7(blocked2 ? 1 : 0)) {
				Effects.draw(graphics, constants17[130], posX, posYClone, constants17[1], constants17[123]);
			}
			// blink = ticks % 6: values 0 and 1 draw 998, 2 and 3 draw 999, and 4 and 5 draw 1000,
			// all 5 pixels above the sprite.
			if (isNonZero7(grounded ? 1 : 0)) {
				int blink;
				if (isNonZero7(blink = GameClock.ticks % constants17[44]) && differs(blink, constants17[0])) {
					if (differs(blink, constants17[18]) && differs(blink, constants17[12])) {
						if (!differs(blink, constants17[45]) || isEqual8(blink, constants17[17])) {
							Effects.draw(graphics, constants17[131], posX, posYClone - frame - constants17[17], constants17[1], constants17[12]);
						}
					} else {
						Effects.draw(graphics, constants17[132], posX, posYClone - frame - constants17[17], constants17[1], constants17[12]);
					}
				} else {
					Effects.draw(graphics, constants17[133], posX, posYClone - frame - constants17[17], constants17[1], constants17[12]);
				}
			}
			if (isNonZero7(active ? 1 : 0)) {
				// A 16-tick cycle walks effects 1013 to 1016 around the sprite: phases 0 to 3 on
				// the upper left, 4 to 7 on the top right, 8 to 11 at the lower left by the feet,
				// and 12 to 15 on the right, a quarter height up.
				int phase = GameClock.ticks % constants17[49];
				if(isZero9(phase)) {
					Effects.draw(graphics, constants17[134], posX - barWidth / constants17[18], posYClone - frame + frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[0])) {
					Effects.draw(graphics, constants17[135], posX - barWidth / constants17[18], posYClone - frame + frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[18])) {
					Effects.draw(graphics, constants17[136], posX - barWidth / constants17[18], posYClone - frame + frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[12])) {
					Effects.draw(graphics, constants17[137], posX - barWidth / constants17[18], posYClone - frame + frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[45])) {
					Effects.draw(graphics, constants17[134], posX + barWidth / constants17[18], posYClone - frame, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[17])) {
					Effects.draw(graphics, constants17[135], posX + barWidth / constants17[18], posYClone - frame, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[44])) {
					Effects.draw(graphics, constants17[136], posX + barWidth / constants17[18], posYClone - frame, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[46])) {
					Effects.draw(graphics, constants17[137], posX + barWidth / constants17[18], posYClone - frame, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[8])) {
					Effects.draw(graphics, constants17[134], posX - barWidth / constants17[18], posYClone, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[16])) {
					Effects.draw(graphics, constants17[135], posX - barWidth / constants17[18], posYClone, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[43])) {
					Effects.draw(graphics, constants17[136], posX - barWidth / constants17[18], posYClone, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[138])) {
					Effects.draw(graphics, constants17[137], posX - barWidth / constants17[18], posYClone, constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[54])) {
					Effects.draw(graphics, constants17[134], posX + barWidth / constants17[18], posYClone - frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[111])) {
					Effects.draw(graphics, constants17[135], posX + barWidth / constants17[18], posYClone - frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[139])) {
					Effects.draw(graphics, constants17[136], posX + barWidth / constants17[18], posYClone - frame /constants17[45], constants17[1], constants17[12]);
				} else if(isEqual8(phase, constants17[53])) {
					Effects.draw(graphics, constants17[137], posX + barWidth / constants17[18], posYClone - frame /constants17[45], constants17[1], constants17[12]);
				}
			}
		}
	}

	/**
	 * Returns the same sprite set render looks up as sprites; the composite path calls this again
	 * for each part.
	 */
	public final SpriteSet getCurrentFrame()
	{
		return collisionData[animIndex2];
	}

	/**
	 * Frees memory trapped as static references
	 */
	public static void clears()
	{
		// After this, constants17 is null, so constructing a Monster (its angle initializer reads
		// the table) or calling render or getStatusColor throws NullPointerException. Call it only
		// once no Monster will be used again.
		assets = null;
		constants17 = null;

		emptyBlock = null;
		cacheStamp = 0L;
		animations = null;
		collisionData = null;

		Monster.animations2 = null;
		Monster.codeTable = null;
		Monster.fontCache = null;
	}
}
