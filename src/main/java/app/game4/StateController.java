/*
 * Runs one scripted action per tick for the shared Creature, keyed by creature.range as the stage
 * and creature.model.step as the step within it. update is the entry point. It stops scripting
 * once range reaches 9, stops the task when hp is 0 or less, and finishes the current row when
 * there is no model or the last step is reached. Otherwise it passes to handleEvent, whose
 * branches act through static Board, Client, Config and Display2 calls and the travelTo, setCursor
 * and placeUnit methods inherited from BaseTask. handleEvent never advances the step itself. Every
 * number it uses comes from a table that the static initializer fills once.
 */
package app.game4;

public class StateController extends BaseTask {
    /**
     * Lookup table of the ints used throughout the class, filled by initConstants before any
     * instance exists.
     */
    private static int[] constants;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public StateController() {
        super.initialize();
    }

    /**
     * Reports readiness when creature.range is 9 (constants[0]) or more. In that case update shows
     * a message and resets CommandDispatcher instead of running a step.
     */
    public boolean isReady(Creature creature) {
        if (greaterOrEqual(creature.range, constants[0])) {
            return constants[1] != 0;  // true
        }
        else {
            return constants[2] != 0;  // false
        }
    }
    /**
     * Performs the action for stage creature.range (0 to 8) and step creature.model.step. A stage
     * or step with no branch does nothing. map is the byte from Board.getRow and typeIndex the
     * byte from Board.getColumn. Many branches share one pattern: if Config.currentKey already
     * equals a target value, they call setCursor and then placeUnit(n, 1). Otherwise they call
     * travelTo with that target and -1 for the other three arguments, so the same step runs again
     * on a later tick.
     */
    public void handleEvent(Creature creature, byte map, byte typeIndex) {
        switch(creature.range) {
            case 0:
                UnitType ut1 = Unit.unitTypes[typeIndex];
                // Finds the first grid row whose column-0 entry equals the decoded string, marks
                // that row through Board.setCell and returns. If no row matches, nothing is set or
                // refreshed. Each column-0 entry must be non-null, or equals throws.
                for (int i = constants[2]; less(i, ut1.grid.length); ++i) {
                    if (nonZero(ut1.grid[i][constants[2]].equals(StringDecoder.decode("")) ? 1 : 0)) {
                        Board.setCell(typeIndex, i, constants[2]);
                        Display2.refreshDisplay();
                        return;
                    }
                }
                break;
            case 1:
                // Step 0 marks cell (0,0) and sends 1. Steps 1 to 4 send 0, 1, 2 and 0 in turn,
                // and any later step does nothing.
                if (isZero(creature.model.step)) {
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[1])) {
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[3])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[4])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[5])) {
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    break;
                }
                break;
            case 2:
                if (isZero(creature.model.step)) {
                    // Slot 0 is cleared only when it is occupied, but the display refreshes either
                    // way.
                    if (nonNull(creature.slots[constants[2]])) {
                        Client.getInstance().clearSlot(constants[2]);
                    }
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[1])) {
                    // Target value 22: if currentKey matches, set cursor -1 and call placeUnit(0,
                    // 1); otherwise call travelTo(22, -1, -1, -1).
                    if (equal(Config.currentKey, constants[6])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[2], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[6], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                break;
            case 3:
                if (isZero(creature.model.step)) {
                    // Step 0 pauses two seconds, marks cell (0,0) for index 4, then calls
                    // sendTimed(9, 0, 3).
                    BaseTask.sleep(2000L);
                    Board.setCell(constants[5], constants[2], constants[2]);
                    Client.getInstance().sendTimed(constants[0], constants[2], constants[4]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[1])) {
                    if (nonNull(creature.slots[constants[2]])) {
                        Client.getInstance().clearSlot(constants[2]);
                    }
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[3])) {
                    // Steps 2 and 3 share target 23 and differ only in placeUnit's first argument,
                    // 1 or 2.
                    if (equal(Config.currentKey, constants[8])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[1], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[8], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[4])) {
                    if (equal(Config.currentKey, constants[8])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[3], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[8], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                break;
            case 4:
                if (isZero(creature.model.step)) {
                    // Steps 0 and 1 use target 21, and step 2 uses target 23. Their cursor values
                    // are -1, 209 and 210, and placeUnit gets -1, 3 and 4.
                    if (equal(Config.currentKey, constants[9])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[7], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[9], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[1])) {
                    if (equal(Config.currentKey, constants[9])) {
                        this.setCursor(constants[10]);
                        this.placeUnit(constants[4], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[9], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[3])) {
                    if (equal(Config.currentKey, constants[8])) {
                        this.setCursor(constants[11]);
                        this.placeUnit(constants[5], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[8], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                break;
            case 5:
                if (isZero(creature.model.step)) {
                    // Both steps use target 20. Step 0 sets cursor -1 and calls placeUnit(3, 1);
                    // step 1 sets cursor 211 and calls placeUnit(54, 1).
                    if (equal(Config.currentKey, constants[12])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[4], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[12], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[1])) {
                    if (equal(Config.currentKey, constants[12])) {
                        this.setCursor(constants[13]);
                        this.placeUnit(constants[14], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[12], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                break;
            case 6:
                if (isZero(creature.model.step)) {
                    // Step 0 waits on target 26 before placing with first argument -1.
                    if (equal(Config.currentKey, constants[15])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[7], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[15], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[1])) {
                    // Steps 1 to 3 each call travelTo on a fixed target (2, then 71, then 26) with
                    // -2 as the second argument, then pause 500 ms. They neither check currentKey
                    // nor place a unit.
                    super.travelTo(constants[3], constants[16], constants[7], constants[7]);
                    BaseTask.sleep(500L);
                    break;
                }
                else if (equal(creature.model.step, constants[3])) {
                    super.travelTo(constants[17], constants[16], constants[7], constants[7]);
                    BaseTask.sleep(500L);
                    break;
                }
                else if (equal(creature.model.step, constants[4])) {
                    super.travelTo(constants[15], constants[16], constants[7], constants[7]);
                    BaseTask.sleep(500L);
                    break;
                }
                break;
            case 7:
                if (isZero(creature.model.step)) {
                    // Step 0 waits on target 71.
                    if (equal(Config.currentKey, constants[17])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[7], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[17], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else if (equal(creature.model.step, constants[1])) {
                    // Step 1 calls travelTo toward the row's map and then, without checking
                    // currentKey, marks cell (0,0) and sends 1.
                    super.travelTo(map, constants[16], constants[7], constants[7]);
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[3])) {
                    // Steps 2 to 15 each send one value. Step to value: 2→0, 3→1, 4→1, 5→2, 6→2,
                    // 7→0, 8→2, 9→2, 10→1, 11→0, 12→1, 13→2, 14→2, 15→1. Steps 6 and 11 also mark
                    // cell (0,0) first. Here constants[0], which is 9, serves as a step number.
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[4])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[5])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[18])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[19])) {
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[20])) {
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[21])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[0])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[22])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[23])) {
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[24])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[25])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[26])) {
                    Client.getInstance().sendCommand(typeIndex, constants[3]);
                    Display2.refreshDisplay();
                    break;
                }
                else if (equal(creature.model.step, constants[27])) {
                    Client.getInstance().sendCommand(typeIndex, constants[1]);
                    Display2.refreshDisplay();
                    break;
                }
                break;
            case 8:
                if (isZero(creature.model.step)) {
                    // Step 0 uses target 26, as stage 6 does.
                    if (equal(Config.currentKey, constants[15])) {
                        this.setCursor(constants[7]);
                        this.placeUnit(constants[7], constants[1]);
                        break;
                    }
                    else {
                        this.travelTo(constants[15], constants[7], constants[7], constants[7]);
                        break;
                    }
                }
                else {
                    // Any nonzero step calls travelTo toward the row's map, removes the unit, and
                    // scans the grid as stage 0 does. It refreshes and pauses one second only when
                    // a row matches.
                    super.travelTo(map, constants[16], constants[7], constants[7]);
                    Board.removeUnit(typeIndex);
                    UnitType ut2 = Unit.unitTypes[typeIndex];
                    for (int i = constants[2]; less(i, ut2.grid.length); ++i) {
                        if (nonZero(ut2.grid[i][constants[2]].equals(StringDecoder.decode("")) ? 1 : 0)) {
                            Board.setCell(typeIndex, i, constants[2]);
                            Display2.refreshDisplay();
                            BaseTask.sleep(1000L);
                            return;
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }
    public String toString() {
        return StringDecoder.decode("");
    }
    /**
     * Checks run in a fixed order. The range check comes before Board is read, and hp is checked
     * before the model, so hp of 0 or less stops the task even mid-script. With no model, or at
     * the last step or beyond, it finishes the row: while currentKey differs from map it calls
     * travelTo toward map, and once they match it marks cell (0,0), sends 0, refreshes and sets
     * pendingKey to -1.
     */
    public final void update() {
        final Creature creature = Creature.getInstance();
        if (nonZero(this.isReady(creature) ? 1 : 0)) {
            Board.showMessage(StringDecoder.decode(""));
            CommandDispatcher.resetState();
        }
        else {
            final byte map = Board.getRow();
            final byte typeIndex = Board.getColumn();
            if (nonPositive(Creature.getInstance().hp)) {
                // constants[2] is 0, so this passes false.
                BaseTask.setRunning(constants[2] != 0);
            }
            else if (isNull(creature.model)) {
                if (notEqual(Config.currentKey, map)) {
                    super.travelTo(map, constants[16], constants[7], constants[7]);
                }
                else {
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    pendingKey = constants[7];
                }
            }
            else if (greaterOrEqual(creature.model.step, creature.model.steps.length - constants[1])) {
                if (notEqual(Config.currentKey, map)) {
                    super.travelTo(map, constants[16], constants[7], constants[7]);
                }
                else {
                    Board.setCell(typeIndex, constants[2], constants[2]);
                    Client.getInstance().sendCommand(typeIndex, constants[2]);
                    Display2.refreshDisplay();
                    pendingKey = constants[7];
                }
            }
            else {
                this.handleEvent(creature, map, typeIndex);
            }
        }
    }

    /**
     * Single-comparison predicates used by the branches above.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean less(int a, int b) {
        return a < b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean nonZero(int a) {
        return a != 0;
    }

    private static boolean nonPositive(int a) {
        return a <= 0;
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
    
    /**
     * Resulting values: index 0 is 9, 1 is 1, 2 is 0, 3 is 2, 4 is 3, 5 is 4, 7 is -1, 9 is 21, 12
     * is 20 and 16 is -2. The others are the literals as written. Indexes 18 to 27 hold 5 to 15,
     * with 9 left out, because 9 lives at index 0.
     */
    private static void initConstants() {
        (StateController.constants = new int[28])[0] = (0x6E ^ 0x67);
        StateController.constants[1] = " ".length();
        StateController.constants[2] = 0;
        StateController.constants[3] = "  ".length();
        StateController.constants[4] = "   ".length();
        StateController.constants[5] = (0x60 ^ 0x64);
        StateController.constants[6] = 22;
        StateController.constants[7] = -" ".length();
        StateController.constants[8] = 23;
        StateController.constants[9] = (0x90 ^ 0x85);
        StateController.constants[10] = 209;
        StateController.constants[11] = 210;
        StateController.constants[12] = (0x2B ^ 0x11 ^ (0xBB ^ 0x95));
        StateController.constants[13] = 211;
        StateController.constants[14] = 54;
        StateController.constants[15] = 26;
        StateController.constants[16] = -"  ".length();
        StateController.constants[17] = 71;
        StateController.constants[18] = 5;
        StateController.constants[19] = 6;
        StateController.constants[20] = 7;
        StateController.constants[21] = 8;
        StateController.constants[22] = 10;
        StateController.constants[23] = 11;
        StateController.constants[24] = 12;
        StateController.constants[25] = 13;
        StateController.constants[26] = 14;
        StateController.constants[27] = 15;
    }
}
