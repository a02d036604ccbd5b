/**
 * Keeps the character supplied while it sits on one map: each tick either ends the task, walks to
 * map 74, hands control back to AutoController.next(), or, once on that map, calls prepare and
 * perform and then may call Creature.releaseCell. It reads the shared Creature instance and
 * World.mapId, plus a constants table that the static initializer fills before any instance
 * exists. There are two resource checks. The first compares ammo2 with half of respawnTimer. The
 * second compares phase2 with three quarters of maxSpeed2 and acts only when no matching timed
 * effect still has at least 2 seconds left.
 */
public final class StatusHandler extends AutoTask {
    /**
     * Index table read by tick; indexes 0, 4, 6, 8 and 13 hold 1, -1, 2, 3 and -2.
     */
    private static int[] constants;

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    static {
        // Runs once per class load, so the table is filled before tick can index it.
        Static.regClass(127);
        cinitclone();
    }

    public StatusHandler() {
        super.init();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (StatusHandler.constants = new int[14])[0] = " ".length();
        StatusHandler.constants[1] = 20;
        StatusHandler.constants[2] = 74;
        StatusHandler.constants[3] = 69;
        StatusHandler.constants[4] = -" ".length();
        StatusHandler.constants[5] = 221;
        StatusHandler.constants[6] = "  ".length();
        StatusHandler.constants[7] = 17;
        StatusHandler.constants[8] = "   ".length();
        StatusHandler.constants[9] = 4;
        StatusHandler.constants[10] = 0;
        StatusHandler.constants[11] = 21;
        StatusHandler.constants[12] = 16;
        StatusHandler.constants[13] = -"  ".length();
    }

    @Override
    protected final void tick() {
        final Creature instance;
        // phase2 at or below zero ends the task; constants[0] is 1, so setDone gets true.
        if (isNotPositive((instance = Creature.getInstance()).phase2)) {
            AutoTask.setDone(StatusHandler.constants[0] != 0);
        }
        else if (isEqual(instance.cooldown3, StatusHandler.constants[1]) && isLessThan(instance.map.index, instance.map.steps.length - StatusHandler.constants[0])) {
            if (isEqual(World.mapId, StatusHandler.constants[2])) {
                prepare(StatusHandler.constants[3], StatusHandler.constants[4]);
                perform(StatusHandler.constants[5]);
                // Integer division halves respawnTimer, e.g. 101 gives 50.
                if (isLessThan(Creature.getInstance().ammo2, Creature.getInstance().respawnTimer / StatusHandler.constants[6])) {
                    Creature.getInstance().releaseCell(StatusHandler.constants[7]);
                }
                // Multiplying before dividing keeps the 3/4 from truncating to zero: maxSpeed2 200
                // gives 150.
                if (isLessThan(Creature.getInstance().phase2, Creature.getInstance().maxSpeed2 * StatusHandler.constants[8] / StatusHandler.constants[9])) {
                    final int seconds = (int)(System.currentTimeMillis() / 1000L);
                    int i = StatusHandler.constants[10];
                    // Nothing to do while a matching effect still has time left.
                    while (isLessThan(i, Creature.getInstance().background.size())) {
                        final Effect effect;
                        // Remaining time is duration minus seconds since effect.height; duration
                        // 30 started 25 s ago leaves 5, which is at least 2, so tick returns.
                        if (isEqual((effect = (Effect)Creature.getInstance().background.elementAt(i)).template.border, StatusHandler.constants[11]) && isAtLeast(effect.duration - (seconds - effect.height), StatusHandler.constants[6])) {
                            return;
                        }
                        ++i;
                    }
                    Creature.getInstance().releaseCell(StatusHandler.constants[12]);
                }
            }
            else {
                // Off map 74, tick only requests travel there and retries on later ticks.
                goToMap(StatusHandler.constants[2], StatusHandler.constants[13], StatusHandler.constants[4], StatusHandler.constants[4]);
            }
        }
        else {
            AutoController.next();
        }
    }

    public static void clears() {
    }
}
