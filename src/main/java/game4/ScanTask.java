/*
 * Keeps the player at a chosen spot and, at most every 300 ms, dispatches the nearby live entities
 * taken from Board.entities. refresh supplies defaults of 70, 1500 and 528 to ActionQueue's lives,
 * flags and difficulty when any is -1; update then treats lives as the target level and flags and
 * difficulty as the target x and y. Each update first checks a percentage derived from a cooldown
 * or tick value and, if it fails, cancels, shows a message and hands over to the pending task or
 * pops the scene. Otherwise the player is walked back to the spot, sent to the level, or left to
 * scan, depending on position. A variant above 10, or an earlier block, selects a second branch
 * that runs periodic updates instead of scanning.
 */
package game4;

public final class ScanTask extends BaseTask {

    /**
     * Per-instance time of the last log line, limiting it to one every 30 seconds.
     */
    private long lastPrompt = 0;
    /**
     * Set in the second branch to whether variant exceeds 6; while true, later updates stay in
     * that branch even when variant is 10 or below.
     */
    private boolean wasBlocked = false;

    private static final int STATE_IDLE = 0;
    private static final int ANALYSIS_THRESHOLD_LOW = 15;

    private static final int STATE_READY = 1;

    /**
     * Static, so all ScanTask instances share the 300 ms scan throttle; cinitclone resets it to 0.
     */
    private static long lastScan = 0;
    /**
     * When the check fails, a non-null pending task becomes the active screen after endSession and
     * is then cleared; with none, the scene is popped instead.
     */
    public static BaseTask pending = null;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public final void refresh() {
        super.onStart();
        // fall back to the default position when any part is unset
        if (ActionQueue.lives == -1 || ActionQueue.flags == -1 || ActionQueue.difficulty == -1) {
            ActionQueue.lives = 70;
            ActionQueue.flags = 1500;
            ActionQueue.difficulty = 528;
        }
        layer = ActionQueue.lives;
        queuedCount = ActionQueue.queuedCount;
        hasData = Defaults.hasLevelData(ActionQueue.lives);
    }

    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    protected final void update() {
        // Uses cooldownEnd when positive, otherwise lastTick; percent is 100 * cur divided by the
        // level size, so cur 30 with size 200 gives 15, which passes because the limit of 15 is
        // inclusive.
        long cur = Actor2.getInstance().cooldownEnd > 0 ? Actor2.getInstance().cooldownEnd : Actor2.getInstance().lastTick;
        long percent = (100 * cur) / Board.levelSizes[Actor2.getInstance().count];
        if (!(Actor2.getInstance().cooldownEnd > 0 && Math.abs(percent) <= ANALYSIS_THRESHOLD_LOW
                || Actor2.getInstance().cooldownEnd <= 0 && Math.abs(percent) >= 0)) {
            Dispatcher.getInstance().cancel(STATE_IDLE);
            Board.showText(StringDecryptor.decrypt(""));
            if (pending != null) {
                Actions.endSession();
                ActionQueue.activeScreen = pending;
                pending = null;
            } else {
                ActionQueue.popScene();
            }
        } else {
            // The scan branch runs only while variant is 10 or below and the task has not been
            // blocked.
            if (Actor2.getInstance().variant <= 10 && wasBlocked == false) {
                if (isReady()) {
                    setReady(STATE_READY != 0);
                    try {
                        // Sleeping here blocks the thread that calls update for 1.5 seconds.
                        Thread.sleep(1500L);
                    } catch (InterruptedException ignored) {
                    }
                } else if (Defaults.currentLevel == ActionQueue.lives && Defaults.defaultValue == ActionQueue.maxPlayers) {
                    if (Actor2.getInstance().posX == ActionQueue.flags && Actor2.getInstance().posY == ActionQueue.difficulty) {
                        if ((System.currentTimeMillis() - lastScan) >= 300) {
                            // Entities with hits above 0 within 50 units on both axes are added
                            // while the set size is at most maxSize, so with maxSize 2 up to three
                            // can be added; dispatch runs after each addition, giving one call per
                            // added entity.
                            SyncVector set = new SyncVector();
                            for (int i = 0; i < Board.entities.size(); i++) {
                                Actor2 current = (Actor2) Board.entities.elementAt(i);
                                if (current.hits > 0) {
                                    if (Math.abs(Actor2.getInstance().posX - current.posX) <= 50
                                            && Math.abs(Actor2.getInstance().posY - current.posY) <= 50
                                            && set.size() <= BaseTask.settings.maxSize) {
                                        set.addElement(current);
                                        if (current.hits > 0
                                                && Math.abs(Actor2.getInstance().posX - current.posX) <= 50
                                                && Math.abs(Actor2.getInstance().posY - current.posY) <= 50) {
                                            Dispatcher.getInstance().dispatch(new SyncVector(), set, 2);
                                            lastScan = System.currentTimeMillis();
                                        }
                                    }
                                }
                            }
                            try {
                                // Both paths pause 100 ms, so a throttled update still waits
                                // before returning.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        } else {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        }
                    } else {
                        // Off the spot, action 3 is cancelled and the player walks back; if the
                        // spot is unset, the current position becomes the spot instead.
                        Dispatcher.getInstance().cancel(3);
                        if (ActionQueue.flags != -1 && ActionQueue.difficulty != -1) {
                            Actor2.moveTo(ActionQueue.flags, ActionQueue.difficulty);
                        } else {
                            ActionQueue.flags = Actor2.getInstance().posX;
                            ActionQueue.difficulty = Actor2.getInstance().posY;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    // On the wrong level or default value, the task travels there with -1
                    // coordinates.
                    restore(ActionQueue.lives, ActionQueue.maxPlayers, -1, -1);
                }
            } else {
                // A variant above 6 gives true; otherwise STATE_IDLE & 1 is 0, giving false, so
                // variant 8 blocks and variant 5 clears the block.
                wasBlocked = (Actor2.getInstance().variant > 6 ? STATE_READY : STATE_IDLE & 1) != 0;
                if (isReady()) {
                    setReady(STATE_READY != 0);
                } else if (Defaults.currentLevel == ActionQueue.lives && Defaults.defaultValue == ActionQueue.queuedCount) {
                    if (Actor2.getInstance().posX == ActionQueue.flags && Actor2.getInstance().posY == ActionQueue.difficulty) {
                        ActionQueue.runPeriodicUpdate();
                        // 30000 ms, so while the player holds the spot the message is logged at
                        // most twice a minute.
                        if ((System.currentTimeMillis() - lastPrompt) >= 30000) {
                            ActionQueue.instance.logThrottled(StringDecryptor.decrypt(""));
                            lastPrompt = System.currentTimeMillis();
                        }
                    } else {
                        Dispatcher.getInstance().cancel(3);
                        if (ActionQueue.flags != -1 && ActionQueue.difficulty != -1) {
                            Actor2.moveTo(ActionQueue.flags, ActionQueue.difficulty);
                        } else {
                            ActionQueue.flags = Actor2.getInstance().posX;
                            ActionQueue.difficulty = Actor2.getInstance().posY;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    restore(ActionQueue.lives, ActionQueue.queuedCount, -1, -1);
                }
            }
        }
    }

    public static void cinitclone() {
        lastScan = 0;
    }

    public static void clears() {
    }
    public int hasData;
    public int layer;
    public int queuedCount;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void restore(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public void setReady(boolean p0) {
    }
}
