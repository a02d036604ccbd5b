package game5;

/**
 * Player state and its per-frame drawing. Numeric values come from the static constants112 table
 * by index, and comments here refer to those indices rather than to the values behind them.
 */
public class Player extends EventDispatcher {
	public int toggle;
	public SyncVector animator;
	public boolean dead;
	public byte state;
	public long lastTick;
	public long deadline;
	private boolean advancing;
	public short level;
	public boolean active3;
	public boolean casting;
	private int chargeFrameIndex;
	public boolean active2;
	private int[] arrowOffsets;
	public int attackMode;
	public SyncVector altAnimator;
	private int nextY;
	public short spriteIndex;
	public int posX;
	public int posY;
	private int effectY;
	public short armor;
	/**
	 * This reads the static constants112 during construction. The table must be filled before any
	 * Player is created, or the constructor throws.
	 */
	private int regionFrame = Player.constants112[0];
	public boolean attacking;
	public Actor[] cells;
	private int effectX;
	private int poseIndex;
	public short frameKey;
	private static int[] constants112;
	private long frameTime;
	private int dragStartX;
	public int direction;
	public Message2[] lanes;
	public int animState;
	public Message2[] bullets;
	private int dragStartY;
	public boolean armed;
	private int hitFrameIndex;
	public static boolean chatting;
	public short currentFrame;
	public int actionCode;
	public short armAnim;
	public int trailIndex;
	private int dragStartYOffset;
	/**
	 * Indexed [animState][layer row][column]. render2 reads rows constants112[0], [3], [13] and
	 * [15], and columns [0], [3] and [13].
	 */
	public static int[][][] dataTables;

