/**
 * Chooses a target index and sends it through Network to the slot given at construction, then
 * saves Config and pauses for 100 ms. A creature found by World.findCreature whose state differs
 * from constants[2] always leads to a send with index -1. Before that send, the cursor moves to
 * the creature if it is out of range. With no such creature, the index is looked up from two
 * candidates, but only on certain map ids. When neither candidate is found, or the map id is not
 * listed, run returns without sending or saving.
 */
public final class TimedRedrawTask implements Runnable {
    private final int slot;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 130 + 44 - -2 + 10 ^ 160 + 108 - 93 + 8;
        constants[1] = -" ".length();
        constants[2] = 0x94 ^ 0x9b;
        constants[3] = 57 + 191 - 191 + 156 ^ 2 + 93 - 22 + 122;
        constants[4] = 0xeb ^ 0x88;
        constants[5] = 0x22 ^ 0x17 ^ (0x59 ^ 0xb);
        constants[6] = 80 + 133 - 164 + 85;
        constants[7] = (0x87 ^ 0x83) + (0xb1 ^ 0x9a) - -(0x5e ^ 0x5a) + (0x13 ^ 0x47);
        constants[8] = (0x43 ^ 0x3b) + (0x2b ^ 0x69) - (0x16 ^ 0x6f) + (0x71 ^ 0x36);
        constants[9] = (0x18 ^ 0x40) + (0x6f ^ 0x30) - (0x38 ^ 0x53) + (0x71 ^ 0x4c);
        constants[10] = 156 + 86 - 143 + 62 ^ 17 + 129 - 75 + 61;
        constants[11] = 0x46 ^ 0x32 ^ (0xdd ^ 0x8a);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    @Override
    public final void run() {
        final Creature creature = World.findCreature(constants[0]);
        // -1 stays the index whenever the creature branch is taken, so only the map branch sends a
        // looked-up index.
        int index = constants[1];
        checkTarget: {
            // A null creature, or one whose state equals constants[2], falls through to the
            // map-based lookup.
            if (isNotNull(creature) && notEqual(creature.state, constants[2])) {
                // Out of range means more than constants[3] away from the Creature.getInstance()
                // creature on x or on y. A creature within range on both axes skips the cursor
                // move but is still sent with -1.
                if (!lessOrEqual(Math.abs(creature.posX - Creature.getInstance().posX), constants[3]) || greaterThan(Math.abs(creature.posY - Creature.getInstance().posY), constants[3])) {
                    Creature.setCursorPosition(creature.posX, creature.posY);
                    break checkTarget;
                }
                "".length();
                if (3 <= 2) {
                    return;
                }
            }
            else {
                // The lookup runs only when Config.mapId matches one of six listed ids.
                if (notEqual(Config.mapId, constants[4]) && notEqual(Config.mapId, constants[5]) && notEqual(Config.mapId, constants[6]) && notEqual(Config.mapId, constants[7]) && notEqual(Config.mapId, constants[8]) && notEqual(Config.mapId, constants[9])) {
                    return;
                }
                // The second candidate is tried only when the first returns a negative index. If
                // both are negative, nothing is sent.
                index = Creature.indexOf(constants[10]);
                if (isNegative(index)) {
                    index = Creature.indexOf(constants[11]);
                    if (isNegative(index)) {
                        return;
                    }
                }
            }
        }
        // Config.save runs only after a send, and the sleep follows the save, so it delays only
        // the end of run. An interrupt is just logged.
        Network.getInstance().sendTo(this.slot, index);
        Config.save();
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        TimedRedrawTask.initConstants();
    }

    TimedRedrawTask(final int slot) {
        this.slot = slot;
    }

    static {
        Static.regClass(163);
        TimedRedrawTask.cinitclone();
    }
}
