/*
 * Player keeps one player's state and offers static helpers that look up item boxes and choose
 * what the player has selected. The static instance, reached through getInstance, holds the items
 * and active2 arrays that the static box lookups scan, and its charLevel, facing2 and board2 feed
 * level checks and filters. Four selections, target, the mount dropped by releaseMount, partner
 * and inventory, are kept so that clearTargets and refreshOptions set at most one and clear the
 * rest, while board is set separately. refreshOptions rebuilds options from the Scene lists inside
 * the camera rectangle and moves the selection to the entry after the current one. Thresholds,
 * type codes and the values turned into booleans with != 0 all come from the static constants
 * table.
 */
package unnamed;

public class Player extends GameObject {
	public int level;
	public static int tickCounter;
	public static boolean paused;
	public static boolean paused2;
	public short cooldown3;
	public ItemBox[] items2;
	public int hitPoints;
	public long timestamp;
	public static boolean paused3;
	public int health;
	public static GameState currentState;
	public boolean alive4;
	public static boolean active4;
	public MapObject target;
	public int ammo2;
	public int col;
	public static boolean drawOutline;
	public static boolean blinking;
	public int velocity;
	public MapObject target2;
	public int posY;
	public Player partner;
	public ItemBox[] items;
	public static boolean animating;
	public static boolean attached;
	public Waypoint inventory;
	public Npc board;
	public int angle;
	private static Player instance;
	public Panel body;
	public int posX;
	public int animStep;
	public int mode;
	/**
	 * Chooses the slot array in getSlots: zero selects primarySlots, any other value selects
	 * secondarySlots.
	 */
	private int requestedIndex;
	public AiController brain;
	/**
	 * Reused candidate list that refreshOptions empties and refills on every call; the order of
	 * adding decides which entry is picked next.
	 */
	public ObjectList options;
	public byte facing2;
	public static boolean closing;
	public int deadTimer;
	private int pendingCount;
	public long deadline;
	public int anchorX;
	public int anchorY;
	public ObjectList cellRef;
	public Team board2;
	public ItemBox[] active2;
	public boolean busy;
	/**
	 * Static, so a value written through this.changed in refreshOptions on any Player is seen by
	 * all of them.
	 */
	public static boolean changed;
	/**
	 * Lookup table indexed throughout this class; no threshold or code here is written as a
	 * literal.
	 */
	private static int[] constants;
	private int cursor;
	public static boolean fired;
	public boolean alive3;
	public int curX;
	/**
	 * Read by getModeLevel and compared against four thresholds.
	 */
	public static int hitCount;
	public Menu activeMenu;

  /**
   * Clears every selection except the kind given.
   *
   * @param keep
   *          kind of selection to keep
   */

  private void clearTargets(final int keep) {
		// Each branch clears the three selections other than the kept one and returns; a keep
		// value that matches none of the four codes changes nothing, and board is never touched.
		if (isZero(keep)) {
			// The mount goes through releaseMount rather than a plain field assignment, so that
			// method's release work runs here too.
			this.releaseMount();
			this.partner = null;
			this.inventory = null;
			return;
		}
		if (isEqual(keep, constants[5])) {
			this.target = null;
			this.partner = null;
			this.inventory = null;
			return;
		}
		if (isEqual(keep, constants[14])) {
			this.target = null;
			this.releaseMount();
			this.inventory = null;
			return;
		}
		if (isEqual(keep, constants[16])) {
			this.target = null;
			this.releaseMount();
			this.partner = null;
		}
	}

  /**
   * Marks the entries of a box as unlocked by their type and the box's upgrade level.
   *
   * @param box
   *          box whose entries are updated
   * @param freeCount
   *          number of entries of the free type to unlock
   */

