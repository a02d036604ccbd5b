/*
 * Runs a repeating cycle up to a level cap, one step per tick. While the game state is active, a
 * tick either starts a cycle (announces level + 1, switches World mode, starts a cooldown and
 * looks up an entry with Unit.findEntry), closes a finished cycle, or clears the state and
 * reschedules. While the state is not active, each tick spends on the entry's cost until its rank
 * reaches its count. The static level is shared by all instances: parseLevel sets it from incoming
 * text and reset puts it back to zero. Once the level passes the cap, or a timer-driven run passes
 * one hour, the task hands control to CommandProcessor.advanceScene.
 */
package game6;

public final class AutoSyncTask extends BaseTask
{
    /**
     * Shared by every instance. tick runs the cycle only while this is at most constants[4] (20).
     * reset sets it to 0 and parseLevel sets it from text.
     */
    private static int level;
    /**
     * Three strings used by parseLevel. Index 0 must match a whole message. Indexes 1 and 2 mark
     * where the number starts and ends.
     */
    private static String[] markers;
    /**
     * When true, the next spending tick shows a progress line and then sets this back to false, so
     * each request produces one report.
     */
    public static boolean reportPending;
    /**
     * Progress of the current cycle, carried between ticks. Null means the next active tick starts
     * a new cycle.
     */
    private UnitInfo entry;
    /**
     * Filled by initConstants: [0]=0, [1]=21, [2]=1, [3]=2, [4]=20, [5]=25, [6]=3, [7]=-1.
     */
    private static int[] constants;
    
    public final void tick() {
        boolean timed = this.currentTask instanceof TimerTask;
        // The cycle continues only while level <= 20 and either no timer task is set or less than
        // 3600000 ms (one hour) has passed since baseTime. For example, level 21, or a timed run
        // at 61 minutes, falls through to the else branch at the bottom.
        if (lessOrEqual(AutoSyncTask.level, AutoSyncTask.constants[4]) && (!isNonZero(timed ? 1 : 0) || isNegative(compareLong(System.currentTimeMillis() - this.baseTime, 3600000L)))) {
            // With no positive frame index the task clears the busy flag and waits for a later
            // tick.
            if (isNonPositive(Unit.getInstance().frameIndex)) {
                BaseTask.setBusy(AutoSyncTask.constants[0] != 0);
                return;
            }
            if (isNonZero(GameState2.isActiveState(GameState2.currentState) ? 1 : 0)) {
                // A new cycle shows level + 1, since level counts finished cycles. It then
                // switches to mode 0 and fetches a fresh entry.
                if (isNull(this.entry)) {
                    World.showMessage(StringDecoder.decode("") + (AutoSyncTask.level + AutoSyncTask.constants[2]) + StringDecoder.decode(""));
                    World.setMode(AutoSyncTask.constants[5], World.defaultMode, AutoSyncTask.constants[0]);
                    Cooldown.startCooldown();
                    this.entry = Unit.findEntry(AutoSyncTask.constants[0]);
                }
                else if (greaterOrEqual(this.entry.rank, this.entry.count)) {
                    // With no items the method returns and keeps entry, so the same check repeats
                    // on the next tick until items appear.
                    if (isNonPositive(Unit.countItems())) {
                        World.showMessage(StringDecoder.decode(""));
                        return;
                    }
                    World.showMessage(StringDecoder.decode("") + AutoSyncTask.level + StringDecoder.decode(""));
                    World.setMode(AutoSyncTask.constants[5], World.defaultMode, AutoSyncTask.constants[3]);
                    // Clearing entry makes the next active tick start another cycle.
                    this.entry = null;
                }
                else {
                    World.showMessage(StringDecoder.decode("") + AutoSyncTask.level + StringDecoder.decode(""));
                    World.setMode(AutoSyncTask.constants[5], World.defaultMode, AutoSyncTask.constants[6]);
                    GameState2.clearState();
                    this.schedule(this.savedIndex);
                }
            }
            else if (isNotNull(this.entry)) {
                // Spending happens only when the current state equals the entry's power value. In
                // any other inactive state the tick does nothing.
                if (equal(GameState2.currentState, this.entry.power)) {
                    if (greaterOrEqual(this.entry.rank, this.entry.count)) {
                        cancel();
                        return;
                    }
                    // Spends the entry's cost once (count 1) and then calls delay with -1.
                    this.spend(this.entry.cost, AutoSyncTask.constants[2]);
                    this.delay(AutoSyncTask.constants[7]);
                    if (isNonZero(AutoSyncTask.reportPending ? 1 : 0)) {
                        World.showMessage(StringDecoder.decode("") + AutoSyncTask.level + StringDecoder.decode("") + this.entry.rank + "" + this.entry.count + " " + Actor.animations[this.entry.cost].speed);
                        AutoSyncTask.reportPending = (AutoSyncTask.constants[0] != 0);
                    }
                }
            }
        }
        else {
            World.showMessage(StringDecoder.decode(""));
            CommandProcessor.advanceScene();
        }
    }
    
