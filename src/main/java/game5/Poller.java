/*
 * As a Runnable, walks levels 0 to 29 and skips the current level. For each other level it needs
 * Session2.findPlayer(13) to return a player: it moves toward them if they are more than 22 away
 * on either axis, sends a command with the level and -1, persists settings and sleeps 100 ms.
 * After each level the whole run ends if any actor is active with facing above 0 and a non-zero
 * state.
 */
package game5;

public final class Poller implements Runnable {

    public final void run() {
        for (int i = 0; i < 30; i++) {
            if (Settings2.currentLevel != i) {
                Player p;
                if (null != (p = Session2.findPlayer(13))) {
                    // Example: a gap of 23 on the x axis alone triggers tryMove, while gaps of 22
                    // on both axes do not.
                    if (Math.abs(p.posX - Player.getInstance().posX) > 22 || Math.abs(p.posY - Player.getInstance().posY) > 22) {
                        Player.tryMove(p.posX, p.posY);
                    }
                    Network2.getInstance().sendCommand(i, -1);

                    Settings2.persist();
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException localInterruptedException) {
                    }
                }
            }
            for (int j = 0; j < Session2.actors.size(); j++) {
                Actor p = (Actor) Session2.actors.elementAt(j);
                if (p.active && p.facing > 0 && p.state != 0) {
                    return;
                }
            }
        }
    }

    Poller() {
    }

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
