package app.game2;

/**
 * Written from its callers in this package: the options the server menu opens. Each entry of the
 * list opens one of the game's settings forms; each form saves what it holds in the game's record
 * store and goes back to the game. Then the automatic play's list, CommandHandler's prompts and the
 * tips sender.
 */
public class Resources implements Listener {
	public static final int FIRST = 30000;
	// the automatic play's list, then the task chosen in it
	public static final int AUTO_PLAY = 30008;
	public static final int AUTO_TASK = 30009;
	// the tips sender, started or stopped (ServerSettingsForm's tips and delay)
	public static final int TIPS = 30010;
	public static final int TASKS = 20;

	public void open() {
		SyncVector entries = new SyncVector();
		for (int i = 0; i < 8; i++) {
			entries.addElement(new Action(Texts.labelOptions, this, FIRST + i, null));
		}
		entries.addElement(new Action(Texts.labelOptions, this, AUTO_PLAY, null));
		// CommandHandler's own prompts: the level (1), the delay (3), its resource's text sent (5)
		for (int id = 1; id <= 5; id += 2) {
			entries.addElement(new Action(Texts.labelOptions, CommandHandler.getInstance(), id, null));
		}
		entries.addElement(new Action(Texts.labelOptions, this, TIPS, null));
		GameScreen.cursor.setItems(entries);
	}

	public void handleEvent(int id, Object data) {
		GameScreen.resetCursor();
		switch (id - FIRST) {
			case 0:
				new SettingsForm().showForm();
				break;
			case 1:
				new OptionsForm().show();
				break;
			case 2:
				new SettingsScreen().show();
				break;
			case 3:
				lib.Display.getDisplay(GameMidlet.instance).setCurrent(new ServerSettingsForm().form);
				break;
			case 4:
				new SavedValueForm().show();
				break;
			case 5:
				new ValuesForm().show();
				break;
			case 6:
				new ProfileEditForm().showEditForm();
				break;
			case 7:
				DurationForm form = DurationForm.getInstance();
				form.populateFields();
				lib.Display.getDisplay(GameMidlet.instance).setCurrent(form);
				break;
			case 8: {
				SyncVector tasks = new SyncVector();
				for (int i = 0; i < TASKS; i++) {
					tasks.addElement(new Action(Texts.labelOptions, this, AUTO_TASK, new Integer(i)));
				}
				GameScreen.cursor.setItems(tasks);
				break;
			}
			case 9:
				TaskQueue.pushHead(autoTask(((Integer) data).intValue()));
				break;
			case 10:
				TipRotator.running = !TipRotator.running;
				if (TipRotator.running) {
					new TipRotator().start();
				}
				break;
		}
	}

	// The automatic play's tasks, each made ready the way its own members show.
	static BaseScreen autoTask(int index) {
		int level = Unit.getInstance().characterLevel;
		switch (index) {
			case 0: {
				GameLoop task = new GameLoop();
				task.refresh();
				return task;
			}
			case 1: {
				ConnectTask2 task = new ConnectTask2();
				task.prepare();
				return task;
			}
			case 2: {
				// the routine for any kind on the player's map and zone
				JobScheduler task = new JobScheduler();
				task.setup(-1, MapInfo.currentSlot, MapInfo.mode, false, false);
				return task;
			}
			case 3:
				return new MessageTrigger(level);
			case 4:
				return new BotBrain();
			case 5: {
				PageLoader task = new PageLoader();
				task.reset();
				return task;
			}
			case 6:
				return new SessionLauncher();
			case 7:
				return new SessionTask(MapInfo.currentSlot, MapInfo.mode, ProfileEditForm.summaryText);
			case 8: {
				WorldSession task = new WorldSession();
				task.refresh();
				return task;
			}
			case 9:
				return new ProgressTask(level);
			case 10: {
				MovementController task = new MovementController();
				task.refreshState();
				return task;
			}
			case 11:
				return new IdleCheckTask();
			case 12:
				return new Board();
			case 13: {
				CameraController task = new CameraController();
				task.reset();
				return task;
			}
			case 14:
				return new StateController();
			case 15:
				return new ZoneFilter();
			case 16:
				return new BotIdleBehavior();
			case 17:
				// the quest line's step that sends the player's name (ChatSender, message -123)
				return new ChatSender(MenuScreen3.savedName);
			case 18:
				return new ChaseController();
			default: {
				// the scan JobScheduler pushes is the route chosen last
				AutoRouteTask task = new AutoRouteTask();
				task.onEnter();
				task.onStart();
				TaskQueue.taskScan = task;
				return task;
			}
		}
	}

	public void putParam(String key, String value) {
	}

	public void process(Message2 message) {
	}

	public void refresh() {
	}
}
