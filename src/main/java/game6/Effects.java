package game6;

/**
 * Written from its callers in this package: the effect spawns they name, each handed to
 * SpriteEffect's spawn of the same arguments.
 */
public class Effects {
    public static void init() {
    }

    public static void spawn(int effect, int x, int y, int count) {
        SpriteEffect.spawn(effect, x, y, count);
    }

    public static void spawn(int effect, int x, int y, int count, byte mirror) {
        SpriteEffect.spawnDirected(effect, x, y, count, mirror);
    }

    public static void spawn(int effect, Unit target, int count) {
        SpriteEffect.spawnOnTarget(effect, target, count);
    }
}
