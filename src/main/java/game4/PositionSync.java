/*
 * A task that records the player's level, the current default value and coordinates when it
 * starts, then on each update tries to return to that spot. Once ready it only re-sets the ready
 * flag when Actor2.doubleJump is set. While paused or while the player is not finished, it
 * restores the saved spot through BaseTask.travelTo when doubleJump is set, or on the saved level
 * with no differing data it clears the schedule and sends a -1 cell action. Otherwise it calls
 * finishPending.
 */
package game4;

public final class PositionSync extends BaseTask {

    static {
        Static.regClass(113);
        cinitclone();
    }

    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    public final void onStart() {
        super.onStart();
        // Snapshot taken once at start; update compares Defaults.currentLevel and
        // Defaults.defaultValue against these saved values.
        layer = Defaults.currentLevel;
        queuedCount = Defaults.defaultValue;
        savedX = Actor2.getInstance().posX;
        savedY = Actor2.getInstance().posY;
    }

    public final void update() {
        // For layers 134 to 137 the layer number is copied into ItemDef.maxStack on every update.
        if (layer == 134 || layer == 135 || layer == 136 || layer == 137) {
            ItemDef.maxStack = layer;
        }
        if (isReady()) {
            if (Actor2.doubleJump) {
                setReady(true);
            }
        } else if (BaseTask.paused || !Actor2.getInstance().finished) {
            if (layer == Defaults.currentLevel) {
                // On the saved level, a restore happens only when data exists and the default
                // value has changed since start; otherwise the task schedules -1 and sends action
                // (-1, -1).
                if (hasData && queuedCount != Defaults.defaultValue) {
                    if (Actor2.doubleJump) {
                        restore(layer, queuedCount, savedX, savedY);
                    }
                } else {
                    schedule(-1);
                    setCell(-1, -1);
                }
            } else if (Actor2.doubleJump) {
                restore(layer, queuedCount, savedX, savedY);
            }
        } else {
            finishPending();
        }
    }

    /**
     * In debug mode with a non-empty pending list, aim runs first; the result always comes from
     * findActor at the entity's own position.
     */
    protected final Actor resolveTarget(Actor2 entity, int targetId, int panelIndex, Actor2 target, boolean consumesTurn) {
        if (ActionQueue.debugMode) {
            if (ActionQueue.pendingList.size() > 0) {
                aim(panelIndex, consumesTurn);
            }
        }
        return findActor(entity.posX, entity.posY);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public void aim(int p0, boolean p1) {
    }
    public Actor findActor(int p0, int p1) {
        return null;
    }
    public void finishPending() {
    }
    public boolean hasData;
    public int layer;
    public int queuedCount;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void restore(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public int savedX;
    public int savedY;
    public void schedule(int p0) {
    }
    /** The action where it stands (the monster kind, the mode), as AutoTask's and DailyTask's queueAction. */
    public void setCell(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    public void setReady(boolean p0) {
    }
}