    public static void clearStatics() {
    }
    
    /**
     * Renders the shared level between two decoded strings, so every instance gives the same text.
     */
    public final String toString() {
        return StringDecoder.decode("") + AutoSyncTask.level + StringDecoder.decode("");
    }
    
    /**
     * Level returns to 0 and the entry is fetched again before the base class resets its own
     * state.
     */
    public final void reset() {
        AutoSyncTask.level = AutoSyncTask.constants[0];
        this.entry = Unit.findEntry(AutoSyncTask.constants[0]);
        super.reset();
    }
    
    public static void initStatics() {
        initConstants();
        AutoSyncTask.reportPending = (AutoSyncTask.constants[0] != 0);
        // Sized 3 (constants[6]) for marker indexes 0, 1 and 2.
        AutoSyncTask.markers = new String[AutoSyncTask.constants[6]];
        AutoSyncTask.markers[AutoSyncTask.constants[0]] = StringDecoder.decode("");
        AutoSyncTask.markers[AutoSyncTask.constants[2]] = StringDecoder.decode("");
        AutoSyncTask.markers[AutoSyncTask.constants[3]] = StringDecoder.decode("");
    }
    
    public static void parseLevel(final String s) {
        if (isNonZero(s.equals(AutoSyncTask.markers[AutoSyncTask.constants[0]]) ? 1 : 0)) {
            // Level 21 is one past the cap of 20, so the next tick takes the else branch, shows
            // its message and advances the scene.
            AutoSyncTask.level = AutoSyncTask.constants[1];
            Cooldown.stopCooldown();
            return;
        }
        final int index;
        if (isNonNegative(index = s.indexOf(AutoSyncTask.markers[AutoSyncTask.constants[2]]))) {
            // Takes the text between the end of marker 1 and the first marker 2, then trims it
            // before parsing.
            final String trim = s.substring(index + AutoSyncTask.markers[AutoSyncTask.constants[2]].length(), s.indexOf(AutoSyncTask.markers[AutoSyncTask.constants[3]])).trim();
            try {
                // If the text is not a number, the NumberFormatException is ignored and level
                // keeps its previous value.
                AutoSyncTask.level = Integer.parseInt(trim);
            }
            catch (NumberFormatException ex) {}
        }
    }
    
    public final void loadEntry() {
        this.entry = Unit.findEntry(AutoSyncTask.constants[0]);
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Reduces a long comparison to -1, 0 or 1, so the int sign helpers can test it.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Must run before anything reads constants. The static block reaches it through initStatics.
     */
    private static void initConstants() {
        (constants = new int[8])[0] = (((0x6F ^ 0x3B) & ~(0x3B ^ 0x6F)) & (10 + 48 - -94 + 84 ^ 25 + 134 - 34 + 61 ^ -" ".length()));
        AutoSyncTask.constants[1] = (0x5E ^ 0x4B);
        AutoSyncTask.constants[2] = " ".length();
        AutoSyncTask.constants[3] = "  ".length();
        AutoSyncTask.constants[4] = ("  ".length() ^ (0x41 ^ 0x57));
        AutoSyncTask.constants[5] = (0x93 ^ 0x8A);
        AutoSyncTask.constants[6] = "   ".length();
        AutoSyncTask.constants[7] = -" ".length();
    }
    
    static {
        // Registers the class and sets up the statics as soon as the class loads.
        Static.regClass(106);
        initStatics();
    }

    // Members its callers use (written from those callers).
    public Object currentTask;

    /**
     * Ends the task through BaseTask.finish.
     */
    public void cancel() {
        finish();
    }
    // End of the members written from callers.
}
