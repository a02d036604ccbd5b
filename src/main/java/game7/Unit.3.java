package game7;

/**
 * A unit in the scene, local or remote; update() runs once per tick. Static fields are settings
 * shared by all units, but the automatic actions read them only for the local player.
 */
public class Unit extends ListenerList {
	public int lastSentX;
	private int trailX2;
	public int velocityX;
	public int serverX;
	public byte gender;
	public int maxMp;
	public ObjectList skills;
	public long experience;
	public short headId;
	public int level;
	public byte classId;
	public Skill selectedSkill;
	private boolean idleSyncPending;
	public long money;
	public static boolean showEffects;
	public short bodyId;
	public long potential;
	private boolean wingBoost;
	public short legId;
	public boolean flashing;
	public boolean somersault;
	public boolean wingEffectPending;
	public boolean trailEffect;
	public Clan clan;
	private int frameStartY;
	/**
	 * Static, so one flag serves all units. Movement, idle sync and landing set it; only the local
	 * player's send reads and clears it.
	 */
	private static boolean positionDirty;
	public boolean isLocalPlayer;
	public Task task;
	private boolean cameraFollow;
	private int[] frameTable;
	public int state;
	public int power;
	private int jumpStartY;
	public int hp;
	public int serverY;
	private int moveDelta;
	/**
	 * A non-zero respawnX or respawnY marks a pending respawn; both are zeroed once it is handled.
	 */
	public short respawnY;
	private long idleSince;
	private int cycleCounter;
	public static int autoHpPercent;
	public static int autoBuffParam;
	public Waypoint moveTarget;
	public static boolean needsRefresh;
	public int mp;
	public Item[] inventory;
	public static boolean autoSkillEnabled;
	public static boolean offlineMode;
	public int posX;
	public ObjectList extraItems;
	public int posY;
	public int auraValue;
	private int stepStartY;
	public int attack;
	public ObjectList effects;
	public short hairId;
	/**
	 * Instance initializers read the static constants table, so it must be filled before the first
	 * Unit is constructed; a null table makes construction throw.
	 */
	private int animCounter = Unit.constants[0];
	private int frozenTicks;
	private int trailX;
	public boolean wingEffect;
	public int lockState;
	public int mpRegen;
	private int stepStartX;
	public short weaponId;
	private int frameIndex;
	private long lastAutoSkillTime;
	public short bagId;
	public short respawnX;
	public static boolean musicEnabled;
	public AreaInfo area;
	private int wingBoostTicks = Unit.constants[0];
	private static int[] constants;
	public boolean removed;
	private long lastChatTime;
	public int maxHp;
	public Pet pet;
	public int facing;
	public static int autoMpPercent;
	private long flashStartTime;
	/**
	 * The layout is [counter, x, y]; it is null when no teleport is pending.
	 */
	public short[] teleportData;
	private ObjectList particles;
	public Item[] equipment;
	public byte flagType;
	public Title title;
	/**
	 * Milliseconds added to lastLandTime before a landing may flag a position send.
	 */
	private static short landSyncDelay;
	private int halfWidth;
	public int focusState;
	public static boolean vibrationEnabled;
	public boolean movementLocked;
	public int frame;
	private int frameStartX;
	private int trailY;
	public int rank;
	public static int targetPlayerId;
	private int destY;
	public short auraId;
	private int trailY2;
	public Unit target;
	public int nameColor;
	public int frameTimer;
	private boolean frozenByEffect;
	public static boolean autoPickupEnabled;
	private int bounceVelocity;
	public static boolean autoAttackEnabled;
	private boolean nameVisible;
	public static boolean autoBuffEnabled;
	private int destX;
	public long spawnTime;
	public long lastHpPotionTime;
	public static boolean autoMpEnabled;
	public int lastSentY;
	public static boolean autoHpEnabled;
	public ObjectList waypoints;
	public int hpRegen;
	public int bodyHeight;
	public Skill activeSkill;
	public int velocityY;
	public static boolean forceAttack;
	/**
	 * Ticks left in the hurt pose; while positive, the state machine does not run.
	 */
	private byte hurtTimer;
	public byte flashCounter;
	public Mount mount;
	private int moveDeltaY;
	private long lastLandTime;
	private int collisionHeight;

