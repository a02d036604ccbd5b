/*
 * Runs a per-tick state machine that reacts to cfgController.configLimit and GameLoop state,
 * steered by the two static flags active and paused. While both flags are clear it travels to, or
 * switches to, GameLoop.frameIndex and menuIndex. While only active is set it walks the player
 * onto unit 0 and then sends a menu action and a command. With both set it clears the flags once
 * configLimit leaves 160. The static initializer and onEnter clear both flags, and update must
 * then be called repeatedly.
 */
package game3;

public final class BotController extends BaseTask {
    /**
     * Values read by index: 0 and 1 feed every false and true flag assignment, 160, 110, 129 and
     * 149 are compared with cfgController.configLimit, -1 goes to travelTo, 100 is the y scroll
     * offset and 11212 is cast to short for sendCommand; filled by initConstants.
     */
    private static int[] constants;
    /**
     * Together with paused, picks the branch update takes; active without paused is the phase that
     * walks to unit 0.
     */
    private static boolean active;
    private static boolean paused;
    /**
     * Time of the last send or scroll toward unit 0, checked against a 2000 ms gate in update.
     */
    private long lastRetry;
    /**
     * Start of the current 30 second logging interval, set in onEnter and after each log line.
     */
    private long lastCheck;

    static {
        Static.regClass(157);
        // cinitclone fills constants and then the flags, so it must run before any instance or
        // update reads constants.
        cinitclone();
    }

    public static void clears() {
    }

    public final String toString() {
        return StringDecoder.decodeString("");
    }

    public BotController() {
        // Zero lets the first 2000 ms retry check pass at once, since currentTimeMillis minus 0 is
        // far above 2000.
        this.lastRetry = 0L;
    }

    @Override
    public final void onEnter() {
        // Both flags come from constants[0], which is 0, so every entry starts in the idle travel
        // branch of update; the log timer restarts here.
        super.resetState();
        BotController.active = (BotController.constants[0] != 0);
        BotController.paused = (BotController.constants[0] != 0);
        this.lastCheck = System.currentTimeMillis();
    }

