package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class HitEffect {

    public static void spawn(int a, int b, int c, byte d, short e, int f) {
    }
}
