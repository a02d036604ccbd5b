/*
 * Runs an automated routine as a BaseTask: onReset or restart picks a target location id and tick,
 * and update is then called over and over to reach that target and act there. onReset and onAttach
 * look up a MapCell by id constants[0], whose level and amount seed index and targetId; restart
 * takes both from its arguments instead. While BaseTask reports running, update only decides
 * whether to call setRunning. Otherwise it moves toward the target, calls applyValue, and calls
 * removeEntry with separate codes when mana or lives fall below Actor3's percentage settings.
 */
package app.game3;

public final class AutoBattle extends BaseTask
{
    /**
     * Looked up in onReset and onAttach and set to null by restart; when present, update ends the
     * routine once its xCoord reaches its yCoord.
     */
    private MapCell config;
    public int index;
    /**
     * Shared by all instances; onReset sets it false when it does not adopt the current tick, and
     * update sets it false once lastActionTime is more than two minutes old.
     */
    public static boolean enabled;
    public static long lastActionTime;

    static
    {
        Static.regClass(153);
        cinitclone();
    }

    public final String toString()
    {
        return StringCipher.decrypt("");
    }

    public final void onReset()
    {
        super.onReset();
        config = Actor3.findTypeById(AutoBattle.constants[0]);

        if (config != null)
        {
            index = config.level;
            targetId = config.amount;

            // The current tick is reused only when the player is already at the target id and the
            // tick is a multiple of 5: tick 15 gives targetArg 15, while tick 17 falls through to
            // targetArg 5.
            if ((Config2.currentId == config.amount) && (Config2.currentTick % AutoBattle.constants[1] == 0))
            {
                targetArg = Config2.currentTick;
                return;
            }
        }

        // Reached when config is missing or the tick check fails; constants[2] is 0, so enabled
        // becomes false.
        targetArg = AutoBattle.constants[1];
        enabled = AutoBattle.constants[2] != 0;
    }

    public final void restart(int id, int arg)
    {
        // Calls the superclass onReset directly rather than this class's override, so no MapCell
        // lookup happens and enabled keeps its value.
        super.onReset();
        config = null;
        index = arg;
        targetId = id;

        if ((Config2.currentId == id) && (Config2.currentTick % AutoBattle.constants[1] == 0))
        {
            targetArg = Config2.currentTick;
            return;
        }

        targetArg = AutoBattle.constants[1];
    }

    public final void onAttach()
    {
        config = Actor3.findTypeById(AutoBattle.constants[0]);
        super.onAttach();
    }

