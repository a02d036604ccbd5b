/*
 * Runs one automated task that first walks to a target (targetId plus a period) and then keeps the
 * character working there on each update. onEnter or start fills targetId, period and slot. update
 * then either moves while off target, stops on a finished record or an expired time limit, or
 * assigns the slot and calls removeEntry when budget or moveLeft run low. The static paused flag
 * and lastSyncTime are shared by every instance.
 */
package game3;

public final class AutoRefreshTask extends BaseTask
{

    public final String toString()
    {
        return StringDecoder.decodeString("");
    }

    // the task's start, as GameLoop.pushNode starts it (refresh, onEnter): its quest of kind 1, its map and zone
    public final void onEnter()
    {
        super.init();
        // constants[0] is 1, so this reads record 1. When it is null, slot and targetId keep
        // whatever super.init left.
        info = Unit.getRecord(AutoRefreshTask.constants[0]);
        if(isNotNull(info))
        {
            slot = info.count;
            targetId = info.cost;
            // The current stamp becomes the period only when the character already stands on the
            // record's target and the stamp is a multiple of 5. For example, stamp 15 gives period
            // 15, while stamp 7 falls through to period 5. This early return leaves paused
            // untouched.
            if(isEqual(Config.configKey, info.cost) && isZero(Config.configStamp % AutoRefreshTask.constants[1]))
            {
                period = Config.configStamp;
                return;
            }
        }
        period = AutoRefreshTask.constants[1];
        // Only the fall-through path clears the shared paused flag.
        paused = AutoRefreshTask.constants[2] != 0;
    }

    public final void reload()
    {
        // Record 1 is read again before the base reload, so the rank/offset stop check in update
        // sees current values.
        info = Unit.getRecord(AutoRefreshTask.constants[0]);
        super.reload();
    }

    public final void update()
    {
        // Routine tasks are given up after one hour
        if(isNonNegative(targetId) && (!isTrue(task instanceof RoutineTask ? 1 : 0) || isNegative(compareLong(System.currentTimeMillis() - lastTime, 3600000L))))
        {
            // While active, the update calls setActive(true) and ends. The one exception is when
            // camera lock is on, the character is on target, the focus item's hp is under a
            // twentieth of its anchorX (under 25 for 500) and some World.slots owner has a
            // positive amount; then nothing is done.
            if(isTrue(isActive() ? 1 : 0))
            {
                int found = AutoRefreshTask.constants[2];
                if(isTrue(Unit.lockCamera ? 1 : 0) && isEqual(Config.configKey, targetId) && isEqual(Config.configStamp, period) && isNotNull(Unit.world().focusItem) && isLess(Unit.world().focusItem.hp, Unit.world().focusItem.anchorX / AutoRefreshTask.constants[3]))
                {
                    for(int j = AutoRefreshTask.constants[2]; isLess(j, World.slots.size()); j++)
                    {
                        Slot3 slotEntry = (Slot3)World.slots.elementAt(j);
                        if(isNotNull(slotEntry.owner) && isPositive(slotEntry.owner.amount))
                        {
                            found = AutoRefreshTask.constants[0];
                            break;
                        }
                    }
                }
                if(isZero(found))
                {
                    setActive(AutoRefreshTask.constants[0] != 0);
                    return;
                }
            } else
            {
                // Off target, the task walks toward targetId and period and returns. Every later
                // step runs only once both key and stamp match.
                if(!isEqual(Config.configKey, targetId) || !isEqual(Config.configStamp, period))
                {
                    moveTo(targetId, period, stepCount, stepSize);
                    return;
                }
                // A record whose rank has reached its offset ends the whole run through
                // Actions.stopAll. start leaves info null, so tasks begun that way never take this
                // exit.
                if(isNotNull(info) && isAtLeast(info.rank, info.offset))
                {
                    World.showMessage(StringDecoder.decodeString(""));
                    Actions.stopAll();
                    return;
                }
                int busy;
                // When the world caption equals the last game message, busy ends as 0. Here hp is
                // compared with a tenth of anchorX (under 50 for 500). Below that, the two sends
                // and the 200000 ms cooldown happen only while Cooldown.isExpired() returns false.
                if(isTrue(Unit.world().caption.equals(GameLoop.lastMessage) ? 1 : 0))
                {
                    if(isNotNull(Unit.world().focusItem) && isLess(Unit.world().focusItem.hp, Unit.world().focusItem.anchorX / AutoRefreshTask.constants[4]))
                    {
                        if(isZero(Cooldown.isExpired() ? 1 : 0))
                        {
                            Connection.getInstance().send(StringDecoder.decodeString(""));
                            Cooldown.setDuration(0x30d40L);
                            Connection.getInstance().send(StringDecoder.decodeString(""));
                        }
                        busy = AutoRefreshTask.constants[2];
                        if(-" ".length() == "   ".length())
                            return;
                    } else
                    {
                        busy = AutoRefreshTask.constants[2];
                        if(-" ".length() > 0)
                            return;
                    }
                } else
                {
                    // Otherwise a paused task resumes once more than 120000 ms have passed since
                    // lastSyncTime. busy mirrors paused, so assignSlot is skipped while paused.
                    if(isTrue(AutoRefreshTask.paused ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - AutoRefreshTask.lastSyncTime, 0x1d4c0L)))
                        AutoRefreshTask.paused = AutoRefreshTask.constants[2] != 0;
                    busy = ((AutoRefreshTask.paused ? 1 : 0));
                }
                if(isZero(busy))
                    assignSlot(slot, AutoRefreshTask.constants[5]);
                // removeEntry(17) runs when budget is below budgetPercent percent of lastTick3.
                // For example, lastTick3 1000 and budgetPercent 30 give a threshold of 300.
                if(isLess(Unit.world().budget, (Unit.world().lastTick3 * Unit.budgetPercent) / AutoRefreshTask.constants[6]))
                {
                    Unit.world().removeEntry(AutoRefreshTask.constants[7]);
                }
                // When moveLeft falls under maxSpeed percent of experience2, removeEntry(16) runs
                // unless a background entry of power 21 still has at least 2 seconds of delay
                // left.
                if(isLess(Unit.world().moveLeft, (Unit.world().experience2 * Unit.maxSpeed) / AutoRefreshTask.constants[6]))
                {
                    int i = (int)(System.currentTimeMillis() / 1000L);
                    for(int j = AutoRefreshTask.constants[2]; isLess(j, Unit.world().background.size()); j++)
                    {
                        Slot entry = (Slot)Unit.world().background.elementAt(j);
                        // Remaining time is delay - (now - cost), in epoch seconds. For example,
                        // delay 10, cost 100 and now 105 leave 5, which returns before
                        // removeEntry.
                        if(isEqual(entry.type.power, AutoRefreshTask.constants[8]) && isAtLeast(entry.delay - (i - entry.cost), AutoRefreshTask.constants[9]))
                            return;
                    }

                    Unit.world().removeEntry(AutoRefreshTask.constants[10]);
                    return;
                }
            }
        } else
        {
            // Reached when targetId is negative, or when a RoutineTask has run for an hour or more
            // since lastTime.
            Actions.stopAll();
            return;
        }
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isTrue(int i)
    {
        return i != 0;
    }

