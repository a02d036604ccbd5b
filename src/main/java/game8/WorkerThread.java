package game8;

/**
 * Background loop that walks a channel index from `constants[0]` up to `constants[1]`. For each
 * index it recentres the view on a tracked creature when needed, sends on that channel and
 * advances the tick. It stops as soon as any actor is alive, has positive hit points and a
 * non-zero action.
 */
public final class WorkerThread implements Runnable {
  private static int[] constants;
  
  static {
    Static.regClass(25);
    cinitclone();
  }
  
  WorkerThread() {}
  
  private static boolean isNotEqual(int left, int right) {
    return (left != right);
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isNotNull(Object value) {
    return (value != null);
  }
  
  private static boolean isGreater(int left, int right) {
    return (left > right);
  }
  
  private static boolean isAtMost(int left, int right) {
    return (left <= right);
  }
  
  private static void initConstants() {
    constants = new int[5];
    constants[0] = ((0x7A ^ 0x41) & (0xB9 ^ 0x82 ^ 0xFFFFFFFF));
    constants[1] = (0xAA ^ 0xB4);
    constants[2] = (0x1B ^ 0x16);
    constants[3] = (0x76 ^ 0x24 ^ (0xE8 ^ 0xAC));
    constants[4] = -" ".length();
  }
  
  private static boolean isLess(int left, int right) {
    return (left < right);
  }
  
  public final void run() {
    int i = constants[0];
    // Each pass sends on channel `i` only when the tick differs from `i` and the creature with id
    // `constants[2]` exists.
    while (isLess(i, constants[1])) {
      Creature creature;
      if (isNotEqual(Config.tick, i) && isNotNull(
          creature = World.findCreature(constants[2]))) {
        // Both tests mean a distance strictly greater than `constants[3]` on one axis, so either
        // axis being too far triggers the scroll.
        if (!isAtMost(
            Math.abs(creature.posX - (Creature.getInstance()).posX), constants[3]) || 
          isGreater(
            Math.abs(creature.posY - (Creature.getInstance()).posY), constants[3])) {
          Creature.scrollTo(creature.posX, creature.posY);
          "".length();
        } 
        // `constants[4]` is -1, passed as the second channel argument.
        Network.getInstance().sendChannel(i, constants[4]);
        Config.advanceTick();
        // A 100 ms pause between sends; an interruption is swallowed, and the loop continues with
        // the thread's interrupt status cleared.
        try {
          Thread.sleep(100L);
        } catch (InterruptedException interruptedException) {
          "".length();
        } 
      } 
      // Any busy living actor ends the whole run immediately, skipping the remaining channel
      // indices.
      for (int j = constants[0]; isLess(j, World.actors.size()); j++) {
        Actor actor;
        if (isNonZero((actor = (Actor) World.actors.elementAt(j)).alive ? 1 : 0) && 
          isPositive((actor.hitPoints)) && isNonZero(actor.action))
          return; 
      } 
      i++;
      "".length();
      if ( " ".length() <= 0)
        return; 
    } 
  }
  
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  public static void clears() {}
}
