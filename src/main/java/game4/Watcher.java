/*
 * Steps j from 0 to 29, skipping Defaults.defaultStep. For each j it finds actor 13, moves to it
 * when more than 22 units off on either axis, routes j, ticks defaults and sleeps 100 ms. It stops
 * once any board actor is active with a positive phase and a nonzero state.
 */
package game4;

public final class Watcher implements Runnable {
    Watcher() {
    }

    public void run() {
        Actor2 ch;
        for (int j = 0; j < 30; j++) {
            if (Defaults.defaultStep != j && (ch = Board.findActor(13)) != null) {
                if (Math.abs(ch.posX - Actor2.getInstance().posX) > 22 || Math.abs(ch.posY - Actor2.getInstance().posY) > 22) {
                    Actor2.moveTo(ch.posX, ch.posY);
                }
                Dispatcher.getInstance().route(j, -1);
                Defaults.tickDefaults();
                try {
                    // An interruption is swallowed and the loop goes on.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
            // This scan runs for every j, including the skipped step and rounds where actor 13 is
            // absent.
            for (int i = 0; i < Board.actors.size(); i++) {
                Actor it = (Actor) Board.actors.elementAt(i);
                if (it.active2 && it.phase > 0 && it.state != 0) {
                    return;
                }
            }
        }
    }
}
