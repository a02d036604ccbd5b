/*
 * Runnable that picks a target and sends one command for the unit index it was built with. When
 * the unit at constants[0] exists and is not in phase constants[2], the target is -1, and the view
 * scrolls to that unit if it is far from the player. Otherwise the target is the first index of
 * one of two types, tried in order. After sending, the config is saved and the thread pauses for
 * 100 ms.
 */
package app.game4;

public final class MoveTask implements Runnable {
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(163);
        cinitclone();
    }

    // Either follows the tracked unit or looks up a fallback type, then sends the command.
    @Override
    public final void run() {
        final Creature unit = Board.getUnit(constants[0]);
        int found;
        if (isNotNull(unit) && notEquals(unit.phase, constants[2])) {
            found = constants[1];
            // Scrolls only when the unit is more than constants[3] away from the player on either
            // axis. For example, a distance of exactly constants[3] on both axes counts as in
            // range.
            if (!isAtMost(Math.abs(unit.posX - Creature.getInstance().posX), constants[3]) || isGreater(Math.abs(unit.posY - Creature.getInstance().posY), constants[3])) {
                Creature.scrollViewTo(unit.posX, unit.posY);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            // Only six settings values allow the fallback lookup; any other value ends the run
            // without sending anything.
            if (notEquals(Config.settings, constants[4]) && notEquals(Config.settings, constants[5]) && notEquals(Config.settings, constants[6]) && notEquals(Config.settings, constants[7]) && notEquals(Config.settings, constants[8]) && notEquals(Config.settings, constants[9])) {
                return;
            }
            found = Creature.indexOfType(constants[10]);
            // The second type is looked up only when the first gives a negative index. If both are
            // negative, nothing is sent.
            if (isNegative(found) && isNegative(found = Creature.indexOfType(constants[11]))) {
                return;
            }
        }
        // found is either -1 from the followed-unit branch or a non-negative type index from the
        // lookup.
        Client.getInstance().sendCommand(this.index, found);
        Config.save();
        try {
            // An interruption only prints its trace, because the command has already been sent and
            // the config saved.
            Thread.sleep(100L);
        }
        catch (InterruptedException ex2) {
            ex2.printStackTrace();
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean notEquals(final int n, final int b) {
        return n != b;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 130 + 44 - -2 + 10 ^ 160 + 108 - 93 + 8;
        constants[1] = -" ".length();
        constants[2] = 0x94 ^ 0x9b;
        constants[3] = 57 + 191 - 191 + 156 ^ 2 + 93 - 22 + 122;
        constants[4] = 0xEB ^ 0x88;
        constants[5] = 0x22 ^ 0x17 ^ (0x59 ^ 0xB);
        constants[6] = 80 + 133 - 164 + 85;
        constants[7] = (0x87 ^ 0x83) + (0xB1 ^ 0x9A) - -(0x5E ^ 0x5A) + (0x13 ^ 0x47);
        constants[8] = (0x43 ^ 0x3B) + (0x2B ^ 0x69) - (0x16 ^ 0x6F) + (0x71 ^ 0x36);
        constants[9] = (0x18 ^ 0x40) + (0x6F ^ 0x30) - (0x38 ^ 0x53) + (0x71 ^ 0x4C);
        constants[10] = 156 + 86 - 143 + 62 ^ 17 + 129 - 75 + 61;
        constants[11] = 0x46 ^ 0x32 ^ (0xDD ^ 0x8A);
    }

    private static boolean isGreater(final int n, final int value) {
        return n > value;
    }

    public static void cinitclone() {
        initConstants();
    }

    MoveTask(final int index) {
        this.index = index;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void clears() {}
}
