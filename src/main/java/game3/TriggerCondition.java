/*
 * A movement condition that records the world's range when built and lets a unit move only once
 * its own range exceeds that value. Events passed to handleEvent are ignored.
 */
package game3;

public final class TriggerCondition extends ActionHandler
{

    public final void handleEvent(Unit unit, byte code, byte value)
    {
    }

    public final boolean canMove(Unit unit)
    {
        // The test is strictly greater: with startLevel 3, range 4 allows movement and range 3
        // does not.
        if(isGreater(unit.range, startLevel))
            return TriggerCondition.constants[0] != 0;
        else
            return TriggerCondition.constants[1] != 0;
    }

    static 
    {
        Static.regClass(138);
        cinitclone();
    }

    public final String toString()
    {
        return StringDecoder.decodeString("");
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private int startLevel;
    private static int constants[];

    public TriggerCondition()
    {
        // The value is captured once here, so later changes to the world's range do not move the
        // threshold.
        startLevel = Unit.world().range;
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initTable();
        
    }

    private static void initTable()
    {
        TriggerCondition.constants = new int[2];
        TriggerCondition.constants[0] = " ".length();
        TriggerCondition.constants[1] = 0;
    }

}
