/*
 * Sends one action for a fixed server id and picks its second argument from the game state. If the
 * actor with id constants[0] exists and its status is not constants[2], the player slides toward
 * it when it is more than constants[3] away on either axis, and the argument stays constants[1].
 * Otherwise, the action is sent only on six listed maps and only when indexOfItem finds one of two
 * item ids, and that index becomes the argument. After sending, map info is refreshed and the
 * thread sleeps 100 ms.
 */
package l;

public final class ServerActionTask implements Runnable {

    /**
     * Passed unchanged as the first argument of sendAction.
     */
    private final int serverId;
    private static int[] constants;

    public ServerActionTask(int serverId) {
        super();
        this.serverId = serverId;
    }

    private static boolean isAtMost(int n1, int n2) {
        return n1 <= n2;
    }

    private static boolean isGreater(int n1, int n2) {
        return n1 > n2;
    }

    private static boolean isNotEqual(int n1, int n2) {
        return n1 != n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    @Override
	public void run() {
        Actor playerInfo = GameWorld.findActor(constants[0]);
        // Default argument, kept whenever the actor branch is taken.
        int targetX = constants[1];
        if (ServerActionTask.isNotNull(playerInfo) && ServerActionTask.isNotEqual(playerInfo.status, constants[2])) {
            // Walk towards the actor when it is out of reach
            if (!ServerActionTask.isAtMost(Math.abs(playerInfo.posX - Actor.getInstance().posX), constants[3]) || ServerActionTask.isGreater(Math.abs(playerInfo.posY - Actor.getInstance().posY), constants[3])) {
                Actor.slideTo(playerInfo.posX, playerInfo.posY);
            }
        } else {
            if (ServerActionTask.isNotEqual(MapInfo.mapId, constants[4]) && ServerActionTask.isNotEqual(MapInfo.mapId, constants[5]) && ServerActionTask.isNotEqual(MapInfo.mapId, constants[6]) && ServerActionTask.isNotEqual(MapInfo.mapId, constants[7]) && ServerActionTask.isNotEqual(MapInfo.mapId, constants[8]) && ServerActionTask.isNotEqual(MapInfo.mapId, constants[9])) {
                return;
            }
            // Tries constants[10] first and falls back to constants[11]. If both give a negative
            // result, the task ends without sending.
            if (ServerActionTask.isNegative(targetX = Actor.indexOfItem(constants[10])) && ServerActionTask.isNegative(targetX = Actor.indexOfItem(constants[11]))) {
                return;
            }
        }
        Service.getInstance().sendAction(this.serverId, targetX);
        // Only reached after a send, so the early returns skip this refresh.
        MapInfo.update();
        try {
            // Waits 100 ms after sending. An interrupt is printed and kept for the caller, and the
            // task ends either way.
            Thread.sleep(100L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    static {
        Static.regClass(155);
        // Fills the table during class loading, before any run() reads it.
        ServerActionTask.cinitclone();
    }

    // Fills the constant table used by this task
    private static void initConstants() {
        constants = new int[12];
        ServerActionTask.constants[0] = 7 + 118 - 53 + 80 ^ 24 + 59 - -37 + 29;
        ServerActionTask.constants[1] = -" ".length();
        ServerActionTask.constants[2] = 0x53 ^ 0x63 ^ (0x3d ^ 2);
        ServerActionTask.constants[3] = 95 + 33 - -42 + 16 ^ 51 + 35 - 2 + 88;
        ServerActionTask.constants[4] = 0xe4 ^ 0x87;
        ServerActionTask.constants[5] = 0x14 ^ 0xb ^ (0x2f ^ 0x57);
        ServerActionTask.constants[6] = 72 + 64 - 132 + 130;
        ServerActionTask.constants[7] = 21 + 29 - 0 + 85;
        ServerActionTask.constants[8] = 40 + 24 - 46 + 118;
        ServerActionTask.constants[9] = 73 + 116 - 124 + 72;
        ServerActionTask.constants[10] = 0x75 ^ 0x50;
        ServerActionTask.constants[11] = 0x35 ^ 0x60 ^ (0x2a ^ 0x5c);
    }

    public static void cinitclone() {
        ServerActionTask.initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
