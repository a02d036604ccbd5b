package app.game4;

import javax.microedition.lcdui.Image;

public final class ActorRenderer extends ListenerList {
	/**
	 * Instance field initialisers and the constructor read this table, so it must be filled before
	 * the first ActorRenderer is created.
	 */
	private static int[] constants;

	public int posX;

	public int posY;

	public int homeX;

	private int mode;

	public int goalY;

	public short iconIndex;

	public short health;

	public int state;

	private int phaseCounter;

	private int attackTimer;

	private int frame;

	private int frameIndex2;

	/**
	 * Acts as the sign of the vertical step in updateBehavior and is flipped at the vertical
	 * limits around goalY.
	 */
	private int aimCounter = constants[0];

	private int cooldown;

	public boolean alive;

	public boolean frozen;

	public boolean interactive;

	public boolean alive2;

	public boolean canMove;

	public int direction = constants[0];

	public int categoryCode;

	public int animId2;

	public int active;

	private int idleTicks;

	public short kind;

	public int layer;

	private long lastShotMillis;

	private Marker destination;
	
	private Creature host;

	public boolean aiming;

	public Creature attackTarget;
	
	private boolean active2;

	private static byte[][] byteTables;

	private static TileCollider activeTrigger;

	public static SyncVector allEntities;

	/**
	 * animId2 (parameter i) indexes the static frames array, so frames[i] must already exist.
	 */
	public ActorRenderer(short health, boolean alive, boolean frozen, boolean interactive, boolean alive2, boolean canMove, int i, int categoryCode, int active, int i1, int layer, short posX, short posY, byte state, byte icon, boolean aiming, boolean active2) {
		eventQueue = new SyncVector();
		lastStepTime = 0L;

		frameIndex2 = constants[1];
		fired = (constants[0] != 0);
		dying = (constants[1] != 0);
		frameIndex = (byte)constants[2];
		
		this.alive = alive;
		this.frozen = frozen;
		this.interactive = interactive;
		this.alive2 = alive2;
		this.canMove = canMove;
		this.categoryCode = categoryCode;
		this.health = health;
		this.animId2 = i;
		this.active = active;
		this.kind = (short)i1;
		this.posX = posX;
		this.homeX = this.posX;
		this.posY = posY;
		this.goalY = this.posY;
		// For the five listed animation ids the passed state is ignored and a fixed start state is
		// used.
		if(intsDiffer(i, constants[3]) && intsDiffer(i, constants[4]) && intsDiffer(i, constants[5]) && intsDiffer(i, constants[6]) && intsDiffer(i, constants[7]))
			this.state = state;
		else
			this.state = constants[8];
		this.layer = layer;
		this.iconIndex = (short)icon;
		this.aiming = aiming;
		// activeTrigger and TileCollider.defaultOwner are static, so each actor with this id
		// replaces the previous one's; every such actor still adds its own collider to
		// allEntities.
		if(intsEqual(i, constants[7])) {
			activeTrigger = new TileCollider(this.homeX, this.goalY - constants[9]);
			allEntities.addElement(activeTrigger);
			TileCollider.defaultOwner = this;
		}
		// The image array is set before the request is sent, so only the first actor per animId2
		// asks for images; a failed send is not retried for that sheet.
		if(isNull(frames[animId2].images)) {
			frames[animId2].images = new Image[constants[1]];
			Client session = Client.openConnection();
			Packet packet = null;
			try {
				packet = Client.newPacket((byte)constants[10]);
				packet.output.writeByte(i);

				session.outbound.send(packet);
			} catch (Exception exception) {
				exception.printStackTrace();
			} finally {
				packet.close();
			}
		}
		// cooldownBase is static, so every construction re-rolls the value shared by all actors.
		cooldownBase = TrigMath.randomRange(constants[11], constants[12]);
		this.active2 = active2;
	}

