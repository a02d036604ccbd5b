package app.game4;

public final class ActorRenderer extends GameEntity {
	public boolean alive;

	public boolean recentlyAdded;

	private boolean spreading;

	public boolean canMove;

	public boolean aiming;

	public boolean interactive;

	public int x;

	public int y;

	public int height;

	public int direction = constants[0];

	public int health;

	public int maxHealth;

	public int type;

	public int state;

	public int speed;

	private int frame;

	public boolean frozen;

	private byte frameTick;

	private Marker demonTarget;

	public short battleCallbackIndex;

	private long lastFrameTime;

	public static SpriteSheet[] sprites;

	private static byte[][] frameBytes;

	private static int[] constants;

	public final void draw(ScaledGraphics g) {
		// Nothing is drawn unless isBlocked() returns true.
		if(!isNonZero(this.isBlocked() ? 1 : 0)) {
			return;
		}
		int drawY = this.y;
		// Only these four types advance the bobbing tick. Other types keep their current
		// frameTick.
		if(!isNotEqual(this.type, constants[114]) || !isNotEqual(this.type, constants[115]) || !isNotEqual(this.type, constants[116])
				|| isEqual(this.type, constants[117])) {
			this.frameTick += constants[0];
			// The tick wraps back to constants[1] before it can pass the last valid index of
			// Creature.buffer. frameTick is a byte, so every index it reaches must fit in a byte.
			if(isGreaterThan(this.frameTick, Creature.buffer.length - constants[0])) {
				this.frameTick = (byte)constants[1];
			}
		}

		// bobbing offset of the current tick
		if(isNonNegative(this.frameTick)) {
			// A negative frameTick skips the offset instead of indexing out of range.
			drawY += Creature.buffer[this.frameTick];
		}

		SpriteSheet sheet = sprites[this.type];
		// When recentlyAdded is false, speed and height are read from the first image only while
		// they are zero. Once set, they stay cached. When recentlyAdded is true, both are forced
		// to constants[64] on every draw.
		if(isZero(this.recentlyAdded ? 1 : 0)) {
			if(isZero(this.speed)) {
				this.speed = ScaledGraphics.getImageWidth(sheet.images[constants[1]]);
			}
			if(isZero(this.height)) {
				this.height = ScaledGraphics.getImageHeight(sheet.images[constants[1]]);
			}
		} else {
			this.speed = constants[64];
			this.height = constants[64];
		}

		// The underlay is drawn before the sprite and the overlay after it. Changing this order
		// changes which layer ends up on top.
		this.drawUnderlay(g, this.x, drawY);

		try {
			// Facing picks the transform from the sign of direction. Type constants[118] always
			// uses constants[1], whatever its direction.
			int transform = isPositive(this.direction)?constants[1]:constants[19];
			if(isEqual(this.type, constants[118])) {
				transform = constants[1];
			}

			// For these types in state constants[0], the shape drawn depends on the time since
			// lastFrameTime. Under 400 ms the full image is drawn. From 400 to 800 ms the height
			// is scaled by constants[13]/constants[18]. From 800 to 1200 ms the height is divided
			// by constants[13]. From 1200 ms on, no image is drawn.
			if((!isNotEqual(this.type, constants[14]) || isEqual(this.type, constants[15])) && isEqual(this.state, constants[0])) {
				long now;
				if(isNegative(compareLongs((now = System.currentTimeMillis()) - this.lastFrameTime, 400L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]), transform, this.x, drawY, ConstantTables.groupSize);
				} else if(isNegative(compareLongs(now - this.lastFrameTime, 800L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), constants[13] * ScaledGraphics.getImageHeight(sheet.images[this.frame]) / constants[18], transform, this.x, drawY, ConstantTables.groupSize);
				} else if(isNegative(compareLongs(now - this.lastFrameTime, 1200L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]) / constants[13], transform, this.x, drawY, ConstantTables.groupSize);
				}

				// The remainder of frameCounter % constants[8] selects one of three frames. A
				// remainder at or above constants[45] draws none.
				if(isLessThan(GameScreen.frameCounter % constants[8], constants[19])) {
					SpriteBank.drawFrame(g, constants[119], this.x, drawY, constants[1], ConstantTables.groupSize);
				} else if(isLessThan(GameScreen.frameCounter % constants[8], constants[46])) {
					SpriteBank.drawFrame(g, constants[120], this.x, drawY, constants[1], ConstantTables.groupSize);
				} else if(isLessThan(GameScreen.frameCounter % constants[8], constants[45])) {
					SpriteBank.drawFrame(g, constants[121], this.x, drawY, constants[1], ConstantTables.groupSize);
				}

			} else if(isNonZero(this.recentlyAdded ? 1 : 0)) {
				// A composite frame draws one layer rectangle of image constants[1] per entry.
				// rawData and vertexData must be at least as long as indexData. When mirrored, the
				// x offset is subtracted.
				if(isNotNull(this.getCurrentFrame().sprites)) {
					RawTileData tile = this.getCurrentFrame().sprites[this.frame];

					for(int i = constants[1]; isLessThan(i, tile.indexData.length); ++i) {
						SpriteSheet frameSheet = this.getCurrentFrame();
						byte layerIndex = tile.rawData[i];
						Rect rect = frameSheet.layers[layerIndex];
						if(isPositive(this.direction)) {
							g.drawRegion(this.getCurrentFrame().images[constants[1]], rect.left, rect.top, rect.right, rect.bottom, constants[1], this.x + tile.indexData[i], drawY + tile.vertexData[i] - constants[0], constants[53]);
						} else {
							g.drawRegion(this.getCurrentFrame().images[constants[1]], rect.left, rect.top, rect.right, rect.bottom, constants[19], this.x - tile.indexData[i], drawY + tile.vertexData[i] - constants[0], constants[48]);
						}
					}
				}
			} else {
				g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]), transform, this.x, drawY, ConstantTables.groupSize);
			}

			this.drawOverlay(g, this.x, drawY);
		} catch(Exception e) {
			e.printStackTrace();
		}

		int barY = drawY;

		// The health bar appears only for the actor held as Creature's container, and only outside
		// state constants[0].
		if(isNotNull(Creature.getInstance().container) && isNonZero(Creature.getInstance().container.equals(this) ? 1 : 0)
				&& isNotEqual(this.state, constants[0])) {
			// health bar
			if(isNonZero(this.recentlyAdded ? 1 : 0)) {
				// barMax is the larger of health and maxHealth. At least one of them must be
				// nonzero, because division by zero here is outside the try. For example, health
				// 200 and maxHealth 150 give percent 75.
				int barMax = this.health;
				if(isLessThan(this.health, this.maxHealth)) {
					barMax = this.maxHealth;
				}

				// The product is taken as a long so that maxHealth * 100 cannot overflow an int.
				int percent = (int)(this.maxHealth * 100L / barMax);
				int barWidth = this.speed;
				int barHeight = constants[46];
				// recentlyAdded is always true in this branch, so this condition always holds.
				if(!isNotEqual(this.battleCallbackIndex, constants[0]) || !isNotEqual(this.battleCallbackIndex, constants[19])
						|| !isNotEqual(this.battleCallbackIndex, constants[13]) || isNonZero(this.recentlyAdded ? 1 : 0)) {
					barHeight = constants[45];
					barWidth += barWidth / constants[19];
				}

				// The extra 2 pixels make room for the outline.
				barWidth += 2;
				int filled;
				// The filled part never drops below constants[19] pixels, so some fill always
				// stays visible.
				if(isLessThan(filled = barWidth * percent / constants[9], constants[19])) {
					filled = constants[19];
				}

				if(!isNotEqual(this.type, constants[74]) || isEqual(this.type, constants[80])) {
					barY = drawY - constants[53];
				}

				// Types constants[58] and constants[86] show a sprite instead of the drawn bar.
				if(isNotEqual(this.type, constants[58]) && isNotEqual(this.type, constants[86])) {
					// The background is drawn, then the fill, then the outline last, so the border
					// stays on top.
					g.setColor(constants[122]);
					g.fillRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], barWidth, barHeight);
					g.setColor(this.getResultCode());
					g.fillRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], filled, barHeight);
					g.setColor(constants[1]);
					g.drawRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], barWidth, barHeight);
				} else {
					SpriteBank.drawFrame(g, constants[123], this.x, barY - this.height, constants[1], constants[124]);
				}
			} else {
				int barMax = this.health;
				if(isLessThan(this.health, this.maxHealth)) {
					barMax = this.maxHealth;
				}

				int percent = (int)(this.maxHealth * 100L / barMax);
				int barWidth = this.speed;
				// Types above constants[57] start from a narrower bar.
				if(isGreaterThan(this.type, constants[57])) {
					barWidth = this.speed / constants[19];
				}
				int barHeight = constants[46];
				if(!isNotEqual(this.battleCallbackIndex, constants[0]) || !isNotEqual(this.battleCallbackIndex, constants[19])
						|| !isNotEqual(this.battleCallbackIndex, constants[13]) || isNonZero(this.recentlyAdded ? 1 : 0)) {
					barHeight = constants[45];
					barWidth += barWidth / constants[19];
				}

				barWidth += 2;
				int filled;
				if(isLessThan(filled = barWidth * percent / constants[9], constants[19])) {
					filled = constants[19];
				}

				if(!isNotEqual(this.type, constants[74]) || isEqual(this.type, constants[80])) {
					barY = drawY - constants[53];
				}

				if(isNotEqual(this.type, constants[58]) && isNotEqual(this.type, constants[86])) {
					g.setColor(constants[122]);
					g.fillRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], barWidth, barHeight);
					g.setColor(this.getResultCode());
					g.fillRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], filled, barHeight);
					g.setColor(constants[1]);
					g.drawRect(this.x - barWidth / constants[19] - constants[0], barY - this.height - constants[55], barWidth, barHeight);
				} else {
					SpriteBank.drawFrame(g, constants[123], this.x, barY - this.height, constants[1], constants[124]);
				}
			}

			// Only the label indices constants[0], constants[19] and constants[13] draw text. The
			// third one uses the caption font.
			if(isPositive(this.battleCallbackIndex)) {
				if(isEqual(this.battleCallbackIndex, constants[0])) {
					BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, barY - this.height - constants[125], constants[19], BitmapFont.fontL);
				} else if(isEqual(this.battleCallbackIndex, constants[19])) {
					BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, barY - this.height - constants[125], constants[19], BitmapFont.fontL);
				} else if(isEqual(this.battleCallbackIndex, constants[13])) {
					BitmapFont.fontD.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, barY - this.height - constants[125], constants[19], BitmapFont.fontL);
				}

				// When a label is shown, the alive marker is raised by constants[127] so it clears
				// the label. Without a label, it is raised by constants[54].
				if(isNonZero(this.alive ? 1 : 0)) {
					SpriteBank.drawFrame(g, constants[126], this.x, barY - this.height - constants[127], constants[1], constants[124]);
				}
			} else if(isNonZero(this.alive ? 1 : 0)) {
				SpriteBank.drawFrame(g, constants[126], this.x, barY - this.height - constants[54], constants[1], constants[124]);
			}
		} else if(isPositive(this.battleCallbackIndex)) {
			if(isEqual(this.battleCallbackIndex, constants[0])) {
				BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, drawY - this.height - constants[53], constants[19], BitmapFont.fontL);
			} else if(isEqual(this.battleCallbackIndex, constants[19])) {
				BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, drawY - this.height - constants[53], constants[19], BitmapFont.fontL);
			} else if(isEqual(this.battleCallbackIndex, constants[13])) {
				BitmapFont.fontD.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.x, drawY - this.height - constants[53], constants[19], BitmapFont.fontL);
			}

			if(isNonZero(this.alive ? 1 : 0)) {
				SpriteBank.drawFrame(g, constants[126], this.x, drawY - this.height - constants[128], constants[1], constants[124]);
			}
		} else if(isNonZero(this.alive ? 1 : 0)) {
			SpriteBank.drawFrame(g, constants[126], this.x, drawY - this.height - constants[18], constants[1], constants[124]);
		}

		if(isNonZero(this.frozen ? 1 : 0)) {
			// The two frames alternate with the parity of frameCounter modulo constants[19].
			if(isZero(GameScreen.frameCounter % constants[19])) {
				SpriteBank.drawFrame(g, constants[129], this.x, drawY - this.height / constants[19], constants[1], constants[13]);
			} else {
				SpriteBank.drawFrame(g, constants[130], this.x, drawY - this.height / constants[19], constants[1], constants[13]);
			}
		}

		if(isNonZero(this.aiming ? 1 : 0)) {
			SpriteBank.drawFrame(g, constants[131], this.x, drawY, constants[1], constants[124]);
		}

		if(isNonZero(this.canMove ? 1 : 0)) {
			int phase;
			// The cycle length is constants[45]. Phases zero and constants[0] draw frame
			// constants[134]. Phases constants[19] and constants[13] draw constants[133]. Phases
			// constants[46] and constants[18] draw constants[132]. Any other phase draws nothing.
			if(isNonZero(phase = GameScreen.frameCounter % constants[45]) && isNotEqual(phase, constants[0])) {
				if(isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])) {
					if(!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])) {
						SpriteBank.drawFrame(g, constants[132], this.x, drawY - this.height - constants[18], constants[1], constants[13]);
					}
				} else {
					SpriteBank.drawFrame(g, constants[133], this.x, drawY - this.height - constants[18], constants[1], constants[13]);
				}
			} else {
				SpriteBank.drawFrame(g, constants[134], this.x, drawY - this.height - constants[18], constants[1], constants[13]);
			}
		}

		// one of four corners per animation phase
		if(isNonZero(this.interactive ? 1 : 0)) {
			int phase;
			// The cycle length is constants[50]. Each corner shows frames constants[135] to
			// constants[138] in turn before the next corner starts. Phases that are not listed
			// draw nothing.
			if(isZero(phase = GameScreen.frameCounter % constants[50])) {
				SpriteBank.drawFrame(g, constants[135], this.x - this.speed / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[0])) {
				SpriteBank.drawFrame(g, constants[136], this.x - this.speed / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[19])) {
				SpriteBank.drawFrame(g, constants[137], this.x - this.speed / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[13])) {
				SpriteBank.drawFrame(g, constants[138], this.x - this.speed / constants[19], drawY - this.height + this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[46])) {
				SpriteBank.drawFrame(g, constants[135], this.x + this.speed / constants[19], drawY - this.height, constants[1], constants[13]);
			} else if(isEqual(phase, constants[18])) {
				SpriteBank.drawFrame(g, constants[136], this.x + this.speed / constants[19], drawY - this.height, constants[1], constants[13]);
			} else if(isEqual(phase, constants[45])) {
				SpriteBank.drawFrame(g, constants[137], this.x + this.speed / constants[19], drawY - this.height, constants[1], constants[13]);
			} else if(isEqual(phase, constants[47])) {
				SpriteBank.drawFrame(g, constants[138], this.x + this.speed / constants[19], drawY - this.height, constants[1], constants[13]);
			} else if(isEqual(phase, constants[8])) {
				SpriteBank.drawFrame(g, constants[135], this.x - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(isEqual(phase, constants[17])) {
				SpriteBank.drawFrame(g, constants[136], this.x - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(isEqual(phase, constants[44])) {
				SpriteBank.drawFrame(g, constants[137], this.x - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(isEqual(phase, constants[139])) {
				SpriteBank.drawFrame(g, constants[138], this.x - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(isEqual(phase, constants[55])) {
				SpriteBank.drawFrame(g, constants[135], this.x + this.speed / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[112])) {
				SpriteBank.drawFrame(g, constants[136], this.x + this.speed / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[140])) {
				SpriteBank.drawFrame(g, constants[137], this.x + this.speed / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
			} else if(isEqual(phase, constants[54])) {
				SpriteBank.drawFrame(g, constants[138], this.x + this.speed / constants[19], drawY - this.height / constants[46], constants[1], constants[13]);
			}
		}

	}
}
