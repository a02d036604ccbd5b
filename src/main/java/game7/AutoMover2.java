/*
 * Drives the current unit through one automated session as a Task. loadTarget fixes a target
 * level, mode and standing position in ClientLoop, and each update then checks a delay ratio,
 * walks or navigates to that position, and acts once there. Two branches share the movement logic
 * but differ in the mode they match and in what they do on arrival: the slower branch sends nearby
 * units through the Dispatcher at most every 300 ms, while the fast branch only refreshes and
 * logs. fastMode carries the branch choice from one update to the next, and the static savedScreen
 * is restored and cleared when the session ends.
 */
package game7;

public final class AutoMover2 extends Task
{
    public AutoMover2()
    {
        // With lastWarnTime at zero, the first arrival logs at once, since any current time is
        // more than 30 s past it.
        this.lastWarnTime = 0L;
        // The expression evaluates to zero, so fastMode starts false and the first update picks
        // its branch from direction alone.
        this.fastMode = (0x0 ^ 0x27 ^ (0x5F ^ 0x78)) != 0;
    }

    @Override
    public final void loadTarget()
    {
        super.start();
        // If any of the three target values is still -1, all three are replaced together with
        // fixed defaults, so a partly set target never mixes old values with defaults.
        if ( !notEqual(ClientLoop.retryCount, -1) || !notEqual(ClientLoop.selectionCount, -1) || equal(ClientLoop.tickPhase, -1))
        {
            ClientLoop.retryCount = 70;
            ClientLoop.selectionCount = 1500;
            ClientLoop.tickPhase = 528;
        }
        // levelId and modeId take a snapshot here, but update reads ClientLoop directly, so later
        // changes there still affect it.
        this.levelId = ClientLoop.retryCount;
        this.modeId = ClientLoop.idleFrames;
        this.hasSetting = Config.getSettingFor(ClientLoop.retryCount);
    }

