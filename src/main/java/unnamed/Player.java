/*
 * Advances one Player by one frame through update. It first syncs the position, drags the two
 * carried sprites, and fires or prunes bullets. It then runs the automatic heal, restore, skill,
 * mana and attack helpers, applies buffs and regeneration, and moves the player. Instances with
 * active3 set are clamped to the stage, checked for the exit and steered by brain, while the
 * others walk the queued waypoints list and a final position. A switch on mode then runs the
 * per-state physics, and respawn, teleport, the blink counter, updateAnimation and
 * super.updateAndPrune close the frame. The static fields are shared by every Player, and most
 * thresholds come from the static constants table, which must be filled before any Player is
 * built.
 */
package unnamed;

public class Player extends GameObject {
	/**
	 * In update this holds the x position last sent through Session.moveTo. The sync check
	 * compares it with posX, and mode case 10 compares it again before switching to mode
	 * constants[9].
	 */
	public int level;
	/**
	 * Used by update as the unit id passed to World.unitAt and World.selectUnit for auto-attack;
	 * zero or a negative value turns that block off.
	 */
	public static int tickCounter;
	public static boolean globalFlag;
	public static boolean sharedFlag;
	/**
	 * hitFlash stays set only while less than 2000 ms have passed since this time.
	 */
	private long lastHitTime;
	public static boolean commonFlag;
	public short respawnX;
	public Equipment[] slots;
	/**
	 * Overwritten each frame from the pages in the allies slot at constants[6]. canAttack is
	 * dropped when it falls below constants[35] and is only restored when it is at least that
	 * value.
	 */
	public int hitPoints;
	public long stateChangeTime;
	private int restY;
	public static boolean staticFlag;
	/**
	 * Counts frames in mode case 2 while canFly is set; wingsActive is cleared once it passes
	 * constants[27]. Every other case resets it to constants[3].
	 */
	private int wingTicks;
	public int counterValue;
	public static SharedData sharedData;
	public static boolean needsRefresh;
	public boolean removed;
	public static boolean optionFlag;
	public Sprite target;
	public short extraShort;
	private int shotY;
	public int rank;
	public static boolean settingFlag;
	public static boolean modeFlag;
	public int auxValue;
	public Sprite target2;
	private int moveDistance;
	public int posY;
	/**
	 * Cleared in update as soon as the partner is marked removed or is no longer in World.players.
	 */
	public Player partner;
	public int facing2;
	public Equipment[] storage;
	public Ability path;
	public static int sharedCount;
	public boolean readyFlag;
	public static boolean autoMana;
	public int auxCount;
	public static boolean stateFlag;
	public int auxIndex;
	public Equipment[] allies;
	public int velocityX;
	public static boolean toggleFlag;
	public int manaRegen;
	public boolean optionEnabled;
	public short markX;
	public short markY;
	public int selectedIndex;
	public static boolean switchFlag;
	private long lastMoveTime;
	private int dropX;
	public Body body;
	/**
	 * Static, so one pending-sync flag is shared by all players. Movement raises it, but it is
	 * consumed and cleared only inside the active3 sync block at the top of update.
	 */
	private static boolean hashed;
	/**
	 * Live bullets. Each one is updated every frame and removed once its life reaches
	 * constants[19].
	 */
	private ObjectList effects;
	public int posX;
	private int frameIndex;
	public int animStep;
	public int mode;
	private int hitPoints2;
	/**
	 * The waypoint currently being approached, or null. Movement code drops it on arrival, when
	 * movementLocked is set, or when the gap is small enough.
	 */
	public Waypoint brain;
	private boolean hasBubble;
	private long lastSyncTime;
	public int charLevel;
	public ObjectList buffs;
	private boolean standsAlone;
	private int dropY;
	public short respawnY;
	/**
	 * Used in update as current health. Buffs and regeneration add to it, it is capped at
	 * maxHealth, and the automatic helpers only act while it is positive.
	 */
	public int deadTimer;
	private int destY;
	public boolean hitFlash;
	public static boolean autoAttack;
	public int maxMana;
	public int overlapCheck;
	public static int autoManaPercent;
	public int mana;
	public boolean canFly;
	public Sprite bodyBox;
	private int cycleCounter;
	private long lastSkillTime;
	private boolean wingsActive;
	public ObjectList skills;
	public static int autoHealPercent;
	public boolean canAttack;
	private int halfWidth;
	public StatusInfo status;
	public int finalX;
	public byte fallTimer;
	public boolean somersault;
	public static int sharedValue;
	public static boolean autoRestore;
	private int restX;
	public Equipment[] inventory;
	private int[] frames;
	private int fallSpeed;
	private int landY;
	/**
	 * While positive, the mode switch is skipped for the frame and frameIdx is held at
	 * constants[49].
	 */
	private byte stunTicks;
	public int finalY;
	/**
	 * Queue consumed from the front by players without active3. Its size also gates the
	 * final-position snap near the end of update.
	 */
	public ObjectList waypoints;
	public int hpRegen;
	public boolean landed;
	private int dropY2;
	private int oy;
	/**
	 * Read from the static table when the object is created. If constants is still null at that
	 * point, construction throws a NullPointerException.
	 */
	private int blinkCounter = Player.constants[3];
	public static boolean exitRequested;
	/**
	 * Index-addressed thresholds, offsets and state codes for everything below; update only reads
	 * it.
	 */
	private static int[] constants;
	public int ammo;
	/**
	 * Added to lastSyncTime in mode case 10 to space out sync requests.
	 */
	private static short syncDelay;
	public int headHeight;
	private int destX;
	private int moveDistanceY;
	public int attackTargetId;
	public boolean movementLocked;
	public boolean active3;
	public static boolean forceAttack;
	public int frameIdx;
	private boolean cameraFollow;
	public boolean extraFlag;
	public static boolean autoSkill;
	public static int potionType;
	public int maxHealth;
	public long lastPotionTime;
	private int collisionHeight;
	private int bubbleTicks;
	/**
	 * Non-null while a teleport is pending. update advances it each frame and sets it back to null
	 * once the jump has happened.
	 */
	public short[] teleport;
	private boolean moveSyncPending;
	public int anchorY2;
	public static boolean autoHeal;

