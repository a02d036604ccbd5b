/*
 * Runnable that steps through up to 30 values. For each step that differs from Config.counter, it
 * finds unit 13, moves near it if needed, sends the step, polls the config and pauses 100 ms.
 * After every step it scans the actors and stops early once an active, armored actor has its state
 * set.
 */
package game7;

public final class TargetWatcher implements Runnable {

    private static int[] lookup;
    static { Static.regClass(25); initClass(); }

    public final void run() {
        int step = lookup[0];
        while (isLess(step, lookup[1])) {
            Unit target;
            // The step equal to Config.counter is skipped, as is every step when unit 13 is not
            // found.
            if (isNotEqual(Config.counter, step) && isSet(target = World.findUnit(lookup[2]))) {
                // Moves only when either axis is more than 22 away: dx 30 with dy 0 moves, dx 22
                // with dy 22 stays.
                if (!isAtMost(Math.abs(target.posX - Unit.getCurrent().posX), lookup[3]) || isGreater(Math.abs(target.posY - Unit.getCurrent().posY), lookup[3]))
                    Unit.moveTo(target.posX, target.posY);
                Dispatcher.getInstance().send(step, lookup[4]);
                Config.pollConfig();
                try {
                    Thread.sleep(100);
                }
                catch (InterruptedException ex) {
                    // an interrupted pause still goes on to the actor scan
                }
            }
            step += 1;
            int actorIdx = lookup[0];
            // The scan runs even for skipped steps, so a matching actor can end the loop before
            // any send.
            while (isLess(actorIdx, World.actors.size())) {
                Actor actor = (Actor) World.actors.elementAt(actorIdx);
                if (isTrue(actor.active ? 1 : 0) && isPositive(actor.armor) && isTrue(actor.state))
                    return;
                ++actorIdx;
            }
        }
    }

    public static void clearState() {
    }

    private static void initLookup() {
        lookup = new int[5];
        lookup[0] = 0;
        lookup[1] = 30;
        lookup[2] = 13;
        lookup[3] = 22;
        lookup[4] = -1;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isSet(Object value) {
        return value != null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public static void initClass() {
        initLookup();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    TargetWatcher() {
    }

    // Written from the callers: members they use that this class lacked.

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
