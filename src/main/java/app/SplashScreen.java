package app;

public final class SplashScreen extends Screen {

	public static int tickCount;
	private static int[] constants26;

	static {
		Static.regClass(112);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public SplashScreen() {
	}

	/**
	 * tickCount is static and reset only by clears(), so every call past the limit repeats the
	 * screen change.
	 */
	public final void onPause() {
		// the limit is checked against the count before this tick
		final int previousCount = tickCount;
		tickCount = previousCount + SplashScreen.constants26[0];
		if(previousCount > SplashScreen.constants26[1]) {
			// continue to the main menu, or to language selection if no language is stored yet
			if(Preferences.loadByte("indLanguage") >= 0) {
				MainCanvas.prepareScreenChange();
				MainCanvas.mainMenu.show();
			}
			else {
				MainCanvas.prepareScreenChange();
				MainCanvas.languageMenu.show();
			}
		}
	}

	private static void initConstants() {
		constants26 = new int[2];
		constants26[0] = " ".length();
		constants26[1] = 0 + 193 - 129 + 130 ^ 16 + 78 - -60 + 45;
	}

	public static void clears() {
		constants26 = null;
		tickCount = 0;
	}

}
