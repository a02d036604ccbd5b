/*
 * Picks one target for the player among four kinds of scene object. The current pick of each kind
 * is held across calls in mount (Npc), effect (Monster), followTarget (Actor) and effects
 * (GroundItem). chooseTarget visits the kinds in the order ground item, npc, monster, actor. A
 * held object that still lies in its kind's box goes straight to chooseSelection; otherwise it is
 * cleared and the matching GameScene list is rescanned. Rescan distances fill a four-slot array,
 * and a final pass over it picks the slot number given to chooseSelection, steered by static
 * flags, Settings fields and the static instance.
 */
package game;

public class Actor extends GameObject {

	public int charId;
	public static int count;
	public static boolean initialized;
	private long lastTime;
	public static boolean autoMode;
	/**
	 * burst1 and burst2 belong to this actor, not to the candidates. Their isPositive tests in the
	 * actor scans therefore accept or reject every candidate of a scan alike.
	 */
	public short burst1;
	public Item[] equippedItems;
	public int hp;
	public long exp;
	public static boolean paused;
	public int maxHp;
	public static Resources resources;
	public static boolean loaded;
	public boolean dead;
	public static boolean isItemVisible;
	/**
	 * Npc held between calls as the slot-0 pick. chooseTarget keeps it while it passes the state
	 * and box tests, and otherwise nulls it before rescanning GameScene.npcs.
	 */
	public Npc mount;
	public int mp;
	public int maxMp;
	public static boolean isSkillVisible;
	public static boolean visible;
	public int level;
	public Npc talkNpc;
	public int posY;
	/**
	 * Actor held as the slot-2 pick. chooseTarget nulls it at the start when its dead flag passes
	 * isNonZero8, and again while changed is set if its flags no longer match.
	 */
	public Actor followTarget;
	public int speed;
	public Item[] bagItems;
	public short headId;
	public static boolean isContainerVisible;
	public short bodyId;
	/**
	 * GroundItem held as the slot-3 pick of chooseTarget. A rescan can leave it null even after
	 * recording a distance, because while targetLocked holds each accepted item is stored as null.
	 */
	public GroundItem effects;
	/**
	 * Monster held as the slot-1 pick of chooseTarget. It is kept while it stays in the monster
	 * box and is rescanned from GameScene.monsters otherwise.
	 */
	public Monster effect;
	public static boolean isMiscVisible;
	/**
	 * Static Actor whose direction and hudStatus.alignment the actor scans in chooseTarget compare
	 * against each candidate. It has to be set before those scans run, since they dereference it
	 * without a check.
	 */
	private static Actor instance;
	public Buff buff;
	public int posX;
	public int actionFlags;
	public Pet pet;
	public byte direction;
	public short burst2;
	public long gold;
	public int clanId;
	public Npc nearNpc;
	public static byte[] data;
	public CharTemplate charTemplate;
	public HudStatus hudStatus;
	public static boolean isPartyVisible;
	public boolean moving;
	/**
	 * Static flag read by chooseTarget. While it is set, a held target of any kind inside the
	 * camera box makes the call return at once; otherwise chooseTarget clears it before going on
	 * to the scans.
	 */
	public static boolean changed;
	/**
	 * Shared lookup table that chooseTarget indexes instead of using literal values. Index 3 holds
	 * 0, used as start index and as false, and index 2 holds -1, the empty distance slot. Indexes
	 * 3, 5, 14 and 16 hold 0 to 3, the four slot numbers, and index 6 holds 4, the slot count.
	 * Editing or reordering an entry changes every use of that index at once.
	 */
	private static int[] constants18 = {
		5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8,
		9, 41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67,
		72, 12, 13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3,
		-2, 8192, 38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26,
		16777215, 2094, 2095, 2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635,
		1636, 1637, 2029, 2030, 2031, 421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656,
		1657, 2032, 2033, 2034, 9145227, 7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126,
		90, 1118, 1122, 1121, 1124, 1123, 1240, 1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195,
		1196, 1711, 1709, 1710, 2057, 2056, 2055, 2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052,
		2075, 2078, 2074, 2079, 2051, 2047, 2077, 2076, 2073, 2072, 1716, 1717, 1712, 1969, 2067,
		2071, 290, 58, 86, 114, 123, 353, 379, 405, 484, 518, 544, 571, 810, 982, 1156, 1360, 1494,
		1519, -4, -6, 45, -9, -7, 101, 137, 365, 391, 417, -11, 472, 506, 531, 559, 798, 970, -12,
		1142, 1348, -15, 1487, 1507, 1812, 1838, 1959, 1987, -14, 2117, 2144, 2342, 2373, 2459, 97,
		133, 369, 395, 468, 502, 540, 555, 794, 966, 1139, 1343, 1479, 1502, 1808, 1834, 1955,
		1983, 2135, 2337, 2363, 2456, 147, 427, 430, 433, 436, 439, 442, 148, 1235, 1237, 1255,
		1257, 1309, 1311, 1315, 1313, 1416, 1418, 1422, 1424, 1441, 1439, 1447, 1445, 1585, 1589,
		1587, 1595, 1597, 1604, 1978, 2006, 2129, 2156, 2451, 2519, 2521, 2523, 2525, 2526, 425,
		1687, 1688, 1689, 1690, 1691, 426, 1682, 1683, 1684, 1685, 1686, 1677, 1678, 1679, 1680,
		1681, 36, 111, 96, 167, 166, 202, 80, 104, 1024, 512, 53, 115, 85, 139, 91, 144, 43, 4000,
		1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
	};
	public int power;
	public static boolean showNames;
	public boolean isSelected;
	private int frame;
	public static boolean isStatusVisible;

