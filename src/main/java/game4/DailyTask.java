/*
 * Each update records ids 134 to 137 in TaskState, defers while BaseTask is enabled, and runs
 * ActionQueue.updatePhysics when the clock reaches the configured hour and minute. Otherwise it
 * finishes when the player is finished and not paused, queues its slot action on the home map, or
 * travels there. setup fills id, phase, slot and ready before use.
 */
package game4;

import java.util.Calendar;

public final class DailyTask extends BaseTask {
    public int slot;
    public static boolean flag;

    public final void setup(int slot, int id, int phase) {
        super.onReset();
        this.id = id;
        this.phase = phase;
        // When set, ready lets the action run on the home map even when the phase is not the
        // default step.
        this.ready = Defaults.lookupFlag(id);
        this.slot = slot;
    }

    public final String toString() {
        // An out-of-range slot gets fixed text instead of indexing animations.
        if (this.slot < 0 || this.slot >= Actor.animations.length) {
            return StringDecryptor.decrypt("");
        }
        return StringDecryptor.decrypt("") + Actor.animations[this.slot].code;
    }

    public final void update() {
        if (this.id == 134 || this.id == 135 || this.id == 136 || this.id == 137) {
            TaskState.specialId = this.id;
        }
        if (BaseTask.isEnabled()) {
            if (Actor2.doubleJump) {
                BaseTask.setEnabled(true);
            }
            return;
        }
        Calendar cal = Trig.getCalendar();
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
        int currentHour = cal.get(11);
        int currentMinute = cal.get(12);
        // The 60,000 ms gap since lastSaveTime allows one run per matching minute.
        if (OptionsHandler.ready && currentHour == OptionsHandler.soundLevel && currentMinute == OptionsHandler.zoomLevel && System.currentTimeMillis() - OptionsHandler.lastSaveTime >= 60000) {
            ActionQueue.updatePhysics();
            OptionsHandler.lastSaveTime = System.currentTimeMillis();
        } else if (!BaseTask.paused && Actor2.getInstance().finished) {
            finish();
        } else if (this.id == Defaults.defaultId && (this.ready || this.phase == Defaults.defaultStep)) {
            // The mode comes from lookupIndex, which returns 0 for any flags; wait(-1) then does
            // nothing.
            queueAction(this.slot, lookupIndex(Actor2.keyHeld, Actor2.loaded, Actor2.mapLoaded));
            wait(-1);
        } else {
            apply(this.id, this.phase, this.limit, this.offset);
        }
    }
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void apply(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public int limit;
    public int lookupIndex(boolean p0, boolean p1, boolean p2) {
        return 0;
    }
    public int offset;
    public int phase;
    /** The action (slot, mode), through the request writer (as GameController.applyAction). */
    public void queueAction(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    public boolean ready;
    public void wait(int p0) {
    }
}
