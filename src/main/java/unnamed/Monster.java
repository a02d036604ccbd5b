/*
 * Draws one monster per call: its sprite, a health bar and title when it is the player's target,
 * and status icons timed by Game.tick. Every constant comes from the shared static ints table, and
 * sprites come from the static animations table, so both must be filled before any Monster is
 * built or drawn. draw() computes a bobbing y offset, caches the sprite size, calls updateAll,
 * draws the body, calls drawAll, then draws the overlays. clears() nulls all static tables.
 */
package unnamed;

public final class Monster extends Entity
{
	public static Assets assets;
	/**
	 * Shared table of constants. The field initializer and every method index into it, so it must
	 * be loaded before a Monster is constructed.
	 */
	private static int[] ints;
	/**
	 * Set only through setOwner2 in this class.
	 */
	private Player target;
	public int hitPattern;
	public int state;
	private static long lastTick;
	public static Player focus;
	public boolean badSpeed;
	private static byte[][] altFrames;
	/**
	 * Picks the image, or the layout when layouts exist, inside the current Animation.
	 */
	private int frameIndex2;
	private static byte[][] codeTables;
	private static byte[][] frameOffsets;
	/**
	 * Zero means the timed shrink in draw is idle; draw stamps the clock on first entry and resets
	 * it to zero whenever another path is taken.
	 */
	private long startTime;
	/**
	 * Index into Player.bobOffsets, advanced each draw for the four bobbing frames only.
	 */
	private byte animStep;
	/**
	 * Row of the static animations table used for this monster's sprite.
	 */
	public int frame;
	public int tier;
	public int action;
	public int direction;
	public int currentHp;
	public short reach;
	public boolean alive;
	public static Animation[] animations;
	public int worldY;
	/**
	 * Read from ints at construction, so creating a Monster after clears() throws
	 * NullPointerException. Its sign selects sprite facing in draw.
	 */
	public int blocked = Monster.ints[0];
	public boolean blockedPrev;
	private static ResourceCache cache;
	/**
	 * Cached sprite width in pixels; zero means not measured yet. Used for the bar width and the
	 * icon spread.
	 */
	public int hitIndex;
	public boolean regKey;
	public boolean car;
	public boolean stopTimer;
	public int worldX;
	/**
	 * Cached sprite height; zero means not measured. Bars and icons are placed this far above
	 * drawY.
	 */
	public int blockCodeY;

	/**
	 * The index is taken modulo the row length, so any non-negative value maps into the row; a
	 * negative value keeps its sign under % and throws. The row frame - ints[3] is read before the
	 * frame check, so it must exist even for the six excluded frames, which return ints[1].
	 */
	private int pickTableEntry(int value)
	{
		int index = value % frameOffsets[frame - ints[3]].length;
		return isNotEqual(frame, ints[84]) && isNotEqual(frame, ints[86]) && isNotEqual(frame, ints[87]) && isNotEqual(frame, ints[88]) && isNotEqual(frame, ints[89]) && isNotEqual(frame, ints[92]) ? frameOffsets[frame - ints[3]][index] : ints[1];
	}

	/**
	 * Returns -1, 0 or 1 in the same order as Long.compare.
	 */
	private static int compareLong(long first, long second)
	{
		return first < second ? -1 : (first == second ? 0 : 1);
	}

	/**
	 * Only tiers above ints[0] can get the two special colors ints[140] or ints[141]. Every other
	 * tier, including an above-threshold tier that matches neither, gets ints[142].
	 */
	public final int getHealthBarColor()
	{
		if (greaterThan(tier, ints[0]))
		{
			if (isEqual17(tier, ints[18]))
			{
				return ints[140];
			}
			if (isEqual17(tier, ints[12]))
			{
				return ints[141];
			}
		}
		return ints[142];
	}

	public final void setOwner2(Player owner)
	{
		target = owner;
	}

