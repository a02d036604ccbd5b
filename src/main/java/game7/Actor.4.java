package game7;

/**
 * Actor holds a unit's position, size, health and display flags, and draws itself with its status
 * overlays.
 */
public final class Actor extends ListenerList {

	public int currentHP;
	public int type;
	private static byte[][] byteTables;
	private Waypoint moveTask;
	public int health;
	public int x;
	public boolean aiming;
	private byte moveFrame;
	public boolean isDead;
	private long kingTimer;
	public boolean aiming2;
	private boolean flagged;
	public int state;
	/**
	 * The static table file must be filled before any Actor is built, because this initializer
	 * reads file[0].
	 */
	public int side = Actor.file[0];
	public boolean ready;
	public int y;
	private int animationTimer;
	public boolean canMove;
	public static SpriteData[] unit_arrays;
	private static int[] file;
	public int sizeH;
	public int sizeW;
	public boolean playerControlled;
	public short itemType;

	/**
	 * The draw order is body, sprite, shadow, bar or labels, then overlays, so each later image
	 * sits on top of the earlier ones.
	 */
	public final void render(ScaledGraphics nuv_gr) {
		// Nothing is drawn unless isBlocked() returns true.
		if (isNonZero120(isBlocked() ? 1 : 0)) {
			int dobj_posY = this.y;
			// bob up and down while the frame counter runs
			if (!isNotEqual(this.type, file[114]) || !isNotEqual(this.type, file[115])
					|| !isNotEqual(this.type, file[116]) || isEqual15(this.type, file[117])) {
				// moveFrame wraps back to file[1] once it passes the end of Unit.buffer, so it
				// stays a valid index for that table.
				this.moveFrame += file[0];
				if (isGreater(this.moveFrame, Unit.buffer.length - file[0])) {
					this.moveFrame = (byte) file[1];
				}
			}
			// A negative moveFrame adds no bob offset and is never used as an index.
			if (isNotNegative(this.moveFrame)) {
				dobj_posY += Unit.buffer[this.moveFrame];
			}
			SpriteData dtos_mondesjeu = (unit_arrays[this.type]);
			// A size of zero means not yet measured; ready actors measure the first image once and
			// keep the result.
			if (isZero128(this.ready == true ? 1 : 0)) {
				if (isZero128(this.sizeW)) {
					this.sizeW = ScaledGraphics.getImageWidth(dtos_mondesjeu.images[file[1]]);
				}
				if (isZero128(this.sizeH)) {
					this.sizeH = ScaledGraphics.getImageHeight(dtos_mondesjeu.images[file[1]]);
				}
			} else {
				// Actors that are not ready get the fixed size file[64] on every frame.
				this.sizeW = file[64];
				this.sizeH = file[64];
			}
			this.drawBody(nuv_gr, this.x, dobj_posY);
			try {
				// The transform depends on side, and type file[118] never uses the mirrored
				// transform.
				int int_o = isPositive(this.side) ? file[1] : file[19];
				if (isEqual15(this.type, file[118])) {
					int_o = file[1];
				}
				// Only types file[14] and file[15] in state file[0] take the timed branch below;
				// every other case draws normally.
				if ((isNotEqual(this.type, file[14]) && !isEqual15(this.type, file[15]))
					|| !isEqual15(this.state, file[0])) {

						if (isNonZero120(this.ready == true ? 1 : 0)) {
							// A ready actor with no anims draws no sprite at all.
							if (isNotNull112(this.getKind().anims)) {
									// sprite built from parts, mirrored for the other side
									TileData pouet = this.getKind().anims[this.animationTimer];
									for (int i = file[1]; isLess6(i, pouet.tiles.length); ++i) {
										SpriteData chose = this.getKind();
										byte b = pouet.rawBytes[i];
										// rawBytes[i] picks the source frame, and tiles[i] and
										// attributes[i] place that part.
										Rect m = chose.frames[b];
										if (isPositive(this.side))
										{
											nuv_gr.drawRegion(this.getKind().images[file[1]], m.left, m.top, m.right,
												m.bottom, file[1], this.x + pouet.tiles[i],
												dobj_posY + pouet.attributes[i] - file[0], file[53]);
										} else {
											// On the other side the horizontal offset is
											// subtracted and transform file[19] is used, so the
											// parts mirror around x.
											nuv_gr.drawRegion(this.getKind().images[file[1]], m.left, m.top, m.right,
											m.bottom, file[19], this.x - pouet.tiles[i],
											dobj_posY + pouet.attributes[i] - file[0], file[48]);
										}
									}
							}
						} else {
							nuv_gr.drawRegion(dtos_mondesjeu.images[this.animationTimer], file[1], file[1],
							ScaledGraphics.getImageWidth(dtos_mondesjeu.images[this.animationTimer]),
							ScaledGraphics.getImageHeight(dtos_mondesjeu.images[this.animationTimer]), int_o, this.x,
							dobj_posY, Tables.flagOne);
						}
				} else {
					// sprite is cut shorter in steps as time passes
					long long1 = System.currentTimeMillis();
					// The cut is measured from kingTimer: under 400 ms full height, under 800 ms a
					// scaled height, under 1200 ms a smaller one, and after that no sprite.
					if (isNegative(compareLong(long1 - this.kingTimer, 400L))) {
							nuv_gr.drawRegion(dtos_mondesjeu.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(dtos_mondesjeu.images[this.animationTimer]),
									ScaledGraphics.getImageHeight(dtos_mondesjeu.images[this.animationTimer]), int_o, this.x,
									dobj_posY, Tables.flagOne);
					} else if (isNegative(compareLong(long1 - this.kingTimer, 800L))) {
							nuv_gr.drawRegion(dtos_mondesjeu.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(dtos_mondesjeu.images[this.animationTimer]),
								(file[13] * ScaledGraphics.getImageHeight(dtos_mondesjeu.images[this.animationTimer])
									/ file[18]),
							int_o, this.x, dobj_posY, Tables.flagOne);
					} else if (isNegative(compareLong(long1 - this.kingTimer, 1200L))) {
							nuv_gr.drawRegion(dtos_mondesjeu.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(dtos_mondesjeu.images[this.animationTimer]),
									ScaledGraphics.getImageHeight(dtos_mondesjeu.images[this.animationTimer]) / file[13], int_o,
									this.x, dobj_posY, Tables.flagOne);
					}

					// The overlay follows animTick % file[8], and remainders at or past file[45]
					// draw no overlay.
					if(isLess6(BatWithBackground.animTick%file[8],file[19])) {
							ImageBank.draw(nuv_gr, file[119], this.x, dobj_posY, file[1], Tables.flagOne);
					}
					else if(isLess6(BatWithBackground.animTick%file[8],file[46])) {
							ImageBank.draw(nuv_gr, file[120], this.x, dobj_posY, file[1], Tables.flagOne);
					}
					else if(isLess6(BatWithBackground.animTick%file[8],file[45])) {
							ImageBank.draw(nuv_gr, file[121], this.x, dobj_posY, file[1], Tables.flagOne);
					}
				}
				// drawShadow is inside the try, so a failed sprite draw also skips the shadow.
				this.drawShadow(nuv_gr, this.x, dobj_posY);
			} catch (final Exception exception) {
				exception.printStackTrace();
			}
			// maxwidth holds a y coordinate, the base that the bar, labels and markers are placed
			// above.
			int maxwidth = dobj_posY;
			// health bar and labels while this actor is the current unit's active effect
			if (isNotNull112(Unit.getCurrent().activeEffect)
					&& isNonZero120(Unit.getCurrent().activeEffect.equals(this) ? 1 : 0)
					&& isNotEqual(this.state, file[0])) {
						int n_dar;
						int fullHP;
						if(isNonZero120(this.ready == true ? 1:0)) {
							fullHP = this.health;
							// fullHP is the larger of health and currentHP, so n_dar never goes
							// above 100. For example, with health 80 and currentHP 120, n_dar is
							// 100; with health 200 and currentHP 50, n_dar is 25. health and
							// currentHP must not both be zero.
							if (isLess6(this.health, this.currentHP)) {
								fullHP = this.currentHP;
							}
							// The 100L keeps the product in long, so a large currentHP cannot
							// overflow int.
							n_dar = (int) (this.currentHP * 100L / fullHP);
							int maxwidthB = this.sizeW;
							int heightB = file[46];
							if (!isNotEqual(this.itemType, file[0]) || !isNotEqual(this.itemType, file[19])
								|| !isNotEqual(this.itemType, file[13]) || isNonZero120(this.ready == true ? 1 : 0)) {
									heightB = file[45];
									maxwidthB += maxwidthB / file[19];
							}
									maxwidthB += 2;
									// The width is clamped to at least file[19] so that a
									// low-health bar does not vanish.
									int widtha = (maxwidthB * n_dar) / file[9];
									if (isLess6(widtha, file[19])) {
										widtha = file[19];
									}
									// Types file[74] and file[80] have their bar raised by
									// file[53].
									if (!isNotEqual(this.type, file[74]) || isEqual15(this.type, file[80])) {
										maxwidth = dobj_posY - file[53];
									}
									// Types file[58] and file[86] show image file[123] instead of
									// a bar.
									if (isNotEqual(this.type, file[58]) && isNotEqual(this.type, file[86])) {
										// The background fill comes first, then the team-coloured
										// part, then the outline, so the outline is drawn over
										// both fills.
										nuv_gr.setColor(file[122]);
										nuv_gr.fillRect(this.x - maxwidthB / file[19] - file[0], maxwidth - this.sizeH
												- file[55], maxwidthB, heightB);
										nuv_gr.setColor(this.getTeamCode());
										nuv_gr.fillRect(this.x - maxwidthB / file[19] - file[0], maxwidth - this.sizeH
												- file[55], widtha, heightB);
										nuv_gr.setColor(file[1]);
										nuv_gr.drawRect(this.x - maxwidthB / file[19] - file[0], maxwidth - this.sizeH
												- file[55], maxwidthB, heightB);
									} else {
										ImageBank.draw(nuv_gr, file[123], this.x, maxwidth - this.sizeH, file[1], file[124]);
									}

						} else {
							fullHP = this.health;
							if (isLess6(this.health, this.currentHP)) {
								fullHP = this.currentHP;
							}
							n_dar = (int) (this.currentHP * 100L / fullHP);
							int largeur = this.sizeW ;
							// Types above file[57] base the bar on a fraction of sizeW.
							if (isGreater(this.type, file[57])) {
									largeur = this.sizeW / file[19];
							}
							int dbar_heightprime = file[46];
							if (!isNotEqual(this.itemType, file[0]) || !isNotEqual(this.itemType, file[19])
									|| !isNotEqual(this.itemType, file[13]) || isNonZero120(this.ready == true ? 1 : 0)) {
								dbar_heightprime = file[45];
								largeur += largeur / file[19];
							}
								largeur += 2;
								int i_dar2 = (largeur * n_dar) / file[9];
								if (isLess6(i_dar2, file[19])) {
									i_dar2 = file[19];
								}
								if (!isNotEqual(this.type, file[74]) || isEqual15(this.type, file[80])) {
									maxwidth = dobj_posY - file[53];
								}
								if (isNotEqual(this.type, file[58]) && isNotEqual(this.type, file[86])) {
									nuv_gr.setColor(file[122]);
									nuv_gr.fillRect(this.x - largeur / file[19] - file[0], maxwidth - this.sizeH
											- file[55], largeur, dbar_heightprime);
									nuv_gr.setColor(this.getTeamCode());
									nuv_gr.fillRect(this.x - largeur / file[19] - file[0], maxwidth - this.sizeH
											- file[55], i_dar2, dbar_heightprime);
									nuv_gr.setColor(file[1]);
									nuv_gr.drawRect(this.x - largeur / file[19] - file[0], maxwidth - this.sizeH
											- file[55], largeur, dbar_heightprime);
								} else {
									ImageBank.draw(nuv_gr, file[123], this.x, maxwidth - this.sizeH, file[1], file[124]);
								}

						}
						// Only positive itemType values get a label, and item file[13] uses fontH
						// instead of fontJ.
						if (isPositive(this.itemType)) {
							if (isEqual15(this.itemType, file[0])) {
									BitmapFont.fontJ.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
											maxwidth - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							} else if (isEqual15(this.itemType, file[19])) {
									BitmapFont.fontJ.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
											maxwidth - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							} else if (isEqual15(this.itemType, file[13])) {
									BitmapFont.fontH.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
											maxwidth - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							}

							if (isNonZero120(this.isDead == true ? 1 : 0)) {
								ImageBank.draw(nuv_gr, file[126], this.x, maxwidth - this.sizeH - file[127], file[1], file[124]);
							}

						} else if (isNonZero120(this.isDead == true ? 1 : 0)) {
							// The dead marker's vertical offset differs by branch: file[127],
							// file[54], file[128] or file[18].
							ImageBank.draw(nuv_gr, file[126], this.x, maxwidth - this.sizeH - file[54], file[1], file[124]);
						}

			} else {
				if(isPositive(this.itemType)) {
				if(isEqual15(this.itemType, file[0])) {
					BitmapFont.fontJ.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
							dobj_posY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				} else if (isEqual15(this.itemType, file[19])) {
					BitmapFont.fontJ.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
							dobj_posY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				} else if(isEqual15(this.itemType, file[13])) {
					BitmapFont.fontH.drawTextShadow(nuv_gr, StringTable.itemLabels[this.itemType], this.x,
							dobj_posY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				}
				if(isNonZero120(this.isDead == true ? 1:0)) {
						ImageBank.draw(nuv_gr,file[126], this.x, dobj_posY - this.sizeH - file[128], file[1], file[124]);
				}
				} else {
					if(isNonZero120(this.isDead == true ? 1:0)) {
						ImageBank.draw(nuv_gr,file[126], this.x, dobj_posY - this.sizeH - file[18], file[1], file[124]);

					}

				}
			}
			if (isNonZero120(this.canMove == true ? 1 : 0)) {
				// The canMove marker alternates between two images as animTick changes.
				if (isZero128(BatWithBackground.animTick % file[19])) {
					ImageBank.draw(nuv_gr, file[129], this.x, dobj_posY - this.sizeH / file[19], file[1], file[13]);
				} else {
					ImageBank.draw(nuv_gr, file[130], this.x, dobj_posY - this.sizeH / file[19], file[1], file[13]);

				}
			}
			if (isNonZero120(this.aiming2 == true ? 1 : 0)) {
			  	ImageBank.draw(nuv_gr, file[131], this.x, dobj_posY, file[1], file[124]);
			}
			if (isNonZero120(this.playerControlled == true ? 1 : 0)) {
				// Remainders of animTick % file[45] that match none of the tests below draw no
				// marker, which makes the marker blink.
				int int_0 = BatWithBackground.animTick % file[45];
				if (isNonZero120(int_0) && isNotEqual(int_0, file[0])) {
					if (isNotEqual(int_0, file[19]) && isNotEqual(int_0, file[13])) {
							if (!isNotEqual(int_0, file[46]) || isEqual15(int_0, file[18])) {
									ImageBank.draw(nuv_gr, file[132], this.x, dobj_posY - this.sizeH - file[18], file[1], file[13]);
							}
					} else {
						ImageBank.draw(nuv_gr, file[133], this.x, dobj_posY - this.sizeH - file[18], file[1], file[13]);
					}
				} else {
						ImageBank.draw(nuv_gr, file[134], this.x, dobj_posY - this.sizeH - file[18], file[1], file[13]);
				}
			}
			if (isNonZero120(this.aiming == true ? 1 : 0)) {
				// Each remainder of animTick % file[50] selects both one of four images and the
				// corner where it is drawn, so the marker circles the sprite.
				int int_1 = BatWithBackground.animTick % file[50];
				if (isZero128(int_1)) {
					ImageBank.draw(nuv_gr, file[135], this.x - this.sizeW / file[19],
							dobj_posY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
				} else {
					if (isEqual15(int_1, file[0])) {
						ImageBank.draw(nuv_gr, file[136], this.x - this.sizeW / file[19],
								dobj_posY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else if (isEqual15(int_1, file[19])) {
						ImageBank.draw(nuv_gr, file[137], this.x - this.sizeW / file[19],
								dobj_posY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else if (isEqual15(int_1, file[13])) {
						ImageBank.draw(nuv_gr, file[138], this.x - this.sizeW / file[19],
								dobj_posY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else {
						if (isEqual15(int_1, file[46])) {
							ImageBank.draw(nuv_gr, file[135], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(int_1, file[18])) {
							ImageBank.draw(nuv_gr, file[136], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(int_1, file[45])) {
							ImageBank.draw(nuv_gr, file[137], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(int_1, file[47])) {
							ImageBank.draw(nuv_gr, file[138], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(int_1, file[8])) {
							ImageBank.draw(nuv_gr, file[135], this.x - this.sizeW / file[19], dobj_posY, file[1], file[13]);
						} else if (isEqual15(int_1, file[17])) {
							ImageBank.draw(nuv_gr, file[136], this.x - this.sizeW / file[19], dobj_posY, file[1], file[13]);
						} else if (isEqual15(int_1, file[44])) {
							ImageBank.draw(nuv_gr, file[137], this.x - this.sizeW / file[19], dobj_posY, file[1], file[13]);
						} else if (isEqual15(int_1, file[139])) {
							ImageBank.draw(nuv_gr, file[138], this.x - this.sizeW / file[19], dobj_posY, file[1], file[13]);
						} else if (isEqual15(int_1, file[55])) {
							ImageBank.draw(nuv_gr, file[135], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(int_1, file[112])) {
							ImageBank.draw(nuv_gr, file[136], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(int_1, file[140])) {
							ImageBank.draw(nuv_gr, file[137], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(int_1, file[54])) {
							ImageBank.draw(nuv_gr, file[138], this.x + this.sizeW / file[19],
									dobj_posY - this.sizeH / file[46], file[1], file[13]);
						}

					}

				}
			}
		}
	}
}
