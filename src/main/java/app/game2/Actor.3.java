package app.game2;

public final class Actor extends EventDispatcher {

	public int						health;
	public int						animIndex;
	private static byte[][]			animTable;
	private Owner					owner;
	public int						maxHealth;
	public int						posX;
	public boolean					circling;
	private byte					attackState;
	public boolean					facingLeft;
	private long					lastTime;
	public boolean					collides;
	private boolean					pending;
	public int						state;
	public int						facing			= Actor.constants[0];
	public boolean					active;
	public int						posY;
	private int						frame;
	public boolean					blocked2;
	public static SpriteData[]		frames;
	private static int[]			constants;
	public int						heightOffset;
	public int						size;
	public boolean					flipped;
	public short					frameRate;

	// Draws the actor: its sprite, health bar, label and status overlays.
	public final void render( ScaledGraphics graphics ) {

		// Nothing is drawn unless isBlocked() returns true.
		if(isNonZero(isBlocked() ? 1 : 0)){
			int y = this.posY;

			// attackState advances only for these four animations. Otherwise it keeps its last
			// value.
			if(!isNotEqual(animIndex,constants[114])||!isNotEqual(animIndex,constants[115])||!isNotEqual(animIndex,constants[116])||isEqual(animIndex,constants[117])){
				attackState += constants[0];

				// Wrap attackState back to the start before it runs past the end of Unit.data,
				// which it indexes below.
				if(isGreater(attackState, Unit.data.length - constants[0])){
					attackState = (byte) constants[1];
				}
			}

			// A negative attackState leaves the sprite at posY with no added offset.
			if(isNonNegative(attackState)){
				y += Unit.data[attackState];
			}

			SpriteData data = frames[animIndex];

			// Inactive actors take size and heightOffset from their first image, and only while
			// these are still zero, so they are read once. Active actors always use one fixed
			// value. The bar and overlay positions below depend on both.
			if(isZero(active ? 1 : 0)){
				if(isZero(this.size))
					this.size = ScaledGraphics.imageWidth(data.images[constants[1]]);
				if(isZero(heightOffset))
					heightOffset = ScaledGraphics.imageHeight(data.images[constants[1]]);
			}else{
				this.size=constants[64];
				heightOffset=constants[64];
			}

			// Status is drawn before the sprite, so the sprite covers it where they overlap.
			drawStatus(graphics, posX, y);

			// Failures while drawing the sprite and its overlay are printed and swallowed, so the
			// health bar, label and status icons below are still drawn.
			try {
				// Flip follows the sign of facing. Animation constants[118] always gets the same
				// flip value as positive facing.
				int flip = isPositive(this.facing)?constants[1]:constants[19];

				if(isEqual(animIndex,constants[118])){
					flip = constants[1];
				}

				if(isNotEqual(animIndex,constants[14])&&!isEqual(animIndex,constants[15])||!isEqual(state,constants[0])){
					if(isNonZero(active ? 1 : 0)){
						// Each part is cut from the first image by its region. partIds and
						// offsetsY must be at least as long as offsetsX. When facing is not
						// positive, the X offsets are mirrored and a different flip and anchor are
						// used.
						if(isNotNull(getFrame().compositions)){
							Composition composition = getFrame().compositions[frame];
							int part = constants[1];
							while(isLess(part, composition.offsetsX.length)){
								SpriteData frameData = getFrame();
								byte regionIndex = composition.partIds[part];
								Region region = frameData.regions[regionIndex];
								if(isPositive(this.facing)){
									graphics.drawRegion( getFrame().images[constants[1]], region.x, region.y, region.width, region.height, constants[1],
											posX + composition.offsetsX[part], y + composition.offsetsY[part] - constants[0], constants[53] );
								}else{
									graphics.drawRegion( getFrame().images[constants[1]], region.x, region.y, region.width, region.height, constants[19],
											posX - composition.offsetsX[part], y + composition.offsetsY[part] - constants[0], constants[48] );
								}
								part++;
							}
						}
					}else{
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame]), flip, posX, y, ValueTables.endAndTop );
					}
				}
				else{
					long currentTime;

					// The sprite shrinks in steps as time passes since lastTime
					if(isNegative(compareLong((currentTime = System.currentTimeMillis()) - lastTime, 400L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame]), flip, posX, y, ValueTables.endAndTop );
					}
					else if(isNegative(compareLong(currentTime - lastTime, 800L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), constants[13]*ScaledGraphics.imageHeight(data.images[frame])/constants[18], flip, posX, y, ValueTables.endAndTop );
					}
					else if(isNegative(compareLong(currentTime - lastTime, 1200L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame])/constants[13], flip, posX, y, ValueTables.endAndTop );
					}

					// Draw the common spinner overlay
					if(isLess(GameScreen.frameCounter % constants[8], constants[19]))
						SpriteFrame.draw(graphics,constants[119],posX,y,constants[1],ValueTables.endAndTop);
					else if(isLess(GameScreen.frameCounter % constants[8], constants[46]))
						SpriteFrame.draw(graphics,constants[120],posX,y,constants[1],ValueTables.endAndTop);
					else if(isLess(GameScreen.frameCounter % constants[8], constants[45]))
						SpriteFrame.draw(graphics,constants[121],posX,y,constants[1],ValueTables.endAndTop);
				}

				drawOverlay(graphics, posX, y);

			} catch (Exception e) {
				e.printStackTrace();
			}


			int height = y;

			// The health bar is shown only for the actor that Unit holds as its blocker, and not
			// while state equals constants[0].
			if(isNotNull(Unit.getInstance().blocker) && isNonZero(Unit.getInstance().blocker.equals(this) ? 1 : 0) && isNotEqual(state,constants[0])){
				if(isNonZero(active ? 1 : 0)){
					int hp = maxHealth;
					if(isLess(maxHealth, health)){
						hp = health;
					}

					// hp is the larger of maxHealth and health, so percent never exceeds 100 when
					// health runs over its maximum. The long multiply keeps health*100 from
					// overflowing int. Example: health 30 of 120 gives 25, and health 150 of 120
					// gives 100.
					int percent=(int)(health*100L/hp);

					int width = this.size;
					int healthBarHeight=constants[46];

					// Inside this branch active is always true, so this condition always holds and
					// the taller, widened bar is always used.
					if(!isNotEqual(frameRate,constants[0])||!isNotEqual(frameRate,constants[19])||!isNotEqual(frameRate,constants[13])||isNonZero(active ? 1 : 0)){
						healthBarHeight=constants[45];
						width += width/constants[19];
					}

					width += 2;
					int health2;

					// The filled width scales with percent and never drops below constants[19], so
					// a nearly dead actor still shows some fill.
					if(isLess(health2 = width*percent/constants[9], constants[19])){
						health2 = constants[19];
					}

					if(!isNotEqual(animIndex,constants[74])||isEqual(animIndex,constants[80]))
						height = y-constants[53];

					if(isNotEqual(animIndex,constants[58])&&isNotEqual(animIndex,constants[86])){
						// The background goes first, then the fill in the effect colour, then the
						// outline, so the border is drawn over both.
						graphics.setColor(constants[122]);
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
						graphics.setColor(getEffectId());
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], health2, healthBarHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
					}else
					SpriteFrame.draw(graphics, constants[123], posX, height-heightOffset, constants[1], constants[124]);
				}
				else{
					int hp = maxHealth;

					if(isLess(maxHealth, health)){
						hp = health;
					}

					int percent=(int)(health*100L/hp);

					int width = this.size;

					if(isGreater(animIndex,constants[57]))
						width = this.size/constants[19];

					int healthBarHeight=constants[46];

					// Inside this branch active is always false, so only the three frameRate
					// values select the taller, widened bar.
					if(!isNotEqual(frameRate,constants[0])||!isNotEqual(frameRate,constants[19])||!isNotEqual(frameRate,constants[13])||isNonZero(active ? 1 : 0)){
						healthBarHeight=constants[45];
						width += width/constants[19];
					}

					width += 2;
					int health2;

					if(isLess(health2 = width*percent/constants[9], constants[19])){
						health2 = constants[19];
					}

					if(!isNotEqual(animIndex,constants[74])||isEqual(animIndex,constants[80]))
						height = y-constants[53];

					if(isNotEqual(animIndex,constants[58])&&isNotEqual(animIndex,constants[86])){
						graphics.setColor(constants[122]);
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
						graphics.setColor(getEffectId());
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], health2, healthBarHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
					}else
					SpriteFrame.draw(graphics, constants[123], posX, height-heightOffset, constants[1], constants[124]);
				}

				// The label text and renderer depend on frameRate. The facingLeft marker uses a
				// different offset when a label is drawn.
				if(isPositive(frameRate)){
					if(isEqual(frameRate,constants[0]))
						TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);
					else if(isEqual(frameRate,constants[19]))
						TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);
					else if(isEqual(frameRate,constants[13]))
						TextRenderer.secondary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);

					if(isNonZero(facingLeft ? 1 : 0))
						SpriteFrame.draw(graphics, constants[126], posX, height-heightOffset-constants[127], constants[1], constants[124]);
				}
				else if(isNonZero(facingLeft ? 1 : 0))
					SpriteFrame.draw(graphics, constants[126], posX, height-heightOffset-constants[54], constants[1], constants[124]);
			}
			else if(isPositive(frameRate)){
				if(isEqual(frameRate,constants[0]))
					TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);
				else if(isEqual(frameRate,constants[19]))
					TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);
				else if(isEqual(frameRate,constants[13]))
					TextRenderer.secondary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);

				if(isNonZero(facingLeft ? 1 : 0))
					SpriteFrame.draw(graphics, constants[126], posX, y-heightOffset-constants[128], constants[1], constants[124]);
			}
			else if(isNonZero(facingLeft ? 1 : 0))
				SpriteFrame.draw(graphics, constants[126], posX, y-heightOffset-constants[18], constants[1], constants[124]);


			// frameCounter picks which of the two sprites is shown, so the icon alternates.
			if(isNonZero(blocked2 ? 1 : 0)){
				if(isZero(GameScreen.frameCounter % constants[19]))
					SpriteFrame.draw(graphics, constants[129], posX, y-heightOffset/constants[19], constants[1], constants[13]);
				else
					SpriteFrame.draw(graphics, constants[130], posX, y-heightOffset/constants[19], constants[1], constants[13]);
			}
			if(isNonZero(collides ? 1 : 0)){
				SpriteFrame.draw(graphics, constants[131], posX, y, constants[1], constants[124]);
			}
			if(isNonZero(flipped ? 1 : 0)){
				int phase;
				// Some phases of the cycle draw nothing, so the icon blinks.
				if(isNonZero(phase = GameScreen.frameCounter % constants[45]) && isNotEqual(phase, constants[0])){
					if(isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])){
						if(!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])){
							SpriteFrame.draw(graphics, constants[132], posX, y-heightOffset-constants[18], constants[1], constants[13]);
						}
					}
					else{
						SpriteFrame.draw(graphics, constants[133], posX, y-heightOffset-constants[18], constants[1], constants[13]);
					}
				}
				else{
					SpriteFrame.draw(graphics, constants[134], posX, y-heightOffset-constants[18], constants[1], constants[13]);
				}
			}

			if(isNonZero(circling ? 1 : 0)){
				int phase;
				// Phases come in groups of four that reuse the same four sprites, each group at a
				// different spot around the actor, so the effect moves around it. Any phase not
				// listed draws nothing.
				if(isZero(phase = GameScreen.frameCounter % constants[50])){
					SpriteFrame.draw(graphics, constants[135], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[0])){
					SpriteFrame.draw(graphics, constants[136], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[19])){
					SpriteFrame.draw(graphics, constants[137], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[13])){
					SpriteFrame.draw(graphics, constants[138], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[46])){
					SpriteFrame.draw(graphics, constants[135], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[18])){
					SpriteFrame.draw(graphics, constants[136], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[45])){
					SpriteFrame.draw(graphics, constants[137], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[47])){
					SpriteFrame.draw(graphics, constants[138], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[8])){
					SpriteFrame.draw(graphics, constants[135], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[17])){
					SpriteFrame.draw(graphics, constants[136], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[44])){
					SpriteFrame.draw(graphics, constants[137], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[139])){
					SpriteFrame.draw(graphics, constants[138], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[55])){
					SpriteFrame.draw(graphics, constants[135], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[112])){
					SpriteFrame.draw(graphics, constants[136], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[140])){
					SpriteFrame.draw(graphics, constants[137], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[54])){
					SpriteFrame.draw(graphics, constants[138], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
			}
		}
	}

}
