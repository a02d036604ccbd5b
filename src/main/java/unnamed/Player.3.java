/*
 * Chooses, once per qualifying frame, one focus for the player among a mob (target), an NPC
 * (board), another player (partner) and a ground item (inventory). A pick that is still inside its
 * bounding box is kept and its slot index is passed straight to clearTargets. Otherwise the pick
 * is dropped and the shared GameScreen lists are rescanned for the nearest eligible entry, using
 * the larger of |dx| and |dy| as the distance. The best distance for each kind is kept in a local
 * array, and the slot with the smallest distance goes to clearTargets. The choice is driven by
 * static flags on this class, by GameScreen camera and auto-mode state, and by Settings.
 */
package unnamed;

public class Player extends Entity {

	/**
	 * Table of ints that retarget reads for slot indices, box paddings, ids, modes, frames and the
	 * "nothing found" marker. It must be filled before retarget runs, because every comparison
	 * goes through it.
	 */
	private static int[] constants45;
	public int hitPoints;
	public int health;
	public int velocity;
	public Mob target;
	public int posX;
	public int posY;
	public static byte[] buffer;
	public Npc board;
    public static boolean alive;
	public boolean alive3;
	public Player partner;
	public int mode;
	public boolean alive4;
	public short cooldown3;
	public short depth;
	public static boolean blinking;
	public static boolean aggressive;
	public static boolean fired;
	public static boolean active4;
	public static boolean gameOver;
	public static boolean changed;
	public static boolean paused2;
	public static boolean drawOutline;
	public static boolean paused3;
	public static int tickCounter;
	public GroundItem inventory;
	public static boolean paused;
	public Body body;
	public int facing3;
	public static boolean attached;
    public int ammo2;
    public byte facing2;
	public int ammo;
	public int col;
	public Brain brain;
	public int itemId;
	public Mob bodyBox;
	public Item[] items2;
    public short fireCooldown;
	private int dropIndex;
	public short cooldown;
	public Mob target2;
	public boolean alive2;
	public int facing1;
	public Cell cellRef;
	/**
	 * Read directly in the partner filters (instance.facing2, instance.board2.kind), alongside the
	 * positions taken from getInstance().
	 */
	private static Player instance;
	public static boolean isVictory;
	public Profile board2;
	public static State currentState;
	public long timestamp;
	private long lastTickTime;
	public long deadline;
	public Item[] items;

