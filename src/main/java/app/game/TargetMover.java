/*
 * Runnable that picks a target index, sends it with this player's index through Network, saves the
 * config and then pauses a tenth of a second. A found unit that is not in state constants[2] sends
 * the default index -1, and may first cause a move toward that unit. Otherwise the target comes
 * from tile lookups, which are allowed only in certain config states.
 */
package app.game;

public final class TargetMover
        implements Runnable {
    private final int playerIndex;

    TargetMover(int playerIndex) {
        this.playerIndex = playerIndex;
    }

    public final void run() {
        Unit unit = World.findUnit(constants[0]);
        int targetIndex = constants[1];
        // A missing unit, or one in state constants[2], falls through to the tile branch.
        if (isNotNull(unit) && notEquals(unit.state, constants[2])) {
            // A move happens when either axis distance to the player's unit exceeds constants[3].
            // Within that box on both axes nothing moves, but the command is still sent.
            if (!isLessOrEqual(Math.abs(unit.posX - Unit.getInstance().posX), constants[3]) || isGreater(Math.abs(unit.posY - Unit.getInstance().posY), constants[3])) {
                Unit.tryMoveTo(unit.posX, unit.posY);
            }
        } else {
            // Only the six listed config states go on; any other state returns without sending or
            // saving.
            if (notEquals(Config.configState, constants[4]) && notEquals(Config.configState, constants[5]) && notEquals(Config.configState, constants[6]) && notEquals(Config.configState, constants[7]) && notEquals(Config.configState, constants[8]) && notEquals(Config.configState, constants[9])) {
                return;
            }
            // The second tile is tried only when the first lookup is negative. If both are
            // negative, the run returns early; otherwise targetIndex keeps the first non-negative
            // result.
            if (isNegative(targetIndex = Unit.findTileIndex(constants[10])) && isNegative(targetIndex = Unit.findTileIndex(constants[11]))) {
                return;
            }
        }
        Network.getInstance().sendCommand(this.playerIndex, targetIndex);
        Config.saveConfig();
        // An interrupt during the pause is printed, and the run ends as usual.
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    private static int[] constants;
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {

    }


    private static void initConstants() {
        constants=new int[12];
        constants[0]=(130+44- -2+10^160+108-93+8);
        constants[1]=-" ".length();
        constants[2]=(0x94^0x9b);
        constants[3]=(57+191-191+156^2+93-22+122);
        constants[4]=(0xeb^0x88);
        constants[5]=(0x22^0x17^(0x59^0xb));
        constants[6]=80+133-164+85;
        constants[7]=(0x87^0x83)+(0xb1^0x9a)- -(0x5e^0x5a)+(0x13^0x47);
        constants[8]=(0x43^0x3b)+(0x2b^0x69)-(0x16^0x6f)+(0x71^0x36);
        constants[9]=(0x18^0x40)+(0x6f^0x30)-(0x38^0x53)+(0x71^0x4c);
        constants[10]=(156+86-143+62^17+129-75+61);
        constants[11]=(0x46^0x32^(0xdd^0x8a));
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        Static.regClass(163);
        cinitclone();


    }
}
