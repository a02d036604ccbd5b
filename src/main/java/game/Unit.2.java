/*
 * Draws one game unit and holds its display state, next to static sprite tables and a constant
 * table that every unit shares. drawUnit draws only when its isBlocked check passes. It applies a
 * bobbing offset to the Y position and draws the body in one of three ways: a multi-part layout
 * from the current FrameDef, a single image, or a timed shrinking sequence. It then draws the
 * health bar with rank text and the marker and effect sprites, all placed using the cached
 * outlineWidth and outlineHeight. The static tables must be loaded before any Unit is constructed
 * or drawn, and clears() nulls or zeroes every one of them.
 */
package game;

public final class Unit extends GameObject
{
	/**
	 * Resets all static state, so afterwards getFrame, drawUnit and even constructing a Unit (its
	 * outlineState initializer reads constants5) fail with NullPointerException until the tables
	 * are assigned again.
	 */
	public static void clears()
	{
		resources = null;
		constants5 = null;
		currentGame = null;
		lastTime = 0L;
		offsetTable = null;
		frameDefs = null;
		frameMasks = null;
		masks = null;
		cache = null;
	}

	private int lookupTile(int index)
	{
		// The row of masks is chosen by mode minus constants5[3], and the index wraps around that
		// row's length. So with a row of 8 entries, index 19 reads column 3. A negative index
		// gives a negative remainder and would fall outside the row.
		int column = index % masks[(this.mode - constants5[3])].length;
		// Six modes skip the table and always get constants5[1] instead of a mask entry.
		if ((notEqual(this.mode, constants5[84])) && (notEqual(this.mode, constants5[86])) && (notEqual(this.mode, constants5[87])) && (notEqual(this.mode, constants5[88])) && (notEqual(this.mode, constants5[89])) && (notEqual(this.mode, constants5[92])))
			return masks[(this.mode - constants5[3])][column];
		return constants5[1];
	}

	private static int compareLong2(long first, long second)
	{
		// Plain three-way comparison returning -1, 0 or 1. Comparing the values directly avoids
		// the overflow that subtracting two longs could cause.
		return first < second ? -1 : first == second ? 0 : 1;
	}

	/**
	 * The value chosen here is passed to renderer.setColor for the filled part of the health bar.
	 * Two exact frameCount values pick their own entries, and every other case, including
	 * frameCount not above constants5[0], falls back to constants5[142].
	 */
	public final int getStateIcon()
	{
		if (isGreater(frameCount, constants5[0]))
		{
			if (isEqual(frameCount, constants5[18]))
				return constants5[140];
			if (isEqual(frameCount, constants5[12]))
				return constants5[141];
		}
		return constants5[142];
	}

