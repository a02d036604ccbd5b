package game2;

public final class Ticker extends Task
{
    private static int[] constants;
    private static String[] keys;
    private Slot3 pending;
    private static int level;
    public static boolean loggingEnabled;

    public final void update()
    {
        if (!isAtMost(Ticker.level, Ticker.constants[4])
                || (isNonZero(this.activeTask instanceof AutomationTask ? 1 : 0)
                && !isNegative(compareLong(System.currentTimeMillis() - this.startTime, 3600000L))))
        {
            World.log(StringDecryptor.decode(""));
            CommandHandler.advanceScreen();
            return;
        }

        if (isNonPositive(Unit.getInstance().hp))
        {
            Task.setBusy(Ticker.constants[0] != 0);
            return;
        }

        if (isNonZero(Config.isSlotEnabled(Config.selectedSlot) ? 1 : 0))
        {
            if (isNull(this.pending))
            {
                World.log(StringDecryptor.decode("") + (Ticker.level + Ticker.constants[2]) + StringDecryptor.decode(""));
                World.playSound(Ticker.constants[5], World.soundId, Ticker.constants[0]);
                Throttle.start();
                this.pending = Unit.findEntryByCode(Ticker.constants[0]);
            }
            else
            {
                if (isAtLeast(this.pending.posX, this.pending.posY))
                {
                    if (isNonPositive(Unit.countEmptySlots()))
                    {
                        World.log(StringDecryptor.decode(""));
                    }
                    else
                    {
                        World.log(StringDecryptor.decode("") + Ticker.level + StringDecryptor.decode(""));
                        World.playSound(Ticker.constants[5], World.soundId, Ticker.constants[3]);
                        this.pending = null;
                    }
                }
                else
                {
                    World.log(StringDecryptor.decode("") + Ticker.level + StringDecryptor.decode(""));
                    World.playSound(Ticker.constants[5], World.soundId, Ticker.constants[6]);
                    Config.commit();
                    Task.switchTo(Task.savedRetry);
                }
            }
        }
        else
        {
            if (isNotNull(this.pending) && isEqual(Config.selectedSlot, this.pending.sceneId))
            {
                if (isAtLeast(this.pending.posX, this.pending.posY))
                {
                    Task.stopAll();
                }
                else
                {
                    shiftBy(this.pending.count, Ticker.constants[2]);
                    applyDelta(Ticker.constants[7]);

                    if (isNonZero(Ticker.loggingEnabled ? 1 : 0))
                    {
                        World.log(StringDecryptor.decode("") + Ticker.level + StringDecryptor.decode("") + this.pending.posX + "" + this.pending.posY
                                  + " " + ByteTables.animTable[this.pending.count].phaseShift);
                        Ticker.loggingEnabled = Ticker.constants[0] != 0;
                    }
                }
            }
        }
    }

    public static void parseLevel(String text)
    {
        if (isNonZero(text.equals(Ticker.keys[Ticker.constants[0]]) ? 1 : 0))
        {
            Ticker.level = Ticker.constants[1];
            Throttle.stop();
        }
        else
        {
            int i;

            if (isNonNegative(i = text.indexOf(Ticker.keys[Ticker.constants[2]])))
            {
                String s = text.substring(i + Ticker.keys[Ticker.constants[2]].length(), text.indexOf(Ticker.keys[Ticker.constants[3]])).trim();

                try
                {
                    Ticker.level = Integer.parseInt(s);
                }
                catch (NumberFormatException e)
                {
                    // an unparsable level keeps the previous one
                }
            }
        }
    }

    public final void resetTarget()
    {
        this.pending = Unit.findEntryByCode(Ticker.constants[0]);
    }

    public final void reset()
    {
        Ticker.level = Ticker.constants[0];
        this.pending = Unit.findEntryByCode(Ticker.constants[0]);
        super.reset();
    }

    public final String toString()
    {
        return StringDecryptor.decode("") + Ticker.level + StringDecryptor.decode("");
    }

    public static void cinitclone()
    {
        initConstants();
        Ticker.loggingEnabled = Ticker.constants[0] != 0;
        String[] keys = new String[Ticker.constants[6]];
        keys[Ticker.constants[0]] = StringDecryptor.decode("");
        keys[Ticker.constants[2]] = StringDecryptor.decode("");
        keys[Ticker.constants[3]] = StringDecryptor.decode("");
        Ticker.keys = keys;
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        Ticker.constants = new int[8];
        Ticker.constants[0] = 0;
        Ticker.constants[1] = 0x4B ^ 0x5E;
        Ticker.constants[2] = 1;
        Ticker.constants[3] = 2;
        Ticker.constants[4] = 20;
        Ticker.constants[5] = 25;
        Ticker.constants[6] = 3;
        Ticker.constants[7] = -1;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static int compareLong(long left, long right)
    {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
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
        Static.regClass(106);
        cinitclone();
    }
}
