/*
 * Runs one step of an automated hunt each time play is called: it stops the task when deltaX is
 * not positive, goes back when hitPoints is not 20 or fewer than two inventory slots are free,
 * travels to map 74 when elsewhere, and otherwise targets, uses skill 221 and calls isOccupied
 * with code 17 or 16 when deltaY or deltaX fall below thresholds.
 */
package game;

public final class PigHuntTask extends AutoTask {
    private static int[] constants;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public PigHuntTask() {
        super.init();
    }

    public final String toString() {
        return "Đánh Heo";
    }

    public final void play() {
        Hero helo = Hero.getInstance();
        if (helo.deltaX <= 0) {
            AutoTask.setStopped(constants[0] != 0);
        } else if (helo.hitPoints == constants[1] && helo.inventoryView.used < helo.inventoryView.slots.length - constants[0]) {
            if (GameData.currentMapId != constants[2]) {
                goToMap(constants[2], constants[3], constants[4], constants[4]);
            } else {
                findTarget(constants[5], constants[4]);
                useSkill(constants[6]);
                // The threshold is half of gold with integer division, so gold 101 gives 50.
                if (helo.deltaY < helo.gold / constants[7]) {
                    helo.isOccupied(constants[8]);
                }
                // Three quarters of mapHeight, multiplied before dividing so a height of 10 gives
                // 30 / 4 = 7 instead of 0.
                if (helo.deltaX < helo.mapHeight * constants[9] / constants[10]) {
                    int now = (int) (System.currentTimeMillis() / 1000L);

                    // skip while a matching effect still has enough time left
                    for (int secondOfDay = constants[11]; secondOfDay < helo.hitboxes.size(); secondOfDay++) {
                        final ActiveEffect effect = (ActiveEffect) helo.hitboxes.elementAt(secondOfDay);
                        if (effect.effectType.modeFlag == constants[12]) {
                            final int l2 = effect.durationSeconds - (now - effect.startSeconds);
                            if (l2 >= constants[7]) {
                                return;
                            }
                        }
                    }

                    helo.isOccupied(constants[13]);
                }
            }
        } else {
            GameActions.goBack();
        }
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

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