    public final void update()
    {
        // Work goes on only while a target exists and, if the current task is an AutoTask, less
        // than 3600000 ms (one hour) has passed since startTime; otherwise the screen is advanced.
        if ((targetId >= 0) && (!(currentTask instanceof AutoTask) || (System.currentTimeMillis() - startTime < 3600000L)))
        {
            if (BaseTask.isRunning())
            {
                int i;

                // The slot search runs only if credits are on, the player is at the exact target
                // id and tick, and bounds.low is under bounds.high / 20 by integer division (high
                // 400 gives 20, so a low of 19 qualifies).
                if (Actor3.creditsOn && (Config2.currentId == targetId) && (Config2.currentTick == targetArg) && (Actor3.getInstance().bounds != null) && (Actor3.getInstance().bounds.low < Actor3.getInstance().bounds.high / AutoBattle.constants[3]))
                {
                    i = AutoBattle.constants[2];
                    int j = AutoBattle.constants[2];

                    // Look for a slot whose owner still has lives left
                    do
                    {
                        if (j >= Board.slots.size())
                        {
                            break;
                        }

                        Actor2 entry;

                        // The first owner with lives above zero sets i to 1 and ends the scan; an
                        // empty slot list leaves i at 0.
                        if ((entry = (Actor2) Board.slots.elementAt(j)).owner != null && entry.owner.lives > 0)
                        {
                            i = AutoBattle.constants[0];
                            break;
                        }

                        j++;
                    }
                    while (true);
                }
                else
                {
                    i = AutoBattle.constants[2];
                }

                // When no living owner was found, or the conditions above failed, setRunning is
                // passed true, since constants[0] is 1.
                if (i == 0)
                {
                    BaseTask.setRunning(AutoBattle.constants[0] != 0);
                }

                return;
            }

            // Until both the id and the tick match, execute is asked to go there with the stored
            // extras, and nothing else happens this call.
            if ((Config2.currentId != targetId) || (Config2.currentTick != targetArg))
            {
                execute(targetId, targetArg, extraA, extraB);
                return;
            }

            // A MapCell whose xCoord has reached yCoord ends the routine with a message and a
            // screen advance.
            if ((config != null) && (config.xCoord >= config.yCoord))
            {
                Board.showMessage(StringCipher.decrypt(""));
                GameEngine.advanceScreen();
                return;
            }

            int i;

            // If the player's label matches the engine's current name, i is always 0; the two
            // sends, with the 200000 delay set between them, happen only when bounds.low is under
            // a tenth of bounds.high and Screen is not expired.
            if (Actor3.getInstance().label.equals(GameEngine.currentName))
            {
                if ((Actor3.getInstance().bounds != null) && (Actor3.getInstance().bounds.low < Actor3.getInstance().bounds.high / AutoBattle.constants[4]))
                {
                    if (!Screen.isExpired())
                    {
                        Network.getConnection().send(StringCipher.decrypt(""));
                        Screen.setDelay(200000L);
                        Network.getConnection().send(StringCipher.decrypt(""));
                    }

                    i = AutoBattle.constants[2];
                }
                else
                {
                    i = AutoBattle.constants[2];
                }
            }
            else
            {
                // For any other name, enabled lapses after more than 120000 ms without a newer
                // lastActionTime, and i then follows enabled.
                if ((enabled) && (System.currentTimeMillis() - AutoBattle.lastActionTime > 120000L))
                {
                    enabled = AutoBattle.constants[2] != 0;
                }
                i = enabled ? 1 : 0;
            }

            // applyValue with code 8 runs only when i is 0.
            if (i == 0)
            {
                applyValue(index, AutoBattle.constants[5]);
            }

            // Integer threshold: with maxMana 500 and manaPercent 30, mana below 500 * 30 / 100 =
            // 150 triggers removeEntry(17).
            if (Actor3.getInstance().mana < Actor3.getInstance().maxMana * Actor3.manaPercent / AutoBattle.constants[6])
            {
                Actor3.getInstance().removeEntry(AutoBattle.constants[7]);
            }

            // The lives rule works the same way, but removeEntry(16) is skipped if the center list
            // holds an item with flags 21 whose scale minus the seconds since its offsetX is at
            // least 2; scale 10 with offsetX 9 s ago leaves 1, which does not count.
            if (Actor3.getInstance().lives < Actor3.getInstance().maxLives * Actor3.healPercent / AutoBattle.constants[6])
            {
                // Current time in seconds
                int num = (int) (System.currentTimeMillis() / 1000L);
                i = AutoBattle.constants[2];
                while (true)
                {

                    if (i >= Actor3.getInstance().center.size())
                    {
                        break;
                    }

                    Item item1;

                    if ((item1 = (Item) Actor3.getInstance().center.elementAt(i)).shape.flags == AutoBattle.constants[8] && item1.scale - (num - item1.offsetX) >= AutoBattle.constants[9])
                    {
                        return;
                    }

                    i++;
                }

                Actor3.getInstance().removeEntry(AutoBattle.constants[10]);
                return;
            }

        }
        else
        {
            GameEngine.advanceScreen();
            return;
        }
    }

    private static int[] constants;

    /**
     * update reads this table everywhere, so it must be filled before any instance runs; the
     * static block does this through cinitclone.
     */
    private static void initConstants()
    {
        constants = new int[11];

        AutoBattle.constants[0] =  1;
        AutoBattle.constants[1] = 5;
        AutoBattle.constants[2] =  0 & ((  0 | 128)  ^ ((  0 | 89)  ^ ((  0 | 66)  ^ (  0 | 53) ) ) | -1 *  AutoBattle.constants[0] );
        AutoBattle.constants[3] = 20;
        AutoBattle.constants[4] = 10;
        AutoBattle.constants[5] = 8;
        AutoBattle.constants[6] = 100;
        AutoBattle.constants[7] = 17;
        AutoBattle.constants[8] = 21;
        AutoBattle.constants[9] = 2;
        AutoBattle.constants[10] = 16;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {

    }
}
