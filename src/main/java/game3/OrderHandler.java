/*
 * Runs a unit's automated actions for ranges handled here and passes ranges below constants[3] to
 * ActionHandler. handleEvent switches on unit.range and, in most cases, then on
 * unit.animSet.stance. A branch either compares Config.configMode with the mode it expects,
 * calling applyOption and selectOption on a match and showFeedback otherwise, or sends Network
 * requests that use, store, upgrade or target items and units. The per-slot and per-race tables
 * are built once by the static initializer, which must fill constants before anything reads it.
 * The inherited cursor field carries state between calls in cases 11 and 14.
 */
package game3;

/**
 * Each instance is bound to one slot, while the constants and every lookup table are static and
 * shared by all instances.
 */
public class OrderHandler extends ActionHandler {

	/**
	 * Row index into stanceIds, stanceSounds, counterIds, targetCodes and sideTargetCodes for case
	 * 9; a zero slot makes case 9 send a message and stop GameLoop instead of running its item
	 * sequence.
	 */
	private int slot;

	/**
	 * Lookup tables allocated with constants[18] entries in cinitclone; the first five are read
	 * with slot in case 9, while altTargetCodes and fallbackCodes are read with
	 * unit.world.raceIndex in cases 14 and 16, so both indices must stay inside that length.
	 */
	private static int[] targetCodes, stanceSounds, stanceIds, sideTargetCodes,
			altTargetCodes, fallbackCodes, counterIds;
	/**
	 * Serves as both the codes compared against game state and the array indices used to build the
	 * tables; it stays null until initConstants runs, so nothing may read it before the static
	 * initializer finishes.
	 */
	private static int[] constants;

	/**
	 * Entry 1 is one (the length of a one-character string), entry 2 is zero, entry 5 is minus
	 * one, entry 6 is minus two, entry 16 is two and entry 21 is three; the handler uses these as
	 * loop starts, steps, halving divisors and a minus-one marker for no option or no slot.
	 */
	private static void initConstants() {
		constants = new int[65];
		constants[0] = 88 + 121 - 115 + 86 ^ 92 + 1 - -7 + 60;
		constants[1] = " ".length();
		constants[2] = (0xA8 ^ 0xB2) & ~(0x38 ^ 0x22);
		constants[3] = 0xA8 ^ 0xA1;
		constants[4] = 130 + 163 - 162 + 43 ^ 99 + 165 - 204 + 118;
		constants[5] = -" ".length();
		constants[6] = -"  ".length();
		constants[7] = 131 + 36 - 27 + 3 ^ 34 + 91 - 93 + 106;
		constants[8] = 0xFB ^ 0x9A ^ (0xF5 ^ 0x82);
		constants[9] = 93 + 64 - 10 + 11 ^ 104 + 32 - 93 + 90;
		constants[10] = 98 + 6 - 30 + 60 ^ 128 + 16 - 103 + 89;
		constants[11] = 0x4B ^ 0x38 ^ (0xBB ^ 0xC2);
		constants[12] = 0xB8 ^ 0xA8;
		constants[13] = 22 + 46 - -17 + 65 ^ 128 + 54 - 156 + 109;
		constants[14] = 0x28 ^ 0x2F ^ (0x9B ^ 0x8B);
		constants[15] = 17 + 7 - -21 + 82 ^ (0x3B ^ 0x42);
		constants[16] = "  ".length();
		constants[17] = 0x3D ^ 0x13;
		constants[18] = 0xD2 ^ 0xB4 ^ (0x41 ^ 0x20);
		constants[19] = 0x37 ^ 0x1D ^ (0xB0 ^ 0x97);
		constants[20] = 3 ^ 0xC;
		constants[21] = "   ".length();
		constants[22] = 71 + 159 - 104 + 46 + (9 + 7 - -104 + 18)
				- (46 + 17 - -37 + 59) + (0x63 ^ 0x48);
		constants[23] = 0x36 ^ 0x68;
		constants[24] = 0x10 ^ 0x62;
		constants[25] = 129 + 89 - 187 + 199 ^ 102 + 121 - 166 + 76;
		constants[26] = 134 + 206 - 326 + 230 ^ 121 + 77 - 112 + 67;
		constants[27] = 0x62 ^ 0x3C ^ (0x2A ^ 0x1D);
		constants[28] = 0x7D ^ 0xA;
		constants[29] = 54 + 79 - 68 + 96 + (0x79 ^ 0x5F) - (14 + 102 - -51
				+ 23) + (161 + 155 - 183 + 32);
		constants[30] = 0x8F ^ 0xA7 ^ (0x42 ^ 0x16);
		constants[31] = 0xD7 ^ 0xAA;
		constants[32] = 0x83 ^ 0x8B;
		constants[33] = 0xC ^ 0x52 ^ (0x56 ^ 0x1A);
		constants[34] = 0x81 ^ 0x87 ^ (0xF ^ 0x13);
		constants[35] = 0x94 ^ 0xAC;
		constants[36] = 0x7C ^ 0x35;
		constants[37] = -(~0x608D & 0x6EDF) & (~0x3000 & 0x3F7D);
		constants[38] = 119 + 149 - 238 + 136 ^ 66 + 63 - 89 + 108;
		constants[39] = 121 + 81 - 30 + 18 ^ 90 + 65 - 24 + 32;
		constants[40] = (0xCD ^ 0xC6) + (1 ^ 0x53) - -(0xEF ^ 0x8D)
				+ (0x18 ^ 0xD);
		constants[41] = 0x4C ^ 0x52;
		constants[42] = 100 + 215 - 154 + 73 ^ 89 + 27 - -69 + 9;
		constants[43] = (0x14 ^ 0x7D) + (0x55 ^ 0x7D) - (0x4B ^ 0x28)
				+ (70 + 100 - 161 + 158);
		constants[44] = 0xD ^ 0x76 ^ (0xE8 ^ 0xAC);
		constants[45] = 0x79 ^ 0x56;
		constants[46] = 58 + 49 - 32 + 97 ^ 59 + 112 - 62 + 71;
		constants[47] = 0x2A ^ 0x50 ^ (0xAF ^ 0x9D);
		constants[48] = 0x93 ^ 0x98;
		constants[49] = 0x80 ^ 0xB1;
		constants[50] = 40 + 43 - 32 + 83 ^ 181 + 114 - 188 + 81;
		constants[51] = 0x6D ^ 0x2E;
		constants[52] = 0xFE ^ 0xB2;
		constants[53] = 0xCC ^ 0x85 ^ (0x2F ^ 0x33);
		constants[54] = 0x48 ^ 0x61;
		constants[55] = 0xB1 ^ 0x9E ^ (4 ^ 0x10);
		constants[56] = 0xE3 ^ 0xA7;
		constants[57] = 0x54 ^ 0x19;
		constants[58] = 0x42 ^ 0x14;
		constants[59] = 77 + 66 - 89 + 182 ^ 73 + 189 - 127 + 63;
		constants[60] = 45 + 133 - 75 + 60 ^ 3 + 109 - -28 + 4;
		constants[61] = 0xA8 ^ 0x94;
		constants[62] = 0x54 ^ 0x11;
		constants[63] = 0x10 ^ 0x5E;
		constants[64] = 199 + 146 - 231 + 105 ^ 68 + 46 - 86 + 112;
	}

