package game6;

import javax.microedition.lcdui.Image;

/**
 * Actor shared by all actors through static animations, frame data and the actors vector. Its
 * per-instance state drives patrol movement around a home point and the frame to draw.
 */
public final class Actor extends ListenerGroup {
	private LabeledPoint controller;

	private long cooldownStart;

	private static long cooldownMs;

	public boolean fired;

	public boolean active;

	public boolean airborne;

	public boolean facingLeft;

	public boolean active2;

	public boolean collidable;

	private int pauseTicks;

	private int frames;

	private int delay;

	private int stageTimer;

	private int currentFrame;

	public short speed;

	public short bulletDamage;

	public int kind;

	public int actionId;

	private int pauseTicks2;

	public int chasing;

	public int posX;

	public int posY;

	public int homeX;

	public int homeY;

	public int attackPower;

	public boolean chaseEnabled;

	public int facing = Actor.constants[0];

	private int verticalFacing = Actor.constants[0];

	public int mode;

	public short frameBase;

	public boolean active3;

	private boolean active4;

	private byte frameIndex;

	public static SpriteData2[] animations;

	public static SyncVector actors;

	private SyncVector anchor2;

	private Unit anchor3;

	private static Proximity anchor;

	private int animIndex;

	private static byte[][] frameData;

	private static int[] constants;

	public static Unit currentStage;

	private long lastHitTime;

	public Unit hitTarget;

	public Actor(short n, boolean b, boolean b2, boolean b3, boolean b4,
			boolean b5, int n2, int kind, int chasing, int bulletDamage,
			int attackPower, short posX, short posY, byte mode,
			byte frameBase, boolean active3, boolean b6) {
		this.anchor2 = new SyncVector();
		this.lastHitTime = 0L;
		this.animIndex = Actor.constants[1];
		this.fired = (Actor.constants[0] != 0);
		this.chaseEnabled = (Actor.constants[1] != 0);
		this.frameIndex = (byte) Actor.constants[2];
		this.active = b;
		this.airborne = b2;
		this.facingLeft = b3;
		this.active2 = b4;
		this.collidable = b5;
		this.kind = kind;
		this.speed = n;
		this.actionId = n2;
		this.chasing = chasing;
		this.bulletDamage = (short) bulletDamage;
		this.posX = posX;
		this.homeX = posX;
		this.posY = posY;
		this.homeY = posY;
		// These five action ids ignore the mode argument and always start in mode constants[8].
		if (n2 != Actor.constants[3] && n2 != Actor.constants[4]
				&& n2 != Actor.constants[5] && n2 != Actor.constants[6]
				&& n2 != Actor.constants[7]) {
			this.mode = mode;
		} else {
			this.mode = Actor.constants[8];
		}
		this.attackPower = attackPower;
		this.frameBase = (short) frameBase;
		this.active3 = active3;
		// Only one Proximity anchor is held statically. Each actor of this action id replaces it
		// and becomes Proximity.session, while earlier anchors stay in the shared actors vector.
		if (n2 == Actor.constants[7]) {
			Actor.anchor = new Proximity(this.homeX, this.homeY
					- Actor.constants[9]);
			Actor.actors.addElement(Actor.anchor);
			Proximity.session = this;
		}
		// The images array is allocated before the request goes out, so later actors with the same
		// action id send no second request. On a send failure the array stays allocated and
		// nothing is retried.
		if (isNull(Actor.animations[n2].images)) {
			Actor.animations[n2].images = new Image[Actor.constants[1]];
			final Network network = Network.getInstance();
			Packet packet = null;
			try {
				(packet = Network.newPacket(
						(byte) Actor.constants[10])).out.writeByte(n2);
				network.connection.send(packet);
			} catch (Exception p_2) {
				p_2.printStackTrace();
			} finally {
				packet.close();
			}
		}
		// cooldownMs is static, so every new actor re-rolls the one cooldown shared by all actors.
		Actor.cooldownMs = TrigMath.randomRange(
				Actor.constants[11],
				Actor.constants[12]);
		this.active4 = b6;
	}

