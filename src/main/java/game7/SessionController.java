/*
 * Runs one automated play session as a Task whose state sits almost entirely in static fields, so
 * every instance reads and writes the same session. handleResponse turns a multi-line server reply
 * into a state code, a target item record and index/maxCount progress numbers. processLine reacts
 * to single lines: it flags a restart, marks the goal done or waiting, or updates index and level.
 * update is the per-tick loop that reads those statics and then travels, buys, equips, upgrades or
 * attacks, setting waiting or failed to stop goal work. step clears the per-run fields, refresh
 * re-reads cached item entries after inventory changes, and toString reports progress for the
 * current state.
 */
package game7;

/**
 * Every field but lastTime is static, so separate instances would share and overwrite one
 * session's progress.
 */
public final class SessionController extends Task {
	public static boolean enabled;
	/**
	 * Whole-line text that processLine treats as a restart request; initStatics sets it when the
	 * class loads.
	 */
	private static String prefix;
	/**
	 * Raised together with attempts and count on update's waiting path; step resets it to
	 * constants[1], while initStatics starts it at constants[5].
	 */
	private static int counter;
	/**
	 * Progress total shown by toString; only update's waiting path raises it, and neither step nor
	 * initStatics resets it, so it keeps counting across runs.
	 */
	private static int count;
	/**
	 * Line prefix that processLine takes as the end of the current goal.
	 */
	private static String startMarker;
	/**
	 * Bag, storage or equipped entry for currentRecord that prepareTransfer is moving; its
	 * location tells refresh which unit array to re-read it from.
	 */
	private static Post currentEntry;
	/**
	 * Entry that held currentRecord's equipment slot before the swap, taken by prepareTransfer;
	 * update's cleanup path uses or drops it.
	 */
	private static Post pendingEntry;
	/**
	 * Mode code: handleResponse sets it from the first reply line; the negative codes constants[0]
	 * and constants[5] are setup phases run by update's else branch, and positive codes select a
	 * goal branch.
	 */
	private static int state;
	/**
	 * Time of the last moveTo in the hunting state, so moves toward targets happen at most once
	 * per 1500 ms for this instance.
	 */
	private long lastTime;
	/**
	 * Set when a goal is reached or a reply asks to hold; it keeps update out of the goal branch
	 * and routes it to cleanup.
	 */
	private static boolean waiting;
	/**
	 * Set by prepareTransfer when the record's item is found in storage; the cleanup path keeps
	 * currentEntry only while this is set, and step does not clear it.
	 */
	private static boolean paused;
	/**
	 * Progress value parsed from a reply or from a single line by processLine; toString shows it.
	 */
	private static int level;
	/**
	 * Second progress value parsed together with maxCount; toString shows it.
	 */
	private static int offset;
	/**
	 * Shown in messages as attempts + constants[6]; raised in the setup and waiting paths.
	 */
	private static int attempts;
	/**
	 * Current progress; goal branches keep working while index < maxCount, and processLine sets it
	 * equal to maxCount to end a goal.
	 */
	private static int index;
	/**
	 * Goal value paired with index; initStatics gives both constants[5], so index < maxCount is
	 * false until a reply sets them.
	 */
	private static int maxCount;
	/**
	 * Only processLine sets this, and only to true; while it is unset the setup phases use item
	 * constants[28] several times.
	 */
	private static boolean skipFlag;
	/**
	 * Item definition found by name from the reply; goal branches treat the goal item as equipped
	 * when equipped[currentRecord.type] holds currentRecord.id.
	 */
	private static ItemDef currentRecord;
	/**
	 * Second item definition, resolved only for state constants[4] and bought by processSecondary
	 * when missing from the bag.
	 */
	private static ItemDef secondaryRecord;
	/**
	 * Stops goal work: it is set on parse or lookup errors, a non-positive map target, or a
	 * refused item; step clears it.
	 */
	private static boolean failed;
	/**
	 * Set by processLine on the prefix line; update checks it before any other work each tick.
	 */
	private static boolean restartRequested;
	/**
	 * Table filled by initConstants; state codes, item ids, thresholds and menu arguments all
	 * index into it, so changing one entry changes every use.
	 */
	private static int[] constants;
	
	static {
		Static.regClass(4);
		// Runs in the static initializer, so all statics hold their start values as soon as the
		// class loads.
		initStatics();
	}
	
