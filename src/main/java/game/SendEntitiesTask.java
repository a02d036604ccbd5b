/*
 * Gathers the hero's parts in group 454 and, once at least 20 exist, moves the last 20 into a
 * fresh 24-slot NvMain.sentEntities array, clearing each from the hero's allBoxes, then sends them
 * with the leader's name to the stored player and pauses two seconds.
 */
package game;

public final class SendEntitiesTask implements Runnable {
    private final Entity player;
    private static int[] constants;

    static {
        Static.regClass(158);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 454;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 24;
        constants[4] = 0;
    }

    public final void run() {
        try {
            NvMain.getInstance().beginRequest();
            ObjectList killBoxes = Hero.findPartsByGroup(constants[0]);
            int size = killBoxes.size();
            // The target is set before the size check, so it changes even when nothing is sent.
            NvMain.targetEntity = this.player;

            // only sends once enough entities have been collected, taking them from the end of the list
            if (size >= constants[1]) {
                NvMain.sending = constants[2] != 0;
                // Only the first 20 of the 24 slots are filled; the last four stay null.
                NvMain.sentEntities = new Entity[constants[3]];
                int i = constants[4];

                for (int j = constants[4]; j < constants[1]; ++j) {
                    // Always taking the current last element means sentEntities holds the entries
                    // in reverse list order.
                    final Entity box = (Entity) killBoxes.elementAt(killBoxes.size() - constants[2]);
                    NvMain.sentEntities[i++] = box;
                    Hero.getInstance().allBoxes[box.index] = null;
                    killBoxes.removeElementAt(killBoxes.size() - constants[2]);
                }

                GameService.getInstance().sendEntities(NvMain.targetEntity, NvMain.sentEntities);
                GameService.getInstance().sendName(Hero.getInstance().leader.displayName);
                AutoTask.sleep(2000L);
            }
        } catch (Exception e) {
            // Any exception, including one from the send calls, only shows this message, and the
            // sending flag is not reset here.
            NvMain.showMessage("Xong or L\u1ed7i !!");
        }
    }

    SendEntitiesTask(Entity player) {
        this.player = player;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
