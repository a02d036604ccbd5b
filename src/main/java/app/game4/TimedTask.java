/*
 * Runs a once-a-day routine as a state machine driven by repeated tick calls. tick reads the
 * calendar and the current map, then acts on state; advanceState moves state along 0 → 2 → 1 → 3 →
 * 0 whenever a phase finishes or times out. The idle phase keeps the character battling or casting
 * on its target map. After the day rolls over, it saves that target and switches to a paused phase
 * that buys items, picks a map from fireGroup and battles there. handleInput turns matched command
 * text into RetryWorker jobs, and the static flags idle, loginPending and stopped are shared by
 * every instance.
 */
package app.game4;

import java.util.Calendar;

/**
 * 定时任务。状态按 0 → 2 → 1 → 3 → 0 的顺序推进。
 */
public final class TimedTask extends BaseTask {
	/**
	 * Holds -1 until set. tick then records the current map here if it is an instance or return
	 * point, and the idle phase travels back to a positive value before restoring the saved
	 * target.
	 */
	private int pendingId;
	private boolean fixedMode;
	private boolean alternateMode;
	public int level;
	private boolean active;
	/**
	 * These three fields capture targetMap, targetZone and autoMode when idle is left, and are
	 * copied back once the board-5 confirmation succeeds.
	 */
	private int savedTarget;
	private int savedStep;
	private boolean savedFlag;
	public static boolean idle;
		
	/**
	 * Holds the time slot 38 was last used. A value of 0 makes the 602-second check pass on the
	 * first eligible tick.
	 */
	private long lastSyncTime;
	private int lastDay;
	/**
	 * Timeouts are measured from this field: 1 hour in the processing state and 3 hours in the
	 * paused state.
	 */
	private long lastStateChangeTime;
	public static boolean loginPending;
	public static boolean stopped;
	
	public int state;
	/**
	 * advanceState also accepts the value 4 and sends it straight back to idle.
	 */
	static final int STATE_IDLE = 0;
	static final int STATE_PROCESSING = 1;
	static final int STATE_PAUSED = 2;
	static final int STATE_LOGIN_DELAY = 3;
	
	/**
	 * Resets the base task and reuses its fields, with actionCode going to targetMap and
	 * cooldownBase to targetZone. It then starts idle and active with no pending map.
	 */
	public void configure(int level, int actionCode, int cooldownBase, boolean fixedMode, boolean alternateMode) {
		super.onReset();
		targetMap = actionCode;
		targetZone = cooldownBase;
		this.level = level;
		this.fixedMode = fixedMode;
		this.alternateMode = alternateMode;
		this.state = STATE_IDLE;
		this.lastSyncTime = 0;
		this.active = true;
		this.pendingId = -1;
		Calendar cal = TrigMath.getCalendar();
		// 凌晨 2 点之前仍算作前一天
		lastDay = cal.get(Calendar.HOUR_OF_DAY) < 2 ?
			cal.get(Calendar.DAY_OF_MONTH) - 1 : cal.get(Calendar.DAY_OF_MONTH);
	}
	
	public void advanceState() {
		if (state == STATE_IDLE) {
			Calendar cal = TrigMath.getCalendar();
			// lastDay is updated even when the state does not change, so the rollover test in tick
			// stops firing until the next day.
			this.lastDay = cal.get(Calendar.DAY_OF_MONTH);
			// Idle is left only when the target map is not a safe zone. It then snapshots the
			// target, clears active, and resets the static flags for the paused phase.
			if (!Config.isSafeZone(targetMap)) {
				state = STATE_PAUSED;
				lastStateChangeTime = System.currentTimeMillis();
				savedTarget = targetMap;
				savedStep = targetZone;
				savedFlag = autoMode;
				active = false;
				stopped = false;
				idle = false;
			}
		} else if (state == STATE_PROCESSING) {
			state = STATE_LOGIN_DELAY;
			lastStateChangeTime = System.currentTimeMillis();
			active = false;
		} else if (state == STATE_PAUSED) {
			state = STATE_PROCESSING;
			lastStateChangeTime = System.currentTimeMillis();
			loginPending = false;
		} else if (state == STATE_LOGIN_DELAY) {
			state = STATE_IDLE;
			active = false;
			// Returning to idle from the login delay also refreshes CommandDispatcher; the state-4
			// branch does not.
			CommandDispatcher.refresh();
		} else if (state == 4) {
			state = STATE_IDLE;
			active = false;
		}
	}
	
