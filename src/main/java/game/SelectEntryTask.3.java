/*
 * Selects a map entry by index off the calling thread, then collects garbage, refreshes if set,
 * finishes the loader and clears its busy flag.
 */
package game;

public final class SelectEntryTask implements Runnable {
	static {
		Static.regClass(160);
		cinitclone();
	}

	private void initComponents() {
		try {
			int index = this.index;
			// Clamps the index to the list: -3 becomes 0, and 10 with four entries becomes 3; an
			// empty list gives -1.
			if (index < 0) {
				index = 0;
			}
			if (index >= GameMap.entries.size()) {
				index = GameMap.entries.size() - 1;
			}
			GameMap.selectEntry(index);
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

	public SelectEntryTask(int i) {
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