    private static int compareLong(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return !isNull(obj);
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    /**
     * Starts at target i with slot j and no record. The period follows the same multiple-of-5 rule
     * as onEnter, but paused is never touched.
     */
    public final void start(int i, int j)
    {
        super.init();
        info = null;
        slot = j;
        targetId = i;
        if(isEqual(Config.configKey, i) && isZero(Config.configStamp % AutoRefreshTask.constants[1]))
        {
            period = Config.configStamp;
            return;
        } else
        {
            period = AutoRefreshTask.constants[1];
            return;
        }
    }

    /**
     * Record 1, or null after start, which disables the rank/offset stop.
     */
    private Record info;
    public int slot;
    /**
     * Static, so one pause affects every instance; update clears it two minutes after
     * lastSyncTime.
     */
    public static boolean paused;
    public static long lastSyncTime;

    /**
     * Registers the class as 153 and fills the constant table before any method reads it.
     */
    static 
    {
        Static.regClass(153);
        cinitclone();
    }

    public AutoRefreshTask()
    {
    }
    public static void clears()
    {
    }
    private static void initTable()
    {
        AutoRefreshTask.constants = new int[11];
        AutoRefreshTask.constants[0] = " ".length();
        AutoRefreshTask.constants[1] = 5;
        AutoRefreshTask.constants[2] = 0;
        AutoRefreshTask.constants[3] = 20;
        AutoRefreshTask.constants[4] = 10;
        AutoRefreshTask.constants[5] = 8;
        AutoRefreshTask.constants[6] = 100;
        AutoRefreshTask.constants[7] = 17;
        AutoRefreshTask.constants[8] = 21;
        AutoRefreshTask.constants[9] = 2;
        AutoRefreshTask.constants[10] = 16;
    }
    public static void cinitclone()
    {
        initTable();
        
    }
    private static int[] constants;
}