  private static void unlockEntries(final ItemBox box, final int freeCount) {
		// Counts free-type entries unlocked so far, so that only the first freeCount of them in
		// list order are unlocked.
		int unlocked = constants[3];
		// A null box or a null entries list leaves everything as it was.
		if (isNotNull(box) && isNotNull(box.entries)) {
			for (int i = constants[3]; isLess(i, box.entries.size()); ++i) {
				BoxEntry entry;
				(entry = (BoxEntry) box.entries.elementAt(i)).state = (byte) constants[3];
				if (isEqual(entry.attribute.type, constants[14])) {
					// For example, with freeCount 2 and three free-type entries, the first two get
					// state constants[5] and the third keeps constants[3].
					if (isLess(unlocked, freeCount)) {
						entry.state = (byte) constants[5];
						unlocked++;
					}
				} else if (isEqual(entry.attribute.type, constants[16])
						&& isGreaterOrEqual(box.upgradeLevel, constants[6])) {
					// Each other type unlocks only once box.upgradeLevel reaches its own
					// threshold, a different constants entry per type; the free count plays no
					// part here.
					entry.state = (byte) constants[5];
				} else if (isEqual(entry.attribute.type, constants[6])
						&& isGreaterOrEqual(box.upgradeLevel, constants[21])) {
					entry.state = (byte) constants[5];
				} else if (isEqual(entry.attribute.type, constants[0])
						&& isGreaterOrEqual(box.upgradeLevel, constants[44])) {
					entry.state = (byte) constants[5];
				} else if (isEqual(entry.attribute.type, constants[19])
						&& isGreaterOrEqual(box.upgradeLevel, constants[39])) {
					entry.state = (byte) constants[5];
				} else if (isEqual(entry.attribute.type, constants[20])
						&& isGreaterOrEqual(box.upgradeLevel, constants[10])) {
					entry.state = (byte) constants[5];
				}
			}
		}
	}

  /**
   * Uses the first active box of the given kind whose level requirement is met.
   *
   * @param value
   *          kind of box
   * @return true if a box was used
   */

  public final boolean claimBox(final int value) {
		// With no active2 array nothing is used and the result comes from constants[3].
		if (isNull(this.active2)) return constants[3] != 0;
		// Slots are scanned in order and the first match ends the scan, so among several eligible
		// boxes the lowest index is used; the level test reads charLevel from the static instance,
		// not from this object.
		for (int i = constants[3]; isLess(i, this.active2.length); ++i) {
			if (isNotNull(this.active2[i])
					&& isEqual(this.active2[i].info.kind, value)
					&& isLessOrEqual(this.active2[i].info.requiredLevel, instance.charLevel)) {
				// The session gets the slot index, not the box itself.
				Session.get().useBox(i);
				return constants[5] != 0;
			}
		}
		return constants[3] != 0;
	}

  /**
   * Finds a box by group id, requesting the boxes first when none are loaded.
   *
   * @param id
   *          identifier or type code
   * @return a matching value, or null
   */

  public static ItemBox findBoxByGroup(final int id) {
		// When the singleton has no items yet, this asks the session for data with code
		// constants[6] and ticks GameClock once before scanning; the println logs what items holds
		// after that.
		if (isNull(getInstance().items)) {
			Session.get().requestData(constants[6]);
			GameClock.tick();
			System
					.out
					.println(new StringBuffer("Get box ").append(getInstance().items).toString());
		}
		// Reads items from the singleton again after the request, rather than reusing the null
		// seen above.
		final ItemBox[] items = getInstance().items;
		for (int i = constants[3]; isLess(i, items.length); ++i) {
			ItemBox box;
			// Null slots are skipped, and the first box whose info.groupId equals id is returned.
			if (isNotNull((Object) (box = items[i])) && isEqual(box.info.groupId, id)) return box;
		}
		return null;
	}

  /**
   * Checks whether the player's position lies inside any zone.
   *
   * @return true if condition applies
   */

