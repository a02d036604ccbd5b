package h;

/**
 * Fights a listed player in the arena. The two static flags form a state machine: neither set
 * (gather and invite), registered only (place the bet), both set (fight).
 */
public final class ArenaWinTask extends AutoTask {
	private long lastApproachTime;
	private long lastInviteTime;
	private long arenaEnterTime;
	private long lastBetTime = 0L;
	private static int[] config;
	private static boolean registered;
	private static boolean inArena;

	public final String toString() {
		return "Lôi win";
	}

	public final void update() {
		if (AutoTask.isDead()) {
			// If dead on the config[1] map, it waits instead of reviving.
			if (MapInfo.mapId == config[1]) {
				try {
					Thread.sleep(500);
				} catch (final InterruptedException e1) {
				}
				return;
			}
			// config[2] is 1, so this is revive(true).
			AutoTask.revive(config[2] != 0);
			return;
		}
		if (!registered && !inArena) {
			if (MapInfo.mapId == config[3]) {
				// Reaching the config[3] map marks the task registered (config[2] is 1), not yet
				// in the arena.
				registered = config[2] != 0;
				inArena = config[0] != 0;
			}

			else if (MapInfo.mapId == AutoSettings.mapId && MapInfo.zoneId == AutoSettings.zoneId) {
				final Char char1 = GameScene.getNpc(config[0]);
				// The menus are opened only when standing exactly on the NPC's coordinates.
				if (Char.myChar().cx != char1.cx
						|| Char.myChar().cy != char1.cy) {
					Char.moveTo(char1.cx, char1.cy);
					try {
						Thread.sleep(1000);
					} catch (final InterruptedException e2) {
					}
					return;
				}

				// invite every listed player who is on this map
				for (int i = config[0]; i < GameScene.chars.size(); i++) {
					final String[] seevau = Util.split(
							AutoSettings.names, ",");
					for (int k = config[0]; k < seevau.length; k++) {
						final Char botHUT = (Char) GameScene.chars
								.elementAt(i);
						if (seevau[k].equals(botHUT.name)) {
							// One timer is shared by all names, so at most one invite goes out
							// every 5000 ms, whoever it is for.
							if (System.currentTimeMillis() - lastInviteTime >= 5000) {
								GameScene.openMenu(config[0]);
								GameScene.selectMenu(config[0], config[4], config[0]);
								Service.getInstance().sendMenuInput(
										(short) config[5], seevau[k]);
								MenuDialog.hide();
								lastInviteTime = System.currentTimeMillis();
							}
						}
					}
				}
			} else {
				if (MapInfo.mapId == AutoSettings.mapId) {
					AutoTask.changeZone(AutoSettings.zoneId);
				} else if (MapInfo.mapId == config[1]
						|| MapInfo.mapId == config[6]
						|| MapInfo.mapId == config[7]) {
					try {
						Thread.sleep(1000);
					} catch (final InterruptedException e2) {
						AutoTask.idle();
						return;
					}
					AutoTask.idle();
					return;
				} else {
					goToMap(AutoSettings.mapId, AutoSettings.zoneId, config[8], config[8]);
				}
			}
		} else if (registered && !inArena) {
			if (MapInfo.mapId == config[1]) {
				// Entering the config[1] map sets both flags and starts the 59000 ms wait before
				// attacking.
				arenaEnterTime = System.currentTimeMillis();
				registered = config[2] != 0;
				inArena = config[2] != 0;
			} else if (MapInfo.mapId == config[3]) {
				final Char seervau = GameScene.getNpc(config[0]);
				if (Char.myChar().cx == seervau.cx
						&& Char.myChar().cy == seervau.cy) {
					if (System.currentTimeMillis() - lastBetTime >= 3000) {
						GameScene.openMenu(config[0]);
						GameScene.selectMenu(config[0], config[2], config[0]);
						// The literal "1000" is sent as the menu input.
						Service.getInstance().sendMenuInput(
								(short) config[9], "1000");
						MenuDialog.hide();
						try {
							Thread.sleep(3000);
						} catch (final InterruptedException e2) {
						}
						lastBetTime = System.currentTimeMillis();
					}
				} else {
					Char.moveTo(seervau.cx, seervau.cy);
					try {
						Thread.sleep(1000);
					} catch (final InterruptedException e1) {
					}
					// Reset after moving, so the first bet comes at least 3000 ms after arriving.
					lastBetTime = System.currentTimeMillis();
				}
			}
		} else if (registered && inArena) {
			if (MapInfo.mapId != config[1]) {
				// Leaving the config[1] map clears both flags, so the cycle restarts.
				registered = config[0] != 0;
				inArena = config[0] != 0;
				arenaEnterTime = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - arenaEnterTime >= 59000) {
				Char butBou = null;
				for (int i = config[0]; i < GameScene.chars.size(); i++) {
					final String[] seevau = Util.split(
							AutoSettings.names, ",");
					for (int k = config[0]; k < seevau.length; k++) {
						final Char botHUT = (Char) GameScene.chars
								.elementAt(i);
						if (botHUT.name.equals(seevau[k])) {
							butBou = botHUT;
							// This break leaves only the name loop, so the target is the last
							// matching character in GameScene.chars.
							break;
						}
					}
				}
				if (butBou == null) {
					// With no listed player present, the state resets.
					registered = config[0] != 0;
					inArena = config[0] != 0;
					arenaEnterTime = System.currentTimeMillis();
				} else if (AutoTask.skill != null && butBou.hp > 0) {
					final Skill skill = AutoTask.skill;
					final Char me = Char.myChar();
					// Skills of type config[10] (2) are used with no target. Other types attack
					// butBou directly.
					if (skill.template.type == config[10]) {
						Service.getInstance().selectSkill(skill.template.id);
						Service.getInstance().useSkill();
					} else {
						// move closer when the opponent is out of skill range
						if ((skill.template.type == config[2]
								|| skill.template.type == config[4])
								&& (MathUtil.abs(me.cx
										- butBou.cx) > skill.rangeX
										+ config[11] || MathUtil.abs(me.cy
										- butBou.cy) > skill.rangeY
										+ config[11])
								&& System.currentTimeMillis() - lastApproachTime > 1500) {
							// Approach when outside range plus 30, at most every 1500 ms. With
							// rangeX 60, it moves once |dx| exceeds 90.
							AutoTask.moveToChar(butBou);
							lastApproachTime = System.currentTimeMillis();
						}
						AutoTask.mobs.removeAllElements();
						AutoTask.chars.removeAllElements();
						AutoTask.chars.addElement(butBou);
						Service.getInstance().selectSkill(skill.template.id);
						Service.getInstance().attack(AutoTask.mobs,
								AutoTask.chars, config[10]);
					}
					// Marks the skill used only after its cooldown plus 50 ms. With coolDown 1000,
					// that is 1050 ms after lastUseTime.
					if (System.currentTimeMillis() - skill.lastUseTime >= skill.coolDown + 50L) {
						skill.lastUseTime = System.currentTimeMillis();
						skill.inUse = config[2] != 0;
						if (!Util.lowGraphics) {
							me.playSkillEffect(GameScene.skillEffects[skill.template.id], config[0]);
						}
					}
					lastActTime = System.currentTimeMillis();
				}
			}
		}
	}

	private static void initConfig() {
		// config[0] = 0 and config[2] = 1 act as false, true and loop starts. The other entries
		// are map, menu and skill constants.
		config = new int[12];
		config[0] = 0;
		config[1] = 111;
		config[2] = 1;
		config[3] = 110;
		config[4] = 3;
		config[5] = 11211;
		config[6] = 129;
		config[7] = 149;
		config[8] = -1;
		config[9] = 11212;
		config[10] = 2;
		config[11] = 30;
	}

	static {
		Static.regClass(44);
		cinitclone();
	}

	public final void initState() {
		super.reset();
		registered = config[0] != 0;
		inArena = config[0] != 0;
	}

	public static void cinitclone() {
		initConfig();
		registered = config[0] != 0;
		inArena = config[0] != 0;
	}

	public static void clears() {
		inArena = false;
		config = null;
		registered = false;
	}
}
