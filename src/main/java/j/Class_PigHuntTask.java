/*
 * Runs an automated hunting routine; each update call picks one action. A dead character leads to
 * onDeath(true). A wrong ammo2 value or a nearly full bag sends the character back to town. Away
 * from map 74, the routine travels there. On that map it finds mob 69 and attacks in range 221. It
 * uses box 17 when cooldown2 is low, and box 16 when health is low unless a mode-21 effect still
 * has time left.
 */
package j;

public final class Class_PigHuntTask extends Class_AutoTask
{
    private static int[] constants;

    public Class_PigHuntTask() {
        super.init();
    }

    public final String toString() {
        return "Đánh Heo";
    }

    public final void update() {
        final Class_Character instance = Class_Character.getInstance();
        // hpCurrent of zero or less goes straight to onDeath with true, since constants[0] is 1.
        if (!(instance.hpCurrent <= 0)) {
            // Unless ammo2 is exactly 20, control falls through to returnToTown.
            if (instance.ammo2 == Class_PigHuntTask.constants[1]) {
                // Hunting continues only while at least two bag slots are free: with 30 slots,
                // used must be below 29.
                if (instance.bag.used < instance.bag.slots.length - Class_PigHuntTask.constants[0]) {
                    // Away from map 74, this update only travels there; hunting starts on a later
                    // update once mapId matches.
                    if (Class_World.mapId != Class_PigHuntTask.constants[2]) {
                        goToMap(Class_PigHuntTask.constants[2], Class_PigHuntTask.constants[3], Class_PigHuntTask.constants[4], Class_PigHuntTask.constants[4]);
                    }
                    else {
                        findMob(Class_PigHuntTask.constants[5], Class_PigHuntTask.constants[4]);
                        attackInRange(Class_PigHuntTask.constants[6]);
                        // The threshold uses integer division, so maxSpeedY 9 gives 4.
                        if (Class_Character.getInstance().cooldown2 < Class_Character.getInstance().maxSpeedY / Class_PigHuntTask.constants[7]) {
                            Class_Character.getInstance().selectBoxAt(Class_PigHuntTask.constants[8]);
                        }
                        // Multiplying before dividing keeps precision: levelHeight 1000 gives a
                        // limit of 750.
                        if (Class_Character.getInstance().hpCurrent < Class_Character.getInstance().levelHeight * Class_PigHuntTask.constants[9] / Class_PigHuntTask.constants[10]) {
                            // Current time in whole seconds, compared against each effect's
                            // startTime.
                            final int n = (int)(System.currentTimeMillis() / 1000L);
                            // Skip if a matching effect still has at least two seconds left
                            for (int i = Class_PigHuntTask.constants[11]; i < Class_Character.getInstance().trail.size(); ++i) {
                                final Class_Effect effect = (Class_Effect) Class_Character.getInstance().trail.elementAt(i);
                                // Only effects whose type mode is 21 count. For example, lifetime
                                // 30 started 29 seconds ago leaves 1, which does not block.
                                if (effect.type.mode == Class_PigHuntTask.constants[12] && effect.lifetime - (n - effect.startTime) >= Class_PigHuntTask.constants[7]) {
                                    return;
                                }
                            }
                            // Reached only when no qualifying effect was found.
                            Class_Character.getInstance().selectBoxAt(Class_PigHuntTask.constants[13]);
                        }
                        return;
                    }
                    return;
                }
            }
            // Covers both a wrong ammo2 value and a bag with fewer than two free slots.
            Class_Town.returnToTown();
            return;
        }
        onDeath(Class_PigHuntTask.constants[0] != 0);
    }

    private static void initConstants() {
        (Class_PigHuntTask.constants = new int[14])[0] = 1;
        Class_PigHuntTask.constants[1] = 20;
        Class_PigHuntTask.constants[2] = 74;
        Class_PigHuntTask.constants[3] = -2;
        Class_PigHuntTask.constants[4] = -1;
        Class_PigHuntTask.constants[5] = 69;
        Class_PigHuntTask.constants[6] = 221;
        Class_PigHuntTask.constants[7] = 2;
        Class_PigHuntTask.constants[8] = 17;
        Class_PigHuntTask.constants[9] = 3;
        Class_PigHuntTask.constants[10] = 4;
        Class_PigHuntTask.constants[11] = 0;
        Class_PigHuntTask.constants[12] = 21;
        Class_PigHuntTask.constants[13] = 16;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_PigHuntTask.constants = null;
    }

    static {
        Static.regClass(159);
        cinitclone();
    }
}
