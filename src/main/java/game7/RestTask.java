/*
 * Runs a resting step for the current Unit: with a positive phase, a matching directionCount and
 * an unfinished body path, it makes sure Config.stateCode has the expected code, sends one command
 * and waits a number of frames. Afterwards it frees slots when delay3 or phase fall below
 * thresholds, as the bot task does with its own constants. The constants table is filled by the
 * static initializer through cinitclone before any tick.
 */
package game7;

public final class RestTask extends Task
{
    static
    {
        Static.regClass(127);
        cinitclone();
    }

    private static boolean isNotPositive(int n)
    {
        return n <= 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("");
    }

    private static void initConstants()
    {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = 73 ^ 93;
        constants[2] = 221 ^ 151;
        constants[3] = 109 ^ 62 ^ (106 ^ 124);
        constants[4] = -" ".length();
        constants[5] = (79 ^ 72) + 190 - 71 + 95;
        constants[6] = "  ".length();
        constants[7] = 166 ^ 183;
        constants[8] = "   ".length();
        constants[9] = 170 ^ 174;
        constants[10] = (24 ^ 79) & ~(192 ^ 151);
        constants[11] = 137 ^ 156;
        constants[12] = 95 ^ 101 ^ (186 ^ 144);
        constants[13] = -"  ".length();
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    @Override
    protected final void runTick()
    {
        final Unit current;
        // A non-positive phase marks the task ready and stops.
        if (isNotPositive((current = Unit.getCurrent()).phase))
        {
            Task.setReady(constants[0] != 0);
            return;
        }
        // A different directionCount or a body index at the last path entry clears the current
        // task instead of resting.
        if (!isEqual(current.directionCount, constants[1]) || !isLess(current.body.index, current.body.path.length - constants[0]))
        {
            ClientLoop.clearCurrent();
            return;
        }
        if (!isEqual(Config.stateCode, constants[2]))
        {
            // A wrong state code only reissues the command, using constants[13] as its parameter,
            // and waits for a later tick.
            this.issueCommand(constants[2], constants[13], constants[4], constants[4]);
            return;
        }
        this.sendCommand(constants[3], constants[4]);
        // The frame wait holds the tick after the command, so the slot checks below run only once
        // it ends.
        this.waitFrames(constants[5]);
        // Threshold is half-style integer division of limitY by constants[6], truncating toward
        // zero.
        if (isLess(Unit.getCurrent().delay3, Unit.getCurrent().limitY / constants[6]))
        {
            Unit.getCurrent().removeSlot(constants[7]);
            "".length();
        }
        if (isLess(Unit.getCurrent().phase, Unit.getCurrent().counter2 * constants[8] / constants[9]))
        {
            final int now = (int)(System.currentTimeMillis() / 1000L);
            for (int i = constants[10]; isLess(i, Unit.getCurrent().focus.size()); ++i)
            {
                final MoveCache moveCache;
                // A focus entry of kind constants[11] with at least constants[6] seconds remaining
                // (duration minus seconds since cost) keeps slot constants[12] in place.
                if (isEqual((moveCache = (MoveCache)Unit.getCurrent().focus.elementAt(i)).template.kind, constants[11]) && isAtLeast(moveCache.duration - (now - moveCache.cost), constants[6]))
                {
                    return;
                }
            }
            Unit.getCurrent().removeSlot(constants[12]);
            "".length();
        }
    }
    
    public static void clears()
    {
    }
    
    private static int[] constants;
    
    public RestTask()
    {
        super.init();
    }
    
    public static void cinitclone()
    {
        initConstants();
    }
}
