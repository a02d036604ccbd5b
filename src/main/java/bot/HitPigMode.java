/*
 * Auto-play mode where each update call takes one step. It waits while the player is dead and
 * stops the controller when rotation is not 20 or the bag is nearly full. Otherwise it walks to
 * map 74 if elsewhere. On that map it targets 69, uses skill 221 and calls hasFlag with 17 or 16
 * depending on movement and health checks.
 */
package bot;

public final class HitPigMode extends AutoMode {

    private static int[] constants;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public HitPigMode() {
        super.init();
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = 1;
        constants[1] = 20;
        constants[2] = 74;
        constants[3] = -2;
        constants[4] = -1;
        constants[5] = 69;
        constants[6] = 221;
        constants[7] = 2;
        constants[8] = 17;
        constants[9] = 3;
        constants[10] = 4;
        constants[11] = 0;
        constants[12] = 21;
        constants[13] = 16;
    }

    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }

    public final void update() {
        final Player player = Player.getInstance();
        if (player.healthNow <= 0) {
            // constants[0] is 1, so this always passes true.
            AutoMode.setWaiting(constants[0] == 0x1);
            return;
        } else if (player.rotation != constants[1]
                || player.bag.count >= player.bag.slots.length - constants[0]) {
            // The bag counts as full at slots.length - 1 items, e.g. 39 items in a 40-slot bag.
            AutoController.stop();
        }
        else {
            // Chưa ở đúng bản đồ thì di chuyển tới đó
            if (World.mapId != constants[2]) {
                goTo(constants[2], constants[3], constants[4], constants[4]);
            }
            else {
                selectTarget(constants[5], constants[4]);
                useSkill(constants[6]);
                // Integer division: experience 101 gives a threshold of 50, so hasFlag(17) runs
                // when moveY is below 50; its return value is ignored.
                if (player.moveY < player.experience / constants[7]) {
                    player.hasFlag(constants[8]);
                }
                // Máu dưới 3/4: bỏ qua nếu hiệu ứng loại 21 còn ít nhất 2 giây
                if (player.healthNow < player.attackPower * constants[9]
                        / constants[10]) {
                    // Current time in whole seconds (0x3e8 is 1000), truncated to int and compared
                    // with duration, which TimedEffect stores in seconds.
                    final int now = (int) (System.currentTimeMillis() / 0x3e8);
                    for (int j = constants[11]; j < player.tiles.size(); j++) {
                        final TimedEffect tile = (TimedEffect) player.tiles
                                .elementAt(j);
                        if (tile.type.flag == constants[12]
                                && tile.duration - (now - tile.startTime) >= constants[7]) {
                            return;
                        }
                    }
                    // Reached only when no type-21 effect has 2 or more seconds left.
                    player.hasFlag(constants[13]);
                }
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
