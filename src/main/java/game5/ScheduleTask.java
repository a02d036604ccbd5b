/*
 * Runs a scheduled action once the player is on a target type and level. start(index, mode, level)
 * sets the target, and onReset calls it with index -1 and the player's current type and level.
 * Each update copies target ids 134 to 137 into UnitDef.maxCount. While the base task is active,
 * only Player.optionD keeps it active. Otherwise it checks a daily clock trigger, then a paused
 * reset, and then either fires sendTo with the index and computeValue of three player flags or
 * starts travel toward the target.
 */
package game5;

import java.util.Calendar;

public final class ScheduleTask extends BaseTask {

    public int index;
    public static boolean dirtyFlag;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public final void update() {
        if (this.targetId == 134 || this.targetId == 135 || this.targetId == 136 || this.targetId == 137) {
            UnitDef.maxCount = this.targetId;
        }
        // When active and optionD is false, this tick does nothing.
        if (BaseTask.isActive()) {
            if (Player.optionD) {
                BaseTask.setActive(true);
                return;
            }
        } else {
            Calendar calendar = FixedMath.getCalendar();
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
            int hour = calendar.get(11);
            int minutes = calendar.get(12);
            // Example: counter 6 and mode 30 fire at 06:30, and updating lastTime keeps it from
            // firing again within 60000 ms.
            if (ConfigStore.paused && hour == ConfigStore.counter && minutes == ConfigStore.mode && System.currentTimeMillis() - ConfigStore.lastTime >= 60000L) {
                Engine.refreshTimers();
                ConfigStore.lastTime = System.currentTimeMillis();
                return;
            }
            if (!BaseTask.dirty && Player.getInstance().paused) {
                super.resetState();
                return;
            }
            // An enabledFlag from Settings2.lookupEntry lets any level of the target type count as
            // arrived.
            if (this.targetId == Settings2.currentType && (this.enabledFlag || this.targetSlot == Settings2.currentLevel)) {
                this.sendTo(this.index, computeValue(Player.allowUndo, Player.muteEffects, Player.invertInput));
                // The delay is set to -1 right after each action is sent.
                super.setDelay(-1);
                return;
            }
            super.start(this.targetId, this.targetSlot, this.count, this.limit);
        }
    }

    public final void start(int index, int mode, int level) {
        super.onReset();
        this.targetId = mode;
        this.targetSlot = level;
        this.enabledFlag = Settings2.lookupEntry(mode);
        this.index = index;
    }

    /** Readied as chosen from the menu: any monster kind, on the player's map and zone. */
    public final void onReset() {
        start(-1, Settings2.currentType, Settings2.currentLevel);
    }

    public final String toString() {
        // The bounds check covers index -1 from onReset, which returns the plain string instead.
        if (this.index >= 0 && this.index < Actor.animations.length) {
            return StringDecoder.decode("") + Actor.animations[this.index].seed;
        }
        return StringDecoder.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public boolean enabledFlag;

    /** The farming's mode (locate's other name). */
    public int computeValue(boolean a0, boolean a1, boolean a2) {
        return locate(a0, a1, a2);
    }

    /** The farming at the spot (startAction's other name). */
    public void sendTo(int a0, int a1) {
        startAction(a0, a1);
    }
    // (end of members written from their callers)
}
