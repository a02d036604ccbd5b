/*
 * Holds the unit at a stored spot while a ratio test passes, and gives control back when it fails.
 * Each tick computes a percentage from the unit's centerX (or timestamp2 when centerX is not
 * positive) against World.scaleTable. When the result leaves the allowed band, the task sends a
 * command and either restores savedTask into CommandProcessor.currentAction or advances the scene.
 * Otherwise it runs one of two modes, chosen from the unit's direction with hysteresis kept in
 * aboveThreshold. The low mode travels to spotMap and maxRetries and sends batches about nearby
 * units; the high mode travels to spotMap and spotZone and calls requestPeriodically. reset fills
 * in a missing spot and records the target for scheduleSync.
 */
package game6;

public final class ReconnectTask extends BaseTask
{
    /**
     * Set elsewhere to the task to resume. The exit path hands it back to CommandProcessor once
     * and then nulls it.
     */
    public static BaseTask savedTask;
    /**
     * Selects the mode. It is set when direction exceeds 6 and leaves the low mode only when
     * direction is above 10.
     */
    private boolean aboveThreshold;
    /**
     * Per instance: when the high mode last wrote its log line, which limits that line to once per
     * 30 s.
     */
    private long lastPrompt;
    /**
     * Static, so the 300 ms limit between batch sends applies across all instances.
     */
    private static long lastRequest;
    /**
     * Filled by initConstants: [0]=0, [1]=-1, [5]=10, [6]=1, [7]=50, [8]=2, [9]=3, [10]=6. Entries
     * [2] to [4] are the fallback spot used by reset.
     */
    private static int[] constants;
    
    static {
        Static.regClass(158);
        initStatics();
    }
    