	/**
	 * Draws the player for one frame. The four layer frame sets come from Session2.frameSets by
	 * level, frameKey, currentFrame and armAnim. The branch is chosen by attackMode, then armed,
	 * then attacking, then casting, then direction, in that order. It also updates level,
	 * trailIndex, hitFrameIndex, chargeFrameIndex and poseIndex, so calling it twice in one tick
	 * moves those animations twice.
	 */
	private void render2(final ScaledGraphics scaledGraphics) {
		// Everything below runs inside one try, and its catch discards any exception. A bad table
		// index, a null lane or a null frame array stops drawing at that point for this call.
		// Layers already drawn stay on screen.
		try {
			FrameSet frameSet = Session2.frameSets[this.level];
			final FrameSet frameSet2 = Session2.frameSets[this.frameKey];
			final FrameSet frameSet3 = Session2.frameSets[this.currentFrame];
			final FrameSet frameSet4 = Session2.frameSets[this.armAnim];
			// A bullet in slot constants112[7] swaps the body frame set for the one at its owner's
			// posX. That value is written back to level, so the swap stays in effect after the
			// slot is emptied.
			if (isNotNull97(this.bullets) && isNotNull97(this.bullets[Player.constants112[7]])) {
				frameSet = Session2.frameSets[this.bullets[Player.constants112[7]].owner.posX];
				this.level = this.bullets[Player.constants112[7]].owner.posX;
			}
			// frameSet must have parts and at least constants112[47] of them. A missing or shorter
			// parts array goes straight to lookupTable(actionCode). Only this layer gets the
			// check; frameSet2, frameSet3 and frameSet4 are used as fetched.
			if (isNotNull97(frameSet.parts) && isAtLeast(frameSet.parts.length, Player.constants112[47])) {
				// a missing or unprepared part falls back to the default frame set
				for (int i = Player.constants112[0]; isLess(i, frameSet.parts.length); ++i) {
					// When prepareFrame returns true the scan continues. The first null or
					// unprepared part replaces the whole set, not just that part.
					if (isNotNull97(frameSet.parts[i]) && !isZero106(SpriteSheet.prepareFrame(frameSet.parts[i].frame) ? 1 : 0)) {
						continue;
					}
					frameSet = lookupTable(this.actionCode);
					break;
				}
			} else {
				frameSet = lookupTable(this.actionCode);
			}
			// trailFrames stays null unless the body part named by
			// dataTables[animState][constants112[0]][constants112[0]] has a frame above
			// constants112[4]. A null here turns off both the trail advance and every trail draw
			// below.
			int[] trailFrames;
			if (lessOrEqual(frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].frame, Player.constants112[4])) {
				trailFrames = null;
			} else if (lessOrEqual(frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].frame, Player.constants112[4])) {
				trailFrames = null;
			} else {
				trailFrames = this.buildPalette();
			}
			// The three clauses pair the attack modes by period. Modes constants112[3]/[17] step
			// when frameCounter modulo constants112[25] tests as zero. Modes [13]/[25] step on
			// modulo constants112[13]. Modes [4]/[15] step on modulo constants112[15]. Any other
			// mode never advances the trail. The form !isNotEqual(a, b) || isEqual(a, c) is the "a
			// is b or c" test used throughout this method.
			if (((!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17]))
					&& !isNonZero102(GameCanvas.frameCounter % Player.constants112[25])
					|| (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25]))
					&& !isNonZero102(GameCanvas.frameCounter % Player.constants112[13])
					|| isZero106(GameCanvas.frameCounter % Player.constants112[15])
					&& (!isNotEqual(this.attackMode, Player.constants112[4]) || isEqual(this.attackMode, Player.constants112[15])))
					&& isNotNull97(trailFrames)) {
				// The trail moves at most one step per call, and reaching trailFrames.length wraps
				// it to constants112[0].
				this.trailIndex += Player.constants112[3];
				if (isAtLeast(this.trailIndex, trailFrames.length)) {
					this.trailIndex = Player.constants112[0];
				}
			}
			// Attack mode constants112[35] draws only the armored effect and one fixed frame at
			// posX, posY. None of the layered body parts below are drawn for it. When isArmored()
			// holds, lanes[constants112[4]] and its owner must be set.
			if (isEqual(this.attackMode, Player.constants112[35])) {
				if (isNonZero102(this.isArmored() ? 1 : 0)) {
					// The lane owner's facing picks the effect pair, and a count below
					// constants112[13] takes the first frame of the pair. A facing that matches
					// neither value draws no effect.
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[133], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[134], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						}
					}
				}
				// This frame is drawn whether or not an effect was drawn above.
				SpriteSheet.drawFrame(scaledGraphics, Player.constants112[135], this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
			} else if (isNonZero102(this.armed ? 1 : 0)) {
				if (isNonZero102(this.active2 ? 1 : 0)) {
					// Two residues of frameCounter modulo constants112[23] show the second frame,
					// so it blinks twice per cycle.
					if (isNotEqual(GameCanvas.frameCounter % Player.constants112[23], Player.constants112[136])
							&& isNotEqual(GameCanvas.frameCounter % Player.constants112[23], Player.constants112[122])) {
						SpriteSheet.drawFrame(scaledGraphics, Player.constants112[137], this.posX, this.posY - Player.constants112[38], Player.constants112[0],
								Player.constants112[15]);
					} else {
						SpriteSheet.drawFrame(scaledGraphics, Player.constants112[138], this.posX, this.posY - Player.constants112[38], Player.constants112[0],
								Player.constants112[15]);
					}
				}
			} else {
				// These offsets reset on every call. Each branch sets only the ones it uses, and
				// the rest stay at constants112[0].
				int bobOffset = Player.constants112[0];
				int liftOffset = Player.constants112[0];
				int shiftX = Player.constants112[0];
				int raiseOffset = Player.constants112[0];
				int[] hitFrames;
				// hitFrameIndex is shared with createOffsets below. On attacking paths that also
				// call createOffsets it can advance twice in one call. Each advance wraps against
				// the length of the array just built, so the index is only known to be in range
				// for the array it was last checked against.
				if (isNotNull97(hitFrames = this.createHitOffsets())) {
					this.hitFrameIndex += Player.constants112[3];
					if (isAtLeast(this.hitFrameIndex, hitFrames.length)) {
						this.hitFrameIndex = Player.constants112[0];
					}
				}
				// Attacking path. The facing of the lane owner picks the frame family, and the
				// lane count picks a band. The bands are: below constants112[13], from there up to
				// constants112[4], and above that. A facing that matches neither value draws
				// nothing.
				if (isNonZero102(this.attacking ? 1 : 0)) {
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							// The bob rule is repeated in every band. Modes [3]/[17] bob when
							// frameCounter modulo constants112[22] exceeds constants112[41]. Modes
							// [13]/[25] bob when modulo constants112[17] exceeds constants112[15].
							// Any other mode keeps bobOffset at its reset value.
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							// Multiplying by direction mirrors the shift for the opposite facing.
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							// Both facings draw the same frames. The other facing passes
							// constants112[13] instead of constants112[0] as the fifth argument of
							// drawFrame. Any fixed offset from posX swaps sign there.
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[139], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[140];
									} else {
										constantId = Player.constants112[141];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								// The two overlays come after the body, so they draw over it.
								// Their y uses dataTables row [0][0] and the frameSet part that
								// row names, not animState. They therefore sit at the same height
								// whatever the animation state is.
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								// The frame delay of getLabelId() is used here as a y offset.
								// Changing frame delays for that label also moves this overlay.
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[139], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[140];
									} else {
										constantId = Player.constants112[141];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else {
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else if (isZero106(this.advancing ? 1 : 0)) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[143];
									} else {
										constantId = Player.constants112[144];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
								}
								// hitFrames is drawn here only for mode constants112[13] and only
								// when it is non-null. Nothing in this band advances hitFrameIndex
								// after the wrap at the top, so the index is in range.
								if (isEqual(this.attackMode, Player.constants112[13]) && isNotNull97(hitFrames)) {
									SpriteSheet.drawFrame(scaledGraphics, hitFrames[this.hitFrameIndex], this.posX - Player.constants112[52],
											this.posY - Player.constants112[13], Player.constants112[0], Player.constants112[72]);
								}
								if (isZero106(this.advancing ? 1 : 0)) {
									SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
											this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
													+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
													- Player.constants112[41] + bobOffset + this.dragStartYOffset,
											Player.constants112[0], Player.constants112[36]);
									SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
											this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
													- Player.constants112[47] + bobOffset + this.nextY,
											Player.constants112[0], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, this.computeResult(),
											this.posX + shiftX + this.dragStartX * this.direction - Player.constants112[15], this.posY
													- Player.constants112[3] - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
													+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
													- Player.constants112[41] + bobOffset + this.dragStartYOffset,
											Player.constants112[0], Player.constants112[36]);
									SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
											this.posX - Player.constants112[15] + this.dragStartY * this.direction,
											this.posY - Player.constants112[3] - SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[47] + bobOffset
													+ this.nextY,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else if (isZero106(this.advancing ? 1 : 0)) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[143];
									} else {
										constantId = Player.constants112[144];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[13]) && isNotNull97(hitFrames)) {
									// This mirrors the draw on the other facing: the x offset from
									// posX flips sign.
									SpriteSheet.drawFrame(scaledGraphics, hitFrames[this.hitFrameIndex], this.posX + Player.constants112[52],
											this.posY - Player.constants112[13], Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[145], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[133];
									} else {
										constantId = Player.constants112[146];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[145], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[133];
									} else {
										constantId = Player.constants112[146];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else if (isAtLeast(this.lanes[Player.constants112[4]].count, Player.constants112[13])
								&& isLess(this.lanes[Player.constants112[4]].count, Player.constants112[4])) {
							int[] offsetFrames;
							// This is a second advance of hitFrameIndex in the same call; see the
							// note where hitFrames is built.
							if (isNotNull97(offsetFrames = this.createOffsets())) {
								this.hitFrameIndex += Player.constants112[3];
								if (isAtLeast(this.hitFrameIndex, offsetFrames.length)) {
									this.hitFrameIndex = Player.constants112[0];
								}
							}
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								// This is a plain if, not the first link of the chain below. The
								// chain is still evaluated for the same mode on this facing.
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else {
							int[] offsetFrames;
							if (isNotNull97(offsetFrames = this.createOffsets())) {
								this.hitFrameIndex += Player.constants112[3];
								if (isAtLeast(this.hitFrameIndex, offsetFrames.length)) {
									this.hitFrameIndex = Player.constants112[0];
								}
							}
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
									// The offset frames are drawn as a pair on either side of
									// posX. The positions depend on the mode and flip sign on the
									// other facing.
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[42],
											this.posY - Player.constants112[36], Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[1],
											this.posY + Player.constants112[13], Player.constants112[0], Player.constants112[72]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
											Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
											Player.constants112[0], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
												Player.constants112[0], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
												Player.constants112[0], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
											Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
											Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[41],
											this.posY - Player.constants112[36], Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[52],
											this.posY + Player.constants112[15], Player.constants112[13], Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
											Player.constants112[13], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
												Player.constants112[13], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
												Player.constants112[13], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
											Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						}
					}
				} else if (isNonZero102(this.casting ? 1 : 0)) {
					// chargeFrameIndex cycles through the createChargeOffsets array once per call
					// and wraps at its length.
					int[] chargeFrames;
					if (isNotNull97(chargeFrames = this.createChargeOffsets())) {
						this.chargeFrameIndex += Player.constants112[3];
						if (isAtLeast(this.chargeFrameIndex, chargeFrames.length)) {
							this.chargeFrameIndex = Player.constants112[0];
						}
					}
					// In this method poseIndex is only set to the four index constants used to
					// fill the pose tables below, so those lookups stay in range. Modes outside
					// both pairs leave poseIndex as the previous call set it.
					if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
						if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
							// Pose cycle for modes [13]/[25]. frameCounter modulo constants112[41]
							// is split into four ranges with bounds at constants112[15], [17] and
							// [37]. Each range after the first also sets a liftOffset.
							if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[15])) {
								this.poseIndex = Player.constants112[0];
							} else if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[17])) {
								this.poseIndex = Player.constants112[3];
								liftOffset = Player.constants112[13];
							} else if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[37])) {
								this.poseIndex = Player.constants112[13];
								liftOffset = Player.constants112[4];
							} else {
								this.poseIndex = Player.constants112[15];
								liftOffset = Player.constants112[13];
							}
						}
					} else {
						if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
							this.poseIndex = Player.constants112[3];
						} else {
							this.poseIndex = Player.constants112[0];
						}
						// For modes [3]/[17] the lift is the negated pose index, so the two poses
						// differ by exactly that amount.
						liftOffset = -this.poseIndex;
					}
					// These are per-pose tables of length constants112[4], filled at the same four
					// indices poseIndex can take. regionLeftY differs from regionRightY only in
					// its last entry.
					final int[] stanceFrames = new int[Player.constants112[4]];
					stanceFrames[Player.constants112[0]] = Player.constants112[149];
					stanceFrames[Player.constants112[3]] = Player.constants112[150];
					stanceFrames[Player.constants112[13]] = Player.constants112[151];
					stanceFrames[Player.constants112[15]] = Player.constants112[152];
					final int[] weaponStanceFrames = new int[Player.constants112[4]];
					weaponStanceFrames[Player.constants112[0]] = Player.constants112[153];
					weaponStanceFrames[Player.constants112[3]] = Player.constants112[154];
					weaponStanceFrames[Player.constants112[13]] = Player.constants112[155];
					weaponStanceFrames[Player.constants112[15]] = Player.constants112[156];
					final int[] regionRightY = new int[Player.constants112[4]];
					regionRightY[Player.constants112[0]] = this.posY - Player.constants112[5];
					regionRightY[Player.constants112[3]] = this.posY - Player.constants112[60];
					regionRightY[Player.constants112[13]] = this.posY - Player.constants112[5];
					regionRightY[Player.constants112[15]] = this.posY - Player.constants112[60];
					final int[] regionLeftY = new int[Player.constants112[4]];
					regionLeftY[Player.constants112[0]] = this.posY - Player.constants112[5];
					regionLeftY[Player.constants112[3]] = this.posY - Player.constants112[60];
					regionLeftY[Player.constants112[13]] = this.posY - Player.constants112[5];
					regionLeftY[Player.constants112[15]] = this.posY - Player.constants112[5];
					int stanceShiftX;
					// raiseOffset is set only for mode constants112[15]. It is subtracted,
					// together with liftOffset, from the y of both overlays.
					if (isEqual(this.attackMode, Player.constants112[15])) {
						stanceShiftX = Player.constants112[61] * this.direction;
						raiseOffset = Player.constants112[2];
					} else {
						stanceShiftX = Player.constants112[62] * this.direction;
					}
					// Casting path. Facing constants112[69] draws the frameSet4 layer lifted by a
					// further constants112[25], then the mode's body frame. Facing
					// constants112[32] does the same, and with a count of at least
					// constants112[15] it also adds a cell from Session2.image. Any other facing
					// draws nothing.
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[69])) {
						if (isEqual(this.direction, Player.constants112[3])) {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
									this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[0], Player.constants112[0]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[157], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[152], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, stanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[158];
								} else {
									constantId = Player.constants112[66];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[0], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[0], Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
									this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[13], Player.constants112[1]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[157], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[152], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, stanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[13], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[158];
								} else {
									constantId = Player.constants112[66];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[13], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[13], Player.constants112[72]);
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[32])) {
						if (isAtLeast(this.lanes[Player.constants112[4]].count, Player.constants112[15])) {
							if (isEqual(this.direction, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics,
										frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
										this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
										this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
												- Player.constants112[25],
										Player.constants112[0], Player.constants112[0]);
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[159], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
									// A constants112[15]-sized cell is cut from Session2.image,
									// with its row chosen by regionFrame. The destination x is
									// mirrored with facing. The y comes from the mode or, for
									// [13]/[25], from the region table by pose.
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[27], Player.constants112[0]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[160], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[51], Player.constants112[0]);
								} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
									if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
										SpriteSheet.drawFrame(scaledGraphics, weaponStanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
												Player.constants112[0], Player.constants112[72]);
										scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
												Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
												regionRightY[this.poseIndex], Player.constants112[0]);
									}
								} else {
									int constantId;
									if (isZero106(this.poseIndex)) {
										constantId = Player.constants112[161];
									} else {
										constantId = Player.constants112[162];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[51], Player.constants112[0]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
												- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics,
										frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
										this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
												- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
										this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
												- Player.constants112[25],
										Player.constants112[13], Player.constants112[1]);
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[159], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[60],
											this.posY - Player.constants112[27], Player.constants112[0]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[160], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
											this.posY - Player.constants112[22], Player.constants112[0]);
								} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
									if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
										SpriteSheet.drawFrame(scaledGraphics, weaponStanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
												Player.constants112[13], Player.constants112[72]);
										scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
												Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
												regionLeftY[this.poseIndex], Player.constants112[0]);
									}
								} else {
									int constantId;
									if (isZero106(this.poseIndex)) {
										constantId = Player.constants112[161];
									} else {
										constantId = Player.constants112[162];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
											this.posY - Player.constants112[22], Player.constants112[0]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
												- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else if (isEqual(this.direction, Player.constants112[3])) {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
									this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[0], Player.constants112[0]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[163], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[164], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, this.arrowOffsets[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[165];
								} else {
									constantId = Player.constants112[166];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[0], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[0], Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
									this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[13], Player.constants112[1]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[163], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[164], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, this.arrowOffsets[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[13], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[165];
								} else {
									constantId = Player.constants112[166];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[13], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[13], Player.constants112[72]);
						}
					}
				} else if (isEqual(this.direction, Player.constants112[3])) {
					// On this path attacking and casting are already false, so only active3
					// decides.
					if (isNonZero102(this.active3 ? 1 : 0) && isZero106(this.attacking ? 1 : 0) && isZero106(this.casting ? 1 : 0)) {
						if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
							// The threshold differs by facing. This side takes the first frame for
							// a count of at most constants112[3]; the other side takes it only for
							// a count that is not positive.
							if (lessOrEqual(this.lanes[Player.constants112[4]].count, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
							if (lessOrEqual(this.lanes[Player.constants112[4]].count, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[167], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[168], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						}
					}
					if (isNotNull97(trailFrames)) {
						// On this facing the trail x offset depends on trailIndex and takes one of
						// three values. The other facing uses a single offset.
						if (isZero106(this.trailIndex)) {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[35],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						} else if (isNotEqual(this.trailIndex, Player.constants112[3]) && isEqual(this.trailIndex, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[52],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[5],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						}
					}
					SpriteSheet.drawFrame(scaledGraphics,
							frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
							this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].frame,
							this.posX + Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[3]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[13]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					// Mode constants112[13] skips the icon here. It calls drawFrame after the body
					// layers instead, so its extra sits in front of them.
					if (isNotEqual(this.attackMode, Player.constants112[13])) {
						this.drawIcon(scaledGraphics, this.posX + Player.constants112[43], this.posY - Player.constants112[13]);
					}
					SpriteSheet.drawFrame(scaledGraphics, frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].frame,
							this.posX + Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[3]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[13]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].frame,
							this.posX + Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[3]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[13]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					if (isEqual(this.attackMode, Player.constants112[13])) {
						this.drawFrame(scaledGraphics, this.posX - Player.constants112[35], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX + Player.constants112[43], this.posY - Player.constants112[3]);
					} else {
						this.drawIcon(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX + Player.constants112[7], this.posY - Player.constants112[13]);
					}
				} else {
					if (isNonZero102(this.active3 ? 1 : 0) && isZero106(this.attacking ? 1 : 0) && isZero106(this.casting ? 1 : 0)) {
						if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
							if (isNotPositive(this.lanes[Player.constants112[4]].count)) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
							if (isNotPositive(this.lanes[Player.constants112[4]].count)) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[167], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[168], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						}
					}
					if (isNotNull97(trailFrames)) {
						SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[43], this.posY - Player.constants112[38],
								Player.constants112[13], Player.constants112[22]);
					}
					SpriteSheet.drawFrame(scaledGraphics,
							frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].frame,
							this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
									- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].frame,
							this.posX - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[3]]
									- frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[13]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					if (isNotEqual(this.attackMode, Player.constants112[13])) {
						this.drawIcon(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
					}
					SpriteSheet.drawFrame(scaledGraphics, frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].frame,
							this.posX - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[3]]
									- frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[13]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].frame,
							this.posX - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[3]]
									- frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[13]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					if (isEqual(this.attackMode, Player.constants112[13])) {
						this.drawFrame(scaledGraphics, this.posX + Player.constants112[35], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX - Player.constants112[15], this.posY - Player.constants112[13]);
					} else {
						this.drawIcon(scaledGraphics, this.posX + Player.constants112[2], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
					}
				}
			}
			// The dead marker is drawn last on every path, including armed and mode
			// constants112[35], so it sits above everything else.
			if (!isNonZero102(this.dead ? 1 : 0)) {
				return;
			}
			SpriteSheet.drawFrame(scaledGraphics, Player.constants112[169], this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
		} catch (Exception ex) {}
	}
}
