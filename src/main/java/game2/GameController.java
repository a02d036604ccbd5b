/*
 * Picks and issues the next automatic action for the unit from Unit.getInstance each time
 * processTurn is called. It branches first on the unit's gridCell and then on inventory.action
 * within it. processTurn deals with the ending cases first: a gridCell past the handled range, no
 * hp, no inventory, or a finished step list. Otherwise it passes the World cursor row and column
 * to handleInput. Per step, handleInput sends a Client command, sets a World cell, or, when
 * Config.level differs from a target, calls the inherited queue with that target. Most completed
 * actions end with Throttle.reset.
 */
package game2;

public class GameController extends Task {
    /**
     * Filled once by initConstants. Slot 1 is 1 (true), slot 2 is 0 (false), slot 7 is -1 and slot
     * 16 is -2; the last two are the usual filler arguments to queue, delay and assign.
     */
    private static int[] intConstants;

    static {
        Static.regClass(81);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * The checks run in a fixed order and each one returns on its own. A gridCell of 9 or more
     * gets the message even when hp is zero, and hp is checked before the inventory.
     */
    public final void processTurn() {
        Unit unit = Unit.getInstance();
        if (nonZero(canAct(unit) ? 1 : 0)) {
            World.showMessage(StringDecryptor.decode(""));
            CommandHandler.resetView();
            return;
        }
        // The cursor row is used as a level target and the column as the cell index for World and
        // Client. This is why handleInput receives them as slot and index.
        byte cursorRow = World.getCursorRow();
        byte cursorCol = World.getCursorCol();
        if (isNotPositive(Unit.getInstance().hp)) {
            // intConstants[2] is 0, so this passes false. No command is sent for a unit without
            // hp.
            Task.setFlag(intConstants[2] != 0);
            return;
        }
        // A missing inventory is handled the same way as a finished step list below. If
        // Config.level is not the cursor row, queue is called towards it. Otherwise the cursor
        // column's cell is reset, command 0 is sent and nextStep becomes -1.
        if (isNull(unit.inventory)) {
            if (notEqualsInt(Config.level, cursorRow)) {
                super.queue(cursorRow, intConstants[16], intConstants[7], intConstants[7]);
                return;
            }
            World.setCellAt(cursorCol, intConstants[2], intConstants[2]);
            Client.getInstance().sendCommand(cursorCol, intConstants[2]);
            Throttle.reset();
            nextStep = intConstants[7];
            return;
        }
        // Example: with five steps, this path is taken once action reaches 4, the last index. So
        // the final step is handled here rather than in handleInput.
        if (greaterOrEqual(unit.inventory.action, unit.inventory.steps.length - intConstants[1])) {
            if (notEqualsInt(Config.level, cursorRow)) {
                super.queue(cursorRow, intConstants[16], intConstants[7], intConstants[7]);
                return;
            }
            World.setCellAt(cursorCol, intConstants[2], intConstants[2]);
            Client.getInstance().sendCommand(cursorCol, intConstants[2]);
            Throttle.reset();
            nextStep = intConstants[7];
            return;
        }
        // This is only reached with a non-null inventory, which cases 1 to 8 of handleInput rely
        // on when they read inventory.action.
        handleInput(unit, cursorRow, cursorCol);
    }

    private static boolean notEqualsInt(int value, int other) {
        return value != other;
    }

    private static boolean equalsInt(int value, int other) {
        return value == other;
    }

    public String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean lessThan(int value, int other) {
        return value < other;
    }

    private static void initConstants() {
        intConstants = new int[28];
        intConstants[0] = 0x6e ^ 0x67;
        intConstants[1] = " ".length();
        intConstants[2] = (0x42 ^ 0xc) & ~(0x89 ^ 0xc7);
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = 0x60 ^ 0x64;
        intConstants[6] = 0x15 ^ 0x40 ^ (0 ^ 0x43);
        intConstants[7] = -" ".length();
        intConstants[8] = 0x48 ^ 0x24 ^ (0xf9 ^ 0x82);
        intConstants[9] = 0x90 ^ 0x85;
        intConstants[10] = 185 + 174 - 337 + 187;
        intConstants[11] = 80 + 113 - 163 + 152 + (0x29 ^ 0x52) - (~0x412 & 0x537) + (140 + 161 - 175 + 72);
        intConstants[12] = 0x3d ^ 0x47 ^ (0xc8 ^ 0xa6);
        intConstants[13] = (0x4b ^ 0x65) + (29 + 138 - 10 + 47) - (0xef ^ 0xb1) + (0xf1 ^ 0xc6);
        intConstants[14] = 66 + 129 - 47 + 92 ^ 106 + 145 - 185 + 132;
        intConstants[15] = 0x1e ^ 0x58 ^ (0xf6 ^ 0xaa);
        intConstants[16] = -"  ".length();
        intConstants[17] = 0xdf ^ 0xbc ^ (0xbb ^ 0x9f);
        intConstants[18] = 128 + 45 - 36 + 34 ^ 86 + 153 - 123 + 58;
        intConstants[19] = 46 + 48 - 50 + 99 ^ 35 + 71 - 76 + 107;
        intConstants[20] = 0xb3 ^ 0xb4;
        intConstants[21] = 0xcf ^ 0xbd ^ (0x28 ^ 0x52);
        intConstants[22] = 0xb8 ^ 0xb2;
        intConstants[23] = 0x6d ^ 0x34 ^ (0x6f ^ 0x3d);
        intConstants[24] = 0x87 ^ 0x8b;
        intConstants[25] = 0x14 ^ 0x19;
        intConstants[26] = 0x6a ^ 0x64;
        intConstants[27] = 0x58 ^ 0x1e ^ (0x71 ^ 0x38);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns true when gridCell is at least intConstants[0], which is 9, one past the highest
     * case in handleInput. Any gridCell below that returns false and goes on to the hp and
     * inventory checks.
     */
    public boolean canAct(Unit unit) {
        if (greaterOrEqual(unit.gridCell, intConstants[0])) {
            return intConstants[1] != 0;
        }
        return intConstants[2] != 0;
    }

    /**
     * Runs the inherited setup before any turn is processed.
     */
    public GameController() {
        super.setup();
    }

    /**
     * Each case tests inventory.action against constants in order and returns after the first
     * match. An unmatched action reaches break and does nothing this turn, as does any gridCell
     * outside 0 to 8. Because the method is public, a direct caller has to ensure inventory is
     * non-null for gridCell 1 to 8.
     */
    public void handleInput(Unit unit, byte slot, byte index) {
        switch (unit.gridCell) {
            case 0: {
                // Case 0 ignores inventory. It searches the sprite entry for the cursor column for
                // the first frameNames row whose first column equals the StringDecryptor result,
                // and stores that row in the cell. If no row matches, nothing is set and the
                // throttle is not reset.
                FrameInfo frameInfo = StatusIcon.sprites[index];
                int row = intConstants[2];
                while (lessThan(row, frameInfo.frameNames.length)) {
                    if (nonZero(frameInfo.frameNames[row][intConstants[2]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                        World.setCellAt(index, row, intConstants[2]);
                        Throttle.reset();
                        return;
                    }
                    row++;
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                return;
            }
            // Steps 0 to 4 each send one Client command for the cursor column, with arguments 1,
            // 0, 1, 2 and 0 in turn. Only step 0 resets the World cell first.
            case 1:
                if (isZero(unit.inventory.action)) {
                    World.setCellAt(index, intConstants[2], intConstants[2]);
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    Client.getInstance().sendCommand(index, intConstants[2]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[3])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[4])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[5])) {
                    Client.getInstance().sendCommand(index, intConstants[2]);
                    Throttle.reset();
                    return;
                }
                break;
            case 2:
                if (isZero(unit.inventory.action)) {
                    // Back slot 0 is cleared through the Client only when it holds something, but
                    // the throttle is reset either way.
                    if (notNull(unit.backSlots[intConstants[2]])) {
                        Client.getInstance().clearAt(intConstants[2]);
                    }
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    // This pattern recurs below. When Config.level already equals the target,
                    // delay and assign run. Otherwise queue is called with the target and -1
                    // fillers. This method does not advance action in either branch.
                    if (equalsInt(Config.level, intConstants[6])) {
                        delay(intConstants[7]);
                        assign(intConstants[2], intConstants[1]);
                        return;
                    }
                    queue(intConstants[6], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                break;
            case 3:
                if (isZero(unit.inventory.action)) {
                    // Blocks for 2000 ms before resetting World cell 4 (slot 5 holds 4) and
                    // calling sendAt.
                    Task.pause(2000L);
                    World.setCellAt(intConstants[5], intConstants[2], intConstants[2]);
                    Client.getInstance().sendAt(intConstants[0], intConstants[2], intConstants[4]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    if (notNull(unit.backSlots[intConstants[2]])) {
                        Client.getInstance().clearAt(intConstants[2]);
                    }
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[3])) {
                    // Steps 2 and 3 share one target level. They differ only in the first argument
                    // to assign: 1 for step 2, 2 for step 3.
                    if (equalsInt(Config.level, intConstants[8])) {
                        delay(intConstants[7]);
                        assign(intConstants[1], intConstants[1]);
                        return;
                    }
                    queue(intConstants[8], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[4])) {
                    if (equalsInt(Config.level, intConstants[8])) {
                        delay(intConstants[7]);
                        assign(intConstants[3], intConstants[1]);
                        return;
                    }
                    queue(intConstants[8], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                break;
            case 4:
                // Steps 0 and 1 target the same level with different delay and assign values; step
                // 2 targets another level.
                if (isZero(unit.inventory.action)) {
                    if (equalsInt(Config.level, intConstants[9])) {
                        delay(intConstants[7]);
                        assign(intConstants[7], intConstants[1]);
                        return;
                    }
                    queue(intConstants[9], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    if (equalsInt(Config.level, intConstants[9])) {
                        delay(intConstants[10]);
                        assign(intConstants[4], intConstants[1]);
                        return;
                    }
                    queue(intConstants[9], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[3])) {
                    if (equalsInt(Config.level, intConstants[8])) {
                        delay(intConstants[11]);
                        assign(intConstants[5], intConstants[1]);
                        return;
                    }
                    queue(intConstants[8], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                break;
            case 5:
                if (isZero(unit.inventory.action)) {
                    if (equalsInt(Config.level, intConstants[12])) {
                        delay(intConstants[7]);
                        assign(intConstants[4], intConstants[1]);
                        return;
                    }
                    queue(intConstants[12], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    if (equalsInt(Config.level, intConstants[12])) {
                        delay(intConstants[13]);
                        assign(intConstants[14], intConstants[1]);
                        return;
                    }
                    queue(intConstants[12], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                break;
            case 6:
                if (isZero(unit.inventory.action)) {
                    if (equalsInt(Config.level, intConstants[15])) {
                        delay(intConstants[7]);
                        assign(intConstants[7], intConstants[1]);
                        return;
                    }
                    queue(intConstants[15], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    // Steps 1 to 3 call queue with a level and -2, then pause 500 ms, without
                    // comparing Config.level first.
                    super.queue(intConstants[3], intConstants[16], intConstants[7], intConstants[7]);
                    Task.pause(500L);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[3])) {
                    super.queue(intConstants[17], intConstants[16], intConstants[7], intConstants[7]);
                    Task.pause(500L);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[4])) {
                    super.queue(intConstants[15], intConstants[16], intConstants[7], intConstants[7]);
                    Task.pause(500L);
                    return;
                }
                break;
            case 7:
                if (isZero(unit.inventory.action)) {
                    if (equalsInt(Config.level, intConstants[17])) {
                        delay(intConstants[7]);
                        assign(intConstants[7], intConstants[1]);
                        return;
                    }
                    queue(intConstants[17], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[1])) {
                    // Queues towards the cursor row, then immediately resets the cell and sends
                    // command 1, without waiting for that level.
                    super.queue(slot, intConstants[16], intConstants[7], intConstants[7]);
                    World.setCellAt(index, intConstants[2], intConstants[2]);
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[3])) {
                    Client.getInstance().sendCommand(index, intConstants[2]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[4])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[5])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                // The remaining steps compare against constants holding 5 through 15 in order.
                // Each sends one command of 0, 1 or 2, and steps 6 and 11 also reset the World
                // cell first.
                if (equalsInt(unit.inventory.action, intConstants[18])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[19])) {
                    World.setCellAt(index, intConstants[2], intConstants[2]);
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[20])) {
                    Client.getInstance().sendCommand(index, intConstants[2]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[21])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[0])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[22])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[23])) {
                    World.setCellAt(index, intConstants[2], intConstants[2]);
                    Client.getInstance().sendCommand(index, intConstants[2]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[24])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[25])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[26])) {
                    Client.getInstance().sendCommand(index, intConstants[3]);
                    Throttle.reset();
                    return;
                }
                if (equalsInt(unit.inventory.action, intConstants[27])) {
                    Client.getInstance().sendCommand(index, intConstants[1]);
                    Throttle.reset();
                    return;
                }
                break;
            case 8:
                if (isZero(unit.inventory.action)) {
                    if (equalsInt(Config.level, intConstants[15])) {
                        delay(intConstants[7]);
                        assign(intConstants[7], intConstants[1]);
                        return;
                    }
                    queue(intConstants[15], intConstants[7], intConstants[7], intConstants[7]);
                    return;
                }
                // Any non-zero step queues towards the cursor row and selects the cursor column in
                // World. It then runs the same row search as case 0, pausing one second after a
                // match.
                super.queue(slot, intConstants[16], intConstants[7], intConstants[7]);
                World.select(index);
                FrameInfo frameInfo = StatusIcon.sprites[index];
                int scanRow = intConstants[2];
                while (lessThan(scanRow, frameInfo.frameNames.length)) {
                    if (nonZero(frameInfo.frameNames[scanRow][intConstants[2]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                        World.setCellAt(index, scanRow, intConstants[2]);
                        Throttle.reset();
                        Task.pause(1000L);
                        return;
                    }
                    scanRow++;
                    "".length();
                    if ((0 ^ 4) <= "   ".length()) {
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    /**
     * Fills intConstants. It is called from the static initializer, so the table exists before
     * canAct or processTurn reads it.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean greaterOrEqual(int value, int other) {
        return value >= other;
    }

    public static void clears() {
    }
}
