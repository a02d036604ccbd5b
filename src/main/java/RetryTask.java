/**
 * Runs one step of a selection attempt whenever it is scheduled. It proceeds only when the shared
 * Creature's points and cooldown3 both reach thresholds taken from the constants table, and
 * otherwise asks the Scheduler to retry after the stored delay. It looks a cell up by a first key
 * and then a second. If neither lookup finds one, it runs a game action, sends a network command,
 * refreshes the UI, sleeps 100 ms and looks up the second key again. A found cell's rank is sent
 * with the stored scene index, and the Scheduler is marked done.
 */
public final class RetryTask implements Runnable {

    private final int sceneIndex;
    private static int[] constants;
    private final int retryDelay;

    static {
        // The constants table is filled here, once per class load, so every threshold and key that
        // run reads is set before any instance can execute.
        Static.regClass(145);
        cinitclone();
    }

    private static boolean isAtLeast(int n, int value) {
        return n >= value;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = -(~0x2cb & 0x56df) & (~0 & 0x57fb);
        constants[1] = 0x6c ^ 0x72;
        constants[2] = 0x3d ^ 0x18;
        constants[3] = 0x76 ^ 0x55;
        constants[4] = 0x78 ^ 0x7c;
        constants[5] = (0x72 ^ 0x20) & (0x80 ^ 0x4);
        constants[6] = "  ".length() ^ (0x64 ^ 0x6f);
        constants[7] = 0x98 ^ 0x81 ^ (0x5e ^ 0x41);
        constants[8] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    RetryTask(final int nSceneIndex, final int nRetryDelay) {
        this.sceneIndex = nSceneIndex;
        this.retryDelay = nRetryDelay;
    }

    public void run() {
        if (isAtLeast(Creature.getInstance().points, constants[0]) && isAtLeast(Creature.getInstance().cooldown3, constants[1])) {
            Story creature3;
            // The && short-circuits, so the second key is looked up only when the first returns
            // null, and creature3 keeps whichever cell was found first.
            if (isNull(creature3 = Creature.findCell(constants[2])) &&
                isNull(creature3 = Creature.findCell(constants[3]))) {
                GameActions.execute(constants[4], constants[5], constants[5]);
                Network.getInstance().sendCommand(constants[6], constants[7], constants[8]);
                UiState.refresh();
                BaseTask.sleep(100L);
                creature3 = Creature.findCell(constants[3]);
            }

            // If the lookup after the sleep still finds nothing, neither done nor retry is called,
            // so this run ends without rescheduling.
            if (isNotNull(creature3)) {
                Network.getInstance().sendSelection(creature3.rank, this.sceneIndex);
                Scheduler.done();
            }
        } else {
            Scheduler.retry(this.retryDelay);
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void clears() {
    }
}
