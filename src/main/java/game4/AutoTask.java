/*
 * Drives one action slot while the player stays on the home map and step from Defaults, and
 * travels there through apply otherwise. Each update either ends the scene (on a negative id, or
 * after an hour inside a StateTask), returns early or re-enables BaseTask while it is enabled,
 * travels, or, with an in-range target, queues the slot action and removes entries 17 and 16 when
 * mana or hit points run low. The static flag and lastRetryTime are shared by all instances. They
 * hold off queuing for a caption other than the player name, until 120 seconds after
 * lastRetryTime.
 */
package game4;

public final class AutoTask extends BaseTask {
    /**
     * Set from Actor2.findEntity(1) in onStart and onReset; null means none was found, and update
     * then still queues the action.
     */
    private ChatEntry target;
    public int slot;
    public static long lastRetryTime;
    public static boolean flag;

    public final void reset(int id, int slot) {
        super.onReset();
        this.target = null;
        this.slot = slot;
        this.id = id;
        // The phase comes from defaultStep only when the id is the default and the step is a
        // multiple of 5: step 15 is kept, while step 12 falls back to 5.
        if (id == Defaults.defaultId && (Defaults.defaultStep % 5) == 0) {
            this.phase = Defaults.defaultStep;
        } else {
            this.phase = 5;
        }
    }

    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    public final void onStart() {
        // The target is looked up before BaseTask.onStart runs.
        this.target = Actor2.findEntity(1);
        super.onStart();
    }

    public final void onReset() {
        super.onReset();
        this.target = Actor2.findEntity(1);
        if (this.target != null) {
            // The slot and id come from the entry's start and end fields.
            this.slot = this.target.start;
            this.id = this.target.end;
            if (this.id == Defaults.defaultId && (Defaults.defaultStep % 5) == 0) {
                this.phase = Defaults.defaultStep;
                return;
            }
        }
        // Reached with no entry or a failed step check; flag is cleared only on this path, not on
        // the early return above.
        this.phase = 5;
        flag = false;
    }

    public final void update() {
        Notice n;
        // 3,600,000 ms is one hour, measured from startTime while currentTask is a StateTask.
        if (super.id < 0 || (this.currentTask instanceof StateTask && (System.currentTimeMillis() - this.startTime) >= 3600000)) {
            ActionQueue.popScene();
        } else if (BaseTask.isEnabled()) {
            // With lives 200 the threshold is 10; below it, the update returns without re-enabling
            // while any notice target has hit points above 0.
            if (Actor2.optionP2 && this.id == Defaults.defaultId && this.phase == Defaults.defaultStep && Actor2.getInstance().bestNode != null && Actor2.getInstance().bestNode.phase < Actor2.getInstance().bestNode.lives / 20) {
                for (int i = 0; i < Board.notices.size(); i++) {
                    n = (Notice) Board.notices.elementAt(i);
                    if (n.target != null && n.target.hitPoints > 0) {
                        return;
                    }
                }
            }
            BaseTask.setEnabled(true);
        } else if (this.id != Defaults.defaultId || this.phase != Defaults.defaultStep) {
            // Not on the home map and step, so travel there with the stored limit and offset.
            apply(this.id, this.phase, this.limit, this.offset);
        } else if (this.target == null || this.target.x < this.target.y) {
            // while the flag is still fresh the action is not queued again
            boolean waiting = false;
            // For a caption other than the player name, queuing waits on the shared flag, which
            // lapses 120,000 ms after lastRetryTime.
            if (!Actor2.getInstance().caption.equals(ActionQueue.playerName)) {
                if (flag && System.currentTimeMillis() - lastRetryTime > 120000) {
                    flag = false;
                }
                waiting = flag;
            } else if (Actor2.getInstance().bestNode != null && Actor2.getInstance().bestNode.phase < Actor2.getInstance().bestNode.lives / 10) {
                if (!Actions.isRunning()) {
                    Dispatcher.getInstance().send(StringDecryptor.decrypt(""));
                    Actions.setDelay(200000L);
                    Dispatcher.getInstance().send(StringDecryptor.decrypt(""));
                }
            }
            if (!waiting) {
                queueAction(this.slot, 8);
            }
            // adMode is a percentage: maxMana 500 and adMode 30 give 150, and mana below that
            // removes entry 17.
            if (Actor2.getInstance().mana < ((Actor2.getInstance().maxMana * Actor2.adMode) / 100)) {
                Actor2.getInstance().removeEntry(17);
            }
            if (Actor2.getInstance().hitPoints < ((Actor2.getInstance().maxHitPoints * Actor2.accumulator) / 100)) {
                // Effect times are compared in whole seconds.
                int curTime = (int) (System.currentTimeMillis() / 1000);
                for (int i = 0; i < Actor2.getInstance().bounds.size(); i++) {
                    Effect s = (Effect) Actor2.getInstance().bounds.elementAt(i);
                    // Remaining time is seconds minus the time since amount: seconds 10 with
                    // amount 7 seconds ago leaves 3, so the heal is skipped.
                    if (s.type.code == 21 && s.seconds - (curTime - s.amount) >= 2) {
                        return;
                    }
                }
                Actor2.getInstance().removeEntry(16);
            }
        } else {
            // Target x is not below y, so a message is posted and the scene ends.
            Board.addMessage(StringDecryptor.decrypt(""));
            ActionQueue.popScene();
        }
    }
    public boolean active;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void apply(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    /**
     * Checked for StateTask in update to apply the one-hour limit.
     */
    public BaseTask currentTask;
    public int limit;
    public int offset;
    public int phase;
    public int planId;
    public int planIndex;
    /** The action (slot, mode), through the request writer (as GameController.applyAction). */
    public void queueAction(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    /**
     * Compared with the current milliseconds in update.
     */
    public int startTime;
}
