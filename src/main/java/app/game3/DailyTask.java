/*
 * Runs a task that setup configures with an index and a target id and tick: it travels to that
 * target, then applies a value chosen from Actor3 options. update is called over and over. While
 * BaseTask is running, its only possible action is setRunning. At SettingsHandler's paused hour
 * and minute it refreshes the world at most once a minute, and while the player is paused it
 * idles. Otherwise it calls execute until the target is reached, then calls applyValue and
 * advance(-1).
 */
package app.game3;

import java.util.Calendar;

public final class DailyTask extends BaseTask
{
    public int index;
    public static boolean enabled;

    static
    {
        Static.regClass(87);
        cinitclone();
    }

    public final String toString()
    {
        // The delay of Actor.frames[index] is included only when index lies within that array.
        if ((index >= 0) && (index < Actor.frames.length))
        {
            return new StringBuffer().append(StringCipher.decrypt("")).append(Actor.frames[index].delayTicks).toString();
        }
        return StringCipher.decrypt("");
    }

    public final void setup(int index, int targetId, int targetArg)
    {
        super.onReset();
        this.targetId = targetId;
        this.targetArg = targetArg;
        // pendingFlag caches Config2.isFlagSet for the target at setup time; while it is true,
        // update ignores the tick and needs only the target id to match.
        pendingFlag = Config2.isFlagSet(targetId);
        this.index = index;
    }

    public final void update()
    {
        // Each negated inequality is an equality test, so ItemDef.defaultId is set when targetId
        // is 134, 135, 136 or 137.
        if (!(targetId != DailyTask.constants[0]) || !(targetId != DailyTask.constants[1]) || !(targetId != DailyTask.constants[2]) || (targetId == DailyTask.constants[3]))
        {
            ItemDef.defaultId = targetId;
        }

        if (BaseTask.isRunning())
        {
            if (Actor3.option22)
            {
                // setRunning is passed true, since constants[4] is 1; without option22 the running
                // state is left alone.
                BaseTask.setRunning(DailyTask.constants[4] != 0);
            }

            return;
        }

        // Current hour of day and minute
        Calendar calendar;
        int i = (calendar = TrigMath.getCalendar()).get(DailyTask.constants[5]);
        int num = calendar.get(DailyTask.constants[6]);

        // The 60000 ms gap since the last refresh keeps the refresh from repeating within the same
        // matching minute.
        if ((SettingsHandler.paused) && (i == SettingsHandler.hour) && (num == SettingsHandler.minute) && (System.currentTimeMillis() - SettingsHandler.timestamp >= 60000L))
        {
            GameEngine.refreshWorld();
            SettingsHandler.timestamp = System.currentTimeMillis();
            return;
        }

        // An unfinished task yields to handleIdle while the player is paused.
        if ((!finished) && (Actor3.getInstance().paused))
        {
            handleIdle();
            return;
        }

        if ((targetId != Config2.currentId) || ((!pendingFlag) && (targetArg != Config2.currentTick)))
        {
            execute(targetId, targetArg, extraA, extraB);
            return;
        }

        // Reached only at the target; advance is passed -1 from constants[7].
        applyValue(index, chooseIndex(Actor3.option08, Actor3.option17, Actor3.exitOn));
        advance(DailyTask.constants[7]);
    }

    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[8];

        DailyTask.constants[0] = 134;
        DailyTask.constants[1] = 135;
        DailyTask.constants[2] = 136;
        DailyTask.constants[3] = 137;
        DailyTask.constants[4] =   1  * (1 |   1 );
        DailyTask.constants[5] = 11;
        DailyTask.constants[6] =   2 *   2 *  (   2 *   2 *   1 ) +  2 *  (   2 *   1 ) + ((  0 | 10)  ^ (  0 | 3) ) ^ ((  0 | 28)  ^ (  0 | 13) );
        DailyTask.constants[7] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {

    }
}