	// Moves the actor along its animation's movement pattern and picks the frame to draw.
	private void updateBehaviour() {
		// Any exception ends the update silently, leaving whatever fields were already changed
		// this tick. For example, chaseEnabled with a null hitTarget stops at the delay line.
		try {
			if (isSet(GameState.paused ? 1 : 0)) {
				return;
			}
			if (isSet(this.chaseEnabled ? 1 : 0)) {
				this.mode = Actor.constants[0];
				// delay comes from the target's delayBase shifted left by constants[13], so
				// hitTarget must be set whenever chaseEnabled is.
				this.delay = this.hitTarget.delayBase << Actor.constants[13];
				this.frames = Actor.constants[113];
				this.pauseTicks = Actor.constants[1];
			}
			// When active2 is off, the frame is left as it was, not reset.
			if (!isEnabled(this.active2 ? 1 : 0)) {
				return;
			}
			if (isEnabled(this.airborne ? 1 : 0)
					&& isEnabled(this.collidable ? 1 : 0)) {
				switch (Actor.animations[this.actionId].moveType) {
				case 0:
					if (this.actionId == Actor.constants[22]) {
						this.mode = Actor.constants[17];
					}
					this.currentFrame = Actor.constants[1];
					return;
				case 1:
				case 2:
				case 3: {
					byte step = Actor.animations[this.actionId].speed;
					// With a base speed of constants[0], the actor moves only on frames where the
					// counter is off that residue.
					if (Actor.animations[this.actionId].speed == Actor.constants[0]) {
						if (GameView.frameCounter % Actor.constants[19] == Actor.constants[0]) {
							return;
						}
					} else if (isAtLeast(step, Actor.constants[19])) {
						step += this.speed % Actor.constants[19];
					} else if (GameView.frameCounter % Actor.constants[19] == Actor.constants[0]) {
						step -= Actor.constants[0];
					}
					this.posX += step * this.facing;
					// A random roll equal to half-range (range divided by constants[13]) switches
					// mode and starts the cooldown timer from now.
					if (TrigMath.randomRange(Actor.constants[1],
							Actor.animations[this.actionId].range) == Actor.animations[this.actionId].range
							/ Actor.constants[13]) {
						this.mode = Actor.constants[19];
						this.cooldownStart = System.currentTimeMillis();
					}
					// Patrol bounds are homeX plus and minus the animation range. Crossing either
					// bound sets facing to a fixed value for that side.
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						if (this.actionId == Actor.constants[3]
								|| this.actionId == Actor.constants[6]) {
							this.mode = Actor.constants[17];
							this.frames = Actor.constants[1];
						}
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId == Actor.constants[3]
								|| this.actionId == Actor.constants[6]) {
							this.mode = Actor.constants[17];
							this.frames = Actor.constants[1];
						}
					}
					if (isEnabled(this.active3 ? 1 : 0)) {
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[1];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					// animIndex is chosen in enterStage and must stay within this action's
					// frameTable.
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				case 4: {
					// The sum is cast to byte, so totals above 127 wrap to negative and reverse
					// the step.
					byte step = (byte) (Actor.animations[this.actionId].speed + this.speed
							% Actor.constants[19]);
					this.posX += step * this.facing;
					// Vertical drift runs only on part of each constants[44]-frame cycle, and
					// never for the four listed action ids.
					if (isAtLeast(GameView.frameCounter % Actor.constants[44],
							Actor.constants[19])
							&& this.actionId != Actor.constants[114]
							&& this.actionId != Actor.constants[115]
							&& this.actionId != Actor.constants[116]
							&& this.actionId != Actor.constants[117]) {
						this.frameIndex = (byte) Actor.constants[2];
						this.posY += step * this.verticalFacing;
					}
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						if (this.actionId == Actor.constants[4]
								|| this.actionId == Actor.constants[5]) {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId == Actor.constants[4]
								|| this.actionId == Actor.constants[5]) {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					}
					if (isAtLeast(this.posY, this.homeY + Actor.constants[48])) {
						this.verticalFacing = Actor.constants[2];
					} else if (isBelow(this.posY, this.homeY
							- (Actor.constants[53] + GameView.frameCounter
									% Actor.constants[44]))) {
						this.verticalFacing = Actor.constants[0];
					}
					if (isEnabled(this.active3 ? 1 : 0)) {
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[1];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				case 5: {
					byte step = (byte) (Actor.animations[this.actionId].speed + this.speed
							% Actor.constants[19]);
					this.posX += step * this.facing;
					byte verticalStep = (byte) (step + (GameView.frameCounter + this.speed)
							% Actor.constants[19]);
					if (isAtLeast(GameView.frameCounter % Actor.constants[44],
							Actor.constants[19])) {
						this.posY += verticalStep * this.verticalFacing;
					}
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						if (this.actionId != Actor.constants[4]
								&& this.actionId != Actor.constants[5]) {
							this.mode = Actor.constants[19];
						} else {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId != Actor.constants[4]
								&& this.actionId != Actor.constants[5]) {
							this.mode = Actor.constants[19];
						} else {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					}
					if (isAtLeast(this.posY, this.homeY + Actor.constants[48])) {
						this.verticalFacing = Actor.constants[2];
					} else if (isBelow(this.posY, this.homeY
							- (Actor.constants[53] + GameView.frameCounter
									% Actor.constants[44]))) {
						this.verticalFacing = Actor.constants[0];
					}
					// On terrain contact the vertical direction is always set to constants[2].
					// Only in the later part of the cycle is posY snapped by Terrain.align and the
					// mode changed.
					if (isSet(Terrain.collides(this.posX, this.posY,
							Actor.constants[19]) ? 1 : 0)) {
						if (isAtLeast(GameView.frameCounter % Actor.constants[44],
								Actor.constants[18])) {
							this.posY = Terrain.align(this.posY);
							this.mode = Actor.constants[46];
							this.frames = Actor.constants[1];
						}
						this.verticalFacing = Actor.constants[2];
					}
					if (isEnabled(this.active3 ? 1 : 0)) {
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[13];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				default:
					return;
				}
			}
			// Reached only when the actor is not both airborne and collidable; the frame falls
			// back to constants[1].
			this.currentFrame = Actor.constants[1];
		} catch (Exception e) {
		}
	}

	/**
	 * Resets per-stage state and remembers the stage for showStatusMessage. The animation index
	 * depends on the action id.
	 */
	public final void enterStage(final Unit stage) {
		this.fired = (Actor.constants[0] != 0);
		this.anchor3 = stage;
		this.frames = Actor.constants[1];
		this.delay = Actor.constants[1];
		this.mode = Actor.constants[13];
		// Branches are tested in order and the first match wins, so an id listed in two groups
		// takes the earlier group's index.
		if (this.actionId == Actor.constants[20]
				|| this.actionId == Actor.constants[21]) {
			this.animIndex = Actor.constants[1];
		} else if (this.actionId == Actor.constants[3]
				|| this.actionId == Actor.constants[22]
				|| this.actionId == Actor.constants[6]
				|| this.actionId == Actor.constants[4]) {
			this.animIndex = Actor.constants[45];
		} else if (this.actionId == Actor.constants[108]
				|| this.actionId == Actor.constants[109]
				|| this.actionId == Actor.constants[110]
				|| this.actionId == Actor.constants[111]) {
			this.animIndex = Actor.constants[19];
		} else if (this.actionId == Actor.constants[5]) {
			this.animIndex = Actor.constants[47];
		} else if (this.actionId == Actor.constants[26]
				|| this.actionId == Actor.constants[28]
				|| this.actionId == Actor.constants[29]
				|| this.actionId == Actor.constants[31]
				|| this.actionId == Actor.constants[30]) {
			this.animIndex = Actor.constants[13];
		} else if (this.actionId == Actor.constants[27]
				|| this.actionId == Actor.constants[34]
				|| this.actionId == Actor.constants[42]) {
			this.animIndex = Actor.constants[46];
		} else if (this.actionId == Actor.constants[41]
				|| this.actionId == Actor.constants[3]
				|| this.actionId == Actor.constants[5]
				|| this.actionId == Actor.constants[22]
				|| this.actionId == Actor.constants[4]
				|| this.actionId == Actor.constants[43]) {
			this.animIndex = this.pickAltFrame(GameView.frameCounter);
		} else {
			this.animIndex = Actor.constants[1];
		}
		this.stageTimer = Actor.constants[1];
	}

	public final void clearPending() {
		// Only an actor with a positive chasing value is paused and given the new mode.
		if (Actor.isPositive(this.chasing)) {
			this.pauseTicks2 = Actor.constants[46];
			this.mode = Actor.constants[47];
		}
	}

	public final SpriteData2 currentAction() {
		return Actor.animations[this.actionId];
	}

	/**
	 * Spawns the status effect for this action id. Most effects target Unit.getInstance(). The
	 * later groups target the stage from enterStage, which must have run first, as anchor3 is set
	 * nowhere else.
	 */
	public final void showStatusMessage() {
		if (this.actionId == Actor.constants[65]) {
			SpriteEffect.spawnOnTarget(Actor.constants[97],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[62]) {
			SpriteEffect.spawnOnTarget(Actor.constants[63],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[69]) {
			SpriteEffect.spawnOnTarget(Actor.constants[71],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[72]) {
			SpriteEffect.spawnOnTarget(Actor.constants[73],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[74]
				|| this.actionId == Actor.constants[75]) {
			SpriteEffect.spawnOnTarget(Actor.constants[106],
					Unit.getInstance(), Actor.constants[19]);
		} else if (this.actionId == Actor.constants[76]
				|| this.actionId == Actor.constants[77]) {
			SpriteEffect.spawnOnTarget(Actor.constants[105],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[78]
				|| this.actionId == Actor.constants[79]) {
			SpriteEffect.spawnOnTarget(Actor.constants[105],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[80]) {
			SpriteEffect.spawnOnTarget(Actor.constants[100],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[82]
				|| this.actionId == Actor.constants[83]) {
			SpriteEffect.spawnOnTarget(Actor.constants[104],
					this.anchor3, Actor.constants[0]);
		} else if (this.actionId == Actor.constants[56]) {
			SpriteEffect.spawnOnTarget(Actor.constants[145],
					this.anchor3, Actor.constants[0]);
		} else if (this.actionId == Actor.constants[56]) {
			SpriteEffect.spawnOnTarget(Actor.constants[146],
					this.anchor3, Actor.constants[0]);
		}
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * kind constants[19] and constants[13] get their own codes. Any other kind, including one
	 * below constants[0], gets constants[143].
	 */
	public final int getKindCode() {
		if (isAtLeast(this.kind, Actor.constants[0])) {
			if (isEqual(this.kind, Actor.constants[19])) {
				return Actor.constants[141];
			}
			if (isEqual(this.kind, Actor.constants[13])) {
				return Actor.constants[142];
			}
		}
		return Actor.constants[143];
	}

	/**
	 * Stamps lastHitTime and clears chasing. With no hitTarget, the patrol state is also reset,
	 * with delay derived from the negated facing shifted left by constants[19].
	 */
	public final void restart() {
		this.chasing = Actor.constants[1];
		this.lastHitTime = System.currentTimeMillis();
		if (isNotNull(this.hitTarget)) {
			this.chaseEnabled = (Actor.constants[0] != 0);
		} else {
			this.chaseEnabled = (Actor.constants[0] != 0);
			this.chasing = Actor.constants[1];
			this.mode = Actor.constants[0];
			this.frames = Actor.constants[113];
			this.delay = -this.facing << Actor.constants[19];
			this.pauseTicks = Actor.constants[1];
		}
	}
}
