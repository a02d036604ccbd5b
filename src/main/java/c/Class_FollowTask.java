/*
 * A Runnable that loops attempt from constants[0] up to constants[1]. For each attempt other than
 * Class_Scene.activeTurn it finds actor constants[2]. If that actor is farther than constants[3]
 * from the player instance on either axis, it scrolls to the actor. It then processes that turn,
 * refreshes the scene and sleeps 1 ms. After every attempt, skipped or not, it scans the sprites
 * and ends the whole task as soon as one is active, has a positive countdown and a nonzero mode.
 */
package c;

public final class Class_FollowTask implements Runnable {
    private static int[] constants;

    static {
        Static.regClass(142);
        cinitclone();
    }

    public final void run() {
        int attempt = constants[0];
        while (attempt < constants[1]) {
            if (notEqual(Class_Scene.activeTurn, attempt)) {
                Class_Actor follower = Class_World.findActor(constants[2]);
                // If the actor is not found, no turn is processed, but the sprite scan below still
                // runs.
                if (follower != null) {
                    // Both axis gaps must be within constants[3] to skip scrolling; a gap above it
                    // on either axis scrolls.
                    if (lessOrEqual(Math.abs(follower.posX - Class_Actor.getInstance().posX), constants[3]) && lessOrEqual(Math.abs(follower.posY - Class_Actor.getInstance().posY), constants[3])) {
                        // already close enough, no scrolling needed
                    } else {
                        Class_Actor.scrollTo(follower.posX, follower.posY);
                    }
                    // constants[4] is -" ".length(), which is -1.
                    Class_Stage.getInstance().processTurn(attempt, constants[4]);
                    Class_Scene.refresh();
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException intEx) {
                        // continue with the sprite check
                    }
                }
            }
            // size() is read again on each pass, so sprites added while the turn ran are checked
            // too.
            int spriteIndex = constants[0];
            while (spriteIndex < Class_World.sprites.size()) {
                Class_Sprite sprite = (Class_Sprite) Class_World.sprites.elementAt(spriteIndex);
                if (sprite.active && sprite.countdown > 0 && sprite.mode != 0) {
                    // Returns from run(), not just the inner loop, so the remaining attempts are
                    // dropped.
                    return;
                }
                spriteIndex++;
            }
            attempt++;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (121 + 129 - 196 + 76 ^ 7 + 52 - 14 + 90) & (0xb6 ^ 0x86 ^ (0x92 ^ 0xa7) ^ -" ".length());
        constants[1] = 14 + 141 - -30 + 1 ^ 129 + 34 - 11 + 12;
        constants[2] = 0x9f ^ 0x92;
        constants[3] = 0x51 ^ 0x47;
        constants[4] = -" ".length();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

}