  private boolean matchesCursor() {
		// Bounds are inclusive on all four sides, so a position on a zone edge counts; the first
		// containing zone ends the scan.
		for (int size = World.zones.size(), i = constants[3]; isLess(i, size); i = (byte) (i + constants[5])) {
			final Zone zone = (Zone) World.zones.elementAt(i);
			if (isGreaterOrEqual(this.posX, zone.minX) && isLessOrEqual(this.posX, zone.maxX)
					&& isGreaterOrEqual(this.posY, zone.minY)
					&& isLessOrEqual(this.posY, zone.maxY)) return constants[5] != 0;
		}
		return constants[3] != 0;
	}

  /**
   * Finds an active box by group id.
   *
   * @param id
   *          identifier or type code
   * @return a matching value, or null
   */

  public static ItemBox findActiveBoxByGroup(final int id) {
		// Unlike findBoxByGroup, no data is requested here; only the singleton's active2 array is
		// searched, by group id.
		final ItemBox[] active2 = getInstance().active2;
		for (int i = constants[3]; isLess(i, active2.length); ++i) {
			ItemBox active;
			if (isNotNull(active = active2[i]) && isEqual(active.info.groupId, id)) return active;
		}
		return null;
	}

  /**
   * Resets movement, counters and the scene focus.
   */

  public final void resetState2() {
		// Copies curX into deadTimer and anchorX into anchorY before resetMovement runs.
		this.deadTimer = this.curX;
		this.anchorY = this.anchorX;
		this.resetMovement();
		// pendingCount, cursor and animStep all get constants[3].
		final int zero = constants[3];
		this.pendingCount = zero;
		this.cursor = zero;
		this.animStep = zero;
		// Spawns effect constants[27] on this player with argument constants[14], then drops the
		// scene's focus.
		EffectManager.spawnAt(constants[27], this, constants[14]);
		Scene.getInstance().focus = null;
	}

  /**
   * Counts empty item slots.
   *
   * @return computed numeric value
   */

  public static int countBoxes() {
		// Counts the null slots in the singleton's items array; a missing array leaves the start
		// value constants[3].
		final ItemBox[] items = getInstance().items;
		int n = constants[3];
		if (isNotNull(items)) for (int i = constants[3]; isLess(i, items.length); ++i)
			if (isNull(items[i])) ++n;
		return n;
	}

  private static boolean isNull(Object object) {
    return null == object;
  }

