/*
 * Runnable that clamps a requested index into GameState.entries and selects that entry. It then
 * does the same follow-up as LoadEntryTask: garbage collection, an optional screen-cache clear,
 * LoadState.finish and clearing busy.
 */
package game;

public final class SelectEntryTask implements Runnable {
	private final int startIndex;
	
	private static int[] constants;

	static {
		Static.regClass(160);
		cinitclone();
	}

	public static void cinitclone() {
	  initConstants();
	}
	  
	private static boolean  isNegative (int arg) {
      return arg < 0 ;
	}
	  
	private static boolean  isGreaterOrEqual (int left, int right) {
      return left >= right;
	}

	public final void run() {
	  try {
	      // A negative index becomes 0 and one past the end becomes the last index. With 5
	      // entries, 7 becomes 4 and -3 becomes 0.
	      int i = this.startIndex;
	      // giới hạn chỉ số trong phạm vi danh sách
	      if (isNegative(this.startIndex))
	          i = constants[0];
	      // With an empty list, i is 0 here, so it becomes -1 and that value is passed to
	      // selectEntry.
	      if (isGreaterOrEqual(i, GameState.entries.size()))
	          i = GameState.entries.size() - constants[1];
	      GameState.selectEntry(i);
	    }	catch (Exception e1) {
	      // A failure while selecting is only printed, so the cleanup below still runs.
	      e1.printStackTrace();
	    }
	   System.gc();
	   MainApp app = MainApp.getInstance();
	   boolean clearCache = app.clearCacheOnLoad;
	    if (isNonZero(clearCache ? 1 : 0))
	      GameScreen.getInstance().clearCache();
	    LoadState.finish();
	    // constants[0] is 0, so busy always ends up false.
	    boolean busy = SelectEntryTask.constants[0] != 0;
	    LoadState.busy = busy;
	}
	
		private static boolean isNonZero(int value) {
			return value != 0;
		}

	private static void initConstants() {
		constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
	}
	
	public SelectEntryTask (int startIndex) {
      this.startIndex = startIndex;
	}

	public static void clears() {
		constants = null;
	}

}
