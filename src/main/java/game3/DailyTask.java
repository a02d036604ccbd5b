/*
 * Runs a daily task. Each update either fires a scheduled action at a set clock time, finishes,
 * walks toward targetId and period, or assigns its slot and applies mode -1. start sets slot,
 * target, period and the ready flag before updates matter.
 */
package game3;

import java.util.Calendar;

public final class DailyTask extends BaseTask
{

    public final String toString()
    {
        // The bounds check keeps a negative or oversized slot from indexing Actor.templates; such
        // a slot gets the fallback text.
        if(isNonNegative(slot) && isLess(slot, Actor.templates.length))
            return (new StringBuffer()).append(StringDecoder.decodeString("")).append(Actor.templates[slot].name).toString();
        else
            return StringDecoder.decodeString("");
    }

    public final void update()
    {
        // Target ids 134 through 137 are copied into Limits.maxCount on every update.
        if(!isNotEqual(targetId, DailyTask.constants[0]) || !isNotEqual(targetId, DailyTask.constants[1]) || !isNotEqual(targetId, DailyTask.constants[2]) || isEqual(targetId, DailyTask.constants[3]))
            Limits.maxCount = targetId;
        if(isNonZero(isActive() ? 1 : 0))
        {
            if(isNonZero(Unit.stickyKeys ? 1 : 0))
            {
                setActive(DailyTask.constants[4] != 0);
                return;
            }
        } else
        {
            // Hour of day and minute
            Calendar calendar = Clock.getCalendar();
            int i = calendar.get(DailyTask.constants[5]);
            int j = calendar.get(DailyTask.constants[6]);
            // Fires only when music is on, the clock matches hour score and minute best, and at
            // least 60000 ms have passed since startTime. Resetting startTime keeps the action
            // from repeating within the same matching minute.
            if(isNonZero(AppController.musicOn ? 1 : 0) && isEqual(i, AppController.score) && isEqual(j, AppController.best) && isNonNegative(compareLong(System.currentTimeMillis() - AppController.startTime, 60000L)))
            {
                Actions.runScheduled();
                AppController.startTime = System.currentTimeMillis();
                return;
            }
            if(isZero(skipRefresh ? 1 : 0) && isNonZero(Unit.world().bold ? 1 : 0))
            {
                finish();
                return;
            } else
            if(!isEqual(targetId, Config.configKey) || isZero(ready ? 1 : 0) && isNotEqual(period, Config.configStamp))
            {
                // A move is needed when the key differs, or when the task is not ready and the
                // stamp differs. A ready task accepts a stamp mismatch.
                moveTo(targetId, period, stepCount, stepSize);
                return;
            } else
            {
                // On target, the slot is assigned with the mode pickOption derives from the cheat,
                // slow-motion and jump flags, then applyMode(-1) follows.
                assignSlot(slot, pickOption(Unit.cheatsEnabled, Unit.slowMotion, Unit.allowJump));
                applyMode(DailyTask.constants[7]);
                return;
            }
        }
    }

    public final void start(int i, int j, int k)
    {
        super.init();
        targetId = j;
        period = k;
        // ready comes from the target id once at start and is not re-read in update.
        ready = Config.matchesFilter(j);
        slot = i;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static int compareLong(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    public int slot;
    public static boolean active;

    public static void clears()
    {
    }

    static 
    {
        Static.regClass(87);
        cinitclone();
    }
    private static void initTable()
    {
        DailyTask.constants = new int[8];
        DailyTask.constants[0] = 134;
        DailyTask.constants[1] = 135;
        DailyTask.constants[2] = 136;
        DailyTask.constants[3] = 137;
        DailyTask.constants[4] = 0x5d ^ 0x5c;
        DailyTask.constants[5] = 11;
        DailyTask.constants[6] = 12;
        DailyTask.constants[7] = -" ".length();
    }
    public static void cinitclone()
    {
        initTable();
        
    }
    private static int[] constants;
}
