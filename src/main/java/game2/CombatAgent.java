/*
 * Runs a scripted routine for a unit, step by step, on top of GameController, choosing the work by
 * the unit's current grid cell. Loading the class registers it, fills a shared table of integer
 * constants and builds lookup tables from it, indexed by the agent's slot or by the unit's board
 * facing. handleInput is the entry point: low cells go to the superclass, and the rest go through
 * a switch. In most branches the call either asks for a required Config.action through sendCommand
 * or, once that action is current, does the work through World, Client.getNetwork(), Throttle and
 * Task. Several branches block the calling thread with Task.sleep and with polling loops that wait
 * for shared World state to change, while slot and the inherited cursor carry state from one call
 * to the next.
 */
package game2;

public class CombatAgent extends GameController {
	/**
	 * Indexed by slot in case 9 to give the Config.action value that must be current before that
	 * branch's sequence runs.
	 */
	private static int[] primaryTypes;
	/**
	 * Indexed by slot; case 9 polls Unit.findEntry with this id until it returns an entry, then
	 * sends that entry's mode.
	 */
	private static int[] healthTypes;
	/**
	 * Indexed by slot; first argument of the World.setBoard call in case 9, paired with cooldowns
	 * at the same slot as its third argument.
	 */
	private static int[] shieldTypes;
	/**
	 * Filled by initConstants; every table and most numeric arguments in this class read from it,
	 * so it must be filled before any of them is built or used.
	 */
	private static int[] constants;
	/**
	 * Indexed by the active board's facing in case 14 to find an entry whose mode is sent before
	 * the inventory-kind branches.
	 */
	private static int[] reserveTypes;
	/**
	 * Indexed by slot in case 9; the matching entry's mode is sent after the wait for the health
	 * entry.
	 */
	private static int[] weaponTypes;
	/**
	 * Indexed by the active board's facing in case 16, used the same way reserveTypes is used in
	 * case 14.
	 */
	private static int[] dodgeTypes;
	/**
	 * Indexed by slot; third argument of the World.setBoard call in case 9 that uses shieldTypes.
	 */
	private static int[] cooldowns;
	/**
	 * Fixed at construction; case 9 uses it as the index into the per-slot tables and treats zero
	 * as having no sequence to run.
	 */
	private int slot;

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	static {
		// Runs once when the class loads: registration comes first, then initTypeTables, which
		// fills constants before reading from it.
		Static.regClass(53);
		initTypeTables();
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	public String toString() {
		return StringDecryptor.decode("");
	}

	/**
	 * Rebuilds the shared constants and then the six lookup tables. Each table is allocated with
	 * constants[18] entries and written at the same seven index positions, so any other index
	 * keeps Java's default 0. Because the method is public, a later call replaces every table
	 * array with a fresh one.
	 */
	public static void initTypeTables() {

		// Must come first, because every index and value below is read from constants.
		initConstants();
		int[] kinds = new int[constants[18]];
		kinds[constants[2]] = constants[2];
		kinds[constants[1]] = constants[2];
		kinds[constants[16]] = constants[1];
		kinds[constants[21]] = constants[2];
		kinds[constants[10]] = constants[1];
		kinds[constants[7]] = constants[2];
		kinds[constants[15]] = constants[1];
		cooldowns = kinds;

		// Per-slot entry ids; case 12 builds a local table keyed by facing that matches this one
		// except at index constants[2].
		int[] kinds1 = new int[constants[18]];
		kinds1[constants[2]] = constants[2];
		kinds1[constants[1]] = constants[23];
		kinds1[constants[16]] = constants[24];
		kinds1[constants[21]] = constants[25];
		kinds1[constants[10]] = constants[26];
		kinds1[constants[7]] = constants[27];
		kinds1[constants[15]] = constants[28];
		healthTypes = kinds1;

		int[] kinds2 = new int[constants[18]];
		kinds2[constants[2]] = constants[2];
		kinds2[constants[1]] = constants[3];
		kinds2[constants[16]] = constants[3];
		kinds2[constants[21]] = constants[11];
		kinds2[constants[10]] = constants[11];
		kinds2[constants[7]] = constants[48];
		kinds2[constants[15]] = constants[48];
		shieldTypes = kinds2;

		int[] kinds3 = new int[constants[18]];
		kinds3[constants[2]] = constants[2];
		kinds3[constants[1]] = constants[1];
		kinds3[constants[16]] = constants[1];
		kinds3[constants[21]] = constants[47];
		kinds3[constants[10]] = constants[47];
		kinds3[constants[7]] = constants[9];
		kinds3[constants[15]] = constants[9];
		primaryTypes = kinds3;

		int[] kinds4 = new int[constants[18]];
		kinds4[constants[2]] = constants[5];
		kinds4[constants[1]] = constants[42];
		kinds4[constants[16]] = constants[49];
		kinds4[constants[21]] = constants[50];
		kinds4[constants[10]] = constants[51];
		kinds4[constants[7]] = constants[52];
		kinds4[constants[15]] = constants[53];
		weaponTypes = kinds4;

		int[] kinds5 = new int[constants[18]];
		kinds5[constants[2]] = constants[5];
		kinds5[constants[1]] = constants[54];
		kinds5[constants[16]] = constants[38];
		kinds5[constants[21]] = constants[55];
		kinds5[constants[10]] = constants[56];
		kinds5[constants[7]] = constants[57];
		kinds5[constants[15]] = constants[58];
		reserveTypes = kinds5;

		int[] kinds6 = new int[constants[18]];
		kinds6[constants[2]] = constants[5];
		kinds6[constants[1]] = constants[59];
		kinds6[constants[16]] = constants[60];
		kinds6[constants[21]] = constants[61];
		kinds6[constants[10]] = constants[62];
		kinds6[constants[7]] = constants[63];
		kinds6[constants[15]] = constants[64];
		dodgeTypes = kinds6;
	}

	private static boolean lessThan(int val, int threshold) {
		return val < threshold;
	}

	/**
	 * The result depends only on unit.lives: at or above constants[0] it is the truth value of
	 * constants[1], and below it that of constants[2].
	 */
	public boolean canAct(Unit unit) {
		if (greaterOrEqual(unit.lives, constants[0])) {
			return constants[1] != 0;
		} else {
			return constants[2] != 0;
		}
	}

	private static boolean notEquals(int val, int threshold) {
		return val != threshold;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private static boolean equalsValue(int val, int threshold) {
		return val == threshold;
	}

	private static boolean greaterOrEqual(int val, int threshold) {
		return val >= threshold;
	}

	/**
	 * The superclass init runs before slot is stored, so nothing done during init can see this
	 * agent's slot.
	 */
	public CombatAgent(int slot) {
		super.init();
		this.slot = slot;
	}

	private static boolean greaterThan(int val, int threshold) {
		return val > threshold;
	}

	private static boolean lessOrEqual(int val, int threshold) {
		return val <= threshold;
	}

	private static boolean isNegative(int val) {
		return val < 0;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1; handleInput only tests the result for
	 * non-negative, meaning val is at least threshold.
	 */
	private static int compareLong(long val, long threshold) {
		return val < threshold ? -1 : (val == threshold ? 0 : 1);
	}

	// Fills the shared table of numeric constants used throughout this class.
	private static void initConstants() {
		// Sized so that index 64, the highest index read anywhere in this class, is valid.
		constants = new int[65];
		constants[0] = 88 + 121 - 115 + 86 ^ 92 + 1 - -7 + 60;
		constants[1] = " ".length();
		constants[2] = (0xa8 ^ 0xb2) & ~(0x38 ^ 0x22);
		constants[3] = 0xa8 ^ 0xa1;
		constants[4] = 130 + 163 - 162 + 43 ^ 99 + 165 - 204 + 118;
		constants[5] = -" ".length();
		constants[6] = -" ".length() - 1;
		constants[7] = 131 + 36 - 27 + 3 ^ 34 + 91 - 93 + 106;
		constants[8] = 0xfb ^ 0x9a ^ (0xf5 ^ 0x82);
		constants[9] = 93 + 64 - 10 + 11 ^ 104 + 32 - 93 + 90;
		constants[10] = 98 + 6 - 30 + 60 ^ 128 + 16 - 103 + 89;
		constants[11] = 0x4b ^ 0x38 ^ (0xbb ^ 0xc2);
		constants[12] = 0xb8 ^ 0xa8;
		constants[13] = 22 + 46 - -17 + 65 ^ 128 + 54 - 156 + 109;
		constants[14] = 0x28 ^ 0x2f ^ (0x9b ^ 0x8b);
		constants[15] = 17 + 7 - -21 + 82 ^ (0x3b ^ 0x42);
		constants[16] = " ".length() + " ".length();
		constants[17] = 0x3d ^ 0x13;
		constants[18] = 0xd2 ^ 0xb4 ^ (0x41 ^ 0x20);
		constants[19] = 0x37 ^ 0x1d ^ (0xb0 ^ 0x97);
		constants[20] = 3 ^ 0xc;
		constants[21] = "   ".length();
		constants[22] = 71 + 159 - 104 + 46 + (9 + 7 - -104 + 18) - (46 + 17 - -37 + 59) + (0x63 ^ 0x48);
		constants[23] = 0x36 ^ 0x68;
		constants[24] = 0x10 ^ 0x62;
		constants[25] = 129 + 89 - 187 + 199 ^ 102 + 121 - 166 + 76;
		constants[26] = 134 + 206 - 326 + 230 ^ 121 + 77 - 112 + 67;
		constants[27] = 0x62 ^ 0x3c ^ (0x2a ^ 0x1d);
		constants[28] = 0x7d ^ 0xa;
		constants[29] = 54 + 79 - 68 + 96 + (0x79 ^ 0x5f) - (14 + 102 - -51 + 23) + (161 + 155 - 183 + 32);
		constants[30] = 0x8f ^ 0xa7 ^ (0x42 ^ 0x16);
		constants[31] = 0xd7 ^ 0xaa;
		constants[32] = 0x83 ^ 0x8b;
		constants[33] = 0xc ^ 0x52 ^ (0x56 ^ 0x1a);
		constants[34] = 0x81 ^ 0x87 ^ (0xf ^ 0x13);
		constants[35] = 0x94 ^ 0xac;
		constants[36] = 0x7c ^ 0x35;
		constants[37] = -(~0x608d & 0x6edf) & (~0x3000 & 0x3f7d);
		constants[38] = 119 + 149 - 238 + 136 ^ 66 + 63 - 89 + 108;
		constants[39] = 121 + 81 - 30 + 18 ^ 90 + 65 - 24 + 32;
		constants[40] = (0xcd ^ 0xc6) + (1 ^ 0x53) - -(0xef ^ 0x8d) + (0x18 ^ 0xd);
		constants[41] = 0x4c ^ 0x52;
		constants[42] = 100 + 215 - 154 + 73 ^ 89 + 27 - -69 + 9;
		constants[43] = (0x14 ^ 0x7d) + (0x55 ^ 0x7d) - (0x4b ^ 0x28) + (70 + 100 - 161 + 158);
		constants[44] = 0xd ^ 0x76 ^ (0xe8 ^ 0xac);
		constants[45] = 0x79 ^ 0x56;
		constants[46] = 58 + 49 - 32 + 97 ^ 59 + 112 - 62 + 71;
		constants[47] = 0x2a ^ 0x50 ^ (0xaf ^ 0x9d);
		constants[48] = 0x93 ^ 0x98;
		constants[49] = 0x80 ^ 0xb1;
		constants[50] = 40 + 43 - 32 + 83 ^ 181 + 114 - 188 + 81;
		constants[51] = 0x6d ^ 0x2e;
		constants[52] = 0xfe ^ 0xb2;
		constants[53] = 0xcc ^ 0x85 ^ (0x2f ^ 0x33);
		constants[54] = 0x48 ^ 0x61;
		constants[55] = 0xb1 ^ 0x9e ^ (4 ^ 0x10);
		constants[56] = 0xe3 ^ 0xa7;
		constants[57] = 0x54 ^ 0x19;
		constants[58] = 0x42 ^ 0x14;
		constants[59] = 77 + 66 - 89 + 182 ^ 73 + 189 - 127 + 63;
		constants[60] = 45 + 133 - 75 + 60 ^ 3 + 109 - -28 + 4;
		constants[61] = 0xa8 ^ 0x94;
		constants[62] = 0x54 ^ 0x11;
		constants[63] = 0x10 ^ 0x5e;
		constants[64] = 199 + 146 - 231 + 105 ^ 68 + 46 - 86 + 112;
	}

	private static boolean isNonNegative(int val) {
		return val >= 0;
	}

	private static boolean isZero(int val) {
		return val == 0;
	}

	/**
	 * Dispatches on unit.gridCell. The same pattern recurs throughout: if Config.action does not
	 * equal the value a branch needs, the call only passes that value to sendCommand and ends, and
	 * the branch's real work runs on a later call made while Config.action already matches. param
	 * and cancelFlag are read only by cases 13 and 15, where param is the action that must be
	 * current and cancelFlag is the board id and target.
	 */
	public void handleInput(Unit unit, byte param, byte cancelFlag) {
		// Cells below constants[3] are handled entirely by GameController; cell values with no
		// case reach default and do nothing.
		if (lessThan(unit.gridCell, constants[3])) {
			super.handleInput(unit, param, cancelFlag);
			return;
		}
		switch (unit.gridCell) {
		default:
			break;
		case 16: {
			Post post;
			// The dodgeTypes lookup is keyed by the board's facing and only happens once lives
			// reaches constants[0]; a found entry gets its mode sent, followed by a one-second
			// pause.
			if (greaterOrEqual(unit.lives, constants[0])
					&& isNotNull(post = Unit.findEntry(dodgeTypes[unit.activeBoard.facing]))) {
				World.showMessage(StringDecryptor.decode(""));
				Client.getNetwork().sendMode(post.mode);
				Task.sleep(1000L);
			}

			// Inventory kind 0 ends the call here; kinds constants[1] and constants[16] take the
			// branches below, and any other kind does nothing more.
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[32])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[32], constants[5], constants[5], constants[5]);
				}
				return;
			}

			if (equalsValue(unit.inventory.kind, constants[1])) {
				if (equalsValue(Config.action, constants[44])) {
					setPending(constants[5]);
					applyAction(constants[14], constants[1]);
				} else {
					sendCommand(constants[44], constants[5], constants[5], constants[5]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[16])) {
				if (equalsValue(Config.action, constants[45])) {
					setPending(constants[5]);
					applyAction(constants[46], constants[1]);
				} else {
					sendCommand(constants[45], constants[5], constants[5], constants[5]);
				}
			}
			break;
		}
		case 14: {
			Post post;
			// Same preliminary step as case 16, but it uses reserveTypes and the lower bound
			// constants[20] on lives.
			if (greaterOrEqual(unit.lives, constants[20])
					&& isNotNull(post = Unit.findEntry(reserveTypes[unit.activeBoard.facing]))) {
				World.showMessage(StringDecryptor.decode(""));
				Client.getNetwork().sendMode(post.mode);
				Task.sleep(1000L);
			}

			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[39])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[39], constants[5], constants[5], constants[5]);
				}
				return;
			}

			if (equalsValue(unit.inventory.kind, constants[1])) {
				// The sprite search runs only while Config.action matches and the inherited cursor
				// sits on Config.defaultSlot; otherwise the cursor is passed as the second
				// sendCommand argument.
				if (equalsValue(Config.action, constants[39]) && equalsValue(this.cursor, Config.defaultSlot)) {
					int maxDistance;
					// A negative pendingLevel leaves the limit at constants[5]; otherwise the
					// level is squared so it can be compared with squared distances without a
					// square root, e.g. level 5 gives 25.
					if (isNegative(CommandHandler.pendingLevel)) {
						maxDistance = constants[5];
					} else {
						maxDistance = CommandHandler.pendingLevel * CommandHandler.pendingLevel;
					}

					int bestDistance = maxDistance;
					Sprite nearest = null;

					// Pick the closest unused sprite of the wanted kind within range.
					for (int index = constants[2]; lessThan(index, World.sprites.size()); ++index) {
						Sprite candidate = (Sprite) World.sprites.elementAt(index);
						int dx = Math.abs(candidate.originX - unit.posX);
						int dy = Math.abs(candidate.originY - unit.posY);
						// Example: dx 3 and dy 4 give 25, and with a limit of 25 that sprite is
						// rejected because the distance comparison below is strict.
						int distance = dx * dx + dy * dy;
						// A candidate must not yet be visible and must be of kind constants[40];
						// in addition, either more than constants[16] slots are empty or an entry
						// of that kind already exists. A negative bestDistance accepts the first
						// such sprite at any distance, after which only strictly closer sprites
						// replace it.
						if (isZero(candidate.visible ? 1 : 0) && equalsValue(candidate.sprite.kind, constants[40])
								&& (!lessOrEqual(Unit.countEmptySlots(), constants[16])
										|| isNonZero(Unit.hasEntry(constants[40]) ? 1 : 0))
								&& (!isNonNegative(bestDistance) || lessThan(distance, bestDistance))) {
							bestDistance = distance;
							nearest = candidate;
						}
					}

					if (isNull(nearest)) {
						// No sprite qualified, so the cursor steps forward and wraps modulo
						// constants[41].
						this.cursor = (this.cursor + constants[1]) % constants[41];
					} else {
						Unit.setViewPosition(nearest.x, nearest.y);
						Client.getNetwork().sendIndex(nearest.frame);

						// The wait has an empty body: it calls Throttle.isExpired on each test and
						// stops after constants[7] checks or as soon as it reports expiry,
						// whichever comes first.
						for (int attempt = constants[2]; lessThan(attempt,
								constants[7]) && isZero(Throttle.isExpired() ? 1 : 0); ++attempt) {
						}

						// Marking the sprite visible keeps later searches from picking it again,
						// since the filter only accepts sprites whose visible flag is false.
						nearest.visible = constants[1] != 0;
					}
				} else {
					sendCommand(constants[39], this.cursor, constants[5], constants[5]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[16])) {
				if (equalsValue(Config.action, constants[42])) {
					applyAction(constants[20], constants[1]);
					setPending(constants[43]);
				} else {
					sendCommand(constants[42], constants[5], constants[5], constants[5]);
				}
			}
			break;
		}
		case 9: {
			// A nonzero facing sends case 9 to the plain action request; the long sequence below
			// runs only for facing 0 and a nonzero slot.
			if (isNonZero(unit.activeBoard.facing)) {
				if (equalsValue(Config.action, constants[4])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[4], constants[5], constants[5], constants[5]);
				}
				break;
			}
			if (isZero(slot)) {
				World.showMessage(StringDecryptor.decode(""));
				CommandHandler.resetView();
				return;
			}
			// slot indexes tables of constants[18] entries, so it must stay below that length;
			// slot 0 has already returned above.
			int requiredAction = primaryTypes[slot];
			if (notEquals(Config.action, requiredAction)) {
				sendCommand(requiredAction, constants[6], constants[5], constants[5]);
			} else {
				// The steps below run in one call and in this order: a board change, mode sends
				// for back-slot items, a pause, the building's state, the slot's board with its
				// cooldown, a wait for the health entry, the weapon and health modes, then a final
				// board change and position sends.
				World.setBoard(constants[7], constants[1], constants[2]);
				for (int index = constants[2]; lessThan(index, unit.backSlots.length); ++index) {
					Post slotPost;
					// Selects items whose state equals constants[8] or constants[9]; the double
					// negation is a plain equality test.
					if (isNotNull(slotPost = unit.backSlots[index]) && (!notEquals(slotPost.itemDef.state, constants[8])
							|| equalsValue(slotPost.itemDef.state, constants[9]))) {
						Client.getNetwork().sendMode(slotPost.mode);
					}
				}
				Task.sleep(1000L);
				Post building;
				if (isNotNull(building = unit.buildings[constants[1]])) {
					Client.getNetwork().sendShort((short) building.itemDef.state);
					Throttle.tick();
				}

				World.setBoard(shieldTypes[slot], constants[1], cooldowns[slot]);
				// Polls once per second with no limit on attempts, so the thread stays here until
				// Unit.findEntry returns an entry for this slot's health id.
				do {
					Task.sleep(1000L);
				} while (!isNotNull(Unit.findEntry(healthTypes[slot])));

				Post weapon;
				if (isNotNull(weapon = Unit.findEntry(weaponTypes[slot]))) {
					Client.getNetwork().sendMode(weapon.mode);
				}

				Post health;
				if (isNotNull(health = Unit.findEntry(healthTypes[slot]))) {
					Client.getNetwork().sendMode(health.mode);
				}

				Task.sleep(1000L);
				World.setBoard(constants[10], constants[2], constants[2]);

				for (int index = constants[2]; lessThan(index, unit.backSlots.length); ++index) {
					Post slotPost;
					// Selects items whose state is below constants[11] or equals constants[12] or
					// constants[13], or whose kind equals constants[14].
					if (isNotNull(slotPost = unit.backSlots[index]) && (!greaterOrEqual(slotPost.itemDef.state, constants[11])
							|| !notEquals(slotPost.itemDef.state, constants[12])
							|| !notEquals(slotPost.itemDef.state, constants[13])
							|| equalsValue(slotPost.itemDef.kind, constants[14]))) {
						Client.getNetwork().sendPosition(slotPost.mode, slotPost.mode);
					}
				}

				// The stop is sent, and Throttle reset, only after every position send.
				Client.getNetwork().sendStop();
				Throttle.reset();
			}
			break;
		}
		case 10: {
			// Maps inventory kind to an action request; kinds other than 0, constants[1] and
			// constants[16] do nothing.
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[4])) {
					setPending(constants[5]);
					applyAction(constants[7], constants[1]);
				} else {
					sendCommand(constants[4], constants[5], constants[5], constants[5]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[1])) {
				if (equalsValue(Config.action, constants[10])) {
					setPending(constants[5]);
					applyAction(constants[15], constants[1]);
				} else {
					sendCommand(constants[10], constants[5], constants[5], constants[5]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[16])) {
				if (equalsValue(Config.action, constants[17])) {
					setPending(constants[5]);
					applyAction(constants[18], constants[1]);
				} else {
					sendCommand(constants[17], constants[5], constants[5], constants[5]);
				}
			}
			break;
		}
		case 13: {
			Post post;
			// The loading path needs a building at index constants[1] whose offset is below
			// constants[16]; otherwise control goes to the inventory-kind logic further down.
			if (isNotNull(post = unit.buildings[constants[1]]) && lessThan(post.offset, constants[16])) {
				int width = World.sizeC[post.offset] / constants[16];
				int height = World.offsetC[post.offset];
				// width and height are shifted left by constants[1] before the comparisons, so the
				// tile-weight total and the unit's volume must cover the shifted values, not the
				// raw table entries.
				if (lessOrEqual(width << constants[1], Unit.sumTileWeights())
						&& lessOrEqual(height << constants[1], unit.volume)) {
					if (notEquals(Config.action, constants[8])) {
						sendCommand(constants[8], constants[6], constants[5], constants[5]);
					} else {
						Client.getNetwork().sendInt(post.itemDef.state);
						Throttle.tick();

						// The saved offset lets the round loop stop as soon as the post's offset
						// changes.
						int offset = post.offset;
						World.setBoard(constants[15], constants[2], constants[2]);
						Throttle.tick();
						World.activePost = post;

						// Runs at most constants[16] rounds. Each round fills a fresh group from
						// back slots whose state is constants[34] and whose kind is at most
						// constants[21], removing each item from backSlots and adding World.sizeA
						// for its kind until the total reaches width. With width 10 and item sizes
						// of 4, the totals go 4, 8, 12: the third item is still taken because the
						// check comes before the add.
						for (int round = constants[2]; lessThan(round,
								constants[16]) && equalsValue(post.offset, offset); ++round) {
							World.activeGroup = new Post[constants[33]];
							int groupSize = constants[2];
							int loaded = constants[2];

							for (int index = constants[2]; lessThan(index, unit.backSlots.length)
									&& lessThan(loaded, width); ++index) {
								Post item;
								if (isNotNull(item = unit.backSlots[index])
										&& equalsValue(item.itemDef.state, constants[34])
										&& lessOrEqual(item.itemDef.kind, constants[21])) {
									unit.backSlots[index] = null;
									World.activeGroup[groupSize++] = item;
									loaded += World.sizeA[item.itemDef.kind];
								}
							}

							// Resend until the group has been consumed.
							do {
								// Each attempt waits three seconds before resending; the loop ends
								// only when the group's first element is null, and this loop never
								// sets that element itself.
								Task.sleep(3000L);
								Client.getNetwork().sendGroupFlagged(post, World.activeGroup, constants[2] != 0);
								Throttle.tick();
							} while (!isNull(World.activeGroup[constants[2]]));
						}

						// activePost is cleared only after all rounds, just before the final mode
						// send.
						World.activePost = null;
						Client.getNetwork().sendMode(post.mode);
					}
				} else if (equalsValue(Config.action, constants[10])) {
					setPending(constants[1]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[10], constants[5], constants[5], constants[5]);
				}
				break;
			}
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[10])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[10], constants[5], constants[5], constants[5]);
				}
				return;
			}
			// Chooses the action that must be current for this inventory kind: constants[35],
			// constants[2] or constants[36].
			int kindAction;
			if (equalsValue(unit.inventory.kind, constants[1])) {
				kindAction = constants[35];
			} else if (equalsValue(unit.inventory.kind, constants[16])) {
				kindAction = constants[2];
			} else {
				kindAction = constants[36];
			}

			if (notEquals(Config.action, kindAction)) {
				// When neither kindAction nor param is current, param is requested through the
				// superclass. With param current, a boundX below constants[11] is topped up only
				// if volume covers constants[37] per missing unit; for example, a gap of 3 needs
				// three times constants[37]. Otherwise cancelFlag becomes the board and the
				// target, and Config is committed.
				if (notEquals(Config.action, param)) {
					super.sendCommand(param, constants[6], constants[5], constants[5]);
				} else if (lessThan(World.boundX, constants[11])
						&& greaterOrEqual(unit.volume, constants[37] * (constants[11] - World.boundX))) {
					World.setBoard(constants[21], constants[2], constants[2]);
					Client.getNetwork().sendTriple(constants[18], constants[1], constants[11] - World.boundX);
					Throttle.flash();
				} else {
					World.setBoard(cancelFlag, constants[2], constants[2]);
					Client.getNetwork().sendTarget(cancelFlag, constants[2]);
					Config.commit();
				}
				return;
			}

			// hp and mana are each compared with their maximum divided by constants[16], and an
			// entry is removed for each check that passes.
			if (lessThan(unit.hp, unit.maxHp / constants[16]) && isPositive(unit.hp)) {
				unit.removeEntry(constants[12]);
			}

			if (lessThan(unit.mana, unit.maxMana / constants[16]) && isPositive(unit.hp)) {
				unit.removeEntry(constants[13]);
			}

			Unit target;
			// Only the first element of World.units is targeted; an empty list or a null first
			// element reaches the break below.
			if (isPositive(World.units.size()) && isNotNull(target = (Unit) World.units.elementAt(constants[2]))) {
				Indicator indicator = Task.indicator;
				if (!lessOrEqual(MathUtil.abs(unit.posX - target.posX), indicator.x)
						|| greaterThan(MathUtil.abs(unit.posY - target.posY), indicator.y)) {
					int viewX;
					// The view moves only when the target is outside the indicator's x or y range,
					// and x is clamped to Config.boundX minus constants[38] at the edge.
					if (lessThan(target.posX, Config.boundX)) {
						viewX = target.posX;
					} else {
						viewX = Config.boundX - constants[38];
					}

					Unit.setViewPosition(viewX, target.posY);
				}

				// Both lists are cleared before the target is added, so the send carries this one
				// selection only.
				Task.candidates.removeAllElements();
				Task.selection.removeAllElements();
				Task.selection.addElement(target);
				Client.getNetwork().sendLists(Task.candidates, Task.selection, constants[1]);
				// Example: with 1500 ms elapsed and a duration of 1000, compareLong returns 1, so
				// the indicator restarts, blinks, and the unit is reset to the unit picked by the
				// indicator's sequence index.
				if (isNonNegative(compareLong(System.currentTimeMillis() - indicator.startTime, indicator.duration))) {
					indicator.startTime = System.currentTimeMillis();
					indicator.blink = !(constants[1] == 0);
					unit.reset(World.allUnits[indicator.sequence.index], constants[2]);
				}
				return;
			}
			break;
		}
		case 11: {
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[4])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[4], constants[5], constants[5], constants[5]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[1])) {
				// Every non-null unit's name is sent before the leader check, whatever the outcome
				// of that check.
				for (int index = constants[2]; lessThan(index, World.units.size()); ++index) {
					Unit member;
					if (isNotNull(member = (Unit) World.units.elementAt(index))) {
						Client.getNetwork().sendName(member.name);
					}
				}

				int start = this.cursor;
				World world = World.current();
				Unit leader;
				// With no leader from World.findUnit(constants[19]), or one whose phase is
				// constants[20], the cursor returns to Config.defaultSlot and the rank search is
				// skipped.
				if (isNotNull(leader = World.findUnit(constants[19])) && notEquals(leader.phase, constants[20])) {
					// The view recenters only when the leader is more than constants[8] away from
					// Unit.getInstance() on either axis.
					if (!lessOrEqual(Math.abs(leader.posX - Unit.getInstance().posX), constants[8])
							|| greaterThan(Math.abs(leader.posY - Unit.getInstance().posY), constants[8])) {
						Unit.setViewPosition(leader.posX, leader.posY);
					}

					Client.getNetwork().sendRefresh();
					Throttle.flush();
				} else {
					this.cursor = Config.defaultSlot;
					return;
				}

				int bestIndex = constants[5];
				// Out-of-range cursors are normalised: a negative one becomes the last rank index
				// and a too-large one the first. An empty ranks array makes the modulo in the loop
				// below throw ArithmeticException.
				if (isNegative(start)) {
					start = world.ranks.length - constants[1];
				} else if (greaterOrEqual(start, world.ranks.length)) {
					start = constants[2];
				}

				int bestRank = constants[2];

				// Walk the ranks once around, starting after the current cursor.
				for (int index = (start + constants[1]) % world.ranks.length; notEquals(index,
						start); index = (index + constants[1]) % world.ranks.length) {
					// The start index itself is never examined: with four ranks and start 1, the
					// loop visits 2, 3 and 0. A rank wins when it is below constants[0] and
					// strictly above the best so far, so on a tie the index reached first in the
					// walk is kept.
					if (lessThan(world.ranks[index], constants[0]) && greaterThan(world.ranks[index], bestRank)) {
						bestIndex = index;
						bestRank = world.ranks[index];
					}
				}

				// If no rank qualified, bestIndex is still constants[5], and that value is stored
				// and sent.
				this.cursor = bestIndex;
				Client.getNetwork().sendPair(bestIndex, constants[5]);
				Config.commit();
				Task.sleep(100L);
			}
			break;
		}
		case 12: {
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[21])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[21], constants[5], constants[5], constants[5]);
				}
				return;
			}

			// fromBuilding records whether target came from unit.buildings; only in that case is
			// its state sent before loading.
			int fromBuilding = constants[2];
			int entryId = constants[5];
			Post target = null;
			if (equalsValue(unit.inventory.kind, constants[1])) {
				fromBuilding = constants[1];
				// Per-facing ids matching healthTypes except at index constants[2];
				// unit.activeBoard.facing must be a valid index into this array.
				int[] ids = new int[constants[18]];
				ids[constants[2]] = constants[22];
				ids[constants[1]] = constants[23];
				ids[constants[16]] = constants[24];
				ids[constants[21]] = constants[25];
				ids[constants[10]] = constants[26];
				ids[constants[7]] = constants[27];
				ids[constants[15]] = constants[28];
				entryId = ids[unit.activeBoard.facing];
				if (isNull(target = unit.buildings[constants[1]])) {
					fromBuilding = constants[2];
					target = Unit.findEntry(entryId);
				}
			} else if (equalsValue(unit.inventory.kind, constants[16])) {
				fromBuilding = constants[1];
				entryId = constants[29];
				if (isNull(target = unit.buildings[constants[3]])) {
					fromBuilding = constants[2];
					target = Unit.findEntry(constants[29]);
				}
			} else if (equalsValue(unit.inventory.kind, constants[21])) {
				fromBuilding = constants[1];
				int id;
				if (equalsValue(unit.cursor, constants[1])) {
					id = constants[30];
				} else {
					id = constants[31];
				}

				entryId = id;
				if (isNull(target = unit.buildings[constants[32]])) {
					fromBuilding = constants[2];
					target = Unit.findEntry(entryId);
				}
			}

			// With no target, entryId goes to setPending; for inventory kinds other than the three
			// handled above it is still constants[5].
			if (isNull(target)) {
				if (equalsValue(Config.action, constants[10])) {
					setPending(entryId);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[10], constants[5], constants[5], constants[5]);
				}
				return;
			}

			int capacity = constants[2];
			int requiredVolume = constants[2];
			// The size and offset tables come from the first test that holds among isSelected,
			// isHidden and isFirst; if none holds, capacity and requiredVolume stay at
			// constants[2].
			if (isNonZero(target.isSelected() ? 1 : 0)) {
				capacity = World.sizeA[target.offset] / constants[16];
				requiredVolume = World.offsetA[target.offset];
			} else if (isNonZero(target.isHidden() ? 1 : 0)) {
				capacity = World.sizeB[target.offset] / constants[16];
				requiredVolume = World.offsetB[target.offset];
			} else if (isNonZero(target.isFirst() ? 1 : 0)) {
				capacity = World.sizeC[target.offset] / constants[16];
				requiredVolume = World.offsetC[target.offset];
			}

			// Uses the same shifted weight and volume checks as case 13, with capacity in place of
			// width.
			if (lessOrEqual(capacity << constants[1], Unit.sumTileWeights())
					&& !greaterThan(requiredVolume << constants[1], unit.volume)) {
				if (notEquals(Config.action, constants[8])) {
					sendCommand(constants[8], constants[6], constants[5], constants[5]);
				} else {
					if (isNonZero(fromBuilding)) {
						Client.getNetwork().sendInt(target.itemDef.state);
						Throttle.tick();
					}

					int offset = target.offset;
					World.setBoard(constants[15], constants[2], constants[2]);
					Throttle.tick();
					World.activePost = target;

					// The same round and group loading as case 13, bounded by capacity, except the
					// group is sent with sendGroup rather than sendGroupFlagged.
					for (int round = constants[2]; lessThan(round,
							constants[16]) && equalsValue(target.offset, offset); ++round) {
						World.activeGroup = new Post[constants[33]];
						int groupSize = constants[2];
						int loaded = constants[2];

						for (int index = constants[2]; lessThan(index, unit.backSlots.length)
								&& lessThan(loaded, capacity); ++index) {
							Post item;
							if (isNotNull(item = unit.backSlots[index])
									&& equalsValue(item.itemDef.state, constants[34])
									&& lessOrEqual(item.itemDef.kind, constants[21])) {
								unit.backSlots[index] = null;
								World.activeGroup[groupSize++] = item;
								loaded += World.sizeA[item.itemDef.kind];
							}
						}

						// Resend until the group has been consumed.
						do {
							Task.sleep(3000L);
							Client.getNetwork().sendGroup(target, World.activeGroup);
							Throttle.tick();
						} while (!isNull(World.activeGroup[constants[2]]));
					}

					World.activePost = null;
					Client.getNetwork().sendMode(target.mode);
					// If the target's offset is above the saved one after loading, the Throttle is
					// stopped.
					if (greaterThan(target.offset, offset)) {
						Throttle.stop();
					}
				}
			} else if (equalsValue(Config.action, constants[17])) {
				setPending(constants[1]);
				applyAction(constants[5], constants[1]);
			} else {
				sendCommand(constants[17], constants[5], constants[5], constants[5]);
			}
			break;
		}
		case 15:
			// Kind 0 requests constants[32]. Any other kind waits for param to be current, then
			// sets cancelFlag as the board, stops the Throttle and finishes the task.
			if (isZero(unit.inventory.kind)) {
				if (equalsValue(Config.action, constants[32])) {
					setPending(constants[5]);
					applyAction(constants[5], constants[1]);
				} else {
					sendCommand(constants[32], constants[5], constants[5], constants[5]);
				}
			} else {
				if (notEquals(Config.action, param)) {
					super.sendCommand(param, constants[6], constants[5], constants[5]);
				} else {
					World.setBoard(cancelFlag, constants[2], constants[2]);
					Throttle.stop();
					Task.finish();
				}
			}
		}

	}

	public static void clears() {
	}
}