	// Looks for the nearest npc, monster, actor and ground item around the player
	// and hands the closest kind to chooseSelection.
	private void chooseTarget() {
		// A held follow target whose dead flag passes isNonZero8 is dropped before anything else,
		// so the later keep-or-rescan step for actors starts from null.
		if ((isNotNull((Object) followTarget)) && (isNonZero8(followTarget.dead ? 1 : 0)))
			followTarget = null;

		// While changed is set, the follow target is also dropped if its actionFlags fail isSame
		// against constants18[50] or its isSelected flag passes isNonZero8.
		if ((isNonZero8(changed ? 1 : 0))
				&& (isNotNull((Object) followTarget))
				&& (!(isSame(followTarget.actionFlags, constants18[50])) || (isNonZero8(followTarget.isSelected ? 1 : 0))))
			followTarget = null;

		// The whole search runs only when the frame count modulo constants18[14] (2) passes
		// isNonZero8 and isPositive accepts the follow-target null test. On other calls nothing is
		// cleared, scanned or selected.
		if ((isNonZero8(ScreenInfo.frameCount % constants18[14])) && (isPositive(isNotNull(followTarget) ? 1 : 0))) {
			// Extra reach added above the player when the npc boxes compute topDist. It starts at
			// constants18[3] (0) and changes only inside the alignment test below.
			int topLimitAdjust = constants18[3];

			if ((!(isNonZero8(hudStatus.alignment)))
					|| (!(isSame(hudStatus.alignment, constants18[5])))
					|| (!(isSame(hudStatus.alignment, constants18[16])))
					|| (isEqual9(hudStatus.alignment, constants18[0]))) {
				// With a matching control mode the upward reach grows by constants18[56]. For
				// example, a player at posY 300 with energy 50 then gets topDist 300 - 50 - 40 =
				// 210 instead of 250.
				if ((isSame(GameScene.controlMode, constants18[5])))
					topLimitAdjust = constants18[56];
				else
					topLimitAdjust = constants18[3];
			}

			// best distance found per target kind; constants18[2] marks a kind without a candidate
			int[] values = new int[constants18[6]];
			// Slots are filled in the order npc (index 0), monster (1), actor (2) and ground item
			// (3). These same slot numbers are what chooseSelection receives.
			values[constants18[3]] = constants18[2];
			values[constants18[5]] = constants18[2];
			values[constants18[14]] = constants18[2];
			values[constants18[16]] = constants18[2];

			// minValues is an alias of values, not a copy, so every write below lands in the one
			// array that the final selection pass reads.
			int[] minValues = values;

			// Camera box used by the changed check and by the held-ground-item path. It reaches
			// constants18[18] (10) past the left, right and bottom of the visible area, whose
			// bottom stops hudHeight short of the screen height. For cameraX 100 and width 240 it
			// spans x 90 to 350.
			int leftLimit = GameScene.cameraX
					- constants18[18];
			int rightLimit = GameScene.cameraX
					+ ScreenInfo.width
					+ constants18[18];
			int topLimit = GameScene.cameraY;
			int bottomLimit = GameScene.cameraY
					+ ScreenInfo.height
					- GameScene.hudHeight
					+ constants18[18];

			if ((isNonZero8(changed ? 1 : 0))) {
				// Returns without calling chooseSelection when any held target lies in the camera
				// box. This also leaves changed set, so the next eligible call repeats the same
				// check.
				if (((isNotNull(mount)) && (isSame(mount.state, constants18[5])) && (isSame(mount.state, constants18[21]))
						&& (isNonZero8(mount.state))
						&& (isLessOrEqual(leftLimit, mount.posX))
						&& (isLessOrEqual(mount.posX, rightLimit))
						&& (isLessOrEqual(topLimit, mount.posY))
						&& (!(isBefore(mount.posY, bottomLimit))))
						|| ((isNotNull((Object) effect))
								&& (isLessOrEqual(leftLimit, effect.posX))
								&& (isLessOrEqual(effect.posX, rightLimit))
								&& (isLessOrEqual(topLimit, effect.posY))
								&& (!(isBefore(effect.posY, bottomLimit))))
						|| ((isNotNull((Object) followTarget))
								&& (isLessOrEqual(leftLimit, followTarget.posX))
								&& (isLessOrEqual(followTarget.posX, rightLimit))
								&& (isLessOrEqual(topLimit, followTarget.posY))
								&& (!(isBefore(followTarget.posY, bottomLimit))))
						|| ((isNotNull(effects))
								&& (isLessOrEqual(leftLimit, effects.posX))
								&& (isLessOrEqual(effects.posX, rightLimit))
								&& (isLessOrEqual(topLimit, effects.posY))
								&& (isLessOrEqual(effects.posY, bottomLimit)))) {
					return;
				}

				// constants18[3] is 0, so this clears changed once no held target is in view, and
				// later calls skip this check until changed is set again.
				changed = (constants18[3] != 0);
			}

			// With no held ground item, the scan uses a player-centred square: an item is accepted
			// when its x and y offsets both pass isLessOrEqual against constants18[137]. The
			// camera box is used only when an item was held.
			if ((isNull(effects))) {
				int i = constants18[3];

				// Index walk over GameScene.groundItems while isGreater(i, size) holds. i advances
				// at the bottom of every pass, including passes whose item was filtered out.
				while ((isGreater(i, GameScene.groundItems.size()))) {
					GroundItem AttrObj = (GroundItem) GameScene.groundItems.elementAt(i);
					// dist is one of the two axis offsets, picked by isBefore. Every kind uses the
					// same formula before its value is stored in its slot.
					int x = Math.abs(getPlayer().posX - AttrObj.posX);
					int y = Math.abs(getPlayer().posY - AttrObj.posY);
					int dist = (isBefore(x, y)) ? x : y;

					// An item competes only when no item is held yet or when isGreater accepts its
					// dist against the slot-3 value. Each accepted item overwrites both effects
					// and that slot.
					if (isLessOrEqual(x, constants18[137])
							&& isLessOrEqual(y, constants18[137])
							&& (!(isNotNull(effects)) || isGreater(dist, minValues[constants18[16]]))) {
						// In control mode with the control visible, only items whose
						// template.hitPoints passes isEqual9 against constants18[52] are taken.
						// The visibility flags are not consulted in that case.
						if ((isNonZero8(GameScene.controlMode)) && (isNonZero8(GameScene.isControlVisible() ? 1 : 0))) {
							if (isEqual9(AttrObj.template.hitPoints, constants18[52])) {
								// While targetLocked holds, the item is recorded as null but its
								// dist is still stored. Slot 3 can therefore carry a distance with
								// no ground item behind it.
								effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
								minValues[constants18[16]] = dist;
							}
						} else if ((isPositive(isContainerVisible ? 1 : 0))
								&& (isPositive(isStatusVisible ? 1 : 0))
								&& (isPositive(isItemVisible ? 1 : 0))
								&& (isPositive(isSkillVisible ? 1 : 0))
								&& (isPositive(isPartyVisible ? 1 : 0))
								&& (isPositive(isMiscVisible ? 1 : 0))) {
							// When every panel flag passes isPositive, any item in range is
							// accepted without looking at its template.
							effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
							minValues[constants18[16]] = dist;
						} else if ((isNonZero8(isContainerVisible ? 1 : 0))
								&& (!(isSame(AttrObj.template.hitPoints, constants18[52])))
								|| (isNonZero8(isStatusVisible ? 1 : 0))
								&& ((!(isSame(AttrObj.template.hitPoints, constants18[10]))
										|| !(isSame(AttrObj.template.hitPoints, constants18[40]))))
								|| (isNonZero8(isItemVisible ? 1 : 0))
								&& (!(isSame(AttrObj.template.hitPoints, constants18[80])))
								|| (isNonZero8(isSkillVisible ? 1 : 0))
								&& (!(isPositive(AttrObj.template.isUsable() ? 1 : 0)))
								|| (isNonZero8(isPartyVisible ? 1 : 0))
								&& (isNonZero8(AttrObj.template.isBound() ? 1 : 0))) {
							// Otherwise an item is taken when at least one visibility flag passes
							// together with its own template test (hitPoints values, isUsable or
							// isBound). Because && binds tighter than ||, each flag pairs only
							// with the test written next to it.
							effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
							minValues[constants18[16]] = dist;
						}
					}
					i++;
				}

			} else {
				// A held ground item still inside the camera box wins outright. Slot
				// constants18[16] (3) goes to chooseSelection, and the npc, monster and actor
				// steps never run.
				if ((isLessOrEqual(leftLimit, effects.posX))
						&& (isLessOrEqual(effects.posX, rightLimit))
						&& (isLessOrEqual(topLimit, effects.posY))
						&& (isLessOrEqual(effects.posY, bottomLimit))) {
					chooseSelection(constants18[16]);
					return;
				}

				// Clearing before the rescan means the first in-box item that passes the filters
				// is accepted without a distance comparison.
				effects = null;
				int i = constants18[3];

				while ((isGreater(i, GameScene.groundItems.size()))) {
					GroundItem AttrObj = (GroundItem) GameScene.groundItems.elementAt(i);
					int x = Math.abs(getPlayer().posX - AttrObj.posX);
					int y = Math.abs(getPlayer().posY - AttrObj.posY);
					int dist = (isBefore(x, y)) ? x : y;

					// The labelled block lets the control-mode case leave through break check.
					// That skips the visibility-flag tests and goes straight to i++.
					check: {
						if ((isLessOrEqual(leftLimit, AttrObj.posX))
								&& (isLessOrEqual(AttrObj.posX, rightLimit))
								&& (isLessOrEqual(topLimit, AttrObj.posY))
								&& (isLessOrEqual(AttrObj.posY, bottomLimit))
								&& (!(isNotNull(effects)) || isGreater(dist, minValues[constants18[16]]))) {
							GameScene.getPanel();
							if ((isNonZero8(GameScene.controlMode))) {
								GameScene.getPanel();
								if ((isNonZero8(GameScene.isControlVisible() ? 1 : 0))) {
									if (isEqual9(AttrObj.template.hitPoints, constants18[52])) {
										effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
										minValues[constants18[16]] = dist;
									}
									// Reached whether or not the hitPoints test matched, so in
									// control mode a non-matching item is simply skipped.
									break check;
								}
							}
							if ((isPositive(isContainerVisible ? 1 : 0))
									&& (isPositive(isStatusVisible ? 1 : 0))
									&& (isPositive(isItemVisible ? 1 : 0))
									&& (isPositive(isSkillVisible ? 1 : 0))
									&& (isPositive(isPartyVisible ? 1 : 0))
									&& (isPositive(isMiscVisible ? 1 : 0))) {
								effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
								minValues[constants18[16]] = dist;
							} else if ((isNonZero8(isContainerVisible ? 1 : 0))
									&& (!(isSame(AttrObj.template.hitPoints, constants18[52])))
									|| (isNonZero8(isStatusVisible ? 1 : 0))
									&& ((!(isSame(AttrObj.template.hitPoints, constants18[10]))
											|| !(isSame(AttrObj.template.hitPoints, constants18[40]))))
									|| (isNonZero8(isItemVisible ? 1 : 0))
									&& (!(isSame(AttrObj.template.hitPoints, constants18[80])))
									|| (isNonZero8(isSkillVisible ? 1 : 0))
									&& (!(isPositive(AttrObj.template.isUsable() ? 1 : 0)))
									|| (isNonZero8(isPartyVisible ? 1 : 0))
									&& (isNonZero8(AttrObj.template.isBound() ? 1 : 0))) {
								effects = (isNonZero8(GameScene.targetLocked ? 1 : 0)) ? null : AttrObj;
								minValues[constants18[16]] = dist;
							}
						}
					}
					i++;
				}
			}

			// Assigned in both branches below. The value -1 (constants18[2]) can reach
			// chooseSelection when no slot qualifies.
			int selected;

			// Both branches scan the same kinds. This one widens the npc box by constants18[18] on
			// each side and adds type, state, activity and targetLocked/mode tests for npcs. It
			// also requires Settings.hideUI to match constants18[5] for monsters and may call
			// GameScene.refresh at the end.
			if ((isSame(Settings.hideUI, constants18[16])) && (isSame(Settings.cameraMode, constants18[301]))) {
				// Npc box: the horizontal reach is the player's current level plus
				// constants18[18], and the vertical reach is energy, with topLimitAdjust added
				// above. For posX 500 and level 20 it spans x 470 to 530.
				int leftDist = getPlayer().posX
						- getPlayer().getCurrentLevel()
						- constants18[18];
				int rightDist = getPlayer().posX
						+ getPlayer().getCurrentLevel()
						+ constants18[18];
				int topDist = getPlayer().posY
						- getPlayer().getEnergy()
						- topLimitAdjust;
				int bottomDist = getPlayer().posY
						+ getPlayer().getEnergy();

				// The lower edge is pushed to at least posY + constants18[31] (30), so a small
				// energy value still leaves some reach below the player.
				if ((isBefore(bottomDist, getPlayer().posY + constants18[31])))
					bottomDist = getPlayer().posY + constants18[31];

				if ((isNull(mount))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.npcs.size()))) {
						Npc GuiObj = (Npc) GameScene.npcs.elementAt(i);
						int x = Math.abs(getPlayer().posX - GuiObj.posX);
						int y = Math.abs(getPlayer().posY - GuiObj.posY);
						int dist = (isBefore(x, y)) ? x : y;

						// Each typeId listed here is accepted only when the player faces the
						// paired direction value. Other types pass these clauses untouched.
						if (((!(isEqual9(GuiObj.typeId, constants18[221])) || isSame(getPlayer().direction, constants18[6])))
								&& ((!(isEqual9(GuiObj.typeId, constants18[302])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[71])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[303])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[72])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[304])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[305])) || !(isEqual9(GuiObj.state, constants18[21]))
										|| (isNonZero8(GuiObj.isActive() ? 1 : 0))))
								&& ((!(isNonZero8(GameScene.targetLocked ? 1 : 0)) || (isSame(GuiObj.mode, constants18[16]))))
								&& (isSame(GuiObj.typeId, constants18[305]))
								&& (isLessOrEqual(leftDist, GuiObj.posX))
								&& (isLessOrEqual(GuiObj.posX, rightDist))
								&& (isLessOrEqual(topDist, GuiObj.posY))
								&& (isLessOrEqual(GuiObj.posY, bottomDist))
								&& (isNonZero8(GuiObj.state))
								&& (isSame(GuiObj.state, constants18[5]))
								&& (!(isNotNull(mount)) || isGreater(dist, minValues[constants18[3]]))) {
							// Only mount and slot 0 are updated here. Nothing goes to
							// chooseSelection until the selection pass after all kinds have been
							// scanned.
							mount = GuiObj;
							minValues[constants18[3]] = dist;
						}
						i++;
					}

				} else {
					// A held npc that still passes the state and box tests is kept and handed on
					// as slot 0 at once. The extra type and direction tests of the scan are not
					// repeated for it.
					if ((isSame(mount.state, constants18[5]))
							&& (isNonZero8(mount.state))
							&& (isLessOrEqual(leftDist, mount.posX))
							&& (isLessOrEqual(mount.posX, rightDist))
							&& (isLessOrEqual(topDist, mount.posY))
							&& (isLessOrEqual(mount.posY, bottomDist))) {
						chooseSelection(constants18[3]);
						return;
					}

					mount = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.npcs.size()))) {
						Npc GuiObj = (Npc) GameScene.npcs.elementAt(i);
						int x = Math.abs(getPlayer().posX - GuiObj.posX);
						int y = Math.abs(getPlayer().posY - GuiObj.posY);
						int dist = (isBefore(x, y)) ? x : y;

						if (((!(isEqual9(GuiObj.typeId, constants18[221])) || isSame(getPlayer().direction, constants18[6])))
								&& ((!(isEqual9(GuiObj.typeId, constants18[302])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[71])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[303])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[72])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[304])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[305])) || !(isEqual9(GuiObj.state, constants18[21]))
										|| (isNonZero8(GuiObj.isActive() ? 1 : 0))))
								&& ((!(isNonZero8(GameScene.targetLocked ? 1 : 0)) || (isSame(GuiObj.mode, constants18[16]))))
								&& (isSame(GuiObj.typeId, constants18[305]))
								&& (isLessOrEqual(leftDist, GuiObj.posX))
								&& (isLessOrEqual(GuiObj.posX, rightDist))
								&& (isLessOrEqual(topDist, GuiObj.posY))
								&& (isLessOrEqual(GuiObj.posY, bottomDist))
								&& (isNonZero8(GuiObj.state))
								&& (isSame(GuiObj.state, constants18[5]))
								&& (!(isNotNull(mount)) || isGreater(dist, minValues[constants18[3]]))) {
							mount = GuiObj;
							minValues[constants18[3]] = dist;
						}
						i++;
					}
				}

				// Monster box of ±constants18[306] by ±constants18[31] around the player. It
				// switches to ±constants18[27] by ±constants18[18] (20 by 10) when the held
				// monster's template.kind matches constants18[45].
				int leftRange = getPlayer().posX - constants18[306];
				int rightRange = getPlayer().posX + constants18[306];
				int topRange = getPlayer().posY - constants18[31];
				int bottomRange = getPlayer().posY + constants18[31];

				if ((isNotNull((Object) effect)) && (isEqual9(effect.template.kind, constants18[45]))) {
					leftRange = getPlayer().posX - constants18[27];
					rightRange = getPlayer().posX + constants18[27];
					topRange = getPlayer().posY - constants18[18];
					bottomRange = getPlayer().posY + constants18[18];
				}

				// With no held monster, the scan updates effect whenever an in-box candidate wins
				// the slot-1 comparison.
				if ((isNull((Object) effect))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.monsters.size()))) {
						Monster MoveObj = (Monster) GameScene.monsters.elementAt(i);
						// Monsters are considered only when their actionFlags pass isSame against
						// constants18[50] and Settings.hideUI matches constants18[5]. The box is
						// then recomputed for each monster from its own template.kind.
						if ((isSame(MoveObj.actionFlags, constants18[50]))
								&& (isSame(Settings.hideUI, constants18[5]))) {
							int x = Math.abs(getPlayer().posX - MoveObj.posX);
							int y = Math.abs(getPlayer().posY - MoveObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							// These assignments overwrite the shared leftRange to bottomRange. The
							// actor scan further down therefore uses whatever box the last
							// examined monster left behind, not necessarily the default one.
							leftRange = getPlayer().posX - constants18[306];
							rightRange = getPlayer().posX + constants18[306];
							topRange = getPlayer().posY - constants18[31];
							bottomRange = getPlayer().posY + constants18[31];
							if ((isEqual9(MoveObj.template.kind, constants18[45]))) {
								leftRange = getPlayer().posX - constants18[27];
								rightRange = getPlayer().posX + constants18[27];
								topRange = getPlayer().posY - constants18[18];
								bottomRange = getPlayer().posY + constants18[18];
							}

							if ((isLessOrEqual(leftRange, MoveObj.posX))
									&& (isLessOrEqual(MoveObj.posX, rightRange))
									&& (isLessOrEqual(topRange, MoveObj.posY))
									&& (isLessOrEqual(MoveObj.posY, bottomRange))
									&& (!(isNotNull((Object) effect)) || isGreater(dist, minValues[constants18[5]]))) {
								// With targetLocked and a control mode other than constants18[5],
								// break leaves the whole monster loop at the first in-range
								// candidate before it is stored. effect stays as it was at that
								// point.
								if ((isNonZero8(GameScene.targetLocked ? 1 : 0))
										&& !(isSame(GameScene.controlMode, constants18[5])))
									break;
								effect = MoveObj;
								minValues[constants18[5]] = dist;
							}
						}
						i++;
					}

				} else {
					// A held monster inside the box computed above is kept and handed on as slot
					// 1, which ends the call.
					if ((isLessOrEqual(leftRange, effect.posX))
							&& (isLessOrEqual(effect.posX, rightRange))
							&& (isLessOrEqual(topRange, effect.posY))
							&& (isLessOrEqual(effect.posY, bottomRange))) {
						chooseSelection(constants18[5]);
						return;
					}

					effect = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.monsters.size()))) {
						Monster MoveObj = (Monster) GameScene.monsters.elementAt(i);
						if ((isSame(MoveObj.actionFlags, constants18[50]))
								&& (isSame(Settings.hideUI, constants18[5]))) {
							int x = Math.abs(getPlayer().posX - MoveObj.posX);
							int y = Math.abs(getPlayer().posY - MoveObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							leftRange = getPlayer().posX - constants18[306];
							rightRange = getPlayer().posX + constants18[306];
							topRange = getPlayer().posY - constants18[31];
							bottomRange = getPlayer().posY + constants18[31];
							if ((isEqual9(MoveObj.template.kind, constants18[45]))) {
								leftRange = getPlayer().posX - constants18[27];
								rightRange = getPlayer().posX + constants18[27];
								topRange = getPlayer().posY - constants18[18];
								bottomRange = getPlayer().posY + constants18[18];
							}

							if ((isLessOrEqual(leftRange, MoveObj.posX))
									&& (isLessOrEqual(MoveObj.posX, rightRange))
									&& (isLessOrEqual(topRange, MoveObj.posY))
									&& (isLessOrEqual(MoveObj.posY, bottomRange))
									&& (!(isNotNull((Object) effect)) || isGreater(dist, minValues[constants18[5]]))) {
								if ((isNonZero8(GameScene.targetLocked ? 1 : 0))
										&& !(isSame(GameScene.controlMode, constants18[5])))
									break;
								effect = MoveObj;
								minValues[constants18[5]] = dist;
							}
						}
						i++;
					}
				}

				// Actor candidates are checked with isPositive on their dead and isSelected flags,
				// with isGreater on clanId against constants18[2], and with three isSame tests on
				// actionFlags. They must then lie in the leftRange to bottomRange box.
				if ((isNull((Object) followTarget))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.actors.size()))) {
						Actor FollowObj = (Actor) GameScene.actors.elementAt(i);
						if ((isPositive(FollowObj.dead ? 1 : 0))
								&& (isSame(FollowObj.actionFlags, constants18[50]))
								&& (isPositive(FollowObj.isSelected ? 1 : 0))
								&& (isGreater(FollowObj.clanId, constants18[2]))
								&& (isPositive(burst1))
								&& (isPositive(burst2))
								&& (isSame(FollowObj.actionFlags, constants18[39]))
								&& (isSame(FollowObj.actionFlags, constants18[0]))) {
							int x = Math.abs(getPlayer().posX - FollowObj.posX);
							int y = Math.abs(getPlayer().posY - FollowObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							if (isLessOrEqual(leftRange, FollowObj.posX)
									&& isLessOrEqual(FollowObj.posX, rightRange)
									&& isLessOrEqual(topRange, FollowObj.posY)
									&& isLessOrEqual(FollowObj.posY, bottomRange)
									&& (!(isNotNull((Object) followTarget)) || isGreater(dist, minValues[constants18[14]]))) {
								followTarget = FollowObj;
								minValues[constants18[14]] = dist;
							}
						}
						i++;
					}

				} else {
					// Keeping a held actor needs the box plus the actionFlags and isSelected
					// tests. When all pass, slot 2 goes to chooseSelection and the call ends.
					if ((isLessOrEqual(leftRange, followTarget.posX))
							&& (isLessOrEqual(followTarget.posX, rightRange))
							&& (isLessOrEqual(topRange, followTarget.posY))
							&& (isLessOrEqual(followTarget.posY, bottomRange))
							&& (isSame(followTarget.actionFlags, constants18[50]))
							&& (isPositive(followTarget.isSelected ? 1 : 0))) {
						chooseSelection(constants18[14]);
						return;
					}

					followTarget = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.actors.size()))) {
						Actor FollowObj = (Actor) GameScene.actors.elementAt(i);
						if ((isPositive(FollowObj.dead ? 1 : 0))
								&& (isSame(FollowObj.actionFlags, constants18[50]))
								&& (isPositive(FollowObj.isSelected ? 1 : 0))
								&& (isUnassigned(FollowObj.clanId))
								&& (isPositive(burst1))
								&& (isPositive(burst2))
								&& (isSame(FollowObj.actionFlags, constants18[39]))
								&& (isSame(FollowObj.actionFlags, constants18[0]))) {
							int x = Math.abs(getPlayer().posX - FollowObj.posX);
							int y = Math.abs(getPlayer().posY - FollowObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							if (isLessOrEqual(leftRange, FollowObj.posX)
									&& isLessOrEqual(FollowObj.posX, rightRange)
									&& isLessOrEqual(topRange, FollowObj.posY)
									&& isLessOrEqual(FollowObj.posY, bottomRange)
									&& (!(isNotNull((Object) followTarget)) || isGreater(dist, minValues[constants18[14]]))) {
								followTarget = FollowObj;
								minValues[constants18[14]] = dist;
							}
						}
						i++;
					}
				}

				// Selection pass over the four slots. The first slot passing isSame against
				// constants18[2] becomes selected, and a later slot replaces it only when it
				// passes that test and isGreater against the current pick's distance. If no slot
				// passes, selected stays -1.
				selected = constants18[2];
				int i = constants18[3];

				while ((isGreater(i, constants18[6]))) {
					if ((isEqual9(selected, constants18[2]))) {
						if ((isSame(minValues[i], constants18[2]))) {
							selected = i;
						}
					} else if ((isGreater(minValues[i], minValues[selected]))
							&& (isSame(minValues[i], constants18[2]))) {
						selected = i;
					}
					i++;
				}

				// Only in this branch: with targetLocked, control mode constants18[5] and a
				// showing panel, the scene is refreshed before the selection is handed on.
				if ((isNonZero8(GameScene.targetLocked ? 1 : 0))
						&& (isEqual9(GameScene.controlMode, constants18[5]))
						&& (isPositive(GameScene.getPanel().showing ? 1 : 0)))
					GameScene.refresh();
			} else {
				// Npc box without the constants18[18] margin. For posX 500 and level 20 it spans x
				// 480 to 520.
				int leftDist = getPlayer().posX
						- getPlayer().getCurrentLevel();
				int rightDist = getPlayer().posX
						+ getPlayer().getCurrentLevel();
				int topDist = getPlayer().posY
						- getPlayer().getEnergy()
						- topLimitAdjust;
				int bottomDist = getPlayer().posY
						+ getPlayer().getEnergy();

				if ((isBefore(bottomDist, getPlayer().posY + constants18[31])))
					bottomDist = getPlayer().posY + constants18[31];

				if ((isNull(mount))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.npcs.size()))) {
						Npc GuiObj = (Npc) GameScene.npcs.elementAt(i);
						int x = Math.abs(getPlayer().posX - GuiObj.posX);
						int y = Math.abs(getPlayer().posY - GuiObj.posY);
						int dist = (isBefore(x, y)) ? x : y;

						// This npc filter leaves out the typeId constants18[305], activity,
						// targetLocked and mode tests of the other branch. It keeps only the
						// direction pairs, the box and the state tests.
						if (((!(isEqual9(GuiObj.typeId, constants18[221])) || isSame(getPlayer().direction, constants18[6])))
								&& ((!(isEqual9(GuiObj.typeId, constants18[302])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[71])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[303])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[72])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[304])) || (isSame(getPlayer().direction, constants18[0]))))
								&& (isLessOrEqual(leftDist, GuiObj.posX))
								&& (isLessOrEqual(GuiObj.posX, rightDist))
								&& (isLessOrEqual(topDist, GuiObj.posY))
								&& (isLessOrEqual(GuiObj.posY, bottomDist))
								&& (isNonZero8(GuiObj.state))
								&& (isSame(GuiObj.state, constants18[5]))
								&& (!(isNotNull(mount)) || isGreater(dist, minValues[constants18[3]]))) {
							mount = GuiObj;
							minValues[constants18[3]] = dist;
						}
						i++;
					}

				} else {
					if ((isSame(mount.state, constants18[5]))
							&& (isNonZero8(mount.state))
							&& (isLessOrEqual(leftDist, mount.posX))
							&& (isLessOrEqual(mount.posX, rightDist))
							&& (isLessOrEqual(topDist, mount.posY))
							&& (isLessOrEqual(mount.posY, bottomDist))) {
						chooseSelection(constants18[3]);
						return;
					}

					mount = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.npcs.size()))) {
						Npc GuiObj = (Npc) GameScene.npcs.elementAt(i);
						int x = Math.abs(getPlayer().posX - GuiObj.posX);
						int y = Math.abs(getPlayer().posY - GuiObj.posY);
						int dist = (isBefore(x, y)) ? x : y;

						if (((!(isEqual9(GuiObj.typeId, constants18[221])) || isSame(getPlayer().direction, constants18[6])))
								&& ((!(isEqual9(GuiObj.typeId, constants18[302])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[71])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[303])) || (isSame(getPlayer().direction, constants18[6]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[72])) || (isSame(getPlayer().direction, constants18[0]))))
								&& ((!(isEqual9(GuiObj.typeId, constants18[304])) || (isSame(getPlayer().direction, constants18[0]))))
								&& (isLessOrEqual(leftDist, GuiObj.posX))
								&& (isLessOrEqual(GuiObj.posX, rightDist))
								&& (isLessOrEqual(topDist, GuiObj.posY))
								&& (isLessOrEqual(GuiObj.posY, bottomDist))
								&& (isNonZero8(GuiObj.state))
								&& (isSame(GuiObj.state, constants18[5]))
								&& (!(isNotNull(mount)) || isGreater(dist, minValues[constants18[3]]))) {
							mount = GuiObj;
							minValues[constants18[3]] = dist;
						}
						i++;
					}
				}

				// This default monster box is read only when keeping a held monster. The scans
				// below use their own per-monster locals, so these values stay untouched for that
				// check.
				int leftRange = getPlayer().posX - constants18[306];
				int rightRange = getPlayer().posX + constants18[306];
				int topRange = getPlayer().posY - constants18[31];
				int bottomRange = getPlayer().posY + constants18[31];

				if ((isNotNull((Object) effect)) && (isEqual9(effect.template.kind, constants18[45]))) {
					leftRange = getPlayer().posX - constants18[27];
					rightRange = getPlayer().posX + constants18[27];
					topRange = getPlayer().posY - constants18[18];
					bottomRange = getPlayer().posY + constants18[18];
				}

				if ((isNull((Object) effect))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.monsters.size()))) {
						Monster MoveObj = (Monster) GameScene.monsters.elementAt(i);
						// Unlike the other branch, monsters here need only the actionFlags test;
						// Settings.hideUI is not checked.
						if ((isSame(MoveObj.actionFlags, constants18[50]))) {
							int x = Math.abs(getPlayer().posX - MoveObj.posX);
							int y = Math.abs(getPlayer().posY - MoveObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							int monsterLeft = getPlayer().posX - constants18[306];
							int monsterRight = getPlayer().posX + constants18[306];
							int monsterTop = getPlayer().posY - constants18[31];
							int monsterBottom = getPlayer().posY + constants18[31];
							if ((isEqual9(MoveObj.template.kind, constants18[45]))) {
								monsterLeft = getPlayer().posX - constants18[27];
								monsterRight = getPlayer().posX + constants18[27];
								monsterTop = getPlayer().posY - constants18[18];
								monsterBottom = getPlayer().posY + constants18[18];
							}

							if ((isLessOrEqual(monsterLeft, MoveObj.posX))
									&& (isLessOrEqual(MoveObj.posX, monsterRight))
									&& (isLessOrEqual(monsterTop, MoveObj.posY))
									&& (isLessOrEqual(MoveObj.posY, monsterBottom))
									&& (!(isNotNull((Object) effect)) || isGreater(dist, minValues[constants18[5]]))) {
								// Same early exit as in the other branch: with targetLocked
								// outside control mode constants18[5], the scan stops at the first
								// in-range monster.
								if ((isNonZero8(GameScene.targetLocked ? 1 : 0))
										&& !(isSame(GameScene.controlMode, constants18[5])))
									break;
								effect = MoveObj;
								minValues[constants18[5]] = dist;
							}
						}
						i++;
					}

				} else {
					if ((isLessOrEqual(leftRange, effect.posX))
							&& (isLessOrEqual(effect.posX, rightRange))
							&& (isLessOrEqual(topRange, effect.posY))
							&& (isLessOrEqual(effect.posY, bottomRange))) {
						chooseSelection(constants18[5]);
						return;
					}

					effect = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.monsters.size()))) {
						Monster MoveObj = (Monster) GameScene.monsters.elementAt(i);
						if ((isSame(MoveObj.actionFlags, constants18[50]))) {
							int x = Math.abs(getPlayer().posX - MoveObj.posX);
							int y = Math.abs(getPlayer().posY - MoveObj.posY);
							int dist = (isBefore(x, y)) ? x : y;
							int monsterLeft = getPlayer().posX - constants18[306];
							int monsterRight = getPlayer().posX + constants18[306];
							int monsterTop = getPlayer().posY - constants18[31];
							int monsterBottom = getPlayer().posY + constants18[31];
							if ((isEqual9(MoveObj.template.kind, constants18[45]))) {
								monsterLeft = getPlayer().posX - constants18[27];
								monsterRight = getPlayer().posX + constants18[27];
								monsterTop = getPlayer().posY - constants18[18];
								monsterBottom = getPlayer().posY + constants18[18];
							}

							if ((isLessOrEqual(monsterLeft, MoveObj.posX))
									&& (isLessOrEqual(MoveObj.posX, monsterRight))
									&& (isLessOrEqual(monsterTop, MoveObj.posY))
									&& (isLessOrEqual(MoveObj.posY, monsterBottom))
									&& (!(isNotNull((Object) effect)) || isGreater(dist, minValues[constants18[5]]))) {
								if ((isNonZero8(GameScene.targetLocked ? 1 : 0))
										&& !(isSame(GameScene.controlMode, constants18[5])))
									break;
								effect = MoveObj;
								minValues[constants18[5]] = dist;
							}
						}
						i++;
					}
				}

				// Actor box of ±constants18[56] horizontally and ±constants18[31] vertically. For
				// example, posX 500 and posY 300 give x 460 to 540 and y 270 to 330.
				int actorLeft = getPlayer().posX - constants18[56];
				int actorRight = getPlayer().posX + constants18[56];
				int actorTop = getPlayer().posY - constants18[31];
				int actorBottom = getPlayer().posY + constants18[31];

				if ((isNull((Object) followTarget))) {
					int i = constants18[3];

					while ((isGreater(i, GameScene.actors.size()))) {
						// The labelled block lets each failed filter break candidate straight to
						// i++.
						candidate: {
							Actor FollowObj = (Actor) GameScene.actors.elementAt(i);
							// Only candidates whose dead flag passes isPositive are examined
							// further.
							if (isPositive(FollowObj.dead ? 1 : 0)) {
								// With cameraMode matching constants18[301], a candidate must
								// share instance.direction and pass the flag and burst tests. It
								// is dropped when its actionFlags pass isEqual9 against
								// constants18[0].
								if ((isSame(Settings.cameraMode, constants18[301]))) {
									if (!(isSame(FollowObj.actionFlags, constants18[50]))
											|| !(isPositive(FollowObj.isSelected ? 1 : 0))
											|| !(isSame(FollowObj.direction, instance.direction))
											|| !(isPositive(burst1))
											|| !(isPositive(burst2))
											|| !(isSame(FollowObj.actionFlags, constants18[39])))
										break candidate;
									if ((isEqual9(FollowObj.actionFlags, constants18[0])))
										break candidate;
								} else {
									if (!(isSame(FollowObj.actionFlags, constants18[50]))
											|| !(isPositive(FollowObj.isSelected ? 1 : 0))
											|| !(isPositive(burst1))
											|| !(isPositive(burst2)))
										break candidate;
									// Otherwise the alignment of instance.hudStatus decides. At
									// constants18[19], the actionFlags tests use isEqual9 or
									// isSame depending on whether the directions match. At any
									// other alignment, the candidate must share instance.direction
									// and pass the isSame tests.
									if ((isEqual9(instance.hudStatus.alignment, constants18[19]))) {
										if ((isEqual9(instance.direction, FollowObj.direction))) {
											if (!(isEqual9(FollowObj.actionFlags, constants18[39])))
												break candidate;
											if ((isSame(FollowObj.actionFlags, constants18[0])))
												break candidate;
										} else {
											if (!(isSame(FollowObj.actionFlags, constants18[39])))
												break candidate;
											if ((isEqual9(FollowObj.actionFlags, constants18[0])))
												break candidate;
										}
									} else if (!(isSame(instance.direction, FollowObj.direction))
											|| !(isSame(FollowObj.actionFlags, constants18[39]))
											|| !(isSame(FollowObj.actionFlags, constants18[0]))) {
										break candidate;
									}
								}
								// The distance and box check run only for candidates that got past
								// every break above.
								int x = Math.abs(getPlayer().posX - FollowObj.posX);
								int y = Math.abs(getPlayer().posY - FollowObj.posY);
								int dist = (isBefore(x, y)) ? x : y;
								if (isLessOrEqual(actorLeft, FollowObj.posX)
										&& isLessOrEqual(FollowObj.posX, actorRight)
										&& isLessOrEqual(actorTop, FollowObj.posY)
										&& isLessOrEqual(FollowObj.posY, actorBottom)
										&& (!(isNotNull((Object) followTarget)) || isGreater(dist, minValues[constants18[14]]))) {
									followTarget = FollowObj;
									minValues[constants18[14]] = dist;
								}
							}
						}
						i++;
					}

				} else {
					// A held actor is kept and handed on as slot 2 only when it is in the actor
					// box and passes the four flag tests. Its direction is not rechecked here.
					if ((isLessOrEqual(actorLeft, followTarget.posX))
							&& (isLessOrEqual(followTarget.posX, actorRight))
							&& (isLessOrEqual(actorTop, followTarget.posY))
							&& (isLessOrEqual(followTarget.posY, actorBottom))
							&& (isSame(followTarget.actionFlags, constants18[50]))
							&& (isPositive(followTarget.isSelected ? 1 : 0))
							&& (isSame(followTarget.actionFlags, constants18[39]))
							&& (isSame(followTarget.actionFlags, constants18[0]))) {
						chooseSelection(constants18[14]);
						return;
					}

					followTarget = null;
					int i = constants18[3];

					while ((isGreater(i, GameScene.actors.size()))) {
						candidate: {
							Actor FollowObj = (Actor) GameScene.actors.elementAt(i);
							if (isPositive(FollowObj.dead ? 1 : 0)) {
								if ((isSame(Settings.cameraMode, constants18[301]))) {
									if (!(isSame(FollowObj.actionFlags, constants18[50]))
											|| !(isPositive(FollowObj.isSelected ? 1 : 0))
											|| !(isSame(FollowObj.direction, instance.direction))
											|| !(isPositive(burst1))
											|| !(isPositive(burst2))
											|| !(isSame(FollowObj.actionFlags, constants18[39])))
										break candidate;
									if ((isEqual9(FollowObj.actionFlags, constants18[0])))
										break candidate;
								} else {
									if (!(isSame(FollowObj.actionFlags, constants18[50]))
											|| !(isPositive(FollowObj.isSelected ? 1 : 0))
											|| !(isPositive(burst1))
											|| !(isPositive(burst2)))
										break candidate;
									if ((isEqual9(instance.hudStatus.alignment, constants18[19]))) {
										if ((isEqual9(instance.direction, FollowObj.direction))) {
											if (!(isEqual9(FollowObj.actionFlags, constants18[39])))
												break candidate;
											if ((isSame(FollowObj.actionFlags, constants18[0])))
												break candidate;
										} else {
											if (!(isSame(FollowObj.actionFlags, constants18[39])))
												break candidate;
											if ((isEqual9(FollowObj.actionFlags, constants18[0])))
												break candidate;
										}
									} else if (!(isSame(instance.direction, FollowObj.direction))
											|| !(isSame(FollowObj.actionFlags, constants18[39]))
											|| !(isSame(FollowObj.actionFlags, constants18[0]))) {
										break candidate;
									}
								}
								int x = Math.abs(getPlayer().posX - FollowObj.posX);
								int y = Math.abs(getPlayer().posY - FollowObj.posY);
								int dist = (isBefore(x, y)) ? x : y;
								if (isLessOrEqual(actorLeft, FollowObj.posX)
										&& isLessOrEqual(FollowObj.posX, actorRight)
										&& isLessOrEqual(actorTop, FollowObj.posY)
										&& isLessOrEqual(FollowObj.posY, actorBottom)
										&& (!(isNotNull((Object) followTarget)) || isGreater(dist, minValues[constants18[14]]))) {
									followTarget = FollowObj;
									minValues[constants18[14]] = dist;
								}
							}
						}
						i++;
					}
				}

				// Same selection pass as in the other branch, over the four slots of minValues.
				selected = constants18[2];
				int i = constants18[3];

				while ((isGreater(i, constants18[6]))) {
					if ((isEqual9(selected, constants18[2]))) {
						if ((isSame(minValues[i], constants18[2]))) {
							selected = i;
						}
					} else if ((isGreater(minValues[i], minValues[selected]))
							&& (isSame(minValues[i], constants18[2]))) {
						selected = i;
					}
					i++;
				}
			}

			// Reached only when no held target caused an earlier return. It passes the chosen
			// slot, or -1 when no slot qualified.
			chooseSelection(selected);
		}
	}

}
