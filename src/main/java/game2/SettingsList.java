package game2;

import lib.Display;

/**
 * Written from its callers in this package: the options the server menu opens (GameScreen.accountScreen).
 * Its list holds one entry for each of the game's settings forms, each of which saves what it holds in
 * the game's record store and goes back to the game, Launcher's entries (its two values, its text), and the
 * automatic play's tasks, the automatic chat's two loops, the language menu (OptionsMenu) and the tips sender.
 */
public class SettingsList implements EventSink {
	public static final int FIRST = 30000;

	public void show() {
		SyncVector entries = new SyncVector();
		for (int i = 0; i < 8; i++) {
			entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + i, null));
		}
		entries.addElement(new UiElement(StringDecryptor.decode(""), Launcher.getInstance(), 1, null));
		entries.addElement(new UiElement(StringDecryptor.decode(""), Launcher.getInstance(), 3, null));
		entries.addElement(new UiElement(StringDecryptor.decode(""), Launcher.getInstance(), 5, null));
		// the automatic play, whose parameters these forms hold
		entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 8, null));
		// the automatic chat, its two loops started or stopped (ConfigForm's text, AutoChat's line), the language
		entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 10, null));
		entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 11, null));
		entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 12, null));
		// the tips sender, started or stopped (ScoreEntryForm's tips)
		entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 13, null));
		GameScreen.scrollState.setItems(entries);
	}

	public void onEvent(int id, Object data) {
		switch (id - FIRST) {
			case 0:
				new OptionsForm().show();
				break;
			case 1:
				new ConfigForm().show();
				break;
			case 2:
				new SettingsScreen().show();
				break;
			case 3:
				Launcher.store = new ScoreEntryForm();
				Display.getDisplay(GameMidlet.goas).setCurrent(Launcher.store.form);
				break;
			case 4:
				new StatsEditForm().show();
				break;
			case 5:
				TimeLimitForm.getInstance().populateFields();
				break;
			case 6:
				new ParamEditScreen().show();
				break;
			case 7:
				new OptionsScreen().show();
				break;
			case 8: {
				// the automatic play's tasks; the one chosen is pushed. The routine takes any monster kind on the
				// player's map and zone (no message names the kinds)
				AutomationTask routine = new AutomationTask();
				routine.begin(-1, MapState.configIndex, MapState.mode, false, false);
				Task[] tasks = { routine, new Bot(), new IdleTask(), new AutoBetter(), new Ticker(),
						new DailyRoutine(), new AutoRoutine(), new MonsterController(), new PathTracker(),
						new ReconnectWatchdog(), new Renderer(), new Throttle2(), new Timer(), new FilterRule(),
						new AutoLogin(), new PlayerTurnTask(), new GameSettings(),
						new ItemStack(Config.startKind, Config.startLevel, ParamEditScreen.savedText),
						new Level(Unit.getInstance().lives) };
				SyncVector entries = new SyncVector();
				for (int i = 0; i < tasks.length; i++) {
					entries.addElement(new UiElement(StringDecryptor.decode(""), this, FIRST + 9, tasks[i]));
				}
				GameScreen.scrollState.setItems(entries);
				break;
			}
			case 9:
				TaskManager.push((Task) data);
				break;
			case 10:
				MessageSender.running = !MessageSender.running;
				if (MessageSender.running) {
					new Thread(new MessageSender()).start();
				}
				break;
			case 11:
				AutoChatLoop.running = !AutoChatLoop.running;
				if (AutoChatLoop.running) {
					new Thread(new AutoChatLoop()).start();
				}
				break;
			case 12:
				new OptionsMenu().show();
				break;
			case 13:
				TipBroadcaster.running = !TipBroadcaster.running;
				if (TipBroadcaster.running) {
					new TipBroadcaster().start();
				}
				break;
		}
	}

	public void onEvent(String key, String value) {
	}

	public void onEvent(Packet packet) {
	}

	public void onEvent() {
	}
}