	public final void setOwner(Game owner)
	{
		// The given Game is kept in the private target field. No other code in this class reads
		// that field.
		this.target = owner;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	public final void drawUnit(Renderer renderer)
	{
		if (isNonZero2(isBlocked() ? 1 : 0))
		{
			// drawY starts at the unit's position and later gains the bob offset. Every overlay
			// below is placed relative to it, so they all bob together with the body.
			int drawY = this.posY;
			// advance the bobbing offset for the modes that bob
			if ((!notEqual(this.mode, constants5[113])) || (!notEqual(this.mode, constants5[114])) || (!notEqual(this.mode, constants5[115])) || (isEqual(this.mode, constants5[116])))
			{
				// The bob index advances once per draw, only in the four bobbing modes. It wraps
				// back to constants5[1] once it passes the last valid index of Game.bobOffsets. In
				// other modes the old value stays and is still applied below while it is
				// non-negative.
				positive += constants5[0];
				if (isGreater(positive, Game.bobOffsets.length - constants5[0]))
					positive = (byte) constants5[1];
			}
			if (isNonNegative(positive))
				drawY += Game.bobOffsets[positive];
			FrameDef frameDef = frameDefs[this.mode];
			// For an inactive unit, the outline size is measured from the mode's first image only
			// while the stored size is zero, so it is computed once and reused. An active unit
			// instead gets the fixed size constants5[63] on every draw.
			if (isZero2(this.active ? 1 : 0))
			{
				if (isZero2(this.outlineWidth))
					this.outlineWidth = Renderer.imageWidth(frameDef.images[constants5[1]]);
				if (isZero2(this.outlineHeight))
				{
					this.outlineHeight = Renderer.imageHeight(frameDef.images[constants5[1]]);
					"".length();
					if (-" ".length() > "  ".length())
						return;
				}
			}
			else
			{
				this.outlineWidth = constants5[63];
				this.outlineHeight = constants5[63];
			}
			// drawBody runs before the frame image, so the image is drawn over it.
			drawBody(renderer, this.posX, drawY);
			bodyDrawing:
			{
				// Any exception while drawing the body is printed and swallowed. In that case
				// drawOverlay is skipped, but the status bar and markers below are still drawn.
				try
				{
					int defaultTransform;
					// The transform depends on the sign of outlineState. Mode constants5[117]
					// always uses constants5[1], whatever outlineState is.
					if (isPositive(this.outlineState))
					{
						defaultTransform = constants5[1];
						"".length();
						if (null != null)
							return;
					}
					else
					{
						defaultTransform = constants5[18];
					}
					int transform = defaultTransform;
					if (isEqual(this.mode, constants5[117]))
						transform = constants5[1];
					// Because && binds tighter than ||, the timed branch in the else is reached
					// only when mode equals constants5[13] or constants5[14] and health equals
					// constants5[0]. Every other case draws normally.
					if ((notEqual(this.mode, constants5[13])) && (!isEqual(this.mode, constants5[14])) || (!isEqual(this.health, constants5[0])))
					{
						// Clearing lastUpdate here restarts the timed sequence whenever the unit
						// later enters that branch again.
						this.lastUpdate = 0L;
						if (isNonZero2(this.active ? 1 : 0))
						{
							// Active units are assembled from parts. layout.targetX gives the part
							// count, and each part's flags byte indexes a FrameRegion in
							// cycleTimes. If indices is null, nothing is drawn for the body.
							if (isNotNull(getFrame().indices))
							{
								FrameLayout layout = getFrame().indices[this.frame];
								int part = constants5[1];
								while (isLess(part, layout.targetX.length))
								{
									FrameDef partFrame = getFrame();
									byte regionIndex = layout.flags[part];
									FrameRegion region = partFrame.cycleTimes[regionIndex];
									// A positive outlineState adds each part's X offset and uses
									// transform constants5[1]. Otherwise the offset is subtracted
									// and transform constants5[18] is used, so the parts are
									// placed as a mirror image around posX.
									if (isPositive(this.outlineState))
									{
										renderer.drawRegionScaled(getFrame().images[constants5[1]], region.frameX, region.frameY, region.frameWidth, region.frameHeight, constants5[1], this.posX + layout.targetX[part], drawY + layout.targetY[part] - constants5[0], constants5[52]);
										"".length();
										if (-(0xA1 ^ 0xA5) > 0)
											return;
									}
									else
									{
										renderer.drawRegionScaled(getFrame().images[constants5[1]], region.frameX, region.frameY, region.frameWidth, region.frameHeight, constants5[18], this.posX - layout.targetX[part], drawY + layout.targetY[part] - constants5[0], constants5[47]);
									}
									part++;
									"".length();
									if (-" ".length() >= "  ".length())
										return;
								}
								"".length();
								if (" ".length() > (0x79 ^ 0x5F ^ (0xAD ^ 0x8F)))
									return;
							}
						}
						else
						{
							// An inactive unit draws the whole image of its current frame, using
							// the transform chosen above.
							renderer.drawRegionScaled(frameDef.images[this.frame], constants5[1], constants5[1], Renderer.imageWidth(frameDef.images[this.frame]), Renderer.imageHeight(frameDef.images[this.frame]), transform, this.posX, drawY, DrawConstants.anchor);
						}
					}
					else
					{
						long now;
						// The first draw in this branch stamps the start time. Later draws measure
						// elapsed time from that stamp.
						if (this.lastUpdate == 0L)
						{
							this.lastUpdate = System.currentTimeMillis();
						}
						// For example, at 300 ms the full image is drawn. At 600 ms the height is
						// scaled by constants5[12]/constants5[17]. At 1000 ms the height is
						// divided by constants5[12]. From 1200 ms on, no body image is drawn, but
						// the tick-driven sprites below still are.
						if (isNegative(compareLong((now = System.currentTimeMillis()) - this.lastUpdate, 400L)))
						{
							renderer.drawRegionScaled(frameDef.images[this.frame], constants5[1], constants5[1], Renderer.imageWidth(frameDef.images[this.frame]), Renderer.imageHeight(frameDef.images[this.frame]), transform, this.posX, drawY, DrawConstants.anchor);
							"".length();
							if (-"   ".length() >= 0)
								return;
						}
						else if (isNegative(compareLong(now - this.lastUpdate, 800L)))
						{
							renderer.drawRegionScaled(frameDef.images[this.frame], constants5[1], constants5[1], Renderer.imageWidth(frameDef.images[this.frame]), constants5[12] * Renderer.imageHeight(frameDef.images[this.frame]) / constants5[17], transform, this.posX, drawY, DrawConstants.anchor);
							"".length();
							if ("   ".length() == 0)
								return;
						}
						else if (isNegative(compareLong(now - this.lastUpdate, 1200L)))
						{
							renderer.drawRegionScaled(frameDef.images[this.frame], constants5[1], constants5[1], Renderer.imageWidth(frameDef.images[this.frame]), Renderer.imageHeight(frameDef.images[this.frame]) / constants5[12], transform, this.posX, drawY, DrawConstants.anchor);
						}

						// The same GameClock.tick remainder selects one of three sprites by band.
						// Remainders at or above constants5[44] draw none.
						if (isLess(GameClock.tick % constants5[8], constants5[18]))
						{
							SpriteSheet.drawSprite(renderer, constants5[118], this.posX, drawY, constants5[1], DrawConstants.anchor);
							"".length();
							if ("  ".length() <= 0)
								return;
						}
						else if (isLess(GameClock.tick % constants5[8], constants5[45]))
						{
							SpriteSheet.drawSprite(renderer, constants5[119], this.posX, drawY, constants5[1], DrawConstants.anchor);
							"".length();
							if (" ".length() == 0)
								return;
						}
						else
						{
							if (isLess(GameClock.tick % constants5[8], constants5[44]))
								SpriteSheet.drawSprite(renderer, constants5[120], this.posX, drawY, constants5[1], DrawConstants.anchor);
							"".length();
							if ("   ".length() <= " ".length())
								return;
						}
					}
					drawOverlay(renderer, this.posX, drawY);
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
					break bodyDrawing;
				}
				"".length();
				if (-"   ".length() >= 0)
					return;
			}
			// barY starts at drawY and is raised by constants5[52] for two modes, so the bar and
			// rank text can sit higher for those modes.
			int barY = drawY;
			statusDrawing:
			{
				// health bar and rank of the selected unit
				if (isNotNull((Object) Game.getInstance().currentRoom) && isNonZero2(Game.getInstance().currentRoom.equals(this) ? 1 : 0) && notEqual(this.health, constants5[0]))
				{
					if (isNonZero2(this.active ? 1 : 0))
					{
						// The bar's maximum is the larger of speed and maxSpeed, so the percentage
						// never exceeds 100 for a non-negative maxSpeed. For example, speed 40 and
						// maxSpeed 30 give a maximum of 40 and a percent of 75. If both are zero,
						// the division throws, and this is outside the try block.
						int maxHealth = this.speed;
						if (isLess(this.speed, this.maxSpeed))
							maxHealth = this.maxSpeed;
						// The multiply is done in long, so a large maxSpeed times 100 cannot
						// overflow before the division.
						int percent = (int) (this.maxSpeed * 100L / maxHealth);
						int barWidth = this.outlineWidth;
						int barHeight = constants5[45];
						// Three inputTimer values, or an active unit, make the bar taller and
						// widen it by a fraction of its own width. Since this branch already
						// requires active, the test is always true here.
						if ((!notEqual(this.inputTimer, constants5[0])) || (!notEqual(this.inputTimer, constants5[18])) || (!notEqual(this.inputTimer, constants5[12])) || (isNonZero2(this.active ? 1 : 0)))
						{
							barHeight = constants5[44];
							barWidth += barWidth / constants5[18];
						}
						// The two extra pixels keep room for the border rectangle drawn around the
						// fill.
						barWidth += 2;
						int fillWidth;
						// The fill width is clamped up to a minimum of constants5[18], so even a
						// nearly empty bar shows a sliver.
						if (isLess(fillWidth = barWidth * percent / constants5[9], constants5[18]))
							fillWidth = constants5[18];
						if ((!notEqual(this.mode, constants5[73])) || (isEqual(this.mode, constants5[79])))
							barY = drawY - constants5[52];
						// Most modes get a background rectangle, a fill coloured by getStateIcon
						// and a border. Modes constants5[57] and constants5[85] show the sprite
						// constants5[122] instead.
						if ((notEqual(this.mode, constants5[57])) && (notEqual(this.mode, constants5[85])))
						{
							renderer.setColor(constants5[121]);
							renderer.fillRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], barWidth, barHeight);
							renderer.setColor(getStateIcon());
							renderer.fillRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], fillWidth, barHeight);
							renderer.setColor(constants5[1]);
							renderer.drawRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], barWidth, barHeight);
							"".length();
							if ("  ".length() <= " ".length())
								return;
						}
						else
						{
							SpriteSheet.drawSprite(renderer, constants5[122], this.posX, barY - this.outlineHeight, constants5[1], constants5[123]);
							"".length();
							if ((0x57 ^ 0x1E ^ (0x3E ^ 0x72)) <= 0)
								return;
						}
					}
					else
					{
						// Same bar logic as the active case. The difference is that modes above
						// constants5[56] start from half the outline width, assuming
						// constants5[18] is the divisor used for halving elsewhere here, before
						// the same widening.
						int maxHealth = this.speed;
						if (isLess(this.speed, this.maxSpeed))
							maxHealth = this.maxSpeed;
						int percent = (int) (this.maxSpeed * 100L / maxHealth);
						int barWidth = this.outlineWidth;
						if (isGreater(this.mode, constants5[56]))
							barWidth = this.outlineWidth / constants5[18];
						int barHeight = constants5[45];
						if ((!notEqual(this.inputTimer, constants5[0])) || (!notEqual(this.inputTimer, constants5[18])) || (!notEqual(this.inputTimer, constants5[12])) || (isNonZero2(this.active ? 1 : 0)))
						{
							barHeight = constants5[44];
							barWidth += barWidth / constants5[18];
						}
						barWidth += 2;
						int fillWidth;
						if (isLess(fillWidth = barWidth * percent / constants5[9], constants5[18]))
							fillWidth = constants5[18];
						if ((!notEqual(this.mode, constants5[73])) || (isEqual(this.mode, constants5[79])))
							barY = drawY - constants5[52];
						if ((notEqual(this.mode, constants5[57])) && (notEqual(this.mode, constants5[85])))
						{
							renderer.setColor(constants5[121]);
							renderer.fillRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], barWidth, barHeight);
							renderer.setColor(getStateIcon());
							renderer.fillRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], fillWidth, barHeight);
							renderer.setColor(constants5[1]);
							renderer.drawRectScaled(this.posX - barWidth / constants5[18] - constants5[0], barY - this.outlineHeight - constants5[54], barWidth, barHeight);
							"".length();
							if ("  ".length() < -" ".length())
								return;
						}
						else
						{
							SpriteSheet.drawSprite(renderer, constants5[122], this.posX, barY - this.outlineHeight, constants5[1], constants5[123]);
						}
					}
					// inputTimer selects a label from TextTable.splits. Only three values draw
					// text, and the third uses the bold font. The achievement sprite is then
					// placed at constants5[126] above the bar, rather than constants5[53] when no
					// label is drawn, so it stays clear of the text.
					if (isPositive(this.inputTimer))
					{
						if (isEqual(this.inputTimer, constants5[0]))
						{
							Fonts.regular.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, barY - this.outlineHeight - constants5[124], constants5[18], Fonts.textColor);
							"".length();
							if (" ".length() < " ".length())
								return;
						}
						else if (isEqual(this.inputTimer, constants5[18]))
						{
							Fonts.regular.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, barY - this.outlineHeight - constants5[124], constants5[18], Fonts.textColor);
							"".length();
							if (-" ".length() >= 0)
								return;
						}
						else if (isEqual(this.inputTimer, constants5[12]))
						{
							Fonts.bold.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, barY - this.outlineHeight - constants5[124], constants5[18], Fonts.textColor);
						}
						if (isNonZero2(this.achievement ? 1 : 0))
						{
							SpriteSheet.drawSprite(renderer, constants5[125], this.posX, barY - this.outlineHeight - constants5[126], constants5[1], constants5[123]);
							"".length();
							if ((0x57 ^ 0x52) <= 0)
								return;
							break statusDrawing;
						}
					}
					else if (isNonZero2(this.achievement ? 1 : 0))
					{
						SpriteSheet.drawSprite(renderer, constants5[125], this.posX, barY - this.outlineHeight - constants5[53], constants5[1], constants5[123]);
					}
					"".length();
					if (null != null)
						return;
				}
				else if (isPositive(this.inputTimer))
				{
					if (isEqual(this.inputTimer, constants5[0]))
					{
						Fonts.regular.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, drawY - this.outlineHeight - constants5[52], constants5[18], Fonts.textColor);
						"".length();
						if (-(0x66 ^ 0x62) >= 0)
							return;
					}
					else if (isEqual(this.inputTimer, constants5[18]))
					{
						Fonts.regular.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, drawY - this.outlineHeight - constants5[52], constants5[18], Fonts.textColor);
						"".length();
						if ("   ".length() < "   ".length())
							return;
					}
					else if (isEqual(this.inputTimer, constants5[12]))
					{
						Fonts.bold.drawString(renderer, TextTable.splits[this.inputTimer], this.posX, drawY - this.outlineHeight - constants5[52], constants5[18], Fonts.textColor);
					}
					if (isNonZero2(this.achievement ? 1 : 0))
					{
						SpriteSheet.drawSprite(renderer, constants5[125], this.posX, drawY - this.outlineHeight - constants5[127], constants5[1], constants5[123]);
						"".length();
						if (((0x2D ^ 4) & ~(0x6F ^ 0x46)) >= (0x6C ^ 0x68))
							return;
					}
				}
				else if (isNonZero2(this.achievement ? 1 : 0))
				{
					SpriteSheet.drawSprite(renderer, constants5[125], this.posX, drawY - this.outlineHeight - constants5[17], constants5[1], constants5[123]);
				}
			}
			// The highlight alternates between two sprites on even and odd ticks, anchored halfway
			// up the outline.
			if (isNonZero2(this.highlighted ? 1 : 0))
			{
				if (isZero2(GameClock.tick % constants5[18]))
				{
					SpriteSheet.drawSprite(renderer, constants5[128], this.posX, drawY - this.outlineHeight / constants5[18], constants5[1], constants5[12]);
					"".length();
					if ("   ".length() == "  ".length())
						return;
				}
				else
				{
					SpriteSheet.drawSprite(renderer, constants5[129], this.posX, drawY - this.outlineHeight / constants5[18], constants5[1], constants5[12]);
				}
			}
			// The tile flag adds one more sprite at the unit's base position.
			if (isNonZero2(this.tile ? 1 : 0))
				SpriteSheet.drawSprite(renderer, constants5[130], this.posX, drawY, constants5[1], constants5[123]);
			if (isNonZero2(this.alerted ? 1 : 0))
			{
				int phase;
				// The alert cycles through three sprites over a period of constants5[44] ticks.
				// Remainders that match none of the tested values draw nothing on that tick.
				if ((isNonZero2(phase = GameClock.tick % constants5[44])) && (notEqual(phase, constants5[0])))
				{
					if ((notEqual(phase, constants5[18])) && (notEqual(phase, constants5[12])))
					{
						if ((!notEqual(phase, constants5[45])) || (isEqual(phase, constants5[17])))
						{
							SpriteSheet.drawSprite(renderer, constants5[131], this.posX, drawY - this.outlineHeight - constants5[17], constants5[1], constants5[12]);
							"".length();
							if (null != null)
								return;
						}
					}
					else
					{
						SpriteSheet.drawSprite(renderer, constants5[132], this.posX, drawY - this.outlineHeight - constants5[17], constants5[1], constants5[12]);
						"".length();
						if (" ".length() <= -" ".length())
							return;
					}
				}
				else
				{
					SpriteSheet.drawSprite(renderer, constants5[133], this.posX, drawY - this.outlineHeight - constants5[17], constants5[1], constants5[12]);
				}
			}
			if (isNonZero2(this.tail ? 1 : 0))
			{
				// cycles the effect sprites around the unit
				int phase;
				// The effect steps through twelve tested remainders of tick modulo constants5[49].
				// They fall in four groups of four sprites, constants5[134] to constants5[137],
				// each at a different corner or side of the outline. This block is the last
				// drawing step, so returning after each match changes nothing else.
				if (isZero2(phase = GameClock.tick % constants5[49]))
				{
					SpriteSheet.drawSprite(renderer, constants5[134], this.posX - this.outlineWidth / constants5[18], drawY - this.outlineHeight + this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[0]))
				{
					SpriteSheet.drawSprite(renderer, constants5[135], this.posX - this.outlineWidth / constants5[18], drawY - this.outlineHeight + this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[18]))
				{
					SpriteSheet.drawSprite(renderer, constants5[136], this.posX - this.outlineWidth / constants5[18], drawY - this.outlineHeight + this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[12]))
				{
					SpriteSheet.drawSprite(renderer, constants5[137], this.posX - this.outlineWidth / constants5[18], drawY - this.outlineHeight + this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[45]))
				{
					SpriteSheet.drawSprite(renderer, constants5[134], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[17]))
				{
					SpriteSheet.drawSprite(renderer, constants5[135], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[44]))
				{
					SpriteSheet.drawSprite(renderer, constants5[136], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[46]))
				{
					SpriteSheet.drawSprite(renderer, constants5[137], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[8]))
				{
					SpriteSheet.drawSprite(renderer, constants5[134], this.posX - this.outlineWidth / constants5[18], drawY, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[16]))
				{
					SpriteSheet.drawSprite(renderer, constants5[135], this.posX - this.outlineWidth / constants5[18], drawY, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[43]))
				{
					SpriteSheet.drawSprite(renderer, constants5[136], this.posX - this.outlineWidth / constants5[18], drawY, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[138]))
				{
					SpriteSheet.drawSprite(renderer, constants5[137], this.posX - this.outlineWidth / constants5[18], drawY, constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[54]))
				{
					SpriteSheet.drawSprite(renderer, constants5[134], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[111]))
				{
					SpriteSheet.drawSprite(renderer, constants5[135], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[139]))
				{
					SpriteSheet.drawSprite(renderer, constants5[136], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight / constants5[45], constants5[1], constants5[12]);
					return;
				}
				if (isEqual(phase, constants5[53]))
				{
					SpriteSheet.drawSprite(renderer, constants5[137], this.posX + this.outlineWidth / constants5[18], drawY - this.outlineHeight / constants5[45], constants5[1], constants5[12]);
				}
			}
		}
	}

	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	public final FrameDef getFrame()
	{
		// Returns the FrameDef for the current mode. mode must be a valid index into frameDefs,
		// and drawUnit relies on the same lookup.
		return frameDefs[this.mode];
	}

	public static UnitResources resources;
	public int hits;
	/**
	 * Reads the static constant table when each instance is created, so constants5 must already be
	 * assigned.
	 */
	public int outlineState = Unit.constants5[0];
	private static int[] constants5;
	public int attackRange;
	public boolean tail;
	private Game target;
	public int outlineHeight;
	public int mode;
	public int posY;
	public boolean achievement;
	public static Game currentGame;
	/**
	 * Index of the current frame. It selects both an image in FrameDef.images and a layout in
	 * FrameDef.indices, so it must be valid for both arrays of the current mode.
	 */
	private int frame;
	public int frameCount;
	private static long lastTime;
	private static byte[][] offsetTable;
	public boolean highlighted;
	public int health;
	public int speed;
	/**
	 * Current index into Game.bobOffsets. A negative value means no bob offset is applied.
	 */
	private byte positive;
	public static FrameDef[] frameDefs;
	public short inputTimer;
	private static byte[][] frameMasks;
	private static byte[][] masks;
	public int maxSpeed;
	public boolean tile;
	/**
	 * Millisecond start of the timed body sequence. Zero means the sequence has not started.
	 */
	private long lastUpdate;
	public int posX;
	public boolean alerted;
	public boolean active;
	private static SpriteCache cache;
	/**
	 * Cached outline width. It sizes the health bar and positions the effect sprites, and zero
	 * means it has not been measured yet.
	 */
	public int outlineWidth;
}
