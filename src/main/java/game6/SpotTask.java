/*
 * Holds the unit returned by Unit.getInstance() at the spot kept in CommandProcessor (spotMap,
 * spotX, spotY), and while it stands there hands nearby units to Network.sendBatch. reset fills in
 * a default spot when any part is -1 and copies map and zone into stage and subStage. Each update
 * call then pauses, walks back to the spot, sends batches, or calls transition when off the
 * expected stage.
 */
package game6;

public final class SpotTask extends BaseTask {
    private long lastInput;
    /**
     * Static, so the 300 ms gap between batches is shared by every SpotTask; it starts at 0, so
     * the first eligible pass sends at once.
     */
    private static long lastSpawn;

    public static void initStatics() {
    }

    public SpotTask() {
    }

    public final void reset() {
        super.resetBase();
        // One coordinate at -1 is enough to replace all three with the fixed default spot, so a
        // half-set spot is never kept.
        if (CommandProcessor.spotMap == -1 || CommandProcessor.spotX == -1 || CommandProcessor.spotY == -1) {
            CommandProcessor.spotMap = 70;
            CommandProcessor.spotX = 1500;
            CommandProcessor.spotY = 528;
        }
        this.stage = CommandProcessor.spotMap;
        this.subStage = CommandProcessor.spotZone;
        this.stateKey = GameState2.stateFor(CommandProcessor.spotMap);
    }

    protected final void update() {
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(true);
            try {
                Thread.sleep(1500L);
                return;
            }
            catch (InterruptedException e) {
                return;
            }
        }
        if (this.stage == GameState2.stateA && this.subStage == GameState2.stateB) {
            if (Unit.getInstance().posX != CommandProcessor.spotX || Unit.getInstance().posY != CommandProcessor.spotY) {
                if (CommandProcessor.spotX != -1 && CommandProcessor.spotY != -1) {
                    Unit.moveCamera(CommandProcessor.spotX, CommandProcessor.spotY);
                } else {
                    CommandProcessor.spotX = Unit.getInstance().posX;
                    CommandProcessor.spotY = Unit.getInstance().posY;
                }
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException e) {
                    return;
                }
            }
            if (System.currentTimeMillis() - lastSpawn >= 300L) {
                SyncVector batch = new SyncVector();
                int i = 0;
                while (i < World.units.size()) {
                    Unit u = (Unit)World.units.elementAt(i);
                    // A unit joins when frameIndex is above 0, team is 3 and it lies within 50 on
                    // both axes, a 101-by-101 square: from (1500,528), one at (1540,480) joins and
                    // one at (1551,528) does not. The size test lets limit + 1 units in, e.g. 3
                    // for a limit of 2.
                    if (u.frameIndex > 0 && u.team == 3 && Math.abs(Unit.getInstance().posX - u.posX) <= 50 && Math.abs(Unit.getInstance().posY - u.posY) <= 50 && batch.size() <= BaseTask.config.limit) {
                        batch.addElement(u);
                        // This re-checks part of the test just passed, so it holds for every added
                        // unit: sendBatch runs after each addition with the batch as it has grown
                        // so far.
                        if (u.frameIndex > 0 && u.team == 3 && Math.abs(Unit.getInstance().posX - u.posX) <= 50) {
                            Network.getInstance().sendBatch(new SyncVector(), batch, 2);
                            lastSpawn = System.currentTimeMillis();
                        }
                    }
                    ++i;
                }
            }
            CommandProcessor.requestPeriodically();
            // lastInput starts at 0, so the first pass on the spot logs at once, and after that at
            // most once every 30 s.
            if (System.currentTimeMillis() - this.lastInput >= 30000L) {
                CommandProcessor processor = CommandProcessor.instance;
                CommandProcessor.logWithTimestamp(StringDecoder.decode(""));
                this.lastInput = System.currentTimeMillis();
                return;
            }
        } else {
            this.transition(this.stage, this.subStage, this.fallbackStage, this.fallbackSub);
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    static {
        Static.regClass(21);
        SpotTask.initStatics();
    }

    public static void clearState() {
    }

    // Members its callers use (written from those callers).
    public int stage;
    public int stateKey;
    public int subStage;
    // End of the members written from callers.
}