	private static boolean isPositive(int n) {
		return 0 < n;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	/**
	 * Returns null when no menu is open.
	 */
	private MenuSlot[] getSlots() {
		if (isNull(this.activeMenu)) {
			return null;
		}
		if (isZero(this.requestedIndex)) {
			return this.activeMenu.primarySlots;
		}
		return this.activeMenu.secondarySlots;
	}

	/**
	 * Returns -1, 0 or 1 as j is below, equal to or above j1; for example (3, 5) gives -1 and (5,
	 * 5) gives 0.
	 */
	private static int compareLong2(long j, long j1) {
		if (j < j1) {
			return -1;
		} else {
			return j == j1 ? 0 : 1;
		}
	}

	private static boolean differs(int i, int j) {
		return i != j;
	}

  /**
   * Returns a level derived from the hit count thresholds.
   *
   * @return computed numeric value
   */

  public static int getModeLevel() {
		// Thresholds are tried in order from constants[317] to constants[320], and the first one
		// hitCount reaches decides the result; a count below all four returns constants[3].
		if (isGreaterOrEqual(hitCount, constants[317])) return constants[6];
		if (isGreaterOrEqual(hitCount, constants[318])) return constants[16];
		if (isGreaterOrEqual(hitCount, constants[319])) return constants[14];
		if (isGreaterOrEqual(hitCount, constants[320])) return constants[5];
		return constants[3];
	}

  /**
   * Finds an active box by group id and slot.
   *
   * @param n
   *          group id
   * @param n2
   *          slot
   * @return a matching value, or null
   */

  public static ItemBox findBoxByGroupAndSlot(final int n, final int n2) {
		// Both group id and slot must match, and the first such box in active2 is returned.
		final ItemBox[] active2 = getInstance().active2;
		for (int i = constants[3]; isLess(i, active2.length); ++i) {
			ItemBox active;
			if (isNotNull(active = active2[i]) && isEqual(active.info.groupId, n)
					&& isEqual(active.slot, n2)) return active;
		}
		return null;
	}

  /**
   * Collects the objects visible on screen and selects the one after the current selection.
   */

  public final void refreshOptions() {
		// A partner whose alive4 flag is set is dropped before the scan.
		if (isNotNull((Object) this.partner)
				&& toBoolean(this.partner.alive4 ? 1 : 0))
			this.partner = null;
		// Returns early while the singleton has a menu or body open, leaving options and every
		// selection unchanged.
		if (isNotNull((Object) getInstance().activeMenu)
				|| isNotNull((Object) getInstance().body)) return;
		// After this, n records the 1-based position at which the current selection was added, so
		// using n as an index picks the entry just after it.
		this.options.removeAllElements();
		int n = constants[3];
		// The rectangle is the camera view inset by constants[18] on the left, right and top,
		// while the bottom edge uses Scene.viewHeight with no inset; all comparisons below are
		// inclusive.
		final int n2 = Scene.cameraX + constants[18];
		final int n3 = Scene.cameraX + Screen.width - constants[18];
		final int n4 = Scene.cameraY + constants[18];
		final int n5 = Scene.cameraY + Scene.viewHeight;

		// Unless the map type is constants[16] or the map id is constants[301], candidates are
		// added as waypoints, map objects, NPCs and then players; the else branch adds players
		// first and filters them by facing2.
		if (differs(World.mapType, constants[16]) && differs(World.mapId, constants[301])) {
			for (int i = constants[3]; isLess(i, Scene.waypoints.size()); ++i) {
				final Waypoint waypoint = (Waypoint) Scene.waypoints.elementAt(i);
				if (isLessOrEqual(n2, waypoint.x) && isLessOrEqual(waypoint.x, n3)
						&& isLessOrEqual(n4, waypoint.y)
						&& isLessOrEqual(waypoint.y, n5)) {
					this.options.addElement(waypoint);
					if (isNotNull((Object) this.inventory)
							&& toBoolean(waypoint.equals(this.inventory) ? 1 : 0))
						n = this.options.size();
				}
			}
			for (int j = constants[3]; isLess(j, Scene.mapObjects.size()); ++j) {
				final MapObject t;
				// A map object is left out when its frame is one of several codes paired with the
				// singleton's facing2, e.g. frame constants[221] while facing2 is constants[6];
				// frame constants[305] is left out while its action is constants[21] unless
				// isOutOfBounds is true. It also needs an action that differs from constants[5]
				// and that toBoolean accepts.
				if (((!isEqual((t = (MapObject) Scene.mapObjects.elementAt(j)).frame, constants[221])) || differs(getInstance().facing2,
						constants[6]))
						&& ((!isEqual(t.frame, constants[302])) || differs(getInstance().facing2,
								constants[0]))
						&& ((!isEqual(t.frame, constants[71])) || differs(getInstance().facing2,
								constants[6]))
						&& ((!isEqual(t.frame, constants[303])) || differs(getInstance().facing2,
								constants[6]))
						&& ((!isEqual(t.frame, constants[72])) || differs(getInstance().facing2,
								constants[0]))
						&& ((!isEqual(t.frame, constants[304])) || differs(getInstance().facing2,
								constants[0]))
						&& ((!isEqual(t.frame, constants[305])) || (!isEqual(t.action,
								constants[21]) || toBoolean(t.isOutOfBounds() ? 1 : 0)))
						&& differs(t.action, constants[5]) && toBoolean(t.action)
						&& isLessOrEqual(n2, t.posX) && isLessOrEqual(t.posX, n3)
						&& isLessOrEqual(n4, t.posY) && isLessOrEqual(t.posY, n5)) {
					this.options.addElement(t);
					if (isNotNull(this.target)
							&& toBoolean(t.equals(this.target) ? 1 : 0))
						n = this.options.size();
				}
			}
			for (int k = constants[3]; isLess(k, Scene.npcs.size()); ++k) {
				final Npc npc;
				// NPCs in mode constants[50] are not offered.
				if (differs((npc = (Npc) Scene.npcs.elementAt(k)).mode,
						constants[50]) && isLessOrEqual(n2, npc.posX)
						&& isLessOrEqual(npc.posX, n3) && isLessOrEqual(n4, npc.posY)
						&& isLessOrEqual(npc.posY, n5)) {
					this.options.addElement(npc);
					if (isNotNull((Object) this.board)
							&& toBoolean(npc.equals(this.board) ? 1 : 0))
						n = this.options.size();
				}
			}
			for (int l = constants[3]; isLess(l, Scene.players.size()); ++l) {
				final Player partner;
				// Another player qualifies only when alive4 and alive3 are both false and its mode
				// differs from constants[50].
				if ((isZero((partner = (Player) Scene.players.elementAt(l)).alive4 ? 1
						: 0)) && differs(partner.mode, constants[50])
						&& (isZero(
								partner.alive3 ? 1 : 0))
						&& isLessOrEqual(n2, partner.posX) && isLessOrEqual(partner.posX, n3)
						&& isLessOrEqual(n4, partner.posY) && isLessOrEqual(partner.posY, n5)) {
					this.options.addElement(partner);
					if (isNotNull((Object) this.partner)
							&& toBoolean(partner.equals(this.partner) ? 1 : 0))
						n = this.options.size();
				}
			}
			// With nothing visible, every selection except board is cleared and changed is set
			// from constants[3].
			if (isNonPositive(this.options.size())) {
				this.target = null;
				this.releaseMount();
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[3] != 0);
				return;
			}
			// Wraps around: if the selected entry was added 3rd of 3, n is 3, equal to the size,
			// so it resets to the first entry; if it was 3rd of 5, elementAt(3) picks the 4th.
			if (isGreaterOrEqual(n, this.options.size())) n = constants[3];
			// The class of the chosen entry decides which field it fills; the others among target,
			// mount, partner and inventory are cleared and changed is set from constants[5].
			if (toBoolean(this.options.elementAt(n) instanceof MapObject ? 1 : 0)) {
				this.target = (MapObject) this.options.elementAt(n);
				this.releaseMount();
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof Npc ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				// board is set here, but no branch in this method ever clears it.
				this.board = (Npc) this.options.elementAt(n);
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof Player ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				this.partner = (Player) this.options.elementAt(n);
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof Waypoint ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				this.partner = null;
				this.inventory = (Waypoint) this.options.elementAt(n);
				this.changed = (constants[5] != 0);
			}
		} else {
			// On map ids constants[71] and constants[307], visible players are added in the n7
			// loop below with no facing2 rules.
			if (differs(World.mapId, constants[71])
					&& differs(World.mapId, constants[307])) {
				for (int n6 = constants[3]; isLess(n6, Scene.players.size()); ++n6) {
					final Player partner2;
					if ((isZero((partner2 = (Player) Scene.players.elementAt(n6)).alive4 ? 1
							: 0)) && differs(partner2.mode, constants[50])
							&& (isZero(
									partner2.alive3 ? 1 : 0))
							&& isLessOrEqual(n2, partner2.posX)
							&& isLessOrEqual(partner2.posX, n3)
							&& isLessOrEqual(n4, partner2.posY)
							&& isLessOrEqual(partner2.posY, n5))
						if (differs(World.mapId, constants[301])) {
							// On any map but constants[301], a player is added only when its
							// facing2 differs from the singleton's and its mode is neither
							// constants[39] nor constants[0].
							if (differs(partner2.facing2, getInstance().facing2)
									&& differs(partner2.mode, constants[39])
									&& differs(partner2.mode, constants[0])) {
								this.options.addElement(partner2);
								if (isNotNull((Object) this.partner)
										&& toBoolean(
												partner2.equals(this.partner) ? 1 : 0))
									n = this.options.size();
							}
						} else if (isZero((instance).facing2)) {
							// On map constants[301], when the singleton's facing2 is zero, every
							// visible qualifying player is added.
							this.options.addElement(partner2);
							if (isNotNull((Object) this.partner)
									&& toBoolean(partner2.equals(this.partner) ? 1 : 0))
								n = this.options.size();
						} else if (isEqual((instance).board2.type, constants[19])) {
							// When board2.type is constants[19], a player facing the same way as
							// the singleton is added only in mode constants[39] or constants[0].
							if (isEqual((instance).facing2, partner2.facing2)) {
								if (!differs(partner2.mode, constants[39])
										|| isEqual(partner2.mode, constants[0])) {
									this.options.addElement(partner2);
									if (isNotNull((Object) this.partner)
											&& toBoolean(
													partner2.equals(this.partner) ? 1 : 0))
										n = this.options.size();
								}
							} else {
								// If the singleton faces constants[6], only players facing
								// constants[0] get past this check, and the reverse is also true;
								// any other singleton facing passes.
								if (((isEqual((instance).facing2, constants[6]))
										&& !isEqual(partner2.facing2, constants[0]))
										|| ((isEqual((instance).facing2,
												constants[0]))
												&& !isEqual(partner2.facing2,
														constants[6]))) {
									continue;
								}
								// Players facing the other way are still left out in mode
								// constants[39] or constants[0], the reverse of the same-facing
								// rule above.
								if (!differs(partner2.mode, constants[39])
										|| !differs(partner2.mode, constants[0])) {
									continue;
								}
								this.options.addElement(partner2);
								if (isNotNull((Object) this.partner)
										&& toBoolean(partner2.equals(this.partner) ? 1 : 0))
									n = this.options.size();
							}
						} else {
							// The same cross-facing and mode rules apply to every player when
							// board2.type is not constants[19].
							if (((isEqual((instance).facing2, constants[6]))
									&& !isEqual(partner2.facing2, constants[0]))
									|| ((isEqual((instance).facing2, constants[0]))
											&& !isEqual(partner2.facing2,
													constants[6]))) {
								continue;
							}
							if (!differs(partner2.mode, constants[39])
									|| !differs(partner2.mode, constants[0])) {
								continue;
							}
							this.options.addElement(partner2);
							if (isNotNull((Object) this.partner)
									&& toBoolean(partner2.equals(this.partner) ? 1 : 0))
								n = this.options.size();
						}
				}
			} else for (int n7 = constants[3]; isLess(n7, Scene.players.size()); ++n7) {
				final Player partner3;
				if ((isZero((partner3 = (Player) Scene.players.elementAt(n7)).alive4 ? 1
						: 0)) && differs(partner3.mode, constants[50])
						&& (isZero(
								partner3.alive3 ? 1 : 0))
						&& isLessOrEqual(n2, partner3.posX) && isLessOrEqual(partner3.posX, n3)
						&& isLessOrEqual(n4, partner3.posY) && isLessOrEqual(partner3.posY, n5)) {
					this.options.addElement(partner3);
					if (isNotNull((Object) this.partner)
							&& toBoolean(partner3.equals(this.partner) ? 1 : 0))
						n = this.options.size();
				}
			}
			// In this branch players come first in options, so a wrap to index 0 lands on a player
			// whenever one is visible.
			for (int n8 = constants[3]; isLess(n8, Scene.waypoints.size()); ++n8) {
				final Waypoint waypoint2 = (Waypoint) Scene.waypoints.elementAt(n8);
				if (isLessOrEqual(n2, waypoint2.x) && isLessOrEqual(waypoint2.x, n3)
						&& isLessOrEqual(n4, waypoint2.y)
						&& isLessOrEqual(waypoint2.y, n5)) {
					this.options.addElement(waypoint2);
					if (isNotNull((Object) this.inventory)
							&& toBoolean(waypoint2.equals(this.inventory) ? 1 : 0))
						n = this.options.size();
				}
			}
			for (int n9 = constants[3]; isLess(n9, Scene.mapObjects.size()); ++n9) {
				final MapObject mapObject2;
				// The same frame and facing2 filter as in the first branch, but without the
				// constants[305] rule.
				if (((!isEqual((mapObject2 = (MapObject) Scene.mapObjects.elementAt(n9)).frame, constants[221])) || differs(getInstance().facing2,
						constants[6]))
						&& ((!isEqual(mapObject2.frame, constants[302])) || differs(getInstance().facing2,
								constants[0]))
						&& ((!isEqual(mapObject2.frame, constants[71])) || differs(getInstance().facing2,
								constants[6]))
						&& ((!isEqual(mapObject2.frame, constants[303])) || differs(getInstance().facing2,
								constants[6]))
						&& ((!isEqual(mapObject2.frame, constants[72])) || differs(getInstance().facing2,
								constants[0]))
						&& ((!isEqual(mapObject2.frame, constants[304])) || differs(getInstance().facing2,
								constants[0]))
						&& differs(mapObject2.action, constants[5])
						&& toBoolean(mapObject2.action) && isLessOrEqual(n2, mapObject2.posX)
						&& isLessOrEqual(mapObject2.posX, n3) && isLessOrEqual(n4, mapObject2.posY)
						&& isLessOrEqual(mapObject2.posY, n5)) {
					this.options.addElement(mapObject2);
					if (isNotNull(this.target)
							&& toBoolean(mapObject2.equals(this.target) ? 1 : 0))
						n = this.options.size();
				}
			}
			for (int n10 = constants[3]; isLess(n10, Scene.npcs.size()); ++n10) {
				final Npc npc2;
				if (differs((npc2 = (Npc) Scene.npcs.elementAt(n10)).mode,
						constants[50]) && isLessOrEqual(n2, npc2.posX)
						&& isLessOrEqual(npc2.posX, n3) && isLessOrEqual(n4, npc2.posY)
						&& isLessOrEqual(npc2.posY, n5)) {
					this.options.addElement(npc2);
					if (isNotNull((Object) this.board)
							&& toBoolean(npc2.equals(this.board) ? 1 : 0))
						n = this.options.size();
				}
			}
			// As in the first branch, an empty list clears every selection except board and sets
			// changed from constants[3].
			if (isNonPositive(
					this.options.size())) {
				this.target = null;
				this.releaseMount();
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[3] != 0);
				return;
			}
			if (isGreaterOrEqual(n, this.options.size())) n = constants[3];
			// Fills the same fields by class as the first branch, with the class tests run in this
			// branch's order.
			if (toBoolean(this.options.elementAt(n) instanceof Player ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				this.partner = (Player) this.options.elementAt(n);
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof Npc ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				this.board = (Npc) this.options.elementAt(n);
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof MapObject ? 1 : 0)) {
				this.target = (MapObject) this.options.elementAt(n);
				this.releaseMount();
				this.partner = null;
				this.inventory = null;
				this.changed = (constants[5] != 0);
				return;
			}
			if (toBoolean(this.options.elementAt(n) instanceof Waypoint ? 1 : 0)) {
				this.target = null;
				this.releaseMount();
				this.partner = null;
				this.inventory = (Waypoint) this.options.elementAt(n);
				this.changed = (constants[5] != 0);
			}
		}
	}
}
