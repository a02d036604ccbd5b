package game2;

public final class Throttle2 extends Task
{
    private static int[] constants;
    public static Task pendingScreen;
    private boolean flag;
    private long lastActionTime;
    private static long lastScanTime;

    public Throttle2()
    {
        this.flag = Throttle2.constants[0] != 0;
        this.lastActionTime = 0L;
    }

    public final void refreshSettings()
    {
        super.reset();

        if (!isNotEqual(CommandHandler.pendingSteps, Throttle2.constants[1]) || !isNotEqual(CommandHandler.score, Throttle2.constants[1])
                || !isNotEqual(CommandHandler.depth, Throttle2.constants[1]))
        {
            CommandHandler.pendingSteps = Throttle2.constants[2];
            CommandHandler.score = Throttle2.constants[3];
            CommandHandler.depth = Throttle2.constants[4];
        }

        Task.savedSteps = CommandHandler.pendingSteps;
        Task.savedRetry = CommandHandler.retryLimit;
        Task.flagValid = Config.isValid(CommandHandler.pendingSteps);
    }

    protected final void update()
    {
        long cooldown;

        if (isPositive(compareLong(Unit.getInstance().cooldown2, 0L)))
        {
            cooldown = Unit.getInstance().cooldown2;
        }
        else
        {
            cooldown = Unit.getInstance().duration;
        }

        long percent = cooldown * 100L / World.scaleTable[Unit.getInstance().lives];

        if (!(isPositive(compareLong(Unit.getInstance().cooldown2, 0L)) && !isPositive(compareLong(Math.abs(percent), 15L))
                || isNonPositive(compareLong(Unit.getInstance().cooldown2, 0L)) && !isNegative(compareLong(Math.abs(percent), 0L))))
        {
            Client.getInstance().sendCommand(Throttle2.constants[0]);
            World.log(StringDecryptor.decode(""));

            if (isNotNull(Throttle2.pendingScreen))
            {
                Throttle.finish();
                CommandHandler.currentView = Throttle2.pendingScreen;
                Throttle2.pendingScreen = null;
            }
            else
            {
                CommandHandler.advanceScreen();
            }
        }
        else if (isAtMost(Unit.getInstance().layer, Throttle2.constants[5]) && isZero(this.flag ? 1 : 0))
        {
            if (isNonZero(Task.isBusy() ? 1 : 0))
            {
                Task.setBusy(Throttle2.constants[6] != 0);

                try
                {
                    Thread.sleep(1500L);
                }
                catch (InterruptedException e)
                {
                    // woken early; the next update continues
                }
            }
            else if (isEqual(Config.selectedSlot, CommandHandler.pendingSteps) && isEqual(Config.selectedGroup, CommandHandler.count))
            {
                if (isEqual(Unit.getInstance().posX, CommandHandler.score) && isEqual(Unit.getInstance().posY, CommandHandler.depth))
                {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - Throttle2.lastScanTime, 300L)))
                    {
                        SyncVector nearby = new SyncVector();
                        int i = Throttle2.constants[0];

                        while (isLess(i, World.units.size()))
                        {
                            Unit unit;

                            if (isPositive((unit = (Unit)World.units.elementAt(i)).hp)
                                    && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), Throttle2.constants[7])
                                    && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), Throttle2.constants[7])
                                    && isAtMost(nearby.size(), Task.settings.limit))
                            {
                                nearby.addElement(unit);

                                if (isPositive(unit.hp) && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), Throttle2.constants[7]) && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), Throttle2.constants[7]))
                                {
                                    Client.getInstance().sendRequest(new SyncVector(), nearby, Throttle2.constants[8]);
                                    Throttle2.lastScanTime = System.currentTimeMillis();
                                }
                            }

                            ++i;
                        }
                    }

                    try
                    {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException e)
                    {
                        // woken early; the next update continues
                    }
                }
                else
                {
                    Client.getInstance().sendCommand(Throttle2.constants[9]);

                    if (isNotEqual(CommandHandler.score, Throttle2.constants[1]) && isNotEqual(CommandHandler.depth, Throttle2.constants[1]))
                    {
                        Unit.setViewPosition(CommandHandler.score, CommandHandler.depth);
                    }
                    else
                    {
                        CommandHandler.score = Unit.getInstance().posX;
                        CommandHandler.depth = Unit.getInstance().posY;
                    }

                    try
                    {
                        Thread.sleep(500L);
                    }
                    catch (InterruptedException e)
                    {
                        // woken early; the next update continues
                    }
                }
            }
            else
            {
                Task.moveTo(CommandHandler.pendingSteps, CommandHandler.count, Throttle2.constants[1], Throttle2.constants[1]);
            }
        }
        else
        {
            this.flag = isGreater(Unit.getInstance().layer, Throttle2.constants[10]) ? Throttle2.constants[6] != 0 : Throttle2.constants[0] != 0;

            if (isNonZero(Task.isBusy() ? 1 : 0))
            {
                Task.setBusy(Throttle2.constants[6] != 0);
            }
            else if (isEqual(Config.selectedSlot, CommandHandler.pendingSteps) && isEqual(Config.selectedGroup, CommandHandler.retryLimit))
            {
                if (isEqual(Unit.getInstance().posX, CommandHandler.score) && isEqual(Unit.getInstance().posY, CommandHandler.depth))
                {
                    CommandHandler.requestPeriodicUpdate();

                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastActionTime, 30000L)))
                    {
                        CommandHandler.logEvent(StringDecryptor.decode(""));
                        this.lastActionTime = System.currentTimeMillis();
                    }
                }
                else
                {
                    Client.getInstance().sendCommand(Throttle2.constants[9]);

                    if (isNotEqual(CommandHandler.score, Throttle2.constants[1]) && isNotEqual(CommandHandler.depth, Throttle2.constants[1]))
                    {
                        Unit.setViewPosition(CommandHandler.score, CommandHandler.depth);
                    }
                    else
                    {
                        CommandHandler.score = Unit.getInstance().posX;
                        CommandHandler.depth = Unit.getInstance().posY;
                    }

                    try
                    {
                        Thread.sleep(500L);
                    }
                    catch (InterruptedException e)
                    {
                        // woken early; the next update continues
                    }
                }
            }
            else
            {
                Task.moveTo(CommandHandler.pendingSteps, CommandHandler.retryLimit, Throttle2.constants[1], Throttle2.constants[1]);
            }
        }
    }

    public final String toString()
    {
        return StringDecryptor.decode("");
    }

    public static void cinitclone()
    {
        initConstants();
        Throttle2.lastScanTime = 0L;
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        Throttle2.constants = new int[11];
        Throttle2.constants[0] = (0x67 ^ 0x3D) & ~(0xC7 ^ 0x9D);
        Throttle2.constants[1] = -1;
        Throttle2.constants[2] = 70;
        Throttle2.constants[3] = 1500;
        Throttle2.constants[4] = 528;
        Throttle2.constants[5] = 10;
        Throttle2.constants[6] = 1;
        Throttle2.constants[7] = 50;
        Throttle2.constants[8] = 2;
        Throttle2.constants[9] = 3;
        Throttle2.constants[10] = 6;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static int compareLong(long left, long right)
    {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNonPositive(int value)
    {
        return value <= 0;
    }

    static
    {
        Static.regClass(158);
        cinitclone();
    }
}
