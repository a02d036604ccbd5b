package game;

public final class PigHuntTask extends AutoTask {

    private static int[] cons;

    static {
        Static.regClass(159);
        cinitclone();
    }

    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    public PigHuntTask() {
        super.init();
    }

    private static void initConstants() {
        cons = new int[14];
        cons[0] = " ".length();
        cons[1] = 20;
        cons[2] = 74;
        cons[3] = -"  ".length();
        cons[4] = -" ".length();
        cons[5] = 69;
        cons[6] = 221;
        cons[7] = "  ".length();
        cons[8] = 17;
        cons[9] = "   ".length();
        cons[10] = 4;
        cons[11] = 0;
        cons[12] = 21;
        cons[13] = 16;
    }
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isNotEqual(final int value, final int other) {
        return value != other;
    }

    @Override
    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }

    @Override
    public final void update() {
        final Player player;
        if (isNotPositive((player = Player.getInstance()).currentSpeed)) {
            AutoTask.setPaused(cons[0] != 0);
            return;
        }
        if (isEqual(player.rowIndex, cons[1]) && isLess(player.bag.count, player.bag.items.length - cons[0])) {
            if (isNotEqual(GameWorld.mapId, cons[2])) {
                goToMap(cons[2], cons[3], cons[4], cons[4]);
                return;
            }
            targetMob(cons[5], cons[4]);
            castSkill(cons[6]);
            if (isLess(Player.getInstance().mana, Player.getInstance().maxMana / cons[7])) {
                Player.getInstance().useItem(cons[8]);
            }
            if (isLess(Player.getInstance().currentSpeed, Player.getInstance().maxHealth * cons[9] / cons[10])) {
                final int now = (int)(System.currentTimeMillis() / 1000L);
                int index = cons[11];
                // skip the item while a matching effect still has time left
                while (isLess(index, Player.getInstance().entities.size())) {
                    final Effect effect;
                    if (isEqual((effect = (Effect)Player.getInstance().entities.elementAt(index)).template.mode, cons[12]) && isAtLeast(effect.x - (now - effect.time), cons[7])) {
                        return;
                    }
                    ++index;
                }
                Player.getInstance().useItem(cons[13]);
                return;
            }
        }
        else {
            Utils.endTask();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        cons = null;
    }
}
