/*
 * Keeps the unit at the level, mode and position recorded by start. Each update either applies
 * slots there or, when the unit is frozen, navigates back there. Level ids 134 to 137 also copy
 * the id into ItemDef.maxCount. findCell first calls waitFor when ClientLoop is paused with active
 * entities, and in both cases returns the cell under the given unit.
 */
package game7;

public final class StateSyncer extends Task
{
    @Override
    public final void update()
    {
        // True when levelId is any of 134, 135, 136 or 137; for 135, maxCount becomes 135.
        if ( !notEqual(this.levelId, 134) || !notEqual(this.levelId, 135) || !notEqual(this.levelId, 136) || equal(this.levelId, 137) )
        {
            ItemDef.maxCount = this.levelId;
        }
        if ( isNonZero(Task.isBusy()?1:0) )
        {
            // While the task is busy, only a frozen unit marks it busy again.
            if ( isNonZero(Unit.frozen?1:0) )
            {
                Task.setBusy(" ".length() != 0);
            }
        }
        else
        {
            // A pinned unit with enabledFlag off triggers syncNow and skips the rest of this
            // update.
            if ( isZero(Task.enabledFlag?1:0) && isNonZero(Unit.getCurrent().isPinned?1:0) )
            {
                syncNow();
                return;
            }
            // On the recorded level, a set hasSetting means the mode need not match; slots are
            // then cleared and applied.
            if ( equal(this.levelId, Config.selectedLevel) && ( !isZero(this.hasSetting?1:0) || equal(this.modeId, Config.selectedMode) ) )
            {
                clearSlot(-1);
                applySlot(-1, -1);
            }
            else if ( isNonZero(Unit.frozen?1:0) )
            {
                navigateTo(this.levelId, this.modeId, this.targetX, this.targetY);
            }
        }
    }

    @Override
    public final void start()
    {
        super.start();
        // Records the return point after the base start has run.
        this.levelId = Config.selectedLevel;
        this.modeId = Config.selectedMode;
        this.targetX = Unit.getCurrent().posX;
        this.targetY = Unit.getCurrent().posY;
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("");
    }

    private static boolean notEqual(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean equal(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    @Override
    protected final Actor findCell(final Unit unit, final int n, final int n2, final Unit unit2, final boolean b)
    {
        // Waits only when paused with at least one active entity; the returned cell is the same on
        // both paths.
        if ( isNonZero(ClientLoop.paused?1:0) && isPositive(ClientLoop.activeEntities.size()) )
        {
            waitFor(n2, b);
            return Task.cellAt(unit.posX, unit.posY);
        }
        return Task.cellAt(unit.posX, unit.posY);
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    static
    {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    // Written from the callers: members they use that this class lacked.

    public void syncNow() {
    }

    public void waitFor(Object a0, Object a1) {
    }
}
