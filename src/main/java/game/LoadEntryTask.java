/*
 * Runnable that loads one entry by index and then tidies up. It requests garbage collection,
 * clears the screen cache if the app setting asks for it, calls LoadState.finish and clears the
 * busy flag.
 */
package game;

public final class LoadEntryTask implements Runnable
{
  private final int index;
  private static int[] constants;

  static
  {
    Static.regClass(162);
    cinitclone();
  }

  public static void cinitclone()
  {
    initConstants();
  }
  
  private static boolean  isNonZero(int value)
  {
    return value != 0;
  }
  
  public final void run()
  {
    try {
      // A failed load is only printed, so the cleanup below still runs.
      GameState.loadEntry(this.index);
    } catch (Exception e) {
      e.printStackTrace();
    }
    System.gc();
    boolean clearCache = MainApp.getInstance().clearCacheOnLoad;
    if (isNonZero(clearCache ? 1 : 0))
      GameScreen.getInstance().clearCache();
    LoadState.finish();
    // constants[0] is 0, so busy always ends up false after finish().
    LoadState.busy = constants[0] != 0;
  }
  
  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = 0;
  }
  
  public LoadEntryTask(int index) { this.index = index; }
  
  public static void clears()
  {
    constants = null;
  }
}
