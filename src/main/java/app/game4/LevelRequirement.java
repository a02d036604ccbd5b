/*
 * Readiness check that passes once an actor's range exceeds the player's range as it was when this
 * object was built; handleEvent does nothing.
 */
package app.game4;

public final class LevelRequirement extends StateController {

   /**
    * Snapshot taken at construction, so later changes to the player's range do not move it.
    */
   private int requiredLevel = Creature.getInstance().range;
  private static int[] constants;

  static {
      Static.regClass(138);
      cinitclone();
  }

  private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = 0;
  }

  public static void cinitclone() {
      initConstants();
  }

  public final String toString() {
      return StringDecoder.decode("");
  }

  public final boolean isReady(Creature actor) {
      // The comparison is strict, so equal ranges are not ready.
      return actor.range > this.requiredLevel ? constants[0] != 0 : constants[1] != 0;
  }

  public final void handleEvent(Creature actor, byte a, byte b) {
  }

  public static void clears() {
  }
}
