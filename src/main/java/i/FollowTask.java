/*
 * Runnable that walks an index range. For every index other than SceneState.activeIndex it looks
 * up an actor through GameData.findActor, moves the Actor singleton toward it when it is too far,
 * then focuses the Director on that index and refreshes the scene with a 1 ms pause. After each
 * index it scans GameData.monsters for an aggressive one with a positive currentValue and a
 * non-null phase2.
 */
package i;

public final class FollowTask implements Runnable {
    private static int[] constants;

    static {
        Static.regClass(142);
        cinitclone();
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    // Walks the indices, pulling the player toward the tracked actor, and stops once an active monster is found.
    @Override
    public final void run() {
        for (int i = constants[0]; isLess(i, constants[1]); ++i) {
            if (isNotEqual(SceneState.activeIndex, i)) {
                final Actor actor;
                // When findActor returns null, the move, focus and refresh are skipped for this
                // index, but the monster scan below still runs.
                if (isNotNull(actor = GameData.findActor(constants[2]))) {
                    // A gap beyond constants[3] on either axis alone triggers the move, so the
                    // allowed zone is a square around the Actor singleton rather than a circle.
                    if (!isLessOrEqual(Math.abs(actor.posX - Actor.getInstance().posX), constants[3]) || isGreater(Math.abs(actor.posY - Actor.getInstance().posY), constants[3])) {
                        Actor.moveTowards(actor.posX, actor.posY);
                        "".length();
                    }
                    // Focus and refresh run whenever the actor exists, even when no move was
                    // needed.
                    Director.getInstance().focus(i, constants[4]);
                    SceneState.refresh();
                    try {
                        // An interrupt only shortens this pause.
                        Thread.sleep(1L);
                    }
                    catch (InterruptedException ex) {
                        "".length();
                    }
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            }
            for (int j = constants[0]; isLess(j, GameData.monsters.size()); ++j) {
                final Monster monster;
                if (isNonZero((monster = (Monster) GameData.monsters.elementAt(j)).aggressive ? 1 : 0) && isPositive(monster.currentValue) && isNotNull(monster.phase2)) {
                    return;
                }
            }
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        FollowTask.constants = new int[5];
        FollowTask.constants[0] = (121 + 129 - 196 + 76 ^ 7 + 52 - 14 + 90) & (0xb6 ^ 0x86 ^ (0x92 ^ 0xa7) ^ -" ".length());
        FollowTask.constants[1] = 14 + 141 - -30 + 1 ^ 129 + 34 - 11 + 12;
        FollowTask.constants[2] = 0x9f ^ 0x92;
        FollowTask.constants[3] = 0x51 ^ 0x47;
        FollowTask.constants[4] = -" ".length();
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public static void clears() {
        FollowTask.constants = null;
    }
}