	/**
	 * Advances this unit by one tick. Order matters: the start position is captured first, then
	 * come position sync, pet, effects, automatic actions, regeneration, movement, the state
	 * machine, respawn and teleport. The animation runs last and sees the state as everything
	 * before it left it. Some paths return early and skip every later step, including the
	 * animation call.
	 */
	public void update() {
		// Captured before anything moves the unit, so this tick's start position stays available
		// after movement.
		frameStartX = posX;
		frameStartY = this.posY;
		// Send the position to the server once it has changed
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isPositive(hp)) {
			int dx = MathUtil.abs(lastSentX - posX);
			int dy = MathUtil.abs(lastSentY - this.posY);
			// Both deltas are absolute values, so a change on either axis marks the position for
			// sending.
			if (!isNotPositive(dx) || isPositive(dy)) {
				positionDirty = constants[3] != 0;
			}
			if (isNonZero(positionDirty ? 1 : 0)) {
				positionDirty = constants[0] != 0;
				// In offline mode nothing is sent, but lastSent is still updated. A position
				// reached offline is therefore not sent later unless it changes again.
				if (isZero(offlineMode ? 1 : 0)) {
					Service.getInstance().sendPosition(posX, this.posY);
				}
				System.currentTimeMillis();
				lastSentX = posX;
				lastSentY = this.posY;
			}
		}
		// The pet follows its owner
		if (isNotNull(this.pet)) {
			if (notEqual(this.pet.kind, constants[20]) && notEqual(this.pet.kind, constants[21])
					&& (!isNotNull(this.pet.getTemplate()) || notEqual(this.pet.getTemplate().mode, constants[3]))) {
				if (notEqual(this.pet.state, constants[15])) {
					// The pet is placed constants[22] pixels to the side chosen by facing, and its
					// Y is set constants[22] off the owner's.
					if (equal(facing, constants[10])) {
						this.pet.targetX = posX + constants[22];
						this.pet.targetY = this.posY;
						this.pet.direction = facing;
						this.pet.currentY = this.posY - constants[22];
						"".length();
						if (((0x43 ^ 0x1d ^ (0x23 ^ 0x67)) & (16 + 150 - 86 + 82 ^ 71 + 163 - 69 + 19 ^ -" ".length()))
								< 0) {
							return;
						}
					} else {
						this.pet.targetX = posX - constants[22];
						this.pet.targetY = this.posY;
						this.pet.direction = facing;
						this.pet.currentY = this.posY - constants[22];
					}
					int i = this.pet.targetX - this.pet.currentX;
					int i1 = this.pet.targetY - this.pet.currentY;
					// Inside the window from constants[24] to constants[23], the pet covers the
					// whole horizontal gap at once. Outside it, each tick moves it by the gap
					// divided by constants[25], truncated toward zero, so distant pets catch up
					// gradually.
					if (atMost(i, constants[23]) && atLeast(i, constants[24])) {
						this.pet.currentX += i;
						"".length();
						if (-(26 + 126 - 53 + 29 ^ 35 + 2 - -55 + 40) >= 0) {
							return;
						}
					} else {
						this.pet.currentX += i / constants[25];
					}
					// The vertical gap is eased only when it lies outside the window; inside it,
					// the pet keeps its current height.
					if (!atMost(i1, constants[23]) || lessThan(i1, constants[24])) {
						this.pet.currentY += i1 / constants[25];
					}
				}
				this.pet.update();
				"".length();
				if (-"  ".length() > 0) {
					return;
				}
			} else {
				if (notEqual(this.pet.state, constants[15])) {
					// The target X shifts with Scene.tick modulo constants[17], so in this mode
					// the pet drifts back and forth around its owner instead of trailing on one
					// side.
					this.pet.targetX = posX + (constants[15] - Scene.tick % constants[17]) * constants[17];
					this.pet.targetY = this.posY - constants[26];
					int i = this.pet.targetX - this.pet.currentX;
					int i1 = this.pet.targetY - this.pet.currentY;
					if (!atMost(i, constants[23]) || lessThan(i, constants[24])) {
						this.pet.currentX += i / constants[25];
					}
					if (!atMost(i1, constants[23]) || lessThan(i1, constants[24])) {
						this.pet.currentY += i1 / constants[25];
					}
				}
				this.pet.update();
			}
		}
		// Cleared every tick and set again only by a freeze-type effect in the effects pass below,
		// so the freeze lasts exactly as long as the effect.
		frozenByEffect = constants[0] != 0;
		// The flash counter steps down once every constants[13] ticks and is reset to constants[0]
		// as soon as it hits either stop value.
		if (isPositive(flashCounter) && isZero(Scene.tick % constants[13])) {
			flashCounter -= constants[3];
			if (!notEqual(flashCounter, constants[27]) || equal(flashCounter, constants[26])) {
				flashCounter = (byte) constants[0];
			}
		}
		if (isNotNull(activeSkill) && (!notEqual(activeSkill.info.id, constants[28]) || equal(activeSkill.info.id, constants[29]))) {
			updateSkillEffect();
		}
		updateSkillEffect();
		if (isNotNull(this.pet)) {
			this.pet.update();
		}
		if (isNotNull(mount)) {
			mount.update();
		}
		// The aura value comes from the option with template id constants[30] on equipment slot
		// constants[4]; if several match, the last one wins. If the slot or option is missing,
		// auraValue keeps whatever it held before.
		if (isNotNull(equipment[constants[4]]) && isNotNull(equipment[constants[4]].options)) {
			int i = constants[0];
			while (lessThan(i, equipment[constants[4]].options.size())) {
				ItemOption option;
				if (equal((option = (ItemOption) equipment[constants[4]].options.elementAt(i)).template.id, constants[30])) {
					auraValue = option.param;
				}
				i++;
				"".length();
				if ("  ".length() <= ((0 ^ 0x51) & ~(0x5f ^ 0xe))) {
					return;
				}
			}
		}
		// A trail needs an auraValue of at least constants[31]; dropping below that ends it here.
		if (isNonZero(trailEffect ? 1 : 0) && lessThan(auraValue, constants[31])) {
			trailEffect = constants[0] != 0;
		}
		if (isNonZero(trailEffect ? 1 : 0)) {
			// This reads the equipment slot without a null check, so trailEffect and wingEffect
			// must only be set while that slot holds an item.
			if (equal(equipment[constants[4]].template.id, constants[32]) && atLeast(equipment[constants[4]].upgrade, constants[13])) {
				if (equal(frameTable[constants[3]], constants[12])) {
					trailY -= constants[2];
				}
				Particle first;
				Particle second;
				if (notEqual(facing, constants[3])) {
					first = new Particle(trailX - constants[4], trailY, constants[0]);
					second = new Particle(trailX - constants[3], trailY, constants[0]);
					"".length();
					if (((0xf7 ^ 0x8a ^ (0x3a ^ 0x72)) & (0x3d ^ 0x7f ^ (0xc6 ^ 0xb1) ^ -" ".length())) != 0) {
						return;
					}
				} else {
					first = new Particle(trailX + constants[4], trailY, constants[0]);
					second = new Particle(trailX + constants[3], trailY, constants[0]);
				}
				if (!equal(state, constants[3]) || notEqual(state, constants[17])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			int i = constants[0];
			while (lessThan(i, particles.size())) {
				Particle particle;
				(particle = (Particle) particles.elementAt(i)).update();
				// Particles are discarded once their age reaches constants[17].
				if (atLeast(particle.age, constants[17])) {
					particles.removeElementAt(i);
				}
				i++;
				"".length();
				if (-" ".length() == (0x8e ^ 0x8a)) {
					return;
				}
			}
		} else if (isNonZero(wingEffect ? 1 : 0)) {
			if (equal(equipment[constants[4]].template.id, constants[33]) && atLeast(equipment[constants[4]].upgrade, constants[13])) {
				Particle first;
				Particle second;
				if (notEqual(facing, constants[3])) {
					first = new Particle(trailX, trailY, constants[3]);
					second = new Particle(trailX2, trailY2, constants[3]);
					"".length();
					if (" ".length() < -" ".length()) {
						return;
					}
				} else {
					first = new Particle(trailX, trailY, constants[3]);
					second = new Particle(trailX2, trailY2, constants[3]);
				}
				// Wing particles spawn only on every constants[15]th tick and only in the two
				// listed states.
				if ((!notEqual(state, constants[13]) || equal(state, constants[25]))
						&& isZero(Scene.tick % constants[15])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			int i = constants[0];
			while (lessThan(i, particles.size())) {
				Particle particle;
				(particle = (Particle) particles.elementAt(i)).update();
				if (atLeast(particle.age, constants[17])) {
					particles.removeElementAt(i);
				}
				i++;
				"".length();
				if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
					return;
				}
			}
		}
		// Automatic HP potion
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoHpEnabled ? 1 : 0) && isNull(Dialogs.current)
				&& lessThan(hp, maxHp * autoHpPercent / constants[34])
				&& isPositive(compare(System.currentTimeMillis() - lastHpPotionTime, 3000L)) && notEqual(state, constants[35])
				&& notEqual(state, constants[2]) && isPositive(hp)) {
			// This is reached only for the local player when all of these hold: no dialog is open,
			// and HP is below maxHp * autoHpPercent / constants[34]. More than 3000 ms must have
			// passed since the last potion, HP must be above zero, and the state must be neither
			// excluded value. The product is formed first to keep precision: maxHp 1000 at 30
			// percent gives 30000 before dividing. It overflows int once maxHp times autoHpPercent
			// passes 2147483647.
			if (isZero(effects.size())) {
				int i = constants[0];
				while (true) {
					if (!lessThan(i, inventory.length)) {
						break;
					}
					Item item;
					// The loop only confirms that a potion of type constants[8] usable at this
					// level exists. Game.useHpPotion is called without the index found, and at
					// most once per tick.
					if (isNotNull(item = inventory[i]) && equal(item.template.type, constants[8]) && atMost(item.template.param, level)) {
						Game.useHpPotion();
						lastHpPotionTime = System.currentTimeMillis();
						"".length();
						if (" ".length() < 0) {
							return;
						}
						break;
					}
					i++;
					"".length();
					if (null != null) {
						return;
					}
				}
			} else {
				int i = constants[0];
				// With effects active, the potion is used only if the scan reaches the last effect
				// without meeting one of type constants[36]. This branch does not check the
				// inventory.
				while (lessThan(i, effects.size()) && notEqual(((Effect) getPlayer().effects.elementAt(i)).template.type, constants[36])) {
					if (equal(i, effects.size() - constants[3])) {
						Game.useHpPotion();
						lastHpPotionTime = System.currentTimeMillis();
					}
					i++;
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				}
			}
		}
		// Automatic buff item
		l2: {
			if (isNonZero(this.isLocalPlayer ? 1 : 0)
					&& (!isZero(autoBuffEnabled ? 1 : 0) || isNonZero(Dialogs.current instanceof AutoPlayScreen ? 1 : 0))
					&& isZero(Scene.tick % constants[25]) && isZero(Game.busy ? 1 : 0)
					&& notEqual(state, constants[35]) && notEqual(state, constants[2]) && isPositive(hp)) {
				int i;
				// In the auto-play screen, the buff parameter comes from rank: constants[25] at
				// rank constants[37] or above, otherwise constants[3]. Elsewhere it comes from the
				// autoBuffParam setting.
				if (isNonZero(Dialogs.current instanceof AutoPlayScreen ? 1 : 0)) {
					if (atLeast(rank, constants[37])) {
						i = constants[25];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						i = constants[3];
						"".length();
						if ("  ".length() == 0) {
							return;
						}
					}
				} else {
					i = autoBuffParam;
				}
				int param = i;
				if (isZero(effects.size())) {
					int i2 = constants[0];
					do {
						if (!lessThan(i2, inventory.length)) {
							break l2;
						}
						Item item;
						// This uses the first inventory item of type constants[38] whose param
						// matches; Service.useItem receives its inventory index.
						if (isNotNull(item = inventory[i2]) && equal(item.template.type, constants[38])
								&& equal(item.template.param, param)) {
							Service.getInstance().useItem(i2);
							"".length();
							if ((0x3d ^ 0x39) <= 0) {
								return;
							}
							break l2;
						}
						i2++;
						"".length();
					} while (-" ".length() != ((0xc ^ 0x40) & ~(0x70 ^ 0x3c)));
					return;
				}
				int i2 = constants[0];
				// With effects active, the buff is used only if every effect up to the last has a
				// non-zero type; a zero-type effect stops the scan.
				while (lessThan(i2, effects.size()) && isNonZero(((Effect) getPlayer().effects.elementAt(i2)).template.type)) {
					if (equal(i2, effects.size() - constants[3])) {
						int i3 = constants[0];
						while (lessThan(i3, inventory.length)) {
							Item item;
							if (isNotNull(item = inventory[i3]) && equal(item.template.type, constants[38])
									&& equal(item.template.param, param)) {
								Service.getInstance().useItem(i3);
								"".length();
								if (" ".length() < 0) {
									return;
								}
								break;
							}
							i3++;
							"".length();
							if ((0 ^ 4) < 0) {
								return;
							}
						}
					}
					i2++;
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
				}
			}
		}
		// Automatic buff skill
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoSkillEnabled ? 1 : 0) && isNull(Dialogs.current)
				&& isZero(TileMap.busy ? 1 : 0) && notEqual(getPlayer().state, constants[35])
				&& notEqual(getPlayer().state, constants[2]) && isPositive(hp)
				&& isPositive(compare(System.currentTimeMillis() - lastAutoSkillTime, 500L))) {
			int i = constants[0];
			while (lessThan(i, this.skills.size())) {
				int found = constants[0];
				Skill skill;
				// Skills with an id from constants[39] to constants[40] are never auto-cast. Of
				// the rest, only type constants[13] skills that are off cooldown qualify.
				if ((!atLeast((skill = (Skill) this.skills.elementAt(i)).info.id, constants[39])
						|| greaterThan(skill.info.id, constants[40])) && isNotNull(skill)
						&& equal(skill.info.type, constants[13]) && isZero(skill.isOnCooldown() ? 1 : 0)) {
					int i2 = constants[0];
					while (lessThan(i2, effects.size())) {
						Effect effect;
						// A skill is passed over while an effect with its effectId is active, so
						// running buffs are not recast.
						if (!isNotNull(effect = (Effect) effects.elementAt(i2)) || !equal(effect.template.id, skill.info.effectId)) {
							i2++;
							"".length();
							if (" ".length() <= 0) {
								return;
							}
							continue;
						}
						found = constants[3];
						"".length();
						if ("   ".length() == 0) {
							return;
						}
						break;
					}
					// At most one skill is cast per tick, and the next must wait for the 500 ms
					// gap.
					if (isZero(found)) {
						Game.getController().useSkill(skill, constants[3] != 0);
						Service.getInstance().sendSkillUse();
						onSkillUsed();
						lastAutoSkillTime = System.currentTimeMillis();
						"".length();
						if (-" ".length() >= (0x73 ^ 0x77)) {
							return;
						}
						break;
					}
				}
				i++;
				"".length();
				if ("   ".length() < "  ".length()) {
					return;
				}
			}
		}
		// Automatic MP potion
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoMpEnabled ? 1 : 0) && isNull(Dialogs.current)
				&& lessThan(mp, maxMp * autoMpPercent / constants[34]) && isZero(Scene.tick % constants[4])
				&& notEqual(state, constants[35]) && notEqual(state, constants[2]) && isPositive(hp)) {
			// No timestamp limits MP potions; only the tick modulus spaces them, at one per
			// constants[4] ticks at most.
			Game.useMpPotion();
		}
		// Automatic attack on the chosen player
		l6: {
			Unit targetUnit;
			if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoAttackEnabled ? 1 : 0) && equal(area.kind, constants[17])
					&& isPositive(targetPlayerId) && notEqual(getPlayer().state, constants[35]) && notEqual(getPlayer().state, constants[2])
					&& isNotNull(targetUnit = Game.findPlayer(targetPlayerId)) && (!isPositive(targetUnit.hp) || !notEqual(targetUnit.state, constants[35])
					|| !notEqual(targetUnit.state, constants[2]) || isNonZero(forceAttack ? 1 : 0))) {
				// Only the first skill of type constants[4] is tried. If the target is outside its
				// range, a notice is shown and no other skill is tried.
				int i = constants[0];
				do {
					if (!lessThan(i, this.skills.size())) {
						break l6;
					}
					Skill skill;
					if (isNotNull(skill = (Skill) getPlayer().skills.elementAt(i)) && equal(skill.info.type, constants[4])) {
						if (lessThan(MathUtil.abs(posX - targetUnit.posX), skill.getRangeX())
								&& lessThan(MathUtil.abs(this.posY - targetUnit.posY), skill.getRangeY())) {
							getPlayer().activeSkill = skill;
							Game.getController().attackPlayer(targetPlayerId);
							// forceAttack is one-shot and is cleared after an attack goes out.
							forceAttack = constants[0] != 0;
							onSkillUsed();
							"".length();
							if ("  ".length() == 0) {
								return;
							}
							break l6;
						}
						Notice.show(Texts.targetOutOfRange, constants[22], Fonts.normal);
						"".length();
						if (null != null) {
							return;
						}
						break l6;
					}
					i++;
					"".length();
				} while (" ".length() >= -" ".length());
				return;
			}
		}
		// Effects that change HP and MP over time
		if (isPositive(hp)) {
			int i = constants[0];
			while (lessThan(i, effects.size())) {
				Effect effect;
				if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && notEqual(effect.template.type, constants[41])) {
					if (notEqual(effect.template.type, constants[4]) && notEqual(effect.template.type, constants[36])) {
						if (equal(effect.template.type, constants[42])) {
							if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
								// Damage per tick is a share of maxHp: maxHp * constants[15] /
								// constants[34]. If it brings hp to zero or below, hp is set to
								// constants[3] instead.
								hp -= maxHp * constants[15] / constants[34];
								if (isNotPositive(hp)) {
									hp = constants[3];
									"".length();
									if ((0xde ^ 0x97 ^ (0xf2 ^ 0xbf)) < 0) {
										return;
									}
								}
							}
						} else if (equal(effect.template.type, constants[43])) {
							frozenByEffect = constants[3] != 0;
							"".length();
							if (((0xfc ^ 0xaa ^ (0xc7 ^ 0x85)) & (6 ^ 0x61 ^ (0x20 ^ 0x53) ^ -" ".length())) != 0) {
								return;
							}
						}
					} else if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
						// Healing and regeneration can push hp and mp past their maxima here; the
						// clamp after the loop restores the cap. No lower bound is applied.
						hp += effect.value;
						"".length();
						if (null != null) {
							return;
						}
					}
				} else if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
					hp += effect.value;
					mp += effect.value;
				}
				i++;
				"".length();
				if (" ".length() == -" ".length()) {
					return;
				}
			}
			// frozenTicks counts consecutive frozen ticks and restarts at constants[0] on the
			// first tick without the freeze. While hp is not positive this block is skipped, so
			// the count holds.
			if (isNonZero(frozenByEffect ? 1 : 0)) {
				frozenTicks += constants[3];
				"".length();
				if (((0x79 ^ 0x58) & ~(0xb2 ^ 0x93)) < ((0xca ^ 0x96) & ~(0x20 ^ 0x7c))) {
					return;
				}
			} else {
				frozenTicks = constants[0];
			}
			if (isPositive(hpRegen) && isNonZero(Scene.regenEnabled ? 1 : 0)) {
				hp += hpRegen;
			}
			if (isPositive(mpRegen) && isNonZero(Scene.regenEnabled ? 1 : 0)) {
				mp += mpRegen;
			}
			// The caps are applied only after every effect and regeneration of this tick.
			if (greaterThan(hp, maxHp)) {
				hp = maxHp;
			}
			if (greaterThan(mp, maxMp)) {
				mp = maxMp;
			}
		}
		if (isNonZero(cameraFollow ? 1 : 0)) {
			// cameraLead times facing shifts the camera ahead in the facing direction.
			Game.cameraX = posX - Game.cameraOffsetX + Game.cameraLead * facing;
			Game.cameraY = this.posY - Game.cameraOffsetY;
		}
		cycleCounter = (cycleCounter + constants[3]) % constants[34];
		int ready;
		if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
			// A target that has been removed, or is no longer in Game.players, is dropped before
			// anything below uses it.
			if (isNotNull(target) && (!isZero(target.removed ? 1 : 0) || isZero(Game.players.contains(target) ? 1 : 0))) {
				target = null;
			}
			// Keeps the local player at least constants[25] pixels inside both map edges and stops
			// horizontal motion there.
			if (lessThan(posX, constants[25])) {
				velocityX = constants[0];
				posX = constants[25];
				"".length();
				if ((0x40 ^ 0x3c ^ (0x5f ^ 0x27))
						<= ((17 + 165 - 102 + 106 ^ 100 + 96 - 157 + 89) & (0x58 ^ 0x45 ^ (0xe ^ 0x29) ^ -" ".length()))) {
					return;
				}
			} else if (greaterThan(posX, TileMap.pixelWidth - constants[25])) {
				posX = TileMap.pixelWidth - constants[25];
				velocityX = constants[0];
			}
			// This fires once: offlineMode is set before leaving, so later ticks fail the first
			// test. Returning here skips the rest of the tick, including the animation update.
			if (isZero(offlineMode ? 1 : 0) && isNonZero(isTutorialComplete() ? 1 : 0)) {
				needsRefresh = constants[3] != 0;
				offlineMode = constants[3] != 0;
				Service.getInstance().sendLeave();
				Scene.clearInput();
				Scene.clearKeys();
				return;
			}
			if (isNonZero(flashing ? 1 : 0)) {
				int i;
				// Flashing lasts 2000 ms from flashStartTime and then switches itself off.
				if (isNegative(compare(System.currentTimeMillis() - flashStartTime, 2000L))) {
					i = constants[3];
					"".length();
					if ("  ".length() >= "   ".length()) {
						return;
					}
				} else {
					i = constants[0];
				}
				flashing = (i & 1) != 0;
			}
			// A locked player loses any pending walk target before the walk step below can use it.
			if (isNonZero(movementLocked ? 1 : 0)) {
				moveTarget = null;
			}
			if (isNotNull(moveTarget) && (!notEqual(state, constants[3]) || equal(state, constants[13]))) {
				state = constants[13];
				// Arrival is tested per side. Walking left stops within constants[25] of the
				// target; walking right stops once the signed gap reaches constants[44].
				if (isPositive(posX - moveTarget.x)) {
					facing = constants[10];
					if (atMost(posX - moveTarget.x, constants[25])) {
						moveTarget = null;
						"".length();
						if ("  ".length() == "   ".length()) {
							return;
						}
					}
				} else {
					facing = constants[3];
					if (atLeast(posX - moveTarget.x, constants[44])) {
						moveTarget = null;
					}
				}
				if (isNotNull(moveTarget)) {
					velocityX = getWalkSpeed() * facing;
					velocityY = constants[0];
				}
			}
			handleInput();
			// Any state other than the two idle ones restarts the idle timer. After 500 ms of
			// idling, one extra position send is forced and the pending flag cleared, so each idle
			// period causes at most one resend.
			if (notEqual(state, constants[3]) && notEqual(state, constants[17])) {
				idleSince = System.currentTimeMillis();
				idleSyncPending = constants[3] != 0;
				"".length();
				if (((153 + 150 - 234 + 158 ^ 56 + 23 - 61 + 167)
						& (63 + 188 - 230 + 226 ^ 126 + 113 - 113 + 47 ^ -" ".length())) >= "  ".length()) {
					return;
				}
			} else if (isPositive(compare(System.currentTimeMillis() - idleSince, 500L)) && isNonZero(idleSyncPending ? 1 : 0)) {
				positionDirty = constants[3] != 0;
				idleSyncPending = constants[0] != 0;
				idleSince = System.currentTimeMillis();
				"".length();
				if ("  ".length() <= 0) {
					return;
				}
			}
		} else {
			// Hide the name when another unit stands on it
			if (isZero(Scene.tick % constants[22]) && isNotNegative(nameColor)) {
				nameVisible = constants[3] != 0;
				int i = constants[0];
				while (lessThan(i, Game.players.size())) {
					Unit other = null;
					l7: {
						try {
							// Any exception from the lookup leaves other null, and that index is
							// skipped.
							other = (Unit) Game.players.elementAt(i);
						} catch (Exception e) {
							"".length();
							break l7;
						}
						"".length();
						if ("   ".length() == ((0x79 ^ 0x4a) & ~(0xf4 ^ 0xc7))) {
							return;
						}
					}
					if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (equal(other.posY, this.posY)
							&& !atLeast(MathUtil.abs(other.posX - posX), constants[45]) || lessThan(this.posY - other.posY,
							constants[6]) && isPositive(this.posY - other.posY)
							&& lessThan(MathUtil.abs(other.posX - posX), constants[1]))) {
						nameVisible = constants[0] != 0;
					}
					i++;
					"".length();
					if (-"  ".length() > 0) {
						return;
					}
				}
			}
			// Remote units follow the waypoints received from the server
			if (!notEqual(state, constants[3]) || equal(state, constants[17])) {
				ready = constants[0];
				if (isNotNull(moveTarget)) {
					// Within constants[4] pixels on both axes, the unit snaps to the waypoint. On
					// a tile whose flags contain constants[13] it stops with dust; otherwise it
					// starts falling.
					if (lessThan(distance(moveTarget.x - posX), constants[4]) && lessThan(distance(moveTarget.y - this.posY), constants[4])) {
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						moveTarget = null;
						if (equal(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
							stopMoving();
							Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
							"".length();
							Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
							"".length();
							"".length();
							if ((0x93 ^ 0x97) <= 0) {
								return;
							}
						} else {
							state = constants[4];
							velocityY = constants[0];
						}
						ready = constants[3];
						"".length();
						if ((105 + 86 - 52 + 9 ^ 88 + 35 - -21 + 0) <= ((0x23 ^ 0xf ^ (0x21 ^ 3))
								& (21 + 10 - -152 + 17 ^ 37 + 112 - 143 + 192 ^ -" ".length()))) {
							return;
						}
					} else if (equal(this.posY, moveTarget.y)) {
						if (notEqual(posX, moveTarget.x)) {
							// Farther away, the sum of the current and target positions is divided
							// by constants[13] each tick. This closes part of the gap rather than
							// moving at a set speed.
							posX = (posX + moveTarget.x) / constants[13];
							frame = Scene.tick % constants[2] + constants[13];
							"".length();
							if ((83 + 6 - 44 + 113 ^ 80 + 74 - 26 + 27) == 0) {
								return;
							}
						}
					} else if (lessThan(this.posY, moveTarget.y)) {
						frame = constants[41];
						posX = (posX + moveTarget.x) / constants[13];
						if (isNegative(velocityY)) {
							velocityY = constants[0];
						}
						this.posY += velocityY;
						if (equal(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
							Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
							"".length();
							Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
							"".length();
						}
						velocityY += constants[3];
						if (greaterThan(velocityY, constants[8])) {
							this.posY = (this.posY + moveTarget.y) / constants[13];
							"".length();
							if ((0x88 ^ 0x8c) == 0) {
								return;
							}
						}
					} else {
						frame = constants[43];
						posX = (posX + moveTarget.x) / constants[13];
						this.posY = (this.posY + moveTarget.y) / constants[13];
						"".length();
						if ((70 + 46 - 79 + 106 ^ 12 + 126 - 10 + 10) == 0) {
							return;
						}
					}
				} else {
					ready = constants[3];
				}
				// The next waypoint is taken only once the current target is reached or absent. A
				// backlog longer than constants[2] is not walked: the unit jumps to the last
				// waypoint and the queue is emptied. The tick then ends with a return, skipping
				// the state machine and the animation.
				if (isNonZero(ready) && isPositive(waypoints.size())) {
					if (greaterThan(waypoints.size(), constants[2])) {
						moveTarget = (Waypoint) waypoints.lastElement();
						waypoints.removeElementAt(constants[0]);
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						waypoints.removeAllElements();
						state = constants[17];
						moveTarget = null;
						return;
					}
					moveTarget = (Waypoint) waypoints.firstElement();
					waypoints.removeElementAt(constants[0]);
					// The waypoint action picks the movement: constants[13] walks at a fixed
					// speed, constants[15] jumps and constants[4] falls. Any other action places
					// the unit on the waypoint directly.
					if (equal(moveTarget.action, constants[13])) {
						state = constants[13];
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ((0x41 ^ 0x59 ^ (0x92 ^ 0x8e)) < 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						velocityX = constants[2] * facing;
						velocityY = constants[0];
						"".length();
						if (-(0x14 ^ 0x10) > 0) {
							return;
						}
					} else if (equal(moveTarget.action, constants[15])) {
						state = constants[15];
						Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
						"".length();
						Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
						"".length();
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						// The gap is divided by constants[37] before the facing sign is applied,
						// so a gap under constants[37] gives zero horizontal speed.
						velocityX = distance(posX - moveTarget.x) / constants[37] * facing;
						velocityY = constants[44];
						"".length();
						if (null != null) {
							return;
						}
					} else if (equal(moveTarget.action, constants[4])) {
						state = constants[4];
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ("   ".length() == 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						velocityX = distance(posX - moveTarget.x) / constants[37] * facing;
						velocityY = constants[0];
						"".length();
						if ("  ".length() != "  ".length()) {
							return;
						}
					} else {
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						moveTarget = null;
					}
				}
				// For idle remote units, frames constants[47] to constants[7] play in turn. Once
				// frameTimer passes constants[2], the frame falls back to constants[0].
				if (equal(state, constants[17])) {
					if (atLeast(frame, constants[47]) && atMost(frame, constants[7])) {
						frame += constants[3];
						frameTimer += constants[3];
						if (greaterThan(frame, constants[7])) {
							frame = constants[47];
						}
						if (greaterThan(frameTimer, constants[2])) {
							frame = constants[0];
						}
					}
					if (atMost(frame, constants[3])) {
						frameTimer += constants[3];
						if (greaterThan(frameTimer, constants[17])) {
							frame = constants[0];
							"".length();
							if (-(0xc4 ^ 0xc1) >= 0) {
								return;
							}
						} else {
							frame = constants[3];
						}
						if (greaterThan(frameTimer, constants[25])) {
							frameTimer = constants[0];
						}
					}
				}
				// Records the step start that the walking state uses for the trail trigger.
				stepStartX = posX;
				stepStartY = this.posY;
				// Trail and wing effects switch on only after the unit has existed for more than
				// 7000 ms.
				if (isPositive(compare(System.currentTimeMillis() - spawnTime, 7000L))) {
					if (isZero(trailEffect ? 1 : 0) && isNonZero(hasTrailItem() ? 1 : 0) && atLeast(auraValue, constants[31])) {
						trailEffect = constants[3] != 0;
						Effects.playOnUnit(constants[26], this, constants[3]);
					}
					if (isNonZero(wingEffect ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0)) {
						wingEffect = constants[0] != 0;
						wingEffectPending = constants[3] != 0;
					}
				}
			}
		}
		l8: {
			// While hurtTimer is positive the unit holds the hurt frame and the whole state
			// machine is skipped, so no movement or gravity applies that tick.
			if (isPositive(hurtTimer)) {
				frame = constants[48];
				hurtTimer -= constants[3];
				"".length();
				if (" ".length() == 0) {
					return;
				}
			} else {
				switch (state) {
					case 1:
						{
							// Every state except walking clears the wing boost and its tick count.
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[48] + constants[4];
									trailY = this.posY - constants[49];
									"".length();
									if (((0xa8 ^ 0xb3) & ~(0xad ^ 0xb6)) != ((0x2c ^ 0x4e) & ~(0xe3 ^ 0x81))) {
										return;
									}
								} else {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[49];
								}
							}
							Unit self = this;
							int i = constants[0];
							while (lessThan(i, self.particles.size())) {
								Particle particle;
								(particle = (Particle) self.particles.elementAt(i)).update();
								if (atLeast(particle.age, constants[17])) {
									self.particles.removeElementAt(i);
								}
								i++;
								"".length();
								if (((203 + 221 - 351 + 161 ^ 23 + 28 - 16 + 136)
										& (0x4a ^ 0x20 ^ (0x46 ^ 0x6d) ^ -" ".length())) <= -" ".length()) {
									return;
								}
							}
							self.velocityX = constants[0];
							self.velocityY = constants[0];
							self.frameTimer += constants[3];
							self.stepStartX = self.posX;
							self.stepStartY = self.posY;
							if (greaterThan(self.frameTimer, constants[27])) {
								self.frameTimer = constants[0];
							}
							if (lessThan(self.frameTimer % constants[49], constants[2])) {
								self.frame = constants[0];
								"".length();
								if ("  ".length() != "  ".length()) {
									return;
								}
							} else {
								self.frame = constants[3];
							}
							self.updateStep();
							if (isPositive(compare(System.currentTimeMillis() - self.spawnTime, 7000L))) {
								if (isZero(self.trailEffect ? 1 : 0) && isNonZero(self.hasTrailItem() ? 1 : 0)
										&& atLeast(self.auraValue, constants[31])) {
									self.trailEffect = constants[3] != 0;
									Effects.playOnUnit(constants[26], self, constants[3]);
								}
								if (isNonZero(self.wingEffect ? 1 : 0) && isNonZero(self.hasWingItem() ? 1 : 0)) {
									self.wingEffect = constants[0] != 0;
									self.wingEffectPending = constants[3] != 0;
									"".length();
									if (((0x2d ^ 0x2a) & ~(0x7f ^ 0x78))
											!= ((0x9d ^ 0xa3) & ~(0xa3 ^ 0x9d) & ~((0x1b ^ 0x40) & ~(0x70 ^ 0x2b)))) {
										return;
									}
								}
							}
							break l8;
						}
					case 2:
						{
							if (isNonZero(wingEffect ? 1 : 0)) {
								wingBoostTicks += constants[3];
								if (equal(equipment[constants[4]].template.id, constants[50])
										&& atLeast(equipment[constants[4]].upgrade, constants[4])) {
									wingBoost = constants[3] != 0;
								}
								if (greaterThan(wingBoostTicks, constants[22])) {
									wingBoost = constants[0] != 0;
								}
							}
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									if (equal(frameTable[frameIndex], constants[12])) {
										trailX = posX + constants[48] + constants[4];
										trailY = this.posY - constants[51];
										"".length();
										if (((4 + 93 - 44 + 106 ^ 82 + 93 - 162 + 120)
												& (123 + 70 - 118 + 90 ^ 171 + 100 - 261 + 181 ^ -" ".length())) != 0) {
											return;
										}
									} else {
										trailX = posX + constants[48] + constants[4];
										trailY = this.posY - constants[8];
										"".length();
										if (-" ".length() >= 0) {
											return;
										}
									}
								} else if (equal(frameTable[frameIndex], constants[12])) {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[51];
									"".length();
									if (-"  ".length() >= 0) {
										return;
									}
								} else {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[8];
									"".length();
									if (((5 ^ 0x49 ^ (0xf5 ^ 0x98))
											& (46 + 13 - 30 + 117 ^ 169 + 40 - 41 + 11 ^ -" ".length())) != 0) {
										return;
									}
								}
							} else if (isNonZero(wingEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[49];
									trailX2 = posX - constants[52];
									trailY = this.posY;
									trailY2 = this.posY;
									"".length();
									if ((0x3a ^ 0x3e) <= 0) {
										return;
									}
								} else {
									trailX = posX - constants[38];
									trailX2 = posX + constants[52];
									trailY = this.posY;
									trailY2 = this.posY;
								}
							}
							// Remote units remember the gap to their target before moving. If the
							// gap has grown after the move, they have passed the waypoint and
							// finishMove ends the step.
							int i = constants[0];
							if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget)) {
								i = distance(posX - moveTarget.x);
							}
							frameTimer += constants[3];
							if (atLeast(frameTimer, constants[25])) {
								frameTimer = constants[0];
							}
							frame = (frameTimer >> constants[3]) + constants[13];
							// On tiles whose flags contain constants[53], horizontal speed is
							// shifted right. For a negative speed the arithmetic shift rounds
							// toward negative infinity, so slow leftward motion does not drop to
							// zero this way.
							if (equal(TileMap.getTileFlags(posX, this.posY - constants[3]) & constants[53], constants[53])) {
								posX += velocityX >> constants[3];
								"".length();
								if (-"  ".length() > 0) {
									return;
								}
							} else {
								posX += velocityX;
							}
							if (equal(facing, constants[3])) {
								if (notEqual(Game.moveMode, constants[3])) {
									// At a wall, the local player stops flush against the tile
									// edge and a remote unit ends its step. With Game.moveMode
									// equal to constants[3], the local player jumps instead.
									if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - collisionHeight, constants[4]) ? 1 : 0)) {
										if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
											velocityX = constants[0];
											posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
											"".length();
											if ("   ".length() == "  ".length()) {
												return;
											}
										} else {
											finishMove();
											"".length();
											if (" ".length() < 0) {
												return;
											}
										}
									}
								} else if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - collisionHeight, constants[4]) ? 1 : 0)) {
									if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
										state = constants[15];
										// This check always holds right after the assignment
										// above.
										if (equal(state, constants[15])) {
											velocityY -= constants[25];
											"".length();
											if ((4 ^ 0x6b ^ (0xe5 ^ 0x8e)) < -" ".length()) {
												return;
											}
										}
									} else {
										finishMove();
										"".length();
										if ("  ".length() == ((219 + 86 - 151 + 73 ^ 26 + 96 - 84 + 90)
												& (0x75 ^ 0x54 ^ (0xdb ^ 0x99) ^ -" ".length()))) {
											return;
										}
									}
								}
							} else if (notEqual(Game.moveMode, constants[3])) {
								if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - collisionHeight, constants[47]) ? 1 : 0)) {
									if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
										velocityX = constants[0];
										posX = TileMap.alignToTile(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
										"".length();
										if ((0x56 ^ 0x2e ^ (0x16 ^ 0x6a)) != (87 + 94 - 77 + 27 ^ 7 + 80 - 37 + 85)) {
											return;
										}
									} else {
										finishMove();
										"".length();
										if (null != null) {
											return;
										}
									}
								}
							} else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - collisionHeight, constants[47]) ? 1 : 0)) {
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									state = constants[15];
									if (equal(state, constants[15])) {
										velocityY -= constants[25];
										"".length();
										if ("  ".length() <= ((0xbb ^ 0xab ^ (0x79 ^ 0x3e))
												& (69 + 20 - 84 + 141 ^ 115 + 172 - 230 + 140 ^ -" ".length()))) {
											return;
										}
									}
								} else {
									finishMove();
								}
							}
							if (isZero(wingEffect ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0)) {
								wingEffect = constants[3] != 0;
								wingEffectPending = constants[0] != 0;
							}
							if (isZero(trailEffect ? 1 : 0) && isNonZero(hasTrailItem() ? 1 : 0) && atLeast(auraValue, constants[31])) {
								// The trail is triggered by the larger of the two moves since the
								// step start. Local and remote units have separate thresholds,
								// constants[54] and constants[55]. Both deltas are reset
								// afterwards.
								this.moveDelta = MathUtil.abs(posX - stepStartX);
								moveDeltaY = MathUtil.abs(this.posY - stepStartY);
								int largest;
								if (greaterThan(this.moveDelta, moveDeltaY)) {
									largest = this.moveDelta;
									"".length();
									if ("   ".length() <= 0) {
										return;
									}
								} else {
									largest = moveDeltaY;
								}
								this.moveDelta = largest;
								if (isNonZero(this.isLocalPlayer ? 1 : 0) && !atMost(this.moveDelta, constants[54])
										|| isZero(this.isLocalPlayer ? 1 : 0) && greaterThan(this.moveDelta, constants[55])) {
									trailEffect = constants[3] != 0;
									Effects.playOnUnit(constants[26], this, constants[3]);
								}
								this.moveDelta = moveDeltaY = constants[0];
							}
							// Local friction moves horizontal speed one step toward zero each
							// tick, and stopMoving runs once it is zero.
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								if (isPositive(velocityX)) {
									velocityX -= constants[3];
									"".length();
									if ("   ".length() < -" ".length()) {
										return;
									}
								} else if (isNegative(velocityX)) {
									velocityX += constants[3];
									"".length();
									if (((47 + 152 - 196 + 172 ^ 35 + 60 - -18 + 37)
											& (0x66 ^ 0x5c ^ "   ".length() ^ -" ".length())) != 0) {
										return;
									}
								} else {
									stopMoving();
								}
							}
							// Off a supporting tile, the local player starts falling only if it
							// has moved since the last send; a remote unit ends its step.
							if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									if ((!isZero(posX - lastSentX) || isNonZero(this.posY - lastSentY))
											&& isNonZero(this.isLocalPlayer ? 1 : 0)) {
										frame = constants[43];
										state = constants[4];
										velocityX = constants[15] * facing;
										destX = constants[0];
										"".length();
										if (null != null) {
											return;
										}
									}
								} else {
									finishMove();
								}
							}
							if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget) && greaterThan(distance(posX - moveTarget.x), i)) {
								finishMove();
							}
							if (isNonZero(wingEffect ? 1 : 0)) {
								if (isZero(Scene.tick % constants[2])) {
									Effects.playDirected(constants[56], posX - (facing << constants[2]), this.posY, constants[0], (byte) facing);
									"".length();
									if ("   ".length() <= -" ".length()) {
										return;
									}
								}
							} else {
								Scene.getParticles().spawnDust(facing, posX - (facing << constants[15]), this.posY);
								"".length();
							}
							updateStep();
							int effectX = posX - (facing << constants[4]);
							int effectY = this.posY;
							// Aura effects play on every constants[47]th tick. The aura level
							// picks the effect when it equals constants[3], constants[13] or
							// constants[15]; any other level plays nothing.
							if (isNonZero(trailEffect ? 1 : 0) && atLeast(equipment[constants[4]].upgrade, constants[4])
									&& isPositive(getAuraLevel()) && isZero(Scene.tick % constants[47])) {
								if (equal(getAuraLevel(), constants[3])) {
									Effects.playAt(constants[57], effectX, effectY, constants[13]);
									"".length();
									if (-(0x11 ^ 0x15) >= 0) {
										return;
									}
								} else if (equal(getAuraLevel(), constants[13])) {
									Effects.playAt(constants[58], effectX, effectY, constants[13]);
									"".length();
									if ("  ".length() > "  ".length()) {
										return;
									}
								} else if (equal(getAuraLevel(), constants[15])) {
									Effects.playAt(constants[59], effectX, effectY, constants[13]);
									"".length();
									if ((0x69 ^ 0x6c) <= 0) {
										return;
									}
								}
							}
							break l8;
						}
					case 3:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						if (isNonZero(trailEffect ? 1 : 0)) {
							if (equal(facing, constants[3])) {
								trailX = posX + constants[48] + constants[4];
								trailY = this.posY - constants[27];
								"".length();
								if (" ".length() >= (0x65 ^ 0x61)) {
									return;
								}
							} else {
								trailX = posX - constants[60] - constants[4];
								trailY = this.posY - constants[27];
							}
						}
						// In moveMode constants[3], jumps use a fixed horizontal speed for each
						// facing.
						if (equal(Game.moveMode, constants[3])) {
							if (equal(facing, constants[3])) {
								velocityX = constants[2];
								"".length();
								if ("  ".length() <= 0) {
									return;
								}
							} else {
								velocityX = constants[61];
							}
						}
						if (isNonZero(hasWingItem() ? 1 : 0)) {
							wingEffect = constants[3] != 0;
							wingEffectPending = constants[0] != 0;
						}
						posX += velocityX;
						this.posY += velocityY;
						// The map top acts as a ceiling: Y is clamped to zero and vertical speed
						// is reset.
						if (isNegative(this.posY)) {
							this.posY = constants[0];
							velocityY = constants[10];
						}
						// Gravity adds constants[3] to the vertical speed every tick.
						velocityY += constants[3];
						// A remote jump's horizontal speed is clipped so it neither overshoots
						// moveTarget.x nor points away from it; at zero gap it becomes zero.
						if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget)) {
							int i;
							if (isPositive(i = moveTarget.x - posX)) {
								if (greaterThan(velocityX, i)) {
									velocityX = i;
								}
								if (isNotNegative(velocityX)) {
									"".length();
									if ("   ".length() < " ".length()) {
										return;
									}
								} else {
									velocityX = i;
								}
							} else if (isNegative(i)) {
								if (lessThan(velocityX, i)) {
									velocityX = i;
								}
								if (isPositive(velocityX)) {
									velocityX = i;
								}
							} else {
								velocityX = i;
							}
						}
						if (isZero(frameTimer)) {
							frame = constants[43];
							"".length();
							if ("   ".length() <= " ".length()) {
								return;
							}
						} else {
							frame = constants[60];
						}
						// The somersault frame is chosen by the exact vertical speed, so it
						// changes only on ticks that hit one of the listed speeds.
						if (isNonZero(somersault ? 1 : 0)) {
							if (equal(velocityY, constants[62])) {
								frame = constants[47];
								"".length();
								if (-"   ".length() >= 0) {
									return;
								}
							} else if (equal(velocityY, constants[63])) {
								frame = constants[37];
								"".length();
								if (((0x4b ^ 0x41 ^ (0x2b ^ 0x26)) & (0x6e ^ 0x12 ^ (2 ^ 0x79) ^ -" ".length())) != 0) {
									return;
								}
							} else if (equal(velocityY, constants[10])) {
								frame = constants[25];
								"".length();
								if (-" ".length() >= 0) {
									return;
								}
							} else if (isZero(velocityY)) {
								frame = constants[7];
							}
						}
						if (equal(facing, constants[3])) {
							if (equal(TileMap.getTileFlags(posX + halfWidth, this.posY - constants[3]) & constants[4], constants[4])
									&& atMost(posX, TileMap.alignToTile(posX + halfWidth) + constants[41])) {
								posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
								velocityX = constants[0];
								"".length();
								if (" ".length() == 0) {
									return;
								}
							}
						} else if (equal(TileMap.getTileFlags(posX - halfWidth, this.posY - constants[3]) & constants[47], constants[47])
								&& atLeast(posX, TileMap.alignToTile(posX - halfWidth) + constants[41])) {
							posX = TileMap.alignToTile(posX + constants[1] - halfWidth) + halfWidth;
							velocityX = constants[0];
						}
						// Zero vertical speed marks the apex. The local player switches to
						// falling; a remote unit ends its step.
						if (isZero(velocityY)) {
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								jumpStartY = this.posY;
								state = constants[4];
								frameTimer = constants[0];
								if (isNonZero(somersault ? 1 : 0)) {
									destX = constants[3];
									"".length();
									if ((2 + 35 - -58 + 86 ^ 46 + 122 - 96 + 105) < " ".length()) {
										return;
									}
								} else {
									destX = constants[0];
								}
								velocityY = constants[3];
								"".length();
								if (-" ".length() >= "  ".length()) {
									return;
								}
							} else {
								finishMove();
							}
						}
						if (isNonZero(this.isLocalPlayer ? 1 : 0) && isZero(offlineMode ? 1 : 0) && isNonZero(isTutorialComplete() ? 1 : 0)) {
							offlineMode = constants[3] != 0;
							needsRefresh = constants[3] != 0;
							Service.getInstance().sendLeave();
							Scene.clearInput();
							Scene.clearKeys();
							"".length();
							if (((0x2b ^ 0x1d ^ (0x7d ^ 0x72)) & (0xb7 ^ 0xb2 ^ (0x85 ^ 0xb9) ^ -" ".length()))
									> "  ".length()) {
								return;
							}
							break l8;
						}
						if (isNegative(destY)) {
							destY += constants[3];
						}
						// A solid tile bodyHeight above the unit ends the rise early.
						if (greaterThan(this.posY, bodyHeight)
								&& isNonZero(TileMap.hasTile(posX, this.posY - bodyHeight, constants[64]) ? 1 : 0)) {
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								state = constants[4];
								frameTimer = constants[0];
								destX = constants[0];
								velocityY = constants[3];
								"".length();
								if ("   ".length() >= (0xc4 ^ 0x96 ^ (0x42 ^ 0x14))) {
									return;
								}
							} else {
								finishMove();
							}
						}
						if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget) && lessThan(this.posY, moveTarget.y)) {
							finishMove();
							"".length();
							if (((0xa7 ^ 0xc2 ^ (0x66 ^ 8))
									& (68 + 120 - 167 + 148 ^ 112 + 64 - 151 + 137 ^ -" ".length())) > " ".length()) {
								return;
							}
						}
						break l8;
					case 4:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[48] + constants[4];
									trailY = this.posY - constants[51];
									"".length();
									if ("  ".length() < 0) {
										return;
									}
								} else {
									trailX = posX - constants[1];
									trailY = this.posY - constants[22];
								}
							}
							updateFalling();
							"".length();
							if (((0x15 ^ 0x51 ^ (0xb5 ^ 0xaa)) & (0xc4 ^ 0xa8 ^ (0x95 ^ 0xa2) ^ -" ".length())) != 0) {
								return;
							}
							break l8;
						}
					case 5:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							frameTimer += constants[3];
							// During revive flight, X closes 1/constants[4] of the gap each tick.
							// Y first moves by frameTimer minus constants[25] until frameTimer
							// passes constants[43], then eases like X. Once close on both axes,
							// the unit lands, takes state constants[35] and gets protection.
							posX += (destX - posX) / constants[4];
							if (greaterThan(frameTimer, constants[43])) {
								this.posY += (destY - this.posY) / constants[4];
								"".length();
								if ((0xc4 ^ 0xc0) != (0x8c ^ 0x88)) {
									return;
								}
							} else {
								this.posY += frameTimer - constants[25];
							}
							if (lessThan(MathUtil.abs(destX - posX), constants[4])
									&& lessThan(MathUtil.abs(destY - this.posY), constants[25])) {
								posX = destX;
								this.posY = destY;
								state = constants[35];
								startProtection(constants[26]);
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									Game.getController().onRevived();
								}
							}
							frame = constants[48];
							"".length();
							if (-(0x53 ^ 0x3b ^ (0x6a ^ 6)) > 0) {
								return;
							}
							break l8;
						}
					case 6:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						if (equal(frame, constants[48]) && isNotPositive(hurtTimer)) {
							frame = constants[0];
						}
						break;
					case 9:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						posX += velocityX * facing;
						this.posY += bounceVelocity;
						bounceVelocity += constants[3];
						if (isZero(frameTimer)) {
							frame = constants[43];
							"".length();
							if (((0x2c ^ 0x4b ^ (0x29 ^ 0x1e)) & (1 ^ 0x52 ^ "   ".length() ^ -" ".length()))
									> " ".length()) {
								return;
							}
						} else {
							frame = constants[60];
						}
						if (isNonZero(somersault ? 1 : 0)) {
							if (equal(bounceVelocity, constants[62])) {
								frame = constants[47];
								"".length();
								if ((0x9e ^ 0x9b) <= 0) {
									return;
								}
							} else if (equal(bounceVelocity, constants[63])) {
								frame = constants[37];
								"".length();
								if (-" ".length() > 0) {
									return;
								}
							} else if (equal(bounceVelocity, constants[10])) {
								frame = constants[25];
								"".length();
								if (((0xe8 ^ 0xc6) & ~(0x53 ^ 0x7d)) <= -" ".length()) {
									return;
								}
							} else if (isZero(bounceVelocity)) {
								frame = constants[7];
							}
						}
						// The bounce ends when bounceVelocity reaches zero. The first queued
						// waypoint is then turned into a fall, so the queue must hold one at that
						// moment.
						if (isZero(bounceVelocity)) {
							state = constants[17];
							((Waypoint) waypoints.firstElement()).action = constants[4];
							frameTimer = constants[0];
							velocityY = constants[3];
							"".length();
							if ("  ".length() > "  ".length()) {
								return;
							}
						}
						break l8;
					case 10:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							// The unit leaves this state as soon as its tile no longer has flag
							// constants[53].
							if (isZero(TileMap.hasTile(posX, this.posY, constants[53]) ? 1 : 0)) {
								state = constants[4];
							}
							frameTimer += constants[3];
							if (atLeast(frameTimer, constants[2])) {
								frameTimer = constants[0];
							}
							frame = frameTimer + constants[13];
							if (equal(facing, constants[3])) {
								if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - constants[3], constants[4]) ? 1 : 0)) {
									velocityX = constants[0];
									posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
									"".length();
									if (((0x16 ^ 0xf) & ~(0x9a ^ 0x83)) != 0) {
										return;
									}
								}
							} else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - constants[3], constants[47])
									? 1 : 0)) {
								velocityX = constants[0];
								posX = TileMap.alignToTile(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
							}
							posX += velocityX;
							if (isPositive(velocityX)) {
								velocityX -= constants[3];
								"".length();
								if (-" ".length() == " ".length()) {
									return;
								}
							} else if (isNegative(velocityX)) {
								velocityX += constants[3];
								"".length();
								if (" ".length() >= "  ".length()) {
									return;
								}
							} else if (isNonZero(posX - lastSentX)) {
								// Landing flags a position send only after landSyncDelay ms have
								// passed since lastLandTime.
								if (isNonZero(this.isLocalPlayer ? 1 : 0)
										&& isNotNegative(compare(System.currentTimeMillis() - (lastLandTime + landSyncDelay), 0L))) {
									positionDirty = constants[3] != 0;
								}
								state = constants[7];
							}
							Scene.getParticles();
							"".length();
							Scene.spawnSplash(posX, this.posY);
							"".length();
							Scene.getParticles().spawnDust(facing, posX - (facing << constants[15]), this.posY);
							"".length();
							"".length();
							if (-"  ".length() >= 0) {
								return;
							}
							break l8;
						}
					case 11:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							updateCasting();
							"".length();
							if (" ".length() >= (0x68 ^ 0x6c)) {
								return;
							}
							break l8;
						}
					case 12:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							updateDying();
							"".length();
							if (-" ".length() < -" ".length()) {
								return;
							}
							break l8;
						}
					case 13:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							"".length();
							if (null != null) {
								return;
							}
							break l8;
						}
					case 14:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						break l8;
					default:
						break;
				}
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		// Respawn at the position sent by the server
		if (!isZero(this.respawnX) || isNonZero(respawnY)) {
			// ready is reused here to hold respawnY.
			ready = respawnY;
			short respawnX = this.respawnX;
			if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
				needsRefresh = constants[3] != 0;
				int i = constants[0];
				while (lessThan(i, Game.players.size())) {
					((Unit) Game.players.elementAt(i)).focusState = constants[9];
					i++;
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
				}
			}
			state = constants[2];
			destX = respawnX;
			destY = ready;
			frameTimer = constants[0];
			hp = constants[0];
			lockState = constants[9];
			focusState = constants[9];
			this.respawnX = (short) constants[0];
			respawnY = (short) constants[0];
		}
		// Teleport: [counter, x, y]
		if (isNotNull(teleportData)) {
			if (isZero(teleportData[constants[0]])) {
				teleportData[constants[0]] += constants[3];
				Effects.playOnUnit(constants[26], this, constants[3]);
				"".length();
				if (" ".length() < -" ".length()) {
					return;
				}
			} else if (lessThan(teleportData[constants[0]], constants[25])) {
				teleportData[constants[0]] += constants[3];
				"".length();
				if (-"  ".length() >= 0) {
					return;
				}
			} else {
				posX = teleportData[constants[3]];
				this.posY = teleportData[constants[13]];
				teleportData = null;
				Effects.playOnUnit(constants[26], this, constants[3]);
				if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
					if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
						state = constants[4];
						getPlayer().showMessage(Game.texts[constants[65]], constants[3]);
						"".length();
						if ("  ".length() < -" ".length()) {
							return;
						}
					} else {
						getPlayer().showMessage(Game.texts[constants[65]], constants[0]);
					}
				}
			}
		}
		// Remote units with nothing queued and no target snap to the last server position. A
		// server X or Y of zero is treated as unset and is never applied.
		if (isZero(this.isLocalPlayer ? 1 : 0) && isZero(waypoints.size()) && isNonZero(serverX) && isNonZero(serverY)
				&& isNull(moveTarget)) {
			if (notEqual(serverX, posX)) {
				posX = serverX;
			}
			if (notEqual(serverY, this.posY)) {
				this.posY = serverY;
			}
			if (isPositive(hp)) {
				state = constants[17];
			}
		}
		animCounter += constants[3];
		if (greaterThan(animCounter, constants[2])) {
			animCounter = constants[0];
		}
		updateTimers();
		// Receives the state as every step above has left it.
		super.updateAnimation((byte) constants[0], state);
	}
}
