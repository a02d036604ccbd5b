package app.game;

public class Unit extends EventDispatcher {
	public int velocityX;
	public byte typeCode;
	public int amount;
	public long timeStamp;
	public short code;
	public boolean ready;
	public boolean showMarker;
	public boolean enabled;
	public AnimationSet animationSet;
	public Effect effect;
	private int[] cachedFrames;
	public int state;
	public SyncVector pendingItems;
	public int variant;
	public int subState;
	public SpriteSheet sprites;
	public String title;
	public short category;
	public TimedEntry[] slots;
	public int colorIndex;
	public int attack;
	public int yOffset;
	public TimedEntry[] inventory;
	public SyncVector recentItems;
	public boolean armed;
	public short stance;
	public UnitData unitData;
	public int animationTick;
	private static int[] constants;
	public short spriteHeight;
	public int points;
	public int facing;
	private long lastUpdate;
	public TimedEntry[] equipment;
	private int offsetX;
	public int pose;
	public TimedEntry[] accessories;
	public int moveTicks;
	private int frameSet;
	private int stepTicks;
	public String displayText;
	public int movementDelay;
	public StatBlock stats;
	public int velocityY;
	private int offsetY;

	public final int getStatMaximum() {
		if (isNotNull(stats)) {
			return stats.getMaximum();
		}
		return constants[0];
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private int[] getMarkerFrames() {
		int[] frames = null;
		if (isNonZero(showMarker ? 1 : 0)) {
			int[] ids = new int[constants[4]];
			ids[constants[0]] = constants[88];
			ids[constants[3]] = constants[89];
			ids[constants[13]] = constants[90];
			ids[constants[15]] = constants[91];
			frames = ids;
		}
		return frames;
	}

	private void drawActiveFrame(ScaledGraphics graphics, int x, int y) {
		int[] frames;
		if (isNotNull(frames = getActiveFrames())) {
			int transform;
			if (isEqual(facing, constants[3])) {
				transform = constants[17];
			} else {
				transform = constants[2];
			}
			int anchor;
			if (isEqual(facing, constants[10])) {
				anchor = constants[55];
			} else {
				anchor = constants[299];
			}
			// the frame shown depends on the global tick
			int phase;
			if (isGreater(phase = GameScreen.frameTick % constants[42], constants[37])) {
				Sprites.drawFrame(graphics, frames[constants[0]], x, y, transform, anchor);
				return;
			}
			if (isGreater(phase, constants[17])) {
				Sprites.drawFrame(graphics, frames[constants[3]], x, y, transform, anchor);
				return;
			}
			if (isGreater(phase, constants[15])) {
				Sprites.drawFrame(graphics, frames[constants[13]], x, y, transform, anchor);
				return;
			}
			Sprites.drawFrame(graphics, frames[constants[15]], x, y, transform, anchor);
		}
	}

	// Merges equal stackable items, then moves the remaining items to the lowest free slots.
	public final void compactInventory() {
		try {
			SyncVector candidates = new SyncVector();
			for (int i = constants[0]; isLess(i, this.inventory.length); i++) {
				TimedEntry item;
				if (isNotNull(item = this.inventory[i]) && isNonZero(item.parent.stackable ? 1 : 0)
						&& isZero(item.bound ? 1 : 0)) {
					candidates.addElement(item);
				}
			}
			for (int i = constants[0]; isLess(i, candidates.size()); i++) {
				TimedEntry item;
				if (isNotNull(item = (TimedEntry) candidates.elementAt(i))) {
					for (int j = i + constants[3]; isLess(j, candidates.size()); j++) {
						TimedEntry other;
						if (isNotNull(other = (TimedEntry) candidates.elementAt(j))
								&& isNonZero(item.parent.equals(other.parent) ? 1 : 0)
								&& isEqual(item.dirty ? 1 : 0, other.dirty ? 1 : 0)) {
							item.count += other.count;
							this.inventory[other.slotIndex] = null;
							candidates.setElementAt(null, j);
						}
					}
				}
			}
			for (int i = constants[0]; isLess(i, this.inventory.length); i++) {
				if (isNotNull(this.inventory[i])) {
					for (int free = constants[0]; isLessOrEqual(free, i); free++) {
						if (isNull(this.inventory[free])) {
							this.inventory[free] = this.inventory[i];
							this.inventory[free].slotIndex = free;
							this.inventory[i] = null;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(TextCodec.decode(""));
		}
	}

	private void updateFalling() {
		attack += velocityY;
		if (isLess(velocityY, constants[22]) && isZero(GameScreen.frameTick % constants[13])) {
			velocityY += constants[3];
		}
		pose = constants[43];
		if (isGreaterOrEqual(attack, TileMap.height)) {
			subState = constants[0];
			state = constants[2];
			return;
		}
		if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[13]) ? 1 : 0)) {
			onLanded();
			velocityX = velocityY = constants[0];
			moveTicks = stepTicks = constants[0];
			attack = TileMap.alignToTile(attack);
			return;
		}
		if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[66]) ? 1 : 0)) {
			subState = constants[0];
			state = constants[2];
		}
	}

	public final int getStatCurrent() {
		if (isNotNull(stats)) {
			return stats.getCurrent();
		}
		return constants[0];
	}

	private void stopMoving() {
		state = constants[17];
		velocityX = constants[0];
		velocityY = constants[0];
		moveTicks = stepTicks = constants[0];
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private Frame[] getFrames() {
		if (isNull(sprites)) {
			return null;
		}
		if (isZero(frameSet)) {
			return sprites.primaryFrames;
		}
		return sprites.alternateFrames;
	}

	private void updateMovement() {
		moveTicks += constants[3];
		if (isEqual(facing, constants[3])) {
			if (isEqual(TileMap.getTileFlags(colorIndex + offsetX, attack - offsetY) & constants[4], constants[4])) {
				velocityX = constants[0];
			}
		} else if (isEqual(TileMap.getTileFlags(colorIndex - offsetX, attack - offsetY) & constants[47], constants[47])) {
			velocityX = constants[0];
		}
		if (isGreater(attack, movementDelay)
				&& isNonZero(TileMap.hasTile(colorIndex, attack - movementDelay, constants[64]) ? 1 : 0)) {
			if (isZero(TileMap.hasTile(colorIndex, attack, constants[13]) ? 1 : 0)) {
				state = constants[4];
				moveTicks = constants[0];
				stepTicks = constants[0];
				velocityY = constants[3];
			} else {
				attack = TileMap.snapToTile(attack);
			}
		}
		colorIndex += velocityX;
		attack += velocityY;
		if (isNegative(attack)) {
			attack = velocityY = constants[0];
		}
		if (isZero(velocityY)) {
			if (isNotEqual(TileMap.getTileFlags(colorIndex, attack) & constants[13], constants[13])) {
				state = constants[4];
				velocityX = (getSpeed() >> constants[3]) * facing;
				moveTicks = stepTicks = constants[0];
			}
		} else if (isNegative(velocityY)) {
			velocityY += constants[3];
			if (isZero(velocityY)) {
				velocityY = constants[3];
			}
		} else {
			if (isLess(velocityY, constants[22]) && isZero(moveTicks % constants[2])) {
				velocityY += constants[3];
			}
			if (isGreater(velocityY, constants[15])) {
				velocityY = constants[15];
			}
			if (isEqual(TileMap.getTileFlags(colorIndex, attack + constants[15]) & constants[13], constants[13])
					&& isLessOrEqual(attack, TileMap.alignToTile(attack + constants[15]))) {
				velocityX = velocityY = constants[0];
				attack = TileMap.alignToTile(attack + constants[15]);
			}
			if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[53]) ? 1 : 0)
					&& isGreater(attack % TileMap.tileSize, constants[47])) {
				state = constants[25];
				velocityX = facing << constants[3];
				velocityY >>= constants[13];
				attack = TileMap.snapToTile(attack) + constants[41];
				state = constants[7];
				return;
			}
			if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[66]) ? 1 : 0)) {
				state = constants[7];
				return;
			}
		}
		if (isPositive(velocityX)) {
			velocityX -= constants[3];
			return;
		}
		if (isNegative(velocityX)) {
			velocityX += constants[3];
		}
	}

	public static TimedEntry findSlotItem(int kind) {
		TimedEntry[] slots = getMainUnit().slots;
		for (int i = constants[0]; isLess(i, slots.length); i++) {
			TimedEntry item;
			if (isNotNull(item = slots[i]) && isEqual(item.parent.kind, kind) && isZero(item.dirty ? 1 : 0)) {
				return item;
			}
		}
		return null;
	}

	public final void drawName(ScaledGraphics graphics) {
		if (isNonZero(this.isOnScreen() ? 1 : 0)) {
			if (!isNotNull(getMainUnit().cameraState) || isZero(getMainUnit().cameraState.equals(this) ? 1 : 0)) {
				BitmapFont.fontLabel.drawText(graphics, this.displayText, this.colorIndex,
						this.attack - this.movementDelay - BitmapFont.fontStatus.lastHeight - constants[2],
						constants[13], BitmapFont.fontButton);
				return;
			}
			if (isNotNull(getMainUnit().cameraState) && isNonZero(getMainUnit().cameraState.equals(this) ? 1 : 0)) {
				BitmapFont.fontLabel.drawText(graphics, this.displayText, this.colorIndex,
						this.attack - this.movementDelay - BitmapFont.fontStatus.lastHeight - constants[25],
						constants[13], BitmapFont.fontButton);
			}
		}
	}

	private int[] getWeaponFrames() {
		int[] frames = null;
		if (isNonZero(armed ? 1 : 0) && isEqual(equipment[constants[4]].parent.kind, constants[50])
				&& isGreaterOrEqual(equipment[constants[4]].priority, constants[15])) {
			int[] ids = new int[constants[15]];
			ids[constants[0]] = constants[81];
			ids[constants[3]] = constants[82];
			ids[constants[13]] = constants[83];
			frames = ids;
		}
		return frames;
	}

	public final boolean hasSpecialWeapon() {
		if (isNotNull(equipment) && isNotNull(equipment[constants[4]]) && isNotNull(equipment[constants[4]].parent)
				&& (!isNotEqual(equipment[constants[4]].parent.kind, constants[32])
						|| isEqual(equipment[constants[4]].parent.kind, constants[69]))) {
			return constants[3] != 0;
		}
		return constants[0] != 0;
	}

	public final void setAnimationSet(int index) {
		animationTick = constants[0];
		animationSet = Resources.animationSets[index];
	}

	public final void updateAccessoryLayers() {
		int firstGroup = constants[13];
		int secondGroup = constants[13];
		int thirdGroup = constants[13];
		if (isNull(accessories[constants[0]])) {
			--firstGroup;
		}

		if (isNull(accessories[constants[17]])) {
			--firstGroup;
		}

		if (isNull(accessories[constants[2]])) {
			--firstGroup;
		}

		this.setLayer(accessories[constants[0]], firstGroup);
		this.setLayer(accessories[constants[17]], firstGroup);
		this.setLayer(accessories[constants[2]], firstGroup);
		if (isNull(accessories[constants[13]])) {
			--secondGroup;
		}

		if (isNull(accessories[constants[47]])) {
			--secondGroup;
		}

		if (isNull(accessories[constants[43]])) {
			--secondGroup;
		}

		this.setLayer(accessories[constants[13]], secondGroup);
		this.setLayer(accessories[constants[47]], secondGroup);
		this.setLayer(accessories[constants[43]], secondGroup);
		if (isNull(accessories[constants[4]])) {
			--thirdGroup;
		}

		if (isNull(accessories[constants[15]])) {
			--thirdGroup;
		}

		if (isNull(accessories[constants[37]])) {
			--thirdGroup;
		}

		if (isNotNull(accessories[constants[3]])) {
			if (isEqual(accessories[constants[3]].priority, this.getPriorityLevel())) {
				if (isNotNull(accessories[constants[3]].entries)) {
					for (int i = constants[0]; isLess(i,
							accessories[constants[3]].entries.size()); ++i) {
						VerseRef ref;
						if (isEqual((ref = (VerseRef) accessories[constants[3]].entries.elementAt(i)).book.kind,
								constants[13])) {
							ref.style = (byte) constants[3];
						}
					}
				}
			} else if (isNotNull(accessories[constants[3]].entries)) {
				for (int i = constants[0]; isLess(i,
						accessories[constants[3]].entries.size()); ++i) {
					VerseRef ref;
					if (isEqual((ref = (VerseRef) accessories[constants[3]].entries.elementAt(i)).book.kind,
							constants[13])) {
						ref.style = (byte) constants[0];
					}
				}
			}
		}

		this.setLayer(accessories[constants[4]], thirdGroup);
		this.setLayer(accessories[constants[15]], thirdGroup);
		this.setLayer(accessories[constants[37]], thirdGroup);
	}

	public static int countEmptySlots() {
		TimedEntry[] slots = getMainUnit().slots;
		int count = constants[0];

		for (int i = constants[0]; isLess(i, slots.length); ++i) {
			if (isNull(slots[i])) {
				++count;
			}
		}

		return count;
	}
}