	public final void bind(Creature host) {
		this.fired = (constants[0] != 0);
		this.host = host;
		this.mode = constants[1];
		this.attackTimer = constants[1];
		this.state = constants[13];
		// Branches are tested in order and the first match wins; an id already matched by an
		// earlier group never reaches a later one.
		if(intsDiffer(this.animId2, constants[20]) && intsDiffer(this.animId2, constants[21])) {
			if(!intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[22]) || !intsDiffer(this.animId2, constants[6]) || !intsDiffer(this.animId2, constants[4])) {
				this.frameIndex2 = constants[45];
			} else if(!intsDiffer(this.animId2, constants[108]) || !intsDiffer(this.animId2, constants[109]) || !intsDiffer(this.animId2, constants[110]) || !intsDiffer(this.animId2, constants[111])) {
				this.frameIndex2 = constants[19];
			} else if(intsEqual(this.animId2, constants[5])) {
				this.frameIndex2 = constants[47];
			} else if(!intsDiffer(this.animId2, constants[26]) || !intsDiffer(this.animId2, constants[28]) || !intsDiffer(this.animId2, constants[29]) || !intsDiffer(this.animId2, constants[31]) || !intsDiffer(this.animId2, constants[30])) {
				this.frameIndex2 = constants[13];
			} else if(!intsDiffer(this.animId2, constants[27]) || !intsDiffer(this.animId2, constants[34]) || !intsDiffer(this.animId2, constants[42])) {
				this.frameIndex2 = constants[46];
			} else if(!intsDiffer(this.animId2, constants[41]) || !intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[5]) || !intsDiffer(this.animId2, constants[22]) || !intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[43])) {
				// The only branch whose choice depends on the frame counter, so actors bound on
				// different ticks can get different variants.
				this.frameIndex2 = this.chooseVariant(GameScreen.frameCounter);
			} else
				this.frameIndex2 = constants[1];
		}
		else
			this.frameIndex2 = constants[1];
		this.cooldown = constants[1];
	}

	public final void update() {
		if(isPositive(this.active)) {
			this.idleTicks = constants[46];
			this.state = constants[47];
		}
	}

	public final SpriteSheet getCurrentFrame() {
		return frames[this.animId2];
	}

	private void updateBehavior() {
		// Any exception in a tick is swallowed, leaving whatever fields were already written and
		// skipping the rest of that tick.
		try {
			if(isNonZero2((CommandDispatcher.fullscreen ? 1 : 0)))
				return;
			else {
				if(isNonZero2((this.dying ? 1 : 0))) {
					this.state = constants[0];
					// Reads attackTarget without a null check, so the catch below ends the tick if
					// it is unset.
					this.attackTimer = attackTarget.characterIndex << constants[13];
					this.mode = constants[113];
					this.phaseCounter = constants[1];
				}
				if(!isNonZero66((this.alive2 ? 1 : 0)))
					return;
				else if(!isNonZero66((this.frozen ? 1 : 0)) || !isNonZero66((this.canMove ? 1 : 0)))
					this.frame = constants[1];
				else {
					switch(frames[this.animId2].flags) {
					case 1:
					case 2:
					case 3:
						byte offset = frames[this.animId2].mode;
						if(intsEqual(offset, constants[0])) {
							// With this offset the whole step, including the frame update, is
							// skipped on every constants[19]-th tick.
							if(intsEqual(GameScreen.frameCounter % constants[19], constants[0]))
								break;
						} else if(isGreater(offset, constants[19])) {
							// offset is a byte, so the compound add narrows and can wrap past 127.
							offset += this.health % constants[19];
						} else if(intsEqual(GameScreen.frameCounter % constants[19], constants[0]))
							offset -= constants[0];
						this.posX += offset * this.direction;
						// Picks one value from a random range and fires only on a match, so the
						// chance per tick shrinks as count grows.
						if(intsEqual(TrigMath.randomRange(constants[1], frames[this.animId2].count), frames[this.animId2].count / constants[13])) {
							this.state = constants[19];
							this.lastShotMillis = System.currentTimeMillis();
						}
						// turn around at the edges of the patrol range
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							if(!intsDiffer(this.animId2, constants[3]) || intsEqual(this.animId2, constants[6])) {
								this.state = constants[17];
								this.mode = constants[1];
							}
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(!intsDiffer(this.animId2, constants[3]) || intsEqual(this.animId2, constants[6])) {
								this.state = constants[17];
								this.mode = constants[1];
							}
						}
						if(isNonZero66((this.aiming ? 1 : 0)))
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					case 5:
						offset = (byte) (frames[this.animId2].mode + (this.health % constants[19]));
						this.posX += offset * this.direction;
						// Adjusted after the horizontal step, so the vertical step differs from
						// the horizontal one by a frame-dependent amount.
						offset += (GameScreen.frameCounter + this.health) % constants[19];
						if(isGreater(GameScreen.frameCounter % constants[44], constants[19]))
							this.posY += offset * this.aimCounter;
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							if(intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[5]))
								this.state = constants[19];
							else
								this.state = constants[17];
							this.mode = constants[1];
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[5]))
								this.state = constants[19];
							else
								this.state = constants[17];
							this.mode = constants[1];
						}
						if(isGreater(this.posY, this.goalY + constants[48]))
							this.aimCounter = constants[2];
						else if(isLess(this.posY, this.goalY - (constants[53] + (GameScreen.frameCounter % constants[44]))))
							this.aimCounter = constants[0];
						// When this check succeeds the vertical direction is forced to
						// constants[2], whatever the limits above chose.
						if(isNonZero2((Config.isClear(this.posX, this.posY, constants[19]) ? 1 : 0))) {
							if(isGreater(GameScreen.frameCounter % constants[44], constants[18])) {
								this.posY = Config.normalize(this.posY);
								this.state = constants[46];
								this.mode = constants[1];
							}
							this.aimCounter = constants[2];
						}
						if(isNonZero66((this.aiming ? 1 : 0))) {
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[13] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						} else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					case 0:
						if(intsEqual(this.animId2, constants[22]))
							this.state = constants[17];
						this.frame = constants[1];
						break;
					case 4:
						offset = (byte) (frames[this.animId2].mode + (this.health % constants[19]));
						this.posX += offset * this.direction;
						if(isGreater(GameScreen.frameCounter % constants[44], constants[19]))
							if(!intsDiffer(this.animId2, constants[114]) || !intsDiffer(this.animId2, constants[115]) || !intsDiffer(this.animId2, constants[116]) || !intsDiffer(this.animId2, constants[117])) {}
							else {
								this.frameIndex = (byte)constants[2];
								this.posY += offset * this.aimCounter;
							}
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							if(!intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))
								this.state = constants[17];
							this.mode = constants[1];
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(!intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))
								this.state = constants[17];
							this.mode = constants[1];
						}
						if(isGreater(this.posY, this.goalY + constants[48]))
							this.aimCounter = constants[2];
						else if(isLess(this.posY, this.goalY - (constants[53] + (GameScreen.frameCounter % constants[44]))))
							this.aimCounter = constants[0];
						if(isNonZero66((this.aiming ? 1 : 0))) {
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						} else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					default:
						// An unknown flags value leaves frame unchanged for this tick.
						return;
					}
				}
			}
		} catch (Exception ignored) {
		}
	}

	private static boolean intsEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull66(Object value) {
		return value != null;
	}

	public static Creature defaultScene;

	private long lastStepTime;

	private SyncVector eventQueue;

	public boolean dying;

	private byte frameIndex;

	public boolean fired;

	public static SpriteSheet[] frames;

	/**
	 * Ids are matched in order and only the first match spawns an effect; the last groups attach
	 * to host, which only bind sets.
	 */
	public final void notifyState() {
		if(intsEqual(animId2, constants[65])) {
			SpriteEffect.spawnAt(constants[97], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[62])) {
			SpriteEffect.spawnAt(constants[63], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[69])) {
			SpriteEffect.spawnAt(constants[71], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[72])) {
			SpriteEffect.spawnAt(constants[73], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[74]) || !intsDiffer(animId2, constants[75])) {
			SpriteEffect.spawnAt(constants[106], Creature.getInstance(), constants[19]);
			return;
		} else if(!intsDiffer(animId2, constants[76]) || intsEqual(animId2, constants[77])) {
			SpriteEffect.spawnAt(constants[105], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[78]) || intsEqual(animId2, constants[79])) {
			SpriteEffect.spawnAt(constants[105], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[80])) {
			SpriteEffect.spawnAt(constants[100], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[82]) || intsEqual(animId2, constants[83])) {
			SpriteEffect.spawnAt(constants[104], host, constants[0]);
			return;
		} else if(intsEqual(animId2, constants[56])) {
			SpriteEffect.spawnAt(constants[145], host, constants[0]);
			return;
		} else if(intsEqual(animId2, constants[56])) {
			SpriteEffect.spawnAt(constants[146], host, constants[0]);
			return;
		}
		return;
	}

	public final int getResultCode() {
		// Only categories above constants[0] map to a specific code; every other value gets the
		// default.
		if(isGreater(categoryCode, constants[0])) {
			if(intsEqual(categoryCode, constants[19]))
				return constants[141];
			if(intsEqual(categoryCode, constants[13]))
				return constants[142];
		}
		return constants[143];
	}

	private static boolean intsDiffer(int a, int b) {
		return a != b;
	}
	
	public final void reset() {
		this.active = constants[1];
		this.lastStepTime = System.currentTimeMillis();
		// With a target set, only the dying flag changes, and active and lastStepTime have already
		// been reset.
		if(isNotNull66(this.attackTarget)) {
			this.dying = (constants[0] != 0);
			return;
		} else {
			this.dying = (constants[0] != 0);
			this.active = constants[1];
			this.state = constants[0];
			this.mode = constants[113];
			// Shifting keeps the sign, so the timer points opposite to the current facing and is
			// scaled by a power of two.
			this.attackTimer = -(this.direction) << constants[19];
			this.phaseCounter = constants[1];
			return;
		}
	}
	
	private static long cooldownBase;

}