	/**
	 * Picks a progress text by state: the four item-goal states give level, offset and count,
	 * constants[2] gives only count, constants[9] gives offset and count, constants[10] gives
	 * index, offset and count, and any other state gives a fixed text.
	 */
	public final String toString() {
		if (equals(state, constants[6])) {
			return StringDecoder.decode("") + level + "" + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[8])) {
			return StringDecoder.decode("") + level + "" + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[3])) {
			return StringDecoder.decode("") + level + "" + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[4])) {
			return StringDecoder.decode("") + level + "" + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[2])) {
			return StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[9])) {
			return StringDecoder.decode("") + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else if (equals(state, constants[10])) {
			return StringDecoder.decode("") + index + "" + offset + StringDecoder.decode("") + count + StringDecoder.decode("");
		} else {
			return StringDecoder.decode("");
		}
	}
	
	public final void step() {
		// The Task reset runs first; the run fields below are cleared after it. level, offset,
		// index, maxCount, count, paused and skipFlag keep their values.
		super.step();
		// Returns to the first setup phase, which update's else branch handles on the next tick.
		state = constants[0];
		attempts = constants[1];
		counter = constants[1];
		pendingEntry = null;
		currentEntry = null;
		waiting = constants[1] != 0;
		failed = constants[1] != 0;
		restartRequested = constants[1] != 0;
	}
	
	public final void refresh() {
		// Inventory arrays are refilled by replies, so cached entries are re-fetched here:
		// equipped entries by item type, bag and storage entries by slot.
		super.refresh();
		if (notNull(currentEntry)) {
			if (equals(currentEntry.location, constants[2])) {
				currentEntry = Unit.getCurrent().equipped[currentEntry.info.type];
			} else if (equals(currentEntry.location, constants[3])) {
				currentEntry = Unit.getCurrent().slots[currentEntry.slot];
			} else if (equals(currentEntry.location, constants[4])) {
				currentEntry = Unit.getCurrent().stored[currentEntry.slot];
			} else {
				// A location matching none of the three codes leaves currentEntry unchanged and
				// only logs.
				System.out.println(StringDecoder.decode(""));
			}
		}
		if (notNull(pendingEntry)) {
			// pendingEntry has no storage case, so a stored location reaches the log line and the
			// entry stays as it was.
			if (equals(pendingEntry.location, constants[2])) {
				pendingEntry = Unit.getCurrent().equipped[pendingEntry.info.type];
				return;
			}
			if (equals(pendingEntry.location, constants[3])) {
				pendingEntry = Unit.getCurrent().slots[pendingEntry.slot];
				return;
			}
			System.out.println(StringDecoder.decode(""));
		}
	}
	
	// The kind argument is not used; the lookup always matches item 242 of type 28.
	private static Post findReadyEntry(int kind) {
		// Scans bag slots in order and returns the first entry that matches, or null when none
		// does.
		for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
			Post entry = Unit.getCurrent().slots[i];
			if (notNull(entry) && equals(entry.info.type, constants[32]) && equals(entry.info.id, constants[25])) {
				return entry;
			}
		}
		return null;
	}
	
	private static Post[] pickCandidates(int kind, int variant) {
		// Even types 0 to 8 each have two stocks and odd types one; for example kind 2 gives
		// typeTwoStock when variant equals constants[6] and typeTwoAltStock otherwise. Any other
		// kind returns null, and so does a stock not yet loaded, which callers handle by waiting
		// for a load and asking again.
		switch (kind) {
		case 0:
			return equals(variant, constants[6]) ? World.typeZeroStock : World.typeZeroAltStock;
		case 1:
			return World.typeOneStock;
		case 2:
			return equals(variant, constants[6]) ? World.typeTwoStock : World.typeTwoAltStock;
		case 3:
			return World.typeThreeStock;
		case 4:
			return equals(variant, constants[6]) ? World.typeFourStock : World.typeFourAltStock;
		case 5:
			return World.typeFiveStock;
		case 6:
			return equals(variant, constants[6]) ? World.typeSixStock : World.typeSixAltStock;
		case 7:
			return World.typeSevenStock;
		case 8:
			return equals(variant, constants[6]) ? World.typeEightStock : World.typeEightAltStock;
		case 9:
			return World.typeNineStock;
		default:
			return null;
		}
	}
	
	protected final void update() {
		// A paused Task is unpaused and the tick ends, so work resumes on the next tick.
		if (notEquals(Task.isPaused() ? 1 : 0, constants[1])) {
			Task.setPaused(constants[1] != 0);
			return;
		}
		// A requested restart takes priority over everything else; restartRequested is not cleared
		// here.
		if (notEquals(restartRequested ? 1 : 0, constants[1])) {
			World.showMessage(StringDecoder.decode(""));
			// When activeTask is set and is not a SessionController, the client waits 5 s and
			// reconnects, also when the sleep is interrupted; otherwise the whole client loop
			// restarts.
			if (notNull(activeTask) && equals(activeTask instanceof SessionController ? 1 : 0, constants[1])) {
				try {
					Thread.sleep(5000L);
				} catch (InterruptedException e) {
					ClientLoop.reconnect();
					return;
				}
				ClientLoop.reconnect();
			} else {
				ClientLoop.restart();
			}
			return;
		}
		// The goal branch needs a positive state with neither waiting nor failed set; in any other
		// case the else branch does setup or cleanup.
		if (positive(state) && equals(waiting ? 1 : 0, constants[1]) && equals(failed ? 1 : 0, constants[1])) {
			// States below constants[4] share one flow: once the goal item is equipped, go to the
			// target map and start actions until index reaches maxCount.
			if (lessThan(state, constants[4])) {
				// Both checks are needed: the slot must exist and hold exactly currentRecord.id,
				// or prepareTransfer below fetches, equips or buys it.
				if (notNull(Unit.getCurrent().equipped[currentRecord.type]) && equals(Unit.getCurrent().equipped[currentRecord.type].info.id, currentRecord.id)) {
					int retries;
					// The target map is ClientLoop.retryLimit when that is positive, otherwise the
					// areaId of the waypoint entry found with constants[1], otherwise
					// constants[5], which is negative and fails the next check.
					if (positive(ClientLoop.retryLimit)) {
						retries = ClientLoop.retryLimit;
					} else {
						MapEntry waypoint = Unit.findEntryById(constants[1]);
						retries = notNull(waypoint) ? waypoint.areaId : constants[5];
					}
					// The short copy is used for the travel call and the map comparison, while the
					// non-positive test uses the int value.
					short target = (short) retries;
					if (nonPositive(retries)) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					} else if (notEquals(Config.currentMap, target)) {
						travel(target, ClientLoop.counter, constants[5], constants[5]);
					} else if (lessThan(index, maxCount)) {
						int i = constants[5];
						// Action type follows the state: state constants[8] gives constants[3],
						// state constants[3] gives constants[2], and any other state gives
						// constants[6].
						int typeCode = equals(state, constants[8]) ? constants[3] : equals(state, constants[3]) ? constants[2] : constants[6];
						startAction(i, typeCode);
						setPhase(constants[5]);
					} else {
						// Goal reached: waiting keeps later ticks out of this branch and the task
						// finishes.
						waiting = constants[6] != 0;
						Task.finish();
					}
					return;
				}
				// prepareTransfer returns true only when processRecord refuses the record because
				// its required level is at or above constants[21], which fails the run.
				if (notEquals(prepareTransfer() ? 1 : 0, constants[1])) {
					World.showMessage(StringDecoder.decode("") + currentRecord.name);
					failed = constants[6] != 0;
					return;
				}
			} else {
				// This state runs only when OptionsScreen.sound equals constants[1].
				if (equals(state, constants[4]) && equals(OptionsScreen.sound, constants[1])) {
					if (notNull(Unit.getCurrent().equipped[currentRecord.type]) && equals(Unit.getCurrent().equipped[currentRecord.type].info.id, currentRecord.id)) {
						int typeIndex = Unit.findItemIndex(secondaryRecord.id);
						// A negative index means the secondary item is not in the bag, so it is
						// bought first; update ignores the result of processSecondary.
						if (negative(typeIndex)) {
							processSecondary();
						} else if (lessThan(index, maxCount)) {
							Post entry = Unit.getCurrent().slots[typeIndex];
							// When the bag item's offset equals constants[18] it is used and the
							// inventory is re-requested, waiting for each reply, before moveEntry
							// works on it.
							if (equals(entry.offset, constants[18])) {
								Dispatcher.getInstance().useItem(entry);
								Client.awaitReply();
								Dispatcher.getInstance().requestInventory(Unit.getCurrent().id);
								Client.awaitReply();
							}
							moveEntry(entry, constants[18]);
						}
					} else if (notEquals(prepareTransfer() ? 1 : 0, constants[1])) {
						World.showMessage(StringDecoder.decode("") + currentRecord.name);
						failed = constants[6] != 0;
					}
				}
				// Each non-empty segment of ClientLoop.dataPath repeats the equipment check, so
				// clipTable.play can run several times in one tick; an empty segment fails the run
				// and ends the tick.
				if (equals(state, constants[2]) && equals(OptionsScreen.effects, constants[1])) {
					String[] paths = ClientLoop.split(ClientLoop.dataPath, "");
					for (int i = constants[1]; lessThan(i, paths.length); i++) {
						if (notNull(paths[i]) && notEquals(paths[i].length(), constants[1])) {
							if (notNull(Unit.getCurrent().equipped[currentRecord.type]) && equals(Unit.getCurrent().equipped[currentRecord.type].info.id, currentRecord.id)) {
								if (lessThan(index, maxCount)) {
									ClientLoop.clipTable.play();
								}
							} else if (notEquals(prepareTransfer() ? 1 : 0, constants[1])) {
								World.showMessage(StringDecoder.decode("") + currentRecord.name);
								failed = constants[6] != 0;
							}
						} else {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
							return;
						}
					}
				}
				// Same flow as the states below constants[4], but the map comes from
				// SettingsForm.targetMap and the action type from modeFor.
				if (equals(state, constants[9]) && equals(OptionsScreen.language, constants[1])) {
					if (notNull(Unit.getCurrent().equipped[currentRecord.type]) && equals(Unit.getCurrent().equipped[currentRecord.type].info.id, currentRecord.id)) {
						int target;
						if (positive(SettingsForm.targetMap)) {
							target = SettingsForm.targetMap;
						} else {
							MapEntry waypoint = Unit.findEntryById(constants[1]);
							target = notNull(waypoint) ? waypoint.areaId : constants[5];
						}
						short targetShort = (short) target;
						if (nonPositive(target)) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						} else if (notEquals(Config.currentMap, targetShort)) {
							travel(targetShort, ClientLoop.counter, constants[5], constants[5]);
						} else if (lessThan(index, maxCount)) {
							// modeFor reads the three Unit flags that handleResponse set when it
							// chose this state.
							startAction(constants[5], modeFor(Unit.hardMode, Unit.isOnScreen, Unit.gravity));
							setPhase(constants[5]);
						} else {
							waiting = constants[6] != 0;
							Task.finish();
						}
					} else if (notEquals(prepareTransfer() ? 1 : 0, constants[1])) {
						World.showMessage(StringDecoder.decode("") + currentRecord.name);
						failed = constants[6] != 0;
					}
				}
				if (equals(state, constants[10])) {
					// Hunting continues only while OptionsScreen.vibration equals constants[1];
					// otherwise the state falls back to the setup phase constants[1].
					if (notEquals(OptionsScreen.vibration, constants[1])) {
						state = constants[1];
						return;
					}
					if (notNull(Unit.getCurrent().equipped[currentRecord.type]) && equals(Unit.getCurrent().equipped[currentRecord.type].info.id, currentRecord.id)) {
						// The unit must first be on SettingsForm.huntMap, going to
						// SettingsForm.huntZone; the tick ends after the travel request.
						if (notEquals(Config.currentMap, SettingsForm.huntMap)) {
							travel(SettingsForm.huntMap, SettingsForm.huntZone, constants[5], constants[5]);
							return;
						}
						if (lessThan(index, maxCount)) {
							// Each nearby unit within constants[11] levels of the current unit and
							// with a positive phase is engaged in the same tick, so several units
							// can be attacked in one pass.
							for (int i = constants[1]; lessThan(i, World.nearbyUnits.size()); i++) {
								Unit unitEntry = (Unit) World.nearbyUnits.elementAt(i);
								if (lessOrEqual(Unit.getCurrent().level - constants[11], unitEntry.level) && lessOrEqual(unitEntry.level, Unit.getCurrent().level + constants[11]) && positive(unitEntry.phase)) {
									// compareLong is non-negative once 1500 ms have passed since
									// lastTime, which limits movement requests.
									if (nonNegative(compareLong(System.currentTimeMillis() - lastTime, 1500L))) {
										Unit.moveTo(unitEntry.posX, unitEntry.posY);
										lastTime = System.currentTimeMillis();
									}
									if (notEquals(Unit.getCurrent().stance, constants[3])) {
										Dispatcher.getInstance().setStance(constants[3]);
									}
									Post mapEntry;
									// Item constants[27] is used only at rank constants[2] or
									// above, and only when the found entry's id matches again.
									if (GreaterOrEquals(Unit.getCurrent().rank, constants[2]) && notNull(mapEntry = Unit.findItem(constants[27])) && equals(mapEntry.info.id, constants[27])) {
										Dispatcher.getInstance().useSlot(mapEntry.slot);
									}
									// Both target lists are cleared first so the attack names only
									// this unit.
									Task.itemTargets.removeAllElements();
									Task.unitTargets.removeAllElements();
									Task.unitTargets.addElement(unitEntry);
									Dispatcher.getInstance().selectSkill(Task.skill.info.id);
									Dispatcher.getInstance().attack(Task.itemTargets, Task.unitTargets, constants[8]);
									// The attack request above is sent every pass; only the local
									// cooldown record waits for cooldown plus 50 ms. For example,
									// with cooldown 1000 and lastUse 0, a check at 1040 ms leaves
									// it alone and one at 1050 ms updates it.
									if (nonNegative(compareLong(System.currentTimeMillis() - Task.skill.lastUse, Task.skill.cooldown + 50L))) {
										Task.skill.lastUse = System.currentTimeMillis();
										Task.skill.active = constants[6] != 0;
										// The local action is replayed only when ClientLoop.dirty
										// compares equal to constants[1].
										if (equals(ClientLoop.dirty ? 1 : 0, constants[1])) {
											Unit.getCurrent().useAction(World.actions[Task.skill.info.id], constants[1]);
										}
									}
								}
							}
						} else {
							waiting = constants[6] != 0;
							Task.finish();
						}
						return;
					}
					if (notEquals(prepareTransfer() ? 1 : 0, constants[1])) {
						World.showMessage(StringDecoder.decode("") + currentRecord.name);
						failed = constants[6] != 0;
						return;
					}
				}
			}
		} else {
			// Setup and cleanup start with a trip to map ClientLoop.lapCounter when the current
			// map is not a safe one; the tick ends there.
			if (equals(Config.isSafeMap(Config.currentMap) ? 1 : 0, constants[1])) {
				travel(ClientLoop.lapCounter, constants[0], constants[5], constants[5]);
				return;
			}
			// First setup phase: unless skipFlag is set it uses item constants[28] repeatedly,
			// buys supplies when neither constants[29] nor constants[30] is in the bag, then opens
			// a menu; the state itself changes later in handleResponse.
			if (equals(state, constants[0])) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (attempts + constants[6]));
				// The index test is positive rather than non-negative, so an item at bag index 0
				// is not used.
				if (positive(Unit.findItemIndex(constants[28])) && equals(skipFlag ? 1 : 0, constants[1])) {
					for (int i = constants[1]; lessThan(i, constants[2]); i++) {
						Dispatcher.getInstance().useSlot(Unit.findItemIndex(constants[28]));
					}
				}
				if (negative(Unit.findItemIndex(constants[29])) && negative(Unit.findItemIndex(constants[30]))) {
					// With gold of at least constants[31] the first purchase is made; otherwise
					// the other one is.
					if (GreaterOrEquals(Unit.getCurrent().gold, constants[31])) {
						Dispatcher.getInstance().buyItem(constants[16], constants[6], constants[6]);
					} else {
						Dispatcher.getInstance().buyItem(constants[17], constants[9], constants[6]);
					}
				}
				World.openMenu(constants[8], constants[6], constants[9]);
				Client.awaitLoad();
			} else if (equals(state, constants[5])) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (attempts + constants[6]));
				if (positive(Unit.findItemIndex(constants[28])) && equals(skipFlag ? 1 : 0, constants[1])) {
					for (int i = constants[1]; lessThan(i, constants[2]); i++) {
						Dispatcher.getInstance().useSlot(Unit.findItemIndex(constants[28]));
					}
				}
				if (negative(Unit.findItemIndex(constants[29])) && negative(Unit.findItemIndex(constants[30]))) {
					if (GreaterOrEquals(Unit.getCurrent().gold, constants[31])) {
						Dispatcher.getInstance().buyItem(constants[16], constants[6], constants[6]);
					} else {
						Dispatcher.getInstance().buyItem(constants[17], constants[9], constants[6]);
					}
				}
				World.openMenu(constants[8], constants[6], constants[1]);
				releaseEntries();
				Client.awaitLoad();
			} else if (equals(state, constants[1])) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (attempts + constants[6]));
				World.openMenu(constants[8], constants[6], constants[8]);
				World.selectMenu(constants[8]);
				Dispatcher.getInstance().requestZone(constants[4]);
				Client.awaitLoad();
				attempts += constants[6];
				state = constants[5];
			} else if (notEquals(failed ? 1 : 0, constants[1]) || notEquals(waiting ? 1 : 0, constants[1])) {
				if (notNull(pendingEntry)) {
					// An unequipped pendingEntry is used from its slot; an equipped one is only
					// logged when its equipped offset is below constants[12]; either way it is
					// cleared.
					if (notEquals(pendingEntry.location, constants[2])) {
						System.out.println(StringDecoder.decode("") + pendingEntry.info.name + StringDecoder.decode("") + pendingEntry.slot);
						Dispatcher.getInstance().useSlot(pendingEntry.slot);
						Client.awaitReply();
						pendingEntry = null;
					} else {
						if (lessThan(Unit.getCurrent().equipped[pendingEntry.info.type].offset, constants[12])) {
							System.out.println(StringDecoder.decode("") + pendingEntry.info.type);
						}
						pendingEntry = null;
					}
				} else if (notNull(currentEntry)) {
					// While paused, a bag entry (location constants[3]) causes the container to
					// open with a 1 s wait as long as the bag has free slots; currentEntry is not
					// cleared on that path, so it is tried again next tick.
					if (notEquals(paused ? 1 : 0, constants[1])) {
						if (equals(currentEntry.location, constants[3])) {
							System.out.println(StringDecoder.decode("") + currentEntry.info.name + StringDecoder.decode(""));
							World.openMenu(constants[2], constants[1], constants[1]);
							if (positive(Unit.countFreeBagSlots())) {
								Dispatcher.getInstance().openContainer(currentEntry.location);
								try {
									Thread.sleep(1000L);
								} catch (InterruptedException e) {
									return;
								}
							} else {
								currentEntry = null;
							}
						} else {
							currentEntry = null;
						}
					} else {
						currentEntry = null;
					}
				} else if (notEquals(waiting ? 1 : 0, constants[1])) {
					if (nonPositive(Unit.countFreeSlots())) {
						World.showMessage(StringDecoder.decode(""));
					} else {
						System.out.println(StringDecoder.decode(""));
						if (equals(Unit.getCurrent().stance, constants[3])) {
							Dispatcher.getInstance().setStance(constants[1]);
						}
						World.showMessage(StringDecoder.decode("") + (attempts + constants[6]));
						World.openMenu(constants[8], constants[6], constants[6]);
						releaseEntries();
						Client.awaitLoad();
						attempts += constants[6];
						counter += constants[6];
						count += constants[6];
					}
				} else if (notNull(activeTask) && equals(activeTask instanceof SessionController ? 1 : 0, constants[1])) {
					try {
						Thread.sleep(5000L);
					} catch (InterruptedException e) {
					}
					ClientLoop.reconnect();
				}
			}
		}
	}
	
	/**
	 * Moves the goal item one step per call: find it, take it from storage, or equip it. It
	 * returns true only when processRecord refuses the record, and false for every other step.
	 */
	private boolean prepareTransfer() {
		if (isNull(currentEntry)) {
			// The bag is searched before storage; storage also sets paused, and when neither holds
			// the item processRecord buys it.
			if (isNull(currentEntry = Unit.findItem(currentRecord.id))) {
				if (isNull(currentEntry = Unit.findStoredItem(currentRecord.id))) {
					return processRecord();
				}
				System.out.println(StringDecoder.decode("") + currentEntry.location + StringDecoder.decode("") + currentEntry.slot);
				paused = constants[6] != 0;
				return constants[1] != 0;
			}
			System.out.println(StringDecoder.decode("") + currentEntry.location + StringDecoder.decode("") + currentEntry.slot);
			return constants[1] != 0;
		}
		// A stored entry (location constants[4]) is taken out only when the bag has a free slot,
		// after opening the storage menu with a 500 ms wait; the entry moves on after refresh
		// re-reads it.
		if (equals(currentEntry.location, constants[4])) {
			World.openMenu(constants[2], constants[1], constants[1]);
			if (positive(Unit.countFreeSlots())) {
				Dispatcher.getInstance().takeFromStorage(currentEntry.slot);
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					return constants[1] != 0;
				}
			}
			return constants[1] != 0;
		}
		// The item occupying the target slot is remembered before equipping, so cleanup can deal
		// with it later.
		if (isNull(pendingEntry)) {
			pendingEntry = Unit.getCurrent().equipped[currentRecord.type];
		}
		if (notNull(pendingEntry)) {
			System.out.println(StringDecoder.decode("") + pendingEntry.location + StringDecoder.decode("") + pendingEntry.slot);
		}
		// The slot is used only when the entry's offset is non-negative, and the call waits for
		// the reply.
		if (nonNegative(currentEntry.offset)) {
			Dispatcher.getInstance().useSlot(currentEntry.slot);
			Client.awaitReply();
		}
		return constants[1] != 0;
	}
	
	private boolean processSecondary() {
		// Buying happens only on a safe map; otherwise it travels and returns. Every path returns
		// the same value.
		if (equals(Config.isSafeMap(Config.currentMap) ? 1 : 0, constants[1])) {
			travel(ClientLoop.lapCounter, constants[0], constants[5], constants[5]);
			return constants[1] != 0;
		}
		System.out.println(StringDecoder.decode("") + secondaryRecord.name);
		Post[] candidates = pickCandidates(secondaryRecord.type, Unit.getCurrent().gender);
		// Items of type constants[18] need a specific menu open before the stock can be read.
		if (equals(secondaryRecord.type, constants[18])) {
			World.openMenu(constants[6], constants[1], constants[4]);
		}
		// A missing stock triggers one load wait and one more lookup; if it is still null only the
		// type is logged.
		if (isNull(candidates)) {
			Client.awaitLoad();
			candidates = pickCandidates(secondaryRecord.type, Unit.getCurrent().gender);
		}
		if (notNull(candidates)) {
			Post found = null;
			// Linear search by id; the first matching stock entry is bought, one unit, waiting for
			// the shop reply.
			for (int i = constants[1]; lessThan(i, candidates.length); i++) {
				if (equals(candidates[i].info.id, secondaryRecord.id)) {
					found = candidates[i];
					break;
				}
			}
			if (notNull(found)) {
				Dispatcher.getInstance().buyItem(found.location, found.slot, constants[6]);
				Client.awaitShop();
			}
		} else {
			System.out.println(StringDecoder.decode("") + secondaryRecord.type);
		}
		return constants[1] != 0;
	}
	
	private boolean processRecord() {
		// Records needing level constants[21] or more are refused with a true result, which update
		// turns into a failure.
		if (GreaterOrEquals(currentRecord.requiredLevel, constants[21])) {
			return constants[6] != 0;
		}
		if (equals(Config.isSafeMap(Config.currentMap) ? 1 : 0, constants[1])) {
			travel(ClientLoop.lapCounter, constants[0], constants[5], constants[5]);
			return constants[1] != 0;
		}
		System.out.println(StringDecoder.decode("") + currentRecord.name);
		Post[] candidates = pickCandidates(currentRecord.type, Unit.getCurrent().gender);
		// Each item type opens its own menu before the stock lookup; types not listed open no
		// menu.
		if (equals(currentRecord.type, constants[6])) {
			World.openMenu(constants[1], constants[1], constants[1]);
		} else if (equals(currentRecord.type, constants[18])) {
			World.openMenu(constants[6], constants[1], constants[4]);
		} else if (equals(currentRecord.type, constants[9])) {
			World.openMenu(constants[6], constants[1], constants[3]);
		} else if (equals(currentRecord.type, constants[4])) {
			World.openMenu(constants[6], constants[1], constants[8]);
		} else if (equals(currentRecord.type, constants[8])) {
			World.openMenu(constants[6], constants[1], constants[6]);
		} else if (equals(currentRecord.type, constants[1])) {
			World.openMenu(constants[6], constants[1], constants[1]);
		} else if (equals(currentRecord.type, constants[17])) {
			World.openMenu(constants[8], constants[1], constants[3]);
		} else if (equals(currentRecord.type, constants[10])) {
			World.openMenu(constants[8], constants[1], constants[8]);
		} else if (equals(currentRecord.type, constants[2])) {
			World.openMenu(constants[8], constants[1], constants[6]);
		} else if (equals(currentRecord.type, constants[3])) {
			World.openMenu(constants[8], constants[1], constants[1]);
		}
		if (isNull(candidates)) {
			Client.awaitLoad();
			candidates = pickCandidates(currentRecord.type, Unit.getCurrent().gender);
		}
		if (notNull(candidates)) {
			Post found = null;
			for (int i = constants[1]; lessThan(i, candidates.length); i++) {
				if (equals(candidates[i].info.id, currentRecord.id)) {
					found = candidates[i];
					break;
				}
			}
			if (notNull(found)) {
				Dispatcher.getInstance().buyItem(found.location, found.slot, constants[6]);
				Client.awaitShop();
			}
		} else {
			System.out.println(StringDecoder.decode("") + currentRecord.type);
		}
		return constants[1] != 0;
	}
	
	private static void releaseEntries() {
		// Every bag entry whose type is below constants[11] and whose offset is at least
		// constants[12] is used, without waiting for replies.
		for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
			Post entry = Unit.getCurrent().slots[i];
			if (notNull(entry) && lessThan(entry.info.type, constants[11]) && GreaterOrEquals(entry.offset, constants[12])) {
				Dispatcher.getInstance().useSlot(entry.slot);
			}
		}
	}
	
	/**
	 * Upgrades entry when the unit's stats allow it, otherwise switches to an action run on the
	 * target map. Weight and volume come from one of three table pairs picked by the entry's kind
	 * and indexed by its offset, and the weight is divided by constants[3].
	 */
	private void moveEntry(Post entry, int limit) {
		int maxWeight = constants[1];
		int maxVolume = constants[1];
		if (notEquals(entry.isSafe() ? 1 : 0, constants[1])) {
			maxWeight = World.primaryWeights[entry.offset] / constants[3];
			maxVolume = World.primaryVolumes[entry.offset];
		} else if (notEquals(entry.isPending() ? 1 : 0, constants[1])) {
			maxWeight = World.secondaryWeights[entry.offset] / constants[3];
			maxVolume = World.secondaryVolumes[entry.offset];
		} else if (notEquals(entry.isEmpty() ? 1 : 0, constants[1])) {
			maxWeight = World.tertiaryWeights[entry.offset] / constants[3];
			maxVolume = World.tertiaryVolumes[entry.offset];
		}
		// Both limits are shifted left by constants[6] before the comparison with strength and
		// agility, and the entry's offset must still be below constants[18].
		if (lessOrEqual(maxWeight << constants[6], Unit.getStrength()) && lessOrEqual(maxVolume << constants[6], Unit.getCurrent().agility) && lessThan(entry.offset, constants[18])) {
			if (notEquals(Config.currentMap, constants[22])) {
				// Away from a home map with health below constants[23] the task finishes, but the
				// travel request to map constants[22] is still sent.
				if (equals(Config.isHomeMap(Config.currentMap) ? 1 : 0, constants[1]) && lessThan(Unit.getCurrent().health, constants[23])) {
					Task.finish();
				}
				travel(constants[22], constants[0], constants[5], constants[5]);
			} else {
				int startOffset = entry.offset;
				World.getScreen().open(constants[11]);
				World.selectedEntry = entry;
				// The attempt loop ends after its first pass or once the entry's offset changes,
				// whichever comes first.
				for (int attempt = constants[1]; nonPositive(attempt) && equals(entry.offset, startOffset); attempt++) {
					// A fresh transfer array is built for each attempt, so slots left over from an
					// earlier attempt are not resent.
					World.transferSlots = new Post[constants[24]];
					int slotCount = constants[1];
					int i = constants[1];
					// The scan stops at the end of the bag or once the gathered weight i reaches
					// maxWeight.
					for (int scan = constants[1]; lessThan(scan, Unit.getCurrent().slots.length) && lessThan(i, maxWeight); scan++) {
						Post scanned = Unit.getCurrent().slots[scan];
						// For offsets constants[9] and constants[10], when their option flags
						// equal constants[1], the helper item constants[25] is placed in a fixed
						// transfer slot, or bought when missing and gold is at least
						// constants[11]. This check runs on every scan step.
						if (equals(entry.offset, constants[9]) && equals(OptionsScreen.hint, constants[1])) {
							if (negative(Unit.findItemIndex(constants[25]))) {
								if (GreaterOrEquals(Unit.getCurrent().gold, constants[11])) {
									Dispatcher.getInstance().buyItem(constants[16], constants[26], constants[6]);
									Client.awaitShop();
								} else {
									World.showMessage(StringDecoder.decode(""));
								}
							} else {
								World.transferSlots[constants[8]] = findReadyEntry(constants[25]);
							}
						}
						if (equals(entry.offset, constants[10]) && equals(OptionsScreen.fullscreen, constants[1])) {
							if (negative(Unit.findItemIndex(constants[25]))) {
								if (GreaterOrEquals(Unit.getCurrent().gold, constants[11])) {
									Dispatcher.getInstance().buyItem(constants[16], constants[26], constants[6]);
									Client.awaitShop();
								} else {
									World.showMessage(StringDecoder.decode(""));
								}
							} else {
								World.transferSlots[constants[9]] = findReadyEntry(constants[25]);
							}
						}
						// Items of type constants[7] with id up to constants[9] are removed from
						// the bag array, added to the transfer list, and their weight from
						// primaryWeights is added to i.
						if (notNull(scanned) && equals(scanned.info.type, constants[7]) && lessOrEqual(scanned.info.id, constants[9])) {
							Unit.getCurrent().slots[scan] = null;
							World.transferSlots[slotCount++] = scanned;
							i += World.primaryWeights[scanned.info.id];
						}
					}
					// The upgrade request is repeated every 1.5 s with an inventory refresh until
					// the first transfer slot becomes null.
					do {
						try {
							Thread.sleep(1500L);
						} catch (InterruptedException e1) {
						}
						Dispatcher.getInstance().upgrade(entry, World.transferSlots);
						Dispatcher.getInstance().requestInventory(Unit.getCurrent().id);
						Client.awaitReply();
					} while (notNull(World.transferSlots[constants[1]]));
				}
				// The selection is cleared once the upgrade loop ends.
				World.selectedEntry = null;
			}
		} else {
			int retries;
			if (positive(ClientLoop.retryLimit)) {
				retries = ClientLoop.retryLimit;
			} else {
				MapEntry waypoint = Unit.findEntryById(constants[1]);
				retries = notNull(waypoint) ? waypoint.areaId : constants[5];
			}
			short target = (short) retries;
			// This uses the same map choice as update: a non-positive result fails the run, the
			// target map starts an action with the Unit mode flags cleared, and any other map is
			// travelled to.
			if (nonPositive(retries)) {
				World.showMessage(StringDecoder.decode(""));
				failed = constants[6] != 0;
			} else if (equals(Config.currentMap, target)) {
				Unit.levelIndex = constants[2];
				ClientLoop.autoMode = constants[1] != 0;
				Unit.hardMode = constants[1] != 0;
				Unit.isOnScreen = constants[1] != 0;
				Unit.gravity = constants[1] != 0;
				setPhase(constants[0]);
				startAction(constants[5], constants[6]);
			} else {
				travel(target, ClientLoop.counter, constants[5], constants[5]);
				Unit.flipped2 = constants[6] != 0;
			}
		}
	}
	
	/**
	 * Returns constants[6] != 0 at every exit. The checks run in order on one line, and the exact
	 * prefix match returns early after requesting a restart.
	 */
	public static boolean processLine(String response) {
		if (notEquals(response.equals(prefix) ? 1 : 0, constants[1])) {
			restartRequested = constants[6] != 0;
			return constants[6] != 0;
		}
		if (notEquals(response.startsWith(startMarker) ? 1 : 0, constants[1])) {
			// For states at or above constants[4], other than constants[9], the marker sets
			// waiting, and state constants[4] first uses one bag item with offset constants[18]
			// and id constants[19] or constants[20]. In all other states index jumps to maxCount,
			// ending the goal on the next tick.
			if (GreaterOrEquals(state, constants[4]) && notEquals(state, constants[9])) {
				if (equals(state, constants[4])) {
					Dispatcher.getInstance().requestInventory(Unit.getCurrent().id);
					Client.awaitReply();
					for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
						Post mapEntry = Unit.getCurrent().slots[i];
						if (notNull(mapEntry) && equals(mapEntry.offset, constants[18]) && (equals(Unit.getCurrent().slots[i].info.id, constants[19]) || equals(Unit.getCurrent().slots[i].info.id, constants[20]))) {
							Dispatcher.getInstance().useItem(mapEntry);
							Client.awaitReply();
							Dispatcher.getInstance().requestInventory(Unit.getCurrent().id);
							Client.awaitReply();
							break;
						}
					}
					waiting = constants[6] != 0;
				} else {
					waiting = constants[6] != 0;
				}
			} else {
				index = maxCount;
			}
		}
		if (notEquals(response.startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
			skipFlag = constants[6] != 0;
		}
		// constants[5] is the not-found result of indexOf; response is reassigned to the extracted
		// digits, so later checks search that text rather than the full line.
		if (notEquals(response.indexOf(StringDecoder.decode("")), constants[5]) && equals(state, constants[9])) {
			response = response.substring(response.indexOf(StringDecoder.decode("")) + constants[4], response.indexOf(constants[13]));
			World.showMessage("" + StringDecoder.decode("") + response + StringDecoder.decode("") + maxCount);
			try {
				// A number that fails to parse leaves index unchanged.
				index = Integer.parseInt(response);
			} catch (NumberFormatException ignored) {
			}
		}
		if (notEquals(response.indexOf(StringDecoder.decode("")), constants[5]) && equals(state, constants[10])) {
			response = response.substring(response.indexOf(StringDecoder.decode("")) + constants[10], response.indexOf(constants[13]));
			World.showMessage("" + StringDecoder.decode("") + response + StringDecoder.decode("") + maxCount);
			try {
				index = Integer.parseInt(response);
			} catch (NumberFormatException ignored) {
			}
			// While progress is still below the goal, the game loader pauses and audio stops.
			if (lessThan(index, maxCount)) {
				GameLoader.instance.pause();
				AudioHolder.get().stop();
			}
		}
		if (notEquals(response.indexOf(StringDecoder.decode("")), constants[5]) && equals(state, constants[2])) {
			response = response.substring(response.indexOf(StringDecoder.decode("")) + constants[12], response.indexOf(constants[13]));
			World.showMessage("" + StringDecoder.decode("") + response + StringDecoder.decode("") + maxCount + StringDecoder.decode(""));
			try {
				index = Integer.parseInt(response);
			} catch (NumberFormatException ignored) {
			}
			if (lessThan(index, maxCount)) {
				GameLoader.instance.pause();
				AudioHolder.get().stop();
			}
		}
		// In states below constants[4] the text after the marker, up to the character
		// constants[13], becomes level; a parse failure returns at once.
		if (notEquals(response.indexOf(StringDecoder.decode("")), constants[5]) && lessThan(state, constants[4])) {
			System.out.println(StringDecoder.decode(""));
			String extracted = response.substring(response.indexOf(StringDecoder.decode("")) + constants[11], response.indexOf(constants[13]));
			try {
				level = Integer.parseInt(extracted);
			} catch (NumberFormatException ignored) {
				return constants[6] != 0;
			}
		}
		return constants[6] != 0;
	}
	
	/**
	 * Replies while state is non-negative can only reset the goal; replies in the negative setup
	 * phases are parsed into a new state and goal.
	 */
	public static void handleResponse(String response) {
		System.out.println(StringDecoder.decode("") + response);
		if (nonNegative(state)) {
			System.out.println("");
			if (notEquals(response.startsWith("") ? 1 : 0, constants[1]) || notEquals(response.startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
				System.out.println("");
				currentRecord = null;
				waiting = constants[1] != 0;
				state = constants[5];
				Client.redraw();
			}
			if (notEquals(response.startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(state, constants[2])) {
				state = constants[0];
			}
		} else if (notEquals(response.startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
			state = constants[0];
			Client.redraw();
		} else {
			if (equals(state, constants[0])) {
				System.out.println("");
				if (notEquals(response.startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
					System.out.println("");
					currentRecord = null;
					state = constants[5];
					Client.redraw();
					return;
				}
			}
			System.out.println("");
			waiting = constants[1] != 0;
			// The first line chooses the mode; each mode branch first sells bag items of type
			// constants[7] with id up to constants[3], then sets the Unit flags that update later
			// passes to modeFor.
			String[] tokens = ClientLoop.split(response, "\n");
			System.out.println(StringDecoder.decode("") + tokens[constants[1]]);
			if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.mode, constants[1])) {
				Unit.hardMode = constants[6] != 0;
				Unit.isOnScreen = constants[1] != 0;
				Unit.gravity = constants[1] != 0;
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[6];
			} else if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.difficulty, constants[1])) {
				Unit.hardMode = constants[6] != 0;
				Unit.isOnScreen = constants[6] != 0;
				Unit.gravity = constants[1] != 0;
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[8];
			} else if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.music, constants[1])) {
				Unit.hardMode = constants[6] != 0;
				Unit.isOnScreen = constants[1] != 0;
				Unit.gravity = constants[6] != 0;
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[3];
			} else if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.sound, constants[1])) {
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[4];
			} else if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.effects, constants[1])) {
				String[] paths = ClientLoop.split(ClientLoop.dataPath, "");
				for (int i = constants[1]; lessThan(i, paths.length); i++) {
					ClientLoop.submit(paths[i], StringDecoder.decode(""));
				}
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[2];
			} else if (notEquals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1]) && equals(OptionsScreen.language, constants[1])) {
				Unit.hardMode = constants[6] != 0;
				Unit.isOnScreen = constants[6] != 0;
				Unit.gravity = constants[6] != 0;
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				state = constants[9];
			} else if (equals(tokens[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
				state = constants[1];
			} else {
				for (int i = constants[1]; lessThan(i, Unit.getCurrent().slots.length); i++) {
					Post entry = Unit.getCurrent().slots[i];
					if (notNull(entry) && equals(entry.info.type, constants[7]) && lessOrEqual(entry.info.id, constants[3])) {
						Dispatcher.getInstance().sellItem(entry.slot, constants[6]);
					}
				}
				// When OptionsScreen.vibration is not constants[1], the value constants[8]
				// restarts the client and any other value returns to setup; otherwise the data
				// paths are submitted and hunting begins.
				if (notEquals(OptionsScreen.vibration, constants[1])) {
					if (equals(OptionsScreen.vibration, constants[8])) {
						ClientLoop.restart();
					} else {
						state = constants[1];
					}
				} else {
					String[] paths = ClientLoop.split(ClientLoop.dataPath, "");
					for (int i = constants[1]; lessThan(i, paths.length); i++) {
						ClientLoop.submit(paths[i], StringDecoder.decode(""));
					}
					state = constants[10];
				}
			}
			// Item-goal states need line two and line three to start with fixed prefixes; the name
			// is line two after constants[11] characters, and the payload is line three after its
			// prefix.
			if (notEquals(state, constants[1]) && lessThan(state, constants[4])) {
				if (!notEquals(tokens[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) || !notEquals(tokens[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
					World.showMessage(StringDecoder.decode(""));
					failed = constants[6] != 0;
				} else {
					Unit.flipped2 = constants[1] != 0;
					String name = tokens[constants[6]].substring(constants[11], tokens[constants[6]].length());
					String payload = tokens[constants[8]].substring(constants[12]).trim();
					// levelPart runs up to the separator character constants[13] and offsetPart
					// from after it to the character constants[14]. For a payload of 7, separator,
					// 15, end mark, this gives level = index = 7 and offset = maxCount = 15, so
					// update works until index reaches 15.
					int idx = payload.indexOf(constants[13]);
					String levelPart = payload.substring(constants[1], idx);
					String offsetPart = payload.substring(idx + constants[6], payload.indexOf(constants[14]));
					// The substring calls run before the try, so this catch covers only number
					// parsing and the record lookup.
					try {
						level = index = Integer.parseInt(levelPart);
						offset = maxCount = Integer.parseInt(offsetPart);
						System.out.println("" + StringDecoder.decode("") + name + StringDecoder.decode("") + Unit.getCurrent().gender);
						currentRecord = ItemRegistry.findByName(name, Unit.getCurrent().gender);
						if (isNull(currentRecord)) {
							throw new Exception();
						}
						System.out.println("" + StringDecoder.decode("") + currentRecord.id + StringDecoder.decode("") + currentRecord.type + StringDecoder.decode("") + currentRecord.name + StringDecoder.decode("") + levelPart + StringDecoder.decode("") + offsetPart);
						// A fourth line equal to a fixed text sets waiting at once, so the goal is
						// only recorded.
						if (GreaterOrEquals(tokens.length, constants[4]) && notEquals(tokens[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
							waiting = constants[6] != 0;
						}
					} catch (Exception e) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				}
			} else if (equals(state, constants[4])) {
				if (!notEquals(tokens[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) || !notEquals(tokens[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
					World.showMessage(StringDecoder.decode(""));
					failed = constants[6] != 0;
				} else {
					// State constants[4] also sets flipped2 and levelIndex, and needs a second
					// record found by a fixed name.
					Unit.flipped2 = constants[6] != 0;
					Unit.levelIndex = constants[4];
					String name = tokens[constants[6]].substring(constants[11], tokens[constants[6]].length());
					String payload = tokens[constants[8]].substring(constants[15]).trim();
					int idx = payload.indexOf(constants[13]);
					String levelPart = payload.substring(constants[1], idx);
					String offsetPart = payload.substring(idx + constants[6], payload.indexOf(constants[14]));
					try {
						level = index = Integer.parseInt(levelPart);
						offset = maxCount = Integer.parseInt(offsetPart);
						System.out.println("" + StringDecoder.decode("") + name + StringDecoder.decode("") + Unit.getCurrent().gender);
						currentRecord = ItemRegistry.findByName(name, Unit.getCurrent().gender);
						if (isNull(currentRecord)) {
							throw new Exception();
						}
						secondaryRecord = ItemRegistry.findByName(StringDecoder.decode(""), Unit.getCurrent().gender);
						if (isNull(secondaryRecord)) {
							throw new Exception();
						}
						System.out.println("" + StringDecoder.decode("") + currentRecord.id + StringDecoder.decode("") + currentRecord.type + StringDecoder.decode("") + currentRecord.name + StringDecoder.decode("") + levelPart + StringDecoder.decode("") + offsetPart);
						if (GreaterOrEquals(tokens.length, constants[4]) && notEquals(tokens[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
							waiting = constants[6] != 0;
						}
					} catch (Exception e) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				}
			} else if (equals(state, constants[2])) {
				label826:
				{
					Unit.flipped2 = constants[1] != 0;
					if (!notEquals(tokens[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) || !notEquals(tokens[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					} else {
						String name = tokens[constants[6]].substring(constants[11], tokens[constants[6]].length());
						String payload = tokens[constants[8]].substring(constants[16]).trim();
						int idx = payload.indexOf(constants[13]);
						String levelPart = payload.substring(constants[1], idx);
						String offsetPart = payload.substring(idx + constants[6], payload.indexOf(constants[14]));
						try {
							// This state keeps level and offset as they were and sets only index
							// and maxCount.
							index = Integer.parseInt(levelPart);
							maxCount = Integer.parseInt(offsetPart);
							System.out.println("" + StringDecoder.decode("") + name + StringDecoder.decode("") + Unit.getCurrent().gender);
							currentRecord = ItemRegistry.findByName(name, Unit.getCurrent().gender);
							if (isNull(currentRecord)) {
								throw new Exception();
							}
							System.out.println("" + StringDecoder.decode("") + currentRecord.id + StringDecoder.decode("") + currentRecord.type + StringDecoder.decode("") + currentRecord.name + StringDecoder.decode("") + levelPart + StringDecoder.decode("") + offsetPart);
							// The labelled break skips clearing clipTable when the reply asks to
							// wait.
							if (GreaterOrEquals(tokens.length, constants[4]) && notEquals(tokens[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
								waiting = constants[6] != 0;
								break label826;
							}
							ClientLoop.clipTable.clear();
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					}
				}
			} else if (equals(state, constants[9])) {
				if (!notEquals(tokens[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) || !notEquals(tokens[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
					World.showMessage(StringDecoder.decode(""));
					failed = constants[6] != 0;
				} else {
					Unit.flipped2 = constants[1] != 0;
					String namePart = tokens[constants[6]].substring(constants[11], tokens[constants[6]].length());
					String levelSection = tokens[constants[8]].substring(constants[9]).trim();
					int sep = levelSection.indexOf(constants[13]);
					String levelPart = levelSection.substring(constants[1], sep);
					String offsetPart = levelSection.substring(sep + constants[6], levelSection.indexOf(constants[14]));
					try {
						level = index = Integer.parseInt(levelPart);
						offset = maxCount = Integer.parseInt(offsetPart);
						System.out.println("" + StringDecoder.decode("") + namePart + StringDecoder.decode("") + Unit.getCurrent().gender);
						currentRecord = ItemRegistry.findByName(namePart, Unit.getCurrent().gender);
						if (isNull(currentRecord)) {
							throw new Exception();
						}
						System.out.println("" + StringDecoder.decode("") + level + StringDecoder.decode("") + offset + StringDecoder.decode("") + currentRecord.id + StringDecoder.decode("") + currentRecord.type + StringDecoder.decode("") + currentRecord.name + StringDecoder.decode("") + levelPart + StringDecoder.decode("") + offsetPart);
						if (GreaterOrEquals(tokens.length, constants[4]) && notEquals(tokens[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
							waiting = constants[6] != 0;
						}
					} catch (Exception e) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				}
			} else if (equals(state, constants[10])) {
				if (!notEquals(tokens[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1]) || !notEquals(tokens[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
					World.showMessage(StringDecoder.decode(""));
					failed = constants[6] != 0;
				} else {
					Unit.flipped2 = constants[1] != 0;
					String namePart = tokens[constants[6]].substring(constants[11], tokens[constants[6]].length());
					String levelSection = tokens[constants[8]].substring(constants[17]).trim();
					int sep = levelSection.indexOf(constants[13]);
					String levelPart = levelSection.substring(constants[1], sep);
					String offsetPart = levelSection.substring(sep + constants[6], levelSection.indexOf(constants[14]));
					try {
						level = index = Integer.parseInt(levelPart);
						offset = maxCount = Integer.parseInt(offsetPart);
						System.out.println("" + StringDecoder.decode("") + namePart + StringDecoder.decode("") + Unit.getCurrent().gender);
						currentRecord = ItemRegistry.findByName(namePart, Unit.getCurrent().gender);
						if (isNull(currentRecord)) {
							throw new Exception();
						}
						System.out.println("" + StringDecoder.decode("") + currentRecord.id + StringDecoder.decode("") + currentRecord.type + StringDecoder.decode("") + currentRecord.name + StringDecoder.decode("") + levelPart + StringDecoder.decode("") + offsetPart);
						if (GreaterOrEquals(tokens.length, constants[4]) && notEquals(tokens[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0, constants[1])) {
							waiting = constants[6] != 0;
						}
					} catch (Exception e) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				}
			}
			// A goal item that needs more than the unit's level returns the session to setup phase
			// constants[1].
			if (notNull(currentRecord) && GreaterThan(currentRecord.requiredLevel, Unit.getCurrent().level)) {
				state = constants[1];
			}
			Client.redraw();
		}
	}
	
	public static void initStatics() {
		// The table must be filled before any other static reads it.
		initConstants();
		level = constants[1];
		offset = constants[1];
		state = constants[0];
		// attempts, counter, index and maxCount start at constants[5]; step later resets attempts
		// and counter to constants[1] instead.
		attempts = constants[5];
		counter = constants[5];
		index = constants[5];
		maxCount = constants[5];
		paused = constants[1] != 0;
		waiting = constants[1] != 0;
		failed = constants[1] != 0;
		restartRequested = constants[1] != 0;
		startMarker = StringDecoder.decode("");
		prefix = StringDecoder.decode("");
	}
	
	public static void clears() {}
	
	private static boolean equals(int first, int second) {
		return first == second;
	}
	
	private static boolean notEquals(int first, int second) {
		return first != second;
	}
	
	private static boolean lessThan(int first, int second) {
		return first < second;
	}
	
	private static boolean lessOrEqual(int first, int second) {
		return first <= second;
	}
	
	private static boolean GreaterOrEquals(int first, int second) {
		return first >= second;
	}
	
	private static boolean GreaterThan(int first, int second) {
		return first > second;
	}
	
	private static boolean positive(int value) {
		return value > 0;
	}
	
	private static boolean negative(int value) {
		return value < 0;
	}
	
	private static boolean nonPositive(int value) {
		return value <= 0;
	}
	
	private static boolean nonNegative(int value) {
		return value >= 0;
	}
	
	private static boolean notNull(Object value) {
		return value != null;
	}
	
	private static boolean isNull(Object value) {
		return value == null;
	}
	
	/**
	 * Three-way compare giving -1, 0 or 1; callers test it with nonNegative, which means first >=
	 * second.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}
	
	// Builds the table of integer constants used throughout this class.
	private static void initConstants() {
		// Size 33 covers the highest index used, constants[32].
		constants = new int[33];
		constants[0] = -"  ".length();
		constants[1] = (121 + 15 - 134 + 236 ^ 75 + 167 - 142 + 92) & (33 + 77 - 82 + 145 ^ 62 + 130 - 143 + 82 ^ -" ".length());
		constants[2] = 0x2b ^ 0x2e;
		constants[3] = "   ".length();
		constants[4] = 0x62 ^ 0x5b ^ (0x6d ^ 0x50);
		constants[5] = -" ".length();
		constants[6] = " ".length();
		constants[7] = 96 + 189 - 125 + 30 ^ 123 + 12 - -19 + 10;
		constants[8] = "  ".length();
		constants[9] = 5 + 92 - 84 + 171 ^ 141 + 85 - 46 + 10;
		constants[10] = 0x70 ^ 0x77;
		constants[11] = 0x29 ^ 0x23;
		constants[12] = 0x72 ^ 0x7e;
		constants[13] = 3 ^ 0x2c;
		constants[14] = 0x32 ^ 0x12;
		constants[15] = 0x75 ^ 0x7e;
		constants[16] = 0x1f ^ 0x11;
		constants[17] = 0x6d ^ 0x64;
		constants[18] = 0x9a ^ 0x92;
		constants[19] = 0x86 ^ 0x9f ^ (0x7e ^ 0x19);
		constants[20] = (0xd2 ^ 0x91) + " ".length() - -(0x25 ^ 8) + (0x80 ^ 0x8e);
		constants[21] = 44 + 73 - 59 + 75 ^ 150 + 87 - 161 + 107;
		constants[22] = 0x4b ^ 0x73 ^ (0x1d ^ 0x33);
		constants[23] = 0x7f ^ 0x2c ^ (0x7d ^ 4);
		constants[24] = 0xbc ^ 0x81 ^ (0x6e ^ 0x41);
		constants[25] = 112 + 31 - 23 + 76 + (9 + 65 - 16 + 145) - (~0x127b & 0x13ff) + (190 + 208 - 390 + 223);
		constants[26] = 0x29 ^ 0x3e;
		constants[27] = ~0x3204 & 0x3305;
		constants[28] = -(~0x2740 & 0x7f7b) & (~0x504 & 0x5fff);
		constants[29] = 0x3d ^ 0x39 ^ (0x50 ^ 0x77);
		constants[30] = 21 + 132 - 116 + 116 ^ 79 + 49 - -38 + 22;
		constants[31] = 0x2b ^ 0x3f;
		constants[32] = 0x5b ^ 0x47;
	}
	

    // Written from the callers: members they use that this class lacked.
    /** A line from the server while it runs (GameScreen2, 121): its stop, its progress (processLine). */
    public final void handleMessage(String text) {
        // The boolean result of processLine is discarded.
        processLine(text);
    }
    /**
     * update reads this to choose between a 5 s delayed reconnect and a full ClientLoop restart.
     */
    public Task activeTask;

    public static void cinitclone() {
    }

    /** The item kind the farming gathers (waitFrames). */
    public void setPhase(int kind) {
        // update passes constants[5] and moveEntry passes constants[0].
        waitFrames(kind);
    }
}