    public ReconnectTask() {
        this.aboveThreshold = (ReconnectTask.constants[0] != 0);
        this.lastPrompt = 0L;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    protected final void tick() {
        long amount;
        if (isPositive(compareLong(Unit.getInstance().centerX, 0L))) {
            amount = Unit.getInstance().centerX;
        }
        else {
            amount = Unit.getInstance().timestamp2;
        }
        // Expresses the amount as a percentage of the scale entry for groundY. For example, an
        // amount of 30 against a scale of 400 gives 7.
        final long percent = amount * 100L / World.scaleTable[Unit.getInstance().groundY];
        // The task stays only while centerX > 0 and |percent| <= 15. When centerX is not positive,
        // |percent| < 0 cannot hold for ordinary values, so that case exits.
        if (!((isPositive(compareLong(Unit.getInstance().centerX, 0L)) && !isPositive(compareLong(Math.abs(percent), 15L))) || (isNonPositive(compareLong(Unit.getInstance().centerX, 0L)) && !isNegative(compareLong(Math.abs(percent), 0L))))) {
            Network.getInstance().sendCommand(ReconnectTask.constants[0]);
            World.showMessage(StringDecoder.decode(""));
            if (isNotNull(ReconnectTask.savedTask)) {
                // A saved task resumes with its cooldown cleared. Without one, the scene simply
                // advances.
                Cooldown.clearCooldown();
                CommandProcessor.currentAction = ReconnectTask.savedTask;
                ReconnectTask.savedTask = null;
            }
            else {
                CommandProcessor.advanceScene();
            }
            return;
        }
        // Low mode runs while direction <= 10 and the high flag is off. For example, direction 8
        // with the flag off stays here, and direction 12 goes on to the high-mode code.
        if (lessOrEqual(Unit.getInstance().direction, ReconnectTask.constants[5]) && isZero(this.aboveThreshold ? 1 : 0)) {
            if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
                // While busy, this sets busy (constants[6] = 1), sleeps 1.5 s and skips the rest
                // of the tick.
                BaseTask.setBusy(ReconnectTask.constants[6] != 0);
                try {
                    Thread.sleep(1500L);
                }
                catch (InterruptedException ex) {}
                return;
            }
            if (equal(GameState2.currentState, CommandProcessor.spotMap) && equal(GameState2.currentIndex, CommandProcessor.maxRetries)) {
                if (equal(Unit.getInstance().posX, CommandProcessor.spotX) && equal(Unit.getInstance().posY, CommandProcessor.spotY)) {
                    // Batches go out at most every 300 ms, measured from lastRequest.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - ReconnectTask.lastRequest, 300L))) {
                        final SyncVector batch = new SyncVector();
                        for (int i = ReconnectTask.constants[0]; less(i, World.units.size()); ++i) {
                            final Unit unit;
                            // Collects units with a positive frameIndex that are within 50 cells
                            // on both axes, while the batch size stays within settings.capacity.
                            if (isPositive((unit = (Unit)World.units.elementAt(i)).frameIndex) && lessOrEqual(Math.abs(Unit.getInstance().posX - unit.posX), ReconnectTask.constants[7]) && lessOrEqual(Math.abs(Unit.getInstance().posY - unit.posY), ReconnectTask.constants[7]) && lessOrEqual(batch.size(), BaseTask.settings.capacity)) {
                                batch.addElement(unit);
                                // This test repeats the outer one, so a send goes out after every
                                // unit added, each send carrying the batch collected so far.
                                if (isPositive(unit.frameIndex) && lessOrEqual(Math.abs(Unit.getInstance().posX - unit.posX), ReconnectTask.constants[7]) && lessOrEqual(Math.abs(Unit.getInstance().posY - unit.posY), ReconnectTask.constants[7])) {
                                    Network.getInstance().send(new SyncVector(), batch, ReconnectTask.constants[8]);
                                    ReconnectTask.lastRequest = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                    try {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException ex) {}
                }
                else {
                    Network.getInstance().sendCommand(ReconnectTask.constants[9]);
                    // The camera moves to the stored spot only when neither coordinate is -1.
                    // Otherwise the current position becomes the spot.
                    if (notEqual(CommandProcessor.spotX, ReconnectTask.constants[1]) && notEqual(CommandProcessor.spotY, ReconnectTask.constants[1])) {
                        Unit.moveCamera(CommandProcessor.spotX, CommandProcessor.spotY);
                        "".length();
                        if (((0x6E ^ 0x1A ^ (0xF1 ^ 0x82)) & (0x3 ^ 0x3B ^ (0x39 ^ 0x63) ^ -" ".length())) < 0) {
                            return;
                        }
                    }
                    else {
                        CommandProcessor.spotX = Unit.getInstance().posX;
                        CommandProcessor.spotY = Unit.getInstance().posY;
                    }
                    try {
                        Thread.sleep(500L);
                    }
                    catch (InterruptedException ex) {}
                }
            }
            else {
                // On the wrong map or index, the task routes there with -1 coordinates and
                // returns.
                this.scheduleSync(CommandProcessor.spotMap, CommandProcessor.maxRetries, ReconnectTask.constants[1], ReconnectTask.constants[1]);
            }
            return;
        }
        // Recomputes the hysteresis flag: direction 7 sets it, and direction 6 or less clears it,
        // so the next tick at 6 returns to low mode.
        final boolean greater = greater(Unit.getInstance().direction, ReconnectTask.constants[10]);
        "".length();
        if ((0xED ^ 0xAE ^ (0x84 ^ 0xB5)) < 0) {
            return;
        }
        int flagBits;
        if (greater) {
            flagBits = ReconnectTask.constants[6];
        }
        else {
            flagBits = ReconnectTask.constants[0];
        }
        // flagBits is 1 or 0, so the flag equals the result of the direction test.
        this.aboveThreshold = ((flagBits & " ".length()) != 0x0);
        if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
            // While busy, this sets busy (constants[6] = 1) and returns, with no sleep in this
            // mode.
            BaseTask.setBusy(ReconnectTask.constants[6] != 0);
            return;
        }
        if (equal(GameState2.currentState, CommandProcessor.spotMap) && equal(GameState2.currentIndex, CommandProcessor.spotZone)) {
            if (equal(Unit.getInstance().posX, CommandProcessor.spotX) && equal(Unit.getInstance().posY, CommandProcessor.spotY)) {
                CommandProcessor.requestPeriodically();
                // Logs at most once per 30000 ms, measured from this instance's lastPrompt.
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastPrompt, 30000L))) {
                    CommandProcessor.logWithTimestamp(StringDecoder.decode(""));
                    this.lastPrompt = System.currentTimeMillis();
                }
            }
            else {
                Network.getInstance().sendCommand(ReconnectTask.constants[9]);
                if (notEqual(CommandProcessor.spotX, ReconnectTask.constants[1]) && notEqual(CommandProcessor.spotY, ReconnectTask.constants[1])) {
                    Unit.moveCamera(CommandProcessor.spotX, CommandProcessor.spotY);
                    "".length();
                    if (((0xF ^ 0x6F ^ (0x15 ^ 0x55)) & (0x7B ^ 7 ^ (0xE8 ^ 0xB4) ^ -" ".length())) < 0) {
                        return;
                    }
                }
                else {
                    CommandProcessor.spotX = Unit.getInstance().posX;
                    CommandProcessor.spotY = Unit.getInstance().posY;
                }
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {}
            }
        }
        else {
            this.scheduleSync(CommandProcessor.spotMap, CommandProcessor.spotZone, ReconnectTask.constants[1], ReconnectTask.constants[1]);
        }
    }
    
    public final String toString() {
        return StringDecoder.decode("");
    }
    
    public static void clearStatics() {
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        (ReconnectTask.constants = new int[11])[0] = ((0x67 ^ 0x3D) & ~(0xC7 ^ 0x9D));
        ReconnectTask.constants[1] = -" ".length();
        ReconnectTask.constants[2] = (4 ^ 0x42);
        ReconnectTask.constants[3] = (~0x7202 & 0x77DE);
        ReconnectTask.constants[4] = (-(~0xE8D & 0x2FDD) & (~0x4420 & 0x677F));
        ReconnectTask.constants[5] = (0x64 ^ 0x6E);
        ReconnectTask.constants[6] = " ".length();
        ReconnectTask.constants[7] = (0xA6 ^ 0x90 ^ (0x98 ^ 0x9C));
        ReconnectTask.constants[8] = "  ".length();
        ReconnectTask.constants[9] = "   ".length();
        ReconnectTask.constants[10] = (140 + 149 - 164 + 61 ^ 81 + 85 - 48 + 70);
    }
    
    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void initStatics() {
        initConstants();
        ReconnectTask.lastRequest = 0L;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public final void reset() {
        super.reset();
        // If any part of the spot is -1 (unset), all three parts are replaced with the fallback
        // constants, so partial spots never survive.
        if (!notEqual(CommandProcessor.spotMap, ReconnectTask.constants[1]) || !notEqual(CommandProcessor.spotX, ReconnectTask.constants[1]) || equal(CommandProcessor.spotY, ReconnectTask.constants[1])) {
            CommandProcessor.spotMap = ReconnectTask.constants[2];
            CommandProcessor.spotX = ReconnectTask.constants[3];
            CommandProcessor.spotY = ReconnectTask.constants[4];
        }
        this.savedValue = CommandProcessor.spotMap;
        this.savedIndex = CommandProcessor.spotZone;
        // Captures the target map and zone after the fallback, so scheduleSync and the retry flag
        // use the final spot.
        this.savedFlag = GameState2.isAllowedRetry(CommandProcessor.spotMap);
    }

}
