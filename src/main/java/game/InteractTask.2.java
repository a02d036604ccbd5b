/*
 * Runnable that does one interaction step, either with an entity found by GameData.findEntity or
 * with a nearby tile, and sends it over the network. When the entity exists and its mode is not
 * 15, run may walk the player closer and then sends with a tile index of -1. Otherwise the player
 * must be standing on one of six tiles and a matching tile index must be found before anything is
 * sent. Each send is followed by PlayerState.update and a 100 ms pause.
 */
package game;

public final class InteractTask implements Runnable {

    /**
     * Passed as the first argument of sendAction; the local of the same name in run becomes the
     * second.
     */
    private final int index;
    /**
     * Filled by cinitclone and set to null by clears; run needs it filled.
     */
    private static int[] constants;

    static {
        Static.regClass(155);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 13;
        constants[1] = -1;
        constants[2] = 15;
        constants[3] = 22;
        constants[4] = 99;
        constants[5] = 103;
        constants[6] = 134;
        constants[7] = 135;
        constants[8] = 136;
        constants[9] = 137;
        constants[10] = 37;
        constants[11] = 35;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static boolean isNegative(int n) {
        return n < 0;
    }
    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public InteractTask(int index) {
        this.index = index;
    }

    public final void run() {
        final Entity target = GameData.findEntity(constants[0]);
        // Stays -1 on the entity path, so that path always sends -1.
        int index = constants[1];
        if (isNotNull(target) && isNotEqual(target.mode, constants[2])) {
            // move closer when the target is out of reach
            if (!isLessOrEqual(Math.abs(target.posX - Entity.getPlayer().posX), constants[3]) || isGreater(Math.abs(target.posY - Entity.getPlayer().posY), constants[3])) {
                // Walking does not end the step: control still goes on to sendAction below.
                Entity.moveTowards(target.posX, target.posY);
            }
        } else {
        	// Goes on only when standingTile is 99, 103, 134, 135, 136 or 137; any other tile ends
        	// the run without sending.
        	if (isNotEqual(PlayerState.standingTile, constants[4]) && isNotEqual(PlayerState.standingTile, constants[5]) && isNotEqual(PlayerState.standingTile, constants[6]) && isNotEqual(PlayerState.standingTile, constants[7])) {
        		if (isNotEqual(PlayerState.standingTile, constants[8]) && isNotEqual(PlayerState.standingTile, constants[9])) {
        			return;
        		}
        	}
            // Tries tile 37 first and falls back to 35; if neither is found, nothing is sent.
            if (isNegative(index = Entity.findTileIndex(constants[10]))) {
                if (isNegative(index = Entity.findTileIndex(constants[11]))) {
                    return;
                }
            }
        }
        NetClient.getInstance().sendAction(this.index, index);
        PlayerState.update();
        try {
            Thread.sleep(100L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }

}
