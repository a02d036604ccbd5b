/*
 * Drives a task toward a target type and level, then repeats the action for a chosen slot until a
 * quest entry is complete, while watching hp and mp. setTarget and onReset pick the target:
 * onReset reads it from the entry returned by Player.findEntry(1), and both use the current level
 * only when the type matches and that level is a multiple of 5, otherwise level 5. update runs
 * each tick: it ends the stage, keeps the task active, travels with start, or calls sendTo and
 * then checks hp and mp. lastRetryTime and resetPending are static, so every instance shares them.
 */
package game5;

public final class AutoTask extends BaseTask {

    /**
     * Passed as the first argument to sendTo on each update that reaches the action step.
     */
    public int slot;
    /**
     * When null, update skips the completion check; onReset and onEnter fetch it again, and
     * setTarget clears it.
     */
    private QuestEntry pending;
    public static long lastRetryTime;
    /**
     * While true, and the caption differs from Engine.label, update skips sendTo; it is cleared
     * once more than 120000 ms (two minutes) have passed since lastRetryTime.
     */
    public static boolean resetPending;

    static {
        Static.regClass(153);
        cinitclone();
    }

    /**
     * Example: mode 3 with Settings2.currentType 3 and currentLevel 10 gives targetSlot 10, while
     * currentLevel 12 gives 5.
     */
    public final void setTarget(int mode, int slot) {
        super.onReset();
        this.pending = null;
        this.slot = slot;
        this.targetId = mode;
        if (Settings2.currentType == mode && Settings2.currentLevel % 5 == 0) {
            this.targetSlot = Settings2.currentLevel;
        } else {
            this.targetSlot = 5;
        }
    }

    public final void onReset() {
        super.onReset();
        // When no entry is found, slot and targetId keep what super.onReset left, and targetSlot
        // falls to 5; the early return on a matching level skips clearing resetPending.
        this.pending = Player.findEntry(1);
        if (this.pending != null) {
            this.slot = this.pending.sizeX;
            this.targetId = this.pending.sizeY;
            if (Settings2.currentType == this.pending.sizeY && Settings2.currentLevel % 5 == 0) {
                this.targetSlot = Settings2.currentLevel;
                return;
            }
        }
        this.targetSlot = 5;
        resetPending = false;
    }

    public final void onEnter() {
        // Fetched before super.onEnter so the entry is current when the base class enters.
        this.pending = Player.findEntry(1);
        super.onEnter();
    }

    public final void update() {
        // 3600000 ms is one hour since startedAt; the limit only applies while the inner task is
        // an AutomationTask.
        if (this.targetId < 0 || (this.task instanceof AutomationTask && System.currentTimeMillis() - this.startedAt >= 3600000L)) {
            Engine.nextStage();
            return;
        }
        // In endless mode at the target, with item count under a twentieth of its limit (limit 400
        // gives 20), any slot owner with action above 0 returns without calling setActive.
        if (BaseTask.isActive()) {
            boolean hasNovaOnMap = false;
            if (Player.endlessMode && Settings2.currentType == this.targetId && Settings2.currentLevel == this.targetSlot && Player.getInstance().item != null && Player.getInstance().item.count < Player.getInstance().item.limit / 20) {
                // stay active while any slot owner is still acting
                int i = 0;
                // Every element of Session2.slots must be non-null, because entry.owner is read
                // without a check.
                while (i < Session2.slots.length) {
                    Actor2 entry = Session2.slots[i];
                    if (entry.owner != null && entry.owner.action > 0) {
                        hasNovaOnMap = true;
                        break;
                    }
                    i++;
                }
            }
            if (hasNovaOnMap) {
                return;
            }
            BaseTask.setActive(true);
            return;
        }
        // Returns after starting travel, so the steps below run only at the target type and level.
        if (Settings2.currentType != this.targetId || Settings2.currentLevel != this.targetSlot) {
            super.start(this.targetId, this.targetSlot, this.count, this.limit);
            return;
        }
        // The stage ends as soon as doneCount reaches neededCount, so no further action is sent.
        if (this.pending != null && this.pending.doneCount >= this.pending.neededCount) {
            Session2.sendCommand(StringDecoder.decode(""));
            Engine.nextStage();
            return;
        }
        boolean retryWaiting;
        if (Player.getInstance().caption.equals(Engine.label)) {
            // The threshold is a tenth of the limit, so with limit 400 a count of 39 qualifies and
            // 40 does not.
            if (Player.getInstance().item != null && Player.getInstance().item.count < Player.getInstance().item.limit / 10) {
                if (!Network.isConnected()) {
                    Network2.getInstance().sendText(StringDecoder.decode(""));
                    Network.setTimeout(200000L);
                    Network2.getInstance().sendText(StringDecoder.decode(""));
                }
            }
            retryWaiting = false;
        } else {
            if (resetPending && System.currentTimeMillis() - lastRetryTime > 120000L) {
                resetPending = false;
            }
            retryWaiting = resetPending;
        }
        if (!retryWaiting) {
            this.sendTo(this.slot, 8);
        }
        // Multiplies before dividing: maxMp 500 and levelCount 30 give a threshold of 150.
        if (Player.getInstance().mp < Player.getInstance().maxMp * Player.levelCount / 100) {
            Player.getInstance().removeEntry(17);
        }
        // Times are in seconds; a kind-21 tile with pixelWidth 30 and offsetX 25 seconds ago
        // leaves 5, at least 2, so the method returns before removeEntry(16).
        if (Player.getInstance().hp < Player.getInstance().maxHp * Player.tileCount / 100) {
            int now = (int) (System.currentTimeMillis() / 1000L);
            for (int i = 0; i < Player.getInstance().bounds.size(); i++) {
                Tile l = (Tile) Player.getInstance().bounds.elementAt(i);
                if (l.texture.kind == 21 && l.pixelWidth - (now - l.offsetX) >= 2) {
                    return;
                }
            }
            Player.getInstance().removeEntry(16);
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public String actionArg;
    public String actionType;
    public boolean flagSet;
    public String option;

    /**
     * Ignores its argument and always returns 0.
     */
    public int elementAt(int a0) {
        return 0;
    }

    /** The farming at the spot (startAction's other name). */
    public void sendTo(int a0, int a1) {
        startAction(a0, a1);
    }
    // (end of members written from their callers)
}