	public void tick() {
		// While the base task is suspended, the tick does nothing else.
		if (BaseTask.isSuspended()) {
			BaseTask.setSuspended(true);
			return;
		}
		Calendar cal = TrigMath.getCalendar();
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		switch (state) {
			case STATE_IDLE: {
				// After the daily cycle, the task first travels back to pendingId. It then reopens
				// board 5 on every tick until Display2 reports confirmation, and only then
				// restores the saved target with zoneRequired cleared.
				if (!active && pendingId > 0) {
					if (Config.currentMap != pendingId) {
						travelTo(pendingId, -2, -1, -1);
						return;
					}
					Board.open(5, 1, 0);
					if (Display2.isConfirmed()) {
						active = true;
						targetMap = savedTarget;
						targetZone = savedStep;
						autoMode = savedFlag;
						zoneRequired = false;
						return;
					}
					return;
				}
				// pendingId is captured only once, the first time the character stands on an
				// instance or return point.
				if (pendingId < 0) {
					if (Config.isInstance(Config.currentMap) || Config.isReturnPoint(Config.currentMap)) {
						pendingId = Config.currentMap;
					}
				}
				// 换日后 2:30 起进入下一状态
				if (day != lastDay && hour >= 2 && minute >= 30) {
					this.advanceState();
					return;
				}
				// When zoneRequired is false, any zone of targetMap counts as arrival.
				if (targetMap == Config.currentMap && (!zoneRequired || targetZone == Config.currentZone)) {
					// Control is yielded instead of fighting when extras exist, a dispatcher task
					// is ready, fewer than 5 sprites are active, and the map is not a safe zone.
					if (Creature.hasExtras && CommandDispatcher.isAnyReady()
							&& Creature.countActiveSprites() < 5 && !Config.isSafeZone(Config.currentMap)) {
						BaseTask.yieldControl();
						return;
					}
					if (!alternateMode && !fixedMode) {
						startBattle(level, selectMode(Creature.fastScroll, Creature.loopLevels, Creature.muteOnStart));
						setDelay(-1);
					} else {
						Creature p = Creature.getInstance();
						Creature block = null;
						if (Board.markers.size() > 0) {
							Effect effect = (Effect) Board.markers.firstElement();
							block = effect.owner;
						}
						Creature target1 = block;
						// Alternate mode looks at the first category-4 effect only. If it is
						// unexpired, the task targets the first marker on another layer whose
						// owner's offsetX is at most 0: it scrolls there, selects the marker,
						// casts, and restores the view.
						if (alternateMode && Board.markers.size() > 0 && p.state.id == 6) {
							for (int i5 = 0; i5 < p.unitSet.size(); i5++) {
								TimedEffect slot = (TimedEffect) p.unitSet.elementAt(i5);
								if (slot != null && slot.info.category == 4) {
									if (!slot.isExpired()) {
										int n = 0;
										while (n < Board.markers.size()) {
											Effect marker = (Effect) Board.markers.elementAt(n);
											if (marker.layer != p.depthLevel && marker.owner != null
													&& marker.owner.offsetX <= 0) {
												int ox = p.posX;
												int oy = p.posY;
												Creature.scrollViewTo(marker.owner.posX, marker.owner.posY);
												BaseTask.sleep(500L);
												Client.getInstance().selectMarker(marker.layer);
												slot.startTime = System.currentTimeMillis();
												slot.visible = true;
												p.useSkill(Board.skills[slot.info.type], 0);
												BaseTask.sleep(1000L);
												Creature.scrollViewTo(ox, oy);
												return;
											}
											++n;
										}
									}
									break;
								}
							}
						}
						// Fixed mode casts the first unexpired category-2 buff on the first
						// marker's owner, skipping types 67 to 72. Type 47 is cast only below a
						// percentage threshold, for example maxX 200 with pageCount 50 gives
						// offsetX < 100.
						if (fixedMode && canUseSkills() && target1 != null && p.state.id == 6) {
							for (int i6 = 0; i6 < p.unitSet.size(); i6++) {
								TimedEffect buff = (TimedEffect) p.unitSet.elementAt(i6);
								if (buff != null && !buff.isExpired() && buff.info.category == 2
										&& (buff.info.type < 67 || buff.info.type > 72)
										&& (buff.info.type != 47 || target1.offsetX < target1.maxX * Creature.pageCount / 100)) {
									int n2 = 0;
									while (n2 < target1.cells2.size()) {
										target1.cells2.elementAt(n2);
										n2++;
									}
									int ox2 = p.posX;
									int oy2 = p.posY;
									Creature.scrollViewTo(target1.posX, target1.posY);
									Client.getInstance().castBuff(buff.info.type);
									Client.getInstance().confirmCast();
									buff.startTime = System.currentTimeMillis();
									buff.visible = true;
									p.useSkill(Board.skills[buff.info.type], 0);
									BaseTask.sleep(1000L);
									Creature.scrollViewTo(ox2, oy2);
									break;
								}
							}
						}
					}
					// Slot 38 is used at most about every 602 seconds. The timestamp changes only
					// when the slot is found, so a missing slot is retried on every tick.
					if (System.currentTimeMillis() - lastSyncTime > 602000L && Creature.countActiveSprites() > 1) {
						Post intent = Creature.findSlot(38);
						if (intent != null) {
							Client.getInstance().useSlot(intent.extra);
							lastSyncTime = System.currentTimeMillis();
						}
					}
					return;
				} else
					travelTo(targetMap, targetZone, targetX, targetY);
				return;
			}
			case STATE_PROCESSING: {
				// Processing ends when no name is set or after an hour.
				if (CommandDispatcher.currentName == null || System.currentTimeMillis() - lastStateChangeTime >= 3600000L) {
					this.advanceState();
					return;
				}
				if (Config.currentMap == 1 && Config.currentZone == 21) {
					SpawnInfo entry = Creature.findEntry(1);
					Creature p = Creature.getInstance();
					// ready means this character is the one CommandDispatcher names.
					boolean ready = p.title.equals(CommandDispatcher.currentName);
					if (loginPending && ready) {
						advanceState();
						Client.getInstance().sendMessage(StringDecoder.decode(""));
						return;
					}
					// With no entry 1, the task scrolls to NPC 25 and waits; only the named
					// character then accepts the next page.
					if (entry == null) {
						p = Board.findNpc(25);
						Creature.scrollViewTo(p.posX, p.posY);
						Display2.waitFor(300000L);
						if (ready) {
							Board.open(25, Board.page + 1, 0);
							Display2.accept();
							BaseTask.sleep(2000L);
							return;
						}
						return;
					}
					// When entry.x has reached entry.y, option 2 of the next page is submitted
					// instead.
					if (entry.x >= entry.y) {
						Board.open(25, Board.page + 1, 2);
						Display2.submit();
						BaseTask.sleep(2000L);
						return;
					}
					// The named character restarts the dispatcher's active battle task in auto
					// mode, pushes it, and announces its map, zone and slot.
					if (ready) {
						AutoBattleTask nextTask = CommandDispatcher.active;
						nextTask.onReset();
						nextTask.autoMode = true;
						CommandDispatcher.push(nextTask);
						Client.getInstance().sendMessage(StringDecoder.decode("")+nextTask.targetMap+" "+nextTask.targetZone+" "+nextTask.slot);
					}
					return;
				}
				travelTo(1, 21, -1, -1);
				return;
			}
			case STATE_PAUSED: {
				// The paused phase ends once fireGroup drops below 30 or three hours pass.
				if (Creature.getInstance().fireGroup < 30 || System.currentTimeMillis() - lastStateChangeTime >= 10800000L) {
					advanceState();
					return;
				}
				if (!active) {
					if (Config.currentMap != 1 || Config.currentZone != 21) {
						travelTo(1, 21, -1, -1);
						return;
					}
					// Up to two of a colCount-dependent item are kept. For example, colCount 37
					// gives idx 26; if one is owned, one is bought with buyItem(9, 3, 1). At
					// exactly 50, idx 29 and item 7 are used.
					if (Creature.colCount <= 50) {
						int idx;
						if (Creature.colCount == 50) {
							idx = 29;
						} else {
							idx = 23 + Creature.colCount / 10;
						}
						int target = Creature.countMatching(idx);
						target = target >= 2 ? 0 : 2 - target;
						if (target > 0) {
							Board.open(4, 0, 0);
							if (Creature.colCount == 50)
								Client.getInstance().buyItem(9, 7, target);
							else
								Client.getInstance().buyItem(9, Creature.colCount / 10, target);
							Display2.confirmPurchase();
						}
					}
					if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
						Board.open(24, 1, 0);
						BaseTask.sleep(2000L);
					}
					active = true;
					int g = Creature.getInstance().fireGroup;
					// fireGroup selects the map: below 40 gives 91, then 94, 105, 114 and 125 in
					// steps of ten. At 90 or above, control passes to LevelController with stopped
					// set.
					if (g >= 90) {
						Display2.closeAll();
						CommandDispatcher.push(new LevelController());
						stopped = true;
						return;
					} else {
						int newId;
						if (g < 40) {
							newId = 91;
						} else if (g < 50) {
							newId = 94;
						} else if (g < 60) {
							newId = 105;
						} else if (g < 70) {
							newId = 114;
						} else {
							newId = 125;
						}
						targetMap = newId;
						zoneRequired = true;
						autoMode = false;
					}
					// In the 60–69 band, the character joins a party when more than one marker
					// exists; this is the same band canRun accepts.
					if (g >= 60 && g < 70) {
						if (Board.markers.size() > 1)
							Client.getInstance().joinParty();
					} else if (CommandDispatcher.currentName != null)
						Display2.closeAll();
					else
						advanceState();
					return;
				}
				// Once active, the task battles on targetMap until stopped is set.
				if (!stopped) {
					if (Config.currentMap == targetMap) {
						startBattle(-1, -1);
						setDelay(-1);
					} else {
						travelTo(targetMap, -2, -1, -1);
					}
					return;
				}
				// When stopped, the task waits for a return point, collects the daily reward, and
				// clears both flags. It advances only if the static idle flag is set.
				if (!Config.isReturnPoint(Config.currentMap)) {
					return;
				}
				Board.open(0, 2, 0);
				Client.getInstance().collectDaily();
				active = false;
				stopped = false;
				if (!idle) {
					return;
				}
				advanceState();
				return;
			}
			case STATE_LOGIN_DELAY: {
				// The task goes back to map 1 zone 21 and opens board 5 until confirmed. The next
				// tick then advances to idle.
				if (!active) {
					if (Config.currentMap != 1 || Config.currentZone != 21) {
						travelTo(1, 21, -1, -1);
						return;
					}
					Board.open(5, 1, 0);
					if (Display2.isConfirmed()) {
						if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
							Board.open(24, 1, 0);
							BaseTask.sleep(2000L);
						}
						active = true;
					}
					return;
				}
				advanceState();
				return;
			}
		}
	}
	
	/**
	 * Returns true only while the dispatcher's current screen is a TimedTask in the paused state
	 * and the player's fireGroup is in 60–69.
	 */
	public boolean canRun() {
		if (!(CommandDispatcher.currentScreen instanceof TimedTask) || state != STATE_PAUSED) {
			return false;
		}
		Creature p = Creature.getInstance();
		return p.fireGroup >= 60 && p.fireGroup < 70;
	}
	
	/**
	 * Clearing lastSyncTime makes slot 38 due again as soon as its other condition holds.
	 */
	public void restart() {
		lastSyncTime = 0;
		super.restart();
	}
	
	/**
	 * Characters other than the named one push a RetryWorker holding only pendingId. The named one
	 * collects key/value pairs for each keyword found after position 0 whose fireGroup band fits.
	 * Because the bands overlap, tier 60 matches three of them.
	 */
	public void handleInput(String command) {
		if (CommandDispatcher.currentName == null || Config.isSafeZone(targetMap) || !command.startsWith(StringDecoder.decode("")))
			return;
		if (!Creature.getInstance().title.equals(CommandDispatcher.currentName))
			CommandDispatcher.push(new RetryWorker(pendingId));
		else {
			int tier = Creature.getInstance().fireGroup;
			SyncVector keys = new SyncVector();
			SyncVector vals = new SyncVector();
			// tier 40..60
			if (tier >= 40 && tier <= 60) {
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(34));
					vals.addElement(new Integer(32));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(35));
					vals.addElement(new Integer(32));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(52));
					vals.addElement(new Integer(48));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(14));
					vals.addElement(new Integer(10));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(14));
					vals.addElement(new Integer(10));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(15));
					vals.addElement(new Integer(10));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(68));
					vals.addElement(new Integer(38));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(16));
					vals.addElement(new Integer(10));
				}
			}
			if (tier >= 50 && tier <= 70) {
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(67));
					vals.addElement(new Integer(38));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(44));
					vals.addElement(new Integer(43));
				}
			}
			// tier 60..80
			if (tier >= 60 && tier <= 80) {
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(41));
					vals.addElement(new Integer(43));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(59));
					vals.addElement(new Integer(38));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(24));
					vals.addElement(new Integer(38));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(45));
					vals.addElement(new Integer(43));
				}
			}
			// tier 70..100
			if (tier >= 70 && tier <= 100) {
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(19));
					vals.addElement(new Integer(17));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(36));
					vals.addElement(new Integer(38));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(54));
					vals.addElement(new Integer(43));
				}
			}
			// tier >= 90
			if (tier >= 90) {
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(143));
					vals.addElement(new Integer(pendingId));
				}
				if (command.indexOf(StringDecoder.decode("")) > 0) {
					keys.addElement(new Integer(141));
					vals.addElement(new Integer(pendingId));
				}
			}
			// No job is queued when nothing matched.
			if (keys.size() > 0) {
				CommandDispatcher.push(new RetryWorker(keys, vals, pendingId));
			}
		}
	}
	
	/**
	 * Chooses the label from the mode flags, with fixed mode taking precedence. In plain mode, a
	 * valid level appends that frame's health.
	 */
	public String toString() {
		if (fixedMode && alternateMode) {
			return StringDecoder.decode("");
		}
		if (fixedMode) {
			return StringDecoder.decode("");
		} else if (alternateMode) {
			return StringDecoder.decode("");
		} else if (level >= 0 && level < ActorRenderer.frames.length) {
			return StringDecoder.decode("") + ActorRenderer.frames[level].health;
		}
		return StringDecoder.decode("");
	}

}