	/**
	 * The order of steps matters. The start position is saved first, the carried sprites and
	 * bullets move before the automatic helpers, and super.updateAndPrune runs last. Two paths
	 * return early and skip the mode switch, respawn, teleport, animation and updateAndPrune for
	 * that frame: an active3 player reaching the exit, and a waypoint backlog being skipped.
	 */
	public void update() {
		// hitPoints2 and oy keep the position from the start of this frame, before any code below
		// moves the player.
		hitPoints2 = this.posX;
		oy = this.posY;
		// Sync only for active3 players that still have health. level and anchorY2 hold the last
		// reported position.
		if (isNonZero(active3 ? 1 : 0) && isPositive(deadTimer)) {
			int dist = MathUtil.abs(this.level - this.posX);
			int distY = MathUtil.abs(anchorY2 - this.posY);
			// Any change on either axis raises the shared hashed flag. Example: last reported x is
			// 100 and posX is now 103, so dist is 3 and a sync is requested.
			if (!isNotPositive(dist) || isPositive(distY)) {
				hashed = constants[5] != 0;
			}
			if (isNonZero(hashed ? 1 : 0)) {
				// hashed is cleared before the call, so one request produces one moveTo.
				// lastSyncTime, level and anchorY2 are updated even when exitRequested suppresses
				// the call, so the same position does not trigger a second request.
				hashed = constants[3] != 0;
				if (isZero(exitRequested ? 1 : 0)) {
					Session.get().moveTo(this.posX, this.posY);
				}
				lastSyncTime = System.currentTimeMillis();
				this.level = this.posX;
				anchorY2 = this.posY;
			}
		}
		// keep the carried sprites next to the player
		if (isNotNull(this.bodyBox)) {
			// Normal following applies when the sprite is on neither frame constants[25] nor
			// constants[26], and its own frame is absent or not marked constants[5]. The target
			// spot is constants[27] to the facing side of the player.
			if (isNotEqual(this.bodyBox.frame, constants[25]) && isNotEqual(this.bodyBox.frame, constants[26])
					&& (!isNotNull(this.bodyBox.getFrame()) || isNotEqual(this.bodyBox.getFrame().active, constants[5]))) {
				// An action of constants[16] freezes the sprite where it is, but its update still
				// runs below.
				if (isNotEqual(this.bodyBox.action, constants[16])) {
					if (isEqual(facing2, constants[2])) {
						this.bodyBox.targetX = this.posX + constants[27];
						this.bodyBox.targetY = this.posY;
						this.bodyBox.blocked = facing2;
						this.bodyBox.posY = this.posY - constants[27];
					} else {
						this.bodyBox.targetX = this.posX - constants[27];
						this.bodyBox.targetY = this.posY;
						this.bodyBox.blocked = facing2;
						this.bodyBox.posY = this.posY - constants[27];
					}
					// On x, a gap between constants[29] and constants[28] is closed in one step; a
					// larger gap is divided by constants[18], so the sprite eases in over several
					// frames. On y the sprite only moves when the gap lies outside that window.
					int dx2 = this.bodyBox.targetX - this.bodyBox.posX;
					int dy = this.bodyBox.targetY - this.bodyBox.posY;
					if (isLessOrEqual(dx2, constants[28]) && isGreaterOrEqual(dx2, constants[29])) {
						this.bodyBox.posX += dx2;
					} else {
						this.bodyBox.posX += dx2 / constants[18];
					}
					if (!isLessOrEqual(dy, constants[28]) || isLess(dy, constants[29])) {
						this.bodyBox.posY += dy / constants[18];
					}
				}
				this.bodyBox.update();
			} else {
				if (isNotEqual(this.bodyBox.action, constants[16])) {
					// Alternate placement. The target x offset repeats with Clock.ticks modulo
					// constants[19], and the target y sits constants[30] above the player.
					this.bodyBox.targetX = this.posX + (constants[16] - Clock.ticks % constants[19]) * constants[19];
					this.bodyBox.targetY = this.posY - constants[30];
					int dx2 = this.bodyBox.targetX - this.bodyBox.posX;
					int dy = this.bodyBox.targetY - this.bodyBox.posY;
					if (!isLessOrEqual(dx2, constants[28]) || isLess(dx2, constants[29])) {
						this.bodyBox.posX += dx2 / constants[18];
					}
					if (!isLessOrEqual(dy, constants[28]) || isLess(dy, constants[29])) {
						this.bodyBox.posY += dy / constants[18];
					}
				}
				this.bodyBox.update();
			}
		}
		// target2 uses exactly the same placement and easing as bodyBox, so a change to one block
		// has to be repeated in the other.
		if (isNotNull(this.target2)) {
			if (isNotEqual(this.target2.frame, constants[25]) && isNotEqual(this.target2.frame, constants[26])
					&& (!isNotNull(this.target2.getFrame()) || !isEqual(this.target2.getFrame().active, constants[5]))) {
				if (isNotEqual(this.target2.action, constants[16])) {
					if (isEqual(facing2, constants[2])) {
						this.target2.targetX = this.posX + constants[27];
						this.target2.targetY = this.posY;
						this.target2.blocked = facing2;
						this.target2.posY = this.posY - constants[27];
					} else {
						this.target2.targetX = this.posX - constants[27];
						this.target2.targetY = this.posY;
						this.target2.blocked = facing2;
						this.target2.posY = this.posY - constants[27];
					}
					int dx2 = this.target2.targetX - this.target2.posX;
					int dy = this.target2.targetY - this.target2.posY;
					if (isLessOrEqual(dx2, constants[28]) && isGreaterOrEqual(dx2, constants[29])) {
						this.target2.posX += dx2;
					} else {
						this.target2.posX += dx2 / constants[18];
					}
					if (!isLessOrEqual(dy, constants[28]) || isLess(dy, constants[29])) {
						this.target2.posY += dy / constants[18];
					}
				}
				this.target2.update();
			} else {
				if (isNotEqual(this.target2.action, constants[16])) {
					this.target2.targetX = this.posX + (constants[16] - Clock.ticks % constants[19]) * constants[19];
					this.target2.targetY = this.posY - constants[30];
					int dx2 = this.target2.targetX - this.target2.posX;
					int dy = this.target2.targetY - this.target2.posY;
					if (!isLessOrEqual(dx2, constants[28]) || isLess(dx2, constants[29])) {
						this.target2.posX += dx2 / constants[18];
					}
					if (!isLessOrEqual(dy, constants[28]) || isLess(dy, constants[29])) {
						this.target2.posY += dy / constants[18];
					}
				}
				this.target2.update();
			}
		}
		// Cleared every frame and raised again in the buff loop only for a buff of type
		// constants[20], which makes bubbleTicks count consecutive frames with that buff.
		hasBubble = constants[3] != 0;
		// Counts down by constants[5] every constants[14] ticks, and falls back to constants[3] on
		// reaching constants[31] or constants[30].
		if (isPositive(fallTimer) && isZero(Clock.ticks % constants[14])) {
			fallTimer -= constants[5];
			if (!isNotEqual(fallTimer, constants[31]) || isEqual(fallTimer, constants[30])) {
				fallTimer = (byte) constants[3];
			}
		}
		// updateState runs a second time before the regular call when the current path ability has
		// spec kind constants[32] or constants[33].
		if (isNotNull(path) && (!isNotEqual(path.spec.kind, constants[32]) || isEqual(path.spec.kind, constants[33]))) {
			updateState();
		}
		updateState();
		// Both carried sprites are stepped once more here, after updateState has run.
		if (isNotNull(this.bodyBox)) {
			this.bodyBox.update();
		}
		if (isNotNull(this.target2)) {
			this.target2.update();
		}
		if (isNotNull(body)) {
			body.step();
		}
		// Pages are scanned in order, so if several match kind constants[34] the last one wins.
		// Example: matching pages of 40 and then 25 leave hitPoints at 25.
		if (isNotNull(allies[constants[6]]) && isNotNull(allies[constants[6]].entries)) {
			for (int i = constants[3]; isLess(i, allies[constants[6]].entries.size()); i++) {
				Page page = (Page) allies[constants[6]].entries.elementAt(i);
				if (isEqual(page.book.kind, constants[34])) {
					hitPoints = page.page;
				}
			}
		}
		if (isNonZero(canAttack ? 1 : 0) && isLess(hitPoints, constants[35])) {
			canAttack = constants[3] != 0;
		}
		if (isNonZero(canAttack ? 1 : 0)) {
			// Shots start only when the weapon sprite in slot constants[6] shows frame
			// constants[36] with power of at least constants[14]. The pair is added only while
			// mode is constants[5] or constants[19].
			if (isEqual(allies[constants[6]].sprite.frame, constants[36]) && isGreaterOrEqual(allies[constants[6]].power, constants[14])) {
				if (isEqual(frames[constants[5]], constants[13])) {
					shotY -= constants[0];
				}
				Bullet rightShot;
				Bullet leftShot;
				// Offsets from dropX are mirrored by facing2: any facing other than constants[5]
				// puts both shots on the minus side.
				if (isNotEqual(facing2, constants[5])) {
					rightShot = new Bullet(dropX - constants[6], shotY, constants[3]);
					leftShot = new Bullet(dropX - constants[5], shotY, constants[3]);
				} else {
					rightShot = new Bullet(dropX + constants[6], shotY, constants[3]);
					leftShot = new Bullet(dropX + constants[5], shotY, constants[3]);
				}
				if (!isNotEqual(mode, constants[5]) || isEqual(mode, constants[19])) {
					effects.addElement(rightShot);
					effects.addElement(leftShot);
				}
			}
			// Removing at i and then decrementing i re-reads the element that shifted into that
			// slot. Example: with three bullets where index 1 expires, the old index 2 moves to 1
			// and is still updated this frame.
			for (int i = constants[3]; isLess(i, effects.size()); i++) {
				Bullet bullet = (Bullet) effects.elementAt(i);
				bullet.update();
				if (isGreaterOrEqual(bullet.life, constants[19])) {
					effects.removeElementAt(i--);
				}
			}
		} else if (isNonZero(canFly ? 1 : 0)) {
			// The flying variant needs frame constants[37]. Shots are added only every
			// constants[16] ticks while mode is constants[14] or constants[18], and the second
			// shot starts from dropY and dropY2.
			if (isEqual(allies[constants[6]].sprite.frame, constants[37]) && isGreaterOrEqual(allies[constants[6]].power, constants[14])) {
				Bullet rightShot;
				Bullet leftShot;
				if (isNotEqual(facing2, constants[5])) {
					rightShot = new Bullet(dropX, shotY, constants[5]);
					leftShot = new Bullet(dropY, dropY2, constants[5]);
				} else {
					rightShot = new Bullet(dropX, shotY, constants[5]);
					leftShot = new Bullet(dropY, dropY2, constants[5]);
				}
				if ((!isNotEqual(mode, constants[14]) || isEqual(mode, constants[18])) && isZero(Clock.ticks % constants[16])) {
					effects.addElement(rightShot);
					effects.addElement(leftShot);
				}
			}
			for (int i = constants[3]; isLess(i, effects.size()); i++) {
				Bullet bullet = (Bullet) effects.elementAt(i);
				bullet.update();
				if (isGreaterOrEqual(bullet.life, constants[19])) {
					effects.removeElementAt(i--);
				}
			}
		}
		// automatic healing item
		if (isNonZero(active3 ? 1 : 0) && isNonZero(autoHeal ? 1 : 0) && isNull(Scene.current) && isLess(deadTimer, maxHealth * autoHealPercent / constants[38])
				&& isPositive(compareLongs(System.currentTimeMillis() - lastPotionTime, 3000L)) && isNotEqual(mode, constants[39]) && isNotEqual(mode, constants[0]) && isPositive(deadTimer)) {
			// Reached only with health below autoHealPercent of maxHealth (scaled by
			// constants[38]) and more than 3000 ms after the last potion. Example: a potion 1000
			// ms ago blocks another one. With no buffs, the first inventory item of type
			// constants[10] at or under charLevel triggers World.useHealItem.
			if (isZero(buffs.size())) {
				for (int i = constants[3]; isLess(i, inventory.length); i++) {
					Equipment item = inventory[i];
					if (isNotNull(item) && isEqual(item.sprite.type, constants[10]) && isLessOrEqual(item.sprite.level, charLevel)) {
						World.useHealItem();
						lastPotionTime = System.currentTimeMillis();
						break;
					}
				}
			} else {
				// The loop stops at the first buff of effect type constants[40] in the local
				// player's list, so the item is used only when the index reaches the last buff
				// without meeting that type.
				for (int i = constants[3]; isLess(i, buffs.size()) && isNotEqual(((Buff) localPlayer().buffs.elementAt(i)).effect.type, constants[40]); i++) {
					if (isEqual(i, buffs.size() - constants[5])) {
						World.useHealItem();
						lastPotionTime = System.currentTimeMillis();
					}
				}
			}
		}
		// automatic restore item
		if (isNonZero(active3 ? 1 : 0) && (!isZero(autoRestore ? 1 : 0) || isNonZero(Scene.current instanceof ArenaScene ? 1 : 0)) && isZero(Clock.ticks % constants[18])
				&& isZero(World.busy ? 1 : 0) && isNotEqual(mode, constants[39]) && isNotEqual(mode, constants[0]) && isPositive(deadTimer)) {
			// In an ArenaScene the item level is constants[18] from rank constants[22] up, and
			// constants[5] below it. Everywhere else it is potionType. This block runs only every
			// constants[18] ticks and not while World.busy is set.
			int potionLevel;
			if (isNonZero(Scene.current instanceof ArenaScene ? 1 : 0)) {
				if (isGreaterOrEqual(rank, constants[22])) {
					potionLevel = constants[18];
				} else {
					potionLevel = constants[5];
				}
			} else {
				potionLevel = potionType;
			}
			// Session.useItem gets the inventory index of the first item of type constants[41] at
			// exactly potionLevel; if no item matches, nothing is used.
			if (isZero(buffs.size())) {
				for (int i = constants[3]; isLess(i, inventory.length); i++) {
					Equipment item = inventory[i];
					if (isNotNull(item) && isEqual(item.sprite.type, constants[41]) && isEqual(item.sprite.level, potionLevel)) {
						Session.get().useItem(i);
						break;
					}
				}
			} else {
				// The item is used only if every buff has a non-zero effect type. The scan stops
				// at the first buff whose type is zero, so the last index is never reached.
				for (int i = constants[3]; isLess(i, buffs.size()) && isNonZero(((Buff) localPlayer().buffs.elementAt(i)).effect.type); i++) {
					if (isEqual(i, buffs.size() - constants[5])) {
						for (int j = constants[3]; isLess(j, inventory.length); j++) {
							Equipment item = inventory[j];
							if (isNotNull(item) && isEqual(item.sprite.type, constants[41]) && isEqual(item.sprite.level, potionLevel)) {
								Session.get().useItem(j);
								break;
							}
						}
					}
				}
			}
		}
		// automatic skill use when its buff is not active
		if (isNonZero(active3 ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && isNull(Scene.current) && isZero(Stage.loading ? 1 : 0) && isNotEqual(localPlayer().mode, constants[39])
				&& isNotEqual(localPlayer().mode, constants[0]) && isPositive(deadTimer) && isPositive(compareLongs(System.currentTimeMillis() - lastSkillTime, 500L))) {
			// At most one skill fires per pass, and passes are at least 500 ms apart. A skill
			// qualifies when its kind is outside constants[42] to constants[43], its target type
			// is constants[14], and ready() is false.
			for (int i = constants[3]; isLess(i, skills.size()); i++) {
				int hasBuff = constants[3];
				Ability ability = (Ability) skills.elementAt(i);
				// Because the null check on ability comes after ability.spec is read, a null entry
				// in skills would throw before that check.
				if ((!isGreaterOrEqual(ability.spec.kind, constants[42]) || isGreater(ability.spec.kind, constants[43])) && isNotNull(ability)
						&& isEqual(ability.spec.targetType, constants[14]) && isZero(ability.ready() ? 1 : 0)) {
					for (int j = constants[3]; isLess(j, buffs.size()); j++) {
						Buff buff = (Buff) buffs.elementAt(j);
						if (isNotNull(buff) && isEqual(buff.effect.id, ability.spec.buffId)) {
							hasBuff = constants[5];
							break;
						}
					}
					// When no buff carries the skill's buffId, the skill is spawned, the session
					// refreshed and the path recalculated, and the loop ends so only one skill
					// fires.
					if (isZero(hasBuff)) {
						World.get().spawn(ability, constants[5] != 0);
						Session.get().refresh();
						updatePath();
						lastSkillTime = System.currentTimeMillis();
						break;
					}
				}
			}
		}
		// automatic mana item
		if (isNonZero(active3 ? 1 : 0) && isNonZero(autoMana ? 1 : 0) && isNull(Scene.current) && isLess(mana, maxMana * autoManaPercent / constants[38]) && isZero(Clock.ticks % constants[6])
				&& isNotEqual(mode, constants[39]) && isNotEqual(mode, constants[0]) && isPositive(deadTimer)) {
			// Checked every constants[6] ticks once mana drops below autoManaPercent of maxMana,
			// scaled by constants[38].
			World.useManaItem();
		}
		Player targetPlayer;
		// The target must be alive and not in mode constants[39] or constants[0], unless
		// forceAttack overrides the target check. Only the first skill with target type
		// constants[6] is considered.
		if (isNonZero(active3 ? 1 : 0) && isNonZero(autoAttack ? 1 : 0) && isEqual(status.state, constants[19]) && isPositive(tickCounter) && isNotEqual(localPlayer().mode, constants[39]) && isNotEqual(localPlayer().mode, constants[0])
				&& isNotNull(targetPlayer = World.unitAt(tickCounter))
				&& (isPositive(targetPlayer.deadTimer) && isNotEqual(targetPlayer.mode, constants[39]) && isNotEqual(targetPlayer.mode, constants[0]) || isNonZero(forceAttack ? 1 : 0))) {
			for (int i = constants[3]; isLess(i, skills.size()); i++) {
				Ability ability = (Ability) localPlayer().skills.elementAt(i);
				if (isNotNull(ability) && isEqual(ability.spec.targetType, constants[6])) {
					// In range on both axes, the skill becomes the path, the unit is selected and
					// forceAttack is cleared. Otherwise an out-of-range warning is queued, and the
					// break means other skills are not tried.
					if (isLess(MathUtil.abs(this.posX - targetPlayer.posX), ability.width())
							&& isLess(MathUtil.abs(this.posY - targetPlayer.posY), ability.height())) {
						localPlayer().path = ability;
						World.get().selectUnit(tickCounter);
						forceAttack = constants[3] != 0;
						updatePath();
						break;
					}
					MessageQueue.enqueueWarning(Texts.outOfRange, constants[27], Style.warning);
					break;
				}
			}
		}
		// apply buffs and regeneration
		if (isPositive(deadTimer)) {
			for (int i = constants[3]; isLess(i, buffs.size()); i++) {
				Buff buff = (Buff) buffs.elementAt(i);
				// Types zero and constants[44] add the amount to both health and mana. Types
				// constants[6] and constants[40] add it to health only. Those additions, and the
				// drain below, happen only on frames where Clock.applyEffects is set.
				if (isNonZero(buff.effect.type) && isNotEqual(buff.effect.type, constants[44])) {
					if (isNotEqual(buff.effect.type, constants[6]) && isNotEqual(buff.effect.type, constants[40])) {
						if (isEqual(buff.effect.type, constants[45])) {
							if (isNonZero(Clock.applyEffects ? 1 : 0)) {
								// A buff of type constants[45] drains a fraction of maxHealth but
								// never kills: health is floored at constants[5].
								deadTimer -= maxHealth * constants[16] / constants[38];
								if (isNotPositive(deadTimer)) {
									deadTimer = constants[5];
								}
							}
						} else if (isEqual(buff.effect.type, constants[20])) {
							hasBubble = constants[5] != 0;
						}
					} else if (isNonZero(Clock.applyEffects ? 1 : 0)) {
						deadTimer += buff.amount;
					}
				} else if (isNonZero(Clock.applyEffects ? 1 : 0)) {
					deadTimer += buff.amount;
					mana += buff.amount;
				}
			}
			if (isNonZero(hasBubble ? 1 : 0)) {
				bubbleTicks += constants[5];
			} else {
				bubbleTicks = constants[3];
			}
			// Regeneration is applied before the cap, so any overshoot is removed on the same
			// frame. Example: mana 95 with manaRegen 10 and maxMana 100 goes to 105 and is then
			// capped at 100.
			if (isPositive(hpRegen) && isNonZero(Clock.regenEnabled ? 1 : 0)) {
				deadTimer += hpRegen;
			}
			if (isPositive(manaRegen) && isNonZero(Clock.regenEnabled ? 1 : 0)) {
				mana += manaRegen;
			}
			if (isGreater(deadTimer, maxHealth)) {
				deadTimer = maxHealth;
			}
			if (isGreater(mana, maxMana)) {
				mana = maxMana;
			}
		}
		if (isNonZero(cameraFollow ? 1 : 0)) {
			// The camera leads in the facing direction. Example: posX 500, viewHalfWidth 120,
			// cameraLead 16 and facing2 -1 give cameraX 364.
			World.cameraX = this.posX - World.viewHalfWidth + World.cameraLead * facing2;
			World.cameraY = this.posY - World.viewHalfHeight;
		}
		// Wraps within constants[38] when that value is positive.
		cycleCounter = (cycleCounter + constants[5]) % constants[38];
		if (isNonZero(active3 ? 1 : 0)) {
			if (isNotNull(partner) && (!isZero(partner.removed ? 1 : 0) || isZero(World.players.contains(partner) ? 1 : 0))) {
				partner = null;
			}
			// posX is kept between constants[18] and Stage.width minus constants[18]; hitting
			// either edge also zeroes the horizontal speed ammo.
			if (isLess(this.posX, constants[18])) {
				ammo = constants[3];
				this.posX = constants[18];
			} else if (isGreater(this.posX, Stage.width - constants[18])) {
				this.posX = Stage.width - constants[18];
				ammo = constants[3];
			}
			// Reaching the exit raises both shared flags, saves the session, resets the clock and
			// returns, so the rest of this frame is skipped.
			if (isZero(exitRequested ? 1 : 0) && isNonZero(reachedExit() ? 1 : 0)) {
				needsRefresh = constants[5] != 0;
				exitRequested = constants[5] != 0;
				Session.get().save();
				Clock.reset();
				Clock.clear();
				return;
			}
			if (isNonZero(hitFlash ? 1 : 0)) {
				int flashing;
				if (isNegative(compareLongs(System.currentTimeMillis() - lastHitTime, 2000L))) {
					flashing = constants[5];
				} else {
					flashing = constants[3];
				}
				// Example: a hit 1500 ms ago keeps the flash on, and at 2500 ms it is cleared.
				// Nothing in update sets it again.
				hitFlash = (flashing & 1) != 0;
			}
			if (isNonZero(movementLocked ? 1 : 0)) {
				brain = null;
			}
			// brain steering for active3 applies only in mode constants[5] or constants[14] and
			// forces mode constants[14]. The waypoint is dropped once the gap is within
			// constants[18] on the left side, or reaches constants[46] or more on the right.
			if (isNotNull(brain) && (!isNotEqual(mode, constants[5]) || isEqual(mode, constants[14]))) {
				mode = constants[14];
				if (isPositive(this.posX - brain.x)) {
					facing2 = constants[2];
					if (isLessOrEqual(this.posX - brain.x, constants[18])) {
						brain = null;
					}
				} else {
					facing2 = constants[5];
					if (isGreaterOrEqual(this.posX - brain.x, constants[46])) {
						brain = null;
					}
				}
				if (isNotNull(brain)) {
					// ammo carries the direction through its sign, which is taken from facing2.
					ammo = walkSpeed() * facing2;
					velocityX = constants[3];
				}
			}
			// Runs after the brain steering and before the movement-sync check reads mode.
			handleInput();
			// Any mode other than constants[5] or constants[19] counts as moving and re-arms the
			// pending sync. More than 500 ms after returning to one of those modes, hashed is
			// raised once; for example, a stop at 0 ms produces a request at about 600 ms.
			if (isNotEqual(mode, constants[5]) && isNotEqual(mode, constants[19])) {
				lastMoveTime = System.currentTimeMillis();
				moveSyncPending = constants[5] != 0;
			} else if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 500L)) && isNonZero(moveSyncPending ? 1 : 0)) {
				hashed = constants[5] != 0;
				moveSyncPending = constants[3] != 0;
				lastMoveTime = System.currentTimeMillis();
			}
		} else {
			// Every constants[27] ticks, with overlapCheck non-negative, standsAlone is recomputed
			// over all other players.
			if (isZero(Clock.ticks % constants[27]) && isNotNegative(overlapCheck)) {
				standsAlone = constants[5] != 0;
				for (int i = constants[3]; isLess(i, World.players.size()); i++) {
					Player other = null;
					try {
						other = (Player) World.players.elementAt(i);
					} catch (Exception e) {
						// entry could not be read, skip it
					}
					// standsAlone is cleared when another player is on the same row within
					// constants[47] horizontally, or sits less than constants[8] above this one
					// and within constants[4] horizontally.
					if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (isEqual(other.posY, this.posY)
							&& !isGreaterOrEqual(MathUtil.abs(other.posX - this.posX), constants[47]) || isLess(this.posY - other.posY, constants[8])
							&& isPositive(this.posY - other.posY) && isLess(MathUtil.abs(other.posX - this.posX), constants[4]))) {
						standsAlone = constants[3] != 0;
					}
				}
			}
			// follow the queued waypoints
			if (!isNotEqual(mode, constants[5]) || isEqual(mode, constants[19])) {
				// arrived becomes non-zero when there is no current waypoint or when it was just
				// reached, which lets the next waypoint be taken from the queue.
				int arrived = constants[3];
				if (isNotNull(brain)) {
					// Within constants[6] on both axes the player snaps onto the waypoint. A tile
					// with flag bits constants[14] spawns two screen effects; any other tile
					// switches the mode to constants[6].
					if (isLess(magnitude(brain.x - this.posX), constants[6]) && isLess(magnitude(brain.y - this.posY), constants[6])) {
						this.posX = brain.x;
						this.posY = brain.y;
						brain = null;
						if (isEqual(Stage.tileFlags(this.posX, this.posY) & constants[14], constants[14])) {
							resetTiming();
							Clock.screen().spawn(constants[2], this.posX - constants[48], this.posY);
							Clock.screen().spawn(constants[5], this.posX - constants[21], this.posY);
						} else {
							mode = constants[6];
							velocityX = constants[3];
						}
						arrived = constants[5];
					} else if (isEqual(this.posY, brain.y)) {
						if (isNotEqual(this.posX, brain.x)) {
							// On the same row, posX is averaged with brain.x using the divisor
							// constants[14], and frameIdx cycles with Clock.ticks.
							this.posX = (this.posX + brain.x) / constants[14];
							frameIdx = Clock.ticks % constants[0] + constants[14];
						}
					} else if (isLess(this.posY, brain.y)) {
						// When posY is less than the waypoint y, velocityX is reused as a vertical
						// speed. It is never negative and grows by constants[5] each frame, and
						// once it passes constants[10] posY starts averaging toward brain.y.
						frameIdx = constants[44];
						this.posX = (this.posX + brain.x) / constants[14];
						if (isNegative(velocityX)) {
							velocityX = constants[3];
						}
						this.posY += velocityX;
						if (isEqual(Stage.tileFlags(this.posX, this.posY) & constants[14], constants[14])) {
							Clock.screen().spawn(constants[2], this.posX - constants[48], this.posY);
							Clock.screen().spawn(constants[5], this.posX - constants[21], this.posY);
						}
						velocityX += constants[5];
						if (isGreater(velocityX, constants[10])) {
							this.posY = (this.posY + brain.y) / constants[14];
						}
					} else {
						// Any other layout averages both axes toward the waypoint.
						frameIdx = constants[20];
						this.posX = (this.posX + brain.x) / constants[14];
						this.posY = (this.posY + brain.y) / constants[14];
					}
				} else {
					arrived = constants[5];
				}
				if (isNonZero(arrived) && isPositive(waypoints.size())) {
					// A backlog larger than constants[0] is skipped. The player jumps to the last
					// waypoint, the queue is emptied, mode becomes constants[19] and update
					// returns, so nothing later in this frame runs.
					if (isGreater(waypoints.size(), constants[0])) {
						brain = (Waypoint) waypoints.lastElement();
						waypoints.removeElementAt(constants[3]);
						this.posX = brain.x;
						this.posY = brain.y;
						waypoints.removeAllElements();
						mode = constants[19];
						brain = null;
						return;
					}
					// The kind of the head waypoint picks the mode and facing. Kinds constants[16]
					// and constants[6] set ammo to the distance divided by constants[22], signed
					// by facing2. Any other kind places the player directly on it.
					brain = (Waypoint) waypoints.firstElement();
					waypoints.removeElementAt(constants[3]);
					if (isEqual(brain.kind, constants[14])) {
						mode = constants[14];
						if (isPositive(this.posX - brain.x)) {
							facing2 = constants[2];
						} else if (isNegative(this.posX - brain.x)) {
							facing2 = constants[5];
						}
						ammo = constants[0] * facing2;
						velocityX = constants[3];
					} else if (isEqual(brain.kind, constants[16])) {
						mode = constants[16];
						Clock.screen().spawn(constants[2], this.posX - constants[48], this.posY);
						Clock.screen().spawn(constants[5], this.posX - constants[21], this.posY);
						if (isPositive(this.posX - brain.x)) {
							facing2 = constants[2];
						} else if (isNegative(this.posX - brain.x)) {
							facing2 = constants[5];
						}
						ammo = magnitude(this.posX - brain.x) / constants[22] * facing2;
						velocityX = constants[46];
					} else if (isEqual(brain.kind, constants[6])) {
						mode = constants[6];
						if (isPositive(this.posX - brain.x)) {
							facing2 = constants[2];
						} else if (isNegative(this.posX - brain.x)) {
							facing2 = constants[5];
						}
						ammo = magnitude(this.posX - brain.x) / constants[22] * facing2;
						velocityX = constants[3];
					} else {
						this.posX = brain.x;
						this.posY = brain.y;
						brain = null;
					}
				}
				// Idle animation: frames between constants[21] and constants[9] step forward, and
				// low frames alternate using animStep.
				if (isEqual(mode, constants[19])) {
					if (isGreaterOrEqual(frameIdx, constants[21]) && isLessOrEqual(frameIdx, constants[9])) {
						frameIdx += constants[5];
						animStep += constants[5];
						if (isGreater(frameIdx, constants[9])) {
							frameIdx = constants[21];
						}
						if (isGreater(animStep, constants[0])) {
							frameIdx = constants[3];
						}
					}
					if (isLessOrEqual(frameIdx, constants[5])) {
						animStep += constants[5];
						if (isGreater(animStep, constants[19])) {
							frameIdx = constants[3];
						} else {
							frameIdx = constants[5];
						}
						if (isGreater(animStep, constants[18])) {
							animStep = constants[3];
						}
					}
				}
				// restX and restY record this spot, which mode case 2 later uses as the baseline
				// for moveDistance.
				restX = this.posX;
				restY = this.posY;
				// 7000 ms after stateChangeTime, canAttack comes back if hasWeapon is true and
				// hitPoints is at least constants[35], and canFly is dropped when checkFlight
				// holds.
				if (isPositive(compareLongs(System.currentTimeMillis() - this.stateChangeTime, 7000L))) {
					if (isZero(canAttack ? 1 : 0) && isNonZero(hasWeapon() ? 1 : 0) && isGreaterOrEqual(hitPoints, constants[35])) {
						canAttack = constants[5] != 0;
						Effects.spawnAt(constants[30], this, constants[5]);
					}
					if (isNonZero(canFly ? 1 : 0) && isNonZero(checkFlight() ? 1 : 0)) {
						canFly = constants[3] != 0;
						landed = constants[5] != 0;
					}
				}
			}
		}
		if (isPositive(stunTicks)) {
			frameIdx = constants[49];
			stunTicks -= constants[5];
		} else {
			// Dispatches on the literal mode value. Cases 1, 3, 4, 5, 6, 9, 10, 11, 12, 13 and 14
			// reset the wing state; case 2 keeps counting it while flying.
			switch (mode) {
				case 1: {
					// Case 1 sets the shot origin, updates and prunes bullets, zeroes both speeds
					// and re-runs the 7000 ms re-arm check.
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					if (isNonZero(canAttack ? 1 : 0)) {
						if (isEqual(facing2, constants[5])) {
							dropX = this.posX + constants[49] + constants[6];
							shotY = this.posY - constants[50];
						} else {
							dropX = this.posX - constants[4] - constants[6];
							shotY = this.posY - constants[50];
						}
					}
					for (int i = constants[3]; isLess(i, effects.size()); i++) {
						Bullet bullet = (Bullet) effects.elementAt(i);
						bullet.update();
						if (isGreaterOrEqual(bullet.life, constants[19])) {
							effects.removeElementAt(i--);
						}
					}
					ammo = constants[3];
					velocityX = constants[3];
					animStep += constants[5];
					restX = this.posX;
					restY = this.posY;
					if (isGreater(animStep, constants[31])) {
						animStep = constants[3];
					}
					if (isLess(animStep % constants[50], constants[0])) {
						frameIdx = constants[3];
					} else {
						frameIdx = constants[5];
					}
					updateMovementFrame();
					if (isPositive(compareLongs(System.currentTimeMillis() - this.stateChangeTime, 7000L))) {
						if (isZero(canAttack ? 1 : 0) && isNonZero(hasWeapon() ? 1 : 0) && isGreaterOrEqual(hitPoints, constants[35])) {
							canAttack = constants[5] != 0;
							Effects.spawnAt(constants[30], this, constants[5]);
						}
						if (isNonZero(canFly ? 1 : 0) && isNonZero(checkFlight() ? 1 : 0)) {
							canFly = constants[3] != 0;
							landed = constants[5] != 0;
						}
					}
					break;
				}
				// Case 2 handles ground movement with wall collision, the canAttack re-arm and
				// trail effects.
				case 2: {
					if (isNonZero(canFly ? 1 : 0)) {
						wingTicks += constants[5];
						if (isEqual(allies[constants[6]].sprite.frame, constants[51]) && isGreaterOrEqual(allies[constants[6]].power, constants[6])) {
							wingsActive = constants[5] != 0;
						}
						if (isGreater(wingTicks, constants[27])) {
							wingsActive = constants[3] != 0;
						}
					}
					if (isNonZero(canAttack ? 1 : 0)) {
						if (isEqual(facing2, constants[5])) {
							if (isEqual(frames[frameIndex], constants[13])) {
								dropX = this.posX + constants[49] + constants[6];
								shotY = this.posY - constants[52];
							} else {
								dropX = this.posX + constants[49] + constants[6];
								shotY = this.posY - constants[10];
							}
						} else if (isEqual(frames[frameIndex], constants[13])) {
							dropX = this.posX - constants[4] - constants[6];
							shotY = this.posY - constants[52];
						} else {
							dropX = this.posX - constants[4] - constants[6];
							shotY = this.posY - constants[10];
						}
					} else if (isNonZero(canFly ? 1 : 0)) {
						if (isEqual(facing2, constants[5])) {
							dropX = this.posX + constants[50];
							dropY = this.posX - constants[53];
							shotY = this.posY;
							dropY2 = this.posY;
						} else {
							dropX = this.posX - constants[41];
							dropY = this.posX + constants[53];
							shotY = this.posY;
							dropY2 = this.posY;
						}
					}
					// startDistance holds the gap to brain before moving, so a player without
					// active3 that ends the frame farther away is reset below.
					int startDistance = constants[3];
					if (isZero(active3 ? 1 : 0) && isNotNull(brain)) {
						startDistance = magnitude(this.posX - brain.x);
					}
					animStep += constants[5];
					if (isGreaterOrEqual(animStep, constants[18])) {
						animStep = constants[3];
					}
					frameIdx = (animStep >> constants[5]) + constants[14];
					// When the tile one unit above the feet has flag bits constants[54], the step
					// is ammo shifted right by constants[5] instead of the full ammo.
					if (isEqual(Stage.tileFlags(this.posX, this.posY - constants[5]) & constants[54], constants[54])) {
						this.posX += ammo >> constants[5];
					} else {
						this.posX += ammo;
					}
					// When collisionMode is not constants[5], a wall stops the player and snaps it
					// flush using halfWidth. With collisionMode constants[5], an active3 player
					// switches to mode constants[16] and velocityX drops by constants[18]. Players
					// without active3 are reset either way.
					if (isEqual(facing2, constants[5])) {
						if (isNotEqual(World.collisionMode, constants[5])) {
							if (isNonZero(Stage.isSolid(this.posX + halfWidth, this.posY - collisionHeight, constants[6]) ? 1 : 0)) {
								if (isNonZero(active3 ? 1 : 0)) {
									ammo = constants[3];
									this.posX = Stage.snapX(this.posX + halfWidth) - halfWidth;
								} else {
									resetState();
								}
							}
						} else if (isNonZero(Stage.isSolid(this.posX + halfWidth, this.posY - collisionHeight, constants[6]) ? 1 : 0)) {
							if (isNonZero(active3 ? 1 : 0)) {
								mode = constants[16];
								if (isEqual(mode, constants[16])) {
									velocityX -= constants[18];
								}
							} else {
								resetState();
							}
						}
					} else if (isNotEqual(World.collisionMode, constants[5])) {
						if (isNonZero(Stage.isSolid(this.posX - halfWidth - constants[5], this.posY - collisionHeight, constants[21]) ? 1 : 0)) {
							if (isNonZero(active3 ? 1 : 0)) {
								ammo = constants[3];
								this.posX = Stage.snapX(this.posX - halfWidth - constants[5]) + Stage.tileSize + halfWidth;
							} else {
								resetState();
							}
						}
					} else if (isNonZero(Stage.isSolid(this.posX - halfWidth - constants[5], this.posY - collisionHeight, constants[21]) ? 1 : 0)) {
						if (isNonZero(active3 ? 1 : 0)) {
							mode = constants[16];
							if (isEqual(mode, constants[16])) {
								velocityX -= constants[18];
							}
						} else {
							resetState();
						}
					}
					if (isZero(canFly ? 1 : 0) && isNonZero(checkFlight() ? 1 : 0)) {
						canFly = constants[5] != 0;
						landed = constants[3] != 0;
					}
					// Distance is the larger axis change since restX and restY. Example: moving 7
					// on x and 3 on y gives 7, which is then compared with constants[55] for
					// active3 players or constants[56] for others.
					if (isZero(canAttack ? 1 : 0) && isNonZero(hasWeapon() ? 1 : 0) && isGreaterOrEqual(hitPoints, constants[35])) {
						this.moveDistance = MathUtil.abs(this.posX - restX);
						moveDistanceY = MathUtil.abs(this.posY - restY);
						int distance;
						if (isGreater(this.moveDistance, moveDistanceY)) {
							distance = this.moveDistance;
						} else {
							distance = moveDistanceY;
						}
						this.moveDistance = distance;
						if (isNonZero(active3 ? 1 : 0) && !isLessOrEqual(this.moveDistance, constants[55])
								|| isZero(active3 ? 1 : 0) && isGreater(this.moveDistance, constants[56])) {
							canAttack = constants[5] != 0;
							Effects.spawnAt(constants[30], this, constants[5]);
						}
						this.moveDistance = moveDistanceY = constants[3];
					}
					// For active3 players ammo decays toward zero by constants[5] each frame, and
					// resetTiming runs once it is zero.
					if (isNonZero(active3 ? 1 : 0)) {
						if (isPositive(ammo)) {
							ammo -= constants[5];
						} else if (isNegative(ammo)) {
							ammo += constants[5];
						} else {
							resetTiming();
						}
					}
					// Leaving a tile with flag bits constants[14] after moving away from the
					// reported position sends an active3 player into mode constants[6] with ammo
					// of constants[16] times facing2.
					if (isNotEqual(Stage.tileFlags(this.posX, this.posY) & constants[14], constants[14])) {
						if (isNonZero(active3 ? 1 : 0)) {
							if ((!isZero(this.posX - this.level) || isNonZero(this.posY - anchorY2)) && isNonZero(active3 ? 1 : 0)) {
								frameIdx = constants[20];
								mode = constants[6];
								ammo = constants[16] * facing2;
								destX = constants[3];
							}
						} else {
							resetState();
						}
					}
					if (isZero(active3 ? 1 : 0) && isNotNull(brain) && isGreater(magnitude(this.posX - brain.x), startDistance)) {
						resetState();
					}
					if (isNonZero(canFly ? 1 : 0)) {
						if (isZero(Clock.ticks % constants[0])) {
							Effects.spawn(constants[57], this.posX - (facing2 << constants[0]), this.posY, constants[3], (byte) facing2);
						}
					} else {
						Clock.screen().spawn(facing2, this.posX - (facing2 << constants[16]), this.posY);
					}
					updateMovementFrame();
					int effectX = this.posX - (facing2 << constants[6]);
					int effectY = this.posY;
					// While armed, with power of at least constants[6] and a positive elementType,
					// an element effect is spawned every constants[21] ticks behind the player.
					if (isNonZero(canAttack ? 1 : 0) && isGreaterOrEqual(allies[constants[6]].power, constants[6]) && isPositive(elementType()) && isZero(Clock.ticks % constants[21])) {
						if (isEqual(elementType(), constants[5])) {
							Effects.spawnStatic(constants[58], effectX, effectY, constants[14]);
						} else if (isEqual(elementType(), constants[14])) {
							Effects.spawnStatic(constants[59], effectX, effectY, constants[14]);
						} else if (isEqual(elementType(), constants[16])) {
							Effects.spawnStatic(constants[60], effectX, effectY, constants[14]);
						}
					}
					break;
				}
				// Case 3 is airborne movement: ammo moves x, velocityX moves y and grows by
				// constants[5] each frame.
				case 3:
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					if (isNonZero(canAttack ? 1 : 0)) {
						if (isEqual(facing2, constants[5])) {
							dropX = this.posX + constants[49] + constants[6];
							shotY = this.posY - constants[31];
						} else {
							dropX = this.posX - constants[61] - constants[6];
							shotY = this.posY - constants[31];
						}
					}
					// With collisionMode constants[5], the horizontal speed is fixed at
					// constants[0] when facing constants[5], and constants[62] otherwise.
					if (isEqual(World.collisionMode, constants[5])) {
						if (isEqual(facing2, constants[5])) {
							ammo = constants[0];
						} else {
							ammo = constants[62];
						}
					}
					if (isNonZero(checkFlight() ? 1 : 0)) {
						canFly = constants[5] != 0;
						landed = constants[3] != 0;
					}
					this.posX += ammo;
					this.posY += velocityX;
					// posY never goes below zero; hitting the top sets velocityX to constants[2].
					if (isNegative(this.posY)) {
						this.posY = constants[3];
						velocityX = constants[2];
					}
					velocityX += constants[5];
					// For players without active3, ammo is clamped so the step never passes
					// brain.x. Example: remaining 5 with ammo 8 or -3 gives 5; remaining -4 with
					// ammo -9 or 2 gives -4; remaining 0 gives 0.
					if (isZero(active3 ? 1 : 0) && isNotNull(brain)) {
						int remaining;
						if (isPositive(remaining = brain.x - this.posX)) {
							if (isGreater(ammo, remaining)) {
								ammo = remaining;
							}
							if (!isNotNegative(ammo)) {
								ammo = remaining;
							}
						} else if (isNegative(remaining)) {
							if (isLess(ammo, remaining)) {
								ammo = remaining;
							}
							if (isPositive(ammo)) {
								ammo = remaining;
							}
						} else {
							ammo = remaining;
						}
					}
					if (isZero(animStep)) {
						frameIdx = constants[20];
					} else {
						frameIdx = constants[61];
					}
					// With somersault set, the frame follows velocityX through the values
					// constants[63], constants[64], constants[2] and zero.
					if (isNonZero(somersault ? 1 : 0)) {
						if (isEqual(velocityX, constants[63])) {
							frameIdx = constants[21];
						} else if (isEqual(velocityX, constants[64])) {
							frameIdx = constants[22];
						} else if (isEqual(velocityX, constants[2])) {
							frameIdx = constants[18];
						} else if (isZero(velocityX)) {
							frameIdx = constants[9];
						}
					}
					if (isEqual(facing2, constants[5])) {
						// A wall tile on the facing side within constants[44] of the snapped edge
						// pushes the player back flush against it and stops horizontal motion.
						if (isEqual(Stage.tileFlags(this.posX + halfWidth, this.posY - constants[5]) & constants[6], constants[6])
								&& isLessOrEqual(this.posX, Stage.snapX(this.posX + halfWidth) + constants[44])) {
							this.posX = Stage.snapX(this.posX + halfWidth) - halfWidth;
							ammo = constants[3];
						}
					} else if (isEqual(Stage.tileFlags(this.posX - halfWidth, this.posY - constants[5]) & constants[21], constants[21])
							&& isGreaterOrEqual(this.posX, Stage.snapX(this.posX - halfWidth) + constants[44])) {
						this.posX = Stage.snapX(this.posX + constants[4] - halfWidth) + halfWidth;
						ammo = constants[3];
					}
					// velocityX reaching zero ends the jump. An active3 player records landY and
					// enters mode constants[6]; any other player is reset.
					if (isZero(velocityX)) {
						if (isNonZero(active3 ? 1 : 0)) {
							landY = this.posY;
							mode = constants[6];
							animStep = constants[3];
							if (isNonZero(somersault ? 1 : 0)) {
								destX = constants[5];
							} else {
								destX = constants[3];
							}
							velocityX = constants[5];
						} else {
							resetState();
						}
					}
					// Exit check repeated from the main block, but here break leaves the switch,
					// so the respawn, teleport and animation steps still run this frame.
					if (isNonZero(active3 ? 1 : 0) && isZero(exitRequested ? 1 : 0) && isNonZero(reachedExit() ? 1 : 0)) {
						exitRequested = constants[5] != 0;
						needsRefresh = constants[5] != 0;
						Session.get().save();
						Clock.reset();
						Clock.clear();
						break;
					}
					if (isNegative(destY)) {
						destY += constants[5];
					}
					// Hitting a solid tile headHeight above the feet ends the jump the same way
					// landing does.
					if (isGreater(this.posY, headHeight) && isNonZero(Stage.isSolid(this.posX, this.posY - headHeight, constants[65]) ? 1 : 0)) {
						if (isNonZero(active3 ? 1 : 0)) {
							mode = constants[6];
							animStep = constants[3];
							destX = constants[3];
							velocityX = constants[5];
						} else {
							resetState();
						}
					}
					if (isZero(active3 ? 1 : 0) && isNotNull(brain) && isLess(this.posY, brain.y)) {
						resetState();
					}
					break;
				// Case 4 sets the shot origin for the facing side and hands the rest to
				// updateAttack.
				case 4: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					if (isNonZero(canAttack ? 1 : 0)) {
						if (isEqual(facing2, constants[5])) {
							dropX = this.posX + constants[49] + constants[6];
							shotY = this.posY - constants[52];
						} else {
							dropX = this.posX - constants[4];
							shotY = this.posY - constants[27];
						}
					}
					updateAttack();
					break;
				}
				// Case 5 moves toward destX and destY, the target set by the respawn block below.
				case 5: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					animStep += constants[5];
					// x closes 1/constants[6] of the gap each frame. y follows animStep until it
					// passes constants[20], and after that eases toward destY the same way.
					this.posX += (destX - this.posX) / constants[6];
					if (isGreater(animStep, constants[20])) {
						this.posY += (destY - this.posY) / constants[6];
					} else {
						this.posY += animStep - constants[18];
					}
					// Arrival is within constants[6] on x and constants[18] on y. The player snaps
					// to the target, enters mode constants[39] and gets status constants[30], and
					// active3 players notify the world.
					if (isLess(MathUtil.abs(destX - this.posX), constants[6]) && isLess(MathUtil.abs(destY - this.posY), constants[18])) {
						this.posX = destX;
						this.posY = destY;
						mode = constants[39];
						applyStatus(constants[30]);
						if (isNonZero(active3 ? 1 : 0)) {
							World.get().onRespawned();
						}
					}
					frameIdx = constants[49];
					break;
				}
				case 6:
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					// Releases the stun frame once stunTicks has run out.
					if (isEqual(frameIdx, constants[49]) && isNotPositive(stunTicks)) {
						frameIdx = constants[3];
					}
					break;
				case 9:
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					// Unlike case 3, ammo is multiplied by facing2 here. fallSpeed grows by
					// constants[5] each frame.
					this.posX += ammo * facing2;
					this.posY += fallSpeed;
					fallSpeed += constants[5];
					if (isZero(animStep)) {
						frameIdx = constants[20];
					} else {
						frameIdx = constants[61];
					}
					if (isNonZero(somersault ? 1 : 0)) {
						if (isEqual(fallSpeed, constants[63])) {
							frameIdx = constants[21];
						} else if (isEqual(fallSpeed, constants[64])) {
							frameIdx = constants[22];
						} else if (isEqual(fallSpeed, constants[2])) {
							frameIdx = constants[18];
						} else if (isZero(fallSpeed)) {
							frameIdx = constants[9];
						}
					}
					// When fallSpeed reaches zero, the mode returns to constants[19] and the kind
					// of the head waypoint is rewritten to constants[6].
					if (isZero(fallSpeed)) {
						mode = constants[19];
						((Waypoint) waypoints.firstElement()).kind = constants[6];
						animStep = constants[3];
						velocityX = constants[5];
					}
					break;
				case 10: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					// Leaves for mode constants[6] as soon as the tile here is not solid for
					// constants[54].
					if (isZero(Stage.isSolid(this.posX, this.posY, constants[54]) ? 1 : 0)) {
						mode = constants[6];
					}
					animStep += constants[5];
					if (isGreaterOrEqual(animStep, constants[0])) {
						animStep = constants[3];
					}
					frameIdx = animStep + constants[14];
					if (isEqual(facing2, constants[5])) {
						if (isNonZero(Stage.isSolid(this.posX + halfWidth, this.posY - constants[5], constants[6]) ? 1 : 0)) {
							ammo = constants[3];
							this.posX = Stage.snapX(this.posX + halfWidth) - halfWidth;
						}
					} else if (isNonZero(Stage.isSolid(this.posX - halfWidth - constants[5], this.posY - constants[5], constants[21]) ? 1 : 0)) {
						ammo = constants[3];
						this.posX = Stage.snapX(this.posX - halfWidth - constants[5]) + Stage.tileSize + halfWidth;
					}
					// ammo decays toward zero. Once it is zero and posX differs from the last
					// reported x, the mode becomes constants[9].
					this.posX += ammo;
					if (isPositive(ammo)) {
						ammo -= constants[5];
					} else if (isNegative(ammo)) {
						ammo += constants[5];
					} else if (isNonZero(this.posX - this.level)) {
						// A sync is requested only once syncDelay has passed since lastSyncTime.
						// Example: lastSyncTime 10000 with syncDelay 300 blocks a request until
						// 10300.
						if (isNonZero(active3 ? 1 : 0) && isNotNegative(compareLongs(System.currentTimeMillis() - (lastSyncTime + syncDelay), 0L))) {
							hashed = constants[5] != 0;
						}
						mode = constants[9];
					}
					Clock.screen();
					// Keeps the view centred on the player on every frame of this mode.
					Clock.centerOn(this.posX, this.posY);
					Clock.screen().spawn(facing2, this.posX - (facing2 << constants[16]), this.posY);
					break;
				}
				case 11: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					// Cases 11 and 12 only reset the wing state and delegate to their own update
					// methods.
					updateSpecialMode();
					break;
				}
				case 12: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					updateExtraMode();
					break;
				}
				case 13: {
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					break;
				}
				case 14:
					wingsActive = constants[3] != 0;
					wingTicks = constants[3];
					break;
				default:
					break;
			}
		}
		// respawn at the stored position
		if (!isZero(this.respawnX) || isNonZero(this.respawnY)) {
			// A non-zero respawnX or respawnY triggers a respawn. The coordinates become the case
			// 5 target, health is zeroed, both ids are set to constants[11], and the fields are
			// cleared so the request runs only once.
			short savedY = this.respawnY;
			short savedX = this.respawnX;
			// For active3 players, every player's selectedIndex is also reset and a refresh is
			// flagged.
			if (isNonZero(active3 ? 1 : 0)) {
				needsRefresh = constants[5] != 0;
				for (int i = constants[3]; isLess(i, World.players.size()); i++) {
					((Player) World.players.elementAt(i)).selectedIndex = constants[11];
				}
			}
			mode = constants[0];
			destX = savedX;
			destY = savedY;
			animStep = constants[3];
			deadTimer = constants[3];
			attackTargetId = constants[11];
			selectedIndex = constants[11];
			this.respawnX = (short) constants[3];
			this.respawnY = (short) constants[3];
		}
		// teleport: counter, then target x and y
		if (isNotNull(teleport)) {
			// The first frame starts the counter and spawns the effect. The counter then rises
			// until it reaches constants[18], after which the player jumps to the stored
			// coordinates and teleport is released.
			if (isZero(teleport[constants[3]])) {
				teleport[constants[3]] += constants[5];
				Effects.spawnAt(constants[30], this, constants[5]);
			} else if (isLess(teleport[constants[3]], constants[18])) {
				teleport[constants[3]] += constants[5];
			} else {
				this.posX = teleport[constants[5]];
				this.posY = teleport[constants[14]];
				teleport = null;
				Effects.spawnAt(constants[30], this, constants[5]);
				if (isNonZero(active3 ? 1 : 0)) {
					// Landing on a tile without flag bits constants[14] switches to mode
					// constants[6], and the flag passed to showEffect reflects that case.
					if (isNotEqual(Stage.tileFlags(this.posX, this.posY) & constants[14], constants[14])) {
						mode = constants[6];
						localPlayer().showEffect(World.effectIds[constants[66]], constants[5]);
					} else {
						localPlayer().showEffect(World.effectIds[constants[66]], constants[3]);
					}
				}
			}
		}
		// Once a player without active3 has no waypoints and no brain, it snaps to finalX and
		// finalY. Both must be non-zero for this to happen, and mode becomes constants[19] only
		// while health is positive.
		if (isZero(active3 ? 1 : 0) && isZero(waypoints.size()) && isNonZero(finalX) && isNonZero(finalY) && isNull(brain)) {
			if (isNotEqual(finalX, this.posX)) {
				this.posX = finalX;
			}
			if (isNotEqual(finalY, this.posY)) {
				this.posY = finalY;
			}
			if (isPositive(deadTimer)) {
				mode = constants[19];
			}
		}
		// Wraps back to constants[3] after passing constants[0].
		blinkCounter += constants[5];
		if (isGreater(blinkCounter, constants[0])) {
			blinkCounter = constants[3];
		}
		updateAnimation();
		// Runs last so the base class sees this frame's final mode and position.
		super.updateAndPrune((byte) constants[3], mode);
	}
}
