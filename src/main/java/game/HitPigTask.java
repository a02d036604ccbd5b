/*
 * Runs one step of an automated fight routine each time update is called. It pauses or cancels
 * when the player's state is unsuitable, and travels to map 74 if needed. Once there, it moves,
 * attacks mob 221, and then uses a box of type 17 or 16 when the cooldown or health checks call
 * for it. A map change returns at once, so the attack happens only on a later update, once the map
 * matches.
 */
package game;


public final class HitPigTask extends AutoTask {

    static {
        Static.regClass(159);
        cinitclone();
    }

    public HitPigTask() {
        super.init();
    }

    @Override
    public final void update() {
        final Player instance = Player.getInstance();
        // A bounty of zero or less pauses the task instead of cancelling it.
        if (instance.bounty <= (0xb6 ^ 0xb6)) {
            AutoTask.setPaused(((0xaa ^ 0x85 ^ (0x39 ^ 0x21)) & (187 + 120 - 250
                    + 141 ^ 45 + 13 - 16 + 147)) != 0);
            return;
        }
        // Any stamina other than exactly 20 cancels the task, and so does an equipment index that
        // has reached the last slot.
        if (instance.stamina != 20
                || instance.equipment.current >= instance.equipment.values.length
                        - " ".length()) {
            Util.cancel();
            return;
        }
        if (MapManager.mapId != 74) {
            changeMap(74, -"  ".length(), -" ".length(), -" ".length());
            return;
        }
        moveTo(69, -" ".length());
        attackMob(221);
        // Example: a cooldown of 10 gives a threshold of 5, so a cooldown2 of 4 uses a type-17
        // box.
        if (Player.getInstance().cooldown2 < Player.getInstance().cooldown
                / "  ".length()) {
            Player.getInstance().removeBoxOfType(17);
        }

        checkHealth:
        {
            // below three quarters: skip while an effect of mode 21 still has two or more seconds left
            if (Player.getInstance().bounty < Player.getInstance().maxHp
                    * "   ".length() / 4) {
                // This is seconds since the epoch, so startTime is compared in seconds. Example: a
                // durationSec of 10 that started 9 seconds ago leaves 1 second, which does not
                // stop the type-16 box.
                final int currentTimeMillis = (int) (System.currentTimeMillis() / 1000L);
                for (int i = 0; i < Player.getInstance().enemies.size(); ++i) {
                    final Effect effect = (Effect) Player
                            .getInstance().enemies.elementAt(i);
                    if (effect.effectType.mode == 21
                            && effect.durationSec
                                    - (currentTimeMillis - effect.startTime) >= "  "
                                            .length()) {
                        break checkHealth;
                    }
                }
                Player.getInstance().removeBoxOfType(16);
            }
        }
    }

    @Override
    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
