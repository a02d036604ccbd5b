/*
 * Sends one action, identified by the index passed to the constructor, to the game server. If
 * world object constants[0] exists and its mode is not constants[2], the player first moves toward
 * it when it is more than constants[3] away on either axis. The unit index stays constants[1] in
 * that case. Otherwise the task goes on only on six listed maps, where it looks up a unit of type
 * constants[10], then constants[11], and stops if neither is found. After sending, it calls
 * GameData.onActionSent() and sleeps 100 ms.
 */
package game;

public final class UnitActionTask implements Runnable {
    private static int[] constants;
    /**
     * The action index sent with every request.
     */
    private final int index;

    static {
        Static.regClass(155);
        cinitclone();
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameEntity target = GameWorld.getObject(constants[0]);
        int unitIndex = constants[1]; // -1
        if (isNotNull(target) && isNotEqual(target.mode, constants[2])) {
            // Moves when either distance exceeds constants[3]. A gap of constants[3] + 1 on x
            // moves; a gap of exactly constants[3] on both axes does not. The action is sent
            // whether or not a move happened.
            if (!isAtMost(Math.abs(target.posX - GameEntity.getInstance().posX), constants[3]) || isGreater(Math.abs(target.posY - GameEntity.getInstance().posY), constants[3])) {
                GameEntity.moveToward(target.posX, target.posY);
            }
        }  else {
            // Returns unless mapId equals one of constants[4] through constants[9].
            if (isNotEqual(GameData.mapId, constants[4]) && isNotEqual(GameData.mapId, constants[5]) && isNotEqual(GameData.mapId, constants[6]) && isNotEqual(GameData.mapId, constants[7]) && isNotEqual(GameData.mapId, constants[8]) && isNotEqual(GameData.mapId, constants[9])) return;
            // The second lookup runs only when the first returns a negative index; unitIndex keeps
            // whichever lookup ran last.
            if (isNegative(unitIndex = GameEntity.findUnitIndex(constants[10])) && isNegative(unitIndex = GameEntity.findUnitIndex(constants[11]))) return;
        }
        GameClient.getInstance().sendAction(index, unitIndex);
        GameData.onActionSent();
        try {
            // An interrupted sleep is printed and the thread's interrupt flag set again; the task
            // still ends normally.
            Thread.sleep(100L);
        }  catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private static boolean isNegative(int a) {
        return (a < 0);
    }

    private static boolean isNotEqual(int a, int b) {
        return (a != b);
    }
    private static boolean isNotNull(Object a) {
        return (a != null);
    }
    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    private static boolean isAtMost(int a, int b) {
        return (a <= b);
    }


    public static void cinitclone() {
        initConstants();
    }

    public UnitActionTask(int i) {
        index = i;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = ((68 ^ 35) + (14 ^ 58) - (233 & 83)) + (64 ^ -13);
        constants[1] = -" ".length();
        constants[2] = ((104 ^ 123) ^ (61 ^ 66)) ^ (96 | 3);
        constants[3] = ((194 & 36) + (21 ^ 118) - (154 | 70)) + (129 | 17);
        constants[4] = 134 ^ 159 ^ (250 & 127);
        constants[5] = (33 | 2) ^ (200 & 46) ^ (64 ^ 12);
        constants[6] = (142 & 19) + (40 | 46) - (131 & 75) + (64 ^ 25);
        constants[7] = ((194 ^ 172) + (27 ^ 33) - (68 & 90)) + (139 ^ 148);
        constants[8] = ((189 ^ 134) + (171 ^ 87) - (245 & 175)) + (-12 | 2);
        constants[9] = (18 ^ 73) + (13 ^ 23) - (92 >>> 2) + (71 ^ 108);
        constants[10] = (106 | 89) ^ (90 | 4);
        constants[11] = (240 & 36) ^ (91 ^ 69) ^ (128 ^ 157);
    }

    public static void clears() {
        constants = null;
    }


}
