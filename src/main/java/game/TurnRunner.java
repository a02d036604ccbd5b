/*
 * Runnable that steps through turn slots 0 to 29. For each slot other than the current player's,
 * if GameData.getObject(13) returns an object, it moves the focus there when needed, then plays
 * and refreshes that turn. After each slot it scans the units and stops the whole run as soon as
 * any unit is active, alive and in a nonzero state.
 */
package game;

public final class TurnRunner implements Runnable {

    static {
        Static.regClass(142);
        cinitclone();
    }

    private static int[] constants;

    private static boolean isLessOrEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public final void run() {
        MapObject tracked=null;
        Unit monster=null;

        for (int j = constants[0]; isLessThan(j, constants[1]); j++) {
            if (isNotEqual(TurnState.currentPlayer, j)
                    && isNotNull(tracked = GameData.getObject(constants[2]))) {
                // The two tests together mean "more than 22 away on either axis"; the focus is
                // moved only then, with posY passed before x.
                if (!isLessOrEqual(Math.abs(tracked.posY - MapObject.getFocus().posY), constants[3])
                        || isGreaterThan(Math.abs(tracked.x - MapObject.getFocus().x), constants[3])
                ) {
                    MapObject.moveFocus(tracked.posY,tracked.x);
                }

                // The second argument is always -1 here.
                Engine.getInstance().playTurn(j, constants[4]);
                TurnState.refresh();
                
                try
                {
                    // The short sleep pauses between turns. An interrupt is ignored and the loop
                    // goes on.
                    Thread.sleep(1);
                }
                catch (InterruptedException interruptedexception) {}
            }

            // This scan runs for every slot, including the current player's and those where the
            // lookup found nothing, so the run can end before playing any turn.
            for (int i = constants[0]; isLessThan(i, GameData.units.size()); i++) {
                if (isNonZero((monster = (Unit) GameData.units.elementAt(i)).active?1:0) && isPositive(monster.hitPoints)
                        && isNonZero(monster.state)
                ) { 
                    return;
                }
            }
        }
    }

    private static boolean isLessThan(int i, int j) {
        return i < j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreaterThan(int i, int j) {
        return i > j;
    }

    private static void initConstants() {
        constants = new int[5];

        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 13;
        constants[3] = 22;
        constants[4] = -1;
    }

    public static void clears() {
        constants = null;
    }

}
