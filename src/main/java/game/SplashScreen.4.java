package game;

  public final class SplashScreen extends Screen {
  // After a few ticks, go on to the menu, or to language selection when no language is stored yet
  public final void onEnter() {
    // The check uses the count from before this call's increment, so the screen switch comes on
    // the first call after tickCount passes timing[1].
    int previous = tickCount;
    tickCount += timing[0];
    if (previous > timing[1]) {
      if ((Storage.indexOf("indLanguage") >= 0)) {
        GameCanvas.closeScreen();
        GameCanvas.menuScreen.show();
      } else {
        GameCanvas.closeScreen();
        GameCanvas.languageScreen.show();
      }
    }
  }

  /**
   * Resetting tickCount makes a later showing wait the full delay again.
   */
  public static void clears() {
    timing = null;
    tickCount = 0;
  }

  public static void cinitclone() {
    timing = new int[2];
      timing[0] = 1;
      timing[1] = 0 + 193 - 129 + 130 ^ 16 + 78 - -60 + 45;
  }

  private static int[] timing = null;
  public static int tickCount = 0;

  static {
    Static.regClass(112);
    SplashScreen.cinitclone();
  }

}