	/**
	 * All drawing happens only when isOutOfBounds() reports true. Fields cached here (hitIndex,
	 * blockCodeY, startTime, animStep) persist between calls.
	 */
	public final void draw(Renderer renderer)
	{
		if (isNonZero17(isOutOfBounds() ? 1 : 0))
		{
			int drawY = worldY;
			// Only these four frames advance the bob step. It wraps to ints[1] once it passes the
			// last bobOffsets index, so the later lookup stays in range.
			if (!isNotEqual(frame, ints[113]) || !isNotEqual(frame, ints[114]) || !isNotEqual(frame, ints[115]) || isEqual17(frame, ints[116]))
			{
				animStep = (byte)(animStep + ints[0]);
				if (greaterThan(animStep, Player.bobOffsets.length - ints[0]))
				{
					animStep = (byte)ints[1];
				}
			}
			if (isNonNegative(animStep))
			{
				drawY += Player.bobOffsets[animStep];
			}
			Animation animation = Monster.animations[frame];
			// When alive is false, the first image's size is measured once and cached. When alive
			// is true, both sizes are forced to ints[63] on every call.
			if (isZero19(alive ? 1 : 0))
			{
				if (isZero19(this.hitIndex))
				{
					hitIndex = Renderer.getImageWidth(animation.images[ints[1]]);
				}
				if (isZero19(blockCodeY))
				{
					blockCodeY = Renderer.getImageHeight(animation.images[ints[1]]);
					"".length();
					if (-" ".length() > "  ".length())
					{
						return;
					}
				}
			}
			else
			{
				hitIndex = ints[63];
				blockCodeY = ints[63];
			}
			// updateAll runs before the body and drawAll after it, so their output sits beneath
			// and above the sprite respectively.
			updateAll(renderer, worldX, drawY);

			drawBody:
			{
				try
				{
					int flip;
					// A positive blocked value selects one flip, anything else the other. Frame
					// ints[117] always uses ints[1] for whole-image draws; the per-part path
					// ignores imageFlip.
					if (isPositive(blocked))
					{
						flip = ints[1];
						"".length();
						if (null != null)
						{
							return;
						}
					}
					else
					{
						flip = ints[18];
					}

					int imageFlip = flip;
					if (isEqual17(frame, ints[117]))
					{
						imageFlip = ints[1];
					}

					// The timed shrink is used only for frame ints[13] or ints[14] while action
					// equals ints[0]. Every other case clears startTime, so the shrink restarts
					// from full height on its next use.
					if (isNotEqual(frame, ints[13]) && !isEqual17(frame, ints[14]) || !isEqual17(action, ints[0]))
					{
						startTime = 0L;
						if (isNonZero17(alive ? 1 : 0))
						{
							// Each part's tag selects a region of the frame's first image. A
							// positive blocked value adds the part x offset; otherwise it is
							// subtracted, mirroring the layout, with a different anchor.
							if (isNotNull(getFrame().layouts))
							{
								FrameLayout layout = getFrame().layouts[frameIndex2];
								int partIndex = ints[1];

								while (isLess(partIndex, layout.xPoints.length))
								{
									Animation frameData = getFrame();
									byte partId = layout.tags[partIndex];
									SpriteRegion region = frameData.regions[partId];
									if (isPositive(blocked))
									{
										renderer.drawRegion(getFrame().images[ints[1]], region.right, region.left, region.bottom, region.top, ints[1], worldX + layout.xPoints[partIndex], drawY + layout.yPoints[partIndex] - ints[0], ints[52]);
										"".length();
										if (-(161 ^ 165) > 0)
										{
											return;
										}
									}
									else
									{
										renderer.drawRegion(getFrame().images[ints[1]], region.right, region.left, region.bottom, region.top, ints[18], worldX - layout.xPoints[partIndex], drawY + layout.yPoints[partIndex] - ints[0], ints[47]);
									}

									partIndex++;
									"".length();
									if (-" ".length() >= "  ".length())
									{
										return;
									}
								}
								"".length();
								if (" ".length() > (121 ^ 95 ^ (173 ^ 143)))
								{
									return;
								}
							}
						}
						else
						{
							renderer.drawRegion(animation.images[frameIndex2], ints[1], ints[1], Renderer.getImageWidth(animation.images[frameIndex2]), Renderer.getImageHeight(animation.images[frameIndex2]), imageFlip, worldX, drawY, Anchors.defaultAnchor);
						}
					}
					else
					{
						// The sprite is drawn shorter in steps as time since startTime passes, with an overlay effect cycling on top.
						long currentTimeMillis;
						// Example: 500 ms after startTime the first test fails and the second
						// passes, so the height is scaled by ints[12] / ints[17]. From 1200 ms on,
						// no body is drawn at all.
						if (startTime == 0L)
						{
							startTime = System.currentTimeMillis();
						}
						if (isNegative(compareTime((currentTimeMillis = System.currentTimeMillis()) - startTime, 400L)))
						{
							renderer.drawRegion(animation.images[frameIndex2], ints[1], ints[1], Renderer.getImageWidth(animation.images[frameIndex2]), Renderer.getImageHeight(animation.images[frameIndex2]), imageFlip, worldX, drawY, Anchors.defaultAnchor);
							"".length();
							if (-"   ".length() >= 0)
							{
								return;
							}
						}
						else if (isNegative(compareTime(currentTimeMillis - startTime, 800L)))
						{
							renderer.drawRegion(animation.images[frameIndex2], ints[1], ints[1], Renderer.getImageWidth(animation.images[frameIndex2]), ints[12] * Renderer.getImageHeight(animation.images[frameIndex2]) / ints[17], imageFlip, worldX, drawY, Anchors.defaultAnchor);
							"".length();
							if ("   ".length() == 0)
							{
								return;
							}
						}
						else if (isNegative(compareTime(currentTimeMillis - startTime, 1200L)))
						{
							renderer.drawRegion(animation.images[frameIndex2], ints[1], ints[1], Renderer.getImageWidth(animation.images[frameIndex2]), Renderer.getImageHeight(animation.images[frameIndex2]) / ints[12], imageFlip, worldX, drawY, Anchors.defaultAnchor);
						}

						// The overlay effect is chosen by Game.tick % ints[8] against three rising
						// thresholds. Ticks past the last threshold draw no overlay.
						if (isLess(Game.tick % ints[8], ints[18]))
						{
							Effects.draw(renderer, ints[118], worldX, drawY, ints[1], Anchors.defaultAnchor);
							"".length();
							if ("  ".length() <= 0)
							{
								return;
							}
						}
						else if (isLess(Game.tick % ints[8], ints[45]))
						{
							Effects.draw(renderer, ints[119], worldX, drawY, ints[1], Anchors.defaultAnchor);
							"".length();
							if (" ".length() == 0)
							{
								return;
							}
						}
						else
						{
							if (isLess(Game.tick % ints[8], ints[44]))
							{
								Effects.draw(renderer, ints[120], worldX, drawY, ints[1], Anchors.defaultAnchor);
							}
							"".length();
							if ("   ".length() <= " ".length())
							{
								return;
							}
						}
					}

					drawAll(renderer, worldX, drawY);
				}
				catch (Exception e)
				{
					// A failure while drawing the body skips drawAll but still lets the bar and
					// icons below be drawn.
					e.printStackTrace();
					break drawBody;
				}
				"".length();
				if (-"   ".length() >= 0)
				{
					return;
				}
			}

			// Starts at the bobbed y; only frames ints[73] and ints[79] raise it further.
			int barY = drawY;
			healthBar:
			{
				// Health bar and title are shown only on the player's current target.
				if (isNotNull((Object)Player.getInstance().target) && isNonZero17(Player.getInstance().target.equals(this) ? 1 : 0) && isNotEqual(action, ints[0]))
				{
					if (isNonZero17(alive ? 1 : 0))
					{
						// The larger of direction and currentHp is the bar maximum, so a current
						// value above direction reads as 100. Both being zero makes the long
						// division throw; this happens outside the try block.
						int maxHp = direction;
						if (isLess(direction, currentHp))
						{
							maxHp = currentHp;
						}

						// The product is formed in long so currentHp * 100 cannot overflow int.
						// Example: direction 200, currentHp 50 gives percent 25.
						int percent = (int)(currentHp * 100L / maxHp);
						int barWidth = hitIndex;
						int barHeight = ints[45];
						// Inside this alive branch the last test is always true, so the tall bar
						// and widened width are always used here.
						if (!isNotEqual(reach, ints[0]) || !isNotEqual(reach, ints[18]) || !isNotEqual(reach, ints[12]) || isNonZero17(alive ? 1 : 0))
						{
							barHeight = ints[44];
							barWidth += barWidth / ints[18];
						}

						barWidth += 2;
						int fillWidth;
						// The fill width is clamped up to ints[18], so a nearly empty bar still
						// shows a sliver.
						if (isLess(fillWidth = barWidth * percent / ints[9], ints[18]))
						{
							fillWidth = ints[18];
						}

						if (!isNotEqual(frame, ints[73]) || isEqual17(frame, ints[79]))
						{
							barY = drawY - ints[52];
						}

						// Frames ints[57] and ints[85] show effect ints[122] instead of a bar.
						if (isNotEqual(frame, ints[57]) && isNotEqual(frame, ints[85]))
						{
							// Background, fill in the tier color, then outline. The x offset
							// centers the bar on worldX.
							renderer.setColor(ints[121]);
							renderer.fillRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], barWidth, barHeight);
							renderer.setColor(getHealthBarColor());
							renderer.fillRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], fillWidth, barHeight);
							renderer.setColor(ints[1]);
							renderer.drawRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], barWidth, barHeight);
							"".length();
							if ("  ".length() <= " ".length())
							{
								return;
							}
						}
						else
						{
							Effects.draw(renderer, ints[122], worldX, barY - blockCodeY, ints[1], ints[123]);
							"".length();
							if ((87 ^ 30 ^ (62 ^ 114)) <= 0)
							{
								return;
							}
						}
					}
					else
					{
						int maxHp = direction;
						if (isLess(direction, currentHp))
						{
							maxHp = currentHp;
						}

						int percent = (int)(currentHp * 100L / maxHp);
						int barWidth = hitIndex;
						// Frames above ints[56] base the bar on hitIndex / ints[18] instead of the
						// full width.
						if (greaterThan(frame, ints[56]))
						{
							barWidth = hitIndex / ints[18];
						}

						int barHeight = ints[45];
						// Here alive is false, so only the three listed reach values get the tall,
						// widened bar.
						if (!isNotEqual(reach, ints[0]) || !isNotEqual(reach, ints[18]) || !isNotEqual(reach, ints[12]) || isNonZero17(alive ? 1 : 0))
						{
							barHeight = ints[44];
							barWidth += barWidth / ints[18];
						}

						barWidth += 2;
						int fillWidth;
						if (isLess(fillWidth = barWidth * percent / ints[9], ints[18]))
						{
							fillWidth = ints[18];
						}

						if (!isNotEqual(frame, ints[73]) || isEqual17(frame, ints[79]))
						{
							barY = drawY - ints[52];
						}

						if (isNotEqual(frame, ints[57]) && isNotEqual(frame, ints[85]))
						{
							renderer.setColor(ints[121]);
							renderer.fillRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], barWidth, barHeight);
							renderer.setColor(getHealthBarColor());
							renderer.fillRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], fillWidth, barHeight);
							renderer.setColor(ints[1]);
							renderer.drawRect(worldX - barWidth / ints[18] - ints[0], barY - blockCodeY - ints[54], barWidth, barHeight);
							"".length();
							if ("  ".length() < -" ".length())
							{
								return;
							}
						}
						else
						{
							Effects.draw(renderer, ints[122], worldX, barY - blockCodeY, ints[1], ints[123]);
						}
					}

					// reach indexes TextTable.titles. Only three reach values print a title, and
					// only ints[12] uses the highlight font. The title sits ints[124] above the
					// bar.
					if (isPositive(reach))
					{
						if (isEqual17(reach, ints[0]))
						{
							Fonts.regular.drawString(renderer, TextTable.titles[reach], worldX, barY - blockCodeY - ints[124], ints[18], Fonts.anchor);
							"".length();
							if (" ".length() < " ".length())
							{
								return;
							}
						}
						else if (isEqual17(reach, ints[18]))
						{
							Fonts.regular.drawString(renderer, TextTable.titles[reach], worldX, barY - blockCodeY - ints[124], ints[18], Fonts.anchor);
							"".length();
							if (-" ".length() >= 0)
							{
								return;
							}
						}
						else if (isEqual17(reach, ints[12]))
						{
							Fonts.highlight.drawString(renderer, TextTable.titles[reach], worldX, barY - blockCodeY - ints[124], ints[18], Fonts.anchor);
						}

						if (isNonZero17(badSpeed ? 1 : 0))
						{
							Effects.draw(renderer, ints[125], worldX, barY - blockCodeY - ints[126], ints[1], ints[123]);
							"".length();
							if ((87 ^ 82) <= 0)
							{
								return;
							}
							break healthBar;
						}
					}
					else if (isNonZero17(badSpeed ? 1 : 0))
					{
						Effects.draw(renderer, ints[125], worldX, barY - blockCodeY - ints[53], ints[1], ints[123]);
					}

					"".length();
					if (null != null)
					{
						return;
					}
				}
				else if (isPositive(reach))
				{
					if (isEqual17(reach, ints[0]))
					{
						Fonts.regular.drawString(renderer, TextTable.titles[reach], worldX, drawY - blockCodeY - ints[52], ints[18], Fonts.anchor);
						"".length();
						if (-(102 ^ 98) >= 0)
						{
							return;
						}
					}
					else if (isEqual17(reach, ints[18]))
					{
						Fonts.regular.drawString(renderer, TextTable.titles[reach], worldX, drawY - blockCodeY - ints[52], ints[18], Fonts.anchor);
						"".length();
						if ("   ".length() < "   ".length())
						{
							return;
						}
					}
					else if (isEqual17(reach, ints[12]))
					{
						Fonts.highlight.drawString(renderer, TextTable.titles[reach], worldX, drawY - blockCodeY - ints[52], ints[18], Fonts.anchor);
					}

					if (isNonZero17(badSpeed ? 1 : 0))
					{
						Effects.draw(renderer, ints[125], worldX, drawY - blockCodeY - ints[127], ints[1], ints[123]);
						"".length();
						if (((45 ^ 4) & ~(111 ^ 70)) >= (108 ^ 104))
						{
							return;
						}
					}
				}
				else if (isNonZero17(badSpeed ? 1 : 0))
				{
					Effects.draw(renderer, ints[125], worldX, drawY - blockCodeY - ints[17], ints[1], ints[123]);
				}
			}

			// Alternates between two effect ids as Game.tick % ints[18] changes.
			if (isNonZero17(stopTimer ? 1 : 0))
			{
				if (isZero19(Game.tick % ints[18]))
				{
					Effects.draw(renderer, ints[128], worldX, drawY - blockCodeY / ints[18], ints[1], ints[12]);
					"".length();
					if ("   ".length() == "  ".length())
					{
						return;
					}
				}
				else
				{
					Effects.draw(renderer, ints[129], worldX, drawY - blockCodeY / ints[18], ints[1], ints[12]);
				}
			}

			if (isNonZero17(car ? 1 : 0))
			{
				Effects.draw(renderer, ints[130], worldX, drawY, ints[1], ints[123]);
			}

			if (isNonZero17(regKey ? 1 : 0))
			{
				int phase;
				// Phases 0 and ints[0] draw ints[133], ints[18] and ints[12] draw ints[132], and
				// ints[45] and ints[17] draw ints[131]. Any other phase draws nothing.
				if (isNonZero17(phase = Game.tick % ints[44]) && isNotEqual(phase, ints[0]))
				{
					if (isNotEqual(phase, ints[18]) && isNotEqual(phase, ints[12]))
					{
						if (!isNotEqual(phase, ints[45]) || isEqual17(phase, ints[17]))
						{
							Effects.draw(renderer, ints[131], worldX, drawY - blockCodeY - ints[17], ints[1], ints[12]);
							"".length();
							if (null != null)
							{
								return;
							}
						}
					}
					else
					{
						Effects.draw(renderer, ints[132], worldX, drawY - blockCodeY - ints[17], ints[1], ints[12]);
						"".length();
						if (" ".length() <= -" ".length())
						{
							return;
						}
					}
				}
				else
				{
					Effects.draw(renderer, ints[133], worldX, drawY - blockCodeY - ints[17], ints[1], ints[12]);
				}
			}

			if (isNonZero17(blockedPrev ? 1 : 0))
			{
				int phase;
				// Cycles four effect ids through four positions around the sprite, using hitIndex
				// and blockCodeY to spread them. Phases of Game.tick % ints[49] that match no
				// listed value draw nothing.
				if (isZero19(phase = Game.tick % ints[49]))
				{
					Effects.draw(renderer, ints[134], worldX - hitIndex / ints[18], drawY - blockCodeY + blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[0]))
				{
					Effects.draw(renderer, ints[135], worldX - hitIndex / ints[18], drawY - blockCodeY + blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[18]))
				{
					Effects.draw(renderer, ints[136], worldX - hitIndex / ints[18], drawY - blockCodeY + blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[12]))
				{
					Effects.draw(renderer, ints[137], worldX - hitIndex / ints[18], drawY - blockCodeY + blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[45]))
				{
					Effects.draw(renderer, ints[134], worldX + hitIndex / ints[18], drawY - blockCodeY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[17]))
				{
					Effects.draw(renderer, ints[135], worldX + hitIndex / ints[18], drawY - blockCodeY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[44]))
				{
					Effects.draw(renderer, ints[136], worldX + hitIndex / ints[18], drawY - blockCodeY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[46]))
				{
					Effects.draw(renderer, ints[137], worldX + hitIndex / ints[18], drawY - blockCodeY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[8]))
				{
					Effects.draw(renderer, ints[134], worldX - hitIndex / ints[18], drawY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[16]))
				{
					Effects.draw(renderer, ints[135], worldX - hitIndex / ints[18], drawY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[43]))
				{
					Effects.draw(renderer, ints[136], worldX - hitIndex / ints[18], drawY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[138]))
				{
					Effects.draw(renderer, ints[137], worldX - hitIndex / ints[18], drawY, ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[54]))
				{
					Effects.draw(renderer, ints[134], worldX + hitIndex / ints[18], drawY - blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[111]))
				{
					Effects.draw(renderer, ints[135], worldX + hitIndex / ints[18], drawY - blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[139]))
				{
					Effects.draw(renderer, ints[136], worldX + hitIndex / ints[18], drawY - blockCodeY / ints[45], ints[1], ints[12]);
				}
				else if (isEqual17(phase, ints[53]))
				{
					Effects.draw(renderer, ints[137], worldX + hitIndex / ints[18], drawY - blockCodeY / ints[45], ints[1], ints[12]);
				}
			}

		}
	}

	private static boolean greaterThan(int first, int second)
	{
		return first > second;
	}

	/**
	 * Throws if animations is unloaded or frame is outside its range.
	 */
	public final Animation getFrame()
	{
		return Monster.animations[frame];
	}

	/**
	 * After this, constructing, drawing or calling pickTableEntry fails until these tables hold
	 * data again. Instance fields are untouched.
	 */
	public static void clears()
	{
		assets = null;
		ints = null;
		focus = null;
		lastTick = 0L;
		altFrames = null;
		animations = null;
		codeTables = null;
		frameOffsets = null;
		cache = null;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}
}
