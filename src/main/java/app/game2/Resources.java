package app.game2;

/**
 * Written from its callers in this package: the options the server menu opens. Each entry of the
 * list opens one of the game's settings forms; each form saves what it holds in the game's record
 * store and goes back to the game.
 */
public class Resources implements Listener {
	public static final int FIRST = 30000;

	public void open() {
		SyncVector entries = new SyncVector();
		for (int i = 0; i < 8; i++) {
			entries.addElement(new Action(Texts.labelOptions, this, FIRST + i, null));
		}
		GameScreen.cursor.setItems(entries);
		GameScreen.cursor.active = true;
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
				lib.Display.getDisplay(GameMidlet.goas).setCurrent(new ServerSettingsForm().form);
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
				lib.Display.getDisplay(GameMidlet.goas).setCurrent(form);
				break;
		}
	}

	public void putParam(String key, String value) {
	}

	public void process(Message2 message) {
	}

	public void refresh() {
	}
}
