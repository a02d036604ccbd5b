/*
 * Runs as an auto task whose update is called again and again. It stops once offsetX reaches zero.
 * It heads home when rotation is not 20 or the inventory is nearly full, and travels to map 74
 * when elsewhere. Otherwise it moves, attacks, and calls hasHitAt under speed and offsetX
 * thresholds.
 */
package game;

public final class PigHuntTask extends AutoTask {

    static {
        Static.regClass(159);
        cinitclone();
    }

    public PigHuntTask() {
        super();
        this.init();
    }

    @Override
    public final String toString() {
        return "Đánh Heo";
    }

    @Override
    public final void update() {
        final Player current = Player.getInstance();
        if (current.offsetX <= 0) {
            stop(true);
        } else if (current.rotation == 20 && current.inventory.count < current.inventory.items.length - 1) {
            if (Navigator.mapId != 74) {
                this.travel(74, -2, -1, -1);
                // Returning ends this tick, and the moving and attacking wait for a later update
                // that finds the map changed.
                return;
            }
            moveTo(69, -1);
            attack(221);
            if (Player.getInstance().currentSpeed < Player.getInstance().maxSpeed / 2) {
                Player.getInstance().hasHitAt(17);
            }
            // With a skillCoolDown of 100, this branch runs while offsetX is below 75.
            if (Player.getInstance().offsetX < Player.getInstance().skillCoolDown * 3 / 4) {
                final int n = (int) (System.currentTimeMillis() / 1000L);
                // Stop here while an effect with id 21 still has at least two seconds left.
                for (int i = 0; i < Player.getInstance().entities.size(); ++i) {
                    final Effect effect = (Effect) Player.getInstance().entities.elementAt(i);
                    if (effect.type.id == 21 && effect.duration - (n - effect.startTime) >= 2) {
                        return;
                    }
                }
                Player.getInstance().hasHitAt(16);
            }
        } else {
            Actions.goHome();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