	static {
		// Registration runs first; cinitclone then calls initConstants before building any table,
		// because every table size, index and value is read from constants.
		Static.regClass(53);
		cinitclone();
	}

	/**
	 * Resets the inherited handler state before recording the slot that case 9 uses as its table
	 * row.
	 */
	public OrderHandler(final int slot) {
		super.reset();
		this.slot = slot;
	}

	/**
	 * requiredMode is compared with Config.configMode in cases 13 and 15, and cell is passed to
	 * World.setCell and selectCell there. A range that matches no case leaves the switch with no
	 * action, as does a stance that no branch tests.
	 */
	@Override
	public void handleEvent(final Unit unit, final byte requiredMode, final byte cell) {
		if (isLess(unit.range, constants[3])) {
			super.handleEvent(unit, requiredMode, cell);
			return;
		}
		switch (unit.range) {
			case 9: {
				// A nonzero raceIndex only sets or requests mode constants[4]; the item sequence
				// below runs only when raceIndex is zero.
				if (isNonZero(unit.world.raceIndex)) {
					if (isEqual(Config.configMode, constants[4])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[4], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isZero(this.slot)) {
					World.sendMessage(StringDecoder.decodeString(""));
					GameLoop.stop();
					return;
				}
				// The slot's required mode comes from stanceIds; on mismatch showFeedback receives
				// constants[6] (minus two) as its second argument, where other branches pass minus
				// one.
				final int stanceId = OrderHandler.stanceIds[this.slot];
				if (isNotEqual(Config.configMode, stanceId)) {
					this.showFeedback(stanceId, constants[6],
							constants[5], constants[5]);
					return;
				}
				World.setCell(constants[7], constants[1], constants[2]);
				// Uses every non-null action-slot item whose category.blinking equals constants[8]
				// or constants[9]; the negated isNotEqual is a plain equality test.
				for (int j = constants[2]; isLess(j, unit.actionSlots.length); ++j) {
					final ForumPost slotItem;
					if (isNotNull(slotItem = unit.actionSlots[j])
							&& (!isNotEqual(slotItem.category.blinking, constants[8])
									|| isEqual(slotItem.category.blinking, constants[9]))) {
						Network.getInstance().useItem(slotItem.id);
					}
				}
				BaseTask.sleep(1000L);
				final ForumPost equipped;
				// When activeUnits[1] holds an item, its blinking code is sent with equipType and
				// the timer is started.
				if (isNotNull(equipped = unit.activeUnits[constants[1]])) {
					Network.getInstance().equipType(
							(short) equipped.category.blinking);
					Timer.start();
				}
				World.setCell(OrderHandler.stanceSounds[this.slot],
						constants[1], OrderHandler.counterIds[this.slot]);
				// wait until the target item shows up
				do {
					BaseTask.sleep(1000L);
				} while (!isNotNull(Unit.findSlot(OrderHandler.targetCodes[this.slot])));
				final ForumPost sideTarget;
				// The side target is optional and is used before the main target; the main target
				// is looked up again instead of being kept from the polling loop.
				if (isNotNull(sideTarget = Unit
						.findSlot(OrderHandler.sideTargetCodes[this.slot]))) {
					Network.getInstance().useItem(sideTarget.id);
				}
				final ForumPost target;
				if (isNotNull(target = Unit
						.findSlot(OrderHandler.targetCodes[this.slot]))) {
					Network.getInstance().useItem(target.id);
				}
				BaseTask.sleep(1000L);
				World.setCell(constants[10], constants[2], constants[2]);
				// Stores each action-slot item whose blinking is below constants[11] or equals
				// constants[12] or constants[13], or whose labels equal constants[14]; the id is
				// passed as both arguments.
				for (int k = constants[2]; isLess(k, unit.actionSlots.length); ++k) {
					final ForumPost stored;
					if (isNotNull(stored = unit.actionSlots[k])
							&& (!isGreaterOrEqual(stored.category.blinking, constants[11])
									|| !isNotEqual(stored.category.blinking, constants[12])
									|| !isNotEqual(stored.category.blinking, constants[13])
									|| isEqual(stored.category.labels, constants[14]))) {
						Network.getInstance().storeItem(stored.id, stored.id);
					}
				}
				// commit and Timer.stop close the sequence that the Timer.start above may have
				// opened.
				Network.getInstance().commit();
				Timer.stop();
				return;
			}
			case 10: {
				// Stances 0, 1 and 2 each map to their own required mode and option; for example
				// stance 1 needs constants[10] and then selects constants[15]. Any other stance
				// breaks with no action.
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[4])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[7], constants[1]);
						return;
					}
					this.showFeedback(constants[4], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[1])) {
					if (isEqual(Config.configMode, constants[10])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[15], constants[1]);
						return;
					}
					this.showFeedback(constants[10], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[16])) {
					if (isEqual(Config.configMode, constants[17])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[18], constants[1]);
						return;
					}
					this.showFeedback(constants[17], constants[5],
							constants[5], constants[5]);
					return;
				}
				break;
			}
			case 11: {
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[4])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[4], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[1])) {
					// Sends the caption of every non-null unit in World.units before choosing a
					// slot.
					for (int i = constants[2]; isLess(i, World.units.size()); ++i) {
						final Unit other;
						if (isNotNull(other = (Unit) World.units.elementAt(i))) {
							Network.getInstance().sendCaption(other.caption);
						}
					}
					// Works on a local copy of the inherited cursor; the field itself is
					// overwritten below with the chosen slot, or with Config.defaultSlot when no
					// target unit is found.
					int cursor = this.cursor;
					final World currentWorld = World.currentWorld();
					final Unit target;
					if (isNotNull(target = World.findUnit(constants[19]))
							&& isNotEqual(target.state, constants[20])) {
						// Repositions only when the target is more than constants[8] away on
						// either axis, so the allowed range is a square around the player.
						if (!isLessOrEqual(Math.abs(target.posX - Unit.getPlayer().posX), constants[8])
								|| isGreater(Math.abs(target.posY - Unit.getPlayer().posY), constants[8])) {
							Unit.setPosition(target.posX, target.posY);
						}
						Network.getInstance().requestSlotList();
						Timer.restart();
						int bestSlot = constants[5];
						// An out-of-range cursor is normalized: a negative one wraps to the last
						// index and one past the end resets to zero.
						if (isNegative(cursor)) {
							cursor = currentWorld.slotLoads.length - constants[1];
						} else if (isGreaterOrEqual(cursor, currentWorld.slotLoads.length)) {
							cursor = constants[2];
						}
						// pick the fullest slot that is still below the limit, starting after the cursor
						int bestLoad = constants[2];
						// Visits each other index once, starting after the cursor and wrapping, so
						// the cursor's own slot is never a candidate. bestLoad starts at zero with
						// a strict comparison, so empty slots are never picked and ties keep the
						// first found. Example: loads {4, 9, 2}, cursor 0, limit above 9: index 1
						// gives best 9, index 2 is not greater, result slot 1. If nothing
						// qualifies, minus one is stored and sent to switchSlot.
						int index = (cursor + constants[1]) % currentWorld.slotLoads.length;
						while (isNotEqual(index, cursor)) {
							if (isLess(currentWorld.slotLoads[index], constants[0])
									&& isGreater(currentWorld.slotLoads[index], bestLoad)) {
								bestSlot = index;
								bestLoad = currentWorld.slotLoads[index];
							}
							index = (index + constants[1]) % currentWorld.slotLoads.length;
						}
						this.cursor = bestSlot;
						Network.getInstance().switchSlot(bestSlot, constants[5]);
						Config.applyConfig();
						BaseTask.sleep(100L);
						return;
					}
					// With no live target unit the cursor falls back to Config.defaultSlot, which
					// is also the value case 14 requires before searching.
					this.cursor = Config.defaultSlot;
					return;
				}
				break;
			}
			case 12: {
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[21])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[21], constants[5],
							constants[5], constants[5]);
					return;
				}
				// equippedFlag is one only when the item came from activeUnits rather than
				// findSlot, and only then is prepareItem sent before upgrading. wantedCode stays
				// minus one for stances outside 1 to 3, and item then stays null.
				int equippedFlag = constants[2];
				int wantedCode = constants[5];
				ForumPost item = null;
				if (isEqual(unit.animSet.stance, constants[1])) {
					equippedFlag = constants[1];
					// The race table has seven entries, so raceIndex must be 0 to 6 here or the
					// lookup throws ArrayIndexOutOfBoundsException.
					wantedCode = new int[] { constants[22], constants[23],
							constants[24], constants[25], constants[26],
							constants[27], constants[28] }[unit.world.raceIndex];
					if (isNull(item = unit.activeUnits[constants[1]])) {
						equippedFlag = constants[2];
						item = Unit.findSlot(wantedCode);
					}
				} else if (isEqual(unit.animSet.stance, constants[16])) {
					equippedFlag = constants[1];
					wantedCode = constants[29];
					if (isNull(item = unit.activeUnits[constants[3]])) {
						equippedFlag = constants[2];
						item = Unit.findSlot(constants[29]);
					}
				} else if (isEqual(unit.animSet.stance, constants[21])) {
					equippedFlag = constants[1];
					// Stance 3 chooses between two item codes depending on whether experience
					// equals one.
					wantedCode = isEqual(unit.experience, constants[1])
							? constants[30]
							: constants[31];
					if (isNull(item = unit.activeUnits[constants[32]])) {
						equippedFlag = constants[2];
						item = Unit.findSlot(wantedCode);
					}
				}
				// Without an item, the wanted code itself is passed to applyOption, so the option
				// applied depends on the stance.
				if (isNull(item)) {
					if (isEqual(Config.configMode, constants[10])) {
						this.applyOption(wantedCode);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[10], constants[5],
							constants[5], constants[5]);
					return;
				}
				int materialNeed = constants[2];
				int price = constants[2];
				// Need is half the table width for the item's revision and price is the matching
				// height; hidden, locked and first are tested in that order to choose the tables.
				// If none holds, both stay zero and the check below passes.
				if (isNonZero(item.isHidden() ? 1 : 0)) {
					materialNeed = World.unitWidths[item.revision] / constants[16];
					price = World.unitHeights[item.revision];
				} else if (isNonZero(item.isLocked() ? 1 : 0)) {
					materialNeed = World.altWidths[item.revision] / constants[16];
					price = World.altHeights[item.revision];
				} else if (isNonZero(item.isFirst() ? 1 : 0)) {
					materialNeed = World.rowCounts[item.revision] / constants[16];
					price = World.colCounts[item.revision];
				}
				// Shifting left by one doubles both values, so the upgrade needs twice the need in
				// Unit.totalCost() and twice the price in budget. Example: width 10 gives need 5,
				// so totalCost must be at least 10.
				if (isLessOrEqual(materialNeed << constants[1], Unit.totalCost())
						&& !isGreater(price << constants[1], unit.budget)) {
					// Affordable but in the wrong mode: showFeedback asks for constants[8] and the
					// call ends without upgrading.
					if (isNotEqual(Config.configMode, constants[8])) {
						this.showFeedback(constants[8], constants[6],
								constants[5], constants[5]);
						return;
					}
					if (isNonZero(equippedFlag)) {
						Network.getInstance().prepareItem(item.category.blinking);
						Timer.start();
					}
					final int revision = item.revision;
					World.setCell(constants[15], constants[2], constants[2]);
					Timer.start();
					World.selected = item;
					int round = constants[2];
					// Runs at most two rounds and stops early once item.revision differs from the
					// saved value, meaning the upgrade has taken effect.
					while (isLess(round, constants[16]) && isEqual(item.revision, revision)) {
						World.groupBuffer = new ForumPost[constants[33]];
						int count = constants[2];
						int collected = constants[2];
						int index = constants[2];
						// Collects qualifying materials until their summed width reaches
						// materialNeed; each taken slot is set to null so a later round cannot
						// reuse it, and the sum can overshoot by one item's width.
						while (isLess(index, unit.actionSlots.length)
								&& isLess(collected, materialNeed)) {
							final ForumPost material;
							if (isNotNull(material = unit.actionSlots[index])
									&& isEqual(material.category.blinking, constants[34])
									&& isLessOrEqual(material.category.labels, constants[21])) {
								unit.actionSlots[index] = null;
								World.groupBuffer[count++] = material;
								collected += World.unitWidths[material.category.labels];
							}
							++index;
						}
						// resend until the buffer has been consumed
						do {
							// The loop ends only once groupBuffer[0] becomes null through other
							// code; if nothing was collected, slot 0 is already null and exactly
							// one request is sent.
							BaseTask.sleep(3000L);
							Network.getInstance().upgradeItem(item, World.groupBuffer);
							Timer.start();
						} while (!isNull(World.groupBuffer[constants[2]]));
						++round;
					}
					// World.selected marks the item only while the rounds run and is cleared
					// before the final use.
					World.selected = null;
					Network.getInstance().useItem(item.id);
					// A revision above the starting one cancels the timer; otherwise the case
					// breaks and the timer keeps running.
					if (isGreater(item.revision, revision)) {
						Timer.cancel();
						return;
					}
					break;
				}
				// Cannot afford: in mode constants[17] option one is applied, otherwise that mode
				// is requested through showFeedback.
				if (isEqual(Config.configMode, constants[17])) {
					this.applyOption(constants[1]);
					this.selectOption(constants[5], constants[1]);
					return;
				}
				this.showFeedback(constants[17], constants[5],
						constants[5], constants[5]);
				return;
			}
			case 13: {
				final ForumPost equipped;
				// First tries to upgrade the item in activeUnits[1] while its revision is below
				// two, using rowCounts and colCounts; unlike case 12 it always sends prepareItem,
				// passes false to upgradeEquipped, and returns without checking the revision
				// afterwards.
				if (isNotNull(equipped = unit.activeUnits[constants[1]])
						&& isLess(equipped.revision, constants[16])) {
					final int materialNeed = World.rowCounts[equipped.revision]
							/ constants[16];
					final int price = World.colCounts[equipped.revision];
					if (isLessOrEqual(materialNeed << constants[1], Unit.totalCost())
							&& isLessOrEqual(price << constants[1], unit.budget)) {
						if (isNotEqual(Config.configMode, constants[8])) {
							this.showFeedback(constants[8], constants[6],
									constants[5], constants[5]);
							return;
						}
						Network.getInstance().prepareItem(equipped.category.blinking);
						Timer.start();
						final int revision = equipped.revision;
						World.setCell(constants[15], constants[2], constants[2]);
						Timer.start();
						World.selected = equipped;
						int round = constants[2];
						while (isLess(round, constants[16])
								&& isEqual(equipped.revision, revision)) {
							World.groupBuffer = new ForumPost[constants[33]];
							int count = constants[2];
							int collected = constants[2];
							int index = constants[2];
							while (isLess(index, unit.actionSlots.length)
									&& isLess(collected, materialNeed)) {
								final ForumPost material;
								if (isNotNull(material = unit.actionSlots[index])
										&& isEqual(material.category.blinking, constants[34])
										&& isLessOrEqual(material.category.labels, constants[21])) {
									unit.actionSlots[index] = null;
									World.groupBuffer[count++] = material;
									collected += World.unitWidths[material.category.labels];
								}
								++index;
							}
							do {
								BaseTask.sleep(3000L);
								Network.getInstance().upgradeEquipped(equipped,
										World.groupBuffer, constants[2] != 0);
								Timer.start();
							} while (!isNull(World.groupBuffer[constants[2]]));
							++round;
						}
						World.selected = null;
						Network.getInstance().useItem(equipped.id);
						return;
					}
					if (isEqual(Config.configMode, constants[10])) {
						this.applyOption(constants[1]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[10], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[10])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[10], constants[5],
							constants[5], constants[5]);
					return;
				}
				int stanceMode;
				// stanceMode is the mode in which the targeting steps further down run: one value
				// for stance 1, one for stance 2 and a third for any other nonzero stance.
				if (isEqual(unit.animSet.stance, constants[1])) {
					stanceMode = constants[35];
				} else if (isEqual(unit.animSet.stance, constants[16])) {
					stanceMode = constants[2];
				} else {
					stanceMode = constants[36];
				}
				if (isNotEqual(Config.configMode, stanceMode)) {
					// When configMode matches neither stanceMode nor requiredMode, showFeedback
					// requests requiredMode.
					if (isNotEqual(Config.configMode, requiredMode)) {
						super.showFeedback(requiredMode, constants[6],
								constants[5], constants[5]);
						return;
					}
					// Tops the queue up to constants[11] entries when budget covers constants[37]
					// per missing entry; example: with queueCount 3 it buys constants[11] minus 3
					// entries and needs that many times constants[37]. Otherwise it selects the
					// given cell.
					if (isLess(World.queueCount, constants[11])
							&& isGreaterOrEqual(unit.budget,
									constants[37] * (constants[11] - World.queueCount))) {
						World.setCell(constants[21], constants[2], constants[2]);
						Network.getInstance().purchase(constants[18], constants[1],
								constants[11] - World.queueCount);
						Timer.resume();
						return;
					}
					World.setCell(cell, constants[2], constants[2]);
					Network.getInstance().selectCell(cell, constants[2]);
					Config.applyConfig();
					return;
				}
				// Applies step constants[12] when moveLeft is positive but under half of
				// experience2, and step constants[13] when budget is under half of lastTick3, also
				// only while moveLeft is positive.
				if (isLess(unit.moveLeft, unit.experience2 / constants[16])
						&& isPositive(unit.moveLeft)) {
					unit.applyStep(constants[12]);
				}
				if (isLess(unit.budget, unit.lastTick3 / constants[16])
						&& isPositive(unit.moveLeft)) {
					unit.applyStep(constants[13]);
				}
				final Unit target;
				// Only the first element of World.units is targeted; an empty list breaks with no
				// action.
				if (isPositive(World.units.size())
						&& isNotNull(target = (Unit) World.units.elementAt(constants[2]))) {
					final FlashSprite flashSprite = BaseTask.flashSprite;
					// Moves next to the target when it lies outside the flash sprite's length
					// horizontally or its width vertically; x is clamped to Config.mapWidth minus
					// constants[38] when the target is at or past the map width.
					if (!isLessOrEqual(TrigTables.absValue(unit.posX - target.posX),
							flashSprite.length)
							|| isGreater(TrigTables.absValue(unit.posY - target.posY),
									flashSprite.width)) {
						int posX;
						if (isLess(target.posX, Config.mapWidth)) {
							posX = target.posX;
						} else {
							posX = Config.mapWidth - constants[38];
						}
						Unit.setPosition(posX, target.posY);
					}
					// Both vectors are cleared first so the request carries no path nodes and
					// exactly one target.
					BaseTask.pathNodes.removeAllElements();
					BaseTask.pathBuffer.removeAllElements();
					BaseTask.pathBuffer.addElement(target);
					Network.getInstance().sendTargets(BaseTask.pathNodes,
							BaseTask.pathBuffer, constants[1]);
					// A compareLong result at or above zero means at least duration milliseconds
					// have passed since startTime; resetting startTime before useSkill makes the
					// next use wait a full duration again.
					if (isAtLeastZero(compareLong(System.currentTimeMillis()
							- flashSprite.startTime, flashSprite.duration))) {
						flashSprite.startTime = System.currentTimeMillis();
						flashSprite.blinking = (constants[1] != 0);
						unit.useSkill(World.unitTypes[flashSprite.definition.labels],
								constants[2]);
						return;
					}
					return;
				}
				break;
			}
			case 14: {
				final ForumPost spare;
				// On every call that meets the condition, once animTick reaches constants[20] and
				// findSlot finds the race's alternate item, that item is used before the stance
				// logic runs.
				if (isGreaterOrEqual(unit.animTick, constants[20])
						&& isNotNull(spare = Unit
								.findSlot(OrderHandler.altTargetCodes[unit.world.raceIndex]))) {
					World.sendMessage(StringDecoder.decodeString(""));
					Network.getInstance().useItem(spare.id);
					BaseTask.sleep(1000L);
				}
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[39])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[39], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[1])) {
					// The search runs only in mode constants[39] with the cursor at
					// Config.defaultSlot; otherwise showFeedback receives the current cursor as
					// its second argument.
					if (isEqual(Config.configMode, constants[39])
							&& isEqual(this.cursor, Config.defaultSlot)) {
						int searchRange;
						// The radius is squared because the distances below are squared as well,
						// so no square root is needed.
						if (isNegative(GameLoop.cursorX)) {
							searchRange = constants[5];
						} else {
							int radius;
							searchRange = (radius = GameLoop.cursorX) * radius;
						}
						// a negative distance means no limit yet
						int nearestDistance = searchRange;
						MapObject nearest = null;
						for (int l = constants[2]; isLess(l, World.movers.size()); ++l) {
							final MapObject candidate;
							final int dx = Math.abs((candidate = (MapObject) World.movers
									.elementAt(l)).startX - unit.posX);
							final int dy = Math.abs(candidate.originY - unit.posY);
							final int distance = dx * dx + dy * dy;
							// A candidate must not be visible yet, must have labels constants[40],
							// and needs more than two free slots or an item of that type already
							// held; distance uses startX and originY, while the move below goes to
							// posX and posY.
							if (isZero(candidate.visible ? 1 : 0)
									&& isEqual(candidate.category.labels, constants[40])
									&& (!isLessOrEqual(Unit.freeSlotCount(), constants[16])
											|| isNonZero(Unit.hasItemType(constants[40]) ? 1 : 0))
									&& (!isAtLeastZero(nearestDistance)
											|| isLess(distance, nearestDistance))) {
								nearestDistance = distance;
								nearest = candidate;
							}
						}
						if (isNull(nearest)) {
							// With no candidate the cursor advances modulo constants[41]; unless
							// that lands on Config.defaultSlot, later calls take the showFeedback
							// path instead of searching.
							this.cursor = (this.cursor + constants[1]) % constants[41];
							return;
						}
						Unit.setPosition(nearest.posX, nearest.posY);
						Network.getInstance().interact(nearest.tileId);
						// poll the timer a few times
						for (int attempt = constants[2]; isLess(attempt, constants[7])
								&& isZero(Timer.isRunning() ? 1 : 0); ++attempt) {}
						// Marking the object visible excludes it from later searches, which only
						// accept objects that are not visible.
						nearest.visible = (constants[1] != 0);
						return;
					}
					this.showFeedback(constants[39], this.cursor,
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[16])) {
					// This branch calls selectOption before applyOption, the reverse of the other
					// branches.
					if (isEqual(Config.configMode, constants[42])) {
						this.selectOption(constants[20], constants[1]);
						this.applyOption(constants[43]);
						return;
					}
					this.showFeedback(constants[42], constants[5],
							constants[5], constants[5]);
					return;
				}
				break;
			}
			case 15: {
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[32])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[32], constants[5],
							constants[5], constants[5]);
					return;
				}
				// In requiredMode the case selects the given cell, cancels the timer and finishes
				// the task.
				if (isNotEqual(Config.configMode, requiredMode)) {
					super.showFeedback(requiredMode, constants[6],
							constants[5], constants[5]);
					return;
				}
				World.setCell(cell, constants[2], constants[2]);
				Timer.cancel();
				BaseTask.finish();
				return;
			}
			case 16: {
				final ForumPost spare;
				// Mirrors case 14's item check but uses threshold constants[0], the same one
				// canMove uses, and the race's fallbackCodes entry.
				if (isGreaterOrEqual(unit.animTick, constants[0])
						&& isNotNull(spare = Unit
								.findSlot(OrderHandler.fallbackCodes[unit.world.raceIndex]))) {
					World.sendMessage(StringDecoder.decodeString(""));
					Network.getInstance().useItem(spare.id);
					BaseTask.sleep(1000L);
				}
				if (isZero(unit.animSet.stance)) {
					if (isEqual(Config.configMode, constants[32])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[5], constants[1]);
						return;
					}
					this.showFeedback(constants[32], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[1])) {
					if (isEqual(Config.configMode, constants[44])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[14], constants[1]);
						return;
					}
					this.showFeedback(constants[44], constants[5],
							constants[5], constants[5]);
					return;
				}
				if (isEqual(unit.animSet.stance, constants[16])) {
					if (isEqual(Config.configMode, constants[45])) {
						this.applyOption(constants[5]);
						this.selectOption(constants[46], constants[1]);
						return;
					}
					this.showFeedback(constants[45], constants[5],
							constants[5], constants[5]);
				}
				break;
			}
		}
	}

	@Override
	public boolean canMove(final Unit unit) {
		// Allows movement once animTick reaches constants[0]; the result comes from testing
		// constants[1] or constants[2] against zero.
		if (isGreaterOrEqual(unit.animTick, constants[0])) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	@Override
	public String toString() {
		// Returns the text produced by StringDecoder for this handler.
		return StringDecoder.decodeString("");
	}

	private static boolean isAtLeastZero(int intValue) {
		return intValue >= 0;
	}

	/**
	 * Three-way comparison of two longs giving -1, 0 or 1, so a result at or above zero means n is
	 * at least n2.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isLessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * Each table is allocated with constants[18] entries and filled at the same seven indices, and
	 * any index not assigned stays zero. Index constants[2] (zero) holds zero in stanceIds,
	 * stanceSounds, counterIds and targetCodes and minus one in the three other code tables, in
	 * line with case 9 handling slot zero on its own.
	 */
	public static void cinitclone() {
		initConstants();
		OrderHandler.stanceIds = new int[constants[18]];
		OrderHandler.stanceIds[constants[2]] = constants[2];
		OrderHandler.stanceIds[constants[1]] = constants[1];
		OrderHandler.stanceIds[constants[16]] = constants[1];
		OrderHandler.stanceIds[constants[21]] = constants[47];
		OrderHandler.stanceIds[constants[10]] = constants[47];
		OrderHandler.stanceIds[constants[7]] = constants[9];
		OrderHandler.stanceIds[constants[15]] = constants[9];
		OrderHandler.stanceSounds = new int[constants[18]];
		OrderHandler.stanceSounds[constants[2]] = constants[2];
		OrderHandler.stanceSounds[constants[1]] = constants[3];
		OrderHandler.stanceSounds[constants[16]] = constants[3];
		OrderHandler.stanceSounds[constants[21]] = constants[11];
		OrderHandler.stanceSounds[constants[10]] = constants[11];
		OrderHandler.stanceSounds[constants[7]] = constants[48];
		OrderHandler.stanceSounds[constants[15]] = constants[48];
		OrderHandler.counterIds = new int[constants[18]];
		OrderHandler.counterIds[constants[2]] = constants[2];
		OrderHandler.counterIds[constants[1]] = constants[2];
		OrderHandler.counterIds[constants[16]] = constants[1];
		OrderHandler.counterIds[constants[21]] = constants[2];
		OrderHandler.counterIds[constants[10]] = constants[1];
		OrderHandler.counterIds[constants[7]] = constants[2];
		OrderHandler.counterIds[constants[15]] = constants[1];
		OrderHandler.targetCodes = new int[constants[18]];
		OrderHandler.targetCodes[constants[2]] = constants[2];
		OrderHandler.targetCodes[constants[1]] = constants[23];
		OrderHandler.targetCodes[constants[16]] = constants[24];
		OrderHandler.targetCodes[constants[21]] = constants[25];
		OrderHandler.targetCodes[constants[10]] = constants[26];
		OrderHandler.targetCodes[constants[7]] = constants[27];
		OrderHandler.targetCodes[constants[15]] = constants[28];
		OrderHandler.sideTargetCodes = new int[constants[18]];
		OrderHandler.sideTargetCodes[constants[2]] = constants[5];
		OrderHandler.sideTargetCodes[constants[1]] = constants[42];
		OrderHandler.sideTargetCodes[constants[16]] = constants[49];
		OrderHandler.sideTargetCodes[constants[21]] = constants[50];
		OrderHandler.sideTargetCodes[constants[10]] = constants[51];
		OrderHandler.sideTargetCodes[constants[7]] = constants[52];
		OrderHandler.sideTargetCodes[constants[15]] = constants[53];
		OrderHandler.altTargetCodes = new int[constants[18]];
		OrderHandler.altTargetCodes[constants[2]] = constants[5];
		OrderHandler.altTargetCodes[constants[1]] = constants[54];
		OrderHandler.altTargetCodes[constants[16]] = constants[38];
		OrderHandler.altTargetCodes[constants[21]] = constants[55];
		OrderHandler.altTargetCodes[constants[10]] = constants[56];
		OrderHandler.altTargetCodes[constants[7]] = constants[57];
		OrderHandler.altTargetCodes[constants[15]] = constants[58];
		OrderHandler.fallbackCodes = new int[constants[18]];
		OrderHandler.fallbackCodes[constants[2]] = constants[5];
		OrderHandler.fallbackCodes[constants[1]] = constants[59];
		OrderHandler.fallbackCodes[constants[16]] = constants[60];
		OrderHandler.fallbackCodes[constants[21]] = constants[61];
		OrderHandler.fallbackCodes[constants[10]] = constants[62];
		OrderHandler.fallbackCodes[constants[7]] = constants[63];
		OrderHandler.fallbackCodes[constants[15]] = constants[64];
	}

	public static void clears() {
	}

}
