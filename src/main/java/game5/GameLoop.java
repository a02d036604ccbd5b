package game5;

import java.util.Random;

public final class GameLoop implements Runnable {
  private int maxTicks;
  public static int count;
  public static long sleepMillis;
  
  GameLoop(
    int maxTicks
  ) {
    this.maxTicks = maxTicks;
  }
  
  public void run() {
    if (Settings2.currentMap != constants[0]) {
      Session2.log(StringDecoder.decode(""));
      Session2.log("");
      return;
    }
    
    int tick = constants[1];
    Session2.startWorker(constants[2], constants[1], constants[1]);
    do {
      tick++;
      Network2.getInstance().flush();
      GameCanvas.showExitDialog();
      try {
        Thread.sleep(sleepMillis);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    } while (tick <= maxTicks);
  }
  
  private static void fillConstants() {
    constants = new int[3];
    constants[0] = 72;
    constants[1] = 0;
    constants[2] = 30;
  }
  
  public static void initStatics() {
    fillConstants();
    sleepMillis = 10L;
    new Random();
  }
  private static int[] constants;
  
  public static void clearStatics() {
  }
  
  
  static {
    Static.regClass(124);
    initStatics();
  }

    // Members written from their callers in this package.
    public static BaseTask activeScreen;
    public static boolean enabled;
    public static int frameCount;
    public static int frameCounter2;
    public static int gameState;
    public static int level;
    public static int maxPlayers;
    public static SyncVector pendingList = new SyncVector();

    /** The running task is done: the queue goes on to the next (BaseTask.finish). */
    public static void advanceQueue() {
        BaseTask.finish();
    }

    /** A line for the message bar (Session2.log). */
    public static void logTimestamped(String a0) {
        Session2.log(a0);
    }

    /** The session kept fresh while the walking mode holds its spot (stand-in request 90). */
    public static void requestRefresh() {
        Network2.getInstance().keepFresh();
    }
    // (end of members written from their callers)
}
