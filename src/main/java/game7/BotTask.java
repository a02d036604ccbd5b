/*
 * Runs one automated step per tick for the current Unit: it ends the task when the unit's phase is
 * not positive, reissues a command while Config.stateCode differs from an expected code, and
 * otherwise keeps the unit near its owner, picks an Effect, finds a Unit or else an Actor near the
 * owner and hands it to the Dispatcher. After a dispatch it restamps the effect's timer and may
 * free slots based on delay3 and phase thresholds. All comparisons read the static constants
 * table, which the static initializer fills through cinitclone before any tick. Task.selectedList
 * and Task.targetList are shared and are emptied and refilled before each dispatch.
 */
package game7;

public final class BotTask extends Task
{
    static
    {
        // Registration comes first, then the constants table is built; runTick indexes that table,
        // so it must exist before the first tick.
        Static.regClass(143);
        cinitclone();
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isPositive(int n)
    {
        return n > 0;
    }

    /**
     * Fills the fifteen-entry table that every branch of runTick compares against; a tick before
     * this runs would fail on a null array.
     */
    private static void initConstants()
    {
        constants = new int[15];
        constants[0] = " ".length();
        constants[1] = 229 ^ 196;
        constants[2] = 130 ^ 147;
        constants[3] = (0x62 ^ 0x34) & ~(0xE5 ^ 0xB3);
        constants[4] = (12 ^ 76) + (100 ^ 109) - -(190 ^ 173) + (70 ^ 42);
        constants[5] = "  ".length();
        constants[6] = 110 ^ 65;
        constants[7] = 21 ^ 92 ^ (135 ^ 170);
        constants[8] = 37 ^ 43;
        constants[9] = 89 ^ 92;
        constants[10] = 16 ^ 118 ^ (75 ^ 34);
        constants[11] = "   ".length();
        constants[12] = 103 ^ 74 ^ (46 ^ 22);
        constants[13] = 99 ^ 115;
        constants[14] = -" ".length();
    }

    private static boolean isNotNegative(int n)
    {
        return n >= 0;
    }

    private static boolean isNotNull(Object s)
    {
        return s != null;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    /**
     * Three-way long comparison returning -1, 0 or 1, so elapsed milliseconds are tested against a
     * delay without narrowing to int.
     */
    private static int compareLong(long a, long b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("");
    }

    private static boolean isNull(Object s)
    {
        return s == null;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * A null unit is ignored; otherwise the current unit walks to u, records it as its target and
     * pauses 100 ms so the move can take effect.
     */
    private static void pushTarget(Unit u)
    {
        if (isNotNull(u))
        {
            final Unit current = Unit.getCurrent();
            Unit.moveTo(u.posX, u.posY);
            "".length();
            current.target = u;
            Task.pause(100L);
        }
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isNotPositive(int n)
    {
        return n <= 0;
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    private static boolean isAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    @Override
    protected final void runTick()
    {
        // A non-positive phase ends the task by reporting it ready instead of acting.
        if (isNotPositive(Unit.getCurrent().phase))
        {
            Task.setReady(constants[0] != 0);
            return;
        }
        // While the state code is wrong, the tick only reissues the command with commandParam and
        // returns, so the next tick checks again.
        if (!isEqual(Config.stateCode, constants[1]))
        {
            this.issueCommand(constants[1], this.commandParam, constants[14], constants[14]);
            return;
        }
        Unit current;
        // Acts only while directionCount matches and body.index is before the last index of the
        // path; otherwise the else branch clears the current task.
        if (isEqual((current = Unit.getCurrent()).directionCount, constants[2]) && !isAtLeast(current.body.index, current.body.path.length - constants[0]))
        {
            // Without an owner there is nothing to stay near, so a spawn is requested and the tick
            // waits two seconds.
            if (isNull(current.owner))
            {
                World.spawnAt(constants[2], constants[3], constants[3]);
                Task.pause(2000L);
                return;
            }
            // Beyond the constants[4] distance from the owner, the unit first walks back to the
            // owner.
            if (isGreater(MathUtil.distance(current.posX, current.posY, current.owner.posX, current.owner.posY), constants[4]))
            {
                pushTarget(current.owner);
            }
            // Fetched again after the possible move so the scans below see the current unit.
            current = Unit.getCurrent();
            // Used unless the scan below finds a usable effect.
            Effect effect = Task.defaultEffect;
            if (isNonZero(Unit.debugMode3 ? 1 : 0))
            {
                for (int i = constants[3]; isLess(i, current.entityList.size()); ++i)
                {
                    final Effect candidate;
                    // A candidate must be non-null, not alive, of typeCode constants[5], and
                    // either have a def.index other than constants[6] or be taken only while phase
                    // is below counter2 * maxAccel / constants[7].
                    if (isNotNull(candidate = (Effect)current.entityList.elementAt(i)) && isZero(candidate.isAlive() ? 1 : 0) && isEqual(candidate.def.typeCode, constants[5]) && (!isEqual(candidate.def.index, constants[6]) || isLess(current.phase, current.counter2 * Unit.maxAccel / constants[7])))
                    {
                        // only pick an effect whose linked entry is not already in the focus list
                        int active = constants[3];
                        // Looks for a focus MoveCache whose template id equals the candidate's
                        // linkId.
                        for (int j = constants[3]; isLess(j, current.focus.size()); ++j)
                        {
                            final MoveCache moveCache;
                            if (isNotNull(moveCache = (MoveCache)current.focus.elementAt(j)) && isEqual(moveCache.template.id, candidate.def.linkId))
                            {
                                active = constants[0];
                                break;
                            }
                        }
                        // The first unmatched candidate wins, with a 500 ms pause; later entries
                        // are not examined.
                        if (isZero(active))
                        {
                            effect = candidate;
                            Task.pause(500L);
                            break;
                        }
                    }
                }
            }
            // Labelled so the actor branch can leave early and skip the timer refresh when no
            // target exists.
            dispatch:
            {
                // An effect of typeCode constants[5] makes the Dispatcher stop all actions; only
                // other effects go on to target selection.
                if (isEqual(effect.def.typeCode, constants[5]))
                {
                    Dispatcher.getInstance().stopAll();
                    "".length();
                }
                else
                {
                    Unit self;
                    Unit unit = null;
                    if (isNotNull((self = Unit.getCurrent()).owner))
                    {
                        final SyncVector unitList = World.units;
                        for (int i = constants[3]; isLess(i, unitList.size()); ++i)
                        {
                            final Unit candidate;
                            // Skips units in any of three mode2 values, then accepts one whose
                            // facing relation to self matches, or whose id equals self.minLevel or
                            // self.leftLimit when those are non-negative, and that lies within
                            // constants[4] of the owner; the first match is used.
                            if (isNotNull(candidate = (Unit)unitList.elementAt(i)) && isNotEqual(candidate.mode2, constants[8]) && isNotEqual(candidate.mode2, constants[9]) && isNotEqual(candidate.mode2, constants[10]) && (!isNotEqual(candidate.facing, constants[11]) || !isNotEqual(self.facing, constants[11]) || (isEqual(candidate.facing, constants[0]) && !isNotEqual(self.facing, constants[0])) || (isNotNegative(self.minLevel) && !isNotEqual(self.minLevel, candidate.id)) || (isNotNegative(self.leftLimit) && isEqual(self.leftLimit, candidate.id))) && isLess(MathUtil.distance(candidate.posX, candidate.posY, self.owner.posX, self.owner.posY), constants[4]))
                            {
                                unit = candidate;
                                break;
                            }
                        }
                    }
                    final Unit targetUnit = unit;
                    if (isNotNull(targetUnit))
                    {
                        // Walks to the target only when it is near the owner and outside the
                        // effect's reach, with the X gap compared to offsetY and the Y gap to
                        // height.
                        if (isLess(MathUtil.distance(targetUnit.posX, targetUnit.posY, current.owner.posX, current.owner.posY), constants[4]) && (!isAtMost(MathUtil.abs(current.posX - targetUnit.posX), effect.offsetY) || isGreater(MathUtil.abs(current.posY - targetUnit.posY), effect.height)))
                        {
                            pushTarget(targetUnit);
                        }
                        // The effect's index is selected before the lists are rebuilt, and a unit
                        // target goes into targetList with mode constants[5].
                        Dispatcher.getInstance().selectTarget(effect.def.index);
                        Task.selectedList.removeAllElements();
                        Task.targetList.removeAllElements();
                        Task.targetList.addElement(targetUnit);
                        Dispatcher.getInstance().dispatch(Task.selectedList, Task.targetList, constants[5]);
                    }
                    else
                    {
                        // no unit in range, fall back to an actor near the owner
                        Actor actor = null;
                        if (isNotNull((self = Unit.getCurrent()).owner))
                        {
                            final SyncVector actorList = World.actorList;
                            for (int i = constants[3]; isLess(i, actorList.size()); ++i)
                            {
                                final Actor candidate;
                                // An actor qualifies with positive armor, a state that is neither
                                // zero nor constants[0], and a position within constants[4] of the
                                // owner.
                                if (isNotNull(candidate = (Actor)actorList.elementAt(i)) && isPositive(candidate.armor) && isNonZero(candidate.state) && isNotEqual(candidate.state, constants[0]) && isLess(MathUtil.distance(candidate.posX, candidate.posY, self.owner.posX, self.owner.posY), constants[4]))
                                {
                                    actor = candidate;
                                    break;
                                }
                            }
                        }
                        final Actor targetActor = actor;
                        if (!isNotNull(targetActor))
                        {
                            break dispatch;
                        }
                        if (isLess(MathUtil.distance(targetActor.posX, targetActor.posY, current.owner.posX, current.owner.posY), constants[4]) && (!isAtMost(MathUtil.abs(current.posX - targetActor.posX), effect.offsetY) || isGreater(MathUtil.abs(current.posY - targetActor.posY), effect.height)))
                        {
                            // Moves directly rather than through pushTarget, so no target is
                            // recorded and no pause follows.
                            Unit.moveTo(targetActor.posX, targetActor.posY);
                        }
                        Dispatcher.getInstance().selectTarget(effect.def.index);
                        Task.selectedList.removeAllElements();
                        Task.targetList.removeAllElements();
                        // Actor targets go into selectedList, not targetList, and are dispatched
                        // with mode constants[0].
                        Task.selectedList.addElement(targetActor);
                        Dispatcher.getInstance().dispatch(Task.selectedList, Task.targetList, constants[0]);
                    }
                }
                // Refreshes once delay ms have passed since startTime; for example startTime 1000
                // and delay 3000 give a comparison of 0 at time 4000, so the stamp resets.
                if (isNotNegative(compareLong(System.currentTimeMillis() - effect.startTime, effect.delay)))
                {
                    effect.startTime = System.currentTimeMillis();
                    effect.visible = (constants[0] != 0);
                    // The reachability check runs only when ClientLoop.dirty is false, and its
                    // result is not used.
                    if (isZero(ClientLoop.dirty ? 1 : 0))
                    {
                        current.isReachable(World.spriteIds[effect.def.index], constants[3]);
                    }
                }
            }
            // Integer division truncates the threshold; delay3 below limitY * itemCount /
            // constants[7] frees slot constants[2].
            if (isLess(Unit.getCurrent().delay3, Unit.getCurrent().limitY * Unit.itemCount / constants[7]))
            {
                Unit.getCurrent().removeSlot(constants[2]);
                "".length();
            }
            // At low phase, a focus entry of kind constants[12] with at least constants[5] seconds
            // left stops the tick; for example duration 30, cost 100 and now 120 leave 10 seconds.
            // Without one, slot constants[13] is freed.
            if (isLess(Unit.getCurrent().phase, Unit.getCurrent().counter2 * Unit.maxAccel / constants[7]))
            {
                final int now = (int)(System.currentTimeMillis() / 1000L);
                for (int i = constants[3]; isLess(i, Unit.getCurrent().focus.size()); ++i)
                {
                    final MoveCache moveCache;
                    // Each focus entry is cast and dereferenced without a null check.
                    if (isEqual((moveCache = (MoveCache)Unit.getCurrent().focus.elementAt(i)).template.kind, constants[12]) && isAtLeast(moveCache.duration - (now - moveCache.cost), constants[5]))
                    {
                        return;
                    }
                }
                Unit.getCurrent().removeSlot(constants[13]);
                "".length();
            }
        }
        else
        {
            ClientLoop.clearCurrent();
        }
    }

    private static int[] constants;
    
    public BotTask()
    {
        super.init();
        // The command parameter comes from Config at construction and is reused by every reissued
        // command.
        this.commandParam = Config.defaultCommandParam;
    }
    
    public static void clears()
    {
    }
}