    @Override
    protected final void update()
    {
        long n;
        // The base amount n is delay when delay is positive, otherwise timer2.
        if ( isPositive(compareLongs(Unit.getCurrent().delay, 0L)))
        {
            n = Unit.getCurrent().delay;
        }
        else
        {
            n = Unit.getCurrent().timer2;
        }
        // n2 scales n to a percentage of the speed table entry for cooldown2; for example delay 30
        // with an entry of 200 gives 30*100/200 = 15.
        final long n2 = n * 100L / World.speedTable[Unit.getCurrent().cooldown2];
        // The session continues while delay is positive and |n2| is at most 15, or while delay is
        // not positive, where |n2| >= 0 holds for every value except Long.MIN_VALUE. With delay 30
        // and an entry of 100, n2 is 30 and the session ends.
        if ( !( ( isPositive(compareLongs(Unit.getCurrent().delay, 0L)) && !isPositive(compareLongs(Math.abs(n2), 15L)) ) || ( isNotPositive(compareLongs(Unit.getCurrent().delay, 0L)) && !isNegative(compareLongs(Math.abs(n2), 0L)) ) ) )
        {
            Dispatcher.getInstance().clear(0);
            World.show(StringDecoder.decode(""));
            // A saved screen is used only once: the client stops, the view switches back to it and
            // the field is cleared, so a later session falls through to advanceScene.
            if ( isNotNull(AutoMover2.savedScreen) )
            {
                Client.stop();
                ClientLoop.activeView = AutoMover2.savedScreen;
                AutoMover2.savedScreen = null;
                return;
            }
            ClientLoop.advanceScene();
        }
        else if ( lessOrEqual(Unit.getCurrent().direction, 10) && isZero(this.fastMode?1:0) )
        {
            // Reached while direction is at most 10 and fastMode is off. A busy task is marked
            // busy again and waits 1.5 s before returning, so the next update retries.
            if ( isNonZero(Task.isBusy()?1:0) )
            {
                Task.setBusy(1 != 0);
                try
                {
                    Thread.sleep(1500L);
                    return;
                }
                catch (InterruptedException ex)
                {
                    " ".length();
                    return;
                }
            }
            // In this branch the mode to match is playerCount; if level or mode differ, navigateTo
            // is asked to reach level retryCount in that mode.
            if ( equal(Config.selectedLevel, ClientLoop.retryCount) && equal(Config.selectedMode, ClientLoop.playerCount) )
            {
                if ( equal(Unit.getCurrent().posX, ClientLoop.selectionCount) && equal(Unit.getCurrent().posY, ClientLoop.tickPhase) )
                {
                    // lastMoveTime is static, so the 300 ms spacing between sends is shared by
                    // every AutoMover2 instance.
                    if ( isNonNegative(compareLongs(System.currentTimeMillis() - AutoMover2.lastMoveTime, 300L)) )
                    {
                        final SyncVector syncVector = new SyncVector();
                        for (int i = 0; isLess(i, World.units.size()); ++i)
                        {
                            final Unit unit;
                            // Collects units with positive phase within 50 on both axes. The size
                            // check runs before the add, so with a pool limit of 3 the vector can
                            // grow to 4 units.
                            if (isPositive((unit = (Unit) World.units.elementAt(i)).phase) && lessOrEqual(Math.abs(Unit.getCurrent().posX - unit.posX), 50) && lessOrEqual(Math.abs(Unit.getCurrent().posY - unit.posY), 50) && lessOrEqual(syncVector.size(), Task.pool.limit))
                            {
                                syncVector.addElement(unit);
                                // Each added unit triggers a send of the whole vector gathered so
                                // far and refreshes lastMoveTime.
                                if ( isPositive(unit.phase) && lessOrEqual(Math.abs(Unit.getCurrent().posX - unit.posX), 50) && lessOrEqual(Math.abs(Unit.getCurrent().posY - unit.posY), 50) )
                                {
                                    Dispatcher.getInstance().send(new SyncVector(), syncVector, 2);
                                    AutoMover2.lastMoveTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                    try
                    {
                        // A short pause keeps the loop from spinning while the unit stands at the
                        // target.
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException ex2)
                    {
                        " ".length();
                    }
                }
                else
                {
                    // Off target, channel 3 of the dispatcher is cleared, then the unit walks to
                    // the stored position or, if none is stored, takes its current position as the
                    // target.
                    Dispatcher.getInstance().clear(3);
                    if ( notEqual(ClientLoop.selectionCount, -1) && notEqual(ClientLoop.tickPhase, -1) )
                    {
                        Unit.moveTo(ClientLoop.selectionCount, ClientLoop.tickPhase);
                        "   ".length();
                        "".length();
                        if (3 <= -(-81 + 197 - 159 + 84))
                        {
                            return;
                        }
                    }
                    else
                    {
                        // Recording the current position means the next update finds the unit
                        // already at the target.
                        ClientLoop.selectionCount = Unit.getCurrent().posX;
                        ClientLoop.tickPhase = Unit.getCurrent().posY;
                    }
                    try
                    {
                        Thread.sleep(500L);
                    }
                    catch (InterruptedException ex3)
                    {
                        " ".length();
                    }
                }
            }
            else
            {
                navigateTo(ClientLoop.retryCount, ClientLoop.playerCount, -1, -1);
            }
        }
        else
        {
            // Reached when direction exceeds 10 or fastMode is already on. fastMode is recomputed
            // against the lower bound 6, which gives hysteresis: direction 12 sets it, 8 keeps it
            // on and stays in this branch, and only 5 clears it so the next update returns to the
            // slow branch.
            this.fastMode = ((isGreater(Unit.getCurrent().direction, 6) ? 1 : 0) != 0);
            if ( isNonZero(Task.isBusy()?1:0) )
            {
                // Unlike the slow branch, a busy task returns at once without sleeping.
                Task.setBusy(1 != 0);
                return;
            }
            // This branch matches idleFrames as the mode, the same value loadTarget stored in
            // modeId.
            if ( equal(Config.selectedLevel, ClientLoop.retryCount) && equal(Config.selectedMode, ClientLoop.idleFrames) )
            {
                if ( equal(Unit.getCurrent().posX, ClientLoop.selectionCount) && equal(Unit.getCurrent().posY, ClientLoop.tickPhase) )
                {
                    ClientLoop.refreshPeriodically();
                    // The warning is limited to once every 30 s by the per-instance lastWarnTime.
                    if ( isNonNegative(compareLongs(System.currentTimeMillis() - this.lastWarnTime, 30000L)) )
                    {
                        final ClientLoop instance = ClientLoop.instance;
                        " ".length();
                        ClientLoop.logThrottled(StringDecoder.decode(""));
                        this.lastWarnTime = System.currentTimeMillis();
                    }
                }
                else
                {
                    Dispatcher.getInstance().clear(3);
                    if ( notEqual(ClientLoop.selectionCount, -1) && notEqual(ClientLoop.tickPhase, -1) )
                    {
                        Unit.moveTo(ClientLoop.selectionCount, ClientLoop.tickPhase);
                        "   ".length();
                        "".length();
                        if (!true)
                        {
                            return;
                        }
                    }
                    else
                    {
                        ClientLoop.selectionCount = Unit.getCurrent().posX;
                        ClientLoop.tickPhase = Unit.getCurrent().posY;
                    }
                    try
                    {
                        Thread.sleep(500L);
                    }
                    catch (InterruptedException ex4)
                    {
                        " ".length();
                    }
                }
            }
            else
            {
                navigateTo(ClientLoop.retryCount, ClientLoop.idleFrames, -1, -1);
            }
        }
    }

    private static boolean isNonNegative(final int n)
    {
        return n >= 0;
    }

    private static boolean notEqual(final int n, final int n2)
    {
        return n != n2;
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("");
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean lessOrEqual(final int n, final int n2)
    {
        return n <= n2;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    private static boolean isNotPositive(final int n)
    {
        return n <= 0;
    }

    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    /**
     * Returns -1, 0 or 1 from direct comparisons rather than from subtracting, so long overflow
     * cannot flip the sign.
     */
    private static int compareLongs(final long n, final long n2)
    {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean equal(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private long lastWarnTime;
    private boolean fastMode;
    /**
     * Restored as the active view and cleared when the session ends.
     */
    public static Task savedScreen;
    private static long lastMoveTime;

    static
    {
        // Registers the class, then resets lastMoveTime so the first send is not delayed.
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone()
    {
        AutoMover2.lastMoveTime = 0L;
    }

    public static void clears()
    {
    }
}
