/*
 * Keeps the unit at the map, zone and position captured by reset. Each tick first copies the saved
 * state into ItemDef.maxStack when it is one of four listed values. It then waits out a busy flag,
 * finishes once the unit reports done, routes back with scheduleSync when the state or zone has
 * changed, or otherwise idles with delay and spend.
 */
package game6;

public final class SyncRouteTask extends BaseTask
{
    /**
     * Filled by initConstants: [0]=134, [1]=135, [2]=136, [3]=137, [4]=1, [5]=-1.
     */
    private static int[] constants;
    
    static {
        Static.regClass(113);
        initStatics();
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final String toString() {
        return StringDecoder.decode("");
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    public final void tick() {
        // True only when savedValue is 134, 135, 136 or 137. Any other state leaves maxStack
        // unchanged.
        if (!notEqual(this.savedValue, SyncRouteTask.constants[0]) || !notEqual(this.savedValue, SyncRouteTask.constants[1]) || !notEqual(this.savedValue, SyncRouteTask.constants[2]) || equal(this.savedValue, SyncRouteTask.constants[3])) {
            ItemDef.maxStack = this.savedValue;
        }
        if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
            // Busy is set again (constants[4] = 1) only while rumble is enabled. Without rumble
            // the tick just waits.
            if (isNonZero(Unit.enableRumble ? 1 : 0)) {
                BaseTask.setBusy(SyncRouteTask.constants[4] != 0);
            }
        }
        else if (isZero(BaseTask.paused ? 1 : 0) && isNonZero(Unit.getInstance().done ? 1 : 0)) {
            this.finish();
        }
        else if (!equal(this.savedValue, GameState2.currentState) || (isZero(this.savedFlag ? 1 : 0) && !equal(this.savedIndex, GameState2.currentIndex))) {
            if (isNonZero(Unit.enableRumble ? 1 : 0)) {
                this.scheduleSync(this.savedValue, this.savedIndex, this.savedX, this.savedY);
            }
        }
        else {
            // At the saved spot the task idles, calling delay and spend with -1.
            this.delay(SyncRouteTask.constants[5]);
            this.spend(SyncRouteTask.constants[5], SyncRouteTask.constants[5]);
        }
    }
    
    public final void reset() {
        super.reset();
        // reset records the current state, index and unit position, so these become the place tick
        // returns to.
        this.savedValue = GameState2.currentState;
        this.savedIndex = GameState2.currentIndex;
        this.savedX = Unit.getInstance().posX;
        this.savedY = Unit.getInstance().posY;
    }
    
    protected final Actor resolveCell(final Unit unit, final int frameIndex, final int n, final Unit unit2, final boolean b) {
        // Both paths return the actor at the unit's position. The only difference is that
        // setFlag(n, b) runs while the queue is enabled and the entity list is non-empty.
        if (isNonZero(CommandProcessor.queueEnabled ? 1 : 0) && isPositive(CommandProcessor.entityList.size())) {
            this.setFlag(n, b);
            return BaseTask.findActor(unit.posX, unit.posY);
        }
        return BaseTask.findActor(unit.posX, unit.posY);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void clearStatics() {
    }
    
    private static void initConstants() {
        (SyncRouteTask.constants = new int[6])[0] = (74 + 44 - -15 + 1);
        SyncRouteTask.constants[1] = (45 + 74 - 25 + 41);
        SyncRouteTask.constants[2] = ((0x5B ^ 0x32) + (0x30 ^ 0x78) - (0xC ^ 0x4C) + (0xAC ^ 0xBB));
        SyncRouteTask.constants[3] = ((0xC2 ^ 0xBF) + (0x35 ^ 0x52) - (119 + 25 - 45 + 119) + (113 + 64 - 83 + 33));
        SyncRouteTask.constants[4] = " ".length();
        SyncRouteTask.constants[5] = -" ".length();
    }

}