	// Keeps each current target while it stays in range, otherwise searches for the nearest
	// candidate of each kind; O holds the best distance found per kind.
	private void retarget() {
		// A partner with alive4 set is dropped before any test below reads it. Later keep tests
		// also use isPresent(partner), so a dropped partner is rescanned rather than kept.
		if (isPresent(partner) && isNonZero(partner.alive4 ? 1 : 0)) {
			partner = null;
		}
		// While changed is set, the partner is also dropped when its mode equals constants45[50]
		// or alive3 is set. These are the same exclusions the candidate filters apply further
		// down.
		if (isNonZero(changed ? 1 : 0) && isPresent(partner) && (!isNotEqual(partner.mode, constants45[50]) || isNonZero(partner.alive3 ? 1 : 0))) {
			partner = null;
		}
		// The whole search runs only on frames where frameCount % constants45[14] is nonzero and
		// isEligible(partner) is false. With a divisor of k, every k-th frame is skipped. On
		// skipped frames no field changes and clearTargets is not called.
		if (isNonZero(GameCanvas.frameCount % constants45[14]) && isZero(isEligible(partner) ? 1 : 0)) {
			// D is an extra upward reach added only to the top edge of the mob box (epY subtracts
			// D). It takes the alternative value constants45[56] only for the listed board2.kind
			// values, and only when autoMode differs from constants45[5].
			int D = constants45[3];
			if (!isNonZero(board2.kind) || !isNotEqual(board2.kind, constants45[5]) || !isNotEqual(board2.kind, constants45[16]) || isEqual(board2.kind, constants45[0])) {
				if (isNotEqual(GameScreen.autoMode, constants45[5])) {
					D = constants45[56];
				} else {
					D = constants45[3];
				}
			}
			// One slot per kind: constants45[3] mob, [5] NPC, [14] partner, [16] item. Each slot
			// starts at constants45[2], which the closing minimum search treats as "no candidate".
			// A kind that finds nothing therefore never wins.
			int[] O = new int[constants45[6]];
			O[constants45[3]] = constants45[2];
			O[constants45[5]] = constants45[2];
			O[constants45[14]] = constants45[2];
			O[constants45[16]] = constants45[2];
			// View box: the camera span is padded by constants45[18] left, right and at the
			// bottom. The bottom is cut at the playfield height, which excludes hudHeight. The top
			// edge is cameraY itself, with no padding.
			int epX = GameScreen.cameraX - constants45[18];
			int epMaxX = GameScreen.cameraX + GameCanvas.screenWidth + constants45[18];
			int epY = GameScreen.cameraY;
			int epMaxY = GameScreen.cameraY + GameCanvas.screenHeight - GameScreen.hudHeight + constants45[18];
			// While changed is set, any current pick that is still in view ends the method at
			// once, with no rescan and no clearTargets call. A mob pick only counts here if its
			// action is nonzero and differs from constants45[5] and [21].
			if (isNonZero(changed ? 1 : 0)) {
				if (isPresent(target) && isNotEqual(target.action, constants45[5]) && isNotEqual(target.action, constants45[21]) && isNonZero(target.action) && isAtMost(epX, target.posX) && isAtMost(target.posX, epMaxX) && isAtMost(epY, target.posY) && !isGreater(target.posY, epMaxY)
						|| isPresent(board) && isAtMost(epX, board.posX) && isAtMost(board.posX, epMaxX) && isAtMost(epY, board.posY) && !isGreater(board.posY, epMaxY)
						|| isPresent(partner) && isAtMost(epX, partner.posX) && isAtMost(partner.posX, epMaxX) && isAtMost(epY, partner.posY) && !isGreater(partner.posY, epMaxY)
						|| isPresent(inventory) && isAtMost(epX, inventory.posX) && isAtMost(inventory.posX, epMaxX) && isAtMost(epY, inventory.posY) && isAtMost(inventory.posY, epMaxY)) {
					return;
				}
				// Reached only when no pick is in view, so the early in-view return above stops
				// applying once this reassignment clears the flag.
				changed = constants45[3] != 0;
			}
			// With no item held, candidates are limited by a fixed square of constants45[137] on
			// each axis around the player, not by the view box used in the rescan branch below.
			if (isAbsent(inventory)) {
				for (int c = constants45[3]; isLess(c, GameScreen.groundItems.size()); c++) {
					GroundItem t = (GroundItem) GameScreen.groundItems.elementAt(c);
					int haloDx = Math.abs(getInstance().posX - t.posX);
					int haloDy = Math.abs(getInstance().posY - t.posY);
					// The distance is the larger axis gap. For example, dx 30 and dy 12 give b =
					// 30. Every kind of search measures distance this way.
					int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
					// While inventory is null the first passing item is accepted without a
					// distance check. Later items must be strictly closer than O's item slot, so
					// on a tie the earlier list entry stays.
					if (isAtMost(haloDx, constants45[137]) && isAtMost(haloDy, constants45[137]) && (!isPresent(inventory) || isLess(b, O[constants45[16]]))) {
						// There are three acceptance rules. If the pickup filter is on in auto
						// mode, only template id constants45[52] is taken. If none of the six
						// static flags is set, any item is taken. Otherwise only items matching a
						// set flag are taken. In every case autoActive keeps inventory null while
						// still recording the distance.
						if (isNonZero(GameScreen.autoMode) && isNonZero(GameScreen.isPickupFilterOn() ? 1 : 0)) {
							if (isEqual(t.template.id, constants45[52])) {
								inventory = isNonZero(GameScreen.autoActive ? 1 : 0) ? null : t;
								O[constants45[16]] = b;
							}
						} else if (isZero(attached ? 1 : 0) && isZero(aggressive ? 1 : 0) && isZero(active4 ? 1 : 0) && isZero(drawOutline ? 1 : 0) && isZero(isVictory ? 1 : 0) && isZero(alive ? 1 : 0)) {
							if (isNonZero(GameScreen.autoActive ? 1 : 0)) {
								inventory = null;
							} else {
								inventory = t;
							}
							O[constants45[16]] = b;
						} else if (isNonZero(attached ? 1 : 0) && !isNotEqual(t.template.id, constants45[52]) || isNonZero(aggressive ? 1 : 0) && (!isNotEqual(t.template.id, constants45[10]) || !isNotEqual(t.template.id, constants45[40])) || isNonZero(active4 ? 1 : 0) && !isNotEqual(t.template.id, constants45[80]) || isNonZero(drawOutline ? 1 : 0) && !isZero(t.template.isEquipment() ? 1 : 0) || isNonZero(isVictory ? 1 : 0) && isNonZero(t.template.isConsumable() ? 1 : 0)) {
							if (isNonZero(GameScreen.autoActive ? 1 : 0)) {
								inventory = null;
							} else {
								inventory = t;
							}
							O[constants45[16]] = b;
						}
					}
				}
			} else if (isAtMost(epX, inventory.posX) && isAtMost(inventory.posX, epMaxX) && isAtMost(epY, inventory.posY) && isAtMost(inventory.posY, epMaxY)) {
				clearTargets(constants45[16]);
				return;
			} else {
				// An item that has left view is dropped. The rescan then uses the view box instead
				// of the constants45[137] square, and reads autoMode through
				// GameScreen.getInstance().
				inventory = null;
				for (int c = constants45[3]; isLess(c, GameScreen.groundItems.size()); c++) {
					GroundItem t = (GroundItem) GameScreen.groundItems.elementAt(c);
					int haloDx = Math.abs(getInstance().posX - t.posX);
					int haloDy = Math.abs(getInstance().posY - t.posY);
					int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
					if (isAtMost(epX, t.posX) && isAtMost(t.posX, epMaxX) && isAtMost(epY, t.posY) && isAtMost(t.posY, epMaxY) && (!isPresent(inventory) || isLess(b, O[constants45[16]]))) {
						if (isNonZero(GameScreen.getInstance().autoMode) && isNonZero(GameScreen.getInstance().isPickupFilterOn() ? 1 : 0)) {
							if (isEqual(t.template.id, constants45[52])) {
								inventory = isNonZero(GameScreen.autoActive ? 1 : 0) ? null : t;
								O[constants45[16]] = b;
							}
						} else if (isZero(attached ? 1 : 0) && isZero(aggressive ? 1 : 0) && isZero(active4 ? 1 : 0) && isZero(drawOutline ? 1 : 0) && isZero(isVictory ? 1 : 0) && isZero(alive ? 1 : 0)) {
							if (isNonZero(GameScreen.autoActive ? 1 : 0)) {
								inventory = null;
							} else {
								inventory = t;
							}
							O[constants45[16]] = b;
						} else if (isNonZero(attached ? 1 : 0) && !isNotEqual(t.template.id, constants45[52]) || isNonZero(aggressive ? 1 : 0) && (!isNotEqual(t.template.id, constants45[10]) || !isNotEqual(t.template.id, constants45[40])) || isNonZero(active4 ? 1 : 0) && !isNotEqual(t.template.id, constants45[80]) || isNonZero(drawOutline ? 1 : 0) && !isZero(t.template.isEquipment() ? 1 : 0) || isNonZero(isVictory ? 1 : 0) && isNonZero(t.template.isConsumable() ? 1 : 0)) {
							if (isNonZero(GameScreen.autoActive ? 1 : 0)) {
								inventory = null;
							} else {
								inventory = t;
							}
							O[constants45[16]] = b;
						}
					}
				}
			}
			int N;
			// The first branch is the usual layout. The else branch, used when gameMode is
			// constants45[16] or mapId is constants45[301], has no horizontal padding, no reach or
			// frame-[305] mob filters and no gameMode test on NPCs. It also uses a separate
			// partner box and facing rules.
			if (isNotEqual(Settings.gameMode, constants45[16]) && isNotEqual(Settings.mapId, constants45[301])) {
				// Mob box: the half-width is getPathProgress() plus constants45[18]. Vertically it
				// spans posY - getTargetCount() - D to posY + getTargetCount(). All positions come
				// from getInstance(), not necessarily this object.
				epX = getInstance().posX - getInstance().getPathProgress() - constants45[18];
				epMaxX = getInstance().posX + getInstance().getPathProgress() + constants45[18];
				epY = getInstance().posY - getInstance().getTargetCount() - D;
				epMaxY = getInstance().posY + getInstance().getTargetCount();
				// The bottom edge is capped. For example, posY 200 with getTargetCount 80 and a
				// cap of 50 gives epMaxY = min(280, 250) = 250.
				if (isGreater(epMaxY, getInstance().posY + constants45[31])) {
					epMaxY = getInstance().posY + constants45[31];
				}
				if (isAbsent(target)) {
					for (int c = constants45[3]; isLess(c, GameScreen.mobs.size()); c++) {
						Mob t = (Mob) GameScreen.mobs.elementAt(c);
						int haloDx = Math.abs(getInstance().posX - t.posX);
						int haloDy = Math.abs(getInstance().posY - t.posY);
						int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
						// Facing-based exclusions: mobs on frames [221], [71] or [303] are skipped
						// while the player's facing2 equals [6]. Mobs on frames [302], [72] or
						// [304] are skipped while facing2 equals [0].
						if (!isEqual(t.frame, constants45[221]) || isNotEqual(getInstance().facing2, constants45[6])) {
							if (!isEqual(t.frame, constants45[302]) || isNotEqual(getInstance().facing2, constants45[0])) {
								if (!isEqual(t.frame, constants45[71]) || isNotEqual(getInstance().facing2, constants45[6])) {
									if (!isEqual(t.frame, constants45[303]) || isNotEqual(getInstance().facing2, constants45[6])) {
										if (!isEqual(t.frame, constants45[72]) || isNotEqual(getInstance().facing2, constants45[0])) {
											if (!isEqual(t.frame, constants45[304]) || isNotEqual(getInstance().facing2, constants45[0])) {
												if (!isEqual(t.frame, constants45[305]) || !isEqual(t.action, constants45[21]) || isNonZero(t.isOutOfBounds() ? 1 : 0)) {
													// While autoActive is set, mobs whose reach equals
													// constants45[16] are never chosen.
													if (!isNonZero(GameScreen.autoActive ? 1 : 0) || isNotEqual(t.reach, constants45[16])) {
														if (isNotEqual(t.frame, constants45[305])) {
															// A candidate must lie inside the box and have a
															// nonzero action. An action of constants45[5] also
															// rules it out below.
															if (isAtMost(epX, t.posX) && isAtMost(t.posX, epMaxX) && isAtMost(epY, t.posY) && isAtMost(t.posY, epMaxY) && isNonZero(t.action)) {
																if (isNotEqual(t.action, constants45[5]) && (!isPresent(target) || isLess(b, O[constants45[3]]))) {
																	target = t;
																	O[constants45[3]] = b;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				} else {
					// The current target is kept only if its action is nonzero, differs from
					// constants45[5] and it is inside the box. The frame, facing and reach filters
					// are not re-checked for a kept target.
					if (isNotEqual(target.action, constants45[5])) {
						if (isNonZero(target.action)) {
							if (isAtMost(epX, target.posX) && isAtMost(target.posX, epMaxX) && isAtMost(epY, target.posY) && isAtMost(target.posY, epMaxY)) {
								clearTargets(constants45[3]);
								return;
							}
						}
					}
					// Cleared before the rescan so that the first qualifying mob is accepted
					// without a distance comparison.
					target = null;
					for (int c = constants45[3]; isLess(c, GameScreen.mobs.size()); c++) {
						Mob t = (Mob) GameScreen.mobs.elementAt(c);
						int haloDx = Math.abs(getInstance().posX - t.posX);
						int haloDy = Math.abs(getInstance().posY - t.posY);
						int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
						if (!isEqual(t.frame, constants45[221]) || isNotEqual(getInstance().facing2, constants45[6])) {
							if (!isEqual(t.frame, constants45[302]) || isNotEqual(getInstance().facing2, constants45[0])) {
								if (!isEqual(t.frame, constants45[71]) || isNotEqual(getInstance().facing2, constants45[6])) {
									if (!isEqual(t.frame, constants45[303]) || isNotEqual(getInstance().facing2, constants45[6])) {
										if (!isEqual(t.frame, constants45[72]) || isNotEqual(getInstance().facing2, constants45[0])) {
											if (!isEqual(t.frame, constants45[304]) || isNotEqual(getInstance().facing2, constants45[0])) {
												if (!isEqual(t.frame, constants45[305]) || !isEqual(t.action, constants45[21]) || isNonZero(t.isOutOfBounds() ? 1 : 0)) {
													if (!isNonZero(GameScreen.autoActive ? 1 : 0) || isNotEqual(t.reach, constants45[16])) {
														if (isNotEqual(t.frame, constants45[305])) {
															if (isAtMost(epX, t.posX) && isAtMost(t.posX, epMaxX) && isAtMost(epY, t.posY) && isAtMost(t.posY, epMaxY) && isNonZero(t.action)) {
																if (isNotEqual(t.action, constants45[5]) && (!isPresent(target) || isLess(b, O[constants45[3]]))) {
																	target = t;
																	O[constants45[3]] = b;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the NPC box for the keep test below: ±constants45[306] by
				// ±constants45[31]. It narrows to ±[27] by ±[18] when the held board's info.kind
				// is [45].
				epX = getInstance().posX - constants45[306];
				epMaxX = getInstance().posX + constants45[306];
				epY = getInstance().posY - constants45[31];
				epMaxY = getInstance().posY + constants45[31];
				if (isPresent(board)) {
					if (isEqual(board.info.kind, constants45[45])) {
						epX = getInstance().posX - constants45[27];
						epMaxX = getInstance().posX + constants45[27];
						epY = getInstance().posY - constants45[18];
						epMaxY = getInstance().posY + constants45[18];
					}
				}
				if (isAbsent(board)) {
					// Each candidate recomputes the box from its own kind. After the loop, ep*
					// therefore hold the box of the last NPC examined. If the list is empty, they
					// keep the values set before the loop.
					for (int c = constants45[3]; isLess(c, GameScreen.npcs.size()); c++) {
						Npc bR = (Npc) GameScreen.npcs.elementAt(c);
						// NPCs in mode constants45[50] are skipped. When gameMode equals
						// constants45[5] every NPC is skipped, but the box is then never
						// recomputed.
						if (isNotEqual(bR.mode, constants45[50]) && isNotEqual(Settings.gameMode, constants45[5])) {
							int dX = Math.abs(getInstance().posX - bR.posX);
							int dY = Math.abs(getInstance().posY - bR.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							epX = getInstance().posX - constants45[306];
							epMaxX = getInstance().posX + constants45[306];
							epY = getInstance().posY - constants45[31];
							epMaxY = getInstance().posY + constants45[31];
							if (isEqual(bR.info.kind, constants45[45])) {
								epX = getInstance().posX - constants45[27];
								epMaxX = getInstance().posX + constants45[27];
								epY = getInstance().posY - constants45[18];
								epMaxY = getInstance().posY + constants45[18];
							}
							if (isAtMost(epX, bR.posX) && isAtMost(bR.posX, epMaxX) && isAtMost(epY, bR.posY) && isAtMost(bR.posY, epMaxY) && (!isPresent(board) || isLess(b, O[constants45[5]]))) {
								// autoActive and autoMode are static and unchanged inside the
								// loop. If both conditions hold, the loop breaks at the first
								// qualifying NPC before any assignment, so no NPC is picked.
								if (isNonZero(GameScreen.autoActive ? 1 : 0) && !isNotEqual(GameScreen.autoMode, constants45[5])) {
									break;
								}
								board = bR;
								O[constants45[5]] = b;
							}
						}
					}
				} else {
					// A held NPC inside its box is kept. clearTargets gets the NPC slot, and the
					// method returns before the partner search.
					if (isAtMost(epX, board.posX) && isAtMost(board.posX, epMaxX) && isAtMost(epY, board.posY) && isAtMost(board.posY, epMaxY)) {
						clearTargets(constants45[5]);
						return;
					}
					// Unlike the mob and partner branches, board is not set to null here.
					// releaseMount is called before the rescan instead.
					releaseMount();
					for (int c = constants45[3]; isLess(c, GameScreen.npcs.size()); c++) {
						Npc bR = (Npc) GameScreen.npcs.elementAt(c);
						if (isNotEqual(bR.mode, constants45[50]) && isNotEqual(Settings.gameMode, constants45[5])) {
							int dX = Math.abs(getInstance().posX - bR.posX);
							int dY = Math.abs(getInstance().posY - bR.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							epX = getInstance().posX - constants45[306];
							epMaxX = getInstance().posX + constants45[306];
							epY = getInstance().posY - constants45[31];
							epMaxY = getInstance().posY + constants45[31];
							if (isEqual(bR.info.kind, constants45[45])) {
								epX = getInstance().posX - constants45[27];
								epMaxX = getInstance().posX + constants45[27];
								epY = getInstance().posY - constants45[18];
								epMaxY = getInstance().posY + constants45[18];
							}
							if (isAtMost(epX, bR.posX) && isAtMost(bR.posX, epMaxX) && isAtMost(epY, bR.posY) && isAtMost(bR.posY, epMaxY) && (!isPresent(board) || isLess(b, O[constants45[5]]))) {
								if (isNonZero(GameScreen.autoActive ? 1 : 0) && !isNotEqual(GameScreen.autoMode, constants45[5])) {
									break;
								}
								board = bR;
								O[constants45[5]] = b;
							}
						}
					}
				}
				// Players are searched within the bounds left over from the NPC search.
				if (isAbsent(partner)) {
					for (int c = constants45[3]; isLess(c, GameScreen.players.size()); c++) {
						Player mA = (Player) GameScreen.players.elementAt(c);
						// A candidate needs alive4 and alive3 false, a mode other than [50], [39]
						// and [0], and itemId below constants45[2]. cooldown3 and depth are read
						// from this player, not from the candidate, so while either is nonzero no
						// partner is found.
						if (isZero(mA.alive4 ? 1 : 0) && isNotEqual(mA.mode, constants45[50]) && isZero(mA.alive3 ? 1 : 0) && isLess(mA.itemId, constants45[2]) && isZero(cooldown3) && isZero(depth) && isNotEqual(mA.mode, constants45[39]) && isNotEqual(mA.mode, constants45[0])) {
							int dX = Math.abs(getInstance().posX - mA.posX);
							int dY = Math.abs(getInstance().posY - mA.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							if (isAtMost(epX, mA.posX) && isAtMost(mA.posX, epMaxX) && isAtMost(epY, mA.posY) && isAtMost(mA.posY, epMaxY) && (!isPresent(partner) || isLess(b, O[constants45[14]]))) {
								partner = mA;
								O[constants45[14]] = b;
							}
						}
					}
				} else {
					// The held partner is kept while it is inside the box, its mode is not
					// constants45[50] and alive3 is false.
					if (isAtMost(epX, partner.posX) && isAtMost(partner.posX, epMaxX) && isAtMost(epY, partner.posY) && isAtMost(partner.posY, epMaxY) && isNotEqual(partner.mode, constants45[50]) && isZero(partner.alive3 ? 1 : 0)) {
						clearTargets(constants45[14]);
						return;
					}
					partner = null;
					for (int c = constants45[3]; isLess(c, GameScreen.players.size()); c++) {
						Player mA = (Player) GameScreen.players.elementAt(c);
						// This rescan tests isNegative(itemId) rather than comparing itemId with
						// constants45[2] as the first scan does.
						if (isZero(mA.alive4 ? 1 : 0) && isNotEqual(mA.mode, constants45[50]) && isZero(mA.alive3 ? 1 : 0) && isNegative(mA.itemId) && isZero(cooldown3) && isZero(depth) && isNotEqual(mA.mode, constants45[39]) && isNotEqual(mA.mode, constants45[0])) {
							int dX = Math.abs(getInstance().posX - mA.posX);
							int dY = Math.abs(getInstance().posY - mA.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							if (isAtMost(epX, mA.posX) && isAtMost(mA.posX, epMaxX) && isAtMost(epY, mA.posY) && isAtMost(mA.posY, epMaxY) && (!isPresent(partner) || isLess(b, O[constants45[14]]))) {
								partner = mA;
								O[constants45[14]] = b;
							}
						}
					}
				}
				// N starts at the marker and adopts the first slot that found something. A later
				// slot replaces it only when strictly smaller, so ties go to the lower index. For
				// example, slots holding 40, marker, 25, 25 give N as the third slot. If every
				// slot holds the marker, N stays constants45[2].
				N = constants45[2];
				for (int c = constants45[3]; isLess(c, constants45[6]); c++) {
					if (isEqual(N, constants45[2])) {
						if (isNotEqual(O[c], constants45[2])) {
							N = c;
						}
					} else if (isLess(O[c], O[N]) && isNotEqual(O[c], constants45[2])) {
						N = c;
					}
				}
				// Only in this branch, auto mode [5] with autoActive set and the screen not
				// waiting triggers refreshAuto after the search.
				if (isNonZero(GameScreen.autoActive ? 1 : 0) && isEqual(GameScreen.autoMode, constants45[5]) && isZero(GameScreen.getInstance().waiting ? 1 : 0)) {
					GameScreen.refreshAuto();
				}
			} else {
				// Same mob box as above, but without the constants45[18] horizontal padding.
				epX = getInstance().posX - getInstance().getPathProgress();
				epMaxX = getInstance().posX + getInstance().getPathProgress();
				epY = getInstance().posY - getInstance().getTargetCount() - D;
				epMaxY = getInstance().posY + getInstance().getTargetCount();
				if (isGreater(epMaxY, getInstance().posY + constants45[31])) {
					epMaxY = getInstance().posY + constants45[31];
				}
				if (isAbsent(target)) {
					for (int c = constants45[3]; isLess(c, GameScreen.mobs.size()); c++) {
						Mob t = (Mob) GameScreen.mobs.elementAt(c);
						int haloDx = Math.abs(getInstance().posX - t.posX);
						int haloDy = Math.abs(getInstance().posY - t.posY);
						int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
						if (!isEqual(t.frame, constants45[221]) || isNotEqual(getInstance().facing2, constants45[6])) {
							if (!isEqual(t.frame, constants45[302]) || isNotEqual(getInstance().facing2, constants45[0])) {
								if (!isEqual(t.frame, constants45[71]) || isNotEqual(getInstance().facing2, constants45[6])) {
									if (!isEqual(t.frame, constants45[303]) || isNotEqual(getInstance().facing2, constants45[6])) {
										if (!isEqual(t.frame, constants45[72]) || isNotEqual(getInstance().facing2, constants45[0])) {
											if (!isEqual(t.frame, constants45[304]) || isNotEqual(getInstance().facing2, constants45[0])) {
												// This branch keeps only the facing exclusions;
												// frame [305] and reach are not filtered.
												if (isAtMost(epX, t.posX) && isAtMost(t.posX, epMaxX) && isAtMost(epY, t.posY) && isAtMost(t.posY, epMaxY) && isNonZero(t.action)) {
													if (isNotEqual(t.action, constants45[5]) && (!isPresent(target) || isLess(b, O[constants45[3]]))) {
														target = t;
														O[constants45[3]] = b;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				} else {
					if (isNotEqual(target.action, constants45[5])) {
						if (isNonZero(target.action)) {
							if (isAtMost(epX, target.posX) && isAtMost(target.posX, epMaxX) && isAtMost(epY, target.posY) && isAtMost(target.posY, epMaxY)) {
								clearTargets(constants45[3]);
								return;
							}
						}
					}
					target = null;
					for (int c = constants45[3]; isLess(c, GameScreen.mobs.size()); c++) {
						Mob t = (Mob) GameScreen.mobs.elementAt(c);
						int haloDx = Math.abs(getInstance().posX - t.posX);
						int haloDy = Math.abs(getInstance().posY - t.posY);
						int b = isGreater(haloDx, haloDy) ? haloDx : haloDy;
						if (!isEqual(t.frame, constants45[221]) || isNotEqual(getInstance().facing2, constants45[6])) {
							if (!isEqual(t.frame, constants45[302]) || isNotEqual(getInstance().facing2, constants45[0])) {
								if (!isEqual(t.frame, constants45[71]) || isNotEqual(getInstance().facing2, constants45[6])) {
									if (!isEqual(t.frame, constants45[303]) || isNotEqual(getInstance().facing2, constants45[6])) {
										if (!isEqual(t.frame, constants45[72]) || isNotEqual(getInstance().facing2, constants45[0])) {
											if (!isEqual(t.frame, constants45[304]) || isNotEqual(getInstance().facing2, constants45[0])) {
												if (isAtMost(epX, t.posX) && isAtMost(t.posX, epMaxX) && isAtMost(epY, t.posY) && isAtMost(t.posY, epMaxY) && isNonZero(t.action)) {
													if (isNotEqual(t.action, constants45[5]) && (!isPresent(target) || isLess(b, O[constants45[3]]))) {
														target = t;
														O[constants45[3]] = b;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				epX = getInstance().posX - constants45[306];
				epMaxX = getInstance().posX + constants45[306];
				epY = getInstance().posY - constants45[31];
				epMaxY = getInstance().posY + constants45[31];
				if (isPresent(board)) {
					if (isEqual(board.info.kind, constants45[45])) {
						epX = getInstance().posX - constants45[27];
						epMaxX = getInstance().posX + constants45[27];
						epY = getInstance().posY - constants45[18];
						epMaxY = getInstance().posY + constants45[18];
					}
				}
				if (isAbsent(board)) {
					for (int c = constants45[3]; isLess(c, GameScreen.npcs.size()); c++) {
						Npc bR = (Npc) GameScreen.npcs.elementAt(c);
						// Here NPCs are filtered by mode only, with no gameMode check.
						if (isNotEqual(bR.mode, constants45[50])) {
							int dX = Math.abs(getInstance().posX - bR.posX);
							int dY = Math.abs(getInstance().posY - bR.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							epX = getInstance().posX - constants45[306];
							epMaxX = getInstance().posX + constants45[306];
							epY = getInstance().posY - constants45[31];
							epMaxY = getInstance().posY + constants45[31];
							if (isEqual(bR.info.kind, constants45[45])) {
								epX = getInstance().posX - constants45[27];
								epMaxX = getInstance().posX + constants45[27];
								epY = getInstance().posY - constants45[18];
								epMaxY = getInstance().posY + constants45[18];
							}
							if (isAtMost(epX, bR.posX) && isAtMost(bR.posX, epMaxX) && isAtMost(epY, bR.posY) && isAtMost(bR.posY, epMaxY) && (!isPresent(board) || isLess(b, O[constants45[5]]))) {
								if (isNonZero(GameScreen.autoActive ? 1 : 0) && !isNotEqual(GameScreen.autoMode, constants45[5])) {
									break;
								}
								board = bR;
								O[constants45[5]] = b;
							}
						}
					}
				} else {
					// Keep test for the held NPC, using the box from the narrowing step above.
					if (isAtMost(epX, board.posX) && isAtMost(board.posX, epMaxX) && isAtMost(epY, board.posY) && isAtMost(board.posY, epMaxY)) {
						clearTargets(constants45[5]);
						return;
					}
					releaseMount();
					for (int c = constants45[3]; isLess(c, GameScreen.npcs.size()); c++) {
						Npc bR = (Npc) GameScreen.npcs.elementAt(c);
						if (isNotEqual(bR.mode, constants45[50])) {
							int dX = Math.abs(getInstance().posX - bR.posX);
							int dY = Math.abs(getInstance().posY - bR.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							epX = getInstance().posX - constants45[306];
							epMaxX = getInstance().posX + constants45[306];
							epY = getInstance().posY - constants45[31];
							epMaxY = getInstance().posY + constants45[31];
							if (isEqual(bR.info.kind, constants45[45])) {
								epX = getInstance().posX - constants45[27];
								epMaxX = getInstance().posX + constants45[27];
								epY = getInstance().posY - constants45[18];
								epMaxY = getInstance().posY + constants45[18];
							}
							if (isAtMost(epX, bR.posX) && isAtMost(bR.posX, epMaxX) && isAtMost(epY, bR.posY) && isAtMost(bR.posY, epMaxY) && (!isPresent(board) || isLess(b, O[constants45[5]]))) {
								if (isNonZero(GameScreen.autoActive ? 1 : 0) && !isNotEqual(GameScreen.autoMode, constants45[5])) {
									break;
								}
								board = bR;
								O[constants45[5]] = b;
							}
						}
					}
				}
				// The partner box is reset to ±constants45[56] by ±constants45[31], replacing
				// whatever the NPC search left in ep*.
				epX = getInstance().posX - constants45[56];
				epMaxX = getInstance().posX + constants45[56];
				epY = getInstance().posY - constants45[31];
				epMaxY = getInstance().posY + constants45[31];
				if (isAbsent(partner)) {
					for (int c = constants45[3]; isLess(c, GameScreen.players.size()); c++) {
						Player mA = (Player) GameScreen.players.elementAt(c);
						if (isZero(mA.alive4 ? 1 : 0)) {
							// Outside map constants45[301], a candidate must face differently from
							// instance. Its mode must differ from [50], [39] and [0], alive3 must
							// be false, and this player's cooldown3 and depth must be zero.
							if (isNotEqual(Settings.mapId, constants45[301])) {
								if (!isNotEqual(mA.mode, constants45[50]) || !isZero(mA.alive3 ? 1 : 0) || !isNotEqual(mA.facing2, instance.facing2) || !isZero(cooldown3) || !isZero(depth) || !isNotEqual(mA.mode, constants45[39])) {
									continue;
								}
								if (isEqual(mA.mode, constants45[0])) {
									continue;
								}
							} else {
								if (!isNotEqual(mA.mode, constants45[50]) || !isZero(mA.alive3 ? 1 : 0) || !isZero(cooldown3) || !isZero(depth)) {
									continue;
								}
								// On that map, when instance.board2.kind is [19], same-facing
								// candidates must pass both mode comparisons below.
								// Opposite-facing candidates are rejected when their mode is [39]
								// or [0].
								if (isEqual(instance.board2.kind, constants45[19])) {
									if (isEqual(instance.facing2, mA.facing2)) {
										if (!isEqual(mA.mode, constants45[39])) {
											continue;
										}
										if (isNotEqual(mA.mode, constants45[0])) {
											continue;
										}
									} else {
										if (!isNotEqual(mA.mode, constants45[39])) {
											continue;
										}
										if (isEqual(mA.mode, constants45[0])) {
											continue;
										}
									}
								} else if (!isNotEqual(instance.facing2, mA.facing2) || !isNotEqual(mA.mode, constants45[39]) || !isNotEqual(mA.mode, constants45[0])) {
									continue;
								}
							}
							int dX = Math.abs(getInstance().posX - mA.posX);
							int dY = Math.abs(getInstance().posY - mA.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							if (isAtMost(epX, mA.posX) && isAtMost(mA.posX, epMaxX) && isAtMost(epY, mA.posY) && isAtMost(mA.posY, epMaxY) && (!isPresent(partner) || isLess(b, O[constants45[14]]))) {
								partner = mA;
								O[constants45[14]] = b;
							}
						}
					}
				} else {
					// The held partner is kept only if it is inside the box and passes the mode
					// [50], [39] and [0] checks and the alive3 check. The facing rules are not
					// re-checked.
					if (isAtMost(epX, partner.posX) && isAtMost(partner.posX, epMaxX) && isAtMost(epY, partner.posY) && isAtMost(partner.posY, epMaxY) && isNotEqual(partner.mode, constants45[50]) && isZero(partner.alive3 ? 1 : 0) && isNotEqual(partner.mode, constants45[39]) && isNotEqual(partner.mode, constants45[0])) {
						clearTargets(constants45[14]);
						return;
					}
					// Cleared so that the first qualifying player is taken without a distance
					// comparison.
					partner = null;
					for (int c = constants45[3]; isLess(c, GameScreen.players.size()); c++) {
						Player mA = (Player) GameScreen.players.elementAt(c);
						if (isZero(mA.alive4 ? 1 : 0)) {
							if (isNotEqual(Settings.mapId, constants45[301])) {
								if (!isNotEqual(mA.mode, constants45[50]) || !isZero(mA.alive3 ? 1 : 0) || !isNotEqual(mA.facing2, instance.facing2) || !isZero(cooldown3) || !isZero(depth) || !isNotEqual(mA.mode, constants45[39])) {
									continue;
								}
								if (isEqual(mA.mode, constants45[0])) {
									continue;
								}
							} else {
								if (!isNotEqual(mA.mode, constants45[50]) || !isZero(mA.alive3 ? 1 : 0) || !isZero(cooldown3) || !isZero(depth)) {
									continue;
								}
								if (isEqual(instance.board2.kind, constants45[19])) {
									if (isEqual(instance.facing2, mA.facing2)) {
										if (!isEqual(mA.mode, constants45[39])) {
											continue;
										}
										if (isNotEqual(mA.mode, constants45[0])) {
											continue;
										}
									} else {
										if (!isNotEqual(mA.mode, constants45[39])) {
											continue;
										}
										if (isEqual(mA.mode, constants45[0])) {
											continue;
										}
									}
								} else if (!isNotEqual(instance.facing2, mA.facing2) || !isNotEqual(mA.mode, constants45[39]) || !isNotEqual(mA.mode, constants45[0])) {
									continue;
								}
							}
							int dX = Math.abs(getInstance().posX - mA.posX);
							int dY = Math.abs(getInstance().posY - mA.posY);
							int b = isGreater(dX, dY) ? dX : dY;
							if (isAtMost(epX, mA.posX) && isAtMost(mA.posX, epMaxX) && isAtMost(epY, mA.posY) && isAtMost(mA.posY, epMaxY) && (!isPresent(partner) || isLess(b, O[constants45[14]]))) {
								partner = mA;
								O[constants45[14]] = b;
							}
						}
					}
				}
				// Same minimum search as the first branch, with ties going to the lower slot
				// index, but refreshAuto is not called afterwards.
				N = constants45[2];
				for (int c = constants45[3]; isLess(c, constants45[6]); c++) {
					if (isEqual(N, constants45[2])) {
						if (isNotEqual(O[c], constants45[2])) {
							N = c;
						}
					} else if (isLess(O[c], O[N]) && isNotEqual(O[c], constants45[2])) {
						N = c;
					}
				}
			}
			// N may still be the constants45[2] marker when no kind found a candidate, and
			// clearTargets receives it unchanged.
			clearTargets(N);
		}
	}
}
