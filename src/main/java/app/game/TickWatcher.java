/*
 * Records the player's jumpCount when built and reports ready once the given unit's count exceeds
 * it; dispatch does nothing.
 */
package app.game;

public final class TickWatcher extends GameController {
	   private int startValue;

	   public TickWatcher() {
	      // The baseline is read from the player instance, so that instance must exist when this
	      // is constructed.
	      this.startValue = Unit.getInstance().jumpCount;
	   }

	   public final boolean isReady(Unit unit) {
	      return unit.jumpCount > this.startValue;
	   }

	   public final void dispatch(Unit unit, byte dx, byte dy) {
	   }

	   public final String toString() {
	      return StringDecryptor.decode("");
	   }

}
