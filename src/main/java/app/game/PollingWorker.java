/*
 * Walks action indices 0 to 29 and sends each one that differs from the current config value while
 * unit 13 exists, stopping early once any active, alerted creature has a nonzero state.
 */
package app.game;

public final class PollingWorker implements Runnable {
	   PollingWorker() {
	   }

	   public void run() {
	      for(int i = 0; i < 30; ++i) {
	         if (Config.configValue != i) {
	            Unit unit = World.findUnit(13);
	            if (unit != null) {
	               // If unit 13 is more than 22 away on either axis, the player moves toward it
	               // before sending.
	               if (Math.abs(unit.posX - Unit.getInstance().posX) > 22 || Math.abs(unit.posY - Unit.getInstance().posY) > 22) {
	                  Unit.tryMoveTo(unit.posX, unit.posY);
	               }

	               Network.instance().sendAction(i, -1);
	               Config.refresh();

	               try {
	                  // Pauses 100 ms after each sent action, and an interruption is ignored.
	                  Thread.sleep(100L);
	               } catch (InterruptedException e) {
	               }
	            }
	         }

	         // This creature check runs after every index, whether or not an action was sent.
	         for(int j = 0; j < World.sprites.size(); ++j) {
	            Creature crt = (Creature)World.sprites.elementAt(j);
	            if (crt.active2 && crt.alerted > 0 && crt.state != 0) {
	               return;
	            }
	         }
	      }

	   }

}
