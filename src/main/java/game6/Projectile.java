package game6;

/**
 * Written from its caller, Actor: a launch is Missile2's spawn of the same arguments.
 */
public class Projectile {
    public static void launch(int x, int y, LabeledPoint owner) {
        Missile2.spawn(x, y, owner);
    }

    public static void launch(int x, int y, boolean friendly, short variant, short kind, int spawnX, int spawnY, Unit target) {
        Missile2.spawn(x, y, friendly, variant, kind, spawnX, spawnY, target);
    }
}
