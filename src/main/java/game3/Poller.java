/*
 * Sends repeated updates for a ForumPost on its own thread: up to connection.kind times it calls
 * sendUpdate with connection.sortOrder and pauses 1 ms between sends.
 */
package game3;

public final class Poller implements Runnable {
    private final ForumPost connection;

    Poller(ForumPost connection) {
        this.connection = connection;
    }

    public void run() {
        try {
            for (int index = constants[0]; index < connection.kind; ++index) {
                // Checked before each send: stops early once no unit is active or the game logic
                // is no longer a World.
                if (0 >= Unit.countActive()) {
                    break;
                }
                if ((GameCanvas.gameLogic instanceof World) == false) {
                    break;
                }
                Network.getInstance().sendUpdate(connection.sortOrder);
                Thread.sleep(1L);
            }
        } catch (InterruptedException e) {
        }
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 0, the loop start.
        constants[0] = (0x5d ^ 0x1f) & ~(0x11 ^ 0x53);
    }

    private static int[] constants;

    public static void clears() {
    }

    static {
        Static.regClass(64);
        Poller.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
