/*
 * Runs one idle step for the player unit, which it reads from Unit.getInstance(). When the unit
 * has grid cell constantTable[1] and free inventory slots, and Config.phase matches, it sets a
 * timer and waits. It may then call removeEntry for low mana or for low hp. A wrong phase hands
 * off to schedule, and a wrong cell or a nearly full inventory resets the view.
 */
package game2;

public final class IdleTask extends Task {

    static {
        // Runs at class load, so constantTable is always filled before any execute call reads it.
        Static.regClass(0x7f);
        cinitclone();
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isGreaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Built once by initConstants. Every numeric argument and limit in execute comes from here.
     * Indices 0, 4, 6 and 8 hold 1, -1, 2 and 3, from the string lengths.
     */
    private static int[] constantTable;

    private static void initConstants() {
        constantTable = new int[14];
        constantTable[0] = " ".length();
        constantTable[1] = 0x49 ^ 0x5d;
        constantTable[2] = 89 + 114 - 94 + 112 ^ 40 + 15 - -7 + 89;
        constantTable[3] = 0x6d ^ 0x3e ^ (0x6a ^0x7c);
        constantTable[4] = -" ".length();
        constantTable[5] = 18 + 181 - 91 + 113;
        constantTable[6] = "  ".length();
        constantTable[7] = 94 + 121 - 145 + 96 ^ 70 + 15 - -29 + 69;
        constantTable[8] = "   ".length();
        constantTable[9] = 0xab ^ 0xaf;
        constantTable[10] = (0x18 ^ 0x4f) & ~(0xc0 ^ 0x97);
        constantTable[11] = 0x89 ^ 0x9c;
        constantTable[12] = 0x5f ^ 0x65 ^ (0xba ^ 0x90);
        constantTable[13] = -"  ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    protected final void execute() {
        Unit unit = Unit.getInstance();
        // Ends the step with setRunning(true), because constantTable[0] is 1.
        if (isNonPositive(unit.hp)) {
            Task.setRunning(constantTable[0] != 0);
            return;
        }
        if (isEqual(unit.gridCell, constantTable[1])
                && isLessThan(unit.inventory.index, unit.inventory.items.length - constantTable[0])) {
            if (isEqual(Config.phase, constantTable[2])) {
                this.setTimer(constantTable[3], constantTable[4]);
                this.waitFrames(constantTable[5]);
                if (isLessThan(Unit.getInstance().mana,
                        Unit.getInstance().maxMana / constantTable[6])) {
                    Unit.getInstance().removeEntry(constantTable[7]);
                }
                if (isLessThan(Unit.getInstance().hp,
                        Unit.getInstance().maxHp * constantTable[8] / constantTable[9])) {
                    // Seconds left for a cell is durationSeconds - (now - cell.delay). For
                    // example, 30 - (125 - 100) = 5, which is at least 2, so the step returns
                    // without removeEntry.
                    int n = (int)(System.currentTimeMillis() / 1000L);
                    int n2 = constantTable[10];
                    while (isLessThan(n2, Unit.getInstance().background.size())) {
                        Cell cell = (Cell)Unit.getInstance().background.elementAt(n2);
                        if (isEqual(cell.tile.type, constantTable[11])
                                && isGreaterOrEqual(cell.durationSeconds - (n - cell.delay), constantTable[6])) {
                            return;
                        }
                        ++n2;
                    }
                    // Also reached when background is empty.
                    Unit.getInstance().removeEntry(constantTable[12]);
                    return;
                }
            } else {
                this.schedule(constantTable[2], constantTable[13], constantTable[4], constantTable[4]);
                return;
            }
        } else {
            CommandHandler.resetView();
            return;
        }
    }

    public IdleTask() {
        this.reset();
    }

    public static void clears() {
    }
}