    @Override
    public final void update() {
        // A pending stop is deferred while configLimit equals 160: the thread sleeps 500 ms and
        // returns so the next call checks again; otherwise stop(true) is called.
        if (isNonZero(BaseTask.isStopping() ? 1 : 0)) {
            if (isEqual(cfgController.configLimit, BotController.constants[1])) {
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException e) {}
                return;
            }
            BaseTask.stop(BotController.constants[2] != 0);
            return;
        }
        else {
            // compareLong yields -1, 0 or 1, so a non-negative result means at least 30000 ms have
            // passed since lastCheck.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheck, 30000L))) {
                GameLoop.logMessage(StringDecoder.decodeString(""));
                this.lastCheck = System.currentTimeMillis();
            }
            // Sent on every tick that is not stopping, before any state branch runs.
            GameLoop.sendPeriodicUpdate();
            // Idle state: configLimit 110 arms the walk phase (active true, paused false), which
            // takes effect on the next tick.
            if (isZero(BotController.active ? 1 : 0) && isZero(BotController.paused ? 1 : 0)) {
                if (isEqual(cfgController.configLimit, BotController.constants[3])) {
                    BotController.active = (BotController.constants[2] != 0);
                    BotController.paused = (BotController.constants[0] != 0);
                    return;
                }
                // A configLimit other than frameIndex means travel is needed, unless configLimit
                // is 160, 129 or 149; those cases only wait 1 s and clear the target.
                if (isNotEqual(cfgController.configLimit, GameLoop.frameIndex)) {
                    if (isNotEqual(cfgController.configLimit, BotController.constants[1]) && isNotEqual(cfgController.configLimit, BotController.constants[4]) && isNotEqual(cfgController.configLimit, BotController.constants[5])) {
                        this.travelTo(GameLoop.frameIndex, GameLoop.menuIndex, BotController.constants[6], BotController.constants[6]);
                        return;
                    }
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException e) {}
                    BaseTask.clearTarget();
                    return;
                }
                else {
                    // Already at frameIndex: the menu is switched only when currentMenu differs,
                    // so repeated ticks do not resend it.
                    if (isNotEqual(cfgController.currentMenu, GameLoop.menuIndex)) {
                        BaseTask.switchMenu(GameLoop.menuIndex);
                    }
                }
            }
            else if (isNonZero(BotController.active ? 1 : 0) && isZero(BotController.paused ? 1 : 0)) {
                // Walk phase: configLimit 160 sets both flags and scrolls twice, each call
                // computing posY + 100 from the player position at that moment.
                if (isEqual(cfgController.configLimit, BotController.constants[1])) {
                    BotController.active = (BotController.constants[2] != 0);
                    BotController.paused = (BotController.constants[2] != 0);
                    Unit.smoothScrollTo(Unit.getPlayer().posX, Unit.getPlayer().posY + BotController.constants[7]);
                    Unit.smoothScrollTo(Unit.getPlayer().posX, Unit.getPlayer().posY + BotController.constants[7]);
                    return;
                }
                if (isEqual(cfgController.configLimit, BotController.constants[3])) {
                    // Unit 0 is fetched on every tick; standing exactly on its coordinates
                    // triggers the send sequence, otherwise the player is scrolled toward it.
                    final Unit target = World.getUnit(BotController.constants[0]);
                    if (isEqual(Unit.getPlayer().posX, target.posX) && !isNotEqual(Unit.getPlayer().posY, target.posY)) {
                        // At most one send per 2000 ms: with lastRetry 1000, a tick at 1500 skips
                        // because 500 < 2000, while a tick at 3000 sends; the 3 s sleep before
                        // lastRetry is stamped spaces later sends further.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetry, 2000L))) {
                            World.focusUnit(BotController.constants[0]);
                            Network.getInstance().sendMenuAction(BotController.constants[0], BotController.constants[2], BotController.constants[0]);
                            Network.getInstance().sendCommand((short)BotController.constants[8], String.valueOf(OptionsForm.levelValue));
                            GameCanvas.clearScreen();
                            try {
                                Thread.sleep(3000L);
                            }
                            catch (InterruptedException e) {}
                            this.lastRetry = System.currentTimeMillis();
                        }
                        return;
                    }
                    // lastRetry is stamped after the 1 s sleep whether or not it was interrupted,
                    // so the first send after arriving waits the full 2000 ms.
                    Unit.smoothScrollTo(target.posX, target.posY);
                    try {
                        Thread.sleep(1000L);
                        this.lastRetry = System.currentTimeMillis();
                        return;
                    }
                    catch (InterruptedException e) {
                        this.lastRetry = System.currentTimeMillis();
                        return;
                    }
                }
            }
            else if (isNonZero(BotController.active ? 1 : 0) && isNonZero(BotController.paused ? 1 : 0) && isNotEqual(cfgController.configLimit, BotController.constants[1])) {
                BotController.active = (BotController.constants[0] != 0);
                BotController.paused = (BotController.constants[0] != 0);
            }
            return;
        }
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static void initConstants() {
        (BotController.constants = new int[9])[0] = 0;
        BotController.constants[1] = 160;
        BotController.constants[2] = 1;
        BotController.constants[3] = 110;
        BotController.constants[4] = 129;
        BotController.constants[5] = 149;
        BotController.constants[6] = -1;
        BotController.constants[7] = 100;
        BotController.constants[8] = 11212;
    }

    public static void cinitclone() {
        // Both flags start false because constants[0] is 0.
        initConstants();
        BotController.active = (BotController.constants[0] != 0);
        BotController.paused = (BotController.constants[0] != 0);
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Three-way compare of longs, so elapsed-time checks can go through the int helper
     * isNonNegative.
     */
    private static int compareLong(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
}
