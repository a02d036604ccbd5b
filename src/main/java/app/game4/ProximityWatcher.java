/*
 * Runnable that walks values 0 to 29. For each value other than the current one, it sends a
 * command for that value while Board.findCreature finds the creature for constants[2], first
 * scrolling the view when that creature is far away. It stops the whole run once any aiming,
 * active sprite with a non-zero state appears.
 */
package app.game4;

public final class ProximityWatcher implements Runnable {
  private static int[] constants;

  static {
      Static.regClass(25);
      cinitclone();
  }

  ProximityWatcher() {
  }

  public static void cinitclone() {
      initConstants();
  }

  private static void initConstants() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 30;
      constants[2] = 13;
      constants[3] = 22;
      constants[4] = -1;
  }

  public final void run() {
      for (int value = constants[0]; value < constants[1]; ++value) {
          Creature creature;
          if (GameState.currentValue != value && (creature = Board.findCreature(constants[2])) != null) {
            // Move the view to the creature first when it is out of range.
            if (Math.abs(creature.posX - Creature.getInstance().posX) > constants[3]
                    || Math.abs(creature.posY - Creature.getInstance().posY) > constants[3]) {
              Creature.scrollViewTo(creature.posX, creature.posY);
            }
            Client.getInstance().sendCommand(value, constants[4]);
            GameState.flush();

            try {
              // A 100 ms pause follows each command and flush, before sprites are checked.
              Thread.sleep(100L);
            } catch (InterruptedException e) {
                // Interruption only cuts the wait short.
            }
          }

          // This check runs after every value, skipped ones included, and its return ends the
          // entire loop.
          for (int i = constants[0]; i < Board.sprites.size(); ++i) {
              Sprite sprite = (Sprite) Board.sprites.elementAt(i);
              if (sprite.aiming && sprite.active > 0 && sprite.state != 0) {
                return;
              }
          }
      }
  }

  public static void clears() {
  }
}
