package game5;

/**
 * Creature is a subtype of this class, so instanceof Player also matches creatures. Any code that
 * handles the two differently must test Creature first.
 */
public class Player extends EventDispatcher {

	public static boolean debugMode;
	
	private static Player instance;
	
	public byte kind;
	
	public byte state;
	
	public boolean chasing;
	public int mode2;

	public boolean attacking;

	public boolean active3;
	
	public Creature goal;

	public Player target;

	public Actor item;

	public PathWalker chat;
	public int posX;
	public int posY;
	public FrameSet2 command;
	public byte actionType;
	public VertexList animation;
	public static byte[] flagBytes;
	public short armor;
	public short damage;
	public int level2;
	public boolean armed;
	
	public static boolean debugMode2;
	public boolean dead;
	public boolean active;
	public EntryTable stats;

	/**
	 * equipment is indexed by kind and lanes by slot. readUpdate moves one entry from lanes into
	 * equipment and empties its lane.
	 */
	public Message2[] equipment;
	public Message2[] lanes;
	
	private static int[] constants112;
	
	public Sprite font;

	public long startTimer;

	public long deadline;
	public SyncVector altAnimator;
	public long lastTick;
	public short counter;
	public short frameKey;
	
	/**
	 * Reads in a fixed order that must match the sender: the state block, two shorts for the
	 * active player's bonusX and extraScroll, an unsigned slot byte, then an unsigned kind byte.
	 */
	public final void readUpdate(Packet packet) {
		// Any failure is only printed, including a short stream, an empty lanes slot or an index
		// out of range. Fields read before the failure stay applied, and the refresh is skipped.
		try {
			this.readState(packet);
			Player.getActive().bonusX = packet.input.readShort();
			Player.getActive().extraScroll = packet.input.readShort();
			int slot = packet.input.readUnsignedByte();
			// The entry moves from lanes[slot] to equipment[kind]. Slot and kind are unsigned
			// bytes from 0 to 255; a value past either array's length stops the update at the
			// index error.
			Message2 unit2 = this.lanes[slot];
			unit2.state = constants112[15];
			this.lanes[slot] = null;
			unit2.kind = packet.input.readUnsignedByte();
			this.equipment[unit2.kind] = unit2;
			// Only the lane at constants112[4] sets these three flags, all to the same value. That
			// lane is the one isArmored inspects.
			if (Player.isEqual(slot, constants112[4])) {
				int flag = constants112[0];
				this.chasing = flag != 0;
				this.active3 = flag != 0;
				this.attacking = flag != 0;
			}
			Session2.loaded = constants112[0] != 0;
			// Runs only after every field of the update has been applied.
			Session2.getGame().refresh();
			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}


	// Collects the objects inside the view and selects the one after the current selection.
	public final void updateSelection() {
		// A dead target is dropped first, so it cannot be matched during the scan or kept
		// afterwards.
		if (Player.isNotNull97(this.target) && Player.isNonZero102((this.target.dead ? 1 : 0))) {
			this.target = null;
		}
		// Nothing is scanned or changed while the active player has a command or a chat set.
		if (Player.isNull(Player.getActive().command) && Player.isNull(Player.getActive().chat)) {
			// Rebuilt on every call. The order of the scans in each branch is the order in which
			// repeated calls cycle through candidates.
			this.altAnimator.removeAllElements();
			// Stays constants112[0] unless a scanned entry equals the current item, font, goal or
			// target.
			int targetIndex = constants112[0];
			// Inclusive window in world coordinates. With viewX 100 and screenWidth 240, x must
			// lie between 100 + inset and 340 - inset, where inset is constants112[25]. The top is
			// inset the same way; the bottom is viewY + viewHeight with no inset.
			int windowLeft = Session2.viewX + constants112[25];
			int windowRight = Session2.viewX + GameCanvas.screenWidth - constants112[25];
			int windowTop = Session2.viewY + constants112[25];
			int windowBottom = Session2.viewY + Session2.viewHeight;
			// This branch scans sprites first, then actors, creatures and players, so cycling
			// visits them in that order. The other branches start with players.
			if (Player.isSame(Settings2.difficulty, constants112[15]) && Player.isSame(Settings2.controlScheme, constants112[300])) {
				int i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							// The size right after adding the current selection is the index of
							// the element that follows it, so the next candidate is picked. If the
							// selection was the last one, the index equals the size and wraps
							// below.
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					// Each listed animIndex is selectable only when the active player's actionType
					// is the value paired with it. Actors with any other animIndex pass these
					// clauses. The constants112[304] clause also requires isOutOfRange when the
					// state matches constants112[47]; only this branch has that clause.
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[304]) || !Player.isEqual(actor.state, constants112[47]) || Player.isNonZero102((actor.isOutOfRange() ? 1 : 0))) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.creatures.size())) {
					Player creature = (Creature)Session2.creatures.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.players.size())) {
					Player player = (Player)Session2.players.elementAt(i);
					// Dead or armed players are never candidates, and mode2 must match
					// constants112[49]. Creatures need the same mode2 but have no dead or armed
					// check.
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						this.altAnimator.addElement(player);
						if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				// With no candidates in view, the selection is cleared rather than left pointing
				// at something off screen. debugMode takes constants112[0] instead of
				// constants112[3].
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				// Wraps to the first candidate when the current selection was last. The index
				// stays at constants112[0] when nothing was selected or the old selection is no
				// longer in view.
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				// A Creature is also a Player (creatures are held in Player variables above), so
				// this test has to come before the instanceof Player test, or a creature would be
				// stored in target instead of goal.
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			} else if (Player.isSame(Settings2.controlScheme, constants112[70]) && Player.isSame(Settings2.controlScheme, constants112[306])) {
				int i = constants112[0];
				while (Player.isLess(i, Session2.players.size())) {
					Player player = (Player)Session2.players.elementAt(i);
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						if (Player.isSame(Settings2.controlScheme, constants112[300])) {
							if (Player.isSame(player.actionType, Player.getActive().actionType) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
								this.altAnimator.addElement(player);
								if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
									targetIndex = this.altAnimator.size();
								}
							}
						} else if (Player.isZero106(Player.instance.actionType)) {
							this.altAnimator.addElement(player);
							if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
								targetIndex = this.altAnimator.size();
							}
						} else if (Player.isEqual(Player.instance.stats.count, constants112[17])) {
							if (Player.isEqual(Player.instance.actionType, player.actionType)) {
								if (!Player.isSame(player.mode2, constants112[35]) || Player.isEqual(player.mode2, constants112[2])) {
									this.altAnimator.addElement(player);
									if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
										targetIndex = this.altAnimator.size();
									}
								}
							} else if ((!Player.isEqual(Player.instance.actionType, constants112[4]) || Player.isEqual(player.actionType, constants112[2])) && (!Player.isEqual(Player.instance.actionType, constants112[2]) || Player.isEqual(player.actionType, constants112[4])) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
								this.altAnimator.addElement(player);
								if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
									targetIndex = this.altAnimator.size();
								}
							}
						} else if ((!Player.isEqual(Player.instance.actionType, constants112[4]) || Player.isEqual(player.actionType, constants112[2])) && (!Player.isEqual(Player.instance.actionType, constants112[2]) || Player.isEqual(player.actionType, constants112[4])) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
							this.altAnimator.addElement(player);
							if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
								targetIndex = this.altAnimator.size();
							}
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getActive().actionType, constants112[2])) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.creatures.size())) {
					Player creature = (Creature)Session2.creatures.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			} else {
				int i = constants112[0];
				while (Player.isLess(i, Session2.players.size())) {
					Player player = (Player)Session2.players.elementAt(i);
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						this.altAnimator.addElement(player);
						if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getActive().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getActive().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getActive().actionType, constants112[2])) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.creatures.size())) {
					Player creature = (Creature)Session2.creatures.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			}
		}
	}

	public final boolean isArmored() {
		// The null checks run left to right, so each dereference of lanes, the slot entry and its
		// owner is guarded before use. The owner's status decides the result, which is
		// constants112[3] or constants112[0] read as a boolean.
		if (Player.isNotNull97(this.lanes) && Player.isNotNull97(this.lanes[constants112[4]]) && Player.isNotNull97(this.lanes[constants112[4]].owner) && (!Player.isSame(this.lanes[constants112[4]].owner.status, constants112[50]) || Player.isEqual(this.lanes[constants112[4]].owner.status, constants112[33]))) {
			return constants112[3] != 0;
		}
		return constants112[0] != 0;
	}

	/**
	 * Inclusive on both ends, so an entity lying exactly on a view edge counts as inside.
	 */
	private static boolean lessOrEqual(int n, int n2) {
		return n <= n2;
	}

	private static boolean isNotNull97(Object object) {
		return object != null;
	}
}
