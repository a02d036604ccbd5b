package game2;

public final class Renderer extends Task
{
    private static int[] constants;

    public final void update()
    {
        if (!isNotEqual(Task.savedSteps, Renderer.constants[0]) || !isNotEqual(Task.savedSteps, Renderer.constants[1])
                || !isNotEqual(Task.savedSteps, Renderer.constants[2]) || isEqual(Task.savedSteps, Renderer.constants[3]))
        {
            ItemDef.maxStack = Task.savedSteps;
        }

        if (isNonZero(Task.isBusy() ? 1 : 0))
        {
            if (isNonZero(Unit.drawDebug ? 1 : 0))
            {
                Task.setBusy(Renderer.constants[4] != 0);
            }
        }
        else if (isZero(Task.recording ? 1 : 0) && isNonZero(Unit.getInstance().acted ? 1 : 0))
        {
            Task.clearAll();
        }
        else if (!isEqual(Task.savedSteps, Config.selectedSlot)
                 || isZero(Task.flagValid ? 1 : 0) && !isEqual(Task.savedRetry, Config.selectedGroup))
        {
            if (isNonZero(Unit.drawDebug ? 1 : 0))
            {
                Task.moveTo(Task.savedSteps, Task.savedRetry, Task.savedX, Task.savedY);
            }
        }
        else
        {
            applyDelta(Renderer.constants[5]);
            shiftBy(Renderer.constants[5], Renderer.constants[5]);
        }
    }

    protected final ByteTables resolveCell(Unit unit, int column, int mode, Unit other, boolean force)
    {
        if (isNonZero(CommandHandler.enabled ? 1 : 0) && isPositive(CommandHandler.pending.size()))
        {
            Task.setMode(mode, force);
            return Task.lookupTile(unit.posX, unit.posY);
        }
        else
        {
            return Task.lookupTile(unit.posX, unit.posY);
        }
    }

    public final void reset()
    {
        super.reset();
        Task.savedSteps = Config.selectedSlot;
        Task.savedRetry = Config.selectedGroup;
        Task.savedX = Unit.getInstance().posX;
        Task.savedY = Unit.getInstance().posY;
    }

    public final String toString()
    {
        return StringDecryptor.decode("");
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        Renderer.constants = new int[6];
        Renderer.constants[0] = 74 + 44 - -15 + 1;
        Renderer.constants[1] = 45 + 74 - 25 + 41;
        Renderer.constants[2] = (0x5B ^ 0x32) + (0x30 ^ 0x78) - (0xC ^ 0x4C) + (0xAC ^ 0xBB);
        Renderer.constants[3] = (0xC2 ^ 0xBF) + (0x35 ^ 0x52) - (119 + 25 - 45 + 119) + (113 + 64 - 83 + 33);
        Renderer.constants[4] = 1;
        Renderer.constants[5] = -1;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    static
    {
        Static.regClass(113);
        cinitclone();
    }
}
