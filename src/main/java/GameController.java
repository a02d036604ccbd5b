/**
 * Runs one decision step per tick for a scripted sequence driven by the Creature singleton. It
 * reads creature.cooldown3 as a stage and creature.map.state as a step within that stage, then
 * issues actions through World, Network, Timer and the inherited BaseTask methods. update first
 * handles three cases itself: the end condition (stage 9 or more), a non-positive phase2, and a
 * map that is missing or whose state has reached the last tile index. Only when none of these
 * applies does it call dispatch. Most branches finish with Timer.reset and return, so each call
 * runs a single branch, and every numeric argument comes from the constants table filled once in
 * the static initializer.
 */
public class GameController extends BaseTask {

    /**
     * Table of int literals read by index, where the index is not the value: constants[1] is 1,
     * constants[2] is 0, constants[4] is 3, constants[5] is 4 and constants[7] is -1.
     */
    private static int[] constants;

    static {
        Static.regClass(81);
        cinitclone();
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    public final void update() {

        Creature creature = Creature.getInstance();
        // True once cooldown3 reaches 9, which ends the sequence here instead of dispatching.
        boolean isNotEndState = isFirstState(creature);

        if (isNonZero(isNotEndState ? 1 : 0))
        {
            // Shows the string returned by StringDecryptor.decode, resets GameLoop and ends this
            // tick.
            World.showMessage(StringDecryptor.decode(""));
            GameLoop.reset();
            return;
        }

        // Both values are read before any branch, so every path below works from the same tile and
        // row.
        byte sinkRow = World.getCurrentTile();
        byte currentRow = World.getCurrentRow();

        // A phase2 of zero or less on the singleton sets the BaseTask flag to false (constants[2]
        // is 0) and skips all other work for this tick.
        if (isNotPositive(Creature.getInstance().phase2))
        {
            BaseTask.setFlag(constants[2] != 0);
            return;
        }
        else
        {
            // A missing map is handled exactly like a map whose state has reached the last tile,
            // using the same steps as the next branch.
            if (isNull(creature.map))
            {
                // While Config.mapId differs from sinkRow, spawn is called with that id and -2,
                // -1, -1 and the tick ends; the cell, network and timer are updated only once the
                // two match.
                if (notEquals(Config.mapId, sinkRow))
                {
                    super.spawn(sinkRow, constants[16], constants[7], constants[7]);
                    return;
                }

                // Writes 0, 0 into the current row through World before the row is sent to
                // Network.
                World.setCell(
                        currentRow,
                        constants[2],
                        constants[2]);

                Network.getInstance().send(
                        currentRow,
                        constants[2]);

                Timer.reset();
                // Stores -1 in the inherited delay field after the finishing steps.
                delay = constants[7];
            }
            else if (isAtLeast(creature.map.state, creature.map.tiles.length - constants[1]))
            {
                // Reached when state is at least tiles.length - 1, for example 4 or more with 5
                // tiles; the steps are the same as in the null-map branch.
                if (notEquals(Config.mapId, sinkRow))
                {
                    super.spawn(sinkRow, constants[16], constants[7], constants[7]);
                    return;
                }

                World.setCell(
                        currentRow,
                        constants[2],
                        constants[2]);

                Network.getInstance().send(
                        currentRow,
                        constants[2]);

                Timer.reset();
                delay = constants[7];
            }
            else
            {
                // State is still below the last tile index, so the stage-specific logic decides
                // the action.
                dispatch(creature, sinkRow, currentRow);
            }

        }

    }

    private static boolean equalsInt(int int1, int int2)
    {
        return int1 == int2;
    }

    public String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean notEquals(int int1, int int2)
    {
        return int1 != int2;
    }

    private static boolean isLess(int int1, int int2)
    {
        return int1 < int2;
    }

    private static void initConstants() {
        // Only the indexes used as arguments or comparisons are filled; the step numbers 5 to 8
        // and 10 to 15 sit at indexes 18 to 27, and 9 sits at index 0, which is how stage 7
        // compares map.state against them.
        constants = new int[28];
        constants[0] = 0x6e ^ 0x67; // 9
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = " ".length() << " ".length(); // 2
        constants[4] = 3;
        constants[5] = 0x60 ^ 0x64; // 4
        constants[6] = 22;
        constants[7] = -1;
        constants[8] = 23;
        constants[9] = 21;
        constants[10] = 209;
        constants[11] = 210;
        constants[12] = 20;
        constants[13] = 211;
        constants[14] = 54;
        constants[15] = 26;
        constants[16] = -"  ".length(); // -2
        constants[17] = 71;
        constants[18] = 5;
        constants[19] = 6;
        constants[20] = 7;
        constants[21] = 8;
        constants[22] = 10;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
    }

    private static boolean isZero(int int1)
    {
        return int1 == 0;
    }

    /**
     * Returns true when cooldown3 is 9 or more and false otherwise, turning constants[1] and
     * constants[2] into booleans by comparing them with 0.
     */
    public boolean isFirstState(Creature creature) {
        if (isAtLeast(creature.cooldown3, constants[0]))
        {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    public GameController() {
        super.init();
    }

    /**
     * cooldown3 selects the stage and map.state the step. A step with no matching branch breaks
     * out and does nothing, and so does any stage outside 0 to 8. Many steps need a map id: when
     * Config.mapId already equals it, setTarget and setSlot are called, and otherwise spawn is
     * called with that id and three -1 values and the method returns without touching state.
     */
    public void dispatch(Creature creature, byte sinkRow, byte currentRow) {
        SpriteDef spriteDef;
        int sphere;
        switch (creature.cooldown3) {
            case 0:
                // Stage 0 scans the glyph table of the current row's SpriteDef for the first entry
                // whose column 0 equals the decoded string. It passes that entry's index as the
                // column to World.setCell and returns, and with no match nothing changes.
                spriteDef = Actor.spriteDefs[currentRow];
                sphere = constants[2];

                while (isLess(sphere, spriteDef.glyphTable.length))
                {
                    if (isNonZero(spriteDef.glyphTable[sphere][constants[2]].equals(StringDecryptor.decode("")) ? 1 : 0))
                    {
                        World.setCell(currentRow, sphere, constants[2]);
                        Timer.reset();
                        return;
                    }

                    ++sphere;
                }

                return;
            case 1:
                // Stage 1 sends one value for the current row per step: step 0 sends 1 after
                // setting the cell to 0, 0, step 1 sends 0, step 2 sends 1, step 3 sends 2 and
                // step 4 sends 0.
                if (isZero(creature.map.state)) {
                    World.setCell(currentRow, constants[2], constants[2]);
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                } else if (equalsInt(creature.map.state, constants[1])) {
                    Network.getInstance().send(currentRow, constants[2]);
                    Timer.reset();
                    return;
                } else if (equalsInt(creature.map.state, constants[3])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                } else if (equalsInt(creature.map.state, constants[4])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                } else if (equalsInt(creature.map.state, constants[5])) {
                    Network.getInstance().send(currentRow, constants[2]);
                    Timer.reset();
                    return;
                }
                break;
            case 2:
                if (isZero(creature.map.state)) {
                    // Stage 2 step 0 removes slot 0 through Network only when equipment[0] holds
                    // an object, then resets the timer either way.
                    if (isNotNull(creature.equipment[constants[2]])) {
                        Network.getInstance().remove(constants[2]);
                    }

                    Timer.reset();
                    return;
                } else if (equalsInt(creature.map.state, constants[1])) {
                    // Step 1 requires map id 22; once it matches, target -1 and slot 0 with 1 are
                    // set.
                    if (equalsInt(Config.mapId, constants[6])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[2], constants[1]);
                    } else {
                        this.spawn(constants[6], constants[7], constants[7], constants[7]);
                    }

                    return;
                }
                break;
            case 3:
                if (isZero(creature.map.state)) {
                    // Stage 3 step 0 pauses 2000 ms, then sets cell (4, 0, 0) and calls
                    // Network.start with 9, 0 and 3.
                    BaseTask.pause(2000L);
                    World.setCell(constants[5], constants[2], constants[2]);
                    Network.getInstance().start(constants[0], constants[2], constants[4]);
                    Timer.reset();
                    return;
                } else {
                    if (equalsInt(creature.map.state, constants[1])) {
                        if (isNotNull(creature.equipment[constants[2]])) {
                            Network.getInstance().remove(constants[2]);
                        }

                        Timer.reset();
                        return;
                    }

                    if (equalsInt(creature.map.state, constants[3])) {
                        // Steps 2 and 3 both require map id 23 and differ only in the slot passed,
                        // 1 or 2.
                        if (equalsInt(Config.mapId, constants[8])) {
                            this.setTarget(constants[7]);
                            this.setSlot(constants[1], constants[1]);
                        } else {
                            this.spawn(constants[8], constants[7], constants[7], constants[7]);
                        }

                        return;
                    }

                    if (equalsInt(creature.map.state, constants[4])) {
                        if (equalsInt(Config.mapId, constants[8])) {
                            this.setTarget(constants[7]);
                            this.setSlot(constants[3], constants[1]);
                        } else {
                            this.spawn(constants[8], constants[7], constants[7], constants[7]);
                        }

                        return;
                    }
                }
                break;
            case 4:
                if (isZero(creature.map.state)) {
                    // Stage 4 requires map 21 for steps 0 and 1 but map 23 for step 2; the targets
                    // are -1, 209 and 210 and the slots -1, 3 and 4.
                    if (equalsInt(Config.mapId, constants[9])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[7], constants[1]);
                    } else {
                        this.spawn(constants[9], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                if (equalsInt(creature.map.state, constants[1])) {
                    if (equalsInt(Config.mapId, constants[9])) {
                        this.setTarget(constants[10]);
                        this.setSlot(constants[4], constants[1]);
                    } else {
                        this.spawn(constants[9], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                if (equalsInt(creature.map.state, constants[3])) {
                    if (equalsInt(Config.mapId, constants[8])) {
                        this.setTarget(constants[11]);
                        this.setSlot(constants[5], constants[1]);
                    } else {
                        this.spawn(constants[8], constants[7], constants[7], constants[7]);
                    }

                    return;
                }
                break;
            case 5:
                if (isZero(creature.map.state)) {
                    // Stage 5 requires map 20: step 0 sets target -1 and slot 3, and step 1 sets
                    // target 211 and slot 54.
                    if (equalsInt(Config.mapId, constants[12])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[4], constants[1]);
                    } else {
                        this.spawn(constants[12], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                if (equalsInt(creature.map.state, constants[1])) {
                    if (equalsInt(Config.mapId, constants[12])) {
                        this.setTarget(constants[13]);
                        this.setSlot(constants[14], constants[1]);
                    } else {
                        this.spawn(constants[12], constants[7], constants[7], constants[7]);
                    }

                    return;
                }
                break;
            case 6:
                if (isZero(creature.map.state)) {
                    // Stage 6 step 0 requires map 26. Steps 1, 2 and 3 call spawn with ids 2, 71
                    // and 26 and with -2, -1, -1, then pause 500 ms, without checking
                    // Config.mapId.
                    if (equalsInt(Config.mapId, constants[15])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[7], constants[1]);
                    } else {
                        this.spawn(constants[15], constants[7], constants[7], constants[7]);
                    }

                    return;
                } else if (equalsInt(creature.map.state, constants[1])) {
                    super.spawn(constants[3], constants[16], constants[7], constants[7]);
                    BaseTask.pause(500L);
                    return;
                } else if (equalsInt(creature.map.state, constants[3])) {
                    super.spawn(constants[17], constants[16], constants[7], constants[7]);
                    BaseTask.pause(500L);
                    return;
                } else if (equalsInt(creature.map.state, constants[4])) {
                    super.spawn(constants[15], constants[16], constants[7], constants[7]);
                    BaseTask.pause(500L);
                    return;
                }
                break;
            case 7:
                if (isZero(creature.map.state)) {
                    // Stage 7 step 0 requires map 71 and then sets target -1 and slot -1.
                    if (equalsInt(Config.mapId, constants[17])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[7], constants[1]);
                    } else {
                        this.spawn(constants[17], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                if (equalsInt(creature.map.state, constants[1])) {
                    // Step 1 does three things in one tick: spawn with sinkRow, set the cell to 0,
                    // 0 and send 1.
                    super.spawn(sinkRow, constants[16], constants[7], constants[7]);
                    World.setCell(currentRow, constants[2], constants[2]);
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }

                // Steps 2 to 15 each send one value for the current row, and steps 6 and 11 also
                // set the cell to 0, 0 first. In step order the values are 0, 1, 1, 2, 2, 0, 2, 2,
                // 1, 0, 1, 2, 2, 1, so step 9 (constants[0]) sends 2.
                if (equalsInt(creature.map.state, constants[3])) {
                    Network.getInstance().send(currentRow, constants[2]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[4])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[5])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[18])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[19])) {
                    World.setCell(currentRow, constants[2], constants[2]);
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[20])) {
                    Network.getInstance().send(currentRow, constants[2]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[21])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[0])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[22])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[23])) {
                    World.setCell(currentRow, constants[2], constants[2]);
                    Network.getInstance().send(currentRow, constants[2]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[24])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[25])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[26])) {
                    Network.getInstance().send(currentRow, constants[3]);
                    Timer.reset();
                    return;
                }

                if (equalsInt(creature.map.state, constants[27])) {
                    Network.getInstance().send(currentRow, constants[1]);
                    Timer.reset();
                    return;
                }
                break;
            case 8:
                if (isZero(creature.map.state)) {
                    // Stage 8 step 0 requires map 26, as stage 6 does.
                    if (equalsInt(Config.mapId, constants[15])) {
                        this.setTarget(constants[7]);
                        this.setSlot(constants[7], constants[1]);
                    } else {
                        this.spawn(constants[15], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                // Every later step of stage 8 calls spawn with sinkRow and clears the row, then
                // repeats the stage 0 glyph scan. A match here also pauses 1000 ms, and break only
                // leaves the scan loop.
                super.spawn(sinkRow, constants[16], constants[7], constants[7]);
                World.clearCell(currentRow);
                spriteDef = Actor.spriteDefs[currentRow];
                int col = constants[2];

                while (isLess(col, spriteDef.glyphTable.length))
                {
                    if (isNonZero(spriteDef.glyphTable[col][constants[2]].equals(StringDecryptor.decode("")) ? 1 : 0))
                    {
                        World.setCell(currentRow, col, constants[2]);
                        Timer.reset();
                        BaseTask.pause(1000L);
                        break;
                    }

                    ++col;
                }
        }

    }

    private static boolean isNotPositive(int int1)
    {
        return int1 <= 0;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isNonZero(int int1)
    {
        return int1 != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int int1, int int2)
    {
        return int1 >= int2;
    }

    public static void clears() {
    }
}
