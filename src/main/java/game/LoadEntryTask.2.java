/*
 * Loads the map entry at the given index off the calling thread, then collects garbage, refreshes
 * the screen if the setting is on, finishes the loader and clears its busy flag.
 */
package game;

public final class LoadEntryTask implements Runnable {
	static {
		Static.regClass(162);
		cinitclone();
	}

	private void initComponents() {
		try {
			// Errors are only printed, so the loader is still finished and freed.
			GameMap.loadEntry(index);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();

		if (Settings.getInstance().autoRefresh) {
			GameScreen.getInstance().refresh();
		}

		Loader.finish();

		Loader.busy = false;
	}

	private final int index;

	public LoadEntryTask(int i) {
		index = i;
	}

	@Override
	public void run() {
		initComponents();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
